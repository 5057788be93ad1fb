package com.novell.application.console.consolesnapins;

import javax.swing.Icon;
import javax.swing.JButton;

class NonFocusButton extends JButton
{
   /**
    * Returns true despite the class name, so this button still takes part in focus traversal.
    */
   public boolean isFocusTraversable()
   {
      return true;
   }

   NonFocusButton()
   {
      super();
		setFocusPainted(false);
   }

   NonFocusButton(Icon icon)
   {
      super(icon);
		// The icon constructor paints focus, while the no-arg constructor does not.
		setFocusPainted(true);
   }
}
