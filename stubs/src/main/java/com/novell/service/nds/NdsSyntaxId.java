/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsSyntaxId: the directory's syntax numbers.
 */
package com.novell.service.nds;

public final class NdsSyntaxId
{
	public static final int UNKNOWN = 0, DIST_NAME = 1, CE_STRING = 2, CI_STRING = 3, PR_STRING = 4, NU_STRING = 5,
			CI_LIST = 6, BOOLEAN = 7, INTEGER = 8, OCTET_STRING = 9, TEL_NUMBER = 10, FAX_NUMBER = 11,
			NET_ADDRESS = 12, OCTET_LIST = 13, EMAIL_ADDRESS = 14, PATH = 15, REPLICA_POINTER = 16,
			OBJECT_ACL = 17, PO_ADDRESS = 18, TIMESTAMP = 19, CLASS_NAME = 20, STREAM = 21, COUNTER = 22,
			BACK_LINK = 23, TIME = 24, TYPED_NAME = 25, HOLD = 26, INTERVAL = 27;

	private static final String[] NAMES = { "Unknown", "Distinguished Name", "Case Exact String",
			"Case Ignore String", "Printable String", "Numeric String", "Case Ignore List", "Boolean", "Integer",
			"Octet String", "Telephone Number", "Facsimile Telephone Number", "Net Address", "Octet List",
			"EMail Address", "Path", "Replica Pointer", "Object ACL", "Postal Address", "Timestamp",
			"Class Name", "Stream", "Counter", "Back Link", "Time", "Typed Name", "Hold", "Interval" };

	private NdsSyntaxId()
	{
	}

	public static String mapIdToString(int id)
	{
		return id >= 0 && id < NAMES.length ? NAMES[id] : NAMES[0];
	}
}
