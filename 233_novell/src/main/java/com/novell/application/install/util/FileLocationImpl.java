package com.novell.application.install.util;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * FileLocationImpl is an abstract base class for the different interface
 * implementations that can be used by a FileLocation object.  Each implementation
 * is capable of performing various filesystem-related operations on one type of
 * filesystem, such as NetWare or NTFS.  FileLocation delegates to an implementation
 * in order to determine which implementation to use given the type of resource
 * that has been mapped to a particular FileLocation object.
 *
 */

public abstract class FileLocationImpl
{
    protected HashCache streamList;
    protected boolean isNetWare;
    protected FileLocation fileLocation;

    /**
     * Create a new FileLocationImpl
     *
     * @param fileLocation  the FileLocation object to provide services for.
     */
    public FileLocationImpl(FileLocation fileLocation)
    {
        this.fileLocation = fileLocation;
        // A FileLocationImpl is treated as NetWare when the OS type is 1, and this is fixed when
        // the object is constructed.
        if ( Util.getOStype() == 1 )
            isNetWare = true;
        else
            isNetWare = false;
    }

    /**
     * Get an InputStream to read a Stream from the FileLocation passed to the constructor.
     *
     * @param name    The Stream to open.
     * @return        An InputStream opened on the specified Stream.
     */
    abstract public InputStream getInputStream(String name) throws InstallException;

    /**
     * Get an OutputStream to write a Stream to the FileLocation passed to the constructor.
     *
     * @param name    The Stream to open.
     * @return        An OutputStream opened on the specified Stream.
     */
    abstract public OutputStream getOutputStream(String name) throws InstallException;


    // Permission functions

    /**
     * Returns name of FileLocation server.
     *
     * @return                The name of the server.
     * @exception InstallException
     */
    abstract public String getServerName() throws InstallException;

    // Authentication functions

    /**
     * Performs authentication on implementation.
     *
     * @return                true if authenticated, false otherwise.
     * @exception InstallException
     */
    abstract public boolean authenticate() throws InstallException;

    /**
     * Determines if implementation is already authenticated
     *
     * @return                true if authenticated, false otherwise.
     * @exception InstallException
     */
    public boolean isAuthenticated() throws InstallException { return true; }


    /**
     * The default treats every implementation as authenticated regardless of the flag; subclasses
     * override it where that differs.
     */
    public boolean isAuthenticated( boolean ip) throws InstallException { return true; }

    /**
     * Sets the current directory to FileLocations path on implementation.
     *
     * @exception InstallException
     */
    abstract public void setPathToCurrentDirectory() throws InstallException;


    /**
     * Returns size of a cluster from implementation.
     *
     * @return                The size (in bytes) of cluster of the current disk.
     * @exception InstallException
     */
    abstract public long getClusterSizeInBytes() throws InstallException;

    /**
     * Returns size of iob of FileLocation from implementation.
     *
     * @return                The size (in bytes) of iob.
     * @exception InstallException
     */
    public long getIOBlockSizeInBytes() throws InstallException {return (long)16*(long)1024 * 2;};
 /**
     * Returns total number of clusters available on current FileLocation
     *
     * @return                The total number of clusters available.
     * @exception InstallException
     */
    abstract public long getTotalClusters() throws InstallException;

    /**
     * Returns total number of free clusters available on current FileLocation
     *
     * @return                The total number of free clusters available.
     * @exception InstallException
     */
    abstract public long getFreeClusters() throws InstallException;

    /**
     * Returns the file or directory type name.
     *
     * @return                The type name
     * @exception InstallException
     */
    public String getType(String name)  throws InstallException
    {
        // An empty name with no implementation path denotes the namespace root rather than a file
        // or directory.
        if( name.equals("") && fileLocation.getImplPath() == null )
            return "Namespace";

        if( isDirectory( name ) )
            return "Directory";
        else
            return "File";
    }



    // Directory functions

    /**
     * Enumerate the elements of a directory
     *
     * @return                An enumeration of the directory elements
     * @exception             InstallException
     */
    abstract public Enumeration list() throws InstallException;

    /**
     * Tests FileLocation path for a directory.
     *
     * @return                true if the path is a directory, false otherwise.
     * @exception InstallException
     */
    abstract public boolean isDirectory(String name) throws InstallException;

    /**
     * Creates a directory for FileLocation path named in the incoming String.
     *
     * @return                TRUE if a directory is created. FALSE if
     *                        unable to create a directory.
     * @exception InstallException
     */
    public boolean createDirectory(String name) throws InstallException
    {
        String fullPath = buildFullPathString(name);

        // if it is UNC filepath and no server name, just skip the step.
        //(It only happens for domain based DFS namespace)
        if(!inFileSystem(fullPath))
            return true;

        File diskFile = new File(fullPath);
        // mkdirs returns false when the directory already exists, so "false" is not always a
        // failure.
        return diskFile.mkdirs();
    }

    // call this function before a call to File.mkdirs(); some UNC filepaths may not exist on file system(eg. \\server\*)
    private boolean inFileSystem(String diskPath) {
	if((diskPath == null) || (diskPath.equals("")))
	    return true;
	if(diskPath.startsWith("\\\\")) {
	    // Example: "\\server\share\dir" splits into 3 tokens and counts as in the file system;
	    // "\\server" or "\\server\share" give fewer than 3 and do not.
	    StringTokenizer st = new java.util.StringTokenizer(diskPath, "\\");
	    if(st.countTokens() < 3) {
		return false;		// UNC path with only a server part
	    } else {
		return true;
	    }
	} else {
	    return true;
	}

    }

    /**
     * Removes the directory for FileLocation path by calling java.io package
     *
     */
    public void removeDirectory(String name) 
    {
        String fullPath = buildFullPathString(name);
        File diskFile = new File(fullPath);
        // The delete result is ignored; a non-empty or missing directory stays as it is without
        // any signal.
        diskFile.delete();
    }

    /**
     * Changes the name of the FileLocation path.
     *
     * @param oldName  the original path and name
     * @param newName the new path and name
     * @return                TRUE if a directory or text file is renamed.
     *                        FALSE if unable to the FileLocation path is not
     *                        a directory or file or if the source or target
     *                        is open elsewhere.
     * @exception InstallException
     */
    abstract public boolean rename(String oldName, String newName) throws InstallException;

    /**
     * Unlinks (deletes) the contents of the specified FileLocation path.
     *
     * @exception InstallException
     */
     public void unlink(String name) throws InstallException{}

    /**
     * Resets the directory search.
     */
    public void reset(BitSet attr) throws InstallException{}

    /**
     * Returns the next directory item.
     *
     * @return                the next item.
     * @exception InstallException
     */
    abstract public String [] parse() throws InstallException;

    /**
     * Appends FileLocation path of the current file instance to the directory
     * that is passed in.
     *
     * @exception InstallException
     */
    abstract public void append(String directory) throws InstallException;

    /**
     * Removes one level from the directory that is FileLocation.
     *
     * @exception InstallException
     */
    abstract public void remove() throws InstallException;

    // File functions

    /**
     * Get the date for the stream or directory.
     *
     * @return                The date value.
     * @exception InstallException
     */
    abstract public Date getDateAndTime(String name) throws InstallException;

    /**
     * Set the date of the stream or directory.
     *
     * @param date            The date value.
     * @exception InstallException
     */
    abstract public void setDateAndTime(String name, Date date) throws InstallException;

    /**
     * Returns the size of the stream.
     *
     * @return                The size of the stream.
     * @exception InstallException
     */
    abstract public long getStreamSize(String name) throws InstallException;

    /**
     * Returns the attributes of the stream.
     *
     * @return                the attributes of the stream
     * @exception InstallException
     */
    abstract public BitSet getStreamAttributes(String name) throws InstallException;

    /**
     * Sets the attributes of the stream.
     *
     * @exception InstallException
     */
    abstract public void setStreamAttributes(String name, BitSet attribute_mask) throws InstallException;

    // A way to initialize the file
    abstract public void initialize() throws InstallException;

    /**
     * Mounts the client to the directory.
     *
     * @param volumename          Value used as the volumeName.
     * @param directory           Value used as the directory component in a
     *                            device mapping.
     * @exception InstallException
     */
    abstract public void mountMedia(String volumename, String directory) throws InstallException;


    /**
     * Get the nearest User Container
     *
     * @return              User Container
     */
    abstract public String getNearestUserContainer() throws InstallException;

    /**
     * Change the absolute path of the path.
     */
    abstract public void changeMediaPath(String oldpath, String newpath) throws InstallException;

    
     /**
     * Determines if implementation can authenticate the user
     *
     * @return                true if authenticatable, false otherwise.
     * @exception InstallException
     */
    abstract public boolean isAuthenticatable() throws InstallException;

    /**
     * Returns the platform-specific filesystem separator.
     *
     */
    public char getPathSeparator() throws InstallException 
    {
	// The default is a backslash no matter which platform is running; buildFullPathString uses the
	// JVM's file.separator instead.
	return '\\';
    }
     
    public StreamMetaData getStreamMetaData(String name) 
    {
        return searchListForStream(buildFullPathString(name));
    }

    public void releaseStreamMetaData(String name) 
    {
        if ( streamList == null )
            return;
        streamList.remove(buildFullPathString(name) );
    }

    protected void setStreamMetaData ( Date modifyDate, String fullname, long streamfp, BitSet attrs )
    {

        // The first entry for a path wins; later calls for the same full name are ignored until
        // releaseStreamMetaData removes it.
        if ( searchListForStream(fullname) == null )
        {
            if ( streamList == null )
                streamList = new HashCache();
            StreamMetaData smd = 
                new StreamMetaData ( this, modifyDate, fullname, streamfp, attrs );
            streamList.put(fullname, smd);
        }
    }

    protected void setStreamMetaData ( Date modifyDate, String fullname, long streamfp )
    {
        setStreamMetaData( modifyDate, fullname, streamfp, null );
    }


    protected StreamMetaData searchListForStream ( String streamFilePath )
    {
        StreamMetaData retval = null;

        // The cache is created lazily, so a null list simply means nothing is cached yet.
        if ( ((streamList == null) || (streamFilePath == null) ) )
            return retval;

        retval = (StreamMetaData)streamList.get(streamFilePath);

        return retval;
    }

    protected String buildFullPathString(String name)
    {
        String fullPath = "";

        String PATH_SEPARATOR = System.getProperty("file.separator"); 

        String nxPath = fileLocation.getImplPath();

        if(nxPath != null)
        {
            fullPath += nxPath;

            // A drive-only path such as "C:" gets a separator so that the name is joined as
            // "C:\name" rather than "C:name".
            if( fullPath.endsWith(":") )
                fullPath += PATH_SEPARATOR;

            // The name != "" test compares references, so an empty string built at run time still
            // passes; that case only appends nothing after the separator check.
            if( name != null  && name != "")
            {
                // A separator is inserted only when neither side already has one, avoiding doubled
                // separators.
                if( !fullPath.endsWith(PATH_SEPARATOR) && ! name.startsWith(PATH_SEPARATOR))
                    fullPath += PATH_SEPARATOR;
                fullPath += name;
            }
        }
        else if( name != null)
            fullPath += name;

        return fullPath;
    }

}
