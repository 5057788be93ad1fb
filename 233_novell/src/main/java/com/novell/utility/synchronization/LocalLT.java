/*
 * Test thread that repeatedly takes a count from a shared SemaphoreLocal, prints itself around a
 * random pause under a second, and stops when waitForSignal returns false.
 */
package com.novell.utility.synchronization;

class LocalLT extends Thread {
    SemaphoreLocal m_Sem;

    LocalLT(SemaphoreLocal sem, String instance)
    {
        super("LLT"+instance);
        m_Sem = sem;
    }
    public void run()
    {
        while (m_Sem.waitForSignal()) {
            System.out.println(this);
            try {
                sleep((long) (1000*Math.random()));
            } catch (InterruptedException ie) {}
            System.out.println(this);
        }
    }
}
