/*
 * Reads a remote module descriptor and turns its module elements into ModuleInfo entries filtered
 * for this console. It also downloads the chosen packages into a folder and writes the same
 * descriptor format for local packages. The parsed descriptor is cached in a static field that all
 * instances share, guarded by the class lock; setDescriptorUrl and clearCache empty it so that the
 * next getDescriptor reads it again. The usual order is startAsyncDownloadOfModuleDescriptor
 * early, then getUpdateListFromDownloadXML (which waits on the lock if the read is still running),
 * then getModules on the chosen entries.
 */
package com.novell.emframe.fw.util;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.VersionInfo;
import com.novell.emframe.fw.config.ModuleInfo;
import com.novell.emframe.fw.config.ModuleManager;
import com.novell.emframe.fw.iManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Gets plug-in module packages from a download site. The site describes its packages in a
 * descriptor (setting "ModuleDownloadDescriptorURL"):
 * &lt;modules&gt;&lt;module&gt;&lt;id/&gt;&lt;title/&gt;&lt;version/&gt;&lt;description/&gt;&lt;url/&gt;
 * &lt;min-version/&gt;&lt;max-version/&gt;&lt;supported-os/&gt;&lt;depends-on/&gt;&lt;/module&gt;...&lt;/modules&gt;.
 */
public class ModuleGet
{
    public static final String DESCRIPTOR_FILE = "iman_mod_desc.xml";

    private static String sm_descriptorUrl = "https://downloads.example/products/consoles/imanager/" + DESCRIPTOR_FILE;
    private static Document sm_cachedDescriptor = null;

    private String m_iManagerVersion;
    private String m_os;
    private String m_packagesDir;

    public ModuleGet(String iManagerVersion, String os, String packagesDir)
    {
        m_iManagerVersion = iManagerVersion;
        m_os = os;
        m_packagesDir = packagesDir;
    }

    public static synchronized void setDescriptorUrl(String url)
    {
        // Setting the same URL again keeps the cache; a different URL drops it.
        if (!url.equals(sm_descriptorUrl))
        {
            sm_descriptorUrl = url;
            sm_cachedDescriptor = null;
        }
    }

    public static synchronized void clearCache()
    {
        sm_cachedDescriptor = null;
    }

    private static synchronized Document getDescriptor()
    {
        // A failed read leaves the cache null, so each later call tries the URL again rather than
        // remembering the failure.
        if (sm_cachedDescriptor == null)
        {
            InputStream in = null;
            try
            {
                in = new URL(sm_descriptorUrl).openStream();
                sm_cachedDescriptor = iManager.getSaxBuilder().build(in);
            }
            catch (Exception e)
            {
                D.log("ModuleGet: cannot read the module descriptor " + sm_descriptorUrl + ": " + e);
            }
            finally
            {
                close(in);
            }
        }
        return sm_cachedDescriptor;
    }

    /** Reads the descriptor in the background, so the module lists need not wait for it. */
    public static void startAsyncDownloadOfModuleDescriptor()
    {
        Thread t = new Thread("ModuleDescriptorDownload") {
            public void run()
            {
                getDescriptor();
            }
        };
        // A daemon thread does not keep the JVM running if the read hangs. Because getDescriptor
        // is synchronized, callers that arrive meanwhile wait for this read instead of starting
        // another.
        t.setDaemon(true);
        t.start();
    }

    /**
     * The packages of the download site this console can run (version and operating system); with
     * bAll also those it has installed in the same or a later version.
     */
    public Vector getUpdateListFromDownloadXML(boolean bAll)
    {
        Vector modules = new Vector();
        Document doc = getDescriptor();
        if (doc == null)
        {
            // No descriptor yields an empty list, not null.
            return modules;
        }
        Iterator it = doc.getRootElement().getChildren("module").iterator();
        while (it.hasNext())
        {
            Element el = (Element)it.next();
            ModuleInfo info = new ModuleInfo();
            info.m_sModuleID = text(el, "id");
            info.m_sTitle = text(el, "title");
            info.m_sModuleVersion = text(el, "version");
            info.m_sDescription = text(el, "description");
            String url = text(el, "url");
            info.setUrl(url, 0);
            // The file name is the URL after its last slash: "pkgs/mod.npm" gives "mod.npm". A URL
            // without a slash is taken whole, and a missing url element gives an empty name.
            info.setFilename(url.substring(url.lastIndexOf('/') + 1));
            info.setMinRequiredVersion(el.getChildTextTrim("min-version"));
            info.setMaxRequiredVersion(el.getChildTextTrim("max-version"));
            info.setSupportedOSTypes(el.getChildTextTrim("supported-os"));
            for (Iterator deps = el.getChildren("depends-on").iterator(); deps.hasNext();)
            {
                info.setDependsOn(((Element)deps.next()).getTextTrim());
            }
            // Modules that fail FwUtils.doesModuleMeetCriteria for this console's version,
            // operating system and platform are dropped, even with bAll.
            if (!FwUtils.doesModuleMeetCriteria(info, new VersionInfo(m_iManagerVersion), m_os, FwUtils.getiManagerPlatform()))
            {
                continue;
            }
            ModuleInfo installed = ModuleManager.getModule(info.getModuleID());
            // Without bAll, an installed module is listed only when the site offers a newer
            // version. Installed 2.7 against offered 2.7 compares 0, so the module is skipped.
            if (!bAll && installed != null
                && new VersionInfo(info.getModuleVersion()).compareTo(new VersionInfo(installed.getModuleVersion())) <= 0)
            {
                continue;
            }
            modules.add(info);
        }
        return modules;
    }

    private static String text(Element el, String name)
    {
        String s = el.getChildTextTrim(name);
        // Missing elements read as empty strings, so these fields are never null.
        return (s == null) ? "" : s;
    }

    /** Downloads the packages (ModuleInfos) into the packages folder; false at the first failure. */
    public boolean getModules(Vector modules)
    {
        for (int i = 0; i < modules.size(); i++)
        {
            ModuleInfo info = (ModuleInfo)modules.get(i);
            InputStream in = null;
            OutputStream out = null;
            try
            {
                in = new URL(info.getUrl()).openStream();
                // An existing file of the same name in the packages folder is overwritten.
                out = new FileOutputStream(new File(m_packagesDir, info.getFilename()));
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0)
                {
                    out.write(buf, 0, n);
                }
            }
            catch (IOException e)
            {
                // The exception is kept on the failing ModuleInfo for the caller to report.
                // Packages after it are not fetched, and those before it stay on disk.
                info.setException(e);
                return false;
            }
            finally
            {
                close(in);
                close(out);
            }
        }
        return true;
    }

    /** Writes the descriptor of the local packages (entries: id -> ModuleInfo), their URLs under uri. */
    public static void buildModuleDownloadDescriptorFile(Set entries, File packagesDir, String uri)
    {
        Element root = new Element("modules");
        for (Iterator it = entries.iterator(); it.hasNext();)
        {
            ModuleInfo info = (ModuleInfo)((Map.Entry)it.next()).getValue();
            Element el = new Element("module");
            add(el, "id", info.getModuleID());
            add(el, "title", info.getModuleTitle());
            add(el, "version", info.getModuleVersion());
            add(el, "description", info.getModuleDescription());
            // The uri is joined to the file name as it is, so it needs its trailing slash: uri
            // "pkgs/" and file "mod.npm" give "pkgs/mod.npm".
            add(el, "url", uri + info.getFilename());
            add(el, "min-version", info.getMinRequiredVersion());
            add(el, "max-version", info.getMaxRequiredVersion());
            add(el, "supported-os", info.getSupportedOSTypes());
            String[] deps = info.getDependsOn();
            for (int i = 0; i < deps.length; i++)
            {
                add(el, "depends-on", deps[i]);
            }
            root.addContent(el);
        }
        OutputStream out = null;
        try
        {
            out = new FileOutputStream(new File(packagesDir, DESCRIPTOR_FILE));
            // Written as the descriptor file in the packages folder, indented by two spaces with
            // new lines.
            new XMLOutputter("  ", true).output(new Document(root), out);
        }
        catch (IOException e)
        {
            // A write failure is only logged; the caller gets no sign of it.
            D.log(e);
        }
        finally
        {
            close(out);
        }
    }

    private static void add(Element parent, String name, String value)
    {
        // A null value leaves the element out, which the reader then sees as an empty string or as
        // null.
        if (value != null)
        {
            parent.addContent(new Element(name).setText(value));
        }
    }

    private static void close(java.io.Closeable c)
    {
        // Close failures are ignored, so the finally blocks cannot hide the first error.
        if (c != null)
        {
            try
            {
                c.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}
