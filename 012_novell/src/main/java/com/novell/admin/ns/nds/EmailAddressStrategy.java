/*
 * Builds two-part list values for the NDS email address syntax. Each list holds an integer type
 * followed by a case-ignore address string. Values come from a two-element Vector or from a
 * "type#address" string. toString writes the same "type#address" form back in list order, and
 * createFacade wraps the list in an EmailAddressFacade.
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
* EmailAddress Concrete Strategy class for NDS implementation
*/

final class EmailAddressStrategy extends ListStrategy
{
    public ValueComponent createValueComponent()
    {
        // The type is placed at index 0 and the address at index 1; toString relies on this order.
        ValueList v = new ValueList(NDSSyntax.SYN_EMAIL_ADDRESS);

        v.initList(NDSSyntax.SYN_INTEGER.createValueComponent());
        v.initList(NDSSyntax.SYN_CI_STRING.createValueComponent());

        return v;
    }


    public ValueComponent createValueComponent(Object paramObj)
           throws ComponentCreationException
    {
        Long type = null;
        String address = null;

        ValueList v = new ValueList(NDSSyntax.SYN_EMAIL_ADDRESS);

        // The elements are matched by type, not by position. A Long becomes the type and a String
        // the address, other types are skipped, and a repeated type keeps the later element. The
        // size must be exactly 2.
        if (paramObj instanceof Vector)
        {
            Vector compList = (Vector)paramObj;
// Vector format is Vector.elements[0] = ValueComponent (Long)type,
//                 Vector.elements[1] = ValueComponent (String)address
            if (compList.size() != 2)
                throw new ComponentCreationException();

            synchronized(compList)
            {
                for (Enumeration e = compList.elements() ; e.hasMoreElements() ;)
                {
                    Object comp = e.nextElement();
                    if (comp instanceof Long)
                        type = (Long)comp;
                    else if (comp instanceof String)
                        address = (String)comp;
                }
            }
        }
        else
        if (paramObj instanceof String)
        {
            // For example "1#abc" gives type 1 and address "abc". An address containing '#' yields
            // three tokens and is rejected, and a non-numeric first token makes new Long throw
            // NumberFormatException.
            StringTokenizer st = new StringTokenizer((String)paramObj, "#");
            if (st.countTokens() != 2)
                throw new ComponentCreationException();
            type = new Long(st.nextToken());
            address = st.nextToken();
        }
        else
            throw new ComponentCreationException();

        v.initList(NDSSyntax.SYN_INTEGER.createValueComponent(type));
        v.initList(NDSSyntax.SYN_CI_STRING.createValueComponent(address));

        return v;
    }

    public Object createFacade(ValueComponent paramValueComponent)
           throws IncompatibleComponentException 
    {
        return new EmailAddressFacade((ValueList)paramValueComponent);
    }

    public String toString(ValueComponent paramValueComponent)
    {
        if (paramValueComponent instanceof ValueList)
        {
// convert ( type, address ) to type#address
           ValueList list = (ValueList) paramValueComponent;
           // Unlike the back link form, the string order here matches the list order, so (1,
           // "abc") becomes "1#abc".
           return (list.getElementAt(0).toString() + "#" +
                    list.getElementAt(1).toString());
        }

        return paramValueComponent.toString();
    }
}
