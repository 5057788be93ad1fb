/*
 * A JTextArea whose isManagingFocus returns false, so Swing's Tab keys move focus onward.
 */
package com.novell.admin.snapins.ClientConfig;

import javax.swing.JTextArea;

final class FocuslessTextArea2 extends JTextArea
{
	FocuslessTextArea2( final String text )
	{
		super( text );
	}

	public boolean isManagingFocus()
	{
		return false;
	}
}
