/*
 * Unchecked exception with an optional message. The no-argument constructor leaves the message
 * null, and callers need not declare it.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

/**
 * Unchecked failure to read drivers; also sent to the GWT client.
 */
public class DriverException extends RuntimeException implements Serializable {

    private static final long serialVersionUID = 1L;

    public DriverException() {
    }

    public DriverException(String message) {
        super(message);
    }
}
