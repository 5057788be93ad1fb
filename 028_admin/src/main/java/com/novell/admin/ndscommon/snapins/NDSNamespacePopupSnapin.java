package com.novell.admin.ndscommon.snapins;

import com.novell.admin.ndssnapins.classes.auxclass.ExtendObjectSnapin;
import com.novell.admin.ndssnapins.rights.MenuActionListener;
import com.novell.admin.ndssnapins.rights.RightsToOtherObjectsMenuSnapin;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.admin.snapins.DeleteObjectSnapin;
import com.novell.admin.snapins.MoveObjectSnapin;
import com.novell.admin.snapins.RenameObjectSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * This class is responsible for creating, initializing, and displaying the 
 * nds namespace's popup menu snapin.
 */
public class NDSNamespacePopupSnapin implements PopupMenuSnapin, ActionListener {

	private static final String deleteLabel = NDSCommonSnapins.getString( "s44" );
	private static final String renameLabel = NDSCommonSnapins.getString( "s45" );
	private static final String moveLabel = NDSCommonSnapins.getString( "s58" );
	private static final String trusteesLabel = NDSCommonSnapins.getString( "s33" );
	private static final String extensionsLabel= NDSCommonSnapins.getString( "s70" );
	private static final String rightsOtherLabel= NDSCommonSnapins.getString( "s72" );
	
	private Shell shell = null;
	private JFrame parentFrame = null;
	
    private PopupMenuSnapinContext context = null;
    private ObjectEntry [] entries = null;
	private ObjectEntryCollection collection =null;
	
	private JMenuItem deleteMenuItem = null;
	private JMenuItem renameMenuItem  =null;
	private JMenuItem trusteesMenuItem =null;
	private JMenuItem moveMenuItem =null;
	private JMenuItem extensionsMenuItem = null;
    private JMenuItem rightsToOtherMenuItem = null;
    
	/**
	 * returns the name of this popup menu snapin
	 */	
	public String getSnapinName()
	{
		return NDSCommonSnapins.getString( "s14" );
	}
	
	/**
	 * returns the description of this popup menu snapin
	 */
	public String getSnapinDescription()
	{
		return NDSCommonSnapins.getString( "s13" );
	}
	
	/**
	 * Initializes the popup menu snapin.  The information passed in can be used
	 * by the snapin to communicate with the console.
	 * @param info All of the information required to initialize a snapin.
	 * @return If the snapin successfuly initialized return true, 
	 * otherwise return false.
 	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		shell = info.getShell();
		parentFrame = shell.getShellFrame();
		context = ( PopupMenuSnapinContext ) info.getSnapinContext();
		collection = context.getObjectCollection();
		deleteMenuItem = new JMenuItem( deleteLabel);
		// The item is built with the same string, then passed through Loc.setText; both use the
		// same key so the label stays consistent.
		Loc.setText(deleteMenuItem, NDSCommonSnapins.getString( "s44" ));
		renameMenuItem = new JMenuItem( renameLabel);
		Loc.setText(renameMenuItem, NDSCommonSnapins.getString( "s45" ));
		trusteesMenuItem = new JMenuItem( trusteesLabel);
		Loc.setText(trusteesMenuItem, NDSCommonSnapins.getString( "s33" ));
		moveMenuItem = new JMenuItem( moveLabel);
		Loc.setText(moveMenuItem, NDSCommonSnapins.getString( "s58" ));
		extensionsMenuItem = new JMenuItem( extensionsLabel);
		Loc.setText(extensionsMenuItem, NDSCommonSnapins.getString( "s70" ));
        rightsToOtherMenuItem = new JMenuItem( rightsOtherLabel);
        Loc.setText(rightsToOtherMenuItem, NDSCommonSnapins.getString( "s72" ));
        
		deleteMenuItem.addActionListener( this );
		renameMenuItem.addActionListener( this );
		moveMenuItem.addActionListener( this );
		extensionsMenuItem.addActionListener( this );
        rightsToOtherMenuItem.addActionListener( this );
        
		// The trustees item is handled by its own listener, so actionPerformed never sees it;
		// adding a branch for it there would run the action twice.
		trusteesMenuItem.addActionListener( new MenuActionListener(shell, collection));
		setMenus();
		
		return true;
	}
	
	/**
	 * Called to shutdown the snapin.
	 * This snapin has no content, so no work is done.
	 */
	public void shutdownSnapin()
	{
	}
	
	/**
	 * Returns the menu items that will make up the popup menu
	 */
	public JMenuItem[] getMenuItems()
	{
		// The order here sets the order of the popup menu; the items are built once in initSnapin
		// and reused, so only their enabled state changes between calls.
		JMenuItem menuItems[] = { 
									renameMenuItem,
									deleteMenuItem,  
									moveMenuItem,			
									trusteesMenuItem, 
									extensionsMenuItem,
									rightsToOtherMenuItem
		                        };
		// Enabled state is recomputed on every request because the shared collection may hold a
		// different selection each time the menu opens.
		setMenus();
		return menuItems;
	}
	
	/**
	 * @return returns the menu location string which determines which menu
	 * in the console this drop down will be added to
	 */
	public String getMenuLocation()
	{
		// An empty location means this snapin names no console menu of its own.
		return "";
	}
	
	/**
	 * Handles actions for the menu items by running the matching
	 * snapin on the selected objects.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Items are matched by identity against the fields created in initSnapin; an unmatched
		// source does nothing.
		Object obj = ae.getSource();
		if(obj==deleteMenuItem) 
		{
			DeleteObjectSnapin.checkObjects(shell,parentFrame,collection);			
		} 
		else if (obj==renameMenuItem) 
		{
			RenameObjectSnapin.checkObjects(shell,parentFrame,collection);
		}
		else if(obj==moveMenuItem)
		{ 
			MoveObjectSnapin.checkObjects(shell,parentFrame,collection);
		}
		else if(obj==extensionsMenuItem)
		{
			ExtendObjectSnapin.checkObjects(shell,parentFrame,collection);
		}
		else if(obj==rightsToOtherMenuItem)
		{
            RightsToOtherObjectsMenuSnapin.checkObjects(shell,parentFrame,collection);
		}		
	}    
	
	/**
	 * Disables or enables selected menus.
	 * 
	 * If nothing is selected all items are disabled. Otherwise the delete,
	 * rename and move items are enabled or disabled depending on the type
	 * of the first selected object.
	 */
	private void setMenus()
	{		
		// With an empty selection every item is disabled, including trustees, extensions and
		// rights.
		if( collection.hasNoElements())
		{
			deleteMenuItem.setEnabled(false);
			renameMenuItem.setEnabled(false);
			trusteesMenuItem.setEnabled(false);
			moveMenuItem.setEnabled(false);
			extensionsMenuItem.setEnabled(false);
            rightsToOtherMenuItem.setEnabled(false);
		}
		else
		{
			// Only the first selected object decides the menu state, so a mixed selection is
			// judged by its first element alone.
			String oType = collection.getFirstElement().getObjectType().getName();
			deleteMenuItem.setEnabled(true);
			moveMenuItem.setEnabled(true);
			trusteesMenuItem.setEnabled(true);
			extensionsMenuItem.setEnabled(true);
			rightsToOtherMenuItem.setEnabled(true);
			
			if(collection.getFirstElement().getObjectType().isContainer())
			{
				// Delete, rename and move are disabled for these container types; delete and
				// move are enabled above for every non-empty selection.
				if(oType.equals("Top"))
				{
					deleteMenuItem.setEnabled(false);
					renameMenuItem.setEnabled(false);
					moveMenuItem.setEnabled(false);
				}
				else if(oType.equals("Tree Root"))
				{ 
					deleteMenuItem.setEnabled(false);
					renameMenuItem.setEnabled(false);
					moveMenuItem.setEnabled(false);
				}
				else if(oType.equals("NLS:Product Container"))
				{
					renameMenuItem.setEnabled(false);					
				}
				else if(oType.equals("Unknown"))
				{
					renameMenuItem.setEnabled(false);
				}
				else
				{
					renameMenuItem.setEnabled(true);
				}
				
			}
			else
			{				
				// Delete and rename are enabled only when the selected NCP Server entry is an
				// alias; for the server itself only rename is turned off.
				if (oType.equals("NCP Server"))
				{
					// Allow Rename only on Aliases of the NCP Server Object
					Object server=null;
					long flags = 0;
					if (ObjectFlags.isAlias(collection.getFirstElement().getObjectFlags())){
						deleteMenuItem.setEnabled(true);						 	
						renameMenuItem.setEnabled(true);
					} else {
						renameMenuItem.setEnabled(false);	
					}
				}
				else if(oType.equals("NLS:License Certificate"))
				{
					renameMenuItem.setEnabled(false);
				}
				else if(oType.equals("NLS:License Server"))
				{
					renameMenuItem.setEnabled( false );
				}
				else if(oType.equals("Bindery Queue"))
				{
					renameMenuItem.setEnabled( false );
				}
				else if(oType.equals("Bindery Object"))
				{
					renameMenuItem.setEnabled( false );
				}
				else if(oType.equals("Unknown"))
				{
					renameMenuItem.setEnabled( false );
				}
				else
				{
					renameMenuItem.setEnabled( true );
				}
			}
		}
	}	
}
