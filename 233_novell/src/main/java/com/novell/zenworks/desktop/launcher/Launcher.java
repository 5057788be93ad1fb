/*
 * Shows the progress dialog for a remote operation. The operation number on the DTSecurity record
 * picks a message key and an icon, and the cancel hint is appended to the message. The title names
 * the workstation, and a SecStatusDialog built from these values and the same record is then
 * started. Unknown operation numbers fall back to a generic message with the file transfer icon.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

class Launcher
{
	public static void launch(DTSecurity theSecData, JFrame theFrame)
	{
		SecStatusDialog theSecStatusDialog;
		String theTargetDN;
		String theMessage;
		ImageIcon theImage = null;
		String theMsg = null;
		theTargetDN = theSecData.workstationDN;
		// Codes 4, 8, 16 and 32 are the numbers DTOperationsStandAlone sets for file transfer,
		// remote execute, chat and diagnostics.
		switch (theSecData.operation)
		{
			case 4: // file transfer
				theMsg = DTOperationConstants.getString("Key_String_DisplayMessageForFTP");
				theImage = uicommon.getImageIcon("FileTransfer.gif");
				break;
			case 14: // remote wakeup
				theMsg = DTOperationConstants.getString("Key_String_DisplayMessageForWOL");
				theImage = uicommon.getImageIcon("remote_wake16.gif");
				break;
			case 8: // remote execute
				theMsg = DTOperationConstants.getString("Key_String_DisplayMessageForRemoteExecute");
				theImage = uicommon.getImageIcon("execute32.GIF");
				break;
			case 16: // chat
				theMsg = DTOperationConstants.getString("Key_String_DisplayMessageForChat");
				theImage = uicommon.getImageIcon("Chat32.GIF");
				break;
			case 32: // diagnostics
				theMsg = DTOperationConstants.getString("Key_String_DisplayMessageForDiagnostics");
				theImage = uicommon.getImageIcon("diagnostics.gif");
				break;
			default:
				theMsg = DTOperationConstants.getString("Key_String_DisplayMessageForOperation");
				theImage = uicommon.getImageIcon("FileTransfer.gif");
				break;
		}	
		theMessage = theMsg+DTOperationConstants.getString("Key_String_DisplayMessageForCancelOperation");
		// For example, DN ws1.ctx produces the title key's text followed by " [ws1.ctx]".
		String theTitle = DTOperationConstants.getString("Key_String_SecurityCheckingDefaultTilte")+" ["+theTargetDN+"]";
		theSecStatusDialog = new SecStatusDialog(theImage, theTitle, theMessage, theSecData, theFrame);
		theSecStatusDialog.start();
	}
}
