package com.novell.utility.applet;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class expose method to obtain the items in the applet resource
 * bundle.
 *
 */
public class AppletRes {
    private static final String RESOURCE_BUNDLE_NAME =
                           "com.novell.utility.applet.resources.AppletResBundle";
    /**
     * Loaded once when the class initialises; a missing bundle makes the class fail to load.
     */
    private final static ResourceBundle bundle =
              ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );

    /**
    * This method obtains an item value based on the passed
    * in key.
    * <p>
    * @param key The key for the item.
    * <p>
    * @return An item value string for the give key.
    */
    public static String getString( String key )
                                         throws MissingResourceException {
      // The exception is printed and then rethrown, so the caller still gets the failure.
      MissingResourceException mre = null;
        try{
            return bundle.getString( key );
        }
        catch( MissingResourceException e ) {
            e.printStackTrace( );
            mre = e;
        }
      throw mre;
    }

    /**
    * This method obtains an item value based on the given key.
    * <p>
    * @param key               The key for the item.
    * <p>
    * @return An integer representing a type of item.
    */
    public static int getInt( String key ) {
        // Only Integer values in the bundle work; a string value, even with digits, throws
        // ClassCastException.
        return (( Integer )bundle.getObject( key ) ).intValue( );
    }

    /**
    * This method obtains an item value based on the passed
    * in key.
    * <p>
    * @param key The key for the item.
    * <p>
    * @return A long representing a type of item.
    */
    public static long getLong( String key ) {
        // Expects a Long value, not an Integer, or the cast throws.
        return ((( Long )bundle.getObject( key ) ).longValue( ) );
    }

}
