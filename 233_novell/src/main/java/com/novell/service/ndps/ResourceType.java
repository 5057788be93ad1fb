package com.novell.service.ndps;

/*
 * Public interface for all built-in resource types.
 */
public interface ResourceType
{
    /*
     * Returns the human readable description of the resource.
     */
    public String getDescription();

    /*
     * Returns the Id of the resource.
     */
    public String getID();

    /*
     * Get the list of ResourceInfo objects for this type.
     */
    public ResourceInfo[] getList(ResourceManager rm) throws NDPSException;

    /*
     * Get the list of ResourceInfo objects for this type, filtered by the
     * given name.
     */
    public ResourceInfo[] getList(ResourceManager rm, String osName) throws NDPSException;

    /*
     * Returns the type of the resource.
     */
    public String getType();
}
