package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * Implemented by snapins that supply per-entry tooltip text for a VList.
 */
public interface VListToolTipSnapin
{
   /**
    * Gets the tooltip text for the specified entry of the VList.
    */ 
   public String getToolTipText(ObjectEntry entry);
}
