/*
 * Opens a file transfer window between the local machine and a remote workstation. The longer
 * constructor does all the work: it loads the shared icons, runs a wait dialog on its own thread,
 * builds a local and a remote file listing, and hands both to FileTransferUI. The target address,
 * workstation name and admin name are kept in static fields that each new client overwrites. On a
 * FileTransferException it stops the wait dialog, shows an error box and tries to log the remote
 * side out. main starts a client from three command-line arguments.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.zenworks.desktop.common.ErrorMessageBox;
import com.novell.zenworks.desktop.utils.MessageDialog;

import javax.swing.JFrame;

public class FileTransferClient 
{

	/**
	 * Set by each constructor call; because the fields are static, all readers see the values of
	 * the last client created.
	 */
	public static String targetIPAddress;
	public static String workStnDN;
	public static String adminName;

	/**
	 * Uses the account of the settings FileTransferUser and FileTransferPassword (by default the
	 * built-in one) and port 21 for the remote side.
	 */
	public FileTransferClient(String tIPAddr, String wstnDN, String adminname)
	{
		this(tIPAddr, System.getProperty("FileTransferUser", "mwdtuser"), System.getProperty("FileTransferPassword", "mwdtpass"), wstnDN, 21, adminname);		
	}

	public FileTransferClient (String tIPAddr, String user, String pwd, String wstnDN, int port, String adminname)
	{

		final MessageDialog viewWaitDialog;
		JFrame libparent = new JFrame();
		targetIPAddress = tIPAddr;
		workStnDN = wstnDN;
		adminName = adminname;
		// Creating an ImageLocation fills its static icons, so it has to run before
		// fileTransferIcon is read on the next line.
		new ImageLocation();		
		libparent.setIconImage(ImageLocation.fileTransferIcon.getImage());                
		viewWaitDialog = new MessageDialog (Bundle.getStrValue("Key_String_StatusMessage")+"["+wstnDN+"]",
			Bundle.getStrValue("Key_String_Retrieving_Status"),ImageLocation.fileTransferIcon);
		// The wait dialog runs on its own thread so it stays up while the listings below block;
		// both the success and the error path stop it through stopThread.
		Thread mythrd = new Thread(viewWaitDialog);
		mythrd.start();
		Debug.myPrint("FileTransferClient","FileTransferClient constructor ","Control .......");

		FileListing[] f = new FileListing[2];  
		FileTransferUI UI;

		try 
		{
			// creates initial filelisting of server and local file systems   
			f[0] = LocalFileListing.createLocalFileListing();
			// Index 0 holds the local listing and index 1 the remote one; if this call throws,
			// f[1] stays null.
			f[1] = RemoteFileListing.createRemoteFileListing (tIPAddr, port, user, pwd);
			Debug.myPrint("FileTransferClient","FileTransferClient constructor ","After obtaining file listings");

			// creates UI and makes it visible
			if (f != null)
			{
				UI = new FileTransferUI(f);                    
				UI.setVisible (true);
				UI.toFront ();           
			}

			else
			{
				ErrorMessageBox messageBox = ErrorMessageBox.getErrorMessageBox();
				messageBox.showMessageDialog(Bundle.getStrValue("Key_String_ErrorRetrievingFiles"), Bundle.getStrValue("Key_String_ErrorMessage"),
				0, "FileTransfer.gif");
				Debug.myPrint("FileTransferClient","FileTransferClient constructor ",
				Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
				
			}
			viewWaitDialog.stopThread();
		}
		catch (FileTransferException e)
		{
			// The wait dialog is stopped before the error box appears, so the two are not shown at
			// the same time.
			viewWaitDialog.stopThread();
			e.printStackTrace();                 
			ErrorMessageBox messageBox = ErrorMessageBox.getErrorMessageBox();
			messageBox.showMessageDialog(e.getMessage(), Bundle.getStrValue("Key_String_ErrorMessage"), 0, "FileTransfer.gif");
			// If the remote listing was never created, f[1] is null and the resulting exception is
			// caught below, the same as any other logout failure.
			try
			{  
				((RemoteFileListing)f[1]).logout();
			}
			catch (Exception eee)
			{ 
				Debug.myPrint("FileTransferClient","FileTransferClient constructor ",
					Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
			}			
			Debug.myPrint("FileTransferClient","FileTransferClient constructor ",
				Bundle.getStrValue("Key_String_ErrorRetrievingFiles"));
		}
		
		return;              
	}

	public static void main (String[] args) 
	{
		String      serverAddr;
		String      wstnDN;
		String      adminName;

		// Exactly three arguments are needed, the server address, the workstation name and the
		// admin name; any other count only prints a usage line.
		if ( args.length == 3 )
		{
			serverAddr = args[0];
			wstnDN = args[1];
			adminName = args[2];
			
			new FileTransferClient(serverAddr, wstnDN, adminName);         
		}

		else
		{
			Debug.myPrint("FileTransferClient","Usage  :: <ServerIpaddr> <WsDN> <AdminName>");			
		}
	}
}
