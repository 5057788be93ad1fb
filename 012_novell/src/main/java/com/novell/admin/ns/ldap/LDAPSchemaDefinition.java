/*
 * Keeps an in-memory LDAP schema of attribute and class definitions in maps keyed by lower-cased
 * name, so lookups ignore case. Each public put or remove checks the change, asks vetoable
 * listeners, writes it through to the backing Schema when one is set, updates the map and then
 * tells property listeners. The queries expand a class by walking its superclass names recursively
 * through getUnexpandedClassDefinition, collecting inherited attributes, superclasses and
 * containment classes. A clone drops the backing Schema and the listeners, so changes to the copy
 * stay in memory only.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Schema;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Stores LDAPAttributeDefinition and LDAPClassDefinition values in the inherited attributes and
 * classes maps, and many methods cast what they read back to those types.
 */
public final class LDAPSchemaDefinition extends DefaultSchemaDefinition {
    // Note, within this schema definition, attributeNames/classNames can still be specified in any case combination.

    private Schema schema = null;
    /**
     * Tells listeners about each completed put or remove; the event's property name is the name as
     * given, not lower-cased.
     */
    private PropertyChangeSupport changeSupporter;
    /**
     * Gives listeners a chance to reject a put or remove by throwing PropertyVetoException before
     * anything is written or stored.
     */
    private VetoableChangeSupport vetoSupporter;

    /**
     * A null schema gives a definition that changes only its maps and never writes through.
     */
    public LDAPSchemaDefinition(Schema schema)
    {
        super();
        this.schema = schema;
        changeSupporter = new PropertyChangeSupport(this);
        vetoSupporter = new VetoableChangeSupport(this);
    }

    @Override
    public AttributeDefinition getAttributeDefinition(String attributeName)
            throws NamespaceException
    {
        // Lower-casing the name makes lookups ignore case, because every entry is stored under its
        // lower-cased name; a null name throws NullPointerException here.
        return super.getAttributeDefinition(attributeName.toLowerCase());
    }

    @Override
    public void putAttributeDefinition(AttributeDefinition attributeDefinition)
            throws LDAPNamespaceException, SPIException, PropertyVetoException
    {
        // Only new attributes can be added. The order is: veto check, schema write, map update,
        // then notification. If the veto or the schema write throws, the map is left unchanged.
        String attributeName = attributeDefinition.getName();
        //throws an exception if you're attempting to update an existing definition
        LDAPAttributeDefinition currentAttributeDef = (LDAPAttributeDefinition) attributes.
                get(attributeName.toLowerCase());
        // Existing definitions cannot be replaced, so past this point currentAttributeDef is
        // always null.
        if (currentAttributeDef != null)
            throw LDAPNamespaceException.CANT_MODIFY_EXISTING_ATTRIBUTE;
        // The old value passed is null, so VetoableChangeSupport always fires here; a veto throws
        // and stops the add before the schema or map is touched.
        vetoSupporter.fireVetoableChange(attributeName, currentAttributeDef, attributeDefinition);

        // write the new attribute definition to the schema
        if (schema != null)
            schema.writeAttributeDefinition((LDAPAttributeDefinition) attributeDefinition);

        // Add the new definition to the hashtable.
        attributes.put(attributeName.toLowerCase(), attributeDefinition);

        // The map already holds the new definition when listeners are told.
        changeSupporter.firePropertyChange(attributeName, currentAttributeDef, attributeDefinition);
    }

    @Override
    public void putClassDefinition(ClassDefinition classDefinition)
            throws NamespaceException, SPIException, PropertyVetoException
    {
        //mandatory check : cast to appropriate type and generate InvalidDefinitionException if cast fails
        LDAPClassDefinition newClassDef = (LDAPClassDefinition) classDefinition;

        // Every check below runs before the veto and the write. A failure throws before any
        // listener, schema or map sees the change.
        ClassDefinition currentClassDef = null;
        String superClasses[] = null;

        // The cast above throws ClassCastException for a definition that is not an
        // LDAPClassDefinition.
        String className = classDefinition.getName();
        LDAPClassDefinition currentClassDefinition = (LDAPClassDefinition) classes.
                get(className.toLowerCase());

        //checks to see if superclass(s) defined
        superClasses = newClassDef.getSuperClasses();
        // Every superclass must already be in the map, so a class has to be put after its
        // superclasses.
        for (int i = 0; i < superClasses.length; i++)
            if (!classes.containsKey(superClasses[i].toLowerCase()))
                throw LDAPNamespaceException.SUPERCLASS_NOT_DEFINED;

        // Every mandatory attribute must already be defined; attributes are matched by lower-cased
        // name.
        AttributeDefinition mandAttrDef[] = classDefinition.getMandatoryAttributes();
        for (int i = 0; i < mandAttrDef.length; i++)
            if (!attributes.containsKey(mandAttrDef[i].getName().toLowerCase()))
                throw NamespaceException.ATTRIBUTE_NOT_DEFINED;
        // When replacing a class, the mandatory list must hold the same members. For example,
        // existing {cn, sn} and new {cn, mail} have equal lengths, but mail is not found in vect,
        // so the put throws.
        if (null != currentClassDefinition) //checks to see that existing mandatory attributes have not changed
        {
            LDAPAttributeDefinition[] currMandAttrDef = (LDAPAttributeDefinition[])
                    currentClassDefinition.getMandatoryAttributes();
            // The lengths are equal after this check, so looping to currMandAttrDef.length covers
            // every entry of mandAttrDef.
            if (mandAttrDef.length != currMandAttrDef.length)
                throw NamespaceException.MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED;
            else  // check that both lists contain the same members
            {
                // Vector.contains compares with equals, so the match depends on
                // LDAPAttributeDefinition's equals, and the order of the two lists does not
                // matter.
                Vector vect = new Vector(currMandAttrDef.length);
                for (int i = 0; i < currMandAttrDef.length; i++)
                    vect.addElement(currMandAttrDef[i]);
                for (int i = 0; i < currMandAttrDef.length; i++)
                    if (!vect.contains(mandAttrDef[i]))
                        throw NamespaceException.MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED;
            }
        }

        // Optional attributes may change when a class is replaced, but each one must already be
        // defined. This check runs after the mandatory checks, so a mandatory-list error is
        // reported first.
        AttributeDefinition optnlAttrDef[] = classDefinition.getOptionalAttributes();
        for (int i = 0; i < optnlAttrDef.length; i++)
            if (!attributes.containsKey(optnlAttrDef[i].getName().toLowerCase()))
                throw NamespaceException.ATTRIBUTE_NOT_DEFINED;

        // Class flags are compared as raw flag values, and any difference on an existing class
        // throws.
        if (null != currentClassDefinition) //checks to see that existing class flags have not changed
            if (currentClassDefinition.getClassFlags().getFlags() !=
                    ((LDAPClassDefinition) classDefinition).getClassFlags().getFlags())
                throw NamespaceException.MODIFY_CLASS_FLAGS_NOT_ALLOWED;

        // The old value is null for a new class and the stored definition for a replaced one.
        vetoSupporter.fireVetoableChange(className, currentClassDefinition, newClassDef);

        // write the class definition to the schema
        if (schema != null)
            if (currentClassDefinition != null)
                schema.modifyClassDefinition((LDAPClassDefinition) classDefinition);
            else
                schema.writeClassDefinition((LDAPClassDefinition) classDefinition);

        // Add the new definition to the hashtable.
        classes.put(className.toLowerCase(), classDefinition);

        // Listeners get the old definition, or null for a new class, and the definition now
        // stored.
        changeSupporter.firePropertyChange(className, currentClassDefinition, classDefinition);
    }

    @Override
    public void removeAttributeDefinition(String attributeName)
            throws NamespaceException, SPIException, PropertyVetoException
    {
        // An unknown attribute gives a silent return here, while removeClassDefinition throws for
        // an unknown class.
        AttributeDefinition attributeDefinition = getAttributeDefinition(attributeName);
        if (attributeDefinition == null)
            return;
        // An attribute still used by any class cannot be removed.
        ClassDefinition[] classDefs = getClassesUsingAttribute(attributeName);
        if (classDefs.length != 0)
            throw NamespaceException.ATTRIBUTE_IN_USE;

        // A veto throws here and leaves the schema and the map unchanged.
        vetoSupporter.fireVetoableChange(attributeName, attributeDefinition, null);

        if (schema != null)
            schema.deleteAttributeDefinition((LDAPAttributeDefinition) attributeDefinition);

        // The entry is removed from the map only after the schema delete returns; if that delete
        // throws SPIException, the attribute stays in the map.
        attributes.remove(attributeName.toLowerCase());
        changeSupporter.firePropertyChange(attributeName, attributeDefinition, null);
    }

    @Override
    public void removeClassDefinition(String className)
            throws NamespaceException, SPIException, PropertyVetoException
    {
        // A class that any other class inherits from cannot be removed, so subclasses have to be
        // removed first.
        ClassDefinition[] classDefs = getSubClasses(className);
        // Throws CLASS_NOT_DEFINED for an unknown name.
        LDAPClassDefinition classDefinition = (LDAPClassDefinition)
                getUnexpandedClassDefinition(className);
        if (classDefs.length != 0)
            throw NamespaceException.CLASS_IN_USE;

        vetoSupporter.fireVetoableChange(className, classDefinition, null);

        if (schema != null)
            schema.deleteClassDefinition(classDefinition);

        classes.remove(className.toLowerCase());
        changeSupporter.firePropertyChange(className, classDefinition, null);
    }

    @Override
    public ClassDefinition[] getEffectiveClasses(String className)
    {
        // Returns expanded definitions of the effective classes that may be placed inside
        // className. An unknown or non-container className gives an empty array instead of an
        // exception.
        Vector effectiveList = new Vector();

        try {
            // if it is a container, get all classes definitions marked effective and that can be contained
            // in an object of the given type (className).
            if (getUnexpandedClassDefinition(className).isContainer()) {
                // The scan covers every stored class, so the cost grows with the schema size.
                Enumeration en = classes.elements();
                while (en.hasMoreElements()) {
                    LDAPClassDefinition classDef = (LDAPClassDefinition) en.nextElement();
                    if (classDef.isEffective()) {
                        // check to see if the given class can be within the class of the className argument.
                        if (canContain(className, classDef.getName())) {
                            try {
                                // Each match is expanded through getClassDefinition; a class whose
                                // expansion fails, for example because of an undefined superclass,
                                // is left out and the scan goes on.
                                effectiveList.addElement(getClassDefinition(classDef.getName()));
                            } catch (NamespaceException ne) {
                                // skip this class definition
                            }
                        }
                    }
                }
            }
        }
        catch(NamespaceException e) {
            // unknown class: return an empty list
        }

        ClassDefinition[] result = new ClassDefinition[effectiveList.size()];
        effectiveList.copyInto(result);
        return result;
    }

    @Override
    public ClassDefinition getUnexpandedClassDefinition(String className)
            throws NamespaceException
    {
        // Returns the stored definition as it is, without inherited members; the name is looked up
        // in lower case.
        ClassDefinition classDef = (ClassDefinition) classes.get(className.toLowerCase());
        if (classDef != null)
            return classDef;
        else
            throw NamespaceException.CLASS_NOT_DEFINED;
    }

    @Override
    public ClassDefinition getClassDefinition(String className)
            throws NamespaceException
    {
        // get the basic class definition
        LDAPClassDefinition lcd = (LDAPClassDefinition)getUnexpandedClassDefinition(className);

        // expand the class definition.  This will happen in several steps, including:
        // adding attributes specified through inheritence
        // adding attributes specified by containment clause inheritence

        ClassDefinition[] superClasses = getSuperClasses(className);
        // Both lists are transitive: superclasses of superclasses are included, and containment
        // classes are gathered from the class and each of its ancestors.
        ClassDefinition[] containmentClasses = getContainmentClasses(className);

        // Each attribute list starts with the class's own attributes, followed by those of its
        // ancestors in depth-first order.
        AttributeDefinition[] opAttrs = getOptionalAttributes(className);
        AttributeDefinition[] mandAttrs = getMandatoryAttributes(className);
        AttributeDefinition[] namingAttrs = getNamingAttributes(className);

        String[] superClassNames = new String[superClasses.length];
        String[] containmentClassNames = new String[containmentClasses.length];

        for (int i=0; i<superClasses.length; i++)
            superClassNames[i] = superClasses[i].getName();
        for (int i=0; i<containmentClasses.length; i++)
            containmentClassNames[i] = containmentClasses[i].getName();

        // The flags, aliases, OID and directory name come from the class itself and are not
        // inherited.
        LDAPClassDefinition expandedClass = new LDAPClassDefinition(lcd.getName(),
                lcd.getAliasNames(), lcd.getClassFlags(), containmentClassNames, superClassNames,
                mandAttrs, namingAttrs, opAttrs, lcd.getOID(), lcd.getNDAPName(), this);

        // Flags the result as already holding its inherited members.
        expandedClass.setExpanded(true);

        return expandedClass;
    }

    @Override
    public ClassDefinition[] getSuperClasses(String className)
    throws NamespaceException
    {
        // Use the unexpandedClassDefinition method because this method never needs to return
        // attributes in the class that have been inherited.
        LDAPClassDefinition classDef = (LDAPClassDefinition)getUnexpandedClassDefinition(className);
        // Superclasses come back in depth-first pre-order. For example, if A names B and B names
        // C, the result for A is [B, C]. A class reachable through two superclasses appears once
        // for each path.
        Vector v = new Vector();

        // Throws CLASS_NOT_DEFINED if any named superclass on the chain is missing from the map.
        getAllSuperClassesOf(classDef,v);

        ClassDefinition[] result = new ClassDefinition[v.size()];
        v.copyInto(result);
        return result;
    }


    @Override
    public boolean canContain(String container, String objectOfType)
    {
        // get all the containment classes from the objectOfType that may contain objects of type container.
        // return true if the container is among them

        try {
            // Names are compared ignoring case. An unknown objectOfType, or a missing class in its
            // chain, makes the result false rather than an exception.
            ClassDefinition[] containeeClasses = getContainmentClasses(objectOfType);
            for (int i=0 ; i<containeeClasses.length ; i++)
                if (containeeClasses[i].getName().equalsIgnoreCase(container))
                    return true;
        }
        catch (NamespaceException ne) {
            // nothing to do here
        }

        return false;
    }

    @Override
    public ClassDefinition[] getContainmentClasses(String className)
    throws NamespaceException
    {
        // Use the unexpandedClassDefinition method because this method never needs to return
        // attributes in the class that have been inherited.
        LDAPClassDefinition classDef = (LDAPClassDefinition)getUnexpandedClassDefinition(className);
        // Holds the class's own containment classes first, then those of each superclass,
        // recursively, with duplicates kept.
        Vector v = new Vector();

        getAllContainmentClassesOf(classDef,v);

        ClassDefinition[] result = new ClassDefinition[v.size()];
        v.copyInto(result);
        return result;
    }

    @Override
    public ClassDefinition[] getSubClasses(String className)
    {
        // this is casted to LDAPClassDefinition, because it needs the isinheritedfrom methods, which are LDAP-specific.
        Vector classVector = new Vector(10,10);
        LDAPClassDefinition curClass = null;
        // Each stored class is cast to LDAPClassDefinition, and the subclass test is delegated to
        // its isInheritedFrom.
        ClassDefinition[] curDefinitions = getClassDefinitions();

        for (int i=0 ; i<curDefinitions.length ; i++) {
            curClass = (LDAPClassDefinition)curDefinitions[i];
            if (curClass.isInheritedFrom(className))
                classVector.addElement(curClass);
        }

        // An unknown className yields an empty array here rather than an exception.
        LDAPClassDefinition[] queryResults = new LDAPClassDefinition[classVector.size()];
        classVector.copyInto(queryResults);

        return queryResults;
    }

    @Override
    public AttributeDefinition[] getNamingAttributes(String className)
    throws NamespaceException
    {
        // The naming attributes of the class come first, then those of every superclass; the same
        // attribute declared at two levels appears twice.
        LDAPClassDefinition classDef = (LDAPClassDefinition)getUnexpandedClassDefinition(className);
        Vector v = new Vector();

        getAllNamingAttributes(classDef,v);

        AttributeDefinition[] definitions = new AttributeDefinition[v.size()];
        v.copyInto(definitions);
        return definitions;
    }

    @Override
    public AttributeDefinition[] getOptionalAttributes(String className)
    throws NamespaceException
    {
        // Gathered the same way as the naming attributes: the class first, then every superclass
        // in depth-first order.
        LDAPClassDefinition classDef = (LDAPClassDefinition)getUnexpandedClassDefinition(className);
        Vector v = new Vector();

        getAllOptionalAttributes(classDef,v);

        AttributeDefinition[] definitions = new AttributeDefinition[v.size()];
        v.copyInto(definitions);
        return definitions;
    }

    @Override
    public AttributeDefinition[] getMandatoryAttributes(String className)
    throws NamespaceException
    {
        // Gathered like the other attribute lists. getClassDefinition passes this full inherited
        // list to the expanded class.
        LDAPClassDefinition classDef = (LDAPClassDefinition)getUnexpandedClassDefinition(className);
        Vector v = new Vector();

        getAllMandatoryAttributes(classDef,v);

        AttributeDefinition[] definitions = new AttributeDefinition[v.size()];
        v.copyInto(definitions);
        return definitions;
    }

    /** The scopes an ACL value of this directory can have (see ObjectACLStrategy). */
    public String[] aclScopes()
    {
        // A new array is returned on each call, so a caller can change it without affecting later
        // calls.
        return new String[] { "entry", "subtree" };
    }

    @Override
    public synchronized Object clone()
    {
        // the copy is detached from the schema and gets its own listener lists
        LDAPSchemaDefinition schemaDefCopy = (LDAPSchemaDefinition) super.clone();
        // Clearing schema makes every later put or remove on the copy change only its maps.
        schemaDefCopy.schema = null;

        // New support objects mean the copy starts with no listeners, and events on the copy never
        // reach the original's listeners.
        schemaDefCopy.changeSupporter = new PropertyChangeSupport(schemaDefCopy);
        schemaDefCopy.vetoSupporter = new VetoableChangeSupport(schemaDefCopy);

        return schemaDefCopy;
    }

    public void addAttributeDefinition(AttributeDefinition attributeDefinition)
    {
        // Stores directly under the lower-cased name with no checks, veto, schema write or event,
        // and replaces any entry already there.
        String attributeName = attributeDefinition.getName();
        attributes.put(attributeName.toLowerCase(), attributeDefinition);
    }

    public void addClassDefinition(ClassDefinition classDefinition)
    {
        // Like addAttributeDefinition, this stores the class without checking superclasses or
        // attributes. Any stored value must still be an LDAPClassDefinition for the query methods'
        // casts to work.
        String className = classDefinition.getName();
        classes.put(className.toLowerCase(), classDefinition);
    }

    public void addVetoableChangeListener(VetoableChangeListener l)
    {
        vetoSupporter.addVetoableChangeListener(l);
    }

    public void removeVetoableChangeListener(VetoableChangeListener l)
    {
        vetoSupporter.removeVetoableChangeListener(l);
    }

    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        changeSupporter.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        changeSupporter.removePropertyChangeListener(l);
    }

    /* Useful internal methods. */

    private void getAllSuperClassesOf(LDAPClassDefinition classDef, Vector vector)
    throws NamespaceException
    {
        // Appends each direct superclass and then recurses into it before moving to the next, so
        // the order is depth-first pre-order. The recursion ends at classes with no superclass
        // names.
        LDAPClassDefinition curClassDef;
        String[] superClassNames = classDef.getSuperClasses();
        for (int i=0 ; i<superClassNames.length ; i++) {
            curClassDef = (LDAPClassDefinition)getUnexpandedClassDefinition(superClassNames[i]);
            vector.addElement(curClassDef);
            getAllSuperClassesOf(curClassDef,vector);
        }
    }

    private void getAllContainmentClassesOf(LDAPClassDefinition classDef, Vector vector)
    throws NamespaceException
    {
        // Takes containment names from this class and from its ancestors; a name that is not in
        // the map throws CLASS_NOT_DEFINED.
        String[] containmentClassNames = classDef.getContainmentClasses();
        String[] superClassNames = classDef.getSuperClasses();

        for (int i=0 ; i<containmentClassNames.length ; i++) {
            vector.addElement(getUnexpandedClassDefinition(containmentClassNames[i]));
        }

        for (int i=0 ; i<superClassNames.length ; i++) {
            getAllContainmentClassesOf((LDAPClassDefinition)getUnexpandedClassDefinition(superClassNames[i]),vector);
        }
    }

    private void getAllNamingAttributes(LDAPClassDefinition classDef, Vector vector)
    throws NamespaceException
    {
        AttributeDefinition[] curAttrs;

        // Seeds the list with the class itself so that its own naming attributes come before the
        // inherited ones.
        Vector classVector = new Vector();
        classVector.addElement(classDef);
        getAllSuperClassesOf(classDef,classVector);

        Enumeration e = classVector.elements();
        while (e.hasMoreElements()) {
            classDef = (LDAPClassDefinition)e.nextElement();
            curAttrs = classDef.getNamingAttributes();
            for (int i=0 ; i<curAttrs.length ; i++) {
                vector.addElement(curAttrs[i]);
            }
        }
    }

    private void getAllOptionalAttributes(LDAPClassDefinition classDef, Vector vector)
    throws NamespaceException
    {
        AttributeDefinition[] curAttrs;

        // The class is followed by its superclasses; each contributes its own optional attributes
        // without removing duplicates.
        Vector classVector = new Vector();
        classVector.addElement(classDef);
        getAllSuperClassesOf(classDef,classVector);

        Enumeration e = classVector.elements();
        while (e.hasMoreElements()) {
            classDef = (LDAPClassDefinition)e.nextElement();
            curAttrs = classDef.getOptionalAttributes();
            for (int i=0 ; i<curAttrs.length ; i++) {
                vector.addElement(curAttrs[i]);
            }
        }
    }

    private void getAllMandatoryAttributes(LDAPClassDefinition classDef, Vector vector)
    throws NamespaceException
    {
        AttributeDefinition[] curAttrs;

        // The same walk is used for mandatory attributes: the class first, then every ancestor
        // found by getAllSuperClassesOf.
        Vector classVector = new Vector();
        classVector.addElement(classDef);
        getAllSuperClassesOf(classDef,classVector);

        Enumeration e = classVector.elements();
        while (e.hasMoreElements()) {
            classDef = (LDAPClassDefinition)e.nextElement();
            curAttrs = classDef.getMandatoryAttributes();
            for (int i=0 ; i<curAttrs.length ; i++) {
                vector.addElement(curAttrs[i]);
            }
        }
    }
}
