package com.novell.emframe.fw;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.rbs.NSModel;
import com.novell.rbs.RBSCollection;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//
// Description: Retrieves and displays a list of rbsCollection objects and their owners, 
//  			sorted by collection. You simply pick a container, and the RBS GUI will give you
//     			a listing of the collections in it or in a subtree of it.
//
public final class CollectionsReport extends Task
{
	private static final long serialVersionUID = 1L;
	
	// Vars needed by framework		
	private TaskContext m_context;
	private Properties  m_resultStrings;
	private HttpServletRequest m_req;

	// Vars used across state changes
	ArrayList m_errors = new ArrayList();
	private NDSNamespace 	m_ns;
	private ObjectEntry 	m_treeOE;

	private volatile boolean 	m_stopThread;
	private boolean 		m_threadDone;
	private int 			m_reportCount = 0;
	private int 			m_reportsNotRead = 0;
	private String			m_selectedContainerFDN;
	private ArrayList 		m_reportList = new ArrayList();
	private String			m_inProgress = "false";
	private String 			m_progressCancelled = "false";
	private String 			m_progressMessage = "";
	private int 			m_totalReportsCount = 0;
	private String 			m_sortColumn;
	private String 			m_sortDirection;
	private String			m_reportTime;
	private ReportThread	reportThread;
	
	private ReportsExportUtil m_exportUtil = null;
	
    // Methods needed by framework
    static public
    void shouldRun(HttpServletRequest inReq, String inPageName) throws Exception
    {
    	FwUtils.verifyRbsInstalled(inReq, inPageName);
    }

	
	/**
	 * Dispatches on the nextState parameter; a missing value starts the initial form and an
	 * unknown one does nothing and reports success.
	 */
	public boolean execute(TaskContext inContext, Properties inResultStrings)
	{
		boolean 		success= true;

		m_context       = inContext;
		m_resultStrings = inResultStrings;
		m_req=m_context.getRequest();

		// reacquire objects from auth broker
		m_treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
		m_ns = (NDSNamespace)m_treeOE.getNamespace();

		// Requests route by nextState, so one task instance holds state across them.
		String nextState = m_req.getParameter("nextState"); // See what state the user was in
		if (nextState==null || nextState.equalsIgnoreCase("initialState"))
		{
			success = initialState();
		}
		else if (nextState.equalsIgnoreCase("getCollectionsReport")) 
		{
			success = getCollectionsReport();
		}
		else if (nextState.equalsIgnoreCase("refresh"))
		{
			success = refresh();
		}
		else if (nextState.equalsIgnoreCase("cancel"))
		{
			success = cancel();
		}		
		else if (nextState.equalsIgnoreCase("finished"))
		{
			success = finished();
		}
		else if (nextState.equalsIgnoreCase("sortByColumn")) 
		{
			success = sortByColumn();
		}
		else if (nextState.equalsIgnoreCase("exportReport")) 
		{
			success = handleExportFile();
		}
		
		return success;
	}


	//
	// Function:	initialState
	//
	// Description: Sets up the request attributes for the initial form.
	//
	private boolean initialState()
	{
		m_req.setAttribute("inProgress", m_inProgress);
		m_req.setAttribute("progressCancelled", m_progressCancelled);
		m_req.setAttribute("SelectedUserFDN", "");
	   	return true;
	}
	

	//
	// Function:	getCollectionsReport
	//
	// Description: Gathers information about all of the rbsCollection(2) objects in the
	//				chosen container or sub-tree. Stores this info in a list for later use.
	//				The search runs in a background thread.
	//
	private boolean getCollectionsReport() 
	{
		if (reportThread != null && reportThread.isAlive())
		{
			m_stopThread = true;
			FwUtils.joinThread(reportThread);
		}
		// reset the totalReportsCount and reportCount to zero before we start reading in the report
		// in case we are reloading the report
		m_totalReportsCount = 0;
		m_reportCount = 0;
		// Clearing here lets a rerun reuse this task instance without stale rows from the last
		// run.
		m_reportList.clear();		// clear the old list
		
		// Get the container selected on the dialog box.
		m_selectedContainerFDN = m_req.getParameter("SelectedContainerFDN");
				
		// Create a container objectEntry
		ObjectEntry containerOE=null;
		try
		{
			containerOE = m_ns.getObjectEntry(m_treeOE, m_selectedContainerFDN);
			ObjectType objectType = containerOE.getObjectType();
			if (!objectType.isContainer())
			{
				String strError = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.WrongObject",
						m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setMessage("error", strTitle, strError, m_context);
	
				// A non-container selection stops before any thread starts, leaving m_inProgress
				// unchanged.
				return false;			}
			
			m_context.addToHistory(containerOE);

		}
		catch(Exception ex) 
		{
			D.log(ex);
			eMFrameUtils.setErrorMessage(ex, m_context);
			return false;
		}

		// Create the UrlTask.url and UrlTask.jsp parameters to get the status page going.
		m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.Initializing", 
				m_context);			
		m_inProgress = "true";
		// The progress message and container name go into the URL without encoding; only the task
		// id is encoded.
		String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) + 
				"&merge=fw.GetCollectionsReportForm" +
				"&nextState=refresh" +
				"&inProgress=" + m_inProgress +
				"&progressMessage=" +  m_progressMessage +
				"&SelectedContainerFDN=" + m_selectedContainerFDN);
		m_resultStrings.put("UrlTask.url", url);
		setUIPage("fw/UrlTask.jsp");

    	// get the time and date that the report was run 
    	Date date = new Date();
    	Locale locale = m_context.getLocale();
    	// The names are swapped: reportTime holds the date and reportDate the time, giving "date
    	// (time)".
    	String reportTime = DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
    	String reportDate = DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date);
		m_reportTime = eMFrameUtils.formatMessage("{0} ({1})",
				new String [] {reportTime, reportDate});
    	
    	// Go run the report
		m_stopThread = false;
		m_threadDone = false;
		reportThread = new ReportThread(containerOE);
		reportThread.start();
		
		return true;
	}
	
    // collects the collections in the container and all of its sub-containers
    private void getReport(ObjectEntry containerOE)
    {
    	ObjectEntry collectionOE;
    	// An empty base with the filter on "*" selects objects of either collection class; any
    	// other class name maps to version 2 further down.
    	ResultModifier rm = new ResultModifier(""); 
    	rm.addFilter(new ResultModifierFilterEntry("*", new String[] {"rbsCollection", "rbsCollection2"}));

    	// for now we always want to check for sub-trees
    	rm.setSubContainerSearch(true);
    	ObjectEntryEnumeration children=null;
    	
    	// stuff all the children into an arraylist that we use to populate the report
    	ArrayList childrenList = new ArrayList();
    	try 
    	{
    		children = m_ns.getChildren(containerOE, rm);
    		while (children.hasMoreElements())
    		{
    			// Every match is pulled into memory before any is read, so the total shown during
    			// progress is final before the first count appears.
    			m_totalReportsCount++;	// count the total while enumerating
    			childrenList.add(children.nextElement());
    		}
    		
    	// Cancel is checked only after a collection's rows are added, so a stopped report still
    	// holds a partial list that was never sorted.
    	for (int childrenCount = 0; childrenCount  < childrenList.size(); childrenCount++)
    		{
        		m_reportCount ++;
        		collectionOE = (ObjectEntry)childrenList.get(childrenCount);
                String objectType = collectionOE.getObjectType().getName();
                // we need this for sorting, we want an integer
                int version = 0;
                if (objectType.equals("rbsCollection"))
                {
                	version = 1;
                }
                else 
                {
                	version = 2;
                }
                // get the creator name
                String[] creatorsName = NSModel.getStrings(collectionOE, null, "creatorsName");
                String creatorName = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.Unknown", 
                		m_context);
                if (creatorsName != null)
                {
        		    // Only the first value is used when several creator names come back.
        		    creatorName = MappingObject.LDAPNameToNDSName(creatorsName[0]);
                }

                // get the date the collection was created
                Date creationDate = m_ns.getCreationTime(collectionOE);
                Locale locale = m_context.getLocale();
                String time = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(creationDate);
                String date = DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(creationDate);

                // get all the owners of this collection
                RBSCollection rbsCollection = new RBSCollection(collectionOE);
                ObjectEntry[] ownersOE = rbsCollection.getOwners();
                // A collection with owners yields one row per owner, so rows can outnumber
                // collections; with no owners it yields one row marked unknown.
                if (ownersOE != null)
                {
		            // Go through each owner and add it to the list of owners
                	// displayed in the table
		            for (int ownerCount = 0; ownerCount < ownersOE.length; ownerCount++)
		            {
		            	//create a new entry for each owner
		            	CollectionsReportClass collection = new CollectionsReportClass();
                    	collection.setCollectionFDN(m_ns.getUnrootedName(collectionOE));
                    	collection.setVersion(version);
                    	collection.setOwnerFDN(m_ns.getUnrootedName(ownersOE[ownerCount]));
                    	collection.setCreatorFDN(creatorName);
                    	collection.setCreationDate(eMFrameUtils.formatMessage("{0} ({1})",
            					new String [] {time, date}));
                    	collection.setDate(creationDate);
                    	m_reportList.add(collection);
                    }
                }
                else
                {
	            	//if no owners, record the owner as unknown
	            	CollectionsReportClass collection = new CollectionsReportClass();
	            	collection.setCollectionFDN(m_ns.getUnrootedName(collectionOE));
                	collection.setVersion(version);
	            	collection.setOwnerFDN(
	            			eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.Unknown", 
	                		m_context));
                	collection.setCreatorFDN(creatorName);
                	collection.setCreationDate(eMFrameUtils.formatMessage("{0} ({1})",
        					new String [] {time, date}));
                	collection.setDate(creationDate);
                	m_reportList.add(collection);
                }
                // The stop flag is a plain field set by a request thread and read here without
                // synchronization.
                if (m_stopThread)
                {
                	break;
                }
    		}
    	} 
    	catch(Exception ex) 
    	{
    		// On failure the rows gathered so far stay in the list, the default sort is skipped
    		// and m_threadDone is still set by the thread.
    		D.log(ex);
    		eMFrameUtils.setErrorMessage(ex, m_context);
    		return;
    	}
    	
    	// the default sort is by collection object
    	m_sortColumn = CollectionsReportSort.SORT_COLLECTION_OBJECT;
    	m_sortDirection = CollectionsReportSort.SORT_ASCENDING;
    	Collections.sort(m_reportList, new CollectionsReportSort(m_context, m_sortColumn, m_sortDirection));
    }
    

    //
    // Function:    refresh
    //
    // Description: By refresh I mean that it checks whether it has found all the objects 
    //				yet and returns the status back to the user
    //
    private boolean refresh()
    {
    	String taskId=m_req.getParameter("taskId");
    	// Polled repeatedly from the progress page; until the thread sets the done flag this only
    	// updates the message.
    	if (!m_threadDone) // then the report thread is not done
    	{
    		// update the progress message
    		if (m_reportCount == 0)
    		{
    			m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.Searching", 
    					m_context);

    		}
    		else
    		{       		
        		// get the localized string and replace the {0} and {1} with the actual numbers
        		String[] values = new String[] {Integer.toString(m_reportCount), Integer.toString(m_totalReportsCount)};
        		m_progressMessage = eMFrameUtils.formatMessage(
        			eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReadingReport", 
        					m_context), values);	
    		}
    		m_resultStrings.put("progressMessage", m_progressMessage);
    	}
    	else
    	{
	    	String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context) + 
	    			"&nextState=finished");
	    	// m_errors is never added to in this class, so the error branch depends on code
	    	// elsewhere.
	    	if(m_errors.size()>0)
	    	{
	            url+="&merge=dev.MooGenErr&GeneralMsg.Mode=error";
	  	    }
	        m_resultStrings.put("UrlTask.url", url);
	        setUIPage("fw/UrlTask.jsp");
    	}
		return true;
    }
    private boolean cancel()
    {
       // Only requests a stop; the thread finishes its current collection before seeing the flag.
       m_stopThread = true;
       m_inProgress = "false";
       m_progressCancelled = "true";
       m_req.setAttribute("inProgress", m_inProgress);
       m_req.setAttribute("progressCancelled", m_progressCancelled);
       m_req.setAttribute("SelectedContainerFDN", m_selectedContainerFDN);
       return true;
    }

	//
	// Function:	finished
	//
	// Description: This function is called when all the RBS objects have been found
	//				and the report is finished.
	//
    private boolean finished() 
    {    
    	if (m_errors.size() > 0)
    	{
    		String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ErrorTitle", m_context);
    		String strBody = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ErrorBody", m_context);
    		// Shows rows read as total minus unread; m_reportsNotRead is never changed here, so it
    		// stays zero.
    		String[] values = new String[] {Integer.toString(m_totalReportsCount - m_reportsNotRead ), Integer.toString(m_totalReportsCount)};

    		eMFrameUtils.setMooErrorMessage(m_resultStrings,
    				strTitle,
    				eMFrameUtils.formatMessage(strBody, values),
    				m_errors);
    	}
    	else
    	{
	   		m_req.setAttribute("collectionReportData", m_reportList);
	   		m_req.setAttribute("sortColumn", m_sortColumn);
	   		m_req.setAttribute("sortDirection", m_sortDirection);
	   		m_req.setAttribute("SelectedContainerFDN",  m_selectedContainerFDN);
	   		m_req.setAttribute("reportTime", m_reportTime);

	   		// create a url to go to the jsp page with the report template on it
	   		String taskId = m_req.getParameter("taskId");
	   		String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context));
	   		m_resultStrings.put("UrlTask.url", url);
	   		setUIPage("fw/CollectionsReport.jsp"); 
    	}
    	return true;
    }

    private boolean sortByColumn() 
    {
    	// Both values come straight from the request; a null column throws in the comparator.
    	m_sortColumn = m_req.getParameter("sortColumn");
    	m_sortDirection = m_req.getParameter("sortDirection");
		Collections.sort(m_reportList, new CollectionsReportSort(m_context, m_sortColumn, m_sortDirection));
		m_req.setAttribute("collectionReportData", m_reportList);
		m_req.setAttribute("SelectedContainerFDN",  m_selectedContainerFDN);
		m_req.setAttribute("reportTime", m_reportTime);
    	m_req.setAttribute("sortColumn", m_sortColumn);
   		m_req.setAttribute("sortDirection", m_sortDirection);
   		return true;
    }	
 
	//
	//Function:		handleExportFile
	//
    public boolean handleExportFile()
    {
    	if(m_context != null)
    	{
    		if (m_reportList != null )
    		{
    			m_exportUtil = new ReportsExportUtil(m_context, m_reportList);
    			m_exportUtil.exportCollectionsReport();
    		}    			
    	}
    	return true;
    }
    
    public boolean handlePostRequestActions(HttpServletRequest req,
											HttpServletResponse resp)
    throws GadgetInstanceException    
    {
    	// Assumes handleExportFile ran first; m_exportUtil is null otherwise.
    	return m_exportUtil.sendRedirect(req, resp);    	
    }
			
	// Thread used to iterate through all the collections and get the info for 
    // the report in the background
 
    class ReportThread extends Thread{
    
    	private ObjectEntry m_containerOE;
    	
        public ReportThread(ObjectEntry containerOE)
        {
        	// One below normal priority so the search yields to request handling; as a daemon it
        	// does not keep the JVM alive.
        	setPriority(NORM_PRIORITY -1);
        	setDaemon(true);
        	m_containerOE = containerOE;
       }

    	public void run()
    	{
    		getReport(m_containerOE);
    		// Set even when getReport returned early on an exception, so refresh moves to the
    		// finished page either way.
    		m_threadDone = true;
    	}
    	
    }
}
