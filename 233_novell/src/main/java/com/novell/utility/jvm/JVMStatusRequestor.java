package com.novell.utility.jvm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Client side that able to send method names(ie DumpMonitors/DumpThreads...)
 * through UDP to server for JVM information
 * (ie List of Threads/Monitors)
 */
public class JVMStatusRequestor {

  /**
   * Execute Client.
   * 
   * @param args arguments passed from main()
   * @exception java.lang.Exception This is the base exception class for
   *                java.lang exceptions
   */
  public static void execute(String[] args)
          throws Exception {

    DatagramSocket ds = new DatagramSocket();
    // Arguments are host, port, then one or more command names; fewer than two throws.
    InetAddress vt = InetAddress.getByName(args[0]);
    int port = Integer.parseInt(args[1]);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(baos);
    for (int i = 2; i < args.length; i++) {
      System.out.println("Command : " + args[i]);
      // Each command is written as its own String object, matching the server's
      // one-readObject-per-command loop.
      oos.writeObject(args[i]);
    }
    // Closing flushes the object stream so the byte array holds every command.
    oos.close();
    baos.close();
    byte data[] = baos.toByteArray();
    DatagramPacket dp = new DatagramPacket(data,
            data.length,
            vt,
            port);

    try {
      // Send failures are ignored and the socket is never closed here.
      ds.send(dp);
    } catch (IOException ex) {
    }
  }

  /**
   *	Main
   *	@param argv 
   *
   */
  public static void main(String argv[]) {
    try {
      execute(argv);
    } catch (Exception e) {
    }
  }
}
