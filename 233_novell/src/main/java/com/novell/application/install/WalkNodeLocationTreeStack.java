/*
 * Walks an install tree depth first, returning each node paired with a destination location; a
 * node with no destination locations takes its parent's. The stack holds one pair per level, and
 * each pair records the child index it sits at and its child count, counting all children or only
 * selected ones according to the type. The constructor pushes the root; getNextPair returns the
 * root first, then either goes down to a first child or, from a leaf, climbs back to the next
 * sibling, calling gcChildren on each node whose children are used up.
 */
package com.novell.application.install;

import com.novell.application.install.util.InstallException;

import java.util.Vector;

/**
 * WalkNodeLocationTreeStack is a class that implements a stack of
 * node/location pairs to be used to walk an InstallTree.
 *
 */
public class WalkNodeLocationTreeStack implements Cloneable
{
    Vector stack = new Vector(30, 5);
	static final int _ALL = 0;
	static final int _SELECTED = 1;

	/**
	 * Either _ALL or _SELECTED; it decides which children are counted and fetched at every level.
	 */
	int	childType;
	/**
	 * Makes the first getNextPair call return the root instead of its first child.
	 */
	boolean firstTime;

    public WalkNodeLocationTreeStack(int type, InstallNodeProxy node) 
		throws InstallException
    {
		InstallNodeLocationPair	pair;
		int cnt;

		childType = type;
		firstTime = true;

		cnt = node.getDestinationLocationCnt(true);

		if(childType == _SELECTED)
		{
			pair = new InstallNodeLocationPair(node,
			                                   (InstallLocationProxy)null,
			                                   0, 
			                                   node.getSelectedChildCnt());
		}
		else
		{
			pair = new InstallNodeLocationPair(node,
			                                   (InstallLocationProxy)null,
			                                   0, 
			                                   (int)node.getChildCnt());
		}
		// The root pair keeps a null location when the root has no destination location.
		if(cnt > 0)
		{
			pair.location = node.getDestinationLocation(0);
		}
		push(pair);
    }

    public InstallNodeLocationPair getNextPair() throws InstallException
    {
		InstallNodeProxy node;
		InstallLocationProxy location;
		InstallNodeLocationPair pair = null;
		InstallNodeLocationPair parent = null;
		int index = 0;

		parent = pop();
		if (parent == null)
		{
			return(null);
		}
		if(firstTime)
		{
			firstTime = false;
			push(parent);
			return(parent);
		}

		// A leaf is dropped, then ancestors are popped until one has a child after the index just
		// finished. For example, finishing index 1 under a parent with 3 children moves on to
		// index 2.
		if(parent.childCnt == 0)
		{
			while(true)
			{
				pair = pop();
				if(pair == null)
				{
					return(null);
				}
				if(parent.index + 1 < pair.childCnt)
				{
					index = parent.index + 1;
					parent = pair;
					push(parent);
					break;
				}
				if(pair.node.printMemoryDiagnostics())
				{
					System.out.println("GC children of node " + 
									   pair.node.getIDName());
				}
				// Called once all of a node's children have been walked, just before that node is
				// left behind.
				pair.node.gcChildren();
				parent = pair;
			}
		}
		else
		{
			push(parent);
		}

		if(childType == _SELECTED)
		{
			node = parent.node.getSelectedChild(index);
		}
		else
		{
			node = parent.node.getChild(index);
		}

		int dCnt = node.getDestinationLocationCnt(false);
		// A node with no destination locations inherits the location of the pair it hangs from.
		if(dCnt == 0)
		{
			location = parent.location;
		}
		else
		{
			location = node.getDestinationLocation(0);
		}

		if(childType == _SELECTED)
		{
			pair = new InstallNodeLocationPair(node, location, index, 
											   node.getSelectedChildCnt());
		}
		else
		{
			pair = new InstallNodeLocationPair(node, location, index, 
											   (int)node.getChildCnt());
		}

		push(pair);
		return(pair);
	}

	/**
	 * Returns null on an empty stack, which getNextPair passes on to mean the walk is over.
	 */
	private	InstallNodeLocationPair pop()
	{
		int cnt = 0;
		int index = 0;
		InstallNodeLocationPair pair;

		if(stack.isEmpty())
		{
			return(null);
		}
		cnt = stack.size();
		index = cnt - 1;
		pair = (InstallNodeLocationPair)stack.elementAt(index);
		stack.removeElementAt(index);
		return(pair);
	}

	private	void push(InstallNodeLocationPair pair)
	{
		stack.addElement(pair);
	}
}
