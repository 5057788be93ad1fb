package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSRole;

import java.text.Collator;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/******************************************************************************
 * The <code>RightsForRoleReport</code> class is called when
 * generating a <i>Rights for Role</i> report.
 */
public final class RightsForRoleReport extends Task {

	private static final long serialVersionUID = 1L;
	
	private TaskContext m_context = null;
	private HttpServletRequest    m_req = null;
	private NDSNamespace          m_ns = null;
	private ObjectEntry           m_treeOE = null;
	private ArrayList             m_rbsTaskRightsReport = new ArrayList();
	private String                m_reportTime;
	private ReportsExportUtil 	  m_exportUtil = null;
	
	
	/**
	 * Performs validation of the task before execute is called.
	 * 
	 * @param req
	 *			the request
	 * @param sServiceName
	 *			the service name
	 */
	public static void shouldRun(HttpServletRequest req, String sServiceName)
	throws Exception {
		// verify RBS libraries installed
		FwUtils.verifyRbsInstalled(req, sServiceName);
	}
	
	/******************************************************************************
	 * The entry into the portlet.  Executes one of the state methods.
	 * 
	 * @param
	 *			TaskContext
	 * @return
	 * 			true to continue; false otherwise
	 */
	@Override
	public boolean execute ( TaskContext context, Properties resultStrings ) {
	
		// All state is kept in fields, so sortByColumn and handleExportFile reuse the report list
		// and time built by an earlier getRoleRightsReport call on this same instance.
		m_context = context;
		m_req = m_context.getRequest();
		m_treeOE = (ObjectEntry)m_context.getAuthenticationBroker().getAPIObject(
				"NDSNamespace");
		m_ns = (NDSNamespace)m_treeOE.getNamespace();
		
		String nextState = m_req.getParameter("nextState"); 
		// A missing nextState parameter is treated as the initial state; an unknown value does
		// nothing and returns true.
		if (nextState == null || nextState.equalsIgnoreCase("initialState") )   {  
			return initialState();
		} else 	if (nextState.equalsIgnoreCase("getRoleRightsReport")) {
			return getRoleRightsReport();
		} else 	if (nextState.equalsIgnoreCase("sortByColumn")) {
			return sortByColumn();
		} else if (nextState.equalsIgnoreCase("exportReport") ) {
			return handleExportFile();
		}
		return true;
	}


	/******************************************************************************
	 * Initial state of the portlet.  Retrieve the collections and
	 * fill data in <code>roleData</code> for JSP.
	 * 
	 * @param
	 * 			none.
	 * @return
	 * 			true to continue; false otherwise.
	 */
	private boolean initialState() {
		ArrayList roleArrayList = new ArrayList();
		RBSCollection[] rbsCollection = null;
		try {
			// Get all collections owned by the authenticated identity
			ObjectEntry whoamiOE = m_ns.getAuthenticatedIdentity(m_treeOE);
			RBSAssociatedObject rbsAssociatedObject =
				new RBSAssociatedObject(whoamiOE);
			rbsCollection = rbsAssociatedObject.getAllOwnedCollections2();
			
		} catch (Exception exc) {
			// Log the exception, then return to error page.
			D.log(exc);
			String strException = eMFrameUtils.getExceptionMessage(exc, 
					m_context);
			String strTitle = eMFrameUtils.getLocalizedString(
					"FwResources", "Error", m_context);
			eMFrameUtils.setMessage("error", strTitle, strException, m_context);
	        return false;
		}

		// Get collection roles
		if ( rbsCollection != null ) {
			// A failure reading the roles of any collection abandons the whole list and shows the
			// error page instead of a partial list.
			for (int index = 0; index < rbsCollection.length; index++) {
				RBSRole[] rbsRole = null;
				try {
					rbsRole = rbsCollection[index].getRoles();

					// Add roles to list
			        if ( rbsRole != null ) {
						for (int count = 0; count < rbsRole.length; count++) {
							String roleFDN = m_ns.getUnrootedName(
									rbsRole[count].getObjectEntry() );
							String roleDisplayName = RBSReportUtil.
							getRoleDisplayName( 
									m_context, rbsRole[count] );
							// The collection name is appended only when more than one collection
							// is owned, so two roles with the same name in different collections
							// can be told apart, for example "Admin (CollA)" and "Admin (CollB)".
							if ( rbsCollection.length > 1 ) {
								String collectionName = m_ns.getUnrootedName(
									rbsCollection[index].getObjectEntry() );
								roleDisplayName = eMFrameUtils.formatMessage( 
									"{0} ({1})", new String[] 
									{roleDisplayName, collectionName} );
							}
							// Each entry is {display name, unrooted FDN}, the layout StringSort
							// and the roleData consumer depend on.
							String[] roleNames = { 
									roleDisplayName, 
									roleFDN };
							roleArrayList.add(roleNames);
						}
						
			        }
				} catch (SPIException exc) {
					// Log the exception, then return to error page.
					D.log(exc);
					String strException = eMFrameUtils.getExceptionMessage(exc, 
							m_context);
					String strTitle = eMFrameUtils.getLocalizedString(
							"FwResources", "Error", m_context);
					eMFrameUtils.setMessage("error", strTitle, strException, 
							m_context);
			        return false;
				}
			}
		}
        // Entries are sorted by locale collation of the display name only.
        if (roleArrayList.size() > 1 ) {
	        Collections.sort( roleArrayList, new StringSort( m_context ) );
	    }
		// Set request attributes
		m_req.setAttribute("roleData", roleArrayList);
		return true;
	}


	/******************************************************************************
	 * Get the selected role rights report
	 * 
	 * @param
	 * 			none.
	 * @return
	 * 			true to continue; false otherwise.
	 */	
	private boolean getRoleRightsReport() {

		// The previous report is cleared first, but the next line replaces the list anyway with
		// whatever the generator returns.
		m_rbsTaskRightsReport.clear();
		
		String selectedRoleFullName = m_req.getParameter("RoleListSelect");
		Date date = new Date();
		Locale locale = m_context.getLocale();
		// The variable names are swapped: reportTime holds the full date and reportDate holds the
		// full time, and the result is "date (time)".
		String reportTime = DateFormat.getDateInstance( 
				DateFormat.FULL, locale ).format(date);
		String reportDate = DateFormat.getTimeInstance( 
				DateFormat.FULL, locale ).format(date);
		m_reportTime = eMFrameUtils.formatMessage("{0} ({1})", 
				new String[] {reportTime, reportDate});
		RoleRightsReport roleRightsReport = new RoleRightsReport( m_context, 
				selectedRoleFullName );
		String roleDisplayName = null;
		try {
			m_rbsTaskRightsReport = roleRightsReport.geterateRoleRightsReport();
			// Get the display name of the selected role
			if ( m_rbsTaskRightsReport.size() == 0 ) {
				ObjectEntry roleOE = m_ns.getObjectEntry( m_treeOE, 
						selectedRoleFullName ); 
				roleDisplayName = RBSReportUtil.getRoleDisplayName(
						m_context, roleOE );
			} else {
				RoleRightsReport.RBSTaskRightsReport rbsTaskRightsReport = 
					(RoleRightsReport.RBSTaskRightsReport)
				m_rbsTaskRightsReport.get(0);
				roleDisplayName = rbsTaskRightsReport.getRoleDisplayName();
			}
		} catch (Exception exc) {
			// Log the exception, then return to error page.
			D.log(exc);
			String strException = eMFrameUtils.getExceptionMessage(exc, 
					m_context);
			String strTitle = eMFrameUtils.getLocalizedString(
					"FwResources", "Error", m_context);
			eMFrameUtils.setMessage("error", strTitle, strException, 
					m_context);
	        return false;
		}

		// Sort reportResults with a default sort order.
		String sortColumn = "sortTaskName";
		// The first view is sorted by task name in ascending order; the JSP receives these values
		// so that later sortByColumn requests can echo them back.
		String sortDirection = "ascending";
		Collections.sort( m_rbsTaskRightsReport, 
				new RBSRoleRightsReportSort( m_context, sortColumn, 
						sortDirection ) ); 
		
		
		// Set request attributes
		m_req.setAttribute("roleRightsReportData", m_rbsTaskRightsReport );
		m_req.setAttribute("sortColumn", sortColumn);
		m_req.setAttribute("sortDirection", sortDirection);
		m_req.setAttribute("reportTime", m_reportTime);
		m_req.setAttribute("selectedRoleDisplayName", roleDisplayName);
		m_req.setAttribute("selectedRoleFDN", selectedRoleFullName);
		// A fresh report resets the role type to empty; sortByColumn passes back whatever the
		// request sends.
		m_req.setAttribute("RBSAdmin_RoleType", "");
		return true;
	}


	/******************************************************************************
	 * Sort the role rights report
	 * 
	 * @param
	 * 			none.
	 * @return
	 * 			true to continue; false otherwise.
	 */	
	private boolean sortByColumn() {
		
		String sortColumn = m_req.getParameter("sortColumn");
		String sortDirection = m_req.getParameter("sortDirection");
		String selectedRoleDisplayName = m_req.getParameter(
				"selectedRoleDisplayName");
		String selectedRoleFullName = m_req.getParameter("selectedRoleFDN");
		String rbsAdmin_RoleType = m_req.getParameter("RBSAdmin_RoleType");
		
		// Sort reportResults.
		Collections.sort( m_rbsTaskRightsReport, 
				new RBSRoleRightsReportSort( m_context, sortColumn, 
						sortDirection ) ); 
		
		// Repopulate
		m_req.setAttribute("roleRightsReportData", m_rbsTaskRightsReport );
		m_req.setAttribute("sortColumn", sortColumn);
		m_req.setAttribute("sortDirection", sortDirection);
		m_req.setAttribute("reportTime", m_reportTime);
		m_req.setAttribute("selectedRoleDisplayName", selectedRoleDisplayName);
		m_req.setAttribute("selectedRoleFDN", selectedRoleFullName);
		m_req.setAttribute("RBSAdmin_RoleType", rbsAdmin_RoleType);
		return true;
	}


	/***************************************************************************
	 * Handles exporting the report to a file.
	 * 
	 * @param 
	 * 			none
	 * @return
	 * 			true to continue; false otherwise.
	 */
	public boolean handleExportFile() {
		
		// Export runs even when the report list is empty; m_exportUtil is set only here.
		if ( m_context != null && m_rbsTaskRightsReport != null ) {
			m_exportUtil = new ReportsExportUtil( m_context, m_rbsTaskRightsReport );
			m_exportUtil.exportRoleRightsReport();
		}
		return true;
	}


	/***************************************************************************
	 * Handle sending redirect back to JSP  with report data.
	 * 
	 * @param 
	 * 			HttpServletRequest req
	 * @param
	 * 			HttpServletResponse resp
	 * @return
	 * 			true to continue; false otherwise.
	 * @throws
	 * 			GadgetInstanceException
	 */
	public boolean handlePostRequestActions(HttpServletRequest req,
			HttpServletResponse resp) throws GadgetInstanceException {

		// This expects handleExportFile to have run first, because m_exportUtil stays null until
		// then.
		return m_exportUtil.sendRedirect(req, resp);
	}
	

	/******************************************************************************
	 * Inner class for string sort.  String[] passed into compare are 
	 * first the roleDisplayName and second the roleFDN.  This sorter
	 * sorts based on displayName[0].
	 */
	public class StringSort implements Comparator {
		Collator			m_collator = null;
		TaskContext			m_context = null;
	
		/***************************************************************************
		 * Constructor that gets a collator object and TaskContext.
		 * 
		 * @param
		 * 			context
		 */
		public StringSort(TaskContext context) {
			m_context = context;
			// Collation follows the user's locale, so names sort as that language expects and not
			// in raw code-point order.
			m_collator = Collator.getInstance( m_context.getLocale() );
		}
		
		
		/***************************************************************************
		 * Determines the sort order of two role entries.
		 * 
		 * @param
		 * 			Object o1
		 * @param
		 *  		Object o2
		 * @return
		 *	 		int < 0 if o1 displayName less than o2 displayName.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			String[] str1 = (String[])o1;
			String[] str2 = (String[])o2;
			// Only element 0, the display name, is compared; entries with equal names keep the
			// order the stable sort leaves them in.
			return m_collator.compare(str1[0], str2[0]);
		}
	}
}
