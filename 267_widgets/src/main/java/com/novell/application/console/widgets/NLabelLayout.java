package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * This layout class lines things up in two columns: labels and their items.
 */
public final class NLabelLayout implements LayoutManager, Serializable {
	public static int LEFT = 0;
	public static int RIGHT = 1;
	/**
	 * Per-row column counts exist only for rows 0..39.
	 */
	private static int MAX_ROWS = 40;
	/**
	 * An item width is the width of this string times the column count. For example, 11 px × 20
	 * columns gives 220 px.
	 */
	public static String maxChar = "W";

	private int  alignment;
	private int  hgap = 0;
	private int  vgap = 3;
	private int  rows;
	private int  widestLabelWidth;
	private int  widestItemWidth;
	private int  rowHeight;

	/**
	 * Indexed by row. The item at component index i uses slot (i+1)/2-1, so i=1 maps to 0 and i=5
	 * maps to 2.
	 */
	private Integer[]   numCols = new Integer[MAX_ROWS];
	private boolean uniformItemWidths = true;

	/**
	 * Set the label alignment preference. The default is RIGHT.
	 */
	public void setLabelAlignment (int align) {
		alignment = align;
	}

	/**
	 * Get and set the horizontal ( column ) gap in pixels. The default is 0.
	 */
	public int getHorizGap () { 
		return hgap;
	}
	public void setHorizGap (int hgap) {
		this.hgap = hgap;
	}

	/**
	 * Get and set the vertical ( row ) gap in pixels. The default is 3.
	 */
	public int getVertGap () {
		return vgap;
	}
	public void setVertGap (int vgap) {
		this.vgap = vgap;
	}

	/**
	 * Get the number of rows calculated from the preferred size calculation.
	 */
	public int getRows () {
		return rows;
	}

	/**
	 * Set the width ( number of cols ) for the item in a row. Each row
	 * can have a different item width.
	 */
	public void setCol (int rnum, int maxCols) {
		// Rows at or past MAX_ROWS are ignored, but per-row widths are still switched on for all
		// rows.
		if (rnum < MAX_ROWS) {
			numCols[rnum] = new Integer (maxCols); 
		}
		// Once set, rows without a column count fall back to their item's preferred width.
		uniformItemWidths = false;
	}
	/* Required but unused LayoutManager methods. Calculations are done in
	 * the getPreferred and getMinimum layout size methods.
	 */
	public void addLayoutComponent (String s, Component c) { }
	public void removeLayoutComponent (Component c) {}

	/*
	 * Calculate the preferred size dimensions from the label and component
	 * dimensions.
	 */
	public Dimension preferredLayoutSize (Container target) {
		Insets insets = target.getInsets ();
		int nComps = target.getComponentCount ();
		int i; 

		// With fewer than two components, only the insets are reported.
		if (nComps < 2) return new Dimension (insets.left + insets.right,
			insets.top + insets.bottom);

			// Components pair up as label then item, so 6 components give 3 rows. The widths and
			// row height are fields that are never reset, so they only grow across calls.
			rows = nComps / 2; 

			// Even components are labels
			for ( i = 0; i < nComps; i+=2 ) {
				Dimension d = target.getComponent (i).getPreferredSize ();
				if (widestLabelWidth < d.width) widestLabelWidth = d.width;
				if (rowHeight < d.height) rowHeight = d.height;
			}
			if ( uniformItemWidths ) {
				for ( i = 1; i < nComps; i+=2 ) {
					Dimension d = target.getComponent (i).getPreferredSize ();
					if (widestItemWidth < d.width) widestItemWidth = d.width;
					if (rowHeight < d.height) rowHeight = d.height;
				}
			} else {
				for ( i = 1; i < nComps; i+=2 ) {
					// Get the width based on the number of columns in the component
					Component c = target.getComponent (i);
					if (((i+1) / 2) - 1 < MAX_ROWS && numCols[((i+1) / 2) - 1] != null) {
						int cols = numCols[((i+1) / 2) - 1].intValue ();
						FontMetrics fmc = c.getFontMetrics (c.getFont ());
						int colCharWidth = fmc.stringWidth (maxChar);
						int colWidth = colCharWidth * cols;  
						Dimension d = target.getComponent (i).getPreferredSize ();
						if (widestItemWidth < colWidth) widestItemWidth = colWidth;
						if (rowHeight < d.height) rowHeight = d.height;
					} else {
						// Otherwise use the preferred width
						Dimension d = c.getPreferredSize ();
						if (widestItemWidth < d.width) widestItemWidth = d.width;
						if (rowHeight < d.height) rowHeight = d.height;
					}
				}
		
			}

			// For example, 3 rows of 20 px with vgap 3 give 3*20 + 2*3 = 66, plus the insets.
			Dimension d = new Dimension (insets.left + insets.right +
				widestLabelWidth + hgap + widestItemWidth,
				insets.top + insets.bottom +
				rows * rowHeight + (rows - 1) * vgap);

			return d;  
	}

	/** 
	 * Use the preferred size calculation as the minimum size.
	 */
	public Dimension minimumLayoutSize (Container target) { 
		return preferredLayoutSize (target); 
	} 

	/*
	 *	The layout places the labels in the first column and the items in the
	 *	second, using the widths and row height from the preferred size calculation.
	 */
	public void layoutContainer (Container target) { 
		// Uses the widths and row height left by the last preferredLayoutSize call.
		Insets insets   = target.getInsets ();
		int nComps    = target.getComponentCount ();
		int i;

		if ( nComps == 0 ) return;

		// Position all the labels
		int nextx = insets.left;
		int nexty = insets.top;
		for (i=0; i<nComps; i+=2  ) {
			Component c = target.getComponent (i);
			// Any alignment value other than RIGHT lays labels out left-aligned.
			if ( alignment == RIGHT )
				c.setBounds (nextx + widestLabelWidth - c.getPreferredSize ().width,
					nexty, 
					c.getPreferredSize ().width,
					rowHeight);
			else
				c.setBounds (nextx, 
					nexty, 
					c.getPreferredSize ().width,
					rowHeight);

			// Every row uses the shared rowHeight, so labels and items stay on the same lines.
			nexty += rowHeight + vgap;
		}
			
		// Position all the component items
		if ( uniformItemWidths ) {
			int hloc = insets.left;
			int vloc = insets.top;
			for (i=1; i<nComps; i+=2  ) {
				// Items start after the widest label plus hgap and all share the widest item
				// width.
				target.getComponent (i).setBounds (hloc+widestLabelWidth+hgap,
					vloc,
					widestItemWidth,
					rowHeight);
				vloc += rowHeight + vgap;
			}
		} else {
			int hloc = insets.left;
			int vloc = insets.top;
			for (i=1; i<nComps; i+=2  ) {
				Component c = target.getComponent (i);
				if (((i+1) / 2) - 1 < MAX_ROWS && numCols[((i+1) / 2) - 1] != null) {
					int cols = numCols[((i+1) / 2) - 1].intValue ();
					FontMetrics fmc = c.getFontMetrics (c.getFont ());
					int colCharWidth = fmc.stringWidth (maxChar);
					int colWidth = colCharWidth * cols;  
					c.setBounds (hloc+widestLabelWidth+hgap,
						vloc,
						colWidth,
						rowHeight);
				} else
				c.setBounds (hloc+widestLabelWidth+hgap,
					vloc,
					c.getPreferredSize ().width,
					rowHeight);
				vloc += rowHeight + vgap;
			}
		}
	}

	/**
	 * Create a NLabelLayout layout manager using the default values.
	 */
	public NLabelLayout () {
		// Labels are right-aligned unless another alignment is given.
		this.alignment = RIGHT;
	}

	/**
	 * Create a NLabelLayout layout manager with the indicated alignment.
	 */
	public NLabelLayout (int alignment) {
		this.alignment = alignment;
	}

	/**
	 * Create a NLabelLayout layout manager with the indicated alignment, the VGap.
	 * This assumes all items will be have the same number of columns.
	 */
	public NLabelLayout (int alignment, int vgap, int numCols) {
		this.alignment = alignment;
		this.vgap = vgap;
		// Every row gets the same column count, and per-row width mode is switched on.
		for (int inx = 0; inx < MAX_ROWS; inx++)
			this.numCols[inx] = new Integer (numCols);
		uniformItemWidths = false;
	}
}
