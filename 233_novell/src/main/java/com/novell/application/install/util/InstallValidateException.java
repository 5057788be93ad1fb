package com.novell.application.install.util;

/**
 * Thrown when a validation fails.
 */
public class InstallValidateException extends InstallException {

    /**
     * Carries only a message; handlers for InstallException also catch it.
     */
    public InstallValidateException(String msg) {
        super(msg);
    }
}
