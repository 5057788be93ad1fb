/*
 * Runs the normal stylesheet transform, then pipes its output through the current remote
 * provider's ContentParser before it reaches the browser. The transform writes into a memory
 * buffer first, so the parser gets the whole page as a single input stream. If there is no
 * provider or no parser, or if anything on this path throws, the plain superclass transform writes
 * straight to the output instead.
 */
package com.novell.nps.runtime.rendering;

import com.novell.nps.debug.Debug;
import com.novell.nps.rendering.NxslRendererImpl;
import com.novell.nps.runtime.http.RemoteManager;
import com.novell.nps.runtime.http.RemoteProvider;
import com.novell.nps.sessionManager.PortalSession;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.servlet.http.HttpServletRequest;

/**
 * Renderer extension creataed for the Remote portal.
 * 
 */
public class Renderer extends NxslRendererImpl
{
	/** Apply the stylesheet
	 * @param xmlBuffer - the xml to apply the style sheet to
	 * @param stylesheetRelPath - path to the stylesheet
	 * @param servletContext - the webapp context
	 * @param out - where to put the output (browser out)
	 */
	public void applyStyleSheet(String xmlBuffer, String stylesheetRelPath, String servletContext, OutputStream out, PortalSession session, HttpServletRequest req)
	{
		RemoteProvider currentProvider = RemoteManager.getRemoteProvider(req, session);
		
		if (currentProvider != null)
		{
			ContentParser currentParser = currentProvider.getParser();
			
			if (currentParser != null)
			{
				try
				{
					//Build initial output stream for style sheet application
					ByteArrayOutputStream newOut = new ByteArrayOutputStream();
					
					super.applyStyleSheet(xmlBuffer, stylesheetRelPath, servletContext, newOut, session, req);

					//Close the output and read
					newOut.close();
					ByteArrayInputStream newIn = new ByteArrayInputStream(newOut.toByteArray());
					
					//Set up writer for final output
					BufferedWriter realOut = new BufferedWriter(new OutputStreamWriter(out));
					
					//Parse and write
					currentParser.parseURL(realOut, newIn, session, currentProvider);
					// Closing the BufferedWriter flushes it and also closes the underlying stream
					// out. The return that follows skips the fallback transform.
					realOut.close();
					return;
				}
				
				catch (Exception e)
				{
					// The exception is only logged, and control then falls through to the plain
					// transform below.
					Debug.log("Renderer", e);
				}
			}
		}

		//Revert back to the super method unless we have handled the parsing.
		super.applyStyleSheet(xmlBuffer, stylesheetRelPath, servletContext, out, session, req);
	}
}
