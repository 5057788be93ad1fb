package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

/**
 * A tree node representing either a container object or a setting.
 */
public class LCTreeNode extends NALTreeNode {

	/**
	 * Constructor for the node Type Object
	 * 
	 * @param oe
	 *            A regular ObjectEntry
	 */
	public LCTreeNode(ObjectEntry oe) {
		super();
		// Only the ObjectEntry is set here, so getNode() returns null.
		type = TYPE_OBJECT;
		this.oe = oe;
	}

	/**
	 * Constructor for the node Type Data
	 * 
	 * @param node
	 *            The setting node stored here
	 */
	public LCTreeNode(LCNode node) {
		super();
		// Only the setting is set here, so getObjectEntry() returns null.
		type = TYPE_DATA;
		this.node = node;
	}

	/**
	 * Returns the type of node this is, and how to interpret this node
	 * 
	 * @return TYPE_OBJECT or TYPE_DATA
	 */
	public int getType() {
		// Fixed at construction. Read it before calling getObjectEntry() or getNode().
		return type;
	}

	/**
	 * Returns the ObjectEntry if this is a TYPE_OBJECT. If it's not returns null.
	 * 
	 * @return the stored ObjectEntry
	 */
	public ObjectEntry getObjectEntry() {
		return oe;
	}

	/**
	 * Returns the Data node if this is a TYPE_DATA. If it's not returns null.
	 * 
	 * @return the stored setting node
	 */
	public LCNode getNode() {
		return node;
	}

	/**
	 * How to interpret the data inside this node.
	 */
	private int type;
	/**
	 * The container object stored here.
	 */
	private ObjectEntry oe;
	/**
	 * The setting attribute stored here.
	 */
	private LCNode node;
	/**
	 * Constant used to indicate this node represents an ObjectEntry
	 */
	public static final int TYPE_OBJECT = 0;
	/**
	 * Constant used to indicate this node represents an LCNode
	 */
	public static final int TYPE_DATA = 1;

}
