/*
 * Gives the widget package static access to one resource bundle and an image loader paired with
 * it, both set up when the class loads and replaceable through setBundle(). String, object, int
 * and font lookups read the current bundle, while the image methods go through the loader.
 * getFrame() is a standalone helper that climbs the component tree.
 */
package com.novell.application.console.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class widgets
{
    /**
     * Read once when the class loads, so a later change of look and feel does not update it.
     */
    public static final Color bgColor =
        UIManager.getColor("Panel.background");

    static final String NAME = new String("com.novell.application." +
        "console.widgets");

    private static ResourceBundle res = null;
    private static NImageLoader imageLoader = null;
    
    /**
     * An exception while loading is swallowed, leaving res and imageLoader null until setBundle()
     * is called.
     */
    static
    {
        try
        {
            res = ResourceBundle.getBundle(getBundleName());
            imageLoader = new NImageLoader("/com/novell/application/console/widgets/images/", res.getClass());
        }
        catch(Exception ignore)
        {
        }
    }
    
    //***********************************************************************/
    //*
    //* Gets the name of the resource bundle.
    //*
    //***********************************************************************/
    public static String getBundleName()
    {
        return "com.novell.application.console.widgets.WidgetResourceBundle";
    }

    //***********************************************************************/
    //*
    //* Sets the resource bundle for a component.
    //*
    //***********************************************************************/
    public static void setBundle(ResourceBundle bundle)
    {
        res = bundle;
    	// The loader is rebuilt from the new bundle's class, so it stays paired with the bundle
    	// last set.
    	imageLoader = new NImageLoader("/com/novell/application/console/widgets/images/", res.getClass());
    }

    //***********************************************************************/
    //*
    //* Gets an image from the image loader.
    //*
    //***********************************************************************/
    public static Image getImage(String key)
    {
        return imageLoader.get(key);
    }

    //***********************************************************************/
    //*
    //* Gets an image icon from the image loader.
    //*
    //***********************************************************************/
    public static ImageIcon getImageIcon(String key)
    {
    	// Creates a fresh ImageIcon around the loader's image on each call.
    	return new ImageIcon(imageLoader.get(key));
    }
    
    //***********************************************************************/
    //*
    //* Gets an image asynchronously from the image loader.
    //*
    //***********************************************************************/
    public static Image getImageAsync(String key)
    {
        return imageLoader.getAsync(key);
    }

    //***********************************************************************/
    //*
    //* Gets a string from a resource bundle.
    //*
    //***********************************************************************/
    static String getString(String key)
    {
        // Each lookup goes to the bundle current at call time, so setBundle() affects all later
        // calls.
        return res.getString(key);
    }

    //***********************************************************************/
    //*
    //* Gets an object from a resource bundle.
    //*
    //***********************************************************************/
    static Object getObject(String key)
    {
        return res.getObject(key);
    }
    
    //***********************************************************************/
    //*
    //* Gets JFrame owning Component
    //*
    //***********************************************************************/
    public static JFrame getFrame(Component owner)
    {
        JFrame frame = null;

		// Checks the owner itself first, then each parent in turn; returns null when owner is null
		// or no ancestor is a JFrame.
		while (owner != null)
        {
			if (owner instanceof JFrame)
            {
				frame = (JFrame)owner;
				break;
			}
            owner = owner.getParent();
        }
		return frame;
	}

    //***********************************************************************/
    //*
    //* Gets an int from a resource bundle.
    //*
    //***********************************************************************/
    static int getInt(String key)
    {
        // The stored object must be an Integer; any other type fails the cast with
        // ClassCastException, and a missing key makes getObject throw MissingResourceException.
        return ((Integer)res.getObject(key)).intValue();
    }
    
    //***********************************************************************/
    //*
    //* Gets a Font from a resource bundle.
    //*
    //***********************************************************************/
    static Font getFont(String key)
    {
        // The stored object must already be a Font instance; the cast does no conversion.
        return (Font)res.getObject(key);
    }
}
