package com.novell.zenworks.desktop.diagnostics;

/**
 * Fields have package access, so classes in this package can set them without the setters.
 */
public class DiagnosticsNWOpenFiles{
  String fileName;
  String volumeName;
  String serverName;
  String userName;
  short connectionID;

  /**
   * sets the file name.
   */
  public void setFileName(String fileName)
  {
    this.fileName = fileName;
  }

  /**
   * Sets the volume name.
   */
  public void setVolumeName(String volumeName)
  {
    this.volumeName = volumeName;
  }

  /**
   * Sets the server name.
   */
  public void setServerName(String serverName)
  {
    this.serverName = serverName;
  }

  /**
   * sets the user name.
   */
  public void setUserName(String userName)
  {
    this.userName = userName;
  }

  /**
   * Sets the connection Id.
   */

  public void setConnectionID(short connectionID)
  {
     this.connectionID = connectionID;
  }

  /**
   * returns the file name
   */

  public String getFileName()
  {
    return this.fileName;
   }

  /**
   * Returns the volume name.
   */

  public String getVolumeName()
  {
    return this.volumeName;
   }

  /**
   * Returns the server name.
   */

  public String getServerName()
  {
    return this.serverName;
   }

  /**
   * Returns the user name
   */

  public String getUserName()
  {
    return this.userName;
   }

  /**
   * Returns the connection ID
   */

  public int getConnectionID()
  {
    // The short connection ID is widened to int, so negative values keep their sign.
    return this.connectionID;
   }

}
