package com.novell.zenworks.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/*
 * Packet Writer class
 * This class writes the low level data type to BufferedOutputStream
 * The packets can only consist of the following low level data types
 * 0. Byte - 1 byte unsigned data
 * 1. Integer - 4 bytes signed data
 * 2. Long - 8 bytes - Used to hold file size (unsigned 64 bit integer)
 * 3. String - Variable size - first 2 bytes (unsigned short type) describe the size
 *									rest of the bytes represent 7bit ASCII characters
 */
public class PacketWriter implements SenderReceiverConstants {

	/*
	 * This method writes a single byte unsigned data to BufferedOutputStream
	 */
	public void writeByteToOutputStream(byte data, BufferedOutputStream bos) throws SenderReceiverException {
		// Flushing after each value pushes it to the underlying stream at once, so a peer reading
		// it never waits on data held in this buffer.
		try {
			bos.write(data);
			bos.flush();
		}
		catch (IOException e) {
			// All write failures here raise the same exception codes, so a caller cannot tell
			// which value failed.
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
	}

	/*
	 * This method writes 4 bytes integer to BufferedOutputStream, least significant byte first
	 */
	public void writeIntToOutputStream(int data, BufferedOutputStream bos) throws SenderReceiverException {
		// Slots left unset stay 0, so data 0 writes four zero bytes and the output is always
		// exactly 4 bytes.
		int digit = 0;
		int i = 0;
		int []byteArray = new int[4];

		// Peels off base-256 digits, low byte first. For example, 258 gives 2 then 1, so the bytes
		// written are 02 01 00 00.
		while (data != 0) {
			digit = data & 0xFF;
			byteArray[i++] = digit;
			data = data >>> 8;
		}
		try {
			// All 4 slots are written whatever the loop filled, which keeps the field at a fixed
			// width for the reader.
			for (int j = 0; j < byteArray.length; j++) {
				bos.write(byteArray[j]);
			}
			bos.flush();
		}
		catch (IOException e) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
	}

	/*
	 * This method writes 8 bytes long to BufferedOutputStream, least significant byte first
	 */
	public void writeLongToOutputStream(long data, BufferedOutputStream bos) throws SenderReceiverException {
		int digit = 0;
		int i = 0;
		// Same low-byte-first scheme as the int writer, with a fixed width of 8 bytes. For
		// example, 256 gives 00 01 00 00 00 00 00 00.
		int []byteArray = new int[8];
		while (data > 0) {
			digit = (int)(data % 256);
			byteArray[i++] = digit;
			data = data/256;
		}

		try {
			for (int j = 0; j < byteArray.length; j++) {
				bos.write(byteArray[j]);
			}
			bos.flush();
		}
		catch (IOException e) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
	}

	/*
	 * This method writes a 7 bit ASCII string to BufferedOutputStream
	 *
	 * TO DO | 2 bytes at the begining of the packet denote the size of the string and hence the size is restricted to
	 * 0xFFFF bytes (approx 64KB). Longer strings are not truncated yet.
	 *
	 * This method works only for strings of 7 bit ASCII charactes.
	 */
	public void writeStringToOutputStream(String data, BufferedOutputStream bos) throws SenderReceiverException {
		int digit = 0;
		int i = 0;
		int []byteArray = new int[2];
		// The prefix counts characters, and the loop stores at most two base-256 digits of it.
		short length = (short)data.length();

		// For example, a length of 300 gives 44 then 1, so the prefix bytes are 2C 01. An empty
		// string writes 00 00 and no body.
		while ((length > 0) && (i < byteArray.length)) {
			digit = length % 256;
			byteArray[i++] = digit;
			length = (short)(length/256);
		}

		try {
			for (int j = 0; j < byteArray.length; j++) {
				bos.write(byteArray[j]);
			}
			bos.flush();
		}
		catch (IOException e) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}

		// The body follows the two-byte prefix immediately, with no terminator, so the reader
		// relies on the prefix alone to find where the string ends.
		byte []data1 = data.getBytes();

		try {
			for(int j = 0; j < data1.length; j++) {
				bos.write(data1[j]);
			}
			bos.flush();
		}
		catch (IOException e) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 312);
		}
	}

	public static void main(String argv[]) {

		try {
			PacketWriter pw = new PacketWriter();
			byte test = 127;
			int test1 = 0x7FFFFFFF;
			long test2 = 5520496110123456789L;

			// The scratch file is reused by the other packet classes' main methods.
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream("p2.pk"), 1000);

			pw.writeByteToOutputStream(test, bos);
			pw.writeIntToOutputStream(test1, bos);
			pw.writeLongToOutputStream(test2, bos);
			String testString = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678";
			pw.writeStringToOutputStream(testString, bos);
			bos.close();
		}
		catch (SenderReceiverException e) {
			System.out.println(e.getErrorNumber() + " : " + e);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
}
