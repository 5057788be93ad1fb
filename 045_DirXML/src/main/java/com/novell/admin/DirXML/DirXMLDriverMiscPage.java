/*
 * Shows and saves the trace settings of a driver object on a property-book page. The first show
 * reads the trace level, file, name and size limit from the book's primary target into fields and
 * copies them into the page properties. Later shows copy the cached fields again. Save takes the
 * submitted request parameters into the same fields and writes them back through updateNSObject.
 * Both paths collect any exception text in a local and turn it into a localized PageException in
 * their finally block.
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

/**
 *  DirXMLDriverMiscPage is a subclass of DirPropertyBookPage
 *
 */
public class DirXMLDriverMiscPage extends DirPropertyBookPage implements RuntimePlugin
{
	// Instance member data
	private AuthenticationBroker m_broker = null;
	private NDSNamespace m_ndsNamespace;
	private String	     m_treeName;
	private ObjectEntry  m_rootOE;
	private ObjectEntry  m_userOE;
	/**
	 * Guards the directory read in show so it happens once per page instance; later shows
	 * redisplay the fields, including values changed by save.
	 */
	private boolean      m_readInData     = false;

	private String       m_traceLevel     = "";
	private String       m_traceFile      = "";
	private String       m_traceName      = "";
	private int          m_traceSizeLimit = 0;
	/**
	 * Holds the size-limit edit field separately from m_traceSizeLimit; only m_traceSizeLimit is
	 * written to the directory.
	 */
	private int          m_traceSizeLimitTmp = 0;


	public void apply(TaskContext taskContext, Properties pageProperties)
	throws PageException
	{
		// Nothing to apply; the values are written out in save.
	}


	public void save(TaskContext taskContext, Properties pageProperties)
	throws PageException
	{	
		// Any exception in the try, such as a NumberFormatException from a non-numeric size limit
		// or trace level, is reduced to its text here so the finally block can report it.
		String strTrace = null;
		try
		{
			HttpServletRequest req = taskContext.getHttpServletRequest();

			m_traceLevel = req.getParameter( "DirXML.TraceLevel" );
			m_traceFile  = req.getParameter( "DirXML.TraceFile" );
			m_traceName  = req.getParameter( "DirXML.TraceName" );

			String strSizeLimit = req.getParameter( "DirXML.TraceFileSizeLimit" );
			// An empty or missing parameter leaves the previous limit in place rather than
			// resetting it to zero.
			if ( DirXMLUtil.hasString( strSizeLimit ) )
				m_traceSizeLimit = Integer.parseInt( strSizeLimit );

			strSizeLimit = req.getParameter( "DirXML.TraceFileSizeLimit.EditFld" );
			if ( DirXMLUtil.hasString( strSizeLimit ) )
				m_traceSizeLimitTmp = Integer.parseInt( strSizeLimit );

			// Must run after the fields are refreshed from the request, because it writes exactly
			// what the fields hold.
			updateNSObject( taskContext );
		}
		catch ( Exception e )
		{
			strTrace = e.toString();
		}
		finally
		{
			// A successful save leaves strTrace null, so no exception is thrown.
			if ( DirXMLUtil.hasString( strTrace ) )
			{
				Object[] messageParams = { strTrace, null };
				String strHeader = DirXMLStringUtil.getString( "DIRXML.JAVA.ERR_SAVE_DEBUGATTRIBUTES_HEADER", taskContext );
				String strDetail = DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_SAVE_DEBUGATTRIBUTES_DETAILS",
				                                                        messageParams, taskContext );
				throw new PageException( strHeader, strDetail );
			}
		}
	}


	public boolean shouldShow( NSObject nsObject, TaskContext taskContext)
	{
		return DirXMLUtil.shouldPageShow( nsObject, taskContext );
	}


	/**
	 * Provides the look at what is currently stored by the directory.
	 * The trace attributes are read from the primary target once and then
	 * put into the page properties.
	 */
	public void show(TaskContext taskContext, Properties pageProperties)
	throws PageException
	{
		String strTrace = null;
		try
		{
			if ( !m_readInData )
			{
				NSObject ns = getDirPropertyBook().getPrimaryTarget();

				// The namespace, tree name and authenticated user are looked up only on the first
				// read; a missing namespace entry or user identity aborts show with a localized
				// error.
				if ( null == m_broker )
				{
					m_broker = taskContext.getAuthenticationBroker();
					ObjectEntry oe = (ObjectEntry)m_broker.getAPIObject( "NDSNamespace" );
					if ( null == oe )
						throw DirXMLException.newException( "DIRXML.JAVA.ERR_CANT_GET_NAMESPACE", taskContext );

					m_treeName = oe.getName();
					m_ndsNamespace = (NDSNamespace) oe.getNamespace();
					m_userOE = m_ndsNamespace.getAuthenticatedIdentity( oe );
					if ( null == m_userOE )
						throw DirXMLException.newException( "DIRXML.JAVA.ERR_CANT_GET_USER_OE", taskContext );
					
					m_rootOE = m_userOE.getRoot();
				}

				m_traceLevel = readTraceLevel(ns);
				m_traceFile  = readTraceFile(ns);
				m_traceName  = readTraceName(ns);

				m_traceSizeLimit    = readTraceSizeLimit(ns);
				// The edit field starts out equal to the stored limit.
				m_traceSizeLimitTmp = m_traceSizeLimit;

				m_readInData = true;
			}

			// Runs on every show, so the page always reflects the current field values, whether
			// read from the directory or set by save.
			pageProperties.put( "DirXML.TraceLevel", m_traceLevel );
			pageProperties.put( "DirXML.TraceFile",  m_traceFile );
			pageProperties.put( "DirXML.TraceName",  m_traceName );

			pageProperties.put( "DirXML.TraceFileSizeLimit", String.valueOf(m_traceSizeLimit) );
			pageProperties.put( "DirXML.TraceFileSizeLimit.EditFld", String.valueOf(m_traceSizeLimitTmp) );
		}
		catch ( Exception e )
		{
			// Something went wrong. Report the error.
			strTrace = e.toString();
		}
		finally
		{
			if ( DirXMLUtil.hasString( strTrace ) )
			{
				Object[] messageParams = { strTrace, null };
				String strHeader = DirXMLStringUtil.getString( "DIRXML.JAVA.ERR_READ_DEBUGATTRIBUTES_HEADER", taskContext );
				String strDetail = DirXMLStringUtil.getFormattedString( "DIRXML.JAVA.ERR_READ_DEBUGATTRIBUTES_DETAILS",
				                                                        messageParams, taskContext );
				throw new PageException( strHeader, strDetail );
			}
		}
	}


	/*
	 * Retrieves and returns the trace file associated with the driver.
	 * If a trace file is not defined, return an empty string.
	 */
	private String readTraceFile(NSObject ns)
	{
		String rs = "";
		NDSObjectAttribute attr;
		attr = (NDSObjectAttribute) ns.getAttribute("DirXML-TraceFile");
		if (attr != null)
		{
			// Only the first value of the attribute is used; any further values are ignored.
			Enumeration values = attr.getValueComponents();
			if (values.hasMoreElements())
			{
				StringValue f = (StringValue)values.nextElement();
				rs = new String(f.getValue());
			}
		}

		return rs;
	}


	/*
	 * Retrieves and returns the trace level associated with the driver.
	 * If a trace level is not defined, return an empty string.
	 */
	private String readTraceLevel(NSObject ns)
	{
		String rs = "";
		NDSObjectAttribute attr;
		attr = (NDSObjectAttribute) ns.getAttribute("DirXML-TraceLevel");
		// Unlike the other readers, this one uses the attribute's own string form instead of its
		// first value component.
		if ( null != attr )
			rs = attr.toString();

		return rs;
	}


	/*
	 * Retrieves and returns the trace name associated with the driver.
	 * If a trace name is not defined, return an empty string.
	 */
	private String readTraceName(NSObject ns)
	{
		String rs = "";
		NDSObjectAttribute attr;
		attr = (NDSObjectAttribute)ns.getAttribute("DirXML-TraceName");
		if ( null != attr )
		{
			Enumeration values = attr.getValueComponents();
			if (values.hasMoreElements())
			{
				StringValue f = (StringValue)values.nextElement();
				rs = new String(f.getValue());
			}
		}

		return rs;
	}


	/*
	 * Retrieves and returns the trace size limit associated with the driver.
	 * If a trace size limit is not set for the driver, return 0.
	 */
	private int readTraceSizeLimit(NSObject ns)
	{
		NDSObjectAttribute attr = (NDSObjectAttribute)ns.getAttribute("DirXML-TraceSizeLimit");
		int re = 0;
		if ( null != attr )
		{
			Enumeration values = attr.getValueComponents();
			if (values.hasMoreElements())
			{
				long longval = ((LongValue)values.nextElement()).getValue();
				// The cast applies before the division, so the stored value is truncated to int
				// and then divided by 1000 with integer division, e.g. 5000000 becomes 5000 and
				// 1500 becomes 1.
				re = (int)longval / 1000;
			}
		}
		return re;
	}

	/*
	 * Associate trace information with the driver NSObject
	 */
	private void updateNSObject(TaskContext taskContext)
	throws NamespaceException, SPIException,
	       ComponentCreationException
	{
		NSObject ns = getDirPropertyBook().getPrimaryTarget();

		if ( DirXMLUtil.hasString( m_traceLevel ) )
		{
			// A non-numeric level throws NumberFormatException here, which save reports as a
			// PageException.
			DirXMLUtil.updateIntegerAttribute( ns, Integer.parseInt(m_traceLevel), "DirXML-TraceLevel" );
		}
		else
		{
			// An empty level removes the attribute instead of storing a value, and the field is
			// normalized so the next show puts an empty string.
			ns.deleteAttribute( "DirXML-TraceLevel" );
			m_traceLevel = "";
		}

		// The file and name are passed on as submitted, even when empty; only afterwards is the
		// field set to an empty string for later display.
		DirXMLUtil.updateCIStringAttribute( ns, m_traceFile, "DirXML-TraceFile" );
		if ( !DirXMLUtil.hasString( m_traceFile ) )
			m_traceFile = "";

		DirXMLUtil.updateCIStringAttribute( ns, m_traceName, "DirXML-TraceName" );
		if ( !DirXMLUtil.hasString( m_traceName ) )
			m_traceName = "";


		// Multiplying by 1000 undoes the division in readTraceSizeLimit, e.g. 5 is stored as 5000
		// and read back as 5; limits above 2147483 exceed the int range in this product.
		DirXMLUtil.updateIntegerAttribute( ns, m_traceSizeLimit*1000, "DirXML-TraceSizeLimit" );
	}
}
