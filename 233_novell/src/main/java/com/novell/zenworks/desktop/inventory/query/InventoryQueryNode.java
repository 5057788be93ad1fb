package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.summary.InventoryNode;
import javax.swing.ImageIcon;

/* JTree specific class */
public class InventoryQueryNode extends InventoryNode {
    
    /* this class is always a container type node */
    public boolean isLeaf() {
        // Returning false for every instance makes the tree draw this node as a folder even before
        // any children are added.
        return false;
    }
    
    /** Creates a new instance of InventoryQueryNode */
    public InventoryQueryNode(String inv_query_name, ImageIcon inv_query_icon, String tree_path) {
        // The tree path is kept alongside the display name so the node can be traced back to its
        // location in the tree.
        super(inv_query_name, inv_query_icon, tree_path);
    }
    
}
