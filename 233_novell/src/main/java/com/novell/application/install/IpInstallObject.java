package com.novell.application.install;

import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.PropertiesMsgFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.BitSet;
import java.util.Enumeration;

public class IpInstallObject implements java.lang.Cloneable,
		java.io.Serializable, InstallObjectProxy
{
	static final long serialVersionUID = 4879464444016822123L;

	// IpInstallObject class variables

	// Data used by Profile.persist method
	// this is an attribute of the IpInstallObject
	// that will have to be customized
	byte[] customSerialized;

	// These are used to create/access a unique name
	// for an object in the install node tree
	String customName;

	// VersionCompare constants for method compareVersions()
	protected static final byte GREATER = 1;
	protected static final byte LESS = 2;
	protected static final byte EQUAL = 3;
	protected static final byte NOT_PRESENT = 4;

	//	constants used by getDisplayPrompt method of the Prompts interface
	public static final int TRUE = 0;
	public static final int FALSE = 1;
	public static final int NOT_FOUND = 2;

	//	constants to be returned by the getDisplayOption method of the
	// Prompt interface
	public static final int DISPLAY_ALWAYS = 0;
	public static final int DISPLAY_IN_MAIN = 1;
	public static final int DISPLAY_IN_CUSTOM = 2;

	protected String name;
	private long displayNameUpperCaseBits;

	private VendorStringProxy vendorName;

	private int majorVersion;
	private int minorVersion;
	private int revision;
	private int sessionNumber;

	private transient String objName;
	private static boolean printMemoryDiagnostics = false;

	// variable added for the hash
	private boolean hashstate = false;
	private transient Profile myProfile;
	
	// variable to verify replaceInstallationObject status
	private transient boolean replaceState = false;

	private static IpClassInfo[] attributeList = null;

	/**
	 * Lazy and unsynchronized; two threads may each build the table, but both build the same
	 * entries.
	 */
	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList == null)
		{
			attributeList = new IpClassInfo[6];
			attributeList[0] = new IpClassInfo("name", Class.forName("java.lang.String"), null, null);
			attributeList[1] = new IpClassInfo("vendorName", Class.forName("java.lang.String"), null, null);
			attributeList[2] = new IpClassInfo("majorVersion", Class.forName("java.lang.Integer"), null, null);
			attributeList[3] = new IpClassInfo("minorVersion", Class.forName("java.lang.Integer"), null, null);
			attributeList[4] = new IpClassInfo("revision", Class.forName("java.lang.Integer"), null, null);
			attributeList[5] = new IpClassInfo("sessionNumber", Class.forName("java.lang.Integer"), null, null);
		}
	}

	public int getAttrCount() throws ClassNotFoundException
	{
		checkAndInitAttributeList();

		return attributeList.length;
	}

	/**
	 * Returns null for any index outside 0..length-1 rather than throwing.
	 */
	public ClassInfoProxy getAttrItem(int i) throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		int base = 0;

		if (i < base)
		{
			return null;
		}
		else if (i < (base + attributeList.length))
		{
			return attributeList[i - base];
		}

		return null;
	}

	/**
	 * Unknown names are ignored. A wrong value type throws ClassCastException, and a null Integer
	 * throws NullPointerException.
	 */
	public void setAttribute(String attributeName, Object value)
	{
		if (attributeName.equals("name"))
		{
			setName((String)value);
		}
		else if (attributeName.equals("vendorName"))
		{
			setVendorName((String)value);
		}
		else if (attributeName.equals("majorVersion"))
		{
			majorVersion = ((Integer)value).intValue();
		}
		else if (attributeName.equals("minorVersion"))
		{
			minorVersion = ((Integer)value).intValue();
		}
		else if (attributeName.equals("revision"))
		{
			revision = ((Integer)value).intValue();
		}
		else if (attributeName.equals("sessionNumber"))
		{
			sessionNumber = ((Integer)value).intValue();
		}
	}

	public Object getAttribute(String attributeName)
	{
		if (attributeName.equals("name"))
		{
			return getName();
		}
		else if (attributeName.equals("vendorName"))
		{
			return getVendorName();
		}
		else if (attributeName.equals("majorVersion"))
		{
			return new Integer(majorVersion);
		}
		else if (attributeName.equals("minorVersion"))
		{
			return new Integer(minorVersion);
		}
		else if (attributeName.equals("revision"))
		{
			return new Integer(revision);
		}
		else if (attributeName.equals("sessionNumber"))
		{
			return new Integer(sessionNumber);
		}

		return null;
	}


	/**
	 * Creates an IpInstallObject initializing the fields
	 * name (name), vendorName (getVendorName()),
	 * majorVersion (getMajorVersion()),
	 * minorVersion (getMinorVersion()) and revision (getRevision()).
	 */
	public IpInstallObject()
	{
		setName("Unknown");
		setVendorName("Novell");
		setMajorVersion(1);
		setMinorVersion(0);
		setRevision(0);
	}

	/**
	 * Falls back to "Unknown profile" when no profile is found or the lookup fails.
	 */
	private String getProfileName()
	{
		String profileName = "Unknown profile";
		try
		{
			Profile profile = getMyProfile();
			if (profile != null)
				profileName = profile.toString();
		}
		catch (ProfileException profile)
		{
			System.out.println("IpInstallObject.getProfileName: exception");
		}

		return profileName;
	}

	public void postRead()
	{
		if (printMemoryDiagnostics())
		{
			objName = (new StringBuffer()).append(getProfileName()).append(":").append(getIDName()).toString();
		}
	}

	/**
	 * Before serialization, the vendor name is swapped for the root node's registered instance, so
	 * equal vendor strings are shared. Without a profile, nothing happens.
	 */
	public void preWrite()
	{
		try
		{
			Profile profile;

			profile = getMyProfile();
			// Falls back to the profile tied to the current thread when this object is not yet
			// known to one.
			if (profile == null)
				profile = Profile.getProfile(Thread.currentThread());
			
			if (profile == null)
				return;
			
			RootNodeProxy root = (RootNodeProxy)profile.getTopOfTree();
			if (root != null)
				vendorName = root.registerVendorName(vendorName);

			// objName is only built when memory diagnostics are on. It feeds toString.
			if (!printMemoryDiagnostics())
			{
				return;
			}

			objName = (new StringBuffer()).append(getProfileName()).append(":").append(getIDName()).toString();
		}
		catch (Exception e)
		{
			System.out.println("IpInstallObject.preWrite exception:");
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Method used to get the name of the object.
	 *
	 * @return   The name value.
	 */
	public String getName()
	{
		StringBuffer newName = new StringBuffer(name);

		for (int i = 0; i < name.length(); i++)
		{
			// The shift comes before the mask, so this tests bit i of the stored bits.
			if ((this.displayNameUpperCaseBits >>> i & 1) != 0)
			{
				newName.setCharAt(i, Character.toUpperCase(newName.charAt(i)));
			}
		}
		return newName.toString();
	}

	private void setNameInternal(String s)
	{
		// if the name is not set this way, this.name can't be null! save the upper case bits
		name = s.toLowerCase();
		
		displayNameUpperCaseBits = 0;
		for (int i = 0; i < name.length(); i++)
		{
			if (s.charAt(i) != name.charAt(i))
			{
				// The cast to long matters: an int shift would wrap at 32, so index 40 would land
				// on bit 8.
				displayNameUpperCaseBits |= (((long)1) << i);
			}
		}
	}

	/**
	 * Method used to set the name of the object.
	 *
	 * @param name
	 */
	public void setName(String name)
	{
		
		// The 64-character limit matches the 64 bits of displayNameUpperCaseBits. Longer names are
		// rejected before any state changes.
		if (name.length() > 64) {
			PropertiesMsgFile mf = new PropertiesMsgFile();
			Object[] a = new Object[1];
			a[0] = name;
			throw new IllegalArgumentException(mf.getMessage("InstallObject.NameTooLong", a));
		}
		
		/**
		 * If the name is already set, this method has to unbind the
		 * object, replace the name, and bind the object again.
		 */
		
		if (this.name == null)
		{
			setNameInternal(name);
			return;
		}
			
		// Same lower-case text but maybe new casing: only the upper-case bits change, so no
		// rebinding in the profile is needed.
		if (this.name.equals(name))
		{
			setNameInternal(name);
			return;
		}
		
		try
		{
			Profile profile = getMyProfile();
			
			if (profile == null)
			{
				setNameInternal(name);
				return;
			}
			
			// The profile binds the object under its name, so it must be unbound under the old
			// name before the change and bound again after it. If any step throws, the error is
			// only printed, and the object may be left unbound with the new name.
			profile.unbindObject(this);
			setNameInternal(name);
			profile.bindObject(this);
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.out.println("setName(" + name + ") failed on object "
					   + this);
		}
	}

	/**
	 * Method used to get the DisplayName
	 *
	 * @return   The name value.
	 */
	public String getDisplayName()
	{
		return getName();
	}

	/**
	 * Method used to get the vendor name of the object.
	 *
	 * @return   The vendorName value.
	 */
	public String getVendorName()
	{
		// A null vendor reads as the empty string, so getIDName never contains "null".
		if (vendorName == null)
			return "";
		return vendorName.getString();
	}

	/**
	 * Method used to set the vendor name of this object.
	 * @param vendorName The name of the vendor of the product.
	 */
	public void setVendorName(String vendorName)
	{
		this.vendorName = new IpVendorString(vendorName);
	}

	/**
	 * Method used to get the majorVersion of the installation object.
	 *
	 * @return   The majorVersion value.
	 */
	public int getMajorVersion()
	{
		return majorVersion;
	}

	/**
	 * Method used to set the majorVersion of the installation object.
	 *
	 * @param majorVersion Major version number of the installation object.
	 */
	public void setMajorVersion(int majorVersion)
	{
		this.majorVersion = majorVersion;
	}

	/**
	 * Method used to get the minorVersion of the installation object.
	 *
	 * @return   The minorVersion value.
	 */
	public int getMinorVersion()
	{
		return minorVersion;
	}

	/**
	 * Method used to set the minorVersion of the installation object.
	 *
	 * @param minorVersion Minor version number of the installation object.
	 */
	public void setMinorVersion(int minorVersion)
	{
		this.minorVersion = minorVersion;
	}

	/**
	 * Method used to get the revision of the installation object.
	 *
	 * @return   The revision value.
	 */
	public int getRevision()
	{
		return revision;
	}

	/**
	 * Method used to set the revision of the installation object.
	 *
	 * @param revision Revision number of the installation object.
	 */
	public void setRevision(int revision)
	{
		this.revision = revision;
	}

	/**
	 * Method used to get the sessionNumber of the installation object.
	 *
	 * @return   The sessionNumber value.
	 */
	public int getSessionNumber()
	{
		return sessionNumber;
	}

	/**
	 * Method used to set the sessionNumber of the installation object.
	 *
	 * @param sessionNumber Session number of the installation object.
	 */
	public void setSessionNumber(int sessionNumber)
	{
		this.sessionNumber = sessionNumber;
	}

	/**
	 * Set the value of customSerialized
	 * Used by persist() to aid in customization
	 */
	public void setCustomSerialized(byte[] serialized)
	{
		customSerialized = serialized;
	}


	/**
	 * Returns the value of customSerialized
	 * Used by Profile.persist() to aid in customization
	 *
	 * @return   The value of customSerialized
	 */
	public byte[] getCustomSerialized()
	{
		return customSerialized;
	}

	/**
	 * Set the custom name
	 *
	 */
	public void setCustomName(String newName)
	{
		customName = newName;
	}

	/**
	 * Get the custom name
	 *
	 * @return   The custom name
	 */
	public String getCustomName()
	{
		return customName;
	}


	/**
	 * Returns the ID name defined for the object
	 *
	 * @return   The ID name
	 */
	public String getIDName()
	{
		// Format vendor:name:major.minor.revision, e.g. "Novell:foo:1.0.0". It uses the display
		// casing of name.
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
	 * Cached after the first successful lookup. The field is transient, so a deserialized copy
	 * looks its profile up again.
	 */
	public Profile getMyProfile() throws ProfileException
	{
		if (myProfile == null)
			myProfile = Profile.getProfile(this);

		return myProfile;
	}

	/**
	 * Binds first, so the session number is not copied when binding throws.
	 */
	public void setProfile(Profile profile)
			throws ProfileException
	{
		profile.bindObject(this);

		setSessionNumber(profile.getSessionNumber());
	}

	public boolean dbRemove(InstallLog log)
	{
		return true;
	}

	/* ******************************************************
	 * Method Name	: dbValidate
	 * Description	: To Validate the given Object
	 * Parameter I/P: InstallLog object
	 * Parameter O/P: True or False
	 * ******************************************************
	 */
	public boolean dbValidate(InstallLog log)
	{
		boolean isValid = true;
		try
		{

			Class cls = this.getClass();
			PropertiesMsgFile IMFile = new PropertiesMsgFile();
			Field[] fields = cls.getDeclaredFields();
			boolean found = false;
			for (int i = 0; i < fields.length; i++)
			{
				int modifier = fields[i].getModifiers();
				String str = fields[i].getName();
				// The check looks only at fields declared by the runtime class itself, so a
				// subclass without its own serialVersionUID fails, even though this class declares
				// one.
				if ((Modifier.isStatic(modifier)) && (str.equals("serialVersionUID")))
				{
					found = true;
					break;
				}
			}

			if (!found)
			{
				Object[] args = new Object[1];
				args[0] = cls.getName();
				log.writeLogFile(this, 1, 4, 3,
						IMFile.getMessage("InstallObject.SerialVersionAbsent", args));
				return false;
			}
			// More than one persistent entry with the same ID name marks the object as not unique.
			// Any exception here leaves isValid as it stands.
			Enumeration enumlogs = Profile.findPersistent(getMyProfile(), getIDName(), true);
			int j = 0;
			while (enumlogs.hasMoreElements())
			{
				enumlogs.nextElement();
				j++;
		}
			if (j > 1)
			{
				Object[] args = new Object[2];
				args[0] = getIDName();
				args[1] = this.getClass().getName();
				log.writeLogFile(this, 1, 4, 3,
						IMFile.getMessage("InstallObject.ObjectNotUnique", args));
			isValid = false;
		}

		}
		catch (Exception e)
		{
			// validation failures through exceptions are ignored
		}
		return isValid;
	}
/**
 * Method used to compare two version numbers.
 *
 * @param  first  First number to be compared.
 * @param  second  Second number to be compared
 * @return GREATER, LESS or EQUAL, comparing first to second.
 */

	private int compareVersionNumbers(int first, int second)
	{
		int retCode;

		if (first > second)
		{
			retCode = GREATER;
		}

		else
		{
			if (first < second)
			{
				retCode = LESS;
			}
			else
			{
				retCode = EQUAL;
			}
		}
		return retCode;
	}

	/**
	 * Method used to compare the version of this object with that of another
	 * InstallObjectProxy object.
	 *
	 * @param  ip  the object whose version is compared with this one.
	 * @return     Integer value.
	 *             3 (EQUAL)   : versions are equal
	 * 		       1 (GREATER) : this version is greater
	 * 		       2 (LESS)    : this version is less
	 */
	public int compareVersions(InstallObjectProxy ip)
	{
		//		First we match the major version number
		int iRetCode = compareVersionNumbers(this.getMajorVersion(), ip.getMajorVersion());

		//		If still the objects are equal we proceed to
		//	compare the minor version numbers
		if (iRetCode == EQUAL)
		{
			iRetCode = compareVersionNumbers(this.getMinorVersion(), ip.getMinorVersion());

			//		 If still the objects are equal we proceed to
			// compare the revision numbers
			if (iRetCode == EQUAL)
			{
				iRetCode = compareVersionNumbers(this.getRevision(), ip.getRevision());
			}
		}
		return iRetCode;
	}
	/**
     * Method used to check whether another object has the same class,
     * ID name and version as this one.
     * @param   ip  InstallObjectProxy object to be compared.
     * @return  true if class, ID name and version are equal.
     */
	public boolean dbEquals(InstallObjectProxy ip)
	{
		boolean isEqual = false;
		String leftIdName = this.getIDName();
		String rightIdName = ip.getIDName();

		String leftClassName = this.getClass().getName();
		String rightClassName = ip.getClass().getName();

		// The check is strict: the exact runtime class, the ID name and the version must all
		// match. Each mismatch is printed.
		if (leftClassName.equals(rightClassName))
		{
			if (leftIdName.equals(rightIdName))
			{
				if (this.compareVersions(ip) == EQUAL)
				{
					isEqual = true;
				}
				else
				{
					System.out.println("Versions are not equal between " + leftIdName + " " + rightIdName);
				}
			}
			else
			{
				System.out.println("Object names are not equal between " + leftIdName + " " + rightIdName);
			}
		}
		else
		{
			System.out.println("ClassNames are not equal. " + leftIdName + " belongs to class: " +
					leftClassName + " and " + rightIdName + "belongs to class: " + rightClassName);
		}

		return isEqual;
	}
	
	public boolean dbValidAttribute( InstallObjectProxy reference )
	{
        return true;
	}

	/**
	 * Method used to do the serial clone.
	 * @return this object, marked for replacement.
	 */
	public InstallObjectProxy serialClone()
	{
		setReplaceState(true);
		return this;
	}

	protected void fillAttributes(InstallObjectProxy ipProxy)
	{
	}

	public void useCloneAttributes(InstallObjectProxy ipProxy)
	{
	}

	/**
	 * Method used to create clone of object.
	 *
	 * @return cloned InstallObjectProxy.
	 * @exception CloneNotSupportedException Thrown when the cloning of object fails.
	 */
	public Object clone()
			throws java.lang.CloneNotSupportedException
	{
		// A new instance comes from the no-arg constructor and then fillAttributes. Fields not
		// copied there keep their constructor defaults. Any failure becomes
		// CloneNotSupportedException.
		try
		{
			InstallObjectProxy ip = (InstallObjectProxy)this.getClass().newInstance();

			fillAttributes(ip);

			return ip;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new CloneNotSupportedException();
		}
	}

	/*
	 * Method to evaluate the bit set of the object and prompt value passed from the parser.
	 * This method sets the integer value of prompt to the bit set.
	 * Parameters:	set_in - The bit set of the object.
	 * 				prompt_value - The property value of the prompt tag.
	 * Return: 		Bit set updated.
	 */
	public static void evaluatePrompt(BitSet set_in, int prompt_value)
	{
		// Bit 0 holds the result. Bits 1 and 2 pick one of four cases, named in the trailing
		// comments. Each prompt_value branch may set or clear bit 0, or leave it.
		if (set_in.get(0)) //testing for default clause
		{
			/*****************    Default  *********************/
			if (prompt_value == TRUE)
			{
				if ((!set_in.get(1)) && (!set_in.get(2))) // true/-1
					set_in.set(0);
				if ((!set_in.get(1)) && (set_in.get(2))) // false/-1
					set_in.set(0);
				if ((set_in.get(1)) && (!set_in.get(2)))
					set_in.set(0); // true/true
				if ((set_in.get(1)) && (set_in.get(2)))
					set_in.set(0); // false/true
			}
			/*****************    Default  *********************/
			else if (prompt_value == FALSE)
			{
				if ((!set_in.get(1)) && (!set_in.get(2)))
					set_in.clear(0); // true/-1
				if ((!set_in.get(1)) && (set_in.get(2)))
					set_in.clear(0); // false/-1
				if ((set_in.get(1)) && (!set_in.get(2)))
					set_in.set(0); // true/true
				if ((set_in.get(1)) && (set_in.get(2)))
					set_in.set(0); // false/true
			}
			/*****************    Default  *********************/
			else
			{
				if ((!set_in.get(1)) && (!set_in.get(2))) // true/-1
				{
				}
				if ((!set_in.get(1)) && (set_in.get(2)))
				{
				} // false/-1
				if ((set_in.get(1)) && (!set_in.get(2)))
					set_in.set(0); // true/true
				if ((set_in.get(1)) && (set_in.get(2)))
					set_in.set(0); // false/true
			}
		}
		else
		{
			/*****************  no Default  *********************/
			if (prompt_value == TRUE)
			{
				if ((!set_in.get(1)) && (!set_in.get(2)))
				{
				} // true/-1
				if ((!set_in.get(1)) && (set_in.get(2)))
					set_in.set(0); // false/-1
				if ((set_in.get(1)) && (!set_in.get(2)))
				{
				} // true/true
				if ((set_in.get(1)) && (set_in.get(2)))
					set_in.set(0); // false/true
			}
			/*****************  no Default  *********************/
			else if (prompt_value == FALSE)
			{
				if ((!set_in.get(1)) && (!set_in.get(2)))
				{
				} // true/-1
				if ((!set_in.get(1)) && (set_in.get(2)))
					set_in.clear(0); // false/-1
				if ((set_in.get(1)) && (!set_in.get(2)))
				{
				} // true/true
				if ((set_in.get(1)) && (set_in.get(2)))
					set_in.clear(0); // false/true
			}
			/*****************  no Default  *********************/
			else
			{
				if ((!set_in.get(1)) && (!set_in.get(2)))
				{
				} // true/-1
				if ((!set_in.get(1)) && (set_in.get(2)))
					set_in.clear(0); // false/-1
				if ((set_in.get(1)) && (!set_in.get(2)))
				{
				} // true/true
				if ((set_in.get(1)) && (set_in.get(2)))
					set_in.clear(0); // false/true
			}
		}
		return;
	}

	public boolean printMemoryDiagnostics()
	{
		return printMemoryDiagnostics;
	}

	public static void setPrintMemoryDiagnosticsFlag(boolean printFlag)
	{
		printMemoryDiagnostics = printFlag;
	}

	public String toString()
	{
		// Object.toString is appended so that objects with the same name can still be told apart.
		String ptr = super.toString();
		if (objName != null)
			return (new StringBuffer()).append(objName).append(" : ").append(ptr).toString();
		if (name != null)
			return (new StringBuffer()).append(getName()).append(" : ").append(ptr).toString();
		else
			return super.toString();
	}

	protected String getObjName()
	{
		return objName;
	}



	// function added for the hashstate
	public boolean gethashstate()
	{
		return hashstate;
	}
	public void sethashstate(boolean thestate)
	{
		hashstate = thestate;
	}


	/**************************************************************************
	 *		Begin Serialization.
	 *****************************************************************************/
	
	/*
	 * Re-create the state of this object.  That is; binding this object to the profile.    
	 */
	private void readObject (ObjectInputStream s)
		throws IOException, ClassNotFoundException, ProfileException
	{	
		s.defaultReadObject();	// read the object from the stream
		
		 // if hashstate is set,
		 // binding to the profile is not performed.
		if (!hashstate)
		{
			Profile profile = Profile.getProfile(Thread.currentThread());
			if(profile != null)
				profile.bindObject(this);
		}
		postRead();
	}	// end of readObject

	/*
	 * Store enough state of this object to rebuild it.
	 */
	private void writeObject (ObjectOutputStream s)
		throws IOException
	{	
		// preWrite runs before the default write, so the shared vendor instance is the one
		// written.
		preWrite();
		s.defaultWriteObject();    // Write the entire object to the stream
	}	// end of writeObject

	
	/**************************************************************************
	 * 		End of Serialization.
	 *****************************************************************************/

	public int getID()
	{
		// Identity-based, so this is not stable across runs or deserialization.
		return super.hashCode();
	}

	public void dump()
	{
		System.out.println("Name = " + getIDName());
		System.out.println("  Class          = " + this.getClass().getName());
		System.out.println("  name           = " + this.getName());
		System.out.println("  sessionNumber  = " + this.getSessionNumber());
	}
	
	public boolean getReplaceState(){
		return replaceState;
	}
	
	public void setReplaceState(boolean state){
		replaceState = state;
	}

}// end of IpInstallObject
