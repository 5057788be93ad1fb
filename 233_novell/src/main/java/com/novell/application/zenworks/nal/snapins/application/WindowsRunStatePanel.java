/*
 * Provides a property page that edits the App:Flags and App:Monitor Module attributes of a
 * directory object through radio buttons, a check box and a text field. checkRights records
 * whether the user may write each attribute, and layoutControls builds the controls. readData then
 * decodes the flag bits into control states and disables the controls the user may not write, so
 * it depends on both having run first. Action and key events mark the page modified. saveData then
 * writes the monitor text and rebuilds the flags from the controls, keeping the bits this page
 * does not handle.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public final class
	WindowsRunStatePanel extends AdminPage
	implements FocusListener, ActionListener, KeyListener
	{
	/**
	 * These are created with the field so that layoutRunOptions can wire them. Their group keeps
	 * one selected, which maps to bit 0x1, 0x4 or 0x10000, or to none of them for normal.
	 */
	private JRadioButton m_normalButton = new JRadioButton();
	private JRadioButton m_minumizeButton = new JRadioButton();
	private JRadioButton m_maximizedButton = new JRadioButton();
	private JRadioButton m_hiddenButton = new JRadioButton();
	/**
	 * Checked means bit 0x2 of the flags is clear; unchecking it clears and disables the monitor
	 * field.
	 */
	private JCheckBox m_cleanUpResourcesCheckBox;
	private NTextField m_monitorModuleTF;

	private JRadioButton m_sharedButton;
	private JRadioButton m_seperateButton;
	private JRadioButton m_runNormalButton;
	private JRadioButton m_runSecureButton;
	private JRadioButton m_runUnsecureButton;

	private static final boolean debug = true;
	/**
	 * Both stay false until checkRights runs; while false, readData disables the matching
	 * controls.
	 */
	private boolean writeFlags = false;
	private boolean writeMonitor = false;
	private boolean	paintCalled = false;
	private static final boolean	m_debug = true;
	/**
	 * Null when the object lacks the attribute; saveData then creates the attribute instead of
	 * modifying it.
	 */
	private NDSObjectAttribute m_monitorModuleAttrib;
	private NDSObjectAttribute m_flagsAttrib;
	/**
	 * Set by any action event. saveData rewrites App:Flags only when this is true, and it also
	 * forces the monitor text to be written.
	 */
	private boolean m_bChangeFlags = false;
	/**
	 * Holds the value read from App:Flags, or 0 when the attribute is absent.
	 */
	private int m_appFlags;


	//============================================================================
	public
	WindowsRunStatePanel( InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj )
		{
		super( info, pageSnapin, nsObj );
		setLayout( new BorderLayout() );
		}	// constructor

	public void setActive( boolean active )
		{
		super.setActive( active );
		}	// setActive

	public void paint( Graphics g )
		{
		if ( !paintCalled )
			{
			paintCalled = true;
			}	// if

		super.paint( g );
		}	// paint

	public boolean killActive()
		{
		return( super.killActive() );
		}	// killActive


	public void actionPerformed ( ActionEvent action )
		{
		// Every registered control reaches this method. So besides the check box handling, each
		// radio button click also marks the page modified and sets m_bChangeFlags.
		if ( action.getSource()  == m_cleanUpResourcesCheckBox )
			{
			if ( m_cleanUpResourcesCheckBox.isSelected() )
				m_monitorModuleTF.setEnabled( true );
			else
				{
				// Clearing the text before disabling the field means an unchecked box shows no
				// module name.
				m_monitorModuleTF.setText( "" );
				m_monitorModuleTF.setEnabled( false );
				}
			}
		propertyBook.setModified( true, pageSnapin );
		m_bChangeFlags = true;
		}

	public void focusGained ( FocusEvent e )
		{
		}

	public void focusLost ( FocusEvent e )
		{
		}


  	//============================================================================
	public void shutdownSnapin()
		{
		// The null checks cover objects without these attributes and a monitor attribute that
		// saveData has deleted.
		if ( m_monitorModuleAttrib != null )
			m_monitorModuleAttrib.removePropertyChangeListener( this );
		if ( m_flagsAttrib != null )
			m_flagsAttrib.removePropertyChangeListener( this );

		super.shutdownSnapin();
		}

	/*
	===========================================================================
		Public interface routine:
		This routine returns the set of attribute names that
		corresponds to those that read in by this panel.
	===========================================================================
	*/
	public String[] getHandledAttributeNames()
		{
		// These are the same names, in the same order, that checkRights queries.
		return( new String[]
					  {
					  "App:Monitor Module",
					  "App:Flags"
					  } );
		}	// getHandledAttributeNames


	//============================================================================
	/*
	===========================================================================
		Protected interface routine:
		This routine reads what rights the authenticated user has
		for selected attributes of the object.
	===========================================================================
	*/
	private Rights[] rights;
	private ObjectEntry currentUser;
	/**
	 * rights comes back in the order of attrNames, so index 0 is App:Monitor Module and index 1 is
	 * App:Flags. Reordering attrNames would swap the two write permissions.
	 */
	protected void checkRights()
	throws SPIException
		{
		ObjectEntry	objectEntry	= nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity( objectEntry );

		String[] attrNames = { "App:Monitor Module", "App:Flags" };
		rights = ns.getPropertyEffectiveRights( objectEntry, currentUser, attrNames );

		writeMonitor = rights[0].hasWriteRights();
		writeFlags = rights[1].hasWriteRights();

		}	// checkRights


	//============================================================================
	/*
	===========================================================================
		Protected interface routine:
		This method is responsible for creating the layout for
		all the controls and initializing them.
	===========================================================================
	*/
	protected void layoutControls()
		{
		setLayout( new BorderLayout( 5, 5 ));

		JPanel lpanel = new JPanel( new BorderLayout( 5, 5 ));
		JPanel rightpanel = new JPanel( new NVerticalFlowLayout() );
		// These are static fields, so all instances share the last values read. The cast fails if
		// the object stored under either key is not an Integer.
		RIGHT_PANEL_WIDTH = ((Integer) application.getObject( "RIGHT_PANEL_WIDTH" )).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer) application.getObject( "RIGHT_PANEL_HEIGHT" )).intValue();

		// Window run options go on the west. The Windows NT panel, holding the WOW group and the
		// run-as group, goes in the center, and the clean-up check box and monitor field go below
		// everything.
		lpanel.add(layoutRunOptions(), BorderLayout.WEST);

		JPanel rPanel=new NTitledPanel( application.getString("ID_WINDOWS_NT"), new BorderLayout(5,5));
		rPanel.add(LayoutWOWRadioPanel(), BorderLayout.NORTH);
		rPanel.add( new JLabel( " "), BorderLayout.CENTER);
		rPanel.add(LayoutSystemUserRadioPanel(), BorderLayout.SOUTH);
		lpanel.add(rPanel, BorderLayout.CENTER);

		m_cleanUpResourcesCheckBox = new JCheckBox();
		Loc.setText(m_cleanUpResourcesCheckBox, application.getString("ID_C_A_LEANUP_RESOURCES"));
		m_cleanUpResourcesCheckBox.setSelected(false);
		m_cleanUpResourcesCheckBox.addActionListener(this);

		m_monitorModuleTF =  new NTextField();
		m_monitorModuleTF.setMaximumSize( new Dimension( 20, 20 ));
		m_monitorModuleTF.setMinimumSize( new Dimension( 20, 20 ));
		m_monitorModuleTF.setPreferredSize( new Dimension( 20, 20 ));
		// Key presses only mark the page modified; saveData relies on the field's own modified
		// state to decide whether to write the text.
		m_monitorModuleTF.addKeyListener(this);

		JLabel l = new JLabel();
		Loc.setText(l, m_monitorModuleTF, application.getString("ID_A_MONITOR_MODULE"));

		JPanel leftPanel = new JPanel(new NVerticalFlowLayout());
		leftPanel.add(l);
		leftPanel.add(m_monitorModuleTF);

		JPanel panel = new JPanel(new BorderLayout(5,7));
		panel.add(new JLabel(""), BorderLayout.WEST);
		panel.add(leftPanel, BorderLayout.CENTER);

		rightpanel.add(m_cleanUpResourcesCheckBox);
		rightpanel.add(panel);

		add( lpanel,   BorderLayout.CENTER);
		add( rightpanel,   BorderLayout.SOUTH);

		}	// layoutControls




	//============================================================================
	protected JPanel
	LayoutWOWRadioPanel()
		{
		m_sharedButton = new JRadioButton();
		Loc.setText(m_sharedButton, application.getString("ID_A_SHARED"));
		// Shared is the default; readData later sets this pair from bit 0x40.
		m_sharedButton.setSelected(true);

		m_seperateButton = new JRadioButton();
		Loc.setText(m_seperateButton, application.getString("ID_S_A_EPERATE"));

		ButtonGroup wowButtonGrp = new ButtonGroup();
		wowButtonGrp.add(m_sharedButton);
		wowButtonGrp.add(m_seperateButton);

		// add action listener
		m_sharedButton.addActionListener(this);
		m_seperateButton.addActionListener(this);

		JPanel panel = 		new JPanel(new BorderLayout(5,7));
		JPanel Panel = 		new JPanel(new BorderLayout(5,7));
		JPanel ButtonPanel = 		new JPanel(new BorderLayout(5,7));
		panel.add(ButtonPanel, BorderLayout.WEST);
		JLabel label = new JLabel(application.getString("ID_WOW_LABEL"));
		ButtonPanel.add(m_sharedButton, BorderLayout.NORTH);
		ButtonPanel.add(m_seperateButton, BorderLayout.CENTER);
		Panel.add(label, BorderLayout.NORTH);
		Panel.add(new JLabel(""), BorderLayout.WEST);
		Panel.add(ButtonPanel, BorderLayout.CENTER);
		panel.add(Panel, BorderLayout.CENTER);
		return panel;
		}



	//============================================================================
	protected JPanel
	LayoutSystemUserRadioPanel()
		{
		m_runNormalButton = new JRadioButton();
		Loc.setText(m_runNormalButton, application.getString("ID_RUN_N_A_ORMAL"));
		// Normal is the default. readData picks secure for bit 0x40000, otherwise unsecure for bit
		// 0x400000.
		m_runNormalButton.setSelected(true);

		m_runSecureButton = new JRadioButton();
		Loc.setText(m_runSecureButton, application.getString("ID_RUN_S_A_YSTEM_SECURE"));

		m_runUnsecureButton = new JRadioButton();
		Loc.setText(m_runUnsecureButton, application.getString("ID_RUN_SYSTEM_A_UNSECURE"));


		ButtonGroup runButtonGrp = new ButtonGroup();
		runButtonGrp.add(m_runNormalButton);
		runButtonGrp.add(m_runSecureButton);
		runButtonGrp.add(m_runUnsecureButton);

		// add action listener
		m_runNormalButton.addActionListener(this);
		m_runSecureButton.addActionListener(this);
		m_runUnsecureButton.addActionListener(this);

		JPanel panel = 		new JPanel(new BorderLayout(5,7));
		JPanel Panel = 		new JPanel(new BorderLayout(5,7));
		JPanel ButtonPanel = 		new JPanel(new BorderLayout(5,7));

		JLabel label = new JLabel(application.getString("ID_RUN_LABEL"));
		// The label and buttons are placed only when ZenApp.getZenVersion() returns 1. Otherwise
		// the buttons are still created, grouped, and read by readData and saveData, but they do
		// not appear on the page.
		if(ZenApp.getZenVersion() == 1) {
			Panel.add(label, BorderLayout.NORTH);
			ButtonPanel.add(m_runNormalButton, BorderLayout.NORTH);
			ButtonPanel.add(m_runSecureButton, BorderLayout.CENTER);
			ButtonPanel.add(m_runUnsecureButton, BorderLayout.SOUTH);
		}
		Panel.add(new JLabel(""), BorderLayout.WEST);
		Panel.add(ButtonPanel, BorderLayout.CENTER);
		panel.add(Panel, BorderLayout.CENTER);
		return panel;
		}



	//============================================================================
	protected JPanel
	layoutRunOptions()
		{
		JPanel panel = new JPanel(new BorderLayout(5,5));
		panel.setBorder(new TitledBorder(application.getString("ID_RUN")));

		JPanel runbuttonsPanel = 		new JPanel();
		ButtonGroup runButtonGrp = new ButtonGroup();

		m_normalButton.addActionListener(this);
		m_minumizeButton.addActionListener(this);
		m_maximizedButton.addActionListener(this);
		m_hiddenButton.addActionListener(this);

		runButtonGrp.add(m_normalButton);
		runButtonGrp.add(m_minumizeButton);
		runButtonGrp.add(m_maximizedButton);
		runButtonGrp.add(m_hiddenButton);

		// value labels to radio buttons
		Loc.setText(m_normalButton, application.getString("ID_A_NORMAL"));
		Loc.setText(m_minumizeButton, application.getString("ID_M_A_INIMIZED") );
		Loc.setText(m_maximizedButton,application.getString("ID_MA_A_XIMIZED") );
		Loc.setText(m_hiddenButton, application.getString("ID_A_HIDDEN"));

		// layout the box.
		runbuttonsPanel.setLayout(new NVerticalFlowLayout());

		runbuttonsPanel.add(m_normalButton, null);
		runbuttonsPanel.add(m_minumizeButton, null);
		runbuttonsPanel.add(m_maximizedButton, null);
		runbuttonsPanel.add(m_hiddenButton, null);

		// default to NORMAL
		m_normalButton.setSelected(true);

		panel.add(new JLabel(""), BorderLayout.WEST);
		panel.add(runbuttonsPanel, BorderLayout.CENTER);

		return panel;
		}




  	//=====================================================================================
	protected void readData()
		{
		byte Data[] =new byte[256];
		CAttribReader cReader = new CAttribReader();

		m_monitorModuleAttrib = (NDSObjectAttribute)nsObj.getAttribute( "App:Monitor Module" );
		m_flagsAttrib = (NDSObjectAttribute)nsObj.getAttribute( "App:Flags" );
		// The attribute's text is parsed as a decimal integer; a non-numeric text throws
		// NumberFormatException here.
		if (m_flagsAttrib != null)
			m_appFlags =  Integer.parseInt(m_flagsAttrib.toString());
		else
			m_appFlags =0;

		// flag 0x2 set means resources are not cleaned up
		if ((m_appFlags & 0x2)==0)
			{
			m_cleanUpResourcesCheckBox.setSelected(true);
			if (m_monitorModuleAttrib!=null)
				{
				// A null result leaves the monitor field empty.
				Data=cReader.readOCTET_STRING(m_monitorModuleAttrib, null);
				if (Data!=null)
					m_monitorModuleTF.setText(new String(Data));
				}
			}
		else
			{
			m_cleanUpResourcesCheckBox.setSelected(false);
			m_monitorModuleTF.setEnabled(false);
			}

		// set to NORMAL window state as default
		m_normalButton.setSelected(true);


		// These tests run in order after normal is selected, and the buttons share one group, so
		// the last matching bit wins. Flags 0x10005 select minimized, then maximized, then hidden,
		// leaving hidden selected; bit 0x2 is clear there, so the clean-up box is also checked.
		if ((m_appFlags & 0x1)!=0)
			m_minumizeButton.setSelected(true);
		if ((m_appFlags & 0x4)!=0)
			m_maximizedButton.setSelected(true);
		if ((m_appFlags & 0x10000)!=0)
			m_hiddenButton.setSelected(true);

		if ((m_appFlags & 0x40)!=0)
			{
			m_seperateButton.setSelected(true);
			m_sharedButton.setSelected(false);
			}
		else
			{
			m_seperateButton.setSelected(false);
			m_sharedButton.setSelected(true);

			}

		// Secure takes priority: with both 0x40000 and 0x400000 set, only the secure button is
		// selected.
		if ((m_appFlags & 0x40000)!=0)
			{
			m_runSecureButton.setSelected(true);
			}
		else
			{
			if ((m_appFlags & 0x400000)!=0)
				{
				m_runUnsecureButton.setSelected(true);
				}
			else
				{
				m_runNormalButton.setSelected(true);
				}
			}

		// enable || disable
		if(!writeMonitor)
			{
			m_cleanUpResourcesCheckBox.setEnabled(false);
			m_monitorModuleTF.setEnabled(false);

			}
		if(!writeFlags)
			{
				m_sharedButton.setEnabled(false);
				m_seperateButton.setEnabled(false);
				m_runNormalButton.setEnabled(false);
				m_runSecureButton.setEnabled(false);
				m_runUnsecureButton.setEnabled(false);
				m_normalButton.setEnabled(false);
				m_minumizeButton.setEnabled(false);
				m_maximizedButton.setEnabled(false);
				m_hiddenButton.setEnabled(false);

			}
		}


	//=====================================================================================
	public boolean saveData()
		{

		try
			{
				// With the box checked, the text is written when it was edited or when any action
				// happened. An empty text is still written, as a zero-length value.
				if (m_cleanUpResourcesCheckBox.isSelected())
				{
					if (m_monitorModuleTF.isModified() || m_bChangeFlags)
					{
						String strMonitorName = m_monitorModuleTF.getText();
						byte Data[] =new byte[strMonitorName.length()] ;
						Data = strMonitorName.getBytes();
						if (m_monitorModuleAttrib==null)
						m_monitorModuleAttrib = CAttribCreator.createOCTET_STRING(nsObj, "App:Monitor Module", Data, null);
						else
						CAttribModifier.modifyOCTET_STRING(m_monitorModuleAttrib, Data);
					}
					// Resetting the modified state keeps a later save from rewriting unchanged
					// text unless m_bChangeFlags is set.
					m_monitorModuleTF.setModified(false);
				}
				else
				{
					// With the box unchecked, the attribute is deleted on each save and the cached
					// reference is dropped, so a later save with the box checked creates it again.
					nsObj.deleteAttribute (("App:Monitor Module"));
					m_monitorModuleAttrib = null;
				}

				if (m_bChangeFlags)
					{
					// Starting from the stored value lets bits this page does not manage survive.
					// Take old 0x10002, with the box checked, maximized, shared and run normal
					// selected. Clearing 0x2 gives 0x10000, setting 0x4 gives 0x10004, and
					// clearing 0x10000 gives 0x4.
					int newFlags=0;
					int oldFlags=0;
					if (m_flagsAttrib!=null)
						oldFlags = Integer.parseInt(m_flagsAttrib.toString());
					if (m_cleanUpResourcesCheckBox.isSelected())  // clear the "no clean up" flag
						newFlags = oldFlags & ~0x2;
					else
						newFlags= oldFlags | 0x2;
					// Normal maps to none of 0x1, 0x4 and 0x10000, so choosing it clears all
					// three.
					if(m_minumizeButton.isSelected())
						newFlags |= 0x1;
					else
						newFlags = newFlags & ~0x1;
					if(m_maximizedButton.isSelected())
						newFlags |= 0x4;
					else
						newFlags =  newFlags & ~0x4;
					if(m_hiddenButton.isSelected())
						newFlags |= 0x10000;
					else
						newFlags=  newFlags & ~0x10000;

					if(m_seperateButton.isSelected())
						newFlags |= 0x40;
					else
						newFlags=  newFlags & ~0x40;

					// Run normal clears both 0x40000 and 0x400000. The group lets at most one of
					// the two be set.
					if(m_runSecureButton.isSelected())
						newFlags |= 0x40000;
					else
						newFlags =  newFlags & ~0x40000;

					if(m_runUnsecureButton.isSelected())
						newFlags |= 0x400000;
					else
						newFlags =  newFlags & ~0x400000;

					if (m_flagsAttrib==null)
						m_flagsAttrib = CAttribCreator.createINTEGER(nsObj, "App:Flags", newFlags, null);
					else
						CAttribModifier.modifyINTEGER(m_flagsAttrib, newFlags);

					}
			} catch(SPIException e) {
				// A write failure shows the message, returns focus to the page and reports false.
				new NSPIExceptionMsgBox( shell, e, application.getString( "DATA_NOT_SAVED" )).setVisible( true );
				fixFocus();
				return false;
			} catch ( NamespaceException nse )
				{
				// Namespace errors are not shown to the user here; they are rethrown as an
				// AdminError with code 2.
				throw new AdminError( 2, getClass() );
				}
		return true;
		}



	public void keyPressed( KeyEvent e )
		{
		// This only marks the page modified. m_bChangeFlags stays unchanged, so typing alone does
		// not rewrite App:Flags.
		propertyBook.setModified( true, pageSnapin );
		}

	public void keyReleased( KeyEvent e )
		{
		}

	public void keyTyped( KeyEvent e )
		{
		}



	//============================================================================
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	} // WindowsRunStatePanel
