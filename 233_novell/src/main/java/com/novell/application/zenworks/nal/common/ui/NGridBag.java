/*
 * Builds GridBagConstraints from a few shorthand choices so layout code need not set each field by
 * hand. The shorter overloads default fill to NONE and gridy to RELATIVE, then delegate to the
 * three-argument form, which always anchors WEST and picks one of the shared padding constants.
 * The five-argument form takes anchor, cell and insets directly. In both full forms the fill
 * choice also sets the weights.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class NGridBag
{
	public static final int RELATIVE = GridBagConstraints.RELATIVE;
	public static final int REMAINDER = GridBagConstraints.REMAINDER;
	public static final int NONE = GridBagConstraints.NONE;
	public static final int BOTH = GridBagConstraints.BOTH;
	public static final int HORIZONTAL = GridBagConstraints.HORIZONTAL;
	public static final int VERTICAL = GridBagConstraints.VERTICAL;
	public static final int CENTER = GridBagConstraints.CENTER;
	public static final int NORTH = GridBagConstraints.NORTH;
	public static final int NORTHEAST = GridBagConstraints.NORTHEAST;
	public static final int EAST = GridBagConstraints.EAST;
	public static final int SOUTHEAST = GridBagConstraints.SOUTHEAST;
	public static final int SOUTH = GridBagConstraints.SOUTH;
	public static final int SOUTHWEST = GridBagConstraints.SOUTHWEST;
	public static final int WEST = GridBagConstraints.WEST;
	public static final int NORTHWEST = GridBagConstraints.NORTHWEST;

	/**
	 * Inset-type codes for the three-argument getConstraints; LEFT and any unrecognised code both
	 * get INSETS_LEFT.
	 */
	public final static int LEFT = 0;
	public final static int RIGHT = 1;
	public final static int BOTTOM = 2;
	public final static int BOTTOMRIGHT = 3;

	public final static int INSET_SIZE = 5;

	/**
	 * Every constraints object built from an inset type holds one of these shared instances, so
	 * changing the fields of gbc.insets on a returned object changes them for all later callers.
	 */
	public final static Insets INSETS_NONE = new Insets(0, 0, 0, 0);
	/**
	 * Each set pads top and left by INSET_SIZE; RIGHT adds right padding, BOTTOM adds bottom
	 * padding, and BOTTOMRIGHT pads all four sides.
	 */
	public final static Insets INSETS_LEFT = new Insets(INSET_SIZE, INSET_SIZE, 0, 0);
	public final static Insets INSETS_RIGHT = new Insets(INSET_SIZE, INSET_SIZE, 0, INSET_SIZE);
	public final static Insets INSETS_BOTTOM = new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, 0);
	public final static Insets INSETS_BOTTOMRIGHT = new Insets(INSET_SIZE, INSET_SIZE, INSET_SIZE, INSET_SIZE);



	public static GridBagConstraints getConstraints(int insetType)
	{
	  return(NGridBag.getConstraints(insetType, GridBagConstraints.NONE,
      GridBagConstraints.RELATIVE));
	}

	public static GridBagConstraints getConstraints(int insetType, int fill)
	{
	   return(NGridBag.getConstraints(insetType, fill, GridBagConstraints.RELATIVE));
	}

	public static GridBagConstraints getConstraints(int insetType, int fill, int gridy)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;

		switch (insetType) {
		case RIGHT:
			gbc.insets = INSETS_RIGHT;
			break;
		case BOTTOM:
		  gbc.insets = INSETS_BOTTOM;
			break;
		case BOTTOMRIGHT:
			gbc.insets = INSETS_BOTTOMRIGHT;
			break;
		default:
			gbc.insets = INSETS_LEFT;
		}

		// Only BOTH, HORIZONTAL and VERTICAL are applied, each with weight 1.0 on the axes it
		// fills; NONE or any other value leaves fill at NONE and both weights at 0, so the cell
		// does not take extra space.
		switch (fill) {
			case GridBagConstraints.BOTH:
				gbc.fill = fill;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				break;
			case GridBagConstraints.HORIZONTAL:
				gbc.fill = fill;
				gbc.weightx = 1.0;
				break;
			case GridBagConstraints.VERTICAL:
				gbc.fill = fill;
			    gbc.weighty = 1.0;
		     	break;
		     default:
		}

		// gridx keeps its default RELATIVE, so components in the given row are placed left to
		// right in add order.
		gbc.gridy = gridy;

		return gbc;
	}

	public static GridBagConstraints getConstraints(int anchor, int fill, int gridx, int gridy, Insets inset)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;

		switch (fill) {
			case GridBagConstraints.BOTH:
				gbc.fill = fill;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				break;
			case GridBagConstraints.HORIZONTAL:
				gbc.fill = fill;
				gbc.weightx = 1.0;
				break;
			case GridBagConstraints.VERTICAL:
				gbc.fill = fill;
			    gbc.weighty = 1.0;
		     	break;
		     default:
		}

		gbc.gridx = gridx;
		gbc.gridy = gridy;

		// The caller's Insets object is stored as is, not copied.
		gbc.insets = inset;

		return gbc;
	}
}
