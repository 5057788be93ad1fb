/*
 * Holds the state of one logging session as public fields: the session id, the primary, secondary
 * and failover connections, the cache socket with its streams, loaded credentials, the signature
 * buffer and context, the application name and sequence counter, and an optional event list. It
 * has no methods beyond the constructor, so other code fills in and reads these fields directly.
 * Fields the constructor skips, such as magic, flags and timeout, keep Java's zero or null
 * defaults.
 */
package com.novell.naudit.logevent;

import com.novell.naudit.util.SLSConnection;
import com.novell.naudit.util.Semaphore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Hashtable;

/**
* Class LogHandle definition
*/
public class LogHandle {
	public int magic;

	// Socket details
	public int sessionId;
	public SLSConnection primarySocket;
	public SLSConnection secondarySocket;
	public SLSConnection[] foSockets;
	public int flags;
	public int timeout;
	public long offlineTime;
	public boolean useCache;
	public Socket cacheSocket;
	public DataOutputStream cacheOut;
	public DataInputStream cacheIn;
	public int socketIndex;

	// Credential details
	public String pemCertificate;
	public String pemPrivateKey;
	public X509Certificate certificate;
	public PrivateKey privateKey;
	public X509Certificate[] certs;

	// Signature details
	public byte[] signature;
	public int signatureSize;
	public Signature signatureContext;

	// Event specific data
	public String appName;
	public int sequence;
	public int lastError;

	// Event List Details
	public Hashtable<Integer,String> eventList; 
	public boolean eventListEnabled;	//indicates if events should be added to the list

	//Global semaphore
	Semaphore lock;
	
	/**
	 * Constructor to implement the LogHandle object
	 */
	public LogHandle() {
		sequence = 0;
		// An empty array rather than null lets signature.length be read as 0 before any signature
		// is made.
		signature = new byte[0];
		signatureSize = 0;
		// A new handle starts at -1, a value distinct from any non-negative session id.
		sessionId = -1;
		primarySocket = null;
		secondarySocket = null;
		foSockets = null;
		useCache = false;
		cacheSocket = null;             
		cacheOut = null;
		cacheIn = null;
		socketIndex = 0;
		eventList = null;
		eventListEnabled = false;
	}
}
