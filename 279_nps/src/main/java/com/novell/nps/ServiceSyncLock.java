/*
 * Reentrant lock built on the object's monitor: lock counts the owner's nested acquisitions, and
 * unlock releases the lock only when that count falls back to zero.
 */
package com.novell.nps;

/**
 * Serializes the requests of one session: the thread that holds the lock may
 * lock it again; other threads wait until it is fully unlocked.
 */
public class ServiceSyncLock implements java.io.Serializable
{
    private transient Thread m_owner = null;
    private int m_iCount = 0;

    public synchronized void lock()
    {
        Thread current = Thread.currentThread();
        while (m_owner != null && m_owner != current) {
            try {
                wait();
            }
            catch (InterruptedException e) {
                // An interrupt restores the thread's flag and returns without taking the lock; a
                // later unlock from that thread is then ignored.
                current.interrupt();
                return;
            }
        }
        m_owner = current;
        m_iCount++;
    }

    public synchronized void unlock()
    {
        if (m_owner != Thread.currentThread())
            return;
        if (--m_iCount == 0) {
            m_owner = null;
            notifyAll();
        }
    }
}
