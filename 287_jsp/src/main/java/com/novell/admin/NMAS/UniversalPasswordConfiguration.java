package com.novell.admin.NMAS;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;
import com.novell.service.security.nmas.NMASPO;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * The universal password of a container (NMAS.UniversalPasswordPage): whether users under it use
 * the universal password and whether it keeps their simple password in step. The options are the
 * flag bytes of the container's NMAS product options (sasNMASProductOptions, as NMASPO keeps
 * them); nextState setUPFlag enables the universal password, clearUPFlag disables it.
 */
public class UniversalPasswordConfiguration extends Task
{
	/** The bits of the first flag byte. */
	public static final int UP_ENABLED			= 0x01;
	public static final int UP_DISABLE_SIMPLE	= 0x02;

	public static final String CONTAINER_CLASS = "ndsContainerLoginProperties";

	public boolean execute( TaskContext taskContext, Properties resultStrings )
	{
		HttpServletRequest req = taskContext.getRequest();
		LegacyTaskContext context = (LegacyTaskContext)taskContext;
		String nextState = req.getParameter( "nextState" );
		if ( !"setUPFlag".equals( nextState ) && !"clearUPFlag".equals( nextState ) )
		{
			eMFrameUtils.setMergeTemplate( context, "NMAS.UniversalPasswordPage" );
			return true;
		}
		LoginPolicy policy = new LoginPolicy( taskContext );
		String target = eMFrameUtils.unpack( req.getParameter( "eDir$target" ), null )[0];
		String title = NMASStrings.get( taskContext, "NMAS.UPConfig.Title", null );
		ObjectEntry container = policy.getObjectEntry( target, null );
		int flags = "setUPFlag".equals( nextState ) ? UP_ENABLED : 0;
		if ( flags != 0 && "true".equals( req.getParameter( "UPDisableSimple" ) ) )
		{
			flags |= UP_DISABLE_SIMPLE;
		}
		if ( container == null || !new NMASPO( 65536, (int)( System.currentTimeMillis() / 1000 ), new byte[] { (byte)flags } )
			.writePO( policy.getNamespace(), container ) )
		{
			eMFrameUtils.setMessage( "error", title, NMASStrings.get( taskContext,
				container == null ? "NMAS.UPConfig.Alert.InvalidObject" : "NMAS.UPConfig.Error.Set", new Object[] { target } ), context );
			return false;
		}
		eMFrameUtils.setMessage( "success", title, NMASStrings.get( taskContext,
			flags == 0 ? "NMAS.UPConfig.Disabled" : "NMAS.UPConfig.Enabled", new Object[] { target } ), context );
		return true;
	}

	/** The universal password flags of a container, or -1 when it holds no options. */
	public static int readFlags( NDSNamespace ns, ObjectEntry container )
	{
		NMASPO po = new NMASPO();
		if ( !po.readPO( ns, container ) || po.getFlags() == null || po.getFlags().length == 0 )
		{
			return -1;
		}
		return po.getFlags()[0];
	}
}
