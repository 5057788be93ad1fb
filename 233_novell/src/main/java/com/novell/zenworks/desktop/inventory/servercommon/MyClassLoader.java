package com.novell.zenworks.desktop.inventory.servercommon;

import java.io.InputStream;
import java.net.URL;

/**
 * Since the service loader is a service, and therefore not loaded with class 
 * files in the usual way.  This is a classloader that loads from the
 * class path.
 *
 */
class MyClassLoader extends java.lang.ClassLoader {
    protected Class loadClass(String name, boolean resolve)
    throws java.lang.ClassNotFoundException {
	// All classes come from the system class path, with no parent delegation and no resolve step.
	return findSystemClass(name);
    }
    public InputStream getResourceAsStream(String resourceName) {
	// Resources also come from the system class path, so they match the classes loaded above.
	return java.lang.ClassLoader.getSystemResourceAsStream(resourceName);
    }
    public URL getResource(String resourceName) {
	return java.lang.ClassLoader.getSystemResource(resourceName);
    }
}
