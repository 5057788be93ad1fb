/*
 * Holds the fixed identity of one placeholder: its id, display name, icon, object type, and a
 * showFullNames choice that getObjectFlags turns into bit 1L of the flags given to each
 * ObjectEntry.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectType;

import javax.swing.Icon;

class Placeholder
{
  public String getId()
  {
    return( this.id );
  }
  
  public String getDisplayName()
  {
    return( this.displayName );
  }

  public ObjectType getObjectType()
  {
    return( this.type );
  }

  public Icon getDisplayIcon()
  {
    return( this.displayIcon );
  }
  
  public long getObjectFlags()
  {
    long flags = 0;

    // Only bit 1L is ever set; otherwise the flags are 0.
    if( showFullNames )
    {
      flags |= 1L;
    }

    return( flags );
  }

  public Placeholder( String id, String displayName, Icon displayIcon, ObjectType type, boolean showFullNames )
  {
    this.id = id;
    this.displayName = displayName;
    this.displayIcon = displayIcon;
    this.type = type;
    this.showFullNames = showFullNames;
  }

  ObjectType type = null;
  Icon displayIcon = null;
  String displayName = null;
  String id = null;
  boolean showFullNames = false;
}
