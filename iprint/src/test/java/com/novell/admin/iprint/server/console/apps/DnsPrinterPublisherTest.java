/*
 * Runs the DnsPrinterPublisher command line against the named server of LocalDnsServer and checks
 * with dig the records it leaves in the zone. Each test publishes its own printer name, so records
 * from one test do not show up in another's checks. The clean test is the exception: it clears
 * every PTR record in the shared zone.
 */
package com.novell.admin.iprint.server.console.apps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * dnspub against bind9 on this machine: each action as the README runs it.
 */
class DnsPrinterPublisherTest {

    private static String dnspub(String printer, String action) throws Exception {
        // keyFile() starts named on its first call, so the server is up before main runs.
        String key = LocalDnsServer.keyFile().toString();
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // main prints its results, so System.out is swapped for a buffer and restored in finally,
        // even when main throws.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            DnsPrinterPublisher.main(new String[] {"-s", "127.0.0.1", "-z", LocalDnsServer.ZONE, "-p", printer, "-k", key, "-a", action});
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Test
    void publishAddsTheRecordsAndValidateReportsThem() throws Exception {
        dnspub("Lab1", "publish");
        // dig +short prints each TXT string quoted and separates them with spaces, so the whole
        // record is compared as one string.
        assertEquals("\"txtvers=1\" \"qtotal=1\" \"rp=ipp/Lab1\" \"ty=Lab1\"", LocalDnsServer.dig("Lab1._ipp._tcp", "TXT"));
        // The SRV data reads priority 0, weight 0, port 631 and target localhost.
        assertEquals("0 0 631 localhost.", LocalDnsServer.dig("Lab1._ipp._tcp", "SRV"));
        assertTrue(dnspub("Lab1", "validate").contains("Lab1 is published in printers.test"));
    }

    @Test
    void unpublishRemovesThePrinter() throws Exception {
        dnspub("Lab2", "publish");
        dnspub("Lab2", "unpublish");
        // An empty dig answer means no record of that type is left at that name.
        assertEquals("", LocalDnsServer.dig("Lab2._ipp._tcp", "TXT"));
        assertTrue(dnspub("Lab2", "validate").contains("Lab2 is not published"));
    }

    @Test
    void cleanRemovesAllPointerRecords() throws Exception {
        dnspub("Lab3", "publish");
        assertTrue(LocalDnsServer.dig("_ipp._tcp", "PTR").contains("Lab3._ipp._tcp.printers.test."));
        dnspub("Lab3", "clean");
        assertEquals("", LocalDnsServer.dig("_ipp._tcp", "PTR"));
    }

    @Test
    void aMissingOptionPrintsTheUsage() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            // Without -z, -p and -k, main reports the missing options and the usage on System.out
            // instead of throwing.
            DnsPrinterPublisher.main(new String[] {"-s", "127.0.0.1", "-a", "publish"});
        } finally {
            System.setOut(out);
        }
        String text = buffer.toString(StandardCharsets.UTF_8);
        assertTrue(text.contains("Error: The following options are required"), text);
        assertTrue(text.contains("Usage: dnspub") && text.contains("-a clean"), text);
    }
}
