/*
 * Builds a tabbed Swing editor for one dial-up entry, pRAS.currentEntry, and copies values between
 * that entry and the controls in both directions. Which tabs exist depends on pRAS.OS: value 95
 * drops the Security and X.25 tabs and adds a password check box, and value 5 swaps the Basic tab
 * for a General tab and uses a two-item server type list. readData copies the entry's strings and
 * bit-flag longs into the controls, and saveData writes them back with the same bit layout.
 * Control listeners mark the panel modified and recompute enabled states. OK and Cancel return to
 * the "RASPanel" card of pRAS's card layout.
 */
package com.novell.admin.snapins.ras;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class EditEntryPanel extends JPanel implements ActionListener,
		MouseListener, KeyListener, CaretListener, ItemListener, ChangeListener {

	/**
	 * Plain document that caps the total text length of a field. Each text field in this panel
	 * gets its own instance, sized to the limit for that entry value.
	 */
	static class SizedDocument extends PlainDocument 
	{
		private final EditEntryPanel owner;
		/**
		 * Upper bound on getLength() after an insert; inserts that would pass it are refused.
		 */
		int maxLen;
			
		/**
		 * The long limit is narrowed to int; every limit passed in this panel is small enough that
		 * the cast is exact.
		 */
		public SizedDocument(EditEntryPanel owner, long maxLen)
		{
			super();
			this.owner = owner;
			this.maxLen = (int)maxLen;
		}
			
		public void insertString(int offset, String str, AttributeSet a)
		  throws BadLocationException
		{
			// The whole insert is dropped, not cut down. For example, with maxLen 11 and 9
			// characters present, pasting 3 gives 12 > 11, so nothing is added. A setText value
			// longer than the limit leaves the field empty, because the old text is removed before
			// this check refuses the new text. A null string is passed straight to the superclass.
			if (str == null || (getLength() + str.length()) <= maxLen) { super.insertString(offset, str, a);}  
		}				
	}
	//RAS Edit Entry Panel
	JTabbedPane RASEditEntryPanel;
	// Basic
	JPanel RASBasicPanel;
	// Server
	JPanel RASServerPanel;
	// Security
	JPanel RASSecurityPanel;
	// X.25
	JPanel RASX25Panel;

	JLabel RASBasicNameL;
	JLabel RASBasicCountryL;
	JLabel RASBasicAreaL;
	JLabel RASBasicNumberL;
	JLabel RASServerTypeL;
	JLabel RASX25NetworkL;
	JLabel RASX25AddressL;
	JLabel RASX25UserDataL;
	JLabel RASX25FacilitiesL;
	JTextArea RASX25DescriptionTA;
	JTextField RASBasicNameTF;
	JTextField RASBasicAreaTF;
	JTextField RASBasicNumberTF;
	JTextField RASX25AddressTF;
	JTextField RASX25UserDataTF;
	JTextField RASX25FacilitiesTF;
	JComboBox RASBasicCountryCB;
	JComboBox RASServerTypeCB;
	JComboBox RASX25NetworkCB;
	JCheckBox RASBasicTelephonyCkB;
	// Server
	JCheckBox RASServerTCPCkB;
	JCheckBox RASServerIPXCkB;
	JCheckBox RASServerNetBEUICkB;
	JCheckBox RASServerCompressionCkB;
	JCheckBox RASServerExtensionsCkB;
	JCheckBox RASServerPasswordCkB;
	// Security
	JCheckBox RASSecurityEncryptionCkB;
	JCheckBox RASServerNegotiateCkB;
	JCheckBox RASSecurityCurrentCkB;
	JButton RASBasicAlternatesB;
	JButton RASServerTCPB;
	// RAS Edit Entry OK
	JButton RASEditEntryOKB;
	// RAS Edit Entry Cancel
	JButton RASEditEntryCancelB;

	/**
	 * Makes the three security policy radio buttons mutually exclusive; built only when the
	 * Security tab is built.
	 */
	ButtonGroup RASSecurityPolicyGroup;
	JRadioButton RASSecurityAcceptAnyRB;
	JRadioButton RASSecurityAcceptEncryptedRB;
	JRadioButton RASSecurityAcceptMSEncryptedRB;

	/**
	 * Owning panel that holds the entry being edited, the entry list, the card layout and the OS
	 * value that picks the tab set.
	 */
	RASPanel pRAS;

	/**
	 * Copied once from pRAS at construction, so later changes to pRAS.canWrite do not reach this
	 * panel. It gates every enabled state and the whole of saveData.
	 */
	private boolean canWrite;

	/**
	 * True only while readData is filling the controls.
	 */
	private boolean readingData = false;
	/**
	 * Set from readData's argument; when true readData loads the default country instead of the
	 * stored code. OK and Cancel clear it.
	 */
	private boolean bNewEntry = false;
	/**
	 * Set by setModified; the OK button stays disabled until it is true, and OK passes it to
	 * pRAS.setModified.
	 */
	private boolean bModified = false;
	private boolean bCountryCodesSetup = false;
	/**
	 * True when pRAS.OS is 95; decides which controls exist, so every use of a control that only
	 * one variant builds checks one of these flags first.
	 */
	private boolean b95Snapin = false;
	private boolean bW2KSnapin = false;

	// Hardcoded layout parameters.
	private static final int HGAP = 4;

	/**
	 * Gaps shared by most layouts here; the General tab uses its own gap of 8.
	 */
	private static final int VGAP = 4;

	// String Arrays for Server Type
	final String[] szServerTypes = { RAS.getString("RAS_DATA_SERVER_TYPE_PPP"),
			RAS.getString("RAS_DATA_SERVER_TYPE_SLIP"),
			RAS.getString("RAS_DATA_SERVER_TYPE_MSW") };

	// String Arrays for Server Type
	final String[] szW2KServerTypes = { RAS.getString("RAS_DATA_SERVER_TYPE_PPP_W2K"),
			RAS.getString("RAS_DATA_SERVER_TYPE_SLIP_W2K") };

	/**
	 * Registry of text fields that addListeners and removeListeners walk to attach or detach this
	 * panel as caret listener.
	 */
	Vector textFields = new Vector();

	/**
	 * Registry of radio buttons that get this panel as action listener.
	 */
	Vector radioButtons = new Vector();

	/**
	 * Registry of combo boxes that get this panel as item listener, so a new selection refreshes
	 * enabled states.
	 */
	Vector comboBoxes = new Vector();

	/**
	 * Registry of buttons routed to actionPerformed, which tells them apart by comparing the event
	 * source.
	 */
	Vector buttons = new Vector();
	
	/**
	 * Registry of tabbed panes that get this panel as change listener.
	 */
	Vector tabbedPanes = new Vector();
	
	/**
	 * The variant flags must be set before layoutControls, because the setup methods and
	 * addListeners read them to decide which controls to build and wire.
	 */
	public EditEntryPanel(RASPanel pRAS) {
		super();
		this.pRAS = pRAS;
		canWrite = pRAS.canWrite;
		if (pRAS.OS == 95) { b95Snapin = true; } 
		if (pRAS.OS == 5) { bW2KSnapin = true; } 
		layoutControls();
	}

	// Basic Tab
	private JPanel SetupRASBasicPanel() {
		// Builds the Basic tab for the non-5 variants: a label column and a field column of four
		// rows each (name, country, area, number), with the Alternates button and Telephony check
		// box below.
		RASBasicPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Top-Level
		RASBasicPanel.setBorder(new EmptyBorder(12, 12, 12, 12));

		JPanel RASBasicMainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel RASBasicFieldPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel RASBasicFieldLabelPanel = new JPanel(new GridLayout(4, 1, HGAP,
				VGAP));
		JPanel RASBasicFieldMainPanel = new JPanel(new GridLayout(4, 1, HGAP,
				VGAP));
		JPanel RASBasicLowerPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Name
		RASBasicNameL = new JLabel();
		RASBasicNameTF = new JTextField();
		// Entry name limited to 257 characters.
		RASBasicNameTF.setDocument(new SizedDocument(this, 257));
		textFields.addElement(RASBasicNameTF);
		Loc.setText(RASBasicNameL, RASBasicNameTF, RAS
				.getString("RAS_BASIC_NAME"));
		RASBasicFieldLabelPanel.add(RASBasicNameL);
		RASBasicFieldMainPanel.add(RASBasicNameTF);

		// Country Code
		RASBasicCountryL = new JLabel();
		// The item list comes from the resource object as a String array. readData and saveData
		// find the code inside parentheses in each item, so each item is expected to carry its
		// code that way.
		RASBasicCountryCB = new JComboBox(
				(String[]) RAS.getObject("RAS_DATA_COUNTRY_CODES"));
		// Uses a heavyweight popup window for the drop-down list.
		RASBasicCountryCB.setLightWeightPopupEnabled(false);
		RASBasicCountryCB.setSelectedItem(RAS
				.getString("RAS_DATA_DEFAULT_COUNTRY_CODE"));
		comboBoxes.addElement(RASBasicCountryCB);
		Loc.setText(RASBasicCountryL, RASBasicCountryCB, RAS
				.getString("RAS_BASIC_COUNTRY"));
		RASBasicFieldLabelPanel.add(RASBasicCountryL);
		RASBasicFieldMainPanel.add(RASBasicCountryCB);
		JPanel RASBasicFieldAreaPanel = new JPanel(new BorderLayout());

		// Region
		RASBasicAreaL = new JLabel();
		RASBasicAreaTF = new JTextField();
		RASBasicAreaTF.setColumns(6);
		// Area code limited to 11 characters.
		RASBasicAreaTF.setDocument(new SizedDocument(this, 11));
		textFields.addElement(RASBasicAreaTF);
		Loc.setText(RASBasicAreaL, RASBasicAreaTF, RAS
				.getString("RAS_BASIC_AREA"));
		RASBasicFieldLabelPanel.add(RASBasicAreaL);
		RASBasicFieldAreaPanel.add(RASBasicAreaTF, BorderLayout.WEST);
		// Empty filler in CENTER keeps the narrow area field at its six-column width on the left.
		RASBasicFieldAreaPanel.add(new JPanel(), BorderLayout.CENTER);
		RASBasicFieldMainPanel.add(RASBasicFieldAreaPanel);

		// Number
		RASBasicNumberL = new JLabel();
		RASBasicNumberTF = new JTextField();
		// Phone number limited to 128 characters.
		RASBasicNumberTF.setDocument(new SizedDocument(this, 128));
		textFields.addElement(RASBasicNumberTF);
		Loc.setText(RASBasicNumberL, RASBasicNumberTF, RAS
				.getString("RAS_BASIC_NUMBER"));
		RASBasicFieldLabelPanel.add(RASBasicNumberL);
		RASBasicFieldMainPanel.add(RASBasicNumberTF);
		// The variant for OS 95 gets no Alternates button, so RASBasicAlternatesB stays null there
		// and enableControls checks the flag before using it.
		if (b95Snapin == false) {
			// Alternates Button
			JPanel RASBasicLowerButtonPanel = new JPanel(new FlowLayout(
					FlowLayout.RIGHT));
			RASBasicAlternatesB = new JButton();
			Loc.setText(RASBasicAlternatesB, RAS.getString("RAS_BASIC_ALTERNATES"));
			buttons.addElement(RASBasicAlternatesB);
			RASBasicLowerButtonPanel.add(RASBasicAlternatesB);
			RASBasicLowerPanel.add(RASBasicLowerButtonPanel, BorderLayout.NORTH);
		}
		// Telephony
		RASBasicTelephonyCkB = new JCheckBox();
		Loc.setText(RASBasicTelephonyCkB, RAS.getString("RAS_BASIC_TELEPHONY"));
		RASBasicLowerPanel.add(RASBasicTelephonyCkB, BorderLayout.CENTER);
		RASBasicFieldPanel.add(RASBasicFieldLabelPanel, BorderLayout.WEST);
		RASBasicFieldPanel.add(RASBasicFieldMainPanel, BorderLayout.CENTER);

		RASBasicMainPanel.add(RASBasicFieldPanel, BorderLayout.NORTH);
		RASBasicMainPanel.add(RASBasicLowerPanel, BorderLayout.CENTER);

		RASBasicPanel.add(RASBasicMainPanel, BorderLayout.NORTH);
		// Empty filler in CENTER with the content in NORTH keeps the fields at the top of the tab
		// instead of stretching them.
		RASBasicPanel.add(new JPanel(), BorderLayout.CENTER);

		return RASBasicPanel;
	}

	// General Tab - W2K Only
	//0 - szName 	RAS Entry Name  
	//3 - dwfOptions			Vector of Flags for Options of this RAS Entry
	//5 - szCountryCode		Country Code of the RAS Entry
	//6 - szReserved2			Reserved Field - Currently Holds Area Code
	//7 - szReserved3			Reserved Field - Currently Holds RAS Entry Local Phone Number
	
	private JPanel SetupRASGeneralPanel() {
		// Builds the General tab for the OS 5 variant with labels stacked above their fields and
		// gaps of 8. It assigns the same fields as SetupRASBasicPanel, so readData, saveData and
		// enableControls work with either tab unchanged.
		int iHgap = 8;
		int iVgap = 8;
		// Stored in RASBasicPanel so that readData's final step and the OK name check can select
		// this tab as the first tab.
		RASBasicPanel = new JPanel(new BorderLayout(iHgap, iVgap));

		// Top-Level
		RASBasicPanel.setBorder(new EmptyBorder(12, 12, 12, 12));

		JPanel RASBasicMainPanel = new JPanel(new BorderLayout(iHgap, iVgap));
		JPanel RASBasicMiddlePanel = new JPanel(new BorderLayout(iHgap, iVgap));
		JPanel RASBasicLowerPanel = new JPanel(new BorderLayout(iHgap, iVgap));
		JPanel RASBasicEntryPanel = new JPanel(new BorderLayout(iHgap, iVgap));

		// Name
		RASBasicNameL = new JLabel();
		RASBasicNameTF = new JTextField();
		RASBasicNameTF.setDocument(new SizedDocument(this, 257));
		textFields.addElement(RASBasicNameTF);
		Loc.setText(RASBasicNameL, RASBasicNameTF, RAS
				.getString("RAS_BASIC_NAME"));
		
		RASBasicEntryPanel.add(RASBasicNameL, BorderLayout.NORTH);
		RASBasicEntryPanel.add(RASBasicNameTF, BorderLayout.CENTER);
		
		RASBasicMainPanel.add(RASBasicEntryPanel, BorderLayout.NORTH);
		
		// Area Code
		JPanel RASBasicAreaPanel = new JPanel(new BorderLayout(iHgap, iVgap));
		RASBasicAreaL = new JLabel();
		RASBasicAreaTF = new JTextField();
		RASBasicAreaTF.setColumns(6);
		RASBasicAreaTF.setDocument(new SizedDocument(this, 11));
		textFields.addElement(RASBasicAreaTF);
		Loc.setText(RASBasicAreaL, RASBasicAreaTF, RAS
				.getString("RAS_BASIC_AREA"));
		RASBasicAreaPanel.add(RASBasicAreaL, BorderLayout.NORTH);
		RASBasicAreaPanel.add(RASBasicAreaTF, BorderLayout.CENTER);

		RASBasicMiddlePanel.add(RASBasicAreaPanel,BorderLayout.WEST);

		// Number

		JPanel RASBasicNumberPanel = new JPanel(new BorderLayout(iHgap, iVgap));
		RASBasicNumberL = new JLabel();
		RASBasicNumberTF = new JTextField();
		RASBasicNumberTF.setDocument(new SizedDocument(this, 128));
		textFields.addElement(RASBasicNumberTF);
		Loc.setText(RASBasicNumberL, RASBasicNumberTF, RAS
				.getString("RAS_BASIC_NUMBER"));
		RASBasicNumberPanel.add(RASBasicNumberL, BorderLayout.NORTH);
		RASBasicNumberPanel.add(RASBasicNumberTF, BorderLayout.CENTER);

		RASBasicMiddlePanel.add(RASBasicNumberPanel, BorderLayout.CENTER);

		// Alternates Button
		JPanel RASBasicAlternatesPanel = new JPanel(new BorderLayout(iHgap, iVgap));
		RASBasicAlternatesB = new JButton();
		Loc.setText(RASBasicAlternatesB, RAS.getString("RAS_BASIC_ALTERNATES"));
		buttons.addElement(RASBasicAlternatesB);
		RASBasicAlternatesPanel.add(new JPanel(), BorderLayout.CENTER);
		// Button in SOUTH under an empty CENTER lines it up with the bottom of the number field
		// beside it.
		RASBasicAlternatesPanel.add(RASBasicAlternatesB, BorderLayout.SOUTH);
		
		RASBasicMiddlePanel.add(RASBasicAlternatesPanel, BorderLayout.EAST);

		// Country Code
		JPanel RASBasicCountryPanel = new JPanel(new BorderLayout(iHgap, iVgap));
		RASBasicCountryL = new JLabel();
		RASBasicCountryCB = new JComboBox(
				(String[]) RAS.getObject("RAS_DATA_COUNTRY_CODES"));
		RASBasicCountryCB.setLightWeightPopupEnabled(false);
		RASBasicCountryCB.setSelectedItem(RAS
				.getString("RAS_DATA_DEFAULT_COUNTRY_CODE"));
		comboBoxes.addElement(RASBasicCountryCB);
		// Same country combo as the Basic tab; only the label resource differs for this variant.
		Loc.setText(RASBasicCountryL, RASBasicCountryCB, RAS
				.getString("RAS_BASIC_COUNTRY_W2K"));

		
		RASBasicCountryPanel.add(RASBasicCountryL, BorderLayout.NORTH);
		RASBasicCountryPanel.add(RASBasicCountryCB, BorderLayout.CENTER);
		
		RASBasicLowerPanel.add(RASBasicCountryPanel, BorderLayout.NORTH);
		
		// Telephony
		RASBasicTelephonyCkB = new JCheckBox();
		
		Loc.setText(RASBasicTelephonyCkB, RAS.getString("RAS_BASIC_TELEPHONY_W2K"));
		RASBasicLowerPanel.add(RASBasicTelephonyCkB, BorderLayout.CENTER);
		RASBasicMainPanel.add(RASBasicMiddlePanel, BorderLayout.CENTER);
		RASBasicMainPanel.add(RASBasicLowerPanel, BorderLayout.SOUTH);

		RASBasicPanel.add(RASBasicMainPanel, BorderLayout.NORTH);
		RASBasicPanel.add(new JPanel(), BorderLayout.CENTER);

		return RASBasicPanel;
	}

	// Security Tab
	private JPanel SetupRASSecurityPanel() {
		// Builds the Security tab: three exclusive policy radio buttons in a titled panel, with
		// two check boxes indented under them.
		RASSecurityPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Top-Level
		RASSecurityPanel.setBorder(new EmptyBorder(12, 12, 12, 12));

		NTitledPanel RASSecurityMainPanel = new NTitledPanel(RAS
				.getString("RAS_SECURITY_POLICY"), new BorderLayout(HGAP,
				VGAP));
		JPanel RASSecurityRadioPanel = new JPanel(new GridLayout(3, 1, HGAP,
				VGAP));
		JPanel RASSecurityChecksPanel = new JPanel(new GridLayout(2, 1, HGAP,
				VGAP));
		// The 20-pixel left inset indents the check boxes under the radio buttons; enableControls
		// enables them only while the third radio is selected.
		RASSecurityChecksPanel.setBorder(new EmptyBorder(0, 20, 0, 0));

		// Accept Any Password
		RASSecurityPolicyGroup = new ButtonGroup();
		RASSecurityAcceptAnyRB = new JRadioButton();
		// Accept-any is the default choice so the group always starts with one button selected.
		RASSecurityAcceptAnyRB.setSelected(true);
		radioButtons.addElement(RASSecurityAcceptAnyRB);
		Loc.setText(RASSecurityAcceptAnyRB, RAS
				.getString("RAS_SECURITY_ACCEPT_ALL"));
		RASSecurityPolicyGroup.add(RASSecurityAcceptAnyRB);
		RASSecurityRadioPanel.add(RASSecurityAcceptAnyRB);

		// Accept Encrypted
		RASSecurityAcceptEncryptedRB = new JRadioButton();
		radioButtons.addElement(RASSecurityAcceptEncryptedRB);
		Loc.setText(RASSecurityAcceptEncryptedRB, RAS
				.getString("RAS_SECURITY_ACCEPT_ENCRYPTED"));
		RASSecurityPolicyGroup.add(RASSecurityAcceptEncryptedRB);
		RASSecurityRadioPanel.add(RASSecurityAcceptEncryptedRB);

		// Accept Microsoft Encrypted
		RASSecurityAcceptMSEncryptedRB = new JRadioButton();
		radioButtons.addElement(RASSecurityAcceptMSEncryptedRB);
		Loc.setText(RASSecurityAcceptMSEncryptedRB, RAS
				.getString("RAS_SECURITY_ACCEPT_MSENCRYPTED"));
		RASSecurityPolicyGroup.add(RASSecurityAcceptMSEncryptedRB);
		RASSecurityRadioPanel.add(RASSecurityAcceptMSEncryptedRB);

		// Require Data Encryption
		RASSecurityEncryptionCkB = new JCheckBox();
		Loc.setText(RASSecurityEncryptionCkB, RAS
				.getString("RAS_SECURITY_REQUIRE_ENCRYPTION"));
		RASSecurityChecksPanel.add(RASSecurityEncryptionCkB);

		// Use Current Username And Password
		RASSecurityCurrentCkB = new JCheckBox();
		Loc.setText(RASSecurityCurrentCkB, RAS
				.getString("RAS_SECURITY_USE_CURRENT_USER"));
		RASSecurityChecksPanel.add(RASSecurityCurrentCkB);

		RASSecurityMainPanel.add(RASSecurityRadioPanel, BorderLayout.NORTH);
		RASSecurityMainPanel.add(RASSecurityChecksPanel, BorderLayout.CENTER);

		RASSecurityPanel.add(RASSecurityMainPanel, BorderLayout.NORTH);
		RASSecurityPanel.add(new JPanel(), BorderLayout.CENTER);

		return RASSecurityPanel;
	}

	/**
	 * Builds the Server tab: type combo on top, protocol check boxes with the TCP settings button
	 * in a titled panel, and option check boxes below.
	 */
	private JPanel SetupRASServerPanel() {
		RASServerPanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Top-Level
		RASServerPanel.setBorder(new EmptyBorder(12, 12, 12, 12));

		NTitledPanel RASServerProtocolsPanel = new NTitledPanel(RAS
				.getString("RAS_SERVER_NETWORK_PROTOCOL"), new BorderLayout(
				HGAP, VGAP));
		JPanel RASServerProtocolCkBPanel = new JPanel(new GridLayout(3, 1,
				HGAP, VGAP));
		JPanel RASServerTypePanel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Server Type
		RASServerTypeL = new JLabel();
		// The chosen array fixes the meaning of each combo index, which readData and saveData map
		// to framing bits 0x1, 0x2 and 0x4 by position.
		if (bW2KSnapin == false)
		{
			RASServerTypeCB = new JComboBox(szServerTypes);
			
		}
		else
		{
			RASServerTypeCB = new JComboBox(szW2KServerTypes);
		}
		
		RASServerTypeCB.setLightWeightPopupEnabled(false);
		// Registered so that changing the type triggers itemStateChanged and re-runs the per-type
		// enable rules.
		comboBoxes.add(RASServerTypeCB);
		Loc.setText(RASServerTypeL, RASServerTypeCB, RAS
				.getString("RAS_SERVER_TYPE"));
		RASServerTypePanel.add(RASServerTypeL, BorderLayout.NORTH);
		RASServerTypePanel.add(RASServerTypeCB, BorderLayout.CENTER);

		// Protocols
		RASServerTCPCkB = new JCheckBox();
		Loc.setText(RASServerTCPCkB, RAS.getString("RAS_SERVER_TCP"));
		RASServerProtocolCkBPanel.add(RASServerTCPCkB);
		RASServerIPXCkB = new JCheckBox();
		Loc.setText(RASServerIPXCkB, RAS.getString("RAS_SERVER_IPX"));
		RASServerProtocolCkBPanel.add(RASServerIPXCkB);
		RASServerNetBEUICkB = new JCheckBox();
		Loc.setText(RASServerNetBEUICkB, RAS.getString("RAS_SERVER_NETBEUI"));
		RASServerProtocolCkBPanel.add(RASServerNetBEUICkB);

		// TCP Settings
		JPanel RASServerProtocolButtonPanel = new JPanel(new BorderLayout());
		RASServerTCPB = new JButton();
		// Registered in buttons so actionPerformed can open the TCP/IP card.
		buttons.add(RASServerTCPB);
		Loc.setText(RASServerTCPB, RAS.getString("RAS_SERVER_TCP_SETTINGS"));
		RASServerProtocolButtonPanel.add(RASServerTCPB, BorderLayout.NORTH);
		RASServerProtocolButtonPanel.add(new JPanel(), BorderLayout.CENTER);
		RASServerProtocolsPanel.add(RASServerProtocolButtonPanel,
				BorderLayout.EAST);

		// Server Settings
		JPanel RASServerChecksPanel = new JPanel(new GridLayout(0, 1, HGAP,
				VGAP));
		RASServerCompressionCkB = new JCheckBox();
		Loc.setText(RASServerCompressionCkB, RAS
				.getString("RAS_SERVER_COMPRESSION"));
		RASServerChecksPanel.add(RASServerCompressionCkB);
		RASServerExtensionsCkB = new JCheckBox();
		if (bW2KSnapin == false)
		{
			Loc.setText(RASServerExtensionsCkB, RAS
					.getString("RAS_SERVER_EXTENSIONS"));
		}
		else
		{
			Loc.setText(RASServerExtensionsCkB, RAS
					.getString("RAS_SERVER_EXTENSIONS_W2K"));
			
		}
		RASServerChecksPanel.add(RASServerExtensionsCkB);
		// Only the OS 95 variant builds the password check box; the other variants leave
		// RASServerPasswordCkB null.
		if (b95Snapin)
		{
			RASServerPasswordCkB = new JCheckBox();
			Loc.setText(RASServerPasswordCkB, RAS
					.getString("RAS_SERVER_PASSWORD"));
			RASServerChecksPanel.add(RASServerPasswordCkB);
		} 

		RASServerProtocolsPanel.add(RASServerProtocolCkBPanel,
				BorderLayout.CENTER);
		RASServerPanel.add(RASServerTypePanel, BorderLayout.NORTH);
		RASServerPanel.add(RASServerProtocolsPanel, BorderLayout.CENTER);
		RASServerPanel.add(RASServerChecksPanel, BorderLayout.SOUTH);
		return RASServerPanel;
	}

	// X.25 Tab
	private JPanel SetupRASX25Panel() {
		// Builds the X.25 tab: a wrapped read-only description on top, then the network and
		// address rows, then the optional user data and facilities rows in a titled panel.
		RASX25Panel = new JPanel(new BorderLayout(HGAP, VGAP));

		// Top-Level
		RASX25Panel.setBorder(new EmptyBorder(12, 12, 12, 12));

		JPanel RASX25MainPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel RASX25NetworkPanel = new JPanel(new BorderLayout(HGAP, VGAP));
		JPanel RASX25NetworkAndOptionsPanel = new JPanel(new BorderLayout(HGAP,
				VGAP));
		NTitledPanel RASX25OptionsPanel = new NTitledPanel(RAS
				.getString("RAS_X25_OPTIONAL"), new BorderLayout(HGAP, VGAP));
		JPanel RASX25NetworkLabelPanel = new JPanel(new GridLayout(2, 1, HGAP,
				VGAP));
		JPanel RASX25NetworkFieldPanel = new JPanel(new GridLayout(2, 1, HGAP,
				VGAP));
		JPanel RASX25OptionsLabelPanel = new JPanel(new GridLayout(2, 1, HGAP,
				VGAP));
		JPanel RASX25OptionsFieldPanel = new JPanel(new GridLayout(2, 1, HGAP,
				VGAP));

		// Description
		RASX25DescriptionTA = new JTextArea(RAS
				.getString("RAS_X25_DESCRIPTION")) {
			// Returning false lets Tab and Shift-Tab move focus out of the text area instead of
			// being handled inside it.
			public boolean isManagingFocus() {
				return (false);
			}
		};
		// Non-editable and transparent so the description reads as a label while still wrapping on
		// word boundaries.
		RASX25DescriptionTA.setEditable(false);
		RASX25DescriptionTA.setOpaque(false);
		RASX25DescriptionTA.setFont(Font.getFont("Helvetica"));
		RASX25DescriptionTA.setWrapStyleWord(true);
		RASX25DescriptionTA.setLineWrap(true);
		RASX25MainPanel.add(RASX25DescriptionTA);

		// X.25 Network

		RASX25NetworkL = new JLabel();
		// Index 0 of this list is treated by saveData as "no network" and stored as an empty
		// string.
		RASX25NetworkCB = new JComboBox((String[]) RAS
				.getObject("RAS_DATA_NETWORKS"));
		RASX25NetworkCB.setLightWeightPopupEnabled(false);
		comboBoxes.addElement(RASX25NetworkCB);
		Loc.setText(RASX25NetworkL, RASX25NetworkCB, RAS
				.getString("RAS_X25_NETWORK"));
		RASX25NetworkLabelPanel.add(RASX25NetworkL);
		RASX25NetworkFieldPanel.add(RASX25NetworkCB);

		// X.25 Address
		RASX25AddressL = new JLabel();
		RASX25AddressTF = new JTextField();
		RASX25AddressTF.setDocument(new SizedDocument(this, 201));
		// The address field starts holding a single space until readData replaces it with the
		// stored value.
		RASX25AddressTF.setText(" ");
		textFields.addElement(RASX25AddressTF);
		Loc.setText(RASX25AddressL, RASX25AddressTF, RAS
				.getString("RAS_X25_ADDRESS"));
		RASX25NetworkLabelPanel.add(RASX25AddressL);
		RASX25NetworkFieldPanel.add(RASX25AddressTF);

		// X.25 User Data
		RASX25UserDataL = new JLabel();
		RASX25UserDataTF = new JTextField();
		RASX25UserDataTF.setDocument(new SizedDocument(this, 201));
		textFields.addElement(RASX25UserDataTF);
		Loc.setText(RASX25UserDataL, RASX25UserDataTF, RAS
				.getString("RAS_X25_USER_DATA"));
		RASX25OptionsLabelPanel.add(RASX25UserDataL);
		RASX25OptionsFieldPanel.add(RASX25UserDataTF);

		// X.25 Facilities
		RASX25FacilitiesL = new JLabel();
		RASX25FacilitiesTF = new JTextField();
		RASX25FacilitiesTF.setDocument(new SizedDocument(this, 201));
		textFields.addElement(RASX25FacilitiesTF);
		Loc.setText(RASX25FacilitiesL, RASX25FacilitiesTF, RAS
				.getString("RAS_X25_FACILITIES"));
		RASX25OptionsLabelPanel.add(RASX25FacilitiesL);
		RASX25OptionsFieldPanel.add(RASX25FacilitiesTF);

		RASX25NetworkPanel.add(RASX25NetworkLabelPanel, BorderLayout.WEST);
		RASX25NetworkPanel.add(RASX25NetworkFieldPanel, BorderLayout.CENTER);

		RASX25OptionsPanel.add(RASX25OptionsLabelPanel, BorderLayout.WEST);
		RASX25OptionsPanel.add(RASX25OptionsFieldPanel, BorderLayout.CENTER);

		RASX25NetworkAndOptionsPanel.add(RASX25NetworkPanel,
				BorderLayout.NORTH);
		RASX25NetworkAndOptionsPanel
				.add(RASX25OptionsPanel, BorderLayout.SOUTH);

		RASX25MainPanel.add(RASX25NetworkAndOptionsPanel, BorderLayout.SOUTH);

		RASX25Panel.add(RASX25MainPanel, BorderLayout.CENTER);
		RASX25Panel.add(new JPanel(), BorderLayout.SOUTH);

		return RASX25Panel;
	}

	/**
	 * Single handler for the registered buttons, radio buttons and the Telephony check box;
	 * sources that match no branch here, such as radio buttons, only get the final enableControls
	 * refresh.
	 */
	public void actionPerformed(ActionEvent e) {

		// Saves first so the Alternates panel's readData sees the current edits through
		// pRAS.currentEntry.
		if (e.getSource() == RASBasicAlternatesB) {
			saveData();
			// Load the data to the AlternatesPanel
			((AlternatesPanel) pRAS.RASAlternatesPanel).readData();
			// Bring up the Alternates Panel
			pRAS.RASCardLayout.show(pRAS.RASCardLayoutPanel, "Alternates");
		} else if (e.getSource() == RASServerTCPB) {
			// Load the data to the TCPIPPanel
			((TCPIPAddressPanel) pRAS.RASTCPIPPanel).readData();
			// Bring up the TCP/IP Panel
			pRAS.RASCardLayout.show(pRAS.RASCardLayoutPanel, "TCPIP");
		} // end TCP/IP Button
		else if (e.getSource() == RASEditEntryOKB) {
			// An empty name is refused: an error dialog is shown, the Basic or General tab is
			// brought forward and focus moves to the name field, and nothing is saved.
			if (RASBasicNameTF.getText().length() <= 0) {
				JOptionPane pane = new JOptionPane();
				// showMessageDialog is static, so the new pane instance plays no part; the dialog
				// is parented to the tabbed pane.
				pane.showMessageDialog(RASEditEntryPanel, RAS
						.getString("RAS_EDITENTRY_NONAME_ERROR"), RAS
						.getString("RAS_CONFIG_PAGE"),
						JOptionPane.ERROR_MESSAGE);
				RASEditEntryPanel.setSelectedComponent(RASBasicPanel);
				RASBasicNameTF.requestFocus();
			} else {
				// bModified is handed to pRAS only when true, so an unmodified OK does not clear a
				// modified flag already set on pRAS.
				bNewEntry = false;
				if (bModified) {
					pRAS.setModified(bModified);
				}
				saveData();
				// A new entry is added to the entry list and to the entry combo under its name at
				// index 0, then selected; an existing entry was already changed in place by
				// saveData.
				if (pRAS.params.vRASEntries.contains(pRAS.currentEntry) == false) {
					pRAS.params.vRASEntries.addElement(pRAS.currentEntry);
					pRAS.RASConfigEntryCB.addItem(pRAS.currentEntry
							.getStringValue(0));
					pRAS.RASConfigEntryCB.setSelectedItem(pRAS.currentEntry
							.getStringValue(0));
				}
				// Refreshes the main panel from the saved data before switching back to it.
				pRAS.readData();
				pRAS.RASCardLayout.show(pRAS.RASCardLayoutPanel, "RASPanel");

			}
		} else if (e.getSource() == RASEditEntryCancelB) {
			// Nothing is saved; pRAS.currentEntry is pointed back at pRAS.lastEntry and the main
			// card is shown.
			bNewEntry = false;
			pRAS.currentEntry = pRAS.lastEntry;
			pRAS.RASCardLayout.show(pRAS.RASCardLayoutPanel, "RASPanel");
		}

		enableControls();
		return;
	}

	/**
	 * Attaches this panel to every control in the registries, plus the Telephony check box, which
	 * is in no registry and so is wired here directly.
	 */
	private void addListeners() {
		for (int i = 0; i < textFields.size(); i++) {
			((JTextComponent) textFields.elementAt(i)).addCaretListener(this);
		}

		for (int i = 0; i < radioButtons.size(); i++) {
			((JRadioButton) radioButtons.elementAt(i)).addActionListener(this);
		}

		for (int i = 0; i < comboBoxes.size(); i++) {
			((JComboBox) comboBoxes.elementAt(i)).addItemListener(this);
		}

		for (int i = 0; i < buttons.size(); i++) {
			((JButton) buttons.elementAt(i)).addActionListener(this);
		}
		
		for (int i = 0; i < tabbedPanes.size(); i++) 
		{
			((JTabbedPane) tabbedPanes.elementAt(i)).addChangeListener(this);
		}
	
		// Only Add for Basic Tab
		RASBasicTelephonyCkB.addActionListener(this);
		// Change and mouse-release events on the check box both call enableControls, so the
		// country and area fields follow its state as soon as it is toggled.
		RASBasicTelephonyCkB.addChangeListener(this);
		RASBasicTelephonyCkB.addMouseListener(this);
	}

	/**
	 * Any caret change in a registered text field marks the entry modified, including moving the
	 * caret without typing.
	 */
	public void caretUpdate(CaretEvent e) {
		setModified();
		enableControls();
		return;
	}

	/**
	 * Recomputes every enabled state from canWrite, the variant flags and current selections; it
	 * only enables or disables and never clears a selection, so a disabled check box that is still
	 * checked is still saved by saveData.
	 */
	private void enableControls() {
		RASEditEntryPanel.setEnabled(canWrite);
		// OK needs write access, at least one change and a non-empty name; for example, a modified
		// entry with an empty name keeps OK disabled.
		RASEditEntryOKB.setEnabled(canWrite && bModified
				&& (RASBasicNameTF.getText().length() > 0));
		RASEditEntryCancelB.setEnabled(canWrite);
		RASBasicPanel.setEnabled(canWrite);
		RASBasicNameL.setEnabled(canWrite);
		RASBasicNameTF.setEnabled(canWrite);
		RASBasicNumberL.setEnabled(canWrite);
		RASBasicNumberTF.setEnabled(canWrite);
		RASBasicTelephonyCkB.setEnabled(canWrite);
		// Country and area controls are usable only while Telephony is checked; the number field
		// is not tied to it.
		RASBasicCountryL.setEnabled(canWrite
				&& RASBasicTelephonyCkB.isSelected());
		RASBasicCountryCB.setEnabled(canWrite
				&& RASBasicTelephonyCkB.isSelected());
		RASBasicAreaL.setEnabled(canWrite && RASBasicTelephonyCkB.isSelected());
		RASBasicAreaTF.setEnabled(canWrite && RASBasicTelephonyCkB.isSelected());
		// The area field is drawn opaque only while it is enabled.
		RASBasicAreaTF.setOpaque(RASBasicAreaTF.isEnabled());
		if (b95Snapin == false) {
			RASBasicAlternatesB.setEnabled(canWrite);
		}
		RASServerPanel.setEnabled(canWrite);
		RASServerTypeL.setEnabled(canWrite);
		RASServerTypeCB.setEnabled(canWrite);
		// Rules for the three-type list, compared by string against szServerTypes: TCP off for
		// type 2, IPX and extensions on only for type 0, NetBEUI and compression off for type 1.
		// For example, picking type 1 leaves only TCP usable.
		if (bW2KSnapin == false)
		{	
			RASServerTCPCkB.setEnabled(canWrite
					&& !((String) RASServerTypeCB.getSelectedItem())
							.equals(szServerTypes[2]));
			RASServerIPXCkB.setEnabled(canWrite
					&& ((String) RASServerTypeCB.getSelectedItem())
							.equals(szServerTypes[0]));
			RASServerNetBEUICkB.setEnabled(canWrite
					&& !((String) RASServerTypeCB.getSelectedItem())
							.equals(szServerTypes[1]));
			RASServerCompressionCkB.setEnabled(canWrite
					&& !((String) RASServerTypeCB.getSelectedItem())
							.equals(szServerTypes[1]));
			RASServerExtensionsCkB.setEnabled(canWrite
					&& ((String) RASServerTypeCB.getSelectedItem())
							.equals(szServerTypes[0]));
			if (b95Snapin)
			{
				RASServerPasswordCkB.setEnabled(canWrite
						&& ((String) RASServerTypeCB.getSelectedItem())
								.equals(szServerTypes[0]));
			}
		}
		else
		{
			// Two-type list: TCP is always usable; IPX, NetBEUI, compression and extensions are
			// usable only for type 0.
			RASServerTCPCkB.setEnabled(canWrite);
			RASServerIPXCkB.setEnabled(canWrite
					&& ((String) RASServerTypeCB.getSelectedItem())
							.equals(szW2KServerTypes[0]));
			RASServerNetBEUICkB.setEnabled(canWrite
					&& ((String) RASServerTypeCB.getSelectedItem())
							.equals(szW2KServerTypes[0]));
			RASServerCompressionCkB.setEnabled(canWrite
					&& ((String) RASServerTypeCB.getSelectedItem())
							.equals(szW2KServerTypes[0]));
			RASServerExtensionsCkB.setEnabled(canWrite
					&& ((String) RASServerTypeCB.getSelectedItem())
							.equals(szW2KServerTypes[0]));
			
		}
		// The TCP settings button follows the TCP check box, not the server type directly.
		RASServerTCPB.setEnabled(canWrite && RASServerTCPCkB.isSelected());
		if (b95Snapin == false) {
			RASSecurityPanel.setEnabled(canWrite);
			RASSecurityAcceptAnyRB.setEnabled(canWrite);
			RASSecurityAcceptEncryptedRB.setEnabled(canWrite);
			RASSecurityAcceptMSEncryptedRB.setEnabled(canWrite);
			// The two security check boxes are usable only while the third policy radio button is
			// selected.
			RASSecurityEncryptionCkB.setEnabled(canWrite
					&& RASSecurityAcceptMSEncryptedRB.isSelected());
			RASSecurityCurrentCkB.setEnabled(canWrite
					&& RASSecurityAcceptMSEncryptedRB.isSelected());
			RASX25Panel.setEnabled(canWrite);
			RASX25NetworkL.setEnabled(canWrite);
			RASX25AddressL.setEnabled(canWrite);
			RASX25UserDataL.setEnabled(canWrite);
			RASX25FacilitiesL.setEnabled(canWrite);
			RASX25DescriptionTA.setEnabled(canWrite);
			RASX25AddressTF.setEnabled(canWrite);
			RASX25UserDataTF.setEnabled(canWrite);
			RASX25FacilitiesTF.setEnabled(canWrite);
			RASX25NetworkCB.setEnabled(canWrite);
		}
		return;
	}

	/**
	 * A new combo selection, including the server type, re-runs the enable rules.
	 */
	public void itemStateChanged(ItemEvent e) {
		enableControls();
		return;
	}

	public void keyPressed(KeyEvent e) {
		return;
	}

	/**
	 * Marks the entry modified and refreshes enabled states, like a caret update.
	 */
	public void keyReleased(KeyEvent e) {
		setModified();
		enableControls();
		return;
	}

	public void keyTyped(KeyEvent e) {
		return;
	}

	/**
	 * Builds the tabbed pane and the OK/Cancel row, adds the tabs for the current variant, then
	 * wires listeners.
	 */
	protected void layoutControls() {
		int iRows = 6;
		setLayout(new BorderLayout(4, 4));
		setBorder(new EmptyBorder(4, 4, 4, 275));

		// RAS Edit Entry Panel
		RASEditEntryPanel = new JTabbedPane();

		// Registered so tab switches reach stateChanged and refresh enabled states.
		tabbedPanes.addElement(RASEditEntryPanel);
		
		// RAS Edit Entry OK
		JPanel RASEditEntryButtonPanel = new JPanel(new FlowLayout(
				FlowLayout.RIGHT));
		
		RASEditEntryOKB = new JButton();
		buttons.addElement(RASEditEntryOKB);
		Loc.setText(RASEditEntryOKB, RAS.getString("RAS_EDITENTRY_OK"));
		RASEditEntryButtonPanel.add(RASEditEntryOKB);
		// RAS Edit Entry Cancel
		RASEditEntryCancelB = new JButton();
		buttons.addElement(RASEditEntryCancelB);
		Loc.setText(RASEditEntryCancelB, RAS.getString("RAS_EDITENTRY_CANCEL"));
		RASEditEntryButtonPanel.add(RASEditEntryCancelB);

		// Tab set by variant: the OS 5 variant gets General and its Server tab; the others get
		// Basic and Server.
		if (bW2KSnapin == false)
		{
			// Basic Panel
			RASEditEntryPanel.add(RAS.getString("RAS_BASIC_TAB"),
					SetupRASBasicPanel());
			// Server Panel
			RASEditEntryPanel.add(RAS.getString("RAS_SERVER_TAB"),
					SetupRASServerPanel());
		}
		else
		{
			// General Tab
			RASEditEntryPanel.add(RAS.getString("RAS_BASIC_W2K_TAB"),
					SetupRASGeneralPanel());
			// Server Panel
			RASEditEntryPanel.add(RAS.getString("RAS_SERVER_W2K_TAB"),
					SetupRASServerPanel());
		}
		// Security and X.25 tabs are skipped for the OS 95 variant, which leaves their controls
		// null.
		if (b95Snapin == false) {
			// Security Panel
			RASEditEntryPanel.add(RAS.getString("RAS_SECURITY_TAB"),
					SetupRASSecurityPanel());
			// X25 Panel
			RASEditEntryPanel.add(RAS.getString("RAS_X25_TAB"),
					SetupRASX25Panel());
		}

		add(RASEditEntryPanel, BorderLayout.NORTH);
		add(RASEditEntryButtonPanel, BorderLayout.CENTER);

		// Must run last: addListeners walks the registries filled by the setup methods, so
		// controls created after this call would get no listeners.
		addListeners();
		return;
	}

	public void mouseClicked(MouseEvent e) {
		return;
	}

	public void mouseEntered(MouseEvent e) {
		return;
	}

	public void mouseExited(MouseEvent e) {
		return;
	}

	public void mousePressed(MouseEvent e) {
		return;
	}

	/**
	 * Mouse release on the Telephony check box refreshes the enable rules.
	 */
	public void mouseReleased(MouseEvent e) {
		enableControls();
		return;
	}

	/**
	 * Copies pRAS.currentEntry into the controls. String values come from fixed indices; the
	 * options long at index 3 and the longs at 15 and 16 are split into check boxes and combo
	 * selections by bit. With a null entry the controls keep their previous values.
	 */
	protected void readData(boolean newEntry) {
		readingData = true;
		bNewEntry = newEntry;
		try {
			if (pRAS.currentEntry != null) {
				RASBasicNameTF.setText(pRAS.currentEntry.getStringValue(0));
				RASBasicAreaTF.setText(pRAS.currentEntry.getStringValue(6));
				RASBasicNumberTF.setText(pRAS.currentEntry.getStringValue(7));
				// A new entry ignores any stored code and shows the resource default country.
				if (bNewEntry) {
					RASBasicCountryCB.setSelectedItem(RAS
							.getString("RAS_DATA_DEFAULT_COUNTRY_CODE"));
				} else {
					boolean bFound = false;
					// Builds the search key with parentheses, so a stored "1" looks for "(1)" and
					// cannot match an item containing "(41)".
					String szCountryCode = new StringBuffer("(").append(
							pRAS.currentEntry.getStringValue(5)).append(")")
							.toString();
					// If the current selection already contains the code it is kept; otherwise the
					// loop picks the first item that contains it. With no match the selection is
					// left unchanged.
					if (RASBasicCountryCB.getSelectedItem().toString().indexOf(
							szCountryCode) > -1) {
						bFound = true;
					}
					for (int i = 0; (i < RASBasicCountryCB.getItemCount())
							&& !bFound; i++) {
						if (((String) RASBasicCountryCB.getItemAt(i))
								.indexOf(szCountryCode) > -1) {
							RASBasicCountryCB.setSelectedIndex(i);
							bFound = true;
						}
					}
				}
				long dwfOptions = pRAS.currentEntry.getLongValue(3);
				RASBasicTelephonyCkB
						.setSelected((dwfOptions & 0x1L) != 0);
				// Checked from the lowest bit up, so if several bits are set the lowest wins, e.g.
				// value 0x3 selects index 0. With none of 0x1, 0x2, 0x4 set the combo keeps its
				// current type.
				long dwfFramingProtocols = pRAS.currentEntry.getLongValue(16);
				if ((dwfFramingProtocols & 0x1L) != 0) {
					RASServerTypeCB.setSelectedIndex(0);
				} else if ((dwfFramingProtocols & 0x2L) != 0) {
					RASServerTypeCB.setSelectedIndex(1);
				} else if ((dwfFramingProtocols & 0x4L) != 0) {
					RASServerTypeCB.setSelectedIndex(2);
				}
				long dwfNetProtocols = pRAS.currentEntry.getLongValue(15);
				// Protocol bits from the value at index 15: 0x4 is TCP, 0x2 IPX, 0x1 NetBEUI.
				RASServerTCPCkB.setSelected((dwfNetProtocols & 0x4L) == 0x4L);
				RASServerIPXCkB.setSelected((dwfNetProtocols & 0x2L) != 0);
				RASServerNetBEUICkB.setSelected((dwfNetProtocols & 0x1L) != 0);
				RASServerCompressionCkB
						.setSelected((dwfOptions & 0x200L) != 0);
				// The extensions check box is checked when bit 0x20 is clear.
				RASServerExtensionsCkB
						.setSelected((dwfOptions & 0x20L) == 0);
				// Bit 0x400 feeds the password check box in the OS 95 variant and the second
				// policy radio button in the others; only one of the two reads it.
				if(b95Snapin){	
					RASServerPasswordCkB
							.setSelected((dwfOptions & 0x400L) != 0);
				}
				if (b95Snapin == false) {
					// Accept-any is selected first so it stays selected when neither bit 0x400 nor
					// 0x800 is set; selecting another radio in the same group then replaces it.
					RASSecurityAcceptAnyRB.setSelected(true);
					RASSecurityAcceptEncryptedRB
							.setSelected((dwfOptions & 0x400L) != 0);
					RASSecurityAcceptMSEncryptedRB
							.setSelected((dwfOptions & 0x800L) != 0);
					RASSecurityEncryptionCkB
							.setSelected((dwfOptions & 0x1000L) != 0);
					RASSecurityCurrentCkB
							.setSelected((dwfOptions & 0x4000L) != 0);
					// Index 0 is selected first; setSelectedItem on a non-editable combo changes
					// nothing for a name not in the list, so an empty or unknown stored network
					// shows as index 0.
					RASX25NetworkCB.setSelectedIndex(0);
					RASX25NetworkCB.setSelectedItem(pRAS.currentEntry
							.getStringValue(22));
					RASX25AddressTF.setText(pRAS.currentEntry.getStringValue(23));
					RASX25UserDataTF.setText(pRAS.currentEntry.getStringValue(25));
					RASX25FacilitiesTF.setText(pRAS.currentEntry.getStringValue(24));
				}
			}
		} catch (Exception e) {
			// Any failure while loading is printed and swallowed; the finally block still runs so
			// the panel remains usable.
			e.printStackTrace(System.out);
		} finally {
			// The Basic or General tab is always brought to the front after loading.
			enableControls();
			RASEditEntryPanel.setSelectedComponent(RASBasicPanel);
			readingData = false;
		}

		return;
	}

	/**
	 * Reverses the registry part of addListeners; the Telephony check box listeners are not
	 * removed here.
	 */
	private void removeListeners() {
		for (int i = 0; i < textFields.size(); i++) {
			((JTextComponent) textFields.elementAt(i))
					.removeCaretListener(this);
		}

		for (int i = 0; i < radioButtons.size(); i++) {
			((JRadioButton) radioButtons.elementAt(i))
					.removeActionListener(this);
		}

		for (int i = 0; i < comboBoxes.size(); i++) {
			((JComboBox) comboBoxes.elementAt(i)).removeItemListener(this);
		}

		for (int i = 0; i < buttons.size(); i++) {
			((JButton) buttons.elementAt(i)).removeActionListener(this);
		}
		
		for (int i = 0; i < tabbedPanes.size(); i++) 
		{
			((JTabbedPane) tabbedPanes.elementAt(i)).removeChangeListener(this);
		}
	}

	/**
	 * Writes the controls back into pRAS.currentEntry only when canWrite, and always returns true.
	 * Options keep bits it does not manage, while the protocol and framing values are rebuilt from
	 * scratch.
	 */
	protected boolean saveData() {
		if (canWrite) {
			pRAS.currentEntry.setValue(0, RASBasicNameTF.getText());
			pRAS.currentEntry.setValue(6, RASBasicAreaTF.getText());
			pRAS.currentEntry.setValue(7, RASBasicNumberTF.getText());
			// Takes the text between the first "(" and the first ")", e.g. "Country (44)" gives
			// "44". This expects each country item to contain both parentheses, or substring
			// throws.
			String szCountryCode = RASBasicCountryCB.getSelectedItem().toString();
			String szCountryNum = szCountryCode.substring(szCountryCode.indexOf("(")+1,szCountryCode.indexOf(")"));
			pRAS.currentEntry.setValue(5,szCountryNum );
			// The same number is written to index 4 and index 5.
			pRAS.currentEntry.setValue(4, szCountryNum);
			// Set Basic Tab Settings
			long dwfOptions = pRAS.currentEntry.getLongValue(3);
			if (RASBasicTelephonyCkB.isSelected()) {
				dwfOptions |= 0x1L;
			} else {
				dwfOptions &= (~0x1L);
			}

			// Rebuilt from zero by combo position; a selected index other than 0, 1 or 2 stores 0.
			long dwfFramingProtocols = 0;
			
			switch(RASServerTypeCB.getSelectedIndex())
			{
			  case 0:
				  dwfFramingProtocols = 0x1L;
				  break;
			  case 1:
				  dwfFramingProtocols = 0x2L;
				  break;
			  case 2:
				  dwfFramingProtocols = 0x4L; 	
				  break;
			}
			
			pRAS.currentEntry.setValue(16, dwfFramingProtocols);

			// Starts at zero, so the clear branches below change nothing and bits other than 0x1,
			// 0x2 and 0x4 at index 15 are not kept.
			long dwfNetProtocols = 0;
			if (RASServerTCPCkB.isSelected()) {
				dwfNetProtocols |= 0x4L;
			} else {
				dwfNetProtocols &= (~0x4L);
			}

			if (RASServerIPXCkB.isSelected()) {
				dwfNetProtocols |= 0x2L;
			} else {
				dwfNetProtocols &= (~0x2L);
			}

			if (RASServerNetBEUICkB.isSelected()) {
				dwfNetProtocols |= 0x1L;
			} else {
				dwfNetProtocols &= (~0x1L);
			}
			pRAS.currentEntry.setValue(15, dwfNetProtocols);
			if (RASServerCompressionCkB.isSelected()) {
				dwfOptions |= 0x200L;
			} else {
				dwfOptions &= (~0x200L);
			}

			// The flag is stored inverted relative to the check box
			if (!RASServerExtensionsCkB.isSelected()) {
				dwfOptions |= 0x20L;
			} else {
				dwfOptions &= (~0x20L);
			}
			
			// Bit 0x400 is written from the password check box in the OS 95 variant and from the
			// second policy radio button otherwise, matching how readData reads it.
			if(b95Snapin){	
				if (RASServerPasswordCkB.isSelected()) {
					dwfOptions |= 0x400L;
				} else {
					dwfOptions &= (~0x400L);
				}
			}

			if (b95Snapin == false) {
				if (RASSecurityAcceptEncryptedRB.isSelected()) {
					dwfOptions |= 0x400L;
				} else {
					dwfOptions &= (~0x400L);
				}

				if (RASSecurityAcceptMSEncryptedRB.isSelected()) {
					dwfOptions |= 0x800L;
				} else {
					dwfOptions &= (~0x800L);
				}

				if (RASSecurityEncryptionCkB.isSelected()) {
					dwfOptions |= 0x1000L;
				} else {
					dwfOptions &= (~0x1000L);
				}

				if (RASSecurityCurrentCkB.isSelected()) {
					dwfOptions |= 0x4000L;
				} else {
					dwfOptions &= (~0x4000L);
				}
			}
			// Options are stored once, after every option bit above has been set or cleared.
			pRAS.currentEntry.setValue(3, dwfOptions);

			if (b95Snapin == false) {
				// Index 0 of the network list is stored as an empty string rather than its display
				// text.
				if (RASX25NetworkCB.getSelectedIndex() > 0) {
					pRAS.currentEntry.setValue(22, RASX25NetworkCB
							.getSelectedItem().toString());
				} else {
					pRAS.currentEntry.setValue(22, "");

				}
				pRAS.currentEntry.setValue(23, RASX25AddressTF.getText());
				pRAS.currentEntry.setValue(25, RASX25UserDataTF.getText());
				pRAS.currentEntry.setValue(24, RASX25FacilitiesTF.getText());
			}
		}
		return true;
	}

	/**
	 * isFirstTimeShown is passed to readData as its newEntry argument, so a true value loads the
	 * default country.
	 */
	public void setActive(boolean isFirstTimeShown) 
	{
	   readData( isFirstTimeShown);		
	}
	
	/**
	 * Only ever sets the flag to true; it is called on caret and key events.
	 */
	public void setModified() { 
		bModified = true; 
	}

	/**
	 * Tab switches and Telephony check box changes refresh the enable rules.
	 */
	public void stateChanged(ChangeEvent e) {
		enableControls();
		return;
	}
}
