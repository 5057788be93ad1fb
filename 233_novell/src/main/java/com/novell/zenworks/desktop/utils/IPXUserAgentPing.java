/*
 * Declares the native calls that carry out an IPX ping; the library named IPXUserAgentPing is
 * loaded when the class is first initialized, and a missing library stops that with an error.
 * Callers use initialize, prepReqPacket, sendPacket and recvPacket in that order, and recvPacket
 * returning 3 means a reply came.
 */
package com.novell.zenworks.desktop.utils;

/******************************************************************************
* Title         : IPXUserAgentPing.java
*
*
* Description:
* This class has the native methods only (the jni wrapper functions only).
******************************************************************************/

public class IPXUserAgentPing 
{

   static 
   {
      System.loadLibrary("IPXUserAgentPing");
   }


   public native int initialize(String netNODE);
   public native void prepReqPacket();
   public native int sendPacket();
   public native void closeResources();
   public native int recvPacket(int timeout);


   public static void main(String args[])
   {
      IPXUserAgentPing ipxp=new IPXUserAgentPing();

      ipxp.initialize(args[0]);
      ipxp.prepReqPacket();
      ipxp.sendPacket();
      if(ipxp.recvPacket(new Integer(args[1]).intValue())==PACKET_RECV_SUCCESSFUL)
         System.out.println("Success");
      else
         System.out.println("Failure");
   }

   private static final int PACKET_RECV_SUCCESSFUL     = 3;
}
