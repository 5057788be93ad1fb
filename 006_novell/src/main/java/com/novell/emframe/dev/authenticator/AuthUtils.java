/*
 * Delegates authenticator lookup to AuthLoader, passing the HTTP request of the given context.
 */
package com.novell.emframe.dev.authenticator;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.authenticator.AuthLoader;

/**
 * Access to the authenticators of the current session.
 */
public class AuthUtils
{
    /** The session's authenticator of the given name (loaded on first use). */
    public static iMgrAuthenticator getAuthenticator(String authName, MContext context)
    {
        // The lookup is given the request, so the context must carry the current one.
        return AuthLoader.loadAuthenticator(authName, context.getRequest());
    }
}
