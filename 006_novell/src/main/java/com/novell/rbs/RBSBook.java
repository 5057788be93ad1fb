/*
 * Wraps a book's directory entry; all behavior comes from RBSTask, so a book is handled exactly
 * like a task.
 */
package com.novell.rbs;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * A property book (class rbsBook2): a task whose pages are its content; it belongs to roles like
 * a task (rbsContentMembership).
 */
public class RBSBook extends RBSTask
{
    private static final long serialVersionUID = 1L;

    public RBSBook(ObjectEntry oe)
    {
        super(oe);
    }
}
