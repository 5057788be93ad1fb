/*
 * Command-line tool that publishes a printer's records to a DNS zone, removes them, checks whether
 * they are present, or clears the zone's PTR records. main builds a Spring context holding the
 * management service and the beans it depends on, stores the service in a static field, then calls
 * run. run parses the arguments into DnsPrinterPublisherOpts and dispatches on the chosen action.
 * run relies on that field, so it may be called only after main has set it. Parse errors print the
 * message followed by usage; a TSIG path that cannot be resolved prints only the message.
 */
package com.novell.admin.iprint.server.console.apps;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;
import com.novell.admin.iprint.authentication.impl.ConnectedIP;
import com.novell.admin.iprint.authentication.impl.UserCredential;
import com.novell.admin.iprint.server.console.beans.DnsPrinterPublisherOpts;
import com.novell.admin.iprint.server.services.impl.AvahiPrinterManagerImpl;
import com.novell.admin.iprint.server.services.impl.CredentialStoreServiceImpl;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.services.impl.IprintMobileServiceCommunicatorImpl;
import com.novell.admin.iprint.server.services.impl.ProcessServiceImpl;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.SimpleThreadScope;

public class DnsPrinterPublisher {

    /**
     * Shown as the program name in the usage text and put into each example line.
     */
    static final String PROGRAM_NAME = "dnspub";

    /**
     * Users type these lower-case constant names after -a, since ActionValueConverter matches them
     * exactly with valueOf.
     */
    public enum Action {publish, unpublish, validate, clean};

    /**
     * The service, taken from the Spring context that main builds.
     */
    static IprintManagementServiceImpl iprintService;

    public static void main(String[] args) {
        // The service with the beans it uses; the session beans (PSM host, login) last for the run.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // Registered before refresh so that beans declared with session scope can be created
            // without a web server; with a thread scope and a single main thread, each such bean
            // gets one instance.
            context.getBeanFactory().registerScope("session", new SimpleThreadScope());
            context.register(IprintManagementServiceImpl.class, ProcessServiceImpl.class, IprintMobileServiceCommunicatorImpl.class,
                    CredentialStoreServiceImpl.class, AvahiPrinterManagerImpl.class, ConnectedIP.class, UserCredential.class);
            // refresh instantiates and wires the registered classes; getBean works only after it.
            context.refresh();
            iprintService = context.getBean(IprintManagementServiceImpl.class);
            // run executes inside the try, so the context is closed only after the action has
            // finished.
            run(args);
        }
    }

    static void run(String[] args) {
        DnsPrinterPublisherOpts clOpts = new DnsPrinterPublisherOpts();
        JCommander cmdParser = new JCommander(clOpts);
        cmdParser.setProgramName(PROGRAM_NAME);
        try {
            // parse also enforces the required -s, -z, -p and -a options; a missing option or an
            // unknown action throws ParameterException, which is caught below.
            cmdParser.parse(args);

            if (true == clOpts.showHelp()) {
                printUsage(cmdParser);
            } else {
                // A null key is passed on as null; otherwise getCanonicalPath resolves relative
                // parts, for example keys/../tSigKey becomes an absolute path, and it can throw
                // IOException.
                File tSigKey = clOpts.gettSigKey();
                // The TSIG key is optional
                String tSigKeyPath = tSigKey != null ? tSigKey.getCanonicalPath() : null;
                switch (clOpts.getAction()) {
                    case publish:
                        // The service takes a list of printers; this tool always sends exactly
                        // one.
                        iprintService.publishToDns(clOpts.getDnsServer(), clOpts.getZoneName(), Collections.singletonList(clOpts.getPrinterName()), tSigKeyPath);
                        break;
                    case unpublish:
                        iprintService.removeFromDns(clOpts.getDnsServer(), clOpts.getZoneName(), Collections.singletonList(clOpts.getPrinterName()), tSigKeyPath);
                        break;
                    case validate:
                        // Only this action writes a result to the console; the others print
                        // nothing on success.
                        boolean published = iprintService.isPublishedToDns(clOpts.getDnsServer(), clOpts.getZoneName(), clOpts.getPrinterName(), tSigKeyPath);
                        cmdParser.getConsole().println(clOpts.getPrinterName() + (published ? " is published in " : " is not published in ") + clOpts.getZoneName());
                        break;
                    case clean:
                        // Uses no printer name, although -p is still required for parsing to
                        // succeed.
                        iprintService.removePtrRecords(clOpts.getDnsServer(), clOpts.getZoneName(), tSigKeyPath);
                        break;
                }
            }
        } catch (ParameterException e) {
            // Bad options show the message followed by the full usage so that the user can correct
            // them.
            cmdParser.getConsole().println("Error: " + e.getMessage() + "\n");
            printUsage(cmdParser);
        } catch (IOException e) {
            // Reached when the key path cannot be made canonical; usage is not repeated because
            // the options themselves parsed.
            cmdParser.getConsole().println("Error: " + e.getMessage() + "\n");
        }
    }

    /**
     * Prints the options and one example per action.
     */
    static void printUsage(JCommander cmdParser) {
        cmdParser.usage();
        cmdParser.getConsole().println("Examples:");
        // The example lines differ only in the -a value.
        cmdParser.getConsole().println(String.format("%s -s 203.0.113.10 -z printers.example -p Printer1 -k /tmp/tSigKey -a publish", PROGRAM_NAME));
        cmdParser.getConsole().println(String.format("%s -s 203.0.113.10 -z printers.example -p Printer1 -k /tmp/tSigKey -a unpublish", PROGRAM_NAME));
        cmdParser.getConsole().println(String.format("%s -s 203.0.113.10 -z printers.example -p Printer1 -k /tmp/tSigKey -a validate", PROGRAM_NAME));
        cmdParser.getConsole().println(String.format("%s -s 203.0.113.10 -z printers.example -p Printer1 -k /tmp/tSigKey -a clean", PROGRAM_NAME));
    }
}
