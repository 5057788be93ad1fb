/*
 * A plain mutable holder of the strings that describe one custom property page. Each setter
 * overwrites its field without any check, so a field that was never set reads back as null.
 */
package com.novell.emframe.fw.studio;

/**
 * A custom property page the Studio found in the custom module's plugin XML.
 */
public class PageData
{
    private String m_fileName;
    private String m_pageDisplayName;
    private String m_pageId;
    private String m_chapterDisplayName;
    private String m_mergeTemplate;

    public void setFileName(String fileName) { m_fileName = fileName; }
    public String getFileName() { return m_fileName; }
    public void setPageDisplayName(String name) { m_pageDisplayName = name; }
    public String getPageDisplayName() { return m_pageDisplayName; }
    public void setPageId(String id) { m_pageId = id; }
    public String getPageId() { return m_pageId; }
    public void setChapterDisplayName(String name) { m_chapterDisplayName = name; }
    public void setMergeTemplate(String mergeTemplate) { m_mergeTemplate = mergeTemplate; }
}
