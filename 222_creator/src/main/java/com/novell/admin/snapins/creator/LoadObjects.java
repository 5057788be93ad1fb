/*
 * Builds, for each object entry the creator knows about, the list of object classes the current
 * user may create beneath it, and hands the result to the object choice dialog. run walks the
 * entries from CreatorInfo and keeps a ClassInfo for each one that getClassInfo accepts.
 * getClassInfo drops an entry if its namespace is not an AdminNamespace, if add rights are missing
 * or cannot be read, if the schema or class definition lookup fails, or if no effective class is
 * left after filtering. Surviving classes are sorted by translated name and split into parallel
 * definition and display lists.
 */
package com.novell.admin.snapins.creator;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.widgets.NListNode;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.ImageIcon;

final class LoadObjects
    implements Runnable
{

    LoadObjects(CreatorInfo info, ObjectChoiceDlg dlg)
    {
        this.info = info;
        this.dlg = dlg;
    }

    public void run()
    {
        ObjectEntry allEntries[] = info.getAllOEs();
        Array array = new Array();
        // With no entries the method returns before the dialog is given any data or has OK
        // enabled.
        if(allEntries == null)
            return;
        for(int i = 0; i < allEntries.length; i++)
        {
            ClassInfo classInfo = getClassInfo(allEntries[i]);
            // Rejected entries return null and are simply left out, so the array holds only
            // entries that offer something to create.
            if(classInfo != null)
                array.add(classInfo);
        }

        dlg.setClassInfo(array);
        // OK is enabled only after the dialog has been given the finished list.
        dlg.enableOK();
    }

    private ClassInfo getClassInfo(ObjectEntry entry)
    {
        SchemaDefinition schemaDefinition = null;
        NamespaceSnapin namespace = entry.getObjectType().getNamespace();
        // Rights, schema and class definitions all come from AdminNamespace, so other namespaces
        // contribute nothing.
        if(!(namespace instanceof AdminNamespace))
            return null;
        String uniqueID = namespace.getUniqueID();
        AdminNamespace adminNamespace = (AdminNamespace)namespace;
        boolean canAdd = false;
        try
        {
            // Authentication namespaces check rights for the entry's authenticated identity; any
            // other admin namespace is asked with a null identity.
            if(adminNamespace instanceof AuthenticationNamespace)
            {
                ObjectEntry identity = adminNamespace.getAuthenticatedIdentity(entry);
                canAdd = adminNamespace.getObjectEffectiveRights(entry, identity).hasAddRights();
            } else
            {
                canAdd = adminNamespace.getObjectEffectiveRights(entry, null).hasAddRights();
            }
        }
        catch(SPIException e)
        {
            // A failed rights lookup counts the same as having no add rights.
            canAdd = false;
        }
        if(!canAdd)
            return null;
        try
        {
            schemaDefinition = adminNamespace.getSchemaDefinition(entry);
        }
        catch(SPIException e)
        {
            return null;
        }
        ClassDefinition classDefinition = null;
        try
        {
            classDefinition = adminNamespace.getClassDefinition(entry, entry.getObjectType().getName());
        }
        catch(NamespaceException e)
        {
            // A NamespaceException here stops the whole load with an AdminError, while any other
            // SPIException only skips this entry.
            throw new AdminError(NAMESPACE_EXCEPTION, getClass());
        }
        catch(SPIException e)
        {
            return null;
        }
        // Null when the entry's namespace reports no hidden object types.
        String hiddenObjects[] = getHiddenObjects(entry, namespace);
        Array effectiveClasses = CreatorEngine.getFilteredEffectiveClasses(classDefinition.getName(), uniqueID, hiddenObjects, schemaDefinition);
        int size = effectiveClasses.size();
        new Vector(size);
        Shell shell = info.getShell();
        new Vector(size);
        Array nodes = new Array();
        for(int j = 0; j < size; j++)
        {
            String className = ((ClassDefinition)effectiveClasses.at(j)).getName();
            String translatedName = shell.getTranslatedString(uniqueID, className);
            ImageIcon icon = (ImageIcon)shell.getDisplayIcon(uniqueID, className);
            // Each node keeps its ClassDefinition, so sorting by display name moves the definition
            // along with its label.
            nodes.add(new CreatorListNode(translatedName, icon, (ClassDefinition)effectiveClasses.at(j)));
        }

        Sorting.sort(nodes, new CompareTranslatedNames());
        Array sortedDefs = getSortedDefs(nodes);
        // Both lists come from the same sorted nodes, so position i in the definitions matches
        // position i in the display vector.
        Vector sortedNodes = getSortedNodes(nodes);
        // An entry with zero creatable classes yields null so run drops it.
        if(effectiveClasses.size() < 1)
            return null;
        else
            return new ClassInfo(sortedDefs, sortedNodes, entry, namespace.getSnapinName());
    }

    private Array getSortedDefs(Array array)
    {
        Array defs = new Array();
        for(int i = 0; i < array.size(); i++)
            defs.add(((CreatorListNode)array.at(i)).getClassDef());

        return defs;
    }

    /**
     * Copies only the text from toString and the icon into new NListNode objects, keeping node
     * order.
     */
    private Vector getSortedNodes(Array array)
    {
        Vector vector = new Vector(array.size());
        for(int i = 0; i < array.size(); i++)
        {
            CreatorListNode node = (CreatorListNode)array.at(i);
            vector.addElement(new NListNode(node.toString(), node.getIcon()));
        }

        return vector;
    }

    /**
     * Collects names of object types flagged hidden; for types A (hidden), B and C (hidden) the
     * result is {"A", "C"}. A SnapinException keeps whatever names were gathered before it, and an
     * empty result is returned as null rather than a zero-length array.
     */
    private String[] getHiddenObjects(ObjectEntry entry, NamespaceSnapin snapin)
    {
        Vector vector = new Vector(10);
        try
        {
            ObjectType objectTypes[] = snapin.getObjectTypes(entry);
            for(int i = 0; i < objectTypes.length; i++)
                if(objectTypes[i].isHidden())
                    vector.addElement(objectTypes[i].getName());

        }
        catch(SnapinException e) { }
        String hidden[] = new String[vector.size()];
        if(!vector.isEmpty())
        {
            for(int j = 0; j < vector.size(); j++)
                hidden[j] = (String)vector.elementAt(j);

        } else
        {
            hidden = null;
        }
        return hidden;
    }

    /**
     * Error code passed to AdminError when a class definition lookup throws NamespaceException.
     */
    private static final int NAMESPACE_EXCEPTION = 1;
    private CreatorInfo info;
    private ObjectChoiceDlg dlg;
}
