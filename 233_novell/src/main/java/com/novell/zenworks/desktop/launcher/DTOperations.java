/*
 * Turns a requested operation on a directory workstation object into an action. launchOperations
 * fills a DTSecurity with the object's unrooted DN and tree name, then switches on the opcode.
 * Query and inventory open inventory windows when a database is configured. Ping picks addresses
 * from the object's network-address attribute, and remote control or view start an external
 * wviewnt process. Chat, file transfer, wakeup, execute and diagnostics set a flag, attribute and
 * prompt and pass the DTSecurity to Launcher.launch. Failures are shown as error dialogs on the
 * given frame.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.utils.PingTest;

import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class DTOperations
{
	/**
	 * The constructor ignores data and len; all of the work is in static methods.
	 */
	public DTOperations(byte[] data, int len)
	{	
	}
	
	public static void launchOperations( NSObject object, int operation, JFrame frame)
	{
		
		String[] ipAddrs = null;
		String[] ipxAddrs = null;
		DTSecurity dtSecurity = new DTSecurity();
		// DN and tree name are filled before the switch so that every case can read them.
		dtSecurity.workstationDN = getDN(object);
		dtSecurity.treeName = getTreeName(object);
		switch(operation)
		{
			case DTOperationConstants.ZEN_QUERY_OPCODE:
				System.out.println("work station DN is " + dtSecurity.workstationDN);
				System.out.println("Tree Name is " + dtSecurity.treeName);
				DBConfigurator dbc = DBConfigurator.getDBConfigurator();
				// A null configurator means no inventory database is known, so an error dialog is
				// shown instead of the query panel.
				if (dbc != null)
				{
					String dbhostIP = dbc.getIPAddress();
					int dbType = dbc.getDatabaseType();
					new MainPanel(dtSecurity.workstationDN, dtSecurity.treeName, dbhostIP, dbType);
				}
                else
			    {
    				JOptionPane.showMessageDialog(frame, DTOperationConstants.getString("UnableToLaunch_InvQuery"), 
    					DTOperationConstants.getString("InvQueryTitle"), JOptionPane.ERROR_MESSAGE);
    			}

				break;

			case DTOperationConstants.ZEN_INVENTORY_OPCODE :
				System.out.println("launcing inventory summary tree: " + dtSecurity.treeName + " dn: " + dtSecurity.workstationDN);
                DBConfigurator dbConfigurator = DBConfigurator.getDBConfigurator();
			    if (dbConfigurator != null)
			    {
					String dbhostIP = dbConfigurator.getIPAddress();
					int dbType = dbConfigurator.getDatabaseType();
					ObjectEntry oe = object.getObjectEntry();
					NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				   	// is this an alias?
				   	boolean isAlias = ObjectFlags.isAlias(oe.getObjectFlags());
					System.out.println("is Alias? : " + isAlias);
				   	if (isAlias)
				   	{
					   	try
					   	{
					      	// use the DN of the aliased object
					      	dtSecurity.workstationDN = ns.getDereferencedAliasObjectDN(oe);
					   	}
					   	catch (SPIException spie)
					   	{
					   	}
				   	}

					InfoDialogUI infoDialog = new InfoDialogUI();
					infoDialog.setTitle(DTOperationConstants.getString("InventoryTitle") + "[" + dtSecurity.workstationDN + "]");
					infoDialog.setInventory(true);
					infoDialog.setInvParams(dtSecurity.treeName, dtSecurity.workstationDN, dbhostIP, dbType);
					infoDialog.createUIComponents();
					infoDialog.setVisible(true);
				}
				else
				{
					JOptionPane.showMessageDialog(frame, DTOperationConstants.getString("UnableToLaunch_Inventory"), 
						DTOperationConstants.getString("InventoryTitle"), JOptionPane.ERROR_MESSAGE);
				}
				break;
				
			case DTOperationConstants.ZEN_PING_OPCODE :
				ipAddrs = getIPAddress(object);
				ipxAddrs = getIPXAddress(object);
				if((ipAddrs == null) && (ipxAddrs != null))
					new PingTest(null, ipxAddrs[0], dtSecurity.workstationDN);
				else if((ipAddrs != null) && (ipxAddrs == null))
					new PingTest(ipAddrs[0], null, dtSecurity.workstationDN);
				else if ((ipAddrs != null) && (ipxAddrs != null))
				{
					if(ipAddrs[0].equals("127.0.0.1"))
					{
						new PingTest(null, ipxAddrs[0], dtSecurity.workstationDN);
					}
					else
					{
						new PingTest(ipAddrs[0], ipxAddrs[0], dtSecurity.workstationDN);
					}
				}
				else
					JOptionPane.showMessageDialog(frame, DTOperationConstants.getString("Key_String_UnableToLaunchPing"), 
					DTOperationConstants.getString("Key_String_Ping"), JOptionPane.ERROR_MESSAGE);	
				
				break;
				
			case DTOperationConstants.ZEN_CHAT_OPCODE :
				// Chat sets no authentication attribute or prompt, only the flag and the program
				// to start.
				dtSecurity.operation = DTOperationConstants.ZEN_CHAT_FLAG;
				dtSecurity.rexecProgName = DTOperationConstants.SERVER_NAME_FOR_CHAT;
				Launcher.launch(dtSecurity, frame);
				break;
	
			case DTOperationConstants.ZEN_FILE_TRANSFER_OPCODE :
				dtSecurity.operation = DTOperationConstants.ZEN_FILE_TRANSFER_FLAG;
				dtSecurity.authenticationAttribute = DTOperationConstants.A_DM_FILE_TRANSFER_SECURITY;
				dtSecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_FILE_TRANSFER");
				dtSecurity.rexecProgName = DTOperationConstants.SERVER_NAME_FOR_FILE_TRANSFER;

				ipAddrs = getIPAddress(object);
				// Before launching, it connects to port 21 on the first non-loopback IP. If a
				// server answers, a busy message is shown, the probe connection is closed, and the
				// method returns without calling Launcher.
				if (ipAddrs != null && !ipAddrs[0].equals("127.0.0.1"))
				{
					System.out.println("Testing IPAddress -FTP " + ipAddrs[0]);
					IPPing ipping = new IPPing(ipAddrs[0], DTOperationConstants.FTPSERVER_PORT);
					if (ipping.isServerAlive())
				{
						JOptionPane.showMessageDialog(frame, DTOperationConstants.getString("SERVER_STATUS_MESSAGE"),
							DTOperationConstants.getString("Key_String_BusyMessage"), JOptionPane.ERROR_MESSAGE);
						ipping.closeConnection();
						return;
				}
				}

				Launcher.launch(dtSecurity, frame);
				break;
				
			case DTOperationConstants.ZEN_REMOTE_CONTROL_OPCODE : 
				try
				{
					String filesep = System.getProperty("file.separator");
					// With DN "WS1.Org" and tree "T" on Windows this builds zen\RemCon\wviewnt
					// -w"WS1.Org" -n"T" -c"Remote Control", a path relative to the working
					// directory.
					String cmdline = "zen" + filesep + "RemCon" + filesep + "wviewnt -w\"" + dtSecurity.workstationDN + "\"" +
							" -n\"" + dtSecurity.treeName + "\"" + " -c\"Remote Control\"";
					System.out.println("cmdline: " + cmdline);
					// The started process is not waited on; only a failure to start it, reported
					// as IOException, shows a dialog.
					Runtime.getRuntime().exec(cmdline);
							
				}
				catch(IOException ioe)
				{
					JOptionPane.showMessageDialog(frame, DTOperationConstants.getString("Key_String_UnableToLaunchRC"),
						DTOperationConstants.getString("Key_String_RemoteControl") + ": " + dtSecurity.workstationDN, JOptionPane.ERROR_MESSAGE);
					return;
				}
				break;
				
			case DTOperationConstants.ZEN_REMOTE_VIEW_OPCODE : 
				try
				{
					String filesep = System.getProperty("file.separator");
					String cmdline = "zen" + filesep + "RemCon" + filesep + "wviewnt -w\"" + dtSecurity.workstationDN + "\"" +
							" -n\"" + dtSecurity.treeName + "\"" + " -c\"Remote View\"";
					System.out.println("cmdline: " + cmdline);
					Runtime.getRuntime().exec(cmdline);
							
				}
				catch (IOException ioe)
				{
					JOptionPane.showMessageDialog(frame, DTOperationConstants.getString("Key_String_UnableToLaunchRV"),
						DTOperationConstants.getString("Key_String_RemoteView") + ": " + dtSecurity.workstationDN, JOptionPane.ERROR_MESSAGE);
					return;
				}
				break;
				
			case DTOperationConstants.ZEN_REMOTE_WAKEUP_OPCODE : 
				dtSecurity.operation = DTOperationConstants.ZEN_REMOTE_WAKEUP_FLAG;
				dtSecurity.authenticationAttribute = DTOperationConstants.A_DM_REMOTE_WAKEUP_SECURITY;
				dtSecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_WAKEUP");
				Launcher.launch(dtSecurity, frame);
				break;
				
			case DTOperationConstants.ZEN_REMOTE_EXECUTE_OPCODE : 
				dtSecurity.operation = DTOperationConstants.ZEN_REMOTE_EXECUTE_FLAG;
				dtSecurity.authenticationAttribute = DTOperationConstants.A_DM_REMOTE_EXECUTE_SECURITY;
				dtSecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_REMOTE_EXECUTE");
				Launcher.launch(dtSecurity, frame);
				break;
				
			case DTOperationConstants.ZEN_DIAGNOSTICS_OPCODE :
				dtSecurity.operation = DTOperationConstants.ZEN_DIAGNOSTICS_FLAG;
				// Diagnostics checks no directory attribute, so the attribute is set to null.
				dtSecurity.authenticationAttribute = null;
				dtSecurity.promptString = DTOperationConstants.getString("PROMPT_STRING_FOR_DIAGNOSTICS");
				Launcher.launch(dtSecurity, frame);
				break;
			
			case DTOperationConstants.ZEN_SW_LIST_OPCODE:
				JOptionPane.showMessageDialog(frame, "Dummy: Launched SWLE",
						DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				break;

			default:
				// Unknown opcodes show the dialog with a null parent, so it is not tied to the
				// frame.
				JOptionPane.showMessageDialog(null, DTOperationConstants.getString("Key_String_OperationNotSupported"),
						DTOperationConstants.getString("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
				break;	
		}
	}
	
	private static String getDN(NSObject obj)
	{
		ObjectEntry objEntry = obj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) objEntry.getObjectType().getNamespace();
		// The unrooted name is the object's DN without the tree root, which getTreeName supplies
		// separately.
		return ns.getUnrootedName(objEntry);	
	}
	
	private static String getAdminName(NSObject obj)
	{
		try
		{
			ObjectEntry objEntry = obj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) objEntry.getObjectType().getNamespace();
			return ns.getUnrootedName(ns.getAuthenticatedIdentity(objEntry));
		}
		catch(SPIException spi)
		{
			return null;
		}	
	}
	
	private static String getTreeName(NSObject obj)
	{
		ObjectEntry objEntry = obj.getObjectEntry();
		// The tree name is the name of the root entry that this object's entry belongs to.
		return  objEntry.getRoot().getName();	
	}
	
	private static String[] getIPAddress(NSObject obj)
	{
		Vector vec = new Vector();
		ObjectAttribute net_address = (NDSObjectAttribute)(obj.getAttribute("WM:Network Address"));
		if (net_address != null)
		{
			System.out.println("Read IP address successful");
			for (Enumeration enum_val = net_address.getValueComponents(); enum_val.hasMoreElements();)
			{
				StringValue na = (StringValue)enum_val.nextElement();
				String the_str = na.getValue();
				StringTokenizer check_token = new StringTokenizer(the_str, ".");
				if ((check_token != null) && (check_token.countTokens() == 4))
					vec.addElement(the_str);
			}
		}
		else
		{
			System.out.println("got null for IP address");
		}

		// Returns null rather than an empty array when nothing matched, and callers test for null
		// before reading element 0.
		if (vec.size() > 0)
		{
			String castedVec[] = new String[vec.size()];
			vec.copyInto(castedVec);
			return castedVec;
		}
		else
			return null;
	}

	private static String[] getIPXAddress(NSObject obj)
	{
		Vector vec = new Vector();
		ObjectAttribute net_address = (NDSObjectAttribute)(obj.getAttribute("WM:Network Address"));
		if (net_address != null)
		{
			System.out.println("Read IPX address successful");
			for (Enumeration enum_val = net_address.getValueComponents(); enum_val.hasMoreElements();)
			{
				StringValue na = (StringValue)enum_val.nextElement();
				String the_str = na.getValue();
				StringTokenizer check_token = new StringTokenizer(the_str, ":");
				if ((check_token != null) && (check_token.countTokens() == 2))
					vec.addElement(the_str);
			}
		}
		else
		{
			System.out.println("got null for IPX address");
		}

		if (vec.size() > 0)
		{
			String castedVec[] = new String[vec.size()];
			vec.copyInto(castedVec);
			return castedVec;
		}
		else
			return null;
	}
}
