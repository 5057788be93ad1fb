/*
 * Base type of plug-ins, whose init receives the framework context and the parsed JDOM descriptor.
 */
package com.novell.emframe.dev;

import org.jdom.Document;

/**
 * A plug-in of the framework, set up from its descriptor.
 */
public abstract class Plugin
{
    public abstract void init(PluginContext context, Document doc);
}
