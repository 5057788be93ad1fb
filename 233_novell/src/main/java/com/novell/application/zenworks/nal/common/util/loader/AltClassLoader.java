/*
 * Class loader that defines classes from bytes handed over by an AltClassSupplier after first
 * trying the system class loader. Each class it defines is cached under the requested name, so
 * repeated requests return the same Class. Names starting with "java." are never asked of the
 * supplier.
 */
package com.novell.application.zenworks.nal.common.util.loader;

import java.util.Hashtable;

public class AltClassLoader extends ClassLoader
{

    public AltClassLoader(AltClassSupplier supplier)
    {
        m_classes = new Hashtable();
        if(supplier == null)
        {
            throw new NullPointerException();
        } else
        {
            m_supplier = supplier;
            return;
        }
    }

    public Class loadClass(String className)
        throws ClassNotFoundException
    {
        return loadClass(className, true);
    }

    public synchronized Class loadClass(String className, boolean resolve)
        throws ClassNotFoundException
    {
        byte newClassBytes[] = null;
        Object e = null;
        Class newClass = (Class)m_classes.get(className);
        if(newClass != null)
        {
            return newClass;
        }
        try
        {
            // System classes win: a name found there is never taken from the supplier, and that
            // result is not put in this cache.
            return super.findSystemClass(className);
        }
        catch(ClassNotFoundException ignored) { }
        newClassBytes = getClassFromSupplier(className);
        if(newClassBytes == null)
        {
            throw new ClassNotFoundException();
        }
        try
        {
            // A null name lets the bytes decide the class's name, but the result is still cached
            // under the requested name. Classes defined here resolve their own references through
            // this loader.
            newClass = defineClass(null, newClassBytes, 0, newClassBytes.length);
        }
        catch(ClassFormatError e1)
        {
            newClass = null;
        }
        if(newClass == null)
        {
            throw new ClassFormatError();
        }
        if(resolve)
        {
            resolveClass(newClass);
        }
        m_classes.put(className, newClass);
        return newClass;
    }

    private byte[] getClassFromSupplier(String className)
    {
        byte classBytes[] = null;
        if(className.startsWith("java."))
        {
            return null;
        }
        try
        {
            classBytes = m_supplier.getClassBytes(className);
        }
        catch(Exception exception) { }
        return classBytes;
    }

    private Hashtable m_classes;
    private AltClassSupplier m_supplier;
}
