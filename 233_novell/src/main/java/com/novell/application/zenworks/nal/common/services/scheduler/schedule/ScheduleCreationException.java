/*
 * Wraps another exception and forwards message, string and stack-trace calls to it, adding a fixed
 * prefix to the text.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.io.PrintStream;

public class ScheduleCreationException extends Exception {
	private Exception m_exception;

	public ScheduleCreationException(Exception e) {
		this.m_exception = e;
	}

	/**
	 * Once m_exception is set, this method refills the wrapped exception's trace at the current
	 * point and returns that exception, not this one.
	 */
	public Throwable fillInStackTrace() {
		// Called from the Throwable constructor before m_exception is assigned
		if (this.m_exception == null) {
			return super.fillInStackTrace();
		}
		return this.m_exception.fillInStackTrace();
	}

	public void printStackTrace() {
		// Prints the wrapped exception's trace rather than this wrapper's.
		this.m_exception.printStackTrace();
	}

	/**
	 * For example, a wrapped message "x" gives "ScheduleCreationException: x", and a null message
	 * gives "ScheduleCreationException: null".
	 */
	public String getMessage() {
		return (new StringBuffer("ScheduleCreationException: ")).append(this.m_exception.getMessage()).toString();
	}

	public String getLocalizedMessage() {
		return (new StringBuffer("ScheduleCreationException: ")).append(this.m_exception.getLocalizedMessage()).toString();
	}

	public String toString() {
		return (new StringBuffer("ScheduleCreationException: ")).append(this.m_exception.toString()).toString();
	}

	public void printStackTrace(PrintStream s) {
		this.m_exception.printStackTrace(s);
	}
}
