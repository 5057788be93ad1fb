/*
 * Sends shell selection changes to a single GuiSwitcher, then to a chain of listeners built by
 * ShellSelectionEventMulticaster. Adding listeners grows the chain, and removing one rebuilds it.
 * The switcher is notified first, and any exception from either target is reported rather than
 * thrown.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;

/**
  * The purpose of this class is to notify GuiSwitcher and 
  * anyone else who wants to know when a selection changes.
  */
class ShellSelectionEventCoordinator {
	private static ShellSelectionListener shellSelectionListener = null;
	private static GuiSwitcher switcher = null;
	
	static void setGuiSwitcher(GuiSwitcher gs) {
		switcher = gs;
	}
	
	static void dump() {
		D.out("Dumping shell listeners - ****************************");
		
		if (shellSelectionListener instanceof ShellSelectionEventMulticaster) {
			((ShellSelectionEventMulticaster) shellSelectionListener).dump(3);
		}
		else {
			D.out(shellSelectionListener);
		}

		D.out("Dump done ********************************************");
	}
	
	static void addShellSelectionEventListener(ShellSelectionListener l) {
		// With no listener yet, the chain becomes l itself; each later add wraps the existing
		// chain and l in a new multicaster.
		shellSelectionListener = ShellSelectionEventMulticaster.add(shellSelectionListener, l);
	}
	
    static void removeShellSelectionEventListener(ShellSelectionListener l) {
    	shellSelectionListener = ShellSelectionEventMulticaster.remove(shellSelectionListener, l);
    }
	
	/**
	 * An exception thrown by the switcher skips the listener chain for this event.
	 */
	static void selectionChanged(ShellSelectionEvent ev) {
		try {
			if (switcher != null) {
				switcher.selectionChanged(ev);
			}			
			
			if (shellSelectionListener != null) {
				shellSelectionListener.selectionChanged(ev);
			}
		}
		catch (Exception ex) {
			D.reportSnapinError(ex);
		}
	}  
}
