/*
 * Wraps a two-element ValueList that holds an extended attribute's name at index 0 and its raw
 * bytes at index 1. createValueList builds such a list through the extended-attribute syntax. The
 * getters cast each position to its value type, and the setters pass changes to the parent's
 * replace helpers.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

public class ExtendedAttributeFacade extends ValueListFacade
{
	private static final int COMP_CREATE = 1;

	public static ValueList createValueList(String a_name, byte[] a_data)
	{
		ValueList valueList = null;
		try	{
			Vector vector = new Vector();
			vector.addElement(a_name);
			vector.addElement(a_data);
			// The name must come first and the bytes second, which matches the strategy's read
			// order and the getter indices.
			valueList = (ValueList)NWFSSyntax.SYN_EXTENDED_ATTRIBUTE.createValueComponent(vector);
		}
		catch (ComponentCreationException e) {
			// A rejected Vector becomes an unchecked AdminError.
			throw new AdminError(COMP_CREATE,"com.novell.admin.ns.fs.ExtendedAttributeFacade");
		}

		return valueList;
	}

	public String getName()  {

		StringValue stringValue = (StringValue)super.valueList.getElementAt(0);

		return stringValue.getValue();
	}

	public void setName(String a_name) {
		replaceStringValue(a_name, 0);
	}

	public byte[] getData()  {

		HexValue hexValue = (HexValue)super.valueList.getElementAt(1);

		return hexValue.getValue();
	}

	public void setData(byte[] a_data, int a_length) {
		// No position is passed here, unlike replaceStringValue in setName; only the bytes and
		// their length go to the parent helper.
		replaceHexValue(a_data,a_length);
	}

	public ExtendedAttributeFacade(ValueList a_valueList)
								throws IncompatibleComponentException
	{
		super(a_valueList);

		// Only lists built for the extended-attribute syntax are accepted, so the getters' fixed
		// positions apply.
		if (a_valueList.getSyntax() != NWFSSyntax.SYN_EXTENDED_ATTRIBUTE) {
				throw new IncompatibleComponentException();
		}
	}




}
