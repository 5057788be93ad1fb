package com.novell.install.zenworks;

import com.novell.application.install.PanelManager;

import java.io.File;
import java.util.Calendar;

/**
* This class provides a way to customise the default
* component. It also holds instance specific custom
* information.
*/
public class RMCCustom extends RMCInstaller
{
	
	/**
	 * idName is static, so constructing a new instance replaces the name for every instance.
	 */
	static final long serialVersionUID = -6235779788116509103L;
	static String idName;

	String fileSep;
	
	int zenDirIndex;
	
	String serverDN;
		
	public RMCCustom(String compName)
	{
		this.idName = compName;
	}


	public void registerSettingsPanels(PanelManager manager)
	{
	}


	/**
	* For a service pack, returns 0 if WUSER32.exe already exists on the
	* server and 1 otherwise.
	* When files are installed, an existing ZENworks directory is renamed
	* to a backup named '.ZEN2bkup'+dateinfo and the installation continues.
	*/
	public int preCopyFiles(String serverName, int callNum)
	{
		fileSep = System.getProperty("file.separator");
		Common.outputDebug("In precopy files of RMCCustomCustom");

		// creating error file if doesn't exists
		Utils.createErrFl();


		// For a service pack, the result depends only on whether WUSER32.exe exists, and no backup
		// is made.
		if (Common.IsServicePack())
		{
			Common.outputDebug("RMCCustom :server name "+ serverName );

			Common.outputDebug(fileSep + fileSep + serverName + InstallConstants.ZENWORKS_DIR + "WUSER32.exe");
			File wuser_file = new File(fileSep + fileSep + serverName + InstallConstants.ZENWORKS_DIR, "WUSER32.exe");

			if (wuser_file.exists())
			{
				Common.outputDebug("File wuser32.exe exists");				
				return 0;
			}
			else
				return 1;
		}

		if (Common.partsFiles)
		{
			// If there is an existing ZEN2 installation, take a backup of the 
			// ZENWORKS dir, then install the files.
			if (callNum == 1)
			{
				// The first call advances the index without copying, so flags for later calls land
				// on a different slot.
				zenDirIndex ++;
				return 0;
			}

			if( !Utils.initialised)
				Utils.initialize();
			
			// check to see if there is a ZENWORKS dir
			if(Common.partsFiles)
			{			
				File zenWorks2Dir = new File (fileSep + fileSep + serverName + InstallConstants.ZENWORKS_DIR);				
				// Check if it is a valid ZEN2 installation
				if(zenWorks2Dir.exists() && zenWorks2Dir.isDirectory())
				{
					File ZEN2_dat = new File(zenWorks2Dir,"desktop.exe");
					if (ZEN2_dat.exists())
					{
						// Take the backup only once per server
						if (!Utils.zenDirBkup[zenDirIndex])
						{
							String delimit = ".";

							// The suffix is day.month.year; Calendar.MONTH starts at 0, hence the
							// +1. For example, 5 March 2001 gives "5.3.2001".
							String tmp_str = new Integer (Calendar.getInstance().get(Calendar.DATE)).toString();  							
							tmp_str +=delimit;
							Common.outputDebug("**"+tmp_str);

							String tmp_str1 = new Integer (Calendar.getInstance().get(Calendar.MONTH)+1).toString(); 
							tmp_str +=tmp_str1;
							tmp_str +=delimit;
							 
							tmp_str1 = new Integer (Calendar.getInstance().get(Calendar.YEAR)).toString(); 
							tmp_str +=tmp_str1;
							Common.outputDebug("**"+tmp_str);

							boolean folder_rename_status= zenWorks2Dir.renameTo(new File (fileSep + fileSep + serverName + InstallConstants.ZENWORKS_DIR+".ZEN2bkup"+tmp_str));

							// The flag is set even if the rename failed, so the backup is not
							// tried again for this server; the user is only told.
							Utils.zenDirBkup[zenDirIndex] = true;	

							if (!folder_rename_status)
								Utils.promptInfo(Utils.invMf.getMessage("RMCCustom.Title"),Utils.invMf.getMessage("WSInventory.ZEN2ExistsTakeBackup", new Object[] {serverName}));

							// Move imaging and policy files from the backup into a new zenworks directory
							try
							{		
								// This path must name the same directory as the renamed one for
								// the moves to find the backup. Each move's result is only logged.
								String server_zen_dir = fileSep + fileSep + serverName + fileSep + "sys" + fileSep + "public";
								File new_zenworks_dir = new File(server_zen_dir,"zenworks");
								File old_zenworks_bkup_dir = new File(server_zen_dir,"zenworks.ZEN2bkup"+tmp_str);

								boolean make_dir_status = new_zenworks_dir.mkdir();
								Common.outputDebug("makedir status = " + make_dir_status);

								boolean image_rename_status = (new File(old_zenworks_bkup_dir,"imaging")).renameTo(new File(new_zenworks_dir,"imaging"));
								Common.outputDebug("image rename status = " +  image_rename_status);

								boolean c1update_rename_status = (new File(old_zenworks_bkup_dir,"c1update.exe")).renameTo(new File(new_zenworks_dir,"c1update.exe"));
								Common.outputDebug("c1update_rename_status = " +  c1update_rename_status);

								boolean zenpol16_rename_status = (new File(old_zenworks_bkup_dir,"Zenpol16.dll")).renameTo(new File(new_zenworks_dir,"Zenpol16.dll"));
								Common.outputDebug("zenpol16_rename_status = " +  zenpol16_rename_status);

								boolean zenpol32_rename_status = (new File(old_zenworks_bkup_dir,"Zenpol32.dll")).renameTo(new File(new_zenworks_dir,"Zenpol32.dll"));
								Common.outputDebug("zenpol32_rename_status = " +  zenpol32_rename_status);
							}
							catch (Exception e)
							{
								Common.outputDebug("Unknown exception");
							}

						}

					}
				}				
			}
			zenDirIndex++;
		}

		return 0;
	}

	   /**
    * @return long number of bytes required for component
    */
   public long spaceRequiredServer(String serverName)
   {
     Common.outputDebug("RMCCustom spaceRequired" + serverName);
     
	   // The per-server size is multiplied by the number of servers, so each server is asked to
	   // hold space for all of them.
	   return ((Utils.getSpaceRequired(serverName))*Common.numServers()); 
   }

 
	public int installSCH(String serverName)
	{
		Common.outputDebug("In Remote Management Schema extension");

		// A service pack skips schema extension but still closes the error file opened in
		// preCopyFiles.
		if (Common.IsServicePack())
		{
			// close error file
			Utils.closeErrFl();

			return 0;
		}

		int i=0;

		// check whether the Domain class is present in the schema
		boolean schExtrdec = NDSUtils.isSchemaExtended(serverName, "domain");

		if(Common.partsSCH)
				{
					if (RMCInstaller.ExtendSchemaRights)
					{
						String server_name = serverName;
						int rcode = -1;
						Common.outputDebug("RemMgmt:installSCH");

						NativeDlls rm_schema_ext_call = new NativeDlls();

						rcode=rm_schema_ext_call.ExtendSchema2("NEB", 320, server_name ,false, Common.getDataDir() + "RemMgmt","schema.txt");

						Common.outputDebug("rcode for RemMgmt schema Extension :"+rcode);	
						
						// A failure is only logged; the method still returns 0, and the inventory
						// extension is still tried.
						if(rcode !=0)
							Common.writeMsgLog(
								"RMC",
								0,
								Common.mf.getMessage("RMC.SchemaFailed"));

						rcode = -1;

						NativeDlls inv_schema_ext_call = new NativeDlls();

						if (schExtrdec)
						{
							rcode=inv_schema_ext_call.ExtendSchema2("NEB", 320, server_name ,false, Common.getDataDir() + "Rm-Inv","schema.txt");	
							Common.outputDebug("Class Domain present ");
						}
						else
						{
							rcode=inv_schema_ext_call.ExtendSchema2("NEB", 320, server_name,false, Common.getDataDir() + "Rm-Inv","schema2.txt");	
							Common.outputDebug("Class Domain not present ");
						}

						Common.outputDebug("rcode for Inv schema Extension :"+rcode);	
						
						if(rcode!=0)					
							Common.writeMsgLog(
								"WSINV",
								0,
								"Workstation Inventory schema extension failed.\r\n");

				}
		}

		// close error file
		Utils.closeErrFl();
  
		return 0;
	}
}
