/*
 * Carries one int, a starting offset, across a byte stream as a packet made of a type byte 5
 * followed by that int. Writing and loading must use the same order and type value, and a
 * mismatched type makes loading throw SenderReceiverException. The stream constructor delegates to
 * loadFromInputStream, and main writes a sample to a file and reads it back into the same object.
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

public class ReceiverNegotiatePacket implements SenderReceiverConstants {

	/**
	 * Zero unless it is set by a constructor or a load.
	 */
	private int startingOffset;

	public ReceiverNegotiatePacket() {
	}

	public ReceiverNegotiatePacket(int startingOffset) {
		setStartingOffset(startingOffset);
	}

	public ReceiverNegotiatePacket(BufferedInputStream bis) throws SenderReceiverException {
		loadFromInputStream(bis);
	}

	public void setStartingOffset(int startingOffset) {
		this.startingOffset = startingOffset;
	}

	public int getStartingOffset() {
		return startingOffset;
	}

	/** 
	 * This method writes the receiver negotiate packet to BufferedOutputStream
	 * @throws SenderReceiverException
	 */
	public void writeToOutputStream(BufferedOutputStream bos) throws SenderReceiverException {
		// The type 5 must stay equal to the value checked in loadFromInputStream, or every load of
		// a written packet fails.
		PACKET_WRITER.writeByteToOutputStream((byte) 5, bos);
		PACKET_WRITER.writeIntToOutputStream(startingOffset, bos);
	}

	/** 
	 * This method loads receiver negotiate packet from BufferedInputStream
	 * @throws SenderReceiverException
	 */
	public void loadFromInputStream(BufferedInputStream bis) throws SenderReceiverException {
		byte packetType = PACKET_READER.readByteFromInputStream(bis);
		// On a wrong type the stream has already lost that byte, and startingOffset keeps its old
		// value.
		if (packetType != 5) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 0, 316);
		}
		startingOffset = PACKET_READER.readIntFromInputStream(bis);
	}

	public static void main(String argv[]) {
		try {
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream("p2.pk"), 100);
			// 0x7FFFFFFF is the largest int, and all four of its bytes are non-zero.
			ReceiverNegotiatePacket rnp = new ReceiverNegotiatePacket(0x7FFFFFFF);
			System.out.println("StartingOffset = " +rnp.getStartingOffset());
			rnp.writeToOutputStream(bos);

			bos.close();

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream("p2.pk"), 100);
			// Loads into the existing object, replacing the offset that the constructor set.
			rnp.loadFromInputStream(bis);
			bis.close();
			System.out.println("StartingOffset = " +rnp.getStartingOffset());
		}
		catch (SenderReceiverException e) {
			System.out.println(e.getErrorNumber() + " : " + e);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
}
