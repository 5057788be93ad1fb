package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallNode;
import com.novell.application.install.InstallNodeProxy;
import com.novell.application.install.InstallObject;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

import javax.swing.JFrame;

// This class contains general utility functions.
public class Utils {
	
	// Handle to the message file.
	public static PropertiesMsgFile invMf;
	
	// Should we prompt the user on whether to reboot or not?
	public static boolean promptForReboot = true;
	
	// Did we do a backup of the NI Directory
	public static boolean  zenDirBkup[] ;
	
	// Did we do a backup of the autoexec
	public static boolean  autoexec_bkup[] ;
	
	// The handle for the error file
	public static PrintWriter pout_error ;
	
	// Is the error file created?
	public static boolean errFlCreated;
	
	// Is the error file closed?
	public static boolean errFlClosed;
	
	// Has Init() been called on Utils?
	public static boolean initialised;
	
	static 
	{
		invMf = new PropertiesMsgFile("com.novell.install.zenworks.InvDB");
	}
	
	public static void initialize()
	{
		// Both arrays are sized to the server count at the time of this call; calling again
		// discards any backup flags already set.
		zenDirBkup = new boolean[Common.numServers()];
		autoexec_bkup = new boolean[Common.numServers()];
		for (int count = 0; count< Common.numServers(); count++)
		{
			zenDirBkup[count] = false;
			autoexec_bkup[count] = false;
		}
		initialised = true;
	}

	public static void createErrFl()
	{
		String fileName;
		String fileSep;
		// The file is opened only once; later calls reuse the same writer, and a failed open
		// leaves pout_error null and lets the next call try again.
		if (errFlCreated == false)
		{
			try
			{
				fileSep = System.getProperty("file.separator");
				fileName = new String(new StringBuffer(String.valueOf(Common.tempDir())).append(fileSep).append("InvError.txt").toString());
				// Opened in append mode, so each run adds a timestamped section to the existing
				// file.
				pout_error = new PrintWriter(new FileWriter(fileName, true));
				pout_error.println(Common.timestamp());
				errFlCreated = true;
			}
			catch (IOException ioe)
			{
				Common.outputDebug("IOException while creating InvErr.txt");
			}
		}
	}

	public static void closeErrFl()
	{
		if (errFlClosed == false)
		{
			// This needs createErrFl to have succeeded first, or pout_error is null here.
			pout_error.close();
			errFlClosed = true;
		}
	}

	public static PrintWriter getNiErrFl()
	{
		return pout_error;
	}


	// This function adds the passed component to the passed container using
	// the passed constraint parameters.
	static public void addComponent(Container container, Component component,
									GridBagConstraints constraints, java.awt.Insets insets,
									int gridx, int gridy,
									int gridwidth, int gridheight,
									double weightx, double weighty,
									int fill, int anchor)
	{
		LayoutManager layout = container.getLayout();
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		constraints.fill = fill;
		constraints.anchor = anchor;
		if (insets != null)
			constraints.insets = insets;
		else
			constraints.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout) layout).setConstraints(component, constraints);
		container.add(component);
	} // end addComponent()


	// This procedure prompts a message, with an OK button.
	static public void promptInfo(String text, String title)
	{
		ToolKit current = ToolKit.getDefaultToolKit();
		if (current.isSilentInstall())
			return;
		// Without a current frame a new one is made only to parent the dialog.
		JFrame cntr = current.getPanelManager().getCurrentFrame();
		if (cntr == null)
			cntr = new JFrame();  // temporary frame
		// In silent installs nothing is shown and the call returns at once.
		new MessageBox(cntr, text, title, 3, 0);
	}
	// promptInfo()
	
	
	// This procedure prompts an error message, with an OK button.
	static public void displayErrMsg(String text, String title)
	{
		ToolKit current = ToolKit.getDefaultToolKit();
		if (current.isSilentInstall())
			return;
		JFrame cntr = current.getPanelManager().getCurrentFrame();
		if (cntr == null)
			cntr = new JFrame();  // temporary frame
		new MessageBox(cntr, text, title, 3, 3);
	}
	// displayErrMsg()
	
	
	// This procedure unselects the DFG whose name matches dfgName
	static public void unselectDFG(InstallNodeProxy proxy, String dfgName)
	{
		long totalDFGs = proxy.getChildCnt();
		Common.outputDebug("BLR: unselectDFG:getChildCnt:"+totalDFGs);
		for (int index = 0; index < totalDFGs; index++)
		{
			try 
			{
				DirectoryFileGroup dfg = (DirectoryFileGroup) proxy.getChild(index);
				boolean selected = dfg.selected();
				Common.outputDebug("BLR: unselectDFG:DirectoryFileGroup (" + dfg +
										") " + selected);
				// getDestinationLocation is called on every group, so an InstallException from it
				// skips that group before its name is even compared.
				InstallLocation destLoc = (InstallLocation) dfg.getDestinationLocation(0);
				// Every group whose name matches, ignoring case, is unselected, not only the first
				// one.
				if (dfg.getName().equalsIgnoreCase(dfgName) == true)
					dfg.unSetSelected();
				selected = dfg.selected();
				Common.outputDebug("BLR: unselectDFG:DirectoryFileGroup (" + dfg +
										") " + selected);
			}
			catch (InstallException ie) 
			{
				Common.outputDebug("BLR: InstallException :" + ie.getMessage());
				ie.printStackTrace();
			}
		} 
	} // unselectDFG()
	
	
	// This function returns the number of bytes needed for the specified entry
	static public long getSpaceRequired(String deltaFileNameKey)
	{
	    long base = 0, langSpace = 0, spaceReqd = 0;
		FileInputStream fin = null;
		InputStreamReader in = null;
		BufferedReader d = null;
		
		Common.outputDebug("Tils:spaceRequired("+deltaFileNameKey+")");
		try
		{
			fin = new FileInputStream(Common.getDataDir()+"Rm-Inv\\"+"sizes.txt");
			in = new InputStreamReader(fin);
			d = new BufferedReader(in);
			String line;
			while (true)
			{
				line = d.readLine();
				Common.outputDebug("*Utils:spaceRequired() line:"+line);
				if (line == null)
					break;
				
				if (line.startsWith(deltaFileNameKey, 0) == true)
				{	
					try
					{
				        // The value is whatever follows the key plus one separator character; a
				        // line "key=1024" with key "key" gives 1024. Only the first matching line
				        // counts, and a key that is a prefix of another key also matches that
				        // longer key's line.
				        base = new Long(line.substring(deltaFileNameKey.length()+1)).longValue();
				        break;
					}
					catch (NumberFormatException nfe)
					{
						Common.outputDebug("*Utils:spaceRequired() - Number format exception"+nfe.getMessage());
						base = 0;
						Common.outputDebug("*Utils:spaceRequired() base:"+base);
					}
				}
			}
			// The reader is closed only on the normal path; an exception above leaves the file
			// open.
			d.close();
			// The space for all the languages for the delta file
			langSpace = getLangSize(deltaFileNameKey);
		}
		catch(Exception e)
		{
			Common.outputDebug("*Utils:spaceRequired() - Unknown exception"+e.getMessage());
		}
		
		// The per-language sum is multiplied by the number of languages, so with base 1000,
		// langSpace 200 and 3 languages the result is 1600. If the sizes file cannot be read, base
		// stays 0 but the total is still returned.
		spaceReqd = base+(langSpace*Common.getNumLanguages());
		return (spaceReqd);
	} // end getSpaceRequired()
	
	
	// This function reads all the language specific size files to calculate 
	// the required space for a delta file
	static public long getLangSize(String deltaFileNameKey)
	{
		long langSpaceReqd = 0;
		FileInputStream fin2 = null;
		InputStreamReader in2 = null;
		BufferedReader d2 = null;
		
		String line2;
		// index to go through based on the langSel
		int i = 0;		
		try
		{
			// Read from the file contained in the Rm-Inv directory
			fin2 = new FileInputStream(Common.getDataDir()+"Rm-Inv\\"+
								deltaFileNameKey+"LansSz.txt");
			in2 = new InputStreamReader(fin2);
			d2 = new BufferedReader(in2);
			while (true)
			{
				line2 = d2.readLine();
				Common.outputDebug("*Utils:getLangSize() line:"+line2);
				if (line2 == null)
					break;
			
				// A line with no "=" or no value makes nextToken throw, which ends the loop and
				// returns the total so far.
				StringTokenizer st = new StringTokenizer(line2, "=");
				// This is the language name, it's not significant here
				String lang = st.nextToken();
				// check if this language has been selected by the user
				// if so, consider it's space requirement
				if (Common.getLangSel(i) == true)
				{
					try
					{
					    langSpaceReqd = langSpaceReqd + new Long(st.nextToken()).longValue();
					}
					catch (NumberFormatException nfe2)
					{
						Common.outputDebug("*Utils:getLangSize() - Number format exception in lang size"+nfe2.getMessage());
						// A bad number resets the running total to zero, dropping sizes already
						// summed from earlier lines, and reading continues with the next line.
						langSpaceReqd = 0;
					}
				}
				i++;
			}
		}
		catch (Exception e)
		{
			Common.outputDebug("*Utils:getLangSize() - Unknown exception"+e.getMessage());
		}
		
		return (langSpaceReqd);
	} // getLangSize()
	
	// This function determines if the client is an NT. This function needs to be reviewed.
	static public boolean clientIsNT() {
	    String osName = System.getProperty("os.name");
	    Common.outputDebug("OS :"+osName);
	    // Any OS name other than these two, including non-Windows systems, is treated as NT.
	    if (osName.equalsIgnoreCase("Windows 95") || (osName.equalsIgnoreCase("Windows 98"))) {
	        return false;
	    }
	    return true;
	}
	
	// This function checks if a server is up and running by opening a socket to it.
   static public boolean canPingToServer(String anIPAddress, int nPort) {
        boolean bCanPing = true;
        
        try {
            // A completed TCP connect counts as reachable; any connect failure, including a
            // refused port, returns false. No timeout is set, so this may block for the system
            // connect timeout.
            Socket theSocket  = new Socket(anIPAddress, nPort);
            theSocket.close();
       } catch (UnknownHostException e) {
            bCanPing = false;
       } catch (IOException ioe) {
            bCanPing = false;
       }
        
        return bCanPing;
    }
    // canPingToServer()

	
} // End of class Utils.java
