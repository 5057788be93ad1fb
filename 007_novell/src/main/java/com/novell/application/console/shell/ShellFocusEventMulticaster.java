package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellFocusEvent;
import com.novell.application.console.snapin.ShellFocusListener;

import java.util.EventListener;

/**
 * Node of the focus listener tree. Branch a holds the listeners added earlier, so an event reaches
 * listeners in the order they were added.
 */
class ShellFocusEventMulticaster implements ShellFocusListener {

	/**
	 * Each nesting level adds 3 spaces of indent.
	 */
	public void dump(int i) {
		for (int h = 0; h < i; h++)
			System.out.print(" ");
		System.out.println("a=");
		if (!(a instanceof ShellFocusEventMulticaster)) {
			for (int h = 0; h < i; h++)
				System.out.print(" ");
			System.out.println(a);
		} else {
			((ShellFocusEventMulticaster) a).dump(i + 3);
		}
		for (int h = 0; h < i; h++)
			System.out.print(" ");
		System.out.println("b=");
		if (!(b instanceof ShellFocusEventMulticaster)) {
			for (int h = 0; h < i; h++)
				System.out.print(" ");
			System.out.println(b);
		} else {
			((ShellFocusEventMulticaster) b).dump(i + 3);
		}
	}

	/**
	 * Matching is by identity. Removing a direct child returns the other child in place of this
	 * node. Otherwise both subtrees are searched, and this node is reused when neither subtree
	 * changed.
	 */
	protected EventListener remove(EventListener eventlistener) {
		if (eventlistener == a)
			return b;
		if (eventlistener == b)
			return a;
		EventListener a1 = removeInternal(a, eventlistener);
		EventListener b1 = removeInternal(b, eventlistener);
		if (a1 == a && b1 == b)
			return this;
		else
			return addInternal(a1, b1);
	}

	static ShellFocusListener add(ShellFocusListener shellFocusListener1,
			ShellFocusListener shellFocusListener2) {
		return (ShellFocusListener) addInternal(shellFocusListener1,
				shellFocusListener2);
	}

	static ShellFocusListener remove(ShellFocusListener shellFocusListener1,
			ShellFocusListener shellFocusListener2) {
		return (ShellFocusListener) removeInternal(shellFocusListener1,
				shellFocusListener2);
	}

	/**
	 * Separate try blocks make sure a failure in a still lets b be notified.
	 */
	public void focusChanged(ShellFocusEvent shellFocusEvent) {
		try {
			((ShellFocusListener) a).focusChanged(shellFocusEvent);
		} catch (Exception ex) {
			D.reportSnapinError(ex);
		}
		try {
			((ShellFocusListener) b).focusChanged(shellFocusEvent);
		} catch (Exception ex) {
			D.reportSnapinError(ex);
		}
	}

	private static EventListener removeInternal(EventListener eventlistener,
			EventListener eventlistener1) {
		// The result is null when the chain is empty or is exactly the listener being removed.
		if (eventlistener == eventlistener1 || eventlistener == null)
			return null;
		if (eventlistener instanceof ShellFocusEventMulticaster)
			return ((ShellFocusEventMulticaster) eventlistener)
					.remove(eventlistener1);
		else
			return eventlistener;
	}

	private static EventListener addInternal(EventListener eventlistener,
			EventListener eventlistener1) {
		// Adding to an empty chain stores the listener bare, and adding null changes nothing.
		if (eventlistener == null)
			return eventlistener1;
		if (eventlistener1 == null)
			return eventlistener;
		else
			return new ShellFocusEventMulticaster(eventlistener,
					eventlistener1);
	}

	ShellFocusEventMulticaster(EventListener eventlistener,
			EventListener eventlistener1) {
		a = eventlistener;
		b = eventlistener1;
	}

	private EventListener a;

	private EventListener b;
}
