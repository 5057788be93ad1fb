package com.novell.application.install;

import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.BitSet;

/**
 * InstallObject provides a base durable class implementation for all the
 * 'basic' Install Tree components you would want to keep in a profile and use
 * in a search.
 */

public class InstallObject implements Cloneable, Serializable, InstallObjectProxy {
    /**
     * Keep this value fixed. dbValidate rejects classes that do not declare their own
     * serialVersionUID.
     */
    static final long serialVersionUID = -155810569560049238L;

    byte[] customSerialized;
    String customName;

    protected final static byte GREATER = 1;
    protected final static byte LESS = 2;
    protected final static byte EQUAL = 3;
    protected final static byte NOT_PRESENT = 4;

    /**
     * These share the values 0 to 2 with the DISPLAY constants. evaluatePrompt uses TRUE,
     * DISPLAY_IN_MAIN and DISPLAY_IN_CUSTOM as BitSet indices, and the DISPLAY values also as
     * install_type.
     */
    public static final int TRUE = 0;
    public static final int FALSE = 1;
    public static final int NOT_FOUND = 2;

    public static final int DISPLAY_ALWAYS = 0;
    public static final int DISPLAY_IN_MAIN = 1;
    public static final int DISPLAY_IN_CUSTOM = 2;

    /**
     * The name of this object, stored in lowercase.
     */
    protected String    name;
    /**
     * Used to represent the original capitalization of the name.
     * If bit n is set, then the original name had an uppercase letter at n.
     * Internally the name is always stored in all lowercase to make things simple.
     */
    private long displayNameUpperCaseBits;
    /**
     * The vendor name.
     */
    private VendorStringProxy vendorName;
    /**
     * The major version number
     *
     */
    private int                 majorVersion;
    /**
     * The minor version number
     */
    private int                 minorVersion;
    /**
     * The revision number
     */
    private int                 revision;
    /**
     * Session in which this object was referenced
     *
     */
    private int					sessionNumber;

    /**
     * Object name including profile name, used for error messages and debugging.
     */
    private transient String    objName;
    /**
     * Used at design time to indicate that you want a lot of diagnostic output on the console.  When set, forces
     * objName variable to be maintained.
     */
    private static boolean  	printMemoryDiagnostics;
    /**
     * Determines whether this object (and the profile under which it is running) has been
     * added to the session hash.
     */
    private boolean				hashstate = false;
    /**
     * The cached object produced by serialClone.
     */
    protected transient InstallObjectProxy serialIpObject;
    /**
     * This field is never serialized.  It is filled in on demand by getMyProfile() and may be null.
     */
    private transient Profile					myProfile;
    /**
     * Describes the attributes of this class. See getAttrCount, getAttrItem, setAttribute, and getAttribute for more
     * information.
     *
     */
    static private ClassInfo[] attributeList = null;

    /**
     * Builds the Class Info list for this class if it has not been created yet.
     * The list consists of what attributes this class has and what type they are.
     */
    static private void checkAndInitAttributeList() throws ClassNotFoundException {
            if (attributeList == null) {
                    // The list is built once and shared by all instances. Its entries must match
                    // the names handled in setAttribute and getAttribute. vendorName is described
                    // as String because those methods pass strings, not the stored
                    // VendorStringProxy.
                    attributeList = new ClassInfo[6];
                    attributeList[0] = new ClassInfo("name", Class.forName("java.lang.String"), null, null);
                    attributeList[1] = new ClassInfo("vendorName", Class.forName("java.lang.String"), null, null);
                    attributeList[2] = new ClassInfo("majorVersion", Class.forName("java.lang.Integer"), null, null);
                    attributeList[3] = new ClassInfo("minorVersion", Class.forName("java.lang.Integer"), null, null);
                    attributeList[4] = new ClassInfo("revision", Class.forName("java.lang.Integer"), null, null);
                    attributeList[5] = new ClassInfo("sessionNumber", Class.forName("java.lang.Integer"), null, null);
            }
    }

    /**
     * Returns the number of Attributes this class has in its Attribute List.
     *
     */
    public int getAttrCount() throws ClassNotFoundException {
            checkAndInitAttributeList();
            return attributeList.length;
    }

    /**
     * Returns the attribute in the Attribute List in a particular location number.
     *
     * @param num The index into the list we want to return.
     */
    public ClassInfoProxy getAttrItem(int num) throws ClassNotFoundException {
            checkAndInitAttributeList();
            int offset = 0;
            if (num < offset) {
                    return null;
            }
            // Valid indices are 0 through 5; anything else returns null rather than throwing.
            if (num < offset + attributeList.length) {
                    return (attributeList[num - offset]);
            }
            else {
                    return null;
            }
    }

    /**
     * Sets the value of an attribute in the class.
     *
     * @param attr The attribute we are setting.
     * @param value the value we are setting the attribute to.
     */
    public void setAttribute(String attr, Object value) {
            // attr must not be null, and unknown names are ignored. A value of the wrong type
            // throws ClassCastException, and a null Integer throws NullPointerException.
            if (attr.equals("name")) {
                    this.setName((String)value);
            }
            else if (attr.equals("vendorName")) {
                    this.setVendorName((String)value);
            }
            else if (attr.equals("majorVersion")) {
                    majorVersion = ((Integer)value).intValue();
            }
            else if (attr.equals("minorVersion")) {
                    minorVersion = ((Integer)value).intValue();
            }
            else if (attr.equals("revision")) {
                    revision = ((Integer)value).intValue();
            }
            else if (attr.equals("sessionNumber")) {
                    sessionNumber = ((Integer)value).intValue();
            }
    }

    /**
     * Retrieves the value of an attribute.
     *
     * @param attr The value of the attribute we are looking for.
     */
    public Object getAttribute(String attr) {
            if (attr.equals("name")) {
                    return this.getName();
            }
            else if (attr.equals("vendorName")) {
                    return this.getVendorName();
            }
            else if (attr.equals("majorVersion")) {
                    return new Integer(majorVersion);
            }
            else if (attr.equals("minorVersion")) {
                    return new Integer(minorVersion);
            }
            else if (attr.equals("revision")) {
                    return new Integer(revision);
            }
            else if (attr.equals("sessionNumber")) {
                    return new Integer(sessionNumber);
            }
            // Unknown attribute names yield null.
            return null;
    }

    /**
     * These defaults apply to every new instance, including those built by clone; sessionNumber is
     * left at 0.
     */
    public InstallObject() {
        setName("Unknown");
        setVendorName("Novell");
        setMajorVersion(1);
        setMinorVersion(0);
        setRevision(0);
    }

    /**
     * Generate profile description for debug display.
     */
    private String getProfileName() {
        String profileName = "Unknown profile";
        try
        {
            Profile p = getMyProfile();
            if (p != null) profileName = p.toString();
        }
        catch (ProfileException e)
        {
            // The failure is only printed, and the placeholder "Unknown profile" is returned.
            System.out.println("InstallObject.getProfileName: exception");
        }
        return profileName;
    }

    /**
     * This routine is called after the object has been read.
     */
    public void postRead()
    {
        if (printMemoryDiagnostics())
        {
            objName = getProfileName() + ":" + getIDName();
        }
    }

    /**
     * This routine is called during serialization.
     * It registers the vendor name with the top of the profile tree so that the same
     * vendor string is shared.  Exceptions are trapped and reported.
     */
    public void preWrite()
    {
    	try
    	{
            // Fetch the home profile. If this doesn't work
            // then get the profile bound to the current thread.
            Profile myHome = getMyProfile();
            // The thread profile covers objects not yet bound. With neither profile, the vendor
            // name is left as is and no diagnostic name is built.
            if (myHome == null) myHome = Profile.getProfile(Thread.currentThread());
            if (myHome == null) return;
            // The returned object replaces the field, so vendorName may afterwards hold an
            // instance other than the one setVendorName created.
            RootNodeProxy home = (RootNodeProxy)myHome.getTopOfTree();
            if (home != null) 
                vendorName = home.registerVendorName(vendorName);

            if (printMemoryDiagnostics())
            {
    		objName = getProfileName() + ":" + getIDName();
            }
    	}
    	catch (Exception e)
    	{
            // Exceptions are printed rather than thrown, so serialization of the object still
            // proceeds.
            System.out.println("InstallObject.preWrite exception:");
            e.printStackTrace();
    	}
    }

    /**
     * Get the name for this object with its original capitalization.
     */
    public String getName()
    {
    	StringBuffer displayName = new StringBuffer(name);
    	// This reverses setNameInternal: each set bit uppercases that position again, so "myapp"
    	// with bits 5 comes back as "MyApp".
    	for (int i = 0; i < name.length(); i++)
    		if (((displayNameUpperCaseBits >>> i) & 1L) != 0) 
    			displayName.setCharAt(i, Character.toUpperCase(displayName.charAt(i)));
    	return displayName.toString();
    }

    /**
     * Sets the name field to the lowercase equavalent of the parameter and updates the original
     * capitalization bits.
     * @param aName new name for this object.
     */
    private void setNameInternal(String aName)
    {
    	name = aName.toLowerCase();
    	displayNameUpperCaseBits = 0L;
    	for (int i = 0; i < name.length(); i++)
		    if (aName.charAt(i) != name.charAt(i)) displayNameUpperCaseBits |= 1L<<i;
    }

    /**
     * If a profile is bound to this object, then keep bindings consistent.
     */
    public void setName(String aName)
    {
        // The length is counted before lowercasing. Exactly 64 characters is allowed because the
        // highest shift used is 1L<<63.
        if (aName.length() > 64) // the capitalization bits only cover 64 characters
        {
            Object[] args = new Object[1];
            args[0] = aName;
            throw new IllegalArgumentException(new PropertiesMsgFile().getMessage("InstallObject.NameTooLong", args));
        }
    	
        // This is true only before the first assignment, as in the constructor, when there is no
        // old name to unbind.
        if (name == null)
    	{
            setNameInternal(aName);
            return;
        }

    	// This compares the stored lowercase name with the raw argument, so only an identical
    	// all-lowercase name skips rebinding. A case-only change such as "foo" to "Foo" still goes
    	// through unbind and bind.
    	if (name.equals(aName))
    	{
            setNameInternal(aName);
            return;
        }

    	try
        {
            Profile p = getMyProfile();
            if (p == null)
            {
                setNameInternal(aName);
                return;
            }
            // Unbinding runs while the old name is still in place, and bindObject runs after the
            // new one is set. Any exception is printed and swallowed, so the caller sees no error.
            p.unbindObject(this);
            setNameInternal(aName);
            p.bindObject(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("setName(" + aName + ") failed on object " + this);
        }
    }

    /**
     * Returns the display name of this object.
     */
    public String getDisplayName()
    {
    	return getName();
    }

    /**
     * Get the vendor name associated with this object.
     * @return String The value in vendorName, converted as needed to a String.
     */
    public String getVendorName()
    {
    	// A null vendorName reads as an empty string.
    	return (vendorName == null) ? "" : vendorName.getString();
    }

    /**
     * Set the vendor name associated with this object to vendorName.
     */
    public void setVendorName(String newVendorName)
    {
    	vendorName = new VendorString(newVendorName);
    }

    /**
     * Get the major version number.
     */
    public int getMajorVersion()
    {
        return majorVersion;
    }

    /**
     * Set the major version of this product.
     * @param majorVersion The new version
     */
    public void setMajorVersion(int majorVersion)
    {
        this.majorVersion = majorVersion;
    }

    /**
     * Get the minor version number.
     * @return The minor version number of this product
     */
    public int getMinorVersion()
    {
        return minorVersion;
    }

    /**
     * Set the minor version of this product.
     * @param minorVersion The new minor version number
     */
    public void setMinorVersion(int minorVersion)
    {
        this.minorVersion = minorVersion;
    }

    /**
     * Get the revision number of the install kit object.
     * @return The revision number of this product.
     */
    public int getRevision()
    {
        return revision;
    }

    /**
     * Set the revision field.
     * @param revision The new revision number
     */
    public void setRevision(int revision)
    {
        this.revision = revision;
    }

    /**
     * Get the collection identifier.
     * @return The collection identifier for this install
     */
    public int getSessionNumber()
    {
        return sessionNumber;
    }

    /**
     * Set the SessionNumber field.
     * @param sessionNumber The new SessionNumber number
     */
    public void setSessionNumber(int sessionNumber)
    {
        this.sessionNumber = sessionNumber;
    }

    /**
     * Set a byte string containing the custom serialized form of the object.
     * @param customSerialized Byte array containing custom serialized form of the object.
     */
    public void setCustomSerialized(byte[] customSerialized)
    {
        this.customSerialized = customSerialized;
    }

    /**
     * Get the byte string containing the custom serialized form of the object.
     * @return custom serialized form of the object.
     */
    public byte[] getCustomSerialized()
    {
        return customSerialized;
    }

    /**
     * Set the custom name.  This is name of the class that is
     * used to generate the custom serialized data.
     * @param customName Custom name
     */
    public void setCustomName(String customName)
    {
        this.customName = customName;
    }

    /**
     * Gets custom name of the object
     * @return Custom name of the object
     */
    public String getCustomName()
    {
        return customName;
    }

    /**
     * Get the IDName of the object: vendor:name:major.minor.revision
     */

    public String getIDName()
    {
        StringBuffer idName = new StringBuffer();

        idName.append(getVendorName());
        idName.append(":");
        idName.append(getName());
        idName.append(":");
        idName.append(getMajorVersion());
        idName.append(".");
        idName.append(getMinorVersion());
        idName.append(".");
        idName.append(getRevision());

        return idName.toString();
    }

    /**
     * Calls Profile.getProfile to fetch the proper profile and caches it in myProfile.
     */
    public Profile getMyProfile() throws ProfileException
    {
        // A null result is not cached, so the lookup repeats on each call until a profile is
        // found. The field is transient, so every deserialized copy looks it up again.
        if (myProfile == null)
            myProfile = Profile.getProfile(this);

        return myProfile;
    }

    /**
     * Set the profile referent.  Binds this object to the profile and takes over
     * the profile's session number.
     */
    public void setProfile(Profile p) throws ProfileException
    {
        // Binding happens before the session number is copied, so if bindObject throws, the
        // session number is unchanged.
        p.bindObject(this);
        setSessionNumber(p.getSessionNumber());
    }

    /**
     * Dummy routine for cleaning up when removing this object from a profile.
     * @return boolean
     */
    public boolean dbRemove(InstallLog lf)
    {
        // This always reports success; a subclass needing cleanup overrides it.
        return true;
    }

    /**
     * Validates the object.
     * @param lf The logfile onto which validation errors are written
     * @return boolean - true if the object is valid, otherwise false
     */
    public boolean dbValidate(InstallLog lf)
    {
        boolean retVal = true;
        try
        {
            Class myclass = getClass();
            PropertiesMsgFile errmsg = new PropertiesMsgFile();
            Field[] fields = myclass.getDeclaredFields();
            boolean foundId = false;

            // Make sure there is a serialVersionUID
            for (int i=0; i < fields.length; i++)
            {
                int modifiers = fields[i].getModifiers();
                String name = fields[i].getName();
                if (Modifier.isStatic(modifiers) && name.equals("serialVersionUID"))
                {
                    foundId = true;
                    break;
                }
            }

            if (!foundId)
            {
                Object[] args = new Object[1];
                args[0] = myclass.getName();
                lf.writeLogFile(this, 1, 4, 3, errmsg.getMessage("InstallObjectProxy.SerialVersionAbsent", args));
                return foundId;
            }

            // Search installed objects for name duplicates
            int count = 0;
            Enum list = Profile.findPersistent(getMyProfile(), getIDName(), true);
            while (list.hasMoreElements())
            {
                count++;
                list.nextElement();
            }
            // One match is allowed; only two or more objects with the same IDName fail.
            if (count>1)
            {
                Object[] args = new Object[2];
                args[0] = getIDName();
                args[1] = getClass().getName();
                lf.writeLogFile(this, 1, 4, 3, errmsg.getMessage("InstallObjectProxy.ObjectNotUnique", args));
                retVal = false;
            }
        }
        catch (Exception e)
        {
        }

        // Exceptions are swallowed, so a failed lookup yields true unless a duplicate was already
        // reported.
        return retVal;
    }
    /**
     * Compares two version numbers.
     * @return GREATER if versionA is greater than versionB, LESS if it is smaller,
     *         otherwise EQUAL
     */
    private int compareVersionNumbers(int versionA, int versionB)
    {
        // This returns the byte constants widened to int: 1 for GREATER, 2 for LESS, 3 for EQUAL.
        if (versionA > versionB)
        {
            return (int)GREATER;
        }
        else if (versionA < versionB)
        {
            return (int)LESS;
        }
        return (int)EQUAL;
    }

    /**
     * Compares the versions of this component with the version
     * of a relative component.  Major versions are compared first, then minor
     * versions, then revisions.
     * @param vO The relative component against which this component's versions
     *           are checked.
     * @return int GREATER if this component's version is higher than that of vO,
     * LESS if it is lower, EQUAL if major, minor and revision numbers all match.
     */
    public int compareVersions(InstallObjectProxy vO)
    {
        // Example: 2.0.5 against 1.9.9 returns GREATER on the major number alone. Minor and
        // revision are read only when all higher parts are equal.
        int version = compareVersionNumbers(this.getMajorVersion(), vO.getMajorVersion());

        if (version == (int)EQUAL)
        {
            version = compareVersionNumbers(this.getMinorVersion(), vO.getMinorVersion());
            if (version == (int)EQUAL)
            {
                version = compareVersionNumbers(this.getRevision(), vO.getRevision());
            }
        }

        return version;
    }

    /**
     * Determines if the component fields of this product is equal
     * to that of the argument object. Products are considered equal if their
     * class names, Id Names, and version numbers are equal.
     * @param iko The relative install object against which the equality comparison
     * is performed.
     * @return boolean True if this component is equal in name, and class 
     * member (components) values.
     */
    public boolean dbEquals(InstallObjectProxy iko)
    {
        boolean isEqual = false;
        String cc = null,   // retrieve the className of this object
        idName = null, // retrieve the name of each component, name as String
        obidName = null,
        // retrieve the component's class name
        occ = null;

        idName = this.getIDName();      // retrieve the name as a String object
        obidName = iko.getIDName();
        cc = this.getClass().getName(); // retrieve the className of this object
        occ = iko.getClass().getName(); // retrieve the component's class name

        // Class names must match exactly, so an instance never equals an instance of its subclass.
        // Each mismatch is printed to the console.
        if (cc.equals(occ))
        {

            if (idName.equals(obidName))
            {
                if (this.compareVersions(iko) == (int)EQUAL)
                {
                    isEqual = true;
                }
                else
                {
                    System.out.println("Versions are not equal between " + idName
                                        + " " + obidName);
                }
            }
            else
            {
                System.out.println("Object names are not equal between " + idName
                                        + " " + obidName);
            }
        }
        else
        {
            System.out.println("ClassNames are not equal. " + idName + " belongs to class: "
                                        + cc + " and " + obidName + "belongs to class: " + occ);
        }

        return isEqual;
    }

    public boolean dbValidAttribute(InstallObjectProxy slave)
    {
        return true;
    }

    /**
     * Creates an IpInstallObject clone of this install kit object, caching it
     * for later calls.
     * @return The clone of an install kit object.
     */
    public InstallObjectProxy serialClone()
    {
        // The first clone is returned for the life of this object, so attribute changes made after
        // the first call are not reflected in it.
        if (serialIpObject != null) return serialIpObject;
        IpInstallObject obj = new IpInstallObject();
        fillAttributes(obj);
        // This stores on obj the bytes and class name of a fresh clone. Failures are only printed,
        // which leaves those two fields null.
        serializeCustom(obj);
        serialIpObject = obj;
    	return obj;
    }

    /**
     * This is called when cloning to make sure that the clone has all of
     * the attributes of this object.  It should be overridden by any class
     * that wants to supply additional attributes, and made sure that it
     * calls super.fillAttributes at some point.  Note that object is the
     * object that is being cloned to.
     * @param baseInstallObject The base install object onto which the new install kit
     * object is being cloned.
     */
    public void fillAttributes(InstallObjectProxy baseInstallObject)
    {
        try
    	{
            // getName passes the original capitalization so the target rebuilds the same case
            // bits. The first exception stops the remaining copies and is only printed.
            baseInstallObject.setName(getName());
            baseInstallObject.setVendorName(getVendorName());
            baseInstallObject.setMajorVersion(majorVersion);
            baseInstallObject.setMinorVersion(minorVersion);
            baseInstallObject.setRevision(revision);
            baseInstallObject.setSessionNumber(sessionNumber);
            baseInstallObject.sethashstate(hashstate);
    	}
    	catch (Exception e)
    	{
            e.printStackTrace();
    	}
    }

    /**
     * Serializes a clone of this object with an ObjectOutputStream and stores the
     * bytes and the clone's class name in iObject.
     */
    public void serializeCustom(InstallObjectProxy iObject)
    {
        try
        {
            // A new instance is serialized rather than this one, so the bytes hold only what
            // fillAttributes copies. customSerialized and customName of this object are not
            // carried over.
            InstallObjectProxy parent = (InstallObjectProxy)clone();

            ByteArrayOutputStream bas = new ByteArrayOutputStream();
            ObjectOutputStream objStream = new ObjectOutputStream(bas);
            objStream.writeObject(parent);
            iObject.setCustomSerialized(bas.toByteArray());
            iObject.setCustomName(parent.getClass().getName());
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            System.out.println("InstallObject.serialCustom:IOException caught");
        }
        catch (CloneNotSupportedException nse)
        {
            nse.printStackTrace();
            System.out.println("InstallObject.serialCustom:IOException caught");
        }
    }

    /**
     * Hook to copy attributes from another object.  Should be overridden by
     * derived objects to bring over all attributes.
     * @param object The install kit object whose attributes are copied
     */
    public void useCloneAttributes(InstallObjectProxy object)
    {
    }

    /**
     * Creates a new instance of this object's class and fills in its attributes.
     */
    public Object clone() throws CloneNotSupportedException
    {
        InstallObjectProxy polyObject;
        try
    	{
    		// Every subclass needs an accessible no-argument constructor. The new instance starts
    		// from the constructor defaults before fillAttributes overwrites them, and any failure
    		// becomes CloneNotSupportedException.
    		polyObject  = (InstallObjectProxy)getClass().newInstance();
            fillAttributes(polyObject);
            return(polyObject);
    	}
    	catch (Exception e)
    	{
            e.printStackTrace();
            throw new CloneNotSupportedException();
    	}
    }

    /**
     * Figures out the prompt short hand
     *
     * public static final int TRUE = 0;
     * public static final int FALSE = 1;
     * public static final int NOT_FOUND = 2;
     *
     * public static final int DISPLAY_ALWAYS = 0;
     * public static final int DISPLAY_IN_MAIN = 1;
     * public static final int DISPLAY_IN_CUSTOM = 2;
     * 
     * compare TRUE, FALSE, NOT_FOUND against DISPLAY_ALWAYS, DISPLAY_IN_MAIN,
     * DISPLAY_IN_CUSTOM
     */

    public static void evaluatePrompt(java.util.BitSet dest, int install_type)
    {
        // Only bit TRUE is ever changed; DISPLAY_IN_MAIN and DISPLAY_IN_CUSTOM are only read, so
        // the order of the four checks in each branch does not matter. Net effect: with TRUE set,
        // an install_type of DISPLAY_IN_MAIN clears it unless bit DISPLAY_IN_MAIN is set, and
        // every other type leaves it set. With TRUE clear, only DISPLAY_ALWAYS with bit
        // DISPLAY_IN_CUSTOM set turns it on. Example: bits {0, 2} with DISPLAY_IN_MAIN become {2}.
        if (dest.get(TRUE))
        {
            if (install_type == DISPLAY_ALWAYS)
            {
                if (!dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
                if (!dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
                if (dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
                if (dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
            }
            else if (install_type == DISPLAY_IN_MAIN)
            {
                if (!dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    dest.clear(TRUE);
                if (!dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.clear(TRUE);
                if (dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
                if (dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
            }
            else // ASSume DISPLAY_IN_CUSTOM
            {
                // Any install_type other than DISPLAY_ALWAYS or DISPLAY_IN_MAIN lands in this
                // branch.
                if (!dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    ;
                if (!dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    ;
                if (dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
                if (dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
            }
        }
        else // not true ...
        {
            if (install_type == DISPLAY_ALWAYS)
            {
                if (!dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    ;
                if (!dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
                if (dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    ;
                if (dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.set(TRUE);
            }
            else if (install_type == DISPLAY_IN_MAIN)
            {
                if (!dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    ;
                if (!dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.clear(TRUE);
                if (dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    ;
                if (dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.clear(TRUE);
            }
            else // ASSume == DISPLAY_IN_CUSTOM
            {
                if (!dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    ;
                if (!dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.clear(TRUE);
                if (dest.get(DISPLAY_IN_MAIN) && !dest.get(DISPLAY_IN_CUSTOM))
                    ;
                if (dest.get(DISPLAY_IN_MAIN) && dest.get(DISPLAY_IN_CUSTOM))
                    dest.clear(TRUE);
            }
        }
    }

    /**
     * Returns whether memory diagnostics output is enabled.
     */
    public boolean printMemoryDiagnostics()
    {
        return printMemoryDiagnostics;
    }

    /**
     * Enables or disables memory diagnostics output for all install objects.
     */
    public static void setPrintMemoryDiagnosticsFlag(boolean value)
    {
        // The flag is static, so it applies to every InstallObject in the JVM and is read at
        // preWrite and postRead time.
        printMemoryDiagnostics = value;
    }

    public String toString()
    {
        // objName is set only when memory diagnostics were on at read or write time; otherwise the
        // name with its original capitalization is used.
        return (objName != null) ? objName : ((name != null) ? getName() : super.toString());
    }

    protected String getObjName()
    {
        return objName;
    }

    public boolean gethashstate()
    {
        return hashstate;
    }

    public void sethashstate(boolean p_hashstate)
    {
        hashstate = p_hashstate;
    }

    /**
     * Invoked during deserialization after the fields have been read.  If the object
     * is not yet hashed, it is bound to the profile of the current thread.
     */
    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException, ProfileException
    {
        // The transient fields objName, serialIpObject and myProfile come back null. postRead
        // refills objName only when diagnostics are on.
        is.defaultReadObject();

	// hashstate is serialized, so an object written after being hashed is not bound again here.
	// Otherwise it is bound to the reading thread's profile, if there is one.
	if (!hashstate)
        {
    		Profile prof = Profile.getProfile(Thread.currentThread());
    		if (prof != null) prof.bindObject(this);
	}
    	postRead();
    }

    /**
     * Calls preWrite before the default serialization.
     */
    private void writeObject(ObjectOutputStream os) throws IOException
    {
    	// preWrite runs first so that the vendor string swapped in from the root node is the one
    	// defaultWriteObject writes.
    	preWrite();
        os.defaultWriteObject();
    }

    /**
     * Fetches the objects internal ID, based on the identity hash code.
     * No guarantees are provided about the uniqueness of that fetched id when serializing
     * or de-serializing a profile.
     */
    public int getID()
    {
        // super.hashCode reaches Object's identity hash even if a subclass overrides hashCode.
        return super.hashCode();
    }

    /**
     * Dump information about the object. Useful for displaying object detail in the debugger.
     */
    public void dump()
    {
        System.out.println("Name = " + getIDName());
        System.out.println("  Class          = " + getClass().getName());
        System.out.println("  name           = " + getName());
        System.out.println("  sessionNumber  = " + getSessionNumber());
    }

    /** Empty virtual function.  Derived class
     *  must implement prompt-replace, if it is supported.
     *  @return the current replace state of an object with object replacement
     *          properties (e.g. file).
     */
    public boolean getReplaceState()
    {
        // This is always false here, and setReplaceState ignores its argument.
        return false;
    }

    /** Empty virtual function. The derived class must override these
     *  functions if it requires prompt-replace support.
     *  @param replaceFile true if replacing, false if not.
     */
    public void setReplaceState(boolean replaceFile)
    {
    }
}
// End of file
