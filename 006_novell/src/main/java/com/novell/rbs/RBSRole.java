/*
 * Wraps a role entry and keeps its links in step with the objects it names. It writes rbsContent
 * on the role together with rbsContentMembership on each task or book, and rbsCategoryMembership
 * on the role together with rbsMember on each category. Assignments are strings of the form
 * "member|scope|inherit" in rbsMember, parsed by getMembers and rebuilt by setMembers. The names
 * helpers turn wrappers or entries into full-name arrays for these writes.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * A role (class rbsRole2): the tasks and books it holds (rbsContent), its members with their
 * scopes (rbsMember, values "member|scope|inherit"), its categories (rbsCategoryMembership) and
 * parameters (rbsParameters).
 */
public class RBSRole extends RBSObject
{
    private static final long serialVersionUID = 1L;

    public RBSRole(ObjectEntry oe)
    {
        super(oe);
    }

    /** The tasks and books of the role. */
    public ObjectEntry[] getChildren() throws SPIException
    {
        return NSModel.getDN(getObjectEntry(), nsObj, "rbsContent");
    }

    public void setContent(RBSObject[] content, String dynamicGroupSearchType) throws Exception
    {
        // The current content must be read before the overwrite below; otherwise the old tasks
        // could not be found and unlinked.
        ObjectEntry[] before = getChildren();
        // Replaces the whole content list with the given objects as typed names.
        NSModel.setValueComponents(getObjectEntry(), nsObj, "rbsContent", NSModel.typedNames(names(content)));
        // both ends, as addContent: the tasks named before lose the role, the tasks named now gain it
        for (int i = 0; before != null && i < before.length; i++)
            removeTypedName(before[i], null, "rbsContentMembership", getObjectEntry());
        // An object in both the old and new lists is first unlinked and then linked again. A null
        // content array only unlinks.
        for (int i = 0; content != null && i < content.length; i++)
            NSModel.addValueComponents(content[i].getObjectEntry(), null, "rbsContentMembership", NSModel.typedNames(new String[] { getObjectEntry().getFullName() }));
    }

    public void addContent(RBSObject[] content, String dynamicGroupSearchType) throws Exception
    {
        // Adds to, rather than replaces, the role's content, and links each added object back to
        // the role.
        NSModel.addValueComponents(getObjectEntry(), nsObj, "rbsContent", NSModel.typedNames(names(content)));
        // both ends: the tasks' rbsContentMembership (which Modify Task Role Assignment and the unassigned tasks report read) too
        for (int i = 0; content != null && i < content.length; i++)
            NSModel.addValueComponents(content[i].getObjectEntry(), null, "rbsContentMembership", NSModel.typedNames(new String[] { getObjectEntry().getFullName() }));
    }

    /** Takes the entry out of rbsContent, and the role out of the entry's rbsContentMembership. */
    public void removeContent(ObjectEntry content) throws Exception
    {
        // The role's side uses the loaded object, and the entry's side goes straight to the
        // directory.
        removeTypedName(getObjectEntry(), nsObj, "rbsContent", content);
        removeTypedName(content, null, "rbsContentMembership", getObjectEntry());
    }

    /** Takes the object out of a typed-name attribute: the objects are compared, not their names (a name reads back in another form). */
    private void removeTypedName(ObjectEntry entry, NSObject context, String attr, ObjectEntry object) throws Exception
    {
        // Collects the values to delete, not the values to keep.
        ArrayList values = new ArrayList();
        for (Enumeration e = NSModel.getAttribute(entry, context, attr); e != null && e.hasMoreElements();)
        {
            ValueList value = (ValueList)e.nextElement();
            // Each typed-name value is resolved to an entry under the root of the object being
            // removed, so both sides can be compared in the same form.
            ObjectEntry oe = ns.getObjectEntry(object.getRoot(), ((TypedNameFacade)value.createFacade()).getObject());
            // Every matching value is collected, so duplicates are removed together. The
            // comparison ignores case.
            if (ns.getFullyTypedName(oe).equalsIgnoreCase(ns.getFullyTypedName(object)))
                values.add(value);
        }
        // Deletes only the matching values and leaves the rest of the attribute untouched. An
        // empty array is passed when nothing matched.
        NSModel.deleteValueComponents(entry, context, attr, (ValueComponent[])values.toArray(new ValueComponent[values.size()]));
    }

    /**
     * Full names of the wrapped entries, in order; null stays null.
     */
    static String[] names(RBSObject[] objects)
    {
        if (objects == null)
        {
            return null;
        }
        String[] names = new String[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            names[i] = objects[i].getObjectEntry().getFullName();
        }
        return names;
    }

    /**
     * The same as above for plain entries; RBSCollection and RBSTask use it too.
     */
    static String[] names(ObjectEntry[] objects)
    {
        if (objects == null)
        {
            return null;
        }
        String[] names = new String[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            names[i] = objects[i].getFullName();
        }
        return names;
    }

    /** The assignments of the role. */
    public RBSAssociation[] getMembers() throws SPIException, NamespaceException, RBSException
    {
        String[] values = NSModel.getStrings(getObjectEntry(), nsObj, "rbsMember");
        ArrayList list = new ArrayList();
        for (int i = 0; values != null && i < values.length; i++)
        {
            // split drops trailing empty strings. "admin.org||false" gives three parts, while
            // "admin.org|" gives only one, so the inheritance then defaults to "true".
            String[] parts = values[i].split("\\|");
            try
            {
                // The member is looked up by the name stored before the first bar.
                ObjectEntry member = getObjectEntry().getAdminNamespace().getObjectEntry(parts[0]);
                ObjectEntry scope = getScopeEntry(parts);
                // For example, "admin.org|ou=x.org|false" gives member admin.org, the scope entry
                // for ou=x.org, and inheritance "false".
                list.add(new RBSAssociation(member, this, scope, (parts.length > 2) ? parts[2] : "true", true));
            }
            catch (SPIException e)
            {
                // the member or scope was deleted
            }
        }
        // null when the role has no members (the unassigned roles report looks for that)
        return list.isEmpty() ? null : (RBSAssociation[])list.toArray(new RBSAssociation[list.size()]);
    }

    public void setMembers(RBSAssociation[] associations, String dynamicGroupSearchType) throws Exception
    {
        String[] values = null;
        if (associations != null)
        {
            values = new String[associations.length];
            for (int i = 0; i < associations.length; i++)
            {
                RBSAssociation a = associations[i];
                // Builds the same form that getMembers parses. A null scope writes an empty middle
                // part, which reads back as no scope.
                values[i] = a.getMember().getFullName() + "|"
                    + ((a.getScope() != null) ? a.getScope().getFullName() : "") + "|" + a.getInheritanceScope();
            }
        }
        // A null array is passed on as null when associations is null.
        NSModel.setStrings(getObjectEntry(), nsObj, "rbsMember", values);
    }

    public ObjectEntry[] getCategoryMembership() throws SPIException
    {
        return NSModel.getDN(getObjectEntry(), nsObj, "rbsCategoryMembership");
    }

    public void setCategoryMembership(ObjectEntry[] categories) throws Exception
    {
        // both ends: the categories' rbsMember (which Modify Category Role Assignment reads) too, once the
        // directory took the role's own
        ObjectEntry[] before = getCategoryMembership();
        // The old categories are captured first, so relink can take the role out of each of them
        // before adding it to the new ones.
        NSModel.setStrings(getObjectEntry(), nsObj, "rbsCategoryMembership", names(categories));
        // The categories' rbsMember is rewritten through relink, which compares objects rather
        // than names.
        relink(before, categories, "rbsMember");
    }

    public String getParameters() throws SPIException
    {
        String[] values = NSModel.getStrings(getObjectEntry(), nsObj, "rbsParameters");
        // Only the first value of rbsParameters is returned; an absent or empty attribute gives
        // null.
        return (values == null || values.length == 0) ? null : values[0];
    }
}
