/*
 * Supplies the English message texts for the communication package as a fixed key-to-text table
 * that the standard resource bundle machinery loads by class name. Bundle passes this class's full
 * name to ResourceBundle.getBundle, and ListResourceBundle then calls getContents to build its
 * lookup table. A key such as Key_String_InvalidPort therefore resolves to "Port number of the
 * remote management agent is invalid". Keys must match, spelling included, the strings callers
 * pass to Bundle.getStrValue. Renaming a key here without changing every caller makes that lookup
 * fail.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle keeps the table in code rather than in a properties file. The class
 * must stay public and keep a public no-argument constructor, here the implicit one, so that
 * getBundle can create it by name.
 */
public class CommnapiResourceBundle extends ListResourceBundle
{
	
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it into its own
	 * map on the first lookup, and every key and value must be non-null for that load to succeed.
	 * Every value is a String, which Bundle.getStrValue relies on when it casts the result of
	 * getObject.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a pair of key and text. Several texts are fragments that begin with a space or
	 * end with a space or colon, such as "Port out of range:", " port : ", " FirstByte : " and "
	 * ticks.", so they read correctly only when joined with a value or another fragment. For
	 * example, joining "length : ", 0, " port : " and 70000 gives "length : 0 port : 70000". Keep
	 * those leading and trailing spaces when editing. Looking up a key that is not in this table
	 * makes getObject throw MissingResourceException rather than return null.
	 */
	static final Object[][] contents = {
	    {"Key_String_FailedCreateCommObj", "Failed to create Communication object"},
	    {"Key_String_CommAlreadyInitialized", "Communication already initialized"},
	    {"Key_String_FailedIntializeComm", "Failed to initialize Communication"},
	    {"Key_String_CommNotInitialized", "Communication not yet initialized"},
	    {"Key_String_FailedToStopComm", "Failure to stop Communication"},
	    {"Key_String_FaliedToRequestAgent", "Failure to make request to the remote management agent"},
	    {"Key_String_FaliureinReceivingReply", "Failure to receive a reply from the remote management agent"},
	    {"Key_String_ActiveSessionWith", "Remote Management agent is having an active session with "},
	    {"Key_String_FailedToVerifyExist", "Failed to verify existance of remote management agent - "},
	    {"Key_String_WaitInGetRemExecStatusInterrupted", "Wait in getRemoteExecStatus interrupted"},
	    {"Key_String_NoSession", "Session not established"},
	    {"Key_String_UserDenied", "User denied permission for the requested operation"},
	    {"Key_String_UnknownErrorinGetStatus", "Unknown error trying to get status "},
	    {"Key_String_PermissionTimeout", "User did not grant permission before the timeout period"},
	    {"Key_String_CommunicationStopped", "Communication with the managed station stopped"},
	    {"Key_String_TargetViewedAt", "Target station already being viewed at.."},
	    {"Key_String_AgentNotVerifiedToBeRunning", "The remote management agent on the managed station has not been verified to be running"},
	    {"Key_String_ActiveSessionSince", "Managed station already has an active session since "},
	    {"Key_String_Ticks"," ticks."},
	    {"Key_String_TimeToDieSet", "Time To Die set"},
	    {"Key_String_FailedES", "Failed to establish session with the remote management agent"},
	    {"Key_String_UnableToLocateNDSObject", "Remote Management agent failed to find the workstation object in NDS"},
	    {"Key_String_TargetUserNotAllowedToReadWS", "User logged into the target workstation does not have permission to read the workstation object"},
	    {"Key_String_ConsoleUserNotAllowedToAccessTarget", "Console User does not have permission to access the machine for the requested operation"},
	    {"Key_String_FailedToAuthenticate", "Remote Management agent failed to authenticate the console user"},
	    {"Key_String_FailedtoEstablishSecContext", "Failed to establish security context with the remote management agent"},
	    {"Key_String_OperationDisabled", "Operation is disabled, or no user/workstation remote operations policy exists "},
	    {"Key_String_FailureRemExec", "Failure to remote execute the progam"},
	    {"Key_String_CommandInvalid", "Command is invalid or is not in the PATH"},
	    {"Key_String_CannotSetNameOfTarget", "Cannot set the name of the managed station"},
	    {"Key_String_InvalidPort", "Port number of the remote management agent is invalid"},
	    {"Key_String_CommStateNotInitialized", "Communication state not initialized"},
	    {"Key_String_VENotYetReplied", "VERIFY_EXISTANCE not yet successfully replied to by the remote management agent"},
	    {"Key_String_CantExtractAttributes", "Failed to extract the attributes"},
	    {"Key_String_FailedToExtractAttrFromreplyBuf", "Failed to extract attributes from reply buffer"},
	    {"Key_String_CannotGetCommand", "Cannot get the Command"},
	    {"Key_String_CannotGetOpCode", "Cannot get the opCode"},
	    {"Key_String_CannotGetStatus", "Cannot get the Status"},
	    {"Key_String_FailedToFillReqBuf", "Failed to fill the request buffer"},
	    {"Key_String_IllegalLength", "illegal length"},
	    {"Key_String_PortOutOfRange", "Port out of range:"},
	    {"Key_String_Length", "length : "},
	    {"Key_String_Port", " port : "},
	    {"Key_String_FirstByte", " FirstByte : "},
	    {"Key_String_CannotgetConsoleRight", "Cannot get the Console Rights"},
	    {"Key_String_CannotGetUserSec", "Cannot get the User Security"},
	    {"Key_String_CannotGetSecurityType", "Cannot get the Security Type"},
	    {"Key_String_FailToFillAttrIntoBuf", "Failed to fill the attibutes into the request buffer"},
	    {"Key_String_CannotGetVersionInfoLevl", "Cannot get the versionInfomationLevel"},
	    {"Key_String_CannotGetSignature", "Cannot get the Signature"},
	    {"Key_String_CannotGetBuildVer", "Cannot get the build version"},
	    {"Key_String_CannotGetOSType", "Cannot get the OS Type"},
	    {"Key_String_CannotGetOSVersion", "Cannot get the OS Version"},
	    {"Key_String_CannotGetGUIType", "Cannot get the GUI Type"},
	    {"Key_String_CannotGetGUIVersion", "Cannot get the GUI Version"},
	    {"Key_String_CannotGetMarketingVersion", "Cannot get the Marketing Version"},
	    {"Key_String_NoMarketingVerOffset", "Cannot get the Marketing Version Offset"},
	    {"Key_String_NoModelVerOffset", "Cannot get the Modles Version Offset"},
	    {"Key_String_NoNOSType", "Cannot get the NOS Type"},
	    {"Key_String_NoNOSDataOffset", "Cannot get the NOS Data Offset"},
	    {"Key_String_CannotGetDeltaTick", "Cannot get the delta Ticks"},
	    {"Key_String_CannotGetBitMap", "Cannot get the bit Map"},
	    {"Key_String_CantGetUserKBFlag", "Cannot get the user KeyBoard flags"},
	    {"Key_String_CantGetLoadedCodeType", "Cannot get the Loaded Code type"},
	    {"Key_String_CantGetCodePage", "Cannot get the Code page"},
	    {"Key_String_CantGetLangID", "Cannot get the Language ID"},
	    {"Key_String_CantGetLangMode", "Cannot get the Language mode"},
	    {"Key_String_CantGetKBSubType", "Cannot get the Keyb=Board Subtype"},
	    {"Key_String_CantGetKBType", "Cannot get the KeyBoard Type"},
	    {"Key_String_CantGetArchType", "Cannot get the Architecture type"},
	    {"Key_String_CannotGetCurrPalletteReg", "Cannot get the Current Palette register"},
	    {"Key_String_CannotGetCurrModeReg", "Cannot get the Current mode register"},
	    {"Key_String_CantGetCurrVideoMode", "Cannot get the Current video mode"},
	    {"Key_String_CantGetInWin30", "Cannot get the InWin30"},
	    {"Key_String_CantGetCodeSpace", "Cannot get the Code Space"},
	    {"Key_String_CantGetTSRSeg", "Cannot get the TSR Segment"},
	    {"Key_String_CantGetLoadedCodeVer", "Cannot get the Loaded Code version"}
	};
}
