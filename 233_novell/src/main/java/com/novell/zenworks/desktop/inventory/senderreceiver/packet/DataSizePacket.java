/*
 * Carries one int between sender and receiver. On the wire it is the type byte 2 followed by the
 * int written through PACKET_WRITER, which PACKET_READER reads back least significant byte first.
 * Reading checks the type byte first and throws before touching dataSize if it differs, so a
 * stream holding another packet type is rejected.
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
 * This abstracts the responsibility of writing and reading a DataSize-
 * Packet to/from the respective streams.
 */
public class DataSizePacket implements SenderReceiverConstants
{
	/**
	 * 0 after the no-argument constructor until it is set or loaded.
	 */
	private int dataSize;
	/**
	 * Default constructor which creates the null DataSizePacket.
	 * To be used by the readers to allocate the space for reading the
	 * contents from the stream.
	 */
	public DataSizePacket(){}

	/**
	 * Parameterized constructor which sets the dataSize
	 * of this packet.
	 * @param dataSize - Size of the data being transmitted
	 */
	public DataSizePacket(int dataSize)
	{
		setDataSize(dataSize);
	}

	/**
	 * This constructor prepares the DataSizePacket from
	 * the given BufferedInputStream.
	 * @param bufferedInputStream - This is the buffered input stream
	 * from which the DataSizePacket is to be created.
	 * @throws SenderReceiverException - if the packet type is not equal to the DataSizePacket type.
	 */
	public DataSizePacket(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		loadFromInputStream(bufferedInputStream);
	}

	/**
	 * This method sets the dataSize of the DataSizePacket
	 * @param the dataSize of the packet
	 */
	public void setDataSize(int dataSize)
	{
		this.dataSize = dataSize;
	}

	/**
	 * @return dataSize
	 */
	public int getDataSize()
	{
		return dataSize;
	}
	/**
	 * This method writes the DataSizePacket to the given buffered output stream.
	 * @param bufferedOutputStream - This stream should be buffered as we are writing at byte by byte level.
	 * @throws SenderReceiverException
	 */
	public void writeToOutputStream(BufferedOutputStream bufferedOutputStream) throws SenderReceiverException
	{
		// The type byte must come first, because loadFromInputStream rejects anything but 2 before
		// it reads the int.
		PACKET_WRITER.writeByteToOutputStream((byte)2,bufferedOutputStream);
		
		PACKET_WRITER.writeIntToOutputStream(dataSize, bufferedOutputStream);
		
	}

	/**
	 * This method loads the DataSizePacket from the given buffered input stream.
	 * @param bufferedInputStream - This stream should be buffered as we are reading at byte by byte level.
	 * @throws SenderReceiverException
	 */
	public void loadFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		byte packetType = PACKET_READER.readByteFromInputStream(bufferedInputStream);
		if (packetType != 2)
		{
			// Every packet class uses error 0,316 for a wrong type byte; that byte has already
			// been consumed from the stream.
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),0,316);
		}
		// Reads four bytes, lowest first; a short stream throws instead of giving a partial value.
		dataSize = PACKET_READER.readIntFromInputStream(bufferedInputStream);
	}

	public static void main(String[] args)
	{
		try
		{
			// Read least significant byte first, Integer.MAX_VALUE is FF FF FF 7F, so the readback
			// shows whether writer and reader agree on byte order for the largest positive int.
			int i = Integer.MAX_VALUE;
			// Writes and then reads p2.pk in the working directory, overwriting any file of that
			// name; close flushes the buffered bytes before the read.
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream("p2.pk"),100);
			DataSizePacket dsp  = new DataSizePacket(i);


			System.out.println("DataSize = "+dsp.getDataSize());
			dsp.writeToOutputStream(bos);
			bos.close();

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream("p2.pk"),100);
			dsp.loadFromInputStream(bis);
			bis.close();

			System.out.println("DataSize = "+dsp.getDataSize());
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
