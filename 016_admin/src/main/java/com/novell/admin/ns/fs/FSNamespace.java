/*
 * Declares the contract that a file system namespace must meet for the admin console. It covers
 * creating and looking up object entries, mapping names between forms, and reading attributes and
 * effective rights. It also covers salvaging and purging deleted objects, setting trustee rights,
 * volume and directory space queries, migration and compression capability, entry attribute flags,
 * and stream access to file contents. It holds only abstract methods and two constants, so all
 * behaviour and any shared state belong to the implementing class.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.MultiObjModificationNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinVetoException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This interface defines the abstraction of a file system name space.
 */
public interface FSNamespace extends AdminNamespace, NamespaceSnapin,
		NamespaceSnapinRev2, MultiObjModificationNamespace {

	/**
	 * Interface fields are implicitly public, static and final; because new String builds a
	 * separate object from the literal, compare this name with equals rather than ==.
	 */
	static String name = new String("FS");
	/**
	 * The separator is not a compile-time constant, so it is fetched once through
	 * FileSystem.getString when the interface is initialized, which happens on the first read of
	 * this field.
	 */
	static String separator = FileSystem.getString("KEY_SEPARATOR");

	// object entries
	public abstract ObjectEntry createObjectEntry(ObjectEntry parentDirOE,
			String childDirName) throws NamespaceException, SPIException;

	/**
	 * The returned type carries the federation point object and the full root context identifier
	 * alongside the usual entry id and type.
	 */
	public abstract FSRootObjectEntry getFSRootOE(ObjectEntry objEntry)
			throws SPIException;

	// identity management
	public abstract void create(ObjectEntry ldObjectEntry,
			String strFedReference, ObjectEntry leObjectEntry,
			FSRights rights) throws SPIException, SnapinVetoException,
			NamespaceException, IncompatibleComponentException;

	/**
	 * The no-argument form takes no entry, unlike the per-entry overload below.
	 */
	public abstract ObjectEntry getFederationObjectEntry();

	public abstract ObjectEntry getFederationObjectEntry(
			ObjectEntry objEntry);

	/**
	 * Returns an array of type names rather than entries.
	 */
	public abstract String[] getFederationObjectEntryTypeList();
	
	/**
	 * None of these four name mappings declares a checked exception, so implementations can report
	 * a failed mapping only through the returned string or an unchecked exception.
	 */
	public abstract String getFSDSName(String FSFullName);	
	public abstract String getDSName(String FSFullName);	
	public abstract String getDSFullName(String FSDFullName);	
	public abstract String getDSFullName(String FSName, String context);	
	
	// attribute inspection/modification
	public abstract ObjectAttribute[] getAttributes(ObjectEntry objectEntry)
			throws SPIException;

	// rights management
	public abstract Rights getObjectEffectiveRights(
			ObjectEntry objectEntry, String trusteePath) throws SPIException;

	/**
	 * This overload omits the trustee path that the previous overload takes.
	 */
	public abstract Rights getObjectEffectiveRights(ObjectEntry objEntry)
			throws SPIException;

	// Salvage, Purge, and Restore Deleted Objects
	public abstract ObjectEntry getObjectEntry(String holderID, boolean bFullPath)
			throws SPIException;

	public abstract boolean hasDeletedObjects();

	/**
	 * The qualifiers are passed as a raw Vector, so the element type is not checked at compile
	 * time.
	 */
	public abstract void purge(ObjectEntry objectEntry, Vector qualifiers)
			throws SPIException, SnapinVetoException;

	/**
	 * The salvaged item arrives as a plain Object, together with the name of the destination
	 * container.
	 */
	public abstract void salvage(ObjectEntry objectEntry, Object object,
			String strDestContainer) throws SPIException, SnapinVetoException;

	/**
	 * Both deleted-object queries return a raw Enumeration, so callers must cast each element.
	 */
	public abstract Enumeration getDeletedObjectList(ObjectEntry objectEntry,
			ResultModifier resultModifier) throws SPIException;

	public abstract Enumeration getDeletedObjectInformationList(
			ObjectEntry objectEntry) throws SPIException;

	// Create Form, Volume Tab, Trustee Tab
	public boolean hasTrustees();

	/**
	 * Rights are passed as an int value, not as an FSRights object.
	 */
	public void setTrusteeRights(ObjectEntry objectEntry,
			ObjectEntry newTrusteeEntry, int rights)
			throws SPIException, IncompatibleComponentException;

	/**
	 * Restrictions are likewise passed as an int value.
	 */
	public void setTrusteeRestriction(ObjectEntry objectEntry,
			ObjectEntry newTrusteeEntry, int restrictions)
			throws SPIException, IncompatibleComponentException;

	public String[] getTrusteePathList(ObjectEntry objectEntry, String objectFilter)
			throws SPIException;

	/**
	 * Capability checks such as this one throw no checked exception, whereas the per-volume
	 * canVolumeMigrate and canVolumeCompress queries throw SPIException.
	 */
	public boolean hasUserVolumeSpaceRestrictions();

	public boolean hasDirectorySpaceRestrictions();
	
	// Information for Directory and Volume Getting Boolean Attribute
	public int getUserSpaceInUse (ObjectEntry volObjectEntry, String userName)
			throws SPIException;

	public String getRootTree(ObjectEntry dirObjectEntry);

	public String getRootServer(ObjectEntry dirObjectEntry);

	public String getFullDirectoryPath(ObjectEntry dirObjectEntry);
	
	public String mapVolumeToRootName(ObjectEntry volObjectEntry);	
	
	public long getVolumeBlockSize(ObjectEntry volObjectEntry);

	// Migration
	public boolean hasVolumeMigration();

	public boolean canVolumeMigrate(ObjectEntry volObjectEntry)
			throws SPIException;
	
	// Compression
	public boolean hasVolumeCompression();
	
	public boolean canVolumeCompress(ObjectEntry volObjectEntry)
			throws SPIException;

	// Internal FileSystem use for attribute entries
	public FSMODEntryAttr getMODEntryAttr();

 	/**
 	 * The MS-DOS attribute bits are passed as a long.
 	 */
 	public FSEntryAttribute getEntryAttribute(long msdosAttributes);
 	
	// Attribute information in property list for modification
	public boolean isReadOnly(ObjectEntry objectEntry);

	/**
	 * Each has-query below is paired with a per-entry is-query of the same attribute.
	 */
	public boolean hasDeleteInhibit();
	
	public boolean isDeleteInhibit(ObjectEntry objectEntry);

	public boolean hasRenameInhibit();
	
	public boolean isRenameInhibit(ObjectEntry objectEntry);


	public boolean hasTransactional();
	
	public boolean isTransactional(ObjectEntry objectEntry);

	// Attribute modification, removes read only/delete inhibit/rename inhibit
	
	void removeReadOnly(ObjectEntry objectEntry);

	/**
	 * These methods have no public keyword, but interface methods are implicitly public and
	 * abstract, so implementations must still declare them public.
	 */
	void removeDeleteReadOnly(ObjectEntry objectEntry);

	void removeRenameReadOnly(ObjectEntry objectEntry);

	/**
	 * Unlike the three remove methods, this one takes a boolean that carries the new read-only
	 * state.
	 */
	void replaceRenameReadOnly(ObjectEntry objectEntry, boolean readOnly);
	
	// Stream file access
	public Object getContext(ObjectEntry streamFileObjectEntry)
			throws SPIException;
	
	/**
	 * The size is returned as a long.
	 */
	public long getFileSize(ObjectEntry streamFileObjectEntry)
			throws SPIException;	

	/**
	 * Input and output streams are obtained separately for the same stream-file entry.
	 */
	public InputStream getFileInputStream(ObjectEntry streamFileObjectEntry)
			throws SPIException;

	public OutputStream getFileOutputStream(ObjectEntry streamFileObjectEntry)
			throws SPIException;

}
