/*
 * Immutable pair of the partition root entry and the server entry holding the replica, both fixed
 * by the constructor.
 */
package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * A replica of a partition, stored on a server.
 */
public class Replica
{
    private ObjectEntry partition;
    private ObjectEntry storedOnServer;

    /**
     * Gets the root entry of the partition this is a replica of.
     */
    public ObjectEntry getPartition()
    {
        return partition;
    }

    /**
     * Gets the server that stores this replica.
     */
    public ObjectEntry getStoredOnServer()
    {
        return storedOnServer;
    }

    /**
     * Both values are stored as given, including null.
     */
    public Replica(ObjectEntry partition, ObjectEntry storedOnServer)
    {
        this.partition = partition;
        this.storedOnServer = storedOnServer;
    }
}
