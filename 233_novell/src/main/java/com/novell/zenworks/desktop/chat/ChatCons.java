package com.novell.zenworks.desktop.chat;

/**
 * Consatnts used chat service and handler
 */

public class ChatCons {
	// connection to the other end has been lost
	final static int CONNECTION_LOST = -100;

	// how many reconnect attempts should be tried if no response returns at all
	final static int CONNECTION_ATTEMPTS = 10;

	// user requested chat operation
	final static int CHAT_INITIATE = 1;

	// user requested chat termination
	final static int CHAT_TERMINATED = 2;

	// data transfer
	final static int DATA_TRANSFER = 3;

	// response for accepted request chat
	final static int CHAT_ACCEPTED = 4;

	/**
	 * Sent by the agent when the user declines the chat; the client then closes the connection.
	 */
	final static int CHAT_REFUSED = 5;

	// create ui at chat console
	final static int CHAT_CREATE_UI = 6;

	// Socket timeout in milliseconds
	final static int SOCKET_TIMEOUT = 180000;

	// initial socket connection between chat management and chat service
	final static int CHAT_PORT = 517;
}
