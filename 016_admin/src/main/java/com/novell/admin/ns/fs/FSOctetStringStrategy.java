/*
 * Value strategy for the octet string syntax. It builds HexValue components from byte arrays or
 * hex strings, renders components back to hex text, and orders them byte by byte. It also checks
 * that a component's byte length lies within given bounds.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.common.util.Util;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueStrategy;

final class FSOctetStringStrategy implements ValueStrategy
{	
	/**
	 * @see ValueStrategy#canCreateValue
	 */
	public boolean canCreateValue(Object obj)
	{
		return (obj instanceof byte[]) || (obj instanceof String);
	}
	
	/**
	 * @see ValueStrategy#createValueComponent
	 */
	public ValueComponent createValueComponent()
	{
		// The default component wraps a one-byte array, which Java fills with zero.
		return new HexValue (getSyntax(), new byte[1]);
	}
	
	/**
	 * @see ValueStrategy#createValueComponent
	 */
	public ValueComponent createValueComponent(Object obj)
		throws ComponentCreationException
	{
		if (obj instanceof byte[])
		{
			return new HexValue (getSyntax(), (byte[])obj);
		}
		else if (obj instanceof String)
		{
			// A String is first turned into bytes by Util.hexStringToByteArray.
			byte[] arrByte = Util.hexStringToByteArray ((String)obj);
			return new HexValue (getSyntax(), arrByte);
		}

		// Any other type, including null, fails, because instanceof is false for null.
		throw new ComponentCreationException();
	}

	/**
	 * @see ValueStrategy#equals
	 */
	public boolean equals(	ValueComponent componentA,	ValueComponent componentB)
	{
		if (compare(componentA, componentB) == 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * @see ValueStrategy#compare
	 */
	public long compare(ValueComponent componentA, ValueComponent componentB)
	{
		// byte by byte comparison of two hex values

		if ((componentA instanceof HexValue) && (componentB instanceof HexValue))
		{
			if (componentA.getSyntax() != componentB.getSyntax())
			{
				// When the syntaxes differ, the components are ordered by the difference between
				// the syntax ids.
				return componentA.getSyntax().getId() - componentB.getSyntax().getId();
			}
			
			HexValue binA = (HexValue) componentA;
            HexValue binB = (HexValue)componentB;

            byte[] valA = binA.getValue();
            byte[] valB = binB.getValue();

			int length = (valA.length < valB.length)? valA.length : valB.length;

			for (int index = 0; index < length; ++index)
			{
				if (valA[index] != valB[index])
				{
					// Java bytes are signed, so 0x7F against 0x80 gives 127 - (-128) = 255, and
					// 0x80 therefore sorts before 0x7F.
					return valA[index] - valB[index];
				}
			}
			// When one array is a prefix of the other, the shorter one sorts first; for example,
			// {1,2} against {1,2,3} gives -1.
			return valA.length - valB.length;
		}
		// Components that are not both HexValue compare as 0, so equals reports them as equal.
		return 0;
	}

	/**
	 * @see ValueStrategy#toString
	 */
	public String toString (ValueComponent valueComponent)
	{
		if (valueComponent instanceof HexValue)
		{
			return Util.toHexString(((HexValue)valueComponent).getValue());
		}
		
		// Non-hex components yield null rather than text.
		return null;
	}

	/**
	 * @see ValueStrategy#getSyntax
	 */
	public Syntax getSyntax()
	{
		return FSSyntax.SYN_OCTET_STRING;
	}
	
	/**
	 * @see ValueStrategy#isWithinBounds
	 */
	public boolean isWithinBounds(ValueComponent valueComponent, long bound, long bound2)
	{
		if (valueComponent instanceof HexValue)
		{
			long length = ((HexValue)valueComponent).getLength ();
			// Both bounds are inclusive, so a length of 4 with bounds 4 and 4 passes.
			return ((length >= bound) && (length <= bound2));
		}

		return false;
	}
	
	// Declarations
	private static final int BAD_COMPARE_OBJ = 1;
	private static final int WITHIN_BOUNDS = 2;
	private static final int BAD_TOSTRING_OBJ = 3;
}
