/*
 * Maps a wizard panel name to its number, which is its index in PANEL_NAMES.
 */
package com.novell.admin.bandr;

/**
 * The panels of the backup/restore wizards: the number each panel name (BAndR_Hidden_PanelID)
 * stands for in the tasks' switches.
 */
public class BAndRConstants
{
    /**
     * The array order is the numbering, so inserting or reordering entries changes the ID of every
     * later panel.
     */
    public static final String[] PANEL_NAMES = {
        "BAndR.BAndRBackupFile",        // 0
        "BAndR.BAndREMBoxAuthenticate", // 1
        "BAndR.BAndREMBoxProgress",     // 2
        "BAndR.BAndREMBoxServer",       // 3
        "BAndR.BAndRBackupIncludes",    // 4
        "BAndR.BAndRConfig",            // 5
        "BAndR.ConfigResults",          // 6
        "BAndR.RestoreFileConfig",      // 7
        "BAndR.RestoreOptions"          // 8
    };

    /** The panel's number, -1 for a missing or unknown name. */
    public static int panelNameToID(String panelName)
    {
        for (int i = 0; null != panelName && i < PANEL_NAMES.length; i++) {
            // Case-insensitive: "bandr.bandrconfig" gives 5.
            if (PANEL_NAMES[i].equalsIgnoreCase(panelName))
                return i;
        }
        return -1;
    }
}
