/*
 * Looks up chat strings by key in the ChatResourcesEx bundle, which is loaded once at class
 * initialization.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ResourceBundle;

class BundleEx{ 
    static ResourceBundle resource = ResourceBundle.getBundle(
"com.novell.zenworks.desktop.chat.ChatResourcesEx"); 
    public static String getStrValue(String key) { 
    return (String) resource.getObject(key); 
    }
  
} // end of BundleEx
