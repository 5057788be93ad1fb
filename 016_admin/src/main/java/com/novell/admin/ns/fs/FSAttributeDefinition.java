/*
 * Fixed catalogue of file system attribute definitions, each pairing a display name with an
 * FSSyntax chosen by id and a read-only flag. The class definitions build their attribute lists
 * from these shared static instances. Every definition reports itself as visible and
 * single-valued, and createAttribute hands out a fresh FSObjectAttribute primed with one default
 * value of its syntax.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DefaultAttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;

/**
 * Attribute definitions for File system defined attributes. These are static definitions.
 * Will be used to identify attribute being read.
 */

public class FSAttributeDefinition extends DefaultAttributeDefinition
{
	//Attribute Names
	public static final String lastModifiedAttrName = "Last Modified";
	public static final String lengthAttrName = "Length";
	public static final String streamAttrName = "Data";
	public static final String dirEntryInfoName = "Entry Information";
	public static final String dirSpaceInfoName = "Directory Space Information";
	public static final String modifyDateName = "Modify Date Name";
	public static final String createDateName = "Create Date Name";
	public static final String archiveDateName = "Archive Date Name";
	public static final String fileSystemAttributes = "File System Attributes";
    public static final String lastAccessDate = "Last Access Date";
	
	/**
	 * Of the definitions below, only length, entry information and directory space information are
	 * read-only. The three date-name attributes share syntax 7, last modified and last access
	 * share syntax 1, and length and file system attributes share syntax 2.
	 */
	public static final FSAttributeDefinition lastModifiedAttrDef = 
									new FSAttributeDefinition(	FSAttributeDefinition.lastModifiedAttrName,
																FSSyntax.getSyntax(1),
																false);
	public static final FSAttributeDefinition lengthAttrDef = 
												new FSAttributeDefinition(FSAttributeDefinition.lengthAttrName,
																		  FSSyntax.getSyntax(2),
																		  true);
	public static final FSAttributeDefinition streamAttrDef = 
												new FSAttributeDefinition(FSAttributeDefinition.streamAttrName,
																			FSSyntax.getSyntax(4),
																			false);
	public static final FSAttributeDefinition dirEntryInfoDef =
													new FSAttributeDefinition(FSAttributeDefinition.dirEntryInfoName,
																			  FSSyntax.getSyntax(11),
																			  true);
	public static final FSAttributeDefinition dirSpaceInfoDef =
												new FSAttributeDefinition(FSAttributeDefinition.dirSpaceInfoName,
																			FSSyntax.getSyntax(12),
																			true);
	public static final FSAttributeDefinition modifyDateNameDef = 
										new FSAttributeDefinition(FSAttributeDefinition.modifyDateName,
																  FSSyntax.getSyntax(7),
																  false);
	public static final FSAttributeDefinition createDateNameDef = 
		new FSAttributeDefinition(FSAttributeDefinition.createDateName,
								  FSSyntax.getSyntax(7),
								  false);
	public static final FSAttributeDefinition archiveDateNameDef = 
		new FSAttributeDefinition(FSAttributeDefinition.archiveDateName,
								  FSSyntax.getSyntax(7),
								  false);
	public static final FSAttributeDefinition fileSystemAttributesDef = 
		new FSAttributeDefinition(FSAttributeDefinition.fileSystemAttributes,
								  FSSyntax.getSyntax(2),
								  false);
	public static final FSAttributeDefinition lastAccessDateDef = new FSAttributeDefinition(	FSAttributeDefinition.lastAccessDate,
                                                                                    FSSyntax.getSyntax(1),
                                                                                    false);

	/**
	 * The initial true is always overwritten by the constructor's RO argument.
	 */
	protected boolean readOnly = true;
	
	/**
	 * Two definitions are equal only when the base comparison holds, the other object is an
	 * FSAttributeDefinition, and both have the same read-only flag, so a writable and a read-only
	 * definition that otherwise match are not equal.
	 */
	public boolean equals(Object obj)
	{
		if (super.equals(obj) && obj instanceof FSAttributeDefinition)
			return this.readOnly==((FSAttributeDefinition)obj).readOnly;

		return false;
	}

    /**
     * If the syntax fails to create a default value, the NamespaceException is dropped and the
     * attribute is returned with no component.
     */
    public ObjectAttribute createAttribute() 
	{
		ObjectAttribute oa = new FSObjectAttribute(this);
		try {
			oa.addComponent(this.getSyntax().createValueComponent());
		}catch (NamespaceException nsx) {}
		return oa;
	}

    public boolean isHidden() 
	{
        return false;
    }
	
	public boolean isReadOnly()
	{
		return readOnly;
	}
		
	/**
	 * Fixed to true for every definition, matching the single default component that
	 * createAttribute adds.
	 */
	public boolean isSingleValued() 
	{
        return true;
    }

	public FSAttributeDefinition(String attributeName,
									FSSyntax attributeType, boolean RO)
	{
		super(attributeName, attributeType);
		readOnly = RO;
	}
}
