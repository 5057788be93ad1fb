package com.novell.nps.gadgetManager;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.CloseWindowTask;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.legacySupport.LegacyTask;
import com.novell.emframe.fw.legacySupport.LegacyTaskImpl;
import com.novell.nps.PortalException;
import com.novell.nps.configManager.GadgetAssignment;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * This class handles launch and delegate functionalities. In addition, it manages return from these two actions.
 * After the appropriate gadget instance is launched in onLaunchAction or onDelegateAction this gadget instance is cached
 * in the proxy gadget instance variable, i.e., m_proxyRedirect. Then, the forms processor pulls rendering and processing requests
 * against the launchservice, it will call the cached proxy gadget instance instead.
 */
public class LaunchService extends LegacyTaskImpl 
{
	//This variable is used to determine whether the returned gadget instance, i.e., proxy gadget instance
	//needs to be rendered for frame levels.
	private boolean m_bReturnFrameLevelsURL   = false;

	/**
	 * This method binds the Launch, Delegate, ReturnFromDelegate, ReturnFromLaunch, Return, and
	 * CompleteReturn incoming actions with the LaunchService gadget instance.
	 */
	public void init(String[] args)
	{
		// The base initialisation runs before the actions are bound, so listeners are registered
		// on a fully set up instance.
		super.init(args);

		// Each name registered here routes to the matching on<Name>Action method; Repeat is not
		// registered, so onRepeatAction is reached only through other code.
		addActionListener(this,  "Launch");
		addActionListener(this,  "Delegate");
		addActionListener(this,  "ReturnFromDelegate");
		addActionListener(this,  "ReturnFromLaunch");
		addActionListener(this,  "Return");
		addActionListener(this,  "CompleteReturn");
	}

	//This variable holds a proxy gadget instance launched from this Launch Service.
	GadgetInstance  m_proxyRedirect = null;

	/**
	 * This method handles Delegate functionality. It parses request object for required information such as:
	 * delegate: Delegate gadget GI_ID
	 * launcher: GI_ID of the gadget that calls OS.Delegate
	 *
	 * If the delegating gadget is not found, an error gadget is used in its place.
	 *
	 * @param req          HttpServletRequest
	 */
	public void onDelegateAction(HttpServletRequest req)
	{
		GadgetInstance delegator = null;
		String         delegateID = req.getParameter("delegate");
		String         delegatorID = req.getParameter("launcher");
		String         lifecycleMode = req.getParameter( "lifecycle");
		String         repeatable = req.getParameter( "repeatable" );
		int iLifecycleMode = getLifecycleTypeFromString(lifecycleMode);

		// The lookup may return a gadget other than the one asked for; an ID mismatch below means
		// a secondary chain sits in front of the delegator.
		delegator = GadgetManager.getExactGadgetInstance(delegatorID, session);
		if(delegator != null)
		{
			// The comparison ignores case, so IDs differing only in case count as the same gadget.
			if(delegatorID.equalsIgnoreCase(delegator.getGadgetInstanceID()) == false)
			{
				// The chain above the delegator is unwound with cancel_abort returns before
				// delegating, so the delegate is attached to the real delegator.
				delegator = iterativeReturnToPrimary(req, delegator, delegatorID);
			}
			
			try
			{
				// The new delegate becomes the proxy; render and process calls against this
				// service are forwarded to it until callGetData clears it.
				setProxyRedirect(GadgetManager.delegateToGadget(delegator, session, req, delegateID, iLifecycleMode), req);
				if (repeatable != null && repeatable.equals("true"))
				{
					// The whole request parameter map is kept, so a repeat can replay the same
					// delegate call later.
					Map repeatParams = req.getParameterMap();
					// When returning to an anchor, the OS.* parameters of this request are dropped
					// so a replay does not carry them.
					if (req.getParameter("OS.ReturningToAnchor") != null)
					{
						removeOSParams(repeatParams);
					}
					// If delegateToGadget returned null, setRepeatParams throws here; the
					// Throwable handler below only logs it.
					m_proxyRedirect.setRepeatParams(repeatParams);
				}
			}
			catch(PortalException ex)
			{
				D.log(ex);
			}
			catch(Throwable t)
			{
				// Every other failure is also logged and swallowed, so the request goes on with
				// whatever proxy was set before the failure.
				D.log(t);				
			}
		}
		else
		{
			// An unknown delegator is replaced by the error service, which then becomes the proxy
			// and renders in its place.
			delegator = GadgetManager.getErrorService(session, delegatorID);
			setProxyRedirect(delegator, req);
		}
	}
	
	/**
	 * This method implements a chain of the gadget instance before the primary gadget instance
	 * by calling proper OS.Return for each gadget instances that is being returned based on the
	 * return type.
	 * 
	 * Consequently, only returning from the nearest secondary instance is not sufficient to build 
	 * back all parents, we need to return all the way to the primary.
	 * 
	 * @param req HttpServletRequest
	 * @param secondary The secondary gadget instance from which we started this operation.
	 * @param returnID The id of the primary gadget, it should be eqaul to the returnID parameter read in from request in other methods.
	 * @return The primary gadget instance object, so that caller can call OS.Return on this object
	 */
	private GadgetInstance iterativeReturnToPrimary(HttpServletRequest req, GadgetInstance secondary, String returnID)
	{
		// Each pass cancels one level of the chain and climbs to its primary, stopping at the
		// instance whose ID equals returnID or at the top of the chain.
		do
		{
			// Launch type 2 marks a delegated gadget instance.
			if(secondary.getLaunchType() != 2)
			{
				// Launched instances go back to their launcher; the delegated branch passes true
				// as the extra returnToDelegator argument.
				GadgetManager.returnToLauncher(secondary, "cancel_abort", null, req);
			}
			else
			{
				GadgetManager.returnToDelegator(secondary, "cancel_abort", null, req, true);
			}

			// This stop check runs after the return call, so the target instance itself also gets
			// a cancel_abort return.
			if(returnID.equalsIgnoreCase(secondary.getGadgetInstanceID()) || secondary.getPrimary() == null)
            {
                break;
            }
			
			secondary = secondary.getPrimary();
			// The proxy is set to the primary of the new current instance, or to the instance
			// itself once it has no primary, so rendering lands one level up.
			if(secondary.getPrimary() == null)
			{
				setProxyRedirect(secondary, req);
			}
			else
			{
				setProxyRedirect(secondary.getPrimary(), req);	
			}
			
		}while(!returnID.equalsIgnoreCase(secondary.getGadgetInstanceID()));
		
		// If no ID matches, the loop ends at the top of the chain and that instance is returned.
		return secondary;
	}
	
	/**
	 * This method handles OS.Launch functionality. It parses request object for required information such as:
	 * launch: Launch gadget GI_ID
	 * launcher: GI_ID of the gadget that needs to call OS.Launch
	 *
	 * If the launching gadget is not found, an error gadget is used in its place.
	 *
	 * @param req          HttpServletRequest
	 */
	public void onLaunchAction(HttpServletRequest req)
	{
		GadgetInstance launcher = null;
		String         launchID = req.getParameter("launch");
		String         launcherID = req.getParameter("launcher");
		String         lifecycleMode = req.getParameter( "lifecycle");
		String			returnUrl=req.getParameter("returnUrl");
		int iLifecycleMode = getLifecycleTypeFromString(lifecycleMode);
		launcher = GadgetManager.getExactGadgetInstance(launcherID, session);
		// The return URL applies only when the launcher supports closing a window; otherwise it is
		// ignored.
		if (launcher!=null&&returnUrl!=null)
		{
			if (launcher instanceof CloseWindowTask)
			{
				((CloseWindowTask)launcher).setReturnUrl(returnUrl);
			}
		}
		// The null check comes first, so a missing launcher skips the unwind and falls through to
		// the error service.
		if(launcher != null && launcherID.equalsIgnoreCase(launcher.getGadgetInstanceID()) == false)
		{
			launcher = iterativeReturnToPrimary(req, launcher, launcherID);
		}
		
		String         repeatable = req.getParameter( "repeatable" );
		
		if(launcher != null)
		{
			try
			{
				// Unlike delegate, only PortalException is caught here; any other exception
				// propagates to the caller.
				setProxyRedirect(GadgetManager.launchGadget(launcher, session, req, launchID, iLifecycleMode), req);
				if (repeatable != null && repeatable.equals("true"))
				{
					Map repeatParams = req.getParameterMap();
					if (req.getParameter("OS.ReturningToAnchor") != null)
					{
						removeOSParams(repeatParams);
					}
					m_proxyRedirect.setRepeatParams(repeatParams);
				}
			}
			catch(PortalException ex)
			{
				D.log(ex);
			}
		}
		else
		{
			launcher = GadgetManager.getErrorService(session, launcherID);
			setProxyRedirect(launcher, req);
		}
	}

	/**
	** Removes the OS.* items from the given Map
	**/
	private void removeOSParams(Map repeatParams)
	{
		// Matching names are collected first and removed afterwards, because removing keys during
		// the key-set iteration would break the iterator.
		Set paramNames = repeatParams.keySet();
		List osParamsList = new ArrayList();
		Iterator iter = paramNames.iterator();
		while (iter.hasNext())
		{
			String paramName = (String)iter.next();
			// The prefix test is case sensitive, so only keys starting exactly with "OS." are
			// removed.
			if ((paramName != null) && paramName.startsWith("OS."))
			{
				osParamsList.add(paramName);
			}
		}
		iter = osParamsList.iterator();
		while (iter.hasNext())
		{
			String paramName = (String)iter.next();
			repeatParams.remove(paramName);
		}
	}

	/**
	 * Method to translate string values to integers for use by the task model methods.
	 * Missing or unsupported lifecycle names translate to 5.
	 * @param lifecycleType  the lifecycle string to translate
	 * @return          the translated integer
	 */
	int getLifecycleTypeFromString(String lifecycleType)
	{

		// Null, empty and unrecognised names all map to 5; matching is case sensitive, so "new"
		// also gives 5.
		if ( null == lifecycleType || 0 == lifecycleType.length() )
			return(5);
		else if ( lifecycleType.equals("New") || lifecycleType.equals("Recreate") )
			return(1);
		else if ( lifecycleType.equals("Reuse") )
			return(2);
		else if ( lifecycleType.equals("Reset") )
			return(3);
		else if (lifecycleType.equals("Existing") )
			return(4);
		else
			return(5);
	}

	/**
	 * The method handles return from a delegated gadget, i.e., a secondary gadget that is launched as
	 * a result of invocation of the OS.Delegate method.
	 * After the secondary gadget instance is found, it calls OS.Return for that gadget.
	 *
	 * @param req         HttpServletRequest
	 */
    public void onReturnFromDelegateAction(HttpServletRequest req) throws GadgetInstanceException
    {
        String          returnID = req.getParameter("returnID");
        GadgetInstance secondary = GadgetManager.getExactGadgetInstance(returnID, session);

        if(secondary != null)
        {
        	// The primary becomes the proxy first; a null primary means the secondary is the top
        	// of its chain and it becomes the proxy itself.
        	setProxyRedirect(secondary.getPrimary(), req);
        	
			if(m_proxyRedirect != null)
			{
				GadgetManager.returnToDelegator(secondary, req.getParameter("return"), null, req);
			}
			else
			{
				setProxyRedirect(secondary, req);
			}
        }
        String sLevels = req.getParameter("Task.frameLevel");
        if (sLevels != null && sLevels.length() != 0)
		{
			// This uses m_proxyRedirect unchecked, so when the returnID is unknown and no proxy is
			// set, a frame level request throws here.
			redirectForFrameLevel(req, this, m_proxyRedirect.getGadgetInstanceID());
			// Indicate that we already returned the Close URL.
			m_bReturnFrameLevelsURL = true;
        	// The proxy is cleared so the later forward is skipped and the GoPostUrl page renders
        	// from this service.
        	setProxyRedirect(null, req);
		}
		if (m_proxyRedirect != null)
		{
			// Forward to our proxy's handling of this request.
			m_proxyRedirect.getRedirectionOrSelf().processRequest(req);
		}
    }

    /**
    * This method redirects the Url result of this return action to GoPostUrl.jsp.
	* The goPostUrl call prevents the Url result of a close action from getting appended to frame URLs.
    */
	static void redirectForFrameLevel(HttpServletRequest req, BaseGadgetInstance gadgetInstance, String taskId)
	{
		// Add the taskId to the action URL so the right gadget handles that tramsaction.
		StringBuffer sb = new StringBuffer(200);
		// Example: context "/portal" and servlet "/main" with taskId 7 give
		// "/portal/main?taskId=7".
		sb.append(req.getContextPath()).append(req.getServletPath());
		sb.append("?").append( "taskId" ).append("=").append(taskId);
		req.setAttribute("GoPostUrl_action", sb.toString());
		// Add the params for this return action.
		Properties params = new Properties();
		Enumeration myenum = req.getParameterNames();
		String sParameterName = null;
		if ( null != myenum )
		{
			while ( myenum.hasMoreElements() )
			{
				sParameterName = (String)myenum.nextElement();
				// Don't encode the params that are already in the URL.
				if (! sParameterName.equalsIgnoreCase( "GI_ID" ) &&
					! sParameterName.equalsIgnoreCase("NPService") &&
					! sParameterName.equalsIgnoreCase("taskId") &&
					! sParameterName.equalsIgnoreCase("NPAction") &&
					! sParameterName.equalsIgnoreCase("NPState") &&
					! sParameterName.equalsIgnoreCase("returnID"))
				{
					String[] saValues = req.getParameterValues( sParameterName );
					// Values are stored as String arrays, so parameters with several values keep
					// all of them.
					if (null != saValues && saValues.length > 0)
						params.put(sParameterName, saValues);
				}
			}
		}
		gadgetInstance.setModuleStylesheet("fw/GoPostUrl.jsp");
		req.setAttribute("GoPostUrl_params", params);
		// The keys enumeration is taken once here; the page must read it only once, as an
		// Enumeration cannot be restarted.
		req.setAttribute("GoPostUrl_keys", params.keys());
	}

	/**
	 * The method handles return from a launched gadget, i.e., a secondary gadget that is launched as
	 * a result of invocation of the OS.launch method.
	 * After the secondary gadget instance is found, it calls OS.Return for that gadget.
	 *
	 * @param req         HttpServletRequest
	 */
	public void onReturnFromLaunchAction(HttpServletRequest req) throws GadgetInstanceException
	{
		String          returnID = req.getParameter("returnID");
		GadgetInstance secondary = GadgetManager.getExactGadgetInstance(returnID, session);

		if (secondary != null)
		{
			// As in the delegate case, the secondary becomes the proxy only when it has no
			// primary; only then is the request forwarded at once.
			setProxyRedirect(secondary.getPrimary(), req);
			if(m_proxyRedirect != null)
			{
				GadgetManager.returnToLauncher(secondary, req.getParameter("return"), null, req);
			}
			else
			{
				setProxyRedirect(secondary, req);
				// Call our proxy's specific call for formsProcessing.
				m_proxyRedirect.getRedirectionOrSelf().processRequest(req);
			}
		}
	}

	/**
	 * The method handles return from a delegated or launched gadget, i.e., a secondary gadget that is launched as
	 * a result of invocation of the OS.launch or OS.Delegate methods.
	 * After the secondary gadget instance is found, it calls OS.Return for that gadget
	 * and clears its repeat params.
	 *
	 * @param req         HttpServletRequest
	 */
	public void onReturnAction(HttpServletRequest req) throws GadgetInstanceException
	{
		String          returnID = req.getParameter("returnID");
		GadgetInstance secondary = GadgetManager.getExactGadgetInstance(returnID, session);

		if (secondary != null)
		{
			// Launch type 2 marks a delegated instance; every other type is returned as a launch.
			if (secondary.getLaunchType() == 2)
			{
				onReturnFromDelegateAction(req);
			}
			else
			{
				onReturnFromLaunchAction(req);
			}
			// Repeat params are cleared after the return, so a later Repeat on this instance has
			// nothing to replay.
			secondary.setRepeatParams(null);
		}

		// The flag is set only by the frame level branch, which has already written its own page,
		// so Close.jsp is used only when that branch did not run.
		if (!m_bReturnFrameLevelsURL)
		{
			// Add the closeMyWindow tag to the stylesheet for this action.
			setModuleStylesheet("fw/Close.jsp");
		}
	}
	
	/**
	 * This method implements OS.Repeat() functionality.
	 * @param req
	 * @throws GadgetInstanceException
	 */
	public void onRepeatAction(HttpServletRequest req) throws GadgetInstanceException
	{
		String          returnID = req.getParameter("returnID");
		// The secondary is read before the return, which can reset the proxy; a null lookup makes
		// the launch type check below throw.
		GadgetInstance secondary = GadgetManager.getExactGadgetInstance(returnID, session);

		// process the return 
		onReturnAction(req);

		// the secondary was looked up before the return changed the proxy
		if ( secondary.getLaunchType() == 2
			)
		{
			onDelegateAction(req);
		}
		else
		{
			onLaunchAction(req);
		}
		
	}
	
	/**
	 * The method implements OS.CompleteReturn() functionality. It returns through the whole
	 * delegation or launch chain until the gadget with the given returnID is reached.
	 * @param req
	 */
	public void onCompleteReturnAction(HttpServletRequest req) throws GadgetInstanceException
	{
		String          returnID = req.getParameter("returnID");
		GadgetInstance secondary = GadgetManager.getExactGadgetInstance(returnID, session);

		// This mirrors iterativeReturnToPrimary but passes the request's return value at every
		// level instead of cancel_abort.
		if (secondary != null)
		{
			if(secondary.getLaunchType() == 2)
			{
				setProxyRedirect(secondary.getPrimary(), req);
				
				if(m_proxyRedirect != null)
				{
					do
					{
						GadgetManager.returnToDelegator(secondary, req.getParameter("return"), null, req);
						
						if(returnID.equalsIgnoreCase(secondary.getGadgetInstanceID()) || secondary.getPrimary() == null)
			            {
			                break;
			            }
						
						secondary = secondary.getPrimary();
						if(secondary.getPrimary() == null)
						{
							setProxyRedirect(secondary, req);
						}
						else
						{
							setProxyRedirect(secondary.getPrimary(), req);	
						}
						
					}while(!returnID.equalsIgnoreCase(secondary.getGadgetInstanceID()));
				}
				else
				{
					setProxyRedirect(secondary, req);
				}
				
		        String sLevels = req.getParameter("Task.frameLevel");
		        
		        if (sLevels != null && sLevels.length() != 0)
				{
					// When the loop ended with no primary the proxy is the secondary, so the ID
					// used is never null here.
					redirectForFrameLevel(req, this, m_proxyRedirect.getGadgetInstanceID());
					// Indicate that we already returned the Close URL.
					m_bReturnFrameLevelsURL = true;
		        	setProxyRedirect(null, req);
				}
				if (m_proxyRedirect != null)
				{
					// Forward to our proxy's handling of this request.
					m_proxyRedirect.getRedirectionOrSelf().processRequest(req);
				}
			}
			else
			{
				setProxyRedirect(secondary.getPrimary(), req);
				
				if(m_proxyRedirect != null)
				{
					do
					{
						GadgetManager.returnToLauncher(secondary, req.getParameter("return"), null, req);
						
						if(returnID.equalsIgnoreCase(secondary.getGadgetInstanceID()) ||  secondary.getPrimary() == null)
			            {
			                break;
			            }
						
						secondary = secondary.getPrimary();
						if(secondary.getPrimary() == null)
						{
							setProxyRedirect(secondary, req);
						}
						else
						{
							setProxyRedirect(secondary.getPrimary(), req);	
						}
						
					}while(!returnID.equalsIgnoreCase(secondary.getGadgetInstanceID()));
				}
				else
				{
					setProxyRedirect(secondary, req);
					// Call our proxy's specific call for formsProcessing.
					m_proxyRedirect.getRedirectionOrSelf().processRequest(req);
				}
			}
			secondary.setRepeatParams(null);
		}
	}

	/**
	 * Here, we override the callGetData method , i.e., at the end of return
	 * process.  Call get data on the appropriate gadget instance, dependent
	 * on whether were a proxy. Then, the logic in BaseGadgetInstance is executed.
	 *
	 * @param gInst       this gadget instance
	 * @param instRequest the servlet request object
	 * @param out         the Writer to which output is directed
	 * @param dom         the DOM document
	 */
	public void callGetData( GadgetInstance gInst, HttpServletRequest instRequest, BufferedWriter out, Document dom)
	    throws GadgetInstanceException
	{
		// Forwarding applies only when the proxy is another instance; a proxy that redirects back
		// to this service uses the base logic, which avoids endless recursion.
		if( null != m_proxyRedirect && m_proxyRedirect != this)
		{
                        GadgetInstance gdgInstance = m_proxyRedirect.getRedirectionOrSelf();
                        if ( gdgInstance instanceof LaunchService &&
                             ((LaunchService)gdgInstance) == this )
                            	super.callGetData(gInst, instRequest, out, dom);
                        else
			m_proxyRedirect.getRedirectionOrSelf().callGetData
				   ( m_proxyRedirect.getRedirectionOrSelf(), instRequest, out, dom );
		}
		else
		{
			super.callGetData(gInst, instRequest, out, dom);
		}
		//reset proxy so that if another return occurs, launchService can handle it.
		setProxyRedirect(null, instRequest);
		m_bReturnFrameLevelsURL=false;
		m_moduleStylesheet=null;
		
	}

	/**
	 * Retrieve the current set of resourceSets that could be needed for this gadget.
	 * Call get data on the appropriate gadget instance, dependent on whether were a proxy.
	 * Then, the logic in BaseGadgetInstance is executed.
	 * @param request  The current HttpServletRequest
	 * @param ssMap  The stylesheet sets this is added to.
	 * @param rsMap  The resource sets this is added to.
	 */
	public void getStylesheetAndResourceSets( HttpServletRequest request,
	                                          StylesheetSetMap ssMap,
	                                          ResourceSetMap rsMap   )
	{
            if( m_proxyRedirect != null && m_proxyRedirect != this )
            {
                GadgetInstance gdgInstance = m_proxyRedirect.getRedirectionOrSelf();
                if ( gdgInstance instanceof LaunchService && 
                     ((LaunchService)gdgInstance) == this )
                    super.getStylesheetAndResourceSets( request, ssMap, rsMap );
                else
                    m_proxyRedirect.getRedirectionOrSelf().getStylesheetAndResourceSets( request, ssMap, rsMap );
            }
		else
		{
            super.getStylesheetAndResourceSets( request, ssMap, rsMap );
		}
	}

	/**
	 * Returns the root delegator of the proxy gadget instance if one is set,
	 * otherwise the root delegator of this gadget.
	 */
	public String getRootDelegator()
	{
		// Unlike the other overrides, this does not follow getRedirectionOrSelf and asks the proxy
		// directly.
		if( null != m_proxyRedirect && m_proxyRedirect != this)
		{
			return m_proxyRedirect.getRootDelegator();
		}
		else
		{
			return super.getRootDelegator();
		}
	}

	/**
	 * Get the data for this gadget in the proper format.
	 * Writes the closeMyWindow tag unless the frame levels URL is returned.
	 * @param request the servlet request object
	 * @param out a char output device
     * @param domDocument the DOM document
	 */
	public void getData( HttpServletRequest request, BufferedWriter out, Document domDocument)
		throws GadgetInstanceException
	{
		try
		{
			//Reason why we should not add closeMyWindow tag and it's descendents
			//if we should return frame levels URL.  If it was added we would be
			//doing things twice, returning the frame levels URL for each return
			//invocation and for the closeMyWindow tag too.
			if (!m_bReturnFrameLevelsURL)
			{
				XmlUtil.WriteCloseMyWindowTag(out);
			}
		}
		catch ( IOException e )
		{
			throw new GadgetInstanceException( e.getLocalizedMessage() );
		}
	}

	/**
	 * Returns the type of data preferred by this gadget instance
	 * Call get data on the appropriate gadget instance, dependent on whether were a proxy.
	 * Then, the logic in BaseGadgetInstance is executed.
	 *
	 * @return         the type of data preferred by this gadget instance
	 */
	public String getPreferredDataType()
	{
		if( null != m_proxyRedirect && m_proxyRedirect != this)
		{
                    GadgetInstance gdgInstance = m_proxyRedirect.getRedirectionOrSelf();
                    if ( gdgInstance instanceof LaunchService &&
                         ( (LaunchService)gdgInstance ) == this )
                        return super.getPreferredDataType();
                
			return m_proxyRedirect.getRedirectionOrSelf().getPreferredDataType();
		}
		else
		{
			return super.getPreferredDataType();
		}
	}

	/**
	 * Sets the data type style that is acceptable for rendering this gadget instance
	 * Call get data on the appropriate gadget instance, dependent on whether were a proxy.
	 * Then, the logic in BaseGadgetInstance is executed.
 	 *
	 * @param sDataType the (new) acceptable data type style
	 */
	public void setRequestedDataType( String sDataType )
	{
		if( null != m_proxyRedirect && m_proxyRedirect != this)
		{
                    GadgetInstance gdgInstance = m_proxyRedirect.getRedirectionOrSelf();
                    if ( gdgInstance instanceof LaunchService &&
                         ( (LaunchService)gdgInstance ) == this )
                        super.setRequestedDataType(sDataType);
                    else
			m_proxyRedirect.getRedirectionOrSelf().setRequestedDataType(sDataType);
		}
		else
		{
			super.setRequestedDataType(sDataType);
		}
	}

	/**
	 * Returns the gadget assignment used to create this gadget instance.
	 * Call get data on the appropriate gadget instance, dependent on whether were a proxy.
	 *
	 * @return the gadget assignment
	 */
	public GadgetAssignment getGadgetAssignment()
    {
		if( null != m_proxyRedirect && m_proxyRedirect != this)
		{
                    GadgetInstance gdgInstance = m_proxyRedirect.getRedirectionOrSelf();
                    if ( gdgInstance instanceof LaunchService &&
                         ( ((LaunchService)gdgInstance) == this ) )
                        return gadgetAssignment;
                
			return m_proxyRedirect.getRedirectionOrSelf().getGadgetAssignment();
		}
		else
		{
			return gadgetAssignment;
		}
    }

    /**
     * This method sets the proxy gadget instance with the GI object passed in as parameter1.
     * It also resets the framework state for the GI object passed in as parameter1 so that
     * we can use it for processing actions performed against the main gadget instance i.e.,
     * LaunchService.
     *
     * @param task      GI object
     * @param req       HttpServletRequest
     */
	private void setProxyRedirect(GadgetInstance task, HttpServletRequest req)
	{
		// Null is allowed and clears the proxy; resetBGI gets the same value and also resets the
		// framework state of the new proxy.
		m_proxyRedirect = task ;
		FwUtils.resetBGI((LegacyTask) task, req);
	}

}
