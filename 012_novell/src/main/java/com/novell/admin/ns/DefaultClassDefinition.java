/*
 * Defines a class definition whose accessors all pass straight to ClassDefinition, some marked
 * final so subclasses cannot change them. The one method with its own logic is equals, which
 * compares two definitions by name and then by the contents of the inherited mandatory, optional
 * and naming attribute tables and the containment name list. The constructors only pass their
 * arguments on to the matching superclass constructors.
 */
package com.novell.admin.ns;

import java.io.Serializable;
import java.util.Collections;
import java.util.Enumeration;

/**
* Defines a server-representable class definition.
*/
public class DefaultClassDefinition extends ClassDefinition implements Serializable
{

	/** Retrieves the name of the class. */
	public final String getName()
	{
		return super.getName();
	}
	
	public AttributeDefinition[] getMandatoryAttributes()
	{
		return super.getMandatoryAttributes();
	}
	
	public AttributeDefinition[] getOptionalAttributes()
	{
		return super.getOptionalAttributes();
	}
	
	public AttributeDefinition[] getNamingAttributes()
	{
		return super.getNamingAttributes();
	}

	public final boolean isNamedBy(String attribName)
	{
		return super.isNamedBy(attribName);
	}
	
	/** Provides the classes that can contain classes of this class. */
	public final String[] getContainmentClasses()
	{
		return super.getContainmentClasses();
	}

	public final boolean canBeContainedBy(String className)
	{
		return super.canBeContainedBy(className);
	}
	
	/** Determines if this class is a container. */
	public final boolean isContainer()
	{
		return super.isContainer();
	}
	
	/** Determines if this class is effective. */
	public final boolean isEffective()
	{
		return super.isEffective();
	}
	
	/** Retrieves if this class is hidden or cannot be removed. */
	public final boolean isNonRemoveable()
	{
		return super.isNonRemoveable();
	}

	/** Determines if the class is auxiliary. */
	public final boolean isAuxiliary()
	{
		return super.isAuxiliary();
	}

	public final boolean isAttributeMandatory(String attribName)
	{
		return super.isAttributeMandatory(attribName);
	}
	
	public final boolean isAttributeOptional(String attribName)
	{
		return super.isAttributeOptional(attribName);
	}
	
	public final boolean isClassUsingAttribute(String attribName)
	{
		return super.isClassUsingAttribute(attribName);
	}

	/** Converts the class Definition to a string. */
	public String toString()
	{
		return super.toString();
	}
		
	/** Compares two class definitions for equality. */
	public boolean equals(Object thatDefaultClassDefinition)
	{
		// Identity succeeds at once, so a definition always equals itself without taking any
		// locks.
		if (thatDefaultClassDefinition == this)
			return true;
		
        if (!(thatDefaultClassDefinition instanceof DefaultClassDefinition))
            return false;
        
		DefaultClassDefinition that = (DefaultClassDefinition)thatDefaultClassDefinition;
		
        // The name test uses compareTo, so it is case-sensitive: "Top" and "top" are different
        // classes here, even though attribute lookups below ignore case.
        if (this.getName().compareTo(that.getName()) != 0)
            return false;
            
        // Both monitors are held for the rest of the comparison, so code that synchronizes on
        // either definition cannot run between the size checks and the lookups. The lock on the
        // argument is taken first and the lock on this second.
        synchronized (that)
        {
            synchronized (this)
            {
                // Matching sizes are checked first. For the three tables, equal sizes plus finding
                // every one of this side's names in the other side means both hold the same set of
                // names, so there is no need to iterate the other side as well.
                if ((that.mandatoryAttributeTable.size() != mandatoryAttributeTable.size())
                    || (that.namingAttributeTable.size() != namingAttributeTable.size())
                    || (that.classContainmentNameList.size() != classContainmentNameList.size())
                    || (that.optionalAttributeTable.size() != optionalAttributeTable.size()))
                    return false;

                // Check Mandatory
                Enumeration mandatoryEnum = Collections.enumeration(mandatoryAttributeTable.values());
                
                while (mandatoryEnum.hasMoreElements())
                {
                    AttributeDefinition iho = (AttributeDefinition)mandatoryEnum.nextElement();
                    // The key is this attribute's name in lower case. For example, an attribute
                    // named "CN" is looked up as "cn", so the other table must store it under that
                    // key to match.
                    AttributeDefinition obj = (AttributeDefinition)that.mandatoryAttributeTable.get(iho.getName().toLowerCase());
                    
                    // A missing name and a definition that differs both end the comparison with
                    // false on the first mismatch found.
                    if (obj == null)
                        return false;
                    else if (!iho.equals(obj))
                        return false;
                }

                // Check Optional
                Enumeration optionalEnum = Collections.enumeration(optionalAttributeTable.values());
                while (optionalEnum.hasMoreElements())
                {
                    AttributeDefinition iho = (AttributeDefinition)optionalEnum.nextElement();
                    // Optional attributes use the same lowercase lookup and the same tests as the
                    // mandatory table.
                    AttributeDefinition obj = (AttributeDefinition)that.optionalAttributeTable.get(iho.getName().toLowerCase());
                    
                    if (obj == null)
                        return false;
                    else if (!iho.equals(obj))
                        return false;
                }
                
                // Check Named
                Enumeration namingEnum = Collections.enumeration(namingAttributeTable.values());
                while (namingEnum.hasMoreElements())
                {
                    AttributeDefinition iho = (AttributeDefinition)namingEnum.nextElement();
                    // Naming attributes are compared in the same way as the other two tables.
                    AttributeDefinition obj = (AttributeDefinition)that.namingAttributeTable.get(iho.getName().toLowerCase());
                    
                    if (obj == null)
                        return false;
                    else if (!iho.equals(obj))
                        return false;
                }

                // Check Containment
                Enumeration containmentEnum = Collections.enumeration(classContainmentNameList);
                String className;
                while (containmentEnum.hasMoreElements())
                {
                    // Containment entries are plain class names. Each is checked with contains on
                    // the other list, after the size check has already required both lists to be
                    // the same length.
                    className = (String) containmentEnum.nextElement();
                    if (that.classContainmentNameList.contains(className) == false)
                        return false;
                }
           }
        }           
		// Reached only when the names, all three tables and the containment list all matched.
		return true;
	}
		
	//Constructors
	public DefaultClassDefinition(String name,
		String [] aliasArr,
		String [] containmentClassesArr,
		String [] superClassesArr,
        AttributeDefinition [] mandatoryAttributesArr,
        AttributeDefinition [] namingAttributesArr,
        AttributeDefinition [] optionalAttributesArr,
        boolean isContainer,
        boolean isEffective,
        boolean isNonRemoveable,
        boolean isAuxiliary,
        SchemaDefinition schemaDef)
	{
		// Full form that also takes aliases, superclasses and a SchemaDefinition, in the same
		// order as the superclass constructor.
		super(name,aliasArr,containmentClassesArr,superClassesArr,mandatoryAttributesArr,namingAttributesArr,optionalAttributesArr,isContainer,isEffective,isNonRemoveable,isAuxiliary,schemaDef);
	}

	public DefaultClassDefinition(String name,
		String [] containmentClassesArr,
        AttributeDefinition [] mandatoryAttributesArr,
        AttributeDefinition [] namingAttributesArr,    
        AttributeDefinition [] optionalAttributesArr,
        boolean isContainer,
        boolean isEffective,
        boolean isNonRemoveable,
        boolean isAuxiliary)
	{
		// Form without aliases, superclasses or schema, which keeps the four flags.
		super(name,containmentClassesArr,mandatoryAttributesArr,namingAttributesArr,optionalAttributesArr,isContainer,isEffective,isNonRemoveable,isAuxiliary);
	}		

	public DefaultClassDefinition(String name,
        String [] containmentClassesArr,
        AttributeDefinition [] mandatoryAttributesArr,
        AttributeDefinition [] namingAttributesArr,    
        AttributeDefinition [] optionalAttributesArr)
	{		
		// Shortest form, taking only the name, the containment classes and the three attribute
		// arrays.
		super(name,containmentClassesArr,mandatoryAttributesArr,namingAttributesArr,optionalAttributesArr);
	}
}
