/*
 * Numbers the token kinds of a schema-file grammar and gives each a printable image. `tokenImage`
 * is indexed by these numbers, so `tokenImage[OBJECTCLASS]`, index 13, is "OBJECT-CLASS".
 */
package com.novell.service.security.util;

public interface ProcessSchemaConstants
{
    /**
     * Kinds 1 to 5 have no named constant; their images in `tokenImage` are space, tab, newline,
     * carriage return and form feed.
     */
    public static final int EOF = 0;
    public static final int COMMENT = 6;
    public static final int DEFINITIONS = 7;
    public static final int ATTRIBUTE = 8;
    public static final int OPERATION = 9;
    public static final int SYNTAXID = 10;
    public static final int FLAGS = 11;
    public static final int ASN1OBJID = 12;
    public static final int OBJECTCLASS = 13;
    public static final int MAYCONTAIN = 14;
    public static final int MUSTCONTAIN = 15;
    public static final int CONTAINEDBY = 16;
    public static final int NAMEDBY = 17;
    public static final int SUBCLASSOF = 18;
    public static final int BEGIN = 19;
    public static final int END = 20;
    public static final int INTEGER_TOK = 21;
    public static final int STRING_TOK = 22;
    public static final int IDENTIFIER = 23;
    public static final int LETTER = 24;
    public static final int DIGIT = 25;
    public static final int LBR = 26;
    public static final int RBR = 27;
    public static final int EQ = 28;
    public static final int COMMA = 29;

    /**
     * DEFAULT has the same value as EOF but is not one of the token kinds listed above.
     */
    public static final int DEFAULT = 0;

    /**
     * The entries must stay in token-number order, because the position in this array is the token
     * kind.
     */
    public static final String[] tokenImage = {
        "<EOF>",
        "\" \"",
        "\"\\t\"",
        "\"\\n\"",
        "\"\\r\"",
        "\"\\f\"",
        "<COMMENT>",
        "\"DEFINITIONS\"",
        "<ATTRIBUTE>",
        "<OPERATION>",
        "<SYNTAXID>",
        "<FLAGS>",
        "\"ASN1ObjID\"",
        "\"OBJECT-CLASS\"",
        "<MAYCONTAIN>",
        "<MUSTCONTAIN>",
        "<CONTAINEDBY>",
        "<NAMEDBY>",
        "<SUBCLASSOF>",
        "\"BEGIN\"",
        "\"END\"",
        "<INTEGER_TOK>",
        "<STRING_TOK>",
        "<IDENTIFIER>",
        "<LETTER>",
        "<DIGIT>",
        "\"{\"",
        "\"}\"",
        "\"::=\"",
        "\",\"",
    };
}
