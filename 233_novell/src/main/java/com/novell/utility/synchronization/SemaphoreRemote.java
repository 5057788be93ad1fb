package com.novell.utility.synchronization;

import com.visigenic.vbroker.interceptor.ConnectionInfo;
import com.visigenic.vbroker.interceptor.ImplEventHandler;

import java.util.Vector;

import org.omg.CORBA.Principal;

/**
 * A remote Semaphore. Each remote Semaphore is backed by a local semaphore
 * allocated from the local Semaphore manager.
 */
public class SemaphoreRemote extends _SemaphoreImplBase
    implements ImplEventHandler
{
    /**
     * Shared by all remote semaphores; each instance allocates its local semaphore from this
     * manager.
     */
    static SemaphoreManagerLocal _manager = SemaphoreManagerLocal.getInstance();

    // Guarded by m_Sem
    SemaphoreLocal m_Sem; // our semaphore
    /**
     * Threads are recorded here while blocked so client_aborted can interrupt them.
     */
    Vector m_WaitForSignal; // Threads awaiting a "signal"
    Vector m_Signal; // Threads in a "signal" call
    /**
     * Signals received minus signals sent through this object. For example, 3 waits that got a
     * signal and 1 signal sent give 2. reset() uses it to give back or reclaim that many.
     */
    int m_Balance; // #semaphores "outstanding"
    boolean m_Abandoned; // Client connection aborted

    static final String SN_SEMAPHORE = "Semaphore";

    /**
     * Wait for a signal.
     * @return
     *      true - The calling thread recieved a signal <p>
     *      false - The calling thread did NOT recieve a signal
     */
    public boolean waitForSignal() {
	boolean retval = false;
	synchronized(m_Sem) {
	    if (isAlive()) {
		Thread tid = Thread.currentThread();
		// The thread is registered before it blocks, so an abort that arrives while it is waiting
		// can still reach it.
		m_WaitForSignal.addElement(tid);
		retval = m_Sem.waitForSignal();
		m_WaitForSignal.removeElement(tid);
		if (retval) m_Balance++;
	    }
	}
	return retval;
    }

    /**
     * Signal a (or the) waiting thread.
     * @return
     *      true - The calling thread signalled a thread <p>
     *      false - The calling thread did NOT signal a thread
     */
    public boolean signal() {
	boolean retval = false;
	synchronized(m_Sem) {
	    if (isAlive()) {
		Thread tid = Thread.currentThread();
		m_Signal.addElement(tid);
		retval = m_Sem.signal();
		m_Signal.removeElement(tid);
		if (retval) m_Balance--;
	    }
	}
	return retval;
    }

    /**
     * The number of signals available to this semaphore.
     * @return
     *      The number of signals available to this semaphore.
     */
    public int count() {
	synchronized(m_Sem) {
	    return m_Balance;
	}
    }

    SemaphoreRemote(String sem, int count, int max) {
	super("Semaphore["+sem+"]");
	m_Sem = _manager.alloc(sem, count, max);
	m_WaitForSignal = new Vector();
	m_Signal = new Vector();
	m_Balance = 0;
	m_Abandoned = false;
    }

    protected void finalize()
	throws Throwable
    {
	// Returns the local semaphore to the manager once this object is collected.
	m_Balance = 0;
	m_WaitForSignal = null;
	m_Signal = null;
	_manager.free(m_Sem);

	super.finalize();
    }

    void reset() {
	synchronized(m_Sem) {
	    // Each loop counts from a copy of the balance taken at the start, so the changes made by
	    // signal() or waitForSignal() do not shorten it. A balance of 2 gives two signals, and -3
	    // gives three waits. Once the connection is abandoned, both calls do nothing and the
	    // balance stays as it is.
	    for (int i=m_Balance; i-->0; ) signal();
	    for (int i=m_Balance; i++<0; ) waitForSignal();
	}
    }

    boolean isAlive() {
	synchronized(m_Sem) {
	    return !m_Abandoned;
	}
    }

    public static void main(String argv[]) {
	String name = "semaphore manager";
	String host = "localhost";
	String sem = "semaphore";
	int nThreads = 1;

	if (argv.length > 0)  nThreads = Integer.valueOf(argv[0], 10).intValue();
	if (argv.length > 1)  sem = argv[1];
	if (argv.length > 2)  name = argv[2];
	if (argv.length > 3)  host = argv[3];

	try {
	    Semaphore semaphore =
		SemaphoreManagerRemote.getInstance(name, host).alloc(sem, 1, 1);
	    for (int i=nThreads; i>0; i--) {
		(new RemoteT(String.valueOf(i), semaphore)).start();
	    }
	} catch (Throwable e) {
	    e.printStackTrace(System.out);
	}

	// Keeps the demo running for up to 999 sleeps of under a second each, then ends the process.
	int z = (int) (Math.random() * 1000);
	while (z-- > 0) {
	    try {
	        Thread.sleep((long) (Math.random() * 1000));
	    } catch (java.lang.InterruptedException ie) {}
	}

	System.exit(0);
    }

    // Implement the ImplEventHandler interface
    public void bind(ConnectionInfo conn_info, Principal principal,
		org.omg.CORBA.Object servant)
    {
    }
    public void unbind(ConnectionInfo conn_info, Principal principal,
		org.omg.CORBA.Object servant)
    {
    }
    public void client_aborted(ConnectionInfo conn_info,
		org.omg.CORBA.Object servant)
    {
	synchronized(m_Sem) {
	    // Blocked waiters and signallers are woken first. The flag below then makes every later
	    // call return false without touching m_Sem.
	    for (int i=m_WaitForSignal.size(); i-->0; )
		((Thread)m_WaitForSignal.elementAt(i)).interrupt();
	    for (int i=m_Signal.size(); i-->0; )
		((Thread)m_Signal.elementAt(i)).interrupt();
	    m_Abandoned = true;
	}
    }
    public void pre_method(ConnectionInfo conn_info, Principal principal,
		String operation, org.omg.CORBA.Object servant)
    {
    }
    public void post_method(ConnectionInfo conn_info, Principal principal,
		String operation, org.omg.CORBA.Object servant)
    {
    }
    public void post_method_exception(ConnectionInfo conn_info,
		Principal principal, String operation,
		String exception_id, org.omg.CORBA.Object servant)
    {
    }
}
