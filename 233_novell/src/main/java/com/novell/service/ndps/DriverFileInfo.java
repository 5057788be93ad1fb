/*
 * Plain holder for three strings about a driver file: fileName, rmsDirName and infFileName.
 */
package com.novell.service.ndps;

public class DriverFileInfo
{

    public String fileName;
    public String rmsDirName;
    public String infFileName;

    public DriverFileInfo()
    {
    }
}
