/*
 * Builds the window once in the constructor, sized by pack and centered on the screen. The startup
 * code then updates its text line and icon row, and kill hides and disposes it.
 */
package com.novell.application.console.shell;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * The startup window: the splash image, a line of progress text, and a row of the icons of the
 * snapin collections as they are found.
 */
class SplashScreen extends JWindow
{
	/**
	 * Starts as a single space so the label has a text height and pack reserves its row.
	 */
	private JLabel m_text = new JLabel(" ");
	private JPanel m_iconPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));

	SplashScreen(Frame owner, Image image)
	{
		super(owner);
		JPanel content = new JPanel(new BorderLayout());
		content.setBorder(BorderFactory.createLineBorder(Color.black));
		content.add(new JLabel(new ImageIcon(image)), BorderLayout.CENTER);
		JPanel south = new JPanel(new BorderLayout());
		south.add(m_iconPanel, BorderLayout.CENTER);
		south.add(m_text, BorderLayout.SOUTH);
		content.add(south, BorderLayout.SOUTH);
		setContentPane(content);
		pack();
		Utilities.centerWindow(this);
	}

	void addText(String text)
	{
		m_text.setText(text);
		// paintImmediately paints now instead of queuing a repaint, so the progress text shows
		// even while startup work keeps the event thread busy.
		m_text.paintImmediately(m_text.getVisibleRect());
	}

	void addIcon(Icon icon)
	{
		m_iconPanel.add(new JLabel(icon));
		// revalidate lays out the new icon and repaint draws it; both are needed after adding to a
		// panel that is already showing.
		m_iconPanel.revalidate();
		m_iconPanel.repaint();
	}

	void clearIconPanel()
	{
		m_iconPanel.removeAll();
		m_iconPanel.revalidate();
		m_iconPanel.repaint();
	}

	void kill()
	{
		setVisible(false);
		dispose();
	}
}
