package com.novell.application.zenworks.services.console.remotemonitor;

/**
 * <code>ServerInterface</code> represents a remote (or local) interface to
 * accept commands from a client.
 * <br>
 */
public interface ServerInterface extends org.omg.CORBA.Object
{
	public void 	OutputAllBuffered(ClientInterface client);

	public void 	ParseLine(String line);

	public void 	ConnectClient(ClientInterface client,String key);

	public void 	DisconnectClient(String key);


	public String 	GetPrompt();
}
