/*
 * Builds and prints object ACL value lists holding, in order, an attribute name, a subject name
 * and an integer privilege set. The String form is "privileges#scope#subject#attribute", and the
 * scope word is folded into bit 0x0040 of the privileges. toString derives the scope back from
 * that bit by the same rule, so a printed string parses to the same privileges. The Vector form
 * takes the three parts directly with no scope handling.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

final class ObjectACLStrategy extends ListStrategy
{
    /**
     * Privilege bit that carries the scope; which scope word sets it depends on the attribute
     * name.
     */
    private static final int INHERIT_CTL_BIT = 0x0040;
    
    public ValueComponent createValueComponent()
    {
        ValueList list = new ValueList(NDSSyntax.SYN_OBJECT_ACL);
        
        list.initList(NDSSyntax.SYN_CI_STRING.createValueComponent());
        list.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent());
        list.initList(NDSSyntax.SYN_INTEGER.createValueComponent());

        return list;
    }
    
    public ValueComponent createValueComponent(Object param)
    	throws ComponentCreationException
    {
        Long priv = null;
        String scope = null;
        String subject = null;
        String attrName = null;
        StringTokenizer st;
        
        if (param instanceof String)
        {
        	st = new StringTokenizer((String) param, "#");
        	priv = new Long(st.nextToken());
        	scope = st.nextToken();
        	subject = st.nextToken();
        	attrName = st.nextToken();
        	
        	int bit = -1;
        	
        	// For the two bracketed pseudo-attributes "entry" sets the bit and "subtree" clears
        	// it; for any other attribute the meaning is reversed. A scope word that is neither
        	// leaves bit at -1 and the privileges unchanged.
        	if (attrName.equalsIgnoreCase("[Entry Rights]") || 
        		attrName.equalsIgnoreCase("[All Attributes Rights]"))
        	{
        		if (scope.equalsIgnoreCase("entry"))
        			bit = 1;
        		else if (scope.equalsIgnoreCase("subtree"))
        			bit = 0;
        	}
        	else
        	{
        		if (scope.equalsIgnoreCase("entry"))
        			bit = 0;
        		else if (scope.equalsIgnoreCase("subtree"))
        			bit = 1;
        	}
        	
        	// For "4#subtree#S#CN", CN is an ordinary attribute, so bit is 1 and priv becomes 4 |
        	// 0x40 = 68; the mask on the other branch clears only 0x40, turning 68 back into 4.
        	if (bit == 1)
        		priv = new Long(priv.longValue() | INHERIT_CTL_BIT);
        	else if (bit == 0)
        		priv = new Long(priv.longValue() & 0xFFFFFFFFFFFFFFBFL);
        }        
        else if (param instanceof Vector)
        {
            Vector compList = null;
            compList = (Vector) param;
            
            // Exactly three elements are required. The first String met becomes the attribute name
            // and the second the subject, so their relative order matters, while the Long may sit
            // anywhere.
            if (compList.size() != 3)
            	throw new ComponentCreationException();
            else
            {
                // Holding the Vector's own lock keeps its synchronized mutators from changing it
                // while the enumeration runs.
                synchronized (compList)
                {
                    Enumeration e = compList.elements();

                    while (e.hasMoreElements())
                    {
                        Object comp = e.nextElement();                        
                        
                        if (comp instanceof String) 
                        {
                        	if (attrName == null) 
                        		attrName = (String) comp;
                        	else
                        		subject = (String) comp;
                        }
                        else if (comp instanceof Long)
                        	priv = (Long) comp;
                    }
                }
            }
        }        
        else
        	throw new ComponentCreationException();
        	
        ValueList list = new ValueList(NDSSyntax.SYN_OBJECT_ACL);
        list.initList(NDSSyntax.SYN_CI_STRING.createValueComponent(attrName));
        list.initList(NDSSyntax.SYN_DIST_NAME.createValueComponent(subject));
        list.initList(NDSSyntax.SYN_INTEGER.createValueComponent(priv));
        
        return list;
    }

    public Object createFacade(ValueComponent comp)
            throws IncompatibleComponentException
    {
        return new ObjectACLFacade((ValueList) comp);
    }
    
    public String toString(ValueComponent vc)
    {
        if (vc instanceof ValueList)
        {
        	ValueList list = (ValueList) vc;
            
        	String attrName = ((StringValue) list.getElementAt(0)).getValue();
        	String subject = ((StringValue) list.getElementAt(1)).getValue();
        	long privs = ((LongValue) list.getElementAt(2)).getValue();
        	long inheritBit = privs & INHERIT_CTL_BIT;
        	String scope = "subtree";
        	
        	// This check spells the pseudo-attribute names the same way the parser does, so the
        	// scope reversal here matches the one applied when parsing.
        	if (attrName.equalsIgnoreCase("[All Attributes Rights]") || 
        		attrName.equalsIgnoreCase("[Entry Rights]"))
        	{
        		// Continuing the example, privileges 68 with CN have the bit set, so scope stays
        		// "subtree" and the output is "68#subtree#S#CN", which parses back to 68.
        		if (inheritBit != 0)
        			scope = "entry";
        	}
        	else if (inheritBit == 0)
        		scope = "entry";
        	
        	// Privileges come first and the attribute last here, the parser's order, not the order
        	// of the list elements.
        	return privs + "#" + scope + "#" + subject + "#" + attrName;
        }
        
        return vc.toString();
    }    
}
