/*
 * Unchecked exception carrying only a message, so methods that throw it need not declare it.
 */
package com.novell.admin.iprint.server.beans;

public class PrinterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public PrinterException(String message) {
        super(message);
    }
}
