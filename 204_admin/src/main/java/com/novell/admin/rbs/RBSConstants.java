/*
 * Holds, as public static final fields of a final class, the directory attribute and class names,
 * numeric codes and file-type labels shared by the RBS classes. Callers pass these names straight
 * to the namespace and NSModel reads and writes, so each string must match the directory schema's
 * spelling exactly.
 */
package com.novell.admin.rbs;

public final class RBSConstants 
{
	/**
	 * getFromDirect reads Assigned Roles on an object, then Member and Trustee Of on each assigned
	 * role, and pairs a Member entry with the Trustee Of entry whose interval value is equal.
	 */
	public static final String ASSIGNED_ROLES = "RBS:Assigned Roles";
	public static final String CONTENT = "RBS:Content";
	public static final String CONTENT_MEMBERSHIP = "RBS:Content Membership";
	public static final String ENTRY_POINT = "RBS:Entry Point";
	public static final String MEMBER = "RBS:Member";
	/**
	 * The attribute that getOwnedRoles, setOwnedRoles, addOwnedRoles and deleteOwnedRoles read and
	 * change as a list of distinguished names.
	 */
	public static final String OWNED_ROLES = "RBS:Owned Roles";
	public static final String PATH = "RBS:Path";
	public static final String TASK_PARAMETERS = "RBS:Task Parameters";
	public static final String TASK_RIGHTS = "RBS:Task Rights";
	public static final String TRUSTEE_OF = "RBS:Trustee Of";
	public static final String TYPE = "RBS:Type";
	public static final String URL = "RBS:URL";
	/**
	 * isExternalScope checks whether a scope's class inherits from this class name;
	 * RBSExternalScope stores its address in the URL attribute above as one octet-string value.
	 */
	public static final String EXTERNAL_SCOPE = "RBS:External Scope";
	public static final String MODULE = "RBS:Module";
	public static final String ROLE = "RBS:Role";
	public static final String TASK = "RBS:Task";
	public static final String ALL_ATTR_RIGHTS = "[All Attributes Rights]";
	public static final String OBJECT_ACL = "ACL";
	public static final String DESCRIPTION = "Description";
	public static final String EQUIVALENT_TO_ME = "Equivalent To Me";
	public static final String GROUP = "Group";
	/**
	 * getFromGroups reads this attribute as a list of groups and adds each group's direct
	 * associations to the object's own.
	 */
	public static final String GROUP_MEMBERSHIP = "Group Membership";
	public static final String OWNER = "Owner";
	public static final String ROOT = "Root";
	public static final String USER = "User";
	public static final String CN = "CN";
	public static final String TOP = "Top";
	public static final String ORGANIZATION = "Organization";
	public static final String OU = "Organizational Unit";
	public static final String LOCALITY = "Locality";
	public static final String COUNTRY = "Country";
	public static final String TREE_ROOT = "Tree Root";
	
	public static final int RIGHTS_READ = 2;

	public static final int TYPE_ROLE = 0;
	public static final int TYPE_OBJECT = 1;

	public static final String TYPE_EXE = "Windows Exe - Windows executable";
	public static final String TYPE_DLL = "Windows DLL - Windows DLL";
	public static final String TYPE_JAVA = "Java byte code";
	public static final String TYPE_JAR = "Java Jar - Java jar file";

	public static final int NAMESPACE_EXCEPTION = 0;
	public static final int COMPONENT_CREATION_EXCEPTION = 1;
	public static final int INVALID_OBJECT_TYPE_PASSED = 2;
	public static final int INVALID_PARAMETERS = 3;

}
