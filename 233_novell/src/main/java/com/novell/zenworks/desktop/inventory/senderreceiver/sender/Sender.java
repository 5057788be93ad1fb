package com.novell.zenworks.desktop.inventory.senderreceiver.sender;

import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.control.SenderEventHandler;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.MoveAndCompress;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.SanityCheck;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.DataSizePacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.HelloPacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.OkPacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.ParamExchangePacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.ReceiverNegotiatePacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.SenderNegotiatePacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateMachine;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateTable;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the class for the Sender which takes care of initiating 
 * a connection to the Receiver. It traverses through the set of 
 * states while transferring each file. When connection is not
 * established, Sender tries to establish the connection again
 * with exponentially increasing waiting time between attempts.
 */
public class Sender implements SenderReceiverConstants
{
	//constants
	private static final int E_OK = 1;					//OK status of Sender
	private static final int E_NOK = 0;					//Not OK status of Sender
	private static final int S_START = 0;				//START state of Sender
	/**
	 * The state machine runs from S_START until it reaches this state; actions return E_OK or
	 * E_NOK to pick the next transition.
	 */
	private static final int S_END = 11;				//END state of Sender

	//---------------end of constants----------------

	//member variables
	private StateTable stateTable;
	private RandomAccessFile fileInTransfer;
	private String fileNameInTransfer;
	private String fullFileName;
	private Socket senderEnd;
	private InputStream socketIn;
	private OutputStream socketOut;
	private BufferedInputStream in;
	private BufferedOutputStream out;
	private FileSorter fileSorter;
	private CheckPoint controlHandle;
	private String receiverName;
	private long startingOffset;
	private long startTime;
	//-----------------------------------------------------
	
	/**
	 *  This class is the exponential wait implementation.
	 */
	class BinaryExponentialWait
	{
		/**
		 * Doubles after every pause, so with the 10000 ms start used by connect the waits run 10
		 * s, 20 s, 40 s and so on.
		 */
		long waitTime;

		/*	
		 * @param l Initial wait time in milli seconds
		 *
		 **/
		BinaryExponentialWait (long l)
		{
			// Keeps the wait at least 1 ms, because a zero wait time would make wait block until
			// notified and doubling zero would stay zero.
			if (l < 1)
				waitTime = 1;
			else
				waitTime = l;
		}

		/**
		 *	Pauses the current process for the wait time and 
		 *	then doubles the wait time.
		 */
		synchronized void pause ()
		{
			try
			{
				SENDER_TRACER.out (ServerConstants.SUPPORT,"Sender - before waiting between "
						+"attempts to connect to Receiver");
				// Nothing notifies this monitor, so the call simply sleeps for waitTime unless the
				// thread is interrupted.
				this.wait (waitTime,0);
				SENDER_TRACER.out (ServerConstants.SUPPORT,"Sender - after waiting between "
						+"attempts to connect to Receiver");
			}
			catch (InterruptedException e)
			{
				SENDER_TRACER.out (ServerConstants.SUPPORT,"Error " +
						"while waiting for connect : InterruptedException",e);
			}
			// Doubles even after an interrupt, so an interrupted pause still lengthens the next
			// wait.
			waitTime *= 2; //the exponential order
		}
	}
	//---------------end of binary exponential wait class----------------

	/**
	 * Hash table to store the list of files which were compressed, with their
	 * rollup record index. It is used to determine whether to create a new record
	 * for writing the status or update an already existing record while writing
	 * the status of the transmission.
	 */
	public static Hashtable listOfCompressedFiles = new Hashtable(10);
	//-------------------------end of members---------------------------------------

	private static boolean connectFailedInPreviousAttempt = false;

	/**
	 *	Constructor for Sender. Creates a Sender State Machine.
     *
	 *	@param	sort		All the files to be transmitted to the receiver
     *				already packaged and sorted in FIFO order
	 *	@param	controller	An object of CheckPoint type which can be queried 
     *				to know if spawn is safe to exit. False indicates 
     *				that Sender has to exit as soon as possible.
     *
	 *	@exception	SenderReceiverException	All exceptions are caught
     *						and SRException is thrown up
	 *
	 *	@see	SenderReceiverException
	 */
	public Sender (FileSorter sort, CheckPoint controller) throws SenderReceiverException
	{
		try
		{
			fileSorter = sort;
			controlHandle = controller;

			// The field is always null here because each Sender is new, so the table is loaded
			// from the classpath once per Sender.
			if (stateTable == null)
			{
				Class cls = this.getClass (); //its the class of this same class
				InputStream istream = cls.getResourceAsStream (
						"/com/novell/zenworks/desktop/inventory/senderreceiver"
						+"/sender/SenderStateTable.txt");

				// Fails with a NullPointerException if the table resource is missing; the generic
				// catch below turns that into a SenderReceiverException.
				InputStreamReader senderTableReader= new InputStreamReader (istream);
				stateTable = new StateTable (senderTableReader,cls);
			}

			//create and run the State Machine 
			StateMachine m1 = new StateMachine (stateTable, this, S_START, 
					S_END, E_OK); 
			// Runs the whole transfer session inside the constructor, so the constructor returns
			// only once the machine reaches S_END or fails.
			m1.execute ();
		}
		catch (InvocationTargetException ie)
		{
			SENDER_TRACER.out (ServerConstants.SUPPORT,
					"Sender StateMachine : Invocation Target Exception",ie);
			//sending a SRException!
			throw new SenderReceiverException ();
		}
		catch (Exception m)
		{
			SENDER_TRACER.out (ServerConstants.SUPPORT,
					"Sender StateMachine Crashed : Exception ",m);
			//sending a SRException!
			throw new SenderReceiverException ();
		}
	}
	//----------------end of construstor--------------------------

	/**
	 *  Action TestCheck for Sender : Asks the spawn whether it is safe to exit
	 *
     *	@see CheckPoint
     */
	public int aCheck()
	{
		if (controlHandle.check ())
			return E_OK;
		else
		{
			// Tells the controller the Sender has acknowledged the stop request before the state
			// machine winds down.
			controlHandle.stopped ();
			return E_NOK;
		}
	}

	/**
	 *  Action Stop for Sender : Closes the connection with the receiver
	 *
	 */
	public int aStop()
	{
		closeConnection ();
		return E_OK;
	}

	/**
	 *  Action Connect for Sender : Connects to the receiver
	 *	
	 *	@see #connect to know more
     */
	public int aConnect()
	{
		if (connect ())
			return E_OK;
		return E_NOK;
	}

	/**
	 *  Action CloseConnection for Sender : Closes the connection with the receiver
	 *
     *	@see #closeConnection to know more
     */
	public int aCloseConnection()
	{
		closeConnection ();
		return E_OK;
	}

	/**
	 *  Action Initiate for Sender : Initiates the transmission
	 *
     *	@see #initiate to know more
     */
	public int aInitiate()
	{
		try
		{
			initiate ();
			return E_OK;
		}
		catch (SenderReceiverException e)
		{
			// Network errors only fail this step; any other error also triggers the handler's
			// expire event.
			if (!e.isANetworkError ())
				SenderEventHandler.getSenderEventHandler().eExpire ();
			// Tags the error with module type 2 before logging, matching the module number used
			// for the Sender's other log entries.
			e.changeModuleType (2);
			SenderReceiverUtility.writeToErrorLog (e);
			return E_NOK;
		}
	}

	/**
	 *  Action MoreFiles for Sender : Asks the filesorter whether there are 
	 *	more files to transmit
	 *
	 *	@see com.novell.zenworks.desktop.inventory.senderreceiver.sender.FileSorter
     */
	public int aMoreFiles ()
	{
		//asks the Filesorter from which the Sender originated
		if (fileSorter.hasMoreElements ())
			return E_OK;
		else
			return E_NOK;
	}

	/**
	 *  Action Negotiate for Sender : Negotiates the Starting offset from which
	 *	the file has to be transferred for the file given by the File Filter
	 *
	 *	@see #negotiate to know more
     */
	public int aNegotiate ()
	{
		try
		{
			// Stored so that aTransfer can resume from the offset the Receiver reported for this
			// file.
			startingOffset = negotiate ();
			return E_OK;
		}
		catch (SenderReceiverException e)
		{
			if (!e.isANetworkError ())
				SenderEventHandler.getSenderEventHandler().eExpire ();
			e.changeModuleType (2);
			SenderReceiverUtility.writeToErrorLog (e);
			return E_NOK;
		}
	}

	/**
	 *  Action Transfer for Sender : Transfers the file starting from the 
	 *	offset provided by the receiver
	 *
	 *	@see #transfer to know more
     */
	public int aTransfer ()
	{
		try
		{
			transfer (startingOffset);
			return E_OK;
		}
		catch (SenderReceiverException e)
		{
			if (!e.isANetworkError ())
				SenderEventHandler.getSenderEventHandler().eExpire ();
			e.changeModuleType (2);
			SenderReceiverUtility.writeToErrorLog (e);
			return E_NOK;
		}
	}

	/**
	 *  Action Close for Sender : Closes the file after sending it
	 *
	 *	@see #close to know more
     */
	public int aClose()
	{
		try
		{
			close ();
			return E_OK;
		}
		catch (SenderReceiverException e)
		{
			//Already logged
			return E_NOK;
		}
	}
	//----------- end of actions--------------------------

	/**
	 *	Sender attempts a connection with the receiver.
	 * 	Each known receiver address is tried; if none can be reached,
	 *	the attempt is repeated after an exponentially increasing wait.
	 * 
	 *	@return 	false if can not establish any connection
	 **/
	private boolean connect()
	{
		// One wait handle per connect call, so the backoff restarts at 10 s on every new
		// connection attempt.
		BinaryExponentialWait waitHandle = new BinaryExponentialWait (10000L);
		//wait for 10 seconds first time and double the value for each attempt
		int attempt = 0;

		while (true)
		{
			// The port is reread on each round, so a port change picked up between rounds is used
			// on the next try.
			int port = SenderReceiverUtility.readPortNumberFromNDS ();

			if (port <= 0) 
			{
				//no port number could be identified
				//trouble with NDS
				return false;
			}

			try
			{
				Vector listOfNetAddr = 
						(Vector)ServerConfig.getServerConfigProperties().
						get("SubscriberNetAddrObj");
				Enumeration enNum = listOfNetAddr.elements();

				while (enNum.hasMoreElements())
				{
					NetAddress nAddrObj = (NetAddress)enNum.nextElement();
					String hostAddr = nAddrObj.getAddressAsString();
					
					// A null address ends the whole connect attempt at once instead of trying the
					// remaining addresses or retrying.
					if (hostAddr == null)
					{
						/* no address was got from the NDS. So do not waste further time to 
						 * determine the receiver address.
						 */
						SenderReceiverUtility.writeToErrorLog( 
							new SenderReceiverException(2, 15, 326));
						return false;
					}

					try
					{
						// The first address that accepts a connection wins; later addresses in the
						// list are not tried.
						senderEnd = new Socket (InetAddress.getByName (hostAddr),port);
						socketIn = senderEnd.getInputStream ();
						socketOut = senderEnd.getOutputStream ();

						in = new BufferedInputStream (socketIn, 64000);
						out = new BufferedOutputStream (socketOut, 64000);

						SENDER_TRACER.out (ServerConstants.DEVELOPER,"Connection established to Receiver");

						/* This is a connection success code. So if you could not connect to some
						 * receiver in the previous attempts, then just log that the error is 
						 * fixed now.
						 */
						if (connectFailedInPreviousAttempt)
						{
							connectFailedInPreviousAttempt = false;
							//One error occurred earlier for which some connection
							//was not established in the previous attempt
							SenderReceiverUtility.writeToErrorLog(new SenderReceiverException(2, 0, 327));
						}
						return true;
					}
					catch (UnknownHostException e)
					{
						//the host address could not be resolved
						if (!connectFailedInPreviousAttempt)
						{
							SenderReceiverUtility.writeToErrorLog(new SenderReceiverException(2, 15, 320,
								hostAddr));
							connectFailedInPreviousAttempt = true;
						}
					}
					catch (IOException io)
					{
						if (!connectFailedInPreviousAttempt)
						{
							SenderReceiverUtility.writeToErrorLog(new SenderReceiverException(2, 15, 321));
						    connectFailedInPreviousAttempt = true;
						}
					}
				}
			}
			catch (Exception e)
			{
				// Covers a missing or mistyped address list, for example a null Vector; the round
				// is then treated as a failed attempt.
				SENDER_TRACER.out (ServerConstants.SUPPORT,"Connection could not be " +
						"established to Receiver : Exception",e);
			}

			//before going for another attempt, find out whether spawn wants Sender to stop
			if (!controlHandle.check())
			{
				controlHandle.stopped ();
				return false;
			}

			//no need to stop if spawn doesn't ask it to!
			if (++attempt == 14)
			{
				//did 14 attempts, its better to exit
				return false;
			}

			waitHandle.pause ();
		}
	}

	/**
	 *	Sender closes the connection with the Receiver
	 * 
	 **/
	private void closeConnection()
	{
		try
		{
			// Closes the file first so a transfer broken off mid-way does not leave the file
			// handle open.
			if (fileInTransfer != null)
				fileInTransfer.close();
			if (socketIn != null)
				socketIn.close ();
			if (socketOut != null)
				socketOut.close ();
			if (senderEnd != null)
				senderEnd.close ();
		}
		catch (IOException io)
		{
			SenderReceiverUtility.writeToErrorLog(new SenderReceiverException(2, 15, 310,
					SenderReceiverConstants.PS_RESOURCE.getString("socket")));
		}
		// Runs even when closing fails, so compressed files still pending are always reported and
		// the list is cleared.
		createCompressMessages();
		SENDER_TRACER.out (ServerConstants.DEVELOPER,"Connection Closed with Receiver");
	}

	/**
	 *	Writes a compress message for every file left in the list of
	 *	compressed files and empties the list
	 **/
	private void createCompressMessages()
	{
		// Removing entries while enumerating the keys relies on Hashtable's enumeration, which
		// does not fail fast on change.
		Enumeration enNum = listOfCompressedFiles.keys();
		while (enNum.hasMoreElements())
		{
			String fileName = (String)enNum.nextElement();
			long startTime = ((Long)listOfCompressedFiles.remove(fileName)).longValue();
			
			File fileObj = new File(fileName);
			String paramArray[] = new String[3];
			
			paramArray[0] = SenderReceiverUtility.getServerName();
			paramArray[1] = fileObj.getName();
			paramArray[2] = String.valueOf(fileObj.length());
			
			// Message 230 takes server name, file name and size, the same parameters
			// createRollUpRecord uses for its first message.
			SenderReceiverUtility.createRecordInNDS(2, 0, 230, paramArray, startTime); 
		}
	}

	/**
	 *	Sender sends Hello message 
	 *	and recieves the ParamExchangePacket from the receiver
	 *
	 *	@exception	SenderReceiverException	throws up the SRException
     *					for all the SRExceptions thrown by
     *					called functions
	 *
	 *	@see	HelloPacket
	 *	@see	ParamExchangePacket
	 **/
	private void initiate () throws SenderReceiverException
	{
		//class HelloPacket implements the algorithm to read and write
		//a packet of type HELLO packet
		String senderName = SenderReceiverUtility.getServerName();
		
		HelloPacket hello = new HelloPacket ();
		hello.setFrom (senderName);

		hello.writeToOutputStream (out);

		//read the parameter exchange packet sent by Receiver
		ParamExchangePacket params = new ParamExchangePacket();
		// Blocks until the Receiver replies; the Hello packet must be fully written first or both
		// ends wait on each other.
		params.loadFromInputStream (in);
		long timeToDeleteFrom = params.getCascadingBaseTime ();
		
		receiverName = params.getServerName ();
		//filters out ones by cascading base time and sorts
		fileSorter.deleteOldFilesAndSort (timeToDeleteFrom);
	}

	/**
	 *	Sender sends the file name to the Reciever and receives the 
	 *	starting offset to transfer from (if it has already received some
	 *	of it)
	 *
	 *	@return		Starting offset sent by Receiver
	 *
	 *	@exception	SenderReceiverException	throws up the SRException
     *					for all the SRExceptions thrown by
     *					called functions
	 **/
	private long negotiate () throws SenderReceiverException
	{
		// Recorded before negotiation, so the time reported in the rollup log covers the
		// negotiation, the transfer and the wait for the reply.
		startTime = SenderReceiverUtility.getScheduleTime ();
		fileNameInTransfer = (String)fileSorter.nextElement();

		fullFileName = new StringBuffer (String.valueOf(SenderReceiverUtility.
					getEntPushDir()))
					.append(File.separator)
					.append(fileNameInTransfer).toString();

		SenderNegotiatePacket sent = new SenderNegotiatePacket();
		sent.setFileName (fileNameInTransfer);
		sent.writeToOutputStream (out);

		ReceiverNegotiatePacket received = new ReceiverNegotiatePacket ();
		received.loadFromInputStream (in);

		return received.getStartingOffset ();
	}


	/**
	 *	Sender sends the file to the Reciever from the given offset
	 *
	 *	@param	offset		The starting offset to start the transfer from
	 *
	 *	@exception	SenderReceiverException	throws up the SRException
     *					for all the SRExceptions thrown by
     *					called functions like opening a random
     *					access file of a given file name, packing up
     *					of a packet, and transmission to socket
	 *
	 *	@see DataSizePacket
	 *	@see RandomAccessFile
	 **/
	private void transfer (long offset) throws SenderReceiverException
	{
		//open the file to read from
		//and decide upon its length
		int fileLength;

		try
		{
			//create a random access file to read from
			fileInTransfer = new RandomAccessFile (fullFileName,"rw");

			//retrieve the file length into an int
			//we are always transmitting files less than 2GB
			fileLength = (int)fileInTransfer.length();
			//skip the bytes from offset
			fileInTransfer.seek (offset);
		}
		catch (IOException io)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule (), 
					15, 304, fullFileName);
		}

		//calculate the data size for the packet
		int size = fileLength -(int)offset;

		//transmit the data size
		DataSizePacket packet = new DataSizePacket();
		// The Receiver relies on this size to know how many bytes follow, so it must match what
		// the loop sends.
		packet.setDataSize (size);
		packet.writeToOutputStream (out);

		//do nothing is the size is zero
		if (size == 0)
			return;

		byte bytearray[] = new byte[32000];

		try
		{
			int bytesRead = 0;

			//write all the data to the output strean
			while ((bytesRead = fileInTransfer.read(bytearray))>0)
			{
				out.write (bytearray,0,bytesRead);
				// Flushes after every 32000-byte chunk, so data reaches the socket as it is read
				// rather than sitting in the 64000-byte buffer.
				out.flush ();
			}
		}
		catch (IOException io)
		{
			//let the receiver log it
			throw new SenderReceiverException(SenderReceiverUtility.getModule (), 
					15, 319, fileNameInTransfer);
		}

	}

	/**
	 *	Sender takes the status as true or false from the Receiver
	 *	to find out to whether to haveit sent again or not. It deletes
	 *	the file after receiving a positive response from the Receiver
	 *
	 *	@exception	SenderReceiverException	throws up the SRException
     *					for all the SRExceptions thrown by
     *					called functions
	 *
	 *	@see	OkPacket
	 **/
	private void close () throws SenderReceiverException
	{
		//reads the Ok packet
		OkPacket packet = new OkPacket();
		packet.loadFromInputStream (in);
		
		//tells the status
		boolean status = packet.getStatus ();
		
		try
		{
			// Closed before deletion, because on some platforms an open file cannot be deleted.
			fileInTransfer.close();
		}
		catch (IOException io)
		{
			//let the receiver log it
			throw new SenderReceiverException(SenderReceiverUtility.getModule (), 
					15, 310, fileNameInTransfer);
		}
		
		//delete the file if success
		if (status == true)
		{
			//if the file was compressed
			if (listOfCompressedFiles.containsKey(fullFileName))
			{
				//create a new record in the rollup log
				createRollUpRecord(fileNameInTransfer);
			}
			else
			{
				//update the existing record of a CR file
				updateRollUpRecord(fileNameInTransfer);
			}

			//now delete the file
			File file = new File (fullFileName);
			// A failed delete is not checked, and closeElement still marks the file as done.
			file.delete ();
			
			//mark the file as done
			fileSorter.closeElement ();
			SENDER_TRACER.out (ServerConstants.DEVELOPER,fileNameInTransfer
					+"is transmitted successfully to the Receiver");
		}
		else
		{
			SENDER_TRACER.out (ServerConstants.DEVELOPER,fileNameInTransfer
					+ "has to be transmitted again to the Receiver");
		}

	}

	/**
	 *	It creates a rollup record if a file was compressed just before transferring
	 *	it	
	 *	@param		fileName	The name of the file for which the record 
	 *							has to be created
	 *
	 *	@see		ZENStatusLog
	 *	@see		ZENStatusMessage
	 *	@see		ZENStatusRecord
	 *	@see		ZENStatusParameter
	 **/
	private void createRollUpRecord(String fileName)
	{
		fileName.indexOf("_");

		long rollUpRecIndex = 0;
		try
		{
			// Removing the entry also keeps closeConnection from writing a second 230 message for
			// this file.
			rollUpRecIndex = (((Long)listOfCompressedFiles.remove(fullFileName)).
				longValue());
		}
		catch (Exception e)
		{
			return;
		}

		String serviceDN = null;
		try
		{
			serviceDN = new SanityCheck (fullFileName).getServiceDN();
		}
		catch (SenderReceiverException e)
		{
			return;
		}
		int messageId1 = 230;
		//230 Parameters : 0. server name 1. file name 2. file size
		int messageId2 = 231;
		//231/232 Parameters : 0. server name 1. file name 2. sent time 
		//					3. time taken to send 4. Receiver Name
		
		//find out the time taken to transmit the file
		
		long endTime = SenderReceiverUtility.getScheduleTime ();

		long timeTaken = endTime - startTime;
		// Under 1 ms the time is reported as 1 with message 232 instead of 231, so the logged time
		// is never zero.
		if (timeTaken < 1)
		{
			//written in less than a milli second
			messageId2 = 232;
			timeTaken = 1;
		}

		// Taken before the file is deleted in close; afterwards the length would read as zero.
		long uncompressedFileSize = new File (fullFileName).length();

		StringBuffer info = new StringBuffer (fileName)
									  .append (" of size ").append (uncompressedFileSize)
									  .append (" bytes is sent in ").append (timeTaken)
									  .append (" ms");
		SENDER_TRACER.out (ServerConstants.SUPPORT,info.toString ());

		ZENStatusParameter param[] = new ZENStatusParameter[3];
		param[0] = new ZENStatusParameter(
				SenderReceiverUtility.getServerName());
		param[1] = new ZENStatusParameter(fileName);
		param[2] = new ZENStatusParameter(
				String.valueOf(new File(fullFileName).length()));

		
		ZENStatusParameter parameter[] = new ZENStatusParameter[5];
		parameter[0] = new ZENStatusParameter (
			SenderReceiverUtility.getServerName());
		parameter[1] = new ZENStatusParameter (fileName);
		parameter[2] = new ZENStatusParameter (
			new Date (startTime));
		parameter[3] = new ZENStatusParameter (String.valueOf(timeTaken));
		parameter[4] = new ZENStatusParameter(receiverName);

		String treeName = SenderReceiverUtility.getTreeName(serviceDN);
        String replicaServerName = SenderReceiverUtility.getReplicaServerName(serviceDN);
		try
		{
			ZENStatusMessage message1 = new ZENStatusMessage (2,
															 0,
															 messageId1,
															 param);

			ZENStatusMessage message2 = new ZENStatusMessage (2,
															  0,
															  messageId2,
														 	  parameter);
			ZENStatusLog log = new ZENStatusLog (treeName,serviceDN,
					replicaServerName,"zeninvRollUpLog");

			//adds both the messages in one record
			log.addRecord(new ZENStatusRecord(new ZENStatusMessage[]{message1, message2},
					rollUpRecIndex));
			log.updateStatusLog ();
			return;
		}
		catch (ZENStatusException e)
		{
			SENDER_TRACER.out (ServerConstants.SUPPORT,"Creating the Rollup Log " + 
				"failed : ZENStatusException",e);
			return;
		}
	}

	/**
	 *	It update an already existing rollup record. Its used
	 *	only by a CR MIF
	 *	
	 *	@param		fileName	The name of the file for which the record 
	 *							has to be updated
	 *
	 *	@see		ZENStatusLog
	 *	@see		ZENStatusMessage
	 *	@see		ZENStatusRecord
	 *	@see		ZENStatusParameter
	 **/
	private void updateRollUpRecord(String fileName)
	{
		// A name without an underscore gives −1, and substring then throws, which the catch below
		// handles by skipping the update.
		int uscoreIndex = fileName.indexOf("_");

		//the record index is the number before the first underscore
		long rollUpRecIndex = 0;
		try
		{
			// A non-numeric prefix throws NumberFormatException, which the catch below also
			// handles by skipping the update.
			rollUpRecIndex = 
				Long.valueOf(fileName.substring(0,uscoreIndex)).longValue();
		}
		catch (StringIndexOutOfBoundsException ne)
		{
			return;
		}
		catch (NumberFormatException nfe)
		{
			return;
		}

		String serviceDN = null;
		try
		{
			serviceDN = new SanityCheck (fullFileName).getServiceDN();
		}
		catch (SenderReceiverException e)
		{
			return;
		}
		int messageId2 = 231;
		//231/232 Parameters : 0. server name 1. file name 2. sent time 
		//					3. time taken to send 4. Receiver Name
		
		//find out the time taken to transmit the file
		
		long endTime = SenderReceiverUtility.getScheduleTime ();

		long timeTaken = endTime - startTime;
		if (timeTaken < 1)
		{
			//written in less than a milli second
			messageId2 = 232;
			
			timeTaken = 1;
		}

		long uncompressedFileSize = new File (fullFileName).length();

		StringBuffer info = new StringBuffer (fileName)
									  .append (" of size ").append (uncompressedFileSize)
									  .append (" bytes is sent in ").append (timeTaken)
									  .append (" ms");
		SENDER_TRACER.out (ServerConstants.SUPPORT,info.toString ());

		ZENStatusParameter parameter[] = new ZENStatusParameter[5];
		parameter[0] = new ZENStatusParameter (
			SenderReceiverUtility.getServerName());
		parameter[1] = new ZENStatusParameter (fileName);
		parameter[2] = new ZENStatusParameter (
			new Date (startTime));
		parameter[3] = new ZENStatusParameter (String.valueOf(timeTaken));
		parameter[4] = new ZENStatusParameter(receiverName);
	
		String treeName = SenderReceiverUtility.getTreeName(serviceDN);
        String replicaServerName = SenderReceiverUtility.getReplicaServerName(serviceDN);
		try
		{
			ZENStatusMessage message2 = new ZENStatusMessage (2,
															  0,
															  messageId2,
														 	  parameter);
			ZENStatusLog log = new ZENStatusLog (treeName,serviceDN,
					replicaServerName,"zeninvRollUpLog");

			//update only message2, no need to push message1
			log.getStatusRecord(rollUpRecIndex).addMessages(new ZENStatusMessage[]{message2});
			log.updateStatusLog ();
			return;
		}
		catch (ZENStatusException e)
		{
			SENDER_TRACER.out (ServerConstants.SUPPORT,"Updating the Rollup Log " + 
				"failed : ZENStatusException",e);
			return;
		}
	}

	/**
	 *	Main method of Sender
	 *
	 **/
	public static void main(String arg[])
	{
		// Files are moved and compressed before sorting so the FileSorter sees them; a failure is
		// printed and sending still goes ahead.
		if (SenderReceiverUtility.hasIS ())
		{
			try
			{
				MoveAndCompress anObj = new MoveAndCompress ();
			}
			catch (SenderReceiverException e)
			{
				System.out.println (e);
			}
		}
		FileSorter sort = new FileSorter ();
		CheckPoint controlHandler = new CheckPoint ();
		try
		{
			// With nothing to send, no state machine is built and no connection is made.
			if (!sort.hasMoreElements())
			{
				return;
			}
			Sender sender = new Sender (sort,controlHandler);
		}
		catch (SenderReceiverException s)
		{
			System.out.println ("StateMachine Crashed");
		}
	}
	//----------------end of file------------------------------
}
