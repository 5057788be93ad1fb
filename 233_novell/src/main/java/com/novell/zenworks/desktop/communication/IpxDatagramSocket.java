package com.novell.zenworks.desktop.communication;

import java.io.IOException;
import java.net.SocketException;

/**
 * The class IpxDatagramSocket replicates the functionality of
 * java.net.DatagramSocket and implements the IPX protocol.
 *
 */
public class IpxDatagramSocket
{
	private short socket;

	private IpxAddress address;

	private int timeoutValue;

	/**
	 * Constructs a datagram socket on port 0 of the local host machine, bound
	 * to an empty address.
	 *
	 * @exception SocketException
	 *                if the socket could not be opened.
	 */
	public IpxDatagramSocket() throws SocketException
	{
		createSocket(0, null);
	}

	/**
	 * Constructs a datagram socket and binds it to the specified port on the
	 * localhost machine, with an empty local address.
	 *
	 * @param port
	 *            the port to use.
	 * @exception SocketException
	 *                if the socket could not be opened.
	 */
	public IpxDatagramSocket(int port) throws SocketException
	{
		this(port, null);
	}

	/**
	 * Constructs a datagram socket and binds it to the specified port on the
	 * specified host.
	 *
	 * @param port
	 *            the local port to use.
	 * @param localAddress
	 *            the local Ipx address to bind.
	 * @exception SocketException
	 *                if the socket fail to be created.
	 */
	public IpxDatagramSocket(int port, IpxAddress localAddress) throws SocketException
	{
		if (port < 0 || port > 0xFFFF)
		{
		    throw new IllegalArgumentException(Bundle.getStrValue("Key_String_PortOutOfRange") + port);
		}

		createSocket(port, localAddress);
	}

	/* setup datagram socket */
	void createSocket(int port, IpxAddress localAddress) throws SocketException
	{
		// A null local address becomes an all-zero address before binding.
		if (localAddress == null)
		{
			localAddress = new IpxAddress();
		}

		// The timeout starts at 1; setSoTimeout only stores the value, and any effect it has rests
		// on the native receive reading it.
		timeoutValue = 1;

		create(port, localAddress);
	}

	/**
	 * Gets the local address to which the socket is bound.
	 *
	 * @return the local address to which the socket is bound.
	 */
	public IpxAddress getLocalAddress()
	{
        IpxAddress in = new IpxAddress();
        getLocalAddress(in);
        return in;
	}
	/**
	 * Native method that opens and binds the socket; it throws SocketException on failure.
	 */
	public native void create(int port, IpxAddress localAddress) throws SocketException;

	/**
	 * Sends a datagram packet from this socket. The packet includes the data to
	 * be sent, its length, the Ipx address of the remote host, and the port
	 * number on the remote host.
	 *
	 * @param p
	 *            the IpxDatagramPacket to be sent.
	 * @exception IOException
	 *                if an I/O error occurs.
	 */
	public synchronized native void send(IpxDatagramPacket p) throws IOException;

	/**
	 * Receives a datagram packet from this socket. When this method returns,
	 * the packet's buffer is filled with the data received.
	 *
	 * @param p
	 *            the IpxDatagramPacket into which to place the incoming data.
	 * @exception IOException
	 *                if an I/O error occurs.
	 */
	public synchronized native void receive (IpxDatagramPacket p) throws IOException;

	/* get the local IpxAddress the socket is bound to */
	public native void getLocalAddress (IpxAddress in);

	/* get the local port the socket is bound to */
	public native int getLocalPort();

	/**
	 * Sets the timeout value used by this socket.
	 *
	 * @param timeout
	 *            the specified timeout.
	 */
	public synchronized void setSoTimeout(int timeout) throws SocketException
	{
		timeoutValue = timeout;
	}

	/**
	 * Returns the timeout value used by this socket.
	 *
	 * @return the timeout value
	 */
	public synchronized int getSoTimeout() throws SocketException
	{
		return timeoutValue;
	}

	/**
	 * Closes this datagram socket.
	 */
	public native void close();
}
