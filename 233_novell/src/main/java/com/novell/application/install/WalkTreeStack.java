/*
 * Walks a tree of InstallNodeProxy nodes depth-first in preorder, with a Vector used as a stack.
 * Callers push a start node. Each getNextNode call then pops one node and pushes the children that
 * childType allows. clone gives the copy its own stack Vector, so the copy and the original can
 * carry on the walk separately.
 */
package com.novell.application.install;

import java.util.Vector;

public
class WalkTreeStack implements Cloneable
{

	public WalkTreeStack(int childType)
	{
		this.childType = childType;
	}

	public
	Object clone()
	{
		Object o;
		try
		{
			o = super.clone();
			((WalkTreeStack)o).stack = (Vector)stack.clone();
		}
		catch(CloneNotSupportedException e)
		{
			o = null;
		}
		return o;
	}

	public InstallNodeProxy
	getNextNode()
	{
		InstallNodeProxy node;
		node = pop();
		if (node == null)
			return null;
		// Any childType other than 0, 1 or 2 pushes no children, so only nodes pushed by the
		// caller are returned.
		switch (childType)
		{
		default:
			break;

		case 0:
			long childCnt = node.getChildCnt();
			// Children are pushed from the last index down, which leaves child 0 on top. With 3
			// children the pushes are 2, 1, 0, and the next pop returns child 0.
			while (childCnt > 0L)
			{
				push(node.getChild(childCnt - 1L));
				childCnt--;
			}
			break;

		case 1:
			long selectedCnt = node.getSelectedChildCnt();
			while (selectedCnt > 0L)
			{
				push(node.getSelectedChild((int)selectedCnt - 1));
				selectedCnt--;
			}
			break;
			
		case 2:
			long processCnt = node.getProcessChildCnt();
			while (processCnt > 0L)
			{
			    InstallNodeProxy child = node.getProcessingChild((int)processCnt - 1);
			    if(child.selected())
			    {
			        push(child);
			    }
				processCnt--;
			}
			break;
		}
		return node;
	}

	public void
	initialize()
	{
		stack.removeAllElements();
	}

	public InstallNodeProxy
	pop()
	{
		if (stack.isEmpty())
			return null;
		int sz = stack.size();
		InstallNodeProxy node = (InstallNodeProxy)stack.elementAt(sz - 1);
		stack.removeElementAt(sz - 1);
		return node;
	}

	public boolean
	isEmpty()
	{
		return stack.isEmpty();
	}

	public void
	push(InstallNodeProxy node)
	{
		stack.addElement(node);
	}

	Vector stack = new Vector(30, 5);
	static final int ALL = 0;
	static final int SELECTED = 1;
	static final int PROCESSED = 2;
	int childType;
}
