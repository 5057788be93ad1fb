/*
 * Builds a two-part status bar: a panel holding two bevel-bordered, left-aligned labels side by
 * side, whose texts can be changed later. getPanel must run before any setter, because it creates
 * the labels and panel that the setters update. Calling getPanel again builds fresh components,
 * and the setters then act only on the newest ones.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class StatusSplitBar
{

	private JLabel leftSideStringLabel, rightSideStringLabel;
	private String leftSideString, rightSideString;
	JPanel statusPanel;


	public StatusSplitBar()
	{
		// Starts both sides blank.
		this("","");
	}

	public StatusSplitBar(String leftSideString, String rightSideString)
	{
		this.leftSideString = leftSideString;
		this.rightSideString = rightSideString;
	}

	public JPanel getPanel()
	{

		Border border = BorderFactory.createLoweredBevelBorder();

		statusPanel = new JPanel();
		// With one row fixed, GridLayout derives the column count from the components added. With
		// the two added below, each side gets half the width.
		statusPanel.setLayout(new GridLayout(1,1));

		JPanel leftSidePanel = new JPanel();
		leftSidePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel rightSidePanel = new JPanel();
		rightSidePanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		leftSidePanel.setBorder(border);
		rightSidePanel.setBorder(border);

		leftSideStringLabel = new JLabel(leftSideString);
		rightSideStringLabel = new JLabel(rightSideString);

		leftSidePanel.add(leftSideStringLabel);
		rightSidePanel.add(rightSideStringLabel);	

		statusPanel.add(leftSidePanel);
		statusPanel.add(rightSidePanel);
				
		statusPanel.setBackground( Color.lightGray );

		return statusPanel;
	}

	public void setText(String leftSideString, String rightSideString)
	{
		this.leftSideStringLabel.setText(leftSideString);
		this.rightSideStringLabel.setText(rightSideString);
		this.statusPanel.repaint();
	}

	public void setLeftHandSideText(String leftSideString)
	{
		this.leftSideStringLabel.setText(leftSideString);
		this.statusPanel.repaint();
	}

	public void setRightHandSideText(String rightSideString)
	{
		this.rightSideStringLabel.setText(rightSideString);
		this.statusPanel.repaint();
	}

	
}
