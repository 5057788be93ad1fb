/*
 * Sets up directory (NDS over JNDI) objects and rights for an inventory install. It checks whether
 * a database object, a search match or a schema class exists, reads a server's CN value and
 * version, creates an inventory service object and makes it a trustee, lists server volumes
 * through native code, and writes attributes or ACLs. Each tree-facing method builds its own
 * environment Hashtable with the NDS initial context factory and a tree name as provider URL, so
 * no connection state is shared between calls. Most of them use the same retry loop: a
 * NamingException whose text contains one of six listed error codes is retried after a growing
 * sleep, and any other error ends the attempt. Results come back as boolean or int returns plus
 * debug and message-log output, not as exceptions.
 */
package com.novell.install.zenworks;

import com.novell.application.install.netware.NInPDB;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.jncp.NSIException;
import com.novell.service.nds.NdsAttributeRights;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.server.ServerVersions;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.SearchControls;

/**
 * Implements NDSSchemaConstants, which brings that interface's constants into scope; every member
 * here is static, so no instance is needed.
 */
public class NDSUtils implements NDSSchemaConstants
{
	/**
	 * Name of the attribute that holds an object's access control list; createInvServer reads and
	 * writes it, and assignPublicRightsForNALDB replaces it.
	 */
	public static final String ATTRIB_ACL = "ACL";
	/**
	 * Names of the three ODBC attributes on a database object to which assignPublicRightsForNALDB
	 * grants [Public] rights.
	 */
	public static final String ATTRIB_ODBC_CONN_PARAM = "zendbODBCConnectionParameters";
	public static final String ATTRIB_ODBC_DATA_SOURCE = "zendbODBCDataSourceName";
	public static final String ATTRIB_ODBC_DRIVER_FILE = "zendbODBCDriverFileName";

	/**
	 * Looks up dbObjName under serverContext and reports whether it belongs to the given server.
	 * On a server that isServer411 reports as 4.11, it searches the Network Address bytes for
	 * ipAddr; otherwise it searches the Host Server DN for "serverName.serverContext". Both checks
	 * are substring tests, so a host value "FS1.Acme" matches serverName FS1 with context Acme. An
	 * absent attribute, a read failure or exhausted retries give false.
	 */
	public static boolean checkForDbObject (String tree, String serverName, String dbObjName, String serverContext, String ipAddr)
	{
		boolean retVal = false;

		Hashtable ht = new Hashtable();
		ht.put (Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.nds.naming.NdsInitialContextFactory");
		ht.put ("java.naming.provider.url", tree);
		InitialContext ctx = null;
		DirContext dirCtx = null;
		// Initial retry delay in milliseconds, multiplied by 13/10 with integer division after
		// each retryable failure: 6000, 7800, 10140, 13182, 17136 and so on.
		int sleeptime = 6000;
		boolean eos = false;
		int count = 0;
		// Successful checks return from inside the loop, so eos only ends it on a failure path,
		// with retVal false.
		while (eos == false)
		{
			try
			{
				Common.outputDebug ("checkForDBObject context :" + serverContext);
				// Each pass creates a new InitialDirContext from the same environment, so a retry
				// repeats the whole lookup.
				ctx = new InitialDirContext (ht);
				dirCtx = (DirContext) ctx.lookup (dbObjName + "." + serverContext);
				Attributes att = dirCtx.getAttributes ("");
				Common.outputDebug ("After getAttributes");
				if (att != null)
				{
					try
					{
						// isServer411 opens its own server context and returns false on any error,
						// so an unreachable server takes the Host Server branch.
						if (isServer411 (serverName) == true)
						{
							Attribute val = att.get ("Network Address");
							if (val != null)
							{
								NdsNetAddress value = (NdsNetAddress) (val.get ());
								// The address bytes become a String in the platform default
								// charset and are searched for ipAddr as text.
								String addr = new String (value.getAddress ());
								Common.outputDebug ("val :" + addr);
								Common.outputDebug ("ipAddress :" + ipAddr);
								if (addr.indexOf (ipAddr) != -1)
									return true;
								else
								{
									Common.outputDebug ("ipaddr does not match");
									return false;
								}
							}
							else
							{
								Common.outputDebug ("ipAddr attr is null");
								return false;
							}
						}// if 411
						else
						{
							// Host Server contains server dn
							Attribute hostServerAttr = att.get ("Host Server");
							if (hostServerAttr != null)
							{
								String hostName = hostServerAttr.get ().toString ();
								Common.outputDebug ("Host server =" + hostName);
								Common.outputDebug ("server + context : " + serverName + "." + serverContext);
								if (hostName.indexOf (serverName + "." + serverContext) != -1)
								{
									Common.outputDebug ("Database object exists and server dn also matches");
									return true;
								}
								else
								{
									Common.outputDebug ("Database object exists , but server dn does not match ");
									return false;
								}
							}
							else
								return false;
						}
					}
					catch (NamingException e)
					{
						Common.outputDebug ("Naming Exception while reading the values of dbobj attr");
						e.printStackTrace (Utils.getNiErrFl ());
						// A failure while reading attribute values is not retried: setting eos
						// ends the loop and the method returns false.
						eos = true;
					}
					catch (Exception e)
					{
						Common.outputDebug ("Unknown Exception");
						e.printStackTrace (Utils.getNiErrFl ());
						eos = true;
					}
				}
				else
				{
					Common.outputDebug ("No attributes");
				}
			}
			catch (NamingException e)
			{
				Common.outputDebug ("naming exception in checkForDBObject");
				e.printStackTrace (Utils.getNiErrFl ());
				String errMsg = e.toString ();
				// A retry happens only if the error text contains one of these six codes and count
				// is still 8 or less. Since count runs from 0 to 8, at most ten lookups are made,
				// and the nine sleeps add up to about 192 seconds.
				if ((((errMsg.indexOf ("-601") == -1) && (errMsg.indexOf ("0x889a") == -1)
					&& (errMsg.indexOf ("0x8910") == -1)
					&& (errMsg.indexOf ("0x890a") == -1)
					&& (errMsg.indexOf ("-626") == -1) && (errMsg.indexOf ("-634") == -1))
					|| (count > 8)))
				{
					eos = true;
					retVal = false;
				}
				else
				{
					Common.outputDebug ("Unable to do a lookup... retrying....");
					try
					{
						Thread.currentThread ().sleep (sleeptime);
					}
					catch (InterruptedException ie)
					{
						// no-op
					}
					sleeptime = (sleeptime * 13) / 10;
					count++;
				}
				retVal = false;
			}
		}

		return retVal;
	}
	
	/**
	 * Returns true when a subtree search below objDN with the given JNDI filter string finds at
	 * least one entry. objDN itself must resolve. An empty result, a non-retryable error or
	 * exhausted retries give false.
	 */
	public static boolean isObjectPresent (String tree, String filter, String objDN)
	{
		boolean retVal = false;

		Hashtable ht = new Hashtable();
		ht.put (Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.nds.naming.NdsInitialContextFactory");
		ht.put ("java.naming.provider.url", tree);
		InitialContext ctx = null;
		int sleeptime = 6000;
		boolean eos = false;
		int count = 0;
		while (eos == false)
		{
			try
			{
				ctx = new InitialDirContext (ht);
				DirContext dirCtx = (DirContext) ctx.lookup (objDN);
				SearchControls consLocalSearch = new SearchControls();
				consLocalSearch.setSearchScope(SearchControls.SUBTREE_SCOPE);
				NamingEnumeration enumServerDN = dirCtx.search("", filter, consLocalSearch);
				// eos is set before the results are tested, so any completed search ends the loop
				// whether or not it matched.
				eos = true;
				if (enumServerDN.hasMoreElements())
					retVal = true;
			}
			catch (NamingException e)
			{
				Common.outputDebug ("create caught an exception");
				e.printStackTrace (Utils.getNiErrFl ());
				String errMsg = e.toString ();
				if ((((errMsg.indexOf ("-601") == -1) && (errMsg.indexOf ("0x889a") == -1)
					&& (errMsg.indexOf ("0x8910") == -1)
					&& (errMsg.indexOf ("0x890a") == -1)
					&& (errMsg.indexOf ("-626") == -1) && (errMsg.indexOf ("-634") == -1))
					|| (count > 8)))
				{
					eos = true;
					retVal = false;
				}
				else
				{
					Common.outputDebug ("Unable to do a lookup... retrying....");
					try
					{
						Thread.currentThread ().sleep (sleeptime);
					}
					catch (InterruptedException ie)
					{
						// no-op
					}
					sleeptime = (sleeptime * 13) / 10;
					count++;
				}
				retVal = false;
			}
		}

		return retVal;
	}

	/**
	 * Reads the CN attribute of sn_dn and returns its second value, discarding the first value
	 * getAll yields. It returns null when lookups fail; a non-retryable error or the tenth failure
	 * also writes a message-log entry naming sn_dn.
	 */
	public static String getMachineName(String tree, String sn_dn)
	{
		Hashtable ht = new Hashtable();
		ht.put (Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.nds.naming.NdsInitialContextFactory");
		ht.put ("java.naming.provider.url", tree);
		String retVal = null;
		InitialContext ctx = null;
		DirContext dirCtx = null;
		int sleeptime = 6000;
		boolean eos = false;
		int count = 0;
		while (eos == false)
		{
			try
			{
				ctx = new InitialDirContext (ht);
				dirCtx = (DirContext) ctx.lookup (sn_dn);
				Attribute found = dirCtx.getAttributes ("",new String[]{"CN"}).get ("CN");
				NamingEnumeration cnValues = found.getAll();
				cnValues.next();
				NdsCaseIgnoreString present_value = (NdsCaseIgnoreString)cnValues.next();
				retVal = present_value.getCaseIgnoreString ();
				eos = true;
			}
			catch (NamingException e)
			{
				Common.outputDebug ("create caught an exception");
				e.printStackTrace (Utils.getNiErrFl ());
				String errMsg = e.toString ();
				if ((((errMsg.indexOf ("-601") == -1) && (errMsg.indexOf ("0x889a") == -1)
					&& (errMsg.indexOf ("0x8910") == -1)
					&& (errMsg.indexOf ("0x890a") == -1)
					&& (errMsg.indexOf ("-626") == -1) && (errMsg.indexOf ("-634") == -1))
					|| (count > 8)))
				{
					eos = true;
					Object args[] = { sn_dn };
					// retVal is still null here, so the caller gets null after this log entry.
					Common.writeMsgLog (Utils.invMf.getMessage ("WSInventory.Title"),	1, Utils.invMf.getMessage ("WSInventory.FailedToGetMachineNameforNTServer", args));
				}
				else
				{
					Common.outputDebug ("Unable to do a lookup... retrying....");
					try
					{
						Thread.currentThread ().sleep (sleeptime);
					}
					catch (InterruptedException ie)
					{
						// no-op
					}
					sleeptime = (sleeptime * 13) / 10;
					count++;
				}
			}
		}

		return retVal;
	}

	/**
	 * Creates the service object <rdn>_ZenInvService in the record's context and gives it entry
	 * rights on itself and all-attributes rights on the object named by the record's rdn. It then
	 * makes the object a trustee of the tree root and of each container above it, and finally sets
	 * its password through zenWS.setID. It returns false if creation, a directory step outside the
	 * trustee loop, or the password step fails; failures inside the trustee loop are only logged.
	 */
	public static boolean createInvServer(InvServerRecord invRec)
	{
		Common.outputDebug ("creating the service object... createInvServer");
		Hashtable ht = null;
		InitialContext ctx = null;
		DirContext dirCtx = null;
		// The scan path uses the installing machine's file separator; on Windows, an NT machine
		// named SRV gets \\SRV\ScanDir.
		String file_sep = System.getProperty ("file.separator");
		ht = new Hashtable();
		ht.put (Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		ht.put (Context.PROVIDER_URL, Common.getTreeName ());
		String temp = null;//cn rdn
		String fullRdn = null;
		String service_dn = null;//cn rdn.server context
		temp = invRec.getRdn ();
		try
		{
			ctx = new InitialDirContext (ht);
			dirCtx = (DirContext) ctx.lookup (invRec.getContext ()); //URL : Server Context
			Attributes attribs = new BasicAttributes();
			Attribute attribute = new BasicAttribute ("Object Class", new NdsCaseExactString ("zeninvService"));
			attribs.put (attribute);
			attribute = new BasicAttribute ("zeninvRole", new NdsInteger(invRec.getRole ()));
			attribs.put (attribute);
			attribute = new BasicAttribute ("zeninvHostServer", new NdsDistinguishedName (invRec.getDn ()));
			attribs.put (attribute);
			// getOS is a bit mask and the NT bit is tested first. A record with both bits gets the
			// ScanDir path, and one with neither gets no zeninvScanFilePath attribute.
			if((invRec.getOS () & InvServerRecord.NT) != 0)
			{
				attribute = new BasicAttribute ("zeninvScanFilePath", new NdsCaseIgnoreString (file_sep + file_sep + invRec.getMachineName () + file_sep + "ScanDir"));
				attribs.put (attribute);
			}
			else if((invRec.getOS () & InvServerRecord.NETWARE) != 0)
			{
				// The record's path is appended right after the machine name, so a path \VOL1\SCAN
				// on SRV gives \\SRV\VOL1\SCAN.
				attribute = new BasicAttribute ("zeninvScanFilePath", new NdsCaseIgnoreString (file_sep + file_sep + invRec.getMachineName () + invRec.getPath ()));
				attribs.put (attribute);
			}
			DirContext subCtx = null;
			// For example, rdn FS1 in context OU1.O1 gives RDN FS1_ZenInvService and service_dn
			// FS1_ZenInvService.OU1.O1. That DN is the subject of every ACL entry built below.
			fullRdn = temp + "_ZenInvService";
			service_dn = fullRdn + "." + invRec.getContext ();
			Common.outputDebug ("service_dn :" + service_dn);
			
			// attempting to create the Service.
			try
			{
				subCtx = dirCtx.createSubcontext (fullRdn, attribs);
			}
			catch (NameAlreadyBoundException nabe)
			{
				//already exists
				Common.outputDebug ("Name Already bound Exception Thrown");
				// An existing object of the same name is deleted and recreated with the new
				// attributes. If either call throws, the NamingException reaches the outer handler
				// and the method returns false.
				dirCtx.destroySubcontext (fullRdn);
				subCtx = dirCtx.createSubcontext (fullRdn, attribs);
			}
			catch (InvalidAttributesException ia)
			{
				Common.outputDebug ("InvalidAttributesException: " + ia.getMessage ());
				return false;
			}
			catch (NamingException n)
			{
				Common.outputDebug ("NamingException: " + n.getMessage ());
				return false;
			}
			catch (Exception e)
			{
				Common.outputDebug ("Exception: " + e.getMessage ());
				return false;
			}
			
			// assigning entry rights
			NdsObjectRights objRights = new NdsObjectRights (16);
			int objRightIntVal = objRights.getRights ();
			NdsObjectACL obAclEntry = new NdsObjectACL ("[Entry Rights]", service_dn, objRightIntVal);
			attribute = new BasicAttribute (ATTRIB_ACL);
			attribute.add (obAclEntry);
			Attributes acl = new BasicAttributes();
			acl.put (attribute);
			// Creation succeeded if execution reaches this point, so subCtx is set here.
			subCtx.modifyAttributes ("", DirContext.ADD_ATTRIBUTE, acl);
			
			//assigning all attributes rights
			NdsAttributeRights attrRights = new NdsAttributeRights (3);
			int attrRightIntVal = attrRights.getRights ();
			NdsObjectACL obAclAllAttr = new NdsObjectACL ("[All Attributes Rights]", service_dn, attrRightIntVal);
			// The object named by the record's rdn is looked up in the same context. Its current
			// ACL values are read, the all-attributes entry for the service object is appended,
			// and the whole attribute is written back with REPLACE.
			DirContext rootctx = (DirContext) dirCtx.lookup (invRec.getRdn ());
			Attribute root_attribute = rootctx.getAttributes ("", new String[]{ATTRIB_ACL}).get (ATTRIB_ACL);
			root_attribute.add (obAclAllAttr);
			acl = new BasicAttributes();
			acl.put (root_attribute);
			rootctx.modifyAttributes ("", DirContext.REPLACE_ATTRIBUTE, acl);

			// Making the service object a trustee
			Common.outputDebug ("Making the service object a trustee...");

			DirContext tempctx = (DirContext) ctx.lookup (""); //URL : tree
			Vector server_parts = new Vector();
			String dn_parts = "";
			int index = 0;
			// Splitting service_dn on dots and dropping the first token leaves the containers
			// above the service object, most specific first; FS1_ZenInvService.OU1.O1 gives [OU1,
			// O1].
			StringTokenizer st_dots = new StringTokenizer (service_dn, ".");
			st_dots.nextToken (); //skipping the service object's own name
			int count = st_dots.countTokens ();
			if (count < 1) //should not happen
			{
				Object args[] = { invRec.getRdn () };
				// The count check only logs. With no container parts, the trustee loop below is
				// skipped and the password step still runs.
				Common.writeMsgLog (Utils.invMf.getMessage ("WSInventory.Title"), 2, Utils.invMf.getMessage ("WSInventory.", args));
			}

			for (int index1 = 0; index1 < count; index1++)
				server_parts.addElement (st_dots.nextToken ()); //splitting the dn 
			index = server_parts.size ();
			Common.outputDebug ("Index :" + index);
			boolean assigned = false;
			boolean first = true;
			NdsObjectRights addPlava = new NdsObjectRights (1); //adding entry rights
			int addPlavInt = addPlava.getRights ();
			NdsObjectACL addEntry = new NdsObjectACL ("[Entry Rights]", service_dn, addPlavInt);
			// The walk goes from the tree root downward. The first pass uses the root context, and
			// after each pass the next part to the left is prepended to dn_parts. The example
			// visits the root, then O1, then OU1.O1, and stops once index reaches 0.
			if (count > 0)
			{
				do
				{
					try
					{
						if (first == true)
						{
							Common.outputDebug ("context ***(Tree) " + Common.getTreeName ());
							dirCtx = tempctx;
						}
						else
						{
							Common.outputDebug ("context *** " + (String) server_parts.elementAt (index));
							dirCtx = (DirContext) tempctx.lookup (dn_parts);
						}

						//checking if trustee already assigned
						Common.outputDebug ("Checking if the trustee already exists");
						// In each container, at most one existing ACL value is removed: the first
						// whose subject equals service_dn (ignoring case) and whose protected name
						// is [Entry Rights] or [All Attributes Rights]. A failed removal is only
						// logged.
						Attribute aclAttribute = dirCtx.getAttributes ("", new String[]{"acl"}).get ("acl");
						if(aclAttribute != null)
						{
							NamingEnumeration acl_val = aclAttribute.getAll ();
							//checking if a trustee entry already exists assigned to the service object
							while(acl_val.hasMore ())
							{
								NdsObjectACL val = (NdsObjectACL) acl_val.next ();
								String sub_dn = val.getSubjectName ();
								String attrProt = val.getProtectedAttrName ();
								if(((sub_dn.equalsIgnoreCase (service_dn) == true) && (attrProt.equals ("[Entry Rights]") == true)) || ((sub_dn.equalsIgnoreCase (service_dn) == true) && (attrProt.equals ("[All Attributes Rights]") == true)))//trustee already assigned for current context
								{
									Common.outputDebug ("Deleting trustee");
									try
									{
										dirCtx.modifyAttributes ("", DirContext.REMOVE_ATTRIBUTE, new BasicAttributes(ATTRIB_ACL, val));
									}
									catch (Exception e)
									{
										Common.outputDebug ("delete caught an exception");
										e.printStackTrace (Utils.getNiErrFl ());
									}
									break;
								}
							}
						}
						//assigning the new trustee
						Attributes key = new BasicAttributes("acl", addEntry);
						key.get ("acl").add (obAclAllAttr);
						int nErrorCount = 0;
						int nSleepInterval = 6000;
						boolean bServiceObjectCreationFailed = false;
						// bServiceObjectCreationFailed only ends this retry loop and is set both
						// on success and on giving up; the success case is recorded in assigned.
						// The six-code test and the cap of ten attempts match the other loops.
						while (!bServiceObjectCreationFailed)
						{
							try
							{
								dirCtx.modifyAttributes ("", DirContext.ADD_ATTRIBUTE, key);
								assigned = true;
								Common.outputDebug ("Created trustee at: " + dn_parts);
								bServiceObjectCreationFailed = true;
							}
							catch (NamingException e)
							{
								Common.outputDebug ("create caught an exception");
								e.printStackTrace (Utils.getNiErrFl ());
								String errMsg = e.toString ();
								if ((((errMsg.indexOf ("-601") == -1) && (errMsg.indexOf ("0x889a") == -1)
									&& (errMsg.indexOf ("0x8910") == -1)
									&& (errMsg.indexOf ("0x890a") == -1)
									&& (errMsg.indexOf ("-626") == -1) && (errMsg.indexOf ("-634") == -1))
									|| (nErrorCount > 8)))
								{
									Common.outputDebug ("Unable to assign trustee rights");
									bServiceObjectCreationFailed = true;
								}
								else
								{
									Common.outputDebug ("Unable to assign trustee rights ... Retrying ...");
									try
									{
										Thread.currentThread ().sleep (nSleepInterval);
									}
									catch (InterruptedException ie)
									{
										// no-op
									}
									nSleepInterval = (nSleepInterval * 13) / 10;
									nErrorCount++;
								}
							}
						}
					}
					catch (Exception ie)
					{
						Common.outputDebug ("Unknown exception");
						ie.printStackTrace (Utils.getNiErrFl ());
					}
					// assigned is never cleared, so the failure message is written only when no
					// container, the root included, received the trustee entries.
					if (index == 0)
					{
						if (assigned == false)
						{
							Object args[] = { invRec.getRdn () };
							Common.writeMsgLog (Utils.invMf.getMessage ("WSInventory.Title"),	2, Utils.invMf.getMessage (	"WSInventory.FailedToAssignServiceObjectAsTrusteeToRoot", args));
						}
						break;
					}
					index--;
					if (first)
					{
						dn_parts = (String) server_parts.elementAt (index);
						first = false;
					}
					else
						dn_parts = (String) server_parts.elementAt (index) + "." + dn_parts;
					Common.outputDebug ("lookup_str :" + dn_parts);
				}
				while (true);
			}
		}
		catch (NamingException ne)
		{
			Common.outputDebug ("Naming Exception in CreateInvServer");
			ne.printStackTrace (Utils.getNiErrFl ());
			return false;
		}
		// Reached only when no directory step above returned false. setID gets the tree name and
		// service_dn, and any nonzero result is logged as a password failure and makes the method
		// return false.
		zenWS abc = new zenWS();

		//assigning inventory service object password
		Common.outputDebug ("Before setting password (service_dn):  " + service_dn);
		int password_ret = abc.setID (Common.getTreeName (), service_dn);
		Common.outputDebug("After setting password(return value) :  " + password_ret);
		if(password_ret != 0) //password assignment was not succcessful
		{
			Object args[] = { invRec.getRdn () };
			Common.writeMsgLog (Utils.invMf.getMessage ("WSInventory.Title"),	2, Utils.invMf.getMessage (	"WSInventory.FailedToAssignPasswordToServiceObject", args));
			return false;
		}
		return true;
	}

	/**
	 * Has native code write the server's volume list to volumesInv.txt in the temp directory, then
	 * returns the file's lines in order and deletes the file. platform 0 selects the NetWare call
	 * and 1 the NT call. Any other value makes no call, leaves rc at -1 and shows the error
	 * dialog. The file is read whenever it exists, even after a nonzero rc, and an absent file
	 * gives an empty Vector.
	 */
	public static Vector listServerVolumes(String server, int platform)
	{
		Common.outputDebug ("In listServerVolumes");
		String file_sep = System.getProperty ("file.separator");
		int rc = -1;
		if(platform == 0) //NetWare
			rc = new NativeDlls ().CreateVolumeListFile (server, Common.tempDir () + file_sep + "volumesInv.txt");
		else if(platform == 1) //NT
			rc = new NativeDlls ().CreateVolumeListFileNT (server, Common.tempDir () + file_sep + "volumesInv.txt");
		Common.outputDebug ("After creating volume list file");
		if(rc != 0)
		{
			Object[] args = { server };
			Utils.displayErrMsg (Utils.invMf.getMessage ("WSInventory.Title"), Utils.invMf.getMessage ("WSInventory.FailedToGetServerVolumes", args));
		}
		FileInputStream fstream = null;
		Common.outputDebug ("Before reading volumesInv.txt file ");
		BufferedReader br = null;
		Vector FileLines = new Vector ();
		try
		{
			Common.outputDebug ("Common.tempDir() : " + Common.tempDir ());
			File f1 = new File (Common.tempDir () + file_sep + "volumesInv.txt");
			if (f1.exists ())
			{
				Common.outputDebug ("volumesInv.txt exits");
				fstream = new FileInputStream (f1);
				br = new BufferedReader (new InputStreamReader (fstream));
				int i = 0;
				String temp;
				Common.outputDebug ("Before while in listservervolumes");
				while (true)
				{
					temp = br.readLine ();
					Common.outputDebug ("After readline");
					if (temp == null)
						break;
					FileLines.addElement (temp);
					i++;
				}
				Common.outputDebug ("Before close");
				br.close ();
				fstream.close ();
				Common.outputDebug ("Before delete");
				// A failed delete is only logged and does not change the returned lines.
				if (f1.delete () == false)
				Common.outputDebug ("Failed to delete volumesInv.txt");
				else
					Common.outputDebug ("delete successful");
			}
			else
				Common.outputDebug (Common.tempDir () + file_sep + "volumesInv.txt does not exist");
		}
		catch (FileNotFoundException e)
		{
			Object[] args = { server };
			Common.outputDebug ("File not found Exception thrown in listservervolumes");
			Utils.displayErrMsg (Utils.invMf.getMessage ("WSInventory.Title"), Utils.invMf.getMessage ("WSInventory.ScanVolumesFileNotFound", args));
		}
		catch (Exception e)
		{
			e.printStackTrace ();
			Common.outputDebug (	"Exception in listServerVolumes :" + e.getMessage ());
		}
		return FileLines;
	}

	/**
	 * Opens the server's own namespace with the server context factory. It returns true only when
	 * the first value of the ServerVersions attribute has major version 4 and minor version 11.
	 * Any other version, a missing attribute, an NSIException or a NamingException gives false.
	 */
	public static boolean isServer411 (String server_name)
	{
		Hashtable ht = new Hashtable();
		ht.put (Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.server.ServerInitialContextFactory");
		ht.put (Context.PROVIDER_URL, server_name);
		try
		{
			DirContext nspace = new InitialDirContext (ht);
			Attributes attrs = nspace.getAttributes ("");
			Common.outputDebug("There are " + attrs.size () + " attributes in this attribute set.");
			for (NamingEnumeration ne = attrs.getAll (); ne.hasMoreElements ();)
			{
				Attribute theAttr = (Attribute) ne.next ();
				String attrID = theAttr.getID ();
				Common.outputDebug("The attribute ID is: " + attrID);
				if (attrID.equals ("ServerVersions"))
				{
					// This loop returns on its first value, so later ServerVersions values are
					// never examined.
					for (Enumeration values = theAttr.getAll (); values.hasMoreElements ();)
					{
						ServerVersions value = (ServerVersions) (values.nextElement ());
						Common.outputDebug("Major Version: " + value.getMajorVersion ());
						Common.outputDebug("Minor Version: " + value.getMinorVersion ());
						Common.outputDebug("Revision: " + value.getRevision ());
						if((value.getMajorVersion () == 4) && (value.getMinorVersion () == 11))
						{
							return true;
						}
						else
							return false;
					}
				}
			}
			return false;
		}
		catch (NSIException e)
		{
			Common.outputDebug("Exception: " + e);
			return false;
		}
		catch (NamingException e)
		{
			Common.outputDebug("Exception: " + e);
			return false;
		}
	} // end of isServer411

	/**
	 * Scans the server's product database for a "Support Pack for NetWare" entry. It returns 0 if
	 * that entry's version is 7.0 or higher, 1 if it is lower or no such entry is found, and 2 if
	 * the database cannot be opened. The scan starts at the current product and stops when a next
	 * product ID begins with a zero byte or a description repeats the first one read.
	 */
	public static int isNetware411SP7Loaded(String serverName)
	{
		boolean eos = true;
		Common.outputDebug("isNetware411SP7Loaded");
		Common.outputDebug ("Server :" + serverName);
		NInPDB PDBRecord = new NInPDB (serverName);
		float product_version = -1.0f;
		if (PDBRecord.open () == 0)
		{
			String product_entry = null;
			int prodInfo = -1;
			String temp = null;
			byte nxtPrdID[] = null;
			boolean first_time = true;
			// The condition reduces to eos == true; first_time only chooses which branch reads the
			// product.
			while(((eos == true) && (first_time == true)) || ((first_time == false) && (eos == true)))
			{
				if(first_time == true)
				{
					Common.outputDebug ("first time");
					prodInfo = PDBRecord.getProductInfo (PDBRecord.getCurProductID ());
					product_entry = PDBRecord.getStringProductDescription (prodInfo);
					temp = product_entry;
					Common.outputDebug ("temp :" + temp);
					first_time = false;
				}
				else
				{
					Common.outputDebug ("next time");
					nxtPrdID = PDBRecord.getNextProductID ();
					if(nxtPrdID[0] == 0)
					{
						eos = false;
						Common.outputDebug ("nxtPrdID is null");
						PDBRecord.close ();
						return 1;
					}
					Common.outputDebug ("Next Product ID :" + new String (nxtPrdID));
					prodInfo = PDBRecord.getProductInfo (nxtPrdID);
					Common.outputDebug ("prodInfo :" + (new Integer (prodInfo)).toString ());
					product_entry = PDBRecord.getStringProductDescription (prodInfo);
					// A product with no description is skipped and the loop moves on to the next
					// ID.
					if(product_entry == null)
					{
						Common.outputDebug ("Product entry is null");
						continue;
					}
					if(product_entry.equals (temp))
					{
						Common.outputDebug ("Product entry equals temp ");
						eos = false;
						PDBRecord.close ();
						return 1;
					}
				} 
				Common.outputDebug ("product_entry  :" + product_entry);
				if(product_entry.indexOf ("Support Pack for NetWare") != -1)
				{
					Common.outputDebug ("After index of");
					StringTokenizer st = new StringTokenizer (product_entry);
					// The version is the first whitespace-separated token of the description
					// without its first character; a token X7 gives 7.0.
					String version = st.nextToken ();
					String version_num = version.substring (1);
					Common.outputDebug ("Version :" + version_num);
					try
					{
						product_version = (new Float (version_num)).floatValue ();
						Common.outputDebug ("Version of sp :" + product_version);
					}
					catch (NumberFormatException e)
					{
						Common.outputDebug ("Number format exception thrown");
						// For text Float cannot parse, the part before the first dot gets ".0"
						// appended, so 6.1.2 becomes 6.0.
						StringTokenizer st1 = new StringTokenizer (version_num, ".");
						String numb = st1.nextToken ();
						numb += ".0";
						Common.outputDebug ("Version :" + numb);
						product_version = (new Float (numb)).floatValue ();
						Common.outputDebug ("Version of sp :" + product_version);
					}
					// The first support-pack entry found decides the result. The database is
					// closed before every return, including after a failed open.
					if(product_version >= 7.0)
					{
						PDBRecord.close ();
						return 0;
					}
					else
					{
						PDBRecord.close ();
						return 1;
					}
				}
			}    
			PDBRecord.close ();
			return 1;
		}
		else
		{
			PDBRecord.close ();
			return 2;
		}
	} //end of isNetware411SP7Loaded

	/**
	 * Returns true if a class named objectClassName can be looked up in the schema's SC=Classes
	 * context. Retryable errors are retried like the other lookups; a non-retryable
	 * NamingException, the tenth failure or any other exception gives false.
	 */
	public static boolean isSchemaExtended(String tree, String objectClassName)
	{
		Common.outputDebug ("In isSchemaExtended");
		Common.outputDebug("class name" + objectClassName);
		Hashtable ht = new Hashtable();
		ht.put (Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		ht.put("java.naming.provider.url", tree);
		InitialDirContext ctx = null;
		int sleeptime = 6000;
		boolean eos = false;
		int count = 0;
		while (eos == false)
		{
			try
			{
				ctx = new InitialDirContext(ht);
				DirContext schema = ctx.getSchema("");
				schema = (DirContext)schema.lookup("SC=Classes");
				// The looked-up class object is not used; the lookup succeeding is the answer.
				DirContext oc = (DirContext)schema.lookup(objectClassName);
				return true;
			}
			catch (NamingException e)
			{
				Common.outputDebug ("create caught an exception");
				e.printStackTrace (Utils.getNiErrFl ());
				String errMsg = e.toString ();
				if ((((errMsg.indexOf ("-601") == -1) && (errMsg.indexOf ("0x889a") == -1)
					&& (errMsg.indexOf ("0x8910") == -1)
					&& (errMsg.indexOf ("0x890a") == -1)
					&& (errMsg.indexOf ("-626") == -1) && (errMsg.indexOf ("-634") == -1))
					|| (count > 8)))
				{
					return false;
				}
				else
				{
					Common.outputDebug ("Unable to do a lookup... retrying....");
					try
					{
						Thread.currentThread ().sleep (sleeptime);
					}
					catch (InterruptedException ie)
					{
						// no-op
					}
					sleeptime = (sleeptime * 13) / 10;
					count++;
				}
			}
			catch(Exception e1)
			{
				return false;
			}
		}

		return true;
	} // end of isSchemaExtended
	
	/**
	 * Stores attributeValue on objectDN as a single octet-string value, using its bytes in the
	 * platform default charset. ADD is tried first, and an AttributeModificationException switches
	 * to REPLACE. Any NamingException, including one from the REPLACE, uses up one of eight
	 * attempts, after which the method returns false.
	 */
	public static boolean writeStringAttribute (String tree, String objectDN, String attributeName, String attributeValue)
	{
		Hashtable ht = new Hashtable();
		ht.put (Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
		ht.put ("java.naming.provider.url", tree);
		InitialContext ctx = null;
		DirContext dirCtx = null;
		int no_try = 8;
		int no_try_cnt = 0;
		int sleeptime = 6000;
		while(no_try_cnt < no_try)
		{
			try
			{
				ctx = new InitialDirContext (ht);
				Common.outputDebug ("obj :" + objectDN);
				dirCtx = (DirContext) ctx.lookup (objectDN);
				Common.outputDebug ("zeninvcomponentstatus : After lookup");
				Attribute attrStatus = new BasicAttribute (attributeName);
				NdsOctetString status_value = new NdsOctetString (attributeValue.getBytes ());
				attrStatus.add (status_value);
				Attributes startAttrs = new BasicAttributes();
				startAttrs.put (attrStatus);
				try
				{
					dirCtx.modifyAttributes ("", DirContext.ADD_ATTRIBUTE, startAttrs);
					Common.outputDebug ("Attribute added");
					return true;
				}
				catch (AttributeModificationException ame)
				{
					Common.outputDebug ("AttributeModificationexception Thrown ");
					dirCtx.modifyAttributes ("", DirContext.REPLACE_ATTRIBUTE, startAttrs);
					Common.outputDebug ("Attribute modified");
					return true;
				}
			}
			catch (NamingException n)
			{
				n.printStackTrace (Utils.getNiErrFl ());
			}
			no_try_cnt++;
			sleeptime = (sleeptime * 13) / 10;
		}
		return false;
	}
	
	/**
	 * Grants [Public] the rights mask from NdsAttributeRights(3) on the three ODBC attributes of
	 * the database object. Because REPLACE is used, the ACL attribute afterwards holds exactly
	 * these three entries. A non-retryable error returns false at once, and retryable ones back
	 * off with the usual growing sleep.
	 */
	public static boolean assignPublicRightsForNALDB (String tree, String dbObjectDN)
	{
		Hashtable ht = new Hashtable (10);
		ht.put (Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
		ht.put (Context.PROVIDER_URL, tree);
		Context ctx = null;
		int sleeptime = 6000;
		boolean eos = false;
		int count = 0;
		while ((count < 8) && (eos == false))
		{
			try
			{
				Common.outputDebug ("dbObjectDN :" + dbObjectDN);
				ctx = new InitialDirContext (ht);
				DirContext ctxt = (DirContext) ctx.lookup (dbObjectDN);
				Common.outputDebug ("After lookup");
				NdsAttributeRights attrRights = new NdsAttributeRights (3);
				int attRightsVal = attrRights.getRights ();
				NdsObjectACL aclConnectionParam = new NdsObjectACL (ATTRIB_ODBC_CONN_PARAM, "[Public]", attRightsVal);
				NdsObjectACL aclDataSourceName = new NdsObjectACL (ATTRIB_ODBC_DATA_SOURCE, "[Public]", attRightsVal);
				NdsObjectACL aclDriverFileName = new NdsObjectACL (ATTRIB_ODBC_DRIVER_FILE, "[Public]", attRightsVal);
				Attribute attr = new BasicAttribute (ATTRIB_ACL);
				attr.add (aclConnectionParam);
				attr.add (aclDataSourceName);
				attr.add (aclDriverFileName);
				Common.outputDebug ("Before BasicAttributes");
				Attributes acl = new BasicAttributes();
				acl.put (attr);
				ctxt.modifyAttributes ("", DirContext.REPLACE_ATTRIBUTE, acl);
				Common.outputDebug ("After modify attributes");
				return true;
			}
			catch (NamingException e)
			{
				Common.outputDebug ("naming exception in assignPublicRightsForNalDBObject");
				e.printStackTrace (Utils.getNiErrFl ());
				String errMsg = e.toString ();
				// The attempt cap is in the while condition, not this test. count 0 to 7 allows
				// eight attempts, and the last one is followed by a sleep before the method
				// returns false.
				if (((errMsg.indexOf ("-601") == -1) && (errMsg.indexOf ("0x889a") == -1)
					&& (errMsg.indexOf ("0x8910") == -1)
					&& (errMsg.indexOf ("0x890a") == -1)
					&& (errMsg.indexOf ("-626") == -1) && (errMsg.indexOf ("-634") == -1)))
				{
					eos = true;
					return false;
				}
				try
				{
					Thread.currentThread ().sleep (sleeptime);
				}
				catch (InterruptedException ie)
				{
					Common.outputDebug ("InterruptedException in checkForDBObject");
					ie.printStackTrace (Utils.getNiErrFl ());
				}
				sleeptime = (sleeptime * 13) / 10;
				count++;
			}
		}   
		return false;
	}
}
