/*
 * Runs a thread that waits for UDP datagrams carrying one or more serialized command strings, and
 * maps the names DumpMonitors and DumpThreads onto the native dumps in JVMInfo. The socket is
 * bound to a free port when the object is created. That port is printed and put into the thread
 * name, so a client such as JVMStatusRequestor must be given it. The command "close" closes the
 * socket, which also ends the receive loop.
 */
package com.novell.utility.jvm;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * JVMStatus class listen request on UDP from client and 
 * dump JVM information (ie Threads/Monitors)
 */
public class JVMStatus extends Thread {

  /**
   * Constructor
   * 
   * @param name A String representing the name to associate with
   *                this thread (ie port:name)
   * @exception java.net.SocketException This is the base exception class for
   *                java.net exceptions
   */
  public JVMStatus(String name) throws SocketException {
    // The field initializer below runs before this body, so m_socket is already bound here; port
    // 5000 with name "JVMStatus" gives the thread name "5000:JVMStatus".
    setName( m_socket.getLocalPort()+":"+name);
    System.out.println("JVMStatus Datagram socket is bound to : " + m_socket.getLocalPort());
  }
  private DatagramSocket m_socket = new DatagramSocket();

  /**
   * 	Main thread
   */
  public void run() {
    boolean loop = true;
    ObjectInputStream ois;
    byte data[];

    while (loop) {
      // A fresh 200-byte buffer is used for each packet; a longer datagram is cut to 200 bytes, so
      // the tail of a long command list is lost and the stream fails to parse.
      data = new byte[200];
      DatagramPacket datagram = new DatagramPacket(data, data.length);
      try {
        m_socket.receive(datagram);
      } catch (IOException ex) {
        // Any receive failure stops the thread, including the one raised after close() has shut
        // the socket.
        loop = false;
        break;
      }
      int length = datagram.getLength();
      ByteArrayInputStream bais = new ByteArrayInputStream(datagram.getData(),
              0,
              length);
      String method = "";
      try {
        ois = new ObjectInputStream(bais) {
          protected Class resolveClass(ObjectStreamClass desc)
                  throws IOException, ClassNotFoundException {
            // Only String may be resolved, so any other class in the stream aborts the packet
            // before an instance is built.
            if (!String.class.getName().equals(desc.getName())) {
              throw new InvalidClassException(desc.getName(),
                      "Only command names are accepted");
            }
            return super.resolveClass(desc);
          }

          protected Class resolveProxyClass(String[] interfaces)
                  throws IOException, ClassNotFoundException {
            throw new InvalidClassException("Only command names are accepted");
          }
        };
        // reads commands until the packet is exhausted
        while (true) {
          method = (String) ois.readObject();
          // Names match without regard to case, and unknown names are skipped.
          if (method.equalsIgnoreCase("DumpMonitors")) {
            JVMInfo.DumpMonitors();
          } else if (method.equalsIgnoreCase("DumpThreads")) {
            JVMInfo.DumpThreads();
          } else if (method.equalsIgnoreCase("close")) {
            // Later commands in the same packet still run; the outer loop stops once this packet's
            // stream is used up.
            loop = false;
            close();
          }
        }
      } catch (Exception ce) {
        System.out.println(getName() + " : Unable to process request.");
      }
    }
  }

  /**
   * close
   */
  public void close() {
    m_socket.close();
  }

  /**
   * Main application method.
   * @param args 
   * 
   */
  public static void main(String[] args) {
    try {
      String msgName = "JVMStatus";
      // The name comes from the first argument, else the MgrName system property, else
      // "JVMStatus".
      if (args.length > 0) {
        msgName = args[0];
      } else {
        msgName = System.getProperty("MgrName", msgName);
      }
      JVMStatus server = new JVMStatus(msgName);
      server.start();
    } catch (Exception e) {
      return;
    }
  }
}
