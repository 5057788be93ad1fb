/*
 * Receives the task descriptor as a parsed JDOM document, and may throw PluginException instead of
 * returning a page.
 */
package com.novell.emframe.dev;

import org.jdom.Document;

/**
 * Lets the user choose the objects a task works on in a task's own way; returns the page that
 * shows the choice.
 */
public abstract class CustomTargetChooser
{
    public abstract String showTargetChooser(TaskContext context, Document taskDescriptor) throws PluginException;
}
