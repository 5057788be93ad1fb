package com.novell.admin.iprint.server.proxy;

/**
 * The protocol used to talk to the email server.
 */
public enum AccessProtocol
{
	/**
	 * Only two protocols are defined, so any switch over this enum needs just these two cases.
	 */
	POP
	, IMAP
}
