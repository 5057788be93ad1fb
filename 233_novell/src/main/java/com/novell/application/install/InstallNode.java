/*
 * Base node of the install tree. It holds a component's source and destination locations, a packed
 * int of state flags, an overwrite option and one parent link, and carries the node through
 * validation, panel registration, the per-location install decision, cloning into an installed
 * profile, and removal. A node with no locations of its own inherits them from its parents.
 * Per-location selection and install state lives in tmd, which nodeAddCustom or nodeValidate must
 * create before any per-location flag call, so nodeValidate has to run for a location before
 * nodeAdd reads its install flag. Many accessors here return empty values or throw
 * IllegalStateException, and a static attribute table exposes the core fields by name. The
 * BEEN_HERE bit serves both as a once-only marker for saving child selections and as a path marker
 * in checkForLoop.
 */
package com.novell.application.install;

import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.InstallCancelException;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ToolKit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class  InstallNode 
    extends InstallObject
    implements Cloneable, Serializable,InstallNodeProxy
{
    /**
     * Pinned serialization version, so serialized nodes stay readable by this class for as long as
     * the value is unchanged.
     */
    static final long serialVersionUID = -3105569976089596995L;

    private static boolean debug = true;

    /**
     * Per-destination-location state (selected, install, installed, legacy, decision made), always
     * addressed through findLocationIndex. It stays null until nodeAddCustom or nodeValidate
     * builds it from the recursive destination location count, so any per-location setter or
     * getter called earlier fails with a NullPointerException.
     */
    TreeModifyData tmd;

    /**
     * Overwrite option codes, matched in beMakeInstallDecision against the result of
     * nodeCompareVersions. setOverwriteOption does not range-check, so an unknown code ends up in
     * that switch's default branch.
     */
    public final static int ALWAYS = 0x0;
    public final static int IF_NOT_PRESENT = 0x1;
    public final static int IF_NOT_PRESENT_PROMPT = 0x2;
    public final static int IF_NOT_PRESENT_OR_NOT_LESS = 0x3;
    public final static int IF_NOT_PRESENT_OR_NOT_LESS_PROMPT = 0x4;
    public final static int IF_PRESENT = 0x5;
    public final static int IF_PRESENT_AND_NOT_LESS = 0x6;
    public final static int IF_PRESENT_AND_NOT_LESS_PROMPT = 0x7;
    public final static int IF_NOT_PRESENT_OR_GREATER = 0x8;
    public final static int IF_PRESENT_AND_GREATER = 0x9;

    /**
     * Each flag comes as a bit index and a mask equal to 1 << index, for example SELECTED 2 with
     * mask 0x4 and DONT_REMOVE 7 with mask 0x80. The reflective BitSet view uses the index form,
     * and every accessor tests the mask form against flags.
     */
    private static final int PRODUCT = 0x00000000;
    private static final int PRODUCT_MASK = 0x00000001;
    private static final int CHANGEABLE = 0x00000001;
    private static final int CHANGEABLE_MASK = 0x00000002;
    private static final int SELECTED = 0x00000002;
    private static final int SELECTED_MASK = 0x00000004;
    private static final int DISPLAYABLE = 0x00000003;
    private static final int DISPLAYABLE_MASK = 0x00000008;
    private static final int CHILDREN_INCLUSIVE = 0x00000004;
    private static final int CHILDREN_INCLUSIVE_MASK = 0x00000010;
    private static final int LEGACY = 0x00000005;
    private static final int LEGACY_MASK = 0x00000020;
    private static final int WANTS_LICENSE_ENVELOPE = 0x00000006;
    private static final int WANTS_LICENSE_ENVELOPE_MASK = 0x00000040;
    private static final int DONT_REMOVE = 0x00000007;
    private static final int DONT_REMOVE_MASK = 0x00000080;
    /**
     * DISPLAYED and BEEN_HERE take the top bits 31 and 30, outside the eight names that the
     * reflective flags list publishes. Their masks are 1 << 31 and 1 << 30.
     */
    private static final int DISPLAYED = 0x0000001f;
    private static final int DISPLAYED_MASK = 0x80000000;
    private static final int BEEN_HERE = 0x0000001e;
    private static final int BEEN_HERE_MASK = 0x40000000;

    // The following attributes are used in IpInstall node and should not
    // be used(changed) by a child class of InstallNode
    private static final int BUNDLE = 0x0000001d;
    private static final int BUNDLE_MASK = 0x20000000;
    private static final int MODULE = 0x0000001c;
    private static final int MODULE_MASK = 0x10000000;
    private static final int FILEGROUP = 0x0000001b;
    private static final int FILEGROUP_MASK = 0x08000000;
    /**
     * Of the node-kind bits 29 to 26, isFile is the only one this class acts on:
     * beMakeInstallDecision always sets the install flag for a file node without comparing
     * versions.
     */
    private static final int FILE = 0x0000001a;
    private static final int FILE_MASK = 0x04000000;

    public final static byte INSTALL_W_ROLLBACK = 0x1;
    public final static byte ROLLBACK = 0x2;

    /**
     * Chunk size for reading the unzipped stream in deCompressString.
     */
    private static final int BYTE_BUFFER_SIZE = 4096;
    protected static final int ZIP_READ = 1;
    protected static final int ZIP_WRITE = 2;

    /**
     * Multipliers that updateParentCumulative applies to this node's disk space and file count.
     * With 100 units and 3 files, SUB sends -100 and -3 up to each parent.
     */
    protected final static long ADD = 1;
    protected final static long SUB = -1;

    /**
     * Child-state codes handed to getAChildCnt and getAChild. Those methods return 0 or throw in
     * this class, so filtering by state only works in subclasses that override them.
     */
    protected final static byte TYPE_SELECTED = 0;
    protected final static byte TYPE_CHANGEABLE = 1;
    protected final static byte TYPE_DISPLAYABLE = 2;

    /**
     * Shared by every node in the JVM: the first interviewComplete call from any node clears the
     * saved selection section and sets this false, so later calls add to that section instead of
     * wiping it.
     */
    static boolean isFirstInterviewComplete = true;

    private InstallLocationProxy sourceLocation;
    private InstallLocationProxy destinationLocation;

    /**
     * Packed state bits; see the masks above. The constructor, the accessors, setFlags and
     * setAttribute("flags") are the only writers here.
     */
    private int flags;

    // saved install flag
    private boolean installFlag;

    /// default is prompt when the component exists and is not greater
    private int overwriteOption = IF_NOT_PRESENT_OR_NOT_LESS_PROMPT;

    /**
     * The single parent a non-container node keeps. getParentCnt and getParent read it, and
     * setParentVariable and setAttribute("parent") write it directly.
     */
    private InstallNodeProxy parent;

    /**
     * Makes nodeInitialize run its work only once per instance.
     */
    private boolean nodeInitilized = false;

    // List of installed clones
    private transient Vector installedClones;

    /**
     * Cache built by getListOfInstalledProfiles and extended by addToListOfInstalledProfiles. It
     * is transient, so a deserialized node rebuilds it.
     */
    private transient Vector installedProfiles;

    /**
     * Static attribute descriptors shared by every InstallNode instance. They are built lazily and
     * never rebuilt afterwards.
     */
    private static ClassInfo attributeList[] = null;
    /**
     * Fills attributeList only while it is null, so only the first caller's isContainer decides
     * its size. Containers get four descriptors; other nodes get a fifth, for parent.
     * Class.forName can throw ClassNotFoundException, which propagates to the caller.
     */
    private static void checkAndInitAttributeList(boolean isContainer)
        throws ClassNotFoundException
    {
        if (attributeList == null) {
            BitSet b = new BitSet();
            b.set(SELECTED);

            if (isContainer) {
                attributeList = new ClassInfo[4];
            } else {
                attributeList = new ClassInfo[5];
            }

            attributeList[0] = new ClassInfo("sourceLocation",
                                             Class.forName("com.novell.application.install.InstallLocation"), null, null);
            attributeList[1] = new ClassInfo("destinationLocation",
                                             Class.forName("com.novell.application.install.InstallLocation"), null, null);
            // The flag names are listed in bit-index order 0 to 7, which matches PRODUCT through
            // DONT_REMOVE, so a BitSet bit maps to the name at the same position.
            attributeList[2] = new ClassInfo("flags",
                                             Class.forName("java.util.BitSet"),
                                             "PRODUCT,CHANGEABLE,SELECTED,DISPLAYABLE,CHILDREN_INCLUSIVE,LEGACY,WANTS_LICENSE_ENVELOPE,DONT_REMOVE", null);
            attributeList[3] = new ClassInfo("overwriteOption",
                                             Class.forName("java.lang.Integer"),
                                             "ALWAYS,IF_NOT_PRESENT,IF_NOT_PRESENT_PROMPT,IF_NOT_PRESENT_OR_NOT_LESS,IF_NOT_PRESENT_OR_NOT_LESS_PROMPT,IF_PRESENT,IF_PRESENT_AND_NOT_LESS,IF_PRESENT_AND_NOT_LESS_PROMPT,IF_NOT_PRESENT_OR_GREATER,IF_PRESENT_AND_GREATER",
                                             b);
            if (!isContainer) {
                attributeList[4] = new ClassInfo("parent",
                                                 Class.forName("com.novell.application.install.InstallLocationProxy"), null, null);
            }
        }
    }

    /**
     * Total attribute count is the superclass count plus this table. For example, 3 inherited plus
     * 5 local gives 8.
     */
    public int getAttrCount() throws ClassNotFoundException
    {
        checkAndInitAttributeList(isContainer());
        return attributeList.length + super.getAttrCount();
    }

    /**
     * Superclass indices come first, then this table. With 3 inherited and 5 local, index 2 goes
     * to super, index 3 returns attributeList[0], index 7 returns attributeList[4], and index 8
     * returns null.
     */
    public ClassInfoProxy getAttrItem(int index) throws ClassNotFoundException
    {
        checkAndInitAttributeList(isContainer());
        int x = super.getAttrCount();
        if (index < x) {
            return super.getAttrItem(index);
        } else if (index < x + attributeList.length) {
            return attributeList[index - x];
        }
        return null;
    }

    /**
     * Writes a core field by name and passes unknown names to the superclass. The value must have
     * the type of that field, or the cast throws ClassCastException. Location changes go through
     * their setters, while flags and parent are assigned directly.
     */
    public void setAttribute(String name, Object val)
    {
        if (name.equals("sourceLocation")) {
            setSourceLocation((InstallLocationProxy) val);
        } else if (name.equals("destinationLocation")) {
            setDestinationLocation((InstallLocationProxy) val);
        } else if (name.equals("flags")) {
            // The long built from the BitSet is narrowed to int, so only bits 0 to 31 reach flags.
            flags = (int) ClassInfo.convertBitSetToLong((BitSet) val);
        } else if (name.equals("overwriteOption")) {
            setOverwriteOption(((Integer) val).intValue());
        } else if (name.equals("parent")) {
            parent=(InstallNodeProxy)val;
        } else {
            super.setAttribute(name, val);
        }
    }

    /**
     * Read counterpart of setAttribute with the same names. flags comes back as a BitSet and
     * overwriteOption as an Integer.
     */
    public Object getAttribute(String name)
    {
        if (name.equals("sourceLocation")) {
            return sourceLocation;
        } else if (name.equals("destinationLocation")) {
            return destinationLocation;
        } else if (name.equals("flags")) {
            // The BitSet is built from the current flags value, so changing it does not change the
            // node; a change must be written back through setAttribute("flags").
            return ClassInfo.convertLongToBitSet(flags & 0xffffffff);
        } else if (name.equals("overwriteOption")) {
            return new Integer (overwriteOption);
        } else if (name.equals("parent")) {
            return parent;
        } else {
            return super.getAttribute(name);
        }
    }




    //======================================================================
    // Initialization belongs in initialize(), not in the constructor.
    //======================================================================

    public InstallNode()
    {
        // flags starts at 0, so after these calls it is 0x14: selected and children-inclusive, not
        // displayable. The unSetDisplayable call clears a bit that is already clear.
        setSelected();
        unSetDisplayable();
        setChildrenInclusive();
    }
    /** 
     * Set the profile to which this component belongs.
     */
    public void setProfile( Profile profile )
        throws ProfileException
    {
        super.setProfile(profile);
    }



    //======================================================================
    // management disk space
    // addDiskSpace, subDiskSpace
    //======================================================================
    /**
     * Does nothing by default.
     */
    public void addDiskSpace( InstallLocationProxy myDestinationLocation )
        throws ProfileException, InstallException
    {
    }

    /**
     * Does nothing by default.
     */
    public void subDiskSpace( InstallLocationProxy myDestinationLocation )
        throws ProfileException, InstallException
    {
    }

    /**
     * Creates tmd on first use, sized by the recursive destination location count. Returning 0
     * tells nodeAdd to go on and call install().
     */
    public int nodeAddCustom(InstallLocationProxy destination)
        throws InstallException
    {
        if (tmd == null) {
            tmd = new TreeModifyData(getDestinationLocationCnt(true));
        }
        return 0;
    }

    /**
     * nodeRemove stops before removing anything when this returns 1; the 0 returned here lets
     * removal proceed.
     */
    public int nodeRemoveCustom(InstallLocationProxy destination)
        throws InstallException
    {
        return 0;
    }

    /** 
     * Returns an empty string by default.
     */
    public String getDescriptiveName()
    {
        return "";
    }

    /**
     * Shared by the setters and accessors this class does not support: throws
     * IllegalStateException with the text looked up under InstallNode.MethodNotImplemented.
     */
    void throwMethodNotImplemented( )
    {
        PropertiesMsgFile err=new PropertiesMsgFile();
        throw new IllegalStateException (err.getMessage("InstallNode.MethodNotImplemented"));
    }

    public void setDescriptiveName( String descName )
    {
        throwMethodNotImplemented();
    }

    /** 
    * this method is used when the client wants to display
    * a longer information of the product or component
    */
    public String getLongDescription()
    {
        return "";
    }

    public Date getDate()
    {
        return null;
    }

    public void setDate( Date date )
    {
        throwMethodNotImplemented();
    }

    /** 
    * The product id is used for displaying on
    * product/component only
    *
    */
    public String getProductID()
    {
        return "";
    }

    /** 
    * The product id is used for displaying on
    * product/component only
    *
    */
    public void setProductID( String productID )
    {
        throwMethodNotImplemented();
    }

    /** 
    * this method is used when the client wants to display
    * a longer information of the product or component
    */
    public void setLongDescription( String descName )
    {
        throwMethodNotImplemented();
    }

    /** 
    * to get the source location where the node (product/component) is stored,
    * optionally inherited from the parents
    */
    public InstallLocationProxy getSourceLocation(boolean recurse)
    {
        // An own source location wins. Otherwise, with recurse, parents are asked in index order
        // and each asks its own parents, so the first non-null location found depth-first is
        // returned.
        if (sourceLocation != null)
            return sourceLocation;

        if (!recurse)
            return null;

        for (long index = 0, cnt = getParentCnt(); index < cnt; index++) {
            InstallLocationProxy location = getParent(index).getSourceLocation(true);
            if (location != null)
                return location;
        }
        return null;
    }

    /** 
    * to set the source location where the node (product/component) is stored.
    *
    */
    public void setSourceLocation(InstallLocationProxy location)
    {
        sourceLocation = location;
    }

    /**
     * Return the number of destination locations available for this node
     */
    public int getDestinationLocationCnt(boolean recurse)
    {
        // An own destination counts as exactly one and hides any parent locations.
        if (destinationLocation != null)
            return 1;

        if (!recurse)
            return 0;

        // Without an own location, the count is the sum over all parents. For example, parents
        // with 2 and 1 locations give 3.
        int cnt = 0;
        for (long index = 0, size = getParentCnt(); index < size; index++) {
            cnt += getParent(index).getDestinationLocationCnt(true);

        }
        return cnt;
    }

    /**
     * Same as the recursive form, so inherited locations are counted.
     */
    public int getDestinationLocationCnt()
    {
        return getDestinationLocationCnt(true);
    }

    /**
    * to get the location to where the node (product/component)
    * will be or has been installed
    */
    public InstallLocationProxy getDestinationLocation(int index)
        throws InstallException
    {
        // With an own location only index 0 is valid; any other index throws InstallException.
        if (destinationLocation != null) {
            if (index == 0)
                return destinationLocation;

            PropertiesMsgFile err=new PropertiesMsgFile();
            throw new InstallException(err.getMessage("InstallNode.InvalidDestinationLocation"));
        }
        
        // Indexes into the parents' locations laid end to end. With parent A holding 2 and parent
        // B holding 1, index 2 skips A (startIndex becomes 2) and returns B's index 0. An index
        // past the total throws InstallException.
        long size = getParentCnt();
        int startIndex = 0;

        for (long i = 0; i < size; i++) {
            InstallNodeProxy parent = getParent(i);
            int count = parent.getDestinationLocationCnt(true);
            if (index < startIndex + count)
                return parent.getDestinationLocation(index - startIndex);

            startIndex += count;
        }
        PropertiesMsgFile err=new PropertiesMsgFile();
        throw new InstallException(err.getMessage("InstallNode.InvalidDestinationLocation"));

    }

    /**
    * to set the location to where the node (product/component)
    * will be installed
    */
    public void setDestinationLocation(InstallLocationProxy location)
    {
        // Stores the reference as given. Passing null makes the node inherit from its parents
        // again.
        destinationLocation = location;
    }

    /**
     * Replaces the whole flag word, kind and bookkeeping bits included. clone and fillAttributes
     * use it to copy state across.
     */
    public void setFlags( int flags )
    {
        this.flags = flags;
    }

    //=========================================================
    //  A component's size for displaying in the GUI
    //=========================================================
    public long getCumulativeDiskSpace()
    {
        // Returns 0 while setCumulativeDiskSpace throws, so updateCumulative only works in
        // subclasses that override both.
        return 0;
    }

    public void setCumulativeDiskSpace( long size )
    {
        throwMethodNotImplemented();
    }
    /** 
     * to get the number of files associated with the component 
     */
    public int getNumberOfFiles()
    {
        return 0;
    }

    /** 
     * to set the number of files associated with the component 
     */
    public void setNumberOfFiles( int size )
    {
        throwMethodNotImplemented();
    }


    /**
     * Read by beMakeInstallDecision to choose between installing, skipping and registering a
     * conflict.
     */
    public int getOverwriteOption()
    {
        return overwriteOption;
    }

    public void setOverwriteOption( int optionCode )
    {
        overwriteOption = optionCode;
    }
    //
    //======================================================================
    // property
    //  getLicense, setLicense (ProductLicense class)
    //======================================================================
    //
    //======================================================================
    // get methods for installLog screen
    //  getImage, getBitmapFileName
    //======================================================================
    public String getBitmapFileName()
    {
        return "";
    }

    public void setBitmapFileName( String strBitmap)
    {
        throwMethodNotImplemented();
    }

    public ProductLicenseProxy getLicense()
    {
        return null;
    }

    public void setLicense( ProductLicenseProxy lic)
    {
        throwMethodNotImplemented();
    }

    public Ad getAd()
    {
        return null;
    }

    public void setAd( Ad ad)
    {
        throwMethodNotImplemented();
    }

    //======================================================================
    // flag
    //======================================================================

    public boolean isBundle()
    {
        if ( (flags & BUNDLE_MASK) == 0)
            return false;
        else
            return true;
    }

    public void setBundle()
    {
        flags |= BUNDLE_MASK;
    }

    public boolean isModule()
    {
        if ( (flags & MODULE_MASK) == 0)
            return false;
        else
            return true;
    }
    /** 
     * marks this node as an Install Module
     */
    public void setModule()
    {
        flags |= MODULE_MASK;
    }

    public boolean isFileGroup()
    {
        if ( (flags & FILEGROUP_MASK) == 0)
            return false;

        return true;
    }

    public void setFileGroup()
    {
        flags |= FILEGROUP_MASK;
    }

    public boolean isFile()
    {
        if ( (flags & FILE_MASK) == 0)
            return false;

        return true;
    }

    public void setFile()
    {
        flags |= FILE_MASK;
    }

    public void setProduct()
    {
        flags |= PRODUCT_MASK;
    }

    public void unSetProduct()
    {
        flags &= ~PRODUCT_MASK;
    }

    /**
     * product() and isProduct() perform the same PRODUCT bit test.
     */
    public boolean product()
    {
        if ( (flags & PRODUCT_MASK) == 0)
            return false;

        return true;
    }
    public boolean isProduct()
    {
        if ( (flags & PRODUCT_MASK) == 0)
            return false;

        return true;
    }

    public void setChangeable()
    {
        flags |= CHANGEABLE_MASK;
    }
    /** 
     * the flag for users to indicate user can adjust the
     * selection or not
     */
    public void unSetChangeable()
    {
        flags &= ~CHANGEABLE_MASK;
    }
    /** 
     * the flag for users to indicate user can adjust the
     * selection or not
     */
    public boolean changeable()
    {
        if ( (flags & CHANGEABLE_MASK) == 0)
            return false;

        return true;
    }

    public void setSelected()
    {
        setSelected(null);
    }

    /**
     * A null location changes the node-wide bit. A location changes the tmd slot found by
     * findLocationIndex, so tmd must exist, and a location that is not one of this node's maps to
     * slot 0.
     */
    public void setSelected(InstallLocationProxy destLocation)
    {
        if (destLocation == null) {
            this.flags |= SELECTED_MASK;
            return;
        }

        int index = findLocationIndex(destLocation);
        this.tmd.setSelected(index);
    }

    public void unSetSelected()
    {
        unSetSelected(null);
    }

    public void unSetSelected(InstallLocationProxy destLocation)
    {
        if (destLocation == null) {
            flags &= ~SELECTED_MASK;
            return;
        }

        int index = findLocationIndex(destLocation);
        this.tmd.unSetSelected(index);
    }

    public boolean selected()
    {
        return selected(null);
    }

    /**
     * A null location reads the node-wide bit. For a location, the tmd slot is used only once a
     * selection has been saved there; until then the result stays true.
     */
    public boolean selected(InstallLocationProxy destLocation)
    {
        boolean results = true;

        if (destLocation == null) {
            results = ((flags & SELECTED_MASK) != 0);
        } else {
            int index = findLocationIndex(destLocation);

            if (tmd.selectedSaved(index))
                results = tmd.getSelected(index);

        }
        return results;
    }

    public void setDisplayable()
    {
        flags |= DISPLAYABLE_MASK;
    }

    /** 
     * explicitly called for excluding a node from being displayed
     */
    public void unSetDisplayable()
    {
        flags &= ~DISPLAYABLE_MASK;
    }

    /** 
     * check if the node is displayable
     */
    public boolean displayable()
    {
        if ( (flags & DISPLAYABLE_MASK) == 0)
            return false;

        return true;
    }

    public void setChildrenInclusive()
    {
        flags |= CHILDREN_INCLUSIVE_MASK;
    }

    /** 
     * (InstallModule)
     * explicitly called for excluding a node (and its children)
     * for installing
     */
    public void unSetChildrenInclusive()
    {
        flags &= ~CHILDREN_INCLUSIVE_MASK;
    }

    /** 
     * check if the node's children need to be considered for installing
     */
    public boolean childrenInclusive()
    {
        if ( (flags & CHILDREN_INCLUSIVE_MASK) == 0)
            return false;

        return true;
    }

    /** 
     * sets the install flag for the location, or the node's own
     * flag when the location is null
     */
    public void setInstall(InstallLocationProxy destLocation)
    {
        if (destLocation != null)
            tmd.setInstall(findLocationIndex(destLocation));
        else
            installFlag=true;
    }

    /** 
     * clears the install flag for the location, or the node's own
     * flag when the location is null
     */
    public void unSetInstall(InstallLocationProxy destLocation)
    {
        if (destLocation != null)
            tmd.unSetInstall(findLocationIndex(destLocation));
        else
            installFlag=false;
    }

    /**
     * Sets the flag only when no install decision is recorded for the location.
     * haveInstallDecision is false for null, so a null location always gets set.
     */
    public void checkAndSetInstallFlag(InstallLocationProxy destLocation)
        throws ProfileException, InstallException
    {
        if (!haveInstallDecision(destLocation))
            setInstallFlag(destLocation);
    }

    public void checkAndUnSetInstallFlag(InstallLocationProxy destLocation)
        throws ProfileException, InstallException
    {
        if (!haveInstallDecision(destLocation))
            unSetInstallFlag(destLocation);
    }

    /**
     * This method cumulatively does all the calls required to
     * set the installFlag.
     */
    public void setInstallFlag(InstallLocationProxy destLocation)
    {
        // addDiskSpace failures are swallowed so the install flag is set even when the disk space
        // update throws.
        try {
            addDiskSpace(destLocation);
        } catch (Exception e) {
            /// not much we can do about this here
        }

        setInstall(destLocation);
    }

    /**
     * False for a null location; otherwise reads the tmd slot. nodeAdd uses this to decide whether
     * the installed node is marked legacy.
     */
    public boolean needLegacySet( InstallLocationProxy location)
    {
        boolean results = false;
        if (location != null) {

            // tmd location index
            int index=findLocationIndex(location);
            results= tmd.getNeedLegacy(index);
        }
        return results;
    }

    /**
     * This method cumulatively does all the calls required to
     * unset the installFlag (remove its flag).
     */
    public void unSetInstallFlag(InstallLocationProxy destLocation)
    {
        unSetInstall(destLocation);
    }

    /** 
     * returns the install flag for the location, or the node's own
     * flag when the location is null
     */
    public boolean installFlag(InstallLocationProxy destLocation)
    {
        // The initial true is always overwritten: by the tmd slot for a location, or by the
        // node-wide field for null.
        boolean results = true;
        if (destLocation != null) {
            int index=findLocationIndex(destLocation);
            results=tmd.getInstall(index);
        } else
            results=installFlag;
        return results;
    }

    public void setInstalled(InstallLocationProxy destLocation)
    {
        // A null location is ignored, so no node-wide installed flag exists.
        if (destLocation != null) {

            // tmd location index
            int index=findLocationIndex(destLocation);
            tmd.setInstalled(index);
        }
    }

    public boolean installed(InstallLocationProxy destLocation)
    {
        // A null location always reports false.
        boolean results = false;
        if (destLocation != null) {
            // tmd location index
            int index=findLocationIndex(destLocation);
            results = tmd.getInstalled(index);
        }
        return results;
    }

    /**
     * Tests bit 31, the sign bit of flags, through DISPLAYED_MASK.
     */
    public boolean displayed()
    {
        if ( (flags & DISPLAYED_MASK) == 0)
            return false;
        else
            return true;
    }

    public void setDisplayedFlag()
    {
        flags |= DISPLAYED_MASK;
    }

    public void unSetDisplayedFlag()
    {
        flags &= ~DISPLAYED_MASK;
    }

    public boolean legacy()
    {
        if ( (flags & LEGACY_MASK) == 0)
            return false;
        else
            return true;
    }

    public void setLegacy()
    {
        setLegacy(null);
    }

    /**
     * Null sets the node-wide LEGACY bit, which dbValidate reports when it is set. A location sets
     * only its tmd slot.
     */
    public void setLegacy(InstallLocationProxy destLocation)
    {
        if (destLocation == null) {
            flags |= LEGACY_MASK;
            return;
        }

        // tmd location index
        int index=findLocationIndex(destLocation);
        tmd.setLegacy(index);
    }

    public void unSetLegacy()
    {
        // Clears only the node-wide bit and leaves every per-location legacy slot in tmd as it is.
        flags &= ~LEGACY_MASK;
    }

    public void unSetLegacy(InstallLocationProxy destLocation)
    {
        if (destLocation == null) {
            flags &= ~LEGACY_MASK;
            return;
        }

        // tmd location index
        int index=findLocationIndex(destLocation);
        tmd.unSetLegacy(index);
    }

    public boolean wantsLicenseEnvelope()
    {
        if ( (flags & WANTS_LICENSE_ENVELOPE_MASK) == 0)
            return false;
        else
            return true;
    }

    public boolean dontRemove()
    {
        if ( (flags & DONT_REMOVE_MASK) == 0)
            return false;
        else
            return true;
    }

    public void setDontRemove()
    {
        flags |= DONT_REMOVE_MASK;
    }

    public void unSetDontRemove()
    {
        flags &= ~DONT_REMOVE_MASK;
    }

    /**
     * BEEN_HERE is set and cleared only by saveSelectedChildrenStatus and checkForLoop.
     */
    private void setBeenHere()
    {
        flags |= BEEN_HERE_MASK;
    }

    private void unSetBeenHere()
    {
        flags &= ~BEEN_HERE_MASK;
    }

    private boolean beenHere()
    {
        if ( (flags & BEEN_HERE_MASK) == 0)
            return false;
        else
            return true;
    }

    //======================================================================
    // Compound get methods
    //  nodeSelected
    //======================================================================
    private void updateParentCumulative( long addOrSub)
    {
        // Sends this node's signed disk space and file count to each parent. updateCumulative then
        // adds them there and carries them on to every ancestor.
        for (long index = 0, cnt = getParentCnt(); index < cnt; index++) {
            parent=getParent(index);
            getParent(index).updateCumulative( addOrSub * getCumulativeDiskSpace(), (int)(addOrSub * getNumberOfFiles()));
        }
    }

    /**
     * Adds the deltas to this node's totals and passes the same deltas to each parent, so every
     * ancestor up the chain changes by the same amount.
     */
    public void updateCumulative( long diskSize, int numFiles)
    {
        setCumulativeDiskSpace( getCumulativeDiskSpace() + diskSize);
        setNumberOfFiles( getNumberOfFiles() + numFiles);
        for (long index = 0, cnt = getParentCnt(); index < cnt; index++) {

            parent=getParent(index);
            getParent(index).updateCumulative( diskSize, numFiles);
        }
    }

    /**
     * a node is selected if it is selected itself and it has no
     * parents or at least one of its parents is selected
     */
    public boolean nodeSelected()
    {
        /// take care of case where level < 1 as being selected
        boolean results = false;

        // A node is selected in context only if its own bit is set and it is either a root or has
        // a parent that is itself selected in context, checked recursively up the tree.
        if ( !selected())
            return false;

        long size = getParentCnt();
        if (size == 0)
            results = true;

        for (long index = 0; index < size; index++) {
            parent=getParent(index);
            if (parent.nodeSelected()) {
                results = true;
                break;
            }
        }
        return results;
    }

    public void select()
    {
        // Acts only on a real change, so calling select twice adds this node's size to the parents
        // only once.
        if ( !selected()) {
            setSelected();
            updateParentCumulative(ADD);
        }
    }

    public void unSelect()
    {
        // Mirror of select: subtracts this node's size from the ancestors only when the bit was
        // set.
        if (selected()) {
            unSetSelected();
            updateParentCumulative(SUB);
        }
    }

    //
    /// check for valid relationship in the following cases
    ///    add relationship
    ///    add child
    ///    remove child
    ///    remove parent
    ///    add parent
    //
    protected boolean dbValidRelationship( InstallNodeProxy parent, InstallNodeProxy child)
    {
        // Accepts every relationship in this class; dbValidParent and dbValidChild both route
        // through it.
        return true;
    }

    protected boolean dbValidParent( InstallNodeProxy parent)
    {
        return dbValidRelationship( parent, this);
    }

    protected boolean dbValidChild( InstallNodeProxy child)
    {
        return dbValidRelationship( this, child);
    }

    public  void addRelationship(InstallNodeProxy parent, InstallNodeProxy child, NNLProxy
            nnl) throws ProfileException
    {
        // Linking is delegated to the parent when it is a container. For a non-container parent it
        // throws IllegalStateException, so a plain node cannot hold children.
        if (parent.isContainer()) {
            parent.addRelationship( parent, child, nnl );
        } else {
            throwMethodNotImplemented();
        }

    }

    public  void removeRelationship(InstallNodeProxy parent, InstallNodeProxy child) throws ProfileException
    {
        // Unlinking follows the same rule as addRelationship: only a container parent can do it.
        if (parent.isContainer()) {
            parent.removeRelationship( parent, child );
        } else {
            throwMethodNotImplemented();
        }
    }

    public void addChild( InstallNodeProxy child) throws ProfileException
    {
        // addChild, removeChild, addParent, addParentWithLink and removeParent all map to add or
        // removeRelationship, with this node on the matching side and no link object unless one is
        // passed.
        addRelationship( this, child, null);
    }

    public void removeChild( InstallNodeProxy child) throws ProfileException
    {
        removeRelationship( this, child);
    }

    public void addParent( InstallNodeProxy parent) throws ProfileException
    {
        addRelationship(parent, this, null);
    }

    public void addParentWithLink( InstallNodeProxy parent, NNLProxy nnl ) throws ProfileException
    {
        addRelationship(parent, this, nnl);
    }

    public void removeParent( InstallNodeProxy parent) throws ProfileException
    {
        removeRelationship(parent, this);
    }
    //
    //======================================================================
    //  Child and Parent Access Methods
    //  getChildCnt, getChild, addChild
    //  getParentCnt, getParent,  addParent
    //======================================================================

    public long getChildCnt()
    {
        // A plain node is a leaf: zero children, and the child accessors below throw or return
        // null.
        return 0;
    }

    public long getProcessChildCnt()
    {
        return 0;
    }

    public InstallNodeProxy getProcessingChild( long index)
    {
        throwMethodNotImplemented();
        return null;
    }

    public InstallNodeProxy getDisplayableChild( long index)
    {
        throwMethodNotImplemented();
        return null;
    }

    public InstallNodeProxy getChild( long index)
    {
        throwMethodNotImplemented();
        return null;
    }

    public NNLProxy getChildNNL( long index)
    {
        return null;
    }

    public int getAChildCnt(int state)
    {
        return 0;
    }

    public InstallNodeProxy getAChild( int index, int state)
    {
        throwMethodNotImplemented();
        return null;
    }

    public int getSelectedChildCnt()
    {
        return getAChildCnt(TYPE_SELECTED);
    }

    public InstallNodeProxy getSelectedChild( int index)
    {
        return getAChild( index, TYPE_SELECTED);
    }

    public int getDisplayableChildCnt()
    {
        return getAChildCnt(TYPE_DISPLAYABLE);
    }

    public InstallNodeProxy getDisplayableChild( int index)
    {
        return getAChild( index, TYPE_DISPLAYABLE);
    }

    public boolean hasChangeableChildren()
    {
        return false;
    }

    /**
     * This class keeps at most one parent, so the count is 0 or 1.
     */
    public long getParentCnt()
    {
        if (parent != null)
            return 1;
        else
            return 0;
    }

    /**
     * The index is not consulted; the single parent, or null, is returned for any value.
     */
    public InstallNodeProxy getParent( long index)
    {
        if (parent != null)
            return parent;
        else
            return null;
    }

    public NNLProxy getParentNNL( long index)
    {
        return null;
    }

    public NNLProxy getParentNNL( InstallNodeProxy parent )
    {
        return null;
    }

    /**
     * Containers print a message and get null; other nodes get the field.
     */
    public InstallNodeProxy getParent()
    {
        if (isContainer()) {
            System.out.println("This is an InstallContainer!!!  Use getParent()");
            return null;
        }
        return this.parent;
    }

    /**
     * Sets the field directly, without going through addRelationship.
     */
    public void setParentVariable(InstallNodeProxy input){
        this.parent=input;
    }

    /**
     * Containers only print a message. Other nodes go through addParent, which needs a container
     * parent, and any ProfileException is printed rather than thrown.
     */
    public void setParent(InstallNodeProxy input)
    {
        if (isContainer()) {
            System.out.println("This is an InstallContainer!!!  Use addParent()");
            return;
        }

        try {
            addParent(input);
        } catch (ProfileException pe) {
            pe.printStackTrace();
        }
    }
    //
    //======================================================================
    //  filters
    // to get filter count, getNFL, getFilter, addFilterWithLink,
    //  addFilterDisplayLink, addFilterEvaluateLink
    //======================================================================
    public long getFilterCnt()
    {
        // Zero filters, so the filter loop in nodeInitialize does nothing for this class.
        return 0;
    }

    public NFL getNFL( long index)
    {
        throwMethodNotImplemented();
        return null;
    }

    public Filter getFilter( long index)
    {
        throwMethodNotImplemented();
        return null;
    }

    public void addFilterEvaluateLink( Filter f, FilterItem fi, boolean trueLink, boolean clearOptionalFlag, boolean setOptionalFlag) throws InstallException
    {
        throwMethodNotImplemented();
    }

    public void addFilterWithLink( Filter f, NFL nfl) 
    {
        throwMethodNotImplemented();
    }

    public void addFilterDisplayLink( Filter f) 
    {
        throwMethodNotImplemented();
    }

    public boolean hasDisplayableChildren()
    {
        return false;
    }

    //======================================================================
    //  Validate and Complete Methods to a profile and profile object
    //======================================================================
    //  dbValidate and dbRemove
    //======================================================================
    /// default behavior for a node is to disallow zero file system locations
    /// override if this requirement is not needed
    protected boolean checkForLocations(InstallLog log)
    {
        // Checks both source and destination and logs each one that is missing, so a node lacking
        // both writes two messages before returning false.
        boolean ret = true;
        if (getSourceLocation(true) == null) {
            PropertiesMsgFile err=new PropertiesMsgFile();
            Object args[] = new Object[2];
            args[0] = getIDName();
            args[1] = getClass().getName();
            log.writeLogFile(this, 1, 4, 3, err.getMessage("InstallNode.NoSourceLocation", args));
            ret = false;
        }
        if (getDestinationLocationCnt(true) == 0) {
            PropertiesMsgFile err=new PropertiesMsgFile();
            Object args[] = new Object[2];
            args[0] = getIDName();
            args[1] = getClass().getName();
            log.writeLogFile(this, 1, 4, 3, err.getMessage("InstallNode.NoDestinationLocation", args));
            ret = false;
        }
        return ret;
    }

    /**
     * Adds node checks to the superclass result: plain InstallNode instances are refused, and
     * parents that pass down different source paths fail validation.
     */
    public boolean dbValidate( InstallLog log)
    {
        boolean ok = super.dbValidate(log);
        /// InstallNode is meant to be subclassed, so report an error
        /// if this node is a plain InstallNode
        if (this.getClass().getName().equals("com.novell.application.install.InstallNode")) {
            PropertiesMsgFile err=new PropertiesMsgFile();
            Object args[] = new Object[1];
            args[0] = getIDName();
            log.writeLogFile(this, 1, 4, 3, err.getMessage("InstallNode.DontInstantiateNode", args));
            ok = false;
        }

        /// if the source location is inherited and the parents
        /// have different source locations then report error
        if (sourceLocation == null) {
            // Each parent's inherited source path is compared with the previous non-null one,
            // ignoring case, with a null path read as empty. Paths C:\App and c:\app pass; /a
            // followed by /b logs and fails.
            InstallLocationProxy prevSourceLocation = null;
            InstallLocationProxy l = null;
            // is multiple parents
            for (long index = 0, cnt = getParentCnt(); index < cnt; index++) {
                InstallNodeProxy p = getParent(index);
                if ((l = p.getSourceLocation(true)) != null) {
                    if (prevSourceLocation != null) {
                        String str1 = l.getPath();
                        if (str1 == null)
                            str1 = "";

                        String str2 = prevSourceLocation.getPath();
                        if (str2 == null)
                            str2 = "";

                        if ( !str1.equalsIgnoreCase(str2)) {
                            log.writeLogFile(this, 4, 3,
                                             "The source location is not unique. There should be only one inherited source location for a node."
                            );
                            ok = false;
                        }
                    }
                    prevSourceLocation = l;
                }
            }
        }
        // A set LEGACY bit is logged but leaves ok unchanged.
        if (this.legacy()) {
            PropertiesMsgFile err=new PropertiesMsgFile();
            Object args[] = new Object[2];
            args[0] = getIDName();
            args[1] = getClass().getName();
            log.writeLogFile(this, 1, 4, 1, err.getMessage("InstallNode.LegacyShouldNotBeSet", args));
        }
        return ok;
    }

    /**
     * Drops both location references before the superclass removal.
     */
    public boolean dbRemove( InstallLog log)
    {
        setSourceLocation(null);
        setDestinationLocation(null);

        return super.dbRemove(log);
    }

    //
    //======================================================================
    //   nodeAnalyze
    //   nodeValidateSelection, nodeValidateSelectionState,
    //   and  evaluateFilters
    //   nodeAdd, nodeRemove
    //======================================================================
    // select nodes,
    // to fully setup a list of selected nodes
    public boolean nodeAnalyze()
    {
        // nodeAnalyze, nodeValidateSelection and nodeValidateSelectionState delegate to the
        // overridable preSelectionAnalyze, validateSelection and validateSelectionState, which
        // return true here.
        return preSelectionAnalyze();
    }

    // evaluate filters,
    // to fully setup a list of selected nodes
    public boolean evaluateFilters()
    {
        return true;
    }

    // check when a node is unselected (selected=FALSE)
    // that it is ok
    // and check for when it is cool or not to install it
    public boolean nodeValidateSelection()
    {
        return validateSelection();
    }

    // check when a node's checked status changed from selected to not selected
    // or from not selected to selected
    //
    public boolean nodeValidateSelectionState( boolean newState, boolean isAutoChange)
    {
        return validateSelectionState( newState, isAutoChange);
    }

    // does nothing by default
    public void onRewalk( PanelManager manager)
    {
    }

    //===========================
    public void registerPanels( PanelManager manager)
    {
        // When the driver reports database version 141, settings and the choice panel are
        // registered; otherwise filter and settings panels. In both cases a failure while
        // registering destination location panels is swallowed so the later panels still get
        // registered.
        if (Driver.getInstance().getDBVersion() == 141) {
            /// for now unconditionally register destination screen panels
            try {
                registerDestLocationPanels( manager);
                /// unconditionally register settings
            } catch (Exception e) {}
            registerSettingsPanels( manager);
            registerChoicePanel(manager);
        } else {
            try {
                registerDestLocationPanels( manager);
                /// unconditionally register filters
            } catch (Exception e) {}
            registerFilterPanels( manager);
            registerSettingsPanels( manager);
        }

    }

    /**
     * This method registers the ChoicePanel
     */
    public void registerChoicePanel(PanelManager manager)
    {

        // With a choice screen and an interactive install, the panel is built and registered under
        // this node's ID name. Otherwise the children are prepared and each displayable child is
        // validated on the spot.
        if (hasChoiceScreen() && !ToolKit.getDefaultToolKit().isSilentInstall()) {
            choicePanel = new ChoicePanel(this);
            choicePanel.initialize();
            manager.addPanel(getIDName(), choicePanel);

        } else {
            boolean valid = true;

            // performing checks in absence of choicePanel
            processNodeChildren();

            // valid never returns to true once a child fails, so every check after the first
            // failing child sees it as false.
            for (int index = 0, cnt = getDisplayableChildCnt(); index < cnt;
                    index++) {
                InstallNodeProxy n = this.getDisplayableChild(index);

                if (n.selected()) {
                    if (!n.nodeValidateSelection()) valid = false;
                }

                // The cast requires each displayable child to be an InstallNode, or a
                // ClassCastException is thrown.
                boolean result= ((InstallNode)n).nodeValidateSelectionState(n.selected(), false);
                if (!result) valid = false;
                // In a silent install, any failed check aborts through the toolkit with the
                // InstallNode.ProductNotInstalled message.
                if (ToolKit.getDefaultToolKit().isSilentInstall()) {

                    if (!valid) {
                        PropertiesMsgFile err=new PropertiesMsgFile();
                        ToolKit.getDefaultToolKit().abortError(new InstallException(err.getMessage("InstallNode.ProductNotInstalled")));
                    }
                }
            }
        }
    }

    /*
     * calls evaluateFilters and nodeAnalyze on each child
     * to determine which are valid for display.
     */
    public void processNodeChildren()
    {
        // Evaluates filters and then analysis for each child in index order, stopping at the first
        // null child.
        for (long index = 0, cnt = getChildCnt(); index < cnt; index++) {
            InstallNodeProxy node = getChild(index);
            if (node == null)
                break;
            node.evaluateFilters();
            node.nodeAnalyze();
        }
    }

    public ChoicePanel getChoicePanel()
    {
        return choicePanel;
    }

    public void postShowPanels()
    {}

    // panels to be displayed based on info in response file
    public void registerSettingsPanels( PanelManager manager)
    {}

    public void registerFilterPanels( PanelManager manager)
    {}

    public void registerLicensePanels( PanelManager manager)
    {}

    public void registerDestLocationPanels( PanelManager manager) throws InstallException
    {
        // Only this node's own locations (0 or 1) register panels, so inherited locations are
        // registered by the node that owns them.
        int cnt = getDestinationLocationCnt(false);
        for (int index = 0; index < cnt; index++) {
            getDestinationLocation(index).registerPanels(manager, getIDName());
        }
    }

    /**
     * initialize the response files of the filters and of the own
     * destination and source locations, then the settings.
     */
    public void nodeInitialize()
    {
        // The flag is set before any work, so a second call returns at once even if the first one
        // failed part way.
        if (nodeInitilized) return;
        
        nodeInitilized = true;

        // Response files are initialized in this order: filters, own destination, own source.
        // initialize() runs last.
        for (long index = 0, cnt = getFilterCnt(); index < cnt; index++) {
            getFilter(index).initResponseFile();
        }

        try {
            // only if there are destination locations
            if (getDestinationLocationCnt(false) > 0) {
                InstallLocationProxy loc = getDestinationLocation(0);
                if (loc != null)
                    loc.initResponseFile();
            }
        } catch (InstallException ie) {
            ie.printStackTrace();
        }
        // initialize the source location too
        InstallLocationProxy loc = getSourceLocation(false);
        if (loc != null)
            loc.initResponseFile();

        // now go and initialize the settings
        initialize();

    }

    private void saveSelectedChildrenStatus(ResponseFile rf)
    {
        // BEEN_HERE is set at the end and never cleared here, so each node writes its line only
        // once, however many times this is reached.
        if (beenHere()) {
            return;
        }
        long childCnt = getChildCnt();
        if (childCnt != 0) {
            long skipped = 0;
            long numSelected = 0;
            StringBuffer childNames = new StringBuffer("");

            for (long index = 0; index < childCnt; index++) {
                NNLProxy attrNNL = getChildNNL(index);
                // A child without a link object, or whose link says to skip processing, is counted
                // as skipped and never listed.
                if (attrNNL != null && !attrNNL.skipProcessing()) {
                    InstallNodeProxy child = getChild(index);
                    if (child.selected()) {
                        // Names are comma-joined, with a comma before every name except the first
                        // selected one.
                        if (numSelected++ != 0)
                            childNames.append(",");

                        childNames.append(child.getIDName());
                    }
                } else {
                    ++skipped;
                }
            }

            // Children A (selected), B (skipped), C (not selected) write "A". All three processed
            // and none selected write "NONE". One skipped and none selected writes nothing.
            if (skipped == 0 && numSelected == 0) {
                // if nothing is selected then save
                rf.putString("Selected Nodes", getIDName(),
                             "NONE");
            } else if (numSelected > 0) {
                // if something was selected then save
                rf.putString("Selected Nodes", getIDName(), childNames.
                             toString());
            }
        }
        setBeenHere();

    }
    /**
     * Saves the interview answers: the child selection list (except for RootNodeProxy nodes), then
     * this node's own destination location settings, then this node's settings.
     */
    public void interviewComplete() throws InstallException
    {

        // on the first call, clear the selected nodes section -- we will
        // recreate it
        ResponseFile rf=Driver.getInstance().getResponseFile();

        // Only the first node to reach this point in the run deletes the section and writes
        // prompt=false; later nodes append to that section.
        if (isFirstInterviewComplete) {
            rf.deleteSection("Selected Nodes", false);
            rf.putString("Selected Nodes", "prompt","false");
            isFirstInterviewComplete = false;
        }

        if (!(this instanceof RootNodeProxy)) {
            saveSelectedChildrenStatus(rf);
        }
        // Only an own destination location saves settings here; inherited ones are saved by the
        // node that owns them.
        if (getDestinationLocationCnt(false) > 0)
        {
            getDestinationLocation(0).saveSettingsToResponseFile();
        }
        saveSettingsToResponseFile();
    }

    //======================================================================
    // Installer methods
    //======================================================================
    /**
    returns the index of the given destination location, or 0 if not found
    */
    protected int findLocationIndex(InstallLocationProxy location)
    {
        // Matches by reference against the flattened destination locations. A location not found,
        // or an InstallException while looking, yields 0, so the caller then works on the first
        // slot.
        int cnt=getDestinationLocationCnt(true);
        for(int i=0;i<cnt;i++){
            try{
                if(location==getDestinationLocation(i) ){
                    return i;
                }
            }catch(InstallException ie){
                return 0;
            }
        }
        return 0;
    }
    /**
     * Returns 4 when getDestinationNode finds no installed counterpart. Otherwise it fills
     * nodeList[0] and locationList[0] with one-element arrays and returns compareVersions on the
     * found node, which beMakeInstallDecision reads by value.
     */
    public int nodeCompareVersions(InstallLocationProxy destLocation, InstallNodeProxy[][] nodeList,
                                   InstallLocationProxy[][] locationList) throws ProfileException, InstallException
    {
        /// 4 when no installed node is found
        int results=4;
        InstallLocationProxy[] clientLocation=new InstallLocationProxy[1];
        InstallNodeProxy myNode=getDestinationNode(destLocation, clientLocation );
        if (myNode!=null) {
            InstallNodeProxy[] myNodeList={myNode};
            InstallLocationProxy[] myLocationList={clientLocation[0]};
            nodeList[0]=myNodeList;
            locationList[0]=myLocationList;


            results=compareVersions(myNode);
        }
        return results;
    }

    /**
     * Searches the installed profile for the location, or when the driver has none, the first
     * profile from getListOfInstalledProfiles. A node matches on name and, ignoring case, vendor.
     * With a location, the node must have an equal destination; with null, the first match is
     * returned along with its first location if it has one.
     */
    protected InstallNodeProxy getDestinationNode(InstallLocationProxy destLocation,
                                                  InstallLocationProxy[] clientLocation ) throws
            ProfileException, InstallException
    {
        /// find the node in whatever instance of this node that has the destination
        //  location passed in. passing null will find first instance of this name in any
        //  location
        InstallNodeProxy        destNode=null;

        if (clientLocation!=null)
            clientLocation[0] = null;

        // Falls back to the first profile this node knows; clientLocation[0] was cleared above so
        // callers see null when nothing matches.
        Profile currentIP=Driver.getInstance().getInstalledProfile(destLocation);
        if (currentIP == null) {
            currentIP=(Profile)getListOfInstalledProfiles().elementAt(0);
        }
        if (currentIP == null) {
            return null;
        }
        Enumeration nodes = currentIP.findObjects("com.novell.application.install.InstallNodeProxy",
                                                  "name", this.getName());
        if (nodes != null) {
            while (nodes.hasMoreElements()) {
                destNode = (InstallNodeProxy) nodes.nextElement();
                // Nodes with the same name but a different vendor are passed over.
                if (getVendorName().equalsIgnoreCase(destNode.getVendorName())) {
                    int cnt = destNode.getDestinationLocationCnt(true);
                    for (int i = 0; i < cnt; i++) {
                        InstallLocationProxy iLoc =
                                destNode.getDestinationLocation(i);
                        // With a location given, only an equal destination counts; the first equal
                        // one is reported through clientLocation and its node returned.
                        if ((destLocation != null) && (!iLoc.equals(destLocation))) {
                            continue;
                        }
                        if (clientLocation != null) {
                            clientLocation[0] = iLoc;
                        }
                        return destNode;
                    }
                    // With no location, a vendor match with no destinations at all is still
                    // returned.
                    if (destLocation == null)
                        return destNode;
                }
            }
        }

        return null;
    }
    /**
     * Same search as the other overload, but in the given profile, with no fallback; a null
     * profile returns null.
     */
    protected InstallNodeProxy getDestinationNode(Profile ip,InstallLocationProxy destLocation,
                                                  InstallLocationProxy[] clientLocation ) throws
            ProfileException, InstallException
    {
        /// find the node in whatever instance of this node that has the destination
        //  location passed in. passing null will find first instance of this name in any
        //  location
        InstallNodeProxy        destNode=null;

        if (ip == null) {
           return null;
        }
        Enumeration nodes = ip.findObjects("com.novell.application.install.InstallNodeProxy",
                                           "name", this.getName());
        if (nodes != null) {
            while (nodes.hasMoreElements()) {
                destNode = (InstallNodeProxy) nodes.nextElement();
                if (getVendorName().equalsIgnoreCase(destNode.getVendorName())) {
                    int cnt = destNode.getDestinationLocationCnt(true);
                    for (int i = 0; i < cnt; i++) {
                        InstallLocationProxy iLoc =
                                destNode.getDestinationLocation(i);
                        if ((destLocation != null) && (!iLoc.equals(destLocation))) {
                            continue;
                        }
                        if (clientLocation != null) {
                            clientLocation[0] = iLoc;
                        }
                        return destNode;
                    }
                    if (destLocation == null)
                        return destNode;
                }
            }
        }

        return null;
    }

    /**
     * Picks install or skip from the overwrite option and the version comparison. Skips may also
     * register a conflict with the toolkit's ConflictManager: code 2 under IF_NOT_PRESENT_PROMPT,
     * code 1 under the two PROMPT options that react to result 2. The flag changes only where no
     * decision is recorded yet.
     */
    private void beMakeInstallDecision(InstallLocationProxy location)
        throws ProfileException, InstallException
    {
        // will query the user if neccessary
        boolean checkAndSet = false;
        boolean checkAndUnset = false;
        boolean setInstallFlag = false;
        InstallNodeProxy[][] vecNodeFromList=new InstallNodeProxy[1][];
        vecNodeFromList[0]=null;
        InstallLocationProxy[][] vecLocationFromList = new InstallLocationProxy[1][];
        vecLocationFromList[0]=null;

        // File nodes install without consulting the overwrite option.
        if (isFile()) {
            setInstallFlag = true;
        } else {
            // The comparison also fills the two holder arrays with the installed node and
            // location, which are passed on when a conflict is registered.
            int nodeCompareResults=nodeCompareVersions(location,vecNodeFromList,vecLocationFromList);
            switch (overwriteOption) {
            case ALWAYS:
                setInstallFlag = true;
                break;
            case IF_NOT_PRESENT:
                /// if values are not found then always override
                if (nodeCompareResults==4)
                    setInstallFlag = true;
                break;
            case IF_NOT_PRESENT_PROMPT:
                if (nodeCompareResults == 4)
                    setInstallFlag = true;
                else
                    checkAndUnset = true; /// prompt
                break;
            case IF_NOT_PRESENT_OR_NOT_LESS_PROMPT:
                // The first test is implied by the second, so this installs unless the result is
                // 2, and result 2 registers a conflict instead.
                if ((nodeCompareResults != 4) && (nodeCompareResults == 2))
                    checkAndSet = true;
                else
                    setInstallFlag = true;
                break;
            case IF_PRESENT:
                if (nodeCompareResults != 4)
                    setInstallFlag = true;
                break;
            case IF_PRESENT_AND_NOT_LESS:
                // Installs only for results 3 or 1; a missing node (4) is not installed.
                if ( (nodeCompareResults == 3) ||
                    (nodeCompareResults == 1))
                    setInstallFlag = true;
                break;
            case IF_PRESENT_AND_NOT_LESS_PROMPT:
                if ( (nodeCompareResults == 3) ||
                    (nodeCompareResults == 1))
                    setInstallFlag = true;
                else if (nodeCompareResults == 2)
                    checkAndSet = true;
                break;
            case IF_NOT_PRESENT_OR_GREATER:
                if ( (nodeCompareResults == 4) ||
                    (nodeCompareResults == 1))
                    setInstallFlag = true;
                break;
            case IF_PRESENT_AND_GREATER:
                if (nodeCompareResults == 1)

                    setInstallFlag = true;

                break;
            // Handles every code without its own case: installs unless the result is 2, and never
            // registers a conflict.
            default:
                // also covers IF_NOT_PRESENT_OR_NOT_LESS
                if (!((nodeCompareResults != 4)
                    && (nodeCompareResults == 2)))
                    setInstallFlag = true;
            }
        }
        //*** take action ***
        // now that we have all calculated all of the above values, set the state
        if (setInstallFlag)
            checkAndSetInstallFlag(location);
        else {
            // The skip path clears the flag first, so a registered conflict always starts from a
            // not-installing state.
            checkAndUnSetInstallFlag(location);
            if (checkAndUnset) {
                ConflictManager cm = ToolKit.getDefaultToolKit().getConflictManager();
                if (cm != null) {
                    cm.registerConflict( this, location, vecNodeFromList[0], vecLocationFromList[0], 2);
                }
            } else if (checkAndSet)
            {
                ConflictManager cm = ToolKit.getDefaultToolKit().getConflictManager();
                if (cm != null) {
                    cm.registerConflict( this, location, vecNodeFromList[0], vecLocationFromList[0], 1);
                }
            }
        }
    }

    //
    public boolean haveInstallDecision( InstallLocationProxy destLocation )
    {
        // False for a null location, so callers passing null always go on to decide.
        boolean results = false;
        if ( destLocation != null )
        {
            // tmd location index
            int index=findLocationIndex(destLocation);
            results = this.tmd.haveInstallDecision( index );
        }
        return results;
    }

    /**
     * Makes the install decision for the location once, then runs the license check and the node's
     * preInstallValidate. It must come before nodeAdd, which reads the resulting install flag.
     */
    public void nodeValidate(InstallLocationProxy location)
        throws ProfileException, InstallException
    {
        // Creates tmd here as well as in nodeAddCustom, because per-location calls made during the
        // decision need it.
        if (tmd == null) {
            tmd = new TreeModifyData( getDestinationLocationCnt(true) );
        }

        if (!haveInstallDecision(location) )
            beMakeInstallDecision(location);

        ProductLicenseProxy lic = getLicense();
        if (lic != null)
            lic.preInstallValidate();
        preInstallValidate(location);
    }

    /**
     * Runs when nodeAdd skips the node: links the already-installed counterpart under the given
     * parent unless that exact object is already one of its children.
     */
    protected void beFixup(InstallNodeProxy parent, InstallLocationProxy t) throws ProfileException, InstallException
    {
        // before adding a node we have to ensure that the node is not
        // already a child of the parent
        boolean allOK=false;
        InstallNodeProxy childNode = getDestinationNode(t,null);
        InstallNodeProxy thisNode;
        // Child identity is checked by reference, so an equal but separate node object would still
        // be linked again.
        for(int index=0,cnt=(int)parent.getChildCnt();index<cnt;index++){
            thisNode=parent.getChild(index);
            if(thisNode==childNode){
                allOK=true;
                break;
            }
        }
        if(childNode != null && !allOK) {
            addRelationship(parent, childNode, null);
        }

    }

    /**
     * Adds this node to the installed profile behind ip and returns 2 when skipped; otherwise it
     * returns the result of nodeAddCustom or install. In install mode 3 with an existing installed
     * node, that node's version is updated in place. Otherwise a clone is linked under ip, given a
     * location, and takes over the existing node's links before that node is removed.
     * clientNode[0] always receives the node that ends up installed.
     */
    public int nodeAdd(byte flags, InstallLocationProxy 
                       location, InstallNodeProxy element, InstallNodeProxy ip, InstallNodeProxy[] clientNode ) 
        throws ProfileException, InstallException
    {
        InstallNodeProxy myNode = null;
        InstallNodeProxy destNode = null;
        InstallLocationProxy nodeFromLocation = null;
        NNLProxy nnl=null;


        try {
            //
            // get client data profile
            Profile myIP=ip.getMyProfile();
            // Without a client profile nothing can be added; 2 is returned as for a skip.
            if (myIP == null) {
                System.out.println( "Installnode.nodeAdd:myIp==null");
                return 2;
            }
            boolean installFlag =   installFlag(location);
            boolean installed = installed(location);
            // A node not flagged for install, or already installed at this location, is skipped,
            // but beFixup still links any installed counterpart under ip.
            if ((installFlag == false) || (installed == true)) {
                if (Driver.debugNodeAdd()) {
                    if(installFlag  == false){
                        System.out.println("Install flag not set for node " +  this );
                    }
                    if(installed == true){
                        System.out.println("Installed flag set for node " +  this );
                    }
                }

                beFixup(ip,location);
                return 2;
            }
            // A one-element array lets getDestinationNode hand back the matching installed
            // location as well as the node.
            InstallLocationProxy[] nodeFromLocationList={nodeFromLocation};
            destNode = getDestinationNode(myIP, location,nodeFromLocationList);
            nodeFromLocation=nodeFromLocationList[0];
            int mode=ToolKit.getDefaultToolKit().getInstallMode();
            // In mode 3 the installed node keeps its identity and links and only takes on this
            // node's version numbers; no clone is created.
            if ((mode==3)&&(destNode!=null)) {
                /// update the version of the already installed node
                destNode.setMajorVersion(getMajorVersion());
                destNode.setMinorVersion(getMinorVersion());
                destNode.setRevision(getRevision());
                clientNode[0] = destNode;
            } else {
                // The clone starts without locations or relationships; it joins the client
                // profile, is recorded in installedClones, and is linked under ip with a copy of
                // the link this node has to element.
                myNode = (InstallNodeProxy) clone();
                clientNode[0] = myNode;
                myNode.setProfile(myIP);
                if (this.installedClones == null) {
                    this.installedClones = new Vector(2, 1);
                }
                installedClones.addElement(myNode);
                // ip is bound into the client profile before the new child is linked under it.
                myIP.bindObject(ip);

                nnl=getParentNNL( element );
                if (nnl!=null)
                    nnl=(NNLProxy)nnl.clone();
                addRelationship(ip, myNode, nnl);

                //
                /// make custom clones for these items
                if (getLicense() != null)
                    myNode.setLicense((ProductLicenseProxy)getLicense().clone());

                //
                // mark as installed for this location
                setInstalled(location);

                /// we are now ready to add the node to the installed profile
                if(Driver.debugNodeAdd()) {
                    System.out.println("InstallNode.nodeAdd: adding node " +  this +
                            ", existing IP node found: " + destNode);
                }

                //
                // make custom clones for these items
                //
                if (getDestinationLocationCnt(false) > 0) {
                    // The existing node's location is reused unless its name, vendor and version
                    // all differ from the target's. When it is dropped, or there was none, the
                    // location the first destination already copied into the installed profile is
                    // used, and if none exists a clone of the first destination is made and
                    // recorded.
                    InstallLocationProxy loc = nodeFromLocation;
                    /// drop the location of the existing node when name, vendor
                    /// and version all differ from the new location
                    if (loc != null && location != null
                        && !location.getName().equalsIgnoreCase(loc.getName())
                        && !location.getVendorName().equalsIgnoreCase(loc.getVendorName())
                        && location.compareVersions(loc) != 3) {
                        loc = null;
                    }
                    /// at this point if loc is null then it means that the node
                    /// that we are adding is the first instance of this kind of node
                    if (loc == null) {
                        loc = getDestinationLocation(0).
                              getIPLocation();

                        if (loc == null) {
                            loc = (InstallLocationProxy) (getDestinationLocation(0).
                                                          clone());
                            /// mark that we have created row in location tables
                            getDestinationLocation(0).setIPLocation(loc);
                        }
                    }
                    myNode.setDestinationLocation(loc);
                }
            }

            /// if the system contains the node, then we must handle some special
            /// cases. First we remove the current node from the installed
            /// profile and then we must replace it as the parent of the
            /// current node with the new node.

            if ( (destNode != null)&&(mode!=3)) {
                /// pull corresponding parents and children
                /// for every parent, put in this object
                for (int i = (int) destNode.getParentCnt(); i > 0; i--) {
                    // Parents of the old node are walked from last to first. Each parent other
                    // than ip swaps the old node for the clone; ip only loses the old node,
                    // because it already holds the clone.
                    InstallNodeProxy t = destNode.getParent( (long)(i-1));
                    if (t != ip) {
                        /// not the same( so replace self with clone
                        removeRelationship(t, destNode);
                        addRelationship(t, myNode, null);
                    } else {
                        /// the same so just remove self
                        removeRelationship(t, destNode);
                    }
                }

                // move the optional children to the new node
                long childCnt = destNode.getChildCnt();

                Vector handledNodes=new Vector((int)childCnt,1);
                Vector nnls=new Vector((int)childCnt,1);
                // Only children linked as optional move to the clone. Each one is unlinked from
                // the old node, and its link flags are saved, before the old node is removed
                // below.
                for (long index = childCnt; index > 0; index--) {

                    nnl=destNode.getChildNNL(index-1);
                    if ( nnl!=null && nnl.optional()==true) {
                        nnls.addElement((BitSet)nnl.getAttribute("flags"));
                        InstallNodeProxy  c = destNode.getChild(index-1);
                        removeRelationship(destNode, c);
                        handledNodes.addElement(c);
                    }
                }
                // A new link object is attached for each moved child, and the saved flags are
                // applied to it after linking.
                for(int i=0,cnt=handledNodes.size();i<cnt;i++){
                  nnl=new NNL();
                  addRelationship(myNode,(InstallNodeProxy)handledNodes.elementAt(i),nnl);
                  nnl.setAttribute("flags",(BitSet)nnls.elementAt(i));

                }

                /// remove the corresponding node from the installed profile
                destNode.nodeRemove( flags, nodeFromLocation);

            }
            // Custom add runs first; install() is called only when it returns 0, and its result
            // becomes the return value.
            int nodeAddResult = nodeAddCustom(location);
            if (nodeAddResult == 0)
                nodeAddResult = install(location);

            // clientNode[0] holds the installed node in both branches; myNode is null in mode 3
            // with an existing node.
            if (needLegacySet(location))
                clientNode[0].setLegacy();
            
            return nodeAddResult;
        }catch(CloneNotSupportedException e){
            System.out.println("InstallNodeProxy:Install:CloneNotSupportedException caught");
            e.printStackTrace();
            throw new ProfileException(e.getMessage());
        }catch( InstallCancelException ice ) {
            throw ice;
        }catch( InstallException ie ) {
            ie.printStackTrace();
            throw ie;
        }catch(ProfileException pe){
            System.out.println("InstallNode.nodeAdd:ProfileException caught");
            pe.printStackTrace();
            throw pe;
        }
    }

    /**
     * A node with no parents removes itself fully: its own location if it has one, its children
     * depth first, and its profile entry. A node that still has parents only gets remove(). A
     * custom remove result of 1 returns 1 before anything is removed.
     */
    public int nodeRemove(byte flags, InstallLocationProxy location )
        throws InstallException
    {
        InstallLocationProxy loc = location;
        if (getParentCnt() == 0) {
            try {
                if(destinationLocation!=null){
                    loc = destinationLocation;
                }
                if( Driver.debugNodeAdd() ) {
                    System.out.println("InstallNode.nodeRemove: removing IP node " +
                                       this + ", location " + loc);
                }

                if (nodeRemoveCustom(loc) == 1)
                    return 1;

                // An owned location removes itself and is forgotten; an inherited one is left
                // alone.
                if (destinationLocation != null) {
                    /// tell location to remove itself
                    loc.remove();
                    destinationLocation = null;
                }

                Profile c = Driver.getInstance().getInstalledProfile(loc);
                // now delete all children
                InstallNodeProxy t;
                // Children go from last to first, each unlinked before its own removal, so the
                // child sees no parent and removes itself fully.
                for (long index = getChildCnt(); index > 0; index--) {
                    t = getChild(index - 1);
                    // remove relationship before call to remove so that if
                    // remove returns INVALID we don't do something bad
                    removeChild(t);
                    t.nodeRemove( flags, loc );
                }

                // The profile is looked up from the location before the loop; the node is deleted
                // from it last, after all children.
                c.objDelete(this);
            } catch (ProfileException pe) {
                pe.printStackTrace();
            }
        } else {
            if( Driver.debugNodeAdd() ) {
                System.out.println("InstallNode.nodeRemove:getParentCnt>0");
            }
        }
        // remove() runs in both branches, after any ProfileException has been printed.
        return remove( loc );
    }

    public String getNodeID()
    {
        return getIDName();
    }

    public void installComplete(InstallLocationProxy location)
    {
        complete(location);
    }
    
    /**
     * Depth-first walk that marks BEEN_HERE on the current path only and clears it on the way
     * back. Reaching a marked node returns it as the node closing a cycle. With A→B→A, the walk
     * starts at A, enters B, reaches A again and returns A.
     */
    public InstallNodeProxy checkForLoop(){
        InstallNodeProxy nodeWithLoop=null;
        if(beenHere()){
            nodeWithLoop=this;
        }else{
            setBeenHere();
            for(int i=0,cnt=(int)getChildCnt();i<cnt;i++){
                nodeWithLoop=getChild(i).checkForLoop();
                if(nodeWithLoop!=null)
                    break;
            }
            unSetBeenHere();
        }
        return nodeWithLoop;
    }

    public boolean hasLicense()
    {
        return false;
    }

    public void resetValidateScreen( int scope)
    {
    }

    // settings
    public void resetSettings( int scope)
    {}

    // filters
    public void resetFilters( int scope)
    {}

    public void resetLicense( int scope)
    {}

    public void resetLocation( int scope)
    {}

    public String getImage()
    {
        return "";
    }

    /**
     * Built once and cached in serialIpObject, so later calls return the same IpInstallNode even
     * if this node has changed since.
     */
    public InstallObjectProxy serialClone()
    {
        if(serialIpObject!=null){
            return serialIpObject;
        }

        IpInstallNode ipClone = new IpInstallNode();

        fillAttributes(ipClone);
        serializeCustom(ipClone);
        serialIpObject=ipClone; /// cache the new clone

        return ipClone;
    }

    /**
     * Copies the first destination location as its own serial clone, leaves the source empty, and
     * copies the overwrite option and the full flag word; failures are printed and leave the copy
     * partly filled.
     */
    public void fillAttributes(InstallNodeProxy ipClone) 
    {
        try {
            super.fillAttributes(ipClone);

            if (getDestinationLocationCnt() > 0)
                ipClone.setDestinationLocation((InstallLocationProxy)
                                               getDestinationLocation(0).
                                               serialClone());

            ipClone.setSourceLocation(null);

            ipClone.setOverwriteOption(getOverwriteOption());

            ipClone.setFlags(this.flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /** 
     * backfilling the attributes of the original node 
     * from the returned clone: takes over the destination location
     * and replaces the clone by this node in the parent and child links.
     */
    public void useCloneAttributes(InstallObjectProxy cloned)
    {
        // Makes this node take the clone's place. It adopts the clone's first destination
        // location, substitutes itself for the clone in each of the clone's parents, and takes
        // over the clone's children, keeping child order and each link's flags.
        try {

            InstallNodeProxy node = (InstallNodeProxy)cloned;
            InstallNode me = this;

            if( node.getDestinationLocationCnt(false) > 0)
                me.setDestinationLocation( node.getDestinationLocation(0));

            // first cache parents
            int pcount = (int)node.getParentCnt();
            // Parents are cached first because the relinking below changes the parent lists being
            // read.
            Vector parents = new Vector(pcount);
            int index;
            for(index = 0;index<pcount;index++)
            {
                InstallNodeProxy parent;
                parents.addElement(parent=node.getParent(index));
            }
            // now process parent links by seeing if the
            // clone is a child, and if so to replace it
            // with self
            for(index = 0;index<pcount;index++)
            {
                InstallNodeProxy parent;
                parent = (InstallNodeProxy)parents.elementAt(index);
                int c = (int) parent.getChildCnt();
                Vector children = new Vector(c);
                Vector childAttrs = new Vector(c);
                // Each child and its link flags are recorded in order, with null for a child that
                // had no link object, and the clone is swapped for this node.
                for(int i = 0;i<c;i++)
                {
                    InstallNodeProxy child;
                    child = parent.getChild(i);
                    InstallObjectProxy x = parent.getChildNNL(i);
                    if(x!=null){
                        childAttrs.addElement((BitSet)x.getAttribute("flags"));
                    }else{
                        childAttrs.addElement(null);
                    }

                    if(child==node)
                        children.addElement(me);
                    else
                        children.addElement(child);
                }
                // now remove all
                for(int i = c;i>0;i--)
                {
                    InstallNodeProxy t;
                    t = parent.getChild(i-1);
                    removeRelationship(parent, t);
                }
                // Children are relinked in their original order; a new link object is created only
                // where one existed before, and the saved flags are applied after linking.
                for(int i = 0;i<c;i++)
                {
                    NNLProxy nnl=null;
                    InstallNodeProxy child;
                    BitSet attrs=(BitSet)childAttrs.elementAt(i);
                    child = (InstallNodeProxy)children.elementAt(i);
                    if(attrs!=null){
                        nnl=new NNL();
                    }
                    addRelationship(parent, child, nnl); /// the childAttrs have to be added in the same order
                    if(attrs!=null){
                        nnl.setAttribute("flags",attrs);
                    }
                }
            }
            // now do this for me;
            {
                // Same procedure for the clone's own children: recorded with their link flags,
                // unlinked from the clone, then linked under this node in the same order.
                int c = (int)node.getChildCnt();
                Vector children = new Vector(c);
                Vector childAttrs = new Vector(c);
                for(int i = 0;i<c;i++)
                {
                    children.addElement(node.getChild(i));
                    InstallObjectProxy x = node.getChildNNL(i);
                    if(x!=null){
                        childAttrs.addElement((BitSet) x.getAttribute("flags"));
                    }else{
                        childAttrs.addElement(null);
                    }
                }
                // now remove all
                for(int i = c;i>0;i--)
                {
                    InstallNodeProxy t;
                    t =
                        node.getChild(i-1);
                    removeRelationship(node, t);
                }
                for(int i = 0;i<c;i++)
                {
                    NNLProxy nnl=null;
                    BitSet attr=(BitSet)childAttrs.elementAt(i);
                    if(attr!=null){
                        nnl=new NNL();
                    }
                    addRelationship(me, (InstallNodeProxy)children.elementAt(i), nnl);
                    if(attr!=null){
                        nnl.setAttribute("flags", (BitSet)childAttrs.
                                             elementAt(i));
                    }
                }
            }
        } /// end of try
        catch (InstallException ie) {
            ie.printStackTrace();
            System.out.println("InstallException InstallNode.useCloneAttributes");
        } catch (ProfileException pe) {
            pe.printStackTrace();
            System.out.println("ProfileException InstallNode.useCloneAttributes");
        }
    }

    /**
     * The copy keeps identity data from the superclass and this node's overwrite option and flags,
     * but no locations; nodeAdd assigns its location and relationships.
     */
    public Object clone() throws CloneNotSupportedException
    {
        InstallNodeProxy newNode = (InstallNodeProxy)super.clone();

        newNode.setDestinationLocation(null);
        newNode.setSourceLocation(null);

        // relationships are not cloned here, this is done in nodeAdd

        newNode.setOverwriteOption(this.getOverwriteOption());
        newNode.setFlags(this.flags);

        return newNode;
    }

    // note: this is being used to determine if we should be using a clone or not
    public boolean equals(InstallNodeProxy newNode)
    {
        // Overloads rather than overrides Object.equals: nodes with the same ID name, the same
        // recursive destination count and the same child count compare equal.
        boolean equal = false;
        // if i have get destination location count == new nodes destination location count
        /// and the child counts are the same,  then we are going to assume same for now
        if (getIDName().equals(newNode.getIDName()) && (getDestinationLocationCnt(true)
        == newNode.getDestinationLocationCnt(true)) && (getChildCnt() ==
                newNode.getChildCnt())
           ) {
            equal = true;
        }
        return equal;
    }



    // a choice screen is needed when more than one displayable child product
    // without a choice flag is changeable, or one is changeable and another is not
    public boolean hasChoiceScreen()
    {
        // Only InstallProduct and InstallBundle nodes can need one. Displayable InstallProduct
        // children without a choice flag are counted as changeable or not, and iteration stops at
        // the first null child.
        long numNotTrue = 0;
        long numChangeable = 0;

        if (! ( (this instanceof InstallProduct) || (this instanceof InstallBundle)))
            return false;

        for (long index = 0, cnt = getDisplayableChildCnt(); index < cnt; index++) {
            InstallNodeProxy node = getDisplayableChild(index);

            if (node == null)
                break;

            if (node instanceof InstallProduct) {


                InstallNode tmp = (InstallNode)node;
                if (!tmp.choiceFlag()) {
                    if (node.changeable())
                        numChangeable++;
                    else
                        numNotTrue++;
                }
            }
        }

        // True when at least two are changeable, or one is changeable and at least one is fixed.
        // Counts 1 and 0 give false; 1 and 1, or 2 and 0, give true.
        if (numChangeable <= 1 && (numChangeable != 1 || numNotTrue <= 0))
            return false;
        else
            return true;
    }

    public boolean qualifyDestinationLocation(Browsable chooser, String loc)
    {
        return true;
    }

    public boolean validateDestinationLocation(String loc)
    {
        return true;
    }

    public String getHelp()
    {
        return "";
    }

    /**
     * Clones created by nodeAdd for this node; null until the first one is made.
     */
    public Vector getListOfInstalledClones()
    {
        return (installedClones);
    }

    public void gcChildren()
    {}

    /**
     * Prints the object name when memory diagnostics are on.
     */
    protected void finalize()
    {
        if(printMemoryDiagnostics()){
            System.out.print("Node gc ");
            System.out.println(getObjName());
        }
    }

    /**
     * Uses default field reading; transient fields such as the clone list, the profile cache and
     * the choice panel come back null.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException, ProfileException
    {
        in.defaultReadObject();
    }

    public void initialize( )
    {
    }

    /// this will default the node selection to true
    public boolean preSelectionAnalyze()
    {
        return true;
    }

    /// default is to return true
    /// if this is true, the param of newState is the newState we are moving to
    /// otherwise false means that we have discovered that we have moved away
    /// This is called when the selected status of the component or
    /// product being validated is changed.
    public boolean validateSelectionState( boolean newState, boolean isAutoChange)
    {
        return true;
    }

    /// default is to return true
    /// if this is true then the node is in a valid state to allow the
    /// installation to continue
    public boolean validateSelection()
    {
        return true;
    }

    public void saveSettingsToResponseFile()
    {}

    public void preInstallValidate( InstallLocationProxy location)
    {
    }

    /**
     * Base install does nothing and reports 0, which nodeAdd returns as its result.
     */
    public int install( InstallLocationProxy location )
    {
        return 0;
    }
    
    public void ipApplySettings(InstallNodeProxy np)
    {
    }

    /**
     * Installs the license, if any, before applying this node's settings.
     */
    public void spApplySettings()
    {
        ProductLicenseProxy lic= getLicense();
        if (lic != null)
            lic.install();

        /// apply the settings associated with this node
        applySettings();
    }
    public void applySettings()
    {
    }

    public int remove( InstallLocationProxy location )
    {
        return 0;
    }

    public void complete( InstallLocationProxy location )
    {}

    /**
     * false here makes getParent and setParent use the single parent field, and makes
     * addRelationship throw for this node as a parent.
     */
    public boolean isContainer()
    {
        return false;
    }

    /**
     * Link arrays and file lists are not supported by this class; each of these throws
     * IllegalStateException.
     */
    public LinkArrayProxy getChildren() {throwMethodNotImplemented(); return null;}
    public void setChildren(LinkArrayProxy a) {throwMethodNotImplemented();}
    public LinkArrayProxy getParents(){throwMethodNotImplemented();return null;}
    public void setParents(LinkArrayProxy a){throwMethodNotImplemented();}
    public LinkArrayProxy getFilters(){throwMethodNotImplemented(); return null;}
    public void setFilters(LinkArrayProxy a){throwMethodNotImplemented();}
    public void setFileList(byte[] list){throwMethodNotImplemented();}
    /**
     * Writes each char as two big-endian bytes, then zips them as a single entry named fileList.
     * "A" becomes 0x00 0x41 before zipping. If zipping throws IOException the raw two-byte form is
     * returned.
     */
    protected byte[] compressString(String orig)
    {
        char[] inBuff = orig.toCharArray();
        int j = 0;
        byte[] deflBuff = new byte[inBuff.length * 2];
        for (int i = 0; i < inBuff.length; i++) {
            char c = inBuff[i];
            deflBuff[j++] = (byte) (c >> 8);
            deflBuff[j++] = (byte) (c & 0xff);
        }
        // the uncompressed bytes are returned if zipping fails
        byte[] out = deflBuff;
        // finish completes the archive before the bytes are taken from the buffer.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ZipEntry ze = new ZipEntry("fileList");
            ZipOutputStream zos = new ZipOutputStream(baos);

            zos.putNextEntry(ze);
            zos.write(deflBuff, 0, deflBuff.length);
            zos.finish();
            zos.closeEntry();
            out = baos.toByteArray();
            zos.close();
        } catch (IOException ioe) {}
        return (out);
    }

    /**
     * Reverse of compressString: unzips the first entry in BYTE_BUFFER_SIZE chunks, then pairs the
     * bytes back into chars. It returns null for null input or for any failure while reading.
     */
    protected String deCompressString(byte[] deflBuff)
    {
        if (deflBuff == null)
            return null;
        byte[] buff = new byte[BYTE_BUFFER_SIZE];
        int iRead = 0;
        byte[] inBuff = null;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(deflBuff);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ZipInputStream zis = new ZipInputStream(bais);
            zis.getNextEntry();
            while (iRead != -1) {
                iRead = zis.read(buff, 0, BYTE_BUFFER_SIZE);
                if (iRead == -1)
                    continue;
                baos.write(buff, 0, iRead);
            }
            inBuff = baos.toByteArray();
            zis.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Each pair is read high byte first, so 0x00 0x41 becomes 'A', the reverse of
        // compressString's encoding.
        char[] outBuff = new char[inBuff.length / 2];
        int j = 0;
        for (int i = 0; i < inBuff.length; i += 2) {
            int val = ((inBuff[i] & 0xff) << 8) | (inBuff[i + 1] & 0xff);
            char c = (char) val;
            outBuff[j++] = c;
        }
        return (new String(outBuff));
    }
    /**
     * Prints the superclass dump, then the first destination location and each parent with its
     * session number and class; exceptions are printed.
     */
    public void dump(){
        super.dump();
        // now for my destination location and parents
        try {

            if(getDestinationLocationCnt()>0)
                System.out.println("  destinationLoc = " + getDestinationLocation(0));
            for(long index =0, cnt=getParentCnt();index<cnt;index++)
            {
                // var x should contain the real parent or the link

                InstallObjectProxy x = getParent(index);
                int session = x.getSessionNumber();
                System.out.println("  parent:session = "+ x + ":"  + session );
                System.out.println("    parent:class = "+ x.getClass().getName());
            }


        }catch(Exception e){
            System.out.println("IpInstallNode.dump:Exception Thrown");
            e.printStackTrace();
        }
    }

    /**
     * Dumps this node, then each child at layer+1, walking the whole subtree.
     */
    public void dumpAll(int layer){
        dump();
        System.out.println("                                layer="+layer);
        long childCnt=getChildCnt();
        for(int i=0;i<childCnt;i++){
            getChild(i).dumpAll(layer+1);
        }
    }

    /**
     * Returns the cached list when present. A node with its own location caches a one-element list
     * holding the installed profile for that location. Otherwise the lists of all selected
     * children are merged, which gives null when there are no selected children.
     */
    public Vector getListOfInstalledProfiles() throws InstallException
    {
        /// delay the loading of these 
        if (installedProfiles!=null) {
            return installedProfiles;
        }
        int cnt = getDestinationLocationCnt(false);
        // Children's lists are merged without duplicates through addToListOfInstalledProfiles,
        // which also creates the cache.
        if (cnt <= 0) {
            cnt=getSelectedChildCnt();
            for (int i=0;i<cnt;i++) {
                addToListOfInstalledProfiles(getSelectedChild(i).getListOfInstalledProfiles() );
            }
        } else {
            if (installedProfiles!=null) {
                return installedProfiles;
            }
            installedProfiles=new Vector(1,1);
            InstallLocationProxy loc = getDestinationLocation(0);
            Profile prof = Driver.getInstance().getInstalledProfile(loc);
            installedProfiles.addElement(prof);
        }
        return installedProfiles;
    }

    /**
     * Creates the cache on first use and appends each profile not already in it, as judged by
     * Vector.contains; a null argument only creates the cache.
     */
    public void addToListOfInstalledProfiles(Vector profs)
    {
        if (installedProfiles==null) {
            installedProfiles=new Vector(2,2);
        }

        if (profs!=null) {
            for (int i=0;i<profs.size();i++) {
                if ( !installedProfiles.contains(profs.elementAt(i)) ) {
                    installedProfiles.addElement(profs.elementAt(i));
                }
            }
        }
    }

    /**
     * setChoiceFlag() takes 2 arguments, a boolean flag and a string
     * indicating the parent to be associated with this choice
     * the flag and the parent can only be unset by the same parent
     *  in a first come first serve basis
     */

    public void setChoiceFlag(boolean flag, String parent)
    {
        // Setting always wins and records the caller as owner. Clearing only works when no owner
        // is recorded or the caller is the owner, and the owner stays recorded after clearing.
        // Example: A sets, B's clear is ignored, A's clear works, B may then set again.
        if (flag) {
            choiceParent = new String(parent);
            this.choiceFlag=flag;
        }
        else if (choiceParent == null || choiceParent.equals(parent))
            this.choiceFlag = flag;
    }

    public boolean choiceFlag()
    {
        return this.choiceFlag;
    }

    public void setSummaryFlag(boolean flag)
    {
        this.summaryFlag = flag;
    }

    public boolean summaryFlag()
    {
        return this.summaryFlag;
    }

    /**
     * preWrite runs before the default field writing, so whatever it prepares is included in the
     * stream.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException {
        preWrite();
        out.defaultWriteObject();        
    }
    
    // ======================================================================
    // private storage
    // ======================================================================

    private boolean summaryFlag=false;
    /**
     * Checked by hasChoiceScreen, which leaves children with this flag out of its counts.
     */
    private boolean choiceFlag=false;
    /**
     * Name of the parent that last set the choice flag; only that parent, or anyone while this is
     * null, can clear it.
     */
    private String choiceParent;

    /**
     * Transient; set by registerChoicePanel and returned by getChoicePanel, and null after
     * deserialization until panels are registered again.
     */
    private transient ChoicePanel choicePanel;
}
