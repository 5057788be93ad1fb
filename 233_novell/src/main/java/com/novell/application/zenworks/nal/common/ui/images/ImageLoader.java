package com.novell.application.zenworks.nal.common.ui.images;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads an Image Object.
 */
public final class ImageLoader
{
	/**
	 * Returns an Image loaded from a resource relative to this class.
	 *
	 * @param path The path reference of where to get the image (e.g. MyClassImages\\blah.gif).
	 * @returns The loaded Image, or null if the resource was not found.
	 */
	public static Image getImage( String path )
	{
		Image image = null;
		// getResource resolves a relative path against this class's package; a leading '/' makes
		// it absolute on the class path.
		URL imageURL = m_obj.getClass().getResource( path );
		
        if (imageURL != null) 
		{
            image = Toolkit.getDefaultToolkit().getImage(imageURL);
		}
		
		return image;
	} 
	
	/**
	 * Returns an ImageIcon loaded from a resource relative to this class,
	 * or null if the resource was not found.
	 */
	public static ImageIcon getImageIcon( String path )
	{
		ImageIcon imageIcon = null;
		URL imageURL = m_obj.getClass().getResource( path );
		
        if (imageURL != null) 
		{
            // ImageIcon waits for the image to load, unlike the Image from getImage(), which loads
            // lazily.
            imageIcon = new ImageIcon(Toolkit.getDefaultToolkit().getImage(imageURL));
		}
		
		return imageIcon;
	} 
	
	/**
	 * ImageLoader singleton constructor.
	 */
	private ImageLoader()
	{
	}
	
	/**
	 * Created at class initialization, before either static method runs; used only for getClass().
	 */
	private static ImageLoader m_obj = new ImageLoader();
}
