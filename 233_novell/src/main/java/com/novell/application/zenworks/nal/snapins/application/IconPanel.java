package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.data.PackageOptionsData;
import com.novell.application.zenworks.nal.common.lib.iconHandler.IconFile;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageChooserDlg;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageConverter;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public final class IconPanel
extends AdminPage
implements FocusListener, ActionListener, KeyListener, MvedListener, IntegerSpinnerListener
{

	private NSizedTextField m_captionTF;
	private IntegerSpinner m_orderIconsSpinner;
	private JLabel orderIconsLabel;
	private JButton m_iconBrowserButton;
	private JLabel m_applicationIcon;
	private JCheckBox m_orderIconCheckBox;
	private JCheckBox m_waitOnForceRunCheckBox;
	private JCheckBox m_disconnectableCheckBox;
	private JCheckBox m_showDistProgressCheckBox;
	private JComboBox m_uiLevelCB;
	private JLabel m_uiLevelLabel;
	private boolean isShowing = false;
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;

	private final String OPTIONS="zenappPackageOptions";

	private NDSObjectAttribute m_iconAttrib;
	private NDSObjectAttribute m_flagsAttrib;
	private NDSObjectAttribute m_captionAttrib;
	private NDSObjectAttribute m_orderIconsAttrib;
	private NDSObjectAttribute m_optionsAttrib;
	private PackageOptionsData m_packageOptionsData;
	private Rights[] rights;
	private ObjectEntry currentUser;

	private int m_appFlags;
	private boolean m_bChangeFlags = false;
	private boolean paintCalled = false;
	private boolean m_fOrigDiscVal	= false;

	private Image m_iconImage;

	private String	m_iconTempFile;

	private boolean m_bIconHasBeenSaved = false;

	public IconPanel(InitSnapinInfo snapinInfo, AdminPageSnapin adminPageSnapin, NSObject nsObject)
	{
		super(snapinInfo, adminPageSnapin, nsObject);
		setLayout(new BorderLayout());
		m_packageOptionsData = new PackageOptionsData();

		// The temp file name is fixed per panel, so every icon chosen or read by this page
		// overwrites the same file.
		m_iconTempFile = AotConversionFuncs.getTempFileName();

		// Make the file have the ".ico" extension
		m_iconTempFile += ".ico";
	}

	public void setActive(boolean active)
	{
		super.setActive(active);

		m_captionTF.requestFocus();
	}

	/**
		This method is invoked when the panel is first painted on the screen and will
		set the focus to the first input component in the panel
	*/
	public void paint(java.awt.Graphics g)
	{
		// The first paint is the earliest point at which focus requests reliably take effect, so
		// focus is set once here.
		if (!paintCalled)
		{
			paintCalled = true;
			m_captionTF.requestFocus();
		}
		super.paint(g);
	}//end paint()

	// implement the ActionListener interface
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();


		// While the caption is empty, every control action is ignored, including the icon button
		// and checkbox changes. The caption is the one required field on this page.
		if ( m_captionTF.getText().equals("") )
		{
			return;
		}

		if (source == m_showDistProgressCheckBox)
		{
			if ( m_showDistProgressCheckBox.isSelected())
			{
				m_uiLevelCB.setEnabled(true);
				m_uiLevelLabel.setEnabled( true );
			}
			else
			{
				m_uiLevelCB.setEnabled(false);
				m_uiLevelLabel.setEnabled( false );
			}
			propertyBook.setModified( true, pageSnapin );
			m_bChangeFlags = true;
		}


		if (source == m_orderIconCheckBox)
		{

			if ( m_orderIconCheckBox.isSelected())
			{
				// The spinner is reset to 0 whether ordering is being switched on or off, so
				// toggling discards the previous order value.
				m_orderIconsSpinner.setIntValue(0);
				m_orderIconsSpinner.setEnabled(true);
				orderIconsLabel.setEnabled(true);
			}
			else
			{
				m_orderIconsSpinner.setIntValue(0);
				m_orderIconsSpinner.setEnabled(false);
				orderIconsLabel.setEnabled(false);
			}
			propertyBook.setModified( true, pageSnapin );
		}
		else if (source == m_waitOnForceRunCheckBox)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (source == m_disconnectableCheckBox)
		{
			if ( m_disconnectableCheckBox.isSelected())
			{
				String[] warningStrings = getNetworkResourceAttribs();
				if(warningStrings.length > 0)
				{
					String message = application.getString("ID_NetServiceUnavailableDisconnect");
					message += "\n";
					for(int i=0; i<warningStrings.length; i++)
						message += "     " + warningStrings[i] + "\n";
					message += "\n          ";
					message += application.getString("ID_Continue");
					message += "\n";
					String title = application.getString("ID_ConfirmDisconnected");
					int dialogValue = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					// Answering No unchecks the box again, but the page is still marked modified
					// and flags will be rewritten with the unchanged value.
					if(dialogValue == JOptionPane.NO_OPTION)
					{
						m_disconnectableCheckBox.setSelected(false);
					}
				}
			}
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (source == m_iconBrowserButton)
		{
			Image[] m_icons = null;
			File m_file = null;

			// Create the image converter object
			ImageConverter converter = new ImageConverter(this);

			// Try to retrieve the app path from the app object
			NDSObjectAttribute attrib= (NDSObjectAttribute)nsObj.getAttribute("App:Path");

			if(attrib != null)
			{
				Enumeration attribsEnum = attrib.getValueComponents();

				if(attribsEnum.hasMoreElements())
				{
					// We have an app path, so get as a File object
					HexValue hValue = (HexValue)attribsEnum.nextElement();
					// App:Path is read as raw bytes and decoded with the platform default charset.
					m_file = new File(new String(hValue.getValue()));
				}
			}

			// Is the path not null and does a file reside at that location
			if(m_file != null && m_file.exists() == true)
			{
				// We have a file, so attempt to get the images contained in this
				// file
				m_icons = converter.getImagesFromFile(m_file.toString());

				// Create the image chooser, passing in the application path
				ImageChooserDlg dialog = new ImageChooserDlg(this, m_icons,
				m_file.toString(), 0, converter);

				// If the dialog was OKed
				if(dialog.launch() == JOptionPane.YES_OPTION)
				{
					// Get the image from the dialog
					ImageIcon imageFromDlg = dialog.getImage();

					// If we retrieved an image
					if( imageFromDlg != null )
					{
						m_iconImage = imageFromDlg.getImage();
						// Set the image into the application icon label
						m_applicationIcon.setIcon( dialog.getImage() );
						propertyBook.setModified(true, pageSnapin);

						// Get the path to the selected file
						try
						{
							String fullPath = dialog.getPath();
							int iconIndex = dialog.getIndex();
							File outfile = new File(m_iconTempFile);
							FileOutputStream outStream = new FileOutputStream(outfile);
							FileOutputStream fos = converter.getIconFromFile(fullPath, iconIndex,
								outStream);

							// A null return from the converter ends the handler without closing
							// outStream, and m_bIconHasBeenSaved keeps its prior value. The image
							// shown is still the newly chosen one.
							if(fos == null)
							{
								return;
							}

							// Clearing this flag makes the next saveData copy the temp .ico into
							// App:Icon.
							m_bIconHasBeenSaved = false;

							// Close the output stream
							fos.close();
						}
						catch(IOException e)
						{
							System.out.println("Action Performed_1: IO Exception in reading stream");
						}
					}  // end if the retrieved image was not null
				}  // end if the dialog was OKed
			}  // end if a file exists at the app path
			else
			{
				// The retrieval of the images from the app path failed
				// So we will need to have the user browse for the path

				ImageChooserDlg dialog = new ImageChooserDlg(this, null, "",0,
				converter);

				if(dialog.launch() == JOptionPane.YES_OPTION)
				{
					// Get the image from the dialog
					ImageIcon imageFromDlg = dialog.getImage();

					// If we retrieved an image
					if( imageFromDlg != null )
					{
						m_iconImage = imageFromDlg.getImage();
						// Set the image into the application icon label
						m_applicationIcon.setIcon( dialog.getImage() );
						propertyBook.setModified(true, pageSnapin);

						// Get the path to the selected file
						try
						{

							String fullPath = dialog.getPath();
							int iconIndex = dialog.getIndex();

							File outfile = new File(m_iconTempFile);
							FileOutputStream outStream = new FileOutputStream(outfile);
							FileOutputStream fos = converter.getIconFromFile(fullPath, iconIndex,
								outStream);

							if(fos == null)
							{
								return;
							}

							// Flag the Icon has not yet been saved to the stream object.
							m_bIconHasBeenSaved = false;

							// Close the file out stream
							fos.close();

						}
						catch (IOException e)
						{
							System.out.println("Action Perfromed_2: IO Exception in reading stream");
						}
					}  // end if the retrieved image was not null
				}  // end if the dialog was OKed
			}  // end else the app icon path was not found
		}
		else if (source == m_uiLevelCB)
		{
			m_packageOptionsData.m_uiLevel = m_uiLevelCB.getSelectedIndex();
			propertyBook.setModified( true, pageSnapin );
		}

	}  // end actionPerformed()

	// implement the FocusListener interface
	public void focusGained(FocusEvent event)
	{
	}

	// implement the FocusListener interface
	/**
		This method is invoked when the m_captionTF text field
		loses the focus and reset the caret position.
	*/
	public void focusLost(FocusEvent event)
	{
		if (event.getSource() == m_captionTF)
		{
			// isShowing guards against re-entry: showing the modal box moves focus away, which
			// would otherwise fire focusLost again and stack dialogs.
			if( (m_captionTF.getText().length() == 0) && (!isShowing) )
			{
				isShowing = true;

				// Bring up an error message dialog letting the user know the
				// caption cannot be empty.
				(new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
					application.getString("CAPTION_EMPTY_ERROR"),
					3)).show();

				fixFocus();
				m_captionTF.requestFocus();
				isShowing = false;
			}
			else
				m_captionTF.setCaretPosition(0);
		}

	}

	/**
	 * Leaving the page is refused while the caption is empty. This is the same check as focusLost,
	 * sharing the isShowing guard.
	 */
	public boolean killActive()
	{
		if( (m_captionTF.getText().length() == 0) && (!isShowing) )
		{
			isShowing = true;

			// Bring up an error message dialog letting the user know the
			// caption cannot be empty.
			(new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"),
				application.getString("CAPTION_EMPTY_ERROR"),
				3)).show();

			fixFocus();
			m_captionTF.requestFocus();
			isShowing = false;
			return false;
		}
		return super.killActive();
	}

	public void shutdownSnapin()
	{
		if(m_captionAttrib != null)
			m_captionAttrib.removePropertyChangeListener(this);
		if(m_orderIconsAttrib != null)
			m_orderIconsAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	/**
	 * The order of this array fixes the rights indexes used elsewhere: 0 caption, 1 icon order, 2
	 * flags, 3 icon, 4 options.
	 */
	public String[] getHandledAttributeNames()
	{
		String attribs[] = new String[ 5 ];

		attribs[ 0 ] = "App:Caption";
		attribs[ 1 ] = "App:Icon Order";
		attribs[ 2 ] = "App:Flags";
		attribs[ 3 ] = "App:Icon";
		attribs[ 4 ] = OPTIONS;

		return attribs;
	}

	/*
	* Get effective rights for the attributes handled on this page
	*/
	protected void checkRights( ) throws SPIException
	{
		ObjectEntry eDir = nsObj.getObjectEntry( );

		NDSNamespace namespace = (NDSNamespace)( eDir.getObjectType( ).getNamespace( ) );
		currentUser = namespace.getAuthenticatedIdentity( eDir );

		// The rights array is parallel to getHandledAttributeNames, and layoutControls indexes it
		// directly, so this must run before layout.
		rights = namespace.getPropertyEffectiveRights( eDir, currentUser, this.getHandledAttributeNames( ) );
	}

	/*
	 * Builds the GUI for the Load Icon section of the page.
	 */
	protected JPanel layoutIconPanel()
	{
		JPanel outterPanel;
		//This is the outer most panel.
		outterPanel = new JPanel(new BorderLayout(10, 0));

		//This panel hold the rest.
		JPanel panel1 = new JPanel(new BorderLayout(10, 0));

		//This panel holds the icon image.
		JPanel panel2 = new JPanel(new GridLayout(1, 0));

		//This panel sets the buttons next to the icon.
		Container container = new JPanel(new NVerticalFlowLayout( true, 10 ));

		//This holds the icon and the panel that holds the buttons.
		JPanel northPanel = new JPanel(new BorderLayout(10, 0));

		//The modify button
		m_iconBrowserButton = new JButton();
		m_iconBrowserButton.addActionListener(this);
		Loc.setText(m_iconBrowserButton,application.getString("ID_A_MODIFY"));

		m_applicationIcon = new JLabel()
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(50, 50);
			}
			public Dimension getMinimumSize()
			{
				return new Dimension(50, 50);
			}
		};

		m_applicationIcon.setHorizontalAlignment(SwingConstants.CENTER);
		m_applicationIcon.setBorder(new EmptyBorder(5, 5, 5, 5));

		panel1.setBorder(new TitledBorder(outterPanel.getBorder(), application.getString("APPLICATION_ICON")));
		northPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		panel2.setBorder(new javax.swing.border.EtchedBorder());
		panel2.add(m_applicationIcon);

		container.add(m_iconBrowserButton, "Left");
		container.add(new JPanel(), "Left");

		northPanel.add(panel2, "West");
		northPanel.add(container, "Center");
		panel1.add(northPanel, "Center");

		outterPanel.add(panel1, "West");

		return outterPanel;
	}

	protected JPanel layoutOrderIconsPanel()
	{
		m_orderIconsSpinner = new IntegerSpinner("", 1, 0L, 9999999L );
		// The spinner's preferred width is reused as its height, so the box is 100 wide and as
		// tall as it is naturally wide.
		m_orderIconsSpinner.setPreferredSize(new Dimension(100, m_orderIconsSpinner.getPreferredSize().width));
		m_orderIconsSpinner.addKeyListener(this);
		m_orderIconsSpinner.addIntegerSpinnerListener(this);

		JPanel panel = new JPanel(new BorderLayout(10, 0) );

		Container labelContainer = new JPanel(new java.awt.GridLayout(1, 1, 10, 0));
		JComponent component = new JLabel( application.getString("ID_CountToFour"));
		orderIconsLabel = new JLabel( );
		Loc.setText(orderIconsLabel, m_orderIconsSpinner, application.getString("ORDER_ICON_LABEL"));
		labelContainer.add(component);
		labelContainer.add(orderIconsLabel);
		component.setVisible(false); //needed to position component using
									   //GridLayout

		Container spinnerContainer = new JPanel(new java.awt.GridLayout(1, 1, 10, 0));
		spinnerContainer.add(m_orderIconsSpinner);

		panel.add(labelContainer, "West");
		panel.add(spinnerContainer, "Center");

		return panel;
	}

	protected JPanel layoutUILevelPanel()
	{
		m_uiLevelLabel = new JLabel( application.getString("ID_UI_LEVEL_LABEL") );
		String[] items = { 	application.getString("ID_UI_LEVEL_DEFAULT"),
							application.getString("ID_UI_LEVEL_SILENT"),
							application.getString("ID_UI_LEVEL_PROGRESS"),
							application.getString("ID_UI_LEVEL_REDUCED"),
							application.getString("ID_UI_LEVEL_FULL")};
		m_uiLevelCB = new JComboBox(items);
		m_uiLevelCB.setLightWeightPopupEnabled( false );
		m_uiLevelCB.addActionListener( this );

		JPanel panel = new JPanel(new BorderLayout(10, 0) );

		Container labelContainer = new JPanel(new java.awt.GridLayout(1, 1, 10, 0));
		JComponent component = new JLabel( application.getString("ID_CountToFour"));
		labelContainer.add(component);
		labelContainer.add(m_uiLevelLabel);
		component.setVisible(false); //needed to position component using
									   //GridLayout

		Container comboContainer = new JPanel(new java.awt.GridLayout(1, 1, 10, 0));
		comboContainer.add( m_uiLevelCB );

		panel.add(labelContainer, "West");
		panel.add(comboContainer, "Center");
		// check distribution type, hide the options for other types
		if ( PackageInfoSnapin.getDistributionType() != 2 )
		{
			m_uiLevelCB.setVisible( false );
			m_uiLevelLabel.setVisible( false );
		}

		return panel;
	}

	/**
		Create the panel which contains the Disconnectable flag
		checkbox and the "Wait on force run" checkbox, along with
		the layoutOrderIconsPanel and the layoutUILevelPanel.

		@return The panel on which the checkboxes reside
	*/
	protected JPanel layoutCheckBoxesPanel()
	{
		m_disconnectableCheckBox = new JCheckBox();
		Loc.setText(m_disconnectableCheckBox, application.getString("IDS_DISCONNECTABLE"));
		m_disconnectableCheckBox.setSelected(false);

		m_waitOnForceRunCheckBox = new JCheckBox();
		Loc.setText(m_waitOnForceRunCheckBox, application.getString("WAIT_FORCE_RUN"));

		m_waitOnForceRunCheckBox.setSelected(false);

		m_orderIconCheckBox = new JCheckBox();
		Loc.setText(m_orderIconCheckBox, application.getString("ORDER_ICON_DISPLAY"));
		m_orderIconCheckBox.setSelected(false);

		m_showDistProgressCheckBox = new JCheckBox();
		Loc.setText(m_showDistProgressCheckBox, application.getString("ID_SHOW_DIST_PROGRESS_CKB"));
		m_showDistProgressCheckBox.setSelected(false);

		m_disconnectableCheckBox.addActionListener(this);
		m_waitOnForceRunCheckBox.addActionListener(this);
		m_orderIconCheckBox.addActionListener(this);
		m_showDistProgressCheckBox.addActionListener(this);

		JPanel panel = new JPanel();
		panel.setLayout(new NVerticalFlowLayout( true, 10 ));

		panel.add(m_disconnectableCheckBox);

		// The wait-on-force-run box is placed only for Zen version 1, but its flag bit is still
		// written on every flag save.
		if ( ZenApp.getZenVersion() == 1 )
			panel.add(m_waitOnForceRunCheckBox);

		panel.add(m_orderIconCheckBox);
		panel.add(layoutOrderIconsPanel());

		panel.add(m_showDistProgressCheckBox);
		panel.add(layoutUILevelPanel());

		panel.add(new JPanel()); //this forces the components of the panel to be top aligned

		return panel;
	}//end layoutCheckBoxesPanel()

	/**
	 *  Build the entire GUI for the icon page.
	 */
	protected void layoutControls() {

		// Limit the caption of the Application to only be 100
		// characters long.
		m_captionTF = new NSizedTextField( 100 );

		Container container;

		container = new JPanel(new NVerticalFlowLayout( true, 10 ));

		// These statics are shared by every IconPanel and are overwritten on each layout. Both
		// resources must be Integers, or the cast fails.
		RIGHT_PANEL_WIDTH = ((Integer)application.getObject( "RIGHT_PANEL_WIDTH" )).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)application.getObject( "RIGHT_PANEL_HEIGHT" )).intValue();

		container.add( NALUtil.createPanel( new JLabel(application.getString("CAPTION")), m_captionTF), "Left");

		container.add(new Canvas(), "Left");

		container.add(layoutIconPanel(), "Left");

		container.add(layoutCheckBoxesPanel(), "Left");

		add(container, "Center");

		// Add key and focus listeners for the caption field
		m_captionTF.addKeyListener( this );

		m_captionTF.addFocusListener( this );

		if (!((NDSPropertyRights)rights[0]).canModify())
			m_captionTF.setEditable( false );
		if (!((NDSPropertyRights)rights[1]).canModify())
		{
			m_orderIconsSpinner.setEnabled( false );
			m_orderIconCheckBox.setEnabled( false );

		}
		if (!((NDSPropertyRights)rights[2]).canModify())
		{
			m_waitOnForceRunCheckBox.setEnabled( false );
			m_disconnectableCheckBox.setEnabled( false );
		}
		if (!((NDSPropertyRights)rights[3]).canModify())
		{
			m_iconBrowserButton.setEnabled( false );
			m_applicationIcon.setEnabled( false );
		}
		// The progress and UI level controls are gated on rights[3], the App:Icon right, as is the
		// block above. Rights[4] for the options attribute is not consulted.
		if (!((NDSPropertyRights)rights[3]).canModify())
		{
			m_showDistProgressCheckBox.setEnabled( false );
			m_uiLevelCB.setEnabled( false );
		}
	}//end layoutControls()

	/**
	 * Builds the list of configured network-dependent features shown as a warning when the
	 * application is made disconnectable. The list is empty when none are set.
	 */
	protected String[] getNetworkResourceAttribs()
	{
		String[] tempStrings;
		Vector strings = new Vector();
		String[][] scriptStrings =
		{
			{"App:Pre Distribution Script", application.getString("ID_PreDistrubutionScript")},
			{"App:Post Distribution Script", application.getString("ID_PostDistrubutionScript")},
			{"App:Startup Script", application.getString("ID_PreLaunchScript")},
			{"App:Shutdown Script", application.getString("ID_PostLaunchScript")}};

		// Only the first 20 bytes are read. A script counts as present when its stream yields at
		// least one byte.
		byte[] buffer = new byte[20];
		for(int i=0; i<scriptStrings.length; i++)
		{

			NDSObjectAttribute scriptAttrib =
			(NDSObjectAttribute)nsObj.getAttribute(scriptStrings[i][0]);

			try
			{
				if(scriptAttrib != null)
				{
					int byteCount = 0;
					InputStream scriptStream = CAttribReader.readSTREAM(scriptAttrib, null);
					byteCount = scriptStream.read( buffer );
					if(byteCount > 0)
					{
						strings.addElement(scriptStrings[i][1]);
					}
					scriptStream.close();
				}
			}
			catch(Exception e){}
		}

		NDSObjectAttribute registryAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:NLSFlags");
		if(registryAttrib != null)
		{
			// App:NLSFlags is parsed from its string form. Values 1 and 3 add the
			// licensing/metering warning, and a non-numeric value throws NumberFormatException.
			int flag = (new Integer(registryAttrib.toString())).intValue();
			if( (flag == 1) || (flag == 3) )
				strings.addElement(application.getString("ID_LicensingMetering"));
		}

		NDSObjectAttribute driveMappingsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Drive Mappings");
		if(driveMappingsAttrib != null)
		{
			Enumeration valueEnum = driveMappingsAttrib.getValueComponents();
			if(valueEnum.hasMoreElements())
				strings.addElement(application.getString("ID_DriveMappings"));
		}

		NDSObjectAttribute printerPortsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Printer Ports");
		if(printerPortsAttrib != null)
		{
			Enumeration valueEnum = printerPortsAttrib.getValueComponents();
			if(valueEnum.hasMoreElements())
				strings.addElement(application.getString("ID_PrinterPortCapures"));
		}

		tempStrings = new String[strings.size()];
		for(int i=0; i<strings.size(); i++)
		{
			tempStrings[i] = (String)strings.elementAt(i);
		}
		return tempStrings;
	}

	protected void readData() {

	  int m_orderIconsData = 0;

	  m_captionTF.setText( "" );

	  m_captionAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Caption");

	  if ( m_captionAttrib != null )
	  {
		m_captionTF.setText( m_captionAttrib.toString( ) );
	  }

	  m_orderIconsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Icon Order");

	  m_orderIconsData = CAttribReader.readINTEGER( m_orderIconsAttrib, null );
	  // -1 means no icon order is set. Any other value, including 0, selects the order checkbox.
	  if(m_orderIconsData != -1)
	  {
		  m_orderIconsSpinner.setIntValue( m_orderIconsData );
		  m_orderIconCheckBox.setSelected( true );
	  }
	  else
	  {
		  m_orderIconsSpinner.setIntValue( 0 );
		  m_orderIconCheckBox.setSelected( false );
	  }

	  ImageConverter converter = new ImageConverter(this);


	  // Read the flags
	  m_flagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Flags");
	  if ( m_flagsAttrib !=  null )
	  {
		  m_appFlags = CAttribReader.readINTEGER( m_flagsAttrib, null );
	  }

	  // Read the icon stream data in...if it is present.
	  m_iconAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Icon");

	  if(m_iconAttrib != null)
	  {
		  try
		  {
			// Only the first value of App:Icon is used. An attribute with no values throws
			// NoSuchElementException, which is not caught here.
			ValueComponent component = (ValueComponent)m_iconAttrib.getValueComponents().nextElement();
			InputStream is_iconStream =
				((StreamValue)component).getValue();

			// Create a data input stream so we can pass in a data stream to the image
			// decoding.
			DataInputStream dis = new DataInputStream(is_iconStream);
			// Decoding also writes the icon to the temp .ico file. That is what lets saveData
			// rewrite the same icon without a new browse.
			Image[] m_icons = converter.getImagesFromICOStream(dis, m_iconTempFile);

			// If we retrieved icons
			if(m_icons != null)
			{
				// Set the flag to false, since this icon is from the stream
				m_bIconHasBeenSaved = false;

				// The first image in the icon file is the one displayed.
				m_iconImage = m_icons[0];
				// Add the first icon to the display
				m_applicationIcon.setIcon( new ImageIcon(m_icons[0]) );

			}  // end if icons were retrieved

			// Close both streams
			is_iconStream.close();
			dis.close();
		  }
		  catch( SPIException spie )
		  {
			(new NSPIExceptionMsgBox(
				super.shell, spie )
			).setVisible(true);
			spie.printStackTrace();

		  }
		  catch ( IOException ioe )
		  {
			ioe.printStackTrace();
		  }
	  }  // end if an icon attribute exists

	  // enable the spinner only if an order is set and the attribute can be modified
	  if ( m_orderIconCheckBox.isSelected() && ((NDSPropertyRights)rights[1]).canModify() )
	  {
		  m_orderIconsSpinner.setEnabled( true );
		  // and set the label
		  orderIconsLabel.setEnabled( true );
	  }
	  else
	  {
		  // set to zero
		  m_orderIconsSpinner.setIntValue( 0 );
		  // and disable the spinner control
		  m_orderIconsSpinner.setEnabled( false );
		  // and disable the label
		  orderIconsLabel.setEnabled( false );
	  }



	  // Bit 0x8000 of App:Flags is inverted relative to the checkbox: set means the progress box
	  // is cleared and the UI level controls are disabled, clear means progress is shown.
	  if((m_appFlags & 0x8000) != 0)
	  {
		  m_showDistProgressCheckBox.setSelected( false );
		  m_uiLevelCB.setEnabled( false );
		  m_uiLevelLabel.setEnabled( false );
	  }
	  else
	  {
		  m_showDistProgressCheckBox.setSelected( true );
		  m_uiLevelCB.setEnabled( true );
		  m_uiLevelLabel.setEnabled( true );
	  }

	  // Bit 0x100000 is not inverted: set means wait on force run. The box is only ever set here,
	  // never cleared, so it relies on starting unselected from layout.
	  if((m_appFlags & 0x100000) != 0)
	  {
		  m_waitOnForceRunCheckBox.setSelected( true );
	  }

	  // Bit 0x800000 is also inverted: the disconnectable box is checked only when the bit is
	  // clear. The original state is remembered in m_fOrigDiscVal.
	  if((m_appFlags & 0x800000) == 0)
	  {
		  m_disconnectableCheckBox.setSelected( true );
		  this.m_fOrigDiscVal = true;
	  }

	// read the package options for distribution type 2
	if ( PackageInfoSnapin.getDistributionType() == 2 )
	{
		readPackageOptionsAttribute();
		propertyBook.setModified( false, pageSnapin );
	}
	
	}//end readData()


	public boolean saveData()
	{
		try
		{
			// If the caption is modified
			if( m_captionTF.isModified() == true )
			{
				// If the caption attribute is null
				if(m_captionAttrib == null)
				{
					// Create the caption attribute
					m_captionAttrib = AttributeCreator.createStrAttr( nsObj, "App:Caption", m_captionTF,
							NDSSyntax.SYN_CI_STRING, this );
				}
				else
				{
					// Modify the caption attribute
					AttributeModifier.modifyStrAttr( m_captionAttrib,  m_captionTF,
							NDSSyntax.SYN_CI_STRING );
				}

				// Mark the caption text field as unmodified
				m_captionTF.setModified( false );
			}


			// Save the order icons number if the check box is selected.  Otherwise
			// store a -1.  But we have to store the attribute even when it is -1.
			int m_orderIcons = -1;
			if( m_orderIconCheckBox.isSelected() && m_orderIconsSpinner.getIntValue() >= 0 )
				m_orderIcons = m_orderIconsSpinner.getIntValue();

			// Determine if the order icons attribute needs to be created
			// Or if an existing one needs to be modified
			if(m_orderIconsAttrib == null)
			{
				//create a new one only if necessary
				m_orderIconsAttrib = CAttribCreator.createINTEGER( nsObj, "App:Icon Order", m_orderIcons, null );
			}
			else
			{
				//modify
				CAttribModifier.modifyINTEGER( m_orderIconsAttrib, m_orderIcons);
			}

			// Flags are rewritten only when one of the three flag checkboxes fired an action. The
			// mapping here must stay the exact inverse of the bit tests in readData, or each save
			// will flip the stored meaning.
			if(m_bChangeFlags == true)
			{
				// Clearing 0x8000 means show progress. For example, flags 0x808000 with progress
				// checked and disconnectable checked become 0x000000.
				if ( m_showDistProgressCheckBox.isSelected() )
					m_appFlags &= ~0x8000;
				else
					m_appFlags |= 0x8000;

				if ( m_waitOnForceRunCheckBox.isSelected() )
					m_appFlags |= 0x100000;
				else
					m_appFlags &= ~0x100000;

				// A set 0x800000 bit marks the application as not disconnectable, so selecting the
				// box clears it.
				if ( m_disconnectableCheckBox.isSelected() )
					m_appFlags &= ~0x800000;
				else
					m_appFlags |= 0x800000;

				if(m_flagsAttrib == null)
				{
					m_flagsAttrib = CAttribCreator.createINTEGER( nsObj, "App:Flags", m_appFlags, null );
				}
				else
				{
					// Remove the current value components
					m_flagsAttrib.removeAllComponents();

					// Create the new component with the new value for the flags
					ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer(m_appFlags) );

					// Add the created component to the attribute
					m_flagsAttrib.addComponent( vc );
				}

				m_bChangeFlags = false;
			}

			// The icon is written only after a new image has been chosen or read and not yet
			// saved. The temp .ico file is the source, so it must be written by the browse step or
			// by getImagesFromICOStream before this point.
			if ( (m_iconImage != null) && !m_bIconHasBeenSaved)
			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream( baos );

				new IconFile().saveIconsToStream(m_iconTempFile, dos);

				File f = new File(m_iconTempFile);
				// The temp file is deleted right after it is copied into the byte buffer. The
				// attribute then gets its bytes from memory, and the flag stops a second save from
				// reading a file that is gone.
				f.delete();

				m_bIconHasBeenSaved = true;

				if(m_iconAttrib == null)
					m_iconAttrib = CAttribCreator.createSTREAM( nsObj, "App:Icon", baos.toByteArray( ), null );
				else
					CAttribModifier.modifySTREAM( m_iconAttrib, baos.toByteArray() );
			}

			// For distribution type 2, save the options attribute
			if ( PackageInfoSnapin.getDistributionType() == 2 )
			{
				// With progress hidden, the stored UI level is forced to 1, the second combo entry
				// ("silent"), whatever the combo shows.
				if ( !m_showDistProgressCheckBox.isSelected() )
				{
					m_packageOptionsData.m_uiLevel = 1;
				}
				if ( m_optionsAttrib == null )
					createPackageOptionsAttribute();
				else
					modifyPackageOptionsAttribute();
			}

		}  // end try
		catch( SPIException spie )
		{
			(new NSPIExceptionMsgBox(
				super.shell, spie, application.getString("DATA_NOT_SAVED"))
			).setVisible(true);
			fixFocus();
			return false;
		}  // end catch
		catch ( NamespaceException ne )
		{
			// Namespace and component failures are escalated as AdminError rather than reported in
			// a box, so the caller sees an exception instead of false.
			throw new AdminError(2, this.getClass().getName());
		}  // end catch
		catch (ComponentCreationException ce )
		{
			throw new AdminError(2, this.getClass().getName());
		}


		m_captionTF.addKeyListener( this );
		m_orderIconsSpinner.addKeyListener( this );
		m_orderIconsSpinner.addFocusListener( this );
		return true;
	}

	public void integerSpinnerChanged(IntegerSpinnerEvent event)
	{
		propertyBook.setModified( true, pageSnapin );
	}

	public void keyPressed(java.awt.event.KeyEvent event)
	{
		// Only the first keystroke after load or save marks the page modified. The listeners are
		// then detached so later keys do nothing here.
		propertyBook.setModified( true, pageSnapin );

		m_captionTF.removeKeyListener( this );
		m_orderIconsSpinner.removeKeyListener( this );
		m_orderIconsSpinner.removeFocusListener( this );
	}

	public void keyReleased(java.awt.event.KeyEvent event)
	{
	}

	public void keyTyped(java.awt.event.KeyEvent event)
	{
	}

	public void mvedChanged(MvedEvent event)
	{
		propertyBook.setModified( true, pageSnapin );

		m_captionTF.removeKeyListener( this );
		m_orderIconsSpinner.removeKeyListener( this );
		m_orderIconsSpinner.removeFocusListener( this );
	}

	private void readPackageOptionsAttribute()
	{
		m_optionsAttrib = (NDSObjectAttribute)nsObj.getAttribute(OPTIONS);

		if(m_optionsAttrib != null)
		{
			Enumeration valueEnum = m_optionsAttrib.getValueComponents();

			if(valueEnum.hasMoreElements())
			{
				try {

					// Get the data for this attribute
					HexValue optionsValue = (HexValue)valueEnum.nextElement();
					InputStream stream = new ByteArrayInputStream(optionsValue.getValue());

					// Now initialize this member using the input stream
					m_packageOptionsData = new PackageOptionsData( stream );

					stream.close();
					if ( m_uiLevelCB != null )
						m_uiLevelCB.setSelectedIndex( m_packageOptionsData.m_uiLevel );

					m_optionsAttrib.addPropertyChangeListener( this );
				} catch( Exception ex ) {
					// Any failure parsing the stored options bytes is treated as fatal to the
					// page, not skipped.
					throw new AdminError(1, this.getClass().getName());
				}  // end catch

			}  // end if there are elements
		}  // end if the attribute is not null
	}  // end readPackageOptionsAttribute()


	/**
		This method creates the attribute for the package
		distribution options attribute.  All of the data values
		for the attribute are written out to the byte array.
	*/
	private void createPackageOptionsAttribute() throws SPIException
	{
		// The created attribute is kept in m_optionsAttrib, so later saves on this page take
		// the modify path.
		m_optionsAttrib = null;

		byte[] thebytes = m_packageOptionsData.toByteArray();
		m_optionsAttrib = CAttribCreator.createOCTET_STRING( nsObj, OPTIONS, thebytes, this );

	}  // end createPackageOptionsAttribute()


	/**
		This method modifies the attribute for the package
		distribution options attribute.  All of the data values
		for the attribute are written out to the byte array.
	*/
	private void modifyPackageOptionsAttribute()
	{
		// Without a read options attribute there is nothing to modify, so nothing is written.
		if ( ( m_packageOptionsData == null ) || ( m_optionsAttrib == null ) ) // something is not valid!!!
			return;

		byte[] thebytes = m_packageOptionsData.toByteArray();
		CAttribModifier.modifyOCTET_STRING( m_optionsAttrib, thebytes );


	}  // end modifyPackageOptionsAttribute()
}
