/*
 * Finds plug-in descriptors, which are JDOM documents, in the framework's global Registry. They
 * are filtered by kind and by the object types, syntaxes, attributes and clients named in child
 * elements of each root. No state is kept; every call reads the registry afresh, and names match
 * without case. A creator lookup falls back along the superclass chain, and UI handlers are
 * filtered first and then ranked by a "default" flag.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.NamespaceException;
import com.novell.emframe.fw.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The plug-in descriptors of the installed modules (the registry "Global"), by id and by kind:
 * tasks, property pages ("page", "private-page") and the pages a type hides ("blocked-page"),
 * views, object creators, deletors and movers, UI handlers, directory event listeners.
 */
public class GlobalRegistry
{
    private static Registry getRegistry()
    {
        return Registry.getRegistry(Registry.GLOBAL);
    }

    public static Document getPluginDocument(String id)
    {
        return getRegistry().getPluginDocument(id);
    }

    /** The views of the console header, in the order they were installed. */
    public static ArrayList getViews()
    {
        return getRegistry().getDocsOfType("view");
    }

    private static boolean isForType(Document doc, String objectType)
    {
        // The match succeeds when any "object-type-name" child equals the type, ignoring case. A
        // descriptor without such children matches no type here.
        Iterator it = doc.getRootElement().getChildren("object-type-name").iterator();
        while (it.hasNext())
        {
            if (objectType.equalsIgnoreCase(((Element)it.next()).getTextTrim()))
            {
                return true;
            }
        }
        return false;
    }

    private static Vector getDocsForType(String kind, String objectType)
    {
        // Registry order is kept, and a new Vector is built on every call.
        Vector docs = new Vector();
        Iterator it = getRegistry().getDocsOfType(kind).iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            if (isForType(doc, objectType))
            {
                docs.add(doc);
            }
        }
        return docs;
    }

    /** The property pages of an object type. */
    public static Vector getPageDocs(String objectType)
    {
        return getDocsForType("page", objectType);
    }

    /** The property pages that users made for themselves for an object type. */
    public static Vector getPrivatePageDocs(String objectType)
    {
        return getDocsForType("private-page", objectType);
    }

    /** The ids of the pages an object type hides ("blocked-page" descriptors, their "page-id"s). */
    public static Vector getBlockedPageIds(String objectType)
    {
        Vector ids = new Vector();
        // Page ids from every matching "blocked-page" descriptor are merged; duplicates are kept.
        Iterator docs = getDocsForType("blocked-page", objectType).iterator();
        while (docs.hasNext())
        {
            Iterator pageIds = ((Document)docs.next()).getRootElement().getChildren("page-id").iterator();
            while (pageIds.hasNext())
            {
                ids.add(((Element)pageIds.next()).getTextTrim());
            }
        }
        return ids;
    }

    /** The creator of a class: its own, else that of its nearest superclass. */
    public static Document getCreatorDoc(String className, MContext context)
    {
        // A creator registered for the class itself wins; superclasses are tried only when it has
        // none.
        Document doc = getRegistry().getCreator(className);
        if (doc == null && context != null && context.getDirUtils() != null)
        {
            try
            {
                // Superclasses are tried in the order getSuperClasses returns them, stopping at
                // the first that has a creator. A schema error is logged and gives null. Without a
                // context or DirUtils there is no fallback.
                String[] supers = context.getDirUtils().getSuperClasses(className);
                for (int i = 0; doc == null && i < supers.length; i++)
                {
                    doc = getRegistry().getCreator(supers[i]);
                }
            }
            catch (NamespaceException e)
            {
                D.log(e);
            }
        }
        return doc;
    }

    private static Document getFirstForType(String kind, String objectType)
    {
        Vector docs = getDocsForType(kind, objectType);
        // Only the first match counts, so of two deletors for one type the earlier one in registry
        // order is used.
        return docs.isEmpty() ? null : (Document)docs.get(0);
    }

    public static Document getDeletorDoc(String objectType)
    {
        return getFirstForType("deletor", objectType);
    }

    public static Document getMoveDoc(String objectType)
    {
        return getFirstForType("move", objectType);
    }

    /** The directory event listener plug-ins by id. */
    public static Hashtable getDirectoryEventListenerRegistry()
    {
        Hashtable reg = new Hashtable();
        Iterator it = getRegistry().getDocsOfType("directory-event-listener").iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            // Descriptors are keyed by their trimmed "id" text, and a later duplicate id replaces
            // the earlier one. Each descriptor needs an "id" child, since Hashtable takes no null
            // key.
            reg.put(doc.getRootElement().getChildTextTrim("id"), doc);
        }
        return reg;
    }

    /** Registers a plug-in written to xmlFile (e.g. a new creator). */
    public static void addNode(Document doc, File xmlFile)
    {
        // The plug-in is filed under the name of the folder two levels above the file; for
        // ".../abc/xyz/new.xml" that is "abc".
        getRegistry().addOrReplaceNode(xmlFile.getParentFile().getParentFile().getName(), doc, xmlFile, true);
    }

    public static void removeNode(Document doc)
    {
        getRegistry().removeNode(doc);
    }

    /** True when the console runs on an OES server. */
    public static boolean isOES()
    {
        // The answer depends only on whether a release file exists on the local file system.
        return new File("/etc/novell-release").exists();
    }

    private static boolean lists(Element root, String name, String value)
    {
        // Absent elements set no restriction: with no such children every value fits. Otherwise a
        // child must be "*" or equal the value ignoring case, so a null value fits only "*".
        List list = root.getChildren(name);
        if (list.isEmpty())
        {
            return true;
        }
        for (Iterator it = list.iterator(); it.hasNext();)
        {
            String v = ((Element)it.next()).getTextTrim();
            if ("*".equals(v) || v.equalsIgnoreCase(value))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The UI handlers ("uihandler" descriptors) that can edit an attribute: those whose
     * "syntax-name", "attribute-name", "object-type-name" (the class or a superclass) and "client"
     * elements, where given, match; a multi-valued attribute needs "multi-valued-enabled", a
     * read-only one "read-only-enabled".
     */
    public static Document[] getUiHandlerDocs(String syntaxName, String attrName, String objectType,
                                              String[] superClasses, boolean isMulti, boolean isReadOnly,
                                              String client)
    {
        // The class and all its superclasses are gathered, so a handler written for a superclass
        // also applies to the class.
        ArrayList types = new ArrayList();
        types.add(objectType);
        if (superClasses != null)
        {
            types.addAll(Arrays.asList(superClasses));
        }
        ArrayList result = new ArrayList();
        Iterator it = getRegistry().getDocsOfType("uihandler").iterator();
        while (it.hasNext())
        {
            Document doc = (Document)it.next();
            Element root = doc.getRootElement();
            // With a null client the client test is skipped, so handlers for any client pass.
            if (!lists(root, "syntax-name", syntaxName) || !lists(root, "attribute-name", attrName)
                || (client != null && !lists(root, "client", client)))
            {
                continue;
            }
            // A handler naming no object type fits every type. Otherwise it must name the class or
            // one of the given superclasses.
            boolean typeOk = root.getChildren("object-type-name").isEmpty();
            for (int i = 0; !typeOk && i < types.size(); i++)
            {
                typeOk = isForType(doc, (String)types.get(i));
            }
            // The two flags only narrow the choice: a single-valued, writable attribute accepts
            // handlers with or without the enabled elements.
            if (!typeOk || (isMulti && root.getChild("multi-valued-enabled") == null)
                || (isReadOnly && root.getChild("read-only-enabled") == null))
            {
                continue;
            }
            result.add(doc);
        }
        return (Document[])result.toArray(new Document[result.size()]);
    }

    /** The handler marked "default" among those that fit, else the first that fits. */
    public static Document getDefaultUiHandlerDoc(String syntaxName, String attrName, String objectType,
                                                  String[] superClasses, boolean isMulti, boolean isReadOnly,
                                                  String client)
    {
        Document[] docs = getUiHandlerDocs(syntaxName, attrName, objectType, superClasses, isMulti, isReadOnly, client);
        for (int i = 0; i < docs.length; i++)
        {
            // The first fitting handler in registry order whose "default" text is "true", in any
            // case, wins, even when several are marked.
            if ("true".equalsIgnoreCase(docs[i].getRootElement().getChildTextTrim("default")))
            {
                return docs[i];
            }
        }
        // The result is null when no handler fits.
        return (docs.length > 0) ? docs[0] : null;
    }
}
