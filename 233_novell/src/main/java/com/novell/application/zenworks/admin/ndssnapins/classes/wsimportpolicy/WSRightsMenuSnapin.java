package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Workstation Rights Menu.
 */
public final class WSRightsMenuSnapin implements ActionListener, MenuSnapin
{
	/** used for language support, localized menu snapin label */
	private final String snapinLabel;

	/** used for language support, localized snapin name */
	private final String snapinName;

	/** used for language support, localized snapin description */
	private final String snapinDescription;
	
	/** menu location */
	private static final String menuLocation = WSUtilsMenuSnapin.getFullMenuName();
	
	/** pointer to get to shell */
	private Shell shell;
	
	/** the menu item this snapin puts on the Tools menu */
	private JMenuItem rightsMenu;
	
	/** parentFrame */
	private JFrame parentFrame;
	
	/** pointer to snapin context */
	private SnapinContext context;

    /** Object entry */
    private static ObjectEntry oe;
    
    /** exception codes */
	private static final int NAMESPACE_EXCEPTION = 2;
	
	/**
	 * constructor sets up the localized strings that don't need to be changed
	 */
	public WSRightsMenuSnapin() 
	{
		// Each localized string is read once here and kept for the life of the snapin, so a change
		// of language after construction is not reflected in the menu.
		snapinLabel		   = wsimportpolicy.getString("WSRIGHTS_SNAPIN_LABEL");
		snapinName		   = wsimportpolicy.getString("WSRIGHTS_SNAPIN_NAME");
		snapinDescription  = wsimportpolicy.getString("WSRIGHTS_SNAPIN_DESCRIPTION");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.Snapin#initSnapin(com.novell.application.console.snapin.InitSnapinInfo)
	 */
	public boolean initSnapin( InitSnapinInfo initInfo ) 
	{
		// The shell must be stored before execute runs, since execute and checkObjects dereference
		// it without a null check.
		shell = initInfo.getShell();
		context = initInfo.getSnapinContext();
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.novell.application.console.snapin.Snapin#shutdownSnapin()
	 */
	public void shutdownSnapin() 
	{
	}

	/**
	 * Add all the menu item to the main menu
	 * 
	 * @return the menu items
	 */
	public JMenuItem[] getMenuItems() 
	{
		// A new item is created on every call and replaces the stored one, so only the most
		// recently returned item is matched in actionPerformed.
		rightsMenu = new JMenuItem();
		Loc.setText( rightsMenu, snapinLabel );
		rightsMenu.addActionListener( this );

		JMenuItem rightsMenuItem[] = { rightsMenu };
		return rightsMenuItem;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed( ActionEvent e ) 
	{
		// Only clicks on the item from the latest getMenuItems call start the utility; events from
		// any other source are ignored.
		if ( e.getSource() == rightsMenu ) 
		{
			execute();
		}
	}

	/**
	 * Shell functionality.
	 */
	public void execute() 
	{
		parentFrame = shell.getShellFrame();

		checkObjects(shell, parentFrame);
	}

	/**
	 * Checks all the selected objects.
	 * 
	 * @param shell   Shell
	 * @param frame   JFrame
	 */
	public static void checkObjects( Shell shell, JFrame frame ) 
	{
		ClassDefinition cd = null;

		/** get current selections from shell */
		ObjectEntryCollection objEntries = shell.getCurrentSelections();

		// With no selection or more than one selected object, the tree selection is used instead,
		// so a multiple selection never picks its first element.
		if ( (objEntries==null) || (!objEntries.hasSingleElement()) ) 
			oe = shell.getTreeSelection();
		else 
			oe = objEntries.getFirstElement();

		if ( oe != null ) 
		{
			// The cast assumes every selected object type belongs to an NDS namespace; any other
			// namespace throws ClassCastException.
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			// Leaf objects are replaced by their parent so the utility always receives a
			// container.
			if (!oe.getObjectType().isContainer()) 
				oe = oe.getParent();

			String containerName;
			// An empty unrooted name means the container is the tree root, which is passed to the
			// utility as "[Root]".
			if ( (containerName = ns.getUnrootedName(oe)).length() == 0 ) 
				containerName = "[Root]";
			wsRights(oe.getRoot().getName(), containerName);
		}
	}
	
	/**
	 * Execute the WsRights utility.
	 * 	Eg: wsrights &lt;container&gt; /T &lt;tree&gt; /S-
	 * 
	 * @param treeName
	 * @param containerName
	 */
	private static void wsRights(String treeName, String containerName) 
	{
		// Each argument is passed to exec as a separate element, so a container or tree name
		// containing spaces stays a single argument. For example container
		// "Sales.Acme" in tree "CORP" gives "wsrights Sales.Acme /T CORP /S-".
		String[] cmdLine = { "wsrights", containerName, "/T", treeName, "/S-" };
		Runtime runtime = Runtime.getRuntime();
		try 
		{
			// The process is started and not waited for; its exit code and output are never read.
			runtime.exec(cmdLine);
		} 
		catch (IOException exc) 
		{
			// a failure to launch the utility is ignored
		}
	}

	/**
	 * no icon here
	 */
	public Icon getIcon() 
	{
		return null;
	}

	/** 
	 * Return the localized and formatted Menu name of the Snapin. 
	 * The name is the Action name.
	 * 
	 * @return Menu name
	 */
	public String getMenuName() 
	{
		return snapinLabel;
	}

	/**
	 * Menu location for this snapin,
	 * the Workstation Utilities submenu of the Tools menu
	 * 
	 * @return Menu location
	 */
	public String getMenuLocation() 
	{
		return menuLocation;
	}

	/** 
	 * Return the localized and formatted Snapin name. 
	 * The name is used to identify the Snapin itself in help files.
	 *
	 * @return snapin name
	 */
	public String getSnapinName() 
	{
		return snapinName;
	}

	/** 
	 * Return the localized and formatted Snapin description. 
	 * The description is used to identify the Snapin itself in help files
	 * and documentation.
	 *
	 * @return Snapin description
	 */
	public String getSnapinDescription() 
	{
		return snapinDescription;
	}
}
