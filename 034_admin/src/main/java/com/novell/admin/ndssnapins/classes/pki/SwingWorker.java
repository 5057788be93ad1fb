package com.novell.admin.ndssnapins.classes.pki;

/**
 * Runs construct() on a new background thread started by the constructor, then calls finished() on
 * the event thread.
 */
public abstract class SwingWorker 
{
     public Object callee = null;
    Object value;
    Thread thread;

    /** 
     * Compute the value to be returned by the <code>get</code> method.. 
     */
    public abstract Object construct();

    /**
     * called on the event dispatching thread (not on the worker thread)
     * after the <code>construct</code> method has returned.
     */
    public void finished() {
    }

    /**
     * Start a thread that will call the <code>construct</code> method
     * and then exit.
     */
    public SwingWorker() { 
        final Runnable doFinished = new Runnable() { public void run() { finished(); } };

        Runnable doConstruct = new SwingWorkerTaskA(doFinished, this);
        thread = new Thread(doConstruct);
        thread.start();
        
    }

    /**
     * Start a thread that will call the <code>construct</code> method
     * and then exit.
     */
    public SwingWorker(Object obj) { 
        
        // callee is stored before the thread starts, so construct() can already read it.
        callee = obj;
        final Runnable doFinished = new Runnable() { public void run() { finished(); } };

        Runnable doConstruct = new SwingWorkerTaskB(doFinished, this);
        thread = new Thread(doConstruct);
        thread.start();
    }

    /**
     * Return the value created by the <code>construct</code> method,
     * waiting for the worker thread to finish if necessary.
     * Interruptions of the waiting thread are ignored.
     * 
     * @return the value created by the <code>construct</code> method
     */
    public Object get() {
        // Loops because join can be interrupted; returns once the task has set thread to null,
        // which it does only after value is stored.
        while (true) {  
            Thread t;
            // Reading thread under the lock that the task holds while computing means value is
            // complete when null is seen.
            synchronized (this) {
                t = thread;
                if (t == null) {
                    return value;
                }
            }
            try {
                t.join();
            }
            catch (InterruptedException e) {
            }
        }
    }


    /**
     * Interrupts the worker thread.  Call this method
     * to force the worker to abort what it's doing.
     */
    public void interrupt() {
        Thread t = thread;
        if (t != null) {
            t.interrupt();
        }
        // Clearing thread makes get() return the current value at once, even if construct() has
        // not finished.
        thread = null;
    }

    /**
     * Set the priority for the thread that calls the construct() method
     * 
     * @param priority priority value
     * @see Thread#setPriority(int) 
     */
    public void setPriority(int priority)
    {
        Thread theThread = thread;
        if(theThread != null)
        {
            theThread.setPriority(priority);
        }
    }
}
