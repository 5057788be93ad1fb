/*
 * Handles RPC requests from the script UI. It builds a panel info without a property book page,
 * then reads the "RPCAction" parameter. The "displayRequest" action renders XML from the request
 * as text under "displayResult". The "convertDN" action converts a DN between formats and stores
 * it under "dn". passAlong copies the callback parameters into the request properties so that they
 * go back to the caller. A failure to build the panel info reports a generic error and returns
 * false. A failure inside an action falls back to empty text or to the unconverted DN.
 */
package com.novell.admin.dirxmlscript;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.admin.dirxmlcommon.CommonXdsDN;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Element;

public class ScriptRPC extends Task
{

	public ScriptRPC()
	{
	}

	public boolean	execute( TaskContext taskContext, Properties requestProperties ) 
	{
		boolean bRetVal = true;
		Throwable e = null;
		ScriptPanelInfo panelInfo = null;
		try
		{
			// Without a page, only the user, tree and root entries are resolved.
			panelInfo = ScriptPanelInfo.buildPanelInfo( this, taskContext, requestProperties );
		}
		catch ( IOException ex1 )
		{
			e = ex1;
		}
		catch ( ScriptException ex2 )
		{
			e = ex2;
		}
		catch ( SPIException ex3 )
		{
			e = ex3;
		}
        finally
        {
			// Returns false only for the three caught exception types; runtime exceptions thrown
			// while building are not caught and propagate.
			if ( null != e )
			{
				ScriptPanelInfo.setGenErrException( taskContext, requestProperties, e );
				return false;
			}
        }

		String sAction = panelInfo.passAlong( "RPCAction" );
		// A missing or unrecognized action returns true without storing any result.
		if ( CommonUtil.hasString( sAction ) )
		{
			/*
			 * 
			 * Render the XML passed in the request as display text.
			 * 
			 */
			if ( sAction.equalsIgnoreCase( "displayRequest" ) )
			{
				String sText = "";
				try
				{
					// Copied only so that the caller gets its callback data back.
					panelInfo.passAlong( "displayCallbackData" );
					
					String sModality = panelInfo.passAlong( "displayMode" );
					String sWhat2Display = panelInfo.passAlong( "displayRequest" );
					
					// A parse failure is caught below and yields empty text.
					Element eSourceRoot = CommonXMLUtil.getRootElement( CommonXMLUtil.parseXMLDocument( panelInfo.passAlong( "displayXML" ) ).m_xmlDocument );
					// A non-numeric displayMode throws NumberFormatException, which is caught
					// below and yields empty text.
					ScriptDisplay display = CommonUtil.hasString( sModality ) ? new ScriptDisplay( panelInfo.m_taskContext, Integer.parseInt( sModality ) ) : new ScriptDisplay( panelInfo.m_taskContext );

					// A missing displayRequest parameter throws here and yields empty text; an
					// unknown value leaves the text empty.
					if ( sWhat2Display.equalsIgnoreCase( "displayActions" ) )
					{
						sText = display.getActionsString( eSourceRoot );
					}
					else if ( sWhat2Display.equalsIgnoreCase( "displayArguments" ) )
					{
						sText = display.getArgsString( eSourceRoot );
					}
					else if ( sWhat2Display.equalsIgnoreCase( "displayTokens" ) )
					{
						sText = display.getTokensString( eSourceRoot );
					}
					else if ( sWhat2Display.equalsIgnoreCase( "displayTokens_Shallow" ) )
					{
						sText = display.getTokensString( eSourceRoot, true );
					}
				}
				catch ( Throwable dumbIt )
				{
					sText = "";
				}
				// displayResult is always written, with "" on any failure.
				panelInfo.m_requestProperties.put( "displayResult", sText );
			}

			/*
			 * 
			 * Convert DNs between formats.
			 * 
			 */
			else if ( sAction.equalsIgnoreCase( "convertDN" ) )
			{
				String sDN = "";
				String sReturnMe = null;
				try
				{
					panelInfo.passAlong( "callbackData" );
					
					// These parameters are read directly and not copied into the properties.
					String sDestFormat = panelInfo.m_httpRequest.getParameter( "dest-fmt" );
					sDN = panelInfo.m_httpRequest.getParameter( "dn" );
					String sSourceFormat = panelInfo.m_httpRequest.getParameter( "src-fmt" );
					String sRelativeTo = panelInfo.m_httpRequest.getParameter( "relative-to" );
					String sIsRelative = panelInfo.m_httpRequest.getParameter( "relative" );

					// Relative handling needs both a non-empty relative-to value and a true
					// relative flag.
					boolean bIsRelative = CommonUtil.hasString( sRelativeTo ) && CommonUtil.sToB( sIsRelative );
					if ( bIsRelative && "dot".equalsIgnoreCase( sSourceFormat ) && "slash".equalsIgnoreCase( sDestFormat ) )
					{
						sReturnMe = relativeDotToSlash( panelInfo, sDN, sRelativeTo );
					}
					// Format conversion is also the fallback when the relative path comes back
					// null or empty.
					if ( !CommonUtil.hasString( sReturnMe ) ) sReturnMe = new CommonXdsDN( sDN, sSourceFormat ).getDN( sDestFormat );

					try
					{
						// A failure to record history is ignored, so it cannot change the result.
						panelInfo.addHistory( CommonUtil.getOEFromDN( panelInfo.m_ndsNS, sDN ) );
					}
					catch ( Throwable dumbItAgain )
					{
					}
				}
				catch ( Throwable p_sdn )
				{
					// On any failure the DN comes back unconverted.
					sReturnMe = sDN;
				}
				panelInfo.m_requestProperties.put( "dn", sReturnMe );
			}
		}
		return bRetVal;
	}

	public static void	shouldRun( HttpServletRequest httpRequest, String tag ) throws Exception
	{
		ScriptUtil.shouldTaskRun( httpRequest, tag );
	}

	private String	relativeDotToSlash( ScriptPanelInfo panelInfo, String DN, String relativeTo )
	{
		String sReturnMe = null;
		if ( CommonUtil.hasString( DN ) && CommonUtil.hasString( relativeTo ) )
		{
			try
			{
				/*
				 * 
				 * Construct the two OE's and find their common ancestor.
				 * 
				 */
			
				String[]	aSubcomponentsDN = panelInfo.m_ndsNS.getNameComponents( CommonUtil.getOEFromDN( panelInfo.m_ndsNS, panelInfo.m_rootOE, DN ) );
				// A null component array counts as zero, which leads to a null result.
				int iSubcomponentsCount = ( null == aSubcomponentsDN ) ? 0 : aSubcomponentsDN.length;

				String[]	aSubcomponentsRelativeTo = panelInfo.m_ndsNS.getNameComponents( CommonUtil.getOEFromDN( panelInfo.m_ndsNS, panelInfo.m_rootOE, relativeTo ) );
				int iSubcomponentsRelativeToCount = ( null == aSubcomponentsRelativeTo ) ? 0 : aSubcomponentsRelativeTo.length;

				// If either DN has no components, null is returned and the caller falls back to
				// format conversion.
				if ( ( 0 != iSubcomponentsCount ) && ( 0 != iSubcomponentsRelativeToCount ) )
				{
					/*
					 * 
					 * Handle special case:  no movement.
					 * 
					 */
					
					if ( DN.equalsIgnoreCase( relativeTo ) )
					{
						// When the two DNs are equal, ignoring case, only the first name component
						// is returned.
						sReturnMe = aSubcomponentsDN[ 0 ];
					}
					else
					{
						// Both arrays are reversed so that the common-prefix scan starts from the
						// opposite end of the component lists.
						aSubcomponentsDN = CommonUtil.reverseSArray( aSubcomponentsDN );
						aSubcomponentsRelativeTo = CommonUtil.reverseSArray( aSubcomponentsRelativeTo );
		
						int iCommonSubcomponentsCount = 0;
						// The bound is one less than the relativeTo count, so the last component
						// of relativeTo is never counted as common.
						int iAlreadyExaminedCount = Math.min( iSubcomponentsCount, iSubcomponentsRelativeToCount - 1 );
						for ( int i = 0; i < iAlreadyExaminedCount; i++)
						{
							if ( !aSubcomponentsDN[ i ].equalsIgnoreCase( aSubcomponentsRelativeTo[ i ] ) ) break;
							iCommonSubcomponentsCount++;
						}
					
						/*
						 * 
						 * Now build the return string.
						 * 
						 */
			
						StringBuffer sTemp = new StringBuffer();
				
						// For example, reversed DN [A,D] and relativeTo [A,B,C] give a limit of
						// min(2,2)=2 and 1 common component, so 3-1-1=1 dot pair. The D component
						// then follows, giving "..\D".
						int iDotsToAdd = iSubcomponentsRelativeToCount - iCommonSubcomponentsCount - 1;
						for ( int i = 0; i < iDotsToAdd; i++)
						{
							if ( 0 < i ) sTemp.append( "\\" );
							sTemp.append( ".." );
						}
				
						// Appends the DN components that come after the common prefix, separated
						// by backslashes.
						for ( ; iCommonSubcomponentsCount < iSubcomponentsCount; iCommonSubcomponentsCount++)
						{
							if ( 0 < sTemp.length() ) sTemp.append( "\\" );
							sTemp.append( aSubcomponentsDN[ iCommonSubcomponentsCount ] );
						}
						sReturnMe = sTemp.toString();
					}
					CommonUtil.debugPrint( "ScriptRPC::relativeDotToSlash( sDN='" + DN + "', rDN='" + relativeTo + "' )='" + sReturnMe + "'" );
				}
			}
			catch ( Throwable dumbIt )
			{
				CommonUtil.debugStackTrace( dumbIt );
				// Any failure returns null, so the caller uses plain format conversion.
				sReturnMe = null;
			}
		}
		return sReturnMe;
	}
	
}
