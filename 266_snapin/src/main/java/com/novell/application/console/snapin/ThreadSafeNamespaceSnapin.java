/*
 * Adds to NamespaceSnapin a way to cancel a running read, identified by an operation object.
 */
package com.novell.application.console.snapin;

/** A namespace whose reads of children may run in another thread and be cancelled. */
public interface ThreadSafeNamespaceSnapin extends NamespaceSnapin
{
	void cancelOperation(Object operation);
}
