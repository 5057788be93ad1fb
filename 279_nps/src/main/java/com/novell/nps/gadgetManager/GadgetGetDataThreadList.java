/*
 * Collects the finished get-data threads of one page. changeToReady adds a thread and wakes every
 * thread waiting on this list's monitor.
 */
package com.novell.nps.gadgetManager;

import java.util.Vector;

/**
 * The get-data threads of one page that have finished; the page waits on
 * this list for them.
 */
public class GadgetGetDataThreadList
{
    private Vector m_ready = new Vector();

    public synchronized void changeToReady(GadgetGetDataThread thread)
    {
        m_ready.add(thread);
        notifyAll();
    }
}
