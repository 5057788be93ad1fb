/*
 * Receives the entry of the newly created object and the task's context, and shows no page of its
 * own.
 */
package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * Work a plug-in does without a page right after an object of its types was created.
 */
public abstract class CreatorSilent
{
    public abstract void doSilentPostCreate(ObjectEntry oe, TaskContext context);
}
