package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * This class defines an area that encapsulates the informational messages
 */
class ErrPanel extends JPanel
{
	/**
	 * Caches the error description
	 */
	private String error_desc;

	/**
	 * Constructor
	 * @param errPanel Error description to be displayed
	 */
	public ErrPanel(String errPanel)
	{
		error_desc = errPanel;
		setOpaque(false);
		// The fixed height sets where the text goes: the message is drawn at half of 200, y = 100.
		setPreferredSize(new Dimension(200,200));
		setVisible(true);
	}
		
	/**
	 * Supports drawing of error in the informational region
	 * @param g Graphics object
	 */
	public void paintComponent(Graphics g)
	{
		// Only the text is drawn; the panel is transparent (setOpaque(false)) and the background
		// is not cleared.
		g.drawString(error_desc,10,(this.getPreferredSize().height)/2);
	}
}
