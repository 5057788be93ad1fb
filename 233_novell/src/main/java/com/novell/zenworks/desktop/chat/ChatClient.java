package com.novell.zenworks.desktop.chat;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Connection from the chat management console to a chat agent. Sends user
 * data to the agent and reports incoming events to a listener.
 */

public class ChatClient extends BaseSocketThread {
	private RecieveEvent recieveEvent;

	private RecieveEventListener gui;

	private byte[] recvBytes;

	/**
	 * Create socket to connect with agent, get Input/output stream on the
	 * socket connected to agent and send CHAT_INITIATE to the socket
	 * 
	 * @param serverAddress
	 *            inet address of agent
	 * @param chatPort
	 *            port number
	 * @param guiHandler
	 *            graphics object reference
	 * @param localinfo
	 *            data sent with the CHAT_INITIATE request
	 */
	public ChatClient(String serverAddress, int chatPort,
			RecieveEventListener guiHandler, String localinfo)
			throws UnknownHostException, InterruptedIOException, Exception {
		super(serverAddress, chatPort);
		gui = guiHandler;

		if (recieveEvent == null)
			recieveEvent = new RecieveEvent(this);

		send(ChatCons.CHAT_INITIATE, localinfo);

	}

	/**
	 * Send user data over the socket.
	 * 
	 * @param opCode
	 *            user's operation
	 * @param userData
	 *            user data
	 */
	public void send(int opCode, String userData) throws SocketException,
			IOException {

		try {
			// For a termination, the receive thread is stopped before the message goes out, but
			// the termination message itself is still sent.
			if (opCode == ChatCons.CHAT_TERMINATED) {
				stop();
				setSocketThreadAlive(false);
			}
			_dout.writeByte(opCode);
			// The length counts bytes: writeChars emits two big-endian bytes per char, so "hi" has
			// length 4.
			_dout.writeInt(2 * userData.length());
			_dout.writeChars(userData);
			_dout.flush();
		} catch (SocketException se) {
			se.printStackTrace();
			throw se;
		}

	}

	/**
	 * Wait for response from the socket. Incoming data is processed. For data
	 * transfer event is fired to Chat Management console.
	 */
	public void recieve() throws Exception {

		try {
			final int opcode;

			// The opcode is read as a signed byte; codes outside the cases fall through to default
			// and are ignored.
			opcode = _din.readByte();

			System.out.println("opcode=" + opcode);

			switch (opcode) {
			case ChatCons.DATA_TRANSFER:
				fireEventToListener(opcode, retrieveDataFromAgent());
				break;
				// chat accepted
			case ChatCons.CHAT_ACCEPTED:
				chatAcceptedFromAgent();
				fireEventToListener(opcode, BundleEx
						.getStrValue("CHAT_ACCEPTED_FROM_AGENT"));
				break;

			// Chat refused from agent
			case ChatCons.CHAT_REFUSED:

				System.out.println("Chat refused");
				// The connection is closed before listeners hear of the refusal, so the socket is
				// already shut when they are called.
				super.closeConnection();					
				
				fireEventToListener(opcode, BundleEx
						.getStrValue("CHAT_REFUSED_FROM_AGENT"));
				break;

			// chat terminated from agent
			case ChatCons.CHAT_TERMINATED:
				super.closeConnection();				
				fireEventToListener(opcode, BundleEx
							.getStrValue("TERMINATE_ISSUED_FROM_AGENT"));
				break;
			default:
				break;
			}

		} catch (SocketException se) {
			se.printStackTrace();

			setSocketThreadAlive(false);
			// The alive flag is cleared before listeners are notified, so the loop ends after this
			// read.
			fireEventToListener(ChatCons.CONNECTION_LOST,
					BundleEx.getStrValue("CONNECTION_LOST"));
			super.closeConnection();		
			
		} catch (InterruptedIOException iex) {
			iex.printStackTrace();
			super.closeConnection();
			fireEventToListener(ChatCons.CONNECTION_LOST, BundleEx
					.getStrValue("CONN_ERR_TIMED_OUT"));
		} catch (Exception e) {
			e.printStackTrace();
			super.closeConnection();
			// Any other error closes the connection and is rethrown, which ends the run loop.
			throw e;
		}
	}

	// decodes big-endian UTF-16 chars from recvBytes
	private String getUnicodeString(int length) {

		char[] uniString = new char[length / 2];
		int b1;
		int b2;

		for (int i = 0; i < length; i += 2) {
			// Adding 256 turns a negative byte into 0 to 255, the same as masking with 0xff.
			b1 = (recvBytes[i]) < 0 ? (recvBytes[i] + 256) : recvBytes[i];

			b2 = (recvBytes[i + 1]) < 0 ? (recvBytes[i + 1] + 256)
					: recvBytes[i + 1];

			uniString[i / 2] = (char) ((b1 << 8) | b2);
		}
		return new String(uniString);
	}

	/**
	 * Read data into byte buffer from client and create string object out of
	 * byte buffer.
	 * 
	 * @return String sent by client
	 */
	private String retrieveDataFromAgent() throws IOException {

		final int codeSize = _din.readInt();

		// A negative or odd length is rejected, because the data has to split into two-byte chars.
		if (codeSize < 0 || codeSize % 2 != 0) {
			throw new IOException("Invalid data length: " + codeSize);
		}

		if (recvBytes == null) {
			// The first allocation is capped at 8192 bytes, so a large declared length cannot
			// reserve memory before the data arrives.
			recvBytes = new byte[Math.min(codeSize, 8192)];
		}

		// the buffer grows only as far as data actually arrives
		int read = 0;
		while (read < codeSize) {
			if (read == recvBytes.length) {
				// The buffer doubles and is capped at codeSize; for 20000 bytes it grows 8192,
				// 16384, 20000. It is kept between messages and never shrinks.
				int newLength = (int) Math.min((long) codeSize,
						Math.max(2L * recvBytes.length, 8192L));
				byte[] grown = new byte[newLength];
				System.arraycopy(recvBytes, 0, grown, 0, read);
				recvBytes = grown;
			}
			int chunk = Math.min(codeSize - read, recvBytes.length - read);
			_din.readFully(recvBytes, read, chunk);
			read += chunk;
		}

		return getUnicodeString(codeSize);

	}

	private void chatAcceptedFromAgent() throws SocketException {
		System.out.println("chatAcceptedFrom Agent");

		setSocketThreadAlive(true);
		// After acceptance, reads block with no timeout, because the chat may stay idle.
		clientSocket.setSoTimeout(0);
		super.start();
	}

	/**
	 * Notifies listener regarding data transfer and other msgs
	 * 
	 * @param opcode
	 *            operation code of the event
	 * @param eventData
	 *            data rivieved from client for data transfer opCode
	 */
	private void fireEventToListener(

	final int opcode, final String eventData) {
		// With no listener, events only go to standard output, which lets main run headless.
		if (gui != null) {
			recieveEvent.setEvent(opcode, eventData);
			gui.dataRecieved(recieveEvent);
		} else {
			System.out.println("Event Data:" + eventData + "\n" + "opCode:"
					+ opcode);
		}
	}

	/**
	 * Connects to a chat agent on the local machine and sends a test string.
	 */

	public static void main(String[] args) {
		// To Test
		try {
			new ChatClient("127.0.0.1", ChatCons.CHAT_PORT, null, "testString");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
