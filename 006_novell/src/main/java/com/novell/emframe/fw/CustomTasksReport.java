package com.novell.emframe.fw;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MappingObject;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.rbs.NSModel;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSTask;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Framework task that creates a report of the custom tasks in the 
 * collections owned by the authenticated user.
 */
public final class CustomTasksReport extends Task
{
	private static final long  serialVersionUID = 1L;
	/**
	 * Availability method that verifies that RBS is installed.
	 * @param req An HttpServletRequest object the containing the authentication
	 * credentials.
	 */
	public static void shouldRun(
			HttpServletRequest req, 
			String sServiceName)
			throws Exception
	{
	        // First make sure that the RBS is installed in the tree.
	        FwUtils.verifyRbsInstalled(req, sServiceName);
	}
		
	/**
	 * Main logic method for the task which dispatches on the requested state.
	 * @param context The TaskContext for the current instance of this easyObject.
	 * @param resultStrings Stores internal values to persist between invocations of this easyObject.
	 * @return false if the state machine should suspend.
	 */
	@Override
	public boolean execute(TaskContext context, Properties resultStrings)
	{
	    // The context, request and namespace are refreshed on every call because each state
	    // arrives in a new request; the report thread reads m_ns, m_treeOE and m_context from
	    // these fields while later requests replace them.
	    m_context = context;
	    m_resultStrings = resultStrings;
	    m_req = m_context.getRequest();
	    m_treeOE = 
	    			(ObjectEntry)m_context.getAuthenticationBroker().getAPIObject
	    			("NDSNamespace");
	    m_ns = (NDSNamespace)m_treeOE.getNamespace(); 
	    String nextState = m_req.getParameter("nextState");

	    // A missing nextState is treated as the first visit. Unknown states and getCustomTasks
	    // fall through to return true, so only initialState can suspend the state machine.
	    if ( (nextState == null) || (nextState.equalsIgnoreCase("initialState")))
	    	return initialState();
	    
	    else if (nextState.equalsIgnoreCase("getCustomTasks"))
		    	getCustomTasks();
	    
	    else if (nextState.equalsIgnoreCase("refresh"))
	    	return refresh();
	    
	    else if (nextState.equalsIgnoreCase("cancel"))
	    	return cancel();
	    
	    else if (nextState.equalsIgnoreCase("finished"))
	    	return finished();
	    
	    else if (nextState.equalsIgnoreCase("sortByColumn"))
	    	return sortByColumn();
	    
	    else if (nextState.equalsIgnoreCase("exportReport")) 
	    	return handleExportFile(); 
	    
	    return true;
	}

	private boolean initialState() 
	{
        try {
        	// Associate with the RBS database.
        	RBSAssociatedObject rbsAssociatedObject = 
        				new RBSAssociatedObject(m_ns.getAuthenticatedIdentity(m_treeOE));

        	// Check if the authenticated user is the owner of any collections.
        	RBSCollection[] rbsCollections = rbsAssociatedObject.getAllOwnedCollections2();
        	// A null array means the user owns no collections; a message is shown and false
        	// suspends the task. An empty array continues with a count of zero.
        	if (rbsCollections == null) {
        	    String strTitle = eMFrameUtils.getLocalizedString
        	    	  ("FwResources", "CustomTasksReport.Title", m_context.getLocale());
        	    String strBody = eMFrameUtils.getLocalizedString
        	      	  ("FwResources", "CustomTasksReport.NotACollectionOwner", m_context.getLocale());
        	    eMFrameUtils.setMessage ("success", strTitle, strBody, m_context);
        	    return false;
        	}

        	// Create the collection list portion of the page.
        	m_resultStrings.put("Selected.Elements", String.valueOf(0));
        	m_resultStrings.put("Collection.Count", String.valueOf(rbsCollections.length));
        	m_collectionList.clear();
        	for (int i=0; i<rbsCollections.length; i++) {
        		String collectionFDN = 
        			m_ns.getUnrootedName(rbsCollections[i].getObjectEntry());
        		// m_collectionList keeps the owned collections for the life of this task object;
        		// later states rebuild the Collection.N.FDN values from it, so it must be filled
        		// before getCustomTasks, refresh or cancel run.
        		m_collectionList.add(collectionFDN);
        		m_resultStrings.put("Collection." + i + ".FDN", collectionFDN);
        	}
		} catch (Exception exc) {
        	eMFrameUtils.setErrorMessage (exc, m_context);
        	return false;
		}

	    m_req.setAttribute("inProgress", m_inProgress);
	    m_req.setAttribute("progressCancelled", m_progressCancelled);
	    
        return true;
	}
	
    /**
     * This starts the background report and sends the browser to the refresh state, which polls
     * until the thread sets m_threadDone.
     */
    private boolean getCustomTasks() {
    	// Get the collections the user selected.
		m_selectedCollections = m_req.getParameterValues("CollectionList");
		if (m_selectedCollections == null)
			m_selectedCollections = new String[0];
		m_selectedElements = m_req.getParameter("selectedElements");
		// The progress counter is reset before the thread starts, so refresh shows the
		// initializing message until the first task is read.
		m_reportCount = 0;
		m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", 
											"RolesToUserReport.Initializing", m_context);
		m_inProgress = "true";
	   	// Redirect to the URL task so that our output is in an HTML page.
	    StringBuffer url = new StringBuffer("webacc?taskId=" + 
 	    		eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) + 
 	    		"&merge=fw.GetCustomTasksFormTask&nextState=refresh" + 
				"&inProgress=" + m_inProgress + 
				"&progressMessage=" + m_progressMessage +
				"&Collection.Count=" + String.valueOf(m_collectionList.size()) + 
				"&Selected.Elements=" + m_selectedElements);

	    // Every owned collection is passed on, not only the selected ones, so the form can be
	    // redrawn with the full list.
	    for (int i=0; i<m_collectionList.size(); i++) 
	    	url.append("&Collection." + i + ".FDN=" + 
	    			eMFrameUtils.urlEncode(m_collectionList.get(i).toString(), "utf-8"));

	    m_resultStrings.put("UrlTask.url", url.toString());
	   	setUIPage("fw/UrlTask.jsp");
		// Set the time that we are doing the report.
		Date date = new Date();
		Locale locale = m_context.getLocale();
		// The date-format result goes into reportTime and the time-format result into reportDate;
		// the message reads "date (time)", for example "Monday, March 3, 2003 (10:15:00 AM PST)".
		String reportTime = 
				DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
		String reportDate = 
				DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date);
		m_reportTime = 
				eMFrameUtils.formatMessage("{0} ({1})", new String[]{reportTime, reportDate});
		// Now get the custom tasks information.
		if (reportThread != null && reportThread.isAlive()) {
			m_stopThread = true;
			FwUtils.joinThread(reportThread);
		}
		m_stopThread = false;
		m_threadDone = false;
		reportThread = new ReportThread();
		reportThread.start();
    	return true;	
    }

	/**
	 * Runs on the ReportThread. The first pass only counts tasks and books for the progress total;
	 * the second pass builds the report rows.
	 */
	private void getAllCustomTasks() {
		
	    // Initialize.
	    m_reportList.clear();
	    m_totalReportsCount = 0;
	    
	    // Create a collection object for each selected collection so that we 
	    // don't have to recreate the collection object for each collection in
	    // every loop.
	    RBSCollection rbsCollection[] = new RBSCollection[m_selectedCollections.length];
	    for (int count=0; count<m_selectedCollections.length; count++) {
	      try {
	        ObjectEntry collectionOE = 
					m_ns.getObjectEntry(m_treeOE, m_selectedCollections[count]);
			rbsCollection[count] = new RBSCollection (collectionOE);
			RBSObject [] rbsObjects = rbsCollection[count].getAllTasksAndBooks();
			if (rbsObjects != null) 
			  	m_totalReportsCount += rbsObjects.length;
		  } catch (Exception exc) {
			D.log (exc);
			eMFrameUtils.setErrorMessage (exc, m_context);
		  }
	    }  
	    	    
	    // Loop through the collections.
	    for (int count=0; count<rbsCollection.length; count++){
           try {
              	RBSObject [] rbsObjects = rbsCollection[count].getAllTasksAndBooks();
              	if (rbsObjects != null) {
              		// Now look for the custom tasks in the tasks 
					// and books of the collection.
					for (int i = 0; i < rbsObjects.length; i++) {
						 // m_reportCount counts every task and book visited, including those that
						 // are not custom, so it moves toward m_totalReportsCount.
						 m_reportCount++;
						 RBSTask rbsTask = 
								 new RBSTask(rbsObjects[i].getObjectEntry());
						 String params = rbsTask.getParameters();
						 String module = getModuleFromParameters(params);
						 // A task with no module parameter is counted as custom, just like one
						 // whose module is "custom".
						 if ((module == null) || (module.equalsIgnoreCase("custom"))) {
							 CustomTasksClass cTasks = new CustomTasksClass();
				 			 String taskDisplayName = 
				 				RBSReportUtil.getTaskDisplayName(m_context,
				 											m_treeOE,
				 								m_ns.getUnrootedName(rbsObjects[i].getObjectEntry()));
							 cTasks.setTaskDisplayName(taskDisplayName);
							 cTasks.setTaskFDN(
									m_ns.getUnrootedName(rbsObjects[i].getObjectEntry()));
							 cTasks.setCollectionFDN(m_selectedCollections[count]);
							 // Get the task creator
							 String [] creatorsName = 
									NSModel.getStrings(rbsObjects[i].getObjectEntry(),
														null,
														"creatorsName");  
								// "unknown" is used when the creatorsName attribute is absent.
								// When several values exist, only the first is used.
								String creatorName = "unknown";
								if (creatorsName != null) { 
									creatorName =  
							  	          MappingObject.LDAPNameToNDSName(creatorsName[0]);
							  	}
							 cTasks.setCreatorFDN(creatorName);
							 // Get the creation date of the task.
							Date creationDate = 
								 m_ns.getCreationTime(rbsObjects[i].getObjectEntry());
							 Locale locale = m_context.getLocale();
							 String time = 
								 DateFormat.getDateInstance(DateFormat.SHORT, locale).format(creationDate);
							 String date = 
								DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(creationDate);

							 cTasks.setCreationDate(
									eMFrameUtils.formatMessage("{0} ({1})", 
													new String[]{time, date}));	
							 // The raw Date is kept next to the formatted string so sorting by
							 // date compares times, not text.
							 cTasks.setDate(creationDate);
							 m_reportList.add(cTasks);
						 }
						 // m_stopThread is set by cancel on another thread and is checked after
						 // each object and each collection, so a cancel stops the work within one
						 // object.
						 if (m_stopThread) break;
					}
              	}
            } catch (Exception exc) {
                 D.log (exc);
                 eMFrameUtils.setErrorMessage (exc, m_context);
            }
            if (m_stopThread) break;
		}  
	    // The finished report always starts sorted by task name, in collator order.
	    m_sortColumn = CustomTasksReportSort.SORT_TASK_NAME;
	    m_sortDirection = CustomTasksReportSort.SORT_ASCENDING;
		Collections.sort(m_reportList, new CustomTasksReportSort(m_context, m_sortColumn, m_sortDirection));
	}

	private boolean refresh() {  
		String taskId = m_req.getParameter("taskId");	
		// While the thread is running this only updates the progress text. Once it is done, the
		// browser is redirected to finished.
		if (!m_threadDone) {
			if (m_reportCount == 0) 
				m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", 
		  								"RolesToUserReport.Initializing", m_context);
			else {
				// Example: 12 of 40 objects read gives the values {"12", "40"} for the
				// ReadingReport message.
				String values [] = {Integer.toString(m_reportCount), 
									Integer.toString(m_totalReportsCount)};
				m_progressMessage = 
							eMFrameUtils.formatMessage
								(eMFrameUtils.getLocalizedString("FwResources", 
		  							"RolesToUserReport.ReadingReport", m_context), values);
			}
			m_resultStrings.put("progressMessage", m_progressMessage);

		} else {
		   	// Redirect to the URL task so that our output is in an HTML page.
		    StringBuffer url = new StringBuffer("webacc?taskId=" + 
		    		eMFrameUtils.urlEncode(taskId, m_context) + 
		    		"&nextState=finished" +
					"&Collection.Count=" + String.valueOf(m_collectionList.size()) + 
					"&Selected.Elements=" + m_selectedElements);
					
		    for (int i=0; i<m_collectionList.size(); i++) 
	    		url.append("&Collection." + i + ".FDN=" + 
				eMFrameUtils.urlEncode(m_collectionList.get(i).toString(), "utf-8"));
		    // The error page is merged in only when m_errors is non-empty.
		    if (m_errors.size() >0)
		    	url.append("&merge=dev.MooGenErr&GeneralMsg.Mode=error");
		    m_resultStrings.put("UrlTask.url", url.toString());
		   	setUIPage("fw/UrlTask.jsp");	
		}
		return true;
	}

	private boolean finished() {
		// Set up to use the JSP file.
		m_req.setAttribute("customTaskReportData", m_reportList);
		m_req.setAttribute("sortColumn", m_sortColumn);
		m_req.setAttribute("sortDirection", m_sortDirection);
		m_req.setAttribute("reportTime", m_reportTime);		
		String taskId = m_req.getParameter("taskId");
	    String url = new String("webacc?taskId=" + 
	    		eMFrameUtils.urlEncode(taskId, m_context)); 
		m_resultStrings.put("UrlTask.url", url);
		setUIPage("fw/CustomTasksReport.jsp");
		return true;
	}

	private boolean cancel() {	
		// Stop the report thread and set all the correct values.
		m_stopThread = true;
		m_inProgress = "false";
		m_progressCancelled = "true";
		m_req.setAttribute("inProgress", m_inProgress);
		m_req.setAttribute("progressCancelled", m_progressCancelled);
		m_resultStrings.put("Selected.Elements", m_selectedElements);
		m_resultStrings.put("Collection.Count", String.valueOf(m_collectionList.size()));
		for (int i=0; i<m_collectionList.size(); i++)
			m_resultStrings.put("Collection." + i + ".FDN", m_collectionList.get(i));
		return true;
	}

	private boolean handleExportFile() {
		
		// m_reportList is never null because it is initialised at construction, so an empty report
		// is still exported.
		if ((m_context != null) && (m_reportList != null)) {
			m_exportUtil = new ReportsExportUtil(m_context, m_reportList);
			m_exportUtil.exportCustomTasksReport();
		}
		return true; 
	}
	
	// Sends the exported report to the client after the request is handled.
	public boolean handlePostRequestActions
						(HttpServletRequest req, HttpServletResponse resp) 
						throws GadgetInstanceException
	{
		// m_exportUtil is set only by handleExportFile; before any export it is null.
		return m_exportUtil.sendRedirect (req, resp);
	}
	 
	private boolean sortByColumn() {
	    // The column and direction come straight from the request. An unmatched column makes every
	    // comparison 0, so the order stays as it is.
	    m_sortColumn = m_req.getParameter("sortColumn");
	    m_sortDirection = m_req.getParameter("sortDirection");
	    Collections.sort(m_reportList, new CustomTasksReportSort
	    			(m_context,m_sortColumn, m_sortDirection));
		m_req.setAttribute("customTaskReportData", m_reportList);
		m_req.setAttribute("reportTime", m_reportTime);
		m_req.setAttribute("sortColumn", m_sortColumn);
		m_req.setAttribute("sortDirection", m_sortDirection);
		return true;   	
	}

	class ReportThread extends Thread
	 {
	     public ReportThread() {
	    	 super();
	         // The thread gets lower priority so request handling is favoured. As a daemon it does
	         // not keep the JVM alive.
	         setPriority(Thread.NORM_PRIORITY-1);
	         setDaemon (true);
	     }

	     @Override
	     public void run() {
	    	 try {
	    		 getAllCustomTasks(); 
	    	 }
	    	 finally {
	    		 // m_threadDone is set even after a cancel or an error, so a later refresh moves on
	    		 // to finished with the partial list.
	    		 m_threadDone = true;
	    	 }
	     }
	 }

    /**
     * The parameters are split on ";" and the value of "module" is returned, or null if it is
     * absent.
     */
    public static String getModuleFromParameters (String paramStr)
    {
        Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");
        return ((String) parameters.get("module"));
    }
    
	private TaskContext m_context;
	private Properties m_resultStrings;
	private HttpServletRequest m_req;
	private NDSNamespace m_ns;
	private ObjectEntry m_treeOE;
	private ArrayList m_collectionList = new ArrayList();
	private ArrayList m_reportList = new ArrayList();
	private String m_inProgress = "false";
	private String m_progressCancelled = "false";
	private String m_sortColumn;
	private String m_sortDirection;
	private boolean m_threadDone;
	private boolean m_stopThread;
	private ReportThread reportThread;
	private int m_totalReportsCount = 0;
	private String m_progressMessage = "";
	private String m_reportTime;
	private int m_reportCount = 0;
	private ArrayList m_errors = new ArrayList();
	private String [] m_selectedCollections;
	private String m_selectedElements;
	private ReportsExportUtil m_exportUtil = null;

}
