package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.java.security.Authenticator;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsPath;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
* The class represents NDS search policy used to get policies
* from NDS based on the search policy specification.
*/

public class NDSSearchPolicy
{
	private int searchType;		
	private String searchDN;  		
	private int searchLevel;		
	private String searchOrder;	
	private String searchName;	
	private int refreshSeconds;

	/**
	* Constructor with default values for search policy.<br>
	* <Ul>
	* <Li>Default search type = 0, search to root.</Li>
	* <Li>Search DN = "" distinguishe name of resource to search from.</Li>
	* <Li>Search Level = 0, if level = 1, then search up next level from the specified resource.</Li>
	* <Li>Search Order = "012", "0" - search object, "1" - group, "2" - container.</Li>
	* <Li>Search Name = "DEFAULT", - name of search policy.</Li>
	* <Li>Refresh in seconds = 3600 (1 hour) - for scheduled refresh</Li>
	* </Ul>
	*/
	public NDSSearchPolicy()
	{
		searchType 		= 0;
		searchDN		= "";
		searchLevel		= 0;
		searchOrder 	= "012";
		searchName		= "DEFAULT";  
		refreshSeconds	= 3600;
	} // end NDSSearchPolicy

	/**
	* Get method to access the search type.
	* @return 0 (root), 1 (container), 2 (partition) or 3 (selected container).
	*/
	public int getSearchType() { return searchType; }
	
	/**
	* Get method to access the distinguished name of search policy.
	* @return String of search DN.
	*/
	public String getSearchDN() { return searchDN; }

	/**
	* Get method to access the number of level to search.
	* @return int of level.
	*/
	public int getSearchLevel() { return searchLevel; }

	/**
	* Get method to access the search order.
	* @return String of number as search order.
	*/
	public String getSearchOrder() {return searchOrder;}

	/**
	* Get method to access the name of search policy.
	* @return String of name.
	*/
	public String getSearchName() {return searchName;}

	/** 
	* Get method to access the refresh seconds for scheduled refresh.
	* @return int of seconds.
	*/
	public int getRefreshSeconds() {return refreshSeconds;}

	/**
	* Set method to set the search type.
	* @param int Search type.
	*/
	public void setSearchType(int newSearchType )
	{
		searchType = newSearchType;
	}

	/**
	* Set method to set the distinguished name of the search policy.
	* @param String DN of search policy.
	*/
	public void setSearchDN(String newSearchDN )
	{
		searchDN = newSearchDN;
	}

	/**
	* Set method to set the number of level to search.
	* @param int Level to search.
	*/
	public void setSearchLevel(int newSearchLevel )
	{
		searchLevel = newSearchLevel;
	}

	/**
	* Set method to set the number of search order.
	* @param String number of search order.
	*/
	public void setSearchOrder(String newSearchOrder )
	{
		searchOrder = newSearchOrder;
	}

	/**
	* Set method to set the name of the search policy.
	* @param String of search policy name.
	*/
	public void setSearchName(String newSearchName)
	{
		searchName = newSearchName;
	}

	/**
	* Set method to set the seconds for the scheduled refresh.
	* @param int of seconds.
	*/
	public void setRefreshSeconds(int newRefreshSeconds )
	{
		refreshSeconds = newRefreshSeconds;
	}

	public String toString()
	{
		// Search type and order are spelled out in words. Unknown codes add nothing, and the
		// refresh seconds are appended without a label.
		String returnString = "\tSearch Type = ";
		switch (searchType)
		{
			case 0:
				returnString = returnString + "Root";
				break;
			case 1:
				returnString = returnString + "Container";
				break;
			case 2:
				returnString = returnString + "Partition";
				break;
			case 3:
				returnString = returnString + "Selected Container";
				break;
			default:
				break;
		}	// end switch
		returnString = returnString + "\n\tSearch DN = (" + searchDN + ")";
		returnString = returnString + "\n\tSearch Level = " + searchLevel;
		
		if (searchOrder.length() > 0)
		{
			returnString = returnString + "\n\tSearch Order = ";
			for (int i=0; i<searchOrder.length(); i++)
			{
				char tempChar = searchOrder.charAt(i);
				switch (tempChar)
				{
					case '0':
						returnString = returnString + "Object";
						break;
					case '1':
						returnString = returnString + "Group";
						break;
					case '2':
						returnString = returnString + "Container";
						break;
					default:
						break;
				}	// end switch
			}	// end for loop
			returnString = returnString + "\n";	
		}	// end if
		returnString = returnString + refreshSeconds + "\n";
		return returnString;
	}	// toString

	/**
	* Search for the search policy based on where the object 
	* and tree name using depth-first search model.  This is to search
	* for the nearest search policy first.  
	*/
	public static NDSSearchPolicy getSearchPolicy(String treeName, String objectDN) throws NamingException
	{
		String attributeName = "zenpolPolicy";

		// Null or empty names throw at once, and so does a DN with no '.', since it has no parent
		// to search.
		if (objectDN == null || objectDN.length() <= 0 || treeName == null 
			|| treeName.length() <= 0)
			throw new NamingException();
		
		String parentDN = objectDN;
		int dotIndex = parentDN.indexOf('.');
		if (dotIndex == -1) 
			throw new NamingException();
		// The search walks upward one container at a time and stops at the first container package
		// that holds a search policy. For "u.ou.o" it checks "ou.o" and then "o".
		while ((dotIndex != -1) && (dotIndex < parentDN.length()))
		{
			parentDN = parentDN.substring(dotIndex + 1); 
			DirContext parentContext = NDSUtils.CreateContext(parentDN, treeName);

			// get all the policies of this container
			NamingEnumeration parentPolicyEnum = NDSUtils.ReadAttributeValues(parentContext, 
													"", attributeName);
			parentContext = null;
																
			if (parentPolicyEnum != null)
			{
				while (parentPolicyEnum.hasMoreElements())
				{
					// look for the container package among this container's policies
 					NdsPath parentNDSPath = (NdsPath)parentPolicyEnum.nextElement();

					// The path part of the NdsPath names the policy kind, and its volume part
					// holds the DN of the object that is opened next.
					String parentPath = parentNDSPath.getPath();
					String parentVolume = parentNDSPath.getVolumeName();


					if (parentPath.equalsIgnoreCase("zenContainerPackage") == true)
					{
						DirContext containerPackageContext = NDSUtils.
								CreateContext(parentVolume, treeName);
						// get all the policies from the container package
						NamingEnumeration containerPolicyEnum = NDSUtils.ReadAttributeValues(
								containerPackageContext, "", attributeName);

								containerPackageContext = null;
								while (containerPolicyEnum != null && containerPolicyEnum.hasMoreElements())
								{
						NdsPath containerNDSPath = (NdsPath)containerPolicyEnum.nextElement();
						String containerPath = containerNDSPath.getPath();
						String containerVolume = containerNDSPath.getVolumeName();
				
									if (containerPath.equalsIgnoreCase("zendmSearchPolicy") == true)
									{
										// we have found needed policy, then read its content out
										DirContext searchPolicyContext = NDSUtils.CreateContext(containerVolume, treeName);
										NDSSearchPolicy searchPolicy = createSearchPolicy(searchPolicyContext);
					
										// The name is set to the search policy object's DN,
										// replacing "DEFAULT".
										searchPolicy.setSearchName(containerVolume);
										containerPolicyEnum = null;
										searchPolicyContext = null;
										return searchPolicy;
									}
								}
   						containerPolicyEnum = null;
					}	// end if container package
				}	// end while
			}	// end if parentPolicyEnum
        	// When nothing further can be split off, the loop ends.
        	dotIndex = -1;
        	if (parentDN.length() > 0)
            	dotIndex = parentDN.indexOf('.');
     	}	// end while
		
			// no search policy was found in any parent container,
			// so return a search policy of default values.
     	return new NDSSearchPolicy();
  	}	// end getSearchPolicy

	/**
	* Read the search policy attributes and set them accordingly.
	*/
	private static NDSSearchPolicy createSearchPolicy(DirContext searchPolicyContext)
	{
		NDSSearchPolicy searchPolicy = new NDSSearchPolicy();
		// A read failure keeps the values read so far and the defaults for the rest; no error
		// reaches the caller.
		try {
		// Read search type
		Attribute searchTypeAttribute = getAttribute(searchPolicyContext, 
			"zendmSearchType");
		if (searchTypeAttribute != null)
		{
			// Only the first value is used when an attribute holds several.
			if (searchTypeAttribute.size() > 0)
				searchPolicy.setSearchType(((NdsInteger)searchTypeAttribute.
						getAll().nextElement()).intValue());
		}	// end if searchType
		searchTypeAttribute = null;		

		// read search DN
		Attribute searchDNAttribute = getAttribute(searchPolicyContext, 
				"zendmSearchDN");
		if (searchDNAttribute != null)
		{
			if (searchDNAttribute.size() > 0)
				searchPolicy.setSearchDN(((NdsDistinguishedName)searchDNAttribute.
					getAll().nextElement()).getDistinguishedName());
		}	// end if searchDN
		searchDNAttribute = null;
	
		// read search level
		Attribute searchLevelAttribute = getAttribute(searchPolicyContext,
				"zendmSearchLevels");
		if (searchLevelAttribute != null)
		{
			if (searchLevelAttribute.size() > 0)
				searchPolicy.setSearchLevel(((NdsInteger)searchLevelAttribute.
						getAll().nextElement()).intValue());
		}	// end if searchLevel
		searchLevelAttribute = null;		

		// read search order
		Attribute searchOrderAttribute = getAttribute(searchPolicyContext,
				"zendmSearchOrder");
		if (searchOrderAttribute != null)
		{
			if (searchOrderAttribute.size() > 0)
				searchPolicy.setSearchOrder(((NdsCaseIgnoreString)searchOrderAttribute.
						getAll().nextElement()).getCaseIgnoreString());
		}	// end if searchOrder
		searchOrderAttribute = null;
			
		// read refresh seconds
		Attribute refreshSecondsAttribute = getAttribute(searchPolicyContext, 
				"zendmRefreshSeconds");
		if (refreshSecondsAttribute != null)
		{
			if (refreshSecondsAttribute.size() > 0)
				searchPolicy.setRefreshSeconds(((NdsInteger)refreshSecondsAttribute.
						getAll().nextElement()).intValue());
		}	// end if refreshSecondsAttribute
		refreshSecondsAttribute = null;		
		} catch (NamingException ne) {}
		return searchPolicy;
	}	// end createSearchPolicy	

	public static Attribute getAttribute(DirContext ObjectContext, String attributeName)
		throws NamingException
	{
		String [] attributeArray = new String[1];
		attributeArray[0] = attributeName;
		// Only this attribute is requested. get returns null when the object has no value for it,
		// and callers test for that null.
		Attributes attributes = 
			ObjectContext.getAttributes("", attributeArray);
		return attributes.get(attributeArray[0]);
	}

	public static void main(String args[])
	{
		String treeName = "lowveld";
		String loginName = new String("admin.ExampleOrg");
		String password = new String("<password>");
			
		try {
			NdsPasswordIdentity loginIdentity = new NdsPasswordIdentity(loginName, 
				new NdsIdentityScope(treeName));
			loginIdentity.setPassword(new Password(password));
			Authenticator.login(loginIdentity);
		} catch(KeyManagementException e) {
		} catch(LoginException e) {
		}

		String userName = new String("user1.SubExampleOU.ExampleOU.TestOU");
		try
		{
			getSearchPolicy(treeName, userName);
		}
		catch (NamingException ne) {}
	}	// end main	

} // end NDSSearchPolicy
