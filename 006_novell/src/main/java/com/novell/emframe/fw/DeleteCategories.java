/*
 * Deletes a list of category objects from the directory on a background thread while the browser
 * polls for progress. execute reads the request's nextState and dispatches to one of four steps.
 * The initial step unpacks the names, redirects to a progress page and starts the thread. Refresh
 * reports progress, or redirects to finished once the thread sets m_threadDone. Cancel sets
 * m_stopThread, which the delete loop checks before each item. Finished builds a success or error
 * message from m_errors. The later steps read fields the thread writes, so they only see progress
 * when called on the instance that ran initialState.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.utils.Utils;
import com.novell.rbs.RBSCategory;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class DeleteCategories extends Task 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Request-scoped references, replaced at the start of every execute call before dispatching.
	 */
	private TaskContext m_context;
	private Properties m_resultStrings;
	private AdminNamespace m_ns;
	private ObjectEntry m_treeOE;
	private HttpServletRequest m_req;
	/**
	 * Each entry is a four-element String array: object name, localized failure text, exception
	 * message and an empty string. Its emptiness decides between the success and error paths in
	 * refresh and finished.
	 */
	private ArrayList m_errors = new ArrayList();
	private DeleteThread m_deleteThread;
	/**
	 * Set by cancel and checked by the loop before each item, so an item already in progress still
	 * runs to completion.
	 */
	private boolean m_stopThread;
	/**
	 * Set by the thread after the loop returns, including when the loop was stopped by cancel.
	 */
	private boolean m_threadDone;
	private String m_mainProgressMessage="";
	private String m_alreadyMessage= "";
	private String m_abortMessage="";
	private String[] m_categoryList;
	/**
	 * Counts categories whose lookup or delete threw; finished reports the total minus this value
	 * as the number deleted.
	 */
	private int m_categoriesNotDeleted = 0;
	private int m_totalCategoryCount = 0;
	/**
	 * One-based index of the item being worked on, e.g. 3 while the third of five is processed, so
	 * it counts items attempted rather than items deleted.
	 */
	private int m_DeletingCount = 0;

	/**
	 * The default constructor
	 *
	 */
	public DeleteCategories()
	{
	}

	/**
	 * This main method is called by eMFrame.  It is needed to call DeleteCategories task
	 * 
	 * @param context TaskContext
	 * @param resultStrings Properties
	 * @return boolean - true if we were successful
 	 */
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		m_context = context;
		m_resultStrings = resultStrings;
		// The tree entry supplies the namespace used for every lookup and delete in the thread.
		m_treeOE = RBSUtil.getTreeOE(m_context);
		m_ns = m_treeOE.getAdminNamespace();
		m_req = m_context.getRequest();
		
		// Only "initialState" is matched case-sensitively; any unrecognised value falls through
		// and returns true without setting any result.
		String nextState = m_req.getParameter("nextState");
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
		// When the unpacked list is empty, no progress URL is set and no thread is started.
		m_categoryList = eMFrameUtils.unpack(m_req.getParameter("PackedCategoriesToDelete"), m_context);
		
		if (m_categoryList.length > 0)
		{
			m_mainProgressMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCategories", m_context.getLocale());
			m_abortMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.AbortStop", m_context.getLocale());
			
			m_totalCategoryCount = m_categoryList.length;
	
			m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());
	
	        // Only taskId is URL-encoded; the three localized messages are appended as they are.
	        String url = new String( "webacc?" +
				"taskId=" + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) +
				"&merge=fw.GenericProgress" +
				"&User.context=" + m_req.getParameter("User.context") +
				"&nextState=refresh" +
				"&progressCount=" +
				"&mainProgressMessage=" + m_mainProgressMessage +
				"&alreadyMessage=" + m_alreadyMessage +
				"&abortMessage=" + m_abortMessage);
					
			// The UrlTask template redirects to the progress page, which calls back with
			// nextState=refresh.
			m_resultStrings.put("UrlTask.url", url);
			Utils.setMergeTemplate(m_context, "fw.UrlTask");
				
			// Both flags are reset before the start so a finished earlier run on this instance
			// cannot make the first refresh jump straight to finished.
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
		
		if (!m_threadDone)
		{
			m_resultStrings.put("progressCount", "");
	
			// Zero means the thread has not yet entered its loop.
			if (m_DeletingCount == 0)
				m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());
			else
			{
				// For example, the second of five categories gives the values {"2", "5"} for the
				// localized pattern.
				String[] values = { Integer.toString(m_DeletingCount), Integer.toString(m_totalCategoryCount) };
				m_alreadyMessage = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCategoryNumber", m_context.getLocale()), values);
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

	        // The redirect carries nextState=finished, and the merge template chosen here matches
	        // the message finished() will set.
	        if(m_errors.isEmpty())
	        		url += "&merge=dev.GenMsg&GeneralMsg.Mode=success&dev.refreshOV=true"; 
	        else
	        		url += "&merge=dev.MooGenErr&GeneralMsg.Mode=error";

			m_resultStrings.put("UrlTask.url", url);
			Utils.setMergeTemplate(m_context, "fw.UrlTask");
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
		// Only raises the flag and does not wait for the thread, so the counts shown are taken at
		// this moment.
		m_stopThread = true;
			
		String strTitle=eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCategoryRequestAborted", 
			m_context.getLocale());
		String strBody="\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteCategory", 
			m_context.getLocale()) + "\n";
		String[] values = { Integer.toString(m_DeletingCount), Integer.toString(m_totalCategoryCount) };
			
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
				String strTitle=eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCategoryRequestSucceeded", 
					m_context.getLocale());
				String strBody="\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteCategory", 
					m_context.getLocale()) + "\n";
				String[] values = { Integer.toString(m_DeletingCount), Integer.toString(m_totalCategoryCount) };
			
				eMFrameUtils.setMessage("success",strTitle,eMFrameUtils.formatMessage(strBody, values),m_context);
		}
		else
		{
				String strTitle=eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCategoryRequestError",
					m_context.getLocale());							
				String strBody="\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteCategory", 
					m_context.getLocale()) + "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.CategoriesNotDeleted", 
					m_context.getLocale());
				// For example, 5 requested with 2 failures reports 3 deleted out of 5.
				String[] values = { Integer.toString(m_totalCategoryCount - m_categoriesNotDeleted), 
					Integer.toString(m_totalCategoryCount) };

				eMFrameUtils.setMooErrorMessage(m_resultStrings,strTitle,eMFrameUtils.formatMessage(strBody, values),m_errors);
		}
		
		return true;
	}


	/**
	 * Do the actual category delete.  This is done in a thread
	 *	
	 */
	private void doCategoryDelete()
	{
		m_errors.clear();
		for (int count = 0; count < m_categoryList.length && !m_stopThread; count++)
		{
				ObjectEntry categoryOE = null;
				// Set before the lookup so refresh already shows the item being attempted.
				m_DeletingCount=count+1;
				
				try
				{
					// A failed lookup records the name as given in the list and skips to the next
					// item.
					categoryOE = m_ns.getObjectEntry(m_treeOE, m_categoryList[count]);
				}
				catch(Exception ex)
				{
					D.log(ex); 			
					m_categoriesNotDeleted++;
					m_errors.add(new String[] {m_categoryList[count],eMFrameUtils.getLocalizedString("FwResources", 
						"RBS.DeleteCategoryRequestFailed",m_context.getLocale()), 
						eMFrameUtils.getExceptionMessage(ex, m_context),""});
					continue;				
				}
		
				RBSCategory rbsCategory = new RBSCategory(categoryOE);		
		
				// Clear the category's role members before deleting it
				try { rbsCategory.setRoleMembers(null); rbsCategory.update(); FwUtils.refreshCRTCategories(m_context); } catch(Exception e){}

				// Failures while clearing role members are ignored above, so this delete is
				// attempted regardless, and only its failure is recorded.
				try
				{
					m_ns.delete(rbsCategory.getObjectEntry());
				}
				catch(Exception ex)
				{
					D.log(ex); 			
					m_categoriesNotDeleted++;
					m_errors.add(new String[] {m_ns.getUnrootedName(rbsCategory.getObjectEntry()),
						eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteCategoryRequestFailed",
						m_context.getLocale()), eMFrameUtils.getExceptionMessage(ex, m_context),""});
				}
		}
	}

		
	/**
	 * A inner thread extension class that handles the category delete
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
			doCategoryDelete();
			m_threadDone = true;
		}
	}
}
