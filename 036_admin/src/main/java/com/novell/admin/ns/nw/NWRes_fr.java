package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

/**
 * Netware name space - French Resources.
 */
public class NWRes_fr extends ListResourceBundle {
	/**
	 * The resources for the Netware namespace.
	 */
	private final Object[][] contents = {
		{ "SNAPIN_NAME", "Espace de nom Netware" },
		{ "SNAPIN_DESCRIPTION", "Espace de nom pour les services Annuaire de Novell et les serveurs Netware." },
		{ "TREE_PICKER_TITLE", "Arborescences" },
		{ "OK_BUTTON", "OK" },
		{ "CANCEL_BUTTON", "Annuler" },
    };

    /**
     * ListResourceBundle reads this array once, on first lookup, into its own key map. Each pair
     * must be a non-null String key followed by a non-null value, or loading fails.
     */
    public Object[][] getContents() {
        // This hands back the live array rather than a copy. Since the field is per instance, each
        // bundle object owns its own table.
        return contents;
    }
}
