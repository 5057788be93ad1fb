package com.novell.admin.NMAS;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.text.MessageFormat;

/** The strings of the NMAS module's tasks (NMASResources), their arguments formatted in. */
public class NMASStrings
{
	public static final String RESOURCES = "NMASResources";

	public static String get( TaskContext taskContext, String key, Object[] args )
	{
		String text = eMFrameUtils.getLocalizedString( RESOURCES, key, taskContext.getLocale(), key );
		return ( args == null ) ? text : MessageFormat.format( text, args );
	}
}
