package com.novell.naudit;

import com.novell.naudit.logevent.LogEventException;
import com.novell.naudit.logevent.Monitor;

/** LogEvent API*/
public class LogEvent {
    /** Logevent class loader Instance*/
    private com.novell.naudit.logevent.LogEvent logHandle;

    //Logevent API priority constants.
    /** Emergency priority event*/
    public static final long LE_EMERGENCY = 1;
    /** Alert priority event*/
    public static final long LE_ALERT = 2;
    /** Critical priority event*/
    public static final long LE_CRITICAL = 3;
    /** Error priority event*/
    public static final long LE_ERROR = 4;
    /** Warning priority event*/
    public static final long LE_WARNING = 5;
    /** Notice priority event*/
    public static final long LE_NOTICE = 6;
    /** Info priority event*/
    public static final long LE_INFO = 7;
    /** Debug priority event*/
    public static final long LE_DEBUG = 8;
    //logevent attributes
    /** Do not block*/
    public static final long LE_NO_BLOCKING = 1;
    /** Do not cache*/
    public static final long LE_NO_CACHING = 2;
    /** File credential*/
    public static final long LE_FILE_CREDENTIALS = 4;
    /** Password credential*/
    public static final long LE_PASSWORD_CREDENTIALS = 8;
    /** ASN1 credential*/
    public static final long LE_ASN1_CREDENTIALS = 16;
    /** Signed chain*/
    public static final long LE_SIGNED_CHAIN = 32;
    /** Truncate oversized*/
    public static final long LE_TRUNCATE_OVERSIZED = 64;
    //Return codes
    /** String too long*/
    public static final long LE_ERR_STRING_TOO_LONG = 1;
    /** Data too large*/
    public static final long LE_ERR_DATA_TOO_LARGE = 2;
    /** Component too long*/
    public static final long LE_ERR_COMPONENT_TOO_LONG = 3;
    /** Wrong server version*/
    public static final long LE_ERR_WRONG_SERVER_VERSION = 4;
    /** Bad server credential*/
    public static final long LE_ERR_BAD_SERVER_CREDENTIALS = 5;
    /** Communication error*/
    public static final long LE_ERR_COMMUNICATION_ERROR = 6;
    /** Buffer too small*/
    public static final long LE_ERR_BUFFER_TOO_SMALL = 7;
    /** Not enough memory*/
    public static final long LE_ERR_NOT_ENOUGH_MEMORY = 8;
    /** Logevent server is offline*/
    public static final long LE_ERR_LOGSERVER_OFFLINE = 9;
    /** Bad instance*/
    public static final long LE_ERR_BAD_INSTANCE = 10;
    /** Communication error: Event was not logged due to communication error with log server.*/
    public static final long LE_ERR_NOT_LOGGED_COMM_ERR = 11;
    /** Remote server error: Event was not log due to remote error on server.*/
    public static final long LE_ERR_NOT_LOGGED_REMOTE_ERR = 12;
    /** Event was cached but not log*/
    public static final long LE_ERR_LOGGED_TO_CACHE = 13;
    /** Cannot load certificate*/
    public static final long LE_ERR_CANNOT_LOAD_CERTIFICATE = 14;
    /** Cannot load private key*/
    public static final long LE_ERR_CANNOT_LOAD_PRIVATEKEY = 15;
    /** Invalid certificate*/
    public static final long LE_ERR_INVALID_CERTIFICATE = 16;
    /** Invalid private key*/
    public static final long LE_ERR_INVALID_PRIVATEKEY = 17;
    /** Failed TLS swich*/
    public static final long LE_ERR_FAILED_TLS_SWITCH = 18;
    /** Failed SSL initialization*/
    public static final long LE_ERR_FAILED_SSL_INIT = 19;
    /** Failed SSL handshake*/
    public static final long LE_ERR_FAILED_SSL_HANDSHAKE = 20;
    //MIME TYPES
    /** Unknown MIME type*/
    public static final long MIME_UNKNOWN = 0;
    /** Plain text MIME type*/
    public static final long MIME_TEXT_PLAIN = 1;
    /** HTML text MIME type*/
    public static final long MIME_TEXT_HTML = 2;
    /** XML text MIME type*/
    public static final long MIME_TEXT_XML = 3;
    /** Application MIME type*/
    public static final long MIME_APPLICATION_OCTET_STREAM = 4;
    /** Rich text MIME type*/
    public static final long MIME_TEXT_RICHTEXT = 100; //[RFC 1896]
    /** MIME type*/
    public static final long MIME_TEXT_ENRICHED = 101; //[RFC 1523]
    /** MIME type text*/
    public static final long MIME_TEXT_TAB_SEPARATED_VALUES = 102;
    /** MIME type text*/
    public static final long MIME_TEXT_SGML = 103; //[RFC 1874]
    /** MIME type text*/
    public static final long MIME_TEXT_XML_EXTERNAL_PARSED_ENTITY = 104; //[RFC 3023]
    /** MIME type text*/
    public static final long MIME_TEXT_RTF = 105;
    /** MIME type text*/
    public static final long MIME_TEXT_T140 = 106; //[RFC 2793]
    /** MIME type text*/
    public static final long MIME_TEXT_DIRECTORY = 107; //[RFC2425]
    /** MIME type text*/
    public static final long MIME_TEXT_CALENDAR = 108; //[RFC 2445]
    /** MIME type message*/
    public static final long MIME_MESSAGE_RFC822 = 200;
    /** MIME type message*/
    public static final long MIME_MESSAGE_PARTIAL = 201; //[RFC2046]
    /** MIME type message*/
    public static final long MIME_MESSAGE_EXTERNAL_BODY = 202;//[RFC2046]
    /** MIME type message*/
    public static final long MIME_MESSAGE_NEWS = 203;//[RFC1036]
    /** MIME type message*/
    public static final long MIME_MESSAGE_HTTP = 204;//[RFC2068]
    /** MIME type message*/
    public static final long MIME_MESSAGE_DELIVERY_STATUS = 205;//[RFC1894]
    /** MIME type message*/
    public static final long MIME_MESSAGE_DISPOSITION_NOTIFICATION = 206;//[RFC2298]
    /** MIME type message*/
    public static final long MIME_MESSAGE_S_HTTP = 207;
    /** MIME type application*/
    public static final long MIME_APPLICATION_POSTSCRIPT = 300;
    /** MIME type application*/
    public static final long MIME_APPLICATION_MSWORD = 301;
    /** MIME type application*/
    public static final long MIME_APPLICATION_PDF = 302;
    /** MIME type application*/
    public static final long MIME_APPLICATION_ZIP = 303;
    /** MIME type application*/
    public static final long MIME_APPLICATION_SGML = 304;//[RFC1874]
    /** MIME type application*/
    public static final long MIME_APPLICATION_PGP_KEYS = 305;
    /** MIME type image*/
    public static final long MIME_IMAGE_JPEG = 400;
    /** MIME type image*/
    public static final long MIME_IMAGE_GIF = 401;
    /** MIME type image*/
    public static final long MIME_IMAGE_TIFF = 402;
    /** MIME type image*/
    public static final long MIME_IMAGE_G3FAX = 403;//[RFC1494]
    /** MIME type image*/
    public static final long MIME_IMAGE_CGM = 404;
    /** MIME type image*/
    public static final long MIME_IMAGE_PNG = 405;
    /** MIME type audio*/
    public static final long MIME_AUDIO_BASIC = 500;
    /** MIME type audio*/
    public static final long MIME_AUDIO_MPEG = 501;//[MPEG, DIS 11172-3]
    /** MIME type audio*/
    public static final long MIME_AUDIO_32KADPCM = 502;//[RFC2421][RFC2422]
    /** MIME type audio*/
    public static final long MIME_AUDIO_L16 = 503;//[RFC2586]
    /** MIME type audio*/
    public static final long MIME_AUDIO_TONE = 504;//[RFC2833]
    /** MIME type audio*/
    public static final long MIME_AUDIO_PARITYFEC = 505;//[RFC3009]
    /** MIME type audio*/
    public static final long MIME_AUDIO_MP4A_LATM = 506;//[RFC3640]
    /** MIME type audio*/
    public static final long MIME_AUDIO_G_722_1 = 507;//[RFC3047]
    /** MIME type audio*/
    public static final long MIME_AUDIO_MPA_ROBUST = 508;//[RFC3119]
    /** MIME type audio*/
    public static final long MIME_AUDIO_L20 = 509;//[RFC3190]
    /** MIME type audio*/
    public static final long MIME_AUDIO_L24 = 510;//[RFC3190]
    /** MIME type video*/
    public static final long MIME_VIDEO_MPEG = 600;//[MPEG, DIS 11172-2]
    /** MIME type video*/
    public static final long MIME_VIDEO_QUICKTIME = 601;
    /** MIME type video*/
    public static final long MIME_VIDEO_POINTER = 602;//[RFC2862]
    /** MIME type video*/
    public static final long MIME_VIDEO_PARITYFEC = 603;//[RFC3009]
    /** MIME type application*/
    public static final long MIME_APPLICATION_X_NETADDRESS = 30000;//Sockaddr structure
    //end MIME TYPES

    /**Empty constructor*/
    public LogEvent() {
    }

    /**
     * Library initialization, opens the API.
     * @param instance - The instance of the logging application
     * @param appName - The application we are going to be logging under
     * @param flags - Flags that modify the maner in which the API is open.
     * @return LogEventAPI error code
     */
    public long LogOpen(String instance, String appName, long flags) {
        // Zero means the open succeeded. A failure inside the library comes back as the error code
        // its LogEventException carried, never as a thrown exception.
        long ret = 0;
        try {
            // A new handle is made on every open. Any earlier handle is replaced without this call
            // closing it.
            logHandle = new com.novell.naudit.logevent.LogEvent();
            // The flags are narrowed to int, so bits above the low 32 are dropped. All attribute
            // constants here fit well below that.
            logHandle.logOpen(instance, appName, (int) flags);
        } catch (LogEventException e) {
            ret = e.getErrorCode();
        }
        return ret;
    }

    /**
     * Library initialization, opens the API.
     * If no instance is given, the three argument form is used with the remaining arguments.
     * @param instance - The instance of the logging application
     * @param appName - The application we are going to be logging under
     * @param configFileName - The name of the logevent file to use.
     * @param flags - Flags that modify the maner in which the API is open.
     * @return LogEventAPI error code
     */
    public long LogOpen(String instance, String appName, String configFileName, long flags) {
        long ret = 0;

        // With a null or empty instance, the three-argument form is called with the arguments
        // shifted. appName goes in as the instance, configFileName as the application name, and no
        // config file name is passed on.
        if (instance == null || instance.isEmpty()) {
            return LogOpen(appName, configFileName, flags);
        } else {
            try {
                // The handle is assigned before logOpen runs. It is therefore set even when the
                // open then fails.
                logHandle = new com.novell.naudit.logevent.LogEvent();
                logHandle.logOpen(instance, appName, configFileName, (int) flags);
            } catch (LogEventException e) {
                // The error code from the exception is returned. The handle created above stays
                // assigned.
                ret = e.getErrorCode();
            }
        }
        return ret;
    }

    /**
     * Library initialization, opens the API in the "simple" mode.
     * @param instance - The instance of the logging application
     * @param appName - The application we are going to be logging under
     * @param flags - Flags that modify the maner in which the API is open.
     * @return LogEventAPI error code
     */
    public long LogOpenSimple(String instance, String appName, long flags) {
        long ret = 0;
        try {
            // The "simple" mode follows the same contract as LogOpen: a fresh handle, zero on
            // success, the library error code on failure.
            logHandle = new com.novell.naudit.logevent.LogEvent();
            logHandle.logOpenSimple(instance, appName, (int) flags);
        } catch (LogEventException e) {
            ret = e.getErrorCode();
        }
        return ret;
    }

    /**
     * Library uninitialization, closes and cleans up.
     */
    public void LogClose() {
        // One of the open methods must have been called first. Until then logHandle is null and
        // this throws NullPointerException, as do all the calls below.
        logHandle.logClose();
    }

    /**
     * LEGetError returns the last unhandled error in the API.
     * @return the last error code
     */
    public long LogGetError() {
        // This returns the library's last recorded error, not the code returned by LogOpen.
        return logHandle.logGetError();
    }

    /**
     * Logs an event with text, object name, numeric values and optional byte data.
     * @param application - The application we are going to be logging under
     * @param category - The category of the message
     * @param event - The ID number of the event.
     * @param priority - The priority of the message.
     * @param attributes - The attributes of the log entry.
     * @param text - The text to be logged.
     * @param objectName - The name of the object for which the log is relevant.
     * @param nUniqueID -The number of the object for which the log is relevant.
     * @param resultCode -The result code for the log.
     * @param lValue1 -The first integer value if it exists.
     * @param lValue2 -The second integer value if it exists.
     * @param data -The Byte data if in a raw log.
     * @return if the event was logged
     */
    public boolean LogEventDirect(String application, long category, long event, long priority,
            long attributes, String text, String objectName,
            long nUniqueID, long resultCode, long lValue1, long lValue2,
            byte data[]) {
        // Fields this form does not offer are sent as null or zero: source function, line, file,
        // timestamp, context string, uniqueID string and context identifier. Each long is cast to
        // int and keeps only its low 32 bits, so 4294967297 arrives as 1.
        return logHandle.logEventExt(application, (int) category, (int) event, (int) priority,
                (int) attributes, null, 0, null, 0,
                null, text, objectName, null, (int) nUniqueID, (int) resultCode, 0,
                (int) lValue1, (int) lValue2, data);
    }

    /**
     * Logs an event with every field of the log entry, including a context string.
     * @param application - The application we are going to be logging under
     * @param category - The category of the message
     * @param event - The ID number of the event.
     * @param priority - The priority of the message.
     * @param attributes - The attributes of the log entry.
     * @param sourceFunction - The function from which the log came.
     * @param sourceLine - The line of the file on which the log came.
     * @param sourceFile - The source file from which the log came.
     * @param fileTimeStamp - The timestamp of the file from which the log came.
     * @param contextString - allow for simple adding of a context string to the log. Use this if there is no updating of it needed
     * @param text - The text to be logged.
     * @param objectName - The name of the object for which the log is relevant.
     * @param uniqueID - The unique ID string of the object for which the log is relevant.
     * @param nUniqueID -The number of the object that is more important than the uniqueID string.
     * @param resultCode -The result code for the log.
     * @param contextIdentifier -The connection ID for the log.
     * @param lValue1 -The first integer value if it exists.
     * @param lValue2 -The second integer value if it exists.
     * @param data -The Byte data if in a raw log.
     * @return if the event was logged
     */
    public boolean LogEventExt(String application, long category, long event, long priority,
            long attributes, String sourceFunction, long sourceLine, String sourceFile,
            long fileTimeStamp, String contextString, String text, String objectName,
            String uniqueID, long nUniqueID, long resultCode, long contextIdentifier,
            long lValue1, long lValue2, byte data[]) {
        // Every field passes straight through in the same order. The long arguments are narrowed
        // to int, and values outside the int range wrap.
        return logHandle.logEventExt(application, (int) category, (int) event, (int) priority,
                (int) attributes, sourceFunction, (int) sourceLine, sourceFile, (int) fileTimeStamp,
                contextString, text, objectName, uniqueID, (int) nUniqueID, (int) resultCode,
                (int) contextIdentifier, (int) lValue1, (int) lValue2, data);
    }

    /**
     * This function will accept and log text messages.
     * @param application - The application we are going to be logging under
     * @param category - The category of the message
     * @param event - The ID number of the event.
     * @param priority - The priority of the message.
     * @param textToLog - The text to be logged.
     * @param objectName - The name of the object for which the log is relevant.
     * @return if the event was logged
     */
    public boolean LogEventText(String application, long category, long event, long priority,
            String textToLog, String objectName) {
        return logHandle.logEventExt(application, (int) category, (int) event, 0,
                (int) priority, null, 0, null, 0, null, textToLog, objectName, null, 0, 0, 0, 0, 0, null);

    }

    /**
     * This function will accept and log name/value pairs.
     * @param application - The application we are going to be logging under
     * @param category - The category of the message
     * @param event - The ID number of the event.
     * @param priority - The priority of the message.
     * @param name - The name text of the name/value pair.
     * @param value - The value of the name value pair.
     * @return if the event was logged
     */
    public boolean LogEventNameValue(String application, long category, long event, long priority,
            String name, long value) {
        // The name travels in the text slot and the value in the numeric unique ID slot. The
        // object name and all other fields are null or zero.
        return logHandle.logEventExt(application, (int) category, (int) event, 0,
                (int) priority, null, 0, null, 0, null, name, null, null,
                (int) value, 0, 0, 0, 0, null);

    }

    /**
     * This function will accept and log In and Out Parameter Sets
     * @param application - The application we are going to be logging under
     * @param category - The category of the message
     * @param event - The ID number of the event.
     * @param priority - The priority of the message.
     * @param in - The 'In' value of the log.
     * @param out - The 'Out' value of the log.
     * @return if the event was logged
     */
    public boolean LogEventLong(String application, long category, long event, long priority,
            long in, long out) {
        // "In" fills the nUniqueID slot and "out" fills the resultCode slot. No text, object name
        // or byte data is sent.
        return logHandle.logEventExt(application, (int) category, (int) event, 0,
                (int) priority, null, 0, null, 0, null, null, null, null, (int) in,
                (int) out, 0, 0, 0, null);
    }

    /**
     * This function will accept and log byte data as well as the "In" and "Out" components.
     * @param application - The application we are going to be logging under
     * @param category - The category of the message
     * @param event - The ID number of the event.
     * @param priority - The priority of the message.
     * @param in - The 'In' value of the log.
     * @param out - The 'Out' value of the log.
     * @param data - The 'Byte data' of the log.
     * @return if the event was logged
     */
    public boolean LogEventRaw(String application, long category, long event, long priority,
            long in, long out, byte data[]) {
        // Here "in" and "out" fill the lValue1 and lValue2 slots, not the slots LogEventLong uses,
        // and data is passed as the raw byte payload.
        return logHandle.logEventExt(application, (int) category, (int) event, 0,
                (int) priority, null, 0, null, 0, null, null, null, null, 0,
                0, 0, (int) in, (int) out, data);
    }

    /**
     * This function will add a new event ID to the list of IDs being monitored for count. Use this, then
     * call LERequestMonitors to get the information.
     * @param EventID The event ID to monitor.
     * @return - Success\ Failure
     */
    public boolean LogAddMonitor(long EventID) {
        // The event ID is narrowed to int before it reaches the library.
        return logHandle.logAddMonitor((int) EventID);
    }

    /**
     * This function will remove an event ID frome the list of IDs being monitored for count. Use this,
     * then call LERequestMonitors to verify the list.
     * @param EventID - The event ID to stop monitoring
     * @return - Success\ Failure
     */
    public boolean LogRemoveMonitor(long EventID) {
        // The event ID is narrowed to int, as in LogAddMonitor.
        return logHandle.logRemoveMonitor((int) EventID);
    }

    /**
     * This function will remove all event IDs frome the list of IDs being monitored for count. Use this,
     * then call LERequestMonitors to verify the list.
     * @return - Success\ Failure
     */
    public boolean LogRemoveMonitorList() {
        return logHandle.logRemoveMonitorList();
    }

    /**
     * This function will request a list of monitors from the server
     * Use by passing in a count pointer and receiving the proper number of count, then run again with a list of the size
     * @param entriesToReceive If list is not supplied, this is set to the number of items to get. Call again with list supplied.
     * @param list The list for the monitor entries
     * @return false if the count could not be retrieved, true otherwise
     */
    public boolean LogRequestMonitors(long entriesToReceive[], MonitorList list[]) {
        // This is a two-call protocol. First call with list null to learn the count in
        // entriesToReceive[0], then call again with an array of that size.
        boolean ret = true;
        Monitor monitor = null;
        if(list != null) {
            ret = true;
            // The monitors come back as a chain linked through getNext(). A null result leaves
            // list untouched and true is still returned.
            monitor = logHandle.logRequestMonitors();
            // Filling stops at whichever ends first, the array or the chain. Slots beyond a
            // shorter chain keep their old contents, and entries past the array length are
            // skipped.
            for(int i = 0; i < list.length && monitor != null; ++i, monitor = monitor.getNext()) {
                // MonitorList is an inner class, so each entry holds a reference to this LogEvent
                // instance.
                list[i] = new MonitorList(monitor.getEventID (), monitor.getCount ());
            }
            // On the list path the result is always true.
            return ret;
        } else {
            try {
                // entriesToReceive must be non-null with at least one slot. Any exception,
                // including a null or empty array, is caught and reported as false.
                entriesToReceive [0] = logHandle.logRequestMonitorCount();
            } catch (Exception e) {
                ret = false;
            }
        }
        return ret;
    }

    /**
     * This function is used to retrieve the application specific configuration from the backend.
     * @return the application configuration.
     */
    public String LogReadAppConfiguration() {
        return logHandle.logReadAppConfiguration();
    }

    /** Monitor list*/
    public class MonitorList {
        
        /** Event ID*/
        private long EventID;
        /** Count event*/
        private long Count;

        /**Create monitor list*/
        public MonitorList(long eventID, long count) {
            // This is a plain value holder; nothing here validates the ID or the count.
            this.EventID = eventID;
            this.Count = count;
        }

        /**Get event ID*/
        public long getEventID() {
            return EventID;
        }

        /**Get count event*/
        public long getCount() {
            return Count;
        }

        /**Set monitors values*/
        public void setMonitorValues(long eventID, long count){
            EventID = eventID;
            Count = count;
        }
    }
}
