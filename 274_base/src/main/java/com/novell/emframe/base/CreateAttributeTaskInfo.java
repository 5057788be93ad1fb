package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * Holds the settings of a new attribute and writes it to the schema.
 */
public final class CreateAttributeTaskInfo implements Serializable {

  /**
   * Holds exception error text
   */
  public static String exceptionError = "";          // Holds exception string

  /**
   * Initial null string
   */
  private static final String INITIAL_STRING = "";

  /**
   * ObjectEntry reference
   */
  private ObjectEntry treeOE;

  /**
   * Class definition holder
   */
  private NDSClassDefinition[] newClassDef  = new NDSClassDefinition[1];

  /**
   * New attribute name
   */
  private String newAttrName;

  /**
   * New attribute ID
   */
  private String newAttrID;

  /**
   * New attribute syntax
   */
  private String attributeSyntax;

  /**
   * New single value flag
   */
  private String singleValued;

  /**
   * New synchronize immediately flag
   */
  private String syncImmediately;

  /**
   * New public flag
   */
  private String publicRead;

  /**
   * New write managed flag
   */
  private String writeManaged;

  /**
   * New per replica flag
   */
  private String perReplica;

  /**
   * New sized flag
   */
  private String sized;

 /**
   * New string flag
   */
  private String string;

  /**
   * New lower bounds
   */
  private String strLowerBound;

  /**
   * New upper bounds
   */
  private String strUpperBound;

  /**
   * New lower bounds in int
   */
  private int lowerBound;

  /**
   * New upper bounds in int
   */
  private int upperBound;

  /**
   * Attribute flags
   */
  private int attributeFlags;

  /**
   * ASN.1 id of the new attribute
   */
  private byte[] asn1Array;

  /**
   * New attribute definition ds settings
   */
  private NDSAttributeDefinition[] newAttrDef = new NDSAttributeDefinition[1];

  /**
   * Flags to send over
   */
  private int flags = 0;

  /**
   * Syntax of the new attribute
   */
  private NDSSyntax syntaxValue;


  /**
   * Constructor.
   *
   * @param treeOE snapin object entry to get the tree to add the new
   * attribute to.
   */
  CreateAttributeTaskInfo(ObjectEntry treeOE)
  {
    // All text settings start as empty strings, so convertFlags can call equalsIgnoreCase on them
    // without a null check unless a setter has been given null.
    this.treeOE = treeOE;
    newAttrName = INITIAL_STRING;
    newAttrID = INITIAL_STRING;
    attributeSyntax = INITIAL_STRING;
    singleValued = INITIAL_STRING;
    syncImmediately = INITIAL_STRING;
    publicRead = INITIAL_STRING;
    writeManaged = INITIAL_STRING;
    perReplica = INITIAL_STRING;
    sized = INITIAL_STRING;
    string = INITIAL_STRING;
    lowerBound = 0;
    upperBound = 0;
    attributeFlags = 0;
  }

  /**
   * Set the new ASN1 ID.
   * @param asn1Array id given in an byte array.
   */
  public void setASN1ID(byte[] asn1Array) {
    this.asn1Array = asn1Array;
  }

  /**
   * Set the new attribute name.
   * @param newAttrName new attribute name.
   */
  public void setName(String newAttrName)
  {
    this.newAttrName = newAttrName;
  }

  /**
   * Gets the edit box name of the new attribute.
   */
  public String getName()
  {
    return newAttrName;
  }

  /**
   * Sets the edit box number.
   */
  public void setID(String newAttrID)
  {
    this.newAttrID = newAttrID;
  }

  /**
   * Gets the edit box number.
   */
  public String getID()
  {
    return newAttrID;
  }

  /**
   * Sets the synatax choice menu.
   */
  public void setSyntax(String syntax)
  {
    this.attributeSyntax = syntax;
  }

  /**
   * Gets the synatax choice menu.
   */
  public String getSyntax()
  {
    return attributeSyntax;
  }

  /**
   * Sets the single valued checkbox.
   */
  public void setSingleFlag(String flag)
  {
    this.singleValued = flag;
  }

  /**
   * Gets the single valued checkbox.
   */
  public String getSingleFlag()
  {
    return singleValued;
  }

  /**
   * Sets the sync immediately checkbox.
   */
  public void setSyncFlag(String flag)
  {
    this.syncImmediately = flag;
  }

  /**
   * Gets the sync immediately checkbox.
   */
  public String getSyncFlag()
  {
    return syncImmediately;
  }

  /**
   * Sets the public read checkbox.
   */
  public void setPublicFlag(String flag)
  {
    this.publicRead = flag;
  }

  /**
   * Gets the public read checkbox.
   */
  public String getPublicFlag()
  {
    return publicRead;
  }

  /**
   * Sets the write managed checkbox.
   */
  public void setWriteFlag(String flag)
  {
    this.writeManaged = flag;
  }

  /**
   * Gets the write managed checkbox.
   */
  public String getWriteFlag()
  {
    return writeManaged;
  }

  /**
   * Sets the per replica flag checkbox.
   */
  public void setReplicaFlag(String flag)
  {
    this.perReplica = flag;
  }

  /**
   * Gets the per replica flag  checkbox.
   */
  public String getReplicaFlag()
  {
    return perReplica;
  }

  /**
   * Sets the sized flag checkbox.
   */
  public void setSizedFlag(String flag)
  {
    this.sized = flag;
  }

  /**
   * Gets the sized flag checkbox.
   */
  public String getSizedFlag()
  {
    return sized;
  }

  /**
   * Sets the string flag choice.
   */
  public void setStringFlag(String flag)
  {
    this.string = flag;
  }

  /**
   * Gets the string flag choice.
   */
  public String getStringFlag()
  {
    return string;
  }

  /**
   * Sets the lower bound edit box.
   */
  public void setLowerBound(int bound)
  {
    this.lowerBound = bound;
  }

  /**
   * Gets the lower bounds edit box.
   */
  public int getLowerBound()
  {
    return lowerBound;
  }

  /**
   * Sets the upper bound edit box.
   */
  public void setUpperBound(int bound)
  {
    this.upperBound = bound;
  }

  /**
   * Gets the upper bounds edit box.
   */
  public int getUpperBound()
  {
    return upperBound;
  }

  /**
   * Convert attribute type to NDS Syntax.
   */
  public void convertSyntax()
  {
    // Matches the chosen syntax name against every known syntax, ignoring case. If more than one
    // matches, the last one wins. If none matches, syntaxValue keeps its earlier value, which is
    // null on a fresh object, and checkForInteger64 and sendToDS then throw NullPointerException.
    Enumeration syntaxes = NDSSyntax.getSyntaxes();
    int size = NDSSyntax.getSyntaxCount();
    String[] str = new String[size];

    while(syntaxes.hasMoreElements())	{
      NDSSyntax temp = (NDSSyntax)syntaxes.nextElement();
      if (attributeSyntax.equalsIgnoreCase(temp.getName())) {
         syntaxValue = temp;
      }
    }
  }

  /**
   * Convert NDS flags to integer.
   */
  public void convertFlags()
  {
    // Each setting adds its bit only when it equals its keyword, ignoring case, so "singlevalued"
    // counts but "yes" does not. flags is only ever ORed and never reset, so calling this twice
    // keeps bits from the earlier call.
    String strException = "";

    if (singleValued.equalsIgnoreCase("SingleValued")) {
       flags |= 1;
    }
    if (syncImmediately.equalsIgnoreCase("SyncImmediately")) {
       flags |= 0x40;
    }
    if (publicRead.equalsIgnoreCase("PublicRead")) {
       flags |= 0x80;
    }
    if (writeManaged.equalsIgnoreCase("WriteManaged")) {
       flags |= 0x200;
    }
    if (perReplica.equalsIgnoreCase("PerReplica")) {
       flags |= 0x400;
    }
    if (sized.equalsIgnoreCase("Sized")) {
       flags |= 2;
    }
    if (string.equalsIgnoreCase("String")) {
       flags |= 0x20;
    }
  }
  /**
   * Sets the extra flags and the 8 byte size bounds for an Integer 64 attribute.
   */

 public void checkForInteger64() {
   // Needs convertSyntax to have run first, because it reads syntaxValue. It overwrites any bounds
   // the user entered with 0..8 and adds bit 2, which is the same bit Sized sets.
   if (syntaxValue.getName().equals("Integer 64")) {
	   flags |= 0x40000;
       flags |= 2;
       lowerBound = 0;
       upperBound = 8;
   }
 }

  /**
   * Updates the new ds.
   */
  public void sendToDS() throws SPIException, NamespaceException, Exception
  {
    // The namespace and schema come from the tree entry given to the constructor.
    NDSNamespace ns = (NDSNamespace)treeOE.getObjectType().getNamespace();
	NDSSyntax ndsSyntax = syntaxValue;
	// Unlike convertSyntax, this check is case sensitive, so the name must be exactly "Integer
	// 64".
	if (syntaxValue.getName().equals("Integer 64")) {
		// Integer 64 is passed as octet string
        ndsSyntax = NDSSyntax.SYN_OCTET_STRING;
	}
    NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)ns.getSchemaDefinition(treeOE);

    // Uses whatever flags, bounds and syntax are set at this moment. Call convertSyntax,
    // convertFlags and checkForInteger64 before this, or the definition is built with zero flags
    // or a null syntax.
    newAttrDef[0] = new NDSAttributeDefinition(newAttrName,ndsSyntax,
                              new NDSAttributeFlags(flags), lowerBound, upperBound, asn1Array);
    schemaDef.putAttributeDefinition(newAttrDef[0]);
  }

}
