package com.novell.zenworks.desktop.diagnostics.ui;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLocation {
  /**
   * Resource paths start with '/' so they resolve from the classpath root, not from this class's
   * package.
   */
  private String imagesLocation = "/com/novell/zenworks/desktop/images/";
  public static ImageIcon diagnosticsIcon;
  public static ImageIcon memoryIcon;
  public static ImageIcon computerIcon;
  public static ImageIcon networkIcon;
  public static ImageIcon osIcon;
  public static ImageIcon environmentIcon;
  public static ImageIcon driverIcon;
  public static ImageIcon printerIcon;
  public static ImageIcon modulesIcon;
  public static ImageIcon tasksIcon;
  public static ImageIcon processesIcon;
  public static ImageIcon eventLogIcon;
  public static ImageIcon systemEventsIcon;
  public static ImageIcon securityEventsIcon;
  public static ImageIcon applicationEventsIcon;
  public static ImageIcon clientIcon;
  public static ImageIcon netWareAndNDSInfoIcon;
  public static ImageIcon protocolsIcon;
  public static ImageIcon networkServicesIcon;
  public static ImageIcon networkDriveIcon;
  public static ImageIcon openFilesIcon; 
  public static ImageIcon memoryMapIcon;
  public static ImageIcon windowsMemoryIcon;
  public static ImageIcon servicesIcon;
  public static ImageIcon inerruptVecTableIcon;
  /**
     This class makes images availble across the application.
     The constructor loads all the icons into the static fields.
     
     @see #getIcon(String)
  */
  public ImageLocation() {
    // Every instance overwrites the shared static icons; a missing file leaves that field null,
    // and users of it must allow for that.
    diagnosticsIcon = getIcon("diagnostics.gif");
    computerIcon = getIcon("Computer.gif");	
    networkIcon = getIcon("network.gif");	
    // getResource is case-sensitive inside jars, so the mixed .gif and .GIF extensions must match
    // the packaged file names exactly.
    modulesIcon = getIcon("Modules.GIF");	
    osIcon = getIcon("os.gif");
    environmentIcon = getIcon("environment.gif");
    driverIcon = getIcon("drivers.gif");
    printerIcon = getIcon("Printer.gif");
    memoryIcon = getIcon("memory.gif");
    processesIcon = getIcon("Processes.GIF");
    tasksIcon = getIcon("Tasks.GIF");
    eventLogIcon = getIcon("EventLog.GIF");
    systemEventsIcon = getIcon("SysEvent.GIF");
    securityEventsIcon = getIcon("SecurityEvent.GIF");
    applicationEventsIcon = getIcon("AppEvent.GIF");
    clientIcon = getIcon("client.gif");
    netWareAndNDSInfoIcon = getIcon("NtwrNDSinfo.GIF");
    protocolsIcon = getIcon("protocol.gif");
    networkServicesIcon = getIcon("NtwrkService.GIF");
    networkDriveIcon = getIcon("ntwrkdrive.gif");
    openFilesIcon = getIcon("Openfiles.gif");
    // Three icons share memoryWIN.gif, each loaded as a separate ImageIcon.
    memoryMapIcon = getIcon("memoryWIN.gif");
    windowsMemoryIcon = getIcon("memoryWIN.gif");
    inerruptVecTableIcon = getIcon("memoryWIN.gif");
    servicesIcon = getIcon("service.gif");
  }

	
  /**
     Given the name of the icon, this method returns the ImageIcon
     @param gifFileName should exist and it should be found with the same name in
     the <code>this.imagesLocation</code> location
     @return ImageIcon object, or null if the image could not be found
     
     @see Class#getResource(String)
  */
  public ImageIcon getIcon(String gifFileName) {
    String fullName = imagesLocation + gifFileName;
    java.net.URL imageURL = getClass().getResource(fullName);
    if (imageURL != null) {		    
      return new ImageIcon(imageURL);
    } else {
      System.err.println("Error loading images!!!" + fullName);
      return null;
    }
  }
}
