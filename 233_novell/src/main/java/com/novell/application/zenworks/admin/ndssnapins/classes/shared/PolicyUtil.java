package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class contains common methods shared among other classes
 */
public class PolicyUtil implements InitializationSnapin
{

	protected String snapin_name        = this.getClass().getName();
	protected String snapin_description = this.getClass().getName();

	private static Shell   g_shell           = null;
	private static Vector  g_policyTypeList  = new Vector();
	private static Vector  g_policyPlatformList   = new Vector();
	private static Vector  g_policyPackageList   = new Vector();

	/**
	 * The maximum number of characters for a policy name including the package and the
	 * colon separator between the package name and the policy name as in <pname>:<policy>.
	 * <p>
	 * @see com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil#MAX_UNIQUE_NAME_LENGTH
	 */
	public static int MAX_POLICY_CHAR_LENGTH  = 64;

	/**
	 * The maximum number of digits to use when appending a policy name with a unique number.
	 * <p>
	 * @see com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil#MAX_POLICY_CHAR_LENGTH
	 */
	public static int MAX_UNIQUE_NAME_LENGTH   = 4;

	/**
	 * The maximum number when generating a unique name associated with the number of digits specified
	 * by {@link com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil#MAX_UNIQUE_NAME_LENGTH}.
	 * <p>
	 * @see com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil#generateUniqueName
	 */
	public static int MAX_UNIQUE_NAME_LIMIT    = 10000;

	/**
	 * The implementation of the initialization snapin interface.
	 */
	public boolean initSnapin( InitSnapinInfo in_snapin_info )
	{
		boolean status = false;

		// Later calls such as getValidPolicyList and getPolicyPackageList use this shell, so
		// initialization must succeed before them.
		g_shell = in_snapin_info.getShell();

		if (g_shell != null)
		{
			status = true;

			// add NDS translated string bundle
			g_shell.addTranslatedStringResourceBundle(NDSNamespace.name,
					"com.novell.application.zenworks.admin.ndssnapins.classes.shared.ZenResourceBundle");
			// hide the zenpolicy and policy object types
			String hiddenObjs[] = new String[2];
			// Hides the base policy types from the NDS view.
			hiddenObjs[0] = new String("zenPolicy");
			hiddenObjs[1] = new String("Policy");
			g_shell.setHideObjectTypes(hiddenObjs, NDSNamespace.name);

			// exclude the member page and security equal to me pages from the server and workstation groups
			g_shell.excludePage(NDSNamespace.name, "zenServerGroup", "com.novell.admin.ndssnapins.classes.shared.MemberSnapin");
			g_shell.excludePage(NDSNamespace.name, "zenServerGroup", "com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin");
			g_shell.excludePage(NDSNamespace.name, "zenWorkstationGroup", "com.novell.admin.ndssnapins.classes.shared.MemberSnapin");
			g_shell.excludePage(NDSNamespace.name, "zenWorkstationGroup", "com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin");
		}

		// return the result
		return status;

	}

	/**
	 * An instance of this interface must implement a 'shutdown' method to be called when
	 * the container is about to exit.
	 */
	public void shutdownSnapin()
	{
		return;
	}

	/**
	 * An instance of this interface must implement a 'getSnapinName' method that
	 * returns the snapin name to the container. A shell can use this method to display
	 * a message to the user while initializing the snapin.
	 */
	public String getSnapinName()
	{
		return snapin_name;
	}

	/**
	 * An instance of this interface must implement a 'getSnapinDescription' method that
	 * returns a short description of the snap in to the container. This method
	 * may be called at anytime and should not be written to rely on the
	 * 'initSnapin' method being called previously.
	 */
	public String getSnapinDescription()
	{
		return snapin_description;
	}

	/**
	 * Get the list of policies associated with the given object type for All Platforms.
	 * <p>
	 * @param oe		The object for which its associated list of policies are being requested.
	 * @param otName	The object type name of 'oe'.
	 * <p>
	 * @return A vector containing all of the specified policy names for the given object.
	 * @see #getPolicyList(ObjectEntry oe, String otName, String oePlatform)
	 */
	public static Vector getPolicyList( ObjectEntry oe, String otName )
	{
		// default the platform to "All Platforms"
		return PolicyUtil.getPolicyList( oe, otName, "All Platforms" );
	}

	/**
	 * Get the list of policies associated with the given object type and platform.
	 * <p>
	 * @param oe		The object for which its associated list of policies are being requested.
	 * @param otName	The object type name of 'oe'.
	 * @param oePlatform	The platform of the policies being requested.
	 * <p>
	 * @return A vector containing all of the specified policy names for the given object.
	 * @see #getPolicyList(ObjectEntry oe, String otName)
	 */
	public static Vector getPolicyList( ObjectEntry oe, String otName, String oePlatform )
	{
		Vector filter = new Vector();  // the default is to return an empty list

		try
		{
			ObjectType ot = oe.getObjectType();
			// An empty type name falls back to the object's own type name.
			if ( otName.length() == 0 )
			{
				otName = oe.getObjectType().getName();
			}
			
			NDSNamespace   ns    = (NDSNamespace) ot.getNamespace();			
			NDSClassDefinition classDef = (NDSClassDefinition) ns.getClassDefinition( oe, otName );

			Vector typeList = getPolicyTypeList();			// the list of policy types
			Vector platformList = getPolicyPlatformList();	// the list of platform types
			
			// go through the list of types until we find the policy type that this object is using
			boolean bFound = false;
			String policyType = new String();
			Vector policyPlatformList = new Vector();
			// The first policy type attribute the class uses wins. If none matches, policyType
			// stays empty.
			for (int i = 0; !bFound && i < typeList.size(); i++)
			{
				String type = (String) typeList.elementAt(i);
				if (classDef.isClassUsingAttribute(type))
				{
					policyType = type;
					bFound = true;
				}
			}
			
			// go through the list of platforms to pick the policy platform
			if (!oePlatform.equals("Platform Independent"))
			{
				for (int i = 0; i < platformList.size(); i++)
				{
					String platform = (String) platformList.elementAt(i);
					
					// add the platform to the list if we are looking for All Platforms
					// or if the platform matches our specific platform find criteria
					if (oePlatform.equals("All Platforms") ||
						platform.equals(oePlatform) ||
						classDef.isClassUsingAttribute(platform))
					{
						policyPlatformList.addElement(platform);
					}
				}
			}
			else
			{
				// add the Platform Independent platform type
				// and let the filter method do the work
				policyPlatformList.addElement(oePlatform);			
			}
			
			// now go get the list of policies based on the type and platform
			filter = getValidPolicyList(oe, policyType, policyPlatformList, platformList);
		}
		catch ( com.novell.admin.common.exceptions.SPIException e )
		{
		}
		catch ( com.novell.admin.ns.NamespaceException e )
		{
		}

		// return the result
		return filter;
	}

	/**
	 * Get the list of available policies for the given object type, policy type and policy platforms.
	 * <p>
	 * @param oe		The object for which its associated list of policies are being requested.
	 * @param policyType The policy category.
	 * @param policyPlatformList	The list of platforms associated with the policies that should be included.
	 * @param platformList	The list of all known platforms.
	 * <p>
	 * @return A vector containing all of the requested policy names.
	 */
	public static Vector getValidPolicyList( ObjectEntry   oe, String policyType, Vector policyPlatformList, Vector platformList )
	{
		Vector policyList = new Vector();
		
		try
		{
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
	        SchemaDefinition schema = ns.getSchemaDefinition( oe );
	        ClassDefinition[] classes = ((NDSSchemaDefinition) schema).getClassDefinitions();
	        
			for (int i = 0; i < classes.length; i++)
			{
				NDSClassDefinition classDef = (NDSClassDefinition) classes[i];
				
				// check the class flag and that the class is derived from a policy class
				if ((classDef.getClassFlags().isFlagSet(2)) &&
					(classDef.isInheritedFrom("zenPolicy") ||
					classDef.isInheritedFrom("Policy")) )
				{
					// make sure that you are accessing the object that would have been included in
					// the resource bundle for a localized schema
					classDef = (NDSClassDefinition) ((NDSSchemaDefinition) schema).getClassDefinition(classes[i].getName());
					String policyName = classDef.getName();	// get the policy name
					if ( ( policyName != null ) && 
						(policyName.length() > 0 ) &&
						classDef.isClassUsingAttribute(policyType))
					{
						boolean bAdd = false;
						// An empty platform list accepts every policy of the matching type.
						if (policyPlatformList.isEmpty())
						{
							bAdd = true;
						}
						else
						{
							if (!policyPlatformList.equals("Platform Independent"))
							{
								// go through the list of platforms and see if the policy is associated with any of the platforms
								for (int j = 0; !bAdd && j < policyPlatformList.size(); j++)
								{
									String platform = (String) policyPlatformList.elementAt(j);
									if (classDef.isClassUsingAttribute(platform))
									{
										bAdd = true;
									}
								}
							}
							
							// make sure that the policy doesn't match a different platform
							// this insures platform independent policies don't get added to other platforms.
							if (!bAdd)
							{
								// go through the list of other platforms to see if this policy is associated with any
								// if it isn't, we will consider that a match
								boolean bMatch = false;
								for (int j = 0; !bMatch && j < platformList.size(); j++)
								{
									String platform = (String) platformList.elementAt(j);
									if (classDef.isClassUsingAttribute(platform))
									{
										bMatch = true;
									}
								}
								
								// if no match was found with the other platform list
								// add the policy to the list.
								if (!bMatch)
								{
									bAdd = true;
								}
							}
						}
						try
						{
							// A policy is listed only if some snapin page is registered for its
							// class. Any exception from the check just drops that policy from the
							// list.
							if (bAdd && g_shell.checkSnapins( new NamespaceTypeScope( Shell.SNAPIN_PAGE, NDSNamespace.name, policyName )))
							{
								policyList.addElement( policyName );
							}
						}
						catch ( Exception e )
						{
						}
					}
				}
			}

		}
		catch ( com.novell.admin.common.exceptions.SPIException e )
		{
		}
		catch ( com.novell.admin.ns.NamespaceException e )
		{
		}
		return policyList;
	}

	/**
	 * Get the list of policy types.
	 * <p>
	 * @return A vector containing the available policy types.
	 * @see #getPolicyPlatformList
	 * @see #getPolicyPackageList
	 */
	public static Vector getPolicyTypeList()
	{
		// initialize the policy type list
		if ( g_policyTypeList.size() == 0 )
		{
			g_policyTypeList.addElement(new String("zenpolContainerType"));
			g_policyTypeList.addElement(new String("zenpolUserType"));
			g_policyTypeList.addElement(new String("zenpolWorkstationType"));
			g_policyTypeList.addElement(new String("zenpolServerType"));
			g_policyTypeList.addElement(new String("zenpolServiceLocationType"));
		}
		return g_policyTypeList;
	}
	
	/**
	 * Get the list of policy platforms.
	 * <p>
	 * @return A vector containing the available policy platforms.
	 * @see #getPolicyTypeList
	 * @see #getPolicyPackageList
	 */
	public static Vector getPolicyPlatformList()
	{
		// initialize the policy platform list
		if ( g_policyPlatformList.size() == 0 )
		{
			g_policyPlatformList.addElement(new String("zenpolNetWarePlatform"));
			g_policyPlatformList.addElement(new String("zenpolWinNTPlatform"));
			g_policyPlatformList.addElement(new String("zenpolWin9xPlatform"));
			g_policyPlatformList.addElement(new String("zenpolWin3xPlatform"));
		}
		return g_policyPlatformList;
	}
	
	/**
	 * Gets a list of all the available policy packages that can be used as criteria
	 * for searching.
	 * 
	 * @return a vector containing all the found policy packages
	 * @see #getPolicyTypeList
	 * @see #getPolicyPlatformList
	 */
	public static Vector getPolicyPackageList()
	{
		// initialize the policy package list
		if ( g_policyPackageList.size() == 0 )
		{
			Vector packageNameList = new Vector();

			packageNameList.addElement( new String( "zenContainerPackage" ));
			packageNameList.addElement( new String( "zenServerPackage" ));
			packageNameList.addElement( new String( "zenServiceLocationPackage" ));
			packageNameList.addElement( new String( "zenUserPackage" ));
			packageNameList.addElement( new String( "zenWorkstationPackage" ));

			for (int i = 0; i < packageNameList.size(); i++)
			{
				String packageName = (String) packageNameList.elementAt( i );
				try
				{
					if ( g_shell.checkSnapins( new NamespaceTypeScope( Shell.SNAPIN_PAGE, NDSNamespace.name, packageName ) ) )
					{
						g_policyPackageList.addElement( packageName );
					}
				}
				catch (Exception ex) {}
			}
		}
		return g_policyPackageList;
	}

	/**
	 * Get the binary value of the given platform.
	 * <p>
	 * @param	platform  	the platform in the standard string representation
	 * <p>
	 * @return	The binary representation of a platform ID.
	 * @see	#getPlatformString( long platformID )
	*/
	public static long getPlatformID( String platform )
	{
		long id;
		
		// the default is to use the Platform Independent value
		id = 0x40000000;
		
		if (platform.equals("zenpolNetWarePlatform"))
		{
			id = 0x20000000;
		}
		else if (platform.equals("zenpolWinNTPlatform"))
		{
			id = 0x10000000;
		}
		else if (platform.equals("zenpolWin9xPlatform"))
		{
			id = 0x20000000;
		}
		else if (platform.equals("zenpolWin3xPlatform"))
		{
			id = 0x08000000;
		}
		
		// return the result
		return id;
	}
	
	/**
	 * Get the standard string version of the given platform.
	 * <p>
	 * @param	platformID  	the "binary" platform
	 * <p>
	 * @return	The standard string representation of the platform.
	 * @see	#getPlatformID( String platform )
	*/
	public static String getPlatformString( long platformID )
	{
		String platform;
		
		// the default is to use the Platform Independent string value
		platform = "Platform Independent";
		
		if (platformID == 0x20000000)
		{
			platform = "zenpolNetWarePlatform";
		}
		else if (platformID == 0x10000000)
		{
			platform = "zenpolWinNTPlatform";
		}
		else if (platformID == 0x20000000)
		{
			platform = "zenpolWin9xPlatform";
		}
		else if (platformID == 0x08000000)
		{
			platform = "zenpolWin3xPlatform";
		}

		// return the result
		return platform;
	}
		
	/**
	 * Given an object type name, get the associated policy package list for the find dialog.
	 * <p>
	 * @param otName	The object type name being searched.
	 * <p>
	 * @return A vector containing all of the policy packages applicable to the given object type.
	 */
	public static Vector getPackageFilter( String otName )
	{
		Vector filter = new Vector();  // the default is to return an empty list

		if ( otName.equals( "NCP Server" ) || otName.equals( "zenServerGroup" ) )
		{
			filter.addElement( "zenServerPackage" );
		}
		else if ( otName.equals( "User" ) || otName.equals( "Group" ) )
		{
			filter.addElement( "zenUserPackage" );
		}
		else if ( otName.equals( "Workstation" ) || otName.equals( "zenWorkstationGroup" ) )
		{
			filter.addElement( "zenWorkstationPackage" );
		}
		else if ( otName.equals( "Organizational Unit" ) ||
				  otName.equals( "Organization" ) ||
				  otName.equals( "Country" ) ||
				  otName.equals( "Locality" ))
		{
			// all of the policy packages should be returned
			filter.addElement( "zenContainerPackage" );
			filter.addElement( "zenServerPackage" );
			filter.addElement( "zenServiceLocationPackage" );
			filter.addElement( "zenUserPackage" );
			filter.addElement( "zenWorkstationPackage" );
		}

		// return filter
		return filter;
	}

	/**
	 * Given a package type, get the associated policy filter list for the find dialog.
	 * <p>
	 * @param		otName	The object type name being searched.
	 * <p>
	 * @return	A vector containing the policy filters for the  given package type.
	 */
	public static Vector getPolicyFilter( String otName )
	{
		Vector filter = new Vector();  // the default is to return an empty list

		// add the specific object types
		if ( otName.equals( "zenServerPackage" ) )
		{
			filter.addElement( "NCP Server" );
			filter.addElement( "zenServerGroup" );
		}
		else if ( otName.equals( "zenUserPackage" ) )
		{
			filter.addElement( "User" );
			filter.addElement( "Group" );
		}
		else if ( otName.equals( "zenWorkstationPackage" ) )
		{
			filter.addElement( "Workstation" );
			filter.addElement( "zenWorkstationGroup" );
		}

		// always add the container object types
		filter.addElement( "Organizational Unit" );
		filter.addElement( "Organization" );
		filter.addElement( "Country" );
		filter.addElement( "Locality" );

		// return filter
		return filter;
	}

	/**
	 * Given an object type name, get the associated policy type.
	 * <p>
	 * @param	otName	The object type name being searched.
	 * <p>
	 * @return	A string containing the policy type.
	 */
	public static String getPolicyType( String otName )
	{
		// Types not listed below return an empty string, not null.
		String policyType = new String();  // the default is to return an empty string

		// set the policy type if there is a match based on the object name
		if ( otName.equals( "NCP Server" ) || otName.equals( "zenServerGroup" ) )
		{
			policyType = "zenpolServerType";
		}
		else if ( otName.equals( "User" ) || otName.equals( "Group" ) )
		{
			policyType = "zenpolUserType";
		}
		else if ( otName.equals( "Workstation" ) || otName.equals( "zenWorkstationGroup" ) )
		{
			policyType = "zenpolWorkstationType";
		}
		else if ( otName.equals( "Organizational Unit" ) ||
				  otName.equals( "Organization" ) ||
				  otName.equals( "Country" ) ||
				  otName.equals( "Locality" ))
		{
			// container objects use the container policy type
			policyType = "zenpolContainerType";
		}

		// return type
		return policyType;
	}

	/**
	 * Based on the rights of the object and the policy, add read attribute rights 
	 * to objects for the given object so that it can use or verify the object.
	 * <p>
	 * @param	shell  	The shell to display dialogs to the user
	 * @param	oe  	The objectentry that needs read rights.
	 * @param	policyOE    The object entry of the corresponding policy object.
	 * <p>
	 * @see	com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicySnapin
	 */
	public static void addReadRights( Shell       shell,
									  ObjectEntry oe,
									  ObjectEntry policyOE )
	{
		// initialize variables to control sleep and retries
		boolean done                 = false;
		int     sleepCount           = 0;
		int     retryCount           = 20;
		int     sleepDuration        = 5000;

		while (! done)
		{
			try
			{
				RightsObject        rObj            = new RightsObject( policyOE, null, shell );
				PropertyRightsData  rights          = rObj.getEffectivePropertyRights(oe, "ACL");
				
				// get the object type so that we can see if the object is a server
				String otName = (oe.getObjectType()).getName();
				
				// if there isn't read rights to the oe, or the object is a server,
				// then add read rights for the object
				if ( ( ! rights.hasReadRights( ) ) || otName.equals( "NCP Server" ) )
				{
					NDSNamespace ns      = rObj.getNameSpace();
					String       oeDN    = ns.getUnrootedName(oe);
					// An object with an empty unrooted name is skipped, and no trustee is written.
					if (oeDN.length() > 0)
					{
						rObj.setAllObjectRights(oeDN, 1);
						rObj.setAllPropertyRights(oeDN, 3);
						NSObject nsObject = rObj.getNSObject();
						ns.update(nsObject);
					}
				}
				
				done = true;	// exit the loop
			}
			catch (Exception e)
			{
				String neString = e.toString();
				
				// retry a limited number of times on these directory errors
				if ((neString.indexOf("-601") != -1)  ||
					(neString.indexOf("0x8910") != -1) ||
					(neString.indexOf("0x890a") != -1) ||
					(neString.indexOf("-626") != -1) ||
					(neString.indexOf("-634") != -1))
				{
					if ( sleepCount < retryCount )
					{
						try
						{
							Thread.sleep( sleepDuration );
						}
						catch ( InterruptedException ex ) {}
						sleepCount++;
					}
					else
					{
						// this is for debugging
						System.out.println("Exception = " + e);
						done = true;
					}
				}
				else
				{
					// this is for debugging
					System.out.println("Exception = " + e);
					done = true;
				}
			}
		}
	}

	/**
	 * Ensure Public has read rights to the specific attribute based on the rights of the object that is
	 * creating the policy object.
	 * <p>
	 * @param	shell  	The shell to display dialogs to the user
	 * @param	attributeName  	The name of the attribute for which Public needs read rights.
	 * @param	oe  	The objectentry that is creating the policy object.
	 */
	public static void addPublicReadAttributeRights( Shell       shell, 
													 String      attributeName,
													 ObjectEntry oe )
	{
		// initialize variables to control sleep and retries
		boolean done                 = false;
		int     sleepCount           = 0;
		int     retryCount           = 20;
		int     sleepDuration        = 5000;

		while (! done)
		{
			try
			{
				RightsObject rObj     = new RightsObject( oe, null, shell );
				NDSNamespace ns       = rObj.getNameSpace( );
				// The Public trustee is addressed under the tree root of the given object.
				ObjectEntry  publicOE = ns.getObjectEntry( oe.getRoot().getName() + "/" + "[Public]" );
			
				// check to see if the Public object has read rights to the specific attribute
				PropertyRightsData  rights      = null;
				int                 rightsValue = 0;
				int                 publicReadRight = 2;

				Vector assignedRights = rObj.getAssignedPropertyRights( "[Public]", attributeName );
				// Only the first assigned entry is used, because the query names just "[Public]".
				if (assignedRights != null)
				{
					// since we only queried for the public object there should only be one and it is a PropertyRightsData object.
					rights = (PropertyRightsData) assignedRights.elementAt(0);
				}
				if (rights != null)
				{
					rightsValue = rights.getRights();
				}
		
				// if Public doesn't have read rights, add them
				if ( ( rightsValue & publicReadRight ) != publicReadRight )
				{
					// if Public doesn't have the specific rights
					// then take its effective rights
					if (rights == null)
					{
						rights = rObj.getEffectivePropertyRights(publicOE, attributeName);
						rightsValue = rights.getRights();
					}

					// add the read right to the existing rights
					rObj.setPropertyRights( attributeName, "[Public]", rightsValue | publicReadRight,
																					rightsValue );

					NSObject nsObject = rObj.getNSObject( );
					ns.update(nsObject);
				}					

				done = true;	// exit the loop
			}
			catch (Exception e)
			{
				String neString = e.toString();
				
				// retry a limited number of times on these directory errors
				if ((neString.indexOf("-601") != -1)  ||
					(neString.indexOf("0x8910") != -1) ||
					(neString.indexOf("0x890a") != -1) ||
					(neString.indexOf("-626") != -1) ||
					(neString.indexOf("-634") != -1))
				{
					if ( sleepCount < retryCount )
					{
						try
						{
							Thread.sleep( sleepDuration );
						}
						catch ( InterruptedException ex ) {}
						sleepCount++;
					}
					else
					{
						// this is for debugging
						System.out.println("Exception = " + e);
						done = true;
					}
				}
				else
				{
					// this is for debugging
					System.out.println("Exception = " + e);
					done = true;
				}
			}
		}
	}

	/**
	 * Based on the rights of the object and the container, add create rights.
	 * <p>
	 * @param	shell  	the shell to display dialogs to the user
	 * @param	oe  the objectentry that needs the rights
	 * @param	containerOE  The object entry of the corresponding container object
	 * <p>
	 * @see	com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicySnapin
	 */
	public static void addCreateRights( Shell       shell,
										ObjectEntry oe,
										ObjectEntry containerOE )
	{

		try
		{
			RightsObject       rObj    = new RightsObject( containerOE, null, shell );
			ObjectRightsData   rights  = rObj.getEffectiveObjectRights(oe);
			
			// The result is discarded. The call only fails fast with an exception if the object
			// type is unavailable.
			oe.getObjectType().getName();
			
			// if there isn't create rights to the oe
			if ( ( ! rights.hasAddRights( ) ) )
			{
				NDSNamespace ns      = rObj.getNameSpace();
				String       oeDN    = ns.getUnrootedName(oe);
				if (oeDN.length() > 0)
				{
					rObj.setAllObjectRights(oeDN, 3);
					rObj.setAllPropertyRights(oeDN, 7);
					NSObject nsObject = rObj.getNSObject();
					ns.update(nsObject);
				}
			}
		}
		catch (SnapinVetoException e)
		{
			NMsgBox msg = new NMsgBox( (java.awt.Frame) null,
									   shared.getString("INFORMATION"),
									   shared.getString("OPERATION_VETOED"),
									   1);
			msg.setVisible (true);
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,e,shared.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
		}
	}

	/**
	 * Based on the rights of the object and the container, add delete rights.
	 * <p>
	 * @param	shell  	the shell to display dialogs to the user
	 * @param	oe  the objectentry that needs the rights
	 * @param	containerOE  The object entry of the corresponding container object
	 * <p>
	 * @see	com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicySnapin
	 */
	public static void addDeleteRights( Shell       shell,
										ObjectEntry oe,
										ObjectEntry containerOE )
	{

		try
		{
			RightsObject       rObj    = new RightsObject( containerOE, null, shell );
			ObjectRightsData   rights  = rObj.getEffectiveObjectRights(oe);
			
			oe.getObjectType().getName();
			
			// if there isn't delete rights to the oe
			if ( ( ! rights.hasDeleteRights( ) ) )
			{
				NDSNamespace ns      = rObj.getNameSpace();
				String       oeDN    = ns.getUnrootedName(oe);
				if (oeDN.length() > 0)
				{
					rObj.setAllObjectRights(oeDN, 5);
					rObj.setAllPropertyRights(oeDN, 3);
					NSObject nsObject = rObj.getNSObject();
					ns.update(nsObject);
				}
			}
		}
		catch (SnapinVetoException e)
		{
			NMsgBox msg = new NMsgBox( (java.awt.Frame) null,
									   shared.getString("INFORMATION"),
									   shared.getString("OPERATION_VETOED"),
									   1);
			msg.setVisible (true);
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,e,shared.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
		}
	}

	/**
	 * Based on the effective rights of the current object and the specified container, remove create rights.
	 * <p>
	 * @param	shell	the shell to display dialogs to the user
	 * @param	oe  	the objectentry that needs the rights
	 * @param	containerOE  The object entry of the corresponding container object
	 * <p>
	 * @see	com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicySnapin
	 */
	public static void removeCreateRights( Shell       shell,
										   ObjectEntry oe,
										   ObjectEntry containerOE )
	{
		try
		{
			RightsObject       rObj    = new RightsObject( containerOE, null, shell );
			ObjectRightsData   rights  = rObj.getEffectiveObjectRights(oe);
			
			oe.getObjectType().getName();
			
			// if there are create rights to the oe take away those rights
			if ( ( rights.hasAddRights( ) ) )
			{
				NDSNamespace ns      = rObj.getNameSpace();
				String       oeDN    = ns.getUnrootedName(oe);
				if (oeDN.length() > 0)
				{
					// Removes the whole trustee entry for the object, so every right it had on the
					// container goes, not just the create right.
					rObj.deleteTrustee(oeDN);
					NSObject nsObject = rObj.getNSObject();
					ns.update(nsObject);
				}
			}
		}
		catch (SnapinVetoException e)
		{
			NMsgBox msg = new NMsgBox( (java.awt.Frame) null,
									   shared.getString("INFORMATION"),
									   shared.getString("OPERATION_VETOED"),
									   1);
			msg.setVisible (true);
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,e,shared.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
		}
	}
	
	/**
	 * Based on the effective rights of the current object and the specified container, remove delete rights.
	 * <p>
	 * @param	shell	the shell to display dialogs to the user
	 * @param	oe  	the objectentry that needs the rights
	 * @param	containerOE  The object entry of the corresponding container object
	 * <p>
	 * @see	com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicySnapin
	 */
	public static void removeDeleteRights( Shell       shell,
										   ObjectEntry oe,
										   ObjectEntry containerOE )
	{
		try
		{
			RightsObject       rObj    = new RightsObject( containerOE, null, shell );
			ObjectRightsData   rights  = rObj.getEffectiveObjectRights(oe);
			
			oe.getObjectType().getName();
			
			// if there are delete rights to the oe take away those rights
			if ( ( rights.hasDeleteRights( ) ) )
			{
				NDSNamespace ns      = rObj.getNameSpace();
				String       oeDN    = ns.getUnrootedName(oe);
				if (oeDN.length() > 0)
				{
					// Removes the whole trustee entry for the object, so every right it had on the
					// container goes, not just the delete right.
					rObj.deleteTrustee(oeDN);
					NSObject nsObject = rObj.getNSObject();
					ns.update(nsObject);
				}
			}
		}
		catch (SnapinVetoException e)
		{
			NMsgBox msg = new NMsgBox( (java.awt.Frame) null,
									   shared.getString("INFORMATION"),
									   shared.getString("OPERATION_VETOED"),
									   1);
			msg.setVisible (true);
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,e,shared.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
		}
	}
	
	/**
	* Generate a unique name with the given namespace and object entry using the specified string.
	* used in generating the unique names for the CN of the new Policy Object.
	*
	* @param ns The namespace associated with this Policy Object.
	* @param containerOE The object entry of the new container.
	* @param startingName The initial policy name to use in the unique name.
	*
	* @exception com.novell.admin.ns.NamespaceException
	* @exception com.novell.admin.common.exceptions.SPIException
	*
	* @see #MAX_UNIQUE_NAME_LIMIT
	*/
	public static String generateUniqueName( NDSNamespace ns,
											 ObjectEntry containerOE,
											 String startingName )
		throws NamespaceException, SPIException
	{
		String uniqueName = new String();
		int i = 0;
		boolean bDone = false;
		// The loop tries suffixes 1 through MAX_UNIQUE_NAME_LIMIT in order and stops at the first
		// name that does not exist in the container, so the lowest free number wins.
		while (!bDone && i < MAX_UNIQUE_NAME_LIMIT)
		{
			i++;

			// append the number padded with leading zeroes
			uniqueName = startingName;
			// Pads the counter to MAX_UNIQUE_NAME_LENGTH digits. For example, i = 7 gives 4 - 1 =
			// 3 zeroes and the suffix "0007", and i = 123 gives "0123". From i = 10000 the count
			// goes negative and no zero is added.
			int numberOfZeroes = MAX_UNIQUE_NAME_LENGTH - String.valueOf(i).length();
			for (int j = 0; j < numberOfZeroes; j++)
			{
				uniqueName = uniqueName + '0';
			}
			uniqueName = uniqueName + i;

			if (!ns.doesExist(containerOE, uniqueName))
			{
				bDone = true;
			}
		}

		// Check whether we found a unique name
		if (! bDone)
		{
			// Callers get an empty string, not an exception, when every suffix up to the limit is
			// already taken.
			uniqueName = "";
		}

		return uniqueName;
	}

	/**
	 * Generate the full name for a policy given the short name.
	 * <p>
	 * For each new policy that is created, its name includes the prefix of its
	 * associated policy package, then a colon, then the short name.  This method
	 * is used to build the full name with the package that is associated with this new
	 * object.
	 * <p>
	 * If the policy name is longer than the limit for the number of chars in a distinguished name,
	 * then that name will be truncated.
	 * <p>
	 * If the policy is already in use, then append the given name with a unique number so
	 * that the policy name is unique.  If no unique name can be found in MAX_UNIQUE_NAME_LIMIT (10,000)
	 * times, then "" will be returned.
	 * <p>
	 * @param   ns  The namespace associated with this Policy Object.
	 * @param   containerOE  The object entry of the new container.
	 * @param   packageName The package name to use as the prefix of the policy name.
	 * @param   shortName The user supplied (short) name of the Policy Object.
	 * <p>
	 * @exception com.novell.admin.ns.NamespaceException
	 * @exception com.novell.admin.common.exceptions.SPIException
	 * <p>
	 * @see	#getPackagelessName
	 * @see	#MAX_POLICY_CHAR_LENGTH
	 */
	public static String generateUniquePolicyName( NDSNamespace ns,
												   ObjectEntry  containerOE,
												   String       packageName,
												   String       shortName )
		throws NamespaceException, SPIException
	{
		String policyName = packageName + ":";

		// insure the policy name is not too long.
		int length = shortName.length() + policyName.length();
		// The prefix is the package name plus ':'. When prefix and short name together reach
		// MAX_POLICY_CHAR_LENGTH, the short name is cut so that it and MAX_UNIQUE_NAME_LENGTH
		// suffix digits fit. For example, a 20-character prefix leaves 64 - 20 - 4 = 40 characters
		// for the short name.
		if ( length >= MAX_POLICY_CHAR_LENGTH )
		{
			// calculate how many characters are left for the short name
			length = MAX_POLICY_CHAR_LENGTH - policyName.length();
			
			// also leave room for the digits of a unique name
			length -= MAX_UNIQUE_NAME_LENGTH;
			// If the prefix alone leaves no room, the short name is kept whole rather than cut to
			// a zero or negative length.
			if (length > 0)
			{
				// only take the part of the name that fits within the limit
				shortName = shortName.substring( 0, length );
			}
		}

		// Add the shortname to the end of the policy name and check to see if it is unique.
		policyName = policyName + shortName;
		// The suffix is added only when the plain name is taken, so a free name never gets digits.
		if (ns.doesExist(containerOE, policyName))
		{
			// if the name isn't unique, then call the generate unique name routine to get it unique.
			policyName = PolicyUtil.generateUniqueName( ns, containerOE, policyName );
		}

		// return the new policy name
		return policyName;
	}
		
	/**
	 * Parse the given name and get the 'short' name which is defined as the left most portion of
	 * the name up to, but not including, the first unescaped '.'.  If there is no such
	 * '.', the whole string is returned.
	 * <p>
	 * @param   string The string representing the full name of the object
	 * @return  string The string representing the short name of the object
	 */
	public static String getShortName(String string)
	{
		// local variables
		int iPeriod;
		int iDelimiter;
		String token = new String();

		// determine where in the string the first '.'.
		iDelimiter = string.indexOf( '.' );
		
		// if the found '.' is escaped, then don't use it
		// as a delimiter, keep looking
		if ( ( iDelimiter > 0 ) && ( string.charAt( iDelimiter - 1 ) == '\\' ) )
		{
			// find the next '.'
			iPeriod = string.indexOf('.', iDelimiter + 1);
			while ( ( iPeriod > 0 ) && ( string.charAt( iPeriod - 1 ) == '\\' ) )
			{
				iPeriod = string.indexOf( '.', iPeriod + 1 );
			}
			iDelimiter = iPeriod;
		}

		// check if the delimiter is a valid character
		if ( iDelimiter >= 0 )
		{
			token = string.substring( 0, iDelimiter );
		} 
		else if ( iDelimiter == -1 )
		{
			token = string;
		}

		// return the results
		return token;
	}

	/**
	 * Given a DN, identify the up the number of levels that the
	 * object is.  For example, if the DN was "Policy1.Novell",
	 * then level would be 2.  
	 * <p>
	 * @param   name        the string representing the full name of the object
	 * @return  iCount      An integer representing the number of levels deep the object is.
	 * @see #goUpALevel
	 */
	public static int getLevels(String name)
	{
		int iCount = 0;
		
		// if no DN then the level is 0.
		if ( (name.length() > 0)&&(!name.equalsIgnoreCase("[Root]")) )
		{
			// put the name in a temp field
			String container = name;
			
			iCount = 0;
			// Each pass strips one leading component. For example, "Policy1.Novell" becomes
			// "Novell", then "", which gives 2.
			do
			{
				// count the number of levels
				container = goUpALevel(container);
				iCount++;
			} while (container.length() > 0); 
		}
		
		return iCount;
	}
	
	/**
	 * Strips off the package name from the full policy name and returns the 
	 * rest of the name as the rule name.  For example "z-Novell:Policy1"
	 * is the full name.  After parsing the name, the rule name of "Policy1"
	 * is returned.
	 * <p>
	 * @param	name  		The full name of the policy which includes the package name and rule name
	 * @param	packageDN  	The package name portion of the name of the policy.
	 * <p>
	 * @return	The DN of the rule without the package name.
	 * @see		#generateUniquePolicyName
	 * @see		#getShortName
	 */
	public static String getPackagelessName( String name,
											 String packageDN )
	{
		String packagelessName = new String();
		
		// get the short name for the policy DN and the package DN
		String policyName = PolicyUtil.getShortName( name );		
		String packageName = PolicyUtil.getShortName( packageDN );

		// try to find the packageName portion so that it can be removed
		if ( policyName.indexOf( packageName ) == 0 )
		{
			// take everything after the first ':'
			int iColon = policyName.indexOf( ':' );
			if (iColon >= 0)
			{
				packagelessName = policyName.substring( iColon + 1 );
			}
		}
		else
		{
			int iColon = policyName.indexOf( ':' );
			if (iColon >= 0)
			{
				// try a different take at taking the first portion
				packagelessName = policyName.substring( iColon + 1 );
			}
		}

		// check to make sure something valid has been parsed
		if ( packagelessName.length() == 0 )
		{
			// take the whole name
			packagelessName = policyName;
		}
		
		return packagelessName;
	}
	
	/**
	* Reduce the DN of the current object into the DN of the container of the current object.
	* This can be done by removing the first portion of the DN up until the first '.'.
	* This is used in trying to move up the levels in the directory tree to find objects that
	* are missing.
	*
	* @param string The string of the object.
	*/
	public static String goUpALevel( String string )
	{
		// determine the container from the full object name
		String returnString;
		int iPeriod;

		// find the next '.'
		iPeriod = string.indexOf('.');
		// Skips escaped dots in the same way as getShortName, so "a\.b.c" goes up to "c". A string
		// with no unescaped '.' becomes "", which ends the walk in getLevels.
		while ( ( iPeriod > 0 ) && ( string.charAt( iPeriod - 1 ) == '\\' ) )
		{
			iPeriod = string.indexOf( '.', iPeriod + 1 );
		}
	
		// if the '.' is valid then advanced one passed the '.'
		// otherwise, set to empty string
		if (iPeriod >= 0)
		{
			returnString = string.substring( iPeriod + 1 );
		} 
		else 
		{
			returnString = "";
		}
		
		return returnString;
	}

	/**
	 * Get the integer attribute value with the given attribute.
	 * This will return the first value or the default value if
	 * the attribute is not found.
	 * <p>
	 * @param	nsObj  		The NSObject from which to pull the value
	 * @param	attrName  	The name of the attribute to pull out
	 * @param	defaultValue  The value to use if attribute is not found.
	 * <p>
	 * @return	The first found int value for the attribute, or the default value
	 */
	public static int getIntValue( NSObject nsObj, String attrName, int defaultValue )
	{
		int intValue = defaultValue;

		NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute(attrName);
		if (attrib != null)
		{
			// Reads only the first value. An attribute with no values would fail here, and a value
			// that does not parse as an int gives the default.
			Object obj = attrib.getValueComponents().nextElement();
			String intString = ((LongValue)obj).getSignedValue();
			try
			{
				intValue = Integer.parseInt( intString );
			}
			catch (NumberFormatException ex1)
			{
				// if the conversion fails use the default
				intValue = defaultValue;
			}
		}
		
		return intValue;
	}

	/**
	 * Write the integer attribute value with the given attribute.
	 * This will replace the first value of the attribute.
	 * If an attribute is not found, then one will be added.
	 * <p>
	 * @param	shell  	The shell to display dialogs to the user
	 * @param	nsObj  	The NSObject on which to write the value
	 * @param	attrName		The name of the attribute to write
	 * @param	intValue  		The value to write
	 */
	public static void writeIntValue( Shell shell, NSObject nsObj, String attrName, int intValue )
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		
		try
		{
			// The value is built before the attribute is looked up, so a creation failure shows an
			// error and changes nothing.
			ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( intValue ) );
			
			// get the specified attribute
			NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute( attrName );
			
			boolean needToAddAttribute = false;

			// if we found the attribute then we want to replace the value and add, otherwise just add
			if ( attrib == null )
			{
				needToAddAttribute = true;
				
				// create the object attribute
				NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, attrName );
				attrib = new NDSObjectAttribute( def );
			}
			
			// insert the new value into the object entry
			if ( attrib != null && newVC != null )
			{
				// if the attribute needs to be added, then add it
				if ( needToAddAttribute )
				{
					// insert the new value
					attrib.addComponent( newVC );
				}
				else
				{
					// replace the existing value component with the new one
					ValueComponent oldVC = (ValueComponent) attrib.getValueComponents().nextElement();
					attrib.replaceComponent(oldVC, newVC);
				}
				
				// if we needed to add the attribute, then add it.
				if ( needToAddAttribute )
				{
					// A newly created attribute is attached to the object only after its value is
					// set, and only then is the object written.
					nsObj.addAttribute( attrib );
				}
				ns.update( nsObj );
			}	
		}
		catch ( ComponentCreationException e )
		{
			NMsgBox box = new NMsgBox( shell.getShellFrame(),
									   shared.getString("ERROR_CAPTION"),
									   shared.getString("INVALID_ENTRY_ERROR"),
									   2 );
			box.setVisible( true );
		}
		catch ( SPIException ex )
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( shell, ex );
			nbox.setVisible( true );
		}
		catch ( SnapinVetoException e )
		{
			NMsgBox box = new NMsgBox( shell.getShellFrame(),
									   shared.getString("ERROR_CAPTION"),
									   shared.getString("OPERATION_VETOED"),
									   2 );
			box.setVisible( true );
		}
		catch (NamespaceException e)
		{
			NMsgBox box = new NMsgBox( shell.getShellFrame(),
									   shared.getString("ERROR_CAPTION"),
									   shared.getString("INVALID_ENTRY_ERROR"),
									   2 );
			box.setVisible( true );
		}
	}

	/**
	 * Get the path string from the given attribute matching the given path type.
	 * This will iterate through all matching attributes with the path type and return 
	 * the first one or default value if not found.
	 * <p>
	 * @param	nsObj  		The NSObject from which to pull the value
	 * @param	attrName  	The name of the attribute to pull out
	 * @param	pathType  	The path type to match
	 * @param	defaultName  The value to use if attribute is not found.
	 * <p>
	 * @return	The first found string value for the attribute, or the default value
	 */
	public static String getPathStringWithType( NSObject nsObj, String attrName, long pathType, String defaultName )
	{
		String pathString = new String( defaultName );

		NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute(attrName);
		if (attrib != null)
		{
			// go through the values and take the path of the first one with a matching type
			boolean bMatch = false;
			Enumeration components = attrib.getValueComponents();
			while ( ! bMatch && components.hasMoreElements( ) )
			{
				// get the value list for this object
				ValueList vlist = (ValueList) components.nextElement();

				// create a path facade of this one
				PathFacade pathFacade = (PathFacade) vlist.createFacade();

				// get the type
				long type =	pathFacade.getType();

				// see if we have the same type
				if ( ( pathType & type ) == pathType )
				{
					// get the path of this entry
					bMatch = true;
					pathString = pathFacade.getPath();
				}
			}
		}
		
		return pathString;
	}

	/**
	 * Get the volume DN from the given attribute matching the given path type.
	 * This will iterate through all matching attributes with the path type and return 
	 * the first one or default value if not found.
	 * <p>
	 * @param	nsObj  		The NSObject from which to pull the value
	 * @param	attrName  	The name of the attribute to pull out
	 * @param	pathType  	The path type to match
	 * @param	defaultName  The value to use if attribute is not found.
	 * <p>
	 * @return	The first found string value for the attribute, or the default value
	 */
	public static String getPathDNWithType( NSObject nsObj, String attrName, long pathType, String defaultName )
	{
		String pathString = new String( defaultName );

		NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute(attrName);
		if (attrib != null)
		{
			// go through the values and take the volume of the first one with a matching type
			boolean bMatch = false;
			Enumeration components = attrib.getValueComponents();
			while ( ! bMatch && components.hasMoreElements( ) )
			{
				// get the value list for this object
				ValueList vlist = (ValueList) components.nextElement();

				// create a path facade of this one
				PathFacade pathFacade = (PathFacade) vlist.createFacade();

				// get the type
				long type =	pathFacade.getType();

				// see if we have the same type
				if ( ( pathType & type ) == pathType )
				{
					// get the volume DN of this entry
					bMatch = true;
					pathString = pathFacade.getVolume();
				}
			}
		}
		
		return pathString;
	}

	/**
	 * Get the list of volume DNs from the given attribute matching the given path type.
	 * This will iterate through all matching attributes with the path type and return 
	 * the volumes in a vector.
	 * <p>
	 * @param	nsObj  		The NSObject from which to pull the value
	 * @param	attrName  	The name of the attribute to pull out
	 * @param	pathType  	The path type to match
	 * <p>
	 * @return	The vector containing all volume DNs for matching attributes
	 * @see		#getPathStringWithType
	 */
	public static Vector getPathDNWithType( NSObject nsObj, String attrName, long pathType )
	{
		Vector pathVector = new Vector();
		String pathString = new String();

		NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute( attrName );

		if (attrib != null)
		{
			// go through the values and collect the volume of each one with a matching type
			Enumeration components = attrib.getValueComponents( );
			while ( components.hasMoreElements( ) )
			{
				// get the value list for this object
				ValueList vlist  = (ValueList) components.nextElement( );

				// create a path facade of this one
				PathFacade pathFacade = (PathFacade) vlist.createFacade();

				// get the type
				long type =	pathFacade.getType();

				// see if we have the same type
				if ( ( pathType & type ) == pathType )
				{
					// get the volume DN of this entry
					pathString = pathFacade.getVolume( );
					pathVector.addElement( pathString );
				}
			}
		}

		return pathVector;
	}

	/**
	 * Remove the given volume DNs from the attribute values of a certain path type,
	 * then add a value for each of the given volume DNs with the given path.
	 * <p>
	 * @param	shell  		The shell to use to display dialogs to the user
	 * @param	nsObj  		The NSObject on which to change the values
	 * @param	attrName  	The name of the attribute to change
	 * @param	pathType  	The type that the new values should be.
	 * @param	addPathVector  	The volume DNs to add
	 * @param	removePathVector  	The volume DNs to remove
	 * @param	pathString  The path portion of the added values
	 * <p>
	 * @see		#writePathWithType
	 */
	public static void writePathDNWithType( Shell shell, NSObject nsObj, String attrName, long pathType, Vector addPathVector, Vector removePathVector, String pathString )
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace      ns  = (NDSNamespace) oe.getObjectType().getNamespace();

		ValueList newVlist = null;

		// remove the any path from the list
		try
		{
			// The removal pass is skipped entirely when no volume DNs are given to remove.
			if (removePathVector.size() > 0)
			{
				// get the specified attribute
				NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute( attrName );
			
				// if we found the attribute then remove the matching values, otherwise
				// don't do anything.
				if ( attrib != null )
				{
					// get a list of the components to be deleted
					Vector tobeDeleted = new Vector();

					// Search this attribute to see if any of the components match the specified DN path for this path type
					// if so, then add to the delete vector
					ValueList vlist = null;
					Enumeration components = attrib.getValueComponents( );
					while ( components.hasMoreElements( ) )
					{
						// get the value list for this object
						vlist  = (ValueList) components.nextElement( );

						// create a path facade of this one
						PathFacade pathFacade = (PathFacade) vlist.createFacade();

						// get the type
						long type =	pathFacade.getType();
						
						// get the volume DN
						String pathDN = pathFacade.getVolume();

						// see if we have the same type
						boolean bMatch = false;
						String removeString = new String();
						Enumeration removeEnum = removePathVector.elements();
						while (!bMatch && removeEnum.hasMoreElements())
						{
							removeString = (String)removeEnum.nextElement();
							// A value is marked for deletion when its type covers pathType and its
							// volume equals an entry still left in removePathVector.
							if ( ( pathType & type ) == pathType )
							{
								// check to see if the path matches
								if ( pathDN.equals( removeString ) )
								{
									bMatch = true;
									tobeDeleted.addElement( vlist );
								}
							}
						}
						
						// remove this found volume path from the list of 
						// volumes we are trying to find matches for
						if (bMatch)
						{
							// Each matched DN is taken out of the caller's vector, so one entry
							// removes at most one value and the vector is changed on return.
							removePathVector.removeElement(removeString);
						}
					}
					
					// everything that is to be removed by this attribute is known
					// go through the delete list and remove
					Enumeration tobeDeletedEnum = tobeDeleted.elements();
					while (tobeDeletedEnum.hasMoreElements())
					{
						// get the objects to be deleted
						ValueList tobeDeletedVlist  = (ValueList) tobeDeletedEnum.nextElement( );
						
						// make sure the object exists
						if (tobeDeletedVlist != null)
						{
							// delete the object and clear the old since it may have been deleted
							attrib.removeComponent(tobeDeletedVlist);
							tobeDeletedVlist = null;
						}
					}
					
					// update the object in the namespace
					ns.update( nsObj );
					
				}
			}
		}
		catch ( SPIException ex )
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( shell, ex );
			nbox.setVisible( true );
		}
		catch ( SnapinVetoException e )
		{
			NMsgBox box = new NMsgBox( shell.getShellFrame(),
									   shared.getString("ERROR_CAPTION"),
									   shared.getString("OPERATION_VETOED"),
									   2 );
			box.setVisible( true );
		}

		// now do the add section
		try
		{
			if (addPathVector.size() > 0)
			{
				// get the specified attribute
				NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute( attrName );
				
				boolean needToAddAttribute = false;

				// if the attribute doesn't exist, create it
				if ( attrib == null )
				{
					needToAddAttribute = true;
					
					// create the object attribute
					NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, attrName );
					attrib = new NDSObjectAttribute( def );
				}
				
				// for each path add to the new list of paths
				Enumeration addEnum = addPathVector.elements();
				while (addEnum.hasMoreElements())
				{
					// get the string object
					String addString = (String) addEnum.nextElement();
				
					// create the value list
					newVlist = PathFacade.createValueList( pathType, addString, pathString );

					if (attrib != null)
					{
						if (newVlist != null)
						{
							// insert the new value
							attrib.addComponent( newVlist );
						}
					}
				}

				// add the attribute back to the object
				if ( needToAddAttribute )
				{
					nsObj.addAttribute( attrib );
				}
				ns.update(nsObj);
			}
		}
		catch ( SPIException ex )
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( shell, ex );
			nbox.setVisible( true );
		}
		catch ( SnapinVetoException e )
		{
			NMsgBox box = new NMsgBox( shell.getShellFrame(),
									   shared.getString("ERROR_CAPTION"),
									   shared.getString("OPERATION_VETOED"),
									   2 );
			box.setVisible( true );
		}
		catch (NamespaceException e)
		{
			NMsgBox box = new NMsgBox( shell.getShellFrame(),
									   shared.getString("ERROR_CAPTION"),
									   shared.getString("INVALID_ENTRY_ERROR"),
									   2 );
			box.setVisible( true );
		}
	}

	/**
	 * Write the given volumeDN and path to the attribute of a certain path type.
	 * If DN or path is empty, then the value is removed.
	 * <p>
	 * @param	shell  		The shell to use to display dialogs to the user
	 * @param	nsObj  		The NSObject on which to insert the value
	 * @param	attrName  	The name of the attribute to write
	 * @param	pathType  	The type that the new attribute should be.
	 * @param	pathDN  	The volume DN of the path
	 * @param	pathString  The path portion of the volume DN and path
	 * <p>
	 * @see		#writePathDNWithType
	 */
	public static void writePathWithType( Shell shell, NSObject nsObj, String attrName, long pathType, String pathDN, String pathString )
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace      ns  = (NDSNamespace) oe.getObjectType().getNamespace();
		
		ValueList newVlist = null;

		try
		{
			// create the value list
			newVlist = PathFacade.createValueList( pathType, pathDN, pathString );

			// check to see if the value list attribute should be removed
			boolean bRemoveValue = false;
			// An empty DN or path means the existing value of this type is deleted rather than
			// replaced.
			if ( ( pathDN.equals("") ) || ( pathString.equals("") ) )
			{
				bRemoveValue = true;
			}

			// get the specified attribute
			NDSObjectAttribute attrib = (NDSObjectAttribute) nsObj.getAttribute( attrName );
			
			boolean needToAddAttribute = false;

			// if the attribute doesn't exist, create it
			if ( attrib == null )
			{
				needToAddAttribute = true;
				
				// create the object attribute
				NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition( oe, attrName );
				attrib = new NDSObjectAttribute( def );
				
			}
			
			// insert the new value into the object entry
			if ( attrib != null && newVlist != null )
			{
				// look for an existing value of the same type
				boolean bMatch = false;
				ValueList matchedValueList = null;
				ValueList vlist = null;
				if ( attrib != null )
				{
					Enumeration components = attrib.getValueComponents();
					// Only the first value whose type covers pathType is replaced or removed.
					while ( ! bMatch && components.hasMoreElements( ) )
					{
						// get the value list for this object
						vlist = (ValueList) components.nextElement();

						// create a path facade of this one
						PathFacade pathFacade = (PathFacade) vlist.createFacade();

						// get the type
						long type =	pathFacade.getType();

						// see if we have the same type
						if ( ( pathType & type ) == pathType )
						{
							bMatch = true;
							matchedValueList = vlist;
						}
					}
				}
				
				// if a type was matched earlier, then we know we need to either replace
				// the value list or delete it.
				if (bMatch)
				{
					if (bRemoveValue)
					{
						// delete the object
						attrib.removeComponent(matchedValueList);
					}
					else
					{
						// replace the existing value component with the new one
						attrib.replaceComponent(matchedValueList, newVlist);
					}
				}
				else
				{
					if (!bRemoveValue)
					{
						// no match so insert the new value
						attrib.addComponent( newVlist );
					}
				}
				
				// only write out the attribute if it still has values
				if ( attrib.getComponentCount() > 0 )
				{
					// add it back if necessary
					if ( needToAddAttribute )
					{
						nsObj.addAttribute( attrib );
					}
					ns.update( nsObj );
				}
				else
				{
					// an existing attribute whose last value was removed still needs to be written
					if ( ( ! needToAddAttribute ) && bRemoveValue )
					{
						// update the object in the namespace
						ns.update( nsObj );
					}
				}
				
			}
		}
		catch ( SPIException ex )
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( shell, ex );
			nbox.setVisible( true );
		}
		catch ( SnapinVetoException e )
		{
			NMsgBox box = new NMsgBox( shell.getShellFrame(),
									   shared.getString("ERROR_CAPTION"),
									   shared.getString("OPERATION_VETOED"),
									   2 );
			box.setVisible( true );
		}
		catch (NamespaceException e)
		{
			NMsgBox box = new NMsgBox( shell.getShellFrame(),
									   shared.getString("ERROR_CAPTION"),
									   shared.getString("INVALID_ENTRY_ERROR"),
									   2 );
			box.setVisible( true );
		}
	}
}
