/*
 * Draws one image centred in a panel that always asks for the same preferred size. The image is
 * scaled down, never up, to fit the panel's current bounds.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Shows one icon image, centred, in a panel of a fixed preferred size; an image larger than the
 * panel is scaled down to fit.
 */
public class IconPanel extends JPanel
{
	private Image image;
	private Dimension size;

	public IconPanel(Image image, int width, int height)
	{
		this.image = image;
		size = new Dimension(width, height);
	}

	public void setImage(Image image)
	{
		this.image = image;
		repaint();
	}

	public Dimension getPreferredSize()
	{
		return size;
	}

	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (image == null)
			return;
		int w = image.getWidth(this);
		int h = image.getHeight(this);
		// Width or height is -1 while the image is still loading, so nothing is drawn. The panel,
		// passed as ImageObserver, is repainted when more of the image is known.
		if (w <= 0 || h <= 0)
			return;
		// A 64x48 image in a 32x32 panel gives min(0.5, 0.667) = 0.5 and is drawn 32x24 at (0,4).
		// A 16x16 image is capped at 1.0 and is drawn unscaled at (8,8).
		double scale = Math.min(1.0, Math.min((double)getWidth() / w, (double)getHeight() / h));
		w = (int)(w * scale);
		h = (int)(h * scale);
		g.drawImage(image, (getWidth() - w) / 2, (getHeight() - h) / 2, w, h, this);
	}
}
