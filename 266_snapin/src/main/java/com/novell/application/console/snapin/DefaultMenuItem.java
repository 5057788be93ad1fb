/*
 * Adds no behaviour of its own: the four constructors pass straight to the matching JMenuItem
 * ones, so only the subclass type marks the item.
 */
package com.novell.application.console.snapin;

import javax.swing.Icon;
import javax.swing.JMenuItem;

/** The item of a popup menu that a double click carries out; the shell shows it in bold. */
public class DefaultMenuItem extends JMenuItem
{
	public DefaultMenuItem()
	{
		super();
	}

	public DefaultMenuItem(String text)
	{
		super(text);
	}

	public DefaultMenuItem(String text, Icon icon)
	{
		super(text, icon);
	}

	public DefaultMenuItem(String text, int mnemonic)
	{
		super(text, mnemonic);
	}
}
