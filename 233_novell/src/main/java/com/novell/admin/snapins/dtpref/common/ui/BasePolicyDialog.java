package com.novell.admin.snapins.dtpref.common.ui;

import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.PolicyPageSnapin;
import com.novell.admin.snapins.dtpref.common.PolicySetting;
import com.novell.admin.snapins.dtpref.desktoppref.ui.MySpinner;
import com.symantec.itools.javax.swing.JButtonGroupPanel;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import symantec.itools.awt.util.spinner.NumericSpinner;
import symantec.itools.awt.util.spinner.Spinner;

/**
 * Modal dialog base that copies policy setting values into Swing controls when shown and copies
 * them back on OK. Subclasses override initControlsData, setControlsState, saveControlsData and
 * help; the init and save helpers read and write settings through getField.
 */
public class BasePolicyDialog extends JDialog implements ActionListener  {

  public static final int WMPM_USE_NEW_SCHEME_NAME = 1;
  public static final int WMPM_USE_EXISTING_SCHEME_NAME = 2;
  public static final int WMPM_USE_NONE_SCHEME_NAME = 3;


  /**
   * Set by getIntField whenever a value read through the default adapter comes back as 0,
   * including when the setting is missing or has no value. Nothing here ever resets it to false.
   */
  protected boolean newPackage = false;

  //  Indicate that setVisible is in progress.
  protected boolean isInit = false;
  /**
   * Holds the same Frame that was passed to the superclass constructor. getFrame is called a
   * second time for this, so for a null or frameless parent it is a different new Frame from the
   * dialog's real owner.
   */
  private Frame parentFrame;
  /**
   * Set to false by CANCEL and to true by OK. launch returns it once the modal setVisible(true)
   * has returned.
   */
  protected boolean changed;
  protected boolean center = true;
  protected PolicyPageSnapin snapin;
  protected Component parentComponent;

  public BasePolicyDialog(Component parent, String title) {

    // The superclass constructor must run first, so the owner Frame is resolved inline. Passing
    // true makes the dialog modal, which is why launch blocks until the dialog is hidden.
    super(getFrame(parent), title == null ? "Untitled PolicyDialog" : title, true);
    parentFrame = getFrame(parent);
    Container c = getContentPane();
    // F1 and Escape are bound with WHEN_IN_FOCUSED_WINDOW so they work whichever child has focus.
    // Both are routed back to actionPerformed as "HELP" and "CANCEL".
    if (c instanceof JComponent) {
      JComponent comp = (JComponent) c;
      KeyStroke help = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0);
      comp.registerKeyboardAction(this, "HELP", help, JComponent.WHEN_IN_FOCUSED_WINDOW);
      KeyStroke cancel = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      comp.registerKeyboardAction(this, "CANCEL", cancel, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
  }

  /**
   * This form is non-modal, uses a null layout and starts at 400x300. It registers no F1 or Escape
   * keys, so those keys do nothing in dialogs built this way.
   */
  public BasePolicyDialog(Frame parentFrame) {
    super(parentFrame);
    this.parentFrame = parentFrame;
    getContentPane().setLayout(null);
    setSize(400, 300);
    setVisible(false);
  }


  /**
   * action listener for ok, cancel and help commands
   */
  public void actionPerformed(ActionEvent e) {

    // A null action command would throw here, so every source must set one. Commands other than
    // CANCEL, HELP and OK are ignored.
    if (e.getActionCommand().equals("CANCEL")) {
      changed = false;
      setVisible(false);
    } else if (e.getActionCommand().equals("HELP")) {
      help();
    } else if (e.getActionCommand().equals("OK")) {
      // The dialog is hidden before changed is set and saveControlsData runs. Because the dialog
      // is modal, launch resumes only after this handler has finished, so it already sees the
      // saved state.
      setVisible(false);
      changed = true;
      saveControlsData();
    }
  }

  /**
   * Main purpose is to center the jdialog
   */
  public static void center(JDialog jdialog) {

    // Centers the dialog over its parent, or over the whole screen when the parent is hidden or
    // has zero size. The result is clamped so the dialog stays on screen.
    int x = 0, y = 0, w = 0, h = 0;
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

    Component parent = jdialog.getParent();
    // getLocationOnScreen throws if the parent is not showing, so hidden parents fall back to
    // screen coordinates. A null parent would throw a NullPointerException here.
    if (!parent.isVisible() || parent.getSize().width == 0 || parent.getSize().height == 0) {

      x = 0;
      y = 0;
      w = screen.width;
      h = screen.height;

    } else {

      x = parent.getLocationOnScreen().x;
      y = parent.getLocationOnScreen().y;
      w = parent.getSize().width;
      h = parent.getSize().height;
    }

    // Example: a parent at x=100 with width 800 and a dialog 400 wide gives 100 + (800-400)/2 =
    // 300. A dialog wider than the parent can give a negative value, which is raised to 0.
    x = Math.max(0, x + (w - jdialog.getSize().width) / 2);
    y = Math.max(0, y + (h - jdialog.getSize().height) / 2);

    // This keeps the right and bottom edges on screen. If the dialog is larger than the screen the
    // result goes negative, and this clamp wins over the earlier max(0) one.
    x = Math.min(x, screen.width - jdialog.getSize().width);
    y = Math.min(y, screen.height - jdialog.getSize().height);
    jdialog.setLocation(x, y);

  }

  /**
   * Get instance of the current setting that corresponds to the setting
   * name passed in.
   *
   * @param settingName   The name of the setting whose instance should
   *                      be retrieved from the current
   *                      <code>PolicySheetAttributes</code> instance.
   * @return              The setting instance matching <code>settingName</code>
   *                      <code>null</code> if setting cannot be found.
   */
  protected PolicySetting getField(String settingName) {
    return getField(settingName, null);
  }
  /**
   * Get instance of the requested setting name from the the requested
   * <code>AttributeAdapter</code> instance.
   *
   * @param settingName   The name of the setting whose instance should
   *                      be retrieved from the specified
   *                      <code>AttributeAdapter</code> instance.
   * @param adapter       The adapter instance from which the specified
   *                      setting instance should be retrieved.  If
   *                      <code>null</code>, then the field is retrieved
   *                      from the current <code>PolicySheetAttributes</code>
   *                      instance, otherwise it is retrieved from the
   *                      specified <code>adapter</code> instance.
   * @return              The setting instance matching <code>settingName</code>
   *                      <code>null</code> if setting cannot be found.
   */
  protected PolicySetting getField(String settingName, AttributeAdapter adapter) {

    // With a null adapter the setting comes from the snapin, and getSnapin must not return null in
    // that case. A missing setting is reported on stderr with a stack trace and returned as null,
    // and callers that dereference the result will throw.
    PolicySetting field;
    if (adapter == null) {
      field = getSnapin().getSetting(settingName);
    } else {
      field = adapter.getSetting(settingName);
    }

    if (field == null) {
      System.err.println("Setting:  " + settingName + " not found in adapter: " + adapter);
      Thread.dumpStack();
    }

    return field;
  }

  /**
   * Walk up the parent hierarchy to the first Frame.  A new Frame is
   * created if none is found.
   */
  public static Frame getFrame(Component parent) {

    // Returns the parent itself if it is a Frame, otherwise the nearest Frame above it. If none is
    // found a new, unshown Frame is created on each call.
    Frame f = null;

    if (parent == null) {
      f = new Frame();

    } else if (parent instanceof Frame) {
      f = (Frame) parent;

    } else {
      Component parentTrace;
      for (parentTrace = parent.getParent() ; parentTrace != null ;
                                 parentTrace = parentTrace.getParent()) {

        if (parentTrace instanceof Frame) {
          f = (Frame) parentTrace;
          break;
        }
      }

      if (f == null) {
        f = new Frame();
      }
    }

    return f;
  }

  //----------- Basic Helper Functions ----------

  /**
   * Obtain current value from <code>PolicySheetAttributes</code>.
   *
   * @param settingName   The name of the field whose value is to be
   *                      retrieved.
   * @return              The integer value of the field.
   */
  public int getIntField(String settingName) {
    return getIntField(settingName, null);
  }

  /**
   * Obtain current value from the requested <code>AttributeAdapter</code>
   * object.
   *
   * @param settingName   The name of the field whose value is to be retrieved.
   * @param adapter       The adapter instance from which the specified
   *                      setting value should be retrieved.  If
   *                      <code>null</code>, then the field is retrieved
   *                      from the current <code>PolicySheetAttributes</code>
   *                      instance, otherwise it is retrieved from the
   *                      specified <code>adapter</code> instance.
   * @return              The integer value of the field.
   */
  public int getIntField(String settingName, AttributeAdapter adapter) {

    // A missing setting and a null value both read as 0. The cast throws ClassCastException if the
    // stored value is not an Integer.
    int value = 0;
    PolicySetting field = getField(settingName, adapter);
    if (field != null) {

      Object valueObject = field.get();
      if (valueObject != null) {
        value = ((Integer) valueObject).intValue();
      }
    }

    // Only reads through the default adapter (adapter == null) mark the dialog as a new package. A
    // real stored 0 cannot be told apart from no value.
    if (value == 0 && adapter == null) {
      newPackage = true;
    }

    return value;
  }

  /**
   * Get the current snapin instance.
   * @return  The current snapin instance.
   */
  public PolicyPageSnapin getSnapin() {
    return snapin;
  }
  /**
   * Obtain current string value from <code>PolicySheetAttributes</code>.
   *
   * @param settingName   The name of the field whose value is to be
   *                      retrieved.
   * @return              The string value of this field.
   */
  public String getStringField(String settingName) {
    String value = null;
    // Any failure, including a missing setting, a null value or a value that is not a String,
    // yields null instead of throwing.
    try {
      value = (String) getField(settingName).get();
    } catch (Exception x) {
      /* Ignore */
    }

    return value;
  }

  /**
   * Override to provide field level help.
   */
  public void help() {}

  /**
   * Initialize the state of a button group panel from the integer
   * value specified.  The value is used as the index of the button
   * to select within the button group.
   *
   * @param comp          The button group instance whose state should
   *                      be set.
   * @param settingName   The name of the setting whose value should
   *                      be used to initialize the state of the
   *                      requested button group.
   */
  public void initButtonGroupPanelWithInt(JButtonGroupPanel comp, String settingName) {

    // The int is used directly as a child index of the panel. A value outside the panel's
    // component range makes getComponent throw, and a child that is not an AbstractButton fails
    // the cast.
    AbstractButton button = (AbstractButton) comp.getComponent(getIntField(settingName));
    comp.setSelection(button, true);
  }

  /**
   * Initialize a checkbox with the value specified.  This method uses the
   * default adapter.
   *
   * @param comp          The check box instance whose state should be set.
   * @param settingName   The name of the setting whose value should be used
   *                      to initialize the state of the specified check box
   *                      instance.
   */
  public void initCheckBoxWithBoolean(JCheckBox comp, String settingName) {
    initCheckBoxWithBoolean(comp, settingName, null);
  }
  /**
   * Initialize a checkbox with the value specified.  If the settings value
   * is <code>null</code>, then no action is taken (existing value of the
   * check box has a default value such as <code>FALSE</code> and nothing
   * should be changed).
   *
   * @param comp          The check box instance whose state should be set.
   * @param settingName   The name of the setting whose value should be used
   *                      to initialize the state of the specified check box
   *                      instance.
   * @param adapter       The adapter instance from which the specified
   *                      setting value should be retrieved.  If
   *                      <code>null</code>, then the field is retrieved
   *                      from the current <code>PolicySheetAttributes</code>
   *                      instance, otherwise it is retrieved from the
   *                      specified <code>adapter</code> instance.
   */
  public void initCheckBoxWithBoolean(JCheckBox comp, String settingName,
                                      AttributeAdapter adapter) {

    // Unlike the int helpers, this dereferences the setting directly, so a missing setting throws
    // NullPointerException. A null value leaves the check box as it is.
    Object value = getField(settingName, adapter).get();

    if (value != null) {
      comp.setSelected(((Boolean) value).booleanValue());
    }
  }
  /**
   * Set the selected state of the requested check box to the value specified
   * of the requested field.  Note that this method uses the default adapter.
   * If the setting has no value the selected state remains unchanged.  The
   * check box is enabled only if the setting can be modified.
   *
   * @param comp          The check box instance whose state is being set.
   * @param settingName   The name of the field whose value is to be used
   *                      to set the selected state of the requested
   *                      check box.
   */
  public void initCheckBoxWithBooleanAndEnable(JCheckBox comp, String settingName) {

    PolicySetting setting = getField(settingName);
    Object value = setting.get();
    if (value != null) {
      comp.setSelected(((Boolean) value).booleanValue());
    }

    // The selected state is applied before the enabled state. A read-only setting still shows its
    // value but cannot be edited.
    comp.setEnabled(setting.canModify());
  }
  /**
   * Initialize a combo box from the integer value of the requested field.
   * This method uses the default adapter.  The field value is assumed to
   * be the index of the selected item and is passed directly to the
   * specified combo box instance.
   *
   * @param comp          The combo box instance whose state is being set.
   * @param settingName   The name of the field whose value is to be
   *                      set to the value specified of the requested
   *                      field.  The value is assumed to be the
   *                      index of the requested combo box instance.
   */
  public void initComboBoxWithInt(JComboBox comp, String settingName) {
    initComboBoxWithInt(comp, settingName, null);
  }
  /**
   * Initialize a combo box from the integer value of the requested field.
   * The field value is assumed to be the index of the selected item and
   * is passed directly to the specified combo box instance.
   *
   * @param comp          The combo box instance whose state is being set.
   * @param settingName   The name of the field whose value is to be
   *                      set to the value specified of the requested
   *                      field.  The value is assumed to be the
   *                      index of the requested combo box instance.
   * @param adapter       The adapter instance from which the specified
   *                      setting value should be retrieved.  If
   *                      <code>null</code>, then the field is retrieved
   *                      from the current <code>PolicySheetAttributes</code>
   *                      instance, otherwise it is retrieved from the
   *                      specified <code>adapter</code> instance.
   */
  public void initComboBoxWithInt(JComboBox comp, String settingName,
                                  AttributeAdapter adapter) {
    // A missing or null setting reads as 0 and so selects the first item. A value outside the item
    // range makes setSelectedIndex throw IllegalArgumentException.
    comp.setSelectedIndex(getIntField(settingName, adapter));
  }

  /**
   * Initialize a combo box from the value of the requested field.
   * This method uses the default adapter.  The field value is assumed to
   * be an integer and is converted to a string, then used to locate the
   * desired item in the combo box.
   *
   * @param comp          The combo box instance whose state is being set.
   * @param settingName   The name of the field whose integer value is
   *                      converted to a string and is used to match
   *                      a selected item in the specified combo box
   *                      instance.
   */
  public void initComboBoxWithIntValue(JComboBox comp, String settingName) {
    initComboBoxWithIntValue(comp, settingName, null);
  }
  /**
   * Initialize a combo box from the value of the requested field.
   * The field value is assumed to be an integer and is converted
   * to a string, then used to locate the desired item in the combo box.
   *
   * @param comp          The combo box instance whose state is being set.
   * @param settingName   The name of the field whose integer value is
   *                      converted to a string and is used to match
   *                      a selected item in the specified combo box
   *                      instance.
   * @param adapter       The adapter instance from which the specified
   *                      setting value should be retrieved.  If
   *                      <code>null</code>, then the field is retrieved
   *                      from the current <code>PolicySheetAttributes</code>
   *                      instance, otherwise it is retrieved from the
   *                      specified <code>adapter</code> instance.
   */
  public void initComboBoxWithIntValue(JComboBox comp, String settingName,
                                       AttributeAdapter adapter) {

    // Example: a stored 15 selects the item equal to "15". The items must be Strings for equals to
    // match, and a missing setting looks for "0".
    comp.setSelectedItem(Integer.toString(getIntField(settingName, adapter)));
  }

  /**
   * Initialize a combo box from the string value of the requested field.
   * This method uses the default adapter.  The field value is assumed to
   * be a string and is used to match the text of an item in the requested
   * combo box.  If no item matches the string value then the combo box is
   * not changed and remains in it's current state.
   *
   * @param comp          The combo box instance whose state is being set.
   * @param settingName   The name of the field whose value is to be
   *                      used to match the text of a selected item in
   *                      the specified combo box instance.
   */
  public void initComboBoxWithStringValue(JComboBox comp, String settingName) {

    String value = getStringField(settingName);
    if (value == null) {
      return;
    }

    // Throws ClassCastException unless the combo box uses a StringComboBoxModel.
    StringComboBoxModel model = (StringComboBoxModel) comp.getModel();
    int pos = model.indexOf(value);
    // The value is selected only if it is already in the model, so an editable combo box never
    // takes on text that is not in its list.
    if (pos >= 0) {
      comp.setSelectedItem(value);
    }
  }

  /**
   * Initialize field values on the current sheet.  This is meant to be
   * overridden by subclasses.
   */
  protected void initControlsData() {}

  /***
   * Set the selected state of the base button and it's complement according
   * to the current boolean value of the requested field.  This is typically
   * used to support radio buttons which represent a true/false setting, but
   * do not use check boxes.
   *
   * @param baseButton        The base radio button to be set.
   * @param complementButton  The complement radio button, which is always
   *                          in the opposite state of the base button.
   * @param settingName       The name of the field whose value is used
   *                          to set the selected state of the base and
   *                          complement radio buttons.
   */
  public void initRadioButtonsWithBoolean(JRadioButton baseButton,
                                          JRadioButton complementButton,
                                          String settingName) {

    initRadioButtonsWithBoolean(baseButton, complementButton, settingName, null);
  }
  /***
   * Set the selected state of the base button and it's complement according
   * to the current boolean value of the requested field.  This is typically
   * used to support radio buttons which represent a true/false setting, but
   * do not use check boxes.  If the current value of the setting is
   * <code>null</code> it is treated as <code>false</code>.
   *
   * @param baseButton        The base radio button to be set.
   * @param complementButton  The complement radio button, which is always
   *                          in the opposite state of the base button.
   * @param settingName       The name of the field whose value is used
   *                          to set the selected state of the base and
   *                          complement radio buttons.
   * @param adapter           The adapter instance from which the specified
   *                          setting value should be retrieved.  If
   *                          <code>null</code>, then the field is retrieved
   *                          from the current <code>PolicySheetAttributes</code>
   *                          instance, otherwise it is retrieved from the
   *                          specified <code>adapter</code> instance.
   */
  public void initRadioButtonsWithBoolean(JRadioButton baseButton,
                                          JRadioButton complementButton,
                                          String settingName,
                                          AttributeAdapter adapter) {

    // Both buttons are always set, and a null value counts as false. A missing setting throws
    // NullPointerException.
    Object valueObject = getField(settingName, adapter).get();
    boolean value = false;
    if (valueObject != null) {
      value = ((Boolean) valueObject).booleanValue();
    }

    baseButton.setSelected(value);
    complementButton.setSelected(!value);
  }

  /**
   * Set the slider value according to the specified field value.  This
   * method uses the default adapter.
   *
   * @param comp          The slider instance whose state is being set.
   * @param settingName   The name of the field whose integer value is to be
   *                      used to set the current slider position.
   */
  public void initSliderWithInt(JSlider comp, String settingName) {
    initSliderWithInt(comp, settingName, null);
  }

  /**
   * Set the slider value according to the specified field value.
   *
   * @param comp          The slider instance whose state is being set.
   * @param settingName   The name of the field whose integer value is to be
   *                      used to set the current slider position.
   * @param adapter       The adapter instance from which the specified
   *                      setting value should be retrieved.  If
   *                      <code>null</code>, then the field is retrieved
   *                      from the current <code>PolicySheetAttributes</code>
   *                      instance, otherwise it is retrieved from the
   *                      specified <code>adapter</code> instance.
   */
  public void initSliderWithInt(JSlider comp, String settingName,
                                AttributeAdapter adapter) {

    Object value = getField(settingName, adapter).get();
    if (value != null) {
      // JSlider clamps values outside its minimum and maximum, so the stored value may not survive
      // a later save unchanged.
      comp.setValue(((Integer) value).intValue());
    }
  }
  /**
   * Set a <code>MySpinner</code> instance to the specified field value.
   *
   * @param comp          The <code>MySpinner</code> instance whose current
   *                      value is to be set.
   * @param settingName   The name of the field whose integer value is to be
   *                      used to set the current value of the specified
   *                      <code>MySpinner</code> instance.
   */
  public void initSpinnerWithInt (MySpinner comp, String settingName) {
    // The spinner is set to the int as decimal text. A missing setting shows "0".
    comp.setText(new Integer(getIntField(settingName)).toString(), true);
  }
  /**
   * Set a spinner instance to the specified field value.
   *
   * @param comp          The spinner instance whose current value is to
   *                      be set.
   * @param settingName   The name of the field whose integer value is to be
   *                      used to set the current value of the specified
   *                      spinner instance.
   */
  public void initSpinnerWithInt(NumericSpinner comp, String settingName) {

    // The cast to Spinner is needed to reach setCurrent. If the value is vetoed the spinner keeps
    // its previous value and only a stack trace is printed.
    try {
      comp.setCurrent(getIntField(settingName));

    } catch (PropertyVetoException pve) {
      pve.printStackTrace();
    }
  }
  /**
   * Set a the value of a text field to the string setting
   * value of the requested field.
   *
   * @param comp          The text field instance whose value is to
   *                      be set.
   * @param settingName   The name of the field whose string value is to be
   *                      used to set the value of this text field.
   */
  public void initTextFieldWithString(JTextField comp, String settingName) {
    comp.setText(getStringField(settingName));
  }
  /**
   * Check if this dialog box is to be centered when made visible.
   *
   * @return      <code>true</code> if this dialog box is to be centered
   *              when made visible.  Otherwise, <code>false</code>.
   */
  public boolean isCenter() {
    return center;
  }
  /**
   * Obtain the flag indicating whether the state of the fields of this
   * dialog have been changed.
   *
   * @return      <code>true</code> if the state of the fields has been
   *              changed.  Otherwise, <code>false</code>.
   */
  public boolean isChanged() {
    return changed;
  }
  /**
   * Launch (display) this dialog.  The flag associated with the state
   * of the fields is set when either the Ok or Cancel command is
   * performed on this dialog.
   *
   * @return      <code>true</code> if the state of the fields has been
   *              changed.  Otherwise, <code>false</code>.
   */
  public boolean launch() {
    // Blocks until the modal dialog is hidden. Returns true only if OK was the last command
    // handled.
    System.out.println("In the launch function");
    setVisible(true);
    return isChanged();
  }
  /**
   * Save the value of the selected button in the specified button group
   * to the requested field.  That is, the index of the selected radio
   * button is used as the field's value.
   *
   * @param comp          The button group instance whose selected button
   *                      index is to be set to the specified field.
   * @param settingName   The name of the field whose integer value is to
   *                      be set to the index of the selected button
   *                      within the specified button group instance.
   */
  public void saveButtonGroupPanelToInt (JButtonGroupPanel comp, String settingName) {

    // Stores the index of the selected child. If no child is selected, i ends at
    // radioButtons.length, so a value one past the last button is saved.
    AbstractButton selected = comp.getSelection();
    Component[] radioButtons = comp.getComponents();
    int i = 0;
    for (; i < radioButtons.length && selected != radioButtons[i]; i++);
    updateIntField(settingName, i);
  }
  /**
   * Save the state of a check box to the requested field as a boolean.
   * This method uses the default adapter.
   *
   * @param comp          The check box instance whose state is to be saved.
   * @param settingName   The name of the field whose boolean value is to
   *                      be set to the state of the specified check box.
   */
  public void saveCheckBoxToBoolean(JCheckBox comp, String settingName) {
    saveCheckBoxToBoolean(comp, settingName, null);
  }
  /**
   * Save the state of a check box to the requested field as a boolean.
   *
   * @param comp          The check box instance whose state is to be saved.
   * @param settingName   The name of the field whose boolean value is to
   *                      be set to the state of the specified check box.
   * @param adapter       The adapter instance from which the specified
   *                      setting is to be retrieved and it's value set.
   *                      If <code>null</code>, then the default adapter
   *                      is used, otherwise the field is retrieved from
   *                      the specified <code>adapter</code> instance.
   */
  public void saveCheckBoxToBoolean(JCheckBox comp,
                                    String settingName,
                                    AttributeAdapter adapter) {

    PolicySetting field = getField(settingName, adapter);
    if (field != null) {
      // updateValueIfDifferent is handed the new value in every case, and the setting decides
      // whether it counts as a change.
      field.updateValueIfDifferent(new Boolean(comp.isSelected()));
    }
  }
  /**
   * Save a combo box index value as an integer field.  This method uses
   * the default adapter.
   *
   * @param comp          The combo box instance whose selected item is going
   *                      to be used to set the the value of the requested
   *                      field.  The selected item's index is used as the
   *                      field's value.
   * @param settingName   The name of the field whose integer value is to
   *                      be set to the index of the selected combo box item.
   */
  public void saveComboBoxToInt(JComboBox comp, String settingName) {
    saveComboBoxToInt(comp, settingName, null);
  }
  /**
   * Save a combo box index value as an integer field.
   *
   * @param comp          The combo box instance whose selected item is going
   *                      to be used to set the the value of the requested
   *                      field.  The selected item's index is used as the
   *                      field's value.
   * @param settingName   The name of the field whose integer value is to
   *                      be set to the index of the selected combo box item.
   * @param adapter       The adapter instance from which the specified
   *                      setting is to be retrieved and it's value set.
   *                      If <code>null</code>, then the default adapter
   *                      is used, otherwise the field is retrieved from
   *                      the specified <code>adapter</code> instance.
   */
  public void saveComboBoxToInt(JComboBox comp,
                                String settingName,
                                AttributeAdapter adapter) {

    // Saves -1 when nothing is selected. The read side would reject that index.
    updateIntField(settingName, adapter, comp.getSelectedIndex());
  }
  /**
   * Save a combo box text value as a string field.  This method uses the
   * default adapter.
   *
   * @param comp          The combo box instance whose selected item is going
   *                      to be used to set the the value of the requested
   *                      field.  The selected item's text is used as the
   *                      field's value.
   * @param settingName   The name of the string field whose value is set to
   *                      that of the selected item in the specified combo
   *                      box instance.
   */
  public void saveComboBoxToString(JComboBox comp, String settingName) {
    // A null selection throws NullPointerException here. This always writes through the default
    // adapter.
    updateStringField(settingName, comp.getSelectedItem().toString());
  }
  /**
   * Save field values on the current sheet.  This is meant to be
   * overridden by subclasses.
   */
  protected void saveControlsData() {}

  /**
   * Save the state of a radio button to the requested field as a boolean.
   * This method uses the default adapter.
   *
   * @param comp          The radio button instance whose state is to be
   *                      saved.
   * @param settingName   The name of the field whose boolean value is to
   *                      be set to the state of the specified radio button.
   */
  public void saveRadioButtonToBoolean(JRadioButton comp, String settingName) {
    saveRadioButtonToBoolean(comp, settingName, null);
  }
  /**
   * Save the state of a radio button to the requested field as a boolean.
   *
   * @param comp          The radio button instance whose state is to be
   *                      saved.
   * @param settingName   The name of the field whose boolean value is to
   *                      be set to the state of the specified radio button.
   * @param adapter       The adapter instance from which the specified
   *                      setting is to be retrieved and it's value set.
   *                      If <code>null</code>, then the default adapter
   *                      is used, otherwise the field is retrieved from
   *                      the specified <code>adapter</code> instance.
   */
  public void saveRadioButtonToBoolean(JRadioButton comp,
                                       String settingName,
                                       AttributeAdapter adapter) {

    PolicySetting field = getField(settingName, adapter);
    if (field != null) {
      field.updateValueIfDifferent(new Boolean(comp.isSelected()));
    }
  }
  /**
   * Save a slider's state integer field.  This method uses the default
   * adapter.
   *
   * @param comp          The slider instance whose value is to be saved.
   * @param settingName   The name of the field whose integer value is to be
   *                      set to the value specified by the given slider.
   */
  public void saveSliderToInt(JSlider comp, String settingName) {
    saveSliderToInt(comp, settingName, null);
  }
  /**
   * Save a slider's state integer field.
   *
   * @param comp          The slider instance whose value is to be saved.
   * @param settingName   The name of the field whose integer value is to be
   *                      set to the value specified by the given slider.
   * @param adapter       The adapter instance from which the specified
   *                      setting is to be retrieved and it's value set.
   *                      If <code>null</code>, then the default adapter
   *                      is used, otherwise the field is retrieved from
   *                      the specified <code>adapter</code> instance.
   */
  public void saveSliderToInt(JSlider comp,
                              String settingName,
                              AttributeAdapter adapter) {

    updateIntField(settingName, adapter, comp.getValue());
  }
  /**
   * Save the value of a <code>MySpinner</code> to the specified field.
   *
   * @param comp          The <code>MySpinner</code> instance whose current
   *                      value is to be saved.
   * @param settingName   The name of the field whose integer value is to
   *                      be set to the value of the specified
   *                      <code>MySpinner</code> instance.
   */
  public void saveSpinnerToInt(MySpinner comp, String settingName) {
    // Throws NumberFormatException if the text is empty or not a decimal integer.
    updateIntField(settingName, new Integer(comp.getText()).intValue());
  }
  /**
   * Save the value of a spinner to the specified field.
   *
   * @param comp          The spinner instance whose current value is to
   *                      be saved.
   * @param settingName   The name of the field whose integer value is to
   *                      be set to the value of the specified spinner
   *                      instance.
   */
  public void saveSpinnerToInt(NumericSpinner comp, String settingName) {
    updateIntField(settingName, comp.getCurrent());
  }
  /**
   * Save the value of a text field to the specified field.
   *
   * @param comp          The text filed instance whose value is to
   *                      be saved.
   * @param settingName   The name of the field whose string value is
   *                      to be set to the value of the specified text
   *                      field.
   */
  public void saveTextFieldToString(JTextField comp, String settingName) {
    updateStringField(settingName, comp.getText());
  }
  /**
   * Configure the centering mode of this dialog box.
   *
   * @param center      <code>true</code> if this dialog box is to be
   *                    centered when displayed.
   */
  public void setCenter(boolean center) {
    this.center = center;
  }
  /**
   * Set the changed state.
   *
   * @param changed     <code>true</code> if the state of the fields has
   *                    been changed.  Otherwise, <code>false</code>.
   */
  public void setChanged(boolean changed) {
    this.changed = changed;
  }
  /**
   * Set enabled state of controls on the current sheet.  This is meant to be
   * overridden by subclasses.
   */
  protected void setControlsState() {}

  /**
   * Display this dialog box.
   *
   * @param b         <code>true</code> to display this dialog box.
   *                  <code>false</code> to make this dialog disappear.
   */
  public void setVisible(boolean b) {

    // isInit is true only while setVisible(true) sets up the controls, so listeners can ignore
    // change events that those updates cause. Centering happens before the data is loaded.
    isInit = true;
    if (b) {
      if (center) {
        center(this);
      }
      System.out.println("in SetVisible");
      initControlsData();
      setControlsState();
    }
    isInit = false;
    // The superclass call comes last. For a modal dialog, setVisible(true) blocks here until the
    // dialog is hidden, so the controls must be filled in before this call.
    super.setVisible(b);

  }

  /**
   * Replace the existing value for the requested field with a new value.
   * This method uses the default adapter implementation.
   *
   * @param settingName   The name of the field whose value is to be reset
   *                      to the value specified.
   * @param value         The new value to be assigned.
   */
  public void updateIntField(String settingName, int value) {
    updateIntField(settingName, null, value);
  }
  /**
   * Replace the existing value for the requested field with a new value.
   *
   * @param settingName   The name of the field whose value is to be reset
   *                      to the value specified.
   * @param adapter       The adapter instance from which the specified
   *                      setting is to be retrieved and it's value set.
   *                      If <code>null</code>, then the default adapter
   *                      is used, otherwise the field is retrieved from
   *                      the specified <code>adapter</code> instance.
   * @param value         The new value to be assigned.
   */
  public void updateIntField(String settingName, AttributeAdapter adapter, int value) {

    PolicySetting field = getField(settingName, adapter);
    if (field != null) {
      field.updateValueIfDifferent(new Integer(value));
    }
  }
  /**
   * Replace the existing value for the requested field with a new value.
   * This method uses the default adapter implementation.
   *
   * @param settingName   The name of the field whose value is to be reset
   *                      to the value specified.
   * @param value         The new value to be assigned (maybe <code>null</code>).
   */
  public void updateStringField(String settingName, String value) {

    PolicySetting field = getField(settingName);
    if (field != null) {
      // A null value is passed through to the setting as is.
      field.updateValueIfDifferent(value);
    }
  }
}
