/*
 * Wraps one shared Persistence store for snapin preferences behind static methods. load must run
 * before any getter or setter, because they all call the store, which is null until then; save
 * writes the store back and does nothing before load.
 */
package com.novell.application.console.shell;

import com.novell.utility.persistence.Persistence;

import java.io.File;
import java.io.Serializable;
import java.util.Hashtable;

class SnapinPreferences {
  private static Persistence persist = null;
  private static Hashtable table = new Hashtable();


  static String getValue(String key)
  {
    return persist.getValue(key);
  }


  static String getValue(String key, String defaultValue)
  {
    // On the first lookup of a key the default is written into the store, so later calls with any
    // default return this stored value.
    if (!persist.containsObject(key))
    {
       persist.setValue(key,defaultValue);
       return defaultValue;
    }
    return persist.getValue(key);        
  }


  static String setValue(String key, String value)
  {
    return persist.setValue(key, value);
  }


  static boolean containsObject(String key)
  {
    return persist.containsObject(key);
  }


  static Object removeObject(String key)
  {
    return persist.removeObject(key);
  }


  static Object getObject(String key)
  {
    D.out("SnapinPreferences.getObject: persist = " + persist + "   key = " + key);
    return persist.getObject(key);
  }


  static void setObject(String key, Serializable value)
  {
    persist.setObject(key, value);
  }


  static void load()
  {
    File userHome = new File(ShellStubs.getUserHomeDirectory());
    // Preferences go to SnapinPrefs.ser in a .consoleone folder under the user's home directory.
    File consoleOneDirectory = new File (userHome,".consoleone");
    persist = new Persistence(consoleOneDirectory, "SnapinPrefs.ser");
  }


  static void save()
  {
    if(persist != null)
        persist.save();
  }
}
