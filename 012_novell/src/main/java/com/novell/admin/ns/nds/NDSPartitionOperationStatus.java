package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UnexpectedErrorException;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.PartitionOperationCallBack;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * This class is used for returning information to the client about partitioning 
 * or replication operations that run in their own thread.
 */

public class NDSPartitionOperationStatus implements OperationStatus
{

    /**
     * The status codes used in this class are 1 when finished, 2 when aborted and 3 while running;
     * the constructor always replaces this initial 4.
     */
    private int status = 4;
    private NDSPartitionService partitionService;
    private ObjectEntry partObjEntry;
    private Thread myOperationT;

    /**
     *  The client will give us a callBack function to execute periodically.
     *  After each wait the callback decides whether to abort the operation (0),
     *  to stop waiting (2) or to keep waiting.
     */
    public void waitForOperation(int jiffyTimeOut, 
                                 PartitionOperationCallBack resumeState) 
                                 throws SPIException
    {
        boolean finDone = false;
        while (finDone == false)
        {
            // Once the thread has ended, the loop stops without calling the callback again.
            if (myOperationT.isAlive()==false)
            {
                finDone = true;
                break;
            }
            try
            {
                myOperationT.join(jiffyTimeOut);
                int removeT = resumeState.toDo();
                // After aborting, status is 2, and it stays 2 even if the thread has also ended.
                if (removeT == 0)
                {
                    partitionService.abortPartitionOperation(partObjEntry);
                    finDone = true;
                    status = 2;
                }
                else if (removeT == 2)
                {
                    finDone = true;
                }
            }
            catch(InterruptedException ee)
            {
                ee.printStackTrace();
                throw new UnexpectedErrorException();
            }

        }
        // Time for some consistence...
        if (myOperationT.isAlive()==false && status != 2)
        {
            // Unless aborted, setting the status to 3 makes getStatus read the thread's final
            // status, and the value it returns is then replaced by 1.
            status = 3;
            getStatus();
            status = 1;
        }
        // The callback is run one final time after waiting ends, whatever the outcome, and its
        // return value is ignored.
        resumeState.toDo();
    }

    /**
     * The client will just wait for the operation to finish.
     */
    public void waitForOperation(int jiffyTimeOut) 
    {
        // join waits at most jiffyTimeOut milliseconds and does not report whether the thread
        // finished.
        if (myOperationT.isAlive()==true)
        {
            try
            {
                myOperationT.join(jiffyTimeOut);
                return;
            }
            catch(InterruptedException ee)
            {
                ee.printStackTrace();
                throw new UnexpectedErrorException();
            }
        }      
    }

    /**
     * Abort the operation.
     */
    public void abortOperation() throws SPIException
    {
        if (myOperationT.isAlive()==true)
        {
            partitionService.abortPartitionOperation(partObjEntry);
            status = 2;        
            myOperationT.stop();
        }
   }

    /**
     * Return the status of this operation.
     * While the operation is running, the status is taken from the operation thread.
     * @return status of the operation
     */
     public int getStatus() throws SPIException
     {
        if (status == 3)
        {
            // The thread given to the constructor has to implement OperationThreadStatus,
            // otherwise a ClassCastException is thrown here.
            status = ((OperationThreadStatus)myOperationT).operationStatus();
        }
        return status;
     }

     public NDSPartitionOperationStatus(ObjectEntry pObjEntry, NDSPartitionService pService,
                          Thread operationT)
     {
        partitionService = pService;
        partObjEntry = pObjEntry;
        myOperationT = operationT;
        status = 3;
     }  
}
