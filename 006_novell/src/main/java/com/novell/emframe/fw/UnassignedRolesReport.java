/*
 * Builds a report of RBS roles that have no members, drawn from the collections owned by the
 * signed-in identity, and spreads the work over several web requests. execute routes on the
 * nextState parameter. initialState lists the owned collections. getUnassignedRoles stores the
 * selected collections and starts a background ReportThread. refresh polls that thread's progress
 * until m_threadDone is set. finished, sortByColumn and exportReport then pass the sorted
 * m_reportList to the page or to the export helper. The progress counters, the report list and the
 * stop flag are instance fields shared by request threads and the worker, so state carries over
 * between requests to the same task object.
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
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSRole;
import com.novell.webaccess.common.I18NServletRequest;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class UnassignedRolesReport
    extends Task
{
  private static final long serialVersionUID = 1L;
  private TaskContext m_context;
  private Properties m_resultStrings;
  private HttpServletRequest m_req;
  private NDSNamespace m_ns;
  private ObjectEntry m_treeOE;
  /**
   * Holds the unrooted collection names found by initialState, in order. refresh and cancel use it
   * to rebuild the form's Collection.N.FDN values.
   */
  private ArrayList m_collectionList = new ArrayList();
  /**
   * Holds UnassignedRolesClass entries filled by the worker thread. It is cleared at the start of
   * each run and sorted in place afterwards.
   */
  private ArrayList m_reportList = new ArrayList();
  /**
   * Kept as the strings "true" or "false" because they are placed directly into request attributes
   * for the page.
   */
  private String m_inProgress = "false";
  private String m_progressCancelled = "false";
  private String m_sortColumn;
  private String m_sortDirection;
  /**
   * Set by the worker thread when it finishes and read by request threads; only the stop flag is
   * volatile, and neither is guarded by a lock.
   */
  private boolean m_threadDone;
  /**
   * The worker checks this after each role and after each collection. It is raised by cancel and
   * before a new run replaces a running one.
   */
  private volatile boolean m_stopThread;
  private ReportThread reportThread;
  /**
   * Sum of the role counts across the selected collections, computed in the worker's first pass.
   * It is the denominator of the progress message, and m_reportCount is the numerator.
   */
  private int m_totalReportsCount = 0;
  private String m_progressMessage = "";
  private String m_reportTime;
  private int m_reportCount = 0;
  private ArrayList m_errors = new ArrayList();
  private String m_selectedCollections[];
  private String m_selectedElements;
  /**
   * Created by handleExportFile and read later by handlePostRequestActions when the file is sent.
   */
  private ReportsExportUtil m_exportUtil = null;

  public UnassignedRolesReport()
  {
    //noop
  }

  /**
   * Delegates to FwUtils.verifyRbsInstalled; any exception it throws propagates to the caller.
   */
  public static void shouldRun(HttpServletRequest req, String sServiceName)
    throws Exception
  {
    FwUtils.verifyRbsInstalled(req, sServiceName);
  }

  /**
   * Looks up the tree ObjectEntry and namespace on every request before routing. An unknown
   * nextState, and the getUnassignedRoles branch, both fall through to return true.
   */
  public boolean execute(TaskContext context, Properties rs)
  {
    m_context = context;
    m_resultStrings = rs;
    m_req = m_context.getRequest();
    // get a handle to the root
    m_treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
    m_ns = (NDSNamespace)m_treeOE.getNamespace();
 
    String nextState = m_req.getParameter("nextState");
    if ( nextState == null || nextState.equalsIgnoreCase("initialState") )
    {
      return initialState();
    }
    else if (nextState.equalsIgnoreCase("getUnassignedRoles") )
    {
      getUnassignedRoles();
    }
    else if ( nextState.equalsIgnoreCase("refresh") )
    {
      return refresh();
    }
    else if ( nextState.equalsIgnoreCase("cancel") )
    {
      return cancel();
    }
    else if ( nextState.equalsIgnoreCase("finished") )
    {
      return finished();
    }
    else if (nextState.equalsIgnoreCase("sortByColumn"))
    {
      return sortByColumn();
    }
    else if ( nextState.equalsIgnoreCase("exportReport") )
    {
      return handleExportFile();
    }

    return true;
  }

  private boolean initialState() 
  {
    try
    {
      // Get the collections to get the roles
      RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(m_ns.getAuthenticatedIdentity(m_treeOE));
      RBSCollection[] rbsCollections = rbsAssociatedObject.getAllOwnedCollections2();

      // A null result is treated as "not a collection owner": a message is shown with mode
      // "success" and false is returned. An empty array continues with Collection.Count set to 0.
      if ( rbsCollections == null )
      {
        // Not a Collection Owner
        String strTitle = eMFrameUtils.getLocalizedString("FwResources", "UnassignedRolesReport.Title", m_context.getLocale());
        String strBody = eMFrameUtils.getLocalizedString("FwResources", "UnassignedRolesReport.NotACollectionOwner", m_context.getLocale());                        
        eMFrameUtils.setMessage( "success", strTitle, strBody, m_context);
        return false;

      }
      // Result strings are indexed from 0, for example Collection.0.FDN and Collection.1.FDN,
      // matching Collection.Count.
      m_resultStrings.put("Selected.Elements", String.valueOf(0));
      m_resultStrings.put("Collection.Count", String.valueOf(rbsCollections.length));
      m_collectionList.clear();
      for ( int i=0; i < rbsCollections.length; i++ ) 
      {
        // get the unrooted name of the collection
        String collectionFDN = m_ns.getUnrootedName(rbsCollections[i].getObjectEntry());
        // add it to the list
        m_collectionList.add(collectionFDN);
        // also add it to the result strings
        m_resultStrings.put("Collection." + i + ".FDN", collectionFDN);
      }
    }  
    catch ( Exception exc )
    {
      eMFrameUtils.setErrorMessage(exc, m_context);
      return false;
    }
		m_req.setAttribute("inProgress", m_inProgress);
		m_req.setAttribute("progressCancelled", m_progressCancelled);
    return true;
  }

  // This method will start the thread
  private boolean getUnassignedRoles()
  {
    // Stops and joins any run still alive before its inputs are overwritten, so two workers never
    // fill m_reportList at the same time.
    if ( reportThread != null && reportThread.isAlive() )
    {
      m_stopThread = true;
      FwUtils.joinThread(reportThread);
    }
    m_selectedCollections = m_req.getParameterValues("CollectionList");
    if ( m_selectedCollections == null )
    {
      // With no selection the worker sees zero collections and produces an empty, sorted list.
      m_selectedCollections = new String[0];
    }
    m_selectedElements = m_req.getParameter("selectedElements");

    // reset the reportCount, progressMessage, inprogress...
    m_reportCount = 0;
    m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Initializing", m_context);
    m_inProgress = "true";

    // build url task for refresh 
    StringBuffer url = new StringBuffer("webacc?taskId=" + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) +
              "&merge=fw.GetUnassignedRolesFormTask" +
              "&nextState=refresh" +
              "&inProgress=" + m_inProgress +
              "&progressMessage=" + m_progressMessage + 
              "&Collection.Count=" + String.valueOf(m_collectionList.size()) + 
              "&Selected.Elements=" + m_selectedElements);
    for (int i=0; i< m_collectionList.size(); i++)
    {
      url.append("&Collection." + i + ".FDN=" + eMFrameUtils.urlEncode(m_collectionList.get(i).toString(), "utf-8"));
    }
    m_resultStrings.put("UrlTask.url", url.toString());
		((I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask");

    // appropriate date formatting     
    Date date = new Date();
    Locale locale = m_context.getLocale();
    // reportTime holds the full date and reportDate the full time, so m_reportTime reads as the
    // date followed by the time in parentheses.
    String reportTime = DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
    String reportDate = DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date);
    String s[] = {reportTime, reportDate};
    m_reportTime = eMFrameUtils.formatMessage( "{0} ({1})", s);
        
    // Both flags are reset before start so that refresh cannot pick up the done flag from a
    // previous run.
    m_stopThread = false;
    m_threadDone = false;
    reportThread = new ReportThread();
    reportThread.start();
    return true;
  }

  /**
   * Works in two passes. The first resolves each selected collection and totals its roles for
   * progress. The second re-reads the roles and keeps those with no members. For example,
   * collections holding 3 and 2 roles give a total of 5, and m_reportCount runs from 1 to 5. A
   * collection that fails to resolve leaves a null slot; the second pass's call on that slot
   * throws, the exception is caught and logged, and the loop moves to the next collection.
   */
  private void getAllUnassignedRoles()
  {
    m_reportList.clear();
    m_totalReportsCount = 0;
    RBSCollection[] rbsCollection = new RBSCollection[m_selectedCollections.length];
    
    for ( int count=0; count < m_selectedCollections.length; count++ )
    {
      try
      {
        // Get each role associated with the collection  
        ObjectEntry collectionOE = m_ns.getObjectEntry(m_treeOE, m_selectedCollections[count]);
        rbsCollection[count] = new RBSCollection( collectionOE );      
        RBSRole[] rbsRoles = rbsCollection[count].getRoles();
        if ( rbsRoles != null )
        {
          m_totalReportsCount += rbsRoles.length;
        }
      }
      catch ( Exception exc )
      {
        D.log(exc);
        eMFrameUtils.setErrorMessage(exc, m_context);
      }
    }
    RBSRole[] rbsRoles = null;
    for ( int count=0; count < rbsCollection.length; count++ )
    {
      try 
      {
        // Get each role associated with the collection  
        rbsRoles = rbsCollection[count].getRoles();
        if ( rbsRoles != null )
        {
          for ( int i=0; i < rbsRoles.length; i++ )
          {
            // Counted before the members are read, so progress advances for every role, whether
            // assigned or not.
            m_reportCount++;
            RBSAssociation[] rbsAssociations = rbsRoles[i].getMembers();

            // if there are no associations, add to the unassigned role list
            if ( rbsAssociations == null )
            {
              UnassignedRolesClass uRoles = new UnassignedRolesClass();
              // Get the name from the object
              String roleDisplayName = RBSReportUtil.getRoleDisplayName(m_context, m_treeOE, m_ns.getUnrootedName(rbsRoles[i].getObjectEntry()));          
              uRoles.setRoleDisplayName(roleDisplayName);
              uRoles.setRoleFDN(m_ns.getUnrootedName(rbsRoles[i].getObjectEntry()));
              uRoles.setCollectionFDN(m_selectedCollections[count]);
              // add to the Unassigned Roles list
              m_reportList.add(uRoles);
            }
            // Leaves the role loop; the check below then leaves the collection loop, and the
            // partial list is still sorted.
            if ( m_stopThread ) 
            {
              break;
            }
          }
        }
      } 
      catch ( Exception exc )
      {
        D.log(exc);
        eMFrameUtils.setErrorMessage(exc, m_context);
      }
      if ( m_stopThread ) 
      {
        break;
      }
    }
    // Sort by role name in ascending order
    m_sortColumn = UnassignedRolesReportSort.SORT_ROLE_NAME;
    m_sortDirection = UnassignedRolesReportSort.SORT_ASCENDING;
    Collections.sort(m_reportList, new UnassignedRolesReportSort(m_context, m_sortColumn, m_sortDirection));
  }

  private boolean refresh()
  {
    String taskId = m_req.getParameter("taskId");
    if ( m_threadDone == false )
    {
      // Until the first role is counted the message stays at "Initializing". After that the
      // localized ReadingReport text is filled with {count, total}, for example "3" and "5".
      if ( m_reportCount == 0 )
      {
        m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Initializing", m_context);
      }
      else
      {
        String s[] = {Integer.toString(m_reportCount), Integer.toString(m_totalReportsCount)};
        m_progressMessage = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReadingReport", m_context), s); 
      }
      m_resultStrings.put("progressMessage", m_progressMessage);
    }
    else
    {
      // Once the worker is done, the page is sent on to nextState=finished, carrying the
      // collection parameters so the form can be rebuilt. The error message page is merged in when
      // m_errors is not empty.
      StringBuffer url = new StringBuffer("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context) +
                "&nextState=finished" + 
                "&Collection.Count=" + String.valueOf(m_collectionList.size()) + 
                "&Selected.Elements=" + m_selectedElements );
      
      for (int i=0; i< m_collectionList.size(); i++)
      {
        url.append("&Collection." + i + ".FDN=" + eMFrameUtils.urlEncode(m_collectionList.get(i).toString(), "utf-8"));
      }
      // We may or may not have errors.
      if (m_errors.size() > 0)
      {
        url.append("&merge=dev.MooGenErr&GeneralMsg.Mode=error");
      }
      m_resultStrings.put("UrlTask.url", url.toString());
      ((I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask");

    }
    return true;
  }

  class ReportThread extends Thread {
    public ReportThread() {
      // One step below normal priority and a daemon, so the worker does not keep the JVM alive.
      setPriority(NORM_PRIORITY - 1);
      setDaemon(true);
    }

    public void run() {
      getAllUnassignedRoles();
      // Set after getAllUnassignedRoles returns, including after an early stop, so refresh then
      // moves on to finished.
      m_threadDone = true;
    }
  }

  /**
   * Exposes the list, the sort state and the report time as request attributes for the
   * fw.UnassignedRolesReport page.
   */
  private boolean finished()
  {
    // set the request attributes
    m_req.setAttribute("unassignedRoleReportData", m_reportList);
    m_req.setAttribute("sortColumn", m_sortColumn);
    m_req.setAttribute("sortDirection", m_sortDirection);
    m_req.setAttribute("reportTime", m_reportTime);
    String taskId = m_req.getParameter("taskId");
    String url = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context));
    m_resultStrings.put("UrlTask.url", url);
    ((I18NServletRequest)m_req).setParameter("merge" , "fw.UnassignedRolesReport");
    return true;
  }

  private boolean cancel()
  {
    // Only raises the flag, without joining; the worker exits at its next check. The form values
    // are written back so the selection form can be shown again.
    m_stopThread = true;
    m_inProgress = "false";
    m_progressCancelled = "true";
    m_req.setAttribute("inProgress", m_inProgress);
    m_req.setAttribute("progressCancelled", m_progressCancelled);

    // send some data to the result strings since it is from a form
    m_resultStrings.put("Selected.Elements", m_selectedElements);
    m_resultStrings.put("Collection.Count", String.valueOf(m_collectionList.size()));
    for (int i=0; i < m_collectionList.size(); i++) 
    {
      m_resultStrings.put("Collection." + i + ".FDN", m_collectionList.get(i));
    }   
    return true;
  }
  
  private boolean handleExportFile()
  {
    if ( ( m_context != null ) && ( m_reportList != null ) )
    {
      // Only builds the export. The file is delivered afterwards by handlePostRequestActions
      // through the same m_exportUtil.
      m_exportUtil = new ReportsExportUtil ( m_context, m_reportList );
      m_exportUtil.exportUnassignedRolesReport();
    }  
    return true;
  }

	/** handlePostRequestActions
	 *  Sends the exported report to the client.
	 *
	 *  @param req
	 *  @param resp
	 *  @return boolean
	 */
	public boolean handlePostRequestActions(HttpServletRequest req,
  	 HttpServletResponse resp)
		throws GadgetInstanceException 
	{
    return m_exportUtil.sendRedirect(req, resp);
	}
	
  private boolean sortByColumn()
  {
    // Re-sorts the shared list in place with the column and direction from the request, so a later
    // export uses this order too.
    m_sortColumn = m_req.getParameter("sortColumn");
    m_sortDirection = m_req.getParameter("sortDirection");

    Collections.sort(m_reportList, new UnassignedRolesReportSort(m_context, m_sortColumn, m_sortDirection));

    m_req.setAttribute("unassignedRoleReportData", m_reportList);
    m_req.setAttribute("reportTime", m_reportTime);
    m_req.setAttribute("sortColumn", m_sortColumn);
    m_req.setAttribute("sortDirection", m_sortDirection);

    return true;
  }  
}
