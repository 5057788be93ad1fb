/*
 * Base for SmartSockets connections to an RTServer that holds the project, subject and server host
 * shared with subclasses. setupServer sets the Tut project and server options and then obtains the
 * server connection object. setupMessageType must run after it and creates, or looks up if it
 * already exists, a binary message type for Java-serialized payloads. Subclasses fill srv, mt and
 * msg through these calls, and every Tipc failure is traced and rethrown as
 * ManageWiseEventException.
 */
package com.novell.managewise.notification;

import com.novell.utility.trace.Tracer;
import com.smartsockets.TipcAlreadyExistsException;
import com.smartsockets.TipcException;
import com.smartsockets.TipcMsg;
import com.smartsockets.TipcMt;
import com.smartsockets.TipcSrv;
import com.smartsockets.TipcSvc;
import com.smartsockets.Tut;

public abstract class ManageWiseNevsConnector
{
	/**
	 * The same id is used both to create the message type and to look it up by id when creation
	 * reports that it already exists.
	 */
	public final static int JAVA_SERIALIZED_DATA_ID = 10001;
	public final static String JAVA_SERIALIZED_DATA_NAME = "JavaSerializedData";

	/**
	 * Set by subclasses when they shut down on purpose, so that connection-loss handling can tell
	 * a deliberate close from a lost link.
	 */
	protected boolean shutdownFlag = false;

	protected String subjectName, projectName, hostNameOrAddr;

	protected TipcSrv srv;

	protected TipcMsg msg;

	protected TipcMt mt;

	public ManageWiseNevsConnector(String projectName, String subjectName, String hostNameOrAddr)
	{
		this.projectName = projectName;
		this.subjectName = subjectName;
		this.hostNameOrAddr = hostNameOrAddr;
	}

	public void setupServer(boolean disconnectAllowed, Tracer tracer) throws ManageWiseEventException
	{
		try
		{
			// The options are set before getSrv so that the server object is obtained with this
			// project and server list.
			Tut.setOption("ss.project", this.projectName);
			Tut.setOption("ss.server_names", this.hostNameOrAddr);

			// When false, the auto-connect option is left at whatever value it already has.
			if (disconnectAllowed) Tut.setOption("ss.server_auto_connect", "false");

			this.srv = TipcSvc.getSrv();
		}
		catch (TipcException e)
		{
			if (tracer.traceEnabled(Tracer.DEBUG1))
			{
				tracer.out(Tracer.DEBUG1,
						"Exception in ManageWiseNevsConnector: Could not do Setup for RTServer: " + this.hostNameOrAddr +
						"For project: " + this.projectName + " Subject: " + this.subjectName, e);
			}
			throw new ManageWiseEventException(
					"Exception in ManageWiseNevsConnector: Could not do Setup for RTServer: " + this.hostNameOrAddr +
					" For project: " + this.projectName + " Subject: " + this.subjectName, e);
		}
	}

	public void setupMessageType(Tracer tracer) throws ManageWiseEventException
	{
		try
		{
			// message type carrying Java-serialized data
			this.mt = TipcSvc.createMt(JAVA_SERIALIZED_DATA_NAME, JAVA_SERIALIZED_DATA_ID, "binary");
		}
		catch (TipcAlreadyExistsException e)
		{
			if (tracer.traceEnabled(Tracer.DEBUG10))
			{
				tracer.out(Tracer.DEBUG10,
						"Exception in ManageWiseNevsConnector: Message Type Already Exists for RTServer: " + this.hostNameOrAddr +
						"For project: " + this.projectName + " Subject: " + this.subjectName);
				tracer.out(Tracer.DEBUG10,
						"Trying to lookup Message Type for RTServer: " + this.hostNameOrAddr +
						"For project: " + this.projectName + " Subject: " + this.subjectName);
			}
			// A type with this name or id already exists, so it is reused by looking it up by id;
			// a null result means no usable type was found, and that is reported as an exception.
			this.mt = TipcSvc.lookupMt(JAVA_SERIALIZED_DATA_ID);

			if (this.mt == null)
			{
				if (tracer.traceEnabled(Tracer.DEBUG1))
				{
					tracer.out(Tracer.DEBUG1,
							"Exception in ManageWiseNevsConnector: Could not Lookup Message Type for RTServer: " + this.hostNameOrAddr +
							"For project: " + this.projectName + " Subject: " + this.subjectName);
				}
				throw new ManageWiseEventException(
						"Exception in ManageWiseNevsConnector: Could not Lookup Message Type for RTServer: " + this.hostNameOrAddr +
						" For project: " + this.projectName + " Subject: " + this.subjectName);
			}
		}
		catch (TipcException e)
		{
			if (tracer.traceEnabled(Tracer.DEBUG1))
			{
				tracer.out(Tracer.DEBUG1,
						"Exception in ManageWiseNevsConnector: Could not Create Message Type for RTServer: " + this.hostNameOrAddr +
						"For project: " + this.projectName + " Subject: " + this.subjectName, e);
			}
			// Any other Tipc failure during creation is wrapped together with its cause. The more
			// specific already-exists catch comes first, so it never reaches this block.
			throw new ManageWiseEventException(
					"Exception in ManageWiseNevsConnector: Could not Create Message Type for RTServer: " + this.hostNameOrAddr +
					" For project: " + this.projectName + " Subject: " + this.subjectName, e);
		}
	}
}
