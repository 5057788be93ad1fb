/*
 * Carries a file name across a byte stream as a packet made of a type byte 1 and then the name as
 * a string. Unlike the other packets here, loading reports a wrong type by returning false rather
 * than throwing, and it leaves fileName untouched. The stream constructor calls the loader and
 * discards that result, so an instance built from a mismatched stream keeps a null name.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.packet;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SenderNegotiatePacket implements SenderReceiverConstants {

	private String fileName;

	public SenderNegotiatePacket() {
	}

	public SenderNegotiatePacket(String fileName) {
		setFileName(fileName);
	}

	public SenderNegotiatePacket(BufferedInputStream bis) throws SenderReceiverException {
		loadFromInputStream(bis);
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void writeToOutputStream(BufferedOutputStream bos) throws SenderReceiverException {
		PACKET_WRITER.writeByteToOutputStream((byte) 1, bos);
		// The name is written after the type byte, in the same order loadFromInputStream reads it.
		PACKET_WRITER.writeStringToOutputStream(this.fileName, bos);
	}

	// returns false when the stream does not start with a sender negotiate packet
	public boolean loadFromInputStream(BufferedInputStream bis) throws SenderReceiverException {
		// The type byte is consumed whether or not it matches, so after a false return the stream
		// is positioned at whatever followed it.
		byte packetType = PACKET_READER.readByteFromInputStream(bis);
		if (packetType != 1) {
			return false;
		}
		fileName = PACKET_READER.readStringFromInputStream(bis);
		return true;
	}

	public static void main(String argv[]) {

		try {
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream("p2.pk"), 1000);
			// A long name exercises the length prefix of the string encoding.
			SenderNegotiatePacket snp = new SenderNegotiatePacket("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ123456789012345678");
			System.out.println("FileName = " + snp.getFileName());
			snp.writeToOutputStream(bos);
			bos.close();

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream("p2.pk"), 1000);
			// The boolean result is not checked here, and fileName is replaced only if the type
			// byte was 1.
			snp.loadFromInputStream(bis);
			bis.close();
			System.out.println("FileName = " +snp.getFileName());
		}
		catch (SenderReceiverException e) {
			System.out.println(e.getErrorNumber() + " : " + e);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
}
