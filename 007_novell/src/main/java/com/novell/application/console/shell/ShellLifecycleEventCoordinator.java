package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellLifecycleEvent;
import com.novell.application.console.snapin.ShellLifecycleListener;

/**
 * This class is responsible for keeping track of Lifecycle events issued by the
 * shell and informing the snapins how to process them.
 * 
 */

class ShellLifecycleEventCoordinator {
	/**
	 * Holds null, a single listener, or a multicaster chain of listeners.
	 */
	private static ShellLifecycleListener shellLifecycleListener = null;

	/**
	 * A mechanism to register ShellLifecycleListeners with
	 * ShellLifecycleEventCoordinator. Each snapin is allowed to register a
	 * ShellLifeCycle listener if it wishes.
	 * 
	 * @param listener the listener to register
	 */
	static void addShellLifecycleEventListener(ShellLifecycleListener listener) {
		// add returns the other argument when one is null, so the first registration stores the
		// listener itself.
		shellLifecycleListener = ShellLifecycleEventMulticaster.add(
				shellLifecycleListener, listener);
	}

	static void removeShellLifecycleEventListener(
			ShellLifecycleListener listener) {
		shellLifecycleListener = ShellLifecycleEventMulticaster.remove(
				shellLifecycleListener, listener);
	}

	static void processEvent(ShellLifecycleEvent evt) {
		try {
			if (shellLifecycleListener != null) {
				// Exceptions are reported rather than thrown, so the shell goes on after a failing
				// snapin listener.
				shellLifecycleListener.processEvent(evt);
			}
		}
		catch (Exception e) {
			D.reportSnapinError(e);
		}
	}
	
    static void dump() {
        D.out("Dumping shell listeners - ****************************");
        if (shellLifecycleListener instanceof ShellLifecycleEventMulticaster) {
            ((ShellLifecycleEventMulticaster)shellLifecycleListener).dump(3);
        }
        else {
            D.out(shellLifecycleListener);
        }
        D.out("Dump done ********************************************");
    }
}
