package com.novell.admin.snapins.dtpref.common.ui;

import com.novell.admin.snapins.dtpref.common.PolicyPage;
import com.symantec.itools.javax.swing.JWrappingLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

/**
 * Policy dialog that takes its snapin from a PolicyPage parent. Any other parent leaves snapin
 * null.
 */
public class PolicySheet extends BasePolicyDialog {

  public PolicySheet() {
    this(null, null);
  }

  public PolicySheet(Component parent) {
    this(parent, "untitledDialog");
  }

  public PolicySheet(Component parent, String title) {

    super(parent, title);
    if (parent instanceof PolicyPage) {
      snapin = ((PolicyPage) parent).getSnapin();
    }
  }

  /**
   * Reset the label's color according to its enabled state so that it
   * is repainted properly.
   */
  protected void fixWrappingLabelPaintDisabledBug(JWrappingLabel label) {

    // Sets the text color explicitly so a disabled JWrappingLabel is painted gray. It must be
    // called again after each change to the label's enabled state.
    if (label.isEnabled()) {
      label.setForeground(Color.black);
    } else {
      label.setForeground(Color.gray);
    }
  }

  /**
   *  This method will take a containers and enable or disable it
   *  and all the subcomponents found in it.
   *
   *@param  cont    The container that will be recursively traversed.
   *@param  enable  The mode that all of the containers subcomponents will
   *      be expected to be set. Enabled or Disabled.
   */
  public static void recursiveSetEnabled(Container cont, boolean enable) {

    try {
      Component[] comps = null;
      Component comp = null;
      comps = cont.getComponents();
      comp = null;

      // The container, every direct child and every nested child all get the same state, depth
      // first. A child that overrides setEnabled, such as RecusiveDisablePanel, can ignore it
      // while its own children are still changed.
      cont.setEnabled(enable);

      for (int i = 0; i < comps.length; ++i) {
        comp = comps[i];
        comp.setEnabled(enable);

        if (comp instanceof Container) {
          recursiveSetEnabled((Container) comps[i], enable);
        }
      }

    }
    catch (Exception e) {
      // Any exception stops the walk, which leaves the children after the failing one unchanged.
      System.out.println("unable to disable component");
    }
  }
}
