package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Properties;

/* 
Task - Url Task

UrlTask passes along a URL string for a parameter.  This URL
becomes the URL of the resulting next page.  Useful when a task
acts on a selected object and then wants to redirect to a new page
without human intervention. 
*/

public class UrlTask extends Task {
	
    private static final long serialVersionUID = 1;
    
	/**
	 * Passes the "url" parameter on as the next page only when it is relative. Otherwise it
	 * returns false and sets no URL.
	 */
	public boolean execute( TaskContext context, Properties resultStrings )
	{
		boolean blnSuccess = true;
		I18NServletRequest req = (I18NServletRequest)context.getRequest();
		
		req.setParameter( "merge", "fw.UrlTask" );
		String strUrl = req.getParameter( "url" );
		if( !isRelativeUrl( strUrl ) )
		{
			return false;
		}
		resultStrings.put( "UrlTask.url", strUrl );
		
		return blnSuccess;
	}
	
	/**
	 * Rejects a null URL, a URL starting with "//", and any URL with a scheme. A scheme is a ':'
	 * found before the first '/', '?' or '#'. Control characters and spaces are removed and
	 * backslashes become '/' first. For example, " /\\host" becomes "//host" and is rejected, and
	 * "java script:x" becomes "javascript:x" and is rejected.
	 */
	private static boolean isRelativeUrl( String url )
	{
		if( url == null )
		{
			return false;
		}
		StringBuffer sb = new StringBuffer();
		for( int i = 0; i < url.length(); i++ )
		{
			char ch = url.charAt( i );
			if( ch > ' ' )
			{
				sb.append( ch == '\\' ? '/' : ch );
			}
		}
		String s = sb.toString();
		if( s.startsWith( "//" ) )
		{
			return false;
		}
		for( int i = 0; i < s.length(); i++ )
		{
			char ch = s.charAt( i );
			if( ch == '/' || ch == '?' || ch == '#' )
			{
				break;
			}
			if( ch == ':' )
			{
				return false;
			}
		}
		return true;
	}
	
}
