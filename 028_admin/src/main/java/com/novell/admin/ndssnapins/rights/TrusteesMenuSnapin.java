package com.novell.admin.ndssnapins.rights;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;

import javax.swing.JMenuItem;

/**
 * TrusteesMenuSnapin implements the MenuSnapin interface.
 * It adds a Trustees menu-item to the File menu which opens the trustees
 * page for the objects of the current context.
 * The menu-item is disabled when the shell selection becomes empty.
 */
public class TrusteesMenuSnapin implements MenuSnapin, ShellSelectionListener
{
    /**
     * These strings are read from the rights resources once, when the class loads, so a missing
     * key fails class initialization.
     */
    private static final String snapin_name =
            new String(rights.getString("trusteesMenuSanpinNameKey"));
    private static final String snapin_description =
            new String(rights.getString("trusteesMenuSnapinDescKey"));
    /**
     * A single menu name places the item directly under the top-level File menu.
     */
    private static final String menuLocation = "File";
    private static final String mnemonic =
            new String(rights.getString("trusteesMenuSnapinMnemonicKey"));

    private MenuSnapinContext context;
    // for trusteePage
    private JMenuItem trusteeMenuItem;

    /**
     * Set in initSnapin and shared with each menu action listener.
     */
    Shell shell;


    /**
     * This method is defined by the MenuSnapin interface in order to pass
     * instance data to be associated with the menu item.  It is not called if
     * no instance data is specified.  The instance data is retrievable from
     * MenuSnapinContext by using the method getInstanceData.
     */
    public void setInstanceData(Object instanceData)
    {
        //Not Used
    }

    /**
     * This method is used to get all the menu items defined by the
     * menu snapin. It is called before the menu is displayed.
     * @return The list of menu-items to be added by this snapin.
     */
    public JMenuItem[] getMenuItems()
    {
        // This snapin always contributes exactly one item.
        JMenuItem[] items = new JMenuItem[1];
        String itemName = null;


        itemName = rights.getString("objectTrusteesItemKey");
        // Only the first character of the localized mnemonic string is used; an empty resource
        // value would throw StringIndexOutOfBoundsException here.
        trusteeMenuItem = new JMenuItem(itemName, mnemonic.charAt(0));
        // The listener is bound to the shell and the object collection present when the menu is
        // built, so a new item and listener are created on every call.
        trusteeMenuItem.addActionListener(new MenuActionListener(shell,
                context.getObjectCollection()));
        items[0] = trusteeMenuItem;

        return (items);
    }

    /**
     * This returns a forward-slash ("/") separated list of menu-names
     * that indicate the menu location under the admin console Frame's menu
     *
     * For example:
     * If you were adding a Tools->Templates menu-item the menuLocation should be
     * returned as follows:
     * <code>
     * return ("Tools");
     * </code>
     * If you were adding a View->Properties->Advanced menu-item the menuLocation
     * should be returned as follows:
     * <code>
     * return ("View/Properties")
     * </code>
     * If, for some reason, you wanted to add a File->Close->Edit->Up->this thing menu-item
     * the menuLocation should be returned as follows:
     * <code>
     * return ("File/Close/Edit/Up")
     * </code>
     * To summarize, for each new menu that is above your menu item location, write the menu name
     * then place a forward-slash character.
     * This tells the system that you want your item to be under File/Close/Edit/Up/your menu-item.
     * and it will make sure those menus exist and will create new ones as needed.
     *
     *
     * Return null if you want the menu items put in in the top level.
     * This means that if this snapin is the first one to specify a top level menu name,
     * your item/s will be added in a top-level menu positioned alphabetically
     * <p>
     * Note: If you read the above comments and then decide just to specify one
     * menu-name, that's OK, but its evil.
     * Be careful that you don't use the same menu-name as another snapin
     * because if you do then you'll end up with 2 menus with the same name
     * one second from the right side of the menu bar.
     *
     * @return the MenuLocation.
     */
    public  String getMenuLocation()
    {

        return (menuLocation);
    }

    /**
     * This method is used to get the snapin name. This is defaulted to a default
     * name of the snapin.
     */
    public  String  getSnapinName()
    {
        return (snapin_name);
    }

    /**
     * This method is used to get the snapin description
     */
    public String  getSnapinDescription()
    {
        return (snapin_description);
    }

/**
 * This method is invoked for any initialization of the snapin for the given context.
 * This is the first invocation on the snapin by the system.
 * The snapin is expected to initialize all its variables, register for events and
 * do all other initialization needed.

 * @return true if initialization succeeds else false

 * @parm context InitSnapinInfo provides the access to snapin
            	    for retrieving the basic container(s) of the
 			    object paths that the Snapin is going access, various
				setting needed to access those containers including context.
				It also provides the shell handler for accessing the dialog
 */

public boolean  initSnapin(InitSnapinInfo context)
{
    shell = context.getShell();
    // The listener registered here must be removed in shutdownSnapin, which relies on shell having
    // been set by this method.
    shell.addShellSelectionListener(this);
    // The cast assumes this snapin is registered as a menu snapin, so the context is a
    // MenuSnapinContext.
    this.context = (MenuSnapinContext)context.getSnapinContext();

    return (true);
}

/**
 * This method is invoked for any shutdown or cleanup of the snapin
 * for the given context.
 */
	public void shutdownSnapin()
    {
        // Assumes initSnapin ran first; otherwise shell is null.
        shell.removeShellSelectionListener(this);

    }

    /**
     * This method allows clients to recieve event notifications when items in the Shell change.
     * ShellEvents are generated when items in the Shell are added and deleted and give
     * snapins advanced notification of Shell changes.
     *
     * Snapins can use this event notification to prime themselves for an upcomming event that
     * they will be asked to service. For example a Snapin can programatically defer it's default
     * selections until it's notified that the shell selections changed.
     *
     * @see Shell#addShellSelectionListener(ShellSelectionListener)
     *
     */
    public void selectionChanged(ShellSelectionEvent event)
    {
        // The item is only ever disabled here, never re-enabled; it also assumes getMenuItems has
        // already run, or trusteeMenuItem is still null.
        if (shell.getCurrentSelections().hasNoElements())
             trusteeMenuItem.setEnabled(false);

    }


 }
