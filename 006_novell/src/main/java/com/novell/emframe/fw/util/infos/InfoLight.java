package com.novell.emframe.fw.util.infos;

/**
 * A role or task as found in the directory, before its descriptor is read.
 */
public abstract class InfoLight
{
    public abstract String getId();
}
