/*
 * Unchecked exception with three constructors: message only, cause only, or both. A checked
 * failure can be wrapped in it and thrown through methods that do not declare it.
 */
package com.novell.admin.iprint.server.beans;

/**
 * Unchecked failure to read or write the data model of the print service manager.
 */
public class DataModelException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DataModelException(String message) {
        super(message);
    }

    public DataModelException(Throwable cause) {
        super(cause);
    }

    public DataModelException(String message, Throwable cause) {
        super(message, cause);
    }
}
