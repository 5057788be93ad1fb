/*
 * Declares the contract for an installable node in a graph of parent and child links, filters and
 * locations. Constants give install types, processing result codes and overwrite options; methods
 * cover descriptive data, per-location install flags, selection, relationship building, child,
 * parent and filter access, panel registration, and the add, validate, install, remove and
 * complete steps. A node accumulates disk space and file counts, and reports its kind (module,
 * file group, file or bundle).
 */
package com.novell.application.install;

import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.InstallException;

import java.util.Date;
import java.util.Vector;

/**
 * Models the base data for an installable node.
 */
public interface InstallNodeProxy extends InstallObjectProxy
{
    // Install types
    public static final byte INSTALL_NORMAL = 0;

    // Processing results
    public static final int OKAY = 0;
    /**
     * Processing result codes 0 to 4.
     */
    public static final int CANCEL = 1;
    public static final int PRUNE = 2;
    public static final int SKIP = 3;
    /**
     * Typed byte like INSTALL_NORMAL, matching the byte type parameter of nodeAdd and nodeRemove,
     * yet it shares the value 3 with SKIP, so context must keep the two apart.
     */
    public static final byte UNINSTALL = 3;
    public static final int RETRY = 4;

    // Overwrite options
    public static final int ALWAYS = 0;
    /**
     * Overwrite options run from ALWAYS (0) to IF_PRESENT_AND_GREATER (9); the PROMPT variants are
     * separate values from their non-prompt forms.
     */
    public static final int IF_NOT_PRESENT = 1;
    public static final int IF_NOT_PRESENT_PROMPT = 2;
    public static final int IF_NOT_PRESENT_OR_NOT_LESS = 3;
    public static final int IF_NOT_PRESENT_OR_NOT_LESS_PROMPT = 4;
    public static final int IF_PRESENT = 5;
    public static final int IF_PRESENT_AND_NOT_LESS = 6;
    public static final int IF_PRESENT_AND_NOT_LESS_PROMPT = 7;
    public static final int IF_NOT_PRESENT_OR_GREATER = 8;
    public static final int IF_PRESENT_AND_GREATER = 9;

    public int nodeAddCustom(InstallLocationProxy location) throws InstallException;
    public int nodeRemoveCustom(InstallLocationProxy location)  throws InstallException;

    public String getDescriptiveName();
    public void setDescriptiveName( String aDescriptiveName );
    public String getLongDescription();
    public void setLongDescription( String aLongDescription );
    /**
     * The boolean chooses whether to walk beyond this node when looking up the source location.
     */
    public InstallLocationProxy getSourceLocation(boolean walk);
    public void setSourceLocation(InstallLocationProxy aSourceLocation);
    /**
     * The count takes an upPath switch, while getDestinationLocation reads by index and may throw
     * InstallException.
     */
    public int getDestinationLocationCnt(boolean upPath);
    public InstallLocationProxy getDestinationLocation(int index) throws InstallException;
    public void setFlags(int flags);
    public void setDestinationLocation(InstallLocationProxy aDestinationLocation);
    /**
     * Cumulative totals use long for disk space and int for file counts, the same types
     * updateCumulative takes.
     */
    public long getCumulativeDiskSpace();
    public void setCumulativeDiskSpace(long space);
    public int getNumberOfFiles();
    public void setNumberOfFiles(int number);
    public int getOverwriteOption();
    public void setOverwriteOption(int option);
    public String getBitmapFileName();
    public void setBitmapFileName(String aBitMapFileName);
    public ProductLicenseProxy getLicense();
    public void setLicense(ProductLicenseProxy aProductLicense);
    public Ad getAd();
    public void setAd(Ad adContext);

    public void setProduct();
    public void unSetProduct();
    public boolean product();
    public boolean isProduct();

    public void setChangeable();
    public void unSetChangeable();
    public boolean changeable();

    public void setSelected();
    public void unSetSelected();
    public boolean selected();

    public void setDisplayable();
    public void unSetDisplayable();
    public boolean displayable();

    public void setChildrenInclusive();
    public void unSetChildrenInclusive();
    public boolean childrenInclusive();

    /**
     * Install-flag methods are keyed by location, so a node's state can differ per destination.
     */
    public void checkAndSetInstallFlag( InstallLocationProxy aTestLocation)  throws ProfileException, InstallException;
    public void checkAndUnSetInstallFlag( InstallLocationProxy aTestLocation)  throws ProfileException, InstallException;
    public void setInstallFlag( InstallLocationProxy aLocationTested);
    public boolean needLegacySet(InstallLocationProxy location);
    public void unSetInstallFlag( InstallLocationProxy aLocationTested);
    public boolean installFlag(InstallLocationProxy aLocationTested);

    public void setInstalled( InstallLocationProxy aLocationTested );
    public boolean installed( InstallLocationProxy aLocationTested );

    public boolean displayed();
    public void setDisplayedFlag();
    public void unSetDisplayedFlag();

    public boolean legacy();
    public void setLegacy();
    public void unSetLegacy();

    public boolean wantsLicenseEnvelope();

    public boolean dontRemove();
    public void setDontRemove();
    public void unSetDontRemove();

    public void updateCumulative(long aNodesDiskSpace, int aNodesFiles);

    /**
     *  Used to determine if a node has been selected to be installed under
     *  certain circumstances\situations.
     */
    public boolean nodeSelected();

    public void select();
    public void unSelect();


    /**
     * Links a parent and child with the NNLProxy as link data, and may throw ProfileException.
     */
    public void addRelationship(InstallNodeProxy aParent, InstallNodeProxy aChild, NNLProxy aNNLInfo) throws ProfileException;
    public void removeRelationship(InstallNodeProxy parent, InstallNodeProxy child) throws ProfileException;


    public void addChild(InstallNodeProxy aNodeToAdd) throws ProfileException;

    public void removeChild(InstallNodeProxy aToRemove)throws ProfileException;

    public void addParent( InstallNodeProxy aNodeToAdd) throws ProfileException;

    public void addParentWithLink(InstallNodeProxy aNodeToAdd, NNLProxy aNNLInfo) throws ProfileException;


    // Functions to access the child links
    public long getChildCnt();

    public long getProcessChildCnt();

    public InstallNodeProxy getProcessingChild( long index);

    /**
     * Overloaded with getDisplayableChild(int); an int argument resolves to the int version and a
     * long argument to this one.
     */
    public InstallNodeProxy getDisplayableChild( long index);

    public InstallNodeProxy getChild( long index);

    public NNLProxy getChildNNL( long index);

    public int getAChildCnt(int type);

    public InstallNodeProxy getAChild( int type, int index);

    public int getSelectedChildCnt();

    public InstallNodeProxy getSelectedChild(int index);

    public int getDisplayableChildCnt();

    public InstallNodeProxy getDisplayableChild(int index);

    public boolean hasChangeableChildren();

    // Functions to access the parent links
    public long getParentCnt();

    /**
     * Parents are read by long index, and getParentNNL also accepts the parent node itself.
     */
    public InstallNodeProxy getParent(long index);

    public NNLProxy getParentNNL(long index);

    public NNLProxy getParentNNL(InstallNodeProxy parent_link);

    public InstallNodeProxy getParent();

    public void setParentVariable(InstallNodeProxy new_parent_variable);

    public void setParent(InstallNodeProxy new_parent_set);

    /**
     * Filter count and accessors use a long index, with getNFL and getFilter reading the same
     * position.
     */
    public long getFilterCnt();

    public NFL getNFL(long index);

    public Filter getFilter(long index);

    /**
     * The three booleans set what the link demands: required for installing, whether it is
     * evaluated, and required for displaying.
     */
    public void addFilterEvaluateLink( Filter aFilter, FilterItem aFilterItem,
         boolean aRequiredInstalling, boolean aEvaluate,
             boolean aRequiredDisplaying) throws InstallException;

    public void addFilterWithLink( Filter aFilterObj, NFL aNFLObj );

    public void addFilterDisplayLink( Filter aFilter );

    public boolean hasDisplayableChildren();

    public boolean nodeAnalyze();

    /*
     Evaluate the filters.  Determine if any of the filters are TRUE.
     Filters can display this node or add additional uninstalled nodes to the
     AN processing node array from filter-implied ANs.

     Returns True or False.
    */


    public boolean evaluateFilters();

    public boolean nodeValidateSelection();

    public void onRewalk( PanelManager psManager );

    public void registerPanels( PanelManager psManager );

    public void registerSettingsPanels( PanelManager psManager );

    public void registerFilterPanels( PanelManager psManager );

    public void registerLicensePanels( PanelManager psManager );

    public void registerDestLocationPanels( PanelManager psManager ) throws InstallException;

    public void nodeInitialize();

    public void interviewComplete() throws InstallException;

    /**
     * Compares against nodes and locations passed as two-dimensional arrays and returns an int
     * result.
     */
    public int nodeCompareVersions( InstallLocationProxy copyFirstLocation,
                                    InstallNodeProxy[][] nodeArrayArray,
                                    InstallLocationProxy[][]   locationArrayArray)
                                    throws ProfileException, InstallException;

    public void nodeValidate(InstallLocationProxy copyFirstLocation) throws ProfileException, InstallException;

    /**
     * The byte type argument takes install types such as INSTALL_NORMAL or UNINSTALL.
     */
    public int nodeAdd(byte type,
                        InstallLocationProxy copyFirstLocation,
                        InstallNodeProxy prodNodeObject,
                        InstallNodeProxy nodeAddFromObject,
                        InstallNodeProxy[] childNodeObjects ) throws ProfileException, InstallException;

    public int nodeRemove(byte type, InstallLocationProxy destLocation) throws InstallException ;

    public String getNodeID();

    public void installComplete( InstallLocationProxy aInstallLocation );

    public InstallNodeProxy checkForLoop();

    public void resetValidateScreen(int panelNumber);

    public void resetSettings( int panelNumber);

    public void resetFilters( int panelNumber );

    public void resetLicense(int panelNumber);

    public void resetLocation( int panelNumber);

    public String getImage();

    /**
     * Overloads Object.equals(Object) rather than overriding it, so only calls typed with
     * InstallNodeProxy reach it.
     */
    public boolean equals( InstallNodeProxy anotherNode);

    public boolean hasChoiceScreen();

    public boolean qualifyDestinationLocation( Browsable browsable, String location);

    public boolean validateDestinationLocation( String location);

    public String getHelp();

    public Vector getListOfInstalledClones();

    public void gcChildren();

    public void preInstallValidate( InstallLocationProxy copyFirstLocation );

    public int install(InstallLocationProxy copyFirstLocation);

    public void ipApplySettings(InstallNodeProxy ipObj);

    public void spApplySettings();

    public void applySettings();

    public int remove(InstallLocationProxy copyFirstLocation);

    public void complete(InstallLocationProxy copyFirstLocation);

    public void initialize();

    public boolean preSelectionAnalyze();

    public boolean validateSelection();

    public void saveSettingsToResponseFile();

    // Flags used to reflect basic status
    public boolean isContainer();

    public LinkArrayProxy getChildren();
    public void setChildren( LinkArrayProxy anObj);
    public LinkArrayProxy getParents();
    public void setParents( LinkArrayProxy anObj);
    public LinkArrayProxy getFilters();
    public void setFilters( LinkArrayProxy anObj);
    public Date getDate();
    public void setDate( Date anObj);

    /**
     * File list is set as raw bytes with no matching getter declared here.
     */
    public void setFileList( byte[] anObj);

    public String getProductID();
    public void setProductID(String str);
    /**
     * May throw InstallException, while addToListOfInstalledProfiles takes a Vector of profiles.
     */
    public Vector getListOfInstalledProfiles() throws InstallException;
    public void addToListOfInstalledProfiles( Vector installedProfiles );

    /**
     * Kind flags have a setter and a query each, with no unset.
     */
    public boolean isModule();
    public void setModule();
    public boolean isFileGroup();
    public void setFileGroup();
    public boolean isFile();
    public void setFile();
    public boolean isBundle();
    public void setBundle();
    /**
     * The tabLen argument gives the indentation for the dump.
     */
    public void dumpAll( int tabLen);


}
