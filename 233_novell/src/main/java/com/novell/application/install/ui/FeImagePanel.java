package com.novell.application.install.ui;

import com.novell.application.install.images.ZipImage;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel that displays an image in a label.
 */
public class FeImagePanel extends JPanel
{
	private ZipImage zipimg;

	private Image labelimg;

	private JLabel label;

	public int height;

	public int width;

	public int xinset;

	public int yinset;

	public static final int DEFAULT_BORDER = 3;

	public FeImagePanel(String imageFileName)
	{
		this(new ZipImage().getImage(imageFileName));
	}

	/**
	 * constructs a new image panel with the provided image.
	 * 
	 * @param image
	 *            the image to display in the panel.
	 */
	public FeImagePanel(Image image)
	{
		init(image);
	}

	/**
	 * the setup for the class.
	 * 
	 * @param image
	 *            the image to display in the panel.
	 */
	private void init(Image image)
	{
		zipimg = new ZipImage();
		// The label must exist before setImage below, which puts the icon on it.
		label = new JLabel();
		// Assigned even when image is null. getImage then returns null, whereas setImage(Image)
		// ignores null.
		this.labelimg = image;
		setImage(image);
		setLayout(new BorderLayout(DEFAULT_BORDER, DEFAULT_BORDER));
		add(label, BorderLayout.CENTER);
		setVisible(true);
	}

	/**
	 * sets the width for the image. this method is currently a no-op.
	 * 
	 * @param w
	 *            the width to display in the panel.
	 */
	public void setWidth(int w) {}

	/**
	 * sets the height for the image. this method is currently a no-op.
	 * 
	 * @param h
	 *            the height to display in the panel.
	 */
	public void setHeight(int h) {}

	/**
	 * x Sets x inset for the image. this method is currently a no-op.
	 * 
	 * @param x
	 *            the x inset to display in the panel.
	 */
	public void setXinset(int x) {}

	/**
	 * sets y inset for the image. this method is currently a no-op.
	 * 
	 * @param y
	 *            the y inset to display in the panel.
	 */
	public void setYinset(int y) {}

	/**
	 * sets the image based on the provided filename.
	 * 
	 * @param filename
	 *            the path of the image to display in the form of a string.
	 */
	public void setImage(String filename)
	{
		// An empty name leaves everything unchanged. If ZipImage returns null, labelimg becomes
		// null but the label keeps its old icon.
		if (filename.length() > 0)
		{
			this.labelimg = this.zipimg.getImage(filename);
			if (this.labelimg != null)
			{
				this.label.setIcon(new ImageIcon(this.labelimg));
			}
		}
	}

	/**
	 * sets the image.
	 * 
	 * @param labelimg
	 *            the image object to display in the panel.
	 */
	public void setImage(Image labelimg)
	{
		// Null is ignored, keeping the current image and icon.
		if (labelimg != null)
		{
			this.labelimg = labelimg;
			if (this.labelimg != null)
			{
				this.label.setIcon(new ImageIcon(this.labelimg));
			}
		}
	}

	/**
	 * gets the image.
	 * 
	 * @return the image.
	 * 
	 */
	public Image getImage()
	{
		return this.labelimg;
	}
}
