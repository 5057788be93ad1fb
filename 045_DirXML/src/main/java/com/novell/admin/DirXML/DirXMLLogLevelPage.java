package com.novell.admin.DirXML;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.util.EndianOutputStream;
import com.novell.admin.dirxmlcommon.CommonConstants;
import com.novell.admin.dirxmlcommon.CommonDSUtil;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class DirXMLLogLevelPage extends DirPropertyBookPage 
     implements RuntimePlugin
{
	/*
	 * constants
	 */
	private static final int   DEFAULT_LOG_LIMIT = 50;

	/*
	 * DS constants
	 */
	private static final int DSVR_LOG_EVENTS = 10;
	private static final int DS_INFO_TYPELESS_OUTPUT = 1;
	private static final int DSV_SET_REPLICATION_FILTER = 120;
	
	/*
	 * instance data
	 */
	private AuthenticationBroker m_broker = null;
	private NDSNamespace m_ndsNamespace;
	private String m_treeName;
	private ObjectEntry m_rootOE;
	private ObjectEntry m_treeOE;
	private ObjectEntry m_userOE;
	private String m_dn;

	private int m_logLevel = 6;
	private int m_logLimit = DEFAULT_LOG_LIMIT;
	private Vector m_logEvents = new Vector(DEFAULT_LOG_LIMIT);
	private String m_useLogSettingsFromParent = "false";

	// save parent info
	private int m_parentLogLevel = 6;
	private int m_parentLogLimit = DEFAULT_LOG_LIMIT;
	private Vector m_parentLogEvents = new Vector(DEFAULT_LOG_LIMIT);
	private String m_parentDN = "";
	private String m_objectType = "";
	private boolean m_readParentData = false;
	
	/*
 	 * Constructor
	 */
	public DirXMLLogLevelPage()
	{
	}

    /*
     * Logged Events information saved when the page is applied.
     * If successful, cached drivers within the container of the edited
     * object are restarted in the RUNTIME PLUGIN's release() method.
	 */
	public void apply(TaskContext taskContext, Properties properties)
		throws PageException
	{

		String string = null;
		try
		{
			writeLogEventsToEDir();
		
			//
			// cache restart info 
			//
			if ( CommonUtil.sToB( m_driverRestart_flag ) )
			{
				// get EO object
    			NSObject obj    = getDirPropertyBook().getPrimaryTarget(); 
				ObjectEntry oeSubtree = obj.getObjectEntry();
				String objType  = 
						oeSubtree.getObjectType().getName();
				
				// cache vars
				m_driverRestart_taskContext = taskContext;
				m_driverRestart_rootOE      = oeSubtree.getRoot();
				m_driverRestart_ndsNS       = m_ndsNamespace;

				// cache the fact that this objType's drivers needs to restart
				CommonUtil.cacheDriverRestart( m_driverRestart_taskContext,
											   oeSubtree, m_treeOE, 
											   m_driverRestart_ndsNS );
			}		
		}

		catch (Exception e)
		{
			string = e.toString();
		}
		finally
		{
			// Any exception from the try block is reported as one PageException carrying the
			// exception's text.
			if(DirXMLUtil.hasString(string))
			{
				Object[] objArray = {string, null};
				String title = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_SAVE_LOGLEVEL_HEADER", taskContext);
				String errMsg = DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_SAVE_LOGLEVEL_DETAILS", objArray, taskContext);
				throw new PageException(title, errMsg);
			}
		}
	}	// end apply()


	/*
	 * Release - restart any cached drivers
	 */
	public void release()
	{
		//  check if the saved logging information needs the driver
		//  restarted
		if (null != m_driverRestart_ndsNS &&  
			null != m_driverRestart_rootOE &&
			null != m_driverRestart_taskContext )
		{
			CommonUtil.restartCachedDrivers( m_driverRestart_taskContext, 
											 m_driverRestart_rootOE, 
											 m_driverRestart_ndsNS );
		}

		// clear instance variables
		m_driverRestart_ndsNS 	= null;
		m_driverRestart_rootOE 	= null;
		m_driverRestart_flag	= null;
		m_driverRestart_taskContext	= null;

		super.release();
	}


	/*
	 * save when the page is applied
	 */
	public void save(TaskContext taskContext, Properties properties)
		throws PageException
	{
		String string = null;
		try
		{
			HttpServletRequest request = taskContext.getHttpServletRequest();
			
			//   save in instance variables to be used during apply()
			m_driverRestart_flag = request.getParameter
										("DirXMLCommon_DriverRestart");

			// Figure out if we're using defaults for this object
			String checkboxSel;
			// Only drivers post the UseParentSettings checkbox; for other objects
			// m_useLogSettingsFromParent keeps its "false" value.
			if (m_objectType.equalsIgnoreCase("DirXML-Driver"))
			{
				// only drivers have UseParentSettings
				checkboxSel = request.getParameter("DirXML.Log.UseParentSettings");
				// The checkbox is checked only when the parameter is present and non-empty; an
				// absent value means unchecked.
				if(DirXMLUtil.hasString(checkboxSel))
					m_useLogSettingsFromParent = "true";
				else
					m_useLogSettingsFromParent = "false";
				
				if (m_useLogSettingsFromParent.equalsIgnoreCase("true"))
				{
					checkboxSel = request.getParameter("DirXML.ReadParentData");
					if (DirXMLUtil.hasString(checkboxSel) && checkboxSel.equalsIgnoreCase("true"))
						m_readParentData = true;
					else
						m_readParentData = false;
				}
			}
			
			// Parse the request to see what the user wanted to change
			// If we're using parent info, these will retain their
			// read-from-edir value
			if (m_useLogSettingsFromParent.equalsIgnoreCase("false"))
			{
				// Parse the request to see what the user wanted to change
				String tmpLevel = request.getParameter("DirXML.Log.Level");
				if(DirXMLUtil.hasString(tmpLevel))
					m_logLevel = Integer.parseInt(tmpLevel);

				String tmpLimit = request.getParameter("DirXML.Log.Limit");
				if(DirXMLUtil.hasString(tmpLimit))
					m_logLimit = Integer.parseInt(tmpLimit);

				// if we're going to custom, re-populate the m_logEvents vector with the
				// information specified by the user
				if(m_logLevel == 5)
				{
					String numEvents = request.getParameter("DirXML.Log.NumEvents");
					// A missing NumEvents leaves the previous event list untouched; empty event
					// entries are skipped, so the list can end up shorter than the count.
					if(DirXMLUtil.hasString(numEvents))
					{
						m_logEvents.clear();
						int numEventsInt = Integer.parseInt(numEvents);
						for(int i = 0; i < numEventsInt; i++)
						{
							String eventId = request.getParameter("DirXML.Log.Event." + i);
							if(DirXMLUtil.hasString(eventId))
								m_logEvents.add(new Integer(eventId));
						}
					}
				}
				else
					// else retrieve the events for the selected log level
					setEventIds(m_logEvents, m_logLevel);
			}

			// Writes the attributes to the NSObject here; the event filter goes to the server
			// later, in apply().
			updateNSObject();
		}

		catch (Exception e)
		{
			string = e.toString();
		}
		finally
		{
			if(DirXMLUtil.hasString(string))
			{
				Object[] objArray = {string, null}; 
				String title = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_SAVE_LOGLEVEL_HEADER", taskContext);
				String errMsg = DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_SAVE_LOGLEVEL_DETAILS", objArray, taskContext);
				throw new PageException(title, errMsg);
			}
		}
	}

	/*******************************************************************************
	**
	**	shouldShow
	**	
	*******************************************************************************/
	public boolean shouldShow(NSObject obj, TaskContext taskContext)
	{
		return DirXMLUtil.shouldPageShow( obj, taskContext );
	}
	
	/*
	 * show the page the first time
	 */
	public void show(TaskContext taskContext, Properties responseProperties)
		throws PageException
	{

		String string = null;
		try
		{
			NSObject nsobj = getDirPropertyBook().getPrimaryTarget();
			

			// Level 6 is the starting value and marks a first show; readLogInfo then loads the
			// stored level, so later shows keep the user's unsaved edits instead of rereading the
			// directory.
			if (m_logLevel == 6) // we initialize the log level/limit and events
								// ONLY upon the initial launching of the snapin
								// after that, they can change, but it doesn't
								// mean we have to reinit them to the current settings
			{					
				// The broker, tree, namespace and user lookups run once per page instance;
				// m_ndsNamespace and m_rootOE set here are used by every later read and write.
				if(m_broker == null || m_rootOE == null)
				{
					m_broker = taskContext.getAuthenticationBroker();


					m_treeOE =
						(ObjectEntry)m_broker.getAPIObject("NDSNamespace");
					if (m_treeOE == null)
					{
						throw  DirXMLException.newException("DIRXML.JAVA.ERR_CANT_GET_NAMESPACE", taskContext);
					}

					m_treeName = m_treeOE.getName();
					
					// get the namespace and the user that has authenticated
					m_ndsNamespace = (NDSNamespace)m_treeOE.getNamespace();
					m_userOE = m_ndsNamespace.getAuthenticatedIdentity(m_treeOE);
					if(m_userOE == null)
					{
						throw DirXMLException.newException("DIRXML.JAVA.ERR_CANT_GET_USER_OE", taskContext);
					}
	
					m_rootOE = m_userOE.getRoot();
				}

				ObjectEntry oe = nsobj.getObjectEntry();
				m_objectType = oe.getObjectType().getName();
				m_dn = m_ndsNamespace.getUnrootedName(oe);

				// Drivers also load their parent's settings so the page can show what "use parent
				// settings" would apply.
				if (m_objectType.equalsIgnoreCase("DirXML-Driver"))
					m_readParentData = true;
					
				readLogInfo(nsobj);
			}

			// Cleared after reading so the parent is read again only when save() sets the flag
			// once more.
			if (m_readParentData)
			{
				readLogInfoFromParent(nsobj);
				m_readParentData = false;
			}
			
			// add stuff to the response that comes back from the
			// initial call to Show (which comes only one time when
			// you launch the snapin)
			responseProperties.put("DirXML.Log.Level", Integer.toString(m_logLevel));
			responseProperties.put("DirXML.Log.Limit", Integer.toString(m_logLimit));
			
			int numEvents = m_logEvents.size();
			for(int i = 0; i < numEvents; i++)
			{
				int logEvent = ((Integer)m_logEvents.get(i)).intValue();
				responseProperties.put("DirXML.Log.Event." + i, Integer.toString(logEvent));
			}
			responseProperties.put("DirXML.Log.NumEvents", Integer.toString(numEvents));
			addParentLogInfoToResponse(responseProperties);
			// Also add m_parentDN so the JavaScript can use it
			responseProperties.put("DirXML.Log.DriverSet.DN", m_parentDN);
			// Also add the ObjectType so JavaScript can use it to determine
			// if we're a driver, and if so, show the "Use Defaults" checkbox
			responseProperties.put("DirXML.Log.Object.Type", m_objectType);
			// Add the "UseParentSettings" flag which tell the JavaScript
			// whether to hide or show or activate/deactivate stuff
			responseProperties.put("DirXML.Log.UseParentSettings",
								   m_useLogSettingsFromParent);
			
			// add to the response properties whether or not the driver
			// is currently running
			responseProperties.put("DirXMLCommon_DriverRunning",
									CommonUtil.bToS( 
										CommonUtil.isDriverRunning(
													nsobj.getObjectEntry(), 
													m_ndsNamespace) ) );
			
		}
		catch(Exception e)
		{
			string = e.toString();
		}
		finally
		{
			if(DirXMLUtil.hasString(string))
			{
				Object[] objArray = {string, null}; 
				String title = DirXMLStringUtil.getString("DIRXML.JAVA.ERR_READ_LOGLEVEL_HEADER", taskContext);
				String errMsg = DirXMLStringUtil.getFormattedString("DIRXML.JAVA.ERR_READ_LOGLEVEL_DETAILS", objArray, taskContext);
				throw new PageException(title, errMsg);
			}
		}
	}

	private void addParentLogInfoToResponse(Properties responseProperties)
	{
		// return the properties for the Parent object
		if (m_objectType.equalsIgnoreCase("DirXML-Driver"))
		{
			// Log Level
			responseProperties.put("DirXML.Log.Parent.Level", Integer.toString(m_parentLogLevel));
	
			// Log Limit
			responseProperties.put("DirXML.Log.Parent.Limit", Integer.toString(m_parentLogLimit));
			
			// Log Events
			int numParentEvents = m_parentLogEvents.size();
			for(int i = 0; i < numParentEvents; i++)
			{
				int logEvent = ((Integer)m_parentLogEvents.get(i)).intValue();
				responseProperties.put("DirXML.Log.Parent.Event." + i, Integer.toString(logEvent));
			}
	
			// Num Events
			responseProperties.put("DirXML.Log.Parent.NumEvents", Integer.toString(numParentEvents));
		}
	}
	
	private boolean isLogLevelValid()
	{
		boolean ret = false;
		// Levels 0 to 5 are written; 6, the parent marker, and out-of-range values are never
		// stored by updateNSObject.
		if (m_logLevel >= 0 && m_logLevel <= 5)
			ret = true;
		return ret;
	}
	
	private int readLogEvents(NSObject nsobj, Vector events)
	{
		return CommonDSUtil.readLogEvents( nsobj, events );
	}
	
	/*
	 * Read the Event Log Subscriber settings from eDirectory
	 */
	private void readLogInfo(NSObject nsobj) throws SPIException
	{
		if( m_objectType.equalsIgnoreCase( "DirXML-Driver" ) )
		{
			m_logLevel = readLogLevel( nsobj );
			// Level 4 is stored as a fixed event set; it is expanded into m_logEvents and shown as
			// custom level 5 so the user can edit the individual events.
			if( m_logLevel == 4 )
			{
				setEventIds( m_logEvents, m_logLevel );
				m_logLevel = 5;
			}
			else if( m_logLevel == 5 )
			{
				readLogEvents( nsobj, m_logEvents );
			}
			m_logLimit = readLogLimit( nsobj );
			// For drivers, a log level of 6 means the parent settings are used.
			if( m_logLevel == 6 )
			{
				m_useLogSettingsFromParent = "true";
			}
		}
		else
		{
			// Non-driver objects have no trace-level attribute; their level comes from the value
			// readLogEvents returns.
			m_logLevel = readLogEvents( nsobj, m_logEvents );
			m_logLimit = readLogLimit( nsobj );
		}
	}

	/*
	 * Read the Event Log Subscriber settings from eDirectory
	 */
	private void readLogInfoFromParent(NSObject nsobj) throws SPIException
	{
		// get the parent with its full name
		ObjectEntry oeParent = nsobj.getObjectEntry().getParent();
		NSObject nsobjParent = m_ndsNamespace.getDetails(oeParent);
		m_parentDN = m_ndsNamespace.getUnrootedName(oeParent);

		m_parentLogLevel = readLogEvents( nsobjParent, m_parentLogEvents );
		m_parentLogLimit = readLogLimit( nsobjParent );
	}

	/*
	 * Get the log level of the object
	 */
	private int readLogLevel(NSObject nsobj)
	{
		return CommonDSUtil.readLogLevel( nsobj );
	}
	
	/*
	 * Get the log limit of the object
	 */
	private int readLogLimit(NSObject nsobj)
	{
		// Used when the attribute is absent or has no value; only the first value is read.
		int logLimit = DEFAULT_LOG_LIMIT;
		
		NDSObjectAttribute objAttr =
			(NDSObjectAttribute)nsobj.getAttribute("DirXML-LogLimit");
		if(objAttr != null)
		{
			Enumeration enumer = objAttr.getValueComponents();
			if(enumer.hasMoreElements())
				logLimit = (int)((LongValue)enumer.nextElement()).getValue();
		}
		return logLimit;
	}

	/*
	 * In order to replicate the server-side functionality within this snap-in,
	 * we need to replicate the logic that maps the log level to events
	 */
	private void setEventIds(Vector v, int logLevel)
	{
		int[] eventIds = null;
	
		// clear the vector
		v.clear();
		
		// Levels outside 0 to 4, including custom 5, leave the vector empty.
		if(logLevel == 0)
			eventIds = CommonConstants.logLevel0Events;
		else if(logLevel == 1)
			eventIds = CommonConstants.logLevel1Events;
		else if(logLevel == 2)
			eventIds = CommonConstants.logLevel2Events;
		else if(logLevel == 3)
			eventIds = CommonConstants.logLevel3Events;
		else if(logLevel == 4)
			eventIds = CommonConstants.logLevel4Events;

		if(eventIds != null)
		{
			int len = eventIds.length;
			for(int i = 0; i < len; i++)
				v.add(new Integer(eventIds[i]));
		}
	}

    /*
     * UpdateNSObj
     */
	private void updateNSObject() 
		throws NamespaceException, SPIException, ComponentCreationException
	{
		NSObject objectToUpdate = getDirPropertyBook().getPrimaryTarget();

		// if we're using the parent settings for the driver, then delete
		// the DirXML-DriverTraceLevel attribute:
		if (m_objectType.equalsIgnoreCase("DirXML-Driver") &&
			m_useLogSettingsFromParent.equalsIgnoreCase("true"))
		{
			// Removing the trace level makes the driver fall back to its parent; the log limit is
			// left as it is.
			objectToUpdate.deleteAttribute("DirXML-DriverTraceLevel");
			return;	// we need not update the LogLimit
		}
		
		//Discontinue saving if LogLevel has invalid value
		if(!isLogLevelValid())
			return;
		
		// update values based on current values
		if (m_objectType.equalsIgnoreCase("DirXML-Driver"))
			DirXMLUtil.updateIntegerAttribute(objectToUpdate, m_logLevel, "DirXML-DriverTraceLevel");
		DirXMLUtil.updateIntegerAttribute(objectToUpdate, m_logLimit, "DirXML-LogLimit");
	}
	
	/**
	 * Write out the list of events for the object's DN to the default server
	 * as a replication filter request.  The message is written low-high:
	 * the event id, a zero, the typeless output flag, the DN byte length and
	 * the DN, padding, the parent-controls flag and, when the parent does
	 * not control it, the number of events followed by the event ids.
	 */
	private void writeLogEventsToEDir() 
		throws SPIException, IOException
	{
		// True only for a driver whose "use parent settings" choice is on; every other object type
		// always sends its own event list.
		boolean apply_parent_settings = m_objectType.equalsIgnoreCase("DirXML-Driver") &&
										m_useLogSettingsFromParent.equalsIgnoreCase("true")
										? true : false;
		// the request goes to the default server
		String dstraceDN = ((NDSNamespaceImpl) m_ndsNamespace).getDefaultServerDN(m_rootOE);
		ObjectEntry dstraceOE = m_ndsNamespace.getObjectEntry(m_rootOE, dstraceDN);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(baos);

		// event id
		eos.writeLoHiInt(DSVR_LOG_EVENTS);

		// driver DN - zero, flag, byte length and the name
		eos.writeLoHiInt(0);
		eos.writeLoHiInt(DS_INFO_TYPELESS_OUTPUT); // flag
		// Byte length of the DN as UTF-16 code units plus one terminator, two bytes each: a
		// 10-character DN gives (10+1)*2 = 22.
		eos.writeLoHiInt((m_dn.length()+1)*2); // length
		eos.writeLoHiChars(m_dn);

		// flag to say parent controls this
		eos.pad(4);
		// 1 tells the server the parent's settings govern this object, and then no event count or
		// ids follow; 0 means the explicit event list below is sent.
		eos.writeLoHiInt(apply_parent_settings ? 1 : 0);
		
		// number of types (thus filters), only written when the parent does not control it
		int num_types = 0;
		if (!apply_parent_settings) {
			num_types = m_logEvents.size();
			eos.writeLoHiInt(num_types);
			for (int i = 0; i < num_types; i++) {
				Integer anInt = (Integer) m_logEvents.get(i);
				// Each id is written as a 4-byte low-high int, in the order held in m_logEvents,
				// right after the count.
				eos.writeLoHiInt(anInt);
			}
		}
	
		byte[][] reply_frags = new byte[1][200];
		byte[][] request_frags = new byte[1][0];
		request_frags[0] = baos.toByteArray();
		
		// The request is a single fragment holding the whole message; the reply is read into one
		// 200-byte buffer.
		m_ndsNamespace.ncpFragmentRequest(dstraceOE, 104, DSV_SET_REPLICATION_FILTER, request_frags,reply_frags);
	}
	
	///////////////////////
	// instance data    //
	///////////////////////
	private NDSNamespace 		m_driverRestart_ndsNS;
	private ObjectEntry  		m_driverRestart_rootOE;
	private String       		m_driverRestart_flag;
	private TaskContext  		m_driverRestart_taskContext;
}
