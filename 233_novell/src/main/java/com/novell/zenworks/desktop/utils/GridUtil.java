/*
 * Sets grid position, span, weights, fill and anchor on the given constraints in one call and adds
 * the component with them.
 */
package com.novell.zenworks.desktop.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;

/**
 * Adds a component to a container laid out by a GridBagLayout, filling in the constraints.
 */
public class GridUtil
{
	public static void addComponent(Container container, Component component, GridBagConstraints c,
			int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty,
			int fill, int anchor)
	{
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		c.weightx = weightx;
		c.weighty = weighty;
		c.fill = fill;
		c.anchor = anchor;
		// The layout copies the constraints on add, so one constraints object can be reused for
		// the next component. Fields not set here, such as insets, carry over from earlier use.
		container.add(component, c);
	}
}
