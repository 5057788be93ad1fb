package com.novell.admin.snapins.creator;

/**
 This is exception is thrown when the creation process is to be cancelled.
 */

public class CancelCreationException extends Exception {
    /**
     * Carries no message; use the String form when a reason should be reported.
     */
    public CancelCreationException() {
        super();
    }

    public CancelCreationException(String s) {
        super(s);
    }
}
