/*
 * Shows a small status window while a desktop security check runs on its own thread, then opens
 * the remote tool the request asked for. The constructor builds and shows the window, and start()
 * spawns one worker that runs run(). run() either reads wake-up addresses or registers as a status
 * listener and authenticates, storing the workstation's addresses, OS type, admin name, protocol
 * and agent version in fields. The launch method chosen from sec.operation then reads those
 * fields. The Cancel button and the close box both cancel authentication and set isCancelPressed,
 * which run() checks so it can hide the error box and skip launching.
 */
package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.desktop.chat.Talk;
import com.novell.zenworks.desktop.communication.Communication;
import com.novell.zenworks.desktop.communication.CommunicationException;
import com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI;
import com.novell.zenworks.desktop.dtsecurity.DTSecurity;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityEvent;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityException;
import com.novell.zenworks.desktop.dtsecurity.DTSecurityListener;
import com.novell.zenworks.desktop.ftp.FileTransferClient;
import com.novell.zenworks.desktop.remoteexecute.RemoteExecPanel;
import com.novell.zenworks.desktop.remotewakeup.WUOLConsoleThread;
import com.novell.zenworks.desktop.remotewakeup.WUOLMachine;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

class SecStatusDialog extends JFrame implements Runnable, ActionListener, DTSecurityListener
{
	DTSecurity sec;
	Thread dlgThread;
	/**
	 * Filled by run(); the launch methods read element 0 or iterate these arrays, so they must be
	 * set before any launch method is called.
	 */
	String ipAddress[],ipxAddress[],macAddress[],subnetMask[];
	int ostype;
	String adminName;
	JLabel msgLabel;
	int protocol;
	byte agentVersion;
	/**
	 * Set by the Cancel button or the close box, and only when cancelAuthentication returned
	 * without throwing; run() reads it on the worker thread.
	 */
	boolean isCancelPressed;
	JFrame parentFrame;
	
/**
 * Treats closing the window like pressing Cancel: the flag is set only if cancelling succeeds, but
 * the window is disposed either way.
 */
static class WindowHandler extends WindowAdapter
	{
		private SecStatusDialog owner ;
		public void windowClosing(WindowEvent e)
		{
			try
			{
				owner.sec.cancelAuthentication();
				owner.isCancelPressed = true;
			}
			catch(DTSecurityException exc)
			{
			}
			owner.dispose();
		}
		
		WindowHandler(SecStatusDialog owner)
		{
			this.owner = owner;
			this.owner = owner;
		}
	}

public SecStatusDialog(ImageIcon titleIcon,String title,String msg,DTSecurity sec, JFrame frame)
{
	setTitle(title);
	setIconImage(titleIcon.getImage());
	setResizable(false);  	
	// Minimum width in pixels; it is widened below to the pixel width of the message.
	int msgWidth = 80;
	int barValue = 0;
	this.sec = sec;
	this.parentFrame = frame;
	JButton cancelButton = new JButton(DTOperationConstants.getString("Cancel_Button_Label"));
	cancelButton.setMnemonic('C');
	setFont(new Font("Arial", Font.BOLD, 12));
	String status;
	if(msg == null)
		status = new String();
	else
		status = msg;
	
	msgLabel = new JLabel(status);
	// Measures with the frame's font, the bold Arial set above, not with the label's own font.
	FontMetrics nfm = msgLabel.getFontMetrics(this.getFont());
	int msgHeight = nfm.getHeight() + 5;
	
	if(nfm.stringWidth(status) > msgWidth)
		msgWidth = nfm.stringWidth(status);
	
	// center panel for the status label
	Container controlPanel = new JPanel();
	controlPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	
	controlPanel.add(msgLabel);

	// south panel for the button
	Container statusPanel = new JPanel();
	statusPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	
	// add the 2 panels to the frame
	this.getContentPane().setLayout(new BorderLayout());
	this.getContentPane().add("Center",controlPanel);
			   
	statusPanel.add(cancelButton);
	this.getContentPane().add("North", new JLabel(" "));
	this.getContentPane().add("South",statusPanel);

	cancelButton.addActionListener(this);
	// The width is the larger of the measured message and 400 pixels, and the height is fixed at
	// 130; for example, a 520-pixel message gives a 520x130 window.
	if(msgWidth > 400)
		this.setSize(msgWidth,80 + 50);		///130
	else 
		this.setSize(400,80 + 50);		///130
	Toolkit theKit = Toolkit.getDefaultToolkit();
	Dimension wndSize = theKit.getScreenSize();
	// Centres a fixed 400x130 box on the screen, using 400 even when the window was widened above.
	this.setLocation((wndSize.width - 400)/2, (wndSize.height - 80 - 50)/2);		///130
	this.setVisible(true);
	this.toFront();
        
        this.addWindowListener(new WindowHandler(this));
}

/**
 * Starts the worker at most once; later calls do nothing once dlgThread is set.
 */
public void start()
{
	if(dlgThread == null)
	{
		dlgThread = new Thread(this);
		dlgThread.start();
	}
}

public void run()
{
	boolean res = false;
	try
	{
		
		System.out.println("  tree  "+sec.treeName+"  "+sec.workstationDN);
		// 101: remote wakeup
		if(sec.operation == 101)
		{
			System.out.println("Sesstatus dialog received RW OK OK");
			sec.hasRightsForRemoteWakeup();
			ipAddress = sec.getIPAddressForWUOL();
           	macAddress = sec.getMacAddress();
           	subnetMask = sec.getSubnetMask();
           	res = true;
			System.out.println("Read addresses IP.MAC and subnet");
		}
		else
		{
	   		// Registering before authenticate() lets updateStatus show progress text while
	   		// authentication runs.
	   		sec.addDTSecurityListener(this);
    		sec.authenticate();
			ipAddress = sec.getIPAddress();
			ipxAddress = sec.getIPXAddress();
			ostype = sec.getOSType();
			adminName = sec.getAdminName();
			protocol = sec.getUserAgentProtocolType();
			agentVersion = (byte)sec.getAgentVersion();
			res = true;
		}			
		this.setVisible(false);	
	}
	catch(DTSecurityException dte)
	{
		System.out.println("#######  isCancelPressed ####### "+isCancelPressed);
		// Cancelling makes authentication fail as well; the flag keeps that expected failure from
		// being shown as an error.
		if(!isCancelPressed)
			JOptionPane.showMessageDialog(this,dte.getMessage(), DTOperationConstants.getString("Key_String_Error"), 0);
	}
	System.out.println("Before calling setvisible(false)");
	// res becomes true only after every call in the try block returned, so any exception or a
	// cancel skips all launches.
	if(res==true && !isCancelPressed)
	{
		// Each operation code maps to one launch method; any other code launches nothing, and the
		// window is disposed in every case.
		switch(sec.operation)
		{
			case 8 : 			      
		   	     launchRemoteExec(); 
				 break;
			case 32 :
			     launchWorkStnDiagnostics();
			     break;
			case 4 : 		      
			     launchFTP();
	 		     break;
			case 16 :       
			     launchChat();     
			     break;
			case 101 : 
				System.out.println("calling launchRemoteWakeup");
		   	     launchRemoteWakeup(); 
				 break;
		}
	}
	dispose();
}


/**
 * Requires a non-loopback IP address in ipAddress[0] even when IPX is used; with a non-zero
 * protocol the first IPX address is passed as well.
 */
public void launchWorkStnDiagnostics()
{
	System.out.println("launching diagnostics for OSType" + ostype);
	if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
	{
		JOptionPane.showMessageDialog(parentFrame,DTOperationConstants.getString("Key_String_NOTCP_DIAG"),DTOperationConstants.getString("Key_String_Error"), 0);
		return;
	}
	DiagnosticsUI diagnosticsUI = null;
	
	if(protocol == 0)
	{
		diagnosticsUI = new DiagnosticsUI(ipAddress[0],ostype,adminName,sec.treeName,sec.workstationDN, protocol);
	}
	else
	{
		diagnosticsUI = new DiagnosticsUI(ipAddress[0],ostype,adminName,sec.treeName,sec.workstationDN, protocol);
		diagnosticsUI.setIPXAddress(ipxAddress[0]);
	}	
	diagnosticsUI.setTitle(DTOperationConstants.getString("WorkStnDiagnostics") + "[" + sec.workstationDN + "]");
	diagnosticsUI.createUIComponents();
	// If createUIComponents marks an abnormal closure on its dialog, the frame is discarded
	// instead of shown.
	if(diagnosticsUI.dlg.isAbnormalClosure)
	{
		diagnosticsUI.dispose();
	}	
	else
	{	
	    diagnosticsUI.setVisible(true);
		diagnosticsUI.toFront();
	}	
}

public void launchChat()
{
	String remoteUserName = "RemoteUser";
	System.out.println("launching chat");
	// Chat needs agent version 5 or later and a non-loopback IP address; otherwise an error box
	// opens over the parent frame.
	if(agentVersion >= 5)
	{
		if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
		{
			JOptionPane.showMessageDialog(parentFrame,DTOperationConstants.getString("Key_String_NOTCP_CHAT"),DTOperationConstants.getString("Key_String_Error"), 0);
			return;
		}
		System.out.println("Launching CHAT with IP address:  " +ipAddress[0]);
		Talk	chat = new Talk(adminName, ipAddress[0], remoteUserName, sec.workstationDN);
	}
	else
	{
		JOptionPane.showMessageDialog(parentFrame,DTOperationConstants.getString("Key_String_NO_VERSION_FOR_CHAT"),DTOperationConstants.getString("Key_String_Error"), 0);
		return;
	}
		
}


public void launchFTP()
{
	System.out.println("launching ftp");
	
	// An absent IP list or a loopback first address means there is no TCP/IP path, so the file
	// transfer client is not created.
	if(ipAddress == null || ipAddress[0].equals("127.0.0.1"))
	{
		JOptionPane.showMessageDialog(parentFrame,DTOperationConstants.getString("Key_String_NOTCP_FTP"),DTOperationConstants.getString("Key_String_Error"), 0);
		return;
	}
	FileTransferClient ftpClient = new FileTransferClient(ipAddress[0],sec.workstationDN,adminName);
}


public void launchRemoteExec()
{
	Communication commObj = null;
	System.out.println("launching remote execute");
	try
	{
		// Protocol 0 reaches the agent by its first IP address; any other value uses its first IPX
		// address.
		if(protocol == 0)
			commObj = Communication.getCommunicationObject(ipAddress[0],protocol);
		else
			commObj = Communication.getCommunicationObject(ipxAddress[0],protocol);	
			
    	// The connection is initialised first, then given the workstation DN and agent version,
    	// and only then handed to the panel.
    	commObj.initializeCommunication();
		commObj.setConsoleDN(sec.workstationDN);
		commObj.setAgentVersion(agentVersion);
		RemoteExecPanel remoteExecPanel = new RemoteExecPanel(sec.workstationDN, commObj);
		remoteExecPanel.setVisible(true); 
		remoteExecPanel.toFront();
		
	}
	catch(CommunicationException ce)
	{
		JOptionPane.showMessageDialog(this,ce.getMessage(),DTOperationConstants.getString("Key_String_Error"), 0);
	}
}

/**
 * Builds a one-entry machine list from the addresses read in run() and starts the wake-up console
 * on a thread of its own.
 */
public void launchRemoteWakeup()
{
	WUOLMachine wuolMachines[] = new WUOLMachine[1];
	System.out.println("Inside Lauch RemoteWakeup");
	
	wuolMachines[0] = new WUOLMachine();
	wuolMachines[0].ipAddresses = ipAddress;
	wuolMachines[0].macAddresses = macAddress;
	wuolMachines[0].subnetMasks = subnetMask;
	wuolMachines[0].wsDN = sec.workstationDN;
	
	
		// Null entries are skipped when logging, but the arrays themselves must not be null.
		System.out.println("IP Address read was...");
			for (int x=0;x<ipAddress.length;x++)
			{
				if (ipAddress[x] != null)
				System.out.println( ipAddress[x] );
			}

		System.out.println("mac Address read was...");
			for (int x=0;x<macAddress.length;x++)
			{
				if (macAddress[x] != null)
				System.out.println( macAddress[x] );
			}

		System.out.println("subnet Address read was...");
			for (int x=0;x<subnetMask.length;x++)
			{
				if (subnetMask[x] != null)
				System.out.println( subnetMask[x] );
			}
	
	// Each IP address needs a matching subnet mask, so differing lengths abort with an error; for
	// example, two IPs and one mask shows the message and nothing starts. The MAC array length is
	// not compared.
	if( subnetMask.length != ipAddress.length )
	{
		JOptionPane.showMessageDialog(this,
			DTOperationConstants.getString("Key_String_Invalid_IP_Subnet"), 
			DTOperationConstants.getString("Key_String_Error"), 0);
		return;
	}
	
	WUOLConsoleThread cons = new WUOLConsoleThread(1, wuolMachines);
	cons.setVisible(true); 
	cons.toFront();		
	Thread t = new Thread(cons);
	t.start();
}

/**
 * Handles the Cancel button the same way as the close box, but also hides the window before
 * disposing it.
 */
public void actionPerformed(ActionEvent e) 
{
	try
    {
		sec.cancelAuthentication();
		isCancelPressed = true;
	}
	catch(DTSecurityException dte)
	{
	}
	
	this.setVisible(false);
	System.out.println("When cancel is pressed....isCancelPressed  "+isCancelPressed);
	dispose();
}

/**
 * Called with progress events once run() has registered this listener; a null state string leaves
 * the label unchanged.
 */
public void updateStatus(DTSecurityEvent evt)
{
	String statusMessage = evt.getStateString();
	System.out.println("The Status message ::"+statusMessage);
	if(statusMessage != null)
     {		
		System.out.println("The Stattus message ::"+statusMessage);
		msgLabel.setText(statusMessage);
		this.repaint();
		
	}
}

}
