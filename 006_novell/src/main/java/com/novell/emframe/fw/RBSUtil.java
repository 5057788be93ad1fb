/*
 * Static helpers shared by the RBS tasks, with no state of their own beyond the system
 * configuration they read and write. Several reach the directory through the tree object that the
 * authentication broker holds for the logged-in user. Others only format names or parse the
 * parameter strings and version texts of plug-ins. getAllPlugins scans the install files of all
 * modules and groups them by module id. The role helpers turn RBS roles into BookRoleInfo arrays,
 * and those into the numbered result strings the pages read.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.rbs.NSModel;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSRole;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Helpers of the role-based services (RBS) tasks: whether the user's tree has RBS, its names and
 * display names.
 */
public class RBSUtil
{
    /** The system setting that lists the trees in which RBS was set up. */
    public static final String RBS_INSTALLED = "RBS.InstalledTrees";

    /** The tree object of the logged-in user. */
    public static ObjectEntry getTreeOE(MContext context)
    {
        try
        {
            // A broker that cannot supply the object is logged and answered with null, so every
            // caller must test for null.
            return (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
        }
        catch (AuthBrokerException e)
        {
            D.log(e);
            return null;
        }
    }

    /** True when RBS was set up in the user's tree (see setRBSInstalledGlobalFlag). */
    public static boolean isRBSInstalled(MContext context)
    {
        // A context without a broker counts as not installed, the same as one whose tree object
        // cannot be obtained.
        ObjectEntry treeOE = (context.getAuthenticationBroker() != null) ? getTreeOE(context) : null;
        if (treeOE == null)
        {
            return false;
        }
        String[] trees = SystemConfig.getSystemConfig(context).getSettings(RBS_INSTALLED);
        // Tree names match without case, so a setting of TREE1 matches a tree named tree1; a
        // missing setting answers false.
        for (int i = 0; trees != null && i < trees.length; i++)
        {
            if (trees[i].equalsIgnoreCase(treeOE.getName()))
            {
                return true;
            }
        }
        return false;
    }

    /** Notes that RBS is set up in the tree. */
    public static void setRBSInstalledGlobalFlag(MContext context, String treeName)
    {
        try
        {
            SystemConfig sc = SystemConfig.getSystemConfig(context);
            // The name is added to the setting's values, then all settings are written. A
            // ConfigException at either step is only logged, and the caller gets no sign of it.
            sc.addSettingValue(RBS_INSTALLED, treeName);
            sc.writeSettings();
        }
        catch (ConfigException e)
        {
            D.log(e);
        }
    }

    /** Notes the tree RBS was last set up in. */
    public static void setTreeNameInConfig(MContext context, String treeName)
    {
        try
        {
            SystemConfig sc = SystemConfig.getSystemConfig(context);
            // Unlike the installed list, this setting holds one name that each call replaces.
            sc.setSetting("RBS.TreeName", treeName);
            sc.writeSettings();
        }
        catch (ConfigException e)
        {
            D.log(e);
        }
    }

    /** The role list of the logged-in user. */
    public static DirRoleList getDirRoleList(MContext context)
    {
        // The cast needs the context's role list instance to be a DirRoleList.
        return (DirRoleList)RoleList.getInstance(context);
    }

    /** The full name of name in context: "cn=a,o=b" over LDAP, "a.b" otherwise. */
    public static String concatStr(AdminNamespace ns, String name, String context)
    {
        if (context == null || context.length() == 0)
        {
            return name;
        }
        // The namespace kind alone chooses the separator. Neither part is reformatted, so LDAP
        // callers pass typed components (see formatLDAPString).
        return name + ((ns instanceof LDAPNamespace) ? "," : ".") + context;
    }

    /** An LDAP name component: "name" gives "cn=name", a typed component is kept. */
    public static String formatLDAPString(String name)
    {
        return (name.indexOf('=') >= 0) ? name : "cn=" + name;
    }

    /**
     * The display name of an RBS object's plug-in description (rbsXMLInfo): its display-name-key in its
     * resource-properties-file, else its defaultDisplayName; else the object's name. It reads no request, as
     * the reports call it from their threads.
     */
    public static String getLocalizedDisplayName(MContext context, ObjectEntry oe)
    {
        try
        {
            // Only the first rbsXMLInfo string is parsed into a JDOM document.
            String[] xml = NSModel.getStrings(oe, null, "rbsXMLInfo");
            Document doc = (xml == null || xml.length == 0) ? null : new SAXBuilder().build(new StringReader(xml[0]));
            String key = (doc == null) ? null : doc.getRootElement().getChildTextTrim("display-name-key");
            String name = (key != null)
                ? eMFrameUtils.getLocalizedString(doc.getRootElement().getChildTextTrim("resource-properties-file"), key, context)
                : eMFrameUtils.getUrlParams(doc).getProperty("defaultDisplayName");
            // An empty localized or default name falls through to the object's name, as does any
            // exception while reading or parsing.
            if (name != null && name.length() > 0)
            {
                return name;
            }
        }
        catch (Exception e)
        {
            D.log(e);
        }
        return oe.getName();
    }

    /** The value of key in task parameters of the form "key=value;key=value"; null if absent. */
    public static String getKeyFromParameters(String parameters, String key)
    {
        if (parameters == null)
        {
            return null;
        }
        StringTokenizer st = new StringTokenizer(parameters, ";");
        while (st.hasMoreTokens())
        {
            String pair = st.nextToken();
            // eq > 0 skips pairs without "=" and pairs that start with it. Keys match without case
            // and ignore surrounding spaces: for key type, the pair " Type = user " gives eq 6,
            // key "Type" and value "user".
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equalsIgnoreCase(key))
            {
                // The first matching pair wins; later pairs with the same key are ignored.
                return pair.substring(eq + 1).trim();
            }
        }
        return null;
    }

    public static String getTypeFromParameters(String parameters)
    {
        return getKeyFromParameters(parameters, "type");
    }

    public static String getVersionFromParameters(String parameters)
    {
        return getKeyFromParameters(parameters, "version");
    }

    /** The text of a version element; null for none or an empty one. */
    public static String getVersionFromElement(Element version)
    {
        // Surrounding whitespace is dropped, so an element holding only spaces also gives null.
        String text = (version == null) ? null : version.getTextTrim();
        return (text == null || text.length() == 0) ? null : text;
    }

    /** True when the version of the install file is newer than that of the module in the directory. */
    public static boolean isModuleUpdateNeeded(String objectVersion, String fileVersion)
    {
        // A null file version answers false before any VersionInfo is built; otherwise only a file
        // version that VersionInfo orders strictly after the object's answers true.
        return fileVersion != null && new VersionInfo(fileVersion).compareTo(new VersionInfo(objectVersion)) > 0;
    }

    /** The names of the classes a collection may be created in, comma separated. */
    public static String getCollectionContainmentTypes(TaskContext context, ObjectEntry treeOE) throws Exception
    {
        // A schema without the rbsCollection2 class gives an empty string rather than an error.
        ClassDefinition cd = treeOE.getAdminNamespace().getSchemaDefinition(treeOE).getClassDefinition("rbsCollection2");
        if (cd == null)
        {
            return "";
        }
        ClassDefinition[] containers = treeOE.getAdminNamespace().getSchemaDefinition(treeOE).getContainmentClasses("rbsCollection2");
        StringBuffer types = new StringBuffer();
        for (int i = 0; containers != null && i < containers.length; i++)
        {
            // Commas go only between names, so two classes A and B give "A,B" and a single class
            // gives its name alone.
            if (types.length() > 0)
                types.append(',');
            types.append(containers[i].getName());
        }
        return types.toString();
    }

    /**
     * Checks that the container exists and holds no object of the collection's name; if not, puts
     * the message into GeneralMsg.MsgTitle/MsgBody and answers false.
     */
    public static boolean preCheckCreateCollection(TaskContext context, Properties resultStrings, ObjectEntry treeOE,
                                                   String container, String name)
    {
        AdminNamespace ns = treeOE.getAdminNamespace();
        String key = null;
        String arg = container;
        try
        {
            // The checks run in order and the first failure picks the message: first a missing or
            // absent container, then an empty name, then a name already taken in that container.
            if (container == null || container.length() == 0 || !ns.doesExist(treeOE, container))
                key = "CfgWiz.Error.ContextInvalid";
            else if (name == null || name.length() == 0)
                key = "CfgWiz.Collection.MissingName";
            else if (ns.doesExist(treeOE, concatStr(ns, name, container)))
            {
                // For an existing collection the message shows the collection's full name instead
                // of the container.
                key = "CfgWiz.Error.CollectionExist";
                arg = concatStr(ns, name, container);
            }
        }
        catch (Exception e)
        {
            D.log(e);
            // Any directory error during the checks is reported as an invalid context.
            key = "CfgWiz.Error.ContextInvalid";
        }
        if (key == null)
        {
            return true;
        }
        resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
        // The chosen key's localized text is formatted with arg as its only argument.
        resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.formatMessage(
            eMFrameUtils.getLocalizedString("FwResources", key, context), new String[] { arg }));
        return false;
    }

    /** The plug-in modules the install files of the modules describe, one per module id. */
    public static InstallXMLInfo[] getAllPlugins(TaskContext context, AdminNamespace ns)
    {
        Map modules = new LinkedHashMap();     // module id -> Object[] { List of paths, Document, module Element }
        // Registry's install XML files are read in its order, and the LinkedHashMap keeps modules
        // in the order of their first file.
        for (Iterator it = Registry.getXmlFiles("install").iterator(); it.hasNext();)
        {
            File file = (File)it.next();
            try
            {
                Document doc = Registry.parseXMLFile(file);
                Element module = doc.getRootElement().getChild("module");
                // Files whose root is not install or that lack a module child are skipped; files
                // that fail to parse are logged and skipped too.
                if (!doc.getRootElement().getName().equals("install") || module == null)
                    continue;
                String id = module.getChildTextTrim("id");
                Object[] entry = (Object[])modules.get(id);
                // A later file with the same id only adds its path; the document and module
                // element of the first file are kept.
                if (entry == null)
                {
                    entry = new Object[] { new ArrayList(), doc, module };
                    modules.put(id, entry);
                }
                ((List)entry[0]).add(file.getAbsolutePath());
            }
            catch (Exception e)
            {
                D.log(e);
            }
        }
        List infos = new ArrayList();
        for (Iterator it = modules.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry)it.next();
            Object[] entry = (Object[])e.getValue();
            List paths = (List)entry[0];
            Element module = (Element)entry[2];
            // The document is passed only when exactly one file named the module; with several
            // files the info gets null.
            infos.add(new InstallXMLInfo((String)e.getKey(), moduleDisplayName(context, module), module.getChildTextTrim("version"),
                (String[])paths.toArray(new String[paths.size()]), (paths.size() == 1) ? (Document)entry[1] : null));
        }
        return (InstallXMLInfo[])infos.toArray(new InstallXMLInfo[infos.size()]);
    }

    private static String moduleDisplayName(TaskContext context, Element module)
    {
        // Both key and bundle must be non-empty; otherwise the module's id stands as its display
        // name.
        String key = module.getChildTextTrim("display-name-key");
        String bundle = module.getChildTextTrim("resource-properties-file");
        if (key != null && bundle != null && key.length() > 0 && bundle.length() > 0)
        {
            return eMFrameUtils.getLocalizedString(bundle, key, context);
        }
        return module.getChildTextTrim("id");
    }

    /** The display name of the module of the given id; the id if no install file names it. */
    public static String getLocalizedModuleDisplayName(TaskContext context, String moduleName)
    {
        // Each call rescans and parses every install file; ids are compared without case.
        InstallXMLInfo[] infos = getAllPlugins(context, null);
        for (int i = 0; i < infos.length; i++)
        {
            if (infos[i].getModuleName().equalsIgnoreCase(moduleName))
                return infos[i].getDisplayName();
        }
        return moduleName;
    }

    /** The id under which the module's install file names the object: its name. */
    public static String getModuleDisplayName(TaskContext context, ObjectEntry oe)
    {
        return oe.getName();
    }

    /** Turns alias dereferencing off; answers whether it was off before. */
    public static boolean setAliasControl(AdminNamespace ns)
    {
        // On a namespace other than NDS nothing changes and true is answered, so the matching
        // clearAliasControl also does nothing.
        if (!(ns instanceof NDSNamespace))
        {
            return true;
        }
        try
        {
            // The previous state is read before the change so it can be restored: pass this result
            // to clearAliasControl afterwards.
            boolean wasSet = ((NDSNamespace)ns).getAliasDereference() == NDSNamespace.ALIASDEREFERENCEDISABLE;
            ((NDSNamespace)ns).setAliasDereference(NDSNamespace.ALIASDEREFERENCEDISABLE);
            return wasSet;
        }
        catch (NamespaceException e)
        {
            D.log(e);
            // A failure is logged and answers true, which keeps clearAliasControl from turning
            // dereferencing on.
            return true;
        }
    }

    /** Turns alias dereferencing on again unless it was off before setAliasControl. */
    public static void clearAliasControl(AdminNamespace ns, boolean previouslySet)
    {
        // Only a change made by setAliasControl is undone; if dereferencing was already off, it
        // stays off.
        if (!previouslySet && ns instanceof NDSNamespace)
        {
            try
            {
                ((NDSNamespace)ns).setAliasDereference(NDSNamespace.ALIASDEREFERENCENORMAL);
            }
            catch (NamespaceException e)
            {
                D.log(e);
            }
        }
    }

    /** The roles as the assignment pages list them. */
    public static BookRoleInfo[] readAssignedRoleInfo(RBSRole[] roles, AdminNamespace ns, TaskContext context)
    {
        // A null roles array gives an empty result, not null.
        BookRoleInfo[] infos = new BookRoleInfo[(roles == null) ? 0 : roles.length];
        for (int i = 0; i < infos.length; i++)
        {
            ObjectEntry oe = roles[i].getObjectEntry();
            // the role by its name below the tree, as the task's page shows it
            infos[i] = new BookRoleInfo(ns.getUnrootedName(oe), getLocalizedDisplayName(context, oe));
        }
        return infos;
    }

    /** The roles of the collections the logged-in user owns. */
    public static BookRoleInfo[] readAvailableRoles(BookInfo bookInfo, ObjectEntry treeOE, TaskContext context)
        throws Exception
    {
        List roles = new ArrayList();
        // Roles of all owned collections are joined in collection order; the same role reached
        // through two collections appears twice.
        RBSCollection[] collections = getDirRoleList(context).getRBSUserAssociatedObject().getAllOwnedCollections2();
        for (int i = 0; i < collections.length; i++)
        {
            RBSRole[] r = collections[i].getRoles();
            for (int j = 0; j < r.length; j++)
            {
                roles.add(r[j]);
            }
        }
        return readAssignedRoleInfo((RBSRole[])roles.toArray(new RBSRole[roles.size()]), treeOE.getAdminNamespace(), context);
    }

    /** The available roles without those assigned. */
    public static BookRoleInfo[] removeAssignedRolesFromAvailableRoles(BookRoleInfo[] available, BookRoleInfo[] assigned)
    {
        List list = new ArrayList();
        for (int i = 0; available != null && i < available.length; i++)
        {
            boolean found = false;
            for (int j = 0; assigned != null && j < assigned.length; j++)
            {
                // Full names match without case, and found is ORed over all assigned roles, so any
                // single match drops the available role.
                found |= assigned[j].getFullName().equalsIgnoreCase(available[i].getFullName());
            }
            if (!found)
                list.add(available[i]);
        }
        return (BookRoleInfo[])list.toArray(new BookRoleInfo[list.size()]);
    }

    public static void putAvailableRoles(BookInfo bookInfo, Properties resultStrings)
    {
        putRoles("AvailableRoles", bookInfo.getAvailableRoles(), resultStrings);
    }

    public static void putAssignedRoles(BookInfo bookInfo, Properties resultStrings)
    {
        putRoles("AssignedRoles", bookInfo.getAssignedRoles(), resultStrings);
    }

    /** Puts prefix.Count and, per role, prefix.N.FullName and prefix.N.DisplayName. */
    private static void putRoles(String prefix, BookRoleInfo[] roles, Properties resultStrings)
    {
        int count = (roles == null) ? 0 : roles.length;
        // Count is always written, 0 for none. Two roles give AvailableRoles.Count "2", then
        // AvailableRoles.0.FullName through AvailableRoles.1.DisplayName.
        resultStrings.put(prefix + ".Count", String.valueOf(count));
        for (int i = 0; i < count; i++)
        {
            resultStrings.put(prefix + "." + i + ".FullName", roles[i].getFullName());
            resultStrings.put(prefix + "." + i + ".DisplayName", roles[i].getDisplayName());
        }
    }

    /** Reads the assigned roles the form posts (AssignedRoles, full names separated by commas) into the book. */
    public static void getAssignedRoles(BookInfo bookInfo, HttpServletRequest req)
    {
        String packed = req.getParameter("AssignedRoles");
        List roles = new ArrayList();
        // A missing parameter gives no roles. Each part is trimmed, and empty parts such as the
        // middle of "a,,b" are dropped.
        StringTokenizer st = new StringTokenizer((packed == null) ? "" : packed, ",");
        while (st.hasMoreTokens())
        {
            String name = st.nextToken().trim();
            // The posted full name also stands as the display name; no localized name is looked up
            // here.
            if (name.length() > 0)
                roles.add(new BookRoleInfo(name, name));
        }
        // This replaces the book's assigned roles rather than adding to them.
        bookInfo.setAssignedRoles((BookRoleInfo[])roles.toArray(new BookRoleInfo[roles.size()]));
    }
}
