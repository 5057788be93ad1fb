/*
 * Keeps one static chain of shell selection listeners for the package and passes each selection
 * event to it. Adding and removing go through ShellEventMulticaster, which leaves the field as
 * null, a single listener or a tree of nodes. An exception from a listener goes to
 * D.reportSnapinError and never reaches the caller. With no listeners, an event is dropped.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;

class ShellEventCoordinator {

	private static ShellListener shellListener = null;

	static void dump() {
		D.out("Dumping shell listeners - ****************************");
		if (shellListener instanceof ShellEventMulticaster)
			((ShellEventMulticaster) shellListener).dump(3);
		else
			D.out(shellListener);
		D.out("Dump done ********************************************");
	}

	static void addShellEventListener(ShellListener shellListener) {
		ShellEventCoordinator.shellListener = ShellEventMulticaster.add(
				ShellEventCoordinator.shellListener, shellListener);
	}

	static void removeShellEventListener(ShellListener shellListener) {
		ShellEventCoordinator.shellListener = ShellEventMulticaster.remove(
				ShellEventCoordinator.shellListener, shellListener);
	}

	static void selectionChanged(ShellEvent shellEvent) {
		try {
			if (shellListener != null)
				shellListener.selectionChanged(shellEvent);
		} catch (Exception ex) {
			D.reportSnapinError(ex);
		}
	}
}
