package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MutableSelectionSet;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ResourceBundle;

/**
 * Console view snapin for an inventory service object. getView starts two threads on this same
 * Runnable: one builds the TreeInfo, the other polls it and redraws the display as servers are
 * added.
 */
public class UpwardInventoryServerTree implements NDSSchemaConstants, ViewSnapin, 
                                                  Registration, MutableSelectionSet,
                                                  Runnable
{
    public static final boolean debug_i = false;
    /**
     * The shell from this instance's initSnapin; shutdownSnapin clears it.
     */
    private Shell shell = null;
    private ResourceBundle upwardInventoryServerBundle;
    Thread partialDiagram, treeinfoInstantiator;
    /**
     * Selects the mode of run(): false means the next thread to enter builds the tree. Not
     * volatile or synchronized, so the two threads depend on start order, not on locking.
     */
    private boolean instantiated = false;
    private ObjectEntry selection;
    /**
     * Set by the builder thread once upTree returns; the polling loop spins until it becomes true.
     */
    private boolean treeComplete = false;
    private TreeInfo theTree;
    private TheDisplay theDisplay;
    private ViewSnapinContext lastViewContext;


    public UpwardInventoryServerTree()
    {
        upwardInventoryServerBundle = InventoryServerResourceLoader.getBundle();
    }

    // Required by Registration Interface
    public RegistrationItem[] getRegistration()
    {
        NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_VIEW, NDSNamespace.name, "zeninvService");
        RegistrationItem regItems[] = new RegistrationItem[1];
        regItems[0] = new RegistrationItem(scope,getClass().getName());
        return regItems;
    }

    public String getSnapinName()
    {
        return upwardInventoryServerBundle.getString("UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return upwardInventoryServerBundle.getString("UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION");
    }

    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        if( upwardInventoryServerBundle == null )
        {
            return false;
        }
        shell = initInfo.getShell();
        // Marks the shell busy from initialisation; only the end of the polling branch in run()
        // clears it, and the error path does not.
        shell.setBusy(this,true,1);
        return true;
    }

    public void shutdownSnapin()
    {
        shell = null;
        theTree = null;
        theDisplay = null;
        lastViewContext = null;
        System.gc();
    }


    // Initialises and returns the main panel (theDisplay) and starts the threads that build the tree (theTree)
    public Component getView(ViewSnapinContext context)
    {
        lastViewContext = context;
        selection = lastViewContext.getObjectEntry();

        // Both threads share this Runnable. The builder is started first so that it normally flips
        // instantiated before the poller enters run().
        treeinfoInstantiator = new Thread(this);
        partialDiagram = new Thread(this);
        // Built before the builder starts, so the builder's error path finds it in place.
        theDisplay = new TheDisplay(shell, context);
        treeinfoInstantiator.start(); // runs the run() method (build mode, instantiates the treeinfo object to get the tree)
        partialDiagram.start(); // runs the run() method (check mode, now instantiated so repaints the diagram from treeinfo)
        return theDisplay;
    }

    // Rebuilds the view for the last context
    public void refresh()
    {
        // Starts a fresh pair of threads; threads from an earlier call may still be running
        // against the same fields.
        getView(lastViewContext);
    }

    public String getUniqueID()
    {
        return "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.UpwardInventoryServerTree";
    }

    public void setInactive(Component comp) {}

    public String getViewMenuName()
    {
        return upwardInventoryServerBundle.getString("UPWARD_INVENTORY_SERVER_TREE_MENU_NAME");
    }


    //  Implements MutableSelectionSet by delegating to the display, if there is one

    public ObjectEntryCollection getSelectedObjects()
    {
        if (theDisplay == null)
        {
            // Return empty list
            return new DefaultObjectEntryCollection(new ObjectEntry[0]);
        }
        else
        {
            return theDisplay.getSelectedObjects();
        }
    }

    public void setSelectedObjects(ObjectEntryCollection newSelectedObjects)
    {
        if (theDisplay != null)
        {
            theDisplay.setSelectedObjects(newSelectedObjects);
        }
    }

    public void addSelectedObjects(ObjectEntryCollection objectsToAdd)
    {
        if (theDisplay != null)
        {
            theDisplay.addSelectedObjects(objectsToAdd);
        }
    }

    public void clearSelection()
    {
        if (theDisplay != null)
        {
            theDisplay.clearSelection();
        }
    }

    public void selectAll()
    {
        if (theDisplay != null)
        {
            theDisplay.selectAll();
        }
    }

    public void ensureObjectIsVisible(ObjectEntry thisObject)
    {
        if (theDisplay != null)
        {
            theDisplay.ensureObjectIsVisible(thisObject);
        }
    }


    // The Thread stuff is implemented here.

    public void run() // this controller runs the Thread and determines which mode it goes into
    {
        // The first thread to get here builds the TreeInfo object; the second one updates the display
        // from it while the tree is being built
        if(!instantiated) // this runs the initial construction of the tree info class
        {
            instantiated = true;
            theTree = new TreeInfo(shell,selection);
            try
            {
                theTree.upTree();
                treeComplete = true;
                // Thread.stop on the current thread ends the builder here by throwing ThreadDeath.
                Thread.currentThread().stop();
            }
            catch (Exception err)
            {
                ErrPanel ePanel = new ErrPanel(err.getMessage());
                TheDisplay display = theDisplay;
                if (display != null)
                {
                    display.getViewport().add(ePanel);
                }
                // Resets the flags for the next getView. The poller is stopped directly, because
                // treeComplete stays false and its loop would never exit.
                instantiated = false;
                treeComplete = false;
                partialDiagram.stop();
                shell.setBusy(this,false,1);
                shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                Thread.currentThread().stop();
            }
        }

        // Count (serverCount) how many servers were in the tree last time round and compare it to the present
        // count.  If there are more now, the display is updated with the new objects
        else
        {
            Cursor busy = new Cursor(Cursor.WAIT_CURSOR);
            int serverCount = 0;
            // Busy-waits: the cursor is set on every pass, and the 500 ms sleep happens only once
            // theTree is non-null.
            while(!treeComplete)
            {
                shell.setCursor(busy);
                if (theTree!=null)
                {
                    try
                    {
                        Thread.sleep(500);
                    }
                    catch(InterruptedException IE){}
                    // Redraws only when the server list has grown. A list that shrinks or changes
                    // without growing is not shown until the next growth.
                    if (theTree.getServerTree().size()>serverCount)
                    {
                        serverCount = theTree.getServerTree().size();
                        theDisplay.updateDisplay(theTree.getServerTree());
                    }
                }
            }
            if (theTree.getServerTree().size()>serverCount)
            {
                theDisplay.updateDisplay(theTree.getServerTree());
            }
            shell.setBusy(this,false,1);
            shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Resets the flags so that a later getView rebuilds from scratch.
            instantiated = false;
            treeComplete = false;
            Thread.currentThread().stop();
        }
    }
}
