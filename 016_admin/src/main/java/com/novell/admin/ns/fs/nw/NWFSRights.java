/*
 * Keeps a NetWare trustee rights mask in one int, one bit per right: read 1, write 2, add 8,
 * delete 0x10, ownership 0x20, search 0x40, modify 0x80, supervisor 0x100. Each set method changes
 * only its own bit. Each has method ORs in the supervisor test, while its Set twin reads the bare
 * bit. The mask can be built bit by bit from the empty constructor or taken whole from an int, and
 * getPrivileges hands it back as stored.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.fs.FSRights;

/**
 * Class:   NWFSRights
 *
 * Notes:   Class for manipulating NetWare trustee rights masks
 *          utilized by trustee objects.
 *
 *          Supervisor rights override all other rights, thus tests for
 *          any type of right succeed when hasSupervisorRights returns true.
 *          The has...RightsSet methods test only the individual bit.
 */
public final class NWFSRights implements FSRights
{

   /**
    * Bits with no accessor here are kept exactly as the int constructor received them and come
    * back from getPrivileges.
    */
   private int    rights;
   
   
   public
   int getPrivileges()
   {
      // Returns the mask with nothing added or removed, so read plus write gives 3.
      return rights;
   }
   
   /*
    * Supervisor Rights
    */
   public boolean
   hasSupervisorRights()
   {
      // The masked value is either 0 or 0x100, so the comparison with zero is a plain bit test.
      return( ( rights & 0x100 ) > 0 );
   }

   public void
   setSupervisorRights( boolean newState )
   {
      // Setting ORs the bit in and clearing ANDs with its complement, so other bits stay as they
      // were and repeating a call changes nothing.
      if ( newState )
         rights |= 0x100;
      else
         rights &= ~( 0x100 );
      return;
   }

   /*
    * Modify Rights
    */
   public boolean
   hasModifyRights()
   {
      // With a mask of 0x100 this returns true even though bit 0x80 is clear.
      return( hasSupervisorRights() ||
              ( rights & 0x80 ) > 0 );
   }

   public boolean
   hasModifyRightsSet()
   {
      // With a mask of 0x100 this returns false, because supervisor is not considered.
      return( ( rights & 0x80 ) > 0 );
   }
   
   public void
   setModifyRights( boolean newState )
   {
      if ( newState )
         rights |= 0x80;
      else
         rights &= ~( 0x80 );
      return;
   }
   
   /*
    * Read Rights
    */
   public boolean
   hasReadRights()
   {
      // A mask of 0x101 and a mask of 0x100 both count as readable here.
      return( hasSupervisorRights() ||
              ( rights & 1 ) > 0 );
   }

   public boolean
   hasReadRightsSet()
   {
      return( ( rights & 1 ) > 0 );
   }
   
   public void
   setReadRights( boolean newState )
   {
      if ( newState )
         rights |= 1;
      else
         rights &= ~( 1 );
      return;
   }
   
   /*
    * Write Rights
    */
   public boolean
   hasWriteRights()
   {
      return( hasSupervisorRights() ||
              ( rights & 2 ) > 0 );
   }
   
   public boolean
   hasWriteRightsSet()
   {
      return( ( rights & 2 ) > 0 );
   }
   
   public void
   setWriteRights( boolean newState )
   {
      if ( newState )
         rights |= 2;
      else
         rights &= ~( 2 );
      return;
   }

   /*
    * Delete Rights
    */
   public boolean
   hasDeleteRights()
   {
      // A mask of 0x10 gives true, and so does 0x100 without the delete bit.
      return( hasSupervisorRights() ||
              ( rights & 0x10 ) > 0 );
   }

   public boolean
   hasDeleteRightsSet()
   {
      return( ( rights & 0x10 ) > 0 );
   }
   
   public void
   setDeleteRights( boolean newState )
   {
      if ( newState )
         rights |= 0x10;
      else
         rights &= ~( 0x10 );
      return;
   }

   /*
    * Add Rights
    */
   public boolean
   hasAddRights()
   {
      return( hasSupervisorRights() ||
              ( rights & 8 ) > 0 );
   }

   public boolean
   hasAddRightsSet()
   {
      return( ( rights & 8 ) > 0 );
   }
   
   public void
   setAddRights( boolean newState )
   {
      if ( newState )
         rights |= 8;
      else
         rights &= ~( 8 );
      return;
   }
   
   /*
    * Search Rights
    */
   public boolean
   hasSearchRights()
   {
      return( hasSupervisorRights() ||
              ( rights & 0x40 ) > 0 );
   }
   public boolean
   hasSearchRightsSet()
   {
      return( ( rights & 0x40 ) > 0 );
   }   
   public void
   setSearchRights( boolean newState )
   {
      if ( newState )
         rights |= 0x40;
      else
         rights &= ~( 0x40 );
      return;
   }

   /* 
    * Ownership Rights
    */
   public boolean
   hasOwnershipRights()
   {
      return( hasSupervisorRights() ||
              ( rights & 0x20 ) > 0 );
   }  
   public boolean
   hasOwnershipRightsSet()
   {
      return( ( rights & 0x20 ) > 0 );   
   }
   public void
   setOwnershipRights( boolean newState )
   {
      if ( newState )
         rights |= 0x20;
      else
         rights &= ~( 0x20 );
      return;
   }
   
   /*
    * Constructors/Initializers
    */
   public
   NWFSRights()
   {
      // Starts with no rights, so every has method returns false until a bit is set.
      rights = 0;
   }
   
   public
   NWFSRights( int newRights )
   {
      // The mask is stored without checks, so 0x41 grants read and search at once.
      rights = newRights;
   }
}
