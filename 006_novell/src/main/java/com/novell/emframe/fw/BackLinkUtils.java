package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.MOOManagerImpl;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectOperation;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class BackLinkUtils
{
    /**
     * This is a single-attribute, single-value convenience form that wraps its arguments in
     * one-element arrays.
     */
    public static void updateBacklinks(ArrayList targetNames, String attributeName,
                                       String value, int operation, ObjectEntry treeObjectEntry)
            throws com.novell.emframe.dev.PageException
    {
        String values[] = { value };
        String attributes[] = { attributeName };
        updateBacklinks(targetNames, attributes, values, operation, treeObjectEntry);
    }

    public static void updateBacklinks(ArrayList targetNames, String attributeName[],
                                       String[] value, int operation,
                                       ObjectEntry treeObjectEntry)
            throws com.novell.emframe.dev.PageException
    {
        // 1. Make sure we have a target list, otherwise return
        NDSNamespace ns = (NDSNamespace) treeObjectEntry.getNamespace();
        // The namespace is fetched before the empty check, so treeObjectEntry must be non-null
        // even when there are no targets.
        if (targetNames.size() == 0)
            return;

        try {
            // 2. Create MOOManager with all targets to be modified
            MOOManager moo = createMOOManager(targetNames, treeObjectEntry);
            // 3. Create an NDSObjectOperation for each attribute whose values
            // differ from the current ones of the first target, or for every
            // attribute when operation is 2.
            for(int i = 0; i < attributeName.length; i++)
            {
                // Only the first target's current values are compared, and the result decides the
                // change for every target.
                ObjectEntry oe = ns.getObjectEntry((String)targetNames.get(0));
                ObjectAttribute attribute = ns.getAttribute(oe, attributeName[i]);

                String[] valueComponents = null;
                if (attribute != null && attribute.getValueComponentsAsArray() != null)
                {
                    // The existing values are converted to strings so they can be compared with
                    // the requested DN strings.
                    valueComponents = makeString(attribute.getValueComponentsAsArray());
                }

                // An attribute that exists with a null component array is skipped unless operation
                // is 2.
                if(attribute == null || (valueComponents != null && !areEqual(valueComponents, value)) || operation == 2)
                {
                    NDSAttributeDefinition attributeDefinition =
                            (NDSAttributeDefinition) ns.getAttributeDefinition(treeObjectEntry, attributeName[i]);
                    NDSObjectOperation oo = new NDSObjectOperation(attributeDefinition, operation);
                    for(int j = 0; j < value.length; j++)
                    {
                        // Every value is added as a distinguished-name component, whatever the
                        // attribute's syntax.
                        oo.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(value[j]));
                    }
                    moo.addObjectOperation(oo);
                }
            }

            // 4. Call updateObjects and wait for a result.
            GroupPageMooCallback callback = new GroupPageMooCallback();
            moo.updateObjects(callback);
            // This reads the callback's exception straight after updateObjects returns, which
            // assumes the update has finished by then.
            if(callback.m_exception != null)
            {
                if((callback.m_exception instanceof UniqueSPIException) &&
                   ((UniqueSPIException)callback.m_exception).getErrorCode()==-608)
                {
                    // no special handling for error -608

                }
                // Error -608 is still rethrown; the empty branch above has no effect.
                throw new com.novell.emframe.dev.PageException(callback.m_exception);
            }
        }
        catch(Exception e)
        {
            // This catch also wraps the PageException thrown just above, so callers get that one
            // nested inside another PageException.
            throw new com.novell.emframe.dev.PageException(e);
        }
    }

    private static boolean areEqual(String value1[], String value2[])
    {
        // The sort works in place, so the caller's value array, and so the order of the components
        // added later, is reordered.
        Arrays.sort(value1);
        Arrays.sort(value2);

        return Arrays.equals(value1, value2);
    }

    private static String[] makeString(Object[] value)
    {
        String[] res = new String[value.length];

        for(int i = 0; i < value.length; i++)
        {
            // A null element here would throw NullPointerException.
            res[i] = value[i].toString();
        }

        return res;

    }
    // **************************************************
    // Helper Methods
    // **************************************************

    private static MOOManager createMOOManager(ArrayList list, ObjectEntry treeOE)
            throws com.novell.admin.common.exceptions.SPIException
    {
        // Create our object collection for the moo manager.
        // This object holds the objects we are modifying. In this case we are
        // getting the object entry for each object whose name we have.
        NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();
        ArrayList oeList = new ArrayList();
        Iterator iter = list.iterator();
        while( iter.hasNext() )
        {
            String groupName = (String) iter.next();
            // Each name is resolved relative to treeOE, while updateBacklinks resolves the first
            // target with a one-argument lookup.
            ObjectEntry oe = ns.getObjectEntry(treeOE, groupName);
            oeList.add(oe);
        }

        // Convert the groups for the creation of ObjectEntryCollection
        ObjectEntry[] oeArray = (ObjectEntry[])
                oeList.toArray(new ObjectEntry[oeList.size()]);
        ObjectEntryCollection oc = new DefaultObjectEntryCollection(oeArray);

        // Create a new MOOManagerImpl with the Object entry collection for the
        // concrete usage of the MOOManager.
        return new MOOManagerImpl(treeOE, oc.elements());
    }
}
