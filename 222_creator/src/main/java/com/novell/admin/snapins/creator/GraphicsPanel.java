package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
*  A very simple component that paints the image of an ImageIcon
*  at 16x16.
*/
public class GraphicsPanel extends JComponent {

	/**
	 * Not used within this class.
	 */
	static int gap = 4;

	private Image image;
	private Dimension size;

	public void update(Graphics g) {
		// Overridden to skip the background clear that update does by default.
		paint(g);
	}

	public void paint(Graphics g) {

		if(image != null) {

			// Always scaled to 16x16, whatever the image's own size.
			g.drawImage(image, 0, 0, 16, 16, this);
		}
	}

	public Dimension getPreferredSize() {

		return size;
	}

	public GraphicsPanel(ImageIcon icon) {

		// icon must not be null.
		image = icon.getImage();
		size = new Dimension(16, 16);
	}

}
