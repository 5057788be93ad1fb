/*
 * A panel holding one component in its center, which starts as a blank placeholder so that the
 * first swap has something to remove.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

class SplitterRightPane extends JPanel {

  private Component currentPane;

  void setPane (Component newPane) {
    // The new pane is added before the old one is removed.
    add(newPane, BorderLayout.CENTER);
    remove(currentPane);
    currentPane = newPane;
  }

  SplitterRightPane() {
    currentPane = NConeFactory.novellJPanel(new JPanel(), "", "");
    setLayout(new BorderLayout());
    add(currentPane, BorderLayout.CENTER);
    setMinimumSize(new Dimension(30, 30));
  }
}
