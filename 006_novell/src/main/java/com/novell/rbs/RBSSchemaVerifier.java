/*
 * Checks for the role-based services schema and adds what is missing. Attributes are defined
 * first, because putClass looks up attribute definitions by name. Collections, modules, roles,
 * categories, tasks and books follow, each with its containment class. Finally, the assignment and
 * owned-collection attributes are added to users, groups and containers without dropping any
 * inherited optional attribute. Both methods work on the schema definition fetched once in the
 * constructor.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks and extends the tree's schema for the role-based services: the classes of collections,
 * modules, tasks, books, roles and categories, their attributes, and the role assignment and owned
 * collection attributes of users, groups and containers.
 */
public class RBSSchemaVerifier
{
    /**
     * Only these class names are tested by isSchemaValid.
     */
    private static final String[] CLASSES = { "rbsCollection2", "rbsModule2", "rbsTask2", "rbsBook2", "rbsRole2", "rbsCategory2" };

    /** Attribute name, syntax, flags (single valued for 1). */
    private static final Object[][] ATTRIBUTES = {
        { "rbsContent", NDSSyntax.SYN_TYPED_NAME, Integer.valueOf(0) },
        { "rbsContentMembership", NDSSyntax.SYN_TYPED_NAME, Integer.valueOf(0) },
        { "rbsCategoryMembership", NDSSyntax.SYN_DIST_NAME, Integer.valueOf(0) },
        { "rbsOwnedCollections2", NDSSyntax.SYN_DIST_NAME, Integer.valueOf(0) },
        { "rbsMember", NDSSyntax.SYN_CI_STRING, Integer.valueOf(0) },
        { "rbsPageMembership", NDSSyntax.SYN_CI_STRING, Integer.valueOf(0) },
        { "rbsAssignedRoles2", NDSSyntax.SYN_CI_STRING, Integer.valueOf(0) },
        { "rbsParameters", NDSSyntax.SYN_CE_STRING, Integer.valueOf(1) },
        { "rbsXMLInfo", NDSSyntax.SYN_CE_STRING, Integer.valueOf(1) },
    };

    /**
     * These classes receive rbsAssignedRoles2 and rbsOwnedCollections2 as optional attributes.
     */
    private static final String[] EXTENDED_CLASSES = { "User", "Group", "Organization", "Organizational Unit" };

    private AdminNamespace m_ns;
    private NDSSchemaDefinition m_schemaDef;

    public RBSSchemaVerifier(ObjectEntry treeOE) throws SPIException
    {
        m_ns = treeOE.getAdminNamespace();
        m_schemaDef = (NDSSchemaDefinition)m_ns.getSchemaDefinition(treeOE);
    }

    /** True when the schema holds all role-based services classes. */
    public boolean isSchemaValid()
    {
        // Only the classes are checked. Missing attributes, or a User class without the assignment
        // attributes, still count as valid.
        for (int i = 0; i < CLASSES.length; i++)
        {
            if (!m_schemaDef.isClassDefined(CLASSES[i]))
            {
                return false;
            }
        }
        return true;
    }

    /** Adds the attributes and classes that are missing, then the assignment attributes to users, groups and containers. */
    public void extendSchema() throws Exception
    {
        // Only missing attributes are added, so the method can run again on a schema that was
        // already extended.
        for (int i = 0; i < ATTRIBUTES.length; i++)
        {
            String name = (String)ATTRIBUTES[i][0];
            if (!m_schemaDef.isAttributeDefined(name))
            {
                m_schemaDef.putAttributeDefinition(new NDSAttributeDefinition(name, (NDSSyntax)ATTRIBUTES[i][1],
                    new NDSAttributeFlags(((Integer)ATTRIBUTES[i][2]).intValue()), 0, 0, new byte[0]));
            }
        }
        // Collections may sit only in organizations and organizational units; modules, roles and
        // categories live in a collection.
        String[] organizations = { "Organization", "Organizational Unit" };
        String[] collection = { "rbsCollection2" };
        putClass("rbsCollection2", 3, organizations, new String[] { "Owner", "Description", "rbsParameters" });
        putClass("rbsModule2", 3, collection, new String[] { "Description", "rbsParameters", "rbsXMLInfo" });
        putClass("rbsRole2", 2, collection,
                 new String[] { "Description", "rbsContent", "rbsMember", "rbsCategoryMembership", "rbsParameters", "rbsXMLInfo" });
        putClass("rbsCategory2", 2, collection, new String[] { "Description", "rbsMember", "rbsParameters", "rbsXMLInfo" });
        // Tasks and books are contained in a module, matching how RBSCollection searches for them.
        String[] module = { "rbsModule2" };
        String[] taskAttrs = { "Description", "rbsContentMembership", "rbsParameters", "rbsXMLInfo" };
        putClass("rbsTask2", 2, module, taskAttrs);
        // a book also names the property pages it holds (the Plug-in Studio takes a deleted page out of them)
        putClass("rbsBook2", 2, module, new String[] { "Description", "rbsContentMembership", "rbsPageMembership", "rbsParameters", "rbsXMLInfo" });
        for (int i = 0; i < EXTENDED_CLASSES.length; i++)
        {
            // This runs after all attributes are defined, because addAttrsToClass resolves them by
            // name.
            addAttrsToClass(EXTENDED_CLASSES[i], new String[] { "rbsAssignedRoles2", "rbsOwnedCollections2" });
        }
    }

    private void putClass(String name, int flags, String[] containment, String[] optional) throws Exception
    {
        // An existing class is left as it is. A class defined earlier with fewer optional
        // attributes does not gain the ones listed here.
        if (m_schemaDef.isClassDefined(name))
        {
            return;
        }
        // CN serves both as the mandatory attribute and as the naming attribute, and Top is the
        // only superclass.
        AttributeDefinition[] cn = { m_schemaDef.getAttributeDefinition("CN") };
        m_schemaDef.putClassDefinition(new NDSClassDefinition(name, new NDSClassFlags(flags), containment,
            new String[] { "Top" }, cn, cn, attributes(optional), new byte[0]));
    }

    private AttributeDefinition[] attributes(String[] names) throws NamespaceException
    {
        AttributeDefinition[] defs = new AttributeDefinition[names.length];
        for (int i = 0; i < names.length; i++)
        {
            // Each name must already be in the schema, which is why the attributes are defined
            // first in extendSchema.
            defs[i] = m_schemaDef.getAttributeDefinition(names[i]);
        }
        return defs;
    }

    private void addAttrsToClass(String className, String[] names) throws Exception
    {
        // The unexpanded definition gives the class's own parts for the rebuild. A class that is
        // not found is skipped silently.
        NDSClassDefinition cd = m_schemaDef.getUnexpandedClassDefinition(className);
        if (cd == null)
        {
            return;
        }
        // the optional attributes with the inherited ones, so that the modification removes none
        List optional = new ArrayList(Arrays.asList(m_schemaDef.getClassDefinition(className).getOptionalAttributes()));
        boolean changed = false;
        for (int i = 0; i < names.length; i++)
        {
            // Only attributes the class does not already use are added, so running this twice
            // changes nothing.
            if (!cd.isClassUsingAttribute(names[i]))
            {
                optional.add(m_schemaDef.getAttributeDefinition(names[i]));
                changed = true;
            }
        }
        // The class is rewritten only when something was added, keeping its flags, containment,
        // superclasses, mandatory and naming attributes, and ASN.1 data.
        if (changed)
        {
            m_schemaDef.putClassDefinition(new NDSClassDefinition(cd.getName(), cd.getClassFlags(),
                cd.getContainmentClasses(), cd.getSuperClasses(),
                cd.getMandatoryAttributes(), cd.getNamingAttributes(),
                (AttributeDefinition[])optional.toArray(new AttributeDefinition[optional.size()]), cd.getASN1Data()));
        }
    }
}
