/*
 * Publishes events to a single subject on an RTServer. The constructor connects at once:
 * setupServer, an optional destroy callback, creating the connection, setting up the message type,
 * and building one message addressed to the subject. sendEvent serializes each event into that
 * reused message and flushes it. shutdown raises shutdownFlag before tearing down, so the destroy
 * callback tells the generator through channelDown only when the connection is lost unexpectedly.
 */
package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;
import com.novell.utility.trace.Tracer;
import com.smartsockets.TipcCb;
import com.smartsockets.TipcConnClient;
import com.smartsockets.TipcDestroyCb;
import com.smartsockets.TipcException;
import com.smartsockets.TipcSvc;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

public class ManageWiseNevsPublisher extends ManageWiseNevsConnector implements ManageWiseEventPublisher
{
	/**
	 * Passed to setupServer as disconnectAllowed, so the same value controls both turning off
	 * auto-connect and registering the destroy callback.
	 */
	private boolean autoReconnectDisabled = false;

	private ManageWiseEventGenerator generator;

	/**
	 * Static, so every publisher instance writes to the same tracer.
	 */
	public static Tracer tracer = Tracer.getTracer(ManageWiseEventSource.TRACER_EVENT_PUB_ID, ManageWiseEventSource.TRACER_EVENT_PUB_NAME, Tracer.BACKGROUND);

	/**
	 * Handle returned by addDestroyCb, kept so that shutdown can unregister the same callback.
	 */
	TipcCb lh;

	public ManageWiseNevsPublisher(ManageWiseEventGenerator generator, String projectName, String subjectName, String hostNameOrAddr) throws ManageWiseEventException
	{
		super(projectName, subjectName, hostNameOrAddr);
		if (this.tracer.traceEnabled(Tracer.DEBUG10))
		{
			this.tracer.out(Tracer.DEBUG10,
					"Setting up ManageWiseNevsPublisher: RTServer: " + hostNameOrAddr + " For project: " + projectName + " Subject: " + subjectName);
		}
		this.generator = generator;
		// Any failure here propagates out of the constructor, so no publisher is returned without
		// a live connection and message.
		connectToRTServer();
		if (this.tracer.traceEnabled(Tracer.DEBUG10))
		{
			this.tracer.out(Tracer.DEBUG10,
					"ManageWiseNevsPublisher Ready for RTServer: " + hostNameOrAddr + " For project: " + projectName + " Subject: " + subjectName);
		}
	}

	private boolean connectToRTServer() throws ManageWiseEventException
	{
		setupServer(autoReconnectDisabled, this.tracer);

		try
		{
			if (this.autoReconnectDisabled)
			{
				RTServerDestroyConnectionCallback dcb = new RTServerDestroyConnectionCallback();

				lh = srv.addDestroyCb(dcb, srv);

				// A null handle means the callback was not registered.
				if (lh == null)
				{
					if (this.tracer.traceEnabled(Tracer.DEBUG1))
					{
						this.tracer.out(Tracer.DEBUG1,
								"Exception in ManageWiseNevsPublisher: Couldn't register DestroyCb listener to RTServer: " + this.hostNameOrAddr +
								" For project: " + this.projectName + " Subject: " + this.subjectName);
					}
					throw new ManageWiseEventException(
							"Exception in ManageWiseNevsPublisher: Couldn't register DestroyCb listener to RTServer: " + this.hostNameOrAddr +
							" For project: " + this.projectName + " Subject: " + this.subjectName);
				}
			}
			// A false return means no connection was made; this is turned into an exception.
			boolean created = this.srv.create();

			if (!created)
			{
				if (this.tracer.traceEnabled(Tracer.DEBUG1))
				{
					this.tracer.out(Tracer.DEBUG1,
							"Exception in ManageWiseNevsPublisher: Could not Connect to RTServer: " + this.hostNameOrAddr +
							" For project: " + this.projectName + " Subject: " + this.subjectName);
				}
				throw new ManageWiseEventException(
						"Exception in ManageWiseNevsPublisher: Could not Connect to RTServer: " + this.hostNameOrAddr +
						" For project: " + this.projectName + " Subject: " + this.subjectName);
			}

			setupMessageType(this.tracer);

			// This single message is reused by every sendEvent call, and its destination stays
			// fixed to the subject.
			this.msg = TipcSvc.createMsg(mt);
			this.msg.setDest(this.subjectName);

			return true;
		}
		catch (TipcException e)
		{
			if (this.tracer.traceEnabled(Tracer.DEBUG1))
			{
				this.tracer.out(Tracer.DEBUG1,
						"Exception in ManageWiseNevsPublisher: Could not Setup Publisher for RTServer: " + this.hostNameOrAddr +
						"For project: " + this.projectName + " Subject: " + this.subjectName, e);
			}
			throw new ManageWiseEventException(
					"Exception in ManageWiseNevsPublisher: Could not Setup Publisher for RTServer: " + this.hostNameOrAddr +
					" For project: " + this.projectName + " Subject: " + this.subjectName, e);
		}
	}

	public boolean shutdown()
	{
		// The flag is set before the connection is destroyed, so a destroy callback fired during
		// this shutdown does not report the channel as down.
		this.shutdownFlag = true;
		this.generator = null;

		if (this.tracer.traceEnabled(Tracer.DEBUG10))
		{
			this.tracer.out(Tracer.DEBUG10, "Shutting down ManageWiseNevsPublisher: " + this.subjectName);
		}

		try
		{
			// Pending messages are flushed before the message and connection are destroyed.
			this.srv.flush();
			this.msg.destroy();

			if (this.autoReconnectDisabled)
			{
				srv.removeDestroyCb(lh);
			}

			((TipcConnClient)srv).destroy();
			return true;
		}
		catch (TipcException e)
		{
			if (this.tracer.traceEnabled(Tracer.DEBUG1))
			{
				this.tracer.out(Tracer.DEBUG1, "Talarian Exception in ManageWiseNevsPublisher Shutdown. Subject: " + this.subjectName, e);
			}
			// Shutdown failures are reported by returning false rather than by throwing.
			return false;
		}
		catch (Exception e)
		{
			if (this.tracer.traceEnabled(Tracer.DEBUG1))
			{
				this.tracer.out(Tracer.DEBUG1, "Exception in ManageWiseNevsPublisher Shutdown. Subject: " + this.subjectName, e);
			}
			return false;
		}
	}

	public boolean sendEvent(ManageWiseEvent evt) throws ManageWiseEventException
	{
		try
		{
			// The event goes through standard Java serialization; an event that cannot be
			// serialized fails here and is wrapped by the general catch below.
			ByteArrayOutputStream bao = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bao);

			oos.writeObject(evt);
			oos.flush();

			byte ba[] = bao.toByteArray();

			// Clearing the fields drops the previous event's payload, so each sent message carries
			// exactly one binary field.
			msg.setNumFields(0);
			msg.appendBinary(ba);

			this.srv.send(msg);
			// Flushing right after sending pushes the event out now instead of leaving it
			// buffered.
			this.srv.flush();
			return true;
		}
		catch (TipcException e)
		{
			if (this.tracer.traceEnabled(Tracer.DEBUG1))
			{
				this.tracer.out(Tracer.DEBUG1,
						"Talarian Exception in ManageWiseNevsPublisher: Could not Send out ManageWise Event: " + evt +
						" To RTServer: " + this.hostNameOrAddr + "For project: " + this.projectName + " Subject: " + this.subjectName, e);
			}
			throw new ManageWiseEventException(
					"Talarian Exception in ManageWiseNevsPublisher: Could not Send out ManageWise Event: " + evt +
					" To RTServer: " + this.hostNameOrAddr + " For project: " + this.projectName + " Subject: " + this.subjectName, e);
		}
		catch (Exception e)
		{
			if (this.tracer.traceEnabled(Tracer.DEBUG1))
			{
				this.tracer.out(Tracer.DEBUG1,
						"Exception in ManageWiseNevsPublisher: Could not Send out ManageWise Event: " + evt +
						" To RTServer: " + this.hostNameOrAddr + "For project: " + this.projectName + " Subject: " + this.subjectName, e);
			}
			throw new ManageWiseEventException(
					"Exception in ManageWiseNevsPublisher: Could not Send out ManageWise Event: " + evt +
					" To RTServer: " + this.hostNameOrAddr + " For project: " + this.projectName + " Subject: " + this.subjectName, e);
		}
	}

	/**
	 * Inner class, so it reads the publisher's shutdownFlag, generator and connection details
	 * directly.
	 */
	public class RTServerDestroyConnectionCallback implements TipcDestroyCb
	{
		public void destroy(Object o)
		{
			if (!shutdownFlag)
			{
				if (tracer.traceEnabled(Tracer.DEBUG1))
				{
					tracer.out(Tracer.DEBUG1,
							"ManageWiseNevsPublisher: Lost Connection to RTServer: " + hostNameOrAddr +
							" For project: " + projectName + " Subject: " + subjectName);
				}
				// The generator is still non-null at this point, because shutdown sets the flag
				// before it clears the generator.
				generator.channelDown(subjectName);
			}
		}
	}
}
