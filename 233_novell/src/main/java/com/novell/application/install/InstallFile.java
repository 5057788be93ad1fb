/*
 * Describes one file to install, and carries out its copy into a destination location, its
 * removal, its date and version checks, and its disk-space accounting. Source and destination
 * names are stored only when they differ from the node name or the source name, and otherwise fall
 * back along that chain. Permission flags and an attribute-location selector share the single int
 * fileFlags. Attribute-location, date and disk-space logic go through InstallLocationProxy and
 * FileLocation objects. nodeAddCustom records the copied file in fileList and its date in
 * saveDate, and fillAttributes later copies both onto a node proxy. Copy failures that CopyEngine
 * reports as retryable loop through a RetryPrompter until the user chooses an outcome.
 */
package com.novell.application.install;

import com.novell.application.install.util.CopyEngine;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.RetryPrompter;
import com.novell.application.install.util.StreamMetaData;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Date;

public class InstallFile extends InstallNode implements Serializable
{
    /**
     * Kept fixed so that serialized InstallFile objects stay readable by this class; changing the
     * field layout without care would break deserialization of stored profiles.
     */
    static final long serialVersionUID = 3414859328994723513L;

	/**
	 * Each flag has a bit index and a mask equal to 1 shifted left by that index, so index 4 pairs
	 * with mask 16. All seven live in the low 24 bits of fileFlags.
	 */
	public static final int USER_CONFIGURABLE = 0;
	public static final int USER_CONFIGURABLE_MASK = 1;
	public static final int DELETEABLE = 1;
	public static final int DELETEABLE_MASK = 1<<1;
	public static final int MODIFIED = 2;
	public static final int MODIFIED_MASK = 1<<2;
	public static final int READABLE = 3;
	public static final int READABLE_MASK = 1<<3;
	public static final int WRITEABLE = 4;
	public static final int WRITEABLE_MASK = 1<<4;
	public static final int SHAREABLE = 5;
	public static final int SHAREABLE_MASK = 1<<5;
	public static final int SUBDIRECTORY = 6;
	public static final int SUBDIRECTORY_MASK = 1<<6;

	/**
	 * Values held in the top 8 bits of fileFlags; getFileAttributes and nodeAddCustom pick where
	 * attributes come from by comparing against them. POSSIBLE_ATTRIBUTE_LOCATIONS evaluates to 3,
	 * the count of choices.
	 */
	private static final int ABSOLUTE = 0;
	private static final int SAME_AS_SOURCE = ABSOLUTE + 1;
	private static final int LOCATION_DEPENDENT = SAME_AS_SOURCE + 1;
	private static final int POSSIBLE_ATTRIBUTE_LOCATIONS = LOCATION_DEPENDENT + 1;

    /**
     * outOfDiskSpace reports a shortage only when a location's known free cluster count drops
     * below this value.
     */
    private static final long MIN_FREE_CLUSTERS = 2;
    private static final int BYTE_BUFFER_SIZE = 4096;
    protected static final int ZIP_READ = 1;
    protected static final int ZIP_WRITE = 2;

    /**
     * Last field of the "|path|flag" record written into fileList, telling whether the destination
     * file was already present.
     */
    static final String FILE_DOESNT_EXIST = "0";
    static final String FILE_EXISTS = "1";

	/**
	 * Null or empty means "same as getName()"; the setters store a name only when it differs from
	 * the fallback.
	 */
	private char [] sourceFileName;
	private char [] destinationFileName;
	private int finalSize;
	/*  The low 24 bits hold the file flags (USER_CONFIGURABLE_MASK etc.),
		the top 8 bits hold the attribute location.
	*/
	private int fileFlags;
	/**
	 * Holds the compressed "|destination path|existence flag" record built in nodeAddCustom.
	 */
	private byte[] fileList;

	/**
	 * Transient fields hold per-run copy state and are reset to defaults on deserialization;
	 * copyEngineState and the two file names are filled only when a copy attempt asks for a retry.
	 */
	private transient boolean debug = false;
    private transient int copyEngineState;
    private transient String copyEngineSourceFile;
    private transient String copyEngineDestinationFile;
	private transient RetryPrompter retryPrompter;
	private transient Date saveDate;  // Date of the file being added, set in nodeAddCustom()

	/**
	 * Built lazily on first use and shared by all instances; it describes only the five attributes
	 * this class adds on top of its superclass.
	 */
	private static ClassInfo [] attributeList = null;
		  
	/*******************************************************************************
	**
	** Attribute management for this and all super classes
	*******************************************************************************/
	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		// The null check makes the build a one-time step, after which the array is reused as is.
		if (attributeList == null)
		{
			BitSet hexDisplay = new BitSet();
			hexDisplay.set(3);
			BitSet aliasedDisplay = new BitSet();
			aliasedDisplay.set(LOCATION_DEPENDENT);
		
			attributeList = new ClassInfo[5];

			attributeList[0] = new ClassInfo("sourceFileName", Class.forName("java.lang.String"),
											 null, null);
			attributeList[1] = new ClassInfo("destinationFileName", Class.forName("java.lang.String"),
											 null, null);
			attributeList[2] = new ClassInfo("finalSize", Class.forName("java.lang.Integer"),
											 "(in bytes)", hexDisplay);
    		attributeList[3] = new ClassInfo("fileFlags", Class.forName("java.util.BitSet"),
											 "USER_CONFIGURABLE,DELETEABLE,MODIFIED,READABLE,WRITEABLE,SHAREABLE", null);
    		// attributeLocation is not a field of its own; getAttribute and setAttribute map it
    		// onto the top byte of fileFlags.
    		attributeList[4] = new ClassInfo("attributeLocation", Class.forName("java.lang.Integer"),
											 "ABSOLUTE,SAME_AS_SOURCE,LOCATION_DEPENDENT", aliasedDisplay);
		}
	}

	public int getAttrCount()
		throws ClassNotFoundException
	{
		checkAndInitAttributeList();

		// The total counts the superclass attributes plus this class's five.
		return attributeList.length + super.getAttrCount();
	}

	public ClassInfoProxy getAttrItem(int attrIndex)
		throws ClassNotFoundException
	{
		checkAndInitAttributeList();

		// Indexes run through the superclass attributes first, then this class's. With 10
		// superclass attributes, index 12 maps to attributeList[2] (finalSize), and 15 or more
		// returns null.
		int sclCnt = super.getAttrCount();

		if (attrIndex < sclCnt)
		{
			return super.getAttrItem(attrIndex);
		}
		if (attrIndex < sclCnt + attributeList.length)
		{
			return attributeList[attrIndex - sclCnt];
		}
		return null;
	}

	/**
	 * Values are cast to the type listed for each name, so a mismatched object throws
	 * ClassCastException; names this class does not know are passed to the superclass.
	 */
	public void setAttribute(String name, Object obj)
	{
		if (name.equals("sourceFileName"))
		{
			setSourceFileName((String)obj);
		}
		else if (name.equals("destinationFileName"))
		{
			setDestinationFileName((String)obj);
		}
		else if (name.equals("finalSize"))
		{
			setFinalSize(((Integer)obj).intValue());
		}
		else if (name.equals("fileFlags"))
		{
			setFileFlags((BitSet)obj);
		}
		else if (name.equals("attributeLocation"))
		{
			setAttributeLocation(((Integer)obj).intValue());
		}
		else
		{
			super.setAttribute(name, obj);
		}
	}

	public Object getAttribute(String name)
	{
		if (name.equals("sourceFileName"))
		{
			return getSourceFileName();
		}
		else if (name.equals("destinationFileName"))
		{
			return getDestinationFileName();
		}
		else if (name.equals("finalSize"))
		{
			return new Integer(finalSize);
		}
		else if (name.equals("fileFlags"))
		{
			// Only the low 24 flag bits are returned, so the attribute location never appears in
			// this BitSet.
			return getFileFlags();
		}
		else if (name.equals("attributeLocation"))
		{
			return new Integer(getAttributeLocation());
		}
		else
		{
			return super.getAttribute(name);
		}
	}

	
	/**
	 * A new file starts with fileFlags 0x32 (writeable 16, shareable 32, deleteable 2) and with
	 * attribute location 0, which is ABSOLUTE.
	 */
	public InstallFile()
	{
		setWriteable();
		setShareable();
		setDeleteable();
		setFile();
	}

	/**
	 * With no stored source name the node name is used. Because the setter compares against the
	 * name when it is called, a later rename also changes the effective source name.
	 */
	public String getSourceFileName()
	{
		if ((sourceFileName == null) ||(sourceFileName.length == 0))
		{
			return getName();
		}
		else
		{
			return new String(sourceFileName);
		}
	}

	public void setSourceFileName(String fileName)
	{
		// A null argument throws NullPointerException here. Storing null when the name matches
		// keeps the source name tied to the node name.
		if (fileName.equals(getName()))
		{
			sourceFileName = null;
		}
		else
		{
			sourceFileName = fileName.toCharArray();
		}
	}

	/**
	 * Falls back to the source name, which may itself fall back to the node name.
	 */
	public String getDestinationFileName()
	{
		if ((destinationFileName == null) ||(destinationFileName.length == 0))
		{
			return getSourceFileName();
		}
		else
		{
			return new String(destinationFileName);
		}
	}

	public void setDestinationFileName(String fileName)
	{
		// Compared against the current effective source name, so a destination equal to it is
		// stored as null and follows later source changes.
		if (fileName.equals(getSourceFileName()))
		{
			destinationFileName = null;
		}
		else
		{
			destinationFileName = fileName.toCharArray();
		}
	}

	public int getFinalSize()
	{
		return finalSize;
	}

	public void setFinalSize(int value)
	{
		finalSize = value;
	}

	/** Return the date/time stamp of this object
	 */
	public Date getDate()
	{
		// The current time is the default, returned whenever the source location, its file data,
		// the stream or its metadata cannot be obtained.
		Date result = new Date();
		InstallLocationProxy locationProxy = getSourceLocation(true);
		if (locationProxy != null)
		{
			FileLocation fileLocation = null;
			InputStream inputStream = null;

			try
			{
				fileLocation = locationProxy.getFileLocation();
				// A proxy whose file location is not yet loaded is validated once and then asked
				// again; a failed validation returns the default date.
				if (fileLocation == null)
				{
					try
					{
						locationProxy.validate();  // Forces loading of the location file data
					}
					catch (InstallException x)
					{
						return result;
					}
					fileLocation = locationProxy.getFileLocation();
				}
			}
			catch (InstallException x)
			{
				doLogInfo("InstallFile.ErrorNoSourceFileLocation");
				return result;
			}
			
			String fName = getSourceFileName();
			try
			{
				inputStream = fileLocation.getInputStream(fName);
				// The stream is opened only to check that the source file exists, and is closed
				// once the metadata has been read.
				if (inputStream != null)
				{
					StreamMetaData streamAttribute = fileLocation.getStreamMetaData(fName);
					if (streamAttribute != null)
					{
						result = streamAttribute.getStreamDateAndTime();
					}
					inputStream.close();
				}
			}
			catch (InstallException x)
			{
				doLogInfo("InstallFile.ErrorGettingStreamMetaData");
				return result;
			}
			catch (IOException x)
			{
				doLogInfo("InstallFile.IOErrorGettingStreamMetaData");
				return result;
			}
			
			
		}
		
		return result;
	}

	/**
	 * Each set, unSet and query trio below works on one mask and leaves the other bits untouched,
	 * including the attribute location in the top byte.
	 */
	public void setUserConfigurable()
	{
		fileFlags |= USER_CONFIGURABLE_MASK;
	}

	public void unSetUserConfigurable()
	{
		fileFlags &= ~USER_CONFIGURABLE_MASK;
	}

	public boolean userConfigurable()
	{
		if ((fileFlags & USER_CONFIGURABLE_MASK) == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public void setDeleteable()
	{
		fileFlags |= DELETEABLE_MASK;
	}

	public void unSetDeleteable()
	{
		fileFlags &= ~DELETEABLE_MASK;
	}

	public boolean deleteable()
	{
		if ((fileFlags & DELETEABLE_MASK) == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public void setModified()
	{
		fileFlags |= MODIFIED_MASK;
	}

	public void unSetModified()
	{
		fileFlags &= ~MODIFIED_MASK;
	}

	public boolean modified()
	{
		if ((fileFlags & MODIFIED_MASK) == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public void setReadable()
	{
		fileFlags |= READABLE_MASK;
	}

	public void unSetReadable()
	{
		fileFlags &= ~READABLE_MASK;
	}

	public boolean readable()
	{
		if ((fileFlags & READABLE_MASK) == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public void setWriteable()
	{
		fileFlags |= WRITEABLE_MASK;
	}

	public void unSetWriteable()
	{
		fileFlags &= ~WRITEABLE_MASK;
	}

	public boolean writeable()
	{
		if ((fileFlags & WRITEABLE_MASK) == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public void setShareable()
	{
		fileFlags |= SHAREABLE_MASK;
	}

	public void unSetShareable()
	{
		fileFlags &= ~SHAREABLE_MASK;
	}

	public boolean shareable()
	{
		if ((fileFlags & SHAREABLE_MASK) == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/*  The file flags use only the low 24 bits; the attribute location
		in the top 8 bits is kept.
	*/
	private void setFileFlags(BitSet flags)
	{
		// Clears the low 24 bits and ORs in the new ones while keeping the top byte. For example,
		// with location 2 and incoming flags 0x12, the result is 0x02000012.
		fileFlags &= 0xFF000000;
		fileFlags |= (int)(ClassInfo.convertBitSetToLong(flags)) & 0xFFFFFF;
	}

	private BitSet getFileFlags()
	{
		return ClassInfo.convertLongToBitSet(fileFlags & 0xFFFFFF);
	}

	/*  attribute location is stored in the top 8 bits of fileFlags  */
	public void setAttributeLocation(int value)
	{
		// Only the low 8 bits of value are kept: 300 is stored as 44. The unsigned shift in the
		// getter then reads back 0 to 255 even though the top bit of the int is the sign bit.
		fileFlags &= 0xFFFFFF;
		fileFlags |= ((value & 0xFF) << 24);
	}

	public int getAttributeLocation()
	{
		return ((fileFlags >>> 24) & 0xFF);
	}
	
    /** Return the number of bytes this file will occupy when installed
	 */
	public long getCumulativeDiskSpace()
	{
		// This is the raw finalSize; calcActualDiskSpace gives the size rounded to clusters that
		// the disk-space accounting uses.
		return getFinalSize();
	}

	public int getNumberOfFiles()
	{
		return 1;
	}

	private int compareDates(Date inDate)
	{
		// Gives 1 whatever date is passed in.
		int result = 1;                  //The file to add is newer
		return result;
	}

	
    /**  From InstallNode
	* Method nodeCompareVersions
	*
	* @param nodeParent (InstallLocationProxy)
	* @param files (InstallNodeProxy [][])
	* @param locations (InstallLocationProxy [][])
	* @return int
	* @exception InstallException
	*/
	// Same as Base, but check new files date against version
    public int nodeCompareVersions(InstallLocationProxy nodeParent, 
								   InstallNodeProxy[][] files, InstallLocationProxy [][] locations) 
		throws ProfileException, InstallException
	{
        int ret;
        // Only results 4 and 3 from the superclass are refined below; any other value is returned
        // unchanged.
        ret = super.nodeCompareVersions(nodeParent, files, locations);

        if (Driver.debugNodeValidate())
        {
            System.out.println("InstallFile:nodeCompareVersions: node "
                               + this + ", ret " + ret);
        }

		if (ret == 4)
		{
            // Compare against the date of the file at the destination
            InputStream rawStream = null;
            FileLocation locStream = null;
            String dstName = getDestinationFileName();

            // With no parent location, or no file at the destination name, no stream is opened and
            // ret stays 4.
            if (nodeParent != null)
            {
				locStream = nodeParent.getFileLocation();
				if (locStream != null)
				{
					rawStream = locStream.getInputStream(dstName);
				}
            }
            else
			{
				if (Driver.debugNodeValidate())
				{
					System.out.println("InstallFile:nodeCompareVersions: no location on node " 
									   + this);
				}
			}

            if (rawStream != null)
            {
                StreamMetaData mdata = locStream.getStreamMetaData(dstName);
			
                ret = compareDates(mdata.getStreamDateAndTime());
                try
                {
                    rawStream.close();
                }
                catch (IOException e)
                {
                    // A close failure becomes an InstallException that names the destination file,
                    // with a built-in English text used as the default message.
                    throw new InstallException(myGetMessage("InstallFile.StreamCloseError", 
                            "IO Error closing file %0 during version check", dstName));
                }
            }
		}
		else if (ret == 3)
		{
			// Compare against the date of the first matching node
			ret = this.compareDates(files[0][0].getDate());
		}
        return ret;
    }

	/** Size of the file rounded up to whole clusters of the given location
	 */
	private long calcActualDiskSpace(InstallLocationProxy location) throws InstallException
	{
		// Rounds finalSize up to whole clusters. With 5000 bytes and 4096-byte clusters: 5000 /
		// 4096 = 1, the remainder 904 adds one cluster, and the result is 8192. A cluster size of
		// 0 or less, or no file location, is treated as 1, so the result is finalSize itself.
		long clusterSize = 1;
		FileLocation fileLocation = location.getFileLocation();
		if (fileLocation == null)
		{
			location.validate();
			fileLocation = location.getFileLocation();
		}
		if (fileLocation != null)
		{
			clusterSize = fileLocation.getClusterSizeInBytes();
		}
		if (clusterSize <= 0)
		{
			clusterSize = 1;
		}
		long clusters = getFinalSize() / clusterSize;
		if (getFinalSize() % clusterSize != 0)
		{
			clusters++;
		}
		return clusters * clusterSize;
	}

	private void adjustDiskSpaceAvail(long sign, InstallLocationProxy location)
		throws ProfileException, InstallException
	{
		// One-element array used as an out-parameter that getDestinationNode fills with the
		// location of the node it returns.
		InstallLocationProxy [] destLocation = new InstallLocationProxy[1];
		destLocation[0] = null;
		InstallFile destNode = (InstallFile)getDestinationNode(location, destLocation);
		if (destNode != null && destLocation[0] != null)
		{
			// Uses the existing destination node's own size, rounded to the clusters of its own
			// location, and adds it to that location's available space with the sign given.
			destLocation[0].addAvailDiskSpace(sign * destNode.calcActualDiskSpace(destLocation[0]));
		}
	}

	private void adjustDiskSpaceNeeded(long sign, InstallLocationProxy location)
		throws ProfileException, InstallException
	{
		// Adds this file's rounded size to the space the given location needs, with the sign
		// given.
		location.addDiskSpaceNeeded(sign * calcActualDiskSpace(location));
	}

	public void addDiskSpace(InstallLocationProxy location)
		throws ProfileException, InstallException
	{
		// Adjusts available and needed space together; subDiskSpace applies the same amounts with
		// sign -1, so calling both with unchanged sizes restores the totals.
		adjustDiskSpaceAvail(1, location);
		adjustDiskSpaceNeeded(1, location);
	}

	public void subDiskSpace(InstallLocationProxy location)
		throws ProfileException, InstallException
	{
		adjustDiskSpaceAvail(-1, location);
		adjustDiskSpaceNeeded(-1, location);
	}

	public BitSet getFileAttributes(InstallLocationProxy location) throws InstallException
	{
		// Any location value other than LOCATION_DEPENDENT or ABSOLUTE, including out-of-range
		// ones, takes the SAME_AS_SOURCE path below.
		int attrLocation = getAttributeLocation();
		if (attrLocation == LOCATION_DEPENDENT)
		{
			return location.getFileAttributes();
		}
		if (attrLocation == ABSOLUTE)
		{
			return getFileFlags();
		}
		try
		{
			// SAME_AS_SOURCE reads the attributes off the source stream's metadata, falling back
			// to the stored flags when the stream or its metadata is missing, or on IOException.
			FileLocation source = getSourceLocation(true).getFileLocation();
			String fName = getSourceFileName();
			InputStream inputStream = source.getInputStream(fName);
			if (inputStream == null)
			{
				return getFileFlags();
			}
			StreamMetaData streamAttribute = source.getStreamMetaData(fName);
			inputStream.close();
			if (streamAttribute == null)
			{
				return getFileFlags();
			}
			return streamAttribute.getStreamAttributes();
		}
		catch (IOException x)
		{
			return getFileFlags();
		}
	}

	//  Override nodeAddCustom in InstallNode
    public int nodeAddCustom(InstallLocationProxy destinationLocation) throws InstallException
    {
		int returnValue;

		// A nonzero result from the superclass is returned at once and no copy is attempted.
		returnValue = super.nodeAddCustom(destinationLocation);
		if (returnValue != 0)
		{
			return returnValue;
		}

		// Determine where we are copying from and to, then copy the file
		
		String sourceName = getSourceFileName();
		FileLocation source = getSourceLocation(true).getFileLocation();
        retryPrompter = Driver.getRetryPrompter();

        if (Driver.debugNodeAdd())
        {
            System.out.println("InstallFile.nodeAddCustom: source loc, " 
						   + source.getPath() + ", file " + sourceName);
        }

        String destName = getDestinationFileName();
		FileLocation destination = destinationLocation.getFileLocation();
        // The existence check uses the destination name. A hit marks the node legacy, which makes
        // nodeRemoveCustom leave the file in place later.
        String attr = FILE_DOESNT_EXIST;
        // Existence is tested with the destination name. A hit marks the node
        // legacy, and nodeRemoveCustom then leaves the file in place.
        if (destination.fileExists(destName))
        {
            setLegacy(destinationLocation);
            attr = FILE_EXISTS;
        }

		String destLocation = destination.getPath();
		char pathSeparator = destination.getPathSeparator();
		Character sep = new Character(pathSeparator);
		String string_sep = sep.toString();

		// Record layout: "|" + directory + separator + name + "|" + flag. For directory "dir",
		// separator '/', name "a.txt" and no existing file this is "|dir/a.txt|0".
		String info = "|" + destLocation + string_sep + destName + "|" + attr;
		byte [] data = compressString(info);

		setFileList(data);

        if (Driver.debugNodeAdd())
        {
            System.out.println("InstallFile.nodeAddCustom: dest loc, " 
						   + destination.getPath() + ", file " + destName);
        }

		BitSet mask = null;
		long diskSpace = getFinalSize();

		InstallStatus status = Driver.getInstance().getStatus();
		// The stored flags are the default mask, so in the SAME_AS_SOURCE branch a missing stream
		// or missing metadata still leaves a usable mask.
		mask = getFileFlags();

		//  Need to set the date here, so that childeren can use it in later
		// evaluations
		saveDate = getDate();
		
		int attrLocation;
		attrLocation = getAttributeLocation();

		
    	if (Driver.debugNodeAdd())
    	{
        	System.out.println("InstallFile.nodeAddCustom: attrLocation " 
									   + attrLocation);
    	}
	   
		// Same three-way choice as getFileAttributes, with the mask kept for the copy.
		if (attrLocation == LOCATION_DEPENDENT)
		{
			mask = destinationLocation.getFileAttributes();
		}
		else if (attrLocation == ABSOLUTE)
		{
			mask = getFileFlags();  // Save the file flags to the file
		}
		else
		{
			try
			{
				String fName = getSourceFileName();
				InputStream inputStream = source.getInputStream(fName);
				if (inputStream != null)
				{
					StreamMetaData streamAttribute = source.getStreamMetaData(fName);
					if (streamAttribute == null)
					{
						System.out.println("InstallFile.nodeAddCustom:smd is NULL");				
					}
					else
					{
						mask = streamAttribute.getStreamAttributes();
					}
					inputStream.close();
				}
			}
			catch (IOException x)
			{
				mask = getFileFlags();  // If there is a problem getting the IO info, get the next best thing
			}
		}

		int copyReturn;



		// Loops until a copy result other than 4 occurs or the user decides the outcome. Results 0
		// and 1, and any code other than 4, leave the loop unchanged.
		while (true)
		{		
			copyReturn = copyTheFile(source, destination, sourceName, destName,
								 	 diskSpace, status, saveDate, mask);
			if (copyReturn == 0 || copyReturn == 1)
			{
				return(copyReturn);
			}
			else
			if (copyReturn == 4)
			{
                // RETRY
                if (debug)
                {
                    System.out.println("InstallFile.nodeAddCustom.retry loop");
                }
 
               	String msg = "";
               	// copyEngineState and the two file names were saved by copyTheFile on the failed
               	// attempt, and they pick which message names which file.
               	switch ( copyEngineState )
                {
                    case 1: // opening the source
                        msg = myGetMessage( "InstallFile.OpenSrcError",
                                copyEngineSourceFile);
                        break;

                    case 2: // opening the destination
                        msg = myGetMessage( "InstallFile.OpenDestError",
                                copyEngineDestinationFile);
                        break;

                    case 3: // reading
                        msg = myGetMessage( "InstallFile.ReadError",
                                copyEngineSourceFile);
                        break;

                    case 4: // writing
                        msg = myGetMessage( "InstallFile.WriteError",
                                copyEngineDestinationFile);
                        break;

                    case 5: // closing the files
                        msg = myGetMessage( "InstallFile.CloseError",
                                copyEngineSourceFile);
                        break;

                    default:
                        msg = myGetMessage( "InstallFile.IoError",
                                copyEngineDestinationFile);
                }

		        // A location with fewer than MIN_FREE_CLUSTERS free clusters replaces the
		        // step-specific message with an out-of-disk message.
		        if (outOfDiskSpace(destination))
		        {
			        msg = myGetMessage("FileGroup.OutOfDiskSpaceError", destination.getPath());
		        }
                msg += (" " + myGetMessage( "InstallFile.RetryPrompt", null));

		        int promptReturn = retryPrompter.prompt(msg);

    			// A prompt result of 3 returns 0 and a result of 1 returns 1; any other result
    			// falls through to a retry.
    			if (promptReturn == 3)
		    	{
			    	return 0;
		    	}
    			else if (promptReturn == 1)
		    	{
			    	return 1;
		    	}

		    	// Retry: reset the locations involved in the failed step

			    saveDate = getDate();


		    	// States 1 and 3 reset and revalidate only the source, states 2 and 4 only the
		    	// destination, and other states both. Exceptions here are swallowed so the loop
		    	// still makes the next attempt.
		    	try
		    	{
			    	if ((copyEngineState == 1) || (copyEngineState == 3))
			    	{
				    	source.reset(new BitSet());
                        source.validate(true, false);
			    	}
			    	else if ((copyEngineState == 2) || (copyEngineState == 4))
			    	{
				    	destination.reset(new BitSet());
                        destination.validate(true, true);
			    	}
			    	else
			    	{
				    	destination.reset(new BitSet());
			    		source.reset(new BitSet());
			    		destination.validate(true, true);
                        source.validate(true, false);
			    	}
	        	}
	        	catch (Exception jf)
			    {
			    }
		    }
			else
			{
				return(copyReturn);
			}
        }
    }


    private int copyTheFile(FileLocation source, FileLocation destination, String sourceName, String destName,
							long diskSpace, InstallStatus status, Date saveDate, BitSet mask)
		throws InstallException
	{
		int returnValue;
		// A fresh engine is made per attempt, so nothing from a failed attempt carries into the
		// next one except the fields saved below.
		CopyEngine copyEngine = new CopyEngine();
	
		if (Driver.getInstance().skipMissingFiles)
		{
			copyEngine.setSkipMissingFiles ( true);
		}

		if (Driver.debugNodeAdd())
		{
			copyEngine.setDebug(true);
		}

        if (debug)
        {
            System.out.println("InstallFile.copyTheFile:Before copyEngine.copy:" + destName);
        }
		returnValue = copyEngine.copy(source, destination, sourceName, destName, diskSpace,
			status, saveDate, mask, this);
        // Result 3 is logged as a skipped source file and reported to the caller as 0.
        if (returnValue == 3)
        {
            if (debug)
            {
                System.out.println("InstallFile.copyTheFile:SKIP");
            }
            doLogInfo("InstallFile.SourceFileSkipped");
            returnValue = 0; // SKIP
        }
        else
        if (returnValue == 4)
        {
            if (debug)
            {
                System.out.println("InstallFile.copyTheFile:RETRY");
            }
            // RETRY
            // If we had an error, save the following, so the retry prompt
            // can report it
            this.copyEngineState = copyEngine.getState();
            this.copyEngineSourceFile = copyEngine.getSourceFile();
            this.copyEngineDestinationFile = copyEngine.getDestinationFile();
        }

		return returnValue;
	}

    /**  From InstallNode
	* Method nodeRemoveCustom
	*
	* @param nodeParent(InstallLocationProxy)
	* @return int
	* @exception InstallException
	*/
    public int nodeRemoveCustom(InstallLocationProxy nodeParent) throws InstallException
    {
    	// Files that existed before install (legacy) or are flagged not to be removed are left
    	// alone and reported as success.
    	if ( legacy() || dontRemove())
    	{
    		return 0;
    	}
    	
        if (Driver.debugNodeAdd())
        {
            System.out.println("InstallFile.nodeRemoveCustom: object " + this + ", location " + nodeParent);
        }

        // The parent location is validated only when its file location is not yet loaded. If it is
        // still missing afterwards, nothing is unlinked and 0 is still returned.
        if (nodeParent.getFileLocation() == null)
        {
            nodeParent.validate();
        }
        FileLocation destLoc = nodeParent.getFileLocation();

        if (Driver.debugNodeAdd() && (destLoc != null))
        {
            System.out.println("InstallFile.nodeRemoveCustom: dest loc, " + destLoc.getPath() + ", file " + getDestinationFileName());
        }

        if (destLoc != null)
        {
            destLoc.unlink(getDestinationFileName());
        }

		return 0;
	}

    private String myGetMessage( String key, String defaultMessage, String param)
    {
		// Wraps the single parameter in an array and passes a default text used when the key is
		// missing. The message file comes from the Driver instance when there is one, else a new
		// PropertiesMsgFile.
		Object params[] = new Object[1];
        PropertiesMsgFile localMsgFile;
        Driver driver = Driver.getInstance();
		if (driver != null)
        {
            localMsgFile = driver.getMsgFile();
        }
        else
        {
            localMsgFile = new PropertiesMsgFile();
        }
		params[0] = param;
		return localMsgFile.getMessage(key, defaultMessage, params);
    }

    private String myGetMessage( String key, String param)
    {
        PropertiesMsgFile localMsgFile;
        Driver driver = Driver.getInstance();
		if (driver != null)
        {
            localMsgFile = driver.getMsgFile();
        }
        else
        {
            localMsgFile = new PropertiesMsgFile();
        }
        // A null parameter uses the lookup without parameters, as in the retry-prompt suffix.
        if (param == null)
        {
            return localMsgFile.getMessage(key);
        }
        else
        {
            Object params[] = new Object[1];
            params[0] = param;
            return localMsgFile.getMessage(key, params);
        }
    }

    protected void doLogFatal(InstallLog localLog, String keyword)
    {
		// Uses a new PropertiesMsgFile rather than the Driver's, so it works when no Driver
		// instance exists; the node's ID name fills the message's single parameter.
		PropertiesMsgFile localMsgFile = new PropertiesMsgFile();
        Object params[] = new Object[1];
        params[0] = getIDName();

		localLog.writeLogFile(this, 1,
			4, 3,
			localMsgFile.getMessage(keyword, params));
    }

    protected void doLogInfo(String keyword)
    {
        // Without a Driver instance nothing is logged. The log call differs from doLogFatal's only
        // in its fourth argument, 0 instead of 3.
        Driver driver = Driver.getInstance();
        if (driver != null)
        {
            InstallLog localLog = driver.getLogFile();
            PropertiesMsgFile localMsgFile = driver.getMsgFile();
            Object params[] = new Object[1];
            params[0] = getIDName();

            localLog.writeLogFile(this, 1,
				4, 0,
				localMsgFile.getMessage(keyword, params));
        }
    }

	public void fillAttributes(InstallNodeProxy nodeProxy)
	{
		try
		{
			super.fillAttributes(nodeProxy);
			// Only the first destination location is used. Here the existence flag comes from
			// legacy() rather than from a new check of the file system.
			int size = getDestinationLocationCnt(true);
			if (size > 0)
			{
				InstallLocationProxy location = getDestinationLocation(0);
				if (location != null)
				{
					location.validate();
					FileLocation destination = location.getFileLocation();
					if (destination != null)
					{
						String destLocation = destination.getPath();
						char pathSeparator = destination.getPathSeparator();
						Character sep = new Character(pathSeparator);
						String string_sep = sep.toString();
				
						String destName = getDestinationFileName();
						String attr = FILE_DOESNT_EXIST;
						if (legacy())
						{
							attr = FILE_EXISTS;
						}
				
						String info = "|" + destLocation + string_sep + destName + "|" + attr;
						byte [] data = compressString(info);
				
						nodeProxy.setFileList(data);
					}
				}
			}
			// saveDate is transient and set only in nodeAddCustom, so it is null if no add has run
			// on this object or after deserialization.
			nodeProxy.setDate(saveDate);
			nodeProxy.setFile();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public Object clone()
		throws CloneNotSupportedException
	{
		InstallFile obj = (InstallFile)super.clone();

		// Names go through the setters, so they are compared again against the clone's own name
		// and source name. fileFlags is copied whole, attribute location included.
		obj.setSourceFileName(getSourceFileName());
		obj.setDestinationFileName(getDestinationFileName());
		obj.finalSize = finalSize;
		obj.fileFlags = fileFlags;

		return obj;
	}

    public boolean dbValidate(InstallLog log)
	{
		// Every check runs even after one fails, so each problem gets its own fatal log entry.
		boolean returnValue = true;
		if (!super.dbValidate(log))
		{
			returnValue = false;
		}

		if (!checkForLocations(log))
		{
			returnValue = false;
		}

        // getSourceFileName falls back to the node name, so this fails only when that name is null
        // or empty.
        if ((getSourceFileName() == null) || getSourceFileName().equals(""))
        {
            doLogFatal(log, "InstallFile.NoSourceFileName");
            returnValue = false;
        }

        if (getFinalSize() == 0)
        {
            doLogFatal(log, "InstallFile.NoFinalSize");
            returnValue = false;
        }
		return returnValue;
    }

	public boolean dbRemove(InstallLog log)
	{
        try
        {
		    // A ProfileException while detaching from the parent returns false and skips the
		    // superclass removal.
		    removeParent(getParent());
        }
        catch (ProfileException px)
        {
            px.printStackTrace();
            return false;
        }
		return super.dbRemove(log);
	}

    void dumpThis()
    {
        System.out.println("FILE " + this.getClass() + " " + getIDName());
    }

    /** Query the device of the given location for its free space.
        Returns true only if the free cluster count is known and below
        MIN_FREE_CLUSTERS.
    */
    protected boolean outOfDiskSpace(FileLocation inLocation)
    {
        if (inLocation == null)
        {
            return false;
        }
        
        try
        {
            long freeClusters = inLocation.getFreeClusters();
            // -1 means the count is unknown and is treated as enough space. For example, 1 free
            // cluster returns true and 2 return false.
            if ((freeClusters == -1) ||  /// clusters unknown
                (freeClusters >= MIN_FREE_CLUSTERS))
            {
                return false;
            }
            // We are out of disk space, return true
            return true;
        }
        catch (InstallException x)
        {
            // Assume there is still disk space left
        }
        
        return false;      
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, ProfileException
	{
		// Transient fields come back with default values: debug false, copy state 0, and prompter
		// and saveDate null.
		in.defaultReadObject();
		gethashstate();
	}

	public void setFileList(byte [] data)
	{
		fileList = data;
	}

	public byte [] getFileList()
	{
		return fileList;
	}
}
