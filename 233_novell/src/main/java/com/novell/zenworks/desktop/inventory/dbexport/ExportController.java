package com.novell.zenworks.desktop.inventory.dbexport;

/**
 * This class is used to maintain the current state of the export utility.
 */
public class ExportController implements ExportControllerConstants {

    private String exportMessage;

    private WorkStationCallBackListener client;

    /**
     * Values come from ExportControllerConstants; every change happens under this object's lock.
     */
    private int state = DBEXPORT_NOT_STARTED;

    /**
     * A byte, so more than 127 registered threads would overflow the count.
     */
    private byte totalThreadsRunning;

    private Thread waitThread;

    private int workstationsExported;

    /**
     * Indicates to the controller that something has gone wrong in the export
     * and hence the export should be aborted imediately. The instance of export
     * controller is still usable.
     * 
     * @param exportMessage
     *            A <code>String</code> representing the reason of
     *            abortion.
     */
    public synchronized void abort(String exportMessage) {
        // A cancel takes priority over a later abort, and the first message is kept.
        if (state != DBEXPORT_CANCELED) {
            this.state = DBEXPORT_ABORTED;
            this.exportMessage = exportMessage;
        }
    }

    /**
     * Indicates to the controller that the user has cancelled the export
     * operations. This cannot be reverted
     */
    public synchronized void cancel(String exportMessage) {
        // An earlier abort is not replaced by a cancel.
        if (state != DBEXPORT_ABORTED) {
            this.state = DBEXPORT_CANCELED;
            this.exportMessage = exportMessage;
        }
    }

    /**
     * Indicates to the controller that the user has cancelled the export
     * operations. This tells the calling method to wait until all the threads
     * terminate gracefully. This cannot be reverted
     */
    public synchronized void cancelAndWait(String exportMessage) {
        if (state != DBEXPORT_ABORTED) {
            this.state = DBEXPORT_CANCELED;
            this.exportMessage = exportMessage;
        }

        /*
         * Still some threads r running go for de register.
         */
        while (totalThreadsRunning != 0) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                DBExportUtility.trace("Wait has thrown InterruptedException in ExportController.waitWhileRunning()");
            }
        }
    }

    /**
     * Indicates to the controller that a particular thread has completed its
     * processing. When all scheduled threads call this method, then the
     * controller can assume that processing is completed.
     */
    public synchronized void deRegister() {
        --totalThreadsRunning;

        // The last thread to finish reports the final count and sets the end state.
        if (totalThreadsRunning == 0) {
        
        	if (client != null) {
                client.workstationsExported(workstationsExported);
            }
        	
            // COMPLETED is set only when nothing cancelled or aborted the run.
            if ((this.state != DBEXPORT_CANCELED) && (this.state != DBEXPORT_ABORTED)) {
                this.state = DBEXPORT_COMPLETED;
            }

            this.notifyAll();
            
            if (waitThread != null){
                // A thread waiting on its own monitor is woken as well as any thread waiting on
                // this controller.
                synchronized(waitThread)
                {
                    waitThread.notifyAll();
                }
            }
        }
    }

    /**
     * @return Returns the exportMessage.
     */
    public synchronized String getExportMessage() {
        return exportMessage;
    }

    /**
     * @return Returns the current state.
     */
    public synchronized int getState() {
        return state;
    }

    /**
     * @return workstationsExported
     */
    public synchronized int getWorkstationsExported() {
        return workstationsExported;
    }

    /**
     * Increments the number of workstations exported
     * 
     * @param incr THe number of workstations by which to increment
     */
    public synchronized void incrementWorkstationCount(int incr) {
        workstationsExported += incr;

        // Progress is reported at each multiple of 100, for example at 100 and 200; a jump past a
        // multiple, say from 99 to 101, gives no report.
        if (workstationsExported / 100 > 0 && workstationsExported % 100 == 0) {
            if (client != null) {
                client.workstationsExported(workstationsExported);
            }
        }
    }

    /**
     * Sets the reference to the export listener
     * 
     * @param client
     *            A <code>WorkStationCallBackListener</code> that has to
     *            accept the updates from the exporter.
     */
    public void setCallBackReference(WorkStationCallBackListener client) {
        // Not synchronized, unlike the other setters; the field is read under the lock in
        // deRegister.
        this.client = client;
    }

    /**
     * @return Returns true if the current state is running, else false.
     */
    public synchronized boolean isRunning() {
        // READY_TO_RUN counts as running so workers checking before register see a live export.
        if (state != DBEXPORT_RUNNING && state != DBEXPORT_READY_TO_RUN) {
            return false;
        }
        return true;
    }

    /**
     * Sets the state of the export as ready to run. Further registrations are
     * allowed only if the export is in ready run state. This is used to make
     * sure that if something goes wrong in the assembly of operations then all
     * registrations should fail.
     */
    public synchronized void ready() {
        state = DBEXPORT_READY_TO_RUN;
    }

    /**
     * Registers the fact that the number of threads specified are about to run.
     * Once the state is set to running, the number of threads will be
     * incremented, so that the ExportController can maintain the current state
     * of the export. The registration is successful only if it is called
     * anywhere between ready and running states.
     * 
     * @param threads
     *            A <code>int</code> value representing the number of
     *            threads running.
     * @return Returns true if the registration is successful. Else returns
     *         false. A true value from this method does not guarantee a
     *         successful run. But a false values clearly says that the export
     *         is cancelled.
     */
    public synchronized boolean register(int threads) {
        // Once aborted, cancelled or completed, further registrations are refused and no threads
        // start.
        if (state != DBEXPORT_READY_TO_RUN && state != DBEXPORT_RUNNING) {
            return false;
        }

        state = DBEXPORT_RUNNING;
        totalThreadsRunning += threads;
        return true;
    }


    /**
     * Sets the reference to the client thread. This client will be woke up in case
     * of de register action in the exportController   
     *
     * @param waitThrd A <code>Thread</code> type.
     */
    public synchronized void setWaitThread(Thread waitThrd){
        waitThread = waitThrd;
    }
    /**
     * Blocks the thread until all the threads have line up at this point 
     * gracefully. This is a blocking call which will not give up control until
     * all threads finish.
     */
    public synchronized void waitWhileRunning() {
        while (totalThreadsRunning != 0) {
            // Still some threads r running go for de register
            try {
                this.wait();
            } catch (InterruptedException e) {
                DBExportUtility.trace("Wait has thrown InterruptedException in ExportController.waitWhileRunning()");
            }
        }
    }
}
