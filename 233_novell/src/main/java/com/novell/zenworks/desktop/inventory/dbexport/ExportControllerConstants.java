/*
 * State codes held by ExportController; isRunning is true only for READY_TO_RUN and RUNNING.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public interface ExportControllerConstants {
    public static final int DBEXPORT_ABORTED = 0;

    public static final int DBEXPORT_CANCELED = 1;

    public static final int DBEXPORT_COMPLETED = 2;

    public static final int DBEXPORT_NOT_STARTED = 3;

    public static final int DBEXPORT_READY_TO_RUN = 4;

    public static final int DBEXPORT_RUNNING = 5;
}
