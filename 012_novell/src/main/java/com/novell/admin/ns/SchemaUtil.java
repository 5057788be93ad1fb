/*
 * Static helpers for working with a schema. One finds a character that a backslash does not
 * escape. One collects a class and the classes derived from it into a set. One maps a directory
 * (NDAP) attribute name to the name an LDAP namespace uses. Each method stands alone, keeps no
 * state, and reads the schema only through the SchemaDefinition or ObjectEntry it is given.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ldap.LDAPAttributeDefinition;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Set;

/**
 * Schema helpers shared by the namespaces and their callers.
 */
public final class SchemaUtil
{
	/**
	 * Private because the class holds only static methods and is never instantiated.
	 */
	private SchemaUtil()
	{
	}

	/**
	 * Returns the index of the first occurrence of c in str that is not escaped by a
	 * backslash, or -1 when there is none.
	 */
	public static int FindUnescapedChar(char c, String str)
	{
		for (int i = 0; i < str.length(); i++)
		{
			char current = str.charAt(i);
			if (current == '\\')
			{
				// A backslash and the character after it are passed over together. For the text
				// a\,b with c = ',', the backslash at index 1 makes the loop jump past the comma
				// at index 2, so -1 is returned. A trailing backslash just ends the loop.
				i++; // skip the escaped character
			}
			else if (current == c)
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Adds className and the names of all classes derived from it to the set. Without a
	 * schema, or when the class is not defined, only className is added.
	 */
	public static void putThisClassAndSubClassesIntoSet(String className, Set set, SchemaDefinition schemaDef)
	{
		// className is added first, so it is in the set even when the early return below is taken;
		// a Set ignores it if it is already there.
		set.add(className);
		if (schemaDef == null || !schemaDef.isClassDefined(className))
		{
			return;
		}
		ClassDefinition[] subClasses = schemaDef.getSubClasses(className);
		for (int i = 0; i < subClasses.length; i++)
		{
			set.add(subClasses[i].getName());
		}
	}

	/**
	 * Returns the name of the attribute that the directory's own (NDAP) name ndapName has in
	 * the namespace of oe: in an LDAP namespace the LDAP name of that attribute, elsewhere
	 * ndapName itself.
	 */
	public static String translateNDAPAttr(ObjectEntry oe, String ndapName)
	{
		// Only an LDAP namespace renames attributes, so a null entry or any other namespace keeps
		// the NDAP name.
		if (oe == null || !(oe.getAdminNamespace() instanceof LDAPNamespace))
		{
			return ndapName;
		}
		try
		{
			// Definitions that are not LDAPAttributeDefinition, or whose NDAP name differs even
			// ignoring case, are skipped, and the first match wins.
			AttributeDefinition[] defs = oe.getAdminNamespace().getSchemaDefinition(oe).getAttributeDefinitions();
			for (int i = 0; i < defs.length; i++)
			{
				if (defs[i] instanceof LDAPAttributeDefinition
						&& ndapName.equalsIgnoreCase(((LDAPAttributeDefinition) defs[i]).getNDAPName()))
				{
					return defs[i].getName();
				}
			}
		}
		catch (SPIException e)
		{
		}
		// Reached when no definition matches and also when the schema cannot be read, since the
		// SPIException above is swallowed.
		return ndapName;
	}
}
