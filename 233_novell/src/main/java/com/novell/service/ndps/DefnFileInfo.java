/*
 * Plain holder pairing a file name with an array of DriverTypeNameSet entries.
 */
package com.novell.service.ndps;

public class DefnFileInfo
{

    public String fileName;
    public DriverTypeNameSet driverNameSet[];

    public DefnFileInfo()
    {
    }
}
