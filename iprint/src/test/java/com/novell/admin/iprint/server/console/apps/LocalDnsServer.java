/*
 * Starts one named for the whole JVM, lazily, on the first keyFile() call, and lets tests query it
 * with dig. keyFile() generates an HMAC-SHA256 TSIG key and writes a minimal zone. It then writes
 * a config that includes the key and lets only that key update the zone. Finally it starts named
 * and registers a shutdown hook that kills the server by its pid.
 */
package com.novell.admin.iprint.server.console.apps;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Debian's bind9 on 127.0.0.1:53 with the zone printers.test, which takes updates signed by the
 * TSIG key in {@link #keyFile}. Started once per test run.
 */
public final class LocalDnsServer {
    public static final String ZONE = "printers.test";
    private static Path keyFile;

    private LocalDnsServer() {
    }

    /**
     * Because the method is synchronized around the null check, concurrent first calls start named
     * only once; later calls just return the path.
     */
    public static synchronized Path keyFile() throws IOException, InterruptedException {
        if (keyFile == null) {
            Path dir = Files.createTempDirectory("named");
            keyFile = dir.resolve("tsig.key");
            // tsig-keygen writes a key clause. named.conf includes it directly, and tests pass the
            // same file to the publisher.
            run(new ProcessBuilder("/usr/sbin/tsig-keygen", "-a", "hmac-sha256", "dnspub-key").redirectOutput(keyFile.toFile()));
            Files.writeString(dir.resolve(ZONE + ".zone"), "$TTL 3600\n@ IN SOA ns." + ZONE + ". admin." + ZONE
                    + ". 1 3600 600 86400 3600\n@ IN NS ns." + ZONE + ".\nns IN A 127.0.0.1\n", StandardCharsets.UTF_8);
            Files.writeString(dir.resolve("named.conf"), "options { directory \"" + dir + "\"; listen-on port 53 { 127.0.0.1; };"
                    + " listen-on-v6 { none; }; pid-file \"" + dir + "/named.pid\"; recursion no; };\n"
                    + "include \"" + keyFile + "\";\n"
                    + "zone \"" + ZONE + "\" { type master; file \"" + dir + "/" + ZONE + ".zone\"; allow-update { key \"dnspub-key\"; }; };\n",
                    StandardCharsets.UTF_8);
            // named -c forks into the background once the zone is loaded
            run(new ProcessBuilder("/usr/sbin/named", "-c", dir.resolve("named.conf").toString(), "-u", System.getProperty("user.name")));
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try {
                    // The pid is read from the file that named.conf names. If it cannot be read,
                    // the exception is swallowed.
                    new ProcessBuilder("kill", Files.readString(dir.resolve("named.pid")).trim()).start().waitFor();
                } catch (Exception e) {
                    // named stays until the machine stops
                }
            }));
        }
        return keyFile;
    }

    /** What dig finds at NAME (relative to the zone) of TYPE. */
    public static String dig(String name, String type) throws IOException, InterruptedException {
        // +short prints only the record data, one line per record, so a missing name gives an
        // empty string after trim.
        Process dig = new ProcessBuilder("/usr/bin/dig", "@127.0.0.1", name + "." + ZONE, type, "+short").start();
        // The output is read in full before waitFor, so a full pipe cannot keep dig from exiting.
        String out = new String(dig.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        dig.waitFor();
        return out.trim();
    }

    private static void run(ProcessBuilder pb) throws IOException, InterruptedException {
        // Merging stderr into stdout leaves a single stream, and a nonzero exit becomes an
        // IOException that names the command.
        if (pb.redirectErrorStream(true).start().waitFor() != 0) {
            throw new IOException("Failed: " + pb.command());
        }
    }
}
