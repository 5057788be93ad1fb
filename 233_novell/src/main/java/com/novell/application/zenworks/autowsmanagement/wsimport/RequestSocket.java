/*
 * Pairs a workstation's request line with the open socket it arrived on, so the reply can be
 * written back on the same connection; ServiceRequestsThread reads both public fields directly.
 */
package com.novell.application.zenworks.autowsmanagement.wsimport;

import java.net.Socket;

/**
 * defines an occurance of a new socket request and new socket in the 
 * RequestSocketQueue<br><br>
 * <b>Members:</b><br>
 * public String request;<br>
 * public Socket socket;<br>
 * @see RequestSocketQueue
 */
public class RequestSocket
{
   public String request;
   public Socket socket;

   /** 
    * construct a single RequestSocket object
    * @param request string containing information about the
    * workstation
    * @param socket socket object from incoming workstation connection
    */
   public RequestSocket(String request, Socket socket)
   {
      this.request = request;
      this.socket = socket;
   }
}
