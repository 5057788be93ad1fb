package com.novell.managewise.utility.CORBA;

import org.omg.CORBA.ORB;

/**
 * An entry in a mapping from agent host to ORB and ref count.
 *
 */
class ORBEntry {
    private ORB orb;
    private int refCount;
    private String agentHost;

    /**
     * A new entry starts with one reference, for the caller that caused its creation.
     */
    ORBEntry(ORB orb, String agentHost) {
        this.orb = orb; this.agentHost = agentHost; refCount = 1;
    }

    ORB getORB() {
        return orb;
    }

    String getAgentHost() {
        return agentHost;
    }

    int getRefCount() {
        return refCount;
    }

    void addRef() {
        refCount++;
    }

    /**
     * No lower bound is enforced; the coordinator removes the entry at zero, so the count never
     * goes negative.
     */
    void removeRef() {
        refCount--;
    }
}
