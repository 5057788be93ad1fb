/*
 * Holds a category's id and display name, both fixed at construction with no setters; the display
 * name is returned exactly as given.
 */
package com.novell.emframe.fw.util.infos;

/**
 * A category of roles as the navigation lists it: its id and display name.
 */
public class CategoryInfo
{
    private String m_id;
    private String m_displayName;

    public CategoryInfo(String id, String displayName)
    {
        m_id = id;
        m_displayName = displayName;
    }

    public String getId()
    {
        return m_id;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }
}
