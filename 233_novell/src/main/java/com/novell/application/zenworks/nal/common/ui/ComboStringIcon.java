/*
 * Wraps one replaceable Swing JLabel; the no-argument constructor creates an empty-text label, and
 * setStringIconValue stores the label it is given.
 */
package com.novell.application.zenworks.nal.common.ui;

import javax.swing.JLabel;

public class ComboStringIcon
{
	private JLabel labelValue;
	
	public ComboStringIcon()
	{
		labelValue = new JLabel( "" );
	}
	
	public ComboStringIcon( JLabel str )
	{
		labelValue = str;
	}
	
	public void setStringIconValue( JLabel str )
	{
		labelValue = str;
	}
	
	public JLabel stringIconValue()
	{
		return labelValue;
	}
}
