package com.novell.service.ndps;

// This is the implementation of the ResourceInfo interface for
// printer drivers.
public class PrintDriverInfoImpl implements PrintDriverInfo
{
    String printerTypeName;   // Type of the printer
    String printerMfrName;  // Name of the printer manufacturer
    String infFileName;  // Name of the driver definition file
    String printerDID;   // Unique did of the printer

    /**
     * The values are stored as given. Nulls are kept and come back from the getters as null.
     */
    public PrintDriverInfoImpl(String tName, String mfrName, String fName,
                               String did)
    {
        printerTypeName = tName;
        printerMfrName = mfrName;
        infFileName = fName;
        printerDID = did;
    }

    public String getInfFilename()
    {
        return infFileName;
    }

    public String getMfrName()
    {
        return printerMfrName;
    }

    /**
     * The resource name reported for a driver is its printer type name.
     */
    public String getName()
    {
        return printerTypeName;
    }

    public String getPrinterDID()
    {
        return printerDID;
    }
}
