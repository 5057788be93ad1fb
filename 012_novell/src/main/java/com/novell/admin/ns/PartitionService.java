/*
 * Partition and replica operations on the directory tree. The four calls that change partitions or
 * replicas return an OperationStatus to follow their progress, while the queries return their
 * answer directly.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Partition and replica operations of a namespace.
 */
public interface PartitionService
{
    public OperationStatus createPartition(ObjectEntry newPartitionRoot) throws SPIException;

    public OperationStatus mergePartition(ObjectEntry partitionRoot) throws SPIException;

    public Replica[] getPartitionReplicaList(ObjectEntry partitionEntry, String name) throws SPIException;

    public Replica[] getServerPartitionList(ObjectEntry server) throws SPIException;

    public String getPartitionRoot(ObjectEntry entry) throws SPIException;

    public boolean isPartition(ObjectEntry entry) throws SPIException;

    /**
     * replicaType selects the kind of replica to create on the server named serverName.
     */
    public OperationStatus createReplica(ObjectEntry partitionEntry, String serverName, int replicaType) throws SPIException;

    public OperationStatus deleteReplica(ObjectEntry partitionEntry, String serverName) throws SPIException;
}
