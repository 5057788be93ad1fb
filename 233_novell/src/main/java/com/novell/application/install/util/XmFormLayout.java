/*
 * Positions named children from attachment rules parsed once in the constructor. Every layout pass
 * resolves each child's four edges through edge, which follows the chain of attachments down to
 * the form's insets and caches each edge in a table that lives for that pass only. A component
 * takes part only after it is added with a String constraint naming it, and that name must match
 * the names used in the rules; unnamed children are left where they are.
 */
package com.novell.application.install.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Form layout in the manner of the Motif XmForm: each named component's edges are attached to an
 * edge of the form or of another component, with an offset, e.g.
 * "OK.top=Text.bottom+10,OK.right=form.right-5". An edge left unattached follows from the
 * opposite edge and the component's preferred size.
 */
public class XmFormLayout implements LayoutManager2
{
	static final String[] EDGES = { "top", "left", "bottom", "right" };
	static final int TOP = 0, LEFT = 1, BOTTOM = 2, RIGHT = 3;

	/**
	 * Keys are the exact text left of '=', so a rule applies only when its component name and edge
	 * spelling match.
	 */
	Hashtable attachments = new Hashtable();	// "name.edge" -> { "ref.edge", offset }
	Hashtable components = new Hashtable();	// name -> Component
	Hashtable names = new Hashtable();			// Component -> name

	public XmFormLayout(String constraints)
	{
		StringTokenizer st = new StringTokenizer(constraints == null ? "" : constraints, ",");
		while (st.hasMoreTokens())
		{
			String c = st.nextToken().trim();
			int eq = c.indexOf('=');
			if (eq == -1)
				continue;
			String target = c.substring(0, eq).trim();
			String source = c.substring(eq + 1).trim();
			int offset = 0;
			// The last '+' or '-' splits off the offset, but one at position 0 is ignored; e.g.
			// "Text.bottom+10" gives source "Text.bottom" and offset 10, and an offset that is not
			// a number throws NumberFormatException.
			int op = Math.max(source.lastIndexOf('+'), source.lastIndexOf('-'));
			if (op > 0)
			{
				offset = Integer.parseInt(source.substring(op + 1).trim());
				if (source.charAt(op) == '-')
					offset = -offset;
				source = source.substring(0, op).trim();
			}
			attachments.put(target, new Object[] { source, new Integer(offset) });
		}
	}

	public void addLayoutComponent(String name, Component comp)
	{
		components.put(name, comp);
		names.put(comp, name);
	}

	public void addLayoutComponent(Component comp, Object constraints)
	{
		if (constraints instanceof String)
			addLayoutComponent((String) constraints, comp);
	}

	public void removeLayoutComponent(Component comp)
	{
		Object name = names.remove(comp);
		if (name != null)
			components.remove(name);
	}

	/**
	 * Returns one edge's coordinate in the parent; done memoises every edge computed in this pass,
	 * and a depth past 50 stops a cycle of attachments by treating the edge as the form's own.
	 */
	int edge(String name, int e, Container parent, Hashtable done, int depth)
	{
		String key = name + "." + EDGES[e];
		Integer known = (Integer) done.get(key);
		if (known != null)
			return known.intValue();
		int value;
		if (name.equals("form") || depth > 50)
		{
			Insets in = parent.getInsets();
			Dimension d = parent.getSize();
			// The form's bottom and right come from the parent's current size minus its insets.
			value = e == TOP ? in.top : e == LEFT ? in.left : e == BOTTOM ? d.height - in.bottom : d.width - in.right;
		}
		else
		{
			Object[] a = (Object[]) attachments.get(key);
			if (a != null)
			{
				String ref = (String) a[0];
				// The reference is split at its last dot; an unknown edge name counts as top.
				int dot = ref.lastIndexOf('.');
				int refEdge = indexOf(ref.substring(dot + 1));
				value = edge(ref.substring(0, dot), refEdge, parent, done, depth + 1) + ((Integer) a[1]).intValue();
			}
			else
			{
				Component c = (Component) components.get(name);
				Dimension p = c == null ? new Dimension(0, 0) : c.getPreferredSize();
				// For an unattached edge: if the opposite edge is also free, top and left sit on
				// the form, and otherwise the edge follows from the opposite edge and the
				// preferred size. E.g. in a 300x200 form with "OK.right=form.right-5" and OK
				// preferred at 80x25, right is 295, left is 215, top is 0 and bottom is 25.
				int opposite = (e + 2) % 4;
				boolean attached = attachments.get(name + "." + EDGES[opposite]) != null;
				if (!attached && (e == TOP || e == LEFT))
					value = edge("form", e, parent, done, depth + 1);
				else
				{
					int size = (e == TOP || e == BOTTOM) ? p.height : p.width;
					int o = edge(name, opposite, parent, done, depth + 1);
					value = (e == TOP || e == LEFT) ? o - size : o + size;
				}
			}
		}
		done.put(key, new Integer(value));
		return value;
	}

	static int indexOf(String edgeName)
	{
		for (int i = 0; i < EDGES.length; i++)
			if (EDGES[i].equals(edgeName))
				return i;
		return TOP;
	}

	public void layoutContainer(Container parent)
	{
		Hashtable done = new Hashtable();
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component c = parent.getComponent(i);
			String name = (String) names.get(c);
			if (name == null)
				continue;
			int top = edge(name, TOP, parent, done, 0);
			int left = edge(name, LEFT, parent, done, 0);
			int bottom = edge(name, BOTTOM, parent, done, 0);
			int right = edge(name, RIGHT, parent, done, 0);
			// Width and height are clamped at 0 when the attachments put the far edge before the
			// near one.
			c.setBounds(left, top, Math.max(0, right - left), Math.max(0, bottom - top));
		}
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		Dimension d = new Dimension(0, 0);
		Insets in = parent.getInsets();
		Hashtable done = new Hashtable();
		for (int i = 0; i < parent.getComponentCount(); i++)
		{
			Component c = parent.getComponent(i);
			Dimension p = c.getPreferredSize();
			int x = c.getX(), y = c.getY();
			String name = (String) names.get(c);
			if (name != null)
			{
				// The preferred size is the farthest reach of each child's resolved top-left
				// corner plus its preferred size; rules tied to form.right or form.bottom read the
				// parent's current size, so the result depends on it.
				x = Math.max(0, edge(name, LEFT, parent, done, 0) - in.left);
				y = Math.max(0, edge(name, TOP, parent, done, 0) - in.top);
			}
			d.width = Math.max(d.width, x + p.width);
			d.height = Math.max(d.height, y + p.height);
		}
		// The insets were subtracted from each position above and are added back once here.
		d.width += in.left + in.right;
		d.height += in.top + in.bottom;
		return d;
	}

	public Dimension minimumLayoutSize(Container parent) { return new Dimension(0, 0); }
	public Dimension maximumLayoutSize(Container parent) { return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); }
	public float getLayoutAlignmentX(Container parent) { return 0.5f; }
	public float getLayoutAlignmentY(Container parent) { return 0.5f; }
	public void invalidateLayout(Container parent) { }
}
