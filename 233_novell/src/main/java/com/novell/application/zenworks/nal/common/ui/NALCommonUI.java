package com.novell.application.zenworks.nal.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class NALCommonUI
{

	public static final Color bgColor =
		UIManager.getColor("Panel.background");
	static final String NAME = new String("com.novell.application.zenworks.nal.common.ui");
	private static final ResourceBundle res = ResourceBundle.getBundle(NAME
		+ ".NALCommonResourceBundle");
	/**
	 * Images are read as class resources under the package path, for example getImage("a.gif")
	 * loads "/com/novell/application/zenworks/nal/common/ui/images/a.gif".
	 */
	private static final NALImageLoader imageLoader = new NALImageLoader("/"
		+ NAME.replace('.', '/') + "/images/");
	private static final NALImageCache cache = new NALImageCache(40);
	/**
	 * Separate from cache; it holds ImageIcons, neither is ever trimmed, and 40 is only the
	 * initial capacity.
	 */
	private static final Hashtable imageIconCache = new Hashtable(40);

	//
    // Cover methods for the NALImageLoader class
    //

	public static Image getImage (String name)
	{
		return imageLoader.get(name);
	}
	
	/**
	 * Return as ImageIcon object the image retrieved by using 
	 * getCachedImage; the first time an image of a particular name 
	 * is requested, it is cached as an ImageIcon, and stored in the 
	 * imageIconCache hashtable.  The call uses the cached value for 
	 * any subsequent requests for images of the same name.
	 * 
	 * @param name is the name of the image file to retrieve.
	 * @return is the corresponding ImageIcon file.
	 */
	public static ImageIcon getImageIcon (String name)
	{
		ImageIcon icon = (ImageIcon)imageIconCache.get(name);
		
		if (icon == null)
		{
			icon = new ImageIcon (getCachedImage(name));
			imageIconCache.put(name, icon);
		}
		
		return icon;
	}
	
	/**
	 * Falls back to UnknownDSObject.gif when the named image cannot load; returns null only if
	 * that fails too.
	 */
	public static Image getCachedImage (String name)
	{
		Image image = cache.find(name);

		if (image == null)
		{
			image = imageLoader.get(name);
			if (image != null)
				cache.add(image, name);
			else
			{
				// use the ? image 
				image = cache.find("UnknownDSObject.gif");
				// if we can not find this image then go get it
				if (image == null)
				{
					image = imageLoader.get("UnknownDSObject.gif");
					if (image != null)
						cache.add(image, "UnknownDSObject.gif");
				}
			}
		}
		return image;
	}

	/**
	 * Loads without waiting and gives no fallback image; the caller handles null.
	 */
	public static Image getCachedImageAsync (String name)
	{
		Image image = cache.find(name);

		if (image == null)
		{
			image = imageLoader.getAsync(name);
			if (image != null)
				cache.add(image, name);
		}
		return image;
	}
	

	public static Image getImageAsync (String name)
	{
		return imageLoader.getAsync(name);
	}


	//
    // Cover methods for Java ResourceBundle class
    //

	public static String getString (String key)
	{
		return res.getString(key);
	}

	static Object getObject (String key)
	{
		return res.getObject(key);
	}

	/**
	 * Walks up the parent chain; null if no JFrame encloses the component.
	 */
	public static JFrame getFrame (Component c)
	{
		JFrame frame = null;

		while (c != null)
		{
			if (c instanceof JFrame)
			{
				frame = (JFrame)c;
				break;
			}
			c = c.getParent();
		}

		return frame;
	}

	/**
	 * Colons and dots both become underscores before ".gif" is appended, for example "a:b.c"
	 * becomes "a_b_c.gif".
	 */
	public static Image getNDSImage (String name)
	{
		name = name.replace(':', '_');
		name = name.replace('.', '_');
		StringBuffer buf = new StringBuffer(name);
		buf.append(".gif");
		String imageName = buf.toString();
		Image image = NALCommonUI.getCachedImageAsync(imageName);
		if (image == null)
			image = NALCommonUI.getImage("UnknownDSObject.gif");
		return image;
	}

	static int getInt (String key)
	{
		return ((Integer)res.getObject(key)).intValue();
	}

	static Font getFont (String key)
	{
		return (Font)res.getObject(key);
	}

	static String getErrorString (String key)
	{

		// Always returns the same fixed string, whatever the key.
		return "bogus";
	}

}
