/*
 * Shows a small window with one centred line of text and a wait cursor while work runs. The
 * constructor builds, sizes, centres and shows the window itself, so it is visible as soon as it
 * is created. setText swaps the message in place.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class NonModalDialog extends JFrame
{
	JLabel label;

	NonModalDialog(String text)
	{
		super(QueryConstants.resources.getString("querytitleKey"));
		setIconImage(uicommon.getImage("Workstation Inventory.gif"));

		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		label = new JLabel(text);
		label.setHorizontalAlignment(SwingConstants.CENTER);

		getContentPane().add(label, BorderLayout.CENTER);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The width is the text's pixel width plus a 20-pixel margin, with a floor of 300: text
		// 350 px wide gives 370, text 200 px wide gives 300.
		int width = getFontMetrics(label.getFont()).stringWidth(text) + 20;
		
		if (width < 300)
			setSize(300, 150);
		else
			setSize(width, 150);
		
		setLocation((screenSize.width - getSize().width) / 2,(screenSize.height - getSize().height) / 2); 

		this.setVisible(true);
		this.setResizable(false);
		toFront();
	}
	
	void setText(String text)
	{
		label.setText(text);
	}

	/**
	 * Showing the window again resets the wait cursor.
	 */
	public void setVisible(boolean aFlag)
	{
	    super.setVisible(aFlag);

	    if (aFlag)
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
	}
}
