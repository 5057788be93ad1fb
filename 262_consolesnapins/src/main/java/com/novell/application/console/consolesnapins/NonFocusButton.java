package com.novell.application.console.consolesnapins;

import javax.swing.Icon;
import javax.swing.JButton;

class NonFocusButton extends JButton
{
   /**
    * Returns false, so this button does not take part in focus traversal.
    */
   public boolean isFocusTraversable()
   {
      return false;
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
