/*
 * CORBA servant that creates a SemaphoreRemote per alloc, registers it with the naming domain and
 * removes it on free. start runs the servant on its own thread and waits until run has registered
 * it or failed; run then parks until stop or an error sets m_Done, and its finally block stops the
 * Janitor and deregisters. The Janitor frees, once a second, semaphores whose isAlive reports
 * false. getInstance instead returns a client reference looked up through the naming service.
 */
package com.novell.utility.synchronization;

import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.synchronization.SemaphoreManagerPackage.SMException;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

/**
 * Allocates counting semaphores and exposes them as a CORBA
 * Interface.  Monitors semaphores and frees semaphores
 * if server goes away.
 */
public class SemaphoreManagerRemote
	extends _SemaphoreManagerImplBase
	implements Runnable, ManageableService
{

	/**
	 * Polling thread; run's finally block sets m_Stop, which the loop notices within about a
	 * second.
	 */
	static class Janitor extends Thread
	{
		private SemaphoreManagerRemote manager;
		boolean m_Stop;
		Janitor(SemaphoreManagerRemote mgr)
		{
			super("Janitor");
			manager = mgr;
			m_Stop = false;
		}
		public void run()
		{
			while (!m_Stop) {
				try {
					sleep(1000);
				}
				catch (InterruptedException ie) {
				}
				// Locking the manager keeps the synchronized alloc and free out during the scan.
				synchronized (manager) {
					// Walks backwards because free removes the element, which would shift later
					// indices in a forward loop.
					for (int i = manager.m_Sem.size()-1; i >= 0; i--) {
						SemaphoreRemote sem = (SemaphoreRemote) manager.m_Sem.elementAt(i);
						if (!sem.isAlive())
							manager.free(sem);
					}
				}
			}
		}
	}

	static SemaphoreManager _manager = null;

	/**
	 * Caches the first narrowed reference; later calls return it whatever service and host they
	 * pass.
	 */
	public static synchronized SemaphoreManager getInstance(String service, String host)
		throws Throwable
	{
		if (_manager == null)
			_manager = SemaphoreManagerHelper.narrow(
							CORBADomain.getInstanceForNamingServiceHost(null,host)
					  	   .getServiceReference(SemaphoreManagerHelper.id(), service));
		return _manager;
	}

	public synchronized Semaphore alloc(String name, int init, int max)
		throws SMException
	{
		SemaphoreRemote sem = new SemaphoreRemote(name, init, max);
		// m_Sem has its own lock because list reads it without holding the manager lock.
		synchronized (m_Sem) {
			m_Sem.addElement(sem);
		}
		// The semaphore is its own event handler and is registered under its object name with the
		// Semaphore repository id.
		m_ns.registerEventHandler(sem,sem);
		m_ns.registerService(SemaphoreHelper.id(), sem._object_name(), sem);
		if (_tracer != null)
			_tracer.out(Tracer.BRIEF,sem._object_name()+" created");
		return sem;
	}

	public synchronized void free(Semaphore s)
	{
		// Only SemaphoreRemote instances are reset and lose their event handler; the cast for
		// finalize below throws for other types, and that is caught.
		if (s instanceof SemaphoreRemote) {
			((SemaphoreRemote)s).reset();
		}
		if (s instanceof SemaphoreRemote)
			m_ns.deregisterEventHandler(s, (SemaphoreRemote) s);
		m_ns.deregisterService(s);
		synchronized (m_Sem) {
			(m_Sem).removeElement(s);
		}
		try {
			((SemaphoreRemote) s).finalize();
		}
		catch (Throwable t) {
		}
		if (_tracer != null)
			_tracer.out(Tracer.BRIEF,s._object_name()+" destroyed");
		return;
	}

	public Semaphore[] list()
	{
		// Returns a copy, so later alloc or free calls leave the array unchanged.
		Semaphore[] arr = null;
		synchronized (m_Sem) {
			arr = new Semaphore[m_Sem.size()];
			m_Sem.copyInto(arr);
		}
		return arr;
	}

	public static void main(String[] args)
	{
		try {
			SemaphoreManagerRemote.start(null, args);
		}
		catch (Throwable t) {
		}
	}

	/**
	 * Starts the service thread and blocks until run() sets m_Ready. If run fails before then,
	 * start throws.
	 */
	public static ManageableService start(ServiceDataAccessor status, String args[])
		throws Throwable
	{
		// Exceptions from the constructor, such as an unresolvable local host, pass straight out
		// of start.
		SemaphoreManagerRemote m = new SemaphoreManagerRemote(status, args);
		String name = SN_SEMAPHORE_MANAGER;
		Thread t = new Thread(m, name);
		t.start();
		synchronized (m) {
		// run sets m_Ready on success or m_Done in its finally block, notifying each time, so this
		// loop ends once run reaches either point.
		while (!m.m_Ready && !m.m_Done) {
			try {
				m.wait();
			}
			catch (InterruptedException ie) {
			}
		}
		}
		// m_Done without m_Ready means run failed before registering.
		if (!m.m_Ready)
			throw new Exception(name + " failed to start");
		return m;
	}

	public void stop(ServiceStatusChangeListener s)
	{
		// Set before notifying so run's wait loop sees it when it wakes.
		m_Done = true;
		synchronized (this) {
			notifyAll();
		}
	}
	public void pause(ServiceStatusChangeListener s)
	{
	}
	public void resume(ServiceStatusChangeListener s)
	{
	}
	public void run()
	{
		try {
			if (m_Status != null) 
				m_Status.setState(3);
			// m_Sem must exist before the Janitor starts, because the Janitor reads it.
			m_Sem = new Vector();
			m_Janitor = new Janitor(this);
			m_Janitor.start();
			m_ns.registerService(SemaphoreManagerHelper.id(), _object_name(), this);
			if (m_Status != null)
				m_Status.setState(2);
			// Set only after registration succeeds; start's waiter and the finally block both rely
			// on it.
			m_Ready = true;
			synchronized (this) {
				notifyAll();
			}
			if (_tracer != null) _tracer.out(Tracer.BRIEF,_object_name()+" is up");
			synchronized (this) {
			while (!m_Done)
				try {
					wait();
				}
				catch (InterruptedException ie) {
				}
			}
		}
		catch (Throwable t) {
			if (_tracer != null) _tracer.out(Tracer.BRIEF,t);
		}
		finally {
			// Also wakes start when the failure came before m_Ready was set.
			synchronized (this) {
				m_Done = true;
				notifyAll();
			}
			if (m_Status != null)
				m_Status.setState(1);
			// The Janitor is stopped and joined before m_Sem is cleared, since it reads m_Sem.
			m_Janitor.m_Stop = true;
			try {
				m_Janitor.join();
			}
			catch (InterruptedException ie) {
			}
			m_Janitor = null;
			m_Sem = null;
			// Deregisters only when registration succeeded, which m_Ready implies.
			if (m_Ready)
				m_ns.deregisterService(this);
			if (_tracer != null) _tracer.out(Tracer.BRIEF, _object_name()+" is down");
			if (m_Status != null) 
				m_Status.setState(0);
		}
	}
	
	/**
	 * Yields the service name followed by the host's IP address in brackets; an unresolvable
	 * address leaves the brackets empty.
	 */
	private static String getSemMgrName(String addr)
	{
		String host = "";
		try {
			if ((addr == null) || addr.equalsIgnoreCase(LOCAL_HOST)) { 
				host = InetAddress.getLocalHost().getHostAddress();
			}
			else {
				host = InetAddress.getByName(addr).getHostAddress();
			}
		} catch (UnknownHostException e) {}

		return (SN_SEMAPHORE_MANAGER + "[" + host+"]");
	}
	
	SemaphoreManagerRemote(ServiceDataAccessor status, String args[])
		throws Throwable
	{
		// args[0], if present, names the service; args[1], if present, is the naming-service host,
		// which defaults to this host's address.
		super( args.length > 0 ? args[0] : getSemMgrName(null) );
		String host = InetAddress.getLocalHost().getHostAddress();
		if (args.length > 1)
			host = args[1];
		m_ns = CORBADomain.getInstanceForNamingServiceHost(null,host);
		m_Status = status;
	}
	
	protected void finalize() throws Throwable
	{
		m_Status = null;
		m_ns = null;
		super.finalize();
	}

	CORBADomain 		 m_ns;
	ServiceDataAccessor  m_Status;
	String				 m_Agent;
	/**
	 * Shared among the start caller, the run thread and stop.
	 */
	boolean 			 m_Ready;
	boolean 			 m_Done;
	Vector 				 m_Sem;
	Janitor 			 m_Janitor;

	static String SN_SEMAPHORE_MANAGER = "Semaphore Manager";
	static String LOCAL_HOST = "localhost";

    /**
     * Stays null if the tracer cannot be obtained, so each trace call checks for null first.
     */
    static Tracer _tracer = null;
    static {
        try {
            _tracer = Tracer.getTracer("Infrastructure", "SemaphoreManager",Tracer.BACKGROUND);
        }
        catch (Throwable t) {}
    }
}
