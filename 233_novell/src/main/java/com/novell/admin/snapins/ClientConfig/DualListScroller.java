/*
 * Shows two side-by-side lists whose entries pair up by index, with a text field above each list
 * and Add, Remove and Replace buttons below. Selection and scrolling are mirrored: choosing a row
 * in either list selects the same row in the other, the left vertical scrollbar drives the hidden
 * right one, and the two horizontal bars follow each other. Key releases in the fields, button
 * clicks, selection changes and setEnabled each recompute which buttons are enabled, mostly to
 * stop a left entry that already exists from being added again. Double-clicking a row copies its
 * pair into the fields for editing.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DualListScroller
		extends
			JPanel
		implements
			ActionListener,
			KeyListener,
			AdjustmentListener,
			ListSelectionListener,
			MouseListener
{

	//***************************************************************************
	// Data Members
	//***************************************************************************

	private NList leftList;
	private JLabel leftLabel;
	private NTextField tfLeft;
	private JScrollPane leftScroller;
	/**
	 * The only vertical bar the user sees; adjustmentValueChanged copies its value onto rightVBar.
	 */
	private JScrollBar leftVBar;
	private JScrollBar leftHBar;
	private NList rightList;
	private JLabel rightLabel;
	private NTextField tfRight;
	private JScrollPane rightScroller;
	/**
	 * Never displayed, but its value is set from leftVBar so the right viewport scrolls in step
	 * with the left one.
	 */
	private JScrollBar rightVBar;
	private JScrollBar rightHBar;
	private JButton bAdd;
	private JButton bRemove;
	private JButton bReplace;

	private boolean editable = false;

	//***************************************************************************
	// Member Functions
	//***************************************************************************
	
	//***************************************************************************
	//	public DualListScroller()
	//***************************************************************************
	// Constructor
	//***************************************************************************

	public DualListScroller()
	{
		// The outer panel puts the two list columns in the center and the button row in the south.
		super(new BorderLayout(5, 3));

		// One row of two equal columns, left list and right list.
		JPanel CenterPanel = new JPanel(new GridLayout(1, 2, 3, 3));

			// set up the left panel
			
		JPanel leftPanel = new JPanel(new BorderLayout(0, 1));
		JPanel leftUpperPanel = new JPanel(new BorderLayout(0, 1));

		leftLabel = new JLabel("");
		leftUpperPanel.add(leftLabel, BorderLayout.NORTH);

		tfLeft = new NTextField("");
		tfLeft.addKeyListener(this);
		leftUpperPanel.add(tfLeft, BorderLayout.CENTER);

		leftPanel.add(leftUpperPanel, BorderLayout.NORTH);

		// The left vertical bar is always shown because it is the only vertical bar for both
		// lists.
		leftScroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
									JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		leftVBar = leftScroller.getVerticalScrollBar();
		leftVBar.addAdjustmentListener(this);
		leftHBar = leftScroller.getHorizontalScrollBar();
		leftHBar.addAdjustmentListener(this);

		leftList = new NList();
		leftList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Listeners go on the inner list from getList(), and valueChanged and mouseClicked compare
		// event sources against getList(), not against the NList itself.
		leftList.getList().addListSelectionListener(this);
		leftList.getList().addMouseListener(this);
		leftScroller.setViewportView(leftList);
		leftPanel.add(leftScroller, BorderLayout.CENTER);

		CenterPanel.add(leftPanel);

			// set up the right panel; its vertical scrolling follows the left list

		JPanel rightPanel = new JPanel(new BorderLayout(0, 1));
		JPanel rightUpperPanel = new JPanel(new BorderLayout(0, 1));

		rightLabel = new JLabel("");
		rightUpperPanel.add(rightLabel, BorderLayout.NORTH);

		tfRight = new NTextField("");
		tfRight.addKeyListener(this);
		rightUpperPanel.add(tfRight, BorderLayout.CENTER);

		rightPanel.add(rightUpperPanel, BorderLayout.NORTH);

		rightScroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_NEVER,
									JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// rightVBar gets no adjustment listener; it is only ever driven from leftVBar.
		rightVBar = rightScroller.getVerticalScrollBar();
		rightHBar = rightScroller.getHorizontalScrollBar();
		// The horizontal bars are linked both ways. Setting one fires the other's listener, which
		// writes back the same value, and an unchanged scrollbar value fires no further event, so
		// the echo stops there.
		rightHBar.addAdjustmentListener(this);

		rightList = new NList();
		rightList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		rightList.getList().addListSelectionListener(this);
		rightList.getList().addMouseListener(this);
		rightScroller.setViewportView(rightList);
		rightPanel.add(rightScroller, BorderLayout.CENTER);

		CenterPanel.add(rightPanel);

			// set up the master layout

		add(CenterPanel, BorderLayout.CENTER);

			// set up the button panel

		JPanel ButtonPanel = new JPanel(new FlowLayout());

		// The buttons start enabled and with no caption. The string constructors supply the
		// captions. actionPerformed still checks the fields, so a click with empty fields changes
		// no list.
		bAdd = new JButton();
		bAdd.addActionListener(this);
		ButtonPanel.add(bAdd);
		
		bRemove = new JButton();
		bRemove.addActionListener(this);
		ButtonPanel.add(bRemove);

		bReplace = new JButton();
		bReplace.addActionListener(this);
		ButtonPanel.add(bReplace);

		add(ButtonPanel, BorderLayout.SOUTH);

	}

	//***************************************************************************
	//	public DualListScroller(String leftTitle, String rightTitle,
	// 							String AddString, String RemoveString,
	//							String ReplaceString)
	//***************************************************************************
	// Constructor
	//***************************************************************************

	public DualListScroller(String leftTitle, String rightTitle,
						    String AddString, String RemoveString,
						    String ReplaceString)
	{
		// this() must run first so the labels, fields and buttons exist before their text is set.
		// The title and caption arguments are resource keys resolved through
		// ClientConfig.getString, not display text.
		this();

		Loc.setText(leftLabel, tfLeft, ClientConfig.getString(leftTitle));
		Loc.setText(rightLabel, tfRight, ClientConfig.getString(rightTitle));
		Loc.setText(bAdd, ClientConfig.getString(AddString));
		Loc.setText(bRemove, ClientConfig.getString(RemoveString));
		Loc.setText(bReplace, ClientConfig.getString(ReplaceString));
	}

	//***************************************************************************
	//	public DualListScroller(String[] left, String leftTitle,
	// 						    String[] right, String rightTitle,
	// 							String AddString, String RemoveString,
	//							String ReplaceString)
	//***************************************************************************
	// Constructor
	//***************************************************************************

	public DualListScroller(String[] left, String leftTitle,
						    String[] right, String rightTitle,
						    String AddString, String RemoveString,
						    String ReplaceString)
	{
		this();

		// setLeftItems clears the left list but setRightItems only appends. Here the right list is
		// new and empty, so the pairs line up by index exactly when both arrays have the same
		// length.
		setLeftItems(left);
		setRightItems(right);

		Loc.setText(leftLabel, tfLeft, ClientConfig.getString(leftTitle));
		Loc.setText(rightLabel, tfRight, ClientConfig.getString(rightTitle));
		Loc.setText(bAdd, ClientConfig.getString(AddString));
		Loc.setText(bRemove, ClientConfig.getString(RemoveString));
		Loc.setText(bReplace, ClientConfig.getString(ReplaceString));
	}

	//***************************************************************************
	//	public void actionPerformed(ActionEvent event)
	//***************************************************************************
	// Respond to the Add, Remove and Replace buttons
	//***************************************************************************

	public void actionPerformed(ActionEvent event)
	{
		// Add requires text in both fields and appends the pair to the end of both lists, which
		// keeps the indexes aligned. Add itself does no duplicate check; duplicates are blocked
		// only by keyReleased turning Add off.
		if ( event.getSource() == bAdd )
		{
			if (bAdd.isEnabled())
			{
				String temp = tfLeft.getText();
				String temp2 = tfRight.getText();

				if ( (temp.length() >= 1) && (temp2.length() >= 1) )
				{
					leftList.addNode(temp);
					rightList.addNode(temp2);
					tfLeft.setText(null);
					tfRight.setText(null);

					// After a successful add the fields are empty, so Add and Replace stay off
					// until the next key release recomputes them.
					bAdd.setEnabled(false);
					bReplace.setEnabled(false);
				}

				// Remove depends only on the list having a selected, non-empty entry, not on the
				// fields.
				bRemove.setEnabled( (leftList.getNumNodes() > 0) &&
								    (leftList.getSelectedString().length() > 0) );

			}	// if (bAdd.isEnabled())
		}

		else if ( event.getSource() == bRemove )
		{
			if (bRemove.isEnabled())
			{
				// The selection index is shared because valueChanged mirrors it. Removing the same
				// index from both lists keeps the remaining pairs aligned.
				int index = leftList.getSelectedIndex();
				if (index >= 0)
				{
					leftList.removeNodeAt(index);
					rightList.removeNodeAt(index);
				}

  				// Recomputes Add for text left in the field. Add turns on whenever the left field
  				// has text. For example, if the list still holds "LPT1", the field holds "lpt1"
  				// and the right field is not empty, the loop finds the case-insensitive match and
  				// turns Add back off.
  				if (tfLeft.getText().length()>0)
			    {
				    bAdd.setEnabled(true);

 					for (int num = 0; num < leftList.getNumNodes(); num++)
	 			 	{
		   				if ( (tfLeft.getText().compareToIgnoreCase(leftList.getNodeAt(num).toString())== 0) &&
			 		 	    (tfRight.getText().length() > 0))
		  			  	{
						    bAdd.setEnabled(false);


					  // Replace stays on only when the matching text is also the currently
					  // selected entry, so Replace overwrites that same row rather than creating a
					  // second one.
					  bReplace.setEnabled(
					  	tfLeft.getText().compareToIgnoreCase(leftList.getSelectedString()) == 0);
				    	}
					}
				}

				bRemove.setEnabled( (leftList.getNumNodes() > 0) &&
								    (leftList.getSelectedString().length() > 0) );

			}	// if (bRemove.isEnabled())
		}

		else if ( event.getSource() == bReplace )
		{
			if (bReplace.isEnabled())
			{
                // Replace works on the selected row. With no selection, it returns before reading
                // the fields.
                int index = leftList.getSelectedIndex();
                if (index < 0)
                	return;

				String temp = tfLeft.getText();
				String temp2 = tfRight.getText();

				if ( (temp.length() >= 1) && (temp2.length() >= 1) )
				{
					// The old pair is removed and the new pair is inserted at the same index in
					// both lists, so the edited pair keeps its position. For example, a pair at
					// index 2 is replaced by a new pair at index 2.
					leftList.removeNodeAt(index);
					rightList.removeNodeAt(index);

					leftList.insertNodeAt(new NListNode(temp), index);
					rightList.insertNodeAt(new NListNode(temp2), index);

					tfLeft.setText(null);
					tfRight.setText(null);

					bAdd.setEnabled(false);
					bReplace.setEnabled(false);
				}


			}	// if (bReplace.isEnabled())
		}
	} // end actionPerformed

	//***************************************************************************
	//	adjustmentValueChanged(AdjustmentEvent)
	//***************************************************************************
	// Respond to adjustments by synchronizing the scrollbars of the leftList
	// with the rightList
	//***************************************************************************

	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		// Vertical syncing runs only from left to right, because the right vertical bar is never
		// shown and has no listener. Horizontal bars mirror in both directions.
		Object src = e.getSource();
		if (src == leftVBar)
			rightVBar.setValue(leftVBar.getValue());
		else if (src == leftHBar)
			rightHBar.setValue(leftHBar.getValue());
		else if (src == rightHBar)
			leftHBar.setValue(rightHBar.getValue());

	}

	//***************************************************************************
	//	public void appendLeftList(String str)
	//***************************************************************************
	// append a string to the left list
	//***************************************************************************

	public void appendLeftList(String str)
	{
		leftList.addNode(str);
	}

	//***************************************************************************
	//	public void appendRightList(String str)
	//***************************************************************************
	// append a string to the right list
	//***************************************************************************

	public void appendRightList(String str)
	{
		rightList.addNode(str);
	}

	//***************************************************************************
	//	public NList getLeftList()
	//***************************************************************************
	// return the component representing the left list
	//***************************************************************************

	public NList getLeftList()
	{
		return leftList;
	}

	//***************************************************************************
	//	public Dimension getMinimumSize()
	//***************************************************************************
	// return the minimum size required of the component
	//***************************************************************************

	public Dimension getMinimumSize()
	{
		// A fixed 300 by 150 size. getPreferredSize returns the same size, so the layout does not
		// grow with the list contents.
		return (new Dimension(300, 150));
	}

	//***************************************************************************
	//	public Dimension getPreferredSize()
	//***************************************************************************
	// return the preferred size of the component
	//***************************************************************************
	
	public Dimension getPreferredSize()
	{
		return getMinimumSize();
	}

	//***************************************************************************
	//	public NList getRightList()
	//***************************************************************************
	// return the component representing the right list
	//***************************************************************************

	public NList getRightList()
	{
		return rightList;
	}

	//***************************************************************************
	//	public void keyPressed(KeyEvent event)
	//***************************************************************************
	// Respond to a keystroke.  Currently, we respond to nothing.
	//***************************************************************************

 	public void keyPressed(KeyEvent event) {}

	//***************************************************************************
	//	public void keyReleased(KeyEvent event)
	//***************************************************************************
	// Respond to a KeyReleased event by updating the button states
	//***************************************************************************

	public void keyReleased(KeyEvent event)
	{
		// Runs after every key release in either field. Add needs text in both fields, and Replace
		// also needs a selected row. The duplicate check below may then override both.
		if( (tfLeft.getText().length() >= 1) &&
			(tfRight.getText().length() >= 1) )
		{
			bAdd.setEnabled(true);
			bReplace.setEnabled( (leftList.getNumNodes() > 0) &&
								 (leftList.getSelectedIndex() > -1) );

		}
		else
		{
			bAdd.setEnabled(false);
			bReplace.setEnabled(false);
		}

  		if (tfLeft.getText().length()>0)
	    {
 			// Example: the left list holds "A" and "B", "B" is selected, and the fields hold "b"
 			// and "x". The match with "B" turns Add off, and Replace stays on because "b" equals
 			// the selection ignoring case. If "A" were selected instead, Replace would turn off.
 			for (int num = 0; num < leftList.getNumNodes(); num++)
 			{
		   		if ( (tfLeft.getText().compareToIgnoreCase(leftList.getNodeAt(num).toString()) == 0) &&
			 		 (tfRight.getText().length() > 0))
		  		{
			  		bAdd.setEnabled(false);

				  	bReplace.setEnabled(
				  		tfLeft.getText().compareToIgnoreCase(leftList.getSelectedString()) == 0);
			    }
			}
  	    }

		// Remove is recomputed from the selection on every key release, even though typing does
		// not change the selection.
		bRemove.setEnabled( (leftList.getNumNodes() > 0) &&
						    (leftList.getSelectedString().length() > 0) );
	}

	//***************************************************************************
	//	public void keyTyped(KeyEvent event)
	//***************************************************************************
	// Respond to a KeyTyped event.  Not currently used.
	//***************************************************************************

    public void keyTyped(KeyEvent event) {}

	//***************************************************************************
	//	public void mouseClicked(MouseEvent e)
	//***************************************************************************
	// Respond to a double click on the left or right list by copying the
	// selected pair into the text fields.
	//***************************************************************************

	public void mouseClicked(MouseEvent e)
	{
		// Both lists share one selected index through valueChanged, so a double-click on either
		// list reads the left list's index and copies that row's pair into the fields. Nothing is
		// copied when there is no selection or when setEnabled has disabled the list.
		if (e.getClickCount() == 2)
		{
		    Object src = e.getSource();

			if ( (src == leftList.getList()) ||
				 (src == rightList.getList()) )
			{
				int selectedIndex = leftList.getSelectedIndex();

				if (selectedIndex < 0)
				  return;

				if (!leftList.getList().isEnabled())
				  return;

      			tfLeft.setText(leftList.getNodeAt(selectedIndex).toString());
	      		tfRight.setText(rightList.getNodeAt(selectedIndex).toString());
		    }
       }
	}

	//***************************************************************************
	//	public void mouseEntered(MouseEvent e)
	//***************************************************************************
	// Do nothing if the mouse is over the list
	//***************************************************************************

    public void mouseEntered(MouseEvent e) {}

	//***************************************************************************
	//	public void mouseExited(MouseEvent e)
	//***************************************************************************
	// Do nothing if the mouse is no longer over the list
	//***************************************************************************

    public void mouseExited(MouseEvent e) {}

	//***************************************************************************
	//	public void mousePressed(MouseEvent e)
	//***************************************************************************
	// Do nothing if the mouse is over the list
	//***************************************************************************

    public void mousePressed(MouseEvent e) {}

	//***************************************************************************
	//	public void mouseReleased(MouseEvent e)
	//***************************************************************************
	// Do nothing if the mouse is no longer over the list
	//***************************************************************************

    public void mouseReleased(MouseEvent e) {}

	//***************************************************************************
	//	public void setEnabled(boolean val)
	//***************************************************************************
	// TRUE enables the dual list scroller.  FALSE disables the dual list
	//***************************************************************************

	public void setEnabled(boolean val)
	{
		// Toggles each child component on its own. Among the scrollbars, only leftVBar is toggled.
		leftLabel.setEnabled(val);
		rightLabel.setEnabled(val);
		tfLeft.setEnabled(val);
		tfRight.setEnabled(val);
		leftList.getList().setEnabled(val);
		rightList.getList().setEnabled(val);
		leftVBar.setEnabled(val);
		// Here Add and Replace depend only on the right field's text, not on the left text or the
		// selection. The next key release recomputes them with the full rules.
		bAdd.setEnabled( val && (tfRight.getText().length() > 0) );
		bRemove.setEnabled(
			(val && (leftList.getNumNodes() > 0) &&
					 (leftList.getSelectedString().length() > 0) ));
		bReplace.setEnabled(val && (tfRight.getText().length() > 0));

	}

	//***************************************************************************
	//	public void setLeftItems(String[] str)
	//***************************************************************************
	// set the list of strings for the left list
	//***************************************************************************

	public void setLeftItems(String[] str)
	{
		// The left list is cleared before the new strings are added, so it ends up holding exactly
		// the array's contents.
		leftList.removeAllNodes();

		for (int i=0; i < str.length; i++)
		{
			leftList.addNode(str[i]);
		}
	}

	//***************************************************************************
	//	public void setLeftTitle(String title)
	//***************************************************************************
	// Sets the title for the left list
	//***************************************************************************

	public void setLeftTitle(String title)
	{
		leftLabel.setText(title);
	}

	//***************************************************************************
	//	public void setRightItems(String[] str)
	//***************************************************************************
	// append the list of strings to the right list
	//***************************************************************************

	public void setRightItems(String[] str)
	{
		// The right list is not cleared. Calling this on a list that already has entries appends
		// to it, and the two lists then pair by index only if the left list is kept in step.
		for (int i=0; i < str.length; i++)
		{
			rightList.addNode(str[i]);
		}

	}

	//***************************************************************************
	//	public void setRightTitle(String title)
	//***************************************************************************
	// Sets the title for the right list.
	//***************************************************************************

	public void setRightTitle(String title)
	{
		rightLabel.setText(title);
	}

	//***************************************************************************
	//	public void valueChanged(ListSelectionEvent e)
	//***************************************************************************
	// Respond to changes in the left and right lists by synchronizing their
	// selections.
	//***************************************************************************

	public void valueChanged(ListSelectionEvent e)
	{
		Object src = e.getSource();

		// A selection in either list is copied to the other by index, so a row and its partner are
		// always highlighted together.
		if (src == leftList.getList())
 				rightList.setSelectedIndex(leftList.getSelectedIndex());
        else if (src == rightList.getList())
 				leftList.setSelectedIndex(rightList.getSelectedIndex());
		// Replace is enabled whenever the left field's text equals the selected left entry,
		// ignoring case, even if the right field is empty. actionPerformed still requires a
		// selection and text in both fields before it replaces anything.
		bReplace.setEnabled(tfLeft.getText().compareToIgnoreCase(leftList.getSelectedString()) == 0);
	}

} // end class DualListScroller
