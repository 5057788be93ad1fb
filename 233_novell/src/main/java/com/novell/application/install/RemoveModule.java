/*
 * Writes an uninstall response file from command-line arguments and, when the OS type is 2, starts
 * Driver with a /TEMPLATE argument naming that file. The constructor does all the writing: argv[1]
 * is the response file path, argv[2] the product, argv[3] the location session, argv[4] the
 * product ID and an optional argv[5] the product location, while argv[0] is not read. If writing
 * fails with an IllegalArgumentException or IOException, an error window shows the message, the
 * calling thread waits until the user closes it, and an InstallException is then thrown. main
 * turns any exception into exit code 1.
 */
package com.novell.application.install;

import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.Util;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import javax.swing.JFrame;

public class RemoveModule implements ActionListener, WindowListener {
  private ResponseFile rf;
  private final boolean debugPrint = true;
  FeButton close;
  JFrame f;
  private String currentDir;
  /**
   * Set by windowClosing or actionPerformed on the AWT event thread and polled by the waiting loop
   * in buildResponseFile; volatile makes that write visible to the polling thread.
   */
  volatile boolean closed = false;
  
  public RemoveModule(String [] argv)throws InstallException {
    buildResponseFile(argv);
  }
  
  
  
  /**
   * Ends the wait in buildResponseFile, which then throws InstallException.
   */
  public void windowClosing(WindowEvent e) {
	  closed = true;
	  f.setVisible(false);
	  f.dispose();
  }
  
  public void windowClosed(WindowEvent e) {
  }
  public void windowOpened(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}   
  
  
 public void buildResponseFile(String [] argv)throws InstallException {
   
    String pname = null;
    String ploc = null;
    String err = null;
    try {
      
      
    
      // Fewer than five arguments raise an ArrayIndexOutOfBoundsException, which neither catch
      // block takes, so no error window appears and the exception reaches main.
      pname = argv[2];
    String loc = argv[3];
    String id = argv[4];
    // A product location is read only when there are exactly six arguments. Example: {a, r.ini, P,
    // S, 7, /OUTPUT_TO_FILE} has six entries, but main has set argv[5] to null, so ploc stays null
    // and ProductLocation is not written.
    if(argv.length == 6) ploc = argv[5];
    rf = new ResponseFile(argv[1]);
      
    rf.initialize(true,false);
        
    String sect = "Initialization";
        
    rf.putString(sect,"InstallationMode","Uninstall");
    rf.putString(sect,"Product",pname);
    rf.putString(sect,"ProductID", id);
    rf.putString(sect,"ProductLocationSession", loc);

    if(ploc != null){
        rf.putString(sect,"ProductLocation",ploc);
      }
    // Selects the whole product for removal, keyed by product name under "Selected Nodes".
    rf.putString("Selected Nodes",pname,"ALL");
    rf.putString(null,null,null);
    }catch (IllegalArgumentException e1) {
            err = e1.getMessage();
    }catch (IOException e2) {
      err = e2.getMessage();
    }
    finally {
      // err is set only by the two catch blocks, so the window appears only for those failures.
      if(err != null) {
      String title = new StringBuffer("Un-install error on: ").append(pname).toString();
      f = new JFrame(title);
      MultiLineLabel ml = new MultiLineLabel(new String(err), 12, title.length() + 10);
      f.getContentPane().setLayout(new BorderLayout());
      f.getContentPane().add(ml, "Center");
      f.addWindowListener(this);
      close = new FeButton("Close");
      close.addActionListener(this);
      f.getContentPane().add(close, "South");
      f.pack();
      f.setVisible(true);
        while(!closed);
     throw new InstallException();
      }
     }
  }
    
  /**
   * Same steps as windowClosing, for the Close button.
   */
  public void actionPerformed(ActionEvent e){
      if(e.getActionCommand().equals("Close")){
      closed = true;
      f.setVisible(false);
      f.dispose();
      }

  }

  public static void main(String [] argv) {
      
      int errorlevel = 0;
      boolean retConsole = false;
    for(int i = 0; i < argv.length; i++)
    {
        // The flag may appear at any position and is matched ignoring case; its slot is set to
        // null, which leaves the array length unchanged.
        if(argv[i].equalsIgnoreCase("/OUTPUT_TO_FILE"))
        {
            retConsole = true;
            argv[i] = null;
        } 
    } 

    try {
        new RemoveModule(argv);

        // Driver receives the template, plus the output flag only when it was given.
        if(Util.getOStype() == 2){
            String [] invokeArgs;
            if(retConsole == true) {
                invokeArgs = new String [2];
                invokeArgs[0] = new StringBuffer("/TEMPLATE=").append(argv[1]).toString();
                invokeArgs[1] = "/OUTPUT_TO_FILE";
            }
            else {
                invokeArgs = new String [1];
                invokeArgs[0] = new StringBuffer("/TEMPLATE=").append(argv[1]).toString();
            }
            new Driver(invokeArgs);
         }
    }
    catch(Exception e) {
        errorlevel = 1;
    }
    finally {
         // With /OUTPUT_TO_FILE the JVM is left running and errorlevel is not reported; otherwise
         // the process exits with 0 or 1.
         if(retConsole == false) System.exit(errorlevel);
     }
  }
}
