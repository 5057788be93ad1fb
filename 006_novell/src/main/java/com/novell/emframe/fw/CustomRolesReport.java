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
import com.novell.rbs.RBSRole;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Task backing the custom roles report. It keeps its state in fields between requests, so the
 * states dispatched by execute share one instance, and a background thread fills the report list.
 */
public final class CustomRolesReport extends Task
{
    private static final long serialVersionUID = 1L;

    private TaskContext m_context;

    private Properties m_resultStrings; // required parameters/results

    // CustomRoles members
    private HttpServletRequest m_req;
    private NDSNamespace m_ns;

    private ObjectEntry m_treeOE;
    private ArrayList m_collectionList = new ArrayList();
    private ArrayList m_reportList = new ArrayList();
    /**
     * Kept as strings because they are handed to the page as request attributes. cancel sets them
     * to "true" and "false".
     */
    private String m_inProgress = "false";
    private String m_progressCancelled = "false";
    private String m_sortColumn;
    private String m_sortDirection;
    /**
     * Written by the worker thread when it finishes and read by refresh on request threads.
     */
    private boolean m_threadDone;
    /**
     * Set by cancel. The worker checks it after each role and after each collection, and stops
     * early.
     */
    private boolean m_stopThread;
    private ReportThread reportThread;
    private int m_totalReportsCount = 0;
    private String m_progressMessage = "";
    private String m_reportTime; 
    private int m_reportCount = 0;
    private ArrayList m_errors = new ArrayList();
    private String[] m_selectedCollections; 
    private String m_selectedElements; 

    private ReportsExportUtil m_exportUtil = null;

    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        FwUtils.verifyRbsInstalled(req, sServiceName);
    }

    /**
     * Dispatches on the "nextState" parameter. An unknown state returns true without setting a
     * page.
     */
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        m_context = context;
        m_resultStrings = resultStrings; 

        // get the HttpServletRequest
        m_req = m_context.getRequest();

        // get the tree object
        m_treeOE = (ObjectEntry) m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
        m_ns = (NDSNamespace) m_treeOE.getNamespace();

        String nextState = m_req.getParameter("nextState");

        // Initial state is used when no state or "initialState" is given.
        if ( (nextState == null) || (nextState.equalsIgnoreCase("initialState")) ) {
            return initialState();
        } else if ( nextState.equalsIgnoreCase("getCustomRoles") ) {
            // This branch falls through to the final return true; the other states return their
            // own result.
            getCustomRoles();
        } else if ( nextState.equalsIgnoreCase("refresh") ) {
            return refresh();
        } else if ( nextState.equalsIgnoreCase("cancel") ) {
            return cancel();
        } else if ( nextState.equalsIgnoreCase("finished") ) {
            return finished();
        } else if ( nextState.equalsIgnoreCase("sortByColumn") ) {
            return sortByColumn();
        } else if ( nextState.equalsIgnoreCase("exportReport") ) {
            return handleExportFile();
        }
        return true;
    }


    //====================================================================
    // Initial State
    // =============
    // This is the initial entry method.  It displays the initial page.
    //====================================================================
    private boolean initialState() {
        try {

            // check if the user owns any collections
            RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(
                                                        m_ns.getAuthenticatedIdentity(m_treeOE));
            // A null array means the user owns no collections. An empty array goes on and reports
            // a count of zero.
            RBSCollection[] rbsCollections = rbsAssociatedObject.getAllOwnedCollections2();
            if (rbsCollections == null) {
                // not a collection owner: show a message and return
                String strTitle = eMFrameUtils.getLocalizedString("FwResources", 
                                           "CustomRolesReport.Title",m_context.getLocale());
                String strBody = eMFrameUtils.getLocalizedString("FwResources", 
                                            "CustomRolesReport.NotACollectionOwner",m_context.getLocale());
                eMFrameUtils.setMessage("success", strTitle, strBody, m_context);
                // Returning false stops here after the informational message is set, so no
                // collection list is shown.
                return false;
            }
            
            m_resultStrings.put("Selected.Elements", String.valueOf(0)); 
            m_resultStrings.put("Collection.Count", String.valueOf(rbsCollections.length) ); // required

            // Each FDN is also stored in m_collectionList. The getCustomRoles, refresh and cancel
            // states rebuild the same Collection.N.FDN parameters from that list.
            m_collectionList.clear();
            for (int i = 0; i < rbsCollections.length; i++) {
                String collectionFDN = m_ns.getUnrootedName(rbsCollections[i].getObjectEntry());
                // m_collectionList is cleared above, so each call to initialState on the same
                // instance rebuilds the list from the owned collections.
                m_collectionList.add(collectionFDN);
                m_resultStrings.put("Collection." + i + ".FDN", collectionFDN);
            } // end for

        } 
        catch (Exception exc) {
            eMFrameUtils.setErrorMessage(exc, m_context);
            return false;
        } 

        m_req.setAttribute("inProgress", m_inProgress);
        m_req.setAttribute("progressCancelled", m_progressCancelled);
        return true;
    }
    
    //====================================================================
    // getCustomRoles
    // ==============
    // Reads the selected collections and starts the report thread.
    //====================================================================
    
    private boolean getCustomRoles() {
        // get the array of collections
        m_selectedCollections = m_req.getParameterValues("CollectionList");
        if (m_selectedCollections == null) {
            m_selectedCollections = new String[0];
        }
        m_selectedElements = m_req.getParameter("selectedElements"); 
        // Resetting the counter makes refresh show the initializing message until the worker reads
        // its first role.
        m_reportCount = 0;
        
        // prep the progress message
        m_progressMessage = eMFrameUtils.getLocalizedString(
                "FwResources", "RolesToUserReport.Initializing", m_context);
        m_inProgress = "true";

        // Send a UrlTask redirect to webacc with the correct context
        // information
        StringBuffer url = new StringBuffer("webacc?taskId=" + 
                eMFrameUtils.urlEncode(m_req.getParameter("taskId"),m_context)
                + "&merge=fw.GetCustomRolesFormTask&nextState=refresh&inProgress=" 
                + m_inProgress + "&progressMessage=" + m_progressMessage
                + "&Collection.Count=" + String.valueOf(m_collectionList.size())
                + "&Selected.Elements=" + m_selectedElements);
        
        // Every owned collection is carried in the URL, not only the selected ones, so the form
        // can be rebuilt after the refresh.
        for (int i = 0; i < m_collectionList.size(); i++) {
            url.append("&Collection." + i + ".FDN=" + eMFrameUtils.urlEncode(
                    m_collectionList.get(i).toString(), "utf-8"));
        } // end for

        // Put the URL string into the response
        m_resultStrings.put("UrlTask.url", url.toString());

        // Set the page target to the UrlTask page
        setUIPage("fw/UrlTask.jsp");
        
        // Get the current time
        Date date = new Date();
        
        Locale locale = m_context.getLocale();
        
        // The date part goes into reportTime and the time part into reportDate. The result is
        // "<date> (<time>)".
        String reportTime = DateFormat.getDateInstance(DateFormat.FULL,locale).format(date);
        String reportDate = DateFormat.getTimeInstance(DateFormat.FULL,locale).format(date);
        m_reportTime = eMFrameUtils.formatMessage("{0} ({1})", 
                                              new String[]{reportTime,reportDate});
        
        // Both flags are reset before start so that refresh cannot see a finished or stopped state
        // left over from an earlier run.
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

    //====================================================================
    // getAllCustomRoles
    // =================
    // Generates a list of custom roles based on the selected collections
    //====================================================================
    private void getAllCustomRoles() {
        m_reportList.clear();
        m_totalReportsCount = 0; 

        // get the total role count to get the progress count
         RBSCollection[] rbsCollection = new RBSCollection[m_selectedCollections.length];
         for (int count = 0; count < m_selectedCollections.length; count++) {
             try {
                 ObjectEntry collectionOE = 
                     m_ns.getObjectEntry(m_treeOE, m_selectedCollections[count]);
                 rbsCollection[count] = new RBSCollection(collectionOE);
                      RBSRole[] rbsRoles = rbsCollection[count].getRoles();
                      if(rbsRoles != null) {
                          // For example, collections with 3 and 5 roles give a total of 8.
                          // m_reportCount then counts up toward 8 in refresh's "ReadingReport"
                          // message.
                          m_totalReportsCount += rbsRoles.length; 
                      }
                  } // end try
                  catch (Exception exc) {
                      D.log(exc);
                      eMFrameUtils.setErrorMessage(exc, m_context);
                 }
         } // end for

        // collect the custom roles of each selected collection
        for (int count = 0; count < rbsCollection.length; count++) {
            try {
                RBSRole[] rbsRoles = rbsCollection[count].getRoles();
                if(rbsRoles != null) {
                    for (int i = 0; i < rbsRoles.length; i++) {
                        // Counted for every role read, custom or not, so progress matches the
                        // total from the first pass.
                        m_reportCount++;
                        // get module from parameters - if it's not null then it's not a custom role
                        String params = rbsRoles[i].getParameters();
                        String module = getModuleFromParameters(params);
                        // A role whose parameters contain "module" is not custom, so it is left
                        // out.
                        if (module == null) { 
                            CustomRolesClass cRoles = new CustomRolesClass();
                            String roleDisplayName = RBSReportUtil.getRoleDisplayName(m_context,
                                         m_treeOE,m_ns.getUnrootedName(rbsRoles[i].getObjectEntry()));
                            cRoles.setRoleDisplayName(roleDisplayName);
                            cRoles.setRoleFDN(m_ns.getUnrootedName(rbsRoles[i].getObjectEntry()));
                        
                            cRoles.setCollectionFDN(m_selectedCollections[count]);
                        
                            String[] creatorsName = NSModel.getStrings(rbsRoles[i].getObjectEntry(), 
                                                                       null, "creatorsName");  
                            // Used when the role has no creatorsName attribute. Only the first
                            // value is used.
                            String creatorName = "unknown"; // Set creator name to unknown if in doubt
                            if (creatorsName != null) {
                                creatorName = MappingObject.LDAPNameToNDSName(creatorsName[0]);
                            }
                            cRoles.setCreatorFDN(creatorName); // If it can't be retrieved, then unknown.
                        
                            Date creationDate = m_ns.getCreationTime(rbsRoles[i].getObjectEntry());
                            Locale locale = m_context.getLocale();
                        
                            // Same date-then-time layout as the report time, with SHORT styles.
                            // The raw Date is also kept because date sorting uses it.
                            String time = DateFormat.getDateInstance(DateFormat.SHORT,locale).format(creationDate);
                            String date = DateFormat.getTimeInstance(DateFormat.SHORT,locale).format(creationDate);
                            cRoles.setCreationDate(eMFrameUtils.formatMessage("{0} ({1})", 
                                    new String[]{time,date})); 
                            cRoles.setDate(creationDate);
                        
                            m_reportList.add(cRoles);
                        }
                        if(m_stopThread) {
                            break;
                        }   
                    } // end for
                } // end if
            } // end try
            catch (Exception exc) {
                D.log(exc); 
                eMFrameUtils.setErrorMessage(exc, m_context);
            }
            if(m_stopThread) {
                break;
            }
        } // end for
        
        // sort by role name automatically
        m_sortColumn = CustomRolesReportSort.SORT_ROLE_NAME;
        m_sortDirection = CustomRolesReportSort.SORT_ASCENDING;
        Collections.sort (m_reportList, new CustomRolesReportSort(m_context,
                m_sortColumn, m_sortDirection));   
    }

    //====================================================================
    // Refresh
    // =======
    // Check if done and update dialog text 
    //====================================================================
    private boolean refresh() {

        // Refresh the webacc tasks
        String taskId = m_req.getParameter("taskId");
        
        // set the appropriate message based on the report progress
        if (!m_threadDone) { 
            // Set the progress message that UrlTask will use to update the
            // dialog.
            
            if (m_reportCount == 0) {
                m_progressMessage = eMFrameUtils.getLocalizedString("FwResources",
                        "RolesToUserReport.Initializing", m_context);
            } else {
                // First value is roles read so far, second is the total from the first pass.
                String[] values = { Integer.toString(m_reportCount), 
                        Integer.toString(m_totalReportsCount) };
              m_progressMessage = eMFrameUtils.formatMessage(
                    eMFrameUtils.getLocalizedString("FwResources",
                          "RolesToUserReport.ReadingReport", m_context), values);
            }
            m_resultStrings.put("progressMessage", m_progressMessage);
        } else {
            // Send a UrlTask redirect to webacc with the correct paramters to 
            // finish the process
            StringBuffer url = new StringBuffer("webacc?taskId=" + 
                eMFrameUtils.urlEncode(taskId,m_context)
                        + "&nextState=finished&Collection.Count=" 
                        + String.valueOf(m_collectionList.size())
                        + "&Selected.Elements=" + m_selectedElements);
            for (int i = 0; i < m_collectionList.size(); i++) {
                url.append("&Collection." + i + ".FDN=" + 
                        eMFrameUtils.urlEncode(m_collectionList.get(i).toString(), 
                        					   "utf-8"));
            } // end for

            // check for errors
            if (m_errors.size() > 0) {
                url.append("&merge=dev.MooGenErr&GeneralMsg.Mode=error");
            }

            // Put the URL string into the response
            m_resultStrings.put("UrlTask.url", url.toString());

            // Set the page target to the UrlTask page
            setUIPage("fw/UrlTask.jsp");
        } // end else
        return true;
    }

    //====================================================================
    // finished
    // ========
    // The work has been completed. Redirect to CustomRolesReport.jsp
    //====================================================================
    private boolean finished() {
  
        // set objects for jsp
        m_req.setAttribute("customRoleReportData", m_reportList);
        m_req.setAttribute("sortColumn", m_sortColumn);
        m_req.setAttribute("sortDirection", m_sortDirection);
        m_req.setAttribute("reportTime", m_reportTime);
        
        // go back to "base" page
        String taskId = m_req.getParameter("taskId");
        String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId,m_context));
        m_resultStrings.put("UrlTask.url", url);
        setUIPage("fw/CustomRolesReport.jsp");
        return true;
    }

    //====================================================================
    // cancel
    // ======
    // The cancel button was pressed. Stop processing and restore the
    // collection list.
    //====================================================================
    private boolean cancel() {
        m_stopThread = true; 
        m_inProgress = "false";
        m_progressCancelled = "true";
        m_req.setAttribute("inProgress", m_inProgress);
        m_req.setAttribute("progressCancelled", m_progressCancelled);
        m_resultStrings.put("Selected.Elements", m_selectedElements);  
        m_resultStrings.put("Collection.Count", String.valueOf(m_collectionList.size()) );
        for (int i = 0; i < m_collectionList.size(); i++) {
            m_resultStrings.put("Collection." + i + ".FDN", m_collectionList.get(i));
        } // end for
        return true;
    }
    
    private boolean handleExportFile() {
        // m_reportList is created with the instance, so only m_context can be null. That happens
        // when execute has not run.
        if (m_context != null && m_reportList != null) {
            m_exportUtil = new ReportsExportUtil(m_context,m_reportList);
            m_exportUtil.exportCustomRolesReport();
        }
        return true;
    }

    public boolean handlePostRequestActions(HttpServletRequest req, 
                       HttpServletResponse resp) throws GadgetInstanceException {
        // m_exportUtil is set only by the exportReport state. Without it this call throws a
        // NullPointerException.
        return m_exportUtil.sendRedirect(req,resp);
    }

    /**
     * Re-sorts the existing list in place using the request's column and direction, and passes the
     * sort state back for the next header click.
     */
    private boolean sortByColumn() {
        
        // get the sort info
        m_sortColumn = m_req.getParameter("sortColumn"); //which column to sort
        m_sortDirection = m_req.getParameter("sortDirection"); //which direction to sort

        // sort the data
        Collections.sort (m_reportList, new CustomRolesReportSort(m_context,
                                                      m_sortColumn, m_sortDirection));
        
        // set the objects returned to jsp
        m_req.setAttribute("customRoleReportData", m_reportList);
        m_req.setAttribute("reportTime", m_reportTime);
        
        //set the sort info for next sort
        m_req.setAttribute("sortColumn", m_sortColumn);
        m_req.setAttribute("sortDirection", m_sortDirection); 
        
        return true;
    }
    
    /**
     * Runs getAllCustomRoles once. m_threadDone is set only after the sort finishes, including
     * after a cancel.
     */
    class ReportThread extends Thread {
        public ReportThread() {
            super();
            // Set worker threads to low priority.
            this.setPriority(Thread.NORM_PRIORITY - 1);

            // Set daemon status so that all worker threads die if the
            // WEBACC thread dies.
            this.setDaemon(true);
        }

        public void run() {
           try {
              getAllCustomRoles();
           }
           finally {
              m_threadDone = true;
           }
        }  
    }
    
    /**
     * Parses ";"-separated parameters and returns the "module" value. Null means the role counts
     * as custom.
     */
    public static String getModuleFromParameters(String paramStr) {
        Properties parameters = eMFrameUtils.parseParameters(paramStr,";"); 
        return (String)parameters.get("module");
    }
}
