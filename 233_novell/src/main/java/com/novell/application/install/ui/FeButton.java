/*
 * Button in the toolkit font with a fixed 28 pixel height and a width chosen from its label, which
 * fires a click when Enter is pressed while it has focus.
 */
package com.novell.application.install.ui;

import com.novell.application.install.util.ToolKit;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

public class FeButton extends JButton implements KeyListener
{

	Font font = new ToolKit().getFont();

	int len;

	public FeButton(String s)
	{
		super(s);
		addKeyListener(this);
		setFont(font);
		// Labels up to 80 pixels wide get a uniform 94 pixel width; wider ones get their text
		// width plus 10, so 120 becomes 130.
		len = getFontMetrics(font).stringWidth(s);
		if (len > 80)
		{
			len += 10;
		}
		else
		{
			len = 94;
		}
	}

	public Insets getInsets()
	{
		return new Insets(2, 0, 2, 0);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(len, 28);
	}

	public Dimension getMinimumSize()
	{
		return new Dimension(len, 28);
	}

	public void keyTyped(KeyEvent e) {}

	public void keyReleased(KeyEvent e) {}

	public void keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			doClick();
		}
	}
}
