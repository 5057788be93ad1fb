/*
 * Creates the two NetWare file system class definitions, Volume and Deleted File, once, in a
 * static block that runs when the class initializes. Volume gets an array that mixes NetWare and
 * generic file system attribute definitions. Deleted File instead names Directory and Volume as
 * its superclasses.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.fs.FSAttributeDefinition;
import com.novell.admin.ns.fs.FSClassDefinition;

public final class NWFSClassDefinition extends FSClassDefinition
{
	public static final String volumeClassName = "Volume";

	public static final String deletedFileClassName = "Deleted File";

	/**
	 * This is null only until the static block below runs, and that happens before outside code
	 * can read it.
	 */
	public static NWFSClassDefinition volumeClassDef = null;

	public static NWFSClassDefinition deletedFileClassDef = null;

	static {
		// Reading these fields initializes NWFSAttributeDefinition first, so the array holds built
		// instances.
		AttributeDefinition[] namingDefs = new AttributeDefinition[]
			{
				NWFSAttributeDefinition.volumeInfoDef,
				NWFSAttributeDefinition.volumeRestrictionDef,
				NWFSAttributeDefinition.volumeUtilizationDef,
				FSAttributeDefinition.lastModifiedAttrDef,
				FSAttributeDefinition.lengthAttrDef,
				FSAttributeDefinition.dirEntryInfoDef,
				FSAttributeDefinition.modifyDateNameDef,
				FSAttributeDefinition.createDateNameDef,
				FSAttributeDefinition.archiveDateNameDef,
				FSAttributeDefinition.fileSystemAttributesDef,
				NWFSAttributeDefinition.lastAccessDateDef,
				NWFSAttributeDefinition.inheritedRightsDef,
				NWFSAttributeDefinition.trusteeDef,
				NWFSAttributeDefinition.extendedAttributeDef
			};

		String[] superNames = new String[] {"Directory","Volume"};

		// The array goes in the naming-definition slot, and the mandatory and optional lists are
		// null. The flags mark Volume as container, effective and structural, but not auxiliary.
		volumeClassDef = new NWFSClassDefinition(volumeClassName, null, null, null, namingDefs,true,true,true,false);

		// Deleted File has superclasses and no attribute arrays, and unlike Volume it is not a
		// container.
		deletedFileClassDef = new NWFSClassDefinition(deletedFileClassName, superNames,null,null,null, false,true, true, false);
	}

	/**
	 * The constructor is private, so these two static instances are the only ones this class
	 * creates.
	 */
	private NWFSClassDefinition(String name, String[] superNames, AttributeDefinition[] mandattr,
								 AttributeDefinition[] optionattr,
								 AttributeDefinition[] namingDefs,
								 boolean container,
		 						 boolean effective,
		 						 boolean structural,
		 						 boolean aux ) {


		super(name,superNames,mandattr,optionattr,namingDefs,container,effective,structural, aux);
	}
}
