/*
 * Builds the NetWare file-system schema on top of the core one. The constructor adds ten extension
 * attributes and the Volume and Deleted File classes. It gives the Directory and File classes
 * three optional attributes and lets a Volume contain them, then stores the static Directory and
 * File definitions under those names. canContain narrows the inherited rule so that a Volume is
 * never a child and a Deleted File is never a parent. getContainmentClasses answers for Deleted
 * File itself when the inherited lookup fails.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.fs.FSClassDefinition;
import com.novell.admin.ns.fs.FSSchemaDefinition;

/**
 * Class:  NWFSSchemaDefinition
 *
 * @see    com.novell.admin.ns.fs.FSSchemaDefinition
 */
public final class NWFSSchemaDefinition extends FSSchemaDefinition {
   /**
    * junkSyntax - references the NetWare syntaxes so that they are
    *              initialized along with this schema.
    */
   private static NWFSSyntax junkSyntax =
         NWFSSyntax.SYN_DATE_NAME;

   /**
    * @see SchemaDefinition#canContain
    */
   public boolean
   canContain( String parentClass, String childClass )
   {
      // With ("Directory", "Volume") this returns false even when the inherited rule allows it,
      // and any call with "Deleted File" as parent returns false.
      return( super.canContain( parentClass, childClass ) &&
              ! ( childClass.equals ( "Volume" ) ||
                  parentClass.equals( "Deleted File" ) ) );
   }

   /**
    * @see DefaultSchemaDefinition#getContainmentClasses
    */
   public ClassDefinition[]
   getContainmentClasses( String className )
         throws NamespaceException
   {
      // When the inherited lookup succeeds, its result is returned unchanged, Deleted File
      // included.
      try {
         return( super.getContainmentClasses( className ));
      } catch ( NamespaceException nse ) {
         // This is the fallback for Deleted File only: a deleted file is listed as living in a
         // Directory or a Volume.
         if ( className.equals( "Deleted File" ) ) {
            ClassDefinition[] containers =
                  new ClassDefinition[2];

            // The two entries are taken from the class map in the order Directory, then Volume.
            containers[0] = (ClassDefinition)
               classes.get( "Directory" );
            containers[1] = (ClassDefinition)
               classes.get( "Volume" );
            return( containers );
         }
      }
      // Reached only when the inherited lookup threw for a class other than Deleted File; the
      // shared CLASS_NOT_DEFINED is thrown in place of the caught exception.
      throw( NamespaceException.CLASS_NOT_DEFINED );
   }
   
   /**
    * deleteClassDefinition
    *            Delete the class definition if it is defined.
    * 
    * @see DefaultSchemaDefinition#deleteClassDefinition
    */
   public void
   deleteClassDefinition( String name )
      throws NamespaceException {
      // A name that is not defined is ignored, so deleting twice raises no error.
      if ( isClassDefined( name ) ) {
         classes.remove( name );
      }
   }

   /**
    * Default constructor
    */
   public
   NWFSSchemaDefinition() {
      // This must run first so that the class map already holds the core Directory and File
      // entries read further down.
      super();

      /*
       * Add Extension attributes.
       */
      attributes.put( "Volume Information",
                      NWFSAttributeDefinition.volumeInfoDef );
      attributes.put( "Volume Restriction",
                      NWFSAttributeDefinition.volumeRestrictionDef );
      attributes.put( "Volume Utilization",
                      NWFSAttributeDefinition.volumeUtilizationDef );
      attributes.put( "Inherited Rights",
                      NWFSAttributeDefinition.inheritedRightsDef );
      attributes.put( "Effective Rights",
                      NWFSAttributeDefinition.effectiveRightsDef );
      attributes.put( "Dir Space Limit",
                      NWFSAttributeDefinition.dirSpaceLimitDef );
      attributes.put( "Deleted File Information",
                      NWFSAttributeDefinition.deletedFileInfoDef );
      attributes.put( "Trustee",
                      NWFSAttributeDefinition.trusteeDef );
      attributes.put( "Trustee Paths",
                      NWFSAttributeDefinition.trusteePathsDef );
      attributes.put( "Extended Attribute",
                      NWFSAttributeDefinition.extendedAttributeDef );
      
      /*
       * Add Namespace class definitions
       */
      classes.put( "Volume", NWFSClassDefinition.volumeClassDef );
      // The containers for this class come from the fallback in getContainmentClasses.
      classes.put( "Deleted File", NWFSClassDefinition.deletedFileClassDef );

      /*
       * Extend the core Directory and File class definitions with the
       * NetWare optional attributes and Volume containment.
       */
      FSClassDefinition directoryClass =
            (FSClassDefinition) classes.get( "Directory" );
      FSClassDefinition fileClass =
            (FSClassDefinition) classes.get( "File" );
            
      // One array is shared by both classes, so Directory and File gain the same three attributes.
      AttributeDefinition[] optionalAttributes =
      new AttributeDefinition[] {
            NWFSAttributeDefinition.inheritedRightsDef,
            NWFSAttributeDefinition.trusteeDef,
            NWFSAttributeDefinition.extendedAttributeDef };
      
      String[] containmentClasses = new String[] {
            "Volume" };

      directoryClass.addOptionalAttributes( optionalAttributes );
      // Adding Volume as a containment class is what lets directories and files sit directly in a
      // volume.
      directoryClass.addContainmentClasses( containmentClasses );
      fileClass.addOptionalAttributes( optionalAttributes );
      fileClass.addContainmentClasses( containmentClasses );

      /*
       * Register the core directory and file definitions.
       */
      classes.put( "Directory", FSClassDefinition.directoryClassDef );
      // The extensions above were applied to whatever objects the map held before these two puts.
      classes.put( "File", FSClassDefinition.fileClassDef );
   }
}
