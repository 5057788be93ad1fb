/*
 * Test thread that repeatedly adds a count to a shared SemaphoreLocal, printing itself around a
 * random pause, and stops when signal returns false.
 */
package com.novell.utility.synchronization;

class LocalUT extends Thread {

    SemaphoreLocal m_Sem;

    LocalUT(SemaphoreLocal sem, String instance)
    {
        super("LUT"+instance);
        m_Sem = sem;
    }
    public void run()
    {
        while (m_Sem.signal()) {
            System.out.println(this);
            try {
                sleep((long) (1000*Math.random()));
            } catch (InterruptedException ie) {}
            System.out.println(this);
        }
    }
}
