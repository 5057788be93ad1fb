package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchema;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntryParentAndSimpleName;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.GetChildrenContext;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.Vector;
import novell.jclient.JCContext;
import novell.jclient.JCEntryInfo;
import novell.jclient.JCEntryInfoEmptyFieldException;
import novell.jclient.JCException;
import novell.jclient.JClient;

/**
 * Namespace provider for NDS trees reached through JClient. A single instance serves both
 * directory entries and file-system entries federated under volumes and servers. Tree names are
 * the keys of treeCache.
 */
public final class NDSNamespaceImpl implements NDSNamespace, NSFileNamespace
{
    private Shell shell;

    private Hashtable treeCache = new Hashtable();
    /**
     * Container object types whose children are hidden unless the caller passes a ResultModifier
     * whose block key is 1.
     */
    private Hashtable blockedCache = new Hashtable();    // <ObjectType>
    private final static String SEP_STRING;

    private static int MAX_ITEMS_FOR_ENUMERATION;

    private SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");

    private boolean specialModeExists = false;
    private boolean disableDereferenceMode = false;

    /**
     * Takes one of two paths. File-system parents and '<' federated names go through a full entry
     * lookup. Plain directory names are checked by opening a context on the name. Error -601 and
     * error id "spi14" both mean "not there" and return false. Any other failure is rethrown.
     */
    public boolean doesExist(ObjectEntry parentEntry, String objStr) throws SPIException
    {
        // objStr must be non-empty here, because charAt(0) throws on an empty string.
        if (parentEntry.getObjectType().isFileSystem() || objStr.charAt(0) == '<')
        {
            try
            {
                getObjectEntry(parentEntry, objStr);
            }
            catch (SPIException e)
            {
                if (e instanceof UniqueSPIException &&
                    ((UniqueSPIException) e).getErrorCode() == -601)
                {
                    return false;
                }
                else if (e instanceof SimpleSPIException &&
                    ((SimpleSPIException) e).getErrorId() != null &&
                    ((SimpleSPIException) e).getErrorId().equals("spi14"))
                {
                    return false;
                }
                throw e;
            }
            return true;
        }

        JCContext ctx = null;

        try
        {
            // The name is built relative to the tree, child first. For example, "Bob" under
            // "Sales.Acme" becomes "Bob" + SEP_STRING + "Sales.Acme".
            StringBuffer name = new StringBuffer(objStr);

            /* If the parent of the OE is the root name of the tree, the
                  parent's name is not appended
                  */
            if (!isTreeEntryOnly(objStr) && !parentEntry.equals(parentEntry.getRoot()))
                name.append(SEP_STRING).append(getUnrootedName(parentEntry));
            // The context only confirms that the name resolves. It is freed in finally on every
            // path, including the false returns.
            ctx = getContext(parentEntry.getRoot().getName(), name.toString(), 2);
        }
        catch (SPIException e)
        {
            if (e instanceof UniqueSPIException &&
                ((UniqueSPIException) e).getErrorCode() == -601)
            {
                return false;
            }
            throw e;
        }
        finally
        {
            if (ctx != null)
                ctx.free();
        }
        return true;
    }

    /**
     * Resolves a full string that includes the tree. The tree entry is resolved first and then
     * acts as the parent. A name that is only a tree returns that tree entry.
     */
    public ObjectEntry getObjectEntry(String objEntryStr) throws SPIException
    {
        ObjectEntry parentEntry = getObjectEntry(null, getNameTree(objEntryStr));

        if (isTreeEntryOnly(objEntryStr))
            return parentEntry;

        // A leading '<' marks a name federated into the file system
        if (objEntryStr.charAt(0) == '<')
        {
            // Element [0] holds the directory part and element [1] holds the file-system part.
            // When [1] is null the name points at the directory object itself.
            String oeStrParts[] = parseFSFederatedParts(objEntryStr);
            String dirPartialName = getNameDN(oeStrParts[0]);
            ObjectEntry dirOE = getObjectEntry(parentEntry, dirPartialName);
            if (oeStrParts[1] != null)
                return getFSObjectEntryWithDirOE(dirOE, oeStrParts[1]);
            else
                return dirOE;
        }
        else
        {
            return getObjectEntry(parentEntry, getNameDN(objEntryStr));
        }
    }

    /**
     * With no parent, objEntryStr must be a bare tree name. A longer name is sent back through the
     * one-argument overload. Entries built this way are marked as not complex names, so a failure
     * is logged for them.
     */
    public ObjectEntry getObjectEntry(ObjectEntry parentEntry, String objEntryStr) throws SPIException
    {
        String treeName;
        boolean mayBeComplexName = true;
        String unrootedObjName;

        if (parentEntry == null)
        {
            treeName = getNameTree(objEntryStr);
            if (!treeName.equals(objEntryStr))
                return getObjectEntry(objEntryStr);
            unrootedObjName = treeName;
            mayBeComplexName = false;
        }
        else
        {
            // An empty relative name resolves to the parent itself.
            if (objEntryStr.length() <= 0)
                return parentEntry;

            // [Public] and [Root] are pseudo-objects. They get a synthetic "Top" type with zero
            // flags and are never looked up in the directory.
            if (objEntryStr.charAt(0) == '[' &&
                (objEntryStr.equals("[Public]") || objEntryStr.equals("[Root]")))
            {
                ObjectType ot = new ObjectType("Top", this, false);
                return new ObjectEntry(objEntryStr, ot, parentEntry, 0L);
            }

            if (parentEntry.getObjectType().isFileSystem())
                return getFSObjectEntryWithFSOE(parentEntry, objEntryStr);

            // A federated name with no file-system part falls through and is resolved as an
            // ordinary directory name.
            if (objEntryStr.charAt(0) == '<')
            {
                String oeNameParts[] = parseFSFederatedParts(objEntryStr);
                if (oeNameParts[1] != null)
                {
                    if (oeNameParts[0] == null)
                    {
                        return getFSObjectEntryWithDirOE(parentEntry, oeNameParts[1]);
                    }
                    else
                    {
                        ObjectEntry tmpDirOE = getObjectEntry(parentEntry, oeNameParts[0]);
                        return getFSObjectEntryWithDirOE(tmpDirOE, oeNameParts[1]);
                    }
                }
            }

            treeName = parentEntry.getRoot().getName();
            String parentUnrootedName = getUnrootedName(parentEntry);
            // An empty unrooted parent name means the parent is the tree root, so no ".parent"
            // suffix is added. For example, "Bob" under "Acme" gives "Acme.Bob"? No: it gives
            // "Bob", while under "Sales" it gives "Bob.Sales".
            if (parentUnrootedName.length() <= 0)
                unrootedObjName = objEntryStr;
            else
                unrootedObjName = new StringBuffer(objEntryStr).append('.').append(parentUnrootedName).toString();
        }

        JCContext ctx = null;

        try
        {
            ctx = getContext(treeName, unrootedObjName, 2, (ObjectEntry) null);

            // Dereferencing is turned off only when both flags are set. In that case the entry's
            // own base class is used. Otherwise the dereferenced base class is used, so aliases
            // report the type of their target.
            if (specialModeExists && disableDereferenceMode)
            {
                JCEntryInfo entry = JClient.getEntryInfo(ctx, 2060);

                ObjectType ot = getSchema(treeName).getObjectType(entry.getBaseClass());

                ObjectEntry oe = new ObjectEntry(objEntryStr, ot, parentEntry, entry.getEntryFlags(), mayBeComplexName);

                try
                {
                    // An entry with no subordinate count keeps the default of 0. The empty-field
                    // exception is swallowed here only. If any other field is empty, the outer
                    // handler maps it to spi14, which doesExist reads as "not found".
                    int subcount = entry.getSubordinateCount();		// If it doesn't have a subordinate count, use default of 0
                    oe.setSubordinateCount(subcount);
                }
                catch (JCEntryInfoEmptyFieldException e)
                {
                }

                return (oe);
            }
            else
            {
                JCEntryInfo entry = JClient.getEntryInfo(ctx, 131084);

                ObjectType ot = getSchema(treeName).getObjectType(entry.getDereferencedBaseClass());

                ObjectEntry oe = new ObjectEntry(objEntryStr, ot, parentEntry, entry.getEntryFlags(), mayBeComplexName);

                try
                {
                    int subcount = entry.getSubordinateCount();		// If it doesn't have a subordinate count, use default of 0
                    oe.setSubordinateCount(subcount);
                }
                catch (JCEntryInfoEmptyFieldException e)
                {
                }

                return (oe);
            }
        }
        catch (JCException e)
        {
            throw resolveSPIException(e, "");
        }
        catch (JCEntryInfoEmptyFieldException e)
        {
            throw nsSpiException.newException("spi14");
        }
        catch (SPIException e)
        {
            // Only bare tree lookups are logged. Complex-name failures are rethrown silently
            // because callers such as getParentAndSimpleName expect them and recover.
            if (!mayBeComplexName)
                Debug.out("\"" + unrootedObjName + "\": " + e.toString(), 1);
            throw e;
        }
        finally
        {
            if (ctx != null)
                ctx.free();
        }
    }

    /**
     *  Splits an object entry with a complex name into its parent and the
     *  simple name relative to that parent.
     *
     *@param  oe  an ObjectEntry object
     *@return     ObjectEntryParentAndSimpleName containing the parent OE and the name relative
     *      to that parent OE
     */
    public ObjectEntryParentAndSimpleName getParentAndSimpleName(ObjectEntry oe)
    {
        ObjectEntry newParentOE;
        String newSimpleName;

        newSimpleName = oe.getAsIsName();
        newParentOE = oe.getAsIsParent();

        if (oe.isComplexName())
        {
            String asIsContainerPartOfName = null;

            if (!oe.getObjectType().isFileSystem())
            {
                int dotPos;
                // The search starts at index 1, so a leading dot never splits the name. A dot
                // escaped with '\\' is skipped. For example, "a\\.b.c.d" splits into simple name
                // "a\\.b" and container "c.d".
                int firstchkPos = 1;
                while ((dotPos = newSimpleName.indexOf('.', firstchkPos)) > 0)
                {
                    try
                    {
                        if (newSimpleName.charAt(dotPos - 1) != '\\')
                        {
                            asIsContainerPartOfName = newSimpleName.substring(dotPos + 1);
                            newSimpleName = newSimpleName.substring(0, dotPos);
                            break;
                        }
                        firstchkPos = dotPos + 1;
                    }
                    catch (IndexOutOfBoundsException iobe)
                    {
                        break;
                    }
                }
            }
            else
            {
                int simpleNamePos;

                // Scans back to the last '\\', '/' or ':'. The text after it becomes the simple
                // name.
                for (simpleNamePos = newSimpleName.length() - 1; simpleNamePos >= 0; simpleNamePos--)
                {
                    if (newSimpleName.charAt(simpleNamePos) == '\\' ||
                        newSimpleName.charAt(simpleNamePos) == '/' ||
                        newSimpleName.charAt(simpleNamePos) == ':')
                        break;
                }

                // A name with no separator stays whole under its existing parent.
                if (simpleNamePos >= 0)
                {
                    StringBuffer fsObjName = new StringBuffer(30);
                    boolean newParentIsFileSystem = true;
                    // A directory parent needs the container path wrapped in <fs>...</fs> so that
                    // getObjectEntry treats it as federated.
                    if (!newParentOE.getObjectType().isFileSystem())
                    {
                        newParentIsFileSystem = false;
                        fsObjName.append("<fs>");
                    }

                    // A ':' separator is kept with the volume part, while a slash separator is
                    // dropped. For example, "VOL:dir/f" gives the container "VOL:dir" and the
                    // simple name "f", and "VOL:f" gives the container "VOL:".
                    if (newSimpleName.charAt(simpleNamePos) == ':')
                        fsObjName.append(newSimpleName.substring(0, simpleNamePos + 1));
                    else
                        fsObjName.append(newSimpleName.substring(0, simpleNamePos));

                    if (!newParentIsFileSystem)
                        fsObjName.append("</fs>");

                    asIsContainerPartOfName = fsObjName.toString();
                    newSimpleName = newSimpleName.substring(simpleNamePos + 1);
                }
            }

            if (asIsContainerPartOfName != null)
            {
                try
                {
                    newParentOE = getObjectEntry(newParentOE, asIsContainerPartOfName);
                }
                catch (SPIException spie)
                {
                    newSimpleName = oe.getAsIsName();
                    newParentOE = oe.getAsIsParent();

                    Debug.out("Warning: Unable to create parent OE for " + newSimpleName);
                    Debug.out("    " + spie.toString());
                }
            }
        }

        return new ObjectEntryParentAndSimpleName(newParentOE, newSimpleName);
    }

    /**
     *  Returns an object entry for each cached tree
     *
     *@return    An array of ObjectEntry objects representing the tree names
     *@exception  SPIException  Thrown by underlying implementation
     */
    public ObjectEntry[] getInitialObjectEntries() throws SPIException
    {
        // There is one entry per cached tree name. The order follows Hashtable key order and is
        // not sorted.
        Enumeration myenum = treeCache.keys();
        Vector vec = new Vector();
        while (myenum.hasMoreElements())
        {
            vec.addElement(getObjectEntry((String) myenum.nextElement()));
        }

        ObjectEntry oe[] = new ObjectEntry[vec.size()];
        vec.copyInto(oe);
        return oe;
    }

    public ObjectEntry[] getInitialObjectEntries(ObjectEntry oe, GetChildrenContext childrenCtx) throws SPIException
    {
        return getInitialObjectEntries();
    }

    /**
     * Tree-view requests list only container children. Other requests list all children.
     */
    public ObjectEntryEnumeration getChildren(ObjectEntry obj, GetChildrenContext childrenCtx) throws SPIException
    {
        if (childrenCtx.isForTree())
            return getChildContainers(obj, childrenCtx.getResultModifier());
        else
            return getChildren(obj, childrenCtx.getResultModifier());
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry obj) throws SPIException
    {
        return getChildren(obj, (ResultModifier) null);
    }

    /**
     * Returns an empty enumeration for blocked container types. File-system entries are listed by
     * name filter. Volume and NCP Server entries expose their file system only when the
     * allow-browse bits are set: bit 1 for volumes and bit 2 for servers. Any other type throws
     * spi13.
     */
    public ObjectEntryEnumeration getChildren(ObjectEntry obj, ResultModifier modifiers) throws SPIException
    {
        ObjectType objType = obj.getObjectType();
        String namePattern = null;

        if (objType.isContainer() && !objType.isFileSystem())
        {
            if (((modifiers != null) && (modifiers.getBlockKey() == 1)) ||
                !blockedCache.containsKey(objType))
            {
                ObjectEntryEnumeration objEntryEnum = null;
                try
                {
                    //Is this OE's server a skads server ? If so, take us through the modified enumerator class 
                    //but do ensure that it is not a sub-containers only search

                    if (isSkadsServer(obj) && ((modifiers == null) || (!modifiers.isSubContainerSearch())))
                    {
                        objEntryEnum = new BrowserObjectEntryEnumerationImpl(obj, modifiers);
                        /* Check if a particular object selector performance setting for number of enumerable items exists,
				         * otherwise, just use the constant MAX_ITEMS_FOR_ENUMERATION
                         */
                        String maxItemsForEnumaration = getSystemConfig("OBJECTSELECTOR_MAX_ITEMS_FOR_ENUMERATION",
                            MAX_ITEMS_FOR_ENUMERATION + "");

                        // The configured value replaces the default only when it is present and
                        // non-empty. A value that is not numeric throws NumberFormatException,
                        // which the catch below turns into an SPIException.
                        int objectSelectorMaxItemsSize = MAX_ITEMS_FOR_ENUMERATION;

                        if ((null != maxItemsForEnumaration) && (!maxItemsForEnumaration.equals("")))
                            objectSelectorMaxItemsSize = Integer.parseInt(maxItemsForEnumaration);

                        Debug.out("objectSelectorMaxItemsSize : " + objectSelectorMaxItemsSize, 3);

                        //If we have few enough elements to fill in an indexed enumeration that will be filled in a batch
                        if (((BrowserObjectEntryEnumerationImpl) objEntryEnum).getCount() <
                            objectSelectorMaxItemsSize)
                        {
                            ObjectEntryEnumeration holdingObjEnum = objEntryEnum;

                            objEntryEnum = new DefaultIndexedObjectEntryEnumeration(holdingObjEnum, shell);
                            ((BrowserObjectEntryEnumerationImpl) holdingObjEnum).close();
                            holdingObjEnum = null;
                        }
                        else if (((BrowserObjectEntryEnumerationImpl) objEntryEnum).isPositionable())
                            objEntryEnum = new VirtualObjectEntryEnumerationImpl((BrowserObjectEntryEnumerationImpl) objEntryEnum);
                    }
                    else
                        objEntryEnum = new ChildObjectEntryEnumerationImpl(obj, modifiers, false);
                }
                catch (Exception x)
                {
                    throw resolveSPIException(x, "");
                }

                return objEntryEnum;
            }
            else
            {
                return new DefaultObjectEntryEnumeration();
            }
        }
        else if (objType.isFileSystem())
        {
            if (modifiers != null)
                namePattern = modifiers.getFilters()[0].getNameFilter();

            ObjectEntryEnumeration fileObjEntryEnum = getFSChildrenFromFSObjectEntry(obj, namePattern);
            return fileObjEntryEnum;
        }
        else
        {
            int allowFSFlag = (modifiers == null) ? 0 : modifiers.getAllowFileSystemBrowse();

            if (((allowFSFlag & 1) == 1) && (objType.getName().equalsIgnoreCase("Volume")))
            {
                ObjectEntryEnumeration fileObjEntryEnum = getFSChildrenFederatedFromVolume(obj);
                return fileObjEntryEnum;
            }
            else if (((allowFSFlag & 2) == 2) && (objType.getName().equalsIgnoreCase("NCP Server")))
            {
                ObjectEntryEnumeration fileObjEntryEnum = getFSChildrenFederatedFromServer(obj);
                return fileObjEntryEnum;
            }
        }

        throw nsSpiException.newException("spi13");
    }


    /**
     *  Returns an enumeration of the children of an object entry that are of a container type.
     *
     *@param  obj                    an object entry
     *@param  modifiers              a ResultModifier object that defines the contents of the
     *      ObjectEntryEnumeration
     *@return                        an ObjectEntryEnumeration
     *@exception  SPIException  thrown by DS
     */
    public ObjectEntryEnumeration getChildContainers(ObjectEntry obj, ResultModifier modifiers) throws SPIException
    {
        // Non-containers are rejected with spi13 before the blocked check is made.
        if (!obj.getObjectType().isContainer())
            throw nsSpiException.newException("spi13");

        if (((modifiers != null) && (modifiers.getBlockKey() == 1)) ||
            !blockedCache.containsKey(obj.getObjectType()))
        {
            ObjectEntryEnumeration objEntryEnum;

            objEntryEnum = new ChildObjectEntryEnumerationImpl(obj, modifiers, true);

            return objEntryEnum;
        }
        else
        {
            return new DefaultObjectEntryEnumeration();
        }
    }

    /**
     *  Gets the ObjectType for a class name from the schema of the object's tree.
     *
     *@param  obj                    an object entry in the tree
     *@param  className              name of the class
     *@return                        an ObjectType object
     *@exception  SPIException
     */
    public ObjectType getObjectType(ObjectEntry obj, String className) throws SPIException
    {
        return getSchema(obj.getRoot().getName()).getObjectType(className);
    }

    /**
     *  Gets multiple ObjectTypes in a single call. Each object type returned matches an objectFDN
     *  at the same array index. All FDNs are read in the tree of the object entry that is
     *  passed as an argument.
     *
     *@param  tree                   an object entry in the tree
     *@param  objectFDN              names of the objects
     *@return                        an array of ObjectType objects
     *@exception  SPIException
     */
    public ObjectType[] getObjectType(ObjectEntry tree, String objectFDN[]) throws SPIException
    {
        // Each FDN is read with its own context, which is freed and reset to null after every
        // element. The next iteration's finally then never frees a stale context. The first
        // failure aborts the whole call.
        String treeName = tree.getRoot().getName();
        NDSSchema schema = getSchema(treeName);
        ObjectType ot[] = new ObjectType[objectFDN.length];
        JCContext ctx = null;

        for (int i = 0; i < objectFDN.length; i++)
        {
            if (objectFDN[i].equals("[Public]") || objectFDN[i].equals("[Root]"))
            {
                ot[i] = new ObjectType("Top", this, false);
                continue;
            }

            try
            {
                ctx = getContext(treeName, objectFDN[i], 2);

                JCEntryInfo info = JClient.getEntryInfo(ctx, 2048);
                String baseClass = info.getBaseClass();
                ot[i] = schema.getObjectType(baseClass);
            }
            catch (JCEntryInfoEmptyFieldException e)
            {
                throw resolveSPIException(e, "");
            }
            catch (JCException e)
            {
                throw resolveSPIException(e, "");
            }
            finally
            {
                if (ctx != null)
                {
                    ctx.free();
                    ctx = null;
                }
            }
        }

        return ot;
    }


    /**
     *  Gets a list of ObjectTypes that define the format of the ObjectType.
     *  No checks are performed to confirm that this object actually exists.
     *
     *@param  obj  ObjectEntry for the ObjectType
     *@return      an array of ObjectType objects
     */
    public ObjectType[] getObjectTypes(ObjectEntry obj)
    {
        ObjectType objectTypes[] = null;

        try
        {
            NDSSchema schema = getSchema(obj.getRoot().getName());

            ClassDefinition classes[] =
                schema.getSchemaDefinition().getEffectiveClasses(obj.getObjectType().getName());
            objectTypes = new ObjectType[classes.length];

            for (int i = 0; i < classes.length; i++)
            {
                objectTypes[i] = schema.getObjectType(classes[i].getName());
            }
        }
        catch (SPIException e)
        {
        }

        return objectTypes;
    }

    public NSObject getDetails(ObjectEntry obj, ObjectEntry serverOE) throws SPIException
    {
        return getDetailsImpl(obj, serverOE);
    }

    /**
     *  Retrieves the details for a given Object.
     *
     *@param  obj             an ObjectEntry for the requested Object
     *@return                 an NSObject holding the object's attributes
     *@exception  SPIException
     */
    public NSObject getDetails(ObjectEntry obj) throws SPIException
    {
        return getDetailsImpl(obj, null);
    }

    public NSObject getDelayedAttibuteDetails(ObjectEntry objEntry, String[] delayedAttrStrings)
        throws SPIException
    {
        return getDelayedAttibuteDetails(objEntry, delayedAttrStrings, null);
    }

    /**
     * Reads every attribute of the object's class and its auxiliary classes, except the delayed
     * ones. The delayed attributes are reported only by name, and only when they hold values. A
     * null list means none are delayed.
     */
    public NSObject getDelayedAttibuteDetails(ObjectEntry objEntry, String[] delayedAttrStrings,
                                              ObjectEntry serverOE) throws SPIException
    {

        if (delayedAttrStrings == null)
            delayedAttrStrings = new String[0];

        try
        {
            ArrayList classDefList = new ArrayList(10);
            //add object's class first
            classDefList.add(getClassDefinition(objEntry, objEntry.getObjectType().getName()));
            //then read class and add all auxList
            ObjectAttribute tmpattrarr[] =
                getAttributesImpl(objEntry, new String[]{"Object Class"}, 0, null, serverOE);
            // A missing "Object Class" value means the entry cannot be described, so it is
            // reported as spi14.
            if (tmpattrarr.length == 0 || tmpattrarr[0] == null)
                throw nsSpiException.newException("spi14");

            Enumeration objClassVals = tmpattrarr[0].getValueComponents();
            while (objClassVals.hasMoreElements())
            {
                ClassDefinition tmpClassDef =
                    getClassDefinition(objEntry, objClassVals.nextElement().toString());
                // Only auxiliary classes are added. The base class was added first, and the other
                // Object Class values are its superclasses, which the walk does not add.
                if (tmpClassDef.isAuxiliary())
                    classDefList.add(tmpClassDef);
            }

            //then get all the attributes of all above mentioned classes but exclude the
            // delayed attributes
            HashMap attrToGetMap = new HashMap(100);
            ListIterator classdefIt = classDefList.listIterator();
            while (classdefIt.hasNext())
            {
                ClassDefinition tmpClassDef = (ClassDefinition) classdefIt.next();
                AttributeDefinition[] manAttrs = tmpClassDef.getMandatoryAttributes();
                AttributeDefinition[] optAttrs = tmpClassDef.getOptionalAttributes();

                for (int midx = 0; midx < manAttrs.length; midx++)
                {
                    boolean foundInDelayed = false;
                    String maName = manAttrs[midx].getName();
                    for (int delayidx = 0; delayidx < delayedAttrStrings.length; delayidx++)
                    {
                        if (maName.equalsIgnoreCase(delayedAttrStrings[delayidx]))
                        {
                            foundInDelayed = true;
                            break;
                        }
                    }
                    // if this attribute is not delayed, put it in the map
                    if (foundInDelayed == false)
                        attrToGetMap.put(maName.toLowerCase(), maName);
                }

                for (int oidx = 0; oidx < optAttrs.length; oidx++)
                {
                    boolean foundInDelayed = false;
                    String oaName = optAttrs[oidx].getName();
                    for (int delayidx = 0; delayidx < delayedAttrStrings.length; delayidx++)
                    {
                        if (oaName.equalsIgnoreCase(delayedAttrStrings[delayidx]))
                        {
                            foundInDelayed = true;
                            break;
                        }
                    }
                    if (foundInDelayed == false)
                        attrToGetMap.put(oaName.toLowerCase(), oaName);
                }
            }

            String[] attrToReadArr = new String[attrToGetMap.size()];
            Collection attrValCollection = attrToGetMap.values();
            // The attribute order follows HashMap iteration and is not the schema order.
            attrToReadArr = (String[]) attrValCollection.toArray(attrToReadArr);

            ObjectAttribute objAttrsRead[] =
                getAttributesImpl(objEntry, attrToReadArr, 0, null, serverOE);

            //Lets see which of the delayed attributes have values - in valuedDelayedAttrs
            String valuedDelayedAttrStrings[] = null;

            // Skips the presence query when nothing is delayed.
            if (delayedAttrStrings.length == 0)
                valuedDelayedAttrStrings = new String[0];
            else
                valuedDelayedAttrStrings = getAttributesPresent(objEntry, delayedAttrStrings);

            // No delayed Attributes present?
            if (valuedDelayedAttrStrings == null)
                valuedDelayedAttrStrings = new String[0];

            //result can contain null values, as getAttributesImpl masks errors
            Vector attributeVec = new Vector(objAttrsRead.length + valuedDelayedAttrStrings.length);

            // now combine the attributes read and the delayed attributes present
            for (int aridx = 0; aridx < objAttrsRead.length; aridx++)
            {
                if (objAttrsRead[aridx] != null) //ignore masked null value
                    attributeVec.addElement(objAttrsRead[aridx]);
            }

            for (int daidx = 0; daidx < valuedDelayedAttrStrings.length; daidx++)
            {
                // Delayed entries are added as name strings, not ObjectAttributes, so the vector
                // holds mixed types.
                if (valuedDelayedAttrStrings[daidx] != null) //ignore masked null value
                    attributeVec.addElement(valuedDelayedAttrStrings[daidx]);
            }

            // Null attributes were dropped above, because getAttributesImpl returns null in place
            // of attributes that failed to read.
            NSObject obj = new NDSObjectImpl(objEntry, attributeVec, 0);

            return obj;
        }
        catch (NamespaceException x)
        {
            throw resolveSPIException(x, "");
        }
    }

    /**
     *  Reads all attributes of the object and wraps the non-null ones in an NSObject
     */
    private NSObject getDetailsImpl(ObjectEntry obj, ObjectEntry serverOE) throws SPIException
    {
        try
        {
            // A null name list asks for all attributes. Null slots from masked read errors are
            // skipped below.
            ObjectAttribute attrs[] = getAttributes(obj, null, serverOE);
            Vector attributeVec = new Vector(attrs.length);
            for (int i = 0; i < attrs.length; i++)
            {
                if (attrs[i] != null)
                    attributeVec.addElement(attrs[i]);
            }

            NSObject obj2 = new NDSObjectImpl(obj, attributeVec, 0);
            return obj2;
        }
        catch (NamespaceException e)
        {
            throw resolveSPIException(e, "");
        }
    }


}
