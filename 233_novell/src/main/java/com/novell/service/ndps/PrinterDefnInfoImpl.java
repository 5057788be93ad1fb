package com.novell.service.ndps;

// This is the implementation of the ResourceInfo interface for
// printer definitions.
public class PrinterDefnInfoImpl implements PrinterDefnInfo
{
    String printerTypeName;   // Type of the printer
    String printerMfrName;  // Name of the printer manufacturer
    String infFileName;  // Name of the driver definition file
    String printerDID;   // Unique did of the printer

    /**
     * Package-private, so only classes in this package can create one. The values are stored as
     * given, including nulls.
     */
    PrinterDefnInfoImpl(String tName, String mfrName, String fName,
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
     * The resource name reported for a definition is its printer type name.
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
