package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionInfo;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.text.DateFormat;

import javax.servlet.http.HttpServletRequest;

/**
 * An iManager runtime plugin
 *
 */
public class PartitionInfoPage extends DirPropertyBookPage implements RuntimePlugin
{
	/**
	 * Gets called when the page is showing.
	 *
	 *
	 * @throws PageException if there is an error showing the page
	 */
	@Override
	public void show(PropertyPageContext context) throws PageException {
        HttpServletRequest req = context.getRequest();

		ObjectEntry partitonOE = getDirPropertyBook().getNSObject().getObjectEntry();
		ObjectEntry treeOE = partitonOE.getRoot();
		NDSNamespace namespace =(NDSNamespace)treeOE.getNamespace();
		NDSPartitionInfo partInfo =  null;
		try{
			// A failure of the partition service is wrapped in a PageException, so the page
			// reports it instead of rendering empty fields.
			NDSPartitionService partitionService = (NDSPartitionService)namespace.getPartitionService(treeOE);
			partInfo = partitionService.getPartitionInfo(partitonOE);
		}catch(SPIException e){
			throw new PageException(e);
		}


        // output the attributes to the jsp
		req.setAttribute("PartitionInfo_Partition",partInfo.getPartitionFDN());
		req.setAttribute("PartitionInfo_ServerRead",partInfo.getServerReadFDN());
		req.setAttribute("PartitionInfo_MasterReplica",partInfo.getMasterReplicaFDN());
		req.setAttribute("PartitionInfo_NumberReplica",new Integer(partInfo.getNumOfReplicas()).toString());
		req.setAttribute("PartitionInfo_SubReferences",new Integer(partInfo.getNumOfSubRefs()).toString());
		// The default locale format of the running JVM is used; a null sync time would throw here.
		req.setAttribute("PartitionInfo_LastSuccessSync", DateFormat.getDateTimeInstance().format(partInfo.getLastSuccessfulSyncTime()));
		req.setAttribute("PartitionInfo_LastAttemtSync", DateFormat.getDateTimeInstance().format(partInfo.getLastAttemptedSyncTime()));

    }

    /**
	 * Gets called to cache necessary data for this page.
	 *
	 *
	 * @throws PageException if there is an error caching the data
	 */
	@Override
	public void cache(PropertyPageContext context) throws PageException
	{
	}
	/**
 	 * Returns if the page should be allowed to appear
 	 */
	public boolean shouldShow(NSObject ns, TaskContext context)
	{
		ObjectEntry partitonOE = ns.getObjectEntry();
		// A partition root must be a container as well as a partition, so both flags have to be
		// set for the page to show.
		if (!ObjectFlags.isContainer(partitonOE.getObjectFlags()))
			return false;
		if (!ObjectFlags.isPartition(partitonOE.getObjectFlags()))
			return false;
		return true;

	}
	/**
 	 * Delegates to Task.shouldRun to check if the service may run.
 	 */
	public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
	{
		// Any exception thrown by Task.shouldRun is passed straight to the caller.
		Task.shouldRun( req, sServiceName );
	}


}
