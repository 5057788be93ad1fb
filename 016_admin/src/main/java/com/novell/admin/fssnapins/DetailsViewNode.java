/*
 * Holds one file or directory entry as fixed values. These are its name, a type code, size,
 * modification date, attribute text and the console ObjectEntry it came from.
 */
package com.novell.admin.fssnapins;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Date;

public class DetailsViewNode {

  /**
   * Type codes for the type field. The constructor accepts any int without checking it against
   * these.
   */
  public static final int DIRECTORY = 0;
  public static final int FILE      = 1;

  private String          name;
  private int             type;
  private long            size;
  private Date            modified;
  private String          attributes;
  private ObjectEntry     objectEntry;

  /**
   * Stores each argument as given, with no null checks. There are no setters, so the values stay
   * fixed after construction.
   */
  public DetailsViewNode(String name, 
                         int type, 
                         long size, 
                         Date modified, 
                         String attributes, 
                         ObjectEntry objectEntry) {
    this.name = name;
    this.type = type;
    this.size = size;
    this.modified = modified;
    this.attributes = attributes;
    this.objectEntry = objectEntry;
  }

  public String getName() {
    return name;
  }
  
  public int getType() {
    return type;
  }

  public long getSize() {
    return size;
  }

  public Date getModified() {
    return modified;
  }

  public String getAttributes() {
    return attributes;
  }

  public ObjectEntry getObjectEntry() {
    return objectEntry;
  }
}
