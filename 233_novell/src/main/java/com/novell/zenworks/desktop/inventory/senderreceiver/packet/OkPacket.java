/*
 * Carries a yes/no status as two bytes: the type byte 6, then 1 for true or 0 for false. Reading
 * checks the type byte, then accepts only those two status values and throws the same 0,316 error
 * for anything else. That includes the byte -1 that end of stream becomes, so status changes only
 * for a well-formed packet.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class imlplements the interface defined in SenderReceiverConstants.
 * This abstracts the responsibility of writing and reading an OkPacket
 * to/from the respective streams.
 */
public class OkPacket implements SenderReceiverConstants
{
	/**
	 * false after the default constructor until it is set or loaded.
	 */
	private boolean status;
	
	public OkPacket()
	{
		this.status = false;
	}

	/**
	 * Paramterized constructor which sets the status
	 * of this packet.
	 * @param status - Check of status
	 */
	public OkPacket(boolean status)
	{
		setStatus(status);
	}

	/**
	 * This constructor prepares the OkPacket from
	 * the given BufferedInputStream.
	 * @param bufferedInputStream - This is the buffered input stream
	 * from which the OkPacket is to be created.
	 * @throws SenderReceiverException - if the packet type is not equal to the OkPacket type.
	 */
	public OkPacket(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		loadFromInputStream(bufferedInputStream);
	}

	/**
	 * This method sets the status of the OkPacket
	 *
	 * @param the status - true if ok , false if not ok
	 */
	public void setStatus(boolean status)
	{
		this.status = status;
	}

	/**
	 * @return the status of the packet
	 */
	public boolean getStatus()
	{
		return status;
	}
	/**
	 * This method writes the OkPacket to the given buffered output stream.
	 * @param bufferedOutputStream - This stream should be buffered as we are writing at byte by byte level.
	 * @throws SenderReceiverException
	 */
	public void writeToOutputStream(BufferedOutputStream bufferedOutputStream) throws SenderReceiverException
	{
		PACKET_WRITER.writeByteToOutputStream((byte)6,bufferedOutputStream);
		// Only 1 and 0 are written, matching the only values loadFromInputStream accepts.
		if (status)
		{
			PACKET_WRITER.writeByteToOutputStream((byte)1,bufferedOutputStream);
		}
		else
		{
			PACKET_WRITER.writeByteToOutputStream((byte)0,bufferedOutputStream);
		}
	}

	/**
	 * This method loads the OkPacket from the given buffered input stream.
	 * @param bufferedInputStream - This stream should be buffered as we are reading at byte by byte level.
	 * @throws SenderReceiverException
	 */
	public void loadFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		byte packetType = PACKET_READER.readByteFromInputStream(bufferedInputStream);
		if (packetType != 6)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),0,316);
		}
		byte check = PACKET_READER.readByteFromInputStream(bufferedInputStream);
		if (check == (byte)1)
		{
			status = true;
		}
		else if (check == (byte)0) 
		{
			status = false;
		}
		else
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),0,316);
		}
	}

	public static void main(String[] args)
	{
		try
		{
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream("p2.pk"),100);
			// false exercises the 0 status byte, so the readback should print false again.
			OkPacket okp = new OkPacket(false);
			System.out.println("Status = "+okp.getStatus());
			okp.writeToOutputStream(bos);
			bos.close();

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream("p2.pk"),100);

			okp.loadFromInputStream(bis);
			bis.close();

			System.out.println("Status = "+okp.getStatus());
		}
		catch(SenderReceiverException ex)
		{
			System.out.println(ex.getErrorNumber()+" : "+ex);
		}
		catch(IOException io)
		{
			io.printStackTrace();
		}
	}
}
