/*
 * Immutable snapshot of one printer agent: its name, port-handler and PDS startup strings, its
 * state as an Oid, and whether it is enabled. The constructor copies every value it is given, and
 * the getters return the stored copies.
 */
package com.novell.service.ndps;

public class PrinterAgentInfo
{
    private String printerAgentName;

    private String phStartup;

    private String pdsStartup;

    private Oid printerAgentState;

    private boolean printerEnabled;

    public PrinterAgentInfo(String name, String port,
                            String pds, byte[] state, boolean enabled)
    {
        // new String(...) throws NullPointerException if name, port or pds is null.
        printerAgentName = new String(name);
        phStartup = new String(port);
        pdsStartup = new String(pds);
        // The raw state bytes become an Oid once, here, and getStatus returns that same Oid.
        printerAgentState = new Oid(state);
        printerEnabled = enabled;
    }

    public String getPdsStartup()
    {
        return pdsStartup;
    }

    public String getPortHandlerStartup()
    {
        return phStartup;
    }

    public String getPrinterName()
    {
        return printerAgentName;
    }

    public Oid getStatus()
    {
        return printerAgentState;
    }

    public boolean isEnabled()
    {
        return printerEnabled;
    }
}
