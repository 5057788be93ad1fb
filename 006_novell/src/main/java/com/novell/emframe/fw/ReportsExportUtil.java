/*
 * Turns an in-memory list of role, task, category, collection and rights records into downloadable
 * XML, plain-text or CSV files under the web application's temp folder. A caller builds
 * ReportsExportUtil with a task context and the record list, then calls one of the export methods.
 * That method reads the ReportType request parameter, picks the matching writer, and stores the
 * new file name in the NPPostRequestActions request attribute. sendRedirect later turns that
 * attribute into a redirect to the fw.DownloadFile task and adds the file to the context's
 * downloadable list. Every file written here is remembered so that finalize can delete it when the
 * object is collected.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.rbs.RBSRoleReport;
import com.novell.rbs.RBSTaskReport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** This class is currently a utility class for exporting various reports. */
public class ReportsExportUtil {

	//xml tags
	private static final String XML_RBS_REPORT = "rbs-report";
	/**
	 * Wraps the fields of one element of m_report, and sits inside the single rbs-report root
	 * element.
	 */
	private static final String XML_RBS_RECORD = "rbs-record";
	private static final String XML_RBS_ROLE_NAME = "role-name";
	private static final String XML_RBS_ROLE_OBJECT = "role-object";
	private static final String XML_RBS_MEMBER_OBJECT = "member-object";
	private static final String XML_RBS_MEMBER_TYPE = "member-type";
	private static final String XML_RBS_COLLECTION_OBJECT = "collection-object";
	private static final String XML_RBS_USER_OBJECT = "user-object";
	/**
	 * The task, role, category and collection tags are shared by several report kinds, so a change
	 * here alters the output of every writer that uses the constant.
	 */
	private static final String XML_RBS_TASK_NAME = "task-name";
	private static final String XML_RBS_TASK_OBJECT = "task-object";
	private static final String XML_RBS_ATTRIBUTE_NAME = "attribute-name";
	private static final String XML_RBS_PRIVILEGE = "privilege";
	private static final String XML_RBS_SCOPE = "scope";
	private static final String XML_RBS_INHERITED = "rights-inherit";
	/**
	 * Holds Boolean.toString of getRightsSet, so its text is always "true" or "false".
	 */
	private static final String XML_RBS_RIGHTS_SET = "rights-assigned";
	private static final String XML_RBS_CREATOR_OBJECT = "creator-object";
	private static final String XML_RBS_CREATION_DATE = "creation-date";
	private static final String XML_RBS_CATEGORY_NAME = "category-name";
	private static final String XML_RBS_CATEGORY_OBJECT = "category-object";
	private static final String XML_RBS_OWNER_OBJECT = "owner-object";
	private static final String XML_RBS_VERSION = "version";
	
	/**
	 * Request parameter that names the output format; its value is compared to the three constants
	 * below ignoring case, so "xml", "Xml" and "XML" all select the XML writer.
	 */
	private static final String HTMLPARAM_REPORT_TYPE = "ReportType";
	private static final String REPORT_TYPE_XML = "XML";
	private static final String REPORT_TYPE_TXT = "TXT";
	/**
	 * Matched against ReportType to select the CSV writers; the constant name is used as is
	 * throughout the dispatch methods.
	 */
	private static final String REPORT_TYPE_SCV = "CSV";		
	/**
	 * Written first with no newline after it, so the next markup starts on the same line.
	 */
	private static final String XML_FILE_VERSION_HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
	/**
	 * Written only when a writer gets a true stylesheet flag; every export method in this class
	 * passes false, so it appears only when a do...XMLReport method is called directly with true.
	 */
	private static final String XML_FILE_STYLESHEET_HEADER = "<?xml-stylesheet type=\"text/xsl\" href=\"/nps/temp/RBSReport.xsl\"?>";
	/**
	 * Tag names used only by addReportHeaderDataXML for the optional header block of the
	 * roles-to-user XML report; the literal strings are what consumers of the file see.
	 */
	private static final String XML_RBS_REPORT_HEADER = "rbs-report-header";
	private static final String XML_RBS_SELECTED_USERFDN = "user";
	private static final String XML_RBS_REPORT_TIME = "report-time";
	private static final String XML_RBS_MEMBER_TYPES = "selected-memeber-types";
	private static final String XML_RBS_DYN_GRP_CHECKED = "dynamic-group";
	private static final String XML_RBS_SEARCH_ENABLED = "search-enabled" ;
	private static final String XML_RBS_ROLE_SEARCH = "role-search";
	private static final String XML_RBS_SEARCH_TYPE = "search-for";	
	private static final String XML_RBS_CONTAINER_ROLE = "container-role-search";
	
	
	/**
	 * Source of the request, the locale for label lookups, the webapp home folder for file paths
	 * and the auth attribute that holds downloadable files.
	 */
	TaskContext m_taskContext; //the task context
	/**
	 * Record list shared by every writer; its elements must be of the type the chosen report casts
	 * to, otherwise the cast throws ClassCastException, which the writers do not catch because
	 * they only catch IOException.
	 */
	ArrayList m_report = null; //the report records
	/**
	 * Full paths of files that were written completely; finalize walks this list to delete them.
	 */
	Vector m_reportsCreated = new Vector(); //tempoary files to be deleted
	
	/**
	 * Keeps the context and record list and makes sure the temp folder exists, because every
	 * writer opens a file directly inside it.
	 */
	public ReportsExportUtil(TaskContext taskContext, ArrayList reportList) {
		m_taskContext = taskContext;
		m_report = reportList;
		// For a webapp home of /srv/app this gives /srv/app/temp, the same folder the writers
		// build their paths from.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp";
		File fTemp = new File(sFullpath);
		// mkdirs creates any missing parent folders and returns false when the folder already
		// exists; the result is ignored, so an existing folder is fine.
		fTemp.mkdirs();
		
	}
	
	/**
	 * Dispatches on the ReportType parameter to the rights writers, which expect
	 * RoleRightsReport.RBSTaskRightsReport records in m_report.
	 */
	public void exportRoleRightsReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		// With no ReportType parameter nothing is written and no attribute is set, so a later
		// sendRedirect returns false.
		if(sReportType != null) {
			String sFileName = null;
			// The XML branch passes false, so no stylesheet instruction is written.
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doRightsXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doRightsTextReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doRightsCSVReport();
			// The file name stays null both for an unknown format such as "PDF" and for a writer
			// that hit an IOException; in both cases the attribute is left unset.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * Same dispatch as the rights export, but routed to the unassigned-roles writers, which need
	 * UnassignedRolesClass records.
	 */
	public void exportUnassignedRolesReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			// Matching ignores case, so a request value of "txt" reaches the text writer in the
			// next branch.
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doUnassignedRolesXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doUnassignedRolesTEXTReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doUnassignedRolesCSVReport();
			// The stored name, such as 123456.csv, is what sendRedirect reads back to build the
			// download redirect.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}	
	
	/**
	 * Dispatch for the custom-roles writers; m_report must contain CustomRolesClass records.
	 */
	public void exportCustomRolesReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doCustomRolesXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doCustomRolesTEXTReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doCustomRolesCSVReport();
			// Only a non-null name is stored, so a failed write leaves the request as if no export
			// had been asked for.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * Dispatch for the custom-tasks writers; m_report must contain CustomTasksClass records.
	 */
	public void exportCustomTasksReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doCustomTasksXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doCustomTasksTEXTReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doCustomTasksCSVReport();
			// Sets the same attribute key as every other export method, so calling two exports on
			// one request keeps only the later file name.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * Dispatch for the custom-categories writers; m_report must contain CustomCategoriesClass
	 * records.
	 */
	public void exportCustomCategoriesReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doCustomCategoriesXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doCustomCategoriesTEXTReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doCustomCategoriesCSVReport();
			// The attribute is only read by sendRedirect, which must be called with this same
			// request object.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * Dispatch for the unassigned-categories writers; m_report must contain
	 * UnassignedCategoriesClass records.
	 */
	public void exportUnassignedCategoriesReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doUnassignedCategoriesXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doUnassignedCategoriesTEXTReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doUnassignedCategoriesCSVReport();
			// Left unset when ReportType is present but matches none of XML, TXT or CSV.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}	
	
	/**
	 * Dispatch for the unassigned-tasks writers; m_report must contain UnassignedTasksClass
	 * records.
	 */
	public void exportUnassignedTasksReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doUnassignedTasksXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doUnassignedTasksTEXTReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doUnassignedTasksCSVReport();
			// Same hand-off to sendRedirect as the other export methods.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}	
	
	/**
	 * Second half of the export flow: after an export method has stored a file name on the
	 * request, this registers the file as downloadable and redirects the browser to fetch it.
	 * Returns true when a file name was present, false otherwise.
	 */
	public boolean sendRedirect(HttpServletRequest req, HttpServletResponse resp) {
		// Null here means no export ran, the format was unknown, or the write failed.
		String sFileName = (String)req.getAttribute("NPPostRequestActions");
		if(sFileName != null) {
			// The Vector is taken from the context's auth attributes and must already exist; the
			// new entry is appended in place, with the same temp/ prefix used in the download
			// query.
			Vector okFiles = (Vector)m_taskContext.getAuthAttribute("dev.DownloadableFiles");
			okFiles.add("temp/" + sFileName);
			//we use the request URL minus the query string to build the download URL.
			String sServerURL = req.getRequestURL().toString();
			// For a file named 123456.xml the result is the request URL followed by
			// ?taskId=fw.DownloadFile&file=temp/123456.xml.
			String url = sServerURL + "?taskId=fw.DownloadFile&file=temp/" + sFileName;
			// sendRedirect from the servlet API can throw IOException, for example when the
			// response is already committed.
			try {
				resp.sendRedirect(url);			
			}
			catch(IOException e) {
				// The exception is passed to D.log and the method still reports true, because a
				// file name was found and registered.
				D.log(e);
			}
			// True tells the caller the response has been handled by the redirect attempt.
			return true;
		}
		return false;
	}
	
 	/**
 	 * Writes the rights records as UTF-8 XML into a new file in the temp folder and returns its
 	 * bare file name, or null if the file could not be written.
 	 */
 	public String doRightsXMLReport(boolean b_includeStyleSheet) {
		// The name is the current time in milliseconds plus an extension, for example 123456 gives
		// 123456.xml.
		String sFileName = System.currentTimeMillis() + ".xml";
		// Builds on the folder made by the constructor; for a webapp home of /srv/app and
		// 123456.xml the path is /srv/app/temp/123456.xml.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// Wrapping FileOutputStream in an OutputStreamWriter with UTF8 makes the bytes agree
			// with the encoding named in the XML declaration.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			// The buffer writer closes the writer itself, so the file is complete once this call
			// returns.
			writeRightsXMLBuffer(bw,b_includeStyleSheet);
			// The path is recorded only after the write finished; if an IOException is thrown
			// first, null is returned and the partial file is not in the cleanup list.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			// Null makes the export method leave the request attribute unset.
			return null;
		}
	}
	
	/**
	 * Writes the declaration, the optional stylesheet instruction, then one rbs-record per element
	 * of m_report with task name, task object, attribute name and privilege, inside a single
	 * rbs-report root. Closes the writer at the end.
	 */
	private void writeRightsXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// The stylesheet instruction must come after the declaration and before the root element
		// to be valid XML.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// With an empty m_report the result is just the declaration and an empty rbs-report
		// element.
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Each element must be a RoleRightsReport.RBSTaskRightsReport; another type throws
			// ClassCastException.
			RoleRightsReport.RBSTaskRightsReport rbsRightsReport = (RoleRightsReport.RBSTaskRightsReport)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_TASK_NAME, rbsRightsReport.getTaskDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_TASK_OBJECT, rbsRightsReport.getTaskFDN(), bw);
			XmlUtils.writeTag(XML_RBS_ATTRIBUTE_NAME, rbsRightsReport.getAttrName(), bw);
			XmlUtils.writeTag(XML_RBS_PRIVILEGE, rbsRightsReport.getPrivDisplayName(), bw);
			// Every start tag is matched by an end tag in the same iteration, so records never
			// nest.
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the buffered text; without it the end of the file could stay in memory
		// and never reach disk.
		bw.close();
	}
	
	/**
	 * Writes the rights records as CSV: one header row of localized labels, then one row per
	 * record with each cell wrapped in double quotes. Returns the file name or null on
	 * IOException.
	 */
	public String doRightsCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// FileWriter uses the platform default charset, whereas the XML writers force UTF8.
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading1
			String taskName = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskName",  m_taskContext.getLocale());
			// Each header cell is written as quote, label, quote, comma; for a label Task Name the
			// output is "Task Name", with the comma after the closing quote.
			bw.write("\"" + taskName + "\",");
			String taskObject = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskObject", m_taskContext.getLocale());
			bw.write("\"" + taskObject + "\",");
			String attrName = eMFrameUtils.getLocalizedString("FwResources", "RoleRightsReport.AttrName", m_taskContext.getLocale());
			bw.write("\"" + attrName + "\",");
			String privilege = eMFrameUtils.getLocalizedString("FwResources", "RoleRightsReport.Privilege", m_taskContext.getLocale());
			bw.write("\"" + privilege + "\",");
			// Writing 13 then 10 ends the row with a carriage return and line feed.
			bw.write(13);
			bw.write(10);

			// Rows follow the header in list order; an empty list gives a file with only the
			// header row.
			for(int i = 0; i < m_report.size(); i++) {
				RoleRightsReport.RBSTaskRightsReport rbsTaskReport = (RoleRightsReport.RBSTaskRightsReport)m_report.get(i);
				// Values are concatenated between quotes as they are; a null value becomes the
				// text null.
				bw.write("\"" + rbsTaskReport.getTaskDisplayName() + "\",");
				bw.write("\"" + rbsTaskReport.getTaskFDN() + "\",");
				bw.write("\"" + rbsTaskReport.getAttrName() + "\",");
				// The privilege is the last cell and is written without a trailing comma before
				// the line end.
				bw.write("\"" + rbsTaskReport.getPrivDisplayName() + "\"");
				bw.write(13);
				bw.write(10);
			}
			// Closing flushes and releases the file before its path is recorded and returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * Writes the rights records as a plain-text listing: for each record four label: value lines
	 * followed by a dashed separator line, all ending in CR LF. Returns the file name or null on
	 * IOException.
	 */
	public String doRightsTextReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			
			// No header is written, so an empty list produces an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				RoleRightsReport.RBSTaskRightsReport rbsTaskReport = (RoleRightsReport.RBSTaskRightsReport)m_report.get(i);
				// The label is looked up again for every record; the result depends only on the
				// locale, so every block shows the same labels.
				String taskName = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskName", m_taskContext.getLocale());
				bw.write(taskName + ": ");
				// BufferedWriter.write(String) needs a non-null value, so a null display name
				// throws NullPointerException, which the IOException handler does not catch.
				bw.write(rbsTaskReport.getTaskDisplayName());
				bw.write(13);
				bw.write(10);
				String taskObject = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskObject", m_taskContext.getLocale());
				bw.write(taskObject + ": ");
				bw.write(rbsTaskReport.getTaskFDN());
				bw.write(13);
				bw.write(10);
				String attrName = eMFrameUtils.getLocalizedString("FwResources", "RoleRightsReport.AttrName", m_taskContext.getLocale());
				bw.write(attrName + ": ");
				bw.write(rbsTaskReport.getAttrName());
				bw.write(13);
				bw.write(10);
				String privilege = eMFrameUtils.getLocalizedString("FwResources", "RoleRightsReport.Privilege", m_taskContext.getLocale());
				bw.write(privilege + ": ");
				bw.write(rbsTaskReport.getPrivDisplayName());
				bw.write(13);
				bw.write(10);
				
				// The separator line marks the end of one record block; for two records the file
				// holds two blocks, each closed by its own dashed line.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Closing flushes the buffer; only then is the path added to the cleanup list.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
		
	
	/**
	 * Runs when the garbage collector reclaims this object and deletes every report file this
	 * instance wrote, so a file is only available for download while the object is still
	 * reachable.
	 */
	@Override 
	protected void finalize() throws Throwable {
		// With an empty list the loop is skipped and nothing is touched.
		if(m_reportsCreated.size() > 0) {
			for(int i = 0; i < m_reportsCreated.size(); i++) {
				// Entries are full paths as added by the writer methods, not the temp/ names
				// handed to sendRedirect.
				String s = (String)m_reportsCreated.elementAt(i);
				try {
					File sFile = new File(s);
					// File.delete returns false instead of throwing when the file is already gone;
					// the result is ignored and any exception is swallowed so one failure does not
					// stop the rest.
					sFile.delete();					
				}
				catch(Exception e) { }
			}
		}
		
	}
	
	/**
	 * UTF-8 XML export of UnassignedRolesClass records; same file naming, cleanup tracking and
	 * null-on-IOException behaviour as the rights XML export.
	 */
	public String doUnassignedRolesXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// The file lives in the temp folder made by the constructor, under the millisecond-based
		// name from the line above.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// Forces UTF8 so the file matches the declaration the buffer writer emits.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeUnassignedRolesXMLBuffer(bw,b_includeStyleSheet);
			// Recorded only after the buffer writer has closed the file.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * Emits role name, role object and collection object for each unassigned role inside one
	 * rbs-record, all within the rbs-report root.
	 */
	private void writeUnassignedRolesXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Only a direct call with true adds the stylesheet instruction; the export method passes
		// false.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Each element must be an UnassignedRolesClass; any other type throws
			// ClassCastException.
			UnassignedRolesClass unassignedRolesClass = (UnassignedRolesClass)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_ROLE_NAME, unassignedRolesClass.getRoleDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_ROLE_OBJECT, unassignedRolesClass.getRoleFDN(), bw);
			// The collection object tag is shared with the task, category and collection reports.
			XmlUtils.writeTag(XML_RBS_COLLECTION_OBJECT, unassignedRolesClass.getCollectionFDN(), bw);
			
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing here is what makes the returned file complete.
		bw.close();
	}	
	
	/**
	 * Text export of unassigned roles: three label: value lines per record plus a dashed
	 * separator, each line ending in CR LF.
	 */
	public String doUnassignedRolesTEXTReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			
			// Empty list gives an empty file because no heading is written.
			for(int i = 0; i < m_report.size(); i++) {
				UnassignedRolesClass unassignedRolesClass = (UnassignedRolesClass)m_report.get(i);
				// Labels use the UnassignedRolesReport keys and are looked up per record for the
				// context locale.
				String roleName = eMFrameUtils.getLocalizedString("FwResources", "UnassignedRolesReport.RoleName", m_taskContext.getLocale());
				bw.write(roleName + ": ");
				bw.write(unassignedRolesClass.getRoleDisplayName());
				bw.write(13);
				bw.write(10);
				String roleObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedRolesReport.RoleObject", m_taskContext.getLocale());
				bw.write(roleObject + ": ");
				// A null FDN would throw NullPointerException from write, which escapes this
				// method.
				bw.write(unassignedRolesClass.getRoleFDN());
				bw.write(13);
				bw.write(10);
				String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedRolesReport.CollectionObject", m_taskContext.getLocale());
				bw.write(collectionObject + ": ");
				bw.write(unassignedRolesClass.getCollectionFDN());
				bw.write(13);
				bw.write(10);
				// The dashed line closes each record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// The file is closed before being recorded and returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * CSV export of unassigned roles: a header row of three quoted labels, then one row per record
	 * with three quoted cells.
	 */
	public String doUnassignedRolesCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading1
			String roleName = eMFrameUtils.getLocalizedString("FwResources", "UnassignedRolesReport.RoleName", m_taskContext.getLocale());
			bw.write("\"" + roleName + "\",");
			String roleObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedRolesReport.RoleObject", m_taskContext.getLocale());
			bw.write("\"" + roleObject + "\",");
			String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedRolesReport.CollectionObject", m_taskContext.getLocale());
			bw.write("\"" + collectionObject + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				UnassignedRolesClass unassignedRolesClass = (UnassignedRolesClass)m_report.get(i);
				// Every cell, including the last, is written as quote, value, quote, comma.
				bw.write("\"" + unassignedRolesClass.getRoleDisplayName() + "\",");
				bw.write("\"" + unassignedRolesClass.getRoleFDN() + "\",");
				// For a record with display name R1, FDN cn=R1 and collection cn=C the row is
				// "R1","cn=R1","cn=C", followed by CR LF.
				bw.write("\"" + unassignedRolesClass.getCollectionFDN() + "\",");
				bw.write(13);
				bw.write(10);
			}
			// Close, then record the path for cleanup and return the bare file name.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	
	/**
	 * UTF-8 XML export of UnassignedTasksClass records, following the same create, write, record
	 * and return steps as the other XML exports.
	 */
	public String doUnassignedTasksXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Built from the webapp home at call time, so it matches the folder the constructor
		// created.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer so the bytes match the declared encoding.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeUnassignedTasksXMLBuffer(bw,b_includeStyleSheet);
			// Added only after a successful write.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * For each unassigned task writes task name, task object and collection object inside one
	 * rbs-record under the rbs-report root.
	 */
	private void writeUnassignedTasksXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Stylesheet instruction only when asked for; the export method never asks.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be UnassignedTasksClass; a mismatch throws ClassCastException.
			UnassignedTasksClass unassignedTasksClass = (UnassignedTasksClass)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_TASK_NAME, unassignedTasksClass.getTaskDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_TASK_OBJECT, unassignedTasksClass.getTaskFDN(), bw);
			// The collection object is the last field of each record.
			XmlUtils.writeTag(XML_RBS_COLLECTION_OBJECT, unassignedTasksClass.getCollectionFDN(), bw);
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML to disk.
		bw.close();
	}	
	
	
	/**
	 * Text export of unassigned tasks: task name, task object and collection object lines per
	 * record, then a dashed separator.
	 */
	public String doUnassignedTasksTEXTReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			// No heading is written, so an empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				UnassignedTasksClass unassignedTasksClass = (UnassignedTasksClass)m_report.get(i);
				// Labels use the UnassignedTasksReport keys for the context locale.
				String taskName = eMFrameUtils.getLocalizedString("FwResources", "UnassignedTasksReport.TaskName", m_taskContext.getLocale());
				bw.write(taskName + ": ");
				bw.write(unassignedTasksClass.getTaskDisplayName());
				bw.write(13);
				bw.write(10);
				String taskObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedTasksReport.TaskObject", m_taskContext.getLocale());
				bw.write(taskObject + ": ");
				// Values are written as they are; a null value makes write throw
				// NullPointerException.
				bw.write(unassignedTasksClass.getTaskFDN());
				bw.write(13);
				bw.write(10);
				String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedTasksReport.CollectionObject", m_taskContext.getLocale());
				bw.write(collectionObject + ": ");
				bw.write(unassignedTasksClass.getCollectionFDN());
				bw.write(13);
				bw.write(10);
				// Separator after each record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close before the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
		
	}	
	
	/**
	 * CSV export of unassigned tasks: a header row of three quoted labels, then one quoted row per
	 * record.
	 */
	public String doUnassignedTasksCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading1
			String taskName = eMFrameUtils.getLocalizedString("FwResources", "UnassignedTasksReport.TaskName", m_taskContext.getLocale());
			bw.write("\"" + taskName + "\",");
			String taskObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedTasksReport.TaskObject", m_taskContext.getLocale());
			bw.write("\"" + taskObject + "\",");
			String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedTasksReport.CollectionObject", m_taskContext.getLocale());
			bw.write("\"" + collectionObject + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			
			for(int i = 0; i < m_report.size(); i++) {
				UnassignedTasksClass unassignedTasksClass = (UnassignedTasksClass)m_report.get(i);
				// Each cell is quote, value, quote, comma, including the collection cell at the
				// end.
				bw.write("\"" + unassignedTasksClass.getTaskDisplayName() + "\",");
				bw.write("\"" + unassignedTasksClass.getTaskFDN() + "\",");
				bw.write("\"" + unassignedTasksClass.getCollectionFDN() + "\",");

				// CR LF ends each data row.
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path joins the cleanup list and the file name is returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * UTF-8 XML export of CustomRolesClass records, with the same naming, tracking and
	 * null-on-failure rules as the other XML exports.
	 */
	public String doCustomRolesXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Path under the temp folder made in the constructor.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer keeps the bytes in line with the declaration.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeCustomRolesXMLBuffer(bw,b_includeStyleSheet);
			// Recorded only once the write has completed.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * For each custom role writes role name, role object, collection object, creator object and
	 * creation date inside an rbs-record under the rbs-report root.
	 */
	private void writeCustomRolesXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Export methods pass false, so the stylesheet line is normally absent.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be CustomRolesClass; another type throws ClassCastException.
			CustomRolesClass customRolesClass = (CustomRolesClass)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_ROLE_NAME, customRolesClass.getRoleDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_ROLE_OBJECT, customRolesClass.getRoleFDN(), bw);
			XmlUtils.writeTag(XML_RBS_COLLECTION_OBJECT, customRolesClass.getCollectionFDN(), bw);
			XmlUtils.writeTag(XML_RBS_CREATOR_OBJECT, customRolesClass.getCreatorFDN(), bw);
			// The creation date is written exactly as getCreationDate returns it; no formatting
			// happens here.
			XmlUtils.writeTag(XML_RBS_CREATION_DATE, customRolesClass.getCreationDate(), bw);
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the buffered XML.
		bw.close();
	}	
	
	
	/**
	 * Text export of custom roles: five label: value lines per record and a dashed separator.
	 */
	public String doCustomRolesTEXTReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			// Empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				CustomRolesClass customRolesClass = (CustomRolesClass)m_report.get(i);
				// The role labels use CustomRolesReport keys for the context locale.
				String roleName = eMFrameUtils.getLocalizedString("FwResources", "CustomRolesReport.RoleName", m_taskContext.getLocale());
				bw.write(roleName + ": ");
				bw.write(customRolesClass.getRoleDisplayName());
				bw.write(13);
				bw.write(10);
				String roleObject = eMFrameUtils.getLocalizedString("FwResources", "CustomRolesReport.RoleObject", m_taskContext.getLocale());
				bw.write(roleObject + ": ");
				bw.write(customRolesClass.getRoleFDN());
				bw.write(13);
				bw.write(10);
				String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "CustomRolesReport.CollectionObject", m_taskContext.getLocale());
				bw.write(collectionObject + ": ");
				bw.write(customRolesClass.getCollectionFDN());
				bw.write(13);
				bw.write(10);
				// The creator and creation-date labels reuse the CustomTasksReport keys, so these
				// two headings are shared with the custom-tasks report.
				String creatorObject = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CreatorObject", m_taskContext.getLocale());
				bw.write(creatorObject + ": ");
				bw.write(customRolesClass.getCreatorFDN());
				bw.write(13);
				bw.write(10);
				String creationDate = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CreationDate", m_taskContext.getLocale());
				bw.write(creationDate + ": ");
				// The date is written exactly as getCreationDate returns it.
				bw.write(customRolesClass.getCreationDate());
				bw.write(13);
				bw.write(10);		
				// Dashed separator after each record.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close before recording and returning.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
		
	}	
	
	/**
	 * CSV export of custom roles: five quoted header labels, then five quoted cells per record.
	 */
	public String doCustomRolesCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading
			String roleName = eMFrameUtils.getLocalizedString("FwResources", "CustomRolesReport.RoleName", m_taskContext.getLocale());
			bw.write("\"" + roleName + "\",");
			String roleObject = eMFrameUtils.getLocalizedString("FwResources", "CustomRolesReport.RoleObject", m_taskContext.getLocale());
			bw.write("\"" + roleObject + "\",");
			String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "CustomRolesReport.CollectionObject", m_taskContext.getLocale());
			bw.write("\"" + collectionObject + "\",");
			String creatorObject = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CreatorObject", m_taskContext.getLocale());
			bw.write("\"" + creatorObject + "\",");
			String creationDate = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CreationDate", m_taskContext.getLocale());
			bw.write("\"" + creationDate + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				CustomRolesClass customRolesClass = (CustomRolesClass)m_report.get(i);
				// Cell order matches the header: name, object, collection, creator, date.
				bw.write("\"" + customRolesClass.getRoleDisplayName() + "\",");
				bw.write("\"" + customRolesClass.getRoleFDN() + "\",");
				bw.write("\"" + customRolesClass.getCollectionFDN() + "\",");
				bw.write("\"" + customRolesClass.getCreatorFDN() + "\",");
				// The date cell also ends with a comma before the line end.
				bw.write("\"" + customRolesClass.getCreationDate() + "\",");
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	
	
	/**
	 * UTF-8 XML export of CustomTasksClass records.
	 */
	public String doCustomTasksXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Temp-folder path from the webapp home and the millisecond name.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer to match the declared encoding.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeCustomTasksXMLBuffer(bw,b_includeStyleSheet);
			// Path recorded only after a complete write.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	
	/**
	 * For each custom task writes task name, task object, collection object, creator object and
	 * creation date inside an rbs-record under the rbs-report root.
	 */
	private void writeCustomTasksXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Optional stylesheet line, off for the export methods.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be CustomTasksClass; a mismatch throws ClassCastException.
			CustomTasksClass customTasksClass = (CustomTasksClass)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_TASK_NAME, customTasksClass.getTaskDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_TASK_OBJECT, customTasksClass.getTaskFDN(), bw);
			XmlUtils.writeTag(XML_RBS_COLLECTION_OBJECT, customTasksClass.getCollectionFDN(), bw);
			XmlUtils.writeTag(XML_RBS_CREATOR_OBJECT, customTasksClass.getCreatorFDN(), bw);
			// The creation date is written as returned, without formatting.
			XmlUtils.writeTag(XML_RBS_CREATION_DATE, customTasksClass.getCreationDate(), bw);
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML.
		bw.close();
	}	
	
	/**
	 * Text export of custom tasks: five label: value lines and a dashed separator per record.
	 */
	public String doCustomTasksTEXTReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			
			// No heading, so an empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				CustomTasksClass customTasksClass = (CustomTasksClass)m_report.get(i);
				// Labels use CustomTasksReport keys for the context locale.
				String taskName = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.TaskName", m_taskContext.getLocale());
				bw.write(taskName + ": ");
				bw.write(customTasksClass.getTaskDisplayName());
				bw.write(13);
				bw.write(10);
				String taskObject = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.TaskObject", m_taskContext.getLocale());
				bw.write(taskObject + ": ");
				bw.write(customTasksClass.getTaskFDN());
				bw.write(13);
				bw.write(10);
				String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CollectionObject", m_taskContext.getLocale());
				bw.write(collectionObject + ": ");
				bw.write(customTasksClass.getCollectionFDN());
				bw.write(13);
				bw.write(10);
				String creatorObject = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CreatorObject", m_taskContext.getLocale());
				bw.write(creatorObject + ": ");
				bw.write(customTasksClass.getCreatorFDN());
				bw.write(13);
				bw.write(10);
				String creationDate = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CreationDate", m_taskContext.getLocale());
				bw.write(creationDate + ": ");
				// The date is written as returned by getCreationDate.
				bw.write(customTasksClass.getCreationDate());
				bw.write(13);
				bw.write(10);
				// Separator closes the record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close, record, return.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
		
	}	
	
	
	/**
	 * CSV export of custom tasks: five quoted header labels and five quoted cells per record.
	 */
	public String doCustomTasksCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading
			String taskName = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.TaskName", m_taskContext.getLocale());
			bw.write("\"" + taskName + "\",");
			String taskObject = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.TaskObject", m_taskContext.getLocale());
			bw.write("\"" + taskObject + "\",");
			String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CollectionObject", m_taskContext.getLocale());
			bw.write("\"" + collectionObject + "\",");
			String creatorObject = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CreatorObject", m_taskContext.getLocale());
			bw.write("\"" + creatorObject + "\",");
			String creationDate = eMFrameUtils.getLocalizedString("FwResources", "CustomTasksReport.CreationDate", m_taskContext.getLocale());
			bw.write("\"" + creationDate + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				CustomTasksClass customTasksClass = (CustomTasksClass)m_report.get(i);
				// Cell order matches the header row.
				bw.write("\"" + customTasksClass.getTaskDisplayName() + "\",");
				bw.write("\"" + customTasksClass.getTaskFDN() + "\",");
				bw.write("\"" + customTasksClass.getCollectionFDN() + "\",");
				bw.write("\"" + customTasksClass.getCreatorFDN() + "\",");
				// Last cell ends with a comma, like the others in this report.
				bw.write("\"" + customTasksClass.getCreationDate() + "\",");
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * UTF-8 XML export of CustomCategoriesClass records.
	 */
	public String doCustomCategoriesXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Temp-folder path as in the other writers.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer to match the declaration.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeCustomCategoriesXMLBuffer(bw,b_includeStyleSheet);
			// Recorded after a complete write only.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	
	
	/**
	 * For each custom category writes category name, category object, collection object, creator
	 * object and creation date inside an rbs-record.
	 */
	private void writeCustomCategoriesXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Stylesheet line only on request.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be CustomCategoriesClass; a mismatch throws ClassCastException.
			CustomCategoriesClass customCategoriesClass = (CustomCategoriesClass)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_CATEGORY_NAME, customCategoriesClass.getCategoryDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_CATEGORY_OBJECT, customCategoriesClass.getCategoryFDN(), bw);
			XmlUtils.writeTag(XML_RBS_COLLECTION_OBJECT, customCategoriesClass.getCollectionFDN(), bw);
			XmlUtils.writeTag(XML_RBS_CREATOR_OBJECT, customCategoriesClass.getCreatorFDN(), bw);
			// The date is written as returned.
			XmlUtils.writeTag(XML_RBS_CREATION_DATE, customCategoriesClass.getCreationDate(), bw);
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML.
		bw.close();
	}	
	
	/**
	 * Text export of custom categories: five label: value lines per record and a dashed separator.
	 */
	public String doCustomCategoriesTEXTReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			
			// Empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				CustomCategoriesClass customCategoriesClass = (CustomCategoriesClass)m_report.get(i);
				// Labels use CustomCategoriesReport keys, including for creator and date.
				String categoryName = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CategoryName", m_taskContext.getLocale());
				bw.write(categoryName + ": ");
				bw.write(customCategoriesClass.getCategoryDisplayName());
				bw.write(13);
				bw.write(10);
				String categoryObject = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CategoryObject", m_taskContext.getLocale());
				bw.write(categoryObject + ": ");
				bw.write(customCategoriesClass.getCategoryFDN());
				bw.write(13);
				bw.write(10);
				String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CollectionObject", m_taskContext.getLocale());
				bw.write(collectionObject + ": ");
				bw.write(customCategoriesClass.getCollectionFDN());
				bw.write(13);
				bw.write(10);
				String creatorObject = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CreatorObject", m_taskContext.getLocale());
				bw.write(creatorObject + ": ");
				bw.write(customCategoriesClass.getCreatorFDN());
				bw.write(13);
				bw.write(10);
				String creationDate = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CreationDate", m_taskContext.getLocale());
				bw.write(creationDate + ": ");
				// The date is written as returned.
				bw.write(customCategoriesClass.getCreationDate());
				bw.write(13);
				bw.write(10);
				// Separator ends each record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close, then record and return.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
		
	}	
	
	
	/**
	 * CSV export of custom categories: five quoted header labels and five quoted cells per record.
	 */
	public String doCustomCategoriesCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading
			String customName = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CategoryName", m_taskContext.getLocale());
			bw.write("\"" + customName + "\",");
			String categoryObject = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CategoryObject", m_taskContext.getLocale());
			bw.write("\"" + categoryObject + "\",");
			String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CollectionObject", m_taskContext.getLocale());
			bw.write("\"" + collectionObject + "\",");
			String creatorObject = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CreatorObject", m_taskContext.getLocale());
			bw.write("\"" + creatorObject + "\",");
			String creationDate = eMFrameUtils.getLocalizedString("FwResources", "CustomCategoriesReport.CreationDate", m_taskContext.getLocale());
			bw.write("\"" + creationDate + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				CustomCategoriesClass customCategoriesClass = (CustomCategoriesClass)m_report.get(i);
				// Cell order matches the header row.
				bw.write("\"" + customCategoriesClass.getCategoryDisplayName() + "\",");
				bw.write("\"" + customCategoriesClass.getCategoryFDN() + "\",");
				bw.write("\"" + customCategoriesClass.getCollectionFDN() + "\",");
				bw.write("\"" + customCategoriesClass.getCreatorFDN() + "\",");
				// Every cell, the last included, ends with a comma.
				bw.write("\"" + customCategoriesClass.getCreationDate() + "\",");
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}
	
	/**
	 * UTF-8 XML export of UnassignedCategoriesClass records.
	 */
	public String doUnassignedCategoriesXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Temp-folder path as in the other writers.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer to match the declaration.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeUnassignedCategoriesXMLBuffer(bw,b_includeStyleSheet);
			// Recorded after a complete write only.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	
	
	/**
	 * For each unassigned category writes category name, category object and collection object
	 * inside an rbs-record.
	 */
	private void writeUnassignedCategoriesXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Stylesheet line only on request.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be UnassignedCategoriesClass; a mismatch throws ClassCastException.
			UnassignedCategoriesClass unassignedCategoriesClass = (UnassignedCategoriesClass)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_CATEGORY_NAME, unassignedCategoriesClass.getCategoryDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_CATEGORY_OBJECT, unassignedCategoriesClass.getCategoryFDN(), bw);
			// Collection object is the last field of each record.
			XmlUtils.writeTag(XML_RBS_COLLECTION_OBJECT, unassignedCategoriesClass.getCollectionFDN(), bw);
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML.
		bw.close();
	}	
	
	
	
	/**
	 * Text export of unassigned categories: three label: value lines per record plus a dashed
	 * separator.
	 */
	public String doUnassignedCategoriesTEXTReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			// Empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				UnassignedCategoriesClass unassignedCategoriesClass = (UnassignedCategoriesClass)m_report.get(i);
				// Labels use UnassignedCategoriesReport keys.
				String categoryName = eMFrameUtils.getLocalizedString("FwResources", "UnassignedCategoriesReport.CategoryName", m_taskContext.getLocale());
				bw.write(categoryName + ": ");
				bw.write(unassignedCategoriesClass.getCategoryDisplayName());
				bw.write(13);
				bw.write(10);
				String categoryObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedCategoriesReport.CategoryObject", m_taskContext.getLocale());
				bw.write(categoryObject + ": ");
				bw.write(unassignedCategoriesClass.getCategoryFDN());
				bw.write(13);
				bw.write(10);
				String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedCategoriesReport.CollectionObject", m_taskContext.getLocale());
				bw.write(collectionObject + ": ");
				// A null value here would throw NullPointerException from write.
				bw.write(unassignedCategoriesClass.getCollectionFDN());
				bw.write(13);
				bw.write(10);
				// Separator after each record.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close, record, return.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
		
	}	
	
	
	/**
	 * CSV export of unassigned categories: three quoted header labels and three quoted cells per
	 * record.
	 */
	public String doUnassignedCategoriesCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading
			String categoryName = eMFrameUtils.getLocalizedString("FwResources", "UnassignedCategoriesReport.CategoryName", m_taskContext.getLocale());
			bw.write("\"" + categoryName + "\",");
			String categoryObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedCategoriesReport.CategoryObject", m_taskContext.getLocale());
			bw.write("\"" + categoryObject + "\",");
			String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "UnassignedCategoriesReport.CollectionObject", m_taskContext.getLocale());
			bw.write("\"" + collectionObject + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				UnassignedCategoriesClass unassignedCategoriesClass = (UnassignedCategoriesClass)m_report.get(i);
				// Cell order matches the header row.
				bw.write("\"" + unassignedCategoriesClass.getCategoryDisplayName() + "\",");
				bw.write("\"" + unassignedCategoriesClass.getCategoryFDN() + "\",");
				bw.write("\"" + unassignedCategoriesClass.getCollectionFDN() + "\",");
				// CR LF ends each data row.
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}
		
	/**
	 * Dispatch for the collections writers; m_report must contain CollectionsReportClass records.
	 */
	public void exportCollectionsReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doCollectionsXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doCollectionsTEXTReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doCollectionsCSVReport();
			// Sets the attribute only when a writer returned a name.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * UTF-8 XML export of CollectionsReportClass records.
	 */
	public String doCollectionsXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Temp-folder path as in the other writers.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer to match the declaration.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeCollectionsXMLBuffer(bw,b_includeStyleSheet);
			// Recorded after a complete write only.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	
	
	/**
	 * For each collection writes collection object, version, owner object, creator object and
	 * creation date inside an rbs-record.
	 */
	private void writeCollectionsXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Stylesheet line only on request.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be CollectionsReportClass; a mismatch throws ClassCastException.
			CollectionsReportClass collectionsReportClass = (CollectionsReportClass)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_COLLECTION_OBJECT, collectionsReportClass.getCollectionFDN(), bw);
			// The version is taken from getVersionString, so it is already text when it reaches
			// the tag.
			XmlUtils.writeTag(XML_RBS_VERSION, collectionsReportClass.getVersionString(), bw);
			XmlUtils.writeTag(XML_RBS_OWNER_OBJECT, collectionsReportClass.getOwnerFDN(), bw);
			XmlUtils.writeTag(XML_RBS_CREATOR_OBJECT, collectionsReportClass.getCreatorFDN(), bw);
			XmlUtils.writeTag(XML_RBS_CREATION_DATE, collectionsReportClass.getCreationDate(), bw);
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML.
		bw.close();
	}	
	
	/**
	 * Text export of collections: five label: value lines per record and a dashed separator.
	 */
	public String doCollectionsTEXTReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);

			// Empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				CollectionsReportClass collectionsReportClass = (CollectionsReportClass)m_report.get(i);
				// Labels use CollectionsReport keys for the context locale.
				String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.CollectionObject", m_taskContext.getLocale());
				bw.write(collectionObject + ": ");
				bw.write(collectionsReportClass.getCollectionFDN());
				bw.write(13);
				bw.write(10);
				String version = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.Version", m_taskContext.getLocale());
				bw.write(version + ": ");
				// Version text as returned by getVersionString.
				bw.write(collectionsReportClass.getVersionString());
				bw.write(13);
				bw.write(10);
				String ownerObject = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.OwnerObject", m_taskContext.getLocale());
				bw.write(ownerObject + ": ");
				bw.write(collectionsReportClass.getOwnerFDN());
				bw.write(13);
				bw.write(10);
				String creatorObject = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.CreatorObject", m_taskContext.getLocale());
				bw.write(creatorObject + ": ");
				bw.write(collectionsReportClass.getCreatorFDN());
				bw.write(13);
				bw.write(10);
				String creationDate = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.CreationDate", m_taskContext.getLocale());
				bw.write(creationDate + ": ");
				bw.write(collectionsReportClass.getCreationDate());
				bw.write(13);
				bw.write(10);		
				// Separator closes the record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close, record, return.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
		
	}	
	
	
	/**
	 * CSV export of collections: five quoted header labels and five quoted cells per record.
	 */
	public String doCollectionsCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading
			String collectionObject = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.CollectionObject", m_taskContext.getLocale());
			bw.write("\"" + collectionObject + "\",");
			String version = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.Version", m_taskContext.getLocale());
			bw.write("\"" + version + "\",");
			String ownerObject = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.OwnerObject", m_taskContext.getLocale());
			bw.write("\"" + ownerObject + "\",");
			String creatorObject = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.CreatorObject", m_taskContext.getLocale());
			bw.write("\"" + creatorObject + "\",");
			String creationDate = eMFrameUtils.getLocalizedString("FwResources", "CollectionsReport.CreationDate", m_taskContext.getLocale());
			bw.write("\"" + creationDate + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				CollectionsReportClass collectionsReportClass = (CollectionsReportClass)m_report.get(i);
				// Cell order matches the header row.
				bw.write("\"" + collectionsReportClass.getCollectionFDN() + "\",");
				bw.write("\"" + collectionsReportClass.getVersionString() + "\",");
				bw.write("\"" + collectionsReportClass.getOwnerFDN() + "\",");
				bw.write("\"" + collectionsReportClass.getCreatorFDN() + "\",");
				// The last cell also ends with a comma.
				bw.write("\"" + collectionsReportClass.getCreationDate() + "\",");
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	
	/**
	 * Dispatch for the users-to-role writers; m_report must contain RBSRoleReport records.
	 */
	public void exportUsersToRoleReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doXMLUsersToRoleReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doTEXTUsersToRoleReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doCSVUsersToRoleReport();
			// Attribute set only for a written file.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * Like the other XML reports, this one writes through an OutputStreamWriter with the UTF8
	 * charset. The file bytes therefore match the utf-8 declaration in the header.
	 */
	public String doXMLUsersToRoleReport(boolean b_includeStyleSheet) {
		// Millisecond-based name as in the other writers.
		String sFileName = System.currentTimeMillis() + ".xml";
		// Path under the temp folder made by the constructor.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// The stream is kept in its own variable but closed through the writer, since closing
			// the BufferedWriter closes the wrapped writer and stream.
			FileOutputStream fos = new FileOutputStream(file);
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos, "UTF8"));
			writeXMLUsersToRoleBuffer(bw,b_includeStyleSheet);
			// Recorded only after the buffer writer closed the file.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * For each role membership writes role name, role object, member type, member object, scope,
	 * rights-assigned and rights-inherit inside an rbs-record. Unlike the roles-to-user writer it
	 * adds no user object and no header block.
	 */
	private void writeXMLUsersToRoleBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Stylesheet line only on request.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be RBSRoleReport; a mismatch throws ClassCastException.
			RBSRoleReport rbsRoleReport = (RBSRoleReport)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_ROLE_NAME, rbsRoleReport.getRoleDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_ROLE_OBJECT, rbsRoleReport.getRoleFDN(), bw);
			XmlUtils.writeTag(XML_RBS_MEMBER_TYPE, rbsRoleReport.getMemberType(), bw);
			XmlUtils.writeTag(XML_RBS_MEMBER_OBJECT, rbsRoleReport.getMemberFDN(), bw);
			XmlUtils.writeTag(XML_RBS_SCOPE, rbsRoleReport.getScopeFDN(), bw);
			// getRightsSet is a boolean, converted to "true" or "false" before writing.
			XmlUtils.writeTag(XML_RBS_RIGHTS_SET, Boolean.toString(rbsRoleReport.getRightsSet()), bw);
			// getInherited is written as returned, unlike the rights-set flag.
			XmlUtils.writeTag(XML_RBS_INHERITED, rbsRoleReport.getInherited(), bw);
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML.
		bw.close();
	}	
	
	
	
	/**
	 * CSV export of users-to-role records: seven quoted header labels and seven quoted cells per
	 * record.
	 */
	public String doCSVUsersToRoleReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading
			String roleName = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleName", m_taskContext.getLocale());
			bw.write("\"" + roleName + "\",");
			String roleObject = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleObject", m_taskContext.getLocale());
			bw.write("\"" + roleObject + "\",");
			String type = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Type", m_taskContext.getLocale());
			bw.write("\"" + type + "\",");
			String member = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Member", m_taskContext.getLocale());
			bw.write("\"" + member + "\",");
			String scope = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Scope", m_taskContext.getLocale());
			bw.write("\"" + scope + "\",");
			String assigned = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RightsAssigned", m_taskContext.getLocale());
			bw.write("\"" +assigned + "\",");
			String inherit = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RightsInheritable", m_taskContext.getLocale());
			bw.write("\"" + inherit + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				RBSRoleReport rbsRoleReport = (RBSRoleReport)m_report.get(i);
				// Cell order matches the header: role name, role object, type, member, scope,
				// rights assigned, inheritable.
				bw.write("\"" + rbsRoleReport.getRoleDisplayName() + "\",");
				bw.write("\"" + rbsRoleReport.getRoleFDN() + "\",");
				bw.write("\"" + rbsRoleReport.getMemberType() + "\",");
				bw.write("\"" + rbsRoleReport.getMemberFDN() + "\",");
				bw.write("\"" + rbsRoleReport.getScopeFDN() + "\",");
				// The boolean becomes "true" or "false" inside the quotes, for example "true",.
				bw.write("\"" + Boolean.toString(rbsRoleReport.getRightsSet()) + "\",");
				bw.write("\"" + rbsRoleReport.getInherited() + "\",");
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}
	
	
	/**
	 * Text export of users-to-role records: seven label: value lines per record and a dashed
	 * separator.
	 */
	public String doTEXTUsersToRoleReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			
			// No heading, so an empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				RBSRoleReport rbsRoleReport = (RBSRoleReport)m_report.get(i);
				// Labels use RolesToUserReport keys, looked up per record.
				String roleName = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleName", m_taskContext.getLocale());
				bw.write(roleName + ": ");
				bw.write(rbsRoleReport.getRoleDisplayName());
				bw.write(13);
				bw.write(10);
				String roleObject = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleObject", m_taskContext.getLocale());
				bw.write(roleObject + ": ");
				bw.write(rbsRoleReport.getRoleFDN());
				bw.write(13);
				bw.write(10);
				String type = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Type", m_taskContext.getLocale());
				bw.write(type + ": ");
				bw.write(rbsRoleReport.getMemberType());
				bw.write(13);
				bw.write(10);
				String member = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Member", m_taskContext.getLocale());
				bw.write(member + ": ");
				bw.write(rbsRoleReport.getMemberFDN());
				bw.write(13);
				bw.write(10);
				String scope = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Scope", m_taskContext.getLocale());
				bw.write(scope + ": ");
				bw.write(rbsRoleReport.getScopeFDN());
				bw.write(13);
				bw.write(10);
				String assigned = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RightsAssigned", m_taskContext.getLocale());
				bw.write(assigned + ": ");
				// Rights-assigned is written as the text true or false.
				bw.write(Boolean.toString(rbsRoleReport.getRightsSet()));
				bw.write(13);
				bw.write(10);
				String inherit = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RightsInheritable", m_taskContext.getLocale());
				bw.write(inherit + ": ");
				// Inherited value is written as returned; a null would throw NullPointerException
				// from write.
				bw.write(rbsRoleReport.getInherited());
				bw.write(13);
				bw.write(10);
				// Separator closes the record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close, record, return.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}
	
	/**
	 * Dispatch for the roles-to-user writers; unlike the other exports it passes reportHeaderData
	 * through so each format can write a summary of the query above the records. m_report must
	 * contain RBSRoleReport records.
	 */
	public void exportRolesToUserReport(String[] reportHeaderData) {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doXMLRolesToUserReport(false, reportHeaderData);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doTEXTRolesToUserReport(reportHeaderData);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doCSVRolesToUserReport(reportHeaderData);
			// Attribute set only for a written file.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * UTF-8 XML export of roles-to-user records with a header block built from reportHeaderData.
	 */
	public String doXMLRolesToUserReport(boolean b_includeStyleSheet, String[] reportHeaderData) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Temp-folder path as in the other writers.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer to match the declaration.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeXMLRolesToUserBuffer(bw,b_includeStyleSheet, reportHeaderData);
			// Recorded only after a complete write.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * Writes the declaration, the rbs-report root, then the header block, then one rbs-record per
	 * RBSRoleReport with the user object first followed by the same fields as the users-to-role
	 * report.
	 */
	private void writeXMLRolesToUserBuffer(BufferedWriter bw, boolean bIncludeStylesheet, String[] reportHeaderData) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Stylesheet line only on request.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		// <rbs-report>
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		// Called after the root start tag and before the first record, so the header becomes the
		// first child of rbs-report.
		addReportHeaderDataXML(bw, reportHeaderData);
		for(int i = 0; i < m_report.size(); i++) {
			// <rbs-record>
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be RBSRoleReport; a mismatch throws ClassCastException.
			RBSRoleReport rbsRoleReport = (RBSRoleReport)m_report.get(i);
			
			// The user object is the field this report adds in front of the role fields.
			XmlUtils.writeTag(XML_RBS_USER_OBJECT, rbsRoleReport.getUserFDN(), bw);
			XmlUtils.writeTag(XML_RBS_ROLE_NAME, rbsRoleReport.getRoleDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_ROLE_OBJECT, rbsRoleReport.getRoleFDN(), bw);
			XmlUtils.writeTag(XML_RBS_MEMBER_TYPE, rbsRoleReport.getMemberType(), bw);
			XmlUtils.writeTag(XML_RBS_MEMBER_OBJECT, rbsRoleReport.getMemberFDN(), bw);
			XmlUtils.writeTag(XML_RBS_SCOPE, rbsRoleReport.getScopeFDN(), bw);
			// Rights-assigned written as true or false.
			XmlUtils.writeTag(XML_RBS_RIGHTS_SET, Boolean.toString(rbsRoleReport.getRightsSet()), bw);
			XmlUtils.writeTag(XML_RBS_INHERITED, rbsRoleReport.getInherited(), bw);
			
			// </rbs-record>
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		// </rbs-report>
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML.
		bw.close();
	}	
	
	// method to create report header data for XML report format
	private void addReportHeaderDataXML(BufferedWriter bw, String[] reportHeaderData) {
		// reportHeaderData is read by position: 0 user, 1 report time, 2 member types, 3
		// dynamic-group flag, 4 search-enabled value, 5 role-search flag, 6 role-search value, 7
		// search-for value, 8 container-role flag, 9 container-role value. Any exception, such as
		// a short array or a null element, ends the header at that point and is swallowed, so the
		// records are still written.
		try {
			XmlUtils.writeStartTag(XML_RBS_REPORT_HEADER, bw);
			XmlUtils.writeTag(XML_RBS_SELECTED_USERFDN, reportHeaderData[0], bw);
			XmlUtils.writeTag(XML_RBS_REPORT_TIME, reportHeaderData[1], bw);
			XmlUtils.writeTag(XML_RBS_MEMBER_TYPES, reportHeaderData[2], bw);
			// The flags are compared to "true" ignoring case; any other text, including "yes",
			// counts as not set.
			if(reportHeaderData[3].equalsIgnoreCase("true")){
				XmlUtils.writeStartTag(XML_RBS_DYN_GRP_CHECKED, bw);
				XmlUtils.writeTag(XML_RBS_SEARCH_ENABLED, reportHeaderData[4], bw);					
				// Only when both the dynamic-group flag and the role-search flag are true do
				// role-search and search-for appear inside dynamic-group.
				if(reportHeaderData[5].equalsIgnoreCase("true")){
					XmlUtils.writeTag(XML_RBS_ROLE_SEARCH, reportHeaderData[6], bw);
					XmlUtils.writeTag(XML_RBS_SEARCH_TYPE, reportHeaderData[7], bw);						
				}
				XmlUtils.writeEndTag(XML_RBS_DYN_GRP_CHECKED, bw);
			}// dynamic group is not checked
			else if(reportHeaderData[5].equalsIgnoreCase("false")){
				XmlUtils.writeStartTag(XML_RBS_DYN_GRP_CHECKED, bw);
				XmlUtils.writeTag(XML_RBS_SEARCH_ENABLED, reportHeaderData[4], bw);					
				XmlUtils.writeEndTag(XML_RBS_DYN_GRP_CHECKED, bw);
			}
			
				
			// Index 9 is read only when index 8 is true; index 8 itself is read in every case, so
			// the array needs at least 9 elements for the header to be closed.
			if(reportHeaderData[8].equalsIgnoreCase("true"))
				XmlUtils.writeTag(XML_RBS_CONTAINER_ROLE, reportHeaderData[9], bw);
			// Closes the header element; it is skipped if an exception happened earlier in the
			// block.
			XmlUtils.writeEndTag(XML_RBS_REPORT_HEADER, bw);
		}catch(Exception ex){
		}	
	}
	
	/**
	 * CSV export of roles-to-user records: a summary of the query from reportHeaderData, then
	 * eight quoted header labels and eight quoted cells per record.
	 */
	public String doCSVRolesToUserReport(String[] reportHeaderData) {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		// Temp-folder path as in the other writers.
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading supporting CSV
			addReportHeaderDataCSV(bw, reportHeaderData);
			
			// This heading row follows the summary rows written by addReportHeaderDataCSV, so it
			// is not the first line of the file.
			String user = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.User", m_taskContext.getLocale());
			bw.write("\"" + user + "\",");
			String roleName = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleName", m_taskContext.getLocale());
			bw.write("\"" + roleName + "\",");
			String roleObject = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleObject", m_taskContext.getLocale());
			bw.write("\"" + roleObject + "\",");
			String type = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Type", m_taskContext.getLocale());
			bw.write("\"" + type + "\",");
			String member = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Member", m_taskContext.getLocale());
			bw.write("\"" + member + "\",");
			String scope = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Scope", m_taskContext.getLocale());
			bw.write("\"" + scope + "\",");
			String assigned = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RightsAssigned", m_taskContext.getLocale());
			bw.write("\"" + assigned + "\",");			
			String inherit = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RightsInheritable", m_taskContext.getLocale());
			bw.write("\"" + inherit + "\",");
			// CR LF ends the heading row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				RBSRoleReport rbsRoleReport = (RBSRoleReport)m_report.get(i);		
				// User FDN comes first, matching the User label at the head of the heading row.
				bw.write("\"" + rbsRoleReport.getUserFDN() + "\",");
				bw.write("\"" + rbsRoleReport.getRoleDisplayName() + "\",");
				bw.write("\"" + rbsRoleReport.getRoleFDN() + "\",");
				bw.write("\"" + rbsRoleReport.getMemberType() + "\",");
				bw.write("\"" + rbsRoleReport.getMemberFDN() + "\",");
				bw.write("\"" + rbsRoleReport.getScopeFDN() + "\",");
				// Rights-assigned becomes "true" or "false" inside quotes.
				bw.write("\"" + Boolean.toString(rbsRoleReport.getRightsSet()) + "\",");
				bw.write("\"" + rbsRoleReport.getInherited() + "\",");
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}
	
	/**
	 * Text export of roles-to-user records: the query summary from addReportHeaderDataText, then
	 * eight label: value lines per record and a dashed separator.
	 */
	public String doTEXTRolesToUserReport(String[] reportHeaderData) {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			// The summary is written before any record block, so it opens the file even when
			// m_report is empty.
			addReportHeaderDataText(bw, reportHeaderData);
			for(int i = 0; i < m_report.size(); i++) {
				RBSRoleReport rbsRoleReport = (RBSRoleReport)m_report.get(i);
				// Labels use RolesToUserReport keys, looked up per record.
				String user = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.User", m_taskContext.getLocale());
				bw.write(user + ": ");
				bw.write(rbsRoleReport.getUserFDN());
				bw.write(13);
				bw.write(10);
				String roleName = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleName", m_taskContext.getLocale());
				bw.write(roleName + ": ");
				bw.write(rbsRoleReport.getRoleDisplayName());
				bw.write(13);
				bw.write(10);
				String roleObject = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleObject", m_taskContext.getLocale());
				bw.write(roleObject + ": ");
				bw.write(rbsRoleReport.getRoleFDN());
				bw.write(13);
				bw.write(10);
				String type = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Type", m_taskContext.getLocale());
				bw.write(type + ": ");
				bw.write(rbsRoleReport.getMemberType());
				bw.write(13);
				bw.write(10);
				String member = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Member", m_taskContext.getLocale());
				bw.write(member + ": ");
				bw.write(rbsRoleReport.getMemberFDN());
				bw.write(13);
				bw.write(10);
				String scope = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.Scope", m_taskContext.getLocale());
				bw.write(scope + ": ");
				bw.write(rbsRoleReport.getScopeFDN());
				bw.write(13);
				bw.write(10);
				String assigned = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RightsAssigned", m_taskContext.getLocale());
				bw.write(assigned + ": ");
				// Rights-assigned written as true or false.
				bw.write(Boolean.toString(rbsRoleReport.getRightsSet()));
				bw.write(13);
				bw.write(10);
				String inherit = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RightsInheritable", m_taskContext.getLocale());
				bw.write(inherit + ": ");
				bw.write(rbsRoleReport.getInherited());
				bw.write(13);
				bw.write(10);
				// Separator closes each record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close, record, return.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}
	
	// Create report header data for CSV report format
	private void addReportHeaderDataCSV(BufferedWriter bw, String[] reportHeaderData) {
		// Writes the query summary as CSV rows: a title row, then two-cell rows of label and value
		// for user, time and member types, the dynamic-group rows chosen by indexes 3 and 5, the
		// container-role row when index 8 is true, a blank line and a report title row. Uses the
		// same index layout as the XML header, and any exception stops the summary silently.
		try {			
			
			String reportQuery=eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReportQuery", m_taskContext.getLocale());			
			bw.write("\"" + reportQuery + "\"" );									
			bw.write(13);							
			bw.write(10);			
			
			String user = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.User", m_taskContext.getLocale());			
			// The colon is written inside the quotes, giving a first cell such as "User:".
			bw.write("\"" + user + ":\"," );			
			bw.write("\"" + reportHeaderData[0] + "\"");			
			bw.write(13);			
			bw.write(10);
			
			String date=eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReportTime", m_taskContext.getLocale());			
			bw.write("\"" + date + "\"," );			
			bw.write("\"" + reportHeaderData[1] + "\"");									
			bw.write(13);							
			bw.write(10);
			
			String selectedMemberTypes = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.SelectedMemberTypes", m_taskContext.getLocale());			
			bw.write("\"" + selectedMemberTypes + "\"," );			
			bw.write("\"" + reportHeaderData[2] + "\"");			
			bw.write(13);			
			bw.write(10);

			// Index 3 true writes the settings label row, the search-enabled row and, if index 5
			// is also true, two rows with index 6 and index 7.
			if(reportHeaderData[3].equalsIgnoreCase("true")){
				String dynGrpSearchSettings=eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.DynamicGroupSearchSettings", m_taskContext.getLocale());			
				bw.write("\"" + dynGrpSearchSettings + ":\"," );						
				bw.write(13);							
				bw.write(10);
				
				String searchEnabled = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.SearchEnabled", m_taskContext.getLocale());			
				bw.write("\"" + searchEnabled + "\"," );			
				bw.write("\"" + reportHeaderData[4] + "\"");			
				bw.write(13);			
				bw.write(10);
				
				if(reportHeaderData[5].equalsIgnoreCase("true")){					
						
					String dynGrpRoleSearch = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.DynamicGroupRoleSearch", m_taskContext.getLocale());			
					bw.write("\"" + dynGrpRoleSearch + "\"," );			
					bw.write("\"" + reportHeaderData[6] + "\"" );			
					bw.write(13);			
					bw.write(10);
					
					String dynGrpSearchtype = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.DynamicGroupRoleSearch", m_taskContext.getLocale());			
					bw.write("\"" + dynGrpSearchtype + "\"," );			
					bw.write("\"" + reportHeaderData[7] + "\"" );									
					bw.write(13);							
					bw.write(10);
					}
				
			}
			    //Dynamic group is not checked
			else if(reportHeaderData[5].equalsIgnoreCase("false")){
				String dynGrpSearchSettings=eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.DynamicGroupSearchSettings", m_taskContext.getLocale());			
				bw.write("\"" + dynGrpSearchSettings + ":-\",");						
				bw.write(13);							
				bw.write(10);
				
				String searchEnabled = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.SearchEnabled", m_taskContext.getLocale());			
				bw.write("\"" + searchEnabled + "\"," );			
				bw.write("\"" + reportHeaderData[4] + "\"");			
				bw.write(13);			
				bw.write(10);								
			}
			
				
				// The container-role row is written only when index 8 is true, taking its value
				// from index 9.
				if(reportHeaderData[8].equalsIgnoreCase("true")){					
						
					String containerRoleSearch = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ConatinerRoleSearch", m_taskContext.getLocale());			
					bw.write("\"" + containerRoleSearch + "\"," );			
					bw.write("\"" + reportHeaderData[9] + "\"" );			
					bw.write(13);			
					bw.write(10);
			 }
			
			// The empty CR LF line separates the summary from the report title.
			bw.write(13);			
			bw.write(10);		
			
			// The report title row is the last line of the summary; the column heading row is
			// written next by the caller.
			String reportHeader = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReportHeader", m_taskContext.getLocale());			
			bw.write("\"" + reportHeader + "\"" );									
			bw.write(13);							
			bw.write(10);		
		}
		catch(Exception ex){
		}
	}
	
	/**
	 * Plain-text version of the query summary: title and a blank line, then label and value lines
	 * for user, time and member types, the dynamic-group lines chosen by indexes 3 and 5, the
	 * container-role line when index 8 is true, a dashed line and the report title followed by a
	 * blank line. Index layout is the same as the XML header, and any exception stops the summary
	 * silently.
	 */
	private void addReportHeaderDataText(BufferedWriter bw, String[] reportHeaderData) {
		try {
			String reportQuery = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReportQuery", m_taskContext.getLocale());			
			bw.write(reportQuery);						
			bw.write(13);							
			bw.write(10);
			bw.write(13);							
			bw.write(10);			
			
			
			String user = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.User", m_taskContext.getLocale());			
			// Only the user label is followed by a colon; the time and member-type labels below
			// are followed by a single space.
			bw.write(user + ": ");
			bw.write(reportHeaderData[0]);									
			bw.write(13);							
			bw.write(10);		
			
			String date = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReportTime", m_taskContext.getLocale());			
			bw.write(date + " "); 			 	
			bw.write(reportHeaderData[1]);									
			bw.write(13);							
			bw.write(10);		
			
			String selectedMemberTypes = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.SelectedMemberTypes", m_taskContext.getLocale());			
			bw.write(selectedMemberTypes + " ");			
			bw.write(reportHeaderData[2]);									
			bw.write(13);							
			bw.write(10);		
			
			// With index 3 true a dashed line opens the dynamic-group section before its settings
			// label.
			if(reportHeaderData[3].equalsIgnoreCase("true")){
				bw.write("-------------------------------------------------");			
				bw.write(13);			
				bw.write(10);		
				
				String dynGrpSearchSettings=eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.DynamicGroupSearchSettings", m_taskContext.getLocale());			
				bw.write(dynGrpSearchSettings + ": ");						
				bw.write(13);							
				bw.write(10);
				
				String searchEnabled = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.SearchEnabled", m_taskContext.getLocale());			
				bw.write(searchEnabled + " ");			
				bw.write(reportHeaderData[4]);									
				bw.write(13);							
				bw.write(10);
				
				// Index 6 and index 7 lines are added only when index 5 is also true.
				if(reportHeaderData[5].equalsIgnoreCase("true")){					
						
					String dynGrpRoleSearch = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.DynamicGroupRoleSearch", m_taskContext.getLocale());			
					bw.write(dynGrpRoleSearch + " ");			
					bw.write(reportHeaderData[6]);			
					bw.write(13);			
					bw.write(10);
					
					String dynGrpSearchtype = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.DynamicGroupRoleSearch", m_taskContext.getLocale());			
					bw.write(dynGrpSearchtype + " ");			
					bw.write(reportHeaderData[7]);						
					bw.write(13);							
					bw.write(10);
					}
				}
				else if(reportHeaderData[5].equalsIgnoreCase("false")){
				String dynGrpSearchSettings=eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.DynamicGroupSearchSettings", m_taskContext.getLocale());			
				bw.write(dynGrpSearchSettings + " ");						
				bw.write(13);							
				bw.write(10);
				
				String searchEnabled = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.SearchEnabled", m_taskContext.getLocale());			
				bw.write(searchEnabled + " ");			
				bw.write(reportHeaderData[4]);									
				bw.write(13);							
				bw.write(10);								
				}				
				
				// Container-role line only when index 8 is true, with its value from index 9.
				if(reportHeaderData[8].equalsIgnoreCase("true")){					
					
					String containerRoleSearch = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ConatinerRoleSearch", m_taskContext.getLocale());			
					bw.write(containerRoleSearch + " ");			
					bw.write(reportHeaderData[9]);						
					bw.write(13);							
					bw.write(10);
			 }
			
			// This dashed line always ends the summary, separating it from the report title.
			bw.write("-------------------------------------------------");
			bw.write(13);
			bw.write(10);
			
			String reportHeader = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.ReportHeader", m_taskContext.getLocale());			
			bw.write(reportHeader);
			bw.write(13);							
			bw.write(10);	
			// The extra CR LF leaves a blank line between the title and the first record block.
			bw.write(13);							
			bw.write(10);
		}
		catch(Exception ex){
		}
	}
	
	/**
	 * Dispatch for the tasks-to-role writers; m_report must contain RBSTaskReport records.
	 */
	public void exportTasksToRoleReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doTasksToRoleXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doTasksToRoleTextReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doTasksToRoleCSVReport();
			// Attribute set only for a written file.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * UTF-8 XML export of tasks-to-role records.
	 */
	public String doTasksToRoleXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Temp-folder path as in the other writers.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer to match the declaration.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeTasksToRoleXMLBuffer(bw,b_includeStyleSheet);
			// Recorded after a complete write only.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * For each RBSTaskReport writes task name, task object, role name and role object inside an
	 * rbs-record under the rbs-report root.
	 */
	private void writeTasksToRoleXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Stylesheet line only on request.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be RBSTaskReport; a mismatch throws ClassCastException.
			RBSTaskReport rbsTaskReport = (RBSTaskReport)m_report.get(i);
			XmlUtils.writeTag(XML_RBS_TASK_NAME, rbsTaskReport.getTaskDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_TASK_OBJECT, rbsTaskReport.getTaskFDN(), bw);
			XmlUtils.writeTag(XML_RBS_ROLE_NAME, rbsTaskReport.getRoleDisplayName(), bw);
			// Role object is the last field of each record.
			XmlUtils.writeTag(XML_RBS_ROLE_OBJECT, rbsTaskReport.getRoleFDN(), bw);
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML.
		bw.close();
	}	
	
	
	/**
	 * CSV export of tasks-to-role records: four quoted header labels and four quoted cells per
	 * record.
	 */
	public String doTasksToRoleCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading support CSV
			String taskName = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskName", m_taskContext.getLocale());
			bw.write("\"" + taskName + "\",");
			String taskObject = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskObject", m_taskContext.getLocale());
			bw.write("\"" + taskObject + "\",");			
			String roleName = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleName", m_taskContext.getLocale());
			bw.write("\"" + roleName + "\",");
			String roleObject = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleObject", m_taskContext.getLocale());
			bw.write("\"" + roleObject + "\",");			
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);

			for(int i = 0; i < m_report.size(); i++) {
				RBSTaskReport rbsTaskReport = (RBSTaskReport)m_report.get(i);
				
				// Cell order matches the header: task name, task object, role name, role object.
				bw.write("\"" + rbsTaskReport.getTaskDisplayName() + "\",");
				bw.write("\"" + rbsTaskReport.getTaskFDN() + "\",");
				bw.write("\"" + rbsTaskReport.getRoleDisplayName() + "\",");
				// The role object cell is written without a trailing comma before the line end.
				bw.write("\"" + rbsTaskReport.getRoleFDN() + "\"");
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * Text export of tasks-to-role records: four label: value lines per record and a dashed
	 * separator.
	 */
	public String doTasksToRoleTextReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			// No heading, so an empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				RBSTaskReport rbsTaskReport = (RBSTaskReport)m_report.get(i);
				// Labels are looked up per record from the same keys as the CSV export.
				String taskName = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskName", m_taskContext.getLocale());
				bw.write(taskName + ": ");
				bw.write(rbsTaskReport.getTaskDisplayName());
				bw.write(13);
				bw.write(10);
				String taskObject = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskObject", m_taskContext.getLocale());
				bw.write(taskObject + ": ");
				bw.write(rbsTaskReport.getTaskFDN());
				bw.write(13);
				bw.write(10);
				String roleName = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleName", m_taskContext.getLocale());
				bw.write(roleName + ": ");
				bw.write(rbsTaskReport.getRoleDisplayName());
				bw.write(13);
				bw.write(10);
				String roleObject = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleObject", m_taskContext.getLocale());
				bw.write(roleObject + ": ");
				bw.write(rbsTaskReport.getRoleFDN());
				bw.write(13);
				bw.write(10);
				// Separator closes the record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close, record, return.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}
	
	/**
	 * Dispatch for the tasks-to-user writers; m_report must contain RBSTaskReport records that
	 * carry a user FDN.
	 */
	public void exportTasksToUserReport() {
		HttpServletRequest req = m_taskContext.getRequest();
		String sReportType = req.getParameter(HTMLPARAM_REPORT_TYPE);
		if(sReportType != null) {
			String sFileName = null;
			if(sReportType.equalsIgnoreCase(REPORT_TYPE_XML))
				sFileName = doTasksToUserXMLReport(false);
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_TXT))
				sFileName = doTasksToUserTextReport();
			else if(sReportType.equalsIgnoreCase(REPORT_TYPE_SCV))
				sFileName = doTasksToUserCSVReport();
			// Attribute set only for a written file.
			if(sFileName != null)
				req.setAttribute("NPPostRequestActions", sFileName);			
		}
	}
	
	/**
	 * UTF-8 XML export of tasks-to-user records.
	 */
	public String doTasksToUserXMLReport(boolean b_includeStyleSheet) {
		String sFileName = System.currentTimeMillis() + ".xml";
		// Temp-folder path as in the other writers.
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			// UTF8 writer to match the declaration.
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			writeTasksToUserXMLBuffer(bw,b_includeStyleSheet);
			// Recorded after a complete write only.
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * Same record layout as the tasks-to-role XML, with the user object written first in each
	 * rbs-record.
	 */
	private void writeTasksToUserXMLBuffer(BufferedWriter bw, boolean bIncludeStylesheet) throws IOException {
		// Version of XML - UTF8
		bw.write(XML_FILE_VERSION_HEADER);
		// Stylesheet line only on request.
		if(bIncludeStylesheet)
			bw.write(XML_FILE_STYLESHEET_HEADER);
		XmlUtils.writeStartTag(XML_RBS_REPORT, bw);
		for(int i = 0; i < m_report.size(); i++) {
			XmlUtils.writeStartTag(XML_RBS_RECORD, bw);
			// Elements must be RBSTaskReport; a mismatch throws ClassCastException.
			RBSTaskReport rbsTaskReport = (RBSTaskReport)m_report.get(i);
			// The user object is the field this report adds in front of the task and role fields.
			XmlUtils.writeTag(XML_RBS_USER_OBJECT, rbsTaskReport.getUserFDN(), bw);
			XmlUtils.writeTag(XML_RBS_TASK_NAME, rbsTaskReport.getTaskDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_TASK_OBJECT, rbsTaskReport.getTaskFDN(), bw);
			XmlUtils.writeTag(XML_RBS_ROLE_NAME, rbsTaskReport.getRoleDisplayName(), bw);
			XmlUtils.writeTag(XML_RBS_ROLE_OBJECT, rbsTaskReport.getRoleFDN(), bw);
			XmlUtils.writeEndTag(XML_RBS_RECORD, bw);
		}
		XmlUtils.writeEndTag(XML_RBS_REPORT, bw);
		// Closing flushes the XML.
		bw.close();
	}	
	
	
	/**
	 * CSV export of tasks-to-user records: five quoted header labels and five quoted cells per
	 * record.
	 */
	public String doTasksToUserCSVReport() {
		String sFileName = System.currentTimeMillis() + ".csv";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			//Heading support CSV
			String user = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.User", m_taskContext.getLocale());
			bw.write("\"" + user + "\",");
			String taskName = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskName", m_taskContext.getLocale());
			bw.write("\"" + taskName + "\",");
			String taskObject = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskObject", m_taskContext.getLocale());
			bw.write("\"" + taskObject + "\",");
			String roleName = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleName", m_taskContext.getLocale());
			bw.write("\"" + roleName + "\",");
			String roleObject = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleObject", m_taskContext.getLocale());
			bw.write("\"" + roleObject + "\",");
			// CR LF ends the header row.
			bw.write(13);
			bw.write(10);
			for(int i = 0; i < m_report.size(); i++) {
				RBSTaskReport rbsTaskReport = (RBSTaskReport)m_report.get(i);
				// User FDN first, matching the header order.
				bw.write("\"" + rbsTaskReport.getUserFDN() + "\",");
				bw.write("\"" + rbsTaskReport.getTaskDisplayName() + "\",");
				bw.write("\"" + rbsTaskReport.getTaskFDN() + "\",");
				bw.write("\"" + rbsTaskReport.getRoleDisplayName() + "\",");
				// The role object cell is written without a trailing comma.
				bw.write("\"" + rbsTaskReport.getRoleFDN() + "\"");
				bw.write(13);
				bw.write(10);
			}
			// After closing, the path is recorded and the name returned.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}	
	
	/**
	 * Text export of tasks-to-user records: five label: value lines per record and a dashed
	 * separator.
	 */
	public String doTasksToUserTextReport() {
		String sFileName = System.currentTimeMillis() + ".txt";
		String sFullpath = m_taskContext.getWebappHome().getAbsolutePath() + "/temp/" + sFileName;
		File file = new File(sFullpath);
		try {
			FileWriter fw = new FileWriter(file);
			BufferedWriter bw = new BufferedWriter(fw);
			
			// No heading, so an empty list gives an empty file.
			for(int i = 0; i < m_report.size(); i++) {
				RBSTaskReport rbsTaskReport = (RBSTaskReport)m_report.get(i);
				// Labels are looked up per record for the context locale.
				String user = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.User", m_taskContext.getLocale());
				bw.write(user + ": ");
				bw.write(rbsTaskReport.getUserFDN());
				bw.write(13);
				bw.write(10);
				String taskName = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskName", m_taskContext.getLocale());
				bw.write(taskName + ": ");
				bw.write(rbsTaskReport.getTaskDisplayName());
				bw.write(13);
				bw.write(10);
				String taskObject = eMFrameUtils.getLocalizedString("FwResources", "TasksToUserReport.TaskObject", m_taskContext.getLocale());
				bw.write(taskObject + ": ");
				bw.write(rbsTaskReport.getTaskFDN());
				bw.write(13);
				bw.write(10);
				String roleName = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleName", m_taskContext.getLocale());
				bw.write(roleName + ": ");
				bw.write(rbsTaskReport.getRoleDisplayName());
				bw.write(13);
				bw.write(10);
				String roleObject = eMFrameUtils.getLocalizedString("FwResources", "RolesToUserReport.RoleObject", m_taskContext.getLocale());
				bw.write(roleObject + ": ");
				bw.write(rbsTaskReport.getRoleFDN());
				bw.write(13);
				bw.write(10);
				// Separator closes the record block.
				bw.write("-------------------------------------------------");
				bw.write(13);
				bw.write(10);
			}
			// Close, record, return; an IOException anywhere above returns null instead.
			bw.close();
			m_reportsCreated.add(sFullpath);
			return sFileName;
		}
		catch(IOException e) {
			D.log(e);
			return null;
		}
	}
}
