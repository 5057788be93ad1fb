/*
 * Holds the English text for DTSecurity error keys and for DTSecurityEvent progress states. Both
 * classes load it by its fully qualified name for the default locale, so localized variants can be
 * added as sibling bundles with a locale suffix. Keys are looked up exactly, and a key thrown by
 * DTSecurity that is missing here makes setErrID produce an exception with a null message and null
 * errorID. An embedded "\n" splits a message into a short summary and a hint for the console user.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

public class DTSecurityExceptionBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents()
	{
		return exceptionMsg;
	}
	
	/**
	 * Each row is a key and its message. Keys ending in _STATE are read by
	 * DTSecurityEvent.getStateString for the progress states 2 to 5, 7 and 8. The other keys are
	 * passed to DTSecurityException.setErrID by DTSecurity, for example WS_PING_FAILED when no
	 * handshake succeeds and COMPLETE_AUTHENTICATE when a getter runs before authenticate has
	 * found an agent.
	 */
	static final Object[][] exceptionMsg =
	{
		{"WS_NOT_FOUND",						   "Unable to find workstation object"},
		{"SERVER_NOT_FOUND",						   "Unable to find server object"},
		{"WS_ADDRESS_READ_FAILED",							 "Unable to read address from workstation object. \nCheck if console user has remote management rights on target workstation."},
		{"MAC_ADDRESS_READ_FAILED",							 "Unable to read Mac address from workstation object. \nCheck if the workstation has been scanned and console user has remote management rights."},
		{"SUBNET_ADDRESS_READ_FAILED",							 "Unable to read Subnet mask from workstation object. \nCheck if the workstation has been scanned and console user has remote management rights."},
		{"IP_ADDRESS_READ_FAILED",							 "Unable to read IP address from workstation object. \nCheck if the workstation has been scanned."},
		{"SERVER_ADDRESS_READ_FAILED",							 "Unable to read address from server object. \nCheck if console user has rights for the specified server"},
		{"SERVER_DNS_READ_FAILED",							 "Unable to read server ip address. \nCheck if it has the right DNS entry"},
		{"WS_PING_FAILED",						   "Unable to contact remote management agent"},
		{"WHOAMI_FAILED",						   "Unable to determine current logged in user"},
		{"TREENAME_NULL",							 "Treename is not specified"},
		{"WS_OS_FAILED",								 "Unable to determine operation system on the workstation"},
		{"COMPLETE_AUTHENTICATE",								"Please call the authenticate method to get information from user agent"},
		{"UNABLE_EXEC_PROGRAM",								   "Failed to launch server on the target workstation"},
		{"NULL_ADDRESS",							  "address not specified"},
		{"NULL_SECURITY_OBJECT",							   "Null security object"},
		{"VERIFY_FAILED",								   "Unable to contact the remote management agent"},
		{"WRITE_NDS_FAILED",							   "Failed to write authentication information "},
		{"PERMISSION_DENIED",						   "User does not have permission to remotely manage the workstation"},
		{"TERMINATE_SESSION_FAILED",						   "Terminate session failed"},
		{"STOP_FAILED",							  		"Unable to stop communication"},
		{"INTERRUPTED_EXCEPTION",							  		"Error - Security thread was interrupted"},
		{"VERIFY_STATE",							 			"Contacting remote management agent..."},
		{"SECURITY_STATE",							 			"Authenticating console user..."},
		{"PERMISSION_STATE",							 			"Asking for user's permission..."},
		{"LAUNCH_SERVER_STATE",							 		"Launching server on target workstation..."},
		{"READING_ADDRESS_STATE",							 		"Reading network address of target workstation from NDS..."},
		{"GETTING_CONSOLEDN_STATE",							 		"Finding DN of the console..."},
		{"AGENT_OLD_VERSION",							 			"Operation not supported by Remote management agent. \nPlease update Remote management agent on workstation to ZENworks 2.0 Remote management agent or later"}
	};
}
