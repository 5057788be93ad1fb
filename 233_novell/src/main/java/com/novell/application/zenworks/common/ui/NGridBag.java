package com.novell.application.zenworks.common.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Utility class for creating GridBagConstraints contansts.<br>
 */

public class NGridBag {

	/**
	 * Value used to identify row or column position that is in relation to
	 * another position in a row or column.
	 */
	public static final int RELATIVE = GridBagConstraints.RELATIVE;

	/**
	 * Value used when a row or column is to be a single row or columns or used
	 * to indicate that a column is to be the last column.
	 */
	public static final int REMAINDER = GridBagConstraints.REMAINDER;

	/**
	 * Value that indicates that no filling is to be used.
	 */
	public static final int NONE = GridBagConstraints.NONE;

	/**
	 * Value that indicates that the component should be stretched vertically and
	 * horizontally to fill it's display area.
	 */
	public static final int BOTH = GridBagConstraints.BOTH;

	/**
	 * Value that indicates that the component should be stretched horizontally
	 * to fill it's display area.
	 */
	public static final int HORIZONTAL = GridBagConstraints.HORIZONTAL;

	/**
	 * Value that indicates that the component should be stretched vertically to
	 * fill it's display area.
	 */
	public static final int VERTICAL = GridBagConstraints.VERTICAL;

	/**
	 * Value that indicates that the component should be anchored at the center
	 * of it's display area.
	 */
	public static final int CENTER = GridBagConstraints.CENTER;

	/**
	 * Value that indicates that the component should be anchored to the north of
	 * it's display area.
	 */
	public static final int NORTH = GridBagConstraints.NORTH;

	/**
	 * Value that indicates that the component should be anchored to the north
	 * east of it's display area.
	 */
	public static final int NORTHEAST = GridBagConstraints.NORTHEAST;

	/**
	 * Value that indicates that the component should be anchored to the east of
	 * it's display area.
	 */
	public static final int EAST = GridBagConstraints.EAST;

	/**
	 * Value that indicates that the component should be anchored to the south
	 * east of it's display area.
	 */
	public static final int SOUTHEAST = GridBagConstraints.SOUTHEAST;

	/**
	 * Value that indicates that the component should be anchored to the south of
	 * it's display area.
	 */
	public static final int SOUTH = GridBagConstraints.SOUTH;

	/**
	 * Value that indicates that the component should be anchored to the south
	 * west of it's display area.
	 */
	public static final int SOUTHWEST = GridBagConstraints.SOUTHWEST;

	/**
	 * Value that indicates that the component should be anchored to the west of
	 * it's display area.
	 */
	public static final int WEST = GridBagConstraints.WEST;

	/**
	 * Value that indicates that the component should be anchored to the north
	 * west of it's display area.
	 */
	public static final int NORTHWEST = GridBagConstraints.NORTHWEST;

	/**
	 * Value used for inset position in the left.
	 */
	public static final int LEFT = 0;

	/**
	 * Value used for inset position in the right.
	 */
	public static final int RIGHT = 1;

	/**
	 * Value used for inset position in the bottom.
	 */
	public static final int BOTTOM = 2;

	/**
	 * Value used for inset position in the bottom and right.
	 */
	public static final int BOTTOMRIGHT = 3;

	// inset size
	public static final int INSET_SIZE = 5;

	// insets with no inset value
	public static final Insets INSETS_NONE = new Insets(0, 0, 0, 0);

	// insets with an left inset
	public static final Insets INSETS_LEFT = new Insets(INSET_SIZE,
			INSET_SIZE, 0, 0);

	// insets with an RIGHT inset
	public static final Insets INSETS_RIGHT = new Insets(INSET_SIZE,
			INSET_SIZE, 0, INSET_SIZE);

	// insets with a left and a bottom inset
	public static final Insets INSETS_BOTTOM = new Insets(INSET_SIZE,
			INSET_SIZE, INSET_SIZE, 0);

	// insets with bottom and right insets
	public static final Insets INSETS_BOTTOMRIGHT = new Insets(INSET_SIZE,
			INSET_SIZE, INSET_SIZE, INSET_SIZE);

	/**
	 * Creates constraints for the given inset position with no fill, placed
	 * in the next row. This is equivalent to passing fill=NGridBag.NONE and
	 * gridy=NGridBag.RELATIVE to the three parameter getConstraints method.
	 * 
	 * @return GridBagConstraints with above constraints set for the
	 *         GridBagLayout.
	 * @see NGridBag#getConstraints
	 */
	public static GridBagConstraints getConstraints(int position) {
		return getConstraints(position, NGridBag.NONE, NGridBag.RELATIVE);
	} // getConstraints(int)

	/**
	 * Creates constraints for the given inset position and fill, placed in the
	 * next row. This is equivalent to passing gridy=NGridBag.RELATIVE to the
	 * three parameter getConstraints method.
	 * 
	 * @return GridBagConstraints with above constraints set for the
	 *         GridBagLayout.
	 * @see NGridBag#getConstraints
	 */
	public static GridBagConstraints getConstraints(int position, int fill) {
		return getConstraints(position, fill, NGridBag.RELATIVE);
	} // getConstraints(int, int)

	/**
	 * Convenience routine to reduce the amount of code for creating constraints
	 * for components added to a GridBagConstraint. The component is anchored
	 * to the west of its display area.
	 * <p>
	 * 
	 * Valid position values are LEFT, RIGHT, BOTTOM and BOTTOMRIGHT; any other
	 * value uses the LEFT insets. Valid fill values are BOTH, HORIZONTAL and
	 * VERTICAL, which also give the stretched directions a weight of 1.0; any
	 * other value leaves the component unstretched.
	 * 
	 * @param position
	 *            Selects the insets of the component's display area.
	 * @param fill
	 *            Indicates if and how the component is to be stretched in its
	 *            display area.
	 * @param gridy
	 *            Specifies the row of the component's display area on the
	 *            grid.
	 * @return GridBagConstraints with above constraints set for the
	 *         GridBagLayout
	 */
	public static GridBagConstraints getConstraints(int position, int fill,
			int gridy) {
		GridBagConstraints c = new GridBagConstraints();
		// Every constraint built here is anchored WEST; the five-argument overload lets the caller
		// choose.
		c.anchor = NGridBag.WEST;

		// position
		switch (position) {
		case RIGHT:
			// The returned constraints share these static Insets objects, so changing c.insets
			// fields afterwards changes every component that uses them.
			c.insets = INSETS_RIGHT;
			break;
		case BOTTOM:
			c.insets = INSETS_BOTTOM;
			break;
		case BOTTOMRIGHT:
			c.insets = INSETS_BOTTOMRIGHT;
			break;
		// Any position other than RIGHT, BOTTOM or BOTTOMRIGHT, including unknown values, gets the
		// top-left insets.
		default:
			c.insets = INSETS_LEFT;
			break;
		}

		// fill
		switch (fill) {
		// A stretched direction gets weight 1.0 so that it takes extra space; for example
		// HORIZONTAL sets weightx only.
		case BOTH:
			c.fill = fill;
			c.weightx = 1.0;
			c.weighty = 1.0;
			break;
		case HORIZONTAL:
			c.fill = fill;
			c.weightx = 1.0;
			break;
		case VERTICAL:
			c.fill = fill;
			c.weighty = 1.0;
			break;
		// Unknown fill values keep the default NONE fill and zero weights, so the component is
		// neither stretched nor given extra space.
		default:
			break;
		}

		// row the component is located in,
		c.gridy = gridy;

		return c;
	} // getConstraints(int, int, int)

	/**
	 * Creates and returns a GridBagConstraints object that has the specified
	 * parameters set.
	 * 
	 * @param anchor
	 *            Indicates how the component is to be positioned in its display
	 *            area.
	 * @param fill
	 *            Indicates if and how the component is to be stretched in its
	 *            display area.
	 * @param gridx
	 *            Specifies the column of the component's display area on the
	 *            the grid.
	 * @param gridy
	 *            Specifies the row of the component's display area on the the
	 *            grid.
	 * @param insets
	 *            Insets for the component's display area
	 * @return GridBagConstraints with above constraints set for the
	 *         GridBagLayout
	 */
	public static GridBagConstraints getConstraints(int anchor, int fill,
			int gridx, int gridy, Insets insets) {
		GridBagConstraints c = new GridBagConstraints();

		// position
		c.anchor = anchor;

		// fill
		switch (fill) {
		case BOTH:
			c.fill = fill;
			c.weightx = 1.0;
			c.weighty = 1.0;
			break;
		case HORIZONTAL:
			c.fill = fill;
			c.weightx = 1.0;
			break;
		case VERTICAL:
			c.fill = fill;
			c.weighty = 1.0;
			break;
		default:
			break;
		}

		// column of the component's display area
		c.gridx = gridx;
		// row of the component's display area
		c.gridy = gridy;
		// insets
		c.insets = insets;

		return c;
	} // getConstraints(int, int, int, int, Insets)
}
