/*
 * Read-only printer-definition view adding INF file, manufacturer and DID.
 */
package com.novell.service.ndps;

public interface PrinterDefnInfo extends ResourceInfo
{
    public String getInfFilename();

    public String getMfrName();

    public String getPrinterDID();
}
