package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Provides a fill layout for two lists with labels and one pair of
 * buttons (Add button and Remove button).
 *
 * @see NDualList
 */
public class NDualListLayout implements LayoutManager
{
    /**
     * Indicates the associated component is the label above the left-side
     * list
     */
    public static String LEFTLABEL   = "leftlabel";

    /**
     * Indicates the associated component is the label above the right-side
     * list
     */
    public static String RIGHTLABEL  = "rightlabel";

    /**
     * Indicates the associated component should be contained in the left-side
     * pane
     */
    public static String LEFTLIST   = "leftlist";

    /**
     * Indicates the associated component should be contained in the right-side
     * pane
     */
    public static String RIGHTLIST  = "rightlist";

    /**
     * Indicates the associated component should be on top of the button pane
     */
    public static String TOPBUTTON = "toplist";

    /**
     * Indicates the associated component should be at the bottom of the
     * button pane
     */
    public static String BOTTOMBUTTON = "bottomlist";

    // the components
    private Component labelLeft;
    private Component labelRight;
    private Component listRight;
    private Component listLeft;
    private Component buttonTop;
    private Component buttonBottom;

    /**
     * Adds the specified component to the layout, using the specified
     * constraint.
     * @param p the constraint naming the position
     * @param c the component to be added
     */
    public void addLayoutComponent(String p, Component c)
    {
        // Both a null component and a null or unrecognised constraint are rejected. Adding again
        // with the same constraint replaces the earlier component without complaint.
        if (c == null)
            throw new IllegalArgumentException(
                "cannot add to layout: null component: " + p);

        if (p == null)
            throw new IllegalArgumentException(
                "cannot add to layout: unknown constraint: " + p);

        if (LEFTLIST.equals(p))
        {
            listLeft = c;
        }
        else if (RIGHTLIST.equals(p))
        {
            listRight= c;
        }
        else if (TOPBUTTON.equals(p))
        {
            buttonTop= c;
        }
        else if (BOTTOMBUTTON.equals(p))
        {
            buttonBottom= c;
        }
        else if (LEFTLABEL.equals(p))
        {
            labelLeft = c;
        }
        else if (RIGHTLABEL.equals(p))
        {
            labelRight = c;
        }

        else
            throw new IllegalArgumentException(
                "cannot add to layout: unknown constraint: " + p);
    }

    /**
     * Removes the specified component from the layout.
     * @param c the component to be removed
     */
    public void removeLayoutComponent(Component c)
    {
        // Only the first matching slot is cleared; a component is expected to fill only one slot.
        if (c == listLeft)
            listLeft = null;
        else if (c == listRight)
            listRight = null;
        else if (c == buttonTop)
            buttonTop = null;
        else if (c == buttonBottom)
            buttonBottom = null;
        else if (c == labelLeft)
            labelLeft = null;
        else if (c == labelRight)
            labelRight = null;
    }

    /**
     * Returns the preferred dimensions for this layout given the
     * components in the specified target container.
     * @param ctr the component which needs to be laid out
     * @return    a Dimension object containing the preferred dimensions.
     */
    public Dimension preferredLayoutSize(Container ctr)
    {
        Dimension d1 = (buttonTop == null ? new Dimension() :
                                          buttonTop.getPreferredSize());
        Dimension d2 = (buttonBottom == null ? new Dimension() :
                                           buttonBottom.getPreferredSize());
	// Both lists and both labels are required; only the buttons may be missing.
	Dimension d3 = listLeft.getPreferredSize();
        Dimension d4 = listRight.getPreferredSize();
	Dimension d5 = labelLeft.getPreferredSize();
	Dimension d6 = labelRight.getPreferredSize();

        // Width is both button widths added together, even though layoutContainer uses only the
        // wider one. Height leaves out the label height.
        return new Dimension(
                d1.width + d2.width
		+ Math.max(d3.width, d5.width) + Math.max(d4.width, d6.width),
                Math.max(d3.height, d4.height));
    }

    /**
     * Returns the minimum dimensions needed to layout the components
     * contained in the specified target container.
     * @return a  Dimension object containing the minimum dimensions
     */
    public Dimension minimumLayoutSize(Container ctr)
    {
        Dimension d1 = (buttonTop == null ? new Dimension() :
                                          buttonTop.getMinimumSize());
        Dimension d2 = (buttonBottom == null ? new Dimension() :
                                           buttonBottom.getMinimumSize());
        Dimension d3 = listLeft.getMinimumSize();
        Dimension d4 = listRight.getMinimumSize();
	// Labels use their preferred size even for the minimum, so label text is never shrunk.
	Dimension d5 = labelLeft.getPreferredSize();
        Dimension d6 = labelRight.getPreferredSize();

        return new Dimension(
                d1.width + d2.width
		+ Math.max(d3.width, d5.width) + Math.max(d4.width, d6.width),
                Math.max(d3.height, d4.height));
    }

    /**
     * Lays out the container in the specified panel.
     * @param ctr the component which needs to be laid out
     */
    public void layoutContainer(Container ctr)
    {
    	Dimension d1 = (buttonTop == null ? new Dimension() :
                                          buttonTop.getPreferredSize());
        Dimension d2 = (buttonBottom == null ? new Dimension() :
                                           buttonBottom.getPreferredSize());
	Dimension d5 = labelLeft.getPreferredSize();
        Dimension d6 = labelRight.getPreferredSize();

        // Get container dimensions and insets.
        Insets insets = ctr.getInsets();
        int top = insets.top;
        // bottom is computed but not used; placement works from top and height.
        int bottom = ctr.getSize().height - insets.bottom;
        int left = insets.left;
        int right = ctr.getSize().width - insets.right;

        // Dimensions representing the entire area minus the insets.
        int width = ctr.getSize().width - (insets.left + insets.right);
        int height = ctr.getSize().height - (insets.top + insets.bottom);

        // Get the size of the buttons position between the halves.
        int buttonWidth = Math.max(d1.width, d2.width);

        // Compute the dimensions of each half of the dual list.
        int listWidth = (width - (buttonWidth + 10)) / 2;  // must center

	int labelHeight = Math.max(d5.height, d6.height);

	labelLeft.setBounds(left, top, listWidth, d5.height);
	// The right label and list are anchored to the right inset edge, so any pixel lost to odd
	// rounding ends up in the middle gap.
	labelRight.setBounds(right - listWidth, top, listWidth, d6.height);

        // Place left and right components.
        listLeft.setBounds(left, top + labelHeight, listWidth, height - labelHeight);
        listRight.setBounds(right - listWidth, top + labelHeight,
                            listWidth, height - labelHeight);

	// The 10 pixels are the vertical gap between the two buttons.
	int heightButtons = d1.height + d2.height + 10;

	// Place the buttom components and only if they exist.
        if (buttonTop != null)
            buttonTop.setBounds(left + (width - buttonWidth + 1) / 2,
                                labelHeight + (height - heightButtons) / 2,
                                buttonWidth, d1.height);
        // This y value simplifies to labelHeight + height/2, so the bottom button's top edge sits
        // at the vertical midpoint. Unlike the lists, neither button y adds top, so they ignore
        // the container's top inset.
        if (buttonBottom != null)
            buttonBottom.setBounds(left + (width - buttonWidth + 1) / 2,
                                   labelHeight + (height + heightButtons -
						  heightButtons) / 2,
                                    buttonWidth, d2.height);

    }
}
