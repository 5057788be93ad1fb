/*
 * Adds static helpers over the inherited attribute access: getDN resolves name-valued attribute
 * values to directory entries, getStrings returns values as strings, and typedNames builds
 * typed-name values for writing. The readers take their values from getAttribute and return null
 * themselves when it gives none.
 */
package com.novell.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Reads and writes attributes of directory objects (of the entry, or of its loaded NSObject
 * context when one is given).
 */
public class NSModel extends com.novell.admin.rbs.NSModel
{
    /** The objects a distinguished-name or typed-name attribute names (unknown names are skipped); null if unset. */
    public static ObjectEntry[] getDN(ObjectEntry objectEntry, NSObject context, String attrName) throws SPIException
    {
        Enumeration values = getAttribute(objectEntry, context, attrName);
        if (values == null)
        {
            return null;
        }
        AdminNamespace ns = objectEntry.getAdminNamespace();
        ObjectEntry tree = objectEntry;
        // Climbs to the topmost entry so that every value is resolved from the tree root, wherever
        // the object sits.
        while (tree.getParent() != null)
        {
            tree = tree.getParent();
        }
        ArrayList list = new ArrayList();
        while (values.hasMoreElements())
        {
            try
            {
                // A ValueList value is a typed name whose object name is taken through
                // TypedNameFacade; any other value is used by its string form.
                Object value = values.nextElement();
                // a name written as a full name carries the tree, which the entry's name below the tree must not
                list.add(ns.getObjectEntry(tree, DirUtils.removeTreeFromFullName(tree, (value instanceof ValueList)
                    ? ((TypedNameFacade)((ValueList)value).createFacade()).getObject() : value.toString())));
            }
            catch (SPIException e)
            {
                // a value naming a deleted object
            }
        }
        // Unresolvable values are dropped, so the array can be shorter than the attribute's value
        // count, and it is empty when none resolve.
        return (ObjectEntry[])list.toArray(new ObjectEntry[list.size()]);
    }

    /** The named objects as typed names of level and interval 0 (rbsContent, rbsContentMembership); null if none. */
    public static ValueComponent[] typedNames(String[] names)
    {
        if (names == null)
        {
            return null;
        }
        ValueComponent[] values = new ValueComponent[names.length];
        for (int i = 0; i < names.length; i++)
        {
            // Level and interval are both 0 for every name. A null names array gives null, and an
            // empty one gives an empty array.
            values[i] = TypedNameFacade.createValueList(names[i], 0L, 0L);
        }
        return values;
    }

    /** The values of an attribute as strings; null if unset. */
    public static String[] getStrings(ObjectEntry objectEntry, NSObject context, String attrName) throws SPIException
    {
        Enumeration values = getAttribute(objectEntry, context, attrName);
        if (values == null)
        {
            return null;
        }
        ArrayList list = new ArrayList();
        while (values.hasMoreElements())
        {
            // The order follows the attribute's enumeration.
            list.add(values.nextElement().toString());
        }
        return (String[])list.toArray(new String[list.size()]);
    }
}
