/*
 * Builds and edits lists of case-ignore strings for the NDS CI list syntax. Creation wraps each
 * String of a Vector as a CI string value. The insert and remove checks only admit CI string
 * components and refuse to add an element the list already contains.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.Vector;

/**  
* CaseIgnoreList Concrete Strategy class for NDS implementation
*/

final class CaseIgnoreListStrategy extends ListStrategy
{ 
    public ValueComponent createValueComponent()
    {
        ValueList v = new ValueList(NDSSyntax.SYN_CI_LIST);
        // The default list holds one element, the empty string.
        v.initList(new StringValue(NDSSyntax.SYN_CI_STRING, ""));
        return v;
    }

    public ValueComponent createValueComponent(Object vectorObj)
           throws ComponentCreationException
    {
        // Only a Vector is accepted; a single String is refused.
        if (!(vectorObj instanceof Vector))
            throw new ComponentCreationException();

        Vector compList = (Vector)vectorObj;

        //There are no constraints on the strings--just copy them in.
        ValueList v = new ValueList(NDSSyntax.SYN_CI_LIST);
        synchronized(compList)
        {
            for (Enumeration e = compList.elements() ; e.hasMoreElements() ;)
            {
                Object comp = e.nextElement();
                // Non-String elements are skipped without error, so an empty Vector gives an empty
                // list. Duplicates in the input are kept, because initList is used here rather
                // than the canInsertComponent check.
                if (comp instanceof String)
                {
                    String s = (String)comp;
                    v.initList(new StringValue(NDSSyntax.SYN_CI_STRING, s));
                }
            }
        }
        return v;
    }

    public Vector getAddableSyntaxes(ValueList list)
    {
        // The same single syntax is offered whatever the current list holds.
        Vector v = new Vector();
        v.addElement(NDSSyntax.SYN_CI_STRING);
        return v;
    }

    /**
    * There can be no duplicates
    */
    public boolean canInsertComponent(ValueList list,
        ValueComponent comp)
    {
        // The syntax is compared by identity. A duplicate is detected through list.contains, so
        // "same" means whatever ValueList's matching rule decides.
        if (comp.getSyntax() == NDSSyntax.SYN_CI_STRING)
            return (list.contains(comp) == false);
        else
            return false;
    }

    /**
    * See if it's in the list
    */
    public boolean canRemoveComponent(ValueList paramValueList,
        ValueComponent comp)
    {
        // See if it's anywhere in the list
        return paramValueList.contains(comp);
    }

    public Object createFacade(ValueComponent comp)
           throws IncompatibleComponentException 
    {
        return new CaseIgnoreListFacade((ValueList)comp);
    }
}
