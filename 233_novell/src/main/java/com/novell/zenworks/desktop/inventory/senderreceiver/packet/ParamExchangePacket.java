/*
 * Holds a cascading base time and a server name and carries them over a byte stream as one packet:
 * a type byte of 4, then the long, then the string. The stream has no field tags, so
 * writeToOutputStream and loadFromInputStream must keep this same field order. The stream
 * constructor fills a new instance by calling the loader, and main round-trips a sample through a
 * file.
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

public class ParamExchangePacket implements SenderReceiverConstants {

	/**
	 * Stays null until it is set or loaded, so the default constructor leaves it null.
	 */
	private String serverName;
	private long cascadingBaseTime;

	public ParamExchangePacket() {
	}

	public ParamExchangePacket(long cascadingBaseTime, String serverName) {
		setCascadingBaseTime(cascadingBaseTime);
		setServerName(serverName);
	}

	/**
	 * This constructor reads the params from BufferedInputStream
	 * @throws SenderReceiverException
	 */
	public ParamExchangePacket(BufferedInputStream bis) throws SenderReceiverException {
		// Reading starts at the stream's current position, so the caller must already have
		// consumed everything before this packet's type byte.
		loadFromInputStream(bis);
	}

	public void setCascadingBaseTime(long cascadingBaseTime) {
		this.cascadingBaseTime = cascadingBaseTime;
	}

	public long getCascadingBaseTime() {
		return cascadingBaseTime;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerName() {
		return serverName;
	}

	/**
	 * This method writes the packet to BufferedOutputStream
	 * @throws SenderReceiverException
	 */
	public void writeToOutputStream(BufferedOutputStream bos) throws SenderReceiverException	{
		// The type byte lets the reader reject a stream that holds some other packet, so it must
		// equal the value checked in loadFromInputStream.
		PACKET_WRITER.writeByteToOutputStream((byte) 4, bos);
		PACKET_WRITER.writeLongToOutputStream(cascadingBaseTime, bos);
		PACKET_WRITER.writeStringToOutputStream(serverName, bos);
	}

	/**
	 * This method loads the packet from BufferedInputStream
	 * @throws SenderReceiverException
	 */
	public void loadFromInputStream(BufferedInputStream bis) throws SenderReceiverException	{

		byte packetType = PACKET_READER.readByteFromInputStream(bis);
		// A wrong type byte aborts the load before any field is touched, so the object keeps its
		// previous values, though that byte is already consumed.
		if (packetType != 4) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 0, 316);
		}

		// Fields are read in exactly the order writeToOutputStream wrote them.
		cascadingBaseTime = PACKET_READER.readLongFromInputStream(bis);
		serverName = PACKET_READER.readStringFromInputStream(bis);
	}

	public static void main(String argv[]) {

		try {
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream("p2.pk"), 100);

			ParamExchangePacket pep = new ParamExchangePacket(5520496110123456789L, "server1.example");

			System.out.println("CascadingBaseTime = " + pep.getCascadingBaseTime());
			System.out.println("ServerName = " + pep.getServerName());
			pep.writeToOutputStream(bos);

			// Closing before the same file is reopened ensures all written bytes are in it before
			// they are read back.
			bos.close();

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream("p2.pk"), 100);

			// Loading into the same object overwrites both fields, so the second pair of prints
			// shows what came back from the file.
			pep.loadFromInputStream(bis);

			bis.close();

			System.out.println("CascadingBaseTime = " + pep.getCascadingBaseTime());
			System.out.println("ServerName = " + pep.getServerName());


		}
		catch (SenderReceiverException e) {
			System.out.println(e.getErrorNumber() + " : " + e);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
}
