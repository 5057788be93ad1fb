/*
 * Holds one service's descriptor and state and drives its lifecycle. start builds a
 * LoaderThreadGroup only from state 0, and that group runs the service's entry point. stop, pause
 * and resume forward to the group depending on the state code. The group writes state back into
 * this object (0 stopped, 1 stopping, 2 running, 3 starting, per its setState calls). Compare lets
 * a sorter order processes by loadSequence.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.util.SorterHelper;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

class Process implements SorterHelper {

	// name of the service
	String serviceName;

	// Fully qualified class name to start
	String className;

	// command line parameters
	String params[];

	/**
	 * Custom per-service settings, traced by toString, flattened by getPropertiesArray and handed
	 * to the service through its thread group.
	 */
	Properties properties;

	// startup sequence, used for sorting processes
	int loadSequence;

	// suggested startup type
	int loadType;
	int serviceType;
	int restartOption;

	// State information
	int state;

	// the thread group that the service's thread group is created in
	ThreadGroup parentThreadGroup;

	private ServiceManagerEngine serviceManagerEngine;
	Tracer tracer;

	// this is initally a null, a start command will cause one to be created
	LoaderThreadGroup theThreadGroup;

	Process(String serviceName,
			ThreadGroup parentThreadGroup,
			ServiceManagerEngine serviceManagerEngine,
			Tracer tracer) {

		// Save what is synonymous with serviceName
		this.serviceName = serviceName;
		this.className = new String("");
		// Starts as an empty array rather than null, so toString's loop over params runs zero
		// times before any arguments are set.
		this.params = new String[0];
		this.properties = new Properties();

		// Default the load seqence to 0
		this.loadSequence = 0;
		this.loadType = 0;
		this.serviceType = 0;
		this.restartOption = 0;
		this.theThreadGroup = null;
		// 0 means stopped, so the first start call creates a thread group.
		this.state	= 0;

		this.parentThreadGroup = parentThreadGroup;

		this.serviceManagerEngine = serviceManagerEngine;
		this.tracer = tracer;
	}

	void toString(TraceLevel level, Tracer tracer) {

		tracer.out(level, "Service Name = " + serviceName);
		tracer.out(level, "Class Name = " + className);

		int count = params.length;

		for (int i = 0; i < count; i++) {

			tracer.out(level, "arg[" + i + "] = " + params[i]);
		}

		tracer.out(level, "--- begin custom properties ---");
		for (Enumeration e = properties.keys(); e.hasMoreElements();) {

			String propName = (String)e.nextElement();
			String propValue = properties.getProperty(propName);

			tracer.out(level, propName + " = " + propValue);
		}
		tracer.out(level, "--- end custom properties ---");

		tracer.out(level, "Load Type = " +
				ServiceDescriptor.getServiceLoadTypeText(loadType));
		tracer.out(level, "Service Type = " +
				ServiceDescriptor.getServiceTypeText(serviceType));
		tracer.out(level, "Restart Option = " +
				ServiceDescriptor.getRestartOptionText(restartOption));
	}

	/**
	 * Flattens properties into name=value strings, so a key port with value 80 becomes "port=80".
	 * The order follows the Properties key enumeration, and having no properties gives an empty
	 * array.
	 */
	String[] getPropertiesArray() {

		Vector propertyVector = new Vector();

		for	(Enumeration e = properties.keys(); e.hasMoreElements();) {

			String propName = (String)e.nextElement();
			String propValue = properties.getProperty(propName);

			propertyVector.addElement(propName + "=" + propValue);
		}

		String propertyArray[] = new String[propertyVector.size()];

		for (int i = 0; i < propertyVector.size(); i++) {

			propertyArray[i] = (String)propertyVector.elementAt(i);
		}
		return propertyArray;
	}

//	Methods of SorterHelper

	public int Compare(Object left, Object right)	{

		int returnValue = 0;

		if (!(left instanceof Process) || !(right instanceof Process)) {

			throw new IllegalArgumentException();
		}

		// Orders by loadSequence only: sequences 1 and 5 give -1, and equal sequences give 0.
		if ( ((Process)left).loadSequence == ((Process)right).loadSequence ) {

			returnValue = 0;
		}
		else if ( ((Process)left).loadSequence <
				((Process)right).loadSequence ) {

			returnValue = -1;
		}
		else {

			returnValue = 1;
		}
		return returnValue;
	}

//	Public methods

	synchronized void start() throws MethodNotFoundException
	, NoSuchClassException, Throwable {

		// Any other state returns without effect. The constructor can throw while loading the
		// class or finding the entry point, and startProcess rethrows a failed start after
		// resetting state to 0.
		if ( state == 0 ) {

			theThreadGroup = new LoaderThreadGroup(this,
					parentThreadGroup, serviceManagerEngine, tracer);
			theThreadGroup.startProcess();
		}

		return;
	}

	synchronized void stop() {

		if ( state == 0) {

			theThreadGroup = null;
		}
		else if ( state == 2
				|| state == 3)	{

			// Only running or starting services are stopped; in any other non-zero state the call
			// does nothing.
			theThreadGroup.stopProcess();
		}
		return;
	}

	synchronized void pause() {

		if ( state == 0) {

			theThreadGroup = null;
		}
		else if ( getState() == 2) {

			// pauseProcess acts only if the service's start method returned a ManageableService,
			// so services started through main ignore pause.
			theThreadGroup.pauseProcess();
		}
		return;
	}

	synchronized void resume() {

		if ( state == 4) {

			theThreadGroup.resumeProcess();
		}
		else if ( state == 0) {

			theThreadGroup = null;
		}
		return;
	}

	synchronized void load() {
	}

	/**
	 * Unsynchronized read of a field that the thread group also writes.
	 */
	int getState() {
		return state;
	}

	boolean supportsExtendedControls() {

		if	( theThreadGroup != null ) {

			return theThreadGroup.supportsExtendedControls();
		}
		else {

			return false;
		}
	}
}
