/*
 * Keeps one change flag for a trustee's rights; subclasses raise it through setDirty, and since
 * the field is private and only ever set to true, a changed object stays dirty.
 */
package com.novell.emframe.dev.rights;

/**
 * Rights of a trustee that a rights page edits; it notes whether they were changed since read.
 */
public abstract class eDirRightsData
{
    private boolean m_dirty = false;

    protected void setDirty()
    {
        m_dirty = true;
    }

    public boolean isDirty()
    {
        return m_dirty;
    }
}
