package com.novell.zenworks.desktop.communication;

/**
 * The IpxDatagramPacket is used by the IpxDatagramSocket class to send and
 * receive datagram packets.
 *
 */
public final class IpxDatagramPacket
{
	byte[] buf;

	int length;

	IpxAddress address;
	
	int port;

	/**
	 * Returns a string representation of this datagram packet.
	 *
	 *@return a string containing this datagram's information.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer(256);
		
		sb.append(Bundle.getStrValue("Key_String_Length")).append(length).append(Bundle.getStrValue("Key_String_Port")).append(port);
		sb.append(Bundle.getStrValue("Key_String_FirstByte")).append(buf[0]);
		
		return sb.toString();
	}
	
	/**
	 * Constructs a datagram packet for receiving datagram packets.
	 *
	 * @param buf
	 *            the packet buffer.
	 * @param length
	 *            the length of data to receive.
	 */
	public IpxDatagramPacket(byte[] buf, int length)
	{
		// buf must not be null; length may be up to buf.length. A negative length is not rejected.
		if (length > buf.length)
		{
			throw new IllegalArgumentException(Bundle.getStrValue("Key_String_IllegalLength"));
		}

		this.buf = buf;
		this.length = length;
		this.address = null;
		this.port = -1;
	}

	/**
	 * Constructs a datagram packet for sending packets.
	 *
	 * @param buf
	 *            the packet buffer.
	 * @param length
	 *            the packet length.
	 * @param address
	 *            the Ipx address of the destination host.
	 * @param port
	 *            the destination port number on the destination host.
	 */
	public IpxDatagramPacket(byte[] buf, int length, IpxAddress address, int port)
	{
		if (length > buf.length)
		{
			throw new IllegalArgumentException(Bundle.getStrValue("Key_String_IllegalLength"));
		}

		// Ports are limited to 16 bits, 0 to 65535.
		if (port < 0 || port > 0xFFFF)
		{
			throw new IllegalArgumentException(Bundle.getStrValue("Key_String_PortOutOfRange") + port);
		}

		this.buf = buf;
		this.length = length;
		this.address = address;
		this.port = port;
	}

	/**
	 * Returns the Ipx address of the destination host this packet is being sent
	 * to.
	 *
	 * @return the packet's destination's Ipx address.
	 */
	public synchronized IpxAddress getAddress()
	{
		return address;
	}

	/**
	 * Returns the port number on the destination host this packet is being sent
	 * to.
	 *
	 * @return the port on the destination host.
	 */
	public synchronized int getPort()
	{
		return port;
	}

	/**
	 * Returns a byte array containing the data contained in the packet.
	 *
	 * @return a byte array containing the packet's data.
	 */
	public synchronized byte[] getData()
	{
		// Returns the backing array itself, not a copy.
		return buf;
	}

	/**
	 * Returns the length of the data to be sent or the length of the data
	 * received.
	 *
	 * @return the length of the data to be sent or the length of the data
	 *         received.
	 */
	public synchronized int getLength()
	{
		return length;
	}

	/**
	 * Sets the Ipx address for this IpxDatagramPacket. This will be the address
	 * of the destination in the case of packets being sent.
	 *
	 * @param addr
	 *            the Ipx address.
	 */
	public synchronized void setAddress(IpxAddress addr)
	{
		this.address = addr;
	}

	/**
	 * Sets the port number for this IpxDatagramPacket. This will be the port
	 * number on the destination in the case of packet being sent.
	 *
	 * @param port
	 *            an int representing the port number.
	 */
	public synchronized void setPort(int port)
	{
		if (port < 0 || port > 0xFFFF)
		{
			throw new IllegalArgumentException(Bundle.getStrValue("Key_String_PortOutOfRange") + port);
		}
		this.port = port;
	}

	/**
	 * Sets the data to be sent.
	 *
	 * @param buf
	 *            the byte array representing the data.
	 */
	public synchronized void setData(byte[] buf)
	{
		// length is not checked again here, so it may now be larger than the new buffer; call
		// setLength afterwards.
		this.buf = buf;
	}

	/**
	 * Sets the length of the packet.
	 *
	 * @param length
	 *            the length of the packet.
	 */
	public synchronized void setLength(int length)
	{
		if (length > buf.length)
		{
			throw new IllegalArgumentException(Bundle.getStrValue("Key_String_IllegalLength"));
		}
		this.length = length;
	}
}
