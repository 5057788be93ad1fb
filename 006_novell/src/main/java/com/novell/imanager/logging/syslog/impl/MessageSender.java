package com.novell.imanager.logging.syslog.impl;

import java.io.FileInputStream;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

//
// Sends messages to a syslog server using UDP, TCP or SSL.
//
public class MessageSender
{
	private boolean m_bUdp = false;
	private Socket m_socket = null;
	private DatagramSocket m_udpSocket = null;
	private InetAddress m_serverAddress = null;
	private DatagramPacket m_dataPacket = null;
	private PrintWriter m_out = null;
	/**
	 * Overwritten by the constructor with the caller's protocol name.
	 */
	private String m_protocol = "tcp";
	private SSLSocket m_sslSocket = null;
	
	//
	// Create the socket and initialize everything.
	//
	public MessageSender(String strHostName, String strProtocol, int iPort, String keystoreFilePath, String keystorePassword) throws Exception
	{
		m_protocol = strProtocol;
		if (m_protocol.equalsIgnoreCase("udp"))
		{
			// The packet built next carries the destination address and port, so each send only
			// has to swap in new data.
			m_udpSocket = new DatagramSocket();
			m_serverAddress = InetAddress.getByName(strHostName);
			// The one-byte placeholder buffer is replaced through setData in sendMessage.
			m_dataPacket = new DatagramPacket(new byte[1], 0, 1,
					m_serverAddress, iPort);
		}
		else if (m_protocol.equalsIgnoreCase("tcp"))
		{
			m_socket = new Socket();
			// bind(null) picks an ephemeral local port and address before connecting.
			m_socket.bind(null);
	
			try
			{
				// 30 second connect timeout. On failure, the error is printed, the socket is
				// closed and the exception is thrown on to the caller.
				m_socket.connect(new InetSocketAddress(strHostName, iPort), 30000);
				// Autoflush is on, so each println pushes the line out at once.
				m_out = new PrintWriter(m_socket.getOutputStream(), true);
			System.out.println("Got Printwriter as well");
			}
			catch (Exception exIgnore)
			{
				System.out.println("Couldn't connect to " + strHostName + ":" + iPort);
				m_socket.close();
				throw exIgnore;
			}
		}
		else if (m_protocol.equalsIgnoreCase("ssl"))
		{
			KeyStore ks = KeyStore.getInstance("JKS");
			ks.load(new FileInputStream(keystoreFilePath), keystorePassword.toCharArray());
			KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
			kmf.init(ks, keystorePassword.toCharArray());
			// The keystore path is also given to iManTrustManager; context.init receives only this
			// trust manager, with null key managers and the default random source.
			TrustManager[] tms = { new iManTrustManager(keystoreFilePath) };
			// Asks for the SunJSSE provider by name; getInstance throws NoSuchProviderException if
			// it is absent.
			SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
			context.init(null, tms, null);

			SSLSocketFactory sf = context.getSocketFactory();
			m_sslSocket = (SSLSocket) sf.createSocket();
			m_sslSocket.bind(null);
	
			try
			{
				// Same 30 second connect timeout as tcp; on failure the socket is closed and the
				// exception rethrown.
				m_sslSocket.connect(new InetSocketAddress(strHostName, iPort), 30000);
				m_out = new PrintWriter(m_sslSocket.getOutputStream(), true);
				if (m_out != null)
				{
					System.out.println("Setup ssl connection succesfully");
				}
			}
			catch (Exception exIgnore)
			{
				System.out.println("Couldn't connect to " + strHostName + ":" + iPort);
				m_sslSocket.close();
				throw exIgnore;
			}
			
			
		}
	}
	
	//
	// Close down the open socket.
	//
	public void close() throws Exception
	{
		// Each resource is nulled after closing, so a second close does nothing.
		if (m_out != null)
		{
			m_out.close();
			m_out = null;
		}
		if (m_socket != null)
		{
			m_socket.close();
			m_socket = null;
		}

		if (m_udpSocket != null)
		{
			m_udpSocket.close();
			m_udpSocket = null;
		}
	}
	
    /**
     * Reads exactly four characters from iStartPos as a hexadecimal number in either case, e.g.
     * '00e9' gives 0xE9 = 233; any non-hex character returns -1. The caller must make sure four
     * characters remain.
     */
    private int getHexValue(char[] cArray, int iStartPos)
	{
		int	iLoop;
		int	iHexVal = 0;
		int	c;
	
		for (iLoop = 0; iLoop < 4; iLoop++)
		{
			c = cArray[iLoop + iStartPos];
	
			if (c >= '0' && c <= '9')
			{
				iHexVal = iHexVal << 4;
				iHexVal += (c - '0');
			}
			else if (c >= 'a' && c <= 'f')
			{
				iHexVal = iHexVal << 4;
				iHexVal += (c - 'a' + 10);
			}
			else if (c >= 'A' && c <= 'F')
			{
				iHexVal = iHexVal << 4;
				iHexVal += (c - 'A' + 10);
			}
			else
			{
				return (-1);
			}
		}

		return (iHexVal);
	}
// END getHexValue() **************************************************

    private String checkForUnicode(String strLine)
	{
		int			iCharHex;
		int			c;
		int			iPos = 0;
		char[]		cArray = strLine.toCharArray();
		StringBuilder	s;

		s = new StringBuilder(cArray.length);
		while (iPos < cArray.length)
		{
			c = cArray[iPos++];
			if (c != '\\')
			{
				s.append((char) c);
				continue;
			}

			// A lone backslash at the end is kept as is.
			if (iPos >= cArray.length)
			{
				s.append((char) c);
				break;
			}

			c = cArray[iPos++];
			if ((c != 'u' && c != 'U') ||
				 iPos + 4 > cArray.length)
			{
				s.append('\\');
				s.append((char) c);
				continue;
			}

			//
			// This 'should' be a hex character string of 4 characters
			//
			iCharHex = getHexValue(cArray, iPos);
			// On invalid digits the backslash and letter are kept, and the four characters are
			// copied on later passes of the loop.
			if (iCharHex == -1)
			{
				s.append('\\');
				s.append((char) c);
				continue;
			}

			s.append((char) iCharHex);
			// Skips the four hex digits just consumed.
			iPos += 4;
		}

		return (s.toString());
	}
// END checkForUnicode() **********************************************

	//
	// Send a message.
	//
	public void sendMessage(String strLine) throws Exception
	{
		//
		// Anything starting with a '#' is a comment.
		//
		if (strLine.length() > 0 &&
			 strLine.charAt(0) != '#')
		{
			String strOut = checkForUnicode(strLine);
			
			// Only tcp and ssl create m_out, so its absence means udp.
			if (m_out != null)
			{
				m_out.println(strOut);
			}
			else
			{
				// The whole message goes out as one UTF-8 datagram; setData also resets the packet
				// length to the new array's length.
				m_dataPacket.setData(strOut.getBytes("UTF-8"));
				m_udpSocket.send(m_dataPacket);
			}
		}
	}
}
