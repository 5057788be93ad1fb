package com.novell.application.console.snapin;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * This extends beyond the Swing specification
 * by declaring that this object is focus traversable.
 */
class NonFocusButton extends JButton {
	/**
	 * Always returns true, so the button reports itself as focus traversable.
	 */
	public boolean isFocusTraversable() {return true;}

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
