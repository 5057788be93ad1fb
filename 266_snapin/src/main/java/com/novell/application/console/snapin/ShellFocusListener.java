/*
 * Callback through which a listener receives a ShellFocusEvent each time the focus moves.
 */
package com.novell.application.console.snapin;

import java.util.EventListener;

public interface ShellFocusListener extends EventListener
{
	void focusChanged(ShellFocusEvent event);
}
