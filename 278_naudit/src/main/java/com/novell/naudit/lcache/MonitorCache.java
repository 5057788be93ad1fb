package com.novell.naudit.lcache;

import com.novell.naudit.util.Constants;
import com.novell.naudit.util.Log;
import com.novell.naudit.util.LogEventConfig;
import com.novell.naudit.util.SLSConnection;
import com.novell.naudit.util.Util;

import java.io.RandomAccessFile;

/**
	This module checks the log caches and sends events to the log engine when 
	possible.
*/

public class MonitorCache extends Thread implements Constants
{
	private static String MODULE_NAME = "jlcache/MonitorCache";                  /// Module name for logging

  private LCache lcache = null;

  static int storedEvents = 0;
 
	public MonitorCache(LCache lc)
	{
		super();
    lcache = lc;
	}

	public void run()
	{
		long               iTotalSent = 0;
		int                iFinished;
		long               iSent;
    LogList            pli = null;
    int                iSizeOfPortion;

		while(!lcache.exiting)
		{
      // Loop through each log application and make sure it is empty
			LCache.logListSem.acquire();
			pli = lcache.logList;
			LCache.logListSem.release();
			while(pli != null)
			{
				iTotalSent = 0;

				// Only entries flagged with a past time are drained; 0 means there is nothing to
				// send.
				if(pli.nextCheck > 0 && pli.nextCheck < System.currentTimeMillis())
				{
					SLSConnection cLogEngineConn = null;
					try
					{
            // Connecting and authenticating happen before the lock is taken, so a slow log engine
            // does not block writers.
            cLogEngineConn = new SLSConnection(pli.appName, pli.certs, pli.privateKey, pli.host, LogEventConfig.logEnginePort);
						cLogEngineConn.authenticate();

						pli.lockSem.acquire();
						RandomAccessFile rCacheFile = pli.handle;
						long iLogLength;
						long iFilePointer;
						try
						{
							// Flush any cached data
							rCacheFile.getChannel().force(false);

							iLogLength = rCacheFile.length();

							// See if this cache is empty
							rCacheFile.seek(0);
							// Sending starts just past the header, at the first event record.
							iFilePointer = lcache.getMagicHeaderSize(pli.pemCertificate, pli.pemPrivateKey);
							if(iFilePointer >= iLogLength) {iFinished = 1;}
							rCacheFile.seek(iLogLength);
						}
						finally
						{
							pli.lockSem.release();
						}

						// Always attempt the first record
						iFinished = 0;

						// Send each record to the engine
						while(iFinished == 0)
						{
							pli.lockSem.acquire();
							try
							{
								// Flush any cached data
								rCacheFile.getChannel().force(false);

								iLogLength = rCacheFile.length();

								// Move to the flagged offset
								rCacheFile.seek(iFilePointer);

								// Send the data
								iSizeOfPortion = Util.getBEIntFromNative(rCacheFile.readInt());
								byte bSendBuf[] = new byte[iSizeOfPortion];
								rCacheFile.readFully(bSendBuf);
								cLogEngineConn.sendData(bSendBuf);

								iSent = 1;
								iTotalSent += iSent;

								// Update the current offset
								iFilePointer = rCacheFile.getFilePointer();

								// Reset the file pointer to the end of the file
								rCacheFile.seek(iLogLength);

								// Determine if we've reached the end of the file
								if(iFilePointer >= iLogLength) {iFinished = 1;}
							}
							catch(Exception e) 
							{
								Log.log(MODULE_NAME, "Exception while trying to send data to server: " + e.getMessage());
								pli.lockSem.release();
								break;
							}
							pli.lockSem.release();
						}

						cLogEngineConn.closeConnection();
						cLogEngineConn = null;
						System.out.println("MonitorCache processed: " + iTotalSent);

						pli.lockSem.acquire();
						try
						{
							// The file is cut back to its header only when every record was sent; if
							// sending stopped early, the records stay cached for the next pass.
							if(iFinished == 1)
							{
								pli.handle.setLength(pli.magicHeaderSize);
								pli.nextCheck = 0;
							}
						}
						finally
						{
							pli.lockSem.release();
						}
					}
					catch(Exception e)
					{
						Log.log(MODULE_NAME, "Exception while preparing to send data to server: " + e.getMessage());
						if(cLogEngineConn != null)
						{
							try {cLogEngineConn.closeConnection();} catch(Exception e2) {}
						}
					}
				}
				
				LCache.logListSem.acquire(); 
				pli = pli.next;
				LCache.logListSem.release();
			}
			
			try {
				// Sleeping in one second steps lets the thread notice exiting promptly during a
				// long interval.
				for(int iLoop = 0; iLoop < LogEventConfig.logCheckInterval && !lcache.exiting; iLoop++) {
					this.sleep(1000);
				}
			} catch(Exception e) {}
		}
	}
}
