/*
 * Builds a two-part status bar: getPanel creates two bevelled, left-aligned label cells side by
 * side, and the setters change their text afterwards. The labels and panel exist only once
 * getPanel has run, so the setters must be called after it. Each further getPanel call replaces
 * them, so earlier panels no longer receive updates.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class StatusSplitBar
{
	private JLabel leftSideStringLabel,rightSideStringLabel;

	private String leftSideString,rightSideString;
	
	JPanel statusPanel;

	public StatusSplitBar() 
	{
		this("","");
	}

	public StatusSplitBar(String leftSideString,String rightSideString) 
	{
		this.leftSideString = leftSideString;
        this.rightSideString = rightSideString;
	}

	public JPanel getPanel()
	{
		Border eB = BorderFactory.createLoweredBevelBorder();

		statusPanel = new JPanel();
		
		// With one row set, GridLayout ignores the column count, so the two cells added below sit
		// side by side at equal width.
		statusPanel.setLayout(new GridLayout(1,1));
		
		JPanel panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JPanel panel2 = new JPanel();
		panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		panel1.setBorder(eB);
		panel2.setBorder(eB);
		
		leftSideStringLabel = new JLabel(leftSideString);
		rightSideStringLabel = new JLabel(rightSideString);
		
		panel1.add(leftSideStringLabel);
		panel2.add(rightSideStringLabel);
		
		statusPanel.add(panel1);
		statusPanel.add(panel2);
		statusPanel.setBackground(Color.lightGray);
		
		return statusPanel;
	}

	public void setText(String left,String right)
	{
		leftSideStringLabel.setText(left);
		rightSideStringLabel.setText(right);
		statusPanel.repaint();
	}

	public void setLeftHandSideText(String left)
	{
		leftSideStringLabel.setText(left);
		statusPanel.repaint();
	}

	public void setRightHandSideText(String right)
	{
		rightSideStringLabel.setText(right);
		statusPanel.repaint();
	}
}
