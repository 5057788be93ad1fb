/*
 * Value holder for one module found among the install files. Every value except the upgrade flag
 * is fixed at construction; the flag starts false until a caller sets it.
 */
package com.novell.emframe.fw;

import java.io.Serializable;

import org.jdom.Document;

/**
 * A plug-in module as its install files describe it (portal/modules/&lt;module&gt;/install/*.xml):
 * its id, display name, version, the files and the document of its main file.
 */
public class InstallXMLInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_moduleName;
    private String m_displayName;
    private String m_version;
    /**
     * These are the absolute paths of every install file that named this module.
     */
    private String[] m_filePaths;
    /**
     * This is null when more than one install file named the module (see RBSUtil.getAllPlugins).
     */
    private Document m_document;
    private boolean m_isUpgrade = false;

    public InstallXMLInfo(String moduleName, String displayName, String version, String[] filePaths, Document document)
    {
        m_moduleName = moduleName;
        m_displayName = displayName;
        m_version = version;
        m_filePaths = filePaths;
        m_document = document;
    }

    public InstallXMLInfo copy()
    {
        // The copy shares the same path array and Document with this object; only the upgrade flag
        // can then change on its own.
        InstallXMLInfo info = new InstallXMLInfo(m_moduleName, m_displayName, m_version, m_filePaths, m_document);
        info.m_isUpgrade = m_isUpgrade;
        return info;
    }

    public String getModuleName() { return m_moduleName; }
    public String getDisplayName() { return m_displayName; }
    public String getVersion() { return m_version; }
    public String[] getFilePaths() { return m_filePaths; }
    public Document getDocument() { return m_document; }
    public boolean isUpgrade() { return m_isUpgrade; }
    public void setIsUpgrade(boolean upgrade) { m_isUpgrade = upgrade; }
}
