package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;

/**
*
* This class adds a small notification service
*/

class ShellSelectionEventMulticaster implements ShellSelectionListener {
	/**
	 * Listeners form a binary chain. Adding a, then b, then c gives multicaster(multicaster(a, b),
	 * c).
	 */
	private java.util.EventListener first;
	private java.util.EventListener second;
	
	/**
	 * Nested multicasters print 3 spaces further in at each level.
	 */
	public void dump(int indent) {
		for (int i = 0; i < indent; i++) {
			System.out.print(" ");
		}
		
		System.out.println("a=");

		if (!(first instanceof ShellSelectionEventMulticaster)) {
			for (int i = 0; i < indent; i++) {
				System.out.print(" ");
			}
			
			System.out.println(first);
		}
		else {
			((ShellSelectionEventMulticaster) first).dump(indent + 3);
		}
		
		for (int i = 0; i < indent; i++) {
			System.out.print(" ");
		}
		
		System.out.println("b=");

		if (!(second instanceof ShellSelectionEventMulticaster)) {
			for (int i = 0; i < indent; i++) {
				System.out.print(" ");
			}
			
			System.out.println(second);
		}
		else {
			((ShellSelectionEventMulticaster) second).dump(indent + 3);
		}
    }

	/**
	* Creates a event multicaster instance which chains listener-a with listener-b.
	* @param a event listener-a
	* @param b event listener-b
	*/
	ShellSelectionEventMulticaster(java.util.EventListener a, java.util.EventListener b) {
		first = a; 
		second = b; 
	}
	
	/**
	* Removes a listener from this multicaster and returns the
	* resulting multicast listener.
	* @param l the listener to be removed
	*/
	protected java.util.EventListener remove(java.util.EventListener l) {
		if (l == first) {
			return second;
		}
		
		if (l == second) {
			return first;
		}
		
		java.util.EventListener a2 = removeInternal(first, l);
		java.util.EventListener b2 = removeInternal(second, l);
		
		// Identity comparison: an unchanged chain returns this and no new object is made.
		if (a2 == first && b2 == second) {
			return this; // it's not here
		}
		
		return addInternal(a2, b2);
	}

	static ShellSelectionListener add(ShellSelectionListener a, ShellSelectionListener b) {
		return (ShellSelectionListener) addInternal(a, b);
	}

	static ShellSelectionListener remove(ShellSelectionListener l, ShellSelectionListener ol) {
		return (ShellSelectionListener) removeInternal(l, ol);
	}
	
	/** Handles the Event by invoking selectionChanged on the listeners
	* @param ev ShellSelectionEvent
	*/
	public void selectionChanged(ShellSelectionEvent ev) {
		// Each half has its own try, so a listener that throws does not keep the other half from
		// being notified.
		try {
			((ShellSelectionListener) first).selectionChanged(ev);
		}
		catch (Exception ex) {
			D.reportSnapinError(ex);
		}
		
		try {
			((ShellSelectionListener) second).selectionChanged(ev);
		}
		catch (Exception ex) {
			D.reportSnapinError(ex);
		}
	}
	
//--------Internal Methods---------//

	/**
	* Returns a multicast listener that contains both listeners,
	* or the other listener if one of them is null.
	* @param a - The first listener to add.
	* @param b - The second listener to add.
	*/
	private static java.util.EventListener addInternal(java.util.EventListener a, java.util.EventListener b) {
		if (a == null) {
			return b;
		}

		if (b == null) {
		    return a;
		}

		return new ShellSelectionEventMulticaster(a, b);
	}
	
	/** 
	* Removes a listener from the given listener chain and returns the
	* resulting multicast listener.
	* @param l - The listener chain
	* @param oldl - The listener to be removed.
	*/
	private static java.util.EventListener removeInternal(java.util.EventListener l, java.util.EventListener oldl) {
		// Removing the listener itself or searching an empty chain yields null.
		if (l == oldl || l == null) {
			return null;
		} 
		else if (l instanceof ShellSelectionEventMulticaster) {
			return ((ShellSelectionEventMulticaster)l).remove(oldl);
		}
		else {
			return l;   // it's not here
		}
	}
}
