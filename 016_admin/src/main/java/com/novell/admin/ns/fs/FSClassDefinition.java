/*
 * Holds the two master class definitions of the file system namespace, file and directory, built
 * in a static block from the shared attribute definitions, and lets callers extend them at run
 * time. Both extension methods find the master whose name matches this instance, copy its list
 * into a longer array with the new entries appended, and replace the static field with a newly
 * built definition. The instance the method was called on is left unchanged. getClassDefinition
 * returns whichever master is current, so callers should fetch through it or through the static
 * fields after extending.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.NamespaceException;

/**
 * Class definitions for File System Namespace. These are static definitions. 
 */
public class FSClassDefinition extends DefaultClassDefinition
{
  public static final String directoryClassName = "Directory";
  public static final String fileClassName = "File";
  
  /**
   * Reassigned by addOptionalAttributes and addContainmentClasses, so a reference read earlier may
   * point at an outdated definition.
   */
  public static FSClassDefinition directoryClassDef; 
  public static FSClassDefinition fileClassDef; 

  static
  {
    // Directories carry directory space information but neither length nor data stream; files
    // carry length and stream but not directory space information. Both share the other seven.
    AttributeDefinition[] directoryAttrList = {
    FSAttributeDefinition.lastModifiedAttrDef, 
    FSAttributeDefinition.dirEntryInfoDef, 
    FSAttributeDefinition.dirSpaceInfoDef, 
    FSAttributeDefinition.modifyDateNameDef,
    FSAttributeDefinition.createDateNameDef,
    FSAttributeDefinition.archiveDateNameDef,
    FSAttributeDefinition.fileSystemAttributesDef,
    FSAttributeDefinition.lastAccessDateDef};
    AttributeDefinition[] fileAttrList = {
    FSAttributeDefinition.lastModifiedAttrDef, 
    FSAttributeDefinition.lengthAttrDef,			
    FSAttributeDefinition.streamAttrDef, 
    FSAttributeDefinition.dirEntryInfoDef, 
    FSAttributeDefinition.modifyDateNameDef, 
    FSAttributeDefinition.createDateNameDef,
    FSAttributeDefinition.archiveDateNameDef,
    FSAttributeDefinition.fileSystemAttributesDef,
    FSAttributeDefinition.lastAccessDateDef};
    // Both classes use this same array as their containment list, so files and directories can
    // only be placed inside directories; only the directory class is a container.
    String[] containers = {directoryClassName};

    // No mandatory or naming attributes are defined for these classes.
    
    fileClassDef = new FSClassDefinition(fileClassName, 
                                         containers,
                                         null, //mandatoryAttr
                                         null, //namingAttrs
                                         fileAttrList, //optionalAttr
                                         false, //isContainer
                                         true, //isEffective
                                         true, //isNonRemoveable
                                         false);
    
    directoryClassDef = new FSClassDefinition(directoryClassName, 
                                              containers,
                                              null, 
                                              null, //namingAttrs
                                              directoryAttrList,
                                              true, //isContainer
                                              true, //isEffective
                                              true, //isNonRemoveable
                                              false);
  }
  
  /**
   * Adds extended attributes to the optional attribute list of the
   * matching master class definition.
   * @param attributeDefs holds all the names of extended attributes that is to be added
   */
  public void addOptionalAttributes(AttributeDefinition[] attributeDefs)
  {
	  
	  // A null or empty array leaves the masters untouched.
	  if(attributeDefs == null || attributeDefs.length <=0)
		  return;
	  
	  // The lock is on the caller's array, so only calls that pass that same array are serialised
	  // against each other.
	  synchronized (attributeDefs)
	  {
		  // Stays empty when this name matches neither master; the merged array is then built but
		  // never stored.
		  AttributeDefinition[] optionalAttributes = new AttributeDefinition[0];
		  if(this.getName().equals(directoryClassDef.getName()))
		  {
			  //directory
			  optionalAttributes = directoryClassDef.getOptionalAttributes();
		  }
		  else if(this.getName().equals(fileClassDef.getName()))
		  {
			  //file
			  optionalAttributes = fileClassDef.getOptionalAttributes();
		  }
		  
		  //copy into a new array since we are to add it to the master list
		  AttributeDefinition[] newOptionalAttributes = new AttributeDefinition[optionalAttributes.length+attributeDefs.length];
		  // Old entries keep their positions and new ones follow in the given order, with no
		  // duplicate check. For example, the directory's 8 optional attributes plus 2 new ones
		  // give a 10-slot array with the additions at 8 and 9.
		  for(int ctr=0; ctr<optionalAttributes.length; ctr++)
			  newOptionalAttributes[ctr] = optionalAttributes[ctr];
		  
		  int length = optionalAttributes.length;
		  for(int ctr=0; ctr<attributeDefs.length; ctr++)
		  {
			  newOptionalAttributes[length++] = attributeDefs[ctr];
		  }
		  
		  // The whole definition is rebuilt with every other property copied from the current
		  // master, since only the optional list changes.
		  if(this.getName().equals(directoryClassDef.getName()))
		  	{
			  	directoryClassDef = new FSClassDefinition(directoryClassDef.getName(), 
		  								 directoryClassDef.getContainmentClasses(),
		  								 directoryClassDef.getMandatoryAttributes(),
		  								 directoryClassDef.getNamingAttributes(),
		  								 newOptionalAttributes,
		  								 directoryClassDef.isContainer(),
		  								 directoryClassDef.isEffective(),
		  								 directoryClassDef.isNonRemoveable(),
		  								 directoryClassDef.isAuxiliary());
		  	}
		  	else if(this.getName().equals(fileClassDef.getName()))
		  	{
		  		fileClassDef = new FSClassDefinition(fileClassDef.getName(), 
		  								 fileClassDef.getContainmentClasses(),
		  								 fileClassDef.getMandatoryAttributes(),
		  								 fileClassDef.getNamingAttributes(),
		  								 newOptionalAttributes,
		  								 fileClassDef.isContainer(),
		  								 fileClassDef.isEffective(),
		  								 fileClassDef.isNonRemoveable(),
		  								 fileClassDef.isAuxiliary());
		  	}
	  }
  }  
  
  /**
   * Adds extended containment classes to the containment class list of the
   * matching master class definition.
   * @param containmentClasses holds all the names of extended containment classes that are to be added
   */
  public void addContainmentClasses(String[] containmentClasses)
  {
	  
	  // Unlike addOptionalAttributes, an empty array is not skipped: it still rebuilds the master
	  // with an unchanged list.
	  if(containmentClasses == null)
		  return;
	  
	  synchronized(containmentClasses)
	  {
		  String[] cClasses = new String[0];
		  if(this.getName().equals(directoryClassDef.getName()))
		  {
			  //directory
			  cClasses = directoryClassDef.getContainmentClasses();
		  }
		  else if(this.getName().equals(fileClassDef.getName()))
		  {
			  //file
			  cClasses = fileClassDef.getContainmentClasses();
		  }
		  //copy into a new array since we are to add it to the master list
		  String[] newCClasses = new String[cClasses.length+containmentClasses.length];
		  // Appends after the existing names; for the file class, whose list is just Directory,
		  // one extra name gives a two-element array with Directory first.
		  for(int ctr = 0; ctr<cClasses.length; ctr++)
		  {
			  newCClasses[ctr] = cClasses[ctr];
		  }
		  int length = cClasses.length;
		  for(int ctr=0; ctr<containmentClasses.length; ctr++)
		  {
			  newCClasses[length++] = containmentClasses[ctr];
		  }
		  
		  // Only the containment list is replaced; optional attributes are taken from the current
		  // master, so additions made earlier by addOptionalAttributes are kept.
		  if(this.getName().equals(directoryClassDef.getName()))
		    	{
		    		directoryClassDef = new FSClassDefinition(directoryClassDef.getName(), 
		    								 newCClasses,
		    								 directoryClassDef.getMandatoryAttributes(),
		    								 directoryClassDef.getNamingAttributes(),
		    								 directoryClassDef.getOptionalAttributes(),
		    								 directoryClassDef.isContainer(),
		    								 directoryClassDef.isEffective(),
		    								 directoryClassDef.isNonRemoveable(),
		    								 directoryClassDef.isAuxiliary());
		    	}
		    	else if(this.getName().equals(fileClassDef.getName()))
		    	{
		    		fileClassDef = new FSClassDefinition(fileClassDef.getName(), 
		    								 newCClasses,
		    								 fileClassDef.getMandatoryAttributes(),
		    								 fileClassDef.getNamingAttributes(),
		    								 fileClassDef.getOptionalAttributes(),
		    								 fileClassDef.isContainer(),
		    								 fileClassDef.isEffective(),
		    								 fileClassDef.isNonRemoveable(),
		    								 fileClassDef.isAuxiliary());
		    	}
	  }
  }

  /**
   * Looks up the current master by this object's name, which is how callers reach definitions
   * replaced by the add methods; any other name throws CLASS_NOT_DEFINED.
   */
  public FSClassDefinition getClassDefinition() throws NamespaceException
  {
     if (getName().equals(directoryClassDef.getName()))
     {
         return directoryClassDef;
     }
     else if (getName().equals(fileClassDef.getName()))
     {
        return fileClassDef;
     }
      throw NamespaceException.CLASS_NOT_DEFINED;
  }

  /**
   * Protected, so new definitions come from this class, its subclasses or its package rather than
   * from outside callers.
   */
  protected FSClassDefinition(String name,
                              String[] containmentClasses,
                              AttributeDefinition[] mandatoryAttrList,
                              AttributeDefinition[] namingAttrList,
                              AttributeDefinition[] optionalAttrList,
                              boolean isContainer,
                              boolean isEffective,
                              boolean isNonRemoveable,
                              boolean isAuxiliary)
  {
     super(name,
           containmentClasses,
           mandatoryAttrList,
           namingAttrList,
           optionalAttrList,
           isContainer,
           isEffective,
           isNonRemoveable,
           isAuxiliary);

  }
}
