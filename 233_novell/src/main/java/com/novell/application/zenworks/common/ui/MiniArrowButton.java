package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;

import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Our custom arrow button.  All we're doing in this class is
 * specifying a smaller preferred size.
 */
public class MiniArrowButton extends BasicArrowButton {


  MiniArrowButton (int direction) {

    super (direction);
  }


  public Dimension getPreferredSize () {

    Dimension dim = super.getPreferredSize();
    // Both dimensions are scaled to three quarters with integer division; 16x16 becomes 12x12.
    return new Dimension (dim.width * 3 / 4, dim.height * 3 / 4);
  }
}
