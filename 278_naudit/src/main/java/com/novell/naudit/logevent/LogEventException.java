/*
 * Exception that carries an integer error code with its message; the code is set once at
 * construction and read back through getErrorCode.
 */
package com.novell.naudit.logevent;

/**
 * A failure of the audit client; the error code is one of the LE_ERR_* codes of
 * com.novell.naudit.LogEvent.
 */
public class LogEventException extends Exception {

    private int m_errorCode;

    public LogEventException(int errorCode, String message) {
        super(message);
        m_errorCode = errorCode;
    }

    public int getErrorCode() {
        return m_errorCode;
    }
}
