/*
 * Lets listeners veto leaving a page and learn the new page.
 */
package com.novell.application.console.widgets;

public interface NTabsListener extends java.util.EventListener {
	public boolean loseFocus (NTabsEvent event); 
	public void gainFocus (NTabsEvent event); 
}
