package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as an acl
 * <P>
 * <P>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP access control attribute <P>
 * <P>
 * * ITU X509 ASN 1 ACIItem Specification
 * AttributeType ::= OBJECT IDENTIFIER
 * --attributes defined for use with X.500 directories
 * <P>
 * AttributeValue ::= ANY
 * --the defined syntax that corresponds to the AttributeType
 * <P>
 * AttributeValueAssertion ::= SEQUENCE {
 * attributeType AttributeType,
 * attributeValue AttributeValue
 * }
 * <P>
 * AttributeTypeAndValue ::= AttributeValueAssertion
 * --synonym for compatibility with some implementations
 * <P>
 * AttributeValueAssertions ::= SEQUENCE OF AttributeValueAssertion
 * <P>
 * Filter ::= CHOICE {
 * item [0] AttributeValueAssertion,
 * and [1] FilterSet,
 * or [2] FilterSet,
 * not [3] Filter
 * }
 * <P>
 * FilterSet ::= SET OF Filter
 * <P>
 * Refinement ::= CHOICE {
 * item [0] OBJECT IDENTIFIER,
 * and  [1] SET OF Refinement,
 * or   [2] SET OF Refinement
 * }
 * <P>
 * ClassAttributes ::= SET OF SEQUENCE {
 * class OBJECT IDENTIFIER,
 * classPrivileges [0] EntryPrivileges OPTIONAL,
 * allAttPrivs [1] EntryPrivileges OPTIONAL,
 * includeIfValue [2] Filter OPTIONAL,
 * attributes SET OF SEQUENCE {
 * attribute OBJECT IDENTIFIER,
 * attPrivs [0] EntryPrivileges OPTIONAL,
 * attValPrivs [1] EntryPrivileges OPTIONAL
 * }
 * }
 * <P>
 * PrintableString ::= ANY
 * --does not work in the Filter item option
 * <P>
 * ACIItemDescription ::= SET {                     --must be present in this order
 * identificationTag PrintableString,
 * precedence INTEGER (0..255),
 * authenticationLevel AuthenticationLevel,
 * itemOrUserFirst CHOICE {
 * itemFirst [0] SEQUENCE {
 * protectedItems ProtectedItems,
 * itemPermissions SET OF ItemPermission
 * },
 * userFirst [1] SEQUENCE {
 * userClasses UserClasses,
 * userPermissions SET OF UserPermission
 * }
 * }
 * }
 * <P>
 * AuthenticationLevel ::= CHOICE {
 * none [0] NULL,
 * simple [1] SET {
 * basicLevels [0] SEQUENCE {                 --must be present in this order
 * level CHOICE {
 * basic [0] NULL,
 * merged [1] NULL
 * },
 * localQualifier INTEGER OPTIONAL,
 * signed BOOLEAN DEFAULT FALSE
 * },
 * other [1] EXTERNAL OPTIONAL
 * },
 * strong [2] NULL,
 * other [3] EXTERNAL
 * }
 * <P>
 * ClassList ::= SET OF OBJECT IDENTIFIER
 * <P>
 * EntryPrivileges ::= BIT STRING {
 * browse(0), add(1), remove(2),
 * rename(3), compare(4)}
 * <P>
 * AttPrivs ::= SET OF SEQUENCE {              --attribute privileges for entry
 * attribute OBJECT IDENTIFIER,
 * attPrivs EntryPrivileges,
 * attValPrivs EntryPrivileges
 * }
 * <P>
 * ProtectedItems ::= SET {                   --must be present in this order
 * entry [0] NULL OPTIONAL,
 * allUserAttributeTypes [1] NULL OPTIONAL,
 * attributeType [2] SET OF AttributeType OPTIONAL,
 * allAttributeValues [3] SET OF AttributeType OPTIONAL,
 * allUserAttributeTypesAndValues [4] NULL OPTIONAL,
 * attributeValue [5] SET OF AttributeValueAssertion OPTIONAL,
 * selfValue [6] SET OF AttributeType OPTIONAL,
 * rangeOfValues [7] Filter OPTIONAL,
 * maxValueCount [8] SET OF SEQUENCE {          --must be present in this order
 * type AttributeType,
 * maxCount INTEGER
 * } OPTIONAL,
 * maxImmSub [9] INTEGER OPTIONAL,
 * restrictedBy [10] SET OF SEQUENCE {          --must be present in this order
 * type AttributeType,
 * valuesIn AttributeType
 * } OPTIONAL,
 * classes [11] ClassList OPTIONAL,
 * classAttributes [12] ClassAttributes OPTIONAL
 * }
 * <P>
 * ItemPermission ::= SEQUENCE {           --must be present in this order
 * precedence  INTEGER (0..255),
 * autzLevel [0] SET {
 * basicLevels SEQUENCE {              --must be present in this order
 * level CHOICE {
 * basic [0] NULL,
 * merged [1] NULL
 * },
 * localQualifier INTEGER OPTIONAL,
 * signed BOOLEAN DEFAULT FALSE
 * },
 * other [1] EXTERNAL OPTIONAL
 * }  OPTIONAL,
 * classList [1] CHOICE {
 * basicLevels [0] ClassList,
 * refinement [1] Refinement
 * }  OPTIONAL,
 * grantsAndDenials BIT STRING {
 * grantAdd(0),
 * denyAdd(1),
 * grantDiscloseOnError(2),--- grant/deny DiscloseOnError is for LDAPv3
 * denyDiscloseOnError(3),---
 * grantRead(4),
 * denyRead(5),
 * grantRemove(6),
 * denyRemove(7),
 * grantBrowse(8),
 * denyBrowse(9),
 * grantCompare(10),
 * denyCompare(11),
 * grantFilterMatch(12), ---
 * denyFilterMatch(13),  --- grant/deny filterMatch is for LDAPv3
 * grantInvoke(14),      ---
 * denyInvoke(15)        ---
 * }
 * }
 * <P>
 * UserClasses ::= CHOICE {
 * basicClasses [0] SEQUENCE {
 * allUsers [0] NULL OPTIONAL,
 * thisEntry [1] NULL OPTIONAL,
 * name [2] SET OF NameAndOptionalUID OPTIONAL,
 * userGroup [3] SET OF NameAndOptionalUID OPTIONAL,
 * subtree [4] SET OF SEQUENCE {
 * base DistinguishedName,
 * specificExclusions [1] SET OF CHOICE {
 * chopBefore [0] LocalName,
 * chopAfter [1] LocalName
 * } OPTIONAL,
 * minimum [2] BaseDistance DEFAULT zeroDistance,
 * maximum [3] BaseDistance OPTIONAL
 * } OPTIONAL
 * },
 * refinement [1] Refinement
 * }
 * <P>
 * UserPermission ::= SEQUENCE {           --must be present in this order
 * precedence  INTEGER (0..255),
 * autzLevel SET {
 * basicLevels SEQUENCE {              --must be present in this order
 * level CHOICE {
 * basic [0] NULL,
 * merged [1] NULL
 * },
 * localQualifier INTEGER OPTIONAL,
 * signed BOOLEAN DEFAULT FALSE
 * },
 * other [1] EXTERNAL OPTIONAL
 * },
 * grantsAndDenials BIT STRING {
 * grantAdd(0),
 * denyAdd(1),
 * grantDiscloseOnError(2),--- grant/deny DiscloseOnError is for LDAPv3
 * denyDiscloseOnError(3),---
 * grantRead(4),
 * denyRead(5),
 * grantRemove(6),
 * denyRemove(7),
 * grantBrowse(8),
 * denyBrowse(9),
 * grantCompare(10),
 * denyCompare(11),
 * grantFilterMatch(12), ---
 * denyFilterMatch(13),  --- grant/deny filterMatch is for LDAPv3
 * grantInvoke(14),      ---
 * denyInvoke(15)        ---
 * }
 * }
 * <P>
 */
final class ACIStrategy extends HexStrategy {
    /**
     * Determines if this strategy can create a value from the specified object
     * <P>
     *
     * @param o Object from which to determine if value can be created
     * @return True if this strategy can create a value from the specified object, false if it cannot
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_ACI
     */
    public boolean canCreateValue(Object o) {
        // Any String is accepted here without checking that it is valid hex, so a bad string only
        // fails later inside the conversion in createValueComponent.
        return (o instanceof byte[] || o instanceof String);
    }

    /**
     * Creates the component for this strategy
     *
     * @return The value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default value is a single zero byte rather than an empty array, so a freshly created
        // component always has one byte of content.
        return new HexValue(getSyntax(), new byte[1]);
    }


    /**
     * Creates an ACI Value component.
     * <P>
     *
     * @param o Either a byte array or a string representing an ACI value
     * @return A Value Component for the given ACI value
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_ACI
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // A byte array is handed to the HexValue as given; this method makes no copy of it.
        if (o instanceof byte[])
            return new HexValue(getSyntax(), (byte[]) o);
        // A String is read as hex text and converted to bytes before wrapping, so a caller must
        // pass hex digits, not the raw ACI text.
        if (o instanceof String) {
            byte[] bytes;
            String s = (String)o;
            bytes = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), bytes);
        }
        // This is reached only for types that canCreateValue rejects, so the two methods must
        // agree on the accepted types.
        throw new ComponentCreationException();
    }

    /**
     * Returns the SYN_ACI Syntax.
     * <P>
     *
     * @return LDAPSyntax.SYN_ACI
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        // Both createValueComponent overloads tag their values with this syntax through getSyntax.
        return LDAPSyntax.SYN_ACI;
    }
}
