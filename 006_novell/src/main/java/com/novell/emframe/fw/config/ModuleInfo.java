/*
 * Holds the description of one module package as plain values, set one at a time by whatever reads
 * its manifest or descriptor. The identity fields are public and default to empty strings, while
 * the version limits, OS list and info URL default to null. Mirror URLs, dependencies, a local
 * flag and a load exception are kept alongside. Beyond storage, the class orders mirror URLs by
 * index, keeps dependencies trimmed and unique, and decides whether an OS is supported.
 */
package com.novell.emframe.fw.config;

import java.util.ArrayList;
import java.util.List;

/**
 * A plug-in module package (NPM), as its manifest or the download descriptor describes it.
 */
public class ModuleInfo
{
    public String m_sModuleID = "";
    public String m_sModuleVersion = "";
    public String m_sTitle = "";
    public String m_sDescription = "";

    private String m_sFilename = "";
    /**
     * Null, not empty, means the limit was never set.
     */
    private String m_sMinRequiredVersion = null;
    private String m_sMaxRequiredVersion = null;
    private String m_sSupportedOSTypes = null;
    private String m_sInfoUrl = null;
    private List m_urls = new ArrayList();
    private List m_dependsOn = new ArrayList();
    private boolean m_bLocal = false;
    private Throwable m_exception = null;

    public String getModuleID() { return m_sModuleID; }
    public String getModuleVersion() { return m_sModuleVersion; }
    public void setModuleVersion(String version) { m_sModuleVersion = version; }
    public String getModuleTitle() { return m_sTitle; }
    public void setModuleTitle(String title) { m_sTitle = title; }
    public String getModuleDescription() { return m_sDescription; }

    /** The description; packages describe themselves in one language only. */
    public String getDescription(String locale) { return m_sDescription; }

    public String getFilename() { return m_sFilename; }
    public void setFilename(String filename) { m_sFilename = filename; }
    public String getMinRequiredVersion() { return m_sMinRequiredVersion; }
    public void setMinRequiredVersion(String version) { m_sMinRequiredVersion = version; }
    public String getMaxRequiredVersion() { return m_sMaxRequiredVersion; }
    public void setMaxRequiredVersion(String version) { m_sMaxRequiredVersion = version; }
    public String getInfo_url() { return m_sInfoUrl; }
    public void setInfo_url(String url) { m_sInfoUrl = url; }
    public boolean isLocal() { return m_bLocal; }
    public void setIsLocal(boolean local) { m_bLocal = local; }
    public Throwable getException() { return m_exception; }
    public void setException(Throwable exception) { m_exception = exception; }

    /** Where the package can be had; index orders mirrors (0 first). */
    public void setUrl(String url, int index)
    {
        // Pads the list with nulls up to the index: setUrl("u", 2) on an empty list gives [null,
        // null, u]. A negative index makes set throw IndexOutOfBoundsException.
        while (m_urls.size() <= index)
        {
            m_urls.add(null);
        }
        m_urls.set(index, url);
    }

    public String getUrl()
    {
        // The first slot wins. If only higher indexes were set, that slot holds null and null is
        // returned; an empty list gives "".
        return m_urls.isEmpty() ? "" : (String)m_urls.get(0);
    }

    public List getUrls()
    {
        // Returns the list itself, so changes made through it show up in this object.
        return m_urls;
    }

    /** Adds a module this one needs. */
    public void setDependsOn(String moduleID)
    {
        // Blank and null ids are ignored, and the id is trimmed before the duplicate check, so "
        // base " and "base" are stored once.
        if (moduleID != null && moduleID.trim().length() > 0 && !m_dependsOn.contains(moduleID.trim()))
        {
            m_dependsOn.add(moduleID.trim());
        }
    }

    public String[] getDependsOn()
    {
        return (String[])m_dependsOn.toArray(new String[m_dependsOn.size()]);
    }

    /** The operating systems, comma-separated; none means any. */
    public void setSupportedOSTypes(String osTypes) { m_sSupportedOSTypes = osTypes; }
    public String getSupportedOSTypes() { return m_sSupportedOSTypes; }

    public boolean isSupportedOSType(String osType)
    {
        // No list, or a blank one, accepts every OS type.
        if (m_sSupportedOSTypes == null || m_sSupportedOSTypes.trim().length() == 0)
        {
            return true;
        }
        String[] types = m_sSupportedOSTypes.split(",");
        for (int i = 0; i < types.length; i++)
        {
            String t = types[i].trim();
            // Matching ignores case, so "NetWare, Linux" accepts "linux". An entry "all" accepts
            // any type, and a null osType can match only through "all".
            if (t.equalsIgnoreCase("all") || t.equalsIgnoreCase(osType))
            {
                return true;
            }
        }
        return false;
    }
}
