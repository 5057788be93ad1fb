/*
 * Listens for request begin and end events, remembers each session's begin time stamp, and on the
 * matching end adds the elapsed time to running totals. getPortalAvgAccessTime turns those totals
 * into an average stored in a static Stat. The stat, its check-delay setting and the thread flag
 * are static and shared by every instance.
 */
package com.novell.nps.statistics.statBeans;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.event.PortalAuthenticationEvent;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventListener;
import com.novell.nps.event.PortalEventManager;
import com.novell.nps.event.PortalRequestBeginEvent;
import com.novell.nps.event.PortalRequestEndEvent;
import com.novell.nps.statistics.EntityProperty;
import com.novell.nps.statistics.Stat;
import com.novell.nps.statistics.StatBean;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * Bean exposing the average time the portal takes for a request, measured from
 * the time stamp of a session's request begin event to that of its end event; a
 * ThresholdChecker thread reads it at the configured delay.
 */
public class PortalAccessStatBean extends StatBean implements PortalEventListener, Serializable {

	public PortalAccessStatBean() {
		// Every construction calls init, which registers this instance as a listener and replaces
		// the static stat.
		init();
	}

	public static Stat portalAvgAccessTime = null;

	/** Static like the memory bean's: only the first init starts a checker thread. */
	protected static boolean runThread = false;

	private static String[] PortalRequestEvents = { "com.novell.nps.event.PortalRequestBeginEvent",
	                                                "com.novell.nps.event.PortalRequestEndEvent" };

	/**
	 * Keyed by session, so only one pending request per session is tracked: a second begin before
	 * the end overwrites the first time stamp.
	 */
	private transient Hashtable begin = new Hashtable();
	private long totalTime = 0;
	private long count = 0;

	public void init()
	{
		ResourceBundle res = ConfigManager.getResourceBundle();
		portalAvgAccessTime = new Stat("portalAvgAccessTime", new Long(0));
		portalAvgAccessTime.statConfigs.put("ThresholdCheckDelayInMs", new EntityProperty(
				"ThresholdCheckDelayInMs", new Long(60000), new Long(60000),
				res.getString("Zeroto1million"), res.getString("ThresholdCheckDelayInMsDescription")));
		PortalEventManager.registerEventListener(this, PortalRequestEvents);
		if (runThread == false) {
			runThread = true;
			new Thread(new ThresholdChecker(this)).start();
		}
	}

	public void shutdown()
	{
		PortalEventManager.unRegisterEventListener(this, PortalRequestEvents);
		// Clearing the flag lets a later init start a new checker thread.
		runThread = false;
	}

	public synchronized Stat getPortalAvgAccessTime() {
		// Integer division of the totals, and 0 before any request has ended: three requests
		// taking 1000 ms in all give 333.
		portalAvgAccessTime.value = new Long((count == 0) ? 0 : totalTime / count);
		return portalAvgAccessTime;
	}

	public void onPortalEvent(PortalEvent event)
	{
		Object session = ((PortalAuthenticationEvent) event).getPortalSession();
		if (session == null)
			return;
		if (event instanceof PortalRequestBeginEvent) {
			begin.put(session, new Long(event.getTimeStamp()));
		}
		else if (event instanceof PortalRequestEndEvent && begin.get(session) != null) {
			// An end without a recorded begin is ignored, and remove keeps the table from growing
			// with finished requests.
			long lTime = event.getTimeStamp() - ((Long) begin.remove(session)).longValue();
			// The totals change under the same lock that getPortalAvgAccessTime holds, so it never
			// reads a count without its matching time.
			synchronized (this) {
				totalTime += lTime;
				count++;
			}
		}
	}
}
