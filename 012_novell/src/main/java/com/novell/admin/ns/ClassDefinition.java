package com.novell.admin.ns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A classDefinition is used to hold an Object's class definition for the
 * objects being used in the namespace. THis is an abstract superclass, and will
 * be inherited by other implementation. Notice that class definitions are a bit
 * different to augment the ASN1 of the baseClass interface. By this I mean that
 * the base interface implicity assumes that all NSOBjects have corresponding
 * ClassDefinitions by which you can deduce information that is not necessarily
 * implied when you are actually using real structural class definitions.
 * Aberrant object (i.e. objects that don't associate with a real class (LDAP's
 * top object or objects that are virtual (NDS's bindery objects) are artifacts
 * of the namespace that are implemented through an inheritance of the base
 * interface and not this one.
 * <p>
 * </p>
 * ClassDefinition has inheritance implications. For example, a give class
 * definition has a hierarchal list of class definition items (attributes and
 * classes). For example, some class defintions may not implement some class
 * definition information, and simply pass down to it's superclass to get that
 * information (for example, the containable class for class X is handled in the
 * super class) and conversely some i.e. you are passed the base class holding
 * ALL class definition information that what is implied in this base class
 * definition. Is truely an object that inherits the superclasses (from it)
 * definition as well as it's own. Lets take the following concrete example.
 * <p>
 * Lets say you have a classdefinition set to obtain the following items: the
 * LDAP organization class definition with the LDAP top object definition
 * inherited.
 * </p>
 * <p>
 * If you ask for the class definitions list of classes that this container can
 * contain, the default return would probably be top and organization class
 * defintions.
 * </p>
 * <p>
 * If you ask for what classes this class inherits from, the class definition
 * for inetOrgPerson passed through the top super class would return that it is
 * a child class from top.
 * </p>
 * <p>
 * If you were to ask for all optional attributes for this class definition from
 * an LDAP perspective, you would (by default) return both the attributes for
 * inetOrgPerson and top. If you ask for class definition preferences for a
 * given one of these attributes (top's TCreatorNameAttributeDefinition, etc.),
 * you could differ the difference in class access.
 * </p>
 * <p>
 * To get class definition effective lists of information (e.g. Oh, yeah, what
 * were the ONLY optional attributes that inetOrgPerson is using) you must go
 * through NSObject.getAttributes() to deduce the effective information. This
 * comes in handy when you need to get class definition information but where
 * you have to limit excess class definition information. In most cases, class
 * definition objects should be considered ONLY as the class definition itself
 * and not the class definition in the context of the NSObject associated with
 * this object context.
 * </p>
 * <p>
 * For example, lets say for the object above wanted to display all the
 * attributes from inetOrgPerson which are basic attributes. In the above
 * example, we obtain the class definition for the object, but this class
 * definition holds ALL possible inherited class definition information which is
 * typically not effective. If we look at the class definition for the
 * inetOrgPerson, we get it's optional and mandatory attributes based on
 * inheritance and containment rules, only. In order to get the full effective
 * list of attributes, we must construct an NSObject of type top and
 * inetOrgPerson since this is what the entity is using. If you call the
 * namespace objects NSObject.getAttributes() method, you would obtain the
 * effective available attribute list (also the settable list if you are bound
 * to write these values, rights, authentication, permissions differences
 * <p>
 * <p>
 * Besides class definition specific information that is inherited, there are
 * other attributes which are considered "state" attributes which are not
 * inherited. These are "original object class state" indicators.
 * <ul>
 * <li> isEffective -- used for directory services that implement schema can be
 * in an expanded or non-expanded state. This indicator will show whether it is
 * an effective class definition or not.
 * <li> isContainer -- used to determine if a class definition is useable as a
 * container or not
 * <li> isAuxiliary -- used to determin if a class definition can be associated
 * with any aux class definition items, or is an aux item.
 *  </ul>
 * </p>
 *
 *
 */
public abstract class ClassDefinition implements Serializable
{
    /**
     * Attribute tables are keyed by the lower-case attribute name, so every lookup must lower-case
     * its key too.
     */
    protected String className;
    protected ArrayList aliasNames;

    protected HashMap mandatoryAttributeTable;
    protected HashMap optionalAttributeTable;
    /**
     * These start as null but the main constructor always sets them to empty collections at least;
     * only validAuxClassesList stays null until aux classes are set up.
     */
    protected HashMap namingAttributeTable = null;
    protected ArrayList classContainmentNameList = null;
    protected ArrayList superClassNameList = null;
    protected ArrayList validAuxClassesList = null;

    /**
     * Defaults apply only to subclasses that bypass these constructors. Note the five-argument
     * constructor passes container=false, while the nine-argument one takes it from the caller.
     */
    protected boolean container = true, effective = true, nonRemove = false,
            auxiliary = false;

    protected boolean expanded = false;

    /**
     * May be null. Then no alias translation is done and lookups must use the exact attribute or
     * class name.
     */
    protected SchemaDefinition schemaDef;

    /**
     * Constructor used to instantiate an instance of a class definition. This
     * is typically called only by LDAP and NDS class definition and schema
     * objects.
     *
     * @param name
     *            name of the class definition
     * @param aliasArray
     *            array of Strings containing the aliases associated with this
     *            class definition
     * @param containmentClassNames
     *            names of classes that contain this class
     * @param superClassNames
     *            names of class that this class definition inherits from
     * @param mandatoryArray
     *            array of mandatory attribute definitions for this class
     *            (without the superclass's attributes)
     * @param namingAttributeArray
     *            array of naming attributes for this class
     * @param optionalArray
     *            array of optional attribute definitions for this class
     * @param container
     *            indicates this class can be a container
     * @param effective
     *            indicates this class is expanded
     * @param nonRemove
     *            indicates this class definition cannot be removed using a
     *            schema definition update method
     * @param auxiliary
     *            indicates this class is to be used as an auxiliary (aberrant)
     *            class definition for other classes.
     * @param schemaDef
     *            allows a class definition object to determine other schema
     *            class definitions reqesited by this class definition
     */
    public ClassDefinition(String name, String[] aliasArray,
            String[] containmentClassNames, String[] superClassNames,
            AttributeDefinition[] mandatoryArray,
            AttributeDefinition[] namingAttributeArray,
            AttributeDefinition[] optionalArray, boolean container,
            boolean effective, boolean nonRemove, boolean auxiliary,
            SchemaDefinition schemaDef)
    {
        className = name;
        // Same rules as in AttributeDefinition: aliases equal to the name, ignoring case, are
        // dropped, and a null element throws.
        aliasNames = new ArrayList(3);

        // add the aliases (assumes no duplicates)
        if (aliasArray != null)
        {
            for (int i = 0; i < aliasArray.length; i++)
            {
                // will assume that if the name matches the alias passed in,
                // that
                // it is also the name, whether or not the name was already
                // passed in as is.
                if (!aliasArray[i].equalsIgnoreCase(name))
                    aliasNames.add(aliasArray[i]);
            }
        }

        // copy the containment class names
        if (containmentClassNames != null)
        {
            // Copied into a list of its own, so later changes to the caller's array do not affect
            // this definition.
            classContainmentNameList = new ArrayList(
                    containmentClassNames.length);
            for (int i = 0; i < containmentClassNames.length; i++)
                classContainmentNameList.add(containmentClassNames[i]);
        }
        else
            classContainmentNameList = new ArrayList(4);

        if (superClassNames != null)
        {
            superClassNameList = new ArrayList(superClassNames.length);
            for (int i = 0; i < superClassNames.length; i++)
                superClassNameList.add(superClassNames[i]);
        }
        else
            superClassNameList = new ArrayList(3);

        // create mandatory hash table to speed up look up retrieval calls
        // (expanded list of items, just do attribute name)
        if (mandatoryArray != null)
        {
            // Locks on the caller's array while reading it. A later entry with the same name,
            // ignoring case, replaces an earlier one.
            synchronized (mandatoryArray)
            {
                AttributeDefinition attrDef;
                // The capacity is twice the element count, so the default load factor of 0.75 is
                // never reached and the table does not resize, e.g. 5 attributes give 10 slots.
                mandatoryAttributeTable = new HashMap(2 * mandatoryArray.length);
                for (int i = 0; i < mandatoryArray.length; i++)
                {
                    attrDef = mandatoryArray[i];
                    mandatoryAttributeTable.put(attrDef.getName().toLowerCase(),
                            attrDef);
                }
            }
        }
        else
            mandatoryAttributeTable = new HashMap(1);

        // create optional hash table to speed up look up retrieval calls
        // (expanded list of items, just do attribute name)
        if (optionalArray != null)
        {
            synchronized (optionalArray)
            {
                AttributeDefinition attrDef;
                optionalAttributeTable = new HashMap(2 * optionalArray.length);
                for (int i = 0; i < optionalArray.length; i++)
                {
                    attrDef = optionalArray[i];
                    optionalAttributeTable.put(attrDef.getName().toLowerCase(),
                            attrDef);
                }
            }
        }
        else
            optionalAttributeTable = new HashMap(1);

        // create naming attribute hash table to speed up look up retrieval
        // calls
        AttributeDefinition attrDef;

        // Unlike the two tables above, no lock is taken here; a null element throws
        // NullPointerException.
        if (namingAttributeArray == null)
            namingAttributeTable = new HashMap(1);
        else
        {
            namingAttributeTable = new HashMap(2 * namingAttributeArray.length);
            for (int i = 0; i < namingAttributeArray.length; i++)
            {
                attrDef = namingAttributeArray[i];
                namingAttributeTable.put(attrDef.getName().toLowerCase(),
                        attrDef);
            }
        }

        this.container = container;
        this.effective = effective;
        this.nonRemove = nonRemove;
        this.auxiliary = auxiliary;
        this.schemaDef = schemaDef;
    }

    /**
     * Constructor used to instantiate an instance of a class definition. This
     * is typically called only by LDAP and NDS class definition and schema
     * objects.
     *
     * @param name
     *            name of the class definition
     * @param containmentClassNames
     *            names of classes that contain this class
     * @param mandatoryArray
     *            array of mandatory attribute definitions for this class
     *            (without the superclass's attributes)
     * @param namingAttributeArray
     *            array of naming attribute definitions for this class
     * @param optionalArray
     *            array of optional attribute definitions for this class
     * @param container
     *            indicates this class can be a container
     * @param effective
     *            indicates this class is expanded
     * @param nonRemove
     *            indicates this class definition cannot be removed using a
     *            schema definition update method
     * @param auxiliary
     *            indicates this class is to be used as an auxiliary (aberrant)
     *            class definition for other classes.
     */
    public ClassDefinition(String name, String[] containmentClassNames,
            AttributeDefinition[] mandatoryArray,
            AttributeDefinition[] namingAttributeArray,
            AttributeDefinition[] optionalArray, boolean container,
            boolean effective, boolean nonRemove, boolean auxiliary)
    {
        this(name, null, containmentClassNames, null, mandatoryArray,
                namingAttributeArray, optionalArray, container, effective,
                nonRemove, auxiliary, null);
    }

    /**
     * Constructor used to instantiate an instance of a class definition. This
     * is typically called only by LDAP and NDS class definition and schema
     * objects.
     *
     * @param name
     *            name of the class definition
     * @param containmentClassNames
     *            names of classes that contain this class
     * @param mandatoryArray
     *            array of mandatory attribute definitions for this class
     *            (without the superclass's attributes)
     * @param namingAttributeArray
     *            array of naming attribute definitions for this class
     * @param optionalArray
     *            array of optional attribute definitions for this class
     */
    public ClassDefinition(String name, String[] containmentClassNames,
            AttributeDefinition[] mandatoryArray,
            AttributeDefinition[] namingAttributeArray,
            AttributeDefinition[] optionalArray)
    {
        this(name, null, containmentClassNames, null, mandatoryArray,
                namingAttributeArray, optionalArray, false, true, false, false,
                null);
    }

    /**
     * Gets directly the name of the class definition
     *
     * @return name of the class definition
     */
    public String getName()
    {
        return className;
    }

    /**
     * Gets all the aliases for a class name
     *
     * @return array of Strings containing the aliases associated with this
     *         class definition
     */
    public String[] getAliasNames()
    {
        return (String[]) aliasNames.toArray(new String[0]);
    }

    /**
     * gets the mandatory attribute definition for this class definition
     *
     * @return array of mandatory attribute definitions
     */
    public AttributeDefinition[] getMandatoryAttributes()
    {

        // HashMap order, so the result does not follow the order of the array passed to the
        // constructor.
        AttributeDefinition[] attrDefs = (AttributeDefinition[]) mandatoryAttributeTable
                .values().toArray(new AttributeDefinition[0]);

        return attrDefs;
    }

    /**
     * gets the optional attribute definition for this class definition
     *
     * @return array of optional attribute definitions
     */
    public AttributeDefinition[] getOptionalAttributes()
    {
        AttributeDefinition[] attrDefs;
        attrDefs = (AttributeDefinition[]) optionalAttributeTable.values()
                .toArray(new AttributeDefinition[0]);

        return attrDefs;
    }

    /**
     * gets the naming attributes for this class definition
     *
     * @return array of naming attributes definitions to be used with this class
     *         definition
     */
    public AttributeDefinition[] getNamingAttributes()
    {
        AttributeDefinition[] attrDefs;
        // Always true after construction; the check only guards subclasses that leave the field
        // null.
        if (namingAttributeTable != null)
        {
            attrDefs = (AttributeDefinition[]) namingAttributeTable.values()
                    .toArray(new AttributeDefinition[0]);

        }
        else
            attrDefs = new AttributeDefinition[] {};

        return attrDefs;
    }

    /**
     * Adds the naming attributes for this class definition. This should be a
     * class definition that is appropriate for this class.
     *
     * @param attrDef
     *            attribute definition to be added as a naming attribute
     *            definition for this class defintion.
     */

    public void addNamingAttribute(AttributeDefinition attrDef)
    {
        if (attrDef == null)
            return;

        if (namingAttributeTable == null)
            namingAttributeTable = new HashMap();

        // keys are lower case, as looked up by isNamedBy
        String attrName = attrDef.getName();
        // A null name is stored under the key null, which isNamedBy cannot look up because it
        // calls toLowerCase on the name.
        namingAttributeTable.put(attrName != null ? attrName.toLowerCase() : null, attrDef);
    }

    /**
     * gets the class containment classes for this class definition
     *
     * @return array of containment classes for this class definition
     */
    public String[] getContainmentClasses()
    {
        if (classContainmentNameList != null)
            return (String[]) classContainmentNameList.toArray(new String[0]);
        else
            return new String[] {};
    }

    /**
     * Adds a containment class for this class
     *
     * @param contClass
     *            containment class to add
     */
    public void addContainmentClass(String contClass)
    {
        if (contClass == null)
            return;

        if (classContainmentNameList == null)
            classContainmentNameList = new ArrayList();

        // Compared with case, so "Top" and "top" can both be added even though canBeContainedBy
        // ignores case.
        if (!classContainmentNameList.contains(contClass))
            classContainmentNameList.add(contClass);
    }

    /**
     * gets the super classes for this class definition
     *
     * @return array of superclasses for this class definition
     */
    public String[] getSuperClasses()
    {
        // Throws NullPointerException if a subclass leaves superClassNameList null; the
        // constructors always set it.
        return (String[]) superClassNameList.toArray(new String[0]);
    }

    /**
     * Initializes the aux class list for the object definition. Until this is
     * called or aux classes are added, getValidAuxClasses returns null.
     */
    public void initAuxClasses()
    {
        // Replaces any existing list, so aux classes added earlier are dropped.
        validAuxClassesList = new ArrayList();
    }

    /**
     * gets the valid aux classes for this class definition
     *
     * @return array of auxiliary classes for this class definition
     */
    public String[] getValidAuxClasses()
    {
        // null means the aux classes were never set up, while an empty array means they were set
        // up with none; callers must tell the two apart.
        if (validAuxClassesList == null)
            return null;
        return (String[]) validAuxClassesList
                .toArray(new String[0]);
    }

    /**
     * Adds aux classes to this class definition.
     *
     * @param classNames
     *            array of aux class names to add
     */
    public void addValidAuxClasses(String[] classNames)
    {
        if (classNames != null)
        {
            for (int i = 0; i < classNames.length; i++)
            {
                // The list is created only when there is a class to add, so an empty array leaves
                // getValidAuxClasses returning null.
                if (validAuxClassesList == null)
                {
                    validAuxClassesList = new ArrayList();
                }
                // Duplicates are not filtered here, unlike addContainmentClass.
                validAuxClassesList.add(classNames[i]);
            }
        }
    }

    /**
     * indicates if the attribute is a mandatory attribute for this class
     * definition object
     *
     * @param attrName
     *            name of attribute to check for
     * @return true if the attribute is a mandatory attribute type for this
     *         class definition, otherwise false
     */
    public boolean isAttributeMandatory(String attrName)
    {
        // get the real name since the class name can be passed in this is now
        // is a hotspot for all class access (please use this for all searches!)
        if (schemaDef != null)
            attrName = schemaDef.translateAliasAttributeName(attrName);

        // A null attrName, before or after alias translation, throws NullPointerException.
        return mandatoryAttributeTable.containsKey(attrName.toLowerCase());
    }

    /**
     * indicates if the attribute is a optional attribute for this class
     * definition object
     *
     * @param attrName
     *            name of attribute to check for
     * @return true if the attribute is a optional attribute type for this class
     *         definition, otherwise false
     */

    public boolean isAttributeOptional(String attrName)
    {
        // get the real name since the class name can be passed in this is now
        // is a hotspot for all class access (please use this for all searches!)
        if (schemaDef != null)
            attrName = schemaDef.translateAliasAttributeName(attrName);

        return optionalAttributeTable.containsKey(attrName.toLowerCase());
    }

    /**
     * indicates if the class uses the attribute as an optional or mandatory
     * attribute type.
     *
     * @param attrName
     *            name of attribute definition to check for
     * @return true if the attribute class definition is used by a class
     *         definition, otherwise false
     */
    public boolean isClassUsingAttribute(String attrName)
    {
        // get the real name since the class name can be passed in this is now
        // is a hotspot for all class access (please use this for all searches!)
        if (schemaDef != null)
            attrName = schemaDef.translateAliasAttributeName(attrName);

        // Checks only this class's own tables; the superclasses are not walked, unless the
        // definition was built with the inherited attributes already included.
        return (optionalAttributeTable.containsKey(attrName.toLowerCase()) || mandatoryAttributeTable
                .containsKey(attrName.toLowerCase()));
    }

    /**
     * indicates if the an attribute definition is used by this classdefinition
     * as a naming field for a given object
     *
     * @param attrName
     *            name of the attribute to be used as a naming attribute for
     *            this class definition
     * @return true if the attribute class definition is used by a class
     *         definition as a name space naming field, otherwise false
     */
    public boolean isNamedBy(String attrName)
    {
        // get the real name since the class name can be passed in this is now
        // is a hotspot for all class access (please use this for all searches!)
        if (schemaDef != null)
            attrName = schemaDef.translateAliasAttributeName(attrName);

        return namingAttributeTable.containsKey(attrName.toLowerCase());
    }

    /**
     * indicates if the class definition is inherited (either directly or by a
     * super class) from the given super class definition
     *
     * @param className
     *            name of the class to check for inheritance
     * @return true if the class definition can be inherited from the given class
     *         name, otherwise false
     */
    public boolean isInheritedFrom(String className)
    {
        // get the real name since the class name can be passed in this is now
        // is a hotspot for all class access (please use this for all searches!)
        if (schemaDef != null)
            className = schemaDef.translateAliasClassName(className);

        Iterator iter;
        String classLower, inheritedName;
        classLower = className.toLowerCase();
        // Only the direct superclass list is checked, despite the javadoc; ancestors further up
        // are not resolved here.
        for (iter = superClassNameList.iterator(); iter.hasNext();)
        {
            inheritedName = (String) iter.next();
            if (inheritedName.toLowerCase().equals(classLower))
                return true;
        }

        return false;
    }

    /**
     * indicates if the class definition can be contained by the given super
     * class definition
     *
     * @param parentClass
     *            name of the class to check for containment
     * @return true if the class definition can be contained by the given class
     *         name, otherwise false
     */
    public boolean canBeContainedBy(String parentClass)
    {
        // an empty containment list places no restriction on the parent class
        if (classContainmentNameList.size() == 0)
            return true;

        // The empty-list check runs before translation, so a null parentClass returns true there
        // instead of throwing.
        Iterator iter;
        String classLower;
        String containedName;

        // get the real name since the class name can be passed in this is now
        // is a hotspot for all class access (please use this for all searches!)
        if (schemaDef != null)
            parentClass = schemaDef.translateAliasClassName(parentClass);

        classLower = parentClass.toLowerCase();

        for (iter = classContainmentNameList.iterator(); iter.hasNext();)
        {
            containedName = (String) iter.next();
            if (containedName.toLowerCase().equals(classLower))
                return true;
        }

        return false;
    }

    /**
     * indicates if the class definition is a container class
     *
     * @return true if the class definition is a container, otherwise false
     */
    public boolean isContainer()
    {
        return container;
    }

    /**
     * indicates if this class definition is an effective class
     * <p>
     * EFFECTIVE CLASS? What is this?
     * <p>
     * Some namespace schemas are
     * defined as "expanded" or "non expanded". Expanded indicates that the
     * schema definition itself only reflects the portions of a class that the
     * schema itself defines without resolving superclass inheritance, whereas
     * "non expanded" is recursively applied to all inherited classes.
     * </p>
     *
     * @return true if the class definition is expanded, otherwise false
     */
    public boolean isEffective()
    {
        return effective;
    }

    /**
     * Gets if the class definition can be removed or not using a schema update
     * method (ClassDefinition.update()). Is the flag itself only and does not
     * return the true state as to whether or not this class can be removed or
     * not, an SPIException will only be thrown if you use the method itself.
     *
     * @return true if the class definition can't be removed using a schema
     *         update, otherwise false if it can be
     */
    public boolean isNonRemovable()
    {
        return nonRemove;
    }

    /**
     * Gets if the class definition can be removed or not using a schema update
     * method (ClassDefinition.update()). Is the flag itself only and does not
     * return the true state as to whether or not this class can be removed or
     * not, an SPIException will only be thrown if you use the method itself.
     *
     * @return true if the class definition can't be removed using a schema
     *         update, otherwise false if it can be
     */
    public boolean isNonRemoveable()
    {
        // Same flag as isNonRemovable; both spellings are kept, so callers of either one keep
        // working.
        return nonRemove;
    }

    /**
     * indicates if the class definition is a auxilliary class definiton,
     * meaning CAN NOT be used as a real class definition!
     *
     * @return true if the class def is auxilliary, otherwise false if not
     */
    public boolean isAuxiliary()
    {
        return auxiliary;
    }

    /**
     * Gets the expansion state of the class definition
     */
    public boolean getExpanded()
    {
        // Separate from effective; nothing in this class links the two flags.
        return this.expanded;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    /**
     * Returns the string representation of this schema class definition object.
     *
     * @return string representation of the value
     */
    public String toString()
    {
        return className;
    }
}
