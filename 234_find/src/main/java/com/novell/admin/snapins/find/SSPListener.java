/*
 * Callback interface through which implementers receive each SSPEvent.
 */
package com.novell.admin.snapins.find;

public interface SSPListener {
    public abstract void sspChanged(SSPEvent e);
}
