package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * NDualListScroller shows two titled lists side by side, without add and
 * remove buttons. The scrolling of the two lists is synchronized.
 * <P>
 * Selections in the two lists are synchronized.
 * <P>
 * This control fires no events. 
 *
 *
 */
public class NDualListScroller
	 extends JPanel
	 implements AdjustmentListener, ListSelectionListener
{

	private NList leftList;
	private JLabel leftLabel;
	private JScrollPane leftScroller;
	private JScrollBar leftVBar;
	private JScrollBar leftHBar;

	private NList rightList;
	private JLabel rightLabel;

	private JScrollPane rightScroller;
	private JScrollBar rightVBar;
	private JScrollBar rightHBar;

	private boolean editable=false;
	

	/**
	 * Replaces the contents of the left list with the supplied set of strings.
	 */
	public void setLeftItems(String[] items)
	{
		leftList.removeAllNodes();
		for(int i=0; i<items.length; i++)
		{
			leftList.addNode(items[i]);
		}
	}

	/**
	 * Appends the supplied items to left list.
	 */
	public void appendLeftList(String text)
	{
		leftList.addNode(text);
	}


	/**
	 * Appends the supplied set of string to the right list.
	 */
	public void setRightItems(String[] items)
	{
		for(int i=0; i<items.length; i++)
		{
			rightList.addNode(items[i]);
		}
	}


	/**
	 * Appends the supplied items to right list.
	 */
	public void appendRightList(String text)
	{
		rightList.addNode(text);
	}


	/**
	 * Sets the title for the left list.
	 */
	public void setLeftTitle(String text)
	{
		leftLabel.setText(text);
	}

	/**
	 * Sets the title for the right list.
	 */
	public void setRightTitle(String text)
	{
		rightLabel.setText(text);
	}
	

	/**
	 * Only the two lists are enabled or disabled; the panel itself keeps its state.
	 */
	public void setEnabled(boolean b)
	{
		leftList.setEnabled(b);
		rightList.setEnabled(b);
	}
	
	public Dimension getMinimumSize()
	{
		// Fixed size, also returned as the preferred size, so the layout ignores the list
		// contents.
		int width=100*6;
		int height=300;
		
		return new Dimension(width,height);
	}

	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	
	/**
	 * Only the left vertical bar drives the other list, because the right list has no vertical
	 * bar. Horizontal bars are synced both ways.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		
		Object obj= null;
		
		if((obj=e.getSource())==leftVBar)
		{
			// Setting the other bar fires its own event; the loop stops because an unchanged value
			// sends no further event.
			rightVBar.setValue(leftVBar.getValue());
		}
		else if ((obj=e.getSource())==leftHBar)
		{
			rightHBar.setValue(leftHBar.getValue());
		}
		else if ((obj=e.getSource())==rightHBar)
		{
			leftHBar.setValue(rightHBar.getValue());
		}
	}

	
	/**
	 * Selection follows by index, so both lists should hold the same number of items. Setting the
	 * other list fires this method again, which ends when the index is unchanged.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		Object obj= e.getSource();
		if ( obj == leftList.getList())
		{
			rightList.setSelectedIndex(leftList.getSelectedIndex());
		}
		else if ( obj== rightList.getList())
		{
			leftList.setSelectedIndex(rightList.getSelectedIndex());

		}
		
	}

	
	public NDualListScroller()
	{
		super(new GridLayout(1,2,0,0));
		//Lets create a list
		leftList= new NList();
		leftList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		leftList.getList().addListSelectionListener( this);
		
		//a scroller to go with it
		leftScroller= new JScrollPane(leftList, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		leftVBar= leftScroller.getVerticalScrollBar();
		leftVBar.addAdjustmentListener(this);
		leftHBar= leftScroller.getHorizontalScrollBar();
		leftHBar.addAdjustmentListener(this);
		
		
		//Lets create a second list
		rightList= new NList();
		rightList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		rightList.getList().addListSelectionListener( this);
		//a scroller to go with it
		rightScroller= new JScrollPane(rightList, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		rightVBar=rightScroller.getVerticalScrollBar();
		rightHBar=rightScroller.getHorizontalScrollBar();
		rightHBar.addAdjustmentListener(this);

		//lets create some panels

		JPanel pan1= new JPanel(new BorderLayout(0,1));
		leftLabel= new JLabel("");
		pan1.add(leftLabel, BorderLayout.NORTH);
		pan1.add(leftScroller, BorderLayout.CENTER);

		add(pan1);

		JPanel pan2= new JPanel(new BorderLayout(0,1));
		rightLabel= new JLabel("");
		pan2.add(rightLabel,BorderLayout.NORTH);
		pan2.add(rightScroller, BorderLayout.CENTER);

		add(pan2);
	}



	/**
	 * Creates a NDualListScroller. Populates the left and right lists
	 * and sets the titles. 
	 *
	 * @param leftItems items on the left list
	 * @param leftTitle title for the list
	 * @param rightItems items on the right list
	 * @param rightTitle title for the right list
	 */
	public NDualListScroller(String[] leftItems, String leftTitle, String[] rightItems, String rightTitle)
	{
		this();
		setLeftItems(leftItems);
		// setRightItems appends, unlike setLeftItems, so a fresh right list is needed here.
		setRightItems(rightItems);
		leftLabel.setText(leftTitle);
		rightLabel.setText(rightTitle);
	}	

	/** The left and the right list, for relating labels to them. */
	public NList getNListleft()
	{
		return leftList;
	}

	public NList getNListright()
	{
		return rightList;
	}
}
