/*
 * Builds a row of equal-width buttons from a set of labels and gives access to each button by
 * index.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class HorizontalButtonPanel extends JPanel
{
	String[] buttonLabels;
	JButton[] buttons;
	
	public HorizontalButtonPanel (String btnLabels[])
	{
		int numBtns = btnLabels.length;
		buttonLabels = btnLabels;
		buttons = GUIUtils.createButtons (btnLabels);
		for (int i = 0; i < numBtns; i++)
		{
			// Keeps the default top and bottom margins but narrows the left and right ones to 3
			// pixels.
			Insets margin = buttons[i].getMargin ();
			buttons[i].setMargin (new Insets (margin.top, 3, 
				margin.bottom, 3));
		}
		
		Container buttonPanel = new JPanel ();
		// A single row with one cell per button gives every button the same width; the outer
		// FlowLayout keeps the row at its preferred size instead of stretching it.
		buttonPanel.setLayout (new GridLayout (1, numBtns));
		for (int i = 0; i < numBtns; i++)
		{
			buttonPanel.add (GUIUtils.createPanel (buttons[i], 
				new EmptyBorder (0, 4, 0, 4)));
		}
		setLayout (new FlowLayout ());
		add (buttonPanel);		
	}
	
	public JButton getButton (int index)
	{
		// An index outside the label range returns null; on a panel with two labels, index 2 gives
		// null.
		if (index < 0 || index >= buttonLabels.length)
		{
			return null;
		}
		return buttons[index];
	}
}
