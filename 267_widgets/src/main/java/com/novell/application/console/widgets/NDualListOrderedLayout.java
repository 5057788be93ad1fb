/*
 * Places the eight named pieces of a two-list panel: two labels across the top, the two lists
 * under them, an add/remove button pair in the gap after the left list, and an up/down pair at the
 * right edge. addLayoutComponent binds each component to a field by its constraint string,
 * removeLayoutComponent clears that field, and the size and layout methods read the fields. The
 * lists and labels are read with no null check, so all four must be added before the container is
 * sized or laid out. Any button may be absent; it then counts as a zero-size Dimension.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 *
 * The NDualListOrderedLayout is a special purpose layout. It is not generic 
 * and is used with the NDualListOrdered control. 
 * <P>
 * It has a two column look with labels on the top of the columns.
 * Between the columns there are the Add/Remove buttons, and to the
 * right of the right column there are the Up/Down buttons.
 *
 * <br>
 * <DL class = "note"><DT><B>Note:</B></DT>
 * <DD>THIS HAS BEEN CREATED FOR SPECIFIC USE IN THE NDualListOrdered CONTROL</DD>
 * </DL>
 *<br> 
 */

public class NDualListOrderedLayout
	implements LayoutManager

{

	/**
	 * addLayoutComponent matches these constraint names with equals, so callers must pass exactly
	 * these strings. They are not final, so reassigning one changes which string binds that slot.
	 */
	public static String LEFTLABEL="leftlabel";
	public static String RIGHTLABEL="rightlabel";

	public static String LEFTLIST="leftlist";
	public static String RIGHTLIST="rightlist";

	public static String ADDBUTTON="addbutton";
	public static String REMOVEBUTTON="removebottom";
	public static String UPBUTTON="upbottom";
	public static String DOWNBUTTON="downbottom";
	
	private Component labelLeft;
	private Component labelRight;

	private Component listRight;
	private Component listLeft;
	
	private Component addButton;
	private Component removeButton;

	private Component upButton;
	private Component downButton;

	
	/**
	 * Adding under a constraint that is already bound replaces the field. The earlier component
	 * stays in the container but is no longer positioned here.
	 */
	public void addLayoutComponent(String name, Component comp)
	{
		if(comp==null)
			throw new IllegalArgumentException("cannot add to layout: null component: " + name);


		if(name==null)
			throw new IllegalArgumentException("cannot add to layout: unknown constraint: " + name);

		if(LEFTLIST.equals(name))
			listLeft=comp;
		else if(RIGHTLIST.equals(name))
			listRight=comp;
		else if(ADDBUTTON.equals(name))
			addButton=comp;
		else if(REMOVEBUTTON.equals(name))
		{
			removeButton=comp;
		}
		else if(UPBUTTON.equals(name))
		{
			upButton=comp;
		}
		else if( DOWNBUTTON.equals(name))
		{
			downButton=comp;
		}
		else if (LEFTLABEL.equals(name))
			labelLeft=comp;
		
		else if (RIGHTLABEL.equals(name))
			labelRight= comp;

		else
			throw new IllegalArgumentException("cannot add to layout: unknown constraint: " + name);

		
	}

	
	/**
	 * Matches by identity and clears only the first field holding comp; a component held by no
	 * field is ignored.
	 */
	public void removeLayoutComponent(Component comp)
	{
		if(comp==listLeft)
			listLeft=null;
		else if(comp==listRight)
			listRight=null;
		else if(comp==addButton)
			addButton=null;
		else if(comp==removeButton)
			removeButton=null;
		else if (comp== upButton)
			upButton= null;
		else if (comp== downButton)
			downButton= null;
		else if(comp== labelLeft)
			labelLeft=null;
		else if (comp== labelRight)
			labelRight=null;
		
	}
    
	
	
	/**
	 * Width is the add and remove widths plus, for each column, the wider of its list and label.
	 * Height is only the taller list, so the label row and the up/down buttons are not counted.
	 * Example: buttons 24 wide, lists 150, labels 80 gives 24+24+150+150=348.
	 */
	public Dimension preferredLayoutSize(Container parent)
	{
		Dimension addSize  = (addButton==null ? new Dimension():addButton.getPreferredSize());
		Dimension removeSize  = (removeButton==null ? new Dimension():removeButton.getPreferredSize());


		Dimension leftListSize =listLeft.getPreferredSize();
		Dimension rightListSize =listRight.getPreferredSize();


		Dimension leftLabelSize= labelLeft.getPreferredSize();
		Dimension rightLabelSize= labelRight.getPreferredSize();
				
		Dimension size  =new Dimension(addSize.width + removeSize.width +
									   Math.max(leftListSize.width,leftLabelSize.width) +
									   Math.max(rightListSize.width, rightLabelSize.width) , 
									   Math.max(leftListSize.height, rightListSize.height));
		return size;
	}

	
	/**
	 * Same sum as preferredLayoutSize, using minimum sizes for the buttons and lists, while the
	 * labels still use their preferred size.
	 */
	public Dimension minimumLayoutSize(Container parent)
	{
		Dimension addSize  = (addButton==null ? new Dimension():addButton.getMinimumSize());
		Dimension removeSize  = (removeButton==null ? new Dimension():removeButton.getMinimumSize());


		Dimension leftListSize =listLeft.getMinimumSize();
		Dimension rightListSize =listRight.getMinimumSize();


		Dimension leftLabelSize= labelLeft.getPreferredSize();
		Dimension rightLabelSize= labelRight.getPreferredSize();
				
		Dimension size  =new Dimension(addSize.width + removeSize.width +
									   Math.max(leftListSize.width,leftLabelSize.width) +
									   Math.max(rightListSize.width, rightLabelSize.width) , 
									   Math.max(leftListSize.height, rightListSize.height));
		return size;
		
	}

	public void layoutContainer(Container parent)
    {
		Dimension addSize  = (addButton==null ? new Dimension():addButton.getPreferredSize());
		Dimension removeSize  = (removeButton==null ? new Dimension():removeButton.getPreferredSize());

		Dimension upSize  = (upButton==null ? new Dimension():upButton.getPreferredSize());
		Dimension downSize  = (downButton==null ? new Dimension():downButton.getPreferredSize());

		
		Dimension leftLabelSize= labelLeft.getPreferredSize();
		Dimension rightLabelSize= labelRight.getPreferredSize();

		Insets containerInsets = parent.getInsets();
		
		int containerTop = containerInsets.top;
        int containerBottom = parent.getSize().height - containerInsets.bottom;
        int containerLeft = containerInsets.left;
        int containerRight = parent.getSize().width - containerInsets.right;

		int containerWidth = parent.getSize().width - (containerInsets.left + containerInsets.right);
        int containerHeight = parent.getSize().height - (containerInsets.top + containerInsets.bottom);

		// The widest of the four buttons sets the width of both button columns, and each column
		// adds a 10 pixel gap.
		int buttonWidth = Math.max(Math.max(Math.max(addSize.width, removeSize.width),upSize.width),downSize.width);
        int separatorWidth = 10;
		int columnWidth = buttonWidth + separatorWidth;
		
		// Both lists get the same width: the inner width minus two button columns, halved.
		// Example: inner width 400 and 24-pixel buttons give columns of 34 and lists of
		// (400-68)/2=166. Integer division drops an odd pixel.
		int listWidth = (containerWidth - (2*columnWidth)) / 2;

		int labelAreaHeight = Math.max(leftLabelSize.height,rightLabelSize.height);

		
		//now lets position the labels
        labelLeft.setBounds(containerLeft, containerTop, listWidth,leftLabelSize.height);
        // The right label and list start one list width plus one button column in from the right
        // inner edge, which leaves the last column for up/down.
        labelRight.setBounds(containerRight-listWidth-columnWidth, containerTop, listWidth, rightLabelSize.height);


		//now lets position the two lists
		listLeft.setBounds(containerLeft, containerTop+labelAreaHeight,listWidth,containerHeight-labelAreaHeight);
		listRight.setBounds(containerRight-listWidth-columnWidth, containerTop+labelAreaHeight,listWidth,containerHeight-labelAreaHeight);


		int hSpace= addSize.height + removeSize.height + upSize.height + downSize.height+10;
		// The upper button sits allbuts/2 above the midpoint of the area under the labels and the
		// lower one allbuts/2 below it. Example: height 300, labels 20, add 24 high: midpoint
		// 20+280/2=160 and allbuts 29, so the upper y is 146 and the lower y is 174.
		int allbuts= addSize.height + 5;
		
		//lets now position the four buttons, centered vertically below the labels.
		//labelAreaHeight is the offset for top
		if(addButton!=null)
			addButton.setBounds(containerLeft+listWidth+5,
								labelAreaHeight + (containerHeight - labelAreaHeight)/2 - allbuts/2,
								buttonWidth,addSize.height);
		
		// Add and remove share one x, 5 pixels into the gap right of the left list. Up and down
		// sit flush against the right inner edge.
		if(removeButton!=null)
			removeButton.setBounds(containerLeft+listWidth+5,
								   labelAreaHeight + (containerHeight - labelAreaHeight)/2 + allbuts/2,
								   buttonWidth,removeSize.height);

		if(upButton!=null)
			upButton.setBounds(containerRight-buttonWidth,
							   labelAreaHeight + (containerHeight - labelAreaHeight)/2 - allbuts/2,
							   buttonWidth,upSize.height);

		
		if(downButton!=null)
			downButton.setBounds(containerRight-buttonWidth,
								 labelAreaHeight + (containerHeight - labelAreaHeight)/2 + allbuts/2,
								 buttonWidth,downSize.height);


	}

}
