/*
 * A split pane whose right side is a fixed wrapper panel; setRightPane swaps the content inside
 * that wrapper, and the divider can be read or placed as a percentage of the pane's width.
 */
package com.novell.application.console.shell;

import java.awt.Component;

import javax.swing.JSplitPane;

class Splitter extends JSplitPane {

  private Component rightPane;
  private SplitterRightPane wrapper;

  void setRightPane(Component pane) {
    if (pane != rightPane) {
      wrapper.setPane(pane);
      rightPane = pane;
    }
    rightPane.repaint();
    validate();
  }

  void setDividerPercentage(float where) {
    // For example, a width of 800 and where of 25 give 800 * 25 / 100 = 200 pixels.
    int dividerPos = (int)Math.round(getSize().width * where / 100.0);
    setDividerLocation(dividerPos);
  }

  float getDividerPercentage() {
    return (float)(100.0 * getDividerLocation() / getSize().width);
  }

  Splitter(Component left, Component right) {
    super();
    setLeftComponent(left);
    wrapper = new SplitterRightPane();
    setRightComponent(wrapper);
    rightPane = right;
    wrapper.setPane(right);
    setOneTouchExpandable(false);
  }
}
