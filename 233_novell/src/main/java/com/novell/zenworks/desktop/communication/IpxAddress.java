package com.novell.zenworks.desktop.communication;

import java.net.UnknownHostException;

/**
 * This class replicates the InetAddress class functionality in order to support
 * IPX protocol. Instances of this class represent the addresses of IPX hosts
 * across a network. There are no subclasses of this class. It represents the
 * Ipx address of a host by name or by its determined numeric address.
 *
 */
public final class IpxAddress
{
	/**
	 * An address is a 4-byte network number followed by a 6-byte node number, 10 bytes in all.
	 */
	private static int IPX_ADDR_LEN = 10;

	private static int IPX_ADDR_NET_LEN = 4;

	private static int IPX_ADDR_NODE_LEN = 6;

	String hostName;

	byte address[] = new byte[IPX_ADDR_LEN];

	int family;

	static IpxAddress localHost;

	/**
	 * The native library must be loaded before any native method runs, including getIpxFamily in
	 * the constructor. If the host name cannot be found, localHost keeps a null name and an
	 * all-zero address.
	 */
	static
	{
		System.loadLibrary("ipxcomm");
        byte bcast[] = new byte[10]; // not used
        bcast[0] = 0;
        bcast[1] = 0;
        bcast[2] = 0;
        bcast[3] = 1;
        try
        {
            localHost = new IpxAddress();
            localHost.hostName = getLocalHostName();
        }
        catch (Exception e)
        {
            localHost = new IpxAddress();
        }

	}

	IpxAddress()
	{
        this.family = getIpxFamily();
        for (int i = 0; i < IPX_ADDR_LEN; i++)
        {
            address[i] = 0;
        }
	}

	/*
	 * Creates an IpxAddress with the given host name and raw address bytes.
	 */
	IpxAddress(String host, byte[] adr)
	{
        // adr must hold at least 10 bytes; only the first 10 are copied. host must not be null.
        this.hostName = new String(host);
        this.family = getIpxFamily();
        for (int i = 0; i < IPX_ADDR_LEN; i++)
        {
            address[i] = adr[i];
        }
	}

	/**
	 * Returns the raw format of the Ipx address.
	 *
	 * @return array of bytes representing the raw Ipx address
	 */
	public byte[] getAddress()
	{
        // Returns a copy, so callers cannot change this object's address.
        byte[] ret = new byte[IPX_ADDR_LEN];
        for (int i = 0; i < IPX_ADDR_LEN; i++)
        {
            ret[i] = address[i];
        }
        return ret;
	}

	/**
	 * Returns a String that represents the Ipx address held by this object.
	 *
	 * @return Ipx address as a string
	 */
	public String getHostAddress()
	{
        // Each byte becomes two uppercase hex digits, for example network bytes 00 00 00 01 and
        // node 00 00 6C 73 21 C8 give "00000001:00006C7321C8", 21 characters in all.
        StringBuffer tmp = new StringBuffer(22);
        for (int i = 0; i < IPX_ADDR_NET_LEN; i++)
        {
            char ch = (char) (address[i] & 0xFF);
            if (ch < 16)
            {
                tmp.append('0');
            }
            tmp.append(Integer.toHexString(ch).toUpperCase());
        }

        tmp.append(':');
        for (int i = 0; i < IPX_ADDR_NODE_LEN; i++)
        {
            char ch = (char) (address[i + IPX_ADDR_NET_LEN] & 0xFF);
            if (ch < 16)
            {
                tmp.append('0');
            }
            tmp.append(Integer.toHexString(ch).toUpperCase());
        }
        return tmp.toString();
	}

	/**
	 * Compares this object against the specified object. The result is true if
	 * and only if the argument is not null and it represents the same Ipx
	 * address as this object.
	 *
	 * @param obj
	 *            the object to compare against.
	 * @returns true if the objects are the same, false otherwise.
	 */
	public boolean equals(Object obj)
	{
        // Only the address bytes are compared; the host name and family are ignored. hashCode is
        // not overridden, so equal addresses may hash differently.
        if (obj != null && obj instanceof IpxAddress)
        {
            if (equalIpxAddresses(address, ((IpxAddress) obj).address))
            {
                return true;
            }

        }
        return false;
	}

	private boolean equalIpxAddresses(byte a1[], byte a2[])
	{
        if ((a1.length != IPX_ADDR_LEN) || (a2.length != IPX_ADDR_LEN))
        {
            return false;
        }

        for (int i = 0; i < IPX_ADDR_LEN; i++)
        {
            if (a1[i] != a2[i])
            {
                return false;
            }
        }
        return true;
	}

	/**
	 * Returns the address of this IpxAddress as a string.
	 *
	 * @return IPX address as a string
	 */
	public String toString()
	{
        return getHostAddress();
	}

	/**
	 * Parses an Ipx address given as hex digits in the form
	 * network:node, for example 00000001:00006C7321C8.
	 *
	 * @param host
	 *            the address string.
	 * @return an IpxAddress object holding the parsed address.
	 */
	public static IpxAddress getByName(String host) throws UnknownHostException
	{
        // Expects exactly 8 hex digits, one separator character, then 12 hex digits. The separator
        // is skipped without being checked. A shorter string throws ArrayIndexOutOfBoundsException
        // rather than UnknownHostException. A character that is not a hex digit leaves that nibble
        // unchanged instead of failing.
        byte[] addr = host.getBytes();

        IpxAddress iAddr = new IpxAddress();

        int j = 0;
        for (int i = 0; i < IPX_ADDR_NET_LEN; i++, j++)
        {
            if ((addr[j] >= '0') && (addr[j] <= '9'))
            {
                iAddr.address[i] = (byte) (addr[j] - '0');
            }
            else if ((addr[j] >= 'A') && (addr[j] <= 'F'))
            {
                iAddr.address[i] = (byte) (addr[j] - 'A' + 10);
            }
            else if (addr[j] >= 'a' && addr[j] <= 'f')
            {
                iAddr.address[i] = (byte) (addr[j] - 'a' + 10);
            }

            // Second digit of the pair: the first nibble is shifted left by 4, so "6C" gives 0x6C.
            j++;
            if ((addr[j] >= '0') && (addr[j] <= '9'))
            {
                iAddr.address[i] = (byte) ((iAddr.address[i] << 4) | (addr[j] - '0'));
            }
            else if ((addr[j] >= 'A') && (addr[j] <= 'F'))
            {
                iAddr.address[i] = (byte) ((iAddr.address[i] << 4) | (addr[j] - 'A' + 10));
            }
            else if ((addr[j] >= 'a') && (addr[j] <= 'f'))
            {
                iAddr.address[i] = (byte) ((iAddr.address[i] << 4) | (addr[j] - 'a' + 10));
            }
        }

        // skip the ':' separator
        j++;
        for (int i = IPX_ADDR_NET_LEN; i < IPX_ADDR_LEN; i++, j++)
        {
            if ((addr[j] >= '0') && (addr[j] <= '9'))
            {
                iAddr.address[i] = (byte) (addr[j] - '0');
            }
            else if ((addr[j] >= 'A') && (addr[j] <= 'F'))
            {
                iAddr.address[i] = (byte) (addr[j] - 'A' + 10);
            }
            else if ((addr[j] >= 'a') && (addr[j] <= 'f'))
            {
                iAddr.address[i] = (byte) (addr[j] - 'a' + 10);
            }

            j++;
            if ((addr[j] >= '0') && (addr[j] <= '9'))
            {
                iAddr.address[i] = (byte) ((iAddr.address[i] << 4) | (addr[j] - '0'));
            }
            else if ((addr[j] >= 'A') && (addr[j] <= 'F'))
            {
                iAddr.address[i] = (byte) ((iAddr.address[i] << 4) | (addr[j] - 'A' + 10));
            }
            else if ((addr[j] >= 'a') && (addr[j] <= 'f'))
            {
                iAddr.address[i] = (byte) ((iAddr.address[i] << 4) | (addr[j] - 'a' + 10));
            }
        }
        return iAddr;
	}

	/**
	 * Returns the local host.
	 *
	 * @return the <code>IpxAddress</code> for the local host.
	 */
	public static IpxAddress getLocalHost() throws UnknownHostException
	{
        // Returns the shared static instance, not a copy, so changes made through package access
        // affect every caller.
        return localHost;
	}

	private static void makeAnyLocalAddress(IpxAddress addr)
	{
        addr.family = getIpxFamily();
    }

	private static native String getLocalHostName() throws UnknownHostException;

	private static native int getIpxFamily();
}
