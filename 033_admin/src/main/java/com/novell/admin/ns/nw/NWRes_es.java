/*
 * Supplies Spanish strings for the NetWare namespace snapin, its tree picker title and its OK and
 * Cancel buttons through standard ListResourceBundle key lookup.
 */
package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

public class NWRes_es extends ListResourceBundle {

	private final Object[][] contents =
	{

		// SNAPIN_NAME
	    { "SNAPIN_NAME", "Espacio de nombres NetWare" },

		// SNAPIN_DESCRIPTION
	    { "SNAPIN_DESCRIPTION", "Espacio de nombres NDS y de los servidores NetWare." },

		// TREE_PICKER_TITLE
	    { "TREE_PICKER_TITLE", "Arboles" },

		// OK_BUTTON
	    { "OK_BUTTON", "Aceptar" },

		// CANCEL_BUTTON
        { "CANCEL_BUTTON", "Cancelar" },
	};

    /**
     * The array is an instance field, so each bundle instance hands back its own table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
