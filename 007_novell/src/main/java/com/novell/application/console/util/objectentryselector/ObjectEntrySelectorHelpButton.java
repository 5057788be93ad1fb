/*
 * Help button for the selector dialog; it keeps a reference to its dialog and can never become the
 * default button.
 */
package com.novell.application.console.util.objectentryselector;

import javax.swing.JButton;

class ObjectEntrySelectorHelpButton extends JButton
{
	public boolean isDefaultCapable()
	{
		// Returning false stops a root pane from making this the default button, so Enter never
		// launches help.
		return false;
	}

	ObjectEntrySelectorHelpButton(ObjectEntrySelector selector)
	{
		this.selector = selector;
		
	}

	// The dialog this button belongs to.
	private ObjectEntrySelector selector; 
}
