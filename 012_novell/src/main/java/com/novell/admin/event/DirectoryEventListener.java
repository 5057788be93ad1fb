package com.novell.admin.event;

/**
 * Receives the directory events it is registered for with
 * AdminNamespace.addDirectoryEventListener.
 */
public interface DirectoryEventListener
{
    /**
     * @return a non-empty string to veto an operation that has not yet taken place,
     *         otherwise null or ""
     */
    public String handleDirectoryEvent(DirectoryEvent event);
}
