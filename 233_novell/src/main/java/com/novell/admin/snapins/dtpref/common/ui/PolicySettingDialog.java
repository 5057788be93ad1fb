package com.novell.admin.snapins.dtpref.common.ui;

import com.novell.admin.snapins.dtpref.common.AttributeAdapter;
import com.novell.admin.snapins.dtpref.common.PolicyPageSnapin;
import com.novell.admin.snapins.dtpref.common.PolicySetting;

import java.awt.Component;
import java.awt.Frame;

/**
 * Dialog that works on cloned adapters. getField(String) reads from defaultAdapter, so edits stay
 * in the clones until saveClonesToSnapin writes them back.
 */
public class PolicySettingDialog extends BasePolicyDialog {
  AttributeAdapter defaultAdapter;
  /**
   * Hides BasePolicyDialog.snapin, so the base field stays null in this class. Both getSnapin
   * methods return this field.
   */
  protected PolicyPageSnapin snapin;

  /**
   * Constructor for PolicySettingDialog.
   */
  public PolicySettingDialog() {

    // This constructor leaves the snapin unset, so any call that uses the snapin fails until
    // setSnapin is called.
    super(null, "Untitled PolicySettingDialog");
  }

  public PolicySettingDialog(Component parent, String title) {
    super(parent, title);
    setSnapin(parent);
    // The snapin must be set first, because subclass cloneAttributes calls getClonedAdapter, which
    // reads it.
    cloneAttributes();
  }

  /**
   * Constructor for PolicySettingDialog.
   */
  public PolicySettingDialog(Frame parent) {
    this(parent, "Unlabeled PolicySetting Dialog");
  }

  /**
   * Constructor for PolicySettingDialog.
   */
  public PolicySettingDialog(Frame parent, String title) {

    // Takes the Component constructor of BasePolicyDialog, which sets no snapin and makes no
    // clones.
    super(parent, title);
  }

  /**
   * Method cloneAttributes.
   * Retrieve clones of all adapters which might need to be revert.
   * This is to be overridden by subclasses and should call getClonedAdapter()
   * once for each adapter.
   */
  public void cloneAttributes() {}

  /**
   * Always <code>false</code> here; subclasses may override.
   */
  protected boolean for95() {
    return false;
  }

  /**
   * Method getClonedAdapter.
   * @param adapterName
   * @return AttributeAdapter
   */
  public AttributeAdapter getClonedAdapter(String adapterName) {
    return getClonedAdapter(adapterName, true);
  }
  /**
   * Method getClonedAdapter.
   * @param adapterName
   * @param makeDefault
   * @return AttributeAdapter
   */
  public AttributeAdapter getClonedAdapter(String adapterName,
                                           boolean makeDefault) {
    AttributeAdapter adapter = getSnapin().getAdapter(adapterName);
    AttributeAdapter cloneAdapter = null;
    try {
      // If cloning is refused, null is returned, and it becomes the default adapter when
      // makeDefault is true. A missing adapter name throws NullPointerException.
      cloneAdapter = (AttributeAdapter) adapter.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }

    if (makeDefault) {
      defaultAdapter = cloneAdapter;
    }
    return cloneAdapter;
  }
  /**
   * Returns the defaultAdapter.
   * @return AttributeAdapter
   */
  public AttributeAdapter getDefaultAdapter() {
    return defaultAdapter;
  }
  /**
   * Get the requested setting from the default adapter.
   */
  public PolicySetting getField(String settingName) {
    // If defaultAdapter is null, this falls back to the snapin through getField(String,
    // AttributeAdapter).
    return getField(settingName, defaultAdapter);
  }
  public PolicyPageSnapin getSnapin() {
    return snapin;
  }
  /**
   * Method layoutControls.
   * This is to be overridden by subclasses.  Layout for the property sheet
   * controls should be done here.
   */
  public void layoutControls() {}

  /**
   * Method registerListeners.
   * This is to be overridden by subclasses.
   */
  public void registerListeners() {}

  /**
   * Method saveClone.
   * Update the snapin with the given cloned adapter.
   */
  public void saveClone(AttributeAdapter adapter) {

    getSnapin().updateAdapter(adapter);
  }
  /**
   * Method saveClonesToSnapin.
   * Save the modified default clone to the snapin.
   */
  public void saveClonesToSnapin() {
    saveClone(defaultAdapter);
  }
  /**
   * Sets the defaultAdapter.
   * @param defaultAdapter The defaultAdapter to set
   */
  public void setDefaultAdapter(AttributeAdapter defaultAdapter) {
    this.defaultAdapter = defaultAdapter;
  }
  public void setSnapin(PolicyPageSnapin theSnapin) {
    this.snapin = theSnapin;
  }
  /**
   * Method setSnapin.
   * @param parent
   */
  public void setSnapin(Component parent) {
    // Only a PolicySheet or a PolicySettingDialog parent provides a snapin. Any other parent
    // leaves snapin unchanged and only logs the problem.
    if (parent instanceof PolicySheet) {
      this.snapin = ((PolicySheet) parent).getSnapin();
    } else if (parent instanceof PolicySettingDialog) {
      this.snapin = ((PolicySettingDialog) parent).getSnapin();
    } else {
      System.err.println("Parent:  " + parent + " not a PolicySheet or PolicySettingDialog");
      Thread.dumpStack();
    }
  }
}
