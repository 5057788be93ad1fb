/*
 * Producer thread of the export: it takes a free QueryData from one ProducerConsumer, fills it
 * with one workstation's data, and passes it to the other ProducerConsumer for the writing thread.
 * Workstation ids come from WorkstationIdentity, where an id of 0 ends the loop. It is one of the
 * two threads counted by register(2), so the finally block deRegisters it on every exit.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.text.MessageFormat;

public class DataFetch extends Thread implements DBExportConstants {
    private WorkstationIdentity listOfWorkstations;
    private ProducerConsumer emptyQueryObjects;
    private ProducerConsumer fullQueryObjects;

    private ExportController dataExportController;


    public DataFetch(ProducerConsumer emptyQueryObjects, ProducerConsumer fullQueryObjects, 
        WorkstationIdentity listOfWorkstations, ExportController dataExportController) {
        this.emptyQueryObjects = emptyQueryObjects;
        this.fullQueryObjects = fullQueryObjects;
        this.listOfWorkstations = listOfWorkstations;
        this.dataExportController = dataExportController;
    }

    public void run() {
        try {
            QueryData obtained = null;

            // The id and its DN are read as a pair, and the next pair is read before the filled
            // object is produced, so the loop test always sees the upcoming id.
            long currObjectID = listOfWorkstations.nextElement();
            String machine_dn = listOfWorkstations.getDNName();
            while (currObjectID != 0 && dataExportController.isRunning()) {
               	obtained = (QueryData)emptyQueryObjects.consume();
               	obtained.fetchData (currObjectID, machine_dn);
                                
               	currObjectID = listOfWorkstations.nextElement();
                machine_dn = listOfWorkstations.getDNName();
		fullQueryObjects.produce (obtained);
		Thread.yield();
            }
        } catch (DBExportException e) {
            Object[] errmsg = new Object[1];
            errmsg[0] = e.toString();

            // A fetch failure sets the controller to ABORTED, which also ends the writer's loop
            // through isRunning.
            dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), errmsg));
        } finally {
            // Marks production over so the consuming side learns no more objects will come, even
            // after an abort.
            fullQueryObjects.productionOverNotification();
            dataExportController.deRegister();
        }

        DBExportUtility.trace("Data Fetching Thread closes");
    }

    protected void finalize () {
        dataExportController = null;
        emptyQueryObjects = null;
        fullQueryObjects = null;
        listOfWorkstations = null;
    }
}
