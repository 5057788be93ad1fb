/*
 * Keeps the current request's context, namespace, tree entry, bundle and message buffer in static
 * fields, so init or initMinimal must run before any other method. The assert methods look up
 * objects, servers and replicas through the namespace and throw UtilsException with a localized
 * text from formatString when a check fails. Bulk actions such as deleteObjects add one line per
 * object to the message buffer. setMessage, setError or setSuccess then copy a title and that
 * buffer into request attributes for the next page. doMooParallel runs a MooCode on each object in
 * its own thread and returns the exceptions collected.
 */
package com.novell.admin.rosalind;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TaskContext;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * What the encrypted-attribute (EA) and encrypted-replication (ER) wizards share: the directory of
 * the request (namespace, tree, schema), the checks of the objects, servers and partitions they work
 * on, the module's messages (com.novell.admin.&lt;module&gt;.&lt;MODULE&gt;_Resources) gathered in a
 * buffer that the next page shows, and running a piece of code on many objects at once. The
 * wizards run one request at a time (SingleThreadModel), so the state of the request is kept here.
 */
public class Utils
{
    /** The first directory revision (DS Revision) with encrypted attributes and replication. */
    static final long MIN_DS_REVISION = 20216;

    /**
     * Set by initMinimal; showMessage's request and deleteObjects' removeFromHistory both come
     * from it.
     */
    private static TaskContext s_context;
    private static NDSNamespace s_ns;
    private static ObjectEntry s_treeOE;
    private static ResourceBundle s_bundle;
    /**
     * Starts empty; clearMessageBuffer and setMessageBuffer replace it, and it is never emptied in
     * place.
     */
    private static StringBuffer s_messages = new StringBuffer();

    /** A check that failed; its message is localized. */
    public static class UtilsException extends Exception
    {
        public UtilsException(String message)
        {
            super(message);
        }
    }

    private Utils()
    {
    }

    /** Takes the request's directory and the module's bundle (what a task's shouldRun needs). */
    public static void initMinimal(TaskContext context, String module)
    {
        s_context = context;
        // The tree entry comes from the authentication broker, and its namespace is the one every
        // lookup uses.
        s_treeOE = (ObjectEntry) context.getAuthenticationBroker().getAPIObject("NDSNamespace");
        s_ns = (NDSNamespace) s_treeOE.getNamespace();
        // Example: module "EA" loads com.novell.admin.ea.EA_Resources in the context's locale; a
        // missing bundle throws MissingResourceException here.
        s_bundle = ResourceBundle.getBundle("com.novell.admin." + module.toLowerCase() + "." + module + "_Resources",
                                            context.getLocale());
    }

    /** Starts a request of the wizard: its directory and bundle, and no messages yet. */
    public static void init(TaskContext context, String module)
    {
        initMinimal(context, module);
        // initMinimal alone keeps the previous messages; init starts the buffer over.
        clearMessageBuffer();
    }

    /** Refuses a tree whose schema lacks the attribute (the feature's schema extension). */
    public static void treeVersionCheck(String attrName) throws Exception
    {
        // The schema is read from the tree on each call, and its failure propagates.
        if (!s_ns.getSchemaDefinition(s_treeOE).isAttributeDefined(attrName))
            throw new UtilsException(formatString("TREE_NOT_EXTENDED", new String[] {attrName}));
    }

    public static NDSNamespace getNs()
    {
        return s_ns;
    }

    public static ObjectEntry getTreeOE()
    {
        return s_treeOE;
    }

    /** The attribute definitions of the tree's schema, by name; none when the schema can't be read. */
    public static AttributeDefinition[] getAttrDefs()
    {
        AttributeDefinition[] defs;
        try
        {
            defs = s_ns.getSchemaDefinition(s_treeOE).getAttributeDefinitions();
        }
        catch (SPIException e)
        {
            handleException(e);
            // The exception is logged and an empty array returned, so callers list no attributes
            // instead of failing.
            return new AttributeDefinition[0];
        }
        // Sorted by name, ignoring case, so "a" and "B" sort as a, B.
        Arrays.sort(defs, new Comparator() {
            public int compare(Object a, Object b)
            {
                return ((AttributeDefinition) a).getName().compareToIgnoreCase(((AttributeDefinition) b).getName());
            }
        });
        return defs;
    }

    //----------------------------------------------------------------
    //  Checks
    //----------------------------------------------------------------

    /** The object of the name, read; refused when there is none. */
    public static NSObject assertExists(String name) throws Exception
    {
        ObjectEntry oe = null;
        try
        {
            // A null or empty name, or any lookup failure, leaves oe null and is reported as
            // NOT_EXIST; getDetails runs outside the try, so its failure propagates as is.
            if (name != null && name.length() > 0)
                oe = s_ns.getObjectEntry(name);
        }
        catch (Exception e)
        {
        }
        if (oe == null)
            throw new UtilsException(formatString("NOT_EXIST", new String[] {name}));
        return s_ns.getDetails(oe);
    }

    /** Refuses a name that an object already has. */
    public static void assertNotExists(String name) throws Exception
    {
        boolean exists = true;
        try
        {
            // Any exception, from the lookup or from reading details, counts as absent; only a
            // complete read means the name is taken.
            s_ns.getDetails(s_ns.getObjectEntry(name));
        }
        catch (Exception e)
        {
            exists = false;
        }
        if (exists)
            throw new UtilsException(formatString("EXISTS", new String[] {name}));
    }

    /**
     * The object, when it is of the type (or a type derived from it); a partition's root is also of
     * the type Partition, which the namespace shows by the entry's flags.
     */
    public static NSObject assertType(NSObject obj, String type) throws Exception
    {
        ObjectEntry oe = obj.getObjectEntry();
        if (!DirUtils.isOfType(oe.getObjectType(), type, true)
            && !(type.equals("Partition") && ObjectFlags.isPartition(oe.getObjectFlags())))
            throw new UtilsException(formatString("WRONG_TYPE", new String[] {name(obj.getObjectEntry()), type}));
        return obj;
    }

    /** True when the server's version names that operating system. */
    public static boolean isServerOfOs(NSObject server, String os)
    {
        ObjectAttribute version = server.getAttribute("Version");
        // A case-insensitive substring test on the Version text: a version containing "netware" in
        // any case matches "NetWare", and a server without a Version attribute gives false.
        return version != null && version.toString().toLowerCase().indexOf(os.toLowerCase()) >= 0;
    }

    public static void assertNotNetwareServer(NSObject server) throws Exception
    {
        if (isServerOfOs(server, "NetWare"))
            throw new UtilsException(formatString("NETWARE_SERVER", new String[] {name(server.getObjectEntry())}));
    }

    /** True when the server's directory revision has encrypted attributes and replication. */
    public static boolean isVersionOk(ObjectEntry server) throws Exception
    {
        ObjectAttribute revision = s_ns.getDetails(server).getAttribute("DS Revision");
        // A missing attribute or one with no values gives false. Only the first value is read,
        // trimmed and parsed, so 20216 passes and 20215 fails; a non-numeric value throws
        // NumberFormatException.
        Enumeration values = (revision == null) ? null : revision.getValueComponents();
        return values != null && values.hasMoreElements()
            && Long.parseLong(values.nextElement().toString().trim()) >= MIN_DS_REVISION;
    }

    /** Refuses a server that holds no replica of the partition, or is of too old a revision. */
    public static void assertReplicaVersion(String partName, ObjectEntry server) throws Exception
    {
        // The revision is checked before the replica list, so a server that is too old is reported
        // as SERVER_FAILED_VCHECK even when it holds no replica.
        if (!isVersionOk(server))
            throw new UtilsException(formatString("SERVER_FAILED_VCHECK", new String[] {name(server)}));
        Replica[] replicas = getReplicas(s_ns.getObjectEntry(partName));
        for (int i = 0; i < replicas.length; i++)
        {
            // Servers are matched by fully typed name, ignoring case.
            if (isSame(replicas[i].getStoredOnServer(), server))
                return;
        }
        throw new UtilsException(formatString("NO_REPLICA", new String[] {name(server), partName}));
    }

    /** Refuses a partition that has a replica on a server of too old a revision. */
    public static void assertPartitionVersion(ObjectEntry partition) throws Exception
    {
        Replica[] replicas = getReplicas(partition);
        for (int i = 0; i < replicas.length; i++)
        {
            // Stops at the first replica whose server is too old; the details of every replica
            // server are read up to that point.
            if (!isVersionOk(replicas[i].getStoredOnServer()))
                throw new UtilsException(formatString("PARTITION_FAILED_VCHECK",
                    new String[] {name(partition), name(replicas[i].getStoredOnServer())}));
        }
    }

    /** Refuses a partition that has a replica on a NetWare server. */
    public static void assertNoNetwareReplica(ObjectEntry partition) throws Exception
    {
        Replica[] replicas = getReplicas(partition);
        for (int i = 0; i < replicas.length; i++)
        {
            // Reads the details of each replica server; the first NetWare server found ends the
            // check.
            if (isServerOfOs(s_ns.getDetails(replicas[i].getStoredOnServer()), "NetWare"))
                throw new UtilsException(formatString("NETWARE_REPLICA",
                    new String[] {name(partition), name(replicas[i].getStoredOnServer())}));
        }
    }

    //----------------------------------------------------------------
    //  Objects
    //----------------------------------------------------------------

    /**
     * The object's attribute of that name, added without values when it has none (an attribute is
     * added with its syntax's default value, which is then taken out); when replace is true, an
     * existing one loses its values.
     */
    public static ObjectAttribute createAttribute(NSObject obj, String attrName, boolean replace) throws Exception
    {
        ObjectAttribute attr = obj.getAttribute(attrName);
        if (attr == null)
        {
            // The definition comes from the namespace for the object's entry; addAttribute runs
            // before removeAllComponents, so the attribute ends up on the object with no values.
            attr = s_ns.getAttributeDefinition(obj.getObjectEntry(), attrName).createAttribute();
            obj.addAttribute(attr);
            attr.removeAllComponents();
        }
        else if (replace)
            attr.removeAllComponents();
        return attr;
    }

    /**
     * Deletes the objects of the names (separated by '+') that are of the type; answers how many
     * could not be deleted. Each deletion or failure is added to the messages.
     */
    public static int deleteObjects(String names, String type)
    {
        int failed = 0;
        // Example: "a+b++c" splits into a, b, "" and c; the empty name is skipped and not counted.
        String[] all = (names == null) ? new String[0] : names.split("\\+");
        for (int i = 0; i < all.length; i++)
        {
            if (all[i].length() == 0)
                continue;
            try
            {
                // Existence and type are checked first, so an object of another type is reported
                // and counted as a failure rather than deleted.
                ObjectEntry oe = assertType(assertExists(all[i]), type).getObjectEntry();
                s_ns.delete(oe);
                // Reached only after delete succeeded.
                s_context.removeFromHistory(oe.getFullName());
                appendFormated("DELETED", new String[] {name(oe)});
            }
            catch (Exception e)
            {
                // Each failure is counted, its message goes into the buffer and it is logged; the
                // loop goes on with the next name.
                failed++;
                appendMessage(e.getMessage());
                handleException(e);
            }
        }
        return failed;
    }

    /**
     * Runs the code on each object, each in its own thread, and waits for all of them; answers the
     * exceptions they threw.
     */
    public static Vector doMooParallel(final MooCode code, Collection things) throws InterruptedException
    {
        // Vector methods are synchronized, so threads can add exceptions at the same time.
        final Vector exceptions = new Vector();
        Vector threads = new Vector();
        for (Iterator it = things.iterator(); it.hasNext();)
        {
            final Object thing = it.next();
            // One thread per object, with no limit on how many run at once; the threads share this
            // class's static state.
            Thread t = new Thread() {
                public void run()
                {
                    try
                    {
                        code.code(thing);
                    }
                    catch (Exception e)
                    {
                        exceptions.addElement(e);
                    }
                }
            };
            threads.addElement(t);
            t.start();
        }
        for (int i = 0; i < threads.size(); i++)
            ((Thread) threads.elementAt(i)).join();
        // Empty when every object succeeded; the order is the order in which threads failed, not
        // the order of things.
        return exceptions;
    }

    /**
     * Has the servers take up the policies assigned to them. The directory stand-in runs no
     * background processes on its servers, so this records the servers in the log.
     */
    public static void startLimber(HashSet servers)
    {
        // Only logs each server's unrooted name.
        for (Iterator it = servers.iterator(); it.hasNext();)
            log("start limber on " + name((ObjectEntry) it.next()));
    }

    //----------------------------------------------------------------
    //  Messages
    //----------------------------------------------------------------

    /** The text of a key of the module's bundle; the key itself when the bundle has none. */
    public static String getString(String key)
    {
        try
        {
            return s_bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            // A missing key shows the key itself instead of failing.
            return key;
        }
    }

    public static String formatString(String key, String[] args)
    {
        // MessageFormat treats a single quote as the start of quoted text. Doubling every quote
        // keeps apostrophes in the bundle's texts literal while {0} and the like are still filled
        // in: "can't delete {0}" with "x" gives "can't delete x".
        return MessageFormat.format(getString(key).replace("'", "''"), (Object[]) args);
    }

    public static void appendFormated(String key, String[] args)
    {
        appendMessage(formatString(key, args));
    }

    public static void appendMessage(String message)
    {
        // Each message ends with a newline; null messages are dropped.
        if (message != null)
            s_messages.append(message).append('\n');
    }

    public static void setMessageBuffer(StringBuffer buffer)
    {
        // The buffer is shared, not copied, so later appends go into the caller's buffer.
        s_messages = buffer;
    }

    public static void clearMessageBuffer()
    {
        // Builds a new buffer rather than emptying the old one, so a buffer handed to
        // setMessageBuffer keeps its contents.
        s_messages = new StringBuffer();
    }

    /** The next page shows the key's text over the messages gathered. */
    public static void setMessage(String key)
    {
        showMessage("info", key);
    }

    public static void setError(String key)
    {
        showMessage("error", key);
    }

    public static void setSuccess(String key)
    {
        showMessage("success", key);
    }

    private static void showMessage(String mode, String key)
    {
        HttpServletRequest req = s_context.getRequest();
        // Sets three request attributes for the next page: the mode, the key's localized title and
        // all messages gathered so far. A later call overwrites them.
        req.setAttribute("GeneralMsg.Mode", mode);
        req.setAttribute("GeneralMsg.MsgTitle", getString(key));
        req.setAttribute("GeneralMsg.MsgBody", s_messages.toString());
    }

    /** Logs a failure of one of many objects (its message is already among the messages). */
    public static void handleException(Exception e)
    {
        log(e.toString());
        // A UtilsException goes only to log as text; other exceptions are also passed whole to
        // D.log.
        if (!(e instanceof UtilsException))
            D.log(e);
    }

    /** Logs a failure of the request and shows it as its error. */
    public static void handleThrowable(Throwable t)
    {
        D.log(t);
        // Falls back to toString when the throwable has no message, then shows the ERROR key as
        // the title over the buffer.
        appendMessage((t.getMessage() != null) ? t.getMessage() : t.toString());
        setError("ERROR");
    }

    public static void log(String message)
    {
        // Every logged line carries the "rosalind: " prefix.
        D.log("rosalind: " + message);
    }

    /** Logs the request's parameters and attributes. */
    public static void dumpRequest()
    {
        dumpParameters();
        HttpServletRequest req = s_context.getRequest();
        // Logs only the attribute names, not their values.
        for (Enumeration e = req.getAttributeNames(); e.hasMoreElements();)
            log("attribute " + e.nextElement());
    }

    /** Logs the request's parameters. */
    public static void dumpParameters()
    {
        HttpServletRequest req = s_context.getRequest();
        for (Enumeration e = req.getParameterNames(); e.hasMoreElements();)
        {
            String param = (String) e.nextElement();
            log("parameter " + param + "=" + req.getParameter(param));
        }
    }

    //----------------------------------------------------------------

    private static Replica[] getReplicas(ObjectEntry partition) throws Exception
    {
        // Lists every replica of the partition; callers then read each replica's server.
        return s_ns.getPartitionService(partition).getPartitionReplicaList(partition, null);
    }

    private static boolean isSame(ObjectEntry a, ObjectEntry b)
    {
        // Compares the fully typed names, ignoring case, rather than comparing the entries
        // themselves.
        return s_ns.getFullyTypedName(a).equalsIgnoreCase(s_ns.getFullyTypedName(b));
    }

    /** The name of the entry without its tree. */
    static String name(ObjectEntry oe)
    {
        // Used in every message, so object names appear without the tree.
        return s_ns.getUnrootedName(oe);
    }
}
