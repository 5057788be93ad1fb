package com.novell.application.console.widgets;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
  Provides a square frame with a label on it that is used to block
  off sections of a dialog box visually.
*/
public class NMvComplexBorderBox extends JPanel {

   /** for debugging only */
   private static final String fileName =
                         "widgets.NMvComplexBorderBox";

/**
  NMvComplexBorderBox constructor.
  @param  title the text string that will appear as part of the BorderBox
*/
public
NMvComplexBorderBox(String title) {
   super();
   // The 3-pixel gaps separate the regions that callers place in this border layout.
   setLayout(new BorderLayout(3,3));
   setBorder(new TitledBorder(title));
}
}
