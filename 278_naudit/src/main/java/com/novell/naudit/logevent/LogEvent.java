package com.novell.naudit.logevent;

/**
 * Stand-in for the audit client session to the audit log server (Secure Logging Server):
 * no audit server is run with the web console, so opening a session fails with
 * LE_ERR_LOGSERVER_OFFLINE and the callers carry on without auditing. Events on a session that
 * is not open are not logged.
 */
public class LogEvent {

    /** com.novell.naudit.LogEvent.LE_ERR_LOGSERVER_OFFLINE */
    private static final int LE_ERR_LOGSERVER_OFFLINE = 9;

    private boolean m_open = false;
    private int m_lastError = 0;
    private Monitor m_monitors = null;

    public void logOpen(String instance, String appName, int flags) throws LogEventException {
        open(appName);
    }

    public void logOpen(String instance, String appName, String configFileName, int flags) throws LogEventException {
        open(appName);
    }

    public void logOpenSimple(String instance, String appName, int flags) throws LogEventException {
        open(appName);
    }

    private void open(String appName) throws LogEventException {
        m_lastError = LE_ERR_LOGSERVER_OFFLINE;
        throw new LogEventException(m_lastError, "The audit log server is not available for " + appName);
    }

    public void logClose() {
        m_open = false;
    }

    public long logGetError() {
        return m_lastError;
    }

    public boolean logEventExt(String application, int category, int event, int priority, int attributes,
            String sourceFunction, int sourceLine, String sourceFile, int fileTimeStamp, String contextString,
            String text, String objectName, String uniqueID, int nUniqueID, int resultCode, int contextIdentifier,
            int lValue1, int lValue2, byte[] data) {
        if (!m_open) {
            m_lastError = LE_ERR_LOGSERVER_OFFLINE;
            return false;
        }
        return true;
    }

    public boolean logAddMonitor(int eventID) {
        for (Monitor m = m_monitors; m != null; m = m.getNext()) {
            if (m.getEventID() == eventID) {
                return true;
            }
        }
        m_monitors = new Monitor(eventID, 0, m_monitors);
        return true;
    }

    public boolean logRemoveMonitor(int eventID) {
        Monitor kept = null;
        boolean found = false;
        for (Monitor m = m_monitors; m != null; m = m.getNext()) {
            if (m.getEventID() == eventID) {
                found = true;
            } else {
                kept = new Monitor(m.getEventID(), m.getCount(), kept);
            }
        }
        m_monitors = kept;
        return found;
    }

    public boolean logRemoveMonitorList() {
        m_monitors = null;
        return true;
    }

    public Monitor logRequestMonitors() {
        return m_monitors;
    }

    public int logRequestMonitorCount() {
        int count = 0;
        for (Monitor m = m_monitors; m != null; m = m.getNext()) {
            count++;
        }
        return count;
    }

    public String logReadAppConfiguration() {
        return null;
    }
}
