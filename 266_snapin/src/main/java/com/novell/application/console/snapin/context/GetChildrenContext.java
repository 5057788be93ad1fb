/*
 * Holds, unchanged after construction, the ResultModifier to apply when children are read and a
 * flag saying whether the read is for the tree; neither value has a setter.
 */
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ResultModifier;

/** For a namespace asked for children: the filter, and whether they are for the tree. */
public class GetChildrenContext extends SnapinContext
{
	private ResultModifier resultModifier;
	private boolean forTree;

	public GetChildrenContext(ResultModifier resultModifier, boolean forTree)
	{
		this.resultModifier = resultModifier;
		this.forTree = forTree;
	}

	public ResultModifier getResultModifier()
	{
		return resultModifier;
	}

	public boolean isForTree()
	{
		return forTree;
	}
}
