/*
 * Wraps one module archive with a .npm name and installs it into a web application folder. The
 * constructor repairs and reads the archive manifest, takes title, version and module ID from it,
 * loads the installer class named by Main-Class from the archive, and asks ModuleManager whether
 * installing is allowed. The install methods then run fixed stages, calling installer hooks around
 * file extraction, nested packages under packages/, a PortalServlet.properties merge and
 * command-file processing. Every stage reads the shared open JarFile, which each install or
 * uninstall method closes and clears on exit, so one instance serves one install.
 */
package com.novell.nps.serviceProviders;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.AuditLog;
import com.novell.emframe.fw.config.ModuleInfo;
import com.novell.emframe.fw.config.ModuleManager;
import com.novell.nps.WebappUtil;
import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;
import com.novell.nps.configManager.ConfigSettings;
import com.novell.nps.configManager.ModuleConfig;
import com.novell.nps.configManager.NPSVersion;
import com.novell.nps.configManager.PCO;
import com.novell.nps.configManager.Setting;
import com.novell.nps.configManager.SettingValue;
import com.novell.nps.utils.DOMUtil;
import com.novell.nps.utils.NPSClassLoader;
import com.novell.nps.utils.ZipUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PortalModule abstracts out the Repository where the .npm file is located.
 * <p>
 * The .npm files are treated as a ZIP file and 'item' locations are internally
 * managed. The module title is taken from the manifest's "Implementation-Title"
 * entry, or else from the archive file name.
 *
 */
public class PortalModule
{
    /////////////////////////////////////////////////////////
    //
    //  Constants
    //
    /////////////////////////////////////////////////////////
    /**
     * Files in this folder of the archive are extracted to the web
     * application folder.
     */
    public static final String FOLDER_ADDITIONAL_FILES = "currentwebapp/";


    /**
     * The archive folder holding the module's own files (properties, precompiled JSPs).
     */
    public static final String FOLDER_MODULE_FILES = "currentmodule/";


    /**
     * Precompiled JSP files for this module.
     */
    public static final String FOLDER_PRECOMPILED_JSP = "jsp/";

    /**
     * Module properties file
     */
    public static final String FILE_MODULE_PROPERTIES = "module";

    /**
     * Module properties file extension
     */
    public static final String FILE_EXT_PROPERTIES = ".properties";

    /**
     * Gadget file
     */
    public static final String FILE_EXT_GADGET = ".npg";

    /*
     * Portal module file
    */
    public static final String FILE_EXT_PORTAL_MODULE = ".npm";

    /**
     * Default file name for XSL to be applied.
     */
    private static final String DEFAULT_FILE_XSL = "main.xsl";


    /**
     * The Portal directory under the destination folder
     */
    private static final String FOLDER_PORTAL = "portal";

    /**
     * Modules directory
     */
    private static final String FOLDER_MODULES = "modules";


    /**
     * Meta inf folder
     */
    private static final String FOLDER_META_INF = "META-INF/";

    /**
     * Meta inf folder
     */
    private static final String META_INF = "META-INF";

    /**
     * Manifest file name
     */
    private static final String FILE_MANIFEST = "MANIFEST.MF";


    /**
     * Schema folder name
     */
    private static final String FOLDER_SCHEMA = "schema";


    /**
     * The GadgetSetup name of the XML file located in a gadget package.
     */
    private static final String FILENAME_GADGET_SETUP = "GadgetSetup.xml";

    /**
     * The marker used to find the tag that indicates the Gadget class name
     */
    private static final String TAG_OPEN_GADGET_CLASS_NAME = "<GADGETCODE>";

    /**
     * The marker used to find the tag that indicates the Gadget class name
     */
    private static final String TAG_CLOSE_GADGET_CLASS_NAME = "</GADGETCODE>";

    /**
     * Marker used to find the name of the stylesheet
     */
    private static final String MARKER_HREF = "href";

    /**
     * Marker used to find an inclusion of an external XSL.
     * We keep the "xsl namespace" to only include Working XSLs.
     */
    private static final String MARKER_INCLUDE = "xsl:include";

    /**
     * Marker used to find the location of the .npm manifest file.
     */
    private static final String MANIFEST = FOLDER_META_INF + FILE_MANIFEST;
    /**
     * Manifest entries used
     */
    private static final String KEY_MANIFEST_VERSION    = "Manifest-Version";
    /**
     * Main-Class is read by loadInstaller as the name of a PortalModuleInstaller class to load
     * from inside the archive and instantiate; nothing here calls a main method.
     */
    private static final String KEY_MODULE_INSTALLER    = "Main-Class";
    /**
     * Implementation-Title supplies the module title and, together with Implementation-Vendor, the
     * fallback module ID when no Module-ID is present.
     */
    private static final String KEY_MODULE_TITLE        = "Implementation-Title";
    private static final String KEY_MODULE_VERSION      = "Implementation-Version";
    private static final String KEY_MODULE_DESCRIPTION  = "Implementation-Description";
    private static final String KEY_MODULE_VENDOR       = "Implementation-Vendor";
    /**
     * Module-ID is trimmed and preferred as the module ID; the ID is the key for the
     * installed-module lookup and also names the module's folders under WEB-INF/modules and
     * portal/modules.
     */
    private static final String KEY_MODULE_ID           = "Module-ID";

    /**
     * WEB-INF is the parent of the modules, logs and bin folders used for the manifest copy, the
     * ICE log and the ICE binaries.
     */
    private static final String WEBINF_DIRECTORY = "WEB-INF";

    /**
     * PSP_DIRECTORY begins with a separator because it is appended straight to the destination
     * folder's string form, so a folder /opt/app gives /opt/app/WEB-INF.
     */
    private static final String PSP_DIRECTORY = File.separator + WEBINF_DIRECTORY;

    /**
     * Name of both the archive resource merged from and the installed file under WEB-INF that it
     * is merged into.
     */
    private static final String SERVLET_PROPERTIES_FILE_NAME = "PortalServlet.properties";


    /**
     * Command files are text entries in the archive, read line by line by processNPMCommandFiles;
     * each line holds whitespace-separated parameters, with # comment lines and Platform: lines
     * limiting which platforms the following lines run on.
     */
    private static final String NPMCOMMAND_SYMBOLICLINKS = "currentwebcommand/symboliclinks.txt";
    private static final String NPMCOMMAND_PERMISSIONS   = "currentwebcommand/permissions.txt";
    private static final String NPMCOMMAND_DELETEFILES   = "currentwebcommand/deletefiles.txt";
    /**
     * Order matters: processNPMCommandFiles walks this array front to back, so deletions run
     * before links are created and permissions are applied last. Entries are later compared by
     * reference with the constants, so the array must keep holding those same constants.
     */
    private static String[] NPNCOMMANDFILEARR =
        {NPMCOMMAND_DELETEFILES, NPMCOMMAND_SYMBOLICLINKS, NPMCOMMAND_PERMISSIONS };

    /**
     * Platform filter in effect before any Platform: line is read; it names each known platform,
     * and a line runs when this text contains getPlatform() as a substring.
     */
    private static final String NPMCOMMAND_DEFAULTPLATFORMS = "aix hpux linux netware solaris windows";
    /**
     * Matched case-insensitively at the start of a line; the whole lowercased line then becomes
     * the filter, e.g. Platform: Linux Solaris becomes platform: linux solaris.
     */
    private static final String NPMCOMMAND_CTRLPLATFORM     = "Platform:";
    private static final char NPMCOMMAND_COMMENTCHAR = '#';


    /**
     * Archive folder holding locale-specific resources; findI18NEntry and the ZIP_ENTRIES names
     * are resolved under it.
     */
    private static final String ENTRY_RESOURCES = "Resources";

    /**
     * System property naming the JVM temporary folder, where install() copies nested modules and
     * gadgets before handing them on.
     */
    private static final String SYS_PROPERTY_TMP_DIR = "java.io.tmpdir";



    /**
     * Maps stream indexes to the archive entries they are read from.
     * The entries are looked up per locale.
     */
    private static final Object[][] ZIP_ENTRIES = new Object[][]
    {
        {new Integer(258), ENTRY_RESOURCES + "/EULA.html"},
        {new Integer(257), ENTRY_RESOURCES + "/Layout.xml"},
        {new Integer(259), ENTRY_RESOURCES + "/" + SERVLET_PROPERTIES_FILE_NAME}
    };

    private static final String DT = "PortalModule";


    /////////////////////////////////////////////////////////
    //
    //  Types
    //
    /////////////////////////////////////////////////////////
    /**
     * PortalModuleDescriptor describes a module.
     */
    public static class PortalModuleDescriptor
    {
        /**
         * The constructors that take a descriptor pass on only this archive file; the module CN is
         * held but not read by them.
         */
        File   m_fArchiveFile;
        String m_sModuleCN;
        PortalModuleDescriptor(File fArchiveFile, String sModuleCN)
        {
            m_fArchiveFile = fArchiveFile;
            m_sModuleCN = sModuleCN;
        }
    }

    /////////////////////////////////////////////////////////
    //
    //  Instance variables
    //
    /////////////////////////////////////////////////////////

    /**
     * Archive file
     */
    private JarFile m_jarFile = null;

    /**
     * The archive file that has a .npm suffix.
     */
    private File m_fArchiveFile = null;

    /**
     * The destination folder of the web application
     */
    private File m_fDestFolder = null;
    /**
     * The destination folder for the precompiled JSPs
     */
    private File m_fJSPPath = null;

    /**
     * Name of the module ("Implementation-Title" from the manifest)
     */
    private String m_sModuleTitle = null;

    /**
     * Description of the module ("Implementation-Description" from the manifest)
     */
    private String m_sModuleDescription = null;

    /**
     * Version of the module ("Implementation-Version" from the manifest)
     */
    private String m_sModuleVersion = null;

    /**
     * A module identification entry (ie. "Vendor: Module Title")
     */
    private String m_sModuleID = null;


    /**
     * Whether the module may be installed. If not, do not do anything
     */
    private boolean m_bInstall = true;

    /**
     * The archive's Manifest contents
     */
    private Manifest m_manifest = null;

    /**
     * An installer for this module
     */
    private PortalModuleInstaller m_installer = null;


    /**
     * Values getPlatform() returns; command-file filters are searched for these exact strings, so
     * a Platform: line must spell them the same way to match.
     */
    public static final String os_unknown = "unknown";
    public static final String os_aix = "aix";
    public static final String os_hpux = "hpux";
    public static final String os_linux = "linux";
    public static final String os_netware = "netware";
    public static final String os_solaris = "solaris";
    public static final String os_windows = "windows";
    /**
     * Returned instead of linux when checkOES() finds an OES package; a command-file filter must
     * contain oes-linux itself for its lines to run there, since the filter is searched for this
     * whole string.
     */
    public static final String os_oes_linux = "oes-linux";


    /**
     * Delegates to the archive based constructor; the other arguments are ignored.
     */
    PortalModule(PortalConnection portalConn, String sPCODN,
                 String sWebServerAddress,
                 File fDestFolder, PortalModuleDescriptor descriptor)
                 throws java.io.IOException
    {
        this(fDestFolder, descriptor.m_fArchiveFile);
    }

    /**
     * Delegates to the archive based constructor; the other arguments are ignored.
     */
    PortalModule(PortalConnection portalConn,
                 PCO pco,
                 String sWebServerAddress,
                 File fDestFolder, PortalModuleDescriptor descriptor)
                 throws java.io.IOException
    {
        this(fDestFolder, descriptor.m_fArchiveFile);
    }

    /**
     * Delegates to the archive based constructor; the other arguments are ignored.
     */
    PortalModule(PortalConnection portalConn,
                 PCO pco,
                 String sWebServerAddress,
                 File fDestFolder, File fArchiveFile)
                 throws java.io.IOException
    {
        this(fDestFolder, fArchiveFile);
    }

    /**
     * Delegates to the archive based constructor; the other arguments are ignored.
     */
    PortalModule(PortalConnection portalConn,
                 String sPCODN,
                 String sWebServerAddress,
                 File fDestFolder, File fArchiveFile, String sModuleCN)
                 throws java.io.IOException
    {
        this(fDestFolder, fArchiveFile);
    }


    /**
     * Reads the manifest of the archive and loads its installer.
     */
    PortalModule(File fDestFolder, File fArchiveFile)
                 throws java.io.IOException
    {
       // An unusable archive leaves every field at its default, so the getters return null and
       // m_jarFile stays null; callers must check the archive first, since later methods read
       // m_jarFile and m_fArchiveFile without null checks.
       if (!fArchiveFile.exists() || !fArchiveFile.isFile() || !fArchiveFile.canRead())
       {
           return;
       }

       m_fDestFolder = fDestFolder;
       m_fArchiveFile = fArchiveFile;

       if (m_fArchiveFile.canRead())
       {
           m_jarFile = new JarFile(m_fArchiveFile);
       }

       // extract the Manifest file
       try
       {
           // A missing or unreadable manifest ends in the Throwable handler below with m_manifest
           // left null, so the title falls back to the file name, the ID stays null and no
           // installer is loaded.
           ZipEntry entry = m_jarFile.getEntry(MANIFEST);
           InputStream inputStream = m_jarFile.getInputStream(entry);

           BufferedInputStream bufInputStream = new BufferedInputStream(inputStream);
           ByteArrayOutputStream baOutputStream = new ByteArrayOutputStream();
           BufferedOutputStream bufBaOutputStream = new BufferedOutputStream(baOutputStream);
           // The manifest is copied byte by byte so a space can be inserted after every colon that
           // lacks one, since java.util.jar.Manifest requires a colon followed by a space between
           // name and value.
           int data = bufInputStream.read();

           // add a space after each colon that lacks one,
           // using a simple one-byte-at-a-time algorithm
           while (data != -1)
           {
               bufBaOutputStream.write(data);

               // Worked case: Main-Class:pkg.Setup arrives; after the colon the byte p is read, a
               // space is written, and continue sends p back to the loop top where it is written,
               // giving Main-Class: pkg.Setup. Every colon is treated this way, including colons
               // inside values.
               if(data == ':')
                       {
                           data = bufInputStream.read();
                           if (data != ' ')
                           {
                           bufBaOutputStream.write(' ');
                           continue;
                           }
                           else
                                   {
                                   bufBaOutputStream.write(data);
                           }
                       }

               data = bufInputStream.read();

           }
           // A trailing CRLF makes the last header line end with a line break, because Manifest
           // does not read a final line that lacks one.
           bufBaOutputStream.write("\r\n".getBytes());

           bufInputStream.close();
           bufBaOutputStream.close();

           byte[] baBuff = baOutputStream.toByteArray();
           ByteArrayInputStream baInputStream = new ByteArrayInputStream(baBuff);

           // Only this repaired in-memory copy is parsed; JarFile.getManifest is never used here.
           m_manifest = new Manifest(baInputStream);
       }
       catch(java.lang.Throwable t)
       {
           D.log("Could not get manifest information");
       }

       // set the title
       if (null != m_manifest)
       {
           m_sModuleTitle = m_manifest.getMainAttributes().getValue(KEY_MODULE_TITLE);
       }

       // The fallback strips the last four characters, the length of .npm, without checking the
       // suffix: Users.npm becomes Users, and a name shorter than four characters makes substring
       // throw out of the constructor.
       if (null == m_sModuleTitle)
       {
           // default to the filename
           m_sModuleTitle = m_fArchiveFile.getName().substring(0, m_fArchiveFile.getName().length() - FILE_EXT_PORTAL_MODULE.length());
       }

       // set the description
       if (null != m_manifest)
       {
           m_sModuleDescription = m_manifest.getMainAttributes().getValue(KEY_MODULE_DESCRIPTION);
       }

       // set the version
       if (null != m_manifest)
       {
           m_sModuleVersion = m_manifest.getMainAttributes().getValue(KEY_MODULE_VERSION);
       }

       // set the P-M ID
       if (null != m_manifest)
       {
           // ID precedence: a trimmed Module-ID; otherwise Vendor: Title when both
           // Implementation-Vendor and Implementation-Title exist, e.g. Example and Users giving
           // Example: Users; otherwise null.
           m_sModuleID = m_manifest.getMainAttributes().getValue(KEY_MODULE_ID);
           if (null != m_sModuleID)
           {
               m_sModuleID = m_sModuleID.trim();
           }

            if (null == m_sModuleID)
            {
                String sVendor = m_manifest.getMainAttributes().getValue(KEY_MODULE_VENDOR);
                String sTitle = m_manifest.getMainAttributes().getValue(KEY_MODULE_TITLE);

                if (null != sVendor && null != sTitle)
                {
                    // default to a combination of vendor and title "Vendor: Module Title"
                    m_sModuleID = sVendor + ": " + sTitle;
                }
            }
        }


        // Get the installer from the manifest
        loadInstaller();

        // check the version of an already installed module
        try
       {
           // Runs after the ID is set, since the ID is the lookup key. When a module with this ID
           // is registered and NPSVersion.compareTo of its stored version against this archive's
           // version is negative, m_bInstall is cleared and every install method skips its work;
           // lookup failures are only logged and leave installing allowed.
           ModuleInfo moduleConfig = ModuleManager.getModule(m_sModuleID);
           if (null != moduleConfig)
           {
                String  sVersion = moduleConfig.getModuleVersion();

                if (null != sVersion &&
                    0 > new NPSVersion(sVersion).compareTo(getModuleVersion()))
                {
                    D.log("Do Not install:" + getModuleTitle() + ": " + getModuleDescription());
                    D.log("Version: " + getModuleVersion());
                    D.log("Already installed Version: " + sVersion);

                    m_bInstall = false;
                }
           }
       }
       catch(Exception e)
       {
           D.log(e);
       }
    }


    /**
     * Create using an existing archive file
     */
    PortalModule(PortalConnection portalConn,
                 PCO pco,
                 String sWebServerAddress,
                 File fDestFolder, File fArchiveFile,
                 String sModuleCN)
                 throws java.io.IOException
    {
        this(fDestFolder, fArchiveFile);
    }

    /**
     * This should be set before an install to specify where the JSP contents should be stored.
     */
    public void setJSPPath(File fJSPPath)
    {
        // Only install() reads this field; the installAnyWhere methods take their JSP folder as an
        // argument instead.
        m_fJSPPath = fJSPPath;
    }


    /**
     * Gets the name/title of the Module.
     *
     * Taken from the archive's Manifest "Implementation-Title"; OR
     * from the archive file name.
     */
    public String getModuleTitle()
    {
        return m_sModuleTitle;
    }

    /**
     * Gets the Description of the Module.
     */
    public String getModuleDescription()
    {
        return m_sModuleDescription;
    }

    /**
     * Gets the Version of the Module.
     */
    public String getModuleVersion()
    {
        return m_sModuleVersion;
    }

    /**
     * An identifier for this module
     */
    public String getModuleID()
    {
        return m_sModuleID;
    }


    /**
     * Is this module installable.
     */
    public boolean getInstallStatus()
    {
        // Becomes false only in the constructor's installed-version check; nothing resets it.
        return m_bInstall;
    }


    /**
     * Streams the content of one of the 'pre-defined', standard components.
     *
     * @return An InputStream for the component, null if not found.
     */
    public InputStream getStream(int iStreamIndex, Locale locale)
    {
        InputStream rcode = null;
        try
        {
            // The installer gets the first chance to supply the stream, keyed by the same index;
            // its result is cast to InputStream, so any other type throws, is logged, and null is
            // returned without trying the archive.
            if (null != m_installer)
            {
                rcode = (InputStream)m_installer.getData(iStreamIndex, locale);
            }


            if (null == rcode)
            {
                // Archive fallback: the index maps through ZIP_ENTRIES to an entry name and then
                // to its best locale variant, e.g. index 257 with fr_CA tries
                // Resources/Layout_fr_CA.xml, Resources/Layout_fr.xml, then Resources/Layout.xml.
                // An index missing from the table gives a null name, which getLocalizedEntry turns
                // into a null result.
                ZipEntry ze = getLocalizedEntry(getZipEntry(iStreamIndex), locale);

                // need to find it based on locale
                if (null != ze)
                {
                    // The stream is returned open; the caller must close it and read it before an
                    // install method closes m_jarFile.
                    rcode = m_jarFile.getInputStream(ze);
                }
            }
        }
        catch(java.lang.Throwable t)
        {
            D.log("Error getting Stream from module" + t);
        }

        return rcode;
    }


    /**
     * Does the installer implement UI.
     */
    public boolean hasUI(PCO pco)
    {
        // The pco argument is not consulted; the answer depends only on whether the loaded
        // installer implements PortalModuleUI, so no installer means false.
        boolean bRet = false;

        if (null != m_installer && m_installer instanceof PortalModuleUI)
        {
            bRet = true;
        }

        return bRet;
    }


    /**
     * This is called to perform the "Action" for a command. The Module contains
     * a complete XSL.
     */
    public String getData(HttpServletRequest request)
    {
        String sRet = null;

        // Without a UI-capable installer, or when it returns null, the method returns null and no
        // transform is attempted.
        if (m_installer instanceof PortalModuleUI)
        {
            sRet = ((PortalModuleUI)m_installer).getData(request);

            if (null != sRet)
            {
                // Localize by applying the module's XSL
                sRet = getOutput(sRet, request.getLocale());
            }
        }

        return sRet;
    }

    /**
     * Transforms the input XML into the output
     */
    private String getOutput(String sXML, Locale locale)
    {
        // Starting from the untransformed XML means any failure, or a document with no stylesheet
        // instruction, returns the input unchanged rather than null.
        String sRet = sXML;
        try
        {
            Document domXSL = getXSL(sXML, locale);
            if (null != domXSL)
            {
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // The transformer is built from the assembled XSL DOM, whose xsl:include elements
                // getXSL has already replaced, so the stylesheet does not need to resolve those
                // hrefs itself.
                Transformer transformer = transformerFactory.newTransformer(new DOMSource(domXSL));

                Properties transformProperties = new Properties();
                // Output is indented UTF-8 XML; since the result goes to a character writer, the
                // encoding setting affects only the XML declaration written out.
                transformProperties.put(OutputKeys.METHOD, "xml");
                transformProperties.put(OutputKeys.ENCODING, "UTF-8");
                transformProperties.put(OutputKeys.INDENT, "yes");
                transformer.setOutputProperties(transformProperties);

                CharArrayWriter writer = new CharArrayWriter();
                transformer.transform(new StreamSource(new StringReader(sXML)), new StreamResult(writer));

                sRet = writer.toString();
            }
        }
        catch(java.lang.Exception e)
        {
            D.log(e);
        }

        return sRet;
    }


    /**
     * Install a portal module into the Portal
     *
     * @return Any information returned from the operation.
     */
     public String install(String sHost, String sWebAppContextPath, PCO pco, boolean isAdmin)
                          throws PortalDirectoryException
    {
        // The PCO and admin flag are not used; installing always follows the two-argument path.
        return install(sHost, sWebAppContextPath);
    }

    /**
     * Install a portal module into the Portal
     *
     * @return Any information returned from the operation.
     */
     public String install(String sHost, String sWebAppContextPath, PCO pco, boolean isAdmin, boolean bWriteLocation)
                          throws PortalDirectoryException
    {
        // bWriteLocation, like the PCO and admin flag, has no effect on what is installed.
        return install(sHost, sWebAppContextPath);
    }

    /**
     * Install a portal module.
     *
     * @return String
     */
    public String install(String sHost, String sWebAppContextPath)
                          throws PortalDirectoryException
    {
        // The result string stays empty on every path; failure surfaces only as the
        // PortalDirectoryException from the file stage, and otherwise through logs and installer
        // error hooks.
        String sRet = "";
        ModuleConfig moduleConfig = null;

        // When the constructor cleared m_bInstall, every stage is skipped and only the archive is
        // closed.
        if (m_bInstall)
        {
            AuditLog.logModuleInstall(m_sModuleTitle, m_fArchiveFile.getName());

            moduleConfig = new ModuleConfig();
            moduleConfig.setID(getModuleID());

            // setModuleConfigInfo reads m_jarFile outside any try, so it must run while the
            // archive is still open.
            setModuleConfigInfo(moduleConfig);

            // MODULE_DN
            try
            {
                if (null != m_installer)
                {
                    // This setData call is wrapped on its own; a failure is only logged and not
                    // passed to errorInstall, unlike the hooks that follow.
                    m_installer.setData(1, null);
                }
            }
            catch(java.lang.Throwable t)
            {
                D.log("installer threw when called \"setData(MODULE_DN)\"");
            }

            // PRE INSTALL
            try
            {
                if (null != m_installer)
                {
                    // Hook failures do not stop the install: each is logged and passed to
                    // errorInstall wrapped in a new Exception, and a failure inside errorInstall
                    // itself is ignored. Every later hook repeats this pattern.
                    m_installer.preInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
                D.log(t);

                try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorInstall(new Exception(t));
                    }
                }   catch (java.lang.Throwable e1) {; }
            }


            // PRE FILES INSTALL
            try
            {
                if (null != m_installer)
                {
                    m_installer.preFilesInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
                D.log(t);

                try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorInstall(new Exception(t));
                    }
                }   catch (java.lang.Throwable e1) {; }
            }

            // This is the only stage whose failure aborts install: anything thrown by the
            // extractions or by postFilesInstall goes to errorFilesInstall and is rethrown as
            // PortalDirectoryException, which skips the archive close at the end and leaves it to
            // releaseResources.
            try
            {
                // install the contents of the "currentwebapp" folder from the
                // archive to the webapp location
                ZipUtils.extract(m_jarFile, FOLDER_ADDITIONAL_FILES, m_fDestFolder);

                // now extract the Manifest directly
                File fManifest = new File(m_fDestFolder, WEBINF_DIRECTORY + File.separator + FOLDER_MODULES + File.separator
                                            + m_sModuleID + File.separator + META_INF + File.separator + FILE_MANIFEST);
                // The manifest lands at WEB-INF/modules/<module ID>/META-INF/MANIFEST.MF under the
                // destination folder, copied from the archive entry rather than from the in-memory
                // repaired copy.
                ZipUtils.extract(m_jarFile, FOLDER_META_INF + FILE_MANIFEST, fManifest);



                // Extract the JSPs into the JSP folder
                try
                {
                    // JSP folder choice: m_fJSPPath when setJSPPath was called, else the
                    // container's javax.servlet.context.tempdir attribute; if neither yields a
                    // File, JSP extraction is skipped with at most a log line.
                    Object oTempDir = null;

                    // if the JSP path is not valid, try to get it from the static servlet context attribute
                    if (null != m_fJSPPath)
                    {
                        oTempDir = m_fJSPPath;
                    }
                    else
                    {
                        ServletContext servletContext = null;

                        try
                        {
                            servletContext = WebappUtil.getStaticServletContext();
                        }
                        catch(java.lang.Throwable t) { ; }

                        // the container's scratch directory
                        if (null != servletContext)
                        {
                            oTempDir = servletContext.getAttribute("javax.servlet.context.tempdir");
                        }
                        else
                        {
                            oTempDir = null;
                            D.log("Path for precompiled JSPs was not specified!!!");
                        }
                    }

                    if (null != oTempDir && oTempDir instanceof File)
                    {
                        try
                        {
                            // Any failure extracting compiledjsps/nps/ is discarded, so it cannot
                            // block the currentmodule/jsp/ extraction that follows.
                            ZipUtils.extract(m_jarFile, "compiledjsps/nps/", (File)oTempDir);
                        }
                        catch(java.lang.Throwable t)
                        {
                            ;
                        }

                        ZipUtils.extract(m_jarFile, FOLDER_MODULE_FILES + FOLDER_PRECOMPILED_JSP, (File)oTempDir);
                    }
                }
                catch(java.lang.Throwable t)
                {
                    // JSP failures are only logged; they neither reach errorFilesInstall nor abort
                    // the install.
                    D.log(t);
                }

                if (null != m_installer)
                {
                    // postFilesInstall runs inside the file-stage try, so its own failure counts
                    // as a file install failure and aborts the install.
                    m_installer.postFilesInstall();
                }
            }
            catch (java.lang.Exception e)
            {
                D.log(e);

                try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorFilesInstall(e);
                    }
                }
                catch(java.lang.Exception lme1) {; }

                throw new PortalDirectoryException(e.getLocalizedMessage());
            }
            catch (java.lang.Throwable t)
            {
                D.log(t);

                try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorFilesInstall(new Exception(t));
                    }
                }
                catch(java.lang.Throwable lme1) {; }

                throw new PortalDirectoryException(t.getLocalizedMessage());
            }


            // Extract and install all the Portal Modules
            String[] saModules = getModuleNames();
            // Nested .npm packages under packages/ are copied to the JVM temporary folder and
            // installed together by one PortalModuleInstallManager aimed at the same destination;
            // any failure there is only logged and the copies are not deleted here.
            if (0 < saModules.length)
            {
                try
                {
                    File[] faModules = new File[saModules.length];
                    for (int i = 0; i < saModules.length; i++)
                    {
                        faModules[i] = ZipUtils.extractFile(m_jarFile, "packages/" + saModules[i],
                                                    new File(System.getProperty(SYS_PROPERTY_TMP_DIR), saModules[i]));
                    }

                    // Nested modules share this module's destination folder, and install() passes
                    // along its own host and context path unchanged.
                    PortalModuleInstallManager installManager = new PortalModuleInstallManager(faModules, m_fDestFolder);
                    installManager.getData(null);
                    installManager.install(sHost, sWebAppContextPath);
                }
                catch(java.lang.Throwable t)
                {
                    D.log(t);
                }
            }


            // Extract and install all the Gadgets
            try
            {
                String[] saGadgets = getGadgetNames();
                String sContextPath;

                if (null == sHost)
                {
                    sContextPath = sWebAppContextPath;
                }
                else
                {
                    int iIndex = sHost.indexOf("//");

                    if (0 <= iIndex)
                    {
                        sContextPath = sHost.substring(iIndex + "//".length() );
                    }
                    else
                    {
                        sContextPath = sHost;
                    }

                    sContextPath = sContextPath + sWebAppContextPath;
                }


                for (int i = 0; i < saGadgets.length; i++)
                {
                    // Each .npg is extracted to the temporary folder under its archive name, e.g.
                    // packages/clock.npg to <tmp>/clock.npg, installed, then removed; an
                    // extraction failure leaves the loop through the outer handler and skips the
                    // remaining gadgets.
                    File fGadgetPackage = ZipUtils.extractFile(m_jarFile, "packages/" + saGadgets[i],
                                                new File(System.getProperty(SYS_PROPERTY_TMP_DIR), saGadgets[i]));

                    // pre gadget install
                    try
                    {
                        if (null != m_installer)
                        {
                            m_installer.preGadgetInstall(fGadgetPackage, sContextPath, null);
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                        D.log(t);

                        try
                        {
                            if (null != m_installer)
                            {
                                m_installer.errorInstall(new Exception(t));
                            }
                        }   catch (java.lang.Throwable e1) {; }
                    }

                    // install gadget
                    try
                    {
                        boolean bInstalled = installGadget(fGadgetPackage, m_fDestFolder, sContextPath);

                        // postGadgetInstall runs only when installGadget reports success; a false
                        // result calls no hook at all.
                        if (bInstalled && null != m_installer)
                        {
                            m_installer.postGadgetInstall(fGadgetPackage, sContextPath, null);
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                        D.log(t);

                        try
                        {
                            if (null != m_installer)
                            {
                                m_installer.errorGadgetInstall(new Exception(t), fGadgetPackage, sContextPath, null);
                            }
                        } catch (java.lang.Throwable e1) {; }
                    }

                    // delete gadget
                    try
                    {
                        // When the file cannot be deleted now, deleteOnExit defers removal to JVM
                        // shutdown.
                        if (!fGadgetPackage.delete())
                        {
                            fGadgetPackage.deleteOnExit();
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                        D.log(t);

                        try
                        {
                            if (null != m_installer)
                            {
                                m_installer.errorInstall(new Exception(t));
                            }
                        }   catch (java.lang.Throwable e1) {; }
                    }
                }
            }
            catch(java.lang.Throwable t)
            {
                D.log(t);
                try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorInstall(new Exception(t));
                    }
                }   catch (java.lang.Throwable e1) {; }
            }


            // copy any additional properties from this file to the PortalServlet.properties
            try
            {
                // Index 259 maps to Resources/PortalServlet.properties; with a null locale,
                // getLocalizedEntry tries the default locale's variants first.
                InputStream isPortalServletProperties = getStream(259, null);
                if (isPortalServletProperties != null)
                {
                    Properties properties = new Properties();
                    properties.load(isPortalServletProperties);
                            isPortalServletProperties.close();

                    File fileProperties = new File(m_fDestFolder + PSP_DIRECTORY, SERVLET_PROPERTIES_FILE_NAME);
                    if (fileProperties.exists())
                    {
                        try
                        {
                            FileInputStream inputStream = new FileInputStream(fileProperties);
                            // The existing file is loaded after the archive values, so keys
                            // present in both keep the installed value and archive keys only add
                            // new settings: archive a=1,b=2 and file a=9 store a=9,b=2.
                            properties.load(inputStream);
                            inputStream.close();
                         }
                        catch (java.lang.Throwable t)
                        {
                            D.log("Couldn't add settings to " + SERVLET_PROPERTIES_FILE_NAME + t);
                        }
                    }


                    // now store the modified properties
                    try
                    {
                        // The merged set is written back, creating the file if absent, with eXtend
                        // as the header comment; Properties.store keeps neither the previous key
                        // order nor earlier comments.
                        properties.store(new FileOutputStream(fileProperties),"eXtend");
                    }
                    catch (java.lang.Throwable t)
                    {
                        D.log("Could store " + SERVLET_PROPERTIES_FILE_NAME + t);
                    }

                }
            }
            catch(java.lang.Throwable t)
            {
                D.log(t);
                try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorInstall(new Exception(t));
                    }
                }   catch (java.lang.Throwable e1) {; }
            }

            // POST INSTALL
            try
            {
                if (null != m_installer)
                {
                    m_installer.postInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
                D.log(t);

                try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorInstall(new Exception(t));
                    }
                }   catch (java.lang.Throwable e1) {; }
            }

        }

        // release the resources if install was not able to.
        if (m_jarFile != null)
        {
            // Closing and clearing the field ends this instance's use of the archive: later
            // getStream calls return null, and another install throws from setModuleConfigInfo on
            // the null JarFile.
            try
           {
               m_jarFile.close();
                m_jarFile = null;
           }
           catch(java.lang.Throwable t) {
           }
        }

        return sRet;
    }


    /**
     * Release any resources held onto for file access.
     */
    public void releaseResources()
    {
        // Does nothing once an install method has closed and cleared the archive; an IOException
        // on close is ignored and leaves the field set.
        if (m_jarFile != null)
        {
            try
            {
                m_jarFile.close();
                m_jarFile = null;
            }
            catch(java.io.IOException e) {}
        }
    }

    /**
     * Sets the name and description for the module. Also sets any manifest
     * values that should be saved with the module configuration
     */
    private void setModuleConfigInfo(ModuleConfig moduleConfig)
    {
        moduleConfig.setVersion(getModuleVersion());
        moduleConfig.setName(getModuleTitle());
        moduleConfig.setDescription(getModuleDescription());

        // Settings are gathered into the config's own settings object and set back on the config
        // at the end.
        ConfigSettings configSettings = moduleConfig.getModuleObjectSettings();

        // save the manifest entries in setting vault
        if (null != m_manifest)
        {
            Attributes attributes = m_manifest.getMainAttributes();

            // Every manifest main attribute, e.g. Implementation-Version: 2.7, becomes a plain
            // setting under its attribute name.
            Object[] oaKeys = attributes.keySet().toArray();

            for (int i = 0; i < oaKeys.length; i++)
            {
                configSettings.addSettingValue(oaKeys[i].toString(),
                                            attributes.getValue(oaKeys[i].toString()));
            }
        }


        // save the module properties file values (if CONFIG file exists) in setting vault
        ZipEntry zeModuleProperties =
            m_jarFile.getEntry(FOLDER_MODULE_FILES + FILE_MODULE_PROPERTIES +
                                                        FILE_EXT_PROPERTIES);
        // First pass: each key in currentmodule/module.properties becomes a translatable Setting
        // holding one SettingValue with the base value and an empty translation map.
        if ( null != zeModuleProperties )
        {
            try
            {
                Properties propModule = new Properties();
                InputStream inputStream = m_jarFile.getInputStream(zeModuleProperties);
                propModule.load(inputStream);
                inputStream.close();

                Enumeration e = propModule.keys();
                while (e.hasMoreElements())
                {
                    String sKey = (String)e.nextElement();
                    String sActualValue = propModule.getProperty(sKey);



                    Setting settingTemp = new Setting();
                    settingTemp.setTranslatableValues(true);
                    settingTemp.setName(sKey);
                    HashMap hmTranslations = new HashMap();

                    SettingValue value = new SettingValue(sActualValue, hmTranslations);
                    Vector v = new Vector();
                    v.add(value);
                    settingTemp.setValues(v);
                    configSettings.setSingleSettingObject(settingTemp);
                }


                // Second pass: for each fixed locale, module_<locale>.properties adds translations
                // to the first value of settings already created, and a key found only in a
                // localized file is ignored. E.g. title=Users in the base file and
                // title=Utilisateurs in module_fr.properties give value Users with fr mapped to
                // Utilisateurs.
                Vector vLocales = getModulePropertiesLocales();
                Enumeration enumLocales = vLocales.elements();
                while (enumLocales.hasMoreElements())
                {
                    String sLocale = (String)enumLocales.nextElement();


                    zeModuleProperties =
                    m_jarFile.getEntry(FOLDER_MODULE_FILES + FILE_MODULE_PROPERTIES +
                                                                    "_" + sLocale + FILE_EXT_PROPERTIES);
                    if ( null != zeModuleProperties )
                    {
                        propModule = new Properties();
                        InputStream inputStreamProp = m_jarFile.getInputStream(zeModuleProperties);
                        propModule.load(inputStreamProp);
                        inputStreamProp.close();

                        Enumeration e1 = propModule.keys();
                        while (e1.hasMoreElements())
                        {
                            String sKey = (String)e1.nextElement();

                            Setting setting = configSettings.getSingleSettingObject(sKey);

                            if (null != setting)
                            {
                                Vector v = setting.getValues();
                                SettingValue settingValue = (SettingValue)v.elementAt(0);
                                HashMap hmTranslations = settingValue.getDisplayValueMap();

                                hmTranslations.put(sLocale, propModule.getProperty(sKey));
                            }
                        }
                    }
                }

            }
            catch (Exception e)
            {
                // A read failure in either pass is logged and stops further property processing,
                // keeping the settings gathered so far.
                D.log(e);
            }
        }



        moduleConfig.setModuleObjectSettings(configSettings);
    }

    /**
     * Return a Vector of Strings indicating the locales of additional module.properties files
     */
    private Vector getModulePropertiesLocales()
    {
        Vector vRet = new Vector();

     // Only these seven language codes are tried; a module_<code>.properties for any other code,
     // or for a full locale such as pt_BR, is never read.
     vRet.add("en");
     vRet.add("pt");
     vRet.add("fr");
     vRet.add("it");
     vRet.add("de");
     vRet.add("es");
     vRet.add("ja");

     return vRet;
    }




    /**
     * Gets the class name for the Gadget
     *
     * @param fGadgetPackage The package file (.npg) containing the Gadget Class. Its
     * GadgetSetup.xml names the class in the GADGETCODE tag.
     *
     * @return The full class name (package and name)
     */
    public static String getPackageClassName(File fGadgetPackage)
    {
        String sRet = null;

        try
        {
            // Returns the text between the first <GADGETCODE> and the first </GADGETCODE> in
            // GadgetSetup.xml, e.g. <GADGETCODE>pkg.Clock</GADGETCODE> gives pkg.Clock. An
            // unreadable package returns null at once; a missing entry or closing tag throws
            // inside and also ends in null after logging.
            if (fGadgetPackage.canRead())
            {
                // open the gadget
                ZipFile zipFile = new ZipFile(fGadgetPackage);

                // get the GadgetSetup.xml
                ZipEntry zeGadgetSetup = zipFile.getEntry(FILENAME_GADGET_SETUP);

                // read in the GadgetSetup.xml
                StringBuffer sb = new StringBuffer();
                InputStream inputStream = zipFile.getInputStream(zeGadgetSetup);
                byte[] buf = new byte[4096];
                for (int i = inputStream.read(buf); i != -1; i = inputStream.read(buf))
                {
                    sb.append(new String(buf));
                }
                String sGadgetSetup = sb.toString();

                // retrieve the class name
                int iBegin = sGadgetSetup.indexOf(TAG_OPEN_GADGET_CLASS_NAME) + TAG_OPEN_GADGET_CLASS_NAME.length();
                int iEnd = sGadgetSetup.indexOf(TAG_CLOSE_GADGET_CLASS_NAME);
                sRet = sGadgetSetup.substring(iBegin, iEnd);

                // close the streams
                inputStream.close();
                zipFile.close();
            }
        }
        catch (java.lang.Exception e)
        {
            D.log(e);
        }

        return sRet;
    }


    /**
     * Find an entry in the Resources folder of the JarFile for the specified Locale,
     * trying the full locale, then the language, then the plain file name.
     */
    private InputStream findI18NEntry (String  sFileName, Locale   locale)
    {
        InputStream inputstreamRet = null;

        // split out the file from the ending
        String sFileBase, sFileExt;
        // The name is split at its last dot, so view.xsl gives view and .xsl, and locale de_AT
        // tries Resources/view_de_AT.xsl, Resources/view_de.xsl, then Resources/view.xsl; a name
        // with no dot gets an empty extension.
        int iIndex = sFileName.lastIndexOf('.');

        if (-1 == iIndex)
        {
            sFileBase = sFileName;
            sFileExt = "";
        }
        else
        {
            sFileBase = sFileName.substring(0, iIndex);
            sFileExt = sFileName.substring(iIndex);
        }

        try
        {
            ZipEntry entry = null;

            // try each one until we find one that exists
            entry  =  m_jarFile.getEntry(ENTRY_RESOURCES + "/" + sFileBase + "_" + locale.toString() + sFileExt);
            if (null == entry)
            {
                entry  =  m_jarFile.getEntry(ENTRY_RESOURCES + "/" + sFileBase + "_" + locale.getLanguage() + sFileExt);

                if (null == entry)
                {
                    entry  =  m_jarFile.getEntry(ENTRY_RESOURCES + "/" + sFileName);
                }
            }

            // Any lookup failure, including a null locale or a closed archive, is logged and
            // returns null, which callers treat as not found; a found stream is returned open for
            // the caller to close.
            if (null != entry)
            {
                inputstreamRet = m_jarFile.getInputStream(entry);
            }
        }
        catch(Exception e)
        {
            D.log(e);
        }

        return inputstreamRet;
    }


    /**
     * Finds the JAR entry based on locale
     *
     * @param sEntryName The name of the entry
     * @param locale The locale
     */
    private ZipEntry getLocalizedEntry(String sEntryName, Locale locale)
    {
        ZipEntry rcode = null;

        // if not specified, use the default locale
        if (null == locale)
        {
            // Unlike findI18NEntry, a null locale falls back to the JVM default here, which is how
            // getStream(259, null) during install still finds localized variants.
            locale = Locale.getDefault();
        }

        // split the entry into the extension and non-extension parts
        try
        {

            int iIndexExtension = sEntryName.lastIndexOf('.');
            int iIndexSeparator = sEntryName.lastIndexOf('/');

            // the iIndexExtension must occur after the separator to be a valid extension
            String sEntryNameLessExt, sExtension;
            if (iIndexExtension > iIndexSeparator)
            {
                sEntryNameLessExt = sEntryName.substring(0, iIndexExtension);
                sExtension = sEntryName.substring(iIndexExtension);
            }
            else
            {
                sEntryNameLessExt = sEntryName;
                sExtension = "";
            }


            // try each one until we find one that works
            rcode =  m_jarFile.getEntry(sEntryNameLessExt + "_" + locale.toString() +
                            sExtension);
            if (null == rcode)
            {
                rcode =  m_jarFile.getEntry(sEntryNameLessExt + "_" + locale.getLanguage() +
                                sExtension);

                if (null == rcode)
                {
                    rcode = m_jarFile.getEntry(sEntryName);
                }
            }
        }
        catch(Throwable t)
        {
            // A null entry name, as when getZipEntry finds no mapping, throws on lastIndexOf and
            // is logged here, returning null.
            D.log(t);
        }


        return rcode;
    }


    /**
     * Gets all the Gadget names contained in this module package.
     *
     * @return An array of string names. If no Gadgets, the array is of length 0
     */
    private String[] getGadgetNames()
    {
        // Names keep any subfolders below packages/, e.g. packages/extra/clock.npg gives
        // extra/clock.npg, which callers use both to re-read the entry and as a file name under
        // the extraction folder.
        ZipEntry[] zeaGadgets = getGadgetEntries();
        String[] rcode = new String[zeaGadgets.length];

        for (int i = 0; i < zeaGadgets.length; i++)
        {
            // the entry should be "packages/<gadget name>"
            rcode[i] = zeaGadgets[i].getName().substring("packages/".length());
        }

        return rcode;
    }


    /**
     * Gets all the Portal Modules contained in this module package.
     *
     * @return An array of string names. If no Portal Modules, the array is of length 0
     */
    private String[] getModuleNames()
    {
        ZipEntry[] zeaModules = getModuleEntries();
        String[] rcode = new String[zeaModules.length];

        for (int i = 0; i < zeaModules.length; i++)
        {
            // the entry should be "packages/<module name>"
            rcode[i] = zeaModules[i].getName().substring("packages/".length());
        }

        return rcode;
    }


    /**
     * Returns the name of the entry in this model corresponding to the passed in index.
     */
    private String getZipEntry(int iIndex)
    {
        String sRet = null;

        // Linear search of ZIP_ENTRIES; the first row whose Integer key equals the index wins, and
        // an unknown index returns null.
        for (int i = 0; i < ZIP_ENTRIES.length; i++)
        {
            if (((Integer)ZIP_ENTRIES[i][0]).intValue() == iIndex)
            {
                sRet = (String)(ZIP_ENTRIES[i][1]);
                break;
            }
        }

        return sRet;
    }


    /**
     * Gets all the Gadget zip entries contained in this module package.
     *
     * @return An array of ZipEntry objects. If no Gadgets, the array is of length 0
     */
    private ZipEntry[] getGadgetEntries()
    {
        Vector v = new Vector();
        Enumeration e = m_jarFile.entries();

        while (e.hasMoreElements())
        {
            ZipEntry zipEntry = (ZipEntry)e.nextElement();

            // Matching is case-sensitive on prefix and suffix, so packages/CLOCK.NPG is not taken
            // as a gadget; a gadget is found at any depth under packages/ and kept in archive
            // entry order.
            if ( zipEntry.getName().startsWith("packages/")
                 && zipEntry.getName().endsWith(FILE_EXT_GADGET))
            {
                v.add(zipEntry);
            }
        }

        return (ZipEntry[])v.toArray(new ZipEntry[0]);
    }


    /**
     * Gets all the Portal Module entries contained in this module package.
     *
     * @return An array of ZipEntry objects. If no Portal Modules, the array is of length 0
     */
    private ZipEntry[] getModuleEntries()
    {
        Vector v = new Vector();
        Enumeration e = m_jarFile.entries();

        while (e.hasMoreElements())
        {
            ZipEntry zipEntry = (ZipEntry)e.nextElement();

            // Same scan as getGadgetEntries but for nested .npm archives, so a module inside
            // packages/ is installed as a separate module by the install methods.
            if ( zipEntry.getName().startsWith("packages/")
                 && zipEntry.getName().endsWith(FILE_EXT_PORTAL_MODULE))
            {
                v.add(zipEntry);
            }
        }

        return (ZipEntry[])v.toArray(new ZipEntry[0]);
    }


    /**
     * Loads an installer from this archive and initialized it.
     */
    private void loadInstaller()
    {
        if (null != m_manifest)
        {
            // The installer class is loaded through an NPSClassLoader built from the archive path
            // with this class's loader as parent, so installer code can ship inside the .npm
            // itself.
            String sPortalModuleInstaller = m_manifest.getMainAttributes().getValue(KEY_MODULE_INSTALLER);
            if (null != sPortalModuleInstaller)
            {
                try
                {
                    NPSClassLoader loader = new NPSClassLoader(m_jarFile.getName(),
                                                        getClass().getClassLoader());


                    Class newClass = loader.loadClass(sPortalModuleInstaller);

                    // The cast happens before assignment, so a class that is not a
                    // PortalModuleInstaller leaves m_installer null; if init or a setData call
                    // throws, m_installer stays assigned though only partly set up. All such
                    // errors are dropped without logging.
                    m_installer =
                    (PortalModuleInstaller)newClass.newInstance();

                    if (null != m_installer)
                    {
                        // Pass the archive file and the destination folder to the installer.
                        m_installer.init(null);

                        // These setData calls hand over the archive and destination fields, so
                        // loadInstaller must run after the constructor has assigned them.
                        m_installer.setData(513, m_fArchiveFile);
                        m_installer.setData(2, null);
                        m_installer.setData(514, m_fDestFolder);
                    }
                }
                catch(Exception e)
                {

                }
            }
        }
    }

    /**
     * Install the gadget.
     */
    private boolean installGadget(File fGadgetPackage, File fDestFolder, String sContextPath)
    {
        boolean bInstalled = false;

        try
        {
            // Any failure from UnZipGadget is logged and reported as false, which makes the caller
            // skip postGadgetInstall without calling an error hook.
            UnZipGadget npgPackageInstaller = new UnZipGadget(fGadgetPackage.getAbsolutePath());
            bInstalled = npgPackageInstaller.installGadget(fDestFolder.getAbsolutePath(), sContextPath);
        }
        catch(java.lang.Throwable t)
        {
            D.log("Error installing gadget: " + fGadgetPackage.getName() + " (" + fGadgetPackage.getAbsolutePath() + ")" + t);
        }

        return bInstalled;
    }


    /**
     * Gets the XSL with all the includes made
     *
     * @param sXML XML data to be transformed
     * @return XSL data used to transform the above XML data.
     */
    private Document getXSL(String sXML, Locale locale)
    {
        Document domRet = null;

        try
        {
            // An identity transform parses the input XML into a DOM so its top-level children,
            // including the stylesheet processing instruction, can be inspected.
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();

            DOMResult resultDOM = new DOMResult();
            transformer.transform(new StreamSource(new StringReader(sXML)),
                                            resultDOM);
            Node node = resultDOM.getNode();

            NodeList nodelist = node.getChildNodes();
            for (int i = 0; i < nodelist.getLength(); i++)
            {
                Node nodeChild = nodelist.item(i);
                // Only the first processing instruction is used; the method returns from inside
                // the loop after handling it, even when no stylesheet was found, and XML with no
                // such instruction returns null.
                if (Node.PROCESSING_INSTRUCTION_NODE == nodeChild.getNodeType())
                {
                    String sValue = nodeChild.getNodeValue();
                    int iIndexBegin = sValue.indexOf(MARKER_HREF);
                    InputStream inputstreamXSL = null;


                    if (0 <= iIndexBegin)
                    {
                        // starting after the marker, find the quotes
                        iIndexBegin += MARKER_HREF.length() + 2;
                        // The added two skips the equals sign and opening double quote, so href
                        // must be written with no spaces and double quotes: for type="text/xsl"
                        // href="view.xsl" the extracted value is view.xsl.
                        int iIndexEnd = sValue.indexOf('\"', iIndexBegin);

                        String sFile = sValue.substring(iIndexBegin, iIndexEnd);
                        inputstreamXSL = findI18NEntry(sFile, locale);
                    }
                    else
                    {
                        // An instruction without href falls back to main.xsl from the Resources
                        // folder.
                        inputstreamXSL = findI18NEntry(DEFAULT_FILE_XSL, locale);
                    }



                    if (null != inputstreamXSL)
                    {
                        // cover import part
                        resultDOM = new DOMResult();
                        // The stylesheet is parsed into a DOM by another identity transform so its
                        // includes can be replaced in place.
                        transformer.transform(new StreamSource(inputstreamXSL),
                                                        resultDOM);
                        Node nodeDOM = resultDOM.getNode();

                        // cover include parts
                        if (Node.DOCUMENT_NODE == nodeDOM.getNodeType())
                        {
                            // Only direct children of the document's first child, normally the
                            // xsl:stylesheet element, are scanned; the name test ignores case but
                            // needs the xsl prefix, so includes under another prefix are left to
                            // the XSL processor.
                            NodeList nodelistDOM = nodeDOM.getFirstChild().getChildNodes();
                            for (int j = 0; j < nodelistDOM.getLength(); j++)
                            {
                                Node nodeSubChild = nodelistDOM.item(j);
                                if (MARKER_INCLUDE.equalsIgnoreCase(nodeSubChild.getNodeName()))
                                {
                                    // Each include href is resolved like the main stylesheet, by
                                    // locale through findI18NEntry, parsed by DOMUtil with UTF-8
                                    // and swapped in for the include element by
                                    // DOMUtil.replaceNode.
                                    String sInclude = nodeSubChild.getAttributes().getNamedItem(MARKER_HREF).getNodeValue();

                                    InputStream inputstreamInclude = findI18NEntry(sInclude, locale);
                                    Document domInclude = DOMUtil.XMLToDOM(inputstreamInclude, "UTF-8");
                                    DOMUtil.replaceNode(nodeSubChild, domInclude);

                                    inputstreamInclude.close();
                                }
                            }
                            // domRet is set only when the parsed stylesheet is a document node;
                            // otherwise null is returned and getOutput keeps the raw XML.
                            domRet = (Document)nodeDOM;
                        }
                        inputstreamXSL.close();
                    }
                    return domRet;
                }
            }
        }
        catch(java.lang.Exception e)
        {
            D.log(e);
        }

        return domRet;
    }



    /**install the module for iManager startup
     * @param  sWebAppContextPath the installation website
     * @param jspPath the folder for the precompiled JSPs
     * @param isiManagerRunning whether iManager is running
     * @param user the user logged in the audit log
     * @param host the host logged in the audit log
     * @return String
     */
    public String installAnyWhere(String sWebAppContextPath,  File jspPath, boolean isiManagerRunning,  String user,  String host)
    throws com.novell.nps.authentication.PortalDirectoryException
    {
        // Follows the stage order of install(), but file copying goes to FwZipOps, nested packages
        // go to the ModuleManager packages folder, and messages go to D.log when isiManagerRunning
        // is true or to standard output otherwise. The result is empty on success and carries a
        // message when the version check or the nested-module stage fails.
        String sRet = "";
        ModuleConfig moduleConfig = null;


        if (m_bInstall)
        {
            if (isiManagerRunning){
                // The audit entry records the archive name with the supplied user and host;
                // standalone runs only print the name.
                AuditLog.logModuleInstall(m_fArchiveFile.getName(), user, host);
            }
            else {
               System.out.println("m_sModuleTitle: " + m_fArchiveFile.getName());
            }

            moduleConfig = new ModuleConfig();
            moduleConfig.setID(getModuleID());

            setModuleConfigInfo(moduleConfig);


            // MODULE_DN
            try
            {
                if (null != m_installer)
                {
                    m_installer.setData(1, null);
                }
            }
            catch(java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log("installer threw when called \"setData(MODULE_DN)\"" + t);
               }
               else {
                  System.out.println("installer threw when called installAnyWhere()");
               }
            }

            // PRE INSTALL
            try
            {
                if (null != m_installer)
                {
                    m_installer.preInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
                if (isiManagerRunning){
                   D.log(t);
                   try
                   {
                       if (null != m_installer)
                       {
                           m_installer.errorInstall(new Exception(t));
                       }
                   }   catch (java.lang.Throwable e1) {; }
                }
                else {
                 System.out.println(t);
                }

            }


            // PRE FILES INSTALL
            try
            {
                if (null != m_installer)
                {
                    m_installer.preFilesInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
              if (isiManagerRunning){
                 D.log(t);

                 try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorInstall(new Exception(t));
                    }
                }   catch (java.lang.Throwable e1) {; }

              }
              else {
               System.out.println(t);
              }
            }

            try
            {
               // The table maps archive folder prefixes to absolute destination folders, e.g.
               // currentwebapp/ to the web application folder and META-INF/ to
               // WEB-INF/modules/<module ID>/META-INF, and FwZipOps.installModuleSync receives it
               // together with the archive path.
               Hashtable htInstallAnyWhere = new Hashtable();

               // this part is to load up the hashtable to pass to Utils to
               // install as much as possible from the NPMs
               htInstallAnyWhere.put(FOLDER_ADDITIONAL_FILES, m_fDestFolder.getAbsolutePath());


               // the Manifest goes directly into the module's META-INF folder
               File fMetaInf = new File(m_fDestFolder, WEBINF_DIRECTORY + File.separator + FOLDER_MODULES + File.separator
                                          + m_sModuleID + File.separator + META_INF);
               htInstallAnyWhere.put(FOLDER_META_INF, fMetaInf.getAbsolutePath());



                // the JSPs go into the JSP folder
                try
                {
                    Object oTempDir = null;

                    if (null != jspPath)
                    {
                        oTempDir = jspPath;
                    }

                    // The whole FwZipOps call sits inside this branch, so with a null jspPath
                    // nothing is copied from the archive, yet postFilesInstall still runs.
                    if (null != oTempDir && oTempDir instanceof File)
                    {
                        try
                        {
                           htInstallAnyWhere.put("compiledjsps/nps/", oTempDir.toString());
                        }
                        catch(java.lang.Throwable t)
                        {
                            ;
                        }


                        htInstallAnyWhere.put(FOLDER_MODULE_FILES + FOLDER_PRECOMPILED_JSP, oTempDir.toString());

                      if (isiManagerRunning){
                          D.log("Entering install FwZipOps: npmPath: " + m_jarFile.getName() + "    hash: " + htInstallAnyWhere.toString() + "   webAppRoot: " + sWebAppContextPath);
                      }
                      else{
                          System.out.println("Entering install FwZipOps: npmPath: " + m_jarFile.getName() + "   webAppRoot: " + sWebAppContextPath);
                      }

                       // A false result skips the post-copy steps and is logged as incompatible,
                       // with a failed-install audit entry in iManager mode; the method still goes
                       // on to nested packages and gadgets.
                       boolean moduleInstalled = FwZipOps.installModuleSync(m_jarFile.getName(), htInstallAnyWhere, sWebAppContextPath);

                       // On success, protectBinaries runs first, then the archive's command files
                       // are replayed in install mode, then updateSchema looks for a single schema
                       // file.
                       if (moduleInstalled) {
                           // protect binaries
                           FwZipOps.protectBinaries(getModuleID(), sWebAppContextPath);

                           // process install NPM command
                           processNPMCommandFiles(m_jarFile, sWebAppContextPath, isiManagerRunning, true);

                           //Update schema
                           updateSchema(isiManagerRunning);
                       } else {
                                Exception e = new Exception("Cannot install the npm as it is incompatible with this version of iManager");
                                if (isiManagerRunning){
                                    D.log(e);
                                    AuditLog.logModuleInstallFailed(m_fArchiveFile.getName(), user, host);
                                }else{
                                    System.out.println(e);
                                }
                       }

                        if (isiManagerRunning){
                            D.log("Exiting install FwZipOps: npmPath: " + m_jarFile.getName() + "    hash: " + htInstallAnyWhere.toString() + "   webAppRoot: " + sWebAppContextPath);
                        }else{
                            System.out.println("Exiting install FwZipOps: npmPath: " + m_jarFile.getName() + "   webAppRoot: " + sWebAppContextPath);
                        }
                    }
                }
                catch(java.lang.Throwable t)
                {
               // Errors from the copy block are only printed or logged and never reach
               // errorFilesInstall, so mainly postFilesInstall failures reach the outer handlers
               // that throw PortalDirectoryException.
               if (isiManagerRunning){
                  D.log(t);

               }
               else {
                  System.out.println(t);
               }
                }

                if (null != m_installer)
                {
                    m_installer.postFilesInstall();
                }
            }
            catch (java.lang.Exception e)
            {
               if (isiManagerRunning){
                   D.log(e);
                   try
                   {
                       if (null != m_installer)
                       {
                           m_installer.errorFilesInstall(e);
                       }
                   }
                   catch(java.lang.Exception lme1) {; }
               }
               else {
                  System.out.println(e);
               }
                // As in install(), throwing here skips the archive close at the end of the method.
                throw new PortalDirectoryException(e.getLocalizedMessage());
            }
            catch (java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log(t);
                  try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorFilesInstall(new Exception(t));
                    }
                }
                catch(java.lang.Throwable lme1) {; }
               }
               else {
                  System.out.println(t);
               }
                throw new PortalDirectoryException(t.getLocalizedMessage());
            }


            // Extract and install all the Portal Modules
            String[] saModules = getModuleNames();

            // countextract holds the index being extracted, so cleanup after a failure deletes
            // only the files extracted before that index.
            int countextract = 0;

            if (0 < saModules.length)
            {
               File[] faModules = new File[saModules.length];
                try
                {
                    for (int i = 0; i < saModules.length; i++)
                    {
                      countextract = i;
                      faModules[i] = FwZipOps.extractFile(m_jarFile, "packages/" + saModules[i],
                                                    new File(ModuleManager.getPackagesDir().getAbsolutePath(), saModules[i]));
                    }

                    // Nested modules install from copies kept in ModuleManager's packages folder;
                    // jspPath is dereferenced here, so a null jspPath fails at this point and
                    // triggers the cleanup below.
                    PortalModuleInstallManager installManager = new PortalModuleInstallManager(faModules, m_fDestFolder);
                    installManager.getData(null);
                    installManager.install(sWebAppContextPath, jspPath.getAbsolutePath(), user, host);
                }
                catch(java.lang.Throwable t)
                {
                   if (isiManagerRunning){
                       D.log(t);
                       D.log("This NPM cannot be installed: "+" " +m_fArchiveFile.getName());
                       sRet = t.getLocalizedMessage();
                   }
                   else {
                       System.out.println(t);
                       D.log("This NPM cannot be installed: "+" " +m_fArchiveFile.getName());
                       sRet = t.getLocalizedMessage();
                   }

                   // A failure rolls back this archive through uninstallAnyWhere, which also
                   // closes and clears m_jarFile; the gadget and properties stages that follow
                   // then find no archive, so they only log or do nothing.
                   uninstallAnyWhere(sWebAppContextPath, m_jarFile.getName(), isiManagerRunning);
                   // on error delete the extracted package files
                   for(int j=0; j< countextract; j++){
                     faModules[j].delete();
                   }
                }
            }

            // Extract and install all the Gadgets
            try
            {
                String[] saGadgets = getGadgetNames();
                for (int i = 0; i < saGadgets.length; i++)
                {
                    File fGadgetPackage = FwZipOps.extractFile(m_jarFile, "packages/" + saGadgets[i],
                                                new File(System.getProperty(SYS_PROPERTY_TMP_DIR), saGadgets[i]));

                    // pre gadget install
                    try
                    {
                        if (null != m_installer)
                        {
                            // Gadgets here get the webapp path unchanged as their context path,
                            // not the host-derived path install() builds.
                            m_installer.preGadgetInstall(fGadgetPackage, sWebAppContextPath, null);
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                      if (isiManagerRunning){
                         D.log(t);

                         try
                         {
                             if (null != m_installer)
                             {
                                 m_installer.errorInstall(new Exception(t));
                             }
                         }   catch (java.lang.Throwable e1) {; }

                      }
                      else {
                         System.out.println(t);
                      }

                    }

                    // install gadget
                    try
                    {
                        boolean bInstalled = installGadget(fGadgetPackage, m_fDestFolder, sWebAppContextPath);

                        if (bInstalled && null != m_installer)
                        {
                            m_installer.postGadgetInstall(fGadgetPackage, sWebAppContextPath, null);
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                      if (isiManagerRunning){
                         D.log(t);

                         try
                         {
                             if (null != m_installer)
                             {
                                 m_installer.errorGadgetInstall(new Exception(t), fGadgetPackage, sWebAppContextPath, null);
                             }
                         } catch (java.lang.Throwable e1) {; }

                      }
                      else {
                         System.out.println(t);
                      }
                    }

                    // delete gadget
                    try
                    {
                        if (!fGadgetPackage.delete())
                        {
                            fGadgetPackage.deleteOnExit();
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                      if (isiManagerRunning){
                         D.log(t);

                         try
                         {
                             if (null != m_installer)
                             {
                                 m_installer.errorInstall(new Exception(t));
                             }
                         }   catch (java.lang.Throwable e1) {; }

                      }
                      else {
                         System.out.println(t);
                      }
                    }
                }
            }
            catch(java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log(t);
                  try
                  {
                      if (null != m_installer)
                      {
                          m_installer.errorInstall(new Exception(t));
                      }
                  }   catch (java.lang.Throwable e1) {; }

               }
               else {
                  System.out.println(t);
               }
            }


            // copy any additional properties from this file to the PortalServlet.properties
            try
            {
                // Same merge as in install(): values already in the installed file win over the
                // archive's for shared keys.
                InputStream isPortalServletProperties = getStream(259, null);
                if (isPortalServletProperties != null)
                {
                    Properties properties = new Properties();
                    properties.load(isPortalServletProperties);
                            isPortalServletProperties.close();

                    File fileProperties = new File(m_fDestFolder + PSP_DIRECTORY, SERVLET_PROPERTIES_FILE_NAME);
                    if (fileProperties.exists())
                    {
                        try
                        {
                            FileInputStream inputStream = new FileInputStream(fileProperties);
                            properties.load(inputStream);
                            inputStream.close();
                         }
                        catch (java.lang.Throwable t)
                        {
                         if (isiManagerRunning){
                              D.log("Couldn't add settings to " + SERVLET_PROPERTIES_FILE_NAME + t);
                         }
                         else {
                              System.out.println("Couldn't add settings to " + SERVLET_PROPERTIES_FILE_NAME);
                         }
                        }
                    }


                    // now store the modified properties
                    try
                    {
                        properties.store(new FileOutputStream(fileProperties),"eXtend");
                    }
                    catch (java.lang.Throwable t)
                    {
                      if (isiManagerRunning){
                         D.log("Could store " + SERVLET_PROPERTIES_FILE_NAME + t);
                      }
                      else {
                      System.out.println("Could store " + SERVLET_PROPERTIES_FILE_NAME);
                      }
                    }

                }
            }
            catch(java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log(t);
                  try
                  {
                      if (null != m_installer)
                      {
                          m_installer.errorInstall(new Exception(t));
                      }
                  }   catch (java.lang.Throwable e1) {; }

               }
               else {
                  System.out.println(t);
               }
            }

            // POST INSTALL
            try
            {
                if (null != m_installer)
                {
                    m_installer.postInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log(t);

                  try
                  {
                      if (null != m_installer)
                      {
                          m_installer.errorInstall(new Exception(t));
                      }
                  }   catch (java.lang.Throwable e1) {; }

               }
               else {
                  System.out.println(t);
               }
            }

        }
        else {
        // Reached when the constructor's version check cleared m_bInstall; the message is printed
        // and returned to the caller.
        System.out.println("This NPM cannot be installed: "+" " +m_fArchiveFile.getName()+"  Check the required version in the manifest file.");
        sRet =  "The " + m_fArchiveFile.getName() + " cannot be installed in this version of iManager.  The required version in the manifest file does not allow this plugin to be installed.";
        }


        // release the resources if install was not able to.
        if (m_jarFile != null)
        {
            try
           {
               m_jarFile.close();
                m_jarFile = null;
           }
           catch(java.lang.Throwable t) {
           }
        }

        return sRet;
    }


    /**uninstall the module before uninstall_iMan start the removal the npm from the web file
     * @param sWebAppContextPath the installation website
     * @param npmPath the file path to the archive file
     * @param isiManagerRunning whether iManager is running
     * @return String
     */
    public String uninstallAnyWhere(String sWebAppContextPath, String npmPath, boolean isiManagerRunning)
    throws PortalDirectoryException
    {
        // Always returns an empty string; errors surface only through logs.
        String sRet = "";

        try
        {
        if (isiManagerRunning){
            D.log("Entering uninstall FwZipOps: npmPath: " + npmPath + "   webAppRoot: " + sWebAppContextPath);
        }
        else{
            System.out.println("Entering uninstall FwZipOps: npmPath: " + npmPath + "   webAppRoot: " + sWebAppContextPath);
        }

        File npmFile = new File(npmPath);

        // Nothing is undone when the archive path no longer exists.
        if ( npmFile.exists() ) {
            FwZipOps.uninstallModuleSync(npmPath, sWebAppContextPath);
            // Replays the command files with isInstall false, which only removes symbolic links,
            // since permission and delete-file lines act only during install; it reads m_jarFile,
            // so the archive must still be open.
            processNPMCommandFiles(m_jarFile, sWebAppContextPath, isiManagerRunning, false);

            if (isiManagerRunning){
                D.log("Exiting uninstall FwZipOps with no exceptions: npmPath: " + npmPath + "   webAppRoot: " + sWebAppContextPath);
            }else{
                System.out.println("Exiting uninstall FwZipOps with no exceptions: npmPath: " + npmPath + "   webAppRoot: " + sWebAppContextPath);
            }
        }
        }
        catch (java.lang.Throwable t)
        {
           // A NullPointerException, such as from a cleared m_jarFile, is swallowed silently;
           // other errors are logged and their stack trace printed.
           if ( !(t instanceof NullPointerException) )  {
              if (isiManagerRunning){
                 D.log("uninstaller threw when called uninstallAnyWhere():" +t);
              }
              else {
                 System.out.println("uninstaller threw when called uninstallAnyWhere(): " +t);
              }
              t.printStackTrace();
           }
        }

        // release the resources if install was not able to.
        if (m_jarFile != null)
        {
            try
           {
               m_jarFile.close();
                m_jarFile = null;
           }
           catch(java.lang.Throwable t) {
           }
        }

        return sRet;
    }


    /**
     *Install the module for iManager startup
     */
    public String installAnyWhere(String sWebAppContextPath, File jspPath,  boolean isiManagerRunning)
    throws com.novell.nps.authentication.PortalDirectoryException
    {
        // Same stages as the five-argument installAnyWhere, except that audit entries use the
        // module title and archive name, protectBinaries is not called after copying, and nested
        // modules install through the two-argument install of PortalModuleInstallManager.
        String sRet = "";
        ModuleConfig moduleConfig = null;


        if (m_bInstall)
        {
            if (isiManagerRunning){
                AuditLog.logModuleInstall(m_sModuleTitle, m_fArchiveFile.getName());
            }
            else {
               System.out.println("m_sModuleTitle: " + m_fArchiveFile.getName());
            }

            moduleConfig = new ModuleConfig();
            moduleConfig.setID(getModuleID());

            setModuleConfigInfo(moduleConfig);


            // MODULE_DN
            try
            {
                if (null != m_installer)
                {
                    m_installer.setData(1, null);
                }
            }
            catch(java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log("installer threw when called \"setData(MODULE_DN)\"" + t);
               }
               else {
                  System.out.println("installer threw when called installAnyWhere()");
               }
            }

            // PRE INSTALL
            try
            {
                if (null != m_installer)
                {
                    m_installer.preInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
                if (isiManagerRunning){
                   D.log(t);
                   try
                   {
                       if (null != m_installer)
                       {
                           m_installer.errorInstall(new Exception(t));
                       }
                   }   catch (java.lang.Throwable e1) {; }
                }
                else {
                 System.out.println(t);
                }

            }


            // PRE FILES INSTALL
            try
            {
                if (null != m_installer)
                {
                    m_installer.preFilesInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
              if (isiManagerRunning){
                 D.log(t);

                 try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorInstall(new Exception(t));
                    }
                }   catch (java.lang.Throwable e1) {; }

              }
              else {
               System.out.println(t);
              }
            }

            try
            {
               Hashtable htInstallAnyWhere = new Hashtable();

               // this part is to load up the hashtable to pass to Utils to
               // install as much as possible from the NPMs
               htInstallAnyWhere.put(FOLDER_ADDITIONAL_FILES, m_fDestFolder.getAbsolutePath());


               // the Manifest goes directly into the module's META-INF folder
               File fMetaInf = new File(m_fDestFolder, WEBINF_DIRECTORY + File.separator + FOLDER_MODULES + File.separator
                                          + m_sModuleID + File.separator + META_INF);
               htInstallAnyWhere.put(FOLDER_META_INF, fMetaInf.getAbsolutePath());



                // the JSPs go into the JSP folder
                try
                {
                    Object oTempDir = null;

                    if (null != jspPath)
                    {
                        oTempDir = jspPath;
                    }

                    if (null != oTempDir && oTempDir instanceof File)
                    {
                        try
                        {
                           htInstallAnyWhere.put("compiledjsps/nps/", oTempDir.toString());
                        }
                        catch(java.lang.Throwable t)
                        {
                            ;
                        }


                        htInstallAnyWhere.put(FOLDER_MODULE_FILES + FOLDER_PRECOMPILED_JSP, oTempDir.toString());

                      if (isiManagerRunning){
                          D.log("Entering install FwZipOps: npmPath: " + m_jarFile.getName() + "    hash: " + htInstallAnyWhere.toString() + "   webAppRoot: " + sWebAppContextPath);
                      }
                      else{
                          System.out.println("Entering install FwZipOps: npmPath: " + m_jarFile.getName() + "   webAppRoot: " + sWebAppContextPath);
                      }

                       boolean moduleInstalled = FwZipOps.installModuleSync(m_jarFile.getName(), htInstallAnyWhere, sWebAppContextPath);

                       if (moduleInstalled) {
                           // process install NPM command
                           processNPMCommandFiles(m_jarFile, sWebAppContextPath, isiManagerRunning, true);

                           //Update schema
                           updateSchema(isiManagerRunning);
                       } else {
                                Exception e = new Exception("Cannot install the npm as it is incompatible with this version of iManager");
                                if (isiManagerRunning){
                                    D.log(e);
                                    AuditLog.logModuleInstallFailed(m_sModuleTitle, m_fArchiveFile.getName());
                                }else{
                                    System.out.println(e);
                                }
                       }

                        if (isiManagerRunning){
                            D.log("Exiting install FwZipOps: npmPath: " + m_jarFile.getName() + "    hash: " + htInstallAnyWhere.toString() + "   webAppRoot: " + sWebAppContextPath);
                        }else{
                            System.out.println("Exiting install FwZipOps: npmPath: " + m_jarFile.getName() + "   webAppRoot: " + sWebAppContextPath);
                        }
                    }
                }
                catch(java.lang.Throwable t)
                {
               if (isiManagerRunning){
                  D.log(t);

               }
               else {
                  System.out.println(t);
               }
                }

                if (null != m_installer)
                {
                    m_installer.postFilesInstall();
                }
            }
            catch (java.lang.Exception e)
            {
               if (isiManagerRunning){
                   D.log(e);
                   try
                   {
                       if (null != m_installer)
                       {
                           m_installer.errorFilesInstall(e);
                       }
                   }
                   catch(java.lang.Exception lme1) {; }
               }
               else {
                  System.out.println(e);
               }
                throw new PortalDirectoryException(e.getLocalizedMessage());
            }
            catch (java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log(t);
                  try
                {
                    if (null != m_installer)
                    {
                        m_installer.errorFilesInstall(new Exception(t));
                    }
                }
                catch(java.lang.Throwable lme1) {; }
               }
               else {
                  System.out.println(t);
               }
                throw new PortalDirectoryException(t.getLocalizedMessage());
            }


            // Extract and install all the Portal Modules
            String[] saModules = getModuleNames();

            int countextract = 0;

            if (0 < saModules.length)
            {
               File[] faModules = new File[saModules.length];
                try
                {
                    for (int i = 0; i < saModules.length; i++)
                    {
                      countextract = i;
                      faModules[i] = FwZipOps.extractFile(m_jarFile, "packages/" + saModules[i],
                                                    new File(ModuleManager.getPackagesDir().getAbsolutePath(), saModules[i]));
                    }

                    PortalModuleInstallManager installManager = new PortalModuleInstallManager(faModules, m_fDestFolder);
                    installManager.getData(null);
                    installManager.install(sWebAppContextPath, jspPath.getAbsolutePath());
                }
                catch(java.lang.Throwable t)
                {
                   if (isiManagerRunning){
                       D.log(t);
                       D.log("This NPM cannot be installed: "+" " +m_fArchiveFile.getName());
                       sRet = t.getLocalizedMessage();
                   }
                   else {
                       System.out.println(t);
                       D.log("This NPM cannot be installed: "+" " +m_fArchiveFile.getName());
                       sRet = t.getLocalizedMessage();
                   }

                   uninstallAnyWhere(sWebAppContextPath, m_jarFile.getName(), isiManagerRunning);
                   // on error delete the extracted package files
                   for(int j=0; j< countextract; j++){
                     faModules[j].delete();
                   }
                }
            }

            // Extract and install all the Gadgets
            try
            {
                String[] saGadgets = getGadgetNames();
                for (int i = 0; i < saGadgets.length; i++)
                {
                    File fGadgetPackage = FwZipOps.extractFile(m_jarFile, "packages/" + saGadgets[i],
                                                new File(System.getProperty(SYS_PROPERTY_TMP_DIR), saGadgets[i]));

                    // pre gadget install
                    try
                    {
                        if (null != m_installer)
                        {
                            m_installer.preGadgetInstall(fGadgetPackage, sWebAppContextPath, null);
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                      if (isiManagerRunning){
                         D.log(t);

                         try
                         {
                             if (null != m_installer)
                             {
                                 m_installer.errorInstall(new Exception(t));
                             }
                         }   catch (java.lang.Throwable e1) {; }

                      }
                      else {
                         System.out.println(t);
                      }

                    }

                    // install gadget
                    try
                    {
                        boolean bInstalled = installGadget(fGadgetPackage, m_fDestFolder, sWebAppContextPath);

                        if (bInstalled && null != m_installer)
                        {
                            m_installer.postGadgetInstall(fGadgetPackage, sWebAppContextPath, null);
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                      if (isiManagerRunning){
                         D.log(t);

                         try
                         {
                             if (null != m_installer)
                             {
                                 m_installer.errorGadgetInstall(new Exception(t), fGadgetPackage, sWebAppContextPath, null);
                             }
                         } catch (java.lang.Throwable e1) {; }

                      }
                      else {
                         System.out.println(t);
                      }
                    }

                    // delete gadget
                    try
                    {
                        if (!fGadgetPackage.delete())
                        {
                            fGadgetPackage.deleteOnExit();
                        }
                    }
                    catch(java.lang.Throwable t)
                    {
                      if (isiManagerRunning){
                         D.log(t);

                         try
                         {
                             if (null != m_installer)
                             {
                                 m_installer.errorInstall(new Exception(t));
                             }
                         }   catch (java.lang.Throwable e1) {; }

                      }
                      else {
                         System.out.println(t);
                      }
                    }
                }
            }
            catch(java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log(t);
                  try
                  {
                      if (null != m_installer)
                      {
                          m_installer.errorInstall(new Exception(t));
                      }
                  }   catch (java.lang.Throwable e1) {; }

               }
               else {
                  System.out.println(t);
               }
            }


            // copy any additional properties from this file to the PortalServlet.properties
            try
            {
                InputStream isPortalServletProperties = getStream(259, null);
                if (isPortalServletProperties != null)
                {
                    Properties properties = new Properties();
                    properties.load(isPortalServletProperties);
                            isPortalServletProperties.close();

                    File fileProperties = new File(m_fDestFolder + PSP_DIRECTORY, SERVLET_PROPERTIES_FILE_NAME);
                    if (fileProperties.exists())
                    {
                        try
                        {
                            FileInputStream inputStream = new FileInputStream(fileProperties);
                            properties.load(inputStream);
                            inputStream.close();
                         }
                        catch (java.lang.Throwable t)
                        {
                         if (isiManagerRunning){
                              D.log("Couldn't add settings to " + SERVLET_PROPERTIES_FILE_NAME + t);
                         }
                         else {
                              System.out.println("Couldn't add settings to " + SERVLET_PROPERTIES_FILE_NAME);
                         }
                        }
                    }


                    // now store the modified properties
                    try
                    {
                        properties.store(new FileOutputStream(fileProperties),"eXtend");
                    }
                    catch (java.lang.Throwable t)
                    {
                      if (isiManagerRunning){
                         D.log("Could store " + SERVLET_PROPERTIES_FILE_NAME + t);
                      }
                      else {
                      System.out.println("Could store " + SERVLET_PROPERTIES_FILE_NAME);
                      }
                    }

                }
            }
            catch(java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log(t);
                  try
                  {
                      if (null != m_installer)
                      {
                          m_installer.errorInstall(new Exception(t));
                      }
                  }   catch (java.lang.Throwable e1) {; }

               }
               else {
                  System.out.println(t);
               }
            }

            // POST INSTALL
            try
            {
                if (null != m_installer)
                {
                    m_installer.postInstall();
                }
            }
            catch(java.lang.Throwable t)
            {
               if (isiManagerRunning){
                  D.log(t);

                  try
                  {
                      if (null != m_installer)
                      {
                          m_installer.errorInstall(new Exception(t));
                      }
                  }   catch (java.lang.Throwable e1) {; }

               }
               else {
                  System.out.println(t);
               }
            }

        }
        else {
        System.out.println("This NPM cannot be installed: "+" " +m_fArchiveFile.getName()+"  Check the required version in the manifest file.");
        sRet =  "The " + m_fArchiveFile.getName() + " cannot be installed in this version of iManager.  The required version in the manifest file does not allow this plugin to be installed.";
        }


        // release the resources if install was not able to.
        if (m_jarFile != null)
        {
            try
           {
               m_jarFile.close();
                m_jarFile = null;
           }
           catch(java.lang.Throwable t) {
           }
        }

        return sRet;
    }



 /**
  * Looks in <destination>/portal/modules/<module ID>/schema and returns the only name listed
  * there, e.g. users.sch; an absent folder, or one listing zero or several entries, gives an empty
  * string, which updateSchema takes as no extension.
  */
 private String isSchemaExtensionRequired() {
  File schemaFileFolderPath = new File(this.m_fDestFolder.getAbsolutePath() + File.separatorChar + FOLDER_PORTAL + File.separatorChar + FOLDER_MODULES
        + File.separatorChar + this.m_sModuleID + File.separatorChar
        + FOLDER_SCHEMA);
  String schemaFile = "";
  if ((schemaFileFolderPath.exists()) && (schemaFileFolderPath.isDirectory()))
  {
   String[] fnames = schemaFileFolderPath.list();


   if(fnames.length == 1) {
    schemaFile = fnames[0];
   }
  }
  return schemaFile;
 }


 /**
  * Runs only after a successful FwZipOps copy. Every Exception raised inside, including the
  * explicit ones for a missing certificate or plugin, is caught at the end and only its message
  * logged, so callers do not see these failures.
  */
 private void  updateSchema(boolean isiManagerRunning) throws Exception {
  try {
   String  schemaFile = isSchemaExtensionRequired();
   /*
    * Extending the Schema if and only if one schema file is provided
    */
   if(schemaFile.equals("")) {
    if (isiManagerRunning) {
     D.log("No Schema or multiple schema files provided,so not extending schema");
    }
    else {
     System.out.println("No Schema or multiple schema files provided,so not extending schema");
    }
   }
   else {
    /*
     * Checking for protocol version to be used
     */
    String  protocol ="";
    // The protocol comes from a case-insensitive substring test, checked for .sch first: users.SCH
    // gives SCH, users.ldif gives LDIF, and users.txt gives none and stops with a log line.
    if(schemaFile.toLowerCase().indexOf(".sch")!=-1){
     protocol = "SCH";
    }
    else if (schemaFile.toLowerCase().indexOf(".ldif")!=-1){
     protocol = "LDIF";
    }
    if(protocol.equals("")) {
     if (isiManagerRunning) {
      D.log("Wrong extension of schema files,no protocol to use exiting");
     }
     else {
      System.out.println("Wrong extension of schema files,no protocol to use exiting");
     }
    }

    else
    {

     /*
      * Getting server host, admin dn, password, SSL flag and server port
      */
     Vector schemaparams = PortalModuleInstallManager.getSchemaDetails();
     // An empty parameter list skips the extension with a log line; otherwise indexes 0 to 4 are
     // read, with 0 after -s, 4 after -p, 1 after -d, 2 after -w, and 3 unboxed as the SSL switch.
     if(schemaparams.size() > 0)
     {

      String certpath = "";

      /*
       * Full path of the schema file
       */

      File schemaFileFolderPath = new File(this.m_fDestFolder.getAbsolutePath() + File.separatorChar + FOLDER_PORTAL + File.separatorChar + FOLDER_MODULES
           + File.separatorChar + this.m_sModuleID + File.separatorChar + FOLDER_SCHEMA);
      // The name found by isSchemaExtensionRequired becomes an absolute path in the same folder it
      // was listed from.
      schemaFile = schemaFileFolderPath.getAbsolutePath() + File.separatorChar + schemaFile;


      /*
       * The LogFile Path is iManagerHome + fileseparator + WEB-INF + fileseparator + logs
       */

      String logFileName = this.m_fDestFolder.getAbsolutePath() + File.separatorChar + WEBINF_DIRECTORY + File.separatorChar + "logs" + File.separatorChar + "ice.log";
      File logfile = new File(logFileName);

      /*
       * When using SSL the server certificate file is passed to ICE
       */

      if((Boolean)schemaparams.get(3)) {
       // With SSL on, WEB-INF/ServerCert.der must exist; its path is passed with -L, and its
       // absence throws, ending in the final handler's log line.
       String certfilename = this.m_fDestFolder.getAbsolutePath() + File.separatorChar + WEBINF_DIRECTORY + File.separatorChar + "ServerCert.der";
       File certfile = new File(certfilename);
       if(!certfile.exists()) {
        throw new Exception("Required Certificate not available,so cannoe execute ICE through SSL");
       }
       else {
        certpath = " -L"+certfilename;
       }
      }

      // Each flag letter is joined directly to its value, e.g. -SSCH or
      // -f/opt/app/portal/modules/M/schema/users.sch; values are not quoted, and Runtime.exec
      // splits the string on whitespace, so a path with spaces becomes several tokens.
      String endcommand = " -l"+logFileName + " -C" + " -a" + " -S"+protocol +" -f"
      + schemaFile + " -DLDAP" + " -s" + (String)schemaparams.get(0)
      + " -p"+schemaparams.get(4) + " -d" + (String)schemaparams.get(1) + " -w"
      + (String)schemaparams.get(2) +certpath;

      String startcommand = this.m_fDestFolder.getAbsolutePath() + File.separatorChar + WEBINF_DIRECTORY + File.separatorChar + "bin"+ File.separatorChar;

      //Find out the platform
      String OSname=System.getProperty("os.name");
      String command = "";
      // Linux and Windows need the eDirExtended folder under WEB-INF/modules and use the ice
      // binary under WEB-INF/bin/<platform>; NetWare runs ice -b by name; any other system leaves
      // the command empty, which exec rejects, landing in the final handler.
      if(OSname.toLowerCase().startsWith("linux") ||OSname.toLowerCase().startsWith("windows")){
       File eDirExtendedfile = new File(this.m_fDestFolder.getAbsolutePath() + File.separatorChar + WEBINF_DIRECTORY + File.separatorChar + "modules" + File.separatorChar + "eDirExtended");
       if(!eDirExtendedfile.exists()) {
        throw new Exception("eDirExtended plugin is required for schema extension to work,eDir extended plugin is not available");

       }
       if(OSname.toLowerCase().startsWith("linux")){
        command= startcommand+"linux"+File.separatorChar+"ice"+endcommand;
       }
       else if (OSname.toLowerCase().startsWith("windows")){
        command=startcommand+"windows"+File.separatorChar+"ice.exe"+endcommand;
       }

      }else if(OSname.toLowerCase().startsWith("netware")){

       command = "ice -b" +endcommand;

      }
      try {
       // exec starts ICE without waiting for it or reading its output, so the success message
       // means only that the process was launched.
       Runtime.getRuntime().exec(command);
       if (isiManagerRunning) {
        D.log("Schema Extended successfully");
       }
       else {
        System.out.println("Schema Extended successfully");
       }
      }
      catch(IOException e) {
       throw new Exception("Executing ICE command failed ");
      }


     }
     else {
      if (isiManagerRunning) {
       D.log("ICE parameters not available ,so cannot execute ICE");
      }
      else {
       System.out.println("ICE parameters not available ,so cannot execute ICE");
      }
     }
    }
   }
  }
  catch(Exception e)
  {
   if (isiManagerRunning) {
    D.log(e.getMessage());
   }
   else{
    System.out.println(e.getMessage());
   }
  }


 }

    //print the message
    private void pmout(String tmessage, Throwable te, boolean isiManagerRunning){
     // In iManager mode only the throwable goes to D.log and tmessage is not logged; standalone,
     // the message is printed and a non-null throwable's stack trace follows.
     if (isiManagerRunning){
           D.log(te);
        }
        else {
           System.out.println(tmessage);
           if(te != null){
             te.printStackTrace();
           }
        }
    }

    /**
     * Replays up to three command files from the archive in NPNCOMMANDFILEARR order; an absent
     * file is skipped, and each line is dispatched by which file it came from.
     */
    private void processNPMCommandFiles(JarFile currentNPMJar, String iManWebAppContextPath, boolean isiManagerRunning, boolean isInstall)
    {
        String fullWepAppDir = null;

        for (int nca = 0; nca < NPNCOMMANDFILEARR.length; nca++ ){
            String npmCommandFile = NPNCOMMANDFILEARR[nca];

            ZipEntry commandZipEntry = currentNPMJar.getEntry(npmCommandFile);

            if (commandZipEntry != null) {
                try {
                    if (fullWepAppDir == null) {

                        // The webapp path is made to end in one separator because
                        // getWebAppFilePath builds results by plain concatenation, e.g. /opt/app
                        // becomes /opt/app/ so WEB-INF/bin gives /opt/app/WEB-INF/bin.
                        if (iManWebAppContextPath.endsWith(File.separator)) {
                            fullWepAppDir = iManWebAppContextPath;
                        }else{
                            fullWepAppDir = iManWebAppContextPath + File.separator;
                        }
                    }

                    // The filter resets to the default list at the start of each file, so a
                    // Platform: line affects only later lines of that same file.
                    String platformCheck = NPMCOMMAND_DEFAULTPLATFORMS;
                    InputStream comInputStream = currentNPMJar.getInputStream(commandZipEntry);
                    BufferedReader bufReader = new BufferedReader(new InputStreamReader(comInputStream));

                    for (String comLine = bufReader.readLine(); comLine != null; comLine = bufReader.readLine()) {

                        // Blank lines and lines whose first character is # are skipped; a # after
                        // leading spaces is not treated as a comment.
                        if (comLine.length() != 0 && comLine.charAt(0) != NPMCOMMAND_COMMENTCHAR) {

                            // Process Platform requirement
                            if (comLine.regionMatches(true, 0, NPMCOMMAND_CTRLPLATFORM, 0, NPMCOMMAND_CTRLPLATFORM.length())) {

                                platformCheck = comLine.toLowerCase();
                            }
                            else {
                                // Check for current platform
                                if (platformCheck.indexOf(getPlatform()) != -1) {
                                    try {
                                        String[] params = parseCommandFileLine(comLine);

                                        if (npmCommandFile == NPMCOMMAND_SYMBOLICLINKS) {
                                            processSymbolicLinkLine(params, fullWepAppDir, isiManagerRunning, isInstall);
                                        } else
                                        if (npmCommandFile == NPMCOMMAND_PERMISSIONS) {
                                            processPermissionLine(params, fullWepAppDir, isiManagerRunning, isInstall);
                                        }
                                        else if(npmCommandFile == NPMCOMMAND_DELETEFILES) {
                                            processDeleteFileLine(params, fullWepAppDir, isiManagerRunning, isInstall, platformCheck);
                                        }
                                    }
                                    catch(Exception e) {
                                        // A bad line is reported and skipped, so one invalid line
                                        // does not stop the rest of the file.
                                        String tmess = "Error processing line (" + comLine + "): " + e.toString();
                                        pmout(tmess, null, isiManagerRunning);
                                    }
                                }
                            }
                        }
                    }
                    bufReader.close();
                }
                catch(java.lang.Throwable terr){
                    // A failure reading the file itself stops only that file; the next command
                    // file is still processed.
                    String tmess = "Error processing command file (" + npmCommandFile + "): " + terr.toString();
                    pmout(tmess, null, isiManagerRunning);
                }
            }
        }
    }

    /**
     * Splits on any whitespace and drops empty tokens, so a line of bin/ice and 755 separated by
     * several spaces gives two parameters; a semicolon anywhere in a token throws and rejects the
     * whole line. There is no quoting, so a parameter cannot contain spaces.
     */
    private String[] parseCommandFileLine(String comLine)
    throws Exception
    {
        ArrayList paramList = new ArrayList(3);
        int llen = comLine.length();
        int cpos = 0;

        while (cpos < llen) {
            while (cpos < llen && Character.isWhitespace(comLine.charAt(cpos))) {
                cpos++;
            }
            int pStart = cpos;

            while (cpos < llen && !Character.isWhitespace(comLine.charAt(cpos))) {
                if (comLine.charAt(cpos) == ';') {
                    throw new Exception("semicolon ';' not allowed in paramaters");
                }
                cpos++;
            }
            // Comparing cpos with pStart drops the empty token left by trailing whitespace.
            if (cpos > pStart) {
                paramList.add(comLine.substring(pStart, cpos));
            }
        }

        String[] sParam = new String[paramList.size()];
        sParam = (String[])paramList.toArray(sParam);
        return sParam;
    }

    /**
     * Expects link name then target, ignoring extra parameters; does nothing on Windows or
     * NetWare, and backslashes in both become the local separator.
     */
    private void processSymbolicLinkLine(String[] symParams, String fullWebAppDir, boolean isiManagerRunning, boolean isInstall)
    throws Exception
    {
        if (symParams.length < 2) {
            throw new Exception("Invalid Line");
        }

        if (!getPlatform().equals(os_windows) &&
            !getPlatform().equals(os_netware)) {

            String symLinkName = symParams[0].replace('\\', File.separatorChar);
            String symTarget = symParams[1].replace('\\', File.separatorChar);

            if (isInstall)
            {            // remove then create link
                // The link name is resolved under the web application by getWebAppFilePath; the
                // target goes to ln as written, after -- so a target starting with a dash is not
                // read as an option.
                String sLinkPath = getWebAppFilePath(fullWebAppDir, symLinkName);
                // rm -f clears whatever is at the link path first, so ln does not place the new
                // link inside an existing directory link of that name.
                pmLaunchExec(new String[] {"rm", "-f", sLinkPath}, isiManagerRunning);

                pmLaunchExec(new String[] {"ln", "-sf", "--", symTarget, sLinkPath}, isiManagerRunning);
            }
            else
            {
                // remove existing link if it does not exist in the protected binaries
                Boolean Flag = true;
                // On uninstall a link is kept when its name contains any binary listed by
                // FwZipOps.loadBinaryFile for a non-Windows platform; the test is a substring
                // match, so a listed name ice keeps both WEB-INF/bin/ice and lib/device.so.
                Map<String, List<String>> binToProtect = FwZipOps.loadBinaryFile(fullWebAppDir);
                binToProtect.remove("windows");

                for (Map.Entry<String, List<String>> binListToProtect : binToProtect.entrySet()) {
                    for (String binary : binListToProtect.getValue()) {
                        if (symLinkName.contains(binary.trim())) {
                            Flag = false;
                        }
                    }
                }

                if(Flag) {
                    String sLinkPath = getWebAppFilePath(fullWebAppDir, symLinkName);
                    pmLaunchExec(new String[] {"rm", "-f", sLinkPath}, isiManagerRunning);
                }
            }
        }
    }

    /**
     * Install only and not on Windows or NetWare: a line such as WEB-INF/bin/linux/ice 755 runs
     * chmod 755 on that file, passing the mode string to chmod unchecked.
     */
    private void processPermissionLine(String[] symParams, String fullWebAppDir, boolean isiManagerRunning, boolean isInstall)
    throws Exception
    {
        if (symParams.length < 2) {
            throw new Exception("Invalid Line");
        }

        if (isInstall) {
            if (!getPlatform().equals(os_windows) &&
                !getPlatform().equals(os_netware)) {

                String fileName = symParams[0].replace('\\', File.separatorChar);
                String filePermissions = symParams[1];

                String sFilePath = getWebAppFilePath(fullWebAppDir, fileName);
                pmLaunchExec(new String[] {"chmod", filePermissions, sFilePath}, isiManagerRunning);


            }

        }
    }


    /**
     * Only the first parameter is used. On Unix-like systems it acts only when the filter text
     * after the colon, trimmed, equals getPlatform() and contains linux: the line Platform: linux
     * enables it, while platform: linux solaris, or the default list, which has no colon and is
     * taken whole, do not. Windows and NetWare delete under any filter that let the line through.
     */
    private String[] processDeleteFileLine(String[] symParams, String fullWebAppDir, boolean isiManagerRunning, boolean isInstall, String platformCheck)
    throws Exception
    {
        if (symParams.length < 1) {
            throw new Exception("Invalid Line");
        }

        if (isInstall) {
            //Extract the specified platform from the line.
            String platform = platformCheck.substring(platformCheck.indexOf(":")+1, platformCheck.length());
            platform = platform.trim();
            if(platform.indexOf("linux") != -1 && platform.equals(getPlatform())){
                String symLinkName = symParams[0].replace('\\', File.separatorChar);
                String sLinkPath = getWebAppFilePath(fullWebAppDir, symLinkName);

                String rmcommand = "rm -f " + sLinkPath;
                // rm -f is tried first so a symbolic link itself is removed; a non-zero exit falls
                // back to File.delete, then deleteOnExit, and the success message is logged
                // whatever the outcome.
                int retCode = pmLaunchExec(new String[] {"rm", "-f", sLinkPath}, isiManagerRunning);
                if (retCode != 0){ //failed to delete the symbolic link
                    //try to delete it as a plain file
                    File f = new File(sLinkPath);
                    if (f.exists()){
                      if(f.delete() == false){
                        f.deleteOnExit();
                      }
                    }
                }
                if (isiManagerRunning) {
                    D.log(rmcommand + " executed successfully");
                }
                else {
                    System.out.println(rmcommand + " executed successfully");
                }

            }
            else if(getPlatform().equals(os_windows) ||
                    getPlatform().equals(os_netware)) {
                // Both slash kinds become the local separator here, unlike the Unix branch, which
                // converts backslashes only.
                String symLinkName = symParams[0].replace('/', File.separatorChar);
                symLinkName = symLinkName.replace('\\', File.separatorChar);
                File f = new File(getWebAppFilePath(fullWebAppDir, symLinkName));
                if (f.exists()){
                    if (f.delete() == false) {
                        f.deleteOnExit();
                    }
                }
                if (isiManagerRunning) {
                    D.log("Delete file task executed successfully");
                }
                else {
                    System.out.println("Delete file task executed successfully");
                }
            }

       }

        return new String[] {""};
    }

    /**
     * Rejects names that leave the web application: the resolved file's canonical parent must
     * equal the canonical base or lie under it, and the last element may not be the double-dot
     * name. For base /opt/app, WEB-INF/bin/ice returns /opt/app/WEB-INF/bin/ice, while ../etc/x
     * has parent /opt/etc and throws. The result joins the base as given with the name, so callers
     * pass a base ending in a separator.
     */
    private static String getWebAppFilePath(String fullWebAppDir, String sRelativeName)
    throws Exception
    {
        File fBase = new File(fullWebAppDir).getCanonicalFile();
        File fFile = new File(fBase, sRelativeName);
        // Only the parent is canonicalized, so the last element is left unresolved; rm and ln then
        // act on a link at that path and not on what it points to.
        String sParent = fFile.getParentFile().getCanonicalPath();
        String sBase = fBase.getPath();
        String sPrefix = sBase.endsWith(File.separator) ? sBase : sBase + File.separator;

        if ("..".equals(fFile.getName()) ||
            !(sParent.equals(sBase) || sParent.startsWith(sPrefix))) {
            throw new Exception("Path outside of web application: " + sRelativeName);
        }
        return fullWebAppDir + sRelativeName;
    }

    /**
     * Runs the command through ProcessBuilder with no shell, so each array element is one argument
     * and paths need no quoting. Returns the exit code, or -1 when starting or waiting fails.
     */
    private int pmLaunchExec(String[] command, boolean isiManagerRunning)
    {
        int retCode = -1;
        StringBuffer sbCommand = new StringBuffer();
        for (int i = 0; i < command.length; i++) {
            if (i > 0) {
                sbCommand.append(' ');
            }
            sbCommand.append(command[i]);
        }
        String sCommand = sbCommand.toString();

        try {
            System.out.println("launchExec command: " + sCommand);

            ProcessBuilder builder = new ProcessBuilder(command);
            // Merging stderr into stdout and draining it to end of stream keeps the child from
            // blocking on a full pipe before waitFor.
            builder.redirectErrorStream(true);
            Process proc = builder.start();
            // Closing stdin up front lets a command that reads input see end of input instead of
            // waiting.
            proc.getOutputStream().close();
            InputStream procOutput = proc.getInputStream();
            byte[] buf = new byte[1024];
            while (procOutput.read(buf) != -1) {
                ;
            }
            procOutput.close();
            retCode = proc.waitFor();
            if (retCode != 0) {
                String rMsg = "launchExec: " + sCommand + " failed. Return code = " + retCode;
                System.out.println(rMsg);
                pmout(rMsg, null, isiManagerRunning);
            }
        } catch (Throwable t)
        {
            String rMsg = "launchExec: " + sCommand + " failed.";
            System.out.println(rMsg);
            pmout(rMsg, t, isiManagerRunning);
        }
        return retCode;
    }

    /**
     * Same contract as the array form, but the whole command goes to ShellCommand as one string;
     * both output streams are consumed through eatOutput and eatErrorOutput and stdin is closed
     * before waiting.
     */
    private int pmLaunchExec(String command, boolean isiManagerRunning)
    {
       String returnString = "";
       int retCode = -1;

        try {
            System.out.println("launchExec command: " + command);

            ShellCommand cmd = new ShellCommand(command);
                cmd.eatOutput();
                cmd.eatErrorOutput();
                cmd.stdin.close();
                cmd.waitFor();
                retCode = cmd.exitValue();
                if (retCode != 0) {
                    String rMsg = "launchExec: " + command + " failed. Return code = " + retCode;
                    System.out.println(rMsg);
                    pmout(rMsg, null, isiManagerRunning);
                }
        } catch (Throwable t)
        {
                String rMsg = "launchExec: " + command + " failed.";
                System.out.println(rMsg);
                pmout(rMsg, t, isiManagerRunning);
        }
        return retCode;
    }


    /**
     * Returns the platform name. If the platform name is one of the platforms
     * we check for (aix, hpux, linux, solaris, windows, netware), the actual
     * platform name is returned. It will also check whether the OES is installed
     * on Linux or not. If the Linux platform has OES installed, the return value
     * is oes-linux. Otherwise, the return value is of type linux. If the platform
     * is neither of the above, "unknown" is returned.
     */

    private static String osName = null;
    /**
     * Computes the platform once from os.name and caches it in osName for the life of the JVM;
     * SunOS gives solaris, Linux gives linux or oes-linux, and Mac OS X gives unknown. Prefix
     * tests are case-sensitive.
     */
    public static String getPlatform() {
        if (osName == null) {
            String ostmp = System.getProperty("os.name");

            // Checks for os.name with starting string only

            if (ostmp.startsWith("Linux"))         { osName = os_linux;
                                                    // checkOES starts shell and rpm processes, so
                                                    // caching the result keeps them from running again
                                                    // for every command-file line.
                                                    if(checkOES()) osName = os_oes_linux;}
            else if (ostmp.startsWith("Windows"))   { osName = os_windows;}
            else if (ostmp.startsWith("Solaris") || ostmp.startsWith("SunOS")) { osName = os_solaris; }
            else if (ostmp.startsWith("NetWare"))   { osName = os_netware; }
            else if (ostmp.startsWith("HP-UX"))     { osName = os_hpux; }
            else if (ostmp.startsWith("AIX"))       { osName = os_aix; }
            else                                    { osName = os_unknown; }
        }

        return osName;
    }

    /**
     * Only on Linux: when /etc/novell-release exists the oes-release package is queried, else
     * novell-oes-install; an installed package makes getPlatform return oes-linux.
     */
    private static boolean checkOES(){
        boolean isOES = false;
        if (System.getProperty("os.name").toLowerCase().indexOf("linux") != -1){
           File testFile = new File("/etc/novell-release");
           if (testFile.exists()){
              isOES = isInstalled("oes-release");
           } else{
              isOES = isInstalled("novell-oes-install");
           }
        }
        return isOES;
    }

    private static boolean isInstalled(String packageName){
        return runCommand("rpm -q " + packageName);
    }

    /**
     * Starts sh and feeds it the command on standard input, so the result is the shell's exit
     * status, that of its last command; rpm -q exits 0 only when the package is installed, and an
     * IOException counts as false.
     */
    private static boolean runCommand(String command) {
        try
        {
            ShellCommand cmd = new ShellCommand("sh");
            cmd.feedInput(command);
            cmd.stdin.close();
            cmd.waitFor();

            if (cmd.exitValue() == 0)
            {
                return true; //if rpm -q failed, the exit code won't be 0
            }
        }
        catch (IOException e)
        {
            ;
        }
        return false;
    }
    
}
