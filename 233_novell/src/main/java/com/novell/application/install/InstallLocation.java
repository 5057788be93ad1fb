package com.novell.application.install;

import com.novell.application.install.util.AuthenticationSession;
import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.Browser;
import com.novell.application.install.util.DiskPrompter;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.InstallParseException;
import com.novell.application.install.util.LoginPrompter;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Qualifier;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.Util;
import com.novell.application.install.windows.NINativeWin;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is an install location object.  It defines to the <code>Driver</code>
 * methods and attributes for managing install locations, including the user
 * interface objects for prompting users for location-related data.  This object
 * automatically displays a browser in the UI for navigation.  This object is a
 * direct subclass of <code>InstallObject</code> and can be used as a node in
 * the tree part of the data model.
 * <P>
 * This object defines whether a location is used used as a part of the
 * location hierarchy. Implemented by an object
 * of class <code>InstallLocation</code>, an install location describes data
 * and attributes of a location in the file system of a target host such as a
 * directory, a drive, or other hardware device. It can also represent a
 * source media device. A node can have either its own associated install
 * location or it can use the install location of its direct parent. Nodes can
 * reference an install location dynamically and can change the location
 * during an installation.
 * <P>
 * At the highest level of the hierarchy is the shell location, which has no
 * parent. This top-level location is used as a prefix by subordinate
 * install locations. These subordinate install locations can add only
 * additional path elements to the path created by their parent.
 * <P>
 * For example, the default behavior of an install location is to set a
 * destination location only in the default destination container\\ or SRC
 * location in the default source container. You can access the data UI
 * through the location object and use it to constrain user input. For example,
 * a developer can prevent users from adding drives or directories, or
 * specifying a network path. A developer can also deny users the ability to
 * define locations such as symbolic links. Further restrictions can be applied
 * under <code>Driver</code>.
 * <P>
 * @see         Driver
 * @see         Browser
 */
public class InstallLocation extends InstallObject implements Cloneable, Qualifier, Serializable, InstallLocationProxy
{
	/**
	 * <code>serialVersionUID</code> is the unique class identifier used for
	 * serialization.
	 */
	static final long serialVersionUID = 4017066343611170951L;

	/**
	 * Specifies that the definition of this object may be altered by
	 * user interface components or by the response file, or otherwise
	 * be changed at runtime.
	 * @see #setPathChangeable(boolean)
	 * @see #setPathChangeable()
	 * @see #unSetPathChangeable()
	 * @see #pathChangeable()
	 */
	public static final int PATH_CHANGEABLE = 3;
	/**
	 * Reserved for future use.  Specifies that the path is symbolic
	 * and is mapped by the shell or other agent to another value before
	 * use.  As an example, on Windows, C:\Program Files might be mapped to
	 * Program Files.  On Netware, sys:/install might be mapped to
	 * \\SERVER1\sys\install.
	 * @see #setPathSymbolic()
	 * @see #unSetPathSymbolic()
	 * @see #pathSymbolic()
	 */
	public static final int PATH_SYMBOLIC = 4;
	/**
	 * Internal use only.  Indicates that an install location is disconnected and
	 * should not be used by the program.  This is either because the location
	 * is user-configurable and has not yet been fixed to a valid path, or
	 * because an ungraftObjects was done and the location is not currently
	 * in a graft tree.
	 * @see #setDisconnected()
	 * @see #unSetDisconnected()
	 * @see #disconnected()
	 */
	public static final int DISCONNECTED = 5;
	/**
	 * Internal use only.  Indicates that an install location is known to
	 * be valid. Set and cleared automatically by the program.
	 * @see #setValidated()
	 * @see #unSetValidated()
	 * @see #validated()
	 */
	public static final int VALIDATED = 6;
	/**
	 * Specifies that this location is a source location.
	 * @see #setSource(boolean)
	 * @see #setSource()
	 * @see #unSetSource()
	 * @see #source()
	 */
	public static final int SOURCE = 7;
	/**
	 * Specifies that this location is the default destination location.
	 * @see #setDestination(boolean)
	 * @see #setDestination()
	 * @see #unSetDestination()
	 * @see #destination()
	 */
	public static final int DESTINATION = 8;
	/**
	 * Specifies that this location is absolute.  The default is absolute.
	 * A location that doesn't have a parent location is, by definition,
	 * absolute.
	 * @see #setAbsolute(boolean)
	 * @see #setAbsolute()
	 * @see #unSetAbsolute()
	 * @see #absolute()
	 */
	public static final int ABSOLUTE = 9;
	/**
	 * Specifies that this location is relative, with a relative parent.
	 * @see #setRelative(boolean)
	 * @see #setRelative()
	 * @see #unSetRelative()
	 * @see #relative()
	 */
	public static final int RELATIVE = 10;

	/**
	 * Append string to a location name to form a section name.  This is done
	 * by the program.
	 */
	public static final String LOCATION_APPEND = "_Location";
	/**
	 * Key for the path-to-file value associated with a location.
	 * @see #getFileLocation
	 */
	public static final String PATH_KEY = "Path";
	/**
	 * Key for a user name.
	 */
	public static final String USER_KEY = "User";

	/**
	 * No initialization.
	 * @see #setInitializationSource(int)
	 * @see #getInitializationSource
	 */
	public static final int INIT_NONE = 0;
	/**
	 * Initializes a location from the source directory that the
	 * installation program is run from.  For example, if the installation program
	 * is run from \\server\sys\install\setup.exe, this
	 * location will be initialized from \\server\sys\install\.
	 * @see #setInitializationSource(int)
	 * @see #getInitializationSource
	 */
	public static final int INIT_FROM_SOURCE_DIRECTORY = 1;
	/**
	 * Initializes a location from the directory that the
	 * <code>Driver</code> is run from.  For example, if the installation program
	 * is run from \\server\sys\install\setup.exe, this
	 * location will be initialized from \\server\sys\install\, but if the current
	 * directory was changed by the command process you can initialize from a different
	 * directory.
	 * <p><b>
	 * Warning:</b> Do not use this in graphical
	 * user interface mode.  This is intended for console (text) installations
	 * only, and the setting of the current directory is valid only immediately
	 * when the installation program begins to run.
	 * @see #setInitializationSource(int)
	 * @see #getInitializationSource
	 * @see Driver#getCurrentDirectory
	 */
	public static final int INIT_FROM_CURRENT_WORKING_DIRECTORY = 2;
	/**
	 * Initializes a location from a location named by the
	 * <code>setInitializationLocation</code> method.
	 * @see #setInitializationSource(int)
	 * @see #getInitializationSource
	 */
	public static final int INIT_FROM_ANOTHER_LOCATION = 3;
	/**
	 * Initialize a location from the Windows system directory.  This is
	 * used to determine where system utilities such as rundll32 or
	 * cmd.exe are located.  You might want to use this if the
	 * system utilities are not on the PATH.
	 * @see #setInitializationSource(int)
	 * @see #getInitializationSource
	 */
	public static final int INIT_FROM_WINDOWS_SYSTEM_DIRECTORY = 4;
	/**
	 * Initialize a location from the Windows system disk drive.  In
	 * general, unless there are two Windows operating systems installed on
	 * the computer at the same time, it is safe to use this to find the
	 * location where a Java-capable browser is installed.
	 * @see #setInitializationSource(int)
	 * @see #getInitializationSource
	 */
	public static final int INIT_FROM_WINDOWS_DRIVE = 5;
	/**
	 * Initialize a location from the Netware system directory.  It is
	 * safe to use this to find the location where a Java-capable browser
	 * is installed.
	 * @see #setInitializationSource(int)
	 * @see #getInitializationSource
	 */
	public static final int INIT_FROM_NETWARE_SYSTEM_DIRECTORY = 6;
	/**
	 * Initialize a location from the Netware sys volume. In general, it
	 * is safest to use this to initialize a location based on the
	 * assumption that Java, and whatever JVM launcher is used, is
	 * always installed into sys.
	 * @see #setInitializationSource(int)
	 * @see #getInitializationSource
	 */
	public static final int INIT_FROM_NETWARE_SYS_VOLUME = 7;

	// bit numbers of the file flags
	private static final int USER_CONFIGURABLE = 0;
	private static final int DELETEABLE = 1;
	private static final int MODIFIED = 2;
	private static final int READABLE = 3;
	private static final int WRITEABLE = 4;
	private static final int SHAREABLE = 5;

	private static final int SRC_PATH = 0;
	private static final int SRC_USERNAME = 1;
	private static final int SRC_PATH_ARRAY_SIZE = 2;

	private static final int SRC_SERVERNAME = 0;
	private static final int SRC_VOLUME = 1;

	private InstallLocationProxy parentLocation;
	private String path;
	private long locationDiskSpaceRequirement;	// as a long
	private long longLocationFlags;			// as a long
	private String userName;
	private long longFileFlags;			// as a long
	private String helpFile; 			// name of the file that contains the help text for this container.
	private int initializationSource;
	private String initializationLocation;
	private String fileNameToValidate;
	private String mediaDescription;
	private String mediaFileName;
	private String mediaVolumeName;
	private boolean	isFileServer = false;
	
	private transient InstallLocationUI 	locUI;
	private transient Browser 	browser;				// location browser
	private transient String 	fullPath="";				// not saved in storage - full path to the location
	private transient String 	diskName;				// not saved in storage - drive name to query to determine space
	private transient BitSet 	locationFlags = new BitSet();		// not saved in storage - flags such as PATH_CHANGEABLE
	private transient String 	locationID;				// not saved in storage - used for response file section name
	private transient String 	screenTitle;				// not saved in storage - Title of the location screen
	private transient String 	productName;				// not saved in storage - Product name for the location screen
	private transient String 	productString;				// not saved in storage - Default top text string for the screen
	private transient String 	editTitle;				// not saved in storage - Default location label
	private transient long   	diskSpaceAvail;				// not saved in storage - Free space on disk
	private transient long   	diskSpaceNeeded;			// not saved in storage - Number of bytes used by files in this dir
	private transient int    	numberOfFiles;				// not saved in storage - Number of files in this dir (not subdirs)
	private transient PropertiesMsgFile mf;					// not saved in storage - Internationalized messages
	private transient FileLocation 	fileLocation;				// not saved in storage - Platform-independent file location
	private transient BitSet 	fileFlags = new BitSet();		// not saved in storage - flags such as DELETEABLE
	private transient InstallLocationProxy ipLocation;			// not saved in storage - the object cloned to the IP
	private transient InstallLog 	logFile;				// not saved in storage - the log object for the install program
	private transient boolean 	hasBeenValidated = false;		// not saved in storage - set to true if validate is run
	private transient boolean 	initializedResponseFile=false; 		// not saved in storage - set to true if response file has
										// already been read from for this container
										
	private transient boolean settingsSaved = false; // not saved in storage - set to true if saveSettingsToResponseFile
													// has been called on this object
	private transient boolean lastSRC = false; // not saved in storage
	private transient boolean lastDST = false; // not saved in storage

	private transient Vector destinationParentNodes;
	
	private transient String relativePath;
	private transient boolean inInitFromAnotherLocation = false;
    
    /** Indicates that there was an error that prevented the information
     * requested from being returned
     ***/
    public static final long ERROR = -1;

	/**
	 * Default constructor for InstallLocation.
	 */
	public InstallLocation()
	{
		// New locations are displayed in main and custom modes, are absolute, and are changeable
		// destinations.
		setDisplayInMain();
		setDisplayInCustom();
		setAbsolute();
		setDestination();
		setPathChangeable();
	}

	private static ClassInfo[] attributeList=null;

	/**
	 * The attribute list is built lazily and shared by every instance. Its order fixes the indexes
	 * that getAttrItem reports after the parent class's attributes.
	 */
	private static void checkAndInitAttributeList() throws java.lang.ClassNotFoundException
	{
		if (attributeList == null)
		{
			BitSet dispModes2 = new BitSet();
			BitSet dispModes3 = new BitSet();

			// The display mode for initializationSource uses bit 2, the value of MODIFIED. The
			// display mode for the disk-space requirement uses PATH_CHANGEABLE (bit 3).
			dispModes2.set(MODIFIED);

			dispModes3.set(PATH_CHANGEABLE);

			attributeList = new ClassInfo[14];
			attributeList[0]= new ClassInfo("parentLocation", Class.forName("com.novell.application.install.InstallLocation"), null, null);
			attributeList[1]= new ClassInfo("path", Class.forName("java.lang.String"), null, null);
			attributeList[2]= new ClassInfo("locationDiskSpaceRequirement", Class.forName("java.lang.Long"), "(in bytes)", dispModes3);
			attributeList[3]= new ClassInfo("locationFlags", Class.forName("java.util.BitSet"), "DISPLAY_ALWAYS, DISPLAY_IN_MAIN, DISPLAY_IN_CUSTOM, PATH_CHANGEABLE, PATH_SYMBOLIC, DISCONNECTED, VALIDATED, SOURCE, DESTINATION, ABSOLUTE, RELATIVE", null);
			attributeList[4]= new ClassInfo("userName", Class.forName("java.lang.String"), null, null);
			attributeList[5]= new ClassInfo("fileFlags", Class.forName("java.util.BitSet"), "USER_CONFIGURABLE,DELETEABLE,MODIFIED,READABLE,WRITEABLE,SHAREABLE", null);
			attributeList[6]= new ClassInfo("helpFile", Class.forName("java.lang.String"), null, null);
			attributeList[7]= new ClassInfo("initializationSource", Class.forName("java.lang.Integer"), "INIT_NONE,INIT_FROM_SOURCE_DIRECTORY,INIT_FROM_CURRENT_WORKING_DIRECTORY,INIT_FROM_ANOTHER_LOCATION,INIT_FROM_WINDOWS_SYSTEM_DIRECTORY,INIT_FROM_WINDOWS_DRIVE,INIT_FROM_NETWARE_SYSTEM_DIRECTORY,INIT_FROM_NETWARE_SYS_VOLUME", dispModes2);
			attributeList[8]= new ClassInfo("initializationLocation", Class.forName("java.lang.String"), null, null);
			attributeList[9]= new ClassInfo("fileNameToValidate", Class.forName("java.lang.String"), null, null);
			attributeList[10]= new ClassInfo("mediaDescription", Class.forName("java.lang.String"), null, null);
			attributeList[11]= new ClassInfo("mediaFileName", Class.forName("java.lang.String"), null, null);
			attributeList[12]= new ClassInfo("mediaVolumeName", Class.forName("java.lang.String"), null, null);
			attributeList[13]= new ClassInfo("isFileServer", Class.forName("java.lang.Boolean"), null, null);
		}
	}


	/**
	 * Implementation of this method from <code>ClassInfo</code>
	 */
	public int getAttrCount()
		throws java.lang.ClassNotFoundException
	{
		checkAndInitAttributeList();
		return(attributeList.length + super.getAttrCount());
	}

	/**
	 * Implementation of this method from <code>ClassInfo</code>
	 */
	public ClassInfoProxy getAttrItem(int index)
		throws java.lang.ClassNotFoundException
	{
		checkAndInitAttributeList();
		int parentItems = super.getAttrCount();

		// Parent attributes come first, followed by the 14 entries here. For example, with 5
		// parent attributes, index 5 is parentLocation, index 18 is isFileServer, and index 19 or
		// more gives null.
		if (index < parentItems)
		{
			return super.getAttrItem(index);
		}
		else if (index < (parentItems + attributeList.length))
			return attributeList[index - parentItems];
		else
			return null;
	}

	/**
	 * Sets the value of a specified attribute to a specified value.  The
	 * attribute and its value must be included in the class.
	 * <code>BitSet</code> <code>locationFlags</code> controls
	 * several behaviors of the install location.  Each of these
	 * behaviors can be enabled individually by setting a bit in the
	 * <code>locationFlags</code> BitSet.
	 * <P>
	 * <code>Integer</code> <code>initializationSource</code>
	 * controls the behavior of substituting a default path, from one of
	 * several possible locations, for the current path of the location.
	 * @see #getAttribute
	 */
	public void setAttribute(String attrName, Object attrValue)
	{
		try {
			if (attrName.equals("parentLocation"))
				parentLocation=(InstallLocationProxy)attrValue;
			else if (attrName.equals("path"))
				path=(String)attrValue;
			else if (attrName.equals("locationDiskSpaceRequirement"))
				locationDiskSpaceRequirement = ((Long)attrValue).longValue();
			else if (attrName.equals("locationFlags")) {
				locationFlags=(BitSet)attrValue;
				// A flag set that has both SOURCE and DESTINATION on is resolved in favour of the
				// role the setters chose last, which lastSRC and lastDST record. If neither of
				// those fields says which came last, both bits stay set, and dbValidate reports
				// that later.
				if (locationFlags.get(SOURCE) && locationFlags.get(DESTINATION)) {
					// The role recorded last wins. Only destination was set last, so the
					// destination bit is cleared, which also sets SOURCE again through
					// setDestination(false).
					if (!lastSRC && lastDST)
						setDestination(false);
					else if (!lastDST && lastSRC)
						setSource(false);
				}
			}
			else if (attrName.equals("userName"))
				userName=(String)attrValue;
			else if (attrName.equals("fileFlags"))
				fileFlags=(BitSet)attrValue;
			else if (attrName.equals("helpFile"))
				helpFile=(String)attrValue;
			else if (attrName.equals("initializationSource"))
				initializationSource=((Integer)attrValue).intValue();
			else if (attrName.equals("initializationLocation"))
				initializationLocation=(String)attrValue;
			else if (attrName.equals("fileNameToValidate"))
				fileNameToValidate=(String)attrValue;
			else if (attrName.equals("mediaDescription"))
				mediaDescription=(String)attrValue;
			else if (attrName.equals("mediaFileName"))
				mediaFileName=(String)attrValue;
			else if (attrName.equals("mediaVolumeName"))
				mediaVolumeName=(String)attrValue;
			else if (attrName.equals("isFileServer"))
				isFileServer=((Boolean)attrValue).booleanValue();
			else
				super.setAttribute(attrName, attrValue);
		} catch (Throwable e) {
			// A bad cast or a null value is printed and ignored. The attribute keeps its previous
			// value.
			e.printStackTrace();
		}

	}

	/**
	 * Implementation of this method from <code>ClassInfo</code>
	 */
	public Object getAttribute(String attrName)
	{
		Object attrValue;

		if (attrName.equals("parentLocation"))
			attrValue=parentLocation;
		else if (attrName.equals("path"))
			attrValue=path;
		else if (attrName.equals("locationDiskSpaceRequirement"))
			attrValue=new Long(locationDiskSpaceRequirement);
		else if (attrName.equals("locationFlags"))
			attrValue=locationFlags;
		else if (attrName.equals("userName"))
			attrValue=userName;
		else if (attrName.equals("fileFlags"))
			attrValue=fileFlags;
		else if (attrName.equals("helpFile"))
			attrValue=helpFile;
		else if (attrName.equals("initializationSource"))
			attrValue=new Integer(initializationSource);
		else if (attrName.equals("initializationLocation"))
			attrValue=initializationLocation;
		else if (attrName.equals("fileNameToValidate"))
			attrValue=fileNameToValidate;
		else if (attrName.equals("mediaDescription"))
			attrValue=mediaDescription;
		else if (attrName.equals("mediaFileName"))
			attrValue=mediaFileName;
		else if (attrName.equals("mediaVolumeName"))
			attrValue=mediaVolumeName;
		else if (attrName.equals("isFileServer"))
			attrValue=new Boolean(isFileServer);
		else
			attrValue=super.getAttribute(attrName);

		return attrValue;
	}

	/**
	 * This is called immediately after read into memory.  It is
	 * not called on clone.
	 */
	public void postRead()
	{
		super.postRead();
		fullPath="";
		if (helpFile == null)
			helpFile="";
		// The BitSets are transient, so only the long forms survive serialization. They must be
		// rebuilt here, or every flag test after a read would see the empty sets made by the field
		// initializers.
		locationFlags=ClassInfo.convertLongToBitSet(longLocationFlags);
		fileFlags=ClassInfo.convertLongToBitSet(longFileFlags);
	}

	/**
	 * This is called immediately before write out from memory, and is
	 * called by read implementations before cloning.
	 */
	public void preWrite()
	{
		super.preWrite();
		// This copies the live BitSets into the serialized long fields. writeObject calls it
		// before defaultWriteObject, because a flag changed since the last preWrite would
		// otherwise be written with its old value.
		longLocationFlags=ClassInfo.convertBitSetToLong(locationFlags);
		longFileFlags=ClassInfo.convertBitSetToLong(fileFlags);
	}

	/**
	 * Creates an instance of a <code>FileLocation</code> object.  This
	 * helps the location object create a platform-independent file path
	 * from the string represented by <code>setPath</code>.
	 * @see #setPath
	 * @see #getPath
	 */
	public FileLocation getFileLocation() throws InstallException
	{
		// a source location is validated before its file location is returned;
		// use getFileLocationNoValidate to skip that
		if (source())
			validate();
		return(fileLocation);
	}

	/**
	 * Returns the file location without validating it first.
	 */
	public FileLocation getFileLocationNoValidate()
	{
		return(fileLocation);
	}

	/**
	 * Used internally.
	 */
	public String getDefaultTitle()
	{
		if (productName == null)
			productName = myGetMessage("InstallLocation.DefaultTitle");
		return (productName);
	}

	/**
	 * Stores the name of the help file for this container.
	 * @see #getHelpFile
	 */
	public void setHelpFile(String filename)
	{
		helpFile=filename;
	}

	/**
	 * Retrieves the name of the help file for this container.
	 * @see #setHelpFile
	 */
	public String getHelpFile()
	{
		return helpFile;
	}

	/**
	 * Sets the parent location for this location.  A location
	 * “inherits” path separator and naming information from its parent.
	 * @see #getParentLocation
	 */
	public void setParentLocation(InstallLocationProxy location)
	{
		parentLocation=location;
	}

	/**
	 * Gets the parent location for this location, if any.
	 * @see #setParentLocation
	 */
	public InstallLocationProxy getParentLocation()
	{
		return(parentLocation);
	}

	/**
	 * Retrieves the initialization source for this <code>InstallLocation
	 * </code>.  This function returns one of the constants
	 * <code>INIT_NONE</code>, <code>INIT_FROM_SOURCE_DIRECTORY</code>,
	 * <code>INIT_FROM_CURRENT_WORKING_DIRECTORY</code>, <code>
	 * INIT_FROM_ANOTHER_LOCATION</code>,<code>
	 * INIT_FROM_WINDOWS_SYSTEM_DIRECTORY</code>
	 * <code>INIT_FROM_WINDOWS_DRIVE</code>,
	 * <code>INIT_FROM_NETWARE_SYSTEM_DIRECTORY</code>,
	 * or <code>INIT_FROM_NETWARE_SYS_VOLUME</code>.
	 * @see #setInitializationSource(int)
	 */
	public int getInitializationSource()
	{
		return initializationSource;
	}
	/**
	 * Stores the initialization source for this <code>InstallLocation</code>.
	 * <P>
	 * You must assign a valid integer to be used at runtime as a
	 * replacement value for the default path of this location.
	 * <P>Valid values include:
	 * <P><code>INIT_NONE</code> (the default)
	 * <P><code>INIT_FROM_SOURCE_DIRECTORY</code>
	 * <P><code>INIT_FROM_CURRENT_WORKING_DIRECTORY</code>
	 * <P><code>INIT_FROM_ANOTHER_LOCATION</code>
	 * <P><code>INIT_FROM_WINDOWS_SYSTEM_DIRECTORY</code>
	 * <P><code>INIT_FROM_WINDOWS_DRIVE</code>
	 * <P><code>INIT_FROM_NETWARE_SYSTEM_DIRECTORY</code>
	 * <P><code>INIT_FROM_NETWARE_SYS_VOLUME</code>
	 * @see #getInitializationSource
	 */
	public void setInitializationSource(int source)
	{
		initializationSource = source;
	}

	/**
	 * Gets the initialization location for this <code>InstallLocation
	 * </code>.  This function can be used only when you specify
	 * <code>INIT_FROM_ANOTHER_LOCATION</code> by <code>setInitializationSource
	 * </code>.
	 * <P>
	 * @see #setInitializationSource(int)
	 * @see #setInitializationLocation
	 */
	public String getInitializationLocation()
	{
		return initializationLocation;
	}
	/**
	 * Sets the initialization location for this <code>InstallLocation
	 * </code>.  This function can be used only when you specify
	 * <code>INIT_FROM_ANOTHER_LOCATION</code> by <code>setInitializationSource
	 * </code>.
	 * <P>
	 * @see #setInitializationSource(int)
	 * @see #getInitializationLocation
	 */
	public void setInitializationLocation(String location)
	{
		initializationLocation = location;
	}

	/**
	 * Gets a description of the source media that the location is for.
	 * This is shown to the user to indicate which media is needed to
	 * perform a source location.
	 * <P>
	 * @see #setMediaDescription
	 */
	public String getMediaDescription()
	{
		return mediaDescription;
	}
	/**
	 * Set a description of the source media that the location is for.
	 * This is shown to the user to indicate which media is needed to
	 * perform a source location.
	 * <P>
	 * @see #getMediaDescription
	 */
	public void setMediaDescription(String description)
	{
		mediaDescription = description;
	}
	/**
	 * Gets the name of a file to look for to determine if the media is
	 * properly inserted.
	 * <P>
	 * @see #setMediaFileName
	 */
	public String getMediaFileName()
	{
		return mediaFileName;
	}
	/**
	 * Sets the name of a file to look for to determine if the media is
	 * properly inserted.
	 * <P>
	 * @see #getMediaFileName
	 */
	public void setMediaFileName(String filename)
	{
		mediaFileName = filename;
	}
	/**
	 * Gets the Netware volume name to look for to determine if the media is
	 * properly inserted.
	 * <P>
	 * @see #setMediaVolumeName
	 */
	public String getMediaVolumeName()
	{
		return mediaVolumeName;
	}
	/**
	 * Sets the Netware volume name to look for to determine if the media is
	 * properly inserted.
	 * <P>
	 * @see #getMediaVolumeName
	 */
	public void setMediaVolumeName(String volumeName)
	{
		mediaVolumeName = volumeName;
	}
	/**
	 * Indicates whether or not this location is a “File Server”.  If
	 * true, this location is intended to
	 * stand for a network server at runtime.  Note that this
	 * attribute is applicable only if this location has no parent.
	 * <P>
	 * @see #setIsFileServer
	 */
	public boolean getIsFileServer()
	{
		return isFileServer;
	}
	/**
	 * Sets whether or not this location is a “File Server”.  If
	 * set to <code>true</code>, this location is intended to
	 * stand for a network server at runtime.  Note that this
	 * attribute is applicable only if this location has no parent.
	 * <P>
	 * @see #getIsFileServer
	 */
	public void setIsFileServer(boolean isFileServer)
	{
		this.isFileServer = isFileServer;
	}

	/**
	 * Sets the string that represents the path for this location.  Can
	 * contain a drive letter, a UNC or Netware style path, or a relative
	 * (non-explicit) path for relative locations.
	 * <P>
	 * If a <code>FileLocation</code> exists, its path is updated as well
	 * and this location is marked as not validated.
	 * <P>
	 * @see #getPath
	 * @see #getFileLocation
	 */
	public void setPath(String pathname)
	{
		this.path = pathname;
		// Changing the path invalidates an earlier validation. This applies only once a
		// FileLocation exists, because before that nothing has been validated.
		if (fileLocation != null)
		{
			fileLocation.setPath(path);
			unSetValidated();
		}
	}
	/**
	 * Gets the string that represents the path for this location.  Can
	 * contain a drive letter, a UNC or Netware style path, or a relative
	 * (non-explicit) path for relative locations.
	 * <P>
	 * @see #setPath
	 * @see #getFullPath
	 */
	public String getPath()
	{
		return this.path;
	}

	/**
	 * Sets the flags for the attributes of this location as a long.  This
	 * fills the <code>setLocationFlags</code> BitSet.
	 * <P>
	 * @see #getLongLocationFlags
	 * @see #setLocationFlags
	 * @see #getLocationFlags
	 */
	public void setLongLocationFlags(long flags)
	{
		this.longLocationFlags=flags;
	}
	/**
	 * Gets the flags for the attributes of this location as a long.
	 * <P>
	 * @see #setLongLocationFlags
	 * @see #setLocationFlags
	 * @see #getLocationFlags
	 */
	public long getLongLocationFlags()
	{
		return this.longLocationFlags;
	}
	/**
	 * Sets the flags for the attributes of this location, for ease
	 * of use.
	 * The parameters represent the number of the bit to set
	 * to indicate the enabling of a particular feature such as <code>
	 * PATH_CHANGEABLE</code>.
	 * If <code>longLocationFlags</code> is set, this automatically
	 * sets <code>locationFlags</code> through internal binary manipulation.
	 * <P>
	 * @see #setLongLocationFlags
	 * @see #getLongLocationFlags
	 * @see #getLocationFlags
	 */
	public void setLocationFlags(BitSet flags)
	{
		this.locationFlags=flags;
	}
	/**
	 * Gets the flags for the attributes of this location, for ease
	 * of use.
	 * The parameters represent the number of the bit to set
	 * to indicate the enabling of a particular feature such as <code>
	 * PATH_CHANGEABLE</code>.
	 * If <code>longLocationFlags</code> is set, this automatically
	 * sets <code>locationFlags</code> through internal binary manipulation.
	 * <P>
	 * @see #setLongLocationFlags
	 * @see #getLongLocationFlags
	 * @see #setLocationFlags
	 */
	public BitSet getLocationFlags()
	{
	       return locationFlags;
	}
	/**
	 * Sets a buffer for user interface components that the <code>
	 * InstallLocation</code> object is using.
	 * @see #getLocUI
	 */
	public void setLocUI(InstallLocationUI locUI)
	{
		this.locUI=locUI;
	}
	/**
	 * Gets the user interface buffer set up for this location.
	 * @see #setLocUI
	 */
	public InstallLocationUI getLocUI()
	{
		return(locUI);
	}

	public void setBrowser(Browser browser)
	{
		this.browser=browser;
	}

	public Browser getBrowser()
	{
		return(browser);
	}

	/**
	 * Sets the disk space requirement for the location.  This
	 * represents the space required to be free in order for the
	 * location to be considered valid.
	 * <P>
	 * @see #getLocationDiskSpaceRequirement
	 */
	public void setLocationDiskSpaceRequirement(long reqSpace)
	{
		this.locationDiskSpaceRequirement=reqSpace;
	}
	/**
	 * Gets the disk space requirement for the location.  This
	 * represents the space required to be free in order for the
	 * location to be considered valid.
	 * <P>
	 * @see #setLocationDiskSpaceRequirement
	 */
	public long getLocationDiskSpaceRequirement()
	{
		return this.locationDiskSpaceRequirement;
	}

	/**
	 * Sets the user name that will be used
	 * to access a shared location.
	 * <P>
	 * @see #getUserName
	 */
	public void setUserName(String username)
	{
		this.userName=username;
	}
	/**
	 * Gets the user name that will be used
	 * to access a shared location.
	 * <P>
	 * @see #setUserName
	 */
	public String getUserName()
	{
		return this.userName;
	}

	/**
	 * Gets the attributes for the files on the location.  This includes
	 * attributes such as being deleteable, readable, shareable, and so on.
	 * The following values may be set (they are constants in this file):
	 * <P><code>USER_CONFIGURABLE</code>Indicates that the end user at runtime
	 * (rather than the developer at compile time) could alter any aspect
	 * besides the location path of the file.
	 * <P><code>DELETEABLE</code>Indicates that the file could be removed
	 * by the installation program at runtime.
	 * <P><code>MODIFIED</code>Indicates that the file has been changed by
	 * some aspect of the installation program (the installation program
	 * handles setting this).
	 * <P><code>READABLE</code>Indicates that the file is marked as readable
	 * in the file system.
	 * <P><code>WRITEABLE</code>Indicates that the file is marked as writeable
	 * in the file system.
	 * <P><code>SHAREABLE</code>Indicates that the file is marked as shareable
	 * in the file system.
	 * <P>
	 * @see #setLongFileFlags
	 */
	public BitSet getFileAttributes()
	{
		return fileFlags;
	}

	/**
	 * Sets the name of the file or files to validate against.
	 */
	public void setFileNameToValidate(String filename)
	{
		this.fileNameToValidate=filename;
	}

	/**
	 * Sets the flags for the file attributes of this location as a long.
	 * The following values may be set (they are constants in this file):
	 * <P><code>USER_CONFIGURABLE</code>Indicates that the end user at runtime
	 * (rather than the developer at compile time) could alter any aspect
	 * besides the location path of the file.
	 * <P><code>DELETEABLE</code>Indicates that the file could be removed
	 * by the installation program at runtime.
	 * <P><code>MODIFIED</code>Indicates that the file has been changed by
	 * some aspect of the installation program (the installation program
	 * handles setting this).
	 * <P><code>READABLE</code>Indicates that the file is marked as readable
	 * in the file system.
	 * <P><code>WRITEABLE</code>Indicates that the file is marked as writeable
	 * in the file system.
	 * <P><code>SHAREABLE</code>Indicates that the file is marked as shareable
	 * in the file system.
	 * <P>
	 * @see #getFileAttributes
	 */
	public void setLongFileFlags(long longFileFlags)
	{
		this.longFileFlags=longFileFlags;
	}

	/**
	 * Validates this location's basic properties.  The parent location,
	 * if any, is validated first.  The flag is passed on to the
	 * <code>FileLocation</code> validation.
	 * <P>
	 * @see #validate()
	 * @see #getPath
	 * @see #setPath
	 */
	public boolean validate(boolean checkResponseFile) throws InstallException
	{
		// A location that is already validated returns at once. The flag stays set until setPath
		// or unSetValidated clears it.
		if (validated()) {
			return true;
		}
		// A parent that fails validation makes this location fail too, without its own path being
		// checked.
		if (parentLocation != null && parentLocation.validate(checkResponseFile) == false) {
			return false;
		}
		boolean podLocation=false;
		getFileLocationObject();
		boolean valid = fileLocation.validate(podLocation, checkResponseFile);
		if (valid)
		{
			// The path is written back after validation, because validating the FileLocation can
			// change it.
			setPath(fileLocation.getPath());
			setValidated();
		}
		return valid;
	}
	/** Validates this location's basic properties.  The parent location,
	 * if any, is validated first.  A user interface may be shown unless
	 * this is a source location.
	 * <P>
	 * @see #getPath
	 * @see #setPath
	 */
	public boolean validate() throws InstallException
	{
		if (validated()) {
			return true;
		}
		if (parentLocation != null) {
			parentLocation.validate();
		}
		boolean podLocation=false;
		boolean showUI = true;
		getFileLocationObject();
		// Source locations are validated without showing any user interface.
		if (source())
			showUI = false;
		boolean valid = fileLocation.validate(podLocation, showUI);
		if (valid)
		{
			setPath(fileLocation.getPath());
			setValidated();
		}
		return valid;
	}

	void setFileLocationPath(FileLocation flocation, String startingPath, String secondPiece)
	{
		if (startingPath == null) {
			startingPath = "";
		}
		// One trailing separator is removed, so that joining never yields a doubled separator. For
		// example "C:\WINDOWS\" becomes "C:\WINDOWS".
		if (startingPath.endsWith("/") || startingPath.endsWith("\\")) {
			startingPath = startingPath.substring(0, startingPath.length()-1);
		}
		flocation.setPath(startingPath);
		String pathSep = getPathSeparator(flocation);
		// If the FileLocation cannot name a separator, a forward slash is used.
		if (pathSep == null) {
			pathSep = "/";
		}
		// A second piece that contains a colon already names a volume or a protocol, so it is not
		// appended. The path then stays at the starting path alone. An empty or null second piece
		// also leaves just the starting path.
		if (secondPiece != null && !secondPiece.equals("") && secondPiece.indexOf(':') == -1) {
			if (secondPiece.startsWith("/") || secondPiece.startsWith("\\")) {
				secondPiece = secondPiece.substring(1, secondPiece.length());
			}
			// Both slash styles are turned into the location's own separator. For example, with
			// "\" as the separator, "C:\WINDOWS" plus "/app/bin" gives "C:\WINDOWS\app\bin".
			secondPiece = secondPiece.replace('/', pathSep.charAt(0));
			secondPiece = secondPiece.replace('\\', pathSep.charAt(0));
			startingPath = startingPath + pathSep + secondPiece;
		}
		flocation.setPath(startingPath);
		// The local form of the joined path is stored as this location's path, so that getPath and
		// getFullPath agree with the FileLocation from here on.
		setPath(flocation.getLocalPath());
	}

	/**
	 * Retrieves the file location object that corresponds to this
	 * install location, creating it if needed.  The path of this location
	 * (including the path of any parent location) is resolved first, and
	 * on the first call the location is initialized from the configured
	 * initialization source.
	 * <P>
	 * @see com.novell.application.install.util.FileLocation
	 */
	public FileLocation getFileLocationObject()
	{
		// get the full path-to-file location handle for this location.
		// this includes information about the full path for parents as
		// well.
		String fullPath = getFullPath();
		// The FileLocation is built only once. Later calls just push the current path and
		// attributes into it.
		if (fileLocation == null) {
			FileLocation parentLoc = null;
			if (parentLocation != null) {
				parentLoc = parentLocation.getFileLocationNoValidate();
			}
			AuthenticationSession authSession=new AuthenticationSession();
			int jndiDomainType = getJndiDomainType();
			if (jndiDomainType == 1) {
				authSession.setTreeName(getJndiDomainName());
			} else if (jndiDomainType == 2) {
				authSession.setServerName(getJndiDomainName());
			}
			authSession.setDomainType(1);
			authSession.setLoginDescription(myGetMessage("LoginPrompter.LoginToPath", fullPath));
			authSession.setPromptFlag(false);
			LoginPrompter loginPrompter = new LoginPrompter(authSession);
			fileLocation = new FileLocation(fullPath, loginPrompter, new DiskPrompter(), this, parentLoc);
		}
		// Every call refreshes the FileLocation from the current full path and attributes, so that
		// changes made through the setters since the last call take effect.
		fileLocation.setPath(fullPath);
		setPath(fullPath);
		fileLocation.setInitializationSource(initializationSource);
		fileLocation.setLocationObjectName(initializationLocation);
		fileLocation.setFileNameToValidate(fileNameToValidate);
		fileLocation.setMediaDescription(mediaDescription);
		fileLocation.setMediaFileName(mediaFileName);
		fileLocation.setMediaVolumeName(mediaVolumeName);
		fileLocation.setIsFileServer(isFileServer);

		// relativePath is null only on the first call. At that point the configured path is kept
		// as the part that gets appended to the initialization source, and the qualifier check and
		// source initialization below run just once.
		if (relativePath == null) {
			// The path as configured, for example "app\bin", becomes the relative tail. The
			// initialization source below supplies the head.
			relativePath = fullPath;
			if (relativePath == null) {
				relativePath = "";
			}

			// check the qualifier attributes.  This happens just once per
			// run
			try {
				fileLocation.validateQualifier();
			} catch (InstallParseException ipe) {
				System.out.println("InstallLocation.getFileLocationObject:An error occured validating the qualifier attributes: "+ipe);
			}
			// initialize the location from one of a number of well known
			// locations (including the source directory)

			if (initializationSource == INIT_FROM_NETWARE_SYSTEM_DIRECTORY
			|| initializationSource == INIT_FROM_WINDOWS_SYSTEM_DIRECTORY) {
				NINativeRoutines nr = new NINativeRoutines();
				String systemDir = nr.getSystemDirectory();
				// The system directory becomes the head. For example "C:\WINDOWS" plus "app" gives
				// "C:\WINDOWS\app", using the location's separator.
				setFileLocationPath(fileLocation, systemDir, relativePath);
			} else if (initializationSource == INIT_FROM_WINDOWS_DRIVE) {
				// on windows, this looks up the system drive and uses it
				if (Util.getOStype() == 2)
				{
					NINativeWin nwin = new NINativeWin();
					String sysDrive = nwin.getSystemDrive();
					setFileLocationPath(fileLocation, sysDrive, relativePath);
				}
			} else if (initializationSource == INIT_FROM_NETWARE_SYS_VOLUME) {
				// The path is set up for the NetWare SYS volume. For example "SYS:" plus "install"
				// gives "SYS:/install", or uses whatever separator the FileLocation reports.
				setFileLocationPath(fileLocation, "SYS:", relativePath);
			} else if (initializationSource == INIT_FROM_CURRENT_WORKING_DIRECTORY) {
				String currdir = ".";
				// If no current directory (virtual desktop?), then just pass "."
				Driver driver = Driver.getInstance();
				// Without a Driver instance, "." is used as the current directory.
				if (driver != null) {
					currdir = driver.getCurrentDirectory();
				}
				setFileLocationPath(fileLocation, currdir, relativePath);
			} else if (initializationSource == INIT_FROM_SOURCE_DIRECTORY) {
				String srcPathInfo[] = buildSrcPathInfo();
				if (srcPathInfo != null) {
					processLog(myGetMessage("InstallLocation.PathInfo", srcPathInfo[SRC_PATH]));

					// The path is set to the raw source path before setFileLocationPath runs, so
					// that the FileLocation reports the separator of the source path and not the
					// separator of the previous one.
					fileLocation.setPath(srcPathInfo[SRC_PATH]);
					setPath(srcPathInfo[SRC_PATH]);

					setFileLocationPath(fileLocation, srcPathInfo[SRC_PATH], relativePath);
				}
			} else if (initializationSource == INIT_FROM_ANOTHER_LOCATION) {
				String otherLoc = fileLocation.getLocationObjectName();
				if (otherLoc != null) {
					// This marks the location while it resolves another location. If that location
					// in turn tries to initialize from this one, it sees the mark and stops, so
					// the loop cannot recurse without end.
					inInitFromAnotherLocation = true;
					InstallLocationProxy locObject = null;
					try {
						Enum locObjs = Profile.findPersistent(getMyProfile(), otherLoc, true);
						// only the first match is used
						if (locObjs.hasMoreElements()) {
							locObject = (InstallLocationProxy) locObjs.nextElement();
							// The other location is still being initialized, which means the chain
							// points back at itself. This is logged and abandoned through
							// ProfileException, and the path keeps its relative form.
							if (((InstallLocation)locObject).inInitFromAnotherLocation == true) {
								processLog(myGetMessage("InstallLocation.pathException", relativePath,"A recursive location initialization was attempted."));
								throw new ProfileException();
							}
							locObject.getFileLocationObject();
							String otherLocPath = locObject.getPath();
							setFileLocationPath(fileLocation, otherLocPath, relativePath);
						}
					} catch (ProfileException pe) {
						processLog(myGetMessage("InstallLocation.ProfileError"));
					}
					// The mark is cleared on both the success path and the ProfileException path.
					// A failed lookup must not block later resolutions.
					inInitFromAnotherLocation = false;
				}
			}
		}
		// The user is passed on only when it is non-empty. An empty user name leaves the
		// FileLocation's own user unchanged.
		if (userName != null && userName.compareTo("") != 0)
			fileLocation.setUser(userName);

		return(fileLocation);
	}

	private void checkAndMakeLocUI(PanelManager panelManager, String directive)
	{
		if (locUI == null)
		{
			String productName = "";
			try {
				// find all nodes that point to this location and get the
				// product names from them.
				InstallLocationProxy destLoc = this;
				InstallNodeProxy nextNode = null;
				Profile myProf = getMyProfile();
				// The product name shown on the panel lists every displayable container that
				// targets this location, separated by commas. An explicit product name set earlier
				// takes priority.
				Enum children = myProf.findObjects(
					"com.novell.application.install.InstallContainer",
					"destinationLocation", destLoc);
				while (children.hasMoreElements()) {
					nextNode = (InstallNodeProxy) children.nextElement();
					if (nextNode.displayable()) {
						if (productName.equals(""))
							productName = nextNode.getDescriptiveName();
						else
							productName += ", "+nextNode.getDescriptiveName();
					}
				}
			} catch (Exception e)
			{

			}
			if (this.productName == null)
			{
				if (productName.equals(""))
					productName = getDefaultTitle();
			} else
				productName = this.productName;
			locUI = new InstallLocationUI(this, productName, getProductString(), getEditTitle(), "location");

			// Display flag 2 stands for custom mode and flag 1 for main mode, matching
			// displayInCustom and displayInMain.
			if (!this.displayInCustom())
				locUI.unSetDisplayFlags(2);
			if (!this.displayInMain())
				locUI.unSetDisplayFlags(1);
		}
		panelManager.addPanel(directive, locUI);
	}

	/**
	 * Registers the UI objects for a location and the appropriate
	 * directive on the stack provided.
	 * <P>
	 */
	public void registerPanels(PanelManager panelManager,
		String directive)
	{
		// relative locations register no panels
		if (parentLocation != null)
			return;

		boolean validated = false;
		if (!Driver.getInstance().getSilentMode() && (displayInCustom() || displayInMain()))
		{
			getFileLocationObject();
			checkAndMakeLocUI(panelManager, directive);
		}
		else
		{
			try
			{
				// In silent mode, or when nothing is displayed, the path is only checked. The
				// validated flag is cleared again afterwards, so that a later validate() reruns
				// with full checking.
				validated = this.validate(false);
				unSetValidated();
				if (validated)
					return;
				processLog(myGetMessage("InstallLocation.pathError", path));
			} catch (InstallException ie) {
				processLog(myGetMessage("InstallLocation.pathException", path, ie.getMessage()));
			}
		}
	}

	/**
	 * Sets the screen title.
	 * <P>
	 * @see #setProductName
	 */
	public void setScreenTitle(String sTitle)
	{
		this.screenTitle=sTitle;
	}
	/**
	 * Sets the name of the product that is shown on the location screen.
	 * <P>
	 * @see #setProductString
	 */
	public void setProductName(String pName)
	{
		this.productName=pName;
	}
	/**
	 * Sets the string that appears on the top of the location.
	 * Select a string by which a user will recognize this product.
	 * <P>
	 * @see #setProductName
	 */
	public void setProductString(String pString)
	{
		this.productString=pString;
	}
	/**
	 * Retrieves the product string as defined in the properties file
	 * with the key InstallLocation.TitleText.
	 * <P>
	 * @see #setProductString(String)
	 */
	public String getProductString()
	{
		if (productString == null)
			productString = myGetMessage("InstallLocation.TitleText");
		return(productString);
	}

	/**
	 * Sets the string that appears before the installation location edit box.
	 * For example, here you would be editing a group of installation components.
	 * The string might be "where to install components:" and the location edit box
	 * might be beside it.
	 */
	public void setEditTitle(String editTitle)
	{
		this.editTitle=editTitle;
	}
	/**
	 * Gets the string that appears before the installation location edit box.
	 */
	public String getEditTitle()
	{
		// this is the ServerLabel when applicable
		if (isFileServer && absolute() && destination()) {
			return(myGetMessage("InstallLocation.ServerLabelTest"));
		} else if (editTitle != null)
			return(editTitle);
		return(myGetMessage("InstallLocation.LabelText"));
	}

	/**
	 * Returns false since <code>InstallLocation</code> doesn't have a
	 * screen that can be displayed.
	 */
	public boolean hasBeenDisplayed()
	{
		return false;
	}

	/**
	 * Gets the string that is the section name of this location in the
	 * response file without <code>InstallLocation.LOCATION_APPEND</code>.
	 * This defaults to <code>getIDName</code>.
	 */
	public String getLocationID()
	{
		if (locationID == null || locationID.equals(""))
			locationID = getIDName();
		return locationID;
	}

	/**
	 * A method for building installation paths.  This method is called
	 * with source locations that must be set for the first time.  The path
	 * built as the first element of the <code>String</code> array is used to
	 * initialize the location path.  The second is used as a default user
	 * name to operate under.
	 * <P>
	 *
	 * Run by the first source node that validates and needs to initialize a
	 * source location.
	 * <P>
	 * @return A two field array holding the path and the user name, or
	 *	null if the information could not be found.
	 */
	public String[] buildSrcPathInfo()
	{
		Driver driver = Driver.getInstance();
		if (driver == null) {
			return null;
		}
		ResponseFile rf = driver.getResponseFile();
		if (rf == null) {
			processLog(myGetMessage("InstallLocation.responseFileError"));
			return null;
		}

		String srcPath = "";
		String srcUser = "";
		String[] retPath = new String[2];

		// try to use the appropriate response file parameters.
		String installFullPath = rf.getString("Initialization", "Install Full Path");
		String sourceDriveType = rf.getString("Initialization", "Source Drive Type");

		// "Install Full Path" in the Initialization section takes priority over everything else.
		// Without "Source Drive Type" it is used as it is. With it, the path is converted to the
		// form that the drive type implies.
		if (installFullPath != null
		&&  sourceDriveType == null)
		{
			retPath[0] = installFullPath;
			retPath[1]=null;
			return(retPath);
		}
		else if (installFullPath != null
		     &&  sourceDriveType != null)
		{
			retPath[0] = convertPathToImplType(installFullPath, sourceDriveType);
			retPath[1]=null;
			return(retPath);
		}

		// On Windows we take the current directory and remove two path
		// segments from it.
		if (Util.getOStype() == 2) {
			NINativeRoutines nr = new NINativeRoutines();
			String pathList = nr.getCurrentDirectory();
			// Two segments are removed from the current directory. For example "C:\a\b\c" becomes
			// "C:\a". If either step cannot strip any further, the fallback below adds "\..\.."
			// instead.
			String rtb = removePathSegment(pathList);
			if (rtb != null) {
				rtb = removePathSegment(rtb);
			}
			if (rtb == null) {
				rtb = pathList+"\\..\\..";
			}
			retPath[0] = rtb;
			retPath[1]=null;
			return(retPath);
		}

		String driveType = rf.getString("NWI:Source Media", "Source Drive Type");
		if (driveType == null) {
			// get out of here
			processLog(myGetMessage("InstallLocation.noSrcMediaKey"));
			return null;
		}

		if (driveType.equalsIgnoreCase("Network"))
		{
			// Here we are expecting Full Path and Sub Boot Path.
			// Strip the Boot Path from the Full Path to get the root.
			String fullPath = rf.getString("NWI:Source Media", "Install Full Path");
			if (fullPath == null) {
				fullPath="";
			}
			String bootLogicalPath = rf.getString("P-NWI:Directories", "Boot Path From Root");
			if (bootLogicalPath == null) {
				bootLogicalPath="";
			}

			fullPath = fullPath.toUpperCase();
			bootLogicalPath = bootLogicalPath.toUpperCase();
			log("Calling getRootPath. Path: " + fullPath + " subpath: " + bootLogicalPath);
			// This removes the boot path from the end of the full path, leaving the volume root.
			// For example "\\SRV\SYS:\APP\INSTALL" with "\INSTALL" gives "\\SRV\SYS:\APP".
			fullPath = getRootPath(fullPath, bootLogicalPath);
			// The path is split on backslash and colon. For example "\\SRV\SYS:\APP" gives server
			// "SRV" and volume "SYS". An array with null members comes back when the path is
			// empty.
			String[] serverVolume = parseServerPath(fullPath); // returns {serverName, volumeName};
			String subPathMapping = getRemainingRootPath(fullPath);

			String fullLocURL = "netware://";
			fullLocURL= fullLocURL + "Servers/";
			fullLocURL= fullLocURL + serverVolume[ SRC_SERVERNAME ];
			fullLocURL= fullLocURL + "/FileSystem/";
			fullLocURL= fullLocURL + serverVolume[ SRC_VOLUME ];

			// Get any subdirs beyond the volume
			// check if a separator needs to be appended.
			if ((subPathMapping != null)
			&&  (!subPathMapping.equals("")))
				if (subPathMapping.startsWith("\\"))
					fullLocURL += subPathMapping;
				else
					fullLocURL += "/" + subPathMapping;

			// use forward slashes only
			fullLocURL = fullLocURL.replace('\\', '/');
			srcPath =  fullLocURL;

			// get the other vital info
			srcUser = rf.getString("NWI:Source Media", "User Name");
			if (srcUser == null) {
				srcUser = "";
			}
		}
		else if (driveType.equalsIgnoreCase("CD")) {
			String cdDriver = rf.getString("NWI:Server Settings", "CD-ROM Driver");

			// check NWI:Hardware as well
			if (cdDriver == null) {
				cdDriver = rf.getString("NWI:Hardware", "CD-ROM Driver");
			}
			if (cdDriver == null) {
				cdDriver = "";
			}

			String volumeName = null;
			boolean addInstallSourceRoot;
			if (cdDriver.equalsIgnoreCase("DOS")) {
				volumeName = rf.getString("NWI:Source Media", "Install Source Root");
				addInstallSourceRoot = true;
			} else {
				volumeName = rf.getString("P-NWI:Directories", "CD Volume Name");
				addInstallSourceRoot = false;
			}
			if (volumeName == null) {
				volumeName = "";
			}

			srcPath = "file:///";
			srcPath += volumeName;
			if (!srcPath.endsWith(":")) {
				srcPath += ":";
			}

			// for DOS CD drivers, append the source directory relative to the boot path
			if (addInstallSourceRoot) {
				String bootPath = rf.getString("P-NWI:Directories", "Boot Path From Root");
				String instLocation = rf.getString("NWI:Source Media", "Install Source Directory");
				if (instLocation != null && !instLocation.equals("")
				&& bootPath != null && !bootPath.equals(""))
				{
					String rpb = getRelPath(instLocation, bootPath);
					if (rpb != null && !rpb.equals("")) {
						srcPath += "\\" + rpb;
					}
				}
			}
			srcUser = "";
		} else {
			String srcRoot = rf.getString("NWI:Source Media", "Install Source Root");
			if (srcRoot != null) {
				srcPath = "File:///"+srcRoot;
			} else {
				processLog(myGetMessage("InstallLocation.noSrcRoot"));
				return null;
			}
			srcUser = "";
		}
		retPath[0] = srcPath;
		retPath[1] = srcUser;
		return(retPath);
	}

	private String convertPathToImplType(String path, String sourceDriveType)
	{
		String newPath = null;
		if (sourceDriveType.equalsIgnoreCase("Network"))
		{
			// Strip the install directory from the full path to get the root.
			String fullPath = path;
			// In this path form, the install directory is taken to be "\INSTALL" and is removed
			// from the end of the path to reach the root.
			String bootLogicalPath = "\\INSTALL";

			fullPath = fullPath.toUpperCase();
			bootLogicalPath = bootLogicalPath.toUpperCase();
			fullPath = getRootPath(fullPath, bootLogicalPath);
			String[] serverVolume = parseServerPath(fullPath); // returns {serverName, volumeName};
			String subPathMapping = getRemainingRootPath(fullPath);

			String fullLocURL = "netware://";
			fullLocURL= fullLocURL + "Servers/";
			fullLocURL= fullLocURL + serverVolume[ SRC_SERVERNAME ];
			fullLocURL= fullLocURL + "/FileSystem/";
			fullLocURL= fullLocURL + serverVolume[ SRC_VOLUME ];

			// Get any subdirs beyond the volume
			// check if a separator needs to be appended.
			if ((subPathMapping != null)
			&&  (!subPathMapping.equals("")))
				if (subPathMapping.startsWith("\\"))
					fullLocURL += subPathMapping;
				else
					fullLocURL += "/" + subPathMapping;

			// use forward slashes only
			fullLocURL = fullLocURL.replace('\\', '/');
			newPath =  fullLocURL;
		}
		else {
			// Strip the install directory from the full path to get the root.
			String fullPath = path;
			String bootLogicalPath = "\\INSTALL";
			fullPath = getRootPath(fullPath, bootLogicalPath);

			String fullLocURL = "file:///";
			newPath = fullLocURL + fullPath;
		}
		return(newPath);
	}

	private String getRemainingRootPath(String volumeContext)
	{
		String pathPostVolume = "";

		// A context that is empty or ends in a colon has no subdirectories, so an empty string is
		// returned.
		if ((volumeContext == null) || (volumeContext.equals("")) || (volumeContext.endsWith(":")))
			return( pathPostVolume );

		int indexOfColon = volumeContext.indexOf(":");
		if (indexOfColon != -1)
		{
			pathPostVolume = volumeContext.substring(indexOfColon+1);
		}
		else
		{
			pathPostVolume = volumeContext;
		}
		return( pathPostVolume );
	}

	private String getVolumeContext(String fullPath)
	{
		String volContext = "";

		if ((fullPath == null) || (fullPath.equals("")))
			return( volContext );

		// returns everything before the last colon
		int indexOfColon = fullPath.lastIndexOf(":");
		if (indexOfColon != -1)
			volContext = fullPath.substring(0,indexOfColon);
		else
			volContext = fullPath;

		return( volContext );
	}

	private String[] parseServerPath(String fullPath)
	{
		String[] ret = new String[2]; // { serverName, volName }

		if ((fullPath == null) || (fullPath.equals("")))
			return( ret ); // return array with null members

		// Get Server name and Volume/Rootname
		// eg: "\\MYSERVER\SYS:\BANK"
		StringTokenizer st = new StringTokenizer (fullPath, "\\:");
		if (st.hasMoreTokens())
		{
			ret[SRC_SERVERNAME] = st.nextToken();
			if (st.hasMoreTokens())
			{
				ret[SRC_VOLUME] = st.nextToken();
			}
		}
		return( ret );

	}

   /**
	* <P>Strips the sub boot path (with or without its leading separator)
	* from the end of the full path.
	*/
	private String getRootPath(String fullPath, String subBootPath)
	{
			if (fullPath == null || fullPath.equals(""))
				return("");
			if (subBootPath == null || subBootPath.equals(""))
				return(fullPath);

			String trimmedPath = fullPath;

			// the sub boot path may or may not have a leading separator,
			// so check for either.
			if (fullPath.endsWith(".INSTALL")) {
				return(fullPath);
			} else if (fullPath.endsWith(subBootPath)) {
				int bts = fullPath.lastIndexOf(subBootPath);
				trimmedPath = fullPath.substring(0, bts);
			} else {
				// The sub boot path is tried again without its first character, so that both
				// "\INSTALL" and "INSTALL" match at the end of the full path. Neither form
				// matching leaves the path unchanged.
				String trimmedsubPath = subBootPath.substring(1);
              if (fullPath.endsWith(trimmedsubPath))
              {
                  int bts = fullPath.lastIndexOf(trimmedsubPath);
                  trimmedPath = fullPath.substring(0, bts);
              }
			}
        return trimmedPath;
	}

   /**
	* <P>Retrieves the source path relative to the root, without the
	* first three characters, or null if there is none.
	*/
	private String getRelPath(String bootPath, String logicalPath)
	{
		String relPath = null;

		bootPath = getRootPath(bootPath, logicalPath);

		if (bootPath.endsWith(":"))
		{
			return(null);
		}
		else
		{
			// The first three characters are dropped, for example a "C:\" prefix. A root of three
			// characters or fewer gives null, and so does a root that ends in a colon.
			int bsIndex = bootPath.length();
			if (bsIndex > 3)
				relPath = bootPath.substring(3);
		}

		return(relPath);
	}

	/**
	 * Reads the prompt flag, path and user name of this location from
	 * the response file.
	 */
	public boolean initResponseFile()
	{
		// A relative location reads its settings through its parent. Only the root reads the
		// response file, and it does so once.
		if (parentLocation != null)
			return parentLocation.initResponseFile();

		if (initializedResponseFile) {
			return true;
		}

		ResponseFile rf = Driver.getInstance().getResponseFile();
		if (rf == null)
			return true;

		String newStr=null;

		try
		{
			rf = Driver.getInstance().getResponseFile();
			newStr = rf.getString(getLocationID()+LOCATION_APPEND, "prompt");
			if (newStr != null) {
				// The "prompt" key drives bit 0, the display-always flag. Any value other than
				// "true" clears that bit, and a missing key leaves it unchanged.
				if (newStr.equals("true")) {
					locationFlags.set(0);
				} else {
					locationFlags.clear(0);
				}
			}
		}
		catch (Exception e)
		{
		}

		newStr = rf.getString(getLocationID()+LOCATION_APPEND, PATH_KEY);
		if (newStr!=null) {
			getLocationID();
			setPath(newStr);
		}

		newStr = rf.getString(getLocationID()+LOCATION_APPEND, USER_KEY);
		if (newStr!=null)
			setUserName(newStr);

		initializedResponseFile = true;
		return true;
	}

	/**
	 * Save the settings for this location to the response file.
	 */
	public void saveSettingsToResponseFile()
	{
		// As when reading, only the root location writes its settings, and it does so at most
		// once. settingsSaved guards against repeated writes.
		if (parentLocation != null) {
			parentLocation.saveSettingsToResponseFile();
			return;
		}
		if (settingsSaved) {
			return;
		}
		try
		{
			String newStr = Driver.getInstance().getResponseFile().getString(getLocationID()+LOCATION_APPEND, "prompt");
			if (newStr != null)
			{
				// evaluatePrompt is passed 0 when the response file says "prompt=true", 1 when it
				// gives any other value, and 2 when there is no value or no response file.
				if (newStr.equals("true"))
					evaluatePrompt(locationFlags, 0);
				else
					evaluatePrompt(locationFlags, 1);
			} else
			{
				evaluatePrompt(locationFlags, 2);
			}
		}
		catch (Exception e)
		{
			// if there's no response file, just do this the normal way
			evaluatePrompt(locationFlags, 2);
		}

		if (locationFlags.get(0)) {
			Driver.getInstance().getResponseFile().putString(getLocationID()+LOCATION_APPEND, "prompt", "true");
		}

		if (fileLocation == null) {
			getFileLocationObject();
		}

		// A null path or user is written as an empty string, so that the keys are always present
		// in the section.
		if (fileLocation.getPath() != null)
			Driver.getInstance().getResponseFile().putString(getLocationID()+LOCATION_APPEND, PATH_KEY, fileLocation.getPath());
		else
			Driver.getInstance().getResponseFile().putString(getLocationID()+LOCATION_APPEND, PATH_KEY, "");

		if (fileLocation.getUser() != null)
			Driver.getInstance().getResponseFile().putString(getLocationID()+LOCATION_APPEND, USER_KEY, fileLocation.getUser());
		else
			Driver.getInstance().getResponseFile().putString(getLocationID()+LOCATION_APPEND, USER_KEY, "");

		settingsSaved = true;
	}

	/**
	 * Gets the name of the server for this location, if any.
	 */
	public String getServerName() {
		if (fileLocation == null)
			getFileLocationObject();
		try {
			return fileLocation.getServerName();
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * Gets the name of the tree for this location.
	 */
	public String getTreeName() {
		if (fileLocation == null)
			getFileLocationObject();
		try {
			return fileLocation.getTreeName();
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * Gets the server context for this location.
	 */
	public String getServerContext() {
		if (fileLocation == null)
			getFileLocationObject();
		try {
			return fileLocation.getServerContext();
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * Gets whether or not this is a local path or a network path.
	 */
	public boolean isLocalPath() {
		if (fileLocation == null)
			getFileLocationObject();
		try {
			return fileLocation.isLocalPath();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Retrieves the location object with the name specified in the parameter.
	 */
	static public InstallLocationProxy findLocation(Profile profile,
		String locationName) throws ProfileException
	{
		Enum e = Profile.findPersistent(profile, locationName, true);
		while (e.hasMoreElements()) {
			InstallLocationProxy nextObject = (InstallLocationProxy) e.nextElement();
			// The test is always true for a non-null element, so the first element found is
			// returned. null is returned only when there are no matches.
			if (nextObject instanceof InstallLocationProxy)
				return nextObject;
		}

		return null;
	}

	/**
	 * Removes the InstallLocation from the installed profile unless more
	 * than one node points at it.
	 */
	public void remove()
	{
		// The location is deleted from the installed profile only when at most one node targets
		// it. A location shared by several nodes is kept. Any exception is swallowed.
		int howManyNodesPoint = -1;
		try {
			// find the number of nodes that point to this location object
			Vector locs = getNodesPointingAtThisDestinationLocation(true);
			if (locs != null) {
				howManyNodesPoint = locs.size();
			}
			if (howManyNodesPoint > 1) {
				return;
			}
			Driver.getInstance().getInstalledProfile().objDelete(this);
		} catch (Exception e) {
		}
	}

	/**
	 * Called by the UI to give the user an idea of how many files he will be storing in this
	 * directory.
	 */
	public void initNumberOfFiles()
	{
		numberOfFiles = 0;
	}
	/**
	 * Called by the UI to give the user an idea of how many files he will be storing in this
	 * directory.
	 */
	public void addNumberOfFiles(int nNumFiles)
	{
		numberOfFiles += nNumFiles;
	}
	/**
	 * Indicates the total number of files that will be installed in this location.
	 * @see #initNumberOfFiles
	 * @see #addNumberOfFiles
	 */
	public int getNumberOfFiles()
	{
		return numberOfFiles;
	}
	/**
	 * Called to add to a total “needed” disk space amount for a location, given
	 * some number of bytes.
	 * <P>
	 * @see #initDiskSpace
	 */
	public void addDiskSpaceNeeded(long space)
	{
		diskSpaceNeeded += space;
	}
	/**
	 * Adds the specified number of bytes to the total amount of disk space available on the target
	 * location.
	 * <P>
	 * @see #initDiskSpace
	 * @see #getClusterSize
	 */
	public void addAvailDiskSpace(long avail)
	{
		diskSpaceAvail += avail;
	}
	/**
	 * Resets/initializes the disk space values associated with the target location into which the
	 * installation is occurring.
	 * <P>
	 * @see #addAvailDiskSpace
	 * @see #getClusterSize
	 */
	public void initDiskSpace()
	{
		try
		{
			// If the free space cannot be read, the method returns early and diskSpaceNeeded keeps
			// its old total.
			diskSpaceAvail = getDiskSpaceAvail();
		} catch (InstallException ie) {
			return;
		}
		diskSpaceNeeded = 0;
	}
	/**
	 * Retrieves the total amount of disk space available for use by the installation program,
	 * or <code>ERROR</code> if it cannot be determined.
	 * <P>
	 * @see #getClusterSize
	 */
	public long getDiskSpaceAvail() throws InstallException
	{
		long numFreeClusters;
		long clusterSize;
		if (fileLocation != null) {
			numFreeClusters = fileLocation.getFreeClusters();
			clusterSize = fileLocation.getClusterSizeInBytes();
			// failures here practically mean an unmounted volume.
			if (numFreeClusters < 0 || clusterSize < 0) {
				return(ERROR);
			}
			return (numFreeClusters * clusterSize);
		}
		return(ERROR);
	}
	/**
	 * Retrieves the amount of disk space required for installation.
	 */
	public long getDiskSpaceNeeded()
	{
		return(diskSpaceNeeded);
	}
	/**
	 * Retrieves the size of an individual file system cluster in bytes,
	 * or <code>ERROR</code> if there is no file location.
	 * <P>
	 * @see #getDiskSpaceAvail
	 */
	public long getClusterSize() throws InstallException
	{
		if (fileLocation != null) {
			return(fileLocation.getClusterSizeInBytes());
		}
		return(ERROR);
	}

	// logging routines
	private void log(String messg)
	{
		System.err.println(messg);
	}

	private int getJndiDomainType() {
		int retValue = 0;
		String fullPath=getFullPath();
		if (fullPath != null) {
			String fullPathUpper = fullPath.toUpperCase();
			if (fullPathUpper.startsWith("NETWARE://TREES")) {
				retValue = 1;
			} else if (fullPathUpper.startsWith("NETWARE://SERVERS")) {
				retValue = 2;
			}
		}
		return retValue;
	}
	private String getJndiDomainName() {
		String retValue = null;
		String fullPath=getFullPath();
		if (fullPath != null) {
			String fullPathUpper = fullPath.toUpperCase();
			if (fullPathUpper.startsWith("NETWARE://") == false) {
				return null;
			}
			String afterNetWare = fullPathUpper.substring(10);
			StringTokenizer st = new StringTokenizer(afterNetWare,"/");
			String temp=null;
			// Only two elements are read. If fewer than two exist, null is returned.
			for (int i=0; i<2; i++) {
				if (st.hasMoreTokens())
					temp = st.nextToken();
				else
					break;
				if (i == 1) {
					retValue = temp;
				}
			}
		}
		return retValue;
	}

	/**
	 * Used internally.
	 * @return The path string for the location
	 */
	public String getFullPath()
	{
		// Once a FileLocation exists, its path is authoritative, and the rules below for building
		// a full path are skipped.
		if (fileLocation != null) {
			fullPath = fileLocation.getPath();
			return fullPath;
		}

		if (path == null) {
			path="";
		}
		if (isFileServer && absolute() && destination()) {
			if (path == null || path.equals("") || path.equalsIgnoreCase("netware://Servers/") || path.equalsIgnoreCase("netware://Servers")) {
				path = "netware://Servers";
				fullPath = path;
				return fullPath;
			}
			String pathUpper = path.toUpperCase();
			if (pathUpper.startsWith("NETWARE://SERVERS/")) {
				if (path.startsWith("netware://Servers/") == false) {
					String subPath = path.substring(18);
					fullPath = "netware://Servers/"+subPath;
					path = fullPath;
				} else {
					fullPath = path;
				}
			} else {
				if (pathUpper.indexOf("://") == -1) {
					fullPath =  "netware://Servers/"+path;
					path = fullPath;
				}
			}
			return fullPath;
		}

		// This is a child of a file-server destination. Its path is added under the parent's URL,
		// after the parent's trailing slash, one leading separator and any leading "FileSystem"
		// segment have been removed.
		if (this.parentLocation != null && parentLocation.getIsFileServer()
		&& parentLocation.absolute() && parentLocation.destination()) {

			fullPath = parentLocation.getFullPath();
			boolean fileProtocol = false;
			if (fullPath.regionMatches(true, 0, "file:///", 0, 8)) {
				fileProtocol = true;
			}
			if (fullPath.endsWith("/")) {
				fullPath = fullPath.substring(0,fullPath.length()-1);
			}
			if (path.startsWith("/") || path.startsWith("\\")) {
				path = path.substring(1);
			}
			if (path.regionMatches(true, 0, "FileSystem", 0, "FileSystem".length())) {
				path = path.substring("FileSystem".length());
				if (path.startsWith("/") || path.startsWith("\\")) {
					path = path.substring(1);
				}
			}

			StringTokenizer st = new StringTokenizer(path, "\\/:");
			if (fileProtocol == false) {
				fullPath += "/FileSystem";
			}
			if (st != null) {
				String temp=null;
				int numToken=0;
				while (st.hasMoreTokens()) {
					temp = st.nextToken();
					if (temp != null && temp.equals("") == false) {
						// Under the file protocol, the second token is joined with a colon and the
						// other tokens are joined with a slash.
						if (fileProtocol == true && numToken == 1) {
							fullPath += ":"+temp;
						} else {
							fullPath += "/" + temp;
						}
					}
					numToken++;
				}
			}
			return fullPath;
		}

		String returnString = path;
		String pathSep = "\\";
		if (parentLocation != null) {
			// find the top-level location that has no parent.  From here, all
			// of the series of path separators should be the same.
			InstallLocationProxy loc = parentLocation;
			// The separator is taken from the root of the chain, because all the locations below
			// the root share it.
			while (loc.getParentLocation() != null) {
				loc = loc.getParentLocation();
			}
			FileLocation flocation = loc.getFileLocationObject();
			if (flocation != null)
				pathSep = getPathSeparator(flocation);

			// paths with a volume or a UNC prefix are used as they are
			if (path.indexOf(':') == -1
			&&  path.startsWith("\\\\") == false) {
				// A direct child of the root joins onto the root's stored path. Deeper children
				// join onto the parent's full path, which in turn walks up the chain.
				if (parentLocation.getParentLocation() == null) {
					returnString = parentLocation.getPath();
				} else {
					returnString = parentLocation.getFullPath();
				}

				if (!path.equals("")) {
					// now reform the string into a full location path.
					if (path.startsWith("\\") || path.startsWith("/")) {
						path = path.substring(1);
					}
					if (path.endsWith("\\") || path.endsWith("/")) {
						path = path.substring(0,path.length()-1);
					}

					if (pathSep.equals("/")) {
						path = path.replace('\\', '/');
					} else {
						path = path.replace('/', '\\');
					}
					// For example, parent path "C:\Program Files" with child path "/app/" and
					// separator "\" gives "C:\Program Files\app".
					returnString += pathSep+path;
				}
			}
		}

		fullPath = returnString;
		return fullPath;
	}

	/**
	 * Retrieves the path separator for the location passed in.  This
	 * is used extensively when an install location contains a family
	 * of sub-locations to separate the components of path names.
	 */
	private String getPathSeparator(FileLocation flocation)
	{
		if (flocation == null) {
			return(System.getProperty("file.separator"));
		}

		String pathSep = "";
		char pathSepChar='\\';
		try {
			pathSepChar = flocation.getPathSeparator();
		} catch (InstallException ie) {
			return(System.getProperty("file.separator"));
		}
		pathSep = String.valueOf(pathSepChar);

		return pathSep;
	}

	/**
	 * Always returns an empty string.
	 */
	public String absolutePathEqual(InstallLocationProxy location)
	{
		return("");
	}

	/**
	 * Compares the paths of specified locations for equality.
	 */
	public boolean equals(InstallLocationProxy location)
	{
		// Two locations are equal when their full paths match exactly, including case.
		if (getFullPath().equals(location.getFullPath()) == true)
			return true;
	       return false;
	}
	/**
	 * Retrieves the drive or file system name of the location if it is not relative.
	 */
	public String getDiskName()
	{
		if (fileLocation == null) {
			return "";
		}
		String iPath = fileLocation.getImplPath();
		String villageName ="";
		try {
			// The disk name is everything before the first colon of the implementation path.
			// Without a colon, the resulting exception gives an empty name.
			villageName=iPath.substring(0,iPath.indexOf(':'));
		} catch (Exception e) {
			villageName = "";
		}
		return villageName;
	}

	/**
	 * Gets the state of the display always flag of this location.
	 */
	public boolean displayAlways() {
		// Bits 0 to 2 are display-always, display-in-main and display-in-custom. They come before
		// PATH_CHANGEABLE (3) in the same BitSet, so the numbers must not collide with the
		// constants.
		return locationFlags.get(0);
	}

	/**
	 * Sets the display always flag of this location.
	 */
	public void setDisplayAlways(boolean on) {
		if (on) {
			locationFlags.set(0);
		} else {
			locationFlags.clear(0);
		}
	}
	/**
	 * For internal use only.
	 */
	public void setDisplayAlways() {
		locationFlags.set(0);
	}
	/**
	 * For internal use only.
	 */
	public void unSetDisplayAlways() {
		locationFlags.clear(0);
	}
	/**
	 * Determines whether this location will be displayed in the custom
	 * features of a sub-node list.
	 * <P>
	 * @see InstallNode
	 */
	public boolean displayInCustom()
	{
		return(locationFlags.get(2));
	}
	/**
	 * For internal use only.
	 */
	public void setDisplayInCustom()
	{
		locationFlags.set(2);
	}
	/**
	 * For internal use only.
	 */
	public void unSetDisplayInCustom()
	{
		locationFlags.clear(2);
	}

	/**
	 * Determines whether this location will be displayed in the main
	 * feature of a sub-node list.
	 * <P>
	 * @see InstallNode
	 */
	public boolean displayInMain()
	{
		return(locationFlags.get(1));
	}
	/**
	 * For internal use only.
	 */
	public void setDisplayInMain()
	{
		locationFlags.set(1);
	}
	/**
	 * For internal use only.
	 */
	public void unSetDisplayInMain()
	{
		locationFlags.clear(1);
	}

	/**
	 * Sets or clears the path changeable flag.
	 */
	public void setPathChangeable(boolean on)
	{
		if (on)
			setPathChangeable();
		else
			unSetPathChangeable();
	}
	/**
	 * For internal use only.
	 */
	public void setPathChangeable()
	{
		locationFlags.set(PATH_CHANGEABLE);
	}
	/**
	 * For internal use only.
	 */
	public void unSetPathChangeable()
	{
		locationFlags.clear(PATH_CHANGEABLE);
	}
	/**
	 * Indicates that the definition of this object may be altered by user interface
	 * components or by the response file, or otherwise be changed at runtime.
	 * <P>
	 * @see #setAttribute
	 */
	public boolean pathChangeable()
	{
		return(locationFlags.get(PATH_CHANGEABLE));
	}

	/**
	 * For internal use only.
	 */
	public void setPathSymbolic()
	{
		locationFlags.set(PATH_SYMBOLIC);
	}
	/**
	 * For internal use only.
	 */
	public void unSetPathSymbolic()
	{
		locationFlags.clear(PATH_SYMBOLIC);
	}
	public boolean pathSymbolic()
	{
		return(locationFlags.get(PATH_SYMBOLIC));
	}

	public void setDisconnected()
	{
		locationFlags.set(DISCONNECTED);
	}
	public void unSetDisconnected()
	{
		locationFlags.clear(DISCONNECTED);
	}
	public boolean disconnected()
	{
		return(locationFlags.get(DISCONNECTED));
	}

	/**
	 * Internal use.  Marks the location as validated.
	 * <P>
	 * @see #validate
	 * @see #unSetValidated
	 */
	public void setValidated()
	{
		locationFlags.set(VALIDATED);
	}
	/**
	 * Internal use.  If you want the location to revalidate, use this to
	 * set <code>validated</code> off.
	 * <P>
	 * @see #validate
	 * @see #setValidated
	 */
	public void unSetValidated()
	{
		locationFlags.clear(VALIDATED);
	}
	/**
	 * Indicates whether the location has been validated.
	 * <P>
	 * @see #validate
	 * @see #setValidated
	 */
	public boolean validated()
	{
		return(locationFlags.get(VALIDATED));
	}

	/**
	 * Sets this location to be a source (or, if false, a destination)
	 * location.
	 * <P>
	 * @see #setSource
	 * @see #unSetSource
	 */
	public void setSource(boolean on)
	{
		// Source and destination are exclusive. Each setter sets one bit, clears the other and
		// records which one came last, which setAttribute relies on.
		if (on == true) {
			locationFlags.set(SOURCE);
			lastSRC = true;
			locationFlags.clear(DESTINATION);
			lastDST = false;
		} else {
			locationFlags.clear(SOURCE);
			lastSRC = false;
			locationFlags.set(DESTINATION);
			lastDST = true;
		}
	}
	/**
	 * Sets this location to be a source location.
	 * <P>
	 * @see #setSource
	 * @see #unSetSource
	 */
	public void setSource()
	{
		locationFlags.set(SOURCE);
		lastSRC = true;
		locationFlags.clear(DESTINATION);
		lastDST = false;
	}
	/**
	 * Sets this location to be a destination location.
	 * <P>
	 * @see #setSource
	 */
	public void unSetSource()
	{
		locationFlags.clear(SOURCE);
		lastSRC = false;
		locationFlags.set(DESTINATION);
		lastDST = true;
	}
	/**
	 * Indicates whether this is a source location.
	 * <P>
	 * @see #setSource
	 * @see #unSetSource
	 */
	public boolean source()
	{
		return(locationFlags.get(SOURCE));
	}

	/**
	 * Sets this location to be a destination (or, if false, a source)
	 * location.  Destination is the default.
	 * <P>
	 * @see #setDestination
	 * @see #unSetDestination
	 */
	public void setDestination(boolean on)
	{
		if (on == true) {
			locationFlags.set(DESTINATION);
			lastDST = true;
			locationFlags.clear(SOURCE);
			lastSRC = false;
		} else {
			locationFlags.clear(DESTINATION);
			lastDST = false;
			locationFlags.set(SOURCE);
			lastSRC = true;
		}
	}
	/**
	 * Sets this location to be a destination location.  Destination is
	 * the default.
	 * <P>
	 * @see #setDestination
	 * @see #unSetDestination
	 */
	public void setDestination()
	{
		locationFlags.set(DESTINATION);
		lastDST = true;
		locationFlags.clear(SOURCE);
		lastSRC = false;
	}
	/**
	 * Sets this location to be a source location.
	 * <P>
	 * @see #setDestination
	 */
	public void unSetDestination()
	{
		locationFlags.clear(DESTINATION);
		lastDST = false;
		locationFlags.set(SOURCE);
		lastSRC = true;
	}
	/**
	 * Indicates whether this is a destination location.
	 * <P>
	 * @see #setDestination
	 * @see #unSetDestination
	 */
	public boolean destination()
	{
		return(locationFlags.get(DESTINATION));
	}

	/**
	 * For internal use.  Specifies the behavior for an absolute location.  This
	 * is always set for  a location without a parent.
	 * <P>
	 * @see #setAbsolute
	 * @see #unSetAbsolute
	 */
	public void setAbsolute(boolean on)
	{
		if (on == true)
			locationFlags.set(ABSOLUTE);
		else
			locationFlags.clear(ABSOLUTE);
	}
	/**
	 * For internal use.  Specifies the behavior for an absolute location.  This
	 * is always set for  a location without a parent.
	 * <P>
	 * @see #setAbsolute
	 * @see #unSetAbsolute
	 */
	public void setAbsolute()
	{
		locationFlags.set(ABSOLUTE);
	}
	/**
	 * For internal use.  Specifies the behavior for an absolute location.  This
	 * is always set for  a location without a parent.
	 * <P>
	 * @see #setAbsolute
	 * @see #unSetAbsolute
	 */
	public void unSetAbsolute()
	{
		locationFlags.clear(ABSOLUTE);
	}
	/**
	 * For internal use.  Specifies the behavior for an absolute location.  This
	 * is always set for  a location without a parent.
	 * <P>
	 * @see #setAbsolute
	 * @see #unSetAbsolute
	 */
	public boolean absolute()
	{
		return(locationFlags.get(ABSOLUTE));
	}

	/**
	 * For internal use.  Specifies the behavior for a relative location.  This
	 * is always set for a location with a parent.  A relative location is
	 * a location with a parent.  It is based only on the last portion of its final
	 * location and on its root location.  Both locations must have the same volume
	 * identifier or an error will likely occur.
	 * <P>
	 * @see #setRelative
	 * @see #unSetRelative
	 */
	public void setRelative(boolean on)
	{
		if (on == true)
			locationFlags.set(RELATIVE);
		else
			locationFlags.clear(RELATIVE);
	}
	/**
	 * For internal use.  Specifies the behavior for a relative location.  This
	 * is always set for a location with a parent.  A relative location is
	 * a location with a parent.  It is based only on the last portion of its final
	 * location and on its root location.  Both locations must have the same volume
	 * identifier or an error will likely occur.
	 * <P>
	 * @see #setRelative
	 * @see #unSetRelative
	 */
	public void setRelative()
	{
		locationFlags.set(RELATIVE);
	}
	/**
	 * For internal use.  Specifies the behavior for a relative location.  This
	 * is always set for a location with a parent.  A relative location is
	 * a location with a parent.  It is based only on the last portion of its final
	 * location and on its root location.  Both locations must have the same volume
	 * identifier or an error will likely occur.
	 * <P>
	 * @see #setRelative
	 * @see #unSetRelative
	 */
	public void unSetRelative()
	{
		locationFlags.clear(RELATIVE);
	}
	/**
	 * For internal use.  Specifies the behavior for a relative location.  This
	 * is always set for a location with a parent.  A relative location is
	 * a location with a parent.  It is based only on the last portion of its final
	 * location and on its root location.  Both locations must have the same volume
	 * identifier or an error will likely occur.
	 * <P>
	 * @see #setRelative
	 * @see #unSetRelative
	 */
	public boolean relative()
	{
		return(locationFlags.get(RELATIVE));
	}

	/**
	 * Used internally.
	 * @return The path string for the location
	 */
	public String browse(InstallLocationUI inUI)
	{
		setLocUI(inUI);
		String enteredString = inUI.getEditBox().getText();

		if (isFileServer && absolute() && destination()) {
			if (enteredString == null || enteredString.equals("")) {
				enteredString = "netware://Servers";
			} else if (enteredString.indexOf("://") == -1) {
				enteredString =  "netware://Servers/"+enteredString;
			}
		}

		setPath(enteredString);
		getFileLocationObject();
		browser = new Browser(fileLocation, Driver.getInstance().getDriverUI());
		browser.browse();

		// On Cancel, the text the user entered is returned. The path has already been set from
		// that text, so it stays in effect.
		if (browser.returnButtonPressed() == Browser.CANCEL) {
			System.out.println("Cancel pressed returning path "+enteredString);
			return enteredString;
		} else {
			System.out.println("okay pressed returning path "+fileLocation.getPath());
			return fileLocation.getPath();
		}
	}

	/**
	 * Retrieves any location already installed so that it can be used to
	 * determine whether the location can be reused in whole or in part.
	 */
	public InstallLocationProxy findIPLocation()
	{
		// search the install profile for a location with the same name,
		// vendor, version and path; if there is none, null is returned.

		Profile installProfile = Driver.getInstance().getInstalledProfile(this);
		Enum finds = null;

		try {
			// A location already installed is reused only if it matches by name, vendor (ignoring
			// case) and full path, and compareVersions returns 3.
			finds = installProfile.findObjects("com.novell.application.install.InstallLocationProxy", "name", getName());
		} catch (ProfileException pe) {
			pe.printStackTrace();
			return null;
		}
		if (finds == null) {
			return null;
		}

		while (finds.hasMoreElements()) {
			InstallLocationProxy check = (InstallLocationProxy)finds.nextElement();
			if (!getVendorName().equalsIgnoreCase(check.getVendorName())) {
				continue;
			}
			int matchCompare = compareVersions(check);
			if (matchCompare != 3) {
				continue;
			}
			if (!equals(check)) {
				continue;
			}
			return(check);
		}
		return(null);
	}

	/**
	 * For internal use.  Creates a clone of this location on the
	 * installed profile.
	 */
	void createIPLocation()
	{
		try {
			ipLocation = (InstallLocationProxy)clone();
			Profile installProfile = Driver.getInstance().getInstalledProfile(this);
			ipLocation.setProfile(installProfile);
		} catch (CloneNotSupportedException cnse) {
			cnse.printStackTrace();
		} catch (ProfileException pe) {
			pe.printStackTrace();
		}
	}

	/**
	 * Sets the location for the InstallProfile after it is cloned.
	 */
	public void setIPLocation(InstallLocationProxy loc)
	{
		ipLocation = loc;
	}
	/**
	 * Gets the location from the install profile.  If none exists,
	 * a clone of this location is created.
	 */
	public InstallLocationProxy getIPLocation()
	{
		// The installed-profile location is looked up first. A clone is made only if no matching
		// location is installed.
		if (ipLocation == null) {
			ipLocation = findIPLocation();
			if (ipLocation == null) {
				createIPLocation();
			}
		}
		return(ipLocation);
	}

	/**
	 * Clones the <code>InstallLocation</code> object.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		InstallLocationProxy	iLoc = (InstallLocationProxy)super.clone();

		if (path != null) {
			iLoc.setPath(new String(getPath()));
		}

		iLoc.setLocationDiskSpaceRequirement(locationDiskSpaceRequirement);
		iLoc.setLongLocationFlags(longLocationFlags);
		if (userName != null)
			iLoc.setUserName(new String(userName));
		iLoc.setLongFileFlags(longFileFlags);
		// helpFile is copied with new String, which needs a non-null value. postRead sets it to an
		// empty string when it was read as null.
		iLoc.setHelpFile(new String(helpFile));
		// Unlike fillAttributes, clone resets the initialization source to INIT_NONE. The copy
		// keeps the resolved path and does not initialize itself again.
		iLoc.setInitializationSource(INIT_NONE);
		if (initializationLocation != null)
			iLoc.setInitializationLocation(new String(initializationLocation));
		if (fileNameToValidate != null)
			iLoc.setFileNameToValidate(new String(fileNameToValidate));
		if (mediaDescription != null)
			iLoc.setMediaDescription(new String(mediaDescription));
		if (mediaFileName != null)
			iLoc.setMediaFileName(new String(mediaFileName));
		if (mediaVolumeName != null)
			iLoc.setMediaVolumeName(new String(mediaVolumeName));
		iLoc.setIsFileServer(isFileServer);

		return(iLoc);
	}
	/**
	 * Creates a special <code>IpInstallLocation</code> copy of this
	 * object for the installed profile, or returns the existing one.
	 */
	public InstallObjectProxy serialClone()
	{
		// return the serial IP object, if there is one
		if (serialIpObject != null)
			return(serialIpObject);
		IpInstallLocation newObject = new IpInstallLocation();
		fillAttributes(newObject);

		serializeCustom(newObject);

		serialIpObject = newObject;
		return(newObject);
	}

	/**
	 * Internally used to fill in attributes.
	 */
	public void fillAttributes(InstallLocationProxy iLoc)
	{
		try {
			super.fillAttributes(iLoc);

			if (path != null)
				iLoc.setPath(new String(getPath()));

			iLoc.setLocationDiskSpaceRequirement(locationDiskSpaceRequirement);
			iLoc.setLongLocationFlags(longLocationFlags);
			if (userName != null)
				iLoc.setUserName(new String(userName));
			iLoc.setLongFileFlags(longFileFlags);
			iLoc.setHelpFile(new String(helpFile));
			iLoc.setInitializationSource(initializationSource);
			if (initializationLocation != null)
				iLoc.setInitializationLocation(new String(initializationLocation));
			if (fileNameToValidate != null)
				iLoc.setFileNameToValidate(new String(fileNameToValidate));
			if (mediaDescription != null)
				iLoc.setMediaDescription(new String(mediaDescription));
			if (mediaFileName != null)
				iLoc.setMediaFileName(new String(mediaFileName));
			if (mediaVolumeName != null)
				iLoc.setMediaVolumeName(new String(mediaVolumeName));
			iLoc.setIsFileServer(isFileServer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Used internally.  Checks the attributes of this location for
	 * errors, repairing some of them.
	 * @see #setIPLocation
	 * @see InstallObjectProxy
	 */
	public boolean dbValidate(InstallLog log)
	{
		boolean validateParents = true;
		validateParents = super.dbValidate(log);

		// A file-server location must be an absolute destination, with no initialization source,
		// no file to validate and no media qualifiers. Any of these failing is reported as an
		// error that is not repaired.
		if (isFileServer) {
			if (!absolute() || !destination()) {
				processLog(log, "InstallLocation.flagError.mustBeAbsoluteAndDestination", false);
				return false;
			}
			if (initializationSource != INIT_NONE) {
				processLog(log, "InstallLocation.flagError.initialSourceMustBeNone", false);
				return false;
			}
			if (fileNameToValidate != null) {
				processLog(log, "InstallLocation.flagError.fileNameToValidateMustBeNull", false);
				return false;
			}
			if (mediaDescription != null || mediaFileName != null || mediaVolumeName != null) {
				processLog(log, "InstallLocation.flagError.mediaQualifiersMustBeNull", false);
				return false;
			}
		}

		// check to make sure that the initializationLocation string is set
		// if this location is initialized from another location
		if (initializationSource == INIT_FROM_ANOTHER_LOCATION) {
			if (initializationLocation == null || initializationLocation.equals("")) {
				processLog(log, "InstallLocation.flagError.noInitializationLocation", false);
				return false;
			}
		}

		// media description and media file name must be given together
		if (mediaDescription != null && !mediaDescription.equals("")) {
			if (mediaFileName == null || mediaFileName.equals("")) {
				processLog(log, "InstallLocation.flagError.noMediaFileName", false);
				return false;
			}
		}
		if (mediaFileName != null && !mediaFileName.equals("")) {
			if (mediaDescription == null || mediaDescription.equals("")) {
				processLog(log, "InstallLocation.flagError.noMediaDescription", false);
				return false;
			}
		}

		// locations depend on source and destination settings on their parents.
		// ensure that relatives use SRC-DST and absolute use NONE
		if (parentLocation == null) {
			if (absolute() == false) {
				setAbsolute();
				processLog(log, "InstallLocation.flagError.noParent");
			}
			if (relative() == true) {
				unSetRelative();
				processLog(log, "InstallLocation.flagError.hasParent");
			}
			if (source() == false && destination() == false) {
				processLog(log, "InstallLocation.flagError.noSRCorDST", false);
				return false;
			} else if (source() == true && destination() == true) {
				processLog(log, "InstallLocation.flagError.bothSRCandDST", false);
				return false;
			}
		} else {
			// A location with a parent is forced to be relative, not absolute and never displayed.
			if (relative() == false) {
				setRelative();
				processLog(log, "InstallLocation.flagError.shouldBeRelative");
			}
			if (absolute() == true) {
				unSetAbsolute();
				processLog(log, "InstallLocation.flagError.shouldNotBeAbsolute");
			}
			if (displayInMain() || displayInCustom() || displayAlways()) {
				unSetDisplayInMain();
				unSetDisplayInCustom();
				unSetDisplayAlways();
				processLog(log, "InstallLocation.flagError.displaySet");
			}
			// When exactly one of source and destination is set, it must agree with the parent. A
			// mismatch is changed to the parent's role, and the method then returns false.
			if ((source() == false || destination() == false) &&
			    (source() == true || destination() == true)) {

				// fix this problem with different parents
				if (source() == true) {
					// The parent is validated first if that has not yet happened, so that its role
					// has been repaired before it is compared.
					if (parentLocation.hasBeenValidated() == false) {
						if (parentLocation.dbValidate(log) == false) {
							processLog(log, "InstallLocation.flagError.parentFailed", false);
							return false;
						} else if (parentLocation.destination() == true) {
							setDestination();
							processLog(log, "InstallLocation.flagError.parentDST", false);
							return false;
						}
					} else if (parentLocation.destination() == true) {
						setDestination();
						processLog(log, "InstallLocation.flagError.parentDST", false);
						return false;
					}
				} else {
					if (parentLocation.hasBeenValidated() == false) {
						if (parentLocation.dbValidate(log) == false) {
							processLog(log, "InstallLocation.flagError.parentFailed", false);
							return false;
						} else if (parentLocation.source() == true) {
							setSource();
							processLog(log, "InstallLocation.flagError.parentSRC", false);
							return false;
						}
					} else if (parentLocation.source() == true) {
						setSource();
						processLog(log, "InstallLocation.flagError.parentSRC", false);
						return false;
					}
				}
			}

			// fix this problem with matching parents
			if ((source() == false && destination() == false) ||
			    (source() == true && destination() == true)) {

				if (source() == true && destination() == true)
					processLog(log, "InstallLocation.flagError.bothSRCandDST");
				else
					processLog(log, "InstallLocation.flagError.noSRCorDST");

				if (parentLocation.hasBeenValidated() == false) {
					if (parentLocation.dbValidate(log) == false) {
						processLog(log, "InstallLocation.flagError.parentFailed", false);
						return false;
					} else if (parentLocation.source() == true) {
						setSource();
						processLog(log, "InstallLocation.flagError.parentSRC", false);
						return false;
					} else if (parentLocation.destination() == true) {
						setDestination();
						processLog(log, "InstallLocation.flagError.parentDST", false);
						return false;
					}
				} else {
					if (parentLocation.source() == true) {
						setSource();
						processLog(log, "InstallLocation.flagError.parentSRC", false);
						return false;
					} else if (parentLocation.destination() == true) {
						setDestination();
						processLog(log, "InstallLocation.flagError.parentDST", false);
						return false;
					}
				}
			}
		}

		// check to make sure that the initial location flag is set to none
		// for relative locations
		if (initializationSource != INIT_NONE && relative()) {
			processLog(log, "Attribute initializationSource must be set to INIT_NONE on relative locations.", false);
			return false;
		}

		// hasBeenValidated records the result of the parent-class checks, and parents consult it
		// so they do not run dbValidate twice.
		if (validateParents) {
			setHasBeenValidated();
		} else {
			unSetHasBeenValidated();
		}

		return validateParents;
	}

	/**
	 * Used internally.
	 */
	public boolean hasBeenValidated()
	{
		return hasBeenValidated;
	}
	/**
	 * Used internally.
	 */
	private void setHasBeenValidated()
	{
		hasBeenValidated = true;
	}
	/**
	 * Used internally.
	 */
	private void unSetHasBeenValidated()
	{
		hasBeenValidated = false;
	}
	/**
	 * Used internally.  Clears the parent location of this location
	 * before removing it.
	 * @see #dbValidate
	 */
	public boolean dbRemove(InstallLog log)
	{
		if (parentLocation != null) {
			setParentLocation(null);
		}

		return super.dbRemove(log);
	}

	private void processLog(InstallLog log, String messgText) {
		processLog(log, messgText, true);
	}

	private void processLog(InstallLog log, String messgText, boolean repair)
	{
		PropertiesMsgFile installMf = new PropertiesMsgFile();
		Object[] formatStrings = new Object[2];

		formatStrings[0]=getIDName();
		formatStrings[1]=getClass().getName();

		// Both overloads write at the same two fixed levels and differ only in the value after
		// them: 2 for a repaired problem, 3 for one that is not repaired.
		if (repair) {
			log.writeLogFile(this, 1, 4, 2, installMf.getMessage(messgText, formatStrings));
		} else {
			log.writeLogFile(this, 1, 4, 3, installMf.getMessage(messgText, formatStrings));
		}
	}

	void dump(int indentCount)
	{
		pad(indentCount);
		System.out.println("path="+path);
		pad(indentCount);
		System.out.println("locationDiskSpaceRequirement = "+locationDiskSpaceRequirement);
		pad(indentCount);
		System.out.println("longLocationFlags = "+longLocationFlags);
		pad(indentCount);
		System.out.println("userName = "+userName);
		pad(indentCount);
		System.out.println("longFileFlags = "+longFileFlags);
		pad(indentCount);
		System.out.println("helpFile = "+helpFile);
		pad(indentCount);
		System.out.println("initializationSource = "+initializationSource);
		pad(indentCount);
		System.out.println("initializationLocation = "+initializationLocation);
		pad(indentCount);
		System.out.println("fileNameToValidate = "+fileNameToValidate);
		pad(indentCount);
		System.out.println("mediaDescription = "+mediaDescription);
		pad(indentCount);
		System.out.println("mediaFileName = "+mediaFileName);
		pad(indentCount);
		System.out.println("mediaVolumeName = "+mediaVolumeName);
		pad(indentCount);
		System.out.println("isFileServer = "+isFileServer);
		pad(indentCount);
		if (parentLocation != null)
			System.out.println("Parent LOC. "+parentLocation.getIDName());
	}

	private void pad(int count)
	{
		// Each indent level prints three spaces.
		for (int i=0; i<count; i++) {
			System.out.print("   ");
		}
	}

	// logging routines
	protected void processLog(String messgText)
	{
		logFile = Driver.getInstance().getLogFile();
		Object[] formatStrings = new Object[2];

		formatStrings[0]=getIDName();
		formatStrings[1]=getClass().getName();
		logFile.writeLogFile(this, 1, 1, 0, messgText);
	}

	protected String myGetMessage(String key, String val1, String val2)
	{
		if (mf == null)
		{
			mf = new PropertiesMsgFile();
		}
		String translatedString = null;

		// The message is formatted with as many arguments as are non-null. With no arguments the
		// key is looked up as it is, and a lone val2 with a null val1 is still formatted with two
		// arguments.
		if (val1 == null && val2 == null)
			translatedString = mf.getMessage(key);
		else
		{
			Object[] formatStrings;
			if (val2 == null)
			{
				formatStrings = new Object[1];
				formatStrings[0]=val1;
			}
			else
			{
				formatStrings = new Object[2];
				formatStrings[0]=val1;
				formatStrings[1]=val2;
			}

			translatedString = mf.getMessage(key, formatStrings);
		}

		return(translatedString);
	}
	protected String myGetMessage(String key, String val1)
	{
		return(myGetMessage(key, val1, null));
	}
	protected String myGetMessage(String key)
	{
		return(myGetMessage(key, null, null));
	}

	/**
	 * Implementation of this method from <code>Qualifier</code>
	 */
	public boolean qualify(Browsable node, String objName)
		throws InstallException
	{
		String nodeType = node.getType(objName);
		if (isFileServer && absolute() && destination()) {
			// A file-server destination may browse only server and namespace nodes, and the
			// Internet, Local Files and directory-service roots are excluded.
			if (objName.equals("Internet") || objName.equals("Local Files") || objName.equals("Novell Directory Services")) {
				return false;
			} else if (!nodeType.equals("Server") && !nodeType.equals("Namespace")) {
				return false;
			}
		}

		// User objects are never a valid location for any kind of location.
		if (node.getType(objName).equalsIgnoreCase("User")) {
			return false;
		}

		// Every container that targets this location must accept the object as well. With no such
		// containers, or none found, the object qualifies.
		Vector locs = getNodesPointingAtThisDestinationLocation();

		if (locs != null) {
			int numThatPoint = locs.size();
			if (numThatPoint == 0) {
				return true;
			}
			InstallNodeProxy temp = null;
			for (int i=0; i<numThatPoint; i++) {
				temp = (InstallNodeProxy)locs.elementAt(i);
				if (temp != null && !temp.qualifyDestinationLocation(node, objName)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Implementation of this method from <code>Qualifier</code>
	 */
	public String getQualifierDescription(String objName)
	{
		return null;
	}

	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException, ProfileException
	{
		in.defaultReadObject();
		// postRead rebuilds the transient flag sets from the longs that were just read. Without
		// it, a deserialized location would report every flag as off.
		postRead();
	}

	private void writeObject(ObjectOutputStream out)
		throws IOException
	{
		// preWrite must run before defaultWriteObject so that longLocationFlags and longFileFlags
		// hold the current BitSet contents.
		preWrite();
		out.defaultWriteObject();
	}

	public Vector getNodesPointingAtThisDestinationLocation(boolean force)
	{
		// Only destination locations have containers that point at them. Source locations always
		// get null here.
		if (destination() == false)
			return null;

		// The list is cached after the first search, and force makes it search again. It stays
		// null when nothing points here, so callers must handle null.
		if (destinationParentNodes != null && force == false)
			return destinationParentNodes;

		Enum enum1 = null;
		try {
			if (getMyProfile() == null)
				return null;

			enum1 = getMyProfile().findObjects("com.novell.application.install.InstallNodeProxy", "destinationLocation", this);
			if (enum1 != null && enum1.hasMoreElements()) {
				destinationParentNodes = new Vector();
				while (enum1.hasMoreElements()) {
					destinationParentNodes.addElement(enum1.nextElement());
				}
			}
		} catch (Exception e) {
			System.out.println("InstallLocation.getNodesPointingAtThisDestinationLocation:Exception: "+e);
			return null;
		}
		return destinationParentNodes;
	}

	public Vector getNodesPointingAtThisDestinationLocation()
	{
		if (destination() == false)
			return null;

		if (destinationParentNodes != null)
			return destinationParentNodes;

		Enum enum1 = null;
		try {
			if (getMyProfile() == null)
				return null;

			// The overload without force searches InstallContainer objects, while the forced
			// overload searches InstallNodeProxy objects. The two can fill the shared cache with
			// different sets.
			enum1 = getMyProfile().findObjects("com.novell.application.install.InstallContainer", "destinationLocation", this);
			if (enum1 != null && enum1.hasMoreElements()) {
				destinationParentNodes = new Vector();
				while (enum1.hasMoreElements()) {
					destinationParentNodes.addElement(enum1.nextElement());
				}
			}
		} catch (Exception e) {
			System.out.println("InstallLocation.getNodesPointingAtThisDestinationLocation:Exception: "+e);
			return null;
		}
		return destinationParentNodes;
	}

	int lastSep(String originalPath)
	{
		if (originalPath == null)
			return -1;

		int lastPos=-1;
		int lastSlash=-1;

		// the last of any backslash, slash, dot or colon wins
		if ((lastSlash=originalPath.lastIndexOf('\\')) != -1) {
			if (lastSlash > lastPos)
				lastPos=lastSlash;
		}
		if ((lastSlash=originalPath.lastIndexOf('/')) != -1) {
			if (lastSlash > lastPos)
				lastPos=lastSlash;
		}
		if ((lastSlash=originalPath.lastIndexOf('.')) != -1) {
			if (lastSlash > lastPos)
				lastPos=lastSlash;
		}
		if ((lastSlash=originalPath.lastIndexOf(':')) != -1) {
			if (lastSlash > lastPos)
				lastPos=lastSlash;
		}

		return lastPos;
	}

	String cleanupPath(String originalPath)
	{
		if (originalPath == null || originalPath.length() == 0)
			return null;

		// find out whether the last separator is a path or something
		// else, based on patterns and positions
		int lastSepPos=-1;
		if ((lastSepPos=lastSep(originalPath)) != -1) {
			// Only a trailing separator is stripped. Roots such as "C:", "C:\", "\", "\\", "/" and
			// "..", and paths that end in them, are kept as they are, so stripping never goes past
			// a root.
			if ((lastSepPos+1) == originalPath.length()) {
				if (originalPath.endsWith(":")) {
					return originalPath;
				} else if (originalPath.equals("\\\\")) {
					return originalPath;
				} else if (originalPath.equals("\\")) {
					return originalPath;
				} else if (originalPath.equals("/")) {
					return originalPath;
				} else if (originalPath.endsWith(":\\")) {
					return originalPath;
				} else if (originalPath.endsWith(":/")) {
					return originalPath;
				} else if (originalPath.endsWith("..")) {
					return originalPath;
				}
				// Trailing separators are removed one at a time by recursion. For example
				// "C:\a\b\\" becomes "C:\a\b".
				return cleanupPath(originalPath.substring(0,lastSepPos));
			}
		}
		return originalPath;
	}

	// lastPos will the position of the last separator in the string, or
	// the position of the last dot or colon.  the reason for this is to
	// determine when the path has been accurately stripped to the root
	// and cannot be stripped anymore.
	String removePathSegment(String originalPath)
	{
		originalPath = cleanupPath(originalPath);
		if (originalPath == null)
			return null;

		int lastSepPos=-1;
		if ((lastSepPos=lastSep(originalPath)) == -1) {
			return null;
		}
		// a path still ending in a separator (other than a single dot)
		// is a root and cannot be stripped
		if ((lastSepPos+1) == originalPath.length()
		&& (originalPath.charAt(lastSepPos) != '.' || originalPath.endsWith(".."))) {
			return null;
		}
		// now return the string, with a final separator but otherwise completely cleaned up
		return cleanupPath(originalPath.substring(0,lastSepPos+1));
	}

	public void useCloneAttributes(InstallObjectProxy cloneObj)
	{
		InstallLocationProxy clone = (InstallLocationProxy)cloneObj;
		InstallLocationProxy orig = this;

		// find all nodes that point to the clone location
		Vector nodesThatOrigPoints = clone.getNodesPointingAtThisDestinationLocation();

		// point those nodes at this location
		if (nodesThatOrigPoints != null) {
			int numThatPoint = nodesThatOrigPoints.size();
			if (numThatPoint == 0) {
				return;
			}
			InstallNodeProxy temp = null;
			for (int i=0; i<numThatPoint; i++) {
				temp = (InstallNodeProxy)nodesThatOrigPoints.elementAt(i);
				if (temp != null) {
					temp.setDestinationLocation(orig);
				}
			}
		}
	}

	public void dump() {
		super.dump();

		Vector nodes = getNodesPointingAtThisDestinationLocation(true);

		System.out.println("  path           = "+getPath());
		if (nodes != null) {
			int numThatPoint = nodes.size();
			if (numThatPoint == 0) {
				return;
			}
			InstallObjectProxy temp = null;
			for (int i=0; i<numThatPoint; i++) {
				temp = (InstallNodeProxy)nodes.elementAt(i);
				if (temp != null) {
					System.out.println("  node pointing  = "+temp.getIDName());
				}
			}
		}

	}

}
