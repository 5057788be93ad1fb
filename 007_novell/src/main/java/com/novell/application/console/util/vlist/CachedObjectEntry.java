/*
 * Pairs an ObjectEntry with a display name and icon that are filled in later. complete asks the
 * VListContentPanel for both and sets the complete flag, while markComplete sets only the flag.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;

import javax.swing.Icon;

public class CachedObjectEntry
{
    private ObjectEntry oe;
    private String strDisplayName = null;
    private Icon icon = null;
    private boolean bComplete = false;

    public void setObjectEntry(ObjectEntry e)
    {
        oe = e;
    }

    public ObjectEntry getObjectEntry()
    {
        return oe;
    }

    public void setDisplayName(String s)
    {
        strDisplayName = s;
    }

    public String getDisplayName()
    {
        return strDisplayName;
    }

    public void setIcon(Icon i)
    {
        icon = i;
    }

    public Icon getIcon()
    {
        return icon;
    }

    public boolean isComplete()
    {
        return bComplete;
    }

    public void markComplete()
    {
        bComplete = true;
    }

    public void complete(VListContentPanel panel)
    {
        strDisplayName = panel.getDisplayNameForObject(oe);
        icon = panel.getDisplayIconForObject(oe);
        bComplete = true;
    }

    public CachedObjectEntry(ObjectEntry entry)
    {
        oe = entry;
    }

    /**
     * Giving a name and icon here does not mark the entry complete; isComplete stays false until
     * complete or markComplete is called.
     */
    public CachedObjectEntry(ObjectEntry entry, String s, Icon icon1)
    {
        oe = entry;
        strDisplayName = s;
        icon = icon1;
    }
}
