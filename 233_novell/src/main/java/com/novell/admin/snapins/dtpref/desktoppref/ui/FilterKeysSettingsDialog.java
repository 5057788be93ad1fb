/*
 * Builds a modal Swing dialog of three equal rows: a keyboard-shortcut checkbox with an icon and
 * wrapped text, two mutually exclusive key-filtering options each with its own Settings button,
 * and a notification checkbox above OK and Cancel. The constructors lay out the controls first and
 * then register listeners. The inner listener classes route each event by comparing its source
 * with the fields and call the matching handler. Nearly every user change enables OK, which starts
 * disabled. Control values are read from and written to attributes only through inherited helpers
 * keyed by attribute name, and both Settings sub-dialogs receive clonedAdapter.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class FilterKeysSettingsDialog extends PolicySettingDialog 
{
  /**
   * Guards addNotify so the window insets are added to the size once, even if addNotify runs
   * again.
   */
  boolean frameSizeAdjusted = false;

  JPanel     keyboardShortcutJPanel       = new JPanel();
  JLabel     keyboardShortcutJLabel       = new JLabel();
  JPanel     keyboardShortcutBorderJPanel = new JPanel();
  JLabel     keyboardShortcutIconJLabel   = new JLabel();
  JWrappingLabel     keyboardShortcutJWrappingLabel = new JWrappingLabel();
  JCheckBox  useKeyboardShortcutJCheckBox = new JCheckBox();
  EtchedBorder etchedBorder1 = new EtchedBorder();
  ImageIcon shortcutDisImageIcon = new ImageIcon();
  ImageIcon shortcutImageIcon = new ImageIcon();
  
  JPanel     optionsJPanel               = new JPanel();
  JLabel     optionsJLabel               = new JLabel();
  JPanel     optionsBorderJPanel         = new JPanel();
  JRadioButton ignoreRepeatedKeysJRadioButton = new JRadioButton();
  JRadioButton ignoreQuickKeysJRadioButton    = new JRadioButton();
  JWrappingLabel ignoreQuickKeysJWrappingLabel    = new JWrappingLabel();
  JButton      ignoreRepeatedKeysSettingsJButton = new JButton();
  JButton      ignoreQuickKeysSettingsJButton = new JButton();
  
  JPanel     notificationJPanel       = new JPanel();
  JLabel     notificationJLabel       = new JLabel();
  JPanel     notificationBorderJPanel = new JPanel();
  JCheckBox  makeSoundsJCheckBox      = new JCheckBox();
  
  JPanel     contolsJPanel            = new JPanel();
  JButton    okJButton                = new JButton();
  JButton    cancelJButton            = new JButton();

  /**
   * Set only by cloneAttributes from the attribute named "WM:PM Accessibility Filter Keys", and
   * null until then. Both Settings sub-dialogs receive this same adapter.
   */
  AttributeAdapter clonedAdapter;

  public FilterKeysSettingsDialog()
  {
    this(null);
  }

  public FilterKeysSettingsDialog(Component parent)
  {
    super(parent, dtpref.getString("FILTERKEYS_SETTINGS"));
    layoutControls();
    registerListeners();
  }

  public FilterKeysSettingsDialog(Frame parent)
  {
    super(parent, dtpref.getString("FILTERKEYS_SETTINGS"));
    layoutControls();
    registerListeners();
  }

  /**
   * The size is read before super.addNotify because insets become available only once the peer
   * exists. With the 405x389 set in layoutControls and insets of 30 top and 4 on each other side,
   * the window grows to 413x423, so the content keeps its intended area.
   */
  public void addNotify()
  {
    Dimension size = getSize();
    
    super.addNotify();

    if (frameSizeAdjusted)
      return;

    frameSizeAdjusted = true;

    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);

  }

  public void cloneAttributes()
  {
    clonedAdapter = getClonedAdapter("WM:PM Accessibility Filter Keys");
  }

  /**
   * The two radio buttons are not placed in a ButtonGroup here, so exclusivity is enforced by
   * hand: clear the other option, then select this one. Each selection change also fires item
   * events, which SymItem turns into Settings-button toggling.
   */
  void ignoreQuickKeysJRadioButton_actionPerformed(ActionEvent event)
  {
    okJButton.setEnabled(true);

    try
    {
      ignoreRepeatedKeysJRadioButton.setSelected(false);
    }
    catch (Exception e)
    {
    }
    try
    {
      ignoreQuickKeysJRadioButton.setSelected(true);
    }
    catch (Exception e)
    {
    }

  }

  /**
   * Only enables OK. Toggling the Settings buttons is left to the repeated-keys item handler,
   * because any change here also changes that button's state.
   */
  void ignoreQuickKeysJRadioButton_itemStateChanged(ItemEvent event)
  {

    try
    {
      okJButton.setEnabled(true);
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Makes a click on the wrapped text behave like a click on the radio button; doClick fires the
   * same action and item events as a real press.
   */
  void ignoreQuickKeysJWrappingLabel_mouseClicked(MouseEvent event)
  {
    try
    {
      ignoreQuickKeysJRadioButton.doClick();
    }
    catch (Exception e)
    {
    }
  }

  /**
   * OK is enabled only if the sub-dialog reports a change through isChanged once setVisible
   * returns.
   */
  void ignoreQuickKeysSettingsJButton_actionPerformed(ActionEvent event)
  {
     IgnoreQuickKeysSettingsDialog dialog = new IgnoreQuickKeysSettingsDialog(this);
     dialog.setDefaultAdapter(clonedAdapter);
     dialog.setVisible(true);
     if(dialog.isChanged())
         okJButton.setEnabled(true);
  }

  /**
   * Mirror of the quick-keys action handler: deselect the other option first, then select this
   * one.
   */
  void ignoreRepeatedKeysJRadioButton_actionPerformed(ActionEvent event)
  {
    okJButton.setEnabled(true);

    try
    {
      ignoreQuickKeysJRadioButton.setSelected(false);
    }
    catch (Exception e)
    {
    }

    try
    {
      ignoreRepeatedKeysJRadioButton.setSelected(true);
    }
    catch (Exception e)
    {
    }

  }

  /**
   * Keeps exactly one Settings button enabled, the one beside the selected option. For example,
   * choosing quick keys deselects repeated keys, this handler sees isSelected false, and it
   * enables the quick-keys Settings button while disabling the repeated-keys one.
   */
  void ignoreRepeatedKeysJRadioButton_itemStateChanged(ItemEvent event)
  {
    try
    {
      ignoreQuickKeysSettingsJButton.setEnabled(!ignoreRepeatedKeysJRadioButton.isSelected());
    }
    catch (Exception e)
    {
    }
    try
    {
      ignoreRepeatedKeysSettingsJButton.setEnabled(ignoreRepeatedKeysJRadioButton.isSelected());
    }
    catch (Exception e)
    {
    }
    try
    {
      okJButton.setEnabled(true);
    }
    catch (Exception e)
    {
    }

  }

  /**
   * Same pattern as the quick-keys Settings handler, using the repeated-keys sub-dialog and the
   * same shared adapter.
   */
  void ignoreRepeatedKeysSettingsJButton_actionPerformed(ActionEvent event)
  {
      IgnoreRepeatedKeysSettingsDialog dialog = new IgnoreRepeatedKeysSettingsDialog(this);
      dialog.setDefaultAdapter(clonedAdapter);
      dialog.setVisible(true);
      if(dialog.isChanged())
          okJButton.setEnabled(true);
  }

  /**
   * These attribute names must match the ones used in saveControlsData. A single boolean attribute
   * drives both radio buttons.
   */
  public void initControlsData()
  {
    initCheckBoxWithBoolean(useKeyboardShortcutJCheckBox,"EnableFilterKeysShortcut");
    initCheckBoxWithBoolean(makeSoundsJCheckBox,         "EnableFilterKeysNotification");
    initRadioButtonsWithBoolean(ignoreRepeatedKeysJRadioButton, ignoreQuickKeysJRadioButton,  "IgnoreRepeatedKeys");
  }

  public void layoutControls()
  {
    setModal(true);
    // Three rows of equal height, one per section, in the order they are added to the content
    // pane.
    getContentPane().setLayout(new GridLayout(3, 1, 12, 12));
    // The size before insets; addNotify enlarges it once the insets are known.
    setSize(405, 389);
    setVisible(false);

    keyboardShortcutJPanel.setLayout(new BorderLayout(6, 6));
    getContentPane().add(keyboardShortcutJPanel);

    keyboardShortcutJLabel.setText(dtpref.getString("KEYBOARD_SHORTCUT"));
    keyboardShortcutJPanel.add(keyboardShortcutJLabel, BorderLayout.NORTH);
    keyboardShortcutBorderJPanel.setBorder(etchedBorder1);
    keyboardShortcutBorderJPanel.setLayout(new BorderLayout(6, 6));
    keyboardShortcutJPanel.add(keyboardShortcutBorderJPanel, BorderLayout.CENTER);

    keyboardShortcutIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
    // setText on this label declares PropertyVetoException; if it is thrown, the label is left
    // without text.
    try {
      keyboardShortcutJWrappingLabel.setText(
          dtpref.getString("SHORTCUT_FILTERKEY"));
  } catch (PropertyVetoException e) {
  }
    JPanel shortcutMessagePanel = new JPanel(new BorderLayout(6, 6));
    shortcutMessagePanel.add( keyboardShortcutIconJLabel, BorderLayout.WEST );
    shortcutMessagePanel.add( keyboardShortcutJWrappingLabel, BorderLayout.CENTER );
    keyboardShortcutBorderJPanel.add(shortcutMessagePanel);

    Loc.setText(useKeyboardShortcutJCheckBox, dtpref.getString("USE_SHORTCUT"));
    // The listeners here dispatch on the event source, not on action commands.
    useKeyboardShortcutJCheckBox.setActionCommand("Use shortcut");
    keyboardShortcutBorderJPanel.add(useKeyboardShortcutJCheckBox, BorderLayout.SOUTH);

    // Load images
    shortcutDisImageIcon = new ImageIcon(uicommon.getImage("ShortcutDis.gif"));
    shortcutImageIcon = new ImageIcon(uicommon.getImage("Shortcut.gif"));

    optionsJPanel.setLayout(new BorderLayout(6, 6));
    getContentPane().add(optionsJPanel);

    optionsJLabel.setText(dtpref.getString("OPTIONS_TAB"));
    optionsJPanel.add(optionsJLabel, BorderLayout.NORTH);

    optionsBorderJPanel.setBorder(etchedBorder1);
    // Cells fill row by row: repeated-keys radio, its Settings button, quick-keys radio, its
    // Settings button.
    optionsBorderJPanel.setLayout(new GridLayout(2, 2, 6, 6));
    optionsJPanel.add(optionsBorderJPanel, BorderLayout.CENTER);

    Loc.setText(ignoreRepeatedKeysJRadioButton, dtpref.getString("IGNORE_REPEAT_KEYS"));
    ignoreRepeatedKeysJRadioButton.setActionCommand("Ignore repeated keystrokes");
    ignoreRepeatedKeysJRadioButton.setSelected(true);
    optionsBorderJPanel.add(ignoreRepeatedKeysJRadioButton);

    Loc.setText(ignoreRepeatedKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
    ignoreRepeatedKeysSettingsJButton.setActionCommand("Settings");
    // Wrapping the button at WEST keeps it at its preferred width instead of stretching it to fill
    // the grid cell.
    JPanel settingsPanel = new JPanel(new BorderLayout());
    settingsPanel.add(ignoreRepeatedKeysSettingsJButton, BorderLayout.WEST);
    optionsBorderJPanel.add(settingsPanel);

    Loc.setText(ignoreQuickKeysJRadioButton, dtpref.getString("IGNORE_QUICK_KEYS"));
    optionsBorderJPanel.add(ignoreQuickKeysJRadioButton);

    Loc.setText(ignoreQuickKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
    ignoreQuickKeysSettingsJButton.setActionCommand("Settings");
    ignoreQuickKeysSettingsJButton.setEnabled(false);
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(ignoreQuickKeysSettingsJButton, BorderLayout.WEST);
    optionsBorderJPanel.add(panel);

    notificationJPanel.setLayout(new BorderLayout(6, 6));
    getContentPane().add(notificationJPanel);

    notificationJLabel.setText(dtpref.getString("NOTIFICATION"));
    notificationJPanel.add(notificationJLabel, BorderLayout.NORTH);

    notificationBorderJPanel.setBorder(etchedBorder1);
    notificationBorderJPanel.setLayout(new FlowLayout( FlowLayout.LEFT, 15, 5 ));
    notificationJPanel.add(notificationBorderJPanel, BorderLayout.CENTER);   
    Loc.setText(makeSoundsJCheckBox, dtpref.getString("BEEP_KEY_PRESS"));
    makeSoundsJCheckBox.setActionCommand("Beep when keys pressed or accepted");
    notificationBorderJPanel.add(makeSoundsJCheckBox);

    contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
    // OK and Cancel sit at the south of the notification panel, so they share the third grid row.
    notificationJPanel.add(contolsJPanel, BorderLayout.SOUTH);

    Loc.setText(okJButton,     dtpref.getString("OK"));
    okJButton.setActionCommand("OK");
    // Starts disabled, so closing without changes never reaches saveControlsData through OK.
    okJButton.setEnabled( false );
    contolsJPanel.add(okJButton);
    Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
    cancelJButton.setActionCommand("CANCEL");
    contolsJPanel.add(cancelJButton);

    // The label shows the dimmed icon when it is disabled and the normal icon otherwise.
    keyboardShortcutIconJLabel.setDisabledIcon(shortcutDisImageIcon);
    keyboardShortcutIconJLabel.setIcon(shortcutImageIcon);
  }

  /**
   * Opens the dialog on its own with no parent, which is handy for viewing the layout.
   */
  public static void main(String args[])
  {
    (new FilterKeysSettingsDialog()).setVisible(true);
  }

  void makeSoundsJCheckBox_itemStateChanged(ItemEvent event)
  {

    okJButton.setEnabled(true);

  }

  void okJButton_actionPerformed(ActionEvent event)
  {

    // The dialog is hidden before saving, and exceptions are swallowed, so the dialog stays closed
    // even if saving fails partway.
    try
    {
      setVisible(false);
      saveControlsData();
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Each radio button gets both an item listener and an action listener. Cancel is handled by the
   * dialog itself as an ActionListener, not by SymAction.
   */
  public void registerListeners()
  {
    SymItem lSymItem         = new SymItem();
    useKeyboardShortcutJCheckBox.addItemListener(lSymItem);
    ignoreQuickKeysJRadioButton.addItemListener(lSymItem);
    SymAction lSymAction     = new SymAction();
    ignoreRepeatedKeysJRadioButton.addActionListener(lSymAction);
    ignoreQuickKeysJRadioButton.addActionListener(lSymAction);
    ignoreRepeatedKeysSettingsJButton.addActionListener(lSymAction);
    ignoreQuickKeysSettingsJButton.addActionListener(lSymAction);
    makeSoundsJCheckBox.addItemListener(lSymItem);
    ignoreRepeatedKeysJRadioButton.addItemListener(lSymItem);
    SymMouse aSymMouse = new SymMouse(this);
    ignoreQuickKeysJWrappingLabel.addMouseListener(aSymMouse);
    okJButton.addActionListener(lSymAction);
    cancelJButton.addActionListener(this);
  }

  public void saveControlsData()
  {
    // Marks the dialog changed whenever saving runs, even if every value is unchanged.
    setChanged(true);

    saveCheckBoxToBoolean(useKeyboardShortcutJCheckBox,"EnableFilterKeysShortcut");
    saveCheckBoxToBoolean(makeSoundsJCheckBox,         "EnableFilterKeysNotification");
    saveRadioButtonToBoolean(ignoreRepeatedKeysJRadioButton,  "IgnoreRepeatedKeys");
  }

  public void setVisible(boolean b)
  {
    if (b)
    {
      // Every time the dialog is shown it moves to the same screen position, overriding any
      // earlier placement.
      setLocation(50, 50);
    }
    super.setVisible(b);
  }

  void useKeyboardShortcutJCheckBox_itemStateChanged(ItemEvent event)
  {

    okJButton.setEnabled(true);

  }

  /**
   * A single instance is shared by all four toggles. Sources are matched by identity, and
   * unmatched sources are ignored.
   */
  class SymItem implements ItemListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      Object object = event.getSource();
      if (object == useKeyboardShortcutJCheckBox)
        useKeyboardShortcutJCheckBox_itemStateChanged(event);
      else if (object == makeSoundsJCheckBox)
        makeSoundsJCheckBox_itemStateChanged(event);
      else if (object == ignoreRepeatedKeysJRadioButton)
        ignoreRepeatedKeysJRadioButton_itemStateChanged(event);
      else if (object == ignoreQuickKeysJRadioButton)
        ignoreQuickKeysJRadioButton_itemStateChanged(event);
    }
  }

  /**
   * The cancel button is not listed because its events go to the dialog directly.
   */
  class SymAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      Object object = event.getSource();
      if (object == ignoreRepeatedKeysJRadioButton)
        ignoreRepeatedKeysJRadioButton_actionPerformed(event);
      else if (object == ignoreQuickKeysJRadioButton)
        ignoreQuickKeysJRadioButton_actionPerformed(event);
      else if (object == ignoreRepeatedKeysSettingsJButton)
        ignoreRepeatedKeysSettingsJButton_actionPerformed(event);
      else if (object == ignoreQuickKeysSettingsJButton)
          ignoreQuickKeysSettingsJButton_actionPerformed(event);
      else if (object == okJButton)
        okJButton_actionPerformed(event);
    }
  }

  /**
   * Static, so it holds the dialog explicitly rather than through an implicit outer reference.
   */
  static class SymMouse extends MouseAdapter
  {
    private final FilterKeysSettingsDialog dialog;

    SymMouse(FilterKeysSettingsDialog dialog) {
      this.dialog = dialog;
    }

    public void mouseClicked(MouseEvent event)
    {
      if (event.getSource() == dialog.ignoreQuickKeysJWrappingLabel)
        dialog.ignoreQuickKeysJWrappingLabel_mouseClicked(event);
    }
  }
}
