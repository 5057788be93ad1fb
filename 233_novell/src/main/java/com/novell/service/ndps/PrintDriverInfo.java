/*
 * Read-only printer-driver view adding INF file, manufacturer and DID.
 */
package com.novell.service.ndps;

public interface PrintDriverInfo extends ResourceInfo
{
    public String getInfFilename();

    public String getMfrName();

    public String getPrinterDID();
}
