/*
 * Copies a directory tree from a source location to a destination location as one file group,
 * passing each file through CopyEngine and recording each destination path in a string file list.
 * nodeAddCustom prepares the locations, separators and attributes, then runs copyFiles in a loop.
 * copyFiles recurses into subdirectories and records its current step in state, so a failure
 * yields a matching message and a retry prompt. When a pass returns 4, nodeAddCustom takes back
 * the status progress, revalidates the source and/or destination picked from state and
 * copyEngineState, and reruns the whole copy from the top. The transient fields are rebuilt on
 * each call, so serialization carries only the superclass data.
 */
package com.novell.application.install;

import com.novell.application.install.util.CopyEngine;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.RetryPrompter;
import com.novell.application.install.util.StreamMetaData;
import com.novell.application.install.util.ToolKit;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class DirectoryFileGroup extends FileGroup implements Serializable 
{
	static final long serialVersionUID = 5250436715236763816L;
	private transient InstallStatus statusBar;
	private transient char sourceSep;
	private transient char destSep;
	private transient BitSet fileAttributes;
	/**
	 * Values 1 and 2 take attributes for the whole group up front; any other value takes them per
	 * file from stream metadata.
	 */
	private transient int attribLoc;
	private transient String stringSourceSep;
	/**
	 * copyFiles changes these locations' paths while recursing and restores them after each
	 * subdirectory.
	 */
	private transient FileLocation sfl;
	private transient FileLocation dfl;
	private transient CopyEngine copyEngine;
	private transient RetryPrompter retryPrompter;

	public DirectoryFileGroup() 
	{
		super();
		setArchiveType(2);
	}

	/**
	 * The argument becomes the destination and the source is fetched again. Returns 0 when the
	 * copy mode is not 1, when the copy finishes, or when a prompt answers 3; returns 1 when the
	 * copy engine returns 1 or a prompt answers 1.
	 */
	public int nodeAddCustom(InstallLocationProxy srcloc) throws InstallException 
	{
		InstallLocationProxy destloc = srcloc;
		// -- force retrieval of correct srcloc

		srcloc = getSourceLocation(true);

		System.out.println("*****Name of this fileGroup is "+this.getName());

		System.out.println("Value of srcloc is "+srcloc);
		// The fetched location must act as a source, so any destination flag is cleared first.
		if (!srcloc.source()) 
		{
			srcloc.unSetDestination();
			srcloc.setSource();
		}

		int retVal = 0;

		// Only copy mode 1 copies files here; any other mode returns 0 at once.
		int copyMode = super.nodeAddCustom(destloc);

		if (copyMode != 1)
			return retVal;

		sfl = srcloc.getFileLocation();
		dfl = destloc.getFileLocation();

		statusBar = Driver.getInstance().getStatus();

		retryPrompter = Driver.getRetryPrompter();

		fileAttributes = new BitSet();
		// -- reset state & copyEngineState

		state = 0;
		copyEngineState = 0;

		initialize();

		copyEngine = new CopyEngine();

		attribLoc = getAttributeLocation();

		// -- get attributes for all files

		if (attribLoc == 2)
			fileAttributes = destloc.getFileAttributes();
		else if (attribLoc == 1)
			fileAttributes = getFileFlags();

		sourceSep = sfl.getPathSeparator();
		destSep = dfl.getPathSeparator();

		stringSourceSep = (new Character(sourceSep)).toString();

		setSeparatorChar(sourceSep);

		while (true) 
		{
			// Each pass resets the data count and file list, reopens the list stream and restores
			// the root paths, so a retry starts from the top.
			copyEngine.setDataCnt(0);
			setFileList(null);

			openFileListZipStream(2);
			String path = sfl.getPath();
			String destPath = dfl.getPath();
			retVal = copyFiles("", copyMode);
			closeFileListZipStream();
			sfl.setPath(path);
			dfl.setPath(destPath);

			// 0 stores the file list in the destination's IP location; 3 ends with 0 without
			// storing it.
			if ((retVal == 0) || (retVal == 3)) 
			{
				if (retVal == 0)
					setFileListInIP(destloc.getIPLocation());
				else
					retVal = 0;
				break;
			}

			// -- anything but a retry request ends the copy
			if (retVal != 4)
				break;

			// -- take back the progress of the failed attempt
			int dataCnt = copyEngine.getDataCnt();
			// Progress from the failed pass is subtracted, so a count of 4096 becomes
			// incrementStatus(-4096) before the rerun counts it again.
			if ((dataCnt != 0) && (statusBar != null))
				statusBar.incrementStatus(-dataCnt);

			// -- revalidate the media that failed until it is usable or the user gives up
			while (true) 
			{
				String msg = "";
				boolean checkDest = true;
				boolean checkSource = true;

				// States 1, 2, 4 and 5 check only the source, 3 only the destination; for 7,
				// engine states 2, 4 and 5 check only the destination and 3 only the source; every
				// other case checks both.
				if ((state == 1) || (state == 2) || (state == 4) || (state == 5))
					checkDest = false;
				else if (state == 3)
					checkSource = false;
				else if (state == 7)
				{
					if ((copyEngineState == 2) || (copyEngineState == 4) || (copyEngineState == 5))
						checkSource = false;
					else if (copyEngineState == 3)
						checkDest = false;
				}

				try 
				{
					if (checkDest)
					{
						// msg is set before each validate so a throw reports the location being
						// checked, unless the destination is out of disk space.
						dfl.reset(new BitSet());
						msg = myGetMessage("FileGroup.DestinationMediaBad", dfl.getPath());
						dfl.validate(true, true);
					}
					if (checkSource)
					{
						sfl.reset(new BitSet());
						msg = myGetMessage("FileGroup.SourceMediaBad", sfl.getPath());
						sfl.validate(true, false);
					}
					break;
				} 
				catch (Exception e) 
				{
					if (outOfDiskSpace(dfl)) 
						msg = myGetMessage("FileGroup.OutOfDiskSpaceError", dfl.getPath());

					// 3 returns 0 and 1 returns 1; any other answer loops and validates again.
					int prompt = retryPrompter.prompt(msg + " " + myGetMessage("FileGroup.RetryPrompt"));
					if (prompt == 3) 
					{
						setFileList(null);
						return (0);
					}
					if (prompt == 1) 
					{
						setFileList(null);
						return (1);
					}
				}
			}
		}
		
		setFileList(null);

	        return (retVal);
	}

	/**
	 * pats is the relative path so far, and the separator is added only when it is non-empty: ""
	 * plus "lib" gives "lib", then "lib" plus separator plus "x". Returns 0 when done, 1 from the
	 * engine or a prompt, 3 from a prompt, and 4 otherwise.
	 */
	private int copyFiles(String pats, int copyMode) 
	{
		Date dt = null;
		long sz = 0L;
		String sPath = sfl.getPath();
		String dPath = dfl.getPath();

		String patn = null;

		int rval = 1;

		String vpath = stringSourceSep;

		if (pats.equals(""))
			vpath = "";

		try 
		{
			state = 1;

			for (Enumeration tmpLocal = sfl.list(); tmpLocal.hasMoreElements();) 
			{
				patn = (String)tmpLocal.nextElement();
				state = 2;

				if (sfl.isContainer(patn)) 
				{
					// Excluded subdirectories are skipped; otherwise the destination directory is
					// validated, the copy recurses, the paths are restored, and a non-zero result
					// is returned at once.
					if (excludeDirectory(sPath + sourceSep + patn)) 
						// -- prune excluded directories

						continue;
					dfl.setPath(dPath + destSep + patn);
					sfl.setPath(sPath + sourceSep + patn);
					state = 3;
					dfl.validate(false, true);
					rval = copyFiles(pats + vpath + patn, copyMode);
					sfl.setPath(sPath);
					dfl.setPath(dPath);
					if (rval != 0)
						return (rval);
					continue;
				}
				String flag = null;
				flag = "0";

				// The flag is "1" only when the destination file already exists and the install
				// mode is not 3.
				if ((dfl.fileExists(patn)) && (ToolKit.getDefaultToolKit().getInstallMode() != 3)) 
					flag = "1";
				addFileToStringFileList(dPath + destSep + patn,flag);

				state = 4;
	                        InputStream is = sfl.getInputStream(patn);            

				if (is == null) 
				{
					state = 5;
					throw new InstallException(myGetMessage("FileGroup.StreamOpenError", patn));
				}

				StreamMetaData smd = sfl.getStreamMetaData(patn);

				if (smd != null) {
					// Metadata attributes replace the group's only when attribLoc is neither 1 nor
					// 2; when smd is null, dt and sz keep the values they held before.
					if ((this.attribLoc != 1) && (this.attribLoc != 2))
						fileAttributes = smd.getStreamAttributes();
					dt = smd.getStreamDateAndTime();
					sz = smd.getStreamSize();
				}

				state = 6;

				copyEngineState = 0;
				rval = this.copyEngine.copy(sfl, dfl, is, patn,sz, statusBar, dt, fileAttributes,this, copyMode);

				try 
				{  // -- close the stream
					// The stream is closed whatever the copy returned, and a close failure is
					// ignored.
					is.close();
				} 				
				catch (Exception e) 
				{
				}

				if (rval != 0) 
				{
					// 1 is returned to the caller; any other non-zero result sets state 7 so the
					// catch asks the engine which step failed.
					switch (rval) 
					{
						case 1:
							return (rval);
						default:
							state = 7;
							throw new InstallException(myGetMessage("FileGroup.CopyEngineError"));
					}
				}
			}
			return (0);

		} 
		catch (Exception e) 
		{
			// -- get retry prompt 

			System.out.println("Name of this directoryFileGroup is "+this.getName());

			System.out.println("The source path is "+sfl.getLocalPath());
			e.printStackTrace();
			String actionMsg = null;

			switch (state) 
			{
			case 1:
				actionMsg = myGetMessage("FileGroup.SourceMediaBad", sPath);
				break;
			case 2:
				actionMsg = myGetMessage("FileGroup.SourceMediaBad", sPath);
				break;
			case 3:
                                actionMsg = myGetMessage("FileGroup.DestinationMediaBad", dfl.getPath());

				break;
			case 4:
				actionMsg = myGetMessage("FileGroup.InputStreamBad", patn, sfl.getPath());
				break;
			case 5:
				actionMsg = myGetMessage("FileGroup.InputStreamBad", patn, sfl.getPath());
				break;
			case 6:
				actionMsg = myGetMessage("FileGroup.CopyFileError", patn);
				break;
			case 7:
				// Stored in the field so that nodeAddCustom can later choose which location to
				// revalidate.
				copyEngineState = copyEngine.getState();
				switch (copyEngineState) 
				{
				case 1:
					actionMsg = myGetMessage("FileGroup.InvalidParameter", patn);
					break;
				case 2:
					actionMsg = myGetMessage("FileGroup.DestFileOpenError", getPathInfo(patn, dfl));

					break;
				case 3:
					actionMsg = myGetMessage("FileGroup.SrcFileReadError", getPathInfo(patn, sfl));

					break;
				case 4:
					actionMsg = myGetMessage("FileGroup.DestFileWriteError", getPathInfo(patn, dfl));

					break;
				case 5:
					actionMsg = myGetMessage("FileGroup.DestFileCloseError", getPathInfo(patn, dfl));

					break;
				default:
					actionMsg = myGetMessage("FileGroup.FileCopyError", patn);
				}
				break;
			default:
				actionMsg = myGetMessage("FileGroup.IoError", patn);
			}
			// Lack of disk space on the destination replaces whichever message the state chose.
			if (outOfDiskSpace(dfl)) 
			{
				actionMsg = myGetMessage("FileGroup.OutOfDiskSpaceError", dfl.getPath());

			}

			// An answer of 3 returns 3 and 1 returns 1; any other answer falls through to 4, which
			// asks the caller to retry.
			int prompt = retryPrompter.prompt(actionMsg + " " + myGetMessage("FileGroup.RetryPrompt"));
			if (prompt == 3) 
				return (3);
			if (prompt == 1) 
				return (1);
		}
		return (4);
	}

	/**
	 * Joins the file name to the location's implementation path, with "\" when the path has no
	 * trailing separator: "C:\tmp" and "a.txt" give "C:\tmp\a.txt". Paths starting with "netware:"
	 * are converted first; a null location or empty path or name returns the name unchanged.
	 */
	private String getPathInfo(String patn, FileLocation fl) 
	{
		if (fl == null) 
			return patn;

		if ((fl.getImplPath() == null) || (fl.getImplPath().equals(""))) 
			return patn;

		if ((patn == null) || (patn.equals(""))) 
			return patn;

		String implpath = fl.getImplPath();
		String retPath = null;

		if (fl.getPath().startsWith("netware:")) 
		{
			String tmpimplpath = convertJNDIPathToNetWarePath(implpath);
			retPath = tmpimplpath + "\\" + patn;
		}
		else if ((implpath.endsWith("\\")) || (implpath.endsWith("/")))
			retPath = implpath + patn;
		else
		{
			retPath = implpath + "\\" + patn;
		}
		return (retPath); 
	}

	/**
	 * "Servers/S1/addr/VOL/dir/f" becomes "S1\VOL:\dir\f", skipping the first and third tokens;
	 * "Trees/T1/a/b" becomes "T1\a\b"; any other prefix is returned unchanged.
	 */
	private String convertJNDIPathToNetWarePath(String JNDIPath)
        {
		// The following assumes the NetWare defined JNDI Server ID, that being "Servers".

		StringTokenizer parser = null;

		String NetWarePath = JNDIPath;
		parser = new StringTokenizer(JNDIPath,"/");

		if (JNDIPath.startsWith("Servers"))
		{
			if (parser.hasMoreTokens()) 
			{
				parser.nextToken();  // -- Server ID
				if (parser.hasMoreTokens()) 
				{
					NetWarePath = parser.nextToken();   // -- Server Name
			                if (parser.hasMoreTokens()) 
					{
				                parser.nextToken(); // -- Network Address
	
			                        if (parser.hasMoreTokens()) 
						{
							NetWarePath += "\\" + parser.nextToken() + ":"; // -- Volume
 
							while (parser.hasMoreTokens()) 
							{
								NetWarePath += "\\" + parser.nextToken(); // Next Path Element
							}
						}
					}
				}
			}
		} 
		else if (JNDIPath.startsWith("Trees"))
		{
			if (parser.hasMoreTokens()) 
			{
				parser.nextToken(); // --  NDSTree ID
				if (parser.hasMoreTokens()) 
				{
					NetWarePath = parser.nextToken(); // -- Tree Name

					while (parser.hasMoreTokens()) 
					{
						NetWarePath += "\\" + parser.nextToken(); // -- Next Path Element
					}
				}
			}
		}
		
		return(NetWarePath);
	}

	/**
	 * Only default reading is done, so the transient fields stay at their defaults until
	 * nodeAddCustom sets them.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException, ProfileException 
	{
		ois.defaultReadObject();
	}
}
