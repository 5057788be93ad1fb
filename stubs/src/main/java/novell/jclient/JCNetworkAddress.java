/*
 * Stands in for the directory client library's JCNetworkAddress (novell.jclient): a typed network
 * address. Type 9 (TCP over IPv4) holds 2 port bytes and 4 address bytes, type 11 (IPv6) 2 port
 * bytes and 16 address bytes.
 */
package novell.jclient;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class JCNetworkAddress
{
	private int type;
	private byte[] address;

	public JCNetworkAddress(int type, byte[] address)
	{
		this.type = type;
		this.address = address;
	}

	public JCNetworkAddress(int type, String host, int port)
	{
		this.type = type;
		byte[] ip = new byte[0];
		try {
			// the address of the family the type names (9: IPv4, 11: IPv6), when the host has one
			InetAddress[] all = InetAddress.getAllByName(host);
			ip = all[0].getAddress();
			for (int i = 0; i < all.length; i++) {
				if (all[i].getAddress().length == (type == 11 ? 16 : 4)) {
					ip = all[i].getAddress();
					break;
				}
			}
		} catch (UnknownHostException e) {
		}
		address = new byte[ip.length + 2];
		address[0] = (byte)(port >> 8);
		address[1] = (byte)port;
		System.arraycopy(ip, 0, address, 2, ip.length);
	}

	public int getType()
	{
		return type;
	}

	public byte[] getAddress()
	{
		return address;
	}

	/** The port of an IP address; -1 for other types. */
	int getPort()
	{
		if ((type != 9 && type != 11) || address == null || address.length < 2) return -1;
		return ((address[0] & 0xff) << 8) | (address[1] & 0xff);
	}

	/** The host of an IP address; null for other types. */
	InetAddress getInetAddress()
	{
		if ((type != 9 && type != 11) || address == null || (address.length != 6 && address.length != 18)) return null;
		byte[] ip = new byte[address.length - 2];
		System.arraycopy(address, 2, ip, 0, ip.length);
		try {
			return InetAddress.getByAddress(ip);
		} catch (UnknownHostException e) {
			return null;
		}
	}

	public String toString()
	{
		InetAddress ip = getInetAddress();
		if (ip != null) return ip.getHostAddress() + ":" + getPort();
		return type + "#" + JCValue.hex(address);
	}
}
