/*
 * Builds a report of the roles tied to one directory user, spread over several web requests that
 * share this one instance. execute dispatches on the nextState parameter. getRolesReport reads the
 * member-type checkboxes, checks that the chosen object is a User, starts a background
 * ReportThread and redirects to refresh. refresh shows progress until the thread sets
 * m_threadDone, then redirects to finished, which publishes either the sorted report list or the
 * collected errors. The thread and the request handlers share the instance fields, and
 * sortByColumn and exportReport reuse the list and settings kept from the last run.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSRoleReport;
import com.novell.webaccess.common.I18NServletRequest;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * One instance serves the whole sequence of requests, so the fields below carry state from one
 * nextState to the next and between request threads and ReportThread.
 */
public final class RolesToUserReport extends Task
{
	
    private static final long serialVersionUID = 1L;

    /**
     * This and the next three fields are replaced at the start of every execute call, so they
     * always belong to the current request.
     */
    private TaskContext m_context = null;

private Properties m_resultStrings = null;

private HttpServletRequest m_req = null;

private NDSNamespace m_ns = null;

private ObjectEntry m_treeOE = null;

/**
 * This and the next four fields hold the string "true" or "false", set by getRolesReport from
 * whether the matching checkbox parameter was present; ReportThread reads them to choose which
 * kinds to fetch.
 */
private String m_directReport;

private String m_groupReport;

private String m_containerReport;

private String m_dynamicGroupReport;

private String m_orgRoleReport;

/**
 * Thread started by the most recent getRolesReport; a new report first stops and joins it.
 */
private ReportThread reportThread;

/**
 * Raised by cancel or by a new report; ReportThread only checks it before each report kind, so a
 * read already running completes.
 */
private boolean m_stopThread;

/**
 * Set by ReportThread.run once all reads return; refresh uses it to choose between the progress
 * page and the finished redirect.
 */
private boolean m_threadDone;

/**
 * Each entry is a four-element String array: localized report label, localized failure text,
 * exception message and an empty string.
 */
ArrayList m_errors = new ArrayList();

private String m_progressMessage = "";

/**
 * Number of report kinds whose read threw; finished shows the total minus this as the count read.
 */
private int m_reportsNotRead = 0;

/**
 * Number of checked member types, from 0 to 5.
 */
private int m_totalReportsCount = 0;

/**
 * Incremented by the thread just before each kind is read, so it is the 1-based index of the kind
 * in progress.
 */
private int m_reportCount = 0; 

/**
 * RBSRoleReport entries gathered from all kinds; cleared at the start of each report and sorted in
 * place.
 */
private ArrayList m_reportList = new ArrayList();

private String m_sortColumn;

private String m_sortDirection;

private String m_selectedUserFDN = null; 

private ObjectEntry m_userOE;

private String m_reportTime;

/**
 * Comma-separated localized labels of the checked member types, built by formatMemberTypeString.
 */
private String m_selectedMemberTypes;

private String m_roleDiscoveryDomain;

private String m_dynamicGroupEnabled;

private String m_dynamicGroupDiscoveryDomain;

private String m_dynamicGroupSearchType;

/**
 * Kept as the strings "true"/"false" because they go into request attributes and URL parameters as
 * they are.
 */
private String m_inProgress = "false";

private String m_progressCancelled = "false"; 

private String m_roleDiscoveryDomainDisplayName;

private ReportsExportUtil m_exportUtil = null;


/**
 * Only delegates to FwUtils.verifyRbsInstalled; any exception it throws propagates to the caller.
 */
public static void shouldRun(HttpServletRequest req, String sServiceName)
        throws Exception
{
    FwUtils.verifyRbsInstalled(req, sServiceName);
}

/**
 * Resets the request-scoped fields from context, then runs the handler named by nextState; an
 * unknown value does nothing and returns true.
 */
public boolean execute(TaskContext context, Properties resultStrings)
{
    String nextState = null;

 
    m_context = context;
    m_resultStrings = resultStrings;
    m_req = m_context.getRequest();
    // The tree entry and namespace are fetched again on each request from the authentication
    // broker, so later steps always use the current session's objects.
    m_treeOE = (ObjectEntry) m_context.getAuthenticationBroker().getAPIObject("NDSNamespace");
    m_ns = (NDSNamespace) m_treeOE.getNamespace();

    nextState = m_req.getParameter("nextState");
    // A missing nextState is treated as the first visit and shows the form defaults.
    if ((nextState == null) || nextState.equalsIgnoreCase("initialState"))
        return initialState();

    if (nextState.equalsIgnoreCase("getRolesReport"))
        return getRolesReport();
    else if (nextState.equalsIgnoreCase("refresh"))
        return refresh();
    else if (nextState.equalsIgnoreCase("cancel"))
        return cancel();
    else if (nextState.equalsIgnoreCase("finished"))
        return finished();
    else if (nextState.equalsIgnoreCase("sortByColumn"))
        return sortByColumn();
 	else if(nextState.equalsIgnoreCase("exportReport"))
		return handleExportFile();

     return true;
}

private boolean initialState()
{

	// m_dynamicGroupEnabled is only computed here, so later states reuse the value from the form's
	// first display.
	m_dynamicGroupEnabled = RBSReportUtil.isDynamicGroupEnabled(m_context) ;
	m_req.setAttribute("dynamicGroupEnabled",m_dynamicGroupEnabled);
	m_req.setAttribute("inProgress",m_inProgress);
	m_req.setAttribute("progressCancelled",m_progressCancelled);
    // Every member-type checkbox starts checked and no user is selected.
    m_req.setAttribute("directChecked","true");
    m_req.setAttribute("groupChecked","true");
    m_req.setAttribute("dGroupChecked","true");
    m_req.setAttribute("orgRoleChecked","true");
    m_req.setAttribute("containerChecked","true");
	m_req.setAttribute("SelectedUserFDN","");

	return true;
}

/**
 * Starts a new report: records the checked types, verifies the selected user, stores the discovery
 * settings, redirects to refresh and starts the thread; returns false with an error message when
 * the user lookup fails or the object is not a User.
 */
private boolean getRolesReport()
{
	// The old thread must stop before the shared counters and m_reportList are reset, or it could
	// keep adding entries to the fresh list.
	if (reportThread != null) {
		m_stopThread = true;
		FwUtils.joinThread(reportThread);
	}
	m_selectedMemberTypes = "";
	m_totalReportsCount = 0;
	m_reportCount = 0;
   
	m_selectedUserFDN = m_req.getParameter("SelectedUserFDN");

	m_reportList.clear();

	// Only the presence of a checkbox parameter matters, not its value; formatMemberTypeString
	// gets the count before it is incremented, so only the first label has no leading comma.
	m_directReport = m_req.getParameter("directCB");
	if(m_directReport != null){
		m_selectedMemberTypes = formatMemberTypeString(
							m_totalReportsCount,
							eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.User",m_context),
							m_selectedMemberTypes);
		m_directReport = "true";
		m_totalReportsCount++;
	} else {
		m_directReport = "false";
	}
	m_groupReport = m_req.getParameter("groupCB");
	if(m_groupReport != null){
		m_selectedMemberTypes = formatMemberTypeString(
							m_totalReportsCount,
							eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.Group",m_context),
							m_selectedMemberTypes);
		m_groupReport = "true";
		m_totalReportsCount++;
	} else {
		m_groupReport = "false";
	}
	m_dynamicGroupReport = m_req.getParameter("dynamicGroupCB");
	if(m_dynamicGroupReport != null){
		m_selectedMemberTypes = formatMemberTypeString(
							m_totalReportsCount,
							eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.DynamicGroup",m_context),
							m_selectedMemberTypes);
		m_dynamicGroupReport = "true";
		m_totalReportsCount++;
	} else {
		m_dynamicGroupReport = "false";
	}
	m_orgRoleReport = m_req.getParameter("orgRoleCB");
	if(m_orgRoleReport != null){
		m_selectedMemberTypes = formatMemberTypeString(
							m_totalReportsCount,
							eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.OrganizationalRole",m_context),
							m_selectedMemberTypes);
		m_orgRoleReport = "true";
		m_totalReportsCount++;
	} else {
		m_orgRoleReport = "false";
	}
	m_containerReport = m_req.getParameter("containerCB");
	if(m_containerReport != null){
		m_selectedMemberTypes = formatMemberTypeString(
							m_totalReportsCount,
							eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.Container",m_context),
							m_selectedMemberTypes);
		m_containerReport = "true";
		m_totalReportsCount++;
	} else {
		m_containerReport = "false";
	}

	// After this lookup fails the counters and flags are already reset, but no thread is started
	// and m_inProgress is unchanged.
	try{
		// get and verify the user selected
		m_userOE = m_ns.getObjectEntry(m_treeOE, m_selectedUserFDN);
		ObjectType objectType = m_userOE.getObjectType();
		if (!DirUtils.isOfType(objectType, "User", true)){					
			String strError = eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.WrongObject",m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources","Error",m_context);
			eMFrameUtils.setMessage("error", strTitle, strError, m_context);		
			return false;
		}
		m_context.addToHistory(m_userOE);
	}
	catch (Exception exc)
	{
		D.log(exc);
		eMFrameUtils.setErrorMessage(exc, m_context);
		return false;
	}
	// Discovery settings are read once per report; the thread and the display-name helpers use
	// these stored values.
	m_roleDiscoveryDomain = RBSReportUtil.getRoleDiscoveryDomain(m_context);
	m_dynamicGroupDiscoveryDomain = RBSReportUtil.getDynamicGroupDiscoveryDomain(m_context);
	m_dynamicGroupSearchType = RBSReportUtil.getDynamicGroupSearchType(m_context);

	m_progressMessage=eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.Initializing",m_context);
	m_inProgress = "true";
	
	// The refresh URL repeats the checkbox states so the page can redisplay them while the report
	// runs; merge=fw.UrlTask then redirects the browser to it.
	String url = new String( 	"webacc?" +
								"taskId=" + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context) +
								"&merge=fw.GetRolesUserNameForm" +
								"&User.context=" + m_req.getParameter("User.context") +
								"&nextState=refresh" + 
								"&inProgress=" + m_inProgress + 
								"&progressMessage=" + m_progressMessage +
								"&directChecked=" + m_directReport +
								"&groupChecked=" + m_groupReport +
								"&dGroupChecked=" + m_dynamicGroupReport +
								"&orgRoleChecked=" + m_orgRoleReport +
								"&containerChecked=" + m_containerReport +
								"&dynamicGroupEnabled=" + m_dynamicGroupEnabled +
								"&SelectedUserFDN=" + m_selectedUserFDN );

	m_resultStrings.put("UrlTask.url", url );
	((I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask" );

	// reportTime receives the full date and reportDate the full time, so m_reportTime reads "date
	// (time)" in the user's locale.
	Date date = new Date();
	Locale locale = m_context.getLocale();
	String reportTime = DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
	String reportDate = DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date);

	
	m_reportTime = eMFrameUtils.formatMessage("{0} ({1})", new String[]{reportTime, reportDate});  

	// Both flags are cleared before start so refresh cannot see a done flag or stop request left
	// from an earlier run.
	m_stopThread = false;
	m_threadDone = false;

	reportThread = new ReportThread(m_userOE);
	reportThread.start();

	return true;
}

/**
 * Called repeatedly by the progress page. While the thread runs it sets progressMessage; once
 * m_threadDone is set it redirects to finished.
 */
private boolean refresh()
{
	String taskId = m_req.getParameter("taskId");
	String userContext = m_req.getParameter("User.context");

	if (!m_threadDone)
	{
		// A count of 0 means no kind has started yet; otherwise, for example, count 2 and total 3
		// give ReadingReport with the values "2" and "3".
		if(m_reportCount == 0){
			m_progressMessage=eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.Initializing",m_context);
		} else {
			String[] values = {Integer.toString(m_reportCount), Integer.toString(m_totalReportsCount)};
			m_progressMessage = eMFrameUtils.formatMessage(
							eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ReadingReport",m_context),values);
		}
		
		m_resultStrings.put("progressMessage", m_progressMessage);
	}
	else
	{
		// The finished processing page
		String url = new String( 	"webacc?" +
									"taskId=" + eMFrameUtils.urlEncode(taskId, m_context) +
									"&User.context=" + userContext +
									"&nextState=finished" );
		// When any read failed, the finished redirect also merges the general error page in error
		// mode.
		if(m_errors.size() > 0){
			url = url +	"&merge=dev.MooGenErr" +
						"&GeneralMsg.Mode=error" ;
		}

		m_resultStrings.put("UrlTask.url", url );
		((I18NServletRequest)m_req).setParameter("merge", "fw.UrlTask" );
	}
	
	return true;
}

/**
 * Sets the stop flag and redisplays the form with the last checkbox states and user; the thread
 * ends after its current kind and still sets m_threadDone.
 */
private boolean cancel()
{
	m_stopThread = true;
	m_inProgress = "false";
	m_progressCancelled = "true";
	m_req.setAttribute("inProgress",m_inProgress);
	m_req.setAttribute("progressCancelled",m_progressCancelled);
	m_req.setAttribute("dynamicGroupEnabled",m_dynamicGroupEnabled);
	m_req.setAttribute("dynamicGroupEnabledDisplayName",getDynamicGroupEnabledDisplayName(m_dynamicGroupEnabled));
	m_req.setAttribute("inProgress",m_inProgress);
	m_req.setAttribute("directChecked",m_directReport);
    m_req.setAttribute("groupChecked",m_groupReport);
    m_req.setAttribute("dGroupChecked",m_dynamicGroupReport);
    m_req.setAttribute("orgRoleChecked",m_orgRoleReport);
    m_req.setAttribute("containerChecked",m_containerReport);
	m_req.setAttribute("SelectedUserFDN",m_selectedUserFDN);
	return true;
}


/**
 * With errors, shows how many kinds were read: for example 3 checked and 1 failed give the values
 * "2" and "3". Without errors, publishes the list and the report settings and merges
 * fw.RolesToUserReport.
 */
private boolean finished()
{
    if(m_errors.size() > 0){
        String strTitle = eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ErrorTitle",m_context);
        String strBody = eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ErrorBody",m_context);
        String[] values = {Integer.toString(m_totalReportsCount - m_reportsNotRead), Integer.toString(m_totalReportsCount)};
        eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, eMFrameUtils.formatMessage(strBody, values), m_errors );
	} else{
		m_req.setAttribute("roleReportData", m_reportList);
		m_req.setAttribute("sortColumn", m_sortColumn);
		m_req.setAttribute("sortDirection", m_sortDirection);
		m_req.setAttribute("selectedUserFDN", m_selectedUserFDN);
		m_req.setAttribute("reportTime", m_reportTime);
 		m_req.setAttribute("selectedMemberTypes", m_selectedMemberTypes);
		m_req.setAttribute("dynamicGroupEnabled",m_dynamicGroupEnabled);
		m_req.setAttribute("dynamicGroupEnabledDisplayName", getDynamicGroupEnabledDisplayName(m_dynamicGroupEnabled));
		// Stored in a field because sortByColumn republishes it without recomputing, so sorting
		// relies on finished having run.
		m_roleDiscoveryDomainDisplayName = getRoleDiscoveryDomainDisplayName(m_roleDiscoveryDomain);
		m_req.setAttribute("roleDiscoveryDomain", m_roleDiscoveryDomainDisplayName );
		m_req.setAttribute("dynamicGroupDiscoveryDomain",m_dynamicGroupDiscoveryDomain);
		m_req.setAttribute("dynamicGroupDiscoveryDomainDisplayName",getDynamicGroupDiscoveryDomainDisplayName(m_dynamicGroupDiscoveryDomain));
		m_req.setAttribute("dynamicGroupSearchType",m_dynamicGroupSearchType);
		m_req.setAttribute("dynamicGroupSearchTypeDisplayName",getDynamicGroupSearchTypeDisplayName(m_dynamicGroupSearchType));
		m_req.setAttribute("containerChecked",m_containerReport);
		m_req.setAttribute("dGroupChecked",m_dynamicGroupReport);

		String taskId = m_req.getParameter("taskId");
		String userContext = m_req.getParameter("User.context");

		String url = new String( 	"webacc?" +
									"taskId=" + eMFrameUtils.urlEncode(taskId, m_context) +
									"&User.context=" + userContext);

		m_resultStrings.put("UrlTask.url", url );
		((I18NServletRequest)m_req).setParameter("merge", "fw.RolesToUserReport" );
	}
	return true;
}

/**
 * Re-sorts the stored list in place with the requested column and direction and republishes the
 * same attributes finished sets, so the page shows the same header.
 */
private boolean sortByColumn()
{
	m_sortColumn = m_req.getParameter("sortColumn");
	m_sortDirection = m_req.getParameter("sortDirection");
    Collections.sort(m_reportList, new RBSRoleReportSort(m_context, m_sortColumn, m_sortDirection ));

	m_req.setAttribute("roleReportData", m_reportList);
	m_req.setAttribute("selectedUserFDN", m_selectedUserFDN);
	m_req.setAttribute("reportTime", m_reportTime);
	m_req.setAttribute("sortColumn", m_sortColumn);
	m_req.setAttribute("sortDirection", m_sortDirection);
	m_req.setAttribute("selectedMemberTypes", m_selectedMemberTypes);
	m_req.setAttribute("dynamicGroupEnabled",m_dynamicGroupEnabled);
	m_req.setAttribute("dynamicGroupEnabledDisplayName", getDynamicGroupEnabledDisplayName(m_dynamicGroupEnabled));
	m_req.setAttribute("roleDiscoveryDomain", m_roleDiscoveryDomainDisplayName );
	m_req.setAttribute("dynamicGroupDiscoveryDomain",m_dynamicGroupDiscoveryDomain);
	m_req.setAttribute("dynamicGroupDiscoveryDomainDisplayName",getDynamicGroupDiscoveryDomainDisplayName(m_dynamicGroupDiscoveryDomain));
	m_req.setAttribute("dynamicGroupSearchType",m_dynamicGroupSearchType);
	m_req.setAttribute("dynamicGroupSearchTypeDisplayName",getDynamicGroupSearchTypeDisplayName(m_dynamicGroupSearchType));
	m_req.setAttribute("containerChecked",m_containerReport);
	m_req.setAttribute("dGroupChecked",m_dynamicGroupReport);

	return true;
}

/**
 * "parent" names the user's parent; "partition" walks up the parents until one has the partition
 * flag; any other value names the tree root. The result is "label (name)". m_userOE must already
 * be set by getRolesReport.
 */
private String getDynamicGroupDiscoveryDomainDisplayName(String dynamicGroupDiscoveryDomain){

	String displayName = null;

	if(dynamicGroupDiscoveryDomain.equalsIgnoreCase("parent")){
		String parentName = m_ns.getUnrootedName(m_userOE.getParent());
		String parent = eMFrameUtils.getLocalizedString("FwResources","RBSReport.FromParent",m_context);
		displayName = eMFrameUtils.formatMessage("{0} ({1})", new String[]{parent, parentName}); 

	} else if (dynamicGroupDiscoveryDomain.equalsIgnoreCase("partition")){
		ObjectEntry partitionOE = m_userOE.getParent();
		while (partitionOE != null && !ObjectFlags.isPartition(partitionOE.getObjectFlags()))
		{
			partitionOE = partitionOE.getParent();
		}
	
		String partitionName = m_ns.getUnrootedName(partitionOE);
			
		// An empty unrooted name falls back to the entry's full name.
		if (partitionName.equals(""))
		{
			partitionName = partitionOE.getFullName();
		}

		String partition = eMFrameUtils.getLocalizedString("FwResources","RBSReport.FromPartition",m_context);
		displayName = eMFrameUtils.formatMessage("{0} ({1})", new String[]{partition, partitionName});  
	} else {
		String rootName = m_userOE.getRoot().getFullName();
		String root = eMFrameUtils.getLocalizedString("FwResources","RBSReport.FromRoot",m_context);
		displayName = eMFrameUtils.formatMessage("{0} ({1})", new String[]{root, rootName});
	}
	return displayName;

}

/**
 * Starts from the dynamic group objects label and appends ", " and the auxiliary class label only
 * when the type equals "DynamicGroupObjects&AuxClasses", ignoring case.
 */
private String getDynamicGroupSearchTypeDisplayName(String dynamicGroupSearchType){
	
	String displayName = eMFrameUtils.getLocalizedString("FwResources","RBSReport.DynamicGroupObjects",m_context);

	if(dynamicGroupSearchType.equalsIgnoreCase("DynamicGroupObjects&AuxClasses")){
		displayName = displayName + ", ";
		displayName = displayName + eMFrameUtils.getLocalizedString("FwResources","RBSReport.DynamicGroupAuxClassObjects",m_context);
	}
	return displayName;
}

/**
 * Any value other than "true", ignoring case, gives the No label.
 */
private String getDynamicGroupEnabledDisplayName(String dynamicGroupEnabled){

	String displayName = null;

	if(dynamicGroupEnabled.equalsIgnoreCase("true")){
		displayName = eMFrameUtils.getLocalizedString("FwResources","RBSReport.Yes",m_context);
	} else {
		displayName = eMFrameUtils.getLocalizedString("FwResources","RBSReport.No",m_context);
	}

	return displayName;
}

/**
 * Same domain walk as the dynamic group version, but with the "UpTo" labels, describing how far up
 * the tree role discovery reaches.
 */
private String getRoleDiscoveryDomainDisplayName(String roleDiscoveryDomain){

	String displayName = null;

	if(roleDiscoveryDomain.equalsIgnoreCase("parent")){
		String parentName = m_ns.getUnrootedName(m_userOE.getParent());
		String parent = eMFrameUtils.getLocalizedString("FwResources","RBSReport.UpToParent",m_context);
		displayName = eMFrameUtils.formatMessage("{0} ({1})", new String[]{parent, parentName});  
	} else if (roleDiscoveryDomain.equalsIgnoreCase("partition")){
		ObjectEntry partitionOE = m_userOE.getParent();
		while (partitionOE != null && !ObjectFlags.isPartition(partitionOE.getObjectFlags()))
		{
			partitionOE = partitionOE.getParent();
		}
	
		String partitionName = m_ns.getUnrootedName(partitionOE);
			
		if (partitionName.equals(""))
		{
			partitionName = partitionOE.getFullName();
		}

		String partition = eMFrameUtils.getLocalizedString("FwResources","RBSReport.UpToPartition",m_context);
		displayName = eMFrameUtils.formatMessage("{0} ({1})", new String[]{partition, partitionName});  
	} else {
		String rootName = m_userOE.getRoot().getFullName();
		String root = eMFrameUtils.getLocalizedString("FwResources","RBSReport.UpToRoot",m_context);
		displayName = eMFrameUtils.formatMessage("{0} ({1})", new String[]{root, rootName});
	}

	return displayName;
}

/**
 * Example: with count 0 and "User" the result is "User"; a later call with count 1 and "Group"
 * gives "User, Group".
 */
private String formatMemberTypeString(int totalReportsCount, String newType, String selectedMemberTypes){
				
	if(totalReportsCount > 0){
		selectedMemberTypes = selectedMemberTypes + ", ";
	}
	selectedMemberTypes = selectedMemberTypes + newType;

	return selectedMemberTypes; 

}

/**
 * An inner, non-static class, so run reads and writes the outer instance's fields directly.
 */
class ReportThread extends Thread
{
	private ObjectEntry m_userOE;

	public ReportThread(ObjectEntry userOE)
	{
		// Lower the priority just a little.
		setPriority(Thread.NORM_PRIORITY - 1);
		// A daemon thread does not keep the JVM running if the report is still in progress at
		// shutdown.
		setDaemon(true);

		m_userOE = userOE;
	}

	/**
	 * m_threadDone is set only after getReportAssociations returns, which is what lets refresh
	 * move on to finished.
	 */
	public void run()
	{
		getReportAssociations(m_userOE);
		m_threadDone = true;
	}
}

/**
 * Reads the checked kinds in a fixed order that differs from the form's: direct, group, container,
 * dynamic group, organizational role. A failing kind is logged, counted and recorded in m_errors,
 * and the remaining kinds still run.
 */
private void getReportAssociations(ObjectEntry userOE){

	m_errors.clear();
	m_reportsNotRead = 0;

	// One RBSAssociatedObject for the user serves every report kind.
	RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(userOE);

	if (m_directReport.equals("true") && !m_stopThread){
		// Incremented before the read, so refresh shows this kind as in progress while it is being
		// fetched.
		m_reportCount++;
		try{
			RBSRoleReport[] directRoleReport = rbsAssociatedObject.getDirectRoleReport(userOE);
			if (directRoleReport != null){
				for(int i=0;i<directRoleReport.length;i++)
				{
					// A null display name leaves the name the report already carries.
					String roleDisplayName = RBSReportUtil.getRoleDisplayName(m_context, m_treeOE, directRoleReport[i].getRoleFDN());
					if(roleDisplayName != null){
						directRoleReport[i].setRoleDisplayName(roleDisplayName);
					}
					m_reportList.add(directRoleReport[i]);
				}
			}
		} catch (Exception exc){
			D.log(exc);
			m_reportsNotRead++;
			m_errors.add(new String[] {eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.UserReport",m_context),
									   eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ReadingReportRequestFailed",m_context),
									    eMFrameUtils.getExceptionMessage(exc,m_context), "" } );

		}
	}

	if (m_groupReport.equals("true") && !m_stopThread){
		m_reportCount++;
		try{
			RBSRoleReport[] groupRoleReport = rbsAssociatedObject.getGroupRoleReport();
	
			if (groupRoleReport != null){
				for(int i=0;i<groupRoleReport.length;i++)
				{
					String roleDisplayName = RBSReportUtil.getRoleDisplayName(m_context, m_treeOE, groupRoleReport[i].getRoleFDN());
					if(roleDisplayName != null){
						groupRoleReport[i].setRoleDisplayName(roleDisplayName);
					}
					m_reportList.add(groupRoleReport[i]);
				}
			}
		} catch (Exception exc){
			D.log(exc);
			m_reportsNotRead++;
			m_errors.add(new String[] {eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.GroupReport",m_context),
									   eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ReadingReportRequestFailed",m_context),
									   eMFrameUtils.getExceptionMessage(exc,m_context), "" } );
		}
	}

	if (m_containerReport.equals("true") && !m_stopThread){
		m_reportCount++;
		try{
			// Container reports are bounded by m_roleDiscoveryDomain, the setting shown through
			// getRoleDiscoveryDomainDisplayName.
			RBSRoleReport[] containerRoleReport = rbsAssociatedObject.getContainerRoleReport(m_roleDiscoveryDomain);
	
			if (containerRoleReport != null){
				for(int i=0;i<containerRoleReport.length;i++)
				{
					String roleDisplayName = RBSReportUtil.getRoleDisplayName(m_context, m_treeOE, containerRoleReport[i].getRoleFDN());
					if(roleDisplayName != null){
						containerRoleReport[i].setRoleDisplayName(roleDisplayName);
					}
					m_reportList.add(containerRoleReport[i]);
				}
			}
		} catch (Exception exc){
			D.log(exc);
			m_reportsNotRead++;
			m_errors.add(new String[] {eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ContainerReport",m_context),
						  eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ReadingReportRequestFailed",m_context),
						  eMFrameUtils.getExceptionMessage(exc,m_context), "" } );

		}
	}

	if (m_dynamicGroupReport.equals("true") && !m_stopThread){
		m_reportCount++;
		try{
			// Dynamic group reports use both the discovery domain and the search type read in
			// getRolesReport.
			RBSRoleReport[] dynamicGroupRoleReport = rbsAssociatedObject.getDynamicGroupRoleReport(m_dynamicGroupDiscoveryDomain, m_dynamicGroupSearchType);
	
			if (dynamicGroupRoleReport != null){
				for(int i=0;i<dynamicGroupRoleReport.length;i++)
				{
					String roleDisplayName = RBSReportUtil.getRoleDisplayName(m_context, m_treeOE, dynamicGroupRoleReport[i].getRoleFDN());
					if(roleDisplayName != null){
						dynamicGroupRoleReport[i].setRoleDisplayName(roleDisplayName);
					}
					m_reportList.add(dynamicGroupRoleReport[i]);
				}
			}
		} catch (Exception exc){
			D.log(exc);
			m_reportsNotRead++;
			m_errors.add(new String[] {eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.DynamicGroupReport",m_context),
									   eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ReadingReportRequestFailed",m_context),
									   eMFrameUtils.getExceptionMessage(exc,m_context), "" } );

		}
	}

	if (m_orgRoleReport.equals("true") && !m_stopThread){
		m_reportCount++;
		try{ 
			RBSRoleReport[] orgRoleRoleReport = rbsAssociatedObject.getOrgRolesRoleReport();
	
			if (orgRoleRoleReport != null){
				for(int i=0;i<orgRoleRoleReport.length;i++)
				{
					String roleDisplayName = RBSReportUtil.getRoleDisplayName(m_context, m_treeOE, orgRoleRoleReport[i].getRoleFDN());
					if(roleDisplayName != null){
						orgRoleRoleReport[i].setRoleDisplayName(roleDisplayName);
					}
					m_reportList.add(orgRoleRoleReport[i]);
				}
			}
		} catch (Exception exc){
			D.log(exc);
			m_reportsNotRead++;
			m_errors.add(new String[] {eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.OrganizationalRoleReport",m_context),
									   eMFrameUtils.getLocalizedString("FwResources","RolesToUserReport.ReadingReportRequestFailed",m_context),
									    eMFrameUtils.getExceptionMessage(exc,m_context), "" } );

		}
	}

	// The default order is role name ascending; sortByColumn replaces it at the user's request.
	m_sortColumn = "sortRoleName";
	m_sortDirection = "ascending";
    // This also runs after a cancel, so a partial list is still sorted before m_threadDone is set.
    Collections.sort(m_reportList, new RBSRoleReportSort(m_context, m_sortColumn, m_sortDirection ));

}

/**
 * Builds ten header values in a fixed order for exportRolesToUserReport, then creates the export
 * helper that handlePostRequestActions later uses.
 */
public boolean handleExportFile(){

	String[] reportHeaderData = { 
		m_selectedUserFDN, 
		m_reportTime,
		m_selectedMemberTypes,
		m_dynamicGroupReport,
		getDynamicGroupEnabledDisplayName(m_dynamicGroupEnabled),
		m_dynamicGroupEnabled,
		getDynamicGroupDiscoveryDomainDisplayName(m_dynamicGroupDiscoveryDomain),
		getDynamicGroupSearchTypeDisplayName(m_dynamicGroupSearchType),
		m_containerReport,
		getRoleDiscoveryDomainDisplayName(m_roleDiscoveryDomain)
	};

	for (int i=0; i<reportHeaderData.length; i++){
	// Null or empty entries become "None"; for example, m_selectedMemberTypes is empty when no
	// checkbox was checked.
	if ((reportHeaderData[i] == null) || (reportHeaderData[i].length() == 0)){
		System.out.println(i + " is Null"); 
		reportHeaderData[i] = "None";
	}
	}

	// When this check fails, m_exportUtil keeps whatever it held before.
	if (m_context != null && m_reportList != null){
		m_exportUtil = new ReportsExportUtil(m_context, m_reportList);
		m_exportUtil.exportRolesToUserReport(reportHeaderData);
	}
	
	return true;
}

/**
 * Returns whatever sendRedirect returns; m_exportUtil is only set by handleExportFile, so an
 * export has to have run on this instance first.
 */
public boolean handlePostRequestActions(HttpServletRequest req, HttpServletResponse resp)throws GadgetInstanceException
{
	return m_exportUtil.sendRedirect(req, resp);
}
		
}
