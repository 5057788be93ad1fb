/*
 * Gives tasks the logged-in user's directory. Abstract schema queries are implemented per login.
 * Static helpers parse dotted and LDAP-style names, read and write single string values of
 * attributes, create objects and users, report attribute rights and move objects. Each helper
 * reaches the directory by casting the ObjectEntry argument's namespace to AdminNamespace, so the
 * entry must come from an admin namespace. The readers (attributeReader, getRights,
 * getAdminNamespace) log their errors and answer with null or "NONE" instead. The writers,
 * creators and MoveObject pass their exceptions to the caller.
 */
package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.authenticator.AuthNotAuthenticatedException;
import com.novell.emframe.fw.DefaultSyntaxHandler;
import com.novell.emframe.fw.FwAttr;
import com.novell.emframe.fw.FwUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

/**
 * The directory as the tasks see it: the schema of the logged-in user's tree (classes, attributes,
 * their display names and icons) and helpers for names and attributes of objects. The framework
 * gives each login an instance (FwDirUtils).
 */
public abstract class DirUtils
{
    // ------------------------------------------------------------------ schema of the tree

    public abstract void reinitialize();

    public abstract void reReadSchema(ObjectEntry treeOE);

    public abstract MappingObject getMappingObject();

    public abstract String[] getSortedClasses();

    public abstract String[] getSortedAttrs();

    public abstract String[] getSortedAttributeDisplayNames(MContext context);

    public abstract String[] getSuperClasses(String className) throws NamespaceException;

    public abstract ArrayList getAllSubClasses(String[] classNames);

    public abstract boolean isAuxClass(String className);

    public abstract boolean isContainer(String className);

    public abstract String[] getContainerTypes();

    public abstract String[] getSelectableTypes(HashSet typeFilter);

    public abstract String[] getSelectableContainerTypes();

    public abstract String[] getSelectableContainerTypes(HashSet typeFilter);

    public abstract String[] getSelectableLeafTypes(HashSet typeFilter);

    public abstract void createSortedTypeArrays(ArrayList typeNames, ArrayList displayNames, TaskContext context);

    /** The name the schema uses for name (which may differ in case, or be an alias). */
    public abstract String getRealName(String name);

    public abstract String getObjectTypeDisplayName(String className, MContext context);

    public abstract String getAttributeDisplayName(String attrName, MContext context);

    /** The icon (file name under the images of the module) of a class. */
    public abstract String getObjectTypeImageName(String className);

    public abstract String getObjectEntryImageName(ObjectEntry oe);

    /** True when the object has the auxiliary class auxClassName. */
    public abstract boolean isOfAuxClass(ObjectEntry oe, String auxClassName);

    public abstract void addASXMLFilterInfoToRM(Object resultModifier, String criterionXml, MContext context);

    // ------------------------------------------------------------------ names

    /** A name usable as an identifier in pages and scripts: letters and digits, others '_'. */
    public String getSafeName(String name)
    {
        // Delegates entirely to FwUtils.getSafeName; the instance adds nothing to the result.
        return FwUtils.getSafeName(name);
    }

    /** True when the type is typeName or (with checkParents) derives from it. */
    public static boolean isOfType(ObjectType type, String typeName, boolean checkParents)
    {
        // A null type matches nothing, so a null entry in a parent list is simply skipped by the
        // recursion.
        if (type == null)
        {
            return false;
        }
        // Names compare without case, so "user" matches a type named "User"; typeName itself must
        // not be null.
        if (typeName.equalsIgnoreCase(type.getName()))
        {
            return true;
        }
        // Without checkParents the list stays null, so the loop never runs and only the exact name
        // counts. The recursive call always passes true, so the whole ancestry is searched
        // depth-first, parents before their siblings.
        ObjectType[] parents = checkParents ? type.getParentTypes() : null;
        for (int i = 0; parents != null && i < parents.length; i++)
        {
            if (isOfType(parents[i], typeName, true))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The full name without the trailing tree name: the namespace names the tree ".TREE." and an object below it
     * "admin.org.TREE." ("admin.org.TREE." and "admin.org.TREE" give "admin.org"); the tree's own name stays.
     */
    public static String removeTreeFromFullName(ObjectEntry treeOE, String fullName)
    {
        if (treeOE == null || fullName == null)
        {
            return fullName;
        }
        // One leading and one trailing dot are stripped from the tree's name and a single dot is
        // put in front, so a tree entry named ".TREE." gives ".TREE".
        String tree = "." + treeOE.getName().replaceAll("^\\.|\\.$", "");
        // One trailing dot is dropped, so "admin.org.TREE." and "admin.org.TREE" are compared in
        // the same form.
        String name = fullName.endsWith(".") ? fullName.substring(0, fullName.length() - 1) : fullName;
        // The strict length test keeps the tree's own name. ".TREE." becomes ".TREE", which is no
        // longer than the suffix, so it is returned unchanged. For "admin.org.TREE" (14
        // characters) the suffix ".TREE" (5) matches ignoring case, and 14 - 5 = 9 characters
        // remain: "admin.org".
        if (name.length() > tree.length() && name.toUpperCase().endsWith(tree.toUpperCase()))
        {
            return name.substring(0, name.length() - tree.length());
        }
        // A name outside the tree comes back as given, trailing dot included.
        return fullName;
    }

    /** The leftmost name component of a dotted or an LDAP name, without its type. */
    public static String getLeftMostName(String name)
    {
        if (name == null)
        {
            return null;
        }
        String first;
        // A name holding both '=' and ',' is treated as LDAP and cut at its first comma; any other
        // name is treated as dotted and cut at its first dot. "cn=admin,o=org" gives "cn=admin",
        // and "admin.org" gives "admin".
        if (name.indexOf('=') >= 0 && name.indexOf(',') >= 0)
        {
            first = name.substring(0, name.indexOf(','));
        }
        else
        {
            int dot = name.indexOf('.');
            first = (dot < 0) ? name : name.substring(0, dot);
        }
        // A "type=" prefix is then dropped. "cn=admin" gives "admin", and so does
        // "CN=admin.o=org", which has no comma and is therefore cut at the dot.
        int eq = first.indexOf('=');
        return (eq < 0) ? first : first.substring(eq + 1);
    }

    /**
     * The namespace is not used; the result equals that of the one-argument form.
     */
    public static String getLeftMostName(AdminNamespace ns, String name)
    {
        return getLeftMostName(name);
    }

    /** The name without its rightmost component ("a.b.c" and "a.b.c." give "a.b"). */
    public static String removeRightMostName(String name)
    {
        if (name == null)
        {
            return null;
        }
        // The search starts one character before the end, so a trailing dot is passed over.
        // "a.b.c." finds the dot before "c" and gives "a.b". A name with no other dot, such as "a"
        // or "a.", is returned unchanged.
        int dot = name.lastIndexOf('.', name.length() - 2);
        return (dot < 0) ? name : name.substring(0, dot);
    }

    /** The common name of the logged-in user. */
    public static String getUserCN(MContext context) throws AuthNotAuthenticatedException
    {
        // The value comes from the framework's authentication attributes. A missing value means
        // nobody is logged in for this context, so the method throws instead of returning null.
        String sCN = (String)FwAttr.getFwAuthAttr("User.CN", context);
        if (sCN == null)
            throw new AuthNotAuthenticatedException("User.CN", null);
        return sCN;
    }

    /** The namespace of the logged-in user's tree. */
    public static AdminNamespace getAdminNamespace(MContext context)
    {
        try
        {
            // The broker's "AdminNamespace" protocol object is the tree's entry, and its namespace
            // is the login's directory. A broker failure is logged and gives null, which callers
            // must check.
            ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
            return (AdminNamespace)treeOE.getNamespace();
        }
        catch (AuthBrokerException e)
        {
            D.log(e);
            return null;
        }
    }

    // ------------------------------------------------------------------ objects and attributes

    /** The (first) values of the attributes of an object as strings, null for one without value. */
    public static String[] attributeReader(ObjectEntry oe, String[] attrNames)
    {
        // There is one slot per requested name, in the same order. A slot stays null when the
        // attribute is absent, has no value, or reading it threw.
        String[] values = new String[attrNames.length];
        AdminNamespace ns = (AdminNamespace)oe.getNamespace();
        for (int i = 0; i < attrNames.length; i++)
        {
            try
            {
                ObjectAttribute oa = ns.getAttribute(oe, attrNames[i]);
                // Only the first value component is read; any further values of a multi-valued
                // attribute are ignored.
                Enumeration e = (oa == null) ? null : oa.getValueComponents();
                if (e != null && e.hasMoreElements())
                {
                    values[i] = e.nextElement().toString();
                }
            }
            catch (Exception e)
            {
                // The error is only logged, so one bad name does not stop the remaining attributes
                // from being read.
                D.log(e);
            }
        }
        return values;
    }

    /** Sets each attribute of the object to its one string value (a null value removes it). */
    public static void attributeWriter(ObjectEntry oe, String[] attrNames, String[] values)
        throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException
    {
        // Names and values pair by index, so values must be at least as long as attrNames. Each
        // attribute is stored by its own setAttribute call, so a throw midway leaves the earlier
        // attributes already written.
        AdminNamespace ns = (AdminNamespace)oe.getNamespace();
        for (int i = 0; i < attrNames.length; i++)
        {
            // the new value replaces the attribute's present ones
            ObjectAttribute oa = ns.getAttribute(oe, attrNames[i]);
            // An attribute the object does not have yet is built from its definition so that it
            // can still be set.
            if (oa == null)
                oa = ns.getAttributeDefinition(oe, attrNames[i]).createAttribute();
            // Clearing first makes the attribute single-valued. The old values go even when the
            // new value is null, which leaves the attribute empty.
            oa.removeAllComponents();
            if (values[i] != null)
            {
                // The string is parsed by the attribute's own syntax. A value the syntax rejects
                // throws ComponentCreationException before this attribute is stored.
                ValueComponent vc = oa.getAttributeDefinition().getSyntax().createValueComponent(values[i]);
                oa.addComponent(vc);
            }
            ns.setAttribute(oe, oa);
        }
    }

    /** Creates an object of class className named name (its naming attribute namingAttr) in container. */
    public static ObjectEntry createObject(ObjectEntry container, String name, String className, String namingAttr)
        throws Exception
    {
        // The entry is named first and holds only its naming attribute. Nothing exists in the
        // directory until ns.create returns.
        AdminNamespace ns = (AdminNamespace)container.getNamespace();
        ObjectEntry oe = ns.createObjectEntry(container, name, className);
        Vector attrs = new Vector();
        ObjectAttribute oa = ns.getAttributeDefinition(container, namingAttr).createAttribute();
        // The replace is literal: each backslash-dot becomes a dot. So "a\.b" is stored in the
        // naming attribute as "a.b", while the entry name keeps the escape.
        oa.addComponent(oa.getAttributeDefinition().getSyntax().createValueComponent(name.replace("\\.", ".")));
        attrs.add(oa);
        NSObject nsobj = ns.createNSObject(oe, attrs);
        ns.create(nsobj);
        return oe;
    }

    /** Creates a user (class objectClass) with its surname. */
    public static ObjectEntry createUser(String objectClass, ObjectEntry parentEntry, String name, String surname)
        throws NamespaceException, SPIException, SnapinVetoException
    {
        // Same steps as createObject, but with two attributes: "CN" from the unescaped name, and
        // "Surname". Both definitions are looked up on the parent container.
        AdminNamespace ns = (AdminNamespace)parentEntry.getNamespace();
        ObjectEntry oe = ns.createObjectEntry(parentEntry, name, objectClass);
        Vector attrs = new Vector();
        // the naming value is the name without the escapes of its dots
        String[][] values = { { "CN", name.replace("\\.", ".") }, { "Surname", surname } };
        for (int i = 0; i < values.length; i++)
        {
            ObjectAttribute oa = ns.getAttributeDefinition(parentEntry, values[i][0]).createAttribute();
            try
            {
                oa.addComponent(oa.getAttributeDefinition().getSyntax().createValueComponent(values[i][1]));
            }
            catch (ComponentCreationException e)
            {
                // A value the syntax rejects is reported as the namespace's WRONG_SYNTAX error,
                // which keeps the method within its declared exceptions.
                throw NamespaceException.WRONG_SYNTAX;
            }
            attrs.add(oa);
        }
        ns.create(ns.createNSObject(oe, attrs));
        return oe;
    }

    /** The trustee's effective rights to each attribute of the target: "WRITE", "READ" or "NONE". */
    public static String[] getRights(ObjectEntry targetOE, ObjectEntry trusteeOE, String[] attrNames)
    {
        String[] result = new String[attrNames.length];
        Rights[] rights = null;
        try
        {
            // Rights for all names are fetched in one call. On failure the error is logged and
            // rights stays null, so every attribute reports "NONE".
            rights = ((AdminNamespace)targetOE.getNamespace()).getPropertyEffectiveRights(targetOE, trusteeOE, attrNames);
        }
        catch (Exception e)
        {
            D.log(e);
        }
        for (int i = 0; i < result.length; i++)
        {
            // A result array shorter than the names also gives "NONE" for the attributes it lacks.
            Rights r = (rights != null && i < rights.length) ? rights[i] : null;
            // Write is checked before read, so an attribute with both rights reports "WRITE".
            result[i] = (r == null) ? "NONE" : r.hasWriteRights() ? "WRITE" : r.hasReadRights() ? "READ" : "NONE";
        }
        return result;
    }

    /** Moves the object under dest; false if that failed. */
    public static boolean MoveObject(ObjectEntry src, ObjectEntry dest, boolean bLog)
        throws NamespaceException, SPIException, SnapinVetoException
    {
        // The method returns true once move returns. SPIException and SnapinVetoException are
        // logged when bLog is set and then rethrown, while NamespaceException passes through
        // unlogged.
        try
        {
            ((AdminNamespace)src.getNamespace()).move(src, dest);
            return true;
        }
        catch (SPIException | SnapinVetoException e)
        {
            if (bLog)
            {
                D.log(e);
            }
            throw e;
        }
    }

    /** The attribute of the target (NSObject or MOOManager) as the XML text the pages use. */
    public static String readAttributeXML(TaskContext context, Object target, String attrName)
        throws eDirAccessServiceException
    {
        // A new DefaultSyntaxHandler is made for each call; it turns the target's attribute into
        // the XML text the pages use.
        return new DefaultSyntaxHandler().getString(target, attrName, context);
    }

    public static void writeAttributeXML(TaskContext context, Object target, String attrName, String xml)
        throws eDirAccessServiceException
    {
        // The same kind of handler takes the XML text and writes it to the target's attribute;
        // failures arrive as the declared exception.
        new DefaultSyntaxHandler().setString(target, attrName, xml, context);
    }
}
