/*
 * Builds the iManagerHeader XML that the header page shows and stores it as the xmlData request
 * attribute. execute first loads the user's fwViewAdmin UserConfig and merges in settings from
 * each ancestor container while the read-parent flag allows. doWork then writes session, user and
 * device elements, followed by one iManView element for each registry view that passes addView's
 * filters. Views are sorted by OrderComparator around the stored primary view id, and
 * getDefaultViewIdx, run over a freshly sorted copy, picks the default view by lowest order. The
 * merged config lives in m_uc, so readViewFlags must run before addView reads it.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.XmlUtils;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.config.UserConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.authenticator.DirAuthenticator;
import com.novell.emframe.fw.authenticator.FwAuthUtils;
import com.novell.emframe.fw.servlet.AuthenticatorServlet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Per-call state passes from execute into doWork and addView through the fields m_uc and
 * m_bShowLogins.
 */
public class HeaderTask extends MTask
{	
	@Override
	public void execute(MContext context)
	{	
		m_uc = readViewFlags(context);
	    HttpServletRequest req = context.getRequest();
	    
	    if(req.getParameter(SHOW_LOGINS) != null)
	    	m_bShowLogins = true;

	    doWork(context, req);
	}
	
	/**
	 * Returns the user's own fwViewAdmin config, which may be null, after copying each ancestor
	 * container's settings into it. The loop climbs from the authenticated identity one parent at
	 * a time. It stops when a parent or grandparent is missing, so a parent with no parent of its
	 * own is not read. It also stops after a container whose READ_PARENT_OBJECTS parses as 0.
	 * Broker and namespace errors are logged, and the config as built so far is returned.
	 */
	private static UserConfig readViewFlags(MContext context)
	{
		// Starts true, so an absent or non-numeric setting means parents are read; only an integer
		// equal to 0 turns it off. For example "0" stops the climb, while "1" or "no" leave it
		// running.
		boolean bReadParent = true;
    	UserConfig uc = UserConfig.getUserConfig("fwViewAdmin", context);
	    if (uc != null) 
	    {
	        String sValue = uc.getSetting(ViewAdminTask.READ_PARENT_OBJECTS);
	        if (sValue != null) 
	        {
	            int iValue;
	            try 
	            {
	                iValue = Integer.parseInt(sValue);
        		    if(iValue == 0)
        		    	bReadParent = false;
	            } 
	            catch (NumberFormatException e){ }
	        }
	    }

	    // without authentication there are no parent objects to read
		if (!DirAuthenticator.getDirAuth(context).isAuthenticated(context.getRequest()))
			return uc;
        
		try {
	    	AuthenticationBroker ab = context.getAuthenticationBroker();
			// we're not getting the authentication context so don't bother
			if(ab == null)
				return uc;
			
			AdminNamespace namespace = null;

	    	// The broker returns the tree root entry; its namespace resolves the logged-in
	    	// identity where the climb starts.
	    	ObjectEntry oeRoot = (ObjectEntry)
				ab.getProtocolObject("AdminNamespace");
	    	namespace = oeRoot.getAdminNamespace();

    		AuthenticationNamespace nsAuth = namespace;
	    	ObjectEntry oeAuth = nsAuth.getAuthenticatedIdentity(oeRoot);
	    
	        // Each pass reads one container and then moves oeAuth up, so the next pass reads that
	        // container's parent. Settings are copied nearest container first and each copy
	        // overwrites. A name set at several levels therefore ends with the value from the
	        // highest container read, and this also replaces the user's own value.
	        while(bReadParent == true)
	        {
	    		ObjectEntry oeParent = oeAuth.getParent();
	    		if(oeParent == null)
	    			return uc;

	    		ObjectEntry oeGrandparent = oeParent.getParent();
	    		if(oeGrandparent == null)
	    			return uc;
	    		// Container configs are looked up by the parent's unrooted DN.
	    		String sObjectDN = namespace.getUnrootedName(oeParent);
	    		UserConfig ucParent = 
	    			UserConfig.getUserConfig(	"fwViewAdmin", 
	    										sObjectDN, context);
	    		
	    		if(ucParent != null && uc != null)
	    		{
		    		String saNames[] = ucParent.getSettingNames();
		    		for(int i = 0; i < saNames.length; i++)
		    		{
		    			try {
		    				// Container settings are copied only when the user has a config of
		    				// their own.
		    				uc.setSetting(saNames[i], 
		    						ucParent.getSetting(saNames[i]));
		    			} catch (ConfigException e) { }
		    		}
	    		}
		        
	        	// The stop flag comes from the container just read. A container set to 0 still has
	        	// its own settings copied, but the climb ends above it.
	        	String sValue = ucParent != null
	        			? ucParent.getSetting(	ViewAdminTask.READ_PARENT_OBJECTS)
	        			: null;
	        	if (sValue != null) 
	        	{
	        		int iValue;
	        		try 
	        		{
	        			iValue = Integer.parseInt(sValue);
	        			if(iValue == 0)
	        				bReadParent = false;
	        		} 
	        		catch (NumberFormatException e){ }
	        	}
	    		
	    		oeAuth = oeParent;
	        }
		} catch (SnapinException e) {
			D.log(e);
		} catch (AuthBrokerException e) {
			D.log(e);
		}
		return uc;
	}
			
	/**
	 * Appends elements in a fixed order inside iManagerHeader. Any exception after the opening tag
	 * is logged, and the XML built so far is still closed with the end tag and stored in xmlData.
	 */
	private void doWork(MContext context, HttpServletRequest req)
	{
	    StringBuffer sbXml = new StringBuffer(500);
	    sbXml.append("<iManagerHeader>");
	    HttpSession session = req.getSession();

		try {
		    if (m_bShowLogins)
		    {
		        sbXml.append(SHOW_LOGINS_XML);
		        m_bShowLogins = false;
		    }
		    
		    if (D.isDebugEnabled())
		    {
		        sbXml.append("<eMFrame.Debug.enable>true</eMFrame.Debug.enable>");
		    }
		    
		    // The logout element is written only for a logged-in session that has no
		    // NETIDENTITY_CREDENTIAL attribute.
		    if ((session.getAttribute("NETIDENTITY_CREDENTIAL") == null)
		        && AuthenticatorServlet.isLoggedIn(req))
		    {
		        sbXml.append("<ShowLogout>true</ShowLogout>");
		    } 
		    	
		    // Writes the session's idle timeout in seconds, as returned by getMaxInactiveInterval.
		    sbXml.append("<SessionAutoRefresh>")
		    .append(session.getMaxInactiveInterval())
		    .append("</SessionAutoRefresh>");
		    
		    String sUserName = FwAuthUtils.getUserId(req);
		    
		    if (sUserName != null) 
		    {
		        sbXml.append("<userName>");
		        sbXml.append(XmlUtils.xmlEncode(sUserName));
		        sbXml.append("</userName>");
		    }
		    
		    // Joins the full id and the friendly host name with a dot. TreeName is the text after
		    // the last dot, e.g. "admin.org" + "." + "TREE" gives TreeName "TREE".
		    String fullname = FwAuthUtils.getUserFullId(req) + "." + 
		    		FwAuthUtils.getFriendlyHostName(req);
		    
		    if (fullname != null) 
		    {
		    	sbXml.append("<fullUserName>");
		    	sbXml.append(XmlUtils.xmlEncode(fullname));
		    	sbXml.append("</fullUserName>");
		        
		        sbXml.append("<TreeName>");
		        sbXml.append(XmlUtils.xmlEncode(fullname.substring(
		        		fullname.lastIndexOf(".")+1)));
		        sbXml.append("</TreeName>");
		    }
		    
		    // The access mode also drives the fw.ConfigureView override in addView and
		    // getDefaultViewIdx.
		    String userMode = eMFrameUtils.getAccessMode(context);
		    if ( userMode != null)
		    {
		        sbXml.append("<User.Mode>").append(
		            userMode).append("</User.Mode>");
		    }
		    
		    // These flags go to addView and writeDefaultView; here they are fixed at not
		    // disconnected, installed tree and logged in.
		    boolean disconnectedMode = false;
		    boolean bIsInstalledTree = false;
		    boolean bLoggedIn = true;
		    bIsInstalledTree = true;
		    
		    // Through supportsDevice, DeviceType decides which views qualify; if the attribute is
		    // absent, the element text becomes "null".
		    String currentDevice = (String)session.getAttribute("DeviceType");
		    sbXml.append("<DeviceType>").append(currentDevice).append("</DeviceType>");
		    
		    ArrayList views = new ArrayList(GlobalRegistry.getViews());
		    ArrayList viewsToShow = new ArrayList();

		    //get our primary view id
		    String primaryViewId = "";
		    // A missing preference, or any failure while reading it, leaves primaryViewId at its
		    // initial value.
		    try {
		    	primaryViewId = context.getPersistentData(
		    			"fwPrefs", "fw.primaryViewId");
		    } catch (Throwable e) { }
			
		    // Sorting works on a copy of the registry's list. writeDefaultView sorts its own copy
		    // the same way before using an index into it.
		    Collections.sort(views, new OrderComparator(primaryViewId));
		    
			for (int j=0; j<views.size(); j++) 
			{
			    Document viewDoc = (Document) views.get(j);
			    
			    // addView returns the bLoggedIn it was given, so the value passed to
			    // writeDefaultView is the one set above.
			    bLoggedIn = addView(
			    		viewDoc, 
			    		currentDevice, bIsInstalledTree, disconnectedMode, 
			    		userMode, sUserName, bLoggedIn,
			    		primaryViewId, 
			    		context, 
			    		sbXml, viewsToShow);
			} 
			
			// The ids of the written views are kept in the session as ViewIdList, in the same
			// sorted order as the iManView elements.
			FwAttr.setFwSessionAttribute(	"ViewIdList", 
											viewsToShow, session);

			// figure out a default view 
			writeDefaultView(session, sbXml, userMode, bLoggedIn, primaryViewId, context);	
		} 
		catch (Exception e) 
		{
			D.log(e);
		}
		
		sbXml.append("</iManagerHeader>");
		
		req.setAttribute("xmlData", sbXml.toString());
	}

	/**
	 * Adds a view to the list of view that we want this user to see. Uses
	 * tests based on the UserConfig.
	 * 
	 * @return Whether or not the user is logged into this tree.
	 */
	private boolean addView(
				Document viewDoc, String currentDevice,
				boolean bIsInstalledTree, boolean disconnectedMode, 
				String userMode, String sUserName,
				boolean bLoggedIn, String primaryViewId, MContext context,
				StringBuffer sbXml, ArrayList viewsToShow)
	{
		// Reads the view's metadata from the children of its XML root.
		Element rootEl = viewDoc.getRootElement();
		String viewId = rootEl.getChildTextTrim("id");
		boolean showView = supportsDevice(rootEl, currentDevice);
		
		if(showView)
		{
			// only-installed-tree hides the view outside the installed tree; any value other than
			// true (case ignored) has no effect.
			String sOnlyInstalledTree = rootEl.getChildTextTrim("only-installed-tree");
			if(sOnlyInstalledTree != null && sOnlyInstalledTree.equalsIgnoreCase("true")
					&& bIsInstalledTree == false)
			{
				showView = false;
			}	
			
			// In disconnected mode a view needs a disconnected-enabled child, whatever its text.
			// Otherwise the user's iManagerView:<id> setting, asked for with SHOW as default,
			// decides show or hide when present, and overrides the device and installed-tree
			// results. When m_uc is null, the earlier checks stand.
			if (disconnectedMode) 
			{
			    if (rootEl.getChildTextTrim("disconnected-enabled") == null) 
			    {
			        showView = false;
			    }
			} 
			else
			{
				StringBuffer sb = new StringBuffer();
				sb.append("iManagerView:").append(viewId);
				String setting = m_uc != null ? m_uc.getSetting(sb.toString(), String.valueOf(ViewAdminTask.SHOW)) : null;
				if(setting != null)
				{
					showView = setting.equalsIgnoreCase(String.valueOf(ViewAdminTask.SHOW));
				}			
			}
			
		    // A CollectionOwner sees fw.ConfigureView on the installed tree even if settings hide
		    // it. The device check still applies, because this sits inside the showView block.
		    if(viewId.equalsIgnoreCase("fw.ConfigureView")
		    		&& userMode != null
		    		&& userMode.equalsIgnoreCase("CollectionOwner")
		    		&& bIsInstalledTree)
			{
				showView = true;
			}	
			
		}
		
		// Only passing views are written and listed, so viewsToShow matches the iManView elements
		// one for one.
		if (showView) {
		    
		    writeView(viewId, primaryViewId, rootEl, context, sbXml);
		    viewsToShow.add(viewId);
		}
		
		return bLoggedIn;
	}
	
	/**
	 * Writes the default view for this user, chosen by the order in the
	 * view XML. Note that the choice has some hard-coded values based on
	 * the current list of views.
	 */
	private void writeDefaultView(HttpSession session, StringBuffer out, 
	      					String userMode, boolean bLoggedIn, String primaryViewId, MContext context)
	{

	    ArrayList views = new ArrayList(GlobalRegistry.getViews());
	    Collections.sort(views, new OrderComparator(primaryViewId));
	    int iViewIdx = getDefaultViewIdx(views, userMode, session, bLoggedIn, primaryViewId, context);
	    // -1 means no view qualified, and then neither defaultView nor defaultViewurl is written.
	    if(iViewIdx != -1)
	    {
		    Document viewDoc = (Document) views.get(iViewIdx);
		    Element rootEl = viewDoc.getRootElement();
		    String sDefView = rootEl.getChildTextTrim("id");
		    String sDefURL = rootEl.getChildTextTrim("url");
		    if (sDefView != null)
		        out.append("<defaultView>").append(sDefView)
		           .append("</defaultView>");
		    
		    // The URL is URL-encoded, while the id is written as is.
		    if (sDefURL != null)
		        out.append("<defaultViewurl>").append(
		                eMFrameUtils.urlEncode(sDefURL))
		           .append("</defaultViewurl>");
		    
	    }
	}
	
	/**
	 * Writes one iManView element. Text values are inserted as is, with url and the hint texts
	 * wrapped in CDATA. The primary view's order attribute is replaced by a fixed value, and a
	 * missing child element is written as the text null.
	 */
	private void writeView(String viewId, String primaryViewId, Element rootEl,
								MContext context, StringBuffer sbXml)
	{
		sbXml.append("<iManView id=\"").append(viewId).append("\" order=");
			
		if(primaryViewId != null && primaryViewId.equals(viewId))
		{
			sbXml.append("\"301\">");
		}
		else
		{
			sbXml.append("\"").append(rootEl.getChildTextTrim("order")).append("\">");
		}

		sbXml.append("<url><![CDATA[").append(
		        rootEl.getChildTextTrim("url"))
			   .append("]]></url>");
		sbXml.append("<header-normal-icon>").append(
				rootEl.getChildTextTrim("header-normal-icon")).append(
				"</header-normal-icon>");
		sbXml.append("<header-mouseover-icon>").append(
				rootEl.getChildTextTrim("header-mouseover-icon")).append(
				"</header-mouseover-icon>");
		sbXml.append("<header-selected-icon>").append(
				rootEl.getChildTextTrim("header-selected-icon")).append(
				"</header-selected-icon>");
		
		String resBundle = rootEl.getChildTextTrim("resource-properties-file");
		
		// Both hint texts are looked up in the view's own resource-properties-file bundle for the
		// request locale.
		String s = eMFrameUtils.getLocalizedString(resBundle, rootEl
				.getChildTextTrim("header-hint-text-key"), context
				.getLocale());
		
		sbXml.append("<header-hint-text><![CDATA[").append(s).append(
				"]]></header-hint-text>");
		
		s = eMFrameUtils.getLocalizedString(resBundle, rootEl
				.getChildTextTrim("header-hint-text-selected-key"), context
				.getLocale());
		
		sbXml.append("<header-hint-text-selected><![CDATA[").append(s) 
			  .append("]]></header-hint-text-selected>");
		
		// Without target-frame the view opens in Mainscreen.
		String target = rootEl.getChildTextTrim("target-frame");
		if (target != null)
			sbXml.append("<target-frame>").append(target)
			   .append("</target-frame>");
		else
			sbXml.append("<target-frame>Mainscreen</target-frame>");
		
		sbXml.append("</iManView>");		
	}

	/**
	 * Reapplies addView's device, user-setting and ConfigureView rules, using a UserConfig it
	 * reloads itself. It skips the installed-tree and disconnected checks but adds a logged-in
	 * check. It picks the visible, default-capable view with the smallest numeric order, and ties
	 * keep the earlier view in the sorted list. The view it displaces is kept as a runner-up, used
	 * when the winner is IDM.View.Administration and the directory check rules it out or fails.
	 */
	public static int getDefaultViewIdx(ArrayList views, String userMode, HttpSession session, 
			boolean bLoggedIn, String primaryViewId, MContext context)
	{
		// IS_IDM_VIEW_AS_DEFAULT is read once with "true" as default and cached in the static
		// field; later calls and instances reuse the cached string.
		if (null == IsIDMViewAsDefault)
		{
			SystemConfig config = SystemConfig.getSystemConfig(context);
			String idmViewValue = config.getSetting("IS_IDM_VIEW_AS_DEFAULT", "true");
			IsIDMViewAsDefault = idmViewValue;
		}

		int iViewIdx = -1;
		int iViewIdxSecond = -1;
    
		// Starts at the largest int so the first qualifying view with a numeric order always wins
		// the comparison.
		int iDefaultPriority = Integer.MAX_VALUE;
		String currentDevice = 
	    	(String)session.getAttribute("DeviceType");
	 
	    
	    // Reads the config afresh rather than using m_uc, since this method is static.
	    UserConfig uc = readViewFlags(context);

		for (int j=0; j<views.size(); j++) 
		{
			boolean showView = true;
		    Document viewDoc = (Document) views.get(j);
		    Element rootEl = viewDoc.getRootElement();
		    
			if(!supportsDevice(rootEl, currentDevice))
			    showView = false;

		    String viewId = rootEl.getChildTextTrim("id");
			StringBuffer sb = new StringBuffer();
			sb.append("iManagerView:").append(viewId);
			String setting = uc != null ? uc.getSetting(sb.toString(), String
					.valueOf(ViewAdminTask.SHOW)) : null;
			if (setting != null) 
			{
				showView = setting.equalsIgnoreCase(String
						.valueOf(ViewAdminTask.SHOW));
			}

			if (viewId.equalsIgnoreCase("fw.ConfigureView")
					&& userMode != null
					&& userMode
							.equalsIgnoreCase("CollectionOwner")) 
			{
				showView = true;
			}
			
			// When not logged in, only fw.LoginToDiffTree can qualify.
			if(	bLoggedIn == false && 
					viewId.equalsIgnoreCase("fw.LoginToDiffTree") == false)
			{
				showView = false;
			}	
		    
			if(showView)
		    {
		    	// the view with the lowest order becomes the default view
		    	String sOrder = rootEl.getChildTextTrim("order");
		    	
		    	// if we have a primary view, we want to show that first
		    	if(primaryViewId != null && primaryViewId.equals(viewId))
		    	{
		    		// The primary view competes with a fixed order value instead of its own. This
		    		// is set before the empty check, so the view takes part even without an order
		    		// element.
		    		sOrder = "280";
		    	}
		    	
		    	// Views with no order, or a non-numeric one (caught below), never become default.
		    	if(sOrder == null || sOrder.length() == 0)
		    		continue;
		    		
		    	String sCanBeDefault = rootEl.getChildTextTrim("can-be-default");
		    	
		    	// A missing can-be-default counts as true; any other value except true (case
		    	// ignored) excludes the view.
		    	if(sCanBeDefault == null || sCanBeDefault.length() == 0)
					sCanBeDefault = "true";
		    		
		    	try 
		    	{
		    		int iOrder = Integer.parseInt(sOrder);
		    			    	
		    		// The runner-up is only the previously best view, not the second lowest
		    		// overall. Visible orders 300, 100, 200 in list order give winner 100 and
		    		// runner-up 300, because 200 never beats the best.
		    		if(iOrder < iDefaultPriority)
		    		{
		    			if (sCanBeDefault.equalsIgnoreCase("true") == true) 
		    			{
		    				iViewIdxSecond = iViewIdx;
		    				iViewIdx = j;
		    				iDefaultPriority = iOrder;
		    			}
		    		}
		    	}
		    	catch (NumberFormatException e) { }
		    }
		}

		// no view can be the default
		if (iViewIdx == -1)
			return iViewIdx;
		
		Document viewDoc = (Document) views.get(iViewIdx);
	    Element rootEl = viewDoc.getRootElement();
	    String viewId = rootEl.getChildTextTrim("id");
	    // If the IDM plug-in is present but the LDAP server does not report the
	    // IDM extension, the second best view is used as the default.
	    if(viewId.equalsIgnoreCase("IDM.View.Administration"))
	    {	boolean flag = false;
	    	DirContext lctx = null;
	 		Enumeration searchResults = null;
			AuthenticationBroker broker = context.getAuthenticationBroker();
		    try 
		    {
		    	lctx = broker.getSharedJndiLdapContext((Properties) null);
		            		
	            SearchControls sc = new SearchControls(
	                        SearchControls.OBJECT_SCOPE,  // search the base object only
	                        0,      // return all entries
	                        0,      // no time limit
	                        null,
	                        true,
	                        false);
	                    
                    
	            NamingEnumeration ne_ldap = lctx.search("",
	                         "supportedExtension=2.16.840.1.113719.1.14.100.1",
	                         sc);
	            searchResults = ne_ldap;
	            
	            while (searchResults != null && 
	                searchResults.hasMoreElements()) 
	            {
	                SearchResult sr = (SearchResult) searchResults.nextElement();
	                Attributes attrs = sr.getAttributes();
	                Attribute attr = attrs.get("supportedExtension");
	                Enumeration attrvalueEnum = attr.getAll();
	                while(attrvalueEnum.hasMoreElements())
	                {
	                	String attrvalue = (String)attrvalueEnum.nextElement();
		                if(attrvalue.equals("2.16.840.1.113719.1.14.100.1")) 
	                	{
	                		flag = true;
	                		break;
	            		}
	                }
	                }
			 	if (flag) 
			 	{

			 		// With the extension found, the winner stands unless IS_IDM_VIEW_AS_DEFAULT is
			 		// false and primaryViewId is null. Boolean.valueOf treats any text but true
			 		// (case ignored) as false. Otherwise, or on any error, the runner-up is
			 		// returned, which is -1 when nothing preceded the winner.
			 		if(false == Boolean.valueOf(IsIDMViewAsDefault).booleanValue() && primaryViewId == null)
		 			return iViewIdxSecond;
			 		else
			 			return iViewIdx;
			 	}
			 	else
			 		return iViewIdxSecond;
			  } 
		    catch (AuthBrokerException e) 
		    {
				D.log(e);
		    	return iViewIdxSecond;
		    } 
		    catch (NamingException e) 
		    {
				D.log(e);
		    	return iViewIdxSecond;
		    } 
		    catch (Throwable e) 
		    {
		    	D.log(e);
		    	return iViewIdxSecond;
		    }
	    }
		return iViewIdx;
	}

	/**
	 * Checks to see if this view should be displayed depending on the
	 * supported devices. Note that if no device type is specified, the
	 * default devices are used.
	 */
	private static boolean supportsDevice(Element rootEl, String currentDevice)
	{
		boolean supportsDevice = false;
		// Each supported-device-type text is compared case-insensitively. With no such children,
		// the registry's default device list decides by its own contains.
		List supportedDeviceList =
			rootEl.getChildren("supported-device-type");
		if (supportedDeviceList.isEmpty()) 
		{
			return Registry.getDefaultDevices().contains(currentDevice);
		} 
		else 
		{
			for (Iterator i = supportedDeviceList.iterator(); i.hasNext();) 
			{
				Element element = (Element) i.next();
				String s = element.getTextTrim();
				if (s != null && s.equalsIgnoreCase(currentDevice)) 
				{
					supportsDevice = true;
					break;
				}
			}
		}
		return supportsDevice;
	}
    
	/**
	 * Set by execute and cleared by doWork once the SHOW_LOGINS element has been written.
	 */
	private boolean m_bShowLogins = false;
	
	/**
	 * Merged view config from readViewFlags; when it is null, addView applies no per-view
	 * settings.
	 */
	private UserConfig m_uc = null;

	/**
	 * Shared by all instances and filled on first use by getDefaultViewIdx.
	 */
	private static String IsIDMViewAsDefault = null;

	private final static String SHOW_LOGINS = "SHOW_LOGINS";
	
	/**
	 * Expands to a SHOW_LOGINS element whose text is also SHOW_LOGINS.
	 */
	private final static String SHOW_LOGINS_XML = 
		"<" + SHOW_LOGINS + ">" + SHOW_LOGINS + "</" + SHOW_LOGINS +">";

}
