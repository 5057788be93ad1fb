package com.novell.admin.ns.nds;

import com.novell.admin.ns.Replica;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * NDSReplica
 *
 * A replica of an NDS partition on a server, with its NDS replica type
 * and state.
 */

public class NDSReplica extends Replica
{
    private NDSReplicaType repType;
    private NDSReplicaState repState;

    /**
     * Gets the type of this replica.
     *
     * @return the replica type for this object.
     */
    public NDSReplicaType getReplicaType()
    {
        return repType;
    }


    /**
     * Gets the replica state for this object.
     *
     * @return the replica state for this object.
     */

    public NDSReplicaState getReplicaState()
    {
        return repState;
    }


    /**
     * Type and state are stored as given and are not checked for null.
     */
    public NDSReplica(ObjectEntry partEntry, ObjectEntry nsoServer, 
                      NDSReplicaType repType, NDSReplicaState repState) 
    {
        super (partEntry, nsoServer);
        this.repType = repType;
        this.repState = repState;
    }


}// end class NDSReplica
