package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MutableSelectionSet;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ResourceBundle;

/**
 * View snapin for a container that builds the inventory server tree on one worker thread and
 * redraws the partial tree on a second worker thread while it grows.
 */
public class CompleteInventoryServerTree implements ViewSnapin, MutableSelectionSet, Runnable
{
   /**
    * Class level debug statement controller
    */
   public static final boolean debug_c = true;
	
	/**
	 * Reference to the shell
	 */
	private Shell  shell = null;

	/**
	 * Property file names 
	 */
	private ResourceBundle completeInventoryServerBundle;
	/**
	 * Both threads run this object's run(); the first one to enter takes the build branch and the
	 * other takes the polling branch.
	 */
	Thread partialDiagram,treeinfoInstantiator;
	/**
	 * Set by whichever worker thread enters run() first, so the second thread only polls; it is
	 * reset once a build ends or fails, so the next getView builds again.
	 */
	private boolean instantiated = false;
	private ObjectEntry selection ;
	/**
	 * Ends the polling loop in run(); it is set only after completeTree returns normally.
	 */
	private boolean treeComplete = false;

	/**
	 *	Reference to the tree information
	 */
	private TreeInfo theTree;

	/**
	 * The display
	 */
	private TheDisplay theDisplay;

	/**
	 * Kept so that refresh() can rebuild the view with the context of the last getView call.
	 */
	private ViewSnapinContext lastViewContext;
	
	/**
	 * Constructor
	 */
	public CompleteInventoryServerTree()
	{
		// Initialize the names 
		completeInventoryServerBundle = InventoryServerResourceLoader.getBundle();
	}
		
	/**
	 * Returns the name of the snapin
	 * @return name of snapin
	 */
	public String getSnapinName() 
	{
		return completeInventoryServerBundle.getString("COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME");
	}	
    
	/**
	 * Returns the description of the snapin
	 * @return description of snapin
	 */
	public String getSnapinDescription() 
	{
		return completeInventoryServerBundle.getString("COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION");
	}

	/**
	 * Method called to initialize the snapin
	 * @param initInfo Init information
	 * @return <code> true</code> if sucessful
	 *				<code>false</code> otherwise
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// Return false if bundle cannot be found
		if(completeInventoryServerBundle == null)
		{
			return false;
		}

		// Get the shell object
		shell = initInfo.getShell();
		// The shell stays busy from init until the polling thread finishes a tree.
		shell.setBusy(this,true,1);
		return true;
	}
	
	/**
	 * Method called during the shutdown of the snapin 
	 */
	public void shutdownSnapin()
	{
		shell = null;
		theTree = null;
		theDisplay = null;
		lastViewContext = null;
		System.gc();
	}

	/**
	 * Called to get the view for the inventory hierarchy
	 * @param context ViewSnapinContext context object
	 * @return Inventory hierarchy view 
	 */
	public Component getView(ViewSnapinContext context) 
	{
        System.out.println("*MAP CIS.getView entry");
		lastViewContext = context;
		selection = context.getObjectEntry();
		System.out.println("*MAP CIS.getView- selection= "+selection);
		// theDisplay is created before the builder thread starts, so the build never runs while
		// theDisplay is null.
		treeinfoInstantiator = new Thread(this);
		partialDiagram = new Thread(this);
		theDisplay = new TheDisplay(shell,context);
		treeinfoInstantiator.start();
		// The polling thread starts only after theDisplay exists, because it calls updateDisplay
		// on it.
		partialDiagram.start();
        System.out.println("*MAP CIS.getView exit");
		return theDisplay;
	}

	/**
	 * Called when the tree changes
	 */
	public void refresh() 
	{
		System.out.println("*MAP CIS.refresh entry");
		// Rebuilds from scratch with new threads and a new display; if getView was never called,
		// lastViewContext is null here.
		getView(lastViewContext);
	}

	/**
	 * Specifies the unique ID fo this view
	 * @return ID string
	 */
	public String getUniqueID() 
	{
		return "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree";
	}

	/**
	 * The view is not maintained when inactive. Hence this method does nothing
	 * @param previousView previous view
	 */
	public void setInactive(Component previousView) 
	{
	}

	/**
	 * Returns the menu name for this view
	 * @return Inventory Server Tree View
	 */
	public String getViewMenuName()
	{	
		return completeInventoryServerBundle.getString("COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME");
	}

	/**
	 * Returns the current selection as ObjectEntryCollection
	 * @return Current selection if view active - as ObjectEntryCollection
	 *         an empty collection otherwise
	 */
	 public ObjectEntryCollection getSelectedObjects() 
	 {		 
		 // Before the first getView, and after shutdown, the selection is reported as an empty
		 // collection.
		 if(theDisplay == null)
			{
			 System.out.println("*MAP CIS.getSelectedObjects theDisplay is null");
				return new DefaultObjectEntryCollection(new com.novell.application.console.snapin.ObjectEntry[0]);
			}
			else
			   {
			// This log line prints the display selection before returning it.
			System.out.println("*MAP CIS.getSelectedObjects theDisplay is NOT null- "+theDisplay.getSelectedObjects());
			   return theDisplay.getSelectedObjects();
			  }
	 }
    
	/**
	 * If(view active)
	 *		Sets the passed collection as selection
	 */
	public void setSelectedObjects(ObjectEntryCollection objects) 
    {    	
        if(theDisplay != null)
        {
	        System.out.println("*MAP CIS.setSelectedObjects - display is not null");
	 	   theDisplay.setSelectedObjects(objects);
        }
    }     	

	/**
	 * If(view active)
	 *		Adds the passed collection to selection
	 */
	public void addSelectedObjects(ObjectEntryCollection objects) 
	{
	if(theDisplay != null)
	{
	 System.out.println("*MAP CIS.addSelectedObjects - display is not null");
	  theDisplay.addSelectedObjects(objects);
	}
	}

	/**
	 * If(view active)
	 *		Clears the eixsting selection
	 */
	public void clearSelection() 
	{
	if(theDisplay != null)
	{
	 System.out.println("*MAP CIS.clearSelection - display is not null");
	  theDisplay.clearSelection();
	}
	}      

	/**
	 * If(view active)
	 *		Selects all elements in the view
	 */
	public void selectAll() 
	{   	
	if(theDisplay != null)
	{
	 System.out.println("*MAP CIS.selectAll - display is not null");
	  theDisplay.selectAll();
	}
	}  

	/**
	 * If(view active)
	 *		Ensures that  the selected element is visible to the user
	 */    
	public void ensureObjectIsVisible(ObjectEntry obj) 
	{
	if(theDisplay != null)
	{
	 System.out.println("*MAP CIS.ensureObjIsVsble-display is not null");
	  theDisplay.ensureObjectIsVisible(obj);
	}
	} 

	/**
	 * Body of both worker threads: the first one to run builds the tree,
	 * the other one refreshes the display while the tree grows
	 */
	public void run() 
	{
        // instantiated is neither volatile nor synchronized, so which of the two threads takes the
        // build branch depends on scheduling.
        if(instantiated == false)
		{
			instantiated = true;
			theTree = new TreeInfo(shell,selection);
			
	        	try
				{
					theTree.completeTree();
					treeComplete = true;
					// The builder thread stops itself here, so the return below is reached only on
					// the failure path.
					Thread.currentThread().stop();
				}
				catch(Exception e)
				{
					ErrPanel p = new ErrPanel(e.getMessage());
					// The error panel is added to the display viewport, so this path expects
					// theDisplay to have been created already.
					theDisplay.getViewport().add(p);
					instantiated = false;
					// The polling thread leaves its loop, clears the busy flag and resets the state.
					treeComplete = true;
					Thread.currentThread().stop();
		        }
		        return;
		}
	 	Cursor c = new Cursor(Cursor.WAIT_CURSOR);
	 	int old_size = 0;
	 	// Polls every 500 ms and redraws only when the server vector has grown, so a tree whose
	 	// size stays the same is drawn only once.
	 	while(treeComplete != true)
	 	{
			shell.setCursor(c);
			if(theTree!=null)
			{
                    try
					{
						Thread.sleep(500);
					}catch(InterruptedException e){}
                    System.out.println("*MAP CIS.run - size of vector : "+theTree.getServerTree().size());
					if(theTree.getServerTree().size()> old_size)
					{
						old_size = theTree.getServerTree().size();
						theDisplay.updateDisplay(theTree.getServerTree());
					}
			}
		}
		if(instantiated && theTree.getServerTree().size()> old_size)
		{
			theDisplay.updateDisplay(theTree.getServerTree());
		}
		// Clears the busy flag set in initSnapin and restores the cursor before the state is reset
		// for the next build.
		shell.setBusy(this,false,1);
	    shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    instantiated = false;
		treeComplete = false;
	    Thread.currentThread().stop();
	}
}
