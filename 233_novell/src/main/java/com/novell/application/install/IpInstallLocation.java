/*
 * Represents one install location, either a source or a destination path held in an install
 * profile, and turns it into a FileLocation that is used for validation, browsing, login and
 * disk-space queries. The location's flags live in a transient BitSet: preWrite packs it into a
 * long before serialization and postRead rebuilds it after loading. getFullPath works out the
 * effective path from this path, the file-server rules and any parent location.
 * getFileLocationObject builds the FileLocation once, then on every call reapplies the qualifier
 * attributes, the system directory, response-file data and another named location's path. The
 * response-file methods and dbValidate pass work to the parent or follow the parent's source or
 * destination choice.
 */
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

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Qualifier is met by qualify, which the Browser built in browse can call to filter entries. clone
 * copies the persistent fields, and the explicit readObject and writeObject hooks keep the flag
 * longs and bit sets in step.
 */
public class IpInstallLocation extends IpInstallObject implements Cloneable, Qualifier, Serializable, InstallLocationProxy
{
    /**
     * Fixed so that objects serialized before a field change can still be read back; a different
     * value makes defaultReadObject reject older streams.
     */
    static final long serialVersionUID = -1052657904141325683L;
    // Public location flags
    /**
     * Location flag: the path may be changed.
     */
    public final static int PATH_CHANGEABLE = 3;

    /**
     * Location flag: the path is symbolic.
     */
    public final static int PATH_SYMBOLIC = 4;

    /**
     * Location flag: the location is disconnected.
     */
    public final static int DISCONNECTED = 5;

    /**
     * Is location validated
     */
    public final static int VALIDATED = 6;

    /**
     * Location is source  
     */
    public final static int SOURCE = 7;

    /**
     * Location is destination  
     */
    public final static int DESTINATION = 8;

    /**
     * Location path is absolute  
     */
    public final static int ABSOLUTE = 9;

    /**
     * Location path is relative  
     */
    public final static int RELATIVE = 10;

    /**
     * String to be used in conjuction with the IDName
     * for the location key.
     */
    public final static String LOCATION_APPEND = "_Location";

    /**
     * Response file key for the path.
     */
    public final static String PATH_KEY = "Path";

    /**
     * Response file key for the user name.
     */
    public final static String USER_KEY = "User";

    
    // Public initialization source constants
    /**
     * The default: no initialization.
     */
    public final static int INIT_NONE = 0;

    /**
     * Initialize the path from the source directory.
     */
    public final static int INIT_FROM_SOURCE = 1;

    /**
     * Initialize the path from the current working directory.
     */
    public final static int INIT_FROM_CURRENT_WORKING_DIR = 2;

    /**
     * Initialize the path from the path of another location.
     */
    public final static int INIT_FROM_ANOTHER_LOCATION = 3;

    /**
     * Initialize the path from the system directory.
     */
    public final static int INIT_FROM_SYSTEM_DIRECTORY = 4;
    
    /**
     * Bit positions in fileFlags, in the same order as the names listed in the fileFlags attribute
     * description.
     */
    private final static int USER_CONFIGURABLE = 0;
    private final static int DELETEABLE = 1;
    private final static int MODIFIED = 2;
    private final static int READABLE = 3;
    private final static int WRITEABLE = 4;
    private final static int SHAREABLE = 5;

    /**
     * SRC_PATH and SRC_USERNAME index the two-element array built by buildSrcPathInfo.
     * SRC_SERVERNAME and SRC_VOLUME index the array returned by parseServerPath, so the values 0
     * and 1 are reused across the two groups.
     */
    private final static int SRC_PATH              = 0;
    private final static int SRC_USERNAME          = 1;
    private final static int SRC_PATH_ARRAY_SIZE   = 2;
    private final static int SRC_SERVERNAME        = 0;
    private final static int SRC_VOLUME            = 1;

    /**
     * When set, this location is a child: getFullPath joins its path to the parent's full path,
     * validation checks the parent first, the response-file methods pass to the parent,
     * registerPanels shows no panel and dbValidate forces the child's flags to follow the parent.
     */
    private InstallLocationProxy parentLocation;
    /**
     * Raw configured path. It can be a relative segment, a full path or a bare server name, and
     * getFullPath and getFileLocationObject may rewrite it in place.
     */
    private java.lang.String path;
    private long locationDiskSpaceRequirement;
    /**
     * Serialized form of locationFlags. It matches the bit set only right after preWrite or
     * postRead; setLongLocationFlags alone does not change the bit set until the next postRead.
     */
    private long longLocationFlags;
    private java.lang.String userName;
    /**
     * Serialized form of fileFlags, kept in step by the same preWrite and postRead pair.
     */
    private long longFileFlags;
    private String helpFile;
    /**
     * One of the INIT_ constants. INIT_FROM_SYSTEM_DIRECTORY makes getFileLocationObject and
     * registerPanels overwrite the path with the system directory, and dbValidate rejects it for
     * relative locations.
     */
    private int    initializationSource;
    /**
     * ID name of another profile object whose path getFileLocationObject copies into this
     * location; dbValidate requires it to be non-empty when initializationSource is
     * INIT_FROM_ANOTHER_LOCATION.
     */
    private java.lang.String initializationLocation;
    /**
     * Passed to the FileLocation on each getFileLocationObject call; dbValidate requires it to be
     * null for file-server locations.
     */
    private java.lang.String fileNameToValidate;
    /**
     * mediaDescription and mediaFileName must be both empty or both filled, as dbValidate checks,
     * and all three media fields must be null for a file-server location.
     */
    private java.lang.String mediaDescription;
    private java.lang.String mediaFileName;
    private java.lang.String mediaVolumeName;
    
    /**
     * Marks a location that points at a file server. Such a location
     * must be an absolute destination.
     */
    private boolean isFileServer = false;

    // Data transient to this object
    private transient InstallLocationUI locUI;
    /**
     * Created anew by each browse call from the current FileLocation and the driver UI.
     */
    private transient Browser browser;
    /**
     * Last result of getFullPath. postRead resets it to an empty string, and every getFullPath
     * call recomputes it, so reading the field directly can give a stale value.
     */
    private transient String fullPath = "";
    private transient String diskName;

    /**
     * Bits 0, 1 and 2 are display always, display in main and display in custom; bits 3 to 10 are
     * the public flag constants. Java does not run initializers of transient fields on
     * deserialization, which is why postRead replaces this set and fileFlags.
     */
    private transient BitSet locationFlags = new BitSet();
    /**
     * Cached result of getLocationID; it also forms the response-file section name with
     * LOCATION_APPEND.
     */
    private transient String locationID;
    private transient String screenTitle;
    /**
     * Used both as an explicitly set name and as the cache for getDefaultTitle. Once
     * getDefaultTitle has run, checkAndMakeLocUI treats the default title as an explicit name.
     */
    private transient String productName;
    private transient String productString;
    private transient String editTitle;

    /**
     * Accumulators for disk-space and file-count totals. initDiskSpace and initNumberOfFiles reset
     * them, and the add methods sum into them.
     */
    private transient long diskSpaceAvail;
    private transient long diskSpaceNeeded;
    private transient int numberOfFiles;
    /**
     * Created on first use by myGetMessage and then reused.
     */
    private transient PropertiesMsgFile  mf;
    /**
     * Built once by getFileLocationObject and reused afterwards. While it is null, getFullPath
     * works from path and the parent, the disk-space methods return ERROR and getDiskName returns
     * an empty string.
     */
    private transient FileLocation fileLocation;
    private transient BitSet fileFlags = new BitSet();
    /**
     * Returned by getIPLocation in place of this object when it has been set.
     */
    private transient InstallLocationProxy ipLocation;
    private transient InstallLog logFile;
    /**
     * Result of the last dbValidate that ran to its end. It is separate from the VALIDATED bit,
     * which records that path validation succeeded.
     */
    private transient boolean hasBeenValidated = false;
    /**
     * initializedResponseFile and settingsSaved make initResponseFile and
     * saveSettingsToResponseFile do their work at most once per object; both are transient, so a
     * deserialized copy starts over.
     */
    private transient boolean initializedResponseFile = false;
    private transient boolean settingsSaved = false;
    /**
     * Mirror the last source or destination setter called, so setAttribute can tell which of two
     * set bits is the new one.
     */
    private transient boolean lastSRC = false;
    private transient boolean lastDST = false;
    /**
     * Cache for getNodesPointingAtThisDestinationLocation; null means not yet searched, last
     * search failed or nothing was found.
     */
    private transient Vector destinationParentNodes;

    /**
     * Returned by getDiskSpaceAvail and getClusterSize when there is no FileLocation or when it
     * reports a negative count or size.
     */
    public final static long ERROR = -1;
        

    /***********************************************
    * Constructors
    ***********************************************/
    public IpInstallLocation()
    {
        //
        // Generate a default set of location flags
        // to be modified as necessary
        //
        unSetDisplayInMain();
        unSetDisplayInCustom();
        // The defaults give an absolute destination with a changeable path, hidden in both main
        // and custom mode. setDestination also clears SOURCE and records lastDST for setAttribute.
        setAbsolute();
        setDestination();
        setPathChangeable();
    }

    /***********************************************
    * Class Info
    ***********************************************/
    private static IpClassInfo [] attributeList = null;

    /**
     * Fills the shared table on first use. Each name in it must match a branch of setAttribute and
     * getAttribute, and the array order fixes the index each attribute gets after the superclass's
     * attributes.
     */
    private static void checkAndInitAttributeList() throws ClassNotFoundException
    {
        //
        // First time, fill the attributeList.
        //
        if (attributeList == null)
        {
            // Editor mask for the initialization source attribute
            BitSet initializationSourceEnabledMask = new BitSet();
            initializationSourceEnabledMask.set(2);

            // Editor mask for the disk space requirement attribute
            BitSet diskEnabledMask = new BitSet();
            diskEnabledMask.set(3);

            // Fourteen entries; getAttrItem maps an index i past the superclass count to entry i
            // minus that count.
            attributeList = new IpClassInfo[14];
            attributeList[0] = new IpClassInfo("parentLocation",
                        Class.forName("com.novell.application.install.InstallLocationProxy"), null,null);
            attributeList[1] = new IpClassInfo("path",
                        Class.forName("java.lang.String"), null, null);
            attributeList[2] = new IpClassInfo("locationDiskSpaceRequirement",
                        Class.forName("java.lang.Long"), "(in bytes)", diskEnabledMask);
            // The names in the description are listed in bit order, from 0 for DISPLAY_ALWAYS to
            // 10 for RELATIVE, matching the flag constants.
            attributeList[3] = new IpClassInfo("locationFlags",
                        Class.forName("java.util.BitSet"), "DISPLAY_ALWAYS, DISPLAY_IN_MAIN, DISPLAY_IN_CUSTOM, PATH_CHANGEABLE, PATH_SYMBOLIC, DISCONNECTED, VALIDATED, SOURCE, DESTINATION, ABSOLUTE, RELATIVE", null);
            attributeList[4] = new IpClassInfo("userName",
                        Class.forName("java.lang.String"), null,null);
            attributeList[5] = new IpClassInfo("fileFlags",
                        Class.forName("java.util.BitSet"), 
                        "USER_CONFIGURABLE,DELETEABLE,MODIFIED,READABLE,WRITEABLE,SHAREABLE", null);
            attributeList[6] = new IpClassInfo("helpFile",
                        Class.forName("java.lang.String"), null,null);
            attributeList[7] = new IpClassInfo("initializationSource",
                        Class.forName("java.lang.Integer"), "INIT_NONE,INIT_FROM_SOURCE,INIT_FROM_CURRENT_WORKING_DIR,INIT_FROM_ANOTHER_LOCATION,INIT_FROM_SYSTEM_DIRECTORY", 
                        initializationSourceEnabledMask);
            attributeList[8] = new IpClassInfo("initializationLocation",
                        Class.forName("java.lang.String"), null,null);
            attributeList[9] = new IpClassInfo("fileNameToValidate",
                        Class.forName("java.lang.String"), null,null);
            attributeList[10] = new IpClassInfo("mediaDescription",
                        Class.forName("java.lang.String"), null,null);
            attributeList[11] = new IpClassInfo("mediaFileName",
                        Class.forName("java.lang.String"), null,null);
            attributeList[12] = new IpClassInfo("mediaVolumeName",
                        Class.forName("java.lang.String"), null,null);
            attributeList[13] = new IpClassInfo("isFileServer",
                        Class.forName("java.lang.Boolean"), null,null);
        }
    }

    /**
     * Superclass attributes come first, so with 5 superclass attributes this returns 19.
     */
    public int getAttrCount() throws ClassNotFoundException
    {
        checkAndInitAttributeList();
        return (IpInstallLocation.attributeList.length + super.getAttrCount());
    }

    /**
     * With 5 superclass attributes, index 3 goes to the superclass, index 7 returns
     * attributeList[2] (locationDiskSpaceRequirement) and index 19 or above returns null.
     */
    public ClassInfoProxy getAttrItem(int index) throws ClassNotFoundException
    {
        checkAndInitAttributeList();
        int count = super.getAttrCount();
        if (index < count)
            return super.getAttrItem(index);
        if (index < (count+IpInstallLocation.attributeList.length))
            return IpInstallLocation.attributeList[index-count];
        return null;
    }

    /**
     * Dispatches on the attribute name and casts the value. A value of the wrong type throws
     * ClassCastException, and a null value for the numeric or boolean attributes throws
     * NullPointerException when it is unboxed. Setting path here bypasses setPath, so an existing
     * FileLocation keeps its old path. Unknown names go to the superclass.
     */
    public void setAttribute(String name, Object value) {
        if (name.equals("parentLocation")) {
            parentLocation = (InstallLocationProxy) value;
            return;
        }
        if (name.equals("path")) {
            path = (java.lang.String) value;
            return;
        }
        if (name.equals("locationDiskSpaceRequirement")) {
            locationDiskSpaceRequirement = ((java.lang.Long)value).longValue();
            return;
        }
        if (name.equals("locationFlags")) {
            // The given set is stored by reference, so later changes the caller makes to it show
            // up here.
            locationFlags = (BitSet) value;
            // When the editor leaves both SOURCE and DESTINATION set, the bit that was not set
            // before wins. If DESTINATION was last set, setDestination(false) clears it and keeps
            // SOURCE; if SOURCE was last set, DESTINATION is kept. With neither recorded, both
            // stay set for dbValidate to report.
            if ((locationFlags.get(SOURCE)) && (locationFlags.get(DESTINATION)))
            {
                if ((!lastSRC) && (lastDST))
                {
                    setDestination(false);
                }
                else
                {
                    if ((!lastDST) && (lastSRC))
                        setSource(false);
                }
            }
            return;
        }
        if (name.equals("userName")) {
            userName = (java.lang.String) value;
            return;
        }
        if (name.equals("fileFlags")) {
            fileFlags = (BitSet) value;
            return;
        }
        if (name.equals("helpFile")) {
            helpFile = (java.lang.String) value;
            return;
        }
        if (name.equals("initializationSource")) {
            initializationSource = ((Integer)value).intValue();
            return;
        }
        if (name.equals("initializationLocation")) {
            initializationLocation = (java.lang.String) value;
            return;
        }
        if (name.equals("fileNameToValidate")) {
            fileNameToValidate = (java.lang.String) value;
            return;
        }
        if (name.equals("mediaDescription")) {
            mediaDescription = (java.lang.String) value;
            return;
        }
        if (name.equals("mediaFileName")) {
            mediaFileName = (java.lang.String) value;
            return;
        }
        if (name.equals("mediaVolumeName")) {
            mediaVolumeName = (java.lang.String) value;
            return;
        }
        if (name.equals("isFileServer")) {
            isFileServer = ((Boolean)value).booleanValue();
            return;
        }
        super.setAttribute(name, value);
    }

    /**
     * The BitSets are returned live, so a caller that changes them changes this location. Numeric
     * and boolean values are boxed into new objects on each call.
     */
    public Object getAttribute(String name) {
        if (name.equals("parentLocation")) {
            return parentLocation;
        }
        if (name.equals("path")) {
            return path;
        }
        if (name.equals("locationDiskSpaceRequirement")) {
            return new Long(locationDiskSpaceRequirement);
        }
        if (name.equals("locationFlags")) {
            return locationFlags;
        }
        if (name.equals("userName")) {
            return userName;
        }
        if (name.equals("fileFlags")) {
            return fileFlags;
        }
        if (name.equals("helpFile")) {
            return helpFile;
        }
        if (name.equals("initializationSource")) {
            return new Integer(initializationSource);
        }
        if (name.equals("initializationLocation")) {
            return initializationLocation;
        }
        if (name.equals("fileNameToValidate")) {
            return fileNameToValidate;
        }
        if (name.equals("mediaDescription")) {
            return mediaDescription;
        }
        if (name.equals("mediaFileName")) {
            return mediaFileName;
        }
        if (name.equals("mediaVolumeName")) {
            return mediaVolumeName;
        }
        if (name.equals("isFileServer")) {
            return (new Boolean(isFileServer)); 
        }
        return super.getAttribute(name);
    }

    /**
    *
    *  methods for use of saving to and loading from profile
    *
    **/

    public void postRead() {
        // Rebuilds transient state after loading. Without replacing the bit sets here, the
        // transient flag sets would be null after deserialization, because field initializers do
        // not run then.
        super.postRead();
        fullPath = "";
        if (helpFile == null) {
            helpFile = "";
        }

        // Any bits that were in the set before are discarded; the new set comes only from the
        // stored long.
        locationFlags = ClassInfo.convertLongToBitSet(longLocationFlags);

        /////////////////////////////////////
        //  Take the long and convert to a // 
        //  bitset for profile loading     //
        /////////////////////////////////////
        fileFlags = ClassInfo.convertLongToBitSet(longFileFlags);
    }

    /**
     * Has to run before serialization, as writeObject does, or the stored longs would hold stale
     * flags.
     */
    public void preWrite() {
        super.preWrite();
        /////////////////////////////////////////
        //  Take the bitset and convert to a   // 
        //  long for profile dumping           //
        /////////////////////////////////////////

        longLocationFlags = ClassInfo.convertBitSetToLong( locationFlags );
        longFileFlags = ClassInfo.convertBitSetToLong( fileFlags );
    }

    /**
     * For a source location this calls validate(), which may build the FileLocation; a destination
     * location that was never built returns null. Exceptions thrown by validate reach the caller.
     */
    public FileLocation getFileLocation() throws InstallException
    {
        //we always need to validate when getting the fileLocation if it points
        //to source
        if (source())
        {
            validate();
        }
        return fileLocation;
    }
    /**
     * Has no side effects and may return null; children use it to get the parent's FileLocation
     * while they build their own.
     */
    public FileLocation getFileLocationNoValidate()
    {
        return fileLocation;
    }

    /**
     * Stores the default title into productName, so later calls and checkAndMakeLocUI see it as if
     * it had been set explicitly.
     */
    public java.lang.String getDefaultTitle()
    {
        if (productName == null)
            productName = myGetMessage("InstallLocation.DefaultTitle");
        return productName;
    }
    
    public void setHelpFile(String helpFile) {
        this.helpFile = helpFile;
    }

    public String getHelpFile() {
        return this.helpFile;
    }

    public void setParentLocation(InstallLocationProxy parentLocation) {
        this.parentLocation = parentLocation;
    }

    public InstallLocationProxy getParentLocation() {
        return this.parentLocation;
    }

    public int getInitializationSource() {
        return this.initializationSource;
    }

    public void setInitializationSource(int initializationSource) {
        this.initializationSource = initializationSource;
    }

    public java.lang.String getInitializationLocation() {
        return this.initializationLocation;
    }

    public void setInitializationLocation(java.lang.String initializationLocation) {
        this.initializationLocation = initializationLocation;
    }

    public java.lang.String getMediaDescription() {
        return this.mediaDescription;
    }

    public void setMediaDescription(java.lang.String mediaDescription) {
        this.mediaDescription = mediaDescription;
    }

    public java.lang.String getMediaFileName() {
        return this.mediaFileName;
    }

    public void setMediaFileName(java.lang.String mediaFileName) {
        this.mediaFileName = mediaFileName;
    }

    public java.lang.String getMediaVolumeName() {
        return this.mediaVolumeName;
    }

    public void setMediaVolumeName(java.lang.String mediaVolumeName) {
        this.mediaVolumeName = mediaVolumeName;
    }

    public boolean getIsFileServer() {
        return this.isFileServer;
    }

    public void setIsFileServer(boolean isFileServer) {
        this.isFileServer = isFileServer;
    }

    /**
     * Keeps an existing FileLocation in step; before the first getFileLocationObject call only the
     * field changes.
     */
    public void setPath(String path) {
        this.path = path;
        if (fileLocation != null)
            fileLocation.setPath(path);
    }

    public String getPath() {
        return this.path;
    }

    public void setLongLocationFlags(long longLocationFlags) {
        this.longLocationFlags = longLocationFlags;
    }

    public long getLongLocationFlags() {
        return this.longLocationFlags;
    }

    /**
     * Replaces the set by reference; longLocationFlags is not updated until preWrite.
     */
    public void setLocationFlags(BitSet locationFlags) {
        this.locationFlags = locationFlags;
    }

    public BitSet getLocationFlags() {
        return locationFlags;
    }

    public void setLocUI(InstallLocationUI locUI) {
        this.locUI = locUI;
    }

    public InstallLocationUI getLocUI() {
        return this.locUI;
    }

    public void setBrowser(Browser browser) {
        this.browser = browser;
    }

    public Browser getBrowser() {
        return this.browser;
    }

    public void setLocationDiskSpaceRequirement(long locationDiskSpaceRequirement) {
        this.locationDiskSpaceRequirement = locationDiskSpaceRequirement;
    }

    public long getLocationDiskSpaceRequirement() {
        return this.locationDiskSpaceRequirement;
    }

    public void setUserName(java.lang.String userName) {
        this.userName = userName;
    }

    public java.lang.String getUserName() {
        return this.userName;
    }

    /**
     * Returns the live fileFlags set, not a copy.
     */
    public BitSet getFileAttributes()
    {
        return fileFlags;
    }

    public void setFileNameToValidate(java.lang.String fileNameToValidate) {
        this.fileNameToValidate = fileNameToValidate;
    }

    public void setLongFileFlags(long longFileFlags) {
        this.longFileFlags = longFileFlags;
    }

    /**
     *  Validate this location, after validating its parent.
     *
     * @param promptUser passed on to the parent and to the file location validation
     */

    public boolean validate(boolean promptUser) throws InstallException
    {
        //if we have been validated
        if (validated())
        {
            // Once the VALIDATED bit is set, later calls return true at once; unSetValidated
            // forces validation to run again.
            return true;
        }

        //check parent, if it fails so does this guy....
        if ((parentLocation != null) && (!parentLocation.validate(promptUser)))
        {
            // A failing parent fails this location before its own FileLocation is built or
            // checked.
            return false;
        }

        //get a file location object
        boolean interactive = false;
        // Builds or refreshes the FileLocation, so attribute and path changes made since the last
        // call are applied before validating.
        FileLocation loca = getFileLocationObject();
        
        //try and validate this paths
        boolean retval = loca.validate(interactive, promptUser);

        //if si is successful, set any user defined info back into this object
        if (retval)
        {
            setValidated();
            // Validation can change the path, for example after user input, so the result is
            // copied back; setPath also pushes it into the FileLocation.
            setPath(loca.getPath());
        }
        return retval;
    }
    
    /**
     *  Validate this location without interaction.
     *
     */
    public boolean validate() throws InstallException  
     {
        //if we have been validated
        if (validated())
        {
            // Same short-circuit as the prompting variant: a location already marked VALIDATED is
            // not checked again.
            return true;
        }

        //check parent
        if (parentLocation != null)
        {
            // The parent is validated first so that its FileLocation exists when this one is
            // built, but its result does not decide this location's result.
            parentLocation.validate();
        }

        //get a file location object
        boolean interactive = false;
        boolean prompt = true;
        FileLocation loca = getFileLocationObject();
        
        // Source locations are checked without prompting, destination locations with prompting;
        // neither run is interactive.
        if (source())
        {
            prompt = false;
        }
        
        //try and validate this path
        boolean retval = loca.validate(interactive, prompt);

        //if si is successful, set any user defined info back into this object
        if (retval)
        {
            // Marks the location VALIDATED and copies the checked path back, as in the prompting
            // variant.
            setValidated();
            setPath(loca.getPath());
        }
        return retval;
    }

    /**
    Creates a FileLocation object for this IPLocation
    */
    public FileLocation getFileLocationObject()
    {
        LoginPrompter loginPrompter;
        FileLocation parentFl = null;

        // The FileLocation and its login prompter are created only on the first call. Every call
        // still reapplies the attributes below, so values set on the FileLocation directly can be
        // overwritten.
        if (fileLocation == null)
        {
            // create a LoginPrompter for authenticating to DS
            AuthenticationSession authSession = new AuthenticationSession();
            // Reads the full path before fileLocation exists, so the domain type comes from path
            // and the parent rather than from a FileLocation.
            int x = this.getJndiDomainType();

            authSession.setDomainType(1);

            // Type 1 supplies a tree name and type 2 a server name; type 0 leaves both unset.
            if (x == 1)
                authSession.setTreeName(this.getJndiDomainName());
            else if (x == 2)
                authSession.setServerName(this.getJndiDomainName());

            // The login description shows the full path the user is logging in to.
            authSession.setLoginDescription(myGetMessage("LoginPrompter.LoginToPath", this.getFullPath()));
            authSession.setPromptFlag(false); /* Don't prompt at userID and domain component */

            loginPrompter = new LoginPrompter(authSession);

            // The FileLocation is given the parent's FileLocation, if any
            if (this.parentLocation != null)
            {
               // Uses the parent's FileLocation without validating it, so it is null if the parent
               // has not built one yet.
               parentFl = this.parentLocation.getFileLocationNoValidate();
            }
            
            fileLocation = new FileLocation( this.getFullPath(),
                                             loginPrompter, 
                                             new DiskPrompter(),
                                             this,
                                             parentFl);
        }
        
        // Once fileLocation exists, getFullPath returns the FileLocation's own path, so on later
        // calls this reapplies the current path instead of recomputing it from the parent.
        fileLocation.setPath(this.getFullPath());

        //initialize the members of memory file location
    
        fileLocation.setInitializationSource(this.initializationSource);
        fileLocation.setLocationObjectName(this.initializationLocation);
        fileLocation.setFileNameToValidate(this.fileNameToValidate);
        fileLocation.setMediaDescription(this.mediaDescription);
        fileLocation.setMediaFileName(this.mediaFileName);
        fileLocation.setMediaVolumeName(this.mediaVolumeName);
        fileLocation.setIsFileServer(this.isFileServer);
        try
        {
            // Qualifier parse errors are printed to standard output and ignored, and the build
            // goes on.
            fileLocation.validateQualifier();
        }
        catch (InstallParseException ipee)
        {
            System.out.println("InstallLocation.getFileLocationObject:An error occured validating the qualifier attributes: "+ipee);
        }
    
        // The steps that follow are applied in order, and a later step overrides an earlier one:
        // system directory, then response-file source path, then the path of another named
        // location.
        if (this.initializationSource == INIT_FROM_SYSTEM_DIRECTORY)
        {
            NINativeRoutines nir = new NINativeRoutines();
            String systemDir = nir.getSystemDirectory();
            fileLocation.setPath(systemDir);
            // setPath also updates fileLocation, so both objects end up with the system directory.
            this.setPath(systemDir);
        }
        
        // A non-relative location initialized to the source directory
        // takes its path and user from the response file.

            if ((!relative()) && (fileLocation.getInitializeToSourceDirectoryFlag()))
            {
                // A null result, for example when there is no response file or a required key is
                // missing, leaves the path and user as they were.
                String[] pathInfo = buildSrcPathInfo();
                if (pathInfo != null)
                {
                    this.processLog(myGetMessage("InstallLocation.PathInfo", pathInfo[SRC_PATH]));
                    fileLocation.setPath(pathInfo[SRC_PATH]);
                    this.setPath(pathInfo[SRC_PATH]);
                    fileLocation.setUser(pathInfo[SRC_USERNAME]);
                    // A user name from the response file is stored here, and the userName step
                    // below keeps it unless userName holds a non-empty value.
                    this.setUserName(pathInfo[SRC_USERNAME]);
                }
            }


        // Takes the path of the first persistent object in the profile with this name and stops
        // after one; a profile error is only logged.
        java.lang.String oName = fileLocation.getLocationObjectName();
        if (oName != null)
        {
            try
            {
                Enum e  = Profile.findPersistent(this.getMyProfile(), oName, true);
                while(e.hasMoreElements())
                {
                    InstallLocationProxy che = (InstallLocationProxy) e.nextElement();
                    java.lang.String tempPath = che.getPath();
                    fileLocation.setPath(tempPath);
                    this.setPath(tempPath);
                    break;
                }
            }
            catch (ProfileException pe)
            {
                this.processLog(myGetMessage("InstallLocation.ProfileError"));
            }
        }

        //
        // Handle empty strings for userName
        //
        if ((this.userName != null) && (this.userName.compareTo("") != 0))
        {
            // Null or empty user names are skipped, so they do not clear a user set earlier by the
            // response-file step.
            fileLocation.setUser(this.userName);
        }
        

        try
        {
            // initialize may resolve the path. Absolute locations take the resolved path back,
            // while relative ones keep their relative segment in path. Failures are logged and the
            // FileLocation is still returned.
            fileLocation.initialize();
            
            if (!this.relative())
            {
               this.setPath(fileLocation.getPath());
            }
        }
        catch (InstallException ife)
        {
            this.processLog(myGetMessage("InstallLocation.InitializeError", ife.getMessage()));
        }
        
        
        return fileLocation;
    }


    /**
     * Helper
     */
    private void checkAndMakeLocUI(PanelManager panelManager, String contextName)
    {
        // Builds the location panel only once. Its heading is an explicit productName if there is
        // one, otherwise the descriptive names of displayable containers whose destinationLocation
        // is this object, otherwise the default title.
        java.lang.String productName = null;

        if (this.locUI == null)
        {
            java.lang.String shareText = "";

            // Get label text of all using nodes.
            try
            {
                Profile prof = this.getMyProfile();
                // Any exception during the search is swallowed, leaving whatever names were
                // collected so far.
                Enum e = prof.findObjects("com.novell.application.install.InstallContainer",
                                             "destinationLocation", this);
                
                while (e.hasMoreElements())
                {
                    InstallNodeProxy tempNode = (InstallNodeProxy) e.nextElement();
                    if (tempNode.displayable() != true)
                        continue;
                        
                    if (shareText.equals(""))
                    {
                        shareText = tempNode.getDescriptiveName();
                    }
                    else
                    {
                        // Names are joined with a comma and a space, so two containers named A and
                        // B give "A, B".
                        shareText = shareText + ", " + tempNode.getDescriptiveName();
                    }

                }
            } catch (Exception ex) {} 

            // This local productName shadows the field; only the field is checked for an explicit
            // name.
            if (this.productName == null)
            {
                if (shareText.equals(""))
                {
                    productName = getDefaultTitle();
                }
                else
                {
                    productName = shareText;
                }
            }
            else
            {
                productName = this.productName;
            }
        
            this.locUI = new InstallLocationUI(this, productName, this.getProductString(), this.getEditTitle(),"location");

            // Display flag numbers 2 and 1 are the same numbers as the custom and main bits of
            // locationFlags, so a panel is hidden wherever the location is hidden.
            if (this.displayInCustom() == false)
            {
            locUI.unSetDisplayFlags(2);
            }

            if (this.displayInMain() == false)
            {
            locUI.unSetDisplayFlags(1);
            }

            // The panel is added only when it is first created, so repeated calls do not register
            // duplicates.
            panelManager.addPanel(contextName, locUI);
        }
    }

    /**
     *  This method is resposible for doing the UI bits
     */
    public void registerPanels(PanelManager panelManager, String contextName)
    {

        //child locations show no panel of their own
        if (this.parentLocation != null)
        {
            // Child locations are shown through their parent and register nothing.
            return;
        }
                
        //only when interactive and visible in main or custom
        //do we pop a visible gui....
        if ((Driver.getInstance().getSilentMode() == false) &&
            ((this.displayInCustom() == true) || (this.displayInMain() == true)))
        {
            //force initialization from system directories
            if ((this.initializationSource == INIT_FROM_SYSTEM_DIRECTORY) && (this.absolute()))
            {
                // The path is set before the panel is built so the panel starts from the system
                // directory; relative locations are not changed here.
                NINativeRoutines nir = new NINativeRoutines();
                String systemDir = nir.getSystemDirectory();
                this.setPath(systemDir);
            }
            checkAndMakeLocUI(panelManager, contextName);
            return;
        }

        //if we made it passed that, then no panel is shown. 
        //The only thing left to do is to validate and potentially log
        //some issues
        try
        {
            // With no visible panel, because of silent mode or hidden flags, the location is
            // validated here and failures are only logged.
            if (this.validate() == true)
            {
                return;
            }

            this.processLog(myGetMessage("InstallLocation.pathError", this.path));
        }
        catch (InstallException ife)
        {
            this.processLog(myGetMessage("InstallLocation.pathException", this.path, ife.getMessage()));
        }

        return;
    }

    public void setScreenTitle(java.lang.String title)
    {
        this.screenTitle = title;
    }

    public void setProductName(java.lang.String title)
    {
        this.productName = title;
    }
    public void setProductString(java.lang.String ps) {
        this.productString = ps;
    }

    /**
     * Falls back to a message and caches it, so a later setProductString is needed to change it.
     */
    public java.lang.String getProductString() {
        if (this.productString == null)
            this.productString = this.myGetMessage("InstallLocation.TitleText");

        return this.productString;
    }

    public void setEditTitle(java.lang.String ps) {
        this.editTitle = ps;
    }

    /**
     * An absolute file-server destination always gets the server label, ignoring any editTitle.
     */
    public java.lang.String getEditTitle() {
        //
        // File server locations use the server label
        //
        if ((isFileServer) && (absolute()) && (destination()))
        {
            return myGetMessage("InstallLocation.ServerLabelTest");
        }
            
        if (this.editTitle != null)
            return this.editTitle;
        return this.myGetMessage("InstallLocation.LabelText");
    }

    /**
     * @return always false
     */
    public boolean hasBeenDisplayed()
    {
        return false;
    }

    /**
     * Falls back to the object's ID name when no ID is cached. With ID Main, the response-file
     * section becomes Main_Location.
     */
    public java.lang.String getLocationID()
    {
        if ((this.locationID == null) || (this.locationID.equals("")))
            this.locationID = this.getIDName();
        return this.locationID;
    }


    /**
     *  Builds required source path info from the response file.
     *
     *  @return array of two strings, SRC_PATH & SRC_USERNAME
     */
    public java.lang.String[] buildSrcPathInfo()
    {
        // The response file is read in this order. First, the initialization section's full path,
        // used as it is when no drive type is given, or converted by convertPathToImplType when
        // one is. Otherwise the source media section's drive type picks the network, CD or
        // file-system branch. The user is null in the first two cases and a string in the others.
        java.lang.String tmpUsername = "";
        java.lang.String tmpPath = "";
        java.lang.String[] pathInfo = new java.lang.String[SRC_PATH_ARRAY_SIZE];
        ResponseFile respFile;
        java.lang.String sourceDriver, tmpPath2;
        java.lang.String[] serverVolumeInfo = new java.lang.String[2];

        // Get database handle
        respFile = Driver.getInstance().getResponseFile();
        // With no response file, null tells getFileLocationObject to keep the current path.
        if (respFile == null )
        {
            this.processLog(myGetMessage("InstallLocation.responseFileError"));
            return null;
        }

        java.lang.String fullPath = respFile.getString("Initialization", "Install Full Path");
        java.lang.String driverType = respFile.getString("Initialization", "Source Drive Type");
        // A full path with no drive type is taken verbatim.
        if ((fullPath != null) && (driverType == null))
        {
            pathInfo[SRC_PATH] = fullPath;
            pathInfo[SRC_USERNAME] = null;
            return pathInfo;
        }
        
        //Convert the full path according to the drive type
        if ((fullPath != null) && (driverType != null))
        {
            // Converts the full path for the given drive type, which also strips a trailing
            // install directory.
            pathInfo[SRC_PATH] = this.convertPathToImplType(fullPath, driverType);
            pathInfo[SRC_USERNAME] = null;
            return pathInfo;
        }

        // get driveType from responseFile (File,CD, or NDS)
        sourceDriver = respFile.getString("NWI:Source Media", "Source Drive Type");
        // Without a source drive type no branch can be chosen, so null is returned and logged.
        if (sourceDriver == null )
        {
            processLog(myGetMessage("InstallLocation.noSrcMediaKey"));
            return null;
        }

        // Worked example: full path srv\vol:apps\install and boot subpath \install are
        // upper-cased. The root becomes SRV\VOL:APPS, the server and volume SRV and VOL, and the
        // remainder APPS. The result is the network scheme prefix followed by
        // Servers/SRV/FileSystem/VOL/APPS.
        if (sourceDriver.equalsIgnoreCase("Network"))
        {
            //Build a new path, prefix
            java.lang.String prefix = "netware://";

            //Get path from query
            tmpPath = respFile.getString("NWI:Source Media", "Install Full Path");
            if (tmpPath == null)  { tmpPath = "";  }
            java.lang.String tmpSubpath = respFile.getString("P-NWI:Directories", 
                                                                "Boot Path From Root");
            if (tmpSubpath == null)  { tmpSubpath = "";  }
            

            //Call method to generate path
            tmpPath = tmpPath.toUpperCase();
            tmpSubpath = tmpSubpath.toUpperCase();
            this.log("Calling getRootPath. Path: " + tmpPath + " subpath: " + tmpSubpath);
            // Removes the boot subpath from the end of the install path, leaving the directory
            // above it.
            java.lang.String rootPath = this.getRootPath(tmpPath, tmpSubpath);

            //Call method to determine volume/servername from the path
            serverVolumeInfo = this.parseServerPath(rootPath);

            //Determine if there is more to rootPath than 'volume'
            java.lang.String tmpRemPath = this.getRemainingRootPath(rootPath);

            //Generate javaPath
            prefix += "Servers/";
            prefix += serverVolumeInfo[SRC_SERVERNAME];
            prefix += "/FileSystem/";
            prefix += serverVolumeInfo[SRC_VOLUME];

            if ((tmpRemPath !=null) && (!tmpRemPath.equals("")))
            {
                // A remainder that starts with a backslash already has a separator, so none is
                // inserted; backslashes become slashes below.
                if (tmpRemPath.startsWith("\\"))
                    prefix += tmpRemPath;
                else
                    prefix += ("/" + tmpRemPath);
            }


            //Convert all \ to /
            tmpPath = prefix.replace('\\','/');

            //Get User
            tmpUsername = respFile.getString("NWI:Source Media", "User Name");
            // A missing user name becomes an empty string, which getFileLocationObject then skips
            // when it applies userName.
            if (tmpUsername == null)  { tmpUsername = ""; }
        }
        else if (sourceDriver.equalsIgnoreCase("CD"))
        {
            //Build a new path, prefix
            tmpPath = "";
            tmpUsername = "";
            // useRoot is set only when the CD driver entry matches the literal checked below. The
            // base path then comes from the install source root instead of the CD volume name, and
            // a relative directory is added afterwards.
            boolean useRoot = false;

            //Get Driver
            tmpPath = respFile.getString("NWI:Hardware", "CD-ROM Driver");
            if (tmpPath == null)  { tmpPath = ""; }

            //Call method to determine if we start at the root or not.
            if (tmpPath.equalsIgnoreCase("DOS"))
            {
                useRoot = true;

                //Get Root
                tmpPath = respFile.getString("NWI:Source Media", "Install Source Root");
                if (tmpPath == null)  { tmpPath = ""; }

            }
            else
            {
                //Get Volume
                tmpPath = respFile.getString("P-NWI:Directories", "CD Volume Name");
                if (tmpPath == null)  { tmpPath = ""; }
            }

            //Set base path
            tmpPath = "file:///" + tmpPath;
            if (!tmpPath.endsWith(":"))
            {
                tmpPath += ":";
            }

            //Calculate rest of path if useRoot
            if (useRoot)
            {
                tmpPath2 = respFile.getString("P-NWI:Directories","Boot Path From Root");
                
                
                java.lang.String tmpPath3 = respFile.getString("NWI:Source Media",
                                                                    "Install Source Directory"); 
                if ((tmpPath3 != null) && !(tmpPath3.equals("")) &&
                        (tmpPath2 != null) && !(tmpPath2.equals("")))
                {
                    //Determine path from the registry
                    java.lang.String relPath = this.getRelPath(tmpPath3, tmpPath2);

                    //Construct the path
                    if ((relPath != null) && !(relPath.equals("")))
                        tmpPath += ("\\" + relPath);
                }
            }

        }
        else        //FileSystem
        {
            // The file-system branch is used for any drive type other than the network and CD
            // types, and requires the install source root.
            tmpPath2 = respFile.getString("NWI:Source Media", "Install Source Root");
            if (tmpPath2 == null)
            {
                processLog(myGetMessage("InstallLocation.noSrcRoot"));
                return null;
            }
            tmpPath = "File:///" + tmpPath2;
        }

        // The user is an empty string for the CD and file-system branches.
        pathInfo[SRC_PATH] = tmpPath;
        pathInfo[SRC_USERNAME] = tmpUsername;

        return pathInfo;
    }    
    

    private java.lang.String convertPathToImplType(java.lang.String inPath, 
                                                    java.lang.String sourceDriver)
    {
        java.lang.String newPath = "";
        java.lang.String[] serverVolumeInfo = new java.lang.String[2];

        if (sourceDriver.equalsIgnoreCase("Network"))
        {
            //Call method to determine volume/servername from the path
            serverVolumeInfo = this.parseServerPath(this.getRootPath(inPath.toUpperCase(), "\\INSTALL".toUpperCase()));

            //Determine if there is more to rootPath than 'volume'
            java.lang.String tmpRemPath = this.getRemainingRootPath(this.getRootPath(inPath.toUpperCase(), "\\INSTALL".toUpperCase()));

            //Generate javaPath
            newPath += "netware://";
            newPath += "Servers/";
            newPath += serverVolumeInfo[SRC_SERVERNAME];
            newPath += "/FileSystem/";
            newPath += serverVolumeInfo[SRC_VOLUME];

            if ((tmpRemPath !=null) && (!tmpRemPath.equals("")))
            {
                if (tmpRemPath.startsWith("\\"))
                    newPath += tmpRemPath;
                else
                    newPath += ("/" + tmpRemPath);
            }

            //Convert all \ to /
            newPath = newPath.replace('\\','/');
        }
        else
        {
            newPath = "file:///" + this.getRootPath(inPath, "\\INSTALL");
        }
        return newPath;
    }

    //Helper for buildSrcPathInfo
    private java.lang.String getRemainingRootPath(java.lang.String tmpPath)
    {
        // Returns the text after the first colon. For example, VOL: gives an empty string,
        // SRV\VOL:APPS gives APPS, and APPS with no colon is returned whole.
        java.lang.String remPath = "";

        if ((tmpPath == null) || (tmpPath.equals("")))
        {
            return "";
        }

        if (tmpPath.endsWith(":"))
        {
            return remPath;
        }

        int pos = tmpPath.indexOf(":");
        if (pos != -1)
        {
            remPath = tmpPath.substring(pos + 1);
        }
        else
        {
            remPath = tmpPath;
        }

        return remPath;
    }

    //Helper for buildSrcPathInfo
    private java.lang.String getVolumeContext(java.lang.String tmpPath)
    {
        // Returns everything before the last colon, so SRV\VOL:APPS gives SRV\VOL; with no colon
        // the input is returned whole.
        java.lang.String remPath = "";

        if ((tmpPath == null) || (tmpPath.equals("")))
        {
            return "";
        }

        if (tmpPath.lastIndexOf(":") != -1)
        {
            remPath =  tmpPath.substring(0, tmpPath.lastIndexOf(":"));
        }
        else
        {
            remPath = tmpPath;
        }

        return remPath;
    }

    //Helper for buildSrcPathInfo
    private java.lang.String[] parseServerPath(java.lang.String tmpPath)
    {
        // Splits on backslashes and colons, so SRV\VOL:APPS gives SRV and VOL. Missing parts stay
        // null, and an empty or null input gives two nulls.
        java.lang.String[] pathArray;
        StringTokenizer st;
        pathArray = new java.lang.String[2];

        if ((tmpPath != null) && !(tmpPath.equals("")))
        {

            st = new StringTokenizer(tmpPath, "\\:");
            if (st.hasMoreTokens())
            {
                pathArray[SRC_SERVERNAME] = st.nextToken();
                if (st.hasMoreTokens())
                {
                    pathArray[SRC_VOLUME] =  st.nextToken();
                }

            }

        }
        return pathArray;

    }


    //Helper for buildSrcPathInfo
    private java.lang.String getRootPath(java.lang.String tmpPath, java.lang.String tmpSubPath)
    {
        // Strips the subpath from the end. For example, SRV\VOL:APPS\INSTALL with \INSTALL gives
        // SRV\VOL:APPS. If that fails, the subpath is retried without its first character, so
        // SRV\VOL:INSTALL gives SRV\VOL:. A path ending in .INSTALL, or one matching neither form,
        // is returned unchanged.
        java.lang.String rootDir;

        if ((tmpPath == null) || (tmpPath.equals("")))
            return "";
        
        if ((tmpSubPath == null) || (tmpSubPath.equals("")))
            return tmpPath;

        rootDir = tmpPath;
        if (tmpPath.endsWith(".INSTALL"))
        {
            return tmpPath;
        }

        if (tmpPath.endsWith(tmpSubPath))
        {
            rootDir = tmpPath.substring(0, tmpPath.lastIndexOf(tmpSubPath));
        }
        else
        {
            tmpSubPath = tmpSubPath.substring(1);
            if (tmpPath.endsWith(tmpSubPath))
            {
                rootDir = tmpPath.substring(0, tmpPath.lastIndexOf(tmpSubPath));
            }
        }
        return rootDir;
    }

    //Helper for buildSrcPathInfo
    private java.lang.String getRelPath(java.lang.String tmpPath, java.lang.String tmpSubPath)
    {

        // Strips the subpath, then drops the first three characters, so C:\APPS\INSTALL with
        // \INSTALL gives APPS. A root that ends in a colon, or has three characters or fewer,
        // gives null.
        java.lang.String relPath = "";

        java.lang.String rootDir = getRootPath(tmpPath, tmpSubPath);


        if (rootDir.endsWith(":"))
        {
            return null;
        }
        else
        {
            if (rootDir.length() > 3)
            {
                relPath = rootDir.substring(3);
            }
            else
            {
                relPath =  null;
            }
        }

        return relPath;
    }


    /**
     * Reads the prompt flag, path and user name of this location from the response file.
     *
     **/
    public boolean initResponseFile()
    {
        //check parent
        if (parentLocation != null)
            return parentLocation.initResponseFile();

        //if we have been here before, just return
        if (this.initializedResponseFile == true)
        {
            // A child has already returned its parent's result above and never reads its own
            // section; a top-level location reads its section only once.
            return true;
        }

        
        // The response file is fetched before the try. Without a response file there is nothing
        // to read.
        ResponseFile respFile = Driver.getInstance().getResponseFile();
        // The initialized flag is not set here, so a later call tries again if a response file
        // appears.
        if (respFile == null)
            return true;

        //query the response file
        try
        {
            respFile = Driver.getInstance().getResponseFile();
            java.lang.String tempString = respFile.getString(this.getLocationID() + IpInstallLocation.LOCATION_APPEND, 
                                              "prompt");
            if (tempString != null)
            {
                if (tempString.equals("true"))
                {
                    // The prompt key maps to bit 0 (display always): true sets it, and any other
                    // value clears it.
                    this.locationFlags.set(0);
                }
                else
                {
                    this.locationFlags.clear(0);
                }
            }
        }
        catch (Exception e) {}

        //set path
        java.lang.String tempString = respFile.getString(this.getLocationID() + IpInstallLocation.LOCATION_APPEND,
                                              IpInstallLocation.PATH_KEY);
        if (tempString != null)
        {
            this.getLocationID();
            // The section name is the location ID plus LOCATION_APPEND, and the path key's value
            // replaces the path through setPath.
            this.setPath(tempString);
        }
            
        //set user name
        tempString = respFile.getString(this.getLocationID() + IpInstallLocation.LOCATION_APPEND,
                                              IpInstallLocation.USER_KEY);
        if (tempString != null)
            this.setUserName(tempString);

        // Marked only after all three keys have been read.
        this.initializedResponseFile = true;

        return true;
    }

    /**
     * Writes prompt, path and user to this location's section once. Children pass the write to the
     * parent, so a section is written only for top-level locations.
     */
    public void saveSettingsToResponseFile()
    {
        java.lang.String master = "";
        
        //check parent
        if (parentLocation != null)
        {
            parentLocation.saveSettingsToResponseFile();
            return;
        }

        //if we have been here before, just return
        if (this.settingsSaved == true)
        {
            return;
        }
        
        try
        {
            // A null response file makes this throw, and the catch then treats the prompt as
            // missing.
            ResponseFile respFile = Driver.getInstance().getResponseFile();
            java.lang.String tempString = respFile.getString(this.getLocationID() + IpInstallLocation.LOCATION_APPEND, 
                                              "prompt");
            if (tempString != null)
            {
                if (tempString.equals("true"))
                {
                    // evaluatePrompt gets 0 when the stored prompt is true, 1 for any other stored
                    // value, and 2 when the key is missing or the lookup fails.
                    this.evaluatePrompt(locationFlags, 0);
                }
                else
                {
                    this.evaluatePrompt(locationFlags, 1);
                }
            }
            else
            {
	     				this.evaluatePrompt(locationFlags, 2);
    	    }
		}
		catch (Exception e)
		{
	     			this.evaluatePrompt(locationFlags, 2);
		}
        
        
        //write it back out
        ResponseFile respFileM = Driver.getInstance().getResponseFile();
        // Only a set bit 0 writes prompt=true; a cleared bit writes nothing, leaving any earlier
        // value in the file.
        if (this.locationFlags.get(0))
        {
            master = this.getLocationID();
            master = master + IpInstallLocation.LOCATION_APPEND;
            respFileM.putString(master, "prompt", "true");
        }
  
        //get the file location object if necessary
        if (this.fileLocation == null)
            this.getFileLocationObject();

        //set path
        master = this.getLocationID();
        master = master + IpInstallLocation.LOCATION_APPEND;
        // The FileLocation's path is written, not the raw path field, so a relative child's
        // resolved full path is what gets saved; null becomes an empty string.
        if (this.fileLocation.getPath() != null)
        {
            respFileM.putString(master, IpInstallLocation.PATH_KEY, fileLocation.getPath());
        }
        else
        {
            respFileM.putString(master, IpInstallLocation.PATH_KEY, "");
		}

        master = this.getLocationID();
        master = master + IpInstallLocation.LOCATION_APPEND;
        // The user also comes from the FileLocation, with null written as an empty string.
        if (this.fileLocation.getUser() != null)
        {
            respFileM.putString(master, IpInstallLocation.USER_KEY, 
                        fileLocation.getUser());
        }
        else
        {
            respFileM.putString(master, IpInstallLocation.USER_KEY, "");
        }

        // Mark as saved
        this.settingsSaved = true;
    }

    /**
     *  Returns the server portion of the path if applicable.  returns
     *  null otherwise
     *
     **/
    public java.lang.String getServerName()
    {
        //
        // If we do not have a fileLocation yet,
        // just create one.
        //
        if (this.fileLocation == null)
        {
            // Builds the FileLocation if needed; any exception from the lookup gives null.
            this.getFileLocationObject();
        }
        
        try
        {
            return fileLocation.getServerName();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Returns the first persistent object in the profile with this ID, or null when there is none;
     * profile errors reach the caller.
     */
    public static InstallLocationProxy findLocation(Profile searchProfile, java.lang.String locationID) throws ProfileException
    {
        InstallLocationProxy location;


        Enum e = Profile.findPersistent(searchProfile, locationID, true);

        while (e.hasMoreElements())
        {
            location = (InstallLocationProxy) e.nextElement();
            if ((location instanceof InstallLocationProxy) == true)
            {
                return location;
            }
        }
            
        //if we made it here, we have a problem....
        return null;
    }


    /**
     * Deletes this location from the installed profile only when no node references it. The node
     * list is searched again rather than read from the cache. A source location gets a null list
     * and is deleted, and any exception is swallowed.
     */
    public void remove()
    {
        java.util.Vector vp;
        int pos = -1;


        //
        // Determine if any nodes are still using this location
        // ( active or inactive).  Prevent unwanted deletion of
        // aliased file locations.
        //
        try
        {
            vp = getNodesPointingAtThisDestinationLocation(true);
            if (vp!= null)
            {
                pos = vp.size();
            }
            
            if (pos >= 1)
            {
                return; // Still in use
            }

            Profile prof = Driver.getInstance().getInstalledProfile();
            prof.objDelete(this);
        }
        catch (Exception e) {}


        return;
    }

    public void initNumberOfFiles()
    {
        // numberOfFiles and the disk-space totals are summed by callers between these reset and
        // add calls.
        numberOfFiles = 0;
    }

    public void addNumberOfFiles(int numberOfFiles)
    {
        this.numberOfFiles += numberOfFiles;
    }

    public int getNumberOfFiles()
    {
        return this.numberOfFiles;
    }

    public void addDiskSpaceNeeded(long diskSpaceNeeded)
    {
        this.diskSpaceNeeded += diskSpaceNeeded;
    }

    public void addAvailDiskSpace(long diskSpaceAvail)
    {
        this.diskSpaceAvail += diskSpaceAvail;
    }

    public void initDiskSpace()
    {
        try
        {
            // With no FileLocation this starts the total at ERROR (-1), and later
            // addAvailDiskSpace calls add to that. If an exception is thrown, both totals keep
            // their old values.
            diskSpaceAvail = getDiskSpaceAvail();
            diskSpaceNeeded = 0;
        }
        catch(InstallException ie)
        {
        }
    }

    public long getDiskSpaceAvail() throws InstallException
    {
        if(fileLocation != null)
        {
            // Free space is free clusters times cluster size, so 1000 clusters of 4096 bytes give
            // 4096000 bytes; a negative count or size gives ERROR.
            long numberOfFreeClusters = fileLocation.getFreeClusters();
            long clusterSize = fileLocation.getClusterSizeInBytes();

            if(numberOfFreeClusters < 0 || clusterSize < 0)
            {
            return ERROR;
            }
            return numberOfFreeClusters * clusterSize;
        }
        return ERROR;
    }

    public long getDiskSpaceNeeded()
    {
        return this.diskSpaceNeeded;
    }

    public long getClusterSize() throws InstallException
    {
        if(fileLocation != null)
        {
            return fileLocation.getClusterSizeInBytes();
        }
        return ERROR;
    }


    //
    // Utility functions used internally
    //
    private void log(java.lang.String message)
    {
        // Writes to standard error, not to the install log.
        System.err.println(message);
    }
    
    private int getJndiDomainType()
    {
        // The check ignores case. A path whose scheme prefix is followed by TREES gives 1, one
        // followed by SERVERS gives 2, and any other path, or null, gives 0.
        java.lang.String path = this.getFullPath();
        
        if (path != null)
        {
            path = path.toUpperCase();
            if (path.startsWith("NETWARE://TREES"))
                return 1;             // NDS domain
            else if (path.startsWith("NETWARE://SERVERS"))
                return 2;
            else
                return 0;
        }
        else
            return 0;
    }

    private java.lang.String getJndiDomainName()
    {
        java.lang.String domainName;
        
        java.lang.String path = this.getFullPath();
        
        if (path != null)
        {
            path = path.toUpperCase();
            if (!path.startsWith("NETWARE://")) 
                return null;
        }
        else
            return null;

        // Strip the leading "NETWARE://" (10 characters)
        domainName = path.substring(10);
            
        // Drops the ten-character scheme prefix and returns the second slash-separated segment,
        // upper-cased. A remainder of SERVERS/FS1/FILESYSTEM/VOL gives FS1, and fewer than two
        // segments give null.
        StringTokenizer parser = new StringTokenizer(domainName, "/");
        
        domainName = null;
        
        for (int i=0; i<2; i++)
        {
            if (parser.hasMoreTokens())
            {
                domainName = parser.nextToken();
                if (i == 1)
                    break;
                domainName = null;
            }
            else
                return null;
        }
        return domainName;
    }

    /**
    *
    *  This method should be used when the fullpath of an object is re-quested.  
    *  The path string must used the appropriate seperator type as specified by 
    * 	 the parent.  A recursive call through to the parent will be executed 
    *	until there is no parent object
    *
    **/
    public java.lang.String getFullPath()
    {
        // Once a FileLocation exists, its path is the full path, and none of the rules below are
        // applied.
        if (this.fileLocation != null)
        {
            this.fullPath = this.fileLocation.getPath();
            return this.fullPath;
        }

        // A null path is permanently replaced by an empty string.
        if (this.path == null)
            this.path = "";
        
        if ((isFileServer) && (absolute()) && (destination()))
        {
            //An empty or bare servers path points at the server list
            if ((this.path == null) || (this.path.equals("")) || (this.path.equalsIgnoreCase("netware://Servers/")) ||
                                     (this.path.equalsIgnoreCase("netware://Servers")))
            {
                // An empty path, or a bare servers root with or without a trailing slash, becomes
                // the canonical servers root. Note that this and the next branches rewrite path
                // itself, not only fullPath.
                this.path = "netware://Servers"; 
                this.fullPath = this.path;
            }

            else if (this.path.toUpperCase().startsWith("NETWARE://SERVERS/"))
            {
                // A prefix that matches only when case is ignored is rewritten in canonical case,
                // and the rest of the path is kept.
                if (!this.path.startsWith("netware://Servers/"))
                {
                    java.lang.String tempPath = this.path.substring("netware://Servers/".length());
                    this.path = "netware://Servers/" + tempPath;
                    this.fullPath = this.path;
                }
                else
                    this.fullPath = this.path;
            }
            else
            {
                // A bare server name such as FS1 gets the servers root in front, giving the
                // servers root followed by FS1.
                this.path = "netware://Servers/" + this.path;
                this.fullPath = this.path;
            }
            return this.fullPath;
        }
        
        else if ((this.parentLocation != null) 
                    && (parentLocation.getIsFileServer()) 
                    && (parentLocation.absolute())
                    && (parentLocation.destination()))
        {
            // Child of a file-server destination: a segment that already begins with FileSystem is
            // joined to the parent with exactly one slash.
            if (this.path.startsWith("FileSystem"))
            {
                this.fullPath = parentLocation.getFullPath();

                if (this.fullPath.endsWith("/"))
                    this.fullPath = this.fullPath + this.path;
                else
                    this.fullPath = this.fullPath + "/" + this.path;
            }
            else if (this.path.startsWith("/FileSystem"))
            {
                this.fullPath = parentLocation.getFullPath();

                if (this.fullPath.endsWith("/"))
                    this.fullPath = this.fullPath + this.path.substring(1);
                else
                    this.fullPath = this.fullPath + this.path;
            }
            else
            {
                //one token is because of server, second is because of volume/cluster
                StringTokenizer st = new StringTokenizer(this.path, "\\/:");

                this.fullPath = parentLocation.getFullPath();

                if (this.fullPath.endsWith("/"))
                    this.fullPath = this.fullPath + "FileSystem";
                else
                    this.fullPath = this.fullPath + "/FileSystem";

                if (st != null)
                {
                    while (st.hasMoreTokens())
                    {
                        java.lang.String tok = st.nextToken();

                        if ((tok == null) || (tok.equals("")))
                            continue;
            
                        this.fullPath = this.fullPath + "/" + tok;
                    }
                }
            }
            return this.fullPath;
        }

        ////////////////////////////////////////////
        // Everything else regarding either :> or \ 
        ////////////////////////////////////////////
        java.lang.String tempPath = this.path;
        // Backslash is used when the parent gives no separator.
        java.lang.String useThisGuy = "\\";
        FileLocation loca;
        
        if (this.parentLocation != null)
        {

            try
            {
                // getFileLocation validates a source parent as a side effect; if it fails, the
                // trace is printed and the backslash default is kept.
                loca = this.getParentLocation().getFileLocation();
                
                if (loca != null)
                    useThisGuy = getPathSeparator(loca);
            }
            catch (InstallException ie) 
            {
                ie.printStackTrace();
            }


            //
            // If no colon, then this is just a directory or something.  Append to 
            // your parents fullPath.
            //
            if (this.path.indexOf(':') == -1)
            {
                tempPath = this.parentLocation.getFullPath();
    
                if (!this.path.equals(""))
                {
                    if ((this.path.startsWith("\\")) || (this.path.startsWith("/")))
                        this.path = this.path.substring(1);
        
                    if ((this.path.endsWith("\\")) || (this.path.endsWith("/")))
                        this.path = this.path.substring(0, this.path.length() -1);
                        
                    if (useThisGuy.equals("/"))
                    {
                        this.path = this.path.replace('\\', '/');
                    }
                    else 
                    {
                        this.path = this.path.replace('/', '\\');
                    }
                    tempPath += useThisGuy;
                    tempPath += this.path;
                }
            }

        }
        
        // A path with a colon, or any path without a parent, is used as it is.
        this.fullPath = tempPath;
        return this.fullPath;
    }
    
    /**
     * Falls back to the platform file separator when there is no FileLocation or when it cannot
     * report one.
     */
    private java.lang.String getPathSeparator(FileLocation myLocation)
    {
        java.lang.String myString = "";
        char myChar = '\\';
        
        if (myLocation == null)
            return System.getProperty("file.separator");

        try 
        { 
            myChar = myLocation.getPathSeparator();
            myString += myChar;
        }
        catch (InstallException ie)
        {
            return System.getProperty("file.separator");
        }

        return myString;
    }

    /**
    *
    *   Always returns an empty string.
    *
    **/
    public java.lang.String absolutePathEqual(InstallLocationProxy object)
    {
        return "";

    }

    /**
     *  Compares the full path of this location with the full path of another.
     *
     * @param compare the location to compare
     *
     * @return true if both full paths are equal
     */
    public boolean equals(InstallLocationProxy compare)
    {
        // Compares the two computed full paths, taking case into account; compare must not be
        // null.
        if (this.getFullPath().equals(compare.getFullPath()))
            return true;
        else
            return false;
    }

    /**
     *  Returns the part of the implementation path before the first colon, such as
     *  the drive letter.
     *
     * @return the disk name or ""
     */
    public java.lang.String getDiskName()
    {
        if (fileLocation == null)
            return "";

        java.lang.String implPath = fileLocation.getImplPath();
        java.lang.String retVal = "";

        try
        {
            // The text before the first colon, so C:\APPS gives C. With no colon, or a null
            // implementation path, the exception is caught and an empty string is returned.
            retVal = implPath.substring(0, implPath.indexOf(':'));
        }
        catch (Exception e)
        {
            retVal="";
        }
        return retVal;
    }

    /**
     * Determine if the path is enabled for full UI display to the customer all the time.
     *
     * @return TRUE if the display always flag is set, otherwise FALSE.
     */
    public boolean displayAlways()
    {
        // Bit 0 can also be set or cleared by the prompt key in initResponseFile.
        return this.locationFlags.get(0);
    }

    /**
     * Sets or clears the display always flag.
     */
    public void setDisplayAlways(boolean flag)
    {
        if (flag == true)
        {
            this.locationFlags.set(0);
        }
        else 
        {
            this.locationFlags.clear(0);
        }
    }

    /**
     * Sets the path to display to the customer all the time.
     */
    public void setDisplayAlways()
    {
        this.locationFlags.set(0);
    }
    
    /**
     * Sets the path to not display to the customer all the time.
     */
    public void unSetDisplayAlways()
    {
        this.locationFlags.clear(0);
    }

    /**
     * Determine if the path is enabled for UI display to the customer in custom mode
     *
     * @return TRUE if the person can view, otherwise FALSE.
     */
    public boolean displayInCustom()
    {
        return this.locationFlags.get(2);
    }

    /**
     * Sets the path to display to the customer in custom mode.
     */
    public void setDisplayInCustom()
    {
        this.locationFlags.set(2);
    }

    /**
     * Sets the path to not display to the customer in custom mode.
     */
    public void unSetDisplayInCustom()
    {
        this.locationFlags.clear(2);
    }

    /**
     * Determine if the path is enabled for UI display to the customer in typical mode
     *
     * @return TRUE if the person can view, otherwise FALSE.
     */
    public boolean displayInMain()
    {
        return this.locationFlags.get(1);
    }

    /**
     * Sets the path to display to the customer in typical mode.
     */
    public void setDisplayInMain()
    {
        this.locationFlags.set(1);
    }

    /**
     * Sets the path to not display to the customer in typical mode.
     */
    public void unSetDisplayInMain()
    {
        this.locationFlags.clear(1);
    }

    public void setPathChangeable(boolean changeableFlag)
    {
        if (changeableFlag)
        {
            setPathChangeable();
        }
        else
        {
            unSetPathChangeable();
        }
    }

    public void setPathChangeable()
    {
        // Bits 3, 4, 5 and 6 match the PATH_CHANGEABLE, PATH_SYMBOLIC, DISCONNECTED and VALIDATED
        // constants.
        this.locationFlags.set(3,true);
    }

    public void unSetPathChangeable()
    {
        this.locationFlags.clear(3);
    }

    public boolean pathChangeable()
    {
        return this.locationFlags.get(3);
    }

    /**
    * Sets the pathSymbolic flag on the this location.  
    */
    public void setPathSymbolic()
    {
        this.locationFlags.set(4,true);
    }

    /**
     *  Clears the pathSymbolic flag on the this location.
     */
    public void unSetPathSymbolic()
    {
        this.locationFlags.clear(4);
    }


    /**
     *  Returns whether the path is to be handled symbolically.
     */
    public boolean pathSymbolic()
    {
        return this.locationFlags.get(4);
    }

    /**
     * Sets the disconnected flag.
     */
    public void setDisconnected()
    {
        this.locationFlags.set(5,true);
    }

    public void unSetDisconnected()
    {
        this.locationFlags.clear(5);
    }

    public boolean disconnected()
    {
        return this.locationFlags.get(5);
    }

    /**
     * Marks the path as validated.
     */
    public void setValidated()
    {
        this.locationFlags.set(6,true);
    }

    public void unSetValidated()
    {
        this.locationFlags.clear(6);
    }

    public boolean validated()
    {
        return this.locationFlags.get(6);
    }

    /**
     * Makes the location SOURCE, or DESTINATION when false.
     */
    public void setSource(boolean set)
    {
        // The source and destination setters always change both bits and lastSRC and lastDST
        // together, so calls made through them never leave both set or both clear.
        if (set)
        {
            this.locationFlags.set(7,true);
            this.lastSRC = true;
            this.locationFlags.clear(8);
            this.lastDST = false;
        } else
        {
            this.locationFlags.clear(7);
            this.lastSRC = false;
            this.locationFlags.set(8,true);
            this.lastDST = true;
        }
    }

    public void setSource()
    {
        this.locationFlags.set(7,true);
        this.lastSRC = true;
        this.locationFlags.clear(8);
        this.lastDST = false;
    }

    public void unSetSource()
    {
        this.locationFlags.clear(7);
        this.lastSRC = false;
        this.locationFlags.set(8,true);
        this.lastDST = true;
    }

    public boolean source()
    {
        return this.locationFlags.get(7);
    }

    /**
     * Makes the location DESTINATION, or SOURCE when false.
     */
    public void setDestination(boolean set)
    {
        if (set)
        {
            this.locationFlags.set(8,true);
            this.lastDST = true;
            this.locationFlags.clear(7);
            this.lastSRC = false;
        }
        else
        {
            this.locationFlags.clear(8);
            this.lastDST = false;
            this.locationFlags.set(7,true);
            this.lastSRC = true;
        }
    }

    public void setDestination()
    {
        this.locationFlags.set(8,true);
        this.lastDST = true;
        this.locationFlags.clear(7);
        this.lastSRC = false;
    }

    public void unSetDestination()
    {
        this.locationFlags.clear(8);
        this.lastDST = false;
        this.locationFlags.set(7,true);
        this.lastSRC = true;
    }

    public boolean destination()
    {
        return this.locationFlags.get(8);
    }

    /**
     * Sets or clears the absolute flag.
     */
    public void setAbsolute(boolean set)
    {
        // ABSOLUTE and RELATIVE are separate bits and are not kept exclusive here; dbValidate
        // fixes them according to whether there is a parent.
        if (set)
        {
            this.locationFlags.set(9,true);
        } else
        {
            this.locationFlags.clear(9);
        }
    }

    public void setAbsolute()
    {
        this.locationFlags.set(9,true);
    }

    public void unSetAbsolute()
    {
        this.locationFlags.clear(9);
    }

    public boolean absolute()
    {
        return this.locationFlags.get(9);
    }

    /**
     * Sets or clears the relative flag.
     */
    public void setRelative(boolean set)
    {
        if (set)
        {
            this.locationFlags.set(10,true);
        } else
        {
            this.locationFlags.clear(10);
        }
    }

    public void setRelative()
    {
        this.locationFlags.set(10,true);
    }

    public void unSetRelative()
    {
        this.locationFlags.clear(10);
    }

    public boolean relative()
    {
        return this.locationFlags.get(10);
    }

    /**
     *  This method is responsible for displaying a browser intterface to the user.
     *
     * @param gelui the location UI holding the current text path
     *
     * @return the path of the file location after browsing
     */
    public java.lang.String browse(InstallLocationUI gelui)
    {
        // The text in the edit box becomes the path before browsing. For an absolute file-server
        // destination, text without the servers prefix, such as FS1, gets it in front, and empty
        // text becomes the servers root.
        this.setLocUI(gelui);

        java.lang.String currentTextPath = gelui.getEditBox().getText();
        
        if ((isFileServer) && (absolute()) && (destination()))
        {
            if ((currentTextPath != null) && !(currentTextPath.equals("")))
            {
                if (!(currentTextPath.toUpperCase().startsWith("NETWARE://SERVERS")))
                {
                    currentTextPath = "netware://Servers/" + currentTextPath;
                }
            }
            else
            {
                currentTextPath = "netware://Servers";
            }
        }

        //set the path
        this.setPath(currentTextPath);

        // The FileLocation is refreshed from the new path so the browser starts there.
        this.getFileLocationObject();
        browser = new Browser( fileLocation, Driver.getInstance().getDriverUI());
        browser.browse();

        // Returns the FileLocation's path after browsing; the path field itself is not updated
        // from it here.
        return this.fileLocation.getPath();
    }

    public void setIPLocation(InstallLocationProxy ipLocation)
    {
        this.ipLocation = ipLocation;
    }

    public InstallLocationProxy getIPLocation()
    {
        // Returns this object when no other location has been set.
        if (this.ipLocation != null)
        {
            return this.ipLocation;
        }
        return this;
    }

    /**
     * After super.clone, the persistent fields are reassigned through the copy's setters, with new
     * String objects for non-null strings and the flag longs copied as they are.
     */
    public Object clone() throws CloneNotSupportedException
    {
       InstallLocationProxy copy = (InstallLocationProxy) super.clone();

        if (this.getPath() != null)
            copy.setPath(new java.lang.String(this.getPath()));
        copy.setLocationDiskSpaceRequirement(this.locationDiskSpaceRequirement);
        copy.setLongLocationFlags(this.longLocationFlags);
        if (this.getUserName() != null)
            copy.setUserName(new java.lang.String(this.getUserName()));
        copy.setLongFileFlags(this.longFileFlags);
        if (this.helpFile != null)
            copy.setHelpFile(new java.lang.String(this.helpFile));
        copy.setInitializationSource(this.initializationSource);
        if (this.getInitializationLocation() != null)
            copy.setInitializationLocation(new java.lang.String(this.getInitializationLocation()));
        if (this.fileNameToValidate != null)
            copy.setFileNameToValidate(new java.lang.String(this.fileNameToValidate));
        if (this.mediaDescription != null)
            copy.setMediaDescription(new java.lang.String(this.mediaDescription));
        if (this.mediaFileName != null)
            copy.setMediaFileName(new java.lang.String(this.mediaFileName));
        if (this.mediaVolumeName != null)
            copy.setMediaVolumeName(new java.lang.String(this.mediaVolumeName));
        copy.setIsFileServer(this.isFileServer);

        return copy;
    }

    /**
     * For a path that begins with Servers/ or Trees/, returns the second segment, so
     * Servers/FS1/FileSystem gives FS1; any other path gives null.
     */
    private java.lang.String getPathDomainName(java.lang.String path)
    {
        StringTokenizer st;
        java.lang.String temp = null;

        //if not Novell, then return null
        if ((path.startsWith("Servers/")) || (path.startsWith("Trees/")))
        {
            st = new StringTokenizer(path, "/");
            if (st.hasMoreTokens())
            {
                st.nextToken();
                if (st.hasMoreTokens())
                {
                    temp = st.nextToken();
                    if ((temp == null) || (temp.equals("")))
                    {
                        return null;
                    }
                    return temp;
                }
            }
        }

        //return
        return null;
    }

    /**
     * Validates the flags and attributes of this location in the database,
     * repairing some flag combinations.
     *
     * @param logFile the logfile to be called for any error
     *
     * @return false if an error was found or the superclass validation failed, otherwise true
     *
     */
    public boolean dbValidate(InstallLog logFile)
    {
        // Checks, in order: the superclass, file-server constraints, initialization-source rules,
        // media field pairing, then flag consistency. Any failing check returns false at once,
        // which leaves hasBeenValidated as it was.
        boolean result = super.dbValidate(logFile); //allways call super

        if (this.isFileServer)
        {
            if ((this.absolute() == false) || (this.destination() == false))
            {
                this.processLog(logFile, "InstallLocation.flagError.mustBeAbsoluteAndDestination", false);
                return false;
            }

            // A file-server location must be an absolute destination with no initialization, no
            // file to validate and no media qualifiers.
            if (this.initializationSource != INIT_NONE)
            {
                this.processLog(logFile, "InstallLocation.flagError.initialSourceMustBeNone", false);
                return false;
            }

            if (this.fileNameToValidate != null)
            {
                this.processLog(logFile, "InstallLocation.flagError.fileNameToValidateMustBeNull", false);
                return false;
            }

            if ((this.mediaDescription != null) || (this.mediaFileName != null) || (this.mediaVolumeName != null))
            {
                this.processLog(logFile, "InstallLocation.flagError.mediaQualifiersMustBeNull", false);
                return false;
            }

        }

        if ((this.initializationSource == IpInstallLocation.INIT_FROM_SYSTEM_DIRECTORY) &&
            (this.relative()))
        {
            this.processLog(logFile, "Initialization from system directory can only be used with absolute locations.", false);
            return false;
        }

        if ((this.initializationSource == IpInstallLocation.INIT_FROM_ANOTHER_LOCATION) &&
            ((this.initializationLocation == null) || (this.initializationLocation.equals(""))))
        {
            this.processLog(logFile, "InstallLocation.flagError.noInitializationLocation", false);
            return false;
        }

        // mediaDescription and mediaFileName must both be filled or both be empty; the next check
        // covers the other direction.
        if (((this.mediaDescription != null) && (!this.mediaDescription.equals(""))) &&
            ((this.mediaFileName==null) || (this.mediaFileName.equals(""))))
        {
            this.processLog(logFile, "InstallLocation.flagError.noMediaFileName", false);
            return false;
        }

        if (((this.mediaFileName != null) && (!this.mediaFileName.equals(""))) &&
            ((this.mediaDescription==null) || (this.mediaDescription.equals(""))))
        {
            this.processLog(logFile, "InstallLocation.flagError.noMediaDescription", false);
            return false;
        }

        // Top-level locations are forced to absolute and non-relative. These fixes are logged
        // through the two-argument form and validation goes on, but having both or neither of
        // source and destination is a failure.
        if (this.parentLocation == null)
        {
            if (this.absolute() == false)
            {
                this.setAbsolute();
                this.processLog(logFile, "InstallLocation.flagError.noParent");
            }

            if (this.relative())
            {
                this.unSetRelative();
                this.processLog(logFile, "InstallLocation.flagError.hasParent");
            }

            //they should not have been removed
            if ((this.source() == false) && (this.destination() == false))
            {
                this.processLog(logFile, "InstallLocation.flagError.noSRCorDST", false);
                return false;
            }

            //they should not have been removed
            if ((this.source() == true) && (this.destination() == true))
            {
                this.processLog(logFile, "InstallLocation.flagError.bothSRCandDST", false);
                return false;
            }
        }
        else
        {
            // Children are forced to relative and non-absolute, with all display bits cleared,
            // because only the parent shows a panel.
            if (this.relative() == false)
            {
                this.setRelative();
                this.processLog(logFile, "InstallLocation.flagError.shouldBeRelative");
            }

            if (this.absolute() == true)
            {
                this.unSetAbsolute();
                this.processLog(logFile, "InstallLocation.flagError.shouldNotBeAbsolute");
            }


            if ((this.displayInMain() == true)   ||
                (this.displayInCustom() == true) ||
                (this.displayAlways() == true)
                )
            {
                this.unSetDisplayInMain();
                this.unSetDisplayInCustom();
                this.unSetDisplayAlways();
                this.processLog(logFile, "InstallLocation.flagError.displaySet");
            }

            // a source child of a destination parent becomes a destination, and vice versa
            if ((this.source() == false) || (this.destination() == false))
            {
                // A child whose single role differs from the parent's is switched to the parent's
                // role, and false is returned. The parent runs dbValidate first if it has not
                // passed yet, so the checks walk up the parent chain.
                if (this.source() == true)
                {
                    if (parentLocation.hasBeenValidated() == false)
                    {
                        if (parentLocation.dbValidate(logFile) == false)
                        {
                            this.processLog(logFile, "InstallLocation.flagError.parentFailed", false);
                            return false;
                        }

                        if (parentLocation.destination() ==  true)
                        {
                            this.setDestination();
                            this.processLog(logFile, "InstallLocation.flagError.parentDST", false);
                            return false;
                        }
                    }
                    else if (parentLocation.destination() ==  true)
                    {
                        this.setDestination();
                        this.processLog(logFile, "InstallLocation.flagError.parentDST", false);
                        return false;
                    }
                }
                else if (this.destination() == true)
                {
                    if (parentLocation.hasBeenValidated() == false)
                    {
                        if (parentLocation.dbValidate(logFile) == false)
                        {
                            this.processLog(logFile, "InstallLocation.flagError.parentFailed", false);
                            return false;
                        }

                        if (parentLocation.source() ==  true)
                        {
                            this.setSource();
                            this.processLog(logFile, "InstallLocation.flagError.parentSRC", false);
                            return false;
                        }
                    }
                    else if (parentLocation.source() ==  true)
                    {
                        this.setSource();
                        this.processLog(logFile, "InstallLocation.flagError.parentSRC", false);
                        return false;
                    }
                }
            }

            //should not have both the same
            if ((this.source() == false) && (this.destination() == false) ||
                (this.source() == true) && (this.destination() ==  true))
            {
                // A child with both roles set or neither set takes the parent's role: source is
                // tested before destination. false is returned after the fix is made.
                if ((this.source() == true) && (this.destination() ==  true))
                {
                    this.processLog(logFile, "InstallLocation.flagError.bothSRCandDST");
                }
                else
                {
                    this.processLog(logFile, "InstallLocation.flagError.noSRCorDST");
                }


                if (parentLocation.hasBeenValidated() == false)
                {
                    if (parentLocation.dbValidate(logFile) == false)
                    {
                        this.processLog(logFile, "InstallLocation.flagError.parentFailed", false);
                        return false;
                    }

                    //follow the parent's source flag
                    if (parentLocation.source() ==  true)
                    {
                        this.setSource();
                        this.processLog(logFile, "InstallLocation.flagError.parentSRC", false);
                        return false;
                    }

                    //follow the parent's destination flag
                    if (parentLocation.destination() ==  true)
                    {
                        this.setDestination();
                        this.processLog(logFile, "InstallLocation.flagError.parentDST", false);
                        return false;
                    }

                }
                else
                {
                    //follow the parent's source flag
                    if (parentLocation.source() ==  true)
                    {
                        this.setSource();
                        this.processLog(logFile, "InstallLocation.flagError.parentSRC", false);
                        return false;
                    }

                    //follow the parent's destination flag
                    if (parentLocation.destination() ==  true)
                    {
                        this.setDestination();
                        this.processLog(logFile, "InstallLocation.flagError.parentDST", false);
                        return false;
                    }
                }
            }
        }



        //remember the outcome of the validation
        if (result)
        {
            // Reached only when no check returned early, so the stored outcome is the superclass
            // result.
            setHasBeenValidated();
        }
        else
        {
            unSetHasBeenValidated();
        }

        return result;
    }

    /**
     * Indicates whether dbValidate last succeeded
     */
    public boolean hasBeenValidated()
    {
        return this.hasBeenValidated;
    }
    
    private void setHasBeenValidated()
    {
        this.hasBeenValidated = true;
    }
    
    private void unSetHasBeenValidated()
    {
        this.hasBeenValidated = false;
    }                                                                    


    /**
     * Clears the parent location and removes the relationships handled by the superclass.
     *
     * @param logFile the logFile to log any error to
     *
     * @return the result of the superclass removal
     */
    public boolean dbRemove(InstallLog logFile)
    {
        // The parent link is cleared before the superclass removes the other relationships.
        if (parentLocation != null)
        {
            setParentLocation(null);
        }

        return super.dbRemove(logFile);
    }

    private void processLog(InstallLog fLog, java.lang.String key)
    {
        processLog(fLog, key, true);
    }

    private void processLog(InstallLog fLog, java.lang.String key, boolean error)
    {
        // The message is looked up by key and formatted with the ID name and the class name. The
        // error flag chooses which of two codes goes to writeLogFile: repairs use the two-argument
        // form, failures pass false.
        PropertiesMsgFile  messFile = new PropertiesMsgFile();

        Object args[] = new Object[2];
        args[0] = this.getIDName();
        args[1] = this.getClass().getName();

        java.lang.String msg =  messFile.getMessage(key, args);
        if (error)
            fLog.writeLogFile(this, 1, 4, 2, msg);
        else
            fLog.writeLogFile(this, 1, 4, 3, msg);
    }


    /**
    * This method is used to contruct a human readable represenation of this object for debugging
    **/
    void dump(int recursion)
    {
        // Each recursion level indents by three spaces; the parent is printed by ID name only.
        pad(recursion);
        System.out.println("path=" + path);

        pad(recursion);
        System.out.println("locationDiskSpaceRequirement = " + locationDiskSpaceRequirement);

        pad(recursion);
        System.out.println("longLocationFlags = " + longLocationFlags);

        pad(recursion);
        System.out.println("userName = " + userName);

        pad(recursion);
        System.out.println("longFileFlags = " + longFileFlags);

        pad(recursion);
        System.out.println("helpFile = " + helpFile);

        pad(recursion);
        System.out.println("initializationSource = " + initializationSource);

        pad(recursion);
        System.out.println("initializationLocation = " + initializationLocation);

        pad(recursion);
        System.out.println("fileNameToValidate = " + fileNameToValidate);

        pad(recursion);
        System.out.println("mediaDescription = " + mediaDescription);

        pad(recursion);
        System.out.println("mediaFileName = " + mediaFileName);

        pad(recursion);
        System.out.println("mediaVolumeName = " + mediaVolumeName);

        pad(recursion);
        System.out.println("isFileServer = " + isFileServer);

        pad(recursion);
        if (parentLocation != null)
            System.out.println("Parent LOC. " + parentLocation.getIDName());
    }

    private void pad(int i)
    {
        for (int k=0; k< i; k++)
        {
           System.out.print("   ");
        }
    }
    
    /**
     * Writes a status message to the driver's log file
     *
     * @param message the message to log
     *
     */
    protected void processLog (java.lang.String message)
    {
        // Gets the driver's log each time and writes the message text unchanged.
        this.logFile = Driver.getInstance().getLogFile();
        Object args[] = new Object[2];
        args[0] = this.getIDName();
        args[1] = this.getClass().getName();
        
        this.logFile.writeLogFile( this, 1, 1, 0, message);
    }

    // Utility
    protected java.lang.String myGetMessage(java.lang.String sArg1, java.lang.String sArg2, java.lang.String sArg3)
    {
        // With both extra arguments null, the message gets no arguments; with only the third null,
        // it gets one; otherwise it gets two, even if the second is null. A pathException message
        // therefore receives the path and the exception text.
        if (mf == null) mf = new PropertiesMsgFile();
        Object[] args;

        if ((sArg2 == null) && (sArg3 == null))
            return mf.getMessage(sArg1);
        else
        {
            args = null;
            if (sArg3 == null)
            {   args = new Object[1];
                args[0] = sArg2;
            }
            else
            {   args = new Object[2]; args[0] = sArg2; args[1] = sArg3; 
            }
            return mf.getMessage(sArg1, args);
        }
    }
    protected java.lang.String myGetMessage(java.lang.String sArg1, java.lang.String sArg2)
    {
        return myGetMessage(sArg1, sArg2, null);
    }
    protected java.lang.String myGetMessage(java.lang.String sArg1)
    {
        return myGetMessage(sArg1, null, null);
    }

    /**
     * Filter used while browsing. An absolute file-server destination rejects three fixed
     * top-level names and any entry whose type is not Server or Namespace. Every node that uses
     * this location must then accept the entry too. The node list comes from the cache, so nodes
     * added after the first search are not asked.
     */
    public boolean qualify(Browsable node, java.lang.String name) throws InstallException
    {        
        //
        // File server locations accept only servers and namespaces
        //
        if ((isFileServer) && (absolute()) && (destination()))
        {
            if ((name.equals("Internet")) ||
                (name.equals("Local Files")) ||
                (name.equals("Novell Directory Services")))
            {
                return false;
            }
            
            java.lang.String type = node.getType(name);
            if (type.equals("Server") == false && type.equals("Namespace") == false)
                return false;
        }
        
        Vector nodes = getNodesPointingAtThisDestinationLocation();
        if (nodes != null)
        {
            int sz = nodes.size();
            if (sz == 0)
                return true;

            InstallNodeProxy inode;
            for (int i=0; i<sz; i++)
            {
                inode = (InstallNodeProxy) nodes.elementAt(i);
                if (inode != null)
                {
                    if (inode.qualifyDestinationLocation(node, name) == false)
                    {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * No qualifier description is provided.
     */
    public java.lang.String getQualifierDescription(java.lang.String origin)
    {
        return null;
    }

    /**
    * Calls postRead after default deserialization.
    */
    private void readObject(ObjectInputStream oos) throws IOException, ClassNotFoundException, ProfileException
    {
        // Default reading fills the persistent fields, then postRead rebuilds the transient flag
        // sets from the longs.
        oos.defaultReadObject();
        //now fix it
        postRead();
    }
    
    /**
    * Calls preWrite before default serialization.
    */
    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        //fix it first
        preWrite();
        // preWrite runs first so the stored longs hold the current flag bits.
        oos.defaultWriteObject();
    }



    /**
     * Uses the cached list when one exists.
     */
    public Vector getNodesPointingAtThisDestinationLocation()
    {
        return getNodesPointingAtThisDestinationLocation(false);
    }

    /**
     *  This method allows the user to search for all the nodes that are 
     * pointing to this middle man destination.
     *
     * @param refreshCache true to ignore the cached list and search again
     * @return the nodes found, or null if this is not a destination or none were found
     */
    public Vector getNodesPointingAtThisDestinationLocation(boolean refreshCache)
    {
        //if not destination, pointless to do this
        if (destination() == false)
            return null;

        //get any cache and return it
        if ((destinationParentNodes != null) && (refreshCache == false))
        {
            // The cache is returned only when refreshCache is false; source locations get null
            // before the cache is checked.
            return destinationParentNodes;
        }

        // Cleared before searching, so a failed or empty search leaves the cache null rather than
        // holding the old list.
        destinationParentNodes = null;

        try
        {
            if (this.getMyProfile() == null)
            {
                return null;
            }

            // get a list of all nodes that are using this location
            Enum e = this.getMyProfile().findObjects("com.novell.application.install.InstallNodeProxy", 
                                         "destinationLocation", this);
            // An empty search result gives null, not an empty Vector, so callers have to check for
            // null.
            if  ((e == null) || (e.hasMoreElements() == false))
            {
                return null;
            }


            //fill it
            destinationParentNodes = new Vector();
            while(e.hasMoreElements())
            {
                destinationParentNodes.addElement(e.nextElement());
            }
        }
        catch (Exception e)
        {
            //problem
            System.out.println("InstallLocation.getNodesPointingAtThisDestinationLocation:Exception: " + e);

            //no location
            return null;
        }

        //return it
        return destinationParentNodes;
    }

    /**
     * Refreshes the node cache as a side effect, then prints the path and the ID name of each node
     * pointing at this location.
     */
    public void dump()
    {
        super.dump();
        java.util.Vector vp = this.getNodesPointingAtThisDestinationLocation(true);

        
        System.out.println("  path           = " + this.getPath());

        if ((vp != null) && (vp.size() != 0))
        {
            int tempInt = vp.size();
            InstallObjectProxy ipop = null;
            for (int i=0; i<tempInt; i++)
            {
                ipop = (InstallNodeProxy) vp.elementAt(i);
                
                if (ipop != null)
                {
                    System.out.println("  node pointingIP= "+ ipop.getIDName());
                }
            }
        }

    }

}
