package com.novell.application.console.snapin;

/**
 * Thrown to veto a SnapinEvent; carries the vetoed event.
 */

public class SnapinVetoException extends Exception {

    /**
    * The event that was vetoed.
    */
    private SnapinEvent fEvent = null;
    /**
     * Returns the event passed to the constructor, which may be null.
     */
    public SnapinEvent getSnapinEvent() { return fEvent; }

    /**
    * Creates a SnapinVetoException object.
    * @param msg the message to be sent to the framework window.
    * @param rve the vetoed event
    */
    public SnapinVetoException(java.lang.String msg) {
        this(msg, null);
    }

    public SnapinVetoException(java.lang.String msg, SnapinEvent rve) {
        super(msg);
        fEvent = rve;
    }

}
