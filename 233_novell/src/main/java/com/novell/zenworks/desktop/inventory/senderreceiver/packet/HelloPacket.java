/*
 * Carries the name of a sending server. The wire form is the type byte 0 followed by the name as a
 * string, which readStringFromInputStream expects as a two-byte length, least significant byte
 * first, followed by that many bytes. loadFromInputStream checks the type byte before reading, so
 * a call on a stream positioned at another packet fails with 0,316.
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
 * This abstracts the responsibility of writing and reading an HelloPacket
 * to/from the respective streams.
 */
public class HelloPacket implements SenderReceiverConstants
{
	/**
	 * Null after the default constructor until it is set or loaded; writeToOutputStream passes it
	 * to the writer as it is.
	 */
	private String from;

	/**
	 * Default constructor which creates the null HelloPacket.
	 * To be used by the readers to allocate the space for reading the
	 * contents from the stream.
	 */
	public HelloPacket(){}

	/**
	 * Parameterized constructor which sets the from attribute
	 * of this packet.
	 * @param from - Name of the sending server
	 */
	public HelloPacket(String from)
	{
		setFrom(from);
	}

	/**
	 * This constructor prepares the HelloPacket from
	 * the given BufferedInputStream.
	 * @param bufferedInputStream - This is the buffered input stream
	 * from which the HelloPacket is to be created.
	 * @throws SenderReceiverException - if the packet type is not equal to the HelloPacket type.
	 */
	public HelloPacket(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		loadFromInputStream(bufferedInputStream);
	}

	/**
	 * This method sets the from string of the HelloPacket
	 *
	 * @param the name of the inventory server
	 */
	public void setFrom(String from)
	{
		this.from = from;
	}

	/**
	 * @return the name of the inventory server
	 */
	public String getFrom()
	{
		return from;
	}
	/**
	 * This method writes the HelloPacket to the given buffered output stream.
	 * @param bufferedOutputStream - This stream should be buffered as we are writing at byte by byte level.
	 * @throws SenderReceiverException
	 */
	public void writeToOutputStream(BufferedOutputStream bufferedOutputStream) throws SenderReceiverException
	{
		// Type byte 0 marks this packet, and the reader checks it before reading the string.
		PACKET_WRITER.writeByteToOutputStream((byte)0,bufferedOutputStream);
		
		// The string reader accepts at most 32767 bytes, because it takes a length with the top
		// bit set as negative and rejects it.
		PACKET_WRITER.writeStringToOutputStream(from, bufferedOutputStream);
	}

	/**
	 * This method loads the HelloPacket from the given buffered input stream.
	 * @param bufferedInputStream - This stream should be buffered as we are reading at byte by byte level.
	 * @throws SenderReceiverException
	 */
	public void loadFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		byte packetType = PACKET_READER.readByteFromInputStream(bufferedInputStream);
		if (packetType != 0)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),0,316);
		}
		// from is replaced only after the type byte matched; on a mismatch the old value remains.
		from = PACKET_READER.readStringFromInputStream(bufferedInputStream);
	}

	public static void main(String[] args)
	{
		try
		{
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream("p2.pk"),1000);
			// 768 characters, made of nine 62-character and three 70-character segments. This is
			// large enough to need both length bytes (768 is 0x0300) and fits the 1000-byte
			// buffer.
			HelloPacket hp = new HelloPacket("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
											+"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678");
			System.out.println("From = "+hp.getFrom());
			hp.writeToOutputStream(bos);
			// Closing flushes the buffer so the read that follows sees the whole packet.
			bos.close();

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream("p2.pk"),1000);
			hp.loadFromInputStream(bis);
			bis.close();

			System.out.println("From = "+hp.getFrom());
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
