package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.java.security.Authenticator;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsPath;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
* This class represents policy locator that
* search for a specific type of policies from well defined 
* location base on a given object and search policy.
*/
public class NDSPolicyLocator
{
	/**
	* Get list of policies based on given <code>NDSSearchPolicy</code>, object DN, tree name,
	* the if the <code>or_flags</code> matches the 2 high-order bytes of each 
	* policy class flags with AND operation, all of them must match identically
	* with <code>or_flags</code> value.  Similarly when the <code>dominate_flag</code> is
	* specified, then all matching policies found by the flag are returned first.
	* Condition : if the <code>enabledOnly</code> is true, then only those policies that are enabled are
	* returned from the search.
	* Return a <code>java.util.Vector</code> object that contains a list of <code>NDSPolicy</code> that matches
	* the search criteria only.
	*
	* @param treeName The name of the target NDS tree.
	* @param objectDN The distinguished name of target object.
	* @param or_flags The or flag define platform and resource type selected
	* @param dominate_flag The dominate flag to search first.
	* @param policyObjectType The object type where to search the policy.
	* @param enabledOnly only return the policy that are enabled if true value.
	* @param srchPolicy The search policy with search detail.
	* @return A <code>java.util.Vector</code> of <code>NDSPolicy</code> that matches the search criteria.
	* @exception NamingException when there is NDS exception in the search.
	*/
	public static Vector GetPolicies(String treeName, 
		String objectDN, long or_flags,
		long dominate_flag, 
		String policyObjectType, 
		boolean enabledOnly,
		NDSSearchPolicy srchPolicy) throws NamingException
	{
		NDSSearchPolicy searchPolicy = null;
		
		// get the search policy first
		//	no search policy passed -> go get the search policy
		if (srchPolicy != null)
		{
			searchPolicy = srchPolicy;
		}
		else
			searchPolicy = NDSSearchPolicy.getSearchPolicy(treeName, objectDN);

		Vector policyVector = new Vector(); 
		if (searchPolicy != null)
		{
			DirContext objectContext = NDSUtils.CreateContext(objectDN, treeName);
			//	this loop follow the search order, 
			//	if search order is 02, then first object policy, then is container policy
			String searchOrder = searchPolicy.getSearchOrder();
			int searchOrderCount = searchOrder.length();
			// Only the first three characters of the search order are used, so "0120" searches
			// object, group and container once each and the trailing '0' is ignored.
			if (searchOrderCount > 3)
				searchOrderCount = 3;
			for (int i = 0; i < searchOrderCount; i++)
			{
				char searchOrderChar = searchOrder.charAt(i);
				switch (searchOrderChar)
				{
					// search object level
					case '0' :
						// Object and group levels are skipped for a container, whose policies are
						// instead found by the container level, which starts at the container
						// itself.
						if (NDSUtils.isContainer(objectContext) == false)
							SearchObject(objectContext, policyVector, or_flags, dominate_flag, policyObjectType, enabledOnly);
						break;
						
					// search group level	
					case '1' :
						if (NDSUtils.isContainer(objectContext) == false)
							SearchGroup(objectContext, policyVector, or_flags, dominate_flag, policyObjectType, enabledOnly);
						break;
						
					// search container level	
					case '2' :
						// starts at the parent of the given object if it is not a container
						SearchContainer(objectContext, policyVector, 
								searchPolicy.getSearchType(), 
								searchPolicy.getSearchDN(), 
								searchPolicy.getSearchLevel(), 
								or_flags, dominate_flag, policyObjectType, enabledOnly);
						break;
						
					// Invalid search order -> ignore it
					default:
						break;
				}	// end big switch
			}
			objectContext.close();
			objectContext = null;			
			return policyVector;
		}	// end if
		return policyVector;
	}	// end GetPolicies
	
	/**
	* Search for object that match the type of policy.
	*/
	private static void SearchObject(DirContext objectContext, 
		Vector policyVector,
		long or_flags, 
		long domianteflag, 
		String policyObjectType, 
		boolean enabledOnly) throws NamingException
	{
		NamingEnumeration packageEnum = NDSUtils.ReadAttributeValues(objectContext, "", 
												"zenpolPolicy");
		if (packageEnum != null)
		{
			// The casts to NdsObject assume the context came from NDSUtils.CreateContext; a
			// DirContext of another kind throws ClassCastException here.
			String treeName = ((NdsObject)objectContext).getTreeName();
			NDSPolicy packagePolicy = null;
			Object o = null;
			
			while (packageEnum.hasMoreElements())
  			{
				packagePolicy = new NDSPolicy(treeName, 
						(NdsPath)packageEnum.nextElement(), "", "");
				
				// Let see if this is an interested policy to this method type first
				if (packagePolicy.isClassUsingAttribute(policyObjectType))
						GetPoliciesFromPackage(treeName, 
							packagePolicy.getPolicyName(), policyVector, 
							((NdsObject)objectContext).getDistinguishedName(), 
							enabledOnly, or_flags, domianteflag);
				packagePolicy = null;
			}	// end while
			packageEnum = null;
			treeName = null;
			o = null;
		}	// end if packageEnum
	}	// end SearchObject
	
	/**
	* Search for group for the type of policy.
	*/
	private static void SearchGroup(DirContext objectContext, 
		Vector policyVector,
		long or_flags, 
		long dominateflag, 
		String policyObjectType, 
		boolean enabledOnly)
		throws NamingException
	{	
		NamingEnumeration groupEnum = NDSUtils.ReadAttributeValues(objectContext, "", 
														"Group Membership");
		if (groupEnum != null)
		{
			String groupDN = null;
			DirContext soContext = null;
			while(groupEnum.hasMoreElements())
			{
				// Each group membership value is opened in the same tree as the object and
				// searched with the same rules as the object itself.
				groupDN = ((NdsDistinguishedName)groupEnum.nextElement()).
							getDistinguishedName();
				soContext = NDSUtils.CreateContext(groupDN, ((NdsObject)objectContext).getTreeName());
				
				// search the group object for the type of policy then
				try
				{
					SearchObject(soContext, policyVector, or_flags, dominateflag, 
						policyObjectType, enabledOnly);
				}
				finally
				{
					soContext.close();
				}
				soContext = null;
			}	// end while
		}	// end if groupEnum
	}	// end SearchGroup
	
	/**
	* Search for all containers in the hirarchy for a specific type of policy.
	*/
	private static void SearchContainer(DirContext objectContext, 
		Vector policyVector, int searchType, String searchDN, int levels, 
		long or_flags, long dominateflag, String policyObjectType, 
  		boolean enabledOnly) throws NamingException
	{
		String objectDN = ((NdsObject)objectContext).getDistinguishedName();
		String treeName = ((NdsObject)objectContext).getTreeName();
		
		// a container object is itself the starting container
		String startingContainerDN = NDSUtils.isContainer(objectContext) ==
			 false ? NDSUtils.getParentDN(objectDN) : objectDN; 		
			 
		String topContainerDN = new String();
		int realLevelDifference = 0;

		// if search type is selected container, but it is not above this object
		//	default to search type of Root
		if (searchType == 3 && 
				(searchDN.length() == 0 || 
				(startingContainerDN.indexOf(searchDN) == -1 
				 && !searchDN.equalsIgnoreCase("[Root]"))))
		{
			searchType = 0;
			levels = 0;
		}
		
		// follow search type to actually doing searching
		switch (searchType)
		{
			// container search
			case 1 :
				// the top is the starting container itself, so only
				// the given levels above it are searched
				topContainerDN = startingContainerDN;
				break;
				
			// partition search
			case 2 :
				topContainerDN = NDSUtils.getPartitionRoot(objectContext);
				break;
				
			// selected container search
			case 3 :
				topContainerDN = searchDN;
				break;
				
			// root search
			default :
				topContainerDN = "[Root]";
		}
		
		// levelDifference returns -1 when the top is not above the start. With levels 0 the loop
		// then runs for i <= -1, that is never, and no container is searched.
		realLevelDifference = levelDifference(topContainerDN, startingContainerDN);
		// Loop through to each parent of the container to look for policy
		//	but stop if it is Root
 		for (int i = 0; i <= levels+realLevelDifference && 
 				startingContainerDN.equalsIgnoreCase("[Root]") == 
					false; i++,
 				startingContainerDN = NDSUtils.getParentDN(startingContainerDN))
 		{	
			DirContext scContext = NDSUtils.CreateContext(startingContainerDN, 
						treeName);
			
			// search the container for the type of policy then
			try
			{
				SearchObject(scContext, policyVector, or_flags, dominateflag, 
						policyObjectType, enabledOnly);
			}
			finally
			{
				scContext.close();
			}
			scContext = null;	
		
 		}	// end for		
	}	// end SearchContainer
	
	/**
	* Get policies from a policy package for each individual policy list. 
	*/
	private static void GetPoliciesFromPackage(String treeName, 
		String packageDN, Vector policies, String associatedDN,
		boolean enabledOnly, 
		long or_flags, long dominateflag) throws NamingException
	{	
		DirContext packageContext = NDSUtils.CreateContext(packageDN, treeName);
		NamingEnumeration polEnum = NDSUtils.ReadAttributeValues(packageContext, "", 
												"zenpolPolicy");
		if (polEnum != null)
		{
			// copy the policies over to a java.util.Vector so they can be walked twice
			Vector tmpVect = new Vector(10);
			try
			{
				while (polEnum != null && polEnum.hasMoreElements())
				{
					tmpVect.addElement(polEnum.nextElement());
				}
			}
			finally
			{
				packageContext.close();
			}
			polEnum = null;
			packageContext = null;
			
			Enumeration tmpEnum = tmpVect.elements();
			if (tmpEnum != null)
			{
				// loop through the tmpVect to search for dominate policies first
				NDSPolicy newPolicy;
				while (tmpEnum.hasMoreElements())
				{
					newPolicy = new NDSPolicy(treeName, (NdsPath)tmpEnum.nextElement(), associatedDN, packageDN);
					boolean bShouldAdd = true;
					
					// take care of policy enabled only case
					if (enabledOnly == true)
						bShouldAdd = newPolicy.isEnabled();
						
					// now check policy class and see if they should be ignored because we found
					// it previously or multiple policies can be returned
					if (bShouldAdd == true)
					{
						// Duplicates are checked against everything gathered so far, including
						// earlier levels and packages. A singular policy is dropped if any policy
						// of its class is present. Other policies are dropped only when they are
						// equal to one already present.
						if (newPolicy.isSingularPolicy() == true)
						{
							if (NDSPolicy.containsPolicyClassName(policies, newPolicy)== true)
								bShouldAdd = false;
						}
						else
						{
							if (NDSPolicy.contains(policies, newPolicy) == true)
								bShouldAdd = false;
						}
					}	// end if
					
					if (bShouldAdd == true)
					{
						// A dominateflag of 0 always matches, because (x & 0) == 0, so every
						// remaining policy is added in this pass.
						if ((newPolicy.getFlags() & dominateflag) == 
							dominateflag)
						{
							// Inserting at index 0 reverses package order, so the last matching
							// entry of the package ends up first.
							policies.insertElementAt(newPolicy, 0);
						}
					}	// bShouldAdd
					newPolicy = null;
				}	// end while
			}	// end if

			// now loop through package again and get all or'ed policies
			tmpEnum = tmpVect.elements();
			if (tmpEnum != null)
			{
				// The dominate bits are removed so the second pass asks only for the other or-flag
				// bits. With or_flags 0x60000000 and dominate 0x20000000, the second pass tests
				// for 0x40000000.
				long or_flags_without_dominate = or_flags & ~dominateflag;
				NDSPolicy newPolicy = null;
				while (tmpEnum.hasMoreElements())
				{
					newPolicy = new NDSPolicy(treeName, (NdsPath)tmpEnum.nextElement(), associatedDN, packageDN);
					boolean bShouldAdd = true;					
					if (enabledOnly == true)
						bShouldAdd = newPolicy.isEnabled();
						
					// now check policy class and see if they should be ignored because we found
					// it previously or multiple policies can be returned
					if (bShouldAdd == true)
					{
						if (newPolicy.isSingularPolicy() == true)
						{
							// Policies added in the first pass are in policies now, so they are
							// skipped here by this same check and are not added twice.
							if (NDSPolicy.containsPolicyClassName(policies, newPolicy) == true)
								bShouldAdd = false;
						}
						else 
						{
							if (NDSPolicy.contains(policies, newPolicy) == true)
								bShouldAdd = false;
						}
					}	// end if	
					if (bShouldAdd == true)
					{
						if ((newPolicy.getFlags() & or_flags_without_dominate) == 
							or_flags_without_dominate)
						{
							// Second-pass matches are inserted ahead of the dominant policies
							// already in the vector.
							policies.insertElementAt(newPolicy, 0);
						}
					}	// bShouldAdd
					newPolicy = null;
				}	// end while
			}	// end if
			tmpVect = null;
			tmpEnum = null;
		}	// end if
		else
			packageContext.close();
	}	// end GetPoliciesFromPackage
	
	/**
	* Number of levels from the object up to the container, or -1 if the
	* container is not above the object.
	*/
	private static int levelDifference(String containerDN, String objectDN)
	{
		// The suffix test is case-sensitive, while the walk below compares ignoring case.
		if (containerDN.equalsIgnoreCase("[Root]") == false
			&& objectDN.endsWith(containerDN) == false)
			return -1;
		int difference = 0;
		String tempParentDN = new String(objectDN);
		// The walk stops at "[Root]" as well. For "a.b.c" up to "[Root]" this counts "b.c", "c"
		// and then "[Root]", giving 3.
		while (containerDN.equalsIgnoreCase(tempParentDN) == false 
			 && tempParentDN.equalsIgnoreCase("[Root]") == false)
		{
			difference++;
			tempParentDN = NDSUtils.getParentDN(tempParentDN);
		} 

		return difference;
	}

  	/**
  	* Get list of tier 2 policies based on given <code>NDSSearchPolicy</code>, object DN, tree name,
	* the if the <code>or_flags</code> matches the 2 high-order bytes of each 
	* policy class flags with AND operation, all of them must match identically
	* with <code>or_flags</code> value.  Similarly when the <code>dominate_flag</code> is
	* specified, then all matching policies found by the flag are returned first.
	* Return a <code>java.util.Vector</code> object that contains a list of <code>NDSPolicy</code> that matches
	* the search criteria only.
	*
	* @param treeName The name of the target NDS tree.
	* @param objectDN The distinguished name of target object.
	* @param orFlags The or flag define platform and resource type selected
	* @param dominateFlag The dominate flag to search first.
	* @param policyObjectType The object type where to search the policy.
	* @return A <code>java.util.Vector</code> of <code>NDSPolicy</code> that matches the search criteria.
	* @exception NamingException when there is NDS exception in the search.
  	*/
  	public static Vector getEffectivePolicies(String treeName, 
  		String objectDN, 
		long orFlags,
 		long dominateFlag, 
 		String policyObjectType,
 		NDSSearchPolicy srchPolicy) throws NamingException
  	{
  		// Effective policies always limit the search to enabled policies.
  		return GetPolicies(treeName, objectDN, 
    			orFlags,
     			dominateFlag, 
     			policyObjectType, 
     			true, srchPolicy); 
  	}

	/**
	* Variation of above method.
	*/
  	public static Vector getEffectivePolicies(String treeName, 
  		String objectDN, 
		long orFlags,
 		long dominateFlag, 
 		String policyObjectType) throws NamingException
  	{
  		return GetPolicies(treeName, objectDN, 
    			orFlags,
     			dominateFlag, 
     			policyObjectType, 
     			true, null); 
  	}	// end getEffectivePolicies

  	/**
  	* Search and return a list of tier 2 policies based on given <code>NDSSearchPolicy</code>, object DN, tree name,
	* the if the <code>or_flags</code> matches the 2 high-order bytes of each 
	* policy class flags with AND operation, all of them must match identically
	* with <code>or_flags</code> value.  Similarly when the <code>dominate_flag</code> is
	* specified, then all matching policies found by the flag are returned first.
	*
	* @param treeName The name of the target NDS tree.
	* @param objectDN The distinguished name of target object.
	* @param or_flags The or flag define platform and resource type selected
	* @param dominate_flag The dominate flag to search first.
	* @param policyObjectType The object type where to search the policy.
	* @param effectivePolicyType - the type of effective policy desired, 
	* the value can be: 
	* 		  zenpolServiceLocationType
	*		  zenpolWorkstationType
	*		  zenpolDeliveryTrigger
	*/
	public static Vector getSpecificEffectivePolicies(String treeName, 
		String objectDN, long or_flags, long dominate_flag, String policyObjectType,
		String effectivePolicyType, NDSSearchPolicy srchPolicy) throws NamingException
  	{
	    Vector effectivePoliciesVector = getEffectivePolicies(treeName, objectDN, 
    			or_flags, dominate_flag, policyObjectType, srchPolicy);
		Vector specificPolicyVector = new Vector();

		if (effectivePoliciesVector != null)
		{
      		int effectiveSize = effectivePoliciesVector.size();
			NDSPolicy tempPolicy;
			for (int i=0; i<effectiveSize; i++)
			{			 
		  		tempPolicy = (NDSPolicy)effectivePoliciesVector.elementAt(i);
		  		// The filter keeps the order of the effective list. A singular match ends the
		  		// scan, so at most one singular policy of the type is returned.
		  		if (tempPolicy.getPolicyClassName().equalsIgnoreCase(effectivePolicyType))
		  		{
					specificPolicyVector.addElement(tempPolicy);
					
					// a singular policy allows no more policy of this type
					if (tempPolicy.isSingularPolicy() == true)
						return specificPolicyVector;
				}
      		}
		}

    	return specificPolicyVector;
  	}	// end getSpecificEffectivePolicies

	/**
	* Variation of getSpecificEffectivePolicies
	*/
	public static Vector getSpecificEffectivePolicies(String treeName, 
		String objectDN, long or_flags, long dominate_flag, 
		String policyObjectType, String effectivePolicyType) throws NamingException
	{
		return getSpecificEffectivePolicies(treeName, objectDN, or_flags, 
			dominate_flag, policyObjectType, effectivePolicyType, null);
	}

  	/** 
  	* Returns the long flag of the ZENworks platforms.
	*
  	* @param platform - the ZENworks platform abbreviated name in string.
	* @return A <code>long</code> value of the platform.
	*
  	*/
  	public static long getPlatformID(String platform)
  	{
    	// Any name not listed keeps 1073741824L.
    	long id = 1073741824L;

    	// NetWare and Win9x map to the same value, so this mapping cannot be reversed exactly.
    	if (platform.equals("zenpolNetWarePlatform"))
      		id = 536870912L;
    	else if (platform.equals("zenpolWinNTPlatform"))
		    id = 268435456L;
    	else if (platform.equals("zenpolWin9xPlatform"))
      		id = 536870912L;
    	else if (platform.equals("zenpolWin3xPlatform"))
     	 	id = 134217728L;
       	return id;
  	}	// end getPlatformID

	/**
	* Returns the ZENworks platform abbreviated name in string.
	*
	* @param platformID	- the platform id value in <code>long</code>
	* @return A <code>String</code> of the platform abbreviated name.
	*/
	public static String getPlatformString(long platformID)
	{
    	String platform = "Platform Independent";

    	// Because 536870912L is matched as NetWare first, the Win9x branch below can never be
    	// reached.
    	if (platformID == 536870912L)
			platform = "zenpolNetWarePlatform";
    	else if (platformID == 268435456L)
      		platform = "zenpolWinNTPlatform";
    	else if (platformID == 536870912L)
			platform = "zenpolWin9xPlatform";
    	else if (platformID == 134217728L)
      		platform = "zenpolWin3xPlatform";
		
    	return platform;
  	}	// end getPlatformString

	/**
	* Only a simple test driver.
	* @param args - an array of arguments.
	*/
	public static void main(String args[])
	{
		String treeName = "servman_tree";
		String loginName = new String("admin.ExampleOrg");
		String password = new String("<password>");

		try {
		// A failed login is silently ignored, and the searches below then run with whatever
		// identity is current.
		NdsPasswordIdentity loginIdentity = new NdsPasswordIdentity(loginName, 
			new NdsIdentityScope(treeName));
		loginIdentity.setPassword(new Password(password));
		Authenticator.login(loginIdentity);
		} catch(KeyManagementException ke) {
		} catch(LoginException le) {
		}

		String userDN = new String("jdoe.Staff.EXAMPLE");
		try
		{
		// test server policy
			Vector policies = NDSPolicyLocator.GetPolicies(treeName, userDN, 
						1610612736L, 
						536870912L,
						"zenpolServerType", true, null);

			for (int j = 0; j < policies.size(); j++)
			{
				System.out.println("----- done get server policies = "
						+ ((NDSPolicy)policies.elementAt(j)).toString());
			}	

		//	test service location policy
			policies = NDSPolicyLocator.GetPolicies(treeName, userDN, 1073741824L, 
						1073741824L,
						"zenpolServiceLocationType", true, null);
			for (int j = 0; j < policies.size(); j++)
			{
				System.out.println("----- done get serivce policies = "
						+ ((NDSPolicy)policies.elementAt(j)).toString());
			}	
		}
		catch (NamingException ne)
		{
			ne.printStackTrace();
		}
	}	// end main
}	// end NDSPolicyLocator
