/*
 * Builds a view component from a ViewSnapinContext, and is later passed that same component when
 * it goes inactive.
 */
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.ViewSnapinContext;

import java.awt.Component;

public interface ViewSnapin extends Snapin
{
	Component getView(ViewSnapinContext context);
	String getViewMenuName();
	String getUniqueID();
	void setInactive(Component view);
}
