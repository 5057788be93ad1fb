/*
 * Decodes the primitive fields of the packet classes from a buffered stream: single bytes, four-
 * and eight-byte integers stored least significant byte first, and strings preceded by a two-byte
 * length in the same byte order. Every read failure or early end of stream surfaces as
 * SenderReceiverException 15,313, except in readByteFromInputStream, which reports only
 * IOException. Each call consumes bytes in order, so callers must read fields in exactly the order
 * they were written.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * This class imlplements the interface defined in SenderReceiverConstants.
 * This abstracts the responsibility of reading different types of data
 * from the input stream.
 */
public class PacketReader implements SenderReceiverConstants
{
	/**
	 * Default Constructor 
	 */
	public PacketReader(){}

	/**
	 * This method reads a byte from the given buffered input stream
	 * @param bufferedInputStream - This stream should be buffered as we are reading at byte by byte level.
	 * @return the byte value read from the stream
	 * @throw SenderReceiverException - if reading from the stream fails due to some reason.
	 */
	public byte readByteFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		byte bval = 0;
		try
		{
			// read returns 0 to 255, or -1 at end of stream; the cast keeps the low eight bits, so
			// end of stream comes back as byte -1 rather than as an exception.
			bval = (byte)bufferedInputStream.read();
		}
		catch (IOException io)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
		}
		return bval;
	}

	/**
	 * This method reads a int (least significant byte first) from the given buffered input stream
	 * @param bufferedInputStream - This stream should be buffered as we are reading at byte by byte level.
	 * @return the int value read from the stream
	 * @throw SenderReceiverException - if reading from the stream fails due to some reason.
	 */
	public int readIntFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		int arr[] = new int[4];
		try
		{
			for (int i=0; i < arr.length; i++)
			{
				arr[i] = bufferedInputStream.read();
				// Checked per byte, so a truncated int is never assembled.
				if (arr[i] < 0)
				{
					throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
				}
			}
		}
		catch(IOException io)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
		}
		int dataReadInt = 0;
		// Combines from the last byte read down to the first, so the first byte is the least
		// significant. Example: 01 02 00 00 gives 2*256+1 = 513. int multiplication wraps, so a
		// last byte of 0x80 or more yields the matching negative value; FF FF FF FF gives -1.
		for (int j=arr.length-1; j>=0; j--)
		{
			dataReadInt = dataReadInt*0x100 + arr[j];
		}
		return dataReadInt;
	}

	/**
	 * This method reads a long (least significant byte first) from the given buffered input stream
	 * @param bufferedInputStream - This stream should be buffered as we are reading at byte by byte level.
	 * @return the long value read from the stream
	 * @throw SenderReceiverException - if reading from the stream fails due to some reason.
	 */
	public long readLongFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		int arr[] = new int[8];
		try
		{
			for (int i=0; i < arr.length; i++)
			{
				arr[i] = bufferedInputStream.read();
				if (arr[i] < 0)
				{
					throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
				}
			}
		}
		catch(IOException io)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
		}
		long dataReadLong = 0;
		// Same order for eight bytes, and long multiplication wraps in the same way.
		for (int j=arr.length-1; j>=0; j--)
		{
			dataReadLong = dataReadLong*0x100 + arr[j];
		}
		return dataReadLong;
	}

	/**
	 * This method reads a java string, preceded by its two byte length, from the given buffered input stream
	 * @param bufferedInputStream - This stream should be buffered as we are reading at byte by byte level.
	 * @return the String read from the stream
	 * @throw SenderReceiverException - if reading from the stream fails due to some reason.
	 */
	public String readStringFromInputStream(BufferedInputStream bufferedInputStream) throws SenderReceiverException
	{
		int[] arr = new int[2];
		try
		{
			for (int i=0; i < arr.length; i++)
			{
				arr[i] = bufferedInputStream.read();
				if (arr[i] < 0)
				{
					throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
				}
			}
		}
		catch(IOException io)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
		}
		// The length is held in a short, so lengths from 0x8000 up become negative and are
		// rejected below, which makes 32767 bytes the largest string. Example: 00 03 gives 0x0300
		// = 768.
		short dataReadShort = 0;
		for (int j=arr.length-1; j>=0; j--)
		{
			dataReadShort = (short)(dataReadShort*0x100 + arr[j]);
		}
		if (dataReadShort < 0)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
		}
		// A zero length yields an empty array and an empty string with no further reads.
		byte[] strArr = new byte[dataReadShort];
		try
		{
			int offset = 0;
			while (offset < strArr.length)
			{
				// read may return fewer bytes than asked, so the loop continues until the array is
				// full; -1 means the stream ended early.
				int count = bufferedInputStream.read(strArr,offset,strArr.length - offset);
				if (count < 0)
				{
					throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
				}
				offset += count;
			}
		}
		catch(IOException io)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,313);
		}
		// Decoded with the platform default charset.
		return new String(strArr);
	}

	/**
	 * Expects p2.pk to hold a byte, an int, a long and a string, in that sequence.
	 */
	public static void main(String[] args)
	{
		try
		{
			PacketReader pr = new PacketReader();

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream("p2.pk"),1000);
			System.out.println(pr.readByteFromInputStream(bis));
			System.out.println(pr.readIntFromInputStream(bis));
			System.out.println(pr.readLongFromInputStream(bis));
			System.out.println(pr.readStringFromInputStream(bis));
			bis.close();
		}
		catch (SenderReceiverException ex)
		{
			System.out.println(ex.getErrorNumber()+" : "+ex);
		}
		catch (IOException io)
		{
			io.printStackTrace();
		}
	}
}
