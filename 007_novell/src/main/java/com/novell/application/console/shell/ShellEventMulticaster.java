/*
 * Binary tree of shell listeners in which each node holds two children, each a listener or another
 * node, and forwards selectionChanged to both, left first. Nodes are not changed after
 * construction. The static add and remove build a new chain from an old chain and one listener: an
 * empty chain is null, and a chain of one is the bare listener. An exception from one child is
 * reported and does not stop delivery to the other.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;

import java.util.EventListener;

class ShellEventMulticaster implements ShellListener {

	public void dump(int indent) {
		for (int h = 0; h < indent; h++)
			System.out.print(" ");
		System.out.println("a=");
		if (!(a instanceof ShellEventMulticaster)) {
			for (int h = 0; h < indent; h++)
				System.out.print(" ");
			System.out.println(a);
		} else {
			((ShellEventMulticaster) a).dump(indent + 3);
		}
		for (int h = 0; h < indent; h++)
			System.out.print(" ");
		System.out.println("b=");
		if (!(b instanceof ShellEventMulticaster)) {
			for (int h = 0; h < indent; h++)
				System.out.print(" ");
			System.out.println(b);
		} else {
			((ShellEventMulticaster) b).dump(indent + 3);
		}
	}

	/**
	 * Example: adding L1, L2 and L3 gives ((L1,L2),L3). Removing L2 matches neither child
	 * directly, so it recurses into (L1,L2), which returns L1, and the result is rebuilt as
	 * (L1,L3). If neither side changes, the same node is returned. For (L,L), removing L drops
	 * only one copy.
	 */
	protected EventListener remove(EventListener oldListener) {
		if (oldListener == a)
			return b;
		if (oldListener == b)
			return a;
		EventListener a1 = removeInternal(a, oldListener);
		EventListener b1 = removeInternal(b, oldListener);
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
	 * add builds nodes only from ShellListener values, and these casts rely on that.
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

	private static EventListener removeInternal(EventListener chain,
			EventListener oldListener) {
		if (chain == oldListener || chain == null)
			return null;
		if (chain instanceof ShellEventMulticaster)
			return ((ShellEventMulticaster) chain)
					.remove(oldListener);
		else
			return chain;
	}

	/**
	 * A null on either side returns the other, so adding to an empty chain gives the listener
	 * itself, with no node.
	 */
	private static EventListener addInternal(EventListener first,
			EventListener second) {
		if (first == null)
			return second;
		if (second == null)
			return first;
		else
			return new ShellEventMulticaster(first, second);
	}

	ShellEventMulticaster(EventListener first,
			EventListener second) {
		a = first;
		b = second;
	}

	private EventListener a;

	private EventListener b;
}
