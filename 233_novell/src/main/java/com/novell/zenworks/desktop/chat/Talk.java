/*
 * Opens a GUI_Talk window from command-line arguments.
 */
package com.novell.zenworks.desktop.chat;

public class Talk {
  GUI_Talk gui;
  public Talk(String localName, String remoteName, String host, String remoteUser) {
    try {
      // Any construction failure is printed.
      gui = new GUI_Talk(localName,remoteName,remoteUser);
    }
    catch (Exception  exp){
      exp.printStackTrace();
      if (gui != null) {
        gui.dispose();
      }
    }
  }

  public static void main(String[] args) {
  // Requires four arguments; with fewer, it prints the usage line and returns without opening a
  // window.
  if (args.length < 4) {
     System.out.println("Syntax :- LocalUserName <RemoteMachineLocation> <RemoteUserName>");
     return;
  }
  new Talk(args[0],args[1],args[2],args[3]);
  }
}
