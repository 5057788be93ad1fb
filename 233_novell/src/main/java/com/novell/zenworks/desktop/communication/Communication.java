package com.novell.zenworks.desktop.communication;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.utils.DTInt;
import com.novell.zenworks.desktop.utils.Utilities;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Vector;

// 97(0x61)  -     CommunicationException :: Couldn't receive a matching reply within the allowed retries.
// 98(0x62)  -     CommunicationException :: Couldn't receive reply - socket error.
// 99(0x63)  -     CommunicationException :: Couldn't receive reply - IO error.
// 100(0x64) - 	   CommunicationException :: Got empty reply
// 101(0x65) - 	   CommunicationException :: Couldn't make a request - the request or the reply buffers are null
// 113(0x71)	   CommunicationException :: Unable to Verify user existance. Active Session with someone else
// 114(0x72)	   CommunicationException :: Unable to extract the verify attributes
// 115(0x73)	   CommunicationException :: Unable to Verify user existance

/**@class Communication
 * this class provides an interface to contact an agent 
 *
 * This class does the following:
 * Verifies the Machine/User
 * Establishes and terminates Sessions
 * Remote Executes programs
 */
public class Communication extends Thread
{
	private boolean bInitialized;
	private int	protocol;
	private String stationName;
	private String stationAddress;
	private Object sendAddress;
	private Object socket;
	private int userPort;
	private int permAcquiredTime;
	private int explicitRightsGranted;
	private boolean bStopCommunication;
	private int nTimeout;
	private int nVerifyTimeout;
	private int nEstSessionTimeout;
	private byte agentVersion;
	private String consoleDN;
	private short nRetries;
	private short nRemExecRetries;
	private VerifyReply verifyReply = null;
	private Vector commListeners;

	public void addCommunicationListener(CommunicationListener commListener)
	{
		if (!commListeners.contains(commListener))
			commListeners.addElement(commListener);
	}

	public synchronized void removeCommunicationListener(CommunicationListener comm)
	{
		commListeners.removeElement(comm);
	}

	private void notifyStateChanged(byte state)
	{
		CommunicationEvent commEvent = null;
		int nListeners = 0;
		Vector listenerList = null; 
		CommunicationListener listener;

		// Get the current list of event listeners and make sure none are added or removed while we're in here.
		synchronized (this)
		{
			// The listener list is copied under the lock and iterated outside it, so a listener
			// may add or remove listeners during the callback without disturbing this loop.
			listenerList = (Vector) commListeners.clone();
		}
		nListeners = listenerList.size();
		
		// If nobody is listening, don't bother notifying
		if (nListeners == 0)
		{
			return;
		}

		// Create the event and send it to the listeners.
		commEvent = new CommunicationEvent(this, state);
		for (int i = 0; i < nListeners; i++)
		{
			listener = (CommunicationListener) listenerList.elementAt(i);
			listener.communicationStateChanged(commEvent);
		}
	}
	
	/**@name	Communication
	 * @memo	Constructor
	 * @doc		This constructor is for creating an object of type Communication
	 * @see		getCommunicationObject
	 */
	private Communication(String machine, String address, int theProtocol)
	{
		bInitialized = false;
		if (machine == null)
			stationName = null;
		else
			stationName = new String(machine);
		if (address == null)
			stationAddress = null;
		else
			stationAddress = new String(address);
		protocol = theProtocol;
		// The default agent port is indexed by protocol, so protocol must already be 0 or 1 here.
		userPort = Constants.DEFAULT_PORTS[theProtocol];
		commListeners = new Vector();
		nTimeout = 2000;
		nVerifyTimeout = nTimeout;
		// Session establishment waits ten times longer than ordinary requests, 20000 ms with the
		// 2000 ms default.
		nEstSessionTimeout = nTimeout * 10;
		
		// These counts hold until verifyUserExistance lowers nRetries to 5.
		nRetries = 30;
		nRemExecRetries = 40;
	}
	/**@name	getCommunicationObject
	 * @memo	Get a Communication object for a machine name and protocol type
	 * @doc 	This method gets a Communication object using the 
	 * 			FullyQualifiedMachineName/address specified as the first parameter 
	 * 			for both the machine name and the machine address.
	 * @return Communication
	 * @param  FullyQualifiedMachineName, protocol (0 for IP, 1 for IPX)
	 * @exception CommunicationException
	 */
	public static final Communication getCommunicationObject(String machine, int protocol) throws CommunicationException
	{
		if (machine == null)
		{	// Failed to create obj
			throw new CommunicationException(19, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
		}
		if ((protocol != 0) && (protocol != 1))
		{	// Protocol not valid
			throw new CommunicationException(21, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
		}
		// Those were the only validations we do, return the object we got!
		return new Communication(machine, machine, protocol);
	}
	/**@name	getCommunicationObject
	 * @memo	Get a Communication object with a machine name and address
	 * 			Evaluates which one to be used internally. 
	 * @doc 	This method gets a Communication object using the 
	 * 			machine name and address specified as the first parameters 
	 * 			and the given protocol type.
	 * @return Communication
	 * @param  machine name, address, protocol (0 for IP, 1 for IPX)
	 * @exception CommunicationException
	 * @see initializeCommunication
	 */
	public static final Communication getCommunicationObject(String machine, String address, int protocol) throws CommunicationException
	{
		// evaluation is delayed till user calls Communication.initializeCommunication()
		if ((machine == null) && (address == null))
		{	// Failed to create obj
			throw new CommunicationException(20, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
		}
		if ((protocol != 0) && (protocol != 1))
		{	// Protocol not valid
			throw new CommunicationException(21, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
		}
		return new Communication(machine, address, protocol);
	}
	/**@name	initializeCommunication
	 * @memo	this api is to initialize communication before starting to use it.
	 * @doc		And deinitialize later. Also this method contains an evaluation 
	 * 			algorithm, which is explained below.
	 * @return	none
	 * @param	none 
	 * @see		getCommunicationObject
	 * @exception	CommunicationException
	 */
	public void initializeCommunication() throws CommunicationException
	{
		/**
		 * We will use <UL> the following order of evaluation to get DD </UL><BR>
		 * <OL><LI> machine name </LI>
		 * 		   <LI> machine address </LI></OL>
		 * If both the above fail an exception is thrown
		 */
		if (bInitialized)
		{
			throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
		}
		if (protocol == 0)
		{
			initializeCommunicationIP();
		}
		else if (protocol == 1)
		{
			initializeCommunicationIPX();
		}

		// Initialization counts as done only once a send address was resolved; listeners are told
		// state 1 only on success.
		if (sendAddress != null)
		{
			bInitialized = true;
			bStopCommunication = false;
			notifyStateChanged((byte) 1);
		}
		else
		{
			throw new CommunicationException(34, Bundle.getStrValue("Key_String_FailedIntializeComm"));
		}
	}

	public void setAgentVersion(byte v)
	{
		agentVersion = v;	
	}
	/**@name	initializeCommunicationIP
	 * @memo	used by initializeCommunication to initialize for the IP protocol
	 * @doc		as noted in the doc of initializeCommunication
	 * @return	none
	 * @param	none 
	 * @see		initializeCommunication
	 * @exception	CommunicationException
	 */
	private void initializeCommunicationIP() throws CommunicationException
	{
		InetAddress localHost;
		try
		{
			// Up to five attempts are made to bind a socket to the local host address on a port
			// the system just handed out; the probe socket is closed first because the port is
			// free only once released.
			localHost = InetAddress.getLocalHost();
			for (int i = 0; i < 5; i++)
			{
				// Pick a free port, then bind a socket to it on the local host address
				DatagramSocket sok = new DatagramSocket();
				int nPort = sok.getLocalPort();
				sok.close();
				try
				{
					socket = new DatagramSocket(nPort, localHost);
					break;
				}
				catch (SocketException SE)
				{
				}
			}
			try
			{             
				sendAddress = InetAddress.getByName((stationName != null) ? stationName : stationAddress);
			}
			catch (UnknownHostException UH)	// This is the ultimate verification !
			{
					sendAddress = InetAddress.getByName(stationAddress);
			}
		}
		catch (SocketException SE)
		{
			throw new CommunicationException(35, Bundle.getStrValue("Key_String_FailedIntializeComm"), SE);
		}
		catch (UnknownHostException UH)
		{
			if (socket != null)
			{
				((DatagramSocket)socket).close();
			}
			socket = null;
			throw new CommunicationException(34, Bundle.getStrValue("Key_String_FailedIntializeComm"), UH);
		}
	}
	/**@name	initializeCommunicationIPX
	 * @memo	used by initializeCommunication to initialize for the IPX protocol
	 * @doc		as noted in the doc of initializeCommunication
	 * @return	none
	 * @param	none 
	 * @see		initializeCommunication
	 * @exception	CommunicationException
	 */
	private void initializeCommunicationIPX() throws CommunicationException
	{
		try
		{
			socket = new IpxDatagramSocket();
			try
			{
				sendAddress = IpxAddress.getByName(stationName);
			}
			catch (UnknownHostException UH)
			{
				sendAddress = IpxAddress.getByName(stationAddress);
			}
		}
		catch (SocketException SE)
		{
			throw new CommunicationException(35, Bundle.getStrValue("Key_String_FailedIntializeComm"), SE);
		}
		catch (UnknownHostException UH)
		{
			((IpxDatagramSocket)socket).close();
			socket = null;
			throw new CommunicationException(34, Bundle.getStrValue("Key_String_FailedIntializeComm"), UH);
		}
	}
	
	/**@name	deinitializeCommunication
	 * @memo	this api is to deinitialize communication after use
	 * @doc		
	 * @return	none
	 * @param	none 
	 * @see		initializeCommunication
	 * @exception	CommunicationException
	 */
	public void deinitializeCommunication() throws CommunicationException
	{
		if (!bInitialized)
		{
			throw new CommunicationException(33, Bundle.getStrValue("Key_String_CommNotInitialized"));
		}
		if (protocol == 0)
		{
			((DatagramSocket)socket).close();
		}
		else if (protocol == 1)
		{
			((IpxDatagramSocket)socket).close();
		}
		socket = null;
		sendAddress = null;
		bStopCommunication = true;
		bInitialized = false;		
		notifyStateChanged((byte) 6);		
	}
	/**@name	stopCommunication
	 * @memo	this api is to stop communication. Signal it to stop
	 * @doc		
	 * @return	none
	 * @param	none 
	 * @see		initializeCommunication, deinitializeCommunication
	 * @exception	CommunicationException
	 */
	public void stopCommunication() throws CommunicationException
	{
		if (!bInitialized)
		{			
			throw new CommunicationException(33, Bundle.getStrValue("Key_String_FailedToStopComm"));
		}
		else
		{
			bStopCommunication = true;
		}
	}

	/**@name	makeRequestToUser
	 * @memo	make a request to user and get the reply
	 * @doc		this is a generic api used to communicate with agent
	 * @return	the return code found in the agent's reply
	 * @param	request<TT>byte[]</TT> 
	 * 			requestLength<TT>short</TT> 
	 * 			reply<TT>byte[]</TT> 
	 * 			replyLength<TT>DTInt</TT>
	 * @exception	CommunicationException
	 */
	public int makeRequestToUser(byte request[], short requestLength, byte reply[], DTInt replyLength) throws CommunicationException
	{
		if (!bInitialized)
		{
			throw new CommunicationException(33, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
		}
		if ((request == null) || (reply == null))
		{
			throw new CommunicationException(101, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
		}
		if (requestLength < 2)
		{
			throw new CommunicationException(66, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
		}
		else
		{
			// The length is clamped to the buffer so the packet never reads past the end of
			// request; at least two bytes are required because the reply matching compares bytes 0
			// and 1.
			requestLength = (short) Math.min(request.length, requestLength);
		}
		if (protocol == 0)
		{
			return makeRequestToUserIP(request, requestLength, reply, replyLength);
		}
		else if (protocol == 1)
		{
			return makeRequestToUserIPX(request, requestLength, reply, replyLength);
		}
		else
		{
			throw new CommunicationException(21, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
		}
	}
	
	/**@name	makeRequestToUserIP
	 * @memo	make a request to user using IP protocol.
	 * @doc		this is a generic api used to communicate with agent
	 * @return	the return code found in the agent's reply
	 * @param	request<TT>byte[]</TT> 
	 * 			requestLength<TT>short</TT> 
	 * 			reply<TT>byte[]</TT> 
	 * 			replyLength<TT>DTInt</TT>
	 * @exception	CommunicationException
	 */
	private int makeRequestToUserIP(byte req[], short reqLen, byte rep[], DTInt repLen) throws CommunicationException
	{
		int retCode = 0;
		int nTries = 0;
		int receiveLen = 0;
		boolean bReceived = false;
		
		DatagramPacket sendPack = new DatagramPacket(req, reqLen, (InetAddress)sendAddress, userPort);
		DatagramPacket receivePack = new DatagramPacket(rep, rep.length);
		DatagramSocket sock = (DatagramSocket)socket;
		
		try
		{
			sock.setSoTimeout(nTimeout);
			// Each pass sends the request once and waits up to nTimeout ms; with the defaults of
			// 30 tries and 2000 ms, an unanswered request gives up after about 60 seconds.
			while ((nTries < nRetries) && (!bReceived))
			{
				if (bStopCommunication)
				{
					throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
				}
				sock.send(sendPack);
				nTries++;                        
				try
				{                    
					if (bStopCommunication)
					{       
						throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
					}
					sock.receive(receivePack);
					receiveLen = receivePack.getLength();
				}
				catch (InterruptedIOException IIOE)
				{                    
					if (bStopCommunication)
					{					
						throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
					}
					continue;
				}
				// IP rejects zero or negative lengths here, while the IPX variant below checks
				// only for zero.
				if (receiveLen <= 0)
				{
					throw new CommunicationException(100, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
				}
				else
				{					
					// A reply counts as ours only when its first two bytes match the request's,
					// compared with bit 0x80 masked off on both sides; anything else is a stale or
					// foreign datagram, so it is dropped and the request is sent again.
					if (((req[0] & 0x7f) != (rep[0] & 0x7f))
						|| ((req[1] & 0x7f) != (rep[1] & 0x7f)))
					{
						receiveLen = 0;
						continue;
					}
					else
					{						
						if (((req[0] & 0x7f) == 6)
								&& (receiveLen >= 6))
						{ 
// for resource requests need extra check to get rid of duplicates for previous calls
							if (((req[2] & 0x7F) != 
								(rep[4] & 0x7f))
								|| ((req[3] & 0x7F) != 
									(rep[5] & 0x7f)))
							{
								receiveLen = 0;
								continue;
							}
						}
						bReceived = true;
						break;
					}
				}
			}
		}
		catch (SocketException e)
		{ 
			throw new CommunicationException(98, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
		}
		catch (IOException e)
		{
			throw new CommunicationException(99, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
		}
		if (!bReceived)
		{			
			throw new CommunicationException(97, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
		}
		repLen.setValue(receiveLen);
		// The return code is read from reply bytes 2 and 3, byte 3 high. The bytes are
		// sign-extended before the OR, so a byte 2 of 0xFF turns the whole value into 0xFFFF after
		// masking; for example bytes 2 = 0x05 and 3 = 0x01 give 0x0105 = 261.
		retCode = ((rep[3] << 8) | rep[2]);
		// Masking to 16 bits means the result is always 0 to 65535, never negative.
		retCode = (retCode & 0xffff);
		return retCode;
	}
	
	/**@name	makeRequestToUserIPX
	 * @memo	make a request to user using IPX protocol.
	 * @doc		this is a generic api used to communicate with agent
	 * @return	the return code found in the agent's reply
	 * @param	request<TT>byte[]</TT> 
	 * 			requestLength<TT>short</TT> 
	 * 			reply<TT>byte[]</TT> 
	 * 			replyLength<TT>DTInt</TT>
	 * @exception	CommunicationException
	 */
	private int makeRequestToUserIPX(byte req[], short reqLen, byte rep[], DTInt repLen) throws CommunicationException
	{
		int retCode = 0;
		int nTries = 0;
		int receiveLen = 0;
		boolean bReceived = false;
		
		IpxDatagramPacket sendPack = new IpxDatagramPacket(req, reqLen, (IpxAddress)sendAddress, userPort);
		IpxDatagramPacket receivePack = new IpxDatagramPacket(rep, rep.length);
		IpxDatagramSocket sock = (IpxDatagramSocket)socket;
		
		try
		{
			sock.setSoTimeout(nTimeout);
			while ((nTries < nRetries) && (!bReceived))
			{
				if (bStopCommunication)
				{					
					throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
				}
				sock.send(sendPack);
				nTries++;                        
				try
				{                    
					if (bStopCommunication)
					{
						throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
					}
					sock.receive(receivePack);
					receiveLen = receivePack.getLength();
				}
				catch (InterruptedIOException IIOE)
				{                    
					if (bStopCommunication)
					{
						throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
					}
					continue;
				}
				if (receiveLen == 0)
				{                            
					throw new CommunicationException(100, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
				}
				else
				{					
					if ((req[0] & 0x7f) != (rep[0] & 0x7f)
						|| (req[1] & 0x7f) != (rep[1] & 0x7f))
					{
						receiveLen = 0;
						continue;
					}
					else
					{						
						if (((req[0] & 0x7f) == 6)
								&& (receiveLen >= 6))
						{
// for resource requests need extra check to get rid of duplicates for previous calls
							if (((req[2] & 0x7F) != 
								(rep[4] & 0x7f))
								|| ((req[3] & 0x7F) != 
									(rep[5] & 0x7f)))
							{
								receiveLen = 0;
								continue;
							}
						}
						bReceived = true;
						break;
					}
				}
			}
		}
		catch (SocketException e)
		{                    
			throw new CommunicationException(98, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
		}
		catch (IOException e)
		{                  
			throw new CommunicationException(99, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
		}
		
		if (!bReceived)
		{			
			throw new CommunicationException(97, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
		}
		repLen.setValue(receiveLen);
		retCode = ((rep[3] << 8) | rep[2]);
		retCode = (retCode & 0xffff);
		return retCode;
	}
	/**@name	setConsoleDN
	 * @memo	set the consoles DN uniquely identifying this console on the network
	 * @doc		this method should be called before verify existance and all consecutive calls
	 * @return	none
	 * @param	consoleDN is a unique indentifier for the console on the network
	 */
	public void setConsoleDN(String cdn)
	{
		consoleDN = new String(cdn);
	}
	
	/**@name	verifyUserExistance
	 * @memo	Verify if the Agent with the information is running 
	 * 			at destination endpoint.
	 * @doc		This api should be executed before a session is established.
	 * 			Afterwards the timeout is adapted to the measured round trip time
	 * 			and the number of retries is reduced.
	 * @return	VerifyReply
	 * @param	reqBits
	 * @see		setConsoleDN
	 * @exception	CommunicationException contains the exception with error code.
	 */
	public VerifyReply verifyUserExistance(int reqBits) throws CommunicationException
	{
		if (!bInitialized)
		{			
			throw new CommunicationException(33, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
		}
		VerifyRequest obj = new VerifyRequest();
		DTInt repLen = new DTInt(0);
		boolean bVerified = false;
		long time=0;
		byte reply[] = null;
		int retCode = 0;
		
		obj.setAttributes((byte)reqBits, consoleDN);
		try
		{
			reply = new byte[512];
			// Every request sets nTimeout before calling makeRequestToUser, since the socket
			// timeout is taken from it on each call.
			nTimeout = nVerifyTimeout;
			time = System.currentTimeMillis();
			
			notifyStateChanged((byte) 2);
			
			retCode = makeRequestToUser(obj.fillRequestBuffer(), obj.getRequestLength(), reply, repLen);
			if (retCode == 0)
			{	
			}
			else if (retCode == (-2 & 0xffff))
			{
				// On -2 the reply carries the name of whoever holds the active session in bytes 6
				// to 21.
				throw new CommunicationException(113, Bundle.getStrValue("Key_String_ActiveSessionWith") + new String(reply, 6, 16));
			}
			else
			{
				throw new CommunicationException(1, Bundle.getStrValue("Key_String_FailedToVerifyExist") + retCode);
			}
		}
		catch (CommunicationException e)
		{
			// Every failure, including 113, is rewrapped as 115 with the original kept as the
			// cause.
			throw new CommunicationException(115, Bundle.getStrValue("Key_String_FailedToVerifyExist"), e);
		}
		finally
		{
			// The new timeout is ten times the measured round trip of the verify request, with a
			// floor of 2000 ms; a 350 ms round trip gives 3500 ms. This runs in finally, so it
			// applies even when the verify fails, and the retry count drops from its initial 30 to
			// 5 for every later request.
			time = (int)((System.currentTimeMillis() - time)*10);
			if (time < 2000)
			{
				time = 2000;
			}
			setTimeout((int)time);
			setRetries((short)5);
		}
		
		VerifyReply newReply = new VerifyReply();
		bVerified = newReply.extractAttributes(reply, (short)repLen.getValue());
		if (bVerified)
		{
			verifyReply = newReply;
			return verifyReply;
		}
		else
		{
			throw new CommunicationException(114, Bundle.getStrValue("Key_String_FailedToVerifyExist"));
		}
	}
	/**@name	remoteExecute
	 * @memo	make a remote execution request
	 * @doc		This is private as a more friendly version of this api is provided.
	 * @return	return code from the agent.
	 * @param	isSystem : [true/false], programName, programArguments
	 * @see		getRemoteExecStatus remoteExecuteProgram	
	 * @exception	CommunicationException contains the exception with error code.
	 */
	private int remoteExecute(boolean bSystem, String program, String arguments) throws CommunicationException
	{
		RemoteExecRequest	remExecObj;
        if (agentVersion != 0)
	        remExecObj = new RemoteExecRequest(bSystem, agentVersion);
        else
			remExecObj = new RemoteExecRequest(bSystem);
		DTInt repLen = null;
		byte reply[] = null;
		int retCode = 0;

		reply = new byte[512];
		repLen = new DTInt(0);
		retCode = 0;            
		
		// The negative short is the request code telling the agent to start a program; the status
		// poll below uses the value one higher.
		remExecObj.setProgramInformation(program, arguments, (short) -13386);
		nTimeout = nVerifyTimeout;
		retCode = makeRequestToUser(remExecObj.fillRequestBuffer(), remExecObj.getRequestLength(), reply, repLen);
		return retCode;
	}
	/**@name	getRemoteExecStatus
	 * @memo	Allowed to know the status of the execution of the latest request.
	 * @doc 	Polls every two seconds while the agent returns 0.
	 * 			This is private as a more friendly version of this api is provided.
	 * @return	return code from the agent.
	 * @param	isSystem : [true/false], retries
	 * @see		remoteExecute remoteExecuteProgram	
	 * @exception	CommunicationException contains the exception with error code.
	 */
	private int getRemoteExecStatus(boolean bSystem, short nRetries) throws CommunicationException
	{
		int retCode = 0;
		RemoteExecRequest	remExecObj = new RemoteExecRequest(bSystem);
		DTInt repLen = null;
		byte reply[] = null;

		reply = new byte[512];
		repLen = new DTInt(0);
		retCode = 0;
		remExecObj.setProgramInformation(null, null, (short) -13385);
		
		// The agent returning 0 means it is still pending, so it is polled again after two
		// seconds; any other code ends polling. With 40 tries the wait can reach about 80 seconds
		// plus request time.
		for (int i = 0; i < nRetries; i++)
		{
			nTimeout = nVerifyTimeout;
			retCode = makeRequestToUser(remExecObj.fillRequestBuffer(), remExecObj.getRequestLength(), reply, repLen);
			switch (retCode)
			{
				case 0:			
				try
				{
					Thread.sleep(2000);
				}
				catch (InterruptedException e)
				{
					throw new CommunicationException(49, Bundle.getStrValue("Key_String_WaitInGetRemExecStatusInterrupted"));
				}
				break;
				default:
				return retCode;
			}
		}
		// If every try returned 0, 0 is returned, which callers treat as still pending or timed
		// out.
		return retCode;
	}
	/**@name	getUserPermission
	 * @memo	Get user's permission explicitly
	 * @doc		
	 * @return	none.
	 * @param	user name.
	 * @see		remoteExecute remoteExecuteProgram
	 * @exception	CommunicationException
	 */
	private void getUserPermission(String userName) throws CommunicationException
	{
		int retCode = 0;
		
		notifyStateChanged((byte) 4);
		// Permission is asked by running a program on the target in user context with the console
		// user's name.
		retCode = remoteExecute(false, "LSALLOW.EXE", "name  " + userName);
		if (retCode != 0)
		{
			throw new CommunicationException(23, Bundle.getStrValue("Key_String_NoSession"));
		}
		else
		{
			retCode = getRemoteExecStatus(false, (short) 40);
			// 33 means the user granted permission, 34 that the user denied it, and 32 or 0 that
			// no answer came in time.
			switch (retCode)
			{
				case 33:
					break;
				case 34:
					throw new CommunicationException(146, Bundle.getStrValue("Key_String_UserDenied"));
				case 32:
				case 0:
					throw new CommunicationException(147, Bundle.getStrValue("Key_String_PermissionTimeout"));
				default:
					throw new CommunicationException(1, Bundle.getStrValue("Key_String_UnknownErrorinGetStatus"));
			}
		}
	}	

	/**@name	establishSession
	 * @memo	This is to establish an active session with the user and remote control actions can be performed.
	 * @doc		The user name is not sent to the constructor but instead attached to the establish session request.
	 * @return	none
	 * @param	userName, reqRights, targetDN, bAllowNotFound, An array of end points
	 * @see		verifyUserExistance
	 * @exception	CommunicationException
	 */
	public void establishSession(String userName, int reqRights, String targetDN, boolean bAllowNotFound, com.novell.service.session.xplat.Address endPoints[]) throws CommunicationException
	{
		byte reply[] = null;
		DTInt repLen = null;
		int retCode = 0;
		
		reply = new byte[512];
		repLen = new DTInt(0);

		if (bStopCommunication)
		{  
			throw new CommunicationException(50, Bundle.getStrValue("Key_String_CommunicationStopped"));
		}
		else if (reqRights == 1)
		{	// A view request is refused while bit 0x800 is set in the bitmap of the VerifyReply obj
			// A view request (reqRights 1) is refused when bit 0x800 of the verify bitmap is set;
			// a null verifyReply falls through to the check below.
			if ((verifyReply != null) && ((verifyReply.getBitMap() & 0x800) != 0))
			{
				throw new CommunicationException(148, Bundle.getStrValue("Key_String_TargetViewedAt"));
			}
		}			
		if (verifyReply == null)
		{
			throw new CommunicationException(23, Bundle.getStrValue("Key_String_AgentNotVerifiedToBeRunning"));
		}
		else
		{
			// Any delta-ticks value other than -1 means the agent already reports an active
			// session, so a new one is not attempted.
			if (verifyReply.getDeltaTicks() != -1)
			{
				throw new CommunicationException(148, Bundle.getStrValue("Key_String_ActiveSessionSince") + verifyReply.getDeltaTicks() + Bundle.getStrValue("Key_String_Ticks"));
			}
			else
			{
				SessionRequest sessionObj = new SessionRequest();
				sessionObj.setAttributes((byte) 4, targetDN, reqRights, bAllowNotFound, endPoints);
				nTimeout = nEstSessionTimeout;
				notifyStateChanged((byte) 3);				
				retCode = makeRequestToUser(sessionObj.fillRequestBuffer(), sessionObj.getRequestLength(), reply, repLen);
				switch (retCode)
				{
					case 0:
						SessionReply serverReply = new SessionReply();
						serverReply.extractAttributes(reply, (short)repLen.getValue());
						// Only security type 4 is accepted; the requested rights must then overlap
						// the console rights granted in the reply.
						if (serverReply.getSecurityType() == 4)
						{
							if ((reqRights & serverReply.getConsoleRights()) == 0)
							{
								throw new CommunicationException(6, Bundle.getStrValue("Key_String_OperationDisabled"));
							}
							else
							{
								if (serverReply.getPermissionReqd() == true)
								{					
									// Explicit rights granted by the user are forgotten ten
									// seconds after permAcquiredTime, so an older grant makes the
									// user be asked again; permAcquiredTime is compared as a
									// millisecond timestamp here.
									if ((System.currentTimeMillis() - permAcquiredTime) > 10000L)
									{
										explicitRightsGranted = 0;
									}
									// The user is asked only for rights not already granted inside
									// that window; the granted bits accumulate with OR.
									if ((explicitRightsGranted & reqRights) == 0)
									{
										getUserPermission(userName);	
										explicitRightsGranted |= reqRights;
									}
								}
							}
						}
						else
						{
							throw new CommunicationException(24, Bundle.getStrValue("Key_String_FailedES"));
						}
					break;
					case 4:
						throw new CommunicationException(5, Bundle.getStrValue("Key_String_FailedToAuthenticate"));
					case 6:
						throw new CommunicationException(2, Bundle.getStrValue("Key_String_UnableToLocateNDSObject"));
					case 8:
						throw new CommunicationException(24, Bundle.getStrValue("Key_String_FailedtoEstablishSecContext"));
					case 9:
						throw new CommunicationException(3, Bundle.getStrValue("Key_String_TargetUserNotAllowedToReadWS"));
					case 11:
						throw new CommunicationException(6, Bundle.getStrValue("Key_String_OperationDisabled"));
					case 12:
						throw new CommunicationException(256, " ");						
					case -2 & 0xffff:
						throw new CommunicationException(145, Bundle.getStrValue("Key_String_ActiveSessionWith") + new String(reply, 6, 16));
					case 1:
						throw new CommunicationException(145, Bundle.getStrValue("Key_String_FailedES"));
					case 3:
						throw new CommunicationException(4, Bundle.getStrValue("Key_String_ConsoleUserNotAllowedToAccessTarget"));
					case -7 & 0xffff:
						throw new CommunicationException(-7, Bundle.getStrValue("Key_String_TimeToDieSet"));
					default: 
						throw new CommunicationException(1, Bundle.getStrValue("Key_String_FailedES"));
				}
			}
			
		}
	}

	/**@name	terminateSession
	 * @memo	to terminate an active session with the user and remote control actions can no longer be performed.
	 * @doc		
	 * @return	none
	 * @param	None
	 * @see		establishSession
	 * @exception	CommunicationException
	 */
	public void terminateSession() throws CommunicationException
	{
		GenericRequest obj = new GenericRequest();
		byte reply[] = null;
		DTInt repLen = new DTInt(0);
		
		// The stop flag is cleared first, so a session can still be ended after stopCommunication.
		bStopCommunication = false;
		obj.setAttributes((byte) 0, (byte) 3);
		reply = new byte[512];
		nTimeout = nVerifyTimeout;
		// The return code is ignored; only transport failures surface as exceptions.
		makeRequestToUser(obj.fillRequestBuffer(), obj.getRequestLength(), reply, repLen);
	}

	/**@name	remoteExecuteProgram
	 * @memo	remote execute a program
	 * @doc		
	 * @return	boolean - true if the agent reports the program as executed.
	 * @param	boolean bSystem - UserContext or SystemContext
	 * @exception	CommunicationException contains the exception with error code.
	 */
	public boolean remoteExecuteProgram(boolean bSystem, String program, String arguments) throws CommunicationException
	{
		int	retCode = 0;
		
		if (program == null)
		{
			throw new CommunicationException(129, Bundle.getStrValue("Key_String_FailureRemExec"));
		}
		if (program.startsWith("//"))
		{
			throw new CommunicationException(130, Bundle.getStrValue("Key_String_CommandInvalid"));
		}
		notifyStateChanged((byte) 5);
		retCode = remoteExecute(bSystem, program, arguments);
		if (retCode == 0)
		{	
			try
			{
				retCode = getRemoteExecStatus(bSystem, nRemExecRetries);
				// 32 reports the program as executed; any other code not listed falls through to
				// return false.
				switch (retCode)
				{
					case 32:
						return true;
					case 3:
						throw new CommunicationException(131, Bundle.getStrValue("Key_String_FailureRemExec"));
					case 2:
						throw new CommunicationException(130, Bundle.getStrValue("Key_String_CommandInvalid"));
					default:
				}
			}	 
			catch (CommunicationException e)
			{
				// When the user denied permission (146), the session is ended before the error is
				// passed on.
				if (e.errorCode == 146)
				{
					terminateSession();
				}
				throw e;
			}
		}
		else
		{              
			throw new CommunicationException(23, Bundle.getStrValue("Key_String_NoSession"));
		}
		return false;
	}

	/**@warn	feature_not_supported_yet
	 * @name sendSlushModuleToUser
	 * @memo  send the slush memory module binary code to the user
	 * @doc   	
	 * @return int
	 * @param  moduleID, dataLen
	 * @see	
	 * @exception	CommunicationException contains the exception with error code.
	 */
	private int sendSlushModuleToUser(byte moduleID, int dataLen) throws CommunicationException
	{
		return 0;
	}
	
	/**@warn	feature_not_supported_yet
	 * @name downloadNewCode
	 * @memo  download the new code to the agent running at the endpoint
	 * @doc   	
	 * @return none
	 * @param  moduleID
	 * @see	
	 * @exception	CommunicationException contains the exception with error code.
	 */
	public void downloadNewCode(byte moduleID) throws CommunicationException
	{
	}

	public boolean isInitialized()
	{
		return bInitialized;
	}

	public String getMachineName()
	{
		return stationName;
	}

	public void setMachineName(String machine) throws CommunicationException
	{
		if (machine == null)
		{
			throw new CommunicationException(17, Bundle.getStrValue("Key_String_CannotSetNameOfTarget"));
		}
		if (bInitialized)
		{
			throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
		}
		stationName = new String(machine);
	}

	public String getLocalAddress()
	{
		if (protocol == 0)
		{
			return getIPLocalAddress();
		}
		if (protocol == 1)
		{
			return getIPXLocalAddress();
		}
		return null;
	}

	private String getIPLocalAddress()
	{
		return ((DatagramSocket)socket).getLocalAddress().getHostAddress();
	}

	private String getIPXLocalAddress()
	{
		return ((IpxDatagramSocket)socket).getLocalAddress().getHostAddress();
	}

	public String getMachineAddress()
	{
		return stationAddress;
	}

	public void setMachineAddress(String address) throws CommunicationException
	{
		if (address == null)
		{
			throw new CommunicationException(18, Bundle.getStrValue("Key_String_CannotSetNameOfTarget"));
		}
		if (bInitialized)
		{
			throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
		}
		stationAddress = new String(address);
	}

	public int getProtocol()
	{
		return protocol;
	}

	public void setProtocol(int theProtocol) throws CommunicationException
	{
		if ((theProtocol != 0) && (theProtocol != 1))
		{
			throw new CommunicationException(21, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
		}
		if (bInitialized)
		{
			throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
		}
		protocol = theProtocol;
	}

	public short getLocalPort()
	{
		if (protocol == 0)
		{
			return getIPLocalPort();
		}
		if (protocol == 1)
		{
			return getIPXLocalPort();
		}
		return 0;
	}

	private short getIPLocalPort()
	{
		// The local port is returned in swapped byte order for IP but unchanged for IPX.
		return Utilities.shortNetworkToHost((short)((DatagramSocket)socket).getLocalPort());
	}

	private short getIPXLocalPort()
	{
		return (short)((IpxDatagramSocket)socket).getLocalPort();
	}

	public int getPort()
	{
		return userPort;
	}

	public int setPort(int port) throws CommunicationException
	{
		if (bInitialized)
		{
			throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
		}
		// Only 1 to 65535 are accepted, and only before initialization.
		if ((port > 0) && (port < 65536))
		{
			userPort = port;
			return userPort;
		}
		throw new CommunicationException(22, Bundle.getStrValue("Key_String_InvalidPort"));
	}

	public VerifyReply getVerifyReply() throws CommunicationException
	{
		if (!bInitialized)
		{
			throw new CommunicationException(33, Bundle.getStrValue("Key_String_CommStateNotInitialized"));
		}
		if (verifyReply == null)
		{
			throw new CommunicationException(23, Bundle.getStrValue("Key_String_VENotYetReplied"));
		}
		return verifyReply;
	}

	public int getTimeout()
	{
		return nVerifyTimeout;
	}

	// The session establishment timeout is kept at ten times the verify timeout
	public int setTimeout(int timeout)
	{
		nEstSessionTimeout = timeout * 10;
		nVerifyTimeout = timeout;
		return nVerifyTimeout;
	}

	public short getRetries()
	{
		return nRetries;
	}

	public short getRemExecRetries()
	{
		return nRemExecRetries;
	}

	public int setRetries(short retries)
	{
		nRetries = retries;
		return nRetries;
	}

	public int setRemExecRetries(short retries)
	{
		nRemExecRetries = retries;
		return nRemExecRetries;
	}

	public static final void main(String argv[])
	{
		Communication commObj = null;
		// Any first argument other than "IP" selects IPX.
		int iProtocol = 1;
		try
		{
			if (argv[0].equals("IP"))
				iProtocol = 0;

			commObj = getCommunicationObject(argv[1], iProtocol);
			commObj.initializeCommunication();
			commObj.setConsoleDN("console.sampletree");			
			commObj.verifyUserExistance(4);
			commObj.terminateSession();
			commObj.remoteExecuteProgram(true, "edit", "c:\\autoexec.bat");

			commObj.deinitializeCommunication();	// release resources
		}
		catch (CommunicationException e)
		{
			System.err.println(e.getMessage() + e.errorCode);
			try
			{
				e.printStackTrace();
				commObj.terminateSession();
				commObj.deinitializeCommunication();	// release resources
			}
			catch (Exception ex)
			{}
		}
	}
}
