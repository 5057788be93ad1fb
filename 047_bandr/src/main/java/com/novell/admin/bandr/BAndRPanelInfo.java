/*
 * Gathers per-request state for a panel: the servlet request, the task context, and the request
 * and provider properties. When directory reading is allowed and the task is connected, it also
 * gathers the authenticated user, the tree root and the default server. Other code reads these
 * public fields and uses the helpers to copy request parameters into the request properties,
 * record or clear errors under "BAndR.Error.*" keys, and reach the task's session cache.
 * Construction fills every field through initializeDataMembers before the object is handed on.
 */
package com.novell.admin.bandr;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

// Holds the request, task context and directory objects needed while handling a panel.
public class BAndRPanelInfo
{
	public BAndRPanelInfo (HttpServletRequest httpRequest, TaskContext in_taskContext,
						     Properties requestProperties,
	                       Properties in_providerProperties,
	                       boolean in_canReadDS)
		throws SPIException
	{
		// The fields are filled first because setHttpPort receives this object once it is fully
		// set.
		initializeDataMembers (httpRequest, in_taskContext, requestProperties, in_providerProperties,
		                       in_canReadDS);
		BAndREMBoxAccess.setHttpPort (this);
		}

	public void addHistory (ObjectEntry oe)
	{
		if (null != m_taskContext)
		{
			m_taskContext.addToHistory (oe);
			}
		}

	public void addHistory (String oType, String oName)
	{
		if (null != m_taskContext)
		{
			m_taskContext.addToHistory (oType, oName);
			}
		}

	public static BAndRPanelInfo buildPanelInfo (TaskContext in_taskContext,
			                                     Properties in_requestProperties)
		throws SPIException
	{
		return buildPanelInfo (in_taskContext, in_requestProperties, true);
		}

	public static BAndRPanelInfo buildPanelInfo (TaskContext in_taskContext,
			                                     Properties in_requestProperties,
			                                     boolean in_canReadDS)
		throws SPIException
	{
		// The servlet request and provider properties come from the task context, so
		// in_taskContext must not be null.
		return new BAndRPanelInfo
			(in_taskContext.getHttpServletRequest(), in_taskContext, in_requestProperties,
			 in_taskContext.geteMFrameConfigProperties (), in_canReadDS);
		}

	public void clearError ()
	{
		if (null != m_requestProperties)
		{
			// errorSet reads this status key, so "NoError" makes it return false.
			m_requestProperties.put ("BAndR.Error.Status", "NoError");
			m_requestProperties.put ("BAndR.Error.ErrorMsgID", "");
			}
		}

	public void closeTask (Task task)
	{
		// The completion flag is set even without request properties; only the frame level write
		// depends on them.
		task.taskCompleteFlag = true;
		if (null != m_requestProperties)
		{
			m_requestProperties.put ("Task.frameLevel", "1");
			}
		}

	public boolean errorSet ()
	{
		String status;

		if (null == m_requestProperties)
		{
			return false;
			}
		status = (String) m_requestProperties.get ("BAndR.Error.Status");
		return (BAndRUtil.hasString(status) && status.equalsIgnoreCase("Error"));
		}

	public boolean isTaskClosing (String tag, String value, Task task)
	{
		boolean reply;

		// A null tag or value gives false; otherwise the result is true only for tag "merge" with
		// value "*Dummy*", both compared ignoring case.
		reply = (null != tag && null != value);
		if (reply)
		{
			reply = (tag.equalsIgnoreCase("merge") && value.equalsIgnoreCase("*Dummy*"));
			}
		return (reply);
		}

	static public Hashtable getSessionCache (BAndRPanelInfo pi)
	{
		// Returns null when either the panel info or its task context is missing, and the
		// credential cache methods treat null as nothing to do.
		return (null == pi || null == pi.m_taskContext) ? null : pi.m_taskContext.getSessionCache ();
		}

// Copy the parameter named "in_tag" from the current servlet request into the
// request properties under the same tag.
	public void passAlong (String in_tag)
	{
		passAlong (in_tag, in_tag);
		}

// Copy the parameter named in_httpTag from the current servlet request into the
// request properties with a tag in_rpTag. A missing parameter is stored as "".
	public void passAlong (String in_httpTag, String in_rpTag)
	{
		String in_value;

		if ((null == m_httpRequest) || (null == m_requestProperties))
		{
			return;
			}
		in_value = m_httpRequest.getParameter (in_httpTag);
		m_requestProperties.put (in_rpTag, (null == in_value) ? "" : in_value);
		}

// Put the given value into the request properties under the given tag.
	public void justPassAlong (String in_httpTag, String in_value)
	{
		// Properties is a Hashtable and throws NullPointerException for a null value, so in_value
		// must be non-null.
		m_requestProperties.put (in_httpTag, in_value);
		}

	public void setError (String in_errorMsgID)
	{
		setError (in_errorMsgID, (String[]) null);
		}

	public void setError (String in_errorMsgID, String patch)
	{
		// A single patch becomes a one-element array, so a null patch still yields a count of 1
		// and an empty "BAndR.Error.Patch.0".
		setError (in_errorMsgID, new String[] {patch});
		}

	public void setError (String in_errorMsgID, String[] patches)
	{
		int patchCount, patchIndex;
		String patch;

		// An empty or null message ID clears the error instead of setting one.
		if (!BAndRUtil.hasString(in_errorMsgID))
		{
			clearError ();
			return;
			}
		if (null == m_requestProperties)
		{
			return;
			}
		// For ID "X" with patches {"a", null} this writes Patches "2", Patch.0 "a" and Patch.1 "".
		// A null array writes Patches "0".
		patchCount = (null == patches) ? 0 : patches.length;
		m_requestProperties.put ("BAndR.Error.ErrorMsgID", in_errorMsgID);
		m_requestProperties.put ("BAndR.Error.Status", "Error");
		m_requestProperties.put ("BAndR.Error.Patches", String.valueOf (patchCount));
		for (patchIndex = 0; patchIndex < patchCount; patchIndex++)
		{
			patch = patches[patchIndex];
			if (null == patch)
			{
				patch = "";
				}
			m_requestProperties.put ("BAndR.Error.Patch." +
			                         String.valueOf (patchIndex), patch);
			}
		}

	static public void setGenErrException (Properties in_requestProperties, Throwable ex,
	                                       TaskContext in_taskContext)
	{
		in_requestProperties.put ("error", "dev.GenErr");
		eMFrameUtils.setErrorMessage (ex, in_taskContext);
		}

// Write -tag- as a parameter to the request for a next panel.
	public void writeServletRequest (String tag, String value)
	{
		// The request must be an I18NServletRequest, or the cast below throws ClassCastException.
		if (null != m_httpRequest)
		{
			((I18NServletRequest) m_httpRequest).setParameter (tag, value);
			}
		}

	private void initializeDataMembers (HttpServletRequest a_httpRequest,
			                            TaskContext a_taskContext,
	                                 Properties a_requestProperties,
	                                 Properties a_providerProperties,
	                                 boolean a_canReadDS)
		throws SPIException
	{
		m_httpRequest = a_httpRequest;
		m_taskContext = a_taskContext;
		m_requestProperties = a_requestProperties;
		m_providerProperties = a_providerProperties;

		// A disconnected task, or a caller that bars directory reads, skips every lookup below and
		// leaves the directory fields null.
		m_isConnected = (a_canReadDS && !a_taskContext.isDisconnected ());

		m_authBroker = a_taskContext.getAuthenticationBroker ();

		if (m_isConnected)
		{
			m_treeOE = (ObjectEntry) m_authBroker.getAPIObject ("NDSNamespace");

			m_ndsNS = (NDSNamespace) m_treeOE.getNamespace ();
			m_userOE = m_ndsNS.getAuthenticatedIdentity (m_treeOE);
			// Without an authenticated identity the root stays null, and the default server
			// lookups are skipped.
			m_rootOE = (null == m_userOE) ? null : m_userOE.getRoot ();

			if (null != m_ndsNS && null != m_rootOE)
			{
				NDSNamespaceImpl ndsNSI = (NDSNamespaceImpl) m_ndsNS;
				m_defaultServerDN = ndsNSI.getDefaultServerDN (m_rootOE);
				m_defaultServerIPA = ndsNSI.getDefaultIpAddress (m_rootOE);
				if (BAndRUtil.hasString(m_defaultServerDN))
				{
					// The server object is looked up only for a non-empty DN, so m_defaultServerOE
					// can stay null even when connected.
					m_defaultServerOE = BAndRDSUtil.getOEFromDN (m_ndsNS, m_defaultServerDN);
					}
				}
			}
		// Normalizing to "" means the DN and address fields are never null after construction,
		// whichever path was taken.
		if (null == m_defaultServerIPA)
		{
			m_defaultServerIPA = "";
			}
		if (null == m_defaultServerDN)
		{
			m_defaultServerDN = "";
			}
		}

	public AuthenticationBroker		m_authBroker;
	public boolean					m_isConnected; // &&'d with in_canReadDS
	public HttpServletRequest		m_httpRequest;
	public NDSNamespace				m_ndsNS;
	public ObjectEntry				m_defaultServerOE;// Can be null
	public ObjectEntry				m_rootOE;
	public ObjectEntry				m_treeOE;
	public ObjectEntry				m_userOE;
	public Properties				m_providerProperties;
	public Properties				m_requestProperties;
	public String					m_defaultServerDN;
	public String					m_defaultServerIPA;
	public TaskContext				m_taskContext;
	}

// end of file
