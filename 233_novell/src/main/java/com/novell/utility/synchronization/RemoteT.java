/*
 * Test thread that loops forever on a Semaphore: it waits for a count, prints a plus line with its
 * name and time, pauses, returns the count, prints a minus line and pauses again.
 */
package com.novell.utility.synchronization;

class RemoteT extends Thread {
    Semaphore m_Sem;

    RemoteT(String i, Semaphore sem)
    {
        super("RT"+i);
        m_Sem = sem;
    }
    public void run()
    {
        while (true) {
            m_Sem.waitForSignal();
            System.out.println("+" + this.getName() + " " + System.currentTimeMillis());
            try {
                sleep((long) (1000*Math.random()));
            } catch (InterruptedException ie) {}
            // Giving the count back lets another waiting thread proceed.
            m_Sem.signal();
            System.out.println("-" + this.getName() + " " + System.currentTimeMillis());
            try {
                sleep((long) (1000*Math.random()));
            } catch (InterruptedException ie) {}
        }
    }
}
