/*
 * Once a minute, prints the JVM's free heap and, when it is below 1000 bytes, shows a
 * low-resources message box.
 */
package com.novell.zenworks.desktop.common;

import javax.swing.JOptionPane;

public class MemoryCheckThread extends Thread {

    private static final long FREEMEMORY =  1000L;
    private static final long POLLTIME = 1000L * 60L;

    public void run() {
      long free = 0;
      while (true){
        System.out.println("running memory checker thread");
    	free = Runtime.getRuntime().freeMemory();
		System.out.println("free: "+free);
        if(free < FREEMEMORY){
           // showMessageDialog blocks this thread until the box is dismissed, which delays the
           // next check.
           JOptionPane.showMessageDialog(null, "The system is running low in resources" , "Remote Management", JOptionPane.YES_OPTION);
           System.out.println("The system is running low in resources") ;
        }
        // An interrupt only ends the current wait early; the loop has no exit.
        try {
          Thread.sleep(POLLTIME);
        }
        catch (InterruptedException inExp){
        }
      }
    }
}
