package com.novell.admin.snapins.soe;

/**
 * Class that implements the AttrNodePair object.
 *
 */
class AttrNodePair
{
	/**
	 * NList node name
	 */
	private String name;

	/**
	 * NList node
	 */
	private SoeNode node;


	/**
	 * Returns the name of the pair.
	 */
	String getName()
	{
		return name;
	}


	/**
	 * Returns the node of the pair.
	 */
	SoeNode getNode()
	{
		return node;
	}


	/**
	 * Class constructor from a SoeNode object.
	 */
	AttrNodePair(SoeNode soeNode)
	{
		// initially, the name is the same as the node
		name = soeNode.getName();
		node = soeNode;
	}
}

// end of AttrNodePair.java
