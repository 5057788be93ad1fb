package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellLifecycleEvent;
import com.novell.application.console.snapin.ShellLifecycleListener;

import java.util.EventListener;

/**
 * Binary chain of listeners in the AWTEventMulticaster pattern. add never changes an existing
 * node; it builds a new node around the old chain and the new listener, so earlier registrations
 * sit in a and are invoked first.
 */
class ShellLifecycleEventMulticaster implements ShellLifecycleListener {
	private EventListener a, b;

	/*
	 * Creates an event multicaster instance which chains listener-a with
	 * listener-b. If either is null, the other is returned.
	 * 
	 * @param a the listener to be invoked first @param b the listener to be
	 * invoked last @return the resulting multicast listener.
	 */
	static ShellLifecycleListener add(ShellLifecycleListener a,
			ShellLifecycleListener b) {
		return (ShellLifecycleListener) addInternal(a, b);
	}

	private static EventListener addInternal(EventListener a, EventListener b) {
		if (a == null)
			return b;
		if (b == null)
			return a;
		return new ShellLifecycleEventMulticaster(a, b);
	}

	/*
	 * Removes the old listener from the listener-list and returns the resulting
	 * multicast listener.
	 * 
	 * @param l the listener-list @param oldl the listener being
	 * removed @return the resulting listener
	 */
	static ShellLifecycleListener remove(ShellLifecycleListener l,
			ShellLifecycleListener oldl) {
		return (ShellLifecycleListener) removeInternal(l, oldl);
	}

	/**
	 * Removes the old listener from the Multicaster and returns the resulting
	 * multicaster. @param old the listener being removed
	 */
	protected EventListener remove(EventListener old) {
		// Removal matches by identity (==), not equals().
		if (old == a)
			return b;
		if (old == b)
			return a;
		EventListener a2 = removeInternal(a, old);
		EventListener b2 = removeInternal(b, old);
		// Returns the same node when nothing was removed, so callers keep the unchanged chain.
		if (a2 == a && b2 == b) {
			return this; // it's not here
		}
		// addInternal drops a null side, so removing one of two listeners leaves the remaining
		// listener, not a node.
		return addInternal(a2, b2);
	}

	private static EventListener removeInternal(EventListener a, EventListener b) {
		// Removing the whole list, or removing from an empty one, gives null.
		if (a == b || a == null) {
			return null;
		}
		else if (a instanceof ShellLifecycleEventMulticaster) {
			return ((ShellLifecycleEventMulticaster) a).remove(b);
		}
		else {
			return a; // it's not here
		}
	}

	// Prints the listener chain, indented by level.
	public void dump(int level) {
		// Each nested level is indented three spaces further.
		for (int i = 0; i < level; i++) {
			System.out.print(" ");
		}
		System.out.println("a=");
		if (!(a instanceof ShellLifecycleEventMulticaster)) {
			for (int i = 0; i < level; i++) {
				System.out.print(" ");
			}
			System.out.println(a);
		}
		else {
			((ShellLifecycleEventMulticaster) a).dump(level + 3);
		}
		for (int i = 0; i < level; i++) {
			System.out.print(" ");
		}
		System.out.println("b=");
		if (!(b instanceof ShellLifecycleEventMulticaster)) {
			for (int i = 0; i < level; i++) {
				System.out.print(" ");
			}
			System.out.println(b);
		}
		else {
			((ShellLifecycleEventMulticaster) b).dump(level + 3);
		}
	}

	public void processEvent(ShellLifecycleEvent evt) {
		// Each side runs in its own try, so a failing listener does not stop the other from
		// receiving the event.
		try {
			((ShellLifecycleListener) a).processEvent(evt);
		}
		catch (Exception e) {
			D.reportSnapinError(e);
		}

		try {
			((ShellLifecycleListener) b).processEvent(evt);
		}
		catch (Exception e) {
			D.reportSnapinError(e);
		}
	}

	ShellLifecycleEventMulticaster(EventListener a, EventListener b) {
		this.a = a;
		this.b = b;
	}

}
