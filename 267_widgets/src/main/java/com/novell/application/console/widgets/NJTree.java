package com.novell.application.console.widgets;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/* \addtogroup ciscrpt9
@{
*/ 
/**
<pre>
Accessibility Enabled Tree Class

Super Class : Extends <A HREF="http://java.sun.com/products/jfc/tsc/articles/jtree/index.html">javax.swing.JTree</A>
            Adds mouse, tree selection, tree expansion and focus listeners
</pre>

<br>
@see com.novell.application.console.widgets.NJTable
<br>
*/
 
public class NJTree extends JTree implements Accessible
{

	TreePath ctPath;

/**
	Adds the listeners that keep the accessible name up to date
*/

	private void addListeners() 
	{

		addFocusListener(new FocusListener() 
		{
	public void focusGained(FocusEvent e) 
			{
				setMyAccessibleName();
			}

			public void focusLost(FocusEvent e) {}
		}
		);

		addTreeSelectionListener(new TreeSelectionListener() 
		{
	public void valueChanged(TreeSelectionEvent e) 
			{
				setMyAccessibleName();
				setAccessible();
			}
		}
		);

    addTreeExpansionListener(new TreeExpansionListener() {
		// Only the selected node being expanded or collapsed updates the name
		public void treeExpanded(TreeExpansionEvent event)
		{
		try {
		// With no selection, getSelectionPath() returns null; the resulting exception is
		// swallowed, so nothing is updated.
		if(getSelectionPath().equals(event.getPath())){
		setMyAccessibleName();
		setMyFocus();
		}
		}catch(Exception e){}
	  		}

	    public void treeCollapsed(TreeExpansionEvent event)
	    	{
		try {

		if(getSelectionPath().equals(event.getPath())){

		setMyAccessibleName();
		setMyFocus();
		}
	 	}catch(Exception e){}
		}
    });
 
	addMouseListener(new MouseAdapter()
		{
		public void mousePressed(MouseEvent e) 

			{
				setMyAccessibleName();
			}
		});

	}

/**
	Create AccessibleContext for Tree
*/

	public AccessibleContext getAccessibleContext() 
	{
		if (accessibleContext == null) 
		{
			accessibleContext = new AccessibleNJTree(this);
		}
		return accessibleContext;
	}

/**
	Sets the accessible name of the first accessible child
*/

	void setAccessible() 
	{
		AccessibleContext ac = this.getAccessibleContext();
		// This call is not inside a try. A tree with no accessible child throws into the selection
		// listener.
		Accessible a = ac.getAccessibleChild(0);

		a.getAccessibleContext().setAccessibleName(getAccName());
	}

/**
	Sets the accessible name of the tree
*/

	void setMyAccessibleName() 
	{
		AccessibleContext ac = this.getAccessibleContext();
		ac.setAccessibleName(getAccName());
	}

/**
	Returns the accessible name of the selected node: its name,
	open/closed state, level and, if disabled, a note saying so
*/

	private String getAccName() 
	{
		String acc = "";
		try 
		{
			TreePath tp = this.getSelectionPath();
			if (tp == null) 
			{
				return acc;
			}

			Object obj = tp.getLastPathComponent();

			// Records the path last used to build a name.
			ctPath = tp;

			if (obj instanceof WidgetsNode) 
			{
				acc = (acc + ((WidgetsNode)(obj)).getWidgetsNodeName());
			} 
			else 
			{
				acc = (acc + obj);
			}
			// a node that is not a TreeNode ends the name here
			TreeNode tn = (TreeNode) tp.getLastPathComponent();
			if (this.isExpanded(tp)) {
				acc = acc + " "+ widgets.getString("OpenNodeKey");}
			else
			{ acc = acc + " "+ widgets.getString("CloseNodeKey");
			}

			// With a hidden root, the level is one less. For a path root/a/b, the count is 3 and
			// the level is 2; with a visible root, the level is 3.
			if (!this.isRootVisible()) {
				acc = acc + " "+ widgets.getString("LevelNodeKey")+" "+(tp.getPathCount()-1);}
			else { 
				acc = acc + " " + widgets.getString("LevelNodeKey")+" "+tp.getPathCount();
			}

			try 
			{
				Object nodeObj = tp.getLastPathComponent();
				if (nodeObj instanceof DefaultMutableTreeNode) {
					DefaultMutableTreeNode dn = 
						(DefaultMutableTreeNode) nodeObj;
					// A user object that is not a WidgetsNode throws here. The inner catch drops
					// only the disabled note and keeps the rest of the name.
					WidgetsNode wn = (WidgetsNode) dn.getUserObject();
					if (!(wn.isEnabled())) { acc = acc + ", " +  widgets.getString("NotEnabledKey"); }
				}
			} 
			catch (Exception e) 
			{
			}

		} 
		catch (Exception e) 
		{
		}
		return acc;

	}

/**
	Set focus on this tree and the parent
*/

	public void setMyFocus() 
		{
		// The parent is asked first, so the tree makes the last request and ends with focus. A
		// tree without a parent throws here.
		this.getParent().requestFocus();
		this.requestFocus();
		}

/**
	Class Constructor
*/

	public NJTree() 
	{
			super();
			addListeners();
	}

/**
	Class Constructor
 @param Object[]
*/

	public NJTree(Object[] value) 
	{
			super(value);
			addListeners();
	}

/**
	Classs Constructor
 @param Vector
*/

	public NJTree(Vector value) 
	{
			super(value);
			addListeners();
	}

/**
	Class Constructor
*/

	public NJTree(Hashtable value) 
	{
			super(value);
			addListeners();
	}

/**
	Class Constructor
 @param TreeNode
*/

	public NJTree(TreeNode root) 
	{
			super(root);
			addListeners();
	}

/**
	Class Constructor
 @param root, asksAllowsChildren
*/

	public NJTree(TreeNode root, boolean asksAllowsChildren) 
	{
			super(root, asksAllowsChildren);
			addListeners();
	}

/**
	Class constructor
 @param TreeModel
*/

	public NJTree(TreeModel newModel) 
	{
			super(newModel);
			addListeners();
	}

/**
	Accessible context of the tree
*/

	protected static class AccessibleNJTree extends 
	JTree.AccessibleJTree 
	{
		TreePath leadSelectionPath;
		Accessible leadSelectionAccessible;

/**
	Returns role
*/

		public AccessibleRole getAccessibleRole() 
		{
			return AccessibleRole.SWING_COMPONENT;
		}

/**
	Class Constructor
*/

		public AccessibleNJTree(final NJTree outer) 
		{
			outer.super();
			// Binds the inner accessible context to this tree instance.
			this.outer = outer;
		}

		private final NJTree outer;

	} // end AccessibleNJTree
} // end of NJTree class
/**@} */
