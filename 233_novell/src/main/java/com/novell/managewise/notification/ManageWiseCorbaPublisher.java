/*
 * Publishes serializable events to a named CORBA event channel without making the caller wait for
 * delivery. The constructor finds or creates the channel, connects this object to it as a push
 * supplier and starts a worker thread. sendEvent only drops an event into a BlockingList; run
 * takes events off it one at a time and passes each to sendEventToChannel, which serializes the
 * event into an octet array inside an Any and pushes it. shutdown sets a flag, wakes the worker
 * with a null entry, waits for it and deactivates the object. When the channel drops this
 * supplier, disconnect_push_supplier passes the channel name to the generator.
 */
package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.services.CosEvent.EventLibrary;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.Any;
import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.EventChannelHelper;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosEventComm.PushConsumer;
import org.omg.CosEventComm.PushSupplierHelper;
import org.omg.CosEventComm._PushSupplierImplBase;

/**
 * Class which is used to generate event using the Corba Event Service for the
 * ManageWise Framework.
 * <p>
 * You should call getEventPublisher method from ManageWiseEventServiceFactory
 * to get a handle for this object.
 * </p>
 * 
 * @see ManageWiseEventServiceFactory
 */
public class ManageWiseCorbaPublisher extends _PushSupplierImplBase implements
		Runnable, ManageWiseEventPublisher {

	/**
	 * orb and boa are both fetched from corbaWrapper in the constructor. orb builds every Any and
	 * type code in sendEventToChannel; boa is used only when a channel has to be created.
	 */
	protected ORB orb;

	protected BOA boa;

	/**
	 * Chosen from hostNameOrAddr in the constructor. It is used for activation, channel lookup,
	 * channel registration and the final deactivation.
	 */
	private CORBADomain corbaWrapper;

	private EventChannel channel;

	private ProxyPushConsumer pushConsumer;

	/**
	 * The event Channel Name used by the server and clients.
	 */
	private String channelName;

	private ManageWiseEventGenerator generator;

	/**
	 * The octet primitive type code is built once and then reused as the element type of every
	 * array type code made in sendEventToChannel.
	 */
	private TypeCode byteTC;

	private boolean shutdownFlag = false;

	private Thread processThread;

	/**
	 * Shared between callers of sendEvent and the worker thread. It is created only after the
	 * CORBA setup has succeeded.
	 */
	private BlockingList list;

	private String hostNameOrAddr;

	/**
	 * The Tracer Object used in the system.
	 */
	public static Tracer tracer = Tracer.getTracer("EventPublisher",
			"Event Publisher", Tracer.BACKGROUND);

	/**
	 * Constructor for the Object. It takes in following arguments.
	 * <p>
	 * It creates the objects, required by the Corba Event Service to generate
	 * event. It obtains the Proxy Consumer which is used to push the queued
	 * events to the channel.
	 * </p>
	 * 
	 * @param generator
	 *            ManageWiseEventGenerator that will generate the event. The
	 *            generator should implement ManageWiseEventGenerator interface
	 *            which contains a single method 'channelDown()'
	 * 
	 * @param channelPrefix
	 *            Prefix of the channel name.
	 * 
	 * @param entityID
	 *            Appended to the prefix to form the channel name.
	 * 
	 * @param hostNameOrAddr
	 *            Specify the host name or IP address of the machine(generally
	 *            Server) which acts as the naming service Host. If you don't
	 *            specify this(it means null) the server default domain is
	 *            used.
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
	public ManageWiseCorbaPublisher(ManageWiseEventGenerator generator,
			String channelPrefix, String entityID, String hostNameOrAddr,
			boolean createIfAbsent, int channelOption) throws ManageWiseEventException {

		//
		// Corba Channelnames are case sensitive.
		//
		channelName = new StringBuffer().append(channelPrefix)
				.append(entityID).toString();

		// channelName is the prefix and the entity id joined with no separator, so prefix Alerts
		// and id 42 give Alerts42; a null part is appended as the text null.
		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer
					.out(
							Tracer.DEBUG10,
							new StringBuffer(
									"Setting up Corba Event Publisher for channel: ")
									.append(channelName).toString());
		}

		this.generator = generator;
		this.hostNameOrAddr = hostNameOrAddr;

		try {
			// A null hostNameOrAddr selects the server default domain; any other value names the
			// naming-service host.
			if (this.hostNameOrAddr != null) {
				corbaWrapper = CORBADomain
						.getInstanceForNamingServiceHost(this.hostNameOrAddr);
			} else {
				corbaWrapper = CORBADomain.getInstanceForServerDefaultDomain();
			}
			// The object is activated before it is handed to the channel in connect_push_supplier,
			// so the channel can call disconnect_push_supplier back on it.
			corbaWrapper.activateObject(this);

			// generator.toString() is an argument here, so a null generator fails with a
			// NullPointerException that the catch below wraps.
			orb = corbaWrapper.getORB(PushSupplierHelper.id(), generator
					.toString());
			boa = corbaWrapper.getBOA(PushSupplierHelper.id(), generator
					.toString());

			// connectToChannel either returns true or throws, so when it succeeds the proxy
			// consumer is always obtained and connected.
			if (connectToChannel(createIfAbsent, channelOption)) {

				pushConsumer = (channel.for_suppliers().obtain_push_consumer());
				pushConsumer.connect_push_supplier(this);
				if (tracer.traceEnabled(Tracer.DEBUG10)) {
					tracer.out(Tracer.DEBUG10,
							new StringBuffer(
									"Obtained Proxy Consumer for channel: ")
									.append(channelName).toString());
				}
			}
			byteTC = orb.get_primitive_tc(TCKind.from_int(TCKind._tk_octet));

		} catch (Exception e) {
			// Any failure is wrapped again, including a ManageWiseEventException from
			// connectToChannel, so the caller may get a nested root cause. No worker thread is
			// started in that case.
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer
						.out(
								Tracer.DEBUG1,
								new StringBuffer(
										"Exception in ManageWise  Corba Event Publisher Constructor for channel: ")
										.append(channelName).toString(), e);
			}
			throw new ManageWiseEventException(new StringBuffer(
					"Exception in ManageWise Corba Event Publisher Constructor for channel: ")
					.append(channelName).toString(), e);
		}

		//
		// In case someones wants to have 'block till queue not empty semantics'
		// We start our thread here.
		//
		list = new BlockingList();
		// The worker starts only after every CORBA step has succeeded. Its name ends with the
		// channel name, so each publisher's thread can be told apart.
		processThread = new Thread(this,
				new StringBuffer().append("CorbaEventPublisherThread:").append(
						channelName).toString());
		processThread.start();

		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer
					.out(
							Tracer.DEBUG10,
							new StringBuffer(
									"ManageWise Corba Event Publisher ready for channel: ")
									.append(channelName).toString());
		}
	}

	/**
	 * Looks channelName up in the naming service first. If the lookup fails for any reason and
	 * createIfAbsent is true, it creates the channel through the event library with channelOption
	 * and registers it under the same name. Without createIfAbsent, or when creation fails, it
	 * throws ManageWiseEventException with the underlying error as root cause, so it never returns
	 * false.
	 */
	private boolean connectToChannel(boolean createIfAbsent, int channelOption)
			throws Exception {
		try {
			channel = EventChannelHelper.narrow(corbaWrapper
					.getServiceReference(EventChannelHelper.id(), channelName));
			if (tracer.traceEnabled(Tracer.DEBUG10)) {
				tracer.out(Tracer.DEBUG10,
						new StringBuffer("Corba Publisher Bound to Event Channel: ")
								.append(channelName).toString());
			}
			return true;
		} catch (Exception ex1) {
			if (tracer.traceEnabled(Tracer.DEBUG5)) {
				tracer
						.out(
								Tracer.DEBUG5,
								new StringBuffer(
										"Attempt to bind to Channel For Corba Publisher Failed. Try to create Channel: ")
										.append(channelName).toString());
			}
			if (createIfAbsent) {
				try {
					if (tracer.traceEnabled(Tracer.DEBUG10)) {
						tracer
								.out(
										Tracer.DEBUG10,
										new StringBuffer(
												"Trying to create Channel for Publisher: ")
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
												"Event Channel is created by Corba Event Publisher: ")
												.append(channelName).toString());
					}
					return true;
				} catch (Exception ex2) {
					if (tracer.traceEnabled(Tracer.DEBUG1)) {
						tracer
								.out(
										Tracer.DEBUG1,
										new StringBuffer(
												"Attempt to create Event Channel by Corba Event Publisher Failed: ")
												.append(channelName)
												.toString(), ex2);
					}
					throw new ManageWiseEventException(new StringBuffer(
							"Attempt to create Event Channel by Corba Event Publisher Failed: ")
							.append(channelName).toString(),
							ex2);
				}
			} else {
				if (tracer.traceEnabled(Tracer.DEBUG1)) {
					tracer
							.out(
									Tracer.DEBUG1,
									new StringBuffer(
											"Attempt to bind to Channel For Corba Event Publisher Failed. : ")
											.append(channelName)
											.toString(), ex1);
				}
				throw new ManageWiseEventException(new StringBuffer(
						"Attempt to bind to Channel For Corba Event Publisher Failed. : ")
						.append(channelName).toString(), ex1);
			}
		}
	}

	/**
	 * Inherited Method from Corba Interface org.omg.CosEventComm.PushSupplier.
	 * 
	 * This method is just notification that Push supplier has been
	 * disconnected.
	 */
	public void disconnect_push_supplier() {
		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer
					.out(
							Tracer.DEBUG10,
							new StringBuffer("Event Channel is down for Supplier: ")
									.append(channelName)
									.toString());
		}
		// The channel name is passed on because the generator interface gets no other context
		// about which publisher lost its channel.
		generator.channelDown(channelName);
	}

	/**
	 * Sends one event on the calling thread and reports whether it worked; run calls it on the
	 * worker and ignores the result. A disconnected channel, a CORBA system error or a
	 * non-serializable event is traced and turned into false rather than an exception.
	 */
	public boolean sendEventToChannel(ManageWiseEvent event) {
		try {
			// Java serialization turns the event into bytes, so the event and everything it
			// references must be Serializable; otherwise writeObject throws and the method returns
			// false.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(event);
			oos.flush();

			byte[] bufferToSend = bos.toByteArray();
			Any any = orb.create_any();
			OutputStream obj_out = orb
					.create_output_stream();
			obj_out.write_octet_array(bufferToSend, 0, bufferToSend.length);
			// The Any is typed as an octet array whose length is the byte count, so 250 serialized
			// bytes give an array type code of length 250. The subscriber reads that length back
			// to size its buffer.
			TypeCode bufferTC = orb.create_array_tc(bufferToSend.length,
					byteTC);
			any.read_value(obj_out.create_input_stream(), bufferTC);

			((PushConsumer) pushConsumer).push(any);
			if (tracer.traceEnabled(Tracer.DEBUG10)) {
				tracer.out(Tracer.DEBUG10,
						new StringBuffer("Generated Notification Event: ")
								.append(event.toString()).append(" Channel: ")
								.append(channelName).toString());
			}
			return true;
		} catch (Disconnected de) {
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer
						.out(Tracer.DEBUG1, new StringBuffer(
								"Exception in sending events to the Channel: Channel Disconnected? ")
								.append(channelName)
								.append(" Event: ").append(event).toString(), de);
			}
		} catch (SystemException se) {
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer
						.out(Tracer.DEBUG1, new StringBuffer(
								"Corba Exception in sending events to the Channel: ")
								.append(channelName).append(
								" Event: ").append(event).toString(), se);
			}
		} catch (Exception ex1) {
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer
						.out(Tracer.DEBUG1, new StringBuffer(
								"Exception in sending events to the Channel: ")
								.append(channelName).append(" Event: ").append(
										event).toString(), ex1);
			}
		}
		return false;
	}

	/**
	 * The caller must call this method before removing the reference to this
	 * object so that the internal objects can be cleaned up properly.
	 * 
	 * @return true if the cleanup was successful or else a false. When this
	 *         method returns you can assume your object is dead and gone...!
	 */
	public boolean shutdown() {
		// The flag is set before the null is queued. Whatever the worker takes next, a queued
		// event or the null, it sees the flag and ends the loop without sending, so events still
		// waiting are dropped.
		shutdownFlag = true;
		list.add(null); // Add a Null to force the thread to wake up.

		//
		// Let's wait for 5 seconds for the thread to clean up.
		//
		try {
			// Waits at most 5000 ms. If the worker is still busy, for example inside a slow push,
			// shutdown goes on without it.
			processThread.join(5000);
		} catch (InterruptedException ie) {
			tracer.out(Tracer.DEBUG1, new StringBuffer(
					"Exception during Shutting down Corba Event Publisher Thread: ")
					.append(channelName)
					.toString(), ie);
		}

		generator = null;
		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer.out(Tracer.DEBUG10,
					new StringBuffer("Shutting down Corba Event Publisher: ")
							.append(channelName).toString());
		}
		try {
			// Only a failure to deactivate makes shutdown return false; the join never does.
			corbaWrapper.deactivateObject(this);
		} catch (Exception se) {
			if (tracer.traceEnabled(Tracer.DEBUG1)) {
				tracer
						.out(
								Tracer.DEBUG1,
								new StringBuffer(
										"Exception in DeRegistering Corba Event Publisher: ")
										.append(channelName).toString(), se);
			}
			return false;
		}
		return true;
	}

	/**
	 * ManageWise framework calls this method to send an event to the Consumers.
	 * <b>For CORBA this call only queues the event; it is sent to the channel
	 * in a different thread context. </b>
	 * 
	 * @param event
	 *            The ManageWise Event which will be delivered to consumers.
	 * 
	 * @return always true once the event is queued.
	 */
	public boolean sendEvent(ManageWiseEvent event) {

		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer
					.out(
							Tracer.DEBUG10,
							new StringBuffer(
									"sendEvent: Adding to Internal Q: ").append(
									event.toString()).toString());
		}
		// Returns before anything is sent, so true says nothing about delivery. Send failures show
		// up only in the trace from sendEventToChannel.
		list.add(event);
		return true;
	}

	/**
	 * 
	 * Runnable runs in a different thread context to send the event to
	 * consumers. The sendEvent method adds the new event to a queue from
	 * where it is picked up for processing in the thread context of this run
	 * method.
	 */
	public void run() {
		ManageWiseEvent event = null;
		while (true) {
			try {
				// Blocks in getNext while the queue is empty. getNext handles its own
				// interruption, so the InterruptedException caught below can only come from the
				// sleep.
				event = (ManageWiseEvent) list.getNext();
				if (this.shutdownFlag) { // Thread ends here.
					break;
				}
				sendEventToChannel(event);
				// The 200 ms pause after each send limits one publisher to about five events per
				// second, however long the queue is.
				Thread.sleep(200);
			} catch (java.lang.InterruptedException ie) {
				//
				// We don't do anything when we are woken up from sleep.
				//
			} catch (Throwable t) {
				// Any other throwable is traced and the loop continues, so one bad event cannot
				// end the worker; only the shutdown flag does.
				if (tracer.traceEnabled(Tracer.DEBUG1)) {
					tracer.out(Tracer.DEBUG1,
							new StringBuffer(
									"Exception in sending events to the Channel : ")
									.append(channelName).append(" Event: ")
									.append(event).toString(), t);
				}
			}
		}
	}
}
