package com.novell.application.zenworks.common.util.loader;

import java.util.Hashtable;

/**
 * Class loader that checks its own cache, then the system loader, then an AltClassSupplier for the
 * raw class bytes.
 */
public class AltClassLoader extends ClassLoader {

    private Hashtable m_classes = new Hashtable();
    private AltClassSupplier m_supplier;

    public AltClassLoader(AltClassSupplier classSupplier) {

        if (classSupplier == null)
            throw new NullPointerException();

        m_supplier = classSupplier;

    }

    public Class loadClass(String className)
            throws ClassNotFoundException {
        return loadClass(className, true);
    }

    /**
     * Synchronized so two threads cannot define the same name twice, which defineClass would
     * reject.
     */
    public synchronized Class loadClass(String clsName, boolean resolveIt)
            throws ClassNotFoundException {
        Class result = null;
        byte[] classData = null;

        // Check our local cache of classes
        // Get this class from our hashtable just in case we already have it
        result = (Class)m_classes.get(clsName);



        if (result != null) {
            return result;
        }





        // Check with the primordial class loader
        try {
            // System classes come first, so a supplier can never shadow a class the system loader
            // can find.
            result = super.findSystemClass(clsName);
            return result;
        } catch (ClassNotFoundException e) {
        }

        // Try to load it from the class supplier
        classData = getClassFromSupplier(clsName);
        if (classData == null) {
            throw new ClassNotFoundException();
        }

        // Define it (parse the class file)
        try {
            // A null name lets the class file itself give the name, so bytes read under one key
            // may define a class with a different name.
            result = defineClass(null, classData, 0, classData.length);
        } catch (ClassFormatError e) {
            result = null;
        }

        if (result == null) {
            throw new ClassFormatError();
        }

        if (resolveIt) {
            resolveClass(result);
        }

        // Cached under the requested name, and only after a successful define and optional
        // resolve.
        m_classes.put(clsName, result);
        return result;
    }

/**
 * Returns null for any failure, which loadClass turns into ClassNotFoundException.
 */
private byte[] getClassFromSupplier(String clsName) {
       //  file system does not pick up java.
    if (clsName.startsWith("java."))
    	return null;

	try
        {
	    return m_supplier.getClassBytes(clsName);



    	} catch (Exception e) {
    	    return null;
    	}
  }

}
