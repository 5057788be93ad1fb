/*
 * Fixed sizes and codes for the diagnostics requests: table column counts, buffer limits, a
 * timeout, command types, request codes, OS type bits and protocol types. All are compile-time
 * constants inlined into each class that uses them.
 */
package com.novell.zenworks.desktop.diagnostics;

public interface DiagnosticsConstants {

	/**
	 * Column counts, one per result table; for example, the Windows memory table has 7 and the
	 * environment table has 2.
	 */
	public final static int NO_COLUMNS_IN_WINDOWS_MEMORY_TABLE = 7;
	public final static int NO_COLUMNS_IN_ENVIRONMENT_TABLE = 2;
	public final static int NO_COLUMNS_IN_WINDOW_PROCESSES_TABLE = 6;
	public final static int NO_COLUMNS_IN_WINDOW_MODULES_TABLE = 6;
	public final static int NO_COLUMNS_IN_DEVICE_DRIVERS_TABLE = 2;
	public final static int NO_COLUMNS_IN_NT_SERVICES_TABLE = 2;

	public final static int NO_COLUMNS_IN_NDS_NETWARE_TABLE = 8;
	public final static int NO_COLUMNS_IN_NETWORK_DRIVES_TABLE = 9;
	public final static int NO_COLUMNS_IN_NETWORK_OPEN_FILES_TABLE = 5;
	public final static int NO_COLUMNS_IN_PRINTERS_TABLE = 3;
	public final static int NO_COLUMNS_IN_PROTOCOLS_TABLE = 6;
	public final static int NO_COLUMNS_IN_NETWORK_SERVICES_TABLE = 4;
	public final static int NO_COLUMNS_IN_EVENT_LOG_INFO_TABLE = 7;
	public final static int NO_COLUMNS_IN_NETWARE_CLIENT_INFO_TABLE = 5;

	/**
	 * Both limits are shorts, whose maximum is 32767, so raising either one past that would not
	 * compile.
	 */
	public final static short MAX_REQUEST_LEN = 512;
	public final static short MAX_REPLY_LEN = 2000;

	public final static int TIME_OUT = 10000;

	//Commands Type

	public final static byte INITIALIZE_SESSION = 1;
	public final static byte TERMINATE_SESSION = 2;
	public final static byte DOS_DIAGNOSTICS = 3;
	public final static byte WINDOWS_DIAGNOSTICS = 4;
	public final static byte CANCEL_COMMAND = 5;

	//predefined data for DOS diagnostics

	public final static short GET_IVECT_TABLE = 1;
	public final static short GET_MEMORY_MAP_INFO = 2;
	public final static short GET_16BIT_MODULES = 3;
	public final static short GET_16BIT_TASKS = 4;
	public final static short GET_DOS_DEVICE_DRIVERS = 5;

	//predefined data for windows diagnostics
	public final static short GET_WINDOWS_9X_MEMORY_INFO = 11;
	public final static short GET_WINDOWS_DEVICE_DRIVERS = 12;
	public final static short GET_ENV_STRINGS = 13;
	public final static short GET_NT_SERVICE_INFO = 14;
	public final static short GET_32BIT_PROCESSES = 15;
	public final static short GET_32BIT_MODULES = 16;
	public final static short GET_NETWARE_CONN_NDS_INFO = 18;
	public final static short GET_NWCLIENT_INFO = 19;
	public final static short GET_PROTOCOL_INFO = 20;
	public final static short GET_NETWORK_SERVICES = 21;
	public final static short GET_NETWORK_DRIVE_INFO = 22;
	public final static short GET_NETWORK_OPEN_FILES = 23;
	public final static short GET_PRINT_CAPTURE_INFO = 24;
	public final static short GET_APPLICATION_EVENT_LOG_INFO = 25;
	public final static short GET_SECURITY_EVENT_LOG_INFO = 26;
	public final static short GET_SYSTEM_EVENT_LOG_INFO = 27;

	//DOS Diagnostics Information

	public final static short OSTYPE_DOS = 0x0001;
	public final static short OSTYPE_WIN3x = 0x0002;
	public final static short OSTYPE_WIN95 = 0x0004;
	public final static short OSTYPE_WINNT = 0x0008;
	public final static short OSTYPE_NETWARE = 0x0010;
	public final static short OSTYPE_OS2 = 0x0020;
	public final static short OSTYPE_UNIX = 0x0040;
	public final static short OSTYPE_MAC = 0x0080;
	public final static short OSTYPE_WIN98 = 0x0100;
	public final static short OSTYPE_WINNT5 = 0x0200;
	public final static short OSTYPE_NETWARE5 = 0x0400;

	//protocol types

	public final static int PROTOCOL_TYPE_IP = 0;
	public final static int PROTOCOL_TYPE_IPX = 1;

}
