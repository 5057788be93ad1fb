package com.novell.admin.ns.nds;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds information about an NDS partition and its replicas.
 */
public class NDSPartitionInfo 
{
    private String partitionFDN;
    private String servReadFDN;
    private String masterReplicaFDN;
    private Date lastSuccessfulSync;
    private Date lastAttemptSync;
    private int numReps = 0;
    private int numSubRefs = 0;
    private Vector repInfos;

    /**
     * Gets the partitions FullyTypedName.
     *
     * @return the full fully typed name
     */
    public String getPartitionFDN()
    {
        return partitionFDN;
    }      

    /**
     * Gets the server read fully typed name.
     *
     * @return the full fully typed name
     */
    public String getServerReadFDN()
    {
        return servReadFDN;
    }      
    
    /**
     * Gets the master replica fully typed name.
     *
     * @return the full fully typed name
     */
    public String getMasterReplicaFDN()
    {
        return masterReplicaFDN;
    }      

    /**
     * Returns the number of full replicas (master, read-only and
     * read-write) of this partition.
     * @return the number of full replicas of this partition
     */
    public int getNumOfReplicas()
    {
        return numReps;
    }

    /**
     *   Returns the number of subRef replica types of this partition
     *   @return the number of subRefs replicas
     */
    public int getNumOfSubRefs()
    {
        return numSubRefs;
    }
    
    /**
     * Public Date getLastSuccessfulSyncTime();
     * 
     * @return last successful sync time
     */
    public Date getLastSuccessfulSyncTime()
    {
        return lastSuccessfulSync;
    }

    /**
     * Public Date getLastAttemptedSyncTime();
     * 
     * @return last attempted sync
     */
    public Date getLastAttemptedSyncTime()
    {
        return lastAttemptSync;
    }

    /**
     * Gets the replicas of the given partition.
     *
     * @return a vector of NDSReplicaInfo objects
     */
    public Vector getNDSReplicas()
    {               
        return (Vector)repInfos.clone();
    }

  

    public NDSPartitionInfo(String partitionFDN, String servReadFDN, String masterReplicaFDN, 
                           Date lastSuccessfulSync, Date lastAttemptSync,  Vector repInfos) 
    {
        // Every argument has to be non-null, otherwise IllegalArgumentException is thrown.
        if (!((partitionFDN != null) && (servReadFDN != null) && 
            (masterReplicaFDN != null) && (lastSuccessfulSync != null) && 
            (lastAttemptSync != null) && (repInfos != null)))
        {                                    
            throw new IllegalArgumentException();
        }
                
        this.partitionFDN = partitionFDN;
        this.servReadFDN = servReadFDN;
        this.masterReplicaFDN = masterReplicaFDN;
        this.lastSuccessfulSync = lastSuccessfulSync;
        this.lastAttemptSync = lastAttemptSync;
        // The caller's vector is stored without being copied, but getNDSReplicas hands out clones
        // of it.
        this.repInfos = repInfos;
      
       //Well.. we need to cache some extra replica info
        Enumeration enam = repInfos.elements();
        
        // The counts are made once here and are not updated if the vector changes afterwards.
        while (enam.hasMoreElements()) 
        {
            NDSReplicaInfo ri = (NDSReplicaInfo)enam.nextElement();
            NDSReplicaType type = ri.getReplicaType(); 
           
            // Replica types are compared by reference, and types other than SUBREF, MASTER, RO and
            // RW are not counted at all.
            if (type == NDSReplicaType.SUBREF)
            {
               numSubRefs++;
            }
            else if (type == NDSReplicaType.MASTER ||
                     type == NDSReplicaType.RO ||
                     type == NDSReplicaType.RW)
            {
               numReps++;
            }
        }
    }
}
