/*
 * Loads plug-in descriptor files from every module's folder into cached registries, one per
 * folder, and splits each file into one document per plug-in keyed by its id. getRegistry builds a
 * registry on first request through load, getXmlFiles and addFile, and caches it until a refresh
 * call drops it, so the next request rereads the disk. addOrReplaceNode keeps three indexes in
 * step: the id maps, the creators by lower-cased object type and the tasks by object type.
 * removeNode and removeCreator undo these entries. Lookups scan the id map in read order and
 * filter by element name or by child text.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.authenticator.FwAuthUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * A registry of plug-in descriptors. The registry "Global" reads the files
 * portal/modules/&lt;module&gt;/plugins/*.xml, the registry "Install" the files
 * portal/modules/&lt;module&gt;/install/*.xml. Each child element of a file's root element is one
 * plug-in: its element name is its type ("task", "page", "object-creator", "view", "authenticator",
 * "role", ...), its child "id" its id. Each plug-in is handed out as a document of its own.
 */
public class Registry
{
    public static final String GLOBAL = "Global";
    public static final String INSTALL = "Install";

    /**
     * Keyed by folder name, not by the name passed to getRegistry, and guarded by the class lock
     * of the synchronized static methods.
     */
    private static Map sm_registries = new HashMap();

    private String m_folder;
    /**
     * Insertion ordered, so scans return plug-ins in file-read order. A later plug-in with an
     * existing id keeps the earlier one's position.
     */
    private Map m_docs = new LinkedHashMap();        // id -> Document
    /**
     * Filled alongside m_docs, but removeNode leaves entries here.
     */
    private Map m_infos = new HashMap();             // id -> PluginInfo
    /**
     * One creator per type: when several creators name the same type, the last one registered
     * wins.
     */
    private Map m_creators = new HashMap();          // lower case object type -> creator Document

    /** The tasks that work on objects, by the object type they name: type -> (task id -> Document). */
    public Map m_tasksByType = new HashMap();

    /** Where a plug-in was read from. */
    public static class PluginInfo
    {
        private String m_module;
        private File m_xmlFile;
        private Document m_doc;

        PluginInfo(String module, File xmlFile, Document doc)
        {
            m_module = module;
            m_xmlFile = xmlFile;
            m_doc = doc;
        }

        public String getModule()
        {
            return m_module;
        }

        public File getXMLFile()
        {
            return m_xmlFile;
        }

        public Document getDocument()
        {
            return m_doc;
        }
    }

    /**
     * The constructor reads nothing; getRegistry calls load after creating the instance.
     */
    protected Registry(String folder)
    {
        m_folder = folder;
    }

    /** The registry of the given name ("Global" or "Install"), read on first use. */
    public static synchronized Registry getRegistry(String name)
    {
        // Example: "global" and "Global" both map to folder "plugins". Any other name, such as
        // "Views", is used lower-cased, as "views".
        String folder = GLOBAL.equalsIgnoreCase(name) ? "plugins"
                      : INSTALL.equalsIgnoreCase(name) ? "install" : name.toLowerCase();
        Registry reg = (Registry)sm_registries.get(folder);
        // Created and loaded under the class lock, so concurrent first calls read the files only
        // once.
        if (reg == null)
        {
            reg = new Registry(folder);
            reg.load();
            sm_registries.put(folder, reg);
        }
        return reg;
    }

    public static synchronized void refreshGlobalRegistry()
    {
        // Only drops the cached instance. Callers still holding the old Registry keep its data,
        // and the next getRegistry("Global") rereads from disk.
        sm_registries.remove("plugins");
    }

    public static synchronized void refreshInstallRegistry()
    {
        sm_registries.remove("install");
    }

    /** Parses an XML file without DOCTYPE or external entities. */
    public static Document parseXMLFile(File file) throws JDOMException, IOException
    {
        return iManager.getSaxBuilder().build(file);
    }

    /**
     * The XML files of the given folder of every module, in module order: the modules of the web
     * application, then those the class path holds under portal/modules (the framework's own).
     */
    public static ArrayList getXmlFiles(String folder)
    {
        ArrayList files = new ArrayList();
        // Web application modules come first, so their files are listed, and so read, before class
        // path copies. A file reached twice by the same path is listed once.
        addXmlFiles(new File(eMFrameUtils.getModulesBasePath()), folder, files, null);
        // a module of the class path only while the web application has its manifest under
        // WEB-INF/modules (one deleted in Installed Plug-in Modules has none)
        File installed = new File(eMFrameUtils.getRealPath("/") + "WEB-INF/modules");
        try
        {
            // One URL per class path entry holding portal/modules. Only file-system directories
            // are scanned, so entries inside archives are skipped.
            java.util.Enumeration urls = Registry.class.getClassLoader().getResources("portal/modules");
            while (urls.hasMoreElements())
            {
                java.net.URL url = (java.net.URL)urls.nextElement();
                if ("file".equals(url.getProtocol()))
                {
                    // Any exception here ends the scan of the remaining locations and is logged;
                    // the files found so far are still returned.
                    addXmlFiles(new File(url.toURI()), folder, files, installed.isDirectory() ? installed : null);
                }
            }
        }
        catch (Exception e)
        {
            D.log(e);
        }
        return files;
    }

    private static void addXmlFiles(File modulesDir, String folder, ArrayList files, File installed)
    {
        // listFiles gives null for a missing or unreadable directory, which leaves files
        // unchanged.
        File[] modules = modulesDir.listFiles();
        if (modules == null)
        {
            return;
        }
        // Sorting by path fixes the module order and so decides which plug-in wins when two share
        // an id: the one read later replaces the earlier one.
        Arrays.sort(modules);
        for (int i = 0; i < modules.length; i++)
        {
            // When installed is given, a module is taken only if a directory of the same name
            // exists under it; null takes every module.
            if (installed != null && !new File(installed, modules[i].getName()).isDirectory())
            {
                continue;
            }
            File[] xml = new File(modules[i], folder).listFiles(new FileFilter() {
                public boolean accept(File f)
                {
                    // The extension check ignores case, so "a.XML" counts, but a directory named
                    // "x.xml" does not.
                    return f.isFile() && f.getName().toLowerCase().endsWith(".xml");
                }
            });
            if (xml != null)
            {
                Arrays.sort(xml);
                for (int j = 0; j < xml.length; j++)
                {
                    if (!files.contains(xml[j]))
                    {
                        files.add(xml[j]);
                    }
                }
            }
        }
    }

    /** The devices every plug-in supports unless it names its own. */
    public static Set getDefaultDevices()
    {
        // A new set each call, so callers may change it; as a TreeSet it iterates "browser",
        // "default", "mozilla".
        Set devices = new TreeSet();
        devices.add("default");
        devices.add("browser");
        devices.add("mozilla");
        return devices;
    }

    private void load()
    {
        Iterator files = getXmlFiles(m_folder).iterator();
        while (files.hasNext())
        {
            File file = (File)files.next();
            // The module name is the grandparent directory: for modules/base/plugins/a.xml it is
            // "base".
            String module = file.getParentFile().getParentFile().getName();
            try
            {
                // A file that fails to parse is logged and skipped; plug-ins from other files
                // still load.
                addFile(module, file, parseXMLFile(file));
            }
            catch (Exception e)
            {
                D.log("Registry: cannot read " + file + ": " + e);
            }
        }
    }

    private void addFile(String module, File file, Document fileDoc)
    {
        // Each element is cloned because a JDOM element can belong to only one parent, and new
        // Document needs a root without one.
        Iterator children = new ArrayList(fileDoc.getRootElement().getChildren()).iterator();
        while (children.hasNext())
        {
            Element el = (Element)children.next();
            // bReplace is false here, so an id seen in an earlier file is logged before it is
            // replaced.
            addOrReplaceNode(module, new Document((Element)el.clone()), file, false);
        }
    }

    /** Adds a plug-in, replacing one of the same id. */
    public synchronized void addOrReplaceNode(String module, Document doc, File xmlFile, boolean bReplace)
    {
        // A plug-in without an id child is dropped without notice.
        String id = doc.getRootElement().getChildTextTrim("id");
        if (id == null)
        {
            return;
        }
        // bReplace only controls the log message; the replacement happens either way.
        if (!bReplace && m_docs.containsKey(id))
        {
            D.log("Registry: plug-in " + id + " in " + xmlFile + " replaces an earlier one");
        }
        m_docs.put(id, doc);
        m_infos.put(id, new PluginInfo(module, xmlFile, doc));
        String type = doc.getRootElement().getName();
        // The element name is the plug-in type. Creators are indexed by object type, tasks and
        // url-tasks by every object-type-name they list, and all other types only by id.
        if ("object-creator".equals(type))
        {
            registerCreator(doc);
        }
        else if ("task".equals(type) || "url-task".equals(type))
        {
            Iterator types = doc.getRootElement().getChildren("object-type-name").iterator();
            while (types.hasNext())
            {
                String objectType = ((Element)types.next()).getTextTrim();
                Map tasks = (Map)m_tasksByType.get(objectType);
                if (tasks == null)
                {
                    tasks = new LinkedHashMap();
                    m_tasksByType.put(objectType, tasks);
                }
                // Example: task "t1" naming types "User" and "Group" is stored under both keys.
                // The inner LinkedHashMap keeps the read order of tasks within each type.
                tasks.put(id, doc);
            }
        }
    }

    public synchronized void removeNode(Document doc)
    {
        // addOrReplaceNode never stores a null id, so a document without an id removes nothing
        // from m_docs.
        String id = doc.getRootElement().getChildTextTrim("id");
        // its file stays known: Delete Creator Class removes the plug-in from it afterwards
        m_docs.remove(id);
        if ("object-creator".equals(doc.getRootElement().getName()))
        {
            // removeCreator may give the type back to another creator that names it.
            removeCreator(doc);
        }
        else if ("task".equals(doc.getRootElement().getName()) || "url-task".equals(doc.getRootElement().getName()))
        {
            Iterator types = doc.getRootElement().getChildren("object-type-name").iterator();
            while (types.hasNext())
            {
                Map tasks = (Map)m_tasksByType.get(((Element)types.next()).getTextTrim());
                if (tasks != null)
                {
                    tasks.remove(id);
                }
            }
        }
    }

    public synchronized Document getPluginDocument(String id)
    {
        return (id == null) ? null : (Document)m_docs.get(id);
    }

    public synchronized PluginInfo getPluginInfo(String id)
    {
        // May return info for an id that removeNode has already taken out of m_docs.
        return (PluginInfo)m_infos.get(id);
    }

    public synchronized Document get(String id)
    {
        return getPluginDocument(id);
    }

    public synchronized Iterator keys()
    {
        // Iterates a copy of the ids, so a caller can walk it while the registry changes.
        return new ArrayList(m_docs.keySet()).iterator();
    }

    /** The plug-ins of one type (element name), in the order they were read. */
    public synchronized ArrayList getDocsOfType(String type)
    {
        // Scans every plug-in on each call; type must not be null.
        ArrayList docs = new ArrayList();
        Iterator it = m_docs.values().iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            if (type.equals(doc.getRootElement().getName()))
            {
                docs.add(doc);
            }
        }
        return docs;
    }

    // ------------------------------------------------------------------ creators

    public synchronized void registerCreator(Document doc)
    {
        Iterator types = doc.getRootElement().getChildren("object-type-name").iterator();
        while (types.hasNext())
        {
            // Keys are lower-cased so getCreator matches any case, and a later registration of the
            // same type overwrites the earlier one.
            m_creators.put(((Element)types.next()).getTextTrim().toLowerCase(), doc);
        }
    }

    public synchronized void removeCreator(Document doc)
    {
        Iterator types = doc.getRootElement().getChildren("object-type-name").iterator();
        while (types.hasNext())
        {
            String type = ((Element)types.next()).getTextTrim().toLowerCase();
            // Compares by identity, so only the currently registered document is removed; removing
            // a creator that was already replaced leaves the newer one in place.
            if (m_creators.get(type) == doc)
            {
                m_creators.remove(type);
                // the creator that this one replaced (a module's own) creates the type again
                for (Iterator others = getDocsOfType("object-creator").iterator(); others.hasNext();)
                {
                    Document other = (Document)others.next();
                    // other != doc matters when removeCreator is called while doc is still in
                    // m_docs; removeNode takes it out of m_docs first.
                    if (other != doc && type.equalsIgnoreCase(other.getRootElement().getChildTextTrim("object-type-name")))
                        m_creators.put(type, other);
                }
            }
        }
    }

    public synchronized Document getCreator(String objectType)
    {
        // Lower-cased to match registerCreator's keys, so "User" and "user" find the same creator.
        return (objectType == null) ? null : (Document)m_creators.get(objectType.toLowerCase());
    }

    // ------------------------------------------------------------------ authenticators

    public synchronized Document getAuthenticator(String name)
    {
        // Builds the whole map to look up one id, and returns null when none matches.
        return (Document)getAuthenticators().get(name);
    }

    /** The authenticator plug-ins by id. */
    public synchronized HashMap getAuthenticators()
    {
        HashMap auths = new HashMap();
        Iterator it = getDocsOfType("authenticator").iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            auths.put(doc.getRootElement().getChildTextTrim("id"), doc);
        }
        return auths;
    }

    /** The tasks (by id) that may run under the authenticator authName (or under any). */
    public synchronized HashMap getRunnablesForAuthenticator(String authName)
    {
        HashMap runnables = new HashMap();
        Iterator it = m_docs.values().iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            String type = doc.getRootElement().getName();
            if (!"task".equals(type) && !"url-task".equals(type))
            {
                continue;
            }
            // A task naming "any" runs under every authenticator.
            List names = FwAuthUtils.getSupportedAuthenticatorNamesForPlugin(doc);
            if (names.contains(authName) || names.contains("any"))
            {
                runnables.put(doc.getRootElement().getChildTextTrim("id"), doc);
            }
        }
        return runnables;
    }

    // ------------------------------------------------------------------ roles, tasks, categories

    private static boolean hasChildText(Element el, String childName, String text)
    {
        Iterator it = el.getChildren(childName).iterator();
        while (it.hasNext())
        {
            // Ignores case; text must not be null.
            if (text.equalsIgnoreCase(((Element)it.next()).getTextTrim()))
            {
                return true;
            }
        }
        return false;
    }

    /** The roles of a view: those assigned to it; the view "AllTasks" has every role. */
    public synchronized ArrayList getRolesInView(String view)
    {
        ArrayList roles = new ArrayList();
        Iterator it = getDocsOfType("role").iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            // "AllTasks" is matched with case, unlike the view-assignment text.
            if ("AllTasks".equals(view) || hasChildText(doc.getRootElement(), "view-assignment", view))
            {
                roles.add(doc);
            }
        }
        return roles;
    }

    /** The tasks (by id) assigned to the role roleId. */
    public synchronized Map getTasksInRoleById(String roleId)
    {
        Map tasks = new LinkedHashMap();
        Iterator it = m_docs.values().iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            String type = doc.getRootElement().getName();
            if (("task".equals(type) || "url-task".equals(type))
                && hasChildText(doc.getRootElement(), "role-assignment", roleId))
            {
                tasks.put(doc.getRootElement().getChildTextTrim("id"), doc);
            }
        }
        return tasks;
    }

    /**
     * Not synchronized itself, but getRolesInView returns a fresh list, so the sort touches no
     * shared state.
     */
    public ArrayList getSortedRolesInView(String view, MContext context)
    {
        ArrayList roles = getRolesInView(view);
        // Collections.sort is stable, so entries that compare equal keep read order.
        Collections.sort(roles, new DocOrder(context));
        return roles;
    }

    public ArrayList getSortedTasksInRole(String roleId, MContext context)
    {
        ArrayList tasks = new ArrayList(getTasksInRoleById(roleId).values());
        Collections.sort(tasks, new DocOrder(context));
        return tasks;
    }

    /** Sorts plug-ins by their "order" (those without last), then by display name. */
    private static class DocOrder implements Comparator
    {
        private MContext m_context;

        DocOrder(MContext context)
        {
            m_context = context;
        }

        private static int order(Document doc)
        {
            try
            {
                // A missing order gives null and a non-numeric one fails; both throw inside
                // parseInt and sort last. Example: orders "2", none and "1" sort as 1, 2, none.
                return Integer.parseInt(doc.getRootElement().getChildTextTrim("order"));
            }
            catch (Exception e)
            {
                return Integer.MAX_VALUE;
            }
        }

        public int compare(Object o1, Object o2)
        {
            Document d1 = (Document)o1;
            Document d2 = (Document)o2;
            int c = Integer.compare(order(d1), order(d2));
            // Without a context, entries with equal order stay as they were.
            if (c != 0 || m_context == null)
            {
                return c;
            }
            return eMFrameUtils.getDisplayName(d1, m_context).compareToIgnoreCase(
                eMFrameUtils.getDisplayName(d2, m_context));
        }
    }

    public synchronized Document getCategoryDoc(String categoryId)
    {
        Document doc = getPluginDocument(categoryId);
        // Unknown ids and ids of other plug-in types both return null.
        return (doc != null && "category".equals(doc.getRootElement().getName())) ? doc : null;
    }

    // ------------------------------------------------------------------ e-mail events

    public synchronized Document getEmailEventPlugin(String eventId)
    {
        return (Document)getAllEmailEventPlugins().get(eventId);
    }

    /** The e-mail event plug-ins by id. */
    public synchronized Hashtable getAllEmailEventPlugins()
    {
        // Ids are never null here because addOrReplaceNode drops plug-ins without one, so
        // Hashtable's ban on null keys is never hit.
        Hashtable events = new Hashtable();
        Iterator it = getDocsOfType("email-event").iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            events.put(doc.getRootElement().getChildTextTrim("id"), doc);
        }
        return events;
    }
}
