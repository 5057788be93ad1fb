package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.MultiObjModificationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NScache;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.PartitionService;
import com.novell.admin.ns.PartitionableNamespace;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinVetoException;

/**
 * Namespace contract for the directory tree, combining the admin, multi-object modification and
 * partitioning capabilities.
 */
public interface NDSNamespace extends AdminNamespace,
		MultiObjModificationNamespace, PartitionableNamespace {
	/**
	 * Every field of an interface is implicitly public, static and final, so this is a shared
	 * constant even without those modifiers.
	 */
	static String name = new String("NDS");

	// accessConfidence values
	public final static int ACCESSNORMAL = 1;
	/**
	 * Directs reads to the master replica; ACCESSNORMAL lets any replica answer. These are the
	 * only two values described for setAccessConfidence.
	 */
	public final static int ACCESSMASTER = 2;

	// AliasDereference values
	public final static int ALIASDEREFERENCENORMAL = 1;
	/**
	 * Paired with ALIASDEREFERENCENORMAL as the two values described for setAliasDereference.
	 */
	public final static int ALIASDEREFERENCEDISABLE = 2;

	public String getDefaultServerDN(ObjectEntry directoryContext)
			throws SPIException;

	public String getDefaultIpAddress(ObjectEntry directoryContext)
			throws SPIException;

	public int getDefaultIpPort(ObjectEntry directoryContext)
			throws SPIException;

	public String getNamespaceVersion();

	/**
	 * Returns the name of the entry without its tree, in the typeless dotted form of the
	 * directory (for example "admin.org").
	 */
	public String getUnrootedName(ObjectEntry obj);

	public boolean isServerUp(ObjectEntry ose);

	public boolean isSkadsServer(ObjectEntry ose) throws SPIException;

	public PartitionService getPartitionService(ObjectEntry contextObj)
			throws SPIException;

	public ObjectEntryEnumeration getChildContainers(ObjectEntry contextObj,
			ResultModifier sortoptions) throws SPIException;

	/**
	 * The request and reply are passed as arrays of byte arrays, one element per fragment, so a
	 * large request can be split across several buffers.
	 */
	public int ncpFragmentRequest(ObjectEntry contextObj, int ncpType,
			int subfunction, byte[][] request, byte[][] reply)
			throws SPIException;

	public Rights getPropertyEffectiveRights(ObjectEntry contextObj,
			ObjectEntry identityObj, String propertyName) throws SPIException;

	public String getTreeNameFromServer(String dn) throws SPIException;

	public NDSNCPExtension getNCPExtension(String verb, ObjectEntry contextObj)
			throws SPIException;

	public NSObject getDetails(ObjectEntry directoryContext, ObjectEntry ose)
			throws SPIException;

	public void update(NSObject nsObject, ObjectEntry directoryContext)
			throws SPIException, SnapinVetoException;

	public void create(NSObject nsObject, ObjectEntry directoryContext)
			throws SPIException, SnapinVetoException;

	public void delete(ObjectEntry ose, ObjectEntry directoryContext)
			throws SPIException, SnapinVetoException;

	/**
	 * Return the NDS RDN string escaped, only if there is a dot in it.
	 * 
	 * @param rdn
	 *            The input RDN string.
	 * 
	 * @return <code>String</code> The RDN string, escaped if it contains a
	 *         dot.
	 */
	public String escapeTheRDNDot(String rdn);

	/**
	 * Gets the accessConfidence value that indicates where read operations
	 * should be directed. The two possible values for accessConfidence is the
	 * Master or Any Replica
	 */
	public int getAccessConfidence() throws NamespaceException;

	/**
	 * Sets the accessConfidence value that indicates where read operations
	 * should be directed. The two possible values for accessConfidence is the
	 * Master or Any Replica
	 */
	public void setAccessConfidence(int confidence) throws NamespaceException,
			SPIException;

	/**
	 * Gets the AliasDereference value which indicates how alias objects are
	 * allowed to be manipulated. The two possible values for alias
	 * manipulation is normal or dereferenced
	 */
	public int getAliasDereference() throws NamespaceException;

	/**
	 * Sets the AliasDereference value which indicates how alias objects are to
	 * be manipulated. The two possible values for alias manipulation is normal
	 * or dereferenced
	 */
	public void setAliasDereference(int aliasdeference)
			throws NamespaceException;

	/**
	 * Releases the resources held by an enumeration returned from this namespace once the caller
	 * no longer needs it.
	 */
	void freeObjectEntryEnumeration(ObjectEntryEnumeration oEnum)
			throws SPIException;

	/**
	 * Returns the DN of the object the alias object refers to.
	 * 
	 * @param oEntry
	 *            the alias object
	 * 
	 * @return the distinguished name of the referenced object
	 */
	String getDereferencedAliasObjectDN(ObjectEntry oEntry) throws SPIException;

	/**
	 * Reports whether the named method with the given parameter types is defined, so callers can
	 * test for an optional capability before invoking it.
	 */
	public boolean getDefinedMethod(String method, Class[] parameters);

	public boolean isFileSystemObject(String dn) throws SPIException;

	public String[] getFileSystemAndDirectoryElements(String dn)
			throws SPIException;

	public ObjectEntry getFileSystemObjectEntry(String directoryContext,
			String dirPaths) throws SPIException;

	String[] getVolumesOnServer(ObjectEntry directoryContext)
			throws SPIException;

	/**
	 * Returns the cache that holds login data for this namespace.
	 */
	public NScache getLoginCache();
}
