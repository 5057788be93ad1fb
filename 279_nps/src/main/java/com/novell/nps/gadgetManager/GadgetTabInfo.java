/*
 * Holds the display settings of one tab. A new tab spans one column, uses a header and a footer,
 * is visible as a tab and shows tabs until a caller changes these public fields.
 */
package com.novell.nps.gadgetManager;

/**
 * One tab of a tabbed gadget: its name, the name of its get...DataXML method
 * part, and how it is shown.
 */
public class GadgetTabInfo
{
    public String viewName;
    public String functionName;
    public int colspan = 1;
    public boolean usesHeader = true;
    public boolean usesFooter = true;
    public boolean isVisibleAsTab = true;
    public boolean showTabs = true;

    public GadgetTabInfo(String viewName, String functionName)
    {
        this.viewName = viewName;
        this.functionName = functionName;
    }
}
