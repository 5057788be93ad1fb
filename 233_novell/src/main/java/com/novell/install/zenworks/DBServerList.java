package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.ui.RadioButtonPropertyPanel;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/*****************************************************************************/

public class DBServerList extends InstallProduct
	{
	static final long serialVersionUID = -6235779788116509103L;
	static final int  VALUE_TRUE		=1;
	static final int  VALUE_FALSE		=0;

	/**
	 * Index of the chosen radio button; the panel writes it by the property name "selected", so
	 * the field name must stay as it is.
	 */
	public static int selected;
	/**
	 * Server names indexed by radio button; slot 0 stays "" for the "None" button when it is
	 * shown.
	 */
	public static String[] sServer;

	int rtncode;

/*****************************************************************************/
	/**
	* This method is the first method the class calls.
	*/
	public void initialize()
		{
		super.initialize();

		Common.outputDebug("*DBServerList initialize()");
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
		String szSubkey;

		String szValue;

		super.registerSettingsPanels(pm);

		// A service pack takes the first known server without asking and adds no panel.
		if (Common.IsServicePack())
			{
			sp1Settings();
			} else
			{
			Common.outputDebug("*DBServerList registerSettingsPanels()");

			if (Common.rspIsSilentInstall())
				{
				szSubkey = new String("DBServerName");
				szValue = Common.rspGetString("Novell:ZfD:ServerList", szSubkey);
				// A required key that is missing from the response file aborts the silent install.
				if (szValue == null) Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] " + szSubkey);
				Common.setDBServerName(szValue);
				Common.outputDebug("\tsetDBServerName():" + szValue);

				szSubkey = new String("DBServerType"); //Novell or NT server for database?
				szValue = Common.rspGetString("Novell:ZfD:ServerList", szSubkey);
				if (szValue == null) Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] " + szSubkey);

				// Only "NW" (any case) means NetWare; every other value is treated as NT and then
				// also requires DBServerNameNT.
				if (szValue.equalsIgnoreCase("NW"))
					{
					Common.setDBisNTServer(0);
					Common.outputDebug("\tsetDBisNTServer():0");
					} else
					{
					Common.setDBisNTServer(1);
					Common.outputDebug("\tsetDBisNTServer():1");

					szSubkey = new String("DBServerNameNT");//NT server for database
					szValue = Common.rspGetString("Novell:ZfD:ServerList", szSubkey);
					if (szValue == null) Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] " + szSubkey);
					Common.setDBServerNameNT(szValue);	
					Common.outputDebug("\tsetDBServerNameNT():" + szValue);	
					}

				szSubkey = new String("DBVolumeName"); //Volume for database
				szValue = Common.rspGetString("Novell:ZfD:ServerList", szSubkey);
				if (szValue == null) Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] " + szSubkey);
				Common.setDBServerVolume(szValue);
				Common.outputDebug("\tgetDBServerVolume():" + szValue);

				// In a silent install the volume comes from the response file, so the volume list
				// object is neither selected nor shown.
				Common.getDBVolListNode().unSelect();
				Common.getDBVolListNode().unSetDisplayable();
				} else
				{
				if ((Common.partsFiles) || (Common.partsAOT))
					{
					RadioButtonPropertyPanel serverPanel = new RadioButtonPropertyPanel(this, Common.mf
							.getMessage("DBServerList.SetupServerTitle"), Common.mf.getMessage("DBServerList.SetupServerText"),
							"selected")
						{
						public boolean onNext()
							{
							boolean allowContinue = super.onNext();
							int firstDBServerButton;

							Common.outputDebug("\tDBServerList CheckBoxPropertyPanel.onNext()");
							if (allowContinue == false)
								{
								return false;
								}

							// With setupType 2 there is no "None" button, so button 0 is already a
							// server; otherwise button 0 means no database.
							if (Common.setupType == 2)
								{
								firstDBServerButton = 0;
								} else
								{
								firstDBServerButton = 1;
								}

							// parm 0 is for the first radio button
							Common.setDBServerName(sServer[selected]);
							Common.outputDebug("\tserver " + Common.getDBServerName() + " " + selected);

							// Any server choice selects and shows the volume list and the Sybase
							// objects; "None" deselects and hides them all.
							if (selected >= firstDBServerButton)
								{
								Common.outputDebug("\tselect (" + Common.getDBVolListNode().getName() + ") ("
										+ Common.getSybaseNode().getName() + ")");
								Common.getDBVolListNode().setSelected();
								Common.getSybaseNode().select();
								Common.getSybaseNode().setDisplayable();

								Common.setIsDatabaseSelected(true);
								Common.setIsComponentSelected(Common.DATABASE, true);
								} else
								{
								Common.outputDebug("\tunselect (" + Common.getDBVolListNode().getName() + ") ("
										+ Common.getSybaseNode().getName() + ")");
								Common.getDBVolListNode().unSelect();
								Common.getDBVolListNode().unSetDisplayable();
								Common.getSybaseNode().unSelect();
								Common.getSybaseNode().unSetDisplayable();

								Common.setIsDatabaseSelected(false);
								Common.setIsComponentSelected(Common.DATABASE, false);
								}

							return true;
							}
						};

					NativeDlls dll = new NativeDlls();
					// The native call writes the connected server list to zdtServ.txt in the temp
					// directory; its return code is stored but not checked here.
					rtncode = dll.CreateConnectedServerListFile(Common.tempDir() + "\\zdtServ.txt", "NOVELL_INC");

					Common.outputDebug("\tDBServerList registerSettingsPanels() after NativeDlls");
					Driver d = Driver.getInstance();
					String fileLoc = d.findLicenseFile(Common.tempDir() + "\\zdtServ.txt");
					String name = null;
					int j = 0;
					sServer = null;
					try
						{
						FileInputStream file = new FileInputStream(fileLoc);
						BufferedReader inStream = new BufferedReader(new InputStreamReader(file));
						// The file is read twice; the second pass opens it again.
						// first pass: count the servers of the selected tree
						while ((name = inStream.readLine()) != null)
							{
							// Lines are expected as tree name, one separator character, then
							// server name; only lines of the selected tree count.
							if (name.startsWith(Common.selectedTree, 0))
								{
								j++;
								}
							}

						inStream.close();
						inStream = new BufferedReader(new InputStreamReader(new FileInputStream(fileLoc)));

						// Two extra slots are reserved; with "None" shown, 3 matching lines fill
						// indexes 1 to 3 of a 5 element array.
						sServer = new String[j + 2]; // added 2 because of panel text "None" 
						sServer[0] = "";
						j = 0;

						// The "None" button takes index 0 and moves the servers to start at 1.
						if (Common.setupType != 2)
							{
							serverPanel.addItem(Common.mf.getMessage("DBServerList.SetupServerNone"), j);
							j++;
							}

						while ((name = inStream.readLine()) != null)
							{
							Common.outputDebug("\t*sp*Name from file " + name + " " + j);

							if (name.startsWith(Common.selectedTree, 0))
								{
								// The text after the tree name and its separator becomes both the
								// button label and the stored name, so button index and array
								// index match.
								serverPanel.addItem(name.substring(Common.selectedTree.length() + 1), j);
								sServer[j] = name.substring(Common.selectedTree.length() + 1);
								j++;
								}
							}
						inStream.close();
						} catch (Exception e)
						{
						Common.outputDebug("\tDBServerList server list not read: " + e);
						}
					if (sServer != null) pm.addPanel(this.getIDName(), serverPanel);
					}
				}
			}
		}

	/**
	 * Service pack path: uses server 0 and always marks the database as selected, like choosing a
	 * server on the panel.
	 */
	public void sp1Settings()
		{
		Common.setDBServerName(Common.getServerName(0));
		Common.outputDebug("\tserver " + Common.getDBServerName() + " ");
		Common.outputDebug("\tselect (" + Common.getDBVolListNode().getName() + ") (" + Common.getSybaseNode().getName() + ")");
		Common.getDBVolListNode().setSelected();
		Common.getSybaseNode().select();
		Common.getSybaseNode().setDisplayable();

		Common.setIsDatabaseSelected(true);
		Common.setIsComponentSelected(Common.DATABASE, true);
		}

	/**
	 * This method is called to save product or component settings or preferences as the products
	 * are installed or removed on this machine.
	 */
	public void saveSettingsToResponseFile()
		{
		super.saveSettingsToResponseFile();
		Common.outputDebug("*DBServerList:saveSettingsToResponseFile " + this.getIDName());
		}

	/**
	 * This method is called at the beginning of the Install phase and allows an object to determine
	 * if it should run.
	 * 
	 * @param install instance of InstallLocationProxy
	 */
	public void preInstallValidate(InstallLocationProxy install)
		{
		Common.outputDebug("*DBServerList:preInstallValidate()");
		}

	/**
	 * This method is called for each install object scheduled to be process by the Driver.
	 *
	 * This method is called at the beginning of the Install phase.
	 * @param install instance of InstallLocationProxy
	 * @return the result of the superclass install.
	 */
	public int install(InstallLocationProxy install)
		{
		int rval;

		rval = super.install(install);
		Common.outputDebug("*DBServerList:install()");
		return (rval);
		}

	/**
	 * This method is called when the driver framework needs to have the install objects reload settings from a new
	 * response file.
	 */
	public void applySettings()
		{
		Common.outputDebug("*DBServerList:applySettings()");
		} //applySettings

	/**
	 * This method is called when indicating the completion of the postInstall phase.
	 *
	 * This method is called only if the result of "preinstallValidate" shows that the product should be run.
	 * @param install instance of InstallLocationProxy
	 */
	public void complete(InstallLocationProxy install)
		{
		super.complete(install);
		Common.outputDebug("*DBServerList:complete()");
		} //complete

	/**
	 * This method is called when indicating the end of the Install phase.
	 * @param install instance of InstallLocationProxy
	 */
	public void installComplete(InstallLocationProxy install)
		{
		super.installComplete(install);
		Common.outputDebug("*DBServerList:installComplete()");
		} //installComplete

	} //class DBServerList

/*****************************************************************************/

/*****************************************************************************/
