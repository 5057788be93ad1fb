package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.authenticator.DirAuthenticator;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The DirUtils of one login: it reads the schema of the user's tree once (again on
 * reinitialize/reReadSchema) and answers from that.
 */
public class FwDirUtils extends DirUtils
{
    /** The icons of object types found under portal/modules/dev/images/dir (file names). */
    private static Set sm_availableImages = new HashSet();

    private DirAuthenticator m_dirAuth;
    private ObjectEntry m_treeOE;
    private SchemaDefinition m_schema;
    private MappingObject m_mappingObject;
    private String[] m_sortedClasses;
    private String[] m_sortedAttrs;

    public void init(DirAuthenticator dirAuth)
    {
        m_dirAuth = dirAuth;
    }

    /** Notes which object type icons the web application holds. */
    public static void populateAvailableImages(File webAppHome)
    {
        File[] files = new File(webAppHome, "portal/modules/dev/images/dir").listFiles();
        Set images = new HashSet();
        for (int i = 0; files != null && i < files.length; i++)
        {
            images.add(files[i].getName().toLowerCase());
        }
        sm_availableImages = images;
    }

    /** The resource bundle that names the attribute, null if none is registered. */
    public static String getAttributeResourceFile(String attributeName)
    {
        return new com.novell.emframe.dev.config.SystemConfig().getSetting(
            "Attribute.ResourceFile." + FwUtils.getSafeName(attributeName));
    }

    /** True for a tree reached over LDAP. */
    public static boolean isNVDS(AdminNamespace ns)
    {
        return ns instanceof LDAPNamespace;
    }

    /**
     * Sets the user's access mode: "Unrestricted" when role-based services are not installed,
     * "CollectionOwner" when the user owns a role collection, "Assigned" otherwise.
     */
    public static void updateAccessMode(TaskContext context)
    {
        String mode;
        if (!FwUtils.isRBSEnabled(context))
        {
            mode = "Unrestricted";
        }
        else
        {
            DirRoleList roles = (DirRoleList)FwAttr.getFwAuthAttr("authentication.authenticatedroles", context);
            mode = (roles != null && roles.isCollectionOwnerMode(context)) ? "CollectionOwner" : "Assigned";
        }
        FwAttr.setFwAuthAttr("User.Mode", mode, context);
    }

    // ------------------------------------------------------------------ schema

    private synchronized SchemaDefinition getSchema()
    {
        if (m_schema == null)
        {
            try
            {
                if (m_treeOE == null)
                {
                    m_treeOE = (ObjectEntry)m_dirAuth.getAuthenticationBroker().getProtocolObject("AdminNamespace");
                }
                readSchema(m_treeOE);
            }
            catch (Exception e)
            {
                D.log(e);
            }
        }
        return m_schema;
    }

    private void readSchema(ObjectEntry treeOE) throws Exception
    {
        m_treeOE = treeOE;
        m_schema = ((AdminNamespace)treeOE.getNamespace()).getSchemaDefinition(treeOE);
        ClassDefinition[] classes = m_schema.getClassDefinitions();
        String[] names = new String[classes.length];
        for (int i = 0; i < classes.length; i++)
        {
            names[i] = classes[i].getName();
        }
        Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
        m_sortedClasses = names;

        AttributeDefinition[] attrs = m_schema.getAttributeDefinitions();
        MappingObject mo = new MappingObject();
        names = new String[attrs.length];
        for (int i = 0; i < attrs.length; i++)
        {
            names[i] = attrs[i].getName();
            mo.addAttributeMapping(names[i], names[i]);
        }
        Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
        m_sortedAttrs = names;
        m_mappingObject = mo;
    }

    public synchronized void reinitialize()
    {
        m_schema = null;
        m_sortedClasses = null;
        m_sortedAttrs = null;
        m_mappingObject = null;
    }

    public synchronized void reReadSchema(ObjectEntry treeOE)
    {
        try
        {
            readSchema(treeOE);
        }
        catch (Exception e)
        {
            D.log(e);
        }
    }

    public MappingObject getMappingObject()
    {
        getSchema();
        return (m_mappingObject != null) ? m_mappingObject : new MappingObject();
    }

    public String[] getSortedClasses()
    {
        getSchema();
        return (m_sortedClasses != null) ? m_sortedClasses : new String[0];
    }

    public String[] getSortedAttrs()
    {
        getSchema();
        return (m_sortedAttrs != null) ? m_sortedAttrs : new String[0];
    }

    /** The display names of all attributes, sorted. */
    public String[] getSortedAttributeDisplayNames(MContext context)
    {
        String[] attrs = getSortedAttrs();
        String[] names = new String[attrs.length];
        for (int i = 0; i < attrs.length; i++)
        {
            names[i] = getAttributeDisplayName(attrs[i], context);
        }
        Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
        return names;
    }

    private ClassDefinition getClassDef(String className)
    {
        SchemaDefinition schema = getSchema();
        if (schema == null || className == null)
        {
            return null;
        }
        try
        {
            return schema.getClassDefinition(getRealName(className));
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /** The superclasses of the class, nearest first. */
    public String[] getSuperClasses(String className)
    {
        Set supers = new LinkedHashSet();
        addSuperClasses(className, supers);
        return (String[])supers.toArray(new String[supers.size()]);
    }

    private void addSuperClasses(String className, Set supers)
    {
        ClassDefinition cd = getClassDef(className);
        String[] direct = (cd == null) ? null : cd.getSuperClasses();
        for (int i = 0; direct != null && i < direct.length; i++)
        {
            if (supers.add(direct[i]))
            {
                addSuperClasses(direct[i], supers);
            }
        }
    }

    /** The classes that derive, directly or not, from any of the given classes. */
    public ArrayList getAllSubClasses(String[] classNames)
    {
        ArrayList subs = new ArrayList();
        String[] all = getSortedClasses();
        for (int i = 0; i < all.length; i++)
        {
            List supers = Arrays.asList(getSuperClasses(all[i]));
            for (int j = 0; j < classNames.length; j++)
            {
                if (containsIgnoreCase(supers, classNames[j]) && !subs.contains(all[i]))
                {
                    subs.add(all[i]);
                }
            }
        }
        return subs;
    }

    private static boolean containsIgnoreCase(List list, String s)
    {
        for (Iterator it = list.iterator(); it.hasNext();)
        {
            if (s.equalsIgnoreCase((String)it.next()))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isAuxClass(String className)
    {
        ClassDefinition cd = getClassDef(className);
        return cd != null && cd.isAuxiliary();
    }

    public boolean isContainer(String className)
    {
        ClassDefinition cd = getClassDef(className);
        return cd != null && cd.isContainer();
    }

    public String[] getContainerTypes()
    {
        ArrayList list = new ArrayList();
        String[] all = getSortedClasses();
        for (int i = 0; i < all.length; i++)
        {
            if (isContainer(all[i]))
            {
                list.add(all[i]);
            }
        }
        return (String[])list.toArray(new String[list.size()]);
    }

    /** The effective (creatable) classes, of the filter if one is given ("*" or empty: all). */
    public String[] getSelectableTypes(HashSet typeFilter)
    {
        ArrayList list = new ArrayList();
        String[] all = getSortedClasses();
        boolean any = typeFilter == null || typeFilter.isEmpty() || typeFilter.contains("*");
        for (int i = 0; i < all.length; i++)
        {
            ClassDefinition cd = getClassDef(all[i]);
            if (cd != null && (cd.isEffective() || cd.isAuxiliary()) && (any || typeFilter.contains(all[i])))
            {
                list.add(all[i]);
            }
        }
        return (String[])list.toArray(new String[list.size()]);
    }

    public String[] getSelectableContainerTypes()
    {
        return getSelectableContainerTypes(null);
    }

    public String[] getSelectableContainerTypes(HashSet typeFilter)
    {
        return selectable(typeFilter, true);
    }

    public String[] getSelectableLeafTypes(HashSet typeFilter)
    {
        return selectable(typeFilter, false);
    }

    private String[] selectable(HashSet typeFilter, boolean containers)
    {
        String[] types = getSelectableTypes(typeFilter);
        ArrayList list = new ArrayList();
        for (int i = 0; i < types.length; i++)
        {
            if (isContainer(types[i]) == containers)
            {
                list.add(types[i]);
            }
        }
        return (String[])list.toArray(new String[list.size()]);
    }

    /** Sorts typeNames by display name and fills displayNames with those names, at the same indexes. */
    public void createSortedTypeArrays(ArrayList typeNames, ArrayList displayNames, TaskContext context)
    {
        // the given types, sorted by display name, with their display names at the same indexes
        TreeMap byName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < typeNames.size(); i++)
        {
            String type = (String)typeNames.get(i);
            byName.put(getObjectTypeDisplayName(type, context) + "\u0000" + type, type);
        }
        typeNames.clear();
        for (Iterator it = byName.keySet().iterator(); it.hasNext();)
        {
            String key = (String)it.next();
            displayNames.add(key.substring(0, key.indexOf('\u0000')));
            typeNames.add(byName.get(key));
        }
    }

    /** The schema's own spelling of a class or attribute name, its safe name or its alias; name if unknown. */
    public String getRealName(String name)
    {
        SchemaDefinition schema = getSchema();
        if (schema == null || name == null)
        {
            return name;
        }
        String[] lists[] = { m_sortedClasses, m_sortedAttrs };
        for (int l = 0; l < lists.length; l++)
        {
            for (int i = 0; lists[l] != null && i < lists[l].length; i++)
            {
                if (FwUtils.getSafeName(lists[l][i]).equalsIgnoreCase(FwUtils.getSafeName(name)))
                {
                    return lists[l][i];
                }
            }
        }
        String alias = schema.translateAliasClassName(name);
        if (alias != null && !alias.equals(name))
        {
            return alias;
        }
        alias = schema.translateAliasAttributeName(name);
        return (alias != null) ? alias : name;
    }

    public String getObjectTypeDisplayName(String className, MContext context)
    {
        String key = "ObjectType." + FwUtils.getSafeName(className);
        String name = AttributeNamer.getCustomResourcesValue(key, context);
        if (name == null)
        {
            name = eMFrameUtils.getLocalizedString("FwResources", key, context.getLocale(), className);
        }
        return name;
    }

    public String getAttributeDisplayName(String attrName, MContext context)
    {
        String name = AttributeNamer.getCustomResourcesValue("Attribute." + FwUtils.getSafeName(attrName), context);
        return (name != null) ? name : FwUtils.getAttributeDisplayName(attrName, context.getLocale(), attrName);
    }

    /** The icon of the class, else of its nearest superclass that has one, else "default.gif". */
    public String getObjectTypeImageName(String className)
    {
        String image = FwUtils.getSafeName(className) + ".gif";
        if (sm_availableImages.contains(image.toLowerCase()))
        {
            return image;
        }
        String[] supers = getSuperClasses(className);
        for (int i = 0; i < supers.length; i++)
        {
            image = FwUtils.getSafeName(supers[i]) + ".gif";
            if (sm_availableImages.contains(image.toLowerCase()))
            {
                return image;
            }
        }
        return "default.gif";
    }

    public String getObjectEntryImageName(ObjectEntry oe)
    {
        return getObjectTypeImageName(oe.getObjectType().getName());
    }

    public boolean isOfAuxClass(ObjectEntry oe, String auxClassName)
    {
        try
        {
            ObjectAttribute oa = ((AdminNamespace)oe.getNamespace()).getAttribute(oe, "Object Class");
            Enumeration e = (oa == null) ? null : oa.getValueComponents();
            while (e != null && e.hasMoreElements())
            {
                if (auxClassName.equalsIgnoreCase(e.nextElement().toString()))
                {
                    return true;
                }
            }
        }
        catch (Exception e)
        {
            D.log(e);
        }
        return false;
    }

    // ------------------------------------------------------------------ advanced selection criteria

    /*
     * A criterion of advanced selection is XML:
     * <criterion>
     *   <types><id>User</id>...</types>  <auxTypes><id>...</id></auxTypes>
     *   <group logic="&amp;"><item attr="Surname" op="=" value="Sm*" logic="&amp;"/>...</group>...
     * </criterion>
     * (the tag names of types and auxTypes are the FwResources values of AS.XML.types and
     * AS.XML.auxTypes). Items in a group and the groups are joined by their logic ("&" or "|").
     */

    private Element parseCriterion(String criterionXml)
    {
        try
        {
            Document doc = iManager.getSaxBuilder().build(new StringReader(criterionXml));
            return doc.getRootElement();
        }
        catch (Exception e)
        {
            D.log("Advanced selection: bad criterion " + criterionXml);
            return null;
        }
    }

    /** The first object type the criterion names, "*" when it names none. */
    public String getFirstTypeFromASXMLCriterion(String criterionXml, MContext context)
    {
        Element root = parseCriterion(criterionXml);
        String tag = eMFrameUtils.getLocalizedString("FwResources", "AS.XML.types", context);
        Element types = (root == null) ? null : root.getChild(tag);
        String first = (types == null) ? null : types.getChildTextTrim("id");
        return (first == null || first.length() == 0) ? "*" : first;
    }

    public void addASXMLFilterInfoToRM(Object rm, String criterionXml, MContext context)
    {
        addASXMLFilterInfoToRM((FilterResultModifier)rm, getFirstTypeFromASXMLCriterion(criterionXml, context),
                               criterionXml, context);
    }

    /** Adds the filter of the criterion for objects of typeName to the result modifier. */
    public void addASXMLFilterInfoToRM(FilterResultModifier rm, String typeName, String criterionXml, MContext context)
    {
        Element root = parseCriterion(criterionXml);
        if (root == null)
        {
            return;
        }
        FilterResultModifier.Filter filter = new FilterResultModifier.Filter("*".equals(typeName) ? null : typeName);
        Iterator groups = root.getChildren("group").iterator();
        while (groups.hasNext())
        {
            Element groupEl = (Element)groups.next();
            FilterResultModifier.FilterItemGroup group = new FilterResultModifier.FilterItemGroup();
            Iterator items = groupEl.getChildren("item").iterator();
            while (items.hasNext())
            {
                Element item = (Element)items.next();
                group.addFilterItem(getRealName(item.getAttributeValue("attr")), item.getAttributeValue("op"),
                                    item.getAttributeValue("value"), logic(item.getAttributeValue("logic")));
            }
            filter.addFilterItemGroupPair(group, logic(groupEl.getAttributeValue("logic")));
        }
        rm.addFilter(filter);
    }

    private static String logic(String s)
    {
        return FilterResultModifier.OR.equals(s) ? FilterResultModifier.OR : FilterResultModifier.AND;
    }
}
