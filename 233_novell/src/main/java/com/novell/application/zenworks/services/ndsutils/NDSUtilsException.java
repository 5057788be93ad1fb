/*
 * Checked exception carrying only a message, thrown by these directory helpers.
 */
package com.novell.application.zenworks.services.ndsutils;

public class NDSUtilsException extends java.lang.Exception {
    public NDSUtilsException( String message ) {
        super( message );
    }
}
