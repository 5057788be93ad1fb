package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.PartitionOperationCallBack;

/**
 * This class is used for returning information to the client about
 * replica operations that do not spawn a thread. It is a static status
 * object holding a fixed status.
 **/

public class NDSReplicaOperationStatus implements OperationStatus
{

    /**
     * The status is fixed when the object is built; nothing in this class changes it.
     */
    private int status;

    /**
     * Does nothing; there is no running operation to wait for.
     */
    public void waitForOperation(int jiffyTimeOut, PartitionOperationCallBack resumeState) throws SPIException 
    {
        // The callback is never invoked, because there is no thread to wait for.
        return;
    }

    public void waitForOperation(int jiffyTimeOut)
    {
            return;
    }

    /**
     * Abort the operation. Here this is a no-op for a static state object.
     */
    public void abortOperation() throws SPIException
    {
        return;
    }

    /**
     * Return the status of this replica operation
     * @return OK or error status of the replica operation.
     */
    public int getStatus() throws SPIException
    {
        return status;
    }

    /**
     *  Creates a status object holding the given status.
     */
    public NDSReplicaOperationStatus(int status)
    {
        this.status = status;
    }
}
