/*
 * Static store for shell preferences. load() must run before any other call: it opens a
 * Persistence over "ShellPrefs.ser" inside a ".consoleone" folder in the user's home directory.
 * Every other method delegates to that store, and save() writes it back.
 */
package com.novell.application.console.shell;

import com.novell.utility.persistence.Persistence;

class ShellPreferences {
	
	private static Persistence persist = null;
	private static java.util.Hashtable table = new java.util.Hashtable();
	
	static String getValue(String key) {	
		return persist.getValue(key);
	}	
	
	/**
	 * A missing key is stored with the default before the default is returned, so the next save()
	 * persists it.
	 */
	static String getValue(String key, String defaultValue) {		
		if (!persist.containsObject(key)) {		
			persist.setValue(key, defaultValue);			
			return defaultValue;
		}

		return persist.getValue(key);
	}
	
	static String setValue(String key, String value) {	
		return persist.setValue(key, value);	
	}	
		
	static boolean containsObject(String key) {
		return persist.containsObject(key);
	}
	
	static Object removeObject(String key) {	
		return persist.removeObject(key);	
	}
	
	static Object getObject(String key) {	
		return persist.getObject(key);	
	}	
	
	static void setObject(String key, java.io.Serializable value) {	
		persist.setObject(key,value);		
	}	
	
	static void load() {
		java.io.File guysHomeDirectory = new java.io.File(ShellStubs.getUserHomeDirectory());
		java.io.File file = new java.io.File(guysHomeDirectory, ".consoleone");
		
		persist = new Persistence(file, "ShellPrefs.ser");
	}
	
	static void save() {
		persist.save();
	}
	
}
