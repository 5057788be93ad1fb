package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;

import java.util.EventListener;

/**
 * Binary node of the listener chain. Each branch is a listener or another node, and events go to a
 * before b, so listeners run in the order they were added.
 */
class ShellEventMulticaster implements ShellListener {

	/**
	 * The indent grows by 3 spaces for each nested node.
	 */
	public void dump(int i) {
		for (int h = 0; h < i; h++)
			System.out.print(" ");
		System.out.println("a=");
		if (!(a instanceof ShellEventMulticaster)) {
			for (int h = 0; h < i; h++)
				System.out.print(" ");
			System.out.println(a);
		} else {
			((ShellEventMulticaster) a).dump(i + 3);
		}
		for (int h = 0; h < i; h++)
			System.out.print(" ");
		System.out.println("b=");
		if (!(b instanceof ShellEventMulticaster)) {
			for (int h = 0; h < i; h++)
				System.out.print(" ");
			System.out.println(b);
		} else {
			((ShellEventMulticaster) b).dump(i + 3);
		}
	}

	/**
	 * Listeners are matched by identity. A direct child is simply dropped and the other child
	 * replaces this node. Deeper down, the listener is taken out of both branches. If nothing
	 * changed, this node is returned as is.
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

	static ShellListener add(ShellListener shellListener,
			ShellListener shellListener1) {
		return (ShellListener) addInternal(shellListener, shellListener1);
	}

	static ShellListener remove(ShellListener shellListener,
			ShellListener shellListener1) {
		return (ShellListener) removeInternal(shellListener, shellListener1);
	}

	/**
	 * Each branch is guarded on its own, so an exception in a still lets b receive the event.
	 */
	public void selectionChanged(ShellEvent shellEvent) {
		try {
			((ShellListener) a).selectionChanged(shellEvent);
		} catch (Exception ex) {
			D.reportSnapinError(ex);
		}
		try {
			((ShellListener) b).selectionChanged(shellEvent);
		} catch (Exception ex) {
			D.reportSnapinError(ex);
		}
	}

	private static EventListener removeInternal(EventListener eventlistener,
			EventListener eventlistener1) {
		// Removing from an empty chain, or removing the chain itself, gives null.
		if (eventlistener == eventlistener1 || eventlistener == null)
			return null;
		if (eventlistener instanceof ShellEventMulticaster)
			return ((ShellEventMulticaster) eventlistener)
					.remove(eventlistener1);
		else
			return eventlistener;
	}

	private static EventListener addInternal(EventListener eventlistener,
			EventListener eventlistener1) {
		// Adding null leaves the chain unchanged, and the first listener is stored bare without a
		// node.
		if (eventlistener == null)
			return eventlistener1;
		if (eventlistener1 == null)
			return eventlistener;
		else
			return new ShellEventMulticaster(eventlistener, eventlistener1);
	}

	ShellEventMulticaster(EventListener eventlistener,
			EventListener eventlistener1) {
		a = eventlistener;
		b = eventlistener1;
	}

	private EventListener a;

	private EventListener b;
}
