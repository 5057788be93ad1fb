/*
 * Builds a six-tab property page for editing one stored login-location profile of a
 * client-configuration policy object, and converts that profile between Swing controls and a flat
 * list of key/value pairs. layoutControls and the Setup methods create every control and register
 * it in type-specific vectors. readData loads the pairs into the controls and then attaches this
 * panel as the single listener, and saveData rebuilds the full pair list from the controls.
 * Between those two calls, each event handler marks the page modified and calls enableControls,
 * which derives every control's enabled state from canWrite and from the checkbox and radio
 * selections. Per-drive and per-port settings are kept in MappedDriveData and CapturedPortData
 * arrays rather than in the controls, because only one drive and one port are on screen at a time.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Handles action, key, caret, item, mouse and list events for all of its own controls, dispatching
 * on the event source, so each new control must be added to one of the registration vectors below
 * or it will get no listeners.
 */
public final class LocationProfilesPanel extends AdminPage 
				implements ActionListener, KeyListener,
				ListSelectionListener, 
				CaretListener, ItemListener, MouseListener,
				EnableControlsAccessor
{

	JLabel LPNDSUsernameL;
	JLabel LPDefaultL;
	JLabel LPNTUsernameL;
	JLabel LPNTFromL;
	JLabel LPTreeL;
	JLabel LPContextL;
	JLabel LPServerL;
	JLabel LPScriptVar2L;
	JLabel LPScriptVar3L;
	JLabel LPScriptVar4L;
	JLabel LPScriptVar5L;
	JLabel LPScriptLoginL;
	JLabel LPScriptProfileL;
	JLabel LPDialPhonebookL;
	JLabel LPDialNumberL;
	JLabel LPDialFromL;
	JLabel LPMapLetterL;
	JLabel LPMapPathL;
	JLabel LPMapUserL;
	JLabel LPCapturePortL;
	JLabel LPCapturePathL;
	JLabel LPCaptureUserL;

	JCheckBox LPSaveCkB;
	JCheckBox LPRemoveConnectionsCkB;
	JCheckBox LPConnectionCkB;
	JCheckBox LPScriptEnableCkB;
	JCheckBox LPScriptRunCkB;
	JCheckBox LPScriptDisplayCkB;
	JCheckBox LPScriptCloseCkB;
	JCheckBox LPDialEnableCkB;
	JCheckBox LPDialLoginCkB;
	JCheckBox LPMapTopFolderCkB;
	JCheckBox LPMapSearchCkB;

	ButtonGroup LPNDSBinderyGroup;
	JRadioButton LPNDSRB;
	JRadioButton LPBinderyRB;
	JRadioButton LPMapSearchBegRB;
	JRadioButton LPMapSearchEndRB;

	JButton LPTreeB;
	JButton LPContextB;
	JButton LPServerB;
	JButton LPMapPathB;
	JButton LPMapMapB;
	JButton LPMapDisconnectB;
	JButton LPCapturePathB;
	JButton LPCaptureCaptureB;
	JButton LPCaptureDisconnectB;

	JTextField LPNDSUsernameTF;
	JTextField LPNTUsernameTF;
	JTextField LPScriptVar2TF;
	JTextField LPScriptVar3TF;
	JTextField LPScriptVar4TF;
	JTextField LPScriptVar5TF;
	JTextField LPMapUserTF;
	JTextField LPCaptureUserTF;
	JTextField LPDialPhonebookTF;
	JTextField LPDialNumberTF;
	
	JComboBox LPNTFromCB;
	JComboBox LPTreeCB;
	JComboBox LPContextCB;
	JComboBox LPServerCB;
	JComboBox LPScriptLoginCB;
	JComboBox LPScriptProfileCB;
	JComboBox LPDialFromCB;
	JComboBox LPMapLetterCB;
	JComboBox LPMapPathCB;
	JComboBox LPCapturePortCB;
	JComboBox LPCapturePathCB;

	JTextArea LPMapTextTA;
	JTextArea LPCaptureTextTA;
	
	JPanel LPSavePanel;
	JPanel LPCredentialsPanel;
	JPanel LPAuthenticationPanel;
	JPanel LPAuthMainPanel;
	JPanel LPScriptPanel;
	JPanel LPScriptMainPanel;
	JPanel LPDialPanel;
	JPanel LPDialMainPanel;
	JPanel LPMapPanel;
	JPanel LPMapDrivePanel;
	JPanel LPCapturePanel;
	JPanel LPCapturePortPanel;
	
	/**
	 * Holds the six tabs in the order layoutControls adds them: credentials, authentication,
	 * script, dial-up, drive mappings and captured ports.
	 */
	JTabbedPane LPLoginPanel;

	/**
	 * Only one of param95 and paramNT is assigned, chosen by b95Snapin in the constructor, and the
	 * other stays null; every later use branches on b95Snapin before touching either one.
	 */
	ClientConfigParameters95 param95;
	ClientConfigParametersNT paramNT;
	/**
	 * Set by checkRights and read by every enable method and every browse handler, so until it
	 * becomes true every input control stays disabled and browse buttons do nothing.
	 */
	boolean canWrite;
	/**
	 * True only while readData runs, so actionPerformed skips setModified for events raised while
	 * stored values are loaded.
	 */
	boolean readingData = false;
	/**
	 * Marks that the NDS username field currently holds text copied from the NT field by
	 * caretUpdate, so further NT edits keep overwriting it.
	 */
	private boolean bNDSUserEmpty;
	/**
	 * Marks that the NT username field currently holds text copied from the NDS field, so later
	 * NDS edits keep flowing into it.
	 */
	private boolean bNTUserEmpty;
	/**
	 * True when the edited object's type name equals the 95 policy type; it removes the NT
	 * credential fields and changes the saved tab numbering and provider names.
	 */
	private boolean b95Snapin;

	private final static int HGAP = 4;
	private final static int VGAP = 4;
	/**
	 * Index into mappedDrives that is selected when the map tab is built and whose stored mapping
	 * readData shows after loading.
	 */
	private final static int DEFAULT_DRIVE = 5;
	/**
	 * Index into capturedPorts that the port combo box selects when it is built; readData uses
	 * index 0 directly for the same purpose.
	 */
	private final static int DEFAULT_PORT = 0;
	/**
	 * One entry per drive, 26 in all, that also serves as the item array for LPMapLetterCB, so
	 * each entry's toString is what the drive list displays.
	 */
	private MappedDriveData[] mappedDrives = new MappedDriveData[26];
	/**
	 * Nine port entries, also used directly as the item array for LPCapturePortCB.
	 */
	private CapturedPortData[] capturedPorts = new CapturedPortData[9];

	/**
	 * Registries filled by the Setup methods and walked by addListeners and removeListeners; a
	 * control missing from these, such as LPDialNumberTF, gets no event handling.
	 */
	Vector textFields = new Vector();
	Vector checkBoxes = new Vector();
	Vector radioButtons = new Vector();
	Vector comboBoxes = new Vector();
	Vector buttons = new Vector();
	/**
	 * Components that get only the mouse listener, so a right-click on a panel, label or
	 * description area can open the distribution popup menu.
	 */
	Vector popupEnabled = new Vector();

	/**
	 * Overwritten with the chosen entry by each browse handler after a selection.
	 */
	ObjectEntry ouOE;
	NDSNamespace ndsNamespace;
	FSNamespace fsNamespace;

	/**
	 * Prepares state before any layout or load: picks the 95 or NT flavour from the object type
	 * name, fetches the matching parameter object, and fills the drive and port arrays.
	 */
	public LocationProfilesPanel (InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
	{
		super( snapinInfo, snapin, obj );

		// Casts the edited object's namespace to NDSNamespace; every directory lookup in the
		// browse handlers and in checkRights goes through this reference.
		ndsNamespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
		fsNamespace = (FSNamespace)super.shell.getNamespaceSnapin(FSNamespace.name);
	

		bNTUserEmpty = false;
		bNDSUserEmpty = false;

		// The type name must match the string exactly, including case; any other type name takes
		// the NT path.
		if (super.nsObj.getObjectEntry().getObjectType().getName().equals("95 Client Config Policy"))
		{
			b95Snapin = true;
		}
		else
		{
			b95Snapin = false;
		}

		if (b95Snapin)
		{
			param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
		}
		else
		{
			paramNT = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
		}

		// DRIVES must supply at least 26 entries and PORTS at least nine, each long enough for the
		// constructor of its data class, or array access fails here.
		for (int i=0; i<26; i++)
		{
			mappedDrives[i] = new MappedDriveData(ClientConfig.DRIVES[i]);
		}

		for (int i=0; i<9; i++)
		{
			capturedPorts[i] = new CapturedPortData(ClientConfig.PORTS[i]);
		}
	}

	// LOGIN PROFILE AUTHENTICATION ***********************************************************************
	private JPanel SetupLPAuthenticationPanel()
	{
		// Builds the authentication tab with the LPNDSRB/LPBinderyRB choice, editable tree,
		// context and server combo boxes with browse buttons, and the clear-connections checkbox.
		LPAuthenticationPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPAuthenticationPanel);
			LPAuthenticationPanel.setBorder(new EmptyBorder(12,12,12,12));

		LPAuthMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPAuthMainPanel);

		JPanel LPNDSPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		LPNDSBinderyGroup = new ButtonGroup();
		LPNDSRB = new JRadioButton();
			// LPNDSRB starts selected, so tree and context are enabled by default until a stored
			// "Bindery" tab value selects the other button.
			LPNDSRB.setSelected(true);
		LPBinderyRB = new JRadioButton();
			radioButtons.addElement(LPNDSRB);
			radioButtons.addElement(LPBinderyRB);
		Loc.setText(LPNDSRB, ClientConfig.getString("LP_AUTH_NDS"));
		Loc.setText(LPBinderyRB, ClientConfig.getString("LP_AUTH_BINDERY"));
		LPNDSBinderyGroup.add(LPNDSRB);
		LPNDSBinderyGroup.add(LPBinderyRB);
		LPNDSPanel.add(LPNDSRB);
		LPNDSPanel.add(LPBinderyRB);
		LPAuthMainPanel.add(LPNDSPanel, BorderLayout.NORTH);

		JPanel LPTImagePanel = new JPanel(new BorderLayout(HGAP, VGAP));
			LPTImagePanel.setBorder(new EmptyBorder(12,0,12,0));
		JPanel LPTSCPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPFieldPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPButtonPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		LPTreeL = new JLabel();
			// Each editable combo box gets a SizedDocument in its editor, so typed or browsed text
			// for the tree is capped at 255 characters.
			LPTreeCB = new JComboBox();
			((JTextField)(LPTreeCB.getEditor().getEditorComponent())).setDocument(new SizedDocument(this, 255L));
			comboBoxes.addElement(LPTreeCB);
			// A heavyweight popup lets the drop-down list draw above heavyweight components; every
			// combo box on this page uses the same setting.
			LPTreeCB.setLightWeightPopupEnabled(false);
			Loc.setText(LPTreeL, LPTreeCB, ClientConfig.getString("LP_AUTH_TREE"));
			ImageIcon LPTreeIcon = uicommon.getImageIcon("Tree.gif");
			LPTreeB = new JButton(LPTreeIcon);
				LPTreeB.setMargin(new Insets(0, 0, 0, 0));
				buttons.addElement(LPTreeB);
		// The GridLayout panels ignore the BorderLayout constraints passed here; they stack one
		// row per add, so labels, fields and buttons line up row by row across the three parallel
		// grids.
		LPLabelPanel.add(LPTreeL, BorderLayout.WEST);
		LPFieldPanel.add(LPTreeCB, BorderLayout.CENTER);
		LPButtonPanel.add(LPTreeB, BorderLayout.EAST);

		LPContextL = new JLabel();
			LPContextCB = new JComboBox();
			((JTextField)(LPContextCB.getEditor().getEditorComponent())).setDocument(new SizedDocument(this, 255L));
			comboBoxes.addElement(LPContextCB);
			LPContextCB.setLightWeightPopupEnabled(false);
			Loc.setText(LPContextL, LPContextCB, ClientConfig.getString("LP_AUTH_CONTEXT"));
			ImageIcon LPContextIcon = uicommon.getImageIcon("Browser.gif");
			LPContextB = new JButton(LPContextIcon);
				LPContextB.setMargin(new Insets(0, 0, 0, 0));
				buttons.addElement(LPContextB);
		LPLabelPanel.add(LPContextL, BorderLayout.WEST);
		LPFieldPanel.add(LPContextCB, BorderLayout.CENTER);
		LPButtonPanel.add(LPContextB, BorderLayout.EAST);

		LPServerL = new JLabel();
			LPServerCB = new JComboBox();
			((JTextField)(LPServerCB.getEditor().getEditorComponent())).setDocument(new SizedDocument(this, 255L));
			comboBoxes.addElement(LPServerCB);
			LPServerCB.setLightWeightPopupEnabled(false);
			Loc.setText(LPServerL, LPServerCB, ClientConfig.getString("LP_AUTH_SERVER"));
			ImageIcon LPServerIcon = uicommon.getImageIcon("Server.gif");
			LPServerB = new JButton(LPServerIcon);
				LPServerB.setMargin(new Insets(0, 0, 0, 0));
				buttons.addElement(LPServerB);
		LPLabelPanel.add(LPServerL, BorderLayout.WEST);
		LPFieldPanel.add(LPServerCB, BorderLayout.CENTER);
		LPButtonPanel.add(LPServerB, BorderLayout.EAST);

		JPanel LPEncryptionPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JLabel LPEncryptionLabel = new JLabel(uicommon.getImageIcon("RSA_Encryption.gif"));
		popupEnabled.addElement(LPEncryptionLabel);
		LPEncryptionPanel.add(LPEncryptionLabel, BorderLayout.NORTH);
		LPEncryptionPanel.add(new JPanel(), BorderLayout.SOUTH);
		LPTImagePanel.add(LPEncryptionPanel, BorderLayout.EAST);

		// LPConnectionCkB is saved as the "Clear Connections" flag under the first login tab.
		LPConnectionCkB = new JCheckBox();
			checkBoxes.addElement(LPConnectionCkB);
			Loc.setText(LPConnectionCkB, ClientConfig.getString("LP_AUTH_CONNECTION"));
	    LPAuthMainPanel.add(LPConnectionCkB, BorderLayout.SOUTH);

		LPTSCPanel.add(LPLabelPanel,BorderLayout.WEST);
		LPTSCPanel.add(LPFieldPanel, BorderLayout.CENTER);
		LPTSCPanel.add(LPButtonPanel, BorderLayout.EAST);

		LPTImagePanel.add(LPTSCPanel, BorderLayout.CENTER);
		LPAuthMainPanel.add(LPTImagePanel, BorderLayout.CENTER);
		
		LPAuthenticationPanel.add(LPAuthMainPanel, BorderLayout.NORTH);
		LPAuthenticationPanel.add(new JPanel(), BorderLayout.CENTER);

	    // TAB ORDER
		LPTreeCB.setNextFocusableComponent(LPTreeB);
		// An explicit focus chain interleaves each combo box with its browse button, so Tab moves
		// field, button, field, button down the three rows.
		LPTreeB.setNextFocusableComponent(LPContextCB);
		LPContextCB.setNextFocusableComponent(LPContextB);
		LPContextB.setNextFocusableComponent(LPServerCB);
		LPServerCB.setNextFocusableComponent(LPServerB);

		return LPAuthenticationPanel;
	}

	// LOGIN PROFILE CAPTURE PORTS ***********************************************************************
	private JPanel SetupLPCapturePortPanel()
	{
		// Builds the captured-port tab: read-only description, port selector, editable queue path
		// with browse button, optional username, and capture and disconnect buttons.
		LPCapturePortPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPCapturePortPanel);
			LPCapturePortPanel.setBorder(new EmptyBorder(12,12,12,12));

		LPCapturePanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPCapturePanel);

		JPanel LPCaptureNovellPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPCaptureNovellTextPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPCaptureFieldMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			LPCaptureFieldMainPanel.setBorder(new EmptyBorder(8, 0, 8, 0));
		JPanel LPCaptureFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			LPCaptureFieldPanel.setBorder(new EmptyBorder(0, 0, 0, 12));
		JPanel LPCaptureFieldButtonMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPCaptureFieldButtonPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPCaptureFieldLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPCaptureFieldFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPCaptureSettingsPanel = new JPanel(new BorderLayout(HGAP, 2));
		JPanel LPCaptureSettingsCheckPanel = new JPanel(new BorderLayout(HGAP, 2));
		JPanel LPCaptureSettingsSearchPanel = new JPanel(new BorderLayout(HGAP, 2));
			LPCaptureSettingsSearchPanel.setBorder(new EmptyBorder(0, 24, 0, 0));

		LPCaptureFieldButtonMainPanel.add(LPCaptureFieldButtonPanel, BorderLayout.NORTH);
		LPCaptureFieldButtonMainPanel.add(new JPanel(), BorderLayout.CENTER);
		LPCaptureFieldMainPanel.add(LPCaptureFieldPanel, BorderLayout.CENTER);
		LPCaptureFieldMainPanel.add(LPCaptureFieldButtonMainPanel, BorderLayout.EAST);

		LPCapturePanel.add(LPCaptureFieldMainPanel, BorderLayout.CENTER);

		// Wraps into the panel width because both line wrap and word wrap are on; it is not
		// registered for key or action events, only for the popup menu.
		LPCaptureTextTA = new JTextArea(ClientConfig.getString("LP_CAPTURE_TEXT"))
		{
			// Read-only description text, skipped by keyboard focus traversal
			public boolean isFocusTraversable() { return false; }
		};
			LPCaptureTextTA.setEditable(false);
			LPCaptureTextTA.setOpaque(false);
			LPCaptureTextTA.setFont(Font.getFont("Helvetica"));
			LPCaptureTextTA.setWrapStyleWord(true);
			LPCaptureTextTA.setLineWrap(true);
			popupEnabled.addElement(LPCaptureTextTA);
		LPCaptureNovellTextPanel.add(LPCaptureTextTA);
		LPCaptureNovellPanel.add(LPCaptureNovellTextPanel, BorderLayout.CENTER);
		LPCapturePanel.add(LPCaptureNovellPanel, BorderLayout.NORTH);

		LPCapturePortL = new JLabel();
			// The port list is backed directly by capturedPorts, so selecting index i means the
			// handlers work on capturedPorts[i].
			LPCapturePortCB = new JComboBox(capturedPorts);
			comboBoxes.addElement(LPCapturePortCB);
			LPCapturePortCB.setLightWeightPopupEnabled(false);
			LPCapturePortCB.setSelectedItem(capturedPorts[DEFAULT_PORT]);
			Loc.setText(LPCapturePortL, LPCapturePortCB, ClientConfig.getString("LP_CAPTURE_PORT"));
		LPCaptureFieldLabelPanel.add(LPCapturePortL);
		LPCaptureFieldFieldPanel.add(LPCapturePortCB, BorderLayout.NORTH);
	
		JPanel LPCaptureFieldPathPanel = new JPanel(new BorderLayout(HGAP, VGAP));
	
		LPCapturePathL = new JLabel();
			LPCapturePathCB = new JComboBox();
			((JTextField)(LPCapturePathCB.getEditor().getEditorComponent())).setDocument(new SizedDocument(this, 255L));
			comboBoxes.addElement(LPCapturePathCB);
			LPCapturePathCB.setLightWeightPopupEnabled(false);
			Loc.setText(LPCapturePathL, LPCapturePathCB, ClientConfig.getString("LP_CAPTURE_PATH"));		
		LPCaptureFieldLabelPanel.add(LPCapturePathL);
		LPCaptureFieldPathPanel.add(LPCapturePathCB, BorderLayout.CENTER);
		ImageIcon LPCapturePortIcon = uicommon.getImageIcon("Browser.gif");
		LPCapturePathB = new JButton(LPCapturePortIcon);
			LPCapturePathB.setMargin(new Insets(0, 0, 0, 0));
			buttons.addElement(LPCapturePathB);
	
		LPCaptureUserL = new JLabel();
			LPCaptureUserTF = new JTextField();
				// Capture and map usernames accept at most 64 characters; longer pastes are
				// rejected whole by SizedDocument.
				LPCaptureUserTF.setDocument(new SizedDocument(this, 64L));
				textFields.addElement(LPCaptureUserTF);
				Loc.setText(LPCaptureUserL, LPCaptureUserTF, ClientConfig.getString("LP_CAPTURE_USER"));
		LPCaptureFieldLabelPanel.add(LPCaptureUserL);
		LPCaptureFieldFieldPanel.add(LPCaptureUserTF, BorderLayout.SOUTH);
	
		// LPCaptureCaptureB stores the current path and username into the selected port entry;
		// enableControlsCapturePortsTab enables it only while the path text is non-empty.
		LPCaptureCaptureB = new JButton();
			buttons.addElement(LPCaptureCaptureB);
			Loc.setText(LPCaptureCaptureB, ClientConfig.getString("LP_CAPTURE_CAPTURE"));
		LPCaptureFieldButtonPanel.add(LPCaptureCaptureB);
		LPCaptureDisconnectB = new JButton();
			buttons.addElement(LPCaptureDisconnectB);
			Loc.setText(LPCaptureDisconnectB, ClientConfig.getString("LP_CAPTURE_DISCONNECT"));
		LPCaptureFieldButtonPanel.add(LPCaptureDisconnectB);
	
		LPCaptureFieldFieldPanel.add(LPCaptureFieldPathPanel, BorderLayout.CENTER);
		LPCaptureFieldPanel.add(LPCaptureFieldLabelPanel, BorderLayout.WEST);
		LPCaptureFieldPanel.add(LPCaptureFieldFieldPanel, BorderLayout.CENTER);

		LPCaptureSettingsPanel.add(LPCaptureSettingsCheckPanel, BorderLayout.NORTH);
		LPCaptureSettingsPanel.add(LPCaptureSettingsSearchPanel, BorderLayout.CENTER);

		LPCapturePanel.add(LPCaptureSettingsPanel, BorderLayout.SOUTH);
		LPCapturePortPanel.add(LPCapturePanel, BorderLayout.NORTH);
		LPCapturePortPanel.add(new JPanel(), BorderLayout.CENTER);

		return LPCapturePortPanel;
	}
	
	// LOGIN PROFILE CREDENTIALS ***********************************************************************
	private JPanel SetupLPCredentialsPanel()
	{
		// Builds the credentials tab; the NDS username row is always present, while the NT
		// username and domain rows are built only when b95Snapin is false.
		LPCredentialsPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPCredentialsPanel);
			LPCredentialsPanel.setBorder(new EmptyBorder(12,12,12,12));
		JPanel LPCredentialsNTPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			LPCredentialsNTPanel.setBorder(new EmptyBorder(12,0,0,0));

		NTitledPanel NLPCredentialsNTPanel = new NTitledPanel(ClientConfig.getString("LP_NT_SETTING"), 
			new BorderLayout(HGAP, VGAP));
		JPanel LPCredentialsNTLabelPanel = new JPanel(new GridLayout(3, 1, HGAP, VGAP));
		JPanel LPCredentialsNTFeildPanel = new JPanel(new GridLayout(3, 1, HGAP, VGAP));

		JPanel LPCredentialsNDSPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		LPNDSUsernameL = new JLabel();
			LPNDSUsernameTF = new JTextField();
				LPNDSUsernameTF.setDocument(new SizedDocument(this, 255L));
				textFields.addElement(LPNDSUsernameTF);
				Loc.setText(LPNDSUsernameL, LPNDSUsernameTF, ClientConfig.getString("LP_NDS_USERNAME"));
		LPCredentialsNDSPanel.add(LPNDSUsernameL, BorderLayout.WEST);
		LPCredentialsNDSPanel.add(LPNDSUsernameTF, BorderLayout.CENTER);
		LPCredentialsPanel.add(LPCredentialsNDSPanel, BorderLayout.NORTH);

		// Not for 95 client
		if (!b95Snapin)
		{
			// These two fields stay null for the 95 flavour, which is why
			// enableControlsCredentialsTab and caretUpdate test b95Snapin before using them.
			LPNTUsernameL = new JLabel();
			    LPNTUsernameTF = new JTextField();
				// The NT username field accepts at most 20 characters.
				LPNTUsernameTF.setDocument(new SizedDocument(this, 20L));
				textFields.addElement(LPNTUsernameTF);
				Loc.setText( LPNTUsernameL, LPNTUsernameTF, ClientConfig.getString("LP_NT_USERNAME"));
			LPCredentialsNTLabelPanel.add(LPNTUsernameL);
			LPCredentialsNTFeildPanel.add(LPNTUsernameTF);
	
			LPNTFromL = new JLabel();
				// The NT domain combo box editor accepts at most 15 characters.
				LPNTFromCB = new JComboBox();
				((JTextField)(LPNTFromCB.getEditor().getEditorComponent())).setDocument(new SizedDocument(this, 15L));
				comboBoxes.addElement(LPNTFromCB);
				LPNTFromCB.setLightWeightPopupEnabled(false);
				Loc.setText( LPNTFromL, LPNTFromCB, ClientConfig.getString("LP_NT_FROM"));
			LPCredentialsNTLabelPanel.add(LPNTFromL);
			LPCredentialsNTFeildPanel.add(LPNTFromCB);
	
			NLPCredentialsNTPanel.add(LPCredentialsNTLabelPanel, BorderLayout.WEST);
			NLPCredentialsNTPanel.add(LPCredentialsNTFeildPanel, BorderLayout.CENTER);
			LPCredentialsNTPanel.add(NLPCredentialsNTPanel, BorderLayout.NORTH);
			LPCredentialsNTPanel.add(new JPanel(), BorderLayout.CENTER);
			
			LPCredentialsPanel.add(LPCredentialsNTPanel, BorderLayout.CENTER);
		}

		return LPCredentialsPanel;
	}

	// LOGIN PROFILE DIALUP ***********************************************************************
	private JPanel SetupLPDialPanel()
	{
		// Builds the dial-up tab: enable and login checkboxes, a phonebook entry field, a fixed
		// notice field and a two-item source selector.
		LPDialPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPDialPanel);
			LPDialPanel.setBorder(new EmptyBorder(12,12,12,12));

		LPDialMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPDialMainPanel);

		JPanel LPDialChecksPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPDialTextPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPDialTextLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
			LPDialTextLabelPanel.setBorder(new EmptyBorder(4, 0, 12, 0));
		JPanel LPDialTextFieldPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
			LPDialTextFieldPanel.setBorder(new EmptyBorder(4, 0, 12, 0));

		JPanel LPDialChecksEnablePanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		LPDialChecksEnablePanel.setBorder(new EmptyBorder(0,0,4,0));
		LPDialEnableCkB = new JCheckBox();
			checkBoxes.addElement(LPDialEnableCkB);
			Loc.setText(LPDialEnableCkB, ClientConfig.getString("LP_DIAL_ENABLE"));
		LPDialChecksEnablePanel.add(LPDialEnableCkB);
		LPDialChecksPanel.add(LPDialChecksEnablePanel);

		LPDialLoginCkB = new JCheckBox();
			checkBoxes.addElement(LPDialLoginCkB);
			Loc.setText(LPDialLoginCkB, ClientConfig.getString("LP_DIAL_LOGIN"));
		LPDialChecksPanel.add(LPDialLoginCkB);

		LPDialPhonebookL = new JLabel();
			LPDialPhonebookTF = new JTextField();
				LPDialPhonebookTF.setDocument(new SizedDocument(this, 255L));
				textFields.addElement(LPDialPhonebookTF);
				Loc.setText(LPDialPhonebookL, LPDialPhonebookTF, ClientConfig.getString("LP_DIAL_PHONEBOOK"));
		LPDialTextLabelPanel.add(LPDialPhonebookL);
		LPDialTextFieldPanel.add(LPDialPhonebookTF);
	
		LPDialNumberL = new JLabel();
			LPDialNumberTF = new JTextField();
			// Shows fixed notice text, is disabled at once and is never registered in textFields,
			// so it is display only and saveData never reads it.
			LPDialNumberTF.setText(ClientConfig.getString("LP_DIAL_NUMBER_NOTICE"));
			LPDialNumberTF.setEnabled(false);
			LPDialNumberTF.setOpaque(false);
				Loc.setText(LPDialNumberL, LPDialNumberTF, ClientConfig.getString("LP_DIAL_NUMBER"));
		LPDialTextLabelPanel.add(LPDialNumberL);
		LPDialTextFieldPanel.add(LPDialNumberTF);

		LPDialFromL = new JLabel();
			LPDialFromCB = new JComboBox();
				// The two items come from resource strings; readData may add a third from a stored
				// "Dialup Form" value.
				LPDialFromCB.addItem(ClientConfig.getString("LP_DIAL_FROM_DEFAULT"));
				LPDialFromCB.addItem(ClientConfig.getString("LP_DIAL_FROM_DIRECT"));
				comboBoxes.addElement(LPDialFromCB);
				LPDialFromCB.setLightWeightPopupEnabled(false);
				Loc.setText(LPDialFromL, LPDialFromCB, ClientConfig.getString("LP_DIAL_FROM"));
		LPDialTextLabelPanel.add(LPDialFromL);
		LPDialTextFieldPanel.add(LPDialFromCB);

		LPDialTextPanel.add(LPDialTextLabelPanel, BorderLayout.WEST);
		LPDialTextPanel.add(LPDialTextFieldPanel, BorderLayout.CENTER);
		LPDialMainPanel.add(LPDialChecksPanel, BorderLayout.NORTH);
		LPDialMainPanel.add(LPDialTextPanel, BorderLayout.CENTER);
		
		LPDialPanel.add(LPDialMainPanel, BorderLayout.NORTH);
		LPDialPanel.add(new JPanel(), BorderLayout.CENTER);

		return LPDialPanel;
	}

	// LOGIN PROFILE MAP DRIVES ***********************************************************************
	private JPanel SetupLPMapDrivePanel()
	{
		// Builds the drive-mapping tab: description text, drive selector, editable path with
		// browse button, username, map and disconnect buttons, and root and search options.
		LPMapDrivePanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPMapDrivePanel);
			LPMapDrivePanel.setBorder(new EmptyBorder(12,12,12,12));

		LPMapPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPMapPanel);

		JPanel LPMapNovellPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPMapNovellTextPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPMapFieldMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			LPMapFieldMainPanel.setBorder(new EmptyBorder(8, 0, 8, 0));
		JPanel LPMapFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			LPMapFieldPanel.setBorder(new EmptyBorder(0, 0, 0, 12));
		JPanel LPMapFieldButtonMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPMapFieldButtonPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPMapFieldLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPMapFieldFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPMapSettingsPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPMapSettingsCheckPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPMapSettingsSearchMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPMapSettingsSearchPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		// A 4 by 4 grid holding only the two search-position radio buttons, which puts them side
		// by side at the top of the grid.
		JPanel LPMapSettingsSearchWherePanel = new JPanel(new GridLayout(4, 4));
			LPMapSettingsSearchWherePanel.setBorder(new EmptyBorder(0, 24, 0, 0));

		LPMapTextTA = new JTextArea(ClientConfig.getString("LP_MAP_TEXT"))
		{
			// Read-only description text, skipped by keyboard focus traversal
			public boolean isFocusTraversable() { return false; }
		};
			LPMapTextTA.setEditable(false);
			LPMapTextTA.setOpaque(false);
			LPMapTextTA.setFont(Font.getFont("Helvetica"));
			LPMapTextTA.setWrapStyleWord(true);
			LPMapTextTA.setLineWrap(true);
			popupEnabled.addElement(LPMapTextTA);
		LPMapNovellTextPanel.add(LPMapTextTA);
		LPMapNovellPanel.add(LPMapNovellTextPanel, BorderLayout.CENTER);
		LPMapPanel.add(LPMapNovellPanel, BorderLayout.NORTH);
		
		LPMapLetterL = new JLabel();
			// Backed by mappedDrives, so each item renders through MappedDriveData.toString as the
			// drive prefix plus any mapped path.
			LPMapLetterCB = new JComboBox(mappedDrives);
				LPMapLetterCB.setSelectedItem(mappedDrives[DEFAULT_DRIVE]);
				comboBoxes.addElement(LPMapLetterCB);
				LPMapLetterCB.setLightWeightPopupEnabled(false);
				Loc.setText(LPMapLetterL, LPMapLetterCB, ClientConfig.getString("LP_MAP_LETTER"));
		LPMapFieldLabelPanel.add(LPMapLetterL);
		LPMapFieldFieldPanel.add(LPMapLetterCB, BorderLayout.NORTH);
	
		JPanel LPMapFieldPathPanel = new JPanel(new BorderLayout(HGAP, VGAP));
	
		LPMapPathL = new JLabel();
			LPMapPathCB = new JComboBox();
				((JTextField)(LPMapPathCB.getEditor().getEditorComponent())).setDocument(new SizedDocument(this, 255L));
				comboBoxes.addElement(LPMapPathCB);
				LPMapPathCB.setLightWeightPopupEnabled(false);
				Loc.setText(LPMapPathL, LPMapPathCB, ClientConfig.getString("LP_MAP_PATH"));
		LPMapFieldLabelPanel.add(LPMapPathL);
		LPMapFieldPathPanel.add(LPMapPathCB, BorderLayout.CENTER);
		ImageIcon LPMapDriveIcon = uicommon.getImageIcon("Browser.gif");
		LPMapPathB = new JButton(LPMapDriveIcon);
			LPMapPathB.setMargin(new Insets(0, 0, 0, 0));
			buttons.addElement(LPMapPathB);
		LPMapFieldFieldPanel.add(LPMapFieldPathPanel, BorderLayout.CENTER);
	
		LPMapUserL = new JLabel();
			LPMapUserTF = new JTextField();
				LPMapUserTF.setDocument(new SizedDocument(this, 64L));
				textFields.addElement(LPMapUserTF);
				Loc.setText(LPMapUserL, LPMapUserTF, ClientConfig.getString("LP_MAP_USER"));
		LPMapFieldLabelPanel.add(LPMapUserL);
		LPMapFieldFieldPanel.add(LPMapUserTF, BorderLayout.SOUTH);
	
		LPMapFieldPanel.add(LPMapFieldLabelPanel, BorderLayout.WEST);
		LPMapFieldPanel.add(LPMapFieldFieldPanel, BorderLayout.CENTER);
	
		LPMapMapB = new JButton();
			buttons.addElement(LPMapMapB);
			Loc.setText(LPMapMapB, ClientConfig.getString("LP_MAP_MAP"));
		LPMapFieldButtonPanel.add(LPMapMapB);
		LPMapDisconnectB = new JButton();
			buttons.addElement(LPMapDisconnectB);
			Loc.setText(LPMapDisconnectB, ClientConfig.getString("LP_MAP_DISCONNECT"));
		LPMapFieldButtonPanel.add(LPMapDisconnectB);
	
		LPMapTopFolderCkB = new JCheckBox();
			checkBoxes.addElement(LPMapTopFolderCkB);
		    Loc.setText(LPMapTopFolderCkB, ClientConfig.getString("LP_MAP_TOP_FOLDER"));
		LPMapSettingsCheckPanel.add(LPMapTopFolderCkB);
	
		LPMapSearchCkB = new JCheckBox();
	     	checkBoxes.addElement(LPMapSearchCkB);
			Loc.setText(LPMapSearchCkB, ClientConfig.getString("LP_MAP_SEARCH"));
		LPMapSettingsSearchPanel.add(LPMapSearchCkB, BorderLayout.NORTH);
		LPMapSettingsSearchPanel.add(new JPanel(), BorderLayout.CENTER);
	
		ButtonGroup LPMapSearchRBGroup = new ButtonGroup();
	
		LPMapSearchBegRB = new JRadioButton();
			radioButtons.addElement(LPMapSearchBegRB);
			Loc.setText(LPMapSearchBegRB, ClientConfig.getString("LP_MAP_BEGINNING"));
		LPMapSearchRBGroup.add(LPMapSearchBegRB);
		LPMapSettingsSearchWherePanel.add(LPMapSearchBegRB);
	
		LPMapSearchEndRB = new JRadioButton();
			// End-of-path insertion is the default, matching the insertAtEnd value that
			// MappedDriveData.disconnect sets.
			LPMapSearchEndRB.setSelected(true);
			radioButtons.addElement(LPMapSearchEndRB);
			Loc.setText(LPMapSearchEndRB, ClientConfig.getString("LP_MAP_ENDING"));
		LPMapSearchRBGroup.add(LPMapSearchEndRB);
		LPMapSettingsSearchWherePanel.add(LPMapSearchEndRB);

		LPMapFieldButtonMainPanel.add(LPMapFieldButtonPanel, BorderLayout.NORTH);
		LPMapFieldButtonMainPanel.add(new JPanel(), BorderLayout.CENTER);
		LPMapFieldMainPanel.add(LPMapFieldPanel, BorderLayout.CENTER);
		LPMapFieldMainPanel.add(LPMapFieldButtonMainPanel, BorderLayout.EAST);
		LPMapPanel.add(LPMapFieldMainPanel, BorderLayout.CENTER);

		LPMapSettingsPanel.add(LPMapSettingsCheckPanel, BorderLayout.NORTH);
		LPMapSettingsSearchMainPanel.add(LPMapSettingsSearchWherePanel, BorderLayout.CENTER);
		LPMapSettingsSearchMainPanel.add(LPMapSettingsSearchPanel, BorderLayout.WEST);
		LPMapSettingsPanel.add(LPMapSettingsSearchMainPanel, BorderLayout.CENTER);
	
		LPMapPanel.add(LPMapSettingsPanel, BorderLayout.SOUTH);
		
		LPMapDrivePanel.add(LPMapPanel, BorderLayout.NORTH);
		LPMapDrivePanel.add(new JPanel(), BorderLayout.CENTER);

		return LPMapDrivePanel;
	}
	
	// LOGIN PROFILE SCRIPTS ***********************************************************************
	private JPanel SetupLPScriptPanel()
	{
		// Builds the script tab: master enable checkbox with run, display and close options, four
		// variable fields and the login and profile script combo boxes.
		LPScriptPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPScriptPanel);
			LPScriptPanel.setBorder(new EmptyBorder(12,12,12,12));

		LPScriptMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
			popupEnabled.addElement(LPScriptMainPanel);

	    JPanel LPScriptSettingsPanel = new JPanel(new GridLayout(0, 2, HGAP, VGAP));
		JPanel LPScriptEnableMPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel LPScriptEnablePanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		NTitledPanel LPScriptVarsPanel = new NTitledPanel(ClientConfig.getString("LP_SCRIPT_VARS"),
			new BorderLayout(HGAP, VGAP) );
		JPanel LPScriptVarsLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPScriptVarsFieldPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPScriptProfilePanel = new JPanel(new BorderLayout(HGAP, VGAP));
			LPScriptProfilePanel.setBorder(new EmptyBorder(12,0,0,0));
		JPanel LPScriptProfileLabelPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
		JPanel LPScriptProfileFieldPanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));

		LPScriptEnableCkB = new JCheckBox();
			checkBoxes.addElement(LPScriptEnableCkB);
			Loc.setText(LPScriptEnableCkB, ClientConfig.getString("LP_SCRIPT_ENABLE"));
			// All four script checkboxes start checked; readData first clears the enable box and
			// sets it again only if the stored pairs carry a "Script" tab.
			LPScriptEnableCkB.setSelected(true);

		LPScriptRunCkB = new JCheckBox();
			checkBoxes.addElement(LPScriptRunCkB);
			Loc.setText(LPScriptRunCkB, ClientConfig.getString("LP_SCRIPT_RUN"));
			LPScriptRunCkB.setSelected(true);
		LPScriptEnablePanel.add(LPScriptRunCkB);

		LPScriptDisplayCkB = new JCheckBox();
			checkBoxes.addElement(LPScriptDisplayCkB);
			Loc.setText(LPScriptDisplayCkB, ClientConfig.getString("LP_SCRIPT_DISPLAY"));
			LPScriptDisplayCkB.setSelected(true);
		LPScriptEnablePanel.add(LPScriptDisplayCkB);
	
	    JPanel LPScriptClosePanel = new JPanel(new GridLayout(0, 1, HGAP, VGAP));
			LPScriptClosePanel.setBorder(new EmptyBorder(0, 24, 0, 0));
	    LPScriptCloseCkB = new JCheckBox();
			checkBoxes.addElement(LPScriptCloseCkB);
			Loc.setText(LPScriptCloseCkB, ClientConfig.getString("LP_SCRIPT_CLOSE"));
			LPScriptCloseCkB.setSelected(true);
		LPScriptClosePanel.add(LPScriptCloseCkB);
		LPScriptEnablePanel.add(LPScriptClosePanel);
	
		LPScriptVar2L = new JLabel();
			LPScriptVar2TF = new JTextField();
				LPScriptVar2TF.setDocument(new SizedDocument(this, 64L));
				textFields.addElement(LPScriptVar2TF);
				Loc.setText(LPScriptVar2L, LPScriptVar2TF, ClientConfig.getString("LP_SCRIPT_VAR2"));
		LPScriptVarsLabelPanel.add(LPScriptVar2L);
		LPScriptVarsFieldPanel.add(LPScriptVar2TF);

		LPScriptVar3L = new JLabel();
			LPScriptVar3TF = new JTextField();
				LPScriptVar3TF.setDocument(new SizedDocument(this, 64L));
				textFields.addElement(LPScriptVar3TF);
				Loc.setText(LPScriptVar3L, LPScriptVar3TF, ClientConfig.getString("LP_SCRIPT_VAR3"));
		LPScriptVarsLabelPanel.add(LPScriptVar3L);
		LPScriptVarsFieldPanel.add(LPScriptVar3TF);

		LPScriptVar4L = new JLabel();
			LPScriptVar4TF = new JTextField();
				LPScriptVar4TF.setDocument(new SizedDocument(this, 64L));
				textFields.addElement(LPScriptVar4TF);
				Loc.setText(LPScriptVar4L, LPScriptVar4TF, ClientConfig.getString("LP_SCRIPT_VAR4"));
		LPScriptVarsLabelPanel.add(LPScriptVar4L);
		LPScriptVarsFieldPanel.add(LPScriptVar4TF);

		LPScriptVar5L = new JLabel();
			LPScriptVar5TF = new JTextField();
				LPScriptVar5TF.setDocument(new SizedDocument(this, 64L));
				textFields.addElement(LPScriptVar5TF);
				Loc.setText( LPScriptVar5L, LPScriptVar5TF, ClientConfig.getString("LP_SCRIPT_VAR5"));
		LPScriptVarsLabelPanel.add(LPScriptVar5L);
		LPScriptVarsFieldPanel.add(LPScriptVar5TF);

		LPScriptLoginL = new JLabel();
			LPScriptLoginCB = new JComboBox();
				// Each script combo starts with one item fetched from the resources; a value
				// loaded by readData is added after it and selected.
				LPScriptLoginCB.addItem(ClientConfig.getObject("LP_SCRIPT_SCRIPT_LIST"));
				((JTextField)(LPScriptLoginCB.getEditor().getEditorComponent())).setDocument(new SizedDocument(this, 255L));
				comboBoxes.addElement(LPScriptLoginCB);
				LPScriptLoginCB.setLightWeightPopupEnabled(false);
				Loc.setText(LPScriptLoginL, LPScriptLoginCB, ClientConfig.getString("LP_SCRIPT_LOGIN"));
		LPScriptProfileLabelPanel.add(LPScriptLoginL);
		LPScriptProfileFieldPanel.add(LPScriptLoginCB);
		
		LPScriptProfileL = new JLabel();
			LPScriptProfileCB = new JComboBox();
				LPScriptProfileCB.addItem(ClientConfig.getObject("LP_SCRIPT_SCRIPT_LIST"));
				((JTextField)(LPScriptProfileCB.getEditor().getEditorComponent())).setDocument(new SizedDocument(this, 255L));
				comboBoxes.addElement(LPScriptProfileCB);
				LPScriptProfileCB.setLightWeightPopupEnabled(false);
				Loc.setText(LPScriptProfileL, LPScriptProfileCB, ClientConfig.getString("LP_SCRIPT_PROFILE"));
		LPScriptProfileLabelPanel.add(LPScriptProfileL);
		LPScriptProfileFieldPanel.add(LPScriptProfileCB);

		LPScriptEnableMPanel.add(LPScriptEnableCkB, BorderLayout.CENTER);
		LPScriptEnableMPanel.add(LPScriptEnablePanel, BorderLayout.SOUTH);

		LPScriptSettingsPanel.add(LPScriptEnableMPanel);
		LPScriptVarsPanel.add(LPScriptVarsLabelPanel, BorderLayout.WEST);
		LPScriptVarsPanel.add(LPScriptVarsFieldPanel, BorderLayout.CENTER);
		LPScriptSettingsPanel.add(LPScriptVarsPanel);
		LPScriptProfilePanel.add(LPScriptProfileLabelPanel, BorderLayout.WEST);
		LPScriptProfilePanel.add(LPScriptProfileFieldPanel, BorderLayout.CENTER);
	
		LPScriptMainPanel.add(LPScriptSettingsPanel, BorderLayout.NORTH);
		LPScriptMainPanel.add(LPScriptProfilePanel, BorderLayout.CENTER);
		LPScriptPanel.add(LPScriptMainPanel, BorderLayout.NORTH);
		LPScriptPanel.add(new JPanel(), BorderLayout.CENTER);

		return LPScriptPanel;
	}
	
	/**
	 * Runs the button-specific work for the browse, map, capture and disconnect buttons, then for
	 * every action event from any registered control marks the page modified unless loading and
	 * recomputes enabled states.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == LPTreeB)
		{
			treeButtonPressed();
		}
		else if (e.getSource() == LPContextB)
		{
			browseButtonPressed();
		}
		else if (e.getSource() == LPServerB)
		{
			serverButtonPressed();
		}
		else if (e.getSource() == LPMapMapB)
		{
			// Starts non-zero so the search loop below runs; it becomes 0 when compareToIgnoreCase
			// finds an existing entry equal to the typed path.
			int iNotFound = 1;
			String szPath = 
				(String)LPMapPathCB.getEditor().getItem();

			if (szPath.length() > 0)
			{
				int i = 0;
				// Stops at the first case-insensitive match, so typing "x:\data" when "X:\DATA" is
				// listed adds nothing and the list keeps its original spelling.
				for (; i<LPMapPathCB.getItemCount() && iNotFound != 0; 
					i++)
				{
					iNotFound = 
						((String)LPMapPathCB.getItemAt(i)).compareToIgnoreCase(szPath);
				}
				if (iNotFound != 0)
				{
					 LPMapPathCB.addItem(szPath);
				}
				// Writes the mapping into the entry for the selected drive, taking root, search
				// and search-at-end directly from the current control states.
				mappedDrives[LPMapLetterCB.getSelectedIndex()].mapDrive(szPath, 
					LPMapUserTF.getText(), 
					LPMapTopFolderCkB.isSelected(), 
					LPMapSearchCkB.isSelected(), 
					LPMapSearchEndRB.isSelected());
				LPMapPathCB.setSelectedItem(szPath);
				LPMapLetterCB.requestFocus();
			}
		}
		else if (e.getSource() == LPMapDisconnectB)
		{
			// Clears the selected drive's path and options; the path combo and username field keep
			// their text until another drive is selected.
			mappedDrives[LPMapLetterCB.getSelectedIndex()].disconnect();
			LPCapturePortCB.requestFocus();
		}
		else if (e.getSource() == LPCaptureCaptureB)
		{
			// Mirrors the map branch for ports: adds the typed path to the list if absent ignoring
			// case, then stores path and username in the selected port's entry.
			int iNotFound = 1;
			String szPath = 
				(String)LPCapturePathCB.getEditor().getItem();

			if (szPath.length() > 0)
			{
				int i = 0;
				for (; i<LPCapturePathCB.getItemCount() && iNotFound != 0; 
					i++)
				{
					iNotFound = 
						((String)LPCapturePathCB.getItemAt(i)).compareToIgnoreCase(szPath);
				}
				if (iNotFound != 0)
				{
					 LPCapturePathCB.addItem(szPath);
				}
				capturedPorts[LPCapturePortCB.getSelectedIndex()].capturePort(szPath, 
					LPCaptureUserTF.getText());
				LPCapturePathCB.setSelectedItem(szPath);
				LPCapturePathCB.requestFocus();
			}
		}
		else if (e.getSource() == LPCaptureDisconnectB)
		{
			// Clears the selected port's path and username in its data entry only; the on-screen
			// fields keep their text.
			capturedPorts[LPCapturePortCB.getSelectedIndex()].endCapture();
			LPCapturePathCB.requestFocus();
		}
		else if (e.getSource() == LPMapPathB)
		{
			mapPathButtonPressed();
		}
		else if (e.getSource() == LPCapturePathB)
		{
			capturePathButtonPressed();
		}

		// Every button press, checkbox toggle or combo change outside readData marks the property
		// book modified, even a browse that was cancelled.
		if (!readingData)
		{
			setModified();
		}

		// Runs after every action, so dependent controls follow checkbox and radio changes at
		// once, for example LPBinderyRB disabling the tree and context rows.
		enableControls();
	}

	/**
	 * Attaches this panel as listener to every registered control; readData calls it once loading
	 * is done so the loading calls themselves reach no handler.
	 */
	private void addListeners()
	{
		for (int i=0; i<textFields.size(); i++)
		{
			((JTextField)textFields.elementAt(i)).addKeyListener(this);
			((JTextField)textFields.elementAt(i)).addActionListener(this);
			((JTextField)textFields.elementAt(i)).addCaretListener(this);
			((JTextField)textFields.elementAt(i)).addMouseListener(this);
		}
		for (int i=0; i<checkBoxes.size(); i++)
		{
			((JCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).addMouseListener(this);
		}
		for (int i=0; i<radioButtons.size(); i++)
		{
			((JRadioButton)radioButtons.elementAt(i)).addKeyListener(this);
			((JRadioButton)radioButtons.elementAt(i)).addActionListener(this);
			((JRadioButton)radioButtons.elementAt(i)).addMouseListener(this);
		}
		// For combo boxes the key listener goes on the editor component, because typing happens in
		// that component rather than in the combo box itself.
		for (int i=0; i<comboBoxes.size(); i++)
		{
			((JComboBox)comboBoxes.elementAt(i)).getEditor().getEditorComponent().addKeyListener(this);
			((JComboBox)comboBoxes.elementAt(i)).addActionListener(this);
			((JComboBox)comboBoxes.elementAt(i)).addItemListener(this);
			((JComboBox)comboBoxes.elementAt(i)).addMouseListener(this);
		}
		for (int i=0; i<buttons.size(); i++)
		{
			((JButton)buttons.elementAt(i)).addKeyListener(this);
			((JButton)buttons.elementAt(i)).addActionListener(this);
			((JButton)buttons.elementAt(i)).addMouseListener(this);
		}
		// These components get only mouse events, which feed mouseReleased for the popup menu.
		for (int i=0; i<popupEnabled.size(); i++)
		{
			((JComponent)popupEnabled.elementAt(i)).addMouseListener(this);
		}
	}

	/**
	 * Lets the user pick a container object for the context; the browser starts at the object
	 * named by the current tree and context text, or at the edited object's parent if either is
	 * empty or the lookup fails.
	 */
	private void browseButtonPressed()
	{
		if (canWrite)
		{
			ObjectEntry startObject = null;
			String [] browseClasses = {"Organizational Unit", 
				"Organization"};
			String szTree = 
				(String)LPTreeCB.getEditor().getItem();
			String szContext = 
				(String)LPContextCB.getEditor().getItem();
			// A leading dot is dropped before the lookup, so tree "MYTREE" and context
			// ".sales.acme" give the lookup name "MYTREE/sales.acme".
			if (szContext.startsWith("."))
			{
				szContext = szContext.substring(1);
			}
	
			// Both tree and context must be non-empty; with only one of them typed the browser
			// starts at the parent instead.
			if ((szTree.length() > 0) && (szContext.length() > 0))
			{
				try
				{
					startObject = ndsNamespace.getObjectEntry(
						new String(szTree.toUpperCase() + "/" + szContext));
				}
				catch (SPIException spiex)
				{
					startObject = super.nsObj.getObjectEntry().getParent();
				}
			}
			else
			{
				startObject = super.nsObj.getObjectEntry().getParent() ;
			}
	
			// The selection is read right after show returns, and only the first selected entry is
			// used.
			ObjectEntrySelector oeb = new ObjectEntrySelector(super.parentFrame, startObject, "", browseClasses);
			oeb.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
			oeb.show();
	
			// call the fixFocus() call stack thing after returning
			// from browse.
			fixFocus();
	
			// Is anything selected?
			ObjectEntry [] items  = oeb.getSelectedObjectEntries();
	
			// A null array, an empty array or a null first element all leave the combo box and
			// ouOE unchanged.
			if (items != null)
			{
				if (items.length >= 1)
				{
					if (items[0] != null)
					{
						ObjectEntry theObjectEntry = items[0];
						// The unrooted name of the chosen object is what goes into the context
						// combo and, later, into the saved "Context" value.
						String fullPath = ndsNamespace.getUnrootedName(theObjectEntry);
	
						// Check to make sure that there is not already an item just like 
						// this selected item.  If there is, just do nothing.
						LPContextCB.setSelectedItem(fullPath);
						if (!((String)LPContextCB.getSelectedItem()).equals(fullPath))
						{
							LPContextCB.addItem(fullPath);
						}
	
						ouOE = theObjectEntry;
					}
				}
			}
		}
	}
	
	/**
	 * Lets the user pick a print object; the chosen unrooted name goes into the path editor text
	 * only, and the port entry changes only when the capture button is pressed.
	 */
	private void capturePathButtonPressed()
	{
		if (canWrite)
		{
			ObjectEntry startObject = 
				super.nsObj.getObjectEntry().getParent();
			String [] browseClasses = {"NDPS Printer", 
				"Queue"};
			ObjectEntrySelector oeb = new ObjectEntrySelector(super.parentFrame, startObject, "", browseClasses);
			oeb.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
			oeb.show();
	
			// call the fixFocus() call stack thing after returning
			// from browse.
			fixFocus();
	
			// Is anything selected?
			ObjectEntry [] items  = oeb.getSelectedObjectEntries();
	
			if (items != null)
			{
				if (items.length >= 1)
				{
					if (items[0] != null)
					{
						ObjectEntry theObjectEntry = items[0];
						String fullPath = ndsNamespace.getUnrootedName(theObjectEntry);
	
						// Sets only the editor text without adding a list item; the list grows
						// when LPCaptureCaptureB is pressed with this path.
						LPCapturePathCB.getEditor().setItem(fullPath);

						ouOE = theObjectEntry;
					}
				}
			}
		}
	}
	
	/**
	 * Keeps the NDS and NT username fields in step while one of them is empty, copying text from
	 * the field being edited; on the 95 flavour it only recomputes enabled states.
	 */
	public void caretUpdate(CaretEvent e)
	{
		if (!b95Snapin)
		{
			if (e.getSource() == LPNDSUsernameTF)
			{
				// Copies only while the NT field is empty or still holds a previous copy; typing
				// "jo" into an empty NT pairing gives NT "jo", and later typing "e" gives "joe"
				// because the flag is still set.
				if ((LPNTUsernameTF.getText().length() == 0) || (bNTUserEmpty))
				{
					LPNTUsernameTF.setText(LPNDSUsernameTF.getText());
					// The flag is set after setText, so it holds even if setText itself raises a
					// caret event on the NT field that clears it.
					bNTUserEmpty = true;
				}
			}
			else
			{
				// A caret event from any other field, including the NT field itself, ends the
				// NDS-to-NT copying until the NT field is empty again.
				bNTUserEmpty = false;
			}
	
			// The NT field must also be enabled, so a caret event from a disabled NT field does
			// not overwrite the NDS name.
			if ((e.getSource() == LPNTUsernameTF) &&
				LPNTUsernameTF.isEnabled())
			{
				if ((LPNDSUsernameTF.getText().length() == 0) || (bNDSUserEmpty))
				{
					LPNDSUsernameTF.setText(LPNTUsernameTF.getText());
					bNDSUserEmpty = true;
				}
			}
			else
			{
				// Any caret event not from the enabled NT field clears this flag, so NT-to-NDS
				// copying stops once the NDS field is edited directly.
				bNDSUserEmpty = false;
			}
		}

		enableControls();
	}

	/**
	 * Looks up the current user's effective rights on the client-parameter attributes of the
	 * edited object and stores whether the first attribute is writable.
	 */
	protected void checkRights()
		throws SPIException
  	{
  		ObjectEntry oe = super.nsObj.getObjectEntry();
  		ObjectEntry currentUser = ndsNamespace.getAuthenticatedIdentity(oe);
  
		Rights[] rights = ndsNamespace.getPropertyEffectiveRights
  			(oe,currentUser,ClientConfig.CLIENT_PARAMETERS_ATTR);
  
		// Only the first rights entry is checked; a null entry gives false, and a failing lookup
		// throws SPIException before canWrite changes.
		canWrite = (rights[0] != null && rights[0].hasWriteRights());
  	}
  
	/**
	 * Recomputes every control's enabled state from canWrite and the current selections; all
	 * controls must already exist, so it may only run after layoutControls.
	 */
	public void enableControls()
	{
		LPLoginPanel.setEnabled(canWrite);
		LPSavePanel.setEnabled(canWrite);
		LPDefaultL.setEnabled(canWrite);
		if (b95Snapin)
		{
			// Distribution id 0 makes the default label bold when that parameter is distributed
			// and plain otherwise.
			setDistributionFont(LPDefaultL, 0);
		}
		else
		{
			setDistributionFont(LPDefaultL, 0);
		}
		LPSaveCkB.setEnabled(canWrite);
		LPRemoveConnectionsCkB.setEnabled(canWrite);

		enableControlsCredentialsTab();
		enableControlsAuthenticationTab();
		enableControlsScriptTab();
		enableControlsDialupTab();
		enableControlsMapDrivesTab();
		enableControlsCapturePortsTab();
	}

	/**
	 * Tree and context rows need both canWrite and LPNDSRB selected; the server row and connection
	 * checkbox need only canWrite.
	 */
	private void enableControlsAuthenticationTab()
	{
		LPAuthenticationPanel.setEnabled(canWrite);
		LPAuthMainPanel.setEnabled(canWrite);
		LPBinderyRB.setEnabled(canWrite);
		LPNDSRB.setEnabled(canWrite);
		LPTreeL.setEnabled(canWrite && LPNDSRB.isSelected());
		LPTreeCB.setEnabled(canWrite && LPNDSRB.isSelected());
		// Each combo is editable exactly when enabled, so a disabled combo cannot take typed text.
		LPTreeCB.setEditable(LPTreeCB.isEnabled());
		LPTreeB.setEnabled(canWrite && LPNDSRB.isSelected());
		LPContextL.setEnabled(canWrite && LPNDSRB.isSelected());
		LPContextCB.setEnabled(canWrite && LPNDSRB.isSelected());
		LPContextCB.setEditable(LPContextCB.isEnabled());
		LPContextB.setEnabled(canWrite && LPNDSRB.isSelected());
		LPServerL.setEnabled(canWrite);
		LPServerB.setEnabled(canWrite);
		LPServerCB.setEnabled(canWrite);
		LPServerCB.setEditable(LPServerCB.isEnabled());
		LPConnectionCkB.setEnabled(canWrite);
	}

	/**
	 * Port controls follow canWrite; the capture button also needs a non-empty path, and the
	 * disconnect button is further limited by the selected port's capture state.
	 */
	private void enableControlsCapturePortsTab()
	{
		LPCapturePanel.setEnabled(canWrite);
		LPCapturePortPanel.setEnabled(canWrite);
		LPCaptureTextTA.setEnabled(canWrite);
		LPCapturePortL.setEnabled(canWrite);
		LPCapturePortCB.setEnabled(canWrite);
		LPCapturePathL.setEnabled(canWrite);
		LPCapturePathCB.setEnabled(canWrite);
		LPCapturePathCB.setEditable(LPCapturePathCB.isEnabled());
		LPCapturePathB.setEnabled(canWrite);
		LPCaptureUserL.setEnabled(canWrite);
		LPCaptureUserTF.setEnabled(canWrite);
		LPCaptureUserTF.setOpaque(LPCaptureUserTF.isEnabled());
		// An empty path editor disables capture, which is why the capture branch of
		// actionPerformed rarely sees an empty path.
		LPCaptureCaptureB.setEnabled(canWrite 
			&& ((String)LPCapturePathCB.getEditor().getItem()).length() > 0);
		LPCaptureDisconnectB.setEnabled(canWrite);
		// For a selected index above 0, disconnect is enabled only when that port holds a captured
		// path; at index 0 it follows canWrite alone.
		if (LPCaptureDisconnectB.isEnabled() && LPCapturePortCB.getSelectedIndex() > 0)
		{
			LPCaptureDisconnectB.setEnabled(
				capturedPorts[LPCapturePortCB.getSelectedIndex()].isCaptured());
		}
	}

	/**
	 * Credential fields follow canWrite only; the NT rows are touched only when they were built.
	 */
	private void enableControlsCredentialsTab()
	{
		LPCredentialsPanel.setEnabled(canWrite);
		LPNDSUsernameL.setEnabled(canWrite);
		LPNDSUsernameTF.setEnabled(canWrite);
		// Opacity follows enabled state so a disabled field shows the panel background.
		LPNDSUsernameTF.setOpaque(LPNDSUsernameTF.isEnabled());
		if (!b95Snapin)
		{
			LPNTUsernameL.setEnabled(canWrite);
			LPNTUsernameTF.setEnabled(canWrite);
			LPNTUsernameTF.setOpaque(LPNTUsernameTF.isEnabled());
			LPNTFromL.setEnabled(canWrite);
			LPNTFromCB.setEnabled(canWrite);
			LPNTFromCB.setEditable(LPNTFromCB.isEnabled());
		}
	}

	/**
	 * Dial-up controls are layered: enable gates the login checkbox, and phonebook and source need
	 * both boxes checked.
	 */
	private void enableControlsDialupTab()
	{
		LPDialPanel.setEnabled(canWrite);
		LPDialMainPanel.setEnabled(canWrite);
		LPDialEnableCkB.setEnabled(canWrite);
		// With canWrite true, enable checked and login unchecked, the login checkbox and number
		// label are enabled while the phonebook and source rows stay disabled.
		LPDialLoginCkB.setEnabled(canWrite && LPDialEnableCkB.isSelected());
		LPDialPhonebookL.setEnabled(canWrite
			&& LPDialEnableCkB.isSelected()
			&& LPDialLoginCkB.isSelected());
		LPDialPhonebookTF.setEnabled(canWrite
			&& LPDialEnableCkB.isSelected()
			&& LPDialLoginCkB.isSelected());
		LPDialPhonebookTF.setOpaque(LPDialPhonebookTF.isEnabled());
		LPDialNumberL.setEnabled(canWrite && LPDialEnableCkB.isSelected());
		LPDialFromL.setEnabled(canWrite
			&& LPDialEnableCkB.isSelected()
			&& LPDialLoginCkB.isSelected());
		LPDialFromCB.setEnabled(canWrite
			&& LPDialEnableCkB.isSelected()
			&& LPDialLoginCkB.isSelected());
	}

	/**
	 * Map controls follow canWrite; the search-position buttons also need LPMapSearchCkB, and the
	 * map and disconnect buttons have extra conditions below.
	 */
	private void enableControlsMapDrivesTab()
	{
		LPMapPanel.setEnabled(canWrite);
		LPMapDrivePanel.setEnabled(canWrite);
		LPMapTextTA.setEnabled(canWrite);
		LPMapLetterL.setEnabled(canWrite);
		LPMapLetterCB.setEnabled(canWrite);
		LPMapPathL.setEnabled(canWrite);
		LPMapPathCB.setEnabled(canWrite);
		LPMapPathCB.setEditable(LPMapPathCB.isEnabled());
		LPMapPathB.setEnabled(canWrite);
		LPMapUserL.setEnabled(canWrite);
		LPMapUserTF.setEnabled(canWrite);
		LPMapUserTF.setOpaque(LPMapUserTF.isEnabled());
		LPMapTopFolderCkB.setEnabled(canWrite);
		LPMapSearchCkB.setEnabled(canWrite);
		// The beginning and end choice is editable only while search mapping is checked, though
		// the selection itself is kept.
		LPMapSearchBegRB.setEnabled(canWrite && LPMapSearchCkB.isSelected());
		LPMapSearchEndRB.setEnabled(canWrite && LPMapSearchCkB.isSelected());
		// Mapping needs a non-empty path in the editor text.
		LPMapMapB.setEnabled(canWrite
			&& ((String)LPMapPathCB.getEditor().getItem()).length() > 0);
		LPMapDisconnectB.setEnabled(canWrite);
		// For a selected index above 0, disconnect is enabled only when that drive holds a path;
		// at index 0 it follows canWrite alone.
		if (LPMapDisconnectB.isEnabled() && LPMapLetterCB.getSelectedIndex() > 0)
		{
			LPMapDisconnectB.setEnabled(
				mappedDrives[LPMapLetterCB.getSelectedIndex()].isMapped());
		}
	}

	/**
	 * Everything on the script tab except its master checkbox needs LPScriptEnableCkB, and the
	 * close-results box also needs the display-results box.
	 */
	private void enableControlsScriptTab()
	{
		LPScriptPanel.setEnabled(canWrite);
		LPScriptMainPanel.setEnabled(canWrite);
		LPScriptEnableCkB.setEnabled(canWrite);
		LPScriptRunCkB.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptDisplayCkB.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		// Unchecking display results disables close results but keeps its checked state, and
		// saveData still writes it.
		LPScriptCloseCkB.setEnabled(canWrite
			&& LPScriptEnableCkB.isSelected()
			&& LPScriptDisplayCkB.isSelected());
		LPScriptLoginL.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptLoginCB.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptLoginCB.setEditable(LPScriptLoginCB.isEnabled());
		LPScriptProfileL.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptProfileCB.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptProfileCB.setEditable(LPScriptProfileCB.isEnabled());
		LPScriptVar2L.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptVar2TF.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptVar2TF.setOpaque(LPScriptVar2TF.isEnabled());
		LPScriptVar3L.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptVar3TF.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptVar3TF.setOpaque(LPScriptVar3TF.isEnabled());
		LPScriptVar4L.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptVar4TF.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptVar4TF.setOpaque(LPScriptVar4TF.isEnabled());
		LPScriptVar5L.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptVar5TF.setEnabled(canWrite && LPScriptEnableCkB.isSelected());
		LPScriptVar5TF.setOpaque(LPScriptVar5TF.isEnabled());
	}

	/**
	 * Returns the same attribute list that checkRights tests for write access.
	 */
	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	/**
	 * When a different drive or port is selected, shows that entry's stored settings in the edit
	 * controls if it has a path, then recomputes enabled states.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == LPMapLetterCB)
		{
			int index = LPMapLetterCB.getSelectedIndex();
			// Only indexes above 0 with a stored path are copied in; an unmapped drive leaves the
			// previous path and options on screen, ready to map onto the new letter.
			if ((index > 0) && (mappedDrives[index].isMapped()))
			{
				LPMapPathCB.setSelectedItem(mappedDrives[index].getPath());
				LPMapUserTF.setText(mappedDrives[index].getUsername());
				LPMapTopFolderCkB.setSelected(mappedDrives[index].isRoot());
				LPMapSearchCkB.setSelected(mappedDrives[index].isSearch());
				// The stored search-at-end value picks which of the two grouped radio buttons is
				// selected.
				if (mappedDrives[index].isSearchAtEnd())
				{
					LPMapSearchEndRB.setSelected(true);
				}
				else
				{
					LPMapSearchBegRB.setSelected(true);
				}
			}
		}
		else if (e.getSource() == LPCapturePortCB)
		{
			int index = LPCapturePortCB.getSelectedIndex();
			// Same rule as for drives: only a captured port above index 0 refreshes the path and
			// username fields.
			if ((index > 0) && (capturedPorts[index].isCaptured()))
			{
				LPCapturePathCB.setSelectedItem(capturedPorts[index].getPath());
				LPCaptureUserTF.setText(capturedPorts[index].getUsername());
			}
		}

		enableControls();
	}

	public void keyPressed( KeyEvent e )
	{
	}
	/**
	 * Any key release in a registered control marks the page modified and recomputes enabled
	 * states, including keys that change nothing.
	 */
	public void keyReleased( KeyEvent e )
	{
		setModified();

		enableControls();
	}
	public void keyTyped( KeyEvent e )
	{
	}
	public boolean killActive()
	{
		return super.killActive();
	}
	/**
	 * Creates the save header and the tabbed pane, then builds each tab; the Setup calls also fill
	 * the registration vectors that addListeners walks later.
	 */
	protected void layoutControls()
	{
		this.setLayout( new BorderLayout(HGAP, VGAP) );

		// SAVE PANEL ***********************************************************************
		LPSavePanel = new JPanel(new GridLayout(0,1, HGAP, 2));
			popupEnabled.addElement(LPSavePanel);
	    LPLoginPanel = new JTabbedPane();
			popupEnabled.addElement(LPLoginPanel);
	    	// The empty border insets the tabbed pane by 40 on the sides and 32 at the bottom.
	    	LPLoginPanel.setBorder(new EmptyBorder(0, 40, 32, 40));

		LPDefaultL = new JLabel(ClientConfig.getString("LP_DEFAULT_LABEL"));
			popupEnabled.addElement(LPDefaultL);
		LPSavePanel.add(LPDefaultL);

		LPSaveCkB = new JCheckBox();
			checkBoxes.addElement(LPSaveCkB);
			Loc.setText(LPSaveCkB, ClientConfig.getString("LP_SAVE"));
			LPSavePanel.add(LPSaveCkB);

		LPRemoveConnectionsCkB = new JCheckBox();
			checkBoxes.addElement(LPRemoveConnectionsCkB);
			Loc.setText(LPRemoveConnectionsCkB, ClientConfig.getString("LP_CLEAR_CONNECTIONS"));
		LPSavePanel.add(LPRemoveConnectionsCkB);

		// LOGIN PROFILE ***********************************************************************

		LPLoginPanel.add(ClientConfig.getString("LP_CREDENTIALS_TAB"), 
			SetupLPCredentialsPanel());
		// Tabs are added in this order after credentials, so tab indices follow the order of these
		// calls.
		LPLoginPanel.add(ClientConfig.getString("LP_AUTHENTICATION_TAB"), 
			SetupLPAuthenticationPanel());
		LPLoginPanel.add(ClientConfig.getString("LP_SCRIPT_TAB"), 
			SetupLPScriptPanel());
		LPLoginPanel.add(ClientConfig.getString("LP_DIALUP_TAB"), 
			SetupLPDialPanel());
		LPLoginPanel.add(ClientConfig.getString("LP_MAP_DRIVE_TAB"), 
			SetupLPMapDrivePanel());
		LPLoginPanel.add(ClientConfig.getString("LP_CAPTURE_PORT_TAB"), 
			SetupLPCapturePortPanel());

		this.add(LPSavePanel, BorderLayout.NORTH);
		this.add(LPLoginPanel, BorderLayout.CENTER);
	}
	/**
	 * Lets the user pick a volume or directory and turns the choice into path text: a
	 * directory-tree object gives its unrooted name, a file-system object gives a UNC-style path.
	 */
	private void mapPathButtonPressed()
	{
		if (canWrite)
		{
			String [] browseClasses = {"Volume", 
				"Directory"};
			ObjectEntry startObject = null;
			startObject = super.nsObj.getObjectEntry().getParent();
			ObjectEntrySelector oeb = new ObjectEntrySelector(super.parentFrame, startObject, "", browseClasses);
			oeb.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
			// Sets the selector's federation mode with the value 1, as passed by this call.
			oeb.setFederationMode(1);
			oeb.show();
	
			// call the fixFocus() call stack thing after returning
			// from browse.
			fixFocus();
	
			// Is anything selected?
			ObjectEntry [] items  = oeb.getSelectedObjectEntries();
	
			if (items != null)
			{
				if (items.length >= 1)
				{
					if (items[0] != null)
					{
						String fullPath = null;
						ObjectEntry theObjectEntry = items[0];
						NamespaceSnapin nssnap = 
    						(theObjectEntry.getObjectType()).getNamespace();
						// The namespace of the chosen entry decides the path format; an entry from
						// any other namespace leaves fullPath null.
						if (nssnap instanceof NDSNamespace)
						{
							fullPath = ndsNamespace.getUnrootedName(theObjectEntry);
						}
						else if (nssnap instanceof FSNamespace)
						{
							// Looks up the volume object's directory name through the file-system
							// namespace's federation entry before the volume details are read.
							String volumeName = 
								fsNamespace.getFSDSName(ndsNamespace.getUnrootedName(fsNamespace.getFederationObjectEntry()));
									
							try 
							{
								ObjectEntry volumeObject = ndsNamespace.getObjectEntry(volumeName);
								NSObject nsoVolume = ndsNamespace.getDetails(volumeObject);
								// The volume's "Host Resource Name" replaces its directory name,
								// and "Host Server" names the server object whose "CN" supplies
								// the server part of the path.
								AttributeWrapper awVolume = new AttributeWrapper(nsoVolume, "Host Resource Name", null);
								volumeName = awVolume.getStringValue();
		
								AttributeWrapper awServerHost = new AttributeWrapper(nsoVolume, "Host Server", null);
								String serverName = awServerHost.getStringValue();
	
								ObjectEntry serverObject = ndsNamespace.getObjectEntry(serverName);
								NSObject nsoServer = ndsNamespace.getDetails(serverObject);
								AttributeWrapper awServer = new AttributeWrapper(nsoServer, "CN", null);
								serverName = awServer.getStringValue();
	
								// Build the UNC path: \\server\volume\path
								String pathName = fsNamespace.getFullDirectoryPath(theObjectEntry);
								// With server part S, volume part V and directory path P, the
								// result is two backslashes, then S, a backslash, V, a backslash
								// and P.
								fullPath = "\\\\"+serverName+"\\"+volumeName+"\\"+pathName;
							}
							catch (SPIException spiex)
							{
								// On a failed lookup only a message is printed and fullPath stays
								// null, so the editor is set to null below.
								System.out.print("ObjectEntry failed");
							}
						}

						// Only the editor text is set; the path is added to the list when the map
						// button is pressed.
						LPMapPathCB.getEditor().setItem(fullPath);

						ouOE = theObjectEntry;
					}
				}
			}
		}
	}
	
	public void mouseClicked(MouseEvent e)
	{
	}
	public void mouseEntered(MouseEvent e)
	{
	}
	public void mouseExited(MouseEvent e)
	{
	}
	public void mousePressed(MouseEvent e)
	{
	}
	/**
	 * On a popup trigger from an enabled component, asks the active parameter object to show its
	 * distribution menu at the mouse position, using parameter id 0.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			JComponent invoker = (JComponent)e.getSource();
			if (invoker.isEnabled())
			{
				if (b95Snapin)
				{
					param95.setPopupMenuDistOps(
						0, invoker, e.getX(), e.getY(), this);
				}
				else
				{
					paramNT.setPopupMenuDistOps(
						0, invoker, e.getX(), e.getY(), this);
				}
			}
		}
	}
	/**
	 * Loads the stored profile pairs into the controls and the drive and port arrays, then
	 * attaches listeners and recomputes enabled states; the finally block runs these even when
	 * loading throws.
	 */
	protected void readData()
	{
		// Set before any control changes so events raised during the load are not treated as user
		// edits.
		readingData = true;
		try
		{
			Vector vData = new Vector();

			if (b95Snapin)
			{
				vData = (Vector)(param95.getParamObjectValue(0));
			}
			else
			{
				vData = (Vector)(paramNT.getParamObjectValue(0));
			}

			// An empty list, or a first pair with an empty value, skips the load and leaves every
			// control at its build-time default.
			if ((vData.size() > 0) && (!((String[])vData.elementAt(0))[1].equals("")))
			{
				// A stored profile without a "Script" tab has scripts disabled; see below.
				LPScriptEnableCkB.setSelected(false);
				boolean boolValue;
				for (int i=0; i<vData.size(); i++)
				{
					String szKeyName = ((String [])vData.elementAt(i))[0];
					String szKeyValue = ((String [])vData.elementAt(i))[1];
					boolValue = false;
					// Booleans are true for "1" or "true" in any case; saveData writes "true" or
					// "false", so both forms load.
					if (szKeyValue.equals("1") || szKeyValue.equalsIgnoreCase("true"))
					{
						boolValue = true;
					}
					
					// Keys are matched by suffix in this order and the first match wins, so a
					// general suffix placed earlier would hide a longer key that ends the same
					// way.
					if (szKeyName.endsWith("Remove User Connections"))
					{
						LPRemoveConnectionsCkB.setSelected(boolValue);
					} 
					else if (szKeyName.endsWith("Save On Exit"))
					{
						LPSaveCkB.setSelected(boolValue);
					}
					else if (szKeyName.endsWith("Default\\Username"))
					{
						// Matches the login-service username key, whose path ends in the profile
						// name followed by "Username"; drive and port username keys end with their
						// own prefix and fall through to the loops below.
						LPNDSUsernameTF.setText(szKeyValue);
					}
					else if (szKeyName.endsWith("DefaultDomainName"))
					{
						// Combo values are added as list items, not selected, so the loaded text
						// shows only if the combo box selects it.
						LPNTFromCB.addItem(szKeyValue);
					}
					else if (szKeyName.endsWith("DefaultUserName"))
					{
						LPNTUsernameTF.setText(szKeyValue);
					}
					else if (szKeyName.endsWith("Tab") 
						&& szKeyValue.equals("Bindery"))
					{
						// A "Tab" key whose value is "Bindery" selects LPBinderyRB; a value of
						// "NDS" matches nothing and leaves LPNDSRB selected.
						LPBinderyRB.setSelected(true);
					} 
					else if (szKeyName.endsWith("Clear Connections"))
					{
						LPConnectionCkB.setSelected(boolValue);
					} 
					else if (szKeyName.endsWith("Context"))
					{
						// Matches any key ending in "Context", such as the one saveData writes
						// under the first login tab.
						LPContextCB.addItem(szKeyValue);
					}
					else if (szKeyName.endsWith("Server"))
					{
						LPServerCB.addItem(szKeyValue);
					}
					else if (szKeyName.endsWith("Tree"))
					{
						LPTreeCB.addItem(szKeyValue);				
					} 
					else if (szKeyName.endsWith("Tab") 
						&& szKeyValue.equals("Script"))
					{
						// The script checkbox is set only when a "Tab" key carries the value
						// "Script". saveData writes that tab only when scripts are enabled.
						LPScriptEnableCkB.setSelected(true);
					}
					else if (szKeyName.endsWith("Close Results"))
					{
						LPScriptCloseCkB.setSelected(boolValue);
					}
					else if (szKeyName.endsWith("Display Results"))
					{
						LPScriptDisplayCkB.setSelected(boolValue);
					}
					else if (szKeyName.endsWith("Login Script"))
					{
						LPScriptRunCkB.setSelected(boolValue);
					}
					else if (szKeyName.endsWith("Profile Script"))
					{
						LPScriptProfileCB.addItem(szKeyValue);
						LPScriptProfileCB.setSelectedItem(szKeyValue);
					}
					else if (szKeyName.endsWith("Script File"))
					{
						LPScriptLoginCB.addItem(szKeyValue);
						LPScriptLoginCB.setSelectedItem(szKeyValue);
					}
					else if (szKeyName.endsWith("Variable2"))
					{
						LPScriptVar2TF.setText(szKeyValue);
					}
					else if (szKeyName.endsWith("Variable3"))
					{
						LPScriptVar3TF.setText(szKeyValue);
					}
					else if (szKeyName.endsWith("Variable4"))
					{
						LPScriptVar4TF.setText(szKeyValue);
					}
					else if (szKeyName.endsWith("Variable5"))
					{
						LPScriptVar5TF.setText(szKeyValue);
					} 
					else if (szKeyName.endsWith("Tab") && szKeyValue.equals("Dialup"))
					{
						LPDialEnableCkB.setSelected(true);
					}
					else if (szKeyName.endsWith("Dialup Entry"))
					{
						LPDialPhonebookTF.setText(szKeyValue);
					}
					else if (szKeyName.endsWith("Dialup Form"))
					{
						// Adds the stored source choice as an extra list item even when it equals
						// one of the two fixed items.
						LPDialFromCB.addItem(szKeyValue);
					}
					else if (szKeyName.endsWith("Enable RAS"))
					{
						LPDialLoginCkB.setSelected(boolValue);
					}
					else
					{
						// Keys matching none of the fixed suffixes are tried against each port and
						// drive prefix; any key still unmatched, such as the "Credentials" tab
						// entry, is ignored.
						boolean found = false;
						int j;

						// Ports are tried before drives, and both loops end as soon as found is
						// set.
						for (j=0; j<9 && !found; j++)
						{
							if (szKeyName.endsWith(ClientConfig.PORTS[j]+"\\RemotePath"))
							{
								capturedPorts[j].setPath(szKeyValue);
								LPCapturePathCB.addItem(szKeyValue);
								found = true;
							}
							else if (szKeyName.endsWith(ClientConfig.PORTS[j]+"\\Username"))
							{
								capturedPorts[j].setUsername(szKeyValue);
								found = true;
							}
						}

						for (j=0; j<26 && !found; j++)
						{
							// The drive key prefix is the first character of the drive name plus a
							// backslash, matching the prefix saveData builds.
							String letter = (new String(ClientConfig.DRIVES[j])).charAt(0) + "\\";
							if (szKeyName.endsWith(letter+"RemotePath"))
							{
								mappedDrives[j].setPath(szKeyValue);
								LPMapPathCB.addItem(szKeyValue);
								found = true;
							}
							else if (szKeyName.endsWith(letter+"Username"))
							{
								mappedDrives[j].setUsername(szKeyValue);
								found = true;
							}
							else if (szKeyName.endsWith(letter+"DriveType"))
							{
								// A value that is not a number throws here; the catch below ends
								// the load, leaving later pairs unread while the finally block
								// still attaches listeners.
								int type = (new Integer(szKeyValue)).intValue();
								switch (type)
								{
									case 0: // Not Searched and Root Mapped
										// Type codes mirror saveData: 0 is root only, 4 and 5 are
										// root plus search at end or beginning, 6 and 7 are search
										// only, and 2 or any other value leaves both flags off;
										// isSearchAtEnd(boolean) also turns search on.
										mappedDrives[j].isRoot(true);
										break;
									case 4: // Searched and root Mapped and inserted at end
										mappedDrives[j].isSearchAtEnd(true);
										mappedDrives[j].isRoot(true);
										break;
									case 5: // Searched and root Mapped and inserted at begin
										mappedDrives[j].isSearchAtEnd(false);
										mappedDrives[j].isRoot(true);
										break;
									case 6: // Searched and not root Mapped and inserted at end
										mappedDrives[j].isSearchAtEnd(true);
										break;
									case 7: // Searched and not root Mapped and inserted at begin
										mappedDrives[j].isSearchAtEnd(false);
										break;
									case 2: // Not Searched and not Root Mapped
									default:
										break;
								}
								found = true;
							}
						}
					}
				}

				// After the loop the default drive's stored settings fill the edit controls,
				// matching the letter selected when the tab was built.
				if (mappedDrives[DEFAULT_DRIVE].isMapped())
				{
					LPMapPathCB.setSelectedItem(mappedDrives[DEFAULT_DRIVE].getPath());
					LPMapUserTF.setText(mappedDrives[DEFAULT_DRIVE].getUsername());
					LPMapTopFolderCkB.setSelected(mappedDrives[DEFAULT_DRIVE].isRoot());
					LPMapSearchCkB.setSelected(mappedDrives[DEFAULT_DRIVE].isSearch());
					(mappedDrives[DEFAULT_DRIVE].isSearchAtEnd() ? LPMapSearchEndRB : LPMapSearchBegRB).setSelected(true);
				}
				else
				{
					// Index -1 clears the path selection when the default drive has no mapping.
					LPMapPathCB.setSelectedIndex(-1);
				}

				// Port 0 is shown after loading, matching DEFAULT_PORT.
				if (capturedPorts[0].isCaptured())
				{
					LPCapturePathCB.setSelectedItem(capturedPorts[0].getPath());
					LPCaptureUserTF.setText(capturedPorts[0].getUsername());
				}
				else
				{
					LPCapturePathCB.setSelectedIndex(-1);
				}
			}
		} catch (Exception e)
		{
			// Any failure during loading is only printed; the page still opens with whatever was
			// loaded so far.
			e.printStackTrace(System.out);
		}
		finally 
		{
			addListeners();
		    enableControls();
		    readingData = false;
		}
	}

	/**
	 * Undoes addListeners control by control; shutdownSnapin calls it before the base shutdown.
	 */
	private void removeListeners()
	{
		for (int i=0; i<textFields.size(); i++)
		{
			((JTextField)textFields.elementAt(i)).removeKeyListener(this);
			((JTextField)textFields.elementAt(i)).removeActionListener(this);
			((JTextField)textFields.elementAt(i)).removeCaretListener(this);
			((JTextField)textFields.elementAt(i)).removeMouseListener(this);
		}
		for (int i=0; i<checkBoxes.size(); i++)
		{
			((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).removeMouseListener(this);
		}
		for (int i=0; i<radioButtons.size(); i++)
		{
			((JRadioButton)radioButtons.elementAt(i)).removeKeyListener(this);
			((JRadioButton)radioButtons.elementAt(i)).removeActionListener(this);
			((JRadioButton)radioButtons.elementAt(i)).removeMouseListener(this);
		}
		for (int i=0; i<comboBoxes.size(); i++)
		{
			((JComboBox)comboBoxes.elementAt(i)).getEditor().getEditorComponent().removeKeyListener(this);
			((JComboBox)comboBoxes.elementAt(i)).removeActionListener(this);
			((JComboBox)comboBoxes.elementAt(i)).removeItemListener(this);
			((JComboBox)comboBoxes.elementAt(i)).removeMouseListener(this);
		}
		for (int i=0; i<buttons.size(); i++)
		{
			((JButton)buttons.elementAt(i)).removeKeyListener(this);
			((JButton)buttons.elementAt(i)).removeActionListener(this);
			((JButton)buttons.elementAt(i)).removeMouseListener(this);
		}
		for (int i=0; i<popupEnabled.size(); i++)
		{
			((JComponent)popupEnabled.elementAt(i)).removeMouseListener(this);
		}
	}

	/**
	 * Rebuilds the complete pair list from the controls and arrays and hands it to the active
	 * parameter object; without write rights nothing is stored, and true is returned either way.
	 */
	public boolean saveData()
	{
		if (canWrite)
		{
			// A new list is built on every save, so any stored key not written below is lost, for
			// example an unmapped drive.
			Vector vData = new Vector();

			String REG_SZ = "ClientConfig\\REG_SZ\\";
			String REG_DWORD = "ClientConfig\\REG_DWORD\\";

			// Three fixed entries are written first on every save, naming a single profile called
			// Default.
			vData.addElement(new String[] {REG_SZ+"Profile List\\00", "Default"});
			vData.addElement(new String[] {REG_SZ+"Profiles\\Default\\Instances\\{06B060EC-4EE4-11D1-9E55-00A0C925E994}", "Default"});
			vData.addElement(new String[] {REG_SZ+"Profiles\\Default\\Instances\\{1E6CEEA1-FB73-11CF-BD76-00001B27DA23}", "Default"});

			String ConnectionService = "Services\\{06B060EC-4EE4-11D1-9E55-00A0C925E994}\\Default\\";
			// Booleans are written as "true" or "false" text even under the REG_DWORD prefix.
			vData.addElement(new String[] {REG_DWORD+ConnectionService+"Remove User Connections", 
				new String(String.valueOf(LPRemoveConnectionsCkB.isSelected()))});

			String CSCapture = ConnectionService+"Capture\\";
			// Only captured ports are written, each as a provider-name entry whose value depends
			// on b95Snapin, plus path and username.
			for (int i=0; i<9; i++)
			{
				if (capturedPorts[i].isCaptured())
				{
					String port = ClientConfig.PORTS[i]+"\\";
					if (b95Snapin)
					{
						vData.addElement(new String[] {REG_SZ+CSCapture+port+"ProviderName", "Novell_NetWare"});
					}
					else
					{
						vData.addElement(new String[] {REG_SZ+CSCapture+port+"ProviderName", "NetWare Services"});
					}
					vData.addElement(new String[] {REG_SZ+CSCapture+port+"RemotePath", capturedPorts[i].getPath()});
					vData.addElement(new String[] {REG_SZ+CSCapture+port+"Username", capturedPorts[i].getUsername()});
				}
			}

			String CSMap = ConnectionService+"Map\\";
			for (int i=0; i<26; i++)
			{
				if (mappedDrives[i].isMapped())
				{
					// The drive prefix written here, first character plus backslash, is the one
					// readData matches.
					String letter = (new String(ClientConfig.DRIVES[i])).charAt(0) + "\\";
					if (b95Snapin)
					{
						vData.addElement(new String[] {REG_SZ+CSMap+letter+"ProviderName", "Novell_NetWare"});
					}
					else
					{
						vData.addElement(new String[] {REG_SZ+CSMap+letter+"ProviderName", "NetWare Services"});
					}
					vData.addElement(new String[] {REG_SZ+CSMap+letter+"RemotePath", mappedDrives[i].getPath()});
					vData.addElement(new String[] {REG_SZ+CSMap+letter+"Username", mappedDrives[i].getUsername()});
					// Starts at "2" for neither root nor search; with root on, search on and
					// search at beginning the code is "5", and with search only at end it is "6".
					String type = "2";
					if (mappedDrives[i].isRoot() && !mappedDrives[i].isSearch())
					{ // Not Searched and Root Mapped
						type = "0";
					}
					else if (mappedDrives[i].isRoot() && mappedDrives[i].isSearch() && !mappedDrives[i].isSearchAtEnd())
					{ // Searched and root Mapped and inserted at beginning
						type = "5";
					}
					else if (mappedDrives[i].isRoot() && mappedDrives[i].isSearch() && mappedDrives[i].isSearchAtEnd())
					{ // Searched and root Mapped and inserted at end
						type = "4";
					}
					else if (!mappedDrives[i].isRoot() && mappedDrives[i].isSearch() && mappedDrives[i].isSearchAtEnd())
					{ // Searched and not root Mapped and inserted at end
						type = "6";
					}
					else if (!mappedDrives[i].isRoot() && mappedDrives[i].isSearch() && !mappedDrives[i].isSearchAtEnd())
					{ // Searched and not root Mapped and inserted at beginning
						type = "7";
					}
					vData.addElement(new String[] {REG_DWORD+CSMap+letter+"DriveType", type});
				}
			}

			String LoginService = "Services\\{1E6CEEA1-FB73-11CF-BD76-00001B27DA23}\\Default\\";
			// The login service always gets the credentials tab, the save-on-exit flag and the
			// username from LPNDSUsernameTF.
			vData.addElement(new String[] {REG_SZ+LoginService+"Tab", "Credentials"});
			vData.addElement(new String[] {REG_DWORD+LoginService+"Save On Exit", 
				new String(String.valueOf(LPSaveCkB.isSelected()))});
			vData.addElement(new String[] {REG_SZ+LoginService+"Username", LPNDSUsernameTF.getText()});

			// Tab1 always holds authentication: the clear-connections flag plus either "NDS" with
			// optional context and tree, or "Bindery".
			String LSNextTab = LoginService+"Tab1\\";
			vData.addElement(new String[] {REG_DWORD+LSNextTab+"Clear Connections", 
				new String(String.valueOf(LPConnectionCkB.isSelected()))});

			if (LPNDSRB.isSelected())
			{
				vData.addElement(new String[] {REG_SZ+LSNextTab+"Tab", "NDS"});
				if (((String)LPContextCB.getEditor().getItem()).length() > 0)
				{
					vData.addElement(
						new String[] {REG_SZ+LSNextTab+"Context", (String)LPContextCB.getEditor().getItem()});
				}

				if (((String)LPTreeCB.getEditor().getItem()).length() > 0)
				{
					vData.addElement(
						new String[] {REG_SZ+LSNextTab+"Tree", (String)LPTreeCB.getEditor().getItem()});		
				}
			}
			else
			{
				vData.addElement(new String[] {REG_SZ+LSNextTab+"Tab", "Bindery"});
			}

			if (((String)LPServerCB.getEditor().getItem()).length() > 0)
			{
				vData.addElement(
					new String[] {REG_SZ+LSNextTab+"Server", (String)LPServerCB.getEditor().getItem()});		
			}

			// Tab2 holds the script settings only when scripts are enabled, and the next free slot
			// moves on to Tab3; otherwise Tab2 stays free for the next section.
			LSNextTab = LoginService+"Tab2\\";
			if (LPScriptEnableCkB.isSelected())
			{
				vData.addElement(new String[] {REG_SZ+LSNextTab+"Tab", "Script"});
				vData.addElement(new String[] {REG_DWORD+LSNextTab+"Close Results", 
					new String(String.valueOf(LPScriptCloseCkB.isSelected()))});
				vData.addElement(new String[] {REG_DWORD+LSNextTab+"Display Results", 
					new String(String.valueOf(LPScriptDisplayCkB.isSelected()))});
				vData.addElement(new String[] {REG_DWORD+LSNextTab+"Login Script", 
					new String(String.valueOf(LPScriptRunCkB.isSelected()))});
	
				if (((String)LPScriptProfileCB.getEditor().getItem()).length() > 0)
				{
					vData.addElement(
						new String[] {REG_SZ+LSNextTab+"Profile Script", (String)LPScriptProfileCB.getEditor().getItem()});		
				}
				if (((String)LPScriptLoginCB.getEditor().getItem()).length() > 0)
				{
					vData.addElement(
						new String[] {REG_SZ+LSNextTab+"Script File", (String)LPScriptLoginCB.getEditor().getItem()});		
				}
				if (LPScriptVar2TF.getText().length() > 0)
				{
					vData.addElement(new String[] {REG_SZ+LSNextTab+"Variable2", LPScriptVar2TF.getText()});
				}
				if (LPScriptVar3TF.getText().length() > 0)
				{
					vData.addElement(new String[] {REG_SZ+LSNextTab+"Variable3", LPScriptVar3TF.getText()});
				}
				if (LPScriptVar4TF.getText().length() > 0)
				{
					vData.addElement(new String[] {REG_SZ+LSNextTab+"Variable4", LPScriptVar4TF.getText()});
				}
				if (LPScriptVar5TF.getText().length() > 0)
				{
					vData.addElement(new String[] {REG_SZ+LSNextTab+"Variable5", LPScriptVar5TF.getText()});
				}
				// Empty script fields are omitted, so readData leaves those controls unchanged for
				// them.
				LSNextTab = LoginService+"Tab3\\";
			}

			// The NT flavour writes its credentials tab at the next free slot: Tab3 when scripts
			// are enabled, Tab2 otherwise.
			if (!b95Snapin)
			{ // not 95 *************************************************************************
				vData.addElement( new String[] {REG_SZ+LSNextTab+"Tab", "NT Credentials"});
				if (((String)LPNTFromCB.getEditor().getItem()).length() > 0)
				{
					vData.addElement(
						new String[] {REG_SZ+LSNextTab+"DefaultDomainName", (String)LPNTFromCB.getEditor().getItem()});
				}
				if (LPNTUsernameTF.getText().length() > 0)
				{
					vData.addElement(new String[] {REG_SZ+LSNextTab+"DefaultUserName", 
						LPNTUsernameTF.getText()});
				}

				// The slot after NT credentials goes to dial-up: Tab4 with scripts on, Tab3 with
				// them off.
				if (LPScriptEnableCkB.isSelected())
				{
					LSNextTab = LoginService+"Tab4\\";
				}
				else
				{
					LSNextTab = LoginService+"Tab3\\";
				}
			}

			// For the 95 flavour dial-up uses Tab3 with scripts on or Tab2 with them off; no
			// dial-up tab is written when LPDialEnableCkB is unchecked.
			if (LPDialEnableCkB.isSelected())
			{
				vData.addElement(new String[] {REG_SZ+LSNextTab+"Tab", "Dialup"});

				if (LPDialPhonebookTF.getText().length() > 0)
				{
					vData.addElement(new String[] {REG_SZ+LSNextTab+"Dialup Entry", LPDialPhonebookTF.getText()});
				}
				if (((String)LPDialFromCB.getEditor().getItem()).length() > 0)
				{
					vData.addElement(
						new String[] {REG_SZ+LSNextTab+"Dialup Form", (String)LPDialFromCB.getEditor().getItem()});
				}
				vData.addElement(new String[] {REG_DWORD+LSNextTab+"Enable RAS", 
					new String(String.valueOf(LPDialLoginCkB.isSelected()))});
			}

			// The whole list is stored as parameter 0, the same slot readData reads.
			if (b95Snapin)
			{
				param95.setParamValue(0, vData);
			}
			else
			{
				paramNT.setParamValue(0, vData);
			}
		}
		return true;
	}

	/**
	 * Same start-object logic as browseButtonPressed, but selects a server object and puts its
	 * unrooted name into LPServerCB.
	 */
	private void serverButtonPressed()
	{
		if (canWrite)
		{
			ObjectEntry startObject = null;
			String [] browseClasses = {"NCP Server", 
				"Server"};
			String szTree = 
				(String)LPTreeCB.getEditor().getItem();
			String szContext = 
				(String)LPContextCB.getEditor().getItem();
			if (szContext.startsWith("."))
			{
				szContext = szContext.substring(1);
			}
	
			if ((szTree.length() > 0) && (szContext.length() > 0))
			{
				try
				{
					startObject = ndsNamespace.getObjectEntry(
						new String(szTree.toUpperCase() + "/" + szContext));
				}
				catch (SPIException spiex)
				{
					startObject = super.nsObj.getObjectEntry().getParent();
				}
			}
			else
			{
				startObject = super.nsObj.getObjectEntry().getParent() ;
			}
	
			ObjectEntrySelector oeb = new ObjectEntrySelector(super.parentFrame, startObject, "", browseClasses);
			oeb.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
			oeb.show();
	
			// call the fixFocus() call stack thing after returning
			// from browse.
			fixFocus();
	
			// Is anything selected?
			ObjectEntry [] items  = oeb.getSelectedObjectEntries();
	
			if (items != null)
			{
				if (items.length >= 1)
				{
					if (items[0] != null)
					{
						ObjectEntry theObjectEntry = items[0];
						String fullPath = ndsNamespace.getUnrootedName(theObjectEntry);
	
						// Check to make sure that there is not already an item just like 
						// this selected item.  If there is, just do nothing.
						LPServerCB.setSelectedItem(fullPath);
						if (!((String)LPServerCB.getSelectedItem()).equals(fullPath))
						{
							LPServerCB.addItem(fullPath);
						}
	
						ouOE = theObjectEntry;
					}
				}
			}
		}
	}
	
	/**
	 * Bolds the text of the given component when the active parameter object reports parameter id
	 * as distributed, and sets it plain otherwise.
	 */
	private void setDistributionFont(JComponent title, int id)
	{
		if (title instanceof NTitledPanel)
		{
			// For an NTitledPanel the font of the titled border changes instead of the component
			// font, so the border must be a TitledBorder.
			TitledBorder titleBorder = (TitledBorder)(title.getBorder());
			if (b95Snapin)
			{
				if (param95.isParamDistributed(id))
				{
					titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
				}
				else
				{
					titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
				}		
			}
			else
			{
				if (paramNT.isParamDistributed(id))
				{
					titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
				}
				else
				{
					titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
				}
			}
			title.repaint();
		}
		else if (b95Snapin)
		{
			if (param95.isParamDistributed(id))
			{
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			}
			else
			{
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
			}
		}
		else
		{
			if (paramNT.isParamDistributed(id))
			{
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			}
			else
			{
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
			}
		}
	}

	/**
	 * Flags this page as changed in the property book shared with the other pages.
	 */
	public void setModified()
	{
		super.propertyBook.setModified( true, super.pageSnapin );
	}

	/**
	 * Listeners are removed before the base shutdown runs.
	 */
	public void shutdownSnapin()
	{
		removeListeners();
		super.shutdownSnapin();
	}

	/**
	 * Lets the user pick a tree root, starting at the uppercased tree text if that lookup succeeds
	 * and at the edited object's parent otherwise.
	 */
	private void treeButtonPressed()
	{
		if (canWrite)
		{
			ObjectEntry startObject = null;
			String [] browseClasses = {"Tree Root"};
			String szTree = 
					(String)LPTreeCB.getEditor().getItem();
	
			if (szTree.length() > 0)
			{
				try
				{
					startObject = ndsNamespace.getObjectEntry(
						szTree.toUpperCase());
				}
				catch (SPIException spiex)
				{
					startObject = super.nsObj.getObjectEntry().getParent();
				}
			}
			else
			{
				startObject = super.nsObj.getObjectEntry().getParent();
			}
	
	    	ObjectEntrySelector oeb = new ObjectEntrySelector(super.parentFrame, startObject, "", browseClasses);
	    	oeb.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
	    	// Allows the root itself to be chosen, which the tree field needs.
	    	oeb.setRootSelectable(true);
	    	oeb.show();
	
			// call the fixFocus() call stack thing after returning
			// from browse.
			fixFocus();
	
			// Is anything selected?
	    	ObjectEntry [] items  = oeb.getSelectedObjectEntries();
	
	    	if (items != null)
	    	{
				if (items.length >= 1)
				{
					if (items[0] != null)
					{
						ObjectEntry theObjectEntry = items[0];
						String fullPath = ndsNamespace.getUnrootedName(theObjectEntry);
						LPTreeCB.setSelectedItem(fullPath);
						if (!((String)LPTreeCB.getSelectedItem()).equals(fullPath))
						{
							LPTreeCB.addItem(fullPath);
						}
	
						ouOE = theObjectEntry;
					}
				}
			}
		}
	}
	/**
	 * Only recomputes enabled states.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	/**
	 * A PlainDocument that rejects any insert that would push its length past maxLen; the insert
	 * is dropped whole, not trimmed.
	 */
	static class SizedDocument extends PlainDocument
	{
		private final LocationProfilesPanel panel;
    	int maxLen;
		public SizedDocument( LocationProfilesPanel panel, long maxLen )
	    {
			super();
			this.panel = panel;
			// The long limit is narrowed to int; every limit used in this panel is between 15 and
			// 255.
			this.maxLen = (int)maxLen;
	    }
	
    	public void insertString( int offset, String text, AttributeSet attributes )
			throws BadLocationException
    	{
			// Null text is passed through; otherwise insert only if it fits within maxLen
			if( (text == null) || (( getLength() + text.length() ) <=  maxLen) )
			{
	    		// With a limit of 15 and ten characters present, pasting six characters gives 16,
	    		// so nothing is inserted, while pasting five gives exactly 15 and is accepted.
	    		super.insertString( offset, text, attributes );
			}
    	}
	}

	/**
	 * Stores one drive's mapping as a single string: a fixed-width drive prefix followed by the
	 * mapped path, with the root, search and search-position flags beside it.
	 */
	protected class MappedDriveData
	{
		private String path;
		private String username;
		private boolean mapRoot;
		private boolean mapSearch;
		private boolean insertAtEnd;
		/**
		 * The drive prefix is the first four characters of path; everything after it is the mapped
		 * path.
		 */
		private final int DRIVE_LENGTH = 4;

		public MappedDriveData(String letter)
		{
			// Padding the drive name with two spaces makes the prefix four characters for a
			// two-character name, so a mapped drive displays its path in a column after the name.
			path = new StringBuffer(letter+"  ").toString();
			disconnect();
		}
		public void disconnect()
		{
			// Cutting path back to the prefix is what makes isMapped false; options reset to
			// unrooted, no search, insert at end.
			path = getDriveLetter();
			username = "";
			mapSearch = false;
			mapRoot = false;
			insertAtEnd = true;
		}

		private String getDriveLetter() { return (path.substring(0, DRIVE_LENGTH)); }

		public String getPath() { return( path.substring(DRIVE_LENGTH) ); }
		public String getUsername() { return( username ); }
		/**
		 * A drive counts as mapped exactly when text follows the four-character prefix, so mapping
		 * an empty path leaves it unmapped.
		 */
		public boolean isMapped()
		{
			boolean bReturn = false;

			if( path.length() > DRIVE_LENGTH )
			{
				bReturn = true;
			}

			return (bReturn);
		}
		public boolean isRoot() { return( mapRoot ); }
		public void isRoot( boolean root ) { mapRoot = root; }
		public boolean isSearch() { return( mapSearch ); }
		public boolean isSearchAtEnd() { return( insertAtEnd ); }
		/**
		 * Setting the position also turns search on; readData relies on this to restore the search
		 * flag from drive types 4 to 7.
		 */
		public void isSearchAtEnd( boolean atEnd )
		{
			mapSearch = true;
			insertAtEnd = atEnd;
		}
		public void mapDrive( String path, String user, 
			boolean root, boolean search, boolean atEnd )
		{
			// The new path replaces any earlier one while the drive prefix is kept.
			this.path = new StringBuffer(getDriveLetter()+path).toString();
			username = user;
			mapRoot = root;
			mapSearch = search;
			insertAtEnd = atEnd;
		}
		/**
		 * Used by readData; an empty string leaves the drive unmapped.
		 */
		public void setPath( String path ) { this.path = new StringBuffer(getDriveLetter()+path).toString(); }
		public void setUsername( String username ) { this.username = username; }
		/**
		 * Returns prefix plus path, which LPMapLetterCB shows as the list item.
		 */
		public String toString() { return( path ); }
	}

	/**
	 * Same scheme as MappedDriveData for printer ports: a six-character port prefix followed by
	 * the captured path, plus a username.
	 */
	protected class CapturedPortData
	{
		private String path;
		private String username;
		/**
		 * The port prefix is the first six characters of path.
		 */
		private final int PORT_LENGTH = 6;

		public CapturedPortData(String port)
		{
			// A four-character port name plus two spaces fills the six-character prefix exactly; a
			// shorter name would make the substring fail.
			path = new StringBuffer(port+"  ").toString();
			endCapture();
		}
		public void capturePort( String path, String user )
		{
			// Replaces the path after the prefix; an empty path leaves the port not captured.
			this.path = new StringBuffer(getPortNumber()+path).toString();
			username = user;
		}
		public void endCapture()
		{
			path = getPortNumber();
			username = "";
		}
		public String getPath() { return( path.substring(PORT_LENGTH) ); }
		private String getPortNumber() { return( path.substring(0, PORT_LENGTH) ); }
		public String getUsername() { return( username ); }
		/**
		 * A port counts as captured exactly when text follows the six-character prefix.
		 */
		public boolean isCaptured()
		{
			boolean bReturn = false;

			if( path.length() > PORT_LENGTH )
			{
				bReturn = true;
			}

			return (bReturn);
		}
		public void setPath( String path ) { this.path = new StringBuffer(getPortNumber()+path).toString(); }
		public void setUsername( String username ) { this.username = username; }
		/**
		 * Returns prefix plus path, which LPCapturePortCB shows as the list item.
		 */
		public String toString() { return( path ); }
	}
}
