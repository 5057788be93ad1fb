/*
 * Snap-in that contributes a single AWT component to be placed in the toolbar.
 */
package com.novell.application.console.snapin;

import java.awt.Component;

public interface ToolBarSnapin extends Snapin
{
	Component getToolBarItem();
}
