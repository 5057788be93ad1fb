package com.novell.admin.snapins.soe;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

final class SoeObject implements PropertyChangeListener{

   private AdminNamespace ns;
   private ObjectEntry oe;
private Component hostComp;

   /** The object being edited. */
   private NSObject nsObject;

   /** Indicates if data has changed since last update.
    * true <-> object has unsaved changes
    * false <-> object has not changed since last update
    */
   private boolean dirty;
/** Maintains a reference to the schemaDef */
    private SchemaDefinition schemaDef;
   /** All class definitions from the schema. */
   private ClassDefinition[] allClassDefs;
    /** Class definitions of this object. */
   private ClassDefinition[] classDefs;
   /** The page book which this object notifies when modifications are made. */
   private PropertyBook book;
   /** Back reference to the page which created this SoeObject. */
   private SnapinPage snapin;
   /** restrictedAttrs Is a list of attr names used as exclusion criteria when
    * generating lists of attributes.
    */
   private String[] restrictedAttrs;
   /** shell - reference to the hosting shell. */
   private Shell shell;
    /** userOE contains the authenticated identity used to read the rights on the object. */
    private ObjectEntry userOE;
    /** mandAttrs contains the mandatory attributes for this object from NSObject.*/
    private String[] mandAttrs;
    /** nonRestrictedMandAttrs contain the mandatory attributes which are not restricted.*/
    private String[] nonRestrictedMandAttrs;
    /** optAttrs contains the optional attributes for this object from NSObject.*/
    private String[] optAttrs;
    /** nonRestrictedOptAttrs contain the optional attributes which are not restricted.*/
    private String[] nonRestrictedOptAttrs;

/** fullVersion indicates if this is the full version of the snapin */
   private boolean fullVersion;

    /** Flag indicating if a page other than the present attributes page has changed.
     */
    private boolean otherPageChanged;

    /** get the add rights flag of the authenticated identity.
     */
  boolean hasAddRights(){
      return addRights;
  }

    boolean hasDeleteRights(){
      return deleteRights;
    }
    /** get the write rights flag of the authenticated identity.
     */
    boolean hasWriteRights(){
      return writeRights;
  }

  private boolean   addRights = true;
   private boolean   deleteRights = true;
   private boolean   writeRights = true;

   /** Returns the attribute with the specified name.
    */
   ObjectAttribute getAttribute(String attrName) {
      return nsObject.getAttribute(attrName);
   }

    Shell getShell(){
        return shell;
    }
   /** Returns an array of attributes which
    * have no values.
    */
   String[] getEmptyAttributes() {
      return Util.removeStrings(nsObject.getUnvaluedAttributes(),restrictedAttrs);
   }
    /**
     * Duplicate names are dropped while keeping first-seen order; the scan is quadratic in the
     * number of empty attributes.
     */
    Array getEmptyAttributeArray() {
        Array list = new Array();
        String[] eAttrs = getEmptyAttributes();
        for(int ii=0; ii<eAttrs.length;ii++) {
            boolean match = false;
            for(int jj=0; jj<list.size();jj++) {
                if ( ((String)list.at(jj)).equals(eAttrs[ii]) ) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                list.add(eAttrs[ii]);
            }
        }
        return list;
    }

   /** Get an array of the requested filtered attributes, or null if none match.
    *  @param returnReadOnly true means return read only attributes.
    *  @param returnWritable true means return writable attributes.
    *  @param returnAberrant true means return aberrant attributes, false means return non-aberrant ones.
    *  @param readWriteAll together with returnAberrant, includes non-aberrant read only or writable attributes as well.
    */
   String[] getAttributes(boolean returnReadOnly, boolean returnWritable,boolean returnAberrant, boolean readWriteAll) {

       String[] allAttrs = Util.removeStrings(nsObject.getAttributes(),restrictedAttrs);
       Array tempList = new Array();
       for(int ii=0;ii<allAttrs.length;ii++){
           ObjectAttribute attr = getAttribute(allAttrs[ii]);
           if (attr !=null){
               AttributeDefinition attrDef = attr.getAttributeDefinition();
               // When both returnReadOnly and returnWritable are true an attribute can match only
               // one of the two blocks, since read-only and writable exclude each other, so no
               // name is added twice.
               if (returnReadOnly && attrDef.isReadOnly()) { // get read only attributes..
                   if(returnAberrant && attrDef.isAberrant()) {
                       tempList.add(allAttrs[ii]);
                   } else if (!returnAberrant && !attrDef.isAberrant()) {
                       tempList.add(allAttrs[ii]);
                   } else {
                       // Reached only for a mismatch of aberrance; with returnAberrant and
                       // readWriteAll, non-aberrant attributes are kept too, e.g. a non-aberrant
                       // read-only attribute is included when all three flags are true.
                       if (returnAberrant && readWriteAll) {
                           tempList.add(allAttrs[ii]);
                       }
                   }
               }
               if (returnWritable && !attrDef.isReadOnly()) { // get non read only attributes..
                   if(returnAberrant && attrDef.isAberrant()) {
                       tempList.add(allAttrs[ii]);
                   } else if (!returnAberrant && !attrDef.isAberrant()) {
                       tempList.add(allAttrs[ii]);
                   } else {
                       if (returnAberrant && readWriteAll) {
                           tempList.add(allAttrs[ii]);
                       }
                   }
               }
               // With neither read-only nor writable requested, only the aberrant flag filters,
               // and readWriteAll has no effect.
               if (!returnReadOnly && !returnWritable) { // no read/write filter, only the aberrant flag
                   if(returnAberrant && attrDef.isAberrant()) {
                       tempList.add(allAttrs[ii]);
                   } else if (!returnAberrant && !attrDef.isAberrant()) {
                       tempList.add(allAttrs[ii]);
                   }
               }
           }
       }
       // Callers must handle null, which is returned instead of an empty array when nothing
       // matches.
       String[] returnList = null;
       if (tempList.size()>0) {
           returnList = new String[tempList.size()];
           for(int ii=0; ii<returnList.length;ii++) {
               returnList[ii] = (String)tempList.at(ii);
           }
       }
       return returnList;
   }
   /** @return a list of the mandatory attributes for this object. */
   String[] getMandatoryAttributes() {
       // The filtered list is computed once and cached; deleteClassDef clears it so a changed
       // class set is picked up.
       if (nonRestrictedMandAttrs == null) {
           if (mandAttrs == null) {
               mandAttrs = nsObject.getMandatoryAttributes();
           }
           nonRestrictedMandAttrs = Util.removeStrings(mandAttrs,restrictedAttrs);
       }
       return nonRestrictedMandAttrs;
   }
    /** Returns the underlying NSObject.
        @return The NSObject is returned.
    */
   NSObject getNSObject() {
      return nsObject;
   }

   /** @return a list of the optional attributes for this object. */
   String[] getOptionalAttributes() {
       // Cached like the mandatory list and cleared by deleteClassDef.
       if (nonRestrictedOptAttrs == null) {
           if (optAttrs == null) {
               optAttrs = nsObject.getOptionalAttributes();
           }
           nonRestrictedOptAttrs = Util.removeStrings(optAttrs,restrictedAttrs);
       }
       return nonRestrictedOptAttrs;
   }
   /** Returns true if the specified attribute is mandatory.
    */
   boolean isAttributeMandatory(ObjectAttribute oa) {
      return isAttributeMandatory(oa.getName());
   }
   /** Returns true if the specified attribute is mandatory.
    */
   boolean isAttributeMandatory(String name) {
      return nsObject.isAttributeMandatory( name );
   }
   /** Returns true if the object is named by the specified attribute.
    */
   boolean isNamedBy(String name) {
      return nsObject.isNamedBy( name );
   }
    /** Allows the controller to set the dirty state of the object.
     */
    void setDirty(boolean state){
       // The book is told only on a real change of state, so repeated calls with the same value
       // send no notification.
       if (state != dirty) {
          dirty = state;
          if(book!=null) {
             book.setModified(dirty,snapin);
          }
       }
    }
    /** Allows the controller to set the dirty state of the page book. */
    void setBookDirty(boolean state) {
       // While the object itself holds unsaved changes the book is never cleared from here; only
       // setDirty(false) can reset it then.
       if (!dirty) {
          if(book!=null) {
             book.setModified(state,snapin);
          }
       }
    }
    /**  Adds an attribute to the bound NSObject.
     */
   boolean addAttribute(ObjectAttribute oa) {
      boolean status = false;
      try {
         nsObject.addAttribute(oa);

         // Log the added value components.
         ValueComponent[] vcs = oa.getAddedComponents();
         // getAddedComponents is assumed to return a non-null array here.
         for(int ii=0; ii<vcs.length;ii++){
            Util.msg("VC: "+vcs[ii].toString());
         }
         // Marked dirty only after the add succeeded; on a namespace error the state is unchanged
         // and false is returned.
         setDirty(true);
         status = true;
      } catch (NamespaceException nse) {
         new NMsgBox(Util.centerComp, Res.getString("ERROR"), Res.getString("ATTR_ADD_ERR"), 3).setVisible(true);
          hostComp.requestFocus();
      }
      return status;
   }
    /** Delete an attribute from the bound NSObject.
     */
   boolean deleteAttribute(ObjectAttribute attr) {
      boolean status = false;
      try {
         nsObject.deleteAttribute(attr.getName());
         setDirty(true);
         status = true;
      } catch (NamespaceException nse) {
         new NMsgBox(Util.centerComp, Res.getString("ERROR"), Res.getString("ATTR_DELETE_ERR"), 3).setVisible(true);
          hostComp.requestFocus();
      }
      return status;
   }
   /** Writes the changes of the underlying NSObject to the namespace.
    */
   void update(){
      try {
            ns.update(nsObject);
         // The dirty flag is cleared only after a successful update; on a veto or SPI error the
         // object stays dirty so the changes are not lost.
         setDirty(false);
      } catch (SnapinVetoException sve) {
         new NMsgBox(shell.getShellFrame(), Res.getString("ERROR"), Res.getString("OBJECT_UPDATE_ERR"), 3).setVisible(true);
         hostComp.requestFocus();
      } catch (SPIException spie) {
         new NSPIExceptionMsgBox(shell, spie).setVisible(true);
         hostComp.requestFocus();
      }
   }
   boolean isDirty() {
      return dirty;
   }
/** returns the full version flag */
  boolean isFullVersion() {
    return fullVersion;
  }
   /** Creates an attribute with the specified name from the schema definition.
    */
   ObjectAttribute createAttribute(String name) {
      ObjectAttribute oa = null;
      SchemaDefinition sd = getSchemaDef();
      // Returns null when there is no schema, the name is unknown, or creation fails.
      if (sd !=null) { // we have a schema
         try {
            AttributeDefinition def = sd.getAttributeDefinition(name);
            if (def != null) {
               oa = def.createAttribute();
            }
         } catch (NamespaceException nse) {
            new NMsgBox(Util.centerComp, Res.getString("ERROR"), Res.getString("ATTR_CREATE_ERR")+"\n\n"+nse.getLocalizedMessage(), 3).setVisible(true);
             hostComp.requestFocus();
         }
      }
      return oa;
   }
   /** Creates if necessary and then returns a collection of all class definitions
    *  for the focused object
    *  @return an array containing the non-auxiliary class definition (first element)
    *  followed by the auxiliary class definitions
    */
   ClassDefinition[] getClassDefs() {

      if (classDefs == null) {
         classDefs = nsObject.getClassDefinitions();
      }
      return classDefs;
   }
   String getClassName() {
      String className = null;
      if (classDefs == null) {
         classDefs = nsObject.getClassDefinitions();
      }
      // Element 0 is the non-auxiliary class; this assumes the object has at least one class
      // definition.
      className = classDefs[0].getName();
      return className;
   }
   /**
    * @return A list of the allowed containemnt classes of this object.
    */
   String[] getContainmentClasses() {
      String[] contL = null;

      if (classDefs == null) {
         classDefs = nsObject.getClassDefinitions();
      }
      // Containment comes from the non-auxiliary class only, not from auxiliary ones.
      contL = classDefs[0].getContainmentClasses();
      return contL;
   }
   AdminNamespace getNamespace() {
      return ns;
   }
   ObjectEntry getOE() {
      return oe;
   }
   /** Get the schema defintion from the OE.
    */
   SchemaDefinition getSchemaDef() {
      // A failed schema read leaves schemaDef null, so the next call tries again and may show the
      // error again.
      if (schemaDef == null) {
          try {
             schemaDef = ns.getSchemaDefinition(oe);
          } catch (SPIException spie) {
             new NMsgBox(Util.centerComp, Res.getString("ERROR"), Res.getString("CANT_READ_SCHEMA"), 3).setVisible(true);
              hostComp.requestFocus();
          }
      }
      return schemaDef;
   }
    /** Get the array of all class definitions from the schema defintion reference.
     * @see #getSchemaDef
     */
   ClassDefinition[] getAllClassDefinitions() {
      if (allClassDefs == null) {
         // When no schema can be read this stays null and callers receive null.
         if (getSchemaDef() != null) {
            allClassDefs = schemaDef.getClassDefinitions();
         }
      }
      return allClassDefs;
  }
  /** Removes an auxiliary class definition. Does not take into account superclasses.*/
  boolean deleteClassDef(ClassDefinition def) {
    boolean success = false;
    try {
      success = nsObject.deleteAuxiliaryClassDefinition(def);
    } catch (NamespaceException nse) {
      // A class that is not auxiliary is ignored on purpose; the method then returns false and
      // nothing is refreshed.
      if (nse == NamespaceException.NOT_AUXILIARY_CLASS) {
      }
    }
    // The class set changed, so the cached mandatory and optional attribute lists are dropped and
    // rebuilt on the next call to their getters.
    if (success) {
      // refresh the class definitions and reset the cached attribute lists
      classDefs = nsObject.getClassDefinitions();
        mandAttrs = null;
        nonRestrictedMandAttrs=null;
        optAttrs = null;
        nonRestrictedOptAttrs=null;
    }
    return success;
  }
  /** Adding class definitions is not supported; always returns false.
   */
  boolean addClassDef(ClassDefinition def, Vector list) {
      return false;
  }
    /** Set a reference to the tree for which this is the object controller.
     */
    public void setTree(SoeTree tree){
        soeTree = tree;
    }
    public SoeTree getTree(){
        return soeTree;
    }
    public PropertyBook getBook(){
        return book;
    }
    private SoeTree soeTree;

    /** Property Listener for other pages.
     */
    public void propertyChange(PropertyChangeEvent pce){
        // Events arriving while this snapin's page is the active one are ignored, so only edits
        // made on other pages mark the object dirty through this listener.
        if ((book!=null) && !snapin.isActive()) {
            String className = pce.getSource().getClass().getName();

            // changes not coming from attribute objects come from another page
            if ( !className.equals("com.novell.application.console.ns.ObjectAttribute") &&
                !className.equals("com.novell.admin.ns.nds.NDSObjectAttribute") &&
                        !className.equals("com.novell.application.console.ns.ValueList")) {
                otherPageChanged = true;
            }
            setDirty(true);
        }
    }
    public boolean isOtherPageChanged(){
        return otherPageChanged;
    }
    public void setOtherPageChanged(boolean val) {
        otherPageChanged = val;
    }

    /**  Create a new SoeObject instance.
     *  @param shell points to the hosting Shell instance.
     *  @param hostComp The component which gets the focus back after an error message.
     *  @param nsObj The NSObject which this editor is to configure.
     *  @param book The page book which this editor is to notify when modifications are made.
     *  @param snapin The page from which this instance was created.
     *  @param restricedAttributes Array of attributes to hide from the snapin.
     *  @param fullpage Indicates if this is the full version of the snapin.
     */
  SoeObject(Shell shell,Component hostComp, NSObject nsObj,PropertyBook book,SnapinPage snapin, String[] restricedAttributes,boolean fullpage) {
     super();
      this.shell = shell;
     this.hostComp = hostComp;
     oe = nsObj.getObjectEntry();
     nsObject = nsObj;
     ns = (AdminNamespace)oe.getNamespace();
     this.book = book;

     this.snapin = snapin;
     restrictedAttrs = restricedAttributes; // excluded from the attribute lists.
      fullVersion = fullpage;

      // A new editor starts unmodified, so the book's modified state for this page is reset here.
      if (this.book != null) {
        this.book.setModified(false,this.snapin);
      }

    try {
        // The classDefs field is always null here, so this always loads the class definitions; any
        // exception below leaves the rights flags at their default of true and only shows an error
        // box.
        if (classDefs == null || classDefs[0] == null) {
            classDefs = nsObject.getClassDefinitions();
        }
      // Rights are read only when the namespace can report an authenticated identity; otherwise
      // add, delete and write rights all stay true.
      if (ns instanceof  AuthenticationNamespace) { // do we have support for concepts of identity and rights?
        userOE = ns.getAuthenticatedIdentity(oe);
        Rights rights = ns.getObjectEffectiveRights(oe,userOE);
          addRights = rights.hasAddRights();
          deleteRights = rights.hasDeleteRights();
          writeRights = rights.hasWriteRights();
      }

    } catch( Exception exc ) {
      new NMsgBox(Util.centerComp, Res.getString("ERROR"), Res.getString("OBJECT_EDIT_ERR"), 3).setVisible(true);
       hostComp.requestFocus();
    }
  }

}
