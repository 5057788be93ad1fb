/*
 * Keeps one static table from identifiers to ResourceFileMap objects. The system stylesheet map
 * uses a fixed key, each directory under the published gadgets path gets a GadgetResourceFileMap,
 * and each directory under the published modules path gets a plain map. rebuildResourceFileMaps
 * fills a new table and swaps it in at the end. forceRefresh adds or refreshes a single module
 * entry in the current table. getModuleResourceFile splits a "module/file" string and asks that
 * module's map for the most localized path.
 */
package com.novell.nps.i18n;

import com.novell.emframe.fw.FwUtils;
import com.novell.nps.WebappUtil;
import com.novell.nps.debug.Debug;
import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.nps.gadgetManager.GadgetManager;
import com.novell.nps.sessionManager.PortalSession;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * handles keeping the resource file maps for the system stylesheets and the
 * published resources of gadgets and modules up to date. Applications wishing
 * to locate a particular file use the static getXXX() methods of this class to
 * obtain a ResourceFileMap and then call
 * getLocalizedPath(String,PortalSession,Locale) to try and get the most
 * localized file for the specified path.
 */
public class ResourceFileManager {

    /**
     * The table is a Hashtable, so each get and put is synchronized. rebuildResourceFileMaps
     * replaces the whole reference, while forceRefresh writes into whichever table is current at
     * the time.
     */
    static Hashtable resourceFileMaps = new Hashtable();

    public static final String DT = "ResourceFileManager";

    public static final String SYSTEM_RESOURCE_FILE_MAP = "System.ResourceFileMap";

    public static final String MODULE_RESOURCES_BASE_PATH = "/modules";

    public static final String MODULE_IDENTIFIER_SEPARATOR = "/";

    /**
     * The cast requires the request's session to be a PortalSession. The locale comes from that
     * session.
     */
    public static String getModuleResourceFile(HttpServletRequest req,
            String moduleIdentifierAndFileName) {
        return getModuleResourceFile((PortalSession) req.getSession(),
                FwUtils.getCurrentLocale(req.getSession()),
                moduleIdentifierAndFileName);
    }

    /**
     * Returns null if any argument is null, if the string has no usable separator, or if no map is
     * registered for the module.
     */
    public static String getModuleResourceFile(PortalSession session,
            Locale locale, String moduleIdentifierAndFileName) {

        String localizedFilePath = null;

        if (session != null && moduleIdentifierAndFileName != null
                && locale != null) {

            int sepIndex = moduleIdentifierAndFileName
                    .indexOf(MODULE_IDENTIFIER_SEPARATOR);
            // Only the first separator counts. "core/help.html" gives sepIndex 4, so the module is
            // "core" and the file is "help.html". "core/" has sepIndex 4 equal to length - 1, so
            // it returns null. "/x" is looked up under an empty identifier.
            if (sepIndex == -1 || sepIndex == moduleIdentifierAndFileName.length() - 1) {
                // invalid moduleIdentifierAndFileName. Expected format is:
                // [module identifier]/[file name]. No separator or no file
                // found...
                return null;
            }

            String moduleIdentifier = moduleIdentifierAndFileName.substring(0,
                    sepIndex);
            String fileName = moduleIdentifierAndFileName.substring(sepIndex + 1);

            if (moduleIdentifier != null && fileName != null) {
                ResourceFileMap rfm = ResourceFileManager
                        .getResourceFileMap(moduleIdentifier);
                if (rfm != null) {
                    localizedFilePath = rfm.getLocalizedPath(fileName, session,
                            locale);
                }
            }
        }

        return localizedFilePath;
    }

    /*
     * Refreshes the contents of the ResourceFileMap for the module specified by
     * the identifier passed in only. If a ResourceFileMap is not built, this
     * method will build one.
     */
    public static void forceRefresh(String identifier)
            throws FileNotFoundException {
        // attempt to get the requested ResourceFileMap by identifier
        ResourceFileMap resourceFileMap = (ResourceFileMap) resourceFileMaps
                .get(identifier);
        // If no map exists yet, one is built from the modules base path plus the identifier. If
        // the modules directory is missing, the call does nothing.
        if (resourceFileMap == null) {
            // we could not find the ResourceFileMap, attempt to build it.
            File modulesParentDirectory = new File(getModulesBasePath());
            if (modulesParentDirectory != null
                    && modulesParentDirectory.isDirectory()) {
                File module = new File(modulesParentDirectory, identifier);
                resourceFileMap = new ResourceFileMap(module.getAbsolutePath());
                if (resourceFileMap != null) {
                    // If refresh throws FileNotFoundException, the exception reaches the caller
                    // before the put, so no half-built map is stored.
                    resourceFileMap.refresh();
                    resourceFileMaps.put(identifier, resourceFileMap);
                }
            }
        } else {
            // ResourceFileMap found. Refresh...
            resourceFileMap.refresh();
        }
    }

    /**
     * Keys are the system constant, gadget directory names and module directory names. An unknown
     * identifier gives null.
     */
    public static ResourceFileMap getResourceFileMap(String identifier) {
        return (ResourceFileMap) resourceFileMaps.get(identifier);
    }

    public static ResourceFileMap getGadgetResourceFileMap(
            GadgetInstance gadgetInstance) {
        ResourceFileMap rfm = null;
        if (gadgetInstance != null) {
            // The lookup key is the instance's fully qualified class name. It finds a map only if
            // a gadget directory has exactly that name.
            Class gadget = gadgetInstance.getClass();
            rfm = getResourceFileMap(gadget.getName());
        }
        return rfm;
    }

    public static ResourceFileMap getSystemResourceFileMap() {
        return getResourceFileMap(SYSTEM_RESOURCE_FILE_MAP);
    }

    /**
     * Rebuild the cached resourceFileMaps
     */
    public static void rebuildResourceFileMaps() {
        // The new table is filled while readers keep using the old one until the swap at the end.
        Hashtable newResourceFileMaps = new Hashtable();

        // Stylesheets
        ResourceFileMap systemResourceFileMap = new SystemResourceFileMap(
                WebappUtil.getRealPath(GadgetManager.getSystemStyleSheetPath()));
        // The system map is stored even when refresh fails, because the FileNotFoundException is
        // only logged. getSystemResourceFileMap can therefore return a map that was never filled.
        if (systemResourceFileMap != null) {

            try {
                systemResourceFileMap.refresh();
            } catch (FileNotFoundException e) {
                Debug
                        .log(
                                1,
                                DT,
                                "System ResourceFileMap could not be built!  Verify that the system's \"/portal/stylesheets\" directory exists.");
            }

            newResourceFileMaps.put(SYSTEM_RESOURCE_FILE_MAP,
                    systemResourceFileMap);

            // Putting the system map into the live table too makes it visible at once, before
            // gadgets and modules are rebuilt.
            resourceFileMaps.put(SYSTEM_RESOURCE_FILE_MAP,
                    systemResourceFileMap);
        }

        // Gadgets.
        File gadgetsParentDirectory = new File(getGadgetsBasePath());
        if (gadgetsParentDirectory != null
                && gadgetsParentDirectory.isDirectory()) {

            // Iterate through all files in the parent directory.
            File[] gadgetDirectories = gadgetsParentDirectory.listFiles();
            if (gadgetDirectories != null) {
                for (int i = 0; i < gadgetDirectories.length; i++) {

                    File gadgetDirectory = gadgetDirectories[i];

                    // Only report sub-directories.
                    if (gadgetDirectory.isDirectory()) {

                        // The directory's name is the key.
                        String gadgetName = gadgetDirectory.getName();

                        // Gadget maps are built from the directory name alone. Module maps below
                        // are built from the absolute path.
                        GadgetResourceFileMap gadgetRFM = new GadgetResourceFileMap(
                                gadgetName);
                        if (gadgetRFM != null) {
                            try {
                                gadgetRFM.refresh();

                                // A gadget whose refresh throws is logged and left out, so lookups
                                // for it return null after the swap.
                                newResourceFileMaps.put(gadgetName, gadgetRFM);
                            } catch (FileNotFoundException fnfe) {
                                Debug
                                        .log(DT, 1, fnfe);
                            }
                        }
                    }
                }
            }
        }

        // Modules.
        File modulesParentDirectory = new File(getModulesBasePath());
        if (modulesParentDirectory != null
                && modulesParentDirectory.isDirectory()) {

            // Iterate through all files in the parent directory.
            File[] moduleDirectories = modulesParentDirectory.listFiles();
            if (moduleDirectories != null) {
                for (int i = 0; i < moduleDirectories.length; i++) {

                    File moduleDirectory = moduleDirectories[i];

                    // Only report sub-directories.
                    if (moduleDirectory.isDirectory()) {

                        // The directory's name is the key.
                        String moduleName = moduleDirectory.getName();

                        ResourceFileMap moduleRFM = new ResourceFileMap(
                                moduleDirectory.getAbsolutePath());
                        if (moduleRFM != null) {
                            try {
                                moduleRFM.refresh();

                                // Modules are stored after gadgets in the same table, so a module
                                // directory with the same name as a gadget directory replaces that
                                // gadget's entry.
                                newResourceFileMaps.put(moduleName, moduleRFM);
                            } catch (FileNotFoundException fnfe) {
                                Debug
                                        .log(DT, 1, fnfe);
                            }
                        }
                    }
                }
            }
        }

        // After the swap, entries that forceRefresh added for names with no matching module
        // directory are gone.
        resourceFileMaps = newResourceFileMaps;

    }

    /**
     * Joins the published resource path with "/modules" and resolves it to a file system path
     * through WebappUtil. forceRefresh and the rebuild both use this path.
     */
    public static String getModulesBasePath() {
        StringBuffer sb = new StringBuffer();
        sb.append(GadgetManager.getPublishedResourcePathRelToCX());
        sb.append(MODULE_RESOURCES_BASE_PATH);
        return WebappUtil.getRealPath(sb.toString());
    }

    /**
     * Same resolution as the modules path, but under "/gadgets".
     */
    public static String getGadgetsBasePath() {
        StringBuffer sb = new StringBuffer();
        sb.append(GadgetManager.getPublishedResourcePathRelToCX());
        sb.append("/gadgets");
        return WebappUtil.getRealPath(sb.toString());
    }

    /**
     * All state is static, so every call rebuilds the same shared table. The elapsed milliseconds
     * are logged at level 3.
     */
    public void init() {
        long startTime = System.currentTimeMillis();
        ResourceFileManager.rebuildResourceFileMaps();
        long endTime = System.currentTimeMillis();
        Debug
                .log(DT, 3,
                        "Total time to build ResourceFileMaps: "
                                + String.valueOf(endTime - startTime) + "ms");
    }

}
