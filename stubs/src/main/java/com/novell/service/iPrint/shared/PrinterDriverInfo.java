// Stand-in for the print manager's native Java API (an iprntman wrapper), which no registry serves: only the
// members the print manager web app (folder 102) calls. Its native management calls are not present here.
package com.novell.service.iPrint.shared;

public class PrinterDriverInfo {
    private final String driverName;
    private final String resourceURI;

    public PrinterDriverInfo(String driverName, String resourceURI) {
        this.driverName = driverName;
        this.resourceURI = resourceURI;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getResourceURI() {
        return resourceURI;
    }
}
