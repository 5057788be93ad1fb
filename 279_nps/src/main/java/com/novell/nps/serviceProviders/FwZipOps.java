/*
 * Prepares and runs installs and uninstalls of module archives (.npm zip files) through an
 * external installer program, and keeps backup copies of the installer's XML registry files around
 * each run. An install goes through installModuleSync, which backs up the global registry and then
 * calls installModule. installModule checks the module against the running version and platform,
 * then createZip splits the archive into a content zip and a jar zip, and installZip runs the
 * installer jar on each of them. The backup is put back in a finally block. Uninstall follows the
 * same save, remove and restore pattern around uninstallZip, which runs the module's own
 * uninstaller.jar. The DocumentBuilder and Transformer are cached in static fields and shared by
 * every call that uses them.
 */
package com.novell.nps.serviceProviders;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.VersionInfo;
import com.novell.emframe.fw.config.ModuleInfo;
import com.novell.emframe.fw.config.ModuleManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/*
 * Utils for dealing with npm files.
 */



public class FwZipOps
{
    /**
     * Matched as a substring of zip entry names, which always use '/', and also appended to
     * servletRoot to locate the jars that are already installed.
     */
    private static final String     SHARED_LIB_DIR            = "WEB-INF/lib";
    /**
     * Entries whose names contain this path are only routed to the jar zip on Windows; on other
     * platforms they fall through to the content zip.
     */
    private static final String     SHARED_BIN_DIR            = "WEB-INF/bin/windows";
    /**
     * Starts with a separator so it can be appended straight to a servletRoot that has no trailing
     * separator, which installModule makes sure of.
     */
    private static final String     SHARED_BIN_PATH           = File.separator+"WEB-INF"+File.separator+"bin";
    private static final String     DEFAULT_INSTALLER_PATH    = (SHARED_BIN_PATH + File.separator + "iManagerModuleInstall.jar");
    private static final String     DEFAULT_UNINSTALLER       = (File.separator + "uninstaller.jar");
    /**
     * Text file that getProtectedJars rewrites on every call, one jar file name per line.
     */
    private static final String     SHARED_LIB_PATH           = (SHARED_BIN_PATH + File.separator + "ProtectedJarsList");
    /**
     * Text file read by loadBinaryFile, made of "Platform:" header lines followed by binary names.
     */
    private static final String     BINARIES_PATH             = (SHARED_BIN_PATH + File.separator + "ProtectedBinaries");
    /**
     * When an entry name contains this, ZipOut marks itself as custom and getZipRoots empties its
     * result.
     */
    private static final String     CUSTOM_CONTENT            = "portal/modules/custom";
    private static final String     JAVA_EXECUTABLE           = File.separator + "bin" + File.separator + "java";
    /**
     * Top-level root name that makes uninstallZip use CustomUninstallerData instead of
     * UninstallerData.
     */
    private static final String     CUSTOM_PREFIX             = "custom";
    private static final String     QUOTES                    = "\"";
    private static final String     NO_COMMON_PATH            = "no common path for installing NPMs";
    /**
     * Version returned by getiManagerVersion when the version resource bundle or its key cannot be
     * read.
     */
    private static final String     MIN_IMAN_VERSION          = "2.7.0";
    private static final String     DT                        = "FwZipOps";
    /**
     * Lines in the binaries file that start with this character are skipped, and so are empty
     * lines.
     */
    private static final char       COMMENT_CHAR              = '#';
    /**
     * Compared case-insensitively against the start of a line, so "platform:" also starts a new
     * platform section.
     */
    private static final String     COMMAND_CTRLPLATFORM      = "Platform:";
    private static final String     COMMAND_DEFAULTPLATFORMS  = ("aix hpux linux netware solaris windows"); // If new platform is added for Binary  Protection
                                                                                                            // please add it here.

    private static final DocumentBuilderFactory BUILDER_FACTORY = DocumentBuilderFactory.newInstance();
    /**
     * One builder shared by every caller of getBuilder; it is created lazily and then reused.
     */
    private static DocumentBuilder              builder         = null;
    /**
     * Stays false until the first builder has been created; after that, callers get a reset
     * builder instead of a new one.
     */
    private static boolean                      canReuseBuilders = false;
    private static final TransformerFactory transformerFactory = TransformerFactory.newInstance();  
    /**
     * Shared transformer, created lazily by getTransformer in the same way as the builder.
     */
    private static Transformer transformer = null;
    private static boolean canReuseTransformer = false;
    /**
     * The first call turns off external general and parameter entities on the shared factory and
     * creates the builder; later calls reset and return the same instance. The only caller shown,
     * ModifyRegistryFile, is static synchronized, so its calls hold the class lock.
     */
    private static DocumentBuilder getBuilder()  throws ParserConfigurationException
    {
    
        if(canReuseBuilders)
        {
            builder.reset();
        }
        else
        {
            // The features must be set before newDocumentBuilder, because a builder takes the
            // factory's settings at the time it is created.
            BUILDER_FACTORY.setFeature("http://xml.org/sax/features/external-general-entities", false);
            BUILDER_FACTORY.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder = BUILDER_FACTORY.newDocumentBuilder();
            canReuseBuilders = true;
        }
    
        return builder;
    }
    
    /**
     * newTransformer with no stylesheet gives an identity transform, which ModifyRegistryFile uses
     * to write a DOM back out as XML unchanged; later calls reset the cached instance.
     */
    private static Transformer getTransformer() throws TransformerConfigurationException
    {
        if(canReuseTransformer)
        {
            // reset clears output properties and parameters that an earlier use may have set.
            transformer.reset();
        }
        else
        {
            transformer = transformerFactory.newTransformer();
            canReuseTransformer = true;
        }
    
        return transformer;
    }


    /**
     * Checked exception for install and uninstall failures; the messages carry the product or
     * module name and either the launcher's error text or a log path.
     */
    public static class ModuleInstallException extends Exception {
        public ModuleInstallException() {
            super();
        }

        public ModuleInstallException(String s) {
            super(s);
        }
    }

    /**
     * Output zip bound to the source ZipFile, which it reads entry bytes from. It counts the
     * entries it writes and flags custom content; createZip makes two of them.
     */
    private static class ZipOut extends ZipOutputStream {
        ZipFile zipFile;
        String  zipFileName;
        /**
         * Counts only entries that still have a name after the prefix is stripped; checkNumEntries
         * uses it to decide whether the file is kept.
         */
        int     numEntries = 0;
        /**
         * Set once and never cleared: it becomes true as soon as any written entry's source name
         * contains CUSTOM_CONTENT.
         */
        boolean custom     = false;

        /**
         * Opening the FileOutputStream creates the file on disk at once, even if no entry is ever
         * written, so checkNumEntries has to delete empty ones.
         */
        public ZipOut(ZipFile zipFile, String zipFileName) throws Exception {
            super(new FileOutputStream(zipFileName));
            this.zipFile = zipFile;
            this.zipFileName = zipFileName;
        }

        private String getFileName() {
            return zipFileName;
        }

        /**
         * Finishes the zip. When nothing was written, a placeholder entry is put before closing,
         * the file is deleted, and zipFileName is cleared. The cleared name no longer points at
         * the file, so installZip's exists check fails and that zip is skipped.
         */
        private void checkNumEntries() throws Exception {
            int inx = 0;
            if (numEntries == 0) {
                try {
                    putNextEntry(new ZipEntry("junk"));
                } catch (Exception e) {
                    throw e;
                }
                close();
                deleteFile();
                zipFileName = "";
            } else {
                close();
            }
        }

        private boolean isCustom() {
            return custom;
        }

        /**
         * Copies one entry under the name dest plus the part after prefixFolder. For example,
         * prefixFolder "nps/", entry "nps/WEB-INF/lib/a.jar" and dest "portal/" give
         * "portal/WEB-INF/lib/a.jar". The entry that equals the prefix itself ends up with an
         * empty name and is not written.
         */
        private void writeZipOut(ZipEntry zeIn, String dest, String prefixFolder)
        throws Exception {
            try {
                String zipEntryName = zeIn.getName();
                // The entry name must start with prefixFolder; getPrefix only returns keys that
                // the name starts with.
                String name = zipEntryName.substring(prefixFolder.length());
                if (name.length() > 0) {
                    ZipEntry zeOut = new ZipEntry(dest + name);
                    // Keeps the source timestamp, so the installed files carry the module's times
                    // rather than the staging time.
                    zeOut.setTime(zeIn.getTime());

                    putNextEntry(zeOut);
                    // Directory entries are written as names only, with no data.
                    if (!zeIn.isDirectory()) {
                        InputStream inputStream = zipFile.getInputStream(zeIn);
                        byte[] byteBuf = new byte[4096];
                        int bytesRead;
                        while (-1 != (bytesRead = inputStream.read(byteBuf))) {
                            write(byteBuf, 0, bytesRead);
                        }
                        inputStream.close();
                    }
                    closeEntry();
                    numEntries++;
                    // Check for custom content
                    if (!custom && zipEntryName.indexOf(CUSTOM_CONTENT) >= 0) {
                        custom = true;
                    }
                }
            } catch (Exception e) {
                throw e;
            }
        }

        private void deleteFile() {
            new File(zipFileName).delete();
        }

        /**
         * Closes quietly for createZip's finally block. It runs after checkNumEntries has already
         * closed the stream, or after a failure part way through, so errors are swallowed.
         */
        private void closeZipOut() {
            try {
                closeEntry();
            } catch(Exception e) {}
            try {
                close();
            } catch(Exception e) {}
        }

    }

    /**
     * Installs the NPM file installers
     */
    public static void installZip(ZipOut zipOut, String installDest, String servletRoot)
    throws ModuleInstallException, Exception {
        // Runs the external installer on one staging zip. It gets the product name from the zip
        // file name and the module id from the .npm file beside it, writes install.properties,
        // launches the installer jar silently and throws ModuleInstallException if the launch
        // reports an error. A zip that no longer exists, such as an empty one removed by
        // checkNumEntries, is skipped without error.
        String propFilePath = "";
        // Quotes are added only on Windows, to cover spaces in paths; elsewhere the command string
        // is passed on unquoted.
        String quotes = isWindows()?QUOTES:"";
        String zipPath = zipOut.getFileName();
        String custom = zipOut.isCustom() ? "true" : "false";
        File zipFile = new File(zipPath);
        if (zipFile.exists()) {
            try {
                String javaHome = System.getProperty( "java.home" );
                int inx;

                // get product name for this installation
                String zipName = (inx = zipPath.lastIndexOf('.')) > 0 ? zipPath.substring(0, inx) : zipPath;
                // For example, "/srv/packages/modjar.zip" gives zipName "/srv/packages/modjar" and
                // productName "modjar".
                String productName = (inx = zipName.lastIndexOf(File.separator)) > 0 ? zipName.substring(inx + 1) : zipName;

                ModuleInfo mInfo = new ModuleInfo();
                String npmName = zipName + ".npm";
                // The jar staging zip carries a "jar" suffix from zipOutName. When no .npm file
                // has that name, three characters are dropped, so "/srv/packages/modjar" falls
                // back to "/srv/packages/mod.npm".
                if (!new File(npmName).exists() && zipName.endsWith("jar")) {
                    npmName = zipName.substring(0, zipName.length() - 3) + ".npm";
                }
                // getNPMInfo fills mInfo from the module file, and the module id then becomes
                // $PRODUCT_NAME$ instead of the file-derived productName.
                ModuleManager.getNPMInfo(  npmName, mInfo );
                String moduleId = mInfo.getModuleID();

                // Move up a directory before naming npm file
                zipName = (inx = zipName.lastIndexOf(File.separator)) > 0 ? zipName.substring(0, inx) : zipName;
                // With the step above, a path such as "/srv/packages/modjar" comes back unchanged,
                // so $ZIP_FILE$ is the staging zip path without its .zip extension.
                zipName = zipName + File.separator + productName;

                // These keys reach the installer only through the properties file that the command
                // names with -f.
                Properties prop = new Properties();
                prop.setProperty("$ZIP_FILE$", zipName);
                prop.setProperty("$USER_INSTALL_DIR$", installDest);
                prop.setProperty("$PRODUCT_NAME$", moduleId);
                prop.setProperty("$SERVLET_ROOT$", servletRoot);
                prop.setProperty("$CUSTOM$", custom);
                prop.setProperty("INSTALLER_UI", "SILENT");
                // Force silent install...
                prop.setProperty("InstallAnywhere.installer.interface", "silent");

                //Store property file in <servletRoot>/WEB-INF/bin
                propFilePath = servletRoot + File.separator + "WEB-INF" +
                               File.separator + "bin" + File.separator + "install.properties";
                // The file name is fixed, so only one install can use it at a time;
                // installModuleSync holds the class lock while it runs.
                FileOutputStream out = new FileOutputStream(propFilePath);
                prop.store(out, "");
                out.close();

                // The result looks like "<java.home>/bin/java" -Djava.awt.headless=true -jar
                // "<servletRoot>/WEB-INF/bin/<installer jar>" -f "<props>" -i silent, with the
                // quotes present only on Windows.
                String command = quotes + javaHome + JAVA_EXECUTABLE + quotes + " -Djava.awt.headless=true -jar " + quotes +
                                 servletRoot + DEFAULT_INSTALLER_PATH + quotes + " -f " + quotes +
                                 propFilePath + quotes + " -i silent";
                System.out.println("installing " + productName + ".npm...");
                String launchReturn;
                // launchExec returns an empty string only for a zero exit code; any other text is
                // the failure description.
                if (!(launchReturn = launchExec(command)).equals("")) {
                    // If the installer left a per-product log, the exception points to that log
                    // instead of repeating the exit-code text.
                    String logPath = servletRoot + File.separator + "WEB-INF" + File.separator + "logs" + File.separator +
                                     "install" + File.separator + productName + "_InstallLog.log";
                    String msg;
                    if (new File(logPath).exists()) {
                        msg = " please see " + logPath;
                    } else {
                        msg = launchReturn;
                    }
                    throw new ModuleInstallException(
                        productName + " install failure: " + msg);
                }
            } catch (Exception e) {
                throw e;
            } finally {
                // propFilePath is still empty if an error came before it was assigned; new
                // File("") does not exist, so nothing is deleted in that case.
                File f = new File(propFilePath);
                if (f.exists()) {
                    f.delete();
                }
            }
        }
    }

    /**
     * Calls installModule in a synchronized block
     */
    public synchronized static boolean installModuleSync(String npmPath, Hashtable hash, String servletRoot) throws ModuleInstallException, Exception {
        // Stays true after a completed install; it becomes false only when installModule's
        // criteria check rejects the module.
        boolean rVal = true;

        try {
            // The global ZeroG registry is saved before the install and restored in finally, so
            // any change made by the installer run is undone. If installModule throws, the
            // exception is passed on.
            saveRegistry();
            rVal = installModule(  npmPath, hash,   servletRoot) ;
        } catch (Exception e) {
            throw e;
        } finally {
            // Runs even when saveRegistry copied nothing; restoreRegistry then finds no .save file
            // and leaves the registry as it is.
            restoreRegistry();
        }
        
        return rVal;
    }

     /**
     * Marks the protected binaries as not to be uninstalled in the module's uninstall registry
     */
      
     public synchronized static boolean protectBinaries(String productName, String servletRoot){
         // Backs up the module's uninstall registry, rewrites it so that listed binaries are kept
         // on uninstall, then deletes the backup on success or restores it on failure. bCheck is
         // never changed, so the method returns true in every case.
         boolean bCheck = true;
         
         try {
             //First save the Uninstall registry necessary for restore
             saveNPMUninstallRegistry(productName,servletRoot);
             
             String xmlFile = null;
             // servletRoot must end with a separator here, because "UninstallerData" is appended
             // straight to it.
             xmlFile = servletRoot +"UninstallerData"+File.separator+"Uninstall_"+productName+File.separator+".com.zerog.registry.xml";

			// ModifyRegistryFile returns false on parser, transformer, I/O or SAX errors, which
			// sends control to the restore branch.
			if(ModifyRegistryFile(xmlFile, servletRoot))
			{
				removeUninstallRegistry(productName, servletRoot);
			}
			else // Failed to update uninstall registry.restore it from saved one.
			{
				restoreNPMUninstallRegistry(productName, servletRoot);
			}
            
         }catch(Exception ex){
         }catch(Throwable e){
             throw e;
         }
         return bCheck;
     }
     
     /**
      * Parses the registry XML and walks the children of the second child node of the first
      * <components> element. For each element whose name attribute contains any binary listed for
      * any platform, it sets the uninstall attribute to "false", then writes the document back
      * over the same file. It returns false on the listed parsing and writing errors.
      */
     private synchronized static boolean ModifyRegistryFile(String xmlFile, String servletRoot){
         boolean sXml = true;
         
         try{
             Document doc = getBuilder().parse(xmlFile);
              
             NodeList component;
             Node components = doc.getElementsByTagName("components").item(0);
             component = components.getChildNodes(); 
             // item(1) counts every child node, including text nodes such as whitespace between
             // elements.
             NodeList resources = component.item(1).getChildNodes();

             int type;   

             for (int i = 0; i < resources.getLength(); i++){
                 Node node = resources.item(i);
                  
                 type = node.getNodeType();                              
                 if (type == Node.ELEMENT_NODE){
                     NamedNodeMap attr = node.getAttributes();
                     
                     // The binaries file is read again for each element node, and the lists of all
                     // platforms are checked, not only the list for the running platform.
                     for (Map.Entry<String, List<String>> binlistToProtect :loadBinaryFile(servletRoot).entrySet())
                     {
                        for(String binary : binlistToProtect.getValue())
                         {
                              // This is a substring match on trimmed values, so a listed "foo.dll"
                              // also matches a resource named "lib/foo.dll".
                              if (attr.getNamedItem("name").getTextContent().trim().contains(binary.trim())) {
                                  // Calling setTextContent on an attribute node replaces that
                                  // attribute's value.
                                  attr.getNamedItem("uninstall").setTextContent("false");
                              }
                         }
                     }
                  }
              }   
             	//Use method to write to XML  
              DOMSource source = new DOMSource(doc);  
              // The output goes to the absolute path of the file that was parsed, replacing it.
              StreamResult result = new StreamResult(new File(xmlFile).getAbsolutePath()); 
              getTransformer().transform(source, result);  

         }catch(ParserConfigurationException pce){
             System.out.println(pce);
             sXml = false;
         }catch (TransformerException tfe) {
             tfe.printStackTrace();
             System.out.println(tfe);
             sXml = false;
	      } catch (IOException ioe) {
		      ioe.printStackTrace();
              System.out.println(ioe);
              sXml = false;
	      } catch (SAXException sae) {
		      sae.printStackTrace();
              System.out.println(sae);
              sXml = false;
	     }
         return sXml;
     }

    public static Map<String, List<String>> loadBinaryFile(String servletRoot) {
        // Builds a map from lower-cased platform name to the binary names listed under it. For
        // example, "Platform: Windows", "a.dll", "b.exe" gives {"windows": ["a.dll", "b.exe"]}. A
        // missing or unreadable file is reported on the console, and whatever was collected so far
        // is returned, possibly an empty map.
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        String previousPlatform = null;
        String platformCheck = null;
        String comLine;
        BufferedReader bufReader = null;
        try {
            bufReader = new BufferedReader(new FileReader(servletRoot + BINARIES_PATH));
            comLine = bufReader.readLine();
            while (comLine != null) {
                if (comLine.length() == 0 || comLine.charAt(0) == COMMENT_CHAR) {
                    // Do Nothing as empty line or comment line.
                } else {

                    if (comLine.regionMatches(true, 0, COMMAND_CTRLPLATFORM, 0, COMMAND_CTRLPLATFORM.length()))// Check
                                                                                                               // for
                                                                                                               // Platform
                                                                                                               // keyword.
                    {
                        // Takes the text after the first colon, for example " Linux " from
                        // "Platform: Linux", which then becomes "linux".
                        String subStr = comLine.substring(comLine.indexOf(":") + 1);
                        if (null != subStr)// Substring of Platform values
                        {   
                            platformCheck = subStr.toLowerCase().trim();
                        }
                    }

                    else {
                        // previousPlatform is the platform whose list was created last. A platform
                        // that comes back after another section gets a new list through put, which
                        // replaces its earlier one. A binary line before any Platform line meets a
                        // null platformCheck; the exception is caught below, and nothing more is
                        // read.
                        if (platformCheck.equalsIgnoreCase(previousPlatform)) {
                            map.get(platformCheck).add(comLine.trim());
                        } else {
                            previousPlatform = platformCheck;
                            map.put(platformCheck, new ArrayList<String>());
                            map.get(platformCheck).add(comLine.trim());
                        }
                    }

                }
                comLine = bufReader.readLine();
            }
        }
        catch (Exception e) {
            System.out.println(" Execption while laoding Binary Protected file");
        }
        finally {
            try {
                if (bufReader != null) {
                    bufReader.close();
                }
            }
            catch (IOException e) {
            }
        }
        return map;
    }

    public static boolean installModule(String npmPath, Hashtable hash, String root) throws ModuleInstallException, Exception {
        
        // hash maps prefix folders inside the archive to destination directories and must not be
        // empty. The method returns false without extracting anything when shouldInstallModule
        // rejects the module.
        boolean rVal = true;

        if (hash.isEmpty()) {
            throw new ModuleInstallException("no entries in prefix hash table");
        }
        Exception saveEx = null;
        String servletRoot = root;
        // make sure servletRoot does not end in File.separator
        if (servletRoot.endsWith(File.separator)) {
            // For example, "/srv/nps/" becomes "/srv/nps", because the path constants appended
            // later begin with a separator.
            servletRoot = servletRoot.substring(0, servletRoot.length() - 1);
        }
        ZipFile zipFile = new ZipFile(npmPath);
        if (shouldInstallModule(zipFile.getName())) {
            String zipName = zipFile.getName();
            int inx;
            // For example, "/srv/packages/mod.npm" gives "/srv/packages/", so the staging zips are
            // written beside the module file.
            String zipDest = (inx = zipName.lastIndexOf(File.separator)) > 0 ? zipName.substring(0, inx + 1) : zipName;
            // This must run before createZip, because the protected list decides how each
            // WEB-INF/lib jar is handled.
            Hashtable protectedJars = getProtectedJars(servletRoot);
            // createZip closes zipFile in its finally block, so zipFile is not used after this
            // call.
            ZipOut[] zo = createZip(zipFile, hash, protectedJars, zipDest, servletRoot);

            // The installer gets the common leading directory, and each staged entry name is
            // relative to it.
            String installDest = getCommonDest(hash);

            // Both staging zips are tried even if the first fails; only the last exception is
            // kept, and every staging zip is deleted.
            for (int i = 0; i < zo.length; i++) {
                try {
                    installZip(zo[i], installDest, servletRoot);
                } catch (Exception e) {
                    saveEx = e;
                } finally {
                    zo[i].deleteFile();
                }
            }
            // createZip extracts jars into a "temp" folder beside the module file; this removes
            // <servletRoot>/packages/temp, which is that folder when the module sits in
            // <servletRoot>/packages.
            deleteDirectory(
                new File(servletRoot + File.separator + "packages" + File.separator + "temp"));
            // Thrown only after cleanup, so the staging files and temp folder are gone even on
            // failure.
            if (saveEx != null) {
                throw saveEx;
            }
        } else {
            rVal = false;
        }

        return rVal;
    }

    private static boolean shouldInstallModule(String npmFile) {
        // Combines the module info, the version from getiManagerVersion, the lower-cased os.name
        // and the platform reported by FwUtils, and lets doesModuleMeetCriteria decide. Any
        // exception counts as a rejection, with a warning.
        boolean bOktoInstall = false;
        try {
            GetManifest manifest = new GetManifest(npmFile);
            VersionInfo iManVersionInfo = new VersionInfo(getiManagerVersion());
            ModuleInfo mInfo = new ModuleInfo();
            ModuleManager.getNPMInfo(  npmFile, mInfo );

            String osName = System.getProperty("os.name").toLowerCase();
            String platform = FwUtils.getiManagerPlatform();
            bOktoInstall = FwUtils.doesModuleMeetCriteria(  mInfo, iManVersionInfo, osName, platform);
        } catch (Exception e) {
            D.log("Warning: The plug-in: " + npmFile + " manifest file cannot be read.");
        	System.out.println("Warning: The plug-in: " + npmFile + " manifest file cannot be read.");
            bOktoInstall = false;
        }
        return bOktoInstall;
    }
    
    private static boolean filterModule(File npmFile) {
        // Returns true when the module should be excluded. A non-empty required version must equal
        // the running version exactly, and a non-empty maximum version must not be below it. Any
        // exception while reading the manifest also excludes the module.
        try {

            GetManifest manifest = new GetManifest(npmFile);
            VersionInfo iManVersionInfo = new VersionInfo(getiManagerVersion());
            
            String reqVersion = manifest.getModuleRequiredVersion();
            // For example, a required "2.7.0" against a running "3.0" compares unequal and
            // excludes the module.
            if(!reqVersion.equals("")) {
                VersionInfo reqVersionInfo = new VersionInfo(manifest.getModuleRequiredVersion());
                if(iManVersionInfo.compareTo(reqVersionInfo) != 0) {
                    System.out.println("Warning: The plug-in: " + npmFile.getName() + "  will not install.");
                    System.out.println("Warning: The Required-Version of this plug-in " + npmFile.getName() + " does not match this version of iManager.");
                    return true;

                }                        
            }

            String supportedOS = manifest.getModuleSupportedOS();
            
            String reqMaxImanVersion = manifest.getModuleMaxImanagerVersion();
            VersionInfo reqMaxImanVersionInfo = new VersionInfo(reqMaxImanVersion);
            if (!reqMaxImanVersion.equals("")) {
                // For example, a maximum of "3.1" with a running "3.2" compares greater and
                // excludes the module.
                if (iManVersionInfo.compareTo(reqMaxImanVersionInfo) > 0) {
                    D.log("Warning: The plug-in: " + npmFile.getName() + " will not install.");
                    D.log("Warning: The current version of iManager is greater than the maximum iManager version allowed by this plug-in " + 
                                            npmFile.getName() + ".");
                    System.out.println("Warning: The plug-in: " + npmFile.getName() + "  will not install.");
                    System.out.println("Warning: The current version of iManager is greater than the maximum iManager version allowed by this plug-in " + 
                                            npmFile.getName() + ".");
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            D.log("Warning: The plug-in: " + npmFile.getName() + " manifest file cannot be read.");
            System.out.println("Warning: The plug-in: " + npmFile.getName() + " manifest file cannot be read.");
            return true;
        }           
    }


// Reads the iManager version from the com.novell.emframe.version resource bundle.
    public static String getiManagerVersion() 
    {
        // getBundle and getString throw MissingResourceException instead of returning null. That
        // exception, and any other one, leaves the fallback value in place.
        String strImanVer = MIN_IMAN_VERSION;

        ResourceBundle rb = null;

        try 
        {
            rb = ResourceBundle.getBundle("com.novell.emframe.version");
            if (rb != null)
            {
                strImanVer = rb.getString("version");
            }
        }

        catch (Exception e) 
        {
            if (e instanceof MissingResourceException) 
            {
                strImanVer = MIN_IMAN_VERSION;
            }
        }

        return strImanVer;
    }

    private static boolean saveNPMUninstallRegistry(String npmName, String servletRoot)
    {
        // Copies the module's uninstall registry to a ".save" file beside it, but only if the
        // registry is a writable file. It returns whether a copy was made, and servletRoot must
        // end with a separator.
        boolean cRet  = false;
        try 
        {
            String regPath= null;
            if (isWindows()) 
            {
                regPath = servletRoot + "UninstallerData\\Uninstall_" + npmName + "\\.com.zerog.registry.xml";
            }
            else 
            {
                regPath = servletRoot + "UninstallerData/Uninstall_" + npmName +"/.com.zerog.registry.xml";
            }

            File iaRegistry = new File(regPath);
            if (iaRegistry.isFile() && iaRegistry.canWrite())
            {
                cRet = copyFile(iaRegistry, new File(regPath+".save"));
            }
        }
        catch(Exception ex) 
        {
            cRet = false;
        }
        return cRet;
    }

    private static boolean restoreNPMUninstallRegistry(String npmName, String servletRoot)
    {
        // Needs both the current registry and its ".save" copy. It deletes the current one,
        // renames the copy into its place, and returns true if a file exists at the registry path
        // afterwards.
        boolean bRet = false;
        try 
        {
            String regPath= null;
            if (isWindows()) 
            {
                regPath = servletRoot + "UninstallerData\\Uninstall_" + npmName + "\\.com.zerog.registry.xml";
            }
            else 
            {
                regPath = servletRoot + "UninstallerData/Uninstall_" + npmName +"/.com.zerog.registry.xml";
            }
            
            String saveRegPath = regPath+".save";
            File iaRegistry = new File(regPath);
            File saveRegistry = new File(saveRegPath);

            if (iaRegistry.isFile() && saveRegistry.isFile()) 
            {
                iaRegistry.delete();
                saveRegistry.renameTo(iaRegistry);
                if (iaRegistry.isFile()) {
                    bRet = true;
                }
            }
         }
         catch(Exception ex) 
         {
            bRet = false;
         }
         return bRet;
    }

    private static boolean removeUninstallRegistry(String npmName, String servletRoot)
    {
        // Deletes only the ".save" backup, not the registry itself; protectBinaries calls it once
        // the rewritten registry has been written successfully.
        boolean bRet = false;
        String regPath= null;
        if (isWindows()) 
        {
            regPath = servletRoot + "UninstallerData\\Uninstall_" + npmName + "\\.com.zerog.registry.xml.save";
        }
        else 
        {
            regPath = servletRoot + "UninstallerData/Uninstall_" + npmName +"/.com.zerog.registry.xml.save";
        }

        File iaRegistry = new File(regPath);
        if (iaRegistry.isFile()) 
        {
            try 
            {
                bRet = iaRegistry.delete();
            }
            catch(Exception ex) 
            {
                bRet = false;
            }
        }
        return bRet;
    }


    private static boolean saveRegistry()
    {
        // Copies the installer's global registry file to a ".save" file beside it. On Windows the
        // location comes from the Program Files directory; elsewhere it is the /var file, or the
        // one in the user's home directory when the /var file does not exist.
        boolean bRet = false;
        try 
        {
            String regPath= null;
            if (isWindows()) 
            {
                // launchExecReturnResult returns the first output line of the echo, which is the
                // expanded Program Files path, or an empty string if the command fails.
                regPath = launchExecReturnResult("cmd /c echo %ProgramFiles%")  + "\\Zero G Registry\\.com.zerog.registry.xml";
            }
            else 
            {
                regPath = "/var/.com.zerog.registry.xml";
                File varPathFile = new File(regPath);
                if (!varPathFile.exists())
                {
                    regPath = System.getProperty("user.home")+"/.com.zerog.registry.xml";
                }
            }

            File iaRegistry = new File(regPath);
            if (iaRegistry.isFile() && iaRegistry.canWrite())
            {
                bRet = copyFile(iaRegistry, new File(regPath+".save"));
            }
        }
        catch(Exception ex) 
        {
            bRet = false;
        }
        return bRet;
    }


    
    

    private static boolean restoreRegistry()
    {
        // Puts the ".save" copy back in place of the global registry, deleting whatever is there,
        // including a registry the installer wrote during the run.
        boolean bRet = false;
        try 
        {
            String regPath= null;
            if (isWindows()) 
            {
                regPath = launchExecReturnResult("cmd /c echo %ProgramFiles%")  + "\\Zero G Registry\\.com.zerog.registry.xml";
            }
            else 
            {
                regPath = "/var/.com.zerog.registry.xml";
                File varPathFile = new File(regPath);
                // The home-directory path is used only when neither the /var file nor its ".save"
                // exists. This way, after removeRegistry has deleted the /var file, its backup
                // still brings the restore back to /var.
                if (!varPathFile.exists() && !new File(regPath + ".save").exists())
                {
                    regPath = System.getProperty("user.home") + "/.com.zerog.registry.xml";
                }
            }
            
            String saveRegPath = regPath+".save";
            File iaRegistry = new File(regPath);
            File saveRegistry = new File(saveRegPath);

            if (saveRegistry.isFile()) 
            {
                iaRegistry.delete();
                saveRegistry.renameTo(iaRegistry);
                if (iaRegistry.isFile()) {
                    bRet = true;
                }
            }
         }
         catch(Exception ex) 
         {
            bRet = false;
         }
         return bRet;
    }
    
    private static boolean removeRegistry()
    {
        // Deletes the global registry, using the same location rules as saveRegistry;
        // uninstallModuleSync calls it so that the uninstaller runs without it.
        boolean bRet = false;
        String regPath= null;
        if (isWindows()) 
        {
            regPath = launchExecReturnResult("cmd /c echo %ProgramFiles%")  + "\\Zero G Registry\\.com.zerog.registry.xml";
        }
        else 
        {
            regPath = "/var/.com.zerog.registry.xml";
            File varPathFile = new File(regPath);
            if (!varPathFile.exists())
            {
                regPath = System.getProperty("user.home")+"/.com.zerog.registry.xml";
            }
        }

        File iaRegistry = new File(regPath);
        if (iaRegistry.isFile()) 
        {
            try 
            {
                bRet = iaRegistry.delete();
            }
            catch(Exception ex) 
            {
                bRet = false;
            }
        }
        return bRet;
    }

    public static ZipOut[] createZip(ZipFile zipFile, Hashtable hash, Hashtable protectedJars, String zipDest, String servletRoot) throws ModuleInstallException, Exception {
        // Splits the module into two staging zips: zo[0] for general content and zo[1] for shared
        // jars and Windows binaries. Entries under no prefix in hash are dropped, and entry names
        // are rewritten relative to the common destination. Returns an array of exactly two,
        // either of which may have been emptied and deleted by checkNumEntries.
        boolean isWin = isWindows();
        String modulePath = zipFile.getName();
        String tempPath = (new File(modulePath)).getParent()+ File.separator + "temp";
        File tempDir = new File(tempPath);
        
        ZipOut[] zo =
        {
            new ZipOut(zipFile, zipOutName(modulePath, "",   zipDest)),
            new ZipOut(zipFile, zipOutName(modulePath, "jar",zipDest))
        };

        // No ordinary entry name starts with this value, so the first entry goes through
        // getPrefix's full search of the keys.
        String previousPrefix = " ";
        String commonDest = getCommonDest(hash);
        String dest = "";
        String prefixFolder;
        String name;
        String zipEntryName;

        try {
            zo[0].setLevel(0); // Leave non-jar entries uncompressed
            Enumeration zipEnum = zipFile.entries();

            while (zipEnum.hasMoreElements()) {
                ZipEntry zeIn = (ZipEntry)zipEnum.nextElement();
                zipEntryName = zeIn.getName();
                // An entry whose name starts with none of the keys gets an empty prefix and is not
                // copied anywhere.
                if (!(prefixFolder = getPrefix(previousPrefix, hash, zipEntryName)).equals("")) {
                    if (!previousPrefix.equals(prefixFolder)) {
                        previousPrefix = prefixFolder;
                        // Recomputed only when the prefix changes. For example, destinations
                        // "/srv/nps/portal" and "/srv/nps/help" give commonDest "/srv/nps/", so
                        // the portal entries get dest "portal/".
                        dest = ((String) hash.get(prefixFolder)).substring(commonDest.length()) + File.separator;
                    }
                   
                    if (zipEntryName.indexOf(SHARED_LIB_DIR) >= 0) {
                        // Install the latest jars
                        int j;
                        // The base name after the last '/'; a directory entry such as
                        // "x/WEB-INF/lib/" gives an empty name, which is not written.
                        name = (j = zipEntryName.lastIndexOf('/')) >= 0 ?
                            zipEntryName.substring(j + 1) : zipEntryName;
                        // createZip only checks whether a key is present; getProtectedJars stores
                        // an empty string for each one.
                        if (protectedJars.get(name) == null) {
                            // output unprotected jars to the jar zip
                            if(name.length() > 0) {
                                zo[1].writeZipOut(zeIn, dest, prefixFolder);
                            }
                        } else {
                            // output protected jars to the other jar zip
                            // only if the version in the npm is not older than the installed version

                            File newFile = new File(tempDir, name);
                            File oldFile = new File(servletRoot + File.separator + SHARED_LIB_DIR, name);
                            String newVer = "";
                            String oldVer = "";
                            long installVer = 0;
                            GetManifest oldManifest = null;
                            GetManifest newManifest = null;
                            // A protected jar that is not installed yet is always staged.
                            if (!oldFile.exists()) {
                                installVer = 1;
                            } else {

                                // The new jar is written into the temp folder only so that its
                                // manifest version can be read.
                                extractFile(zipFile, zeIn, newFile);
                                try {
                                    newManifest = new GetManifest(newFile);
                                    newVer = newManifest.moduleVersion;
                                } catch (Exception e) {
                                    newVer = "";
                                }
                                try {
                                    oldManifest = new GetManifest(oldFile);
                                    oldVer = oldManifest.moduleVersion;
                                } catch (Exception e) {
                                    oldVer = "";
                                }
                                // If either version cannot be read, the jar is installed rather
                                // than skipped.
                                if(newVer.equals("") || oldVer.equals("")) {
                                    installVer = 1;
                                } else {
                                    // For example, "1.10" against "1.9" compares 10 with 9 and
                                    // returns 1, so the newer jar is staged.
                                    installVer = compareVersions(newVer, oldVer);
                                }
                            }
                            if (installVer < 0) {
                                System.out.println("Warning: will not install older version: " + name);
                            } else if (installVer == 0) {
                                zo[1].writeZipOut(zeIn, dest, prefixFolder);
                            } else {
                                zo[1].writeZipOut(zeIn, dest, prefixFolder);
                            }
                        }
                    } else
                    if (isWin && zipEntryName.indexOf(SHARED_BIN_DIR) >= 0) {
                        // IA jars/binaries
                        // check for old one and rename to .save
                        // output new platform specific jars to the other jar zip

                        int j;
                        // Before the new file is staged, an installed file of the same name is
                        // renamed to ".save", and any older ".save" is deleted first.
                        name = (j = zipEntryName.lastIndexOf('/')) >= 0 ?
                            zipEntryName.substring(j + 1) : zipEntryName;
                        String winPath = servletRoot + SHARED_BIN_PATH + File.separator + "windows";
                        File saveFile = new File(winPath, name + ".save");
                        File oldFile = new File(winPath, name);
                        String newVer = "";
                        String oldVer = "";
                        // Fixed at 1 in this branch, so every file with a non-empty name is
                        // written to the jar zip.
                        long installVer = 1;
                        if (name.length() > 0) {
                            if (oldFile.exists()) {
                                if (saveFile.exists()) {
                                    saveFile.delete();
                                }
                                oldFile.renameTo(saveFile);
                            }
                            if (installVer < 0) {
                                System.out.println("Warning: will not install older version: " + name);
                            } else if (installVer == 0) {
                                // same version: nothing to write
                            } else {
                                zo[1].writeZipOut(zeIn, dest, prefixFolder);
                            }
                        }
                    } else {
                        // other content
                        // output all to the one zip
                        zo[0].writeZipOut(zeIn, dest, prefixFolder);
                    }
                }
            }
            // Finishes both zips; one with no entries is deleted here, and its name is cleared.
            zo[0].checkNumEntries();
            zo[1].checkNumEntries();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            // The source zip is closed here in every case; closeZipOut then finds already-closed
            // streams and swallows the errors.
            zipFile.close();
            zo[0].closeZipOut();
            zo[1].closeZipOut();
        }
        return zo;
    }

    private static String zipOutName(String modulePath, String suffix, String zipDest) {
        // For example, "/p/mod.npm" with suffix "jar" and zipDest "/p/" gives "/p/modjar.zip". A
        // name without ".npm" keeps its full file name, so "mod.zip" gives "/p/mod.zipjar.zip".
        String zipFileName = (modulePath.lastIndexOf(File.separator) > 0) ? modulePath.substring(modulePath.lastIndexOf(File.separator) + 1) :
                                modulePath;
        int index = zipFileName.lastIndexOf(".npm");
        if (index != -1) {
            zipFileName = zipDest + zipFileName.substring(0, index) + suffix + ".zip";
        } else {
            zipFileName = zipDest + zipFileName + suffix + ".zip";
        }
        return zipFileName;
    }

    /*
     * Uninstalls the given module
     */
    public static void uninstallModule(String  sFilePath, String servletRoot) throws Exception {
        // Opens the module file, delegates to the ZipFile overload and then closes the file.
        ZipFile zipFile = new ZipFile(sFilePath);
        uninstallModule(zipFile, servletRoot);
        zipFile.close();

    }
    
    /**
     * Basically a wrapper for uninstallModule( sFilePath,   servletRoot)   
     */
     public synchronized static void uninstallModuleSync(String sFilePath, String servletRoot) throws ModuleInstallException, Exception {
   
        // Saves and then removes the global registry so that the uninstaller runs without it, and
        // restores the saved copy in finally. Uninstall failures are logged or swallowed, not
        // passed on to the caller.
        try {

            // save the master zero G registry..            
            saveRegistry();
            
            // remove it for the duration of the uninstall operation..
            if( !removeRegistry() )
            {
                System.out.println("FwZipOps: unable to remove the ZeroG registry file. Continuing with uninstall of plug-in");
            }        
        } catch (Exception e) {
            // continue with the uninstall
        }
        try {            
            uninstallModule( sFilePath, servletRoot);
        
        } catch(ModuleInstallException  me) {        
             D.log("Warning: Uninstall of the plug-in " + sFilePath + " - failed.");
             System.out.println("FwZipOps: Warning: Uninstall of the plug-in " + sFilePath + " - failed.");           
        } catch (Exception e) {
            // continue with the uninstall
        } finally {
            // restore the master zero G registry..
            restoreRegistry();
        }
     }

    public static void uninstallModule(ZipFile zipFile, String servletRoot) throws Exception {
        // The set is empty when the zip has no entries or when any entry contains custom content,
        // and in that case nothing is uninstalled.
        String zipName = zipFile.getName();
        HashSet hash = getZipRoots(zipFile);

        if (!hash.isEmpty()) {
            uninstallZip(zipName, hash, servletRoot);
        }        
    }

    private static String launchExec(String command) {

        // Runs the command, waits for it and returns an empty string when the exit code is zero.
        // Otherwise it returns a message with the exit code, or the exception text if launching
        // failed; callers treat any non-empty result as failure.
        String returnString = "";

        try {
            System.out.println("launchExec command: " + command);
            ShellCommand cmd = new ShellCommand(command);
            cmd.eatOutput();
            cmd.eatErrorOutput();

            cmd.stdin.close();
            cmd.waitFor();

            int retCode = cmd.exitValue();
            if(retCode != 0) {
                // returnString is still empty here, so the concatenation adds nothing after the
                // exit code.
                returnString = ("Error installing NPM. Return code = " + retCode + returnString);
                System.out.println(returnString);
            }

        } catch(Exception t) {
            returnString = ("launchExec failed: " + t.getMessage());
        }

        return returnString;
    }

    public static String launchExecReturnResult(String command){
        // Returns the first line of standard output when the exit code is zero, and an empty
        // string otherwise; an IOException is printed and also yields the empty string.
        String out="";
        int retCode = -1;
        try {
            ShellCommand cmd = new ShellCommand(command);
            cmd.stdin.close();
            cmd.waitFor();
            retCode = cmd.exitValue();
            if (retCode == 0){
                out=cmd.stdout.readLine();
            }else{
                System.out.println("error="+retCode);
                return out;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    public static boolean copyFile(File source, File destination) 
    {
        FileInputStream in = null;
        FileOutputStream out = null;
        long lastModified = source.lastModified(); 
        boolean bRet = true;
        try 
        {
            in = new FileInputStream(source);
            out= new FileOutputStream(destination);
            byte[] buffer = new byte[4096];
            int bytes_read;
            while((bytes_read=in.read(buffer)) != -1)
            {
                out.write(buffer, 0, bytes_read);
            }
        } 
        catch (Exception e) 
        {
            bRet = false;
            e.printStackTrace();
        }
        finally 
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    
                }
            }
            if (out != null)
            {
                try
                {
                    out.close();
                }
                catch (IOException e)
                {
                    
                }
            }                
            destination.setLastModified(lastModified);
        }
        return bRet;
    }


    public static HashSet getZipRoots(ZipFile zipFile) {
        // Collects the first path segment of each entry, so "nps/WEB-INF/a" gives "nps". A name
        // with no '/' at a position above zero is kept whole. custom is never set to true, so the
        // first entry with custom content empties the set and ends the scan.
        String zipName = zipFile.getName();
        String zipEntryName;
        String prefix;
        int inx;
        HashSet hash = new HashSet();
        boolean custom = false;
        Enumeration zipEnum = zipFile.entries();
        while (zipEnum.hasMoreElements()) {
            ZipEntry ze = (ZipEntry)zipEnum.nextElement();
            zipEntryName = ze.getName();
            if (!custom && zipEntryName.indexOf(CUSTOM_CONTENT) >= 0) {
                hash.clear();
                break;
            }
            prefix = ((inx = zipEntryName.indexOf('/')) > 0) ? zipEntryName.substring(0, inx) : zipEntryName;
            hash.add(prefix);
        }
        return hash;
    }

    /**
     * Uninstalls both custom and non custom entries (custom prefix "custom").
     * The uninstaller of a module lives in the sub-directory Uninstall_<module id> of either:
     *
     * <servletRoot>/UninstallerData for non-custom modules
     * <servletRoot>/CustomUninstallerData for custom modules
     *
     * Each of these sub-directories has an uninstaller.jar file stored in it which is used
     * to uninstall this particular module.
     * The sub-directory is deleted once the uninstall is completed.
     */
    public static void uninstallZip(String zipName, HashSet hash, String servletRoot) throws ModuleInstallException, Exception {
        // Runs the module's uninstaller from Uninstall_<module id> under UninstallerData, or under
        // CustomUninstallerData when the roots contain "custom". It removes "custom" from the
        // caller's set. On Windows workstation installs it first deletes the resources that the
        // registry marks for uninstall. The uninstall directory is deleted after a successful run.
        int errCode = 0;

        // set up the command string used to invoke the java runtime
        String javaHome = System.getProperty( "java.home" );
        System.out.println("java.home is" + System.getProperty( "java.home" ));

        System.out.println("os.name is" + System.getProperty( "os.name" ));
        String quotes = isWindows()?QUOTES:""; // Windows always need quotes to handle spaces in paths
        String moduleName = (zipName.lastIndexOf(File.separator) > 0) ? zipName.substring( zipName.lastIndexOf(File.separator) + 1) : zipName;
        // For example, "/p/mod.npm" gives "mod", but the module id read next replaces it.
        moduleName = (moduleName.lastIndexOf('.') > 0) ? moduleName.substring(0, moduleName.lastIndexOf('.')) : moduleName;

        // Use the module id from the npm info as module name
        ModuleInfo mInfo = new ModuleInfo();
        ModuleManager.getNPMInfo(  zipName, mInfo );
        moduleName = mInfo.getModuleID();        

        String uninstallHome;
        if (hash.contains(CUSTOM_PREFIX)) {
            uninstallHome = "CustomUninstallerData";
            hash.remove(CUSTOM_PREFIX);
        } else {
            uninstallHome = "UninstallerData";
        }
        // servletRoot is joined with a separator here, so it may or may not end with one.
        String uninstallRoot = servletRoot + File.separator + uninstallHome + File.separator;
        String uninstallDir = uninstallRoot + "Uninstall_" + moduleName;
        
            // On Windows workstation installs, explicitly delete the files and directories that the
            // uninstall registry marks for uninstall.
                    
        String workstationPath = eMFrameUtils.getRealPath("/") + "WEB-INF" + File.separator + "workstation.txt";
        // This extra deletion happens only when workstation.txt exists under the web app root and
        // os.name contains "windows" in any case.
        File workstationFile = new File(workstationPath);
        if (workstationFile.exists() && System.getProperty("os.name").toLowerCase().contains("windows")) {
            try {
                File inputFile = new File(uninstallDir + File.separator + ".com.zerog.registry.xml");
                // Uses its own factory and builder, not the cached shared one, with the same
                // external entities turned off.
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                Document doc;
                doc = dBuilder.parse(inputFile);
                // normalize merges adjacent text nodes before the resource elements are read.
                doc.getDocumentElement().normalize();
                NodeList nList = doc.getElementsByTagName("resource");
                for (int temp = 0; temp < nList.getLength(); temp++) {
                    Node nNode = nList.item(temp);
                    if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                        Element eElement = (Element) nNode;
                        // getAttribute returns an empty string for a missing attribute, so a
                        // resource with no uninstall attribute is never deleted.
                        if (eElement.getAttribute("uninstall").toString().equalsIgnoreCase("true") && 
                            eElement.getAttribute("keyfile").toString().equalsIgnoreCase("false") &&
                            !eElement.getAttribute("location").toString().contains("UninstallerData")) {
                                File f=null;
                                try {
                                    f =new File(eElement.getAttribute("location"));
                                    if(f.exists()){
                                        if (eElement.getAttribute("type").toString().equalsIgnoreCase("directory")){
                                            deleteDirectory(f);
                                        }else{
                                            f.delete();
                                        }
                                    }
                                } catch(Exception e) {
                                    
                                }                                
                        }
                    }
                }                                
            } catch (Exception e) {

            }        
        }

        File d;
        // If the uninstall directory does not exist, nothing is run and no error is raised.
        if((d = new File(uninstallDir)).isDirectory()) {
            String command = quotes + javaHome + JAVA_EXECUTABLE + quotes +
                             " -Djava.awt.headless=true -jar " + quotes + uninstallDir + DEFAULT_UNINSTALLER + quotes + " -i silent";
            String launchReturn;
            if (!(launchReturn = launchExec( command )).equals("")) {
                throw new ModuleInstallException(
                    moduleName + " uninstall failure: " + launchReturn);
            }
                // The uninstall directory is removed only after the uninstaller has exited
                // successfully.
                deleteDirectory(d);
        }
    }

    private static void deleteDirectory(File d) {
        // Deletes the tree depth-first, children before their parent; d must be a directory, and
        // the results of the delete calls are ignored.
        if (d.exists()) {
            String[] files = d.list();
            // Java accepts '/' as a path separator on Windows too, so the child paths resolve on
            // every platform.
            String path = d.getPath() + '/';
            File f;
            for (int i = 0; i < files.length; ++i) {
                f = new File(path + files[i]);
                if (f.isDirectory()) {
                    deleteDirectory(f);
                } else {
                    f.delete();
                }
            }
            d.delete();
        }
    }

    private static String getPrefix(String previousPrefix, Hashtable hash, String zipEntryName)
    {
        String prefix;
        if(zipEntryName.startsWith(previousPrefix)) {
            return previousPrefix;
        } else {
            Enumeration hashEnum = hash.keys();
            while(hashEnum.hasMoreElements()) {
                prefix = (String) hashEnum.nextElement();
                if(zipEntryName.startsWith(prefix)) {
                    return prefix;
                }
            }
        }
        return "";
    }

    /**
    * Extra processing for window platform to know
    * about case-insensitiveness of file paths
    */
    private static String getCommonDest(Hashtable hash) throws ModuleInstallException
    {
        // Returns the longest leading directory shared by all the destination values. For example,
        // "/srv/nps/portal" and "/srv/other" differ at index 5, and the cut after the last
        // separator before that gives "/srv/". It throws if the values differ at the first
        // character or share no separator before the first difference. A single value comes back
        // unchanged.
        if(isWindows()) {
            return winGetCommonDest(hash);
        }

        Object[] values = hash.values().toArray();
        String commonDest = (String) values[0];
        String dest;
        for(int i = 1; i < values.length; i++) {
        dest = (String) values[i];
            int len = Math.min(commonDest.length(), dest.length());
            for(int j = 0; j < len; j++) {
                if(commonDest.charAt(j) != dest.charAt(j)) {
                    int k;
                    if(0 == j || (k = commonDest.substring(0, j).lastIndexOf(File.separator)) < 0) {
                        throw new ModuleInstallException(NO_COMMON_PATH);
                    }
                    // k is always below j, so this keeps everything up to and including the last
                    // separator before the mismatch.
                    commonDest = commonDest.substring(0, Math.min(j, k + 1));
                    break;
                }
            }
        }
        return commonDest;
    }

    /**
    * windows version of getCommonDest
    * deals with lower and upper case
    */
    private static String winGetCommonDest(Hashtable hash) throws ModuleInstallException
    {
    // Compares the values in lower case, then returns the same length taken from the first value
    // in its original case. For example, "C:\Prog\A" and "c:\prog\B" share "c:\prog\", which is
    // returned as "C:\Prog\".
    Object[] values = hash.values().toArray();
    String commonDest = values[0].toString().toLowerCase();
    String dest;
    for(int i = 1; i < values.length; i++) {
        dest = values[i].toString().toLowerCase();
        int len = Math.min(commonDest.length(), dest.length());
        for(int j = 0; j < len; j++) {
        if(commonDest.charAt(j) != dest.charAt(j)) {
            int k;
            if(0 == j || (k = commonDest.substring(0, j).lastIndexOf(File.separator)) < 0) {
            throw new ModuleInstallException(NO_COMMON_PATH);
            }
            commonDest = commonDest.substring(0, Math.min(j, k + 1));
            break;
        }
        }
    }
    return (0 == commonDest.length()) ? commonDest : values[0].toString().substring(0, commonDest.length());
    }

    /**
     * Extracts the named zip entry to the given File
     */
    public static File extractFile(ZipFile zipFile, String sSrcFile, File fDestFile) throws IOException {
        // Looks up the entry by its name and extracts it through the ZipEntry overload.
        return extractFile( zipFile , zipFile.getEntry( sSrcFile ), fDestFile);
    }

    /**
     * Extracts the given zip entry to the given File
     */
    public static File extractFile(ZipFile zipFile, ZipEntry ze, File fDestFile) throws IOException {
      // Writes the entry's data to the file and sets the file's modification time to the entry's
      // time.
      File file = writeFile(zipFile.getInputStream(ze), fDestFile);
      file.setLastModified(ze.getTime()); // Synchronize modified times...
      return file;
    }

    /**
     * Writes the InputStream to the File
     */
    private static File  writeFile(InputStream inputStream, File fDestFile) throws IOException {

        // Creates any missing parent directories, copies the stream in 4096-byte reads and closes
        // both streams; fDestFile must have a parent directory.
        File rFile = null;

        // Make sure dest. directory exists
        if( ! fDestFile.getParentFile().exists() ) {
            // Create the directory structure...
            fDestFile.getParentFile().mkdirs();
        }

        FileOutputStream outputStream = new FileOutputStream(fDestFile);

        byte[] buf= new byte[4096]; // Used for reading from the zip file.
        int i= inputStream.read(buf);
        while(i != -1) {
            outputStream.write(buf, 0, i);
            i = inputStream.read(buf);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();

        rFile = fDestFile;

        return rFile;
    }

    /**
     * Extracts this zip file to the given directory
     */
    public static void extract(ZipFile zipFile, File fDest) throws IOException {

        // Now parse each entry..
        Enumeration zipEnum = zipFile.entries();
        // Creates directories for directory entries and extracts the others, resolving each name
        // through entryFile. An entry that resolves outside fDest stops the extraction with an
        // IOException, and the entries written before it remain.
        ZipEntry ze;
        while(zipEnum.hasMoreElements()) {
            ze = (ZipEntry)zipEnum.nextElement();
            if( ze.isDirectory() ) { // Make a directory
            File dir = entryFile(fDest, ze.getName());
            dir.mkdirs();
            } else { // Extract the file
            extractFile(zipFile, ze, entryFile(fDest, ze.getName()));
            }
        }
    }

    /**
     * Resolves a zip entry name against the given directory, requiring the result to lie within it
     */
    private static File entryFile(File fDest, String entryName) throws IOException {
        File target = new File(fDest, entryName);
        String base = fDest.getCanonicalPath();
        String path = target.getCanonicalPath();
        // The separator is added so that a sibling directory such as "/tmp/out2" is not accepted
        // under the base "/tmp/out".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // The base directory itself is accepted, for example for an entry named ".", and so is
        // anything under it. "../etc/x" against "/tmp/out" resolves to "/tmp/etc/x" and is
        // rejected.
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    private static boolean isWindows() {
        // This is a case-sensitive prefix test on os.name, whereas uninstallZip checks for a
        // lower-cased "windows" anywhere in the name.
        return System.getProperty("os.name").startsWith("Windows");
    }

    private static Hashtable getProtectedJars(String servletRoot) {
        // Rebuilds the protected-jar list on each call from the jars in WEB-INF/lib, except
        // nxsl.jar and xp.jar, then reads it back into a table whose keys are the jar names. A
        // missing lib directory gives an empty file and an empty table.
        Hashtable protectedJars = new Hashtable(31);
        String listPath = servletRoot + SHARED_LIB_PATH;
        String libsPath = servletRoot + File.separator + SHARED_LIB_DIR;
        String warPath  = (new File(servletRoot)).getParent() + File.separator + "nps.war";
        FilenameFilter filter = null;
        File listFile = new File(listPath);
        File libsFile = new File(libsPath);
        File warFile  = new File(warPath);
        FileOutputStream fos = null;
        JarFile jarFile = null;
        PrintStream ps = null;

        if (listFile.exists()) {
            listFile.delete();
        }

        // The file was just deleted, so this branch regenerates the list on every call unless the
        // delete failed.
        if (!listFile.isFile()) {
            try {
                fos = new FileOutputStream(listPath);
                ps = new PrintStream(fos);

                filter = new FilenameFilter() {
                        public boolean accept(File dir, String name) {
                            return (name.endsWith(".jar")
                                    && !name.equals("nxsl.jar")
                                    && !name.equals("xp.jar"));
                        }
                    };
                String[] files = libsFile.list(filter);
                for (int i = 0; files != null && i < files.length; i++) {
                    ps.println(files[i]);
                }
            } catch (Exception e) {
                System.out.println("Error creating: " + listPath);
                e.printStackTrace();
            } finally {
                try {
                    if (jarFile != null) {
                        jarFile.close();
                    }
                } catch (Exception ex) {
                }
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception ex) {
                }
                try {
                    if (ps != null) {
                        ps.close();
                    }
                } catch (Exception ex) {
                }
            }
        }

        BufferedReader input = null;

        try {
            input = new BufferedReader(new FileReader(listPath));
            String name;
            while ((name = input.readLine()) != null) {
                protectedJars.put(name, "");
            }
        } catch (IOException ex)  {
            System.out.println("Error reading: " + listPath);
            ex.printStackTrace();
        } finally {
            try {
                input.close();
            } catch (Exception e){}
        }
        return protectedJars;
    }

    public static int compareVersions(String v1, String v2) {
        // Splits both strings on ".", "-", "_" and "/" and compares the tokens pairwise, returning
        // the first non-zero difference. If all shared tokens are equal, it falls back to
        // String.compareTo on the whole strings. For example, "1.0" against "1.0.1" returns a
        // negative value, and createZip only looks at the sign.
        StringTokenizer t1 = new StringTokenizer(v1, ".-_/");
        StringTokenizer t2 = new StringTokenizer(v2, ".-_/");
        int cmp;
        while (t1.hasMoreTokens() && t2.hasMoreTokens()) {
            if ((cmp = compareTokens(t1.nextToken(), t2.nextToken())) != 0) {
                return cmp;
            }
        }
        return v1.compareTo(v2);
    }

    private static int compareTokens(String t1, String t2) {
        // Returns the numeric difference when both tokens parse as integers. Otherwise it prints a
        // message and compares the tokens as strings, so "3" against "3a" gives a negative result.
        try {
            int value1 = new Integer(t1).intValue();
            int value2 = new Integer(t2).intValue();
            return value1 - value2;
        } catch (NumberFormatException ex) {
            System.out.println("NumberFormatException: " + t1 + " or " + t2);
            return t1.compareTo(t2);
        }
    }
    }
