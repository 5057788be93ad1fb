/*
 * Runs the console shell without a GUI, through static methods that share state in static fields.
 * initializeNonGuiShell parses the command line, redirects standard output, installs a security
 * manager, and registers the snapins found in the non-GUI snapin directories. It then runs the
 * initialization snapins and shuts them down again, loads preferences, and primes the shell
 * namespace by listing the child containers of its first root entry. The other methods are queries
 * that delegate to Registry and ShellNamespace, so initializeNonGuiShell must run before them;
 * shutdownNonGuiShell tears the namespaces and registry down again. Children of an entry come from
 * the entry's own namespace and from the entries that map-object-entry snapins produce for it,
 * merged into one enumeration.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.MapObjectEntrySnapinRev2;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NonGuiShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.MapObjectEntrySnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.Scope;
import com.objectspace.jgl.Array;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Locale;

public class NonGuiShellStubs
{
    static public String extraLibPaths = null;
    static public String extraSnapinPaths = null;
    /**
     * Set by the -forceSnapinLoad option; nothing in this class sets it back to false.
     */
    static public boolean forceSnapinLoad = false;
    /**
     * Set to true at the end of a successful initializeNonGuiShell, so a later initialization does
     * not install the security manager again.
     */
    static public boolean alreadyInitialized = false;
    /**
     * Holds the one DefaultSnapinLister built during initialization, as the array that
     * Registry.registerSnapins expects.
     */
    static private SnapinLister[] m_snapinListers = null;
    /**
     * Holds the argument array from the last initializeNonGuiShell call; it is null until that
     * method has run.
     */
    static private String[] m_commandLineArgs = null;
    /**
     * Holds the standard streams as they were before any redirection, so a failed startup can put
     * them back before it prints its error.
     */
    static private PrintStream m_lastOutStream = null;
    static private PrintStream m_lastErrStream = null;
    /**
     * Only 0, 1 or 2 are ever stored here; the value starts at 1.
     */
    static private int dsAccessMethod = 1;


    /**
     * Each of these version getters passes straight through to Version.
     */
    static public String getDisplayVersion()
    {
        return Version.getDisplayVersion();
    }

    static public String getMajorVersion()
    {
        return Version.getMajorVersion();
    }

    static public String getMinorVersion()
    {
        return Version.getMinorVersion();
    }

    static public String getRevision()
    {
        return Version.getRevision();
    }

    static public String getBuildDate()
    {
        return Version.getBuildDate();
    }

    /**
     * Returns the same array reference that was passed to initializeNonGuiShell.
     */
    static public java.lang.String[] getCommandLine()
    {
        return m_commandLineArgs;
    }

    /**
     * Values 0 to 2 are kept as given; any other value, such as 5 or -1, falls back to 0, not to
     * the starting value of 1.
     */
    static public void setDSAccessMethod(int access)
    {
        switch (access)
        {
            case 0:
            case 1:
            case 2:
                dsAccessMethod = access;
                break;

            default:
                dsAccessMethod = 0;
        }
    }

    static public int getDSAccessMethod()
    {
        return dsAccessMethod;
    }

    /**
     * Order matters here: output is redirected before the first version line is logged, the lister
     * is registered before any Registry.getSnapins call, and the initialization snapins run before
     * preferences load. Any Throwable stops the remaining steps, restores the original streams and
     * prints a startup message instead of propagating.
     */
    static public void initializeNonGuiShell(String[] CommandLine)
    {
        // Set before the lister further down is created.
        DefaultSnapinLister.nonGuiMode = true;
        m_commandLineArgs = CommandLine;

        try
        {
            String outputFileName = null;
            boolean fileOutputMode = false;
            boolean systemOutputMode = false;
            boolean windowOutputMode = false;
            boolean debugMode = false;

            // Saved before the option loop, because later steps may replace System.out and
            // System.err.
            m_lastOutStream = java.lang.System.out;
            m_lastErrStream = java.lang.System.err;

            // Options match without regard to case. Among -windowout, -systemout/-verbose and
            // -fileout, the last one given wins, because each clears the other two flags. An
            // option that takes a value reads the next element without skipping it. If that value
            // is missing at the end of the array, the ArrayIndexOutOfBoundsException is logged and
            // ignored.
            for (int i = 0; i < CommandLine.length; i++)
            {
                // Tested on its own, outside the if-else chain, so it can appear together with any
                // other option.
                if (CommandLine[i].equalsIgnoreCase("-debuglisteners"))
                {
                    D.showListenerWindow();
                }
                if (CommandLine[i].equalsIgnoreCase("-debug"))
                {
                    debugMode = true;
                }
                else if (CommandLine[i].equalsIgnoreCase("-windowout"))
                {
                    windowOutputMode = true;
                    fileOutputMode = false;
                    systemOutputMode = false;
                }
                else if (CommandLine[i].equalsIgnoreCase("-verbose") || CommandLine[i].equalsIgnoreCase("-systemout"))
                {
                    systemOutputMode = true;
                    fileOutputMode = false;
                    windowOutputMode = false;
                }
                else if (CommandLine[i].equalsIgnoreCase("-prefdir"))
                {
                    try
                    {
                        String dirName = CommandLine[i + 1];
                        D.out("Shell preferences dir " + dirName);
                        java.util.Properties p = java.lang.System.getProperties();
                        p.put("consoleone.preferences.dir", dirName);
                    }
                    catch (ArrayIndexOutOfBoundsException e)
                    {
                        D.out("Error parsing preferences directory name.");
                    }
                }
                else if (CommandLine[i].equalsIgnoreCase("-fileout"))
                {
                    try
                    {
                        outputFileName = CommandLine[i + 1];
                        D.out("Dumping output to file " + outputFileName);
                        // The mode flags change only after the file name has been read, so a
                        // trailing -fileout with no name leaves the previous mode as it was.
                        fileOutputMode = true;
                        systemOutputMode = false;
                        windowOutputMode = false;
                    }
                    catch (ArrayIndexOutOfBoundsException e)
                    {
                        D.out("Error parsing file output file name.");
                    }
                }
                else if (CommandLine[i].equalsIgnoreCase("-forceSnapinLoad"))
                {
                    forceSnapinLoad = true;
                }

                // This is a separate if chain, so -snapinpath and -libpath are checked on every
                // element. Their values go to ConsoleShell's fields, not to this class's fields of
                // the same names.
                if (CommandLine[i].equalsIgnoreCase("-snapinpath"))
                {
                    try
                    {
                        ConsoleShell.extraSnapinPaths = CommandLine[i + 1];
                    }
                    catch (ArrayIndexOutOfBoundsException e)
                    {
                        D.out("Error parsing snapin path on command line.");
                    }
                }
                else if (CommandLine[i].equalsIgnoreCase("-libpath"))
                {
                    try
                    {
                        ConsoleShell.extraLibPaths = CommandLine[i + 1];
                    }
                    catch (ArrayIndexOutOfBoundsException e)
                    {
                        D.out("Error parsing lib path on command line.");
                    }
                }
            }

			// Must be set before the branch below, which checks D.getTrace() to decide whether to
			// wrap the streams.
			D.setTrace(debugMode);
            
            // The branches are tried in this order: file, window, plain system output, trace, and
            // otherwise both streams are wrapped in SystemOut. For example, -debug alone keeps the
            // original streams, while an empty command line wraps them.
            if (fileOutputMode && outputFileName != null)
            {
                FileOutputStream out = null;
                try
                {
                    out = new FileOutputStream(outputFileName);
                }
                catch (IOException e)
                {
                    System.err.println("IOException trying to create dump file " + outputFileName + " - " + e);
                }
                // If the file cannot be created, the error goes to the current System.err and the
                // streams are left as they were; no other output mode is chosen instead.
                if (out != null)
                {
                    PrintStream pout = new PrintStream(out);
                    // Standard output and standard error both go to the same file stream.
                    java.lang.System.setOut(pout);
                    java.lang.System.setErr(pout);
                }
            }
            else if (windowOutputMode)
            {
                WindowOut.init();
            }
            else if (systemOutputMode)
            {
                // don't need to do anything more, system out is default
            }
            else if (D.getTrace())
            {
                // trace mode, let's not kidnap streams
            }
            else
            {
                SystemOut systemOut = new SystemOut();
                PrintStream wrapper = new PrintStream(systemOut);
                java.lang.System.setOut(wrapper);
                java.lang.System.setErr(wrapper);
            }


            D.out("ConsoleOne version " + Version.getDisplayVersion());

            String appPath = ConsoleShell.getAppPath();
            java.util.Properties p = java.lang.System.getProperties();
            p.put("consoleone.app.dir", appPath);

            java.lang.System.getProperties().put("awt.appletWarning", "Warning: Untrusted snapin window");
 
            // Create the security manager to handle policy security
            if (!alreadyInitialized)
            {
                    try
                    {
                        java.lang.System.setSecurityManager(new SnapinSecurity());
                    }
                    catch (SecurityException e)
                    {
                        D.out("SecurityException setting security manager - " + e);
                    }
                    catch (Error e)
                    {
                        D.out("Error setting security manager - " + e);
                    }
			}

            // Get the registry set up
            DefaultSnapinLister sl = new DefaultSnapinLister();
            // The lister reads the non-GUI snapin directories key, and it is the only element of
            // the lister array.
            sl.initLister(Constants.NonGuiSnapinDirectoriesKey);
            m_snapinListers = new SnapinLister[1];
            m_snapinListers[0] = sl;

            // The bundle loader is kept in ConsoleShell, so it is built only once across repeated
            // initializations. Its class is loaded by name through the snapin class loader, and
            // Resources.setBundle runs only after the loader exists. A failure is printed and does
            // not stop startup.
            if (ConsoleShell.snapinBundleLoader == null)
            { // create SnapinResourceBundleLoader object only if it has not been created already
                try
                {
					Class c = DefaultSnapinLister.snapinClassLoader.loadClassFromClassPath("com.novell.application.console.shell.SnapinResourceBundleLoader", true);
                    ConsoleShell.snapinBundleLoader = (SnapinResourceBundleLoaderInterface)(c.newInstance());
                    Resources.setBundle();
                }
                catch (Exception e)
                {
                	e.printStackTrace();
                }
            
            }
            Registry.registerSnapins(m_snapinListers);

            // invoke the initialization snapins.
            InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_INITIALIZATION);
            info.setTracking(false);
            Array	s = Registry.getSnapins(new GlobalScope(Shell.SNAPIN_INITIALIZATION), info);
            // Every initialization snapin gets initSnapin before any of them gets shutdownSnapin.
            // An exception from one snapin is reported and the loop moves on to the next.
            for (int i=0; i < s.size(); i++)
            {
                InitializationSnapin snapin = (InitializationSnapin)s.at(i);
                try {
                    snapin.initSnapin(info);
                }
                catch (Exception e)
                {
					D.reportSnapinError(e);
                }
            }
            for (int i=0; i < s.size(); i++)
            {
                InitializationSnapin snapin = (InitializationSnapin)s.at(i);
                try {
                    snapin.shutdownSnapin();
                }
                catch (Exception e)
                {
					D.reportSnapinError(e);
                }
            }

            // Preferences load only after all the initialization snapins have been started and
            // shut down.
            ShellPreferences.load();
            SnapinPreferences.load();

            // Initialize the services snapins
            info = new InitSnapinInfo(NonGuiShell.getInstance(), Shell.SNAPIN_SERVICE);
            // Service snapins are requested with info built on NonGuiShell, unlike the
            // MainShell-based info used for the initialization snapins.
            s = Registry.getSnapins(new GlobalScope(Shell.SNAPIN_SERVICE), info);
            
            NamespaceSnapin shellNamespace = ShellNamespace.getShellNamespace();
            ObjectEntry[] objectEntries = shellNamespace.getInitialObjectEntries();
			// Takes the first initial entry of the shell namespace; an empty array here throws,
			// and that lands in the catch block below.
			getChildContainers(objectEntries[0], null);
            // Reached only when every step above finished without a Throwable.
            alreadyInitialized = true;
        }
        catch (Throwable e)
        {
            // Puts back the streams saved at the start, so the message reaches the original
            // console even if output had been sent to a file or wrapper.
            java.lang.System.setOut(m_lastOutStream);
            java.lang.System.setErr(m_lastErrStream);
            java.lang.System.out.println("An error occurred during ConsoleOne startup.\n(Run ConsoleOne with the -debug and -windowout options\nand review the debug information for more details.)\n\nERROR:  " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * The namespaces are shut down before the registry, and the namespace list is cleared last.
     */
    static public void shutdownNonGuiShell()
    {
        ShellNamespace.shutdownNamespaces();
        Registry.ShutDown();
        ShellNamespace.clearNamespaces();
    }

    /**
     * Returns true when the entry already belongs to the namespace, or when some
     * MapObjectEntrySnapinRev2 that targets that namespace says it can map the entry. Snapins that
     * are only a plain MapObjectEntrySnapin are not consulted. A null entry triggers an assertion
     * and returns false.
     */
    static public boolean canMapObjectEntryToNamespace(ObjectEntry entry, String namespaceId)
    {
        boolean result = false;
        if (entry == null)
        {
            D.assert__3(false,
                     "ShellStubs.canMapObjectEntryToNamespace() passed null ObjectEntry");
            return false;
        }

        String objNamespaceId = entry.getNamespaceUniqueID();
        if (objNamespaceId.equals(namespaceId))
        {
            result = true;
        }
        else
        {
            Array list = new Array();

            InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MAP_OBJECTENTRY);
            Array snapins = Registry.getSnapins(Scopes.mapObjectEntry(entry), info);
            for (Enumeration e = snapins.elements(); e.hasMoreElements();)
            {
                Snapin snapin = (Snapin)e.nextElement();
                if (snapin instanceof MapObjectEntrySnapinRev2)
                {
                    MapObjectEntrySnapinRev2 snap2 = (MapObjectEntrySnapinRev2)snapin;
                    if (namespaceId.equals(snap2.getTargetNamespaceOfMapping()))
                    {
                        if (snap2.canMapObjectEntry(entry))
                            return true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Calls every MapObjectEntrySnapin found for the entry's mapping scope and keeps the non-null
     * results in the order the registry returns them. Other snapin types and null results are
     * skipped. If nothing maps, an empty array comes back. Anything a snapin throws is not caught
     * here.
     */
    static public ObjectEntry[] mapObjectEntry(ObjectEntry entry)
            throws SnapinException
    {
        ObjectEntry[] entrys = new ObjectEntry[0];
        Array list = new Array();

        // start out by looking for any static MapObjectEntrySnapins

        InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MAP_OBJECTENTRY);
        Array descriptors = Registry.getSnapins(Scopes.mapObjectEntry(entry), info);
        for (Enumeration e = descriptors.elements(); e.hasMoreElements();)
        {
            Snapin snapin = (Snapin)e.nextElement();

            if (snapin instanceof MapObjectEntrySnapin)
            {
                MapObjectEntrySnapin snap = (MapObjectEntrySnapin)snapin;
                ObjectEntry entry2 = snap.mapObjectEntry(entry);
                if (entry2 == null)
                {
                    continue;
                }
                if (entry2 != null)
                {
                    list.add(entry2);
                }
                entry2 = null;
            }
        }
        // Converts the JGL Array into a typed ObjectEntry[]; the Class object is looked up once
        // and cached in objectEntryClass.
        entrys = (ObjectEntry[])com.novell.application.console.shell.Utilities.jglArrayToArray(list, objectEntryClass != null ? objectEntryClass : (objectEntryClass = classForName("com.novell.application.console.snapin.ObjectEntry")));
        return entrys;
    }

    /**
     * Returns the entry unchanged when it is null or already in the target namespace. Otherwise it
     * returns the first mapped result in that namespace, or null if there is none. Example: an
     * entry in A with target B, mapped to entries in C and then B, returns the B entry.
     */
    static public ObjectEntry mapObjectEntryToNamespace(ObjectEntry entry, String namespaceUniqueId)
            throws SnapinException
    {
        if (entry != null)
        {
            String id = entry.getNamespaceUniqueID();

            if (!id.equals(namespaceUniqueId))
            {
                ObjectEntry[] results = mapObjectEntry(entry);
                ObjectEntry oe = null;
                for (int i=0; i < results.length; i++)
                {
                    id = results[i].getNamespaceUniqueID();
                    if (id.equals(namespaceUniqueId))
                    {
                        oe = results[i];
                        break;
                    }
                }
                return oe;
            }
            return entry;
        }
        return entry;
    }

    static public Locale getLocale()
    {
        Locale loc = null;

        // getDefault is static, so calling it through the null variable simply returns the JVM's
        // default locale.
        loc = loc.getDefault();

        return loc;
    }


    static public ObjectEntryEnumeration getChildContainers(ObjectEntry entry, ResultModifier modifier)
            throws SnapinException
    {
        boolean childrenOnly = true;
        return getChildrenHelper(entry, modifier, childrenOnly);
    }

    static public ObjectEntryEnumeration getChildren(ObjectEntry entry, ResultModifier modifier)
            throws SnapinException
    {
        boolean childrenOnly = false;
        return getChildrenHelper(entry, modifier, childrenOnly);
    }

    /**
     * A container first asks its own namespace. A BrowserObjectEntryEnumeration from there is used
     * alone and no mapping is done. Otherwise that result is kept and the children of the mapped
     * entries are added, stopping at the first browser enumeration. Non-container entries use
     * mapping only. A SnapinException propagates; any other exception is reported and counts as no
     * result.
     */
    static public ObjectEntryEnumeration getChildrenHelper(ObjectEntry entry, ResultModifier modifier, boolean childrenOnly)
            throws SnapinException
    {
        if (entry == null)
        {
            return new EmptyObjectEntryEnumeration();
        }

        ObjectEntryEnumeration childrenEnums = null;
        Array enumerationsList = new Array();
        boolean mightNeedMapping = true;

        if (entry.getObjectType().isContainer())
        {
            try
            {
                if (childrenOnly)
                    childrenEnums = entry.getNamespace().getChildContainers(entry, modifier);
                else
                    childrenEnums = entry.getNamespace().getChildren(entry, modifier);
            }
            catch (Exception e)
            {
                if (e instanceof SnapinException)
                    throw (SnapinException)e;
                String fncName = null;
                if (childrenOnly)
                    fncName = "getChildContainers";
                else
                    fncName = "getChildren";

                D.out("Exception in ShellStubs." + fncName + " while getting children - " + e);
                childrenEnums = null;
                D.reportSnapinError(e);
            }
            // A null result is not a BrowserObjectEntryEnumeration, so it also goes into the list.
            if (!(childrenEnums instanceof BrowserObjectEntryEnumeration))
            {
                enumerationsList.add(childrenEnums);
            }
            else
            {
                mightNeedMapping = false;
            }
        }

        if (mightNeedMapping)
        {
            int mappedCount = 0;
            ObjectEntry[] results = mapObjectEntry(entry);
            boolean foundBrowserObjectEntryEnumeration = false;
            if (results.length > 0)
            {
                ObjectEntryEnumeration collection = null;
                for (int i = 0; i < results.length; i++)
                {
                    try
                    {
                        if (childrenOnly)
                            collection = results[i].getNamespace().getChildContainers(results[i], modifier);
                        else
                            collection = results[i].getNamespace().getChildren(results[i], modifier);
                    }
                    catch (Exception e)
                    {
                        if (e instanceof SnapinException)
                            throw (SnapinException)e;

                        collection = null;
                        D.reportSnapinError(e);
                    }
                    if (collection == null)
                    {
                        continue;
                    }

                    enumerationsList.add(collection);

                    if (collection instanceof BrowserObjectEntryEnumeration)
                    {
                        foundBrowserObjectEntryEnumeration = true;
                        break;
                    }
                }
            }

            // Example: the namespace gives X, and two mappings give Y and Z. If none of them is a
            // browser enumeration, an AggregateEnumeration of X, Y and Z is returned in that
            // order. If Y were a browser enumeration, the loop would stop at Y and Y alone would
            // be returned.
            if (foundBrowserObjectEntryEnumeration)
                childrenEnums = (ObjectEntryEnumeration)enumerationsList.at(enumerationsList.size() - 1);
            else if (enumerationsList.size() == 0)
                childrenEnums = null;
            else if (enumerationsList.size() == 1)
                childrenEnums = (ObjectEntryEnumeration)enumerationsList.at(0);
            else
            {
                AggregateEnumeration aggEnum = new AggregateEnumeration();
                for (int i2 = 0; i2 < enumerationsList.size(); i2++)
                {
                    aggEnum.addEnumeration((ObjectEntryEnumeration)enumerationsList.at(i2));
                }

                childrenEnums = aggEnum;
            }
        }

        // Callers never receive null; an empty enumeration stands in for no children.
        if (childrenEnums == null)
        {
            childrenEnums = new EmptyObjectEntryEnumeration();
        }
        return childrenEnums;
    }

    /**
     * Asks the namespace of the entry's object type. On a SnapinException it reports through
     * Utilities.handleException and returns an empty array.
     */
    static public ObjectType[] getObjectTypes(ObjectEntry entry)
    {
        ObjectType[] objectTypes = null;

        try
        {
            objectTypes = ((entry.getObjectType()).getNamespace()).getObjectTypes(entry);
        }
        catch (SnapinException e)
        {
        	Utilities.handleException(e);
            objectTypes = new ObjectType[0];
        }

        return objectTypes;
    }

    static public boolean isContainer(ObjectEntry entry)
    {
        boolean isContainer = false;

        // A non-container type can still count as a container when the registry's check of the map
        // snapins for the entry, with a context wrapping the entry, succeeds.
        if (entry.getObjectType().isContainer())
        {
            isContainer = true;
        }
        else
        {
            MapObjectEntrySnapinContext	c = new MapObjectEntrySnapinContext(entry);
            InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MAP_OBJECTENTRY, c);
            isContainer = Registry.checkSnapins(Scopes.mapObjectEntry(entry), info);
        }

        return isContainer;
    }

    /**
     * Passes no InitSnapinInfo; the overload below passes SNAPIN_DYNAMIC info with the caller's
     * context and tracking turned off.
     */
    static public Snapin[] loadSnapins(Scope[] scopes)
    {
        Snapin[] snaps = null;

        Array arry = Registry.getSnapins(scopes, null);
        snaps = (Snapin[])com.novell.application.console.shell.Utilities.jglArrayToArray(arry, snapinClass != null ? snapinClass : (snapinClass = classForName("com.novell.application.console.snapin.Snapin")));
        return snaps;                
    }

    static public Snapin[] loadSnapins(Scope[] scopes,
                                       SnapinContext userContext)
    {
        Snapin[] snaps = null;
        InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_DYNAMIC, userContext);
        info.setTracking(false);

        Array arry = Registry.getSnapins(scopes, info);
        snaps = (Snapin[])com.novell.application.console.shell.Utilities.jglArrayToArray(arry, snapinClass != null ? snapinClass : (snapinClass = classForName("com.novell.application.console.snapin.Snapin")));
        return snaps;
    }

    static public boolean checkSnapins(Scope scope)
    {
        return Registry.checkSnapins(scope);
    }

    /**
     * Copies the namespace snapins into a new typed array; returns an empty array when the
     * namespace list is null.
     */
    static public NamespaceSnapin[] getAllNamespaceSnapins()
    {
        NamespaceSnapin[] snapins = null;

        Array arry = ShellNamespace.getNamespaceSnapins();
        if (arry == null)
        {
            return new NamespaceSnapin[0];
        }

        snapins = new NamespaceSnapin[arry.size()];
        for (int i = 0; i < arry.size(); i++)
        {
            snapins[i] = (NamespaceSnapin)arry.at(i);
        }

        return snapins;
    }


    /**
     * Searches the list in order by unique ID, so the first match wins; returns null when there is
     * no list or no match.
     */
    static public NamespaceSnapin getNamespaceSnapin(String uniqueId)
    {
        NamespaceSnapin ns = null;
        Array arry = ShellNamespace.getNamespaceSnapins();
        if (arry == null)
        {
            return null;
        }

        for (int i = 0; i < arry.size(); i++)
        {
            ns = (NamespaceSnapin)arry.at(i);
            if (ns.getUniqueID().equals(uniqueId))
            {
                return ns;
            }
            ns = null;
        }
        return null;
    }


    static public void handleSnapinException(SnapinException e)
    {
    	Utilities.handleException(e);
    }

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, so the caching expressions
     * that call this need no try block.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // cached class objects, looked up once by name
    private static Class objectEntryClass;
    private static Class snapinClass;
}
