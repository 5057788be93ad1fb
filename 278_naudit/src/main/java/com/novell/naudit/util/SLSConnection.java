/*
 * Opens a plain TCP socket to a logging server, layers a client-certificate TLS socket over that
 * same socket, and runs a byte-level handshake before events are sent. The constructor builds the
 * socket factory from the client key and certificate chain. authenticate() calls openConnection(),
 * which calls openStreams(), so the plain and TLS stream pairs share one underlying socket. After
 * the handshake the in and out fields point at either the plain or the TLS streams, chosen by a
 * flag bit in the server's reply, and every send and read method goes through those two fields.
 */
package com.novell.naudit.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** 
 * <b>SLSConnection class is used to open a connection to a Server Logging Server for the purpose of submitting events.</b>
 *
 */
public class SLSConnection implements Constants
{
	/**
	 * Null when the caller passes null or an empty string, in which case authenticate() sends no
	 * name.
	 */
	private final String m_appName;
	private final byte[] m_utf8AppName;// UTF-8 bytes of the client application name

	/**
	 * Return the client application name supplied by the client code
	 * 
	 * @return the client application name
	 */
	protected String getAppName()
	{
		return m_appName;
	}

	/**
	 * Return the UTF8 byte array for the client application name 
	 * @return the byte array for the client application name
	 */
	protected byte[] getUtf8AppName()
	{
		return m_utf8AppName;
	}
	
	private SSLSocket sslSocket=null;
	private Socket socket=null;
	/**
	 * The plain pair uses the raw socket and the ssl pair uses the TLS layer on that socket. The
	 * temp pair holds the plain streams while enableSSLAlways() has swapped them out.
	 */
	private DataOutputStream  sslout, out,  tempout;
	private DataInputStream sslin, in, tempin;
	SSLSocketFactory factory;
	String host;
	int port;
	/**
	 * Set by authenticate() when bit 0x04 of the server's authentication reply is set; from then
	 * on the TLS streams stay in use.
	 */
	private boolean sslAlways=false;

   /**
    * Construct the SLS connection object using the certificates of the logging client.
    * The caller can supply an optional client application name.
    * If this name is present and the server protocol version is 5 or higher, this name
    * is sent to the server when authenticating.
    * 
    * @param appName the optional name of the logging client application
    * @param clientCert- X509Certificate[]
    * @param clientKey- PrivateKey
    * @param ipAddr- ip address or host name
    * @param port- port number
    *
    * @exception SLSException 
    */
  public SLSConnection(String appName, X509Certificate[] clientCert, PrivateKey clientKey, final String ipAddr, final int port)
		throws SLSException 
	{
		// An empty name is treated like null, so a zero-length name is never sent to the server.
		if (appName != null)
		{
			if (appName.isEmpty())
				appName = null;
		}
		
		m_appName = appName;

		if (getAppName() != null)
			m_utf8AppName = getAppName().getBytes(UTF_8);
		else
			m_utf8AppName = null;
		
		try 
		{
			String cpw = "novell";
			host = ipAddr;
			this.port = port;
			
			// An empty in-memory key store holds only the supplied key and chain under one alias,
			// so the key manager has a single identity to present during the TLS handshake.
			KeyStore k = KeyStore.getInstance(KeyStore.getDefaultType());
		    k.load(null, cpw.toCharArray());

		    k.setKeyEntry("sls", clientKey, cpw.toCharArray(), clientCert);
		    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		    kmf.init(k, cpw.toCharArray());
		    
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null trust managers and a null random source leave the platform defaults in place.
            sc.init(kmf.getKeyManagers(), null, null);
            
            factory=sc.getSocketFactory();
            LogEventConfig.readConfiguration(null);
		}
		catch (Exception e) 
		{
			// Any failure while building the key store or TLS context surfaces as an SLSException
			// with error code 9.
			SLSException e1=new SLSException(e.getMessage());
			e1.setErrorCode(9);
			throw e1;
		} 
	} 

	public void openConnection() throws Exception
	{
		socket=new Socket(host, port);

		// The TLS socket wraps the already connected plain socket with autoClose false, so closing
		// the TLS layer leaves the plain socket open and authenticate() can drop back to the plain
		// streams.
		sslSocket=(SSLSocket) factory.createSocket(socket, host, port,false);
		String[] prot=sslSocket.getEnabledProtocols();
		java.util.Collection<String> Nprot=new ArrayList<String>();
		int k=0;
		// Keeps every enabled protocol except SSLv3 and SSLv2Hello; for example TLSv1.2, SSLv3,
		// SSLv2Hello becomes TLSv1.2 alone.
		while(k < prot.length)
		{
			String p=prot[k];
			if (!p.equals("SSLv3") && !p.equals("SSLv2Hello"))
			{
				Nprot.add(p);
			}
			k++;
		}
		String[] proto=Nprot.toArray(new String[Nprot.size()]);
		sslSocket.setEnabledProtocols(proto);

		socket.setKeepAlive(true);
		// Reads block for at most 180000 ms, three minutes, before throwing.
		socket.setSoTimeout(180000);
		
		openStreams();
	}
	
	/**
	 * Returns the server's authentication status byte, which has already been checked to have bit
	 * 0 set. Connection failures are rethrown with code 6.
	 */
	public byte authenticate() throws SLSException, Exception
	{
		// attempt to connect to sls server.
		try
		{
			openConnection();
		}
		catch (Exception e)
		{
			SLSException e1=new SLSException(e.getMessage());
			e1.setErrorCode(6);
			throw e1;
		}

		// The first server byte is its protocol version, which replaces the configured value only
		// when the config does not force a version.
		int v=in.readByte();

		if (!LogEventConfig.logForceVersion)
		{
			LogEventConfig.logProtVersion=v;
			Log.log("SLSConnection.authenticate()", "[INFO] SLS reports logging protocol version ("+LogEventConfig.logProtVersion+")");
			if (LogEventConfig.logProtVersion < 5)
			{
				Log.log("SLSConnection.authenticate()", "[WARN] SLS is using an older version of lengine and should be upgraded for full functionality");
				// A version below 2, including any negative byte, is rejected with code 4. Version
				// 3 gets a warning, and versions 2 and 4 pass silently.
				if (LogEventConfig.logProtVersion<2)
				{
					Log.log("SLSConnection.authenticate()", "[ERROR] ForceServerVersionNumber has not been enabled in the logevent config file.  When working with log servers from previous versions of audit, ForceServerVersionNumber must be enabled in the logevent config file.");
					SLSException e1=new SLSException("Wrong server version");
					e1.setErrorCode(4);
					throw e1;
				}
				else if (LogEventConfig.logProtVersion==3)
				{
					Log.log("SLSConnection.authenticate()", "[WARN] detected Nsure Audit 1.0.3 log server; reverting to 1.0.3 protocol");
				}
			}
		}
		else
		{
			// With a forced version, the server's byte is ignored and the configured value drives
			// the later version-5 check.
			v=LogEventConfig.logProtVersion;
		}

		int i=in.readByte();

		byte[] buf= new byte[i];
		in.readFully(buf);

		buf= Util.getLocalIPAddress(this);

		int luint=Util.getLEInt(buf);

		out.writeByte(73);
		out.writeInt(luint);
		out.flush();
		byte b1 = in.readByte();
		// Each server acknowledgement signals success through bit 0; for example 0x03 passes and
		// 0x02 fails.
		if ((b1 & (byte)0x01) == (byte)0x00)
		{
			SLSException e1=new SLSException("Can't send IP address to sls");
			e1.setErrorCode(5);
			throw e1;
		}
		
		// The name is sent only to servers at version 5 or higher, as a one-byte code, a one-byte
		// length and the UTF-8 bytes.
		if ((v >= 5) && (getAppName() != null))
		{
			Log.log("SLSConnection.authenticate()", "[INFO] sending application name " + getAppName());
			out.writeByte(80);
			out.writeByte(getUtf8AppName().length);
			out.write(getUtf8AppName());
			out.flush();
		}
		
		out.writeByte(84);
		out.flush();

		// This acknowledgement arrives on the plain stream. The next read goes through the TLS
		// stream, and that first use starts the TLS handshake.
		b1 = in.readByte();
		if ((b1 & (byte)0x01) == (byte)0x00)
		{
		  SLSException e1=new SLSException("Can't start SSL Session with SLS");
		  e1.setErrorCode(19);
		  throw e1;
		}
	
		byte b2 = sslin.readByte();
		if ((b2 & (byte)0x01) == (byte) 0x00)
		{
			SLSException e1 = new SLSException("Authentication failed");
			e1.setErrorCode(5);
			throw e1;
		}

		// Bit 0x04 asks for TLS for the rest of the session. Otherwise the client sends a stop
		// request over TLS and returns to the plain streams.
		if ((b2 & (byte) 0x04) != (byte) 0x00)
		{
			sslAlways = true;
		}

		if(!sslAlways)
		{
			int iStop = Util.getLEInt(78);
			sslout.writeInt(iStop);
			sslout.writeInt(0);
			sslout.flush();
			// The confirmation of the stop request is read from the plain stream.
			b1 = in.readByte();
	
			if ((b1 & (byte)0x01) == (byte)0x00)
			{
				SLSException e1=new SLSException("Can't stop TLS session with server.");
				e1.setErrorCode(18);
				throw e1;
			}
		}
		else
		{
			enableSSLAlways();
		}
		return b2;		
	}
	
	public void sendEventData( byte[] data, int dataLen) throws Exception
	{
		// Frames one event as a code and a length, each converted by Util.getLEInt and written
		// with writeInt, then the payload, then flushes.
		this.sendData(Util.getLEInt(69));
		this.sendData(Util.getLEInt(dataLen));
		this.sendData(data);
		this.flushData();		
	}
	public void sendData(byte[] data) throws Exception
	{
		this.out.write(data);
	}
	
	public void sendData( byte[] data, int offset, int len) throws Exception
	{
		this.out.write(data, offset, len);
		
	}
	public void sendData(int data) throws Exception
	{
		this.out.writeInt(data);
	}
	
	public void flushData() throws Exception  
	{
		this.out.flush();
	}
	
	public byte getByte() throws Exception
	{
		return this.in.readByte();
	}
	
	public byte[] getBytes( int len) throws Exception
	{
		byte[] buf = new byte[len];
		this.in.readFully(buf);
		return buf;
	}
	
	public int getInt() throws Exception
	{
		int num=this.in.readInt();
		num=Util.getBEInt(num);
		return num;
	}
	
	public void enableSSLAlways()
	{
		// Saves the plain streams and points in and out at the TLS streams so later send and read
		// calls are encrypted; disableSSLAlways() restores them.
		tempin=in;
		tempout=out;
		in=sslin;
		out=sslout;
	}	
	
	public void disableSSLAlways()
	{
		// restore the plain streams saved by enableSSLAlways()
		if (tempin != null && tempout != null)
		{
			in=tempin;
			out=tempout;
		}
	}
	
	public void openStreams() throws IOException
	{
		out=new DataOutputStream(socket.getOutputStream());
		in=new DataInputStream(socket.getInputStream());
		sslin=new DataInputStream(sslSocket.getInputStream());
		sslout=new DataOutputStream(sslSocket.getOutputStream());
	}
	
	/**
	 * Closes the TLS streams before the plain ones and nulls each field, so a repeated call skips
	 * what is already closed.
	 */
	public void closeStreams() throws IOException
	{
		if(sslout != null)
		{
			sslout.close();
			sslout=null;
		}
		if(sslin != null)
		{
			sslin.close();
			sslin=null;
		}
		if(out != null)
		{
			out.close();
			out=null;
		}
		if(in != null)
		{
			in.close();
			in=null;
		}
	}
	
	/**
	 * Closes only the TLS layer; because of autoClose false, the plain socket and its streams
	 * remain usable.
	 */
	public void closeSSL() throws Exception
	{
		if(sslout != null)
		{
			sslout.close();
			sslout=null;
		}
		if(sslin != null)
		{
			sslin.close();
			sslin=null;
		}
		
		if(sslSocket != null)
		{
			if(!sslSocket.isClosed())
				sslSocket.close();
			sslSocket=null;
		}
	}
		
	/**
	 * Returns true after closing both sockets and all streams, and false if any step throws.
	 */
	public boolean closeConnection()
	{
		try
		{
			if(socket != null)
			{
				if(!socket.isClosed())
					socket.close();
				socket = null; 
			}

			if(sslSocket != null)
			{
				if(!sslSocket.isClosed())
					sslSocket.close();

				sslSocket = null;
			}
			
			closeStreams();
				return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}
	public Socket getSocket()
	{
		return this.socket;
	}
}
