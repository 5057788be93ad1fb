package com.novell.application.console.consolesnapins;

import javax.swing.Icon;
import javax.swing.JButton;

/**
* Button that is not focus traversable and does not paint focus.
*/
class NonFocusButton extends JButton
{
   /**
    * Never focus traversable, so toolbar buttons do not pull keyboard focus from the views.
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
		setFocusPainted(false);
	}

}
