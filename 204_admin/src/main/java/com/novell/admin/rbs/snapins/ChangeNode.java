/*
 * Immutable record of one pending association edit: a type code (ADD, DELETE or MODIFY) together
 * with the current and old associations given at construction, read back through getters.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.rbs.RBSAssociation;

final class ChangeNode {
    public static final int ADD = 0;
    public static final int DELETE = 1;
    public static final int MODIFY = 2;

    private int type;
    private RBSAssociation current;
    private RBSAssociation old;

    public int getType() {
	return type;
    }

    public RBSAssociation getNode() {
	return current;
    }

    public RBSAssociation getOldNode() {
	return old;
    }

    public ChangeNode(int type, RBSAssociation current, RBSAssociation old) {
	this.type = type;
	this.current = current;
	this.old = old;
    }
}
