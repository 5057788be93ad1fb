package com.novell.zenworks.desktop.ftp;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 *  This class describes the remote files on the FTP server. It runs on the FTP client. 
 *  Contains relevant information, communication handles and file system navigation 
 *  functionality.
 */

class RemoteFile implements FileIfc {	
	/**
	 *  Name of the file.
	 */
  	private String name;
	/**
	 *  Path.
	 */
  	private String pathName;
	/**
	 *  Last modified date.
	 */
  	private String date;
	/**
	 *  Last modified time.
	 */
	private String time;
	/**
	 * true : dir, false: file
	 */
  	private boolean type;
	/**
	 *  Size of the file in bytes.
	 */
  	private long size;
	/**
	 *  handle to communication object.
	 */
	private ServerCommunication comm;
	private Frame frameRef;
	/**
	 * Single-slot holder that comm.list fills with the raw listing bytes.
	 */
	byte[][] listing = new byte[1][];

 	/**
 	 * Shared by all remote files, so one transfer dialog is reused between retrievals.
 	 */
 	private static TransferDialog transferDialog = null;

	//--------------------------------------------------
 	
	/**
	 * Constructor, takes in all relevant information
	 * @param ft : name of the file.
	 * @param pn : file path.
	 * @param sz : size in bytes.
	 * @param tp : true : dir, false : file.
	 * @param dt : last modified date.
	 * @param tm : last modified time.
	 * @param comm : communication handle.
	 */
  	RemoteFile(String ft, String pn, long sz, boolean tp, String dt, String tm, ServerCommunication comm, Frame frame) {
    	name = new String(ft);
    	pathName = new String(pn);
    	size = sz;
    	type = tp;
    	date = new String(dt);
    	time = new String(tm);
	this.comm = comm;
	this.frameRef = frame;
  	}
	
	/**
	 *  Constructor needed to create tree relationship out of 
	 * the listing of the server.	 
	 */
	RemoteFile(String nm, String pathName, boolean tp, ServerCommunication comm, Frame frame) {
	name = new String(nm);
	this.pathName = new String(pathName);
	type = tp;
	this.comm = comm;
	time = null;
	date = null;
 	size = 0L;
	} // end RemoteFile().	

	//--------------------------------------------------
  	
	/**
	 *  navigation on server files; stores the listing in sFileList.
	 *  @param str : command, either of name list / list
	 *  @exception FileTransferException : in case of server comm failure
	 */
  	public boolean GetServerFileListing(String str, byte[][] sFileList) throws FileTransferException {
    
    		String response ;
	    	// Fetch the file listing from the server.
    		try {
       			response = comm.list(str, sFileList);
    		} catch (SockException se) {
      			throw new FtpException(se.getMessage());
    		} catch (ReplyException re) {
			// The "i" suffix is passed to Reply to classify this failure; normal errors become
			// FtpException, others are fatal.
			Reply r = new Reply(str+"i", re.getMessage());
			if(r.normalError())
				throw new FtpException(r.message());
			throw new FatalException(re.getMessage());
		}
		// Check status of the response.
  		Reply r = new Reply(str, response);
  		// A normal error returns false so the caller can carry on; any other failure is fatal.
  		if (!(r.success())) {
			if(r.normalError())
			{
				System.out.println("Dana : Normal error in GetServerFileListing");
				return false;
			}
    			throw new FatalException(response);
  		}
    		return true;
	}

	//-------------------------------------------------

	/**
	 *  Sends the command with the given path and
	 *  returns the reply in the form of true or false.
	 *  Used for commands like rmd, cwd, dele
	 */
	public boolean SendCommandAndGetReply(String cmd, String path) throws FileTransferException {
        String response;
		try {
	 	  // Command and path are joined with one space, e.g. "rmd dir1".
	 	  response = comm.mesg(cmd+" "+path);
    		} catch(SockException E) {
	  	  throw new SockException(Bundle.getStrValue( "Key_String_Error_Connecting_To_Server" ));
    		} 
  		Reply r = new Reply(cmd, response);
  		if (!(r.success())) {
			if(r.normalError())
			{
				return false;
			}
    			throw new FatalException(response);
  		} /* If it reaches here, means good */
		return true;
	}

	//------------------------------------------------

	/**
	 *	Gets the number of the files in the directory listing.
	 *	@param dirListing : buffer which has the dir listing
	 */
  	public int GetNumberofFiles(byte[] dirListing) throws FileTransferException {
  		// Counts lines, not entries; blank or summary lines are included, so arrays sized from it
  		// can be larger than the entries parsed.
  		int i = 0;
    		BufferedReader caster;
    		String s_line = "";

    		caster = new BufferedReader( new InputStreamReader( new ByteArrayInputStream( dirListing ) ) ) ;
    		do {
      			try {
        			s_line = caster.readLine();
      			} catch (IOException ex) {
				throw new FtpException(Bundle.getStrValue( "Key_String_Error_Occured_In_Recognising_DirListing" ));
			}
      			if (s_line != null)
				i++;
    		} while (s_line != null);
    		return i;
  	} /* For calculating the number of files in the file listing */

	//----------------------------------------------------------------
	private boolean recurDelete(String path) throws FileTransferException
	{
        // rmd succeeds straight away only for an empty folder; otherwise its contents are deleted
        // first.
        if(SendCommandAndGetReply("rmd", path))
			return true;
		else {
			SendCommandAndGetReply("cwd", path);
			GetServerFileListing("list",listing);
			int numFiles = GetNumberofFiles(listing[0]);
			boolean[] typesOfFiles = new boolean[numFiles];
			String[] namesOfFiles = new String[numFiles];
			parseDirListing(listing[0], typesOfFiles, namesOfFiles, null);
			// The last slot is skipped, since the line count includes a line that is not an entry.
			for(int i = 0; i < namesOfFiles.length -1 ; i++)
			{
				if(!typesOfFiles[i])
				{
					if(!(SendCommandAndGetReply("dele", path+"\\"+namesOfFiles[i])))
						System.out.println("Error in deleting file");
				}
				else
					recurDelete(path+"\\"+namesOfFiles[i]);
			}
			// Moves to the parent folder before removing this one, so the working folder is not
			// the folder being removed.
			if(!(SendCommandAndGetReply("cwd", path.substring(0,path.lastIndexOf('\\')))))
				System.out.println("Dana : Could not Change path"); 
			if(!(SendCommandAndGetReply("rmd", path)))
				System.out.println("Dana : Could not delete folder");
		}
		return true;
	}
	//----------------------------------------------------------------
	
	/**
	 *  deletes file/directory on the server.
	 *  @exception FileTransferException: in case there is a server communication 
	 *  failure or server could not delete the file
	 */
  	public void delete() throws FileTransferException {
	String response;
    	String cmd;
	// Folders are deleted recursively; files are deleted with one dele command.
	if(type)
	   recurDelete(pathName);
	else
   	{
     	cmd = "dele";
		try {
	  		response = comm.mesg(cmd + " " + pathName);
    		} catch(SockException E) {
	  		throw new SockException(Bundle.getStrValue( "Key_String_Error_Connecting_To_Server" ));
    		} 
  Reply r = new Reply(cmd, response);
  if (!(r.success())) {
		if(r.normalError())
		{
			System.out.println("Dana : Normal error " + r.message());
    			throw new FtpException(r.message());
		}
				System.out.println("Dana : fatal error");
    		throw new FatalException(response);
  }
		}

	} /* For deleting the object on the server */

  //------------------------------------------------
  	 
	/**
	 *  This method parses the dir listing of the server and gives
	 *  back three arrays - one which states if the entry in the dir listing
	 * is for a folder or a file , second which gives the names of the
	 * files,one which gives the size of the files.
	 *  @param serverListing : dir listing form of the server.
	 *  @param isDirectory : return array specifies if the entry is a directory 	 *.
	 *  @param namesOfFiles : return array which contains all the names of the files
	 *	@param sizesOfFiles : sizes in bytes corrpesponding to the files
	 */
  	public void parseDirListing (byte[] serverListing, boolean[] isDirectory, String[] namesOfFiles, long[] sizesOfFiles)
				throws FtpException {
    		int i = 0;
    		BufferedReader caster;
    		String s_line = "";
    		StringTokenizer tok;
    		String tempString;
    		long sz;

    		caster = new BufferedReader( new InputStreamReader( new ByteArrayInputStream( serverListing ) ) );
    		do {
      			try {
        			s_line = caster.readLine();
      			} catch (IOException ex) {
				throw new FtpException(Bundle.getStrValue( "Key_String_Error_Occured_In_Recognising_DirListing" ));
      			}
			if(s_line != null) {
      			tok = new StringTokenizer(s_line);
      			try {
        			// The first token is skipped; the second is either <DIR> or a size.
        			tempString = tok.nextToken(); /* read in any junk which is prepended to the dir listing */
        			tempString = tok.nextToken();
     			} catch (NoSuchElementException ex) {
				continue; 
			}
      			if (tempString.equals("<DIR>")) /* if it has a <dir> tag in front */
      			{
        			isDirectory[i] = true;
				if(sizesOfFiles != null)
         				sizesOfFiles[i] = 0L;
     			}
      			else {
        			isDirectory[i] = false;
        			try {
          				sz = Long.parseLong(tempString);
        			} catch (NumberFormatException ex) {
          				sz = 0L;
          				// A token that is neither a size nor "File(s)" switches to the NT layout
          				// and reparses the whole listing from the start.
          				if(!tempString.equalsIgnoreCase("File(s)")) {
            					parseNTDirListing(serverListing, isDirectory, namesOfFiles, sizesOfFiles);
          					return;
        				} /* this could be an NT server dir listing */
      				}
				if(sizesOfFiles != null)
        				sizesOfFiles[i] = sz;
     			}

      			try {   
/* Pls ignore the date, time*/
        			tempString = tok.nextToken();
        			tempString = tok.nextToken();
      			} catch (NoSuchElementException ex) {
				continue;
			}
/* Get the filename*/
      			try {
	  			// Switching delimiters takes the rest of the line; the first two characters are
	  			// dropped as separator spacing.
	  			namesOfFiles[i] = tok.nextToken("\t\n\r\f"); 
				namesOfFiles[i] = namesOfFiles[i].substring(2,namesOfFiles[i].length());
				while(tok.hasMoreTokens())
					namesOfFiles[i] = namesOfFiles[i].concat(" ".concat(tok.nextToken())); 
			}
      			catch (NoSuchElementException ex) {
				// A line with no name means the layout is not this one, so the NT parser takes
				// over.
				parseNTDirListing(serverListing, isDirectory, namesOfFiles, sizesOfFiles);
				return;
			}
      			// The index moves only for fully parsed lines, so skipped lines leave no gaps in
      			// the arrays.
      			i++;
			}
    		} while (s_line != null);
  	}

  	//--------------------------------------
	
	/**
	 *	Parses the dir listing of a Windows NT server.
	 */
	public void parseNTDirListing (byte[] serverListing, boolean[] isDirectory, String[] namesOfFiles, long[] sizesOfFiles) 
			throws FtpException {
    		int i = 0;
    		BufferedReader caster;
    		String s_line = "";
    		StringTokenizer tok;
    		String tempString;
    		long sz;

    		caster = new BufferedReader( new InputStreamReader( new ByteArrayInputStream( serverListing ) ) );
    		do {
      			try {
        			s_line = caster.readLine();
      			} catch (IOException ex) {
				throw new FtpException(Bundle.getStrValue( "Key_String_Error_Occured_In_Recognising_DirListing" ));
      			}
			if(s_line != null) {
      			tok = new StringTokenizer(s_line);
      			try {
        			tempString = tok.nextToken(); /* read in any junk which is prepended to the dir listing */
        			// In the NT layout the third token holds <DIR> or the size.
        			tempString = tok.nextToken();
        			tempString = tok.nextToken();
     			} catch (NoSuchElementException ex) {
				continue; 
			}
      			if (tempString.equals("<DIR>")) /* if it has a <dir> tag in front */
      			{
        			isDirectory[i] = true;
				if(sizesOfFiles != null)
         				sizesOfFiles[i] = 0L;
     			}
      			else {
        			isDirectory[i] = false;
        			try {
          				sz = Long.parseLong(tempString);
        			} catch (NumberFormatException ex) {
          				sz = 0L;
				}
				if(sizesOfFiles != null)
        				sizesOfFiles[i] = sz;
     			}

/* Get the filename*/
      			try {
	  			namesOfFiles[i] = tok.nextToken("\t\n\r\f"); 
				// One leading separator character is dropped in this layout, and for a directory the
				// padding spaces after "<DIR>" as well.
				int start = 1;
				if(isDirectory[i])
					while(start < namesOfFiles[i].length() && namesOfFiles[i].charAt(start) == ' ')
						start++;
				namesOfFiles[i] = namesOfFiles[i].substring(start,namesOfFiles[i].length());
				while(tok.hasMoreTokens())
					namesOfFiles[i] = namesOfFiles[i].concat(" ".concat(tok.nextToken())); 
			}
      			catch (NoSuchElementException ex) {
				// A line with no name is skipped instead of handing over to another parser.
				continue;
			}
      			i++;
			}
    		} while (s_line != null);
  	}

	//------------------------------------

	/**
	 *  renames the file on server.
	 *  @param n : new name of the file
	 *  @param pn : path of the new file	.
	 *  @exception FileTransferException: in case there is a server communication 
	 *  failure or server could not rename the file
	 */
  	public void rename(String n, String pn) throws FileTransferException { 
		String response;
    		try {
			// Rename is a two-step exchange: rnfr with the current path, then rnto with the new
			// path; both must succeed.
			response = comm.mesg("rnfr " + pathName); 
    		} catch(SockException E) {
	  		throw new SockException(Bundle.getStrValue( "Key_String_Error_Connecting_To_Server" ));
		} 
  		Reply r = new Reply("rnfr", response); 
  		if (!(r.success())) {
			if(r.normalError())
    				throw new FtpException(r.message());
    			throw new FatalException(response);
  		}
    		try {
			response = comm.mesg("rnto " + pn);
    		} catch(SockException E) {
	  		throw new SockException(Bundle.getStrValue( "Key_String_Error_Connecting_To_Server" ));
    		} 
  		Reply r1 = new Reply("rnto", response);
  		if (!(r1.success())) {
			if(r1.normalError())
    				throw new FtpException(r1.message());
    			throw new FatalException(response);
  		}
		// Local fields change only after the server accepts both steps.
		name = n;
		pathName = pn;
  	} /* Renaming the objects */


  	//------------------------------------

	/**
	 *  retrieves the file from the server.
	 *  @param lf : Name of the local file 	*.
	 *  @exception FileTransferException: in case there is a server communication 
	 * failure or server could not retrieve the file
	 */
  	public boolean retrieveRemoteFile(String lf) throws FileTransferException {
		boolean dirExists = false;

   		// The remote path is the source and lf is the destination; size lets the dialog show
   		// progress.
   		TransferStatus transferSt = new TransferStatus(pathName /*filename*/, lf /*localfilename*/, Bundle.getStrValue( "Key_String_OperatorStation" )/*hostname*/, size);
		if (transferDialog==null)
			transferDialog = new TransferDialog(frameRef,transferSt, FileListing.getClipboard().isCut());
		else
			transferDialog.setTransferStatus(transferSt);
		transferSt.setTransferDialog(transferDialog);
		// TransferThread for transfer
 		new TransferThread(comm/*ServerCommunication*/,
									transferSt/*TransferStatus*/,
									transferDialog,
									dirExists);
 		// Blocks while the dialog is shown; the transfer thread fills in transferSt.
 		transferDialog.setVisible(true);
			if(transferSt.getErrorStatus())
 			{
      				// an error occurred during the transfer
 				Throwable tempE = transferSt.getException();
 				if(tempE instanceof FatalException)
      					throw (FatalException)tempE;
 				if(tempE instanceof ReplyException)
 				{
					Reply r = new Reply("retri", tempE.getMessage());
					if(r.normalError())
						throw new FtpException(r.message());
					else
						throw new FatalException(tempE.getMessage());
 				}
				if(tempE instanceof com.novell.zenworks.desktop.ftp.SockException)
				{
					throw new FtpException(Bundle.getStrValue( "Key_String_Network_Error" ) + "\n" +
						tempE.getMessage());
				}
			}
			else {
    				if (!transferSt.getCancelled()) {
					// A normal reply error becomes FtpException; other failures are fatal.
					String tempReply = transferSt.getReply(); /* this is the result of the first command sent . can be FTPReply or YourPReply */
		   			Reply r = new Reply("retr", tempReply); 
	    			if (!r.success())
				{
	      				if(r.normalError())
	      					throw new FtpException(r.message());
	       				throw new FatalException(tempReply);
				}
      					return true;
				}
			}
	// Returned when the transfer was cancelled, or when an error was recorded whose exception type
	// matches none of the checks above.
	return false;
  	} /* Retrieving a remote file on the server to the local iron box */

	

	//------------------------------------

	/**
	 *  return name of the file.
	 */
 	public String getName( ) {
    		return name;
  	} 

	//------------------------------------

	/**
	 *  return path of the file.
	 */
  	public String getPathName( ) {
    		return pathName;
  	} 

	//------------------------------------

	/**
	 *  return last modified date of the file.
	 */
  	public String getDate( ) {
    		return date;
  	}

	//------------------------------------

	/**
	 *  return last modified time of the file.
	 */
  	public String getTime( ) {
    		// Always adds " GMT", so this gives "null GMT" for objects built without a time.
    		return (time + " GMT");
  	}

	//------------------------------------

	/**
	 *  return type of the file.
	 */
  	public boolean getType( ) {
    		return type;
  	}

	//------------------------------------

	/**
	 *  return size of the file.
	 */
  	public long getSize( ) {
    		return size;
  	}

	//------------------------------------

	/**
	 *  always returns true for a remote object
	 */
	public boolean exists() throws FtpException
	{
			return true;
		
	} /* exists() */


	void setFrame(Frame f)
	{	frameRef = f;		}


	public ServerCommunication GetServerCommunication()
	{
	   return comm;
	}
    	
  }
