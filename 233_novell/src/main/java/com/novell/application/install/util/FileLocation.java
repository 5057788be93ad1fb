package com.novell.application.install.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
      * FileLocation provides a uniform way to access information from
      * files and directories independent of the source of the information.
      * Each instance of this class represents a location that can be used
      * to store files, such as a local directory, a NetWare file system
      * path or a URL.  This FileLocation class also supports authentication
      * and installation media switching.
      */
      

public class FileLocation implements Browsable
{

   /* 
    * the total number of output streams that were requested
    */
   private static long outputStreamCount = 0;
   /**
    * Helps indicate whether an action is allowed to prompt for authentication
    */
    private final static int DO_CHECK_AUTHENTICATION = 1;
    
   /**
    * Helps indicate whether an action is allowed to create a directory
    */
    private final static int DO_CREATE_DIRECTORIES = 2;
    
    public static final int INIT_NONE = 0;
    public static final int INIT_FROM_SOURCE = 1;
    public static final int INIT_FROM_CURRENT_WORKING_DIR = 2;
    
    /**
     * A constant that, if passed to FileLocation.setInitializationSource(), indicates
     * that the initialization source is the FileLocation object named
     * by the locationObjectName qualifier.
     */    
    public static final int INIT_FROM_ANOTHER_LOCATION = 3;
    
    /*
     * protocol definitions.  Note: implIDs[i] and implDescriptions[i] 
     * belong to the Implementation specified by implClassNames[i].
     * Current list of IDs defined are:
     *      HTTP
     *      Netware file system
     *      Local file system
     */
     protected static String[] implIDs = {
        "http://", 
        "netware://", 
        "file:///"
     };
    
     protected static String[] netwareImplIDs = {
        "netware://Servers",
        "netware://Trees"
     };
    
     protected static String[] implDescriptions = {
        "Internet",
        "Novell Network",
        "Local Files"
     };
 
    /* record which impls are supported */
     protected static boolean[] implSupported = new boolean[implIDs.length];
     
      protected static String[] netwareDescriptions = {
        "Netware Servers",
        "Novell Directory Services"
     };
    
    /*
     * The names of the Implementation classes that implement a FileLocation.
     * The Implementations must implement the FileLocationImpl interface.  
     */
     protected static String[] implClassNames = {
        "com.novell.application.install.util.URLFileLocationImpl",
        "com.novell.application.install.util.NSIFileLocationImpl",
        "com.novell.application.install.util.LocalFileLocationImpl"
     };
 
     private PropertiesMsgFile  mf;
     
     
     
    //---------------------------------------------------------
    //************** class (definition) variables ****************
    //---------------------------------------------------------
   
    protected boolean hasBeenInitialized = false;
    
    /**
     * the path of the last validated location
     */
    protected static String lastValidatedPath;
    
    /** 
     * an object that can provide login information from a
     * user (used by this instance), if needed
     */
    protected AuthenticationPrompter authenticationPrompter;

    /** 
     * an object that can provide media switching information from a
     * user (used by this instance), if needed
     */
    protected MediaPrompter mediaPrompter;

    /** 
     * an object that is used to check the validity of
     * a given path, if needed
     */
    protected Qualifier fileQualifier;

    /**
    * A description for this file location, which can be displayed 
    * to the user by the Qualifier class if an file location is invalid.
    * This field is optional.
    */
    protected String qualifierDescription = "";
    
    /**
      * the path to the location
      */
    protected String path;
 
    /**
      * a qualifier flag that codifies how the file 
      * location is to be initialized
      */
    protected int initializationSource;
    
    /**
      * a qualifier that specifies the name of the 
      * fileLocation whose location is to be used as the source
      * for this location
      */
    protected String locationObjectName;
    
   /*
    * a filename to be validated for this location
    */
    protected String fileNameToValidate;

    /**  
     * name of the installation media associated with 
     * this Location
     */ 
    protected String mediaDescription;

    /**  
     * name of a file that must exist on the installation 
     * media associated with this Location
     */ 
    protected String mediaFileName;

    /**  
     * name of a volume that must exist on the installation 
     * media associated with this Location
     */
    protected String mediaVolumeName;

    /**
      * this qualifier indicates that the path is a file server
      * (the equivalent of \\foo\sys or netware://Servers/foo/FileSystem/sys), 
      * and not a directory on a file server
     */
    protected boolean isFileServer = false;    
        
    /*
     * this qualifier indicates that the path should be set
     * to the location of the source directory
     */
    protected boolean setPathToSourceDirectory = false;

    /*
     * this qualifier indicates that the path should be set
     * to the current working directory
     */
    protected boolean setPathToCurrentDirectory = false;

    // ---- qualifiers relating to authentication info
    /* the name of the domain, tree, or server to authenticate to */
    protected String domainName;
    /* the address of the given domain, tree or server */
    protected String domainAddress;
    /* the type of address specifed by the domainAddress field */
    protected String domainAddressType;
    /* the user name to authenticate */
    protected String userName;
    /* the password to authenticate */
    protected String password;
    /* the tree to authenticate to */
    protected String treeName;
    /* the server to authenticate to */
    protected String serverName;
    /* the type of domain */
    protected int domainType = 0;
    /* the domain context */
    protected String userContext;
    /* the prompt Flag */
    protected boolean promptFlag = false;
    /* the force authentication Flag */
    protected boolean forceAuthentication = false;
    /* the login description */
    protected String loginDescription;
    /* allow the login prompter to edit the NDS tree name */
    protected boolean allowEditTreeName = true;
    /* allow the login prompter to edit the NDS user context */
    protected boolean allowEditContext = true;
    /* allow the login prompter to edit the user name */
    protected boolean allowEditUserName = true;
    /* allow the login prompter to edit the domain */
    protected boolean allowEditDomainType = true;
    /* allow the login prompter to edit the NetWare server name */
    protected boolean allowEditServerName = true;
 
    /*
     * the underlying implementation for the current path.  It is
     * reused while the path still matches it, so that its
     * authentication state is kept.
     */
    protected FileLocationImpl currentFileLocationImpl;
  
    /*
     * index pointer to the implDescriptions[], implIDs[], and 
     * implClassNames[] arrays that gives information about the
     * currentFileLocationImpl
     */
    protected int currentImplIndex;
    
    /* 
     * these fields store the filename and volume name of the last 
     * known location for the file specified by the mediaFileName &
     * mediaVolumeName fields, and are used as hints when switching
     * among file locations on different installation media
     */
    protected String lastMediaFileName;
    protected String lastMediaVolumeName;
 
    /* this field points to the parent FileLocation object, or is null
     * if this location has no parent.
     */
     protected FileLocation parent;
     
     protected String relativePath; 

    // manage a Vector of previous valid paths.  This info is kept
    // at the top level.
    private Vector previousPathList;
      
    private boolean inMediaPrompt = false;
    private boolean inLoginPrompt = false;
    ToolKit tk;
       private String directoryName;
       protected MenuPrompter menuprompter;

    /**
     * Returns the debug status for this object.
     *
     * @return true if this object wants debug messages, false otherwise.
     */
    protected boolean debug()
    {
      return (tk.isDebugTypeSpecified("fl"));
    }

    //---------------------------------------------------------
    //************** constructors ***************
    //---------------------------------------------------------

    /**
     * Constructs a FileLocation object using the given path.
     * @param initialPath the path to this location.  If path is null, 
     * paths can be added to the location by repeated
     * calls to append().
     * @param  authenticationPrompter an object this FileLocation 
     * can call to help authenticate (this can be null)
     * @param  mediaPrompter an object this FileLocation 
     * can call to help switch media paths (this can be null)
     * @param  fileQualifier the qualifier that validates this 
     * file location (this can be null)
     * @param  parentLocation the parent of this file location.
     */
    public FileLocation( String initialPath, 
                        AuthenticationPrompter authenticationPrompter,
                        MediaPrompter mediaPrompter,
                        Qualifier fileQualifier,
                        FileLocation parentLocation )
    {   
       this.path = (initialPath == null) ? null : new String( initialPath );
       this.authenticationPrompter = authenticationPrompter;
       this.mediaPrompter = mediaPrompter;
       this.fileQualifier = fileQualifier;
       this.parent = parentLocation;
       tk = new ToolKit();

    }
    
    /**
     * Extends the constructor -- this version enables the
     * host to include a menu prompter
     */
    public FileLocation( String initialPath,
                         AuthenticationPrompter authenticationPrompter,
                         MediaPrompter mediaPrompter,
                         Qualifier fileQualifier,
                         FileLocation parentLocation,
                         MenuPrompter menuPrompter )
    {
       this( initialPath, authenticationPrompter, mediaPrompter,
             fileQualifier, parentLocation );
       this.menuprompter = menuPrompter;
    }
    /**
     * Constructs a FileLocation object using the given path,
     * authentication prompter and qualifier
     * @param initialPath the path to this location.  If
     * path is null, paths can be added to the location by
     * repeated calls to append().
     * @param  authenticationPrompter an object this FileLocation 
     * can call to help authenticate (this can be null)
     * @param  mediaPrompter an object this FileLocation 
     * can call to help switch media paths (this can be null)
     * @param  fileQualifier the qualifier that validates this 
     * file location (this can be null)
     */
    public FileLocation( String initialPath, 
                        AuthenticationPrompter authenticationPrompter,
                        MediaPrompter mediaPrompter,
                        Qualifier fileQualifier )
    {   
       this( initialPath, authenticationPrompter, mediaPrompter,
             fileQualifier, null );
    }

    /**
     * Constructs a FileLocation object.
     * @param initialPath the path to this location.  If
     * path is null, paths can be added to the location by
     * repeated calls to append().
     * @param  authenticationPrompter an object this FileLocation 
     * can call to help authenticate (this can be null)
     * @param  mediaPrompter an object this FileLocation 
     * can call to help switch media paths (this can be null)
     */
    public FileLocation( String initialPath, 
                        AuthenticationPrompter authenticationPrompter,
                        MediaPrompter mediaPrompter )
     {   
       this( initialPath, authenticationPrompter, mediaPrompter, null, null );
     }

    /**
     * Constructs a FileLocation object using the given path
     * and no helper objects.
     * @param initialPath the path to this location.  If 
     * path is null, paths can be added to the location by
     * repeated calls to append().
     */
    public FileLocation( String initialPath )
    {
       this( initialPath, null, null, null, null );
    }
      
    /**
     * Constructs a FileLocation object without a path
     * or helper objects.
     */      
    public FileLocation()
    {
       this( null, null, null, null, null );
    }
    
 
  //---------------------------------------------------------
  //************** public methods ***************
  //---------------------------------------------------------
  

  /**
   * Returns the path built up by successive append() calls
   * to this FileLocation object.  This path may or may
   * not be a complete and valid path.
   * call validate() to ensure that the path is valid.
   * @return the unvalidated path for this FileLocation 
   * object.
   */
   public String getPath()
  {
    return myGetPath();
  }

  /**
   * Returns the path built up by successive append() calls
   * to this FileLocation object, or null if the path is empty.
   * @return the unvalidated path for this FileLocation 
   * object
   */
  protected String myGetPath()
  {
      // An empty path is reported as null, so callers need only one check.
      if ( (path != null) && (path.equals("")) )
         return null;
      return path;
  }

  /*
   * Returns the parent of this location, or null if there is none.
   */
  public FileLocation getParent()
  {
     return parent;
  }

  /**
   * Sets the path to be exactly the given path (trimmed) and
   * discovers the implementation for it.  If no implementation
   * can be found, the current implementation is cleared.
   */
  protected void mySetPath( String newPath )
  {
     if (newPath != null)
        path = newPath.trim();
     else
        path = null;

    try
    {
        discoverFileLocationImpl();
    }
    catch( InstallException e )
    {
        // A failed discovery leaves the location with no impl instead of throwing. Later calls
        // rediscover it through checkAndSetCurrentImpl.
        currentFileLocationImpl = null;
        currentImplIndex = 0;
        return;
    }
 
  }
  
  /**
   * Sets the path to be exactly the given path (trimmed) and
   * discovers the implementation for it.
   */
  public void setPath( String newPath )
  {
     mySetPath( newPath );
  } 
  
    /**
      * Returns the source from which this location is initialized.  See the
      * INIT_ constants for a list of valid values.
      */
     public int getInitializationSource()
    {
       return initializationSource;
    }
    
    /**
      * Sets the source from which this location is initialized.  See the
      * INIT_ constants for a list of valid values.
      */
     public void setInitializationSource( int initializationSource )
    {
       this.initializationSource = initializationSource;
    }
    
    /**
     * Returns the locationObjectName qualifier for this media.
     */
    public String getLocationObjectName()
    {
    	return locationObjectName;
    }
    
    /**
     * Sets the locationObjectName qualifier for this media.
     */
    public void setLocationObjectName( String locationObjectName )
    {
        this.locationObjectName = locationObjectName;
    }
    
    /**
     * Returns the mediaDescription qualifier for this media.
     */
    public String getMediaDescription()
    {
       // Media qualifiers inherit from the parent chain when unset here.
       if ( mediaDescription == null && parent != null )
       {
          return parent.getMediaDescription();
       }
       return mediaDescription;
    }
    
    /**
     * Sets the mediaDescription qualifier for this media.
     */
    public void setMediaDescription( String mediaDescription )
    {
        this.mediaDescription = mediaDescription;
    }
    
    /**
     * Returns the mediaFileName qualifier for this media.
     */
    public String getMediaFileName()
    {
       if (mediaFileName == null && parent != null )
       {
          return parent.getMediaFileName();
       }
       return mediaFileName;
    }
    
    /**
     * Sets the mediaFileName attribute.
     * This is the name of a file that must exist on the installation
     * media associated with this Location.
     */
    public void setMediaFileName( String mediaFileName )
    {
        this.mediaFileName = mediaFileName;
    }
    
    /**
     * Returns the mediaVolumeName qualifier for this media.
     */
    public String getMediaVolumeName()
    {
       if (mediaVolumeName == null && parent != null )
       {
          return parent.getMediaVolumeName();
       }
       return mediaVolumeName;
    }
    
    /**
     * Sets the mediaVolumeName attribute.
     * This is the name of a volume that must exist on the
     * installation media associated with this Location.
     */
    public void setMediaVolumeName( String mediaVolumeName )
    {
        this.mediaVolumeName = mediaVolumeName;
    }
    
    /**
     * Returns the isFileServer qualifier setting for this media.
     */
    public boolean getIsFileServer()
    {
    	return isFileServer;
    }
    
    /**
     * Sets the isFileServer qualifier.
     */
    public void setIsFileServer( boolean isFileServer )
    {
        this.isFileServer = isFileServer;
    }
    
    /**
     * Returns the last media file name used or checked.
     */
    public String getLastMediaFileName()
    {
       if ( lastMediaFileName == null && parent != null )
       {
          return parent.getLastMediaFileName();
       }
       return lastMediaFileName;
    }
    
    /**
     * Returns the last media volume name used or checked.
     */
    public String getLastMediaVolumeName()
    {
       if ( lastMediaVolumeName == null && parent != null )
       {
          return parent.getLastMediaVolumeName();
       }
       return lastMediaVolumeName;
    }
    
    /**
     * The last-media hints are stored only at the root of the parent chain.
     */
    protected void setLastMedia(String mediaFileName, String mediaVolumeName)
    {
       if (parent == null)
       {
          lastMediaFileName = mediaFileName;
          lastMediaVolumeName = mediaVolumeName; 
       }
       else
          parent.setLastMedia(mediaFileName, mediaVolumeName);
    }
    
    /**
     * Returns the name of the filename to validate qualifier.
     */
    public String getFileNameToValidate()
    {
       return fileNameToValidate;
    }
    
    /**
     * Sets the name of a file that must exist relative to this
     * location for validate() to succeed.
     * This qualifier is optional.
     */
    public void setFileNameToValidate( String fileNameToValidate )
    {
       this.fileNameToValidate = fileNameToValidate;
    }
    
    
    /**
     * Returns the qualifierDescription qualifier for this location.
     */
    public String getQualifierDescription()
    {
       return qualifierDescription;
    }


    /**
     * Returns the description the file qualifier gives for the given key.
     * @param codeString a string key to a 
     * human-readable description
     *
     * @return the description, or null if there is no file qualifier
     */
    public String getQualifierDescription(String codeString)
    {
       if (fileQualifier != null)
       {
          return fileQualifier.getQualifierDescription(codeString);
       }
       return null;        
    }

    
    /**
     * Sets a description for this file location, which can be displayed 
     * to the user by the Qualifier class if an file location is invalid.
     * @param qualifierDescription the description for this file location
     */    
    public void setQualifierDescription( String qualifierDescription )
    {
       this.qualifierDescription = qualifierDescription;
    }

    // qualifier methods in support of authentication

    /**
     * Returns the domain name field.
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * Sets the domain name field used for authentication.
     * @param domainName the domain to authenticate to.
     */
    public void setDomainName( String domainName ) {
        this.domainName = domainName;
    }

    /**
     * Returns the domain address field.
     */
    public String getDomainAddress() {
        return domainAddress;
    }

    /**
     * Sets the domain address field used for authentication.
     * @param domainAddress the network address of the domain
     * to authenticate to.
     */
    public void setDomainAddress( String domainAddress ) {
        this.domainAddress = domainAddress;
    }

    /**
     * Returns the domainAddress type field.
     */
    public String getDomainAddressType() {
        return domainAddressType;
    }

    /**
     * Sets the domain address type field used for authentication.
     * @param domainAddressType the type of network address specified by
     * the domainAddress field.
     */
    public void setDomainAddressType( String domainAddressType ) {
        this.domainAddressType = domainAddressType;
    }

    /**
     * Returns the user name field.
     */
    public String getUser() {
        return userName;
    }

    /**
     * Sets the user name field used for authentication.
     * @param userName user account name
     * used for authentication to access this location.
     */
    public void setUser( String userName ) {
        this.userName = userName;
    }

    /**
     * Returns the password field.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the password field used for authentication.
     * @param password authentication password.
     */
    public void setPassword( String password ) {
        this.password = password;
    }

    /**
     * Returns the encoded password field.
     */
    public String getEncodedPassword() {
        return password;
    }

    /**
     * Sets the encoded password field.
     * @param password authentication password.
     */                                                    
    public void setEncodedPassword( String password ) {
        this.password = password;
    }

    /**
     * Sets the Tree Name field used for authentication.
     * @param treeName the NDS Tree name used for
     * authentication to an NDS location.
     */
    public void setTree( String treeName )
    {
       this.treeName = treeName;
    }
    
    /**
     * Returns the second '/'-separated token of the given impl path.
     * @param implPath a path of the format 'subfield1/subfield2/...'
     * @return the second token, or null if there is none
     */
    private String getDomainNameFromImplPath( String implPath )
    {
        // NSI implementation
        // implPaths look like either 
        //      Trees/<tree name>/...
        // or
        //      Servers/<servername>/FileSystem/<local path 1>/...
        // 
        StringTokenizer st = new StringTokenizer( implPath, "/" );
        String serverName = null;
        
        // StringTokenizer returns no empty tokens, so leading
        // slashes are skipped.
        for (int i = 0; i < 2; i++)
        {
           if (st.hasMoreTokens() )
           {
              String token = st.nextToken();
              if (i == 1)
              {
                 serverName = token;
                 break;
              }
           }   
        }   
        return serverName;
    }
    private String getVolumeNameFromImplPath( String implPath )
    {
        // NSI implementation
        // implPaths look like
        //      Servers/<servername>/FileSystem/<volume>/<local path 1>/...
        // 
        StringTokenizer st = new StringTokenizer( implPath, "/" );
        String volumeName = null;
        
        // StringTokenizer returns no empty tokens, so leading
        // slashes are skipped.
        for (int i = 0; i < 4; i++)
        {
           if (st.hasMoreTokens() )
           {
              String token = st.nextToken();
              if (i == 3)
              {
                 volumeName = token;
                 break;
              }
           }   
        }   
        return volumeName;    
    }
 
    /**
     * Returns the Tree Name field used for authentication.
     * @return the NDS tree name used or to be used for
     * authentication to an NDS location, or null if this location
     * is not known to be an NDS location
     */
    public String getTree()
    {
       if ( currentFileLocationImpl != null && 
          (currentFileLocationImpl instanceof NSIFileLocationImpl) )
          {
              String implPath = getImplPath();
              if ( implPath == null )
              {
                 implPath = "";
              }
              
              // The path prefix is matched case-insensitively. The parsed name is cached in
              // treeName as a side effect.
              if ( implPath.regionMatches( true, 0, "Trees", 0, "Trees".length() ) )
              {
                 treeName = getDomainNameFromImplPath( implPath );
                 return treeName;
              }
          }
          return null;
    }

    /**
     * Sets the NetWare Server Name field used for authentication.
     * @param serverName the NetWare file server name used for
     * authentication to a NetWare file service.
     */
    public void setServer( String serverName )
    {
       this.serverName = serverName;
    }

    /**
     * Returns the NetWare Server Name taken from the path of an
     * NSI location of the form netware://Servers/&lt;serverName&gt;/...
     * @return the NetWare file server name, or null if this location
     * is not such a location.
     */
    public String getServer()
    {
       if ( currentFileLocationImpl != null && 
          (currentFileLocationImpl instanceof NSIFileLocationImpl) )
         {
             String implPath = getImplPath();
             if ( implPath == null )
             {
                implPath = "";
             }
             
             if ( implPath.regionMatches( true, 0, "Servers", 0, "Servers".length() ) )
             {
                serverName = getDomainNameFromImplPath(implPath);
                return serverName; 
             }
          }
          return null;
    }

    /**
     * Sets the domain type used for authentication.
     * @param domainType the domain type; 1 means an NDS tree.
     */
    public void setDomainType( int domainType )
    {
       this.domainType = domainType;
    }
    
    /**
     * Gets the domain type used for authentication.  For NSI locations
     * this is derived from the path: 1 for a tree path, 0 otherwise.
     * @return the domain type
     */
    public int getDomainType()
    {
    	if ( currentFileLocationImpl != null && 
          (currentFileLocationImpl instanceof NSIFileLocationImpl) )
         {
             String implPath = getImplPath();
             if ( implPath == null )
             {
                implPath = "";
             }
     
             // The domain type is overwritten from the path for NSI impls. Values set with
             // setDomainType are used only for other impls.
             if ( implPath.regionMatches( true, 0, "Trees", 0, "Trees".length() ) )
             {
                domainType = 1;
                return domainType;
             }
             else
             {
                domainType = 0;
                return domainType;
             }
        }
	return domainType;
    }

    /**
     * Sets the NDS user context to be used for authentication
     * @param userContext the NDS user context used for authentication.
     */
    public void setUserContext(String userContext){
       this.userContext = userContext;
    }
    
    /**
     * Returns the NDS user context to be used for authentication
     * @return the NDS user context used for authentication.
     */
    public String getUserContext(){
       return userContext;
    }
    
    /**
     * Sets the prompt flag for the authentication. 
     * @param promptFlag true or false.
     */
    public void setPromptFlag(boolean promptFlag)
    {
		   this.promptFlag = promptFlag;
    }
    
    /**
     * Returns the prompt flag.
     * @return the Prompt Flag.
     */
    public boolean promptFlag()
    {
       return promptFlag;
    }
    
    /**
     * Sets the "Force authentication" flag to be used in the authentication.
     * @param forceAuthentication the Boolean flag for Forcing 
     * Authentication.  
     */
    public void setForceAuthentication(boolean forceAuthentication){
       this.forceAuthentication = forceAuthentication;
    }
    
    /**
     * Returns the force authentication flag.
     * @return the Force Authentication Flag.
     */
    public boolean forceAuthentication()
    {
       return forceAuthentication;
    }
    
    /**
     * Sets the login description to be displayed by the login prompt method.
     * @param loginDescription the descriptive text string.
     */
    public void setLoginDescription( String loginDescription )
    {
       this.loginDescription = loginDescription;
    }
    
    /**
     * Returns the login description for the location
     * @return the login description String.
     */
    public String getLoginDescription()
    {
       return loginDescription;
    }
    
    /**
     * Sets the NDS "allow edit tree" flag to be used in the login prompter.
     * The default value for this field is "true".
     * @param allowEditTreeName the Boolean flag to allow editing the tree name in the login prompter. 
     */
    public void setAllowEditTreeName(boolean allowEditTreeName){
       this.allowEditTreeName = allowEditTreeName;
    }
    
    /**
     * Returns the allow edit tree name setting.
     * @return the allow edit tree name flag.
     */
    public boolean allowEditTreeName()
    {
       return allowEditTreeName;
    }
    
    /**
     * Sets the NDS "allow edit context" flag to be used in the login prompter.
     * The default value for this field is "true".
     * @param allowEditContext the Boolean flag to allow editing the context in the login prompter. 
     */
    public void setAllowEditContext(boolean allowEditContext){
       this.allowEditContext = allowEditContext;
    }
    
    /**
     * Returns the allow edit context name setting.
     * @return the allow edit context name flag.
     */
    public boolean allowEditContext()
    {
       return allowEditContext;
    }
    
    /**
     * Sets the "allow edit user name" flag to be used in the login prompter.
     * The default value for this field is "true".
     * @param allowEditUserName the Boolean flag to allow editing the user name in the login prompter. 
     */
    public void setAllowEditUserName(boolean allowEditUserName){
       this.allowEditUserName = allowEditUserName;
    }
    
    /**
     * Returns the "allow edit user name" setting.
     * @return the "allow edit user name" flag.
     */
    public boolean allowEditUserName()
    {
       return allowEditUserName;
    }
    
    
    /**
     * Sets the "allow edit domainType" flag to be used in the login prompter.
     * The default value for this field is "true".
     * @param allowEditDomainType the Boolean flag to allow editing the domain type in the login prompter. 
     */
    public void setAllowEditDomainType(boolean allowEditDomainType){
       this.allowEditDomainType = allowEditDomainType;
    }
    
    /**
     * Returns the "allow edit domain type" setting.
     * @return the "allow edit domain type" flag.
     */
    public boolean allowEditDomainType()
    {
       return allowEditDomainType;
    }
    
    /**
     * Sets the NetWare "allow edit server name flag" to be used in the login prompter.
     * The default value for this field is "true".
     * @param allowEditServerName the Boolean flag to allow editing the server name in the login prompter. 
     */
    public void setAllowEditServerName(boolean allowEditServerName){
       this.allowEditServerName = allowEditServerName;
    }
    
    /**
     * Returns the allow edit server name setting.
     * @return the allow edit server name flag.
     */
    public boolean allowEditServerName()
    {
       return allowEditServerName;
    }

    /**
     * Returns the initialize to source directory flag.
     * @return true if this location is to be initialized
     * to the source directory, false otherwise
     */
    public boolean getInitializeToSourceDirectoryFlag()
    {
       return setPathToSourceDirectory;
    }

	/**
	 * Guards against re-entry while a media prompt is shown.
	 */
	private synchronized void setInMediaPrompt( boolean flag )
	{
		inMediaPrompt = flag;

		return;
	}

	private synchronized boolean isInMediaPrompt()
	{
		return inMediaPrompt;
	}

	private synchronized void setInLoginPrompt( boolean flag )
	{
		inLoginPrompt = flag;

		return;
	}

	private synchronized boolean isInLoginPrompt()
	{
		return inLoginPrompt;
	}

  /**
   * For lazy instantiation.
   * Validates the qualifiers, applies the initialization source,
   * discovers the underlying implementation and initializes it.
   * It is safe for this method to be called repeatedly.
   */
  public void initialize()
     throws InstallException
  {

     // Repeated calls do nothing. The flag is set only after every step succeeds, so a failure is
     // retried on the next call.
     if ( hasBeenInitialized )
     {
        return;
     }
     if( debug() )
     {
        System.out.println( "FileLocation.initialize: In initialize, path = " + path );
     }
     
     // check the qualifier
     validateQualifier();

     // if requested, set the path to the current working directory
     if ( setPathToCurrentDirectory )
     {
        setPathToCurrentDirectory();
     }

     // set the current file location implementation
     discoverFileLocationImpl();
     
     // initialize the underlying implementation
     if ( currentFileLocationImpl != null )
     {
         currentFileLocationImpl.initialize();
     }
     
     hasBeenInitialized = true;
  }

  /**
   *<P>Returns a list of all entries contained in this location.</P>
   *<P>
   * If the path is empty, the implementation descriptions are
   * returned; for "netware://" the NetWare descriptions are returned.
   * If this location contains nothing, the Enumeration is empty.
   * </P>
   */
   public Enumeration list()
      throws InstallException
   {
      if( debug() )
      {
         System.out.println( "FileLocation.list: In list, path = " + path );
      }
      
      // An empty path lists the protocols, and the bare NetWare root lists its two namespaces.
      // Neither case needs an impl.
      if ( (path == null) || (path.equals("")) )
      {
         if(debug())
           System.out.println("FileLocation.list: returning impldescriptionsenum");
         return new ImplDescriptionsEnumerator();
      }
      else if ( path.equalsIgnoreCase("Netware://") )
      {
         if(debug())
           System.out.println("FileLocation.list: returning netwaredescriptionsenum");
            return new NetwareDescriptionsEnumerator();
      }
      
      checkAndSetCurrentImpl();
      if ( debug() )
      {
         System.out.println( "FileLocation.list: List; currentImplIndex = " +
                         currentImplIndex );
      }

      Enumeration paths =  currentFileLocationImpl.list();
      if(debug() ) {
			  // In debug mode a second enumeration is taken and drained, so the one returned to
			  // the caller is untouched.
			  Enumeration paths_debug =  currentFileLocationImpl.list();
			  if (paths_debug != null) {
			      while( paths_debug.hasMoreElements() ) {
				  String path_element = (String)paths_debug.nextElement();
				  System.out.println("    "+path_element+", type "+getType(path_element)+", isContainer "+isContainer(path_element));
			      }
			  } else
			      System.out.println("    <no elements>");
      }
      if (paths!=null)
	  return paths;
      else
	  return new EmptyEnumerator();
   }


  /**
   * Parses the path of this FileLocation object to return a list
   * of directories.  The first element in the list is the implementation
   * description, not a directory name.
   */
  public String[] parse()
    throws InstallException
  {
    return myParse();
  }
  
  protected String[] myParse()
    throws InstallException
  {
      if ( path == null || (path.equals("")) )
      {
          return new String[0];
      }
      
      checkAndSetCurrentImpl();
      String[] pathStrs = currentFileLocationImpl.parse();
      
      if ( pathStrs == null )
      {
          // this implementation does not support parsing path
          // strings
         throwNotSupported( "parse" );
      }
      
      // Slot 0 holds the implementation description so that the result can be fed back into
      // append(). For NetWare, the first element "Trees" or "Servers" is replaced by the
      // description that append() maps back.
      String[] pathStrs2 = new String[pathStrs.length + 1];
      pathStrs2[0] = implDescriptions[currentImplIndex];
    
      for (int i = 0; i < pathStrs.length; i++ )
      {
         if ( pathStrs2[0].equalsIgnoreCase( "Novell Network"  ) )
         {
            if ( i == 0 && (pathStrs[i].equalsIgnoreCase("Trees") ) )
            {
               pathStrs2[i + 1] = "Novell Directory Services";
            }
            else if ( i == 0 && (pathStrs[i].equalsIgnoreCase( "Servers") ) )
            {
               pathStrs2[i + 1] = "Netware Servers";
            }
            else
            {
               pathStrs2[i + 1] = pathStrs[i];       
            }
         }
         else
         {
            pathStrs2[i + 1] = pathStrs[i];       
         }
      }
      return pathStrs2;
  }


  /**
   * Adds a location component to this FileLocation.  The given
   * path may be a file or directory name, or
   * a description of an implementation type (e.g. "Local Files")
   *
   * @param newPath the component to add; null is treated as empty
   */
  public void append( String newPath )
    throws InstallException
  {
     myAppend( newPath );
  }

  protected void myAppend( String newPath )
    throws InstallException
  {
      if ( newPath == null )
      {
          newPath = "";
      }
      newPath = newPath.trim();
     
      if ( (path == null) || (path.equals("")) )
      {
         for ( int i = 0; i < implDescriptions.length; ++i )
         {
            if ( newPath.equalsIgnoreCase( implDescriptions[i] ) )
            {
                mySetPath( implIDs[i] );
                discoverFileLocationImpl();
                return;               
            }
         }
      }
      // Below the NetWare root, the two NetWare descriptions map to their Servers and Trees IDs,
      // again paired by index.
      if ( path != null && (path.equalsIgnoreCase( "netware://" )) )
      {
         for ( int i = 0; i < netwareDescriptions.length; ++i )
         {
            if ( newPath.equalsIgnoreCase( netwareDescriptions[i] ) )
            {
                mySetPath( netwareImplIDs[i] );
                discoverFileLocationImpl();
                return;               
            }
         }
      }

      // let the implementation append the component
      newPath = trimLeadingAndTrailingBackslashes( newPath );
      checkAndSetCurrentImpl();
      currentFileLocationImpl.append( newPath );
  }

  /**
   * Removes the last path element of this FileLocation.
   * If only the protocol ID is left, the path is cleared.
   */
   public void remove()
      throws InstallException
   {
      if ( (path == null) || (path.equals("")) )
      {
         return;
      }
      checkAndSetCurrentImpl();
      // At the protocol root, removing clears the whole path, so list() shows the implementation
      // descriptions again.
      if ( path.equalsIgnoreCase( implIDs[currentImplIndex] ) )
      {
         mySetPath( null );
      }
      else
      {
         currentFileLocationImpl.remove();
      }
   }
   
   /**
    * Returns true if the current path qualifies the criteria specified by the
    * supplied string key.
    * @param codeString a string key that specifies criteria
    * @return true if the current path qualifies the criteria specified by the
    * supplied string key, or if there is no file qualifier.
    */
   public boolean qualify(String codeString)
   	throws InstallException
   {
      boolean retval;
   	if ( fileQualifier != null )
      {
      	retval = fileQualifier.qualify(this, codeString);
      }
      else
         retval = true;
      if (debug())
         System.out.println("FileLocation.qualify: name " + codeString + ", retVal " + retval);
      return retval;
   }

  /**
    * Ensures that the path leads to a valid location: validates
    * authentication and media, optionally creates the directories
    * of the path, and checks that the file to validate exists.
    * This method may display prompts through the attached prompters.
    *
    * @param forceInput if true, get the authentication from the user
    * @param createDirectories if true, create the directories of the path
    * @return true if the path is valid after this method completes
    */ 
    public boolean validate( boolean forceInput, boolean createDirectories )
    	throws InstallException
    {
     
      if ( !hasBeenInitialized )
      {
         initialize();
      }
    
    if (path==null || path.equals("") )
 	throwInvalidPath();
    
    checkAndSetCurrentImpl();
    
    // A path that has already validated and has media configured skips authentication, directory
    // creation and the file check. Only the media is rechecked.
    if ( (!forceInput) && (lastValidatedPath != null) && 
            (lastValidatedPath.equals(path)) && 
            (getMediaFileName() != null) )
        {
            return validateMedia( forceInput ); 
        }

        if ( !validateAuthentication( forceInput ) )
        {
            return false;
        }
        if ( !validateMedia( forceInput ) )
        {
            return false;
        }
      
        if ( createDirectories )
        {
          checkAndCreateDirectories();
        }
        
        /* if there is a filename to check, and the file does not
         * exist, throw an exception
         */
        if ( fileNameToValidate != null && (!fileExists(fileNameToValidate) ) )
        {
           String msgKey = "FileLocation.FileNotFound";
           throw new InstallValidateException(getFormattedMessage(msgKey, fileNameToValidate, path));
        }
        
        /*
         * this file location is valid -- record it as the last-known
         * good path
         */
        lastValidatedPath = (path == null) ? null : new String(path);
        // Only a root location records its own path. Child locations add theirs to the parent's
        // list in validateMedia after a media prompt.
        if (parent == null )
        {
           addToPreviousPathList(path);
        }
        return true;      
    }
    
     private void addToPreviousPathList(String pathToAdd)
     {
        if (previousPathList == null)
           previousPathList = new Vector();
        boolean pathIsInVector = false;
        for (int i = 0; i < previousPathList.size(); i++)
        {
           if ( ( (String) previousPathList.elementAt(i) ).equalsIgnoreCase(pathToAdd) )
           {
              pathIsInVector = true;
           }
        }
        if ( pathIsInVector == false )
           previousPathList.addElement(pathToAdd);
     }
     
     private Vector getPreviousPathList()
     {
        return previousPathList;
     }
     
     /**
      * Returns a list of previous paths that have validated successfully
      * for the given root directory.
      */
     public String[] getPreviousPaths()
     {
        Vector ppl;
        if (parent != null)
           ppl = parent.getPreviousPathList();
        else
           ppl =  getPreviousPathList();
        if (ppl == null)
           return new String[0];
        String[] array = new String[ppl.size()];
     
        for (int i = 0; i < ppl.size(); i++)
        {
           array[i] = (String) ppl.elementAt(i);
        }
        return array;
     }
  
  /**
   * Returns true if this location is authenticated or does not need
   * to authenticate.  Otherwise tries authenticate(); if that fails
   * and the location is still not authenticated, prompts through the
   * AuthenticationPrompter, if any, and returns true after the prompt.
   * Returns false if there is no prompter or the prompt failed.
   * @param forceInput if true, ignore cached authentication state
   * and get fresh authentication from the underlying implementation
   * or an attached AuthenticationPrompter, if any.
   */
   public boolean validateAuthentication( boolean forceInput )
      throws InstallException
   {
      if( debug() )
      {
         System.out.println( "FileLocation.validateAuthentication: entering method, path " + myGetPath() );
      }
      
      if ( isAuthenticated( forceInput ) )
      {
         if ( debug() )
         {
            System.out.println( "FileLocation.validateAuthentication: Is authenticated, path " + myGetPath() );
         }
         return true;
      }      
      if ( !mayNeedToAuthenticate() )
      {
         if ( debug() )
         {
            System.out.println( "FileLocation.validateAuthentication: don't need to authenticate, path " +
                            myGetPath() );
         }
         return true;
      }
  
      // authenticate() reads forceAuthentication from this object, so forceInput is passed through
      // the field and the caller's setting is restored afterwards.
      boolean oldForceAuthentication = forceAuthentication();
      setForceAuthentication( forceInput );    
      boolean retval = authenticate();
      // restore the previous force authentication state
      setForceAuthentication( oldForceAuthentication );
      if ( retval )
      {   
         if ( debug() )
         {
            System.out.println( "FileLocation.validateAuthentication: authenticated, path " + myGetPath() );
         }
         return true;
      }
      else
      {
          if ( debug() )
          {
             System.out.println( "FileLocation.validateAuthentication: didn't authenticate, path " + myGetPath() );
             System.out.println( "FileLocation.validateAuthentication: isAuthenticated() " + isAuthenticated() );
          }

          if ( !isAuthenticated( forceInput ) )
          {
             if ( authenticationPrompter != null )
             {
					    /*
					     * prevent recursive entry into the login prompt
					     */
					    if (isInLoginPrompt() )
					    {
						      return true;
					    }
					    
					    try
					    {
					    	setInLoginPrompt( true );
					    	
					   	 	authenticationPrompter.prompt( this );
						}
						catch ( InstallException ie )
						{
							// Cancellation is propagated to the caller. Any other prompt failure
							// is reported as false.
							if ( ie instanceof InstallCancelException )
							{
								throw ie;
							}
							return false;
						}
						finally
						{
							setInLoginPrompt( false );
						}
						// The prompter may have changed the path, so the impl is rediscovered if
						// it was cleared.
						checkAndSetCurrentImpl();
						return true;
					}
					return false;
				}
			}
      return true;
   }
  
  /**
   * Ensures that the installation medium for this location
   * is available, prompting through the MediaPrompter if needed.
   *
   * @param forceInput if true, do not rely on the cached media info
   * @return true if the media is available or the prompter was shown,
   * false otherwise
   */ 
   public boolean validateMedia( boolean forceInput )
      throws InstallException
   {
      if (getMediaFileName() == null )
          return true;

    // the media belongs to a parent location -- let it validate
    if (mediaFileName == null && parent != null)
    {
       return parent.validateMedia( forceInput );
    }
    
    if ( !forceInput )
    {
       // check for cached media info returned from last checkMedia() call
       boolean mediaIsCached = true;
       // The cache counts as valid only if the last recorded volume and file both match the
       // required ones. A required volume with no recorded volume is a miss.
       if ( getMediaVolumeName() != null && 
                ( (getLastMediaVolumeName() == null) ||
                  (!getMediaVolumeName().equals(getLastMediaVolumeName())) ) )
       {
          mediaIsCached = false;
       }
       if (mediaIsCached)
       {
          String fileName = getMediaFileName();
          String lastFileName = getLastMediaFileName();
          if ( lastFileName == null ||
                (!fileName.equals(lastFileName) ) )
          {
             mediaIsCached = false;
          }
       }
    
       if ( mediaIsCached )
       {
          // just use the cached value
          return true;
       }
    }
    
    // checkDialog is false here, so no mount is attempted before the prompter is offered.
    boolean mediaPresent = checkMedia(false);
    if ( debug() )
    {
       System.out.println( "FileLocation.validateMedia: checked media " + getMediaFileName() +
                        ", returned " + mediaPresent );
    }

    if ( mediaPresent )
    {
        return true;
    }
    else
    {
       // check if there is a media prompter
       if (mediaPrompter != null)
       {      
		    /*
		     * prevent recursive entry into the media prompt
		     */
		    if (isInMediaPrompt() )
		    {
			      return true;
		    }

		    try
		    {
		    	setInMediaPrompt( true );
		    	
		   	 	mediaPrompter.prompt( this );
			}
			finally
			{
				setInMediaPrompt( false );
			}
		   		
		    checkAndSetCurrentImpl();
		   		
		    // After a media prompt, the parent is moved to this path and the path is remembered.
		    // Sibling locations can then find the new media.
		    if ( parent != null )
		    {
		    	parent.mySetPath(path);
		    	parent.addToPreviousPathList(path);
		    }
		   		
		    return true;
		}
		
	    return false;
	  }
   }
   
  /**
   * Returns true if the underlying implementation can authenticate.
   */ 
   public boolean isAuthenticatable() throws InstallException
   {
      checkAndSetCurrentImpl();
      return currentFileLocationImpl.isAuthenticatable();
   }  
    
    /**
    * Returns true if the argument names a container.  For instance,
    * a directory should return "true", while a file should return "false".
    *
    * @param term the string specifying a relative file/term within the
    *        current namespace
    * @return true if the string is a container, false otherwise.
    */
    public boolean isContainer( String term )
      throws InstallException
    {
      
      if ( term == null )
      {
         term = "";
      }
      
      term = term.trim();

      /* don't call impl if path is null or "";
       * the only valid terms then are the implementation descriptions
       */
      if ( (path == null) || (path.equals("")) )
      {
         for ( int i = 0; i < implDescriptions.length; ++i )
         {
            if ( term.equalsIgnoreCase( implDescriptions[i] ) )
            {
                return true;
            }
         }
         throwInvalidPath( );            
      }

      
      // an empty term at the protocol root is a container
      if ( (term.equals("")) && (path.equalsIgnoreCase( implIDs[currentImplIndex] )) )
      {
         return true;
      }
      
      for ( int i = 0; i < netwareDescriptions.length; ++i )
      {
         if ( term.equalsIgnoreCase( netwareDescriptions[i] ) )
         {
            return true;
         }
      }     

      checkAndSetCurrentImpl();
      term = trimLeadingAndTrailingBackslashes(term);
      
      return currentFileLocationImpl.isDirectory(term);
   }


   /**
    * Authenticates through the underlying implementation and
    * returns its result.
    */
    public boolean authenticate() throws InstallException
    {  
      checkAndSetCurrentImpl();
      return currentFileLocationImpl.authenticate();            
   }


  /**
   * Returns true if some component of the path is authenticatable,
   * which means that authentication may be needed.
   */
  protected boolean mayNeedToAuthenticate()
     throws InstallException
  {
      return traverseParents( DO_CHECK_AUTHENTICATION );
  }


   
  /**
   * Returns true if this location is authenticated, using cached
   * authentication information.
   */
   public boolean isAuthenticated() throws InstallException
   {
       return isAuthenticated( false );
   } 

     
   /**
   * Returns true if this location is authenticated.
   * @param useCachedAuthentication passed to the underlying
   * implementation to control how the authentication state is checked.
   */
   public boolean isAuthenticated( boolean useCachedAuthentication ) throws InstallException
   {
       checkAndSetCurrentImpl();
       return currentFileLocationImpl.isAuthenticated( useCachedAuthentication );
   } 
 
   /**
   * Returns the implementation-specific path separator character
   */  
   public char getPathSeparator()
      throws InstallException
   {
       checkAndSetCurrentImpl();
       return currentFileLocationImpl.getPathSeparator();
   }
   
   /**
    * Replaces the volume lastVolumeName with newVolumeName in the path
    * of this location and its parents.
    * @param lastVolumeName the volume name to replace
    * @param newVolumeName the volume name to use instead
    */
   protected void changeMediaPath( String lastVolumeName, String newVolumeName )
    	throws InstallException
   {
      checkAndSetCurrentImpl();
      currentFileLocationImpl.changeMediaPath( lastVolumeName, newVolumeName );
   
      if ( parent != null )
      {
         parent.changeMediaPath( lastVolumeName, newVolumeName );
      }
   }
   
   public boolean checkMedia()
        throws InstallException
    {
      return checkMedia( true );
   }
   
   void dumpStack()
   {
   	try
      {
      	throw new Exception("stack trace");
      }
      catch ( Exception e)
      {
      	e.printStackTrace(System.out);
      }
   }
   
   private String parseForMediaVolumeName()
   {
      String volumeName = null;
      if ( currentImplIndex == 2 )
      {
         // local file impl
         String implPath = getImplPath();
         if ( implPath == null )
         {
            return null;
         }
         int slashpos = implPath.indexOf('/');
         int volumepos = implPath.indexOf(':');
         // A local volume name is taken only from a colon-form path without a slash and with the
         // colon beyond index 2. For example, "SYS:x" gives "SYS", while drive-letter paths such
         // as "C:" are excluded.
         if ( slashpos == -1 && 
               volumepos > 2 )
         {
            volumeName = implPath.substring(0, volumepos);
         }
      }
      
      return volumeName;
   }
   
   String trimLeadingAndTrailingBackslashes(String pathString)
   {
      if (pathString == null)
         return pathString;
     
      pathString = pathString.trim();
      while (pathString.endsWith("/") || pathString.endsWith("\\") )
      {
         pathString = pathString.substring(0, pathString.length() - 1);
      }
      // A UNC prefix is kept as is. Only trailing separators are removed, so "\\\\srv\\share\\"
      // becomes "\\\\srv\\share". The loop below would otherwise strip the leading pair.
      if (pathString.startsWith("\\\\"))
         return pathString;
      while (pathString.startsWith("/") || pathString.startsWith("\\") )
      {   
         pathString = pathString.substring(1, pathString.length());
      }
      return pathString;
    }
  
  /**
   * Checks whether the media file exists at this location.  If not,
   * tries switching the media path from the last volume to the media
   * volume, and, if checkDialog is true, mounting the media volume.
   * @param checkDialog if true, also try mounting the media volume
   * @return true if the media file was found
   */
   protected boolean checkMedia( boolean checkDialog )
   	throws InstallException
   {
   	  String fileName = getMediaFileName();
   	  
   	     if ( fileName == null )
          {
             return true;
          }


       checkAndSetCurrentImpl();
      
      String volumeName = getMediaVolumeName();
      if (volumeName == null )
      {
         volumeName = parseForMediaVolumeName();
      }

      String lastVolumeName = getLastMediaVolumeName();
      
      if ( debug() )
      {
         System.out.println("FileLocation.checkMedia: " +
            "path " + path + ", check media for " + fileName + ", last media name " +
      getLastMediaFileName() );
      }

      // Pass 0 checks the current path. Pass 1 switches the volume in the path. Pass 2, only when
      // checkDialog is true, asks the impl to mount the media volume. So false gives at most two
      // file checks, and true gives at most three.
      int maxRetry = ( checkDialog ) ? 3 : 2;
      for ( int retryNumber = 0; retryNumber < maxRetry; retryNumber++ )
      {
         switch( retryNumber )
         {
         case 0:
         break;
         case 1:
            if ( lastVolumeName != null && volumeName != null )
            {
                // there is a volume name to switch from, and a volume name to switch to
                changeMediaPath( lastVolumeName, volumeName );
                break;
            }
            // nothing changed; skip the file check for this pass
            continue;
         case 2:
            if ( volumeName != null )
            {
               currentFileLocationImpl.mountMedia( lastVolumeName, volumeName );
               break;
            }
            continue;
         }
         if ( debug() )
         {
            System.out.println("FileLocation.checkMedia: looking for file " + fileName + ""
                + " at path " + myGetPath() );
         }
      
         if ( fileExists(fileName) )
         {
             String lastfilename = getLastMediaFileName();
            // The last-media hint is written only when the file name changed, and it is written at
            // the root of the parent chain. All siblings therefore see it.
            if (lastfilename == null || !lastfilename.equals(fileName))
            {
                setLastMedia(fileName, volumeName);
            }
            if ( debug() )
            {
                System.out.println("FileLocation.checkMedia: found file " + fileName );
            }
            return true;
         }
      }
        
      
      return false;
  }
  
  /**
   * Returns an InputStream for the file at the given path relative
   * to this location.  This method calls validate() if the impl
   * has not been set up.
   */
  public InputStream getInputStream( String relativePath )
    throws InstallException
  {
     
     // The first use without an impl runs a full validate, which may prompt for login or media.
     if ( currentFileLocationImpl == null )
     {
        validate( false, false );
     }
     if ( relativePath == null )
     {
        relativePath = "";
     
     }
     relativePath = trimLeadingAndTrailingBackslashes(relativePath);
     return currentFileLocationImpl.getInputStream( relativePath );
  }

  /**
   * Returns an OutputStream for the file at the given path relative
   * to this location.  This method calls validate() without forcing
   * requests for authentication information if the impl 
   * has not been set up.
   */
  public OutputStream getOutputStream( String relativePath )
    throws InstallException
  {
     
     if ( currentFileLocationImpl == null )
     {
        validate( false, false );
     }
     if ( relativePath == null )
     {
        relativePath = "";
     }
     
     relativePath = trimLeadingAndTrailingBackslashes(relativePath);

     // The counter is static and not synchronized. It counts requests, including ones that then
     // fail.
     outputStreamCount++;
     return currentFileLocationImpl.getOutputStream( relativePath );
  }
  
  /**
   * Returns the metadata of the stream specified by the path argument.
   */
  public StreamMetaData getStreamMetaData( String relativePath )
    throws InstallException
  {
     
     if ( currentFileLocationImpl == null )
     {
        validate( false, false );
     }
     if ( relativePath == null )
     {
        relativePath = "";
     
     }
     relativePath = trimLeadingAndTrailingBackslashes(relativePath);
     return currentFileLocationImpl.getStreamMetaData( relativePath );
  }
  
   /**
    * Creates a directory referred to by a relative path component.
    * @param relativePath a component added to this location.  This 
    * value can be null or empty if this location is sufficient to
    * locate the directory in question.
    */
   public void createDirectory( String relativePath )
           throws InstallException
   {
      checkAndSetCurrentImpl();
      if ( relativePath == null )
      {
         relativePath = "";      
      }
     relativePath = trimLeadingAndTrailingBackslashes(relativePath);
      currentFileLocationImpl.createDirectory( relativePath );
   }
   
   /**
    * Removes a directory referred to by a relative path component of this FileLocation.
    * @param relativePath a component added to this location.  This 
    * value can be null or empty if this location is sufficient to
    * locate the directory in question.
    */
   public void removeDirectory( String relativePath )
           throws InstallException
   {
      checkAndSetCurrentImpl();
      if ( relativePath == null )
      {
         relativePath = "";   
      }
      
     relativePath = trimLeadingAndTrailingBackslashes(relativePath);
      currentFileLocationImpl.removeDirectory( relativePath );
   }
   
  /**
   * Returns the cluster size in bytes of the volume represented by this FileLocation.
   */
   public long getClusterSizeInBytes()
   	throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      return currentFileLocationImpl.getClusterSizeInBytes();
   }
   
  /**
   * Returns the number of clusters on the volume represented by this FileLocation.
   */
   public long getTotalClusters()
        throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      return currentFileLocationImpl.getTotalClusters();
   }
   
  /**
   * Returns the number of free clusters on the volume represented by this FileLocation.
   */
   public long getFreeClusters()
        throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      return currentFileLocationImpl.getFreeClusters();
   }
   
   /**
    * Returns the name of the user container nearest the file location,
    * as reported by the underlying implementation.
    */
   public String getNearestUserContainer()
      throws InstallException
   {
      checkAndSetCurrentImpl();
      return currentFileLocationImpl.getNearestUserContainer();
   }

    /**
    * Deletes the file specified by the relative path.
    * @param relativePath the path relative to this FileLocation of the file to be removed
    */
    
   public void unlink( String relativePath )
      throws InstallException
   {
      
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      if ( relativePath == null )
      {
         relativePath = "";
      }
      
     relativePath = trimLeadingAndTrailingBackslashes(relativePath);

      currentFileLocationImpl.unlink( relativePath );
      return;
   }

    /**
     * Rename the file to the specified path
     * @param absolutePath1  path of original file
     * @param absolutePath2  path of new file
     * @return false if either path is null or empty, otherwise the
     * result of the rename
     */
    public boolean rename( String absolutePath1, String absolutePath2 )
             throws InstallException
    {
        if ( absolutePath1 == null || absolutePath1.equals("") )
        {
            return false;
        }
        if ( absolutePath2 == null || absolutePath2.equals("") )
        {
            return false;
        }
        if ( currentFileLocationImpl == null )
        {
            validate( false, false );
        }

        absolutePath1 = trimLeadingAndTrailingBackslashes(absolutePath1);
        absolutePath2 = trimLeadingAndTrailingBackslashes(absolutePath2);
        return currentFileLocationImpl.rename( absolutePath1, absolutePath2 );
    }
   
   /**
    * Returns the server name of this location, as reported by the
    * underlying implementation.
    */
   public String getServerName()
    	throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      return currentFileLocationImpl.getServerName();
   }
	 
   /**
    * Returns the NDS context of the server serving this fileLocation,
    * or null if there is no server name.  For local paths on OS type 1,
    * an authentication to the tree is established first and the
    * admin name and password are stored in CpData.
    */
   public String getServerContext()
    	throws InstallException
   {		 
      String serverName = getServerName();
      if ( serverName == null )
         return null;
         
      // On OS type 1 with a local path, this authenticates to the tree. On success it stores the
      // full admin name, and the password under that name, in CpData.
      if ( isLocalPath() && (Util.getOStype() == 1) )
      {
         String treeName = getTreeName();
         System.out.println("FileLocation.getServerContext: treeName " + treeName);
         if (treeName == null)
         {
            System.out.println ("FileLocation.getServerContext: treeName is null");
            return null;
         }
         AuthenticationSession as = new AuthenticationSession();
         as.setTreeName(treeName);
         as.setAllowEditTreeName(false);
         as.setDomainType(1);
         as.setAllowEditDomainType(false);
         System.out.println("FileLocation.getServerContext: calling establishAuthentication");
         boolean loginValid = as.establishAuthentication();
         System.out.println("FileLocation.getServerContext:Login status: " + loginValid);
         if ( loginValid )
         {
            String adminID = convertToFullAdminName (as.getUserName(), as.getUserContext());
            System.out.println("Full admin name is: " + adminID);
            if ( adminID != null )
            {
               CpData.setData("adminID", adminID);
               CpData.setData(adminID, as.getPassword());
            }
         }
      }
       
      return AuthenticationSession.getServerContextFromServerName(serverName);
   }
   
   private String convertToFullAdminName( String  adminId, String context )
   {
      if (isEmpty(adminId))
      {
         return null;
      }
      if (isEmpty(context))
         return adminId;
      String strippedContext = null;
      // Joins the user and the context. For example, "admin" and ".O=acme" give "admin.O=acme". A
      // trailing dot on the user avoids a doubled dot.
      if (context.startsWith("."))
         strippedContext = context.substring(1);
      else
         strippedContext = context;
      String fullyDistinguishedName;
      if (adminId.endsWith("."))
         fullyDistinguishedName = adminId + strippedContext;
      else
         fullyDistinguishedName = adminId + "." + strippedContext;
      return fullyDistinguishedName;
   }


   
   private boolean isEmpty(String arg)
   {
      if ( (arg == null) || (arg.equals("")) )
         return true;
      else
         return false;
   }
   
   public String getTreeName()
    	throws InstallException
   {
      String treeName = getTree();
      if ( (treeName == null) || (treeName.equals("")) )
      {
      	int domainType = getDomainType();
      	// For a domain type other than 2, the configured domain name is used as the tree. Failing
      	// that, the tree is looked up from the server name.
      	if ( domainType != 2 )
      	{
      		treeName = getDomainName();
      	}
      }
      if ( (treeName != null) && (!treeName.equals("")) )
      	return treeName;
      String serverName = getServerName();
      if ( serverName == null )
         return null;   
      return AuthenticationSession.getTreeNameFromServerName(serverName);
   }
   
   /**
    * Returns true if this location is served by the local file implementation.
    */
   public boolean isLocalPath()
    	throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
   	if ( currentFileLocationImpl instanceof LocalFileLocationImpl )
   	{
   		return true;
   	}
   	return false;
   }
   
  /**
   * Sets the attributes of the stream specified by the bits set in the bit set.
   * @param relativePath the path relative to this FileLocation of the stream
   */
   public void setStreamAttributes( String relativePath, BitSet bs )
    	throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      currentFileLocationImpl.setStreamAttributes( relativePath, bs );
   }
   
   /**
    * Returns the attributes of the stream.  The bits that are set indicate that
    * the attribute in question is on.
    */
   public BitSet getStreamAttributes( String relativePath )
    	throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      return currentFileLocationImpl.getStreamAttributes( relativePath );
   }
   
  /**
   * Sets the date and time stamp associated with the given file.
   * @param dt a java.util.Date that represents the modification time
   * stamp
   */
   public void setDateAndTime( String relativePath, Date dt )
   	throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      currentFileLocationImpl.setDateAndTime( relativePath, dt );
   }
   
  /**
   * Returns the date and time stamp associated with the given file.
   * @return the date and time, as a Date object, as reported by the implementation
   */
   public Date getDateAndTime( String relativePath )
    	throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      return currentFileLocationImpl.getDateAndTime( relativePath );
   }
   
   /**
    * Returns the size of the stream at the given path
    */
   public long getStreamSize( String relativePath )
        throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      return currentFileLocationImpl.getStreamSize( relativePath );
   }
   
   /**
    * Performs a reset on the file described by the FileLocation.
    * @param resetFlags a BitSet of reset options for the implementation
    */
    public void reset( BitSet resetFlags )
        throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      currentFileLocationImpl.reset( resetFlags );
   }
   
  /**
   * <P>Returns a human-readable string that describes a stream specified by the path argument.
   * The exact meaning of this string is implementation-dependent.
   */
   public String getType( String relativePath )
    	throws InstallException
   {
   	  if ( relativePath == null )
   	  {
   	  	relativePath = "";
   	  }
   	  relativePath = trimLeadingAndTrailingBackslashes(relativePath);
   	  if ( (path == null) || (path.equals("")) )
      {
         for ( int i = 0; i < implDescriptions.length; ++i )
         {
            if ( relativePath.equalsIgnoreCase( implDescriptions[i] ) )
            {
                return "Namespace";
            }
         }
         throwInvalidPath();
      }
   	  
   	 if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
   	 return currentFileLocationImpl.getType( relativePath );
   }
   
  /**
   * Returns the I/O block size in bytes, as reported by the implementation.
   */
   public long getIOBlockSizeInBytes()
    	throws InstallException
   {
      if ( currentFileLocationImpl == null )
      {
         validate( false, false );
      }
      return currentFileLocationImpl.getIOBlockSizeInBytes();
   }

    /**
     * Checks that the qualifiers are consistent, normalizes the media
     * qualifiers and applies the initialization source.
     */
    public void validateQualifier()
            throws InstallParseException
    {
	    // first, more significant errors:
	    if ( initializationSource != 0 )
	    {
		    // isFileServer cannot be combined with a non-zero initialization source.
		    if ( isFileServer )
		    {
			    throwInvalidQualifier( "isFileServer", "" );
		    }
		    if ( initializationSource == INIT_FROM_CURRENT_WORKING_DIR )
		    {
			    setPathToCurrentDirectory = true;
		    }
		    else if ( initializationSource == INIT_FROM_SOURCE )
		    {
			    setPathToSourceDirectory = true;
		    }
		    else if ( initializationSource == INIT_FROM_ANOTHER_LOCATION && ( (locationObjectName == null) || (locationObjectName.equals("") ) ) )
		    {
			    throwInvalidQualifier( "locationObjectName", "" );
		    }
	    }

	    // media qualifiers: empty values count as unset
	    if ( mediaDescription != null )
	    {
		    mediaDescription = mediaDescription.trim();
		    if ( mediaDescription.equals("") )
			     mediaDescription = null;
	    }
	    if ( mediaFileName != null )
	    {
		    mediaFileName = mediaFileName.trim();
		    if ( mediaFileName.equals("") )
			     mediaFileName = null;
	    }
	    if ( mediaVolumeName != null )
	    {
		    mediaVolumeName = mediaVolumeName.trim();
		    if ( mediaVolumeName.equals("") )
			    mediaVolumeName = null;
	    }
        // Any media qualifier requires both a description and a file name. Media qualifiers cannot
        // be combined with isFileServer.
        if( mediaDescription != null ||
            mediaFileName != null ||
            mediaVolumeName != null )
            {
                if ( isFileServer )
		{
			throwInvalidQualifier( "isFileServer", "" );
		}
    	    if ( (mediaDescription == null) || (mediaDescription.equals("")) )
            {
                throwInvalidQualifier( "mediaDescription", "" );
            }
            if ( (mediaFileName == null) || (mediaFileName.equals("")) )
            {
                throwInvalidQualifier( "mediaFileName", "" );
            }
		}
        
      if ( isFileServer )
      {
      	if ( fileNameToValidate != null )
         {
            throwInvalidQualifier( "fileNameToValidate", "" );
         }
      }
   }

  /**
   * Normalizes the path and sets the currentFileLocationImpl and
   * currentImplIndex fields.
   * If the path still matches the path of the previous impl, that
   * impl is kept.  Otherwise a new one is instantiated.
   */
   protected void discoverFileLocationImpl()
      throws InstallException
   {
      FileLocationImpl oldcurrentFileLocationImpl = currentFileLocationImpl;
      int oldcurrentProtocolIndex = currentImplIndex;

      // The current impl is cleared before any early return. An empty path therefore always leaves
      // currentFileLocationImpl null and currentImplIndex 0.
      currentFileLocationImpl = null;
      currentImplIndex = 0;

      //  bail out if path is null
      if ( (path == null) || (path.equals( ""  ) ) )
      {
        return;
      }

      path = path.replace('|', ':');
      int index = 0;
      
      index = path.indexOf(":");
      if (index == -1)
      {
         path = "file:///" + path;
      }
      else if (index == 1)
      {
          path = "file:///" + path;
      }
        /*
       * check for an UNC path
       */
      else if ( path.regionMatches(true, 0, "\\\\", 0, 2) )
        {
          path = "file:///" + path;
      }
      else if ( path.regionMatches( true, 0, "file://LOCAL/", 0, 13 ) )
        {
          path = "file:///" + path.substring(13);
        }
      else if ( !path.regionMatches( true, index + 1, "//", 0, 2 ) )
      {
         // check for a NetWare Server path
         try
         {
         
            // get the serverName
            String pathLocation = path.substring(0, index);
            pathLocation = pathLocation.replace('\\', '/');
            String serverName;
            String volumeName;
            
            // parse off the server name
            int slashIndex = pathLocation.indexOf("/");
            if ( slashIndex != -1 )
            {
               serverName = pathLocation.substring(0, slashIndex);
               volumeName = pathLocation.substring(slashIndex + 1);
               String localServerName;
               localServerName = System.getProperty( "user.dir" );
               localServerName = localServerName.replace( '\\', '/');
               int temp = localServerName.indexOf( "/" );
               String pLS = "";
               // pLS is set only when user.dir has both a slash and a colon. Otherwise it stays
               // "". An empty serverName, as in "/vol:x", therefore also matches and is mapped to
               // a local path.
               if ( (temp != -1) && localServerName.indexOf( ":" ) != -1 )
               {
                  pLS = localServerName.substring( 0, temp );
               }
               if ( serverName.equalsIgnoreCase( pLS ) )
               {
                  path =  "file:///" + path.substring(slashIndex + 1);
               }
               else
               {
                  String si = path.substring(index + 1);
                  si = si.replace('\\', '/');
                  if ( si.startsWith("/") )
                     si = si.substring(1);
                  if ( si.equals("") )
                  {
                     path =  "netware://Servers/" + serverName + "/FileSystem/" +
                                    volumeName;
                  }
                  else
                  {
                     path =  "netware://Servers/" + serverName + "/FileSystem/" +
                                    volumeName + "/" + si;
                  }
               }
            }
            else
            {
                 path = "file:///" + path;                     
            }
         }
         catch (StringIndexOutOfBoundsException e1)
         {
              throwInvalidPath();
         }
      }

      // on OS type 1, a path on the local server is mapped to a local path
        if ( Util.getOStype() == 1 &&
                 path.regionMatches( true, 0, "netware://Servers/",
                      0, 18 ) )
        {
            String localPath = getLocalPathFromNetWarePath( path );
            if ( localPath != null )
            {
                path = localPath;
            }
        }

      for ( int i = 0; i < implIDs.length; ++i )
      {
         if ( path.regionMatches( true, 0,
            implIDs[i], 0, implIDs[i].length() )
            )
         {
            currentImplIndex = i;
            break;
         }
      }
      
      // Only non-zero indexes are trimmed. For index 0, getImplPath returns the whole path, so
      // prefixing implIDs[0] would corrupt it.
      if ( currentImplIndex != 0 )
      {
         // strip leading and trailing slashes from the impl part of the path
           if(debug())
           {
                System.out.println("FileLocation.discoverFileLocationImpl: path "+ path);
           }
           
            String implPath = getImplPath();

            if(debug())
           {
                System.out.println("FileLocation.discoverFileLocationImpl: impl Path "+ implPath);
           }
         
           if ( implPath != null )
            {
                String implPath2 = trimLeadingAndTrailingBackslashes(implPath);
               if(debug())
           {
                System.out.println("FileLocation.discoverFileLocationImpl: trimmed impl Path "+ implPath2);
           }

               if ( !implPath2.equals(implPath) )
               {
                  path = implIDs[currentImplIndex] + implPath2;
               }   
            }
         
      }
        
      // if the new impl was already discovered, return it

      if ( 
                (oldcurrentFileLocationImpl != null) && 
                (currentImplIndex == oldcurrentProtocolIndex) && 
                path.equalsIgnoreCase(
                (oldcurrentFileLocationImpl.fileLocation).path) 
         )
      {
         currentImplIndex = oldcurrentProtocolIndex;
         currentFileLocationImpl = oldcurrentFileLocationImpl;
         return;
      }

      try
      {
      // Impl classes are loaded by name and must have a public constructor taking the location.
      // For an NDSLocation, the superclass is used as the parameter type, so the constructor
      // declared for that class is found.
      currentFileLocationImpl = (FileLocationImpl) 
                Class.forName( implClassNames[currentImplIndex] )
                .getConstructor( new Class[]{ (this instanceof NDSLocation) ? 
                    getClass().getSuperclass() : getClass() } )
                .newInstance( new Object[]{this} );
        
        if ( !debug() )
        {
            return;
        }
        System.out.println( "FileLocation.discoverFileLocationImpl: path " + myGetPath() + ", impl " + currentFileLocationImpl );
        return;
    }
    catch (InvocationTargetException ie)
    {
        // Reflection wraps constructor failures. The target exception is unwrapped so the caller
        // sees the impl's own error.
        ie.getTargetException().printStackTrace();
        throw new InstallException(ie.getTargetException());
        }
        catch (Exception e )
        {
            e.printStackTrace();
        throw new InstallException(e);
      }
  }

    /**
     * Converts a netware://Servers/... path that refers to the local
     * server into a local file path.
     * @param netWarePath the path to convert
     * @return the local path, or null if the path is not on the local server
     */
    String getLocalPathFromNetWarePath( String netWarePath )
    {
        String serverNameAndPath = netWarePath.substring(10).replace('\\', '/');
        
        String ss = getDomainNameFromImplPath( serverNameAndPath );
        if ( debug() )
        {
            System.out.println("In getLocalPathFromNetWarePath, serverNameAndPath " + serverNameAndPath
                    + ", serverName " + ss );
        }
        if ( ss != null )
        {
            NINativeRoutines nin = new NINativeRoutines();
            String localServerName = nin.getServerName();
            if ( (localServerName != null) && 
                    localServerName.equalsIgnoreCase( ss ) )
            {
                // this server is the local one -- convert to local path
                String volumeName = getVolumeNameFromImplPath( serverNameAndPath );
                String localPath = null;
                if (volumeName != null)
                {
                  int fpos = serverNameAndPath.indexOf("FileSystem");
                  if (fpos != -1)
                  {
                    String fs_path = serverNameAndPath.substring(fpos + 
                                                             volumeName.length() +
                                                             "FileSystem".length() + 1);
                    localPath = "file:///" + volumeName + ":" + fs_path;
                  } 
                }
                else
                {
                    // A path on the local server with no volume token maps to the local root.
                    localPath = "file:///";
                }
                if ( localPath != null )
                {
                    if ( debug() )
                    {
                        System.out.println( "Converted path " +
                                netWarePath + " to " + localPath );
                    }
                    return localPath;
                }
            }
        }
        return null;
    }

    /**
    * Returns the path to this location with the
    * implementation's protocol ID removed, or null if
    * nothing is left.
    */
     public String getImplPath()
    {
      String implPath = null;
        if ( (path != null) && (!path.equals( "" ) ) )
        {
            if ( currentImplIndex == 0 )
         {
            implPath = path;
         }
         else
         {
                // The prefix is removed by length, not by content. This relies on
                // discoverFileLocationImpl having confirmed that path starts with
                // implIDs[currentImplIndex].
                implPath = path.substring( implIDs[currentImplIndex].length() );
                if ( (implPath != null) && ( (!implPath.equals( "" ) ) ) )
            {
               return implPath;
            }
         }
        }
      return null;
    }

    /**
     * Returns the protocol ID contained in the path, or the path
     * itself if the implementation index is 0.
     */
      public String getImplPathII()
    {
      String implPath = null;
        if ( (path != null) && (!path.equals( "" ) ) )
        {
            if ( currentImplIndex == 0 )
         {
            implPath = path;
         }
         else
         {
                // The loop bound is the length of the current ID string, not the number of IDs.
                // This works only because the first ID that occurs in the path breaks the loop
                // before j passes the end of implIDs.
                for ( int j = 0; j < implIDs[currentImplIndex].length(); j++ )
                {
                    String legalServerStr = implIDs[j];
                    if ( path.equalsIgnoreCase(legalServerStr) ||
                            path.indexOf(legalServerStr) != -1 )
                    {
                        implPath = implIDs[j];
                        break;
                    }
                }
                if ( (implPath != null) && ( (!implPath.equals( "" ) ) ) )
            {
               return implPath;
            }
         }
        }
      return null;
    }

    public void setImplPath( String implPath )
    {
      if ( currentImplIndex == 0 )
      {
         path = implPath;
      }
      else
      {
         path = implIDs[currentImplIndex] + implPath;
        }
    }
   
   protected void checkAndCreateDirectories()
      throws InstallException
   {
      traverseParents( DO_CREATE_DIRECTORIES );
   }
   
    /**
     * Rebuilds the path component by component.  With DO_CREATE_DIRECTORIES
     * each next component is created as a directory; with
     * DO_CHECK_AUTHENTICATION returns true as soon as a component is
     * authenticatable.  The original path is restored afterwards.
     */
    protected boolean traverseParents( int option )
      throws InstallException
    {

      boolean parentTraversed = false;

    if ( !hasBeenInitialized )
    {
       initialize();
    }

    if ( this.path == null )
    {
        return false;
    }
    if ( currentFileLocationImpl == null )
    {
        discoverFileLocationImpl();
    }

      String[] parentDirs = null;
    
    try
    {
        parentDirs = myParse();
    }
    catch( ActionNotSupportedException asne )
    {
        return false;
    }
    // An unparsable or empty path yields false for both options, so no directories are created and
    // no authentication is assumed to be needed.
    if ( parentDirs.length == 0 )
    {
        return false;
    }

    
      // myAppend and mySetPath rewrite this.path while the path is rebuilt from an empty start.
      // The finally block restores the original path whether the loop returns, completes or
      // throws.
      String origPath = this.path;
      try
      {
        // The walk starts from null so that the first parsed element, an implementation
        // description, is turned back into its protocol ID by myAppend.
        this.path = null;
         for ( int i = 0; i < parentDirs.length; ++i )
         {
               myAppend(parentDirs[i]);
               

              if (option == DO_CREATE_DIRECTORIES)
              {
                  // create the next component, if there is one
                   if (i + 1 < parentDirs.length)
                   {
                      createDirectory(parentDirs[i + 1]);
                   }
              }

              try
            {
                // The check stops at the first authenticatable level. A component that cannot
                // report authenticatability is skipped rather than failing the walk.
                if ( option == DO_CHECK_AUTHENTICATION && 
                   isAuthenticatable() )
                {
                   return true;
                }
            }
            catch ( ActionNotSupportedException asne )
            {
            }
        }
    }

    catch (InstallException ie )
    {
        throw ie;
    }
    
    finally 
    {
        this.path = origPath;
    }
    return parentTraversed;
    }
   private void setPathToCurrentDirectory()
   {
      try
      {
         // use the local file impl without changing currentFileLocationImpl
         currentImplIndex = 2;
         LocalFileLocationImpl implVar = new LocalFileLocationImpl( this );
          implVar.setPathToCurrentDirectory();
      }
      catch ( Exception e )
      {
      }
   }
    
      private String getFormattedMessage( String key, Object arg1,
                Object arg2)
      {
         if ( arg1 == null )
        {
            arg1 = "null";
        }
        if ( arg2 == null )
        {
            arg2 = "null";
        }
             
          Object[] args = {arg1, arg2 };
          if (mf != null)
          {
        return mf.getMessage(key, args );
        }
        // The message file is created once, on first use, and then reused.
        mf = new PropertiesMsgFile();
        return mf.getMessage( key, args );
    }
 
    private void throwInvalidPath()
        throws InstallValidateException
    {
        throw new InstallValidateException(
        getFormattedMessage(
            "FileLocation.InvalidPath",
            path,
            null
            ));
    }
    
    private void throwInvalidQualifier( String arg1, String arg2 )
        throws InstallParseException
    {
        throw new InstallParseException(
            getFormattedMessage( "FileLocation.InvalidQualifier",
            arg1, arg2));
    }
    
    private void throwNotSupported( String actionName )
        throws ActionNotSupportedException
    {
        throw new ActionNotSupportedException(
            getFormattedMessage("FileLocation.NotSupported",
            actionName, null ));
    }
    
   /**
    * Returns true if a file exists that is relative to
    * this fileLocation.
    */
   public boolean fileExists(String relativePath)
        throws InstallException
   {
        checkAndSetCurrentImpl();
        
      // Existence is tested by opening the file. A stream counts as found even if closing it
      // fails.
      InputStream is = currentFileLocationImpl.getInputStream(relativePath);
      if (is == null)
         return false;
      try
      {
         is.close();
      }
      catch ( Exception e )
      {
         // the stream could be opened, so the file exists
      }
      return true;
   }
   
   public String getLocalPath()
   {
   	   if ( currentFileLocationImpl instanceof LocalFileLocationImpl )
   	   {
   		  return getImplPath();
   	   }
   	   else
   	   {
   		  return path;
   	   }
   }

   /**
    * checks the currentFileLocationImpl, and sets it if is null
    */
   protected void checkAndSetCurrentImpl()
        	throws InstallException
   {
      // The impl is discovered lazily. An empty or unresolvable path throws an invalid-path
      // exception.
      if ( currentFileLocationImpl == null )
      {
        	discoverFileLocationImpl();
      }
      if ( currentFileLocationImpl == null )
      {
         throwInvalidPath();
      }
   }

   public static long getOutputStreamCount()
   {
      return outputStreamCount;
   }

   public static void main( String[] args ) throws Exception
   {
      // Opens a stream on two child locations that share a root, which exercises the media check
      // and the media prompts.
      FileLocation root = new FileLocation( "netware5:\\" );
      FileLocation clientLocation = new FileLocation( "nw5_beta3:\\", new LoginPrompter(), new DiskPrompter(), null,
            root );
      clientLocation.setMediaFileName( "install.bat" );
      clientLocation.setMediaDescription( "NetWare 5 beta3 CD-ROM" );
      FileLocation moabLocation = new FileLocation( "moab:\\", new LoginPrompter(), new DiskPrompter(), null, root );
      moabLocation.setMediaFileName( "winsetup.ini" );
      moabLocation.setMediaDescription( "Moab CD-ROM" );
      moabLocation.setMediaVolumeName( "moab" );
      try
      {
         System.out.println( "FileLocation.main: getting input stream for nw5_client" );
         InputStream clientStream = clientLocation.getInputStream( "winsetup.exe" );
         if ( clientStream != null )
         {
            System.out.println( "FileLocation.main: opened nw5_client input stream" );
            clientStream.close();
         }
         System.out.println( "FileLocation.main: getting input stream for moab" );
         InputStream moabStream = moabLocation.getInputStream( "winsetup.exe" );
         if ( moabStream != null )
         {
            System.out.println( "FileLocation.main: opened moab input stream" );
            moabStream.close();
         }
      }
      catch ( InstallException ie )
      {
         ie.printStackTrace();
      }
      System.exit( 0 );
   }
    
    public void setDirectoryName( String fileName )
    {
        this.directoryName = fileName;
    }
    
    public MenuPrompter getMenuPrompter()
    {
        return menuprompter;
    }

    protected class ImplDescriptionsEnumerator
        implements Enumeration
    {
        private int current;

        ImplDescriptionsEnumerator()
        {
            if ( debug() )
            {
                System.out.println(
                    "FileLocation.ImplDescriptionsEnumerator: " +
                        "In constructor of ImplDescriptionsEnumerator" );
            }        
        }
        public boolean hasMoreElements()
        {
            if ( current < implDescriptions.length )
            {
                // Support is probed once per class, through the static accessed flag. Each impl is
                // constructed with a null location, and any throwable marks it unsupported.
                if (!accessed)
                {		   	 
                    updateImplementationsSupported();
                    accessed = true;
                }
                // skip the protocols that are not supported
                for (; current < implDescriptions.length; current++)
                {
                   if (implSupported[ current ])
                      return true;
                }
                return false;
            }
            return false;
        }
        
        
        /**
         * The loop in hasMoreElements advances current past unsupported entries. nextElement
         * relies on hasMoreElements being called first.
         */
        public Object nextElement()
        {
            if ( current >= implDescriptions.length )
            {
                throw new NoSuchElementException( "FileLocation protocol list");
            }
            current++;
            return implDescriptions[current - 1];
        }

        private void updateImplementationsSupported()
        {
                    for ( int i = 0; i < implDescriptions.length; i++ )
                        {
                           try
                    {
                                Class.forName(implClassNames[ i ])
                                      .getConstructor( new Class[]{ FileLocation.class } )
                                                .newInstance( new Object[]{null} );
                                implSupported[ i ] = true;
                       }
                    catch ( Throwable t )
                    {
                            }
                        }
                    }
 
 }


    protected class NetwareDescriptionsEnumerator
        implements Enumeration
    {
        private int current;

        NetwareDescriptionsEnumerator()
        {
            if ( debug() )
            {
                System.out.println(
                    "FileLocation.NetwareDescriptionsEnumerator: " +
                        "In constructor of NetwareDescriptionsEnumerator" );
            }        
        }
        public boolean hasMoreElements()
        {
            if ( current < netwareDescriptions.length )
            {
                return true;
            }
            return false;
        }
        
        
        public Object nextElement()
        {
            if ( current >= netwareDescriptions.length )
            {
                throw new NoSuchElementException( "FileLocation protocol list");
            }
            current++;
            return netwareDescriptions[current - 1];
        }
    }

    
	/**
	 * nextElement returns null instead of throwing.
	 */
	protected class EmptyEnumerator
		implements Enumeration
	{
		public boolean hasMoreElements()
		{
			return false;
		}

		public Object nextElement()
		{
			return null;
		}
	}

	private static boolean accessed = false;

}
