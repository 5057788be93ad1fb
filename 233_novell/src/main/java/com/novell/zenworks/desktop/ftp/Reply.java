/*
 * Holds one FTP command name and the server's reply line to it, and interprets that reply. getCode
 * reads the leading number. success and normalError classify the reply by its first character.
 * message turns the command and code into display text looked up under Bundle keys. Each command
 * name in message has its own code table, and unknown names get a generic unable-to-process text.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

class Reply {

	/**
	 * rep is the raw reply line, starting with its code; cmd is compared ignoring case in message
	 * but with exact case in success.
	 */
	private String rep, cmd;

	/**
	 * Argument order is command first, then reply.
	 */
	Reply(String cmd, String rep) {
		this.rep = rep;
		this.cmd = cmd;
	}

	/**
	 * Returns the parse error's own text when the reply has no numeric first token, so it does not
	 * throw for such replies. Otherwise it picks a text by command, then by code; for example, cmd
	 * "cwd" with "550 No such directory" yields the insufficient-rights-or-missing-directory text.
	 */
	String message() {
		int code;
		try {
			code = getCode();
		} catch (FtpException fe) {
			return fe.getMessage();
		}
		// For connect, only 120 and 421 have their own texts; any other code gives the generic
		// connection error.
		if (cmd.equalsIgnoreCase("connect")) {
			switch (code) {
				case 120: return Bundle.getStrValue("Key_String_Server_Is_Busy");
				case 421: return Bundle.getStrValue("Key_String_Server_Is_GoingDown");
				default: return Bundle.getStrValue("Key_String_Error_Connecting_To_Server");
			}	
		} else if (cmd.equalsIgnoreCase("user")) {
			switch (code) {
				default: return Bundle.getStrValue("Key_String_UserName_Not_Accepted");
			}
		} else if (cmd.equalsIgnoreCase("pass")) {
				// For pass, every code gives the same text.
				return Bundle.getStrValue("Key_String_PassWord_Not_Accepted");
		} else if (cmd.equalsIgnoreCase("cwd") || cmd.equalsIgnoreCase("cdup")) {
			// For these commands, 530 is reported as an unexpected error followed by a
			// not-authenticated line. The same two-line text recurs for several other commands,
			// sometimes also for 532.
			switch (code) {
			case 530:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			case 550:
				return Bundle.getStrValue("Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists");
			default:
				return Bundle.getStrValue("Key_String_CouldNot_Change_Directory_OnRemote");
			}
		} else if (cmd.equalsIgnoreCase("quit")) {
			switch (code) {
			default: return Bundle.getStrValue("Key_String_Error_while_Closing_FTP");
			}
		} else if (cmd.equalsIgnoreCase("port")) {
			switch (code) {
			case 530:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("type")) {
			switch (code) {
			case 530:
			case 532:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			default:
				return Bundle.getStrValue("Key_String_Server_Unable_To_Process_ParameterSettings_Command");
			}
		} else if (cmd.equalsIgnoreCase("stori")) {
			// stori and stor, and likewise retri/retr and listi/list, are separate names with
			// separate tables. stori maps 450, 452 and 553 to file-level texts, while stor maps
			// data-connection codes such as 425 and 426.
			switch (code) {
			case 450:
				return Bundle.getStrValue("Key_String_Remote_File_Is_In_Use");
			case 452:
				return Bundle.getStrValue("Key_String_Insufficient_Storage_Space");
			case 530:
			case 532:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			case 553:
				return Bundle.getStrValue("Key_String_FileName_Not_Acceptable");
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("stor")) {
			switch (code) {
			// Both 552 and 452 give the storage-space text.
			case 552:
			case 452:
				return Bundle.getStrValue("Key_String_Insufficient_Storage_Space");
			case 425:
				return Bundle.getStrValue("Key_String_Network_Error_In_Opening_Connection");
			case 426:
			case 551:
				return Bundle.getStrValue("Key_String_DataTransfer_Aborted");
			case 451:
				return Bundle.getStrValue("Key_String_File_System_Error");
			default:
				return Bundle.getStrValue("Key_String_Could_Not_Transfer_File");
			}
		} else if (cmd.equalsIgnoreCase("retri")) {
			switch (code) {
			case 530:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			case 450:
				return Bundle.getStrValue("Key_String_Remote_File_Is_In_Use");
			case 550:
				// For retri, 550 joins a could-not-transfer line with a missing-file-or-permission
				// line.
				String str1 = Bundle.getStrValue("Key_String_Could_Not_Transfer_File");
				str1 += "\n";
				str1 += Bundle.getStrValue("Key_String_File_Not_Exists_Or_PermissionDenied");
				return str1;
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("retr")) {
			switch (code) {
			case 425:
				return Bundle.getStrValue("Key_String_Network_Error_In_Opening_Connection");
			case 426:
				return Bundle.getStrValue("Key_String_DataTransfer_Aborted");
			default: return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}

		} else if (cmd.equalsIgnoreCase("listi") || cmd.equalsIgnoreCase("nlsti")) {
			// For listi and nlsti, any code other than 450 and 530 gives a two-line text: could
			// not get the list, then unable to process.
			switch(code) {
			case 450:
				return Bundle.getStrValue("Key_String_Directory_In_Use");
			case 530:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			default:
				String str1 = Bundle.getStrValue("Key_String_Could_Not_Get_FileList");
				str1 += "\n";
				str1 += Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
				return str1;
			}
		} else if (cmd.equalsIgnoreCase("list") || cmd.equalsIgnoreCase("nlst")) {
			// For list and nlst, 425, 426 and 451 give texts specific to the file list.
			switch(code) {
			case 425:
				return Bundle.getStrValue("Key_String_NetwokError_While_Getting_FileList");
			case 426:
				return Bundle.getStrValue("Key_String_DataTransfer_Aborted_For_FileList");
			case 451:
				return Bundle.getStrValue("Key_String_FileSystem_Error_For_FileList");
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("rnfr")) {
			switch (code) {
			case 530:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			case 550:
				return Bundle.getStrValue("Key_String_File_Not_Renamed");
			case 450:
				return Bundle.getStrValue("Key_String_Remote_File_Is_In_Use");
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("rnto")) {
			switch (code) {
			case 553:
				return Bundle.getStrValue("Key_String_FileName_Not_Accepted");
			case 530:
			case 532:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("dele")) {
			switch (code) {
			case 530:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			case 450:
				return Bundle.getStrValue("Key_String_Remote_File_Is_In_Use");
			case 550:
				return Bundle.getStrValue("Key_String_Access_Denied");
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("rmd")) {
			switch (code) {
			case 530:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			case 550:
				// For rmd, 550 is always reported as the directory still containing files.
				return Bundle.getStrValue("Key_String_Directory_Not_Deleted_Contains_Files");
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("mkd")) {
			switch (code) {
			case 550:
				return Bundle.getStrValue("Key_String_PermissionDenied_Or_DiskFull");
			case 521:
				return Bundle.getStrValue("Key_String_Unable_To_Create_Directory");
			case 530:
				String str = Bundle.getStrValue("Key_String_Unexpected_Error_During_FTP");
				str += "\n";
				str += Bundle.getStrValue("Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server");
				return str;
			default:
				return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
			}
		} else if (cmd.equalsIgnoreCase("pwd")) {
			switch (code) {
			case 550:
				return Bundle.getStrValue("Key_String_Permission_Denied_To_Find_Current_Directory");
			default:
				return Bundle.getStrValue("Key_String_Unable_To_Find_CurrentDirectory");
			}
		} else if (cmd.equalsIgnoreCase("abor")) {
			switch (code) {
			default:
				String str = Bundle.getStrValue("Key_String_Could_Not_Cancel_Transfer");
				str += "\n";
				str += Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
				return str;
			}
		} else if (cmd.equalsIgnoreCase("syst")) {
			switch (code) {
			default:
				String str = Bundle.getStrValue("Key_String_Unable_ToFind_RemoteSystemType");
				str += "\n";
				str += Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
				return str;
			}
		} else 
			return Bundle.getStrValue("Key_String_FTP_Server_Unable_To_Process_Command");
	}

	/**
	 * A reply succeeds when its first character is '2'. For exactly "rnfr" and "user", a '3' also
	 * counts, because in FTP that class asks for the follow-up command (RNTO or PASS). For
	 * example, "331 Password required" is success after user but not after pass.
	 */
	boolean success() {
		if (rep.charAt(0) == '2')
			return true;
		else if (cmd.compareTo("rnfr") == 0 || cmd.compareTo("user") == 0) {
			if (rep.charAt(0) == '3')
				return true;
		}
		return false;
	}

	/**
	 * True for any reply starting with '5', and for '4' replies other than 421, the FTP code for
	 * the service closing the connection. A reply whose code cannot be parsed gives false. For
	 * example, "450 busy" gives true, "421 timeout" gives false and "226 done" gives false.
	 */
	boolean normalError() {
		int code;
		try {
			code = getCode();
		} catch (FtpException fe) {
			return false;
		}
		if (rep.charAt(0) == '5' || (rep.charAt(0) == '4' && code != 421)) 
			return true;
		else
			return false;
	}

	/**
	 * Parses only the first whitespace-delimited token, so "550 Denied" gives 550. A continuation
	 * line such as "550-Denied", or a reply with no tokens, raises FtpException with the
	 * unrecognised-reply text.
	 */
	int getCode() throws FtpException {
		StringTokenizer st = new StringTokenizer(rep);
		String codeStr = "";
		int code;
		try {
			codeStr = st.nextToken();
		} catch (NoSuchElementException ne) {
			throw new FtpException(Bundle.getStrValue("Key_String_UnRecognised_Reply"));
		}
		try {
			code = Integer.parseInt(codeStr);
		} catch (NumberFormatException ne) {
			throw new FtpException(Bundle.getStrValue("Key_String_UnRecognised_Reply"));
		}
		return code;
	}
}
