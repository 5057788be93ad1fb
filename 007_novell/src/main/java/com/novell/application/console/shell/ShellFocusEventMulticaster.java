/*
 * Binary tree of shell focus listeners in which each node holds two children, a listener or
 * another node, and calls focusChanged on both, left first. Nodes are not changed after
 * construction. The static add and remove return a new chain from an old chain and one listener:
 * null when empty, the bare listener when only one remains, otherwise a node. An exception from
 * one child is reported and the other child still gets the event.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ShellFocusEvent;
import com.novell.application.console.snapin.ShellFocusListener;

import java.util.EventListener;

class ShellFocusEventMulticaster implements ShellFocusListener {

	public void dump(int indent) {
		for (int h = 0; h < indent; h++)
			System.out.print(" ");
		System.out.println("a=");
		if (!(a instanceof ShellFocusEventMulticaster)) {
			for (int h = 0; h < indent; h++)
				System.out.print(" ");
			System.out.println(a);
		} else {
			((ShellFocusEventMulticaster) a).dump(indent + 3);
		}
		for (int h = 0; h < indent; h++)
			System.out.print(" ");
		System.out.println("b=");
		if (!(b instanceof ShellFocusEventMulticaster)) {
			for (int h = 0; h < indent; h++)
				System.out.print(" ");
			System.out.println(b);
		} else {
			((ShellFocusEventMulticaster) b).dump(indent + 3);
		}
	}

	/**
	 * Example: adding F1, F2 and F3 gives ((F1,F2),F3). Removing F2 matches neither child here, so
	 * it recurses into (F1,F2), which returns F1, and the result is rebuilt as (F1,F3). An
	 * unchanged tree returns this node. For (F,F), removing F drops only one copy.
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
	 * Each child has its own try, so an exception from the left child does not keep the right one
	 * from being called.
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

	private static EventListener removeInternal(EventListener chain,
			EventListener oldListener) {
		if (chain == oldListener || chain == null)
			return null;
		if (chain instanceof ShellFocusEventMulticaster)
			return ((ShellFocusEventMulticaster) chain)
					.remove(oldListener);
		else
			return chain;
	}

	/**
	 * A null on either side returns the other, so the first listener added becomes the chain
	 * itself, with no node.
	 */
	private static EventListener addInternal(EventListener first,
			EventListener second) {
		if (first == null)
			return second;
		if (second == null)
			return first;
		else
			return new ShellFocusEventMulticaster(first,
					second);
	}

	ShellFocusEventMulticaster(EventListener first,
			EventListener second) {
		a = first;
		b = second;
	}

	private EventListener a;

	private EventListener b;
}
