/*
 * Starts the console shell unless the arguments contain "-link <selection>" and a running instance
 * accepts that selection over a local socket. The handshake sends "accept", expects "accept" back,
 * then sends the link line. Any exception, including no listener on the port, makes the attempt
 * return false.
 */
package com.novell.application.console.shell;

import java.io.DataInputStream;
import java.io.PrintStream;
import java.net.Socket;

public class Console  {

  public static void main (String[] args) {

    // Try to jump on to an existing process
    if (!checkForLink (args)) {
      ConsoleShell.start(args);
    }
  }

  public static boolean checkForLink (String[] argv) {
    for (int i=0; i < argv.length; i++) {
      // A trailing "-link" with no argument after it is ignored.
      if (argv[i].equals("-link")) {

        // the selection follows the -link argument
        if (i+1 < argv.length) {
          return tryToSelectViaPort(argv[i+1]);
        }
      }
    }
    return false;
  }

  public static boolean tryToSelectViaPort (String selection) {

    try {
      Socket sock = new Socket ("127.0.0.1", 6543);
      DataInputStream in = new DataInputStream (sock.getInputStream());
      PrintStream out = new PrintStream (sock.getOutputStream());
      out.println ("accept");
      // A closed connection gives null here, which throws inside the try and so returns false.
      String answer = in.readLine();
      if (answer.equals("accept")) {
        out.println ("-link " + selection);
        return true;
      }
    } catch (Exception e) {
    }
    return false;
  }
}
