package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectType;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * This is the basic NDS Schema Definition
 * <P>
 */
public final class NDSSchemaDefinition extends DefaultSchemaDefinition
{
	/**
	 * The clone sets this to null, and each write method then changes only the local tables.
	 */
	private NDSSchema schema = null;
	private PropertyChangeSupport changeSupporter;
	private VetoableChangeSupport vetoSupporter;
	/**
	 * The namespace the object types of this schema belong to; null when object types are
	 * built elsewhere.
	 */
	private NamespaceSnapin namespace = null;
	// expanded class definitions and object types, keyed by class name
	private Hashtable expandedClasses = new Hashtable();
	private Hashtable objectTypeCache = new Hashtable();

	public NDSSchemaDefinition(NDSSchema schema)
	{
		super();
		this.schema = schema;
		changeSupporter = new PropertyChangeSupport(this);
		vetoSupporter = new VetoableChangeSupport(this);
	}

	public NDSSchemaDefinition(NDSSchema schema, NamespaceSnapin namespace)
	{
		this(schema);
		this.namespace = namespace;
	}

	public void clearAttributes()
	{
		attributes.clear();
	}

	public void clearClasses()
	{
		classes.clear();
		expandedClasses.clear();
	}

	public void clearObjectTypeCache()
	{
		objectTypeCache.clear();
	}

	/**
	 * Builds the expanded definition of every class, so that getClassDefinition can return
	 * them without building them again.
	 * @exception NamespaceException if a class names a superclass, containment class or
	 * 		attribute that is not defined.
	 */
	public void generateExpandedDefinitions() throws NamespaceException
	{
		expandedClasses.clear();
		Enumeration names = classes.keys();
		while (names.hasMoreElements())
		{
			String name = (String) names.nextElement();
			expandedClasses.put(name, getClassDefinition(name));
		}
	}

	/**
	 * Returns the object type of a class; the type of each class is built once, together
	 * with the types of its superclasses. A class that is not in the tables is read through
	 * the schema.
	 * @exception SPIException if the class cannot be read from the schema.
	 */
	public synchronized ObjectType getObjectType(String className) throws SPIException
	{
		ObjectType objType = (ObjectType) objectTypeCache.get(className);
		if (objType != null)
		{
			return objType;
		}
		NDSClassDefinition classDef;
		try
		{
			classDef = getUnexpandedClassDefinition(className);
		}
		catch (NamespaceException e)
		{
			classDef = (NDSClassDefinition) schema.getClassDefinition(className);
		}
		String[] superClasses = classDef.getSuperClasses();
		boolean container = classDef.getClassFlags().isFlagSet(1);
		if (superClasses.length > 0)
		{
			ObjectType[] superTypes = new ObjectType[superClasses.length];
			for (int i = 0; i < superClasses.length; i++)
			{
				superTypes[i] = getObjectType(superClasses[i]);
			}
			objType = new ObjectType(className, namespace, container, superTypes);
		}
		else
		{
			objType = new ObjectType(className, namespace, container);
		}
		objectTypeCache.put(className, objType);
		return objType;
	}
	
	/**
	 * Refreshes the schema.
	 * The cached attributes and classes are cleared and the
	 * schema is refreshed.
	 * @exception PropertyVetoException if the refresh is vetoed by a listener.
	 */
	public void refreshSchema() throws PropertyVetoException
	{
		// Listeners are asked before anything is cleared, so a veto leaves the cached tables
		// untouched.
		vetoSupporter.fireVetoableChange(null, schema, null);
		// clear attributes and classes to prevent doubling effect.
		attributes.clear();
		// Both tables are emptied before the reload, so entries that are loaded again are not
		// stored twice.
		classes.clear();
		expandedClasses.clear();
		schema.refreshSchema();
		changeSupporter.firePropertyChange(null, null, schema);		
	}	
		
	/**
	 * Adds the given attribute definition to the schema.
	 * If there is a schema, the attribute is also written to it.
	 * Note that attributes cannot be updated. Once an attribute
	 * definition is added to the schema it cannot be modified. Only 
	 * class definitions can be modified.
	 * Note that to add an attribute to a class, the class
	 * definition must be redefined AFTER all attributes have
	 * been added to the schema.
	 * @param newAttribute  The attribute to add.
	 * @exception NDSNamespaceException if the specified attribute 
	 * 		already exists in the schema.
	 * @exception SPIException if writing the attribute to the schema fails.
	 * @exception PropertyVetoException if the operation is vetoed by a listener.
	 */	
	public void putAttributeDefinition(AttributeDefinition newAttribute) throws NDSNamespaceException,SPIException, PropertyVetoException 
	{		
		String key = newAttribute.getName();
		// The cast requires attributes held in this table to be NDSAttributeDefinition instances.
		NDSAttributeDefinition oldAttribute = (NDSAttributeDefinition)attributes.get(key);
		if (oldAttribute != null)
		{
			throw NDSNamespaceException.CANT_MODIFY_EXISTING_ATTRIBUTE;
		}
		// The order is veto, then server write, then local table, so a veto or failed write leaves
		// the table unchanged.
		vetoSupporter.fireVetoableChange(key, oldAttribute, newAttribute);
		if(schema!=null)
		{
			schema.writeAttributeDefinition((NDSAttributeDefinition)newAttribute);
		}			
		attributes.put(key, newAttribute);
		changeSupporter.firePropertyChange(key, oldAttribute, newAttribute);
	}

	/**
	 * Writes the changed definition of an attribute already in the schema to the tree.
	 */
	public void modifyAttributeDefination(AttributeDefinition attribute) throws SPIException
	{
		if(schema!=null)
		{
			schema.modifyAttributeDefinition(attribute);
		}
	}

	/**
	 * Adds or redefines a class definition in the schema.
	 * If there already is a class with this name, the class
	 * definition is updated. Redefining a class definition 
	 * can be used to create classes or to add new attributes
	 * to the class definition.
	 * @param newClass  The new definition for the given class name
	 * @exception NamespaceException if a superclass or attribute is
	 * 		not defined in the schema; or if an attempt is made to modify 
	 * 		the mandatory attributes or the class flags.
	 * @exception SPIException if writing the class to the schema fails.
	 * @exception PropertyVetoException if the operation is vetoed by a listener.
	 */
	public void putClassDefinition(ClassDefinition newClass) throws NamespaceException, SPIException , PropertyVetoException 
	{
		// Only NDSClassDefinition instances are accepted; any other ClassDefinition fails with a
		// ClassCastException.
		NDSClassDefinition modClass = (NDSClassDefinition)newClass;
		NDSClassDefinition superClazzDef=null;
		NDSClassDefinition oldClass = null;

		String key = newClass.getName();
		oldClass = (NDSClassDefinition)classes.get(key);

		String[] superclasses = modClass.getSuperClasses();
		// Every superclass must already be in the table, so parents have to be added before their
		// subclasses.
		for(int i=0;i<superclasses.length;i++)
		{
		// do not allow parent objects that are not defined
			if(!classes.containsKey(superclasses[i]))
			{
				throw NDSNamespaceException.SUPERCLASS_NOT_DEFINED;
			}			   
		}
		
		AttributeDefinition [] reqAttr = newClass.getMandatoryAttributes();
		// do not allow attributes that are not defined
 	 	for (int i=0;i<reqAttr.length;i++)
		{		
			if(!attributes.containsKey(reqAttr[i].getName()))
			{
				throw NamespaceException.ATTRIBUTE_NOT_DEFINED;
			}
		}
				
		// do not allow modification of mandatory attributes
		if(oldClass!=null)
		{
			AttributeDefinition [] oldReqAttr = oldClass.getMandatoryAttributes();
			// A class being redefined must keep the same number of mandatory attributes; for
			// example, going from 2 to 3 is rejected.
			if(reqAttr.length!=oldReqAttr.length)
			{
				throw NamespaceException.MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED;
			}
			else
			{
				Vector vOldRa = new Vector(oldReqAttr.length);
				for (int i=0;i<oldReqAttr.length;i++)
				{			
					vOldRa.addElement(oldReqAttr[i]);
				}
		
				// The counts are equal here, so each new mandatory attribute is checked against
				// the old list by equals.
				for (int i=0;i<oldReqAttr.length;i++)
				{
					// Required attributes are not allowed to be modified !
					if(!vOldRa.contains(reqAttr[i]))
					{
						throw NamespaceException.MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED;
					}
				}
			}	
		}
		// end of modification to check valid mandatory attributes 
		
		// do not allow optional attributes that are not defined
		reqAttr = newClass.getOptionalAttributes();
		for (int i=0;i<reqAttr.length;i++)
		{			
			if(!attributes.containsKey(reqAttr[i].getName()))
			{
				throw NamespaceException.ATTRIBUTE_NOT_DEFINED;
			}
		}

		if(oldClass!=null){
		// The class flags must match the existing definition exactly, so redefining a class cannot
		// change them.
		int flagsOld = oldClass.getClassFlags().getFlags();
		int flagsNew = ((NDSClassDefinition)newClass).getClassFlags().getFlags();
			if(flagsOld!=flagsNew)
			{
				// Cannot modify class flags
				throw NamespaceException.MODIFY_CLASS_FLAGS_NOT_ALLOWED;
			}
		}

		vetoSupporter.fireVetoableChange(key, oldClass, modClass);
		if(schema!=null)
		{
			// Existing classes are modified on the server and new classes are written, matching
			// the lookup done before the checks.
			if(oldClass!=null) // modify old class
			{
				schema.modifyClassDefinition((NDSClassDefinition)newClass);
			}
			else 
			{   // write new class
				schema.writeClassDefinition((NDSClassDefinition)newClass);
			}
		}
		classes.put(key, newClass);
		expandedClasses.clear();
		changeSupporter.firePropertyChange(key, oldClass, newClass);
	}
		
	/**
	 * Removes the attribute identified by attribute name from the 
	 * schema, if it is not used in any of the class definitions. 
	 * if there is no such attribute in the schema, nothing happens.
	 * If the attribute is in use for any class a NamespaceException is
	 * thrown.
	 * @param attrName  Name of the attribute definition to remove.
	 * @exception NamespaceException if the specified attribute is in use. 
	 * @exception SPIException if deleting the attribute from the schema fails.
	 * @exception PropertyVetoException if the operation is vetoed by a listener.	 
	 */
	public void removeAttributeDefinition(String attrName) throws NamespaceException, SPIException, PropertyVetoException 	{
		// A name that is not defined makes this a no-op, with no event fired.
		AttributeDefinition oldAttribute = getAttributeDefinition(attrName);
			
		if(oldAttribute==null)
		{
			return;
		}
		else if(getClassesUsingAttribute(attrName).length!=0)
		{
			// Cannot remove attribute since it is used
			throw NamespaceException.ATTRIBUTE_IN_USE;
		}	
		vetoSupporter.fireVetoableChange(attrName, oldAttribute, null);
		if(schema!=null)
		{
			schema.deleteAttributeDefinition((NDSAttributeDefinition)oldAttribute);
		}
		attributes.remove(attrName);
		changeSupporter.firePropertyChange(attrName, oldAttribute, null);	
	}

	/**
	 * Removes the class definition for the class identified by class name 
	 * from the schema, if it is not used as a super class for another class
	 * definitions.
	 *
	 * @param className The name of the class to be removed.	 
	 *
	 * @exception NamespaceException if the specified class is not defined
	 * 		or is a superclass of another class.
	 * @exception SPIException if deleting the class from the schema fails.
	 * @exception PropertyVetoException if the operation is vetoed by a listener.	 
	 */
	public void removeClassDefinition(String className) throws NamespaceException, SPIException, PropertyVetoException 
	{
		ClassDefinition [] classeslist = getSubClasses(className);
		// An undefined class fails here with CLASS_NOT_DEFINED before the subclass check can
		// reject it.
		NDSClassDefinition oldClass = getUnexpandedClassDefinition(className);
		if(classeslist.length!=0)
		{
			// other classes are derived from this class,
			// so don't delete it
			throw NamespaceException.CLASS_IN_USE;
		}
		vetoSupporter.fireVetoableChange(className, oldClass, null);
		if(schema!=null)
		{
			schema.deleteClassDefinition(oldClass);
		}
		classes.remove(className); // removes the class
		expandedClasses.clear();
		changeSupporter.firePropertyChange(className, oldClass, null );
	}

	/**
	 * Returns an array of the effective classes that can be created in the
	 * given container class: those it can contain, and those with the
	 * container flag set except <code>Top</code>.
	 * @param className the class for which the effective classes must be returned
	 * @return An array of the classes, empty if the class is not a container
	 * 		or not defined.
	 */
	public ClassDefinition[] getEffectiveClasses(String className)
	{
		Vector effectiveClasses = new Vector();
		try
		{
			// A class name that is not defined makes this lookup throw, and the catch below then
			// returns an empty array.
			if( getUnexpandedClassDefinition( className ).isContainer() )
			{
				Enumeration classesE = classes.elements();
				while (classesE.hasMoreElements()) {
					NDSClassDefinition aClassDefinition = (NDSClassDefinition) classesE.nextElement();
					if (aClassDefinition.isEffective()) {
						// Classes that can be contained by the container are effective,
						// as are container classes (flag 16) except class Top.
						if (canContain(className,aClassDefinition.getName())||
							( aClassDefinition.getClassFlags().isFlagSet(16) && !(aClassDefinition.getName().equals("Top")) ) ) {
							try 
							{
								// The expanded definition is added, so any failure in expanding it
								// silently skips that class.
								effectiveClasses.addElement(getClassDefinition(aClassDefinition.getName()));
							} 
							catch (NamespaceException e) { 
								// the classes is not defined in the expanded schema
							}
						}			
					}
				}
			}
		}
		catch (NamespaceException e)
		{
			// className is not defined; return no classes
		}
		ClassDefinition[] result = new ClassDefinition[effectiveClasses.size()];
	    effectiveClasses.copyInto(result);
		return result;
	}	

	/**
	 * Returns a <code>ClassDefinition</code> for a class name. The ClassDefinition
	 * is an unexpanded version of the class definition in the schema. The inherited
	 * attributes are not included in this definition.
	 * @param className The class name to retrieve the class definition. 
	 * @return The unexpanded <code>NDSClassDefinition</code>
	 * @exception NamespaceException if specified class is not defined
	 * 		in the current schema.
	 */
	public NDSClassDefinition getUnexpandedClassDefinition(String className)
							throws NamespaceException 
	{
		NDSClassDefinition aClassDefinition =  (NDSClassDefinition)classes.get(className);
		if ( aClassDefinition != null) 
		{
			return aClassDefinition;
		}
		else throw NamespaceException.CLASS_NOT_DEFINED;
	}
	
	/**
	 * Returns a <code>ClassDefinition</code> for a class name. The class
	 * definition returned contains all superclasses, 
	 * inherited attributes, and containment classes. It is expanded class 
	 * definition.
	 * @param className The class name to retrieve the class definition. 
	 * @return The expanded <code>ClassDefinition</code>
	 * @exception NamespaceException if specified class is not defined in 
	 * 		the current schema.
	 */

	public ClassDefinition getClassDefinition(String className)
							throws NamespaceException
	{ 
		ClassDefinition expanded = (ClassDefinition)expandedClasses.get(className);
		if (expanded != null)
		{
			return expanded;
		}
		// This builds a new expanded object and leaves the stored unexpanded definition
		// unchanged.
		ClassDefinition mClassDef = getUnexpandedClassDefinition(className);
		// super
		ClassDefinition[] superArray = getSuperClasses(className);

		ClassDefinition[] containArray = getContainmentClasses(className);

		//  user Optional 

		AttributeDefinition[] optionArray = getOptionalAttributes(className);

		//  user Mandatory 

		AttributeDefinition[] reqArray = getMandatoryAttributes(className);
		
		// user naming

		AttributeDefinition[] namingArray = getNamingAttributes(className);
		
		String [] superClasses = new String[superArray.length];
		String [] containmentClasses = new String[containArray.length];
								
		for(int i=0;i<superArray.length;i++)
		{
		   superClasses[i]=superArray[i].getName();
		}
		for(int i=0;i<containArray.length;i++)
		{
		   containmentClasses[i]=containArray[i].getName();
		}

		String newClassName=mClassDef.getName();
		NDSClassDefinition newClass = new NDSClassDefinition(
										newClassName,
										((NDSClassDefinition)mClassDef).getClassFlags(),
										containmentClasses,
										superClasses,
										reqArray,
										namingArray,
										optionArray,
										((NDSClassDefinition)mClassDef).getASN1Data()); 

		// The expanded result is marked as such so that callers can tell it apart from the stored
		// definition.
		newClass.setExpanded(true);
		return newClass;
	}

	/**
	 * Returns the set of super classes for the class name.
	 * @param className The class name to get its superclasses
	 * @return An array of <code>NDSClassDefinition</code> classes
	 * @exception NamespaceException if specified class is not defined.
	 */

	public ClassDefinition[] getSuperClasses(String className) throws NamespaceException
	{
		NDSClassDefinition superclass = getUnexpandedClassDefinition(className);
		Vector collSuper = new Vector();
		// The result keeps ancestors in depth-first order; a class reached through two parents
		// appears twice.
		getAllSuperClassesOf(superclass, collSuper);
		ClassDefinition[] result = new ClassDefinition[collSuper.size()];
		collSuper.copyInto(result);
		return result;
	}

	/**
	 * Returns the set of containment classes for a class.
	 * @param className The class name to get its containment classes
	 * @return An array of <code>NDSClassDefinition</code> classes
	 * @exception NamespaceException if specified class is not defined
	 * 		in the current schema.
	 */
	public ClassDefinition[] getContainmentClasses(String className) throws NamespaceException
	{
		NDSClassDefinition clazzDef = getUnexpandedClassDefinition(className);
		Vector containArray = new Vector();
		getAllContainmentClassesOf(clazzDef, containArray);
		ClassDefinition[] containArray1 = new ClassDefinition[containArray.size()];
		containArray.copyInto(containArray1);
		return containArray1;
	}

	/**
	 * Returns the set of classes that are derived from a class.
	 * @param className The class name
	 * @return An array of <code>ClassDefinition</code> classes
	 */
	
	public ClassDefinition[] getSubClasses(String className)
	{
		Vector subClasses = new Vector(10, 10);
	
		NDSClassDefinition clatmp1 = null;
		ClassDefinition[] collDefns = getClassDefinitions();
		for (int i = 0; i < collDefns.length; i++) {
			clatmp1 = (NDSClassDefinition)collDefns[i];
			// Whether a class counts as a subclass is decided by isInheritedFrom on each stored
			// definition.
			if (clatmp1.isInheritedFrom(className)){
				subClasses.addElement(clatmp1);
			}
		}
		NDSClassDefinition[] result = new NDSClassDefinition[subClasses.size()];
		subClasses.copyInto(result);
		return result;
	}

	
	
	/**
	 * Returns a possibly zero-length collection of attribute names for a class.
	 * When an attribute is instantiated with the class, it must have one of these names.
	 * Names are inherited from parents unless overridden within the class.
	 * When the direct members of the class do not specify a name(s),
	 * an attribute is valid as long as it has one of these names or names from
	 * any superior class definitions. 
	 * @param criteriaName The class name to retrieve the attributes from
	 * @return An array of <code>AttributeDefinition</code> attributes
	 * @exception NamespaceException if specified class is not defined
	 * 		in the current schema.
	 */
	public AttributeDefinition[] getNamingAttributes( String criteriaName )
		throws NamespaceException
	{
		NDSClassDefinition criteria = getUnexpandedClassDefinition(criteriaName);
		Vector collRequired = new Vector();
		getAllNamingAttributes(criteria, collRequired);
		AttributeDefinition[] result =
				new AttributeDefinition[ collRequired.size() ];
		collRequired.copyInto(result);
		return result;
	}
	/**
	 * Returns a possibly zero-length list of optional attributes for a class.
	 * These are the optional attributes for this class including those from superior classes.
	 * @param criteriaName The class name  to get its optional attributes
	 * @exception NamespaceException if specified class is not defined
	 * 		in the current schema.
	 * @return An array of <code>AttributeDefinition</code> attributes
	 */
	public AttributeDefinition[] getOptionalAttributes(String criteriaName)
									throws NamespaceException
	{
		NDSClassDefinition criteria = getUnexpandedClassDefinition(criteriaName);
		Vector collOptional = new Vector();
		getAllOptionalAttributes(criteria, collOptional);
		AttributeDefinition[] result = new AttributeDefinition[collOptional.size()];
	    collOptional.copyInto(result);
		return result;
	}
	/**
	 * Returns a possibly zero-length collection of the mandatory/required attributes
	 * for the class name.  This collection includes the inherited mandatory/required
	 * attributes from the super classes. 
	 * @param criteriaName The class name to use to get its required attributes
	 * @exception NamespaceException if specified class is not defined
	 * 		in the current schema.
	 * @return An array of <code>AttributeDefinition</code> attributes
	 */
	public AttributeDefinition[] getMandatoryAttributes(String criteriaName)
									throws NamespaceException
	{
		NDSClassDefinition criteria = getUnexpandedClassDefinition(criteriaName);
		Vector collRequired = new Vector();
		getAllMandatoryAttributes(criteria, collRequired);
		AttributeDefinition[] result = new AttributeDefinition[collRequired.size()];
		collRequired.copyInto(result);
		return result; 
	}

	public synchronized Object clone()
	{
		NDSSchemaDefinition clone;
		clone = (NDSSchemaDefinition)super.clone();
		
		// A clone must never write to the server, so its link to the schema is dropped and every
		// change stays local.
		clone.schema = null; // schema is invalid
		// New support objects mean the clone does not share listeners with the original.
		clone.changeSupporter = new PropertyChangeSupport(clone);
		clone.vetoSupporter = new VetoableChangeSupport(clone);		
		clone.expandedClasses = (Hashtable)expandedClasses.clone();
		clone.objectTypeCache = (Hashtable)objectTypeCache.clone();
		
		return clone;		
	}

	/*
	 * Adds a new attribute definition but does not update the Schema
	 * on the server. For internal use only.	 
	 */	
	public void addAttributeDefinition(AttributeDefinition newAttribute)
	{	
		String key = newAttribute.getName();
		// Unlike putAttributeDefinition, this checks nothing, fires no events and replaces any
		// existing entry.
		attributes.put(key, newAttribute);
	}


	/**
	 * Adds a class definition in the internal tables but does not update the
	 * schema on the server.
    * For internal use.
    * @param newClass  The new class definition to add
    */

	public void addClassDefinition(ClassDefinition newClass)
	{
		String key = newClass.getName();
		// This skips every check and event and replaces any class already stored under the same
		// name.
		classes.put(key, newClass);
		expandedClasses.clear();
	}
		
	/**
	 * Registers a listener that may veto proposed changes to this schema.
	 * @param listener  The vetoable change listener to add	 
	 */
	public void addVetoableChangeListener(VetoableChangeListener listener)
	{
		vetoSupporter.addVetoableChangeListener(listener);
	}
	
	/**
	 * Removes a vetoable changed listener previously registered.
	 * @param listener  The vetoable changed listener to remove		 
	 */
	public void removeVetoableChangeListener(VetoableChangeListener listener)
	{
		vetoSupporter.removeVetoableChangeListener(listener);
	}

	/**
	 * Registers a property change listener.
	 * @param listener  The property change listener to add		 
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		changeSupporter.addPropertyChangeListener(listener);
	}
	/**
	 * Removes a property change listener previously registered.
	 * @param listener The property change listener to remove		 
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		changeSupporter.removePropertyChangeListener(listener);
	}
	
	/**
	 * There is no cycle check, so a class that is its own ancestor recurses until the stack
	 * overflows.
	 */
	private void getAllSuperClassesOf(NDSClassDefinition clazzDef, Vector collSuper)
				 throws NamespaceException {
		String [] superClasses = clazzDef.getSuperClasses();
		for(int i=0;i<superClasses.length;i++){
			NDSClassDefinition aClassDefinition = getUnexpandedClassDefinition(superClasses[i]);
			collSuper.addElement(aClassDefinition);
			getAllSuperClassesOf(aClassDefinition,collSuper);			
		}
	}

	private void getAllContainmentClassesOf(NDSClassDefinition clazDef, Vector containArray)
				 throws NamespaceException {
		String [] containmentClasses = clazDef.getContainmentClasses();
		for(int j=0;j<containmentClasses.length;j++)
		{
			containArray.addElement(getUnexpandedClassDefinition(containmentClasses[j]));
		}
		// Containment defined on the class itself replaces the inherited containment instead of
		// adding to it.
		if(containmentClasses.length > 0) return;

		// because no containment classes have been defined
		// search the containment classes of the super classes.
		String [] superClasses = clazDef.getSuperClasses();
		for(int i=0;i<superClasses.length;i++)
		{
			getAllContainmentClassesOf(getUnexpandedClassDefinition(superClasses[i]),containArray);			
		}
	}

	private void getAllNamingAttributes(NDSClassDefinition clazDef, Vector collRequired)
				 throws NamespaceException {
		// Here we retrieve all naming attributes of the classes from which THIS class inherit's
		// first from THIS criteria 

		AttributeDefinition[] namingArray = clazDef.getNamingAttributes();
		for(int i=0;i<namingArray.length;i++)
		{
			collRequired.addElement(namingArray[i]); 
		}

		// The first class with naming attributes ends this branch; with several superclasses, each
		// branch adds its own, so duplicates are possible.
		if(namingArray.length > 0) return;
		
		// We got no naming attributes for this class 
		// go to its parents until naming attributes are found
		String [] superClasses = clazDef.getSuperClasses();
		for(int i=0;i<superClasses.length;i++)
		{
			getAllNamingAttributes(getUnexpandedClassDefinition(superClasses[i]),collRequired);			
		}
	}

	private void getAllOptionalAttributes(NDSClassDefinition clazzDef, Vector collOptional)
				 throws NamespaceException {
		// from THIS criteria 
		Vector hierarchy = new Vector();
		hierarchy.addElement(clazzDef);
		// The hierarchy begins with the class itself, so its own optional attributes come first,
		// followed by the inherited ones without removing duplicates.
		getAllSuperClassesOf(clazzDef,hierarchy);			

		// now we're collecting all optional attributes of the classes from which THIS class inherit's
		Enumeration hierEnum = hierarchy.elements();
		while(hierEnum.hasMoreElements())
		{
			NDSClassDefinition aClassDefinition = (NDSClassDefinition)hierEnum.nextElement();
			AttributeDefinition[] optionArray = aClassDefinition.getOptionalAttributes();
			for(int i=0;i<optionArray.length;i++)
			{
				collOptional.addElement(optionArray[i]); 
			}		
		}
	}
	private void getAllMandatoryAttributes(NDSClassDefinition clazzDef, Vector collRequired)
				 throws NamespaceException {
		// from THIS criteria 
		Vector hierarchy = new Vector();
		hierarchy.addElement(clazzDef);
		// Inherited mandatory attributes follow the class's own; an ancestor reached twice adds
		// its attributes twice.
		getAllSuperClassesOf(clazzDef,hierarchy);			

		// now we're collecting all mandatory attributes of the classes from which THIS class inherit's
		Enumeration hierEnum = hierarchy.elements();
		while(hierEnum.hasMoreElements())
		{
			NDSClassDefinition aClassDefinition = (NDSClassDefinition)hierEnum.nextElement();
			AttributeDefinition[] reqArray = aClassDefinition.getMandatoryAttributes();
			for(int i=0;i<reqArray.length;i++)
			{
				collRequired.addElement(reqArray[i]); 
			}		
		}
	}
}
