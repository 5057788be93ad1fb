package com.novell.admin.ns;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the default implementation of a  SchemaDefintion. It can be
 * used as is or subclassed to provide additional structure or semantics.
 * <p>
 * Note: Containment rules are dependent on the provider, and are therefore
 * not handled by the default implementation.
 */
public abstract class DefaultSchemaDefinition extends SchemaDefinition implements Serializable, Cloneable
{
	/**
	 * Returns the number of attributes defined by this schema
	 * @return The number of attributes defined by this schema
	 */
	public final int getNumberOfAttributes()
	{
		return attributes.size();
	}

	/**
	 * Returns the number of classes defined by this schema
	 * @return The number of classes defined by this schema
	 */
	public final int getNumberOfClasses()
	{
		return classes.size();
	}

	/**
	 * Returns the array of auxiliary ClassDefinitions defined by the schema.
	 * The returned array is empty if there are no auxiliary classes.
	 */
	public ClassDefinition[] getAuxiliaryClassDefinitions()
	{
		// Locking the table gives a consistent snapshot; an empty schema returns an empty array.
		synchronized(classes)
		{
			Vector vector = new Vector();
			Enumeration objects = classes.elements();
		
			while (objects.hasMoreElements())
			{
				ClassDefinition element = (ClassDefinition)objects.nextElement();

				if(element.isAuxiliary())
					vector.addElement(element);
			}

			ClassDefinition[] array = new ClassDefinition[vector.size()];
			vector.copyInto(array);

			return array;
		}
	}

	/**
	 *Returns the array  of ClassDefinitions defined by the schema.
	 */
	public ClassDefinition[] getClassDefinitions()
	{
		synchronized(classes)
		{
			ClassDefinition[] def = new ClassDefinition[classes.size()];
			// The array is sized under the same lock as the copy, so a concurrent change cannot
			// make the size wrong.
			NSUtil.copyIntoArray(classes, def);
			return def;
		}
	}

	/**
	 * Return the array of AttributeDefinitions defined by the schema.
	 */
	public AttributeDefinition[] getAttributeDefinitions()
	{
		synchronized(attributes)
		{
			AttributeDefinition[] def = new AttributeDefinition[attributes.size()];
			NSUtil.copyIntoArray(attributes, def);
			return def;
		}
	}

	/**
	 * Returns the array of class definitions that use the attribute attributeName.
	 */
	public ClassDefinition[] getClassesUsingAttribute(String attributeName)
	{
		synchronized(classes)
		{
			Vector vector = new Vector();
			Enumeration objects = classes.elements();

			while(objects.hasMoreElements())
			{
				ClassDefinition element = (ClassDefinition) objects.nextElement();
				if (element.isClassUsingAttribute(attributeName))
				{
					vector.addElement(element);
				}
			}
	
			ClassDefinition[] array = new ClassDefinition[vector.size()];
			vector.copyInto(array);
			return array;
		}
	}

	/**
	 * Returns a definition for an attribute.
	 * @param attributename The attribute name.
	 * @return The AttributeDefinition that matches the name. If the attribute
	 * is not defined by the schema, the method throws a NamespaceException
	 */
	public AttributeDefinition getAttributeDefinition(String attributename)
		throws NamespaceException
	{
		AttributeDefinition attribute;

		attribute = (AttributeDefinition) attributes.get(attributename);
	
		if(attribute != null)
			return attribute;
		else
			throw NamespaceException.ATTRIBUTE_NOT_DEFINED;
	}

	/**
	 * Indicates whether one class (classname) can be a direct subordinate of another
	 * class (possSuperior). The sub-class can be structural, effective, and auxiliary.
	 */
	public boolean canContain(String classname, String possSuperior)
	{
		try
		{
			// Any NamespaceException, including an unknown superior class, is reported as false.
			ClassDefinition[] subordinates = getContainmentClasses(possSuperior);

			for (int i = 0; i < subordinates.length; i++)
			{
				if (subordinates[i].getName().equals(classname))
				{
					return true;
				}
			}
		}
		catch (NamespaceException nse) {}

		return false;
	}

	/**
	 * Determine the classes that can exist as immediate subordinates of the class with the specified
	 * name. Includes auxiliary classes and these classes:
	 * <UL>
	 * <LI>AllowedClasses
	 * <LI>ExcludedClasses
	 * <LI>SuperiorClasses
	 * <LI>If the container class specifies AllowSubclasses, then the allowed list
	 * is padded with all subclasses.
	 * <LI>The classes specified in the excluded list and their subclasses are removed.
	 * <LI>Remove the local class if it is descended from the excluded list.
	 * </UL>
	 *
	 * @param className the name of a structural class.
	 */
	public abstract ClassDefinition[] getContainmentClasses(String className)
		throws NamespaceException;

	/**
	 * Returns an array of classDefinitions of classes that are effective
	 * and can contain the class with the given name as an immediate subordinate.
	 *
	 * @param className The name of the class to be contained
	 */
	public ClassDefinition[] getEffectiveClasses(String className)
	{
		Vector vector = new Vector();
		// This method takes no lock, unlike the other class queries, and canContain runs once per
		// effective class.
		Enumeration elements = classes.elements();

		while(elements.hasMoreElements())
		{
			ClassDefinition cd = (ClassDefinition)elements.nextElement();

			if(cd.isEffective())
				if(canContain(className, cd.getName()))
					vector.addElement(cd);
		}

		ClassDefinition[] array = new ClassDefinition[vector.size()];
		vector.copyInto(array);

		return array;
	}

	/**
	 * return the ClassDefinition with a given name
	 * @param name the name of the class object to return
	 */
	public ClassDefinition getClassDefinition(String name) throws NamespaceException
	{
		ClassDefinition classdef;

		classdef = (ClassDefinition) classes.get(name);

		if(classdef != null)
			return classdef;
		else
			throw NamespaceException.CLASS_NOT_DEFINED;
	}

	/**
	 * Return a boolean indicating whether a specified class is defined by the schema
	 * @param classname The name of the class to check for
	 */
	public final boolean isClassDefined(String classname)
	{
		return classes.containsKey(classname);
	}

	/**
	 * Return a boolean indicating whether an attribute is defined by the schema
	 */
	public final boolean isAttributeDefined(String attributename)
	{
		return attributes.containsKey(attributename);
	}

	/**
	 * Compares two schemas to determine if they have the same classes or attributes
	 */
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		if (obj == this)
		{
			return true;
		}

		// verify that the object is a DefaultSchemaDefinition
		if (!(obj instanceof DefaultSchemaDefinition))
		{
			return false;
		}

		DefaultSchemaDefinition old = (DefaultSchemaDefinition)obj;

		// The shared class lock is taken first, so two threads comparing the same two schemas in
		// opposite directions never hold one schema each.
		synchronized(DefaultSchemaDefinition.class)
		{
			synchronized(this)
			{
				Enumeration enm;
				ClassDefinition c1, c2;
				AttributeDefinition a1,a2;

				// if they don't have same # classes or attributes, return false immediately
				if (old.classes.size() != classes.size() ||
					old.attributes.size() != attributes.size())
				{
					return false;
				}

				// compare all classes
				for (enm = classes.elements(); enm.hasMoreElements();)
				{
					c1 = (ClassDefinition)enm.nextElement();
					c2 = (ClassDefinition)old.classes.get(c1.getName());

					// if the class doesn't exist in the old schema or if it is not .equals(), we are out of here
					if (c2 == null || !c1.equals(c2))
					{
						return false;
					}
				}

				// compare all attributes
				for (enm = attributes.elements(); enm.hasMoreElements();)
				{
					a1 = (AttributeDefinition)enm.nextElement();
					a2 = (AttributeDefinition)old.attributes.get(a1.getName());

					// if the attribute doesn't exist in the old schema or if it is not .equals(), we are out of here
					if (a2 == null || !a1.equals(a2))
					{
						return false;
					}
				}
			}
		}

		// if we made it to here, then they are equal
		return true;
	}

	/**
	 * Creates a new, non-populated DefaultSchemaDefinition
	 */
	public DefaultSchemaDefinition()
	{
		// The second argument is the load factor; a value this far above 1 means the table almost
		// never rehashes and fills into long buckets.
		attributes = new Hashtable(200, 200);
		classes = new Hashtable(100, 100);
	}
}
