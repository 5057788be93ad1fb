package com.novell.application.console.snapin;

import javax.swing.Icon;
import javax.swing.JCheckBox;

/**
 * This extends beyond the Swing specification
 * by declaring that this object is not focus traversable.
 */
class NonFocusCheckBox extends JCheckBox  {
	/**
	 * Always returns false, so the check box is left out of focus traversal. Both constructors
	 * also disable focus painting.
	 */
	public boolean isFocusTraversable() {return false;}

	public NonFocusCheckBox() {
		// Don't paint the focus for checkboxes that are not in tab order
		setFocusPainted(false);
	}
	// Don't paint the focus for checkboxes that are not in tab order
	public NonFocusCheckBox(Icon icon){
		super(icon);
		setFocusPainted(false);
	}
}
