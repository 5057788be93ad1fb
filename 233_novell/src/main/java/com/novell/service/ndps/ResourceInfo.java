package com.novell.service.ndps;

/*
 * An interface which supports a method to retrieve the name of a
 * resource.
 */
public interface ResourceInfo
{
    /*
     * Get the name of the resource.
     */
    public String getName() throws NDPSException;
}
