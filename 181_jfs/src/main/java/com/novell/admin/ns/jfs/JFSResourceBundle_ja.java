/*
 * Supplies a fixed table of message entries keyed by short codes, a help-set name, and a fallback
 * message for unknown error numbers to the inherited bundle machinery. getContents returns the
 * shared static table, getHelpSet returns the help directory constant, and getUnknownErrorMessage
 * builds text around a caller-supplied error number.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public final class JFSResourceBundle_ja extends MessageLinkResourceBundle {
    // # <!-- ==========================================-->
    // # <!-- = Java FS Resource Strings-->
    // # <!-- ==========================================-->
    static final String HELP_DIR = "Novell_Mach1";

    /**
     * Each row pairs a key with its value: the first four keys map to single strings and the rest
     * map to String arrays. Most arrays hold two elements, but the "cmtdt" array holds only one,
     * so code that indexes the second slot cannot assume it exists for every key.
     */
    private static final Object[][] contents = { { "jfs1", "Java\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u30cd\u30fc" +
                "\u30e0\u30b9\u30da\u30fc\u30b9" }, { "jfs2", "Java.io.\u30d5\u30a1\u30a4" +
                "\u30eb\u30d9\u30fc\u30b9\u306e\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9" }, { "lv1", "\u30ed\u30fc\u30ab" +
                "\u30eb\u30dc\u30ea\u30e5\u30fc\u30e0\u306e\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9" }, {
                "lv2", "\u30ed\u30fc\u30ab\u30eb\u30dc\u30ea\u30e5\u30fc\u30e0\u306e\u30ea\u30b9\u30c8" +
                "\u3092\u8868\u793a\u3057\u307e\u3059" }, { "nso",
                new String[] { "\u6307\u5b9a\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af" +
                        "\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002", "" } }, { "oae",
                new String[] { "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b" +
                        "\u5b58\u5728\u3057\u307e\u3059", "" } }, { "cmv",
                new String[] { "\u30dc\u30ea\u30e5\u30fc\u30e0\u3092\u79fb\u52d5\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002", "" } }, { "cmtf",
                new String[] { "\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u79fb\u52d5\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002", "" } }, { "mf",
                new String[] { "\u79fb\u52d5\u64cd\u4f5c\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002", "" } },
            { "df",
                new String[] { "\u524a\u9664\u64cd\u4f5c\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002", "" } }, {
                "mkf", new String[] { "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u4f5c\u6210\u64cd\u4f5c\u304c\u5931\u6557" +
                "\u3057\u307e\u3057\u305f\u3002", "" } }, { "cmtdt",
                new String[] { "\u7570\u306a\u308b\u30bf\u30a4\u30d7\u306b\u79fb\u52d5\u3059\u308b\u3053\u3068\u306f" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" } } };

    /**
     * Concatenates the fixed text around errorNumber, so a null argument shows up as "null" in the
     * result.
     */
    public String getUnknownErrorMessage(String errorNumber)

    {
        return "\u30a8\u30e9\u30fc\u756a\u53f7 " + errorNumber + " \u306e\u610f" +
            "\u5473\u304c\u4e0d\u660e\u3067\u3059\u3002\u30c6\u30af\u30cb\u30ab\u30eb" +
            "\u30b5\u30dd\u30fc\u30c8\u306b\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044" +
            "\u3002";
    }

    /**
     * Returns the same constant on every call and does no lookup of its own.
     */
    public String getHelpSet() {
        return HELP_DIR;
    }

    /**
     * Returns the same static array on every call rather than a copy, so any change a caller makes
     * to it is seen by all later callers.
     */
    public Object[][] getContents() {
        return contents;
    }
}
