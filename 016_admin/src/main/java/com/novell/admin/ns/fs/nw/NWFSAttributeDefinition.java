/*
 * Declares the NetWare file system attribute definitions as shared static instances. Each pairs a
 * name with a syntax looked up by number from FSSyntax, plus a boolean flag passed to the parent.
 * isSingleValued overrides the parent by comparing the definition's name against three names it
 * treats as multi-valued.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.fs.FSAttributeDefinition;
import com.novell.admin.ns.fs.FSSyntax;

public final class NWFSAttributeDefinition extends FSAttributeDefinition
{
	/**
	 * isSingleValued compares against these constants, so renaming trusteeName,
	 * volumeRestrictionName or extendedAttributeName changes which definitions count as
	 * multi-valued.
	 */
	public static final String volumeInfoName = "Volume Information";
	public static final String volumeRestrictionName = "Volume Restriction";
	public static final String volumeUtilizationName = "Volume Utilization";
	public static final String inheritedRights = "Inherited Rights";
	public static final String effectiveRights = "Effective Rights";
	public static final String dirSpaceLimit = "Dir Space Limit";
	public static final String deletedFileInfoName = "Deleted File Information";
	public static final String trusteeName = "Trustee";
	public static final String trusteePathsName = "Trustee Paths";
	public static final String extendedAttributeName = "Extended Attribute";

	private static NWFSSyntax junkSyntax = NWFSSyntax.SYN_DATE_NAME;

	/**
	 * Syntax numbers are looked up when this class initializes. Several definitions share number
	 * 2, and trusteeDef and trusteePathsDef share number 14.
	 */
	public static final NWFSAttributeDefinition volumeInfoDef =
						new NWFSAttributeDefinition(volumeInfoName, FSSyntax.getSyntax(8),true);

	public static final NWFSAttributeDefinition volumeRestrictionDef =
						new NWFSAttributeDefinition(volumeRestrictionName, FSSyntax.getSyntax(9),false);

	public static final NWFSAttributeDefinition volumeUtilizationDef =
						new NWFSAttributeDefinition(volumeUtilizationName, FSSyntax.getSyntax(10),true);

	public static final NWFSAttributeDefinition inheritedRightsDef =
						new NWFSAttributeDefinition(inheritedRights, FSSyntax.getSyntax(2),false);

	public static final NWFSAttributeDefinition effectiveRightsDef =
						new NWFSAttributeDefinition(effectiveRights, FSSyntax.getSyntax(2),false);

	public static final NWFSAttributeDefinition dirSpaceLimitDef =
						new NWFSAttributeDefinition(dirSpaceLimit, FSSyntax.getSyntax(2),false);

	public static final NWFSAttributeDefinition lastAccessDateDef =
						new NWFSAttributeDefinition("Last Access Date", FSSyntax.getSyntax(1),false);

	public static final NWFSAttributeDefinition deletedFileInfoDef =
						new NWFSAttributeDefinition(deletedFileInfoName, FSSyntax.getSyntax(13),true);

	public static final NWFSAttributeDefinition trusteeDef =
						new NWFSAttributeDefinition(trusteeName, FSSyntax.getSyntax(14),false);

	public static final NWFSAttributeDefinition trusteePathsDef =
						new NWFSAttributeDefinition(trusteePathsName, FSSyntax.getSyntax(14),false);

	public static final NWFSAttributeDefinition extendedAttributeDef =
						new NWFSAttributeDefinition(extendedAttributeName, FSSyntax.getSyntax(15),false);

	public boolean isSingleValued()
	{
		// The match is by name, not by object. Trustee, Volume Restriction and Extended Attribute
		// are multi-valued. Every other name is single-valued, including Trustee Paths, even
		// though it shares the trustee syntax.
		return ((getName().equals(trusteeName) )   ||
				(getName().equals(volumeRestrictionName)) ||
				(getName().equals(extendedAttributeName))
				)? false : true;

	}


	/**
	 * The third argument is forwarded unchanged. Among the static definitions, only volume
	 * information, volume utilization and deleted file information pass true.
	 */
	public NWFSAttributeDefinition(String name, FSSyntax syntax, boolean bool1) {
	    super(name, syntax, bool1);
	 }

}
