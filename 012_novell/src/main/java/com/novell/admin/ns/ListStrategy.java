package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A base class for strategies that handle value components maintaining
 * a list.
 */
public abstract class ListStrategy implements Strategy
{
    private static final int BAD_EQUAL_OBJ = 1;
    private static final int BAD_COMPARE_OBJ = 2;
    private static final int BAD_BOUNDS_OBJ = 3;
    /**
     * toString stops adding components once the output reaches this many characters. The last
     * component is appended whole, so the result can be longer than the limit.
     */
    protected static final int TOSTRING_LIMIT = 256;
    
    /**
     * Returns a vector of syntaxes that can be added to the list
     * represented by the value component.  An empty vector indicates that
     * no syntax list is found.
     *
     * @param  value  The value component involved in the call.
     * @return A vector of syntaxes that can be added to the list
     *         represented by the value component.
     */
    public Vector getAddableSyntaxes(ValueList value)
    {
        // The defaults below report no addable syntaxes and allow no inserts or removals.
        // Subclasses override them to allow list editing.
        return new Vector();
    }
    
    /**
     * Returns true if the value component can be inserted into the value
     * component's list.
     *
     * @param  value      The value list of the component.
     * @param  component  The component to be inserted.
     * @return True if the component can be inserted.
     */
    public boolean canInsertComponent(ValueList value, ValueComponent component)
    {
        return(false);
    }
    
    /**
     * Returns true if the value component can be removed from the value
     * component's list.
     *
     * @param  value      The value list of the component.
     * @param  component  The component to be removed.
     * @return True if the component can be removed.
     */
    public boolean canRemoveComponent(ValueList value, ValueComponent component)
    {
        return(false);
    }
    
    /**
     * Returns a string representation of the value.
     *
     * @return  A string representation of the value.
     */
    public String toString(ValueComponent obj)
    {
        String retval;
        if(obj instanceof ValueList)
        {
            ValueList list = (ValueList) obj;
            StringBuffer buff = new StringBuffer();
            Enumeration components = list.getComponents();
            while(components.hasMoreElements())
            {
                buff.append(components.nextElement().toString());
                if(buff.length() >= TOSTRING_LIMIT)
                {
                    break;
                }
            }
            retval = new String(buff);
        }
        else
        {
            // Values that are not lists fall back to their own toString rather than throwing.
            retval = obj.toString();
        }
        return(retval);
    }
    
    /**
     * Returns true if both value components are of the same syntax and contain
     * the same list of values using the equal() method of the contained value
     * components.
     *
     * @param  vc1    The first value component involved in the comparison.
     * @param  vc2    The other value component involved in the comparison.
     */
    public boolean equals(ValueComponent vc1, ValueComponent vc2)
    {
        boolean equal = false;
        if(vc1 instanceof ValueList)
        {
            // vc2 is only type-checked implicitly by the cast. A component with the same syntax
            // that is not a list throws ClassCastException.
            if(vc1.getSyntax() == vc2.getSyntax())
            {
                ValueList vl1 = (ValueList) vc1;
                ValueList vl2 = (ValueList) vc2;
                // Both lists are locked in argument order. Two threads comparing the same pair in
                // opposite order could block each other.
                synchronized(vl1)
                {
                    synchronized(vl2)
                    {
                        // Equal only if the counts match and each pair in order satisfies
                        // equals(). Two empty lists are equal.
                        if(vl1.getComponentCount() == vl2.getComponentCount())
                        {
                            Enumeration comp1 = vl1.getComponents();
                            Enumeration comp2 = vl2.getComponents();
                            while(true)
                            {
                                if(comp1.hasMoreElements())
                                {
                                    ValueComponent vc3 = (ValueComponent)comp1.nextElement();
                                    ValueComponent vc4 = (ValueComponent)comp2.nextElement();
                                    if(!vc3.equals(vc4))
                                    {
                                        break;
                                    }
                                }
                                else
                                {
                                    equal = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        else
        {
            throw new AdminError(BAD_EQUAL_OBJ, getClass());
        }
        return(equal);
    }
    
    /**
     * Returns a negative number if vc1 is less than vc2, 0
     * if they are equal and a positive number if  vc1 is
     * greater than vc2.  Uses the compareTo() method of the
     * value components contained in the lists to do comparison.
     *
     * @param  vc1 The first value component involved in the comparison.
     * @param  vc2 The second value component involved in the comparison.
     */
    public long compare(ValueComponent vc1, ValueComponent vc2)
    {
        long retval = 0;
        if(vc1 instanceof ValueList && vc2 instanceof ValueList)
        {
            if(vc1.getSyntax() != vc2.getSyntax())
            {
                retval = vc1.getSyntax().getId() - vc2.getSyntax().getId();
            }
            else
            {
                ValueList vl1 = (ValueList) vc1;
                ValueList vl2 = (ValueList) vc2;
                // Locks in argument order, the same way as equals.
                synchronized(vc1)
                {
                    synchronized(vc2)
                    {
                        /* This where we walk through each member comparing
                         * each one to it's squence number in the other list.
                         */
                        Enumeration comp1 = vl1.getComponents();
                        Enumeration comp2 = vl2.getComponents();
                        while(true)
                        {
                            if(comp1.hasMoreElements() && comp2.hasMoreElements())
                            {
                                ValueComponent vc3 = (ValueComponent)comp1.nextElement();
                                ValueComponent vc4 = (ValueComponent)comp2.nextElement();
                                // The first pair that differs decides the result.
                                retval = vc3.compareTo(vc4);
                                if(retval != 0)
                                {
                                    break;
                                }
                            }
                            else
                            {
                                /* One of the lists is exhausted so return the difference
                                 * between them.
                                 */
                                    retval = vl1.getComponentCount() - vl2.getComponentCount();
                                break;
                            }
                        }
                    }
                }
            }
        }
        else
        {
            throw new AdminError(BAD_COMPARE_OBJ, getClass());
        }
        return retval;
    }
    
    /**
     * Creates a new value component.
     *
     * @return  A new value component.
     */
    public abstract ValueComponent createValueComponent();
    
    /**
     * Converts an object into this strategy's corresponding value component.
     * Incompatible object types will cause this method to throw an exception.
     *
     * @param  obj  The object to convert.
     * @return The resulting value component.
     */
    public abstract ValueComponent createValueComponent(Object obj) throws ComponentCreationException;
    
    /**
     * Returns false for a value list; lists have no bounds.
     *
     * @param  obj    The value to compare.
     * @param  lower  The lowest allowable value.
     * @param  upper  The highest allowable value.
     * @return Always false for a value list.
     */
    public boolean isWithinBounds(ValueComponent obj, long lower, long upper)
    {
        boolean retval;
        if(obj instanceof ValueList)
        {
            // A list never counts as within bounds, whatever limits are given.
            retval = false;
        }
        else
        {
            throw new AdminError(BAD_BOUNDS_OBJ, getClass());
        }
        return retval;
    }
    
    /**
     * Returns an object facade that is backed by the provided value
     * component, allowing the added abstraction layer to get and set data items
     * of the value component.
     *
     * @param  obj  The value component on which to create the facade.
     * @return An object facade backed by the value component.
     */
    public abstract Object createFacade(ValueComponent obj) throws IncompatibleComponentException;
}
