/*
 * Base type for a property page snapin that also handles attributes, leaving all behaviour to
 * subclasses except the tab labels.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import com.novell.admin.common.snapins.AttributeHandler;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PageSnapin;

import java.awt.Component;

/**
 * AuxiliaryClassSnapin is PageSnapin that allows you to
 * view, add and delete auxiliary classes from an object and attributes
 * of those auxiliary classes.
 */

public abstract class AuxiliaryClassSnapin implements PageSnapin, AttributeHandler
{

    public abstract String getSnapinName();
    public abstract String getSnapinDescription();
    public abstract boolean initSnapin(InitSnapinInfo isi);
    public abstract void shutdownSnapin();
    /**
     * Final, so every subclass shows the same localized tab name.
     */
    public final String getTabName()
    {return auxclass.getString("EXTEND_SNAPIN_TAB");}
    /**
     * Reads the same resource key as getTabName, so the tab ID always equals the tab's displayed
     * name.
     */
    public final String getTabID()
    {return auxclass.getString("EXTEND_SNAPIN_TAB");}
    public abstract Component getPage();
    public abstract String getMenuName();
    public abstract void setActive(boolean b);
    public abstract boolean killActive();
    public abstract boolean hasHelp();
    public abstract void showHelp();
    public abstract boolean canSave();
    public abstract boolean saveData();
    public abstract String [] getHandledAttributeNames();
}
