package com.novell.zenworks.desktop.snapins;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
* Generic helper class for setting GridBagLayout constraints.
*/
public class Constraints
{

	/**
	* <p>All-purpose entry which constrains one component.</p>
	* @param container The container on which to add the component.
	* @param component The component to be added.
	* @param column The column in the grid layout
	* @param row The row in the grid layout
	* @param colspan The number of columns spanned
	* @param rowspan The number of rows spanned
	* @param fillAxe The axis in which to fill space
	* @param anchor The corner in which to anchor component
	* @param columnWeight Allow the column to grow (per container)
	* @param rowWeight Allow the row to grow (per container)
	* @param topInset The inset at the top
	* @param leftInset The inset to the left
	* @param bottomInset The inset at the bottom
	* @param rightInset The inset to the right
	*/
	public static void constrain(
		Container container,
		Component component,
		int column,
		int row,
		int colspan,
		int rowspan,
		int fillAxe,
		int anchor,
		double columnWeight,
		double rowWeight,
		int topInset,
		int leftInset,
		int bottomInset,
		int rightInset)
	{
		// A fresh constraints object is made on each call, so nothing carries over between
		// components.
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridx = column;
		gbc.gridy = row;
		gbc.gridwidth = colspan;
		gbc.gridheight = rowspan;
		gbc.fill = fillAxe;
		gbc.anchor = anchor;
		gbc.weightx = columnWeight;
		gbc.weighty = rowWeight;
		// With all insets zero, the GridBagConstraints default of no insets is kept; a sum that is
		// not positive, even with mixed signs, also skips them.
		if ((topInset + bottomInset + leftInset + rightInset) > 0)
		{
			gbc.insets =
				new Insets(topInset, leftInset, bottomInset, rightInset);
		}

		((GridBagLayout) container.getLayout()).setConstraints(
			component,
			gbc);

		container.add(component);
	}

	/**
	* <p>Constrain without concern for insets, anchored NORTHWEST</p>
	*/
	public static void constrain(
		Container container,
		Component component,
		int column,
		int row,
		int colspan,
		int rowspan,
		int fillAxe,
		double columnWeight,
		double rowWeight)
	{
		// Uses the NORTHWEST anchor and zero insets.
		constrain(
			container,
			component,
			column,
			row,
			colspan,
			rowspan,
			fillAxe,
			GridBagConstraints.NORTHWEST,
			columnWeight,
			rowWeight,
			0,
			0,
			0,
			0);
	}

	/**
	* <p>Constrain with a default weight of zero and a default
	*    anchoring of NORTHWEST
	*/
	public static void constrain(
		Container container,
		Component component,
		int column,
		int row,
		int colspan,
		int rowspan)
	{
		// Uses no fill, the NORTHWEST anchor, zero weights and no insets, so the component keeps
		// its preferred size.
		constrain(
			container,
			component,
			column,
			row,
			colspan,
			rowspan,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			0,
			0,
			0,
			0,
			0,
			0);
	}

	/**
	* <p>Constrain with a default weight of zero and a default
	*    anchoring of NORTHWEST
	*/
	public static void constrain(
		Container container,
		Component component,
		int column,
		int row,
		int colspan,
		int rowspan,
		int insetTop,
		int insetLeft,
		int insetBottom,
		int insetRight)
	{
		// Same defaults as the overload above, but with the given insets.
		constrain(
			container,
			component,
			column,
			row,
			colspan,
			rowspan,
			GridBagConstraints.NONE,
			GridBagConstraints.NORTHWEST,
			0,
			0,
			insetTop,
			insetLeft,
			insetBottom,
			insetRight);
	}

	/**
	* <p>Constrain with a default weight of zero and no insets.
	*/
	public static void constrain(
		Container container,
		Component component,
		int column,
		int row,
		int colspan,
		int rowspan,
		int anchor)
	{
		// Uses no fill, zero weights and no insets, with the given anchor.
		constrain(
			container,
			component,
			column,
			row,
			colspan,
			rowspan,
			GridBagConstraints.NONE,
			anchor,
			0,
			0,
			0,
			0,
			0,
			0);
	}

	/**
	* <p>Constrain with a default weight of zero.
	*/
	public static void constrain(
		Container container,
		Component component,
		int column,
		int row,
		int colspan,
		int rowspan,
		int anchor,
		int insetTop,
		int insetLeft,
		int insetBottom,
		int insetRight)
	{
		// Uses no fill and zero weights, with the given anchor and insets.
		constrain(
			container,
			component,
			column,
			row,
			colspan,
			rowspan,
			GridBagConstraints.NONE,
			anchor,
			0,
			0,
			insetTop,
			insetLeft,
			insetBottom,
			insetRight);
	}
	
}
