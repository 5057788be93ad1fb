/*
 * Wraps an exception raised while building a schedule, and passes its message, string form and
 * stack-trace printing on to that exception, adding the text "ScheduleCreationException: " in
 * front.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

public class ScheduleCreationException extends Exception {
	private Exception m_exception;
	/**
	 * The wrapped exception supplies the messages and traces this class reports; it is not handed
	 * to Exception as a cause.
	 */
	public ScheduleCreationException(Exception e) {m_exception = e;}
	// Called by the Throwable constructor before m_exception is assigned.
	public Throwable fillInStackTrace() {return m_exception != null ? m_exception.fillInStackTrace() : super.fillInStackTrace();}
	public void printStackTrace() {m_exception.printStackTrace();}
	/**
	 * A wrapped message "x" yields "ScheduleCreationException: x".
	 */
	public String getMessage() {return new StringBuffer("ScheduleCreationException: ").append(m_exception.getMessage()).toString();}
	public String getLocalizedMessage() {return new StringBuffer("ScheduleCreationException: ").append(m_exception.getLocalizedMessage()).toString();}
	public String toString() {return new StringBuffer("ScheduleCreationException: ").append(m_exception.toString()).toString();}
	public void printStackTrace(java.io.PrintStream s) {m_exception.printStackTrace(s);}
}
