/*
 * Carries a page ID as its source in tab-switch notifications.
 */
package com.novell.application.console.widgets;

public class NTabsEvent extends java.util.EventObject {
	public NTabsEvent (Object source)
	{
		super (source);
	}
}
