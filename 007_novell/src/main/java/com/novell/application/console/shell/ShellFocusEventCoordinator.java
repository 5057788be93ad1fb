/*
 * Keeps one static chain of shell focus listeners and forwards each focus change to it.
 * Registration builds and trims the chain through ShellFocusEventMulticaster, so the field is
 * null, a single listener or a tree of nodes. A listener's exception is reported through
 * D.reportSnapinError and never reaches the caller. With no listeners, an event is dropped.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellFocusEvent;
import com.novell.application.console.snapin.ShellFocusListener;

class ShellFocusEventCoordinator {

	private static ShellFocusListener shellFocusListener = null;

	/**
	 * A tree prints itself starting at indent three; a lone listener or null is printed directly.
	 */
	static void dump() {
		D.out("Dumping shell listeners - ****************************");
		if (shellFocusListener instanceof ShellFocusEventMulticaster)
			((ShellFocusEventMulticaster) shellFocusListener).dump(3);
		else
			D.out(shellFocusListener);
		D.out("Dump done ********************************************");
	}

	static void addShellFocusEventListener(
			ShellFocusListener shellFocusListener) {
		ShellFocusEventCoordinator.shellFocusListener = ShellFocusEventMulticaster
				.add(ShellFocusEventCoordinator.shellFocusListener,
						shellFocusListener);
	}

	static void removeShellFocusEventListener(
			ShellFocusListener shellFocusListener) {
		ShellFocusEventCoordinator.shellFocusListener = ShellFocusEventMulticaster
				.remove(ShellFocusEventCoordinator.shellFocusListener,
						shellFocusListener);
	}

	static void focusChanged(ShellFocusEvent shellFocusEvent) {
		try {
			if (shellFocusListener != null)
				shellFocusListener.focusChanged(shellFocusEvent);
		} catch (Exception ex) {
			D.reportSnapinError(ex);
		}
	}
}
