/*
 * Edits the NT client's TSA settings for a directory object in one property page: a server name, a
 * protocol choice, six checkboxes and an on/off flag per drive. The constructor resolves the NDS
 * namespace and the shared ClientConfigParametersNT holder. layoutControls builds the widgets and
 * records them in the listener vectors. readData copies parameter slots 1 to 9 into the widgets
 * while readingData suppresses change events, then attaches listeners and applies the rights-based
 * enabling. saveData writes the same slots back only if checkRights set canWrite, and
 * shutdownSnapin detaches the listeners; ids 1 to 9 link each control to its slot, its bold
 * "distributed" font and its popup menu.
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
import java.awt.Container;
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
 * Acts as the listener for all its own controls, so any user edit marks the property book modified
 * through setModified.
 */
public final class TSA_NTPanel extends AdminPage implements ActionListener, KeyListener,
                    ListSelectionListener, MouseListener, EnableControlsAccessor {

    // Save the ClientConfigParametersNT object.
    ClientConfigParametersNT paramNT;

    // Variables for access rights.
    boolean canWrite;

    // To eliminate events being fired during the reading of data.
    boolean readingData = false;

    // Keep track of the fields so I don't have to type out every name
    //  for the listeners.
    Vector textFields = new Vector();
    /**
     * Each vector holds the controls of one kind, so addListeners and removeListeners attach and
     * detach the same set in matching loops.
     */
    Vector checkBoxes = new Vector();
    Vector listFields = new Vector();
    Vector comboBoxes = new Vector();
    // Keep a separate fields list for the popup menu.
    Vector popupEnabled = new Vector();

    JLabel TSAServerL;
    JLabel TSAProtocolL;
    JLabel TSADrivesL;

    JTextField TSAServerTF;

    JComboBox TSAProtocolCB;

    JCheckBox TSAConnectionCkB;
    JCheckBox TSARegistrationCkB;
    JCheckBox TSASecurityCkB;
    JCheckBox TSAServiceCkB;
    JCheckBox TSABackupCkB;
    JCheckBox TSARegisterCkB;

    NCheckBoxList TSADrivesCkBList;
    JScrollPane TSAScrollPane;

    NDSNamespace namespace;
    ObjectEntry ouOE;

    /**
     * The cast assumes the edited object lives in an NDS namespace; checkRights depends on that
     * namespace's rights queries.
     */
    public TSA_NTPanel(InitSnapinInfo init, AdminPageSnapin ps, final NSObject nsobj) {
        super(init, ps, nsobj);
	namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
        // Fetch the NT parameters of the edited object.
        paramNT = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
    }

    /**
     * Checkbox and combo box changes go through here; the guard stops the setSelected and
     * setSelectedItem calls in readData from marking the page modified.
     */
    public void actionPerformed(ActionEvent e) {
	if (!readingData) {
	    setModified();
	}
    }

    /**
     * Called from the finally block of readData, so listeners exist only after the first read has
     * filled the controls.
     */
    private void addListeners() {
	// I over-listen to entities on the panel and only remove what I
	//  added.
	// Add listeners for textboxes.
	for (int i = 0; i < textFields.size(); i++) {
	    ((JTextComponent)textFields.elementAt(i)).addKeyListener(this);
	}
	// The drives checkbox list reports changes through selection events, handled by valueChanged.
	for (int i = 0; i < listFields.size(); i++) {
	    ((JList)listFields.elementAt(i)).addListSelectionListener(this);
	}
	// Add listeners for checkboxes.
	for (int i = 0; i < checkBoxes.size(); i++) {
	   ( (JCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
	    ((JCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
	}
	// Add listeners for combo boxes.
	for (int i = 0; i < comboBoxes.size(); i++) {
	    ((JComboBox)comboBoxes.elementAt(i)).addKeyListener(this);
	    ((JComboBox)comboBoxes.elementAt(i)).addActionListener(this);
	}
	// Add mouse listeners for the popup menu.
	for (int i = 0; i < popupEnabled.size(); i++) {
	    ((Component)popupEnabled.elementAt(i)).addMouseListener(this);
	}
    }

    /**
     * Uses the rights of the logged-in identity on the client-parameters attribute, not on the
     * whole object.
     */
    protected void checkRights() throws SPIException {
        // Check user rights.
	final ObjectEntry oe = super.nsObj.getObjectEntry();
	final ObjectEntry currentUser = namespace.getAuthenticatedIdentity(oe);
	
	final Rights[] rights = namespace.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);

	// Only the first entry of the returned array is checked; a null entry counts as no write
	// access.
	canWrite = ((rights[0] != null) ? rights[0].hasWriteRights() : false);
    }

    /**
     * Each control is enabled or disabled by canWrite alone. Only enabled controls get their label
     * font set from the distribution state of their parameter id, and disabled ones keep their
     * current font.
     */
    public void enableControls() {
       TSAServerL.setEnabled(canWrite);
	TSAServerTF.setEnabled(canWrite);
	
	if (TSAServerTF.isEnabled()) {
	    setDistributionFont(TSAServerL, 1);
	}

	TSAProtocolL.setEnabled(canWrite);
	TSAProtocolCB.setEnabled(canWrite);
	
	if (TSAProtocolCB.isEnabled()) {
	    setDistributionFont(TSAProtocolL, 2);
	}

	TSAConnectionCkB.setEnabled(canWrite);
	
	if (TSAConnectionCkB.isEnabled()) {
	    setDistributionFont(TSAConnectionCkB, 3);
	}

	TSARegistrationCkB.setEnabled(canWrite);
	
	if (TSARegistrationCkB.isEnabled()) {
	    setDistributionFont(TSARegistrationCkB, 4);
	}

	TSASecurityCkB.setEnabled(canWrite);
	
	if (TSASecurityCkB.isEnabled()) {
	    setDistributionFont(TSASecurityCkB, 5);
	}

	TSAServiceCkB.setEnabled(canWrite);
	
	if (TSAServiceCkB.isEnabled()) {
	    setDistributionFont(TSAServiceCkB, 6);
	}

	TSABackupCkB.setEnabled(canWrite);
	
	if (TSABackupCkB.isEnabled()) {
	    setDistributionFont(TSABackupCkB, 7);
	}

	TSARegisterCkB.setEnabled(canWrite);
	
	if (TSARegisterCkB.isEnabled()) {
	    setDistributionFont(TSARegisterCkB, 8);
	}

	TSADrivesL.setEnabled(canWrite);
	
	TSADrivesCkBList.setEnabled(canWrite);
	
	// The drives list's parameter id 9 sets the font of its label, not of the list.
	if (TSADrivesCkBList.isEnabled()) {
	    setDistributionFont(TSADrivesL, 9);
	}

	TSAScrollPane.setEnabled(canWrite);
    }

    public String[] getHandledAttributeNames() {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    public void keyPressed(KeyEvent e) {
    }

    /**
     * No readingData guard is needed, because setText in readData fires no key events; any key
     * release, including Tab, marks the page modified.
     */
    public void keyReleased(KeyEvent e) {
	setModified();
    }

    public void keyTyped(KeyEvent e) {
    }

    public boolean killActive() {
	return super.killActive();
    }

    /**
     * Builds the layout top to bottom. Server and protocol rows come first, then two columns:
     * event checkboxes on the left, and backup, register and the drives list on the right. Every
     * control is also registered in the listener vectors.
     */
    protected void layoutControls() {
        // Rows for lists.
	int iRows = 5;

	// Gap constants.
	final int hgap = 4;
	final int vgap = hgap;

	// Put panels into the Global Configuration panel.
	this.setLayout(new BorderLayout(hgap, vgap));

	// The 250-pixel right inset keeps the fields from stretching across a wide page.
	final JPanel TSAPanel = new JPanel(new BorderLayout(hgap, vgap));
	TSAPanel.setBorder(new EmptyBorder(0, 0, 0, 250));

	final JPanel TSAPreferredPanel = new JPanel(new BorderLayout(hgap, vgap));
	TSAPreferredPanel.setBorder(new EmptyBorder(0, 0, vgap * 3, 0));
	// Labels and fields sit in parallel one-column grids, so row n of each grid lines up.
	final JPanel TSAPreferredLabelPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));
	final JPanel TSAPreferredFieldPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));

	TSAServerL = new JLabel();

	// Register the control for the popup menu.
	popupEnabled.addElement(TSAServerL);

	TSAServerTF = new JTextField();
	// Caps the server name at the maximum length the parameter holder gives for slot 1.
	TSAServerTF.setDocument(new SizedDocument(this, paramNT.getMax(1)));

	// Register the control for the listeners and the popup menu.
	textFields.addElement(TSAServerTF);
	popupEnabled.addElement(TSAServerTF);

	Loc.setText(TSAServerL, TSAServerTF, ClientConfig.getString("TSA_SERVER"));

	TSAPreferredLabelPanel.add(TSAServerL);
	TSAPreferredFieldPanel.add(TSAServerTF);

	TSAProtocolL = new JLabel();

	// Register the control for the popup menu.
	popupEnabled.addElement(TSAProtocolL);

	// The protocol choices come from the ClientConfig resources, and readData selects the stored
	// value by matching one of these strings.
	TSAProtocolCB = new JComboBox((String[])ClientConfig.getObject("TSA_PROTOCOL_LIST"));

	// Register the control for the listeners and the popup menu.
	comboBoxes.addElement(TSAProtocolCB);
	popupEnabled.addElement(TSAProtocolCB);

	// Forces the protocol drop-down to open as a heavyweight window instead of being drawn inside
	// this panel.
	TSAProtocolCB.setLightWeightPopupEnabled(false);

	Loc.setText(TSAProtocolL, TSAProtocolCB, ClientConfig.getString("TSA_PROTOCOL"));

	TSAPreferredLabelPanel.add(TSAProtocolL);
	TSAPreferredFieldPanel.add(TSAProtocolCB);

	TSAPreferredPanel.add(TSAPreferredLabelPanel, BorderLayout.WEST);
	TSAPreferredPanel.add(TSAPreferredFieldPanel, BorderLayout.CENTER);
	TSAPanel.add(TSAPreferredPanel, BorderLayout.NORTH);

	final JPanel TSALowerPanel = new JPanel(new BorderLayout(hgap, vgap));
	// Two columns with a row count set by the number of children: the events panel, then the
	// drives panel.
	final JPanel TSASettingsPanel = new JPanel(new GridLayout(0, 2, hgap, vgap));

	final NTitledPanel NTSAEventsPanel = new NTitledPanel(ClientConfig.getString("TSA_EVENTS_SETTINGS"), new BorderLayout(hgap, vgap));
	final JPanel TSAChecksPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));
	final JPanel TSADrivesPanel = new JPanel(new BorderLayout(hgap, vgap));
	final JPanel TSADrivesCheckPanel = new JPanel(new GridLayout(0, 1, hgap, vgap));
	TSADrivesCheckPanel.setBorder(new EmptyBorder(0, hgap * 3, vgap * 3, 0));
	final JPanel TSADrivesListPanel = new JPanel(new BorderLayout(hgap, vgap));
	TSADrivesListPanel.setBorder(new EmptyBorder(0, hgap * 3, 0, 0));

	TSAConnectionCkB = new JCheckBox();

	// Register the control for the listeners and the popup menu.
	checkBoxes.addElement(TSAConnectionCkB);
	popupEnabled.addElement(TSAConnectionCkB);

	Loc.setText(TSAConnectionCkB, ClientConfig.getString("TSA_CONNECTION"));

	TSAChecksPanel.add(TSAConnectionCkB);

	TSARegistrationCkB = new JCheckBox();

	// Register the control for the listeners and the popup menu.
	checkBoxes.addElement(TSARegistrationCkB);
	popupEnabled.addElement(TSARegistrationCkB);

	Loc.setText(TSARegistrationCkB, ClientConfig.getString("TSA_REGISTRATION"));

	TSAChecksPanel.add(TSARegistrationCkB);

	TSASecurityCkB = new JCheckBox();

	// Register the control for the listeners and the popup menu.
	checkBoxes.addElement(TSASecurityCkB);
	popupEnabled.addElement(TSASecurityCkB);

	Loc.setText(TSASecurityCkB, ClientConfig.getString("TSA_SECURITY"));

	TSAChecksPanel.add(TSASecurityCkB);

	TSAServiceCkB = new JCheckBox();

	// Register the control for the listeners and the popup menu.
	checkBoxes.addElement(TSAServiceCkB);
	popupEnabled.addElement(TSAServiceCkB);

	Loc.setText(TSAServiceCkB, ClientConfig.getString("TSA_SERVICE"));

	TSAChecksPanel.add(TSAServiceCkB);

	TSABackupCkB = new JCheckBox();

	// Register the control for the listeners and the popup menu.
	checkBoxes.addElement(TSABackupCkB);
	popupEnabled.addElement(TSABackupCkB);

	Loc.setText(TSABackupCkB, ClientConfig.getString("TSA_BACKUP"));

	// Backup and register go above the drives list on the right, not with the four event
	// checkboxes.
	TSADrivesCheckPanel.add(TSABackupCkB);

	TSARegisterCkB = new JCheckBox();

	// Register the control for the listeners and the popup menu.
	checkBoxes.addElement(TSARegisterCkB);
	popupEnabled.addElement(TSARegisterCkB);

	Loc.setText(TSARegisterCkB, ClientConfig.getString("TSA_REGISTER"));

	TSADrivesCheckPanel.add(TSARegisterCkB);

	TSADrivesL = new JLabel();

	// Register the control for the popup menu.
	popupEnabled.addElement(TSADrivesL);

	TSADrivesCkBList = new NCheckBoxList();
	TSADrivesCkBList.setVisibleRowCount(iRows);
	// Adds 26 unchecked placeholder nodes, one per ClientConfig.DRIVES entry; readData replaces
	// them with the stored states.
	for (int i = 0; i < 26; i++) {
	    // Fill the lists.
	    final NCheckBoxListNode node = new NCheckBoxListNode(ClientConfig.DRIVES[i], false);
	    TSADrivesCkBList.addElement(node);
	}

	Loc.setText(TSADrivesL, TSADrivesCkBList, ClientConfig.getString("TSA_DRIVES"));

	// Register the control for the listeners and the popup menu.
	listFields.addElement(TSADrivesCkBList);
	popupEnabled.addElement(TSADrivesCkBList);

	// With five visible rows, the scroll pane shows part of the 26 drives at a time.
	TSAScrollPane = new JScrollPane(TSADrivesCkBList);

	// The label goes above the list and the scrollPane goes below.
	TSADrivesListPanel.add(TSADrivesL, BorderLayout.NORTH);
	TSADrivesListPanel.add(TSAScrollPane, BorderLayout.CENTER);

	NTSAEventsPanel.add(TSAChecksPanel, BorderLayout.NORTH);

	// This is a hack to keep the sup-panels from stretching too much.
	NTSAEventsPanel.add(new JPanel(), BorderLayout.CENTER);

	TSASettingsPanel.add(NTSAEventsPanel);

	TSADrivesPanel.add(TSADrivesCheckPanel, BorderLayout.NORTH);
	TSADrivesPanel.add(TSADrivesListPanel,  BorderLayout.CENTER);

	TSASettingsPanel.add(TSADrivesPanel);

	TSALowerPanel.add(TSASettingsPanel, BorderLayout.NORTH);

	// This is a hack to keep the subpanels from stretching too much.
	TSALowerPanel.add(new JPanel(), BorderLayout.CENTER);

	TSAPanel.add(TSALowerPanel, BorderLayout.CENTER);

	// Add the panels.
	this.add(TSAPanel, BorderLayout.NORTH);

	// This is a hack to keep the sup-panels from stretching too much.
	this.add(new JPanel(), BorderLayout.CENTER);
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
     * Opens the parameter popup only on a popup-trigger release, and only when the control holding
     * that parameter is enabled.
     */
    public void mouseReleased(MouseEvent e) {
	// Determine if the mouse is a popup trigger.
	if (e.isPopupTrigger()) {
	    // Stays -1 when the source is not matched or its control is disabled, and then no menu is
	    // shown. Each label maps to the same id as its field.
	    int id = -1;
	    final JComponent invoker = (JComponent)e.getSource();

	    if (((invoker == TSAServerL) || (invoker == TSAServerTF)) &&
		(TSAServerTF.isEnabled())) {

		id = 1;
	    }
	    else if (((invoker == TSAProtocolL) || (invoker == TSAProtocolCB)) &&
		(TSAProtocolCB.isEnabled())) {

		id = 2;
	    }
	    else if ((invoker == TSAConnectionCkB) &&
		     (TSAConnectionCkB.isEnabled())) {

		id = 3;
	    }
	    else if ((invoker == TSARegistrationCkB) &&
		     (TSARegistrationCkB.isEnabled())) {

		id = 4;
	    }
	    else if ((invoker == TSASecurityCkB) &&
		     (TSASecurityCkB.isEnabled())) {

		id = 5;
	    }
	    else if ((invoker == TSAServiceCkB) &&
		     (TSAServiceCkB.isEnabled())) {

		id = 6;
	    }
	    else if ((invoker == TSABackupCkB) &&
		     (TSABackupCkB.isEnabled())) {

		id = 7;
	    }
	    else if ((invoker == TSARegisterCkB) &&
		     (TSARegisterCkB.isEnabled())) {

		id = 8;
	    }
	    else if (((invoker == TSADrivesL) ||
		      (invoker == TSADrivesCkBList)) &&
		     (TSADrivesCkBList.isEnabled())) {

		id = 9;
	    }

	    if (id > 0) {
		// The popup is placed at the click point relative to the clicked component.
		paramNT.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
	    }
	}
    }

    /**
     * Fills the controls from parameter slots 1 to 9 with readingData set, so the events this
     * fires do not mark the page modified.
     */
    protected void readData() {
        readingData = true;
	try {
	    // Read the parameters.
	    TSAServerTF.setText(paramNT.getParamStringValue(1));
	    TSAProtocolCB.setSelectedItem(paramNT.getParamStringValue(2));

	    // Clears and rebuilds all 26 nodes, so reading again never duplicates drives.
	    TSADrivesCkBList.removeAllElements();
	    String key;

	    boolean bState;
	    // Slot 9 holds a vector of two-string arrays, {key, state}, read by position: entry i
	    // describes drive i.
	    final Vector vData = (Vector)paramNT.getParamObjectValue(9);

	    for (int i = 0; i < 26; i++) {
		// Iterate through over the data to get the right states.
		bState = false;
		// If the stored vector is shorter than 26, the remaining drives start unchecked.
		if (vData.size() > i) {
		    key = ((String[])vData.elementAt(i))[0];
		    // A drive is checked only if its key matches and its state is exactly "on". For
		    // example, if DRIVES[i] starts with 'C', entry i must be {"Drive C", "on"}; a right
		    // key at the wrong index leaves the drive unchecked.
		    if ((key.equals("Drive " + ClientConfig.DRIVES[i].charAt(0))) &&
			((((String[])vData.elementAt(i))[1]).equals("on"))) {

			bState = true;
		    }
		}
		// Fill the lists.
		TSADrivesCkBList.addElement(new NCheckBoxListNode(ClientConfig.DRIVES[i], bState));
	    }

	    TSAConnectionCkB.setSelected(paramNT.getParamBoolValue(3));
	    TSARegistrationCkB.setSelected(paramNT.getParamBoolValue(4));
	    TSASecurityCkB.setSelected(paramNT.getParamBoolValue(5));
	    TSAServiceCkB.setSelected(paramNT.getParamBoolValue(6));
	    TSABackupCkB.setSelected(paramNT.getParamBoolValue(7));
	    TSARegisterCkB.setSelected(paramNT.getParamBoolValue(8));
	}
	catch (Exception e) {
	    // Any failure is only printed, and the controls filled so far keep their values.
	    e.printStackTrace(System.out);
	} finally {
	    // Runs even after a failure, so listeners and enabling are always applied. readingData is
	    // cleared last, so nothing done here marks the page modified.
	    addListeners();
	    enableControls();
	    readingData = false;
	}
    }

    /**
     * Mirrors addListeners vector by vector, so exactly the listeners it added are removed.
     */
    private void removeListeners() {
	// I over-listen to entities on the panel and only remove what I
	//  added.
	// Remove listeners for textboxes.
	for (int i = 0; i < textFields.size(); i++) {
	    ((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
	}
	for (int i = 0; i < listFields.size(); i++) {
	    ((JList)listFields.elementAt(i)).removeListSelectionListener(this);
	}
	// Remove listeners for checkboxes.
	for (int i = 0; i < checkBoxes.size(); i++) {
	    ((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
	    ((JCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
	}
	// Remove listeners for combo boxes.
	for (int i = 0; i < comboBoxes.size(); i++) {
	    ((JComboBox)comboBoxes.elementAt(i)).removeKeyListener(this);
	    ((JComboBox)comboBoxes.elementAt(i)).removeActionListener(this);
	}
	// Remove mouse listeners for the popup menu.
	for (int i = 0; i < popupEnabled.size(); i++) {
	    ((Component)popupEnabled.elementAt(i)).removeMouseListener(this);
	}
    }

    /**
     * Always returns true. Without write access nothing is written, and the stored parameters stay
     * as they were.
     */
    public boolean saveData() {
	if (canWrite) {
	    // Set the parameters.
	    paramNT.setParamValue(1, TSAServerTF.getText());
	    paramNT.setParamValue(2, (String)TSAProtocolCB.getSelectedItem());

	    NCheckBoxListNode myNode;
	    final Vector vNodes = TSADrivesCkBList.getAllNodes();

	    String szState;
	    final Vector vDrives = new Vector();

	    // Writes all 26 drives every time, in the same {"Drive X", state} form and order that
	    // readData expects.
	    for (int i = 0; i < 26; i++) {
		// Iterate through all the nodes to test which ones are selected.
		szState = "off";
		if (vNodes.size() > i) {
		    // Test each node.
		    myNode = ((NCheckBoxListNode)vNodes.elementAt(i));
		    // A node counts only if its text still matches the drive at that position. A missing
		    // or mismatched node is saved as "off".
		    if ((myNode.getText().equals(ClientConfig.DRIVES[i])) &&
			myNode.isChecked()) {

			szState = "on";
		    }
		}
		vDrives.addElement(new String[] {"Drive " + ClientConfig.DRIVES[i].charAt(0), szState});
	    }

	    paramNT.setParamValue(9, vDrives);

	    paramNT.setParamValue(3, TSAConnectionCkB.isSelected());
	    paramNT.setParamValue(4, TSARegistrationCkB.isSelected());
	    paramNT.setParamValue(5, TSASecurityCkB.isSelected());
	    paramNT.setParamValue(6, TSAServiceCkB.isSelected());
	    paramNT.setParamValue(7, TSABackupCkB.isSelected());
	    paramNT.setParamValue(8, TSARegisterCkB.isSelected());
	}

	return true;
    }

    /**
     * Shows a parameter's label in bold when the holder reports that parameter as distributed, and
     * plain otherwise. deriveFont keeps the family and size and changes only the style.
     */
    private void setDistributionFont(JComponent title, int id) {
        // A titled panel keeps its title font in its TitledBorder, so the border font is changed
        // and then repainted.
        if (title instanceof NTitledPanel) {
	    final TitledBorder titleBorder = (TitledBorder)title.getBorder();
	    if (paramNT.isParamDistributed(id)) {
		titleBorder.setTitleFont((titleBorder.getTitleFont()).deriveFont(Font.BOLD));
	    }
	    else {
		titleBorder.setTitleFont((titleBorder.getTitleFont()).deriveFont(Font.PLAIN));
	    }
	    title.repaint();
	}
	else {
	    if (paramNT.isParamDistributed(id)) {
		title.setFont((title.getFont()).deriveFont(Font.BOLD));
	    }
	    else {
		title.setFont((title.getFont()).deriveFont(Font.PLAIN));
	    }
	}
    }

    public void setModified() {
        // Marks this page's snapin as modified in the surrounding property book.
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void shutdownSnapin() {
        // Detaches this panel from its controls before the base shutdown.
        removeListeners();
        super.shutdownSnapin();
    }

    /**
     * Drive list changes go through here and are ignored during readData like the other control
     * events.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (!readingData) {
	    setModified();
	}
    }

    /**
     * Text model for the server field that rejects an insertion whole if it would go over maxLen,
     * instead of truncating it.
     */
    static class SizedDocument extends PlainDocument {
        private final TSA_NTPanel panel;
        int maxLen; // the amount of allowed characters.

        public SizedDocument(TSA_NTPanel panel, long max) {
            super();
            this.panel = panel;
            // The long limit from the parameter holder is narrowed to int.
            this.maxLen = (int)max;
        }

        public void insertString(int offset, String str, AttributeSet a)
                throws BadLocationException {
            // With maxLen 10 and 8 characters present, pasting 3 more inserts nothing, while
            // pasting 2 is accepted; a null string is passed on to PlainDocument.
            if ((str == null) || ((getLength() + str.length()) <= maxLen)) {
                super.insertString(offset, str, a);
            }
        }
    }
}
