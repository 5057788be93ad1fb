package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JRadioButton;

/**
 * A class to provide editing of one SLP filter attribute for one SLP SU object.
 */

public final class SUFilter extends DefaultListModel {
  JRadioButton button;
  String label;
  String attrName;
  AttributeWrapper attr;
  boolean canWrite = false;
  boolean modified = false;
  Vector updates = new Vector();

  public SUFilter(String str, String attributeName, NSObject nsObj,
                  ItemListener listener) {
    label = str;
    attrName = attributeName;

    button = new JRadioButton();
    NConeFactory.novellJRadioButton(button, Loc.removeHotChar(str),
                                    "RadioButton");
    button.addItemListener(listener);
    Loc.setText(button, str);

    attr = new AttributeWrapper(nsObj, attributeName);
  }

  /**
   * Add a new value to the list.
   */
  public void addElement(Object obj) {
    // Each pending change is stored as a two-element array: the operation ("+" or "-") followed by
    // the value.
    updates.addElement(new String[] {"+", (String)obj});
    super.addElement(obj);
  }

  /**
   * Check whether this object can be modified.
   */
  public void checkRights(ObjectEntry parent, ObjectEntry authObj,
                          NDSNamespace ns) throws SPIException {
    String[] attrs = new String[1];
    attrs[0] = attrName;
    Rights[] rights = ns.getPropertyEffectiveRights(parent,
                              authObj, attrs);
    canWrite = ((rights[0] != null) && rights[0].hasWriteRights());
  }

  /** Read the data in from the namespace. */
  protected void readData() {
    // Values read here bypass addElement, so they are not queued as "+" updates like user
    // additions.
    Enumeration eList = attr.getValueComponents();
    while (eList.hasMoreElements()) {
      super.addElement(((StringValue)eList.nextElement()).getValue());
    }
    modified = false;
  }

  /**
   * Remove a value from the list.
   */
  public void removeElementAt(int index) {
    // The value being removed is recorded before the removal, while the index still refers to it.
    updates.addElement(new String[] {"-", (String)getElementAt(index)});
    super.removeElementAt(index);
  }

  /**
   * Save the data to the namespace.
   */
  public void saveData() {
    // Updates replay in the order they were made, so a value added and then removed ends up
    // absent.
    for (int i=0; i < updates.size(); i++) {
      String[] pair = (String[])updates.elementAt(i);
      // This is a reference comparison; it matches because every entry is built from the "+"
      // literal in this class.
      if (pair[0] == "+")
        attr.addValue(pair[1]);
      else
        attr.removeComponent(pair[1]);
    }
    updates.removeAllElements();
    modified = false;
  }

  /**
   * Replace a value in the list.
   */
  public void setElementAt(Object obj, int index) {
    // A replacement is queued as a removal of the old value followed by an addition of the new
    // one.
    updates.addElement(new String[] {"-", (String)getElementAt(index)});
    updates.addElement(new String[] {"+", (String)obj});
    super.setElementAt(obj, index);
  }
}
