/*
 * Builds a report of the custom categories in the RBS collections owned by the signed-in identity,
 * run as a multi-step task whose step is chosen by the nextState request parameter. The initial
 * step lists the owned collections. getCustomCategories stores the user's choice, starts a
 * background ReportThread and redirects to refresh, which the page polls until the thread sets
 * m_threadDone and the flow moves on to finished. The thread and later requests share this
 * instance's fields: the report list, the progress counters and the stop flag. Sorting and export
 * work on the list the thread built, and handlePostRequestActions relies on the exportReport step
 * having run first.
 */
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
import com.novell.rbs.RBSCategory;
import com.novell.rbs.RBSCollection;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The class to generate and display the report of custom categories in the
 * collections owned by the authenticated user. A custom category is one whose
 * parameters have no module or the module "custom".
 */
public final class CustomCategoriesReport extends Task {
	private static final long	serialVersionUID						= 1L;
	private TaskContext 		m_context;
	private Properties 			m_resultStrings;
	private HttpServletRequest 	m_req;
	private NDSNamespace 		m_ns;
	private ObjectEntry 		m_treeOE;

	/**
	 * Unrooted names of every owned collection, filled by initialState and reused to rebuild the
	 * selection dialog's parameters in the refresh and cancel URLs.
	 */
	private ArrayList			m_collectionList						= new ArrayList();
	/**
	 * CustomCategoriesClass entries written by the report thread and read by finished,
	 * sortByColumn and the export.
	 */
	private ArrayList			m_reportList							= new ArrayList();

	/**
	 * Kept as the strings "true" or "false" because they are passed straight into request
	 * attributes for the page.
	 */
	private String				m_inProgress							= "false";
	private String				m_progressCancelled						= "false";

	private String				m_sortColumn;
	private String				m_sortDirection;

	/**
	 * Set by the report thread when its run ends and checked by refresh; m_stopThread is the
	 * opposite signal, which the thread checks after each category and each collection.
	 */
	private boolean				m_threadDone;
	private boolean				m_stopThread;

	private ReportThread		reportThread;

	/**
	 * Progress denominator, the sum of the category counts of all selected collections;
	 * m_reportCount is the numerator and counts every category visited, custom or not.
	 */
	private int 				m_totalReportsCount						= 0;

	private String 				m_progressMessage						= "";
	private String				m_reportTime;
	private int 				m_reportCount							= 0;
	private ArrayList 			m_errors								= new ArrayList();
	/**
	 * Names the user picked in CollectionList; a missing parameter becomes an empty array, so the
	 * report thread then loops zero times and yields an empty report.
	 */
	private String[] 			m_selectedCollections;
    private String              m_selectedElements;
    private ReportsExportUtil	m_exportUtil							= null;
    
    
	/**
	 * Determines if the task should run.
	 * 
	 * @param req (in) - HttpServletRequest object for the current request
	 * @param sServiceName (in) - the name of the service or quick task id corresponding to this task
	 * @exception Exception if the task should not run because of an exception (for example, the RBS
	 * 		package isn't properly installed)
	 */
	public static void shouldRun(HttpServletRequest req, String sServiceName)
			throws Exception {
		FwUtils.verifyRbsInstalled(req, sServiceName);
	}


    @Override
    public boolean execute(TaskContext context, Properties resultStrings) {

        m_context       = context;
        m_resultStrings = resultStrings;
        m_req           = m_context.getRequest();
        m_treeOE        = (ObjectEntry) m_context.getAuthenticationBroker().getAPIObject(
                "NDSNamespace");
        m_ns            = (NDSNamespace) m_treeOE.getNamespace();

        // A missing nextState is treated as the first step, so a plain launch of the task shows
        // the collection dialog.
        String nextState = m_req.getParameter("nextState");

        if ((nextState == null) || nextState.equalsIgnoreCase("initialState")) {
            return initialState();
        }
        else if (nextState.equalsIgnoreCase("getCustomCategories")) {
            // The result is dropped, so this branch falls through to the final return true.
            getCustomCategories();
        }
        else if (nextState.equalsIgnoreCase("refresh")) {
            return refresh();
        }
        else if (nextState.equalsIgnoreCase("cancel")) {
            return cancel();
        }
        else if (nextState.equalsIgnoreCase("finished")) {
            return finished();
        }
        else if (nextState.equalsIgnoreCase("sortByColumn")) {
            return sortByColumn();
        }
        else if (nextState.equalsIgnoreCase("exportReport")) {
           return handleExportFile();
        }
        
        return true;
    }

    /**
     * Presents the initial dialog.
     * 
     * @return boolean flag indicating true for success, false for failure
     */
    private boolean initialState() {
        try {
            RBSAssociatedObject rbsAssociatedObject = new RBSAssociatedObject(m_ns
                    .getAuthenticatedIdentity(m_treeOE));

            // Add the collections to the selection list.
            RBSCollection[] rbsCollections = rbsAssociatedObject.getAllOwnedCollections2();

            // A null array means the identity owns no collections; the dialog then shows an
            // informational message and the step returns false.
            if (rbsCollections == null) {
                String strTitle = eMFrameUtils.getLocalizedString("FwResources",
                        "CustomCategoriesReport.Title", m_context.getLocale());
                String strBody  = eMFrameUtils.getLocalizedString("FwResources",
                        "CustomCategoriesReport.NotACollectionOwner", m_context.getLocale());

                eMFrameUtils.setMessage("success", strTitle, strBody, m_context);

                return false;
            }

            // The selection dialog starts with no chosen elements.
            m_resultStrings.put("Selected.Elements", String.valueOf(0));

            m_resultStrings.put("Collection.Count", String.valueOf(rbsCollections.length));

            // Cleared first so that repeated visits to the initial step don't add the names twice.
            m_collectionList.clear();
            for (int i = 0; i < rbsCollections.length; i++) {
                String collectionFDN = m_ns.getUnrootedName(rbsCollections[i].getObjectEntry());

                m_collectionList.add(collectionFDN);
                m_resultStrings.put("Collection." + i + ".FDN", collectionFDN);
            }
        }
        catch (Exception exc) {
            eMFrameUtils.setErrorMessage(exc, m_context);

            return false;
        }

        m_req.setAttribute("inProgress", m_inProgress);
        m_req.setAttribute("progressCancelled", m_progressCancelled);

        return true;
    }

    /**
     * Starts a report run: records the selection, gives the browser a URL that loads the refresh
     * step, stamps the report time, and replaces any running report thread with a new one.
     */
    private boolean getCustomCategories() {
        m_selectedCollections   = m_req.getParameterValues("CollectionList");
        if (m_selectedCollections == null) {
            m_selectedCollections = new String[0];
        }
        m_selectedElements      = m_req.getParameter("selectedElements");

        m_reportCount           = 0;
        m_progressMessage       = eMFrameUtils.getLocalizedString(
        		"FwResources", "RolesToUserReport.Initializing", m_context);
        m_inProgress            = "true";
        StringBuffer url        = null;
        // The redirect target is the refresh step with the progress form merged in; the collection
        // list and selection count are echoed so that form can redraw the dialog.
        url = new StringBuffer("webacc?taskId="
                + eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context)
                + "&merge=fw.GetCustomCategoriesFormTask&nextState=refresh&inProgress="
                + m_inProgress + "&progressMessage="  + m_progressMessage
                + "&Collection.Count" + "=" + String.valueOf(m_collectionList.size())
                + "&Selected.Elements="   + m_selectedElements);

        for (int i = 0; i < m_collectionList.size(); i++) {
            url.append("&Collection." + i + ".FDN=" + eMFrameUtils.urlEncode((String) m_collectionList.get(i), "utf-8"));
        }

        m_resultStrings.put("UrlTask.url", url.toString());

        setUIPage("fw/UrlTask.jsp");

        Date date           = new Date();
        Locale locale       = m_context.getLocale();
        String reportTime   = DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
        String reportDate   = DateFormat.getTimeInstance(DateFormat.FULL, locale).format(date);

        // The report time joins the FULL date and the FULL time of now as "{0} ({1})".
        m_reportTime = eMFrameUtils.formatMessage("{0} ({1})", 
        		new String[] { reportTime, reportDate });
        // A previous run still working is told to stop and handed to FwUtils.joinThread before the
        // flags are reset; resetting m_stopThread first would let the old thread keep filling the
        // shared list.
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
     * Runs on the report thread. The first pass resolves each selected collection and sums its
     * categories into m_totalReportsCount; the second reads each category and keeps it when its
     * module is absent or equals "custom" in any case. A failure is logged and set as the error
     * message, and the loop goes on with the next collection.
     */
    private void getAllCustomCategories() {
        m_reportList.clear();
        m_totalReportsCount = 0;

        // get a count of the total categories
        RBSCollection collection[] = new RBSCollection[m_selectedCollections.length];

        for (int count = 0; count < m_selectedCollections.length; count++) {
            try {
                ObjectEntry collectionOE = m_ns.getObjectEntry(m_treeOE, m_selectedCollections[count]);
                collection[count]        = new RBSCollection(collectionOE);

                RBSCategory categories[] = collection[count].getCategories();

                if (categories != null) {
                    m_totalReportsCount += categories.length;
                }
            }
            catch (Exception exc) {
                D.log(exc);
                eMFrameUtils.setErrorMessage(exc, m_context);
            }
        }

        // Read each category detail
        for (int count = 0; count < collection.length; count++) {
            try {
                RBSCategory[] categories = collection[count].getCategories();

                if (categories != null) {
                    for (int i = 0; i < categories.length; i++) {
                        // Counted before the module test, so progress can reach the total even
                        // when most categories are skipped.
                        m_reportCount++;
                        
                        String params = categories[i].getParameters();
                        String module = getModuleFromParameters(params);

                        if (module == null || module.equalsIgnoreCase("custom")) {
                            CustomCategoriesClass cCategories = new CustomCategoriesClass();

                            // category display name 
                            String categoryDisplayName = RBSReportUtil.getCategoryDisplayName(m_context, categories[i]);
                            cCategories.setCategoryDisplayName(categoryDisplayName);

                            // category FDN
                            cCategories.setCategoryFDN(m_ns.getUnrootedName(categories[i].getObjectEntry()));

                            // collection FDN
                            cCategories.setCollectionFDN(m_selectedCollections[count]);

                            // creator FDN 
                            String creatorsName[] = NSModel.getStrings(categories[i].getObjectEntry(), 
                                    null, "creatorsName");

                            // Used when the creatorsName attribute is absent; otherwise its first
                            // value is converted from LDAP to NDS name form.
                            String creatorName    = "unknown";

                            if (creatorsName != null) {
                                creatorName = MappingObject.LDAPNameToNDSName(creatorsName[0]);
                            }

                            cCategories.setCreatorFDN(creatorName);

                            // creation date
                            Date creationDate = m_ns.getCreationTime(categories[i].getObjectEntry());
                            Locale locale     = m_context.getLocale();
                            String time       = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(
                                                    creationDate);
                            String date       = DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(
                                                    creationDate);

                            // The shown text uses the SHORT date and time, while the raw Date is
                            // kept as well so the date column sorts by time rather than by text.
                            cCategories.setCreationDate(eMFrameUtils.formatMessage("{0} ({1})", 
                            		new String[] { time, date }));
                            cCategories.setDate(creationDate);
                            m_reportList.add(cCategories);
                        }

                        // Together with the check after each collection, this lets cancel or a new
                        // run end the read early; the partial list is still sorted below.
                        if (m_stopThread) {
                            break;
                        }
                    }
                }
            }
            catch (Exception exc) {
                D.log(exc);
                eMFrameUtils.setErrorMessage(exc, m_context);
            }

            if (m_stopThread) {
                break;
            }
        }

        // The first display is sorted by category name, ascending.
        m_sortColumn    = CustomCategoriesReportSort.SORT_CATEGORY_NAME;
        m_sortDirection = CustomCategoriesReportSort.SORT_ASCENDING;
        
        Collections.sort(m_reportList, new CustomCategoriesReportSort(m_context, m_sortColumn, m_sortDirection));
    }

    private boolean refresh() {
        String taskId = m_req.getParameter("taskId");

        // While the thread runs, only the progress text changes. Example: 12 of 40 categories read
        // fills ReadingReport with "12" and "40"; before the first category it shows Initializing.
        if (!m_threadDone) {
            if (m_reportCount == 0) {
                m_progressMessage = eMFrameUtils.getLocalizedString("FwResources", 
                		"RolesToUserReport.Initializing", m_context);
            }
            else {
                String[] values   = { Integer.toString(m_reportCount), Integer.toString(m_totalReportsCount) };
                m_progressMessage = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString(
                        "FwResources", "RolesToUserReport.ReadingReport", m_context), values);
            }

            m_resultStrings.put("progressMessage", m_progressMessage);
        }
        else {
            // Once the thread is done, the page is sent to the finished step, and the general
            // error view is merged in when m_errors has entries.
            StringBuffer url = null;
            url = new StringBuffer("webacc?taskId="
                    + eMFrameUtils.urlEncode(taskId, m_context) + "&"
                    + "nextState" + "=" + "finished" + "&" 
                    + "Collection.Count" + "=" + String.valueOf(m_collectionList.size()) + "&"
                    + "Selected.Elements"
                    + "=" + m_selectedElements);

            for (int i = 0; i < m_collectionList.size(); i++) {
                url.append("&Collection." + i + ".FDN=" + eMFrameUtils.urlEncode((String) m_collectionList.get(i), "utf-8"));
            }

            if (m_errors.size() > 0) {
                url.append("&merge=dev.MooGenErr&GeneralMsg.Mode=error");
            }

            m_resultStrings.put("UrlTask.url", url.toString());

            setUIPage("fw/UrlTask.jsp");
        }

        return true;
    }

    /**
     * Publishes the report list, the sort state and the report time as request attributes for the
     * report page, and points UrlTask.url back at the task's start.
     */
    private boolean finished() {
        m_req.setAttribute("customCategoryReportData", m_reportList);

        m_req.setAttribute("sortColumn", m_sortColumn);
        m_req.setAttribute("sortDirection", m_sortDirection);
        m_req.setAttribute("reportTime", m_reportTime);

        String taskId = m_req.getParameter("taskId");
        String url    = new String("webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context));
        m_resultStrings.put("UrlTask.url", url);

        setUIPage("fw/CustomCategoriesReport.jsp");

        return true;
    }

    private boolean cancel() {
        // Only signals the thread and does not wait, so the thread stops at its next check. The
        // collection list and selection are then republished so the selection dialog can redraw.
        m_stopThread           = true;
        m_inProgress           = "false";
        m_progressCancelled    = "true";

        m_req.setAttribute("inProgress", m_inProgress);
        m_req.setAttribute("progressCancelled", m_progressCancelled);
        m_resultStrings.put("Selected.Elements", m_selectedElements);
        m_resultStrings.put("Collection.Count", String.valueOf(m_collectionList.size()));

        for (int i = 0; i < m_collectionList.size(); i++) {
            m_resultStrings.put("Collection." + i + ".FDN", (String) m_collectionList.get(i));
        }

        return true;
    }
    

	private boolean handleExportFile() {
		if ((m_context != null) && (m_reportList != null)) {
			// The exporter is kept in m_exportUtil so that handlePostRequestActions can send the
			// file afterwards.
			m_exportUtil = new ReportsExportUtil(m_context, m_reportList);
			m_exportUtil.exportCustomCategoriesReport();
		}
		return true;
	}
	 
	/**
	 * Perform actions after the final next state has done using the http response object.
	 * Return true if the actions have completed successfully.
	 * Return false if the actions haven't completed.
	 * 
	 * @param req (in) the servlet request object
	 * @param resp (out) the servlet response object
	 * @return boolean which return success if true
	 * @throws GadgetInstanceException exception if creating gadget fails
	 */
	public boolean handlePostRequestActions(HttpServletRequest req,
			HttpServletResponse resp) throws GadgetInstanceException {
		// m_exportUtil is null until the exportReport step has run in this instance.
		return m_exportUtil.sendRedirect(req, resp);
	}
    

    /**
     * Sort the report.
     * 
     * @return boolean flag indicating true for success, false for failure
     */
    private boolean sortByColumn() {
        // Both values reach the comparator unchanged; a column name that matches none of its
        // constants makes every comparison 0, and since Collections.sort is stable, the order then
        // stays as it was.
        m_sortColumn     = m_req.getParameter("sortColumn");
        m_sortDirection  = m_req.getParameter("sortDirection");

        Collections.sort(m_reportList, new CustomCategoriesReportSort(m_context, m_sortColumn, m_sortDirection));

        m_req.setAttribute("customCategoryReportData", m_reportList);
        m_req.setAttribute("reportTime", m_reportTime);
        m_req.setAttribute("sortColumn", m_sortColumn);
        m_req.setAttribute("sortDirection", m_sortDirection);

        return true;
    }


    class ReportThread extends Thread {
        public ReportThread() {
            // One below normal priority so the read yields to request threads; a daemon so it
            // doesn't keep the JVM alive.
            setPriority(Thread.NORM_PRIORITY - 1);
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                getAllCustomCategories();
            }
            finally {
                // Set once the read ends, normally or not; refresh polls this flag to decide when
                // to move to the finished page.
                m_threadDone = true;
            }
        }
    }
    
    /**
     * Reads the "module" value from a semicolon separated parameter string.
     * 
     * @param paramStr the category parameter string
     * @return the module name, or null if none is set
     */
    public static String getModuleFromParameters(String paramStr) {
        // The caller treats a null result, meaning no module key, as a custom category.
        Properties pParams = eMFrameUtils.parseParameters(paramStr, ";");

        return (String) pParams.get("module");
    }
}
