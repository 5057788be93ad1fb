/*
 * Indexes the resource files below one base directory so that the most specific variant for a
 * session can be found. refresh walks the tree and keys each file by the hash string of its
 * ResourceFilePath, collecting the skins, devices and locales it sees. It fills new collections
 * and swaps them in only at the end. getLocalizedPath builds the wanted path from the session's
 * skin and device and from the locale, then lets the search strategy make it less specific until
 * an indexed key turns up. Nothing is found before the first refresh.
 */
package com.novell.nps.i18n;

import com.novell.nps.gadgetManager.GadgetInstance;
import com.novell.nps.sessionManager.PortalSession;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The resource files below one directory (a module, a gadget or the system
 * stylesheets), keyed by base file, language, skin and device, so that the
 * most specific file for a session can be found.
 */
public class ResourceFileMap
{
    /**
     * Directory scanned by refresh; it is null when the protected constructor is used and no
     * subclass sets it, and refresh then throws FileNotFoundException.
     */
    protected String m_sBasePath = null;
    /**
     * Maps a ResourceFilePath hash string to the file's path from the webapp root; refresh
     * replaces it as a whole.
     */
    private Hashtable m_files = new Hashtable();
    private HashSet m_locales = new HashSet();
    private HashSet m_skins = new HashSet();
    private HashSet m_devices = new HashSet();
    /**
     * Decides which less specific key getLocalizedPath tries next after a miss.
     */
    private ResourceFileSearchStrategy m_searchStrategy = new SkinPrioritySearchStrategy();

    protected ResourceFileMap()
    {
    }

    public ResourceFileMap(String sBasePath)
    {
        m_sBasePath = sBasePath;
    }

    public synchronized void refresh() throws FileNotFoundException
    {
        File base = (m_sBasePath == null) ? null : new File(m_sBasePath);
        if (base == null || !base.isDirectory())
            throw new FileNotFoundException(m_sBasePath);
        Hashtable files = new Hashtable();
        HashSet locales = new HashSet();
        HashSet skins = new HashSet();
        HashSet devices = new HashSet();
        // The prefix length counts the separator after the base, so each file is keyed by its path
        // below the base. For example, base /w/portal/modules/fw has length 20, giving 21, and
        // /w/portal/modules/fw/skins/a.jsp becomes skins/a.jsp.
        addFiles(base, base.getAbsolutePath().length() + 1, new ResourceFileFilter(), files, locales, skins, devices);
        // precompiled pages: the paths web.xml maps under this module
        String sModulePath = "/portal/modules/" + base.getName() + "/";
        // Without a servlet context, such as outside a running webapp, only the files on disk are
        // indexed.
        javax.servlet.ServletContext ctx = com.novell.nps.WebappUtil.getStaticServletContext();
        if (ctx != null) {
            for (javax.servlet.ServletRegistration reg : ctx.getServletRegistrations().values()) {
                for (String sMapping : reg.getMappings()) {
                    // Only .jsp mappings under /portal/modules/<base name>/ are added, keyed by
                    // the part after that prefix. putIfAbsent keeps a file found on disk when both
                    // give the same key. These mappings add nothing to the skin, device or locale
                    // sets.
                    if (sMapping.startsWith(sModulePath) && sMapping.endsWith(".jsp"))
                        files.putIfAbsent(new ResourceFilePath(sMapping.substring(sModulePath.length())).toHashString(), sMapping);
                }
            }
        }
        // The old collections are replaced only after the whole scan, so a thrown
        // FileNotFoundException leaves the earlier index in use. Readers are not synchronized and
        // see whichever reference is current.
        m_files = files;
        m_locales = locales;
        m_skins = skins;
        m_devices = devices;
    }

    private void addFiles(File dir, int iBaseLength, ResourceFileFilter filter, Hashtable files,
                          HashSet locales, HashSet skins, HashSet devices)
    {
        // listFiles gives null when dir cannot be listed; that branch is skipped instead of
        // failing the whole refresh.
        File[] children = dir.listFiles(filter);
        if (children == null)
            return;
        for (int i = 0; i < children.length; i++) {
            if (children[i].isDirectory()) {
                addFiles(children[i], iBaseLength, filter, files, locales, skins, devices);
            }
            else {
                ResourceFilePath rfp = new ResourceFilePath(children[i].getAbsolutePath().substring(iBaseLength));
                // A later file with the same hash string replaces an earlier one, so the order
                // listFiles returns decides which duplicate wins.
                files.put(rfp.toHashString(), getRelativePath(children[i]));
                skins.add(rfp.getSkin());
                devices.add(rfp.getDevice());
                String sLang = rfp.getLanguageCode();
                // A file without a language code adds no locale; otherwise the locale is built
                // from the language and country codes parsed by ResourceFilePath.
                if (sLang.length() > 0)
                    locales.add(new Locale(sLang, rfp.getCountryCode()));
            }
        }
    }

    /** The path of the file from the webapp root, e.g. "/portal/modules/fw/skins/default/devices/default/Main.jsp". */
    protected String getRelativePath(File resourceFile)
    {
        // Backslashes become slashes first, so Windows paths work as well. Everything before the
        // first /portal/ is cut, and a path without /portal/ is returned whole.
        String relativePath = resourceFile.getPath().replace('\\', '/');
        int iPortalPos = relativePath.indexOf("/portal/");
        if (iPortalPos >= 0)
            relativePath = relativePath.substring(iPortalPos);
        return relativePath;
    }

    public String getLocalizedPath(String sFileName, PortalSession session, GadgetInstance gadgetInstance)
    {
        // A null gadget instance passes a null locale on to the other overload.
        Locale locale = (gadgetInstance == null) ? null : gadgetInstance.getLocale();
        return getLocalizedPath(sFileName, session, locale);
    }

    /**
     * The path of the most specific form of the file for the session's skin and
     * device and the locale; null if no form of it exists.
     */
    public String getLocalizedPath(String sFileName, PortalSession session, Locale locale)
    {
        String sSkin = (session == null) ? null : session.getSkin();
        String sDevice = (session == null) ? null : session.getDeviceType();
        // A missing session, skin or device falls back to default. For example, skin blue with no
        // device and Main.jsp gives skins/blue/devices/default/Main.jsp.
        ResourceFilePath original = new ResourceFilePath("skins/" + ((sSkin == null) ? "default" : sSkin)
                + "/devices/" + ((sDevice == null) ? "default" : sDevice) + "/" + sFileName);
        original.setLanguage(locale);
        // original stays unchanged as the reference the strategy works from, while current is the
        // copy that it makes less specific each round.
        ResourceFilePath current = (ResourceFilePath) original.clone();
        HashSet tried = new HashSet();
        String sKey = current.toHashString();
        // The loop ends on the first indexed key, or when the strategy yields a key already tried,
        // which also stops a strategy that no longer changes the path; null is returned then.
        while (tried.add(sKey)) {
            String sPath = (String) m_files.get(sKey);
            if (sPath != null)
                return sPath;
            m_searchStrategy.modifyToNextDefault(original, current, this);
            sKey = current.toHashString();
        }
        return null;
    }

    /**
     * These are the live sets from the last refresh, not copies; they are empty before the first
     * refresh.
     */
    public Collection getAvailableLocales()
    {
        return m_locales;
    }

    public Collection getAvailableSkins()
    {
        return m_skins;
    }

    public Collection getAvailableDevices()
    {
        return m_devices;
    }
}
