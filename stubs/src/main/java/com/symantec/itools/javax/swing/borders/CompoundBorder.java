// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// an outside and an inside border, each set after the border is made.
package com.symantec.itools.javax.swing.borders;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class CompoundBorder extends AbstractBorder
{
	private Border outside;
	private Border inside;

	public void setOutsideBorder(Border border)
	{
		outside = border;
	}

	public void setInsideBorder(Border border)
	{
		inside = border;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
	{
		if (outside != null)
		{
			outside.paintBorder(c, g, x, y, width, height);
			Insets o = outside.getBorderInsets(c);
			x += o.left;
			y += o.top;
			width -= o.left + o.right;
			height -= o.top + o.bottom;
		}
		if (inside != null)
			inside.paintBorder(c, g, x, y, width, height);
	}

	public Insets getBorderInsets(Component c, Insets i)
	{
		i.set(0, 0, 0, 0);
		for (Border b : new Border[] { outside, inside })
			if (b != null)
			{
				Insets n = b.getBorderInsets(c);
				i.top += n.top;
				i.left += n.left;
				i.bottom += n.bottom;
				i.right += n.right;
			}
		return i;
	}
}
