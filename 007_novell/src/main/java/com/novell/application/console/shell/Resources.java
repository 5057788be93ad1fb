/*
 * Wraps a single ResourceBundle for the shell, loaded by setBundle through the snapin bundle
 * loader, and offers typed getters for objects, strings, fonts, ints and floats. res starts null,
 * so setBundle must run before any getter. Getters that take a default return it when the key is
 * missing. Those without one log and rethrow, except getFont(key), which falls back to the default
 * font. Every getter first checks its key with D.assert__2.
 */
package com.novell.application.console.shell;

import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Retrieves localized resources for ConsoleOne. */
public class Resources
{
	private static ResourceBundle res;
	/**
	 * Public and created lazily by getDefaultFont, so it is null until that method first runs.
	 */
	public static Font DEFAULT_FONT = null;
	public static Font getDefaultFont()
	{
		if (DEFAULT_FONT == null)
			DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 11);
		return DEFAULT_FONT;
	}

	static void setBundle()
	{
		// Every getter dereferences res, so this must be called first.
		res = ConsoleShell.snapinBundleLoader.getBundle("com.novell.application.console.shell.resources.ConsoleOneResourceBundle");
	}


// ***************************************************************************
	public static Object getObject(String key) throws MissingResourceException
	{
		// Keys must be non-null and non-empty.
		D.assert__2(key != null && !key.equals(""));
		try
		{
			return res.getObject(key);
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource, throwing exception to caller:" + key);
			// The exception is logged and then rethrown, leaving the caller to handle the missing
			// key.
			throw mre;
		}
	}
	public static Object getObject(String key, Object Default) throws MissingResourceException
	{
		D.assert__2(key != null && !key.equals(""));
		Object resItem = null;
		try
		{
			resItem = res.getObject(key);
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource, returning default:" + key);
			// Default is returned as given, including null.
			resItem = Default;
		}
		return resItem;
	}
	public static String getString(String key) throws MissingResourceException
	{
		D.assert__2(key != null && !key.equals(""));

		try
		{
			// The key is looked up twice; a missing key throws from this first lookup and lands in
			// the catch below.
			D.assert__2(res.getObject(key) instanceof String);
			return res.getString(key);
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource, throwing exception to caller:" + key);
			throw mre;
		}
	}
	public static String getString(String key, String Default)
	{
		D.assert__2(key != null && !key.equals(""));
		String resItem = null;
		try
		{
			D.assert__2(res.getObject(key) instanceof String);
			resItem = res.getString(key);
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource, returning default:" + key);
			resItem = Default;
		}
		return resItem;
	}
// ***************************************************************************
	public static Image getImage(String name)
	{
		D.assert__2(name != null && !name.equals(""));
		Image image = null;
		// The path is absolute from the classpath root, and name must carry its own file
		// extension.
		String location = "/com/novell/application/console/shell/resources/images/" + name;
		// The image is resolved through the bundle object's class, so a name with a leading slash
		// is looked up from the root by that class's loader.
		URL u = res.getClass().getResource(location);
		if (u != null)
			image = Toolkit.getDefaultToolkit().getImage(u);
		// When the file is not found, the method returns null after the assertion.
		D.assert__3((image!=null),"Cannot load image file:" + name);
		return image;
	}
// ***************************************************************************
	public static Font getFont(String key) throws MissingResourceException
	{
		D.assert__2(key != null && !key.equals(""));
		Font resItem = null;

		try
		{
			D.assert__2(res.getObject(key) instanceof Font);
			resItem = (Font) res.getObject(key);
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource:" + key);
			// Although MissingResourceException is declared, a missing key yields the 11-point
			// Dialog default font instead.
			resItem = getDefaultFont();
		}
		return resItem;
	}
	public static Font getFont(String key, Font Default)
	{
		D.assert__2(key != null && !key.equals(""));
		Font resItem = null;
		try
		{
			D.assert__2(res.getObject(key) instanceof Font);
			resItem = (Font) res.getObject(key);
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource:" + key);
			resItem = Default;
		}
		return resItem;
	}
// ***************************************************************************
	public static int getInt(String key, int Default)
	{
		D.assert__2(key != null && !key.equals(""));
		int resItem = 0;
		try
		{
			D.assert__2(res.getObject(key) instanceof Integer);
			// Only a missing key is caught and replaced by Default; any other exception from the
			// lookup or the cast propagates.
			resItem = ((Integer) res.getObject(key)).intValue();
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource, returning default passed in:" + key);
			resItem = Default;
		}
		return resItem;
	}
	public static int getInt(String key) throws MissingResourceException
	{
		D.assert__2(key != null && !key.equals(""));
		int resItem = 0;
		try
		{
			D.assert__2(res.getObject(key) instanceof Integer);
			// No default here: a missing key is logged and rethrown.
			resItem = ((Integer) res.getObject(key)).intValue();
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource, throwing exception to caller:" + key);
			throw mre;
		}
		return resItem;
	}

	public static float getFloat(String key, float Default)
	{
		D.assert__2(key != null && !key.equals(""));
		float resItem = 0;
		try
		{
			D.assert__2(res.getObject(key) instanceof Float);
			// Only MissingResourceException falls back to Default; the stored object must be a
			// Float.
			resItem = ((Float) res.getObject(key)).floatValue();
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource, returning default passed in:" + key);
			resItem = Default;
		}
		return resItem;
	}
	public static float getFloat(String key) throws MissingResourceException
	{
		D.assert__2(key != null && !key.equals(""));
		float resItem = 0;
		try
		{
			D.assert__2(res.getObject(key) instanceof Float);
			// As with getInt(key), a missing key is logged and rethrown.
			resItem = ((Float) res.getObject(key)).floatValue();
		}
		catch (MissingResourceException mre)
		{
			D.out("Missing resource, throwing exception to caller:" + key);
			throw mre;
		}
		return resItem;
	}
}
