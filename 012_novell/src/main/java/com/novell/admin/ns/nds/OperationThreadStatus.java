package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;

/**
 * Implemented by the threads that carry out a partition operation, so that
 * NDSPartitionOperationStatus can ask them how far they are.
 */
public interface OperationThreadStatus
{
    /**
     * @return 4 not started, 3 running, 1 done
     * @exception SPIException the error the operation ended with
     */
    public int operationStatus() throws SPIException;
}
