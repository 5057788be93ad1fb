// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// an empty border whose insets can be changed after it is made.
package com.symantec.itools.javax.swing.borders;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public class EmptyBorder extends AbstractBorder
{
	private Insets insets;

	public EmptyBorder()
	{
		this(new Insets(0, 0, 0, 0));
	}

	public EmptyBorder(Insets insets)
	{
		this.insets = (Insets) insets.clone();
	}

	public EmptyBorder(int top, int left, int bottom, int right)
	{
		this(new Insets(top, left, bottom, right));
	}

	public void setInsets(Insets insets)
	{
		this.insets = (Insets) insets.clone();
	}

	public Insets getBorderInsets(Component c, Insets i)
	{
		i.set(insets.top, insets.left, insets.bottom, insets.right);
		return i;
	}
}
