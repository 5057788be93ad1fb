/*
 * Creates a partition on its own thread and reports progress by polling. run asks the context's
 * Partitionable view for the partition root of the given name and creates a subcontext of that
 * name under it. status starts at 4, becomes 3 once the root is found and becomes 1 when run ends,
 * whether or not it failed. A NameNotFoundException without a root cause counts as success.
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.OperationThreadStatus;
import com.novell.service.nds.naming.Partitionable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

class NDSCreatePartitionThread extends Thread implements OperationThreadStatus
{
	private String		partFDN;
	private int				status = 4;
	private SPIException	exception = null;
	NDSNamespaceImpl	myNS;
	DirContext			myContext;

	public void run()
	{
		try
		{

			Context prc = ((Partitionable)myContext).getPartitionRoot(partFDN);
			status = 3;
			prc.createSubcontext(partFDN);
		}
		catch(NamingException ne)
		{
			if(ne instanceof NameNotFoundException)
			{
				Throwable ipe = ((NameNotFoundException)ne).getRootCause();
				if(ipe == null)
				{
					// Success
				}
				else
				{
					// Error caught and thrown by the resolver--transparent to consumer as partitionable interface.
					exception = myNS.resolveSPIException(ne,"");
				}
			}
			else
			{
				// Error caught and thrown by the resolver--transparent to consumer as partitionable interface.
				exception = myNS.resolveSPIException(ne,"");
			}
		}
		status = 1;

	}

	/**
	 * Once a failure is recorded, it is thrown on every call, even after status reaches 1.
	 */
	public int operationStatus() throws SPIException
	{
		if(exception != null)
		{
			throw exception;
		}
		return status;
	}

	private NDSCreatePartitionThread(){}

	NDSCreatePartitionThread(NDSNamespaceImpl ns, DirContext dc, String fdn)
	{
		partFDN = fdn;
		myNS = ns;
		myContext = dc;
	}
}
