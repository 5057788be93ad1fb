package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.services.CosEvent.EventLibrary;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import org.omg.CORBA.Any;
import org.omg.CORBA.BOA;
import org.omg.CORBA.SystemException;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.EventChannelHelper;
import org.omg.CosEventChannelAdmin.ProxyPushSupplier;
import org.omg.CosEventComm.PushConsumerHelper;
import org.omg.CosEventComm._PushConsumerImplBase;

/**
 * Class which is used to obtain event using the Corba Event Service for the
 * ManageWise Framework.
 * <p>
 * You should call getEventSubscriber method from ManageWiseEventServiceFactory
 * to get a handle for this object.
 * </p>
 * 
 * @see ManageWiseEventServiceFactory
 */
public class ManageWiseCorbaSubscriber extends _PushConsumerImplBase implements
		ManageWiseEventSubscriber {

	protected BOA boa;

	private CORBADomain corbaWrapper;

	/*
	 * Our event listener object.
	 */
	private ManageWiseEventListener listener;

	/*
	 * Our event filter object.
	 */
	private ManageWiseEventFilter filter;

	private EventChannel channel;

	ProxyPushSupplier pushSupplier;

	/**
	 * The event Channel Name used by the server and clients.
	 */
	private String channelName;

	private String hostNameOrAddr;

	/**
	 * Tracer object used for tracing.
	 */
	public static Tracer tracer = Tracer.getTracer("EventSubscriber",
			"Event Subscriber", Tracer.BACKGROUND);

	/**
	 * Constructor for the Object. It takes in following arguments. All of the
	 * following parameters have to be passed so that the consumer can bind to
	 * the channel.
	 * <p>
	 * When events are posted to the channel, filter.passFilter(event) is
	 * called on the event. If passFilter(event) returns a true then,
	 * listener.eventReceived(event) method is called else if passFilter(event)
	 * returns a false, then the event is ignored.
	 * </p>
	 * 
	 * @param listener
	 *            ManageWiseEventListener. This listener should be an object
	 *            that implements ManageWiseEventListener interface & the
	 *            methods. The methods on eventReceived() gets called by the
	 *            framework when an event is successfully received at the
	 *            channel and channelDown() gets called when for some reason the
	 *            communications to the channel breaks. You are expected to
	 *            handle this gracefully by unsubscribing to the channel by
	 *            calling shutdown method, optionally doing some housekeeping
	 *            and then try reconnecting to the channel again. <b>WARNING:
	 *            DO NOT try reconnect from within the channelDown() method,
	 *            spawn a thread which tries to reconnect.</b>
	 * 
	 * @param filter
	 *            ManageWiseEventFilter Object which implements
	 *            ManageWiseEventFilter interface & the methods.
	 * 
	 * @param channelPrefix
	 *            Prefix of the channel name.
	 * 
	 * @param entityID
	 *            Appended to the prefix to form the channel name.
	 * 
	 * @param hostNameOrAddr
	 *            Specify the host name or IP address of the machine(generally
	 *            Server) which acts as the naming service Host.
	 * @param createIfAbsent
	 *            A boolean specifying if the channel should be created in the
	 *            Naming Service if the constructor can't find a channel with
	 *            the name above registered in Naming Service.
	 * @param channelOption
	 *            Valid if the caller specifies a true for previous boolean.
	 *            Passed on to the channel creation.
	 * 
	 * @exception ManageWiseEventException
	 *                If anything goes wrong at any point in constructing this
	 *                object all the exceptions are bundled in a
	 *                ManageWiseEventException.
	 */
	public ManageWiseCorbaSubscriber(ManageWiseEventListener listener,
			ManageWiseEventFilter filter, String channelPrefix,
			String entityID, String hostNameOrAddr, boolean createIfAbsent,
			int channelOption) throws ManageWiseEventException {
		//
		// Corba Channelnames are case Sensitive.
		//
		channelName = new StringBuffer().append(channelPrefix).append(entityID)
				.toString();

		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer
					.out(
							Tracer.DEBUG10,
							new StringBuffer(
									"Setting up Corba Event Subscriber for channel: ")
									.append(channelName).toString());
		}

		this.listener = listener;
		this.filter = filter;
		this.hostNameOrAddr = hostNameOrAddr;

		corbaWrapper = CORBADomain
				.getInstanceForNamingServiceHost(this.hostNameOrAddr);
		setup(createIfAbsent, channelOption);
	}

	private void setup(boolean createIfAbsent, int channelOption)
			throws ManageWiseEventException {
		try {

			corbaWrapper.activateObject(this);
			boa = corbaWrapper.getBOA(PushConsumerHelper.id(), listener
					.toString());
			if (connectToChannel(createIfAbsent, channelOption)) {
				pushSupplier = channel.for_consumers().obtain_push_supplier();
				pushSupplier.connect_push_consumer(this);
				if (tracer.traceEnabled(Tracer.DEBUG10)) {
					tracer.out(Tracer.DEBUG10,
							new StringBuffer(
									"Obtained Proxy Supplier for channel: ")
									.append(channelName).toString());
				}
			}

			if (tracer.traceEnabled(Tracer.DEBUG10)) {
				tracer
						.out(
								Tracer.DEBUG10,
								new StringBuffer(
										"ManageWise Corba Event Subscriber ready for channel: ")
										.append(channelName).toString());
			}
		} catch (Exception e) {
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer
						.out(
								Tracer.DEBUG1,
								new StringBuffer(
										"Exception in ManageWise Corba Event Subscriber Constructor for channel: ")
										.append(channelName).toString(), e);
			}
			throw new ManageWiseEventException(new StringBuffer(
					"Exception in ManageWise Corba Event Subscriber Constructor for channel: ")
					.append(channelName)
					.toString(), e);
		}
	}

	private boolean connectToChannel(boolean createIfAbsent, int channelOption)
			throws Exception {
		try {
			channel = EventChannelHelper.narrow(corbaWrapper
					.getServiceReference(EventChannelHelper.id(), channelName));

			if (tracer.traceEnabled(Tracer.DEBUG10)) {
				tracer
						.out(
								Tracer.DEBUG10,
								new StringBuffer(
										"ManageWise Corba Event Subscriber Bound to Event Channel: ")
										.append(channelName).toString());
			}
			return true;
		} catch (Exception ex1) {
			if (tracer.traceEnabled(Tracer.DEBUG5)) {
				tracer
						.out(
								Tracer.DEBUG5,
								new StringBuffer(
										"Attempt to bind to Channel For ManageWise Corba Event Subscriber Failed. : ")
										.append(channelName).toString());
			}
			if (createIfAbsent) {
				try {
					if (tracer.traceEnabled(Tracer.DEBUG10)) {
						tracer
								.out(
										Tracer.DEBUG10,
										new StringBuffer(
												"Trying to create Channel for Consumer: ")
												.append(channelName).toString());
					}
					channel = EventLibrary.create_channel(boa, channelName, false,
							channelOption);
					corbaWrapper.registerService(EventChannelHelper.id(),
							channelName, channel);
					if (tracer.traceEnabled(Tracer.DEBUG10)) {
						tracer
								.out(
										Tracer.DEBUG10,
										new StringBuffer(
												"Event Channel is created by Corba Event Subscriber: ")
												.append(channelName).toString());
					}
					return true;
				} catch (Exception ex2) {
					if (tracer.traceEnabled(Tracer.DEBUG1)) {
						tracer
								.out(
										Tracer.DEBUG1,
										new StringBuffer(
												"Attempt to create Event Channel by Corba Event Subscriber Failed: ")
												.append(channelName)
												.toString(), ex2);
					}
					throw new ManageWiseEventException(new StringBuffer(
							"Attempt to create Event Channel by Corba Event Subscriber Failed: ")
							.append(channelName).toString(),
							ex2);
				}
			} else {
				if (tracer.traceEnabled(Tracer.DEBUG1)) {
					tracer
							.out(
									Tracer.DEBUG1,
									new StringBuffer(
											"Attempt to bind to Channel For Corba Event Subscriber Failed. : ")
											.append(channelName)
											.toString(), ex1);
				}
				throw new ManageWiseEventException(new StringBuffer(
						"Attempt to bind to Channel For Corba Event Subscriber Failed. : ")
						.append(channelName).toString(), ex1);
			}
		}
	}

	/**
	 * See IDL
	 * 
	 * @param event
	 *            Corba Wrapper for Event Object containing the bytes sent by
	 *            the Corba Publisher.
	 */
	public void push(Any event) {
		ManageWiseEvent mevent = null;

		try {
			int anylen = event.type().length();
			byte[] tmpbuf = new byte[anylen];
			event.create_input_stream().read_octet_array(tmpbuf, 0, anylen);
			ByteArrayInputStream bis = new ByteArrayInputStream(tmpbuf);
			ObjectInputStream ois = new ObjectInputStream(bis) {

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

				protected Class resolveProxyClass(String[] interfaces)
						throws IOException, ClassNotFoundException {
					if (!rootResolved)
						throw new InvalidClassException(
								"Not a ManageWise Event class");
					return super.resolveProxyClass(interfaces);
				}
			};
			mevent = ((ManageWiseEvent) (ois.readObject()));

			if (filter.passFilter(mevent)) {
				listener.eventReceived(mevent);
			} else {
				if (tracer.traceEnabled(Tracer.DEBUG1)) {
					tracer.out(Tracer.DEBUG1,
							new StringBuffer(
									"Received Event Did not pass Filter: ")
									.append("Event: ").append(mevent.toString())
									.append(" Channel: ").append(channelName)
									.toString());
				}
			}
		} catch (Throwable t) {
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer.out(Tracer.DEBUG1,
						new StringBuffer(
								"Exception in processing event received. Event: ")
								.append(mevent).append(" Channel: ")
								.append(channelName).toString(), t);
			}
			return;
		}
	}

	/**
	 * See IDL, from org.omg.CosEventComm.*.
	 */
	public void disconnect_push_consumer() {
		if (tracer.traceEnabled(Tracer.DEBUG1)) {
			tracer
					.out(
							Tracer.DEBUG10,
							new StringBuffer("Event Channel is down for Corba Event Subscriber: ")
									.append(
									channelName).toString());
		}
		if (listener != null) {
			listener.channelDown();
		}
	}

	/**
	 * Method to disconnect from the event Channel.
	 * 
	 * @return true if the unsubscribe was successful and false if it wasn't
	 *         successful.
	 */
	public boolean shutdown() {
		listener = null;
		filter = null;

		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer
					.out(
							Tracer.DEBUG10,
							new StringBuffer(
									"Shutting down Corba Event Subscriber: ")
									.append(channelName).toString());
		}
		try {
			if (pushSupplier != null) {
				pushSupplier.disconnect_push_supplier();
			}
		} catch (SystemException se) {
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer.out(Tracer.DEBUG1, new StringBuffer(
						"Exception in disconnecting Proxy Supplier for Event Subscriber: ")
						.append(channelName).toString(), se);
			}
		}
		try {
			corbaWrapper.deactivateObject(this);
		} catch (SystemException be) {
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer
						.out(
								Tracer.DEBUG1,
								new StringBuffer(
										"Exception in deActivating CORBA Server for Event Subscriber: ")
										.append(channelName).toString(), be);
			}
			return false;
		}
		return true;
	}

	/**
	 * Inherited method from Interface; not supported here.
	 * 
	 * @return always false
	 */
	public boolean addSubject(String subjectName) {
		return false;
	}

}
