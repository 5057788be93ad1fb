/*
 * Builds and checks Case Ignore List values, which are lists whose elements are Directory String
 * values. A list starts with one element, or is split from a '$'-separated string. Inserts take
 * only Directory String values that are not yet present, and removals take only present ones. Each
 * list is wrapped in a CaseIgnoreListFacade.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The creation and validation strategy for ValueComponents that have the
 * Case Ignore List syntax
 */
final class CaseIgnoreListStrategy extends ListStrategy {

	public ValueComponent createValueComponent() {
		
		ValueList cilList = new ValueList(LDAPSyntax.SYN_CI_LIST);
		// The default list starts with one Directory String element made from an empty string, not
		// with zero elements.
		cilList.initList(new StringValue(LDAPSyntax.SYN_DIRECTORY_STRING, ""));
		
		return cilList;
	}

	public ValueComponent createValueComponent(Object obj)
	throws ComponentCreationException {
		
		if(obj instanceof String) {
			ValueList cilList = new ValueList(LDAPSyntax.SYN_CI_LIST);
			// StringTokenizer skips empty tokens, so "a$$b" yields two elements and an empty
			// string yields a list with none; tokens go through initList in order.
			StringTokenizer tokens = new StringTokenizer((String) obj, "$");
			String token;
			while(tokens.hasMoreTokens()) {
				token = tokens.nextToken();
				cilList.initList(new StringValue(LDAPSyntax.SYN_DIRECTORY_STRING
									, token));
			}
			return cilList;
		}
		else 
			throw new ComponentCreationException();
	}

	public Vector getAddableSyntaxes(ValueList list) {
		
		Vector syntaxes = new Vector();
		syntaxes.addElement(LDAPSyntax.SYN_DIRECTORY_STRING);
		return syntaxes;	
	}

	public boolean canInsertComponent(ValueList list, ValueComponent valCompon) {

		boolean valid = false;
		// Only Directory String values can pass, and then only when the list does not already
		// contain an equal one; for any other syntax the result is false.
		if(valCompon.getSyntax() == LDAPSyntax.SYN_DIRECTORY_STRING)
			return valid || !list.contains(valCompon);
		else
			return valid;
	}
	
	public boolean canRemoveComponent(ValueList list, ValueComponent valCompon) {

		return list.contains(valCompon);
	}

	public Object createFacade(ValueComponent valCompon)
	throws IncompatibleComponentException {

		return new CaseIgnoreListFacade((ValueList) valCompon);
	}
}
