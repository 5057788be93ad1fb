package com.novell.admin.iprint.server.console.apps;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;
import com.novell.admin.iprint.server.console.beans.DnsPrinterPublisherOpts;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Command-line tool that publishes, removes, checks or cleans printer records on a DNS server.
 */
public class DnsPrinterPublisher {

    static final String PROGRAM_NAME = "dnspub";

    public enum Action {publish, unpublish, validate, clean};

    /**
     * The service is a static field, so it stays null unless something injects it before main
     * runs, and any action would then fail.
     */
    @Autowired
    static IprintManagementServiceImpl iprintService;

    /**
     * Help short-circuits every action. Parse errors print the message and usage, and file path
     * errors print only the message.
     */
    public static void main(String[] args) {
        DnsPrinterPublisherOpts clOpts = new DnsPrinterPublisherOpts();
        JCommander cmdParser = new JCommander(clOpts);
        cmdParser.setProgramName(PROGRAM_NAME);
        try {
            cmdParser.parse(args);

            // JCommander still enforces the required options, so help alone without them raises a
            // ParameterException and shows usage that way.
            if (true == clOpts.showHelp()) {
                printUsage(cmdParser);
            } else {
                // The key file is resolved to a canonical path so the service gets an absolute
                // location.
                File tSigKey = clOpts.gettSigKey();
                // The TSIG key is optional
                String tSigKeyPath = tSigKey != null ? tSigKey.getCanonicalPath() : null;
                // A null action can't reach here because -a is required; each action takes a
                // single printer wrapped in a one-element list.
                switch (clOpts.getAction()) {
                    case publish:
                        iprintService.publishToDns(clOpts.getDnsServer(), clOpts.getZoneName(), Collections.singletonList(clOpts.getPrinterName()), tSigKeyPath);
                        break;
                    case unpublish:
                        iprintService.removeFromDns(clOpts.getDnsServer(), clOpts.getZoneName(), Collections.singletonList(clOpts.getPrinterName()), tSigKeyPath);
                        break;
                    case validate:
                        // The result of the validate check is discarded and nothing is printed.
                        iprintService.isPublishedToDns(clOpts.getDnsServer(), clOpts.getZoneName(), clOpts.getPrinterName(), tSigKeyPath);
                        break;
                    case clean:
                        // Clean ignores the printer name even though -p is still required.
                        iprintService.removePtrRecords(clOpts.getDnsServer(), clOpts.getZoneName(), tSigKeyPath);
                        break;
                }
            }
        } catch (ParameterException e) {
            cmdParser.getConsole().println("Error: " + e.getMessage() + "\n");
            printUsage(cmdParser);
        } catch (IOException e) {
            cmdParser.getConsole().println("Error: " + e.getMessage() + "\n");
        }
    }

    /**
     * The examples list publish, unpublish and validate but not clean.
     */
    static void printUsage(JCommander cmdParser) {
        cmdParser.usage();
        cmdParser.getConsole().println("Examples:");
        cmdParser.getConsole().println(String.format("%s -s 203.0.113.10 -z printers.example -p Printer1 -k /tmp/tSigKey -a publish", PROGRAM_NAME));
        cmdParser.getConsole().println(String.format("%s -s 203.0.113.10 -z printers.example -p Printer1 -k /tmp/tSigKey -a unpublish", PROGRAM_NAME));
        cmdParser.getConsole().println(String.format("%s -s 203.0.113.10 -z printers.example -p Printer1 -k /tmp/tSigKey -a validate", PROGRAM_NAME));
    }
}
