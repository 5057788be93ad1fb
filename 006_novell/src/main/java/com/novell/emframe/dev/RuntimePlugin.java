/*
 * A single callback that, given an object and the task context, decides whether a page appears.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.NSObject;

/**
 * A property page that decides for each object whether it is shown.
 */
public interface RuntimePlugin
{
    public boolean shouldShow(NSObject object, TaskContext context);
}
