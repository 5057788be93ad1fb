/*
 * Measures the row by adding up the widths of the visible children plus the gaps and taking the
 * tallest height, then places each child left to right at its preferred size. Invisible components
 * are skipped both when measuring and when placing, and children are never stretched or shrunk to
 * fit.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the components out in one row at their preferred sizes, with a gap between them. The row
 * is placed in the container by the horizontal alignment, and each component in the row by the
 * vertical alignment (Orientation constants).
 */
public class NRowLayout implements LayoutManager
{
	private int horizontalAlignment;
	private int verticalAlignment;
	private int gap;

	public NRowLayout(int gap)
	{
		this(Orientation.LEFT, Orientation.CENTER, gap);
	}

	public NRowLayout(int horizontalAlignment, int verticalAlignment, int gap)
	{
		this.horizontalAlignment = horizontalAlignment;
		this.verticalAlignment = verticalAlignment;
		this.gap = gap;
	}

	/**
	 * No per-component state is kept, so adding and removing do nothing; layout reads the children
	 * directly from the container.
	 */
	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return rowSize(parent, false);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return rowSize(parent, true);
	}

	private Dimension rowSize(Container parent, boolean minimum)
	{
		Dimension size = new Dimension(0, 0);
		int count = 0;
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			if (!comp.isVisible())
				continue;
			Dimension d = minimum ? comp.getMinimumSize() : comp.getPreferredSize();
			// The count++ > 0 test skips the gap before the first visible component, so widths 10,
			// 20 and 30 with a gap of 5 give 70.
			if (count++ > 0)
				size.width += gap;
			size.width += d.width;
			size.height = Math.max(size.height, d.height);
		}
		Insets insets = parent.getInsets();
		size.width += insets.left + insets.right;
		size.height += insets.top + insets.bottom;
		return size;
	}

	public void layoutContainer(Container parent)
	{
		Insets insets = parent.getInsets();
		Dimension row = rowSize(parent, false);
		int height = parent.getHeight() - insets.top - insets.bottom;
		int x = insets.left;
		// A width of 200 and a row of 70 leave 130, so CENTER starts at the left inset plus 65 and
		// RIGHT at the left inset plus 130. When the row does not fit, leftOver is negative and
		// both modes shift the row left.
		int leftOver = parent.getWidth() - row.width;
		if (horizontalAlignment == Orientation.CENTER)
			x += leftOver / 2;
		else if (horizontalAlignment == Orientation.RIGHT)
			x += leftOver;

		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			if (!comp.isVisible())
				continue;
			Dimension d = comp.getPreferredSize();
			int y = insets.top;
			// TOP, or any other value, keeps y at the top inset; a child taller than the space
			// gets a negative offset under CENTER and BOTTOM.
			if (verticalAlignment == Orientation.CENTER)
				y += (height - d.height) / 2;
			else if (verticalAlignment == Orientation.BOTTOM)
				y += height - d.height;
			comp.setBounds(x, y, d.width, d.height);
			x += d.width + gap;
		}
	}
}
