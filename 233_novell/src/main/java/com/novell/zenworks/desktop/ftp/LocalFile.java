/*
 * Wraps one java.io.File as a FileIfc entry and caches its name, absolute path, modification date
 * and time, directory flag and size when the entry is built or renamed. The getters return those
 * cached values and do not read the disk again. Deleting removes a directory together with its
 * contents, and renaming points the wrapper at the new path and refreshes the cache.
 * SecurityExceptions become FtpException with localized messages. The server-related methods
 * return fixed values without touching any file.
 */
package com.novell.zenworks.desktop.ftp;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

class LocalFile implements FileIfc
{
    
   private File localFileRef;
   private String name;
   private String pathName;
   private String date;
   private String time;
   private boolean type;
   private long size;
    
   LocalFile(String filename) throws FtpException
   {
   	localFileRef = new File (filename);
	setFileAttributes();
   }
   /**
    * Tries a plain delete first, which succeeds only for files and empty directories; otherwise it
    * deletes each child, recursing into subdirectories, and then tries again. Child paths are
    * joined with a backslash.
    */
   private boolean recurDelete(String dir)
   {
   	boolean Status;
   	File dir1 = new File(dir);

	Status = dir1.delete();

	if (Status == true)
		return (true);
		
	String[] enumeration = dir1.list();
	for (int i=0; i<enumeration.length; i++)
	{
		File f1 = new File(dir + "\\" +enumeration[i]);
		if (f1.isFile())
		{
			// A failed file delete here is not reported directly; it only shows when the final
			// directory delete returns false.
			f1.delete();
		}
		else
		{
			recurDelete(dir + "\\" +enumeration[i]);
		}
	}
	// Retries the directory delete once its contents are gone; this method returns its result.
	return (dir1.delete());
   }
   public void delete() throws FtpException
   { 
   		boolean Status = false;
		boolean isDir = false;
		
		try
		{
			// A directory is first deleted directly, and only when that fails, for example because
			// it still has entries, does the method fall back to recurDelete.
			if(localFileRef.isDirectory()){
				isDir = true;
				Status = localFileRef.delete();
				if(Status != true){
					Status = recurDelete(localFileRef.getAbsolutePath());
				}
			}
			else
				Status = localFileRef.delete();
		}
		catch (SecurityException se) {}
		
		if(isDir == true && Status != true)
        	throw new FtpException(Bundle.getStrValue("Key_String_ErrorDeletingDir"));
		else if(isDir == false && Status != true)
        	throw new FtpException(Bundle.getStrValue("Key_String_ErrorDeletingFile"));
     
		return;
   }
   public void rename(String oldName, String  newName) throws FtpException
   {
   	boolean status = true;
	File fnew = new File(newName);
	 
   	try
   	{
	  // newName is used as the full target path, as built by the caller.
	  status = localFileRef.renameTo(fnew);
   	}
   	catch(SecurityException se)
   	{
	throw new FtpException(Bundle.getStrValue("Key_String_ErrorRenamingFile"));
   }
   	
   	if(status != true)
   	{
	throw new FtpException(Bundle.getStrValue("Key_String_ErrorRenamingFile"));
   } 	
   	// After a successful rename the wrapper follows the new path and its cached attributes are
   	// read again.
   	File f1 = new File(newName);
   	localFileRef = f1;
	setFileAttributes();   	
   }
   public boolean retrieveRemoteFile(String NewPathName) 
   {
		// Only logs both paths and reports success; no file is copied.
		Debug.myPrint("LocalFile","retrieveRemoteFile","pathName ->"+
		pathName+"NewPathName ->"+NewPathName+"\n");
		return(true);
   }
   /**
    * Has to run each time localFileRef changes so the getters match the file on disk.
    */
   private void setFileAttributes()throws FtpException
   {
   
      name  = localFileRef.getName();
      pathName= localFileRef.getAbsolutePath();
      date  = getDateFromSystem();
      time  = getTimeFromSystem();
      type  = getTypeFromSystem();
      size   = getSizeFromSystem();
   	
   }
   public String getDate () throws FtpException {return date;}
   public String getTime () throws FtpException {return time;}
   public boolean getType () throws FtpException {return type;}
   public long getSize () throws FtpException {return size;}
   public String getName(){return name;}
   public String getPathName(){return pathName;}
   public boolean exists()throws FtpException
   {
   	try
   	{
			return localFileRef.exists();
   	}
   	catch(SecurityException se) 
   	{
			throw new FtpException(Bundle.getStrValue("Key_String_ErrorCheckingExistance"));
   	}
   }  
   private String getDateFromSystem() throws FtpException
   {
		long ms;
		
		try{
			ms = localFileRef.lastModified();
		}catch(SecurityException se){
			throw new FtpException(Bundle.getStrValue("Key_String_ErrorGettingDate"));
		}
		
		Date d = new Date(ms);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		// Calendar months start at 0, hence the +1; month and day are zero-padded, which gives
		// MM-DD-YYYY.
		return ""+toDoubleDigit(c.get(Calendar.MONTH)+1)+"-"+toDoubleDigit(c.get(Calendar.DATE))+"-"+c.get(Calendar.YEAR);
		
   }
   private String getTimeFromSystem() throws FtpException
   {
		long ms;
		
		try{
			ms = localFileRef.lastModified();
		}catch(SecurityException se){
			throw new FtpException(Bundle.getStrValue("Key_String_ErrorGettingTime"));
		}
		
		Date d = new Date(ms);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		// HOUR_OF_DAY is on a 24-hour clock; for example, 9 hours and 5 minutes becomes "09:05".
		return ""+toDoubleDigit(c.get(Calendar.HOUR_OF_DAY))+":"+toDoubleDigit(c.get(Calendar.MINUTE));
   }
   private boolean getTypeFromSystem() throws FtpException
   {  
		try{
			return (localFileRef.isDirectory());
		}catch(SecurityException se){
			throw new FtpException(Bundle.getStrValue("Key_String_ErrorGettingType"));
		}
   }
   private long getSizeFromSystem() throws FtpException
   {
		try{
			// File.length() returns 0 for a missing file, and its value for a directory is not
			// specified.
			return localFileRef.length();
		}catch(SecurityException se){
			throw new FtpException(Bundle.getStrValue("Key_String_ErrorGettingSize"));
		}
   }
   /**
    * Pads only single digits, so 7 gives "07" and 12 stays "12".
    */
   private String toDoubleDigit(int i)
   {
		if(i < 10)
			return "0"+i;
		else return String.valueOf(i);
   }

	/**
	 * These methods return constant results (null, true, -1 or nothing) and do no work.
	 */
	public ServerCommunication GetServerCommunication(){
		return null;
    }
	public boolean GetServerFileListing(String str, byte[][] array) throws FileTransferException{
		return true;
	}
	public boolean SendCommandAndGetReply(String str, String str1) throws FileTransferException{
		return true;
	}
	public int GetNumberofFiles(byte[] b) throws FileTransferException{
		return -1;
	}
	public void parseDirListing(byte[] b,boolean[] b1,String[] b2,long[] l) throws FtpException{
	}

}
