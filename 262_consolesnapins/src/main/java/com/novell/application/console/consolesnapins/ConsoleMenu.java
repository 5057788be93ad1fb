package com.novell.application.console.consolesnapins;

import com.novell.application.aboutdlg.AboutDlg;
import com.novell.application.aboutdlg.AboutSnapinsDlg;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.PreferenceScope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Main menu that appears in the menu bar. Includes menus for File, Edit, View,
 * Tools, and Help.
 */
public class ConsoleMenu implements MenuSnapin, ShellSelectionListener {
    // -------------------------------------------------------------------------
    // Constants

    /**
     * Placeholder java menu item that will be replaced with the contributions
     * made by other console snapins.
     */
    private static final String MENU_PLACEHOLDER = "%";

    // Snapin information.
    private static final String SNAPIN_NAME =
         ConsoleResources.getString("MainMenuNameKey");
    private static final String SNAPIN_DESCRIPTION =
        ConsoleResources.getString("MainMenuDescriptionKey");

    // Internal names for the menu items
    private static final String FILE_MENU_KEY_NAME = "File";
    private static final String NEW_MENU_KEY_NAME = "New";
    private static final String ACTIONS_MENU_KEY_NAME = "Actions";
    private static final String EDIT_MENU_KEY_NAME = "Edit";
    private static final String VIEW_MENU_KEY_NAME = "View";
    private static final String TOOLS_MENU_KEY_NAME = "Tools";
    private static final String HELP_MENU_KEY_NAME = "Help";

    // -------------------------------------------------------------------------
    // Instance Fields

    InitSnapinInfo info;
    Shell shell;

    // Enabled or disabled as the selection changes
    JMenuItem setAsRoot;

    // Keep track of the view menu.
    JMenu viewMenu;

    // Menu items enabled or disabled when their menus are opened
    JMenuItem fileProperties;
    JMenuItem goUpOneLevel;
    JMenuItem showMyWorld;
    JCheckBoxMenuItem showDescriptionBar;
    JMenuItem viewFilter;
    JMenuItem editFind;
    
    // Keep a reference to the listeners so they can be removed
    MenuListener viewMenuListener;
    MenuListener editMenuListener;
    MenuListener fileMenuListener;

    // -------------------------------------------------------------------------
    // Snapin Methods

    /**
     * Returns the name of the snapin.  This name is displayed to the user or
     * administrator in user interface elements.
     *
     * @return the name of the snapin
     */
    public String getSnapinName() {
        return SNAPIN_NAME;
    }


    /**
     * Returns a brief description of the snapin used for display purposes.
     *
     * @return Brief description of the snapin.
     */
    public String getSnapinDescription() {
        return SNAPIN_DESCRIPTION;
    }


    /**
     * Method is called by the Console Shell during startup to initialize
     * the Snapin.
     *
     * @param info information available to snapins
     * @return true once the snapin has been initialized.
     */
    public boolean initSnapin(InitSnapinInfo info) {
        this.info = info;
        this.shell = info.getShell();
		// From here on selectionChanged may be called, and it uses setAsRoot, which exists only
		// after getMenuItems has built the View menu.
		shell.addShellSelectionListener(this);
        return true;
    }


    /**
     * Called by the shell when it is shutting down.
     */
    public void shutdownSnapin() {
    	// Only the View listener is removed here; both the menu and the listener are null if
    	// getMenuItems was never called.
    	if (viewMenuListener != null && viewMenu != null)  {
    		viewMenu.removeMenuListener(viewMenuListener);
    	}
		// Matches the registration in initSnapin; shell must be set, so this assumes initSnapin
		// ran first.
		shell.removeShellSelectionListener(this);
    }


    /**
     * Returns an array of menu items to display in the main menu.
     *
     * @return an array of menu items to display in the main menu
     */
    public JMenuItem[] getMenuItems() {
        // Order here is the order of the menu bar; the bare placeholder menu at index 3 sits
        // between View and Tools so that menus contributed by other snapins appear there.
        JMenuItem[] items = new JMenuItem[6];

        items[0] = setupFileMenu();
        items[1] = setupEditMenu();
        items[2] = setupViewMenu();
        // A top-level placeholder, unlike the others which are items inside a menu.
        items[3] = new JMenuPlus(MENU_PLACEHOLDER);
        items[4] = setupToolsMenu();
        items[5] = setupHelpMenu();

        return items;
    }

    /**
     * Called from the getMenuItems() method.  This method performs all the
     * pieces needed to get the File menu ready.
     */
    private JMenu setupFileMenu() {
        final JMenu menu = new JMenuPlus();
        Loc.setText(menu, ConsoleResources.getString("FileMenuKey"));
        // The listener is kept in a field; shutdownSnapin removes only the View listener, so this
        // one stays attached to the File menu.
        fileMenuListener = new MenuListener()
        {
            // Enable the properties menu item if a single item is selected
            public void menuSelected(MenuEvent evt)
            {
                ObjectEntryCollection selections = shell.getCurrentSelections();

                // The shell root entry never offers Properties, even when it is the single
                // selection.
                if (selections.hasSingleElement()
                    && !selections.getFirstElement().getNamespaceUniqueID().equals("ShellRoot"))
                {
                    // See if the objects have page snapins.
                    if (shell.checkForPageSnapins(selections))
                        fileProperties.setEnabled(true);
                    else
                        fileProperties.setEnabled(false);

                }
                else
                {
                    // Disable the properties menu option if there is no single selection
                    fileProperties.setEnabled(false);
                }
            }

            // Nothing to undo on close; the enabled state is recomputed each time the menu opens.
            public void menuDeselected(MenuEvent e)
            {}

            public void menuCanceled(MenuEvent e)
            {}
        };
        menu.addMenuListener(fileMenuListener);
        // The action command carries the internal menu name, kept apart from the localized text.
        menu.setActionCommand(FILE_MENU_KEY_NAME);

        // Placeholder menu item
        menu.add(new JMenuItem(MENU_PLACEHOLDER));
        menu.addSeparator();

        // "New" submenu.
        JMenu submenu = new JMenuPlus();
        Loc.setText(submenu, ConsoleResources.getString("NewMenuKey"));
        submenu.setActionCommand(NEW_MENU_KEY_NAME);
        menu.add(submenu);

        // "Actions" submenu.
        submenu = new JMenuPlus();
        Loc.setText(submenu, ConsoleResources.getString("ActionsMenuKey"));
        submenu.setActionCommand(ACTIONS_MENU_KEY_NAME);
        menu.add(submenu);

        // "Properties" menu item.
        fileProperties = new JMenuItem();
        Loc.setText(fileProperties, ConsoleResources.getString(
            "PropertiesMenuItemKey"));
        menu.add(fileProperties);
        fileProperties.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ObjectEntryCollection selections =
                    shell.getCurrentSelections();

                // Call to the shell
                if (!selections.hasNoElements())
                   shell.showDetails(selections, false);
            }
        });

        // "Exit" menu item.
        JMenuItem item = new JMenuItem();
        Loc.setText(item, ConsoleResources.getString("ExitMenuItemKey"));
        menu.add(item);
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Tell the shell to exit.  "0" means it's OK:
                shell.exit(0);
            }
        });

        return menu;
    }

    /**
     * Called from the getMenuItems() method.  This method performs all the
     * pieces needed to get the Edit menu ready.
     */
    private JMenu setupEditMenu() {
        final JMenu menu = new JMenuPlus();
        Loc.setText(menu, ConsoleResources.getString("EditMenuKey"));
        // Enable "Find" only when result modifier snapins are available
        editMenuListener = new MenuListener()
        {
            public void menuSelected(MenuEvent evt)
            {
                // Check if there are requirements to enable "Find" menu option
                ObjectEntry entry = shell.getTreeSelection();
                String snapinTypeID = entry.getNamespaceUniqueID();
                String uniqueTypeID = null;
                Snapin[] snapins;
                // Look up result modifier snapins by type or by namespace
                if (!entry.getObjectType().isContainer())
                {
                    uniqueTypeID = entry.getObjectType().getName();
                    snapins = shell.loadSnapins(new NamespaceTypeScope(Shell.SNAPIN_RESULTMODIFIER, snapinTypeID, uniqueTypeID));
                }
                else
                    snapins = shell.loadSnapins(new NamespaceScope(Shell.SNAPIN_RESULTMODIFIER, snapinTypeID));
                // Find is enabled only when at least one result modifier snapin applies to the
                // tree selection.
                if (snapins.length < 1)
                    editFind.setEnabled(false);
                else
                    editFind.setEnabled(true);
                
                // the current view does not support the find menu option
                try 
                {
                   if (shell.getCurrentViewSnapin().getUniqueID().equals("Replica View"))
                      	editFind.setEnabled(false);   
                }
                catch (Exception e)
                {
                    Debug.reportException("Error checking view unique id", e);   	
                }

            }

            public void menuDeselected(MenuEvent e)
            {}

            public void menuCanceled(MenuEvent e)
            {}
        };
        menu.addMenuListener(editMenuListener);

        menu.setActionCommand(EDIT_MENU_KEY_NAME);

        // Placeholder menu item.
        menu.add(new JMenuItem(MENU_PLACEHOLDER));
        menu.addSeparator();

        editFind = new JMenuItem();
        Loc.setText(editFind, ConsoleResources.getString(
            "EditFindMenuItemKey"));
        editFind.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.launchFind(null);
            }
        });
        menu.add(editFind);

        // "Preferences" menu item.
        if (shell.checkSnapins(new PreferenceScope()))
        {
            menu.addSeparator();

            JMenuItem item = new JMenuItem();
            Loc.setText(item, ConsoleResources.getString(
                "PreferencesMenuItemKey"));
            item.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    shell.launchPreferences();
                }
            });
            menu.add(item);
        }

        return menu;
    }

    /**
     * Called from the getMenuItems() method.  This method performs all the
     * pieces needed to get the View menu ready.
     */
    private JMenu setupViewMenu() {
        viewMenu = new JMenuPlus();
        Loc.setText(viewMenu, ConsoleResources.getString("ViewMenuKey"));
        viewMenu.setActionCommand(VIEW_MENU_KEY_NAME);

        // Navigation items are enabled only when the tree is re-rooted
        viewMenuListener = new MenuListener()
        {
            public void menuSelected(MenuEvent evt)
            {
            	// Up One Level and My World only make sense once the tree has been re-rooted.
            	if(shell.isTreeReRooted()) 
            	{
            	    goUpOneLevel.setEnabled(true);
            	    showMyWorld.setEnabled(true);
            	}
            	else
            	{
            	    goUpOneLevel.setEnabled(false);
            	    showMyWorld.setEnabled(false);
            	}
                // the current view does not support the filter menu option
                try 
                {
                   // Filter is disabled in the Replica View and enabled in every other view.
                   viewFilter.setEnabled(!shell.getCurrentViewSnapin().getUniqueID().equals("Replica View"));
                }
                catch (Exception e)
                {
                    Debug.reportException("Error checking view unique id", e);   	
                }
            }

            public void menuDeselected(MenuEvent e)
            {}

            public void menuCanceled(MenuEvent e)
            {}
        };
        viewMenu.addMenuListener(viewMenuListener);

        viewFilter = new JMenuItem();
        Loc.setText(viewFilter, ConsoleResources.getString("FilterMenuItemKey"));
        viewFilter.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.launchFilter(null);
            }
        });
        // The Enter key on the item launches the filter as a click does; with both paths a single
        // Enter may launch it twice.
        viewFilter.addKeyListener(new KeyListener()
        {
            public void keyReleased(KeyEvent e)
            {
                // Enter on the item also launches the filter
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                	shell.launchFilter(null);
            }

            public void keyTyped(KeyEvent e)
            {
            }

            public void keyPressed(KeyEvent e)
            {
            }
        });
        
        // Filter is not available if there are no result modifier snapins
        ObjectEntry entry = shell.getTreeSelection();
        String snapinTypeID = entry.getNamespaceUniqueID();
        String uniqueTypeID = null;
        Snapin[] snapins;
        // Look up result modifier snapins by type or by namespace
        if (!entry.getObjectType().isContainer())
        {
            uniqueTypeID = entry.getObjectType().getName();
            snapins = shell.loadSnapins(new NamespaceTypeScope(Shell.SNAPIN_RESULTMODIFIER, snapinTypeID, uniqueTypeID));
        }
        else
            snapins = shell.loadSnapins(new NamespaceScope(Shell.SNAPIN_RESULTMODIFIER, snapinTypeID));
        if (snapins.length > 0) 
        {
            viewMenu.add(viewFilter);
            viewMenu.addSeparator();
        }

        setAsRoot = new JMenuItem();
        Loc.setText(setAsRoot, ConsoleResources.getString(
            "SetAsRootMenuItemKey"));
        setAsRoot.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.setCurrentSelectionAsRoot();
            }
        });
        viewMenu.add(setAsRoot);

        goUpOneLevel = new JMenuItem();
        Loc.setText(goUpOneLevel, ConsoleResources.getString(
            "GoUpOneLevelMenuItemKey"));
        goUpOneLevel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.goUpOneLevel();
            }
        });
        viewMenu.add(goUpOneLevel);

        showMyWorld = new JMenuItem();
        Loc.setText(showMyWorld,
        ConsoleResources.getString("ShowMyWorldMenuItemKey"));
        showMyWorld.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.setMyWorldAsRoot();
            }
        });
        viewMenu.add(showMyWorld);
   
        // The initial tick comes from the shell's stored state, not from the preference.
        showDescriptionBar = new JCheckBoxMenuItem();
        // Update the initial state for Description Bar option
        showDescriptionBar.setState(ConsoleShell.getDescriptionBarState());
        Loc.setText(showDescriptionBar,
        ConsoleResources.getString("ShowDescriptionBarMenuItemKey"));
        showDescriptionBar.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                // The new value is derived from the shell state rather than from the item's own
                // tick, and the tick is then set to match, so the two stay in step.
                boolean value = !ConsoleShell.getDescriptionBarState();
                ConsoleShell.setDescriptionBarState(value);
                // Both the live state and the saved preference are updated, so the choice
                // persists.
                ConsoleShell.setDescriptionBarPreference(value);
                showDescriptionBar.setState(value);
                shell.refreshCurrentView();
              
            }
        });
        
        viewMenu.add(showDescriptionBar);
        viewMenu.addSeparator();

        JMenuItem item = new JMenuItem();
        Loc.setText(item, ConsoleResources.getString("RefreshMenuItemKey"));
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.doRefresh();
            }
        });
        viewMenu.add(item);
        // Placeholder menu item.
        viewMenu.add(new JMenuItem(MENU_PLACEHOLDER));

        viewMenu.addSeparator();
        // The shell keeps this menu; it is built again on each call to getMenuItems.
        shell.setViewMenu(viewMenu);
        return viewMenu;
    }

    /**
     * Called from the getMenuItems() method.  This method performs all the
     * pieces needed to get the Tools menu ready.
     */
    private JMenu setupToolsMenu() {
        JMenu menu = new JMenuPlus();
        Loc.setText(menu, ConsoleResources.getString("ToolsMenuKey"));
        menu.setActionCommand(TOOLS_MENU_KEY_NAME);

        // Placeholder menu item.
        menu.add(new JMenuItem(MENU_PLACEHOLDER));

        return menu;
    }

    /**
     * Called from the getMenuItems() method.  This method performs all the
     * pieces needed to get the Help menu ready.
     */
    private JMenu setupHelpMenu() {
        final JMenu menu = new JMenuPlus();
        Loc.setText(menu, ConsoleResources.getString("HelpMenuKey"));
        menu.setActionCommand(HELP_MENU_KEY_NAME);

        // "Contents" menu item.
        JMenuItem item = new JMenuItem();
        Loc.setText(item, ConsoleResources.getString("ContentsMenuItemKey"));
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.launchHelp("novellconsoleone", shell.getShellFrame());
            }
        });
        // The Enter key on the item opens help contents as a click does.
        item.addKeyListener(new KeyListener()
        {
            public void keyReleased(KeyEvent e)
            {
                // Enter on the item also opens the help contents
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                	shell.launchHelp("novellconsoleone", shell.getShellFrame());
            }

            public void keyTyped(KeyEvent e)
            {
            }

            public void keyPressed(KeyEvent e)
            {
            }
        });        
        menu.add(item);

        // A plain JMenu, unlike the JMenuPlus used for the other menus.
        JMenu submenu = new JMenu();
        Loc.setText(submenu,
            ConsoleResources.getString("NovellOnTheWebMenuKey"));
        menu.add(submenu);

        item = new JMenuItem();
        Loc.setText(item, ConsoleResources.getString(
            "ProductDocumentationMenuItemKey"));
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.displayURL("http://www.vendor.example/documentation");
            }
        });
        submenu.add(item);

        item = new JMenuItem();
        Loc.setText(item, ConsoleResources.getString("SupportMenuItemKey"));
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.displayURL("http://support.vendor.example");
            }
        });
        submenu.add(item);

        item = new JMenuItem();
        Loc.setText(item, ConsoleResources.getString("NovellHomeMenuItemKey"));
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                shell.displayURL("http://www.vendor.example");
            }
        });
        submenu.add(item);

        menu.addSeparator();

        // Placeholder menu item.
        menu.add(new JMenuItem(MENU_PLACEHOLDER));
        menu.addSeparator();

        item = new JMenuItem();
        Loc.setText(item, ConsoleResources.getString(
            "AboutSnapinsMenuItemKey"));
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                (new AboutSnapinsDlg(shell.getShellFrame())).setVisible(true);
            }
        });
        // Enter on the item also opens the dialog
        item.addKeyListener(new KeyListener()
        {
            public void keyReleased(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                    (new AboutSnapinsDlg(shell.getShellFrame())).setVisible(true);
            }

            public void keyTyped(KeyEvent e)
            {
            }

            public void keyPressed(KeyEvent e)
            {
            }
        });
        menu.add(item);

        item = new JMenuItem();
        Loc.setText(item, ConsoleResources.getString("AboutShellMenuItemKey"));
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                (new AboutDlg(shell.getShellFrame())).setVisible(true);
            }
        });
        // Enter on the item also opens the about dialog
        item.addKeyListener(new KeyListener()
        {
            public void keyReleased(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                	(new AboutDlg(shell.getShellFrame())).setVisible(true);
            }

            public void keyTyped(KeyEvent e)
            {
            }

            public void keyPressed(KeyEvent e)
            {
            }
        });
        menu.add(item);

        return menu;
    }


    /*
     * MenuSnapin related methods.
     */

    /**
     * Returns the menu location; empty for the main menu.
     *
     * @return the menu location
     */
    public String getMenuLocation() {
        // The empty location places these menus in the main menu bar.
        return "";
    }
    /////////////////////////////////////////////////////////////////
	//   ShellSelectionListener interface  -- BEGIN
	/////////////////////////////////////////////////////////////////

	/**
	 * Called by Console Shell as the current selected namespace object is
	 * changed.
	 */
	public void selectionChanged( ShellSelectionEvent event )
	{
        ObjectEntryCollection objectCollection = event.getObjectCollection();
		
		// Focus state 1 is handled apart from the others: any selection except the first element
		// named "@My World!" enables Set As Root, even a multiple or a leaf selection.
		if( event.getFocusState() == 1 )
		{
			// My World cannot be set as root.
			if ((objectCollection.hasNoElements() == false) && (objectCollection.getFirstElement().getName().equals( "@My World!" )) )
                setAsRoot.setEnabled( false );
			else
                setAsRoot.setEnabled( true );
		}
		else if( objectCollection.hasSingleElement() == false )
        {
            setAsRoot.setEnabled( false );
        }
		else
		{
			if( objectCollection.getFirstElement().getObjectType().isContainer() )
			{
                setAsRoot.setEnabled( true );
			}
			else
			{
                setAsRoot.setEnabled( false );
			}
		}
	}
}
