/*
 * Receives events from a messaging server on one subject and passes them to a listener. The
 * constructor connects, registers a message-processing callback and a connection-loss callback,
 * and subscribes to the subject. It then starts a thread whose run loop pulls messages and hands
 * them to the processing callback. That callback deserializes the first binary field of each
 * message into a ManageWiseEvent, checks it against the filter and passes accepted events to the
 * listener. The inherited shutdownFlag is shared by shutdown, the run loop and the loss callback:
 * shutdown sets it, waits for the thread, then removes the callbacks and destroys the connection.
 */
package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;
import com.novell.utility.trace.Tracer;
import com.smartsockets.TipcCb;
import com.smartsockets.TipcConnClient;
import com.smartsockets.TipcDestroyCb;
import com.smartsockets.TipcException;
import com.smartsockets.TipcMsg;
import com.smartsockets.TipcProcessCb;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class ManageWiseNevsSubscriber extends ManageWiseNevsConnector implements
		Runnable, ManageWiseEventSubscriber {

	/**
	 * Seconds each srv.next call waits for a message; this bounds how long the run loop takes to
	 * notice shutdownFlag, and shutdown sizes its join timeout from it.
	 */
	private static int WAIT_FOR_MESG_TIMEUOUT_IN_SEC = 2;

	private ManageWiseEventListener listener;

	private ManageWiseEventFilter filter;

	private Thread processThread;

	public static Tracer tracer = Tracer.getTracer("EventSubscriber",
			"Event Subscriber", Tracer.BACKGROUND);

	/**
	 * Handles returned when the process and destroy callbacks were registered; shutdown passes
	 * them back to remove those callbacks.
	 */
	TipcCb ph, lh;

	public ManageWiseNevsSubscriber(ManageWiseEventListener listener,
			ManageWiseEventFilter filter, String topic, String project,
			String subject) throws ManageWiseEventException {

		super(topic, project, subject);

		if (tracer.traceEnabled(Tracer.DEBUG10))
			tracer.out(Tracer.DEBUG10, "Setting up NeVS Event Consumer for "
					+ "Project: " + projectName + " Subject: " + subjectName);

		this.listener = listener;
		this.filter = filter;
		// Connecting must finish before the thread starts, since run reads srv at once; if
		// connecting throws, the constructor fails and no thread is started.
		connectToRTServer();
		processThread = new Thread(this, "NeVSEventSubscriberThread:"
				+ projectName + subjectName);
		processThread.start();

	}

	public class LostConnectionToRTServerCallback implements TipcDestroyCb {

		public void destroy(Object obj) {

			// A destroy that happens after shutdown set the flag is not reported, so the listener
			// only hears channelDown for a connection lost while the subscriber is still running.
			if (!shutdownFlag) {

				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer
							.out(
									Tracer.DEBUG1,
									"ManageWiseNevsSubscriber: Lost Connection to RTServer: "
											+ hostNameOrAddr + " For project: "
											+ projectName + " Subject: "
											+ subjectName);

				listener.channelDown();
			}

		}
	}

	private boolean connectToRTServer() throws ManageWiseEventException {
		// setupServer and setupMessageType come from the superclass and are called before srv and
		// mt are used below.
		setupServer(true, tracer);

		try {

			if (!srv.create()) {

				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer.out(Tracer.DEBUG1,
							"Exception in ManageWiseNevsSubscriber: Could not Connect to RTServer: "
									+ hostNameOrAddr + " For project: "
									+ projectName + " Subject: " + subjectName);

				throw new ManageWiseEventException(
						"Exception in ManageWiseNevsSubscriber: Could not Connect to RTServer: "
								+ hostNameOrAddr + " For project: "
								+ projectName + " Subject: " + subjectName);
			}

			setupMessageType(tracer);

		
			ProcessSerializedJavaObjectCallback pcb = new ProcessSerializedJavaObjectCallback();

			// Messages of type mt on subjectName are routed to pcb when run calls process on srv;
			// a null handle means registration failed and becomes a ManageWiseEventException.
			ph = srv.addProcessCb(pcb, mt, subjectName, srv);

			if (ph == null) {

				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer
							.out(
									Tracer.DEBUG1,
									"Exception in ManageWiseNevsSubscriber: Couldn't register ProcessCb listener to RTServer: "
											+ hostNameOrAddr + " For project: "
											+ projectName + " Subject: "
											+ subjectName);

				throw new ManageWiseEventException(
						"Exception in ManageWiseNevsSubscriber: Couldn't register ProcessCb listener to RTServer: "
								+ hostNameOrAddr + " For project: "
								+ projectName + " Subject: " + subjectName);
			}

			LostConnectionToRTServerCallback dcb = new LostConnectionToRTServerCallback();

			lh = srv.addDestroyCb(dcb, srv);

			if (lh == null) {

				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer
							.out(
									Tracer.DEBUG1,
									"Exception in ManageWiseNevsSubscriber: Couldn't register DestroyCb listener to RTServer: "
											+ hostNameOrAddr + " For project: "
											+ projectName + " Subject: "
											+ subjectName);

				throw new ManageWiseEventException(
						"Exception in ManageWiseNevsSubscriber: Couldn't register DestroyCb listener to RTServer: "
								+ hostNameOrAddr + " For project: "
								+ projectName + " Subject: " + subjectName);
			}

			if (!srv.create()) {

				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer.out(Tracer.DEBUG1,
							"Exception in ManageWiseNevsSubscriber: Could not Connect to RTServer: "
									+ hostNameOrAddr + " For project: "
									+ projectName + " Subject: " + subjectName);

				throw new ManageWiseEventException(
						"Exception in ManageWiseNevsSubscriber: Could not Connect to RTServer: "
								+ hostNameOrAddr + " For project: "
								+ projectName + " Subject: " + subjectName);
			}

			// Subscribing is the last step, so any failure before it leaves the subject
			// unsubscribed and is reported as ManageWiseEventException.
			srv.setSubjectSubscribe(subjectName, true);

			return true;

		} catch (TipcException ex) {

			if (tracer.traceEnabled(Tracer.DEBUG1))
				tracer.out(Tracer.DEBUG1,
						"Exception in ManageWiseNevsSubscriber: "
								+ "Could not Setup Publisher for "
								+ "RTServer: " + hostNameOrAddr
								+ "For project: " + projectName + " Subject: "
								+ subjectName, ex);

			// Every TipcException from the steps above is wrapped with its cause kept, so callers
			// only need to handle ManageWiseEventException.
			throw new ManageWiseEventException(
					"Exception in ManageWiseNevsSubscriber: "
							+ "Could not Setup Publisher for " + "RTServer: "
							+ hostNameOrAddr + " For project: " + projectName
							+ " Subject: " + subjectName, ex);
		}

	}

	public class ProcessSerializedJavaObjectCallback implements TipcProcessCb {

		/**
		 * Holds the last decoded event so the catch blocks can include it in trace output.
		 */
		ManageWiseEvent mwEvent;

		public void process(TipcMsg msg, Object obj) {

			// Cleared first so that a failure while decoding is not logged with the previous
			// message's event.
			mwEvent = null;

			try {
				// Moves the read position back to the first field, so nextBinary reads the payload
				// from the start even if the message was read before.
				msg.setCurrent(0);
			} catch (TipcException ex) {
				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer
							.out(
									Tracer.DEBUG1,
									"Talarian Exception in ManageWiseNevsSubscriber. Unable to set Message Ptr to 0. Message From RTServer: "
											+ hostNameOrAddr
											+ "For project: "
											+ projectName + " Subject: "
											+ subjectName, ex);
				return;
			}

			try {

				// The first field must be a binary array holding one serialized Java object.
				byte recdObjectByteArray[] = msg.nextBinary();

				ByteArrayInputStream bi = new ByteArrayInputStream(
						recdObjectByteArray);

				// Checks only the first class the stream resolves. It must be ManageWiseEvent or a
				// subtype; otherwise reading stops with InvalidClassException before any object is
				// built. Classes resolved after that, such as field types, are accepted as they
				// are.
				ObjectInputStream oi = new ObjectInputStream(bi) {

					private boolean rootResolved;

					protected Class resolveClass(ObjectStreamClass desc)
							throws IOException, ClassNotFoundException {
						Class cl = super.resolveClass(desc);
						if (!rootResolved) {
							rootResolved = true;
							if (!ManageWiseEvent.class.isAssignableFrom(cl))
								throw new InvalidClassException(desc.getName(),
										"Not a ManageWise Event class");
						}
						return cl;
					}

					// A proxy class that appears before the root class has been checked is
					// refused, so the root object can never be a proxy.
					protected Class resolveProxyClass(String[] interfaces)
							throws IOException, ClassNotFoundException {
						if (!rootResolved)
							throw new InvalidClassException(
									"Not a ManageWise Event class");
						return super.resolveProxyClass(interfaces);
					}
				};

				// The cast cannot fail for the root object, because resolveClass already checked
				// its class.
				mwEvent = (ManageWiseEvent) oi.readObject();

				// Events rejected by the filter are only traced; the listener never sees them.
				if (filter.passFilter(mwEvent)) {
					listener.eventReceived(mwEvent);

				} else {

					if (tracer.traceEnabled(Tracer.DEBUG1))
						tracer.out(Tracer.DEBUG1,
								"Received Event Did not pass Filter: "
										+ "ManageWise Event: " + mwEvent
										+ " From RTServer: " + hostNameOrAddr
										+ "For project: " + projectName
										+ " Subject: " + subjectName);
				}

			} catch (TipcException ex) {
				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer
							.out(
									Tracer.DEBUG1,
									"Talarian Exception in ManageWiseNevsSubscriber: "
											+ "Could Handle ManageWise Event: "
											+ mwEvent + " From RTServer: "
											+ hostNameOrAddr + "For project: "
											+ projectName + " Subject: "
											+ subjectName, ex);
			} catch (Exception e) {
				// Any other failure, including InvalidClassException from the class check or
				// ClassNotFoundException, is traced and the message is dropped, so process never
				// throws to its caller.
				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer
							.out(
									Tracer.DEBUG1,
									"Exception in ManageWiseNevsSubscriber: "
											+ "Could not Handle ManageWise Event: "
											+ mwEvent + " From RTServer: "
											+ hostNameOrAddr + "For project: "
											+ projectName + " Subject: "
											+ subjectName, e);
			}

		}

	}

	public void run() {

		while (true) {

			try {

				// Waits up to WAIT_FOR_MESG_TIMEUOUT_IN_SEC seconds; a null return means no
				// message arrived in that time.
				msg = srv.next(WAIT_FOR_MESG_TIMEUOUT_IN_SEC);

				// The flag is checked after every wait, so the loop ends within about one wait
				// period of shutdown; a message returned by that same call is not processed.
				if (shutdownFlag) {
					if (tracer.traceEnabled(Tracer.DEBUG10))
						tracer.out(Tracer.DEBUG10,
								"Returning due to Shutdown "
										+ "from Thread: "
										+ processThread.getName());
					return;
				}

				// Processing runs the callback registered for the message's type, and the message
				// is destroyed only after that.
				if (msg != null) {

					((TipcConnClient) srv).process(msg);
					msg.destroy();
				}
			} catch (TipcException ex) {
				// Errors are traced and the loop keeps going; only shutdownFlag ends it.
				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer
							.out(
									Tracer.DEBUG1,
									"Talarian Exception in process Event in Thread: "
											+ processThread.getName()
											+ " RTServer: " + hostNameOrAddr
											+ "For project: " + projectName
											+ " Subject: " + subjectName, ex);
			} catch (Throwable t) {
				if (tracer.traceEnabled(Tracer.DEBUG1))
					tracer.out(Tracer.DEBUG1,
							"Exception in process Event in Thread: "
									+ processThread.getName() + " RTServer: "
									+ hostNameOrAddr + "For project: "
									+ projectName + " Subject: " + subjectName,
							t);
			}

		}
	}

	/*
	 * Adding further subjects is not supported; always returns false.
	 */
	public boolean addSubject(String subject) {

		return false;

	}

	public boolean shutdown() {

		// Set before joining, so run sees it after its current wait and returns.
		shutdownFlag = true;

		try {
			// With a 2-second wait this allows 1000 * ((2 * 2) + 1) = 5000 ms, more than two full
			// waits; if the thread is still running after that, shutdown carries on anyway.
			processThread
					.join(1000 * ((WAIT_FOR_MESG_TIMEUOUT_IN_SEC * 2) + 1));
		} catch (InterruptedException e) {
			if (tracer.traceEnabled(Tracer.DEBUG10))
				tracer.out(Tracer.DEBUG10,
						"InterruptedException during Shutdown "
								+ "from Thread: " + processThread.getName());
		}

		// Callbacks are removed before the connection is destroyed; because shutdownFlag is
		// already set, a destroy callback that still fires does not call channelDown.
		try {
			((TipcConnClient) srv).removeProcessCb(ph);
			srv.removeDestroyCb(lh);
			((TipcConnClient) srv).destroy();

		} catch (TipcException ex) {

			if (tracer.traceEnabled(Tracer.DEBUG1))
				tracer.out(Tracer.DEBUG1,
						"Exception in ManageWiseNevsSubscriber Shutdown. "
								+ "Subject: " + subjectName, ex);

			// A failure here returns false, and any steps left in the try block are skipped.
			return false;
		}

		return true;

	}
}
