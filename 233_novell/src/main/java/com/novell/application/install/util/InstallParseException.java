/*
 * Only hands its message to InstallException, so callers tell it apart by its type alone.
 */
package com.novell.application.install.util;

public class InstallParseException extends InstallException {
    public InstallParseException(String msg) {
        super(msg);
    }
}
