package com.novell.install.zenworks;

import com.novell.service.file.nw.NetwareDirectory;
import com.novell.service.file.nw.Trustee;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.naming.NamingException;
import javax.naming.NoInitialContextException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class ScanDir
{
    String PathString;
    
    String fileSep;

    public static final int CREATE_RIGHTS = 0 ;
    public static final int READ_AND_FLSCAN_RIGHTS = 1 ;

    //to store the resource handle used for error code 
    private ResourceBundle errCodesResource;

    public ScanDir()
    {
    }
    
    /**
     * Creates the dbdir, entpushdir and entmergedir directories under the given path
     * and checks that a file can be written into the merge directory.
     * Returns true if all directories exist or were created.
    */
     public boolean createScanDirs(String userSpecifiedPath,String unCPathOfScanDir)
     {
	    // fileSep is only set here, so assignNWRights and assignNTCreateRightsToScDir split and
	    // join paths with a null separator unless this method has run first on the same object.
	    fileSep=System.getProperty("file.separator");
	    Common.outputDebug(new StringBuffer().append("Scan Dir Path").append(unCPathOfScanDir).toString());

		// The two leading separators plus the server part give a UNC-style path when run on
		// Windows, e.g. "\\" + "SRV" + "\VOL\Zenworks\ScanDir" + DBDIR.
		File scDir=new File(fileSep+fileSep+userSpecifiedPath+unCPathOfScanDir+InstallConstants.DBDIR);
		Common.outputDebug(new StringBuffer().append("Absolute Path").append(scDir.getAbsolutePath()).toString());

	    boolean status1=true;
	    boolean  status2=true;
	    boolean status3=true;

		/*1.To create dbdir in db volume*/
		if(!scDir.exists())
		{
				// mkdirs also creates missing parents, so the later mkdir calls for the sibling
				// directories can rely on the common parent existing once this succeeds.
				status1 = scDir.mkdirs();
		}
	    Common.outputDebug(new StringBuffer().append("Status of dbdir creation :").append(status1).toString());

		/*2.To create entpushdir in db volume*/
		File entPushDir=new File(fileSep+fileSep+userSpecifiedPath+unCPathOfScanDir+InstallConstants.ENTPUSHDIR);
		if(!entPushDir.exists())
		{
	    		// Plain mkdir fails if the parent is missing, and status2 then reports false.
	    		status2 = entPushDir.mkdir();
		}

	    Common.outputDebug(new StringBuffer().append("Status of entpushdir creation :").append(status2).toString());

		/*3.To create entmergedir in db volume*/
		File entMergeDir=new File(fileSep+fileSep+userSpecifiedPath+unCPathOfScanDir+InstallConstants.ENTMERGEDIR);
		if(!entMergeDir.exists())
		{
	    		status3 = entMergeDir.mkdir();
		}
	    Common.outputDebug(new StringBuffer().append("Status of entmergedir creation :").append(status3).toString());

		//To test the ability to write into ScanDir
		try
		{
	    	// The write test never changes the return value; a failed write or delete is only
	    	// logged.
	    	File dummyFile = new File(fileSep+fileSep+userSpecifiedPath+unCPathOfScanDir+InstallConstants.ENTMERGEDIR,"DummyFile.txt");
	    	PrintWriter writer = new PrintWriter(new FileWriter(dummyFile), false);
	    	writer.println("Testing creation of scandir");
	    	writer.close();
	    	if(dummyFile.exists())
	    		Common.outputDebug("Dummy file created");
	    	else 
	    		Common.outputDebug("Dummy file not created");
	    	if (dummyFile.delete())
	    		Common.outputDebug("Dummy file deleted");
	    	else
		    	Common.outputDebug("Dummy file not deleted");
		}
		catch(IOException ioe)
		{
			Common.outputDebug("IOException thrown while creating Dummy file - ScanDir not created !!!");
		}

	    // The result reflects only directory existence or creation, not the write test.
	    if(status1&&status2&&status3)
	    {
	    	return true;
	    }
	    else
	    {
	    	return false;
	    }
    }

     /**
     * Grants [Root] create rights to the ScanDir directory.
     * args:
     * name of server on which the directory exists
     * path of the directory
     * Returns true on success.
    */
     public boolean assignNWCreateRightsToScDir(String server, String path)
     {
	Common.outputDebug("In assignNWCreateRightsToScDir");
	Common.outputDebug(server);
	Common.outputDebug(path);

	return assignNWRights(server, path, CREATE_RIGHTS) ;
    }

    /**
     * Grants [Root] read and file scan rights to the ZENworks directory.
     * Args:
     * name of server on which the ZENworksDir exists
     * path of the directory
     * Returns true on success.
    */
    public boolean assignNWReadAndFlScanRightsToZenworksDir(String server, String path)
    {
	Common.outputDebug("In assignNWReadAndFlScanRightsToZenworksDir");
	Common.outputDebug(server);
	Common.outputDebug(path);

	return assignNWRights(server, path, READ_AND_FLSCAN_RIGHTS) ;
    }

    /**
     * choice must be CREATE_RIGHTS or READ_AND_FLSCAN_RIGHTS; any other value assigns a [Root]
     * trustee with no rights set, and still returns true.
     */
    public boolean assignNWRights(String server, String path, int choice)
    {
		Hashtable Env = new Hashtable();
	        Env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");

	       	// Each path component becomes a "/" segment of the provider URL, e.g.
	       	// "VOL\Zenworks\ScanDir" with "\" gives "/VOL/Zenworks/ScanDir"; empty components are
	       	// dropped by the tokenizer.
	       	StringTokenizer st=new StringTokenizer(path,fileSep);
		String Volume="";


		while (st.hasMoreTokens())
		{
			Volume +="/"+st.nextToken();
		}
		Common.outputDebug(new StringBuffer().append(server).append(Volume).toString());
		Env.put(javax.naming.Context.PROVIDER_URL, server + Volume);

		int count = 0;
		DirContext ctx = null;
		boolean assigned=false ;
		// Delays grow by 30% each retry: 6000, 7800, 10140 ms and so on, truncated by integer
		// division.
		int slipTime=6000;

		// Retry transient lookup failures with a growing delay
		while (!assigned)
		{
			try
			{
				InitialDirContext idc = new InitialDirContext(Env);
				ctx = (DirContext)idc.lookup("");

				assigned = true ;
			}
			catch (NamingException ne)
			{
				// A missing initial context fails at once and is not retried.
				if (ne instanceof NoInitialContextException)
				{
					ne.printStackTrace();
					Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 2, Utils.invMf.getMessage("WSInventory.ServerInvalidAssignCreateRightsFailed", new Object[]{server}));
					return false;
				}
				Common.outputDebug("create caught an exception");
				ne.printStackTrace(Utils.getNiErrFl());
				String message = ne.toString();
				// Only naming errors whose text carries one of these codes are retried; count<=8
				// allows at most nine retries before the error path is taken.
				if ((message.indexOf("-601") !=-1 ||
				message.indexOf ("0x889a") !=-1 ||
				message.indexOf ("0x8910") !=-1 ||
				message.indexOf ("0x890a")!=-1 ||
				message.indexOf ("-626")!=-1 ||
				message.indexOf ("-634")!=-1 ) &&
				count<=8)
				{
					Common.outputDebug("Unable to do a lookup... retrying....");
					try
					{
						Thread.currentThread().sleep (slipTime) ;
					}
					catch (InterruptedException ie) {} ;
					count++ ;
					slipTime = 13*slipTime/10 ;
				}
				else
				{
					Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 2, Utils.invMf.getMessage("WSInventory.UnknownNamingExceptionAssignCreateRightsFailed", new Object[]{server}));
					return false ;
				}
			}
		}

		Trustee trstObj = new Trustee("[Root]");
		if((choice == READ_AND_FLSCAN_RIGHTS))
		{
			trstObj.setReadRights(true);
			trstObj.setSearchRights(true);
		}
		else if(choice == CREATE_RIGHTS)
		{
			trstObj.setCreateRights(true);
		}

		//Assign the rights set in the trustee object to the specified Trustee
		((NetwareDirectory)ctx).setTrustee(trstObj,1);
		return true ;
    }



    /**
     * Adds a null share for volume SYS on NT servers
     * args:
     * name of server on which the ZENworksDir exists
     *
     * Returns true on success.
    */
    public boolean assignNTRightsToSYS(String userSpecifiedPath)
    {
	Common.outputDebug("assignNTRightsToSYS");
	NTRights ntr=new NTRights();
	int a =ntr.AddNullShare(userSpecifiedPath,"SYS");
	Common.outputDebug(new StringBuffer().append("return value :(sys)").append(a).toString());
 	// Zero from AddNullShare means success; any other value is treated as failure.
 	if(a!=0)
		return false;
	return true;
    }

     /**
     * Shares the ScanDir directory, replacing an existing ScanDir share.
     * Args:
     * name of server on which the ZENworksDir exists
     * path of the directory
     * Returns true on success.
    */
     public boolean assignNTCreateRightsToScDir(String server,  String path)
     {
	 	NTRights ntr=new NTRights();

		String directory=path;
		Common.outputDebug(new StringBuffer().append("Directory").append(directory).toString());

		//to check if old share exists
		int status=ntr.IsShareExists(server,"ScanDir");
		Common.outputDebug(new StringBuffer().append("IsShareExists :").append(status).toString());


		// A status of 0 means the share exists; it is deleted so it can be recreated on the newly
		// chosen path.
		if(status==0)
		 {
		 	status=ntr.DeleteShare(server,"ScanDir");
			Common.outputDebug(new StringBuffer().append("DeleteShare :").append(status).toString());

			if(status!=0)
			{
				Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 2, Utils.invMf.getMessage("WSInventory.ShareDeletionFailed", new Object[]{server}));
				return false;
			}
		}

		//Get shared Directory
		StringTokenizer st=new StringTokenizer(path,"\\");
		// Only the first backslash-separated component of path is used as the shared directory
		// name; a path with no tokens throws here.
		String sharedDir=st.nextToken();

		Common.outputDebug(new StringBuffer().append("Shared Directory : ").append(sharedDir).toString());

		SybaseService ss=new SybaseService();

		// Sets PathString on this object
		ss.GetSharePath(this,server,sharedDir);

		Common.outputDebug(new StringBuffer().append("PathString : ").append(PathString).toString());

		String pathToShare;

		// Avoids a doubled separator when the share path already ends with one.
		if(PathString.endsWith(fileSep))
			pathToShare = PathString+"Zenworks"+fileSep+"ScanDir";
		else
			pathToShare = PathString+fileSep+"Zenworks"+fileSep+"ScanDir";

		status=ntr.CreateShare(server,pathToShare,"ScanDir");

		Common.outputDebug(new StringBuffer().append("CreateShare :").append(status).toString());

		if(status!=0)
			return false;

		return true;
    }

}
