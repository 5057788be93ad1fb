/*
 * Base for namespace schemas: subclasses implement the lookups, and the concrete methods here work
 * through those lookups or directly on the two protected tables. Subclasses must create those
 * tables before any put, remove, alias lookup or clone. Superclass and subclass lists are built
 * from the lookups, the put and remove methods change only the tables, and the listener methods do
 * nothing here. clone gives the copy its own tables so that edits to the copy stay local.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;

import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The schema of a namespace: its class and attribute definitions, kept in the tables
 * <code>classes</code> and <code>attributes</code>, keyed by name.
 * <p>
 * A schema that is read only (such as a file system schema) uses the defaults here, which
 * change only the tables; directory schemas override them to write to the server.
 */
public abstract class SchemaDefinition implements Cloneable
{
	/**
	 * Error code passed to AdminError when clone is refused.
	 */
	private static final int BAD_CLONE_IMPL = 1;

	/**
	 * Keyed by each definition's getName; alias names are not keys and are found only by scanning
	 * in translateAliasAttributeName.
	 */
	protected Hashtable attributes;
	protected Hashtable classes;

	public abstract int getNumberOfAttributes();

	public abstract int getNumberOfClasses();

	public abstract ClassDefinition[] getAuxiliaryClassDefinitions();

	public abstract ClassDefinition[] getClassDefinitions();

	public abstract AttributeDefinition[] getAttributeDefinitions();

	public abstract ClassDefinition[] getClassesUsingAttribute(String attributeName);

	public abstract AttributeDefinition getAttributeDefinition(String attributeName)
		throws NamespaceException;

	public abstract ClassDefinition getClassDefinition(String className)
		throws NamespaceException;

	public abstract boolean canContain(String className, String possSuperior);

	public abstract ClassDefinition[] getContainmentClasses(String className)
		throws NamespaceException;

	public abstract ClassDefinition[] getEffectiveClasses(String className);

	public abstract boolean isClassDefined(String className);

	public abstract boolean isAttributeDefined(String attributeName);

	/**
	 * Returns the class definition as stored, without inherited attributes.
	 */
	public ClassDefinition getUnexpandedClassDefinition(String className)
		throws NamespaceException
	{
		// This default just delegates, so getSuperClasses reads whatever getClassDefinition
		// returns unless a subclass overrides this method.
		return getClassDefinition(className);
	}

	/**
	 * Returns the definitions of all superclasses of a class, nearest first.
	 */
	public ClassDefinition[] getSuperClasses(String className) throws NamespaceException
	{
		java.util.Vector result = new java.util.Vector();
		// Depth-first walk: each direct superclass is added, then its own superclasses by
		// recursion, skipping any that already compare equal to a listed entry, so a class reached
		// along two paths appears once. For A with superclasses B and C, where B extends C, the
		// result is B, C.
		String[] names = getUnexpandedClassDefinition(className).getSuperClasses();
		for (int i = 0; i < names.length; i++)
		{
			ClassDefinition superClass = getUnexpandedClassDefinition(names[i]);
			if (!result.contains(superClass))
				result.addElement(superClass);
			ClassDefinition[] upper = getSuperClasses(names[i]);
			for (int j = 0; j < upper.length; j++)
				if (!result.contains(upper[j]))
					result.addElement(upper[j]);
		}
		// Vector.copyInto fills an array of the exact size, so an empty result gives a zero-length
		// array, never null.
		ClassDefinition[] array = new ClassDefinition[result.size()];
		result.copyInto(array);
		return array;
	}

	/**
	 * Returns the definitions of all classes derived from a class.
	 */
	public ClassDefinition[] getSubClasses(String className)
	{
		java.util.Vector result = new java.util.Vector();
		// Tests every defined class with isInheritedFrom, so the result follows the order of
		// getClassDefinitions and the cost grows with the size of the schema.
		ClassDefinition[] all = getClassDefinitions();
		for (int i = 0; i < all.length; i++)
			if (all[i].isInheritedFrom(className))
				result.addElement(all[i]);
		ClassDefinition[] array = new ClassDefinition[result.size()];
		result.copyInto(array);
		return array;
	}

	public AttributeDefinition[] getNamingAttributes(String className) throws NamespaceException
	{
		// These three accessors let any NamespaceException from getClassDefinition propagate for
		// an unknown class.
		return getClassDefinition(className).getNamingAttributes();
	}

	public AttributeDefinition[] getOptionalAttributes(String className) throws NamespaceException
	{
		return getClassDefinition(className).getOptionalAttributes();
	}

	public AttributeDefinition[] getMandatoryAttributes(String className) throws NamespaceException
	{
		return getClassDefinition(className).getMandatoryAttributes();
	}

	public void putAttributeDefinition(AttributeDefinition attributeDefinition)
		throws NamespaceException, SPIException, PropertyVetoException
	{
		// Table-only here, replacing any definition with the same name; this body throws none of
		// its declared exceptions.
		addAttributeDefinition(attributeDefinition);
	}

	public void putClassDefinition(ClassDefinition classDefinition)
		throws NamespaceException, SPIException, PropertyVetoException
	{
		addClassDefinition(classDefinition);
	}

	public void removeAttributeDefinition(String attributeName)
		throws NamespaceException, SPIException, PropertyVetoException
	{
		// Hashtable.remove returns null for an absent key, so removing an unknown name throws the
		// shared ATTRIBUTE_NOT_DEFINED instance instead of doing nothing; a null name makes
		// Hashtable throw NullPointerException.
		if (attributes.remove(attributeName) == null)
			throw NamespaceException.ATTRIBUTE_NOT_DEFINED;
	}

	public void removeClassDefinition(String className)
		throws NamespaceException, SPIException, PropertyVetoException
	{
		// The same rule applies to classes: an unknown name throws CLASS_NOT_DEFINED.
		if (classes.remove(className) == null)
			throw NamespaceException.CLASS_NOT_DEFINED;
	}

	/**
	 * Stores a definition in the table only.
	 */
	public void addAttributeDefinition(AttributeDefinition attributeDefinition)
	{
		// Hashtable.put replaces an existing entry with the same name and rejects a null name with
		// NullPointerException.
		attributes.put(attributeDefinition.getName(), attributeDefinition);
	}

	/**
	 * Stores a definition in the table only.
	 */
	public void addClassDefinition(ClassDefinition classDefinition)
	{
		classes.put(classDefinition.getName(), classDefinition);
	}

	/**
	 * Returns the name under which an attribute is defined, when attrName is one of its
	 * alias names; otherwise attrName itself.
	 */
	public String translateAliasAttributeName(String attrName)
	{
		// Fast path: null and exactly defined names come back unchanged without locking.
		if (attrName == null || attributes.containsKey(attrName))
			return attrName;
		// Locking the Hashtable keeps its other synchronized calls out while its enumeration is
		// being walked.
		synchronized (attributes)
		{
			Enumeration defs = attributes.elements();
			while (defs.hasMoreElements())
			{
				AttributeDefinition def = (AttributeDefinition) defs.nextElement();
				String[] aliases = def.getAliasNames();
				// The alias match ignores case while the key check above does not, so "cn" finds a
				// definition aliased "CN". A defined name given in another case comes back
				// unchanged unless it is also an alias. getAliasNames must not return null.
				for (int i = 0; i < aliases.length; i++)
					if (aliases[i].equalsIgnoreCase(attrName))
						return def.getName();
			}
		}
		// With no match the input is returned, so the result alone does not tell an unknown name
		// from a defined one.
		return attrName;
	}

	/**
	 * Returns the name under which a class is defined, when className is one of its alias
	 * names; otherwise className itself.
	 */
	public String translateAliasClassName(String className)
	{
		// Class names follow the same rules as translateAliasAttributeName.
		if (className == null || classes.containsKey(className))
			return className;
		synchronized (classes)
		{
			Enumeration defs = classes.elements();
			while (defs.hasMoreElements())
			{
				ClassDefinition def = (ClassDefinition) defs.nextElement();
				String[] aliases = def.getAliasNames();
				for (int i = 0; i < aliases.length; i++)
					if (aliases[i].equalsIgnoreCase(className))
						return def.getName();
			}
		}
		return className;
	}

	/**
	 * Registration is a no-op here, so listeners added to a schema that does not override these
	 * methods get no events.
	 */
	public void addVetoableChangeListener(VetoableChangeListener listener)
	{
	}

	public void removeVetoableChangeListener(VetoableChangeListener listener)
	{
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
	}

	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
	}

	/**
	 * The copy has tables of its own, so changes to it do not reach this schema.
	 */
	public synchronized Object clone()
	{
		try
		{
			SchemaDefinition copy = (SchemaDefinition) super.clone();
			// Hashtable.clone is shallow: the copy gets its own tables but shares the definition
			// objects, so changing a definition in place shows in both schemas.
			copy.attributes = (Hashtable) attributes.clone();
			copy.classes = (Hashtable) classes.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			// super.clone refuses only when Cloneable is missing, and this class implements it, so
			// this path reports the failure as an AdminError naming the runtime class.
			throw new AdminError(BAD_CLONE_IMPL, this.getClass());
		}
	}
}
