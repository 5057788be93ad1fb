package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminNamespaceExceptionReference;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.DeferParentNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Date;
import java.util.Map;
import java.util.Vector;

/**
 * AdminNamespace is the basic namespace interface. It defines the interface
 * for interacting with an underlying namespace (i.e. LDAP, NDS, etc.).
 */

public interface AdminNamespace extends NamespaceSnapin, NamespaceSnapinRev2,
        DeferParentNamespace, AuthenticationNamespace {

    /**
     * FLAG: Retrieve static schema attribute values
     */
    public static final int GETATTR_CONTEXTSTATICVALUES = 1;

    /**
     * FLAG: Read the attribute values from a writable replica
     */
    public static final int GETATTR_READFROMWRITABLEREPLICA = 2;

    /**
     * FLAG: Return an attribute exception reference
     */
    public static final int GETATTR_USEEXCEPTIONREFERENCE = 4;

    /**
     * FLAG: Used for getting the object entry before the actual event happens
     */
    public static final int EVENT_PRE_NOTIFICATION = 16;

    /**
     * FLAG: Used for getting the object entry after the actual event happens
     */
    public static final int EVENT_POST_NOTIFICATION = 17;

    // (meta data specific operations)
    void create(NSObject nsObject) throws SPIException, SnapinVetoException;

    /**
     * Builds a namespace object for the entry from a Vector of attributes; the overloads differ
     * only in how reading is tuned, by a numeric flag word or by a switch for reading from a
     * writable replica.
     */
    NSObject createNSObject(ObjectEntry entry, Vector attributes)
            throws NamespaceException;

    /**
     * The flags are a long here, while getAttributes takes its GETATTR_ flags as an int, so values
     * above the int range cannot be passed on to that call.
     */
    NSObject createNSObject(ObjectEntry entry, Vector attributes, long flags)
            throws NamespaceException;

    /**
     * Boolean form of the writable replica choice, the same request that
     * GETATTR_READFROMWRITABLEREPLICA makes through the flag word.
     */
    NSObject createNSObject(ObjectEntry entry, Vector attributes,
                            boolean usePartitionWritableReplica)
            throws NamespaceException;

    /**
     * Makes an entry for a new child of the given class and name under parent; creating the
     * directory object itself is left to create(NSObject).
     */
    ObjectEntry createObjectEntry(ObjectEntry parent, String name,
                                  String classname) throws NamespaceException,
            SPIException;

    /**
     * May throw SnapinVetoException, so another snap-in can refuse the delete; callers must treat
     * that as a normal outcome, not a failure.
     */
    void delete(ObjectEntry entry) throws SPIException, SnapinVetoException;

    /**
     * Checks a name in the context of an entry, typically a child name under a container, before
     * create or rename.
     */
    boolean doesExist(ObjectEntry entry, String name) throws SPIException;

    /**
     * The limit depends on both the entry and the attribute definition, so one value cannot be
     * cached for every container.
     */
    int getMaxNameLength(ObjectEntry entry, AttributeDefinition attrDef)
            throws SPIException;

    /**
     * Returns Object because the context type is specific to each implementation; callers must
     * cast to the concrete type.
     */
    Object getContext(ObjectEntry entry) throws SPIException;

    /**
     * Resolves several attributes in one call; the result is expected to line up with
     * attributeNames.
     */
    ObjectType[] getObjectType(ObjectEntry entry, String[] attributeNames)
            throws SPIException;

    // (schema specific operations)
    String[] getNameComponents(ObjectEntry entry);

    /**
     * Reads a single attribute; use getAttributes when several are needed, to avoid one round trip
     * per name.
     */
    ObjectAttribute getAttribute(ObjectEntry entry, String attributeName)
            throws SPIException;

    /**
     * Writes one attribute back; setAttributes does the same for an array.
     */
    void setAttribute(ObjectEntry entry, ObjectAttribute attribute)
            throws SPIException;

    /**
     * Types for all of the entry's attributes, where getObjectType(entry, names) covers only the
     * named ones.
     */
    ObjectType[] getObjectTypes(ObjectEntry entry) throws SPIException;

    /**
     * Single-name form of the getObjectType lookup.
     */
    ObjectType getObjectType(ObjectEntry entry, String attributeName)
            throws SPIException;

    /**
     * Gets attributes for the entry. Will only return attributes that are
     * currently available. The attributeNames parameter will be null if you are
     * requesting all attributes. This method must retrieve all of the current
     * values for an object's attributes (i.e. you will always get the same
     * result as if you called getAttributes with a null attribute names array).
     * Implementers that cannot support this for performance reasons should
     * implement the call for multiple attributes that does not take a list of
     * attributes to retrieve.
     *
     * @param entry          object entry
     * @param attributeNames the names of the attributes to retrieve
     * @return an array of attributes that should be directly settable
     * @throws SPIException       an implementation specific exception occurred
     * @throws NamespaceException not found or not supported
     */
    ObjectAttribute[] getAttributes(ObjectEntry entry, String[] attributeNames)
            throws SPIException, NamespaceException;

    /**
     * Gets attributes for the entry. Will only return attributes that are
     * currently available. The attributeNames parameter will be null if you are
     * requesting all attributes. This method must retrieve all of the current
     * values for an object's attributes (i.e. you will always get the same
     * result as if you called getAttributes with a null attribute names array).
     * Implementers that cannot support this for performance reasons should
     * implement the call for multiple attributes that does not take a list of
     * attributes to retrieve.
     *
     * @param entry          object entry
     * @param attributeNames the names of the attributes to retrieve
     * @param base           typically the containing entity for the object
     * @return an array of attributes that should be directly settable
     * @throws SPIException       an implementation specific exception occurred
     * @throws NamespaceException not found or not supported
     */
    ObjectAttribute[] getAttributes(ObjectEntry entry, String[] attributeNames,
                                    ObjectEntry base) throws SPIException,
            NamespaceException;

    /**
     * Gets attributes for the entry. Will only return attributes that are
     * currently available or readable from the specified partition. The
     * attributeNames parameter will be null if you are requesting all
     * attributes. This method must retrieve all of the current values for an
     * object's attributes (i.e. you will always get the same result as if you
     * called getAttributes with a null attribute names array). Implementers
     * that cannot support this for performance reasons should implement the
     * call for multiple attributes that does not take a list of attributes to
     * retrieve.
     *
     * @param entry          object entry
     * @param attributeNames the names of the attributes to retrieve
     * @param flags          the flags to affect how the attributes are returned
     * @param base           typically the containing entity for the object
     * @return an array of attributes that should be directly settable
     * @throws SPIException       an implementation specific exception occurred
     * @throws NamespaceException not found or not supported
     */
    ObjectAttribute[] getAttributes(ObjectEntry entry, String[] attributeNames,
                                    int flags, ObjectEntry base)
            throws SPIException, NamespaceException;

    /**
     * Gets attributes for the entry. Will only return attributes that are
     * currently available or readable from the specified partition. The
     * attributeNames parameter will be null if you are requesting all
     * attributes. This method must retrieve all of the current values for an
     * object's attributes (i.e. you will always get the same result as if you
     * called getAttributes with a null attribute names array). Implementers
     * that cannot support this for performance reasons should implement the
     * call for multiple attributes that does not take a list of attributes to
     * retrieve.
     *
     * @param entry                 object entry
     * @param attributeNames        the names of the attributes to retrieve
     * @param flags                 the flags to affect how the attributes are returned
     * @param exceptionRef reference to an exception reference
     * @param base                  typically the containing entity for the object
     * @return an array of attributes that should be directly settable
     * @throws SPIException       an implementation specific exception occurred
     * @throws NamespaceException not found or not supported
     */
    ObjectAttribute[] getAttributes(ObjectEntry entry, String[] attributeNames,
                                    int flags,
                                    AdminNamespaceExceptionReference exceptionRef,
                                    ObjectEntry base) throws SPIException,
            NamespaceException;

    /**
     * The array is written as a whole; whether a partial failure rolls back is left to the
     * implementation.
     */
    void setAttributes(ObjectEntry entry, ObjectAttribute[] attribute)
            throws SPIException;

    /**
     * Schema lookups take an entry because the schema can differ between trees or servers, so a
     * definition from one entry's namespace may not apply to another.
     */
    ClassDefinition getClassDefinition(ObjectEntry entry, String className)
            throws SPIException, NamespaceException;

    /**
     * Returns the definition for one attribute in the schema reached through this entry.
     */
    AttributeDefinition getAttributeDefinition(ObjectEntry entry,
                                               String attributeName) throws SPIException,
            NamespaceException;

    /**
     * Whole schema seen through this entry; the class and attribute lookups above resolve single
     * names in it.
     */
    SchemaDefinition getSchemaDefinition(ObjectEntry entry) throws SPIException;

    // (name space specific operations)
    public ObjectEntryEnumeration getChildren(ObjectEntry entry)
            throws SPIException;

    /**
     * The ResultModifier filters and limits the children; an AdvancedResultModifier supplies a
     * complete filter string and its arguments.
     */
    public ObjectEntryEnumeration getChildren(ObjectEntry entry,
                                              ResultModifier resultModifier) throws SPIException;

    /**
     * Rights of the entry as trustee over targetEntry; note the parameter order differs from
     * getPropertyEffectiveRights.
     */
    public Rights getObjectEffectiveRights(ObjectEntry entry,
                                           ObjectEntry targetEntry) throws SPIException;

    /**
     * The returned array is expected to have one Rights per name in attributeNames, in the same
     * order.
     */
    public Rights[] getPropertyEffectiveRights(ObjectEntry targetEntry,
                                               ObjectEntry trusteeEntry, String[] attributeNames)
            throws SPIException;

    /**
     * Map form of the same query, keyed by attribute name; the ordering comes from the
     * implementation's map.
     */
    public Map<String, NDSPropertyRights> getOrderedPropertyEffectiveRights(ObjectEntry targetEntry,
                                                                            ObjectEntry trusteeEntry, String[] attributeNames)
            throws SPIException;

    /**
     * Loads the full NSObject; release what is cached for it through freeDetails when done.
     */
    public NSObject getDetails(ObjectEntry entry) throws SPIException;

    /**
     * Loads only the named attributes, for attributes that are read on demand rather than with the
     * full details.
     */
    public NSObject getDelayedAttibuteDetails(ObjectEntry entry,
                                              String[] attrNames) throws SPIException;

    /**
     * Same as above, with an explicit context entry for resolving the object.
     */
    public NSObject getDelayedAttibuteDetails(ObjectEntry entry,
                                              String[] attrNames, ObjectEntry context) throws SPIException;

    /**
     * The property argument is an implementation-defined selector, which is why its type is
     * Object.
     */
    public NSObject getDetails(ObjectEntry entry, Object property)
            throws SPIException;

    /**
     * Follows an alias entry and returns the distinguished name of the object it points to.
     */
    public String getDereferencedAliasObjectDN(ObjectEntry entry)
            throws SPIException;

    /**
     * Key must match what the implementation used when caching details; an unknown key is expected
     * to be ignored.
     */
    public void freeDetails(Object key);

    /**
     * Name in the namespace's own syntax; pass it back to getObjectEntry(String) to get the entry
     * again.
     */
    public String getFullName(ObjectEntry entry);

    public String getUnrootedName(ObjectEntry entry);

    /**
     * Inverse of getFullName.
     */
    public ObjectEntry getObjectEntry(String fullName) throws SPIException;

    /**
     * Resolves a name relative to parent instead of a full name.
     */
    ObjectEntry getObjectEntry(ObjectEntry parent, String relativeName)
            throws SPIException;

    /**
     * Returns a new entry because the entry's name changes with its location; callers must drop
     * the old entry.
     */
    ObjectEntry move(ObjectEntry entry, ObjectEntry destination)
            throws SPIException, SnapinVetoException;

    /**
     * Despite the parameter name, the string is the new name of the entry; the returned entry
     * replaces the old one.
     */
    ObjectEntry rename(ObjectEntry entry, String className)
            throws SPIException, SnapinVetoException;

    /**
     * Writes back changes made to an NSObject obtained through getDetails or createNSObject; can
     * be vetoed like create.
     */
    void update(NSObject nsObject) throws SPIException, SnapinVetoException;

    /**
     * Full name with typing information, as opposed to the plain form from getFullName.
     */
    String getFullyTypedName(ObjectEntry entry);

    /**
     * Both timestamp methods read the directory's own values, not the local clock.
     */
    Date getLastModificationTime(ObjectEntry entry) throws SPIException;

    Date getCreationTime(ObjectEntry entry) throws SPIException;

    /**
     * Compares the supplied attributes
     *
     * @param entry     object entry
     * @param attribute the attribute to compare
     * @return true if the attributes compare
     * @throws SPIException       an implementation specific exception occurred
     * @throws NamespaceException not found or not supported
     */
    boolean compareAttribute(ObjectEntry entry, ObjectAttribute attribute)
            throws NamespaceException, SPIException;

    /**
     * Delete only listed attribute values for multivalued attributes. For
     * single valued attributes, the entire attribute value should be deleted.
     *
     * @param entry     object entry
     * @param attribute the attribute to delete
     * @throws SPIException       an implementation specific exception occurred
     */
    void deleteAttributeValues(ObjectEntry entry, ObjectAttribute attribute)
            throws SPIException;

    /**
     * Checks the feature categories to see if a feature containing a category
     * name is supported within this namespace context.
     *
     * @param name a feature or feature category to check to see if it is
     *             supported or not
     * @return if the feature or feature category is supported, otherwise false
     * @throws NamespaceException the namespace is not able to handle the feature
     *                            category
     * @throws SPIException       an implementation specific exception occurred
     */
    boolean isSupported(String name) throws NamespaceException, SPIException;

    /**
     * Checks the feature categories to see if a feature containing a category
     * name is supported within this namespace context.
     *
     * @param name    a feature or feature category to check to see if it is
     *                supported or not
     * @param context the context to check the feature against (sometimes null)
     * @return if the feature or feature category is supported, otherwise false
     * @throws NamespaceException the namespace is not able to handle the feature
     *                            category
     * @throws SPIException       an implementation specific exception occurred
     */
    boolean isSupported(String name, Object context)
            throws NamespaceException, SPIException;

    /**
     * Checks the feature categories to see if a feature containing a category
     * name is supported within this namespace context.
     *
     * @param name    a feature or feature category to check to see if it is
     *                supported or not
     * @param context the context to check the feature against (sometimes null)
     * @param entry   object entry that the context is associated with
     * @return if the feature or feature category is supported, otherwise false
     * @throws NamespaceException the namespace is not able to handle the feature
     *                            category
     * @throws SPIException       an implementation specific exception occurred
     */
    boolean isSupported(String name, Object context, ObjectEntry entry)
            throws NamespaceException, SPIException;

    /**
     * Returns an injected SPI exception with designated code
     *
     * @param code
     * @return an injected SPI exception with designated code
     */
    SPIException createSPIException(int code);

    /**
     * adds a directory event listener (including its event mask and filter)
     *
     * @param listener   listener
     * @param mask       event mask
     * @param filterExpr filter expression
     */
    void addDirectoryEventListener(DirectoryEventListener listener, int mask,
                                   String filterExpr);

    /**
     * removes a directory event listener
     *
     * @param listener
     */
    void removeDirectoryEventListener(DirectoryEventListener listener);

    /**
     * Checks to see which attributes are actually readable.
     *
     * @param entry      object entry
     * @param attributes the list of attributes to check to see if they are
     *                   readable
     * @return a list of attributes that are readable
     * @throws SPIException an implementation specific exception occurred
     */
    String[] getAttributesPresent(ObjectEntry entry, String[] attributes)
            throws SPIException;
}
