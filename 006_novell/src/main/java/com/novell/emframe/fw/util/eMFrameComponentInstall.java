/*
 * Writes role-based services objects into the directory through the tree's AdminNamespace and
 * NSModel. installPlugin walks an install document from the top down: the module object under the
 * collection, then categories and roles (linked to their categories), then tasks and books under
 * the module (linked to their roles). Each object goes through getOrCreate, which reuses an
 * existing object and rewrites its rbsParameters, rbsXMLInfo and Description from the install
 * element. Links are written on both objects by link and addValue, which skip values already
 * present, so a repeated install leaves the same objects and links. Only extendSchema reads the
 * task context.
 */
package com.novell.emframe.fw.util;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.Registry;
import com.novell.rbs.NSModel;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSSchemaVerifier;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Installs the role-based services into the tree: the schema, a collection owned by the
 * logged-in user, and plug-in modules from their install description (module, categories, roles,
 * tasks and books with their role assignments) into a collection.
 */
public class eMFrameComponentInstall
{
    private ObjectEntry m_treeOE;
    private AdminNamespace m_ns;
    private TaskContext m_context;

    public eMFrameComponentInstall(ObjectEntry treeOE, TaskContext context)
    {
        m_treeOE = treeOE;
        m_ns = treeOE.getAdminNamespace();
        m_context = context;
    }

    /** Adds the role-based services classes and attributes to the schema if they are missing. */
    public void extendSchema() throws Exception
    {
        RBSSchemaVerifier verifier = new RBSSchemaVerifier(m_treeOE);
        if (!verifier.isSchemaValid())
        {
            verifier.extendSchema();
            // the login's attribute list is read again, so that its pages write the attributes just added
            m_context.getDirUtils().reinitialize();
        }
    }

    /** Creates the collection in the container and makes the logged-in user its owner. */
    public void createRBSCollection(String container, String name, String version) throws Exception
    {
        ObjectEntry containerOE = m_ns.getObjectEntry(m_treeOE, container);
        // Created under the container, whose name is resolved relative to the tree, with class
        // rbsCollection2 and naming attribute CN.
        ObjectEntry collectionOE = DirUtils.createObject(containerOE, name, "rbsCollection2", "CN");
        // The version goes in as a single parameter, for example "version=2.7".
        NSModel.setStrings(collectionOE, null, "rbsParameters", new String[] { "version=" + version });
        ObjectEntry userOE = m_ns.getAuthenticatedIdentity(m_treeOE);
        // Ownership is written on both sides: the collection's Owner names the user, and the
        // user's rbsOwnedCollections2 names the collection.
        NSModel.setStrings(collectionOE, null, "Owner", new String[] { userOE.getFullName() });
        NSModel.addStrings(userOE, null, "rbsOwnedCollections2", new String[] { collectionOE.getFullName() });
    }

    /**
     * Installs the module the install files (or, when given, the document) describe into the
     * collection; objects that exist already are updated.
     */
    public void installPlugin(String collectionName, String[] xmlFiles, Document doc, String dynamicGroupSearchType)
        throws Exception
    {
        List docs = new ArrayList();
        // A given document takes precedence and the file list is then not read, so it may be null.
        if (doc != null)
        {
            docs.add(doc);
        }
        else
        {
            for (int i = 0; i < xmlFiles.length; i++)
            {
                docs.add(Registry.parseXMLFile(new File(xmlFiles[i])));
            }
        }
        ObjectEntry collectionOE = m_ns.getObjectEntry(m_treeOE, collectionName);
        for (Iterator it = docs.iterator(); it.hasNext();)
        {
            Element root = ((Document)it.next()).getRootElement();
            Element module = root.getChild("module");
            // The module object comes first because tasks and books are created beneath it rather
            // than under the collection.
            ObjectEntry moduleOE = getOrCreate(collectionOE, module.getChildTextTrim("id"), "rbsModule2", module);
            for (Iterator c = root.getChildren("category").iterator(); c.hasNext();)
            {
                Element category = (Element)c.next();
                getOrCreate(collectionOE, category.getChildTextTrim("id"), "rbsCategory2", category);
            }
            for (Iterator r = root.getChildren("role").iterator(); r.hasNext();)
            {
                Element role = (Element)r.next();
                ObjectEntry roleOE = getOrCreate(collectionOE, role.getChildTextTrim("id"), "rbsRole2", role);
                for (Iterator a = role.getChildren("role-category-assignment").iterator(); a.hasNext();)
                {
                    String categoryId = ((Element)a.next()).getTextTrim();
                    // A category named only in an assignment is created bare, without an element,
                    // and is filled in if its own element is installed later.
                    ObjectEntry categoryOE = getOrCreate(collectionOE, categoryId, "rbsCategory2", null);
                    // Category assignments are plain names with an empty suffix, written on the
                    // role's rbsCategoryMembership and the category's rbsMember.
                    link(roleOE, "rbsCategoryMembership", categoryOE, "rbsMember", "");
                }
            }
            List tasks = new ArrayList(root.getChildren("task"));
            // Books are handled after tasks and in the same way; only the object class differs.
            tasks.addAll(root.getChildren("book"));
            for (Iterator t = tasks.iterator(); t.hasNext();)
            {
                Element task = (Element)t.next();
                String className = task.getName().equals("book") ? "rbsBook2" : "rbsTask2";
                // a task is named after its id without the module (module.Name), as its readers expect
                String taskId = task.getChildTextTrim("id");
                // Example: id "base.ExtendObject" names the object "ExtendObject". With no dot,
                // indexOf gives -1 and the whole id is kept; "m.a.b" keeps "a.b", whose dot
                // getOrCreate then escapes.
                ObjectEntry taskOE = getOrCreate(moduleOE, taskId.substring(taskId.indexOf(".") + 1), className, task);
                for (Iterator a = task.getChildren("role-assignment").iterator(); a.hasNext();)
                {
                    String roleId = ((Element)a.next()).getTextTrim();
                    ObjectEntry roleOE = getOrCreate(collectionOE, roleId, "rbsRole2", null);
                    // Role assignments are typed names with "#0#0" appended, written on the task's
                    // rbsContentMembership and the role's rbsContent.
                    link(taskOE, "rbsContentMembership", roleOE, "rbsContent", "#0#0");
                }
            }
        }
    }

    /** As above; the module is installed again whether or not it was there (reinstall). */
    public void installPlugin(String collectionName, String[] xmlFiles, String dynamicGroupSearchType, Document doc,
                              boolean reinstall) throws Exception
    {
        // Passes on to the method above with the same collection, files and document.
        installPlugin(collectionName, xmlFiles, doc, dynamicGroupSearchType);
    }

    /**
     * Assigns the roles to the member for the scope (the objects below it too if inherited).
     * Answers null, or the message of the first failure.
     */
    public String associateMemeberWithRoles(ObjectEntry memberOE, RBSRole[] roles, ObjectEntry scopeOE,
                                            boolean scopeInherited, boolean assignRights, String dynamicGroupSearchType)
    {
        try
        {
            RBSAssociatedObject member = new RBSAssociatedObject(memberOE);
            // Existing direct associations are kept and the new ones appended, because the whole
            // list is written back at once.
            List assigned = new ArrayList(Arrays.asList(member.getDirectRoleAssociations()));
            for (int i = 0; i < roles.length; i++)
            {
                // The inheritance flag is passed as the string "true" or "false"; every role gets
                // the same member, scope and rights setting.
                assigned.add(new RBSAssociation(memberOE, roles[i], scopeOE, scopeInherited ? "true" : "false",
                                                assignRights));
            }
            member.setDirectRoleAssociations((RBSAssociation[])assigned.toArray(new RBSAssociation[assigned.size()]),
                                             dynamicGroupSearchType);
            return null;
        }
        catch (Exception e)
        {
            // Any failure, including one during the write, is returned as text instead of thrown;
            // null means all associations were stored.
            return e.toString();
        }
    }

    /** The child of the given class, created if missing; its description and parameters come from the install element. */
    private ObjectEntry getOrCreate(ObjectEntry parentOE, String id, String className, Element element) throws Exception
    {
        // a dot in the name is part of it, not a separator
        String name = id.replace(".", "\\.");
        // Example: id "fw.Roles" is looked up as the relative name "CN=fw\.Roles".
        ObjectEntry oe;
        if (m_ns.doesExist(parentOE, "CN=" + name))
        {
            oe = m_ns.getObjectEntry(parentOE, "CN=" + name);
        }
        else
        {
            oe = DirUtils.createObject(parentOE, name, className, "CN");
        }
        if (element != null)
        {
            // The parameters form one value of key=value pairs joined by ';', starting with the
            // module, for example "module=fw;version=2.7;order=3". Keys that are absent or empty
            // are left out.
            StringBuffer params = new StringBuffer("module=" + parentModule(parentOE, element));
            String[] keys = { "version", "required-version", "expired-version", "display-name-key", "description-key",
                              "resource-properties-file", "order", "type" };
            for (int i = 0; i < keys.length; i++)
            {
                String value = element.getChildTextTrim(keys[i]);
                if (value != null && value.length() > 0)
                    params.append(';').append(keys[i]).append('=').append(value);
            }
            NSModel.setStrings(oe, null, "rbsParameters", new String[] { params.toString() });
            // The whole install element is stored as XML; InfoFactory parses it back when the
            // registry has no installed descriptor for a task.
            NSModel.setStrings(oe, null, "rbsXMLInfo", new String[] { new XMLOutputter().outputString(element) });
            String description = element.getChildTextTrim("description");
            // An empty or missing description leaves any earlier Description in place.
            if (description != null && description.length() > 0)
                NSModel.setStrings(oe, null, "Description", new String[] { description });
        }
        return oe;
    }

    private static String parentModule(ObjectEntry parentOE, Element element)
    {
        Element module = element.getParent().getChild("module");
        // For elements of an install document the parent is the root, so this returns the
        // document's module id, including for the module element itself. Without a module element,
        // the parent object's name is used.
        return (module != null) ? module.getChildTextTrim("id") : parentOE.getName();
    }

    /**
     * Adds each object to the other's attribute, unless it is there already; the suffix ends each
     * value ("#0#0" makes it a typed name, object#level#interval).
     */
    private static void link(ObjectEntry oe1, String attr1, ObjectEntry oe2, String attr2, String suffix) throws Exception
    {
        // Written in both directions, so each object lists the other.
        addValue(oe1, attr1, oe2, suffix);
        addValue(oe2, attr2, oe1, suffix);
    }

    /** The objects are compared, not their names: a name reads back in another form (a typed name without the tree). */
    private static void addValue(ObjectEntry oe, String attr, ObjectEntry value, String suffix) throws Exception
    {
        AdminNamespace ns = oe.getAdminNamespace();
        // Matching ignores case, and the stored value is the full name plus the suffix, so a link
        // that is already present is never added twice.
        String sName = ns.getFullyTypedName(value);
        ObjectEntry[] values = NSModel.getDN(oe, null, attr);
        for (int i = 0; values != null && i < values.length; i++)
        {
            if (ns.getFullyTypedName(values[i]).equalsIgnoreCase(sName))
                return;
        }
        NSModel.addStrings(oe, null, attr, new String[] { value.getFullName() + suffix });
    }
}
