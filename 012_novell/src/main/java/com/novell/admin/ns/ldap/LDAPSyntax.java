/*
 * Defines a fixed, closed set of LDAP attribute syntaxes, each pairing a display name with a
 * Strategy object and a numeric id, and records whether the syntax is sizable. Each constant
 * registers itself into one shared static Vector as it is built, so the static lookup methods see
 * exactly the constants declared here, in declaration order. Callers then find a syntax by id,
 * enumerate all of them, or ask how many exist. Because the constructor is private and the class
 * is final, no other code can add entries to the registry.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Strategy;
import com.novell.admin.ns.Syntax;

import java.util.Enumeration;
import java.util.Vector;

/**
 *@see Syntax
 */
public final class LDAPSyntax extends Syntax
{
	/**
	 * Must stay declared above every constant. Static fields initialize in source order, and each
	 * constructor call appends to this Vector, so moving it below would leave it null when the
	 * first constant is built and class initialization would throw a NullPointerException.
	 */
	private static Vector syntaxes = new Vector();
	/**
	 * Ids run from 1 to 53 without gaps or repeats across the constants, which getSyntax relies on
	 * to return a single match. The fifth argument becomes the sizable flag.
	 */
	public static final LDAPSyntax SYN_ACI = new LDAPSyntax ("ACI",new ACIStrategy(),1,false,false,false);
	public static final LDAPSyntax SYN_ACCESS_POINT = new LDAPSyntax ("Access Point",new AccessPointStrategy(),2,false,false,false);
	public static final LDAPSyntax SYN_ATTRIBUTE_TYPE_DESCRIPTION = new LDAPSyntax("Attribute Type Description",new AttributeTypeDescriptionStrategy(),3,false,true, false);
	public static final LDAPSyntax SYN_AUDIO = new LDAPSyntax("Audio", new AudioStrategy(),4,false,false,false);
	public static final LDAPSyntax SYN_BINARY = new LDAPSyntax("Binary",new BinaryStrategy(),5,false,false,false);
	public static final LDAPSyntax SYN_BIT_STRING = new LDAPSyntax("Bit String",new BitStringStrategy(),6,false,true,false);
	public static final LDAPSyntax SYN_BOOLEAN = new LDAPSyntax("Boolean",new BooleanStrategy(),7,true,false, false);
	public static final LDAPSyntax SYN_CERTIFICATE = new LDAPSyntax("Certificate",new CertificateStrategy(),8,false,false, false);
	public static final LDAPSyntax SYN_CERTIFICATE_LIST = new LDAPSyntax("Certificate List",new CertificateListStrategy(),9,false,false, false);
	public static final LDAPSyntax SYN_CERTIFICATE_PAIR = new LDAPSyntax("Certificate Pair", new CertificatePairStrategy(),10,true,false, false);
	public static final LDAPSyntax SYN_COUNTRY_STRING = new LDAPSyntax("Country String", new CountryStringStrategy(),11,false,true, false);
	/**
	 * DN passes true as the fifth argument, so isSizable() returns true for it, while SYN_BOOLEAN
	 * above passes false there.
	 */
	public static final LDAPSyntax SYN_DN = new LDAPSyntax("DN",new DNStrategy(), 12,true,true, false);
	public static final LDAPSyntax SYN_DATA_QUALITY_SYNTAX = new LDAPSyntax("Data Quality Syntax",new DataQualitySyntaxStrategy(),13,false,false, false);
	public static final LDAPSyntax SYN_DELIVERY_METHOD = new LDAPSyntax("Delivery Method", new DeliveryMethodStrategy(),14,false,false, false);
	public static final LDAPSyntax SYN_DIRECTORY_STRING = new LDAPSyntax("Directory String",new DirectoryStringStrategy(),15,false,true, false);
	public static final LDAPSyntax SYN_DIT_CONTENT_RULE_DESCRIPTION = new LDAPSyntax("Dit Content Rule Description", new DitContentRuleDescriptionStrategy(),16,false,true,false);
	public static final LDAPSyntax SYN_DIT_STRUCTURAL_RULE_DESCRIPT = new LDAPSyntax("Dit Structural Rule Descript", new DitStructuralRuleDescriptStrategy(),17,false,true,false);
	public static final LDAPSyntax SYN_DL_SUBMIT_PERMISSION = new LDAPSyntax("DL Sumit Permission", new DLSumitPermissionStrategy(),18,false,false,false);
	public static final LDAPSyntax SYN_DSA_QUALITY_SYNTAX = new LDAPSyntax("DSA Quality Syntax", new DSAQualitySyntaxStrategy(),19,false,false,false);
	public static final LDAPSyntax SYN_DSE_TYPE = new LDAPSyntax("DSE Type",new DSETypeStrategy(),20,false,false,false);
	public static final LDAPSyntax SYN_ENHANCED_GUIDE = new LDAPSyntax("Enhanced Guide", new EnhancedGuideStrategy(),21,false,false, false);
	public static final LDAPSyntax SYN_FAX_NUMBER = new LDAPSyntax("Fax Number", new FaxTelephoneNumberStrategy(),22,false,false, false);
	public static final LDAPSyntax SYN_FAX = new LDAPSyntax("Fax", new FaxStrategy(), 23,false,false, false);
	public static final LDAPSyntax SYN_GENERALIZEDTIME = new LDAPSyntax("Generalized Time", new GeneralizedTimeStrategy(),24,true,false,false);
	public static final LDAPSyntax SYN_GUIDE = new LDAPSyntax("Guide", new GuideStrategy(), 25,false,false,false);
	public static final LDAPSyntax SYN_IA5_STRING = new LDAPSyntax("IA5 String", new IA5Strategy(),26,false,true,false);
	public static final LDAPSyntax SYN_INTEGER = new LDAPSyntax("Integer", new IntegerStrategy(), 27,false,true,false);
	public static final LDAPSyntax SYN_JPEG = new LDAPSyntax("JPEG",new JPEGStrategy(), 28,true,false,false);
	public static final LDAPSyntax SYN_MASTER_SHADOW_ACCESS_POINTS = new LDAPSyntax("Master Shadow Access Points", new MasterShadowAccessPointsStrategy(),29,false,false,false);
	public static final LDAPSyntax SYN_MATCHING_RULE_DESCRIPTION = new LDAPSyntax("Matching Rule Description", new MatchingRuleDescriptionStrategy(),30,false,false,false);
	public static final LDAPSyntax SYN_MATCHING_RULE_USE_DESCRIPTION = new LDAPSyntax ("Matching Rule Use Description", new MatchingRuleUseDescriptionStrategy(),31,false,false,false);
	public static final LDAPSyntax SYN_MAIL_PREFERENCE = new LDAPSyntax ("Mail Preference", new MailPreferenceStrategy(),32,false,false,false);
	public static final LDAPSyntax SYN_MHS_OR_ADDRESS = new LDAPSyntax("MHS OR Address", new MHSOrAddressStrategy(),33,false,false,false);
	public static final LDAPSyntax SYN_NAME_UID = new LDAPSyntax("Name And Optional UID", new NameAndUIDStrategy(),34,false,false,false);
	public static final LDAPSyntax SYN_NAME_FORM_DESCRIPTION = new LDAPSyntax("Name Form Description", new NameFormDescriptionStrategy(),35,false,true,false);
	public static final LDAPSyntax SYN_NUMERIC_STRING = new LDAPSyntax("Numeric String", new NumericStringStrategy(),36,false, true,false);
	public static final LDAPSyntax SYN_OBJECT_CLASS_DESCRIPTION = new LDAPSyntax("Object Class Description",new ObjectClassDescriptionStrategy(),37,false,true,false);
	public static final LDAPSyntax SYN_OID = new LDAPSyntax("OID",new OIDStrategy(),38,true,false,false);
	public static final LDAPSyntax SYN_OTHER_MAILBOX = new LDAPSyntax("Other Mailbox", new OtherMailboxStrategy(),39,false,false,false);
	public static final LDAPSyntax SYN_OCTET_STRING = new LDAPSyntax("Octet String", new OctetStringStrategy(),40,false, false,false);
	public static final LDAPSyntax SYN_POSTAL_ADDRESS = new LDAPSyntax("Postal Address", new PostalAddressStrategy(),41,false, false,false);
	/**
	 * This constant, SYN_PRESENTATION_ADDRESS and SYN_PRINTABLE_STRING each get their own
	 * PrintableStringStrategy instance. Only Printable String is marked sizable among the three.
	 */
	public static final LDAPSyntax SYN_PROTOCOL_INFORMATAION = new LDAPSyntax("Protocol Information", new PrintableStringStrategy(),42,false,false,false);
	public static final LDAPSyntax SYN_PRESENTATION_ADDRESS = new LDAPSyntax("Presentation Address", new PrintableStringStrategy(),43,false,false,false);
	public static final LDAPSyntax SYN_PRINTABLE_STRING = new LDAPSyntax("Printable String", new PrintableStringStrategy(),44,false, true,false);
	public static final LDAPSyntax SYN_SUBTREE_SPECIFICATION = new LDAPSyntax("Subtree Specification", new SubtreeSpecificationStrategy(),45,true, true, false);
	public static final LDAPSyntax SYN_SUPPLIER_INFORMATION = new LDAPSyntax("Supplier Information",new SupplierInformationStrategy(),46,false,false,false);
	public static final LDAPSyntax SYN_SUPPLIER_OR_CONSUMER = new LDAPSyntax("Supplier Or Consumer", new SupplierOrConsumerStrategy(),47,false,false,false);
	public static final LDAPSyntax SYN_SUPPLIER_AND_CONSUMER = new LDAPSyntax("Supplier And Consumer", new SupplierAndConsumerStrategy(),48,false,false,false);
	public static final LDAPSyntax SYN_SUPPORTED_ALGORITHM = new LDAPSyntax("Supported Algorithm", new SupportedAlgorithmStrategy(),49,false,false,false);
	public static final LDAPSyntax SYN_TELEPHONE_NUMBER = new LDAPSyntax("Telephone Number", new TelephoneNumberStrategy(),50,false,false,false);
	public static final LDAPSyntax SYN_TELETEX_TERMINAL_IDENTIFIER = new LDAPSyntax("Teletex Terminal Identifier", new TeletexTerminalIdentifierStrategy(),51,false,false,false);
	public static final LDAPSyntax SYN_TELEX_NUMBER = new LDAPSyntax("Telex Number", new TelexNumberStrategy(),52,false,false,false);
	public static final LDAPSyntax SYN_UTC_TIME = new LDAPSyntax("UTC Time", new UTCTimeStrategy(),53,false,false,false);

	/**
	 * Set once in the constructor from its sz argument and never changed afterwards.
	 */
	private boolean sizable;
/**
	* Use this method to determine if a syntax is sizable.
    * @return true if this syntax is sizable, false if it is not.
	*/

	public boolean isSizable()
	{
		return sizable;
	}

	/**
	 * Gets a syntax by id.
	 * @param id syntax id of the desired syntax
	 * @return the syntax identified by id.
	 */
	public static Syntax getSyntax(int id)
	{
		// Scans the registry linearly, which is cheap because the registry holds only the 53
		// constants.
		Enumeration e = syntaxes.elements();
		while(e.hasMoreElements())
		{
			Syntax s = (Syntax)e.nextElement();
			// Compares ids with ==, which is correct here because ids are primitive ints. The
			// first match in declaration order wins, and the constant ids are unique, so there is
			// only ever one match.
			if(s.getId() == id) return s;
		}
		// Returned for any id with no constant, for example 0, a negative number or 54, so callers
		// must check for null.
		return(null);
	}
	/**
	 * Gets an enumeration of syntaxes defined in this class
	 * @return an Enumeration of syntaxes.  Items in the
	 * enumeration are of class Syntax.
	 */
	public static Enumeration getSyntaxes()
	{
		// Gives a fresh Enumeration over the live Vector each time it is called, yielding the
		// constants in declaration order from SYN_ACI to SYN_UTC_TIME. Elements need a cast to
		// Syntax.
		return syntaxes.elements();
	}
	/**
	 * Gets the number of predefined syntaxes
	 * @return the number of predefined syntaxes
	 */
	public static int getSyntaxCount()
	{
		// Once the class has been initialized this is 53, one entry per constant, because
		// registration happens only in the private constructor.
		return syntaxes.size();
	}
	/**
	* Constructs an LDAPSyntax object and registers it
	*/
	private LDAPSyntax(String s, Strategy strategy, int id, boolean b, boolean sz, boolean bLast)
	{
		// Name, strategy and id are handed to Syntax. getSyntax reads the id back through getId().
		super(s, strategy,id);
		sizable = sz;
		// Appends this object to the shared registry as a side effect of construction. This is the
		// only place entries are added, so the registry order matches the order in which the
		// constants are declared.
		syntaxes.addElement(this);
	}
}
