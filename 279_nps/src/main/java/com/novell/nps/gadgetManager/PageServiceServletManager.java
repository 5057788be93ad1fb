package com.novell.nps.gadgetManager;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
	* Supplies the servlet references of the page service and writes them out
	* together with the resource string.
	*/
public class PageServiceServletManager implements Serializable,RequestServletManager
{
	/**
	 * Reads the fullpage attribute of the current request; no override is applied.
	 */

	public void overrideFullpageRequest(HttpServletRequest req)
	{
		// The attribute is read and the value discarded, so this method changes nothing.
		req.getAttribute("NPFullpage");
	}

	/**
	 * Write out data on the webapp, i.e., the servlet references and the resource string.
	 *
	 * @param request  The current HttpServletRequest
	 * @param session  The current portal session.
	 * @param out      The writer the data is written to.
	 */
	public void writeWebAppInfo( HttpServletRequest request,
	                             PortalSession session,
	                             BufferedWriter out)
	    throws IOException
	{
		out.write( "<Servlets>" );
		try
		{
			// Add the URL to the Normal servlet; it depends on the current page.
			out.write( "<Normal>" );
			out.write( getNormalServletReference( request, session ) );
			out.write( "</Normal>" );

			// Build the page-independent servlet references once and cache them
			if( null == PageServlets_STRING )
			{
				StringBuffer sb = new StringBuffer(90+3*request.getContextPath().length());

				// Add the URL to the FullPage servlet.
				sb.append( "<FullPage>" );
				sb.append( request.getContextPath() ).append( "/servlet/fullpageservice?" );
				sb.append( "</FullPage>" );

				// Add the URL to the CustomContent servlet.
				sb.append( "<CustomContent>" );
				sb.append( request.getContextPath() ).append( "/servlet/customcontentservice?" );
				sb.append( "</CustomContent>" );

				PageServlets_STRING = sb.toString();
			}

			// Write out the servlet references.
			out.write( PageServlets_STRING );
		}
		finally
		{
			// The closing tag is written in finally so the Servlets element stays balanced even if
			// building the references throws.
			out.write( "</Servlets>" );
		}
		// The portal setting takes precedence; the GadgetManager resource string is the default.
		String resourceString = ConfigManager.getPortalSetting("Resource String", GadgetManager.Resources_STRING);

		// Print out the Resources JS source
		out.write( resourceString );
	}

	/**
	 * Return the URL for use in the CustomContent and Portlet function classes.
	 */
	public String getNormalServletReference( HttpServletRequest request, PortalSession session )
	{
		StringBuffer sb = new StringBuffer( 20+3*request.getContextPath().length() );
		sb.append( request.getContextPath() ).append( request.getServletPath() );
		// The trailing "&" lets callers append more parameters directly.
		sb.append("?").append( "NPPage" ).append("=");
		sb.append( GadgetManager.getPageID(request) );
		sb.append("&");
		return sb.toString();
	}

	/**
	 * Not implemented.
	 */
	public String getFullPageServletReference( HttpServletRequest request, PortalSession session )
	{
		throw new UnsupportedOperationException( "Method getFullPageServletReference() not yet implemented." );
	}

	/**
	 * Not implemented.
	 */
	public String getCustomContentServletReference( HttpServletRequest request, PortalSession session )
	{
		throw new UnsupportedOperationException( "Method getCustomContentServletReference() not yet implemented." );
	}

	// The cached servlet references written inside the Servlets tag.
	static String PageServlets_STRING;
}
