/*
 * Lists and changes directories on the local file system and receives files and whole directory
 * trees from a remote server into it. The static factory chooses a Windows-specific subclass based
 * on os.name, starts in the working directory and records whether that directory is a UNC path. cd
 * rebuilds the entry array and the selection flags for a directory, and rename, delete and mkdir
 * act on entries relative to the current path. receiveDir recreates a remote directory locally: it
 * changes the server's directory, parses its listing and recurses, and it stops once a transfer
 * fails or the cancel flag is set.
 */
package com.novell.zenworks.desktop.ftp;

import java.io.File;
import java.io.IOException;

abstract class LocalFileListing extends FileListing
{
private ServerCommunication sc;
/**
 * Checked at the start of every receiveDir call and set when a nested transfer fails, so later
 * calls return false until the flag is cleared through setHasUserPressedCancel.
 */
private boolean bHasUserPressedCancel;
/**
 * Static and set by createLocalFileListing; while it is true, cd skips its existence check and
 * relies on list() returning null instead.
 */
static  boolean isUNCPath = false;
/**
 * One-slot holder that GetServerFileListing fills with the raw listing; each receiveDir call
 * parses it before recursing, because nested calls overwrite arr[0].
 */
byte[][] arr = new byte[1][]; 


    protected LocalFileListing
    (
        String path,
        String parentPath,
        boolean isEven
    ) 
    throws FileTransferException
    {
        super (path, parentPath, true, isEven);
        // The cancel flag is cleared before changeDirectory runs for the starting path.
        bHasUserPressedCancel = false;
        changeDirectory (path);    
    }
	
	
    static LocalFileListing createLocalFileListing ()
    throws FileTransferException
    {
        LocalFileListing l = null;
        String osname = System.getProperty("os.name");

         // Windows 95, 98 and NT get LocalW95FileListing, and any other os.name, such as a later
         // Windows name, gets LocalW3xFileListing; both start in user.dir.
         if(osname.equalsIgnoreCase ("Windows 95")
             || osname.equalsIgnoreCase ("Windows 98")
             || osname.equalsIgnoreCase ("Windows NT")) 
	    {
             Debug.myPrint("LocalFileListing","createLocalFileListing","Operating System is "+osname);
		String path = System.getProperty("user.dir");
             Debug.myPrint("LocalFileListing","createLocalFileListing","path "+path);

		// a path starting with two backslashes is a UNC network path
		if ( path.startsWith("\\\\") )
		{
                isUNCPath=true; 		
			 Debug.myPrint("LocalFileListing","createLocalFileListing","isUNCPath "+isUNCPath);			 
		}
	      
             l = new LocalW95FileListing
                (
                    path,
                    false
                );
         }
         else
         {
             // Resetting the flag here keeps a true value from an earlier call from carrying over.
             isUNCPath = false; 
             l = new LocalW3xFileListing
                (
                    System.getProperty("user.dir"),
                    false
                );
         }
        return l;
    }
    
    
    protected void mkd (String str) throws FileTransferException
    {
        boolean status = true;

         File dir = new File (path + pathSeparator + str);
        try
        {
             // mkdir creates only this single level and returns false if the directory already
             // exists or its parent is missing, which is reported as the permission or disk-full
             // message.
             status = dir.mkdir();
	    }
        catch (SecurityException se)
        {
            throw new FtpException (se.getMessage());
        }
        if (status == false )
        {
            throw new FtpException
                (Bundle.getStrValue("Key_String_PermissionDenied_Or_DiskFull"));
        }
        return;
    }

    protected void setHasUserPressedCancel (boolean cancel)
    {
        bHasUserPressedCancel = cancel;
        return;
    }

    protected void cd (String s) throws FtpException
    {
         File dir = new File (s);
         
         
         Debug.myPrint("LocalFileListing","cd - newPath",s);         
         
         if (isUNCPath == false)
         {
            if (dir.exists() == false || dir.isDirectory() == false)
             {
                 throw new FtpException
                     (Bundle.getStrValue("Key_String_The_Directory") + s
                     + Bundle.getStrValue("Key_String_Not_Exist_On_Console"));
             }
         }
         String enumeration[];
        try
        {
             enumeration = dir.list ();
        }
         catch(SecurityException se)
         {
		throw new FtpException
            (Bundle.getStrValue("Key_String_Security_Violation_InGetting_ListOfFiles") + s);
           }
         // list() returns null when s is not a readable directory, which also covers UNC paths
         // that skipped the check above.
         if (enumeration == null)  
         {
		throw new FtpException
            (Bundle.getStrValue("Key_String_Permission_Denied_To_MoveTo_Directory")+s+ '\n'
		     + Bundle.getStrValue("Key_String_Or_Directory_Not_Exist"));
           }
	    f = new LocalFile[enumeration.length];
         int i = 0;

         for(i = 0; i < enumeration.length; i++)
        {
            // A three-character path such as "C:\" already ends in a separator, so names are
            // appended directly; "C:\" plus "temp" gives "C:\temp".
            if (s.length () == 3) 
                f[i] = new LocalFile (s + enumeration[i]);
            else
                f[i] = new LocalFile (s + pathSeparator + enumeration[i]);
        }

        nfiles = enumeration.length;
        selected = new boolean[nfiles];
        for (i = 0;i < selected.length; i++)
            selected[i] = false;
        
        // path changes only after all entries have been built, so a failure earlier in the method
        // leaves the previous path.
        path = new String (s);
        return;
    }
    
    protected void ren
    (
        int startIndex,
        String name
    ) 
    throws FileTransferException
    {
	    // The new name is resolved inside the current directory.
	    f[startIndex].rename(name, path + pathSeparator + name);
        return;
    }
    
    protected void  del (int startIndex) throws FileTransferException
    {
	    f[startIndex].delete();
        return;
    }


    protected void dirdel(int startIndex)
    {
    }
    protected boolean receiveDir 
	(
        FileIfc file, 
        String newpathName) throws FileTransferException
    {
        boolean bstatus = false;
        boolean bIsdir [];
        int nofiles = 0;
            
        File dir = new File (newpathName);
        // A pending cancel stops the call before anything is created.
        if (bHasUserPressedCancel) return false;
        else
            bstatus = dir.mkdir();
			
        // mkdir fails if the target already exists or its parent is missing, and in that case
        // nothing is received.
        if (bstatus == false) return false;
		
        // The server is moved into the remote directory so that the list command below returns its
        // entries.
        if (file.SendCommandAndGetReply("cwd", file.getPathName()) == false)
            return false;	
			
        file.GetServerFileListing("list", arr);
			
        // nofiles sets the size of three parallel arrays that parseDirListing fills by index with
        // the directory flag, the name and the size of each entry.
        nofiles = file.GetNumberofFiles(arr[0]);
        bIsdir = new boolean [nofiles];
        String sFileName[] = new String [nofiles];
        long Size[] = new long [nofiles];
			

        file.parseDirListing(arr[0], bIsdir, sFileName, Size);            

        RemoteFile file1;
		// The loop visits every parsed entry; the line count can exceed the entries, so slots
		// left empty by lines that are not entries are skipped.
		for (int i = 0; i < nofiles; i++)
        {
            // Skips names that resolve outside newpathName; with newpathName "C:\dl", the entry
            // "." resolves to "C:\dl" and ".." to "C:\", and neither starts with "C:\dl\".
            if (sFileName[i] == null || !isWithinDirectory(newpathName, newpathName + "\\" + sFileName[i]))
                continue;
            // Remote paths are joined with a backslash; date and time are passed as the literal
            // strings "date" and "time".
            file1 = new RemoteFile(sFileName[i], file.getPathName() + "\\" + sFileName[i], 
                                Size[i], bIsdir[i], "date", "time", file.GetServerCommunication(),null);
		    if(bIsdir[i] == false)
            {
                bstatus = receive(file1, newpathName + "\\" + sFileName[i]);
					
                if (bstatus == false) 
                {
                    // Marking the transfer as cancelled makes later receiveDir calls stop at their
                    // first check.
                    bHasUserPressedCancel = true;
                    return false;
                } 				
            }
            else
            {
                bstatus = receiveDir(file1, newpathName + "\\" + sFileName[i]);
					
                if (bstatus == false) 
                {
                    bHasUserPressedCancel = true;
                    return false;
                } 
            }				
		}			
        return true;
    }
    
	
	protected boolean receive
	(
        FileIfc file, 
        String newpathName
    ) 
    throws FileTransferException
    {
        try
        {
		System.out.println("Alex : the remotefile and newpathname are : "+file.getPathName()
			+ " : " + newpathName);
            // Network failures arrive as SockException and are thrown again as FtpException with
            // the network-error text put in front of the original message.
            return file.retrieveRemoteFile(newpathName);
        }
        catch (SockException se)
        {       
            throw new FtpException
                (Bundle.getStrValue("Key_String_Network_Error") +"\n"+ se.getMessage());
        }
    }
    
    private static boolean isWithinDirectory(String base, String target)
    {
        try
        {
            // Canonical paths resolve "." and ".." before the comparison, and an IOException
            // counts as outside the base.
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(target).getCanonicalPath();
            // The trailing separator keeps a sibling such as "C:\dl2" from matching the base
            // "C:\dl".
            if (!basePath.endsWith(File.separator))
                basePath = basePath + File.separator;
            return targetPath.startsWith(basePath);
        }
        catch (IOException e)
        {
            return false;
        }
    }

    protected boolean exists(String s) throws FtpException
    {
        File file = new File(s);
        try
        {
            return file.exists();
        }
        catch(SecurityException se)
        {
            throw new FtpException("A security violation occurred when checking if "+s+" exists.\n"+se.getMessage());
        }
    }
    
    protected int getLocation()
    {
        return 0;
    }
    
    protected String[] getRelevantDirectories() throws FileTransferException
    {
        // i runs from 1 to 25, so 65 + i covers the letters B through Z and A: is never checked.
        // The index of each existing drive is stored in order and then turned back into a "X:"
        // string.
        int drives[] = new int[26];
        int curidx = 0;
        for(int i=1; i<26; i++)
        {
            int drive = (65 + i);
            String drivestring = String.valueOf((char)drive)+":";
            File drivefile = new File(drivestring);
            if(drivefile.exists())
                drives[curidx++] = i;
        }

        String allVolumes[] = new String[curidx];
        for(int i=0; i<curidx; i++)
            allVolumes[i] = String.valueOf((char)(65+drives[i]))+":";

        return allVolumes;
    }
    
}
