/*
 * Plain holder pairing an int OS type with an array of driver names.
 */
package com.novell.service.ndps;

public class DriverTypeNameSet
{

    public int osType;
    public String driverNames[];

    public DriverTypeNameSet()
    {
    }
}
