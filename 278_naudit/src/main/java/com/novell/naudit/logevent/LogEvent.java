/*
 * Keeps one LogHandle per session, and each logOpen replaces it. logOpen parses the PEM
 * certificate and key and tries an authenticated connection to the configured log host. If that
 * fails, it registers with the local cache instead, unless LE_NO_CACHING is set. logEventExt
 * checks the limits, builds one record and sends it over whichever connection is open, and
 * logClose ends both connections. Errors are kept in the handle's lastError for logGetError.
 * Monitors live in a separate map and are counted on each successful send. The open, close and
 * send methods synchronize on this object; the monitor methods do not.
 */
package com.novell.naudit.logevent;

import com.novell.naudit.util.Constants;
import com.novell.naudit.util.LogEventConfig;
import com.novell.naudit.util.SLSConnection;
import com.novell.naudit.util.Util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyFactory;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;

/**
 * The audit client: the session of one application with the audit log server (Secure Logging
 * Server), or, while that server cannot be reached, with the local audit cache (lcache.LCache),
 * which keeps the events on disk until the server takes them. The session is opened with the
 * application's name, PEM certificate and PEM private key; it is offline only when neither runs.
 * Each event goes out in the log server's event frame ('E', length, record; little-endian ints);
 * unless the session was opened with LE_NO_BLOCKING, an event sent to the cache waits for the
 * cache's acknowledgement that it is written.
 */
public class LogEvent implements Constants {

    /**
     * Replaced as a whole by each logOpen, so the state of an earlier session, its sequence
     * counter included, is not carried over.
     */
    private LogHandle m_handle = new LogHandle();
    /** Monitored event ids and how often each was logged in this session, in the order added. */
    private LinkedHashMap<Integer,Integer> m_monitors = new LinkedHashMap<Integer,Integer>();

    /** Opens the session of the application without credentials, which the server and cache refuse. */
    public void logOpen(String instance, String appName, int flags) throws LogEventException {
        logOpen(appName, "", "", flags);
    }

    /**
     * The instance argument is not used; this call is the same as the other short logOpen.
     */
    public void logOpenSimple(String instance, String appName, int flags) throws LogEventException {
        logOpen(appName, "", "", flags);
    }

    /**
     * Opens the session: first with the log server, else with the cache.
     * @param appName the application logged under
     * @param pemCertificate the application's certificate
     * @param pemPrivateKey the certificate's private key
     */
    public synchronized void logOpen(String appName, String pemCertificate, String pemPrivateKey, int flags) throws LogEventException {
        // The new handle is installed before any check, so fail records its error on it, and
        // logGetError reports that error even when the open fails.
        LogHandle h = new LogHandle();
        m_handle = h;
        h.appName = appName;
        h.flags = flags;
        // Set before openCache, which uses it as the cache socket's read timeout.
        h.timeout = INITIAL_TIMEOUT;
        h.pemCertificate = pemCertificate;
        h.pemPrivateKey = pemPrivateKey;
        // A null name also fails here, before the configuration is read.
        if (appName == null || appName.length() > MAX_LOGEVENT_COMPONENT_SIZE) {
            fail(LE_ERR_COMPONENT_TOO_LONG, "Application name too long");
        }
        // The log host, the ports and allowBigData used below are read from LogEventConfig after
        // this call.
        LogEventConfig.readConfiguration(null);
        try {
            // Util.parseCertificate's result goes to the X.509 factory as UTF-8 bytes; any failure
            // becomes LE_ERR_INVALID_CERTIFICATE.
            h.certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(Util.parseCertificate(pemCertificate).getBytes(UTF_8)));
            h.certs = new X509Certificate[] { h.certificate };
        } catch (Exception e) {
            fail(LE_ERR_INVALID_CERTIFICATE, "Invalid certificate: " + e.getMessage());
        }
        try {
            // The key algorithm is taken from the certificate's public key, so the key must be of
            // the same kind as the certificate.
            h.privateKey = KeyFactory.getInstance(h.certificate.getPublicKey().getAlgorithm())
                    .generatePrivate(Util.getPrivateKeySpec(pemPrivateKey));
        } catch (Exception e) {
            fail(LE_ERR_INVALID_PRIVATEKEY, "Invalid private key: " + e.getMessage());
        }
        try {
            // Connects with a one-certificate chain and the private key; only a connection that
            // has authenticated becomes primarySocket.
            SLSConnection server = new SLSConnection(appName, h.certs, h.privateKey, LogEventConfig.logHost,
                    LogEventConfig.logEnginePort);
            server.authenticate();
            h.primarySocket = server;
        } catch (Exception e) {
            // With LE_NO_CACHING the open fails here instead of falling back to the cache.
            if ((flags & LE_NO_CACHING) != 0) {
                fail(LE_ERR_LOGSERVER_OFFLINE, "The audit log server is not available: " + e.getMessage());
            }
            openCache(h);
        }
        h.offlineTime = 0;
    }

    /** Registers the application with the cache on this machine's audit cache port. */
    private void openCache(LogHandle h) throws LogEventException {
        try {
            // The cache is only looked for on this machine, at the configured cache port; if that
            // connection is refused, neither target is available.
            h.cacheSocket = new Socket(InetAddress.getByAddress(new byte[] { 127, 0, 0, 1 }), LogEventConfig.logCachePort);
        } catch (IOException e) {
            fail(LE_ERR_LOGSERVER_OFFLINE, "Neither the audit log server nor the audit cache is available: " + e.getMessage());
        }
        try {
            h.cacheSocket.setSoTimeout(h.timeout);
            h.cacheOut = new DataOutputStream(new BufferedOutputStream(h.cacheSocket.getOutputStream()));
            h.cacheIn = new DataInputStream(new BufferedInputStream(h.cacheSocket.getInputStream()));
            // The cache speaks first, with an int that must equal the expected value; otherwise
            // the socket is closed and the open fails with LE_ERR_WRONG_SERVER_VERSION.
            if (Util.getBEInt(h.cacheIn.readInt()) != 16795468) {
                closeCache(h);
                fail(LE_ERR_WRONG_SERVER_VERSION, "Not an audit cache on port " + LogEventConfig.logCachePort);
            }
            // The registration is the application name, log host, PEM certificate and PEM key,
            // each in UTF-8 followed by a zero byte, sent after their total length. Example: four
            // two-byte strings give a length of 12.
            ByteArrayOutputStream welcome = new ByteArrayOutputStream();
            for (String s : new String[] { h.appName, LogEventConfig.logHost, h.pemCertificate, h.pemPrivateKey }) {
                welcome.write(s.getBytes(UTF_8));
                welcome.write(0);
            }
            h.cacheOut.writeInt(Util.getLEInt(welcome.size()));
            welcome.writeTo(h.cacheOut);
            h.cacheOut.flush();
            // A single byte of 1 means the application was accepted; any other byte closes the
            // socket and fails with LE_ERR_BAD_SERVER_CREDENTIALS.
            if (h.cacheIn.readByte() != 1) {
                closeCache(h);
                fail(LE_ERR_BAD_SERVER_CREDENTIALS, "The audit cache refused the application");
            }
            // Set only after the cache has accepted, so logEventExt never writes to a half-opened
            // cache.
            h.useCache = true;
        } catch (IOException e) {
            closeCache(h);
            fail(LE_ERR_COMMUNICATION_ERROR, "The audit cache refused the application: " + e.getMessage());
        }
    }

    /**
     * Records the error on the current handle and then throws, so callers can rely on it never
     * returning.
     */
    private void fail(int error, String message) throws LogEventException {
        m_handle.lastError = error;
        throw new LogEventException(error, message);
    }

    /**
     * Errors on close are ignored; afterwards useCache is false, so no further event goes to the
     * cache.
     */
    private static void closeCache(LogHandle h) {
        try {
            h.cacheSocket.close();
        } catch (Exception e) {
        }
        h.cacheSocket = null;
        h.useCache = false;
    }

    public synchronized void logClose() {
        LogHandle h = m_handle;
        if (h.primarySocket != null) {
            h.primarySocket.closeConnection();
            h.primarySocket = null;
        }
        if (h.useCache) {
            try {
                // Ends the session with a terminate command and a zero length, the same two-int
                // frame an event uses; write errors are ignored because the socket is closed next
                // anyway.
                h.cacheOut.writeInt(Util.getLEInt(LE_CMD_TERMINATE));
                h.cacheOut.writeInt(0);
                h.cacheOut.flush();
            } catch (IOException e) {
            }
            closeCache(h);
        }
    }

    /**
     * The error of the last open or event on the current handle; it is 0 after a successful send
     * to the server.
     */
    public long logGetError() {
        return m_handle.lastError;
    }

    /**
     * Logs one event. The record holds the header flags of the parts present, the sequence number,
     * the time, the numeric fields, then the component name and each present string and the data,
     * each as a length and its bytes (strings UTF-8).
     */
    public synchronized boolean logEventExt(String component, int eventId, int logLevel, int groupId, int flags,
            String originator, int originatorType, String target, int targetType, String subTarget,
            String text1, String text2, String text3, int value1, int value2, int value3,
            int mimeHint, int dataSize, byte[] data) {
        LogHandle h = m_handle;
        // Nothing is open, either because logOpen was never called or because logClose ran, so the
        // call fails at once.
        if (h.primarySocket == null && !h.useCache) {
            h.lastError = LE_ERR_LOGSERVER_OFFLINE;
            return false;
        }
        String[] parts = { originator, target, subTarget, text1, text2, text3 };
        int[] partFlags = { LE_FLAG_HAVE_ORIGINATOR, LE_FLAG_HAVE_TARGET, LE_FLAG_HAVE_SUB_TARGET,
                LE_FLAG_HAVE_TEXT1, LE_FLAG_HAVE_TEXT2, LE_FLAG_HAVE_TEXT3 };
        // Each check returns false with its own error code, and nothing is sent.
        if (component == null || component.length() > MAX_LOGEVENT_COMPONENT_SIZE) {
            h.lastError = LE_ERR_COMPONENT_TOO_LONG;
            return false;
        }
        int header = 0;
        // Each non-null part sets its header bit; null parts are left out of the record entirely,
        // so only these bits tell which parts are present.
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] != null) {
                if (parts[i].length() > MAX_LOGEVENT_TEXT_SIZE) {
                    h.lastError = LE_ERR_STRING_TOO_LONG;
                    return false;
                }
                header |= partFlags[i];
            }
        }
        if (data != null) {
            // Data over the limit is refused unless allowBigData is set in the configuration.
            if (data.length > MAX_LOGEVENT_DATA_SIZE && !LogEventConfig.allowBigData) {
                h.lastError = LE_ERR_DATA_TOO_LARGE;
                return false;
            }
            header |= LE_FLAG_HAVE_DATA;
        }
        // An acknowledgement is asked only of the cache, and only without LE_NO_BLOCKING; the
        // server path never waits for one.
        boolean ack = h.primarySocket == null && (h.flags & LE_NO_BLOCKING) == 0;
        if (ack) {
            header |= LE_FLAG_ACK_EVENT;
        }
        ByteArrayOutputStream record = new ByteArrayOutputStream(LOG_EVENT_SIZE);
        // Thirteen fixed four-byte ints, 52 bytes, in this order. The sequence number is increased
        // before the send, so a failed send still uses up a number. The time is in seconds since
        // the epoch, cast to an int.
        for (int value : new int[] { header, ++h.sequence, (int) (System.currentTimeMillis() / 1000), eventId,
                logLevel, groupId, flags, originatorType, targetType, value1, value2, value3, mimeHint }) {
            record.write(Util.getLEBytes(value), 0, 4);
        }
        // The record continues with the length-prefixed component, then the present strings in
        // their fixed order, then the data. Example: a component abc with no other parts gives 52
        // + 4 + 3 = 59 bytes.
        writePart(record, component.getBytes(UTF_8));
        for (String part : parts) {
            if (part != null) {
                writePart(record, part.getBytes(UTF_8));
            }
        }
        if (data != null) {
            writePart(record, data);
        }
        byte[] bytes = record.toByteArray();
        try {
            if (h.primarySocket != null) {
                h.primarySocket.sendEventData(bytes, bytes.length);
                h.lastError = 0;
            } else {
                // The cache frame is the command, the record length, then the record.
                h.cacheOut.writeInt(Util.getLEInt(LE_CMD_EVENT));
                h.cacheOut.writeInt(Util.getLEInt(bytes.length));
                h.cacheOut.write(bytes);
                h.cacheOut.flush();
                // Waits, up to the socket timeout, for a byte of 1; a timeout or any other byte
                // counts as a communication error.
                if (ack && h.cacheIn.readByte() != 1) {
                    throw new IOException("no acknowledgement");
                }
                // Returns true but leaves LE_ERR_LOGGED_TO_CACHE, which marks that the event went
                // to the cache and not to the server.
                h.lastError = LE_ERR_LOGGED_TO_CACHE;
            }
        } catch (Exception e) {
            // Any failure of the send, to the server or the cache, returns false with
            // LE_ERR_NOT_LOGGED_COMM_ERR; the connection is left as it is.
            h.lastError = LE_ERR_NOT_LOGGED_COMM_ERR;
            return false;
        }
        // Only monitored ids are counted, and only after a successful send.
        Integer count = m_monitors.get(eventId);
        if (count != null) {
            m_monitors.put(eventId, count + 1);
        }
        return true;
    }

    private static void writePart(ByteArrayOutputStream record, byte[] bytes) {
        // The length goes first as four little-endian bytes, then the bytes themselves.
        record.write(Util.getLEBytes(bytes.length), 0, 4);
        record.write(bytes, 0, bytes.length);
    }

    public boolean logAddMonitor(int eventID) {
        // Adding an id that is already monitored keeps its count; the method always returns true.
        if (!m_monitors.containsKey(eventID)) {
            m_monitors.put(eventID, 0);
        }
        return true;
    }

    public boolean logRemoveMonitor(int eventID) {
        // Returns false when the id was not monitored.
        return m_monitors.remove(eventID) != null;
    }

    public boolean logRemoveMonitorList() {
        m_monitors.clear();
        return true;
    }

    /** The monitored events, first added first, with their counts. */
    public Monitor logRequestMonitors() {
        Monitor list = null;
        Integer[] ids = m_monitors.keySet().toArray(new Integer[0]);
        // Built from the last id backwards, each node pointing to the next one, so the head is the
        // id added first. Example: ids 5 then 9 give Monitor(5) followed by Monitor(9); with no
        // monitors the result is null.
        for (int i = ids.length - 1; i >= 0; i--) {
            list = new Monitor(ids[i], m_monitors.get(ids[i]), list);
        }
        return list;
    }

    public int logRequestMonitorCount() {
        return m_monitors.size();
    }

    /** The server keeps the application configuration; neither the cache nor this client has one. */
    public String logReadAppConfiguration() {
        return null;
    }
}
