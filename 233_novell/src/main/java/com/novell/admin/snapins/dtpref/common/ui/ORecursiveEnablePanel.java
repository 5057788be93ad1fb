/*
 * A JPanel whose setEnabled gives each direct child the same state. Children of nested containers
 * change only if those containers pass the state on themselves.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel that passes its enabled state on to the components inside it.
 */
public class ORecursiveEnablePanel extends JPanel {

  public void setEnabled(boolean enable) {
    super.setEnabled(enable);
    Component[] comps = getComponents();
    for (int i = 0; i < comps.length; i++)
      comps[i].setEnabled(enable);
  }
}
