/*
 * Loads the FTPInfoBundle resource bundle once, when the class loads, and returns its entries as
 * strings by key.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ResourceBundle;

class Bundle 
{
    static ResourceBundle resource;
    static
    {
        resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.ftp.FTPInfoBundle");
    }

    public static String getStrValue(String key)
    {
        return (String)resource.getObject(key);
    }

}
