package com.novell.install.zenworks;

import com.novell.application.install.PanelManager;

import java.io.BufferedWriter;
import java.io.FileOutputStream;

/**
 * Imaging setup run on each server; an NT server gets a registry change, a NetWare server gets
 * load lines in ZfDstart.ncf.
 */
public class ImagingCustom extends ImagingInstaller
	{
	static final long serialVersionUID = -6235779788116509103L;

	static int NDSNT_2 = 1;
	static int NDSNT_8 = 2;
	static int NDSNT_TAO = 3;

	int major;
	int minor;
	int revision;

	static FileOutputStream ncfFile;
	static BufferedWriter outStream;

	/**
	 * Static, so the ID of the last created instance is used by every instance.
	 */
	static String idName;

	public ImagingCustom(String ID)
		{
		// Writes the shared static field, not a per instance value.
		idName = ID;
		}

	/**
	 * Imaging adds no settings panel.
	 */
	public void registerSettingsPanels(PanelManager pm)
		{
		return;
		}

	/**
	* This method is called to save product or component settings or preferences as the products
	* are installed or removed on this machine.
	*/
	public void SaveSettingsToResponseFile()
		{
		Common.outputDebug("*ImagingCustom:SaveSettingsToResponseFile " + idName);
		}

	/**
	 * This method is called to install this class. Within this method, any server-side
	 * settings are established.
	 * 
	 * @param ServerName is one of the servers found by the Driver.
	 * @param isNTServer is 1 for an NT server, otherwise a NetWare server.
	 * @return Always 0.
	 */
	public int installCustomServer(String ServerName, int isNTServer)
		{
		int rcode = 0;
		int NTVersion = 0;
		String loadLine = "load imgserv";

		Common.outputDebug("*ImagingCustom:installCustomServer");

		if (isNTServer == 1)
			{
			int index = Common.getServerIndex(ServerName, isNTServer);
			NTVersion = new NativeDlls().ZIGetVersion(Common.getServerName(index));
			Common.outputDebug("\tZIGetVersion() " + NTVersion);

			rcode = new NativeDlls().ZIChangeReg(ServerName);

			Common.outputDebug("\tZIChangeReg() " + rcode);
			} else
			{
			rcode = new NativeDlls().GetNCPServerVersion(this, ServerName);
			// major, minor and revision are set by no code in this class; the native call receives
			// this object and may fill them.
			Common.outputDebug("\tGetNCPServerVersion() rCode:" + rcode + " major:" + major + " minor:" + minor + " revision:" + revision);

			// Only major version 4 also gets "load ddclient", written before the imgserv line.
			if (major == 4)
				{
				rcode = new NativeDlls().AddLineToFile("load ddclient", "\\\\" + ServerName + "\\sys\\system\\ZfDstart.ncf");
				Common.outputDebug("\tAddLineToFile() load ddclient " + rcode);
				}
			rcode = new NativeDlls().AddLineToFile(loadLine, "\\\\" + ServerName + "\\sys\\system\\ZfDstart.ncf");

			// A failure of -1 is only logged; the method still returns 0.
			if (rcode == -1)
				{
				Common.outputDebug("\tImagingCustom:AddLineToFile " + rcode);
				}
			}
		return 0;
		} //installCustomServer   

	} //class ImagingCustom
