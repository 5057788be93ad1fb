/*
 * Shows a modal dialog with two drop-down lists of visual warnings, one for windowed programs and
 * one for full-screen text programs, above an OK/Cancel button row. The constructors build the
 * layout first and attach listeners second. Any item change in either list enables OK, and OK
 * hides the dialog and then writes the selections through saveControlsData. initControlsData loads
 * the windowed selection from SoundSentryEffect and, only when for95() is true, the full-screen
 * selection from TextProgramEffect; saveControlsData writes the same pair back under the same
 * condition. Each call to setVisible resets OK to disabled, so OK is enabled only after the user
 * changes a list.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.beans.PropertyVetoException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SoundSentrySettingsDialog extends PolicySettingDialog {
    /**
     * Set by the first addNotify so the insets are added to the window size once, even if
     * addNotify runs again later.
     */
    boolean frameSizeAdjusted = false;

    JWrappingLabel JWrappingLabel1 = new JWrappingLabel();
    JLabel warningJLabel = new JLabel();
    JComboBox warningJComboBox = new JComboBox<>();
    JLabel fullScreenTextJLabel = new JLabel();
    JComboBox fullScreenTextJComboBox = new JComboBox<>();
    JPanel contolsJPanel = new JPanel();
    JButton okJButton = new JButton();
    JButton cancelJButton = new JButton();
    StringComboBoxModel windowedWarningsComboBoxModel = new StringComboBoxModel();
    StringComboBoxModel fullScreenTextWarningComboBoxModel = new StringComboBoxModel();



    /**
     * Holds the adapter that getClonedAdapter returns for the accessibility sounds key; only
     * cloneAttributes assigns it.
     */
    AttributeAdapter clonedAdapter;

    public SoundSentrySettingsDialog() {
        this(null);
    }

    /**
     * The title passed to the superclass is replaced by the localized title that layoutControls
     * sets.
     */
    public SoundSentrySettingsDialog(Component parent) {
        super(parent,"Settings for SoundSentry");

        // Listeners are attached after layoutControls, so its setSelectedIndex(0) calls raise no
        // item events and OK stays disabled.
        this.layoutControls();
        this.registerListeners();
    }

    public SoundSentrySettingsDialog(Frame parent) {
        super(parent);
        this.layoutControls();
        this.registerListeners();

    }

    /**
     * The size is read before the peer exists and then grown by the frame insets, so the 405 by
     * 305 set in layoutControls becomes the inner area; for example, insets of 30 at the top and 4
     * on the other sides give 413 by 339.
     */
    public void addNotify() {
        Dimension size = getSize();
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;

        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top
                + insets.bottom + size.height);
    }

    public void cloneAttributes() {
        clonedAdapter = this.getClonedAdapter("WM:PM Accessibility Sounds");
    }

    void fullScreenTextJComboBox_itemStateChanged(ItemEvent event) {
        try {
            okJButton.setEnabled(true);
        } catch (Exception error) {
        }
    }

    /**
     * The superclass helpers load both lists from integer attributes; the full-screen list keeps
     * its default entry when for95() is false.
     */
    public void initControlsData() {
        initComboBoxWithInt(warningJComboBox, "SoundSentryEffect");
        if (this.for95()) {
            initComboBoxWithInt(fullScreenTextJComboBox, "TextProgramEffect");
        }
    }

    public void layoutControls() {
        setTitle(dtpref.getString("SOUNDSENTRY_SETTINGS"));
        setModal(true);
        // Four rows of equal height with 12-pixel gaps: the wrapping prompt, the windowed-warning
        // panel, the full-screen panel and the button row, added in that order.
        getContentPane().setLayout(new GridLayout(4, 1, 12, 12));
        setSize(405,305);
        setVisible(false);

        try {
            JWrappingLabel1.setText(dtpref.getString("CHOOSE_WARNING"));

        } catch (PropertyVetoException e) {
        }
        getContentPane().add(JWrappingLabel1);

        Loc.setText(warningJLabel, warningJComboBox, dtpref
                .getString("WINDOWED_WARNING"));
        JPanel warningPanel = new JPanel(new GridLayout(2, 1, 6, 6));
        JPanel warningLabelPanel = new JPanel(new FlowLayout(
                FlowLayout.LEFT, 6, 6));
        warningLabelPanel.add(warningJLabel);
        warningPanel.add(warningLabelPanel);
        getContentPane().add(warningPanel);

        warningJComboBox.setModel(windowedWarningsComboBoxModel);
        JPanel warningComboBoxPanel = new JPanel(new FlowLayout(
                FlowLayout.LEFT, 6, 6));
        warningComboBoxPanel.add(warningJComboBox);
        warningPanel.add(warningComboBoxPanel);


        Loc.setText(fullScreenTextJLabel, fullScreenTextJComboBox, dtpref
                .getString("FULL_SCREEN_WARNING"));
        JPanel fullScreenPanel = new JPanel(new GridLayout(2, 1, 6, 6));
        JPanel fullScreenTextPanel = new JPanel(new FlowLayout(
                FlowLayout.LEFT, 6, 6));
        fullScreenTextPanel.add(fullScreenTextJLabel);
        fullScreenPanel.add(fullScreenTextPanel);
        getContentPane().add(fullScreenPanel);

        fullScreenTextJComboBox.setModel(fullScreenTextWarningComboBoxModel);
        JPanel fullScreenTextComboPanel = new JPanel(new FlowLayout(
                FlowLayout.LEFT, 6, 6));
        fullScreenTextComboPanel.add(fullScreenTextJComboBox);
        fullScreenPanel.add(fullScreenTextComboPanel);

        contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        getContentPane().add(contolsJPanel);

        Loc.setText(okJButton, dtpref.getString("OK"));
        okJButton.setActionCommand("OK");
        // OK starts disabled; only the item handlers and nothing else here turn it on.
        okJButton.setEnabled(false);
        contolsJPanel.add(okJButton);

        Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
        cancelJButton.setActionCommand("CANCEL");
        contolsJPanel.add(cancelJButton);

        // Both lists start with the no-warning entry, which the setSelectedIndex(0) calls below
        // pick as the default.
        String[] tempString= new String[4];

        tempString[0]= dtpref.getString("NO_WARNING");
        tempString[1]= dtpref.getString("FLASH_ACTIVE_CAPTION");
        tempString[2]= dtpref.getString("FLASH_ACTIVE_WINDOW");
        tempString[3]= dtpref.getString("FLASH_DESKTOP");

        windowedWarningsComboBoxModel.setItems(tempString);

        String[] tempString1= new String[4];
        tempString1[0]= dtpref.getString("NO_WARNING");
        tempString1[1]= dtpref.getString("FLASH_CHARS");
        tempString1[2]= dtpref.getString("FLASH_BORDER");
        tempString1[3]= dtpref.getString("FLASH_DISPLAY");
        fullScreenTextWarningComboBoxModel.setItems(tempString1);

        warningJComboBox.setSelectedIndex(0);

        fullScreenTextJComboBox.setSelectedIndex(0);

    }

    /**
     * Opens the dialog with no parent, through the no-argument constructor.
     */
    public static void main(String[] args) {
        new SoundSentrySettingsDialog().setVisible(true);
    }

    /**
     * The dialog is hidden before saving; any exception from either step is caught and dropped, so
     * a failed save leaves the dialog closed with no message.
     */
    void okJButton_actionPerformed(ActionEvent event) {
        try {
            setVisible(false);
            saveControlsData();
        } catch (Exception error) {
        }
    }

    public void registerListeners() {
        SymItem lSymItem = new SymItem();
        warningJComboBox.addItemListener(lSymItem);
        fullScreenTextJComboBox.addItemListener(lSymItem);

        SymAction lSymAction = new SymAction();
        okJButton.addActionListener(lSymAction);
        // Cancel goes to the action listener this dialog inherits, not to SymAction, which handles
        // OK only.
        cancelJButton.addActionListener(this);
    }

    /**
     * Marks the setting as changed before writing, then stores the windowed selection and, only
     * under for95(), the full-screen one.
     */
    public void saveControlsData() {
        setChanged(true);
        saveComboBoxToInt(warningJComboBox, "SoundSentryEffect");
        if (this.for95()) {
            saveComboBoxToInt(fullScreenTextJComboBox, "TextProgramEffect");
        }
    }

    /**
     * Showing places the dialog at 50,50 each time, and hiding leaves its position alone.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            setLocation(50, 50);
        }
        super.setVisible(visible);

        // Because the dialog is modal, super.setVisible(true) returns only after the dialog is
        // hidden, so this line also resets OK when the dialog closes.
        okJButton.setEnabled(false);
    }

    void warningJComboBox_itemStateChanged(ItemEvent event) {
        try {
            okJButton.setEnabled(true);
        } catch (Exception error) {
        }
    }

    /**
     * Dispatches only clicks from OK; events from other sources are ignored.
     */
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            if (event.getSource() == okJButton)
                okJButton_actionPerformed(event);

        }
    }

    /**
     * A combo box raises an item event for the entry it deselects and another for the new entry,
     * so one user change calls a handler twice; both calls only enable OK.
     */
    class SymItem implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
            Object object = event.getSource();
            if (object == warningJComboBox)
                warningJComboBox_itemStateChanged(event);
            else if (object == fullScreenTextJComboBox)
                fullScreenTextJComboBox_itemStateChanged(event);
        }
    }

}
