/*
 * Deletes a list of collections together with the roles, role children, categories, tasks, books
 * and modules they contain, on a background thread while the browser polls for progress. Dispatch
 * by nextState, the progress redirect, cancel and the shared flags follow the same pattern as the
 * category delete task. Each collection is processed in a fixed order, and the collection itself
 * is deleted last. After the summary message, finished also checks whether the authenticated
 * identity still owns any collection. If getAllOwnedCollections2 returns null, it turns off the
 * collection-owner flag in the role list and recomputes the access mode.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCategory;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSModule;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRole;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class DeleteCollections extends Task 
{
	private static final long serialVersionUID = 1L;
	private TaskContext m_context;
	private Properties m_resultStrings;
	private AdminNamespace m_ns;
	private ObjectEntry m_treeOE;
	private HttpServletRequest m_req;
	/**
	 * Entries are four-element String arrays of name, localized failure text, exception message
	 * and an empty string. Failures on roles, children, categories, tasks, books and modules are
	 * added here without raising m_collectionsNotDeleted, so this list can be longer than the
	 * failure count.
	 */
	private ArrayList m_errors = new ArrayList();
	private DeleteThread m_deleteThread;
	private boolean m_stopThread;
	private boolean m_threadDone;
	private String m_mainProgressMessage="";
	private String m_alreadyMessage= "";
	private String m_abortMessage="";
	private String[] m_collectionList;
	/**
	 * Raised only when a collection's lookup, its role and category fetch, or its final delete
	 * fails.
	 */
	private int m_collectionsNotDeleted = 0;
	private int m_totalCollectionCount = 0;
	/**
	 * One-based index of the collection being processed, so it counts collections attempted, not
	 * deleted.
	 */
	private int m_DeletingCount = 0;

	/**
	 * The default constructor
	 *
	 */
	public DeleteCollections() {}


	/**
	 * This main method is called by eMFrame.  It is needed to call DeleteCollections task
	 * 
	 * @param context TaskContext
	 * @param resultStrings Properties
	 * @return boolean - true if we were successful
 	 */
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		m_context = context;
		m_resultStrings = resultStrings;
		m_treeOE = RBSUtil.getTreeOE(m_context);
		m_ns = m_treeOE.getAdminNamespace();
		m_req = m_context.getRequest();
		
		String nextState = m_req.getParameter("nextState");
		// Only "initialState" is matched case-sensitively; an unknown value returns true and sets
		// no result.
		if(nextState == null || nextState.equals("initialState"))
			return initialState();
		else if(nextState.equalsIgnoreCase("refresh"))
			return refresh();
		else if(nextState.equalsIgnoreCase("cancel"))
			return cancel();
		else if(nextState.equalsIgnoreCase("finished"))
			return finished();
				
		return true;
	}

	
	/**
	 * start the delete thread and then update the progress bar
	 * 
	 * @return boolean - true if we were successful
 	 */
	public boolean initialState()
	{		
		
		// An empty list leaves the result untouched and starts no thread.
		m_collectionList = eMFrameUtils.unpack(m_req.getParameter("PackedCollectionsToDelete"), m_context);
		
		if (m_collectionList.length > 0)
		{
			m_mainProgressMessage  = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollections", m_context.getLocale());
			m_abortMessage= eMFrameUtils.getLocalizedString("FwResources", "RBS.AbortStop", m_context.getLocale());
								
			m_totalCollectionCount = m_collectionList.length;
			m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());

	        // Only taskId is URL-encoded; the localized messages are appended unchanged.
	        String url = new String( "webacc?" +
							"taskId=" + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) +
							"&merge=fw.GenericProgress" +
							"&User.context=" + m_req.getParameter("User.context") +
							"&nextState=refresh" +
							"&progressCount=" +
							"&mainProgressMessage=" + m_mainProgressMessage +
							"&alreadyMessage=" + m_alreadyMessage +
							"&abortMessage=" + m_abortMessage);
					
			m_resultStrings.put("UrlTask.url", url.toString());
			// The page is chosen through setUIPage here, and it redirects to the progress page,
			// which calls back with nextState=refresh.
			setUIPage("fw/UrlTask.jsp");
				
			// Flags are reset before the thread starts so a completed earlier run cannot end the
			// next poll early.
			m_stopThread = false;
			m_threadDone = false;
			m_deleteThread = new DeleteThread();
			m_deleteThread.start();
		}
		return true;
	}


	/**
	 * update the progress bar
	 * 
	 * @return boolean - true if we were successful
 	 */
	private boolean refresh()
	{
		String taskId= m_req.getParameter("taskId");
		String userContext= m_req.getParameter("User.context");
		
		// While the thread runs, only the progress texts are published; progressCount stays empty.
		if (!m_threadDone)
		{
			m_resultStrings.put("progressCount", "");

			if (m_DeletingCount == 0)
				m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());
			else
			{
				String[] values = { Integer.toString(m_DeletingCount), Integer.toString(m_totalCollectionCount) };
				// For example, the third of seven collections yields the values {"3", "7"}.
				m_alreadyMessage = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionNumber", m_context.getLocale()), values);
			}

			m_resultStrings.put("mainProgressMessage", m_mainProgressMessage);
			m_resultStrings.put("alreadyMessage", m_alreadyMessage);
			m_resultStrings.put("abortMessage", m_abortMessage);
		}
		else
		{
	        String url = new String( "webacc?" +
				"taskId=" + eMFrameUtils.urlEncode(taskId, m_context) +
				"&User.context=" + userContext +
				"&nextState=finished");

	        // The merge template picked here pairs with the success or error message finished()
	        // sets on the following request.
	        if(m_errors.isEmpty())
	        		url += "&merge=dev.GenMsg&GeneralMsg.Mode=success&dev.refreshOV=true"; 
	        else
	        		url += "&merge=dev.MooGenErr&GeneralMsg.Mode=error";

			m_resultStrings.put("UrlTask.url", url.toString());
			setUIPage("fw/UrlTask.jsp");
		}
		return true;
	}


	
	/**
	 * Stop the delete thread if it is running and set the success message
	 * 
	 * @return boolean - true if we were successful
 	 */
	private boolean cancel()
	{
		// Raises the flag without waiting; the collection currently in progress, including all of
		// its contents, is still processed.
		m_stopThread = true;
			
		String strTitle=eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestAborted", 
			m_context.getLocale());
		String strBody="\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteCollection", 
			m_context.getLocale()) + "\n";
		String[] values = { Integer.toString(m_DeletingCount), Integer.toString(m_totalCollectionCount) };
			
		eMFrameUtils.setMessage("success",strTitle,eMFrameUtils.formatMessage(strBody, values),m_context);

		return true;
	}


	/**
	 * set the success or error message
	 * 
	 * @return boolean - true if we were successful
 	 */
	private boolean finished()
	{
		if(m_errors.isEmpty())
		{
				String strTitle=eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestSucceeded", 
					m_context.getLocale());
				String strBody="\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteCollection", 
					m_context.getLocale()) + "\n";
				String[] values = { Integer.toString(m_DeletingCount), Integer.toString(m_totalCollectionCount) };
			
				eMFrameUtils.setMessage("success",strTitle,eMFrameUtils.formatMessage(strBody, values),m_context);
		}
		else
		{
				String strTitle=eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestError",
					m_context.getLocale());							
				String strBody="\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteCollection", 
					m_context.getLocale()) + "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.CollectionsNotDeleted", 
					m_context.getLocale());
				// Reports total minus counted failures, e.g. 7 requested with 1 counted failure
				// gives 6 of 7.
				String[] values = { Integer.toString(m_totalCollectionCount - m_collectionsNotDeleted), 
					Integer.toString(m_totalCollectionCount) };

				eMFrameUtils.setMooErrorMessage(m_resultStrings,strTitle,eMFrameUtils.formatMessage(strBody, values),m_errors);
		}
	
		// DirUI functions			

		ObjectEntry whoami = null;

		try
		{
			// Any exception from this ownership check is logged, and the summary message already
			// set above is kept.
			whoami = m_ns.getAuthenticatedIdentity(m_treeOE);
		
			RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(whoami);
			RBSCollection[] rbsCollections = rbsAssociatedObject.getAllOwnedCollections2();
			// Only a null result clears the owner flag; the access mode is then recomputed from
			// the updated role list.
			if (rbsCollections == null)
			{					
				DirRoleList roleList = RBSUtil.getDirRoleList(m_context);
				roleList.setCollectionOwner(false);
				FwDirUtils.updateAccessMode(m_context);
			}					
		}
		catch(Exception ex)
		{
			D.log(ex); 			
		}
	
		// end DirUI functions			
		
		return true;
	}


	/**
	 * Do the actual collection delete.  This is done in a thread
	 *	
	 */
	private void doCollectionDelete()
	{
		m_errors.clear();
		// Read once and passed to every role's setMembers call below.
		String dynamicGroupSearchType = FwUtils.getDynamicSearchType(m_context);
			
		for (int count = 0; count < m_collectionList.length && !m_stopThread; count++)
		{
				ObjectEntry collectionOE = null;
				// Set before the lookup so refresh shows the collection being attempted.
				m_DeletingCount=count+1;
				
				try
				{
					// A failed lookup records the name from the list and skips this collection
					// entirely.
					collectionOE = m_ns.getObjectEntry(m_treeOE, m_collectionList[count]);
				}
				catch(Exception ex)
				{
					D.log(ex); 			
					m_collectionsNotDeleted++;
					m_errors.add(new String[] {m_collectionList[count],eMFrameUtils.getLocalizedString("FwResources", 
						"RBS.DeleteCollectionRequestFailed",m_context.getLocale()), 
						eMFrameUtils.getExceptionMessage(ex, m_context),""});
					continue;				
				}
		
				RBSRole[] rbsRoles = null;
				RBSCategory[] rbsCategories = null;
				RBSCollection rbsCollection = new RBSCollection(collectionOE);

				// Get roles and categories		
				try
				{
					// Both are fetched in one block, so a failure of either skips the collection
					// without deleting any of its contents.
					rbsRoles = rbsCollection.getRoles();
					rbsCategories = rbsCollection.getCategories();
				}
				catch (Exception ex)
				{
					D.log(ex); 			
					m_collectionsNotDeleted++;
					m_errors.add(new String[] {m_collectionList[count],eMFrameUtils.getLocalizedString("FwResources", 
						"RBS.DeleteCollectionRequestFailed",m_context.getLocale()), 
						eMFrameUtils.getExceptionMessage(ex, m_context),""});
					continue;				
				}
		
				// Remove members and children from roles, then delete the roles		
				if (rbsRoles != null)
				{
					for (int rCount = 0; rCount < rbsRoles.length; rCount++)
					{
						// Clear the role's members
						try { rbsRoles[rCount].setMembers(null, dynamicGroupSearchType); } catch(Exception e) {}

						// Delete the role's children
						ObjectEntry[] children = null;
						// A failure to read the children leaves the array null, and the child
						// deletes are skipped.
						try { children = rbsRoles[rCount].getChildren(); } catch(Exception e) {}							
						if (children != null)
						{
							for (int i = 0; i < children.length; i++)
							{
								try
								{
									m_ns.delete(children[i]);
								}
								catch(Exception ex)
								{
									D.log(ex); 			
									m_errors.add(new String[] {m_ns.getUnrootedName(children[i]),
										eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestFailed",
										m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
								}
							}
						}

						// Clearing category membership and the update run before the role delete;
						// both ignore their own errors.
						try { rbsRoles[rCount].setCategoryMembership(null); } catch(Exception e) {}
						try { rbsRoles[rCount].update(); } catch(Exception e) {}
												
						try
						{
							// A failed role delete is recorded but does not count the collection
							// as failed, and the remaining roles continue.
							m_ns.delete(rbsRoles[rCount].getObjectEntry());
						}
						catch(Exception ex)
						{
							D.log(ex); 			
							m_errors.add(new String[] {m_ns.getUnrootedName(rbsRoles[rCount].getObjectEntry()),
								eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestFailed",
								m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
						}
					}
				}

				// Delete categories		
				if (rbsCategories != null)
				{
					for (int cCount = 0; cCount < rbsCategories.length; cCount++)
					{					
						try
						{
							// Categories are deleted only after every role of this collection has
							// been handled.
							m_ns.delete(rbsCategories[cCount].getObjectEntry());
						}
						catch(Exception ex)
						{
							D.log(ex); 			
							m_errors.add(new String[] {m_ns.getUnrootedName(rbsCategories[cCount].getObjectEntry()),
								eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestFailed",
								m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
						}
					}
				}

				// After roles and categories have been deleted, delete tasks and books		

				RBSObject[] rbsObjects = null;
		
				try
				{
					// If fetching tasks and books fails, the collection name is recorded and
					// processing moves on to the modules.
					rbsObjects = rbsCollection.getAllTasksAndBooks();
				}
				catch(Exception ex)
				{
					D.log(ex); 			
					m_errors.add(new String[] {m_ns.getUnrootedName(rbsCollection.getObjectEntry()),
						eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestFailed",
						m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
				}

				if(rbsObjects != null)
				{
					for(int obCount = 0; obCount < rbsObjects.length; obCount++)
					{
						try
						{
							m_ns.delete(rbsObjects[obCount].getObjectEntry());
						}
						catch(Exception ex)
						{
							D.log(ex); 			
							m_errors.add(new String[] {m_ns.getUnrootedName(rbsObjects[obCount].getObjectEntry()),
								eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestFailed",
								m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
						}
					}
				}

				// Delete RBSModules after Tasks and Books are deleted		
		
				RBSModule[] rbsModules = null;
			
				try
				{
					// A failed module fetch likewise records the collection name and continues to
					// the owner clearing and final delete.
					rbsModules = rbsCollection.getAllModules();
				}
				catch(Exception ex)
				{
					D.log(ex); 			
					m_errors.add(new String[] {m_ns.getUnrootedName(rbsCollection.getObjectEntry()),
						eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestFailed",
						m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
				}

				if (rbsModules != null)
				{
					for(int mCount = 0; mCount < rbsModules.length; mCount++)
					{
						try
						{
							m_ns.delete(rbsModules[mCount].getObjectEntry());
						}
						catch(Exception ex)
						{
							D.log(ex); 			
							m_errors.add(new String[] {m_ns.getUnrootedName(rbsModules[mCount].getObjectEntry()),
								eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestFailed",
								m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
						}
					}
				}
    
    			// After all roles, categories, tasks, and books have been deleted,
				// delete collection
    
				// Clear the collection's owners before deleting it
				try { rbsCollection.setOwners(null); rbsCollection.update(); } catch(Exception e) {}
	
				try
				{
					// This failure is the only one after the fetch step that also counts the
					// collection as not deleted.
					m_ns.delete(rbsCollection.getObjectEntry());
				}
				catch(Exception ex)
				{
					D.log(ex); 			
					m_collectionsNotDeleted++;
					m_errors.add(new String[] {m_ns.getUnrootedName(rbsCollection.getObjectEntry()),
						eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCollectionRequestFailed",
						m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
				}
		}
	}
		

	/**
	 * A inner thread extension class that handles the collection delete
	 *	
	 */
	class DeleteThread extends Thread
	{
		public DeleteThread()
		{
			super();
			// Below normal priority and a daemon thread, so it does not keep the JVM alive on its
			// own.
			setPriority(Thread.NORM_PRIORITY-1);
			setDaemon(true);
		}
			
		public void run()
		{
			doCollectionDelete();
			// Set after the loop ends, whether it finished the list or was stopped by cancel, so
			// the next refresh redirects to finished.
			m_threadDone = true;
		}
	}
}
