/*
 * Enforces cluster rules on NDS objects by vetoing console operations. initSnapin registers for
 * three event names, and each NSObjectEvent is handled by the object's type name. Throwing
 * SnapinVetoException blocks the operation; returning lets it go ahead. Whether a resource may be
 * deleted depends on whether it is online and, at cluster version 260 and above, on whether a CMA
 * socket to the cluster opens. When a delete is allowed, NCSNDS.deleteResource is called before
 * the event returns.
 */
package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;

/**
 * Handles vetoable events on cluster objects.
 * 
 * This snapin is automatically loaded, does not have an UI but listens for and
 * responds to "Veto Delete NS Object", "Veto Rename NS Object" and
 * "Veto Move NS Object". Renaming and moving cluster objects is rejected.
 * Deleting an online resource is rejected while the cluster can be reached or
 * when the user declines the confirmation; otherwise the resource is deleted.
 */
public final class VetoableClusterObject implements Snapin,
		VetoableSnapinListener
{
	private Shell shell;

	public VetoableClusterObject()
	{
	}

	public boolean initSnapin(InitSnapinInfo iinfo)
	{

		shell = iinfo.getShell();

		// These strings must match the event names tested in vetoableSnapinListener; an event that
		// matches none of the tests there is allowed.
		String[] vetoBeans = { "Veto Delete NS Object",
				"Veto Rename NS Object", "Veto Move NS Object" };

		shell.addVetoableSnapinListener(this, vetoBeans);

		return true;
	}

	public void vetoableSnapinListener(SnapinEvent event)
			throws SnapinVetoException
	{
		// Events that are not NSObjectEvents, and object types not tested below, return without a
		// veto.
		if (event instanceof NSObjectEvent)
		{
		    ObjectEntry objectEntry = ((NSObjectEvent) event).getObjectEntry();

			String objectenrytype = objectEntry.getObjectType().getName();
			// For a NetWare Cluster object only rename and move are vetoed; a delete passes
			// through untouched.
			if (objectenrytype.equals("NCS:NetWare Cluster") ||
				objectenrytype.equals("NCS:NCP Server"))
			{
				if(event.getEvent().equals("Veto Rename NS Object") ||
				   event.getEvent().equals("Veto Move NS Object"))
				{
					throw new SnapinVetoException(
					        NCSStrings.getString("OPERATION_NOT_PERMITTED"), event);
				}
				else if (objectenrytype.equals("NCS:NCP Server"))
				{
					// Deleting an NCP Server object first removes NCS:NetWare Cluster from the
					// server it names. Failures are swallowed, so the delete itself is never
					// blocked.
					try
					{
						String fullname = objectEntry.getFullName();
						// The prefix runs up to and including the first '/', for example "A/" from
						// "A/B.C"; with no '/', indexOf gives -1 and the prefix is empty.
						String prefixname = fullname.substring(0, fullname.indexOf("/") + 1);
						NDSNamespace ns = (NDSNamespace) objectEntry
								.getObjectType().getNamespace();
						NSObject ncsserverobject = ns.getDetails(objectEntry);

						NDSObjectAttribute attr = (NDSObjectAttribute) ncsserverobject
								.getAttribute("NCS:NCP Server");

						// Only the first value is read; it is the server name that gets appended
						// to the prefix.
						Enumeration values = attr.getValueComponents();
						String servername = ((StringValue) values.nextElement())
								.getValue();

						String servername_withcontext = prefixname + servername;
						ObjectEntry Server_objentry = ns.getObjectEntry(servername_withcontext);
						NSObject server_obj = ns.getDetails(Server_objentry);
						Debug.out("deleting NetWare Cluster attribute from " + servername);
						
						server_obj.deleteAttribute("NCS:NetWare Cluster");
						ns.update(server_obj);
						
					}
					catch (Exception ex)
					{
						
					}
				}
			}
			else if (objectenrytype.equals("NCS:Cluster Resource"))
			{
				if (event.getEvent().equals("Veto Rename NS Object")
								|| event.getEvent().equals("Veto Move NS Object"))
				{
					throw new SnapinVetoException(
							NCSStrings.getString("OPERATION_NOT_PERMITTED"),
							event);
				}
				else
				{
			    	// forceout_ok chooses between deleting and vetoing. shouldDeleteFromNDS goes
			    	// to deleteResource and turns false only when the cluster can't be reached.
			    	boolean forceout_ok = true;
			    	boolean shouldDeleteFromNDS = true;
				    ObjectEntry clstrObjctEntry = objectEntry.getParent();

		    		boolean isResourceOnline = false;
				    try{
				    	// If the online check throws, the resource counts as offline and is
				    	// deleted with no further checks.
				    	isResourceOnline = NCSNDS.isResourceOnline(objectEntry);
				    }catch(Exception any){}
					if (isResourceOnline) {
						// A CMA socket that opens and closes means the cluster is reachable, so
						// the delete is vetoed. The SnapinVetoException is not a CMAException, so
						// it leaves the catch. A CMAException lets the delete go on with
						// shouldDeleteFromNDS false.
						if(NCSNDS.getClusterVersion(clstrObjctEntry) >= 260)
						{
					    	try
							{
					    		CMAConnection cmaconn = new CMAConnection(clstrObjctEntry);
					    		cmaconn.openSocket();
					    		cmaconn.closeSocket();

					    		//if we did close the socket
				    			throw new SnapinVetoException(NCSStrings.getString("VETOED_BECAUSE_ONLINE"), event);
							} catch(CMAException ce)
							{
								shouldDeleteFromNDS = false;
							}
						}
				    	else
				    	{
					    	// Older clusters ask the user instead; a launch result of 16 clears
					    	// forceout_ok and leads to the veto below.
					    	if(new NMsgBox(
					    			shell.getShellFrame(), 
					    			NCSStrings.getString("DEL_CLUSTER_RESOURCE"),
					    			NCSStrings.getString("CONFIRM_ONLINE_OVERRIDE"), 
					    			0
					    			).launch()
					    			== 16)
					    	{
					    		forceout_ok = false;
					    	}
				    	}
					}
		
					// Errors from deleteResource are only logged; returning lets the console carry
					// on with the delete.
					if (forceout_ok) {
							try {
							    NCSNDS.deleteResource(objectEntry, shouldDeleteFromNDS);
							} catch (Exception e) {
								Debug.out(e);
							}
						return;
					}
				    throw new SnapinVetoException(NCSStrings.getString("VETOED_BECAUSE_ONLINE"), event);
				}					    
			}
            else if (objectenrytype.equals("NCS:Volume Resource"))
            {
            	// Volume resources get the same rename, move and online checks as cluster
            	// resources, and also have their related NDS objects deleted.
            	if (event.getEvent().equals("Veto Move NS Object")
								|| event.getEvent().equals("Veto Rename NS Object"))
				{
					throw new SnapinVetoException(NCSStrings.getString("OPERATION_NOT_PERMITTED"),event);
                }
		    	boolean forceout_ok = true;
		    	boolean shouldDeleteFromNDS = true;
			    ObjectEntry clstrObjctEntry = objectEntry.getParent(); 
		    	
			    boolean isResourceOnline = false;
			    try{
			    	isResourceOnline = NCSNDS.isResourceOnline(objectEntry);
			    }catch(Exception any){}
				if (isResourceOnline) {
					if(NCSNDS.getClusterVersion(clstrObjctEntry) >= 260)
					{
						try
						{
							CMAConnection cmaconn = new CMAConnection(clstrObjctEntry);
				    		cmaconn.openSocket();
				    		cmaconn.closeSocket();

							//if we did close the socket
                    		throw new SnapinVetoException(NCSStrings.getString("VETOED_BECAUSE_ONLINE"), event);
						} catch(CMAException ce)
						{
							shouldDeleteFromNDS = false;
						}
					}
					else
			    	{
				    	if(new NMsgBox(
				    			shell.getShellFrame(), 
				    			NCSStrings.getString("DEL_CLUSTER_RESOURCE"),
				    			NCSStrings.getString("CONFIRM_ONLINE_OVERRIDE"), 
				    			0
				    			).launch()
				    			== 16)
				    	{
				    		forceout_ok = false;
				    	}
			    	}
				}
	
				// Each cleanup stage catches its own exceptions so that the next stage still runs;
				// an SPIException from getDetails skips them all. The order is volumes and pool,
				// then the server object, then a tree refresh, then deleteResource.
				if (forceout_ok) {
                    String fullname   = objectEntry.getFullName();
                    String prefixname = fullname.substring(0,fullname.indexOf("/")+1);
					try {
						NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();
						NSObject cmobj  = ns.getDetails(objectEntry);

						// Below version 260 the resource names a single volume in NCS:Volume,
						// looked up under the same prefix.
						if (NCSNDS.getClusterVersion(clstrObjctEntry) < 260){
							try
							{
								// first delete the volume
								NDSObjectAttribute attr = (NDSObjectAttribute) 
										cmobj.getAttribute("NCS:Volume");
								if (attr != null)
								{
									Enumeration values = attr.getValueComponents();
									String volname = ((StringValue) values.nextElement()).getValue();
									Debug.out ("Deleting volume "+volname);

									String volname_withcontext = prefixname + volname;
									ObjectEntry Node_objentry = ns.getObjectEntry(volname_withcontext);
									ns.delete(Node_objentry);
								}
							}
							catch (Exception ex) {  }
						}
						else
						{
							try
							{
								// first delete the volume
								NDSObjectAttribute attr = (NDSObjectAttribute)cmobj.getAttribute("NCS:Volumes");
								// Without NCS:Volumes, the siblings of the server object are
								// scanned for an nssfsPool whose first Host Server value equals
								// the server name, and the first match is deleted.
								if (attr == null)
								{
									NDSObjectAttribute attr2 = (NDSObjectAttribute)cmobj.getAttribute("NCS:NCP Server");
                            	  	String servername = ((StringValue) attr2.getValueComponents().nextElement()).getValue();

									ObjectEntry serverobj = null;
									String servername_withcontext = prefixname + servername;
									ObjectEntry Server_objentry = ns.getObjectEntry(servername_withcontext);
	                    			ObjectEntryEnumeration myenum = ns.getChildren(Server_objentry.getParent());
									//enumerate through all children of parent of server
									while(myenum.hasMoreElements())
									{
	                        		 	ObjectEntry childObj=myenum.next();
	                        		 	if (childObj.getObjectType().getName().equals("nssfsPool"))
	                        		 	{
	                        		 		String servername_withpool = 
	                        				    ((StringValue) ((NDSObjectAttribute)ns.getDetails(childObj).getAttribute("Host Server"))
	                        				     .getValueComponents().nextElement()).getValue();
	                        		 		if (servername.equals(servername_withpool))
	                        		 		{
	                        		 			serverobj = childObj;
	                        		 			break;
	                        		 		}
	                        		 	}
									}//end of while for enumerating server pools
									
									//delete the pool now
									if (serverobj != null)
									{
										Debug.out("Deleting pool " + serverobj.getFullName());
										ns.delete(serverobj);
									}
								}
								else
								{								
									Enumeration values = null;
	                            	String volname     = "";
	                            	String poolname    = null;
					                String dfltcontext = ns.getUnrootedName(clstrObjctEntry);

					                Debug.out ("Cluster DN "+dfltcontext);

									values = attr.getValueComponents();

	                            	// Every listed volume is deleted. The pool name is read once,
	                            	// from the first volume's nssfsPool attribute, and the pool is
	                            	// deleted only after all the volumes.
	                            	while(values.hasMoreElements())
	                            	{
	                            		volname = ((StringValue) values.nextElement()).getValue();
	                            		String volname_withcontext = prefixname + volname;
										ObjectEntry Node_objentry = ns.getObjectEntry(volname_withcontext);
	                            	    NSObject volnode_obj = ns.getDetails(Node_objentry);
	                       			    if (poolname == null)
	                       			    {
	                    			   		poolname = ((StringValue) ((NDSObjectAttribute)volnode_obj.getAttribute("nssfsPool")).getValueComponents().
	                					    	nextElement()).getValue();
	                       			    }
	 
	                            	    Debug.out ("Deleting volume "+volname);
										ns.delete(Node_objentry);
	                            	}
									if (poolname != null)
									{
										String poolname_withcontext = prefixname + poolname;
										ObjectEntry serverobj = ns.getObjectEntry(poolname_withcontext);
										Debug.out ("Deleting pool "+poolname);
										ns.delete(serverobj);
									}
								}
							}
							catch (Exception ex) { ; }
						}

						// delete the server object
						try
						{
                        	// At every cluster version, the server object named by the first
                        	// NCS:NCP Server value is deleted.
                        	NDSObjectAttribute attr = (NDSObjectAttribute) 
                        		    cmobj.getAttribute("NCS:NCP Server");

                        	Enumeration values = attr.getValueComponents();
                        	String servername = ((StringValue) values.nextElement()).getValue();

                        	String servername_withcontext = prefixname + servername;
                        	ObjectEntry Server_objentry = ns.getObjectEntry(servername_withcontext);
                        	Debug.out("Deleting server " + servername);
                        	
                        	ns.delete(Server_objentry);
						}
						catch(Exception ex){	}
					} catch (SPIException spie) {
							
					}
					// The tree is refreshed after the NDS deletions and before deleteResource
					// runs.
					shell.refreshEntireTree();
					
					try {
					    NCSNDS.deleteResource(objectEntry, shouldDeleteFromNDS);
					} catch (Exception e) {
						Debug.out(e);
					}
				}
				else
				{
					throw new SnapinVetoException(NCSStrings.getString("VETOED_BECAUSE_ONLINE"), event);
				}
            }
        }
    }
	/**
	 * Removes the listener that initSnapin registered; shell must already be set.
	 */
	public void shutdownSnapin()
	{
		shell.removeVetoableSnapinListener(this);
	}

	public String getSnapinName()
	{
		return NCSStrings.getString("VETOABLE_CLUSTER_OBJECT_NAME");
	}

	public String getSnapinDescription()
	{
		return NCSStrings.getString("VETOABLE_CLUSTER_OBJECT_NAME");
	}
}
