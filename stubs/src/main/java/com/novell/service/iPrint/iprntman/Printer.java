// Stand-in for the print manager's native Java API (an iprntman wrapper), which no registry serves: only the
// members the print manager web app (folder 102) calls. Its native management calls are not present here.
package com.novell.service.iPrint.iprntman;

import com.novell.service.iPrint.shared.iPrintException;

import java.util.Map;

public class Printer {
    private final String name;
    private final String host;

    public Printer(String name, String host) {
        this.name = name;
        this.host = host;
    }

    public PrinterAgentInfoExt info() throws iPrintException {
        throw new iPrintException("No native print manager interface on this host: cannot read printer " + name + " on " + host);
    }

    public void modify(Map<String, String> attributes) throws iPrintException {
        throw new iPrintException("No native print manager interface on this host: cannot modify printer " + name + " on " + host);
    }
}
