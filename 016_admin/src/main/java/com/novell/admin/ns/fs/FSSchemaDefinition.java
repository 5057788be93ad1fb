/*
 * Default file system schema that registers ten attribute definitions and the Directory and File
 * class definitions under their display names in the inherited maps. It also answers containment
 * questions for those classes.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;

public class FSSchemaDefinition extends DefaultSchemaDefinition {

	public FSSchemaDefinition()
	{
		// default attributes
		attributes.put("Entry Information", FSAttributeDefinition.dirEntryInfoDef);
		attributes.put("Last Modified", FSAttributeDefinition.lastModifiedAttrDef);
		attributes.put("Length", FSAttributeDefinition.lengthAttrDef);
		attributes.put("Data", FSAttributeDefinition.streamAttrDef);
		attributes.put("Directory Space Information", FSAttributeDefinition.dirSpaceInfoDef);
		attributes.put("Create Date Name", FSAttributeDefinition.createDateNameDef);
		attributes.put("Modify Date Name", FSAttributeDefinition.modifyDateNameDef);
		attributes.put("Archive Date Name", FSAttributeDefinition.archiveDateNameDef);
		attributes.put("File System Attributes", FSAttributeDefinition.fileSystemAttributesDef);
		attributes.put("Last Access Date", FSAttributeDefinition.lastAccessDateDef);

		// default classes
		classes.put("Directory", FSClassDefinition.directoryClassDef);
		classes.put("File", FSClassDefinition.fileClassDef);		
	}
	
	// file system specific defaults
	/**
	 * @see SchemaDefinition#canContain
	 */
	public boolean canContain(String container, String object)
	{
		// Only the File container refuses children; any other name, including an undefined one,
		// returns true whatever the object is, and a null container throws NullPointerException.
		if (container.equals("File"))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * @see SchemaDefinition#getContainmentClasses
	 */
	public ClassDefinition[] getContainmentClasses(String container)
		throws NamespaceException
	{
		// Directory and File both report Directory as their only containable class.
		if (container.equals("Directory") ||
				container.equals("File"))
		{
			return new ClassDefinition[] {(ClassDefinition) classes.get("Directory")};
		}
		// Any other container name throws the shared CLASS_NOT_DEFINED exception instance.
		throw NamespaceException.CLASS_NOT_DEFINED;
	}
}
