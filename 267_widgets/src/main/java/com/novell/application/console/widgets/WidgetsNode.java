/*
 * An interface of two getters, with no shared state or call order.
 */
package com.novell.application.console.widgets;

/** A node of a widget tree or table that tells its accessible name and whether it is enabled. */
public interface WidgetsNode
{
	String getWidgetsNodeName();
	boolean isEnabled();
}
