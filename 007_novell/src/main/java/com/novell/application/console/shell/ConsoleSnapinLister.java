package com.novell.application.console.shell;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.algorithms.Sorting;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * ConsoleSnapinLister
 *
 * Lists the core Console snapin found in the snapins/core directory and adds
 * the core resource jars to the class path.
 */
class ConsoleSnapinLister implements SnapinLister
{
    static public boolean nonGuiMode = false;
    static String[] snapinDirs = Constants.SnapinDirectoriesKey;
    static final String[] libDirs = Constants.LibDirectoriesKey;
    /**
     * Copied once, when this class initializes, from DefaultSnapinLister. Every path added here
     * and every registration item loaded below uses that one shared loader.
     */
    static SnapinClassLoader snapinClassLoader = DefaultSnapinLister.snapinClassLoader;

    /**
     * Holds every SCI that loadSCIs accepted. m_scis stays null until getSnapinCollections turns
     * this into a plain array; from then on that array is returned as it is.
     */
    private Array m_scisArray = new Array();
    private SnapinCollectionInfo[] m_scis = null;

    /**
     * Maps the File of a snapin jar to an Array of canonical path strings. loadSCIs builds one SCI
     * per path.
     */
    private Hashtable m_snapinNodes = new Hashtable();

    /**
     * Filled lazily by checkForLanguageJar from ShellStubs.getLocale(), in upper case with a
     * leading underscore, for example "_PT" and "_PT_BR".
     */
    private String language;
    private String languageCountry;

    private static Class snapinCollectionInfoClass;
    private static Class registrationClass;

    /**
     * Must run before getSnapinCollections. This is the only place that fills m_snapinNodes, and
     * loadSCIs ends the process when that table is empty.
     */
    public void initLister()
    {
        // Add the core Console snapin and the core resource jars to the class path
        java.util.Properties systemProps = System.getProperties();
        String appPath = systemProps.getProperty("consoleone.app.dir", "");
        String coreSnapinPath = appPath + File.separator + "snapins" +
                                File.separator + "core";
        String coreResourcesPath = appPath + File.separator + "resources" +
                                File.separator + "core";

        D.out("appPath = " + appPath);
        D.out("coreSnapinPath = " + coreSnapinPath);
        D.out("coreResourcesPath = " + coreResourcesPath);
        try
        {
            File file = new File(coreSnapinPath + File.separator + "Console.jar");
            String snapinPathString = file.getCanonicalPath();
            Array files = new Array();
            files.add(snapinPathString);
            // This is the only entry put in the table. If getCanonicalPath throws, the table stays
            // empty and loadSCIs later exits.
            m_snapinNodes.put(file, files);
            snapinClassLoader.addSnapinPathFile(snapinPathString);
        }
        catch (IOException ioe)
        {
            D.reportException("IOException trying to add Console snapin to classpath - " + ioe, ioe);
        }
        this.miniResDredge(coreResourcesPath);

        // The JVM accepts a stream handler factory only once and throws an Error on any later
        // call. A repeat is skipped when NonGuiShellStubs has already been initialized, and a
        // thrown Error is logged rather than allowed to stop startup.
        if (NonGuiShellStubs.alreadyInitialized == false)
        {
            try
            {
                URL.setURLStreamHandlerFactory(snapinClassLoader);
            }
            catch (java.lang.Error e)
            {
                D.out("Error trying to setURLStreamHandlerFactory - " + e);
            }
        }
    }


    /**
     * Scans only the top level of resDir, not its subdirectories. A missing or unreadable
     * directory lists as null and adds nothing. Jars go on the class path in the order the file
     * system lists them.
     */
    private void miniResDredge(String resDir)
    {
        D.out("\nminiResDredge: resDir=" + resDir);

        File curDir = new File(resDir);
        String[] childNames = curDir.list();
        if (childNames != null)
        {
            for (int i = 0; i < childNames.length; i++)
            {
                File child = new File(resDir, childNames[i]);

                if (child.isFile())
                {
                    // We have a file
                    if (Utilities.isFileZipOrJar(childNames[i]))
                    {
                        String childName = childNames[i].toLowerCase();
                        // Prefixes are matched in lower case, so the case of the jar name does not
                        // matter here.
                        if (     (childName.startsWith("consoleoneresources") ||
                                  childName.startsWith("consoleresources"))   &&
                                 checkForLanguageJar(child)) // Check for language
                        {
                            // We have a core resource jar file
                            D.out("   core res entry: " + childNames[i]);
                            try
                            {
                                snapinClassLoader.addSnapinPathFile(child.getCanonicalPath());
                            }
                            catch (IOException ioe)
                            {
                                D.reportException("IOException trying to add core resource jar to classpath - " + ioe, ioe);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true for a name with no _xx before its extension, and for one whose suffix matches
     * the current locale. For "ConsoleResources_de.jar" the period is at 19, so index 16 holds
     * '_'. The 19-char base has no '_' at index 13, so the jar is kept only if the language is
     * "de". For "ConsoleResources_pt_BR.jar" index 19 is '_', and index 16 of the 22-char base is
     * '_', so the base must end in "_PT_BR".
     */
    private boolean checkForLanguageJar(File child)
    {
        boolean retValue = true;

        String childFileName = child.getName();

        int extensionBeg = childFileName.lastIndexOf(".");

        // Position of the underscore in a _xx suffix before the period
        int underLindex = extensionBeg - 3;

        // With no period lastIndexOf gives -1, so underLindex is negative and the name is
        // accepted.
        if ((underLindex > 0) && (childFileName.charAt(underLindex) == '_'))
        {
            // The file has a suffix of _xx.  Check to see if it's one that
            // we want.

            if (language == null)
            {
                Locale locale = ShellStubs.getLocale();
                language = "_" + locale.getLanguage().toUpperCase();
                languageCountry = language + "_" + locale.getCountry().toUpperCase();
            }

            // Check for 2 letter language match
            String tempFileName =
              childFileName.substring(0, extensionBeg).toUpperCase();
            // Six chars back from the end is where the first '_' of an _xx_yy suffix sits.
            int temp = tempFileName.length() - 6;

            if ((temp > 0) && (tempFileName.charAt(temp) == '_'))
            {
                // We found the 5 character language_country format
                if (!tempFileName.endsWith(languageCountry))
                {
                    retValue = false;
                }
            }
            else if (!tempFileName.endsWith(language))
            {
                // We must have a 2 character language at the end
                retValue = false;
            }
        }

        return retValue;
    }


    public SnapinCollectionInfo[] getSnapinCollections()
    {
        // Built once. Later calls return the same array, so this lister never reloads its SCIs.
        if (m_scis == null)
        {
            loadSCIs();
            m_scis = (SnapinCollectionInfo[])Utilities.
                     jglArrayToArray(m_scisArray,
                        snapinCollectionInfoClass != null ? snapinCollectionInfoClass :
                                  (snapinCollectionInfoClass =
                                  classForName("com.novell.application.console.shell.SnapinCollectionInfo")));
        }
        return m_scis;
    }


    public ClassLoader getClassLoader()
    {
        return snapinClassLoader;
    }


    /**
     * Find all snapin information contained in the snapin directory
     */
    void loadSCIs()
    {
        // With no snapin nodes there is nothing to load, so the process ends with status 1 instead
        // of returning an empty list.
        if(m_snapinNodes.isEmpty())
        {
            String msg = Resources.getString("NoSnapinsMessageKey",
                                             "No snapins found.  Exiting...");
            System.out.println(msg);
            System.exit(1);
        }

        // Visit each snapin first
        Enumeration keys = m_snapinNodes.keys();
        // Each call appends to m_scisArray; getSnapinCollections calls this only while m_scis is
        // null. Hashtable key order is not defined, so the order of SCIs across several nodes is
        // not fixed.
        while(keys.hasMoreElements())
        {
            File snapinFile = (File)keys.nextElement();
            Array snapinFiles = (Array)m_snapinNodes.get(snapinFile);

            if( snapinFiles.size() != 0 )
            for( int i = 0; i < snapinFiles.size(); i++)
            {
                // Validate the snapin and get the SCI
                SnapinCollectionInfo sci =
                        loadSCI( new File((String)snapinFiles.at(i)) );
                if( sci != null )
                {
                    // Only add valid SCI and if it has at least one registration item

                    RegistrationItem[] ris = sci.getRegistrationItems();
                    // An SCI with no items, for example because its jar could not be opened, is
                    // dropped here rather than passed on.
                    if((ris != null) && (ris.length > 0) )
                    {
                        m_scisArray.add( sci );

                    }
                    else
                    {
                        D.out("Snapin Collection ignored... no registration items found.");
                    }
                }
            }
        }
    }


    /**
     * Create a new Snapin Collection Info object and fill in its info with the
     * given file
     *
     * @param file The snapin to get info from
     * @return The new SCI
     */
    SnapinCollectionInfo loadSCI( File file )
    {
        // With no manifest, or a manifest that asks for auto registration, every class in the jar
        // is scanned. Otherwise only the registrars named in the manifest are loaded. A path that
        // is not a zip or jar file yields an SCI with no items.
        SnapinCollectionInfo sci = null;
        Manifest manifest = null;

        // Always create an empty array of Registration info's... for
        // those snapins with nothing in it
        Array rItems = new Array();

        // First, process the snapin's manifest file
        manifest = getManifest( file );

        // Create a blank SCI
        if (manifest == null)
        {
            // we have no manifest for this snapin -> create an empty sci
            // with no header info
            sci = new SnapinCollectionInfo(null);
        }
        else
        {
            // we have a manifest -> get the header information
            sci = manifest.getPackageInfo();
            // An empty package name is only logged. The SCI is still returned and used.
            if( (sci.getPackageName() != null) &&
                (sci.getPackageName().equals("")) )
            {
                D.out( "Invalid manifest, no header information for "+
                        file.getAbsolutePath() );
            }
        }

        if( file.isFile() )
        {
            // We have a file
            String fileName = new String( file.getPath() );

            if( Utilities.isFileZipOrJar(fileName) )
            {
                // We have a jar file
                if( (manifest == null) || manifest.isAutoRegister() )
                {
                    D.out( "Auto detecting registrars in "+file);

                    // Search for class files with registration methods
                    try
                    {
                        // On a zip or I/O error rItems keeps its empty Array, so the SCI gets zero
                        // items.
                        ZipFile jarFile = new ZipFile( file );
                        rItems = autoRegister(jarFile);

                        // Sort registration items by their registrar name
                        Sorting.sort(rItems, new ClassSorter());
                    }
                    catch( ZipException ze )
                    {
                        D.reportException("ZipException reading jar/zip " +
                              fileName + " - " + ze, ze);
                    }
                    catch( IOException ioe )
                    {
                          D.reportException("IOException reading jar/zip " +
                              fileName + " - " + ioe, ioe);
                    }
                }
                else
                {
                    D.out("Processing manifest for registrars in " + file);
                    // Look into the manifest to get registration info for the classes listed there
                    rItems = this.processManifest(manifest);
                }
            }
        }

        // Create an array of RegistrationItems from the Array
        RegistrationItem items[] = new RegistrationItem[rItems.size()];

        // Set the registration items for the SCI
        if( items != null )
        {
            // Set the classLoader for each RegItem in the array
            for( int i=0;i<items.length;i++ )
            {
                items[i] = (RegistrationItem) rItems.at(i);
                // Every item is bound to the shared snapin loader, whichever path produced it.
                items[i].setClassLoader( snapinClassLoader );
            }

            sci.setRegistrationItems(items);
        }

        // Finally, return the info
        return sci;
    }


    /**
     * Find and process the manifest file in the jar file
     */
    Manifest getManifest(File file)
    {
        // Returns null when the path is not a zip or jar file, has no META-INF/MANIFEST.MF entry,
        // or cannot be read. loadSCI treats null as a request to auto detect registrars.
        Manifest manifest = null;

        if( file.isFile() )
        {
            // We have a file
            String fileName = new String( file.getPath() );
            if( Utilities.isFileZipOrJar(fileName) )
            {
                // We have a jar file
                try
                {
                    ZipFile jarFile = new ZipFile( file );
                    // Read the manifest from the jar
                    ZipEntry entry = jarFile.getEntry("META-INF/MANIFEST.MF");
                    if( entry != null )
                    {
                        // We have a manifest, so create an object
                        D.out("\n>>> Creating manifest object for " +
                              fileName);

                        manifest = new Manifest( jarFile.getInputStream(entry) );
                    }
                    else
                    {
                        // We do not have a manifest...
                        D.out( "\n>>> Could not find manifest in "+
                               fileName+", ConsoleOne will auto detect snapins");

                    }
                }
                catch( ZipException ze )
                {
                    D.reportException("ZipException reading jar/zip " +
                          fileName + " - " + ze, ze);
                }
                catch( IOException ioe )
                {
                    D.reportException("IOException reading jar/zip " +
                          fileName + " - " + ioe, ioe);
                }
            }
        }

        return manifest;
    }


    /**
     * Convert a manifest file into an Array that contains all the
     * pertinent registration items
     */
    Array processManifest(Manifest manifest)
    {
        // Registrars are loaded in the manifest's order, and their items are appended in that
        // order. A registrar that fails to load or instantiate is logged and adds nothing; the
        // loop goes on with the next one.
        Array regArray = new Array();
        // Get the ordered list of registrars
        Enumeration ol = manifest.getOrderedRegistrars();
        // Now loop through the ordered list of registrars and get their registration items
        while(ol.hasMoreElements())
        {
            String className = (String)(ol.nextElement());
            // Get the registration items for this particular registrar
            Array curReg = new Array();
            D.out("    Loading registrar -> "+className);

            try
            {
                // Convert the class name
                String loaderName = changeToLoaderName(className);

                // Instantiate the registrar and call getRegistration() on it
                Registration reg = (Registration)snapinClassLoader.
                                                       loadClass(loaderName).
                                                       newInstance();

                // Get the registration items
                curReg = retrieveRegistrationItems(reg);
            }
            catch(java.lang.NoSuchMethodError nsm)
            {
                D.out("NoSuchMethodError while trying to instantiate " +
                      "registrar " + className + " - " + nsm);
            }
            catch(java.lang.ClassCastException cce)
            {
                D.reportException("ClassCastException while trying to " +
                    "instantiate registrar " + className + ", it may " +
                    "not implement RegistrationItem - " + cce, cce);
            }
            catch(java.lang.ClassNotFoundException cnf)
            {
                D.reportException("ClassNotFoundException while trying to " +
                    "instantiate registrar " + className + " - " + cnf, cnf);
            }
            catch(java.lang.InstantiationException ie)
            {
                D.reportException("InstantiationException while trying " +
                    "to instantiate registrar " + className + " - " + ie, ie);
            }
            catch(java.lang.IllegalAccessException iae)
            {
                D.reportException("IllegalAccessException while trying to" +
                    " instantiate registrar " + className + " - " + iae, iae);
            }
            catch(Exception e)
            {
                D.reportException("Exception while trying to instantiate " +
                     "registrar " + className + " - " + e, e);
            }

            // Now, append this registrar's registration items to the larger
            // list.
            combineArrays(regArray, curReg);
        }

        return regArray;
    }


    /**
     * Takes a filename like com/example/MySnapin.class and changes it
     * to something like com.example.MySnapin so it will work with
     * classLoader.loadClass()
     */
    private static String changeToLoaderName(String origName)
    {
         // "/com/example/MySnapin.class" becomes ".com.example.MySnapin.class", then
         // ".com.example.MySnapin", then "com.example.MySnapin". Only one leading separator is
         // removed.
         String retString = origName.replace('/', '.');
        retString = retString.replace('\\', '.');

         // Check to see if it has the .class extension
        if (retString.endsWith(".class"))
            retString =
                retString.substring(0, retString.length() - 6);

        // Handle the case where the filename may have begun with / or \
        if (retString.startsWith("."))
            retString = retString.substring(1);

        // Now get rid of any whitespace
        retString = retString.trim();
        return retString;
    }


    // Combine the two given arrays into one
    void combineArrays(Array a1, Array a2)
    {
        // Appends a2's elements to a1 in order and leaves a2 unchanged. a2 must not be null; every
        // caller here passes an Array built by a method that always returns a new one.
        for( int i = 0; i < a2.size(); i++)
        {
            a1.add( a2.at(i) );
        }
    }


    /* Look through the given jar file and collect the registration items of the classes */
    /* that implement the Registration interface */
    Array autoRegister( ZipFile jarFile )
    {
        // Every entry is checked, in the order the ZipFile enumerates them. Entries that are not
        // class files, and classes that are not registrars, contribute an empty Array.
        Array curReg = null;
        Array regArray = new Array();

        Enumeration entries = jarFile.entries();

        while (entries.hasMoreElements())
        {
            ZipEntry entry = (ZipEntry) entries.nextElement();

            // Checks to see if the entry is a registrar class and gets
            // its registration items.
            curReg = checkForRegistration(entry.getName());

            // Combine the current registration items with other registration items found up to this point
            combineArrays(regArray, curReg);
        }

        return regArray;
    }


    /* Checks a filename to see if it's a .class file */
    /* Returns the registration items of the class if found */
    Array checkForRegistration(String filename)
    {
        Array regItems = new Array();
        Class theClass = null;
        Registration theRegistrar = null;
        boolean registrationFound = false;
        // Get the Class object for Registration
        Class myRegClass = (registrationClass != null ? registrationClass :
                            (registrationClass = classForName
                                    ("com.novell.application.console.snapin.Registration")));

        if (filename.endsWith(".class"))
        {
            try
            {
                // Every class file in the jar is loaded through the snapin loader, registrar or
                // not, so that its interfaces can be inspected.
                theClass = snapinClassLoader.loadClass( changeToLoaderName(filename));

                // Scan through all the interfaces on this class and see if it
                // implements Registration
                Class[] interfaceList = theClass.getInterfaces();
                // getInterfaces lists only the interfaces a class declares directly, so a class
                // linked to Registration only through a subinterface is not matched. The == test
                // needs the very Class object resolved above; a Registration loaded separately by
                // another loader does not match.
                for (int i = 0; i < interfaceList.length; i++)
                // since Registration is an interface we need to check
                // against each interface
                {
                    if (interfaceList[i] == myRegClass)
                    {
                        registrationFound = true;
                        break;
                    }
                }

                // If it's not found among the interfaces, see if any of its
                // superclasses implement Registration
                if (!registrationFound)
                {
                    Class superClass = null;
                    superClass = theClass.getSuperclass();

                    // Walks up to Object, checking the interfaces each superclass declares.
                    while (registrationFound == false && superClass != null)
                    {
                        interfaceList = superClass.getInterfaces();
                        for (int i = 0; i < interfaceList.length; i++)
                        // since Registration is an interface we need to
                        // check against each interface
                        {
                            if(interfaceList[i]==myRegClass)
                            {
                                registrationFound = true;
                                break;
                            }
                        }
                        superClass = superClass.getSuperclass();
                    }
                }
            }
            catch (java.lang.IllegalAccessError ila)
            {
                D.reportException("IllegalAccessError occured while loading " +
                      filename + " - " + ila, ila);
            }
            catch (java.lang.NoClassDefFoundError ncdf)
            {
                D.reportException("NoClassDefFoundError occured while loading " +
                      filename + " - " + ncdf, ncdf);
            }
            catch (java.lang.ClassNotFoundException cnf)
            {
                D.reportException("ClassNotFoundException trying to load " +
                      filename + " - " + cnf, cnf);
            }
            catch (java.lang.NoSuchMethodError ne)
            {
                D.reportException("NoSuchMethodError trying to load " + filename +
                      " - " + ne, ne);
            }
            catch (Exception e)
            {
                D.reportException("Exception trying to load " + filename +
                      " - " + e, e);
            }
        }

        // An abstract class, or an interface that extends Registration, is also found here. Its
        // newInstance then fails with InstantiationException, which is logged, and no items are
        // returned.
        if (registrationFound)
        {
            D.out("    Loading registrar -> " + theClass);

            try
            {
                // Instantiate the object
                if (theRegistrar == null)
                    theRegistrar = (Registration) theClass.newInstance();

                regItems = retrieveRegistrationItems(theRegistrar);

            }
            catch(java.lang.InstantiationException ie)
            {
                D.reportException("InstantiationException while trying to instantiate "+
                      filename+" - "+ie, ie);
            }
            catch(java.lang.IllegalAccessException iae)
            {
                D.reportException("IllegalAccessException while trying to instantiate "+
                       filename+" - "+iae, iae);
            }
            catch(Exception e)
            {
                D.reportException("Exception while trying to instantiate "+
                      filename+" - "+e, e);
            }
        }

        return regItems;
    }


    /**
     * Get the registration items from the given registrar and return the
     * non-null ones in an Array
     */
    Array retrieveRegistrationItems(Registration reg)
    {
        // Any exception from getRegistration is reported as a snapin error and leaves an empty
        // result. A null array and null entries are skipped.
        Array regItems = new Array();
        RegistrationItem[] rItems = new RegistrationItem[]{};

        try
        {
            rItems = reg.getRegistration();
        }
        catch (Exception e)
        {
            D.out("Exception occured in getRegistration() for class " +
                  reg.getClass().getName());
            D.reportSnapinError(e);
        }

        // if we have a valid list of registration items
        if (rItems != null)
        {
            // step through them and add to, as necessary
            for (int i = 0; i < rItems.length; i++)
            {
                // Make sure we have an actual object and not a null value
                if (rItems[i] != null)
                {
                   // Set the registration items registrar name (for auto
                   // register related sorting)
                   rItems[i].setRegistrarName(reg.getClass().getName());
                   // Finally, add this registration item to the list
                   regItems.add(rItems[i]);
                }
                else
                {
                    D.out("Returned a null registration item in array from " +
                          reg.getClass().getName());
                }

            }
        }

        return regItems;
    }


    /**
     * Needed to handle the ClassNotFoundException on a forName
     */
    static Class classForName(String className)
    {
        // Turns the checked ClassNotFoundException into an Error, so the lookup can sit inside the
        // conditional expressions that cache class objects.
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
