package com.novell.application.console.shell.help;

import com.novell.application.console.shell.D;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.net.URL;
import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Util
{
	/**
	 * Returns the fully qualified name of the resource bundle
	 * used for the help strings.
	 */
	public static String getBundleName()
	{
		return "com.novell.application.console.shell.help.resources.HelpResourceBundle";
	}
	public static final String IMAGE_LOCATION = "IMAGE_LOCATION";
	public static final String HELP_SET_NOT_FOUND_MSG = "HELP_SET_NOT_FOUND_MSG";
	public static final String HELP_ID_NOT_FOUND_MSG  = "HELP_ID_NOT_FOUND_MSG";
	public static final String HELP_SET_NOT_FOUND_TITLE = "HELP_SET_NOT_FOUND_TITLE";
	public static final String HELP_ID_NOT_FOUND_TITLE  = "HELP_ID_NOT_FOUND_TITLE";
	/**
	 * Loaded once when the class is first used. If that fails, res stays null until setBundle() is
	 * called, and the lookups below then throw NullPointerException.
	 */
	private static ResourceBundle res = null;

	/**
	 * Sets the resource bundle to be used, for example
	 * <pre> 
	 *		utils.setBundle( ResourceBundle.getBundle( name ) ); 
	 * </pre>
	 *
	 * @param rsc  The resource bundle to use
	 */
	public static void setBundle( ResourceBundle rsc )
	{
		res = rsc;
	}



	/**
	 * A missing bundle must not stop the class from loading, so the exception is swallowed.
	 */
	static
	{
		try
		{
			res = ResourceBundle.getBundle( getBundleName() );
		}
		catch ( Exception e )
		{
			// don't throw if it fails.  
		}
	}

	
	/**
	 * Obtains a string from the resource bundle given
	 * the key name
	 *
	 * @param key String with which the string will
     *			be looked up.
	 */
	static String getString( String key )
	{
		return res.getString( key );
	}
	
	/**
	 * Obtains an int from the resource bundle given
	 * the key name
	 *
	 * @param key String with which the int will
     *			be looked up.
	 */
	
	static int getInt( String key )
	{
		try
		{
			// A missing key gives 0. A value that is not an Integer throws ClassCastException,
			// which is not caught here.
			return ((Integer)res.getObject( key )).intValue();
		}
		catch ( MissingResourceException e )
		{
			D.out("MissingResourceException trying to get resource for help, returning 0." );
		}
		return 0;
	}

	/**
	 * Converts an ArrayList to a String array
	 *
	 * @param list  The ArrayList containing strings to convert.
	 *              All items in the ArrayList must be strings.
	 */
	static String[] toArray( ArrayList list )
	{
		int sz = list.size();
		String[] ret = new String[ sz ];
		for( int i = 0; i < sz; i++ )
		{
			// Throws ClassCastException on the first element that is not a String.
			ret[i] = (String)list.get(i);
		}
		return ret;
	}


	/**
	 *
	 *	This method is used to do a simple
	 *      replacement within a string.  The first string
	 *      will be returned with the first instance of %s replaced by
	 *      the second String.
	 *
	 * @param orig  A string to be returned with the %s
	 *              replaced with the second string.
	 * @param rep   This string will replace the %s
	 *              in the first string.
	 *
	 */
	static String formatString( String orig, String rep )
	{
		// orig must contain "%s". Otherwise i is -1 and substring throws. For example, "Help %s"
		// with "X" gives "Help X", and only the first "%s" is replaced.
		int i = orig.indexOf( "%s" );

		String left = orig.substring( 0, i );
		String right = orig.substring( i+2 );

		return left + rep + right;
	}

	/**
	 *
	 *      This method will obtain a image given
	 *      a file name.  The image is looked up relative to
	 *      the location given by IMAGE_LOCATION in the
	 *      resource bundle.
	 *
	 * @param name  Specifies the image to obtain.
	 *
	 */
	static Image getImage(String name)
	{
		String path = Util.getString( Util.IMAGE_LOCATION );
		Image image = null;
		URL iconURL = null;
		// No separator is added, so IMAGE_LOCATION must end with one.
		path = new String(path + name);

		try
		{
			// Resolved relative to the class of the bundle object.
			iconURL = res.getClass().getResource( path );
			image = Toolkit.getDefaultToolkit().getImage( iconURL );
		}
        catch( Exception e )
        {
            return null;
        }

		// no exceptions - make sure the image is preloaded
		ImageObserver io = new ImageObserver()
		{
			public boolean imageUpdate( Image img, int infoflags, int x, int y, int width, int height )
			{
				// no more updates once loading failed or was aborted
				return !( ( infoflags & (ERROR|ABORT) ) > 0 );
			}
		};

		if ( image != null )
		{
			// prepareImage returns true only once the image is fully loaded. Until then this polls
			// every 15 ms on the calling thread.
			while ( !Toolkit.getDefaultToolkit().prepareImage( image, -1,-1, io ) )
			{
				// stop waiting if loading failed or was aborted
				if ( ( Toolkit.getDefaultToolkit().checkImage( image, -1, -1, null ) & ( ImageObserver.ERROR | ImageObserver.ABORT ) ) != 0 )
					break;
				// it hasn't finished yet, sleep a bit
				try
				{
					Thread.sleep( 15 );
				}
				catch ( InterruptedException e )
				{
					Thread.currentThread().interrupt();
					break;
				}
			
			}
		}

		return image;
	}


}  // end Util class
