package com.novell.admin.ndscommon.snapins;

import com.novell.admin.ndssnapins.classes.auxclass.ExtendObjectsSnapin;
import com.novell.admin.snapins.DeleteObjectSnapin;
import com.novell.admin.snapins.MoveObjectSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/** PopupMenuSnapin for NDSNamespace MultiSelect.
 * Provides delete, move, extensions and multi-object properties
 * for the selected objects.
 */
public class NDSNamespaceMultiSelectPopupSnapin implements PopupMenuSnapin, ActionListener
{
	/**
	 * Labels are resolved once at class load, so a locale change after loading is not reflected in
	 * these fields.
	 */
	private static final String deleteLabel = NDSCommonSnapins.getString(NDSCommonSnapins.DELETE);
	private static final String moveLabel = NDSCommonSnapins.getString(NDSCommonSnapins.MOVE);
	private static final String modLabel = NDSCommonSnapins.getString(NDSCommonSnapins.MULTI_PROPERTIES);
	private static final String extensionsLabel = NDSCommonSnapins.getString(NDSCommonSnapins.MULTI_EXTENSIONS);

	private Shell shell;
	private JFrame parentFrame;
	private PopupMenuSnapinContext context;
	private ObjectEntryCollection collection;
	private JMenuItem deleteMenuItem;
	private JMenuItem moveMenuItem;
	private JMenuItem modMenuItem;
	private JMenuItem extensionsMenuItem;
	private String objectName;
	
	/** Returns name of the PopupMenuSnapin.
	 * @return The name of the PopupMenuSnapin.
	*/
	public String getSnapinName()
	{
		return NDSCommonSnapins.getString(NDSCommonSnapins.POPUP_NAME);
	}

	/** Returns description of the PopupMenuSnapin.
	 * @return The description of the PopupMenuSnapin.
	 */
	public String getSnapinDescription()
	{
		return NDSCommonSnapins.getString(NDSCommonSnapins.POPUP_DESCRIPTION);
	}
	
	/** Initializes the popup menu snapin
	 * @param info the snapin initialization info
	 * @return Returns true
	 */
	public boolean initSnapin (InitSnapinInfo info)
	{
		this.shell = info.getShell();
		parentFrame = shell.getShellFrame();
		context = (PopupMenuSnapinContext)info.getSnapinContext();
		collection = context.getObjectCollection();		
		return true;
	}	

    /** on select the correct menu items should be made available.
     */
	private void setMenus()
	{
		// A null collection leaves every item at its default, enabled state.
		if (collection != null)
		{
			// move and delete are disabled for the Root or Top container.
			ObjectEntry myOE = collection.getFirstElement();
			String objectType = myOE.getObjectType().getName();
			// Only the first entry is checked, so a mixed selection containing Root or Top still
			// gets delete and move when that entry comes first.
			if (myOE.getObjectType().isContainer() && (objectType.equals("Root") || objectType.equals("Top")) )
			{
				deleteMenuItem.setEnabled(false);
				moveMenuItem.setEnabled(false);
			}
			// MOD is only enabled if they are all the same type.
			// however extensions don't care.
			boolean same = true;
			// The first entry is compared with itself during the loop, so a single selection
			// always leaves multi-object properties enabled.
			String compareType = collection.getFirstElement().getObjectType().getName();
			Enumeration en = collection.elements();
        	while (en.hasMoreElements())
        	{
				if (!compareType.equals(((ObjectEntry)en.nextElement()).getObjectType().getName()))
				{
					same = false;
					break;
				}
			}
			modMenuItem.setEnabled(same);
		}
	}

	public void shutdownSnapin()
	{
		// do nothing
	}

	/** Returns array of menu items.
	 * Create DELETE, MOVE, EXTENSIONS and MODIFICATION PAGES menu items.
	 * @return array of menu items
	 */
	public JMenuItem[] getMenuItems()
	{
		// The items are rebuilt on each call and setMenus runs only after all four exist, because
		// it dereferences them.
		deleteMenuItem = new JMenuItem(deleteLabel);
      	Loc.setText(deleteMenuItem , NDSCommonSnapins.getString(NDSCommonSnapins.DELETE));
		moveMenuItem = new JMenuItem(moveLabel);
      	Loc.setText(moveMenuItem , NDSCommonSnapins.getString(NDSCommonSnapins.MOVE));
		modMenuItem = new JMenuItem(modLabel);
		Loc.setText(modMenuItem , NDSCommonSnapins.getString(NDSCommonSnapins.MULTI_PROPERTIES));
		extensionsMenuItem = new JMenuItem(extensionsLabel);
		Loc.setText(extensionsMenuItem , NDSCommonSnapins.getString(NDSCommonSnapins.MULTI_EXTENSIONS));
		deleteMenuItem.addActionListener(this);
		moveMenuItem.addActionListener(this);
		modMenuItem.addActionListener(this);
		extensionsMenuItem.addActionListener(this);
		// The returned order is delete, move, extensions, properties, not the order in which the
		// items are created.
		JMenuItem[] menuItems = { deleteMenuItem, moveMenuItem, extensionsMenuItem, modMenuItem };
		setMenus();
		return menuItems;
	}
	
	/** Returns the location to place the menu.
	 * @return the location of the menu folder.
	*/		
	public String getMenuLocation()
	{
		return "";
	}

	/**
	 * menu item listener invoked when menuitem is selected, then the snapins are loaded
	 * @param e the action event
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		// Identity comparison works because the listener only receives events from the items built
		// in getMenuItems.
		if (src == deleteMenuItem)
		{
			DeleteObjectSnapin.checkObjects(shell, parentFrame, collection);
		}		
		else if (src == moveMenuItem)
		{
			MoveObjectSnapin.checkObjects(shell, parentFrame, collection);
		}
		else if (src == modMenuItem)
		{
			launchMPEC();
		}
		else if (src == extensionsMenuItem)
		{
			ExtendObjectsSnapin.checkObjects(shell, parentFrame, collection);
		}
	}
	
	/** Launch Multi-Select PageEventCoordinater
	 */
	private void launchMPEC()
	{
		// Page snapins are loaded for the first entry's type only, matching setMenus, which
		// enables this action only when all entries share a type.
		Snapin[] snapins = shell.loadPageSnapins(collection.getFirstElement());
		Vector snapinVector = new Vector(20);
		// The object list page is always inserted first, so a size of 1 or less below means no
		// AdminPageSnapin page was found.
		snapinVector.addElement(new com.novell.admin.common.snapins.MODObjectListSnapin());
		for (int i=0; i < snapins.length; i++)
		{
			if (snapins[i] instanceof com.novell.admin.common.snapins.AdminPageSnapin)
			{
				snapinVector.addElement(snapins[i]);
			}
		}
		// Example: loadPageSnapins returns three pages with none of them AdminPageSnapin; the
		// vector then holds only the list page and the message box is shown instead of details.
		if (snapinVector.size() <= 1)
		{
			NMsgBox box = new NMsgBox(shell.getShellFrame(),
				NDSCommonSnapins.getString(NDSCommonSnapins.MULTI_PROPERTIES),
				NDSCommonSnapins.getString(NDSCommonSnapins.NO_MODPAGES),
				1);
			box.show();
			return;
		}
		PageSnapin[] modPages = new PageSnapin[snapinVector.size()];
		for (int i=0; i < modPages.length; i++)
		{
			modPages[i] = (PageSnapin)snapinVector.elementAt(i);
		}
		shell.showDetails(collection, modPages, false);
	}
} // End NDSNamespaceMultiSelectPopupSnapin
