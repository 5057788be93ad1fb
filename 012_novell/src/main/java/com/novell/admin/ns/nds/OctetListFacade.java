package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

/**
 * This class provides a specific interface supporting the creation,
 * retrieval, and manipulation of octet list value list components.
 */
public final class OctetListFacade extends ValueListFacade {

    /**
     * An error code for component creation failure.
     */
    private static final int COMP_CREATE = 1;

    /**
     * An error code for octet list add failure.
     */
    private static final int ADD_OCTET_1 = 2;

    /**
     * An error code for octet list add failure.
     */
    private static final int ADD_OCTET_2 = 3;

    /**
     * An error code for octet removal failure.
     */
    private static final int REMOVE_OCTET = 4;

    /**
     * Creates an octet list value list type component containing a list of
     * <code>byte[]</code>s.
     */
    public static ValueList createValueList(byte[][] octets) {

        // A null octets array throws NullPointerException here, before the strategy is called.
        Vector add = new Vector();

        for (int i = 0; i < octets.length; i++) {
            add.addElement(octets[i]);
        }

        try {
            return (ValueList) (NDSSyntax.SYN_OCTET_LIST)
                        .createValueComponent(add);
        } catch (ComponentCreationException e) {
            throw new AdminError(COMP_CREATE, "com.novell.admin.ns.nds.OctetListFacade");
        }

    }

    /**
     * Returns the contained octet list as a an array of <code>byte[]</code>.
     */
    public byte[][] getOctets() {

        // Every element is cast to HexValue. The octet list strategy only admits Octet String
        // components, so the cast holds for lists built and changed through it.
        int count = valueList.getComponentCount();
        byte[][] data = new byte[count][];

        for (int i = 0; i < count; i++) {
            data[i] = ((HexValue) valueList.getElementAt(i)).getValue();
        }

        return data;
    }

    /**
     * Returns a specific element of the octet list.
     */
    public byte[] getOctet(int idx) throws ArrayIndexOutOfBoundsException {
        return ((HexValue) valueList.getElementAt(idx)).getValue();
    }

    /**
     * Sets the value of a single octet in the contained octet list.
     */
    public void setOctet(byte[] octet, int index)
        throws ArrayIndexOutOfBoundsException {

        replaceHexValue(octet, index);
    }

    /**
     * Adds a new octet to the contained octet list.
     */
    public void addOctet(byte[] octet) {

        try {

            ValueComponent vc = (NDSSyntax.SYN_OCTET_STRING)
                        .createValueComponent(octet);

            // insertComponent returns false when the strategy refuses the value, for example when
            // an equal octet string is already in the list, since duplicates are rejected.
            if (!valueList.insertComponent(vc)) {
                throw new AdminError(ADD_OCTET_1, getClass());
            }

        } catch (ComponentCreationException e) {
            throw new AdminError(ADD_OCTET_2, getClass());
        }

    }

    /**
     * Removes the octet located at the specific <code>idx</code> in the octet
     * list.
     */
    public void removeOctet(int idx)
        throws ArrayIndexOutOfBoundsException {

        // An index out of range fails in getElementAt before removal. Removal is by component, not
        // by position.
        ValueComponent vc = valueList.getElementAt(idx);

        if (!valueList.removeComponent(vc)) {
            throw new AdminError(REMOVE_OCTET, getClass());
        }

    }

    /**
     * Replaces the octet located at <code>idx</code> with the new octet
     * specified as <code>byte[]</code>.
     */
    public void replaceOctet(byte[] octet, int idx)
        throws ArrayIndexOutOfBoundsException {

        replaceHexValue(octet, idx);
    }

    /**
     * This constructor builds a new object component given a ValueList
     * parameter.
     *  
     * @throws IncompatibleComponentException
     */
    public OctetListFacade(ValueList valueList)
    
        throws IncompatibleComponentException {
            
        super(valueList);
        
        if (valueList.getSyntax() != NDSSyntax.SYN_OCTET_LIST) {
            throw new IncompatibleComponentException();
        }
        
    }
}
