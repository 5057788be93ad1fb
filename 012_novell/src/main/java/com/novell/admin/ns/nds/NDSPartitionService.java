package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.PartitionService;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Date;

/**
 * NDS specific partition service.
 */


public interface NDSPartitionService extends PartitionService{

    /**
     * Aborts the current running partition operation.
     * @throws SPIException if an unexpected error occurs.
     */
    public void abortPartitionOperation(ObjectEntry partObjEntry) throws SPIException;  


    /**
     * This routine returns an NDS partition info obj that contains all the relevant
     * partition information.
     */
    public NDSPartitionInfo getPartitionInfo(ObjectEntry partitionObjEntry) throws SPIException;

    /**
     * Return the number of replicas on the server.
     *
     * @param nsoEntry  the server.
     */
    public int getNumberOfReplicasOnServer(ObjectEntry nsoEntry) throws SPIException;

    /**
     * Changes the NDS replica type of the replica of the given partition
     * on the given server.
     */
    public OperationStatus changeReplicaType(ObjectEntry nsoPartitionEntry,
                                             String serverContactName,
                                             int destReplicaType) throws SPIException;

    /**
     * Returns an NDSReplicaInfo object populated with the details
     * about the given replica.
     */
    public NDSReplicaInfo getReplicaInfo(NDSReplica ndsRep, String serverContactName) throws SPIException;


    /**
     * Returns an NDSReplicaInfo object for the replica of the given
     * partition on the given server.
     */
    public NDSReplicaInfo getReplicaInfo(ObjectEntry server, ObjectEntry partition) throws SPIException;


    /**
     * Gets the server utc time.
     *
     * @param nsoObjectEntry      the server
     */
    public Date getUTCTime(ObjectEntry nsoObjectEntry) throws SPIException;


    /**
     * Make a request to get the replicas associated with this containers partition.
     * The server provided as a means to connect for this request.
     */

    public NDSReplicaInfo[] getDirectedPartitionReplicaList(ObjectEntry container,
                                                             ObjectEntry server) throws SPIException;

    public void receiveUpdates(ObjectEntry partitionEntry, String serverName) throws SPIException;

    public void sendUpdates(ObjectEntry partitionEntry, String serverName) throws SPIException;

    public void syncReplica(ObjectEntry partitionEntry, String serverName) throws SPIException;

}
