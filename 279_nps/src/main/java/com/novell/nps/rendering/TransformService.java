/*
 * Serves an XML file for a gadget request. When the session supports XSL, the client is redirected
 * to the file. Otherwise the file is read through the portal, decoded as UTF-8, and written out as
 * HTML by the renderer's stylesheet transform. Both paths first reject any URL that names a host
 * other than the request's server. Any IOException is logged and rethrown as
 * GadgetInstanceException.
 */
package com.novell.nps.rendering;

import com.novell.nps.debug.Debug;
import com.novell.nps.gadgetManager.BaseGadgetInstance;
import com.novell.nps.gadgetManager.GadgetInstanceException;
import com.novell.nps.gadgetManager.GadgetManager;
import com.novell.nps.serviceProviders.web.PortalURL;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TransformService extends BaseGadgetInstance {
	public static final String DT = "Transform Service";
	public static final String TRANSFORM_ACTION = "Transform";
	String currentAction = TRANSFORM_ACTION;
	
	/* Parameters to the Transform Gadget
	 * 
	 * File URL - The url of the XML file to show 
	 * Stylesheet URL - The url of the stylesheet to apply
	 * 
	 */
	public static final String FILE_URL_PARAM = "FileURL";
	public static final String STYLESHEET_URL_PARAM = "StylesheetURL";
	/**
	 * Ignores the request and returns currentAction, which starts as TRANSFORM_ACTION.
	 */
	public String getAction(HttpServletRequest req){
		return currentAction;
	}

	public void processRequest(HttpServletRequest req,HttpServletResponse resp) throws GadgetInstanceException {
		
		String fileURL = req.getParameter(FILE_URL_PARAM);
		// A missing or empty FileURL ends the request before the session is consulted.
		if (fileURL == null || fileURL.length() < 1) {
			try {
				resp.sendError(-1,"No File specified");
			} catch (IOException e) {
				Debug.log(DT,1,e);
				throw new GadgetInstanceException(e.getLocalizedMessage());				
			}
			return;
		}
		
		if (session.isXSLSupported()) {
			try {
				// This check runs before the redirect, so the client is only sent to this server
				// or to a relative path.
				if (!isLocalURL(req, fileURL)) {
					resp.sendError(HttpServletResponse.SC_BAD_REQUEST,"Invalid File specified");
					return;
				}
				resp.sendRedirect(fileURL);
			} catch (IOException e) {
				Debug.log(DT,1,e);
				throw new GadgetInstanceException(e.getLocalizedMessage());				
			}
		} else {
			
			String stylesheetURL = req.getParameter(STYLESHEET_URL_PARAM);
			
			Renderer renderer = GadgetManager.getRenderer();
			try {				
				// A null stylesheet URL skips its check and is passed on to the renderer as is.
				if (!isLocalURL(req, fileURL) || (stylesheetURL != null && !isLocalURL(req, stylesheetURL))) {
					resp.sendError(HttpServletResponse.SC_BAD_REQUEST,"Invalid File specified");
					return;
				}
				PortalURL filePortalURL = new PortalURL(session, fileURL);
				InputStream xmlInputStream = filePortalURL.openStream();
				
				//convert inputstream to string
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				BufferedInputStream bin = new BufferedInputStream(xmlInputStream);
				
				byte [] b = new byte[1024];
				// Copies the stream in chunks of up to 1024 bytes until read returns -1 at end of
				// stream.
				int bytesRead = bin.read(b, 0, 1024);
				while (bytesRead > 0) {
				    baos.write(b, 0, bytesRead);
				    bytesRead = bin.read(b, 0, 1024);
				}
				
				String xml = baos.toString("UTF-8");
				
				resp.setContentType("text/html");
				renderer.applyStyleSheet(xml,stylesheetURL,"",resp.getOutputStream(), session,req);
			} catch (IOException e) {
				Debug.log(DT,1,e);
				throw new GadgetInstanceException(e.getLocalizedMessage());				
			}
		}
		
	}

	/**
	 * Returns true when the URL's host matches the server name, ignoring case and port. Examples:
	 * "/a.xml" passes because it has no scheme or authority; "mailto:x" fails because it has a
	 * scheme but no host; a malformed URL fails.
	 */
	private static boolean isLocalURL(HttpServletRequest req, String url) {
		try {
			URI target = new URI(url);
			String host = target.getHost();
			if (host == null) {
				return target.getScheme() == null && target.getRawAuthority() == null;
			}
			return host.equalsIgnoreCase(req.getServerName());
		} catch (URISyntaxException e) {
			return false;
		}
	}
}
