/*
 * Records audit events, such as logins, logouts, module installs and uploads, authorized-user
 * changes, configuration changes, system start and stop, and failed SSL connections, by sending
 * NauditEvent objects through one log4j logger. The event-specific wrappers each read three
 * per-event settings (a plain, an XDAS and a CEF key) and return early when all three read
 * "false"; otherwise they call one of the event builders, which call getLogEvent. getLogEvent
 * rereads the global enable settings on every call, attaches or detaches the named appenders saved
 * at class load, lazily opens a shared LogEvent, and returns null to suppress the event. The saved
 * appender references and the enable flags are static state shared by the load-time block,
 * getLogEvent and the three configure methods.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.imanager.logging.naudit.NauditEvent;
import com.novell.naudit.LogEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class AuditLog {
	/**
	 * Event IDs passed to the builders as lEventID or eventKey; each builder narrows the long with
	 * (int) before boxing it into the second parameter slot, so a value keeps its meaning only
	 * while it fits in an int.
	 */
	public static long LOGEVENT_SYSTEM_STARTED = 0x150001;
    public static long LOGEVENT_SYSTEM_SHUTDOWN = 0x150002;
    public static long LOGEVENT_PORTAL_AUTHENTICATION_SUCCEEDED = 0x150003;
    public static long LOGEVENT_IMANAGER_AUTHENTICATION_SUCCEEDED = 0x150004;     
    public static long LOGEVENT_PORTAL_AUTHENTICATION_FAILED = 0x150005; 
    public static long LOGEVENT_IMANAGER_AUTHENTICATION_FAILED = 0x150006;
    public static long LOGEVENT_PORTAL_LOGOUT = 0x150007;
    public static long LOGEVENT_IMANAGER_LOGOUT = 0x150008;
    public static long LOGEVENT_MODULE_INSTALL = 0x150009;
    public static long LOGEVENT_MODULE_INSTALL_FAILED = 0x150010; 
    public static long LOGEVENT_FAILED_SSL_CONNECTION = 0x150011; 
    public static long LOGEVENT_SYSTEM_CONFIGURATION_CHANGED = 0x150012;
    public static long LOGEVENT_AUTHORIZED_USER_ADDED = 0x150013;
    public static long LOGEVENT_AUTHORIZED_USER_REMOVED = 0x150014;  
    public static long LOGEVENT_MODULE_UPLOAD = 0x150015;
    
    /**
     * Audit settings
     */
    public static final String ENABLE_NSURE_AUDIT_LOG = "Audit.EnableNSureAuditLog";  // true or false
    /**
     * Per-event keys. Each wrapper reads one key from this group and the matching key from the
     * XDAS and CEF groups below, and skips the event only when all three read "false" (case
     * ignored), which is also the default each read passes.
     */
    public static final String LOG_ITEM_AUTHORIZED_USERS = "Audit.AuthorizedUsers";  //true or false
    public static final String LOG_ITEM_FAILED_SSL_CONNECTION = "Audit.FailedSSLConnection"; //true or false
    public static final String LOG_ITEM_LOGIN_FAILED = "Audit.LoginFailed"; //true or false
    public static final String LOG_ITEM_LOGIN_SUCCESS = "Audit.LoginSuccess"; //true or false
    public static final String LOG_ITEM_LOGOUT = "Audit.Logout"; //true or false
    public static final String LOG_ITEM_NPM_FAILED_INSTALL = "Audit.NPMFailedInstall"; //true or false
    public static final String LOG_ITEM_NPM_INSTALLED = "Audit.NPMInstalled"; //true or false
    public static final String LOG_ITEM_CHANGED_CONFIGURATION = "Audit.ChangedConfiguration"; //true or false
    public static final String LOG_ITEM_SYSTEM_STARTUP = "Audit.Startup"; //true or false
    public static final String LOG_ITEM_SYSTEM_SHUTDOWN = "Audit.Shutdown"; //true or false
    public static final String LOG_ITEM_NPM_UPLOADED = "Audit.NPMUploaded"; //true or false
    
    /**
     * XDAS per-event keys, read alongside the plain and CEF keys of the same event in every
     * wrapper's early-return check.
     */
    public static final String XDAS_LOG_ITEM_AUTHORIZED_USERS = "XDAS.Audit.AuthorizedUsers";  //true or false
    public static final String XDAS_LOG_ITEM_FAILED_SSL_CONNECTION = "XDAS.Audit.FailedSSLConnection"; //true or false
    public static final String XDAS_LOG_ITEM_LOGIN_FAILED = "XDAS.Audit.LoginFailed"; //true or false
    public static final String XDAS_LOG_ITEM_LOGIN_SUCCESS = "XDAS.Audit.LoginSuccess"; //true or false
    public static final String XDAS_LOG_ITEM_LOGOUT = "XDAS.Audit.Logout"; //true or false
    public static final String XDAS_LOG_ITEM_NPM_FAILED_INSTALL = "XDAS.Audit.NPMFailedInstall"; //true or false
    public static final String XDAS_LOG_ITEM_NPM_INSTALLED = "XDAS.Audit.NPMInstalled"; //true or false
    public static final String XDAS_LOG_ITEM_CHANGED_CONFIGURATION = "XDAS.Audit.ChangedConfiguration"; //true or false
    public static final String XDAS_LOG_ITEM_SYSTEM_STARTUP = "XDAS.Audit.Startup"; //true or false
    public static final String XDAS_LOG_ITEM_SYSTEM_SHUTDOWN = "XDAS.Audit.Shutdown"; //true or false
    public static final String XDAS_LOG_ITEM_NPM_UPLOADED = "XDAS.Audit.NPMUploaded"; //true or false
    
    /**
     * CEF per-event keys, the third setting in each wrapper's early-return check.
     */
    public static final String CEF_LOG_ITEM_AUTHORIZED_USERS = "CEF.Audit.AuthorizedUsers";  //true or false
    public static final String CEF_LOG_ITEM_FAILED_SSL_CONNECTION = "CEF.Audit.FailedSSLConnection"; //true or false
    public static final String CEF_LOG_ITEM_LOGIN_FAILED = "CEF.Audit.LoginFailed"; //true or false
    public static final String CEF_LOG_ITEM_LOGIN_SUCCESS = "CEF.Audit.LoginSuccess"; //true or false
    public static final String CEF_LOG_ITEM_LOGOUT = "CEF.Audit.Logout"; //true or false
    public static final String CEF_LOG_ITEM_NPM_FAILED_INSTALL = "CEF.Audit.NPMFailedInstall"; //true or false
    public static final String CEF_LOG_ITEM_NPM_INSTALLED = "CEF.Audit.NPMInstalled"; //true or false
    public static final String CEF_LOG_ITEM_CHANGED_CONFIGURATION = "CEF.Audit.ChangedConfiguration"; //true or false
    public static final String CEF_LOG_ITEM_SYSTEM_STARTUP = "CEF.Audit.Startup"; //true or false
    public static final String CEF_LOG_ITEM_SYSTEM_SHUTDOWN = "CEF.Audit.Shutdown"; //true or false
    public static final String CEF_LOG_ITEM_NPM_UPLOADED = "CEF.Audit.NPMUploaded"; //true or false

    /**
     * Shared LogEvent created lazily by getLogEvent. Once assigned, it is never replaced: later
     * calls take the cached branch and return it whenever any audit channel is enabled.
     */
    private static LogEvent m_logEvent = null;
    /**
     * Consulted only while m_logEvent is still null. It is set to false when constructing or
     * opening LogEvent throws, which stops getLogEvent from trying again.
     */
    private static boolean m_bNSureAuditAvailable = true;
    
    /**
     * Certificate and key locations chosen by operating system in getLogEvent. When a pair exists,
     * its contents are read as text and passed to LogOpen; otherwise empty strings are passed.
     */
    public static final String linuxCertFilePath ="/etc/imanicert.pem";
    public static final String linuxKeyFilePath = "/etc/imanipkey.pem";
    public static final String windowsCertFilePath = "c:\\windows\\imanicert.pem";
    public static final String windowsKeyFilePath = "c:\\windows\\imanipkey.pem";
    public static final String netwareCertFilePath ="sys:\\system\\imanicert.pem";
    public static final String netwareKeyFilePath ="sys:\\system\\imanipkey.pem";
    public static final String solarisCertFilePath ="/etc/imanicert.pem";
    public static final String solarisKeyFilePath = "/etc/imanipkey.pem";

    /**
     * Application name passed as the first argument to LogOpen.
     */
    public static final String app_name = "iManager";
    /**
     * Every builder sends its event through this logger, so whether an event reaches syslog, the
     * rolling files or the NSure appender depends on which named appenders are attached to the
     * logger and its parent at that moment.
     */
    public static Logger LOGGER;
	static {
		// This first static block runs before the appender-scanning block below, so this logger is
		// already registered when that block and the configure methods enumerate
		// LogManager.getCurrentLoggers() and match on this class name.
		LOGGER = Logger.getLogger(AuditLog.class.getName());
	}
	//XDAS and CEF status   true or false
	public static final String ENABLE_XDAS_AUDIT_LOG = "Audit.EnableXDASAuditLog";
	public static final String ENABLE_CEF_AUDIT_LOG = "Audit.EnableCEFAuditLog";
	/**
	 * Set at class load from the enable settings and recomputed on every getLogEvent call. They
	 * gate both the configure methods and whether getLogEvent returns an event.
	 */
	public static boolean isXDASAuditEnabled = false;
	public static boolean isCEFAuditEnabled = false;
	/**
	 * Appender references captured at class load, before any removal, so the configure methods can
	 * reattach them later. Static initializers run in textual order, so these "= null"
	 * initializers must stay above the scanning block or they would wipe the captured references.
	 */
	private static Appender sysLogAppender = null;
	private static Appender sysLogCEFAppender = null;
	private static Appender rollingFileAppender = null;
	private static Appender rollingCEFFileAppender = null;
	private static Appender nAuditAppender = null;
	
	
	/**
	 * This is initialization block which is executed once when JVM loads the class
	 * This initialization code helps us to take the appenders from log4j as they are already defined and 
	 * are able to add them based on the settings.
	 * This block stores the loggers which you can get through LogManager.getCurrentLoggers()
	 * We need to iterate through the loggers and find which logger has appender we need and store it. And based on settings enable or disable logging for the required appender
	 * This piece of code is only concerned about loggers which can be enabled or disabled based on the settings.
	 */
	static {
		// The global XDAS and CEF enable settings are read once here, with "false" as the default
		// argument; getLogEvent rereads them later on each call.
		String sEnableXDASAuditLog = AuditLog.ENABLE_XDAS_AUDIT_LOG;
		String sEnableCEFAuditLog = AuditLog.ENABLE_CEF_AUDIT_LOG;
		sEnableXDASAuditLog = new SystemConfig().getSetting(sEnableXDASAuditLog, String.valueOf(false));
		sEnableCEFAuditLog = new SystemConfig().getSetting(sEnableCEFAuditLog, String.valueOf(false));
		
		/**
		 * <appender name="Syslog" class="org.apache.log4j.net.SyslogAppender">
		 */
		
		Enumeration allCurrentLoggers = LogManager.getCurrentLoggers();
		// Looks up each named appender on the parent of every current logger and keeps the last
		// non-null match of each name. A name found on no parent leaves its field null, and
		// enabling that channel later then attaches nothing.
		while (allCurrentLoggers.hasMoreElements()) {
			Logger log = (Logger) allCurrentLoggers.nextElement();
			if (log.getParent().getAppender("Syslog") != null)
				sysLogAppender = log.getParent().getAppender("Syslog");
			if (log.getParent().getAppender("CEFSyslog") != null)
				sysLogCEFAppender = log.getParent().getAppender("CEFSyslog");
			if (log.getParent().getAppender("FILE_APPENDER") != null)
				rollingFileAppender = log.getParent().getAppender("FILE_APPENDER");
			if (log.getParent().getAppender("CEF_FILE_APPENDER") != null)
				rollingCEFFileAppender = log.getParent().getAppender("CEF_FILE_APPENDER");
			if (log.getParent().getAppender("NAUDIT_APPENDER") != null)
				nAuditAppender = log.getParent().getAppender("NAUDIT_APPENDER");
		}

		// Only the value "true", with case ignored, enables XDAS; any other value runs the removal
		// loop below.
		if (sEnableXDASAuditLog.equalsIgnoreCase("true")){
			isXDASAuditEnabled = true;
		}else {
			/**
			 * make sure Syslog ones are disabled.
			 */
			allCurrentLoggers = LogManager.getCurrentLoggers();
			while (allCurrentLoggers.hasMoreElements()) {
				Logger log = (Logger) allCurrentLoggers.nextElement();
				// The test is on the logger's own appender list, but the removal is by name from
				// its parent. For example, a logger that holds "Syslog" itself causes its parent's
				// "Syslog" to be removed, while a logger without it leaves its parent untouched.
				Appender sysApp = log.getAppender("Syslog");
				if(null!=sysApp){
					log.getParent().removeAppender("Syslog");
				}
				Appender rollingApp = log.getAppender("FILE_APPENDER");
				if(null!=rollingApp){
					log.getParent().removeAppender("FILE_APPENDER");
				}
			}
		}
		// Same rule as XDAS: only "true" enables CEF, and any other value strips CEFSyslog and
		// CEF_FILE_APPENDER by name from the parents of loggers that hold them.
		if (sEnableCEFAuditLog.equalsIgnoreCase("true")){
			isCEFAuditEnabled = true;
		}else {
			/**
			 * make sure CEFSyslog ones are disabled.
			 */
			allCurrentLoggers = LogManager.getCurrentLoggers();
			while (allCurrentLoggers.hasMoreElements()) {
				Logger log = (Logger) allCurrentLoggers.nextElement();
				Appender sysApp = log.getAppender("CEFSyslog");
				if(null!=sysApp){
					log.getParent().removeAppender("CEFSyslog");
				}
				Appender rollingApp = log.getAppender("CEF_FILE_APPENDER");
				if(null!=rollingApp){
					log.getParent().removeAppender("CEF_FILE_APPENDER");
				}
			}
		}
		
		/**
		 * This makes sure NSure logging for iManager is enabled or disabled at start up
		 */
		//NAUDIT_APPENDER
		allCurrentLoggers = LogManager.getCurrentLoggers();
		// Unlike the XDAS and CEF checks, NSure is switched off at load only when the setting
		// reads "false". Any other value, such as "no", leaves NAUDIT_APPENDER attached until
		// getLogEvent, which enables it only on "true".
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.ENABLE_NSURE_AUDIT_LOG, String.valueOf(false));
		if(sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false))){
			// It's disabled.
			while (allCurrentLoggers.hasMoreElements()) {
				Logger log = (Logger) allCurrentLoggers.nextElement();
				Appender app = log.getAppender("NAUDIT_APPENDER");
				if(app != null){
					log.removeAppender("NAUDIT_APPENDER");
				}	
			}			
		}

	}
	/**
	 * Builder used for startup and shutdown. It sends the component name and the event ID, with
	 * empty strings in the text slots, and does nothing when getLogEvent returns null.
	 */
	public static void logEvent(String sComponent, long lEventID) {
		LogEvent le = getLogEvent();
		if (le != null) {
			try {
				/**
				 * Log4j NSureAuditAppender
				 */
				NauditEvent nEvent = new NauditEvent();
				// Parameter array of 21 positions consumed by NauditEvent.setParams. The builders
				// share this layout and differ only in which positions carry caller values: here
				// position 1 is the component, position 2 the boxed ID, and positions 6 and 12 are
				// empty strings.
				Object[] args = new Object[]{
						sComponent,
						new Integer((int)lEventID),
						7L, 
						Integer.valueOf(0),
						Integer.valueOf(0),
						"",
						2,
						null,
						Integer.valueOf(0),
						null,
						null,
						"",
						null,
						0,
						0,
						0,
						0,
						0,
						null,
						null,
						null
				};
				// The returned LogEvent is used only as a null test; the event itself leaves
				// through LOGGER.info, so the appenders attached at this moment decide its
				// destinations.
				nEvent.setParams(args);
				LOGGER.info(nEvent);
			}
			catch(Throwable t) {
				// Any Throwable from building or sending is swallowed, so auditing never
				// interrupts the caller. It is written to the debug log only when debug level 1 is
				// enabled.
				if (D.isDebugEnabled(1)) {
					D.log("Problem with LogEventDirect to NSure Audit.", 1);
					D.log(t);
				}
			}
		}
	}
	
	/**
	 * Like the two-argument form, but subject goes into position 6 and detail into position 12.
	 * Wrappers pass the host here as detail, so for a login the host ends up in position 12.
	 */
	public static void logEvent(String eventName, String subject, String detail, long eventKey) {
		LogEvent le = getLogEvent();
		if (le != null) {
			try {
				// CODE for Log4j NSure Audit
				NauditEvent nEvent = new NauditEvent();
				Object[] args = new Object[]{
						eventName,
						new Integer((int)eventKey),
						7L, 
						Integer.valueOf(0),
						Integer.valueOf(0),
						subject,
						2,
						null,
						Integer.valueOf(0),
						null,
						null,
						detail,
						null,
						0,
						0,
						0,
						0,
						0,
						null,
						null,
						null
				};
				nEvent.setParams(args);
				LOGGER.info(nEvent);			
			}
			catch(Throwable t) {
				if (D.isDebugEnabled(1)) {
				D.log("Problem with LogEventDirect to NSure Audit.", 1);
				D.log(t);
				}
				}
		}
	}
	
	/**
	 * Same layout as the four-argument logEvent, with clientHost added in the last position (21).
	 * The login, failed-login and logout wrappers that take a client host use this builder.
	 */
	public static void logAuthEvent(String eventName, String subject, String detail, String clientHost, long eventKey) {
		LogEvent le = getLogEvent();
		if (le != null) {
			try {
				// CODE for Log4j NSure Audit
				NauditEvent nEvent = new NauditEvent();
				Object[] args = new Object[]{
						eventName,
						new Integer((int)eventKey),
						7L, 
						Integer.valueOf(0),
						Integer.valueOf(0),
						subject,
						2,
						null,
						Integer.valueOf(0),
						null,
						null,
						detail,
						null,
						0,
						0,
						0,
						0,
						0,
						null,
						null,
						clientHost
				};
				nEvent.setParams(args);
				LOGGER.info(nEvent);
			}
			catch(Throwable t) {
				if (D.isDebugEnabled(1)) {
				D.log("Problem with LogEventDirect to NSure Audit.", 1);
				D.log(t);
				}
				}
		}
	}
	
	/**
	 * Module variant: subject in position 6, moduleName in position 10, Host in position 21, and
	 * position 12 left null instead of holding a detail.
	 */
	public static void logModuleEvent(String eventName, String subject, String moduleName, String Host, long eventKey) {
		LogEvent le = getLogEvent();
		if (le != null) {
			try {
				// CODE for Log4j NSure Audit
				NauditEvent nEvent = new NauditEvent();
				Object[] args = new Object[]{
						eventName,
						new Integer((int)eventKey),
						7L, 
						Integer.valueOf(0),
						Integer.valueOf(0),
						subject,
						2,
						null,
						Integer.valueOf(0),
						moduleName,
						null,
						null,
						null,
						0,
						0,
						0,
						0,
						0,
						null,
						null,
						Host
				};
				nEvent.setParams(args);
				LOGGER.info(nEvent);
			}
			catch(Throwable t) {
				if (D.isDebugEnabled(1)) {
				D.log("Problem with LogEventDirect to NSure Audit.", 1);
				D.log(t);
				}
				}
		}
	}
	
	/**
	 * This has the same parameter shape as logAuthEvent but a different layout: detail goes into
	 * position 8, position 9 is 2 rather than 0, and host goes into position 12. Callers must pick
	 * the builder by name, not by argument types.
	 */
	public static void logEvent(String eventName, String subject, String detail, String host, long eventKey) {
		LogEvent le = getLogEvent();
		if (le != null) {
			try {
				// CODE for Log4j NSure Audit
				NauditEvent nEvent = new NauditEvent();
				Object[] args = new Object[]{
						eventName,
						new Integer((int)eventKey),
						7L,
						Integer.valueOf(0),
						Integer.valueOf(0),
						subject,
						2,
						detail,
						2,
						null,
						null,
						host,
						null,
						0,
						0,
						0,
						0,
						0,
						null,
						null,
						null
				};
				nEvent.setParams(args);
				LOGGER.info(nEvent);
			}
			catch(Throwable t) {
				if (D.isDebugEnabled(1)) {
				D.log("Problem with LogEventExt to NSure Audit.", 1);
				D.log(t);
				}
				}
		}
	}
	
	/**
	 * Six-argument form with the same layout as the five-argument logEvent, plus clientHost in
	 * position 21. Only logAuthorizedUserAdded uses it.
	 */
	public static void logEvent(String eventName, String subject, String detail, String host, String clientHost, long eventKey) {
		LogEvent le = getLogEvent();
		if (le != null) {
			try {
				// CODE for Log4j NSure Audit
				NauditEvent nEvent = new NauditEvent();
				Object[] args = new Object[]{
						eventName,
						new Integer((int)eventKey),
						7L,
						Integer.valueOf(0),
						Integer.valueOf(0),
						subject,
						2,
						detail,
						2,
						null,
						null,
						host,
						null,
						0,
						0,
						0,
						0,
						0,
						null,
						null,
						clientHost
				};
				nEvent.setParams(args);
				LOGGER.info(nEvent);
			}
			catch(Throwable t) {
				if (D.isDebugEnabled(1)) {
				D.log("Problem with LogEventExt to NSure Audit.", 1);
				D.log(t);
				}
				}
		}
	}
	
	/**
	 * Param names to be used for XDAS and NSure in case if we use passing parameters
	 * long Size, Severity, Component, Status;
	 * String Kind, IdentityID, IdentityType, IdentityDist, Target,
     * ApplicationName, Model, InfoID, Service, Privilege,
     * ClientHost, InterfaceName, ServerHost,
     * Message, SessionID;
	 */

	public static void logSuccessfulLogin(String userName, String host, boolean bPortal) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_LOGIN_SUCCESS, String.valueOf(false));
		String sEnableXDASLoginSuccessLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_LOGIN_SUCCESS, String.valueOf(false));
		String sEnableCEFLoginSuccessLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_LOGIN_SUCCESS, String.valueOf(false));
		// Early return only when all three per-event settings read "false". For example,
		// LoginSuccess "true" with both the XDAS and CEF keys at "false" continues. The event can
		// still be dropped by getLogEvent if the global NSure, XDAS and CEF enables are all off.
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASLoginSuccessLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFLoginSuccessLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		// bPortal selects the event ID only. For example, logSuccessfulLogin(u, h, true) becomes
		// logEvent("Authentication", u, h, LOGEVENT_PORTAL_AUTHENTICATION_SUCCEEDED), putting u in
		// position 6 and h in position 12.
		if (bPortal) {
			logEvent("Authentication", userName, host, LOGEVENT_PORTAL_AUTHENTICATION_SUCCEEDED);
		}
		else {
			logEvent("Authentication", userName, host, LOGEVENT_IMANAGER_AUTHENTICATION_SUCCEEDED);
		}
	}
	
	/**
	 * Overload that adds the client host; the host goes into position 12 and the client host into
	 * position 21 through logAuthEvent.
	 */
	public static void logSuccessfulLogin(String userName, String host, boolean bPortal, String clientHost) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_LOGIN_SUCCESS, String.valueOf(false));
		String sEnableXDASLoginSuccessLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_LOGIN_SUCCESS, String.valueOf(false));
		String sEnableCEFLoginSuccessLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_LOGIN_SUCCESS, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASLoginSuccessLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFLoginSuccessLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		if (bPortal) {
			logAuthEvent("Authentication", userName, host, clientHost, LOGEVENT_PORTAL_AUTHENTICATION_SUCCEEDED);
		}
		else {
			logAuthEvent("Authentication", userName, host, clientHost, LOGEVENT_IMANAGER_AUTHENTICATION_SUCCEEDED);
		}
	}

	/**
	 * Same gate as the successful login, using the LoginFailed keys; the host lands in position 12
	 * with no client host.
	 */
	public static void logFailedLogin(String userName, String host, boolean bPortal) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_LOGIN_FAILED, String.valueOf(false));
		String sEnableXDASLoginFailedLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_LOGIN_FAILED, String.valueOf(false));
		String sEnableCEFLoginFailedLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_LOGIN_FAILED, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASLoginFailedLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFLoginFailedLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		if (bPortal) {
			logEvent("Authentication", userName, host, LOGEVENT_PORTAL_AUTHENTICATION_FAILED);
		}
		else {
			logEvent("Authentication", userName, host, LOGEVENT_IMANAGER_AUTHENTICATION_FAILED);
		}
	}
	
	/**
	 * The trailing clientHostIP is forwarded to logAuthEvent as the client host in position 21.
	 */
	public static void logFailedLogin(String userName, String host, boolean bPortal, String clientHostIP) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_LOGIN_FAILED, String.valueOf(false));
		String sEnableXDASLoginFailedLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_LOGIN_FAILED, String.valueOf(false));
		String sEnableCEFLoginFailedLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_LOGIN_FAILED, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASLoginFailedLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFLoginFailedLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		if (bPortal) {
			logAuthEvent("Authentication", userName, host, clientHostIP, LOGEVENT_PORTAL_AUTHENTICATION_FAILED);
		}
		else {
			logAuthEvent("Authentication", userName, host, clientHostIP, LOGEVENT_IMANAGER_AUTHENTICATION_FAILED);
		}
	}

	/**
	 * Parameter order here is (userName, host, clientHost, bPortal), unlike the login overloads,
	 * which put bPortal before clientHost.
	 */
	public static void logLogout(String userName, String host, String clientHost, boolean bPortal) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_LOGOUT, String.valueOf(false));
		String sEnableXDASLogOutLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_LOGOUT, String.valueOf(false));
		String sEnableCEFLogOutLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_LOGOUT, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASLogOutLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFLogOutLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		
		if (bPortal) {
			logAuthEvent("Authentication", userName, host, clientHost, LOGEVENT_PORTAL_LOGOUT);
		}
		else {
			logAuthEvent("Authentication", userName, host, clientHost, LOGEVENT_IMANAGER_LOGOUT);
		}	
	}
	
	/**
	 * Logout without a client host; it uses the four-argument logEvent, so the host lands in
	 * position 12.
	 */
	public static void logLogout(String userName, String host, boolean bPortal) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_LOGOUT, String.valueOf(false));
		String sEnableXDASLogOutLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_LOGOUT, String.valueOf(false));
		String sEnableCEFLogOutLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_LOGOUT, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASLogOutLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFLogOutLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		if (bPortal) {
			logEvent("Authentication", userName, host, LOGEVENT_PORTAL_LOGOUT);
		}
		else {
			logEvent("Authentication", userName, host, LOGEVENT_IMANAGER_LOGOUT);
		}	
	}
	
	/**
	 * The module title becomes the subject (position 6) and the package name the detail (position
	 * 12) under the "ModuleInstall" name.
	 */
	public static void logModuleInstall(String sModuleTitle, String sPackageName) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_NPM_INSTALLED, String.valueOf(false));
		String sEnableXDASModuleInstallLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_NPM_INSTALLED, String.valueOf(false));
		String sEnableCEFModuleInstallLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_NPM_INSTALLED, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASModuleInstallLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFModuleInstallLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		String subject = sModuleTitle;
		String detail = sPackageName;
		logEvent("ModuleInstall", subject, detail, LOGEVENT_MODULE_INSTALL);
	}

	/**
	 * Distinguished from the two-argument form only by arity. The user is the subject, the package
	 * name goes into the module position (10), and the host goes into position 21 through
	 * logModuleEvent.
	 */
	public static void logModuleInstall(String sPackageName, String userName, String host) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_NPM_INSTALLED, String.valueOf(false));
		String sEnableXDASModuleInstallLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_NPM_INSTALLED, String.valueOf(false));
		String sEnableCEFModuleInstallLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_NPM_INSTALLED, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASModuleInstallLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFModuleInstallLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logModuleEvent("ModuleInstall", userName, sPackageName, host, LOGEVENT_MODULE_INSTALL);
	}
	
	//1376277
	public static void logModuleUpload(String userName, String moduleName, String Host){
		// Gate uses the NPMUploaded keys; the upload is then recorded through logModuleEvent with
		// the module name in position 10 and Host in position 21.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_NPM_UPLOADED, String.valueOf(false));
		String sEnableXDASModuleUploadLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_NPM_UPLOADED, String.valueOf(false));
		String sEnableCEFModuleUploadLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_NPM_UPLOADED, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASModuleUploadLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFModuleUploadLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logModuleEvent("ModuleUpload", userName, moduleName, Host, LOGEVENT_MODULE_UPLOAD);
	}
	
	/**
	 * Same mapping as the two-argument logModuleInstall, but with the failed-install keys, event
	 * name and ID.
	 */
	public static void logModuleInstallFailed(String sModuleTitle, String sPackageName) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_NPM_FAILED_INSTALL, String.valueOf(false));
		String sEnableXDASNPMFailedInstallLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_NPM_FAILED_INSTALL, String.valueOf(false));
		String sEnableCEFNPMFailedInstallLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_NPM_FAILED_INSTALL, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASNPMFailedInstallLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFNPMFailedInstallLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		
		String subject = sModuleTitle;
		String detail = sPackageName;
		logEvent("ModuleInstallFailed", subject, detail, LOGEVENT_MODULE_INSTALL_FAILED);
	}
	
	/**
	 * Three-argument failed-install form, mapped like logModuleInstall(sPackageName, userName,
	 * host).
	 */
	public static void logModuleInstallFailed(String sPackageName, String userName, String Host) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_NPM_FAILED_INSTALL, String.valueOf(false));
		String sEnableXDASNPMFailedInstallLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_NPM_FAILED_INSTALL, String.valueOf(false));
		String sEnableCEFNPMFailedInstallLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_NPM_FAILED_INSTALL, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASNPMFailedInstallLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFNPMFailedInstallLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logModuleEvent("ModuleInstallFailed", userName, sPackageName, Host, LOGEVENT_MODULE_INSTALL_FAILED);
	}
	
	/**
	 * The originator is the subject (position 6), the added userName goes to position 8, host to
	 * position 12 and clientHost to position 21 through the six-argument logEvent.
	 */
	public static void logAuthorizedUserAdded(String originator, String userName, String host, String clientHost) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_AUTHORIZED_USERS, String.valueOf(false));
		String sEnableXDASAuthUserAddedLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_AUTHORIZED_USERS, String.valueOf(false));
		String sEnableCEFAuthUserAddedLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_AUTHORIZED_USERS, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASAuthUserAddedLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFAuthUserAddedLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logEvent("AuthorizedUserAdded", originator, userName, host, clientHost, LOGEVENT_AUTHORIZED_USER_ADDED);
	}
	
	/**
	 * Shares the AuthorizedUsers keys with the add event, so one set of settings governs both; the
	 * host lands in position 12.
	 */
	public static void logAuthorizedUserRemoved(String userName, String host) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_AUTHORIZED_USERS, String.valueOf(false));
		String sEnableXDASAuthUserRemovedLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_AUTHORIZED_USERS, String.valueOf(false));
		String sEnableCEFAuthUserRemovedLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_AUTHORIZED_USERS, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASAuthUserRemovedLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFAuthUserRemovedLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logEvent("AuthorizedUserRemoved", userName, host, LOGEVENT_AUTHORIZED_USER_REMOVED);
	}
	
	/**
	 * Startup and shutdown carry only the component "Servlet" and their event ID.
	 */
	public static void logSystemStartup() {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_SYSTEM_STARTUP, String.valueOf(false));
		String sEnableXDASSysStartLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_SYSTEM_STARTUP, String.valueOf(false));
		String sEnableCEFSysStartLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_SYSTEM_STARTUP, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASSysStartLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFSysStartLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logEvent("Servlet", LOGEVENT_SYSTEM_STARTED);
	}
	
	/**
	 * Gated by the Shutdown keys; sent through the same two-argument builder as startup.
	 */
	public static void logSystemShutdown() {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_SYSTEM_SHUTDOWN, String.valueOf(false));
		String sEnableXDASSysShutLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_SYSTEM_SHUTDOWN, String.valueOf(false));
		String sEnableCEFSysShutLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_SYSTEM_SHUTDOWN, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASSysShutLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFSysShutLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logEvent("Servlet", LOGEVENT_SYSTEM_SHUTDOWN);
	}

	/**
	 * The userName becomes the subject and the host the detail (position 12) under
	 * "FailedSSLConnection".
	 */
	public static void logFailedSSLConnection(String userName, String host) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_FAILED_SSL_CONNECTION, String.valueOf(false));
		String sEnableXDASSysLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_FAILED_SSL_CONNECTION, String.valueOf(false));
		String sEnableCEFSysLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_FAILED_SSL_CONNECTION, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASSysLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFSysLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logEvent("FailedSSLConnection", userName, host, LOGEVENT_FAILED_SSL_CONNECTION);
	}

	/**
	 * Gated by the ChangedConfiguration keys; the userName and host are mapped as in the SSL
	 * event.
	 */
	public static void logSystemConfigurationChanged(String userName, String host) {
		//if all of these settings are disabled then don't log anything.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.LOG_ITEM_CHANGED_CONFIGURATION, String.valueOf(false));
		String sEnableXDASSysConfChangeLog = new SystemConfig().getSetting(AuditLog.XDAS_LOG_ITEM_CHANGED_CONFIGURATION, String.valueOf(false));
		String sEnableCEFSysConfChangeLog = new SystemConfig().getSetting(AuditLog.CEF_LOG_ITEM_CHANGED_CONFIGURATION, String.valueOf(false));
		if (sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && sEnableXDASSysConfChangeLog.equalsIgnoreCase(String.valueOf(false)) && sEnableCEFSysConfChangeLog.equalsIgnoreCase(String.valueOf(false))){
			return;
		}
		logEvent("SystemConfigurationChanged", userName, host, LOGEVENT_SYSTEM_CONFIGURATION_CHANGED);
	}

	/**
	 * Called by every builder before sending. It reapplies the current enable settings to the
	 * log4j appenders on each call, then returns null when nothing is enabled or the event object
	 * cannot be created. A non-null result means "send the event"; the object's own methods are
	 * not used by the builders.
	 */
	public static LogEvent getLogEvent(){
		long rv = 0;
		String sEnableXDASAuditLog = new SystemConfig().getSetting(AuditLog.ENABLE_XDAS_AUDIT_LOG, String.valueOf(false));
		// These flags follow the current setting on every call, so configureXDASLogs(false) runs
		// whenever the setting is not "true".
		if(sEnableXDASAuditLog.equalsIgnoreCase("true")){
			isXDASAuditEnabled = true;
		}else {
			isXDASAuditEnabled = false;
		}
		if (isXDASAuditEnabled)
			configureXDASLogs(true);
		else 
			configureXDASLogs(false);
		
		String sEnableCEFAuditLog = new SystemConfig().getSetting(AuditLog.ENABLE_CEF_AUDIT_LOG, String.valueOf(false));
		if(sEnableCEFAuditLog.equalsIgnoreCase("true")){
			isCEFAuditEnabled = true;
		}else {
			isCEFAuditEnabled = false;
		}
		if (isCEFAuditEnabled)
			configureCEFLogs(true);
		else 
			configureCEFLogs(false);
		
		// Appender attachment follows the NSure setting on each call: "true" attaches
		// NAUDIT_APPENDER and any other value detaches it.
		String sEnableNSureAuditLog = new SystemConfig().getSetting(AuditLog.ENABLE_NSURE_AUDIT_LOG, String.valueOf(false));
		if(sEnableNSureAuditLog.equalsIgnoreCase("true")){
			configureNSureAudit(true);
		}else {
			configureNSureAudit(false);
		}

		// The cached object is returned without rechecking m_bNSureAuditAvailable. After a LogOpen
		// that threw or returned a positive code, later calls still return it while any channel is
		// enabled.
		if (m_logEvent != null) {
			if(sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && !isXDASAuditEnabled && !isCEFAuditEnabled)	{
				return null;
			}
			return m_logEvent;
		}

		//check enabling properties for NSureAudit. If not enabled just return null
		if(sEnableNSureAuditLog.equalsIgnoreCase(String.valueOf(false)) && !isXDASAuditEnabled && !isCEFAuditEnabled) {
			// Reached only on the first successful pass, while no LogEvent has been created yet.
			return null;
		}

		// False only after a construction or open attempt has thrown, so a failed first attempt is
		// not repeated.
		if (m_bNSureAuditAvailable == false)
			return null;

		File certFile = null;
		File keyFile = null;
		String sCertificate = "";
		String sKey = "";
		
		// Substring match on the lower-cased OS name. An OS matching none of the four leaves both
		// files null, so LogOpen receives empty strings.
		String osname = System.getProperty("os.name").toLowerCase();
		
		if(osname.indexOf("linux") != -1){
			certFile = new File(linuxCertFilePath);
			keyFile = new File(linuxKeyFilePath);
		}else if (osname.indexOf("windows") != -1){
			certFile = new File(windowsCertFilePath);
			keyFile = new File(windowsKeyFilePath);
		}else if (osname.indexOf("netware") != -1){
			certFile = new File(netwareCertFilePath);
			keyFile = new File(netwareKeyFilePath);
		}else if (osname.indexOf("solaris") != -1) {
			certFile = new File(solarisCertFilePath);
			keyFile = new File(solarisKeyFilePath);
		}
		
		// Both files must exist; if either is missing, both strings stay empty rather than pairing
		// a certificate with no key.
		if (certFile != null && keyFile != null)
			if (certFile.exists() && keyFile.exists()) {
				sCertificate = getContentFromPemFile(certFile);
				sKey = getContentFromPemFile(keyFile);
			}
		// m_logEvent is assigned before LogOpen runs, so even when LogOpen throws, the cache is
		// already filled for later calls.
		try {
			m_logEvent = new LogEvent();
			rv = m_logEvent.LogOpen(app_name, sCertificate, sKey, 0L);
		}
		catch(Throwable t) {
			if (D.isDebugEnabled(1)) {
			D.log("NSure Audit is not available.", 1);
			D.log(t);
			}
			// make sure no logging is tried to NSure...
			m_bNSureAuditAvailable = false;
			return null;
		}

		// A positive return code from LogOpen is treated as failure. The object is still returned
		// when XDAS is enabled, because the log4j path only needs a non-null result; otherwise the
		// event is suppressed. A result of zero or below marks NSure as available.
		if (rv > 0) {
			if (D.isDebugEnabled(1))
			D.log("NSure Audit is not available.", 1);
			m_bNSureAuditAvailable = false;
			// log4j based XDAS logging still needs the event object
			if(isXDASAuditEnabled){
				return m_logEvent;
			}
			return null;
		}
		else
				m_bNSureAuditAvailable = true;
		return m_logEvent;
	}
	
	/**
	 * Enabling acts only on the logger with exactly this class name (ignoring case) and attaches
	 * the saved appender to that logger's parent. Disabling removes the appender from every logger
	 * that holds it and from that logger's parent.
	 */
	private static void  configureNSureAudit(boolean enabled){
		if(enabled){
			Enumeration allCurrentLoggers = LogManager.getCurrentLoggers(); //Hence get all loggers
			while (allCurrentLoggers.hasMoreElements()) {				
				Logger log = (Logger) allCurrentLoggers.nextElement();
				// Matches the name LOGGER was created with (this class's full name), so only that
				// logger's parent receives the saved NSure appender.
				if(log.getName().equalsIgnoreCase("com.novell.emframe.fw.AuditLog")){
					Appender nAppender = log.getAppender("NAUDIT_APPENDER");
					/**
					 * If NAUDIT_APPENDER is not found in logger's list then add it from log4j properties
					 */
					if(null==nAppender && nAuditAppender!=null){
						// With nAuditAppender null (no parent had it at load), enabling attaches
						// nothing.
						log.getParent().addAppender(nAuditAppender);
					}															
				}					
			}
		}else {
			/**
			 * make sure NAUDITAppender is remove as per the new settings
			 */
			Enumeration allCurrentLoggers = LogManager.getCurrentLoggers();
			while (allCurrentLoggers.hasMoreElements()) {
				Logger log = (Logger) allCurrentLoggers.nextElement();
				// Both the parent and the logger itself are cleared, covering appenders attached
				// either by configuration or by the enable path above.
				if(log.getParent().getAppender("NAUDIT_APPENDER") != null){
					log.getParent().removeAppender("NAUDIT_APPENDER");
				}
				Appender tmp = log.getAppender("NAUDIT_APPENDER");
				if(tmp != null){
					log.removeAppender("NAUDIT_APPENDER");
				}		
			}
		}
				
	}
	
	/**
	 * Reads a text file line by line and rejoins the lines with the platform line separator, so
	 * the result always ends with one separator. For example, two lines "A" and "B" become "A",
	 * separator, "B", separator.
	 */
	public static String getContentFromPemFile(File pemFile) {
		StringBuffer contents = new StringBuffer();		
		BufferedReader input = null;
		try{
			input = new BufferedReader( new FileReader(pemFile) );
			String line = null;
			while (( line = input.readLine()) != null){
				contents.append(line);
				contents.append(System.getProperty("line.separator"));
			}
		} catch (FileNotFoundException ex){
			// Failures are printed and not rethrown. The method returns whatever was read before
			// the error, which is an empty string when the file could not be opened.
			ex.printStackTrace();
		} catch (IOException ex){
			ex.printStackTrace();
		} finally {
			try{
				if (input!= null){
					// The reader is closed in finally so the file handle is released on both the
					// normal and the error paths.
					input.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return contents.toString(); 
	}
	
	/**
	 * Attaches or detaches the Syslog and FILE_APPENDER pair that getLogEvent chooses from the
	 * current XDAS flag.
	 */
	private static void configureXDASLogs(boolean enable){
		// make sure sysLogAppender is added as per the new settings
		if(enable){
			Enumeration allCurrentLoggers = LogManager.getCurrentLoggers();
			while (allCurrentLoggers.hasMoreElements()) {
				
				Logger log = (Logger) allCurrentLoggers.nextElement();
				// As in configureNSureAudit, only the logger named after this class is touched
				// when enabling, and the saved appenders go onto its parent. An appender already
				// present under the same name is not added a second time.
				if(log.getName().equalsIgnoreCase("com.novell.emframe.fw.AuditLog")){
					Appender sysApp = log.getParent().getAppender("Syslog");
					/**
					 * If Syslog is not found in logger's list then add Syslog from log4j properties
					 */
					if(null==sysApp && null!=sysLogAppender){
						// A null saved reference means the appender was not found at load, so
						// nothing is attached for it.
						log.getParent().addAppender(sysLogAppender);
					}
					Appender fileRollingApp = log.getParent().getAppender("FILE_APPENDER");
					if(null==fileRollingApp && null!=rollingFileAppender){
						log.getParent().addAppender(rollingFileAppender);
					}					
				}					
			}
		}else {
			/**
			 * make sure sysLogAppender is removed as per the new settings
			 */
			Enumeration allCurrentLoggers = LogManager.getCurrentLoggers();
			// Removal by name from every current logger and from each logger's parent, so one call
			// clears the pair wherever it sits.
			while (allCurrentLoggers.hasMoreElements()) {
				Logger log = (Logger) allCurrentLoggers.nextElement();
				Appender tmp = log.getAppender("Syslog");
				if(tmp != null){
					log.removeAppender("Syslog");
				}
				tmp = log.getAppender("FILE_APPENDER");
				if(tmp != null){
					log.removeAppender("FILE_APPENDER");
				}
				// The parent check removes the appenders placed there by the enable branch, which
				// attaches to the parent and not to the logger.
				tmp = log.getParent().getAppender("Syslog");
				if(tmp != null){
					log.getParent().removeAppender("Syslog");
				}	
				tmp = log.getParent().getAppender("FILE_APPENDER");
				if(tmp != null){
					log.getParent().removeAppender("FILE_APPENDER");
				}					
			}
		}
	}
	/**
	 * CEF counterpart of configureXDASLogs, working on CEFSyslog and CEF_FILE_APPENDER with the
	 * references saved at class load.
	 */
	private static void configureCEFLogs(boolean enable){
		// make sure sysLogCEFAppender is added as per the new settings
		if(enable){
			Enumeration allCurrentLoggers = LogManager.getCurrentLoggers();
			while (allCurrentLoggers.hasMoreElements()) {
				
				Logger log = (Logger) allCurrentLoggers.nextElement();
				// Only the logger with this class's name gets the saved CEF appenders on its
				// parent, and only when no appender of that name is already there.
				if(log.getName().equalsIgnoreCase("com.novell.emframe.fw.AuditLog")){
					Appender sysApp = log.getParent().getAppender("CEFSyslog");
					/**
					 * If CEFSyslog is not found in logger's list then add CEFSyslog from log4j properties
					 */
					if(null==sysApp && null!=sysLogCEFAppender){
						log.getParent().addAppender(sysLogCEFAppender);
					}
					Appender fileRollingApp = log.getParent().getAppender("CEF_FILE_APPENDER");
					if(null==fileRollingApp && null!=rollingCEFFileAppender){
						log.getParent().addAppender(rollingCEFFileAppender);
					}					
				}					
			}
		}else {
			/**
			 * make sure CEFSyslogAppender is removed as per the new settings
			 */
			Enumeration allCurrentLoggers = LogManager.getCurrentLoggers();
			// Disabling clears both CEF appender names from every current logger and its parent,
			// matching how the XDAS pair is removed.
			while (allCurrentLoggers.hasMoreElements()) {
				Logger log = (Logger) allCurrentLoggers.nextElement();
				Appender tmp = log.getAppender("CEFSyslog");
				if(tmp != null){
					log.removeAppender("CEFSyslog");
				}
				tmp = log.getAppender("CEF_FILE_APPENDER");
				if(tmp != null){
					log.removeAppender("CEF_FILE_APPENDER");
				}
				tmp = log.getParent().getAppender("CEFSyslog");
				if(tmp != null){
					log.getParent().removeAppender("CEFSyslog");
				}	
				tmp = log.getParent().getAppender("CEF_FILE_APPENDER");
				if(tmp != null){
					log.getParent().removeAppender("CEF_FILE_APPENDER");
				}					
			}
		}
	}
}
