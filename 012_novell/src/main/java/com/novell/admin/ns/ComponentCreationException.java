package com.novell.admin.ns;

/**
* An exception thrown when a component cannot be created.
*/
public class ComponentCreationException extends Exception {

    /**
     * Carries no message; callers only learn that creation failed.
     */
    public ComponentCreationException() {
    }

    public ComponentCreationException(String error) {
        super(error);
    }
}
