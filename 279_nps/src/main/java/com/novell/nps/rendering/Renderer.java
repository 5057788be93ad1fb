package com.novell.nps.rendering;

import com.novell.nps.sessionManager.PortalSession;

import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;

/**
 * The interface the portal uses to render data using a stylesheet.  In addition to performing the actual transformation, 
 *	an implementer of this class is responsible for managing the caching of stylesheets. 
 */
public interface Renderer {
	
	/*
	 * The config variable that tells you if caching of stylesheets is disabled
	 */
	public static final String DONT_CACHE_STYLESHEETS = "System.renderer.DontCacheStylesheets";
	
	/*
	 * The config variable that enables/disables using the JAXP renderer
	 */
	public static final String USE_JAXP = "System.renderer.UseJAXP";

	/*
	 * Resets the cache stylesheets configuration.
	 */
	public void resetCacheStylesheets();

	/*
	 * Reads the file indicated by servletContext relative addressing based on stylesheetRelPath, and renders it
	 * to the output stream out, using xmlBuffer as the XML character stream.
	 */
	public void applyStyleSheet(String xmlBuffer, String stylesheetRelPath, String servletContext,
									OutputStream out, PortalSession session,HttpServletRequest req) ;
	
	/*
	 * Clears out the stylesheet stored cache.
	 */
	public void clearStylesheetCache();

	/*
	 * Sets whether a timing information shall be printed or not. 
	 */
	public void setPrintTimes(boolean printTimes);


};
