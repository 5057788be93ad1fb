/*
 * Builds a report, in a web task, of the categories that have no role members, within the
 * collections owned by the authenticated user. execute picks a step from the nextState request
 * parameter. initialState lists the owned collections, and getUnassignedCategories stores the
 * user's selection, redirects to the refresh state and starts a background ReportThread that fills
 * m_reportList. refresh polls the progress counters until m_threadDone is set and then redirects
 * to finished, which hands the sorted list to the page. The instance fields carry state across
 * requests and are shared with the worker thread; cancel stops it through m_stopThread.
 * sortByColumn re-sorts the stored list, and exportReport must run before
 * handlePostRequestActions, which uses the exporter it creates.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCategory;
import com.novell.rbs.RBSCollection;
import com.novell.webaccess.common.I18NServletRequest;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class UnassignedCategoriesReport extends Task 
{
	private static final long 	serialVersionUID	= 1L;

	private TaskContext					m_context;
	private Properties					m_resultStrings; // short-term memory
	private HttpServletRequest			m_req;
	private NDSNamespace 				m_ns;
	private ObjectEntry 				m_treeOE;
	private ArrayList<String>			m_collectionList 	= new ArrayList<>();
	private ArrayList 					m_reportList		= new ArrayList();

	/**
	 * These are kept as the strings "true" and "false" because they are passed to the page as
	 * request attributes.
	 */
	private String						m_inProgress		 	= "false";
	private String						m_progressCancelled		= "false";

	private String						m_sortColumn;
	private String						m_sortDirection;

	private boolean						m_threadDone;
	/**
	 * Volatile so that the worker thread sees a stop set by cancel or by a new run on a request
	 * thread.
	 */
	private volatile boolean			m_stopThread;
	private ReportThread 				reportThread;
	/**
	 * The total number of categories across the selected collections, counted in a first pass,
	 * against which m_reportCount is shown as progress.
	 */
	private int							m_totalReportsCount	= 0;
	private String						m_progressMessage   	= "";
	private String						m_reportTime;

	private int							m_reportCount			= 0;
	private ArrayList 					m_errors 				= new ArrayList(); 
	
	private String []					m_selectedCollections;
	private String 						m_selectedElements;

	private ReportsExportUtil			m_exportUtil			= null;
	
	// Check prerequisites
	static public void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
	{		
		FwUtils.verifyRbsInstalled(req, sServiceName);
	}

	public boolean execute(TaskContext context, Properties resultStrings)
	{
		m_context = context;
		m_resultStrings = resultStrings;
		m_req = m_context.getRequest();
		// The broker supplies the tree's ObjectEntry, and the namespace used for every later name
		// lookup comes from it.
		m_treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
		m_ns = (NDSNamespace)m_treeOE.getNamespace();


		// Get state
		String nextState = m_req.getParameter("nextState");
		
		// A missing nextState is treated as the first visit.
		if(nextState == null ||nextState.equalsIgnoreCase("initialState"))
		{	
			return initialState();
		}
		else if(nextState.equalsIgnoreCase("getUnassignedCategories"))
		{
			// The result is not returned, so this step ends at the final return true like any
			// other handled state.
			getUnassignedCategories();
		}
		else if(nextState.equalsIgnoreCase("refresh"))
		{
			return refresh();
		}
		else if(nextState.equalsIgnoreCase("cancel"))
		{
			return cancel();
		}
		else if(nextState.equalsIgnoreCase("finished"))
		{
			return finished();
		}
		else if(nextState.equalsIgnoreCase("sortByColumn"))
		{
			return sortByColumn();
		}
		else if(nextState.equalsIgnoreCase("exportReport"))
		{
			return handleExportFile();
		}

		// Any unrecognised state also returns true without changing anything.
		return true;
	}
	//==============================================================================
	/**
	 * The name of this method may be misleading.  It is used to get all the collections owned by 
	 * this user.
	 */
	
	private boolean initialState()
	{
		try
		{
			// Instantiate a RBSAssociatedObject with an ObjectEntry and get a list of ALL collections owned by this user
						
			RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(m_ns.getAuthenticatedIdentity(m_treeOE));
			
			RBSCollection [] rbsCollections = rbsAssociatedObject.getAllOwnedCollections2();
						
			
			// A null array means the user owns no collection, so a message is shown instead of the
			// selection form.
			if(rbsCollections == null)
			{
				String strTitle	= eMFrameUtils.getLocalizedString("FwResources", "UnassignedCategoriesReport.Title", m_context.getLocale());
				String strBody 	= eMFrameUtils.getLocalizedString("FwResources", "UnassignedCategoriesReport.NotACollectionOwner", m_context.getLocale()); 
					
				eMFrameUtils.setMessage("success", strTitle, strBody, m_context);

				return false;
			}
					
			// The form reads Collection.Count and indexed keys; for two collections these are
			// Collection.0.FDN and Collection.1.FDN. m_collectionList keeps the same names so that
			// later states can rebuild those keys without querying again.
			m_resultStrings.put("Selected.Elements", String.valueOf(0));
			m_resultStrings.put("Collection.Count",	String.valueOf(rbsCollections.length));
			m_collectionList.clear();
			for (int i = 0 ; i < rbsCollections.length ; i++)
			{
				String collectionFDN = m_ns.getUnrootedName(rbsCollections[i].getObjectEntry());
				
				m_collectionList.add(collectionFDN);
							
				m_resultStrings.put("Collection." + i + ".FDN",	collectionFDN);
			}
		}

		catch (Exception exc)
		{
			eMFrameUtils.setErrorMessage(exc, m_context);
			return false;
		}
				
		m_req.setAttribute("inProgress", m_inProgress);
		m_req.setAttribute("progressCancelled", m_progressCancelled);
		return true;
				
	}

	//===================================================================================
    private boolean getUnassignedCategories()
	{
        
		// A previous run is stopped and joined first, so that the old thread cannot keep writing
		// to m_reportList or the counters after the new run clears them.
		if (reportThread != null && reportThread.isAlive())
		{
			m_stopThread = true;
			FwUtils.joinThread(reportThread);
		}
    	m_selectedCollections = m_req.getParameterValues("CollectionList");
    	m_selectedElements = m_req.getParameter("selectedElements");
    	m_reportCount = 0;
    	
		m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Initializing", m_context);
		m_inProgress = "true";
		// The redirect goes to the refresh state and carries the collection list and selection, so
		// the form can be redrawn while the report is being built.
		StringBuffer url = new StringBuffer("webacc?taskId=" + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) + "&merge=fw.GetUnassignedCategoriesFormTask&nextState=refresh&inProgress=" + m_inProgress + "&progressMessage=" + m_progressMessage + "&Collection.Count=" + String.valueOf(m_collectionList.size()) + "&Selected.Elements=" + m_selectedElements);
		for (int i = 0; i < m_collectionList.size(); i++)
		{
			url.append("&Collection." + i + ".FDN=" + eMFrameUtils.urlEncode((m_collectionList.get(i)).toString(), "utf-8"));
		}
		
		// Merging fw.UrlTask makes the response go to the address stored under UrlTask.url.
		m_resultStrings.put("UrlTask.url", url.toString());
		((I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask");

		Date date = new Date();
		Locale locale = m_context.getLocale();
		String reportTime = DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
		String reportDate = DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date);
		// Joins the full date and time as "date (time)" and keeps it for the finished and
		// sortByColumn pages.
		m_reportTime = eMFrameUtils.formatMessage("{0} ({1})", new String[] {reportTime, reportDate});

		// Build the report data in a background thread; refresh() polls its progress
		m_stopThread = false;
		// The done flag is reset before the thread starts so that refresh cannot see the previous
		// run's true value.
		m_threadDone = false;
		reportThread = new ReportThread();
		reportThread.start();
		return true;
	}
	
	class ReportThread extends Thread
	{
		public 	ReportThread ()
		{
			super();
			// The thread runs below normal priority, and as a daemon it does not keep the JVM
			// alive.
			setPriority(Thread.NORM_PRIORITY - 1);
			setDaemon(true);
		}

		public void run()
		{
			getAllUnassignedCategories();
			// Set only after the list has been sorted, so refresh moves on to finished only once
			// the data is complete.
			m_threadDone = true;
		}
	}

 	private void getAllUnassignedCategories()
	{
 		m_reportList.clear();
 		 		
 		m_totalReportsCount = 0;
		
		//Loop through the selected collections and create a rbsCollection array with rbsCollection members that represent
		//each selected Collection. We then use that array of collections to get a list of their categories
		//later in the method loop through the categories(stored in the rbsCollection member) and find those that weren't assigned to a role
 		if (m_selectedCollections == null)
 			m_selectedCollections = new String[0];
 		// A first pass builds the collection objects and totals their categories; collections with
 		// 3 and 5 categories give a total of 8.
 		RBSCollection [] rbsCollection = new RBSCollection[m_selectedCollections.length];
 		for (int count = 0; count < m_selectedCollections.length; count++)
 		{
	 		try
			{
				//Create RBSCollection object using the OE of a collection's FDN. The FDN is provided by
				//m_selectedCollections
				ObjectEntry collectionOE = m_ns.getObjectEntry(m_treeOE, m_selectedCollections[count]);
				
				rbsCollection[count] = new RBSCollection(collectionOE);

				RBSCategory [] rbsCategories = rbsCollection[count].getCategories();		
							
				if(rbsCategories != null)
					m_totalReportsCount += rbsCategories.length;
						
			}
	 		
	 		catch (Exception exc)
			{
	 			// A collection that fails here is logged and reported, and the loop goes on to the
	 			// next selection.
	 			D.log(exc);
				eMFrameUtils.setErrorMessage(exc, m_context);
			}
 		}  
		
		

 		for (int count = 0; count < rbsCollection.length; count++)
 		{	 	
			try
			{
				RBSCategory [] rbsCategories = rbsCollection[count].getCategories();		
						
				if(rbsCategories != null)
				{
					for (int i = 0; i < rbsCategories.length; i++)
					{
						// Every category examined is counted, with or without roles, so the count
						// climbs towards m_totalReportsCount.
						m_reportCount++;
      
						ObjectEntry [] roleOEs = rbsCategories[i].getRoleMembers();
		            	   		            	
						// Only a null role array marks a category as unassigned.
						if(roleOEs == null)
						{
							UnassignedCategoriesClass uCategories = new UnassignedCategoriesClass();
		            	
	            		
	            		String categoryDisplayName = RBSReportUtil.getCategoryDisplayName(m_context, rbsCategories[i]);

	            		uCategories.setCategoryDisplayName(categoryDisplayName);

	            		uCategories.setCategoryFDN(m_ns.getUnrootedName(rbsCategories[i].getObjectEntry()));
	           		
	            		// The collection name is stored as it was submitted in the request, not
	            		// converted with getUnrootedName.
	            		uCategories.setCollectionFDN(m_selectedCollections[count]);
	            	
							// Add the category object to the list
	            		m_reportList.add(uCategories);
						}
		   	
        
						// A stop request ends the inner loop here and the outer loop below; the
						// partial list is still sorted and the done flag is still set.
						if(m_stopThread)
							break;
					}
				}
			}
			
			catch (Exception exc)
			{
				// An exception in one collection drops the rest of that collection's categories
				// but not the collections after it.
				D.log(exc);
				eMFrameUtils.setErrorMessage(exc, m_context);
			}
			
			if(m_stopThread)
				break;
	
		}
		
		// The initial order is always category name, ascending.
		m_sortColumn = UnassignedCategoriesReportSort.SORT_CATEGORY_NAME;
		m_sortDirection  =UnassignedCategoriesReportSort.SORT_ASCENDING; 
		// This sort runs on the worker thread, before m_threadDone is set.
		java.util.Collections.sort (m_reportList, new UnassignedCategoriesReportSort(m_context, m_sortColumn, m_sortDirection));
			
	}


 	

	//=======================================================
	/**
	 * When the user clicks or re-clicks the "refresh" button, this method is 
	 * called to handle the re-calculation of the report data thus far.
	 */
	private boolean refresh()
	{
		String taskId = m_req.getParameter("taskId");

		// In case the user clicked "refresh" but the thread has
		// finished, just go to the next state (finished).
		
		if(!m_threadDone)
		{
			// The count is still zero until the worker reaches its first category.
			if (m_reportCount == 0)
			{
				m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Initializing", m_context);
			}
			
			else
			{
				// The two values fill the progress text; after 12 of 40 categories they are "12"
				// and "40".
				String[] values = new String[] {Integer.toString(m_reportCount), Integer.toString(m_totalReportsCount)};
				m_progressMessage = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReadingReport", m_context),
					values);
			}
			m_resultStrings.put("progressMessage", m_progressMessage);
		}
		else
		{
			// Go on to the next state
			StringBuffer url = new StringBuffer("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context) + "&nextState=finished&Collection.Count=" + String.valueOf(m_collectionList.size()) + "&Selected.Elements=" + m_selectedElements);
			for (int i = 0; i < m_collectionList.size(); i++)
			{
				url.append("&Collection." + i + ".FDN=" + eMFrameUtils.urlEncode((m_collectionList.get(i)).toString(), "utf-8"));
			}
			// The error page is merged only when m_errors holds entries.
			if (m_errors.size() > 0)
				url.append("&merge=dev.MooGenErr&GeneralMsg.Mode=error");
			
			m_resultStrings.put("UrlTask.url", url.toString());
			((I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask");
		}
		
		return true;
	}
	
	
	//=========================================================
	private boolean finished()
	{
		// Set the report data in the request
		m_req.setAttribute("unassignedCategoryReportData", m_reportList);
		// The sort settings are passed so that the page can mark the current column and direction.
		m_req.setAttribute("sortColumn", m_sortColumn);
		m_req.setAttribute("sortDirection", m_sortDirection);
		m_req.setAttribute("reportTime", m_reportTime);

		// Merge the JSP that presents the table
		String taskId = m_req.getParameter("taskId");
		String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context));
		m_resultStrings.put("UrlTask.url", url);
		((I18NServletRequest)m_req).setParameter("merge", "fw.UnassignedCategoriesReport");
		
		return true;
	}

	//===================================================================================
	// Supports the cancel event.
	private boolean cancel()
	{
		
		// Cancel only raises the flag and does not wait; the next getUnassignedCategories call
		// joins the thread if it is still alive.
		m_stopThread = true;
		m_inProgress = "false";
		m_progressCancelled = "true";
		m_req.setAttribute("inProgress", m_inProgress);
		m_req.setAttribute("progressCancelled", m_progressCancelled);
		// The form values are put back so that the selection page can be shown again after
		// cancelling.
		m_resultStrings.put("Selected.Elements", m_selectedElements);
		m_resultStrings.put("Collection.Count",	String.valueOf(m_collectionList.size()));
		for (int i = 0 ; i < m_collectionList.size(); i++)
		{
			m_resultStrings.put("Collection." + i + ".FDN",	m_collectionList.get(i));
		}
		
		
		return true;
	}

	private boolean handleExportFile()
	{
		if( (m_context != null) && (m_reportList != null) )
		{
			m_exportUtil = new ReportsExportUtil(m_context, m_reportList);
			m_exportUtil.exportUnassignedCategoriesReport();
		}

		return true;
	}
	
	public boolean handlePostRequestActions( HttpServletRequest req, HttpServletResponse resp)
	throws GadgetInstanceException
	{
		// This uses the exporter created by handleExportFile, so an export request must come
		// before this call.
		return m_exportUtil.sendRedirect(req, resp);
	}
	
	//====================================================================================
	private boolean sortByColumn()
	{
		// The comparator calls methods on both values, so the request must supply sortColumn and
		// sortDirection.
		m_sortColumn = m_req.getParameter("sortColumn");
		m_sortDirection   = m_req.getParameter("sortDirection");

		java.util.Collections.sort(m_reportList, 
								   new UnassignedCategoriesReportSort(m_context, m_sortColumn, m_sortDirection));
	
		// Set the report data in the request
		m_req.setAttribute("unassignedCategoryReportData", m_reportList);
		m_req.setAttribute("reportTime", m_reportTime);
		m_req.setAttribute("sortColumn", m_sortColumn);
		m_req.setAttribute("sortDirection", m_sortDirection);

		return true;
	}
	

}
