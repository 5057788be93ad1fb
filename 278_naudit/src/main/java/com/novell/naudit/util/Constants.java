/*
 * Gathers the numeric and one-byte codes shared by the audit client: size limits, default ports,
 * protocol versions, bit flags for opening a handle and for event headers, command codes, reply
 * status bits, severity levels, error codes and MIME type numbers. Interface fields are implicitly
 * public, static and final, so any class can read them by name or implement the interface to use
 * the bare names.
 */
package com.novell.naudit.util;

import java.nio.charset.Charset;

/**
 * Interface to define constants used in the naudit api
 */
public interface Constants {
	/**
	 * Resolved once when the interface is initialised; every Java platform must support UTF-8, so
	 * forName does not fail here.
	 */
	public static final Charset UTF_8 = Charset.forName("UTF-8");
	
	/**
	 * Read from the system property once at initialisation, so a later change to the property is
	 * not seen.
	 */
	public static final String FILE_PATH_SEPARATOR = System.getProperty("file.separator"); 

	//size definitions
	public static final int MAX_WELCOME_SIZE                   =     65536;
	public static final int MAX_HOST_SIZE                      =       256;
	public static final int LOG_EVENT_SIZE                     =      4120;
	public static final int MONITOR_SLEEP_TIME                 =         5; /*  Seconds between resend on FO */

	public static final int LOGENGINE_PORT = 1289;
	public static final int LOGCACHE_PORT  = 1287;

	public static final int LE_PROTOCOL_VERSION_5 = 0x0005;
	public static final int LE_PROTOCOL_VERSION_4 = 0x0004;
	public static final int LE_CACHE_PROTOCOL_VERSION = 0x0100474C;
	public static final int MAX_LOGEVENT_COMPONENT_SIZE = 255;

	// Flags for use in open()
	public static final int LE_NO_BLOCKING = 1;
	/**
	 * Open flags are distinct powers of two, so they combine with OR and are tested with AND; for
	 * example LE_NO_BLOCKING | LE_NO_CACHING gives 3, and 3 & LE_FILE_CREDENTIALS is 0.
	 */
	public static final int LE_NO_CACHING = 2;
	public static final int LE_FILE_CREDENTIALS = 4;
	public static final int LE_PASSWORD_CREDENTIALS = 8;
	public static final int LE_ASN1_CREDENTIALS = 16;
	public static final int LE_SIGNED_CHAIN = 32;
	public static final int LE_DONT_TRUNCATE = 64;
	public static final int LE_DONT_FILTER_EVENTS = 128;

	// Flags for use in event_begin
	public static final int LE_SYNCHRONOUS = 1;
	/**
	 * These reuse the values 1 and 2 that the open flags also use, so LE_SYNCHRONOUS equals
	 * LE_NO_BLOCKING numerically and the two sets must be kept in separate flag words.
	 */
	public static final int LE_CONSOLE = 2;

	public static final int INITIAL_TIMEOUT = 180000; /* 3 minutes */

	/**
	 * Each command is a single ASCII character sent as one byte, and no letter is used twice, so a
	 * received byte maps back to at most one command.
	 */
	public static final byte LE_CMD_EVENT = 'E';
	public static final byte LE_CMD_EVENT_EXT = 'V';
	public static final byte LE_CMD_TERMINATE = 'Q';
	public static final byte LE_CMD_STARTTLS = 'T';
	public static final byte LE_CMD_PERFORM_AUTH = 'A';
	public static final byte LE_CMD_STOPTLS = 'N';
	public static final byte LE_CMD_ADD_MONITOR = 'D';
	public static final byte LE_CMD_REMOVE_MONITOR = 'X';
	public static final byte LE_CMD_RESET_MONITOR = 'S';
	public static final byte LE_CMD_GET_MONITORS = 'M';
	public static final byte LE_CMD_WAIT_OK = 'W';
	public static final byte LE_CMD_GET_CONFIG = 'C';
	public static final byte LE_CMD_GET_SCHEMA = 'G';
	public static final byte LE_CMD_READ_APP_CONFIG = 'R';
	public static final byte LE_CMD_SEND_IP_ADDRESS = 'I';
	public static final byte LE_CMD_SEND_APP_NAME = 'P';

	/**
	 * Event header flags are single distinct bits, 1, 2 and 4 and then 0x10 up to 0x1000, so
	 * several can be set in one int.
	 */
	public static final int LE_FLAG_HAVE_TEXT1 = 1;
	public static final int LE_FLAG_HAVE_TEXT2 = 2;
	public static final int LE_FLAG_HAVE_SIGNATURE = 4;

	public static final int LE_FLAG_HAVE_DATA = 0x10;
	public static final int LE_FLAG_SYNCHRONOUS = 0x20;
	public static final int LE_FLAG_BIG_DATA = 0x40;
	public static final int LE_FLAG_HAVE_ORIGINATOR = 0x80;
	public static final int LE_FLAG_HAVE_TARGET = 0x100;
	public static final int LE_FLAG_HAVE_SUB_TARGET = 0x200;
	public static final int LE_FLAG_HAVE_TEXT3 = 0x400;
	public static final int LE_FLAG_SYS_EVENT = 0x800;
	public static final int LE_FLAG_ACK_EVENT = 0x1000;

	/**
	 * 255 is the largest length one unsigned byte can hold; MAX_LOGEVENT_COMPONENT_SIZE uses the
	 * same bound.
	 */
	public static final int MAX_LOGEVENT_TEXT_SIZE = 255;

	public static final int MAX_LOGEVENT_DATA_SIZE = 3072;
	public static final int MAX_LOGEVENT_SIGNATURE_SIZE = 184;

	/**
	 * The reply status values are separate bits, 0x01, 0x02 and 0x04, with 0x40 and 0x80 higher
	 * up, so each can be masked on its own.
	 */
	public static final int LE_CMD_OK = 0x01;
	public static final int LE_CMD_ERR = 0x02;
	public static final int LE_CMD_TLS_OK = 0x04;

	public static final int LE_CMD_SIGNED_EVENTS = 0x40;
	public static final int LE_CMD_FILTER_DEBUG = 0x80;

	/**
	 * Severity runs from 1 for the most severe to 8 for the least, so a test such as level <=
	 * LE_WARNING selects warnings and everything worse.
	 */
	public static final int LE_EMERGENCY = 1;
	public static final int LE_ALERT = 2;
	public static final int LE_CRITICAL = 3;
	public static final int LE_ERROR = 4;
	public static final int LE_WARNING = 5;
	public static final int LE_NOTICE = 6;
	public static final int LE_INFO = 7;
	public static final int LE_DEBUG = 8;

	/**
	 * Error codes run consecutively from 1 to 20; none of them uses 0.
	 */
	public static final int LE_ERR_STRING_TOO_LONG = 1;
	public static final int LE_ERR_DATA_TOO_LARGE = 2;
	public static final int LE_ERR_COMPONENT_TOO_LONG = 3;
	public static final int LE_ERR_WRONG_SERVER_VERSION = 4;
	public static final int LE_ERR_BAD_SERVER_CREDENTIALS = 5;
	public static final int LE_ERR_COMMUNICATION_ERROR = 6;
	public static final int LE_ERR_BUFFER_TOO_SMALL = 7;
	public static final int LE_ERR_NOT_ENOUGH_MEMORY = 8;
	public static final int LE_ERR_LOGSERVER_OFFLINE = 9;
	public static final int LE_ERR_BAD_INSTANCE = 10;
	public static final int LE_ERR_NOT_LOGGED_COMM_ERR = 11;
	public static final int LE_ERR_NOT_LOGGED_REMOTE_ERR = 12;
	public static final int LE_ERR_LOGGED_TO_CACHE = 13;
	public static final int LE_ERR_CANNOT_LOAD_CERTIFICATE = 14;
	public static final int LE_ERR_CANNOT_LOAD_PRIVATEKEY = 15;
	public static final int LE_ERR_INVALID_CERTIFICATE = 16;
	public static final int LE_ERR_INVALID_PRIVATEKEY = 17;
	public static final int LE_ERR_FAILED_TLS_SWITCH = 18;
	public static final int LE_ERR_FAILED_SSL_INIT = 19;
	public static final int LE_ERR_FAILED_SSL_HANDSHAKE = 20;

	/**
	 * Protocol identifiers run from 1 to 4; LE_PROT_HURON shares the value 4 with
	 * LE_PROTOCOL_VERSION_4.
	 */
	public static final int LE_PROT_HURON = 4;
	public static final int LE_PROT_ONTARIO1 = 1;
	public static final int LE_PROT_ONTARIO102 = 2;
	public static final int LE_PROT_ONTARIO103 = 3;

	/**
	 * Values 0 to 4 cover common types, and the rest are grouped by hundreds per top-level type:
	 * text 100, message 200, application 300, image 400, audio 500, video 600. For values from 100
	 * to 699, value / 100 gives the group; for example 402 / 100 = 4, the image group.
	 */
	public static final int MIME_UNKNOWN = 0;
	public static final int MIME_TEXT_PLAIN = 1;
	public static final int MIME_TEXT_HTML = 2;
	public static final int MIME_TEXT_XML = 3;
	public static final int MIME_APPLICATION_OCTET_STREAM = 4;

	public static final int MIME_TEXT_RICHTEXT = 100;
	public static final int MIME_TEXT_ENRICHED = 101;
	public static final int MIME_TEXT_TAB_SEPARATED_VALUES = 102;
	public static final int MIME_TEXT_SGML = 103;
	public static final int MIME_TEXT_XML_EXTERNAL_PARSED_ENTITY = 104;
	public static final int MIME_TEXT_RTF = 105;
	public static final int MIME_TEXT_T140 = 106;
	public static final int MIME_TEXT_DIRECTORY = 107;
	public static final int MIME_TEXT_CALENDAR = 108;

	public static final int MIME_MESSAGE_RFC822 = 200;
	public static final int MIME_MESSAGE_PARTIAL = 201;
	public static final int MIME_MESSAGE_EXTERNAL_BODY = 202;
	public static final int MIME_MESSAGE_NEWS = 203;
	public static final int MIME_MESSAGE_HTTP = 204;
	public static final int MIME_MESSAGE_DELIVERY_STATUS = 205;
	public static final int MIME_MESSAGE_DISPOSITION_NOTIFICATION = 206;
	public static final int MIME_MESSAGE_S_HTTP = 207;

	public static final int MIME_APPLICATION_POSTSCRIPT = 300;
	public static final int MIME_APPLICATION_MSWORD = 301;
	public static final int MIME_APPLICATION_PDF = 302;
	public static final int MIME_APPLICATION_ZIP = 303;
	public static final int MIME_APPLICATION_SGML = 304;
	public static final int MIME_APPLICATION_PGP_KEYS = 305;

	public static final int MIME_IMAGE_JPEG = 400;
	public static final int MIME_IMAGE_GIF = 401;
	public static final int MIME_IMAGE_TIFF = 402;
	public static final int MIME_IMAGE_G3FAX = 403;
	public static final int MIME_IMAGE_CGM = 404;
	public static final int MIME_IMAGE_PNG = 405;

	public static final int MIME_AUDIO_BASIC = 500;
	public static final int MIME_AUDIO_MPEG = 501;
	public static final int MIME_AUDIO_32KADPCM = 502;
	public static final int MIME_AUDIO_L16 = 503;
	public static final int MIME_AUDIO_TONE = 504;
	public static final int MIME_AUDIO_PARITYFEC = 505;
	public static final int MIME_AUDIO_MP4A_LATM = 506;
	public static final int MIME_AUDIO_G_722_1 = 507;
	public static final int MIME_AUDIO_MPA_ROBUST = 508;
	public static final int MIME_AUDIO_L20 = 509;
	public static final int MIME_AUDIO_L24 = 510;

	public static final int MIME_VIDEO_MPEG = 600;
	public static final int MIME_VIDEO_QUICKTIME = 601;
	public static final int MIME_VIDEO_POINTER = 602;
	public static final int MIME_VIDEO_PARITYFEC = 603;

	public static final int MIME_APPLICATION_X_NETADDRESS = 30000;

	public static final int LE_MAGIC = 654645623;
	public static final int CONNECTION_TIMEOUT = 86400;
	public static final int UNAUTHORIZED_TIMEOUT = 60;
	/* Need to check the bit for filter debug in the connection flags field */
	public static final int LE_FLAG_FILTER_DEBUG = 0x80000000;

	/**
	 * LogHandle.socketIndex starts at 0, the same value as SOCKET_PRIMARY.
	 */
	public static final int SOCKET_PRIMARY = 0;
	public static final int SOCKET_CACHE = 1;

	
}
