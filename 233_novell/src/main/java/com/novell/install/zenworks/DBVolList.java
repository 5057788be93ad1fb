package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.ui.RadioButtonPropertyPanel;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/*****************************************************************************/

public class DBVolList extends InstallProduct
	{
	static final long serialVersionUID = -6235779788116509103L;

	public static String[] volList;
	/**
	 * Index of the chosen volume button; the panel writes it by the property name "selected".
	 */
	public static int selected;

	String NTServerName;
	int rtncode;

/*****************************************************************************/
	/**
	* This method is the first method the class calls.
	*/
	public void initialize()
		{
		super.initialize();
		
		Common.outputDebug("*DBVolList initialize()");
		}

/*****************************************************************************/
	/**
	 * This is a Driver method that happens in the Settings phase, but even earlier within the Driver, before preInstall.
	 * This is where we let other InstallObjects know that this product is selected. Also, this is where instances of
	 * PropertyPanel classes must be added to the Driver. After running through registerSettingsPanels for all objects,
	 * the wizard panel framework starts to process the properties panels for the objects.
	 * 
	 * @param pm is an instance of PanelManager
	 */
	public void registerSettingsPanels(PanelManager pm)
		{
		super.registerSettingsPanels(pm);
		if (Common.rspIsSilentInstall())
			{
			return;
			}

		if (!(Common.partsFiles) && !(Common.partsAOT))
			{
			return;
			}
		Common.outputDebug("*DBVolList registerSettingsPanels()");
		// Loads previously saved settings before the panel is built.
		super.applySettings(); //load previous Settings

		// An empty server name means "None" was chosen on the server panel, so there is no volume
		// panel.
		if (Common.getDBServerName().equalsIgnoreCase("")) return;

		// Holds at most 16 volumes; a seventeenth line in the file throws, the catch stops the
		// read and keeps the first 16.
		volList = new String[16];

		RadioButtonPropertyPanel serverPanel = new RadioButtonPropertyPanel(this, Common.mf.getMessage("DBVolList.SetupVolTitle"),
				Common.mf.getMessage("DBVolList.SetupVolText"), "selected")
			{
			public boolean onNext()
				{
				// parm 0 is the first radio button index
				boolean allowContinue = super.onNext();
				Common.outputDebug("\tDBVolList RadioButtonPropertyPanel.onNext()");
				if (allowContinue == false)
					{
					return false;
					}
				Common.setDBServerVolume(volList[selected]);
				Common.outputDebug("\tselected Volume " + Common.getDBServerVolume() + " " + selected);

				// Index 0 holding "" is the placeholder added when no volume was found, so the
				// wizard cannot move on.
				if ((selected == 0) && (Common.getDBServerVolume().equalsIgnoreCase("")))
					{
					Common.promptInfo(Common.mf.getMessage("DBVolList.SetupVolTitle"), Common.mf.getMessage("DBVolList.VolFailed"));
					return false; // don't continue if no volume list could be created
					}
				// Choosing SYS on a NetWare server only shows a warning; the choice is kept.
				if ((Common.DBisNTServer() == 0) && (Common.getDBServerVolume().equalsIgnoreCase("SYS")))
					{
					Common.promptInfo(Common.mf.getMessage("DBVolList.SetupVolTitle"), Common.mf.getMessage("DBVolList.SysSelected"));
					}

				Common.promptInfo(Common.mf.getMessage("DBVolList.SetupVolTitle"), Common.mf.getMessage("DBVolList.Inform"));
				// Info message

				Common.outputDebug("\tRadioButtonPropertyPanel.onNext() EXIT");
				return true;
				}
			};

		Common.PleaseWait("DBVolList.Searching", "DBVolList.FindingVolumes", "", "");
		NativeDlls dll = new NativeDlls();

		int NTServer = 0;
		// Result 1 means NT, 0 means NetWare; the volume list and later steps depend on this flag.
		NTServer = dll.IsThisAnNTServer(this, Common.selectedTree, Common.getDBServerName());
		Common.outputDebug("\tIsThisAnNTServer() returned:" + NTServer);

		//For the Volume List to be filled in, we need to know if the DBServerName (database location) is Netware (0) or NT (1)
		Common.setDBisNTServer(NTServer);

		if (NTServer == 1)
			{
			Common.outputDebug("\tNTserver: " + NTServerName);
			// NTServerName is set by no code in this class; the native call may fill it through
			// the passed object.
			Common.setDBServerNameNT(NTServerName);

			rtncode = new NativeDlls().CreateVolumeListFileNT(NTServerName, Common.tempDir() + "\\zdtVol.txt");
			Common.outputDebug("\tCreateVolumeListFileNT() returned " + rtncode);
			} else
			{
			rtncode = new NativeDlls().CreateVolumeListFile(Common.getDBServerName(), Common.tempDir() + "\\zdtVol.txt");
			Common.outputDebug("\tCreateVolumeListFile() returned:" + rtncode);
			}

		Common.PleaseWaitDispose();

		Driver d = Driver.getInstance();
		String fileLoc = d.findLicenseFile(Common.tempDir() + "\\zdtVol.txt");
		String name = null;
		int i = 0;
		try
			{
			FileInputStream file = new FileInputStream(fileLoc);
			BufferedReader inStream = new BufferedReader(new InputStreamReader(file));
			while ((name = inStream.readLine()) != null)
				{
				Common.outputDebug("\tName from file " + name + " " + i);
				volList[i] = name;
				serverPanel.addItem(name, i);
				i++;
				}

			inStream.close();
			} catch (Exception e)
			{
			Common.outputDebug("\tDBVolList:Volume catch Exception e" + e);
			}

		// With no volumes, one message button is added at index 0 with an empty volume, which
		// onNext refuses.
		if (i == 0)
			{
			Common.outputDebug("\tVolume list failed, no volumes found");
			serverPanel.addItem(Common.mf.getMessage("DBVolList.VolFailed"), i);
			volList[i] = "";
			}

		if (!Common.IsServicePack())
			{
			pm.addPanel(this.getIDName(), serverPanel); // Add Volume Panel
			} else
			{
			// A service pack adds no panel and always uses SYS.
			Common.setDBServerVolume("SYS"); //SP1 
			Common.outputDebug("\t * SP1 * selected Volume " + Common.getDBServerVolume());
			}

		Common.outputDebug("\tVolume panel added. On exit of registerSettingsPanels()");
		}

	/**
	 * This method is called to save product or component settings or preferences as the products
	 * are installed or removed on this machine.
	 */
	public void saveSettingsToResponseFile()
		{
		super.saveSettingsToResponseFile();
		Common.outputDebug("*DBVolList:saveSettingsToResponseFile " + this.getIDName());
		}
	} //class DBVolList

/*****************************************************************************/
