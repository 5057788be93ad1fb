package com.novell.utility.applet;

import java.io.File;
import java.io.FilenameFilter;

import javax.swing.tree.DefaultMutableTreeNode;

public class DirectoryNode extends DefaultMutableTreeNode {
    //used to make sure child list is only loaded once
    private boolean childrenLoaded = false;

    //set whether the children have been loaded for this node
    public void setChildrenLoaded(boolean childrenLoaded) {
	    this.childrenLoaded = childrenLoaded;
    }
    //returns true if children have been loaded
    public boolean areChildrenLoaded() {
	    return this.childrenLoaded;
    }

    public DirectoryNode() {
	super();
    }

    public DirectoryNode(Object userObject) {
	super(userObject);
    }

    public DirectoryNode(Object userObject, boolean allowsChildren) {
	super(userObject, allowsChildren);
    }

    public String toString() {
	// Assumes every node's user object is a File; the no-argument constructor leaves it null and
	// this call then throws.
	return ((File)userObject).getName();
    }

    /*
     * Checks to see if this is a leaf, if it is then it returns true else
     * it checks to see if children have already been loaded for this node.
     * if children have been loaded then if we have children (and they are
     * not null) return false else we don't have children, so return true.
     * However if children have not been loaded then get children using
     * (File).list() with an HTMLFilter and creates DirectoryNode(s) and adds
     * them to 'this' as children.  Keep in mind that we only need to do this
     * once.  Then we set that we have loaded them, and return false if we
     * have kids.
     */
    public boolean isLeaf() {
	// The first check loads the children as a side effect, so isLeaf and getChildCount share one
	// flag and load at most once.
	if (this.childrenLoaded == false) {
	    String[] tempChildren = null;
	    FilenameFilter filter = null;
	    filter = new HTMLFilter();
	    tempChildren = ((File)userObject).list(filter);
	    String[] aKids = tempChildren;

	    if (aKids != null && aKids.length > 0) {
		//add aKids to the Tree
		for(int i = 0; i < aKids.length; i++) {
		    File aNewLoc1 = new File((File)userObject, aKids[i]);
		    this.add(new DirectoryNode(aNewLoc1));
		}
		this.childrenLoaded = true;
		return false;
	    }
	    else {
		this.childrenLoaded = true;
		return true;
	    }
	}
	else if (children != null && children.size() > 0) {
	    return false;
	}
	return true;
    }
}
