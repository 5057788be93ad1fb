/*
 * Shows the console's object hierarchy as a Swing tree in a scroll pane, and keeps the tree model,
 * the selected node and the console's views in step. The model is rooted at a top node built from
 * the shell namespace. reRoot can make any node the displayed root through a HoistTreeNode, and
 * records the path climbed in rootedGUIPath so that hoist and setMyWorldAsRoot can go back up.
 * Change events, refreshes and the static hook methods find nodes by searching outward from the
 * current selection, then depth-first from currentRoot. Selection changes become shell selection
 * events, posted at once for mouse picks and after a short delay for arrow keys. Refreshes save
 * the expanded subtree, reload children, then restore expansion and selection by matching names,
 * so init must run after construction to set the selection many methods read.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.GetChildrenCallback;
import com.novell.application.console.snapin.InvalidateCacheEvent;
import com.novell.application.console.snapin.JPopupMenuPlus;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryChangeListener;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.widgets.NJTree;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Registers itself in the constructor both as the object entry change listener with ShellStubs and
 * as a focus listener on the inner tree. It therefore receives entry events and focus events for
 * its own tree, as well as forwarding focus to that tree when the panel itself gets focus.
 */
class Tree extends JPanel implements ObjectEntryChangeListener, FocusListener
{       
  private static Hashtable               showLeafTable 
                                                      = new Hashtable();
            /**
             * Static, so one value is shared by every Tree instance; privateHasFocus returns it.
             */
            static boolean          hasFocus                = false;
           private ConsoleShell     console;
           private NJTree           tree                    = null;
          /**
           * Set by the panel's own focus listener in the constructor and consumed by the next
           * paint, which moves keyboard focus into the inner tree.
           */
          public boolean            paintFlag               = false;
                   /**
                    * Package-private so the static hook methods below can build paths with
                    * tree.model.getPathToRoot.
                    */
                   DefaultTreeModel model;
       
           /**
            * Built in the constructor from the shell namespace's first initial entry; it is the
            * model root whenever atMyWorld is true, and the node that hooksTreeReset and
            * setMyWorldAsRoot return to.
            */
           private ShellNode        myWorldNode             = null;
           /**
            * The ShellNode the rest of the class treats as selected; setSelection, the selection
            * listener and fireTreeItemSelected keep it in step with the JTree. init sets it to
            * myWorldNode, and findShellNodeFromOe, setSelection(ObjectEntry), promote and
            * backspace dereference it.
            */
           private ShellNode        currentNodeSelected     = null;
           /**
            * The pending delayed-selection thread started for arrow-key navigation; the selection
            * listener stops and replaces it on each new selection, so at most one is kept here.
            */
           private ListViewThreader 
                                    listThreader            = null;
           /**
            * True while myWorldNode is the model root; false after reRoot, when the model root is
            * hoistNode and every selection path therefore starts with that HoistTreeNode rather
            * than a ShellNode.
            */
           private boolean          atMyWorld               = true;
           /**
            * The ShellNode shown as the top of the tree: myWorldNode, or the node most recently
            * passed to reRoot. Depth-first searches start from here, so nodes above a hoisted root
            * are not found by them.
            */
           private ShellNode        currentRoot             = null;
           /**
            * Ancestors recorded by addToSavedGUIPath when going down with reRoot; hoist removes
            * the last entry and re-roots there, and a single remaining entry means the next step
            * up is myWorldNode.
            */
           private java.util.ArrayList
                                    rootedGUIPath           = new java.util.ArrayList();
           /**
            * One-shot suppression flag: setBackSelection sets it false so the selection listener
            * ignores exactly the next added path and sets it back to true.
            */
           private boolean          fireEvent               = true;
           /**
            * Set by reRoot and cleared by setMyWorldAsRoot; unRootHoistNode reads its recorded old
            * parent and index to put currentRoot back where it came from.
            */
           private HoistTreeNode    hoistNode               = null;
           /**
            * Set by an up or down key press; the next added selection path then goes through a
            * ListViewThreader instead of firing at once, and the flag is cleared there.
            */
           private boolean          keyNavigation           = false;
           /**
            * The child load currently running; setActiveTreeStopper expects it empty,
            * clearActiveTreeStopper clears it only for the same stopper, and
            * cancelCurrentChildLoad stops it.
            */
           private TreeStopper      activeTreeStopper       = null;
           /**
            * Paired with activeTreeStopper: set by setActiveCallback, cleared by
            * clearActiveCallback for the same callback, and cleared unconditionally by
            * cancelCurrentChildLoad.
            */
           private GetChildrenCallback 
                                    activeCallback          = null;
           /**
            * Updated by the tree expansion listener with the entry of every node the JTree reports
            * as expanded; getLastExpandedContainer returns it.
            */
           private ObjectEntry      lastExpandedContainer   = null;
           
           /**
            * True only for the duration of reRoot(ShellNode, boolean); the finally block resets it
            * even when re-rooting throws.
            */
           private boolean          rooting                 = false;
           
           /**
            * True only while focusGained posts its selection event, so code reached from that post
            * can ask doesTreeReallyHaveFocus whether the event came from the tree gaining focus.
            */
           private boolean          treeReallyHasFocus;
           
           /**
            * Cleared around clearChildren and model.reload during refreshes and collapses, so the
            * selection listener skips its paintImmediately call while nodes are being rebuilt.
            */
           private boolean          paintSelImmediately     = true;
           /**
            * When setSelectionAfterRefresh sets this false, the next ShellNode selection handled
            * by the listener is handed straight to the GUI switcher instead of being posted, and
            * the listener restores it to true.
            */
           private boolean          postSelChangedEvent     = true;
           /**
            * Set when a collapse hides the current selection; the next immediate ShellNode
            * selection clears that node's children and fires the structure change, then resets the
            * flag.
            */
           private boolean          postStructureChangeInTreeSel = false;
           
           
    /**
     * Maps the change event's modification type to a tree update: 1 inserts the new child under
     * its parent at the given index, 2 deletes, 3 swaps the old entry for the new one on the same
     * node, 4, 5 and 6 refresh the name, the icon or both. Apart from replace, each target runs on
     * the event thread and waits.
     */
    public void processObjectEntryChangeEvent(
            ObjectEntryChangeEvent event)
    {
        switch(event.getTypeOfModification())
        {
            case 1:
                insert(event.getParent(), event.getObjectEntry(), 
                            event.getInsertionIndex());
                break;
            case 2:
                delete(event.getObjectEntry());
                break;
            case 3:
                replaceTreeEntry(event.getOldObjectEntry(), event.getObjectEntry());
                break;
            case 4:
                refreshName(event.getObjectEntry());
                break;               
            case 5:
                refreshIcon(event.getObjectEntry());
                break;
            case 6:
                refreshNameAndIcon(event.getObjectEntry());
                break;               
            default:
                D.assert__2(false);
        }              
    }
    
           
    boolean doesTreeReallyHaveFocus()
    {
        return treeReallyHasFocus;   
    }
        
    /**
     * The panel's focus listener cannot hand focus to the inner tree directly, so it sets
     * paintFlag and repaints; this paint consumes the flag once, requests focus for the tree, then
     * paints normally.
     */
    public void paint(Graphics g)
    {
        if (paintFlag)
        {
            paintFlag = false;
            tree.requestFocus();   
        }
            
        super.paint(g);   
    }          
    
    
    /**
     * Reports whether the top-level network node is expanded. Only children already loaded under
     * myWorldNode are scanned, so nothing is fetched. The result is false when those children are
     * not loaded, when no child has the network object type, or when that node is collapsed.
     */
    boolean isNDSOpen()
    {
        boolean isNDSOpen = false;
         
        ShellNode ndsNode = null;
         
        // Look for the NDS node and report whether it is expanded
        java.util.Enumeration children = myWorldNode.alreadyLoadedChildren();
        // A null enumeration means myWorldNode has never loaded its children, and the method
        // answers false.
        if (children != null)
        {
            TreeNode child = null;
                
            while (children.hasMoreElements())
            {
                child = (TreeNode)children.nextElement();
                if (child instanceof ShellNode)
                {
                    ShellNode sn = (ShellNode)child;
                    // Matches on the object type name, not on the entry itself, and stops at the
                    // first match.
                    if (sn.getObjectEntry().getObjectType().getName().equals(
                                                    "NovellTheNetwork"))
                    {
                        ndsNode = sn;
                        break; 
                    } 
                }
            }
                
            if (ndsNode != null)
            {
                 TreePath path = new TreePath(model.getPathToRoot(ndsNode));
                 isNDSOpen =  tree.isExpanded(path);
            }               
        }
        
        return isNDSOpen;
    }
    
    /**
     * Refreshes the current selection synchronously on the event thread, then, if the console is
     * configured to open the network, queues a later task. That task finds the network node among
     * myWorldNode's loaded children and expands it while showing an activity box.
     */
    void reinit()
    {    
             
        refreshCurrentTreeSelection(); 
        
        // The later task runs after the refresh above has reloaded nodes, and does nothing when
        // myWorldNode has no loaded children or none of them has the network object type.
        if (console.getOpenNDS())  
        {

            // after the other async tree stuff is done, open the NDS by default
            Utilities.runOnEventThreadLater(new Runnable()
            {
                public void run()
                {  
                    ShellNode ndsNode = null;
                    boolean gotNDS = false;
                    
                    // Check for NDS node and expand the tree if there is one
                    java.util.Enumeration children = 
                                myWorldNode.alreadyLoadedChildren();
                    if (children != null)
                    {
                        TreeNode child = null;
                
                        while (children.hasMoreElements())
                        {
                            child = (TreeNode)children.nextElement();
                            if (child instanceof ShellNode)
                            {
                                ShellNode sn = (ShellNode)child;
                                String type = 
                                    sn.getObjectEntry().getObjectType().getName();
                                if (type.equals("NovellTheNetwork"))
                                {
                                    ndsNode = sn;
                                    gotNDS = true;
                                    break; 
                                } 
                            }
                        }
                    }
                    else
                    {
                        D.out("MyWorld has no children...");
                        gotNDS = false;
                    }
                        
                    if (gotNDS)
                    {               
                        NActivityBox ab = null;
                        
                        // The activity box is shown immediately because the expansion below blocks
                        // the event thread; finally disposes it even if expansion or
                        // authentication throws.
                        try
                        {
                            ab = new NActivityBox(ShellStubs.getShellFrame(),
                                Resources.getString("ExpandingNetworkKey"));
                            ab.showImmediately();

                            // expand NDS
                            expandPathSynchronously(ndsNode);  
                            
                            // no children after expanding: ask the NDS snapin to authenticate
                            if (ndsNode.getChildCount() == 0)
                            {
                                // An expanded network node with no children leads to a call of the
                                // namespace snapin's public authenticate(ObjectEntry) method
                                // through reflection, passing a null entry. A missing snapin skips
                                // the call, and any exception, including a missing method, goes to
                                // D.reportSnapinError instead of propagating.
                                NamespaceSnapin nss =
                                    ShellStubs.getNamespaceSnapin("NDS");                                     
                                if (nss != null)
                                {
                                    try
                                    {
                                        java.lang.reflect.Method m1 = 
                                            nss.getClass().getMethod("authenticate",
                                                    new Class[] {ObjectEntry.class});                              
                                    
                                        m1.invoke(nss, new Object[] {null});                                        
                                    }
                                    catch (Exception ex)               
                                    {
                                        D.reportSnapinError(ex);
                                    }
                                }                       
                            }          
                        }
                        finally
                        {
                            if (ab != null)
                            {                            
                                ab.dispose();
                            }           
                        }   // finally            
                    } // gotNDS                    
                } // run()
            } // runnable
            );           
        } // get open NDS       
    } // reinit()
    
    void giveTreeFocus()
    {
        tree.requestFocus();   
    }
    
    ObjectEntry getLastExpandedContainer()
    {
        return lastExpandedContainer;   
    }
    
    /**
     * Precondition: no callback may be active; callers clear the previous one with
     * clearActiveCallback or cancelCurrentChildLoad first.
     */
    void setActiveCallback(GetChildrenCallback callback)
    {
        D.assert__2(activeCallback == null);
        
        activeCallback = callback;    
    }
    
    GetChildrenCallback getActiveCallback()
    {
        return activeCallback;   
    }
    
    /**
     * Clears only when the given callback is still the active one, so a finishing older load
     * cannot erase a newer callback registered after it; synchronized with cancelCurrentChildLoad.
     */
    synchronized void clearActiveCallback(GetChildrenCallback callback)
    {
        if (callback == activeCallback)
        {
            activeCallback = null;    
        }
    }
    
    TreeStopper getActiveTreeStopper()
    {
        return activeTreeStopper;   
    }
    
    /**
     * Reports only children already present in the tree and never starts a load. A null parent, a
     * parent not found by findShellNodeFromOe, or a parent whose children are not loaded all give
     * an empty enumeration instead of null.
     */
    public ObjectEntryEnumeration getCurrentChildrenInTree(ObjectEntry parent)
    {
        if (parent == null) 
        {
            D.assert__3(false, "Tree.getCurrentChildrenInTree() passed a null parent, returning an empty enumeration.");

            return new EmptyObjectEntryEnumeration();
        }
        else
        {
            ShellNode node = findShellNodeFromOe(parent);
            if (node == null)
            {
                D.out("Tree.getCurrentChildrenInTree() could not find parent " +
                     "in tree - " + parent + ", returning an empty enumeration.");

                return new EmptyObjectEntryEnumeration();
            }
            else
            {                
                // alreadyLoadedChildren returns null rather than an empty enumeration for a node
                // that was never loaded, which is the case the next branch handles.
                java.util.Enumeration children = node.alreadyLoadedChildren();
                if (children == null)
                {
                    D.out("Children have not yet been loaded for parent in tree - " + parent + ", returning an empty enumeration.");           
                    return new EmptyObjectEntryEnumeration();
                }
                else
                {                    
                    return new DefaultObjectEntryEnumeration(children);
                }
            }
        }
    }    

    /**
     * Runs on the event thread and blocks the caller until done. The child is added only when the
     * parent's node exists and is expanded. A collapsed or unloaded parent is left alone, so the
     * child appears from the parent's own entries when it is next loaded.
     */
    public void insert(final ObjectEntry parent, final ObjectEntry child, 
                                            final int index)
    {   
        Utilities.runOnEventThreadAndWait(new Runnable()
            {
                public void run()
                {
                    if (child == null || parent == null)
                    {                    
                        return;
                    }
                    else
                    {
                        ShellNode node = findShellNodeFromOe(parent);
                        if (node == null)
                        {                    
                            D.out("Tree.insert() could not find parent in tree - " + parent);        
                            return;                    
                        }
                        else
                        {
                            // Expansion is tested through the model path, so a parent that is
                            // loaded but currently collapsed also skips the insert.
                            TreePath path = new TreePath(model.getPathToRoot(node));
                            if (tree.isExpanded(path))
                            {                                
                                int cc = node.getChildCount();
                                int sIndex = index;

                                // Out-of-range or -1 indexes append at the end: with 3 children,
                                // index 7 or -1 becomes 3, while index 1 inserts before the
                                // current second child.
                                if (index == -1 || index > cc)
                                {
                                    sIndex = cc;    
                                }
                                               
                                ShellNode childNode = new ShellNode(child, Tree.this, tree);

                                D.out("Inserting into tree:" + childNode.getObjectEntry().getName());
                                
                                // The node is changed first, then nodesWereInserted tells the
                                // JTree which index appeared so it can add the row without
                                // reloading the parent.
                                node.insert(childNode, sIndex);
                                model.nodesWereInserted(node, new int[]{sIndex});
                            }
                        }

                        return;
                    }
                }
            } ); 
    }   

    /**
     * Runs on the event thread and waits. The node is found through findShellNodeFromOe, removed
     * from its parent, and the model is told the former index so the JTree drops that single row.
     */
    public void delete(final ObjectEntry oe)
    {   
        Utilities.runOnEventThreadAndWait(new Runnable()
            {
                public void run()
                {
                    DefaultMutableTreeNode node = findShellNodeFromOe(oe);

                    if (node == null)
                    {                    
                        D.out("Tree.delete() could not find node in tree - " + oe);
                    }
                    else
                    {
                        TreeNode parentNode = node.getParent();
                        if (parentNode instanceof DefaultMutableTreeNode)
                        {
                            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)parentNode;
                            // The index must be read before remove, because nodesWereRemoved needs
                            // the child's position as it was before removal.
                            int index = parent.getIndex(node);

                             parent.remove(node);            
                             model.nodesWereRemoved(parent, new int[]{index}, new Object[]{node});
                        } 
                        else
                        {
                            D.out("Error trying to delete, parent is not DefaultMutableTreeNode for " + oe);
                        }
                    }            
                }
            } );      
        
    }
    
    public void currentNodeRemoved()
    {
          
    }
    
    /**
     * Searches from cheapest to most expensive: the selected node, its children, its parent, then
     * a depth-first walk of loaded nodes under currentRoot. Returns null for a null entry or when
     * nothing matches. The first three checks use equals, while the depth-first walk uses
     * equalsIgnoreCase.
     */
    public ShellNode findShellNodeFromOe(ObjectEntry oe)
    {
        ShellNode result = null; 

        if (oe == null)
        {
            return result;   
        }
        
        java.util.Enumeration children = null;
        boolean foundNode = false;     
        
        // if this is the current selection, use the selected node
        ObjectEntry currentOE = getCurrentObjectEntrySelected();
        // A null selection makes this test false and the search continues with the selection's
        // children.
        if (currentOE != null && oe.equals(currentOE))
        {
            result = getCurrentNodeSelected();
            foundNode = true; 
        }
        
        // if not selected node, see if it is a child of it
        if (foundNode == false)
        {       
            // getAllChildrenSync can load the selection's children before returning; the loop does
            // not stop at a match, so when two children are equal to oe the later one is returned.
            children = currentNodeSelected.getAllChildrenSync();            
            while (children.hasMoreElements())
            {            
                ShellNode node = (ShellNode)children.nextElement();
                ObjectEntry currentOe = node.getObjectEntry();                
                if (oe.equals(currentOe))
                {
                    foundNode = true;
                    result = node; 
                }
            }
            
            // if not found check parent of current node selected and see if it is OE
            if (foundNode == false)
            {
                // The parent is checked only when it is a ShellNode; when the selection is the
                // hoisted root its parent is not part of the current display, so this step is
                // skipped by the instanceof test only if that parent is not a ShellNode.
                TreeNode parentNode = currentNodeSelected.getParent();
                if (parentNode != null && parentNode instanceof ShellNode)
                {
                    ShellNode parent = (ShellNode)parentNode;               
                    if (oe.equals(parent.getObjectEntry()))
                    {
                        foundNode = true;
                        result = parent; 
                    }
                }
                
                // if not found, check the tree structure
                if (foundNode == false)
                {
                    // spanTreeFromNode looks only at descendants of currentRoot, so entries above
                    // a hoisted root, or in subtrees not yet loaded, give null.
                    if (currentRoot != null)
                    {
                        result = spanTreeFromNode(oe, currentRoot);              
                    }
                    else
                    {
                        D.assert__3(false, "Tree.findShellNodeFromOe: currentRoot is null");
                    }
                }
            }
        }
      
        return result;                   
    }

             
    /**
     * Stops the running child load, drops the stopper and resets the cursor. activeCallback is
     * cleared even when no stopper was active, so a subsequent setActiveCallback meets its
     * empty-slot precondition.
     */
    synchronized void cancelCurrentChildLoad()
    {
        if (activeTreeStopper != null)
        {
            D.out("Cancelling current tree child load " + activeTreeStopper.thread.getParentEntry());
            activeTreeStopper.stop();
            activeTreeStopper = null;
            setThreadCursor(false);
        }      
                
        activeCallback = null;
    }
    
    /**
     * Empty in this class; the stopper methods still call it with true when a load starts and
     * false when it ends.
     */
    void setThreadCursor(boolean start)
    {
    }
    
    /**
     * Clears only when the finishing stopper is the active one, so a stopper that was already
     * replaced or cancelled does not clear its successor.
     */
    void clearActiveTreeStopper(TreeStopper stopper)
    {
        if (activeTreeStopper == stopper)
        {
            this.activeTreeStopper = null;   
            setThreadCursor(false);
        }
    }
    
    /**
     * Precondition: no load is active; cancelCurrentChildLoad or clearActiveTreeStopper must have
     * emptied the slot first.
     */
    void setActiveTreeStopper(TreeStopper stopper)
    {
        D.assert__2(activeTreeStopper == null);
        this.activeTreeStopper = stopper;
        setThreadCursor(true);
    }
    
    /**
     * Key listeners go to the inner tree rather than the panel, because the tree is the component
     * that holds keyboard focus; removeKeyListener mirrors this so removal finds the same
     * listener.
     */
    public void addKeyListener(KeyListener keyListener)
    {
        tree.addKeyListener(keyListener);
    }
  
    public void removeKeyListener(KeyListener keyListener)
    {
        tree.removeKeyListener(keyListener);
    }
    
    public JTree getTree()
    {
        return tree;
    }
    
    /**
     * Unless the shell's focus state is 1, gaining focus re-announces the current selection as a
     * one-entry shell selection event. The entry is null when nothing is selected.
     * treeReallyHasFocus is true only while the event is posted.
     */
    public void focusGained(FocusEvent e)
    {             
        if (ShellStubs.getFocusState() != 1)
        {
            treeReallyHasFocus = true;
            
            // The array has exactly one slot, so the collection always carries a single entry,
            // which is null when getCurrentObjectEntrySelected finds no selection.
            ObjectEntry[] oeArray = new ObjectEntry[1];                      
            oeArray[0] = getCurrentObjectEntrySelected();
            DefaultObjectEntryCollection oeCol = new DefaultObjectEntryCollection(oeArray);                            
            ShellSelectionEvent sse = new ShellSelectionEvent(oeCol, 
                5, 1);         
            
            // fire event
            ShellStubs.postShellSelectionEvent(sse);
                            
            treeReallyHasFocus = false;
        }
    }
    
    public void focusLost(FocusEvent e)
    {
    }
    
    public boolean isRooted()
    {
        return !atMyWorld;   
    }
    
    /**
     * Returns the display to myWorldNode. Any child load is cancelled first. The old root's
     * expansion and the selection are captured while the hoisted layout is still in place, the old
     * root is reinserted under its original parent, and then the model root, path list and flags
     * are reset. Does nothing when already at myWorldNode.
     */
    public void setMyWorldAsRoot()
    {
        cancelCurrentChildLoad();
        if (atMyWorld == false && myWorldNode != null)
        {            
            // The old root is kept so its saved expansion can be reapplied after it is back in
            // myWorldNode's subtree.
            ShellNode oldRoot = currentRoot;
            java.util.ArrayList savedExpansion = saveExpansion(oldRoot);
            ShellNode savedCurrentNodeSelected = getCurrentNodeSelected();
            
            // Must run before the model root changes, so the old root is again a descendant of
            // myWorldNode when setSelection and openExpansion build paths to it.
            unRootHoistNode();
            
            model.setRoot(myWorldNode);
            rootedGUIPath = new java.util.ArrayList();
            
            currentRoot = myWorldNode;
            atMyWorld = true;
            hoistNode = null;
            
            // Restores the node selected while rooted; after reinsertion its path runs from
            // myWorldNode down through the old root.
            setSelection(savedCurrentNodeSelected); 
            
            // restore the expansion of the old root
            openExpansion(oldRoot, savedExpansion);
        }
    }
    
    /**
     * Puts currentRoot back into the parent and index recorded by hoistNode. Requires hoistNode to
     * be set, so callers call it only when atMyWorld is false.
     */
    public void unRootHoistNode()
    {                      
        hoistNode.getOldParent().insert(
            currentRoot, hoistNode.getOldChildIndex());
    }
    
    
    /**
     * Re-roots at the node for an entry. An entry equal to currentRoot's returns at once.
     * Otherwise the node is found with findShellNodeFromOe, or failing that by walking down the
     * entry's ancestry from the top. That walk loads children synchronously at each level and
     * gives up when a level is missing.
     */
    public void reRoot(ObjectEntry oe)
    {        
        if (oe.equals(currentRoot.getObjectEntry()))
        {
            // already the root, just return.
            return;  
        }

        // see if oe is already part of the tree, if it is, use reRoot(ShellNode, boolean)
        ShellNode node = findShellNodeFromOe(oe);
        if (node == null)
        {
            // getting here means node could not be found

            // create an ArrayList of ObjectEntries containing all the parents, until root is reached
            java.util.ArrayList parents = new java.util.ArrayList();
            // Builds the ancestry bottom-up. For entry C with parent B whose parent is A, the list
            // becomes [C, B, A] and the walk below looks for A first.
            ObjectEntry temp = oe;
                
            while(temp != null)
            {
                parents.add(temp);                
                temp = temp.getParent();   
            }

            if (parents.size() > 0)
            {
                // work your way down from the top, looking for each parent each time
                ObjectEntry entryToFind = (ObjectEntry)parents.get(parents.size() - 1);
                // Only the topmost ancestor is searched depth-first among loaded nodes; each lower
                // level is then matched among that node's children, which getAllChildrenSync loads
                // if needed.
                ShellNode nodeFound = spanTreeFromNode(entryToFind, currentRoot);

                if (nodeFound == null)
                {
                    D.out("Tried to re-root an ObjectEntry that could not be found: " + oe.getName());
                    return;
                }

                // nodeFound not null, nodeFound should be the root most node of all the other parent nodes
                D.out("Tree.reRoot() Found root most node, walking the rest of the parents");

                // Walks down from the second-to-last element: with [C, B, A] it looks for B among
                // A's children (i = 1), then C among B's children (i = 0), matching with equals.
                for(int i = parents.size() - 2; i >= 0; i--)
                {
                    entryToFind = (ObjectEntry)parents.get(i);
                    java.util.Enumeration children = nodeFound.getAllChildrenSync();

                    nodeFound = null;

                    while(children.hasMoreElements())
                    {
                        ShellNode child = (ShellNode)children.nextElement();
                        ObjectEntry childOE = child.getObjectEntry();

                        if (entryToFind.equals(childOE))
                        {
                            D.out("Tree.reRoot() Found " + childOE.getName() + ", walking the rest of the parents");
                            nodeFound = child;
                            break;
                        }                                
                    }                     

                    if (nodeFound == null)
                    {
                        D.out("Tried to re-root an ObjectEntry that could not be found: " + oe.getName());
                        break;
                    }
                }
                    
                // Don't try to reRoot if we couldn't find the node
                if (nodeFound != null)
                {                  
                    D.out("Tree.reRoot() Found " + nodeFound.getObjectEntry().getName() + ", setting it as the currenp root");
                    reRoot(nodeFound, true);
                }
            }
        }
        else
        {
            reRoot(node, true); 
        }
    }    
                   
    /**
     * The flag chooses direction. True makes the node the new root and selection, and appends its
     * ancestors to rootedGUIPath. False, used by hoist, keeps the previous selection and carries
     * the old root's expansion upward. Null or myWorldNode is ignored here; setMyWorldAsRoot
     * handles the latter. Any child load is cancelled first.
     */
    public void reRoot(ShellNode newNodeToBecomeRoot, boolean setSelectionToNewTreeRoot)
    {
        rooting = true;
        try
        {             
            // cancel current child load when the tree root moves.
            cancelCurrentChildLoad();
            
            // Saved before anything moves, because changing the model root and reinserting nodes
            // can change what the JTree reports as selected.
            ShellNode savedCurrentNodeSelected = getCurrentNodeSelected();

            if (ShellStubs.getFocusState() != 1)
                tree.requestFocus();
                
            // Passing myWorldNode leaves the tree unchanged, since returning to it needs
            // setMyWorldAsRoot's restore steps rather than a new hoist node.
            if (newNodeToBecomeRoot != myWorldNode && newNodeToBecomeRoot != null)
            {            
                // The node whose expansion is saved and restored: the new root when going down,
                // the current root when going up, so the expanded subtree the user had open
                // survives the move.
                java.util.ArrayList newExpansion = null;

                // node whose expansion is saved and restored
                ShellNode nodeToExpandFrom = (setSelectionToNewTreeRoot == true) ? newNodeToBecomeRoot : currentRoot;

                // get the current expansion for later restoration 
                newExpansion = saveExpansion(nodeToExpandFrom); 

                // A previous hoist must be undone before a new one, so the old root returns to its
                // original parent and the new root's parent chain is whole.
                if (atMyWorld == false)
                {                 
                    unRootHoistNode();
                }

                // add the new root to the guipath
                if (setSelectionToNewTreeRoot == true)
                {                                    
                    // Computed after the old root has been reinserted, so the path follows the new
                    // root's parent links above the previous root as well.
                    addToSavedGUIPath(model.getPathToRoot(newNodeToBecomeRoot));       
                }

                // Do the reroot
                hoistNode = new HoistTreeNode(tree, newNodeToBecomeRoot);
                // After this the JTree's root row is the hoist node and currentRoot appears below
                // it, which is why selection paths then start with the HoistTreeNode.
                model.setRoot(hoistNode);

                atMyWorld = false;
                currentRoot = newNodeToBecomeRoot;
                
                // restore the selection, if appropriate.            
                if (setSelectionToNewTreeRoot == true)
                {                
                    setSelection(newNodeToBecomeRoot);
                }
                else
                {
                    setSelection(savedCurrentNodeSelected);
                }

                // Expansion is reapplied last, once the new root and selection are in place,
                // because openExpansion builds paths from the current model.
                openExpansion(nodeToExpandFrom, newExpansion); 
            }
        }    
        finally
        {
            // Reset in finally so an exception during re-rooting cannot leave the flag set.
            rooting = false;   
        }
    }
    
    
    /**
     * Appends the ancestors on pathToRoot, without its last element (the new root), to
     * rootedGUIPath. An element is skipped when it is identical to the entry already at the same
     * position, and elements that are not ShellNodes are skipped. Example: list [R, A, B] and path
     * [R, A, B, N, M] add only N, giving [R, A, B, N].
     */
    public void addToSavedGUIPath(TreeNode [] pathToRoot)
    {                
        int listSize = rootedGUIPath.size(); 
        
        for (int i = 0; i < pathToRoot.length - 1; i++)
        {
            TreeNode node = pathToRoot[i];
               
            // exclude root
            if (node instanceof ShellNode)
            {                
                // listSize is taken before the loop, so positions past the original list length
                // always append; a differing element at an existing position is appended at the
                // end, not substituted.
                if (listSize - 1 >= i)
                {
                    if (node != rootedGUIPath.get(i))
                        rootedGUIPath.add(node);
                }
                else
                {
                    rootedGUIPath.add(node);
                }                                
            }
        }
               
        
        // debug print
        D.out("Tree.hoist GUIPath = ");
        for (int i=0; i< rootedGUIPath.size();i++)
        {
            D.out("   node " + i + " = " + rootedGUIPath.get(i));
        }   
    }
    
    /**
     * Moves up one level from the lead selection. When rooted and the selection path has two
     * elements, the hoist node and the root itself, it calls hoist to climb above the root;
     * otherwise it selects the parent on the path. A one-element path at myWorldNode does nothing.
     */
    public void backspace()
    {
        if (currentNodeSelected != null)
        {          
            TreePath path = tree.getLeadSelectionPath();
            
            // While rooted, path element 0 is the HoistTreeNode, so a count of 2 means the hoisted
            // root itself is selected.
            if (atMyWorld == false && path.getPathCount() == 2)
            {
                hoist();
            }
            else 
            {
                if (path.getPathCount() > 1)
                {
                    // The element before last is the parent; the cast holds because the
                    // two-element rooted case was routed to hoist above.
                    setSelection((ShellNode)path.getPathComponent(path.getPathCount() - 2));
                }
            }
        } 
    }
    
    /**
     * Goes up one displayed level using rootedGUIPath. When rooted with more than one entry, it
     * removes the last entry and re-roots there in the keep-selection direction. When only one
     * entry remains, it returns to myWorldNode. When already at myWorldNode it does nothing.
     */
    public void hoist()
    {    
        // debug print
        D.out("Tree.hoist GUIPath = ");
        for (int i=0; i< rootedGUIPath.size();i++)
        {
            D.out("   node " + i + " = " + rootedGUIPath.get(i));
        }    
        
        if (atMyWorld == false)
        {                    
            if (rootedGUIPath.size() == 1)
            {
                // next guipath node is myWorld, so reroot there.
                setMyWorldAsRoot();           
            }
            else 
            {
                // The last recorded ancestor is the level directly above the current root, as
                // added by addToSavedGUIPath.
                ShellNode newRootNode = (ShellNode)rootedGUIPath.get(rootedGUIPath.size() - 1);
                rootedGUIPath.remove(rootedGUIPath.size() - 1);
                 
                // false keeps the current selection and, unlike the downward direction, adds
                // nothing to rootedGUIPath, so repeated hoists shorten the list by one each time.
                reRoot(newRootNode, false);
            }
        }       
    }
    
    void expandCurrentSelection()
    {
        expandPathSynchronously(currentNodeSelected);   
    }
    
    /**
     * Asks the JTree to expand without forcing a synchronous child load, unlike
     * expandPathSynchronously; a null node is ignored.
     */
    void expand(ShellNode sn)
    {
        if (sn != null)
        {
            tree.expandPath(new TreePath(model.getPathToRoot(sn)));   
        }
    }
    
    /**
     * Must be called once after construction: it makes myWorldNode the selection, which many
     * methods dereference, and tells the view manager directly about the selection with false as
     * the second argument.
     */
    void init()
    {                         
        setSelection(myWorldNode);
            
        ObjectEntry myWorldObjectEntry = myWorldNode.getObjectEntry();
        
        DefaultObjectEntryCollection col = new DefaultObjectEntryCollection(myWorldObjectEntry);
        // The view manager is told directly rather than through a posted shell selection event.
        console.getViewManager().selectionChanged(col, false); 
    }
    
    void setInitialFocus()
    {
        tree.requestFocus();
    }
    
    /**
     * Selects the node for an entry, searching outward as findShellNodeFromOe does but with
     * equalsIgnoreCase. When even the depth-first search fails, it walks the entry's ancestry
     * downward. If only the final child is missing, it reloads that last parent and looks once
     * more, which finds entries added after the parent was loaded. Ends by scrolling the selection
     * into view.
     */
    void setSelection(ObjectEntry oe)
    {
        // already selected
        if (oe == currentNodeSelected.getObjectEntry() || oe.equals(currentNodeSelected.getObjectEntry()))
            return;
            
        // Set by whichever stage matches; later stages run only while it is still false.
        boolean foundNode = false;    
            
        // a new oe, need to find it in the tree
        java.util.Enumeration children = currentNodeSelected.getAllChildrenSync();
            
        while (children.hasMoreElements())
        {
            ShellNode node = (ShellNode)(children.nextElement());
                
            // getAllChildrenSync may load the selection's children; the first child matching
            // without regard to case becomes the selection.
            if (oe.equalsIgnoreCase(node.getObjectEntry()))
            {
                foundNode = true;
                setSelection(node);                   
                break;                    
            }
        }
        
        // if not found check parent of current node selected and see if it is OE
        if (foundNode == false)
        {
            // The parent must be a ShellNode; when rooted at the top, the hoisted root's parent is
            // not searched this way.
            TreeNode parentNode = currentNodeSelected.getParent();

            if (parentNode instanceof ShellNode)
            {
                ShellNode parent = (ShellNode)parentNode;               
                if (parent != null && oe.equalsIgnoreCase(parent.getObjectEntry()))
                {
                    foundNode = true;
                    setSelection(parent);
                }
            }
        }

            
        if (foundNode == false) // not found yet        
        {
            // if not found yet, span down from the currentRoot
            if (currentRoot != null)
            {
                // Depth-first over loaded nodes below currentRoot; a miss leads to the ancestry
                // walk, which can load levels on the way down.
                ShellNode node = spanTreeFromNode(oe, currentRoot);                    
                if (node == null)
                {   
                    // getting here means node could not be found

                    // create an ArrayList of ObjectEntries containing all the parents, until root is reached
                    java.util.ArrayList parents = new java.util.ArrayList();
                    // For entry C under B under A the list becomes [C, B, A]; A is searched
                    // depth-first, then B among A's children and C among B's.
                    ObjectEntry temp = oe;
                
                    D.out("Tree.setSelection Could not find node in tree, walking ancestry");
                    while(temp != null)
                    {
                        parents.add(temp);                
                        temp = temp.getParent();                        
                    }

                    if (parents.size() > 0)
                    {
                        // work your way down from the top, looking for each parent each time
                        ObjectEntry entryToFind = (ObjectEntry)parents.get(parents.size() - 1);
                        ShellNode nodeFound = spanTreeFromNode(entryToFind, currentRoot);

                        if (nodeFound == null)
                        {
                            D.out("Tried to set selection on a tree object whose parents could not be found, oe = " + oe.getName());
                        }
                        
                        if (nodeFound != null)
                        {
                            // nodeFound not null, nodeFound should be the root most node of all the other parent nodes
                            D.out("Tree.setSelection Found root most node, walking the rest of the parents");

                            // i counts down to 0, the entry itself; parentToReload keeps the last
                            // level matched so the final step can re-read it.
                            for(int i = parents.size() - 2; i >= 0; i--)
                            {
                                entryToFind = (ObjectEntry)parents.get(i);
                                java.util.Enumeration children2 = nodeFound.getAllChildrenSync();

                                // the last node found, reloaded below if its child is missing
                                ShellNode parentToReload = nodeFound;                                   
                                nodeFound = null;

                                while(children2.hasMoreElements())
                                {
                                    ShellNode child = (ShellNode)children2.nextElement();
                                    ObjectEntry childOE = child.getObjectEntry();

                                    if (entryToFind.equalsIgnoreCase(childOE))
                                    {
                                        D.out("Tree.setSelection Found " + childOE.getName() + ", walking the rest of the parents");
                                        nodeFound = child;
                                        break;
                                    }                                                   
                                }
                                
                                if (nodeFound == null)
                                {
                                    // The reload happens only for the last step, i = 0. A missing
                                    // intermediate ancestor ends the walk without a reload.
                                    if (i == 0)
                                    {
                                        // Last Node, now search more aggressively
                                        D.out("Could not find last node when trying to set selection, refreshing last parent and checking again.");            
                                      
                                        // Discarding the cached children and reloading the node
                                        // makes getAllChildrenSync fetch them again. With parents
                                        // [C, B, A] and C missing under B, this re-reads B's
                                        // children and searches them for C once more.
                                        parentToReload.clearChildren();                                                                     
                                        model.reload(parentToReload); 
                                        children2 = parentToReload.getAllChildrenSync();
                                        
                                        while(children2.hasMoreElements())
                                        {
                                            ShellNode child = (ShellNode)children2.nextElement();
                                            ObjectEntry childOE = child.getObjectEntry();

                                            if (entryToFind.equalsIgnoreCase(childOE))
                                            {
                                                D.out("Tree.setSelection Found " + childOE.getName());
                                                nodeFound = child;
                                                break;
                                            }                                                   
                                        }
                                        
                                    }
                                    
                                    if (nodeFound == null)
                                    {
                                        D.out("Tried to set selection on a tree object whose parents could not be found, oe = " + oe.getName());
                                        break;
                                    }
                                }
                            }
                            
                            // Don't try to setselection if we couldn't find the node
                            if (nodeFound != null)
                            {
                                D.out("Tree.setSelection Found " + nodeFound.getObjectEntry().getName() + ", setting it as the selection");
                                setSelection(nodeFound);
                            }
                        }
                    }
                }
                else
                {
                    setSelection(node);
                }
            }            
        }    
        
        // Runs on every path, including when nothing was found, in which case it scrolls to
        // whatever the JTree still has selected.
        ensureSelectionVisible();                                
    }
    
    
    // set Selection without changing focus
    void setSelectionWithoutChangingFocus(ShellNode node)
    {
        // The field is set before setSelectionPath so the selection listener and anything it
        // reaches see the new node. That listener then posts the event or hands it to the GUI
        // switcher according to postSelChangedEvent.
        currentNodeSelected = node;
        ObjectEntry oe = node.getObjectEntry();
        
        TreePath path = new TreePath(model.getPathToRoot(node));                    
        tree.setSelectionPath(path);

        // Focus goes to the tree when the shell focus state is 1; otherwise to the current view
        // when one exists, falling back to the tree.
        if (ShellStubs.getFocusState() == 1)
        {
            tree.requestFocus();    
        }
        else 
        {            
            // if a view exists give it the focus.
            Component view = ShellStubs.getCurrentView();
            if (view != null)
            {
                view.requestFocus();    
            }
            else 
            {
                tree.requestFocus();
            }
        }
    }
    
    /**
     * The field is updated before setSelectionPath because that call runs the selection listener
     * synchronously; focus is then moved to the tree.
     */
    void setSelection(ShellNode node)
    {
        currentNodeSelected = node;
        
        TreePath path = new TreePath(model.getPathToRoot(node));   
        tree.setSelectionPath(path);
        tree.requestFocus();                   
    }
  
    /**
     * Reselects a node without announcing it: fireEvent is cleared so the selection listener
     * swallows the resulting change. It is used to move the selection off the HoistTreeNode back
     * to the real node.
     */
    void setBackSelection(ShellNode node)
    {
        TreePath path = new TreePath(model.getPathToRoot(node));                    
        // Must be cleared before setSelectionPath, because the listener runs inside that call and
        // reads the flag then.
        fireEvent = false;
        tree.setSelectionPath(path);    
    }
    
    /**
     * Called on the event thread by ListViewThreader after the key-navigation delay. For a
     * ShellNode it records the node and posts a one-entry shell selection event. For the hoist
     * node it moves the selection back to the previous real node.
     */
    void fireTreeItemSelected(TreeNodeInterface nodeOrHoistNode)
    {                
        if (nodeOrHoistNode instanceof ShellNode)
        {            
            ShellNode node = (ShellNode)nodeOrHoistNode;
            
            currentNodeSelected = node;               
            
            ObjectEntry[] oeArray = new ObjectEntry[1];
                        
            oeArray[0] = node.getObjectEntry();
            DefaultObjectEntryCollection oeCol = new DefaultObjectEntryCollection(oeArray);
                        
            ShellSelectionEvent sse = new ShellSelectionEvent(oeCol, 
                    5, 1);         
            
            // fire event
            ShellStubs.postShellSelectionEvent(sse);  
        }
        else if (nodeOrHoistNode instanceof HoistTreeNode)
        {
            // The hoist node is not selectable as an object, so the last ShellNode is reselected
            // without a new event.
            setBackSelection(currentNodeSelected);           
        }
    }
    
    ShellNode getCurrentNodeSelected()
    {
        return currentNodeSelected;   
    
    }
    
    /**
     * The one selection accessor that tolerates no selection, returning null instead of throwing.
     */
    ObjectEntry getCurrentObjectEntrySelected()
    {
        if (currentNodeSelected == null) {return null;}
        return currentNodeSelected.getObjectEntry();
    }
    
    /**
     * Rebuilds everything below currentRoot. The selection path and its siblings are captured, the
     * root's expanded subtree is saved, the root's children are discarded and reloaded, expansion
     * is reapplied, and then the selection is re-found by name. A null root returns without
     * changes.
     */
    void refreshEntireTree()
    {
        ShellNode root = currentRoot;   
        
        // Can't refresh if root is null
        if (root == null) {return;}
        
        TreePath path = null;
        ShellNode parentNode = null;
        java.util.ArrayList siblings = null;
        
        if (currentNodeSelected != null)
        {
       
            // save the current tree selection    
            path = new TreePath(model.getPathToRoot(currentNodeSelected));

            TreeNode myParentNode = currentNodeSelected.getParent();
            if (myParentNode instanceof ShellNode)
            {
                parentNode = (ShellNode)myParentNode;
                if (parentNode != null)
                {
                    // save the current tree selection's siblings for a possible selection going back 
                    siblings = new java.util.ArrayList();

                    java.util.Enumeration children = parentNode.alreadyLoadedChildren();


                    while (children.hasMoreElements())
                    {                    
                        siblings.add((ShellNode)children.nextElement());
                    }
                }
            }
        }
            
        // Saved before clearChildren, because saveExpansion reads loaded children and the JTree's
        // expansion state, both of which the reload discards.
        java.util.ArrayList savedExpansion = saveExpansion(root);
        int row = tree.getMinSelectionRow();

        // Keeps the selection listener from calling paintImmediately while rows are rebuilt;
        // restored only after reselection completes.
        paintSelImmediately = false;
        root.clearChildren();
        model.reload(root); 
        openExpansion(root, savedExpansion);
        // The old path and sibling nodes still refer to the discarded nodes;
        // setSelectionAfterRefresh maps them to the new nodes by name, and true posts a normal
        // selection event.
        setSelectionAfterRefresh(path, siblings, true);  
        paintSelImmediately = true;       
    }
    
    /**
     * Gives the node showing oldOE the new entry in place, refreshes its label and icon and tells
     * the model, without reloading children. Only loaded descendants of currentRoot are searched,
     * so currentRoot's own entry is not matched here. Null arguments return at once.
     */
    void replaceTreeEntry(ObjectEntry oldOE, ObjectEntry newOE)
    {
        D.assert__3(oldOE != null && newOE != null, "Passed null to Shell.replaceTreeEntry()");
        if (oldOE == null || newOE == null)
        {
            return;   
        }                
        
        // start the search at the current root
        ShellNode treeNode = spanTreeFromNode(oldOE, currentRoot);
    
        // When nothing matches nothing changes in the tree.
        if (treeNode != null)
        {    
            treeNode.setObjectEntry(newOE);
            treeNode.refreshName();
            treeNode.refreshIcon();
        
            model.nodeChanged(treeNode);
        }    
        else
        {
            D.out("Tree.replaceTreeEntry Could not find node to replace in tree " + oldOE.getName());   
        }
    }
    
    /**
     * Runs on the event thread and waits. The node is found with findShellNodeFromOe and handed to
     * the ShellNode overload, which updates the label and notifies the model. refreshIcon and
     * refreshNameAndIcon follow the same pattern.
     */
    void refreshName(final ObjectEntry oe)
    {
        Utilities.runOnEventThreadAndWait(new Runnable()
            {
                public void run()
                {
                    D.assert__3(oe != null, "Passed null to Shell.refreshName()");
                    if (oe == null)
                    {
                        return;  
                    }  
        
                    ShellNode node = findShellNodeFromOe(oe);
        
                    if (node != null)
                    {
                        refreshName(node);        
                    }
                    else
                    {
                        D.out("Tree.refreshName() Could not find node to refresh in tree " + oe.getName());   
                    }
                }
            } ); 
    }
    
    void refreshIcon(final ObjectEntry oe)
    {
        Utilities.runOnEventThreadAndWait(new Runnable()
            {
                public void run()
                {            
                    D.assert__3(oe != null, "Passed null to Shell.refreshIcon()");
        
                    if (oe == null)
                    {
                        return;  
                    }        
        
                    ShellNode node = findShellNodeFromOe(oe);
    
                    if (node != null)
                    {
                        refreshIcon(node);        
                    }
                    else
                    {
                        D.out("Tree.refreshIcon() Could not find node to refresh in tree " + oe.getName());   
                    }
                }
            } ); 
    }
    
    void refreshNameAndIcon(final ObjectEntry oe)
    {
        Utilities.runOnEventThreadAndWait(new Runnable()
            {
                public void run()
                {        
                    D.assert__3(oe != null, "Passed null to Shell.refreshNameAndIcon()");
        
                    if (oe == null)
                    {
                        return;  
                    }        
        
                    ShellNode node = findShellNodeFromOe(oe);
        
                    if (node != null)
                    {
                        refreshNameAndIcon(node);        
                    }
                    else
                    {
                        D.out("Tree.refreshNameAndIcon Could not find node to refresh in tree " + oe.getName());   
                    }
                }
            } ); 
    }            
            
        
   /**
    * nodeChanged is needed after refreshName so the JTree measures and repaints the row with the
    * new text.
    */
   void refreshName(ShellNode node)
    {
        node.refreshName();            
        model.nodeChanged(node);    
    }
    
   void refreshIcon(ShellNode node)
    {
        node.refreshIcon();            
        model.nodeChanged(node);   
    }
    
   void refreshNameAndIcon(ShellNode node)
    {
        node.refreshIcon();
        node.refreshName();
        
        model.nodeChanged(node);
    }
   
        
    /**
     * Refreshes the node for an entry below currentRoot: label and icon, then a reload of its
     * children with expansion kept. With drillDown true, the current view is also refreshed when
     * that node is the selection. If the selection lay strictly below the node, it is restored
     * afterwards by name.
     */
    void refreshTreeEntry(ObjectEntry nodeObEntry, boolean drillDown)
    {
        D.assert__3(nodeObEntry != null, "Passed null to Shell.refreshTreeEntry");
        if (nodeObEntry == null)
        {
            return;   
        }                
        
        // start the search at the current root
        ShellNode node = spanTreeFromNode(nodeObEntry, currentRoot);
    
        if (node != null)
        {    
            node.refreshName();
            node.refreshIcon();
            java.util.ArrayList siblings = null;
            TreePath path = null;

            // save the current tree selection         
            if (currentNodeSelected != null)
            {        
                path = new TreePath(model.getPathToRoot(currentNodeSelected));
                siblings = getSiblingsOfCurrentSelection();
            }        
        
            // Reloading discards the node's children, so a selection below it points at removed
            // nodes until setSelectionAfterRefresh maps it onto the new ones.
            refreshHelper(node, drillDown);
     
            TreePath treeNodePath = new TreePath(model.getPathToRoot(node));
            // TreePath.isDescendant(null) returns false, so without a saved selection no
            // reselection is attempted; the node itself being selected is excluded because the
            // reload keeps it.
            if (treeNodePath.isDescendant(path) && !treeNodePath.equals(path))
            {
                setSelectionAfterRefresh(path, siblings, drillDown);
            } 
        }    
    }
    
    /**
     * Returns null when the selection's parent is not a ShellNode, as for the hoisted root.
     */
    ObjectEntry getParentTreeSelection()
    {
        TreeNode parentNode = currentNodeSelected.getParent();
        if (parentNode instanceof ShellNode)
        {
            return ((ShellNode)parentNode).getObjectEntry();
        }       
        
        return null;   
    }
    
    /**
     * Refreshes the parent of the selection: its label and icon, then a reload of its children
     * with expansion restored, then a reselection of the old selection by name or of a neighbour.
     * Returns without changes when nothing is selected or when the parent is not a ShellNode.
     */
    void refreshParentTreeSelection()
    {
        java.util.ArrayList siblings = null;
        TreePath path = null;
        ShellNode parentNode = null;
        
        if (currentNodeSelected == null)
        {
            D.assert__3(false, "Refreshing parent tree selection, current tree selection == null");
            return;  
        }
        
        int row = tree.getMinSelectionRow();
        
        TreeNode myParentNode = currentNodeSelected.getParent();
        // A hoisted root's parent does not pass this test, so refreshing the parent of the
        // displayed root does nothing.
        if (myParentNode instanceof ShellNode)
        {
            parentNode = (ShellNode)myParentNode;
                    
            // save the current tree selection    
            path = new TreePath(model.getPathToRoot(currentNodeSelected));               

            if (parentNode != null)
            {
                // save the current tree selection's siblings for a possible selection going back 
                parentNode.refreshName();
                parentNode.refreshIcon();
    
                siblings = new java.util.ArrayList();
                        
                java.util.Enumeration children = parentNode.alreadyLoadedChildren();
                        
                while (children.hasMoreElements())
                {                    
                    siblings.add((ShellNode)children.nextElement());
                }                  
            }                  
        }
        else
        {
            // only a tree node parent gets refreshed
            return;
        }
           
        if (parentNode != null)
            D.out("Tree.refreshParentTreeSelection Parent node = " + parentNode.getObjectEntry().getName());
               
        // refresh the tree parent
        if (parentNode != null)    
        {       
            // true asks refreshHelper to refresh the view as well, but only if the parent itself
            // is the current selection.
            refreshHelper(parentNode, true);
        } 
        else
        {
            // parent was null, refresh the currentnode selected
            D.out("Tree.refreshParentTreeSelection Parent is null, refreshing current = " + currentNodeSelected.getObjectEntry().getName());
            refreshHelper(currentNodeSelected, true); 
        }                 

        // reselect the node
        setSelectionAfterRefresh(path, siblings, true);               
    }
    
    
    /**
     * Refresh entry point with three cases. At myWorldNode with the selection inside the network
     * node, that node's cache is invalidated and it is reloaded with the selection restored. When
     * rooted inside the directory namespace, the cache from currentRoot down is invalidated and
     * the whole tree rebuilt. Otherwise only the selection is invalidated and refreshed.
     */
    public void doRefresh()
    {                                   
        boolean nds = false;
        ShellNode node = null;
                    
        // Built before any branch; at myWorldNode element 0 is myWorldNode and element 1 is the
        // top-level node containing the selection.
        TreePath path = new TreePath(model.getPathToRoot(currentNodeSelected));  
        
        // get current tree selection
        if (atMyWorld)
        {
            // Check for NDS node 
            if (path.getPathCount() > 1) 
            {                
                // Example: a selection at myWorldNode > network > container > object gives element
                // 1 = the network node, which is then refreshed as a whole.
                Object o = path.getPathComponent(1);
                if (o instanceof ShellNode)
                {
                    node = (ShellNode)o;
                    if (node.getObjectEntry().getObjectType().getName().equals(
                                                    "NovellTheNetwork"))
                    {
                        console.getViewManager().rememberView();
                        nds = true;   
                    } 
                }
            }
        }    
        else
        {            
            // force whole refresh of nds here
            if (currentNodeSelected.getObjectEntry().getNamespaceUniqueID().equals("NDS"))
            {
                console.getViewManager().rememberView();
                // The invalidation is posted for currentRoot's entry before refreshEntireTree, so
                // the reload fetches entries again instead of reusing cached ones.
                ShellStubs.postInvalidateCacheEvent(
                            new InvalidateCacheEvent(
                            currentRoot.getObjectEntry(), 3));
                
                // now force a full refresh.
                refreshEntireTree();
                console.getViewManager().switchToLastRemembered();              
                return;
            } 
        }
        
        // if NDS refresh NDStree node
        if (nds && node != null)
        {
            final TreePath selectionPath = path;
            
            D.out("Refreshing NDS, selection = " + currentNodeSelected.getObjectEntry());                                                                                    

            // The view is remembered before the reload and switched back to afterwards, so
            // refreshing the network node does not leave the user on another view.
            ShellStubs.postInvalidateCacheEvent(new InvalidateCacheEvent(node.getObjectEntry(), 
                                3));                    
    
            // save the current tree selection's siblings for a possible selection going back 
            ArrayList siblings = getSiblingsOfCurrentSelection();
            
            refreshHelper(node, true);
            setSelectionAfterRefresh(selectionPath, siblings, true);  
            console.getViewManager().switchToLastRemembered();     
        }
        else
        {   
            // Invalidates first so the reload inside refreshCurrentTreeSelection fetches fresh
            // entries.
            invalidateCacheOnCurrentTreeSelection();
            refreshCurrentTreeSelection();                                 
        }        
    }
    
    /**
     * Runs on the event thread and waits: refreshes the selected node's label and icon, reloads
     * its children with expansion kept and refreshes the current view. When the selection is
     * myWorldNode it is reselected, then the panel repaints. Returns at once when nothing is
     * selected.
     */
    void refreshCurrentTreeSelection()
    {
        if (currentNodeSelected == null)
        {
            D.assert__3(false, "Refreshing current tree selection, current tree selection == null");
            return;  
        }

        final ShellNode node = currentNodeSelected;
        
        // Refresh on event thread 
        Utilities.runOnEventThreadAndWait(new Runnable()
            {
                public void run()
                {                                
                    refreshNameAndIcon(currentNodeSelected);
        
                    // reload the node's children, keeping their expansion
                    refreshHelper(currentNodeSelected, true);
        
                    // is this a refresh on myWorld?
                    if (currentNodeSelected == myWorldNode)
                    {
                        // The reload is a structure change on myWorldNode itself; selecting it
                        // again makes sure the top node remains selected afterwards.
                        setSelection(currentNodeSelected);   
                    }  
                    
                    Tree.this.repaint();
                } 
            } ); 
    }
    
    
    /**
     * Reloads a node's children while keeping what was expanded below it: save expansion, discard
     * children, reload the model subtree, reopen. When the node is the selection and the flag is
     * true, the current view is refreshed too.
     */
    private void refreshHelper(ShellNode node, boolean refreshContentsIfCurrentNodeSelected)  
    {  
        boolean isCurrentNodeSelected = false;
        if (node == currentNodeSelected)
        {
            isCurrentNodeSelected = true;   
        }

        ObjectEntry oe = node.getObjectEntry();

        // Must come before clearChildren, since saveExpansion walks the children that the clear
        // discards.
        java.util.ArrayList savedExpansion = saveExpansion(node);

        // Suppresses the selection listener's immediate paint only while the structure is rebuilt;
        // it is restored before re-expansion.
        paintSelImmediately = false;
        node.clearChildren();
        model.reload(node); 
        paintSelImmediately = true;
        openExpansion(node, savedExpansion);
        
        // The selection check was made before the reload, since clearing children does not change
        // which node is selected.
        if (isCurrentNodeSelected && refreshContentsIfCurrentNodeSelected)
        {
            console.getViewManager().refreshCurrentView();
        }  
    }
    
    public void invalidateCacheOnCurrentTreeSelection()
    {
        if (currentNodeSelected != null)
        {        
            ShellStubs.postInvalidateCacheEvent(
            new InvalidateCacheEvent(currentNodeSelected.getObjectEntry(), 
            3));
        }      
    }
            
   /**
    * Records which parts of a node's subtree are expanded. It returns null for a collapsed node or
    * one with no loaded children. An expanded node gives a list with one ExpandedNode per expanded
    * child, each holding its own list. Example: A expanded with children B (expanded, children
    * collapsed) and C (collapsed) gives [{B, []}].
    */
   private java.util.ArrayList saveExpansion(ShellNode node)
    {
        
        TreePath path = new TreePath(model.getPathToRoot(node));
    
        // A collapsed node stops the recursion, so expanded nodes beneath a collapsed ancestor are
        // not recorded.
        if (!tree.isExpanded(path))
        {
            // do not need to open any of this nodes structure.
            return null;      
        }
    
        // Only loaded children are examined, so no fetch happens while saving.
        java.util.Enumeration children = node.alreadyLoadedChildren();
        

        if (children != null)
        {   
            java.util.ArrayList alist = new java.util.ArrayList();
            
            ShellNode child = null;
            while (children.hasMoreElements())
            {
                 child = (ShellNode)children.nextElement();    
         
                 TreePath path2 = new TreePath(model.getPathToRoot(child));
                        
                 // A null from the recursive call means the child is collapsed, so it is left out
                 // of the list.
                 java.util.ArrayList nextList = saveExpansion(child);
                 if (nextList != null)
                 {
                     // add node
                     ExpandedNode en = new ExpandedNode();
                     en.oe = child.getObjectEntry();
                     en.children = nextList;
                     
                     alist.add(en);                    
                 }                 
            }   
            return alist;
        }
        
        return null;
    }

    /**
     * One saved expanded node: oe identifies it, and children is its own saved list, which is
     * never null once stored because saveExpansion adds only non-null lists.
     */
    private class ExpandedNode
    {
        /**
         * Kept for the name lookup in openExpansion, because after a reload the node objects are
         * new.
         */
        ObjectEntry oe;
        java.util.ArrayList children;
    }
   
   /**
    * Reapplies a list from saveExpansion. A null list leaves the node as it is. A list, even an
    * empty one, expands the node synchronously so its children are loaded. Each saved child is
    * then matched by display name among the new children and restored recursively.
    */
   private void openExpansion(ShellNode node, java.util.ArrayList savedExpansion)
   {
      // expand the node, then re-expand every child recorded in the saved expansion
      if (savedExpansion != null)
      {          
        expandPathSynchronously(node);    
    
        // For {B, []} under A this expands A, finds the child named like B and calls itself with
        // [], which expands B and stops.
        for (int i = 0; i < savedExpansion.size(); i++)
        {                     
            ExpandedNode nodeToExpand = (ExpandedNode)savedExpansion.get(i);            
            if (nodeToExpand.children != null) 
            {                
                // Here is where we have to find that node with that OE, expand it, and recurse on its children.
                ObjectEntry objEntryToOpen = nodeToExpand.oe;
                
                // getAllChildrenSync returns the children loaded by the synchronous expansion just
                // above.
                Enumeration children = node.getAllChildrenSync();
                boolean nodeFound = false;
                while (nodeFound == false && children.hasMoreElements())
                {
                    ShellNode child = (ShellNode)children.nextElement();
                    // Matched by name, not by entry, since the reload can produce new entry
                    // objects; nodeFound is not set, so every loaded child with that name is
                    // expanded.
                    if (child.getObjectEntry().getName().equals(objEntryToOpen.getName()))
                    {
                        openExpansion(child, nodeToExpand.children);                    
                    }
                }                                                                                     
            }            
        }       
      }
   }
  
    
   // depth-first search of the loaded nodes below nodeToStartAt
   private ShellNode spanTreeFromNode(ObjectEntry oe, ShellNode nodeToStartAt)
   {
        // Only loaded children are visited, and nodeToStartAt itself is never compared; a match is
        // by equalsIgnoreCase and the first one found in depth-first order is returned.
        java.util.Enumeration children = nodeToStartAt.alreadyLoadedChildren();

        if (children != null)
        {
            TreePath path = null;  
            ShellNode foundNode = null;
            ShellNode child = null;
        
            while (children.hasMoreElements())
            {
                child = (ShellNode)children.nextElement();
                path = new TreePath(model.getPathToRoot(child));
                
                // Each child is compared before its own subtree is searched, so a match closer to
                // the start node in the same branch wins.
                if (oe.equalsIgnoreCase(child.getObjectEntry()))
                {
                    return child;                 
                }
                else
                {
                    foundNode = spanTreeFromNode(oe, child);            
                    if (foundNode != null)
                    {
                        return foundNode;
                    }
                }
            }                        
        }
        
        return null;                    
    }
   
    // finds the refreshed node matching the selection path from before the refresh
    private void setSelectionAfterRefresh(TreePath selectionPath, java.util.ArrayList siblings, boolean postSelChangedEvent)
    {
        // Maps the selection path from before a refresh onto the new nodes. Starting from the
        // path's top node, each following element is matched by name among the current node's
        // loaded children. A missing last element falls back to the next old sibling still
        // present, then a previous one; a missing middle element stops at the deepest match.
        ShellNode newSelectionNode = null;
        Object[] selPathObjects = null;
        TreePath correctedPath = null;
        
        // When rooted, element 0 of the old path is the HoistTreeNode; removing it makes the path
        // start at currentRoot, which becomes the starting node.
        if (atMyWorld == false)
        {
            // drop the hoist node at position 0 of the selection path
            selPathObjects = new Object[selectionPath.getPathCount() - 1];
            for (int i = 1; i < selectionPath.getPathCount(); i++)
            {
                selPathObjects[i - 1] = selectionPath.getPathComponent(i);   
            }
        
            newSelectionNode = (ShellNode)selPathObjects[0];
            
            correctedPath = new TreePath(selPathObjects);        
        }
        else
        {
            // At myWorldNode the old path already starts with myWorldNode, which is still the
            // model root after a reload, so it is the starting node.
            newSelectionNode = myWorldNode;
            correctedPath = selectionPath;
        }
        
        if (correctedPath != null)
        {                     
            // go through all path nodes to find newSelectionNode
            Object[] pathNodes = correctedPath.getPath();
            if (pathNodes.length > 0)
            {
                // verify first node is same as newSelectionNode
                if (newSelectionNode.getObjectEntry().getName().equals((((ShellNode)pathNodes[0]).getObjectEntry().getName())))
                {
                    // Each step narrows newSelectionNode by one level; the inner loop does not
                    // stop at a match, so the last child with that name is taken.
                    for (int i = 1; i < pathNodes.length; i++)
                    {
                        boolean foundMatchingNode = false;
                        ShellNode oldPathNode = (ShellNode)pathNodes[i];

                        // see if  we can find the pathNode in the current selection
                        java.util.Enumeration children = newSelectionNode.alreadyLoadedChildren();                    
                        if (children != null)
                        {
                            while (children.hasMoreElements())
                            {
                                ShellNode child = (ShellNode)children.nextElement(); 

                                // Names are compared because the node objects in the old path were
                                // discarded by the reload.
                                if (child.getObjectEntry().getName().equals(oldPathNode.getObjectEntry().getName()))
                                {
                                    newSelectionNode = child;
                                    foundMatchingNode = true;
                                }                                                                
                            }
                        }

                        // did not find matching node 
                        if (foundMatchingNode == false)
                        {                    
                            // The sibling fallback applies only to the last path element and only
                            // when siblings were captured; any other miss breaks out, leaving the
                            // deepest matched node selected.
                            if (siblings != null && i == pathNodes.length - 1) // if at last node in path
                            {
                                ShellNode parentNode = (ShellNode)pathNodes[i - 1];
                            
                                // try to find previous selection in new collection
                                boolean selectionInCollection = false;                         
                                int selectionIndex = 0;
                                for (int j = 0; j < siblings.size(); j++)
                                {                                                
                                    // Identity comparison works because siblings holds the old
                                    // node objects captured before the reload, the same objects as
                                    // in the old path.
                                    if ((ShellNode)siblings.get(j) == oldPathNode)
                                    {
                                        selectionInCollection = true;
                                        selectionIndex = j;
                                        break;
                                    }
                                }
                        
                                D.assert__2(selectionInCollection);  

                                // see if the next real item in the collection is in old collection
                            
                                boolean oneOverFound = false;
                            
                                if (siblings != null)
                                {
                                    // Looks forward first: with old siblings [X, Y, Z] and Y gone,
                                    // Z is tried by name among the new children; X is tried only
                                    // if no later sibling exists.
                                    for (int j = selectionIndex + 1; oneOverFound == false && j < siblings.size(); j++)
                                    {
                                        ShellNode siblingTest = (ShellNode)siblings.get(j);                          

                                        Enumeration children2 = newSelectionNode.alreadyLoadedChildren();
                                        
                                        while(oneOverFound == false && children2.hasMoreElements())
                                        {
                                            ShellNode child = (ShellNode)children2.nextElement();

                                            if (child.getObjectEntry().getName().equals(siblingTest.getObjectEntry().getName()))
                                            {                    
                                                newSelectionNode = child;                                    
                                                oneOverFound = true;
                                            }                                                   
                                        }
                                    }
                                }    
                        
                                // if dropped out and neither was found, look backwards
                                if (oneOverFound == false)
                                {                            
                                    // Searches backwards from the old position; if no sibling
                                    // survives either way, newSelectionNode stays the parent,
                                    // which is selected instead.
                                    for (int j = selectionIndex - 1; oneOverFound == false && j >= 0; j--)
                                    {
                                        ShellNode siblingTest = (ShellNode)siblings.get(j);                          

                                        Enumeration children2 = newSelectionNode.alreadyLoadedChildren();
                                        
                                        while(oneOverFound == false && children2.hasMoreElements())
                                        {
                                            ShellNode child = (ShellNode)children2.nextElement();

                                            if (child.getObjectEntry().getName().equals(siblingTest.getObjectEntry().getName()))
                                            {                    
                                                newSelectionNode = child;                                    
                                                oneOverFound = true;
                                            }                                                   
                                        }
                                    }     
                                }
                            }
                            else
                            {
                                break;
                            }
                        }
                    }
                }
            }            
        }
            
        // Only null when the path's start node was null; otherwise some node on the old path, or
        // its neighbour, is selected.
        if (newSelectionNode != null)
        {
            // reselect the node
            this.postSelChangedEvent = postSelChangedEvent;
            setSelectionWithoutChangingFocus(newSelectionNode);
            
            // if our tree selection is still the same as our view select, refresh.
            DefaultMutableTreeNode lastNodeCorrectedPath = (DefaultMutableTreeNode)(correctedPath.getPathComponent(correctedPath.getPathCount() - 1));     
            if (lastNodeCorrectedPath instanceof ShellNode
                    && newSelectionNode.getObjectEntry() == ((ShellNode)lastNodeCorrectedPath).getObjectEntry())
            {
                console.getViewManager().refreshCurrentView();
            }                                               
        } else if (tree.getRowCount() > 0)
        {
           tree.setSelectionRow(0); 
        }
                
        this.repaint();
    }
    
    /**
     * Collects the selected node's loaded siblings, including the node itself, in tree order for
     * the fallback in setSelectionAfterRefresh. Returns null when the parent is not a ShellNode.
     */
    private java.util.ArrayList getSiblingsOfCurrentSelection()
    {
        java.util.ArrayList siblings = null;
            
        TreeNode myParentNode = currentNodeSelected.getParent();  
        
        if (myParentNode instanceof ShellNode)
        {
            ShellNode nodeParent = (ShellNode)myParentNode;
            if (nodeParent != null)
            {
                // save the current tree selection's siblings for a possible selection going back 
		siblings = new java.util.ArrayList();
    
                java.util.Enumeration children = nodeParent.alreadyLoadedChildren();

                while (children.hasMoreElements())
                {                    
                    siblings.add((ShellNode)children.nextElement());
                }
            }
        }
        
        return siblings;
    }
    
    boolean privateHasFocus()
    {
        return hasFocus;  
    }      

    /**
     * Context menu for the hoist row (row 0 while rooted) with two items: going up one level
     * through hoist, and returning to myWorldNode. Each item's name is its resource string without
     * the hot character, while Loc.setText applies the full string to the item's text.
     */
    void showHoistContextMenu(final int x, final int y)
    {
        JPopupMenu popup = 
            NConeFactory.novellJPopupMenu(new JPopupMenuPlus(), "", "");
        JMenuItem item =
            NConeFactory.novellJMenuItem(new JMenuItem(),
                Loc.removeHotChar(Resources.getString("GoUpOneLevelPopupMenuItemName")), "");
        Loc.setText(item, Resources.getString("GoUpOneLevelPopupMenuItemName"));
        
        // hoist menu
        final Tree t = this;
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {                
                t.hoist();      
            }
        }
        );
        popup.add(item);
        
        // my world menu
        item = NConeFactory.novellJMenuItem(new JMenuItem(),
                Loc.removeHotChar(Resources.getString("ShowMyWorldPopupMenuItemName")), "");
        Loc.setText(item, Resources.getString("ShowMyWorldPopupMenuItemName"));
        
        item.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {                            
                t.setMyWorldAsRoot();
            }
        }
        );
        
        popup.add(item);
        // Opened slightly right of the click point, relative to the tree.
        Utilities.showPopup(popup, tree, x + 2, y + 0);
    }

    // context menu support
    void showContextMenu(int x, int y)
    {             
        // get current tree selection
        ObjectEntry[] oe = new ObjectEntry[1];   
        
        // The menu is built for the row under the pointer, which need not be the current
        // selection; clicks outside any row show nothing.
        TreePath path = tree.getPathForLocation(x, y);
                               
        if (path != null)
        {
            final Object pathObject = path.getLastPathComponent();
            
            if (pathObject instanceof ShellNode)
            {
                oe[0] = ((ShellNode)pathObject).getObjectEntry(); 

                // tell the menus whether the current root was clicked
                boolean currentRootSelected = oe[0].equals(currentRoot.getObjectEntry());
        
                if (oe[0] != null)
                {
                    DefaultObjectEntryCollection oeCol = new DefaultObjectEntryCollection(oe);
            
                    JPopupMenu testPopup;           
                    // currentRootSelected lets the menu builder treat a click on the displayed
                    // root differently from one on another node.
                    testPopup = Menus.getTreeObjectPopupMenu(oeCol, console.getShell(), currentRootSelected);                
            
                    NConeFactory.novellJPopupMenu(Menus.getTreeObjectPopupMenu(oeCol, console.getShell(), currentRootSelected), testPopup.getName(), "");
                             
                    if (testPopup != null && testPopup.getComponentCount() > 0)
                    {
                        // A static field shared with the renderer marks the node whose menu is
                        // open; both the cancel and the hide handlers clear it and repaint so the
                        // mark does not remain.
                        ShellTreeCellRenderer.popupMenuNode = (ShellNode)pathObject;

                        testPopup.addPopupMenuListener(
                            new PopupMenuListener()
                        {
                            public void popupMenuCanceled(PopupMenuEvent e)
                            {
                                ShellTreeCellRenderer.popupMenuNode = null;
                                tree.repaint();             
                            }

                            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {};
                            public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
                            {
                                ShellTreeCellRenderer.popupMenuNode = null;
                                ShellStubs.getConsole().repaint();
                            }
                        }
                        );

                        tree.repaint();
                        Utilities.showPopup(testPopup, tree, x + 2, y + 0);
                    }
                }
            }
        }        
    }
             
    /**
     * Adds an entry to the selected node and selects it. A null entry or the selection's own entry
     * returns at once. If no loaded child equals the entry, it is added to the node, when that
     * node's children are loaded, and recorded with EntryCache.promoteAdd before selection. If a
     * child matches, it is just selected.
     */
    public void promote(ObjectEntry oe)
    {        
        ObjectEntry currentObjectEntry = currentNodeSelected.getObjectEntry();   
        if (oe == null || oe.equals(currentObjectEntry))
            return;
            
        // Stays true only when no child of the selection equals oe; a match sets it false and
        // skips the add.
        boolean isChildOfCurrentOE = true;
        
        // not the current selection, check currentselection's children for proper oe.
        java.util.Enumeration children = currentNodeSelected.getAllChildrenSync();
        while (children.hasMoreElements())
        {
            ShellNode sn = (ShellNode)children.nextElement();
        
            if (sn.getObjectEntry().equals(oe))
            {
                isChildOfCurrentOE = false;
                break; 
            }
        }
        
        // not a loaded child yet, promote it into the current selection
        if (isChildOfCurrentOE)
        {    
            TreePath path = new TreePath(model.getPathToRoot(currentNodeSelected));
        
            // When the children have not loaded, the node is left as it is, and promoteAdd records
            // the entry separately.
            if (currentNodeSelected.hasLoaded)
            {
                currentNodeSelected.promote(oe, false);
            }

            // Recorded whether or not the node had loaded, keyed by the parent's entry.
            com.novell.application.console.shell.EntryCache.promoteAdd(currentObjectEntry, oe);
            
            setSelection(oe);
        }
        else
        {
            setSelection(oe);
        }
    }
    
    public boolean isExpanded(ShellNode node)
    {
        TreePath path = new TreePath(model.getPathToRoot(node));
        return tree.isExpanded(path);  
    }
    
    /**
     * getPathBounds gives null when there is no selection or its row is hidden under a collapsed
     * ancestor, and then nothing scrolls.
     */
    private void ensureSelectionVisible()
    {
            Rectangle bounds = tree.getPathBounds(tree.getSelectionPath());
            if (bounds != null)
            {   
                tree.scrollRectToVisible(bounds);                    
            }
    }
           
    /**
     * Expands a node so that its children are loaded before expandPath returns, letting callers
     * read them or expand below them at once. The node's synchronous mode is switched back off
     * afterwards.
     */
    private void expandPathSynchronously(ShellNode node)
    {
        // Enabled only for this one expandPath call, so other expansions of the same node load as
        // before.
        node.setSyncronous(true);
        tree.expandPath(new TreePath(model.getPathToRoot(node)));
        node.setSyncronous(false);   
    }
           
    /**
     * Delays a keyboard-driven selection. Each new selection stops the previous thread before
     * starting another, so holding an arrow key fires only for the node where it stops. After 300
     * ms the selection is handed to the event thread through fireTreeItemSelected.
     */
    static class ListViewThreader extends Thread 
    {
        Tree tree;
        TreeNodeInterface nodeSelected;

        public void run()
        {
            try
            {
                // An interrupt only cuts the wait short; the selection is still fired.
                Thread.sleep(300);
            }
            catch(InterruptedException e) {};

            // fireTreeItemSelected updates Swing state and posts events, so it is queued on the
            // event thread instead of running on this thread.
            SwingUtilities.invokeLater(
            new Runnable()
          {
              public void run()
              {
                  tree.fireTreeItemSelected(nodeSelected);    
              }    
            });                                           
        }
        
        ListViewThreader(Tree atree, TreeNodeInterface node)
        {           
            tree = atree;
            nodeSelected = node; 
        }
    }

    /**
     * Builds the tree and wires its listeners. The top entry comes from the shell namespace's
     * first initial entry; on failure it is reported and stays null. ShellNode.console is set
     * before any ShellNode is built, since every node shares it. init is not called here and must
     * follow.
     */
    Tree(ConsoleShell consoleShell)
    {                        
        this.console = consoleShell;
        // A static field, so the last constructed Tree's console is the one all ShellNodes use.
        ShellNode.console = console;
        setLayout(new BorderLayout());
        NamespaceSnapin myWorldNamespace = ShellNamespace.getShellNamespace();
        ShellNamespace.init();
        ObjectEntry myWorldEntry = null; 
        
        try
        {
            // Only element 0 of the initial entries is used as the top node.
            myWorldEntry = myWorldNamespace.getInitialObjectEntries()[0];               
            ShellStubs.getChildContainers(myWorldEntry, null);
        }    
        catch (Exception ex)
        {
            D.reportSnapinError(ex);   
        } 
        
        tree = new NJTree();
        
        tree.setName("ConsoleTree");
        myWorldNode = new ShellNode(myWorldEntry, this, tree);
            
        currentRoot = myWorldNode;            
        // The model starts at myWorldNode, matching atMyWorld's initial true and currentRoot.
        model = new DefaultTreeModel(myWorldNode);
        DefaultTreeSelectionModel selModel = new DefaultTreeSelectionModel();
        // Single selection keeps currentNodeSelected a single node; the model is installed below
        // with setSelectionModel.
        selModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);    
        tree.setModel(model);
        tree.putClientProperty("JTree.lineStyle", "Angled"); 
        // A row height of 0 makes the JTree ask the renderer for each row's height instead of
        // using a fixed one.
        tree.setRowHeight(0);
        
        // Focus reaching the panel is redirected to the tree on the next paint via paintFlag,
        // rather than here.
        this.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
            {
                // hand the focus to the tree on the next paint
                paintFlag = true;
                repaint();
            }
		}
		);        
        // The tree's own focus events go to focusGained above, which posts the current selection
        // unless the focus state is 1.
        tree.addFocusListener(this);
        
        // forward tree focus to the FocusManager's tree watcher
        tree.addFocusListener( 
            console.getFocusManager().getTreeWatcher() );
        
        tree.setSelectionModel(selModel);
        // set the tree cell renderer
        tree.setCellRenderer(new ShellTreeCellRenderer());
        
        JScrollPane scrollPane = new JScrollPane(tree);
        // The scroll pane fills the panel's centre, so the panel's size drives how many rows are
        // visible.
        this.add(scrollPane, BorderLayout.CENTER);
        
        // treemouse
        tree.addMouseListener(new MouseListener()
        {
            public void mousePressed(MouseEvent e) 
            {
                
            }  

            // A double click on row 0 climbs one level when rooted, because that row is the hoist
            // node; at myWorldNode the same gesture rebuilds the whole tree.
            public void mouseClicked(MouseEvent e)
            {
                // double click
                if (e.getClickCount() == 2)
                {                    
                    // getRowForLocation gives -1 outside any row, which matches neither branch.
                    int selRow = tree.getRowForLocation(e.getX(), e.getY()); 
                    if (atMyWorld == false && selRow == 0) {hoist();}
                    if (atMyWorld == true && selRow == 0)
                    {
                        // refresh the tree
                        refreshEntireTree();                        
                    }
                }
            }
            
            public void mouseReleased(MouseEvent e) 
            {                              
                // The context menu opens on release of the right button; row 0 while rooted gets
                // the hoist menu, any other point the object menu.
                if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
                {
                  int selRow = tree.getRowForLocation(e.getX(), e.getY());
            
                  if (atMyWorld == false && selRow == 0)
                  {
                      showHoistContextMenu(e.getX(), e.getY());                                      
                  }    
                  else
                  {                 
                      showContextMenu(e.getX(), e.getY());                                      
                  }
                }    
            }
            
            public void mouseEntered(MouseEvent e) {}        
            public void mouseExited(MouseEvent e) {}
        });
                
        // listen for object entry changes
        ShellStubs.addObjectEntryChangeListener(this);
        tree.addKeyListener(
            new KeyListener() {
            // F1 opens help, F5 asks ShellStubs to refresh and Backspace climbs one level. Up and
            // Down only set keyNavigation, because the JTree moves the selection itself after this
            // handler and the listener then delays that change.
            public void keyPressed(KeyEvent e)
            {
                if(e.getKeyCode() == KeyEvent.VK_F1)
                {
                    console.m_theShell.launchHelp("novellconsoleone", 
                                              console.m_theShell.getShellFrame());
                }
                
                // The flag is read and cleared by the selection listener on the next added path.
                if (e.getKeyCode() == KeyEvent.VK_UP|| e.getKeyCode() == KeyEvent.VK_DOWN)               
                {
                     keyNavigation = true;
                }
                
                if(e.getKeyCode() == KeyEvent.VK_F5)
                {
                    ShellStubs.doRefresh();                   
                } 
                
                if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) 
                {
                    backspace();
                }
            }

            public void keyReleased(KeyEvent e)
            { 
            }

            public void keyTyped(KeyEvent e)
            { 
            }
            }
        );       
         
        
        tree.addTreeSelectionListener(
            new TreeSelectionListener() 
        {      
            // Handles only added paths, by one of three routes. A change caused by
            // setBackSelection is swallowed once. A keyboard change is delayed through a
            // ListViewThreader. A mouse or programmatic change updates currentNodeSelected,
            // cancels any pending delayed selection, applies a deferred collapse and then posts or
            // forwards the selection event.
            public void valueChanged(TreeSelectionEvent e) {
                if (e.isAddedPath()) 
                {
                    // fireEvent false means this change was made by setBackSelection; resetting it
                    // here lets the next change through.
                    if (fireEvent == false)
                    {
                        fireEvent = true;   
                    }
                    else
                    {
                        // The new node can also be the HoistTreeNode, which fireTreeItemSelected
                        // handles by moving the selection back.
                        if (keyNavigation)
                        {
                            TreeNodeInterface node = (TreeNodeInterface)e.getPath().getLastPathComponent();
                   
                            // if a threader is running, stop it           
                            if (listThreader != null)
                            {
                                listThreader.stop();
                                listThreader = null;   
                            }                    
                    
                            // The thread holds the node, not the path, so the delayed event names
                            // the node that was selected when the key was pressed.
                            listThreader = new ListViewThreader(Tree.this, node);
                            listThreader.start();
                            keyNavigation = false; // for next cycle
                        }
                        else
                        {
                            Object obj = e.getPath().getLastPathComponent();
                            if (obj instanceof ShellNode)
                            {                                
                                ShellNode node = (ShellNode)obj;
                                // Set before any event is posted, so handlers calling
                                // getCurrentNodeSelected see the new node.
                                currentNodeSelected = node;
                               
                                
                                // if a threader is running, stop it           
                                if (listThreader != null)
                                {
                                    listThreader.stop();
                                    listThreader = null;   
                                }
                                                            
                               ObjectEntry[] oeArray = new ObjectEntry[1];                                                          
                               oeArray[0] = node.getObjectEntry(); 
                                                          
                               DefaultObjectEntryCollection oeCol = new DefaultObjectEntryCollection(oeArray);               
                                
                                // Painting before the event is posted makes the new highlight
                                // visible before any work the event's handlers do on this thread.
                                if (paintSelImmediately)
                                {
                                    paintImmediately(0, 0, getSize().width, getSize().height);
                                }
                                    
                                
                                ShellSelectionEvent sse = new ShellSelectionEvent(oeCol, 
                                    5, 1);         
                                
                                // apply a structure change deferred by a collapse
                                if (postStructureChangeInTreeSel)
                                {
                                    // Apply the clear that treeCollapsed deferred. hasLoaded is
                                    // true while the model reports the change, so the JTree can
                                    // read the empty child list without starting a load; it is
                                    // then false so the next expand loads again.
                                    node.clearChildren();
                                    postStructureChangeInTreeSel = false;
                                    node.hasLoaded = true;
                                    model.nodeStructureChanged(node);
                                    node.hasLoaded = false;
                                }              
                                
                                // false was set by setSelectionAfterRefresh; in that case the GUI
                                // switcher is told directly and the flag is restored for later
                                // selections.
                                if (postSelChangedEvent)
                                {
                                    ShellStubs.postShellSelectionEvent(sse);   
                                }
                                else
                                {
                                    // no selection event is posted: notify the GUI switcher directly
                                    postSelChangedEvent = true;
                                    console.getGuiSwitcher().selectionChanged(sse);     
                                }                                                           
                            }
                            else if (obj instanceof HoistTreeNode)
                            {
                                // restore the previous selection
                                setBackSelection(currentNodeSelected);   
                            }
                        }
                    } 
                }      
            }        
        });
           
        tree.addTreeWillExpandListener(
														 new TreeWillExpandListener()
        {
            public void treeWillExpand(TreeExpansionEvent e)
            {                                           
                // Picks how the model is told about a node about to expand, based on the VM
                // version string.
                String jdkVersion = System.getProperty("java.vm.version");
                // A plain string comparison: "1.2.2" is below "1.3" and takes the immediate
                // nodeStructureChanged branch, while "1.4.2" is at or above it and queues
                // nodeChanged on the event thread.
                if (jdkVersion != null && jdkVersion.compareTo("1.3") >= 0)
                {                  
                    // run later on the event thread
                    final TreePath path = e.getPath();

                    Utilities.runOnEventThreadLater(new Runnable()
                    {
                        public void run()
                        {                  
                            if (path != null)
                            {
                                Object pathObject = path.getLastPathComponent();

                                if (pathObject instanceof ShellNode)
                                {
                                    ShellNode node = (ShellNode)pathObject;

                                    model.nodeChanged(node);
                                } 
                            } 
                        } 
                    } );                                                                                                         
                }
                else
                {
                    TreePath path = e.getPath();

                    if (path != null)
                    {
                        Object pathObject = path.getLastPathComponent();

                        if (pathObject instanceof ShellNode)
                        {
                            ShellNode node = (ShellNode)pathObject;

                            model.nodeStructureChanged(node);                                            
                        } 
                    } 
                }                                                                               
            }  

            public void treeWillCollapse(TreeExpansionEvent e)
            {    
            }
        }
        );
        
        tree.addTreeExpansionListener(
														new TreeExpansionListener()
        {
            // Records the entry of each ShellNode the JTree reports as expanded; a HoistTreeNode
            // does not change it.
            public void treeExpanded(TreeExpansionEvent e)
            {
                TreePath path = e.getPath();   
                if (path !=  null)
                {
                    Object obj = path.getLastPathComponent();
                    if (obj instanceof ShellNode)
                    {
                        lastExpandedContainer = ((ShellNode)obj).getObjectEntry();   
                    }
                }
            }
         
            // On collapse, any child load is cancelled unless the node is collapsing
            // asynchronously. The node's children are discarded so the next expand fetches them
            // again. If the selection lies strictly below the collapsed node, the discard is
            // deferred to the next selection.
            public void treeCollapsed(TreeExpansionEvent e)
            {               
                TreePath path = e.getPath();   
               
                // selectionPath is needed to determine if this collapse is a decendant of the current selection
                TreePath selectionPath = new TreePath(model.getPathToRoot(currentNodeSelected));
                
                if (path !=  null)
                {
                    Object obj = path.getLastPathComponent();
                                                            
                    if (obj instanceof ShellNode)
                    {                  
                        ShellNode node = (ShellNode)obj;
                            
                        // A node in an asynchronous collapse keeps its running load.
                        if (node.isInAsyncCollapse() == false)
                        {
                            // stop the current child load
                            cancelCurrentChildLoad();
                        }
                        
                        // With the selection inside the collapsed subtree, clearing children now
                        // would leave the selection pointing at removed nodes; the flag defers the
                        // clear to the selection listener.
                        if (path.isDescendant(selectionPath) && !path.equals(selectionPath))
                        {                        
                            // the selection is below the collapsed node; handle the structure change on the next selection
                            postStructureChangeInTreeSel = true;                        
                        }
                        else
                        {                            
                            // clear the children
                            node.clearChildren();
                            // The same hasLoaded true-then-false sequence as in the selection
                            // listener: the JTree reads an empty child list without a load, and
                            // the next expand loads fresh.
                            node.hasLoaded = true; // set children to loaded, so we don't try to get children again
                            paintSelImmediately = false;
                            model.nodeStructureChanged(node);
                                    
                            paintSelImmediately = true;
                            node.hasLoaded = false; // reset so the children load again on the next expand
                        } 
                    }                    
                }
            }
        }
        ); 
        
        setMinimumSize(new Dimension(30, 30));  
    }    
    
    /**
     * Selects a node from a text path and returns null on success or an error string. Tokens are
     * split on every '%' and '|' character. The first token must equal currentRoot's text ignoring
     * case, and each further token is matched among the children of the previous node, which are
     * loaded if needed. Example: "Root|A|B" selects child B of child A of the root.
     */
    static String hooksTreeSelect(Tree tree, final String nodeName)
    {
        if (nodeName == null)
        {
            return "Error:C1Hooks.treeSelect, Node Name == null";   
        }
        
        // Each delimiter character separates tokens and empty tokens are skipped, so "Root||A" and
        // "Root%A" give the same two names.
        StringTokenizer st = new StringTokenizer(nodeName, "%|");
        
        // the first name must match the current root
        String excludedValues = new String();
        if (st.hasMoreTokens() == true)
        {            
            String name = st.nextToken();

            ShellNode nodeFound = tree.currentRoot;
            // The root's own text must match the first token; the path cannot start below
            // currentRoot.
            if (name.equalsIgnoreCase(nodeFound.getText()))
            {
                while (st.hasMoreTokens() == true)
                {
                    name = st.nextToken();
                    boolean foundChild = false;

                    for (java.util.Enumeration kids = nodeFound.getAllChildrenSync(); kids.hasMoreElements();)
                    {
                        ShellNode child = (ShellNode)kids.nextElement();
        
                        // getText == show Name
                        if (child.getText().equalsIgnoreCase(name))
                        {
                            foundChild = true;
                            nodeFound = child;
                            break;
                        }
                        else            
                        {
                            // Collects the display names checked at the current level, so a
                            // not-found error lists what was there.
                            excludedValues = excludedValues + "\r\nFound item: '" + 
                                child.getText() +  
                                "'";
                        }
                    }

                    if (foundChild == true)
                    {
                        // Cleared after each level found, so an error lists only the children of
                        // the level where matching failed.
                        excludedValues = new String();
                    }
                    else
                    {
                        return "Error:C1Hooks.treeSelect, Node not found, name = " + name +
                            ", entire node name = " + nodeName + excludedValues;
                    }
                }
            }
            else
            {
                return "Error:C1Hooks.treeSelect, Node not found, name = " + name +
                             ", entire node name = " + nodeName + excludedValues;
            }
                
            // setSelection(ShellNode) also moves focus to the tree.
            tree.setSelection(nodeFound);       
        }   
        else
        {
            // Reached when the string is empty or made only of delimiters, which yields no tokens.
            return "Error:C1Hooks.treeSelect, Node Name == \"\"";   
        }
        
        return null;
    }
    
    /**
     * Selects like hooksTreeSelect, then expands the selected node synchronously if it is
     * collapsed, so its children are loaded when the call returns. Any selection error is returned
     * unchanged and nothing is expanded.
     */
    static String hooksTreeSelectExpand(final Tree tree, final String nodeName)    
    {
        String error = hooksTreeSelect(tree, nodeName);
        if (error != null)
        {
            return error;   
        }
            
        ShellNode nodeToExpand = tree.getCurrentNodeSelected();
        TreePath path = new TreePath(tree.model.getPathToRoot(nodeToExpand));
        // Already expanded nodes are left alone rather than expanded again.
        if (tree.getTree().isExpanded(path) == false)
        {
            tree.expandPathSynchronously(nodeToExpand);
        }    
        
        return null;   
    }
    
    /**
     * Returns the tree to a known state: myWorldNode as root and selection, with every expanded
     * top-level child collapsed. Returns null.
     */
    static String hooksTreeReset(Tree tree)
    {
        tree.setMyWorldAsRoot();        
        tree.setSelection(tree.myWorldNode);
       
        // getAllChildrenSync loads myWorldNode's children if needed; each collapse goes through
        // treeCollapsed, which discards that child's children.
        for (java.util.Enumeration kids = tree.myWorldNode.getAllChildrenSync(); kids.hasMoreElements();)
        {            
            ShellNode child = (ShellNode)kids.nextElement();
            TreePath path = new TreePath(tree.model.getPathToRoot(child));
            
            if (tree.getTree().isExpanded(path))
            {
                tree.getTree().collapsePath(path);
            }
        }
        return null;
    }

    
}
