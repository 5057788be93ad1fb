/*
 * Stores and reads framework-private attributes at three scopes. For requests and sessions, a
 * HashMap kept under "fw.internalData" is created lazily on the first set. Reads check that map
 * first and fall back to the plain container attribute, so a private value shadows a public one
 * with the same name. Setting null removes the name instead of storing null. Auth attributes go
 * straight to an iMgrAuthenticator, or through an MContext, with no map of their own.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.fw.authenticator.AuthLoader;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The framework's own attributes of a request, a session and an authenticated user. Request and
 * session attributes are kept in a map under "fw.internalData", apart from the attributes the
 * pages see; a name not in the map is looked up as a plain attribute. Auth attributes live in the
 * authenticator's AuthContext.
 */
public class FwAttr
{
    public static final String INTERNAL_DATA = "fw.internalData";

    // ------------------------------------------------------------------ request

    private static Map getRequestMap(HttpServletRequest req, boolean create)
    {
        // The cast assumes only this class stores under INTERNAL_DATA; any other type there throws
        // ClassCastException.
        Map map = (Map)req.getAttribute(INTERNAL_DATA);
        // With create false, readers and removers never attach an empty map to a request that set
        // nothing.
        if (map == null && create)
        {
            map = new HashMap();
            req.setAttribute(INTERNAL_DATA, map);
        }
        return map;
    }

    public static Object getFwRequestAttribute(String name, HttpServletRequest req)
    {
        Map map = getRequestMap(req, false);
        Object value = (map != null) ? map.get(name) : null;
        // The fallback runs only when the map has no value. A FwRequest is read through its
        // three-argument getAttribute with both flags false; any other request uses the plain
        // servlet lookup.
        if (value == null && !(req instanceof com.novell.emframe.fw.servlet.FwRequest))
        {
            value = req.getAttribute(name);
        }
        else if (value == null)
        {
            value = ((com.novell.emframe.fw.servlet.FwRequest)req).getAttribute(name, false, false);
        }
        return value;
    }

    public static void setFwRequestAttribute(String name, Object value, HttpServletRequest req)
    {
        // Null clears the entry, so the map never holds null values and a null read always means
        // "not set".
        if (value == null)
        {
            removeFwRequestAttribute(name, req);
        }
        else
        {
            getRequestMap(req, true).put(name, value);
        }
    }

    public static Object removeFwRequestAttribute(String name, HttpServletRequest req)
    {
        Map map = getRequestMap(req, false);
        return (map != null) ? map.remove(name) : null;
    }

    // ------------------------------------------------------------------ session

    /** Reads a plain session attribute; a framework session is read without its deprecated-name lookup. */
    private static Object getSessionAttribute(String name, HttpSession session)
    {
        // The INTERNAL_DATA map itself is also fetched through this path, so a framework session
        // yields it without the extra lookup.
        if (session instanceof com.novell.emframe.fw.servlet.FwSession)
        {
            return ((com.novell.emframe.fw.servlet.FwSession)session).getAttribute(name, false);
        }
        return session.getAttribute(name);
    }

    private static Map getSessionMap(HttpSession session, boolean create)
    {
        Map map = (Map)getSessionAttribute(INTERNAL_DATA, session);
        if (map == null && create)
        {
            map = new HashMap();
            session.setAttribute(INTERNAL_DATA, map);
        }
        return map;
    }

    /** Gives a session its (empty) framework attribute map. */
    public static void initFwSessionAttributes(HttpSession session)
    {
        // Creates the map only if it is absent; an existing map keeps its entries.
        getSessionMap(session, true);
    }

    /** Drops all framework attributes of the session. */
    public static void clearFwSessionAttributesOnLogout(HttpSession session)
    {
        Map map = getSessionMap(session, false);
        if (map != null)
        {
            // Clears in place, so the same map stays attached to the session and later sets reuse
            // it.
            map.clear();
        }
    }

    public static Object getFwSessionAttribute(String name, HttpSession session)
    {
        // A null session gives null here, but the set and remove methods have no such check.
        if (session == null)
        {
            return null;
        }
        Map map = getSessionMap(session, false);
        Object value = (map != null) ? map.get(name) : null;
        return (value != null) ? value : getSessionAttribute(name, session);
    }

    public static void setFwSessionAttribute(String name, Object value, HttpSession session)
    {
        if (value == null)
        {
            removeFwSessionAttribute(name, session);
        }
        else
        {
            getSessionMap(session, true).put(name, value);
        }
    }

    public static Object removeFwSessionAttribute(String name, HttpSession session)
    {
        Map map = getSessionMap(session, false);
        return (map != null) ? map.remove(name) : null;
    }

    // ------------------------------------------------------------------ authenticated user

    /** A newly loaded authenticator starts without the framework's cached task lists. */
    public static void initFwAuthAttributes(iMgrAuthenticator auth)
    {
        auth.removeAttribute("fw.tasksByType");
        auth.removeAttribute("fw.AssignedTasks");
    }

    public static Object getFwAuthAttribute(String name, iMgrAuthenticator auth)
    {
        // A null authenticator yields null. The set and remove methods dereference auth directly
        // and need a non-null one.
        return (auth != null) ? auth.getAttribute(name) : null;
    }

    public static void setFwAuthAttribute(String name, Object value, iMgrAuthenticator auth)
    {
        if (value == null)
        {
            auth.removeAttribute(name);
        }
        else
        {
            auth.setAttribute(name, value);
        }
    }

    public static Object removeFwAuthAttribute(String name, iMgrAuthenticator auth)
    {
        // Returns the value held before removal, or null if there was none.
        Object value = auth.getAttribute(name);
        auth.removeAttribute(name);
        return value;
    }

    /** An attribute of the request's primary authenticator. */
    public static Object getFwAuthAttr(String name, HttpServletRequest req)
    {
        // Resolves the primary authenticator through AuthLoader; if there is none, the result is
        // null.
        return getFwAuthAttribute(name, AuthLoader.getPrimaryAuthenticator(req));
    }

    public static Object getFwAuthAttr(String name, MContext context)
    {
        // The MContext variants delegate entirely to the context and touch neither map.
        return context.getAuthAttribute(name);
    }

    public static void setFwAuthAttr(String name, Object value, MContext context)
    {
        context.setAuthAttribute(name, value);
    }

    public static void removeFwAuthAttr(String name, MContext context)
    {
        context.removeAuthAttribute(name);
    }
}
