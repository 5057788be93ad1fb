/*
 * Builds a modal four-tab dialog (keyboard, sound, mouse, general) of accessibility options, fills
 * its checkboxes and minute combo box from stored fields, and writes them back. Each feature group
 * pairs an attribute checkbox with a bordered panel whose contents are enabled only while that
 * checkbox is both enabled and selected; one handler per group recomputes this and enables the OK
 * button. Two inner listener classes route button clicks and item changes by event source to those
 * handlers. initControlsData loads every control through inherited field helpers and ends with
 * initControlStates, which syncs the enabled states and then disables OK so it lights up only
 * after a user edit. Settings sub-dialogs are created on first click and kept in fields, and
 * saveControlsData pushes only the ones that exist, along with each checkbox and the timeout
 * period.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.borders.LineBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Dialog sheet for the accessibility options; all widgets are built as field initializers and
 * wired in the constructor, and the load, save and enable logic works on those same fields.
 */
public class AccessSheet extends PolicySheet {
    /**
     * Bottom button bar, right-aligned, holding OK and Cancel; OK is the control every change
     * handler re-enables.
     */
    JPanel controlsJPanel = new JPanel();
    JButton okJButton = new JButton();
    JButton cancelJButton = new JButton();
    /**
     * Tabs are added in the order keyboard, sound, mouse, general, and the setTitleAt calls in the
     * constructor rely on that order for indices 0 to 3.
     */
    JTabbedPane accessJTabbedPane = new JTabbedPane();
    JPanel keyboardJPanel = new JPanel();
    JPanel stickyKeysJPanel = new JPanel();
    /**
     * Pattern shared by each feature group: an attribute checkbox sits above a bordered panel, and
     * the panel's whole content is switched on or off as a unit by that checkbox's handler.
     */
    JCheckBox stickyKeysAttrJCheckBox = new JCheckBox();
    JPanel stickyKeysBoarderJPanel = new JPanel();
    JLabel stickyKeysIconJLabel = new JLabel();
    JWrappingLabel stickyKeysDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useStickyKeysJCheckBox = new JCheckBox();
    JButton stickyKeysSettingsJButton = new JButton();
    JPanel filterKeysJPanel = new JPanel();
    JCheckBox filterKeysAttrJCheckBox = new JCheckBox();
    JPanel filterKeysBoarderJPanel = new JPanel();
    JLabel filterKeysIconJLabel = new JLabel();
    JWrappingLabel filterKeysDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useFilterKeysJCheckBox = new JCheckBox();
    JButton filterKeysSettingsJButton = new JButton();
    JPanel toggleKeysJPanel = new JPanel();
    JCheckBox toggleKeysAttrJCheckBox = new JCheckBox();
    JPanel toggleKeysBoarderJPanel = new JPanel();
    JLabel toggleKeysIconJLabel = new JLabel();
    JWrappingLabel toggleKeysDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useToggleKeysJCheckBox = new JCheckBox();
    JButton toggleKeysSettingsJButton = new JButton();
    JPanel soundJPanel = new JPanel();
    JPanel soundSentryJPanel = new JPanel();
    JCheckBox soundSentryAttrJCheckBox = new JCheckBox();
    JPanel soundSentryBorderJPanel = new JPanel();
    JLabel soundSentryIconJLabel = new JLabel();
    JWrappingLabel soundSentryDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useSoundSentryJCheckBox = new JCheckBox();
    JButton soundSentrySettingsJButton = new JButton();
    JPanel showSoundsJPanel = new JPanel();
    JCheckBox showSoundsAttrJCheckBox = new JCheckBox();
    JPanel showSoundsBorderJPanel = new JPanel();
    JLabel showSoundsIconJLabel = new JLabel();
    JWrappingLabel showSoundsDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useShowSoundsJCheckBox = new JCheckBox();
    JPanel mouseJPanel = new JPanel();
    JPanel mouseBorderJPanel = new JPanel();
    JCheckBox mouseKeysAttrJCheckBox = new JCheckBox();
    JPanel mouseKeysBorderJPanel = new JPanel();
    JLabel mouseKeysIconJLabel = new JLabel();
    JWrappingLabel mouseKeysDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useMouseKeysJCheckBox = new JCheckBox();
    JButton mouseKeysSettingsJButton = new JButton();
    JPanel generalJPanel = new JPanel();
    JPanel autoResetJPanel = new JPanel();
    JCheckBox useAutoResetAttrJCheckBox = new JCheckBox();
    JPanel autoResetBorderJPanel = new JPanel();
    JPanel autoResetBorderJSubPanel = new JPanel();
    JPanel innerPanel = new JPanel();
    JCheckBox autoResetJCheckBox = new JCheckBox();
    
    /**
     * Minute choice for automatic reset; entry index i stands for 5 * (i + 1) minutes, the rule
     * used both when loading and when saving TimeoutPeriod.
     */
    JComboBox autoResetAfterMinutesJComboBox = new JComboBox();
    
    JLabel autoResetAfterMinutesJLabel = new JLabel();
    JPanel notificationJPanel = new JPanel();
    JCheckBox useNotificationAttrJCheckBox = new JCheckBox();
    JPanel notificationBorderJPanel = new JPanel();
    JCheckBox giveWarningJCheckBox = new JCheckBox();
    JCheckBox makeSoundJCheckBox = new JCheckBox();
    JPanel serialKeyJPanel = new JPanel();
    JCheckBox useSerialKeyAttrJCheckBox = new JCheckBox();
    JPanel serialKeyBorderJPanel = new JPanel();
    JLabel serialKeyIconJLabel = new JLabel();
    JWrappingLabel serialKeyDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox serialKeyJCheckBox = new JCheckBox();
    JButton serialKeySettingsJButton = new JButton();
    /**
     * One etched border instance is shared by every bordered feature panel.
     */
    EtchedBorder etchedBorder1 = new EtchedBorder();
    LineBorder lineBorder1 = new LineBorder();
    /**
     * One padding border (6 pixels left, right and bottom, none on top) is shared by the outer
     * group panels and the inner auto-reset panels.
     */
    EmptyBorder emptyBorder1 = new EmptyBorder(new Insets(0, 6, 6, 6));
    /**
     * Icon fields start as empty icons and are replaced in the constructor with images loaded by
     * name.
     */
    ImageIcon stickyKeysImageIcon = new ImageIcon();
    /**
     * Backing model for the minute combo box; its items are set in the constructor.
     */
    StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();
    ImageIcon filterKeysImageIcon = new ImageIcon();
    ImageIcon toggleKeysImageIcon = new ImageIcon();
    ImageIcon soundSentryImageIcon = new ImageIcon();
    ImageIcon showSoundsImageIcon = new ImageIcon();
    ImageIcon mouseKeysImageIcon = new ImageIcon();
    ImageIcon serialKeyDevicesImageIcon = new ImageIcon();
    
    /**
     * Guards addNotify so the inset correction of the window size happens only once, even if the
     * peer is created again.
     */
    boolean frameSizeAdjusted = false;
    
    /**
     * Each settings dialog stays null until its Settings button is first clicked; a non-null field
     * is how saveControlsData knows that dialog may hold values to save.
     */
    StickyKeysSettingsDialog stickKeysSettingsDialog = null;
    FilterKeysSettingsDialog filterKeysSettingsDialog;
    ToggleKeysSettingsDialog toggleKeysSettingsDialog;
    SoundSentrySettingsDialog soundSentrySettingsDialog;
    MouseKeysSettingsDialog mouseKeysSettingsDialog;
    SerialKeyDevicesSettingsDialog serialKeyDevicesSettingsDialog;
    
    /**
     * Builds the sheet with no parent component; also used by main and the title constructor.
     */
    public AccessSheet() {
        this((Component) null);
    }
    
    /**
     * Builds and wires every control; stored values are not loaded here, so all checkboxes start
     * unchecked until initControlsData runs.
     */
    public AccessSheet(Component parent) {
        // Window title comes from the dtpref string table under the ACCESSIBILITY_TITLE key.
        super(parent, dtpref.getString("ACCESSIBILITY_TITLE")); //$NON-NLS-1$
        
        // Modal, so showing the sheet blocks input to other windows of the application until it is
        // closed.
        setModal(true);
        getContentPane().setLayout(new BorderLayout(6, 6));
        // This is the client size before decorations; addNotify later grows it by the window
        // insets.
        setSize(411, 467);
        setVisible(false);
        // Gaps of 6 pixels between and around the OK and Cancel buttons.
        controlsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 6));
        getContentPane().add(BorderLayout.SOUTH, controlsJPanel);
        Loc.setText(okJButton,dtpref.getString("OK")); //$NON-NLS-1$
        okJButton.setActionCommand("OK"); //$NON-NLS-1$
        controlsJPanel.add(okJButton);
        
        Loc.setText(cancelJButton,dtpref.getString("CANCEL")); //$NON-NLS-1$
        cancelJButton.setActionCommand("CANCEL"); //$NON-NLS-1$
        controlsJPanel.add(cancelJButton);
        
        getContentPane().add(BorderLayout.CENTER, accessJTabbedPane);
        // Three equal rows, one per keyboard feature group, with 6 pixels between rows.
        keyboardJPanel.setLayout(new GridLayout(3, 1, 0, 6));
        // First tab added, so it is index 0 and gets the KEYBOARD_TAB title.
        accessJTabbedPane.add(keyboardJPanel);
        // The tabbed pane shows the selected tab's panel itself, so hiding the tab panels here
        // leaves the choice of what is visible to it.
        keyboardJPanel.setVisible(false);
        stickyKeysJPanel.setBorder(emptyBorder1);
        stickyKeysJPanel.setLayout(new BorderLayout(0, 0));
        keyboardJPanel.add(stickyKeysJPanel);
        
        Loc.setText(stickyKeysAttrJCheckBox,dtpref.getString("STICKYKEYS")); //$NON-NLS-1$
        stickyKeysAttrJCheckBox.setActionCommand("StickyKeys"); //$NON-NLS-1$
        stickyKeysJPanel.add(BorderLayout.NORTH, stickyKeysAttrJCheckBox);
        stickyKeysBoarderJPanel.setBorder(etchedBorder1);
        stickyKeysBoarderJPanel.setLayout(new GridBagLayout());
        // Starts disabled; initControlStates later recomputes the state from the attribute
        // checkbox.
        stickyKeysBoarderJPanel.setEnabled(false);
        stickyKeysJPanel.add(BorderLayout.CENTER, stickyKeysBoarderJPanel);
        stickyKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        stickyKeysIconJLabel.setOpaque(true);
        stickyKeysIconJLabel.setEnabled(false);
        // Icon in column 0 spanning both rows, taking half the horizontal weight of the
        // description.
        stickyKeysBoarderJPanel.add(stickyKeysIconJLabel,
                new GridBagConstraintsD(0, 0, 1, 2, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        // setText on the wrapping label is declared to throw PropertyVetoException; a veto is
        // ignored and the label keeps its previous text.
        try {
            stickyKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_STICKY_KEYS_LABEL")); //$NON-NLS-1$
        } catch (java.beans.PropertyVetoException e) {
        }
        
        // Description spans columns 1 and 2 of the top row and fills its cell, with 10 pixels
        // above it.
        stickyKeysBoarderJPanel.add(stickyKeysDescriptionJWrappingLabel,
                new GridBagConstraintsD(1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        
        Loc.setText(useStickyKeysJCheckBox,dtpref.getString("USE_STICKYKEYS")); //$NON-NLS-1$
        useStickyKeysJCheckBox.setActionCommand("Use StickyKeys"); //$NON-NLS-1$
        useStickyKeysJCheckBox.setEnabled(false);
        // Checkbox in row 1, column 1, below the description and left-aligned in its cell.
        stickyKeysBoarderJPanel.add(useStickyKeysJCheckBox,
                new GridBagConstraintsD(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        
        Loc.setText(stickyKeysSettingsJButton,dtpref.getString("SETTINGS_BUTTON")); //$NON-NLS-1$
        // Action commands are not read by SymAction, which dispatches on the event source, so this
        // string has no effect on routing.
        stickyKeysSettingsJButton.setActionCommand("Settings"); //$NON-NLS-1$
        stickyKeysSettingsJButton.setEnabled(false);
        // Settings button in row 1, column 2, to the right of the checkbox.
        stickyKeysBoarderJPanel.add(stickyKeysSettingsJButton,
                new GridBagConstraintsD(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        filterKeysJPanel.setBorder(emptyBorder1);
        filterKeysJPanel.setLayout(new BorderLayout(0, 0));
        keyboardJPanel.add(filterKeysJPanel);
        
        Loc.setText(filterKeysAttrJCheckBox,dtpref.getString("FILTERKEYS")); //$NON-NLS-1$
        filterKeysAttrJCheckBox.setActionCommand("FilterKeys"); //$NON-NLS-1$
        filterKeysJPanel.add(BorderLayout.NORTH, filterKeysAttrJCheckBox);
        filterKeysBoarderJPanel.setBorder(etchedBorder1);
        filterKeysBoarderJPanel.setLayout(new GridBagLayout());
        filterKeysBoarderJPanel.setEnabled(false);
        filterKeysJPanel.add(BorderLayout.CENTER, filterKeysBoarderJPanel);
        filterKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        filterKeysIconJLabel.setOpaque(true);
        filterKeysIconJLabel.setEnabled(false);
        filterKeysBoarderJPanel.add(filterKeysIconJLabel,
                new GridBagConstraintsD(0, 0, 1, 2, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        try {
            filterKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_FILTER_KEYS_LABEL")); //$NON-NLS-1$
        } catch (java.beans.PropertyVetoException e) {
        }
        
        // Only this group also disables its description label up front; the recursive enable call
        // will reset it with the rest of the panel.
        filterKeysDescriptionJWrappingLabel.setEnabled(false);
        
        filterKeysBoarderJPanel.add(filterKeysDescriptionJWrappingLabel,
                new GridBagConstraintsD(1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        
        Loc.setText(useFilterKeysJCheckBox,dtpref.getString("USE_FILTERKEYS")); //$NON-NLS-1$
        useFilterKeysJCheckBox.setActionCommand("Use FilterKeys"); //$NON-NLS-1$
        useFilterKeysJCheckBox.setEnabled(false);
        filterKeysBoarderJPanel.add(useFilterKeysJCheckBox,
                new GridBagConstraintsD(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        
        Loc.setText(filterKeysSettingsJButton,dtpref.getString("SETTINGS_BUTTON")); //$NON-NLS-1$
        filterKeysSettingsJButton.setActionCommand("Settings"); //$NON-NLS-1$
        filterKeysSettingsJButton.setEnabled(false);
        filterKeysBoarderJPanel.add(filterKeysSettingsJButton,
                new GridBagConstraintsD(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));     
        toggleKeysJPanel.setBorder(emptyBorder1);
        toggleKeysJPanel.setLayout(new BorderLayout(0, 0));
        keyboardJPanel.add(toggleKeysJPanel);
        
        Loc.setText(toggleKeysAttrJCheckBox,dtpref.getString("TOGGLEKEYS")); //$NON-NLS-1$
        toggleKeysAttrJCheckBox.setActionCommand("ToggleKeys"); //$NON-NLS-1$
        toggleKeysJPanel.add(BorderLayout.NORTH, toggleKeysAttrJCheckBox);
        toggleKeysBoarderJPanel.setBorder(etchedBorder1);
        toggleKeysBoarderJPanel.setLayout(new GridBagLayout());
        toggleKeysBoarderJPanel.setEnabled(false);
        toggleKeysJPanel.add(BorderLayout.CENTER, toggleKeysBoarderJPanel);
        toggleKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        toggleKeysIconJLabel.setOpaque(true);
        toggleKeysIconJLabel.setEnabled(false);
        toggleKeysBoarderJPanel.add(toggleKeysIconJLabel,
                new GridBagConstraintsD(0, 0, 1, 2, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        try {
            toggleKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_TOGGLE_KEYS_LABEL")); //$NON-NLS-1$
        } catch (java.beans.PropertyVetoException e) {
        }
        
        toggleKeysBoarderJPanel.add(toggleKeysDescriptionJWrappingLabel,
                new GridBagConstraintsD(1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        
        Loc.setText(useToggleKeysJCheckBox,dtpref.getString("USE_TOGGLEKEYS")); //$NON-NLS-1$
        useToggleKeysJCheckBox.setActionCommand("Use ToggleKeys"); //$NON-NLS-1$
        useToggleKeysJCheckBox.setEnabled(false);
        toggleKeysBoarderJPanel.add(useToggleKeysJCheckBox,
                new GridBagConstraintsD(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        
        Loc.setText(toggleKeysSettingsJButton,dtpref.getString("SETTINGS_BUTTON")); //$NON-NLS-1$
        toggleKeysSettingsJButton.setActionCommand("Settings"); //$NON-NLS-1$
        toggleKeysSettingsJButton.setEnabled(false);
        toggleKeysBoarderJPanel.add(toggleKeysSettingsJButton,
                new GridBagConstraintsD(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        // Second tab (index 1): SoundSentry and ShowSounds groups in a three-row grid, the third
        // row left empty.
        soundJPanel.setLayout(new GridLayout(3, 1, 0, 6));
        accessJTabbedPane.add(soundJPanel);
        soundJPanel.setVisible(false);
        soundSentryJPanel.setBorder(emptyBorder1);
        soundSentryJPanel.setLayout(new BorderLayout(0, 0));
        soundJPanel.add(soundSentryJPanel);
        
        Loc.setText(soundSentryAttrJCheckBox,dtpref.getString("SOUNDSENTRY")); //$NON-NLS-1$
        soundSentryAttrJCheckBox.setActionCommand("SoundSentry"); //$NON-NLS-1$
        soundSentryJPanel.add(BorderLayout.NORTH, soundSentryAttrJCheckBox);
        soundSentryBorderJPanel.setBorder(etchedBorder1);
        soundSentryBorderJPanel.setLayout(new GridBagLayout());
        soundSentryJPanel.add(BorderLayout.CENTER, soundSentryBorderJPanel);
        soundSentryIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        soundSentryBorderJPanel.add(soundSentryIconJLabel,
                new GridBagConstraintsD(0, 0, 1, 2, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        try {
            soundSentryDescriptionJWrappingLabel.setText(dtpref.getString("USE_SOUND_SENTRY_LABEL")); //$NON-NLS-1$
        } catch (java.beans.PropertyVetoException e) {
        }
        
        soundSentryBorderJPanel.add(soundSentryDescriptionJWrappingLabel,
                new GridBagConstraintsD(1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        
        Loc.setText(useSoundSentryJCheckBox,dtpref.getString("USE_SOUNDSENTRY")); //$NON-NLS-1$
        useSoundSentryJCheckBox.setActionCommand("Use SoundSentry"); //$NON-NLS-1$
        soundSentryBorderJPanel.add(useSoundSentryJCheckBox,
                new GridBagConstraintsD(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        
        Loc.setText(soundSentrySettingsJButton,dtpref.getString("SETTINGS_BUTTON")); //$NON-NLS-1$
        // Command string differs from the keyboard buttons, which does not matter because routing
        // compares the source object.
        soundSentrySettingsJButton.setActionCommand("Settings..."); //$NON-NLS-1$
        soundSentryBorderJPanel.add(soundSentrySettingsJButton,
                new GridBagConstraintsD(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));      
        showSoundsJPanel.setBorder(emptyBorder1);
        showSoundsJPanel.setLayout(new BorderLayout(0, 0));
        soundJPanel.add(showSoundsJPanel);
        
        Loc.setText(showSoundsAttrJCheckBox,dtpref.getString("SHOWSOUNDS")); //$NON-NLS-1$
        showSoundsAttrJCheckBox.setActionCommand("ShowSounds"); //$NON-NLS-1$
        showSoundsJPanel.add(BorderLayout.NORTH, showSoundsAttrJCheckBox);
        showSoundsBorderJPanel.setBorder(etchedBorder1);
        showSoundsBorderJPanel.setLayout(new GridBagLayout());
        showSoundsBorderJPanel.setEnabled(false);
        // Opaque so the panel paints its own background inside the etched border.
        showSoundsBorderJPanel.setOpaque(true);
        showSoundsJPanel.add(BorderLayout.CENTER, showSoundsBorderJPanel);
        showSoundsIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        showSoundsBorderJPanel.add(showSoundsIconJLabel,
                new GridBagConstraintsD(0, 0, 1, 2, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        try {
            showSoundsDescriptionJWrappingLabel.setText(dtpref.getString("USE_SHOW_SOUNDS_LABEL")); //$NON-NLS-1$
        } catch (java.beans.PropertyVetoException e) {
        }
        // This first add places the label with default constraints; the next add re-parents the
        // same component, and Swing removes it from its current parent first, so only the second
        // add's constraints take effect.
        showSoundsBorderJPanel.add(showSoundsDescriptionJWrappingLabel);
        
        showSoundsBorderJPanel.add(showSoundsDescriptionJWrappingLabel,
                new GridBagConstraintsD(1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        
        Loc.setText(useShowSoundsJCheckBox,dtpref.getString("USE_SHOWSOUNDS")); //$NON-NLS-1$
        useShowSoundsJCheckBox.setActionCommand("Use ShowSounds"); //$NON-NLS-1$
        showSoundsBorderJPanel.add(useShowSoundsJCheckBox,
                new GridBagConstraintsD(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        // Third tab (index 2): a three-row grid with 6-pixel gaps holding only the MouseKeys
        // group.
        mouseJPanel.setLayout(new GridLayout(3, 1, 6, 6));
        mouseJPanel.setVisible(false);
        accessJTabbedPane.add(mouseJPanel);
        mouseBorderJPanel.setBorder(emptyBorder1);
        mouseBorderJPanel.setLayout(new BorderLayout(0, 0));
        mouseJPanel.add(mouseBorderJPanel);
        
        Loc.setText(mouseKeysAttrJCheckBox,dtpref.getString("MOUSEKEYS")); //$NON-NLS-1$
        mouseKeysAttrJCheckBox.setActionCommand("MouseKeys"); //$NON-NLS-1$
        mouseBorderJPanel.add(BorderLayout.NORTH, mouseKeysAttrJCheckBox);
        mouseKeysBorderJPanel.setBorder(etchedBorder1);
        mouseKeysBorderJPanel.setLayout(new GridBagLayout());
        // Added without a constraint, which BorderLayout treats as CENTER, the same slot the other
        // groups name explicitly.
        mouseBorderJPanel.add(mouseKeysBorderJPanel);
        mouseKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Unlike the other icons, this one gets 5 pixels above and 20 below.
        mouseKeysBorderJPanel.add(mouseKeysIconJLabel,
                new GridBagConstraintsD(0, 0, 1, 2, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 20, 0), 0, 0));
        
        try {
            mouseKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_MOUSE_KEYS_LABEL")); //$NON-NLS-1$
        } catch (java.beans.PropertyVetoException e) {
        }
        
        mouseKeysBorderJPanel.add(mouseKeysDescriptionJWrappingLabel,
                new GridBagConstraintsD(1, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        
        Loc.setText(useMouseKeysJCheckBox,dtpref.getString("USE_MOUSEKEYS")); //$NON-NLS-1$
        useMouseKeysJCheckBox.setActionCommand("Use MouseKeys"); //$NON-NLS-1$
        mouseKeysBorderJPanel.add(useMouseKeysJCheckBox,
                new GridBagConstraintsD(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 0), 0, 0));
        
        Loc.setText(mouseKeysSettingsJButton,dtpref.getString("SETTINGS_BUTTON")); //$NON-NLS-1$
        mouseKeysSettingsJButton.setActionCommand("Settings..."); //$NON-NLS-1$
        mouseKeysBorderJPanel.add(mouseKeysSettingsJButton,
                new GridBagConstraintsD(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 6, 0), 0, 0));
        // Fourth tab (index 3): automatic reset, notification and SerialKey groups in three equal
        // rows.
        generalJPanel.setLayout(new GridLayout(3, 1, 6, 6));
        accessJTabbedPane.add(generalJPanel);
        generalJPanel.setVisible(false);
        autoResetJPanel.setBorder(emptyBorder1);
        autoResetJPanel.setLayout(new BorderLayout(0, 0));
        generalJPanel.add(autoResetJPanel);
        
        Loc.setText(useAutoResetAttrJCheckBox,dtpref.getString("AUTOMATIC_RESET")); //$NON-NLS-1$
        useAutoResetAttrJCheckBox.setActionCommand("Automatic reset"); //$NON-NLS-1$
        autoResetJPanel.add(BorderLayout.NORTH, useAutoResetAttrJCheckBox);
        // The bordered panel is added before it gets its border and layout; these are set on the
        // same object, so the result is the same as setting them first.
        autoResetJPanel.add(BorderLayout.CENTER, autoResetBorderJPanel);
        autoResetBorderJPanel.setBorder(etchedBorder1);
        autoResetBorderJPanel.setLayout(new BorderLayout(0, 0));
        autoResetBorderJPanel.add(BorderLayout.CENTER, innerPanel);
        // Two rows inside the border: the reset checkbox on top and the minute selector row below.
        innerPanel.setLayout(new GridLayout(2, 1, 0, 0));
        innerPanel.setBorder(emptyBorder1);
        
        Loc.setText(autoResetJCheckBox,dtpref.getString("TURN_OFF_ACCESSIBILITY")); //$NON-NLS-1$
        autoResetJCheckBox.setActionCommand("Turn off accessibility features after idle for:"); //$NON-NLS-1$
        innerPanel.add(autoResetJCheckBox);
        
        autoResetBorderJSubPanel.setLayout(new GridBagLayout());
        autoResetBorderJSubPanel.setBorder(emptyBorder1);
        innerPanel.add(autoResetBorderJSubPanel);
        
        autoResetAfterMinutesJComboBox.setModel(stringComboBoxModel1);
        // Combo box and label share cell 0,0; the label's 46-pixel left inset is what places its
        // text to the right of the combo box.
        autoResetBorderJSubPanel.add(autoResetAfterMinutesJComboBox,
                new GridBagConstraintsD(0, 0, 0, 0, 0.5, 0.5, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        autoResetAfterMinutesJComboBox.setBackground(Color.white);
        // The combo box is passed along with the label and text to the localization helper.
        Loc.setText(autoResetAfterMinutesJLabel,autoResetAfterMinutesJComboBox,dtpref.getString("MINUTES")); //$NON-NLS-1$
       
        autoResetBorderJSubPanel.add(autoResetAfterMinutesJLabel,
                new GridBagConstraintsD(0, 0, 1, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 46, 0, 0), 0, 0));
        notificationJPanel.setLayout(new BorderLayout(0, 0));
        generalJPanel.add(notificationJPanel);
        notificationJPanel.setBorder(emptyBorder1);
        
        Loc.setText(useNotificationAttrJCheckBox,dtpref.getString("NOTIFICATION")); //$NON-NLS-1$
        useNotificationAttrJCheckBox.setActionCommand("Notification"); //$NON-NLS-1$
        notificationJPanel.add(BorderLayout.NORTH, useNotificationAttrJCheckBox);
        notificationBorderJPanel.setBorder(etchedBorder1);
        notificationBorderJPanel.setLayout(new GridBagLayout());
        notificationJPanel.add(BorderLayout.CENTER, notificationBorderJPanel);
        Loc.setText(giveWarningJCheckBox, dtpref.getString("GIVE_WARNING")); //$NON-NLS-1$
        giveWarningJCheckBox.setActionCommand("Give warning message when turning a feature on"); //$NON-NLS-1$
        // Warning checkbox first, with a relative height so the sound checkbox can follow in row
        // 1; both are indented 20 pixels.
        notificationBorderJPanel.add(giveWarningJCheckBox,
                new GridBagConstraintsD(0, 0, 0, GridBagConstraints.RELATIVE, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        
        Loc.setText(makeSoundJCheckBox, dtpref.getString("MAKE_SOUND")); //$NON-NLS-1$
        makeSoundJCheckBox.setActionCommand("Make a sound when turning a feature on or off"); //$NON-NLS-1$
        notificationBorderJPanel.add(makeSoundJCheckBox,
                new GridBagConstraintsD(0, 1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        serialKeyJPanel.setBorder(emptyBorder1);
        serialKeyJPanel.setLayout(new BorderLayout(0, 0));
        generalJPanel.add(serialKeyJPanel);
        
        Loc.setText(useSerialKeyAttrJCheckBox,dtpref.getString("SUPPORT_SERIALKEYS")); //$NON-NLS-1$
        useSerialKeyAttrJCheckBox.setActionCommand("SerialKey devices"); //$NON-NLS-1$
        serialKeyJPanel.add(BorderLayout.NORTH, useSerialKeyAttrJCheckBox);
        serialKeyBorderJPanel.setBorder(etchedBorder1);
        serialKeyBorderJPanel.setLayout(new GridBagLayout());
        serialKeyJPanel.add(BorderLayout.CENTER, serialKeyBorderJPanel);
        serialKeyIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The SerialKey icon does not fill its cell and has lower vertical weight than the other
        // groups' icons.
        serialKeyBorderJPanel.add(serialKeyIconJLabel,
                new GridBagConstraintsD(0, 0, 1, 2, 0.5, 0.5, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        try {
            serialKeyDescriptionJWrappingLabel.setText(dtpref.getString("SUPORT_SERIALKEY_LABEL")); //$NON-NLS-1$
        } catch (java.beans.PropertyVetoException e) {
        }
        
        // Relative placement puts the description in the next free cell after the icon, spanning
        // two columns.
        serialKeyBorderJPanel.add(serialKeyDescriptionJWrappingLabel,
                new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        
        Loc.setText(serialKeyJCheckBox,dtpref.getString("SUPPORT_SERIAL_KEY_DEVICES")); //$NON-NLS-1$
        serialKeyJCheckBox.setActionCommand("Support SerialKey devices"); //$NON-NLS-1$
        // Relative column with an explicit row 1 puts the checkbox after the icon column on the
        // second row.
        serialKeyBorderJPanel.add(serialKeyJCheckBox,
                new GridBagConstraintsD(GridBagConstraints.RELATIVE, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        
        Loc.setText(serialKeySettingsJButton,dtpref.getString("SETTINGS_BUTTON")); //$NON-NLS-1$
        serialKeySettingsJButton.setActionCommand("Settings..."); //$NON-NLS-1$
        serialKeyBorderJPanel.add(serialKeySettingsJButton,
                new GridBagConstraintsD(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        
        // Both calls select the keyboard tab, so the sheet opens on index 0.
        accessJTabbedPane.setSelectedIndex(0);
        accessJTabbedPane.setSelectedComponent(keyboardJPanel);
        // Index-based titles; reordering the accessJTabbedPane.add calls above would give tabs the
        // wrong titles.
        accessJTabbedPane.setTitleAt(0,dtpref.getString("KEYBOARD_TAB")); //$NON-NLS-1$
        accessJTabbedPane.setTitleAt(1,dtpref.getString("SOUND_TAB")); //$NON-NLS-1$
        accessJTabbedPane.setTitleAt(2,dtpref.getString("MOUSE_TAB")); //$NON-NLS-1$
        accessJTabbedPane.setTitleAt(3,dtpref.getString("GENERAL_TAB")); //$NON-NLS-1$
        
        stickyKeysImageIcon = new ImageIcon(uicommon.getImage("AccessKeyboardStickyKeys.gif"));//$NON-NLS-1$
        // Six choices 5 to 30 in steps of 5; their order must match the index arithmetic in
        // initControlsData and saveControlsData.
        String[] tempString = {"5", "10", "15", "20", "25", "30"};
        stringComboBoxModel1.setItems(tempString);
        filterKeysImageIcon = new ImageIcon(uicommon.getImage("AccessKeyboardFilterKeys.gif"));//$NON-NLS-1$
        toggleKeysImageIcon = new ImageIcon(uicommon.getImage("AccessKeyboardToggleKeys.gif"));//$NON-NLS-1$
        soundSentryImageIcon = new ImageIcon(uicommon.getImage("AccessSoundSoundSentry.gif"));//$NON-NLS-1$
        showSoundsImageIcon = new ImageIcon(uicommon.getImage("AccessSoundShowSounds.gif"));//$NON-NLS-1$
        mouseKeysImageIcon = new ImageIcon(uicommon.getImage("AccessMouseMouseKeys.gif"));//$NON-NLS-1$
        serialKeyDevicesImageIcon = new ImageIcon(uicommon.getImage("AccessGeneralSerialKeyDevices.gif"));//$NON-NLS-1$
        
        // set images for subparagraph icons
        showSoundsIconJLabel.setIcon(showSoundsImageIcon);
        filterKeysIconJLabel.setIcon(filterKeysImageIcon);
        mouseKeysIconJLabel.setIcon(mouseKeysImageIcon);
        // Defaults the reset period to the first entry (5 minutes) until stored data is loaded.
        autoResetAfterMinutesJComboBox.setSelectedIndex(0);
        
        serialKeyIconJLabel.setIcon(serialKeyDevicesImageIcon);
        stickyKeysIconJLabel.setIcon(stickyKeysImageIcon);
        toggleKeysIconJLabel.setIcon(toggleKeysImageIcon);
        soundSentryIconJLabel.setIcon(soundSentryImageIcon);
        
        // add action listener to gui objects
        
        SymAction lSymAction = new SymAction();
        // OK and Cancel go to the sheet's own action listener, not to SymAction.
        cancelJButton.addActionListener(this);
        okJButton.addActionListener(this);
        
        stickyKeysSettingsJButton.addActionListener(lSymAction);
        filterKeysSettingsJButton.addActionListener(lSymAction);
        toggleKeysSettingsJButton.addActionListener(lSymAction);
        soundSentrySettingsJButton.addActionListener(lSymAction);
        mouseKeysSettingsJButton.addActionListener(lSymAction);
        serialKeySettingsJButton.addActionListener(lSymAction);
        
        // One item dispatcher for every checkbox and the minute combo box; attribute boxes go to
        // their group handler, the rest only enable OK.
        SymItem lSymItem = new SymItem();
        stickyKeysAttrJCheckBox.addItemListener(lSymItem);
        useStickyKeysJCheckBox.addItemListener(lSymItem);
        filterKeysAttrJCheckBox.addItemListener(lSymItem);
        useFilterKeysJCheckBox.addItemListener(lSymItem);
        toggleKeysAttrJCheckBox.addItemListener(lSymItem);
        useToggleKeysJCheckBox.addItemListener(lSymItem);
        
        soundSentryAttrJCheckBox.addItemListener(lSymItem);
        useSoundSentryJCheckBox.addItemListener(lSymItem);
        showSoundsAttrJCheckBox.addItemListener(lSymItem);
        useShowSoundsJCheckBox.addItemListener(lSymItem);
        
        mouseKeysAttrJCheckBox.addItemListener(lSymItem);
        useMouseKeysJCheckBox.addItemListener(lSymItem);
        
        useAutoResetAttrJCheckBox.addItemListener(lSymItem);
        autoResetJCheckBox.addItemListener(lSymItem);
        // A JComboBox fires item events for both the deselected and the newly selected entry, so
        // one change reaches the handler twice; each call only enables OK.
        autoResetAfterMinutesJComboBox.addItemListener(lSymItem);
        useNotificationAttrJCheckBox.addItemListener(lSymItem);
        giveWarningJCheckBox.addItemListener(lSymItem);
        makeSoundJCheckBox.addItemListener(lSymItem);
        
        useSerialKeyAttrJCheckBox.addItemListener(lSymItem);
        serialKeyJCheckBox.addItemListener(lSymItem);
    }
    
    /**
     * Same as the no-parent constructor, then replaces the title from the string table with the
     * given one.
     */
    public AccessSheet(String sTitle) {
        this();
        setTitle(sTitle);
    }
    
    
    /**
     * Adds the window's border insets to the requested size once the peer exists, so the content
     * area keeps the size set in the constructor.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();
        
        super.addNotify();
        
        // Later calls keep whatever size the window already has.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        
        // Adjust size of Frame based on the Frames borders and menu.
        // The size will be smaller because now more space is taken up by the borders and menu.
        Insets insets = getInsets();
        // Example: with 411 x 467 requested and insets of 4 left, 4 right, 23 top and 4 bottom,
        // the window becomes 419 x 494.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
    }
    
    /**
     * Event handler for editing the filter keys attribute
     * Causes all of the filter keys controls to be enabled or disabled
     */
    
    void filterKeysAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        // The group's panel is enabled only when its attribute checkbox is both enabled and
        // checked; a checked box that is itself disabled still disables the panel.
        recursiveSetEnabled(filterKeysBoarderJPanel, filterKeysAttrJCheckBox.isEnabled() && filterKeysAttrJCheckBox.isSelected());
        // Every call marks the sheet as changed, including the synthetic calls made from
        // initControlStates.
        okJButton.setEnabled(true);
    }
    
    /**
     * Opens the FilterKeys settings dialog, creating it on first use and reusing the same instance
     * afterwards so earlier edits are kept.
     */
    void filterKeysSettingsJButton_actionPerformed(ActionEvent event) 
    	{
        if (filterKeysSettingsDialog == null)
        	{
            filterKeysSettingsDialog = new FilterKeysSettingsDialog(this);
        	}
        // isChanged is read as soon as setVisible returns; OK is enabled only when the dialog
        // reports a change.
        filterKeysSettingsDialog.setVisible(true);
        if (filterKeysSettingsDialog.isChanged())
        	{
            okJButton.setEnabled(true);
        	}
    }
    
    /**
     * Handler for controls that do not gate other controls; any change just enables OK.
     */
    void independentItemChanged(ItemEvent event) 
    	{
        okJButton.setEnabled(true);
    }
    /**
     * initialize all of the enable/disable states of the
     * controls.
     */
    void initControlStates()
    	{
        // The handlers never read the event, so passing null is enough to recompute each group's
        // enabled state.
        ItemEvent event = null;
        stickyKeysAttrJCheckBox_itemStateChanged(event);
        filterKeysAttrJCheckBox_itemStateChanged(event);
        toggleKeysAttrJCheckBox_itemStateChanged(event);
        soundSentryAttrJCheckBox_itemStateChanged(event);
        showSoundsAttrJCheckBox_itemStateChanged(event);
        mouseKeysAttrJCheckBox_itemStateChanged(event);
        useAutoResetAttrJCheckBox_itemStateChanged(event);
        useNotificationAttrJCheckBox_itemStateChanged(event);
        useSerialKeyAttrJCheckBox_itemStateChanged(event);
        // Must come after all handler calls, since each of them enables OK; moving it earlier
        // would leave OK enabled on open.
        okJButton.setEnabled(false);
    }
    
    /**
     * Copies the stored values into the controls, each checkbox paired with its field name, then
     * syncs enabled states through initControlStates.
     */
    protected void initControlsData()
    	{
        // Attribute checkboxes use the variant with enabling, the "use" checkboxes the plain one;
        // which variant each pair gets is kept exactly as here.
        initCheckBoxWithBooleanAndEnable(stickyKeysAttrJCheckBox, "UseStickyKeysAttribute");
        initCheckBoxWithBoolean(useStickyKeysJCheckBox, "EnableStickyKeys");
        
        initCheckBoxWithBooleanAndEnable(filterKeysAttrJCheckBox, "UseFilterKeysAttribute");
        initCheckBoxWithBoolean(useFilterKeysJCheckBox, "EnableFilterKeys");
        
        initCheckBoxWithBooleanAndEnable(toggleKeysAttrJCheckBox, "UseToggleKeysAttribute");
        initCheckBoxWithBoolean(useToggleKeysJCheckBox, "EnableToggleKeys");
        
        initCheckBoxWithBooleanAndEnable(mouseKeysAttrJCheckBox, "UseMouseKeysAttribute");
        initCheckBoxWithBoolean(useMouseKeysJCheckBox, "EnableMouseKeys");
        
        initCheckBoxWithBooleanAndEnable(showSoundsAttrJCheckBox, "UseAttributeShowSounds");
        initCheckBoxWithBoolean(useShowSoundsJCheckBox, "ShowSounds");
        
        initCheckBoxWithBooleanAndEnable(soundSentryAttrJCheckBox, "UseAttributeSoundSentry");
        initCheckBoxWithBoolean(useSoundSentryJCheckBox, "UseSoundSentry");
        
        // In the auto-reset group the plain variant is used for the attribute checkbox and the
        // enabling variant for the inner checkbox.
        initCheckBoxWithBoolean(useAutoResetAttrJCheckBox, "UseAttributeAutoReset");
        initCheckBoxWithBooleanAndEnable(autoResetJCheckBox, "EnableTimeout");
        // TimeoutPeriod is read as whole minutes and mapped to a list index.
        int value = getIntField("TimeoutPeriod");
        // Example: 15 gives 15/5 - 1 = 2, the "15" entry; 17 also gives 2 by integer division; 0
        // gives -1, which JComboBox treats as no selection; 35 or more gives an index past the
        // last entry, which JComboBox rejects with an IllegalArgumentException.
        int index = (value/5) - 1;
        autoResetAfterMinutesJComboBox.setSelectedIndex(index);
        
        initCheckBoxWithBooleanAndEnable(useNotificationAttrJCheckBox, "UseAttributeNotify");
        initCheckBoxWithBooleanAndEnable(giveWarningJCheckBox, "GiveWarningMessage");
        initCheckBoxWithBoolean(makeSoundJCheckBox, "MakeSound");
        
        initCheckBoxWithBooleanAndEnable(useSerialKeyAttrJCheckBox, "UseSerialKeyAttribute");
        initCheckBoxWithBoolean(serialKeyJCheckBox, "EnableSerialKey");
       
        // Run last, so enabled states reflect the loaded values and OK ends up disabled.
        initControlStates();
    }
    
    
    /**
     * Opens an unparented sheet with no loaded data; because the sheet is modal, the call blocks
     * until it is closed.
     */
    public static void main(String args[]) 
    	{
        (new AccessSheet()).setVisible(true);
    }
    
    /**
     * Recomputes the MouseKeys panel's enabled state from its attribute checkbox and marks the
     * sheet changed.
     */
    void mouseKeysAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        recursiveSetEnabled(mouseKeysBorderJPanel, mouseKeysAttrJCheckBox.isEnabled() && mouseKeysAttrJCheckBox.isSelected());
        okJButton.setEnabled(true);
    }
    
    /**
     * Lazily creates and shows the MouseKeys settings dialog; OK is enabled only if the dialog
     * reports a change.
     */
    void mouseKeysSettingsJButton_actionPerformed(ActionEvent event) 
    	{
        if (mouseKeysSettingsDialog == null)
        	{
            mouseKeysSettingsDialog = new MouseKeysSettingsDialog(this);
        	}
        mouseKeysSettingsDialog.setVisible(true);
        if (mouseKeysSettingsDialog.isChanged())
        	{
            okJButton.setEnabled(true);
        	}
    }
    
    /**
     * Save controls data
     *
     */
    protected void saveControlsData()
    	{
        // settings dialogs that were never opened have nothing to save
        if (stickKeysSettingsDialog != null)
        	{
            // Each group's dialog values are pushed before that group's checkboxes are saved.
            stickKeysSettingsDialog.saveClonesToSnapin();
        	}
        saveCheckBoxToBoolean(stickyKeysAttrJCheckBox, "UseStickyKeysAttribute");
        saveCheckBoxToBoolean(useStickyKeysJCheckBox, "EnableStickyKeys");
        
        if (filterKeysSettingsDialog != null)
        	{
            filterKeysSettingsDialog.saveClonesToSnapin();
        	}
        saveCheckBoxToBoolean(filterKeysAttrJCheckBox, "UseFilterKeysAttribute");
        saveCheckBoxToBoolean(useFilterKeysJCheckBox, "EnableFilterKeys");
        if (toggleKeysSettingsDialog != null)
        	{
            toggleKeysSettingsDialog.saveClonesToSnapin();
        	}
        saveCheckBoxToBoolean(toggleKeysAttrJCheckBox, "UseToggleKeysAttribute");
        saveCheckBoxToBoolean(useToggleKeysJCheckBox, "EnableToggleKeys");
        if (mouseKeysSettingsDialog != null)
        	{
            mouseKeysSettingsDialog.saveClonesToSnapin();
        	}
        saveCheckBoxToBoolean(mouseKeysAttrJCheckBox, "UseMouseKeysAttribute");
        saveCheckBoxToBoolean(useMouseKeysJCheckBox, "EnableMouseKeys");
        
        if (soundSentrySettingsDialog != null)
        	{
            soundSentrySettingsDialog.saveClonesToSnapin();
        	}
        // The SoundSentry dialog is saved just above, before both sound groups; ShowSounds has no
        // settings dialog.
        saveCheckBoxToBoolean(showSoundsAttrJCheckBox, "UseAttributeShowSounds");
        saveCheckBoxToBoolean(useShowSoundsJCheckBox, "ShowSounds");
        saveCheckBoxToBoolean(soundSentryAttrJCheckBox, "UseAttributeSoundSentry");
        saveCheckBoxToBoolean(useSoundSentryJCheckBox, "UseSoundSentry");
        
        saveCheckBoxToBoolean(useAutoResetAttrJCheckBox, "UseAttributeAutoReset");
        saveCheckBoxToBoolean(autoResetJCheckBox, "EnableTimeout");
        // Inverse of the load mapping: index 2 gives 5 * 3 = 15 minutes; no selection (index -1)
        // gives 0.
        int value = 5 * (autoResetAfterMinutesJComboBox.getSelectedIndex() + 1);
        // Written back under the same field name initControlsData reads.
        updateIntField("TimeoutPeriod", value);
        saveCheckBoxToBoolean(useNotificationAttrJCheckBox, "UseAttributeNotify");
        saveCheckBoxToBoolean(giveWarningJCheckBox, "GiveWarningMessage");
        saveCheckBoxToBoolean(makeSoundJCheckBox, "MakeSound");
        
        if (serialKeyDevicesSettingsDialog != null)
        	{
            serialKeyDevicesSettingsDialog.saveClonesToSnapin();
        	}
        saveCheckBoxToBoolean(useSerialKeyAttrJCheckBox, "UseSerialKeyAttribute");
        saveCheckBoxToBoolean(serialKeyJCheckBox, "EnableSerialKey");
        
    }
    
    /**
     * Lazily creates and shows the SerialKey devices dialog; OK is enabled only if it reports a
     * change.
     */
    void serialKeySettingsJButton_actionPerformed(ActionEvent event) 
    	{
        if(serialKeyDevicesSettingsDialog == null)
        	{
            serialKeyDevicesSettingsDialog = new SerialKeyDevicesSettingsDialog(this);
        	}
        serialKeyDevicesSettingsDialog.setVisible(true);
        if(serialKeyDevicesSettingsDialog.isChanged())
        	{
            okJButton.setEnabled(true);
        	}
    }
    
    /**
     * Each time the sheet is shown it is moved to screen position 50,50 first, overriding any
     * earlier placement; hiding just delegates.
     */
    public void setVisible(boolean visible) 
    	{
        if (visible)
        	{
            setLocation(50, 50);
        	}
        super.setVisible(visible);
    }
    
    /**
     * Recomputes the ShowSounds panel's enabled state from its attribute checkbox and marks the
     * sheet changed.
     */
    void showSoundsAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        recursiveSetEnabled(showSoundsBorderJPanel, showSoundsAttrJCheckBox.isEnabled() && showSoundsAttrJCheckBox.isSelected());
        okJButton.setEnabled(true);
    }
    
    /**
     * Recomputes the SoundSentry panel's enabled state, including its Settings button, and marks
     * the sheet changed.
     */
    void soundSentryAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        recursiveSetEnabled(soundSentryBorderJPanel, soundSentryAttrJCheckBox.isEnabled() && soundSentryAttrJCheckBox.isSelected());
        okJButton.setEnabled(true);
    }
    
    /**
     * Lazily creates and shows the SoundSentry settings dialog; OK is enabled only if it reports a
     * change.
     */
    void soundSentrySettingsJButton_actionPerformed(ActionEvent event) 
    	{
        if (soundSentrySettingsDialog == null)
        	{
            soundSentrySettingsDialog = new SoundSentrySettingsDialog(this);
        	}
        soundSentrySettingsDialog.setVisible(true);
        if (soundSentrySettingsDialog.isChanged())
        	{
            okJButton.setEnabled(true);
        	}
    }
    
    /**
     * Recomputes the StickyKeys panel's enabled state from its attribute checkbox and marks the
     * sheet changed.
     */
    void stickyKeysAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        recursiveSetEnabled(stickyKeysBoarderJPanel, stickyKeysAttrJCheckBox.isEnabled() && stickyKeysAttrJCheckBox.isSelected());
        okJButton.setEnabled(true);
    }
    
    /**
     * Lazily creates and shows the StickyKeys settings dialog, stored in stickKeysSettingsDialog;
     * OK is enabled only if it reports a change.
     */
    void stickyKeysSettingsJButton_actionPerformed(ActionEvent event) 
    	{
        if (stickKeysSettingsDialog == null)
        	{
            stickKeysSettingsDialog = new StickyKeysSettingsDialog(this);
        	}
        stickKeysSettingsDialog.setVisible(true);
        if (stickKeysSettingsDialog.isChanged())
        	{
            okJButton.setEnabled(true);
        	}
    }
    
    /**
     * Recomputes the ToggleKeys panel's enabled state from its attribute checkbox and marks the
     * sheet changed.
     */
    void toggleKeysAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        recursiveSetEnabled(toggleKeysBoarderJPanel, toggleKeysAttrJCheckBox.isEnabled() && toggleKeysAttrJCheckBox.isSelected());
        okJButton.setEnabled(true);
    }
    
    /**
     * Lazily creates and shows the ToggleKeys settings dialog; OK is enabled only if it reports a
     * change.
     */
    void toggleKeysSettingsJButton_actionPerformed(ActionEvent event) 
    	{
        if (toggleKeysSettingsDialog == null)
        	{
            toggleKeysSettingsDialog = new ToggleKeysSettingsDialog(this);
        	}
        toggleKeysSettingsDialog.setVisible(true);
        if (toggleKeysSettingsDialog.isChanged())
        	{
            okJButton.setEnabled(true);
        	}
    }
    
    /**
     * Enables or disables the whole auto-reset area, both the inner checkbox and the minute
     * selector, from its attribute checkbox.
     */
    void useAutoResetAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        recursiveSetEnabled(autoResetBorderJPanel, useAutoResetAttrJCheckBox.isEnabled() && useAutoResetAttrJCheckBox.isSelected());
        okJButton.setEnabled(true);
    }
    
    /**
     * Enables or disables both notification checkboxes from the notification attribute checkbox.
     */
    void useNotificationAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        recursiveSetEnabled(notificationBorderJPanel, useNotificationAttrJCheckBox.isEnabled() && useNotificationAttrJCheckBox.isSelected());
        okJButton.setEnabled(true);
    }
    
    /**
     * Enables or disables the SerialKey icon, description, checkbox and Settings button from the
     * attribute checkbox.
     */
    void useSerialKeyAttrJCheckBox_itemStateChanged(ItemEvent event) 
    	{
        recursiveSetEnabled(serialKeyBorderJPanel, useSerialKeyAttrJCheckBox.isEnabled() && useSerialKeyAttrJCheckBox.isSelected());
        okJButton.setEnabled(true);
    }
    
    /**
     * Routes clicks from the six Settings buttons to their handlers by comparing the event source
     * by identity; a source not listed here is ignored.
     */
    class SymAction implements ActionListener
    	{
        public void actionPerformed(ActionEvent event) 
        	{
            Object object = event.getSource();
            if (object == stickyKeysSettingsJButton)
            	{
                stickyKeysSettingsJButton_actionPerformed(event);
            	}
            else if (object == filterKeysSettingsJButton)
            	{
                filterKeysSettingsJButton_actionPerformed(event);
            	}
            else if (object == toggleKeysSettingsJButton)
            	{
                toggleKeysSettingsJButton_actionPerformed(event);
            	}
            else if (object == soundSentrySettingsJButton)
            	{
                soundSentrySettingsJButton_actionPerformed(event);
            	}
            else if (object == mouseKeysSettingsJButton)
            	{
                mouseKeysSettingsJButton_actionPerformed(event);
            	}
            else if (object == serialKeySettingsJButton)
            	{
                serialKeySettingsJButton_actionPerformed(event);
            	}
        	}
    	}
    
    /**
     * Routes item changes by source: each attribute checkbox goes to its group handler and every
     * other registered control to independentItemChanged.
     */
    class SymItem implements ItemListener
    	{
        public void itemStateChanged(ItemEvent event) 
        	{
            // Identity comparison against the fields, so replacing a control object after
            // registration would stop its events from matching.
            Object object = event.getSource();
            if (object == stickyKeysAttrJCheckBox)
            	{
                stickyKeysAttrJCheckBox_itemStateChanged(event);
            	}
            else if ((object == useStickyKeysJCheckBox))
            	{
                // A "use" checkbox only marks the sheet changed; it never alters which controls
                // are enabled.
                independentItemChanged(event);
            	}
            else if (object == filterKeysAttrJCheckBox)
            	{
                filterKeysAttrJCheckBox_itemStateChanged(event);
            	}
            else if ((object == useFilterKeysJCheckBox))
            	{
                independentItemChanged(event);
            	}
            else if (object == toggleKeysAttrJCheckBox)
            	{
                toggleKeysAttrJCheckBox_itemStateChanged(event);
            	}
            else if ((object == useToggleKeysJCheckBox))
            	{
                independentItemChanged(event);
            	}
            else if (object == soundSentryAttrJCheckBox)
            	{
                soundSentryAttrJCheckBox_itemStateChanged(event);
            	}
            else if ((object == useSoundSentryJCheckBox))
            	{
                independentItemChanged(event);
            	}
            else if (object == showSoundsAttrJCheckBox)
            	{
                showSoundsAttrJCheckBox_itemStateChanged(event);
            	}
            else if ((object == useShowSoundsJCheckBox))
            	{
                independentItemChanged(event);
            	}
            else if (object == mouseKeysAttrJCheckBox)
            	{
                mouseKeysAttrJCheckBox_itemStateChanged(event);
            	}
            else if ((object == useMouseKeysJCheckBox))
            	{
                independentItemChanged(event);
            	}
            else if (object == useAutoResetAttrJCheckBox)
            	{
                useAutoResetAttrJCheckBox_itemStateChanged(event);
            	}
            else if ((object == autoResetJCheckBox))
            	{
                independentItemChanged(event);
            	}
            else if ((object == autoResetAfterMinutesJComboBox))
            	{
                independentItemChanged(event);
            	}
            else if (object == useNotificationAttrJCheckBox)
            	{
                useNotificationAttrJCheckBox_itemStateChanged(event);
            	}
            else if (object == giveWarningJCheckBox)
            	{
                independentItemChanged(event);
            	}
            else if (object == makeSoundJCheckBox)
            	{
                independentItemChanged(event);
            	}
            else if (object == useSerialKeyAttrJCheckBox)
            	{
                useSerialKeyAttrJCheckBox_itemStateChanged(event);
            	}
            else if (object == serialKeyJCheckBox)
            	{
                independentItemChanged(event);
            	}
        	}
    	}
}
