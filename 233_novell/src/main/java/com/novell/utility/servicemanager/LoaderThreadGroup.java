package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Properties;

public class LoaderThreadGroup
		extends ThreadGroup
		implements
			Runnable,
			ServiceStatusChangeListener,
			ServiceDataAccessor {

	/**
	 * Interval in milliseconds.
	 */
	static final int WATCHER_INTERVAL = 1000;

	// our parent loader
	ThreadGroup parentThreadGroup;

	// the process object we represent
	Process process;

	private ServiceManagerEngine serviceManagerEngine;
	Tracer tracer;

	// the class of the object we are attempting to start
	Class classClass;

	// the starting thread for the process
	Thread mainThread;

	// the sanandardized process entry point
	// NOTE: the name is different depending on which signature was succesfull
	Method startMethod;

	// the type of entry point called was 'start' if true 'main' if false;
	boolean useStart = false;

	// if we find the standardized entry point we will have a ManageableService
	ManageableService mangeableService;

	Object startCompletion = new Object();

	// copies of information from process descriptor
	String serviceName;
	String className;
	String params[]; // command line args

	// used for communications between service threads
	// and other managers (including this child thread)
	Throwable interThreadException;

	// Static members
	private static ProcessIDGenerator pidGenerator = new ProcessIDGenerator();

	static Class serviceDataAccessorClass;
	static Class stringArrayClass;
	static Class serviceStatusChangeListenerClass;

	/**
	 * Entry points are tried in order: start(ServiceDataAccessor, String[]), then
	 * start(ServiceStatusChangeListener, String[]), then main(String[]). Each must be public and
	 * static.
	 */
	LoaderThreadGroup(Process process,
			ThreadGroup parentThreadGroup,
			ServiceManagerEngine serviceManagerEngine,
			Tracer tracer)
					throws MethodNotFoundException, NoSuchClassException {

		// Construct a new Threadgroup for the service
		super(parentThreadGroup, process.serviceName + pidGenerator.getNextPID());

		// Keeps service threads below the highest thread priority.
		setMaxPriority(Thread.MAX_PRIORITY - 1);
		this.process = process;

		useStart = false;

		this.serviceManagerEngine = serviceManagerEngine;
		this.tracer = tracer;

		serviceName = process.serviceName;
		className = process.className;
		params = process.params;
		this.parentThreadGroup = parentThreadGroup;

		// Attempt to load the class
		tracer.out(Tracer.DEBUG1,
				"Attempting to load class '" + className + "'");

		try	{

			// Get the class and the methods we need from it
			classClass = Class.forName(className);

			// look for a method with the new signature first
			try {
				Class[] params = new Class[2];

				// Class lookups are cached in statics and shared by all loaders.
				if (serviceDataAccessorClass == null) {
					serviceDataAccessorClass = classForName("com.novell.utility.servicemanager.ServiceDataAccessor");
				}
				params[0] = serviceDataAccessorClass;

				if (stringArrayClass == null) {
					stringArrayClass = classForName("[Ljava.lang.String;");
				}
				params[1] = stringArrayClass;

				// attempt to locate the entry point by signature
				startMethod = classClass.getMethod("start", params);

				// make sure it is public and static
				int mod = startMethod.getModifiers();
				if ( (mod & Modifier.PUBLIC)==0 || (mod & Modifier.STATIC)==0) {
					tracer.out(Tracer.BRIEF, "Loadable.start(ServiceStatusChangeListener, String[]) method of '"
							+ classClass.getName() +"' is not public and static.  "
							+ "Check the main method");
				} else {
					useStart = true;
					// Returns with startMethod and useStart already set, so the later lookups are
					// skipped.
					return;
				}
			} catch (Exception e) {
				// we may eat this as it may not exist and that is OK, we check
				// for the other start signature next
				tracer.out(Tracer.BRIEF,"start(ServiceDataAccessor, String[]) not found in '"+classClass.getName()+"'");
			}

			// then look for the start method taking a ServiceStatusChangeListener
			try {
				Class[] params = new Class[2];

				if (serviceStatusChangeListenerClass == null) {
					serviceStatusChangeListenerClass = classForName("com.novell.utility.servicemanager.ServiceStatusChangeListener");
				}
				params[0] = serviceStatusChangeListenerClass;

				if (stringArrayClass == null) {
					stringArrayClass = classForName("[Ljava.lang.String;");
				}
				params[1] = stringArrayClass;

				// attempt to locate the entry point by signature
				startMethod = classClass.getMethod("start", params);

				// make sure it is public and static
				int mod = startMethod.getModifiers();
				if ( (mod & Modifier.PUBLIC)==0 || (mod & Modifier.STATIC)==0) {
					tracer.out(Tracer.BRIEF, "Loadable.start(ServiceStatusChangeListener, String[]) method of '"
							+ classClass.getName() +"' is not public and static.  "
							+ "Check the main method");
				} else {
					useStart = true;
					return;
				}
			} catch (Exception e) {
				// we may eat this as it may not exist and that is OK, we check
				// for the old main signature next
				tracer.out(Tracer.BRIEF,"start(ServiceStatusChangeListener, String[]) not found in '"+classClass.getName()+"'");
			}

			// look for old style main method
			Class[] params = new Class[1];

			if (stringArrayClass == null) {
				stringArrayClass = classForName("[Ljava.lang.String;");
			}
			params[0] = stringArrayClass;

			// If main is missing, getMethod throws NoSuchMethodException, which is reported as
			// MethodNotFoundException.
			startMethod = classClass.getMethod("main", params);

			// make sure it is public and static
			int mod = startMethod.getModifiers();
			if ( (mod & Modifier.PUBLIC)==0 || (mod & Modifier.STATIC)==0) {
				tracer.out(Tracer.BRIEF,"main(String[]) method of '"
						+ classClass.getName() +"' is not public and static.");
				throw new MethodNotFoundException("Service: "+serviceName
						+" main / start method invalid for class "+ className);
			}
		}
		catch(NoSuchMethodException noSuchMethodException) {
			throw new MethodNotFoundException("Service: "+serviceName
					+" method start / main not found");
		} catch(ClassNotFoundException classNotFoundException) {

			throw new NoSuchClassException("Service: "+serviceName
					+" class not found " + className);
		}
	}

	/**
	 * State codes used here: 0 stopped, 1 stopping, 2 running, 3 starting.
	 */
	void startProcess() throws Throwable {

		try	{

			// Does nothing if a main thread is already present.
			if ( mainThread != null) {
				return;
			}

			setState(3); // starting

			mainThread = new Thread(this,this, serviceName + ":Main");

			// The lock is taken before the thread starts. run() needs the same lock in the start
			// case, so its notifyAll cannot fire before this thread is waiting.
			synchronized(startCompletion) {

				interThreadException = null;
				mainThread.start();

				try	{

					// we will only wait if this is the 'start' case.
					if (useStart) {
						// The start case blocks until the entry method returns. The main case goes
						// on at once, so errors from main are not seen here.
						startCompletion.wait();
					}

				} catch (InterruptedException interruptedException)	{
				}

				if(interThreadException != null) {
					throw interThreadException;
				}

				setState(2); // running
			}
		}
		catch(Throwable throwable) {
			// Any failure moves the state back to stopped and rethrows.
			setState(0); // stopped
			throw throwable;
		}
	}

	void stopProcess() {

		setState(1); // stopping

		// If the service supports extended control codes, then use them
		if (mangeableService != null) {

			Thread stopThread = new ServiceStopper(this, this, serviceName);
			// Holding the stopper's monitor before start() means its notifyAll cannot be missed.
			// The state is not set to 0 on this path.
			synchronized(stopThread)
			{
				stopThread.start();

				try {
					stopThread.wait();
				} catch(InterruptedException interruptedException)
				{
				}
			}
		}
		else {

			// ThreadGroup.stop() stops every thread in the group.
			stop();

			unload();

			//service has been stopped successfully
			setState(0);
		}
	}

	void pauseProcess() {

		if (mangeableService != null) {
			mangeableService.pause( this);
		}
	}

	void resumeProcess() {

		if (mangeableService != null) {
			mangeableService.resume( this);
		}
	}

	private void _run() {

		try	{

			// call the entry point
			if (useStart) {
				Object[] args = new Object[2];
				args[0] = this;

				args[1] = params;
				// The object that start returns becomes the ManageableService that receives stop,
				// pause and resume calls; null means those controls are not supported.
				mangeableService = (ManageableService) startMethod.invoke(null, args);
			} else {
				Object[] args = new Object[1];
				args[0] = params;

				startMethod.invoke(null, args);
			}
		} catch(InvocationTargetException invocationTargetException) {
			// Passes the entry method's own exception on to startProcess.
			interThreadException = invocationTargetException.getTargetException();
			return;
		} catch(Throwable throwable) {

			String entryName  = useStart ? "start" : "main";

			interThreadException =
					new StartServiceException("Could not invoke the \"" + serviceName + "\" "
							+ "service's " + entryName + " method in class \""
							+ className + "\"", throwable);
					return;
		}

	}

	/**
	 * Runs as mainThread.
	 */
	public void run() {

		if ( !useStart) {
			_run();
			return;
		}

		synchronized (startCompletion) {
			try {
				_run();
			} finally {
				// we only wake the waiter if we had a start call
				startCompletion.notifyAll();
			}
		}
	}

	// Private methods to our thread group
	void unload()
	{
		mainThread = null;
	}

//Methods of ServiceStatusChangeListener

	public int getState() {

		if (process == null) {
			return 0;
		}

		// Any state set to 0 clears the service and thread references, so a later start can begin
		// fresh.
		if (isDestroyed() || process.state == 0)
		{
			// this is healing code, the set at the bottom should catch
			// it but....not all "self destructs" are detected yet.
			process.state = 0;
			mangeableService = null;
			mainThread = null;
		}

		return process.state;
	}

	public void setState(int state) {

		if (process == null) {
			return;
		}

		process.state = state;

		// drop the reference to the process once it has stopped
		if (state == 0) {
			mangeableService = null;
			mainThread = null;
			// After a stop, process is null, so getters return null or 0 and later setState calls
			// do nothing.
			process = null;
		}
	}

	public String getServiceName() {

		if (process == null) {
			return null;
		}

		return process.serviceName;
	}

	public Properties getServiceProperties() {

		if (process == null) {
			return null;
		}

		return process.properties;
	}

	boolean supportsExtendedControls() {

		if (mangeableService == null) {
			return false;
		}
		return true;
	}

//Methods of UncaughtExceptionHandler

	public void uncaughtException(Thread thread, Throwable throwable)	{
		// No point printing ThreadDeath errors
		if	(!(throwable instanceof ThreadDeath)) {
			tracer.out(Tracer.BRIEF,
					"Uncaught exception in thread "
					+ thread
					+ this, throwable);

			// We might get an OutOfMemoy error, so we can't do much here.
			// Fortunately the ThreadGroup sends us the uncaught exception.
			killYourself();
		}
	}

	/**
	 * Marks the service stopped and hands the group to the engine's cleaner. Failures are only
	 * traced, because this may run while memory is exhausted.
	 */
	public void	killYourself() {
		try	{
			setState(0);

			tracer.out(Tracer.BRIEF,"Adding " + getName() + " to dead list");
			serviceManagerEngine.cleaner.addToDeadList(this);
		}	catch(Throwable throwable) {
			tracer.out(Tracer.BRIEF,
					"killYourself failed, name = "
					+ getName()
					+ throwable, throwable);
		}
	}

	static Class classForName(String name) {

		try {
			return Class.forName(name);
		} catch (ClassNotFoundException classNotFoundException) {
			// Turns a missing class into an Error, so none of the catch blocks above handle it as
			// an absent method.
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}

	static class ServiceStopper extends java.lang.Thread {
		private LoaderThreadGroup group;
		ServiceStatusChangeListener s;

		ServiceStopper(LoaderThreadGroup group, ServiceStatusChangeListener s,
				String serviceName) {
			super("Stopper thread for "+ serviceName);
			this.group = group;

			this.group = group;
			this.s = s;
		}

		public void run() {
			synchronized(this) {
				try {

					// This should succeed in cleanly stopping the service.
					group.mangeableService.stop(s);

				} finally	{
					notifyAll();
				}
			}
		}
	}

}
