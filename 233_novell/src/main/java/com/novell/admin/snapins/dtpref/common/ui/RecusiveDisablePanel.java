/*
 * A 430 by 270 panel with no layout manager that ignores setEnabled calls.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import javax.swing.JPanel;

public class RecusiveDisablePanel extends JPanel {

  public RecusiveDisablePanel() {

    setLayout(null);
    setSize(430, 270);
  }

  // Enabled state changes are ignored.
  public void setEnabled(boolean enable) {}
}
