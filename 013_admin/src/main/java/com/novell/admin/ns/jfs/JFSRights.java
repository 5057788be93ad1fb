/*
 * Holds a fixed set of read, write, delete and add rights, set once by the constructor and only
 * returned by the four getters; JFSNamespace builds one for each rights query from the file's
 * access checks.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.ns.Rights;

/**
 * A simple Rights implementation for the JavaFileSystem
 */
public final class JFSRights implements Rights
{
   private final boolean canRead;

   private final boolean canWrite;

   private final boolean canDelete;

   private final boolean canAdd;

   // Methods required by the Right interface
   public boolean hasReadRights()
   {
      return( this.canRead);
   }

   public boolean hasWriteRights()
   {
      return( this.canWrite);
   }

   public boolean hasDeleteRights()
   {
      return( this.canDelete);
   }

   public boolean hasAddRights()
   {
      return( this.canAdd);
   }

   /**
    * Arguments run read, write, delete, add; for example, a writable file gets (canRead, true,
    * true, false), so its delete right follows write.
    */
   public JFSRights( boolean canRead, boolean canWrite, boolean canDelete, boolean canAdd)
   {
      this.canRead = canRead;
      this.canWrite = canWrite;
      this.canDelete = canDelete;
      this.canAdd = canAdd;
   }
}
