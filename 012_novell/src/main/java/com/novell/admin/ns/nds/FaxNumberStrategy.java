/*
 * Builds two-part list values for the NDS fax number syntax. Each list holds an integer bits
 * element followed by a telephone number string. A Vector may supply both parts, while a plain
 * String supplies only the phone number. toString shows only the phone number, and createFacade
 * wraps the list in a FaxNumberFacade.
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
* FaxNumber Concrete Strategy class for NDS implementation
*/

final class FaxNumberStrategy extends ListStrategy
{
    public ValueComponent createValueComponent()
    {
        ValueList v = new ValueList(NDSSyntax.SYN_FAX_NUMBER);

        v.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
        v.initList(NDSSyntax.SYN_TEL_NUMBER.createValueComponent());

        return v;
    }


    public ValueComponent createValueComponent(Object paramObj)
           throws ComponentCreationException
    {
        ValueList v = new ValueList(NDSSyntax.SYN_FAX_NUMBER);
        // Bits starts at 0, so String input and a Vector without a Long both produce a bits value
        // of 0.
        Long bits = new Long(0);
        String phone = null;

        // The elements are matched by type, not by position: a Long gives the bits and a String
        // gives the phone. A repeated type keeps the later element, and the size must be exactly
        // 2.
        if (paramObj instanceof Vector)
        {
            Vector  compList = (Vector)paramObj;

// Vector format is Vector.elements[0] = ValueComponent (Long)bits,
//                 Vector.elements[1] = ValueComponent (String)phone

            if (compList.size() != 2)
              throw new ComponentCreationException();

            synchronized(compList)
            {
               for (Enumeration e = compList.elements() ; e.hasMoreElements() ;)
               {
                    Object comp = e.nextElement();
                    if (comp instanceof Long)
                        bits = (Long)comp;
                    else if (comp instanceof String)
                        phone = (String)comp;
                }
            }
        }
        else
        if (paramObj instanceof String)
            phone = (String)paramObj;
        else
            throw new ComponentCreationException();

        // The whole String input, '#' included, is passed to the telephone syntax unsplit.
        v.initList(NDSSyntax.SYN_INTEGER.createValueComponent(bits));
        v.initList(NDSSyntax.SYN_TEL_NUMBER.createValueComponent(phone));

        return v;
    }

    public Object createFacade(ValueComponent paramValueComponent)
           throws IncompatibleComponentException 
    {
        return new FaxNumberFacade((ValueList)paramValueComponent);
    }

    public String toString(ValueComponent paramValueComponent)
    {
        if (paramValueComponent instanceof ValueList)
        {
// convert ( bits, phone ) to phone
           ValueList list = (ValueList) paramValueComponent;
           // Only element 1 is returned. The bits are dropped, so toString output fed back in
           // gives bits 0.
           return (list.getElementAt(1).toString());
        }

        return paramValueComponent.toString();
    }
}
