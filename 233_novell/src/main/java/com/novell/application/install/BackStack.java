/*
 * Saves wizard back-navigation state in six parallel stacks, one per StackItem field. push adds
 * one entry to each stack and pop removes one from each, so all six keep the same depth. pop on an
 * empty stack returns without touching its argument. isEmpty tests only the node stack, which
 * works because the depths match.
 */
package com.novell.application.install;

import java.awt.Image;
import java.util.Stack;

/**
 * A stack of items as needed by the back function of a wizard interface.
 *
 */
public class BackStack
{
	Stack		nodeStack;
	Stack		stateStack;
	Stack		indexStack;
	Stack		nodeIndexStack;
	Stack		walkTree;
	Stack		imageStack;



	public BackStack()
	{
		nodeStack = new Stack();
		stateStack = new Stack();
		indexStack = new Stack();
		nodeIndexStack = new Stack();
		walkTree = new Stack();
		imageStack = new Stack();
	}

	public void	push( StackItem a )
	{
		nodeStack.push( a.n );
		indexStack.push( new Integer( a.i ) );
		stateStack.push( new Integer( a.s ) );
		nodeIndexStack.push( new Integer( a.ni ) );
		walkTree.push( a.w );
		imageStack.push( a.image );
	}

	public void pop( StackItem b )
	{
		if ( nodeStack.isEmpty() )
			return;

		b.n = (InstallNodeProxy)nodeStack.pop();
		b.i = ((Integer)indexStack.pop()).intValue();
		b.s = ((Integer)stateStack.pop()).intValue();
		b.ni = ((Integer)nodeIndexStack.pop()).intValue();
		b.w = (WalkTreeStack)walkTree.pop();
		b.image = (Image)imageStack.pop();
	}

	public boolean isEmpty()
	{
		return nodeStack.isEmpty();
	}
}
