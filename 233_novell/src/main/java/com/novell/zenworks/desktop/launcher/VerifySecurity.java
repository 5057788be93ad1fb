/*
 * Turns a received request into an action: the constructor decodes the request's fields, and run()
 * acts on them on this thread. Decoding walks one index through the buffer, checking each two-byte
 * length and its string against the given length before copying. Any overrun shows an error and
 * clears operation, which makes run() return at once. run() matches the operation name
 * case-insensitively and fills a DTSecurity with the workstation, tree, operation code and prompt.
 * Where an IP address is needed, it checks for one before handing off to Launcher; inventory,
 * query and ping windows are opened directly.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.utils.PingTest;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/** Parses a received operation request (operation, workstation DN, tree name,
    database server DN and tree, each prefixed by a two byte length) and
    launches the requested operation.
*/
public class VerifySecurity extends Thread
{
	String operation;
	String wsDN;
	String treeName;
	String dbServerDN;
	String dbServerTree;
	ImageIcon titleIcon;
	ResourceBundle resource;
	DTAuthenticateServer dtServer;
	
	/**
	 * length is the count of meaningful bytes; a buffer shorter than that returns at once with
	 * operation left null, so run() does nothing and no error is shown.
	 */
	public VerifySecurity(byte[] msgRecieved,int length,DTAuthenticateServer dtAuthServer)
	{
		dtServer = dtAuthServer;
		myPrint("Inside verify security");
		if(DTAuthenticateServer.debug)
			myPrint("Length from data array "+msgRecieved.length +"\n"+"length from getLength  "+length);
		int index = 0;
		String str;
		short strLength;
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
		if(msgRecieved.length < length)
			return;
		// Every field is read the same way: check that two length bytes fit, decode them, then
		// check that the string fits before copying it.
		if(!fieldFits(index, 2, length))
		{
			reportReadError();
			return;
		}
		// Java evaluates arguments left to right, so the first byte at index becomes the high
		// byte.
		strLength = byteToShort(msgRecieved[index++],msgRecieved[index++]);
		if(DTAuthenticateServer.debug)
			myPrint("length "+strLength);
		if(!fieldFits(index, strLength, length))
		{
			reportReadError();
			return;
		}
		// The bytes are decoded with the platform default charset.
		operation = new String(msgRecieved, index, strLength);
		index+=strLength;
		if(DTAuthenticateServer.debug)
			myPrint("Str length "+strLength+"    Operation  "+operation+"NextIndex  "+index);
		if(!fieldFits(index, 2, length))
		{
			reportReadError();
			return;
		}
		strLength = byteToShort(msgRecieved[index++],msgRecieved[index++]);
		if(!fieldFits(index, strLength, length))
		{
			reportReadError();
			return;
		}
		wsDN = new String(msgRecieved, index, strLength);
		index+=strLength;
		if(DTAuthenticateServer.debug)
			myPrint("Str length "+strLength+"    WrkStnDN  "+wsDN+"NextIndex  "+index);
		if(!fieldFits(index, 2, length))
		{
			reportReadError();
			return;
		}
		strLength = byteToShort(msgRecieved[index++],msgRecieved[index++]);
		if(!fieldFits(index, strLength, length))
		{
			reportReadError();
			return;
		}
		treeName = new String(msgRecieved, index, strLength);
		index+=strLength;
		if(DTAuthenticateServer.debug)
			myPrint("Str length "+strLength+"    TreeName  "+treeName+"NextIndex  "+index);
		if(!fieldFits(index, 2, length))
		{
			reportReadError();
			return;
		}
		strLength = byteToShort(msgRecieved[index++],msgRecieved[index++]);
		if(!fieldFits(index, strLength, length))
		{
			reportReadError();
			return;
		}
		dbServerDN = new String(msgRecieved, index, strLength);
		index+=strLength;
		if(DTAuthenticateServer.debug)
			myPrint("Str length "+strLength+"    dbServerDN  "+dbServerDN+"NextIndex  "+index);
		if(!fieldFits(index, 2, length))
		{
			reportReadError();
			return;
		}
		strLength = byteToShort(msgRecieved[index++],msgRecieved[index++]);
		if(!fieldFits(index, strLength, length))
		{
			reportReadError();
			return;
		}
		dbServerTree = new String(msgRecieved, index, strLength);
		index+=strLength;
		if(DTAuthenticateServer.debug)
			myPrint("Str length "+strLength+"    dbServerTree  "+dbServerTree+"NextIndex  "+index);
		// Trailing bytes after the last field only produce a warning; operation stays set, so
		// run() still proceeds.
		if(index !=length)
		{
			JOptionPane.showMessageDialog(dtServer.dummyFrame,(String)resource.getObject("Key_String_ErrorInReading"),(String)resource.getObject("Key_String_Error"), 0);		
		}
	}
	
	
	public void run()
	{
		if(operation == null)
			return;
		DTSecurity sec = new DTSecurity();
		sec.workstationDN = wsDN;
		sec.treeName = treeName;		
		if(DTAuthenticateServer.debug)
			System.out.println("In run method of verifySecurity");
		if(DTAuthenticateServer.debug)
			myPrint("OperationCode  "+operation);
		if(operation.equalsIgnoreCase("File Transfer"))
		{
			System.out.println("Inside file transfer");
			sec.operation = 4;
			sec.authenticationAttribute = "DM:ZEN File Transfer";
			sec.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_FILE_TRANSFER");
			sec.rexecProgName = "SRVFTP32.EXE";
			String[] ipAddress = null;
			try
			{
				ipAddress = sec.getIPAddress();
			}
			catch(DTSecurityException dte)
			{
				return;
			}
				
			if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
			{
				JOptionPane.showMessageDialog(null,DTOperationConstants.getString("Key_String_NOTCP_FTP"),DTOperationConstants.getString("Key_String_Error"), 0);
				return;
			}
			System.out.println("Testing IPAddress -FTP "+ipAddress[0]);
			// A successful connection to the file transfer server port shows the busy message,
			// closes that connection and launches nothing.
			IPPing checkServerAlive = new IPPing(ipAddress[0],DTOperationConstants.FTPSERVER_PORT);
			boolean pingSuccess = checkServerAlive.isServerAlive();
			if(pingSuccess)
			{
				JOptionPane.showMessageDialog(null,DTOperationConstants.getString("SERVER_STATUS_MESSAGE"), DTOperationConstants.getString("Key_String_BusyMessage"), 0);
				checkServerAlive.closeConnection();
				return;
			}
			Launcher.launch(sec,null);
		}
		else if(operation.equalsIgnoreCase("Diagnostics"))
		{
			sec.operation = 32;
			// Diagnostics sets no authentication attribute, unlike file transfer and remote
			// execute.
			sec.authenticationAttribute = null;
			sec.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");
			String[] ipAddress = null;
			try
			{
				ipAddress = sec.getIPAddress();
			}
			catch(DTSecurityException dte)
			{
				return;
			}
			if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
			{
				JOptionPane.showMessageDialog(null,DTOperationConstants.getString("Key_String_NOTCP_DIAG"),DTOperationConstants.getString("Key_String_Error"), 0);
				return;
			}
			
			Launcher.launch(sec,null);
		}
		else if(operation.equalsIgnoreCase("Inventory"))
		{
			// Inventory skips DTSecurity entirely and needs a configured database server; without
			// one an error is shown.
			DBConfigurator dbConfig = DBConfigurator.getDBConfigurator();
			if(dbConfig != null)
			{
				String dbServerIP = dbConfig.getIPAddress();
				int type = dbConfig.getDatabaseType();
				InfoDialogUI infoDlg = new InfoDialogUI();
				infoDlg.setTitle("[" + sec.workstationDN + "]");
				infoDlg.setInventory(true);
				infoDlg.setInvParams(sec.treeName,sec.workstationDN,dbServerIP,type); 
				infoDlg.createUIComponents();	
				infoDlg.setVisible(true);
			}
			else
			{
				JOptionPane.showMessageDialog(null,DTOperationConstants.getString("UnableToLaunch_Inventory") + "\n" +
										DTOperationConstants.getString("IPAddress_NotConfigured") + "\n" + 
										DTOperationConstants.getString("Configure_IPAddress"), DTOperationConstants.getString("InventoryTitle"), 0);
				return;
			}
		} 
		else if(operation.equalsIgnoreCase("Query"))
		{
			DBConfigurator dbConfig = DBConfigurator.getDBConfigurator();
			if(dbConfig != null)
			{
				String dbServerIP = dbConfig.getIPAddress();
				int type = dbConfig.getDatabaseType();
				MainPanel mainFrame = new MainPanel(sec.workstationDN, sec.treeName, dbServerIP, type);
			}
			else
			{
				JOptionPane.showMessageDialog(null,DTOperationConstants.getString("UnableToLaunch_InvQuery") + "\n" + 
										DTOperationConstants.getString("IPAddress_NotConfigured") + "\n" + 
										DTOperationConstants.getString("Configure_IPAddress"), DTOperationConstants.getString("InvQueryTitle"), 0);
				return;
			}
		}
		else if(operation.equalsIgnoreCase("Chat"))
		{
			// Chat sets neither an authentication attribute nor a prompt string before launching.
			sec.operation = 16;
			sec.rexecProgName = "WTALK32.EXE";
			String[] ipAddress = null;
			try
			{
				ipAddress = sec.getIPAddress();
			}
			catch(DTSecurityException dte)
			{
				return;
			}
			if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
			{
				JOptionPane.showMessageDialog(null,DTOperationConstants.getString("Key_String_NOTCP_CHAT"),DTOperationConstants.getString("Key_String_Error"), 0);
				return;
			}
			System.out.println("Testing IPAddress -CHAT "+ipAddress[0]);
			Launcher.launch(sec,null);
		}
		else if(operation.equalsIgnoreCase("Remote Execute"))
		{
			sec.operation = 8;
			sec.authenticationAttribute = "DM:ZEN Remote Execute";

			sec.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");
	
			Launcher.launch(sec,null);
		}
		else if(operation.equalsIgnoreCase("Ping"))
		{
			String[] ipAddress = null;
			String[] ipxAddress = null;
			try
			{
				ipAddress = sec.getIPAddress();
				ipxAddress = sec.getIPXAddress();
			}
			catch(DTSecurityException dte)
			{
				return;
			}
			// With only IPX or only IP available, that address alone is passed. With both, a
			// loopback IP is dropped so that only IPX is pinged. With neither, no ping window is
			// created.
			if((ipAddress == null) && (ipxAddress != null)) // ipx only
			{
				PingTest ping = new PingTest(null, ipxAddress[0], wsDN);
			} 
			else if((ipAddress != null) && (ipxAddress == null)) // ip only
			{
				PingTest ping = new PingTest(ipAddress[0], null, wsDN);
			}
			else if((ipAddress != null) && (ipxAddress != null))
			{				
				if (ipAddress[0].equals("127.0.0.1"))
				{
					PingTest ping = new PingTest(null, ipxAddress[0], wsDN);
				} 
				else 
				{
					PingTest ping = new PingTest(ipAddress[0], ipxAddress[0], wsDN);
				}
			}
		}
		else if(operation.equalsIgnoreCase("SHUTDOWN"))
		{
			// Ends the whole JVM, not just this thread.
			System.exit(0);
		}
		
		else
		{
			JOptionPane.showMessageDialog(null,DTOperationConstants.getString("Key_String_OperationNotSupported"),DTOperationConstants.getString("Key_String_Error"), 0);
			return;
		}
		
	}
	
	public void launch(DTSecurity sec) 
	{
	}

	/**
	 * Calls toString on the argument, so it needs a non-null value.
	 */
	public void myPrint(Object sourceObj)
	{
		System.out.println("Debug   ::  " + sourceObj.toString() );
	}
	/**
	 * Combines two bytes big-endian, masking only the low byte. For example, high 1 and low 0xFF
	 * give 256 + 255 = 511. A negative high byte gives a negative length, which fieldFits rejects.
	 */
	private short byteToShort(byte high, byte low)
	{
		return (short)((high * 256) + (low & 0xFF) );
	}

	/**
	 * Compares index with limit minus fieldLength instead of adding, which avoids int overflow.
	 * For example, index 2, length 5 and limit 6 fail because 2 > 1.
	 */
	private boolean fieldFits(int index, int fieldLength, int limit)
	{
		return fieldLength >= 0 && index >= 0 && index <= limit - fieldLength;
	}

	/**
	 * Clearing operation is what tells run() that parsing failed.
	 */
	private void reportReadError()
	{
		operation = null;
		JOptionPane.showMessageDialog(dtServer.dummyFrame,(String)resource.getObject("Key_String_ErrorInReading"),(String)resource.getObject("Key_String_Error"), 0);
	}
	
	
}
