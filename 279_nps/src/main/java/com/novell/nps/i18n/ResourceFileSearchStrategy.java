/*
 * Called by ResourceFileMap with the wanted path and the path last tried; the implementation
 * changes currentFilePath in place into the next candidate.
 */
package com.novell.nps.i18n;

/**
 * Turns a resource path that was not found into the next, less specific one
 * to look for.
 */
public interface ResourceFileSearchStrategy
{
    public void modifyToNextDefault(ResourceFilePath originalFilePath, ResourceFilePath currentFilePath, ResourceFileMap resourceFileMap);
}
