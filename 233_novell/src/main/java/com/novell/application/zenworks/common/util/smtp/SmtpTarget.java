/*
 * Sends one plain-text email over SMTP on port 25, holding a host, sender and recipient and
 * handing each message to a daemon thread that runs the static exchange. SendMail walks the server
 * through HELO, MAIL FROM, RCPT TO, DATA, the message and QUIT. It checks each reply's status-code
 * prefix and throws IOException on the first mismatch. The finally block closes the socket whether
 * the exchange completes or throws.
 */
package com.novell.application.zenworks.common.util.smtp;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;

public class SmtpTarget
   {
	 private String m_host;
	 private String m_from ;
	 private String m_to;
	   
	   public SmtpTarget(String host, String from, String to)
	   {
	      m_host = host;
	      m_from = from;
	      m_to = to;
	   }
	   
	   public void SendMessage(String message)
	   {
	      // Each call starts a new thread and returns at once, so the caller never sees whether
	      // delivery worked.
	      new SendMailThread(this, message).start();
	   }
	   
	   public static void SendMail(String mailHost, String from, String to, String message) throws IOException
	   {
	     	 Socket sock = new Socket(mailHost, 25);
	     	 try {
		      String rep;
		 
		      DataInputStream dis = new DataInputStream(sock.getInputStream());
		      
		      PrintStream ps = new PrintStream(sock.getOutputStream());

		      rep = dis.readLine();
		      // The server's greeting must carry code 220 before any command is sent.
		      if(!rep.startsWith("220"))
		      throw new IOException("Error connecting");

			      InetAddress inetAddr = sock.getLocalAddress();
					 ps.println("HELO [" + (inetAddr instanceof Inet6Address ? "IPv6:" : "") + inetAddr.getHostAddress() + "]");
					 rep = dis.readLine();
					 
					 if(!rep.startsWith("250")) throw new IOException("Error sending HELO");
					 
					 ps.println("MAIL FROM:<" + from + '>');
					 rep = dis.readLine();
					 if(!rep.startsWith("250")) throw new IOException("Error sending MAIL FROM");

					 ps.println("RCPT TO:<" + to + '>');
					 rep = dis.readLine();

					  if(!rep.startsWith("250")) throw new IOException("Error sending RCPT TO");

					  ps.println("DATA");
					  rep = dis.readLine();
					  // Code 354 means the server is now reading message text rather than
					  // commands.
					  if(!rep.startsWith("354")) throw new IOException("Error sending DATA");
					
			      ps.println("From: " + from);
			      // The message text is used as the Subject header and again as the body; the
			      // leading CRLF on the next line gives the blank line that ends the headers.
			      ps.println("To: " + to + "\r\nSubject:" + message);
			      ps.println("\r\n" + message);
			      // A line holding only "." ends the DATA section.
			      ps.println(".");

			      rep = dis.readLine();
			      if(!rep.startsWith("250")) throw new IOException("Error sending '.'");

			      ps.println("QUIT");
			      rep = dis.readLine();
			  if(!rep.startsWith("221")) throw new IOException("Error sending QUIT");
			  ps.flush();
	     	 } finally {
			  sock.close();  
	     	 }
		     }
	   
	   // Sends the message in the background so the caller is not blocked by the SMTP exchange
	   static class SendMailThread extends Thread
	    {
	      private SmtpTarget owner;
	      
	      String m_message;
	      
	      SendMailThread(SmtpTarget owner, String m)
	      {
	         super("SendMailThread");
	         
	         this.owner = owner;
	         this.owner = owner;
	         
	         // As a daemon it does not keep the JVM alive, so a send still in progress can be cut
	         // off at exit.
	         setDaemon(true);
	         
	         m_message = m;
	      }

	      public void run()
	      {
	         try {
	            // IOException is caught here and not passed on.
	            SendMail(owner.m_host, owner.m_from, owner.m_to, m_message);  
	         } catch (IOException e) {}
	      }
	   };
	   
   }
