/*
 * Opens a socket session with a diagnostics agent, sends request packets and decodes the agent's
 * multi-packet replies into lists of record objects. Callers construct it with host and port, call
 * etablishConnection, then call setRequest once per feature, read the results with getData and
 * getColMaxStrings, and finish with terminateConnection. setRequest stores the command, feature
 * and payload in fields that createRequestPacket and sendRequestPacket serialize, and
 * receivePacket then picks a decoder by feature code. Each non-empty decoder reads a six-byte
 * header per packet, parses records until its byte counter reaches the body length, and loops
 * until the last-packet flag is nonzero, overwriting dataList and, in most decoders,
 * colMaxStrings.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.Debug;
import com.novell.zenworks.desktop.diagnostics.util.DiagnosticsList;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Vector;

/**
 * Talks to the diagnostics agent on a remote machine over a socket and
 * decodes the reply packets for each diagnostics feature.
 */
public class DiagnosticsCommunication {

	/**
	 * Records decoded for the most recent feature request. Each non-empty decoder assigns a new
	 * list before reading, and getData hands out this same reference, so a caller's list is not
	 * changed by later requests.
	 */
	private DiagnosticsList dataList;

	private Vector dataVector;

	/**
	 * Longest string seen per display column during the latest decode, returned by
	 * getColMaxStrings. Decoders seed every slot with an empty string, so the first length
	 * comparison starts from zero, and slots that a decoder never updates stay empty.
	 */
	private String[] colMaxStrings;

	/**
	 * Host name or address text given to the constructor. Both the name-resolution check and the
	 * Socket constructor use this string.
	 */
	private String machineAddress;

	/**
	 * Result of resolving machineAddress in etablishConnection. The socket itself is opened from
	 * the string, not from this address, so resolving first mainly lets an unknown host fail with
	 * its own error code 15.
	 */
	private InetAddress inetAddress;

	/**
	 * Static, so it is shared by all instances: constructing a second object with another port
	 * changes the port that the first object uses on its next etablishConnection.
	 */
	private static int port;

	/**
	 * Packet most recently built by initializeSession, createRequestPacket or terminateSession,
	 * and the one that sendRequestPacket writes to the socket.
	 */
	private RequestPacket requestPacket;

	/**
	 * Header of the initialize or terminate reply. Feature replies are not read into this object;
	 * their headers go into status, a local last-packet flag and lenOfReplyData instead.
	 */
	private ReplyPacket replyPacket;

	/**
	 * Set to true by either setRequest overload when the command is 5.
	 */
	private boolean isTransferAborted;

	/**
	 * Static, so it holds the status word of the last feature reply header read by any instance.
	 * getStatus returns it, and a nonzero value makes the decoder throw with that value as the
	 * error code before it reads the body.
	 */
	private static short status;

	/**
	 * Command byte for the next request packet. setRequest stores the caller's value, while
	 * initializeSession and terminateSession overwrite it with 1 and 2 respectively.
	 */
	private byte commandType;

	/**
	 * Feature code from setRequest. createRequestPacket sends it as the packet opcode and
	 * receivePacket switches on it to choose the reply decoder.
	 */
	private short selectedFeature;

	/**
	 * Payload for the next request. The two-argument setRequest resets it to null, so a payload
	 * from an earlier four-argument call is never resent.
	 */
	private byte[] requestedData;

	/**
	 * Declared payload length, sent as the packet length. It is reset to 0 together with
	 * requestedData by the two-argument setRequest.
	 */
	private short lenOfRequestedData;

	/**
	 * Trailing bytes of the initialize or terminate reply. They are read so the stream is
	 * positioned at the next packet, and are echoed in a debug message.
	 */
	private byte[] replyData;

	/**
	 * Body length of the reply packet being decoded. Record loops compare their byte counter
	 * against it and readIntLength uses it as the upper bound for 4-byte lengths; as a short it
	 * holds at most 32767, and a negative header value means the record loop is not entered at
	 * all.
	 */
	private short lenOfReplyData;

	/**
	 * Socket to the agent. etablishConnection closes any previous socket before opening a new one,
	 * and terminateConnection closes it at the end.
	 */
	private Socket sockConnection;

	/**
	 * Input stream over the socket; every reply read goes through it, so etablishConnection must
	 * have succeeded before any request or decode.
	 */
	private DataInputStream dis;

	/**
	 * Output stream over the socket; sendRequestPacket writes every request through it, so it must
	 * be set by etablishConnection first.
	 */
	private DataOutputStream dos;

	/**
	 * Constructor to initialize the machine address and the port.
	 *
	 * @param argMachineAddress
	 *            String
	 * @param argPort
	 *            int
	 */
	public DiagnosticsCommunication(String argMachineAddress, int argPort) {
		// Only stores the values; no name lookup or network activity happens until
		// etablishConnection is called.
		this.machineAddress = argMachineAddress;
		// Writes the static field, so this port applies to every instance of the class, not just
		// this one.
		DiagnosticsCommunication.port = argPort;
	}

	/**
	 * Resolves the IP address and establishes the connection with the agent on
	 * the machine.
	 *
	 * @throws DiagnosticsException
	 */
	public void etablishConnection() throws DiagnosticsException {
		// A null address fails at once with code 10, before any lookup or socket work is
		// attempted.
		if (this.machineAddress == null) {
			throw new DiagnosticsException(10, "Machine Address is null");
		}

		try {
			// Resolving the name first lets an unknown host be reported as code 15 instead of the
			// generic connection error 5 thrown further down.
			inetAddress = InetAddress.getByName(machineAddress);
		} catch (UnknownHostException ex) {
			throw new DiagnosticsException(15,
					"Error in resolving IPAddress", ex);
		}

		try {
			// Close previous  connection
			if (sockConnection != null) {
				// A failure while closing the old socket is ignored because that socket is
				// replaced on the next statement either way.
				try {
					sockConnection.close();
				} catch (IOException ex) {
				}
			}
			// Opens a fresh connection from the host string and the static port; refusal or an
			// unreachable host throws IOException, which is wrapped as code 5 below.
			sockConnection = new Socket(machineAddress,
					DiagnosticsCommunication.port);
			// Every later blocking read waits at most 10000 ms. A timeout surfaces as
			// SocketTimeoutException, an IOException subclass, and becomes code 5 during
			// initialization or code 11 inside a decoder.
			sockConnection.setSoTimeout(10000); // 10 seconds
			// DataInputStream and DataOutputStream read and write big-endian, so every short and
			// int exchanged with the agent is sent most significant byte first.
			dis = new DataInputStream(sockConnection.getInputStream());
			dos = new DataOutputStream(sockConnection.getOutputStream());
		} catch (SocketException sockex) {
			// SocketException is caught before IOException because it is a subclass; both paths
			// print the message and throw code 5 with the original exception attached as the
			// cause.
			System.out.println("SocketException: " + sockex.getMessage());
			throw new DiagnosticsException(5,
					"Error in establishing the connection", sockex);
		} catch (IOException ioex) {
			System.out.println("IOException: " + ioex.getMessage());
			throw new DiagnosticsException(5,
					"Error in establishing the connection", ioex);
		}

		//send the INITIALIZE SESSION packet
		initializeSession();

		//Receive the reply packet
		try {
			// The initialize reply header is read into replyPacket rather than into the shared
			// status field, so getStatus does not reflect it.
			replyPacket = new ReplyPacket();
			replyPacket.status = dis.readShort();
			replyPacket.isLastPacket = dis.readShort();
			replyPacket.length = dis.readShort();

			// The body holds two shorts (agent version and enabled flag) followed by optional
			// extra bytes; a declared length of 10 gives 6 extra bytes read into replyData.
			short lengthToRead = replyPacket.length;
			Debug.myPrint("DiagnosticsCommunication",
					"Initalize session - reply data length " + lengthToRead);

			//read the agent version and isEnabled flags.. total 4 bytes
			short agentVersion = dis.readShort();
			// Both shorts are read before the length check, so the body is assumed to be at least
			// four bytes long.
			short isAgentEnabled = dis.readShort();
			// Subtracts the four bytes already consumed; a declared length below 4 leaves this
			// negative and no extra data is read.
			lengthToRead -= 4; // 4 is sizeof(agentVersion) + sizeof(isEnabled)

			if (lengthToRead > 0) {
				// Allocated only when extra bytes remain, because a zero-length read is
				// unnecessary and a negative size would throw NegativeArraySizeException.
				this.replyData = new byte[lengthToRead];
				// readFully blocks until the whole array is filled, or throws EOFException, an
				// IOException, if the agent closes the stream first.
				dis.readFully(replyData); // an array is passed

				Debug.myPrint("DiagnosticsCommunication",
						"Reply for Initialization Packet   Status  "
								+ replyPacket.status + " isLastPacket    "
								+ replyPacket.isLastPacket + "  length  "
								+ replyPacket.length + "  Data "
								+ new String(replyData));
			}

			Debug.myPrint("DiagnosticsCommunication", "Agent Version "
					+ agentVersion + " isEnabled = " + isAgentEnabled);

			// agents newer than version 1 are not supported
			if (agentVersion > 1) {
				// Thrown inside the try block with code 19 and a localized message looked up from
				// the Bundle key, so it reaches the DiagnosticsException handler below.
				throw new DiagnosticsException(19, Bundle
						.getStrValue("Key_String_ERROR_IN_AGENT_VERSION"));
			}
		} catch (DiagnosticsException xxex) {
			Debug.myPrint("DiagnosticsCommunication",
					"Catching DiagnosticsException");
			// Rethrown unchanged so the caller sees code 19 rather than the generic code 5
			// produced by the IOException handler.
			throw xxex;
		} catch (IOException ioex) {
			// On a read failure the socket is closed before wrapping the error; a failure of close
			// itself is only printed, so the original code 5 error still propagates.
			try {
				// Since initialize session failed, close the socket
				if (sockConnection != null) {
					sockConnection.close();
				}
			} catch (IOException iox) {
				System.out.println("Establish Session: " + iox.getMessage());
			}
			throw new DiagnosticsException(5,
					"Error in establishing the connection", ioex);
		}
	}

	/**
	 * This function is used to initialize an InitializeSession packet and send
	 * the packet to the agent for initialization.
	 *
	 * @exception DiagnosticsException
	 */
	private void initializeSession() throws DiagnosticsException {
		// Session commands 1 and 2 are sent only by this class; setRequest refuses them with code
		// 4.
		commandType = 1;
		requestPacket = new RequestPacket();
		requestPacket.command = commandType; // 1 bytes ( command )
		// Declares two payload bytes; with the command byte and two 2-byte header fields the
		// packet is 7 bytes on the wire.
		requestPacket.length = 2; // 2 bytes ( length ) 2 bytes of data

		// Fills the data array already held by the new RequestPacket; the bytes 0 and 1 are sent
		// as they are.
		requestPacket.data[0] = 0;
		requestPacket.data[1] = 1;

		System.out
				.println("initiializeSession:Sending INITIALIZE_SESSION packet");
		// Write failures surface as code 11 from sendRequestPacket, so a socket that breaks here
		// is reported as a transfer error, not as the connection error code 5.
		sendRequestPacket();
	}

	/**
	 * This function is used to pass the request to the agent residing on the
	 * host machine
	 *
	 * @param iCommand
	 *            byte - Specifies the type of operation to be performed ie.,
	 *            get, set or terminate etc.
	 * @param iFeature
	 *            short - Specifies the operation i.e., on which feature like
	 *            memory info, event log etc
	 * @exception DiagnosticsException
	 */
	public void setRequest(byte iCommand, short iFeature)
			throws DiagnosticsException {
		// copy aurguments to members
		commandType = iCommand;
		// The feature code also selects which decoder receivePacket runs after the send.
		selectedFeature = iFeature;
		// Clearing the payload fields means only the five header bytes are sent for this request,
		// whatever an earlier four-argument call stored.
		lenOfRequestedData = 0;
		requestedData = null;

		// Commands 3 and 4 are the ones that produce traffic: the request goes out and the reply
		// is decoded synchronously before this method returns. Any command value other than 1 to 5
		// updates the fields and returns without sending or reading anything.
		if ((iCommand == 4) || (iCommand == 3)) {
			// if the command is to get the first or remaining packets create a
			// packet with this information
			createRequestPacket();
			// A send or decode failure propagates with its code, and dataList may then hold a
			// partly filled list from the interrupted decode.
			try {
				// Send the packet to the Agent
				sendRequestPacket();
				// Receive a reply packet after sending the request
				receivePacket();
			} catch (DiagnosticsException ex) {
				throw ex;
			}
		} else if (iCommand == 5) {
			// Command 5 only records the flag; nothing is sent and nothing is read from the
			// socket.
			isTransferAborted = true;
		} else if ((iCommand == 1) || (iCommand == 2)) {
			// Error - session commands are not allowed here
			throw new DiagnosticsException(4,
					"Command types are not allowed to set by the etting the command user");
		}

	}

	/**
	 * This function is used to pass the set request to the agent residing on
	 * the host machine
	 *
	 * @param iCommand
	 *            byte - Specifies the type of operation to be performed ie.,
	 *            get, set or terminate etc.
	 * @param iFeature
	 *            short - Specifies the operation i.e., on which feature like
	 *            memory info, event log etc
	 * @param iRequestedData
	 *            byte [] - Specifies the data of any feature to be set by the
	 *            user.
	 * @param iRequestedLen
	 *            short - Specifies the length of the data of any feature to be
	 *            set by the user.
	 * @exception DiagnosticsException
	 */
	public void setRequest(byte iCommand, short iFeature,
			byte[] iRequestedData, short iRequestedLen)
			throws DiagnosticsException {
		// copy aurguments to members
		commandType = iCommand;
		// Same field updates as the two-argument form, except that the payload and its length come
		// from the caller.
		selectedFeature = iFeature;
		// Used as given: sendRequestPacket writes this many bytes from iRequestedData, so it must
		// not exceed the array length when the array is non-null.
		lenOfRequestedData = iRequestedLen;
		// The array is stored, not copied, so changes the caller makes to it before the send alter
		// the bytes written.
		requestedData = iRequestedData;

		// Same dispatch as the two-argument form; here the payload bytes follow the five-byte
		// header.
		if ((iCommand == 4) || (iCommand == 3)) {
			// if the command is to get the first or remaining packets create a
			// packet with this information
			createRequestPacket();
			try {
				sendRequestPacket();
				receivePacket();
			} catch (DiagnosticsException ex) {
				// Logs the message before rethrowing, so the caller still receives the original
				// exception and code.
				System.out.println("Exception in setRequest "
						+ ex.getMessage());
				throw ex;
			}
		} else if (iCommand == 5) {
			// As in the other overload, command 5 sends nothing and only records the flag.
			isTransferAborted = true;
		} else if ((iCommand == 1) || (iCommand == 2)) {
			// Error - session commands are not allowed here
			throw new DiagnosticsException(4,
					"Command types are not allowed to set by the etting the command user");
		}

	}

	/**
	 * This function is used to create a request packet for sending to the
	 * agent.
	 *
	 */
	private void createRequestPacket() {
		// A fresh packet per request keeps values from an earlier request out of this one; the
		// payload array reference is shared with requestedData.
		requestPacket = new RequestPacket();
		requestPacket.command = commandType;
		requestPacket.opcode = selectedFeature;
		// A null payload with a nonzero length still sends only the header, because
		// sendRequestPacket skips the data write when data is null.
		requestPacket.length = lenOfRequestedData; //length of the data
		requestPacket.data = requestedData; //attributes/ data info
		return;
	}

	/**
	 * This function is used to send the request packet to the agent.
	 *
	 * @exception DiagnosticsException
	 */
	private void sendRequestPacket() throws DiagnosticsException {
		try {
			// Header layout: one command byte, then opcode and length as big-endian shorts. For
			// example command 4, opcode 13 and length 0 go out as the five bytes 04 00 0D 00 00.
			dos.writeByte(requestPacket.command);
			dos.writeShort(requestPacket.opcode);
			dos.writeShort(requestPacket.length);
			// The data write is skipped for a null array; a non-null array with length 0 writes
			// nothing either.
			if (requestPacket.data != null) {
				System.out.println("DATA IS BEING SENT");
				// Writes the first length bytes of the array; a length larger than the array makes
				// write throw IndexOutOfBoundsException, which the IOException handler below does
				// not catch.
				dos.write(requestPacket.data, 0, requestPacket.length);
			}
			// Flushes so the whole packet has been handed to the socket before the caller blocks
			// reading the reply.
			dos.flush();
		} catch (IOException sendex) {
			// The IOException cause is not attached; every write failure becomes code 11 with the
			// localized transfer-error message.
			throw new DiagnosticsException(11, Bundle
					.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
	}

	/**
	 * Reads a 2 byte length or count field of a reply packet.
	 */
	private short readLength() throws IOException {
		// Shorts are signed, so a wire value of 0x8000 or more arrives negative; rejecting it here
		// avoids NegativeArraySizeException at the array allocation and turns it into the code 11
		// transfer error. Accepted lengths range from 0 to 32767.
		short length = dis.readShort();
		if (length < 0) {
			throw new IOException("Invalid length in reply packet " + length);
		}
		return length;
	}

	/**
	 * Reads a 4 byte length field, which has to lie within the reply data.
	 */
	private int readIntLength() throws IOException {
		// An int can reach about two billion, so besides rejecting negatives this caps the value
		// at the current body length. With a body of 300 bytes, a declared length of 40000 fails
		// here instead of allocating 40000 bytes; accepted values therefore never exceed 32767.
		int length = dis.readInt();
		if (length < 0 || length > lenOfReplyData) {
			throw new IOException("Invalid length in reply packet " + length);
		}
		return length;
	}

	/**
	 * This function is used to receive a reply packet from the agent.
	 *
	 * @exception DiagnosticsException
	 */
	private void receivePacket() throws DiagnosticsException {
		// Dispatches on the feature stored by setRequest. A code without a case, such as 6 or 17,
		// reads nothing from the stream and leaves dataList and colMaxStrings as the previous
		// decoder left them.
		switch (selectedFeature) {

		case 1: // interrupt vector table
			handleInterruptVectorTable();
			break;

		case 2: // memory map
			handleMemoryMapInfo();
			break;

		case 3: // win16 modules
			handleWin16BitModules();
			break;

		case 4: // win16 tasks
			handleWin16BitTasks();
			break;

		case 5: // DOS device drivers
			handleDosDeviceDrivers();
			break;

		case 11: // win9x memory
			handleWin9xMemoryInfo();
			break;

		case 12: // device drivers
			handleWinDeviceDrivers();
			break;

		case 13: // environment
			handleEnvironmentInfo();
			break;

		case 14: // NT services
			handleNTServices();
			break;

		case 15: // win32 processes
			handleWin32BitProcesses();
			break;

		case 16: // win32 modules
			handleWin32BitModules();
			break;

		case 18: // NetWare connections and NDS
			handleNetwareConnectedNDSInfo();
			break;

		case 19: // NetWare client
			handleNetwareClientInfo();
			break;

		case 20: // protocols
			handleProtocolInfo();
			break;

		case 21: // network services
			handleNetworkServices();
			break;

		case 22: // network drives
			handleNetworkDriveInfo();
			break;

		case 23: // open files
			handleNetworkOpenFiles();
			break;

		case 24: // captured print queues
			handlePrintCaptureInfo();
			break;

		case 25: // application event log
			handleApplicationEventLogInfo();
			break;

		case 26: // security event log
			handleSecurityEventLogInfo();
			break;

		case 27: // system event log
			handleSystemEventLogInfo();
			break;
		default:
			break;
		}
	}

	/**
	 * This method reads the Interrupt vector table information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleInterruptVectorTable() throws DiagnosticsException {
		int i = 0;
		byte arrbytTemp[] = new byte[2000];
		short isLastPacket;

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleInterruptVectorTable");
		// A new list replaces the previous result, but colMaxStrings is not touched, so after this
		// decode getColMaxStrings still returns the previous decoder's array.
		dataList = new DiagnosticsList();
		// Each pass consumes one reply packet; the loop repeats while the header's last-packet
		// flag is 0, so any nonzero flag ends it after that packet's records.
		do {
			try {
				// Byte offset within the current packet's body, compared with lenOfReplyData
				// before each record.
				i = 0;
				// Header order is status, last-packet flag, then body length, each a big-endian
				// short; status goes into the static field so getStatus reflects it.
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				// A nonzero status throws with that value as the error code before any body byte
				// is read, leaving the rest of the reply unread.
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// The counter is only compared before each record, so a body must end exactly on a
				// record boundary. Layout: a 2-byte interrupt number, then handler address, name
				// and owner, each a 4-byte length followed by that many bytes, with a 4-byte
				// vector type between address and name; lengths 9, 5 and 4 advance i by
				// 2+4+9+4+4+5+4+4 = 36.
				while (i < lenOfReplyData) {
					//Get Interrupt vector's details from the recieved packet
					InterruptVector vector = new InterruptVector();

					vector.setInterruptNumber(dis.readShort());
					i += 2;

					Debug.myPrint("DiagnosticsCommunication",
							"InterruptNumber   "
									+ vector.getInterruptNumber() + "  i  " + i);

					// Each string length comes from readIntLength, which rejects values that are
					// negative or larger than the whole body.
					int lenOfHandlerAddress = readIntLength();
					i += 4;
					byte bytHandlerAddress[] = new byte[lenOfHandlerAddress];
					dis.readFully(bytHandlerAddress); //an array is passed
					i += lenOfHandlerAddress;
					// new String(byte[]) decodes with the platform default charset, so non-ASCII
					// names depend on the local platform's settings.
					vector.setHandlerAddress(new String(bytHandlerAddress));

					Debug.myPrint("DiagnosticsCommunication",
							"HandlerAddress   " + vector.getHandlerAddress()
									+ "  i  " + i);

					// The vector type is an int read between the address and the name, counted as
					// 4 bytes.
					vector.setTypeOfVector(dis.readInt());
					i += 4;

					int lenOfNameOfInterrupt = readIntLength();

					i += 4;

					byte bytNameOfInterrupt[] = new byte[lenOfNameOfInterrupt];
					dis.readFully(bytNameOfInterrupt);
					i += lenOfNameOfInterrupt;

					vector.setNameOfInterrupt(new String(bytNameOfInterrupt));

					int lenOfOwnerOfInterrupt = readIntLength();
					i += 4;

					byte bytOwnerOfInterrupt[] = new byte[lenOfOwnerOfInterrupt];
					dis.readFully(bytOwnerOfInterrupt);
					i += lenOfOwnerOfInterrupt;

					vector.setOwnerOfInterrupt(new String(bytOwnerOfInterrupt));
					// Records are appended in arrival order across all packets, so the list holds
					// every vector of the whole reply.
					dataList.addElement(vector);
				}
				i = 0;
			} catch (IOException ioex) {
				// Every read failure in the packet loop, including EOF, a timeout or a rejected
				// length, becomes code 11 with the localized transfer-error message.
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		return;
	}

	/**
	 * Memory map information is not read.
	 *
	 * @exception DiagnosticsException
	 */
	private void handleMemoryMapInfo() throws DiagnosticsException {

	}

	/**
	 * Win16 bit modules information is not read.
	 *
	 * @exception DiagnosticsException
	 */
	private void handleWin16BitModules() throws DiagnosticsException {

	}

	/**
	 * Window 16 bit task information is not read.
	 *
	 * @exception DiagnosticsException
	 */
	private void handleWin16BitTasks() throws DiagnosticsException {

	}

	/**
	 * DOS device driver information is not read.
	 *
	 * @exception DiagnosticsException
	 */
	private void handleDosDeviceDrivers() throws DiagnosticsException {

	}

	/**
	 * Window 3.0x memory information is not read.
	 *
	 * @exception DiagnosticsException
	 */
	private void handleWin3xMemoryInfo() throws DiagnosticsException {

	}

	/**
	 * This method is used to initialize the format data to specific Window 9x
	 * memory information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleWin9xMemoryInfo() throws DiagnosticsException {
		int i = 0;
		short isLastPacket;

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleWinMemoryInfo");

		dataList = new DiagnosticsList();
		// Seven empty column strings; this decoder never updates them, so getColMaxStrings returns
		// seven empty strings after a memory request.
		colMaxStrings = new String[7];
		for (i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		do {
			try {
				i = 0;
				// Same six-byte header as every decoder; the status lands in the shared static
				// field.
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Records are a fixed 28 bytes: seven ints in the order in use, total physical,
				// free physical, total paging, free paging, total address space, free user bytes.
				// A 56-byte body yields two records, so the body length must be a multiple of 28.
				while (i < this.lenOfReplyData) {
					//Get memory details from the recieved packet
					DiagnosticsWin9xMemoryInformation objDiagnosticsWin9xMemoryInformation = new DiagnosticsWin9xMemoryInformation();
					objDiagnosticsWin9xMemoryInformation.setMemoryInUse(dis
							.readInt());
					i += 4;
					objDiagnosticsWin9xMemoryInformation
							.setTotalPhysicalMemory(dis.readInt());
					i += 4;
					objDiagnosticsWin9xMemoryInformation
							.setFreePhysicalMemory(dis.readInt());
					i += 4;
					objDiagnosticsWin9xMemoryInformation
							.setTotalPagingFileSize(dis.readInt());
					i += 4;
					objDiagnosticsWin9xMemoryInformation
							.setFreeSpaceInPagingFile(dis.readInt());
					i += 4;
					objDiagnosticsWin9xMemoryInformation
							.setTotalAddressSpace(dis.readInt());
					i += 4;
					objDiagnosticsWin9xMemoryInformation.setFreeUserBytes(dis
							.readInt());
					i += 4;

					Debug.myPrint("DiagnosticsCommunication",
							"Memory in Use - %"
									+ objDiagnosticsWin9xMemoryInformation
											.getMemoryInUse()
									+ "total phy memory "
									+ objDiagnosticsWin9xMemoryInformation
											.getTotalPhysicalMemory()
									+ " Free phys memory "
									+ objDiagnosticsWin9xMemoryInformation
											.getFreePhysicalMemory()
									+ " tot paging size "
									+ objDiagnosticsWin9xMemoryInformation
											.getTotalPagingFileSize()
									+ " Free pagin size "
									+ objDiagnosticsWin9xMemoryInformation
											.getFreeSpaceInPagingFile()
									+ " Tot addr space "
									+ objDiagnosticsWin9xMemoryInformation
											.getTotalAddressSpace()
									+ " free user bytes "
									+ objDiagnosticsWin9xMemoryInformation
											.getFreeUserBytes() + "  i  " + i);

					// One record per 28 bytes is appended, across all packets of the reply.
					dataList
							.addElement(objDiagnosticsWin9xMemoryInformation);
				}
				i = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		// The final list size is logged after the last packet has been processed.
		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;
	}

	/**
	 * This method is used to initialize the format data to specific Window
	 * device drivers information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleWinDeviceDrivers() throws DiagnosticsException {
		int i = 0;
		int cntInfo = 0;
		DiagnosticsNTDrivers objDiagnosticsNTDrivers = null;
		short isLastPacket;

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleDiagnosticsNTDrivers");

		dataList = new DiagnosticsList();
		// Two columns: the driver name and the status description that the record object derives
		// from its numeric status.
		colMaxStrings = new String[2];
		for (i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		do {
			try {
				// The counter restarts at 0 for each packet because lenOfReplyData describes only
				// the current packet's body.
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					// A nonzero status aborts the decode with that code, and dataList keeps
					// whatever records earlier packets produced.
					throw new DiagnosticsException(status);
				}
				// Record layout: a 4-byte status, a 2-byte name length and the name bytes; an
				// 8-byte name advances the counter by 4+2+8 = 14.
				while (cntInfo < this.lenOfReplyData) {
					// Get device drivers details from the recieved packet
					objDiagnosticsNTDrivers = new DiagnosticsNTDrivers();
					objDiagnosticsNTDrivers.setStatus(dis.readInt());
					cntInfo += 4;

					// readLength rejects a negative length before it is used as an array size.
					short lenOfDriverName = readLength();
					cntInfo += 2;

					byte bytDriverName[] = new byte[lenOfDriverName];

					dis.readFully(bytDriverName);
					cntInfo += lenOfDriverName;

					objDiagnosticsNTDrivers.setDriverName(new String(
							bytDriverName));

					// Strictly greater keeps the earlier string when two names have equal length.
					if (objDiagnosticsNTDrivers.getDriverName().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objDiagnosticsNTDrivers
								.getDriverName();

					// The description comes from the record object after setStatus, not from the
					// wire.
					if (objDiagnosticsNTDrivers.getStatusDescr().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objDiagnosticsNTDrivers
								.getStatusDescr();

					dataList.addElement(objDiagnosticsNTDrivers);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}

		} while (isLastPacket == 0);
		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;
	}

	/**
	 * This method is used to initialize the format data to specific environment
	 * information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleEnvironmentInfo() throws DiagnosticsException {

		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		Environment objEnvironment = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Two columns: slot 0 tracks the longest variable name and slot 1 the longest value.
		colMaxStrings = new String[2];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleEnvironmentInfo");
		do {
			try {
				cntInfo = 0;
				// The header is read the same way as in the other decoders; the status check
				// follows the debug prints.
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Record layout: a length-prefixed variable name followed by a length-prefixed
				// value, each prefix a 2-byte short; a 4-byte name and a 10-byte value advance the
				// counter by 2+4+2+10 = 18.
				while (cntInfo < this.lenOfReplyData) {
					//Get the Environment details from the recieved packet
					objEnvironment = new Environment();
					// The name length is validated as non-negative before allocation.
					short envVariableLength = readLength();
					cntInfo += 2;

					byte bytEnvVariable[] = new byte[envVariableLength];

					dis.readFully(bytEnvVariable);
					cntInfo += envVariableLength;
					objEnvironment.setEnvVariable(new String(bytEnvVariable));

					// The value has its own length prefix directly after the name bytes.
					short envValueLength = readLength();
					cntInfo += 2;

					byte bytEnvValue[] = new byte[envValueLength];
					dis.readFully(bytEnvValue);
					cntInfo += envValueLength;
					objEnvironment.setEnvValue(new String(bytEnvValue));

					// Column widths follow the decoded strings, so they depend on the platform
					// charset used by new String.
					if (objEnvironment.getEnvVariable().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objEnvironment.getEnvVariable();

					if (objEnvironment.getEnvValue().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objEnvironment.getEnvValue();

					// Each variable becomes one list entry in arrival order.
					dataList.addElement(objEnvironment);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);
		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;
	}

	/**
	 * This method is used to initialize the format data to specific NT services
	 * information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleNTServices() throws DiagnosticsException {

		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		DiagnosticsNTServices objDiagnosticsNTServices = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Two columns: the service name and the status description derived from the numeric
		// status.
		colMaxStrings = new String[2];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleWinNTServices");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Header read as in the other decoders; the body length bounds the record loop
				// below.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Same layout as the driver records: a 4-byte status, then a 2-byte name length
				// and the name bytes.
				while (cntInfo < this.lenOfReplyData) {
					//Get NTServices details from the recieved packet
					objDiagnosticsNTServices = new DiagnosticsNTServices();
					objDiagnosticsNTServices.setStatus(dis.readInt());
					cntInfo += 4;

					// A negative length is rejected with IOException, which becomes code 11.
					short serviceNameSize = readLength();
					cntInfo += 2;

					byte bytServiceName[] = new byte[serviceNameSize];
					dis.readFully(bytServiceName); //an array is passed
					cntInfo += serviceNameSize;

					objDiagnosticsNTServices.setServiceName(new String(
							bytServiceName));

					if (objDiagnosticsNTServices.getServiceName().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objDiagnosticsNTServices
								.getServiceName();

					// The status text is computed by the record object from the value set just
					// above.
					if (objDiagnosticsNTServices.getStatusDescr().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objDiagnosticsNTServices
								.getStatusDescr();

					// Services are appended in arrival order across all packets of the reply.
					dataList.addElement(objDiagnosticsNTServices);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific Window 32
	 * bit processes information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleWin32BitProcesses() throws DiagnosticsException {

		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		Win32BitProcesses objWin32BitProcesses = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Six slots are created but only slot 0, the image name, is updated here; the others stay
		// empty.
		colMaxStrings = new String[6];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleWin32BitProcesses");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Body length of this packet; the counter below is compared with it before every
				// record.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Record layout: a length-prefixed image name, then process ID, parent ID, thread
				// count and usage count as four ints; a 12-byte name advances the counter by
				// 2+12+16 = 30.
				while (cntInfo < this.lenOfReplyData) {
					//Get Win32 bit processes details from the recieved packet
					objWin32BitProcesses = new Win32BitProcesses();

					// The validated length is stored on the record and reused for both the array
					// size and the counter step.
					objWin32BitProcesses.setImageNameSize(readLength());
					cntInfo += 2;

					byte bytTmp[] = new byte[objWin32BitProcesses
							.getImageNameSize()];
					dis.readFully(bytTmp);
					cntInfo += objWin32BitProcesses.getImageNameSize();
					objWin32BitProcesses.setImageName(new String(bytTmp));

					// Masking with 0xFFFFFFFFL widens the signed int to an unsigned long value: a
					// wire value of -1 becomes 4294967295, so IDs above 2147483647 stay positive.
					objWin32BitProcesses.setProcessID(dis.readInt() & 0xFFFFFFFFL);
					cntInfo += 4;

					// The parent ID is widened the same way, so both IDs stay non-negative.
					objWin32BitProcesses
							.setParentProcessID(dis.readInt() & 0xFFFFFFFFL);
					cntInfo += 4;

					// Thread and usage counts are kept as signed ints without masking.
					objWin32BitProcesses.setNumThreads(dis.readInt());
					cntInfo += 4;

					objWin32BitProcesses.setUsageCount(dis.readInt());
					cntInfo += 4;

					Debug.myPrint("DiagnosticsCommunication",
							" ImageNameSize "
									+ objWin32BitProcesses.getImageNameSize()
									+ " ImageName   "
									+ objWin32BitProcesses.getImageName()
									+ " ProcessID "
									+ objWin32BitProcesses.getProcessID()
									+ "ParentProcessID   "
									+ objWin32BitProcesses.getParentProcessID()
									+ " Threads "
									+ objWin32BitProcesses.getNumThreads()
									+ " UsageCount   "
									+ objWin32BitProcesses.getUsageCount()
									+ "  i  " + cntInfo);

					// Only the image name affects column widths in this decoder.
					if (objWin32BitProcesses.getImageName().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objWin32BitProcesses.getImageName();

					dataList.addElement(objWin32BitProcesses);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific Window 32
	 * bit modules information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleWin32BitModules() throws DiagnosticsException {

		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		Win32BitModules objWin32BitModules = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Six slots are created and only slot 3, the module name, is updated; the other slots stay
		// empty strings.
		colMaxStrings = new String[6];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleWin32BitModules");
		do {

			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Body length of this packet, compared with the counter before each record.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Record layout: module ID, global usage count, process usage count and module
				// size as four ints, then a length-prefixed name; a 10-byte name advances the
				// counter by 16+2+10 = 28.
				while (cntInfo < this.lenOfReplyData) {
					//Get Win32 bit modules details from the recieved packet
					objWin32BitModules = new Win32BitModules();

					objWin32BitModules.setModuleID(dis.readInt());
					cntInfo += 4;

					objWin32BitModules.setGlobalUsageCount(dis.readInt());
					cntInfo += 4;

					objWin32BitModules.setProcessUsageCount(dis.readInt());
					cntInfo += 4;

					objWin32BitModules.setModuleSize(dis.readInt());
					cntInfo += 4;

					// The name length follows the four ints and is validated as non-negative.
					short lenOfModuleName = readLength();
					cntInfo += 2;

					byte bytModuleName[] = new byte[lenOfModuleName];
					dis.readFully(bytModuleName);
					cntInfo += lenOfModuleName;

					objWin32BitModules.setModuleName(new String(
							bytModuleName));

					Debug.myPrint("DiagnosticsCommunication",
							"Module Id  "
									+ objWin32BitModules.getModuleID()
									+ " Global usage count "
									+ objWin32BitModules.getGlobalUsageCount()
									+ " process usage count "
									+ objWin32BitModules
											.getProcessUsageCount()
									+ " module size "
									+ objWin32BitModules.getModuleSize()
									+ " module name "
									+ objWin32BitModules.getModuleName()
									+ "  i  " + cntInfo);

					// When a longer module name is found it becomes slot 3, and its length is also
					// printed to standard output.
					if (objWin32BitModules.getModuleName().length() > colMaxStrings[3]
							.length()) {
						colMaxStrings[3] = objWin32BitModules.getModuleName();
						System.out.println("HHHHHHHHHH mod name len = "
								+ colMaxStrings[3].length());
					}

					// One entry per module, appended in arrival order.
					dataList.addElement(objWin32BitModules);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}

		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific Security
	 * event log information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleSecurityEventLogInfo() throws DiagnosticsException {

		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		EventLogInfo objEventLogInfo = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Seven slots: 0 date, 1 time, 3 event type text, 4 category, 5 source, 6 computer name;
		// slot 2 is never updated and stays empty.
		colMaxStrings = new String[7];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleSecurityEventLogInfo");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Header read as in the other decoders; the debug prints below echo it.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Record layout: generated time, record number and event ID as three ints, a
				// 2-byte event type, then six length-prefixed strings: category, source, computer,
				// description, date and time. The fixed part is 14 bytes plus 12 bytes of
				// prefixes, so strings totalling 60 bytes give 86.
				while (cntInfo < this.lenOfReplyData) {
					//Get security event log details from the recieved packet
					objEventLogInfo = new EventLogInfo();
					objEventLogInfo.setEventGeneratedTime(dis.readInt());
					cntInfo += 4;

					objEventLogInfo.setRecordNumber(dis.readInt());
					cntInfo += 4;

					objEventLogInfo.setEventId(dis.readInt());
					cntInfo += 4;

					// The type is kept as a short; getEventTypeValue supplies the text that column
					// 3 measures.
					objEventLogInfo.setEventType(dis.readShort());
					cntInfo += 2;

					// Each of the six strings follows the same pattern of validated 2-byte length
					// then bytes.
					short lenOfCategory = readLength();
					cntInfo += 2;

					byte bytCategory[] = new byte[lenOfCategory];
					dis.readFully(bytCategory); //an entire array is passed
					cntInfo += lenOfCategory;
					objEventLogInfo.setEventCategory(new String(bytCategory));

					short lenOfSourceName = readLength();
					cntInfo += 2;

					byte bytSource[] = new byte[lenOfSourceName];

					dis.readFully(bytSource); //an entire array is passed
					cntInfo += lenOfSourceName;
					objEventLogInfo.setSourceName(new String(bytSource));

					short lenOfComputerName = readLength();
					cntInfo += 2;

					byte bytComputerName[] = new byte[lenOfComputerName];

					dis.readFully(bytComputerName); //an entire array is passed
					cntInfo += lenOfComputerName;
					objEventLogInfo.setComputerName(new String(
							bytComputerName));

					// The description is decoded but does not affect any column width.
					short lenOfDescription = readLength();
					cntInfo += 2;

					byte bytDescription[] = new byte[lenOfDescription];

					dis.readFully(bytDescription);
					cntInfo += lenOfDescription;
					objEventLogInfo
							.setDescription(new String(bytDescription));

					// Date and time arrive as text fields from the agent, separate from the
					// numeric generated time read first.
					short lenOfDate = readLength();
					cntInfo += 2;

					byte bytDate[] = new byte[lenOfDate];
					dis.readFully(bytDate);
					cntInfo += lenOfDate;
					objEventLogInfo.setDate(new String(bytDate));

					short lenOfTime = readLength();
					cntInfo += 2;

					byte bytTime[] = new byte[lenOfTime];
					dis.readFully(bytTime);
					cntInfo += lenOfTime;
					objEventLogInfo.setTime(new String(bytTime));

					Debug.myPrint("DiagnosticsCommunication",
							"EventGeneratedTime "
									+ objEventLogInfo.getEventGeneratedTime()
									+ " RecordNumber "
									+ objEventLogInfo.getRecordNumber()
									+ " EventId "
									+ objEventLogInfo.getEventId()
									+ "InformationType "
									+ objEventLogInfo.getEventType()
									+ " EventCategory "
									+ objEventLogInfo.getEventCategory()
									+ " SourceName "
									+ objEventLogInfo.getSourceName()
									+ " ComputerName "
									+ objEventLogInfo.getComputerName()
									+ " Description "
									+ objEventLogInfo.getDescription()
									+ "Date "
									+ objEventLogInfo.getDate() + "Time "
									+ objEventLogInfo.getTime() + "  i  "
									+ cntInfo);

					// Column widths follow the decoded strings for date, time, type text,
					// category, source and computer.
					if (objEventLogInfo.getDate().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objEventLogInfo.getDate();

					if (objEventLogInfo.getTime().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objEventLogInfo.getTime();

					if (objEventLogInfo.getEventTypeValue().length() > colMaxStrings[3]
							.length())
						colMaxStrings[3] = objEventLogInfo.getEventTypeValue();

					if (objEventLogInfo.getEventCategory().length() > colMaxStrings[4]
							.length())
						colMaxStrings[4] = objEventLogInfo.getEventCategory();

					if (objEventLogInfo.getSourceName().length() > colMaxStrings[5]
							.length())
						colMaxStrings[5] = objEventLogInfo.getSourceName();

					if (objEventLogInfo.getComputerName().length() > colMaxStrings[6]
							.length())
						colMaxStrings[6] = objEventLogInfo.getComputerName();

					// Each event is appended in arrival order across all packets.
					dataList.addElement(objEventLogInfo);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific system
	 * event log information
	 *
	 * @exception DiagnosticsException
	 */

	private void handleSystemEventLogInfo() throws DiagnosticsException {

		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		EventLogInfo objEventLogInfo = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Same seven-slot layout as the security log decoder, with slot 2 left empty.
		colMaxStrings = new String[7];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleSystemEventLogInfo");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Unlike some other decoders, no debug output is produced for the header here.
				lenOfReplyData = dis.readShort();
				// A nonzero status throws with that code before the body is read.
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Decodes the same record layout as the security log handler: three ints, a 2-byte
				// type and six length-prefixed strings.
				while (cntInfo < this.lenOfReplyData) {
					//Get system event log details from the recieved packet
					objEventLogInfo = new EventLogInfo();
					objEventLogInfo.setEventGeneratedTime(dis.readInt());
					cntInfo += 4;

					objEventLogInfo.setRecordNumber(dis.readInt());
					cntInfo += 4;

					objEventLogInfo.setEventId(dis.readInt());
					cntInfo += 4;

					objEventLogInfo.setEventType(dis.readShort());
					cntInfo += 2;

					// Category length is validated as non-negative before allocation, like every
					// other string in the record.
					short lenOfCategory = readLength();
					cntInfo += 2;

					byte bytCategory[] = new byte[lenOfCategory];
					dis.readFully(bytCategory); //an entire array is passed
					cntInfo += lenOfCategory;
					objEventLogInfo.setEventCategory(new String(bytCategory));

					short lenOfSourceName = readLength();
					cntInfo += 2;

					byte bytSource[] = new byte[lenOfSourceName];

					dis.readFully(bytSource); //an entire array is passed
					cntInfo += lenOfSourceName;
					objEventLogInfo.setSourceName(new String(bytSource));

					short lenOfComputerName = readLength();
					cntInfo += 2;

					byte bytComputerName[] = new byte[lenOfComputerName];

					dis.readFully(bytComputerName); //an entire array is passed
					cntInfo += lenOfComputerName;
					objEventLogInfo.setComputerName(new String(
							bytComputerName));

					// The description follows the computer name and is not used for column widths.
					short lenOfDescription = readLength();
					cntInfo += 2;

					byte bytDescription[] = new byte[lenOfDescription];
					dis.readFully(bytDescription);

					cntInfo += lenOfDescription;
					objEventLogInfo
							.setDescription(new String(bytDescription));

					short lenOfDate = readLength();
					cntInfo += 2;

					byte bytDate[] = new byte[lenOfDate];
					dis.readFully(bytDate);

					cntInfo += lenOfDate;
					objEventLogInfo.setDate(new String(bytDate));

					short lenOfTime = readLength();
					cntInfo += 2;

					byte bytTime[] = new byte[lenOfTime];
					dis.readFully(bytTime);

					cntInfo += lenOfTime;
					objEventLogInfo.setTime(new String(bytTime));

					// Columns 0, 1 and 3 to 6 are updated exactly as in the security log decoder.
					if (objEventLogInfo.getDate().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objEventLogInfo.getDate();

					if (objEventLogInfo.getTime().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objEventLogInfo.getTime();

					if (objEventLogInfo.getEventTypeValue().length() > colMaxStrings[3]
							.length())
						colMaxStrings[3] = objEventLogInfo.getEventTypeValue();

					if (objEventLogInfo.getEventCategory().length() > colMaxStrings[4]
							.length())
						colMaxStrings[4] = objEventLogInfo.getEventCategory();

					if (objEventLogInfo.getSourceName().length() > colMaxStrings[5]
							.length())
						colMaxStrings[5] = objEventLogInfo.getSourceName();

					if (objEventLogInfo.getComputerName().length() > colMaxStrings[6]
							.length())
						colMaxStrings[6] = objEventLogInfo.getComputerName();

					// Each event is appended in arrival order.
					dataList.addElement(objEventLogInfo);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific
	 * application event log information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleApplicationEventLogInfo() throws DiagnosticsException {

		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		EventLogInfo objEventLogInfo = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Same seven-slot layout as the other event log decoders, with slot 2 left empty.
		colMaxStrings = new String[7];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleApplicationEventLogInfo");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Header read without debug output, as in the system log decoder.
				lenOfReplyData = dis.readShort();
				// A nonzero status throws with that code before the body is read.
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Same record layout as the other two event log decoders, so a change to the
				// agent's event format has to be applied in all three.
				while (cntInfo < this.lenOfReplyData) {
					//Get application event log details from the recieved packet
					objEventLogInfo = new EventLogInfo();
					objEventLogInfo.setEventGeneratedTime(dis.readInt());
					cntInfo += 4;

					objEventLogInfo.setRecordNumber(dis.readInt());
					cntInfo += 4;

					objEventLogInfo.setEventId(dis.readInt());
					cntInfo += 4;

					objEventLogInfo.setEventType(dis.readShort());
					cntInfo += 2;

					// Strings are decoded in the order category, source, computer, description,
					// date, time.
					short lenOfCategory = readLength();
					cntInfo += 2;

					byte bytCategory[] = new byte[lenOfCategory];
					dis.readFully(bytCategory); //an entire array is passed
					cntInfo += lenOfCategory;
					objEventLogInfo.setEventCategory(new String(bytCategory));

					short lenOfSourceName = readLength();
					cntInfo += 2;

					byte bytSource[] = new byte[lenOfSourceName];

					dis.readFully(bytSource); //an entire array is passed
					cntInfo += lenOfSourceName;
					objEventLogInfo.setSourceName(new String(bytSource));

					short lenOfComputerName = readLength();
					cntInfo += 2;

					byte bytComputerName[] = new byte[lenOfComputerName];

					dis.readFully(bytComputerName); //an entire array is passed
					cntInfo += lenOfComputerName;
					objEventLogInfo.setComputerName(new String(
							bytComputerName));

					short lenOfDescription = readLength();
					cntInfo += 2;

					byte bytDescription[] = new byte[lenOfDescription];

					dis.readFully(bytDescription); //an entire array is passed
					cntInfo += lenOfDescription;
					objEventLogInfo
							.setDescription(new String(bytDescription));

					short lenOfDate = readLength();
					cntInfo += 2;

					byte bytDate[] = new byte[lenOfDate];

					dis.readFully(bytDate); //an entire array is passed
					cntInfo += lenOfDate;
					objEventLogInfo.setDate(new String(bytDate));

					short lenOfTime = readLength();
					cntInfo += 2;

					byte bytTime[] = new byte[lenOfTime];
					dis.readFully(bytTime);

					cntInfo += lenOfTime;
					objEventLogInfo.setTime(new String(bytTime));

					// Column tracking matches the other event log decoders.
					if (objEventLogInfo.getDate().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objEventLogInfo.getDate();

					if (objEventLogInfo.getTime().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objEventLogInfo.getTime();

					if (objEventLogInfo.getEventTypeValue().length() > colMaxStrings[3]
							.length())
						colMaxStrings[3] = objEventLogInfo.getEventTypeValue();

					if (objEventLogInfo.getEventCategory().length() > colMaxStrings[4]
							.length())
						colMaxStrings[4] = objEventLogInfo.getEventCategory();

					if (objEventLogInfo.getSourceName().length() > colMaxStrings[5]
							.length())
						colMaxStrings[5] = objEventLogInfo.getSourceName();

					if (objEventLogInfo.getComputerName().length() > colMaxStrings[6]
							.length())
						colMaxStrings[6] = objEventLogInfo.getComputerName();

					// Each event is appended in arrival order.
					dataList.addElement(objEventLogInfo);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific netware
	 * connected NDS information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleNetwareConnectedNDSInfo() throws DiagnosticsException {
		int cntInfo = 0;
		NetwareAndNDSInfo objNetwareAndNDSInfo = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Eight slots: 0 server, 1 user, 3 authentication text, 4 tree, 5 transport text, 6
		// address, 7 primary text; slot 2 is never updated.
		colMaxStrings = new String[8];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleNetwareConnectedNDSInfo");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Body length of this packet, compared with the counter before each record.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}

				// Record layout: length-prefixed server and user names, 2-byte connection number,
				// 2-byte authentication state, length-prefixed tree name, 2-byte primary flag,
				// 2-byte transport type and a length-prefixed address. The fixed part is 16 bytes,
				// so strings of 6, 5, 4 and 12 bytes give 43.
				while (cntInfo < this.lenOfReplyData) {
					//Get the NetwareAndNDSInfo  details from the recieved packet
					objNetwareAndNDSInfo = new NetwareAndNDSInfo();

					short serverNameSize = readLength();
					cntInfo += 2;

					byte bytTemp1[] = new byte[serverNameSize];
					dis.readFully(bytTemp1); //an array is passed
					cntInfo += serverNameSize;
					objNetwareAndNDSInfo.setServerName(new String(bytTemp1));

					short userNameSize = readLength();
					cntInfo += 2;

					byte bytTemp2[] = new byte[userNameSize];
					dis.readFully(bytTemp2);
					cntInfo += userNameSize;
					objNetwareAndNDSInfo.setUserName(new String(bytTemp2));

					// The connection number is a plain short with no length prefix.
					objNetwareAndNDSInfo.setConnectionNumber(dis.readShort());
					cntInfo += 2;

					objNetwareAndNDSInfo.setAuthenticationState(dis
							.readShort());
					cntInfo += 2;

					short treeNameLen = readLength();
					cntInfo += 2;

					byte bytTreeName[] = new byte[treeNameLen];
					dis.readFully(bytTreeName);
					cntInfo += treeNameLen;
					objNetwareAndNDSInfo.setTreeName(new String(bytTreeName));

					// Primary flag and transport type are consecutive shorts between the tree name
					// and the address.
					objNetwareAndNDSInfo.setPrimary(dis.readShort());
					cntInfo += 2;

					objNetwareAndNDSInfo.setTransportType(dis.readShort());
					cntInfo += 2;

					// The address is carried as a length-prefixed string and decoded with new
					// String.
					short addrLen = readLength();
					cntInfo += 2;

					byte bytAddr[] = new byte[addrLen];
					dis.readFully(bytAddr);
					cntInfo += addrLen;
					objNetwareAndNDSInfo.setAddress(new String(bytAddr));

					Debug.myPrint("DiagnosticsCommunication",
							"Server "
									+ objNetwareAndNDSInfo.getServerName()
									+ " User "
									+ objNetwareAndNDSInfo.getUserName()
									+ "Conn Num "
									+ objNetwareAndNDSInfo
											.getConnectionNumber()
									+ " Auth state "
									+ objNetwareAndNDSInfo
											.getAuthenticationState()
									+ " tree "
									+ objNetwareAndNDSInfo.getTreeName()
									+ "  i  " + cntInfo);

					Debug.myPrint("DiagnosticsCommunication",
							" trans type "
									+ objNetwareAndNDSInfo
											.getTransportType() + " addrs "
									+ objNetwareAndNDSInfo.getAddress()
									+ " primary ? "
									+ objNetwareAndNDSInfo.getPrimary());

					if (objNetwareAndNDSInfo.getServerName().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objNetwareAndNDSInfo
								.getServerName();

					if (objNetwareAndNDSInfo.getUserName().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objNetwareAndNDSInfo.getUserName();

					// Column 3 measures the text the record derives from the authentication state,
					// not the raw number.
					if (objNetwareAndNDSInfo
							.getAuthenticationStateDescription().length() > colMaxStrings[3]
							.length())
						colMaxStrings[3] = objNetwareAndNDSInfo
								.getAuthenticationStateDescription();

					if (objNetwareAndNDSInfo.getTreeName().length() > colMaxStrings[4]
							.length())
						colMaxStrings[4] = objNetwareAndNDSInfo.getTreeName();

					if (objNetwareAndNDSInfo.getTransportTypeDescription()
							.length() > colMaxStrings[5].length())
						colMaxStrings[5] = objNetwareAndNDSInfo
								.getTransportTypeDescription();

					if (objNetwareAndNDSInfo.getAddress().length() > colMaxStrings[6]
							.length())
						colMaxStrings[6] = objNetwareAndNDSInfo.getAddress();

					// Column 7 measures the text derived from the primary flag.
					if (objNetwareAndNDSInfo.getPrimaryDescription()
							.length() > colMaxStrings[7].length())
						colMaxStrings[7] = objNetwareAndNDSInfo
								.getPrimaryDescription();

					// One entry per connection, appended in arrival order.
					dataList.addElement(objNetwareAndNDSInfo);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific netware
	 * client information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleNetwareClientInfo() throws DiagnosticsException {
		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		NetwareClientInfo objNetwareClientInfo = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Five slots: 0 preferred server, 1 preferred tree, 2 name context, 4 version; slot 3 for
		// the drive is never updated.
		colMaxStrings = new String[5];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleNetwareClientInfo");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Body length of this packet, compared with the counter before each record.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  "
						+ isLastPacket);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				// The status is logged before throwing so the failing header is visible in debug
				// output.
				if (status != 0) {
					Debug.myPrint("DiagnosticsCommunication",
							"Status not Zero, throwing exception");
					throw new DiagnosticsException(status);
				}
				// Record layout: length-prefixed tree, server and name context, a 2-byte drive,
				// then a length-prefixed version; the fixed part is 10 bytes, so strings of 4, 6,
				// 8 and 5 bytes give 33.
				while (cntInfo < this.lenOfReplyData) {
					//Get the NetwareClientInfo  details from the recieved packet
					objNetwareClientInfo = new NetwareClientInfo();

					short treeLen = readLength();
					cntInfo += 2;

					// One buffer variable is reassigned with a new array for each string, so
					// earlier strings are not overwritten.
					byte temp[] = new byte[treeLen];
					dis.readFully(temp);
					cntInfo += treeLen;
					objNetwareClientInfo.setPreferredTree(new String(temp));

					short serverLen = readLength();
					cntInfo += 2;

					temp = new byte[serverLen];
					dis.readFully(temp);
					cntInfo += serverLen;
					objNetwareClientInfo.setPreferredServer(new String(temp));

					short nameLen = readLength();
					cntInfo += 2;
					temp = new byte[nameLen];
					dis.readFully(temp);
					cntInfo += nameLen;
					objNetwareClientInfo.setNameContext(new String(temp));

					// The short is cast to char, keeping its 16 bits as one UTF-16 code unit.
					objNetwareClientInfo.setDrive((char) (dis.readShort()));
					cntInfo += 2;

					short verLen = readLength();
					cntInfo += 2;
					temp = new byte[verLen];
					dis.readFully(temp);
					cntInfo += verLen;
					objNetwareClientInfo.setVersion(new String(temp));

					Debug.myPrint("DiagnosticsCommunication",
							"PreferredServer  "
									+ objNetwareClientInfo
											.getPreferredServer()
									+ " PreferredTree "
									+ objNetwareClientInfo
											.getPreferredTree()
									+ "NameContext "
									+ objNetwareClientInfo.getNameContext()
									+ " Drive "
									+ objNetwareClientInfo.getDrive()
									+ " Version "
									+ objNetwareClientInfo.getVersion()
									+ "  i  " + cntInfo);

					// The tree is read before the server, but column 0 holds the server and column
					// 1 the tree.
					if (objNetwareClientInfo.getPreferredServer().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objNetwareClientInfo
								.getPreferredServer();

					if (objNetwareClientInfo.getPreferredTree().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objNetwareClientInfo
								.getPreferredTree();

					if (objNetwareClientInfo.getNameContext().length() > colMaxStrings[2]
							.length())
						colMaxStrings[2] = objNetwareClientInfo
								.getNameContext();

					if (objNetwareClientInfo.getVersion().length() > colMaxStrings[4]
							.length())
						colMaxStrings[4] = objNetwareClientInfo.getVersion();

					// One entry per record, appended in arrival order.
					dataList.addElement(objNetwareClientInfo);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific protocol
	 * information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleProtocolInfo() throws DiagnosticsException {
		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		DiagnosticsProtocolInfo objDiagnosticsProtocolInfo = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Six slots, each filled from the text forms the record object derives from the numeric
		// fields, plus the protocol name.
		colMaxStrings = new String[6];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleProtocolInfo");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Body length of this packet, compared with the counter before each record.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication",
						"isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Record layout: flags, address family, socket type, protocol ID and message size
				// as five ints, then a length-prefixed name; a 9-byte name advances the counter by
				// 20+2+9 = 31.
				while (cntInfo < this.lenOfReplyData) {
					//Get the Protocol information details from the recieved packet
					objDiagnosticsProtocolInfo = new DiagnosticsProtocolInfo();
					objDiagnosticsProtocolInfo.setFlags(dis.readInt());

					cntInfo += 4;
					objDiagnosticsProtocolInfo.setAddressFamily(dis.readInt());

					cntInfo += 4;
					objDiagnosticsProtocolInfo.setSocketType(dis.readInt());

					cntInfo += 4;
					objDiagnosticsProtocolInfo.setProtocolID(dis.readInt());

					cntInfo += 4;
					objDiagnosticsProtocolInfo.setMessageSize(dis.readInt());

					cntInfo += 4;
					// The name length follows the five ints and is validated as non-negative.
					short len = readLength();

					cntInfo += 2;
					byte bytVal[] = new byte[len];
					dis.readFully(bytVal);
					cntInfo += len;
					objDiagnosticsProtocolInfo
							.setProtocolName(new String(bytVal));

					Debug.myPrint("DiagnosticsCommunication", "Flags - "
							+ objDiagnosticsProtocolInfo.getFlags()
							+ " Address Family "
							+ objDiagnosticsProtocolInfo.getAddressFamily()
							+ " SocketType "
							+ objDiagnosticsProtocolInfo.getSocketType());

					Debug.myPrint("DiagnosticsCommunication", "ProtocolID "
							+ objDiagnosticsProtocolInfo.getProtocolID()
							+ " MessageSize "
							+ objDiagnosticsProtocolInfo.getMessageSize()
							+ "ProtocolName "
							+ objDiagnosticsProtocolInfo.getProtocolName()
							+ " i - " + cntInfo);

					// Columns 0 to 4 measure derived text such as getFlagsString, so widths depend
					// on how the record formats the numbers.
					if (objDiagnosticsProtocolInfo.getFlagsString().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objDiagnosticsProtocolInfo
								.getFlagsString();

					if (objDiagnosticsProtocolInfo.getAddressFamilyName()
							.length() > colMaxStrings[1].length())
						colMaxStrings[1] = objDiagnosticsProtocolInfo
								.getAddressFamilyName();

					if (objDiagnosticsProtocolInfo.getSocketTypeName()
							.length() > colMaxStrings[2].length())
						colMaxStrings[2] = objDiagnosticsProtocolInfo
								.getSocketTypeName();

					if (objDiagnosticsProtocolInfo.getProtocolIDName()
							.length() > colMaxStrings[3].length())
						colMaxStrings[3] = objDiagnosticsProtocolInfo
								.getProtocolIDName();

					if (objDiagnosticsProtocolInfo.getMessageSizeString()
							.length() > colMaxStrings[4].length())
						colMaxStrings[4] = objDiagnosticsProtocolInfo
								.getMessageSizeString();

					if (objDiagnosticsProtocolInfo.getProtocolName().length() > colMaxStrings[5]
							.length())
						colMaxStrings[5] = objDiagnosticsProtocolInfo
								.getProtocolName();

					// One entry per protocol, appended in arrival order.
					dataList.addElement(objDiagnosticsProtocolInfo);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific netwrok
	 * service information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleNetworkServices() throws DiagnosticsException {
		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		NetworkServices objNetworkServices = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Four slots: name space text, connected text, version text and service provider.
		colMaxStrings = new String[4];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleNetworkServices");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Body length of this packet, compared with the counter before each record.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication",
						"isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Record layout: a 4-byte name space, a 2-byte connected flag, a 4-byte version
				// and a length-prefixed provider name; a 7-byte name advances the counter by
				// 4+2+4+2+7 = 19.
				while (cntInfo < this.lenOfReplyData) {
					//Get the NetWorkservice details from the recieved packet
					objNetworkServices = new NetworkServices();
					objNetworkServices.setNameSpace(dis.readInt());

					cntInfo += 4;
					objNetworkServices.setConnected(dis.readShort());

					cntInfo += 2;
					// major version in the high word, minor in the low word
					int version = dis.readInt();
					// The low 16 bits hold the minor number.
					int minor = (version) & 0xffff;
					Debug.myPrint("DiagnosticsCommunication", "minor = " + minor);
					// The right shift sign-extends, so the mask keeps only the high 16 bits:
					// 0x00020001 gives "2.1", and 0xFFFF0003 gives "65535.3" rather than a
					// negative major.
					int major = (version >> 16) & 0xffff ;
					Debug.myPrint("DiagnosticsCommunication", "major = " + major);
					
					// The version is stored as text, so column 2 measures that formatted string.
					objNetworkServices.setVersion(major + "." + minor);

					// The counter adds the version's 4 bytes only after formatting, but before the
					// provider length is read.
					cntInfo += 4;

					short len1 = readLength();

					cntInfo += 2;
					byte bytVal[] = new byte[len1];
					dis.readFully(bytVal);
					cntInfo += len1;
					objNetworkServices.setServiceProvider(new String(bytVal));

					Debug.myPrint("DiagnosticsCommunication", "NameSpace  "
							+ objNetworkServices.getNameSpace()
							+ " ServiceName "
							+ objNetworkServices.getConnected()
							+ "setVersion "
							+ objNetworkServices.getVersion()
							+ " NameOfProgram "
							+ objNetworkServices.getServiceProvider()
							+ "  i  " + cntInfo);

					// Columns 0 and 1 measure text derived by the record from the name space and
					// connected values.
					if (objNetworkServices.getNameSpaceName().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objNetworkServices
								.getNameSpaceName();

					if (objNetworkServices.getConnectedDescr().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objNetworkServices
								.getConnectedDescr();

					if (objNetworkServices.getVersion().length() > colMaxStrings[2]
							.length())
						colMaxStrings[2] = objNetworkServices.getVersion();

					if (objNetworkServices.getServiceProvider().length() > colMaxStrings[3]
							.length())
						colMaxStrings[3] = objNetworkServices
								.getServiceProvider();
					// One entry per service, appended in arrival order.
					dataList.addElement(objNetworkServices);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific netwrok
	 * drive information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleNetworkDriveInfo() throws DiagnosticsException {
		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		NetworkDriveInfo objNetworkDriveInfo = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Nine slots are created; only slots 0 to 3 are updated here, and the numeric fields do
		// not affect widths.
		colMaxStrings = new String[9];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication", "Control in "
				+ "handleNetworkDriveInfo");
		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Body length of this packet, compared with the counter before each record.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication",
						"isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Record layout: a 2-byte drive letter, length-prefixed path, name space and
				// effective rights, then long name length, sector size, sectors per cluster, total
				// clusters and free clusters as five ints. The fixed part is 28 bytes, so strings
				// of 10, 3 and 4 bytes give 45.
				while (cntInfo < this.lenOfReplyData) {
					//Get NetWorkDrive details from the recieved packet
					objNetworkDriveInfo = new NetworkDriveInfo();

					// readChar consumes two bytes as one big-endian UTF-16 char.
					objNetworkDriveInfo.setDriveLetter(dis.readChar());

					cntInfo += 2;

					short len1 = readLength();
					cntInfo += 2;
					byte bytVal[] = new byte[len1];
					dis.readFully(bytVal);
					cntInfo += len1;
					objNetworkDriveInfo.setDrivePath(new String(bytVal));

					// The same length variable and buffer are reused for each following string,
					// each freshly validated and allocated.
					len1 = readLength();
					cntInfo += 2;
					bytVal = new byte[len1];
					dis.readFully(bytVal);
					cntInfo += len1;
					objNetworkDriveInfo.setNameSpace(new String(bytVal));

					len1 = readLength();
					cntInfo += 2;
					bytVal = new byte[len1];
					dis.readFully(bytVal);
					cntInfo += len1;
					objNetworkDriveInfo.setEffRights(new String(bytVal));
					// The five ints follow the three strings directly and are counted 4 bytes
					// each.
					objNetworkDriveInfo.setLongNameLen(dis.readInt());
					cntInfo += 4;
					objNetworkDriveInfo.setSectorSize(dis.readInt());
					cntInfo += 4;
					objNetworkDriveInfo.setSectorsPerCluster(dis.readInt());
					cntInfo += 4;
					objNetworkDriveInfo.setTotalClusters(dis.readInt());
					cntInfo += 4;
					objNetworkDriveInfo.setFreeClusters(dis.readInt());
					cntInfo += 4;

					Debug.myPrint("DiagnosticsCommunication", "drive char "
							+ objNetworkDriveInfo.getDriveLetter()
							+ " Full path "
							+ objNetworkDriveInfo.getDrivePath()
							+ " Name Space "
							+ objNetworkDriveInfo.getNameSpace());

					Debug.myPrint("DiagnosticsCommunication", "eff rights "
							+ objNetworkDriveInfo.getEffRights()
							+ " long name len "
							+ objNetworkDriveInfo.getLongNameLen()
							+ " sector size "
							+ objNetworkDriveInfo.getSectorSize());

					Debug.myPrint("DiagnosticsCommunication",
							"sectors per cluster "
									+ objNetworkDriveInfo
											.getSectorsPerCluster()
									+ " total Clusters "
									+ objNetworkDriveInfo.getTotalClusters()
									+ " free clusters "
									+ objNetworkDriveInfo.getFreeClusters()
									+ "i " + cntInfo);

					// String.valueOf of a char always has length 1, so slot 0 becomes one
					// character wide after the first record.
					if (String
							.valueOf(objNetworkDriveInfo.getDriveLetter()).length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = String
								.valueOf(objNetworkDriveInfo.getDriveLetter());

					if (objNetworkDriveInfo.getDrivePath().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objNetworkDriveInfo.getDrivePath();

					if (objNetworkDriveInfo.getNameSpace().length() > colMaxStrings[2]
							.length())
						colMaxStrings[2] = objNetworkDriveInfo.getNameSpace();

					if (objNetworkDriveInfo.getEffRights().length() > colMaxStrings[3]
							.length())
						colMaxStrings[3] = objNetworkDriveInfo.getEffRights();
					// One entry per drive, appended in arrival order.
					dataList.addElement(objNetworkDriveInfo);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}

		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific netwrok
	 * open files information
	 *
	 * @exception DiagnosticsException
	 */
	private void handleNetworkOpenFiles() throws DiagnosticsException {
		int cntInfo = 0;
		byte bytVal[];
		// Local reference variable to add the data to the vector
		DiagnosticsNWOpenFiles objDiagnosticsNWOpenFiles = null;
		short isLastPacket;
		dataList = new DiagnosticsList();
		// Five slots: file, volume, server and user names in slots 0 to 3; slot 4 for the
		// connection ID is never updated.
		colMaxStrings = new String[5];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}

		Debug.myPrint("DiagnosticsCommunication",
				"Control in Network Open Files");

		do {
			try {

				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Body length of this packet, compared with the counter before each record.
				lenOfReplyData = dis.readShort();
				Debug.myPrint("DiagnosticsCommunication",
						"isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication",
						"Lentgh of replydata  " + lenOfReplyData);
				if (status != 0) {
					throw new DiagnosticsException(status);
				}
				// Record layout: length-prefixed file, volume, server and user names, then a
				// 2-byte connection ID; the fixed part is 10 bytes, so names of 20, 4, 6 and 5
				// bytes give 45.
				while (cntInfo < this.lenOfReplyData) {
					//Get NetWorkOpenFile details from the recieved packet
					objDiagnosticsNWOpenFiles = new DiagnosticsNWOpenFiles();
					// Each name uses the validated 2-byte length prefix; the shared buffer is
					// reallocated per string.
					short len1 = readLength();
					cntInfo += 2;
					bytVal = new byte[len1];
					dis.readFully(bytVal);
					cntInfo += len1;
					objDiagnosticsNWOpenFiles.setFileName(new String(bytVal));

					len1 = readLength();
					cntInfo += 2;
					bytVal = new byte[len1];
					dis.readFully(bytVal);
					cntInfo += len1;
					objDiagnosticsNWOpenFiles.setVolumeName(new String(bytVal));

					len1 = readLength();
					cntInfo += 2;
					bytVal = new byte[len1];
					dis.readFully(bytVal);
					cntInfo += len1;
					objDiagnosticsNWOpenFiles.setServerName(new String(bytVal));

					len1 = readLength();
					cntInfo += 2;
					bytVal = new byte[len1];
					dis.readFully(bytVal);
					cntInfo += len1;
					objDiagnosticsNWOpenFiles.setUserName(new String(bytVal));

					// The connection ID is a plain short after the four names.
					objDiagnosticsNWOpenFiles.setConnectionID(dis.readShort());
					cntInfo += 2;

					Debug.myPrint("DiagnosticsCommunication",
							"NWOpenFileInfo: file name = "
									+ objDiagnosticsNWOpenFiles.getFileName()
									+ "vol name = "
									+ objDiagnosticsNWOpenFiles
											.getVolumeName()
									+ "server name = "
									+ objDiagnosticsNWOpenFiles
											.getServerName()
									+ "user name = "
									+ objDiagnosticsNWOpenFiles.getUserName());

					// Column widths track the four names in the order they were read.
					if (objDiagnosticsNWOpenFiles.getFileName().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objDiagnosticsNWOpenFiles
								.getFileName();

					if (objDiagnosticsNWOpenFiles.getVolumeName().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objDiagnosticsNWOpenFiles
								.getVolumeName();

					if (objDiagnosticsNWOpenFiles.getServerName().length() > colMaxStrings[2]
							.length())
						colMaxStrings[2] = objDiagnosticsNWOpenFiles
								.getServerName();

					if (objDiagnosticsNWOpenFiles.getUserName().length() > colMaxStrings[3]
							.length())
						colMaxStrings[3] = objDiagnosticsNWOpenFiles
								.getUserName();

					// One entry per open file, appended in arrival order.
					dataList.addElement(objDiagnosticsNWOpenFiles);
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}

		} while (isLastPacket == 0);

		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());
		return;

	}

	/**
	 * This method is used to initialize the format data to specific print
	 * capture information
	 *
	 * @exception DiagnosticsException
	 */
	private void handlePrintCaptureInfo() throws DiagnosticsException {
		int cntInfo = 0;
		// Local reference variable to add the data to the vector
		DiagnosticsCapturedQueues objDiagnosticsCapturedQueues = null;
		short isLastPacket;
		// Three slots: device name, status description and queue name; dataList is created per
		// packet below instead of once here.
		colMaxStrings = new String[3];
		for (int i = 0; i < colMaxStrings.length; i++) {
			colMaxStrings[i] = new String();
		}
		short numDevices = 0;

		do {
			try {
				cntInfo = 0;
				status = dis.readShort();
				isLastPacket = dis.readShort();
				// Header values are printed to standard output rather than through Debug.
				lenOfReplyData = dis.readShort();
				System.out.println("isLastPacket  " + isLastPacket);
				System.out.println("status  " + status);
				System.out.println("Lentgh of replydata  " + lenOfReplyData);

				if (status != 0) {
					throw new DiagnosticsException(status);
				}

				// Read the number of captured devices supported by the agent
				numDevices = readLength();
				System.out.println("no of devices = " + numDevices);

				cntInfo += 2;

				// A new list is built for every packet, so when a reply spans several packets only
				// the last packet's entries remain in dataList.
				dataList = new DiagnosticsList(numDevices);

				// Create one entry per captured device
				for (int i = 0; i < numDevices; i++) {
					objDiagnosticsCapturedQueues = new DiagnosticsCapturedQueues();
					objDiagnosticsCapturedQueues.setDeviceNo((i + 1));
					// Column widths are taken from the default entries too, so unmentioned devices
					// still count toward slots 0 and 1.
					if (objDiagnosticsCapturedQueues.getDeviceName()
							.length() > colMaxStrings[0].length())
						colMaxStrings[0] = objDiagnosticsCapturedQueues
								.getDeviceName();
					if (objDiagnosticsCapturedQueues
							.getStatusDescription().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objDiagnosticsCapturedQueues
								.getStatusDescription();
					dataList.addElement(objDiagnosticsCapturedQueues);
				}

				// Records update existing entries instead of adding new ones. Layout: a 2-byte
				// queue number, a 2-byte status and a length-prefixed queue name; an 8-byte name
				// advances the counter by 2+2+2+8 = 14.
				while (cntInfo < this.lenOfReplyData) {
					// Get the details from the recieved packet; queue numbers start at 1

					short queueNumber = dis.readShort();
					// Queue numbers are 1-based: with 3 devices, values 1 to 3 are accepted and
					// queue number 2 updates element 1; anything else throws IOException, which
					// becomes code 11.
					if (queueNumber < 1 || queueNumber > dataList.size()) {
						throw new IOException("Invalid queue number "
								+ queueNumber);
					}
					objDiagnosticsCapturedQueues = (DiagnosticsCapturedQueues) dataList
							.elementAt(queueNumber - 1);
					cntInfo += 2;
					// The status is set before getStatusDescription is printed, so the message
					// shows the decoded value.
					objDiagnosticsCapturedQueues.setStatus(dis.readShort());
					cntInfo += 2;
					System.out
							.println("Print Queue status = "
									+ objDiagnosticsCapturedQueues
											.getStatusDescription());

					// The queue name length is validated as non-negative before allocation.
					short queueNameSize = readLength();
					cntInfo += 2;
					byte bytTmp[] = new byte[queueNameSize];
					dis.readFully(bytTmp);
					cntInfo += queueNameSize;

					objDiagnosticsCapturedQueues
							.setQueueName(new String(bytTmp));

					System.out.println("queue no "
							+ objDiagnosticsCapturedQueues.getDeviceNo()
							+ " status "
							+ objDiagnosticsCapturedQueues.getStatus()
							+ " name "
							+ objDiagnosticsCapturedQueues.getQueueName());

					// Widths are rechecked after the update because status and queue name have
					// changed on this entry.
					if (objDiagnosticsCapturedQueues.getDeviceName().length() > colMaxStrings[0]
							.length())
						colMaxStrings[0] = objDiagnosticsCapturedQueues
								.getDeviceName();

					if (objDiagnosticsCapturedQueues
							.getStatusDescription().length() > colMaxStrings[1]
							.length())
						colMaxStrings[1] = objDiagnosticsCapturedQueues
								.getStatusDescription();

					if (objDiagnosticsCapturedQueues.getQueueName()
							.length() > colMaxStrings[2].length())
						colMaxStrings[2] = objDiagnosticsCapturedQueues
								.getQueueName();
				}
				cntInfo = 0;
			} catch (IOException ioex) {
				throw new DiagnosticsException(11, Bundle
						.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}

		} while (isLastPacket == 0);

		// The size logged is the device count of the last packet.
		Debug.myPrint("DiagnosticsCommunication",
				"Size of vector  " + dataList.size());

		return;

	}

	/**
	 * This method returns the max length of Strings to be displayed in all
	 * columns of the table
	 */
	public String[] getColMaxStrings() {
		// Returns the internal array itself, so changing its elements changes what later callers
		// see until the next decode replaces it.
		return colMaxStrings;
	}

	/**
	 * This method returns the actual data received in the form of
	 * DiagnosticsList
	 */
	public DiagnosticsList getData() {
		// Returns the live list reference; a later request assigns a new list to the field,
		// leaving this one as it was.
		return dataList;
	}

	/**
	 * Thie method returns the status of communication after a request has been
	 * made to the agent.
	 */
	public short getStatus() {
		// The field is static, so this can reflect a reply read by another instance of this class.
		return status;
	}

	/**
	 * This method sends the terminate session packet to agent and closes the
	 * socket.
	 */
	public void terminateConnection() {
		// Errors from terminateSession are printed and swallowed so the socket is still closed
		// afterwards.
		try {
			terminateSession();
		} catch (DiagnosticsException ex) {
			System.out.println("Error: terminateSession");
		}
		try {
			// Returns quietly when no socket was ever opened.
			if (sockConnection == null) {
				return;
			}
			// Closing the socket also closes its streams, so the object needs etablishConnection
			// again before further requests.
			sockConnection.close();
		} catch (IOException ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * This method sends a terminate session packet to the agent.
	 */
	private void terminateSession() throws DiagnosticsException {
		// Command 2 with length 0, so only the five header bytes are sent.
		commandType = 2;
		requestPacket = new RequestPacket();
		requestPacket.command = commandType;
		requestPacket.length = 0; // 2 bytes ( length )
		// A write failure throws code 11 here, which terminateConnection prints and ignores.
		sendRequestPacket();
		Debug.myPrint("DiagnosticsCommunication",
				"Terminate connection is called");

		try {
			// read the reply packet , but do nothing with it
			replyPacket = new ReplyPacket();
			// The reply header is read in the same order as every other reply: status, last-packet
			// flag, length.
			replyPacket.status = dis.readShort();
			replyPacket.isLastPacket = dis.readShort();
			replyPacket.length = dis.readShort();
			// A negative length is rejected before it can be used as an array size.
			if (replyPacket.length < 0) {
				throw new IOException("Invalid length in reply packet "
						+ replyPacket.length);
			}
			this.replyData = new byte[replyPacket.length];
			// The body is read fully and discarded, only its status is logged.
			dis.readFully(replyData); // an array is passed
			Debug.myPrint("DiagnosticsCommunication",
					"Reply for Terminate session packet   Status  "
							+ replyPacket.status);

		} catch (IOException ioex) {
			// Any read failure during termination becomes code 18; the cause is not attached.
			throw new DiagnosticsException(18,
					"Error while closing the connection");
		}
	}

	/**
	 * Opens and closes a session with the agent at the given address and port.
	 */

	public static void main(String args[]) {

		// args[0] is the host and args[1] a decimal port; a missing argument throws
		// ArrayIndexOutOfBoundsException and a non-numeric port throws NumberFormatException
		// before any connection is attempted.
		DiagnosticsCommunication objCom = new DiagnosticsCommunication(
				args[0], new Integer(args[1]).intValue());
		try {
			// Opens a session, then ends it at once, exercising only the initialize and terminate
			// exchanges.
			objCom.etablishConnection();
			objCom.terminateConnection();

		} catch (DiagnosticsException e) {
			// Connection or session errors are reported on standard error with their message.
			System.err.println(e.getMessage());
		}
	}
}
