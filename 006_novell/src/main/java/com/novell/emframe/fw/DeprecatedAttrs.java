package com.novell.emframe.fw;

import com.novell.emframe.dev.D;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * This class hold information around what method signatures are no longer
 * supported.   It is possible to call some of these no longer supported
 * method signatures and have default values back (instead of causing
 * exceptions or invalid data).   However, developers should remove
 * dependencies on the older signatures.    The developer warnings
 * redirect the developer towards the recommended signatures to use.
 *
 */
public class DeprecatedAttrs {

    /**
     * The address-space names passed to get().
     */
    public static final String REQUEST      = "Request";
    public static final String SESSION      = "Session";
    public static final String AUTH_CONTEXT = "AuthContext";
    /**
     * Keyed by the old attribute name. Each value holds the replacement name, location and the
     * value getter.
     */
    private static Map reqAddrs  = new HashMap();
    private static Map sessAddrs = new HashMap();
    private static Map authAddrs = new HashMap();

    static {
        // User information
        reqAddrs.put("User.name",
            new DeprecatedAttr("User.name", "User.CN", "AuthHolder",
                true, "2.6",
                "This should now be access from the iMgrAuthenticator.getUserId() method.", null));
        reqAddrs.put("User.tree",
            new DeprecatedAttr("User.tree", "User.tree", "AuthHolder",
                true, "2.6",
                "This should now be access from the DirUtils or AdminNamespace methods.", null));
        sessAddrs.put("USERCN",
            new DeprecatedAttr("USERCN", "User.CN", "AuthHolder",
                true, "2.6",
                "This should now be access from the DirUtils or AdminNamespace methods.", null));
        sessAddrs.put("USERDN",
            new DeprecatedAttr("USERDN", "User.LdapFDN", "AuthHolder",
                true, "2.6",
                "This should now be access from the AuthenticationBrokerr.getAuthLdapName() method.", null));
    }

    /**
     * Returns an attribute that should no longer be accessed.  For attributes that have been
     * complete removed a null is returned.
     * @param attrName
     * @param addressSpace
     * @param req
     * @return Object
     */
    public static Object get(String attrName, String addressSpace,
        HttpServletRequest req)
    {
        DeprecatedAttr da = null;
        Object value = null;
        // The address space is compared by reference, so only these constant instances match. Any
        // other string, including SESSION, is looked up in the session map.
        if (REQUEST == addressSpace )
        {
            da = (DeprecatedAttr) reqAddrs.get(attrName);
        }
        else if (AUTH_CONTEXT == addressSpace )
        {
            da = (DeprecatedAttr) reqAddrs.get(attrName);
        }
        else
        {
            da = (DeprecatedAttr) sessAddrs.get(attrName);
        }
        // An unknown name returns null.
        if (da != null)
        {
            // The warning text is built only when debug level 3 and developer warnings are both
            // enabled.
            if ( D.isDebugEnabled(3) && FwUtils.showDeveloperWarnings() )
            {
                String msg = "The attribute: " + attrName + " has been removed from " +
                    addressSpace + ".  ";
                // A hidden entry or one with no new location gets a generic message instead of a
                // pointer to its replacement.
                if (da.hidden || da.newLocation == null )
                {
                    msg += "It should no longer be used. See documentation for more info.";
                }
                else
                {
                    msg += "Use " + da.getNewName() + " from " + da.newLocation + " instead";
                }
            }
            // The value is returned whether or not warnings are enabled, so callers of the old
            // names still get data.
            value = da.getValue(req);
        }
        return value;
    }
}
