/*
 * Looks up icons and localized strings for a caller-chosen key by searching the image directories
 * and resource bundles registered under that key, in the order they were added. A hit is cached
 * under "key:name", so later calls skip the search. A miss is not cached and falls back to the
 * unknown icon, or to the name itself for strings.
 */
package com.novell.application.console.shell;

import com.objectspace.jgl.Array;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** keeps track of resources */
class ResourceStore
{
	private static Hashtable imageDirs = new Hashtable(); // imageKey --> Array (of Strings)
	private static Hashtable resBundles = new Hashtable(); // bundleKey --> Array (of ResourceBundles)
	private static Hashtable iconCache = new Hashtable(); // imageKey:name --> Icon
	private static Hashtable stringCache = new Hashtable(); // bundleKey:name --> String
	private final static String SEP = ":";

	public static void addImageDir(String key, String dirname)
	{
		Array a = null;
		a = (Array) imageDirs.get(key);
		if (a == null)
		{
			a = new Array();
			imageDirs.put(key, a);
		}
		String ddd = dirname;
		// Example: "images" becomes "images/", so getIcon can build "images/open.gif" by plain
		// concatenation.
		if (!ddd.endsWith("/") && !ddd.endsWith("\\"))
			ddd += "/";

		a.add(ddd);
	}

	public static void addResBundle(String key, String bundleName)
	{
		Array a = null;
		a = (Array) resBundles.get(key);
		if (a == null)
		{
			a = new Array();
			resBundles.put(key, a);
		}

		// The bundle is resolved once, when it is registered, through the shell's snapin bundle
		// loader.
		a.add(ConsoleShell.snapinBundleLoader.getBundle(bundleName));
	}

	public static Icon getIcon(String key, String name)
	{
		Icon icon = (Icon)iconCache.get(key + SEP + name);

		if (icon != null)
			return icon;
		Array dirs = (Array) imageDirs.get(key);
		if (dirs == null)
			return DisplayHelper.getUnknownIcon();
		// The first directory that yields the file wins, and ".gif" is always appended to the
		// name.
		for(int i = 0; i < dirs.size(); i++)
		{
			String dir = (String)dirs.at(i);
			String fName = dir + name + ".gif";
			Image image = null;
			// Class.getResource treats a name without a leading slash as relative to that class's
			// package.
			URL u = ConsoleShell.snapinBundleLoader.getClass().getResource(fName);
			if (u != null)
					image = Toolkit.getDefaultToolkit().getImage(u);
			if (image != null)
			{
				icon = new ImageIcon(image);
				iconCache.put(key + SEP + name, icon);
				return icon;
			}
		}
		return DisplayHelper.getUnknownIcon();
	}

	public static String getTranslatedString(String key, String name)
	{
		String s = (String)stringCache.get(key + SEP + name);
		if (s != null)
			return s;
		Array bundles = (Array) resBundles.get(key);
		if (bundles == null)
			return name;
		for(int i = 0; i < bundles.size(); i++)
		{
			ResourceBundle rb = (ResourceBundle)bundles.at(i);
			try
			{
			    s = rb.getString(name);
			    // A bundle lacking the key throws MissingResourceException, which is swallowed so
			    // the next bundle is tried.
			    if (s != null)
				{
					stringCache.put(key + SEP + name, s);
					return s;
				}
			}
			catch (MissingResourceException mre)
			{
			}
		}
		// Falling back to the name means an untranslated key is shown as written.
		return name;
	}
}
