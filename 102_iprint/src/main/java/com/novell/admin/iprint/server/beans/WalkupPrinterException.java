/*
 * Unchecked exception for walk-up printer failures, with the standard message and cause
 * constructors.
 */
package com.novell.admin.iprint.server.beans;

public class WalkupPrinterException extends RuntimeException {

    /**
     * Fixed serial ID; keep it unchanged so serialized instances stay readable.
     */
    private static final long serialVersionUID = 4668043944001000857L;

    public WalkupPrinterException() {
        super();
    }

    public WalkupPrinterException(String message, Throwable cause) {
        super(message, cause);
    }

    public WalkupPrinterException(String message) {
        super(message);
    }

    public WalkupPrinterException(Throwable cause) {
        super(cause);
    }
}
