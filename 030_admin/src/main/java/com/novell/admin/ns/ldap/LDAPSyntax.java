/*
 * Registers every LDAP syntax as a singleton constant that pairs a display name with the strategy
 * that builds and checks its values, a numeric id and a sizable flag. Each private constructor
 * call appends the new instance to one static Vector. Class initialization therefore fills that
 * registry in declaration order with 74 entries. getSyntax finds an id by linear scan, getSyntaxes
 * and getSyntaxCount expose the registry, and isSizable reports the per-syntax flag.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Strategy;
import com.novell.admin.ns.Syntax;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The LDAP syntaxes, each with the strategy that creates and
 * validates its values.
 */

public final class LDAPSyntax extends Syntax {
    /**
     * Must stay declared above every SYN_ constant, because static initializers run top to bottom
     * and each constructor call appends to this Vector. Moved below them, it would still be null
     * when the first constructor runs, and class initialization would fail with a
     * NullPointerException.
     */
    private static Vector syntaxes = new Vector();
    
    
	/**
	 * The arguments are display name, strategy, id, then three flags. Only the second flag (the
	 * fifth argument) is kept, as the value isSizable returns, so ACI reports false.
	 */
	public static final LDAPSyntax SYN_ACI = new LDAPSyntax("ACI", 
						new ACIStrategy(),
						1, false, false, false);

	public static final LDAPSyntax SYN_ACCESS_POINT = new LDAPSyntax("Access Point", 
						new AccessPointStrategy(),
						2, false, false, false);
						
	public static final LDAPSyntax SYN_ATTRIBUTE_TYPE_DESCRIPTION = 
						new LDAPSyntax("Attribute Type Description",
						new AttributeTypeDescriptionStrategy(),
						3, false, true, false);
						
	public static final LDAPSyntax SYN_AUDIO = new LDAPSyntax("Audio", 
						new AudioStrategy(),
						4, false, false, false);
						
	public static final LDAPSyntax SYN_BINARY = new LDAPSyntax("Binary", 
						new BinaryStrategy(),
						5, false, false, false);
						
	public static final LDAPSyntax SYN_BIT_STRING = new LDAPSyntax("Bit String", 
						new BitStringStrategy(),
						6, false, true, false);						

	public static final LDAPSyntax SYN_BOOLEAN = new LDAPSyntax("Boolean", 
						new BooleanStrategy(),
						7, true, false, false);
						
	public static final LDAPSyntax SYN_CERTIFICATE = new LDAPSyntax("Certificate", 
						new CertificateStrategy(),
						8, false, false, false);

	public static final LDAPSyntax SYN_CERTIFICATE_LIST = new LDAPSyntax("Certificate List", 
						new CertificateListStrategy(),
						9, false, false, false);
						
	public static final LDAPSyntax SYN_CERTIFICATE_PAIR = new LDAPSyntax("Certificate Pair", 
						new CertificatePairStrategy(),
						10, true, false, false);
						
	public static final LDAPSyntax SYN_COUNTRY_STRING = new LDAPSyntax("Country String", 
						new CountryStringStrategy(),
						11, false, true, false);
						
	/**
	 * DN and Subtree Specification are the only two syntaxes whose first two flags are both true;
	 * both report isSizable as true.
	 */
	public static final LDAPSyntax SYN_DN = new LDAPSyntax("DN", 
						new DNStrategy(),
						12, true, true, false);
						
	public static final LDAPSyntax SYN_DATA_QUALITY_SYNTAX = 
						new LDAPSyntax("Data Quality Syntax", 
						new DataQualitySyntaxStrategy(),
						13, false, false, false);
						
	public static final LDAPSyntax SYN_DELIVERY_METHOD = new LDAPSyntax("Delivery Method", 
						new DeliveryMethodStrategy(),
						14, false, false, false);
						
	/**
	 * Directory String is the element syntax that CaseIgnoreListStrategy creates and accepts for
	 * Case Ignore List values, so its instance matters to those lists too.
	 */
	public static final LDAPSyntax SYN_DIRECTORY_STRING = new LDAPSyntax("Directory String", 
						new DirectoryStringStrategy(),
						15, false, true, false);
						
	public static final LDAPSyntax SYN_DIT_CONTENT_RULE_DESCRIPTION = 
						new LDAPSyntax("Dit Content Rule Description", 
						new DitContentRuleDescriptionStrategy(),
						16, false, true, false);
						
	public static final LDAPSyntax SYN_DIT_STRUCTURAL_RULE_DESCRIPT = 
						new LDAPSyntax("Dit Structural Rule Descript", 
						new DitStructuralRuleDescriptStrategy(),
						17, false, true, false);
						
	public static final LDAPSyntax SYN_DL_SUBMIT_PERMISSION = 
						new LDAPSyntax("DL Sumit Permission", 
						new DLSumitPermissionStrategy(),
						18, false, false, false);
						
	public static final LDAPSyntax SYN_DSA_QUALITY_SYNTAX = 
						new LDAPSyntax("DSA Quality Syntax", 
						new DSAQualitySyntaxStrategy(),
						19, false, false, false);

	public static final LDAPSyntax SYN_DSE_TYPE = new LDAPSyntax("DSE Type", 
						new DSETypeStrategy(),
						20, false, false, false);						

	public static final LDAPSyntax SYN_ENHANCED_GUIDE = new LDAPSyntax("Enhanced Guide", new EnhancedGuideStrategy(), 21, false,
								false, false);
						
	public static final LDAPSyntax SYN_FAX_NUMBER= new LDAPSyntax("Fax Number", new FaxTelephoneNumberStrategy(),
								22, false, false, false);
	
	public static final LDAPSyntax SYN_FAX = new LDAPSyntax("Fax", new FaxStrategy(), 23,
								false, false, false);

	public static final LDAPSyntax SYN_GENERALIZEDTIME = new LDAPSyntax("Generalized Time",new GeneralizedTimeStrategy(),
								24, true, false, false);

	public static final LDAPSyntax SYN_GUIDE = new LDAPSyntax("Guide", new GuideStrategy(), 25, false,
								false, false);
	
	public static final LDAPSyntax SYN_IA5_STRING = new LDAPSyntax("IA5 String", new IA5Strategy(), 26, 
								false, true, false);
	
	/**
	 * Integer and Counter (1022) share the IntegerStrategy class and are both sizable, but each
	 * gets its own strategy instance because every constant is built with new.
	 */
	public static final LDAPSyntax SYN_INTEGER = new LDAPSyntax("Integer",new IntegerStrategy(),27, 
								false, true, false);

	public static final LDAPSyntax SYN_JPEG = new LDAPSyntax("JPEG", new JPEGStrategy(), 28, true,
								false, false);

	public static final LDAPSyntax SYN_MASTER_SHADOW_ACCESS_POINTS = new LDAPSyntax("Master Shadow Access Points",
								new MasterShadowAccessPointsStrategy(),	29, false, false, false);

	public static final LDAPSyntax SYN_MATCHING_RULE_DESCRIPTION = 
						new LDAPSyntax("Matching Rule Description",
							new MatchingRuleDescriptionStrategy(), 30, false,
								false, false);

	public static final LDAPSyntax SYN_MATCHING_RULE_USE_DESCRIPTION = 
						new LDAPSyntax("Matching Rule Use Description",
								new MatchingRuleUseDescriptionStrategy(), 31, false, false, false);

	public static final LDAPSyntax SYN_MAIL_PREFERENCE = new LDAPSyntax("Mail Preference", new MailPreferenceStrategy(), 
									32, false, false, false);
	
	public static final LDAPSyntax SYN_MHS_OR_ADDRESS = new LDAPSyntax("MHS OR Address", new MHSOrAddressStrategy(), 33,
									false, false, false);
	
	public static final LDAPSyntax SYN_NAME_UID = new LDAPSyntax("Name And Optional UID", new NameAndUIDStrategy(), 34, 
							false, false, false);
	
	public static final LDAPSyntax SYN_NAME_FORM_DESCRIPTION = new LDAPSyntax("Name Form Description",
								new NameFormDescriptionStrategy(), 35, false, true, false);

	public static final LDAPSyntax SYN_NUMERIC_STRING = new LDAPSyntax("Numeric String",new NumericStringStrategy(), 36,
									false, true, false);

	public static final LDAPSyntax SYN_OBJECT_CLASS_DESCRIPTION = 
						new LDAPSyntax("Object Class Description", 
							new ObjectClassDescriptionStrategy(), 37, false, true, false);
	
	public static final LDAPSyntax SYN_OID = new LDAPSyntax("OID", new OIDStrategy(), 38, true, false, false);
								
	public static final LDAPSyntax SYN_OTHER_MAILBOX = new LDAPSyntax("Other Mailbox", new OtherMailboxStrategy(), 39, 
									false, false, false);

	public static final LDAPSyntax SYN_OCTET_STRING = new LDAPSyntax("Octet String", new OctetStringStrategy(), 40, 
									false, false, false);

	public static final LDAPSyntax SYN_POSTAL_ADDRESS = new LDAPSyntax("Postal Address", new PostalAddressStrategy(),41,
									false, false, false);

	/**
	 * Protocol Information, Presentation Address and Printable String all use
	 * PrintableStringStrategy, so they create and check values alike. They differ only in name, id
	 * and sizable flag, which is true only for Printable String.
	 */
	public static final LDAPSyntax SYN_PROTOCOL_INFORMATAION = new LDAPSyntax("Protocol Information",
									new PrintableStringStrategy(), 42,
									false, false, false);
	
	public static final LDAPSyntax SYN_PRESENTATION_ADDRESS = new LDAPSyntax("Presentation Address",
									new PrintableStringStrategy(), 43,
									false, false, false);
	
	public static final LDAPSyntax SYN_PRINTABLE_STRING = new LDAPSyntax("Printable String",
									new PrintableStringStrategy(), 44,
									false, true, false);

	public static final LDAPSyntax SYN_SUBTREE_SPECIFICATION = new LDAPSyntax("Subtree Specification",
									new SubtreeSpecificationStrategy(), 45, true,
									true, false);
	
	
	public static final LDAPSyntax SYN_SUPPLIER_INFORMATION = new LDAPSyntax("Supplier Information",
									new SupplierInformationStrategy(), 46, 
									false, false, false);
	
	public static final LDAPSyntax SYN_SUPPLIER_OR_CONSUMER = new LDAPSyntax("Supplier Or Consumer",
									new SupplierOrConsumerStrategy(), 47, 
									false, false, false);
	
	public static final LDAPSyntax SYN_SUPPLIER_AND_CONSUMER = new LDAPSyntax("Supplier And Consumer",
									new SupplierAndConsumerStrategy(), 48, 
									false, false, false);

	public static final LDAPSyntax SYN_SUPPORTED_ALGORITHM = new LDAPSyntax("Supported Algorithm",
									new SupportedAlgorithmStrategy(), 49, 
									false, false, false);
	
	public static final LDAPSyntax SYN_TELEPHONE_NUMBER = new LDAPSyntax("Telephone Number", 
									new TelephoneNumberStrategy(),50, 
									false, false, false);
									
	public static final LDAPSyntax SYN_TELETEX_TERMINAL_IDENTIFIER = new LDAPSyntax("Teletex Terminal Identifier",
									new TeletexTerminalIdentifierStrategy(), 51, 
									false, false, false);
	
	public static final LDAPSyntax SYN_TELEX_NUMBER = new LDAPSyntax("Telex Number", new TelexNumberStrategy(), 52,
									false, false, false);

	public static final LDAPSyntax SYN_UTC_TIME = new LDAPSyntax("UTC Time", new UTCTimeStrategy(), 53,
									false, false, false);
	
	/**
	 * Case Ignore List (1006) is the syntax that CaseIgnoreListFacade compares by reference in its
	 * constructor. That comparison works because each constant is the one instance of its syntax.
	 */
	public static final LDAPSyntax SYN_CI_LIST = new LDAPSyntax("Case Ignore List", new CaseIgnoreListStrategy(),
									1006, false, false,	false);

	/**
	 * TypedNameStrategy is built with 1 here and with 2 for SYN_NVDS_TYPED_NAME (3003). The Tagged
	 * String, Tagged Name and Tagged Name And String strategies follow the same 1-versus-2 pairing
	 * between the 2000 and 3000 groups.
	 */
	public static final LDAPSyntax SYN_TYPED_NAME = new LDAPSyntax("Typed Name", new TypedNameStrategy(1), 
									1025, false, false, false);

	/**
	 * Ids need not be declared in ascending order, since getSyntax scans for an equal id rather
	 * than relying on position.
	 */
	public static final LDAPSyntax SYN_NET_ADDRESS = new LDAPSyntax("Tagged Data", new NetAddressStrategy(),
									1012, false, false, false);

	
	/**
	 * The string, class name, list, ACL, replica and timestamp syntaxes of the directory; their
	 * ids are 1000 plus the directory's own syntax id.
	 */
	public static final LDAPSyntax SYN_CI_STRING = new LDAPSyntax("Case Ignore String", new CaseIgnoreStringStrategy(),
									1003, false, true, false);

	public static final LDAPSyntax SYN_OCTET_LIST = new LDAPSyntax("Octet List", new OctetListStrategy(),
									1013, false, false, false);

	public static final LDAPSyntax SYN_NDS_REPLICA_POINTER = new LDAPSyntax("Replica Pointer", new ReplicaPointerStrategy(),
									1016, false, false, false);

	public static final LDAPSyntax SYN_NDS_ACL = new LDAPSyntax("Object ACL", new ObjectACLStrategy(),
									1017, false, false, false);

	public static final LDAPSyntax SYN_NDS_TIMESTAMP = new LDAPSyntax("Timestamp", new TimeStampStrategy(),
									1019, false, false, false);

	public static final LDAPSyntax SYN_CLASS_NAME = new LDAPSyntax("Class Name", new ClassNameStrategy(),
									1020, false, false, false);
	/**
	 * Id 1000 uses OctetStringStrategy, the same strategy class as Octet String (40).
	 */
	public static final LDAPSyntax SYN_UNKNOWN = new LDAPSyntax("Unknown", new OctetStringStrategy(),
									1000, false, false, false);
	public static final LDAPSyntax SYN_COUNTER = new LDAPSyntax("Counter", new IntegerStrategy(),
									1022, false, true, false);

	/**
	 * Syntaxes of the directory's LDAP server only; their values are written with '#' between
	 * the parts.
	 */
	public static final LDAPSyntax SYN_DSE_CLASS_NAME = new LDAPSyntax("DSE Class Name", new DSEClassNameStrategy(),
									2001, false, false, false);

	public static final LDAPSyntax SYN_TAGGED_STRING = new LDAPSyntax("Tagged String", new TaggedStringStrategy(1),
									2002, false, false, false);

	public static final LDAPSyntax SYN_TAGGED_NAME = new LDAPSyntax("Tagged Name", new TaggedNameStrategy(1),
									2003, false, false, false);

	public static final LDAPSyntax SYN_TAGGED_NAME_AND_STRING = new LDAPSyntax("Tagged Name And String",
									new TaggedNameAndStringStrategy(1), 2004, false, false, false);

	/**
	 * The same syntaxes with their values in the GSER form ({ name value, ... }).
	 */
	public static final LDAPSyntax SYN_NVDS_ACL = new LDAPSyntax("NVDS ACL", new NVDSACLStrategy(),
									3001, false, false, false);

	public static final LDAPSyntax SYN_NVDS_TIMESTAMP = new LDAPSyntax("NVDS Timestamp", new NVDSTimeStampStrategy(),
									3002, false, false, false);

	public static final LDAPSyntax SYN_NVDS_TYPED_NAME = new LDAPSyntax("NVDS Typed Name", new TypedNameStrategy(2),
									3003, false, false, false);

	public static final LDAPSyntax SYN_NVDS_TAGGED_STRING = new LDAPSyntax("NVDS Tagged String", new TaggedStringStrategy(2),
									3004, false, false, false);

	public static final LDAPSyntax SYN_NVDS_TAGGED_NAME = new LDAPSyntax("NVDS Tagged Name", new TaggedNameStrategy(2),
									3005, false, false, false);

	public static final LDAPSyntax SYN_NVDS_TAGGED_NAME_AND_STRING = new LDAPSyntax("NVDS Tagged Name And String",
									new TaggedNameAndStringStrategy(2), 3006, false, false, false);

	/**
	 * Set once in the constructor from its fifth argument and never changed afterwards. For
	 * example, Integer, DN and Directory String answer true, and Binary answers false.
	 */
	private boolean sizable;
	
	public boolean isSizable() {

		return sizable;
	}
	// Return the Syntax with the given id otherwise return null
	
	public static Syntax getSyntax(int theId) {
	 	// Linear scan in registration order, so one lookup costs at most 74 getId calls.
	 	Enumeration syntaxList = syntaxes.elements();
	 	
	 	Syntax syntax;
	 	while(syntaxList.hasMoreElements()) {
	 		syntax = (Syntax) syntaxList.nextElement();
	 		// Returns the first syntax whose getId equals theId. No two ids declared here are
	 		// equal, so getSyntax(1006) finds SYN_CI_LIST and getSyntax(3003) finds
	 		// SYN_NVDS_TYPED_NAME, as long as getId reports the id passed to the superclass.
	 		if(syntax.getId() == theId)
	 			return syntax;
	 	}
	 	
	 	// Reached when no syntax has the id, for example 54, 0 or any negative value; callers must
	 	// handle null.
	 	return null;
	}
	
	// Return an Enumeration of all registered LDAP syntaxes.
	public static Enumeration getSyntaxes() {
    	// Enumerates in declaration order, from SYN_ACI to SYN_NVDS_TAGGED_NAME_AND_STRING. The
    	// Vector gains no entries after class initialization, so an enumeration is never disturbed
    	// by additions.
    	return syntaxes.elements();
	}
	
	public static int getSyntaxCount() {
	    // Always 74 once the class is initialized: 53 standard syntaxes (ids 1 to 53), 11 with ids
	    // in the 1000s, 4 in the 2000s and 6 in the 3000s.
	    return syntaxes.size();	
	}

	/**
	 * Private, so only the constants above create instances, and the registry holds exactly the
	 * declared constants.
	 */
	private LDAPSyntax(String theSyntax, Strategy strategy, int theId,
	boolean notStringUnrestrict, boolean theSizable, boolean binaryNotBase64Encoded) {
		// Name, strategy and id go to the Syntax superclass, from which getSyntax later reads the
		// id through getId.
		super(theSyntax, strategy, theId);
		
		sizable = theSizable;
		// Registration runs inside the constructor, before the static field is assigned. The entry
		// is therefore already in the Vector while its constant still reads null.
		syntaxes.addElement(this);
	}
}
