package com.novell.zenworks.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.control.ReceiverController;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.SanityCheck;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.DataSizePacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.HelloPacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.OkPacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.ParamExchangePacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.ReceiverNegotiatePacket;
import com.novell.zenworks.desktop.inventory.senderreceiver.packet.SenderNegotiatePacket;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * This class implements Thread of class <code>Thread</code> and implements the logic at the
 * Receiver end to do the services listed below for each Sender:
 *
 * 1) Establish Connection with the sender and say hello.
 * 2) Allow for protocol negotiation.
 * 3) Copy the files, which are sent to it.
 * 4) Allow for proper closing of connection with the Sender.
 */

public class ServiceSender extends Thread implements SenderReceiverConstants
{
	/**
	 * Stores the total number of Senders that have connected to the Receiver from it started.
	 */

	private static int totalSenders__ = 0;

	/**
	 * Stores the current number of Senders that have currently active connection with the Receiver.
	 */

	private static int currentSenders__ = 0;

	/**
	 * Stores Server Socket object which is intialized in Receiver class while client requests
	 * for connection.
	 */

	private ServerSocket receiver;

	/**
	 * Stores Socket object which is got when the Sender connect with the Receiver.
	 */

	private Socket sender;

	/**
	 * Stores the ID of the Sender.
	 */

	private String senderID;

	/**
	 * Stores buffered input stream object to read from.
	 */

	private BufferedInputStream in;

	/**
	 * Stores buffered output stream object to write to.
	 */

	private BufferedOutputStream out;

	/**
	 * Stores file object in which data are written to.
	 */

	private RandomAccessFile fileInTransfer;

	/**
	 * Stores the file name in transfer.
	 */

	private String fileNameInTransfer;

	/**
	 * Stores the Full File Name of the file in Transfer.
	 */

	private String fullFileName;

	/**
 	 * Store the reference of CheckPoint class which this Service sender will use in a
 	 * main loop
 	 */

	private CheckPoint controlHandle;

	/**
	 * One and only constructor.
	 *
	 * @param receiver ServerSocket object which is initialized at receiver class while client
	 *                  requests for connection.
	 * @param controlHandle CheckPoint object used to control this service thread.
	 * @throws SenderReceiverException It is thrown when it could not accept Sender connection
	 *                                 properly.
	 */

	public ServiceSender( ServerSocket receiver, CheckPoint controlHandle ) throws SenderReceiverException
	{
		super("SR-SS-ServiceSender");

		// The counters are bumped before accept runs, so a Sender that fails to connect is still
		// counted; the counters are static and updated without synchronization across service
		// threads.
		totalSenders__ = totalSenders__ + 1;
		currentSenders__ = currentSenders__ + 1;

		this.receiver = receiver;
		this.controlHandle = controlHandle;

		// The constructor blocks here until a Sender connects, so the caller creates the next
		// ServiceSender only after this one has accepted.
		accept();
	}

	/**
	 * Returns total no of senders that had been connected to the Receiver till now.
	 *
	 * @return an integer containing total no of senders that had been connected to the Receiver
	 *         till now.
	 */

	public static int getTotalSenders()
	{
		return totalSenders__;
	}

	/**
	 * Returns current number of senders that is connected to the Receiver.
	 *
	 * @return an integer containing current number of senders that is connected to the Receiver.
	 */

	public static int getCurrentSenders()
	{
		return currentSenders__;
	}

	/**
	 * Starts the entire process of Copying the files sent by the Sender to the Receiver's
	 * computer over the accepted connection.
	 */

	public void run()
	{
		// A thread that cannot register still reports stopped and deregisters, keeping the
		// CheckPoint bookkeeping balanced.
		if( !controlHandle.register() )
		{
			controlHandle.stopped();
			controlHandle.deRegister();
			return;
		}

		try
		{
			initiate();

			if( controlHandle.check() )
			{
				// One pass per file: negotiate, receive the bytes, close and acknowledge. The loop
				// ends when the Sender sends no further negotiate packet or the control handle
				// asks to stop.
				while( true )
				{
					if( !negotiate() )
					{
						RECEIVER_TRACER.out( ServerConstants.DEVELOPER, "Sender Closed in Negotiate Phase" );
						break;
					}

					if( controlHandle.check() == false )
					{
						controlHandle.stopped();
						break;
					}

					dataTransfer();

					if( controlHandle.check() == false )
					{
						controlHandle.stopped();
						break;
					}

					fileClose();

					if( controlHandle.check() == false )
					{
						controlHandle.stopped();
						break;
					}
				}
			}
			else
			{
				controlHandle.stopped();
			}
		}
		catch( SenderReceiverException e )
		{
			e.changeModuleType( 3 );

			SenderReceiverUtility.writeToErrorLog( e );

			// Network errors end only this Sender's session; any other error is treated as fatal
			// for the whole Receiver.
			if( !e.isANetworkError() )
			{
				ReceiverController.getReceiverController().fatalError();
			}
		}

		// Reached on every path out of the try, so streams, the open file and the socket are
		// released and the current count drops once per thread.
		close();

		currentSenders__ = currentSenders__ - 1;

		controlHandle.deRegister();
	}

	/**
	 * Accepts Sender connection on a Server Socket. Obtain an input stream and output stream
	 * from it. If this whole operation fails a <code>SenderReceiverException</code> is thrown.
	 *
	 * @throws SenderReceiverException It is thrown when it could not accept Sender connection
	 *                              properly or it could not obtain unputstream and output stream
	 *                              for that particular connection.
	 */

	private void accept() throws SenderReceiverException
	{
			try
			{
 			    // If the server socket has been cleared while waiting, the NullPointerException
 			    // below is swallowed and in, out and sender stay null; initiate would then fail on
 			    // a null stream.
 			    sender = receiver.accept();

            	in = new BufferedInputStream( sender.getInputStream(),
            								  64000 );
            	out = new BufferedOutputStream( sender.getOutputStream(),
            									64000 );
            }
            catch( NullPointerException e )
            { //server socket made null by receiver controller while socket is waiting for a
            	//connection i.e while accept is going on
            }
            catch( IOException ex )
		    {
			    throw new SenderReceiverException(
			    	  	SenderReceiverUtility.getModule(),
			    	  	15,
			    	  	315 );
		    }

		    RECEIVER_TRACER.out( ServerConstants.DEVELOPER, "New Sender is accepted" );
	}

	/**
	 * Closes the Input stream and the Socket for the particular sender connection.
	 */

	private void close()
	{
		try
		{
			if( fileInTransfer != null )
			{
				fileInTransfer.close();
			}

			if( in != null )
 			{
				in.close();
			}

			if( out != null )
 			{
				out.close();
			}

			if( sender != null )
 			{
				sender.close();
			}
		}
		catch( IOException e )
		{
			SenderReceiverUtility.writeToErrorLog( new SenderReceiverException(
						3,
						15,
						322 ) );
		}

		RECEIVER_TRACER.out( ServerConstants.DEVELOPER, "Sender connection is closed" );
	}

	/**
	 * Initiates the Sender connection mechanism. The reads the Hello packet from the input
	 * stream received from the particular connection. If it fails it throws a
	 * <code>SenderReceiverException</code>
	 *
	 * @throws SenderReceiverException It is thrown when it could not read the HELLO packet
	 *                          properly from the input stream.
	 */

	private void initiate() throws SenderReceiverException
	{
		HelloPacket packet = new HelloPacket();

		packet.loadFromInputStream( in );

		senderID = packet.getFrom();  // This is for MID or ID of the Sender.

		// The reply carries the cascading base time and server name, and must follow the Hello
		// read because the Sender waits for it before negotiating.
		long cascadingBaseTime = SenderReceiverUtility.getCascadingBaseTime();

		ParamExchangePacket packet1 = new ParamExchangePacket();
		packet1.setCascadingBaseTime( cascadingBaseTime );
		packet1.setServerName( SenderReceiverUtility.getServerName() );
		packet1.writeToOutputStream( out );
	}

	/**
 	* Does the job of protocol negotiation. It reads the packet Sender send to it and sends the
	* response i.e how much of the file to receive to the Sender.
	*
	* @return false if the Sender's negotiate packet could not be read, true otherwise
	* @throws SenderReceiverException It is thrown when we could not read the packet properly from
	*                              the input string or we could not file object properly.
	**/

	private boolean negotiate() throws SenderReceiverException
	{
		SenderNegotiatePacket packet = new SenderNegotiatePacket();

		if( !packet.loadFromInputStream( in ) )
		{
			return false;
		}

		fileNameInTransfer = packet.getFileName();

		fileNameInTransfer = changeFileName( fileNameInTransfer );

		if( SenderReceiverUtility.hasES() )
		{
			fullFileName = new StringBuffer( String.valueOf( SenderReceiverUtility.getDbDir() ) ).append( File.separator ).
										append( fileNameInTransfer ).toString();
		}
		else
		{
			fullFileName = new StringBuffer( String.valueOf( SenderReceiverUtility.getEntPushDirTest() ) ).
			               append( File.separator ).append( fileNameInTransfer ).toString();
		}

		int startingOffset = 0;
		try
		{
			// The name must resolve inside both the database directory and the push directory,
			// since either may be the write target here or in dataTransfer and copyFileToDbDir; a
			// name like "../x" fails the check and the session ends with error 304.
			if( !isInsideDir( String.valueOf( SenderReceiverUtility.getDbDir() ), fileNameInTransfer ) ||
				!isInsideDir( String.valueOf( SenderReceiverUtility.getEntPushDirTest() ), fileNameInTransfer ) )
			{
				throw new IOException( fileNameInTransfer );
			}

			// If file is present this operation opens the file in read-write mode.
			fileInTransfer = new RandomAccessFile( fullFileName, "rw" );

			// Resume after the part of the file that has already been received.
			startingOffset = (int) fileInTransfer.length();
			// The file length becomes the resume point: a 10000-byte partial file makes the Sender
			// restart at byte 10000. The cast limits resumable files to int range.
			fileInTransfer.seek( startingOffset );
		}
		catch( IOException e )
		{
			throw new SenderReceiverException(
					SenderReceiverUtility.getModule(),
					15,
					304,
					fullFileName );
		}

		ReceiverNegotiatePacket packet1 = new ReceiverNegotiatePacket();
		packet1.setStartingOffset( startingOffset );
    	packet1.writeToOutputStream( out );

    	return true;
	}

	/**
	 * Tells whether the given file name, taken relative to the given directory, stays
	 * inside that directory.
	 */
	private static boolean isInsideDir( String baseDir, String fileName ) throws IOException
	{
		File base = new File( baseDir ).getCanonicalFile();
		File target = new File( base, fileName ).getCanonicalFile();
		// The separator is appended so "/data/db" does not accept "/data/dbx/file"; a root path
		// already ends with one.
		String prefix = base.getPath().endsWith( File.separator ) ? base.getPath()
		                                                           : base.getPath() + File.separator;
		return target.getPath().startsWith( prefix );
	}

	/**
	 * Rewrites a file name still carrying the "NotStoredInDataBaseTillNow" part so that it
	 * carries this site's id and name instead.
	 */
	private String changeFileName( String fileNameInTransfer )
	{
		if( !SenderReceiverUtility.hasDB() )
		{
			return fileNameInTransfer;
		}

		String hwAlpha = null;
		String hwName = null;
		String hwDate = null;
		String defaultNowName = null;

		int inFirst_ = 0;
		int inSecond_ = 0;
		int inThird_ = 0;
		int dotPostion = 0;

		try
		{
			// Taking the text between the last two underscores,
			// "a_host_NotStoredInDataBaseTillNow_x.zip" yields the marker and is rebuilt as
			// "a_host_<siteId>_<siteName>.zip". A name without underscores gives inThird_ = -1 and
			// the substring throws, so the name is kept unchanged.
			inThird_ = fileNameInTransfer.lastIndexOf( "_" );
			dotPostion = fileNameInTransfer.lastIndexOf( "." );
			inSecond_ = fileNameInTransfer.lastIndexOf( "_", inThird_ - 1 );
		    defaultNowName = fileNameInTransfer.substring( inSecond_ + 1, inThird_ );
		}
		catch( StringIndexOutOfBoundsException e )
		{
			return fileNameInTransfer;
		}

		if( ( defaultNowName != null ) && !defaultNowName.equalsIgnoreCase( "NotStoredInDataBaseTillNow" ) )
		{//The file name is already in correct format
			return fileNameInTransfer;
		}

		String siteId = String.valueOf( SenderReceiverUtility.getSiteId() );
		String siteName = SenderReceiverUtility.getSiteName();

		try
		{
			// hwName runs from the first underscore to the second-to-last, so any underscores
			// inside the host part are kept.
			inFirst_ = fileNameInTransfer.indexOf( "_" );
			hwAlpha = fileNameInTransfer.substring( 0, inFirst_ );
			hwName = fileNameInTransfer.substring( inFirst_ + 1, inSecond_ );
		}
		catch( StringIndexOutOfBoundsException e )
		{
			return fileNameInTransfer;
		}

		String retFileName = new StringBuffer(hwAlpha).append("_").append(hwName).append("_").
							               append(siteId).append("_").append(siteName).append(".zip").
							               toString();

		return retFileName;
	}

	/**
 	* This method actually copies the File sent by the Sender to the receiver.
	*
	* @throws SenderReceiverException It is thrown when input stream or file object could not be
	*                              read properly.
	*/

	private void dataTransfer() throws SenderReceiverException
	{
		int bytesRead = 0;
		int total = 0;

		DataSizePacket packet = new DataSizePacket();
		packet.loadFromInputStream( in );

		int dataSize = packet.getDataSize();

		// A zero-size announcement writes nothing and leaves the file as it was, so a fully
		// received file is only closed and checked.
		if(dataSize == 0)
		{
			return;
		}

		if( SenderReceiverUtility.hasDB() && SenderReceiverUtility.hasSS() )
		{
			try
			{
				// Creating an empty file of that name in the database directory marks the copy as
				// not yet complete; copyFileToDbDir later overwrites it with the full content.
				FileOutputStream dbDirPartialFile = new FileOutputStream(
							new StringBuffer( String.valueOf( SenderReceiverUtility.getDbDir() ) ).append(
							File.separator ).append( fileNameInTransfer ).toString() );

				dbDirPartialFile.close();
			}
			catch( IOException e )
			{
				throw new SenderReceiverException(
					SenderReceiverUtility.getModule(),
					15,
					304,
					fileNameInTransfer );
			}
		}

		byte data[] = new byte[32000];

		try
		{
			// Full-buffer reads continue only while more than one buffer remains, so the later
			// bounded reads can never take bytes that belong to the next packet.
			while( total < ( dataSize - 32000 ) )
			{
				bytesRead = in.read( data );

				if( bytesRead < 0 ) throw new IOException( fileNameInTransfer );

				fileInTransfer.write( data, 0, bytesRead );

				total += bytesRead;

				// Returning here leaves the file partly written; run then sees the same check fail
				// and stops, and the next session resumes from the file length.
				if( controlHandle.check() == false )
				{
					return;
				}
			}

			//Read no more than what is still left of this file, as the input stream may
			//return fewer bytes than requested.
			while( total < dataSize )
			{
				// A read of -1 at end of stream is raised as an I/O error, and that ends up as
				// error 319.
				bytesRead = in.read( data, 0, dataSize - total );

				if( bytesRead < 0 ) throw new IOException( fileNameInTransfer );

				fileInTransfer.write( data, 0, bytesRead );

				total += bytesRead;
			}
		}
		catch( IOException e )
		{
			throw new SenderReceiverException(
					SenderReceiverUtility.getModule(),
					15,
					319,
					fileNameInTransfer );
		}
	}

	private void fileClose() throws SenderReceiverException
	{
		try
		{
			fileInTransfer.close();
		}
		catch( IOException e )
		{
			throw new SenderReceiverException(
					SenderReceiverUtility.getModule(),
					15,
					310,
					fileNameInTransfer );
		}

		SanityCheck check = new SanityCheck( fullFileName );
		OkPacket packet = new OkPacket();

		// The OK packet reports the outcome, so the Sender resends the file when the check fails;
		// the corrupted file is deleted so the resend starts again at offset 0.
		if( !check.sanityCheck() )
		{
			packet.setStatus( false );
 			RECEIVER_TRACER.out( ServerConstants.DEVELOPER, new StringBuffer( String.valueOf( fileNameInTransfer ) ).
 							append( "has to be sent again by the Sender" ).toString() );

 			//A method to delete corrupted file.

 			boolean isFileDeleted = false;
 			File thisFile = null;

 			//500 chances for the file to get deleted. If not deleted its suffice to say
 			//something is/are wrong
 			for( int i=0; i<500; i++)
 			{
 				thisFile = new File( fullFileName );
 				isFileDeleted = thisFile.delete();

 				if( isFileDeleted )
 				{
 				    break;
 				}
 			}

 			if( !isFileDeleted )
 			{
 				RECEIVER_TRACER.out( ServerConstants.DEVELOPER,
 						new StringBuffer("The corrupted file ").append( fileNameInTransfer ).append(
 						" could not be deleted. Delete the file manually and restart the Receiver.").
 						toString() );
 			}

		}
		else
		{
			packet.setStatus( true );
			RECEIVER_TRACER.out( ServerConstants.DEVELOPER, new StringBuffer( String.valueOf( fileNameInTransfer ) ).
 							append( "is received successfully from the Sender" ).toString() );

 			// Only a file that passed the check is copied into the database directory, replacing
 			// the empty placeholder made during transfer.
 			if( SenderReceiverUtility.hasDB() && SenderReceiverUtility.hasSS() )
 			{
 				copyFileToDbDir();
 			}
		}

		packet.writeToOutputStream( out );

	}

	private void copyFileToDbDir() throws SenderReceiverException
	{
		FileInputStream in = null;
		FileOutputStream out = null;

		BufferedInputStream inB = null;
		BufferedOutputStream outB = null;


		try
		{

			in = new FileInputStream( new StringBuffer(
									String.valueOf( SenderReceiverUtility.getEntPushDirTest() ) ).
									append( File.separator ).
									append( fileNameInTransfer ).toString() );

			out = new FileOutputStream( new StringBuffer(
								String.valueOf( SenderReceiverUtility.getDbDir() ) ).
								append( File.separator ).
								append( fileNameInTransfer ).toString() );

			inB = new BufferedInputStream( in, 64000 );
			outB = new BufferedOutputStream( out, 64000 );


			int bytesRead = 0;

			byte data[] = new byte[32000];

			// Copies from the push directory whatever its length; a read of 0 or -1 ends the loop.
			while ( ( bytesRead = inB.read( data ) ) > 0 )
			{
				outB.write( data, 0, bytesRead );
			}

			RECEIVER_TRACER.out( ServerConstants.DEVELOPER, new StringBuffer( String.valueOf( fileNameInTransfer ) ).
								append( "is copied successfully to the Dbdir" ).toString() );

		}
		catch ( IOException e )
		{
  			throw new SenderReceiverException(
					SenderReceiverUtility.getModule(),
					15,
					317,
					fileNameInTransfer );
  		}
  		finally
  		{
  			// Each stream is closed in its own try so a failure on one is still reported as error
  			// 317; a throw here replaces any exception already leaving the try block.
  			try
  			{
  				if( inB != null )
  				{
  					inB.close();
  				}
  		    }
  		    catch( IOException e )
  		    {
	  			throw new SenderReceiverException(
						SenderReceiverUtility.getModule(),
						15,
						317,
						fileNameInTransfer );
	  		}

	  		try
	  		{
  				if( outB != null )
  				{
  					outB.close();
  				}
  		    }
  		    catch( IOException e )
  		    {
	  			throw new SenderReceiverException(
						SenderReceiverUtility.getModule(),
						15,
						317,
						fileNameInTransfer );
	  		}

	  		try
	  		{
  				if( in != null )
  				{
  					in.close();
  				}
  		    }
  			catch( IOException e )
  		    {
	  			throw new SenderReceiverException(
						SenderReceiverUtility.getModule(),
						15,
						317,
						fileNameInTransfer );
	  		}

	  	  	try
	  		{
  				if( out != null )
  				{
  					out.close();
  				}
  		    }
  		    catch( IOException e )
  		    {
	  			throw new SenderReceiverException(
						SenderReceiverUtility.getModule(),
						15,
						317,
						fileNameInTransfer );
	  		}


  		}
  	}
}
