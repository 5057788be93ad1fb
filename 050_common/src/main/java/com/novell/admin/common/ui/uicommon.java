/*
 * Static helpers for this package: strings and objects from one resource bundle, images loaded
 * from a resource path, and two caches keyed by file name. One cache holds images and the other
 * holds ImageIcons. getImageIcon goes through getCachedImage, which substitutes
 * "UnknownDSObject.gif" when a file cannot be loaded. The async paths have no such substitute,
 * except in getNDSImage.
 */
package com.novell.admin.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class uicommon {

	public static final Color bgColor = UIManager.getColor("Panel.background");
	static final String NAME = new String("com.novell.admin.common.ui");
	private static final ResourceBundle res =
		ResourceBundle.getBundle("com.novell.admin.common.ui.CommonResourceBundle");

	private static final ImageLoader imageLoader = new ImageLoader("/com/novell/admin/common/ui/images/");
	private static final ImageCache cache = new ImageCache(40);
	/**
	 * Hashtable with initial capacity 40, mapping file name to ImageIcon.
	 */
	private static final Hashtable imageIconCache = new Hashtable(40);

	// public entry points

	public static Image getImage(String fileName) {
		return imageLoader.get(fileName);
	}

	public static ImageIcon getImageIcon(String fileName) {
		// Icons are checked first. A null image is not stored, so a later call tries to load it
		// again.
		ImageIcon icon = (ImageIcon)imageIconCache.get(fileName);
		if( icon == null ) {
			Image image = getCachedImage(fileName);
			if( image == null )
				return null;
			icon = new ImageIcon(image);
			imageIconCache.put(fileName, icon);
		}
		return icon;
	}

	/**
	 * Lookup order: the image cache, then the loader, then the unknown-object image. The fallback
	 * is cached under its own name, not the requested one.
	 */
	public static Image getCachedImage(String fileName) {
		Image result = cache.find(fileName);
		if (result == null) {
			result = imageLoader.get(fileName);
			if (result != null) {
				cache.add(result, fileName);
			}
			else {
				result = cache.find("UnknownDSObject.gif");
				if (result == null) {
					result = imageLoader.get("UnknownDSObject.gif");
					if (result != null) {
						cache.add(result, "UnknownDSObject.gif");
					}
				}
			}
		}
		return result;
	}

	/**
	 * Unlike getCachedImage, this path has no fallback and may return null.
	 */
	public static Image getCachedImageAsync(String fileName) {

		Image result = cache.find(fileName);
		if (result == null) {
			result = imageLoader.getAsync(fileName);
			if (result != null) {
				cache.add(result, fileName);
			}
		}
		return result;

	}

	public static Image getImageAsync(String fileName) {
		return imageLoader.getAsync(fileName);
	}

	static String getString(String key) {
		return res.getString(key);
	}

	static Object getObject(String key) {
		return res.getObject(key);
	}

	public static JFrame getFrame(Component c) {

		// Walks up the parent chain and returns null if no JFrame encloses c.
		while (c != null && !(c instanceof JFrame)) {
			c = c.getParent();
		}

		return (JFrame) c;
	}

	public static Image getNDSImage(String dn) {

		// Both ':' and '.' become '_'. For example, "a.b:c" gives "a_b_c.gif".
		String id = dn.replace(':', '_');

		id = id.replace('.', '_');
		Image image = uicommon.getCachedImageAsync(id + ".gif");
		if (image == null) {
			// The fallback is loaded through getImage, which bypasses the image cache.
			image = uicommon.getImage("UnknownDSObject.gif");
		}

		return image;
	}

	// package entry points

	static int getInt(String key) {
		// Throws ClassCastException if the resource is not an Integer, and
		// MissingResourceException if the key is absent.
		return ((Integer)res.getObject(key)).intValue();
	}

	static Font getFont(String key) {
		return (Font)res.getObject(key);
	}

	static String getErrorString(String errorKey) {
		return "bogus";
	}
}
