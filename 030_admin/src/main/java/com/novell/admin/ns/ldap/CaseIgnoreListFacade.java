package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

/**
 * This facade class is available for use by an ObjectAttribute that is of type
 * ValueList and whose syntax is Case Ignore List.
 */ 
public final class CaseIgnoreListFacade extends ValueListFacade {
	// error codes passed to AdminError
	private static final int COMP_CREATE = 1;
	
	/**
	 * Raised when insertComponent rejects the new value, which the Case Ignore List strategy does
	 * for a value already in the list or not of Case Ignore String syntax.
	 */
	private static final int ADD_STRING_1	= 2;
	/**
	 * Raised when the Case Ignore String value itself cannot be created from the given string.
	 */
	private static final int ADD_STRING_2	= 3;
	
	/**
	 * Raised when removeComponent refuses the element just fetched by index.
	 */
	private static final int REMOVE_STRING	= 4;
	
	/**
	 * createValueList factory, the top level method for creating a Case Ignore
	 * List value for an attribute
	 * @param strings the strings of the list
	 */ 
	public static ValueList createValueList(String[] strings) {

		// Stays null only if creation fails, and that path throws instead of returning.
		ValueList valueList = null;
		try {
			// The Case Ignore List strategy accepts only a String, so passing this Vector lands in
			// the catch below and raises COMP_CREATE.
			Vector vector = new Vector();
			for (int i = 0; i < strings.length; i++)
				vector.addElement(strings[i]);
			valueList = 
				(ValueList) LDAPSyntax.SYN_CI_LIST.createValueComponent(vector);
		}
		catch (ComponentCreationException e) {
				// Creation failure is turned into an unchecked AdminError, so callers need no
				// checked exception handling.
				throw new AdminError(COMP_CREATE,
								     "com.novell.admin.ns.ldap.CaseIgnoreListFacade");
		}

		return valueList;
	}
	
	// public access method	
	/**
	 * Returns an ordered array of strings added to the list
	 * @return String[]
	 */ 
	public String[] getStrings() {

		// The array is sized from the current component count, so an empty list yields a
		// zero-length array, not null.
		int size = valueList.getComponentCount();
		String[] tmpStrings = new String[size];
		for(int i = 0; i < size; i++ ) 
			tmpStrings[i] = 
				((StringValue) valueList.getElementAt(i)).getValue();
        		        	
    return tmpStrings;
	}

	/**
	 * Returns the string indexed at location i
	 * @param i index
	 * @return String
	 */ 
	public String getString(int i) throws ArrayIndexOutOfBoundsException {
		
		// Throws ArrayIndexOutOfBoundsException for an index outside the list, as declared.
		return ((StringValue) valueList.getElementAt(i)).getValue();
	}

	/**
	 * adds a string to the end of the string list
	 * @param s the string to add
	 */ 
	public void addString(String s) {

		try {
			ValueComponent valComponent = 
				LDAPSyntax.SYN_CI_STRING.createValueComponent(s);
			// A duplicate string is refused by the strategy's canInsertComponent, so adding the
			// same value twice raises ADD_STRING_1.
			if(!valueList.insertComponent(valComponent)) 
				throw new AdminError(ADD_STRING_1, getClass()); 
		}
		catch (ComponentCreationException e) {
			throw new AdminError(ADD_STRING_2, getClass());
		}
	}

	/**
	 * removes a string indexed at location i from the list
	 * @param i index
	 */ 
	public void removeString(int i) throws ArrayIndexOutOfBoundsException {

	    // The element is looked up first and then removed by value, so an out-of-range index fails
	    // here before any change is made.
	    ValueComponent valComponent = valueList.getElementAt(i);
		if(!valueList.removeComponent(valComponent)) 
			throw new AdminError(REMOVE_STRING, getClass());
	}

	/**
	 * Replaces a string indexed at location i with the string s
	 * @param s the string to replace with
	 * @param i the index to replace
	 */ 
	public void replaceString(String s, int i) 
	throws ArrayIndexOutOfBoundsException {
		
		// Delegates to the inherited ValueListFacade replacement for index i.
		replaceStringValue(s, i);
	}

	/**
	 * @param list the component to create this facade on
	 */ 
	public CaseIgnoreListFacade(ValueList list)
	throws IncompatibleComponentException {
		
		// The superclass is built before the check, so a list of the wrong syntax is rejected only
		// after construction begins.
		super(list);
		// Compared by identity; it works because each LDAPSyntax is a single static instance.
		if(list.getSyntax() != LDAPSyntax.SYN_CI_LIST) 
			throw new IncompatibleComponentException();
	}
}
