/*
 * Wraps one directory object, usually a template, for the template rights pages, reading and
 * editing trustee assignments kept as object-ACL values inside a named attribute of the object's
 * details rather than in its ACL. The constructor fetches the details once into nsObject. Readers
 * decode each value through ObjectACLFacade and match it on property name and trustee. Writers
 * build new ACL values, replace or append them, and raise the dirty flag that callers clear. A
 * name-only instance has no details, so its reads find nothing and its writes and rights checks do
 * nothing.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessString;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Utility Object to wrap the NSObject of a template for the template rights
 * pages. Like <code>rights.RightsObject</code>, but the assignments are kept
 * in one of the template's ACL-syntax attributes ("Trustees Of New Object",
 * "New Object's DS Rights", "New Object's Self Rights") instead of the ACL.
 */
public final class TRightsObject
{
    /**
     * Sentinel that getAttrRights returns when the trustee has no value for the property; the
     * public getters turn it into null.
     */
    public static final int NO_ASSIGNMENT = 0xff000000;
    /**
     * Privileges reported for an inheritance mask on [Entry Rights] that has no stored value; the
     * next constant is used for any other property.
     */
    private static final int ALL_OBJ_RIGHTS = 31;
    private static final int ALL_PROP_RIGHTS = 47;
    private static final String TRUSTEES_OF_NEW_OBJECT = "Trustees Of New Object";

    private NDSNamespace ndsNS = null;
    private NSObject nsObject = null;
    /**
     * Set by every successful write or removal; only clearDirty resets it.
     */
    private boolean isDirty = false;
    private String name = null;
    /**
     * False for name-only instances, which then skip rights checks and writes and report an empty
     * root name.
     */
    private boolean normalObj = true;
    private ObjectEntry entry = null;
    private Shell shell = null;
    private PropertyBook propertyBook = null;

    public Shell getShell() { return shell; }

    public String getDN() { return name; }

    public String getRootName()
    {
        if (normalObj)
            return entry.getRoot().getName();
        return "";
    }

    public boolean isDirty() { return isDirty; }

    public void clearDirty() { isDirty = false; }

    public NDSNamespace getNameSpace() { return ndsNS; }

    public NSObject getNSObject() { return nsObject; }

    /**
     * @return true if the administrator may read the given template attribute
     */
    public boolean aclReadRightsForTemplateAttr(String attribute)
    {
        // The normalObj test comes first, so a name-only instance, whose namespace is null, never
        // asks for effective rights.
        return normalObj && getAttrPropertyRights(attribute).hasReadRights();
    }

    /**
     * @return true if the administrator may write the given template attribute
     */
    public boolean aclWriteRightsForTemplateAttr(String attribute)
    {
        return normalObj && getAttrPropertyRights(attribute).hasWriteRights();
    }

    /**
     * Unique subjects of the given template attribute.
     */
    public Enumeration getTemplateTrustees(String attribute)
    {
        // The LessString ordering sorts the subject names and drops duplicates, so a trustee with
        // several values appears once.
        OrderedSet set = new OrderedSet(new LessString());
        ObjectAttribute pa = getTemplateAttribute(attribute);
        if (pa != null)
        {
            for (Enumeration e = pa.getValueComponents(); e.hasMoreElements(); )
            {
                Object vc = e.nextElement();
                // Only ValueList components can give an ACL facade; any other component is
                // skipped.
                if (vc instanceof ValueList)
                    set.add(((ObjectACLFacade)((ValueList)vc).createFacade()).getSubjectName());
            }
        }
        final OrderedSetIterator osi = set.begin();
        // The returned enumeration walks the set lazily through one shared iterator, so it can be
        // used only once.
        return new Enumeration()
        {
            public boolean hasMoreElements() { return !osi.atEnd(); }
            public Object nextElement()
            {
                Object o = osi.get();
                osi.advance();
                return o;
            }
        };
    }

    /**
     * Object rights assigned to the trustee in the template attribute: one or
     * two ObjectRightsData (non-inheritable and inheritable), or null.
     */
    public Vector getAssignedObjectRightsForTemplateAttr(String attribute, String trustee)
    {
        Vector ar = getAttrRights(attribute, "[Entry Rights]", trustee);
        // getAttrRights always returns at least one element. Example: a trustee with no value
        // gives [NO_ASSIGNMENT] and so null, while [Inheritance Mask] with no value gives
        // [ALL_OBJ_RIGHTS] and so one ObjectRightsData.
        if (((Integer)ar.elementAt(0)).intValue() == NO_ASSIGNMENT)
            return null;
        Vector result = new Vector();
        // At most the first two matching values are kept; any further values for the same pair are
        // ignored.
        for (int i = 0; i < ar.size() && i < 2; i++)
            result.addElement(new ObjectRightsData((Integer)ar.elementAt(i)));
        return result;
    }

    /**
     * Property rights assigned to the trustee in the template attribute, or null.
     */
    public Vector getAssignedPropertyRightsForTemplateAttr(String attribute, String trustee, String propertyName)
    {
        Vector ar = getAttrRights(attribute, propertyName, trustee);
        if (((Integer)ar.elementAt(0)).intValue() == NO_ASSIGNMENT)
            return null;
        Vector result = new Vector();
        // Whether the entry is [All Attributes Rights] is passed on to each PropertyRightsData.
        boolean all = propertyName.equals("[All Attributes Rights]");
        for (int i = 0; i < ar.size() && i < 2; i++)
            result.addElement(new PropertyRightsData((Integer)ar.elementAt(i), all));
        return result;
    }

    public boolean deleteTrusteeFromTemplateAttr(String attribute, String trustee)
    {
        // A null property and null privileges let every value whose subject matches the trustee,
        // ignoring case, match, so all of the trustee's assignments in the attribute are removed.
        return removeValues(attribute, null, trustee, null);
    }

    public boolean deleteTemplateAttrACL(String attribute, String trustee, String propertyName, int privileges)
    {
        // Here both property and privileges must match, although every duplicate of that exact
        // value is removed.
        return removeValues(attribute, propertyName, trustee, new Integer(privileges));
    }

    public void setPropertyInheritedFiltersForTemplateAttr(String attribute, String propertyName, int privileges)
    {
        // The mask is stored as a value whose trustee is [Inheritance Mask]; a null oldPrivileges
        // replaces the first mask value found for the property.
        setTemplateAttributeACLValue(attribute, propertyName, "[Inheritance Mask]", privileges, null);
    }

    /**
     * Writes (propertyName, trustee, privileges) into the template attribute,
     * replacing the value with oldPrivileges (the first value of the pair when
     * null). The attribute is created when the template has none yet.
     */
    public void setTemplateAttributeACLValue(String attribute, String propertyName, String trustee,
                                             int privileges, Integer oldPrivileges)
    {
        if (!normalObj)
            return;
        // The order property, trustee, then privileges as a Long is the order the object-ACL
        // syntax receives to build the value.
        Vector valuesVector = new Vector();
        valuesVector.addElement(propertyName);
        valuesVector.addElement(trustee);
        valuesVector.addElement(new Long(privileges));
        ObjectAttribute pa = getTemplateAttribute(attribute);
        try
        {
            ValueComponent newValue = NDSSyntax.SYN_OBJECT_ACL.createValueComponent(valuesVector);
            if (pa == null)
            {
                // With no attribute yet, its definition is looked up for the entry and a new
                // attribute holding only this value is added to the details.
                NDSAttributeDefinition ad = (NDSAttributeDefinition)ndsNS.getAttributeDefinition(entry, attribute);
                pa = new NDSObjectAttribute(ad);
                pa.addComponent(newValue);
                nsObject.addAttribute(pa);
            }
            else
            {
                // A value matching oldPrivileges, or any privileges when it is null, is replaced
                // in place; otherwise the value is appended, so a pair can hold several values.
                ValueComponent oldV = getValueComponent(pa, propertyName, trustee, oldPrivileges);
                if (oldV != null)
                    pa.replaceComponent(oldV, newValue);
                else
                    pa.addComponent(newValue);
            }
            // Reached only when no exception was thrown, so a failed write leaves the dirty flag
            // unchanged.
            isDirty = true;
        }
        catch (SPIException spie)
        {
            // Directory errors go to the property book as a page event; namespace and component
            // errors show a message box instead.
            shell.postSnapinEvent(new PageEvent(propertyBook, 2, spie));
        }
        catch (NamespaceException e)
        {
            new NMsgBox(new Frame(), rights.getString("setACLKey"), rights.getString("setACLFailedKey"), 2).setVisible(true);
        }
        catch (ComponentCreationException e)
        {
            new NMsgBox(new Frame(), rights.getString("setACLKey"), rights.getString("setACLFailedKey"), 2).setVisible(true);
        }
    }

    /**
     * As RightsObject.needToPreventOrphaning, over the trustees the new object
     * gets from the template: true (after warning the user) if removing the
     * candidate leaves no trustee with supervisor object rights.
     */
    public boolean needToPreventOrphaning(String orphanCandidate)
    {
        // For a non-empty candidate the inheritance mask is checked first, and a mask that keeps
        // supervisor rights ends the check with no warning. With an empty candidate this is
        // skipped and every trustee counts.
        if (!orphanCandidate.equals(""))
        {
            Vector mask = getAssignedObjectRightsForTemplateAttr(TRUSTEES_OF_NEW_OBJECT, "[Inheritance Mask]");
            if (mask == null || hasSupervisor(mask))
                return false;
        }
        for (Enumeration e = getTemplateTrustees(TRUSTEES_OF_NEW_OBJECT); e.hasMoreElements(); )
        {
            String trustee = (String)e.nextElement();
            // Neither the mask pseudo-trustee nor the candidate counts as a remaining supervisor;
            // the candidate is compared case-sensitively here.
            if (trustee.equals("[Inheritance Mask]") || trustee.equals(orphanCandidate))
                continue;
            Vector dor = getAssignedObjectRightsForTemplateAttr(TRUSTEES_OF_NEW_OBJECT, trustee);
            if (dor != null && hasSupervisor(dor))
                return false;
        }
        // Reached only when no other trustee holds supervisor rights, so the user is warned before
        // true is returned.
        new NMsgBox(shell.getShellFrame(), rights.getString("preventOrphaningKey"),
                    rights.getString("preventOrphaningFromMsgKey"), 1).setVisible(true);
        return true;
    }

    private static boolean hasSupervisor(Vector objectRights)
    {
        // True when any of the one or two assignments, inheritable or not, grants supervisor
        // rights.
        for (int i = 0; i < objectRights.size(); i++)
            if (((ObjectRightsData)objectRights.elementAt(i)).hasSupervisorRights())
                return true;
        return false;
    }

    private ObjectAttribute getTemplateAttribute(String attribute)
    {
        // The [Public] entry and name-only instances have no details, so every attribute reads as
        // absent.
        if (nsObject == null)
            return null;
        return nsObject.getAttribute(attribute);
    }

    /**
     * Privileges of every value of the pair; a single NO_ASSIGNMENT when there
     * is none, or all rights for a missing inheritance mask.
     */
    private Vector getAttrRights(String attribute, String propertyName, String trustee)
    {
        Vector privileges = new Vector();
        ObjectAttribute pa = getTemplateAttribute(attribute);
        if (pa != null)
        {
            for (Enumeration e = pa.getValueComponents(); e.hasMoreElements(); )
            {
                Object vc = e.nextElement();
                if (!(vc instanceof ValueList))
                    continue;
                ObjectACLFacade acl = (ObjectACLFacade)((ValueList)vc).createFacade();
                // The property name must match exactly while the trustee match ignores case;
                // privileges are narrowed from long to int.
                if (propertyName.equals(acl.getProtectedAttrName()) && trustee.equalsIgnoreCase(acl.getSubjectName()))
                    privileges.addElement(new Integer((int)acl.getPrivileges()));
            }
        }
        // Example: a trustee with no [Entry Rights] value yields [NO_ASSIGNMENT], but [Inheritance
        // Mask] with no value yields [ALL_OBJ_RIGHTS], or [ALL_PROP_RIGHTS] for any other
        // property.
        if (privileges.size() == 0)
        {
            if (trustee.equals("[Inheritance Mask]"))
                privileges.addElement(new Integer(propertyName.equals("[Entry Rights]") ? ALL_OBJ_RIGHTS : ALL_PROP_RIGHTS));
            else
                privileges.addElement(new Integer(NO_ASSIGNMENT));
        }
        return privileges;
    }

    private ValueComponent getValueComponent(ObjectAttribute pa, String propertyName, String trustee, Integer oldPrivileges)
    {
        // Returns the first matching value in enumeration order; a null propertyName or null
        // oldPrivileges matches anything.
        for (Enumeration e = pa.getValueComponents(); e.hasMoreElements(); )
        {
            Object vc = e.nextElement();
            if (!(vc instanceof ValueList))
                continue;
            ObjectACLFacade acl = (ObjectACLFacade)((ValueList)vc).createFacade();
            if (propertyName != null && !propertyName.equals(acl.getProtectedAttrName()))
                continue;
            if (!trustee.equalsIgnoreCase(acl.getSubjectName()))
                continue;
            if (oldPrivileges == null || oldPrivileges.intValue() == acl.getPrivileges())
                return (ValueComponent)vc;
        }
        return null;
    }

    private boolean removeValues(String attribute, String propertyName, String trustee, Integer privileges)
    {
        boolean found = false;
        ObjectAttribute pa = getTemplateAttribute(attribute);
        ValueComponent vc;
        if (pa != null)
        {
            // Each pass searches the attribute afresh, so nothing is removed while its values are
            // being enumerated; stopping when removeComponent fails keeps the same value from
            // being found forever.
            while ((vc = getValueComponent(pa, propertyName, trustee, privileges)) != null)
            {
                if (!pa.removeComponent(vc))
                    break;
                found = true;
                isDirty = true;
            }
        }
        return found;
    }

    /**
     * Effective rights of the logged-in identity over the template attribute.
     */
    private PropertyRightsData getAttrPropertyRights(String attribute)
    {
        try
        {
            ObjectEntry identity = ndsNS.getAuthenticatedIdentity(entry);
            // Asks the namespace for the logged-in identity's effective rights over just this one
            // attribute of the entry.
            NDSPropertyRights pr = (NDSPropertyRights)ndsNS.getPropertyEffectiveRights(
                entry, identity, new String[] { attribute })[0];
            return new PropertyRightsData(pr.getPrivileges(), false);
        }
        catch (SPIException spie)
        {
            shell.postSnapinEvent(new PageEvent(propertyBook, 4, spie));
        }
        // After a failure the empty rights make both the read and the write check false.
        return new PropertyRightsData(0, false);
    }

    /**
     * Constructor for an existing template (or trustee) entry.
     * @param noe   the objectEntry of the object
     * @param pb    the PropertyBook whose pages edit the object, may be null
     * @param shell the console shell
     */
    public TRightsObject(ObjectEntry noe, PropertyBook pb, Shell shell) throws SPIException
    {
        this.shell = shell;
        this.propertyBook = pb;
        this.entry = noe;
        NamespaceSnapin ns = entry.getObjectType().getNamespace();
        // Outside an NDS namespace, the namespace, details and name all stay null.
        if (ns instanceof NDSNamespace)
        {
            ndsNS = (NDSNamespace)ns;
            // The [Public] pseudo-trustee is kept by name only, without fetching details.
            if (entry.getName().equals("[Public]"))
            {
                name = entry.getName();
            }
            else
            {
                // Details are fetched once here, through the property book when one is given; all
                // later reads and edits work on this fetched object.
                if (propertyBook != null)
                    nsObject = ndsNS.getDetails(entry, propertyBook);
                else
                    nsObject = ndsNS.getDetails(entry);
                name = ndsNS.getUnrootedName(entry);
                // An empty unrooted name means the tree root, shown as [Root].
                if (name.equals(""))
                    name = "[Root]";
            }
        }
    }

    /**
     * Constructor for a trustee known by name only.
     */
    public TRightsObject(String n)
    {
        // Entry, shell and namespace stay null; the cleared normalObj flag keeps them from being
        // used.
        normalObj = false;
        name = n;
    }
}
