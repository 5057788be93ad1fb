/*
 * The contract every web console authenticator keeps. The authenticator receives its AuthContext
 * in init. handleLogin and isAuthenticated decide whether a request may go on. The attribute
 * methods read and change what is kept of the login. logout and destroy end it.
 */
package com.novell.emframe.dev.authenticator;

import com.novell.emframe.dev.MContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An authenticator of the web console: it logs a user in, keeps what it knows of the user in its
 * AuthContext and tells which plug-ins the user may run.
 */
public interface iMgrAuthenticator
{
    public void init(AuthContext authContext);

    /** True when the user is logged in; otherwise shows the login page and returns false. */
    public boolean handleLogin(HttpServletRequest req, HttpServletResponse resp);

    public boolean isAuthenticated(HttpServletRequest req);

    public AuthContext getAuthContext();

    public Object getAttribute(Object name);

    public void setAttribute(Object name, Object value);

    public void removeAttribute(Object name);

    public String getUserId(MContext context);

    public void logout();

    public void destroy();
}
