/*
 * Static helpers shared by the LDAP pages and tasks. The message helpers look up keys in the
 * templates.LDAPResources bundle and store the texts under fixed property names that pages read
 * back. The nds* readers take the first value or all values of an attribute of a known syntax. The
 * writers replace an attribute's values with a single one, creating the attribute through
 * newAttribute when the object lacks it. Schema and replica lookups all go through the NDS
 * namespace of the object's entry, which getNamespace casts to NDSNamespace.
 */
package com.novell.admin.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.NDSReplicaType;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Helpers of the LDAP pages and tasks: their messages (from templates.LDAPResources) and the
 * reading and writing of the LDAP objects' attributes.
 */
public class LDAPUtil
{
    /**
     * Base name of the bundle that every lookup here and in the mapping classes goes through.
     */
    static final String RESOURCES = "templates.LDAPResources";

    private LDAPUtil()
    {
    }

    /** The text of a key of the LDAP bundle, or the key itself when the bundle has none. */
    static String getString(String key, TaskContext context)
    {
        // A null key yields the empty string without a lookup, so a null title key gives an empty
        // title.
        if (key == null)
            return "";
        String s = eMFrameUtils.getLocalizedString(RESOURCES, key, context);
        // Falling back to the key lets callers pass literal text in place of a key.
        return (s == null) ? key : s;
    }

    /**
     * Sets the title and the message (formatted with args) that a page or task reports, under
     * GeneralMsg.MsgTitle / GeneralMsg.MsgBody and LDAP.ErrorTitle / LDAP.ErrorMsg of errProps.
     * Keys that the bundle lacks are taken as the text itself.
     */
    public static void setErrorMsg(Properties errProps, String titleKey, String msgKey, Object[] args, TaskContext context)
    {
        String title = getString(titleKey, context);
        // The args are substituted into the looked-up text only when given; with null args the
        // text is used as it stands.
        String msg = (args == null) ? getString(msgKey, context)
                                    : eMFrameUtils.formatMessage(getString(msgKey, context), args);
        // Both property pairs get the same texts, so readers of either naming see the same error.
        errProps.setProperty("GeneralMsg.MsgTitle", title);
        errProps.setProperty("GeneralMsg.MsgBody", msg);
        errProps.setProperty("LDAP.ErrorTitle", title);
        errProps.setProperty("LDAP.ErrorMsg", msg);
    }

    /** Puts an error that the task's own page shows; a missing text is the general error's. */
    public static void setLocalErrorMsg(Properties props, String title, String msg, TaskContext context)
    {
        // A null text falls back to the bundle's general error title or message; an empty string
        // is stored as given.
        props.setProperty("LDAP.LocalErrorTitle", (title == null) ? getString("LDAP.ErrTitle.General", context) : title);
        props.setProperty("LDAP.LocalErrorMsg", (msg == null) ? getString("LDAP.ErrMsg.General", context) : msg);
    }

    public static void clearLocalErrorMsg(Properties props)
    {
        props.remove("LDAP.LocalErrorTitle");
        props.remove("LDAP.LocalErrorMsg");
    }

    /** Puts the text of a key of the LDAP bundle as the success that the task's own page shows. */
    public static void setLocalSuccessMsg(Properties props, String key)
    {
        String msg = key;
        try
        {
            // Uses the bundle for the JVM's default locale, not the task context's; a missing key
            // leaves msg as the key itself.
            msg = ResourceBundle.getBundle(RESOURCES).getString(key);
        }
        catch (MissingResourceException e)
        {
        }
        props.setProperty("LDAP.LocalSuccessMsg", msg);
    }

    public static void clearLocalSuccessMsg(Properties props)
    {
        props.remove("LDAP.LocalSuccessMsg");
    }

    public static boolean hasString(String s)
    {
        return (s != null) && (s.length() > 0);
    }

    /** The strings joined, the delimiter between them. */
    public static String makeDelimitedString(String[] strings, String delimiter)
    {
        StringBuffer sb = new StringBuffer();
        // Example: {"a","b","c"} with "," gives "a,b,c"; an empty array gives the empty string.
        for (int i = 0; i < strings.length; i++)
        {
            if (i > 0)
                sb.append(delimiter);
            sb.append(strings[i]);
        }
        return sb.toString();
    }

    /** The first value of a Boolean attribute; false when it has none. */
    public static boolean ndsReadBoolean(NDSObjectAttribute attr)
    {
        Enumeration values = attr.getValueComponents();
        // The first value must be a BooleanValue or the cast throws; the short-circuit keeps an
        // empty attribute from being cast at all.
        return values.hasMoreElements() && ((BooleanValue) values.nextElement()).getValue();
    }

    /**
     * The values of a multi-valued Case Ignore List attribute, each as its strings; null when the
     * attribute has no values or they are not lists.
     */
    public static Vector ndsReadCIListMultivalued(NDSObjectAttribute attr)
    {
        Vector lists = new Vector();
        for (Enumeration values = attr.getValueComponents(); values.hasMoreElements();)
        {
            Object value = values.nextElement();
            // A single value that is not a list discards all those already collected, so the
            // caller gets null, never a partial result.
            if (!(value instanceof ValueList))
                return null;
            try
            {
                lists.addElement(new CaseIgnoreListFacade((ValueList) value).getStrings());
            }
            catch (Exception e)
            {
                return null;
            }
        }
        // The result is null rather than an empty Vector when there were no values, so callers
        // need only test for null.
        return lists.isEmpty() ? null : lists;
    }

    /** The bytes of the first value of an Octet String attribute; null when it has none. */
    public static byte[] ndsReadOctetString(NDSObjectAttribute attr)
    {
        Enumeration values = attr.getValueComponents();
        if (!values.hasMoreElements())
            return null;
        Object value = values.nextElement();
        // Only the first value is read; a first value of another type also yields null.
        return (value instanceof HexValue) ? ((HexValue) value).getValue() : null;
    }

    public static void ndsWriteBoolean(NSObject obj, String attrName, boolean value) throws SPIException
    {
        try
        {
            // Namespace and creation failures become IllegalArgumentException with text "attrName:
            // message"; an SPIException passes through unchanged.
            ndsWrite(obj, attrName, NDSSyntax.SYN_BOOLEAN.createValueComponent(Boolean.valueOf(value)));
        }
        catch (NamespaceException e)
        {
            throw new IllegalArgumentException(attrName + ": " + e.getMessage());
        }
        catch (ComponentCreationException e)
        {
            throw new IllegalArgumentException(attrName + ": " + e.getMessage());
        }
    }

    /** Gives the attribute the one value, in the syntax given. */
    public static void ndsWriteString(NSObject obj, String attrName, NDSSyntax syntax, String value)
        throws SPIException, NamespaceException, ComponentCreationException
    {
        ndsWrite(obj, attrName, syntax.createValueComponent(value));
    }

    /** Gives the attribute the one value, adding the attribute to the object when it has none. */
    static void ndsWrite(NSObject obj, String attrName, ValueComponent value) throws SPIException, NamespaceException
    {
        ObjectAttribute attr = obj.getAttribute(attrName);
        if (attr == null)
        {
            // For a missing attribute, a new one is built and given the value, and only then added
            // to the object.
            attr = newAttribute(obj, attrName);
            attr.addComponent(value);
            obj.addAttribute(attr);
        }
        else
        {
            // All earlier values are removed first, so the attribute ends with exactly this one
            // value.
            attr.removeAllComponents();
            attr.addComponent(value);
        }
    }

    /** The names of the attributes of the object's tree, sorted. */
    public static String[] readNDSAttributes(NSObject obj) throws SPIException
    {
        AttributeDefinition[] defs = getSchema(obj).getAttributeDefinitions();
        String[] names = new String[defs.length];
        for (int i = 0; i < defs.length; i++)
            names[i] = defs[i].getName();
        // Case-insensitive order, e.g. {"Surname", "cn", "ACL"} becomes {"ACL", "cn", "Surname"}.
        Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
        return names;
    }

    /** The names of the object classes of the object's tree, sorted. */
    public static String[] readNDSClasses(NSObject obj) throws SPIException
    {
        ClassDefinition[] defs = getSchema(obj).getClassDefinitions();
        String[] names = new String[defs.length];
        for (int i = 0; i < defs.length; i++)
            names[i] = defs[i].getName();
        Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
        return names;
    }

    /** The server that holds the master replica of the object's partition; null when none does. */
    public static ObjectEntry getMasterReplicaOE(ObjectEntry oe) throws SPIException
    {
        // Lists the replicas of the partition that holds oe, taken from the partition service of
        // oe's NDS namespace.
        Replica[] replicas = ((NDSNamespace) oe.getObjectType().getNamespace()).getPartitionService(oe)
                                .getPartitionReplicaList(oe, null);
        for (int i = 0; i < replicas.length; i++)
        {
            // Replicas that are not NDSReplica are skipped, and the first master found is
            // returned.
            if ((replicas[i] instanceof NDSReplica)
                && ((NDSReplica) replicas[i]).getReplicaType().getType() == NDSReplicaType.TYPE_MASTER)
                return replicas[i].getStoredOnServer();
        }
        return null;
    }

    /** A new attribute of that name for the object, without values, not yet added to it. */
    static ObjectAttribute newAttribute(NSObject obj, String attrName) throws SPIException, NamespaceException
    {
        // The definition is looked up by name for the object's entry and cast to the NDS type. The
        // attribute starts empty, so callers add values and then add it to the object.
        return new NDSObjectAttribute((NDSAttributeDefinition) getNamespace(obj)
            .getAttributeDefinition(obj.getObjectEntry(), attrName));
    }

    static NDSNamespace getNamespace(NSObject obj)
    {
        // Every namespace lookup here depends on the object's entry belonging to an NDS namespace,
        // as the cast requires.
        return (NDSNamespace) obj.getObjectEntry().getObjectType().getNamespace();
    }

    private static SchemaDefinition getSchema(NSObject obj) throws SPIException
    {
        return getNamespace(obj).getSchemaDefinition(obj.getObjectEntry());
    }
}
