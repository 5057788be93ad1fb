/*
 * Dispatches a numeric operation code for a target workstation, given by distinguished name and
 * tree, to the matching desktop tool. Codes 1, 2, 5 and 6 fill a DTSecurity record with an
 * operation number, authentication attribute, prompt and remote program name, then pass it to
 * Launcher.launch. Codes 1, 2 and 5 first require an IP address that is not the loopback address.
 * Code 3 opens an inventory dialog, codes 10 and 11 run the wviewnt executable, 7 starts a
 * PingTest and 12 builds a DeleteUCS. Problems are reported through message dialogs or console
 * output, and they end the call early.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;
import com.novell.zenworks.desktop.inventory.api.DeleteUCS;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.utils.PingTest;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * This class launches the desktop tools from outside of the system browser (as 
 * a standalone application).
 */
public class DTOperationsStandAlone
{
	/**
	 * Launch main without parent frame - it may not always be needed
	 */
	public static void launchOperations( String targetDN, String treeName,	int opCode)
	{
		// A null parent makes each JOptionPane fall back to a default frame, which is how Swing
		// treats a null parent component.
		launchOperations( targetDN, treeName,  opCode, null);
	}

	/**
	 * Launches one of the supported desktop tools operations.
	 * @param targetDN Distinguished Name of the target workstation.
	 * @param treeName The tree in which the workstation object is present.
	 * @param opCode The integer code for the desktop tools operation to be performed.
	 * @param opFrame The parent frame for the dialogs, may be null.
	 */
	public static void launchOperations(String targetDN, String treeName, int opCode, JFrame opFrame)
	{
		// One DTSecurity instance carries the target and the per-operation settings, and both the
		// address lookups below and Launcher.launch read it. For that reason the DN and tree are
		// stored on it before the switch runs any lookup.
		DTSecurity theSecData = new DTSecurity();
		String[] theIP = null;
		String[] theIPX = null;
		// These two are not assigned anywhere else in this method and are read only by the
		// delete-workstations case.
		String theServerDN = null;
		String theServerTreeName = null;

		theSecData.workstationDN = targetDN;
    	theSecData.treeName = treeName;
		
		switch (opCode)
		{
			case 1: // file transfer
				System.out.println("ftp launched");
				// Operation 4 is the number Launcher maps to the file transfer message and icon.
				// The attribute and prompt here are literals rather than resource lookups.
				theSecData.operation = 4;
				theSecData.authenticationAttribute = 
					"DM:ZEN File Transfer";
				theSecData.promptString = 
					"transfer files"; 
				theSecData.rexecProgName = 
					"SRVFTP32.EXE";
				uicommon.getImageIcon("FileTransfer.gif");

				try
				{
					theIP = theSecData.getIPAddress();
				}
				catch (DTSecurityException theEx)
				{
					theEx.printStackTrace();
				}
				// A non-null result is expected to hold at least one address, and only the first
				// one is checked. A null result counts as having no TCP/IP, and so does a first
				// address equal to the loopback address. A null result also follows a lookup
				// exception, which is only printed here.
				if(theIP != null  && !theIP[0].equals("127.0.0.1"))
				{
					System.out.println("Testing IPAddress -FTP "+theIP[0]);
					// Connecting to the FTP server port works as a busy test. If the connection is
					// accepted, another client is already being served, so the user is told to
					// retry and nothing is launched.
					IPPing theServerPing = new IPPing(theIP[0], DTOperationConstants.FTPSERVER_PORT);
					if(theServerPing.isServerAlive())
					{
						JOptionPane.showMessageDialog(
							opFrame,
							DTOperationConstants.getString("SERVER_STATUS_MESSAGE"),
							DTOperationConstants.getString("Key_String_BusyMessage"),
							JOptionPane.OK_OPTION
						);						
                        theServerPing.closeConnection(); 
						return;
					}
				}
				else
				{
				    JOptionPane.showMessageDialog(
				        opFrame, "Target workstation is not configured with TCP/IP. FTP can not be launched",
				        DTOperationConstants.getString("Key_String_Error"), JOptionPane.OK_OPTION);					
				    return;
				}				 
				// Reached only when the address is usable and the probe could not connect.
				Launcher.launch(theSecData, opFrame);
				break;
			case 2: // diagnostics
				theSecData.operation = 32;
				theSecData.authenticationAttribute = 
					null;
				theSecData.promptString = 
					DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");; 
				uicommon.getImageIcon("diagnostics32.GIF");
				// Unlike file transfer, a lookup failure here shows the exception message in a
				// dialog and stops the operation.
				try
				{
					theIP = theSecData.getIPAddress();
				}
				catch (DTSecurityException theEx)
				{
				    JOptionPane.showMessageDialog(
				        null, theEx.getMessage(),
				        DTOperationConstants.getString("Key_String_Error"), JOptionPane.OK_OPTION);					 
					return;
				}	
				if(theIP == null || theIP[0].equals("127.0.0.1"))
				{
				    JOptionPane.showMessageDialog(
				        opFrame, "Target workstation is not configured with TCP/IP. Diagnostics can not be launched",
				        DTOperationConstants.getString("Key_String_Error"), JOptionPane.OK_OPTION);
					return;
				}         
				Launcher.launch(theSecData, opFrame);
				break;
			case 3: // inventory summary
			{
				System.out.println("launcing inventory summary tree: "+theSecData.treeName+" dn: "+theSecData.workstationDN);
				// the inventory server address is fixed here
				String theInvServerIP = "203.0.113.91";
				InfoDialogUI theInfoDialog = new InfoDialogUI();
				theInfoDialog.setTitle("["+theSecData.workstationDN+"]");
				theInfoDialog.setInventory(true);
				// The tree, DN, server address and inventory flag are all set before
				// createUIComponents runs, and the dialog is shown only after its components
				// exist.
				theInfoDialog.setInvParams(theSecData.treeName, theSecData.workstationDN, theInvServerIP, 1);
				theInfoDialog.createUIComponents();
				theInfoDialog.setVisible(true);
				break;
			}
			// Code 4 is accepted but does nothing, so it never reaches the "not supported" dialog.
			case 4:
				break;
			case 5: // chat
				theSecData.operation = 16;
				theSecData.rexecProgName = "WTALK32.EXE";
				uicommon.getImageIcon("Chat32.GIF");
				try
				{
					theIP = theSecData.getIPAddress();
				}
				catch (DTSecurityException theEx)
				{
				    JOptionPane.showMessageDialog(
				        null, theEx.getMessage(),
				        DTOperationConstants.getString("Key_String_Error"), JOptionPane.OK_OPTION);					 
					return;
				}
				if(theIP == null ||theIP[0].equals("127.0.0.1"))
				{
				    JOptionPane.showMessageDialog(
				        null, "Target workstation is not configured with TCP/IP. CHAT can not be launched",
				        DTOperationConstants.getString("Key_String_Error"), JOptionPane.OK_OPTION);
					return;
				}
				System.out.println("Testing IPAddress -CHAT "+theIP[0]);
				Launcher.launch(theSecData, opFrame);
				break;

			case 6: // remote execute
				theSecData.operation = 8;
				theSecData.authenticationAttribute = 
					"DM:ZEN Remote Execute";
				theSecData.promptString = 
					DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");
				uicommon.getImageIcon("execute32.GIF");
				Launcher.launch(theSecData, opFrame);
				break;
				
			case 10: // remote control
				try
				{
			    	// The quoted string is only logged. exec receives the array, where each
			    	// argument is its own element, so the DN and tree need no quoting even when
			    	// they contain spaces. For example, DN a.b and tree t give the arguments
			    	// wviewnt, -wa.b, -nt and -cRemote Control.
			    	String theCmdString = "wviewnt -w"+'\"'+targetDN+'\"' + " -n" + '\"'+ treeName+ '\"' +" -c\"Remote Control\""	;
			        System.out.println("cmdline: "+theCmdString);
			        String[] theCmdArray = { "wviewnt", "-w" + targetDN, "-n" + treeName, "-cRemote Control" };
			        Runtime.getRuntime().exec(theCmdArray);
				}			
				catch(IOException e)
				{ 				
					// If wviewnt cannot be started, for example because the executable is not
					// found, the failure is only printed to the console.
					System.out.println("IO Exception");
				}
			    break;

			case 11: // remote view
				try
				{
			    	// Built the same way as remote control, but with the Remote View mode
			    	// argument.
			    	String theCmdString = "wviewnt -w"+'\"'+targetDN+'\"' + " -n" + '\"'+ treeName+ '\"' +" -c\"Remote View\"";
			        System.out.println("cmdline: "+theCmdString);
			        String[] theCmdArray = { "wviewnt", "-w" + targetDN, "-n" + treeName, "-cRemote View" };
			        Runtime.getRuntime().exec(theCmdArray);
				}
				catch(IOException e)
				{
					System.out.println("IO Exception");
				}
				break;

			case 7: // ping
				theIP = null;
				theIPX = null;
				try
				{
					theIP = theSecData.getIPAddress();
					theIPX = theSecData.getIPXAddress();
				}		
				catch (DTSecurityException theEx)
				{
				    JOptionPane.showMessageDialog(
				        null, theEx.getMessage(),
				        DTOperationConstants.getString("Key_String_Error"), JOptionPane.OK_OPTION);					
					return;
				}	
				// Either address may be missing. With only IPX or only IP, the other argument is
				// null. With both, the IP is dropped if it is the loopback address. With neither,
				// no ping starts. An exception from either lookup stops the whole case.
				if(theIP==null && theIPX!=null)	
				{
					new PingTest(null, theIPX[0], targetDN);
				}
				else if(theIP!=null && theIPX==null)
				{
					new PingTest(theIP[0], null, targetDN);
				}
				else if(theIP!=null && theIPX != null)
				{
					if(!theIP[0].equals("127.0.0.1"))
						new PingTest(theIP[0], theIPX[0], targetDN);
					else
						new PingTest(null, theIPX[0], targetDN);
				}
				break;
			case 12: // delete workstations
			{
				String theServerIPAddr = null;
				// When a server tree name is present, the server address is resolved through
				// DTSecurity from the server DN and tree. Otherwise the server DN value itself is
				// passed on as the address.
				if(theServerTreeName != null && theServerTreeName.length() > 0)
				{
					theSecData.serverDN = theServerDN;
					theSecData.servertreeName = theServerTreeName;
					try
					{
						theServerIPAddr = theSecData.getServerIPAddress();
					}
					catch(DTSecurityException theEx)
					{
						JOptionPane.showMessageDialog(
							null, theEx.getMessage(),
							DTOperationConstants.getString("Key_String_Error"), JOptionPane.OK_OPTION);					
						return;
					}
				}
				else
					theServerIPAddr = theServerDN;
				System.out.println("ServerIPAddress "+theServerIPAddr);
				try
				{
					// Constructing DeleteUCS is the only call made here. The object is not kept,
					// and any exception it throws is only printed.
					DeleteUCS objDeleteUCS = new DeleteUCS(targetDN, treeName,theServerIPAddr);
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			}
			default:
				// Any code not handled above, such as 8 or 9, ends here with an error dialog.
				JOptionPane.showMessageDialog(null, "Operation is not supported",
				DTOperationConstants.getString("Key_String_Error"), JOptionPane.OK_OPTION);
		}
	}
	
	/**
	 * Runs the file transfer operation, code 1, against sample names with no parent frame.
	 */
	public static void main(String[] args)
	{
		String workstationDN = "sample-workstation.ws.samplecontext";
		String treeName = "sampletree";
		int opCode = 1;
		DTOperationsStandAlone.launchOperations(workstationDN, treeName, opCode);
	}
}
