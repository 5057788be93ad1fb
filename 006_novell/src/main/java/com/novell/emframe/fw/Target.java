/*
 * Wraps the directory entry or entries a task acts on and moves attribute data between them and
 * the web request. The constructor chooses one of two shapes. For a single entry it loads an
 * NSObject, with delayed attributes as asked, checks the object's classes against a type filter
 * and builds a RightsCache. For several entries it builds a MOOManagerImpl with a FakeRightsCache,
 * and isMOO() tells callers which cast applies to getObject(). read() and write() route each
 * attribute through a custom DataHandler or the DirUtils XML helpers, and update() and create()
 * commit the changes. update() then copies each change in a linked attribute to the reverse
 * attribute on the referenced entries through BackLinkUtils.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.MOOManagerImpl;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.SchemaUtil;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DataHandler;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.Loader;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.JDOMException;

/**
 * Target wraps either a single NSObject or a MOOManager for multiple objects and provides read,
 * write, update and create operations on it, including keeping backlink attributes in sync.
 * 
 * The read() and write() methods throw eDirAccessServiceException so that calling code can turn
 * those exceptions into user-visible error messages.
 */
public class Target
{
    /**
     * Set once in the constructor from TargetObjects.isMultiple(). It decides whether m_theObject
     * is an NSObject or a MOOManager, and every method casts by it, so the two must always agree.
     */
    private boolean m_isMOO = false;

    /**
     * Holds an NSObject for a single target or a MOOManager for several. update() replaces the
     * NSObject with a freshly loaded one and resetMOOManager() replaces the manager, so a
     * reference taken earlier from getObject() no longer matches after either call.
     */
    private Object m_theObject = null;

    /**
     * The entries this target was built from. It is null when the target wraps a bare NSObject,
     * and read(), write(), getCount() and the multi-entry paths all use it.
     */
    private TargetObjects m_targetObjects = null;

    // The object entry of the target if it is not a MOO
    protected ObjectEntry m_oe = null;

    /**
     * A RightsCache for a single target or a FakeRightsCache for several. It is assigned only by
     * the TargetObjects constructor, and read() calls readRights on it after the values are read.
     */
    RightsCache m_rightsCache = null;

    /**
     * This class writes the progress count and the fields below only in resetMOOManager(), which
     * zeroes or clears them all. update() hands this Target to the CallBack it passes to
     * updateObjects.
     */
    int m_progressCount = 0;

    /**
     * resetMOOManager() replaces this list rather than clearing it, so a list obtained earlier
     * from getProgressErrors() keeps its old entries.
     */
    ArrayList m_progressErrors = new ArrayList();

    /**
     * Set by abortUpdate() and cleared only by resetMOOManager().
     */
    boolean m_abortUpdate = false;

    /**
     * Reported by isProgressComplete(). resetMOOManager() clears it, and nothing in this class
     * sets it to true.
     */
    boolean m_progressComplete = false;

    /**
     * Attributes whose changes are copied to reverse attributes on the referenced entries.
     * update(), singleSyncBackLinks(), syncBackLinks() and mooSyncBacklinks() all loop over this
     * array, so an added name also needs a branch in getBacklinkAttributes() and syncWithOthers();
     * otherwise syncWithOthers throws.
     */
    public static final String[] s_syncableAttributes = { "Member", "Group Membership",
            "groupMember", "directReports", "manager" };

    public TargetObjects getTargetObjects()
    {
        return m_targetObjects;
    }

    // Object entry of a single target; null for a MOO target
    public ObjectEntry getOE()
    {
        return m_oe;
    }

    int getProgressCount()
    {
        return m_progressCount;
    }

    ArrayList getProgressErrors()
    {
        return m_progressErrors;
    }

    void abortUpdate()
    {
        m_abortUpdate = true;
    }

    public boolean isProgressComplete()
    {
        return m_progressComplete;
    }

    /**
     * Wraps an already loaded NSObject as a single (non-MOO) target.
     * 
     * @param nsObj
     */
    protected Target(NSObject nsObj)
    {
        // Non-MOO
        m_oe = nsObj.getObjectEntry();
        // Leaves m_isMOO false and m_targetObjects and m_rightsCache null. Methods that touch
        // those fields, such as read() through the rights cache or getCount(), need the other
        // constructor.
        m_theObject = nsObj;
    }

    /**
     * Constructs a target for the given objects. Calling code should check {@link #isMOO()} to
     * determine if the object can be cast to {@link NSObject} or to {@link MOOManager}.
     * 
     * @param objects
     *                  Collection of objects for the Event.
     * @param typeFilter
     *                   List of types that are acceptable for this Target. An invalid type is
     *                   signalled by throwing eDirAccessServiceException.
     * @param delayedAttributes
     *                   If non-null the NSObject is loaded with the specified attributes delayed.
     *                   For dynamic groups "Member" is added to this list if it is missing.
     * @param context
     *                   TaskContext for the creation.
     * @throws eDirAccessServiceException
     */
    protected Target(TargetObjects objects, ArrayList typeFilter, String[] delayedAttributes,
            TaskContext context) throws eDirAccessServiceException
    {
        // Stored first, so both branches below and the later read, write and reset calls use the
        // same TargetObjects.
        m_targetObjects = objects;
        AuthenticationBroker broker = context.getAuthenticationBroker();
        ObjectEntry treeOE = null;
        try
        {
            // The tree's ObjectEntry comes from the authentication broker under the key
            // "AdminNamespace". It supplies the AdminNamespace for every load below and is the
            // root handed to MOOManagerImpl for several entries.
            treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
        }
        catch (AuthBrokerException e)
        {
            D.log(e);
            // Let the code fail in a NullPointerException below
        }
        AdminNamespace ns = treeOE.getAdminNamespace();
        // isMultiple() selects the shape. For several entries no object is loaded here and no
        // per-entry rights are read.
        if (objects.isMultiple())
        {
            // Multiple
            m_isMOO = true;
            // The manager receives the entry enumeration now. resetMOOManager() resets
            // m_targetObjects before it asks for a new enumeration for a replacement manager.
            m_theObject = new MOOManagerImpl(treeOE, m_targetObjects.getObjectEntryEnumeration());
            // All entries share one FakeRightsCache instead of a RightsCache tied to one entry and
            // one user.
            m_rightsCache = new FakeRightsCache();
        }
        else
        {
            try
            {
                m_isMOO = false;
                // Single entry: its ObjectEntry is kept in m_oe for getOE() and is the entry every
                // load below reads.
                m_oe = m_targetObjects.getObjectEntry();

                // Object Class is read on its own first, because the dynamic group check decides
                // how the full object is loaded.
                ObjectAttribute oa = ns.getAttribute(m_oe, "Object Class");
                // Dynamic groups always get Member in the delayed list. For example, {"Title"}
                // becomes {"Title", "Member"}, {"Member", "Title"} is passed unchanged, and null
                // or an empty array becomes {"Member"}.
                if (isDynamic(oa))
                {
                    // Read Member attribute for Dynamic groups
                    if (delayedAttributes != null && delayedAttributes.length != 0)
                    {
                        // Iterate list to see if user wants Member
                        boolean found = false;
                        // Linear search with a case-sensitive equals. On the first match the
                        // caller's array is passed on as it stands.
                        for (int i = 0; i < delayedAttributes.length; i++)
                        {
                            if (delayedAttributes[i].equals("Member"))
                            {
                                found = true;
                                // Do the call as specified
                                m_theObject = ns.getDelayedAttibuteDetails(m_oe, delayedAttributes);
                                break;
                            }
                        }
                        // No match: copy the array into one that is one slot longer and put Member
                        // last, leaving the caller's array untouched.
                        if (!found)
                        {
                            // Have to add "Member" to the call
                            String[] delAttrs = new String[delayedAttributes.length + 1];
                            for (int k = 0; k < delayedAttributes.length; k++)
                            {
                                delAttrs[k] = delayedAttributes[k];
                            }
                            delAttrs[delayedAttributes.length] = "Member";
                            m_theObject = ns.getDelayedAttibuteDetails(m_oe, delAttrs);
                        }
                    }
                    else
                    {
                        // No delayed attributes specified so only "Member" is delayed
                        m_theObject = ns
                                .getDelayedAttibuteDetails(m_oe,
                                        new String[] { "Member" });
                    }
                }
                // Not dynamic
                else if ((delayedAttributes != null) && (delayedAttributes.length != 0))
                {
                    // Perform delayedAttribute call
                    m_theObject = ns.getDelayedAttibuteDetails(m_oe, delayedAttributes);
                }
                else
                {
                    // Perform normal detailed call
                    m_theObject = ns.getDetails(m_oe);
                }

                // Process typeFilters.
                validateType((NSObject) m_theObject, typeFilter, context);
            }
            catch (SPIException e)
            {
                // An SPIException from the Object Class read, any of the loads or the type check
                // ends here.
                D.log(e);
                if (e instanceof UniqueSPIException)
                {
                    // A UniqueSPIException with error code -6089 gets its own localized title and
                    // body and always ends the constructor. Any other code falls through to the
                    // generic handling below.
                    if (((UniqueSPIException) e).getErrorCode() == -6089)
                    {
                        // eDir encrypted attribute error
                        String title = eMFrameUtils.getLocalizedString("BaseResources",
                                "Modify.eDirEncryptedAttrTitle", context);
                        String formatdetails = eMFrameUtils.getLocalizedString("BaseResources",
                                "Modify.eDirEncryptedAttrError", context);
                        // formatMessage fills the Modify.eDirEncryptedAttrError pattern with the
                        // exception's message as its only argument.
                        String body = eMFrameUtils.formatMessage(formatdetails,
                                new String[] { ((UniqueSPIException) e).getMessage() });
                        throw new eDirAccessServiceException(title, body);
                    }
                }
                // A null m_theObject means no load succeeded, so the SPIException is wrapped and
                // rethrown.
                if (m_theObject == null)
                {
                    throw new eDirAccessServiceException(e);
                }
                // Else the object was loaded and a later step such as the type
                // validation failed; continue with the loaded object
            }

            // Set up rights cache for this target.
            NSObject nsobj = (NSObject) m_theObject;
            try
            {
                // The rights cache pairs the loaded entry with the identity authenticated to the
                // tree. A failure here is fatal even though the object itself loaded.
                ObjectEntry userOE = ns.getAuthenticatedIdentity(treeOE);
                ObjectEntry targetOE = nsobj.getObjectEntry();

                m_rightsCache = new RightsCache(targetOE, userOE, context);

            }
            catch (SPIException e)
            {
                D.log(e);
                throw new eDirAccessServiceException(e);
            }
        }
    }

    /**
     * Returns true when any Object Class value equals dynamicGroup or dynamicGroupAux, compared
     * case-sensitively, and false for a null attribute. Each value is cast to StringValue, so a
     * value of another component type throws ClassCastException.
     */
    boolean isDynamic(ObjectAttribute oa)
    {
        if (oa != null)
        {
            Enumeration objclasses = oa.getValueComponents();
            while (objclasses.hasMoreElements())
            {
                String cls = ((StringValue) objclasses.nextElement()).getValue();
                if (cls.equals("dynamicGroup") || cls.equals("dynamicGroupAux"))
                    return true;
            }
        }
        return false;
    }

    /**
     * Accepts the object when any of its class definitions is named in typeFilter, and a null or
     * empty filter accepts everything. If the matching class is an auxiliary class, its name and
     * the object's unrooted name go into the context history. No match throws with the FwResources
     * Book.invalidObject header and Book.invalidObjectType body. For example, filter {"User"}
     * against classes {"Top", "Person", "User"} matches at User.
     */
    void validateType(NSObject nsobj, ArrayList typeFilter, TaskContext context)
            throws eDirAccessServiceException
    {
        // check if action applies to target type, may be null if not being filtered
        if (typeFilter != null && typeFilter.size() != 0)
        {
            ClassDefinition[] classes = nsobj.getClassDefinitions();
            for (int i = 0; i < classes.length; i++)
            {
                if (typeFilter.contains(classes[i].getName()))
                {
                    if (context.getDirUtils().isAuxClass(classes[i].getName()))
                    {
                        context.addToHistory(classes[i].getName(), ((AdminNamespace)nsobj.getObjectEntry()
                                .getNamespace()).getUnrootedName(nsobj.getObjectEntry()));
                    }
                    // Returning at the first match means at most one class is ever added to the
                    // history, even if several are in the filter.
                    return;
                }
            }

            String header = eMFrameUtils.getLocalizedString("FwResources", "Book.invalidObject",
                    context);
            String body = eMFrameUtils.getLocalizedString("FwResources",
                    "Book.invalidObjectType", context);
            throw new eDirAccessServiceException(header, body);
        }
    }

    /**
     * Reads attributes from either an NSObject or a MOOManager depending on the type of the
     * object. Call {@link #isMOO} to determine which type of object to work with.
     * 
     * @param targetName
     *                   The identifier to use for the target in creating request variables
     * @param attributes
     *                   The names of attributes from the profile's &lt;attributes&gt; element
     * @param customHandlers
     *                   The properties that determine which custom handlers to use
     * @param bigXmlOnly
     *                   If true, only the combined XML is produced and no per-attribute request
     *                   variables are set
     * @param context
     * @throws eDirAccessServiceException
     */
    public void read(String targetName, String[] attributes, Properties customHandlers,
            boolean bigXmlOnly, TaskContext context) throws eDirAccessServiceException
    {
        HttpServletRequest req = context.getRequest();
        DirUtils dirUtils = context.getDirUtils();
        // First pass: each attribute's display name is put on the request under its safe name plus
        // "DisplayName", so a safe name S gives the key SDisplayName. This happens even when
        // bigXmlOnly is true.
        for (int i = 0; i < attributes.length; i++)
        {
            // Display name of each attribute is stored as <safe name>DisplayName
            String temp = dirUtils.getSafeName(attributes[i]) + "DisplayName";
            req.setAttribute(temp, dirUtils.getAttributeDisplayName(attributes[i], context));
        }
        // The TargetObjects are set on the request under "targetObjects" on every read, before any
        // handler runs; write() does the same.
        context.getRequest().setAttribute("targetObjects", m_targetObjects);

        // Build up one big XML string, so that just one call to
        // setAttribute is made for that string, and then a few
        // others.
        StringBuffer bigXml = new StringBuffer(200);
        // 200 is only the starting capacity. Each attribute's XML is appended in the order given,
        // between <edas> and </edas>.
        bigXml.append("<edas>");

        // Read all specified attributes
        String prefix = "eDir$" + targetName + "$";
        // Request keys are the prefix plus the safe name, so targetName "target" and safe name S
        // give "eDir$target$S".
        for (int cntr = 0; cntr < attributes.length; cntr++)
        {
            String safeAttributeName = dirUtils.getSafeName(attributes[cntr]);
            String resultValue = null;
            // Custom handlers are looked up by safe name, not by real name. The handler gets
            // m_theObject, which may be an NSObject or a MOOManager, together with the real
            // attribute name.
            String customHandler = customHandlers.getProperty(safeAttributeName);
            if (customHandler != null)
            {
                DataHandler handler = Loader.getHandlerById(customHandler, true);
                resultValue = handler.getString(m_theObject, attributes[cntr], context);
            }
            else
            {
                // Don't use customHandler
                resultValue = DirUtils.readAttributeXML(context, m_theObject, attributes[cntr]);
            }

            // A null result is skipped entirely: it adds nothing to the XML and sets no request
            // key.
            if (resultValue != null)
            {
                bigXml.append(resultValue);
                if (!bigXmlOnly)
                {
                    String resultKey = prefix + safeAttributeName;
                    req.setAttribute(resultKey, resultValue);
                }
            }
            else
            {
                D.log("Null returned from handler for attribute!");
            }
        }
        bigXml.append("</edas>");
        String bigXmlString = bigXml.toString();
        D.log("xml = " + bigXmlString);

        long start = System.currentTimeMillis();
        // Rights are read for the same attribute names after all values have been read, and the
        // elapsed time in milliseconds is measured around this call.
        m_rightsCache.readRights(attributes);
        long end = System.currentTimeMillis();
        D.log("Read rights in " + (end - start) + " ms.");

        // Only a target named "target" publishes the combined XML under "edas". For other names
        // with bigXmlOnly true, the XML is built but never set on the request.
        if (targetName.equals("target"))
        {
            req.setAttribute("edas", bigXmlString);
        }
    }

    /**
     * For several entries the values come from the manager's pending ObjectOperation for the
     * attribute; otherwise they come from the loaded NSObject's attribute. Neither lookup is
     * checked for null, so an attribute with no operation or no loaded value ends in a
     * NullPointerException.
     */
    public final Enumeration getValueComponents(String attributeName)
    {
        if (isMOO())
        {
            MOOManager mooMananger = (MOOManager) m_theObject;
            ObjectOperation op = mooMananger.getObjectOperation(attributeName);
            return op.getValueComponents();
        }
        // else not MOO
        NSObject nsObject = (NSObject) m_theObject;
        return nsObject.getAttribute(attributeName).getValueComponents();
    }

    /**
     * Updates the object represented by the Target. For a MOO target all objects are updated
     * through the MOOManager and the backlinks are synchronized afterwards. For a single target
     * the rights to modify the backlinks are checked first, then the object is updated, the
     * backlinks are synchronized and the object is reloaded.
     * 
     * @throws eDirAccessServiceException
     */
    public void update(TaskContext context) throws eDirAccessServiceException
    {
        // The multi-entry path has no rights pre-check. Changes go out through updateObjects, then
        // mooSyncBacklinks runs, and its failures never reach the caller.
        if (m_isMOO)
        {
            // Multiple
            MOOManager mooManager = (MOOManager) m_theObject;

            CallBack cb = new CallBack(1, this);
            mooManager.updateObjects(cb);

            // Backlinks are synced after updateObjects returns, from the operations the manager
            // still holds.
            mooSyncBacklinks(m_targetObjects, mooManager, context);
        }
        else
        {
            // Not MOO
            try
            {
                NSObject nsobj = (NSObject) m_theObject;

                AuthenticationBroker broker = context.getAuthenticationBroker();
                // The tree namespace is fetched again from the broker rather than kept from the
                // constructor, so a broker failure here surfaces as AuthBrokerException.
                ObjectEntry treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
                AdminNamespace ns = treeOE.getAdminNamespace();

                // Check one last time to see if we have the right to
                // add/modify/delete the backlinks.
                String[] targetattrs = null;
                // Pre-check pass. For each syncable attribute with pending adds, deletes or
                // changed values, every referenced entry must let the current user modify the
                // reverse attributes; otherwise the update is refused before anything is written.
                // For example, adding M to manager requires modify rights on directReports of
                // entry M.
                for (int i = 0; i < s_syncableAttributes.length; i++)
                {
                    ObjectAttribute oa = nsobj.getAttribute(s_syncableAttributes[i]);
                    if (oa != null)
                    {
                        if (oa.getAddedComponents().length > 0)
                        {
                            // Values added to this attribute are names of other entries, and each
                            // one is checked against the reverse attributes returned for this
                            // attribute.
                            targetattrs = getBacklinkAttributes(nsobj.getObjectEntry(),
                                    s_syncableAttributes[i]);
                            // Backlink adding
                            if (targetattrs != null)
                            {
                                ValueComponent[] added = oa.getAddedComponents();
                                for (int s = 0; s < added.length; s++)
                                {
                                    // A single entry without rights aborts the whole update with
                                    // the FwResources Insufficient.Rights header and
                                    // Client.No.Rights body.
                                    if (!hasRightsToModify(ns, broker.getAuthNdapName(),
                                            targetattrs, added[s].toString(), nsobj.getObjectEntry()))
                                    {
                                        String header = eMFrameUtils.getLocalizedString(
                                                "FwResources", "Insufficient.Rights", context);
                                        String body = eMFrameUtils.getLocalizedString("FwResources",
                                                "Client.No.Rights", context);
                                        throw new eDirAccessServiceException(header, body);
                                    }
                                }
                            }
                        }

                        // Removals are checked the same way as additions, because the referenced
                        // entry's reverse attribute loses this object's name.
                        if (oa.getDeletedComponents().length > 0)
                        {
                            // Backlink deleting
                            targetattrs = getBacklinkAttributes(nsobj.getObjectEntry(),
                                    s_syncableAttributes[i]);
                            if (targetattrs != null)
                            {
                                ValueComponent[] deleted = oa.getDeletedComponents();
                                for (int s = 0; s < deleted.length; s++)
                                {
                                    if (!hasRightsToModify(ns, broker.getAuthNdapName(),
                                            targetattrs, deleted[s].toString(), nsobj.getObjectEntry()))
                                    {
                                        String header = eMFrameUtils.getLocalizedString(
                                                "FwResources", "Insufficient.Rights", context);
                                        String body = eMFrameUtils.getLocalizedString("FwResources",
                                                "Client.No.Rights", context);
                                        throw new eDirAccessServiceException(header, body);
                                    }
                                }
                            }
                        }

                        if (oa.getModifiedComponents().length > 0)
                        {
                            // Backlink modifying some value
                            targetattrs = getBacklinkAttributes(nsobj.getObjectEntry(),
                                    s_syncableAttributes[i]);
                            ObjectAttribute.ModifyValue[] modifyVal = oa.getModifiedComponents();
                            // The null test sits in the loop condition, so an attribute with no
                            // reverse attributes skips the loop. Each entry name is taken from the
                            // ModifyValue's new value.
                            for (int s = 0; targetattrs != null && s < modifyVal.length; s++)
                            {
                                if (!hasRightsToModify(ns, broker.getAuthNdapName(), targetattrs,
                                        modifyVal[s].getNewValue().toString(), nsobj.getObjectEntry()))
                                {
                                    String header = eMFrameUtils.getLocalizedString("FwResources",
                                            "Insufficient.Rights", context);
                                    String body = eMFrameUtils.getLocalizedString("FwResources",
                                            "Client.No.Rights", context);
                                    throw new eDirAccessServiceException(header, body);
                                }
                            }
                        }
                    }
                }

                // singleSyncBackLinks both writes the object and syncs the reverse attributes. The
                // pre-check above has to finish first, because the changes are committed inside
                // this call.
                singleSyncBackLinks(nsobj);

                // Reload the object so that no stale attribute state remains.
                m_theObject = ns.getDetails(nsobj.getObjectEntry());
            }
            catch (SPIException e)
            {
                // Every failure is wrapped in eDirAccessServiceException so callers catch one
                // type. An SPIException from the reload also lands here, after the write and sync
                // have already succeeded.
                D.log(e);
                throw new eDirAccessServiceException(e);
            }
            catch (AuthBrokerException e1)
            {
                D.log(e1);
                throw new eDirAccessServiceException(e1);
            }
            catch (PluginException e)
            {
                D.log(e);
                throw new eDirAccessServiceException(e);
            }
        }
    }

    /**
     * Maps a syncable attribute to the attributes on referenced entries that point back, with
     * every name passed through SchemaUtil.translateNDAPAttr for thisOE. Member maps to Group
     * Membership and Security Equals, groupMember maps to Group Membership, and manager and
     * directReports map to each other. Group Membership maps to groupMember for a Group, or to
     * Member plus Equivalent To Me for anything else.
     */
    private String[] getBacklinkAttributes(ObjectEntry thisOE, String attributeName)
    {
        String[] targetAttributes = null;
        if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE, "Member")))
        {
            targetAttributes = new String[2];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "Group Membership");
            targetAttributes[1] = SchemaUtil.translateNDAPAttr(thisOE,
                    "Security Equals");
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "groupMember")))
        {
            targetAttributes = new String[1];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "Group Membership");
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "Group Membership")))
        {
            // Template object types get no reverse attributes, so the result stays null and
            // update() checks nothing for their Group Membership changes.
            if (!thisOE.getObjectType().getName().equals(
                    SchemaUtil.translateNDAPAttr(thisOE, "Template")))
            {
                // getTypeName() is compared with the literal "Group" without translation, unlike
                // the other names.
                if (thisOE.getTypeName().equals("Group"))
                {
                    // It's a group of some type
                    targetAttributes = new String[1];
                    targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                            "groupMember");
                }
                else
                {
                    targetAttributes = new String[2];
                    targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                            "Member");
                    targetAttributes[1] = SchemaUtil.translateNDAPAttr(thisOE,
                            "Equivalent To Me");
                }
            }
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "manager")))
        {
            targetAttributes = new String[1];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "directReports");
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "directReports")))
        {
            targetAttributes = new String[1];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "manager");
        }
        else
        {
            // Not a syncable attribute
            D.assrt(false, "EDAS: syncWithOthers called on invalid attribute.");
        }
        // Unlike syncWithOthers, an unknown name does not throw here; null is returned and
        // update() treats it as nothing to check.
        return targetAttributes;
    }

    /**
     * Looks up both entries by name, then asks for the trustee's effective property rights on
     * attrs for objName. It returns true only when every returned right, except those for Group
     * Membership and Security Equals, allows modify. For example, {"directReports"} with canModify
     * false stops at i = 0, and 0 < 1 gives false; an empty rights array gives true.
     */
    private boolean hasRightsToModify(AdminNamespace ns, String authNdapName, String[] attrs,
            String objName, ObjectEntry nsObjectEntry) throws SPIException
    {
        ObjectEntry objOE = ns.getObjectEntry(objName);
        ObjectEntry trusteeOE = ns.getObjectEntry(authNdapName);
        NDSObjectRights right = (NDSObjectRights) ns.getObjectEffectiveRights(objOE, trusteeOE);
        NDSPropertyRights[] rights = (NDSPropertyRights[]) ns.getPropertyEffectiveRights(objOE,
                trusteeOE, attrs);

        int i;
        for (i = 0; i < rights.length; i++)
        {
            // These two names are compared untranslated, so they are skipped only when the
            // namespace reports them under exactly these names.
            if (rights[i].getAttributeName().equals("Group Membership")
                    || rights[i].getAttributeName().equals("Security Equals"))
            {
                // Rights on Group Membership and Security Equals are not checked
                continue;
            }
            if (rights[i].canModify())
            {
                continue;
            }
            else
            {
                break;
            }
        }
        if (i < rights.length)
        {
            // if the index from the loop above did not run to the end of the
            // rights[] array, then we have to deny this action.
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Updates the object and then synchronizes all changed backlink attributes for single
     * creates and edits. The added and deleted values are computed before the update.
     * 
     * @param nsobj --
     *                   the NSObject to be modified.
     * @throws PluginException
     */
    public static void singleSyncBackLinks(NSObject nsobj) throws PluginException
    {
        // The namespace comes from the object's own entry, not from the authentication broker, so
        // this static method needs no TaskContext.
        AdminNamespace ns = nsobj.getObjectEntry().getAdminNamespace();
        ArrayList list = new ArrayList();

        // Make list of all attributes that need synchronizing.
        for (int i = 0; i < s_syncableAttributes.length; i++)
        {
            // An attribute qualifies when it is present on the object and has any pending add,
            // delete or modify. Attributes the object does not hold come back null and are
            // skipped.
            ObjectAttribute attr = nsobj.getAttribute(s_syncableAttributes[i]);
            if (attr != null && (attr.getAddedComponents().length > 0
                    || attr.getDeletedComponents().length > 0 || attr
                    .getModifiedComponents().length > 0))
            {
                list.add(s_syncableAttributes[i]);
            }
        }
        String[] attributesNamesToSync = (String[]) list.toArray(new String[list.size()]);

        // Parallel arrays: index i of addLists and of deletedLists belongs to
        // attributesNamesToSync[i].
        ArrayList[] addLists = new ArrayList[attributesNamesToSync.length];
        ArrayList[] deletedLists = new ArrayList[attributesNamesToSync.length];

        // Compute the added and deleted values of each attribute before the update
        for (int i = 0; i < attributesNamesToSync.length; i++)
        {
            addLists[i] = new ArrayList();
            deletedLists[i] = new ArrayList();
            // Filled before ns.update, from the difference between each attribute's beginning
            // values and current values.
            populateSyncLists(nsobj, attributesNamesToSync[i], addLists[i], deletedLists[i]);
        }

        try
        {
            // A veto or SPI failure stops the method before any reverse attribute is touched.
            ns.update(nsobj);
        }
        catch (SPIException e)
        {
            throw new PluginException(e);
        }
        catch (SnapinVetoException e)
        {
            throw new PluginException(e);
        }

        // only do the sync part if we are working with an NDS tree.
        if (ns.getUniqueID().equals("NDS"))
        {
            // Reverse attributes are written only when the namespace's unique ID is "NDS". Each
            // syncWithOthers call can throw, so a failure part way through leaves earlier
            // attributes synced and later ones not.
            for (int i = 0; i < attributesNamesToSync.length; i++)
            {
                syncWithOthers(nsobj.getObjectEntry(), attributesNamesToSync[i], addLists[i],
                        deletedLists[i]);
            }
        }
    }

    /**
     * Determines whether the backlink attributes need to be synchronized and if they do, makes
     * each synchronization call. The object itself is not updated.
     * 
     * @param nsobj --
     *                   the NSObject to be modified.
     * @throws PluginException
     */
    public static void syncBackLinks(NSObject nsobj) throws PluginException
    {
        // Builds the same lists as singleSyncBackLinks but never calls ns.update, so writing the
        // object is left to the caller. The lists come from the object's pending changes, and an
        // attribute with none is skipped.
        AdminNamespace ns = nsobj.getObjectEntry().getAdminNamespace();
        ArrayList list = new ArrayList();

        // Make list of all attributes that need synchronizing.
        for (int i = 0; i < s_syncableAttributes.length; i++)
        {
            ObjectAttribute attr = nsobj.getAttribute(s_syncableAttributes[i]);
            if (attr != null && (attr.getAddedComponents().length > 0
                    || attr.getDeletedComponents().length > 0 || attr
                    .getModifiedComponents().length > 0))
            {
                list.add(s_syncableAttributes[i]);

            }
        }
        String[] attributesNamesToSync = (String[]) list.toArray(new String[list.size()]);

        ArrayList[] addLists = new ArrayList[attributesNamesToSync.length];
        ArrayList[] deletedLists = new ArrayList[attributesNamesToSync.length];

        for (int i = 0; i < attributesNamesToSync.length; i++)
        {
            addLists[i] = new ArrayList();
            deletedLists[i] = new ArrayList();
            populateSyncLists(nsobj, attributesNamesToSync[i], addLists[i], deletedLists[i]);
        }

        // only do the sync part if we are working with an NDS tree.
        if (ns.getUniqueID().equals("NDS"))
        {
            // Gated on the "NDS" unique ID in the same way, and a throwing call likewise stops the
            // remaining attributes.
            for (int i = 0; i < attributesNamesToSync.length; i++)
            {
                syncWithOthers(nsobj.getObjectEntry(), attributesNamesToSync[i], addLists[i],
                        deletedLists[i]);
            }
        }

    }

    /**
     * <p>
     * Walk through the backlinks attrs, update each attr by the current member attributes
     * </p>
     */
    private static void mooSyncBacklinks(TargetObjects targetObjects, MOOManager mooManager,
            TaskContext context)
    {
        try
        {
            // Three parallel lists: each accepted attribute adds exactly one element to all three,
            // so index i of addLists and deletedLists holds the values for list element i.
            ArrayList list = new ArrayList();
            ArrayList addLists = new ArrayList();
            ArrayList deletedLists = new ArrayList();

            // Make list of all attributes that need synchronizing.
            for (int i = 0; i < s_syncableAttributes.length; i++)
            {
                // Each syncable attribute is asked for the manager's pending operation, and null
                // means the attribute is not being changed. Modes other than 1, 2 and 3 are
                // ignored.
                ObjectOperation objectOperation = mooManager
                        .getObjectOperation(s_syncableAttributes[i]);
                if (objectOperation != null)
                {
                    // Mode 1: add, 2: delete, 3: write
                    if (objectOperation.getMode() == 1)
                    {
                        list.add(s_syncableAttributes[i]);
                        // Add mode: every operation value counts as an addition, and the deleted
                        // list is empty.
                        addLists.add(getValues(objectOperation));
                        deletedLists.add(new ArrayList());
                    }
                    else if (objectOperation.getMode() == 2)
                    {
                        list.add(s_syncableAttributes[i]);
                        deletedLists.add(getValues(objectOperation));
                        addLists.add(new ArrayList());
                    }
                    else if (objectOperation.getMode() == 3)
                    {
                        // Write mode: all new values count as additions, including ones that were
                        // already present, and removals come from the deleted components of the
                        // operation's ObjectAttribute.
                        list.add(s_syncableAttributes[i]);
                        // Deleted value is stored in the original oa
                        ValueComponent[] vcs = objectOperation.getObjectAttribute()
                                .getDeletedComponents();
                        ArrayList delArrList = new ArrayList();
                        for (int j = 0; j < vcs.length; j++)
                        {
                            delArrList.add(vcs[j].toString());
                        }
                        deletedLists.add(delArrList);
                        addLists.add(getValues(objectOperation));
                    }
                }
            }
            String[] attributesNamesToSync = (String[]) list.toArray(new String[list.size()]);
            ArrayList[] adds = (ArrayList[]) addLists.toArray(new ArrayList[addLists.size()]);
            ArrayList[] deletes = (ArrayList[]) deletedLists
                    .toArray(new ArrayList[deletedLists.size()]);

            // TargetObjects is reset before a fresh enumeration is requested, and every entry then
            // gets the same add and delete lists. For example, two entries and one Member add of X
            // make two syncWithOthers calls, each adding that entry's unrooted name to X's reverse
            // attributes.
            targetObjects.reset(context);
            ObjectEntryEnumeration myenum = targetObjects.getObjectEntryEnumeration();
            while (myenum.hasMoreElements())
            {
                ObjectEntry oe = (ObjectEntry) myenum.nextElement();
                for (int i = 0; i < attributesNamesToSync.length; i++)
                {
                    syncWithOthers(oe, attributesNamesToSync[i], adds[i], deletes[i]);
                }
            }
        }
        catch (Throwable e)
        {
            // Backlink sync failures are only logged and do not fail the update.
            D.log(e);
        }
    }

    /**
     * Converts the operation's value components to their toString() forms, the entry-name strings
     * that syncWithOthers hands to BackLinkUtils.
     */
    private static ArrayList getValues(ObjectOperation objectOperation)
    {
        ArrayList list = new ArrayList();
        for (Enumeration myenum = objectOperation.getValueComponents(); myenum.hasMoreElements();)
        {
            ValueComponent vc = (ValueComponent) myenum.nextElement();
            list.add(vc.toString());
        }
        return list;
    }

    /**
     * Fills the caller's lists with set differences of value strings: added is current minus
     * beginning, and deleted is beginning minus current. For example, beginning {A, B} and current
     * {B, C} give added {C} and deleted {A}. A value replaced by a modify therefore shows up as
     * one delete and one add.
     */
    private static void populateSyncLists(NSObject nsobj, String attributeName,
            ArrayList addedItems, ArrayList deletedItems)
    {
        ObjectAttribute attribute = nsobj.getAttribute(attributeName);
        // A missing attribute leaves the caller's lists with whatever they already held, which is
        // empty for every caller here.
        if (attribute == null)
        {
            addedItems = new ArrayList();
            deletedItems = new ArrayList();
            return;
        }

        ValueComponent addedComponents[] = attribute.getAddedComponents();
        ValueComponent deletedComponents[] = attribute.getDeletedComponents();
        ValueComponent vcArray[] = null; // the begin components
        ArrayList origValues = null;
        ArrayList curValues = null;

        // With nothing pending the method returns early, and null arrays count as empty.
        if ((addedComponents == null || addedComponents.length == 0)
                && (deletedComponents == null || deletedComponents.length == 0)
                && (attribute.getModifiedComponents() == null
                        || attribute.getModifiedComponents().length == 0))
        {
            // no unsaved changes since attribute was loaded
            return;
        }

        // Load all original values
        vcArray = attribute.getBeginingComponents();
        // Values are compared as strings through toString(), so ArrayList.removeAll matches them
        // with String.equals, case-sensitively.
        origValues = new ArrayList(vcArray.length);
        for (int i = 0; i < vcArray.length; i++)
        {
            origValues.add(vcArray[i].toString());
        }

        // Load all current values
        curValues = new ArrayList();
        if (attribute != null)
        {
            for (Enumeration myenum = attribute.getValueComponents(); myenum.hasMoreElements();)
            {
                curValues.add(myenum.nextElement().toString());
            }
        }

        // Calculate the modified components:
        addedItems.addAll(curValues);
        // removeAll drops every occurrence, so a current value that also appears among the
        // beginning values is removed even if it is duplicated.
        addedItems.removeAll(origValues);
        deletedItems.addAll(origValues);
        deletedItems.removeAll(curValues);
    }

    /**
     * Updates the backlink attributes of the objects that were added to or deleted from the given
     * attribute of thisOE.
     * 
     * @param thisOE --
     *                   the object whose name is written to the backlink attributes of the others
     * @param attributeName --
     *                   the changed attribute of thisOE
     * @param addedItems --
     *                   an ArrayList of added values whose backlinks get thisOE added
     * @param deletedItems --
     *                   an ArrayList of deleted values whose backlinks get thisOE removed
     * @see syncBackLinks
     */
    private static void syncWithOthers(ObjectEntry thisOE, String attributeName,
            ArrayList addedItems, ArrayList deletedItems) throws PluginException
    {
        AdminNamespace ns = thisOE.getObjectType().getAdminNamespace();
        String[] targetAttributes;
        // Same mapping as getBacklinkAttributes, plus Security Equals and Equivalent To Me mapped
        // to each other. A Template's Group Membership returns with nothing written, and an
        // unknown name throws.
        if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE, "Member")))
        {
            targetAttributes = new String[2];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "Group Membership");
            targetAttributes[1] = SchemaUtil.translateNDAPAttr(thisOE,
                    "Security Equals");
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "groupMember")))
        {
            targetAttributes = new String[1];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "Group Membership");
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "Group Membership")))
        {
            if (thisOE.getObjectType().getName().equals(
                    SchemaUtil.translateNDAPAttr(thisOE, "Template")))
            {
                // Template objects are not synchronized
                return;
            }
            else
            {
                if (thisOE.getTypeName().equals("Group"))
                {
                    // It's a group of some type
                    targetAttributes = new String[1];
                    targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                            "groupMember");
                }
                else
                {
                    targetAttributes = new String[2];
                    targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                            "Member");
                    targetAttributes[1] = SchemaUtil.translateNDAPAttr(thisOE,
                            "Equivalent To Me");
                }
            }
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "Security Equals")))
        {
            targetAttributes = new String[1];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "Equivalent To Me");
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "Equivalent To Me")))
        {
            targetAttributes = new String[1];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "Security Equals");
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "manager")))
        {
            targetAttributes = new String[1];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "directReports");
        }
        else if (attributeName.equals(SchemaUtil.translateNDAPAttr(thisOE,
                "directReports")))
        {
            targetAttributes = new String[1];
            targetAttributes[0] = SchemaUtil.translateNDAPAttr(thisOE,
                    "manager");
        }
        else
        {
            // Not a syncable attribute
            D.assrt(false, "EDAS: syncWithOthers called on invalid attribute.");
            // An unknown name always ends in an exception here, which stops the loop in whichever
            // sync method called this one.
            throw new eDirAccessServiceException("Error", "Invalid attribute for sync");
        }

        try
        {
            // Only thisOE's unrooted name is written, as a single value, into the target
            // attributes of every listed entry.
            ObjectEntry treeObjectEntry = thisOE.getRoot();
            String objectName = ns.getUnrootedName(thisOE);
            String values[] = { objectName };

            // 1: add, 2: delete
            BackLinkUtils.updateBacklinks(addedItems, targetAttributes, values,
                    1, treeObjectEntry);
            // Deletions run after additions with the same name, target attributes and tree root,
            // and empty lists are still passed through.
            BackLinkUtils.updateBacklinks(deletedItems, targetAttributes, values,
                    2, treeObjectEntry);

            return;
        }
        catch (Exception e)
        {
            // Any exception from the name lookup or from BackLinkUtils, checked or unchecked, is
            // wrapped into eDirAccessServiceException.
            throw new eDirAccessServiceException(e);
        }
    }

    /**
     * Creates the object of this target in the directory.
     * 
     * @throws eDirAccessServiceException
     */
    public void create(TaskContext context) throws eDirAccessServiceException
    {
        // m_theObject is cast to NSObject, so a multi-entry target fails here with
        // ClassCastException before anything is created.
        try
        {
            AuthenticationBroker broker = context.getAuthenticationBroker();
            ObjectEntry treeOE = (ObjectEntry) broker.getProtocolObject("AdminNamespace");
            AdminNamespace ns = treeOE.getAdminNamespace();
            ns.create((NSObject) m_theObject);
        }
        catch (SnapinVetoException e)
        {
            // The veto's own message is not carried into the new exception, unlike the other two
            // cases, which also log the cause.
            throw new eDirAccessServiceException("Error", "SnapinVeto Exception during update");
        }
        catch (SPIException e)
        {
            D.log(e);
            throw new eDirAccessServiceException(e);
        }
        catch (AuthBrokerException e)
        {
            D.log(e);
            throw new eDirAccessServiceException(e);
        }
    }

    /**
     * Prepares a multi-entry target for another pass. The entries are reset, a new MOOManagerImpl
     * replaces the old one along with its pending operations, and all progress state is cleared.
     * m_isMOO and m_rightsCache are left as they are, and a broker failure leaves treeOE null when
     * it is passed to the manager.
     */
    public void resetMOOManager(TaskContext context) throws SPIException, JDOMException
    {
        ObjectEntry treeOE = null;
        try
        {
            treeOE = (ObjectEntry) context.getAuthenticationBroker().getProtocolObject(
                    "AdminNamespace");
        }
        catch (AuthBrokerException e)
        {
            D.log(e);
        }
        // reset runs before the enumeration is requested, in the same order as in
        // mooSyncBacklinks.
        m_targetObjects.reset(context);
        m_theObject = new MOOManagerImpl(treeOE, m_targetObjects.getObjectEntryEnumeration());
        m_progressComplete = false;
        m_progressCount = 0;
        m_abortUpdate = false;
        m_progressErrors = new ArrayList();

    }

    /**
     * All three count methods delegate to m_targetObjects, so they need a target built from
     * TargetObjects.
     */
    public int getCount()
    {
        return m_targetObjects.getCount();
    }

    public int getCountReliablity()
    {
        return m_targetObjects.getCountReliability();
    }

    public String getCountReliablityMessage()
    {
        return m_targetObjects.getCountReliablityMessage();
    }

    /** @return the NSObject or MOOManager for this Event */
    public Object getObject()
    {
        return m_theObject;
    }

    public boolean isMOO()
    {
        return m_isMOO;
    }

    /**
     * Writes the value of a form element to the target, using a custom handler if one is
     * registered for the attribute.
     * 
     * @param theElement
     *                        The form element holding the attribute name and value
     * @param customHandlers
     *                        The properties that determine which custom handlers to use
     * @param context
     * @throws eDirAccessServiceException
     */
    void write(FormElement theElement, Properties customHandlers, TaskContext context)
            throws eDirAccessServiceException
    {
        // The element's real name is used for the directory, and its safe name is used for the
        // handler lookup, matching read().
        String attributeName = theElement.getRealName();

        context.getRequest().setAttribute("targetObjects", m_targetObjects);
        String safeAttributeName = context.getDirUtils().getSafeName(attributeName);
        String customHandler = customHandlers.getProperty(safeAttributeName);
        if (customHandler != null)
        {
            DataHandler handler = Loader.getHandlerById(customHandler, true);
            // The element's value is passed unchanged to the handler, which also receives
            // m_theObject, an NSObject or a MOOManager, as the object to change.
            handler.setString(m_theObject, attributeName, theElement.getValue(), context);
        }
        else
        {
            // Don't use customHandler
            DirUtils.writeAttributeXML(context, m_theObject, attributeName, theElement.getValue());
        }
    }

}
