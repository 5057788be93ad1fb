/*
 * A Swing tree node that wraps an ObjectEntry and loads its child containers lazily, the first
 * time children() or getChildCount() is asked for them. The synchronous path, loadChildren,
 * enumerates the children and inserts one node for each entry, then appends promoted entries from
 * EntryCache. The asynchronous path, loadChildrenAsync, cancels any load already running on the
 * Tree and registers a TreeGetChildrenCallback as the active callback. That callback adds each
 * child on the event dispatch thread, at a running index held in CallbackData. Every callback step
 * first checks that it is still the tree's active callback, so results from a cancelled load are
 * dropped. The static console must be set before any load, because loadChildren drives its wait
 * cursor.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.GetChildrenCallback;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.widgets.WidgetsNode;
import com.objectspace.jgl.Array;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

class ShellNode extends DefaultMutableTreeNode implements TreeNodeInterface, WidgetsNode {    
	static ConsoleShell console;
	/**
	 * Shared placeholder, built with no trees. When loading fails it is added briefly, so the node
	 * has a child when its path is collapsed and the children are removed.
	 */
	private static final ShellNode dummyChild = new ShellNode(ShellNamespace.getShellObjectEntry(), null, null, false);
	/**
	 * Re-entrancy guard for getChildCount. Loading inserts nodes, and that can lead back into
	 * getChildCount.
	 */
	private boolean inChildCount = false;

	private boolean initialObjectEntry = false;
	/**
	 * Set when child enumeration throws. While it is set, children() and getChildCount() do not
	 * start another load, and it is cleared once the failure is handled.
	 */
	private boolean exception;
	JTree jtree;
	Tree tree;
	ObjectEntry oe;
    private Icon icon;
    private String label;
    private boolean leaf = false;
    protected boolean hasLoaded = false;				//Tells whether children are loaded in the tree.... 

	private boolean isLoading = false;
	private boolean partiallyLoaded = false;
	private boolean synchronousExpand = false;

	/**
	 * True only while the getChildContainersAsync call is running. During that time getChildCount
	 * does not load, and callbacks that arrive on the event thread run inline instead of being
	 * posted.
	 */
	boolean inGetChildren = false;
	private boolean inAsyncCollapse = false;
	private boolean waitingForExpansion = false;		//Tells whether we are waiting for children to be loaded... 
	
	void setSyncronous(boolean val) {
		synchronousExpand = val;
	}

	boolean isInitialObjectEntry() {
		return initialObjectEntry;
	}
	
	/**
	 * For an initial entry whose display name equals its plain name, the full name is shown
	 * instead. For example, a label "x" whose entry has the name "x" becomes the entry's full
	 * name.
	 */
	void setInitialObjectEntry(boolean inObjectEntry) {
		this.initialObjectEntry = inObjectEntry;
		
		if (this.initialObjectEntry) {
			if (label.equals(getObjectEntry().getName())) {
				label = getObjectEntry().getFullName();
			}
		}
	}
	
	void refreshIcon() {
		icon = ShellStubs.getDisplayIcon(getObjectEntry());
	}
	
	void refreshName() {
		label = ShellStubs.getDisplayName(getObjectEntry());

		if (initialObjectEntry) {
			if (label.equals(getObjectEntry().getName())) {
				label = getObjectEntry().getFullName();
			}
		}
	}
    
    void setObjectEntry(ObjectEntry oe) {
	    this.oe = oe;
    }
    
	void setJTree(JTree jtree) {
		this.jtree = jtree;
	}

	ObjectEntry getObjectEntry() {
		return oe;
	}
	
	public String getWidgetsNodeName() {
		return getText();
	}
		
	public boolean isEnabled() { 
		return true;
	}

    public String getText() { 

    	return label; 
    }
    
	public Icon getIcon() { 

		return icon;
	}
	
    public boolean isLeaf() { 

        return leaf; 
    }
    
    /**
     * The flag is raised only for the duration of children(), so any load that call triggers sees
     * it.
     */
    public Enumeration getAllChildrenSync() {
		synchronousExpand = true;
    	
		Enumeration e = children();
		
		synchronousExpand = false;
		
		return e;
	}
				
	public Enumeration children() {
		if (!hasLoaded && !exception) {
			loadChildren();
		}
		
		return super.children();
	}
	
	/**
	 * Unlike children(), this never triggers a load; it returns null when nothing has been loaded
	 * yet.
	 */
	Enumeration alreadyLoadedChildren() {
		if (!hasLoaded)
			return null;

		return super.children();
	}
	
	/**
	 * A re-entrant call returns 0 and does not load.
	 */
	public int getChildCount() {
		if (inChildCount){  //Re-entrancy check, just in case....
			return 0;
		}
		else{
			inChildCount = true;
		}

		// No load is started while an asynchronous request is being issued, or after a failure
		// that has not yet been cleaned up.
		if (!inGetChildren && !hasLoaded && !exception) {
				loadChildren();
		}

		inChildCount = false;

		return super.getChildCount();
	}

	/**
	 * removeAllChildren calls getChildCount. Setting hasLoaded to true first keeps that call from
	 * loading children in the middle of the removal, and resetting it afterwards makes the next
	 * access reload.
	 */
	public void clearChildren() {
		hasLoaded = true;
		
		removeAllChildren();
		
		hasLoaded = false;
	}
		
	protected void loadChildren(){	
		ObjectEntry entry = oe;
				
		ObjectEntryEnumeration e = null;
		
		try {
			// If getChildContainers throws, the wait cursor is never started, but endWaitCursor at
			// the end still runs.
			e = ShellStubs.getChildContainers(entry, null);
			ShellNode.console.startWaitCursor();
			e = ShellStubs.wrapWithHideFilterEnumeration(e);
		} catch (SnapinException ex) {
			exception = true;
			Utilities.handleException(ex);
		}
		
		// Failure path: the placeholder is added, the path is collapsed and the children are
		// removed. The exception flag is then cleared while hasLoaded stays false, so a later
		// access tries again.
		if (exception) {
			// setup the dummy child
			D.out(new StringBuffer("ShellNode::loadChildren.exception == true ").append(oe.getName()).toString());
			add(dummyChild);
			
			// collapse the path
			DefaultTreeModel model = (DefaultTreeModel) jtree.getModel();
			TreePath path = new TreePath(model.getPathToRoot(this));
			
			jtree.collapsePath(path);
			
			// rip out all the children.
			removeAllChildren();
			
			// notify the tree
			model.reload(this);

			// reset the flag so we can try again.
			exception = false;
		}
		else {
			// Next insert position. Children keep the order of the enumeration, at indexes 0, 1, 2
			// and so on.
			int idx = 0;
							
			if (e != null) {
				Array arrayElements = new Array();
				ObjectEntry elements = null;
		
				try {							
					NamespaceSnapin ns = oe.getNamespace();
					// Children count as initial entries when this node's namespace is a
					// ShellNamespace, or a PlaceholderNamespace whose object flags equal exactly
					// 1.
					boolean childrenAreInitial = (ns instanceof ShellNamespace) ||
										(ns instanceof PlaceholderNamespace && oe.getObjectFlags() == 1L);
				
					while (e.hasMoreElements()) { // process entries
						try {
							// A failing next() is reported and that entry is skipped; the loop
							// goes on with the rest.
							elements = e.next();
						} catch (Exception ex) {
							elements = null;
							D.reportSnapinError(ex);
						}
					
						D.assert__2(elements != null);
					
						if (elements != null) { 
							// add entry to array of elements
							arrayElements.add(elements);
						
							ShellNode newNode = new ShellNode(elements, tree, jtree); 
						
							boolean isContainer;							
							isContainer = ShellStubs.isContainer(elements);							
						
							// process entries
							if (true || isContainer){
								// Nodes that are not containers become leaves, so the tree shows
								// no expand handle for them.
								newNode.setLeaf(!isContainer);
							
								newNode.setInitialObjectEntry(childrenAreInitial);
										
								insert(newNode, idx++);							
							}						
						}					
					}
			    } catch (Exception ex) {
					// Any other exception ends the enumeration. Children inserted so far stay in
					// place, and hasLoaded still becomes true below.
					D.reportSnapinError(ex);
				}
			}
		
			hasLoaded = true;

			// Promoted entries are appended after the enumerated children through promote(...,
			// true), which inserts them without sending a model event.
			ObjectEntry[] eArr = EntryCache.promoteRetrieve(oe);
		
			if (eArr !=null){
				D.out(new StringBuffer("ShellNode:loadChildren Promoted children != null for ").append(oe.getName()).toString());
				for (int i = 0; i < eArr.length; i++) {
					promote(eArr[i], true);
				}
			}
		}
	
		// Runs after both the success path and the failure path.
		ShellNode.console.endWaitCursor();
	}
	
	protected synchronized void loadChildrenAsync() {
		D.out(new StringBuffer("Loading children for ").append(getObjectEntry()).toString());
		
		//Just in case we are already asynchronously loading children for the tree,
		//cancel the previous one
		tree.cancelCurrentChildLoad();
		
		TreeGetChildrenCallback callback = new TreeGetChildrenCallback();
		// Here the children count as initial only when the namespace is a PlaceholderNamespace;
		// neither the flags nor ShellNamespace are checked.
		CallbackData userData = new CallbackData(this, oe.getNamespace() instanceof PlaceholderNamespace);
		tree.setActiveCallback(callback);	
		
		int entryCount = 0;
		
		GetChildrenThread thread;
		
	    // Set before the call so no second load starts. Cancellation or failure before any child is
	    // shown clears it again.
	    hasLoaded = true;

		// Raised only around the request. Callbacks fired synchronously on the event thread during
		// the request run inline and skip the expand-on-first-child step.
		inGetChildren = true;
		
		D.out(new StringBuffer("synchronouseExpand = ").append(synchronousExpand).toString());
		// The last argument is true unless a synchronous expand was asked for through
		// setSyncronous or getAllChildrenSync.
		thread = ShellStubs.getChildContainersAsync(oe, null, callback, userData, !synchronousExpand);		
		
		inGetChildren = false;
		
		D.out(new StringBuffer("thread = ").append(thread).toString());
		
		// A non-null thread means the load goes on in the background. The stopper is wired into
		// the callback and the tree, the busy state is raised, and the node is collapsed and
		// emptied so children appear as they arrive.
		if (thread != null) {
			waitingForExpansion = true;			
			TreeStopper stopper = new TreeStopper(thread);
			callback.setTreeStopper(stopper);
			tree.setActiveTreeStopper(stopper);
			ShellStubs.setBusy(stopper, true, 2);
        
			DefaultTreeModel model = (DefaultTreeModel) jtree.getModel();     
			TreePath path = new TreePath(model.getPathToRoot(this));                 
			// Visible through isInAsyncCollapse only while collapsePath runs, so code reacting to
			// that collapse can tell it was caused by the load.
			inAsyncCollapse = true;                                         
			jtree.collapsePath(path);                         

			inAsyncCollapse = false;                                        

			// rip out all the children.                         
			removeAllChildren();                                    
			// notify the tree.                         
			model.reload(this);
		} 
		
	}
	
	boolean isInAsyncCollapse() {
		return inAsyncCollapse;
	}
	
	final void setLeaf(boolean isLeaf) {
		leaf = isLeaf;
	}
	
	/**
	 * With promoteEntries true, the node is inserted at the end using super.getChildCount(), which
	 * cannot trigger a load, and the model is not notified. With false, the node is added and
	 * nodesWereInserted is sent for the last index.
	 */
	public void promote(ObjectEntry oe, boolean promoteEntries) {
		ShellNode node = new ShellNode(oe, tree, jtree);
		
		node.setLeaf(!ShellStubs.isContainer(oe));
		
		if (promoteEntries) {
			insert(node, super.getChildCount());
		}
		else {			
			add(node);

			DefaultTreeModel model = (DefaultTreeModel) jtree.getModel();
			model.nodesWereInserted(this, new int[] {getChildCount() - 1});
		}
	}
	
	public String toString() {
		return new StringBuffer("ShellNode:").append(getObjectEntry().getName()).toString();
	}
	
    ShellNode(ObjectEntry oe, Tree tree, JTree jtree) {
	    this.oe = oe;
	    this.tree = tree;
	    this.jtree = jtree;

		label = ShellStubs.getDisplayName(oe);
		icon = ShellStubs.getDisplayIcon(oe);
    }

    /**
     * When InitLoad is false, the label is the raw entry name and there is no icon; the shared
     * placeholder is built this way.
     */
    ShellNode(ObjectEntry oe, Tree tree, JTree jtree,boolean InitLoad) {
   	    this.oe = oe;
   	    this.jtree = jtree;
    
		this.tree = tree;

   	    if(InitLoad){	   	    
   	    	label = ShellStubs.getDisplayName(oe);
			icon = ShellStubs.getDisplayIcon(oe);
		}
		else{
   	    	label = oe.getName();

			icon = null;
		}

   }

	class TreeGetChildrenCallback implements GetChildrenCallback {
		TreeStopper treeStopper = null;
		/**
		 * True until the parent has been expanded for this load. The cancel and failure handlers
		 * use it to tell whether any child was shown: if none was, hasLoaded is reset so the node
		 * can load again.
		 */
		boolean first = true;
		private String semaphore = "s";
		private Vector entriesToPost;
		
		public TreeGetChildrenCallback() {
			entriesToPost = new Vector();
		}
		
		public ShellNode getShellNode() {
			return ShellNode.this;
		}

		/**
		 * Calls that arrive after another callback has become active are ignored. Each accepted
		 * child is inserted at data.insertIndex, the model is notified, and the index is
		 * incremented, so three children land at 0, 1 and 2.
		 */
		public synchronized void gotChild(final ObjectEntry entry, final Object userData) {
			//If we have canceled this callback, we'll see if another callback
			//exists.  If it doesn't we bail.
			if (TreeGetChildrenCallback.this == tree.getActiveCallback()) {
				synchronized (semaphore) {
					
		            Runnable postEntry = new Runnable() {			            
		            	public void run() {
		                	//If we have canceled this callback, we'll see if another callback
							//exists.  If it doesn't we bail.
		                	if (TreeGetChildrenCallback.this == tree.getActiveCallback()) {
		                		//Expand the parent for the first child only,
		                		//unless the children are being loaded synchronously.
				            	if (!inGetChildren && first) {			
				            		tree.expand(ShellNode.this);
					            	first = false;
					            }
				            	
				            	CallbackData data = (CallbackData) userData;				            	

				        		ObjectEntry elements = entry;  //We have already got the ObjectEntry...
				        		
				        		D.assert__2(elements != null);

				            	if (elements != null) {				            		
				            		ShellNode newNode = new ShellNode(elements, data.node.tree, data.node.jtree);    
				            		boolean isContainer = ShellStubs.isContainer(elements);
				            		newNode.setLeaf(!isContainer);
				            		newNode.setInitialObjectEntry(data.childrenAreInitialObjectEntries);
				            		(data.node).insert(newNode, data.insertIndex);		           
							
				            		//Insert the new node at the index specified...
				            		DefaultTreeModel model = (DefaultTreeModel) data.node.jtree.getModel();	         	
									model.nodesWereInserted(data.node, new int[] {data.insertIndex});

				            		data.insertIndex++;
							 	}
							}
						}
					};
										
					// Posted runnables keep every tree change on the event thread, in the order
					// the children arrived.
					if (inGetChildren == true && SwingUtilities.isEventDispatchThread()) {	
						postEntry.run();									//We are executing in the same thread
					}else {
						SwingUtilities.invokeLater(postEntry);
					}                    
				}     
			}
		}
    
		/**
		 * Expands the parent if no child did so, marks the node loaded and appends promoted
		 * entries.
		 */
		public void doneGettingChildren(final Object userData) {
			// Runs directly when called synchronously on the event thread,
			// otherwise it is posted to the event thread.
			if (TreeGetChildrenCallback.this == tree.getActiveCallback()) {
				
				Runnable doneLoading = new Runnable() {				
					// Promoted entries are added after the rest of the children.
					public void run()  {
						//If we have canceled this callback, we'll see if another callback
						//exists.  If it doesn't we bail.
						if(TreeGetChildrenCallback.this == tree.getActiveCallback()) {
							//Expand the parent....
							if (!inGetChildren && first) {			
								tree.expand(ShellNode.this);
					            first = false;
							}
							
							CallbackData data = (CallbackData) userData;
							data.node.hasLoaded = true;
		
							ObjectEntry[] entrys = EntryCache.promoteRetrieve(data.node.oe);
	
							if(entrys != null) {
								D.out(new StringBuffer("ShellNode:loadChildren Promoted children != null for ").append(data.node.oe.getName()).toString());
								
								for (int count = 0; count < entrys.length; count++)  {
									ObjectEntry e = entrys[count];
					
									try {
										// Each promoted entry is fetched again from its namespace
										// by full name. If that fails, the error is handled and
										// only that entry is left out.
										ObjectEntry newEntry = e.getNamespace().getObjectEntry(e.getNamespace().getFullName(e));
										data.node.promote(newEntry, true);
									}
									catch(SnapinException ex) {
										Utilities.handleException(ex);
										D.out(new StringBuffer().append("Could not get old promoted ObjectEntry from namespace, ConsoleOne will not put ").append(e.getName()).append(" back in the tree.").toString());
									}
								}
							}
						}
		
						// This step runs even if another callback became active after the runnable
						// was posted, so busy state, stopper and callback are always released.
						if (treeStopper != null) {
							D.out(new StringBuffer().append("Setting busy for ").append(treeStopper).append(" to false").toString());
							ShellStubs.setBusy(treeStopper, false, 2);
						}
						
						tree.clearActiveTreeStopper(treeStopper);
						tree.clearActiveCallback(TreeGetChildrenCallback.this);
					}
				};
				
				if (inGetChildren == true && SwingUtilities.isEventDispatchThread()) {
					doneLoading.run();
				}else {
					SwingUtilities.invokeLater(doneLoading);
				}
			}
		}
		
		/**
		 * If no child has been shown yet, the node is marked unloaded so a later access retries;
		 * the busy state and the active stopper and callback are then cleared.
		 */
		public void getChildrenCancelled(Object userData) {
			if (first) {
				hasLoaded = false;
			}
				
			if (treeStopper != null) {
				ShellStubs.setBusy(treeStopper, false, 2);
			}
			else {
				D.assert__3(false, "TreeStopper not set");
			}
							
			tree.clearActiveTreeStopper(treeStopper);
			tree.clearActiveCallback(this);
		}
	
		public void exceptionWhileGettingChildren(Exception ex, Object userData) {
			if (ex instanceof SnapinException) {
				Utilities.handleException((SnapinException) ex);
			}

			D.out(new StringBuffer("ShellNode::loadChildrenAsync() exception == true ").append(oe.getName()).toString());
			
			// No stopper means the failure came before loadChildrenAsync attached one. The node is
			// collapsed and emptied, and both flags are reset for a retry.
			if (treeStopper == null) {
				// collapse the path
				DefaultTreeModel model = (DefaultTreeModel) jtree.getModel();
				TreePath path = new TreePath(model.getPathToRoot(ShellNode.this));
				
				jtree.collapsePath(path);
				
				// rip out all the children.
				removeAllChildren();
				
				// notify the tree
				model.reload(ShellNode.this);

				// reset the flag so we can try again.
				exception = false;
				hasLoaded = false;
			}
			else {
				ShellStubs.setBusy(treeStopper, false, 2);
				
				if (first) {
					hasLoaded = false;
				}			
			}

			tree.clearActiveTreeStopper(treeStopper);
			tree.clearActiveCallback(this);
		}

		public void cleanup() {
		}
		
		/**
		 * A stopper that is already cancelled when attached has its busy state cleared at once.
		 */
		public void setTreeStopper(TreeStopper stopper) {
			treeStopper = stopper;
			
			if (treeStopper.isCancelled()) {
				ShellStubs.setBusy(treeStopper, false, 2);
			}			
		}
	}
	
	/**
	 * Carries the parent node, a running insert index shared by all gotChild runnables of one
	 * load, and whether the children count as initial entries.
	 */
	class CallbackData {
		public ShellNode node;
		public int insertIndex = 0;
		public boolean childrenAreInitialObjectEntries;
		
		public CallbackData(ShellNode n, boolean children) {
			node = n;
			childrenAreInitialObjectEntries = children;
		}
	}

}
