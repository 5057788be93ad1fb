/*
 * Maps the panel names that wizard forms post back to the PanelID numbers, by position in a name
 * table.
 */
package com.novell.emframe.fw;

/**
 * The panels of the configuration wizard: the name each panel posts back in Hidden_PanelID and
 * its number.
 */
public class CfgWizConstants
{
    public static class PanelID
    {
        /**
         * Marks a missing or unknown name and has no entry in the name table.
         */
        public static final int PANEL_ID_NONE = -1;
        public static final int PANEL_ID_EMPTY = 0;
        public static final int PANEL_ID_SCHEMA = 1;
        public static final int PANEL_ID_OPTIONS = 2;
        public static final int PANEL_ID_COLLECTION = 3;
        public static final int PANEL_ID_COLLECTIONSTOUPDATE = 4;
        public static final int PANEL_ID_MODULES = 5;
        public static final int PANEL_ID_PROGRESS = 6;
        public static final int PANEL_ID_MIGRATETONEWCOLLECTION = 7;
        public static final int PANEL_ID_CLOSE = 8;
        public static final int PANEL_ID_MIGRATETOEXISTINGCOLLECTION = 9;
    }

    /**
     * A name's index is its panel number, so this order must match PanelID: "Schema" sits at index
     * 1, which is PANEL_ID_SCHEMA.
     */
    private static final String[] PANEL_NAMES = { "Empty", "Schema", "Options", "Collection", "CollectionsToUpdate",
        "Modules", "Progress", "MigrateToNewCollection", "Close", "MigrateToExistingCollection" };

    /** The number of the named panel; PANEL_ID_NONE for no or an unknown name. */
    public static int panelNameToID(String panelName)
    {
        // A null name ends the loop before its first step, giving PANEL_ID_NONE. Matching ignores
        // case, so "schema" also yields 1.
        for (int i = 0; panelName != null && i < PANEL_NAMES.length; i++)
        {
            if (PANEL_NAMES[i].equalsIgnoreCase(panelName))
            {
                return i;
            }
        }
        return PanelID.PANEL_ID_NONE;
    }
}
