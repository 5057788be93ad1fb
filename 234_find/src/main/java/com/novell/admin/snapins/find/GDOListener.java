package com.novell.admin.snapins.find;

/**
 * Listener for logical &AND; or &OR; events.
 */
public interface GDOListener {
    /**
     * Called on the event thread of the menu item that changed the selection.
     */
    public abstract void gdoChanged(GDOEvent e);
}
