/*
 * Builds a modal sheet with one tab. The tab holds a checkbox that turns a sound scheme on, and an
 * etched panel with an icon and a drop-down of scheme names; OK and Cancel sit below. The
 * constructor lays everything out disabled, selects the default entry and only then registers
 * listeners, so setup raises no events. Checking or unchecking the box enables OK and sets the
 * scheme panel's enabled state, and changing the scheme also enables OK. initControlsData loads
 * the box and the scheme name, and saveControlsData writes both back and sets
 * WindowSoundsSchemeNameUsage to 2.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class SoundSheet extends PolicySheet {

    /**
     * Set by the first addNotify so the insets are added to the window size only once.
     */
    boolean frameSizeAdjusted = false;

    JPanel gridPanel1 = new JPanel(new BorderLayout());
    JPanel gridPanel2 = new JPanel(new BorderLayout());
    JPanel soundsJPanel = new JPanel();
    /**
     * Starts disabled; the checkbox handler sets its enabled state from then on.
     */
    ORecursiveEnablePanel soundSchemeBorderJPanel = new ORecursiveEnablePanel();
    JCheckBox soundSchemeJCheckBox = new JCheckBox();
    JTabbedPane JTabbedPane1 = new JTabbedPane();
    JLabel soundSchemeIconJLabel = new JLabel();
    JLabel soundSchemeJLabel = new JLabel();
    JComboBox soundSchemeJComboBox = new JComboBox<>();
    JPanel controlsJPanel = new JPanel();
    JButton okJButton = new JButton();
    JButton cancelJButton = new JButton();
    EtchedBorder etchedBorder1 = new EtchedBorder();
    ImageIcon soundSchemeImageIcon = new ImageIcon();
    ImageIcon soundSchemeDisImageIcon = new ImageIcon();
    /**
     * Filled with the entry list that includes the Windows 95 default name; this is the model the
     * combo is given.
     */
    StringComboBoxModel w95SoundSchemeStringComboBoxModel = new StringComboBoxModel();
    StringComboBoxModel wNTSoundSchemeStringComboBoxModel = new StringComboBoxModel();

    public SoundSheet() {
        this(null);
    }

    public SoundSheet(Component parent) {
        super(parent, dtpref.getString("SOUND_TITLE"));
        setModal(true);
        getContentPane().setLayout(new BorderLayout());
        setSize(405, 305);
        setVisible(false);
        soundsJPanel.setLayout(new BorderLayout());

        Loc.setText(soundSchemeJCheckBox, dtpref.getString("SOUND_SCHEME"));
        soundSchemeJCheckBox.setActionCommand("Sound Scheme");
        soundsJPanel.setBorder(new EmptyBorder(6, 6, 20, 6));
        soundsJPanel.add(soundSchemeJCheckBox, BorderLayout.NORTH);

        soundSchemeBorderJPanel.setBorder(etchedBorder1);

        soundSchemeBorderJPanel.setLayout(new GridBagLayout());
        // The panel, icon label, text label and combo are each disabled here, so the scheme area
        // starts greyed out until the checkbox is turned on.
        soundSchemeBorderJPanel.setEnabled(false);
        soundSchemeIconJLabel.setEnabled(false);
        soundSchemeJLabel.setText(dtpref.getString("SOUND_SCHEME2"));
        soundSchemeJLabel.setEnabled(false);
        soundSchemeJComboBox.setModel(w95SoundSchemeStringComboBoxModel);
        soundSchemeJComboBox.setEnabled(false);

        // Both cells get the same 50-pixel top and bottom padding, so the icon and the label/combo
        // stack sit at the same height.
        gridPanel1.setBorder(new EmptyBorder(50, 30, 50, 0));
        gridPanel2.setBorder(new EmptyBorder(50, 0, 50, 10));
        gridPanel1.add(soundSchemeIconJLabel , BorderLayout.CENTER);
        gridPanel2.add(soundSchemeJLabel, BorderLayout.CENTER);
        gridPanel2.add(soundSchemeJComboBox, BorderLayout.SOUTH);



        // The icon cell spans one column with weightx 0.25 and the scheme cell spans three with
        // 0.75, so extra width is shared 1 to 3; the reused gridy of 0 keeps both cells in one
        // row.
        GridBagConstraints gbConstraints = new GridBagConstraints();

        gbConstraints.gridx = 0;
        gbConstraints.gridy = 0;
        gbConstraints.gridheight = 1;
        gbConstraints.gridwidth = 1;
        gbConstraints.weighty = 1.0;
        gbConstraints.weightx = 0.25;
        gbConstraints.anchor = GridBagConstraints.CENTER;

        soundSchemeBorderJPanel.add(gridPanel1 , gbConstraints);

        gbConstraints.gridwidth = 3;
        // RELATIVE places the scheme cell directly after the icon cell.
        gbConstraints.gridx = GridBagConstraints.RELATIVE;
        gbConstraints.weightx = 0.75;
        // Only the scheme cell stretches horizontally, so the combo widens with the sheet while
        // the icon cell keeps its natural width.
        gbConstraints.fill =  GridBagConstraints.HORIZONTAL;
        gbConstraints.anchor = GridBagConstraints.WEST;

        soundSchemeBorderJPanel.add(gridPanel2 , gbConstraints);

        soundsJPanel.add(soundSchemeBorderJPanel, BorderLayout.CENTER);



        JTabbedPane1.setBorder(new EmptyBorder(6, 6, 40, 6));
        JTabbedPane1.add(dtpref.getString("SOUNDS2"), soundsJPanel);
        // The two calls both select the single sounds tab.
        JTabbedPane1.setSelectedIndex(0);
        JTabbedPane1.setSelectedComponent(soundsJPanel);
        getContentPane().add(JTabbedPane1, BorderLayout.CENTER);

        controlsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        getContentPane().add(controlsJPanel, BorderLayout.SOUTH);

        Loc.setText(okJButton, dtpref.getString("OK"));
        okJButton.setActionCommand("OK");
        okJButton.setEnabled(false);
        controlsJPanel.add(okJButton);

        Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
        cancelJButton.setActionCommand("CANCEL");
        controlsJPanel.add(cancelJButton);

        // The icons are loaded by file name; a disabled JLabel shows its disabled icon, so the
        // dimmed image appears while the panel is off.
        soundSchemeImageIcon = new ImageIcon(uicommon.getImage("SoundScheme.gif"));

        soundSchemeDisImageIcon = new ImageIcon(uicommon.getImage("SoundSchemeDis.gif"));

        String[] tempString = new String[6];
        tempString[0] = dtpref.getString("JUNGLE_SOUND");
        tempString[1] = dtpref.getString("WINDOWS_DEFAULT_SOUND");
        tempString[2] = dtpref.getString("MUSICA_SOUND");
        tempString[3] = dtpref.getString("NO_SOUND");
        tempString[4] = dtpref.getString("ROBOTZ_SOUND");
        tempString[5] = dtpref.getString("UTOPIA_SOUND");

        w95SoundSchemeStringComboBoxModel.setItems(tempString);

        String[] tempString1 = new String[6];
        tempString1[0] = dtpref.getString("JUNGLE_SOUND");
        tempString1[1] = dtpref.getString("WINNT_DEFAULT_SOUND");
        tempString1[2] = dtpref.getString("MUSICA_SOUND");
        tempString1[3] = dtpref.getString("NO_SOUND");
        tempString1[4] = dtpref.getString("ROBOTZ_SOUND");
        tempString1[5] = dtpref.getString("UTOPIA_SOUND");

        wNTSoundSchemeStringComboBoxModel.setItems(tempString1);

        soundSchemeIconJLabel.setDisabledIcon(soundSchemeDisImageIcon);
        soundSchemeIconJLabel.setIcon(soundSchemeImageIcon);

        // Index 3 is the no-sound entry in the list built above; it is chosen before listeners are
        // attached, so OK stays disabled.
        soundSchemeJComboBox.setSelectedIndex(3);

        SymItem lSymItem = new SymItem();
        soundSchemeJCheckBox.addItemListener(lSymItem);
        soundSchemeJComboBox.addItemListener(lSymItem);
        // Both buttons go to the action listener this sheet inherits.
        okJButton.addActionListener(this);
        cancelJButton.addActionListener(this);

    }

    /**
     * Grows the size set in the constructor by the frame insets once, so 405 by 305 becomes the
     * inner area.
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

    /**
     * Loads the checkbox from a boolean attribute and the combo from a string attribute, using the
     * same names that saveControlsData writes.
     */
    protected void initControlsData() {
        initCheckBoxWithBooleanAndEnable(soundSchemeJCheckBox,
                "UseWindowSoundsAttribute");
        initComboBoxWithStringValue(soundSchemeJComboBox,
                "WindowSoundsSchemeName");
    }

    public static void main(String[] args) {
        new SoundSheet().setVisible(true);
    }

    /**
     * Every save also writes 2 to WindowSoundsSchemeNameUsage, whether or not the box is checked.
     */
    protected void saveControlsData() {
        saveCheckBoxToBoolean(soundSchemeJCheckBox,
                "UseWindowSoundsAttribute");
        saveComboBoxToString(soundSchemeJComboBox,
                "WindowSoundsSchemeName");
        updateIntField("WindowSoundsSchemeNameUsage", 2);
    }

    /**
     * Only resets OK to disabled; the enabled state of the scheme panel is left to the checkbox
     * handler.
     */
    protected void setControlsState() {
        okJButton.setEnabled(false);
    }

    /**
     * Runs on both select and deselect of the checkbox: it first enables OK, then makes the
     * panel's enabled state match the box.
     */
    void soundSchemeJCheckBox_itemStateChanged(ItemEvent event) {
        soundSchemeJCheckBox_itemStateChanged_Interaction1(event);
        soundSchemeJCheckBox_itemStateChanged_Interaction2(event);
    }

    void soundSchemeJCheckBox_itemStateChanged_Interaction1(ItemEvent event) {
        try {
            okJButton.setEnabled(true);
        } catch (Exception error) {
        }
    }

    void soundSchemeJCheckBox_itemStateChanged_Interaction2(ItemEvent event) {
        try {
            // Reading isSelected rather than the event's state works for either event, because the
            // box has already changed when the listener runs.
            soundSchemeBorderJPanel.setEnabled(soundSchemeJCheckBox.isSelected());
        } catch (Exception error) {
        }
    }

    void soundSchemeJComboBox_itemStateChanged(ItemEvent event) {
        soundSchemeJComboBox_itemStateChanged_Interaction1(event);
    }

    /**
     * Like the checkbox path, every combo item event, including the deselect of the old entry,
     * enables OK; exceptions are dropped.
     */
    void soundSchemeJComboBox_itemStateChanged_Interaction1(ItemEvent event) {
        try {
            okJButton.setEnabled(true);
        } catch (Exception error) {
        }
    }

    /**
     * Routes item events by their source; events from any other component are ignored.
     */
    class SymItem implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
            Object object = event.getSource();
            if (object == soundSchemeJCheckBox)
                soundSchemeJCheckBox_itemStateChanged(event);
            else if (object == soundSchemeJComboBox)
                soundSchemeJComboBox_itemStateChanged(event);
        }
    }
}
