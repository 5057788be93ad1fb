/*
 * One execute method serves every post. It resets the error and builds a PKIUtil, then either
 * starts the wizard or merges the posted fields into m_state and asks the subclass's navigate for
 * the next panel. Subclasses implement start, navigate and, if they need it, getCheckBoxes. They
 * read and write state through get and set and report a failed check through setError, whose
 * message goes out with the reply. Every reply copies the whole state into the result strings, so
 * each panel's template can show any field set earlier.
 */
package com.novell.admin.PKI;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * A certificate wizard in its frame set (PKI.WizFrameSet): a banner, the panel shown, the
 * navigation buttons and a hidden frame. A panel posts its fields with PKI.action=HandleNavigation,
 * its panel ID (Wiz_Hidden_PanelID) and the button pressed (Wiz_Hidden_PB_Navigation); the wizard
 * keeps what the panels posted and answers with the panel that follows, or the same panel with
 * its error (PKI.Error.Message). PKI.action=DoNothing shows the page named by merge.
 */
public abstract class PKIWizard extends Task
{
	public static final String PB_NEXT		= "WizPB_Next";
	public static final String PB_BACK		= "WizPB_Back";
	public static final String PB_FINISH	= "WizPB_Finish";

	/** What the panels posted (PKI.* and ExtendedKeyUsage* fields) and what the wizard set for them. */
	protected Properties	m_state = new Properties();
	protected PKIUtil		m_util;
	private String			m_error;

	/** Starts the wizard: clears and fills the state for the first panel. */
	protected abstract void start( HttpServletRequest req );

	/** The panel that follows the one posted (null: the first panel), for the button pressed. */
	protected abstract String navigate( String panelID, String button, HttpServletRequest req );

	/** The check boxes of a panel, which post nothing when they are not checked. */
	protected String[] getCheckBoxes( String panelID )
	{
		return new String[0];
	}

	public boolean execute( TaskContext taskContext, Properties resultStrings )
	{
		HttpServletRequest req = taskContext.getRequest();
		String action = req.getParameter( "PKI.action" );
		String merge = null;

		m_util = new PKIUtil( taskContext );
		// The error is per request, so a message shown once does not reappear on the next post.
		m_error = null;
		if ( action == null )
		{
			m_state.clear();
			start( req );
			merge = "PKI.WizFrameSet";
		}
		else if ( action.equals( "HandleNavigation" ) )
		{
			String panelID = req.getParameter( "Wiz_Hidden_PanelID" );
			// Without a panel ID nothing is stored, and navigate receives null, which both
			// subclasses answer with their first panel.
			if ( panelID != null )
			{
				// a check box posts a value only when it is checked, whatever value it holds
				List boxes = Arrays.asList( getCheckBoxes( panelID ) );
				for ( int i = 0; i < boxes.size(); i++ )
				{
					m_state.setProperty( (String)boxes.get( i ), "false" );
				}
				for ( Enumeration names = req.getParameterNames(); names.hasMoreElements(); )
				{
					String name = (String)names.nextElement();
					if ( ( name.startsWith( "PKI." ) || name.startsWith( "ExtendedKeyUsage" ) ) && !name.equals( "PKI.action" ) )
					{
						// Fields outside the PKI. and ExtendedKeyUsage prefixes are ignored, and
						// PKI.action is kept out of state. A posted check box is stored as "true"
						// whatever value its form gave, while one left unposted keeps the "false"
						// set above.
						m_state.setProperty( name, boxes.contains( name ) ? "true" : req.getParameter( name ) );
					}
				}
			}
			// Other actions, such as DoNothing, leave merge null, so no merge template is set
			// here.
			merge = navigate( panelID, req.getParameter( "Wiz_Hidden_PB_Navigation" ), req );
		}

		String taskId = getTaskId();
		// State goes first, so the fixed values below win over a posted field of the same name.
		resultStrings.putAll( m_state );
		resultStrings.setProperty( "taskId", taskId );
		resultStrings.setProperty( "PKI.GenErr", "dev.GenErr" );
		resultStrings.setProperty( "PKI.AltRow.BgColor", "#efeee9" );
		resultStrings.setProperty( "PKI.Constants.EditSubjectAlternativeNamesDlg.height", "220" );
		resultStrings.setProperty( "PKI.Constants.EditSubjectAlternativeNamesDlg.width", "420" );
		resultStrings.setProperty( "Wiz.BannerURL", "webacc?taskId=" + taskId + "&PKI.action=DoNothing&merge=PKI.WizBanner" );
		resultStrings.setProperty( "Wiz.EmptyURL", "webacc?taskId=dev.Empty&merge=PKI.EmptyPage" );
		resultStrings.setProperty( "Wiz.NavURL", "webacc?taskId=" + taskId + "&PKI.action=DoNothing&merge=PKI.WizNavigation" );
		if ( m_error != null )
		{
			resultStrings.setProperty( "PKI.Error.Message", m_error );
		}
		if ( merge != null )
		{
			eMFrameUtils.setMergeTemplate( (LegacyTaskContext)taskContext, merge );
		}
		return true;
	}

	/** Shows a panel again with the message of a PKIResources key. */
	protected String setError( String panelID, String key, Object[] args )
	{
		// Only the last message set in a request is kept; navigate returns the panel given here.
		m_error = m_util.getString( key, args );
		return panelID;
	}

	protected String get( String name )
	{
		return m_state.getProperty( name, "" );
	}

	protected void set( String name, String value )
	{
		m_state.setProperty( name, value );
	}

	/** The objects a packed list names (as the multi-valued editor packs them). */
	protected String[] unpack( String packed )
	{
		return eMFrameUtils.unpack( packed, null );
	}
}
