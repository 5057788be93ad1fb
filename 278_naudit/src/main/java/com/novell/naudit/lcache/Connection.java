/*
 * A plain holder whose one public field starts null until set.
 */
package com.novell.naudit.lcache;

/**
 * State of one client connection: the log list entry its application was registered under.
 */
public class Connection
{
	public LogList logListEntry = null;
}
