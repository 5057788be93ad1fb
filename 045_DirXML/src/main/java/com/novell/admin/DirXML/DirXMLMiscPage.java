/*
 * Shows and saves a set of trace and debug settings stored as directory attributes on the property
 * book's primary target. On its first show the page looks up the directory namespace and
 * authenticated user, then reads the driver and XSL trace levels, Java debug port, trace file and
 * trace size limit. It caches these in fields and publishes them as page properties. On save the
 * submitted request values replace the cached fields and are written back: empty numeric fields
 * delete their attribute. The size limit is shown divided by 1000 and stored multiplied by 1000.
 */
package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class DirXMLMiscPage extends DirPropertyBookPage implements RuntimePlugin
{
	/**
	 * m_broker and m_rootOE together guard the one-time setup in show: while either is null, show
	 * fetches the broker, the tree entry, its namespace, the authenticated user and that user's
	 * root.
	 */
	private AuthenticationBroker m_broker = null;
	private NDSNamespace  m_ndsNamespace;
	private String        m_treeName;
	private ObjectEntry   m_rootOE, m_userOE;
	
	/**
	 * Set after the first complete read in show. Later calls to show republish the cached fields
	 * instead of reading the directory again, and save updates those fields with the submitted
	 * values.
	 */
	private boolean m_readInData = false;
	private String m_xslTraceLevel = "";
	private String m_driverTraceLevel = "";
	private String m_javaDebugPort = "";
	private String m_javaTraceFile = "";
	private int    m_traceSizeLimit = 0;
	/**
	 * Copy of the size limit published under the edit-field property. It starts equal to
	 * m_traceSizeLimit, but save changes it only from the EditFld request parameter, so the two
	 * can differ.
	 */
	private int    m_traceSizeLimitTmp = 0;

	private String readDebugPort(
		NSObject primaryTarget)
	{
		String ret = "";
	
		// The attribute's toString form is used as it is; a missing attribute yields the empty
		// string, which the page shows as a blank field.
		NDSObjectAttribute attr = (NDSObjectAttribute)primaryTarget.getAttribute("DirXML-JavaDebugPort");
		
		if (attr != null) {
			ret = attr.toString();
		}

		return ret;
	}

	/**
	 * All directory writes happen in save, so apply has no work here.
	 */
	public void apply(TaskContext context, Properties properties)
		throws PageException
	{
	}

	private String readDriverTraceLevel(
		NSObject primaryTarget)
	{
		String ret = "";
	
		NDSObjectAttribute attr = (NDSObjectAttribute)primaryTarget.getAttribute("DirXML-DriverTraceLevel");

		if (attr != null) {
			ret = attr.toString();
		}

		return ret;
	}

	private String readTraceFile(
		NSObject primaryTarget)
	{
		String ret = "";
	
		NDSObjectAttribute attr = 
			(NDSObjectAttribute)primaryTarget.getAttribute("DirXML-JavaTraceFile");

		if (attr != null) {
			// Only the first value component is read; an attribute with no values also yields the
			// empty string.
			Enumeration values = attr.getValueComponents();
			if (values.hasMoreElements()) {
				ret = new String(((StringValue)values.nextElement()).getValue());
			}
		}

		return ret;
	}

	private int readTraceSizeLimit(
		NSObject primaryTarget)
	{
		NDSObjectAttribute attr = 
			(NDSObjectAttribute)primaryTarget.getAttribute("DirXML-TraceSizeLimit");
		// Stays 0 when the attribute is missing or has no value.
		int maxSize = 0;
		if (attr != null) {
			Enumeration values = attr.getValueComponents();
			if (values.hasMoreElements()) {
				// The cast binds before the division, so the stored long becomes an int and is
				// integer-divided by 1000, the inverse of the scaling in updateNSObject; a stored
				// 5000000 shows as 5000 and a stored 1500 as 1.
				maxSize = (int) ((LongValue)values.nextElement()).getValue() / 1000;
			}
		}

		return maxSize;
	}

	private String readXSLTraceLevel(
		NSObject primaryTarget)
	{
		String ret = "";
	
		NDSObjectAttribute attr = (NDSObjectAttribute)primaryTarget.getAttribute("DirXML-XSLTraceLevel");

		if (attr != null) {
			ret = attr.toString();
		}

		return ret;
	}

	public void save(TaskContext context, Properties properties)
		throws PageException
	{
		String errString = null;
		
		try {
			// Any failure, such as a NumberFormatException from a non-numeric level or port, is
			// caught and rethrown below as a localized PageException carrying the exception text.
			updateNSObject(context);
		}
		catch (Exception e) {
			errString = e.toString();
		}
		finally {
			if (DirXMLUtil.hasString(errString)) {
				Object[] args =
				{
					errString,
					null
				};
				String title = DirXMLStringUtil.getString(
					"DIRXML.JAVA.ERR_SAVE_DEBUGATTRIBUTES_HEADER",context);
				String message = DirXMLStringUtil.getFormattedString(
					"DIRXML.JAVA.ERR_SAVE_DEBUGATTRIBUTES_DETAILS", args, context);

				throw new PageException(title, message);
			}
		}
	}

	public boolean shouldShow(NSObject object, TaskContext context)
	{
		return DirXMLUtil.shouldPageShow(object,context);
	}

	public void show(TaskContext context, Properties properties)
		throws PageException
	{
		String errString = null;
		
		try {

			// The directory is read only once per page instance; after that the cached fields,
			// possibly updated by save, are shown.
			if (!m_readInData) {
				NSObject primaryTarget = getDirPropertyBook().getPrimaryTarget();
				if (m_broker == null || m_rootOE == null) {
					m_broker = context.getAuthenticationBroker();
					ObjectEntry tree = ((ObjectEntry)
							m_broker.getAPIObject("NDSNamespace"));
					// Without a namespace entry or an authenticated identity the read stops here
					// and is reported through the finally block.
					if (tree == null) {
						throw DirXMLException.newException(
							"DIRXML.JAVA.ERR_CANT_GET_NAMESPACE", context);
					}
					m_treeName = tree.getName();
					m_ndsNamespace = (NDSNamespace)tree.getNamespace();
					m_userOE = m_ndsNamespace.getAuthenticatedIdentity(tree);
					if (m_userOE == null) {
						throw DirXMLException.newException(
							"DIRXML.JAVA.ERR_CANT_GET_USER_OE", context);
					}
					m_rootOE = m_userOE.getRoot();
				}
				m_driverTraceLevel = readDriverTraceLevel(primaryTarget);
				m_xslTraceLevel = readXSLTraceLevel(primaryTarget);
				m_javaDebugPort = readDebugPort(primaryTarget);
				m_javaTraceFile = readTraceFile(primaryTarget);
				m_traceSizeLimit = readTraceSizeLimit(primaryTarget);
				// The edit-field copy starts equal to the stored limit.
				m_traceSizeLimitTmp = m_traceSizeLimit;

				m_readInData = true;
			}
	
			// Set the contents of the page components
			properties.put("DirXML.DriverTraceLevel", m_driverTraceLevel);
			properties.put("DirXML.XSLTraceLevel", m_xslTraceLevel);
			properties.put("DirXML.JavaDebugPort",  m_javaDebugPort);
			properties.put("DirXML.JavaTraceFile",   m_javaTraceFile);
			// Both size values are published as decimal strings in units of the stored value
			// divided by 1000.
			properties.put("DirXML.TraceFileSizeLimit",   String.valueOf(m_traceSizeLimit));
			properties.put("DirXML.TraceFileSizeLimit.EditFld",   String.valueOf(m_traceSizeLimitTmp));
	
		}
		catch (Exception e) {
			errString = e.toString();
		}
		finally {
			if (DirXMLUtil.hasString(errString)) {
				Object[] args =
				{
					errString,
					null
				};
				String title = DirXMLStringUtil.getString(
					"DIRXML.JAVA.ERR_READ_DEBUGATTRIBUTES_HEADER",context);
				String message = DirXMLStringUtil.getFormattedString(
					"DIRXML.JAVA.ERR_READ_DEBUGATTRIBUTES_DETAILS", args, context);
	
				throw new PageException(title, message);
			}
		}
	}

	/**
	 * Reads every field from the request first, then writes each attribute on the primary target.
	 * A non-empty level or port is parsed as an integer and stored. An empty or missing one
	 * deletes the attribute and resets the cached field to the empty string, so the next show
	 * displays a blank.
	 */
	private void updateNSObject(TaskContext context)
		throws NamespaceException, SPIException,
			ComponentCreationException
	{
		HttpServletRequest request = context.getHttpServletRequest();
		m_driverTraceLevel = request.getParameter("DirXML.DriverTraceLevel");
		m_xslTraceLevel = request.getParameter("DirXML.XSLTraceLevel");
		m_javaDebugPort = request.getParameter("DirXML.JavaDebugPort");
		m_javaTraceFile = request.getParameter("DirXML.JavaTraceFile");
		// An empty or missing size parameter keeps the previous limit, which is still written back
		// in the last step.
		String sizeString = request.getParameter("DirXML.TraceFileSizeLimit");
		if (DirXMLUtil.hasString(sizeString)) {
			m_traceSizeLimit = Integer.parseInt(sizeString);
		}
		sizeString = request.getParameter("DirXML.TraceFileSizeLimit.EditFld");
		if (DirXMLUtil.hasString(sizeString)) {
			m_traceSizeLimitTmp = Integer.parseInt(sizeString);
		}
		NSObject nsobj = getDirPropertyBook().getPrimaryTarget();
		if (DirXMLUtil.hasString(m_driverTraceLevel)) {
			DirXMLUtil.updateIntegerAttribute( nsobj,
			                                   Integer.parseInt(m_driverTraceLevel),
			                                   "DirXML-DriverTraceLevel");
		}
		else {
			nsobj.deleteAttribute("DirXML-DriverTraceLevel");
			m_driverTraceLevel = "";
		}
		if (DirXMLUtil.hasString(m_xslTraceLevel)) {
			DirXMLUtil.updateIntegerAttribute( nsobj,
			                                   Integer.parseInt(m_xslTraceLevel),
			                                   "DirXML-XSLTraceLevel");
		}
		else {
			nsobj.deleteAttribute("DirXML-XSLTraceLevel");
			m_xslTraceLevel = "";
		}
		if (DirXMLUtil.hasString(m_javaDebugPort)) {
			DirXMLUtil.updateIntegerAttribute( nsobj,
			                                   Integer.parseInt(m_javaDebugPort),
			                                   "DirXML-JavaDebugPort");
		}
		else {
			nsobj.deleteAttribute("DirXML-JavaDebugPort");
			m_javaDebugPort = "";
		}
		// The trace file is passed on whatever its value; afterwards a null from a missing
		// parameter is replaced by the empty string for show.
		DirXMLUtil.updateCIStringAttribute( nsobj,
		                                    m_javaTraceFile,
		                                    "DirXML-JavaTraceFile");
		if (!DirXMLUtil.hasString(m_javaTraceFile)) {
			m_javaTraceFile = "";
		}
		// The limit is stored scaled by 1000: entering 5000 stores 5000000, which
		// readTraceSizeLimit turns back into 5000.
		DirXMLUtil.updateIntegerAttribute( nsobj,
			m_traceSizeLimit * 1000,
		   "DirXML-TraceSizeLimit");
	}
}
