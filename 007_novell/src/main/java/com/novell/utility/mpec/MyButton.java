/*
 * A button whose preferred height is two pixels less than a plain JButton's.
 */
package com.novell.utility.mpec;

import java.awt.Dimension;

import javax.swing.JButton;

class MyButton extends JButton
{
	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();
		d.height -= 2;
		return d;
	}
}
