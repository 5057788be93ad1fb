package com.novell.admin.ndssnapins.classes.partition;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;

import javax.swing.JMenuItem;

/**
 * A <code>PartitioningMenuSeparatorSnapin</code> adds a separator item
 * to the Edit menu.
 */
public class PartitioningMenuSeparatorSnapin implements MenuSnapin
{

    /**
     * Gets the snapin name.
     */
    public String getSnapinName()
    {
        // Returns a key, not display text.
        return "menuSeparatorSnapinName";
    }

    /**
     * Gets the snapin description.
     */
    public String getSnapinDescription()
    {
        return "menuSeparatorSnapinDesc";
    }

    /**
     * Initializes the snapin.
     *
     * @param info   initialization info
     * @return      always true
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        // Needs no setup, so initialisation always succeeds.
        return true;
    }

    /**
     * Nothing to release on shutdown.
     */
    public void shutdownSnapin()
    {
    }

// -----------------------------------------
// --------- MENU RELATED METHODS ----------
// -----------------------------------------

    /**
     * Gets the menu location.
     */
    public String getMenuLocation()
    {
        return "Edit";
    }

    /**
     * Returns the menu items to be displayed: a single separator item "-".
     */

    public JMenuItem[] getMenuItems()
    {
        JMenuItem[] items = new JMenuItem[ 1 ];
        // The "-" label makes the item a separator, so this snapin adds exactly one separator and
        // no action.
        items[0] = NConeFactory.novellJMenuItem(new JMenuItem("-"),"separator","This is a menu separator");
        return items;
    }
}  // PartitioningMenuSeparatorSnapin Class
