/*
 * Decides once, when the class loads, whether publishers and subscribers use the SmartSockets
 * classes or the CORBA ones, and then builds the chosen kind on request. The static block reads a
 * properties resource from the classpath and sets useSmartSockets; getEventPublisher and
 * getEventSubscriber only read that flag. Both factory methods are synchronized on the class, so
 * at most one publisher or subscriber is built at a time.
 */
package com.novell.managewise.notification;

import com.novell.utility.trace.Tracer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Public Factory class which is used to obtain handles to Publisher and
 * Subscriber Objects for EventServices. It internally returns either a Corba
 * Publisher/Subscriber objcts or Smart Socket Publisher/Subscriber objcts based
 * on the inputs specified in EventService.properties file. If no properties
 * file is found, the default choice is a CORBA implementation of EventServices.
 * Even when you port your overall product to use SmartSockets channels instead
 * of CORBA, please be aware that converting an existing implementations which
 * use EventServices from Corba to SmartSockets is not a plug and play operation
 * as a few things such as the following requirements are handled automatically
 * by Corba but need to be manually handled when you use SmartSockets;
 * 1.SmartSockets obviously lacks any interoperability requirements of CORBA,
 * hence proper exception handling of SmartSOckets exceptions in sendEvent() are
 * left to the caller.
 * Please remember that SmartSockets doesn't guarantee delivery of published
 * messages and if guaranteed delivery is what you need for a class of events,
 * consider sending them directly through TCP/IP sockets to the destined
 * consumers instead of using SmartSockets. 2.For the above reason, Smartsockets
 * Backend channel Implementation of EventServices will not support the concept
 * of dedicated channels, you have to live with shared channels, which is Okay
 * since it is anyway possible to do sharedchannel emulation on top of dedicated
 * channels. 3.CORBA implicitly allows publishers to go out of scope ,the
 * connection between publisher and subscriber still holds, this concept doesn't
 * work with SmartSockets backend. Minimal care has to be taken while porting
 * code which uses PublisherObjects which do not maintain a reference(IOW goes
 * out of scope)during the application life time.
 * 
 * The properties file should be available in the classpath. The following
 * value can be specified in properties file; Key: UseSmartSockets
 * Value: [true|false]
 * 
 */

public class ManageWiseEventServiceFactory {

	/**
	 * Filled and read only inside the static block.
	 */
	private static Properties eventServiceProperties;

	/**
	 * False means CORBA. It becomes true only when the properties file sets the key to true, and
	 * nothing changes it after class loading.
	 */
	private static boolean useSmartSockets = false;

	private static String eventServicePropertyKey = "UseSmartSockets";

	/**
	 * The leading slash makes getResourceAsStream look the file up from the classpath root rather
	 * than from this class's package.
	 */
	private static String eventServicePropertyFileName = "/EventService.properties";

	private static String eventServicePropertyTrueValue = "true";

	private static Tracer tracer = Tracer.getTracer("EventServiceFactory",
			"EventServiceFactory", Tracer.BACKGROUND);
	static {
		eventServiceProperties = new Properties();
		try {
			// A missing resource gives null, which keeps the CORBA default and is only traced.
			InputStream stream = ManageWiseEventServiceFactory.class
					.getResourceAsStream(eventServicePropertyFileName);
			if (stream != null) {
				stream = new BufferedInputStream(stream);
				eventServiceProperties.load(stream);
				stream.close();

				String value = eventServiceProperties
						.getProperty(eventServicePropertyKey);

				// The value is trimmed and compared ignoring case, so " TRUE " selects
				// SmartSockets, while yes, 1 or a missing key keep CORBA.
				if (value != null && eventServicePropertyTrueValue.equalsIgnoreCase(value
						.trim())) {
					if (tracer.traceEnabled(Tracer.DEBUG5)) {
						tracer.out(Tracer.DEBUG5,
								"EventServices using SmartSockets");
					}
					useSmartSockets = true;
				} else {
					if (tracer.traceEnabled(Tracer.DEBUG5)) {
						tracer.out(Tracer.DEBUG5,
								"EventServices using CORBA Event Channel");
					}
				}
			} else {
				if (tracer.traceEnabled(Tracer.DEBUG5)) {
					tracer.out(Tracer.DEBUG5, new StringBuffer("No ").append(
							eventServicePropertyFileName).append(
							"  file found, using defaults.").toString());
				}
			}
		} catch (IOException e) {
			// An unreadable file also leaves the CORBA default, and the error is only traced.
			if (tracer.traceEnabled(Tracer.DEBUG5)) {
				tracer.out(Tracer.DEBUG5, new StringBuffer("IOException in ")
						.append("reading ").append(eventServicePropertyFileName)
						.append("  file, using defaults.").toString());
			}
		}
	}

	private ManageWiseEventServiceFactory() {
	}

	/**
	 * Method for getting a PublisherObject. Please refer to the
	 * ManageWiseCorbaPublisher & ManageWiseNevsPublisher classes for method
	 * details.
	 * 
	 * NOTE: There should be no concurrency issues with multiple threads
	 * invoking this method , but one should consider overloading this method to
	 * fit specific Locking requirements.
	 * 
	 * @see ManageWiseCorbaPublisher
	 * @see ManageWiseNevsPublisher
	 */

	public static synchronized ManageWiseEventPublisher getEventPublisher(
			ManageWiseEventGenerator gen, String channel1, String channel2,
			String hostNameOrAddr, boolean createIfAbsent, int channelOption)
			throws ManageWiseEventException {

		// The SmartSockets publisher takes no createIfAbsent or channelOption, so those two
		// arguments matter only for CORBA, where channel1 and channel2 become the prefix and
		// entity id of the channel name.
		if (useSmartSockets) {
			return new ManageWiseNevsPublisher(gen, channel1, channel2, hostNameOrAddr);
		} else {
			return new ManageWiseCorbaPublisher(gen, channel1, channel2,
					hostNameOrAddr, createIfAbsent, channelOption);
		}
	}

	/**
	 * Method for getting a SubscriberObject. Please refer to the
	 * ManageWiseCorbaSubscriber & ManageWiseNevsSubscriber classes for method
	 * details.
	 * 
	 * NOTE: There should be no concurrency issues with multiple threads
	 * invoking this method , but one should consider overloading this method to
	 * fit specific Locking requirements.
	 * 
	 * @see ManageWiseCorbaSubscriber
	 * @see ManageWiseNevsSubscriber
	 */
	public static synchronized ManageWiseEventSubscriber getEventSubscriber(
			ManageWiseEventListener listener, ManageWiseEventFilter filter,
			String channel1, String channel2, String hostNameOrAddr,
			boolean createIfAbsent, int channelOption) throws ManageWiseEventException {
		// As with publishers, createIfAbsent and channelOption are dropped on the SmartSockets
		// path. On the CORBA path a failed construction reaches the caller as a
		// ManageWiseEventException.
		if (useSmartSockets) {
			return new ManageWiseNevsSubscriber(listener, filter, channel1,
					channel2, hostNameOrAddr);
		} else {
			return new ManageWiseCorbaSubscriber(listener, filter, channel1,
					channel2, hostNameOrAddr, createIfAbsent, channelOption);
		}
	}

	/**
	 * Empty entry point.
	 */
	public static void main(String[] args) {
	}

}
