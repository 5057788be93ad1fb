/*
 * A plain pair of fields read directly by code in the same package; neither field is checked for
 * null.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.PopupMenuSnapin;

import javax.swing.Icon;

/**
 * A popup menu snapin together with the icon of the entry it was found for (or null).
 */
class TaggedSnapin
{
	PopupMenuSnapin snapin;
	Icon icon;

	TaggedSnapin(PopupMenuSnapin snapin, Icon icon)
	{
		this.snapin = snapin;
		this.icon = icon;
	}
}
