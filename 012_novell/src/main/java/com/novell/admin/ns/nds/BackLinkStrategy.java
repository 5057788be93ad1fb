/*
 * Builds two-part list values for the NDS back link syntax. Each list holds a distinguished name
 * element followed by an integer element, in that order. Values come either from a two-element
 * Vector or from a "remoteId#objectName" string. toString writes that same string form back, so
 * string input survives a round trip, and createFacade wraps the list in a BackLinkFacade.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* BackLink Concrete Strategy class for NDS implementation
*/

final class BackLinkStrategy extends ListStrategy
{ 
    /**
     * The element order here, name at index 0 and integer at index 1, is the order that toString
     * reads back.
     */
    public ValueComponent createValueComponent()
    {
        ValueList v = new ValueList( NDSSyntax.SYN_BACK_LINK );

        v.initList(  NDSSyntax.SYN_DIST_NAME.createValueComponent() );
        v.initList(  NDSSyntax.SYN_INTEGER.createValueComponent() );

        return v;
    }


    public ValueComponent createValueComponent(Object paramObj)
           throws ComponentCreationException
    {
        Long remoteId = null;
        String objectName = null;

        ValueList v = new ValueList(NDSSyntax.SYN_BACK_LINK);

        // The Vector's elements are matched by type, not by position. A Long becomes remoteId and
        // a String becomes objectName, other types are skipped, and if a type appears twice the
        // later element wins. The size must be exactly 2.
        if (paramObj instanceof Vector)
        {
            Vector  compList = (Vector)paramObj;

// Vector format is Vector.elements[0] = ValueComponent (String)objectName,
//                 Vector.elements[1] = ValueComponent (Long)remoteId
                if (compList.size() != 2)
                    throw new ComponentCreationException();

                // Locking the Vector while it is enumerated stops other synchronized Vector calls
                // from changing it during the walk.
                synchronized(compList)
                {
                    for (Enumeration e = compList.elements() ; e.hasMoreElements() ;)
                    {
                        Object comp = e.nextElement();

                        if (comp instanceof Long)
                            remoteId = (Long)comp;
                        else if (comp instanceof String)
                            objectName = (String)comp;
                    }
                }
        }
        else
        if (paramObj instanceof String)
        {
            // The string puts the id first, e.g. "12#CN=Admin" gives remoteId 12 and name
            // "CN=Admin". A name that contains '#' yields three tokens and is rejected.
            StringTokenizer st = new StringTokenizer((String)paramObj, "#");
            if (st.countTokens() != 2)
                throw new ComponentCreationException();
            // A first token that is not numeric makes new Long throw NumberFormatException, not
            // ComponentCreationException.
            remoteId = new Long(st.nextToken());
            objectName = st.nextToken();
        }
        else
        {
            throw new ComponentCreationException();
        }

            // The list order is name then id, the reverse of the string order that was just
            // parsed.
            v.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent(objectName));
            v.initList(NDSSyntax.SYN_INTEGER.createValueComponent(remoteId));

            return v;
    }

    public Object createFacade(ValueComponent paramValueComponent)
           throws IncompatibleComponentException 
    {
        return new BackLinkFacade((ValueList)paramValueComponent);
    }

    public String toString(ValueComponent paramValueComponent)
    {
        if (paramValueComponent instanceof ValueList)
        {
            // Reads element 1 (the id) before element 0 (the name), turning list ("CN=Admin", 12)
            // back into "12#CN=Admin".
            ValueList list = (ValueList) paramValueComponent;
            // convert ( objectName, remoteId ) to remoteId#objectName
            return (list.getElementAt(1).toString() + "#" +
                    list.getElementAt(0).toString());
        }

        // Anything that is not a ValueList falls back to the component's own text.
        return paramValueComponent.toString();
    }
}
