/*
 * Handle returned by PartitionService operations. The caller waits on it, polls getStatus or
 * aborts it; only the callback form of waitForOperation and the other three calls can throw
 * SPIException.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;

/**
 * Follows an operation (such as a partition operation) that runs on after the call that
 * started it has returned.
 */
public interface OperationStatus
{
    /**
     * Waits for the operation, asking resumeState after each wait of jiffyTimeOut
     * milliseconds whether to abort (0), to stop waiting (2) or to go on waiting.
     */
    public void waitForOperation(int jiffyTimeOut, PartitionOperationCallBack resumeState) throws SPIException;

    public void waitForOperation(int jiffyTimeOut);

    public void abortOperation() throws SPIException;

    public int getStatus() throws SPIException;
}
