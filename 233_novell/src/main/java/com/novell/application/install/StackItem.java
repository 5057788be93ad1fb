package com.novell.application.install;

import java.awt.Image;

/**<br><br>
  * Holds a tree node together with its position and a copy of the current WalkTreeStack.
  * @see WalkTreeStack
  */
public class StackItem {
/** Create a new StackItem. */
	public StackItem(InstallNodeProxy child, int siblingNumber, int indexLevel, int indexSibling, WalkTreeStack currentWT, Image im)
	{
		this.n = child;
		// A clone of the stack is stored instead of the stack itself, so later changes to
		// currentWT's own contents do not alter this item's copy. A null stack throws here.
		w = (WalkTreeStack)currentWT.clone();
		this.s = siblingNumber;
		this.i = indexLevel;
		this.ni = indexSibling;
		this.image = im;
	}

	/**
	 * Leaves every field null or zero.
	 */
	public StackItem()
	{
	}

	/** True object. From worklist. */
	InstallNodeProxy n;
	/** Provides a clone of the walktreestack at this level. */
	WalkTreeStack w;
	/** Defines what number sibling this object is under the parent. */
	int s;
	/** Defines the number of siblings this object has. */
	int i;
	/** Object index into the worklist. */
	int ni;
	/**  An image. */
	Image image;
}
