/*
 * Snap-in that contributes a single AWT component to be placed in the status bar.
 */
package com.novell.application.console.snapin;

import java.awt.Component;

public interface StatusBarSnapin extends Snapin
{
	Component getStatusBarItem();
}
