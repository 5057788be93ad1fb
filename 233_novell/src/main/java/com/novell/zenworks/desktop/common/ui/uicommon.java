/*
 * Static access point for the desktop UI's shared resources: strings, ints and fonts come from one
 * resource bundle, and images are loaded from one package path. getImage always loads anew. The
 * cached getters check ImageCache first and store whatever they load.
 */
package com.novell.zenworks.desktop.common.ui;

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
	private static final ResourceBundle res =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.common.ui.CommonResourceBundle");

	private static final ImageLoader imageLoader = new ImageLoader("/com/novell/zenworks/desktop/images/");
	private static final ImageCache cache = new ImageCache(40);
	/**
	 * Holds ImageIcons keyed by file name, separately from the Image cache; a name is stored only
	 * once its image has loaded.
	 */
	private static final Hashtable imageIconCache = new Hashtable(40);

	public static Image getImage(String fileName) {
		return imageLoader.get(fileName);
	}

	public static ImageIcon getImageIcon(String fileName) {
		ImageIcon icon = (ImageIcon)imageIconCache.get(fileName);
		if( icon == null ) {
			Image image = getCachedImage(fileName);
			// A missing image is neither cached nor wrapped, so the next call tries to load it
			// again.
			if( image == null )
				return null;
			icon = new ImageIcon(image);
			imageIconCache.put(fileName, icon);
		}
		return icon;
	}

	public static Image getCachedImage(String fileName) {
		Image result = cache.find(fileName);
		if (result == null) {
			result = imageLoader.get(fileName);
			if (result != null) {
				cache.add(result, fileName);
			}
		}
		return result;
	}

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

	public static String getString(String key) {
		return res.getString(key);
	}

	/**
	 * Walks up the parent chain to the nearest JFrame, and returns null when the component is null
	 * or has no JFrame above it.
	 */
	public static JFrame getFrame(Component c) {
		while (c != null && !(c instanceof JFrame)) {
			c = c.getParent();
		}
		return (JFrame) c;
	}

	/**
	 * The bundle value must be an Integer, or the cast throws ClassCastException.
	 */
	public static int getInt(String key) {
		return ((Integer)res.getObject(key)).intValue();
	}

	public static Font getFont(String key) {
		return (Font)res.getObject(key);
	}
}
