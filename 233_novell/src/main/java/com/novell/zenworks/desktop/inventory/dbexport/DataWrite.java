/*
 * Consumer thread of the export: it takes filled QueryData objects, writes each one to the CSV,
 * and returns it to the other ProducerConsumer for reuse by the fetch thread. The run ends on a
 * null object, a stopped controller or an exception. Cleanup in finally closes the CSV writer and
 * counts this thread down in the controller.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.text.MessageFormat;

public class DataWrite extends Thread implements DBExportConstants {
    private ProducerConsumer emptyQueryObjects;
    private ProducerConsumer fullQueryObjects;

    private ExportController dataExportController;

    private StringWriter csvWriter;

    public DataWrite(ProducerConsumer emptyQueryObjects, ProducerConsumer fullQueryObjects,
        ExportController dataExportController, StringWriter csvWriter) {

        this.emptyQueryObjects = emptyQueryObjects;
        this.fullQueryObjects = fullQueryObjects;
        this.dataExportController = dataExportController;
        this.csvWriter = csvWriter;
    }
    
    public void run() {

        // The measured time covers the whole run, waits included.
        long stTime = System.currentTimeMillis();

        try {
            while (true) {
                QueryData obtained = (QueryData)fullQueryObjects.consume();
                // A null object or a controller that is no longer running ends the loop before
                // anything is written.
                if (!(dataExportController.isRunning() && obtained != null))
                    break;
                obtained.writeDataWithoutJoining();
                emptyQueryObjects.produce (obtained);
            }
        } catch (DBExportException e) {
            Object[] errmsg = new Object[1];
            errmsg[0] = e.toString();

            dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), errmsg));
        } finally {

            try {
                // This thread owns the CSV writer's closing because it is the only one writing
                // rows; a close failure is only traced.
                csvWriter.close();
            } catch (DBExportException e) {
                DBExportUtility.trace("Error occured in closing the CSV File");
            }

            emptyQueryObjects.productionOverNotification();
            // When both registered threads have called deRegister, the controller's count reaches
            // zero and waitWhileRunning returns.
            dataExportController.deRegister();
        }

        long endTime = System.currentTimeMillis();
        DBExportUtility.trace(new StringBuffer("Time taken to export = ").append(endTime - stTime).append(" " + "ms").toString());

        DBExportUtility.trace("Data Writing Thread closes");
    }
}
