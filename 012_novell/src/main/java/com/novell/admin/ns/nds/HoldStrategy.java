/*
 * Builds two-part list values for the NDS hold syntax. Each list holds a distinguished name
 * subject followed by a counter amount. Values can only be created from a two-element Vector, and
 * createFacade wraps the list in a HoldFacade.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.Vector;

/**   
* Hold Concrete Strategy class for NDS implementation
*/

final class HoldStrategy extends ListStrategy
{
    public ValueComponent createValueComponent()
    {
        ValueList v = new ValueList(NDSSyntax.SYN_HOLD);

        v.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent());
        // The amount uses the counter syntax, not the plain integer syntax used by the other list
        // strategies here.
        v.initList(NDSSyntax.SYN_COUNTER.createValueComponent());

        return v;
    }


    public ValueComponent createValueComponent(Object vectorObj)
           throws ComponentCreationException
    {
        // Only a Vector of exactly two elements builds a value. Anything else, including a String,
        // falls through to the exception below.
        if (vectorObj instanceof Vector)
        {
            Vector  compList = (Vector)vectorObj;

// Vector format is Vector.elements[0] = ValueComponent (String)subject,
//                 Vector.elements[1] = ValueComponent (Long)amount

            if (compList.size() == 2)
            {
                // Create values
                ValueList v = new ValueList(NDSSyntax.SYN_HOLD);

                String subject = null;
                Long amount = null;

                synchronized(compList)
                {
                    for (Enumeration e = compList.elements() ; e.hasMoreElements() ;)
                    {
                        Object comp = e.nextElement();

                        // A String becomes the subject and a Long the amount, whatever their
                        // position. Other types are skipped, and a repeated type keeps the later
                        // element.
                        if (comp instanceof String)
                            subject = (String)comp;
                        else if (comp instanceof Long)
                            amount = (Long)comp;
                    }
                }
                // The subject goes first at index 0 and the amount second, matching the default
                // list layout.
                v.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent(subject));
                v.initList(NDSSyntax.SYN_COUNTER.createValueComponent(amount));

                return v;
            }
        }
        throw new ComponentCreationException();
    }

    public Object createFacade(ValueComponent paramValueComponent)
           throws IncompatibleComponentException 
    {
        return new HoldFacade((ValueList)paramValueComponent);
    }
}
