/*
 * Provides a console property page for editing the workstation manager settings of a client
 * configuration policy object, in two layouts chosen by the object's type name. The "95 Client
 * Config Policy" type gets only an enable checkbox and a refresh-rate field; any other type also
 * gets a tree-name field, a volatile-settings checkbox and a days field. The constructor picks the
 * matching parameter object, and layoutControls builds the widgets and records them in listener
 * vectors. readData fills those widgets from the parameters, attaches listeners and recomputes
 * enabling, so layoutControls must run first. User edits mark the page modified, saveData writes
 * the values back to the parameter object, and shutdownSnapin detaches the listeners.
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
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Acts as the listener for every control it creates, so one set of callbacks handles clicks, keys,
 * document edits and right-clicks for the whole page.
 */
public final class WorkstationManagerPanel extends AdminPage implements ActionListener,
        DocumentListener,
        KeyListener, MouseListener, EnableControlsAccessor {
    /**
     * WMTreeL and WMDaysL are created only in the non-95 layout and stay null otherwise, so every
     * use of them sits behind a !b95Snapin test.
     */
    JLabel WMTreeL,
            WMRateL,
            WMDaysL;

    /**
     * WMEnableCkB gates every other control on the page; WMEnableVolitleCkB, created only in the
     * non-95 layout, further gates the days label, field and arrows.
     */
    JCheckBox WMEnableCkB,
            WMEnableVolitleCkB;

    JTextField WMTreeTF;
    RangeTextField WMRefreshRTF,
            WMDaysRTF;

    /**
     * Each Up/Down pair acts as a spinner for the field next to it; clicks reach adjust through
     * actionPerformed.
     */
    MiniArrowButton WMRateUp,
            WMRateDown,
            WMDaysUp,
            WMDaysDown;

    NTitledPanel WMEnableVolitlePanel;

    /**
     * The constructor sets exactly one of these two, depending on b95Snapin, and the other stays
     * null, so every access is chosen by b95Snapin.
     */
    ClientConfigParameters95 param95;
    ClientConfigParametersNT paramNT;

    /**
     * Stays false until checkRights runs; while false, enableControls disables every control and
     * saveData writes nothing.
     */
    boolean canWrite;
    /**
     * While true, actionPerformed and changedUpdate skip setModified, so values loaded by readData
     * don't count as user edits.
     */
    boolean readingData = false;
    private boolean microScrollerWasHit;
    private boolean b95Snapin;

    /**
     * Filled by layoutControls; addListeners and removeListeners walk these vectors, and
     * popupEnabled lists the components that can open the distribution popup menu.
     */
    Vector textFields = new Vector(),
            checkBoxes = new Vector(),
            buttons = new Vector(),
            popupEnabled = new Vector();

    ObjectEntry ouOE;
    /**
     * Resolved in the constructor from the object's type and used by checkRights for the identity
     * and rights lookups.
     */
    NDSNamespace namespace = null;

    public WorkstationManagerPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj) {
        super(snapinInfo, snapin, obj);

        namespace = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
        // Only an exact match of this type name selects the 95 layout; every other type name gets
        // the NT layout and the NT parameter class.
        if (super.nsObj.getObjectEntry().getObjectType().getName().equals("95 Client Config Policy"))
            b95Snapin = true;
        else
            b95Snapin = false;

        // The cast must match the variant, since later code calls variant-specific methods through
        // param95 or paramNT.
        if (b95Snapin)
            param95 = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
        else
            paramNT = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);

    }

    /**
     * Receives events from both the arrow buttons and the checkboxes; a checkbox event matches
     * none of the source tests and simply falls through to setModified and enableControls, which
     * is how ticking a checkbox enables or disables the controls that depend on it.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == WMRateUp) {
            adjust(KeyEvent.VK_UP, WMRefreshRTF);
        } else if (e.getSource() == WMRateDown) {
            adjust(KeyEvent.VK_DOWN, WMRefreshRTF);
        } else if (!b95Snapin) {
            if (e.getSource() == WMDaysUp) {
                adjust(KeyEvent.VK_UP, WMDaysRTF);
            } else if (e.getSource() == WMDaysDown) {
                adjust(KeyEvent.VK_DOWN, WMDaysRTF);
            }
        }

        if (!readingData)
            setModified();
        // Runs even while readingData is set, because control enabling must follow the checkbox
        // state either way.
        enableControls();
    }

    /**
     * Called from the finally block of readData, once the controls exist.
     */
    private void addListeners() {
        for (int i = 0; i < textFields.size(); i++) {
            ((JTextComponent) textFields.elementAt(i)).addKeyListener(this);
            ((JTextComponent) textFields.elementAt(i)).getDocument().addDocumentListener(this);
        }

        for (int i = 0; i < checkBoxes.size(); i++) {
            ((JCheckBox) checkBoxes.elementAt(i)).addKeyListener(this);
            ((JCheckBox) checkBoxes.elementAt(i)).addActionListener(this);
        }

        for (int i = 0; i < buttons.size(); i++) {
            ((JButton) buttons.elementAt(i)).addKeyListener(this);
            ((JButton) buttons.elementAt(i)).addActionListener(this);
        }

        for (int i = 0; i < popupEnabled.size(); i++) {
            ((Component) popupEnabled.elementAt(i)).addMouseListener(this);
        }
    }

    /**
     * Steps a field by one in the keyCode direction. An empty field is reset to its default string
     * instead of being stepped. For bounds 1 to 60 and a value of 60, Up gives 61; if isDataValid
     * rejects that, the step is undone back to 60, and only if that is still rejected does the
     * field drop to the lower bound; a beep follows in both cases.
     */
    private void adjust(int keyCode, RangeTextField tf) {
        microScrollerWasHit = true;

        // Empty text has no number to step from, so the field falls back to the default passed
        // when it was built.
        if ((tf.getText().length() == 0)) {
            tf.setText(tf.getDefString());
        } else if (keyCode == KeyEvent.VK_UP) {
            try {
                tf.setLongValue(tf.getLongValue() + 1);
                // Rewriting the text moves the caret, so it is put back at the end of the new
                // value.
                tf.setCaretPosition(tf.getText().length());
                if (!tf.isDataValid()) {
                    tf.setLongValue(tf.getLongValue() - 1);
                    // Catches a starting value that was already out of range, such as 100 with
                    // bounds 1 to 60: Down gives 99, undoing gives 100 again, and the field ends
                    // at 1.
                    if (!tf.isDataValid()) {
                        tf.setLongValue(tf.getLowerBound());
                    }
                    getToolkit().beep();
                }
            } catch (NumberFormatException e) {
                getToolkit().beep();
            }
        } else    // keyCode == KeyEvent.VK_DOWN
        {
            try {
                tf.setLongValue(tf.getLongValue() - 1);
                tf.setCaretPosition(tf.getText().length());
                if (!tf.isDataValid()) {
                    tf.setLongValue(tf.getLongValue() + 1);
                    if (!tf.isDataValid()) {
                        tf.setLongValue(tf.getLowerBound());
                    }
                    getToolkit().beep();
                }
            } catch (NumberFormatException e) {
                getToolkit().beep();
            }
        }

        microScrollerWasHit = false;
    }

    /**
     * insertUpdate and removeUpdate both delegate here, so any document change counts as an edit
     * unless readData is loading values.
     */
    public void changedUpdate(DocumentEvent e) {
        if (!readingData)
            setModified();
    }

    /**
     * Asks the namespace for the effective rights the authenticated identity holds on the
     * client-parameters attribute of this object.
     */
    protected void checkRights() throws SPIException {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        ObjectEntry currentUser = namespace.getAuthenticatedIdentity(oe);

        Rights[] rights = namespace.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first entry of the returned rights is checked, and a null first entry counts as
        // no write access.
        canWrite = (rights[0] != null) ? rights[0].hasWriteRights() : false;

    }

    /**
     * Recomputes enabling from canWrite and the two checkboxes: the enable checkbox needs
     * canWrite, the rate and tree controls also need it ticked, and the days controls also need
     * the volatile checkbox. For example, with canWrite true, enable ticked and volatile unticked,
     * tree and rate are editable while the days field and its arrows are disabled.
     */
    public void enableControls() {
        WMEnableCkB.setEnabled(canWrite);

        // The font is refreshed only for an enabled control; setDistributionFont makes it bold
        // when the parameter with that id is distributed.
        if (WMEnableCkB.isEnabled()) {
            if (b95Snapin)
                setDistributionFont(WMEnableCkB, 161);
            else
                setDistributionFont(WMEnableCkB, 112);
        }

        // The label uses the same id that readData and saveData use for the refresh field, 160 for
        // 95 and 116 for NT.
        WMRateL.setEnabled(canWrite && WMEnableCkB.isSelected());

        WMRefreshRTF.setEnabled(canWrite && WMEnableCkB.isSelected());
        if (WMRefreshRTF.isEnabled()) {
            if (b95Snapin)
                setDistributionFont(WMRateL, 160);
            else
                setDistributionFont(WMRateL, 116);
        }

        WMRateUp.setEnabled(canWrite && WMEnableCkB.isSelected());
        WMRateDown.setEnabled(canWrite && WMEnableCkB.isSelected());

        if (!b95Snapin) {

            WMTreeL.setEnabled(canWrite && WMEnableCkB.isSelected());

            WMTreeTF.setEnabled(canWrite && WMEnableCkB.isSelected());
            // The background is set explicitly so a disabled tree field reads as greyed out.
            if (!WMTreeTF.isEnabled()) {
                WMTreeTF.setBackground(Color.lightGray);
            } else {
                WMTreeTF.setBackground(Color.white);
                setDistributionFont(WMTreeL, 113);
            }

            WMEnableVolitlePanel.setEnabled(canWrite && WMEnableCkB.isSelected());
            // The panel colour follows WMTreeTF, which is enabled under exactly the same condition
            // as the panel itself.
            if (!WMTreeTF.isEnabled()) {
                WMEnableVolitlePanel.setForeground(Color.lightGray);
            } else {
                WMEnableVolitlePanel.setForeground(Color.black);
            }

            WMEnableVolitleCkB.setEnabled(canWrite && WMEnableCkB.isSelected());
            if (WMEnableVolitleCkB.isEnabled()) {
                setDistributionFont(WMEnableVolitleCkB, 114);
            }

            // The days controls depend on both checkboxes, so unticking either one disables them.
            WMDaysL.setEnabled(canWrite && WMEnableCkB.isSelected() && WMEnableVolitleCkB.isSelected());

            WMDaysRTF.setEnabled(canWrite && WMEnableCkB.isSelected() && WMEnableVolitleCkB.isSelected());
            if (WMDaysRTF.isEnabled()) {
                setDistributionFont(WMDaysL, 115);
            }

            WMDaysUp.setEnabled(canWrite && WMEnableCkB.isSelected() && WMEnableVolitleCkB.isSelected());
            WMDaysDown.setEnabled(canWrite && WMEnableCkB.isSelected() && WMEnableVolitleCkB.isSelected());
        }
    }

    /**
     * Returns the same attribute list that checkRights queries for write access.
     */
    public String[] getHandledAttributeNames() {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    public void insertUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    public void keyPressed(java.awt.event.KeyEvent e) {
    /* Called when a key has been pressed. Not used. */

    }

    /**
     * Marks the page modified on every key release over a registered control, without checking
     * readingData.
     */
    public void keyReleased(java.awt.event.KeyEvent e) {
        //takes care of most of entries or changes.
        setModified();

    }

    public void keyTyped(java.awt.event.KeyEvent e) {
    /* Called when a key has been typed--pressed and released. Not used. */
    }

    public boolean killActive() {
        // All changes are performed during run time. Nothing to be taken care of here.
        return super.killActive();
    }

    /**
     * Nests BorderLayout and GridLayout panels and registers each new control in the listener
     * vectors; the parts that exist only in the non-95 layout are built inside the !b95Snapin
     * blocks.
     */
    protected void layoutControls() {
        int hgap = 4;
        int vgap = 4;

        setLayout(new BorderLayout(hgap, vgap));
        JPanel WMPanel = new JPanel(new BorderLayout(hgap, vgap));
        // The wide right inset keeps the settings group narrow instead of spanning the whole page.
        WMPanel.setBorder(new EmptyBorder(0, 0, 0, 250));

        NTitledPanel WMEnablePanel = new NTitledPanel(ClientConfig.getString("WM_SETTINGS"),
                new BorderLayout(hgap, vgap));
        JPanel WMEnableSettingsPanel = new JPanel(new BorderLayout(hgap, vgap)),
                WMTreePanel = new JPanel(new GridLayout(0, 1, hgap, vgap));

        WMEnableCkB = new JCheckBox();
        checkBoxes.addElement(WMEnableCkB);
        popupEnabled.addElement(WMEnableCkB);
        Loc.setText(WMEnableCkB, ClientConfig.getString("WM_ENABLE"));
        WMEnablePanel.add(WMEnableCkB, BorderLayout.NORTH);

        if (!b95Snapin) {
            JPanel WMTreeFieldPanel = new JPanel(new BorderLayout(hgap, vgap));
            WMTreeL = new JLabel();
            popupEnabled.addElement(WMTreeL);
            WMTreeTF = new JTextField();
            // SizedDocument caps the tree name at the maximum length the NT parameters report for
            // id 113.
            WMTreeTF.setDocument(new SizedDocument(this, paramNT.getMax(113)));
            textFields.addElement(WMTreeTF);
            popupEnabled.addElement(WMTreeTF);
            Loc.setText(WMTreeL, WMTreeTF, ClientConfig.getString("WM_TREE"));
            WMTreeFieldPanel.add(WMTreeL, BorderLayout.WEST);
            WMTreeFieldPanel.add(WMTreeTF, BorderLayout.CENTER);
            WMTreePanel.add(WMTreeFieldPanel);
        } // ! b95Snapin

        JPanel WMRateFieldPanel = new JPanel(new BorderLayout(hgap, vgap)),
                WMRateInnerLabelPanel = new JPanel(new BorderLayout(hgap, vgap)),
                WMRateInnerFieldPanel = new JPanel(new BorderLayout(0, vgap));

        // The default and bounds come from the same parameter id that readData, saveData and the
        // popup use for this field.
        String szRange;
        long lMin, lMax;
        if (!b95Snapin) {
            szRange = paramNT.getDefault(116);
            lMin = paramNT.getMin(116);
            lMax = paramNT.getMax(116);
        } else {
            szRange = param95.getDefault(160);
            lMin = param95.getMin(160);
            lMax = param95.getMax(160);
        }
        String format = new String();

        // The width in columns is the digit count of the maximum; a maximum of 9999 gives 4
        // columns.
        WMRefreshRTF = new RangeTextField(this, szRange, String.valueOf(lMax).length(), lMin, lMax);
        textFields.addElement(WMRefreshRTF);
        popupEnabled.addElement(WMRefreshRTF);

        WMRateL = new JLabel();
        popupEnabled.addElement(WMRateL);
        Loc.setText(WMRateL, WMRefreshRTF, ClientConfig.getString("WM_NDSREFRESH"));
        WMRateInnerLabelPanel.add(WMRateL, BorderLayout.WEST);
        WMRateInnerFieldPanel.add(WMRefreshRTF, BorderLayout.CENTER);

        // A single-column grid with no gaps stacks the up arrow directly above the down arrow.
        JPanel WMRateSpinnerPanel = new JPanel(new GridLayout(0, 1, 0, 0));
        WMRateUp = new MiniArrowButton(this, SwingConstants.NORTH);
        buttons.addElement(WMRateUp);
        WMRateDown = new MiniArrowButton(this, SwingConstants.SOUTH);
        buttons.addElement(WMRateDown);
        WMRateSpinnerPanel.add(WMRateUp);
        WMRateSpinnerPanel.add(WMRateDown);
        WMRateInnerFieldPanel.add(WMRateSpinnerPanel, BorderLayout.EAST);
        WMRateInnerLabelPanel.add(WMRateInnerFieldPanel, BorderLayout.CENTER);
        WMRateFieldPanel.add(WMRateInnerLabelPanel, BorderLayout.WEST);
        // The empty centre panel takes the spare width, keeping the label and field at their
        // natural size on the left.
        WMRateFieldPanel.add(new JPanel(), BorderLayout.CENTER);
        WMTreePanel.add(WMRateFieldPanel);

        if (!b95Snapin) {
            WMEnableVolitlePanel = new NTitledPanel(ClientConfig.getString("WM_VOLATILE_SETTINGS"),
                    new BorderLayout(hgap, vgap));
            WMEnableVolitleCkB = new JCheckBox();
            checkBoxes.addElement(WMEnableVolitleCkB);
            popupEnabled.addElement(WMEnableVolitleCkB);
            Loc.setText(WMEnableVolitleCkB, ClientConfig.getString("WM_VOLATILE_ENABLE"));
            WMEnableVolitlePanel.add(WMEnableVolitleCkB, BorderLayout.CENTER);

            JPanel WMDaysFieldPanel = new JPanel(new BorderLayout(hgap, vgap)),
                    WMDaysInnerLabelPanel = new JPanel(new BorderLayout(hgap, vgap)),
                    WMDaysInnerFieldPanel = new JPanel(new BorderLayout(0, vgap));
            // The days field reads its default and bounds from id 115, the id saveData writes it
            // to.
            szRange = paramNT.getDefault(115);
            lMin = paramNT.getMin(115);
            lMax = paramNT.getMax(115);
            format = new String();

            WMDaysRTF = new RangeTextField(this, szRange, String.valueOf(lMax).length(), lMin, lMax);
            textFields.addElement(WMDaysRTF);
            popupEnabled.addElement(WMDaysRTF);

            WMDaysL = new JLabel();
            popupEnabled.addElement(WMDaysL);
            Loc.setText(WMDaysL, WMDaysRTF, ClientConfig.getString("WM_VOLATILE_DAYS"));
            WMDaysInnerLabelPanel.add(WMDaysL, BorderLayout.WEST);
            WMDaysInnerFieldPanel.add(WMDaysRTF, BorderLayout.CENTER);
            JPanel WMDaysSpinnerPanel = new JPanel(new GridLayout(0, 1, 0, 0));
            WMDaysUp = new MiniArrowButton(this, SwingConstants.NORTH);
            buttons.addElement(WMDaysUp);
            WMDaysDown = new MiniArrowButton(this, SwingConstants.SOUTH);
            buttons.addElement(WMDaysDown);
            WMDaysSpinnerPanel.add(WMDaysUp);
            WMDaysSpinnerPanel.add(WMDaysDown);
            WMDaysInnerFieldPanel.add(WMDaysSpinnerPanel, BorderLayout.EAST);
            WMDaysInnerLabelPanel.add(WMDaysInnerFieldPanel, BorderLayout.CENTER);
            WMDaysFieldPanel.add(WMDaysInnerLabelPanel, BorderLayout.WEST);
            WMDaysFieldPanel.add(new JPanel(), BorderLayout.CENTER);
            WMEnableVolitlePanel.add(WMDaysFieldPanel, BorderLayout.SOUTH);
            WMEnableSettingsPanel.add(WMEnableVolitlePanel, BorderLayout.CENTER);

        } // ! b95Snapin
        WMEnableSettingsPanel.add(WMTreePanel, BorderLayout.NORTH);

        WMEnablePanel.add(WMEnableSettingsPanel, BorderLayout.CENTER);

        WMPanel.add(WMEnablePanel, BorderLayout.NORTH);
        // The empty centre panels here and below take the spare space, so the settings group stays
        // at the top of the page.
        WMPanel.add(new JPanel(), BorderLayout.CENTER);

        add(WMPanel, BorderLayout.NORTH);
        add(new JPanel(), BorderLayout.CENTER);
    }

    public void mouseClicked(MouseEvent e) {
    /* Called when the mouse has been clicked. Not used. */
    }

    public void mouseEntered(MouseEvent e) {
    /* Called when the mouse has entered an area of the screen. Not used. */
    }

    public void mouseExited(MouseEvent e) {
    /* Called when the mouse has exited an area of the screen. Not used. */
    }

    public void mousePressed(MouseEvent e) {
    /* Called when the mouse button is pressed over an area of the screen. Not used. */
    }

    /**
     * Maps the clicked component to a parameter id, where a label and its field share one id, and
     * only while that field is enabled. The id stays -1 for disabled or unmatched components, so
     * no menu appears.
     */
    public void mouseReleased(MouseEvent e) {
    /* Called when the mouse button pressed earlier is released over an area of the screen.
       Shows the distribution popup menu when the release is a popup trigger. */

        if (e.isPopupTrigger()) {
            int id = -1;
            JComponent invoker = (JComponent) e.getSource();

            // Each inner if-else is complete, so every following else continues the outer chain
            // over the invoker.
            if ((invoker == WMEnableCkB) && WMEnableCkB.isEnabled())
                if (b95Snapin)
                    id = 161;
                else
                    id = 112;
            else if (((invoker == WMRateL) || (invoker == WMRefreshRTF)) && (WMRefreshRTF.isEnabled()))
                if (b95Snapin)
                    id = 160;
                else
                    id = 116;
            else if (!b95Snapin) {

                if (((invoker == WMTreeL) || (invoker == WMTreeTF)) && (WMTreeTF.isEnabled()))
                    id = 113;

                else if ((invoker == WMEnableVolitleCkB) && (WMEnableVolitleCkB.isEnabled()))
                    id = 114;

                else if (((invoker == WMDaysL) || (invoker == WMDaysRTF)) && (WMDaysRTF.isEnabled()))
                    id = 115;

            }
            // The menu is delegated to the parameter object at the click position relative to the
            // invoker.
            if (id > 0)
                if (b95Snapin)
                    param95.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
                else
                    paramNT.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
        } // isPopupTrigger
    }

    /**
     * Loads every control from the stored parameter values while readingData is set. Any exception
     * is printed and ignored, and the finally block still attaches listeners and recomputes
     * enabling, so the page stays usable after a failed load.
     */
    protected void readData() {
        readingData = true;
        try {
            if (b95Snapin) {
                WMEnableCkB.setSelected(param95.getParamBoolValue(161));
                WMRefreshRTF.setText(param95.getParamStringValue(160));
            } else // ! b95Snapin
            {
                WMEnableCkB.setSelected(paramNT.getParamBoolValue(112));
                WMTreeTF.setText(paramNT.getParamStringValue(113));
                WMRefreshRTF.setText(paramNT.getParamStringValue(116));
                WMEnableVolitleCkB.setSelected(paramNT.getParamBoolValue(114));
                WMDaysRTF.setText(paramNT.getParamStringValue(115));
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        } finally {
            addListeners();
            // and enable controls
            enableControls();
            // Cleared last so no change made during the load counts as a user edit.
            readingData = false;
        }
    }

    /**
     * Mirrors addListeners over the same vectors; shutdownSnapin calls it before the superclass
     * shuts down.
     */
    private void removeListeners() {
        for (int i = 0; i < textFields.size(); i++) {
            ((JTextComponent) textFields.elementAt(i)).removeKeyListener(this);
            ((JTextComponent) textFields.elementAt(i)).getDocument().removeDocumentListener(this);
        }

        for (int i = 0; i < checkBoxes.size(); i++) {
            ((JCheckBox) checkBoxes.elementAt(i)).removeKeyListener(this);
            ((JCheckBox) checkBoxes.elementAt(i)).removeActionListener(this);
        }

        for (int i = 0; i < buttons.size(); i++) {
            ((JButton) buttons.elementAt(i)).removeKeyListener(this);
            ((JButton) buttons.elementAt(i)).removeActionListener(this);
        }

        for (int i = 0; i < popupEnabled.size(); i++) {
            ((Component) popupEnabled.elementAt(i)).removeMouseListener(this);
        }
    }

    public void removeUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    /**
     * Writes only when canWrite is true and always returns true. When a gating checkbox is
     * unticked, the dependent parameters are reset to defaults rather than saved from their
     * fields. For example, NT with enable ticked and volatile unticked stores 112, 113, 116 and
     * 114 from the controls and resets 115.
     */
    public boolean saveData() {
        if (b95Snapin && canWrite) {
            param95.setParamValue(161, WMEnableCkB.isSelected());
            if (WMEnableCkB.isSelected()) {
                param95.setParamValue(160, WMRefreshRTF.getText());
            } else {
                param95.setParamToDefault(160);
            }
        } else if (!b95Snapin && canWrite) // ! b95Snapin
        {
            paramNT.setParamValue(112, WMEnableCkB.isSelected());
            if (WMEnableCkB.isSelected()) {
                paramNT.setParamValue(113, WMTreeTF.getText());
                paramNT.setParamValue(116, WMRefreshRTF.getText());
                paramNT.setParamValue(114, WMEnableVolitleCkB.isSelected());
                if (WMEnableVolitleCkB.isSelected()) {
                    paramNT.setParamValue(115, WMDaysRTF.getText());
                } else {
                    paramNT.setParamToDefault(115);
                }
            } else {
                paramNT.setParamToDefault(113);
                paramNT.setParamToDefault(116);
                paramNT.setParamToDefault(114);
                paramNT.setParamToDefault(115);
            }
        }

        return true;
    }

    /**
     * Sets bold for a distributed parameter and plain otherwise; an NTitledPanel gets the font on
     * its TitledBorder title followed by a repaint, and any other component gets it through
     * setFont.
     */
    private void setDistributionFont(JComponent title, int id) {
        if (title instanceof NTitledPanel) {
            TitledBorder titleBorder = (TitledBorder) title.getBorder();

            if (b95Snapin) {
                if (param95.isParamDistributed(id))
                    titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
                else
                    titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
            } else if (paramNT.isParamDistributed(id))
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
            else
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));

            title.repaint();
        } else if (b95Snapin) {
            if (param95.isParamDistributed(id))
                title.setFont(title.getFont().deriveFont(Font.BOLD));
            else
                title.setFont(title.getFont().deriveFont(Font.PLAIN));
        } else if (paramNT.isParamDistributed(id))
            title.setFont(title.getFont().deriveFont(Font.BOLD));
        else
            title.setFont(title.getFont().deriveFont(Font.PLAIN));
    }

    /**
     * Flags this page as modified in the property book that holds it.
     */
    public void setModified() {
        super.propertyBook.setModified(true, super.pageSnapin);
    }

    public void shutdownSnapin() {
        removeListeners();
        super.shutdownSnapin();
    }

    /**
     * Rejects the whole insertion when the resulting length would exceed maxLen, so nothing is
     * truncated: with a limit of 5 and 3 characters present, pasting "abc" inserts nothing.
     */
    static class SizedDocument extends PlainDocument   // Class to limit the length of a JTextField
    {

        int maxLen;
        private final WorkstationManagerPanel owner;

        public SizedDocument(WorkstationManagerPanel owner, long maxLen) {
            this.owner = owner;

            // The long limit from the parameter object is cast down to int.
            this.maxLen = (int) maxLen;
        }

        public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException {
            // Null text is passed on to PlainDocument without the length check.
            if (text == null || (getLength() + text.length() <= maxLen))
                super.insertString(offset, text, attrs);
        }
    }

    private static class MiniArrowButton extends BasicArrowButton {
        private final WorkstationManagerPanel owner;

        MiniArrowButton(WorkstationManagerPanel owner, int direction) {
            super(direction);
            this.owner = owner;
        }

        /**
         * Scales the standard arrow to 70% of its width and 7/11 of its height with integer
         * division, so 16 by 16 becomes 11 by 10 and two arrows fit beside one text field.
         */
        public Dimension getPreferredSize() {
            Dimension dm = super.getPreferredSize();
            return new Dimension(7 * dm.width / 10, 7 * dm.height / 11);
        }
    }

    /**
     * Keeps its bounds and its construction-time default beside the NIntTextField, so adjust can
     * reset an empty field to the default and an out-of-range one to the lower bound.
     */
    private static class RangeTextField extends NIntTextField {
        private final WorkstationManagerPanel owner;

        private long upperLimit, lowerLimit;
        /**
         * Set only from the constructor's range argument, so getDefString always returns that
         * initial default.
         */
        private String lastValidEntry = "";

        RangeTextField(WorkstationManagerPanel owner, String range, int columns,
                       long lowerBound, long upperBound) {
            super(range, columns, lowerBound, upperBound);
            this.owner = owner;

            lastValidEntry = range;
            lowerLimit = lowerBound;
            upperLimit = upperBound;
        }

        public String getDefString() {
            return lastValidEntry;
        }

        public long getLowerBound() {
            return lowerLimit;
        }

        public long getUpperBound() {
            return upperLimit;
        }
    }

}
