/*
 * Edits seven TSA client settings held in a ClientConfigParameters95 object, addressed by numeric
 * ids that readData, saveData, enableControls and mouseReleased use the same way: 1 username, 2
 * password, 3 protocol, 4 server, 5 register check box, 6 show-icon check box, 7 drive list.
 * layoutControls creates the widgets and records each one in the listener vectors, and readData
 * and enableControls need those widgets to exist. readData copies the stored values into the
 * widgets, then attaches listeners and applies rights; saveData writes them back only when
 * canWrite, which checkRights sets. readingData keeps events fired during loading from marking the
 * page modified. Right-clicking a label or control opens that parameter's distribution popup, and
 * distributed parameters get bold labels.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Panel for the 95 TSA panel.
 */
public final class TSA_95Panel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener, MouseListener, EnableControlsAccessor {

	/**
	 * Caps a field's text length by dropping an insertion whole instead of cutting it: with maxLen
	 * 8 and 6 characters present, pasting "abc" inserts nothing while "ab" is accepted; null text
	 * is passed to the superclass.
	 */
	static class SizedDocument extends PlainDocument {
		private final TSA_95Panel panel;
		int maxLen;

		public SizedDocument(TSA_95Panel panel, long maxLen) {
			this.panel = panel;
			// The long limit is narrowed to int by a plain cast.
			this.maxLen = (int) maxLen;
		}

		@Override
		public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
			if (text == null || getLength() + text.length() <= this.maxLen) {
				super.insertString(offset, text, attributes);
			}
		}
	}

	JLabel TSAUsernameL;

	JLabel TSAPasswordL;

	JLabel TSAProtocolL;

	JLabel TSAServerL;

	JLabel TSADrivesL;

	JTextField TSAUsernameTF;

	JTextField TSAPasswordTF;

	JTextField TSAServerTF;

	JComboBox TSAProtocolCB;
	JCheckBox TSARegisterCkB;
	JCheckBox TSAShowCkB;

	NCheckBoxList TSADrivesCkBList;
	JScrollPane TSAScrollPane;

	/**
	 * Every read, write, length limit, distribution check and popup menu goes through this store
	 * by parameter id.
	 */
	ClientConfigParameters95 param95;

	/**
	 * Set by checkRights; it drives enableControls and decides whether saveData writes anything.
	 */
	boolean canWrite;

	/**
	 * True only while readData fills the controls, so actionPerformed and valueChanged ignore
	 * events caused by calls such as setSelectedItem.
	 */
	boolean readingData = false;

	// controls that get the panel's listeners attached
	Vector textFields = new Vector();
	Vector checkBoxes = new Vector();
	Vector listFields = new Vector();
	Vector comboBoxes = new Vector();
	/**
	 * Holds both labels and controls, so right-clicking a label also opens its parameter's popup;
	 * mouseReleased casts every source to JComponent.
	 */
	Vector popupEnabled = new Vector();

	ObjectEntry ouOE;

	NDSNamespace namespace;

	/**
	 * Both casts throw ClassCastException if the namespace is not NDS or the parameter object is
	 * not the 95 variant; checkRights relies on namespace.
	 */
	public TSA_95Panel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj) {
		super(info, pageSnapin, nsObj);
		namespace = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
		param95 = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
	}

	public void actionPerformed(ActionEvent e) {
		if (!readingData) {
			setModified();
		}
	}

	/**
	 * Listens for key events on text fields, check boxes and combo boxes, action events on check
	 * boxes and combo boxes, selection events on the drive list and mouse events on everything in
	 * popupEnabled; removeListeners walks the same vectors.
	 */
	private void addListeners() {
		for (int i = 0; i < textFields.size(); i++) {
			((JTextComponent) textFields.elementAt(i)).addKeyListener(this);
		}
		for (int i = 0; i < listFields.size(); i++) {
			((JList) listFields.elementAt(i)).addListSelectionListener(this);
		}
		for (int i = 0; i < checkBoxes.size(); i++) {
			((JCheckBox) checkBoxes.elementAt(i)).addKeyListener(this);
			((JCheckBox) checkBoxes.elementAt(i)).addActionListener(this);
		}
		for (int i = 0; i < comboBoxes.size(); i++) {
			((JComboBox) comboBoxes.elementAt(i)).addKeyListener(this);
			((JComboBox) comboBoxes.elementAt(i)).addActionListener(this);
		}
		for (int i = 0; i < popupEnabled.size(); i++) {
			((Component) popupEnabled.elementAt(i)).addMouseListener(this);
		}
	}

	/**
	 * canWrite is true only when the first Rights entry returned for the current identity on the
	 * client-parameters attribute exists and grants write; a null entry leaves the page read-only.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry oe = nsObj.getObjectEntry();

		ObjectEntry currentUser = namespace.getAuthenticatedIdentity(oe);
		Rights[] rights = namespace.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);

		canWrite = rights[0] != null && rights[0].hasWriteRights();

	}

	/**
	 * Enables the controls according to the write rights and marks
	 * distributed parameters in bold.
	 */
	public void enableControls() {
		// The distribution font is refreshed only for enabled controls, so without write rights
		// the labels keep their current font.
		TSAUsernameL.setEnabled(canWrite);
		TSAUsernameTF.setEnabled(canWrite);
		if (TSAUsernameTF.isEnabled()) {
			setDistributionFont(TSAUsernameL, 1);
		}

		TSAPasswordL.setEnabled(canWrite);
		TSAPasswordTF.setEnabled(canWrite);
		if (TSAPasswordTF.isEnabled()) {
			setDistributionFont(TSAPasswordL, 2);
		}

		TSAProtocolL.setEnabled(canWrite);
		TSAProtocolCB.setEnabled(canWrite);
		if (TSAProtocolCB.isEnabled()) {
			setDistributionFont(TSAProtocolL, 3);
		}

		TSAServerL.setEnabled(canWrite);
		TSAServerTF.setEnabled(canWrite);
		if (TSAServerTF.isEnabled()) {
			setDistributionFont(TSAServerL, 4);
		}

		TSADrivesL.setEnabled(canWrite);
		TSADrivesCkBList.setEnabled(canWrite);
		if (TSADrivesCkBList.isEnabled()) {
			setDistributionFont(TSADrivesL, 7);
		}
		TSAScrollPane.setEnabled(canWrite);

		TSARegisterCkB.setEnabled(canWrite);
		if (TSARegisterCkB.isEnabled()) {
			setDistributionFont(TSARegisterCkB, 5);
		}

		TSAShowCkB.setEnabled(canWrite);
		if (TSAShowCkB.isEnabled()) {
			setDistributionFont(TSAShowCkB, 6);
		}

	}

	public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	public void keyPressed(KeyEvent e) {
		return;
	}

	/**
	 * Any key release on a registered control marks the page modified, whatever the key and
	 * without checking readingData.
	 */
	public void keyReleased(KeyEvent e) {
		setModified();
	}

	public void keyTyped(KeyEvent e) {
		return;
	}

	/**
	 * The user is switching away from this page.
	 * 
	 * @see com.novell.admin.common.ui.AdminPage#killActive
	 */
	public boolean killActive() {
		return super.killActive();
	}

	/**
	 * Labels and fields sit in two single-column grids so their rows line up, and the drive list
	 * and check boxes go below them. The 250-pixel right border and the empty JPanels in the
	 * CENTER slots keep the content packed toward the top left.
	 */
	protected void layoutControls() {
		int iRows = 5;
		int hgap = 4;
		int vgap = 4;

		setLayout(new BorderLayout(hgap, vgap));

		JPanel TSAPanel = new JPanel(new BorderLayout(hgap, vgap));
		TSAPanel.setBorder(new EmptyBorder(0, 0, 0, 250));

		JPanel TSAPreferredPanel = new JPanel(new BorderLayout(hgap, vgap));
		TSAPreferredPanel.setBorder(new EmptyBorder(0, 0, vgap * 3, 0));

		JPanel TSAPreferredLabelPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));
		JPanel TSAPreferredFieldPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));

		TSAUsernameL = new JLabel();
		popupEnabled.addElement(TSAUsernameL);
		TSAUsernameTF = new JTextField();
		// Each text field's length cap comes from the parameter store under the same id that
		// readData and saveData use for that field.
		TSAUsernameTF.setDocument(new SizedDocument(this, param95.getMax(1)));
		textFields.addElement(TSAUsernameTF);
		popupEnabled.addElement(TSAUsernameTF);
		Loc.setText(TSAUsernameL, TSAUsernameTF, ClientConfig.getString("TSA_USERNAME"));
		TSAPreferredLabelPanel.add(TSAUsernameL);
		TSAPreferredFieldPanel.add(TSAUsernameTF);

		TSAPasswordL = new JLabel();
		popupEnabled.addElement(TSAPasswordL);
		TSAPasswordTF = new JTextField();
		TSAPasswordTF.setDocument(new SizedDocument(this, param95.getMax(2)));
		textFields.addElement(TSAPasswordTF);
		popupEnabled.addElement(TSAPasswordTF);
		Loc.setText(TSAPasswordL, TSAPasswordTF, ClientConfig.getString("TSA_PASSWORD"));
		TSAPreferredLabelPanel.add(TSAPasswordL);
		TSAPreferredFieldPanel.add(TSAPasswordTF);

		TSAProtocolL = new JLabel();
		popupEnabled.addElement(TSAProtocolL);
		// readData and saveData treat index 1 of this list as the stored value "TCPIP" and any
		// other entry as "SPXIPX".
		String[] protocols = (String[]) ClientConfig.getObject("TSA_PROTOCOL_LIST");
		TSAProtocolCB = new JComboBox( protocols );
		comboBoxes.addElement(TSAProtocolCB);
		popupEnabled.addElement(TSAProtocolCB);
		// Makes the drop-down use a heavyweight popup window.
		TSAProtocolCB.setLightWeightPopupEnabled(false);
		Loc.setText(TSAProtocolL, TSAProtocolCB, ClientConfig.getString("TSA_PROTOCOL"));
		TSAPreferredLabelPanel.add(TSAProtocolL);
		TSAPreferredFieldPanel.add(TSAProtocolCB);

		TSAServerL = new JLabel();
		popupEnabled.addElement(TSAServerL);
		TSAServerTF = new JTextField();
		TSAServerTF.setDocument(new SizedDocument(this, param95.getMax(4)));
		textFields.addElement(TSAServerTF);
		popupEnabled.addElement(TSAServerTF);
		Loc.setText(TSAServerL, TSAServerTF, ClientConfig.getString("TSA_SERVER_NAME"));
		TSAPreferredLabelPanel.add(TSAServerL);
		TSAPreferredFieldPanel.add(TSAServerTF);

		TSAPreferredPanel.add(TSAPreferredLabelPanel, BorderLayout.WEST);
		TSAPreferredPanel.add(TSAPreferredFieldPanel, BorderLayout.CENTER);
		TSAPanel.add(TSAPreferredPanel, BorderLayout.NORTH);

		// Lower Section
		JPanel TSALowerPanel = new JPanel(new BorderLayout(hgap, vgap));

		JPanel TSALowerLPanel = new JPanel(new BorderLayout(hgap, vgap));

		// Drives panel
		JPanel TSADrivesPanel = new JPanel(new BorderLayout(hgap, vgap));
		// Lower checks
		JPanel TSAChecksPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));
		TSAChecksPanel.setBorder(new EmptyBorder(vgap * 3, 0, 0, 0));

		TSADrivesL = new JLabel();
		popupEnabled.addElement(TSADrivesL);
		TSADrivesCkBList = new NCheckBoxList();
		TSADrivesCkBList.setVisibleRowCount(iRows);
		// Starts with 26 unchecked nodes in DRIVES order; readData rebuilds them with the stored
		// states.
		for (int i = 0; i < 26; i++) {
			TSADrivesCkBList.addElement(new NCheckBoxListNode(ClientConfig.DRIVES[i], false));
		}
		Loc.setText(TSADrivesL, TSADrivesCkBList, ClientConfig.getString("TSA_DRIVES"));
		listFields.addElement(TSADrivesCkBList);
		popupEnabled.addElement(TSADrivesCkBList);

		TSAScrollPane = new JScrollPane(TSADrivesCkBList);
		TSADrivesPanel.add(TSADrivesL, BorderLayout.NORTH);
		TSADrivesPanel.add(TSAScrollPane, BorderLayout.CENTER);

		TSARegisterCkB = new JCheckBox();
		checkBoxes.addElement(TSARegisterCkB);
		popupEnabled.addElement(TSARegisterCkB);
		Loc.setText(TSARegisterCkB, ClientConfig.getString("TSA_REGISTER_REBOOT"));
		TSAChecksPanel.add(TSARegisterCkB);

		TSAShowCkB = new JCheckBox();
		checkBoxes.addElement(TSAShowCkB);
		popupEnabled.addElement(TSAShowCkB);
		Loc.setText(TSAShowCkB, ClientConfig.getString("TSA_SHOW_ICON"));
		TSAChecksPanel.add(TSAShowCkB);

		TSALowerPanel.add(TSADrivesPanel, BorderLayout.CENTER);
		TSALowerPanel.add(TSAChecksPanel, BorderLayout.SOUTH);

		TSALowerLPanel.add(TSALowerPanel, BorderLayout.WEST);
		TSALowerLPanel.add(new JPanel(), BorderLayout.CENTER);

		TSAPanel.add(TSALowerLPanel, BorderLayout.CENTER);
		add(TSAPanel, BorderLayout.NORTH);
		add(new JPanel(), BorderLayout.CENTER);

	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	/**
	 * Acts only on the platform popup trigger. The source, whether a label or its control, is
	 * mapped to its parameter id, but only when that control is enabled; id stays -1 when nothing
	 * matches, and then no menu is shown.
	 */
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			int id = -1;
			JComponent invoker = (JComponent) e.getSource();
			if ((invoker == TSAUsernameL || invoker == TSAUsernameTF) && TSAUsernameTF.isEnabled()) {
				id = 1;
			} else if ((invoker == TSAPasswordL || invoker == TSAPasswordTF) && TSAPasswordTF.isEnabled()) {
				id = 2;
			} else if ((invoker == TSAProtocolL || invoker == TSAProtocolCB) && TSAProtocolCB.isEnabled()) {
				id = 3;
			} else if ((invoker == TSAServerL || invoker == TSAServerTF) && TSAServerTF.isEnabled()) {
				id = 4;
			} else if ((invoker == TSADrivesL || invoker == TSADrivesCkBList) && TSADrivesCkBList.isEnabled()) {
				id = 7;
			} else if ((invoker == TSARegisterCkB) && TSARegisterCkB.isEnabled()) {
				id = 5;
			} else if ((invoker == TSAShowCkB) && TSAShowCkB.isEnabled()) {
				id = 6;
			}

			if (id > 0) {
				param95.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
			}
		}
	}

	protected void readData() {
		String szProtocol;
		Vector vData;

		readingData = true;
		try {
			TSAUsernameTF.setText(param95.getParamStringValue(1));
			TSAPasswordTF.setText(param95.getParamStringValue(2));
			TSAServerTF.setText(param95.getParamStringValue(4));
			szProtocol = param95.getParamStringValue(3);
			// A stored "TCPIP" selects the second entry; any other value selects the first. A null
			// value throws and is caught below.
			if (szProtocol.equals("TCPIP")) {
				TSAProtocolCB.setSelectedItem( ((String[]) ClientConfig.getObject("TSA_PROTOCOL_LIST"))[1]);
			}
			else {
				TSAProtocolCB.setSelectedItem( ((String[]) ClientConfig.getObject("TSA_PROTOCOL_LIST"))[0]);
			}

			// Handle Checkbox list
			TSADrivesCkBList.removeAllElements();
			vData = (Vector) param95.getParamObjectValue(7);
			String szKey;
			for (int i = 0; i < 26; i++) {
				boolean bState = false; // its not in the list so its off
				if (vData.size() > i) {
					szKey = ((String[]) vData.elementAt(i))[0];
					if (szKey.equals("Drive " + ClientConfig.DRIVES[i].charAt(0))) // its the drive
					{
						if (((String[]) vData.elementAt(i))[1].equals("on")) {
							bState = true; // its on
						}
					}
				}
				TSADrivesCkBList.addElement(new NCheckBoxListNode(ClientConfig.DRIVES[i], bState));
			}

			TSARegisterCkB.setSelected( param95.getParamBoolValue( 5 ) );
			TSAShowCkB.setSelected(param95.getParamBoolValue( 6 ) );

		} catch (Exception e) {
			e.printStackTrace(System.out);
		} finally {
			// Listeners are attached only after loading, and enableControls runs even after a
			// failure.
			addListeners();
			enableControls();
			readingData = false;
		}
	}

	private void removeListeners() {
		for (int i = 0; i < textFields.size(); i++) {
			((JTextComponent) textFields.elementAt(i)).removeKeyListener(this);
		}
		for (int i = 0; i < listFields.size(); i++) {
			((JList) listFields.elementAt(i)).removeListSelectionListener(this);
		}
		for (int i = 0; i < checkBoxes.size(); i++) {
			((JCheckBox) checkBoxes.elementAt(i)).removeKeyListener(this);
			((JCheckBox) checkBoxes.elementAt(i)).removeActionListener(this);
		}
		for (int i = 0; i < comboBoxes.size(); i++) {
			((JComboBox) comboBoxes.elementAt(i)).removeKeyListener(this);
			((JComboBox) comboBoxes.elementAt(i)).removeActionListener(this);
		}
		for (int i = 0; i < popupEnabled.size(); i++) {
			((Component) popupEnabled.elementAt(i)).removeMouseListener(this);
		}
	}

	/**
	 * Without write rights nothing is stored, yet the method still returns true.
	 */
	public boolean saveData() {
		if (canWrite) {
			NCheckBoxListNode myNode;
			Vector vDrives, vNodes;
			String szState, szProtocol;

			// username
			param95.setParamValue(1, TSAUsernameTF.getText());

			// password
			param95.setParamValue(2, TSAPasswordTF.getText());

			// server
			param95.setParamValue(4, TSAServerTF.getText());

			// protocol
			szProtocol = (String)TSAProtocolCB.getSelectedItem();
			// Reverses the mapping in readData: the second list entry is stored as "TCPIP",
			// anything else as "SPXIPX".
			if ( szProtocol.equals( ((String[]) ClientConfig.getObject("TSA_PROTOCOL_LIST"))[1] )) {
				param95.setParamValue(3, "TCPIP");
			}
			else {
				param95.setParamValue(3, "SPXIPX");
			}

			// drives
			vNodes = TSADrivesCkBList.getAllNodes();
			vDrives = new Vector();
			for (int i = 0; i < 26; i++) {
				szState = "off";
				if (vNodes.size() > i) {
					myNode = (NCheckBoxListNode) vNodes.elementAt(i);
					if (myNode.getText().equals(ClientConfig.DRIVES[i])) {
						// its one of what we think should be in here
						if (myNode.isChecked()) {
							szState = "on";
						}
					}
				}
				vDrives.addElement(new String[] { "Drive " + ClientConfig.DRIVES[i].charAt(0), szState });
			}
			param95.setParamValue(7, vDrives);

			// Register
			param95.setParamValue(5, TSARegisterCkB.isSelected());

			// Show
			param95.setParamValue(6, TSAShowCkB.isSelected());

		}
		return true;
	}

	/**
	 * Bolds the title when param95 reports the id as distributed and sets it plain otherwise. For
	 * an NTitledPanel the border's title font is changed and the panel is repainted; for any other
	 * component its own font is changed.
	 */
	private void setDistributionFont(JComponent title, int id) {
		// titled border
		if (title instanceof NTitledPanel) {
			TitledBorder titleBorder = (TitledBorder) ((NTitledPanel) title).getBorder();
			if (param95.isParamDistributed(id)) {
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
			} else {
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			}
			title.repaint();
		} else {
			// regular label
			if (param95.isParamDistributed(id)) {
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			} else {
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
			}
		}
		return;
	}

	public void setModified() {
		// Tells the property book that this page has unsaved changes.
		propertyBook.setModified(true, pageSnapin);
	}

	public void shutdownSnapin() {
		removeListeners();
		super.shutdownSnapin();
	}

	/**
	 * Selection changes on the drive list mark the page modified unless readData is filling it.
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (!readingData) {
			setModified();
		}
	}

}
