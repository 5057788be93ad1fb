/*
 * Holds four string constants, each equal to its own name, so a constant and the bundle key it
 * stands for are the same text.
 */
package com.novell.admin.snapins.nds4nt;

/**
 * The outcomes of connecting to a domain that DomainResourceBundle keeps texts for.
 * Each constant is the bundle key of its message.
 */
public class NTConnection
{
	public static final String ERROR_ACCESS_DENIED = "ERROR_ACCESS_DENIED";
	public static final String ERROR_BAD_NET_NAME = "ERROR_BAD_NET_NAME";
	public static final String ERROR_INVALID_PASSWORD = "ERROR_INVALID_PASSWORD";
	public static final String ERROR_NETWORK_ERROR = "ERROR_NETWORK_ERROR";
}
