/*
 * Loads an image by resource name, resolved relative to this class's package, through a private
 * singleton. It returns null when the resource is not found.
 */
package com.novell.application.zenworks.common.snapins.reporting.images;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

public final class ImageLoader {

	public static Image getImage(String imageName) 
	{
		Image image = null;
		
		URL url = instance.getClass().getResource(imageName);
		
		if (url != null)
			image = Toolkit.getDefaultToolkit().getImage(url);
		return image;
	}
	
	private ImageLoader(){}

	private static ImageLoader instance = new ImageLoader();
	
}
