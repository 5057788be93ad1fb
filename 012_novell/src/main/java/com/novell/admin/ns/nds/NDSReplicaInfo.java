package com.novell.admin.ns.nds;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Date;
import java.util.Vector;

/**
 * NDSReplicaInfo holds information about a specific NDS replica.
 * This class extends NDSReplica and provides additional replica info.
 */
public class NDSReplicaInfo extends NDSReplica 
{
    private int repNum;
    private String servReadFDN;
    private Date lastSuccessfulSync;
    private Vector refAddress;
    private int syncError;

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
     * The ordinal replica number
     */
    public int getReplicaNumber()
    {
        return repNum;
    }

    /**
     * Public Date getLastSuccessfulSyncTime();
     *
     * @return the time of the last successfull replica synchronization.
     */
    public Date getLastSuccessfulSyncTime()
    {
        return lastSuccessfulSync;
    }


    /**
     * Returns the replica's referral addresses.
     */
    public Vector getReferralAddresses()
    {
        return refAddress;
    }


    /**
     * Returns the synchronization error of this replica.
     */
    public int getSyncError()
    {
        return syncError;
    }


    /**
     * repType and repState are not checked here; NDSReplica stores them as given.
     */
    public NDSReplicaInfo(ObjectEntry partEntry, ObjectEntry nsoServer,
                           String servReadFDN, int repNum,
                           NDSReplicaType repType,
                           NDSReplicaState repState, Date lastSuccessfulSync,
                           Vector referralAddresses, int syncError)
    {
        super (partEntry, nsoServer, repType, repState);
        if (! ((servReadFDN != null) && (lastSuccessfulSync != null) &&  
               (referralAddresses != null)))
        {                                    
            throw new IllegalArgumentException();
        }
   
        this.servReadFDN = servReadFDN;
        this.repNum = repNum;
        // The input Date holds seconds in its millisecond field; for example, 1000 becomes
        // 1,000,000 ms.
        this.lastSuccessfulSync = new Date(lastSuccessfulSync.getTime()*1000);//the supplied time is in seconds
        this.syncError = syncError;
        // The vector is cloned here, but the getter returns the stored vector itself.
        this.refAddress = (Vector)referralAddresses.clone();
    }
}
