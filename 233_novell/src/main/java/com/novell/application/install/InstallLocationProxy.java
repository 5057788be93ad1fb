/*
 * Declares the contract for an install location: where files come from or go to, described by a
 * path, media details, a server flag and a parent location. Boolean state is exposed as flag trios
 * (set, unset, query) over location flags held in a BitSet, alongside disk-space and file-count
 * totals, validation, browsing, response-file persistence and package-log removal. Locations can
 * link to a parent location and to a second location through setIPLocation, and can report the
 * nodes that target them as a destination.
 */
package com.novell.application.install;

import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.Browser;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;

import java.util.BitSet;
import java.util.Vector;

public interface InstallLocationProxy extends InstallObjectProxy {

    /**
     * Only this getter is declared to throw InstallException; getFileLocationNoValidate and
     * getFileLocationObject return a FileLocation without a checked exception.
     */
    public FileLocation getFileLocation() throws InstallException;
    public FileLocation getFileLocationNoValidate();
    public String getDefaultTitle();
    public void setHelpFile( String aHelpFile);
    public String getHelpFile();
    /**
     * Paired with getParentLocation; the parent is another proxy of the same type, so locations
     * can be nested.
     */
    public void setParentLocation( InstallLocationProxy aParentLocation);


    public InstallLocationProxy getParentLocation();

    public int getInitializationSource();

    public void setInitializationSource( int aInitializationSource );

    public String getInitializationLocation();

    public void setInitializationLocation( String aInitializationLocation );

    public String getMediaDescription();

    public void setMediaDescription( String aMediaDescription );

    public String getMediaFileName();

    public void setMediaFileName( String aMediaFileName );

    public String getMediaVolumeName();

    public void setMediaVolumeName( String aMediaVolumeName );

    public boolean getIsFileServer();

    public void setIsFileServer( boolean aIsFileServerFlag );

    public void setPath( String aPath );

    public String getPath();

    /**
     * Location flags are exchanged as a whole BitSet here, while setLongLocationFlags takes them
     * packed in a long.
     */
    public void setLocationFlags( BitSet aLocationFlags );

    public BitSet getLocationFlags();

    public void setLocUI( InstallLocationUI aLocUI );

    public InstallLocationUI getLocUI();

    // Used to set a helper class that assists in browsing
    public void setBrowser( Browser aBrowser );
    public Browser getBrowser();

    public void setLocationDiskSpaceRequirement( long aDiskSpaceReq);

    public long getLocationDiskSpaceRequirement();

    public void setUserName( String aNewName);

    public String getUserName();

    /**
     * Read-only BitSet view of file attributes; the only declared writer is setLongFileFlags,
     * which takes a long.
     */
    public BitSet getFileAttributes();

    //nodes will implement this function and will call with boolean value depending if
    // to validate locations going to a file server
    public boolean validate( boolean  aFileServerValidate ) throws InstallException;

    /**
     * No-argument overload of validate(boolean); both may throw InstallException instead of
     * returning false.
     */
    public boolean validate() throws InstallException;

    public FileLocation getFileLocationObject();

    public void registerPanels( PanelManager aPanelManager, String aHelpSelection);

    public void setScreenTitle( String aScreenTitle);

    public void setProductName( String aProductName);
    public void setProductString( String aProductName);
    public String getProductString();
    public void setEditTitle (String aEditTitle);
    public String getEditTitle ();

    public boolean hasBeenDisplayed();

    public String getLocationID();

    public String[] buildSrcPathInfo();

    public boolean initResponseFile();

    public void saveSettingsToResponseFile();

    public String getServerName();

    public void remove();

    public void initNumberOfFiles();

    public void addNumberOfFiles(int files);

    public int getNumberOfFiles();

    /**
     * Disk-space amounts are long and file counts int, so byte totals beyond the int range (about
     * 2 GB) still fit.
     */
    public void addDiskSpaceNeeded(long amount);

    public void addAvailDiskSpace(long amount);

    public void initDiskSpace();

    /**
     * Unlike getDiskSpaceNeeded, the available space and cluster size are declared to throw
     * InstallException.
     */
    public long getDiskSpaceAvail() throws InstallException;

    public long getDiskSpaceNeeded();

    public long getClusterSize() throws InstallException;

    public String getFullPath();

    /**
     * Returns a String rather than a boolean, so callers must test the returned text, not a yes/no
     * result.
     */
    public String absolutePathEqual(InstallLocationProxy location);

    /**
     * Overloads rather than overrides Object.equals(Object), so collections and any call through
     * an Object-typed reference will not reach this method.
     */
    public boolean equals(InstallLocationProxy location);

    public String getDiskName();

    public boolean displayAlways();

    /**
     * Display, path, source, destination, absolute and relative flags each offer set, unSet and a
     * query; some also take a boolean to set either way.
     */
    public void setDisplayAlways( boolean aBoolean );

    public void setDisplayAlways();

    public void unSetDisplayAlways();

    public boolean displayInCustom();

    public void setDisplayInCustom();

    public void unSetDisplayInCustom();

    public boolean displayInMain();

    public void setDisplayInMain();

    public void unSetDisplayInMain();

    public void setPathChangeable( boolean aBoolean);

    public void setPathChangeable();

    public void unSetPathChangeable();

    public boolean pathChangeable();

    /**
     * The symbolic, disconnected and validated flags have no boolean setter, only set and unSet.
     */
    public void setPathSymbolic();

    public void unSetPathSymbolic();

    public boolean pathSymbolic();

    public void setDisconnected();

    public void unSetDisconnected();

    public boolean disconnected();

    public void setValidated();

    public void unSetValidated();

    /**
     * Declared separately from hasBeenValidated, so the two queries are not interchangeable by
     * signature alone.
     */
    public boolean validated();

    public void setSource( boolean aBoolean);

    public void setSource();

    public void unSetSource();

    public boolean source();

    public void setDestination( boolean aBoolean);

    public void setDestination();

    public void unSetDestination();

    public boolean destination();

    public void setAbsolute( boolean aBoolean);

    public void setAbsolute();

    public void unSetAbsolute();

    public boolean absolute();

    public void setRelative( boolean aBoolean);

    public void setRelative();

    public void unSetRelative();

    public boolean relative();

    /**
     * Takes the location's UI and returns the chosen path as a String.
     */
    public String browse(InstallLocationUI locUI);

    /**
     * Write to the specified InstallLog appropriate data structures to represent
     * removing this location from its package file.  The inheriting class should
     * extend this method to wind out its contained data structures.
     *
     * @return Returns true if the upload was a success, false otherwise.
     * @param aLog Modifications are written to this InstallLog.
     */
    public boolean dbRemove(InstallLog aLog);

    // Qualify the location of the destination by replacing key words in the
    // path with valid values.
    public boolean qualify( Browsable browsable, String location) throws InstallException;

    /**
     * Takes the same location string that qualify receives.
     */
    public String getQualifierDescription( String location);

    /**
     * Raw Vector, so callers cast each element themselves.
     */
    public Vector getNodesPointingAtThisDestinationLocation();

    public void setFileNameToValidate(String filename);

    public void setLongLocationFlags(long flag);

    public void setLongFileFlags(long flag);

    /**
     * Links this location to a second InstallLocationProxy, read back by getIPLocation.
     */
    public void setIPLocation(InstallLocationProxy ipLocation);

    public InstallLocationProxy getIPLocation();

    public boolean hasBeenValidated();


}
