/*
 * Holds the shared constants for tokenizing and parsing a policy template text: single punctuation
 * bytes, two byte ranges that split 0x00 to 0x7F into whitespace and word characters, a parser
 * version number, and the uppercase keyword spellings. It is a package-private interface that
 * holds only constants, so any class in this package can implement it and use these names without
 * qualification.
 */
package com.novell.admin.snapins.WmPolicies;

interface AdmSyntax {
    
    public static final byte COMMENT_CHARACTER = 0x3B; //';'
    public static final byte EQUALS_SIGN = 0x3D; //'='
    public static final byte EXCLAMATION_CHARACTER = 0x21; //'!'
    public static final byte QUOTE_CHARACTER = 0x22; //"\""
    /**
     * A char literal can initialize a byte because '#' is a compile-time constant that fits in a
     * byte, so this holds the ASCII code just like its neighbours written in hex.
     */
    public static final byte NUMBER_SIGN = '#';
    public static final byte OPEN_SQUARE_BRACKET = 0x5B; //'['
    
    /**
     * The whitespace range ends at 0x20 and the word range starts at 0x21, so the two ranges meet
     * without overlap and together cover 0x00 through 0x7F.
     */
    public static final byte WHITE_CHARACTER_START = 0x0;
    public static final byte WHITE_CHARACTER_END = 0x20; //' '
    public static final byte WORD_CHARACTER_START = 0x21; //'!'
    /**
     * 0x7F is the largest positive byte, so no wider word range can be written with this type.
     */
    public static final byte WORD_CHARACTER_END = 0x7F;
    public static final int PARSER_VERSION_NUMBER = 1;
    
    /**
     * Two exclamation marks, each equal to EXCLAMATION_CHARACTER.
     */
    public static final String EXPANDABLE_STRING_PREFIX = "!!";
    /**
     * Unlike the other keywords this one carries its square brackets, and the first of them equals
     * OPEN_SQUARE_BRACKET.
     */
    public static final String KEYWORD_STRINGS = "[STRINGS]";
    public static final String KEYWORD_CLASS = "CLASS";
    public static final String KEYWORD_USER = "USER";
    public static final String KEYWORD_MACHINE = "MACHINE";
    public static final String KEYWORD_CATEGORY = "CATEGORY";
    public static final String KEYWORD_POLICY = "POLICY";
    public static final String KEYWORD_PART = "PART";
    public static final String KEYWORD_KEYNAME = "KEYNAME";
    public static final String KEYWORD_VALUENAME = "VALUENAME";
    public static final String KEYWORD_END = "END";
    
    public static final String KEYWORD_ACTIONLISTON = "ACTIONLISTON";
    public static final String KEYWORD_ACTIONLISTOFF = "ACTIONLISTOFF";
    
    public static final String KEYWORD_ACTIONLIST = "ACTIONLIST";
    public static final String KEYWORD_VALUEON = "VALUEON";
    public static final String KEYWORD_VALUEOFF = "VALUEOFF";
    
    public static final String KEYWORD_NUMERIC = "NUMERIC";
    public static final String KEYWORD_DELETE = "DELETE";
    public static final String KEYWORD_CHECKBOX = "CHECKBOX";
    public static final String KEYWORD_COMBOBOX = "COMBOBOX";
    public static final String KEYWORD_DROPDOWNLIST = "DROPDOWNLIST";
    public static final String KEYWORD_EDITTEXT = "EDITTEXT";
    public static final String KEYWORD_LISTBOX = "LISTBOX";
    public static final String KEYWORD_TEXT = "TEXT";
    public static final String KEYWORD_DEFCHECKED = "DEFCHECKED";
    public static final String KEYWORD_ITEMLIST = "ITEMLIST";
    public static final String KEYWORD_NOSORT = "NOSORT";
    public static final String KEYWORD_DEFAULT = "DEFAULT";
    public static final String KEYWORD_NAME = "NAME";
    public static final String KEYWORD_REQUIRED = "REQUIRED";
    public static final String KEYWORD_MAXLEN = "MAXLEN";
    public static final String KEYWORD_OEMCONVERT = "OEMCONVERT";
    public static final String KEYWORD_EXPANDABLETEXT = "EXPANDABLETEXT";
    public static final String KEYWORD_MAX = "MAX";
    public static final String KEYWORD_MIN = "MIN";
    public static final String KEYWORD_SPIN = "SPIN";
    public static final String KEYWORD_TXTCONVERT = "TXTCONVERT";
    public static final String KEYWORD_SUGGESTIONS = "SUGGESTIONS";
    public static final String KEYWORD_VALUEPREFIX = "VALUEPREFIX";
    public static final String KEYWORD_ADDITIVE = "ADDITIVE";
    public static final String KEYWORD_EXPLICITVALUE = "EXPLICITVALUE";
    /**
     * IF is also a prefix of IFDEF and IFNDEF, so matching by prefix rather than by whole-word
     * equality would not tell these three apart.
     */
    public static final String KEYWORD_IF_DIRECTIVE = "IF";
    public static final String KEYWORD_IFDEF_DIRECTIVE = "IFDEF";
    public static final String KEYWORD_IFNDEF_DIRECTIVE = "IFNDEF";
    public static final String KEYWORD_ELSE_DIRECTIVE = "ELSE";
    public static final String KEYWORD_VERSION = "VERSION";
        
}
