/*
 * Holds the dnspub options as JCommander fills them from the arguments: DNS server, zone and
 * printer names, an optional TSIG key file, a help flag and the action. DnsPrinterPublisher reads
 * them back through the getters after parsing.
 */
package com.novell.admin.iprint.server.console.beans;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.beust.jcommander.converters.FileConverter;
import com.novell.admin.iprint.server.console.apps.DnsPrinterPublisher;
import com.novell.admin.iprint.server.console.utils.ActionValueConverter;

import java.io.File;

@Parameters(commandDescription = "Publishes printers to a DNS zone, removes them, checks them or cleans the zone")
public class DnsPrinterPublisherOpts {
    @Parameter(names = "-s", description = "IP address or host name of the master DNS server.", required = true)
    private String dnsServer;

    @Parameter(names = "-z", description = "Name of the zone (i.e. printers.example) where the printer records should be added.", required = true)
    private String zoneName;

    @Parameter(names = "-p", description = "Name of the printer you would like published.", required = true)
    private String printerName;

    /**
     * Optional; stays null when -k is absent, and gettSigKey returns that null unchanged.
     */
    @Parameter(names = "-k", description = "Location of the TSIG key (if needed).", converter = FileConverter.class)
    private File tSigKey;

    /**
     * Not marked as a help option, so the required options are still checked when this flag is
     * given.
     */
    @Parameter(names = {"-?", "-h", "--help"}, description = "Print help usage.")
    private boolean help;

    /**
     * ActionValueConverter turns the text into an Action, so only the four exact lower-case names
     * parse.
     */
    @Parameter(names = "-a", description = "Action to be performed (publish, unpublish, validate, clean)", required = true, converter = ActionValueConverter.class)
    private DnsPrinterPublisher.Action action;

    public String getDnsServer() {
        return dnsServer;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getPrinterName() {
        return printerName;
    }

    public File gettSigKey() {
        return tSigKey;
    }

    public boolean showHelp() {
        return help;
    }

    public DnsPrinterPublisher.Action getAction() {
        return action;
    }
}
