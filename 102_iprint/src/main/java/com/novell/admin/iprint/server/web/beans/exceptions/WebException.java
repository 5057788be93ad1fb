/*
 * Unchecked exception with a message and an optional wrapped cause, so callers need not declare
 * it.
 */
package com.novell.admin.iprint.server.web.beans.exceptions;

public class WebException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public WebException(String message) {
        super(message);
    }

    public WebException(String message, Throwable cause) {
        super(message, cause);
    }
}
