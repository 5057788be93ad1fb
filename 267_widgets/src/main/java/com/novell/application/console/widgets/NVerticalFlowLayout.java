/*
 * Measures a column from the padded sizes of the visible children, then places them top to bottom,
 * each at its padded preferred height. String constraints for each component are kept in a
 * Hashtable filled through addLayoutComponent, and each child's width comes from its constraint
 * and the fill flag. Pads and the gap are read at layout time, so the setters take effect on the
 * next layout.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

/**
 * Lays the components out from top to bottom with a gap between them. With fill on, a component
 * is stretched to the width of the container; one added with the constraint "Left", "Center" or
 * "Right" keeps its preferred width and is placed that way. The external pads are kept free
 * around all components; the internal pads are added to each component's preferred size on both
 * sides.
 */
public class NVerticalFlowLayout implements LayoutManager2
{
	private boolean fill;
	private int gap;
	private int externalPadLeft, externalPadRight, externalPadTop, externalPadBottom;
	private int internalPadX, internalPadY;
	/**
	 * Keyed by component; only String constraints are stored, and an entry is dropped when its
	 * component is removed.
	 */
	private Hashtable constraints = new Hashtable();

	public NVerticalFlowLayout()
	{
		// Defaults are fill on and a gap of 5; all pads start at 0.
		this(true, 5);
	}

	public NVerticalFlowLayout(boolean fill, int gap)
	{
		this.fill = fill;
		this.gap = gap;
	}

	public void setExternalPadLeft(int pad) { externalPadLeft = pad; }
	public void setExternalPadRight(int pad) { externalPadRight = pad; }
	public void setExternalPadTop(int pad) { externalPadTop = pad; }
	public void setExternalPadBottom(int pad) { externalPadBottom = pad; }
	public void setInternalPadX(int pad) { internalPadX = pad; }
	public void setInternalPadY(int pad) { internalPadY = pad; }

	public void addLayoutComponent(String name, Component comp)
	{
		// Passes the name on as the constraint, so both ways of adding a component give the same
		// result.
		addLayoutComponent(comp, name);
	}

	public void addLayoutComponent(Component comp, Object constraint)
	{
		// A constraint that is not a String, including null, clears any earlier one, so re-adding
		// a component without a constraint puts it back under the fill rule.
		if (constraint instanceof String)
			constraints.put(comp, constraint);
		else
			constraints.remove(comp);
	}

	public void removeLayoutComponent(Component comp)
	{
		constraints.remove(comp);
	}

	private Dimension padded(Component comp, boolean minimum)
	{
		Dimension d = minimum ? comp.getMinimumSize() : comp.getPreferredSize();
		// The internal pads widen both sides: a preferred size of 100 by 20 with padX 4 and padY 2
		// gives 108 by 24.
		return new Dimension(d.width + 2 * internalPadX, d.height + 2 * internalPadY);
	}

	private Dimension columnSize(Container parent, boolean minimum)
	{
		Dimension size = new Dimension(0, 0);
		int count = 0;
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			if (!comp.isVisible())
				continue;
			Dimension d = padded(comp, minimum);
			if (count++ > 0)
				size.height += gap;
			size.height += d.height;
			size.width = Math.max(size.width, d.width);
		}
		Insets insets = parent.getInsets();
		// The external pads and the insets are added once, around the whole column, not once for
		// each component.
		size.width += insets.left + insets.right + externalPadLeft + externalPadRight;
		size.height += insets.top + insets.bottom + externalPadTop + externalPadBottom;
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

	public Dimension maximumLayoutSize(Container parent)
	{
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent)
	{
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container parent)
	{
		return 0.5f;
	}

	/**
	 * Nothing is cached between layouts, so there is nothing to clear here.
	 */
	public void invalidateLayout(Container parent)
	{
	}

	public void layoutContainer(Container parent)
	{
		Insets insets = parent.getInsets();
		int left = insets.left + externalPadLeft;
		int width = parent.getWidth() - left - insets.right - externalPadRight;
		int y = insets.top + externalPadTop;

		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component comp = parent.getComponent(i);
			if (!comp.isVisible())
				continue;
			Dimension d = padded(comp, false);
			String where = (String) constraints.get(comp);
			// The width is capped to the space available, so a child 300 wide in a space of 200
			// gets 200 rather than overflowing.
			int w = Math.min(d.width, width);
			int x = left;
			// equalsIgnoreCase returns false for null, so a missing constraint falls through to
			// the fill check. Left, or any other string, leaves x at the left edge with the capped
			// width, as does a missing constraint with fill off.
			if ("Center".equalsIgnoreCase(where))
				x += (width - w) / 2;
			else if ("Right".equalsIgnoreCase(where))
				x += width - w;
			else if (where == null && fill)
				w = width;
			// The height is never capped or stretched, so the column can run past the bottom of
			// the container.
			comp.setBounds(x, y, w, d.height);
			y += d.height + gap;
		}
	}
}
