package com.novell.application.install.util;

/**
 * This is thrown if the users clicks on the Cancel Button
 */
public class InstallRuntimeCancelException extends InstallRuntimeException {

    Exception e;

    public InstallRuntimeCancelException() {
        super();
    }

    public InstallRuntimeCancelException(String msg) {
        super(msg);
    }

    /**
     * The cause goes to the superclass constructor; field e is not assigned here.
     */
    public InstallRuntimeCancelException(Exception e) {
        super(e);
    }

}
