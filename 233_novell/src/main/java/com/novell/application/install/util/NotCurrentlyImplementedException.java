/*
 * Install exception that only passes its message to InstallException.
 */
package com.novell.application.install.util;

public class NotCurrentlyImplementedException extends InstallException {
    public NotCurrentlyImplementedException (final String msg) {
        super (msg);
    }
}
