/*
 * Maintains both sides of an LDAP server's links, to its NCP host server and to an LDAP group.
 * Every public method resolves DNs through the server's namespace and fetches target objects
 * through getObject, which reuses or appends entries of the caller's toUpdate vector. It then
 * edits their attributes. Attach methods report failures into ErrorInfo and return false; detach
 * methods either return quietly or throw. Target objects stay queued even when a later check
 * fails.
 */
package com.novell.admin.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Keeps the other side of an LDAP server's links: the host server names its LDAP server (LDAP
 * Server), an LDAP group lists its servers (LDAP Server List). The objects changed are collected
 * in the caller's vector, which writes them when the page is applied; an object already there is
 * changed in place.
 */
public class GroupMembershipUtil
{
    /**
     * Attribute on the host server holding the DN of its LDAP server; only its first value is ever
     * read.
     */
    static final String HOST_LDAP_SERVER = "LDAP Server";
    /**
     * Attribute on the LDAP group listing the DNs of its member servers.
     */
    static final String GROUP_SERVER_LIST = "LDAP Server List";

    private GroupMembershipUtil()
    {
    }

    /**
     * Makes the host server name the LDAP server. A host that already names another LDAP server is
     * taken over only when okToOverwrite is true (that server then loses its host); otherwise the
     * question is set and false returned. No host given: nothing to do.
     */
    public static boolean attachLdapServerToHostServer(NSObject ldapServer, String hostDN, Vector toUpdate,
                                                       boolean okToOverwrite, ErrorInfo errorInfo)
    {
        // When hasString rejects hostDN the method succeeds with no change, so callers can run it
        // unconditionally.
        if (!LDAPUtil.hasString(hostDN))
            return true;
        ObjectEntry serverOE = ldapServer.getObjectEntry();
        NDSNamespace ns = LDAPUtil.getNamespace(ldapServer);
        try
        {
            // Queues the host in toUpdate before its type is checked, so a rejected host stays in
            // the vector.
            NSObject host = getObject(ns, serverOE, hostDN, toUpdate);
            if (!DirUtils.isOfType(host.getObjectEntry().getObjectType(), "NCP Server", true))
            {
                errorInfo.setError("LDAP.ErrTitle.AttachHostToLDAPServer", "LDAP.ErrMsg.NotAHostServer", hostDN);
                return false;
            }
            String current = firstValue(host.getAttribute(HOST_LDAP_SERVER));
            // A value naming this same server is rewritten without a question. Example: host
            // CN=FS1 names CN=LDAP-A and CN=LDAP-B is being attached with okToOverwrite false. The
            // question is set with {hostDN, CN=LDAP-A} and false is returned; a later call with
            // true takes the overwrite branch.
            if (current != null && !isSame(ns, serverOE, current, serverOE))
            {
                if (!okToOverwrite)
                {
                    errorInfo.setQuestion("LDAP.Question.OverwriteHostsLDAPServer", new Object[] {hostDN, current});
                    return false;
                }
                // The displaced server is queued too, and its LDAP Host Server attribute is
                // deleted when present.
                NSObject other = getObject(ns, serverOE, current, toUpdate);
                if (other.getAttribute("LDAP Host Server") != null)
                    other.deleteAttribute("LDAP Host Server");
            }
            // Stores the server's unrooted name as a distinguished-name value.
            LDAPUtil.ndsWriteString(host, HOST_LDAP_SERVER, NDSSyntax.SYN_DIST_NAME, ns.getUnrootedName(serverOE));
            return true;
        }
        catch (SPIException e)
        {
            // SPIException text comes from getLocalizedMessage; the other two use toString, which
            // includes the exception's class name.
            errorInfo.setError("LDAP.ErrTitle.AttachHostToLDAPServer", "LDAP.ErrMsg.Exception", e.getLocalizedMessage());
        }
        catch (NamespaceException e)
        {
            errorInfo.setError("LDAP.ErrTitle.AttachHostToLDAPServer", "LDAP.ErrMsg.Exception", e.toString());
        }
        catch (ComponentCreationException e)
        {
            errorInfo.setError("LDAP.ErrTitle.AttachHostToLDAPServer", "LDAP.ErrMsg.Exception", e.toString());
        }
        // Reached only through a catch, after errorInfo holds the error.
        return false;
    }

    /** The former host server no longer names the LDAP server (if it still does). */
    public static void detachLdapServerFromHostServer(ObjectEntry ldapServer, String hostDN, Vector toUpdate)
        throws SPIException
    {
        if (!LDAPUtil.hasString(hostDN))
            return;
        NDSNamespace ns = (NDSNamespace) ldapServer.getObjectType().getNamespace();
        // Unlike the attach methods, an SPIException from these lookups propagates to the caller
        // instead of going into ErrorInfo.
        NSObject host = getObject(ns, ldapServer, hostDN, toUpdate);
        String current = firstValue(host.getAttribute(HOST_LDAP_SERVER));
        // Clears the host only when its first value resolves to this server; a host already
        // pointing elsewhere is left alone. removeValue then matches exactly, because current is
        // that attribute's own text.
        if (current != null && isSame(ns, ldapServer, current, ldapServer))
            removeValue(host, HOST_LDAP_SERVER, current);
    }

    /** The former LDAP group no longer lists the server; false when the group can't be read. */
    public static boolean detachLdapServerFromLdapGroup(ObjectEntry ldapServer, String groupDN, Vector toUpdate)
    {
        if (!LDAPUtil.hasString(groupDN))
            return true;
        NDSNamespace ns = (NDSNamespace) ldapServer.getObjectType().getNamespace();
        try
        {
            // No type check here: whatever object the DN names is searched.
            NSObject group = getObject(ns, ldapServer, groupDN, toUpdate);
            ObjectAttribute list = group.getAttribute(GROUP_SERVER_LIST);
            // A null attribute yields a null enumeration, so the loop body never runs.
            for (Enumeration values = (list == null) ? null : list.getValueComponents();
                 values != null && values.hasMoreElements();)
            {
                String member = values.nextElement().toString();
                if (isSame(ns, ldapServer, member, ldapServer))
                {
                    removeValue(group, GROUP_SERVER_LIST, member);
                    // Stops at the first match, so only one entry is removed and the enumeration
                    // is not advanced over the changed list.
                    break;
                }
            }
            return true;
        }
        catch (SPIException e)
        {
            // No ErrorInfo is available here; the caller learns of the failure only from the false
            // result.
            return false;
        }
    }

    /**
     * The new LDAP group lists the server (hostDN, the server's new host, is not recorded by the
     * group). No group given: nothing to do.
     */
    public static boolean attachLdapServerToLdapGroup(ObjectEntry ldapServer, String groupDN, String hostDN,
                                                      Vector toUpdate, ErrorInfo errorInfo)
    {
        if (!LDAPUtil.hasString(groupDN))
            return true;
        NDSNamespace ns = (NDSNamespace) ldapServer.getObjectType().getNamespace();
        try
        {
            NSObject group = getObject(ns, ldapServer, groupDN, toUpdate);
            if (!DirUtils.isOfType(group.getObjectEntry().getObjectType(), "LDAP Group", true))
            {
                errorInfo.setError("LDAP.ErrTitle.AttachServerToGroup", "LDAP.ErrMsg.NotAnLDAPGroup", groupDN);
                return false;
            }
            ObjectAttribute list = group.getAttribute(GROUP_SERVER_LIST);
            for (Enumeration values = (list == null) ? null : list.getValueComponents();
                 values != null && values.hasMoreElements();)
            {
                // Already listed: succeeds without adding a duplicate, though the group stays
                // queued in toUpdate.
                if (isSame(ns, ldapServer, values.nextElement().toString(), ldapServer))
                    return true;
            }
            ValueComponent member = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(ldapServer));
            // A group with no server list gets a new attribute holding this one value, which is
            // then added to the group.
            if (list == null)
            {
                list = LDAPUtil.newAttribute(group, GROUP_SERVER_LIST);
                list.addComponent(member);
                group.addAttribute(list);
            }
            else
                list.addComponent(member);
            return true;
        }
        catch (SPIException e)
        {
            errorInfo.setError("LDAP.ErrTitle.AttachServerToGroup", "LDAP.ErrMsg.Exception", e.getLocalizedMessage());
        }
        catch (NamespaceException e)
        {
            errorInfo.setError("LDAP.ErrTitle.AttachServerToGroup", "LDAP.ErrMsg.Exception", e.toString());
        }
        catch (ComponentCreationException e)
        {
            errorInfo.setError("LDAP.ErrTitle.AttachServerToGroup", "LDAP.ErrMsg.Exception", e.toString());
        }
        return false;
    }

    /** The object of the name: the one already collected for update, or read now and collected. */
    private static NSObject getObject(NDSNamespace ns, ObjectEntry context, String dn, Vector toUpdate)
        throws SPIException
    {
        // Resolves dn against the root of context; the context entry is used for nothing else
        // here.
        ObjectEntry oe = ns.getObjectEntry(context.getRoot(), dn);
        // Matches on fully typed names, ignoring case, so two edits to one entry land on the same
        // queued object. Every element is cast to NSObject, so the vector must hold only those.
        for (int i = 0; i < toUpdate.size(); i++)
        {
            NSObject queued = (NSObject) toUpdate.elementAt(i);
            if (ns.getFullyTypedName(queued.getObjectEntry()).equalsIgnoreCase(ns.getFullyTypedName(oe)))
                return queued;
        }
        // Not queued yet: reads the details and appends them, so the caller's vector grows as a
        // side effect.
        NSObject obj = ns.getDetails(oe);
        toUpdate.addElement(obj);
        return obj;
    }

    /** True when the name is that of the entry; a name that no longer resolves is not. */
    private static boolean isSame(NDSNamespace ns, ObjectEntry context, String dn, ObjectEntry oe)
    {
        try
        {
            // context supplies only the root. The comparison is of fully typed names, ignoring
            // case, and an SPIException from either lookup gives false.
            return ns.getFullyTypedName(ns.getObjectEntry(context.getRoot(), dn)).equalsIgnoreCase(ns.getFullyTypedName(oe));
        }
        catch (SPIException e)
        {
            return false;
        }
    }

    private static String firstValue(ObjectAttribute attr)
    {
        Enumeration values = (attr == null) ? null : attr.getValueComponents();
        // Null when the attribute is absent or has no values; any later values are ignored.
        return (values != null && values.hasMoreElements()) ? values.nextElement().toString() : null;
    }

    /** Removes the value of that text from the attribute. */
    private static void removeValue(NSObject obj, String attrName, String value)
    {
        // Precondition: the attribute exists. Both callers pass a value just read from it.
        ObjectAttribute attr = obj.getAttribute(attrName);
        for (Enumeration values = attr.getValueComponents(); values.hasMoreElements();)
        {
            ValueComponent v = (ValueComponent) values.nextElement();
            // Exact, case-sensitive text match, unlike isSame; only the first equal value is
            // removed.
            if (v.toString().equals(value))
            {
                attr.removeComponent(v);
                break;
            }
        }
    }
}
