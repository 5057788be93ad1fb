/*
 * Integer error codes as interface constants, which are implicitly public static final; the values
 * fall in the 1000, 1400 and 1500 ranges.
 */
package com.novell.admin.iprint.server.beans;

public interface PrintError {
	int CONNECTION_FAILED = 1000;
	int XML_PARSE_ERROR = 1001;
	int IO_EXCEPTION = 1002;
	int FILE_NOT_FOUND = 1003;
	int CONNECTION_INVALID_DATA = 1004;
	int HOST_NAME_INVALID = 1400;
	int CREDENTIALS_INVALID = 1401;
	int OBJECT_STORE_ERROR = 1402;
	int RENAME_ERROR = 1500;
	int CERTIFICATE_ERROR = 1501;
}
