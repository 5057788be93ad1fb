package com.novell.naudit.lcache;

import com.novell.naudit.util.Semaphore;

import java.io.File;
import java.io.RandomAccessFile;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
	LLogList
	
	Runtime structure used to store information about log applications, 
	their log cache file and their public/private key information.
*/
public class LogList
{
	/**
	 * Entries loaded from disk must carry the value checked in initLogList.
	 */
	public int            magic;					// Header magic value
	public String         appName = null;	// Name of application on server
	public String         host = null;		// Address of server
	public String         pemCertificate = null;
	public String         pemPrivateKey = null;
	public X509Certificate certificate = null;
	public X509Certificate[] certs = null;
	public PrivateKey     privateKey = null;// Private key used to sign packets
	public String         path = null;		// Path of log cache file
	public File           file = null;
	public RandomAccessFile handle = null;
	public long           readPos = 0;
	public long           writePos = 0;
	/**
	 * Set to a time to request sending; MonitorCache resets it to 0 once the cache is drained.
	 */
	public long           nextCheck;			// 0 = Don't try to send
	/**
	 * Must be held around any use of handle, since connection threads and MonitorCache share the
	 * file.
	 */
	public Semaphore      lockSem = null;						// Semaphore controlling access to handle
	/**
	 * Length the file is cut back to once all cached events have been sent.
	 */
	public int            magicHeaderSize;

	/**
	 * Read and changed only while holding LCache.logListSem.
	 */
	LogList  next  = null;				// Next entry in the list
}
