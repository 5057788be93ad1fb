/*
 * Builds a fixed registry of directory syntaxes during class initialization, with each public
 * constant constructed exactly once. The private constructor hands the description, strategy and
 * id to the superclass, stores three flags, and appends the new instance to a shared static
 * Vector. The static lookups read only that Vector: getSyntax scans it by id, getSyntaxes
 * enumerates it in declaration order, and getSyntaxCount reports its size. Because the class is
 * final and its constructor private, the registry holds exactly the declared constants and never
 * grows after initialization.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.Strategy;
import com.novell.admin.ns.Syntax;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The <code>NDSSyntax</code> class extends the <code>Syntax</code> class 
 * to contain all syntaxes supported by Novell Directory
 * Services (NDS). This class also includes a collection of syntax flags
 * for each syntax, and various syntax lookup methods.
 */
public final class NDSSyntax extends Syntax {

    /**
     * Shared registry filled by the constructor. It must be declared and initialized above the
     * constants, because static initializers run in textual order. If it came after them, the
     * first constructor call would append to a null Vector and class initialization would fail.
     * Entries appear in declaration order, from SYN_BACK_LINK to SYN_UNKNOWN, 29 in all.
     */
    private static Vector  syntaxes = new Vector();

    /**
     * Arguments follow the constructor order: description, strategy, id, then the single-valued,
     * sizable and naming flags. Back Link sets none of the three flags. Across all constants, the
     * ids cover 0 through 27 once each plus 999, so any id matches at most one syntax in
     * getSyntax.
     */
    public static final NDSSyntax SYN_BACK_LINK = new NDSSyntax(
                                                                "Back Link",
                                                                new BackLinkStrategy(),
                                                                23,
                                                                false,
                                                                false,
                                                                false);
    /**
     * Boolean is one of only three single-valued syntaxes, together with Counter and Stream. None
     * of those three is sizable or naming.
     */
    public static final NDSSyntax SYN_BOOLEAN = new NDSSyntax(
                                                                "Boolean",
                                                                new BooleanStrategy(),
                                                                7,
                                                                true,
                                                                false,
                                                                false);
    /**
     * One of five naming syntaxes, with Case Ignore, Numeric, Printable and Telephone Number. Each
     * of the five is also sizable.
     */
    public static final NDSSyntax SYN_CE_STRING = new NDSSyntax(
                                                                "Case Exact String",
                                                                new CaseExactStrategy(),
                                                                2,
                                                                false,
                                                                true,
                                                                true);
    public static final NDSSyntax SYN_CI_LIST = new NDSSyntax(
                                                                "Case Ignore List",
                                                                new CaseIgnoreListStrategy(),
                                                                6,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_CI_STRING = new NDSSyntax(
                                                                "Case Ignore String",
                                                                new CaseIgnoreStrategy(),
                                                                3,
                                                                false,
                                                                true,
                                                                true);
    public static final NDSSyntax SYN_CLASS_NAME = new NDSSyntax(
                                                                "Class Name",
                                                                new ClassNameStrategy(),
                                                                20,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_COUNTER = new NDSSyntax(
                                                                "Counter",
                                                                new CounterStrategy(),
                                                                22,
                                                                true,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_DIST_NAME = new NDSSyntax(
                                                                "Distinguished Name",
                                                                new DistinguishedNameStrategy(),
                                                                1,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_EMAIL_ADDRESS = new NDSSyntax(
                                                                "EMail Address",
                                                                new EmailAddressStrategy(),
                                                                14,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_FAX_NUMBER = new NDSSyntax(
                                                                "Facsimile Telephone Number",
                                                                new FaxNumberStrategy(),
                                                                11,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_HOLD = new NDSSyntax(
                                                                "Hold",
                                                                new HoldStrategy(),
                                                                26,
                                                                false,
                                                                false,
                                                                false);
    /**
     * Integer is sizable but not naming, as are Integer64, Interval, Octet String and Path.
     */
    public static final NDSSyntax SYN_INTEGER = new NDSSyntax(
                                                                "Integer",
                                                                new IntegerStrategy(),
                                                                8,
                                                                false,
                                                                true,
                                                                false);
    /**
     * Octet strings whose attribute is flagged as a 64-bit integer; the schema reads them with
     * this id instead of 9.
     */
    public static final NDSSyntax SYN_INTEGER_64 = new NDSSyntax(
                                                                "Integer64",
                                                                new Integer64Strategy(),
                                                                999,
                                                                false,
                                                                true,
                                                                false);
    public static final NDSSyntax SYN_INTERVAL = new NDSSyntax(
                                                                "Interval",
                                                                new IntervalStrategy(),
                                                                27,
                                                                false,
                                                                true,
                                                                false);
    public static final NDSSyntax SYN_NET_ADDRESS = new NDSSyntax(
                                                                "Net Address",
                                                                new NetAddressStrategy(),
                                                                12,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_NU_STRING = new NDSSyntax(
                                                                "Numeric String",
                                                                new NumericStringStrategy(),
                                                                5,
                                                                false,
                                                                true,
                                                                true);
    /**
     * ObjectACLFacade builds values of this syntax from a three-element Vector of protected
     * attribute name, subject and privileges. Its constructor accepts this syntax alongside the
     * two LDAP ACL syntaxes.
     */
    public static final NDSSyntax SYN_OBJECT_ACL = new NDSSyntax(
                                                                "Object ACL",
                                                                new ObjectACLStrategy(),
                                                                17,
                                                                false,
                                                                false,
                                                                false);
    /**
     * Octet List is neither sizable nor naming. OctetListFacade creates whole lists through this
     * syntax but creates each added element through SYN_OCTET_STRING.
     */
    public static final NDSSyntax SYN_OCTET_LIST = new NDSSyntax(
                                                                "Octet List",
                                                                new OctetListStrategy(),
                                                                13,
                                                                false,
                                                                false,
                                                                false);
    /**
     * Octet String is sizable. It is the syntax OctetListFacade.addOctet uses to build each new
     * list element before inserting it.
     */
    public static final NDSSyntax SYN_OCTET_STRING = new NDSSyntax(
                                                                "Octet String",
                                                                new OctetStringStrategy(),
                                                                9,
                                                                false,
                                                                true,
                                                                false);
    public static final NDSSyntax SYN_PATH = new NDSSyntax(
                                                                "Path",
                                                                new PathStrategy(),
                                                                15,
                                                                false,
                                                                true,
                                                                false);
    public static final NDSSyntax SYN_PO_ADDRESS = new NDSSyntax(
                                                                "Postal Address",
                                                                new PostalAddressStrategy(),
                                                                18,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_PR_STRING = new NDSSyntax(
                                                                "Printable String",
                                                                new PrintableStringStrategy(),
                                                                4,
                                                                false,
                                                                true,
                                                                true);
    public static final NDSSyntax SYN_REPLICA_POINTER = new NDSSyntax(
                                                                "Replica Pointer",
                                                                new ReplicaPointerStrategy(),
                                                                16,
                                                                false,
                                                                false,
                                                                false);
    /**
     * Stream is single-valued and, unlike the other constants, uses a strategy class carrying the
     * NDS prefix.
     */
    public static final NDSSyntax SYN_STREAM = new NDSSyntax(
                                                                "Stream",
                                                                new NDSStreamStrategy(),
                                                                21,
                                                                true,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_TEL_NUMBER = new NDSSyntax(
                                                                "Telephone Number",
                                                                new TelephoneNumberStrategy(),
                                                                10,
                                                                false,
                                                                true,
                                                                true);
    public static final NDSSyntax SYN_TIME = new NDSSyntax(
                                                                "Time",
                                                                new TimeStrategy(),
                                                                24,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_TIMESTAMP = new NDSSyntax(
                                                                "Timestamp",
                                                                new TimeStampStrategy(),
                                                                19,
                                                                false,
                                                                false,
                                                                false);
    public static final NDSSyntax SYN_TYPED_NAME = new NDSSyntax(
                                                                "Typed Name",
                                                                new TypedNameStrategy(),
                                                                25,
                                                                false,
                                                                false,
                                                                false);
    /**
     * Unknown holds id 0, so getSyntax(0) returns this constant rather than null. Declared last,
     * it is also the final element yielded by getSyntaxes.
     */
    public static final NDSSyntax SYN_UNKNOWN = new NDSSyntax(
                                                                "Unknown",
                                                                new UnknownStrategy(),
                                                                0,
                                                                false,
                                                                false,
                                                                false);

    /**
     * A flag indicating whether a given syntax contains values that
     * can be used for naming an NDS object entry.
     */
    private boolean naming;

    /**
     * Indicates whether this syntax can contain only one value.
     */
    private boolean singleValued;

    /**
     * Indicates whether this syntax can contain a range of values to 
     * further enhance its definition.
     */
    private boolean sizable;

    /**
     * True only for the five naming constants: Case Exact, Case Ignore, Numeric, Printable and
     * Telephone Number.
     */
    public boolean isNaming() {
        return naming;
    }

    /**
     * True only for Boolean, Counter and Stream; false for every other constant.
     */
    public boolean isSingleValued() {
        return singleValued;
    }

    /**
     * True for ten constants: the five naming string syntaxes plus Integer, Integer64, Interval,
     * Octet String and Path.
     */
    public boolean isSizable() {
        return sizable;
    }

    /**
     * Performs a linear scan over the registry in declaration order, comparing each entry's
     * getId() with theId and returning the first match. With 29 entries, a lookup makes at most 29
     * comparisons. The return type is the base Syntax, so callers that need the flag getters must
     * cast to NDSSyntax.
     */
    public static Syntax getSyntax(int theId) {
        Enumeration syn = syntaxes.elements();
        while (syn.hasMoreElements()) {
            Syntax s = (Syntax) syn.nextElement();
            // Ids are unique across the constants, so the first match is the only match.
            if (s.getId() == theId) {
                return s;
            }
        }
        // Reached only when no registered id equals theId, for example 28 or -1, so callers must
        // handle null. Id 0 never ends here because it belongs to SYN_UNKNOWN.
        return null;
    }

    /**
     * Enumerates the shared registry itself rather than a copy, in declaration order. Since
     * nothing is added after class initialization, each call yields the same sequence.
     */
    public static Enumeration getSyntaxes() {
        return syntaxes.elements();
    }

    public static int getSyntaxCount() {
        
        // Returns 29 once the class is initialized, one entry per constant.
        return syntaxes.size();
    }

    /**
     * Only the static constants above call this, each once while the class initializes, so the
     * registry and the constants stay one-to-one.
     */
    private NDSSyntax(String theDescription, 
                        Strategy theStrategy, 
                        int theId, 
                        boolean isSingle, 
                        boolean isSizable, 
                        boolean isNaming) {
                            
        // Java requires the superclass call to come first. The description, strategy and id go to
        // Syntax, and getSyntax later compares ids through getId.
        super(theDescription, theStrategy, theId);

        // The last three arguments map positionally to singleValued, sizable and naming, so a
        // constant's final boolean is its naming flag, not its single-valued flag.
        singleValued = isSingle;
        sizable = isSizable;
        naming = isNaming;

        // Registration comes after the flags are set and is the only place the registry grows.
        // Removing it would leave getSyntax returning null for every id and getSyntaxCount
        // returning 0.
        syntaxes.addElement(this);

    }
}
