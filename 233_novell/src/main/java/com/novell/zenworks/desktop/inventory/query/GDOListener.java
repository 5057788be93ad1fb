/*
 * Callback that GroupPanel calls when its and/or menu choice is picked.
 */
package com.novell.zenworks.desktop.inventory.query;

public interface GDOListener
{
	public void gdoChanged(GDOEvent event);
}
