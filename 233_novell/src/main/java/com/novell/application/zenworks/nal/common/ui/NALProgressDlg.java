/*
 * Dialog built with a parent and a title that places the given progress panel in its center and
 * packs to fit it.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;

public class NALProgressDlg extends NDialog {
  private ProgressPanel panel;

  public NALProgressDlg(Component parent, String title, ProgressPanel panel) {
    super(parent, title, true);
   
    setLayout(new BorderLayout());

    add(panel, BorderLayout.CENTER);
    pack();
  }
}
