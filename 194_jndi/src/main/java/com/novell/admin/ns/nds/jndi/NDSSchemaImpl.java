/*
 * Loads the directory's schema over JNDI into an NDSSchemaDefinition cache and writes attribute
 * and class definitions back to the server. The constructor reads every attribute definition and
 * then every class definition, so later lookups are usually served from memory. A lookup that
 * misses the cache falls back to a server read, and the result is added to the cache. ObjectType
 * instances are built recursively from class definitions and their superclasses, cached by class
 * name, and marked hidden when they match the configured hide list. Write, modify and delete calls
 * go straight to the schema context and do not update the in-memory cache.
 */
package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSSchema;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectType;
import com.novell.service.nds.NdsAttributeDefinition;
import com.novell.service.nds.NdsAttributeDefinitionInfo;
import com.novell.service.nds.NdsClassDefinition;
import com.novell.service.nds.NdsClassDefinitionInfo;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.naming.NdsNameParser;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * Implementation of the NDSSchema interface
 */
final class NDSSchemaImpl implements NDSSchema {

  /**
   * Static, so every instance shares one parser, and each constructor call replaces it.
   */
  private static NdsNameParser parser;

  /**
   * Error codes passed to AdminError together with this class when a schema operation fails
   * without a NamingException to translate.
   */
  private static final int
  GET_ATTR_DEF1         = 1,
  ATTRIBUTE_SET_ADD     = 2,
  ATTRIBUTE_SET_MODIFY  = 3,
  BAD_ATTR_GET1         = 4,
  BAD_ATTR_GET2         = 5,
  GET_ATTR_DEF2         = 6,
  NO_SYNTAX             = 7,
  BAD_ATTR_DEF_GET      = 8;

  /**
   * Passed as Context.BATCHSIZE before each bulk read or lookup, so the provider returns results
   * in large batches.
   */
  private static final String BATCH_SIZE = "64512";

  /**
   * Schema context from getSchema(""); names under it take the form "<name>.attributes" or
   * "<name>.classes". Stays null if getSchema failed in the constructor.
   */
  private DirContext schemaContext;
  /**
   * In-memory cache of attribute and class definitions, filled by the read methods and queried
   * before any server access.
   */
  private NDSSchemaDefinition schemaDef;
  /**
   * Built ObjectType instances keyed by class name, so that each class and its superclass chain is
   * built only once.
   */
  private Hashtable objectTypeCache = new Hashtable(70,20);
  /**
   * Class definitions returned by getClassDefinition, keyed by class name, whether they came from
   * the cache or from an expanded server read.
   */
  private Hashtable expandedClasses = new Hashtable(10,10);
  private NDSNamespaceImpl namespace = null;
  /**
   * Class names whose ObjectType, and those of their subclasses, are marked hidden by
   * objectTypeHide.
   */
  private String[] objectsToHide = null;
  /**
   * Set to true only after both the attribute read and the class read finish without an exception.
   */
  protected boolean schemaRead = false;
  private UniqueSPIException uniqueSPIException;
  private SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");
  /**
   * When non-null, getSchemaDefinition waits on this thread until schemaRead is true.
   */
  private Thread schemaThread = null;

  /**
   * Implements com.novell.admin.ns.nds.NDSSchema.refreshSchema()
   */
  public void refreshSchema() {
    // Every cache is cleared before the re-read, so that definitions removed on the server do not
    // survive the refresh.
    objectTypeCache.clear();
    expandedClasses.clear();
    schemaRead = false;
    schemaDef.clearAttributes();
    schemaDef.clearClasses();
    schemaDef.clearObjectTypeCache();
    try {
      // Read errors are swallowed here, which leaves schemaRead false and the caches holding only
      // what was read before the failure.
      readTheSchema();
    } catch(SPIException spiex) {
    }
  }

  /**
   * Implements com.novell.admin.ns.nds.NDSSchema.getSchemaDefinition()
   */
  public SchemaDefinition getSchemaDefinition() {

    // Once the full schema has been read, or when no reader thread exists, the definition is
    // returned without waiting.
    if (schemaRead || schemaThread == null) {
      return schemaDef;
    }

    // wait for the schema reader thread to finish
    while (true) {
      // join is retried whenever it is interrupted, so the caller always gets the definition after
      // the reader thread ends.
      try {
        schemaThread.join();
        return schemaDef;
      } catch (InterruptedException ie) {
      }
    }
  }

  /**
   * Implements com.novell.admin.ns.nds.NDSSchema.getObjectType()
   */
  public ObjectType getObjectType(String objectClassName) throws SPIException {
    try {
      return buildObjectType(objectClassName);
    } catch(NamingException ne) {
      // The empty string is passed as the second argument to the namespace's exception mapper, as
      // every call site in this class does.
      throw namespace.resolveSPIException(ne, "");
    }
  }

  /**
   * Implements com.novell.admin.ns.nds.NDSSchema.getAttributeDefinition()
   */
  public AttributeDefinition getAttributeDefinition(String attributeId) throws SPIException {

    AttributeDefinition ad;

    try {
      // A NamespaceException means the attribute is not cached, so it is read from the server
      // alone and the lookup is tried once more.
      ad = schemaDef.getAttributeDefinition(attributeId);
    } catch (NamespaceException nse) {
      // Try reading the definition from the schema
      Vector attrs = new Vector(1);
      attrs.addElement(attributeId);
      readAttributeDefinitions(attrs);
      try {
        ad = schemaDef.getAttributeDefinition(attributeId);
      } catch (NamespaceException nsex) {
        // Reached when the server read also failed to add the attribute, for example because the
        // name does not exist; readAttributeDefinitions only prints per-name lookup errors.
        throw new AdminError(GET_ATTR_DEF1, getClass());
      }
    }

    return ad;
  }

  /**
   * Implements com.novell.admin.ns.nds.NDSSchema.getClassDefinition()
   */
  public ClassDefinition getClassDefinition(String objectClass) throws SPIException {

    // Checked first, so a class that was expanded from the server once is not fetched again.
    ClassDefinition cd = (ClassDefinition)expandedClasses.get(objectClass);
    if (cd == null) {
      try {
        cd = schemaDef.getClassDefinition(objectClass);
      } catch (NamespaceException e) {
        // A class missing from the cache is read from the server with its inherited attributes
        // expanded.
        cd = getExpandedClassDefinition(objectClass);
      }
      // Stored even when the definition came from schemaDef, so the next call skips both lookups.
      expandedClasses.put(objectClass, cd);
    }
    return cd;
  }

  /**
   * Creates the specified attribute definition in the schema.
   *
   * @param ad AttributeDefinition to be created on the server using the
   *           account credentials used when the connection was established.
   */
  public void writeAttributeDefinition(AttributeDefinition ad) throws SPIException {

    BasicAttributes attrs = new BasicAttributes();
    NDSAttributeDefinition ndsAttrDef = (NDSAttributeDefinition)ad;

    try {

      // The ".attributes" suffix places the new entry under the attributes container of the schema
      // context.
      Name name = parser.parse(ad.getName() + ".attributes");

      attrs.put("Flags", new NdsInteger(ndsAttrDef.getAttributeFlag().getFlags()));
      attrs.put("Syntax ID", new NdsInteger(ad.getSyntax().getId()));
      // The long bounds are cast to int, so a value outside the int range wraps around before it
      // is sent.
      attrs.put("Lower Limit", new NdsInteger((int)ad.getLowerBound()));
      attrs.put("Upper Limit", new NdsInteger((int)ad.getUpperBound()));
      attrs.put("ASN1Name", new NdsOctetString(ndsAttrDef.getASN1Data()));

      // Creates the definition on the server only; schemaDef is not updated, so
      // getAttributeDefinition reads it back on first use.
      schemaContext.createSubcontext(name, attrs);
    } catch(NamingException ne) {
      throw namespace.resolveSPIException(ne, "");
    }
  }

  /**
   * Writes the changed ASN.1 id of an attribute definition to the schema.
   */
  public void modifyAttributeDefinition(AttributeDefinition ad) throws SPIException {

    BasicAttributes attrs = new BasicAttributes();

    try {
      Name name = parser.parse(ad.getName() + ".attributes");
      // Only ASN1Name is replaced; flags, syntax and limits on the server stay unchanged.
      attrs.put("ASN1Name", new NdsOctetString(((NDSAttributeDefinition)ad).getASN1Data()));
      schemaContext.modifyAttributes(name, DirContext.REPLACE_ATTRIBUTE, attrs);
    } catch(NamingException ne) {
      throw namespace.resolveSPIException(ne, "");
    }
  }

  /**
   * Removes the attribute definition from the schema.
   *
   * @param ad AttributeDefinition to be removed from the server using the
   *           account credentials used when the connection was established.
   */
  public void deleteAttributeDefinition(AttributeDefinition ad) throws SPIException {

    NDSAttributeDefinition ndsAttrDef = (NDSAttributeDefinition)ad;

    try {
      Name name = parser.parse(ad.getName() + ".attributes");
      // Removes the server entry only; a copy already cached in schemaDef stays there until
      // refreshSchema.
      schemaContext.destroySubcontext(name);
    } catch(NamingException ne) {
      throw namespace.resolveSPIException(ne, "");
    }
  }

  /**
   * Adds the new optional attributes of the specified class to the schema.
   *
   * @param cd ClassDefinition to be modified on the server using the
   *           account credentials used when the connection was established.
   */
  public void modifyClassDefinition(ClassDefinition cd) throws SPIException {

    NDSClassDefinition ndsClassDef = (NDSClassDefinition)cd;
    BasicAttributes bAttrs = new BasicAttributes();

    try {
      // The old optional list is taken from the cached schemaDef copy, so the comparison is made
      // against what was last read, not against the server.
      Name name = parser.parse(ndsClassDef.getName() + ".classes");

      // currently only the optional attributes changed can be written
      AttributeDefinition[] oldOptionalAttrsList =
                    schemaDef.getClassDefinition(ndsClassDef.getName()).getOptionalAttributes();
      AttributeDefinition[] newOptionalAttrsList =
                                            ndsClassDef.getOptionalAttributes();
      Vector compareList = new Vector(20,20);

      // Collects the names of the old optional attributes, so membership can be tested by name
      // rather than by object identity.
      for (int i = 0; i < oldOptionalAttrsList.length; i++) {
        compareList.addElement(oldOptionalAttrsList[i].getName());
      }

      BasicAttribute oldAttr = new BasicAttribute("Object Optional Attributes");

      // Adds only names that are new. For example, old {A, B} and new {A, B, C} add C alone, and
      // an attribute dropped from the new list is not removed.
      for (int i = 0; i < newOptionalAttrsList.length; i++) {
          if (!(compareList.contains(newOptionalAttrsList[i].getName()))) {
              oldAttr.add(new NdsDistinguishedName(
                            newOptionalAttrsList[i].getName()));
          }
      }

      // When nothing is new, the attribute is sent with no values.
      bAttrs.put(oldAttr);

      schemaContext.modifyAttributes(name,
                                     DirContext.ADD_ATTRIBUTE,
                                     bAttrs);

    } catch(NamingException ne) {

      throw namespace.resolveSPIException(ne, "");

    } catch(Exception iae) {

      // Any non-naming failure, such as a NamespaceException from the schemaDef lookup or a
      // ClassCastException on cd, is reported under this code.
      throw new AdminError(ATTRIBUTE_SET_MODIFY, getClass());
    }
  }

  /**
   * Creates the specified class definition in the schema.
   *
   * @param cd ClassDefinition to be created on the server using the
   *           account credentials used when the connection was established.
   */
  public void writeClassDefinition(ClassDefinition cd) throws SPIException {

    BasicAttributes attrs = new BasicAttributes();
    NDSClassDefinition ndsClassDef = (NDSClassDefinition)cd;

    try {
      Name name = parser.parse(cd.getName() + ".classes");
      String[] superClasses = ndsClassDef.getSuperClasses();

      // Any exception while the attribute set is being assembled becomes AdminError
      // ATTRIBUTE_SET_ADD; only the createSubcontext call below maps NamingException through the
      // namespace.
      try {
        BasicAttribute superClassAttr = new BasicAttribute("Object Super Classes");
        for (int i = 0; i < superClasses.length; i++) {
          superClassAttr.add(new NdsDistinguishedName(superClasses[i]));
        }
        attrs.put(superClassAttr);

        String[] containmentClasses = ndsClassDef.getContainmentClasses();
        BasicAttribute containementClassAttr =
          new BasicAttribute("Object Containment Classes");
        for (int i = 0; i < containmentClasses.length; i++) {
          containementClassAttr.add(new NdsDistinguishedName(containmentClasses[i]));
        }
        attrs.put(containementClassAttr);

        NDSClassFlags flags = ndsClassDef.getClassFlags();
        // The flags word is sent as a single integer.
        attrs.put("Flags", new NdsInteger(flags.getFlags()));


        AttributeDefinition[] optAttr = ndsClassDef.getOptionalAttributes();
        BasicAttribute oaa = new BasicAttribute("Object Optional Attributes");
        for (int i=0; i< optAttr.length; i++) {
          oaa.add(new NdsDistinguishedName(optAttr[i].getName()));
        }
        attrs.put(oaa);

        AttributeDefinition[] attrDef = ndsClassDef.getNamingAttributes();
        BasicAttribute naamingAttrs =
          new BasicAttribute("Object Naming Attributes");
        for (int i = 0; i < attrDef.length; i++) {
          naamingAttrs.add(new NdsDistinguishedName(attrDef[i].getName()));
        }
        attrs.put(naamingAttrs);

        AttributeDefinition[] mandatoryAttrs = ndsClassDef.getMandatoryAttributes();
        BasicAttribute marr = new BasicAttribute("Object Mandatory Attributes");
        for (int i = 0; i < mandatoryAttrs.length; i++) {
          marr.add(new NdsDistinguishedName(mandatoryAttrs[i].getName()));
        }
        attrs.put(marr);

        // Each list is written as an attribute even when it is empty, so the entry always carries
        // all six multi-valued keys plus ASN1Name.
        attrs.put("ASN1Name", new NdsOctetString(ndsClassDef.getASN1Data()));

      } catch(Exception iae) {
        throw new AdminError(ATTRIBUTE_SET_ADD, getClass());
      }

      // The class is created on the server only; schemaDef and expandedClasses are not updated
      // here.
      schemaContext.createSubcontext(name, attrs);

    } catch(NamingException ne) {
      throw namespace.resolveSPIException(ne, "");
    }
  }

  /**
   * Removes the specified class definition from the schema.
   *
   * @param cd ClassDefinition to be removed from the server using the
   *           account credentials used when the connection was established.
   */
  public void deleteClassDefinition(ClassDefinition cd) throws SPIException {

    NDSClassDefinition ndsClassDef = (NDSClassDefinition)cd;
    try {
      Name name = parser.parse(ndsClassDef.getName() + ".classes");
      schemaContext.destroySubcontext(name);
    } catch(NamingException ne) {
      throw namespace.resolveSPIException(ne, "");
    }
  }




  /**
   *  Bulk read attribute definitions from the schema.
   *  A null list reads all attribute definitions.
   */
  void readAttributeDefinitions(Vector attrList) throws SPIException
  {

    try {
      // This environment change stays on schemaContext and applies to later operations as well.
      schemaContext.addToEnvironment(Context.BATCHSIZE, BATCH_SIZE);

      // A null list takes the listBindings path, which returns every definition in one
      // enumeration; otherwise each name is looked up by itself.
      if (attrList == null) {

        DirContext subContext = null;
        DirContext obj = null;

        NamingEnumeration attrBindings =
                             schemaContext.listBindings("SC=Attributes");

        // Each binding's object is cast to NdsAttributeDefinition, and its name becomes the key in
        // schemaDef.
        while (attrBindings.hasMoreElements()) {

            Binding bd = (Binding)attrBindings.next();
            subContext = (DirContext)bd.getObject();
            obj = subContext;

            // get attribute definition from binding
            NdsAttributeDefinitionInfo attrDef = ((NdsAttributeDefinition)obj).getAttributeInfo();

              // create an attribute definition
            AttributeDefinition ad = crackAttributeDefinition(bd.getName(), attrDef);

            // add the attribute definition to schema definition

            schemaDef.addAttributeDefinition(ad);
        }
      } else {

        // Looked up once, and the individual names are then resolved relative to this context.
        Context context = (DirContext)schemaContext.lookup("SC=Attributes");

        // loop through the supplied attribute list

        for (Enumeration attrs = attrList.elements();
                                     attrs.hasMoreElements(); ) {

          // A parse failure here is outside the per-name try, so it ends the whole loop and goes
          // to the outer handler.
          String onePartition =  (String)attrs.nextElement();
          // parse the attribute name
          Name name = parser.parse(onePartition);

          // A failed lookup of one name is printed and skipped, so the remaining names are still
          // read.
          try {

              // look up the attribute definition
              NdsAttributeDefinitionInfo attrDef = ((NdsAttributeDefinition)context.lookup(name)).getAttributeInfo();

              // create an attribute definition
              AttributeDefinition ad = crackAttributeDefinition(onePartition, attrDef);

              // add the attribute definition to schema definition

              schemaDef.addAttributeDefinition(ad);

          } catch (NamingException ne) {
              ne.printStackTrace();
          }
        }

      }
    } catch(NamingException ne) {
      throw namespace.resolveSPIException(ne, "");
    }
  }

  /**
   *  Bulk read class definitions in the context.
   */
 void readClassDefinitions(Vector classList) throws SPIException
  {

    try {
      schemaContext.addToEnvironment(Context.BATCHSIZE, BATCH_SIZE);
      // Sets the level back to CLASS_DEFS, because getExpandedClassDefinition leaves
      // EXPANDED_CLASS_DEFS set on the shared context.
      schemaContext.addToEnvironment("java.naming.nds.classAttributeLevel", "CLASS_DEFS");
      if (classList == null) {
          NamingEnumeration classBindings =
                               schemaContext.listBindings("SC=Classes");

          // Errors on one binding are printed and the loop carries on, so one bad class does not
          // stop the bulk read.
          while (classBindings.hasMoreElements()) {
              try {
                  // get the object from the context
                  Binding bd = (Binding)classBindings.next();
                  NdsClassDefinition classDef = (NdsClassDefinition)bd.getObject();
                  // get class definition from binding
                  NdsClassDefinitionInfo cDef = classDef.getClassInfo();

                  // create a class definition

                  NDSClassDefinition classDefin = crackClassDefinition(bd.getName(), cDef);

                  // add the class definition to schema definition

                  schemaDef.addClassDefinition(classDefin);

              } catch(NoSuchElementException nse) {
                  nse.printStackTrace();
              } catch (NamingException ne) {
                  ne.printStackTrace();
              }
          }
      } else {

          // Each requested class is resolved relative to this container; a failed lookup is
          // printed and skipped.
          Context context = (DirContext)schemaContext.lookup("SC=Classes");

          // loop through the supplied class list

          for (Enumeration classes = classList.elements();
                                       classes.hasMoreElements(); ) {
              String className = (String)classes.nextElement();

              // parse the class name
              Name name = parser.parse(className);

              try {

                  // look up the class definition
                  NdsClassDefinitionInfo classDef = ((NdsClassDefinition)context.lookup(name)).getClassInfo();

                  // create a class definition
                  NDSClassDefinition cd = crackClassDefinition(className, classDef);

                  // add the class definition to schema definition

                  schemaDef.addClassDefinition(cd);

              } catch (NamingException ne) {
                  ne.printStackTrace();
              }
        }
      }
    } catch(NamingException ne) {
      throw namespace.resolveSPIException(ne, "");
    }
  }


  /**
   * Builds the ObjectType for a class by first building one for each superclass, depth first, and
   * caching every result by name. The cached, unexpanded class definition is used when present;
   * otherwise the class is read straight from the server.
   */
  private ObjectType buildObjectType(String name) throws NamingException {

    // A cache hit returns the same ObjectType instance that earlier callers received.
    ObjectType objType = (ObjectType)objectTypeCache.get(name);

    if (objType != null) {

        return objType;
    } else {

        try {

            // Unexpanded, so getSuperClasses gives the superclasses as stored in the cached
            // definition, and each is resolved recursively.
            NDSClassDefinition classDef = schemaDef.getUnexpandedClassDefinition(name);
            String[] superClasses = classDef.getSuperClasses();
            NDSClassFlags classFlags = classDef.getClassFlags();
            int size = superClasses.length;

            if (size > 0) {
                ObjectType[] sst = new ObjectType[size];
                for (int i=0; i< size; i++) {
                    sst[i] = buildObjectType(superClasses[i]);
                }
                // Bit value 1 of the class flags is passed to the ObjectType constructor as its
                // boolean argument.
                objType = new ObjectType(name,namespace, classFlags.isFlagSet(1), sst);
                objectTypeHide(objType);
                objectTypeCache.put(name, objType);
                return objType;
            } else {
                objType = new ObjectType(name,namespace, classFlags.isFlagSet(1));
                objectTypeHide(objType);
                objectTypeCache.put(name, objType);
                return objType;
            }

        } catch (NamespaceException nse) {

            // build the object type
            schemaContext.addToEnvironment(Context.BATCHSIZE, BATCH_SIZE);
            // CLASS_DEFS is set explicitly, because an earlier expanded read may have left
            // EXPANDED_CLASS_DEFS on the context.
            schemaContext.addToEnvironment("java.naming.nds.classAttributeLevel", "CLASS_DEFS");
            Name lname = parser.parse(name + ".classes");
            NdsClassDefinitionInfo cDef = ((NdsClassDefinition)schemaContext.lookup(lname)).getClassInfo();
            NDSClassFlags cFlags = new NDSClassFlags(cDef.getClassFlags());
            String[] superClasses = cDef.getSuperClasses();
            // Here a null superclass array, not an empty one, selects the constructor without
            // superclasses; an empty array takes the first branch with a zero-length array.
            if (superClasses != null) {

                ObjectType[] sst = new ObjectType[superClasses.length];

                for (int i = 0; i< superClasses.length; i++) {
                    sst[i] = buildObjectType(superClasses[i]);
                }
                objType = new ObjectType(name, namespace, cFlags.isFlagSet(1), sst);

            } else {

                objType = new ObjectType(name, namespace, cFlags.isFlagSet(1));

            }
            objectTypeHide(objType);
            // Cached only after the superclasses are built, so each superclass enters the cache
            // before its subclass does.
            objectTypeCache.put(name, objType);
            return objType;
        }
    }
  }

  /**
   * Marks the ObjectType hidden when its class name, or any superclass name in its class
   * definition, equals an entry of objectsToHide. For example, with objectsToHide {"X"}, a class
   * "Y" that lists superclass "X" is hidden.
   */
  private void objectTypeHide(ObjectType o){

          String className = o.getName();
          boolean hidden = false;

          // With no hide list, or an empty one, nothing is hidden and getClassDefinition is not
          // called.
          if((objectsToHide != null ) && (objectsToHide.length > 0)){
                String[] superclasses = null;

                // since we only want classes that we are hiding we need to know the superclass
                // as well in the event that the hidden class is a superior class
                try{
                  // Can trigger an expanded server read through getClassDefinition. If it fails,
                  // superclasses stays null and only the class's own name is compared.
                  NDSClassDefinition cd = (NDSClassDefinition)getClassDefinition(className);
                  superclasses= cd.getSuperClasses();

                }catch(SPIException ex){
                  // if we couldn't get the superclass info we will just ignore it
                }

                // check each hidden class against ours
                for (int i=0; ((i<objectsToHide.length) && (hidden == false)); i++){

                        // The loop stops as soon as hidden is set, so further hide entries are not
                        // checked.
                        if ((className.compareTo(objectsToHide[i])) == 0){

                                o.setHidden(true);
                                hidden = true;

                          }else if (superclasses != null){

                            for (int j=0; j < superclasses.length; j++){

                              if (( superclasses[j].compareTo(objectsToHide[i])) == 0){

                                o.setHidden(true);
                                hidden = true;

                              }
                            }
                         }
                }//for
        }

  }


  // transform the NdsAttributeDefinitionInfo and set the
  // appropriate AttributeDefintion
  private NDSAttributeDefinition crackAttributeDefinition(String name, NdsAttributeDefinitionInfo attrDefInfo) {

    // Maps the provider's attribute information to an NDSAttributeDefinition, resolving the syntax
    // from its numeric id.
    AttributeDefinition attrDef = null;

    try {
          // Without a known syntax the definition cannot be built, so the method fails with
          // NO_SYNTAX instead of returning null.
          NDSSyntax syntax = ((NDSSyntax) NDSSyntax.getSyntax(attrDefInfo.getSyntaxID() ));
          if ( syntax == null)
          {
              throw new AdminError(NO_SYNTAX, getClass());
          }

          attrDef = new NDSAttributeDefinition(name,
                            syntax,
                            new NDSAttributeFlags(attrDefInfo.getAttributeFlags()),
                            attrDefInfo.getLowerLimit(),
                            attrDefInfo.getUpperLimit(),
                            attrDefInfo.getASN1ID());
    } catch ( NamespaceException nse) {
        throw new AdminError(BAD_ATTR_DEF_GET, getClass());
    }

    return (NDSAttributeDefinition)attrDef;

  }

 /**
  * Turns provider class information into an NDSClassDefinition, resolving the mandatory, optional
  * and naming attribute names through getAttributeDefinition. A name that cannot be resolved
  * leaves a null slot at its index instead of failing the class.
  */
 private NDSClassDefinition crackClassDefinition(String name, NdsClassDefinitionInfo classDefInfo) throws SPIException {


   NDSClassDefinition classDef = null;

   // construct a fully formed ClassDefinition

   AttributeDefinition[] mar = null;
   AttributeDefinition[] nar = null;
   AttributeDefinition[] opr = null;

   //crack mandatory attributes, naming attributes and optional attributes together
   String[] mar1 = classDefInfo.getMandatoryAttributes();
   String[] opr1 = classDefInfo.getOptionalAttributes();
   String[] nar1 = classDefInfo.getNamingAttributes();

    if (mar1 != null ) {

        mar = new AttributeDefinition[mar1.length];

        for (int i=0; i<mar1.length; i++) {

            try {

                // Each miss here can cause a separate server read inside getAttributeDefinition.
                mar[i] = getAttributeDefinition(mar1[i]);

            } catch (AdminError ae) {

            } catch (SPIException spe) {

            }
        }
    }

   if (opr1 != null) {

        // The optional attributes that are not cached are gathered first and read in a single
        // call, instead of one server read per name.
        Vector attrToRead = new Vector(opr1.length);

        opr = new AttributeDefinition[opr1.length];

        // collect the optional attributes not yet known and read them in one go
        for (int i=0; i<opr1.length; i++) {

            if ( schemaDef.isAttributeDefined(opr1[i])) {

            } else {
                attrToRead.addElement(opr1[i]);
            }
        }
        // Skipped when every optional attribute is already defined, which is the usual case after
        // the bulk attribute read.
        if (attrToRead.size() > 0) {
            readAttributeDefinitions(attrToRead);
        }

        // These lookups now hit the cache, except for names the batch read could not find, which
        // leave null entries.
        for (int i=0; i<opr1.length; i++) {

            try {
                opr[i] = getAttributeDefinition(opr1[i]);

            } catch (AdminError ae) {

            } catch (SPIException spe) {

            }
        }

    }
    if (nar1 != null) {

        nar = new AttributeDefinition[nar1.length];

        for (int i=0; i<nar1.length; i++) {

            try {
                nar[i] = getAttributeDefinition(nar1[i]);

            } catch (AdminError ae) {

            } catch (SPIException spe) {

            }

        }

    }

    // A list that the provider returned as null is passed through as a null array, not as an empty
    // one.
    classDef = new NDSClassDefinition(name, new NDSClassFlags(classDefInfo.getClassFlags()),
                                      classDefInfo.getContainmentClasses(),
                                      classDefInfo.getSuperClasses(),
                                      mar,
                                      nar,
                                      opr,
                                      classDefInfo.getASN1ID());

    return classDef;

 }

 /**
  * Reads one class from the server at the EXPANDED_CLASS_DEFS level and marks the result as
  * expanded. It returns null if the lookup gives a null object.
  */
 private ClassDefinition getExpandedClassDefinition(String objectClass) throws SPIException {

   NDSClassDefinition classDef = null;

   try {
     Name lname = parser.parse(objectClass + ".classes");

     schemaContext.addToEnvironment(Context.BATCHSIZE, BATCH_SIZE);
     // This level stays set on the shared schema context until another read sets CLASS_DEFS again.
     schemaContext.addToEnvironment("java.naming.nds.classAttributeLevel",
                                             "EXPANDED_CLASS_DEFS");

     DirContext obj = (DirContext)schemaContext.lookup(lname);
     if (obj != null) {
       NdsClassDefinitionInfo classDefin = ((NdsClassDefinition)obj).getClassInfo();

       // create a class definition
       classDef = crackClassDefinition(objectClass, classDefin);
       classDef.setExpanded(true);
     }
     return classDef;
   }
   catch (NamingException nse) {

    throw namespace.resolveSPIException(nse, "");
   }
 }

 // reads the full schema
 private void readTheSchema() throws SPIException {

    // sequentially read the schema
    try {
        // Attributes are read before classes so that crackClassDefinition finds most attribute
        // definitions already cached and makes fewer server reads.
        readAttributeDefinitions(null);
        readClassDefinitions(null);
        // Not reached when either read throws, so schemaRead stays false after a partial read.
        schemaRead = true;
    }
    catch(SPIException spie)
     {
        // The failure is logged and then rethrown, so the constructor propagates it to its caller.
        Debug.out(new StringBuffer("Unable to read schema: ").append(spie).toString());
        throw spie;
     }
 }

 // Thread for reading the schema
  private final class SchemaReader implements Runnable {
     
        /**
         * Performs the same two reads in the same order as readTheSchema, but drops any
         * SPIException, so on failure schemaRead stays false and no error reaches the caller.
         */
        public void run() {
            try {
                long start = System.currentTimeMillis();
                readAttributeDefinitions(null);
                readClassDefinitions(null);
                long elapsedTime = System.currentTimeMillis() - start;
                schemaRead = true;
            } catch(SPIException spie) {
            }
        }

        public SchemaReader() {
        }
    }

  /**
   * The schema is read in full before the constructor returns, and any SPIException from that read
   * propagates to the caller.
   */
  NDSSchemaImpl(DirContext schemaContext,         // context whose schema is read
                 NDSNamespaceImpl namespace,       // current NDS namespace
                 String[] objectsToHide) throws SPIException {        // classes to be hidden

    this.objectsToHide = objectsToHide;
    Context schema = null;

    try {
        // On NamingException this.schemaContext stays null, and later schema operations in this
        // class dereference it.
        schema = schemaContext.getSchema("");
        this.schemaContext =(DirContext) schema;
    } catch (NamingException nex) {

    }

    // Replaced on every construction, so this instance and any other share the newest parser.
    parser = new NdsNameParser();
    this.namespace = namespace;
    this.uniqueSPIException = namespace.getUniqueSPIException();
    // Created before readTheSchema, because the read methods add their definitions to it.
    schemaDef = new NDSSchemaDefinition(this);

    // read the schema
    readTheSchema();

  }

}
