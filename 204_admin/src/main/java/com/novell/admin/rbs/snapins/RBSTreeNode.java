package com.novell.admin.rbs.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.rbs.RBSObject;
import com.novell.application.console.snapin.ObjectEntry;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 ** An RBSTreeNode is merely a mutable tree node that wraps an ObjectEntry.
 **/
public
class RBSTreeNode extends DefaultMutableTreeNode
{

    /**
     ** Returns the TreeNode's imageicon.
     **
     ** @return  the TreeNode's icon
     */
    public ImageIcon getIcon()
    {
        return this.imageIcon;
    }

    /**
     ** Returns the TreeNode's string.
     **
     ** @return  the TreeNode's string
     */
    public String getText()
    {
        return this.name;
    }

    public ObjectEntry getObjectEntry()
    {
        return this.oe;
    }

    /**
     ** name of this node;
     **/
    private String name;

    /**
     ** TreeNode's icon
     */
    private ImageIcon imageIcon;

    /**
     ** All tree nodes have one.
     **/
    private ObjectEntry oe;

    /**
     ** Constructs an RBSTreeNode, given the specified RBSObject.
     **/
    public RBSTreeNode(RBSObject rbs)
    {
        this.oe = rbs.getObjectEntry();
        // The label is the entry's unrooted name, which doubles as the user object, so the default
        // tree renderer shows that same text.
        this.name = ((NDSNamespace)this.oe.getObjectType().getNamespace()).getUnrootedName(this.oe);
        setUserObject(this.name);
        // The icon is found by object type name plus ".gif", so every object type needs a matching
        // image resource.
        this.imageIcon = uicommon.getImageIcon(this.oe.getObjectType().getName() + ".gif");

    } // constructor

} // class RBSTreeNode
