package com.novell.emframe.dev;

import com.novell.admin.event.DirectoryEventListener;

/**
 * A plug-in's listener for directory events on the object types its descriptor names.
 */
public interface IManagerPluginEventListener extends DirectoryEventListener
{
}
