/*
 * Imports workstation objects into a directory tree from a registration request. importWorkstation
 * parses the request into a WorkstationInfo, checks the tree, the host OS and the policy
 * preconditions, and then chains applyWorkstationLocation (container), applyWorkstationNaming
 * (name) and createWorkstation/DSCreateWorkstation (create or reuse). Inside that flow each
 * failure sets a message and throws NamingException, and the catch returns the message; null means
 * success, and the caller's buffer then holds the full name. The static hourMarker/importsThisHour
 * pair is shared by every call in the process and caps imports per hour. findWorkstationDN works
 * on its own: it follows forwarding records kept on a container to find a workstation whose DN no
 * longer resolves.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

import com.novell.application.zenworks.autowsmanagement.AutoWSRes;
import com.novell.application.zenworks.autowsmanagement.importpolicy.WorkstationImportPolicy;
import com.novell.application.zenworks.autowsmanagement.util.EventLog;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsPath;
import com.novell.service.nds.NdsString;
import com.novell.service.nds.NdsTime;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class AutoImportWorkstationUtil
{
	/**
	 * Start, in milliseconds, of the current one-hour import window; importWorkstation resets it
	 * together with importsThisHour once more than an hour has passed.
	 */
	public static long hourMarker = 0;
	/**
	 * Number of imports in the current window that created a new object (createWorkstation result
	 * 1); reused objects are not counted.
	 */
	public static int importsThisHour = 0;
	private static String ENTRY_RIGHTS_ACL_ATTR_VALUE = "[Entry Rights]";
	private static String ACL_ATTR_ID = "acl";

	/**
	 * Uppercases the OS name and returns 536870912 when it contains WIN95 or WIN98, otherwise
	 * 268435456; a null OS also gives 268435456. Every per-platform policy getter in this class
	 * takes this value as its key.
	 */
	public static long getWSPlatformID(WorkstationInfo wsInfo)
	{
		long wsPlatformID;
		
		String os = wsInfo.getNameOS();
		
		if (os == null)
			return 268435456L;
			
		os = os.toUpperCase();
		
			if ( (os.indexOf("WIN95") == -1) && (os.indexOf("WIN98") == -1) )
			wsPlatformID = 268435456L;
		else 
			wsPlatformID = 536870912L;
		
		return wsPlatformID;
	
	}
	
	/**
	 * Gives the short OS tag used by naming field '6'. Matching is case-sensitive and runs in the
	 * order WIN95, WIN98, WINNT, WIN2000; a null or unmatched name yields WINNT.
	 */
	public static String getWSShortOS(WorkstationInfo wsInfo)
	{
		String shortOS = "WINNT";
		
		String os = wsInfo.getNameOS();
		
		if (os == null)
			return shortOS;
			
		if (os.indexOf("WIN95") != -1)
			shortOS = "WIN95";
		else if (os.indexOf("WIN98") != -1)
			shortOS = "WIN98";
		else if (os.indexOf("WINNT") !=  -1)
			shortOS ="WINNT";
		else if (os.indexOf("WIN2000") != -1)
			shortOS ="WIN2000";
		
		return shortOS;
	
	}

	
	/**
	 * Drops three comma-separated fields and returns the fourth, e.g. "a,b,c,jdoe,x" gives "jdoe".
	 * With no comma after the fourth field, e.g. "a,b,c,jdoe", substring(0, -1) throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getUserName(String wsReg)
	{
	
		for (int i=0; i<3; i++)
			wsReg = wsReg.substring( wsReg.indexOf(',') + 1 );

		int nextComma = wsReg.indexOf(',');

		return wsReg.substring(0, nextComma);
	}

	/**
	 * Returns null on success, after appending wsName.wsContext of the created or reused object to
	 * newWorkstationDNBuffer; otherwise returns a message. Request, tree, host and policy checks
	 * all run before any directory lookup or write.
	 */
	public static String importWorkstation(String treeName, 
                                        String serverName, 
                                        String request, 
                                        WorkstationImportPolicy importPolicy,
                                        StringBuffer newWorkstationDNBuffer)
	{
		// Each failing step overwrites this before throwing NamingException, and the outer catch
		// returns it. It stays UNKNOWN_ERROR only if a NamingException escapes without a message
		// being set.
		String failureMessage = AutoWSRes.getString("UNKNOWN_ERROR");
		boolean failed = false;
		StringBuffer workstationNameBuffer;
		WorkstationInfo workstationInfo = null;

		try 
		{
			workstationInfo = new WorkstationInfo(request);
		}
		catch (Exception e)
		{
			EventLog.log(AutoWSRes.getString("COULD_NOT_PARSE") + e.toString(), 1);
			return AutoWSRes.getString("SYNTAX_ERROR");
		}

        // Tree Check
   		if (  !(workstationInfo.getTreeName().equals("")) && 
         	   !(workstationInfo.getTreeName().equalsIgnoreCase(treeName)) )
		{
			EventLog.log(AutoWSRes.getString("WRONG_TREE"), 1);
			return AutoWSRes.getString("WRONG_TREE");
		}
		
		// Get Platform ID of NetWare Server or NT Server where nt import runs
		long serverPlatformID = 0;
		// The host's os.name must contain "netware" or "windows nt" (compared in lower case); any
		// other host stops the import before the policy is consulted.
		String osName = System.getProperty("os.name");
		if (osName == null)
		{
			EventLog.log("COULD_NOT_FIND_PLATFORM", 1);
			return "COULD_NOT_FIND_PLATFORM";
		}
		osName = osName.toLowerCase();
		
		if(osName.indexOf("netware") != -1)
		{
			serverPlatformID = 536870912L;
		}
		else
		{
			if(osName.indexOf("windows nt") != -1)
			{
				serverPlatformID = 268435456L;
			}
			else
			{
				EventLog.log(AutoWSRes.getString("NOT_NT_OR_NETWARE"), 1);
				return AutoWSRes.getString("NOT_NT_OR_NETWARE");
			}
		}
		
		// Get Platform ID of Workstation(32/95) 
		long wsPlatformID = getWSPlatformID(workstationInfo);
		
		try	
		{
			// Placing or naming by user requires tree, user name and enough logins
			if(importPolicy.getRelativeTo(wsPlatformID) == 0 ||
				importPolicy.getWorkstationNameString(wsPlatformID).indexOf('0') != -1 ||
				importPolicy.getWorkstationNameString(wsPlatformID).indexOf('1') != -1)
			{
				if(workstationInfo.getTreeName().equals(""))
				{
					failureMessage = AutoWSRes.getString("TREE_NAME_REQUIRED");
					EventLog.log(failureMessage, 2);
					throw(new NamingException());
				}
				if((workstationInfo.getUserName() == null) ||
					(workstationInfo.getUserName().equals("")))
				{
					failureMessage = AutoWSRes.getString("USER_NAME_REQUIRED") +
								  importPolicy.getPolicyName() ;
					EventLog.log(failureMessage, 2);
					throw(new NamingException());
				}
				
				int loginsRequired = importPolicy.getLoginNumber();
				if (workstationInfo.getLoginCount() < loginsRequired)
				{
					failureMessage = AutoWSRes.getString("LOGIN_COUNT") + 
						workstationInfo.getLoginCount() + ", " +
						AutoWSRes.getString("LOGINS_REQUIRED") +
						loginsRequired;
					EventLog.log(failureMessage, 2);
					throw(new NamingException());
				}
			}
			
			long rightNow = System.currentTimeMillis();

			// After more than 3,600,000 ms a new window starts now with a zero count, and the
			// limit is not checked for this call. Inside a window a non-negative limit is
			// enforced, so a limit of 0 still lets the window-opening import through; a negative
			// limit means no cap.
			if (rightNow > (hourMarker + 60*60*1000) )
			{
				hourMarker = rightNow;
				importsThisHour = 0;
			}
			else
			{
				int hourLimit = importPolicy.getHourLimit();

				if ( (hourLimit >= 0) && (importsThisHour >= hourLimit) )
				{
					EventLog.log(AutoWSRes.getString("MAX_IMPORTS_REACHED"), 2);
					failureMessage = AutoWSRes.getString("MAX_IMPORTS_REACHED");
					throw(new NamingException());
				}
			}

			// This refusal happens before any directory lookup, and unlike the other failures it
			// is returned without being logged.
			if(importPolicy.isDisableCreate(wsPlatformID))
			{
				failureMessage = "Workstation creation has been disabled in policy " + 
					importPolicy.getPolicyName();
				throw(new NamingException());
			}


			String workstationContainer = null;

			try
			{
				// The user argument is "userName.userContext", the DN whose parent is used for
				// relative-to 0. A thrown NamingException and a null result both end with
				// COULD_NOT_FIND_CONTAINER.
				workstationContainer = applyWorkstationLocation(treeName,
										 serverName,
										 workstationInfo.getUserName() + "." +
										 workstationInfo.getUserContext(),
										 importPolicy,
										 wsPlatformID);
			} 
			catch (NamingException ne)
			{
				failureMessage = AutoWSRes.getString("COULD_NOT_FIND_CONTAINER");
				EventLog.log(failureMessage, 1);
				throw(new NamingException());
			}

			if (workstationContainer == null)
			{
				failureMessage = AutoWSRes.getString("COULD_NOT_FIND_CONTAINER");
				EventLog.log(failureMessage, 1);
				throw(new NamingException());
			}
			else
			{
				EventLog.log(AutoWSRes.getString("WORKSTATION_CONTAINER") + 
workstationContainer, 2);
			}

			workstationNameBuffer = new StringBuffer();

			try
			{
				// The buffer is filled in place. Any exception from naming, including an empty
				// field or a missing token, becomes NAMING_ERROR.
				applyWorkstationNaming(treeName,
									   importPolicy,
									   request,
									   workstationNameBuffer,
									   workstationInfo );
			}
			catch (Exception e)
			{
				failureMessage = AutoWSRes.getString("NAMING_ERROR");
				EventLog.log(failureMessage, 1);
				throw (new NamingException());
			}

			if (	(workstationNameBuffer == null) ||
				(workstationNameBuffer.length() == 0) )
			{
				failureMessage = AutoWSRes.getString("NAMING_ERROR");
				EventLog.log(failureMessage, 1);
				throw (new NamingException());
			}
			else
			{
				String workstationName = new String(workstationNameBuffer);
				workstationNameBuffer = null;
				// createWorkstation returns 1 for a new object, 2 for a reused one and 0 on
				// failure. Only 1 counts toward the hourly limit, but both 1 and 2 are success.
				int rCode = createWorkstation(treeName, 
									          workstationContainer, 
									          workstationName, 
									          workstationInfo, 
									          importPolicy);
				if(rCode ==  1)

					importsThisHour++;

				if(rCode !=  1 && rCode != 2)
				{
					failureMessage = AutoWSRes.getString("COULD_NOT_CREATE");
					EventLog.log(failureMessage, 1);
					throw(new NamingException());
				}

				// The name is read back from workstationInfo rather than workstationName, because
				// createWorkstation may have added a numeric suffix or picked an existing object.
				String workstationFullName = workstationInfo.getWsName() + "." +
											 workstationInfo.getWsContext();
				
				newWorkstationDNBuffer.append(workstationFullName);					
											 
				return null;
				
			}
		}
		catch (NamingException ne)
		{
			failed = true;
		}

		// Only the catch path reaches this point, because success returns inside the try.
		if (failed)
			return failureMessage;
		else
			return null;
	}

	// Figure out container to put new workstation object in
	private static String applyWorkstationLocation(	String treeName, 
													String serverDN, 
													String userName, 
													WorkstationImportPolicy importPolicy,
													long wsPlatformID)
		throws NamingException
	{
		// Base container by relative-to: 0 is the user's parent, 1 is the policy's associated DN
		// (or its parent when that is not a container), 2 is the absolute path, and any other
		// value is serverDN after its first dot. With a null policy the result is null.
		String workstationContainer = null;

		if (importPolicy != null)
		{
			String absolutePath = importPolicy.getAbsolutePath(wsPlatformID);
			int relativeTo = importPolicy.getRelativeTo(wsPlatformID);

			switch (relativeTo)
			{
				case 0:
					workstationContainer = NDSUtils.getParentDN(userName);
				break;
			
				case 1:
					workstationContainer = importPolicy.getAssociatedDN();
					if (	!( NDSUtils.isContainer(treeName, workstationContainer) ) )
						workstationContainer = NDSUtils.getParentDN(workstationContainer);
				break;
				
				case 2:
					workstationContainer = absolutePath;
				break;
			
				default:
					workstationContainer = serverDN.substring (serverDN.indexOf('.') + 1 );
				break;
			}

			// Every mode except the absolute path then applies the policy's relative path to the
			// base container.
			if (  relativeTo != 2)
			{
				String relativePath = importPolicy.getRelativePath(wsPlatformID);
											  
				if (relativePath.length() != 0)
				{
					String relativeContainer = workstationContainer;

					int loc;
					
					// Each trailing dot in the relative path replaces the container with its
					// parent, and the remaining prefix is put in front. For example, with
					// container Sales.Acme and relative path "WS.", the result is "WS." followed
					// by the parent of Sales.Acme; a path of only dots just moves up.
					for (loc = relativePath.length() - 1;(loc >= 0 && relativePath.charAt(loc) == '.' );loc--)
						relativeContainer = NDSUtils.getParentDN(relativeContainer);


					if (loc >= 0)
					{
						workstationContainer = relativePath.substring(0, loc + 1);
						workstationContainer += ".";
						workstationContainer += relativeContainer;
					} 
					else 
					{
						workstationContainer = relativeContainer;
					}
				} 
			}
	
			// Checked for every mode, absolute paths included: a non-container result becomes
			// null, which the caller reports as a missing container.
			if (	!( NDSUtils.isContainer(treeName, workstationContainer) ) )
				workstationContainer = null;
		} 

		return workstationContainer;
	} 

	/**
	 * Builds the name by walking the policy's digit string and appending one field per digit: 0
	 * user name, 1 user context, 2 MAC, 3 computer name, 4 DNS name, 5 server name, 6 short OS, 7
	 * CPU, 8 next user-defined token, 9 IP. Any other character or an empty field throws. The
	 * result is true when the MAC, DNS name or preferred address was used.
	 */
	private static boolean applyWorkstationNaming(String treeName, 
                                                  WorkstationImportPolicy importPolicy, 
                                                  String registeredWorkstation, 
                                                  StringBuffer workstationNameBuffer,
                                                  WorkstationInfo workstationInfo)
		throws Exception
	{
		boolean bUniqueName = false;

		try 
		{

	
			long wsPlatformID = getWSPlatformID(workstationInfo);

			workstationInfo.getUserContext();

			int preferredAddress;
			String workstationString;
			String userDefinedString;
		
			if(importPolicy != null)
			{
				preferredAddress = importPolicy.getPreferredAddress();
				workstationString = importPolicy.getWorkstationNameString(wsPlatformID);
				userDefinedString = importPolicy.getUserDefinedString(wsPlatformID);
			} // if
			else
			{
				// Without a policy the effective name string is "32", which gives the computer
				// name followed by the MAC address.
				preferredAddress = 0;
				workstationString = "02";
				workstationString = "32";
				userDefinedString = "";
			}

			// This runs before the loop for every name string. A null IPX address throws here, and
			// the catch below turns that into the naming error.
			String preferredNetworkAddress = getPreferredNetworkAddress(
			              preferredAddress,
			              workstationInfo.getIpxAddress(), 
			              workstationInfo.getIpAddress());

			StringTokenizer userDefinedStringTokens = new StringTokenizer(userDefinedString, ",");
			userDefinedString = null;
			
			String field = null;
			int count = workstationString.length();

			for(int i = 0; i < count; i++) 
			{
				char tempChar = workstationString.charAt(i);

				switch(tempChar) 
				{
					case '0':
						field = workstationInfo.getUserName();
						break;
					case '1':
						field = workstationInfo.getUserContext();
						break;
					case '2':
						field = workstationInfo.getMacAddress();
						if (field != null && field.length() != 0)
							bUniqueName = true;
						break;
					case '3':
						field = workstationInfo.getNameComputer();
						break;
					case '4':
						field = workstationInfo.getNameDNS();
						if( field.length() != 0)
							bUniqueName = true;
						break;
					case '5':
						field = workstationInfo.getNameServer();
						break;
					case '6':
						field = getWSShortOS(workstationInfo);
						break;
					case '7':
						field = workstationInfo.getNameCPU();
						break;
					case '8':
						// Each '8' takes the next comma-separated token, so "88" uses the first
						// two user-defined values. Running out of tokens throws
						// NoSuchElementException, which also becomes the naming error.
						field = userDefinedStringTokens.nextToken();
						break;
					case '9':
					{
						field = workstationInfo.getIpAddress();
						break;
                    }
					default:
					{
						throw (new Exception ("Workstation Naming Error"));
					}
				}//switch
				if (field == null || field.length() == 0)
					throw new Exception("Workstation Naming Error");

				workstationNameBuffer.append(field);
			} //for

			// An empty name string falls back to the user name plus the preferred address. For
			// example, jdoe with IPX "0101:00A0C9" and preference 0 gives "jdoe00A0C9".
			if(workstationNameBuffer != null && workstationNameBuffer.length() == 0)
			{
				workstationNameBuffer.append(workstationInfo.getUserName());
				getPreferredNetworkAddress(preferredAddress,
										   workstationInfo.getIpxAddress(), 
										   workstationInfo.getIpAddress());

				if (preferredNetworkAddress != null && preferredNetworkAddress.length() != 0)
				{
					bUniqueName = true;
					workstationNameBuffer.append(preferredNetworkAddress);
				}
			} // if

			// dots are not allowed in the name
			count = workstationNameBuffer.length();
			// Names are joined to containers with '.', as in "name.container", so a dot inside a
			// field such as a DNS name or IP becomes '_'.
			for(int i = 0; i < count; i++) 
			{
				
				if (workstationNameBuffer.charAt(i) == '.')
					workstationNameBuffer.setCharAt(i, '_');
			}
		}//try
		catch (Exception e)
		{
			throw (new Exception ("Workstation Naming Error"));
		}	
		
		// Truncation to 60 characters happens after dot replacement and outside the try, so it
		// cannot throw the naming error.
		if(workstationNameBuffer.length() > 60)
			workstationNameBuffer.setLength(60);

		return bUniqueName;
	} // applyWorkstationNaming


	/**
	 * Adds to the target's acl attribute an entry that gives the trustee's DN the value 1 on
	 * [Entry Rights]. The trustee must be an NdsObject for the cast to succeed. A directory
	 * failure is logged and returns false.
	 */
	private static boolean addTrustee(DirContext target, DirContext trustee)
	{
		NdsObjectACL trusteeACL = new NdsObjectACL(ENTRY_RIGHTS_ACL_ATTR_VALUE,
										   ((NdsObject) trustee).getDistinguishedName(),
										   1L);

		Attributes attrs = new BasicAttributes(ACL_ATTR_ID, trusteeACL);

		try
		{
			target.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attrs);
		}
		catch (NamingException e)
		{
			EventLog.log(AutoWSRes.getString("WS_ENTRY_RIGHTS_ERROR"), 1);
			return false;
		}

		return true;
	}

	/**
	 * Returns 0 when the container can't be opened, 2 when an existing object with a matching
	 * address is reused; otherwise returns DSCreateWorkstation's result. Taken names are probed as name,
	 * name1, name2... until a free or matching one is found.
	 */
	private static int createWorkstation(String treeName,
					 String workstationContainer,
					 String workstationName,
					 WorkstationInfo workstationInfo,
					 WorkstationImportPolicy importPolicy)
	{
		DirContext ctx = null;
		try
		{
			ctx = NDSUtils.CreateContext(workstationContainer, treeName);
		}
		catch (NamingException e)
		{
			return 0;
		}

		DirContext wsContext = null;
		try
		{
			// A failed lookup means the name is free, so the object is created under it at once.
			wsContext = (DirContext) ctx.lookup(NDSUtils.parser.parse(workstationName));
		}
		catch (NamingException e)
		{
			return DSCreateWorkstation(treeName,
				     workstationContainer,
				     ctx,workstationName,
				     workstationInfo,
				     importPolicy);
		}

		String ipxAddress = workstationInfo.getIpxAddress();
		String macAddress  = workstationInfo.getMacAddress();
		int index = 0;

		boolean foundSameNetworkAddressWS = isWorkstationHasSameNetworkAddress(wsContext, ipxAddress,macAddress);

		// Probes name1, name2 and so on while each candidate exists and does not match. For
		// example, if PC belongs to another machine and PC1 matches, PC1 is reused and 2 is
		// returned; if PC1 is absent, PC1 is created.
		while ( (wsContext != null) && (foundSameNetworkAddressWS == false) )
		{
			index++;
			try
			{
				wsContext = (DirContext) ctx.lookup(NDSUtils.parser.parse(workstationName + index)) ;
			}
			catch (NamingException e)
			{
				break;
			}
			foundSameNetworkAddressWS = isWorkstationHasSameNetworkAddress(wsContext, ipxAddress,macAddress);
		} // while
		
		if (foundSameNetworkAddressWS)
		{
			// Index 0 means the base name itself matched, so no suffix is added.
			if(index > 0)
			  workstationInfo.setWsName(workstationName + index);
			else
			  workstationInfo.setWsName(workstationName);

			workstationInfo.setWsContext(workstationContainer);

			EventLog.log(AutoWSRes.getString("EXISTING_OBJECT_WILL_BE_USED"), 1);
			return 2;
		} 

		return (DSCreateWorkstation(treeName, workstationContainer, ctx, workstationName + index,
									workstationInfo, importPolicy));
	}

	/**
	 * Unless the system property noIPXcompare is set to any value, first looks for the IPX address
	 * among the object's WM:Network Address values, and a read error there returns false before
	 * the MAC is tried. After that only the first zenwmMACAddress value is compared with the
	 * request's MAC, and read errors there also give false.
	 */
	private static boolean isWorkstationHasSameNetworkAddress( DirContext wsContext, 
															   String ipxAddress,
															   String macAddress)
	{

	String noIPXCompareProp = System.getProperty("noIPXcompare");

		if(noIPXCompareProp == null)
		{
			try 
			{
				NamingEnumeration addressesEnum = NDSUtils.ReadAttributeValues(wsContext,
																		   "",
																		   "WM:Network Address");
				Vector addressesVector = new Vector();
			
				if (addressesEnum != null)
				{
					while(addressesEnum.hasMore())
					addressesVector.addElement(
						((NdsCaseIgnoreString) addressesEnum.nextElement() ).getCaseIgnoreString());
	
					if (addressesVector.contains(ipxAddress))
						return true;
				}
			}
			catch (NamingException ne)
			{
				return false;
			}
		}//if

		try
		{
			NamingEnumeration attributeEnum = NDSUtils.ReadAttributeValues(wsContext,"", "zenwmMACAddress");
			if ( (attributeEnum != null) && (attributeEnum.hasMore()) )
			{
				if ( (macAddress.equals(((NdsString) attributeEnum.nextElement()).stringValue())) )
				return true;
			} //if
		} //try
		catch (NamingException ne) 
		{
		}//catch

		return false;
	} // isWorkstationHasSameNetworkAddress


	/**
	 * Creates the object with class, server, CPU, OS, registration time, MAC and both network
	 * addresses. It returns 0 only if creation itself fails; after that it returns 1, and later
	 * failures are only logged. A failed setIDex returns early, skipping the ACL and group steps.
	 */
	private static int DSCreateWorkstation(String treeName,
					 String workstationContainerDN,
					 DirContext wsContainerDir,
					 String workstationName,
					 WorkstationInfo workstationInfo,
					 WorkstationImportPolicy importPolicy)
	{
		Attributes attrs = new BasicAttributes();

		attrs.put("Object Class", new NdsCaseIgnoreString("Workstation"));
		attrs.put("WM:NAME Server", 
			  new NdsCaseIgnoreString(workstationInfo.getNameServer()));
		attrs.put("WM:NAME CPU", 
			  new NdsCaseIgnoreString(workstationInfo.getNameCPU()));
		attrs.put("WM:NAME OS", 
			  new NdsCaseIgnoreString(workstationInfo.getNameOS()));

		// Last Registered Time in seconds
		NdsTime lastRegisteredTime = new NdsTime((System.currentTimeMillis()/1000));
		attrs.put("WM:Last Registered Time", lastRegisteredTime);

		attrs.put("zenwmMACAddress", 
			  new NdsCaseIgnoreString(workstationInfo.getMacAddress()));

		BasicAttribute networkAddressAttr = new BasicAttribute("WM:Network Address");
		networkAddressAttr.add(new NdsCaseIgnoreString(workstationInfo.getIpxAddress()));
		networkAddressAttr.add(new NdsCaseIgnoreString(workstationInfo.getIpAddress()));
		attrs.put(networkAddressAttr );
		

		DirContext newWS = null;
		
	
	try
	{
    	newWS = wsContainerDir.createSubcontext(workstationName, attrs);            
	}
    catch (NamingException ne)
    {
		EventLog.log(ne.toString(), 1);
		return 0;
    }

		String wsDN = workstationName + "." + workstationContainerDN;
		// Name and context are stored right after creation, so the caller builds the right DN even
		// when a later step returns early.
		workstationInfo.setWsName(workstationName);
		workstationInfo.setWsContext(workstationContainerDN);
		
		EventLog.log(AutoWSRes.getString("CREATED_WORKSTATION") + wsDN, 2);

		// wsDN is the full DN of the workstation, not just the context name
		try
		{
			zenWS.setIDex(treeName, wsDN);
		}
		catch (Exception e)
		{
			EventLog.log(AutoWSRes.getString("COULD_NOT_SET_PASSWORD"), 1);
			EventLog.log(e.toString(), 2);
			return 1;
		}
		
		// add the entry rights
		attrs = new BasicAttributes();
		// Makes the workstation a trustee of itself: value 1 on [Entry Rights] and 15 on [All
		// Attributes Rights], keyed by its own full DN.
		BasicAttribute aclAttr = new BasicAttribute("ACL");
        aclAttr.add(new NdsObjectACL("[Entry Rights]", wsDN, 1L));
        aclAttr.add(new NdsObjectACL("[All Attributes Rights]", wsDN, 15L));
        attrs.put(aclAttr);
        try 
		{
			newWS.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attrs);
		}
     	catch (NamingException ne)
        {
			EventLog.log(AutoWSRes.getString("COULD_NOT_ADD_ACL"), 1);
			EventLog.log(ne.toString(), 2);
        }
     	
     	Attribute attr;
     	NdsDistinguishedName ndName;
     	
     	// For each group placed in groupVector 
     	// add the workstation as a member of the group
		attr = new BasicAttribute("Group Membership");
		// For each policy group (DN taken from NdsPath.getVolumeName), the group's Member and
		// Equivalent To Me lists get the workstation: read, add and REPLACE when the attribute
		// exists, or ADD a new attribute when the read throws NDSUtilsException. A failure on one
		// group is logged and the loop continues.
		Vector groupVector = importPolicy.getWorkstationGroupVector( getWSPlatformID(workstationInfo) );
         if (groupVector != null)
         {
			for(int i = 0; i < groupVector.size(); i++)
			{
				String groupName = ((NdsPath)groupVector.elementAt(i)).getVolumeName();

				try
				{
					DirContext groupContext = NDSUtils.CreateContext(groupName, treeName);
				    attrs = new BasicAttributes();
				    
					// add the workstation to the member list of the group
					Attribute listAttr = null;
					
					try
					{
						// if member attribute is found on group
						// add the workstation object to the "member" list on group object
						listAttr = NDSUtils.ReadAttribute(groupContext, "", "Member");
						ndName = new NdsDistinguishedName(wsDN);
						listAttr.add(ndName);
						attrs.put( listAttr );
						groupContext.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, attrs);
					}
					catch (NDSUtilsException e)
					{
						// member attribute not found on group
						ndName = new NdsDistinguishedName(wsDN);
						listAttr = new BasicAttribute("Member", ndName);
						attrs.put(listAttr);
						groupContext.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attrs);
					}

					// add equivalence
					
					attrs = new BasicAttributes();

					try
					{
						// if equivalentToMe attribute is found on group
						// add workstation object to the equivalentToMe list on the group object 
						listAttr = NDSUtils.ReadAttribute(groupContext, "", "Equivalent To Me");
						ndName = new NdsDistinguishedName(wsDN);
						listAttr.add( ndName );
						attrs.put(listAttr );
						groupContext.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, attrs);
					}
					catch (NDSUtilsException e) 
					{
							ndName = new NdsDistinguishedName(wsDN);
							listAttr = new BasicAttribute("Equivalent To Me", ndName);
							attrs.put(listAttr);
							groupContext.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attrs);
					 }
			     }
				 catch (NamingException ne)
				 {
						EventLog.log(AutoWSRes.getString("COULD_NOT_APPLY_GROUP") + groupName, 1);
						EventLog.log(ne.toString(), 3);
				}
			}

			// The back-links go on the workstation's Group Membership in one ADD covering every
			// group. If it fails, none are written, while the group-side changes above remain.
			attrs = new BasicAttributes();
					attr = new BasicAttribute("Group Membership");
					for(int i = 0; i < groupVector.size(); i++) {
									String groupName = "";
									groupName = ((NdsPath)groupVector.elementAt(i)).getVolumeName();
									ndName = new NdsDistinguishedName(groupName);
									attr.add( ndName );
					}
					attrs.put(attr);
					try {
						newWS.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attrs);
					}
					catch(NamingException ne)
					{
						EventLog.log(AutoWSRes.getString("COULD_NOT_APPLY_GROUPS"), 1);
						EventLog.log(ne.toString(), 3);
					}
				}//if (groupVector != null)

					return 1;

	} // DSCreateWorkstation

		
	/**
	 * The node part is everything after the first ':' of the IPX address, or the whole string when
	 * there is no colon; "0101ABCD:00A0C9112233" gives "00A0C9112233". Preference 1 returns the
	 * IP, any other value the node. A null IPX address throws even when the IP is preferred.
	 */
	private static String getPreferredNetworkAddress (   int preferredAddress, 
                                                            String ipxAddress,
                                                            String ipAddress)
	{
		String nodeAddress = ipxAddress.substring(ipxAddress.indexOf(':') + 1, 
													ipxAddress.length());
		switch(preferredAddress)
		{
			case 0:
				return nodeAddress;
			case 1:
                		return ipAddress;
			default:
				return nodeAddress;
		}

	}//getPreferredNetworkAddress
			
	/**
	 * Returns wsDN if it opens. If it fails with an error whose text contains -601, scans the
	 * parent container's WM:WORKSTATION PATH values for an entry naming the old leaf, takes the DN
	 * after "++", removes that entry and retries with the new DN, so chains of moves are followed.
	 * Any other error or no match returns null.
	 */
	public static String findWorkstationDN(String treeName, String wsDN)
	{
		String workstationDN = wsDN;

		try
		{
			while (workstationDN != null)
			{
				try
				{
					NDSUtils.CreateContext(workstationDN, treeName);
					break;
				}
				catch (NamingException ne)
				{
					// A DN without a dot makes substring(0, -1) throw
					// StringIndexOutOfBoundsException, which neither catch below handles.
					String oldWSName = workstationDN.substring(0, workstationDN.indexOf('.'));
					String oldContainerDN = NDSUtils.getParentDN(workstationDN);
					// Cleared before the search, so every exit without a matching record returns
					// null.
					workstationDN = null;
					if (ne.toString().indexOf("-601") == -1)      // if not NO_SUCH_OBJECT
						break;

					DirContext oldContainerContext = NDSUtils.CreateContext(oldContainerDN, treeName);
					NamingEnumeration enumeration = NDSUtils.ReadAttributeValues(oldContainerContext,
																				 "",
																				 "WM:WORKSTATION PATH");
					if (enumeration != null)
					{
						while (enumeration.hasMore())
						{
							NdsCaseIgnoreString ncisPath = (NdsCaseIgnoreString) enumeration.next();
							String path = ncisPath.getCaseIgnoreString();
							int oldWSNameIndex = path.toLowerCase().indexOf(oldWSName.toLowerCase());
							if (oldWSNameIndex != -1)
							{
								// The leaf name must start the value or follow ':' and be followed
								// directly by the first "++", matched case-insensitively. For
								// example, "X:PC1++PC1.Lab.Acme" sends PC1.Sales.Acme on to
								// PC1.Lab.Acme.
								if ( (oldWSNameIndex > 0) && (path.charAt(oldWSNameIndex - 1) != ':') )
									continue;
								int delimiterIndex = path.indexOf("++");
								if (delimiterIndex != oldWSNameIndex + oldWSName.length())
									continue;
			
								workstationDN = path.substring(delimiterIndex + 2);
			
								Attribute attr = NDSUtils.ReadAttribute(oldContainerContext,
																		"",
																		"WM:WORKSTATION PATH");
								// The used record is removed so it cannot be followed again. A
								// failed write is only logged, and the outer loop still retries
								// with the new DN.
								if (attr.remove(ncisPath))
								{
									ModificationItem[] modItems = new ModificationItem[1];
									modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
																	   attr);
									try
									{
										oldContainerContext.modifyAttributes("", modItems);
									}
									catch (NamingException e)
									{
										EventLog.log(AutoWSRes.getString("COULD_NOT_REMOVE_CONTAINER_ATTR"),
														 2);
									}
								} 
								else 
									EventLog.log(AutoWSRes.getString("COULD_NOT_REMOVE_CONTAINER_ATTR"),
													 2);
								break;
							}
						} //while
					} //if
				}
			}
		}
		catch (NamingException ne)
		{
			EventLog.log(ne.toString(), 0);
		}
		catch (NDSUtilsException nue)
		{
			EventLog.log(nue.toString(), 0);
		}

		// The log records the resolved DN, or the original one when none was found.
		if (workstationDN != null)
			EventLog.log(AutoWSRes.getString("FOUND_WS") + workstationDN,
			 2);
		else
			EventLog.log(AutoWSRes.getString("COULD_NOT_FIND_WS") + wsDN,
			 2);

		return workstationDN;

	} // findWorkstationDN
	
	
} // AutoImportWorkstationUtil
