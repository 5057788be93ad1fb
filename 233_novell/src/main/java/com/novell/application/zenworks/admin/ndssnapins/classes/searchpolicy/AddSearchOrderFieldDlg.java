/*
 * Shows an AWT list of search fields in a dialog and reports which one the user picks. The
 * constructor selects the first row and builds the layout. itemStateChanged keeps selectedIndex in
 * step with the list, and the OK button or Enter copies that row's text into selectedString before
 * disposing. Cancel, Escape and closing the window all clear selectedString, so reading
 * getAddField after the dialog closes gives null when nothing was chosen.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public	class AddSearchOrderFieldDlg extends NDialog implements KeyListener, ActionListener, ItemListener
{
	private Component parentFrame;
	/**
	 * Package-visible result; it stays null until OK or Enter copies a row into it.
	 */
	String selectedString;
	/**
	 * Starts at 0, matching the row the constructor selects, so OK still reads the first row if no
	 * selection event arrives.
	 */
	private int selectedIndex;
	private List addList;
	private JButton addButton, cancelButton, helpButton;

	public AddSearchOrderFieldDlg(Component frame, String title, boolean modal, List list)
	{
		super(frame, title, modal);
		addList = list;
	    // Row 0 is selected before layout, so the list must already hold at least one item.
	    addList.select(0);
		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(5,5));
		JLabel searchFieldLabel = new JLabel();
		Loc.setText(searchFieldLabel, addList, searchpolicy.getString("SEARCH_FIELD_LABEL"));
		getContentPane().add(searchFieldLabel, BorderLayout.NORTH);
		getContentPane().add(addList, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0)); 
		addButton = new JButton();
		Loc.setText(addButton,  searchpolicy.getString("OK"));
		buttonPanel.add(addButton);
		cancelButton = new JButton();
		Loc.setText(cancelButton, searchpolicy.getString("CANCEL"));
		buttonPanel.add(cancelButton);
		
		JPanel buttonPanelHolder = new JPanel(new BorderLayout());
		// The holder is 1.5 times the buttons' preferred width and the buttons sit on its EAST
		// side, so they hug the right edge; a 200-pixel button row gives a 300-pixel holder.
		int newDMWidth = (int)(buttonPanel.getPreferredSize().width * 1.5);
		int newDMHeight = buttonPanel.getPreferredSize().height;
		buttonPanelHolder.setPreferredSize(new Dimension(newDMWidth, newDMHeight));
		buttonPanelHolder.add(buttonPanel, BorderLayout.EAST);

		getContentPane().add(buttonPanelHolder, BorderLayout.SOUTH);

		pack();
		addButton.addActionListener(this);
		addList.addItemListener(this);
		addList.addKeyListener(this);
		cancelButton.addActionListener(this);

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				if (selectedString != null)
				{
					selectedString = null;
				}

				dispose();
			}
		});			
	}
	
	public String getAddField()
	{
		return selectedString;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object hitObject = e.getSource();
		if (hitObject instanceof JButton)
		{
			JButton hitButton = (JButton)hitObject;

			if (hitButton == addButton)
			{
				// Reads the row at the index tracked by itemStateChanged rather than asking the
				// list for its current selection.
				selectedString = addList.getItem(selectedIndex);
				dispose();
			}
			else if (hitButton == cancelButton)
			{
				if (selectedString != null)
				{
					selectedString = null;
				}

				dispose();
			}
		}
	}

	public void itemStateChanged(ItemEvent e)
	{
		if(e.getSource() == addList)
		{
			if(e.getStateChange() == ItemEvent.SELECTED)
			{
				// For an AWT List the item carried by an ItemEvent is the row index as an Integer,
				// not the row text.
				selectedIndex = ((Integer)e.getItem()).intValue();
			}
		}
	}

	public void keyReleased(KeyEvent e)
	{
		int code = e.getKeyCode();
		// Enter only accepts when the list reports a selected row; Escape below cancels the same
		// way the Cancel button does.
		if ((code == KeyEvent.VK_ENTER)
				&& (addList.getSelectedItem() != null))
		{
			selectedString = addList.getItem(selectedIndex);
			dispose();
		}
		else if (code == KeyEvent.VK_ESCAPE)
		{
			if (selectedString != null)
			{
				selectedString = null;
			}

			dispose();
		}
	}
	public void keyPressed(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}
}
