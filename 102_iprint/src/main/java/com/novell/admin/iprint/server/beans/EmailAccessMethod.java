/*
 * Ways incoming mail can be fetched: IMAP or POP.
 */
package com.novell.admin.iprint.server.beans;

public enum EmailAccessMethod {
	IMAP,
	POP
}
