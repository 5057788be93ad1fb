/*
 * Implements the LDAP namespace over one JNDI connection held in ctx. authenticate opens or adopts
 * that context, and every read or write goes through it. unAuthenticate closes it and clears the
 * cached root entry, identity, schema and object types. ObjectEntry chains stand in for DNs:
 * getFullName joins the names from an entry up to, but not including, the root. The schema is read
 * lazily and cached until the connection changes. NamingExceptions become SPIExceptions through
 * resolveSPIException, and writes are batched as ModificationItems sent by modify.
 */
package com.novell.admin.ns.ldap.jndi;

import com.novell.admin.common.exceptions.AdminNamespaceExceptionReference;
import com.novell.admin.common.exceptions.LDAPSPIException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.security.ChangePassword;
import com.novell.admin.common.security.SetPassword;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.MultiObjModificationCallBack;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectCache;
import com.novell.admin.ns.NScache;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Schema;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ldap.LDAPAttributeDefinition;
import com.novell.admin.ns.ldap.LDAPAttributeFlags;
import com.novell.admin.ns.ldap.LDAPClassDefinition;
import com.novell.admin.ns.ldap.LDAPClassFlags;
import com.novell.admin.ns.ldap.LDAPNSObject;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.ldap.LDAPObjectAttribute;
import com.novell.admin.ns.ldap.LDAPSchemaDefinition;
import com.novell.admin.ns.ldap.LDAPSyntax;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntryParentAndSimpleName;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.GetChildrenContext;

import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.BasicControl;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;

import netscape.ldap.LDAPConnection;
import netscape.ldap.LDAPException;
import netscape.ldap.LDAPExtendedOperation;
import netscape.ldap.LDAPSearchConstraints;

/**
 * The LDAP namespace over the JDK's JNDI LDAP provider. Its root entry is named after the
 * server (host or host:port); the entries below it are named by their RDNs, so the full name
 * of an entry is its DN. The schema is read from the server's subschema; each attribute type
 * gets the LDAPSyntax whose id is the last arc of its syntax OID (1000 plus the arc for the
 * directory's own syntaxes).
 */
public class LDAPNamespaceImpl implements LDAPNamespace
{
    /**
     * After this prefix the last arc is used directly as the LDAPSyntax id; after the directory
     * prefix below, getSyntax adds 1000 to the arc.
     */
    private static final String LDAP_SYNTAX_OID_PREFIX = "1.3.6.1.4.1.1466.115.121.1.";
    private static final String DIRECTORY_SYNTAX_OID_PREFIX = "2.16.840.1.113719.1.1.5.1.";
    /**
     * Picks the numeric code out of a JNDI LDAP error message, so "[LDAP: error code 68 - ...]"
     * gives 68.
     */
    private static final Pattern ERROR_CODE = Pattern.compile("error code (\\d+)");

    /**
     * Null while not bound, in which case getContext(entry) throws spi2. Only authenticate and
     * unAuthenticate replace it.
     */
    private InitialLdapContext ctx = null;
    private String host = null;
    private ObjectEntry rootEntry = null;
    /**
     * The entry of the bound principal. It is null for an anonymous bind or for a bind name that
     * has no entry.
     */
    private ObjectEntry identity = null;
    private Shell shell = null;
    /**
     * Filled by the first getSchemaDefinition and dropped by unAuthenticate, so a new connection
     * reads its server's schema afresh.
     */
    private LDAPSchemaDefinition schemaDef = null;
    /**
     * ObjectTypes keyed by lower-cased class name, so lookups ignore case. The map is cleared
     * together with the schema.
     */
    private Hashtable objectTypes = new Hashtable();
    /**
     * OIDs of the controls sent with every request, kept in the order they were set. It survives
     * unAuthenticate, and applyControls pushes it to ctx.
     */
    private Vector controlOIDs = new Vector();
    /**
     * Holds the NSObjects and MODObjects handed out by getDetails and getMODDetails under the
     * caller's key until freeDetails.
     */
    private NSObjectCache nsObjectLookupTable = new NSObjectCache();
    /**
     * Listeners keyed by "operation,OBJECTTYPE"; a second listener for the same key replaces the
     * first.
     */
    private Hashtable directoryEventListeners = new Hashtable();
    /**
     * Shared login cache. authenticate records the host and principal, and unAuthenticate expires
     * the host.
     */
    private NScache cache = NScache.getInstance();

    /**
     * Factories for the exceptions thrown here. The first uses namespace message keys such as
     * spi2; the second uses LDAP result codes as keys.
     */
    private SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");
    private LDAPSPIException ldapSpiException = new LDAPSPIException("com.novell.admin.common.exceptions.LDAPExceptionResourceBundle");

    /**
     * Does nothing; an authenticate call must come before any directory access.
     */
    public LDAPNamespaceImpl()
    {
    }

    // ------------------------------------------------------------------ snap-in

    public String getSnapinName()
    {
        return LDAPNamespace.name;
    }

    public String getSnapinDescription()
    {
        return LDAPNamespace.name;
    }

    /**
     * Only records the shell, which the password dialogs are given. A null info leaves it unset
     * and still reports success.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        if (info != null)
            shell = info.getShell();
        return true;
    }

    /**
     * Closes the connection and clears the cached state when the snap-in stops.
     */
    public void shutdownSnapin()
    {
        unAuthenticate(null, null);
    }

    public String getUniqueID()
    {
        return LDAPNamespace.name;
    }

    // ------------------------------------------------------------------ context and controls

    /**
     * Returns the context bound to the server.
     */
    public Object getContext()
    {
        // Returns null when not bound; unlike getContext(entry), it makes no check.
        return ctx;
    }

    /**
     * Fails with spi2 when no authenticate has run since the last unAuthenticate. Many methods
     * call it first only for this check, and the entry is not used.
     */
    public Object getContext(ObjectEntry entry) throws SPIException
    {
        if (ctx == null)
            throw nsSpiException.newException("spi2");
        return ctx;
    }

    public boolean isControlSet(String oid)
    {
        return controlOIDs.contains(oid);
    }

    /**
     * Sends the control (without a value) with every following request.
     */
    public void setControl(String oid)
    {
        // Adding an OID that is already present does nothing, so a control is never sent twice.
        if (!controlOIDs.contains(oid))
        {
            controlOIDs.addElement(oid);
            applyControls();
        }
    }

    public void clearControl(String oid)
    {
        // removeElement returns false for an unknown OID, and then the controls are not reapplied.
        if (controlOIDs.removeElement(oid))
            applyControls();
    }

    private void applyControls()
    {
        // Without a connection the list is only kept; authenticate calls this again once it has
        // bound.
        if (ctx == null)
            return;
        Control[] controls = new Control[controlOIDs.size()];
        for (int i = 0; i < controls.length; i++)
            controls[i] = new BasicControl((String) controlOIDs.elementAt(i));
        try
        {
            // An empty list clears the request controls by passing null. A failure to set them is
            // ignored.
            ctx.setRequestControls(controls.length == 0 ? null : controls);
        }
        catch (NamingException e)
        {
        }
    }

    /**
     * An SPIException passes through unchanged. For a NamingException an LDAP result code is taken
     * from the message if it has one, and otherwise from the exception type. Anything else, or a
     * NamingException with no code, becomes a generic namespace exception.
     */
    SPIException resolveSPIException(Exception e, String functionName)
    {
        if (e instanceof SPIException)
            return (SPIException) e;
        if (e instanceof NamingException)
        {
            int code = -1;
            Matcher m = ERROR_CODE.matcher(String.valueOf(e.getMessage()));
            // The message wins over the type: a NameNotFoundException whose message holds "error
            // code 10" is reported as 10, not 32.
            if (m.find())
                code = Integer.parseInt(m.group(1));
            else if (e instanceof NameNotFoundException)
                code = 32;
            else if (e instanceof AuthenticationException)
                code = 49;
            else if (e instanceof NoPermissionException)
                code = 50;
            // the message of an LDAP error is looked up by its code
            if (code >= 0)
                return ldapSpiException.newException(code, String.valueOf(code), e);
        }
        return nsSpiException.newException(e);
    }

    /**
     * Builds the exception for an LDAP result code, using the code's text as its key and no cause.
     */
    public SPIException createSPIException(int code)
    {
        return ldapSpiException.newException(code, String.valueOf(code), null);
    }

    // ------------------------------------------------------------------ authentication

    public void authenticate(String userName, String host, String password, boolean useSSL) throws SPIException
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, (useSSL ? "ldaps://" : "ldap://") + host);
        env.put(Context.REFERRAL, "throw");
        // A null or empty user name leaves out the security settings, which gives an anonymous
        // bind. A null password is sent as the empty string.
        if (userName != null && userName.length() > 0)
        {
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            env.put(Context.SECURITY_PRINCIPAL, userName);
            env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
        }
        try
        {
            // Constructing the InitialLdapContext performs the bind, so bad credentials surface
            // here as a NamingException.
            authenticate(new InitialLdapContext(env, null));
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "authenticate");
        }
    }

    public void authenticate(InitialLdapContext context) throws SPIException
    {
        try
        {
            String url = (String) context.getEnvironment().get(Context.PROVIDER_URL);
            String principal = (String) context.getEnvironment().get(Context.SECURITY_PRINCIPAL);
            // The previous connection is closed and the cached state cleared before the new
            // context is installed, so the schema and types are reread for the new server.
            unAuthenticate(null, null);
            ctx = context;
            host = (url == null) ? "localhost" : url.replaceFirst("^ldaps?://", "").replaceFirst("/.*$", "");
            // getObjectType consults the schema, so this is where the new server's schema is first
            // read. If the class Tree is not found, the type falls back to a container type named
            // Tree. The root has container flag 4 and no parent.
            rootEntry = new ObjectEntry(host, getObjectType(null, "Tree"), null, 4);
            identity = null;
            if (principal != null && principal.length() > 0)
            {
                try
                {
                    // Resolving the principal reads each level of its DN from the server; any
                    // failure leaves identity null.
                    identity = getObjectEntry(rootEntry, principal);
                }
                catch (SPIException e)
                {
                    // a bind name without an entry (such as the server's own administrator)
                }
            }
            // Controls set earlier, including those kept from a previous connection, are sent on
            // the new one.
            applyControls();
            // The cache gets the principal only when it resolved to an entry, and an empty name
            // otherwise.
            cache.addObject(host, identity == null ? "" : principal);
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "authenticate");
        }
    }

    /**
     * Binds as userName (a DN) to the server serverName.
     */
    public void authenticate(String userName, String password, String serverName) throws SPIException
    {
        // Forwards to the four-argument form. Note that the password comes before the host there,
        // and SSL is off.
        authenticate(userName, serverName, password, false);
    }

    /**
     * Only checks that a connection exists; the entry is not used.
     */
    public void authenticate(ObjectEntry entry) throws SPIException
    {
        if (ctx == null)
            throw nsSpiException.newException("spi2");
    }

    public void authenticateServer(String serverName) throws SPIException
    {
        // Binds anonymously, because the user name is null.
        authenticate(null, serverName, null, false);
    }

    public void unAuthenticate(ObjectEntry entry) throws SPIException
    {
        unAuthenticate(entry, null);
    }

    /**
     * When not bound, only the fields are cleared. Otherwise a closing error is ignored and the
     * host's login cache entry is expired. The control list is kept for the next connection.
     */
    public void unAuthenticate(ObjectEntry entry, String serverName)
    {
        if (ctx != null)
        {
            try
            {
                ctx.close();
            }
            catch (NamingException e)
            {
            }
            cache.expire(host);
        }
        ctx = null;
        identity = null;
        rootEntry = null;
        schemaDef = null;
        objectTypes.clear();
    }

    public ObjectEntry getAuthenticatedIdentity(ObjectEntry context) throws SPIException
    {
        return identity;
    }

    public NScache getLoginCache()
    {
        return cache;
    }

    public void changePassword(ObjectEntry entry) throws SPIException
    {
        new ChangePassword(shell, this, entry);
    }

    /**
     * Removes the old value of userPassword and adds the new one in one request, as a user
     * changes his own password.
     */
    public void changePassword(ObjectEntry entry, String oldPassword, String newPassword) throws SPIException
    {
        // Both items go in one modify request, which LDAP applies as a whole. If the old password
        // does not match, the removal fails and the new value is not added.
        modify(entry, new ModificationItem[] {
            new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("userPassword", oldPassword)),
            new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("userPassword", newPassword)) },
            "changePassword");
    }

    public void setPassword(ObjectEntry entry) throws SPIException
    {
        new SetPassword(shell, this, entry);
    }

    public void setPassword(ObjectEntry entry, boolean showSetException) throws SPIException
    {
        new SetPassword(shell, this, entry, showSetException);
    }

    public void setPassword(ObjectEntry entry, String newPassword) throws SPIException
    {
        // REPLACE sets the password without needing the old one, unlike changePassword.
        modify(entry, new ModificationItem[] {
            new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("userPassword", newPassword)) },
            "setPassword");
    }

    // ------------------------------------------------------------------ names and entries

    /**
     * Returns the DN of the entry; the root entry has the empty DN.
     */
    public String getFullName(ObjectEntry entry)
    {
        // Walks up from the entry, joining names with commas, and stops before the root, whose
        // name is the host. For cn=a under o=x the result is "cn=a,o=x"; the root or null gives
        // "".
        StringBuffer dn = new StringBuffer();
        for (ObjectEntry oe = entry; oe != null && oe.getParent() != null; oe = oe.getParent())
        {
            if (dn.length() > 0)
                dn.append(',');
            dn.append(oe.getName());
        }
        return dn.toString();
    }

    public String getProviderURL()
    {
        try
        {
            // Null when not bound or when the environment cannot be read.
            return (ctx == null) ? null : (String) ctx.getEnvironment().get(Context.PROVIDER_URL);
        }
        catch (NamingException e)
        {
            return null;
        }
    }

    public String getUnrootedName(ObjectEntry objectEntry)
    {
        return getFullName(objectEntry);
    }

    public String getFullyTypedName(ObjectEntry objectEntry)
    {
        return getFullName(objectEntry);
    }

    public String[] getNameComponents(ObjectEntry entry)
    {
        // Uses the same walk as getFullName, so the first element is the entry's own RDN and the
        // root is left out.
        Vector parts = new Vector();
        for (ObjectEntry oe = entry; oe != null && oe.getParent() != null; oe = oe.getParent())
            parts.addElement(oe.getName());
        String[] array = new String[parts.size()];
        parts.copyInto(array);
        return array;
    }

    public ObjectEntryParentAndSimpleName getParentAndSimpleName(ObjectEntry objectEntry)
    {
        return new ObjectEntryParentAndSimpleName(objectEntry.getParent(), objectEntry.getName());
    }

    /**
     * Takes "host/dn" or a DN on the server this namespace is bound to.
     */
    public ObjectEntry getObjectEntry(String fullName) throws SPIException
    {
        // Called only to fail with spi2 when not bound.
        getContext(null);
        String dn = fullName;
        // The part before the first slash counts as a host only when it matches the bound host,
        // ignoring case. Otherwise the whole name, slash included, is taken as a DN.
        // "srv/cn=a,o=x" gives "cn=a,o=x", and "srv" alone gives the root.
        int slash = fullName.indexOf('/');
        if (slash >= 0 && fullName.substring(0, slash).equalsIgnoreCase(host))
            dn = fullName.substring(slash + 1);
        else if (fullName.equalsIgnoreCase(host))
            dn = "";
        return getObjectEntry(rootEntry, dn);
    }

    /**
     * Builds the entry named relativeName (a DN relative to parent), reading the object class
     * of each new level from the server.
     */
    public ObjectEntry getObjectEntry(ObjectEntry parent, String relativeName) throws SPIException
    {
        // A null or empty name returns parent itself without reading anything.
        if (relativeName == null || relativeName.length() == 0)
            return parent;
        try
        {
            // LdapName indexes RDNs right to left, so get(0) is the top-level RDN. For "cn=a,o=x"
            // the loop builds o=x first and then cn=a beneath it.
            javax.naming.ldap.LdapName name = new javax.naming.ldap.LdapName(relativeName);
            ObjectEntry current = parent;
            for (int i = 0; i < name.size(); i++)
            {
                String rdn = name.get(i);
                String dn = getFullName(current);
                // Each level's DN is its RDN in front of the parent's DN. The server is read once
                // per level to fetch its class, and the entries are built fresh each time without
                // caching.
                dn = (dn.length() == 0) ? rdn : rdn + "," + dn;
                String baseClass = readBaseClass(dn);
                ClassDefinition cd = getClassDefinitionOrNull(baseClass);
                // An unknown class gets the container flag 4, just as a known container does; only
                // a known non-container gets 0.
                long flags = (cd == null || cd.isContainer()) ? 4 : 0;
                current = new ObjectEntry(rdn, getObjectType(current, baseClass), current, flags);
            }
            return current;
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "getObjectEntry");
        }
    }

    private String readBaseClass(String dn) throws NamingException
    {
        // A missing entry raises NameNotFoundException, which getObjectEntry turns into an
        // SPIException.
        Attributes attrs = ctx.getAttributes(dn, new String[] { "structuralObjectClass", "objectClass" });
        Attribute attr = attrs.get("structuralObjectClass");
        if (attr == null)
            attr = attrs.get("objectClass");
        // An entry that has neither attribute, or has an empty one, counts as top.
        if (attr == null || attr.size() == 0)
            return "top";
        // without structuralObjectClass the most specific class is the last one listed
        return (String) attr.get(attr.size() - 1);
    }

    public ObjectEntry[] getInitialObjectEntries() throws SPIException
    {
        // Empty before authentication, since rootEntry is set only while bound.
        if (rootEntry == null)
            return new ObjectEntry[0];
        return new ObjectEntry[] { rootEntry };
    }

    public ObjectEntry[] getInitialObjectEntries(ObjectEntry container, GetChildrenContext context) throws SPIException
    {
        return getInitialObjectEntries();
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry entry) throws SPIException
    {
        return getChildren(entry, (ResultModifier) null);
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry entry, ResultModifier resultModifier) throws SPIException
    {
        // The last argument is false here and true in getChildContainers, which is the only
        // difference between the two listings.
        return new ChildObjectEntryEnumerationImpl(entry, resultModifier, false);
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, GetChildrenContext context) throws SPIException
    {
        // The tree view asks for containers only; other views get all children.
        if (context.isForTree())
            return getChildContainers(parent, context.getResultModifier());
        return getChildren(parent, context.getResultModifier());
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier) throws SPIException
    {
        return new ChildObjectEntryEnumerationImpl(parent, modifier, true);
    }

    public boolean doesExist(ObjectEntry entry, String name) throws SPIException
    {
        String dn = getFullName(entry);
        try
        {
            // Only objectClass of the child's DN (name placed in front of the parent's DN) is
            // read. NameNotFoundException means the child is absent; any other error is thrown.
            ctx.getAttributes(dn.length() == 0 ? name : name + "," + dn, new String[] { "objectClass" });
            return true;
        }
        catch (NameNotFoundException e)
        {
            return false;
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "doesExist");
        }
    }

    /**
     * Makes the entry for a new child named name (an RDN) of class className; as in the
     * directory namespace, the name comes before the class.
     */
    public ObjectEntry createObjectEntry(ObjectEntry parent, String name, String classname)
        throws NamespaceException, SPIException
    {
        // The class must be defined in the schema, and its container flag decides the entry flag,
        // 4 or 0. The entry is built locally, and nothing is written until create.
        ClassDefinition cd = getSchemaDefinition(parent).getClassDefinition(classname);
        return new ObjectEntry(name, getObjectType(parent, classname), parent, cd.isContainer() ? 4 : 0);
    }

    public String getDereferencedAliasObjectDN(ObjectEntry entry) throws SPIException
    {
        try
        {
            Attribute attr = ctx.getAttributes(getFullName(entry), new String[] { "aliasedObjectName" }).get("aliasedObjectName");
            // An entry that is not an alias returns its own DN.
            return (attr == null) ? getFullName(entry) : (String) attr.get();
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "getDereferencedAliasObjectDN");
        }
    }

    public Date getLastModificationTime(ObjectEntry entry) throws SPIException
    {
        return readTime(entry, "modifyTimestamp");
    }

    public Date getCreationTime(ObjectEntry entry) throws SPIException
    {
        return readTime(entry, "createTimestamp");
    }

    private Date readTime(ObjectEntry entry, String attrName) throws SPIException
    {
        try
        {
            Attribute attr = ctx.getAttributes(getFullName(entry), new String[] { attrName }).get(attrName);
            // A missing timestamp gives null rather than an error. Otherwise the generalized-time
            // text is converted to milliseconds for the Date.
            if (attr == null)
                return null;
            return new Date(com.novell.admin.ns.DateValue.generalizedTimeToMs((String) attr.get()));
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "readTime");
        }
    }

    // ------------------------------------------------------------------ object types and schema

    public ObjectType getObjectType(ObjectEntry entry, String className)
    {
        // Lower-casing the key makes "Person" and "person" share one ObjectType. That type is
        // named as the schema spells the class when it is defined.
        String key = className.toLowerCase();
        ObjectType ot = (ObjectType) objectTypes.get(key);
        if (ot == null)
        {
            ClassDefinition cd = getClassDefinitionOrNull(className);
            // An undefined class keeps the caller's spelling and is treated as a container. A type
            // made while the schema cannot be read is cached this way until unAuthenticate clears
            // the map.
            ot = new ObjectType(cd == null ? className : cd.getName(), this, cd == null || cd.isContainer());
            objectTypes.put(key, ot);
        }
        return ot;
    }

    public ObjectType[] getObjectType(ObjectEntry entry, String[] classNames) throws SPIException
    {
        ObjectType[] types = new ObjectType[classNames.length];
        for (int i = 0; i < classNames.length; i++)
            types[i] = getObjectType(entry, classNames[i]);
        return types;
    }

    /**
     * Returns the types of the classes the schema defines.
     */
    public ObjectType[] getObjectTypes(ObjectEntry entry) throws SPIException
    {
        // Reads the schema if it is not yet cached and yields one type per defined class, in the
        // schema's order.
        ClassDefinition[] classes = getSchemaDefinition(entry).getClassDefinitions();
        ObjectType[] types = new ObjectType[classes.length];
        for (int i = 0; i < classes.length; i++)
            types[i] = getObjectType(entry, classes[i].getName());
        return types;
    }

    private ClassDefinition getClassDefinitionOrNull(String className)
    {
        try
        {
            // Any failure gives null rather than an exception: not bound, an unreadable schema or
            // an unknown class. One schema serves the whole connection, so no entry is needed.
            return getSchemaDefinition(null).getClassDefinition(className);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public ClassDefinition getClassDefinition(ObjectEntry entry, String className) throws SPIException, NamespaceException
    {
        return getSchemaDefinition(entry).getClassDefinition(className);
    }

    public AttributeDefinition getAttributeDefinition(ObjectEntry entry, String attributeName)
        throws SPIException, NamespaceException
    {
        return getSchemaDefinition(entry).getAttributeDefinition(attributeName);
    }

    public int getMaxNameLength(ObjectEntry entry, AttributeDefinition attrDef) throws SPIException
    {
        // A sized attribute's upper bound is cast to int; every other attribute reports no limit.
        return attrDef.isSized() ? (int) attrDef.getUpperBound() : Integer.MAX_VALUE;
    }

    /**
     * Reads the attribute types and object classes of the server's subschema once.
     */
    public synchronized SchemaDefinition getSchemaDefinition(ObjectEntry entry) throws SPIException
    {
        // The schema is cached until unAuthenticate. The method is synchronized, so concurrent
        // first calls read the schema once.
        if (schemaDef != null)
            return schemaDef;
        getContext(entry);
        // The SchemaWriter lets later schema edits on def be written back through ctx.
        LDAPSchemaDefinition def = new LDAPSchemaDefinition(new SchemaWriter());
        try
        {
            DirContext schema = ctx.getSchema("");
            // Every attribute type is added before any class, because crackClassDefinition looks
            // up the MUST, MAY and naming attributes in def.
            NamingEnumeration names = schema.list("AttributeDefinition");
            while (names.hasMore())
            {
                String name = ((javax.naming.NameClassPair) names.next()).getName();
                def.addAttributeDefinition(crackAttributeDefinition(name,
                    schema.getAttributes("AttributeDefinition/" + name)));
            }
            Vector pending = new Vector();
            names = schema.list("ClassDefinition");
            while (names.hasMore())
                pending.addElement(((javax.naming.NameClassPair) names.next()).getName());
            for (int i = 0; i < pending.size(); i++)
            {
                String name = (String) pending.elementAt(i);
                def.addClassDefinition(crackClassDefinition(name, schema.getAttributes("ClassDefinition/" + name), def));
            }
        }
        catch (NamingException e)
        {
            // Nothing is cached on failure, so the next call tries again.
            throw resolveSPIException(e, "getSchemaDefinition");
        }
        catch (NamespaceException e)
        {
            throw nsSpiException.newException(e);
        }
        // Assigned only after the whole read succeeds, so a half-filled definition is never
        // returned.
        schemaDef = def;
        return schemaDef;
    }

    private static String firstValue(Attributes attrs, String id) throws NamingException
    {
        Attribute attr = attrs.get(id);
        // Only the first value is read; a missing or empty attribute gives null.
        return (attr == null || attr.size() == 0) ? null : (String) attr.get(0);
    }

    private static String[] allValues(Attributes attrs, String id) throws NamingException
    {
        Attribute attr = attrs.get(id);
        // A missing attribute gives an empty array, never null.
        if (attr == null)
            return new String[0];
        String[] values = new String[attr.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = (String) attr.get(i);
        return values;
    }

    /**
     * The LDAPSyntax of a syntax OID, Directory String when the OID is not known.
     */
    static Syntax getSyntax(String syntaxOID)
    {
        Syntax syntax = null;
        if (syntaxOID != null)
        {
            // Drops a trailing length bound such as "{64}" before matching. So
            // 1.3.6.1.4.1.1466.115.121.1.15{64} gives syntax id 15, and
            // 2.16.840.1.113719.1.1.5.1.22 gives 1022.
            String oid = syntaxOID.replaceFirst("\\{.*$", "");
            try
            {
                if (oid.startsWith(LDAP_SYNTAX_OID_PREFIX))
                    syntax = LDAPSyntax.getSyntax(Integer.parseInt(oid.substring(LDAP_SYNTAX_OID_PREFIX.length())));
                else if (oid.startsWith(DIRECTORY_SYNTAX_OID_PREFIX))
                    syntax = LDAPSyntax.getSyntax(1000 + Integer.parseInt(oid.substring(DIRECTORY_SYNTAX_OID_PREFIX.length())));
            }
            catch (NumberFormatException e)
            {
            }
        }
        // A null OID, an unknown prefix or a non-numeric arc all end as Directory String, and so
        // does an id for which LDAPSyntax.getSyntax returns null.
        return (syntax == null) ? LDAPSyntax.SYN_DIRECTORY_STRING : syntax;
    }

    private LDAPAttributeDefinition crackAttributeDefinition(String name, Attributes attrs)
        throws NamingException, NamespaceException
    {
        int flags = 0;
        // Presence alone sets each flag; the values of SINGLE-VALUE and NO-USER-MODIFICATION are
        // not read.
        if (attrs.get("SINGLE-VALUE") != null)
            flags |= LDAPAttributeFlags.SINGLE_VALUED;
        if (attrs.get("NO-USER-MODIFICATION") != null)
            flags |= LDAPAttributeFlags.READ_ONLY;
        String usage = firstValue(attrs, "USAGE");
        // Any USAGE other than userApplications, compared ignoring case, marks the attribute
        // operational. No USAGE at all leaves it a user attribute.
        if (usage != null && !usage.equalsIgnoreCase("userApplications"))
            flags |= LDAPAttributeFlags.OPERATIONAL;
        String[] names = allValues(attrs, "NAME");
        // The first NAME becomes the definition's name and the rest become aliases. For NAME ("cn"
        // "commonName") the name is cn with one alias. With no NAME, the listing name is used and
        // aliases is empty.
        String realName = names.length > 0 ? names[0] : name;
        String[] aliases = new String[Math.max(0, names.length - 1)];
        System.arraycopy(names, Math.min(1, names.length), aliases, 0, aliases.length);
        // Both bounds are passed as 0. The remaining arguments are the OID, the directory name,
        // the superior and the three matching rules, each null when absent.
        return new LDAPAttributeDefinition(realName, getSyntax(firstValue(attrs, "SYNTAX")), 0, 0, aliases,
            new LDAPAttributeFlags(flags), firstValue(attrs, "NUMERICOID"), firstValue(attrs, "X-NDS_NAME"),
            firstValue(attrs, "SUP"), firstValue(attrs, "EQUALITY"), firstValue(attrs, "ORDERING"),
            firstValue(attrs, "SUBSTR"));
    }

    private AttributeDefinition[] lookupAttributes(String[] names, SchemaDefinition def) throws NamespaceException
    {
        Vector defs = new Vector();
        for (int i = 0; i < names.length; i++)
        {
            try
            {
                // Names are resolved through def, so an unknown name is dropped rather than
                // failing the whole class. The found definitions keep their order.
                defs.addElement(def.getAttributeDefinition(names[i]));
            }
            catch (NamespaceException e)
            {
                // an attribute the subschema does not list is left out
            }
        }
        AttributeDefinition[] array = new AttributeDefinition[defs.size()];
        defs.copyInto(array);
        return array;
    }

    private LDAPClassDefinition crackClassDefinition(String name, Attributes attrs, SchemaDefinition def)
        throws NamingException, NamespaceException
    {
        int flags = 0;
        if (attrs.get("AUXILIARY") != null)
            flags |= LDAPClassFlags.AUXILIARY_CLASS;
        // A class is effective only when it is neither abstract nor auxiliary.
        if (attrs.get("ABSTRACT") == null && attrs.get("AUXILIARY") == null)
            flags |= LDAPClassFlags.EFFECTIVE_CLASS;
        // a class that names no containment can be a container, unless the server says it is not
        String notContainer = firstValue(attrs, "X-NDS_NOT_CONTAINER");
        // Any value other than "1", or no value, leaves the container flag set.
        if (notContainer == null || !notContainer.equals("1"))
            flags |= LDAPClassFlags.CONTAINER_CLASS;
        String[] names = allValues(attrs, "NAME");
        String realName = names.length > 0 ? names[0] : name;
        String[] aliases = new String[Math.max(0, names.length - 1)];
        System.arraycopy(names, Math.min(1, names.length), aliases, 0, aliases.length);
        // Superclasses and containment stay as names. MUST, naming and MAY become definitions
        // looked up in def, which already holds every attribute type.
        return new LDAPClassDefinition(realName, aliases, new LDAPClassFlags(flags),
            allValues(attrs, "X-NDS_CONTAINMENT"), allValues(attrs, "SUP"),
            lookupAttributes(allValues(attrs, "MUST"), def), lookupAttributes(allValues(attrs, "X-NDS_NAMING"), def),
            lookupAttributes(allValues(attrs, "MAY"), def), firstValue(attrs, "NUMERICOID"),
            firstValue(attrs, "X-NDS_NAME"), def);
    }

    /**
     * Writes schema changes to the server's subschema.
     */
    private class SchemaWriter implements Schema
    {
        private DirContext schema() throws NamingException
        {
            // Fetched anew for each call, so it uses whatever context is current at that moment.
            return ctx.getSchema("");
        }

        public void writeAttributeDefinition(AttributeDefinition attributeDef) throws SPIException
        {
            try
            {
                // The definition must be an LDAPAttributeDefinition, or the cast throws
                // ClassCastException. Its OID, name and single-valued flag make up the entry
                // created in the subschema.
                LDAPAttributeDefinition ad = (LDAPAttributeDefinition) attributeDef;
                Attributes attrs = new BasicAttributes(true);
                attrs.put("NUMERICOID", ad.getOID());
                attrs.put("NAME", ad.getName());
                if (ad.isSingleValued())
                    attrs.put("SINGLE-VALUE", "true");
                schema().createSubcontext("AttributeDefinition/" + ad.getName(), attrs);
            }
            catch (NamingException e)
            {
                throw resolveSPIException(e, "writeAttributeDefinition");
            }
        }

        public void deleteAttributeDefinition(AttributeDefinition attributeDef) throws SPIException
        {
            try
            {
                schema().destroySubcontext("AttributeDefinition/" + attributeDef.getName());
            }
            catch (NamingException e)
            {
                throw resolveSPIException(e, "deleteAttributeDefinition");
            }
        }

        public void writeClassDefinition(ClassDefinition classDef) throws SPIException
        {
            try
            {
                schema().createSubcontext("ClassDefinition/" + classDef.getName(), classAttributes(classDef));
            }
            catch (NamingException e)
            {
                throw resolveSPIException(e, "writeClassDefinition");
            }
        }

        public void modifyClassDefinition(ClassDefinition classDef) throws SPIException
        {
            try
            {
                // Every attribute built by classAttributes is replaced with the definition's
                // current values.
                schema().modifyAttributes("ClassDefinition/" + classDef.getName(), DirContext.REPLACE_ATTRIBUTE,
                    classAttributes(classDef));
            }
            catch (NamingException e)
            {
                throw resolveSPIException(e, "modifyClassDefinition");
            }
        }

        public void deleteClassDefinition(ClassDefinition classDef) throws SPIException
        {
            try
            {
                schema().destroySubcontext("ClassDefinition/" + classDef.getName());
            }
            catch (NamingException e)
            {
                throw resolveSPIException(e, "deleteClassDefinition");
            }
        }

        private Attributes classAttributes(ClassDefinition classDef)
        {
            Attributes attrs = new BasicAttributes(true);
            attrs.put("NUMERICOID", ((LDAPClassDefinition) classDef).getOID());
            attrs.put("NAME", classDef.getName());
            // SUP, MUST and MAY are written even when the definition has none, as attributes
            // without values.
            attrs.put(names("SUP", classDef.getSuperClasses()));
            attrs.put(names("MUST", classDef.getMandatoryAttributes()));
            attrs.put(names("MAY", classDef.getOptionalAttributes()));
            if (classDef.isAuxiliary())
                attrs.put("AUXILIARY", "true");
            return attrs;
        }

        private Attribute names(String id, Object[] values)
        {
            Attribute attr = new BasicAttribute(id);
            for (int i = 0; i < values.length; i++)
                attr.add(values[i] instanceof AttributeDefinition ? ((AttributeDefinition) values[i]).getName() : values[i]);
            return attr;
        }
    }

    // ------------------------------------------------------------------ attributes and details

    /**
     * Turns the values JNDI returns into value components of the attribute's syntax; a value
     * the syntax cannot take is left out.
     */
    private LDAPObjectAttribute crackAttribute(Attribute attr, SchemaDefinition def) throws NamingException, NamespaceException
    {
        AttributeDefinition ad;
        try
        {
            // A trailing ";binary" option is dropped before the schema lookup, so
            // userCertificate;binary finds userCertificate.
            ad = def.getAttributeDefinition(attr.getID().replaceFirst(";binary$", ""));
        }
        catch (NamespaceException e)
        {
            // An attribute the schema lacks is read as Directory String under the id the server
            // returned, suffix included.
            ad = new LDAPAttributeDefinition(attr.getID(), LDAPSyntax.SYN_DIRECTORY_STRING, new LDAPAttributeFlags(0), null);
        }
        LDAPObjectAttribute objAttr = new LDAPObjectAttribute((LDAPAttributeDefinition) ad);
        for (int i = 0; i < attr.size(); i++)
        {
            try
            {
                // A value the syntax rejects with ComponentCreationException is skipped, leaving
                // the attribute with fewer components than the server holds.
                objAttr.addComponent(ad.getSyntax().createValueComponent(attr.get(i)));
            }
            catch (com.novell.admin.ns.ComponentCreationException e)
            {
            }
        }
        objAttr.resetBeginningAttributeValues();
        return objAttr;
    }

    /**
     * The form JNDI writes: the bytes of a binary value, the text of any other.
     */
    private static Object jndiValue(ValueComponent vc)
    {
        // A HexValue's bytes are sent as they are. Any other component is sent as its toString
        // text, so the strategy's string form is what the server receives.
        if (vc instanceof HexValue)
            return ((HexValue) vc).getValue();
        return vc.toString();
    }

    public ObjectAttribute[] getAttributes(ObjectEntry entry, String[] attributeNames) throws SPIException, NamespaceException
    {
        return getAttributes(entry, attributeNames, 0, null, null);
    }

    public ObjectAttribute[] getAttributes(ObjectEntry entry, String[] attributeNames, ObjectEntry base)
        throws SPIException, NamespaceException
    {
        return getAttributes(entry, attributeNames, 0, null, base);
    }

    public ObjectAttribute[] getAttributes(ObjectEntry entry, String[] attributeNames, int flags, ObjectEntry base)
        throws SPIException, NamespaceException
    {
        return getAttributes(entry, attributeNames, flags, null, base);
    }

    /**
     * Reads the attributes (all user attributes when attributeNames is null); an error is
     * stored in exceptionRef when one is given, and thrown otherwise.
     */
    public ObjectAttribute[] getAttributes(ObjectEntry entry, String[] attributeNames, int flags,
                                           AdminNamespaceExceptionReference exceptionRef, ObjectEntry base)
        throws SPIException, NamespaceException
    {
        // The reference is reset first, so an error from an earlier call is not left in it.
        if (exceptionRef != null)
            exceptionRef.setAdminNamespaceException(null);
        // The schema is read before the entry and outside the try, so a schema failure is thrown
        // even when exceptionRef is given.
        SchemaDefinition def = getSchemaDefinition(entry);
        try
        {
            // A null attributeNames asks JNDI for every attribute the server returns.
            Attributes attrs = ctx.getAttributes(getFullName(entry), attributeNames);
            Vector result = new Vector();
            for (NamingEnumeration e = attrs.getAll(); e.hasMore();)
                result.addElement(crackAttribute((Attribute) e.next(), def));
            ObjectAttribute[] array = new ObjectAttribute[result.size()];
            result.copyInto(array);
            return array;
        }
        catch (NamingException e)
        {
            SPIException spie = resolveSPIException(e, "getAttributes");
            if (exceptionRef == null)
                throw spie;
            exceptionRef.setAdminNamespaceException(spie);
            // With a reference, the caller gets an empty array and must check the reference to
            // tell an error from an entry that has none of the attributes.
            return new ObjectAttribute[0];
        }
    }

    public ObjectAttribute getAttribute(ObjectEntry entry, String attributeName) throws SPIException
    {
        try
        {
            ObjectAttribute[] attrs = getAttributes(entry, new String[] { attributeName });
            // Null when the entry lacks the attribute. A NamespaceException is wrapped in an
            // SPIException.
            return attrs.length > 0 ? attrs[0] : null;
        }
        catch (NamespaceException e)
        {
            throw nsSpiException.newException(e);
        }
    }

    public String[] getAttributesPresent(ObjectEntry entry, String[] attributes) throws SPIException
    {
        try
        {
            Attributes attrs = ctx.getAttributes(getFullName(entry), attributes);
            Vector present = new Vector();
            // Only the ids come back, spelled as the server returns them; no values are turned
            // into components.
            for (NamingEnumeration e = attrs.getIDs(); e.hasMore();)
                present.addElement(e.next());
            String[] array = new String[present.size()];
            present.copyInto(array);
            return array;
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "getAttributesPresent");
        }
    }

    public boolean compareAttribute(ObjectEntry entry, ObjectAttribute attribute) throws NamespaceException, SPIException
    {
        // True only when every value of attribute is among the stored ones; extra stored values do
        // not matter. An attribute absent on the server gives false, and a read error is thrown.
        ObjectAttribute current = getAttribute(entry, attribute.getName());
        if (current == null)
            return false;
        for (Enumeration e = attribute.getValueComponents(); e.hasMoreElements();)
            if (!current.contains((ValueComponent) e.nextElement()))
                return false;
        return true;
    }

    private Attribute jndiAttribute(ObjectAttribute attribute)
    {
        // Values go through jndiValue, so binary and text components are both handled. An
        // attribute without values gives an empty BasicAttribute.
        Attribute attr = new BasicAttribute(attribute.getName());
        for (Enumeration e = attribute.getValueComponents(); e.hasMoreElements();)
            attr.add(jndiValue((ValueComponent) e.nextElement()));
        return attr;
    }

    private void modify(ObjectEntry entry, ModificationItem[] items, String functionName) throws SPIException
    {
        try
        {
            // Fails with spi2 before any request is sent when not bound.
            getContext(entry);
            ctx.modifyAttributes(getFullName(entry), items);
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, functionName);
        }
    }

    public void setAttribute(ObjectEntry entry, ObjectAttribute attribute) throws SPIException
    {
        // REPLACE leaves exactly the given values. Under LDAP's replace rule, an attribute with no
        // values removes the attribute.
        modify(entry, new ModificationItem[] { new ModificationItem(DirContext.REPLACE_ATTRIBUTE, jndiAttribute(attribute)) },
            "setAttribute");
    }

    public void setAttributes(ObjectEntry entry, ObjectAttribute[] attributes) throws SPIException
    {
        // All replacements go in one modify request, so they succeed or fail together.
        ModificationItem[] items = new ModificationItem[attributes.length];
        for (int i = 0; i < attributes.length; i++)
            items[i] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, jndiAttribute(attributes[i]));
        modify(entry, items, "setAttributes");
    }

    public void deleteAttributeValues(ObjectEntry entry, ObjectAttribute attribute) throws SPIException
    {
        // REMOVE with values deletes only those values; with none it deletes the whole attribute.
        modify(entry, new ModificationItem[] { new ModificationItem(DirContext.REMOVE_ATTRIBUTE, jndiAttribute(attribute)) },
            "deleteAttributeValues");
    }

    public NSObject createNSObject(ObjectEntry entry, Vector attributes) throws NamespaceException
    {
        // The object is built locally from the given attributes; nothing is read or written.
        return new LDAPNSObject(entry, attributes, 0);
    }

    public NSObject createNSObject(ObjectEntry entry, Vector attributes, long flags) throws NamespaceException
    {
        return new LDAPNSObject(entry, attributes, flags);
    }

    public NSObject createNSObject(ObjectEntry entry, Vector attributes, boolean usePartitionWritableReplica)
        throws NamespaceException
    {
        return new LDAPNSObject(entry, attributes, 0);
    }

    public NSObject getDetails(ObjectEntry entry) throws SPIException
    {
        try
        {
            // Reads in one request every attribute the server returns for the entry.
            ObjectAttribute[] attrs = getAttributes(entry, null);
            Vector attributeVec = new Vector(attrs.length);
            for (int i = 0; i < attrs.length; i++)
                attributeVec.addElement(attrs[i]);
            return new LDAPNSObject(entry, attributeVec, 0);
        }
        catch (NamespaceException e)
        {
            throw nsSpiException.newException(e);
        }
    }

    public NSObject getDetails(ObjectEntry entry, Object key) throws SPIException
    {
        // Objects are kept per key. When the table has nothing for the key, the first call reads
        // from the server, and later calls reuse that object until freeDetails.
        NSObject nsObject = nsObjectLookupTable.getDetails(key, entry);
        if (nsObject == null)
        {
            nsObject = getDetails(entry);
            nsObjectLookupTable.setDetails(key, nsObject);
        }
        return nsObject;
    }

    public NSObject getDelayedAttibuteDetails(ObjectEntry entry, String[] attrNames) throws SPIException
    {
        return getDelayedAttibuteDetails(entry, attrNames, null);
    }

    public NSObject getDelayedAttibuteDetails(ObjectEntry entry, String[] attrNames, ObjectEntry context) throws SPIException
    {
        try
        {
            // Only the named attributes are read; the context entry is not used.
            ObjectAttribute[] attrs = getAttributes(entry, attrNames);
            Vector attributeVec = new Vector(attrs.length);
            for (int i = 0; i < attrs.length; i++)
                attributeVec.addElement(attrs[i]);
            return new LDAPNSObject(entry, attributeVec, 0);
        }
        catch (NamespaceException e)
        {
            throw nsSpiException.newException(e);
        }
    }

    public void freeDetails(Object key)
    {
        nsObjectLookupTable.freeDetails(key);
    }

    /**
     * Writes the attributes added, modified and deleted in the object.
     */
    public void update(NSObject nsObject) throws SPIException, SnapinVetoException
    {
        Vector items = new Vector();
        String[] added = nsObject.getAddedAttributes();
        // Added and modified attributes are both sent as REPLACE, so the server ends with exactly
        // the object's values whether or not the attribute existed before.
        for (int i = 0; i < added.length; i++)
            items.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, jndiAttribute(nsObject.getAttribute(added[i]))));
        String[] modified = nsObject.getModifiedAttributes();
        for (int i = 0; i < modified.length; i++)
            items.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, jndiAttribute(nsObject.getAttribute(modified[i]))));
        String[] deleted = nsObject.getDeletedAttributes();
        // A deleted attribute is removed with all its values, since the BasicAttribute has none.
        for (int i = 0; i < deleted.length; i++)
            items.addElement(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(deleted[i])));
        // When nothing changed, no request is sent.
        if (items.isEmpty())
            return;
        ModificationItem[] array = new ModificationItem[items.size()];
        items.copyInto(array);
        modify(nsObject.getObjectEntry(), array, "update");
    }

    // ------------------------------------------------------------------ create, delete, move, rename

    public void create(NSObject nsObject) throws SPIException, SnapinVetoException
    {
        ObjectEntry oe = nsObject.getObjectEntry();
        // Every attribute the object lists becomes part of the new entry, including objectClass
        // when the caller set it.
        Attributes attrs = new BasicAttributes(true);
        String[] names = nsObject.getAttributes();
        for (int i = 0; i < names.length; i++)
            attrs.put(jndiAttribute(nsObject.getAttribute(names[i])));
        try
        {
            getContext(oe);
            // createSubcontext returns a context for the new entry, which is closed at once
            // because only the creation is needed.
            ctx.createSubcontext(getFullName(oe), attrs).close();
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "create");
        }
    }

    public void delete(ObjectEntry entry) throws SPIException, SnapinVetoException
    {
        try
        {
            getContext(entry);
            // LDAP refuses to delete an entry that still has children, so deleting a container
            // with entries fails here.
            ctx.destroySubcontext(getFullName(entry));
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "delete");
        }
    }

    public ObjectEntry move(ObjectEntry entry, ObjectEntry destination) throws SPIException, SnapinVetoException
    {
        String parentDN = getFullName(destination);
        // The entry keeps its RDN under the destination's DN: cn=a moved to o=y becomes cn=a,o=y,
        // and a move to the root gives just cn=a.
        String newName = parentDN.length() == 0 ? entry.getName() : entry.getName() + "," + parentDN;
        try
        {
            getContext(entry);
            ctx.rename(getFullName(entry), newName);
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "move");
        }
        // A new ObjectEntry is returned, while the one passed in still names the old location.
        // Class and flags are copied, not reread.
        return new ObjectEntry(entry.getName(), entry.getObjectType(), destination, entry.getObjectFlags());
    }

    /**
     * Gives the entry the RDN newName (for example "cn=new").
     */
    public ObjectEntry rename(ObjectEntry entry, String newName) throws SPIException, SnapinVetoException
    {
        String parentDN = getFullName(entry.getParent());
        try
        {
            getContext(entry);
            // newName replaces only the RDN, so cn=a,o=x renamed to cn=b becomes cn=b,o=x.
            ctx.rename(getFullName(entry), parentDN.length() == 0 ? newName : newName + "," + parentDN);
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "rename");
        }
        return new ObjectEntry(newName, entry.getObjectType(), entry.getParent(), entry.getObjectFlags());
    }

    // ------------------------------------------------------------------ rights

    /**
     * LDAP has no request for effective rights.
     */
    public Rights getObjectEffectiveRights(ObjectEntry entry, ObjectEntry targetEntry) throws SPIException
    {
        // Always fails with the unsupported-operation error, as do the two property-rights methods
        // below.
        throw nsSpiException.newException(NamespaceException.UNSUPPORTED_OPERATION);
    }

    public Rights[] getPropertyEffectiveRights(ObjectEntry targetEntry, ObjectEntry trusteeEntry, String[] attributeNames)
        throws SPIException
    {
        throw nsSpiException.newException(NamespaceException.UNSUPPORTED_OPERATION);
    }

    public Map<String, NDSPropertyRights> getOrderedPropertyEffectiveRights(ObjectEntry targetEntry,
                                                                          ObjectEntry trusteeEntry, String[] attributeNames)
        throws SPIException
    {
        throw nsSpiException.newException(NamespaceException.UNSUPPORTED_OPERATION);
    }

    // ------------------------------------------------------------------ other

    public LDAPExtendedOperation callExtendedOperation(LDAPExtendedOperation ops, LDAPSearchConstraints constraints)
        throws LDAPException
    {
        try
        {
            // The netscape operation is wrapped so JNDI can send it. The reply is turned back into
            // an LDAPExtendedOperation holding its id and encoded value.
            javax.naming.ldap.ExtendedResponse response = ctx.extendedOperation(new XMLPayloadRequestAdapter(ops));
            return new LDAPExtendedOperation(response.getID(), response.getEncodedValue());
        }
        catch (NamingException e)
        {
            // A JNDI failure loses its LDAP result code and is reported as LDAPException.OTHER
            // with the message.
            throw new LDAPException(e.getMessage(), LDAPException.OTHER);
        }
    }

    /**
     * Sends an extended operation of the netscape API through JNDI.
     */
    private static class XMLPayloadRequestAdapter implements javax.naming.ldap.ExtendedRequest
    {
        private LDAPExtendedOperation ops;

        XMLPayloadRequestAdapter(LDAPExtendedOperation ops)
        {
            this.ops = ops;
        }

        public String getID()
        {
            return ops.getID();
        }

        public byte[] getEncodedValue()
        {
            // The operation's value is passed on unchanged, so it must already be encoded as the
            // server expects.
            return ops.getValue();
        }

        public javax.naming.ldap.ExtendedResponse createExtendedResponse(String id, byte[] berValue, int offset, int length)
        {
            // Every reply, whatever its id, is wrapped in an XMLPayloadResponse.
            return new XMLPayloadResponse(id, berValue, offset, length);
        }
    }

    public boolean isSupported(String name) throws NamespaceException, SPIException
    {
        return isSupported(name, null, null);
    }

    public boolean isSupported(String name, Object context) throws NamespaceException, SPIException
    {
        return isSupported(name, context, null);
    }

    /**
     * A feature is supported when the server's root DSE lists it (as a supported control,
     * extension or feature OID).
     */
    public boolean isSupported(String name, Object context, ObjectEntry entry) throws NamespaceException, SPIException
    {
        try
        {
            getContext(entry);
            // One read of the root DSE (the empty DN) fetches all three lists. The name must equal
            // a listed value exactly, such as a control OID.
            String[] ids = { "supportedControl", "supportedExtension", "supportedFeatures" };
            Attributes attrs = ctx.getAttributes("", ids);
            for (int i = 0; i < ids.length; i++)
            {
                Attribute attr = attrs.get(ids[i]);
                if (attr != null && attr.contains(name))
                    return true;
            }
            return false;
        }
        catch (NamingException e)
        {
            throw resolveSPIException(e, "isSupported");
        }
    }

    public void addDirectoryEventListener(DirectoryEventListener listener, int operation, String objectType)
    {
        // Object types are upper-cased in the key, so "user" and "User" share a slot; operation 2
        // with "user" gives the key "2,USER".
        directoryEventListeners.put(operation + "," + objectType.toUpperCase(), listener);
    }

    public void removeDirectoryEventListener(DirectoryEventListener listener)
    {
        // Removes a single mapping to this listener. If it is registered under several keys, the
        // others remain.
        directoryEventListeners.values().remove(listener);
    }

    public MODObject getMODDetails(ObjectEntryCollection oeCollection, Object key)
    {
        // Only the first entry of the collection is used to look up or build the MODObject, and
        // later calls with the same key return the cached one.
        ObjectEntry oe = oeCollection.getFirstElement();
        MODObject obj = (MODObject) nsObjectLookupTable.getDetails(key, oe);
        if (obj == null)
        {
            obj = new MODObject(oe);
            nsObjectLookupTable.setDetails(key, obj);
        }
        return obj;
    }

    /**
     * Gives each object of the collection the attributes added and modified in referenceObj
     * and removes the deleted ones.
     */
    public void updateMultipleObjects(ObjectEntryCollection collection, MODObject referenceObj,
                                      MultiObjModificationCallBack callBack)
    {
        // The modification list is built once from the reference object and sent unchanged to
        // every entry.
        String[] added = referenceObj.getAddedAttributes();
        String[] modified = referenceObj.getModifiedAttributes();
        String[] deleted = referenceObj.getDeletedAttributes();
        Vector items = new Vector();
        for (int i = 0; i < added.length; i++)
            items.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, jndiAttribute(referenceObj.getAttribute(added[i]))));
        for (int i = 0; i < modified.length; i++)
            items.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, jndiAttribute(referenceObj.getAttribute(modified[i]))));
        for (int i = 0; i < deleted.length; i++)
            items.addElement(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(deleted[i])));
        ModificationItem[] array = new ModificationItem[items.size()];
        items.copyInto(array);
        for (ObjectEntryEnumeration e = collection.elements(); e.hasMoreElements();)
        {
            ObjectEntry oe = (ObjectEntry) e.nextElement();
            try
            {
                // The callback is asked before each entry. A return of 0 stops the loop, and that
                // entry is not modified.
                if (callBack.update(oe) == 0)
                    break;
                modify(oe, array, "updateMultipleObjects");
            }
            catch (Exception x)
            {
                // A failure on one entry goes to the callback, including a runtime exception. The
                // callback either stops the run by returning 0 or lets it continue with the next
                // entry.
                if (callBack.handleException(x) == 0)
                    break;
            }
        }
    }
}
