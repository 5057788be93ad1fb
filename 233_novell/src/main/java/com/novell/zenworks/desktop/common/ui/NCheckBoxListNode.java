/*
 * A list label that carries a checked flag and shows a checked or unchecked icon from uicommon.
 * The two-argument constructor and setChecked keep the icon matched to the flag, while the
 * no-argument constructor sets no icon.
 */
package com.novell.zenworks.desktop.common.ui;

import javax.swing.JLabel;

public class NCheckBoxListNode extends JLabel
{
	private boolean	isChecked;

	public NCheckBoxListNode()
	{
		super();
	}

	public NCheckBoxListNode(String s, boolean check)
	{
		super(s);
		this.isChecked = check;

		if (isChecked)
			setIcon(uicommon.getImageIcon("RightsChecked.gif"));
		else
			setIcon(uicommon.getImageIcon("RightsUnchecked.gif"));
	}

	public boolean isChecked()
	{
		return isChecked;
	}

	public void setChecked(boolean check)
	{
		this.isChecked = check;

		if (isChecked)
			setIcon(uicommon.getImageIcon("RightsChecked.gif"));
		else
			setIcon(uicommon.getImageIcon("RightsUnchecked.gif"));
	}
}
