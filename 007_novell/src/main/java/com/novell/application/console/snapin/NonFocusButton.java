package com.novell.application.console.snapin;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * This extends beyond the Swing specification
 * by declaring that this object is not focus traversable.
 */
class NonFocusButton extends JButton {
	/**
	 * Always returns false, so the button stays out of the focus order.
	 */
	public boolean isFocusTraversable() {return false;}

	public NonFocusButton() {
		// Don't paint the focus
		setFocusPainted(false);
	}

	public NonFocusButton(Icon icon){
		super( icon);
		// This constructor paints focus, unlike the no-argument one.
		setFocusPainted(true);
	}

}
