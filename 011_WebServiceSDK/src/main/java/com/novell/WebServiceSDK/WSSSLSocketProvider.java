/*
 * Creates TLS sockets whose handshake is limited to a one-minute wait. The constructor registers a
 * JSSE provider, loads a key store from the working directory if one is there, wraps it in a
 * WSTrustManager and builds a TLS socket factory from that provider. getSocket opens a socket,
 * then runs run() on a daemon thread to do the handshake, and waits on this object's monitor for
 * its result. run and getSocket share m_sslSocket and m_handshakeComplete.
 */
package com.novell.WebServiceSDK;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

class WSSSLSocketProvider extends WSSocketProvider implements Runnable {

   FileInputStream keyStoreIStream = null;
   SocketFactory   m_SocketFactory;
   SSLContext      m_SSLContext;
   SSLSocket       m_sslSocket;
   boolean         m_handshakeComplete = false;
   String          providerName;

   public WSSSLSocketProvider()
      throws WSException
   {
      String            keyStoreName        = "keystore.key";
      char[]            passPhrase          = "KEYSTORE_PASSWORD".toCharArray();

      // Only a ClassNotFoundException for the first provider class leads to trying the second; any
      // other failure, or failure of both, becomes a WSException. providerName records which
      // provider loaded and is used later to get the TLS context.
      try {
	 Security.addProvider((Provider)Class.forName("com.sun.net.ssl.internal.ssl.Provider").newInstance());
	 providerName = "SunJSSE";
      } catch (ClassNotFoundException cnfe) {
	 // Try IBM one
         try{
             Security.addProvider((Provider)Class.forName("com.ibm.jsse.IBMJSSEProvider").newInstance());
 	     providerName = "IBMJSSE";
         } catch (Exception e){
             throw new WSException(WebService.m_ResBundle.getString("unableToInitializeJSSE"));
         }
      } catch (Exception e) {
         throw new WSException(WebService.m_ResBundle.getString("unableToInitializeJSSE"));
      } 

      // A missing key store file leaves the stream null, and KeyStore.load with a null stream
      // starts an empty store, so setup goes on.
      try {
	 keyStoreIStream = new FileInputStream(keyStoreName);
      } catch (FileNotFoundException e) {
         keyStoreIStream = null;
      }

      try {
         KeyStore        keyStore;
         TrustManager[]  trustManagers;

	 keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
	 keyStore.load(keyStoreIStream, passPhrase);
	 if (keyStoreIStream != null) {
	   keyStoreIStream.close();
	   keyStoreIStream = null;
	 }
      
	 // Whether a server certificate is accepted is decided by WSTrustManager, which gets the key
	 // store, its file name and the pass phrase.
	 trustManagers = new TrustManager[] {new WSTrustManager(keyStore, keyStoreName, passPhrase)};
	 
         m_SSLContext = SSLContext.getInstance("TLS", providerName);
         // Null key managers mean no client certificate is offered, and a null random source makes
         // the context use its default one.
         m_SSLContext.init(null, trustManagers, null);
         m_SocketFactory = m_SSLContext.getSocketFactory();
      } catch (NoSuchProviderException nspe) {
	 throw new WSException(WebService.m_ResBundle.getString("unableToInitializeJSSE"));
      } catch (KeyManagementException kme) {
	 throw new WSException(WebService.m_ResBundle.getString("unableToInitializeJSSE"));
      } catch (CertificateException cap) {
	 throw new WSException(WebService.m_ResBundle.getString("unableToInitializeJSSE"));
      } catch (KeyStoreException kse) {
	 throw new WSException(WebService.m_ResBundle.getString("unableToInitializeJSSE"));
      } catch (IOException ioe) {
	 throw new WSException(WebService.m_ResBundle.getString("unableToInitializeJSSE"));
      } catch (NoSuchAlgorithmException nsae) {
	 throw new WSException(WebService.m_ResBundle.getString("unableToInitializeJSSE"));
      }

   }

   public Socket getSocket(String host, int port)
      throws WSException
   {
      Socket   ret = null;

      try {
         ret = m_SocketFactory.createSocket(host, port);
      } catch (IOException e) {
         throw new WSException(WebService.m_ResBundle.getString("unableToConnect"));  
      }
      m_sslSocket = (SSLSocket)ret;

      // The handshake runs on its own thread so it can be timed out
      Thread sslHandshakeThread = new Thread(this);
      sslHandshakeThread.setDaemon(true);
      sslHandshakeThread.start();
      

      try {
	  synchronized ( this )
	  {
	      // Checking the flag inside the lock avoids waiting when run has already finished the
	      // handshake.
	      if (m_handshakeComplete == false) {
	          // 1 * 60 * 1000 = 60000 ms; a notify from run, a timeout or an interrupt ends the
	          // wait.
	          this.wait(1 * 60 * 1000);
	      }
	      if (m_handshakeComplete == false) {
	          WSDebug.trace(2, "SSL Handshake timeout occured");
	      }
	  }
      } catch (InterruptedException ie) {
      }

      // A timeout, an interrupt or a failed handshake all leave the flag false and end here.
      if (m_handshakeComplete == false) {
	  throw new WSException(WebService.m_ResBundle.getString("handshakeFailure"));
      }
      return ret;
   }

  public void run()
  {
    try
    {
      // startHandshake blocks until done; an IOException skips setting the flag.
      m_sslSocket.startHandshake();
      WSDebug.trace(2, "SSL Handshake complete");
      m_handshakeComplete = true;
    } catch(IOException e) {
      WSDebug.trace(2, "SSL IOException: " + e);
    }
    
    // Notifies on success and on failure alike, so a failed handshake wakes getSocket before the
    // minute is up.
    synchronized ( this )
    {
      this.notify();
    }
    
  }

}
