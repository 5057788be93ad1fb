package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JMenuItem;

/**
 * Menu and popup-menu item that opens the first Network Address of the selected object containing
 * both "portal" and "http" in the shell's browser.
 */
public final class PortalLauncher implements MenuSnapin, PopupMenuSnapin, ActionListener
{

	/*=========================================================================
	* Constants
	 *=======================================================================*/

	private static final String NETWORK_ADDRESS = "Network Address";

	/*=========================================================================
	* Instance variables
	 *=======================================================================*/

	private Shell				shell;
	private JMenuItem			menuItem;
	private ObjectEntry			selectedOE		= null;
	/**
	* Tells this snapin we are being invoked as a popup menu.
	*/
	private boolean				popupMenu		= false;

	/**
	* <p>Remembers the shell and the first selected object entry and
	* creates the menu item.</p>
	*
	* <p>Always returns true.</p>
	*
	*/

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();

		ObjectEntryCollection objectEntryCollection = null;

		// The snapin type decides which context class the cast expects and where the item is
		// placed in getMenuLocation.
		if ( info.getSnapinType().equals(Shell.SNAPIN_POPUP_MENU) )
		{
			PopupMenuSnapinContext ctx = (PopupMenuSnapinContext)info.getSnapinContext();
			objectEntryCollection = ctx.getObjectCollection();

			popupMenu = true;
		}
		else
		{
			MenuSnapinContext ctx = (MenuSnapinContext)info.getSnapinContext();
			objectEntryCollection = ctx.getObjectCollection();

			popupMenu = false;
		}
		//	check to see if we have a selected object entry
		if ( ( objectEntryCollection != null ) &&
			 ( objectEntryCollection.hasNoElements() == false ) )
		{
			// Only the first selected object is used, even when several are selected.
			selectedOE = objectEntryCollection.getFirstElement();
		}
		else
		{
			selectedOE = null;
		}

		//	create the menu item
		menuItem = new JMenuItem();
		Loc.setText(menuItem, ncpserver.getString("LAUNCH_PORTAL_MENU_NAME"));

		menuItem.addActionListener(this);

		return true;
	}

	/**
	* <p>Return a list of JMenuItem objects.</p>
	*
	*/
	public JMenuItem[] getMenuItems()
	{
		return new JMenuItem []{ menuItem };
	}

	/**
	* <p>Determine the menu under which the menu item will be placed:
	* "" for the popup menu, otherwise "Tools".</p>
	*
	*/
	public String getMenuLocation()
	{
		if (this.popupMenu)
		{
			return "";
		}
		return "Tools";
	}

	/**
	* <p>Nothing to release.</p>
	*
	*/
	public void shutdownSnapin()
	{
	}

	/**
	* <p>Return the snapin's name.</p>
	*
	*/
	public String getSnapinName()
	{
		return ncpserver.getString("LAUNCH_PORTAL_MENU_NAME");
	}

	/**
	* <p>Return the snapin's description.</p>
	*
	*/
	public String getSnapinDescription()
	{
		return ncpserver.getString("LAUNCH_PORTAL_SNAPIN_DESCRIPTION");
	}

	/**
	* <p>Invoked when the user has selected the menu items from this snapin.</p>
	*
	*/
	public void actionPerformed(ActionEvent event)
	{
		NamespaceSnapin namespace		= null;
		ObjectAttribute objectAttrib	= null;
		String portalURL				= null;
		boolean foundPortalAddr			= false;

		if (selectedOE == null)
		{
			return;
		}
		namespace = selectedOE.getObjectType().getNamespace();
		// Objects outside NDS get no response at all, not even a message.
		if (namespace instanceof NDSNamespace)
		{
			NDSNamespace ndsNamespace = (NDSNamespace)namespace;
			//	get the attribute
			try
			{
				// The wait cursor is reset in finally, so it is restored even when the read fails.
				shell.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
				objectAttrib = ndsNamespace.getAttribute( selectedOE, NETWORK_ADDRESS );
			}
			catch (SPIException spie)
			{
				// After a read failure objectAttrib stays null, so a second "not found" message
				// box follows this one.
				NMsgBox msgBox = new com.novell.utility.nmsgbox.NMsgBox(
					shell.getShellFrame(),	//	parent
					"",			//	title
					ncpserver.getString("NO_PORTAL_ADDRESS_READ_MESSAGE"),	 //	message
					1 );
				msgBox.setVisible(true);
			}
			finally
			{
				shell.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
			}

			if (objectAttrib != null)
			{
				Enumeration e = objectAttrib.getValueComponents();
				// Every value is assumed to be a network-address ValueList. The first address
				// containing both substrings wins; the substrings are case-sensitive and can
				// appear anywhere in the address.
				while (e.hasMoreElements())
				{
					ValueList valList = (ValueList)e.nextElement();
					NetAddressFacade facade = (NetAddressFacade)valList.createFacade();
					String addrString = facade.getAddressString();
					if (addrString != null)
					{
						if ( (addrString.indexOf("portal") >= 0) &&
							 (addrString.indexOf("http") >= 0) )
						{
							portalURL = addrString;
							foundPortalAddr = true;
							break;
						}
					}
				}
			}

			if (foundPortalAddr)
			{
				shell.displayURL(portalURL);
			}
			else
			{
				//	send up a message box telling them we can't find a match
				NMsgBox msgBox = new com.novell.utility.nmsgbox.NMsgBox(
					shell.getShellFrame(),	//	parent
					"",			//	title
					ncpserver.getString("NO_PORTAL_ADDRESS_MESSAGE"),	 //	message
					1 );
				msgBox.setVisible(true);
			}
		}
	}
}
