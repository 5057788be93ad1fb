package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Toolbar and menu action that creates a User object under the selected container, and a selection
 * listener that enables the action only where a User may be created.
 */
public final class CreateUserSnapin 
	extends AbstractToolBarMenuSnapin
	implements ShellSelectionListener
{	
	private static final String 	SNAPIN_IMAGE = "CreateUser.gif"; //$NON-NLS-1$
	private final String            snapinLabel = user.getString("CRT_SNAPIN_LABEL"); //$NON-NLS-1$
	private final String            toolTip = user.getString("CRT_SNAPIN_TOOLTIP"); //$NON-NLS-1$
	private final String            snapinName = user.getString("CRT_SNAPIN_NAME"); //$NON-NLS-1$
	private final String            snapinDescription = user.getString("CRT_SNAPIN_DESC"); //$NON-NLS-1$
	private final String            mnemonic = user.getString("CRT_SNAPIN_MNEMONIC"); //$NON-NLS-1$
	// displays this snapin as New User action in this location in the shell menu
	private final String            menuLocation = "File%New"; //$NON-NLS-1$
	private Shell 		shell;
	private JFrame      parentFrame;
	private SnapinContext context;

						
	private static final String 	OBJECT_CLASS_NAME = "User"; //$NON-NLS-1$
	
	private static final int NAMESPACE_EXCEPTION = 2;
	
 /**
	* Called once to start the snapin.
	* Allows the snapin to initialize itself.
	* Allocate any resources needed for a longer duration of use in this method.
	* <p>
	* @param snapinInfo contains the shell and the context of this snapin.
	* @return true if the snapin started correctly
	* and can continue.  False if the snapin could not start and should be 
	* terminated.
	*/
	public boolean initAbstractSnapin(InitSnapinInfo snapinInfo)
	{	
		// The shell is kept for the selection listener, message boxes and the creator engine, so
		// it must be set before any other method runs.
		shell =  snapinInfo.getShell();
		shell.addShellSelectionListener(this);
		context =  snapinInfo.getSnapinContext();
		parentFrame = shell.getShellFrame();
        return true;

	}// initAbstractSnapin()

 /**
	* shutdown this snapin.  
	 */
	public void shutdownAbstractSnapin()
	{			
		//clean up listeners
		shell.removeShellSelectionListener(this);
	}

	public void execute()
	{
		NDSNamespace selectedNamespace;
		String      selectedObjectTypeName;
		AuthenticationNamespace authenticatedNamespace; 
		ClassDefinition classDefinition = null;
		NDSObjectRights theRights;
		CreatorEngine theEngine;

		// View selections take precedence; the tree selection is used only when nothing is
		// selected in the view.
		ObjectEntryCollection selection = shell.getCurrentSelections();

		if(selection.hasNoElements())
		{
			// getTreeSelection may return null, which gives a one-element collection holding null
			// rather than an empty one; the check below then does not guard against it.
			selection = new DefaultObjectEntryCollection(new ObjectEntry[] { shell.getTreeSelection() });
		}
			
		if (!selection.hasNoElements())
		{
			ObjectEntry selectedObjectWhoseContextMenuSelected = selection.getFirstElement();
            // The casts assume the selected entry lives in an NDS namespace that is also an
            // authentication namespace; any other namespace throws ClassCastException here.
            selectedNamespace = (NDSNamespace) selectedObjectWhoseContextMenuSelected.getObjectType().getNamespace();
            selectedObjectTypeName = selectedObjectWhoseContextMenuSelected.getObjectType().getName();
			authenticatedNamespace = selectedNamespace;

			// ensure authorization exists
			try 
			{
				// Rights are read for the authenticated identity on the selected object itself,
				// because creating a child requires add rights on the parent.
				theRights = (NDSObjectRights) selectedNamespace.getObjectEffectiveRights(selectedObjectWhoseContextMenuSelected, authenticatedNamespace.getAuthenticatedIdentity(selectedObjectWhoseContextMenuSelected));
				// Without add rights the user only sees a message and nothing is created.
				if (!theRights.hasAddRights())
				{	//error dialog and return
					NMsgBox crtUserNMsgBox;
            
					crtUserNMsgBox = new NMsgBox(parentFrame, user.getString("CREATE_USER_TITLE"), user.getString("CRT_SNAPIN_RIGHTS"), 1); //$NON-NLS-1$ //$NON-NLS-2$
					crtUserNMsgBox.setVisible(true);
				}
				else
				{
					// ensure class can be created in context of selectedObject
					try
					{
						// The class definition is looked up in the context of the selected object,
						// because containment rules are checked against that object's class.
						classDefinition = selectedNamespace.getClassDefinition(selectedObjectWhoseContextMenuSelected, OBJECT_CLASS_NAME);
					}
					catch(SPIException spie)
					{
						// A service error is shown to the user and ends the action without
						// creating anything.
						new NSPIExceptionMsgBox(shell, spie).setVisible(true);
						return;
					}
					catch(NamespaceException ne)
					{
						// classDefinition is still null when getClassDefinition throws, so this
						// line throws NullPointerException instead of the AdminError.
						throw new AdminError(NAMESPACE_EXCEPTION, classDefinition.getClass());							
					}
					
					// User creation goes ahead only when the schema allows a User inside the
					// selected object's class.
					if (classDefinition.canBeContainedBy(selectedObjectTypeName))
					{
						// do creation
                        theEngine = new CreatorEngine(shell);
                        // The creator engine runs the creation for the User class with the
                        // selected object as parent.
                        theEngine.create(selectedObjectWhoseContextMenuSelected, OBJECT_CLASS_NAME);
					}
					else // error
					{
						NMsgBox crtUserNMsgBox;
						crtUserNMsgBox = new NMsgBox(parentFrame, user.getString("CREATE_USER_TITLE"), user.getString("INVALID_CON_FOR_USER"), 1); //$NON-NLS-1$ //$NON-NLS-2$
						crtUserNMsgBox.setVisible(true);								
					}
				}            
			}
			catch (SPIException spie)
			{
				// Service errors from the rights check are shown in a message box; execute never
				// rethrows them.
				NSPIExceptionMsgBox theSPIEBox = new NSPIExceptionMsgBox(shell, spie);
				theSPIEBox.setVisible(true);
			}
		}
	} // end execute()

     /**
      * Left empty on purpose; selectionChanged sets the enabled state for both tree and view
      * selections.
      */
     public void treeSelectionChanged(ShellSelectionEvent treeSelEvent)
     {
         // nothing to do; selectionChanged handles
     } // end treeSelectionChanged()
     
     /**
      * Enables the action only when the first selected entry is a container that may hold a User.
      * Focus state 1 uses only the event's collection; state 2 falls back to the tree selection.
      * Any other state leaves the enabled state as it was.
      */
     public void selectionChanged(ShellSelectionEvent viewSelEvent)
     {
         ClassDefinition classDefinition = null;
         AdminNamespace selectedNamespace = null;

         if (viewSelEvent.getFocusState() == 1)
         {
             ObjectEntryCollection objectCollection = viewSelEvent.getObjectCollection();
             if (!objectCollection.hasNoElements())
             {
                 ObjectEntry selectedEntry = objectCollection.getFirstElement();
                 // As in the state 2 branch, entries outside an NDS namespace are not offered
                 // User creation.
                 if (!(selectedEntry.getObjectType().getNamespace() instanceof NDSNamespace))
                 {
                     this.setEnabled(false);
                     return;
                 }
                 selectedNamespace = (NDSNamespace)selectedEntry.getObjectType().getNamespace();
                 if (selectedEntry.getObjectType().isContainer())
                 {
                     // check location definition list
                     try
                     {
                         classDefinition = selectedNamespace.getClassDefinition(selectedEntry, OBJECT_CLASS_NAME);
                     }
                     catch (SPIException spie)
                     {
                         // The action is disabled before the error box is shown, so a failed
                         // lookup never leaves it enabled.
                         this.setEnabled(false);
                         NSPIExceptionMsgBox theSPIEBox = new NSPIExceptionMsgBox(shell, spie);
                         theSPIEBox.setVisible(true);
                         return;
                     }
                     catch (NamespaceException ne)
                     {
                         this.setEnabled(false);
                         // classDefinition is null at this point, so the AdminError is never
                         // constructed; a NullPointerException is thrown instead.
                         throw new AdminError(NAMESPACE_EXCEPTION, classDefinition.getClass());                        
                     }

                     if (classDefinition.canBeContainedBy(selectedEntry.getObjectType().getName()))
                     {
                         this.setEnabled(true);
                     }
                     else
                     {
                         //location not valid
                         this.setEnabled(false);
                     }                         
                 }
                 else
                 {
                     this.setEnabled(false);
                 }
             }
         }
         else if (viewSelEvent.getFocusState() == 2)
         {
             AdminNamespace selectedNS;
             ObjectEntry selectedEntry;
             ObjectEntryCollection objectCollection;
             
             objectCollection = viewSelEvent.getObjectCollection();
             selectedNS = null;
             if (!objectCollection.hasNoElements())
             {
                 selectedEntry = objectCollection.getFirstElement();
             }
             else
             {
                 // With an empty view selection and no tree selection there is no parent to create
                 // in, so the action is disabled.
                 if (shell.getTreeSelection() == null)
                 {
                     // do not have a selection in tree to show context for
                     this.setEnabled(false);
                     return;
                 }
                 selectedEntry =  shell.getTreeSelection();
             }

             // first check if container; so ObjectEntry is fine
             if(selectedEntry.getObjectType().isContainer())
             {
                 // second check for NDS namespace
                 // The instanceof check comes before getClassDefinition so that only NDS
                 // containers are offered User creation.
                 if (  !(selectedEntry.getObjectType().getNamespace() instanceof NDSNamespace)  )
                 {
                     this.setEnabled(false);
                     return;
                 }
                 selectedNS = (AdminNamespace)selectedEntry.getObjectType().getNamespace();

                 // third check if can be container in Tree
                 try
                 {
                	 classDefinition = selectedNS.getClassDefinition(selectedEntry, OBJECT_CLASS_NAME);
                 }
                 catch (SPIException spie)
                 {
                     this.setEnabled(false);
                     NSPIExceptionMsgBox theSPIEBox = new NSPIExceptionMsgBox(shell, spie);
                     theSPIEBox.setVisible(true);
                     return;
                 }
                 catch (NamespaceException ne)
                 {
                     this.setEnabled(false);
                     // As above, classDefinition is still null here.
                     throw new AdminError(NAMESPACE_EXCEPTION, classDefinition.getClass());                        
                 }
                 
                 if (classDefinition.canBeContainedBy(selectedEntry.getObjectType().getName()))
                 {
                     this.setEnabled(true);                
                 }
                 else
                 {
                     this.setEnabled(false);
                 }                 
             }
             else
             {
                 this.setEnabled(false);
             }
         }
     } // end selectionChanged(tree or view)

     public void viewSelectionChanged(ShellSelectionEvent viewSelEvent)
     {
     } // end viewSelectionChanged()
         
     public void viewGainedFocus(ShellSelectionEvent viewSelEvent)
     {     
     }
     
     public void treeGainedFocus(ShellSelectionEvent treeSelEvent)
     {     
     }
     
     public Icon getIcon()
	{
		// The icon is built on every call from a cached image.
		return new ImageIcon(uicommon.getCachedImage(CreateUserSnapin.SNAPIN_IMAGE));
	}
		
	public String getMenuName()
	{
		return snapinLabel;	
	}	

	public String getToolTip()
	{
		return toolTip;	
	}
	
	/**
	 * Return the percent sign (%) separated list of menu titles under which
	 * this action is placed.
	 * @return percent sign separated menu location list.
	 */
   public String getMenuLocation()
	{
		return menuLocation;	
	}
	
	/**
	 * Return the name of the snapin.
	 * @return the name of this snapin.
	 */
	public String getSnapinName()
	{
		return snapinName;
	}

	/**
	 * Return the snapin description.
	 *
	 * @return the description for this snapin.
	 */
	public String getSnapinDescription()
	{
		return snapinDescription;
	}	
 
 } // end class CreateUserSnapin
