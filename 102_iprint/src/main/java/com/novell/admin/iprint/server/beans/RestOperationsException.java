/*
 * Unchecked exception for failed REST operations. Because it extends RuntimeException, methods can
 * throw it without declaring it.
 */
package com.novell.admin.iprint.server.beans;

public class RestOperationsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RestOperationsException() {
        super();
    }

    /**
     * Forwards all four values to RuntimeException, so callers can turn off suppression or
     * stack-trace capture.
     */
    public RestOperationsException(String message, Throwable cause, boolean enableSuppression,
                                   boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public RestOperationsException(String message, Throwable cause) {
        super(message, cause);
    }

    public RestOperationsException(String message) {
        super(message);
    }

    public RestOperationsException(Throwable cause) {
        super(cause);
    }
}
