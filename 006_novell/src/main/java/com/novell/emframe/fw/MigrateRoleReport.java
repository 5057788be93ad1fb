/*
 * Collects names in the order they are added, with pages and tasks kept apart; duplicates are kept
 * as they come.
 */
package com.novell.emframe.fw;

import java.util.Vector;

/**
 * What a migration of role assignments could not carry over: the tasks and property books
 * (pages) of the old roles that the new collection does not hold.
 */
public class MigrateRoleReport
{
    private Vector m_pages = new Vector();
    private Vector m_tasks = new Vector();

    public void addPage(String page)
    {
        m_pages.addElement(page);
    }

    public void addTask(String task)
    {
        m_tasks.addElement(task);
    }

    /** The missing pages; null if none. */
    public String[] getPages()
    {
        return toArray(m_pages);
    }

    /** The missing tasks; null if none. */
    public String[] getTasks()
    {
        return toArray(m_tasks);
    }

    private static String[] toArray(Vector v)
    {
        // The answer is null rather than an empty array, so callers test for null before reading
        // the length.
        if (v.size() == 0)
        {
            return null;
        }
        String[] a = new String[v.size()];
        v.copyInto(a);
        return a;
    }
}
