package com.novell.application.install;

import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.RetryPrompter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 **
 ** Defines a group of files which have similar processing requirements.
*
 **/
public abstract class FileGroup extends InstallModule implements Serializable
	{
	static private boolean debug = false;

	static final long serialVersionUID = 3074870969545744659L;

	public static final int ZIP = 0;
	public static final int JAR = 1;
	public static final int DIR = 2;
	protected static final int NORMAL = 0;
	protected static final int ABSOLUTE = 1;
	protected static final int LOCATION_DEPENDENT = 2;
	protected static final int POSSIBLE_ATTRIBUTE_LOCATIONS = 3;
	protected static final int FILE_NAME = 0;
	protected static final int FILE_PATH = 1;
	
	static final String FILE_DOESNT_EXIST = "0";
	static final String FILE_EXISTS = "1";

	private String archiveName;
	private int archiveType;
	private long finalSize;
	private byte[] fileList;
	private long longFileFlags;
	private long longAttributeLocation;
	// user component to provide fileGroup specific file filter for copying/removing
	private FileGroupFilter fileGroupFilter;
	
	
	// whether the tree structure is copied recursively
	private boolean recursiveCopy = true;
	// default to no attributes set
	private transient BitSet attributeLocation = new BitSet();
	private transient BitSet fileFlags = new BitSet();

	private transient boolean skipMissingFiles = false;	
	private transient InstallLog log;
	private transient String exclude[];
	protected transient String stringFileList;
	
	// message file
	private transient PropertiesMsgFile mf;

	protected transient RetryPrompter retryPrompter;
	protected transient int state;
	protected transient int copyEngineState;

	// zip stream used to record the list of files processed, stored afterwards as the fileList
	private transient ZipOutputStream fileListZipStream;
	private transient ByteArrayOutputStream fileListByteArrayOutputStream;

	private static final long MIN_FREE_CLUSTERS = 2;

	private static ClassInfo[] attributeList = null;

	public FileGroup()
		{
		setFileGroup();
		}

	private static void checkAndInitAttributeList() throws ClassNotFoundException
		{
		if (attributeList == null)
			{
			BitSet flag = new BitSet();
			BitSet archiveTypeFlags = new BitSet();
			archiveTypeFlags.set(DIR);
			// Bit 3 is set here for finalSize, and bit DIR (2) for archiveType; their meaning is
			// defined by ClassInfo.
			flag.set(3);
			attributeList = new ClassInfo[8];
			attributeList[0] = new ClassInfo("archiveName", Class.forName("java.lang.String"), null, null);
			attributeList[1] = new ClassInfo("archiveType", Class.forName("java.lang.Integer"), "ZIP,JAR,DIR", archiveTypeFlags);
			attributeList[2] = new ClassInfo("finalSize", Class.forName("java.lang.Long"), "(in bytes)", flag);
			attributeList[3] = new ClassInfo("fileList", Class.forName("java.lang.String"), null, null);
			attributeList[4] = new ClassInfo("fileFlags", Class.forName("java.util.BitSet"), "USER_CONFIGURABLE,DELETEABLE,MODIFIED,READABLE,WRITEABLE,SHAREABLE", null);
			attributeList[5] = new ClassInfo("attributeLocation", Class.forName("java.util.BitSet"), "NORMAL, ABSOLUTE, LOCATION_DEPENDENT", null);
			attributeList[6] = new ClassInfo("fileGroupFilter", Class.forName("com.novell.application.install.FileGroupFilter"), null, null);
			attributeList[7] = new ClassInfo("recursiveCopy", Class.forName("java.lang.Boolean"), null, null);
			}
		}

	public int getAttrCount() throws ClassNotFoundException
		{
		checkAndInitAttributeList();
		final int superAttrCount = super.getAttrCount(); 
		// This class's attributes come after the superclass's, so indexes 0..superCount-1 belong
		// to the superclass.
		return (attributeList.length + superAttrCount);
		}

	public ClassInfoProxy getAttrItem(int i) throws ClassNotFoundException
		{
		checkAndInitAttributeList();
		final int superAttrCount = super.getAttrCount(); 
		if (i < superAttrCount)
			{
			return super.getAttrItem(i);
			}
		else if (i < superAttrCount + attributeList.length)
			{
			i -= superAttrCount;
			return attributeList[i];
			}
		else {return null;}
		}

	public void setAttribute(String key, Object value)
		{
		if (key.equals("archiveName")) {archiveName = (String) value;}
		else if (key.equals("archiveType")) {archiveType = ((Integer) value).intValue();}
		else if (key.equals("finalSize")) {setCumulativeDiskSpace(((Long) value).longValue());}
		else if (key.equals("fileList")) {fileList = compressString((String) value);}
		else if (key.equals("fileFlags")) {fileFlags = (BitSet) value;}
		else if (key.equals("attributeLocation")) {attributeLocation = (BitSet) value;}
		else if (key.equals("fileGroupFilter")) {fileGroupFilter = (FileGroupFilter) value;}
		else if (key.equals("recursiveCopy")) {recursiveCopy = ((Boolean) value).booleanValue();}
		else if (key.equals("cumulativeDiskSpace")) {setCumulativeDiskSpace(((Long) value).longValue());}
		else {super.setAttribute(key, value);}
		}

	public Object getAttribute(String key)
		{
		if (key.equals("archiveName")) {return archiveName;}
		else if (key.equals("archiveType")) {return new Integer(archiveType);}
		else if (key.equals("finalSize")) {return new Long(finalSize);}
		else if (key.equals("fileList")) {return deCompressString(fileList);}
		else if (key.equals("fileFlags")) {return fileFlags;}
		else if (key.equals("attributeLocation")) {return attributeLocation;}
		else if (key.equals("fileGroupFilter")) {return fileGroupFilter;}
		else if (key.equals("recursiveCopy")) {return new Boolean(recursiveCopy);}
		else {return super.getAttribute(key);}
		}

	public void postRead()
		{
		super.postRead();
		// convert the long to a BitSet
		fileFlags = ClassInfo.convertLongToBitSet(longFileFlags);
		attributeLocation = ClassInfo.convertLongToBitSet(longAttributeLocation);
		}
	public void preWrite()
		{
		super.preWrite();
		// convert the BitSet to long 
		longFileFlags = ClassInfo.convertBitSetToLong(fileFlags);
		longAttributeLocation = ClassInfo.convertBitSetToLong(attributeLocation);
		}
	
	/**
	 ** Performs custom processing for add.
	 ** @param ilp the InstallLocationProxy which was passed to the PI.
	 ** @return zero if the response file marks this node as pre-copied; 1 otherwise.
	 **
	*
	 **/
	public int nodeAddCustom(InstallLocationProxy ilp) throws InstallException 
		{
		String preCopyInd = null;

		String nodeName = getNodeID();

		// The response file may have an entry for section nodeName with key "PreCopy" 
		preCopyInd = (Driver.getInstance().getResponseFile()).getString(nodeName, "PreCopy");

		// any value other than "false" counts as pre-copied
		if (!(preCopyInd == null) && !(preCopyInd.equalsIgnoreCase("false")))
			{
			return(0);
			}

		return (1);
		}
	
	/**
	 ** Initialize a FileGroup, default is to set the log file.
	 ** <p>
	*
	 **/
	public void initialize()
		{
		// get the log file here and store it, to be used if there is an error
		setLogFile(Driver.getInstance().getLogFile());
	
		if (Driver.getInstance().skipMissingFiles == true)
			{
			setSkipMissingFiles(true);
			}
		else
			{
			setSkipMissingFiles(false);
			}
		}
	
	public FileGroupFilter getFileGroupFilter()
		{
		return fileGroupFilter;
		}

	public void setFileGroupFilter(FileGroupFilter f)
		{
		fileGroupFilter = f;
		}

	public String getArchiveName()
		{
		return archiveName;
		}
	
	public void setArchiveName(String n)
		{
		archiveName = n;
		}

	public InstallLog getLogFile()
		{
		return log;
		}
	
	public void setLogFile(InstallLog l)
		{
		log = l;
		}

	public boolean getSkipMissingFiles()
		{
		return (skipMissingFiles);
		}

	public void setSkipMissingFiles(boolean skip)
		{
		skipMissingFiles = skip;
		}


	public int getArchiveType()
		{
		return archiveType;
		}
	
	public void setArchiveType(int type)
		{
		archiveType = type;
		}
	
	public long getFinalSize()
		{
		return finalSize;
		}
	
	public void setFinalSize(long size)
		{
		setCumulativeDiskSpace(size);
		}

	public void setCumulativeDiskSpace(long newFileSize)
		{
		finalSize = newFileSize;
		 super.setCumulativeDiskSpace(finalSize);
		}

	public void setRecursiveCopy(boolean how)
		{
		recursiveCopy = how;
		}

	public boolean getRecursiveCopy()
		{
		return recursiveCopy;
		}

	public void setFileList(byte[] s)
		{
		fileList = s;
		}

	protected void setFileListInIP(InstallLocationProxy ilp)
		{
		Profile ipProfile = null;
		InstallNodeProxy inp = null;
		int sessionId;

		try 
			{
			ipProfile = Driver.getInstance().getInstalledProfile(ilp);
			sessionId = ilp.getSessionNumber();

			// find the installed Package with same name
			inp = Profile.findNode(ipProfile, getIDName(), ilp.getIDName(), sessionId, true);
			if (inp != null)
				{
				inp.setFileList(getFileList());
				}
			else
				{
					String m = myGetMessage("FileGroup.IpNotFound");
					processLog(m);
				}
			}
		catch (InstallException e)
			{
			e.printStackTrace();
			}
		catch (ProfileException e)
			{
			e.printStackTrace();

			}
		}

	public byte[] getFileList()
		{
		return fileList;
		}

	public void setUserConfigurable()
		{
		fileFlags.set(0);
		}

	public void unSetUserConfigurable()
		{
		fileFlags.clear(0);
		}
		
	public boolean userConfigurable()
		{
		return (fileFlags.get(0));
		}
		
	public void setDeleteable()
		{
		fileFlags.set(1);
		}

	public void unSetDeleteable()
		{
		fileFlags.clear(1);
		}
		
	public boolean deleteable()
		{
		return (fileFlags.get(1));
		}
		
	public void setModified()
		{
		fileFlags.set(2);
		}

	public void unSetModified()
		{
		fileFlags.clear(2);
		}
		
	public boolean modified()
		{
		return (fileFlags.get(2));
		}

	public void setReadable()
		{
		fileFlags.set(3);
		}

	public void unSetReadable()
		{
		fileFlags.clear(3);
		}
		
	public boolean readable()
		{
		return (fileFlags.get(3));
		}
		
	public void setWriteable()
		{
		fileFlags.set(4);
		}

	public void unSetWriteable()
		{
		fileFlags.clear(4);
		}
		
	public boolean writeable()
		{
		return (fileFlags.get(4));
		}
		
	public void setShareable()
		{
		fileFlags.set(5);
		}

	public void unSetShareable()
		{
		fileFlags.clear(5);
		}
		
	public boolean shareable()
		{
		return (fileFlags.get(5));
		}

	protected BitSet getFileFlags()
		{
		return (fileFlags);
	 	}

	protected void setFileFlags(BitSet f)
		{
		fileFlags = f;
		}
		
/**
 **	Set the attribute location flag to the desired value, clearing the others.
 **
 **
*
 **/
	public void setAttributeLocation(int c)
		{
		// Positions 0..2 are NORMAL, ABSOLUTE and LOCATION_DEPENDENT; a value outside that range
		// clears all three, which getAttributeLocation then reads back as NORMAL.
		for (int ii = 0; ii < POSSIBLE_ATTRIBUTE_LOCATIONS; ii++)
			{
			if (c == ii)
				{
				attributeLocation.set(c);
				}
			else
				{
				attributeLocation.clear(ii);
				}
			}
		}
	public int getAttributeLocation()
		{
		int val = NORMAL;
		
		// The lowest set position wins, and an empty set reads as NORMAL.
		for (int ii = 0; ii < POSSIBLE_ATTRIBUTE_LOCATIONS; ii++)
			{
			if (attributeLocation.get(ii))
				{
				val = ii;
				break;
				}
			}
		return (val);
		}

	// write each char to the zip stream as two bytes, high byte first
	protected void writeToFileListZipStream(String in)
		{
		char charBuffer[] = in.toCharArray();
		byte buffer[] = new byte[charBuffer.length * 2];
		int count = 0;

		int ii = 0;
		while (ii < charBuffer.length)
			{
			char ch = charBuffer[ii];
			// Each char becomes two bytes, high byte first, so "A" (0x0041) is written as 0x00
			// 0x41 and a string of n chars yields 2n bytes; a reader must use the same big-endian
			// pairing.
			buffer[count++] = (byte) (ch >> 8);
			buffer[count++] = (byte) (ch & 0xff);
			ii++;
			}

		try
			{
			// Assumes openFileListZipStream succeeded; with no open stream this throws a
			// NullPointerException rather than an IOException.
			fileListZipStream.write(buffer, 0, buffer.length);
			}
		catch (IOException e) 
			{
			String m = myGetMessage("FileGroup.ErrorInZipStream", e.getMessage());
			processLog(m);
			}
		}

	protected boolean openFileListZipStream(int zipArchiveType)
		{
		// Only DIR groups record a file list; ZIP and JAR return false and leave the stream
		// unopened, so callers must not write entries for them.
		if (zipArchiveType == DIR)
			{
			try
				{	
				// open a zip stream to save the file name lists. This stream gets finished and closed after
				// copying the files or removing the files, depending on which operation this is processing.
				fileListByteArrayOutputStream = new ByteArrayOutputStream();
				if (fileListByteArrayOutputStream == null) {return(false);}

				fileListZipStream = new ZipOutputStream(fileListByteArrayOutputStream);
				if (fileListZipStream != null)
					{
					// The whole list goes into one entry named "fileList", which
					// closeFileListZipStream later turns into the fileList byte array.
					fileListZipStream.putNextEntry(new ZipEntry("fileList"));
					}
				else
					{
					return (false);
					}
				}
			catch (IOException e)
				{
				return (false);
				}
			return (true);
			}
		else
			{
			return (false);
			}
		}

	protected void closeFileListZipStream()
		{
		try
			{
			// The bytes are captured after finish(), which writes the zip trailer, so the stored
			// array is a complete archive; reading them before finish() would give a truncated
			// zip.
			fileListZipStream.finish();
			fileListZipStream.closeEntry();

			setFileList(fileListByteArrayOutputStream.toByteArray());
			fileListZipStream.close();
			}
		catch (IOException e) {e.printStackTrace();}
		// Both streams are dropped even after an IOException, so the next open starts fresh; on
		// failure fileList may keep its previous value.
		fileListZipStream = null;
		fileListByteArrayOutputStream = null;
		}

	
	// pass along to the FileGroupFilter class to set the correct separatorChar for the OS.
	public boolean setSeparatorChar(char pathSeparatorChar)
		{
		if (getFileGroupFilter() == null) {return false;}

		fileGroupFilter.setSeparatorChar(pathSeparatorChar);

		return true;
		}

	/**
	 ** Should this directory be excluded from the copy or remove operation
	 **
	 ** <p>
	 **
	*
	 **/
	// note: this method should only receive the full path and NOT the path with PathSeparators replaced.
	public boolean excludeDirectory(String path)
		{
		String os;

		// Don't do this check if we are not copying the files recursively
		if (recursiveCopy == false) {return true;}	

		// check if we have a file filter
		if (getFileGroupFilter() == null)
			{
System.out.println(".......Method getFileGroupFilter() returned false for " + getName());
			return false;
			}
		
		// On the first call, this.exclude will be null;
		// after getting excludeList from the FileGroupFilter once, the excludeList stays there 
		if (exclude == null) {exclude = fileGroupFilter.getExcludeList();}

		// see if we need to exclude this directory? Compare to exclude list
		for (int ii = 0; ii < exclude.length; ii++)
 			{
if (debug == true) {System.out.println(".........Does " + path.toUpperCase() + " end with " + exclude[ii].toUpperCase() + " ? for node " + getName());}
			// does the path end with the excluded directory
			if (path.toUpperCase().endsWith(exclude[ii].toUpperCase()))
				{
				return true;
				}
				
			// the path separator char of the path is not known,
			// so check with the other separator too
			if (exclude[ii].toUpperCase().indexOf('/') == -1 )
				{
				os = exclude[ii].toUpperCase().replace('\\', '/');
if (debug == true) {System.out.println(".........Does " + path.toUpperCase() + " end with " + os);}
				if (path.toUpperCase().endsWith(os)) {return true;}
				}
			else
				{
				os = exclude[ii].toUpperCase().replace('/', '\\');
if (debug == true) {System.out.println(".........Does " + path.toUpperCase() + " end with " + os);}
				if (path.toUpperCase().endsWith(os)) {return true;}
				}
 			}

		// if not found then proceed with the copy
		return false;
		}


	/**
	 ** Build a record with the file name and an indicator for it.
	 ** Record is written to the file list zip stream.
	 **
	*
	 **/
	public void addFileToStringFileList(String fileName, String fileInd)
		{
		if ((fileName == null) || (fileName.equals(""))) {return;}

		writeToFileListZipStream("|" + fileName + "|" + fileInd);
		}

	/**
	 * The pathSeparator argument is ignored; both separators are always recognized.
	 */
	protected String[] getPathAndFileName(String path, char pathSeparator)
		{
		return(getPathAndFileName(path, false));
		}

	protected String[] getPathAndFileName(String fullPath)
		{
		return(getPathAndFileName(fullPath, false));
		}

	// Takes a full path name (either possibly encoded with pathSeparatorChar or not)
	// and returns a two element array. First element is the file name, second element
	// is the path to the file.
	// 	ex: C:\java\install\foo.txt
	//	becomes element 0 = foo.txt & element 1 = C:\java\install
	//  ex: C:\java\install\extra\bar\
	//  becomes element 0 = '' & element 1 =  C:\java\install\extra\bar
	protected String[] getPathAndFileName(String fullPath, boolean isdir)
		{
		String fixedPath;
		String[] returnVal = new String[2];
		int ii;

		if (fullPath == null || fullPath.equals(""))
			{
			returnVal[0] = "";
			returnVal[1] = "";
			return returnVal;
			}

		// change all path separators to a generic '/'
		fixedPath = new String(fullPath).replace('\\', '/');

		try
			{
			if (isdir)
				{
				returnVal[0] = "";
				if (fixedPath.endsWith("/"))
					{
					// Only one trailing separator is trimmed; "a//" becomes "a/".
					returnVal[1] = fullPath.substring(0, fullPath.length()-1);
					}
				else
					{
					returnVal[1] = fullPath;
					}
				}
			else
				{
				ii = fixedPath.lastIndexOf('/');
				// A separator at index 0, as in "/foo", is not treated as a split point, so the
				// whole "/foo" is returned as the file name with an empty path.
				if (ii > 0)
					{
					returnVal[0] = fullPath.substring(ii+1);
					returnVal[1] = fullPath.substring(0, ii);
					}
				else
					{
					returnVal[0] = fixedPath;
					returnVal[1] = "";
					}
				}
			}
		catch (StringIndexOutOfBoundsException e) {return null;}

		return returnVal;
		}

	
	/**
	 ** Removes files from disk.
	 ** <p>
	 ** removes the files recorded in the protected member variables
	 ** 	fileList - a variable length byte array encoded to make it smaller
	 **		stringFileList - a string representation of the fileList
	 ** <p>
	 **
	 ** @param ilp this is the installation location
	 ** @return an int for success or failure. 0 is success
	*
	 **/
	public int nodeRemoveCustom(InstallLocationProxy ilp) throws InstallException
		{
		String fileName;
		String preCopyInd = null;
		String[] pathAndFile;
		StringTokenizer st;
		FileLocation fl;

		if (dontRemove())
			{
			return (0);
			}

		String nodeName = getNodeID();

		// The response file may have an entry for section nodeName with key "PreCopy" 
		preCopyInd = (Driver.getInstance().getResponseFile()).getString(nodeName, "PreCopy");

		System.out.println("In FileGroup:nodeRemoveCustom- name of this fileGroup is " + getName());

		// do we have an entry for key "PreCopy" of section nodeName in the response file, and set to "true" ?
		if (!(preCopyInd == null) && (preCopyInd.equalsIgnoreCase("true")))
			{
			return (0);
			}


		fl = ilp.getFileLocation();
		if (fl == null)
			{
			// the first time this is called, we need to validate the path for FileLocation	
			ilp.validate();
			fl = ilp.getFileLocation();
			}

		if (fl != null)
			{
			String realPath = fl.getPath();

			// Convert fileList to a String to manipulate, tokenizer with a "|" delimiter
			stringFileList = deCompressString(fileList);

			if (stringFileList == null) {return(0);}
			if (stringFileList.equals("")) {return(0);}

			// iterate through the list and take its elements 2 at a time {strFileName, strFileInfo}
			st = new StringTokenizer(stringFileList, "|");
			while (st.hasMoreTokens())
				{
				fileName = st.nextToken();
				// files marked as already existing are left in place
				if (st.hasMoreTokens() && st.nextToken().equals(FILE_EXISTS))
					{
					continue;
					}

				pathAndFile = getPathAndFileName(fileName);
				// A null here would mean the split failed; the entry is skipped rather than ending
				// the whole removal.
				if (pathAndFile == null) {continue;}
				// The shared FileLocation is repointed at each file's directory; its original path
				// is restored after the loop, so an early return must not be added inside the
				// loop.
				fl.setPath(pathAndFile[1]);
				fl.unlink(pathAndFile[0]);	
				} // end of processing fileList

			// always reset to the original
			fl.setPath(realPath);
			} // end of if fl != null

		return 0; // for success
		}


	private int setFileLocationPath(FileLocation fl, String prefix, String suffix, char defaultPathSeparator)
		{
		String realPath;
		int returnVal = 0;

		if (suffix == null) {suffix = "";}

		realPath = prefix;
		// A separator is added only when the prefix does not already end with one, so "C:\\dir\\"
		// plus "x" gives "C:\\dir\\x", not a doubled separator.
		if (realPath.endsWith((new Character(defaultPathSeparator)).toString()))
			{
			realPath = realPath + suffix;
			}
		else
			{
			realPath = realPath + defaultPathSeparator + suffix;
			}
		fl.setPath(realPath);
		return returnVal;
		}


	// rounds the final size up to a whole number of clusters of the install location
	private long calcActualDiskSpace(InstallLocationProxy ilp) throws InstallException
		{
		long clusterSize = 1;
		long numClusters = 0;
		
		FileLocation fl = ilp.getFileLocation();
		if (fl == null)
			{
			// the first time this is called, we need to validate the path for FileLocation
			ilp.validate();
			fl = ilp.getFileLocation();
			}

		if (fl != null)
			{
			clusterSize = fl.getClusterSizeInBytes();
			}
		// A non-positive or unknown cluster size falls back to 1, so the size is used unrounded.
		if (clusterSize <= 0) {clusterSize = 1;}
	
		// Rounds up to whole clusters: 5000 bytes with 4096-byte clusters gives 2 clusters, i.e.
		// 8192 bytes.
		numClusters = (getFinalSize() / clusterSize);
		if ((getFinalSize() % clusterSize) != 0) {numClusters++;}
	
		return (numClusters * clusterSize);
		}

	// could be used in both directions - addDiskSpace vs subDiskSpace. This takes care of the direction
	// by forcing the finalSize to negative or positive
	private void adjustDiskSpaceAvail(long posOrNeg, InstallLocationProxy ilp) throws ProfileException, InstallException
		{
		InstallLocationProxy[]  copyLocationArray = new InstallLocationProxy[1];

		// getDestinationNode fills copyLocationArray[0] with the location that the available-space
		// change is applied to, which may differ from ilp.
		FileGroup inp_fg = (FileGroup) getDestinationNode(ilp, copyLocationArray);
		
		InstallLocationProxy op = copyLocationArray[0];

		if (inp_fg != null)
			{
			try
				{
				// The sign argument is either 1 or -1, so the same code adds or returns space;
				// cluster rounding uses the destination node's own size and location.
				op.addAvailDiskSpace(posOrNeg * inp_fg.calcActualDiskSpace(op));
				}
			catch (InstallException e)
				{
				throw e;
				}
			} // end check that inp_fg was retrieved
		}
			
	private void adjustDiskSpaceNeeded(long posOrNeg, InstallLocationProxy ilp) throws ProfileException, InstallException
		{
			ilp.addDiskSpaceNeeded(posOrNeg * calcActualDiskSpace(ilp));
		}
		
	/**
	 * Available space and needed space are both changed in the same direction by the rounded size;
	 * subDiskSpace must mirror this exactly to undo it.
	 */
	public void addDiskSpace(InstallLocationProxy ilp) throws ProfileException, InstallException
		{
		adjustDiskSpaceAvail(1, ilp);
		adjustDiskSpaceNeeded(1, ilp);
		}

	public void subDiskSpace(InstallLocationProxy ilp) throws ProfileException, InstallException
		{
		adjustDiskSpaceAvail(-1, ilp);
		adjustDiskSpaceNeeded(-1, ilp);
		}


	/**
	 **  Overrides the default clone and makes a copy of the file group
	 **
	 ** <p>
	 **
	*
	 **/
	public Object clone() throws CloneNotSupportedException
		{
		FileGroup c;

		c = (FileGroup) super.clone();
		// copy over the fileList, archiveName, finalSize
		c.setArchiveName(getArchiveName());
		c.setArchiveType(getArchiveType());
		c.setFinalSize(getFinalSize());
		c.setFileList(getFileList());
		// The clone gets its own copy of fileFlags, so a flag change on one does not show in the
		// other.
		c.setAttribute("fileFlags", (BitSet) fileFlags.clone());
		// attributeLocation is copied by value through the setter into a new BitSet of the clone's own.
		c.setAttribute("attributeLocation", new BitSet());
		c.setAttributeLocation(getAttributeLocation());


		return c;
		}

	public void nodeInitialize()
		{
		super.nodeInitialize();
		if (fileGroupFilter != null)
			{
			fileGroupFilter.initResponseFile();
			}
		}

	public boolean dbValidate(InstallLog logFile)
		{
		return (super.dbValidate(logFile));
		}


	protected String myGetMessage(String key, String arg0, String arg1)
		{
		String value = null;
		Object[] args;

		if (mf == null)
			{
			mf = new PropertiesMsgFile();
			}
	
		if (arg0 == null && arg1 == null)
			{
			value = mf.getMessage(key);
			}
		else if (arg1 == null)
			{
			args = new Object[1];
			args[0] = arg0;
			value = mf.getMessage(key, args);
			}
		else
			{
			args = new Object[2];
			args[0] = arg0;
			args[1] = arg1;
			value = mf.getMessage(key, args);
			}
		return (value);
		}

	protected String myGetMessage(String key, String arg0)
		{
		return (myGetMessage(key, arg0, null));
		}

	protected String myGetMessage(String key)
		{
		return (myGetMessage(key, null, null));
		}

	protected void processLog(InstallLog ilog, String msgKey, int severity)
		{
		PropertiesMsgFile p_msgFile;
		Object[] msgParameter = new Object[2];
		String p_msg;

		// make sure the log is not null
		if (ilog == null)
			{
			setLogFile(Driver.getInstance().getLogFile());
			ilog = getLogFile();
			}
		p_msgFile = new PropertiesMsgFile();

		msgParameter[0] = this.getIDName();
		msgParameter[1] = this.getClass().getName();

		p_msg = p_msgFile.getMessage(msgKey, msgParameter);
		// The message is built from the key with the node ID and class name as its two arguments.
		ilog.writeLogFile(this, 1, 1, severity, p_msg);
		}

	protected void processLog(String msg)
		{
		Object[] msgParameter = new Object[2];

		// make sure logFile is not null
		if (log == null)
			{
			// Falls back to the driver's log when none was set, such as before initialize has run.
			setLogFile(Driver.getInstance().getLogFile());
			}
		msgParameter[0] = this.getIDName();
		msgParameter[1] = this.getClass().getName();

		log.writeLogFile(this, 1, 1, 0, msg);
		}

	protected boolean outOfDiskSpace(FileLocation dest)
		{
		long cnt;

		// Null destination object
		if (dest == null) {return false;}

		try
			{
			cnt = dest.getFreeClusters();
			// -1 means the free cluster count is unknown
			if (cnt != -1)
				{
				// Fewer than 2 free clusters counts as out of space; an unknown count (-1) or a
				// lookup error never does.
				if (cnt < MIN_FREE_CLUSTERS)
					{
					return true;
					}
				}
			}
		catch (InstallException ce)
			{
			}
		return false;
		}

	/**
	 ** Recovers its state from a stream.
	 **
	 ** <p>
	 **
	 ** @param ois the ObjectInputStream to read from.
	 **
	 ** @exception IOException failure to read/recover
	 ** @exception ClassNotFoundException store byte array could not be
	 ** 	converted back into an object
	*
	 **/
	private void readObject(ObjectInputStream ois)
		 throws IOException, ClassNotFoundException, ProfileException
		{
			ois.defaultReadObject();
			// postRead rebuilds the transient BitSets from the restored long fields.
			postRead();
		}

	/**
	 ** Stores its state to a stream.
	 **
	 ** 
	 ** <p>
	 **
	 ** @param oos the ObjectOutputStream to write to.
	 **
	 ** @exception IOException failure to save to store
	*
	 **/
	private void writeObject(ObjectOutputStream oos) throws IOException
		{
			// preWrite fills the long fields that stand in for the transient BitSets before they
			// are written.
			preWrite();
			oos.defaultWriteObject();
		}

	/**
	 ** fills the attributes for the InstallNodeProxy for the Install Profile DB
	 **
	*
	 **/
	public void fillAttributes(InstallNodeProxy inp)
		{
		super.fillAttributes(inp);
		inp.setFileGroup();
		inp.setFileList(getFileList());
		}

	public void dump()
		{
		super.dump();
		String decompressedString = deCompressString(fileList);
		System.out.println("  fileList       = " + decompressedString);
		}

	}	// end Class FileGroup
