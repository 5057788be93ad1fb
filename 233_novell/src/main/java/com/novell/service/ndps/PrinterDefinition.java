/*
 * Contract for printer-definition resources: adding them to a resource manager by manufacturer,
 * fetching one for an OS, and looking up its definition file.
 */
package com.novell.service.ndps;

public interface PrinterDefinition extends ResourceType
{
    public void add(ResourceManager rm, String mfrName)
            throws NDPSException;

    public void get(ResourceManager rm, ResourceInfo printerDefinition,
                    String osName)
            throws NDPSException;

    public DefnFileInfo getFileName(ResourceManager rm,
                                    ResourceInfo printerDefinition)
            throws NDPSException;

    /**
     * The overload with osName selects the definition file for one operating system.
     */
    public DefnFileInfo getFileName(ResourceManager rm,
                                    ResourceInfo printerDefinition, String osName)
            throws NDPSException;
}
