package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JMenuItem;

/*****************************************************************************
 * <b>Description:</b> Snapin to remove objects from the directory. <br>
 *****************************************************************************/
public final class DeleteObjectSnapin implements MenuSnapin, ShellSelectionListener, ActionListener, KeyListener
{
    private static final String snapinLabel = snapins.getString( "DEL_SNAPIN_LABEL" );
    private static final String toolTip = snapins.getString( "DEL_SNAPIN_TOOLTIP" );
    private static final String snapinName = snapins.getString( "DEL_SNAPIN_NAME" );
    private static final String snapinDescription = snapins.getString( "DEL_SNAPIN_DESC" );
    /**
     * Button code that NMsgBox reports from getPressedButton() for the affirmative answer; every
     * delete path below runs only when the user pressed this button.
     */
    private static final int YES_BUTTON = 8;

    private static final String NCP_SERVER = "NCP Server";
    private static final String MENULOCATION = "File";
    private static final String VOLUME = "Volume";

    private Shell shell;
    private Frame parentFrame;
    private MenuSnapinContext context;
    private JMenuItem deleteMenuItem;
    
    /***************************************************************************
     * Displays a confirmation dialog asking if the user really wants to delete the object(s).
     * @param shell - The <code>Shell</code> this snapin belongs to.
     * @param parentFrame - The parent Frame for the dialogs.
     * @param objectCollection - An <code>ObjectEntryCollection</code> of the objects to work with.
     **************************************************************************/
    public static void checkObjects(Shell shell, Frame parentFrame, ObjectEntryCollection objectCollection)
    {
        AdminNamespace adminNS = null;
        NDSNamespace ns = null;
        AuthenticationNamespace authNS = null;
        NDSObjectRights ndsRights = null;
        ObjectEntry oe = null;
        boolean cursorChanged = false;
        boolean containerExists = false;
        boolean deletingVolume = false;
        boolean deletingServerAlias = false;
        String errorMsg = null;
        long objectFlags = 0;
        
        // The enumeration returned here is discarded; the call has no effect on the checks that
        // follow.
        objectCollection.elements();
        
        // The confirmation text is chosen from the selection count before any rights or type
        // checks, so the user confirms before learning whether the delete is allowed.
        if (objectCollection.hasMultipleElements() == true)
        {
        	errorMsg = snapins.getString( "CONFIRM_MSG_PLURAL" );
        }
        else
        {
        	errorMsg = snapins.getString( "CONFIRM_MSG" );
        }
        NMsgBox msg = new NMsgBox(parentFrame, snapins.getString("DEL_OBJECT_TITLE"), 
        		errorMsg, 0);
		msg.setVisible(true);
        if ( msg.getPressedButton() == YES_BUTTON )
        { 
            // An empty or null collection falls back to the tree selection, which is then used
            // only for the namespace and rights lookup.
            if ((objectCollection != null) && (!objectCollection.hasNoElements()) )
			{
                oe = objectCollection.getFirstElement();
			}
			else
			{
				oe = shell.getTreeSelection();
			}
            
            // The namespace of the first object decides the path for the whole collection; a mixed
            // selection is checked only against the first object's namespace.
            adminNS = (AdminNamespace)oe.getObjectType().getNamespace();
            
            if (adminNS instanceof NDSNamespace)
            {
	            ns = (NDSNamespace)adminNS;
	            
		        try
		        {
	                /* Verify that the authenticated identity has delete rights to the object */
	                authNS = ns;
	                
                    // Rights are checked for the first object only; with several selected, the
                    // rest are deleted without their own rights check and any failure surfaces per
                    // object in the progress dialog.
                    ndsRights = (NDSObjectRights)ns.getObjectEffectiveRights( oe,
                                    authNS.getAuthenticatedIdentity( oe ) );
                    
                    // Returning here leaves the cursor untouched, which is correct only because no
                    // wait cursor has been set yet on this path.
                    if (!ndsRights.hasDeleteRights())
                    {
                    	msg = new NMsgBox(parentFrame, snapins.getString("DEL_OBJECT_TITLE"), 
                        		snapins.getString("INCORRECT_RIGHTS"), 3);
                    	msg.setVisible(true);
                    	return;
                    }
					          
					/* Delete more than 1 object */
					if (objectCollection.hasMultipleElements() == true)
					{	
						// The progress dialog is modal and starts its worker in the constructor,
						// so this line blocks until every object is processed or the user cancels;
						// the flags read next are final by then.
						DeleteProgressDlg dlg = new DeleteProgressDlg(shell, objectCollection);
						containerExists = dlg.containersInEnum();
						deletingServerAlias = dlg.serverAliasInEnum();
						
						// This wait cursor is set after the deletes already ran, and cursorChanged
						// stays false on this branch, so the SPIException handler will not reset
						// it.
						shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					}
						
					/* Delete only 1 object */
					else
					{
						/* Now that we have the single OE, get the information we need */
						oe = objectCollection.getFirstElement();
						objectFlags = oe.getObjectFlags();
						// The returned parent is discarded.
						oe.getParent();
						                    
						if (cursorChanged == false)
						{
							shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
							cursorChanged = true;
						}
					
						
						// A container test comes before the type-name tests, so a container whose
						// type name matches a server or volume is still treated as a container.
						if (oe.getObjectType().isContainer())
						{
							containerExists = true;
							
							/*********************************************************************
							 * the object is a container - make sure it isn't a partition		
							 ********************************************************************/
							if (ObjectFlags.isPartition(objectFlags))
							{
								msg = new NMsgBox(parentFrame, snapins.getString("DEL_OBJECT_TITLE"), 
										snapins.getString("DEL_SNAPIN_PARTITION"), 
										3);
		                    	msg.setVisible(true);
		                    	                  	
		                    	/* Keeps the error handler from resetting the cursor */
		                    	cursorChanged = false;
							}
							
							/* This is a container so just call the normal delete method */
							else
							{
								deleteTheObject(parentFrame, oe, shell);
							}
						}
						
						/*********************************************************************
						 * the object is a ncp server object 
						 ********************************************************************/	
						else if (oe.getObjectType().getName().equals(NCP_SERVER))
						{
							if (ObjectFlags.isAlias(objectFlags))
							{
								/* Alias object */
								deletingServerAlias = true;
								deleteTheObject(parentFrame, oe, shell);
							}
							
							else
							{
								/* Pass along the existing OE so it won't have to be gotten again */
								DeleteServerDlg dlg = new DeleteServerDlg(parentFrame, shell, oe);
								// Non-alias servers go through their own dialog rather than
								// deleteTheObject, so no volume or alias flag is set for them and
								// the refresh below is the view refresh.
								dlg.show();
							}
						}
						
						/*********************************************************************
						 * the object is a volume 
						 ********************************************************************/
						else if (oe.getObjectType().getName().equals(VOLUME))
						{
							/* A deleted volume needs a tree refresh */
							deletingVolume = true;
							deleteTheObject(parentFrame, oe, shell);
						}
						
						/*********************************************************************
						 * Everything else 
						 ********************************************************************/
						else
						{
							/* Regular object - just delete */
							deleteTheObject(parentFrame, oe, shell);
						}               
					}
						
					/* Focus state 2 is the view */
					if (shell.getFocusState() == 2)
					{
						// In the view, removing a container, volume or server alias can change the
						// tree structure, so the tree selection is refreshed instead of only the
						// view.
						if ( (containerExists == true) || (deletingVolume == true) || (deletingServerAlias == true))
						{
							shell.refreshCurrentTreeSelection();
						}
						else
						{
							shell.refreshCurrentView();
						}
					}
					else {shell.refreshParentTreeSelection();}
	                                        
					/* Return the cursor back to a default one after the refresh */
					shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  
		            
		        }
		        catch (final SPIException spie)
		        {
					NSPIExceptionMsgBox errMsg = new NSPIExceptionMsgBox(shell, spie);
					errMsg.setVisible(true);
		        	
					// The cursor is reset only if this method set it in the single-object path;
					// the multi-object path leaves any wait cursor in place here.
					if (cursorChanged == true) { shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); }
					
					shell.refreshParentTreeSelection();
		        }
				catch(SnapinException e)
				{
		        	// A SnapinException that is not an SPIException is swallowed with no message
		        	// and no refresh.
		        	if ( e instanceof SPIException )
		        	{
						NSPIExceptionMsgBox errMsg = new NSPIExceptionMsgBox(shell, (SPIException)e);
						errMsg.setVisible(true);
		        	}
		        	return;
				}
            }
            else
            {
            	/* Not an NDS object - delete without the rights check */
            	if ((objectCollection != null) && (!objectCollection.hasNoElements()) )
            	{
            		ObjectEntryEnumeration oeEnum = objectCollection.elements();
            		while (oeEnum.hasMoreElements())
            		{
            			deleteTheObject(parentFrame, oeEnum.next(), shell);
            		}
            	}
            	else
            	{
            		deleteTheObject(parentFrame, oe, shell);
            	}
            	// Same view-versus-tree refresh rule as the NDS path, without the structural
            	// cases, since no flags are gathered here.
            	if (shell.getFocusState() == 2)
            	{
            		shell.refreshCurrentView();
            	}
            	else {shell.refreshParentTreeSelection();}
            }
		}
    }
    
    /***************************************************************************
     * Deletes a given object.
     * @param parentFrame - The parent Frame this dialog belongs to.
     * @param oe - <code>ObjectEntry</code> of the object to delete.
     * @param shell - The <code>Shell</code> this snapin belongs to.
     **************************************************************************/
    public static void deleteTheObject(Frame parentFrame, ObjectEntry oe, Shell shell)
    {
    	/* what namespace is this node in? */
    	AdminNamespace ns = null;
    	ObjectEntry deleteNode = oe;
    	SnapinVetoException veto = null;
    	NMsgBox msg = null;
    	String errorMsg = null;
    	
    	/* delete this node from the namespace */
    	try
    	{
    		ns = (AdminNamespace)deleteNode.getObjectType().getNamespace();
    		// Errors are reported here and never rethrown, so checkObjects always continues to its
    		// refresh after a call to this method.
    		ns.delete( deleteNode );
    	}
        catch (SPIException e)
        {
			/* Custom error pattern */
			String message = java.text.MessageFormat.format(snapins.getString("DEL_SNAPIN_SINGLE_PATTERN"), 
					deleteNode.getName());
			// The custom message names the object that failed, built from the
			// DEL_SNAPIN_SINGLE_PATTERN resource with the object's name as argument 0.
			NSPIExceptionMsgBox spiEMsg = new NSPIExceptionMsgBox(shell, e, message, 1);
			spiEMsg.setVisible(true);
        }
    	catch (SnapinVetoException sve)
        {
        	veto = sve;
        	
			// A veto with no localized text falls back to the generic vetoed message, so the box
			// never shows an empty string.
			if (veto.getLocalizedMessage() == null)
			{
				errorMsg = snapins.getString("DEL_NSOBJ_VETOED");
			}
			
			else {errorMsg = veto.getLocalizedMessage();}
			
			msg = new NMsgBox(parentFrame, snapins.getString("DEL_OBJECT_TITLE"), 
					errorMsg, 1);

			msg.setVisible(true);
        	
        	return;
        }
    }    
     
    /***************************************************************************
     * Initializes the snapin.  The ShellSelectionListener and KeyListener are registered into the Shell.
     * @param initSnapinInfo - An <code>InitSnapinInfo</code> containing information about the snapin.
     **************************************************************************/
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        // Every listener added here is removed in shutdownSnapin, which relies on initSnapin
        // having run first.
        shell.addShellSelectionListener(this);
        context = (MenuSnapinContext)initSnapinInfo.getSnapinContext();
        
        shell.addTreeKeyListener(this);
        // The view key listener is registered under the "Console View" name, and the same name
        // must be passed when removing it.
        shell.addViewKeyListener(this,"Console View");
        
        parentFrame = shell.getShellFrame();
        
        return true;
    }
     
    /***************************************************************************
     * Cleanup the Shell reference.
     **************************************************************************/
    public void shutdownSnapin()
    {
        shell.removeShellSelectionListener(this);
        shell.removeTreeKeyListener(this);
        shell.removeViewKeyListener(this,"Console View");
        // deleteMenuItem is only created in getMenuItems; if shutdown runs before the menu is
        // built, this line throws a NullPointerException.
        deleteMenuItem.removeActionListener(this);
    }
     
    /***************************************************************************
     * Retieves the name of the snapin.
     * @return The name of the snapin.
     **************************************************************************/    
    public String getSnapinName()
    {
        return snapinName;
    }

    /***************************************************************************
     * Retrieves the description of the snapin.
     * @return The description of the snapin.
     **************************************************************************/
    public String getSnapinDescription()
    {
        return snapinDescription;
    }
     
    /***************************************************************************
     * Retrieves an array of menu items the snapin provides.
     * @return An array of the menu items that the snapin provides.
     **************************************************************************/
    public JMenuItem[] getMenuItems()
    {
        JMenuItem[] items = new JMenuItem[1];
        
        // A new item is built on each call and replaces the field, so only the latest item keeps
        // being enabled, disabled and matched in actionPerformed.
        deleteMenuItem = new JMenuItem(snapinLabel);
    	Loc.setText(deleteMenuItem, snapins.getString("DEL_SNAPIN_LABEL"));
        deleteMenuItem.addActionListener(this);
        
        items[0] = deleteMenuItem;
        deleteMenuItem.setName( "Delete" );
        return items;
    }
     
     /*
      * Get the top level location (menu) for the menu items.
      */
    public String getMenuLocation()
    {
        return MENULOCATION;
    }
     
     /*
      * Handler for when the selection of the tree is changed.  The menu is enabled 
      * if there are items in the list that may be deleted.
      */
    public void selectionChanged(ShellSelectionEvent event)
    {
        // Only the first selected object is tested, so a multi-selection that contains the root
        // but does not start with it still enables the item.
        ObjectEntryCollection oeCollection = shell.getCurrentSelections();
        
        if (oeCollection.hasNoElements())
        {
            deleteMenuItem.setEnabled(false);
        }
        else
        {
        	ObjectEntry oe = oeCollection.getFirstElement();
        	String objName = oe.getObjectType().getName();
        	
        	/* If this is the Tree Root or the Top container in LDAP - do not delete the object */
        	if ( (oe.getObjectType().isContainer()) && ((objName.equals("Top")) || 
                    (objName.equals("Tree Root"))) )
            {
                deleteMenuItem.setEnabled(false);
            }
        	else
        	{
        		deleteMenuItem.setEnabled(true);
        	}
        }
    }
     
    /***************************************************************************
     * Delete menu item handler.  The delete method for the selected items is called.
     **************************************************************************/
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == deleteMenuItem )
        {        
            // The collection comes from the menu context, not the shell selection that the key
            // handler uses.
            ObjectEntryCollection objectCollection = context.getObjectCollection();        
            checkObjects(shell, parentFrame, objectCollection);
        }
    }
     
    /***************************************************************************
     * Key handler.  The delete method is hooked to the Delete key.
     **************************************************************************/
    public void keyPressed(KeyEvent e)
    {
        switch ( e.getKeyCode() )
        {
            case KeyEvent.VK_DELETE:
            	
                /* if there is nothing or the object type is Top or Tree Root, do not do a delete */
                ObjectEntryCollection oeCollection = shell.getCurrentSelections();
                           
                // Delete is ignored for an empty selection or when the first object is the Tree
                // Root or Top; other objects in a multi-selection are not tested.
                if ((oeCollection != null) && (!oeCollection.hasNoElements()) )
                {
                	String objName = oeCollection.getFirstElement().getObjectType().getName();
                    if ((objName.equals("Top")) ||
                        (objName.equals("Tree Root")) )
                    {
                    	return;
                    }
                }
                else {return;}
                                                
                // This check is always true here, because an empty selection already returned
                // above.
                if (!oeCollection.hasNoElements())
                {
                	checkObjects(shell, parentFrame, oeCollection);
                }
                break;
        }
    }
     
     /***************************************************************************
     * Unused KeyListener interface method.
     **************************************************************************/
    public void keyTyped(KeyEvent e){}
    
    /***************************************************************************
     * Unused KeyListener interface method.
     **************************************************************************/
    public void keyReleased(KeyEvent e){}
}
