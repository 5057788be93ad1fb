package com.novell.application.install.ui;

import javax.swing.JCheckBox;

/**
 * A JCheckBox that remembers its row number.
 */
public class FeCheckbox extends JCheckBox
{
	/**
	 * Set once at construction; nothing in this class changes it.
	 */
	int row;

	public FeCheckbox(String caption, boolean checked, int row)
	{
		super(caption, checked);
		this.row = row;
	}

	public int getRow()
	{
		return row;
	}
}
