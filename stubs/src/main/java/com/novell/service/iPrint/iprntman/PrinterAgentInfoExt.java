// Stand-in for the print manager's native Java API (an iprntman wrapper), which no registry serves: only the
// members the print manager web app (folder 102) calls. Its native management calls are not present here.
package com.novell.service.iPrint.iprntman;

public interface PrinterAgentInfoExt {
    String getLoadString();

    String getPrinterDN();

    String getLocation();

    String getDescription();
}
