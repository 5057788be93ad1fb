/*
 * Contract for printer-driver resources held by a ResourceManager: adding, deleting and fetching
 * drivers for an OS, and listing a driver's files.
 */
package com.novell.service.ndps;

public interface PrinterDriver extends ResourceType
{
    public void add(ResourceManager rm, String osName)
            throws NDPSException;

    public void delete(ResourceManager rm, ResourceInfo printerDriver)
            throws NDPSException;

    public void get(ResourceManager rm, ResourceInfo printerDriver,
                    String osName)
            throws NDPSException;

    /**
     * Returns one DriverFileInfo per file, in an array.
     */
    public DriverFileInfo[] getFileList(ResourceManager rm,
                                        ResourceInfo printerDriver)
            throws NDPSException;

    /**
     * Same as the overload above, with the file list narrowed to the given OS name.
     */
    public DriverFileInfo[] getFileList(ResourceManager rm,
                                        ResourceInfo printerDriver, String osName)
            throws NDPSException;
}
