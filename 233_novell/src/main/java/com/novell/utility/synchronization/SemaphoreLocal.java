/*
 * In-process counting semaphore guarded by its own monitor. waitForSignal blocks until the count
 * is at least one and takes one; signal blocks while the count is at or above the maximum and adds
 * one. Both wake all waiters after a change, and if interrupted while waiting they return false
 * and leave the count unchanged. A separate reference count lets SemaphoreManagerLocal decide when
 * to drop the semaphore.
 */
package com.novell.utility.synchronization;

/**
 *    Local semaphore
 */
public class SemaphoreLocal
{
    /**
     * Integer cell whose accessors each lock the cell itself; equals compares current values.
     */
    class Count
    {
        int m_Count;
        Count(int i) { m_Count = i; }
        synchronized int get() { return m_Count; }
        synchronized void set(int i)
        {
            m_Count = i;
        }
        synchronized int inc() { return ++m_Count; }
        synchronized int dec() { return --m_Count; }
        public boolean equals(Object o)
        {
            if (o instanceof Count)
                if (((Count) o).get() == get())
                    return true;
            return false;
        }
        public String toString() { return String.valueOf(get()); }
    }

    Count m_Count;
    Count m_InitCount;
    Count m_MaxCount;
    Count m_Ref;

    public boolean waitForSignal()
    {
        boolean b = true;
        synchronized (this) {
            // A loop rather than an if, because notifyAll wakes every waiter: with count 1 and two
            // waiters woken, the first takes it to 0 and the second waits again.
            while (m_Count.get() < 1) {
                try {
                    wait();
                }
                catch (InterruptedException ie)
                {
                    b = false;
                    break;
                }
            }
            if (b) {
                m_Count.dec();
                // Wakes signal callers held at the maximum.
                notifyAll();
            }
            return b;
        }
    }
    public boolean signal()
    {
        boolean b = true;
        synchronized (this) {
            // With init 1 and max 1, as in main, a signal waits until some taker has brought the
            // count down to 0.
            while (m_Count.get() >= m_MaxCount.get()) {
                try {
                    wait();
                }
                catch (InterruptedException ie)
                {
                    b = false;
                    break;
                }
            }
            if (b) {
                m_Count.inc();
                notifyAll();
            }
            return b;
        }
    }
    /**
     * The name is not kept; init sets both the current and the recorded initial count.
     */
    public SemaphoreLocal(String name, int init, int max)
    {
        m_Count = new Count(init);
        m_InitCount = new Count(init);
        m_MaxCount = new Count(max);
        m_Ref = new Count(0);
    }
    public int addReference(){ m_Ref.inc(); return m_Ref.get(); }
    public int removeReference() { m_Ref.dec(); return m_Ref.get(); }
    public String toString()
    {
        return new StringBuffer().append(m_Count).append(",").append(m_InitCount).append(",").append(m_MaxCount).toString();
    }

    /**
     * Demo sharing one count among eight LocalLT, eight LocalUT and eight LocalT threads.
     */
    public static void main(String[] args) {
        SemaphoreLocal sem = new SemaphoreLocal("",1,1);
        for (int i = 8; i-- > 0; )
            new LocalLT(sem,String.valueOf(i)).start();
        for (int i = 8; i-- > 0; )
            new LocalUT(sem,String.valueOf(i)).start();
        for (int i = 8; i-- > 0; )
            new LocalT(sem,String.valueOf(i)).start();
    }


}
