/*
 * Holds a page identifier and title, fixed when constructed, along with a dirty flag that callers
 * set through dirty() and read through isDirty().
 */
package com.novell.application.console.widgets;

class Page 
{
    private String pageID = null;
    private String pageTitle = null;
    private boolean isDirty = false;

    boolean isDirty()
    {
        return isDirty;
    }
    
    void dirty(boolean state)
    {
        isDirty = state;
    }

    String getPageID() 
    {
        return pageID;
    }
    
    String getPageTitle()
    {
        return pageTitle;
    }

    Page(String newPageID, String newPageTitle) 
    {
        pageID = newPageID;
        pageTitle = newPageTitle;
    }
}
