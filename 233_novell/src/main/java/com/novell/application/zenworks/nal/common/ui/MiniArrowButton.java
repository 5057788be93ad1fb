package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;

import javax.swing.plaf.basic.BasicArrowButton;

/* some times we need arrows that are smaller than the default creation size of it.
 */
public class MiniArrowButton extends BasicArrowButton {
  MiniArrowButton(int direction) {
    super(direction);
  }

  /**
   * Shrinks the default arrow to three quarters, for example 16 by 16 becomes 12 by 12.
   */
  public Dimension getPreferredSize() {
    Dimension d = super.getPreferredSize();
    return new Dimension(3 * d.width / 4, 3 * d.height / 4);
  }
}
