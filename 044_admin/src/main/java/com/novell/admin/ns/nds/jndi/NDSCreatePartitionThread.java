/*
 * Creates a partition on its own thread: run asks the Partitionable context for the root of
 * partFDN and creates a subcontext named partFDN under it, while operationStatus lets a caller
 * poll 4 (queued), 3 (running) or 1 (complete).
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.OperationThreadStatus;
import com.novell.service.nds.naming.Partitionable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
* Thread designed to create a partition independently.<P>
*/
class NDSCreatePartitionThread extends Thread implements OperationThreadStatus
{
	public void run()
	{
		try
		{
			// If this lookup fails, the running state is skipped and status goes straight from 4
			// to 1 with the exception stored.
			Context partitionRoot = ((Partitionable)myContext).getPartitionRoot(partFDN);
			// running
			status = 3;
			partitionRoot.createSubcontext(partFDN);
		}
		catch (NamingException ne)
		{
			exception = myNS.resolveSPIException(ne, "");
		}
		// complete
		status = 1;
		return;
	}

	public int operationStatus() throws SPIException
	{
		// Once run has stored an exception, every later poll throws it instead of returning 1.
		if(exception != null)
			throw exception;
		return status;
	}

	private NDSCreatePartitionThread()
	{
	}

	NDSCreatePartitionThread(NDSNamespaceImpl myNS, DirContext myContext, String partFDN)
	{
		this.partFDN = partFDN;
		this.myNS = myNS;
		this.myContext = myContext;
	}

	// queued
	private int status = 4;
	private SPIException exception = null;
	private String partFDN;
	NDSNamespaceImpl myNS;
	DirContext myContext;
}
