package com.novell.utility.applet;

import java.io.File;
import java.io.FilenameFilter;

import javax.swing.tree.DefaultTreeModel;

public class DirectoryModel extends DefaultTreeModel {
    DirectoryModel(DirectoryNode root) {
	super(root);
    }

    /*
     * Returns the number of children of the specified object, loading the
     * children of a DirectoryNode the first time it is asked.
     */
    public int getChildCount(Object parent) {
       // Plain nodes, or those whose children are already added, use the normal count.
       if(!(parent instanceof DirectoryNode) ||
           ((DirectoryNode)parent).areChildrenLoaded() == true) {
           return super.getChildCount(parent);
       }

	File loc = (File)((DirectoryNode)parent).getUserObject();
    String[] tempChildren = null;
    FilenameFilter filter = null;
    filter = new HTMLFilter();
    // list returns null for a non-directory or on an I/O error; both are treated as no children.
    tempChildren = loc.list(filter);
	String[] aKids = tempChildren;

	if (aKids == null || aKids.length <=0) {
	    ((DirectoryNode)parent).setChildrenLoaded(true);
	    return 0;
	}
	   //add aKids to the Tree
       for(int i = 0; i < aKids.length; i++) {
           File aNewLoc1 = new File(loc, aKids[i]);
           ((DirectoryNode)parent).add(new DirectoryNode(aNewLoc1));
       }
       ((DirectoryNode)parent).setChildrenLoaded(true);
	   return aKids.length;
    }

}
