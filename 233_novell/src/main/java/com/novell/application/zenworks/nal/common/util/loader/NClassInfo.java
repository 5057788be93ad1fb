/*
 * Record for one found class: its entry name with ".class" and '/' separators, the scan root or
 * archive path it came from, and its loaded Class, which stays null until NClassFinder sets it
 * after loading.
 */
package com.novell.application.zenworks.nal.common.util.loader;

class NClassInfo
{

    public NClassInfo()
    {
    }

    public NClassInfo(String sClassName, String sClassLocation, Class cKlass)
    {
        m_className = sClassName;
        m_classLocation = sClassLocation;
        m_classRef = cKlass;
    }

    public void SetClassRef(Class cKlass)
    {
        m_classRef = cKlass;
    }

    public String GetClassName()
    {
        return m_className;
    }

    public String GetClassLocation()
    {
        return m_classLocation;
    }

    public Class GetClassRef()
    {
        return m_classRef;
    }

    private String m_className;
    private String m_classLocation;
    private Class m_classRef;
}
