/*
 * Handles the eDir$target request. It resolves the name through a LoginPolicy, checks that the
 * object is a container, reads its universal password flags and writes the two result strings,
 * which the NMAS.GetUPInfoRPC merge template then renders.
 */
package com.novell.admin.NMAS;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;

import java.util.Properties;

/**
 * The universal password options of a container (nextState queryUPFlag, eDir$target), for the
 * universal password page that asked in a small window: NMAS.UP.Enabled is "true", "false", or
 * "unknownObject" when no container of that name takes the options; NMAS.UP.DisableSimple says
 * whether the simple password is no longer kept in step.
 */
public class GetUPInfoRPC extends Task
{
	public boolean execute( TaskContext taskContext, Properties resultStrings )
	{
		LoginPolicy policy = new LoginPolicy( taskContext );
		// unpack yields an array, and only its first name is used.
		String target = eMFrameUtils.unpack( taskContext.getRequest().getParameter( "eDir$target" ), null )[0];
		ObjectEntry container = policy.getObjectEntry( target, null );
		// A name that does not resolve and one that is not a container get the same answer.
		if ( container == null || !isContainer( policy, container ) )
		{
			resultStrings.setProperty( "NMAS.UP.Enabled", "unknownObject" );
			resultStrings.setProperty( "NMAS.UP.DisableSimple", "false" );
		}
		else
		{
			int flags = UniversalPasswordConfiguration.readFlags( policy.getNamespace(), container );
			// A flag value of 0 or less counts as nothing set, so both answers are "false";
			// otherwise each bit is tested on its own.
			resultStrings.setProperty( "NMAS.UP.Enabled", String.valueOf( flags > 0 && ( flags & UniversalPasswordConfiguration.UP_ENABLED ) != 0 ) );
			resultStrings.setProperty( "NMAS.UP.DisableSimple",
				String.valueOf( flags > 0 && ( flags & UniversalPasswordConfiguration.UP_DISABLE_SIMPLE ) != 0 ) );
		}
		// The cast needs a legacy task context; execute always reports success, even for an
		// unknown object.
		eMFrameUtils.setMergeTemplate( (LegacyTaskContext)taskContext, "NMAS.GetUPInfoRPC" );
		return true;
	}

	/** Whether an object takes the container login properties (the class the page's selector offers). */
	private static boolean isContainer( LoginPolicy policy, ObjectEntry oe )
	{
		try
		{
			// Object Class values are compared case-insensitively first, with the object type
			// check as the fallback; any directory error makes the object count as not a
			// container.
			String[] classes = policy.getValues( oe, "Object Class" );
			for ( int i = 0; i < classes.length; i++ )
			{
				if ( classes[i].equalsIgnoreCase( UniversalPasswordConfiguration.CONTAINER_CLASS ) )
				{
					return true;
				}
			}
			return DirUtils.isOfType( oe.getObjectType(), UniversalPasswordConfiguration.CONTAINER_CLASS, true );
		}
		catch ( Exception e )
		{
			return false;
		}
	}
}
