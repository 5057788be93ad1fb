/*
 * Builds a report of the tasks and books in collections the signed-in identity owns whose
 * getContentMembership returns null, scanning on a background thread while the browser polls.
 * execute picks a handler from the nextState parameter. initialState lists the owned collections.
 * getUnassignedTasks starts ReportThread and redirects to refresh, which shows progress until
 * m_threadDone is set and then redirects to finished, which hands the rows to the page. cancel,
 * sortByColumn and exportReport act on the scan or its result. The fields carry state from one
 * request to the next and are shared with the thread, and m_reportList is locked while it is
 * cleared, filled, sorted or copied.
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
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;
import com.novell.webaccess.common.I18NServletRequest;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class UnassignedTasksReport extends Task
{
	private static final long serialVersionUID = 1;
	/**
	 * Replaced on every execute call; the report thread also reads it for localized strings and
	 * error messages.
	 */
	private TaskContext m_context;
    private Properties m_resultStrings;
    private HttpServletRequest m_req;
    private NDSNamespace m_ns;
    private ObjectEntry m_treeOE;
    /**
     * Unrooted FDNs of the owned collections from the last initialState; refresh and cancel write
     * them back into the URL or result strings so the selection form can be redrawn.
     */
    private ArrayList m_collectionList = new ArrayList();
    /**
     * Rows of UnassignedTasksClass, written by ReportThread and read by request handlers, so
     * writes and sorts lock on this list.
     */
    private ArrayList m_reportList = new ArrayList();
    /**
     * Kept as "true"/"false" strings because they go straight into request attributes and URLs.
     */
    private String m_inProgress = "false";
    private String m_progressCancelled = "false";
    private String m_sortColumn;
    private String m_sortDirection;
    /**
     * Set by the thread when its scan returns; refresh reads it to decide whether to keep polling.
     */
    private boolean m_threadDone;
    /**
     * Checked by the thread after each task and each collection; set by cancel and by a new
     * getUnassignedTasks call.
     */
    private boolean m_stopThread; 
    private ReportThread reportThread;
    /**
     * Number of objects across the selected collections, found in a first pass so refresh can show
     * progress as "m_reportCount of m_totalReportsCount".
     */
    private int m_totalReportsCount = 0;
    private String m_progressMessage = "";
    private String m_reportTime;
    private int m_reportCount = 0;
    private ArrayList m_errors = new ArrayList();
    private String[] m_selectedCollections;
    private String m_selectedElements;
  
    
    /**
     * Stays null until an exportReport request runs handleExportFile.
     */
    private ReportsExportUtil m_exportUtil = null;
    /**
    * Decides whether the other methods of this task should run.
    *
    * @param req the current request
    * @param sServiceName the service to check for
    * @throws Exception if the service has not been installed;
    *         the text of the message will be displayed to the user
    */
    public static void shouldRun (HttpServletRequest req, String sServiceName) throws Exception
    {
        //make sure RBS is installed before running this task
        FwUtils.verifyRbsInstalled(req, sServiceName);
    }

	/**
	 * The context, result strings, request and namespace are refreshed first because every handler
	 * reads them from fields. A missing nextState or "initialState" shows the collection list.
	 */
	public boolean execute(TaskContext context, Properties resultStrings)
    {
        m_context = context;
        m_resultStrings = resultStrings;
        m_req = m_context.getRequest();
        m_treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
        m_ns = (NDSNamespace) m_treeOE.getNamespace();
        
        String nextState = m_req.getParameter("nextState");
        if (nextState != null && !nextState.equalsIgnoreCase("initialState"))
        {
            
            if( nextState.equalsIgnoreCase("getUnassignedTasks") ) {
                return getUnassignedTasks();    
            }
            else if ( nextState.equalsIgnoreCase("refresh") ) {
                return refresh();
            }
            else if ( nextState.equalsIgnoreCase("cancel") ) {
                return cancel();
            }
            else if ( nextState.equalsIgnoreCase("finished") ) {
                 return finished();
            }
            else if ( nextState.equalsIgnoreCase("sortByColumn") ) {
                 return sortByColumn();
            }
            else if ( nextState.equalsIgnoreCase("exportReport") )
            {
                return handleExportFile();
            }

            // An unrecognized nextState does nothing and still reports success.
            return true;
        } 
        else
        {
 	        return initialState();
        }
    }

	/**
	 * Fills Collection.Count and Collection.N.FDN with the collections the signed-in identity
	 * owns. If it owns none, a message is set and false is returned. m_collectionList is rebuilt
	 * on each run, so running this twice on one instance lists each collection once.
	 */
	private boolean initialState ()    
    {
        try 
        {
            
            RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(m_ns.getAuthenticatedIdentity(m_treeOE));
            RBSCollection[] rbsCollections = rbsAssociatedObject.getAllOwnedCollections2();
     
            if(rbsCollections == null)
            {
                String strTitle = eMFrameUtils.getLocalizedString("FwResources", "UnassignedTasksReport.Title", m_context.getLocale());
                String strBody = eMFrameUtils.getLocalizedString("FwResources", "UnassignedTasksReport.NotACollectionOwner", m_context.getLocale());
                eMFrameUtils.setMessage("success", strTitle, strBody, m_context);
                return false;
            }
            
            m_resultStrings.put("Selected.Elements", String.valueOf(0));
            m_resultStrings.put("Collection.Count", String.valueOf(rbsCollections.length));
            m_collectionList.clear();
            for(int i = 0; i < rbsCollections.length; i++)
            {
                String collectionFDN = m_ns.getUnrootedName(rbsCollections[i].getObjectEntry());
                m_collectionList.add(collectionFDN);
                m_resultStrings.put("Collection."+i+".FDN", collectionFDN);
                                               	                   
            }
        }
        catch(Exception exc)
        {
            eMFrameUtils.setErrorMessage(exc, m_context);
            return false;
        }
         
        // Passes the current flag values, which only getUnassignedTasks and cancel change.
        m_req.setAttribute("inProgress", m_inProgress);
        m_req.setAttribute("progressCancelled", m_progressCancelled);
        
        return true;
    }
   
     /**
      * If a previous scan is still running it is told to stop and joined first, so only one thread
      * fills m_reportList at a time.
      */
     private boolean getUnassignedTasks ()
    {
        if (reportThread != null && reportThread.isAlive())
        {
            m_stopThread = true;
            FwUtils.joinThread(reportThread);
        }
        m_selectedCollections = m_req.getParameterValues("CollectionList");
        // No selected collections gives an empty array, so the scan loops run zero times and the
        // report is empty.
        if (m_selectedCollections == null)
            m_selectedCollections = new String[0];
        m_selectedElements = m_req.getParameter("selectedElements");
        
        m_reportCount = 0;
        m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Initializing", m_context);
        m_inProgress = "true";
                     
        // Redirect target for the refresh state, carrying the collection list so later pages can
        // rebuild the form.
        StringBuffer url = new StringBuffer( "webacc?taskId=" + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) +
                                "&merge=fw.GetUnassignedTasksFormTask&nextState=refresh" + "&inProgress=" + m_inProgress +
                                "&progressMessage=" + m_progressMessage +
                                "&Collection.Count=" + String.valueOf(m_collectionList.size()) + "&Selected.Elements=" + m_selectedElements);
                  
        for(int i = 0; i < m_collectionList.size(); i++)
        {
            // Each collection FDN is encoded as UTF-8 because FDNs can contain characters that are
            // not legal in a query string.
            url.append("&Collection."+i+".FDN="+eMFrameUtils.urlEncode(m_collectionList.get(i).toString(), "utf-8") );
        }
        
        // Merging fw.UrlTask makes the response page go to this URL.
        m_resultStrings.put("UrlTask.url", url.toString());
        ( (I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask");   
        
        // determine executed time
        Date date = new Date();
        Locale locale = m_context.getLocale();
        String reportTime = DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
        String reportDate = DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date);
        // Fills {0} with the full-style date from reportTime and {1} with the full-style time from
        // reportDate, whatever their names suggest.
        m_reportTime = eMFrameUtils.formatMessage("{0} ({1})", new String[] {reportTime, reportDate});                             
         
        // Both flags are reset before start so refresh cannot see a done flag left by an earlier
        // run and the new thread is not stopped at once.
        m_stopThread = false;
        m_threadDone = false;
        reportThread = new ReportThread();
        reportThread.start();
                        
        return true;
    }
    
    /**
     * Runs on ReportThread. The first pass builds one RBSCollection per selected FDN and sums
     * their objects for the progress total. The second pass asks each collection again and adds a
     * row for each object whose membership is null. A failure inside one collection is logged and
     * set as the error message, and the scan goes on; an entry left null by a failed first pass
     * throws in the second pass and is handled the same way.
     */
    private void getAllUnassignedTasks()
    {
        synchronized (m_reportList)
        {
            m_reportList.clear();
        }
        m_totalReportsCount = 0;
                
        // first count the tasks located under the selected collections
        RBSCollection[] rbsCollection = new RBSCollection[m_selectedCollections.length];
        for(int count = 0; count < m_selectedCollections.length; count++)
        {
            try
            {
                ObjectEntry collectionOE = m_ns.getObjectEntry(m_treeOE, m_selectedCollections[count]);
                rbsCollection[count] = new RBSCollection(collectionOE);
                RBSObject[] rbsObjects = rbsCollection[count].getAllTasksAndBooks();
                
                if(rbsObjects != null)
                    m_totalReportsCount += rbsObjects.length;
            }
            catch(Exception exc)
            {
                D.log(exc);
                eMFrameUtils.setErrorMessage(exc, m_context);
            }
        }   
        
        for(int count = 0; count < rbsCollection.length; count++)
        {
            try
            {               
                RBSObject[] rbsObjects = rbsCollection[count].getAllTasksAndBooks();
                if(rbsObjects !=  null)
                {
                    for(int i = 0; i < rbsObjects.length; i++)
                    {
                        // Counts every object examined, not only unassigned ones, so it ends equal
                        // to the total. With collections of 3 and 2 objects, progress reads 3 of 5
                        // after the first collection.
                        m_reportCount++;
                        RBSTask rbsTask = new RBSTask(rbsObjects[i].getObjectEntry());
                        RBSRole[] rbsRoles = rbsTask.getContentMembership();
                        // Only a null result counts as unassigned; an empty array adds no row.
                        if(rbsRoles == null)
                        {
                            UnassignedTasksClass uTasks = new UnassignedTasksClass();
                            String taskDisplayName = RBSReportUtil.getTaskDisplayName(m_context, m_treeOE, m_ns.getUnrootedName(rbsObjects[i].getObjectEntry()));
                            uTasks.setTaskDisplayName(taskDisplayName);
                            uTasks.setTaskFDN(m_ns.getUnrootedName(rbsObjects[i].getObjectEntry()));
                            // The row's collection is the FDN as selected in the request, which is
                            // also what was looked up.
                            uTasks.setCollectionFDN(m_selectedCollections[count]);
                            synchronized (m_reportList)
                            {
                                m_reportList.add(uTasks);
                            }
                        }
                    
                        // check if user click cancel, stop the thread
                        if( m_stopThread) {
                            // This break only leaves the current collection; the check below ends
                            // the outer loop.
                            break;
                        }
                    }
                }
            }
            catch(Exception exc)
            {
                D.log(exc);
                eMFrameUtils.setErrorMessage(exc, m_context);
            }
            
            //check if user click cancel, stop the thread
            if (m_stopThread)
            {
                break;
            }
        }
       
       // Sort the report list based on TaskDisplayName Ascending
       m_sortColumn = UnassignedTasksReportSort.SORT_TASK_NAME;
       m_sortDirection = UnassignedTasksReportSort.SORT_ASCENDING;
       synchronized (m_reportList)
       {
           Collections.sort(m_reportList, new UnassignedTasksReportSort(m_context, m_sortColumn, m_sortDirection));
       }
    }   
   
    //Polled while the report thread runs; redirects to the finished state once it is done
    private boolean refresh ()
    {
        String taskId = m_req.getParameter("taskId");
  
        if(!m_threadDone)
        {
            // Before any object has been counted the message reads Initializing; after that,
            // ReadingReport gets the count and the total, for example "3" and "5".
            if(m_reportCount == 0)
                 m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Initializing", m_context);
            else
            {
                String[] values = {Integer.toString(m_reportCount), Integer.toString(m_totalReportsCount)};
                m_progressMessage = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ReadingReport", m_context), values);                
            }
            
            m_resultStrings.put("progressMessage", m_progressMessage);
        }
        else
        {
            // When the scan is done, the next page load goes to the finished state with the
            // collection list.
            StringBuffer url = new StringBuffer("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context) + "&nextState=finished" +                               
                                                   "&Collection.Count=" + String.valueOf(m_collectionList.size()) + "&Selected.Elements=" + m_selectedElements);
            
            for(int i = 0; i < m_collectionList.size(); i++)
            {
                url.append("&Collection."+i+".FDN="+eMFrameUtils.urlEncode(m_collectionList.get(i).toString(), "utf-8") );
            }
            
            if(m_errors.size() > 0)
                url.append("&merge=dev.MooGenErr&GeneralMsg.Mode=error");
           
            m_resultStrings.put("UrlTask.url", url.toString());
            ( (I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask");
        }
                                               
        return true;
    }

    /**
     * The live list is put in the request, not a copy, together with the sort settings and
     * timestamp, and merging fw.UnassignedTasksReport renders it.
     */
    private boolean finished()
    {                       
        m_req.setAttribute("unassignedTaskReportData", m_reportList);
        m_req.setAttribute("sortColumn",  m_sortColumn);
        m_req.setAttribute("sortDirection", m_sortDirection);
        m_req.setAttribute("reportTime", m_reportTime);
       
        String taskId = m_req.getParameter("taskId");
        String url= new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context));
        
        m_resultStrings.put("UrlTask.url", url);
        ( (I18NServletRequest)m_req).setParameter("merge", "fw.UnassignedTasksReport");
        
        return true;
    }    
    
    /**
     * The thread is not joined; it stops after the object it is on, and rows it has already added
     * stay in m_reportList. The rest of the method restores the collection list and earlier
     * selection for the form.
     */
    private boolean cancel()
    {
        // Stop the thread
        m_stopThread = true;
       
        m_inProgress = "false";
        m_progressCancelled = "true";
       
        // Set the attributes here to put back the selection list
        // that user has made initially before getting unassigned tasks report        
        m_req.setAttribute("inProgress", m_inProgress);
        m_req.setAttribute("progressCancelled", m_progressCancelled);
        m_resultStrings.put("Selected.Elements", m_selectedElements);
                 
        m_resultStrings.put("Collection.Count", String.valueOf(m_collectionList.size()));
        for(int i = 0; i < m_collectionList.size(); i++)
        {            
            m_resultStrings.put("Collection."+i+".FDN", m_collectionList.get(i));
        }
            
        return true;              
       
    }   

    /**
     * The rows are copied under the lock so the export is not disturbed by the thread or a later
     * sort changing the list.
     */
    private boolean handleExportFile()
    {
        if (m_context != null && m_reportList != null)
        {
            synchronized (m_reportList)
            {
                m_exportUtil = new ReportsExportUtil(m_context, new ArrayList(m_reportList));
            }
            m_exportUtil.exportUnassignedTasksReport();
        }
        
        return true;
    }
    
    /**
     * Needs an exportReport request on this instance first, because m_exportUtil is null until
     * then.
     */
    public boolean handlePostRequestActions(HttpServletRequest req, HttpServletResponse resp)
        throws GadgetInstanceException 
    {
        return m_exportUtil.sendRedirect(req, resp);
    }


    /**
     * Column and direction come from the request. An unknown column makes the comparator return 0
     * for every pair, so the stable Collections.sort leaves the order as it was.
     */
    private boolean sortByColumn()
    {
        m_sortColumn =  m_req.getParameter("sortColumn");
        m_sortDirection =  m_req.getParameter("sortDirection");
       
        synchronized (m_reportList)
        {
            Collections.sort(m_reportList, new UnassignedTasksReportSort(m_context, m_sortColumn, m_sortDirection));
        }
       
        m_req.setAttribute("unassignedTaskReportData", m_reportList);
        m_req.setAttribute("reportTime", m_reportTime);
        m_req.setAttribute("sortColumn",  m_sortColumn);
        m_req.setAttribute("sortDirection", m_sortDirection);
       
        return true;                       
    }
   
    //--------------------------------------------------------------------------
	class ReportThread extends Thread
    {
        public ReportThread()
        {
            setPriority(Thread.NORM_PRIORITY-1);
            setDaemon( true);
        }
  
        public void run ()
        {
            getAllUnassignedTasks();
            // Set once the scan returns, whether it finished or was stopped, which lets refresh
            // move on to finished.
            m_threadDone = true;
        }
        
    }
}
