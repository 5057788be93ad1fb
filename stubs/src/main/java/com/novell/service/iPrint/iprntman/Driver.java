// Stand-in for the print manager's native Java API (an iprntman wrapper), which no registry serves: only the
// members the print manager web app (folder 102) calls. Its native management calls are not present here.
package com.novell.service.iPrint.iprntman;

import com.novell.service.iPrint.shared.PrinterDriverInfo;
import com.novell.service.iPrint.shared.iPrintException;

public class Driver {
    private final String host;
    private final String platformId;

    public Driver(String host, String platformId) {
        this.host = host;
        this.platformId = platformId;
    }

    public PrinterDriverInfo[] list() throws iPrintException {
        throw new iPrintException("No native print manager interface on this host: cannot list " + platformId + " drivers on " + host);
    }
}
