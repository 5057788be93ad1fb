package com.novell.application.console.shell;

import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.DisplayNameSnapin;
import com.novell.application.console.snapin.DisplayNameSnapinRev2;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Resolves display names and icons for entries by asking snapins in order of narrowing scope:
 * namespace and type first, then namespace, then global. The static tables below are shared by
 * every caller.
 */
class DisplayHelper {

    /**
     * Joins a namespace unique ID and a type name into one cache key, e.g. ID "ns1" and type
     * "User" give "ns1%User". DynamicRegistrar builds keys of this same shape.
     */
    static final String TOKEN_SEPARATOR = "%";

    static final Icon defaultUnknownIcon =
      new ImageIcon(Resources.getImage("UnknownObjectIcon.gif"));

    static final Icon specialNullObjectTypeIcon =
         new ImageIcon(Resources.getImage("UnknownObjectTypeIcon.gif"));

    static final Icon shortcut = new ImageIcon(Resources.getImage("Shortcut.gif"));

    // Cached icons, keyed by namespace unique ID + TOKEN_SEPARATOR + type name
    static Hashtable icons = new Hashtable();

    // Snapins known to supply display names, keyed by ObjectType.getKey()
    static Hashtable nameSnapins = new Hashtable();

    // Types for which no snapin supplies a display name, keyed by ObjectType.getKey()
    static Hashtable noSnapins = new Hashtable();

    // Snapins known to supply display icons, keyed by ObjectType.getKey()
    static Hashtable iconSnapins = new Hashtable();

    /**
     * A verbosity of 2 makes the fallback use the namespace's full name; any other value gives the
     * plain entry name. Rev2 snapins also receive the verbosity. The steps run in this order:
     * negative cache, cached snapin, top entry, scope search, then shortcut target.
     */
    static String getDisplayName(ObjectEntry oe, int verbosity)
    {
        String className;           // ObjectType.getName()
        String namespaceID;         // ObjectType.getNamespace().getUniqueID()
        String objKey;

        String objName = "";
        DisplayNameSnapin nameSnapin = null;
        Array snapins;

        ObjectType objType = oe.getObjectType();

        objName = null;
        // The type key indexes both noSnapins and nameSnapins, so both caches hold one result per
        // type, not per entry.
        objKey = objType.getKey();

        // If we already know there are no snapins loaded to handle this, then return just the name
        if(noSnapins.containsKey(objKey))
        {
            // While a type stays in noSnapins, no snapin is asked about any entry of that type.
            if(verbosity == 2)
                return oe.getNamespace().getFullName(oe);
            else
                return oe.getName();
        }

        //check if there's already a snapin capable of getting the name of this entry
        nameSnapin = (DisplayNameSnapin) nameSnapins.get(objKey);
        if (nameSnapin != null)
        {
            try
            {
                // If the cached snapin returns null or throws, the search does not stop; the full
                // scope walk below still runs.
                objName = getNameHelper(nameSnapin, oe, verbosity);
            }
            catch (Exception ex)
            {
                D.reportSnapinError(ex);
            }

            if (objName != null)
            {
                // return only, if we were able to get a valid Name, else users should be able to send Null Text
                return objName;
            }
        }

        // This check runs only after the cached snapin fails, so a snapin cached for this type can
        // still name the top entry.
        if (oe.getName().equals ("@My World!"))
            return ShellNamespace.getTopName();


        DisplayNameSnapin tempNameSnapin = null;

        // otherwise go through all the snapins and stop at the first that can handle it
        nameSnapin = null;
        className = objType.getName();
        namespaceID = objType.getNamespace().getUniqueID();

        // Make sure we use same InitSnapinInfo for all
        InitSnapinInfo initSnapinInfo = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_DISPLAYNAME);

        // first ask the snapins registered for this namespace and type
        snapins = Registry.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYNAME, namespaceID, className), initSnapinInfo);

        // Stops at the first non-null name. A snapin that throws is reported and the next one is
        // tried. nameSnapin follows the last snapin asked, so on success it is the one that
        // produced the name.
        for (int ii = 0; ((ii < snapins.size()) && (objName == null)); ii++ )            
        {
            tempNameSnapin = (DisplayNameSnapin) snapins.at(ii);
            nameSnapin = tempNameSnapin;
            try
            {
                objName = getNameHelper(tempNameSnapin, oe, verbosity);
            }
            catch (Exception ex)
            {
                D.reportSnapinError(ex);
            }
        }

        // If objName==null , then get snapins based on the namespace id
        if (objName == null)
        {
            // Reached only when no namespace-and-type snapin produced a name.
            snapins = Registry.getSnapins(new NamespaceScope(Shell.SNAPIN_DISPLAYNAME, namespaceID), initSnapinInfo);

            for (int ii = 0; ((ii < snapins.size()) && (objName == null)); ii++ )
            {
                tempNameSnapin = (DisplayNameSnapin) snapins.at(ii);
                nameSnapin = tempNameSnapin;
                try
                {
                    objName = getNameHelper(tempNameSnapin, oe, verbosity);
                }
                catch (Exception ex)
                {
                    D.reportSnapinError(ex);
                }
            }

            // If objName==null, then get all Global Snapins
            if (objName == null)
            {
                snapins = Registry.getSnapins(new GlobalScope(Shell.SNAPIN_DISPLAYNAME), initSnapinInfo);

                for (int ii = 0; ((ii < snapins.size()) && (objName == null)); ii++ )
                {
                    tempNameSnapin = (DisplayNameSnapin) snapins.at(ii);
                    nameSnapin = tempNameSnapin;
                    try
                    {
                        objName = getNameHelper(tempNameSnapin, oe, verbosity);
                    }
                    catch (Exception ex)
                    {
                        D.reportSnapinError(ex);
                    }
                }

                // No snapin could name the entry, so fall back to the entry's own name
                if (objName == null)
                {
                    // If this objEntry is a Shortcut, dereference it and try again
                    if ( oe.getObjectType().isShortcut() )
                    {
                        // The target's name stands in for the shortcut's. The recursive call may
                        // read and fill the caches for the target's type.
                        ObjectEntry targetEntry = ShellStubs.dereferenceShortcut(oe);

                        if ( targetEntry != null)
                        {
                            String targetName = getDisplayName (targetEntry, verbosity);
                            if (targetName != null)
                            {
                                //we already have the name, just return it
                                return targetName;
                            }
                        }
                        else
                        {
                            D.out("Error dereferencing shortcut to get display name, " +
                              "dereference returned null for " + oe + ", using shortcut name.");
                        }
                    }

                    // Reached only when the shortcut could not give a name or the entry is not a
                    // shortcut. From then on, later shortcuts of this type are not dereferenced
                    // either.
                    noSnapins.put(objKey, "");

                    if(verbosity == 2)
                        return oe.getNamespace().getFullName(oe);
                    else
                        return oe.getName();
                }
            }
        }

        // Reached only with a non-null name, so the cached snapin is always one that succeeded for
        // this type.
        if (nameSnapin != null)
        {
            nameSnapins.put(objKey, nameSnapin);
        }

        return objName;
    }

    /**
        Actually get the name of the object
    */
    static String getDisplayName(String namespaceUniqueId, String className)
    {
        // This type-level lookup caches nothing, so every call walks all three scopes again. When
        // nothing answers, an assertion is raised and className itself is returned.
        String objName = null;
        Array snapins;

        // Make sure we use same InitSnapinInfo for all
        InitSnapinInfo initSnapinInfo = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_DISPLAYNAME);

        // Get snapins based on the namespace id and class
        snapins = Registry.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYNAME, namespaceUniqueId, className), initSnapinInfo);

        objName = querySnapinsForName ( snapins, namespaceUniqueId, className );
        if (objName != null)
            return objName;

        // Get snapins based on the namespace id
        snapins = Registry.getSnapins(new NamespaceScope(Shell.SNAPIN_DISPLAYNAME, namespaceUniqueId), initSnapinInfo);

        objName = querySnapinsForName ( snapins, namespaceUniqueId, className );
        if (objName != null)
            return objName;

        // Get snapins that are global
        snapins = Registry.getSnapins(new GlobalScope(Shell.SNAPIN_DISPLAYNAME), initSnapinInfo);
        objName = querySnapinsForName ( snapins, namespaceUniqueId, className );
        if (objName == null)
        {
            D.assert__3(false, "No DisplayNameSnapin found that would handle namespace = " + namespaceUniqueId+" type = "+className+", using default name.");
            objName = className;
        }
        return objName;
    }

    /**
        Actually get the icon of the object
    */
    static Icon getDisplayIcon(String namespaceUniqueId, String className)
    {
        // Reads the icons table with the namespace%type key. This overload never writes to it,
        // because the string form of querySnapinsForIcon updates no cache. The result falls back
        // to defaultUnknownIcon.
        Icon objIcon = null;
        String objKey = namespaceUniqueId + TOKEN_SEPARATOR + className;

        // First, get the possible icon from the hashtable
        objIcon = (Icon) icons.get(objKey);

        if (objIcon != null)
            return objIcon;

        Array snapins;

        // Make sure we use same InitSnapinInfo for all
        InitSnapinInfo initSnapinInfo = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_DISPLAYICON);

        // Get snapins based on the namespace id and type
        snapins = Registry.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, namespaceUniqueId, className), initSnapinInfo);

        objIcon = querySnapinsForIcon ( snapins, namespaceUniqueId, className );
        if (objIcon != null)
            return objIcon;

        // Get snapins based on the namespace id
        snapins = Registry.getSnapins(new NamespaceScope(Shell.SNAPIN_DISPLAYICON, namespaceUniqueId), initSnapinInfo);

        objIcon = querySnapinsForIcon ( snapins, namespaceUniqueId, className );
        if (objIcon != null)
            return objIcon;

        // Get snapins that are global
        snapins = Registry.getSnapins(new GlobalScope(Shell.SNAPIN_DISPLAYICON), initSnapinInfo);
        objIcon = querySnapinsForIcon ( snapins, namespaceUniqueId, className );
        if (objIcon == null)
        {
            objIcon = defaultUnknownIcon;
        }
        return objIcon;
    }

    /**
        Actually get the icon of the object
    */
    static Icon getDisplayIcon(ObjectEntry oe)
    {
        // Steps run in this order: cached snapin, top entry, placeholder namespace, null type,
        // scope search, then shortcut target with an overlay.
        String className;           // OE.getObjectType().getName()
        String namespaceID;         // OT.getNamespace().getUniqueID()

        Icon objIcon = null;

        ObjectType objType;
        DisplayIconSnapin tempIconSnapin = null;
        Array snapins;

        objType = oe.getObjectType();
        String objKey = objType.getKey();

        // First, get the possible icon from the hashtable
        objIcon = (Icon) icons.get(objKey);

        // check if there's already a snapin capable of getting the icon of this entry
        tempIconSnapin = (DisplayIconSnapin) iconSnapins.get(objKey);
        // If the cached snapin returns null or throws, the search continues instead of ending.
        if (tempIconSnapin != null)
        {
            try
            {
                objIcon = tempIconSnapin.getDisplayIcon(oe);
            }
            catch (Exception ex)
            {
                D.reportSnapinError(ex);
            }

            if (objIcon != null)
            {
                // return only, if we were able to get a valid Icon, else users should be able to send Null Icon
                return objIcon;
            }
        }


        // The top entry gets its special icon only when its type belongs to ShellNamespace.
        if (oe.getObjectType().getNamespace() instanceof ShellNamespace)
        {
            if (oe.getName().equals ("@My World!"))
            {
                return ShellNamespace.getTopIcon();
            }
        }

        if ( oe.getNamespace() instanceof PlaceholderNamespace )
        {
            return PlaceholderNamespace.ns.getDisplayIcon(oe);

        } 

        // Entries with a null type get a distinct icon and are never passed to snapins.
        if( oe.getObjectType().isNull() )
        {
            // return a special anycolor icon
            return specialNullObjectTypeIcon;
        }

        className = objType.getName();
        namespaceID = objType.getNamespace().getUniqueID();

        // Make sure we use same InitSnapinInfo for all
        InitSnapinInfo initSnapinInfo = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_DISPLAYICON);

        // Get snapins based on the namespace id and type
        snapins = Registry.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, namespaceID, className), initSnapinInfo);

        // When this succeeds, the helper has already recorded the snapin, and possibly the icon,
        // for this type.
        objIcon = querySnapinsForIcon ( snapins, oe );
        if (objIcon != null)
            return objIcon;

        // Get snapins based on the namespace id
        snapins = Registry.getSnapins(new NamespaceScope(Shell.SNAPIN_DISPLAYICON, namespaceID), initSnapinInfo);

        objIcon = querySnapinsForIcon ( snapins, oe );
        if (objIcon != null)
            return objIcon;

        // Get snapins that are global
        snapins = Registry.getSnapins(new GlobalScope(Shell.SNAPIN_DISPLAYICON), initSnapinInfo);
        objIcon = querySnapinsForIcon ( snapins, oe );

        if (objIcon == null)
        {
            // Follow shortcuts to the original object to display the right icon
            if ( oe.getObjectType().isShortcut() )
            {
                ObjectEntry targetEntry = ShellStubs.dereferenceShortcut(oe);

                if ( targetEntry != null)
                {
                    // Whatever icon the target ends up with, even the unknown icon, gets the
                    // shortcut overlay.
                    Icon targetIcon = getDisplayIcon ( targetEntry );
                    if (targetIcon != null)
                    {
                        // add the shortcut overlay to the target entry's icon
                        return addShortcutToIcon(targetIcon);
                    }
                }
                else
                {
                    D.out("Error dereferencing shortcut to get display icon, " +
                      "dereference returned null for " + oe + ", using unknown icon.");
                }
            }

            objIcon = defaultUnknownIcon;
        }

        return objIcon;
    }    

    static Icon getUnknownIcon()
    {
        return defaultUnknownIcon;
    }

    /**
     * Asks the snapins in list order until one returns a non-null icon. Exceptions are reported
     * and skipped. An empty list gives null. This overload updates no cache.
     */
    private static Icon querySnapinsForIcon(Array snapins, String Str1, String Str2)
    {
        DisplayIconSnapin tempSnapin;
        Icon icon = null;

        for (int ii = 0; ((ii < snapins.size()) && (icon == null)); ii++ )
        {
            tempSnapin = (DisplayIconSnapin) snapins.at(ii);

            try
            {
                icon = tempSnapin.getDisplayIcon( Str1, Str2 );
            }
            catch (Exception ex)
            {
                D.reportSnapinError(ex);
            }
        }
        return icon;
    }

    /**
     * Uses the same walk as above, but on success records the snapin under the type key. It also
     * records the icon under the namespace%type key.
     */
    private static Icon querySnapinsForIcon(Array snapins, ObjectEntry oe)
    {
        ObjectType objType = oe.getObjectType();
        DisplayIconSnapin tempSnapin;
        Icon icon = null;

        for (int ii = 0; ((ii < snapins.size()) && (icon == null)); ii++ )
        {
            tempSnapin = (DisplayIconSnapin) snapins.at(ii);
            try
            {
                icon = tempSnapin.getDisplayIcon(oe);
            }
            catch (Exception ex)
            {
                D.reportSnapinError(ex);
            }

            if (icon != null)
            {
                // update the caches
                String objKey = objType.getKey();

                // if a snapin was found that can display the icon for this entry type throw it in the hash table
                iconSnapins.put(objKey, tempSnapin);

                // if the snapin changes icons per instance of the type, don't put it in the cache
                if (!tempSnapin.doesIconChangePerEntry(objType))
                {
                    icons.put(objType.getNamespace().getUniqueID()+TOKEN_SEPARATOR +objType.getName(), icon);
                }
            }
        }
        return icon;
    }

    /**
     * Returns the first non-null name in list order. It gives null when the list is empty or no
     * snapin answers.
     */
    private static String querySnapinsForName(Array snapins, String Str1, String Str2)
    {
        DisplayNameSnapin tempSnapin;
        String name = null;

        for (int ii = 0; ((ii < snapins.size()) && (name == null)); ii++ )
        {
            tempSnapin = (DisplayNameSnapin) snapins.at(ii);
            try
            {
                name = tempSnapin.getDisplayName(Str1, Str2);
            }
            catch (Exception ex)
            {
                D.reportSnapinError(ex);
            }
        }
        return name;
    }

    private static Icon addShortcutToIcon( Icon baseIcon)
    {
        return new OverlayedIcon(baseIcon, shortcut);
    }

    /**
     * Rev2 snapins receive the verbosity. Older snapins get only the entry, so verbosity has no
     * effect on them.
     */
    private static String getNameHelper(DisplayNameSnapin snapin, ObjectEntry oe, int verbosity) throws SnapinException
    {
        if (snapin instanceof DisplayNameSnapinRev2)
            return ((DisplayNameSnapinRev2)snapin).getDisplayName(oe, verbosity);
        else
            return snapin.getDisplayName(oe);
    }

    /**
     * Draws an overlay on top of a base icon. The size is the larger value in each dimension, e.g.
     * a base 16 wide and 16 high with an overlay 20 wide and 12 high gives 20 by 16.
     */
    static class OverlayedIcon
      implements Icon
    {
        Icon icon = null;
        Icon overlay = null;

        public int getIconHeight()
        {
            return Math.max(icon.getIconHeight(), overlay.getIconHeight());
        }

        public int getIconWidth()
        {
            return Math.max(icon.getIconWidth(), overlay.getIconWidth());
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            //really should adjust position based on given width and height
            icon.paintIcon(c, g, x, y);
            // Painted second so it sits on top of the base. Both icons share the same top-left
            // corner.
            overlay.paintIcon(c, g, x, y);

        }

        public OverlayedIcon(Icon baseIcon, Icon overlayIcon) {
            icon = baseIcon;
            overlay = overlayIcon;
        }

    }
}
