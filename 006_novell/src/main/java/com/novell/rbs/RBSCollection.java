/*
 * Wraps a role collection entry and finds the objects below it by walking its children in the
 * directory. find and collect gather the entries whose type name is listed, and each getter wraps
 * them in the matching class. Only getAllTasksAndBooks looks inside modules; roles, categories and
 * modules come from the collection's direct children. Owners are read and written as the Owner
 * attribute through NSModel.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.emframe.fw.RBSUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A role collection (class rbsCollection2): it holds modules (rbsModule2) with their tasks and
 * books, roles and categories as children, and its owners (Owner).
 */
public class RBSCollection extends RBSObject
{
    private static final long serialVersionUID = 1L;

    public RBSCollection(ObjectEntry oe)
    {
        super(oe);
    }

    /** The objects of the given classes below the collection (sub is "true" to search deeper). */
    private List find(String[] classes, boolean deep) throws SPIException
    {
        List result = new ArrayList();
        // The class names are wrapped as a list so that collect can test membership with contains;
        // results are appended to one shared list during the walk.
        collect(getObjectEntry(), Arrays.asList(classes), deep, result);
        return result;
    }

    /**
     * Adds each child of parent whose type name is in classes, in enumeration order. When deep is
     * set, it also looks into each rbsModule2 child, but with deep false, so the search goes at
     * most one level below a module. A module itself is added only when rbsModule2 is among the
     * classes.
     */
    private static void collect(ObjectEntry parent, List classes, boolean deep, List result) throws SPIException
    {
        AdminNamespace ns = parent.getAdminNamespace();
        ObjectEntryEnumeration children = ns.getChildren(parent);
        while (children.hasMoreElements())
        {
            ObjectEntry oe = children.next();
            // Type names are compared exactly, with case, against the listed class names.
            if (classes.contains(oe.getTypeName()))
            {
                result.add(oe);
            }
            // Recursion is limited to modules, so a task below some other child of the collection
            // is never reached.
            if (deep && "rbsModule2".equals(oe.getTypeName()))
            {
                collect(oe, classes, false, result);
            }
        }
    }

    public RBSRole[] getRoles() throws SPIException
    {
        // Roles are taken only from the collection's direct children (deep false).
        List oes = find(new String[] { "rbsRole2" }, false);
        RBSRole[] roles = new RBSRole[oes.size()];
        for (int i = 0; i < roles.length; i++)
        {
            roles[i] = new RBSRole((ObjectEntry)oes.get(i));
        }
        return roles;
    }

    /** The roles of the given types, as their parameters name them ("type=eguide"); a role of no type is of the web console's ("iManager"). */
    public RBSRole[] getSpecifiedRoles(String[] types) throws SPIException
    {
        List roles = new ArrayList();
        RBSRole[] all = getRoles();
        for (int i = 0; i < all.length; i++)
        {
            // The type is parsed out of the role's single rbsParameters value, which may be null.
            String type = RBSUtil.getTypeFromParameters(all[i].getParameters());
            for (int j = 0; j < types.length; j++)
            {
                // A role whose parameters give no type counts as "iManager". The match ignores
                // case, so types {"IMANAGER"} selects every untyped role. The break stops a role
                // being added twice when types lists the same type twice.
                if (types[j].equalsIgnoreCase((type == null) ? "iManager" : type))
                {
                    roles.add(all[i]);
                    break;
                }
            }
        }
        return (RBSRole[])roles.toArray(new RBSRole[roles.size()]);
    }

    public RBSCategory[] getCategories() throws SPIException
    {
        List oes = find(new String[] { "rbsCategory2" }, false);
        RBSCategory[] cats = new RBSCategory[oes.size()];
        for (int i = 0; i < cats.length; i++)
        {
            cats[i] = new RBSCategory((ObjectEntry)oes.get(i));
        }
        return cats;
    }

    /** The tasks and books of all modules of the collection. */
    public RBSObject[] getAllTasksAndBooks() throws SPIException
    {
        // With deep set, this finds tasks and books directly under each module, as in collection,
        // then module, then task. Tasks and books directly under the collection are also found,
        // because the first level is checked as well.
        List oes = find(new String[] { "rbsTask2", "rbsBook2" }, true);
        RBSObject[] objects = new RBSObject[oes.size()];
        for (int i = 0; i < objects.length; i++)
        {
            ObjectEntry oe = (ObjectEntry)oes.get(i);
            // Only rbsTask2 entries get the RBSTask wrapper and its task methods; books stay plain
            // RBSObject.
            objects[i] = "rbsTask2".equals(oe.getTypeName()) ? new RBSTask(oe) : new RBSObject(oe);
        }
        return objects;
    }

    public RBSModule[] getAllModules() throws SPIException
    {
        List oes = find(new String[] { "rbsModule2" }, false);
        RBSModule[] modules = new RBSModule[oes.size()];
        for (int i = 0; i < modules.length; i++)
        {
            modules[i] = new RBSModule((ObjectEntry)oes.get(i));
        }
        return modules;
    }

    public ObjectEntry[] getOwners() throws SPIException
    {
        return NSModel.getDN(getObjectEntry(), nsObj, "Owner");
    }

    public void setOwners(ObjectEntry[] owners) throws Exception
    {
        // Stores the owners' full names as strings. A null array passes on as null through
        // RBSRole.names.
        NSModel.setStrings(getObjectEntry(), nsObj, "Owner", RBSRole.names(owners));
    }
}
