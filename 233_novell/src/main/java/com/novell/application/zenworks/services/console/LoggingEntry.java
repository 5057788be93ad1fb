/*
 * Pairs a path with a logging level from 0 to 6 and an optional user object, such as the mail
 * target EmailIO reads. Entries are told apart by path alone.
 */
package com.novell.application.zenworks.services.console;

public class LoggingEntry
{
    LoggingEntry(String path) throws IllegalArgumentException
    {
        SetPath(path);
        SetLevel(0);
        m_object = null;
    }

    LoggingEntry(String path, int level) throws IllegalArgumentException
    {
        SetPath(path);
        SetLevel(level);
        m_object = null;
    }

    LoggingEntry(String path, int level, Object userObject) throws IllegalArgumentException
    {
        SetPath(path);
        SetLevel(level);
        m_object = userObject;
    }

    public void SetPath(String path)
    {
        m_path = path;
    }

    public String GetPath()
    {
        return m_path;
    }

    public void SetLevel(int level) throws IllegalArgumentException
    {
        // Out-of-range levels throw, and every constructor calls this, so each entry holds a level
        // between 0 and 6.
        if((level >= 0) && (level <= 6))
            m_level = level;
        else
            throw new IllegalArgumentException (level + " is not a valid logging level"); 
    }

    public int GetLevel()
    {
        return m_level;
    }

    public void SetUserObject(Object userObject)
    {
        m_object = userObject;
    }

    public Object GetUserObject()
    {
        return m_object;
    }

    /**
     * Level and user object are ignored, so two entries with the same path are equal, which lets
     * Vector.removeElement find an entry by path.
     */
    public boolean equals(Object other)
    {
        boolean rVal = false;

        if(other instanceof LoggingEntry)
        {
            rVal = (( (LoggingEntry)other).GetPath()).equals(m_path);
        }//if

        return rVal;
    }

    /**
    *  The path string
    */
    private String m_path;

    /**
    *  The level int
    */
    private int m_level;

    private Object m_object;
}
