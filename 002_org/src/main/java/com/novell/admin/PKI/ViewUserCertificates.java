/*
 * Echoes the requested action back to the page, turning anything other than "LoggedIn" into
 * "Browse", including a missing parameter.
 */
package com.novell.admin.PKI;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;

import java.util.Properties;

/**
 * Asks for the user whose certificates are shown (PKI.ViewUserCertificates.Action "Browse"), or
 * shows the logged-in user's own ("LoggedIn"); the page then opens the user's certificate book
 * (PKI.UserCertificateBook).
 */
public class ViewUserCertificates extends Task
{
	public boolean execute( TaskContext taskContext, Properties resultStrings )
	{
		String action = taskContext.getRequest().getParameter( "PKI.ViewUserCertificates.Action" );
		if ( "LoggedIn".equals( action ) )
		{
			// Only LoggedIn sets a target, which is the identity name of the current login; Browse
			// leaves the target unset.
			resultStrings.setProperty( "PKI.ViewUserCertificates.Target", new PKIUtil( taskContext ).getIdentityName() );
		}
		resultStrings.setProperty( "PKI.ViewUserCertificates.Action", "LoggedIn".equals( action ) ? action : "Browse" );
		eMFrameUtils.setMergeTemplate( (LegacyTaskContext)taskContext, "PKI.ViewUserCertificates" );
		return true;
	}
}
