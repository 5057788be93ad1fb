package com.novell.admin.ndscommon.snapins;

import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Popup item to allow users to create objects.
 */
public class NDSNamespaceNewPopupSnapin implements PopupMenuSnapin, ActionListener 
{
		/**
		 * Selection state is captured in initSnapin and read later by getMenuItems and
		 * actionPerformed.
		 */
		private Shell shell;
		private JFrame parentFrame;
		private PopupMenuSnapinContext context;
		private JMenuItem groupMenuItem;
		private JMenuItem organizationunitMenuItem;
		private JMenuItem userMenuItem;

		private boolean isContainer;
		private String containerName;
		
		private String groupMnemonic = NDSCommonSnapins.getString(NDSCommonSnapins.GROUP_MNEMONIC);
		private String orgunitMnemonic = NDSCommonSnapins.getString(NDSCommonSnapins.ORGANIZATIONUNIT_MNEMONIC); 
		private String userMnemonic = NDSCommonSnapins.getString(NDSCommonSnapins.USER_MNEMONIC);
		
		private ObjectEntry selectedOE;
		private ObjectEntryCollection oeCollection;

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
		public boolean initSnapin( InitSnapinInfo info )
		{
			this.shell = info.getShell();
			context = (PopupMenuSnapinContext)info.getSnapinContext();
			oeCollection = context.getObjectCollection();
			// With no popup collection, the tree selection is used; a null tree selection would
			// fail here.
			if ( (oeCollection == null) || oeCollection.hasNoElements())
			{
				selectedOE = shell.getTreeSelection();
				if (shell.getTreeSelection().getObjectType().isContainer())
				{
					// The type name is kept so setMenus can choose which object kinds may be
					// created inside it.
					containerName = shell.getTreeSelection().getObjectType().getName();
					isContainer = true;
				}
				else
				{
					isContainer = false;
				}
			}
			else
			{
				selectedOE = oeCollection.getFirstElement();
				if (selectedOE.getObjectType().isContainer())
				{
					containerName = selectedOE.getObjectType().getName();
					isContainer = true;
				}
				else
				{
					isContainer = false;
				}
			}
			return true;
		}		
		
		/** on select the correct menu items should be made available.
		 */
		private void setMenus()
		{
			// With an empty or null popup collection, initSnapin falls back to the tree
			// selection, so only the container state decides here.
			if (!isContainer)
			{
				groupMenuItem.setEnabled(false);
				organizationunitMenuItem.setEnabled(false);
				userMenuItem.setEnabled(false);
			}
			else if (containerName.equals("Top") || containerName.equals("Tree Root"))
			{
				groupMenuItem.setEnabled(false);
				organizationunitMenuItem.setEnabled(false);
				userMenuItem.setEnabled(false);
            }
            else if (containerName.equals("Country"))
			{
				groupMenuItem.setEnabled(false);
				organizationunitMenuItem.setEnabled(false);
				userMenuItem.setEnabled(false);
            }
			else if (containerName.equals("Locality"))
			{
				groupMenuItem.setEnabled(false);
				organizationunitMenuItem.setEnabled(true);
				userMenuItem.setEnabled(false);
            }
            else if (containerName.equals("Organization"))
			{
				groupMenuItem.setEnabled(true);
				organizationunitMenuItem.setEnabled(true);
				userMenuItem.setEnabled(true);
            }
            else if (containerName.equals("Organizational Unit"))
			{
				groupMenuItem.setEnabled(true);
				organizationunitMenuItem.setEnabled(true);
				userMenuItem.setEnabled(true);
            }
            else
            {
				groupMenuItem.setEnabled(false);
				organizationunitMenuItem.setEnabled(false);
				userMenuItem.setEnabled(false);
            }
         }

		public void shutdownSnapin()
		{
			// do nothing
		}
	
		/** Returns array of menu items.
		 * @return array of menu items
		 */
		public JMenuItem[] getMenuItems()
		{
			// Only the first character of each mnemonic string is used; an empty localized
			// mnemonic would throw here.
			groupMenuItem = new JMenuItem(NDSCommonSnapins.getString(NDSCommonSnapins.GROUP), groupMnemonic.charAt(0));
			organizationunitMenuItem = new JMenuItem(NDSCommonSnapins.getString(NDSCommonSnapins.ORGANIZATIONUNIT), orgunitMnemonic.charAt(0));
			userMenuItem = new JMenuItem(NDSCommonSnapins.getString(NDSCommonSnapins.USER), userMnemonic.charAt(0));
			groupMenuItem.addActionListener(this);
			organizationunitMenuItem.addActionListener(this);
			userMenuItem.addActionListener(this);
			// The order returned is group, user, organizational unit, which differs from the
			// creation order.
			JMenuItem[] menuItems = { groupMenuItem, userMenuItem, organizationunitMenuItem };
			setMenus();
			return menuItems;
		}
	
		/** Returns the location to place the menu.
		 * @return the location of the menu folder.
		 */		
		public String getMenuLocation()
		{
			// Places these items under the "New" submenu, whereas the multi-select popup returns
			// an empty location.
			return "New";
		}
	
		/**
		 * menu item listener invoked when menuitem is selected, then the snapins are launched.
		 * @param e the action event
		 */
		public void actionPerformed( ActionEvent e )
		{
			Object src = e.getSource();
			parentFrame = shell.getShellFrame();
			// The cast assumes the selected object belongs to an NDS namespace; another namespace
			// type fails with ClassCastException before any rights check.
			NDSNamespace myNS = (com.novell.admin.ns.nds.NDSNamespace)selectedOE.getObjectType().getNamespace();
			AuthenticationNamespace authnamespace;
			ObjectEntry ai = null;
			NDSObjectRights myNDSObjectRights = null;
			com.novell.admin.ns.AdminNamespace myAdmin;
			try
			{
				// the creator needs add rights on the selected container
				authnamespace = myNS;
				// Rights are resolved for the currently authenticated identity on each click, so
				// they follow a change of login.
				ai = authnamespace.getAuthenticatedIdentity(selectedOE);
				myAdmin = myNS;
				myNDSObjectRights = (com.novell.admin.ns.nds.NDSObjectRights)
							myAdmin.getObjectEffectiveRights(selectedOE, ai);							
			}
			catch (com.novell.admin.common.exceptions.SPIException ex)
			{
				NSPIExceptionMsgBox ebox = new NSPIExceptionMsgBox (shell, ex);
				ebox.setVisible(true);
				return;
			}
			// This is reached only when the try block succeeded, so the rights object is set here.
			if (!myNDSObjectRights.hasAddRights())
			{
				NMsgBox box = new NMsgBox(shell.getShellFrame(),
					NDSCommonSnapins.getString(NDSCommonSnapins.CREATE_OBJECT_TITLE),
					NDSCommonSnapins.getString(NDSCommonSnapins.NO_CREATE_RIGHTS),
					1);
				box.show();
				return;
			}
			// figure out who sent the message
			if (src == userMenuItem)
			{
				// The string passed names the object class to create and should match a class name
				// the creator accepts.
				new com.novell.admin.snapins.creator.CreatorEngine(shell).create(selectedOE, "User");
			}
			else if (src == groupMenuItem)
			{
				new com.novell.admin.snapins.creator.CreatorEngine(shell).create(selectedOE, "Group");
			}
			else if (src == organizationunitMenuItem)
			{
				new com.novell.admin.snapins.creator.CreatorEngine(shell).create(selectedOE, "Organizational Unit");
			}
		}
}
