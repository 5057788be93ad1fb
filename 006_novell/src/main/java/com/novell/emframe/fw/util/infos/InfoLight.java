/*
 * Base for roles and tasks found in the directory; subclasses compute the id and may cache it in
 * the id field.
 */
package com.novell.emframe.fw.util.infos;

/**
 * A role or task as found in the directory, before its descriptor is read.
 */
public abstract class InfoLight
{
    /** The id, computed by getId on first use. */
    protected String id = null;

    public abstract String getId();
}
