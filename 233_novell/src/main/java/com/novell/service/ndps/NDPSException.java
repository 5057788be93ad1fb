/*
 * Checked exception carrying a numeric library error code, with helpers that turn codes into
 * localized text from NDPSLibResourceBundle. getString writes libError as an uppercase hexadecimal
 * key and resolves it through the static lookup, which the error-info classes also call with their
 * own named keys.
 */
package com.novell.service.ndps;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class NDPSException extends Exception
{

    public NDPSException(int err)
    {
        libError = err;
    }

    public NDPSException(int err, String msg)
    {
        super(msg);
        libError = err;
    }

    public String getString()
    {
        // E.g. libError 26 becomes the key 1A.
        String temp = Integer.toHexString(libError).toUpperCase();
        return getString(temp);
    }

    public static String getString(String key)
    {
        try
        {
            return resource.getString(key);
        }
        catch(MissingResourceException e)
        {
            // A missing key does not propagate; the returned message names the key and the bundle
            // class instead.
            return new String((new StringBuffer("Key: ")).append(e.getKey()).append(" cannot be found in resource file ").append(e.getClassName()).toString());
        }
    }

    public int libError;
    /**
     * Loaded during class initialization; if the bundle cannot be found, NDPSException itself
     * fails to initialize.
     */
    public static final ResourceBundle resource = ResourceBundle.getBundle("com.novell.service.ndps.NDPSLibResourceBundle");

}
