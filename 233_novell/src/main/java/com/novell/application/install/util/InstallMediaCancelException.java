package com.novell.application.install.util;

/**
 * This is thrown if the users clicks on the Cancel Button on any of the Media
 * UI's
 */
public class InstallMediaCancelException extends InstallCancelException{

    /**
     * Carries only a message; handlers for InstallCancelException also catch it.
     */
    public InstallMediaCancelException(String msg) {
        super(msg);
    }
}
