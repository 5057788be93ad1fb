/*
 * Reads the custom module package into memory, lets callers edit it, and writes it back as a zip.
 * The constructor splits the zip into the version found in the manifest, the plugin and install
 * XML roots, and every other file kept as raw bytes by path. The add, remove and find methods
 * change only these in-memory parts, matching XML children by their id text. Nothing reaches disk
 * until writeFile, which sets the module version, then rebuilds the manifest and writes all parts
 * into a new zip.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.MContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.XMLOutputter;

/**
 * The plug-in module package (.npm) of the custom module that the Plug-in Studio builds: a zip
 * with a manifest, the custom module's plugin and install XML and its JSP files, all under
 * currentwebapp/ so that the module installer copies them into the web application. Each write
 * raises the package version.
 */
public class CustomNpmFile
{
    public static final String MODULE_ID = "custom";
    private static final String MANIFEST = "META-INF/MANIFEST.MF";
    /**
     * Every path sits under currentwebapp/portal/modules/custom, so the XML paths are
     * plugins/plugins.xml and install/install.xml below it.
     */
    private static final String MODULE_PATH = "currentwebapp/portal/modules/" + MODULE_ID;
    private static final String PLUGIN_XML = MODULE_PATH + "/plugins/plugins.xml";
    private static final String INSTALL_XML = MODULE_PATH + "/install/install.xml";

    private File m_file;
    /**
     * Remains "1.0.0" when there is no package or its manifest has no Implementation-Version line.
     */
    private String m_version = "1.0.0";
    /**
     * A LinkedHashMap keeps the files in insertion order, so they are written in the order they
     * were read or added.
     */
    private Map m_entries = new LinkedHashMap();
    /**
     * These two roots hold the XML in memory; they start empty and are replaced when the package
     * has those files.
     */
    private Element m_plugins = new Element("plugins");
    private Element m_install = new Element("install");

    /** The custom package of the web application, packages/custom.npm. */
    public CustomNpmFile(MContext context) throws IOException, JDOMException
    {
        // Resolves to the packages folder under the web application home, with the file name
        // custom.npm.
        this(new File(context.getWebappHome().getAbsolutePath() + "/packages"), MODULE_ID + ".npm");
    }

    /** The package of that name in the directory; read if it exists. */
    public CustomNpmFile(File directory, String name) throws IOException, JDOMException
    {
        m_file = new File(directory, name);
        // A missing file is not an error: the object starts empty and writeFile creates it later.
        if (!m_file.isFile())
        {
            return;
        }
        ZipFile zip = new ZipFile(m_file);
        try
        {
            for (Enumeration e = zip.entries(); e.hasMoreElements();)
            {
                ZipEntry entry = (ZipEntry)e.nextElement();
                // Directory entries are dropped; writeFile writes only file entries.
                if (entry.isDirectory())
                    continue;
                InputStream in = zip.getInputStream(entry);
                byte[] bytes = read(in);
                in.close();
                if (entry.getName().equals(MANIFEST))
                {
                    // Splits on both line ending styles, so "Implementation-Version: 2.1.3" gives
                    // the version "2.1.3"; if the line repeats, the last one wins.
                    String[] lines = new String(bytes, "UTF-8").split("\r?\n");
                    for (int i = 0; i < lines.length; i++)
                    {
                        if (lines[i].startsWith("Implementation-Version:"))
                            m_version = lines[i].substring(lines[i].indexOf(':') + 1).trim();
                    }
                }
                else if (entry.getName().equals(PLUGIN_XML))
                {
                    // The root is detached from its parsed Document because JDOM lets an element
                    // have only one parent; later content is added to this free root.
                    m_plugins = parse(bytes).getRootElement().detach();
                }
                else if (entry.getName().equals(INSTALL_XML))
                {
                    m_install = parse(bytes).getRootElement().detach();
                }
                else
                {
                    // Every other file is kept as bytes, so it is written back unchanged.
                    m_entries.put(entry.getName(), bytes);
                }
            }
        }
        finally
        {
            // Closes the zip even when parsing throws, so the file is not left open.
            zip.close();
        }
    }

    /**
     * The child of the XML file's root whose id is pluginId, or null. A file that does not exist
     * or does not parse throws.
     */
    public static Element findPlugin(File file, String pluginId) throws IOException, JDOMException
    {
        // Parses the file on every call and looks only at the root's direct children.
        return findById(Registry.parseXMLFile(file).getRootElement(), pluginId);
    }

    /** The module element of the custom module's install XML, at the given version. */
    public static Element makeModuleElement(String version)
    {
        Element module = new Element("module");
        module.addContent(new Element("id").setText(MODULE_ID));
        module.addContent(new Element("version").setText(version));
        return module;
    }

    /** The version the package gets with its next write: the last part of its version plus one. */
    public String getNextVersion()
    {
        // Only computes the value; m_version stays as it is until writeFile stores the result.
        VersionInfo version = new VersionInfo(m_version);
        version.setRev(new Integer(version.getRev().intValue() + 1));
        return version.getVersionString();
    }

    public void addNpmEntry(String name, InputStream in) throws IOException
    {
        // Put replaces a file that already has the same path, so adding a file twice keeps only
        // the second copy.
        m_entries.put(name, read(in));
    }

    /** Removes the files whose path ends with the given text, for example "/MyPage.jsp". */
    public void removeEntry(String nameEnd)
    {
        // Removes every matching path, not just the first; removing through the iterator avoids a
        // ConcurrentModificationException.
        for (Iterator it = m_entries.keySet().iterator(); it.hasNext();)
        {
            if (((String)it.next()).endsWith(nameEnd))
                it.remove();
        }
    }

    public void addPluginXml(Element plugin)
    {
        // Drops any plugin with the same id first, so each id appears once. If the new element has
        // no id, the lookup gets null and nothing is removed.
        removePluginXml(plugin.getChildTextTrim("id"));
        m_plugins.addContent(plugin);
    }

    public Element findPluginXml(String pluginId)
    {
        return findById(m_plugins, pluginId);
    }

    public void removePluginXml(String pluginId)
    {
        Element plugin = findById(m_plugins, pluginId);
        if (plugin != null)
            m_plugins.removeContent(plugin);
    }

    /** Adds an install entry (a task) or, for a whole install document, its entries. */
    public void addInstallXml(Element install)
    {
        // For a whole install document, its children are collected into a new list first, so the
        // loop does not walk the live list of the element being read.
        List elements = new ArrayList();
        if (install.getName().equals("install"))
            elements.addAll(install.getChildren());
        else
            elements.add(install);
        for (Iterator it = elements.iterator(); it.hasNext();)
        {
            Element element = (Element)it.next();
            // The module element is skipped because writeFile alone creates it and keeps its
            // version.
            if (element.getName().equals("module"))
                continue;
            removeInstallXml(element.getChildTextTrim("id"));
            // Adds a clone because the element still has a parent, and JDOM allows only one.
            m_install.addContent((Element)element.clone());
        }
    }

    public Element findInstallXml(String pluginId)
    {
        return findById(m_install, pluginId);
    }

    public void removeInstallXml(String pluginId)
    {
        Element element = findById(m_install, pluginId);
        if (element != null)
            m_install.removeContent(element);
    }

    /** Writes the package at its next version. */
    public void writeFile() throws IOException
    {
        writeFile(false);
    }

    /**
     * Writes the package; bKeepVersion writes it at the version it has (an export of plug-ins
     * that are installed already) instead of the next one.
     */
    public void writeFile(boolean bKeepVersion) throws IOException
    {
        // The next version is stored before anything is written, so the manifest and the install
        // XML carry the same number.
        if (!bKeepVersion)
            m_version = getNextVersion();
        // Creates the packages folder when it is missing, since the stream below cannot create
        // folders.
        m_file.getParentFile().mkdirs();
        Element module = m_install.getChild("module");
        if (module == null)
            m_install.getChildren().add(0, makeModuleElement(m_version));
        else
            module.getChild("version").setText(m_version);

        // Writes the package again from scratch, replacing the old file.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(m_file));
        try
        {
            // The manifest ends with a blank line and always names the custom module, whatever the
            // file is called.
            String manifest = "Manifest-Version: 1.0\nModule-ID: " + MODULE_ID + "\nImplementation-Title: Custom\n"
                + "Implementation-Version: " + m_version + "\nMin-iManager-Version: " + com.novell.emframe.fw.config.ModuleManager.getiManagerVersion() + "\n\n";
            put(out, MANIFEST, manifest.getBytes("UTF-8"));
            XMLOutputter outputter = new XMLOutputter("   ", true);
            // Serializes clones, because a Document needs a root without a parent and m_plugins
            // must stay free for later edits.
            put(out, PLUGIN_XML, outputter.outputString(new Document((Element)m_plugins.clone())).getBytes("UTF-8"));
            put(out, INSTALL_XML, outputter.outputString(new Document((Element)m_install.clone())).getBytes("UTF-8"));
            // Every other file follows the manifest and the two XML files, in map order.
            for (Iterator it = m_entries.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry entry = (Map.Entry)it.next();
                put(out, (String)entry.getKey(), (byte[])entry.getValue());
            }
        }
        finally
        {
            out.close();
        }
    }

    /**
     * Compares the trimmed id text, returns the first match and looks at direct children only; a
     * null pluginId never matches.
     */
    private static Element findById(Element root, String pluginId)
    {
        for (Iterator it = root.getChildren().iterator(); it.hasNext();)
        {
            Element child = (Element)it.next();
            String id = child.getChildTextTrim("id");
            if (id != null && id.equals(pluginId))
                return child;
        }
        return null;
    }

    private static Document parse(byte[] bytes) throws IOException, JDOMException
    {
        // Uses the shared builder from iManager, so parsing here follows its settings.
        return iManager.getSaxBuilder().build(new ByteArrayInputStream(bytes));
    }

    private static void put(ZipOutputStream out, String name, byte[] bytes) throws IOException
    {
        out.putNextEntry(new ZipEntry(name));
        out.write(bytes);
        out.closeEntry();
    }

    /**
     * Reads the whole stream into memory and does not close it.
     */
    private static byte[] read(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FwUtils.copyData(in, out);
        return out.toByteArray();
    }
}
