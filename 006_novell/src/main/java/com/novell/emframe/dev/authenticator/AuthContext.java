/*
 * An abstract Hashtable of one session's login data. Subclasses supply the shared class settings
 * and the authenticator's name.
 */
package com.novell.emframe.dev.authenticator;

import java.util.Hashtable;

/**
 * What an authenticator keeps of one session's login: its attributes, and the settings of its
 * authenticator class.
 */
public abstract class AuthContext extends Hashtable
{
    private static final long serialVersionUID = 1L;

    public abstract AuthClassContext getAuthClassContext();

    /** The name of the authenticator, e.g. "dir". */
    public abstract String getName();
}
