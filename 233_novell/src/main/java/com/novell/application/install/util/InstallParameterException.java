/*
 * Passes its message to InstallException and adds no fields or behavior of its own.
 */
package com.novell.application.install.util;

public class InstallParameterException extends InstallException {
    public InstallParameterException(String msg) {
        super(msg);
    }
}
