/*
 * Edits two ordered lists of strings in a snapin property page, one fed by the printers text field
 * and one by the modems text field, and writes them back as client parameters 138 and 139 through
 * param95. layoutControls builds the widgets and records them in the textFields, listFields,
 * buttons and popupEnabled vectors. readData loads both lists, then attaches this object as
 * listener to every recorded widget and sets enabled states. User edits go through actionPerformed
 * into the shared Vectors and refresh the JLists. saveData turns each Vector into index/value
 * pairs only when checkRights has set canWrite, and shutdownSnapin detaches the listeners.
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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Acts as listener for every control it creates, so each handler first tells sources apart by
 * identity or simply re-runs enableControls.
 */
public final class HMIBPrinters_95Panel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener, CaretListener, MouseListener, EnableControlsAccessor {
    /* package */JTextField HMIBAddPrintersTF;

    /* package */JTextField HMIBAddModemsTF;

    /* package */JList HMIBPrintersList;

    /* package */JList HMIBModemsList;

    /* package */JScrollPane HMIBPrintersScrollPane;

    /* package */JScrollPane HMIBModemsScrollPane;

    /* package */JButton HMIBAddPrintersB;

    /* package */JButton HMIBRemovePrintersB;

    /* package */JButton HMIBReplacePrintersB;

    /* package */JButton HMIBAddModemsB;

    /* package */JButton HMIBRemoveModemsB;

    /* package */JButton HMIBReplaceModemsB;

    /* package */NTitledPanel NHMIBPrinterPanel;

    /* package */NTitledPanel NHMIBModemsPanel;

    /* package */ClientConfigParameters95 param95;

    /* package */boolean canWrite;

    /* package */boolean readingData = false;

    /* package */Vector HMIBPrintersListData = new Vector();

    /* package */Vector HMIBModemsListData = new Vector();

    /* package */Vector textFields = new Vector();

    /* package */Vector listFields = new Vector();

    /* package */Vector buttons = new Vector();

    /* package */Vector popupEnabled = new Vector();

    /* package */ObjectEntry ouOE;

    /* package */NDSNamespace namespace = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();

    /**
	 * Creates a Novell Client Properties Page.
	 * @param snapinInfo InitSnapinInfo
	 * @param snapin AdminPageSnapin
	 * @param obj NSObject
	 */
    public HMIBPrinters_95Panel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj) {
        // The namespace field initializer runs after this super call returns, so it reads whatever
        // nsObj the AdminPage constructor left in place.
        super(snapinInfo, snapin, obj);
        // param95 is the shared source and sink for both lists, for their length limits, for
        // distribution state and for the popup menus.
        this.param95 = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
    }

    /**
	 * Handles action events.
	 * @param e ActionEvent
	 */
    public void actionPerformed(ActionEvent e) {
        // Sources are compared by reference, so only the six buttons have branches; Enter in a
        // text field also lands here but matches none of them.
        if (e.getSource() == HMIBAddPrintersB) {
            String newItem = HMIBAddPrintersTF.getText();
            // Empty input is not added, yet the field is still cleared and the list refreshed.
            if (newItem.length() > 0)
                HMIBPrintersListData.addElement(newItem);
            HMIBAddPrintersTF.setText(null);
            // setListData is called again after each Vector change because changing the Vector in
            // place does not notify the JList.
            HMIBPrintersList.setListData(HMIBPrintersListData);
            HMIBAddPrintersTF.requestFocus();
        } else if (e.getSource() == HMIBRemovePrintersB) {
            // Removes the first element equal to the selected value, which is the selected entry
            // unless an equal string sits earlier in the list.
            HMIBPrintersListData.removeElement(HMIBPrintersList.getSelectedValue());
            HMIBPrintersList.setListData(HMIBPrintersListData);
            HMIBAddPrintersTF.requestFocus();
        } else if (e.getSource() == HMIBReplacePrintersB) {
            String newItem = HMIBAddPrintersTF.getText();
            // Replacement keeps the position: with [a, b, c], b selected and text x, x is inserted
            // at index 1 giving [a, x, b, c], then b is removed giving [a, x, c].
            if (newItem.length() >= 1) {
                String oldItem = (String) HMIBPrintersList.getSelectedValue();
                HMIBPrintersListData.insertElementAt(newItem, HMIBPrintersListData.indexOf(oldItem));
                HMIBPrintersListData.removeElement(oldItem);
            }
            HMIBAddPrintersTF.setText(null);
            HMIBPrintersList.setListData(HMIBPrintersListData);
            HMIBAddPrintersTF.requestFocus();
        } else if (e.getSource() == HMIBAddModemsB) {
            String newItem = HMIBAddModemsTF.getText();
            if (newItem.length() > 0)
                HMIBModemsListData.addElement(newItem);
            HMIBAddModemsTF.setText(null);
            HMIBModemsList.setListData(HMIBModemsListData);
            HMIBAddModemsTF.requestFocus();
        } else if (e.getSource() == HMIBRemoveModemsB) {
            HMIBModemsListData.removeElement(HMIBModemsList.getSelectedValue());
            HMIBModemsList.setListData(HMIBModemsListData);
            HMIBAddModemsTF.requestFocus();
        } else if (e.getSource() == HMIBReplaceModemsB) {
            String newItem = HMIBAddModemsTF.getText();
            if (newItem.length() >= 1) {
                String oldItem = (String) HMIBModemsList.getSelectedValue();
                HMIBModemsListData.insertElementAt(newItem, HMIBModemsListData.indexOf(oldItem));
                HMIBModemsListData.removeElement(oldItem);
            }
            HMIBAddModemsTF.setText(null);
            HMIBModemsList.setListData(HMIBModemsListData);
            HMIBAddModemsTF.requestFocus();
        }
        // readingData keeps edits made while readData loads values from marking the page as
        // modified.
        if (!readingData)
            setModified();
        // Re-evaluated after every action because Add, Remove and Replace depend on the text and
        // selection that just changed.
        enableControls();
    }

    /**
	 * Adds listeners to the page's controls on the main panel.
	 * This is usually invoked by readData() when the page is created or
	 * refreshed.
	 */
    private void addListeners() {
        // Text fields get key, action and caret listeners; buttons get key and action listeners;
        // lists get selection listeners; titled panels and lists get mouse listeners for popups.
        for (int i = 0; i < textFields.size(); i++) {
            ((JTextComponent) textFields.elementAt(i)).addKeyListener(this);
            ((JTextField) textFields.elementAt(i)).addActionListener(this);
            ((JTextField) textFields.elementAt(i)).addCaretListener(this);
        }
        for (int i = 0; i < listFields.size(); i++)
            ((JList) listFields.elementAt(i)).addListSelectionListener(this);
        for (int i = 0; i < buttons.size(); i++) {
            ((JButton) buttons.elementAt(i)).addKeyListener(this);
            ((JButton) buttons.elementAt(i)).addActionListener(this);
        }
        for (int i = 0; i < popupEnabled.size(); i++)
            ((Component) popupEnabled.elementAt(i)).addMouseListener(this);
    }

    /**
     * Each caret move, including typing, re-checks whether Add and Replace may be enabled for the
     * current text.
     */
    public void caretUpdate(CaretEvent e) {
        enableControls();
    }

    /**
     * Gets the effective rights of the current user on the client parameters
     * attribute of the object which is being displayed on the page, to
     * determine if the current user has the rights to make changes to it.
     * <p>
     * @throws SPIException
     */
    protected void checkRights() throws SPIException {
        // Looks up who is logged in against this object's entry, then asks for that identity's
        // effective rights on the client parameters attribute.
        ObjectEntry oe = super.nsObj.getObjectEntry();
        ObjectEntry currentUser = this.namespace.getAuthenticatedIdentity(oe);
        Rights[] rights = this.namespace.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first Rights entry is checked; a null entry leaves the page read-only.
        this.canWrite = rights[0] != null && rights[0].hasWriteRights();
    }

    /**
     * Enables/disables page's controls based on the current user's
     * privileges.
     */
    public void enableControls() {
        // Every editing control follows canWrite; buttons also need valid input, e.g. text p1 with
        // p1 already listed disables Add and therefore Replace.
        HMIBAddPrintersTF.setEnabled(canWrite);
        HMIBPrintersList.setEnabled(canWrite);
        // The title font is updated only while the list is enabled, so a read-only page keeps its
        // current title font.
        if (HMIBPrintersList.isEnabled())
            setDistributionFont(NHMIBPrinterPanel, 138);
        HMIBPrintersScrollPane.setEnabled(canWrite);
        // Add needs non-empty text that is not already in the list, which keeps each list free of
        // duplicates added through this page.
        HMIBAddPrintersB.setEnabled(canWrite && HMIBAddPrintersTF.getText().length() > 0 && !HMIBPrintersListData.contains(HMIBAddPrintersTF.getText()));
        // Remove needs a selected row; getSelectedIndex gives -1 when nothing is selected.
        HMIBRemovePrintersB.setEnabled(canWrite && (HMIBPrintersList.getSelectedIndex() != -1));
        // Must follow the two lines above because it reads their enabled states: Replace needs
        // both new unique text and a selected row.
        HMIBReplacePrintersB.setEnabled(canWrite && HMIBAddPrintersB.isEnabled() && HMIBRemovePrintersB.isEnabled());
        HMIBAddModemsTF.setEnabled(canWrite);
        HMIBModemsList.setEnabled(canWrite);
        if (HMIBModemsList.isEnabled())
            setDistributionFont(NHMIBModemsPanel, 139);
        HMIBModemsScrollPane.setEnabled(canWrite);
        HMIBAddModemsB.setEnabled(canWrite && HMIBAddModemsTF.getText().length() > 0 && !HMIBModemsListData.contains(HMIBAddModemsTF.getText()));
        HMIBRemoveModemsB.setEnabled(canWrite && (HMIBModemsList.getSelectedIndex() != -1));
        HMIBReplaceModemsB.setEnabled(canWrite && HMIBAddModemsB.isEnabled() && HMIBRemoveModemsB.isEnabled());
    }

    /**
	 * Returns an array of attributes whose values are managed by this specific
	 * snapin.
	 * @return array of String values
	 */
    public String[] getHandledAttributeNames() {
        // Same attribute array that checkRights passes when it asks for rights, so the page claims
        // exactly what it checks.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
	 * Handles keypressed events.
	 */
    public void keyPressed(KeyEvent e) {
    }

    /**
	 * Handles keyreleased events.
	 */
    public void keyReleased(KeyEvent e) {
        // Any key release on a text field or button marks the page modified, even a key that
        // changes nothing and even during readData.
        setModified();
    }

    /**
	 * Handles keytyped events.
	 */
    public void keyTyped(KeyEvent e) {
    }

    /**
	 * Called by the snapin console just before switching
	 * focus from one of the snapin pages.  If this method returns
	 * <TT>false</TT> the focus will not be allowed to switch.
	 * <p>
	 * @return true if OK to switch focus, otherwise false
	 */
    public boolean killActive() {
        // Adds no check of its own, so switching away from this page is allowed whenever AdminPage
        // allows it.
        return super.killActive();
    }

    /**
	 * Lays out the property page's controls.
	 */
    protected void layoutControls() {
        // Two titled sections stacked in a 2-by-1 grid, each with a text field over a scrolling
        // list and a column of buttons to the right.
        int iRows = 4;
        int hgap = 4;
        int vgap = 4;
        setLayout(new BorderLayout(hgap, vgap));
        JPanel HMIBPanel = new JPanel(new BorderLayout(hgap, vgap));
        // The 250-pixel right inset keeps the sections narrow instead of spanning the full page
        // width.
        HMIBPanel.setBorder(new EmptyBorder(0, 0, 0, 250));
        JPanel HMIBMainPanel = new JPanel(new GridLayout(2, 1, hgap, vgap));
        NHMIBPrinterPanel = new NTitledPanel(ClientConfig.getString("HMIB_PRINTERS_SETTING"), new BorderLayout(hgap, vgap));
        popupEnabled.addElement(NHMIBPrinterPanel);
        JPanel HMIBPrinterFieldPanel = new JPanel(new BorderLayout(hgap, vgap));
        JPanel HMIBPrinterButtonPanel = new JPanel(new BorderLayout(hgap, vgap));
        // A grid of four rows holds three buttons, so each button is a quarter of the grid height
        // and the last cell stays empty.
        JPanel HMIBButtonPanel = new JPanel(new GridLayout(4, 1, hgap, vgap));
        HMIBAddPrintersTF = new JTextField();
        // Limits typed and pasted text to param95.getMax(138) characters through SizedDocument.
        HMIBAddPrintersTF.setDocument(new SizedDocument(this, param95.getMax(138)));
        textFields.addElement(HMIBAddPrintersTF);
        HMIBPrinterFieldPanel.add(HMIBAddPrintersTF, BorderLayout.NORTH);
        // Built over the initial empty Vector; readData later swaps in the loaded Vector through
        // setListData.
        HMIBPrintersList = new JList(HMIBPrintersListData);
        HMIBPrintersList.setVisibleRowCount(iRows);
        listFields.addElement(HMIBPrintersList);
        popupEnabled.addElement(HMIBPrintersList);
        HMIBPrintersScrollPane = new JScrollPane(HMIBPrintersList);
        HMIBPrinterFieldPanel.add(HMIBPrintersScrollPane, BorderLayout.CENTER);
        HMIBAddPrintersB = new JButton();
        Loc.setText(HMIBAddPrintersB, ClientConfig.getString("HMIB_SOFTWARE_ADD"));
        buttons.addElement(HMIBAddPrintersB);
        HMIBButtonPanel.add(HMIBAddPrintersB);
        HMIBRemovePrintersB = new JButton();
        Loc.setText(HMIBRemovePrintersB, ClientConfig.getString("HMIB_SOFTWARE_REMOVE"));
        buttons.addElement(HMIBRemovePrintersB);
        HMIBButtonPanel.add(HMIBRemovePrintersB);
        HMIBReplacePrintersB = new JButton();
        Loc.setText(HMIBReplacePrintersB, ClientConfig.getString("HMIB_SOFTWARE_REPLACE"));
        buttons.addElement(HMIBReplacePrintersB);
        HMIBButtonPanel.add(HMIBReplacePrintersB);
        HMIBPrinterButtonPanel.add(HMIBButtonPanel, BorderLayout.NORTH);
        // Blank panels placed in CENTER absorb extra space so the button grid and the sections
        // keep their preferred height at the top.
        HMIBPrinterButtonPanel.add(new JPanel(), BorderLayout.CENTER);
        NHMIBPrinterPanel.add(HMIBPrinterFieldPanel, BorderLayout.CENTER);
        NHMIBPrinterPanel.add(HMIBPrinterButtonPanel, BorderLayout.EAST);
        HMIBMainPanel.add(NHMIBPrinterPanel);
        NHMIBModemsPanel = new NTitledPanel(ClientConfig.getString("HMIB_MODEMS_SETTING"), new BorderLayout(hgap, vgap));
        popupEnabled.addElement(NHMIBModemsPanel);
        JPanel HMIBModemsFieldPanel = new JPanel(new BorderLayout(hgap, vgap));
        JPanel HMIBModemsButtonPanel = new JPanel(new BorderLayout(hgap, vgap));
        JPanel HMIBButtonPanel2 = new JPanel(new GridLayout(4, 1, hgap, vgap));
        HMIBAddModemsTF = new JTextField();
        // Same length limit as the printers field, taken from param95.getMax(139).
        HMIBAddModemsTF.setDocument(new SizedDocument(this, param95.getMax(139)));
        textFields.addElement(HMIBAddModemsTF);
        HMIBModemsFieldPanel.add(HMIBAddModemsTF, BorderLayout.NORTH);
        HMIBModemsList = new JList(HMIBModemsListData);
        HMIBModemsList.setVisibleRowCount(iRows);
        listFields.addElement(HMIBModemsList);
        popupEnabled.addElement(HMIBModemsList);
        HMIBModemsScrollPane = new JScrollPane(HMIBModemsList);
        HMIBModemsFieldPanel.add(HMIBModemsScrollPane, BorderLayout.CENTER);
        HMIBAddModemsB = new JButton();
        Loc.setText(HMIBAddModemsB, ClientConfig.getString("HMIB_SOFTWARE_ADD"));
        buttons.addElement(HMIBAddModemsB);
        HMIBButtonPanel2.add(HMIBAddModemsB);
        HMIBRemoveModemsB = new JButton();
        Loc.setText(HMIBRemoveModemsB, ClientConfig.getString("HMIB_SOFTWARE_REMOVE"));
        buttons.addElement(HMIBRemoveModemsB);
        HMIBButtonPanel2.add(HMIBRemoveModemsB);
        HMIBReplaceModemsB = new JButton();
        Loc.setText(HMIBReplaceModemsB, ClientConfig.getString("HMIB_SOFTWARE_REPLACE"));
        buttons.addElement(HMIBReplaceModemsB);
        HMIBButtonPanel2.add(HMIBReplaceModemsB);
        HMIBModemsButtonPanel.add(HMIBButtonPanel2, BorderLayout.NORTH);
        HMIBModemsButtonPanel.add(new JPanel(), BorderLayout.CENTER);
        NHMIBModemsPanel.add(HMIBModemsFieldPanel, BorderLayout.CENTER);
        NHMIBModemsPanel.add(HMIBModemsButtonPanel, BorderLayout.EAST);
        HMIBMainPanel.add(NHMIBModemsPanel);
        HMIBPanel.add(HMIBMainPanel, BorderLayout.NORTH);
        HMIBPanel.add(new JPanel(), BorderLayout.CENTER);
        // The outer page also puts its content NORTH and a blank filler in CENTER, so controls do
        // not stretch vertically.
        add(HMIBPanel, BorderLayout.NORTH);
        add(new JPanel(), BorderLayout.CENTER);
    }

    /**
	 * Handles mouseClicked events.
	 */
    public void mouseClicked(MouseEvent e) {
    }

    /**
	 * Handles mouseEntered events.
	 */
    public void mouseEntered(MouseEvent e) {
    }

    /**
	 * Handles mouseExited events.
	 */
    public void mouseExited(MouseEvent e) {
    }

    /**
	 * Handles mousePressed events.
	 */
    public void mousePressed(MouseEvent e) {
    }

    /**
	 * Handles mouseReleased events.
	 */
    public void mouseReleased(MouseEvent e) {
        // The popup trigger is checked on release; a click on a section's title panel or its list
        // picks that list's id.
        if (e.isPopupTrigger()) {
            int id = -1;
            JComponent invoker = (JComponent) e.getSource();
            if ((invoker == NHMIBPrinterPanel || invoker == HMIBPrintersList) && HMIBPrintersList.isEnabled())
                id = 138;
            else if ((invoker == NHMIBModemsPanel || invoker == HMIBModemsList) && HMIBModemsList.isEnabled())
                id = 139;
            // id stays -1 when the list is disabled or the source is unknown, so read-only users
            // get no distribution popup.
            if (id > 0)
                param95.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
        }
    }

    /**
	 * Reads the data which is used for display on the page and stores
	 * it into instance variables on the page.
	 */
    protected void readData() {
        // Set before loading and cleared in finally, so it is reset even when loading throws.
        readingData = true;
        try {
            // Replaces the Vector fields with those returned by param95, so later edits and
            // saveData use the loaded Vectors.
            HMIBPrintersListData = param95.getParamListData(138);
            HMIBPrintersList.setListData(HMIBPrintersListData);
            HMIBModemsListData = param95.getParamListData(139);
            HMIBModemsList.setListData(HMIBModemsListData);
        } catch (Exception e) {
            // A failure is only printed; the finally block still wires listeners and sets control
            // states, leaving a usable page.
            e.printStackTrace(System.out);
        } finally {
            // Listeners are attached here rather than in layoutControls, so they start after the
            // first data load.
            addListeners();
            enableControls();
            readingData = false;
        }
    }

    /**
	 * Removes listeners from the page's controls on the main panel.
	 * This is invoked by shutdownSnapin().
	 */
    private void removeListeners() {
        // Mirrors addListeners over the same vectors so that every listener added there is
        // removed.
        for (int i = 0; i < textFields.size(); i++) {
            ((JTextComponent) textFields.elementAt(i)).removeKeyListener(this);
            ((JTextField) textFields.elementAt(i)).removeActionListener(this);
            ((JTextField) textFields.elementAt(i)).removeCaretListener(this);
        }
        for (int i = 0; i < listFields.size(); i++)
            ((JList) listFields.elementAt(i)).removeListSelectionListener(this);
        for (int i = 0; i < buttons.size(); i++) {
            ((JButton) buttons.elementAt(i)).removeKeyListener(this);
            ((JButton) buttons.elementAt(i)).removeActionListener(this);
        }
        for (int i = 0; i < popupEnabled.size(); i++)
            ((Component) popupEnabled.elementAt(i)).removeMouseListener(this);
    }

    /**
	 * Saves the page's data if the current user has write rights.
	 * @return always <code>true</code>
	 */
    public boolean saveData() {
        // Without write rights nothing is written and the method still returns true, so saving
        // never blocks the property book.
        if (canWrite) {
            Vector vPrinters = new Vector();
            for (int i = 0; i < HMIBPrintersListData.size(); i++) {
                // Each entry becomes a pair of its position and its text: [p1, p2] becomes
                // {"0","p1"} and {"1","p2"}, so list order is stored.
                vPrinters.addElement(new String[] { new String(new Integer(i).toString()), (String) HMIBPrintersListData.elementAt(i) });
            }
            param95.setParamValue(138, vPrinters);
            Vector vModems = new Vector();
            for (int i = 0; i < HMIBModemsListData.size(); i++) {
                vModems.addElement(new String[] { new String(new Integer(i).toString()), (String) HMIBModemsListData.elementAt(i) });
            }
            param95.setParamValue(139, vModems);
        } else
            return true;
        return true;
    }

    /**
	 * Sets a JComponent's font based on whether or not its attribute has been
	 * distributed.
	 */
    private void setDistributionFont(JComponent title, int id) {
        // For NTitledPanel the font sits on its TitledBorder, so the border title is bolded when
        // the parameter is distributed and made plain otherwise.
        if (title instanceof NTitledPanel) {
            TitledBorder titleBorder = (TitledBorder) title.getBorder();
            if (param95.isParamDistributed(id))
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
            else
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
            // Changing the border's font does not repaint the panel, so repaint makes the new
            // weight visible.
            title.repaint();
        } else {
            // Other components carry the font directly, so it is derived and set on the component
            // itself.
            if (param95.isParamDistributed(id))
                title.setFont(title.getFont().deriveFont(Font.BOLD));
            else
                title.setFont(title.getFont().deriveFont(Font.PLAIN));
        }
    }

    /**
	 * Sets a flag indicating that the page has been modified.
	 * This causes the page to be rewritten later if the current values
	 * entered by the user are valid.
	 */
    public void setModified() {
        // Flags this page's snapin in the property book, which decides when saveData runs.
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    /**
     * Rejects an insertion outright if the result would exceed maxLen, rather than truncating it.
     */
    static class SizedDocument extends PlainDocument {
        private final HMIBPrinters_95Panel panel;

        int maxLen;

        public SizedDocument(HMIBPrinters_95Panel panel, long maxLen) {
            super();
            this.panel = panel;
            // The long limit from param95.getMax is cast to int for comparison with document
            // lengths.
            this.maxLen = (int) maxLen;
        }

        public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
            // Whole-string check: with maxLen 5 and 3 characters present, pasting abc gives 6 > 5
            // and inserts nothing; null text goes to PlainDocument.
            if (text != null && (getLength() + text.length() > this.maxLen))
                return;
            super.insertString(offset, text, attributes);
        }
    }

    /**
	 * Cleans up the listeners held by this page before shutting down.
	 */
    public void shutdownSnapin() {
        // Listeners are detached before AdminPage shuts down so no handler runs on a page being
        // torn down.
        removeListeners();
        super.shutdownSnapin();
    }

    /**
     * Selection changes enable or disable Remove and Replace, so the state is recomputed.
     */
    public void valueChanged(ListSelectionEvent e) {
        enableControls();
    }
}
