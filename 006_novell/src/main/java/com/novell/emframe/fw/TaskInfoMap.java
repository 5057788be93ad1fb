/*
 * Pairs a task id with its name. Equality and hash code use only the id, so two entries with the
 * same id but different names collapse into one in sets and maps; the id must be non-null.
 */
package com.novell.emframe.fw;

/**
 * A task as the favorites list it: its id and name; two are equal when their ids are.
 */
public class TaskInfoMap
{
    private String m_id;
    private String m_name;

    public TaskInfoMap(String id, String name)
    {
        m_id = id;
        m_name = name;
    }

    public String getId() { return m_id; }
    public String getName() { return m_name; }

    public boolean equals(Object o)
    {
        return (o instanceof TaskInfoMap) && m_id.equals(((TaskInfoMap)o).m_id);
    }

    public int hashCode()
    {
        return m_id.hashCode();
    }
}
