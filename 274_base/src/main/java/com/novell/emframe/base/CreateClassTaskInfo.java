package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.Serializable;
import java.util.Vector;

/**
 * Representation of a application task.
 * Creating of an new class takes several steps so this information
 * class serialize these static settings.
 */
public final class CreateClassTaskInfo implements Serializable {

  /**
   * Snapin object
   */
  private ObjectEntry treeOE;

  /**
   * Holds exception error
   */
  public static String exceptionError = "";

  /**
   * Message set when no class flag could be set
   */
  public static String convertFlags = "";

  /**
   * Initial null string
   */
  private static final String INITIAL_STRING = "";

  /**
   * New class name
   */
  private String newClassName;

  /**
   * New class ID
   */
  private String newClassID;

  /**
   * New class flags
   */
  private String newFlags;

  /**
   * Container flag setting
   */
  private String containerFlag;

  /**
   * User selected superclass names
   */
  private String[] superClassNames;

  /**
   * Available super classes to choose from
   */
  private String[] availSuperCls;

  /**
   * Last selected manditory attributes
   */
  private String[] mandatoryAttributes;

  /**
   * Last selected optional attributes
   */
  private String[] optionalAttributes;

  /**
   * Last naming attributes to added
   */
  private String[] namingAttributes;

  /**
   * Last containment class names
   */
  private String[] containmentNames;

  /**
   * A list of the avail manditory attributes to choose from
   */
  private String[] availManAttr;

  /**
   * A list of the avail optional attributes to choose from
   */
  private String[] availOptAttr;

  /**
   * A list of the avail naming attributes to choose from
   */
  private String[] availNameAttr;

  /**
   * A list of the avaiable containment rules
   */
  private String[] availContCls;

  /**
   * A list of the naming attributes that were added
   */
  private String[] addNamingAttr;

  /**
   * A list of the containment classes that were added
   */
  private String[] addContClass;

  /**
   * Inherited mandatory attributes from superclasses
   */
  private Vector inheritedMandatory;

  /**
   * Inherited optional attributes from superclasses
   */
  private Vector inheritedOptional;

  /**
   * Inherited naming attributes from superclasses
   */
  private Vector inheritedNaming;

  /**
   * Inherited containment rules from superclasses
   */
  private Vector inheritedContainment;

  /**
   * Temporally store the new class definition for the ds
   */
  private NDSClassDefinition[] newClassDef  = new NDSClassDefinition[1];

  /**
   * Temporally store the schema definition from the ds
   */
  private NDSSchemaDefinition schemaDef;

  /**
   * Manditory converted attribute arrays
   */
  private NDSAttributeDefinition[] mandatory;

  /**
   * Optional converted attribute arrays
   */
  private NDSAttributeDefinition[] optional;

  /**
   * Naming converted attribute arrays
   */
  private NDSAttributeDefinition[] naming;

  /**
   * Setting of the class flags
   */
  private int classFlags;

  /**
   * Maximum ASN.1 name length
   */
  final static int MAX_ASN1_NAME = 32;

  /**
   * Holds an ASN1 id
   */
  private byte[] asn1Array;

  /**
   * Converted attribute definitions
   */
  private NDSAttributeDefinition[] convertedAttr;



  /**
   * Constructor.
   * @param treeOE snapin object entry to get the tree to add the new
   * class to.
   */
  CreateClassTaskInfo(ObjectEntry treeOE)
  {
    // The selection lists stay null until their setters are called. The convert methods skip a
    // null list, and sendToDS then passes null for it.
    this.treeOE = treeOE;
    newClassName = INITIAL_STRING;
    newClassID = INITIAL_STRING;
    newFlags = INITIAL_STRING;
    containerFlag = INITIAL_STRING;
    superClassNames = null;
    containmentNames = null;
    mandatoryAttributes = null;
    optionalAttributes = null;
    namingAttributes = null;

    inheritedMandatory = null;
    inheritedOptional = null;
    inheritedNaming = null;
    inheritedContainment = null;
  }

  /**
   * Set the list of available super classes to select from.
   * @param names available super class names.
   */
  public void setAvailSuperClasses(String[] names)
  {
    this.availSuperCls = names;
  }

  /**
   * Gets the list of available super classes to select from.
   */
  public String[] getAvailSuperClasses()
  {
    return availSuperCls;
  }


  /**
   * Set the list of available manditory attributes to select from.
   * @param names available mandatory attribute names.
   */
  public void setAvailManAttributes(String[] names)
  {
    this.availManAttr = names;
  }

  /**
   * Gets the list of available mandatory attributes to select from.
   */
  public String[] getAvailManAttributes()
  {
    return availManAttr;
  }

  /**
   * Set the list of available optional attributes to select from.
   * @param names available optional attribute names.
   */
  public void setAvailOptAttributes(String[] names)
  {
    this.availOptAttr = names;
  }

  /**
   * Gets the list of available optional attributes to select from.
   */
  public String[] getAvailOptAttributes()
  {
    return availOptAttr;
  }

  /**
   * Set the list of available naming attributes to select from.
   * @param names available naming attribute names.
   */
  public void setAvailNameAttributes(String[] names)
  {
    this.availNameAttr = names;
  }

  /**
   * Gets the list of available naming attributes to select from.
   */
  public String[] getAvailNameAttributes()
  {
    return availNameAttr;
  }

  /**
   * Sets the list of available containment rules to select from.
   */
  public void setAvailContClass(String[] names)
  {
    this.availContCls = names;
  }

  /**
   * Gets the list of available containment rules to select from.
   */
  public String[] getAvailContClass()
  {
    return availContCls;
  }

  /**
   * Sets the list of added nameing attributes.
   */
  public void setAddNamingAttribute(String[] names)
  {
    this.addNamingAttr = names;
  }

  /**
   * Gets the list of added naming attributs.
   */
  public String[] getAddNamingAttr()
  {
    return addNamingAttr;
  }

  /**
   * Sets the list of added containment rules.
   */
  public void setAddContClass(String[] names)
  {
    this.addContClass = names;
  }

  /**
   * Gets the list of added containment rules.
   */
  public String[] getAddContClass()
  {
    return addContClass;
  }

  /**
   * Set the new class name.
   * @param newClassName name given in the screen.
   */
  public void setName(String newClassName)
  {
    this.newClassName = newClassName;
  }

  /**
   * Gets the edit box name of the new class.
   */
  public String getName()
  {
    return newClassName;
  }

  /**
   * Sets the edit box number.
   */
  public void setID(String newClassID)
  {
    this.newClassID = newClassID;
  }

  /**
   * Gets the edit box number.
   */
  public String getID()
  {
    return newClassID;
  }

  /**
   * Sets the class flags.
   */
  public void setFlags(String flagValue)
  {
    this.newFlags = flagValue;
  }

  /**
   * Gets the class flags.
   */
  public String getFlags()
  {
    return newFlags;
  }

  /**
   * Sets the class container flag.
   */
  public void setContainerFlag(String contValue)
  {
    this.containerFlag = contValue;
  }

  /**
   * Gets the class container flag.
   */
  public String getContainerFlag()
  {
    return containerFlag;
  }


  /**
   * Sets the class parent menu choice(s).
   */
  public void setClassParent(String[] superClass)
  {
    this.superClassNames = superClass;
  }

  /**
   * Gets the class parent menu choice(s).
   */
  public String[] getClassParent()
  {
    return superClassNames;
  }

  /**
   * Sets the class manditory menu choice(s).
   */
  public void setManAttributes(String[] manAttr)
  {
    this.mandatoryAttributes = manAttr;
  }

  /**
   * Gets the class mandatory attribute menu choice(s).
   */
  public String[] getManAttributes()
  {
    return mandatoryAttributes;
  }

  /**
   * Sets the class optional menu choice(s).
   */
  public void setOptAttributes(String[] optAttr)
  {
    this.optionalAttributes = optAttr;
  }

  /**
   * Gets the class optional attrubutes menu choice(s).
   */
  public String[] getOptAttributes()
  {
    return optionalAttributes;
  }

  /**
   * Sets the class naming attributes menu choice(s).
   */
  public void setNameAttributes(String[] nameAttr)
  {
    this.namingAttributes = nameAttr;
  }

  /**
   * Gets the class naming attributes menu choice(s).
   */
  public String[] getNameAttributes()
  {
    return namingAttributes;
  }

  /**
   * Sets the class name of menu choice(s).
   */
  public void setContainerNames(String[] contName)
  {
    this.containmentNames = contName;
  }

  /**
   * Gets the class name of menu choice(s).
   */
  public String[] getContainerNames()
  {
    return containmentNames;
  }

  /***********************************************************************************************
   * INHERITED PARAMETERS
   *
   **********************************************************************************************/
  /**
   * Sets inheritance from super class information.
   */
  public void setInheritedManAttr(Vector manAttr)
  {
    this.inheritedMandatory = manAttr;
  }

  /**
   * Gets the inherited mandatory attribute information.
   */
  public Vector getInheritedManAttr()
  {
    return inheritedMandatory;
  }

  /**
   * Sets inheritance from super class information.
   */
  public void setInheritedOptAttr(Vector optAttr)
  {
    this.inheritedOptional = optAttr;
  }

  /**
   * Gets the inherited optional attribute information.
   */
  public Vector getInheritedOptAttr()
  {
    return inheritedOptional;
  }

  /**
   * Sets inheritance from super class information.
   */
  public void setInheritedNameAttr(Vector nameAttr)
  {
    this.inheritedNaming = nameAttr;
  }

  /**
   * Gets the inherited naming attribute information.
   */
  public Vector getInheritedNameAttr()
  {
    return inheritedNaming;
  }

  /**
   * Sets inheritance from super class information.
   */
  public void setInheritedCont(Vector containment)
  {
    this.inheritedContainment = containment;
  }

  /**
   * Gets the inherited containment information.
   */
  public Vector getInheritedCont()
  {
    return inheritedContainment;
  }

 /**
   * Gets the converted mandatory attributes information.
   */
  public NDSAttributeDefinition[] getConvertedManAttr()
  {
    return mandatory;
  }

  /**
   * Gets the converted optional attributes information.
   */
  public NDSAttributeDefinition[] getConvertedOptAttr()
  {
    return optional;
  }

  /**
   * Gets the converted naming attributes information.
   */
  public NDSAttributeDefinition[] getConvertedNameAttr()
  {
    return naming;
  }

    /**
     * Set the new ASN.1 ID.
     * @param asn1Array id given in an byte array.
     */
    public void setASN1ID(byte[] asn1Array) {
      this.asn1Array = asn1Array;
  }

  /**
   * Convert the flag settings to the NDSClassFlags format.
   */
  public boolean convertFlag()
  {
    // Reset on each call, so repeated calls do not pile up bits. "effective" and "auxiliary"
    // exclude each other through the else-if, and "effective" is checked first.
    classFlags = 0;

    if (newFlags.equalsIgnoreCase("effective")) {
      classFlags |= 2;
    } else if (newFlags.equalsIgnoreCase("auxiliary")) {
      classFlags |= 0x20;
    }

    if (containerFlag.equalsIgnoreCase("yes")) {
      classFlags |= 1;
    }

    // Returns false only when no bit was set, for example type "none" and container "no". The
    // message goes into a static field, so every instance shares it.
    if (classFlags == 0) {
      convertFlags = "class Flag did not get set";
      return false;
    } else {
      return true;
    }
  }


  /**
   * Convert Java String to the NDSAttributeDefinition format.
   */
  public void convertManAttr() throws SPIException, NamespaceException
  {
    // Each convert method fetches the schema again and replaces schemaDef.
    NDSNamespace ns = (NDSNamespace)treeOE.getObjectType().getNamespace();
    schemaDef = (NDSSchemaDefinition)ns.getSchemaDefinition(treeOE);
    Vector attrVect = new Vector(5,5);
    int i = 0;
    String attrName = null;


    // A null or empty list sets mandatory to null, dropping the result of any earlier call.
    // Each "&#160;" in a name becomes a plain space before the lookup.
    mandatory = null;
    if (mandatoryAttributes != null && mandatoryAttributes.length > 0) {
       for(i=0; i< mandatoryAttributes.length; i++) {
          attrName = mandatoryAttributes[i];
          attrVect.addElement(schemaDef.getAttributeDefinition(
                    eMFrameUtils.replaceNonAsciiWithAscii(attrName,"&#160;"," ")));
       }
       // One entry per selected name, in selection order. Each entry is whatever
       // getAttributeDefinition returned for that name.
       mandatory = new NDSAttributeDefinition[attrVect.size()];
       attrVect.copyInto(mandatory);
     }
  }


  /**
   * Convert Java String to the NDSAttributeDefinition format.
   */
  public void convertOptAttr() throws SPIException, NamespaceException
  {

    // Same steps as convertManAttr, but for the optional list.
    NDSNamespace ns = (NDSNamespace)treeOE.getObjectType().getNamespace();
    schemaDef = (NDSSchemaDefinition)ns.getSchemaDefinition(treeOE);
    Vector attrVect = new Vector(5,5);
    int i = 0;
    String attrName = null;

    optional = null;
    if (optionalAttributes != null && optionalAttributes.length > 0) {
       for(i=0; i< optionalAttributes.length; i++) {
          attrName = optionalAttributes[i];
          attrVect.addElement(schemaDef.getAttributeDefinition(
                    eMFrameUtils.replaceNonAsciiWithAscii(attrName,"&#160;"," ")));
       }
       optional = new NDSAttributeDefinition[attrVect.size()];
       attrVect.copyInto(optional);
     }
  }

  /**
   * Convert Java String to the NDSAttributeDefinition format.
   */
  public void convertNamingAttr() throws SPIException, NamespaceException
  {
    // Same steps as convertManAttr, but for the naming list.
    NDSNamespace ns = (NDSNamespace)treeOE.getObjectType().getNamespace();
    schemaDef = (NDSSchemaDefinition)ns.getSchemaDefinition(treeOE);
    Vector attrVect = new Vector(5,5);
    int i = 0;
    String attrName = null;


    naming = null;
    if (namingAttributes != null && namingAttributes.length > 0) {
       for(i=0; i< namingAttributes.length; i++) {
          attrName = namingAttributes[i];
          attrVect.addElement(schemaDef.getAttributeDefinition(
                     eMFrameUtils.replaceNonAsciiWithAscii(attrName,"&#160;"," ")));
       }
       naming = new NDSAttributeDefinition[attrVect.size()];
       attrVect.copyInto(naming);
    }
  }

  /**
   * Creates the new ds class.
   */
  public void sendToDS() throws SPIException, NamespaceException, Exception  {
    // classFlags and the converted arrays must already be filled by convertFlag and the convert
    // methods. Otherwise the class is written with flags 0 and null attribute lists.
    NDSNamespace ns = (NDSNamespace)treeOE.getObjectType().getNamespace();
    schemaDef = (NDSSchemaDefinition)ns.getSchemaDefinition(treeOE);

    newClassDef[0] = new NDSClassDefinition(newClassName,
                                            new NDSClassFlags(classFlags),
                                            containmentNames,
                                            superClassNames,
                                            mandatory,
                                            naming,
                                            optional,asn1Array);

    schemaDef.putClassDefinition(newClassDef[0]);
  }

}
