/*
 * CORBA object type offering message output with an integer type, plus connect and
 * server-disconnect notices.
 */
package com.novell.application.zenworks.services.console.remotemonitor;

public interface ClientInterface extends org.omg.CORBA.Object
{
	void Output(String message, int type);

	void DisconnectedByServer();

	void ConnectedToServer();
}
