package com.novell.managewise.utility.CORBA;

import com.novell.utility.trace.Tracer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * This class ensures that the execution environment contains exactly 
 * one ORB instance for each agent host.  Passing ("") causes an entry
 * globally shared by all "global" agents.
 * A CORBA.properties file is used to pick up desired ORB properties.
 * <p>
 * The mapping from agent host name to ORB instance also includes
 * reference counting so that ORB instances can be easily and
 * automatically collected when the last agent host is removed.
 *
 */
public class ORBCoordinator {
    private static Properties orbDefaultProperties;
    private static String localhostAddr = null;       // cached
    private final static String nullAgentHost = "";

    private static Hashtable agentToORBEntryMap = new Hashtable();    // agentHost to (ORB,refCount)
    private static Hashtable orbToORBEntryMap = new Hashtable();      // ORB to (ORB,refCount)
    private static Tracer tracer = Tracer.getTracer("ORBCoordinator", "ORBCoordinator", Tracer.BACKGROUND);

    static {
        orbDefaultProperties = new Properties();  // empty properties
        try {
            localhostAddr = InetAddress.getLocalHost().getHostAddress();
        } catch (Exception ignore) {
           ;
        }

        // Retrieve default properties from a CORBA.properties file.
        // If this fails, the defaults are used.
        try {
            InputStream is = new BufferedInputStream(new FileInputStream("CORBA.properties"));
            orbDefaultProperties.load(is);
            is.close();
        } catch (IOException ignore) {
            tracer.out(Tracer.DEBUG1, "No CORBA.properties file found, using defaults.");
        }
    }

    /** This class should not be instantiated. */
    private ORBCoordinator() {
    }

    /**
     * Get the singular instance for a particular agent.
     * @return a new or existing ORB connected to the specified agent.
     */
    public static synchronized ORB getORBInstance(String agentHost) {

        // Keys are normalized before lookup: null becomes the shared "" entry and "localhost"
        // becomes the cached local address, so both spellings share one ORB.
        if (tracer.traceEnabled(Tracer.DEBUG2))
            tracer.out(Tracer.DEBUG2, "getORBInstance (\"" + agentHost + "\")");

	if (agentHost == null)
	    agentHost = nullAgentHost;

	if (agentHost.equals("localhost") && localhostAddr != null)
	    agentHost = localhostAddr;

        // See if we've already got an entry for the agent
        ORBEntry orbEntry = (ORBEntry) agentToORBEntryMap.get(agentHost);

        // No existing ORBEntry; create a new ORB and add entry
        if (orbEntry == null) {
            if (tracer.traceEnabled(Tracer.DEBUG1)) {
               tracer.out(Tracer.DEBUG1, "getORBInstance: Creating new ORB entry");
            }
	    // The defaults are cloned so that adding ORBagentAddr for one host never leaks into the
	    // shared defaults used for later hosts.
	    Properties props = (Properties) orbDefaultProperties.clone();  // copy of defaults; prevents caller from having an effect
	    // Reference comparison is sufficient because a null host is replaced by the nullAgentHost
	    // constant itself; a caller passing its own "" still gets ORBagentAddr set to "".
	    if (agentHost != nullAgentHost)
		props.put("ORBagentAddr", agentHost);  // overrides any value from the file
	    ORB orb = ORB.init((String[]) null, props);
            orbEntry = new ORBEntry(orb, agentHost);
            // Both maps must be updated together: lookup is by host here, but release is by ORB,
            // and each map must find the same entry.
            agentToORBEntryMap.put(agentHost, orbEntry);
            orbToORBEntryMap.put(orb, orbEntry);
        }
        else {
            // An existing entry is shared; every successful call must be matched by one
            // releaseORBInstance call, or the entry is never dropped.
            orbEntry.addRef();
            if (tracer.traceEnabled(Tracer.DEBUG2))
                tracer.out(Tracer.DEBUG2, "getORBInstance: Reusing ORB entry, ref count = " + orbEntry.getRefCount());
        }
        return orbEntry.getORB();
    }

    /**
     * The client is done with the ORB and removes one reference
     * to it.  The entry is dropped only when no more references exist
     * on it.
     */
    public static synchronized void releaseORBInstance(ORB orb) {
        // Releasing an ORB that was never handed out, or was already fully released, only prints a
        // stack trace and changes nothing.
        ORBEntry orbEntry = (ORBEntry) orbToORBEntryMap.get(orb);
        if (orbEntry == null) {
            (new Exception("releaseORBInstance: ORB reference not found.")).printStackTrace();
            return;
        }

        if (tracer.traceEnabled(Tracer.DEBUG2))
            tracer.out(Tracer.DEBUG2, "releaseORBInstance: ORB entry ref count = " + orbEntry.getRefCount());

        orbEntry.removeRef();

        // At zero the entry leaves both maps, so the next getORBInstance for that host creates a
        // fresh ORB. The ORB itself is not shut down here.
        if (orbEntry.getRefCount() == 0) {
            tracer.out(Tracer.DEBUG1, "releaseORBInstance: Releasing ORB entry");
            if (agentToORBEntryMap.remove(orbEntry.getAgentHost()) == null)
	        tracer.reportAsync(Tracer.WARNING, "releaseORBInstance: agentToORBEntryMap.remove failed.");

            if (orbToORBEntryMap.remove(orbEntry.getORB()) == null)
	        tracer.reportAsync(Tracer.WARNING, "releaseORBInstance: orbToORBEntryMap.remove failed.");
        }
    }
}
