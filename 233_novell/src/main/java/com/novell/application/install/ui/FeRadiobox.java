package com.novell.application.install.ui;

import javax.swing.JRadioButton;

/**
 * A JRadioButton that remembers its row number.
 */
public class FeRadiobox extends JRadioButton
{
	/**
	 * Set once at construction; nothing in this class changes it.
	 */
	int row;

	public FeRadiobox(String caption, boolean checked, int row)
	{
		super(caption, checked);
		this.row = row;
	}

	public int getRow()
	{
		return row;
	}
}
