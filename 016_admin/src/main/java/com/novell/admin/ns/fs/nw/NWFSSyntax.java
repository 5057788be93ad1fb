/*
 * Defines nine NetWare syntaxes as shared constants. Each one pairs a display name with the
 * strategy that builds and reads its values, plus a distinct syntax value from 7 to 15. All nine
 * are created when the class is first loaded, which the schema triggers by referring to
 * SYN_DATE_NAME.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.Strategy;
import com.novell.admin.ns.fs.FSSyntax;

/**
 * Class:  NWFSSyntax
 *
 * @see com.novell.admin.ns.Syntax
 */
public final class NWFSSyntax extends FSSyntax {
   /**
    * Touching any constant loads the class and builds all nine instances, in the order they are
    * declared.
    */
   public final static NWFSSyntax SYN_DATE_NAME =
      new NWFSSyntax( "Date Name",
                      new DateNameStrategy(),
                      7 );

   public final static NWFSSyntax SYN_VOL_INFORMATION =
         new NWFSSyntax( "Volume Information",
                 new VolumeInformationStrategy(),
                 8 );

   public final static NWFSSyntax SYN_VOL_RESTRICTION =
         new NWFSSyntax( "Volume Restriction",
                 new VolumeRestrictionStrategy(),
                 9 );

   public final static NWFSSyntax SYN_VOL_UTILIZATION =
         new NWFSSyntax( "Volume Utilization",
                 new VolumeUtilizationStrategy(),
                 10 );

   public final static NWFSSyntax SYN_DIR_ENTRY_INFO =
         new NWFSSyntax( "Entry Information",
                 new DirectoryEntryInfoStrategy(),
                 11 );

   public final static NWFSSyntax SYN_DIR_SPACE_INFO =
         new NWFSSyntax( "Directory Space Information",
                 new DirectorySpaceInfoStrategy(),
                 12 );

   public final static NWFSSyntax SYN_DEL_FILE_INFO =
         new NWFSSyntax( "Deleted File Information",
                 new DeletedFileInfoStrategy(),
                 13 );

   /**
    * TrusteeFacade compares a list's syntax with this instance by identity, so only lists built
    * with this constant pass its check.
    */
   public final static NWFSSyntax SYN_TRUSTEE =
         new NWFSSyntax( "Trustee",
                 new TrusteeStrategy(),
                 14 );

   public final static NWFSSyntax SYN_EXTENDED_ATTRIBUTE =
         new NWFSSyntax( "Extened Attribute",
                 new ExtendedAttributeStrategy(),
                 15 );

   /**
    * Constructor used by the pre-defined syntaxes of this class.
    *
    * @param name       String naming this syntax
    * @param strategy   Strategy object to use for this syntax
    * @param vt         Unique syntax value for this syntax
    */
   public
   NWFSSyntax( String name, Strategy strategy, int vt ) {
      // The name, strategy and value are handed to FSSyntax unchanged; nothing here checks that a
      // new value differs from 7 to 15.
      super( name, strategy, vt );
   }

}
