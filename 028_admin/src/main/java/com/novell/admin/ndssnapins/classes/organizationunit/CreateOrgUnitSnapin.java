package com.novell.admin.ndssnapins.classes.organizationunit;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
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
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 Snapin that creates Organizational Unit objects.
 */
public final class CreateOrgUnitSnapin extends AbstractToolBarMenuSnapin implements ShellListener
{
	/**
	 * Schema class name passed both to getClassDefinition and to CreatorEngine.create; it must
	 * match the directory class name exactly.
	 */
	private final static String OBJECT_CLASS_NAME = "Organizational Unit";
	private final static String SNAPIN_IMAGE    = "CreateOrgUnit.gif";
	/**
	 * Error code carried by the AdminError thrown when a class definition lookup fails with
	 * NamespaceException.
	 */
	private final static int NAMESPACE_EXCEPTION = 2;
	
	// Snapin information strings
	private final String snapinLabel = organizationunit.getString(organizationunit.CRT_SNAPIN_LABEL);
	/**
	 * All these strings are resolved when the instance is constructed, so a missing key fails
	 * construction with an AdminError.
	 */
	private final String toolTip = organizationunit.getString(organizationunit.CRT_SNAPIN_TOOLTIP);
	private final String snapinName = organizationunit.getString(organizationunit.CRT_SNAPIN_NAME);
	private final String snapinDescription = organizationunit.getString(organizationunit.CRT_SNAPIN_DESC);
	private final String mnemonic = organizationunit.getString(organizationunit.CRT_SNAPIN_MNEMONIC);
	
	// This snapin's location on the menubar.
	private final String menuLocation = "File%New";
	
	/*
	 Reference to the shell object for this snapin. This is set in the 
	 initAbstractSnapin method and is used to get the current selections, check
	 the namespace, and so on.
     */
	private Shell shell;
	
	/*
	 Reference to the application frame. This is set in the
	 initAbstractSnapin method.
     */
	private JFrame parentFrame;
	
	
	/*
	 Reference to the current context. This is set in the
	 initAbstractSnapin method. It may be used to access the settings such as
	 "lastComponent", the current view, the current folder, etc.
	 
     */
	private SnapinContext context;
	
	
	public CreateOrgUnitSnapin()
	{
	}
	
	/**
	 Called by ConsoleOne to configure the snapin and to register with the toolbar
	 and menu items that will launch the snapin's execute() method.
	 @param initInfo A handle to the snapin initialization data
	 */
	public boolean initAbstractSnapin(InitSnapinInfo initInfo)
	{
		boolean status = true;
		// The shell is kept for the snapin's lifetime; execute, selectionChanged and
		// shutdownAbstractSnapin all rely on it being set here first.
		shell = initInfo.getShell();
		
		// Register with the shell for tree and view mode events
		shell.addShellListener(this);
		
		// store a reference to the context for later use.
		context = initInfo.getSnapinContext();
		
		// The parent frame reference.
		parentFrame = shell.getShellFrame();
		
		// Always true, so initialization never reports failure even if a later step would not
		// apply.
		return status;
	}
	
	/**This is called by ConsoleOne to shutdown the snapin
	 */
	public void shutdownAbstractSnapin()
	{
		// Balances the addShellListener call in initAbstractSnapin, so this snapin stops receiving
		// selection events after shutdown.
		shell.removeShellListener(this);
	}
	
	/**
	 This is the method that's called when the user has active focus and has
	 either clicked the Create button on the toolbar or has selected a menu
	 item.
     */
	public void execute()
	{
		AdminNamespace adminNamespace = null;
		ClassDefinition classDef = null;
		NDSObjectRights nsObjRights = null;
		
		/*
		Check to see if this is a valid context for using this snapin.
		In a multi-select, you could decide whether to do the operation on
		all, the first, min, max, whatever.
		 
		 Best place for tests or multiple selects is when the focus is changed
		 so that the button/menu item is left disabled otherwise.
         */
		// find out the currently active selections
		ObjectEntryCollection tempCollection = shell.getCurrentSelections();
		// in case the tree itself is focused 
		if (tempCollection.hasNoElements())
			tempCollection = new DefaultObjectEntryCollection(new ObjectEntry[] {shell.getTreeSelection()});
		
		// if there are selections, check to see if we're sitting in the right
		// kind of container
		if (!tempCollection.hasNoElements())
		{
			// Only the first selection is considered; any further selected entries are ignored for
			// both the rights check and the creation.
			ObjectEntry container = tempCollection.getFirstElement();
			// The cast assumes the selection belongs to an NDS namespace and throws
			// ClassCastException otherwise; unlike the tree branch of selectionChanged, no
			// instanceof check is made here.
			NDSNamespace namespace = (NDSNamespace)container.getObjectType().getNamespace();
			String name = container.getObjectType().getName();
			// The right way to determine where the class may be created.
			try
			{
				// Get the identity and see if the identity has sufficient rights to create 
				// the object.
				nsObjRights = (NDSObjectRights) namespace.getObjectEffectiveRights
						(container, 
						namespace.getAuthenticatedIdentity( container ));
				
				// Rights are checked before the class definition is fetched, so a user without add
				// rights sees the rights message rather than a containment message.
				if ( nsObjRights.hasAddRights() )	
				{	  	
					   
		  	// You can also access the ClassDefinition of the selection 
		  	// and the definition of the potential children.
		  	try 
		  	{
			  classDef = namespace.getClassDefinition
			  	(container, OBJECT_CLASS_NAME);
		  	}
	  
		  	// Use NSPIExceptionMsgBox for error handling	
			catch (SPIException ex) 
			{ 
				// The error is shown to the user and the create is abandoned without disabling the
				// action.
				new NSPIExceptionMsgBox(shell, ex).setVisible( true );
		  		return;
		  	}
			catch (NamespaceException e)
		  	{
		  		// A namespace failure is turned into an unchecked AdminError, which leaves execute
		  		// without any message box.
		  		throw new AdminError(NAMESPACE_EXCEPTION, getClass());
			}
		  
			// Containment is decided by the selected container's class name; creation only goes
			// ahead when the schema allows an Organizational Unit under that class.
			if (classDef.canBeContainedBy(name))
			{
			  // create the object in the selected container
			  new CreatorEngine(shell).create(container, OBJECT_CLASS_NAME);   
			}
			else
			{
				// notify the user that they are in the wrong location to 
				// create the object
		    	new NMsgBox(  parentFrame,
		    			organizationunit.getString(organizationunit.NEW_OU),
			    			organizationunit.getString(organizationunit.WRONG_OU_CONTAINER),
			    			1).setVisible(true);
		  	}
		}
		else // user does not have rights to create the object
				// notify the user that they do not have rights to create the
				// object
				new NMsgBox(  parentFrame,
					organizationunit.getString(organizationunit.CREATE_OU_TITLE),
						organizationunit.getString(organizationunit.CRT_SNAPIN_RIGHTS),
							1).setVisible(true);
	  	}
	  	
			// Use NSPIExceptionMsgBox for error handling	
			catch (SPIException ex) 
			{
				// Covers failures from the rights lookup and any SPIException raised by the create
				// or message paths inside the outer try.
				new NSPIExceptionMsgBox(shell, ex).setVisible( true );
			}
		}
	}
	
	/*
	 selectionChanged(), called by ConsoleOne when a selection is made in a view.
	 @param shellEvent An event object describing the selection.
     */
	public void selectionChanged(ShellEvent shellEvent)
	{
		// If a view item has gained focus.
		if (shellEvent.getFocusState() == 1)
		{
			// get a reference to the list of selections
			ObjectEntryCollection selectedObjects = shellEvent.getObjectCollection();
			
			// Theoretically the button is disabled when there's no selection
			// unless the action is valid for no selection.
			if ( !selectedObjects.hasNoElements() )
			{
				// get the first selected item Use an ObjectEnumerator for
				// enumeration if multiple selections
				ObjectEntry firstObject = selectedObjects.getFirstElement();
				
				// only NDS namespaces are supported
				if (!(firstObject.getObjectType().getNamespace() instanceof NDSNamespace))
				{
					setEnabled(false);
					return;
				}
				
				// get a reference to the namespace of the selection
				AdminNamespace adminNamespace = 
					(NDSNamespace)firstObject.getObjectType().getNamespace();
				
				// You can also access the ClassDefinition of the selection and
				// the definition of the potential children.
				ClassDefinition classDef = null;
				
				// check to make sure that it is a container
				if (firstObject.getObjectType().isContainer())
				{
					try 
					{ 
						classDef = adminNamespace.getClassDefinition
							(firstObject, OBJECT_CLASS_NAME);
					}
				  	catch (SPIException ex) 
				  	{ 
				  		// The action is disabled before the message box so it cannot stay enabled
				  		// for a container whose definition could not be read.
				  		setEnabled(false); 
				  		new NSPIExceptionMsgBox(shell, ex).setVisible( true );
				  		return;
				  	}
					catch (NamespaceException e)
				  	{
				  		setEnabled(false);
				  		throw new AdminError(NAMESPACE_EXCEPTION, getClass());
					}
					
					// Assumes getClassDefinition returned a non-null definition whenever it did
					// not throw.
					if (classDef.canBeContainedBy
					(firstObject.getObjectType().getName())){
					  setEnabled(true);
					}
					else
					{
					  setEnabled(false);
					}
				}
				else
				{
					// the first object needs to be a container
					setEnabled(false);
				}
			}
		}
		
		// If a tree item has gained focus
		else if (shellEvent.getFocusState() == 2)
		{
			// get a reference to the list of selections
			ObjectEntryCollection selectedObjects = 
				shellEvent.getObjectCollection();
			
			// Might want just to use a getFirstValue() concept instead w/o the
			// selectedObjects collection
			ObjectEntry firstObject = null;
			// Focus state 2 is the tree; here an empty selection falls back to the tree selection,
			// while the view branch simply leaves the enabled state unchanged.
			AdminNamespace adminNamespace = null;
			ClassDefinition classDef = null;
			
			if (!selectedObjects.hasNoElements())
			{
				// If there are items, get the first selected item
				firstObject = selectedObjects.getFirstElement();
			}
			else
			{
				// if there are no selected objects, the tree is in WorkSpace
				// mode, and no "New" is available for this case.
				if ((shell.getTreeSelection()) == null)
				{
					// With no selection and no tree selection there is no container to create
					// into, so the action is turned off.
					setEnabled(false);
					return;
				}
				else
				{
					// If there isn't a selection, use the WorkSpace as first 
					// selected item.
					firstObject = shell.getTreeSelection();
				}
			}
			
			// Only containers can hold the new object; any leaf turns the action off without
			// querying the schema.
			if (!firstObject.getObjectType().isContainer())
			{
				// the first object must be a container
				setEnabled(false);
			}
			else
			{
				// only NDS namespaces are supported
				if (!(firstObject.getObjectType().getNamespace() instanceof NDSNamespace))
				{
					// Only NDS namespaces are supported, checked here before any NDS-specific
					// calls are made.
					setEnabled(false);
					return;
				}
				
				// get a reference to the namespace of the selection
				adminNamespace = 
					(AdminNamespace)firstObject.getObjectType().getNamespace();
				
				try 
				{ 
					classDef = adminNamespace.getClassDefinition
						(firstObject, OBJECT_CLASS_NAME);
				}
			  	catch (SPIException ex)
			  	{ 
			  		setEnabled(false); 
					// Use NSPIExceptionMsgBox for Novell error handling
			  		new NSPIExceptionMsgBox(shell, ex).setVisible( true );
			  		return;
			  	}
				catch (NamespaceException e)
			  	{
			  		setEnabled(false);
			  		throw new AdminError(NAMESPACE_EXCEPTION, getClass());
			  	}							  
				
				if (classDef.canBeContainedBy
				(firstObject.getObjectType().getName())){
				  setEnabled(true);
				}
				else{
				  setEnabled(false);        
				}
			}
		}
    }
    
    /*
	 viewGainedFocus(), called by ConsoleOne when a view gains focus
	 @param shellEvent The shell event associated with the focus change
     */
    public void viewGainedFocus(ShellEvent shellEvent)
    {
    }
    
    /*
	 treeSelectionChanged(), called by ConsoleOne when a selection is made
	 in the tree or namespace.
	 @param shellEvent An event object describing the selection.
     */
    public void treeSelectionChanged(ShellEvent shellEvent)
    {
        // Items selected or deselected in tree
    }
    
    /*
	 * treeGainedFocus(), called by ConsoleOne when the tree or namespace
	 * gains focus.
     */
    public void treeGainedFocus(ShellEvent shellEvent)
    {
    }
    
    /*
	 * viewSelectionChanged()
     */
    public void viewSelectionChanged(ShellEvent shellEvent)
    {
    }
    
    /*
	 * treeItemAdded()
     */
    public void treeItemAdded(ShellEvent e)
    {
    }
    
    /*
	 treeItemRemoved()
     */
    public void treeItemRemoved(ShellEvent e)
    {
    }
    
    public void pageHostInit(ShellEvent e)
    {
    }
    
    public void pageHostShutdown(ShellEvent e)
    {
	}
	
	/**
	 getIcon(), called by ConsoleOne get the loaded (and cached!) icon from the
	 parent application
     */
	public Icon getIcon()
	{
		// A new ImageIcon wrapper is built on every call around the shared cached image.
		return new ImageIcon(uicommon.getCachedImage(SNAPIN_IMAGE));		
	}
	
	/**
	 getMenuName(), called by ConsoleOne to provide a menu label
     */
	public String getMenuName()
	{
		return snapinLabel;	  
	}
	
	/**
	 getToolTip(), called by ConsoleOne to provide a toolbar tip
     */
	public String getToolTip()
	{
		return toolTip;	  
	}
	
	/**
	 getMenuLocation() - called by ConsoleOne to determine where to place the
	 menu choice
     */
	public String getMenuLocation()
	{
		return menuLocation;
	}
	
	public String getSnapinName()
	{
		return snapinName;
	}
	
	public String getSnapinDescription()
	{
		return snapinDescription;
	}
}
