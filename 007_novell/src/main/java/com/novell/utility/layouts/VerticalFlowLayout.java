/*
 * A single-column AWT layout manager: columnSize measures the column for both preferred and
 * minimum sizes, and layoutContainer places the visible children in order. The layout keeps no
 * state for each component, so add and remove do nothing.
 */
package com.novell.utility.layouts;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the components out from top to bottom at their preferred heights, each stretched to the
 * width of the container, with a vertical gap between them.
 */
public class VerticalFlowLayout implements LayoutManager
{
	private int verticalGap = 5;

	public VerticalFlowLayout()
	{
	}

	public void setVerticalGap(int verticalGap)
	{
		this.verticalGap = verticalGap;
	}

	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	/**
	 * Height is the visible children's heights plus one gap between each pair, and width is the
	 * widest child, both with insets added; heights 20 and 30 with gap 5 and no insets give 55.
	 */
	private Dimension columnSize(Container parent, boolean minimum)
	{
		Dimension size = new Dimension(0, 0);
		int count = 0;
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			// Hidden children take no space and add no gap.
			if (!comp.isVisible())
				continue;
			Dimension d = minimum ? comp.getMinimumSize() : comp.getPreferredSize();
			if (count++ > 0)
				size.height += verticalGap;
			size.height += d.height;
			size.width = Math.max(size.width, d.width);
		}
		Insets insets = parent.getInsets();
		size.width += insets.left + insets.right;
		size.height += insets.top + insets.bottom;
		return size;
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return columnSize(parent, false);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return columnSize(parent, true);
	}

	public void layoutContainer(Container parent)
	{
		Insets insets = parent.getInsets();
		int width = parent.getWidth() - insets.left - insets.right;
		int y = insets.top;
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			if (!comp.isVisible())
				continue;
			// Minimum sizes only change what minimumLayoutSize reports; placement always uses
			// preferred heights.
			int height = comp.getPreferredSize().height;
			comp.setBounds(insets.left, y, width, height);
			y += height + verticalGap;
		}
	}
}
