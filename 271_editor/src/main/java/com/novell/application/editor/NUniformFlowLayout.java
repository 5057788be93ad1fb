/*
 * Lays out children like FlowLayout, but gives every visible child the same width: the widest
 * preferred width plus twice internalPadX. Each child's height is its preferred height plus twice
 * internalPadY. layoutContainer walks the children and wraps to a new row when the next cell would
 * pass the available width. For each finished row it calls positionComponents, which shifts the
 * row by the leftover space for CENTER or RIGHT alignment and centres each child vertically.
 * preferredLayoutSize assumes all visible children share a single row.
 */
package com.novell.application.editor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * A flow layout that arranges components left to right until no more fit on
 * the same line, then continues on the next line.
 * 
 * NUniformFlowLayout differs from FlowLayout in the following ways:
 * 
 * 1. Each widget gets a uniform width, the maximum width of the set of
 * widgets, so that the widgets line up. 2. NUniformFlowLayout has variables
 * externalPadTop, bottom, left, right, for setting its internal positioning.
 * 3. NUniformFlowLayout has an internal padding for each widget.
 */
public class NUniformFlowLayout extends FlowLayout
{

	private int externalPadLeft = 0;

	private int externalPadRight = 0;

	private int externalPadTop = 0;

	/**
	 * The default bottom padding is 5 pixels, and the other external pads are 0.
	 */
	private int externalPadBottom = 5;

	private int internalPadX = 0;

	/**
	 * With the default of 1, each child's height grows by 2 pixels.
	 */
	private int internalPadY = 1;

	@Override
	public Dimension preferredLayoutSize(Container target)
	{
		Dimension dim = new Dimension(0, 0);
		Component comp = null;

		Insets insets = target.getInsets();
		int nChildren = target.getComponentCount();
		int hgap = getHgap();
		int vgap = getVgap();
		int maxCompWidth = 0;

		for (int i = 0; i < nChildren; i++)
		{
			comp = target.getComponent(i);
			if (comp.isVisible())
			{
				// Invisible children are ignored when finding the widest preferred width.
				maxCompWidth = Math.max(maxCompWidth, comp.getPreferredSize().width);
			}
		}

		// adjust maxCompWidth for internal padding.
		maxCompWidth += this.internalPadX * 2;

		for (int i = 0; i < nChildren; i++)
		{
			comp = target.getComponent(i);
			if (comp.isVisible())
			{
				Dimension d = comp.getPreferredSize();
				dim.height = Math.max(dim.height, d.height + this.internalPadY * 2);
				// Adds hgap before each visible child with index above 0. With three visible
				// children, widest 40, and the default hgap of -1, the width is 40+39+39 = 118,
				// before padding and insets.
				if (i > 0)
				{
					dim.width += hgap;
				}
				dim.width += maxCompWidth;
			}
		}

		dim.width += this.externalPadLeft + this.externalPadRight;
		dim.width += insets.left + insets.right;
		dim.height += this.externalPadTop + this.externalPadBottom;
		dim.height += insets.top + insets.bottom;

		return dim;
	}

	@Override
	public void layoutContainer(Container target)
	{
		Insets insets = target.getInsets();
		Dimension containerSize = target.getSize();
		Component comp = null;

		int hgap = getHgap();
		int vgap = getVgap();
		// The available width excludes the container insets but not the external pads.
		int allowedWidth = containerSize.width - (insets.left + insets.right);
		int nChildren = target.getComponentCount();

		// used for centering
		int xPos = this.externalPadLeft;
		int yPos = insets.top + this.externalPadTop;
		int maxRowHeight = 0;
		int startOfRow = 0;
		int maxCompWidth = 0;

		for (int i = 0; i < nChildren; i++)
		{
			comp = target.getComponent(i);
			if (comp.isVisible())
			{
				maxCompWidth = Math.max(maxCompWidth, comp.getPreferredSize().width);
			}
		}

		// adjust maxCompWidth for internal padding.
		maxCompWidth += this.internalPadX * 2;

		for (int i = 0; i < nChildren; i++)
		{
			comp = target.getComponent(i);
			if (comp.isVisible())
			{
				Dimension compSize = comp.getPreferredSize();

				// Set a uniform width.
				comp.setSize(maxCompWidth, compSize.height + this.internalPadY * 2);

				// Wraps only when the row already holds a child. With an available width of 100, a
				// cell width of 40 and an hgap of -1, two cells reach 79, and the third gives
				// 79-1+40 = 118 > 100, so it starts a new row.
				if (xPos != this.externalPadLeft && xPos + hgap + maxCompWidth > allowedWidth)
				{
					// move to next row
					positionComponents(target, insets.left + this.externalPadLeft, yPos, allowedWidth - xPos, maxRowHeight, startOfRow, i);

					startOfRow = i;
					// The wrapping child becomes the first entry of the new row.
					xPos = maxCompWidth + this.externalPadLeft;
					yPos += vgap + maxRowHeight;
					maxRowHeight = compSize.height + this.internalPadY * 2;
				}
				else
				{
					if (xPos > this.externalPadLeft)
					{
						xPos += hgap;
					}
					xPos += maxCompWidth;
					maxRowHeight = Math.max(maxRowHeight, compSize.height + this.internalPadY * 2);
				}
			}
		}

		// The right pad is counted before the last row's leftover space is computed.
		xPos += this.externalPadRight;

		positionComponents(target, insets.left + this.externalPadLeft, yPos, allowedWidth - xPos, maxRowHeight, startOfRow, nChildren);
	}

	private void positionComponents(Container parent, int x, int y, int hiddenSpace, int rowHeight, int start, int end)
	{
		Component comp = null;

		int align = getAlignment();
		int hgap = getHgap();

		// Offset for the alignment as needed
		switch (align)
		{
		case CENTER:
			// CENTER shifts the row by half the leftover space and RIGHT by all of it; LEFT, the
			// constructor's default, leaves x unchanged.
			x += hiddenSpace / 2;
			break;
		case RIGHT:
			x += hiddenSpace;
			break;
		}

		for (int i = start; i < end; i++)
		{
			comp = parent.getComponent(i);
			Dimension d = comp.getSize();
			if (comp.isVisible())
			{
				// Uses the size set by layoutContainer. A 20-pixel child in a 24-pixel row is
				// placed 2 pixels down.
				comp.setLocation(x, y + (rowHeight - d.height) / 2);
				x += hgap + d.width;
			}
		}

	}

	// Accessors

	public int getExternalPadLeft()
	{
		return this.externalPadLeft;
	}

	public int getExternalPadRight()
	{
		return this.externalPadRight;
	}

	public int getExternalPadTop()
	{
		return this.externalPadTop;
	}

	public int getExternalPadBottom()
	{
		return this.externalPadBottom;
	}

	public int getInternalPadX()
	{
		return this.internalPadX;
	}

	public int getInternalPadY()
	{
		return this.internalPadY;
	}

	// Mutators

	public void setExternalPadLeft(int externalPadLeft)
	{
		this.externalPadLeft = externalPadLeft;
	}

	public void setExternalPadRight(int externalPadRight)
	{
		this.externalPadRight = externalPadRight;
	}

	public void setExternalPadTop(int externalPadTop)
	{
		this.externalPadTop = externalPadTop;
	}

	public void setExternalPadBottom(int externalPadBottom)
	{
		this.externalPadBottom = externalPadBottom;
	}

	public void setInternalPadX(int internalPadX)
	{
		this.internalPadX = internalPadX;
	}

	public void setInternalPadY(int internalPadY)
	{
		this.internalPadY = internalPadY;
	}

	public NUniformFlowLayout()
	{
		super();
		setAlignment(FlowLayout.LEFT);
		// An hgap of -1 makes adjacent cells overlap by one pixel, and a vgap of 0 makes rows
		// touch.
		setHgap(-1);
		setVgap(0);
	}
}
