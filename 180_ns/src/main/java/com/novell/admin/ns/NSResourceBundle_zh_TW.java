/*
 * Holds a fixed table of localized messages keyed "spi1" through "spi19", and returns it through
 * getContents together with a fallback message for error codes the table lacks and an empty
 * help-set name. Each entry pairs a message text with a second string, which is empty in every
 * entry except spi1. None of the methods takes any state beyond the one static table, so the order
 * of calls does not matter. The texts come from escaped string literals or plain English literals,
 * and none is built at run time.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Has no instance fields: every instance returns the same static table, and the two other methods
 * give values that depend only on their argument.
 */
public class NSResourceBundle_zh_TW extends MessageLinkResourceBundle {
    /**
     * Each row is {key, String[] {message text, second string}}, and every value array has exactly
     * two elements. Each key appears once. Only spi1 sets the second slot, to "naming_exception".
     * The rest use "", so code that reads that slot must handle an empty value. The spi15 text
     * contains a \n escape, so it displays on two lines. The + joins in spi16 to spi19 are
     * constant expressions, so each of those texts is one string built at compile time.
     */
    private static final Object[][] contents = {
            { "spi1", new String[] {
                    "ConsoleOne \u6240\u4f7f\u7528\u7684\u76ee\u9304\u670d\u52d9\u63d0\u4f9b\u8005\u50b3\u56de\u4e00\u500b\u672a\u77e5\u7684\u932f\u8aa4\u3002\u8acb\u91cd\u8a66\u6b64\u64cd\u4f5c\uff0c\u6216\u8acb\u806f\u7d61 Novell \u652f\u63f4\u63d0\u4f9b\u8005\u3002",
                    "naming_exception" } },

            { "spi2", new String[] {
                    "\u7cfb\u7d71\u7121\u6cd5\u8b93\u60a8\u901a\u904e\u7db2\u8def\u6a39\u7684\u9a57\u8b49\u3002\u8acb\u78ba\u5b9a\u4f7f\u7528\u8005\u540d\u7a31\u3001\u7db2\u8def\u4f4d\u7f6e\u53ca\u5bc6\u78bc\u662f\u5426\u6b63\u78ba\uff0c\u7136\u5f8c\u91cd\u65b0\u5617\u8a66\u4f5c\u696d\u3002\u5982\u679c\u9084\u662f\u7121\u6cd5\u9032\u884c\u8a72\u4f5c\u696d\uff0c\u8acb\u8207\u60a8\u7684\u7db2\u8def\u7ba1\u7406\u54e1\u806f\u7d61\u3002",
                    "" } },

            { "spi3", new String[] {
                    "\u767b\u51fa\u5931\u6557\u3002\u7db2\u8def\u6a39\u4e2d\u7684\u4f3a\u670d\u5668\u53ef\u80fd\u5df2\u7d93\u95dc\u6a5f\uff0c\u6216\u8005\u8207\u7db2\u8def\u6a39\u4e2d\u7684\u4f3a\u670d\u5668\u7684\u9023\u63a5\u5df2\u7d93\u4e2d\u65b7\u3002",
                    "" } },

            { "spi4", new String[] {
                    "\u7cfb\u7d71\u7121\u6cd5\u4fee\u6539\u9a57\u8b49\u6a5f\u5bc6\u3002\u8acb\u78ba\u5b9a\u4f7f\u7528\u8005\u540d\u7a31\u3001\u7db2\u8def\u4f4d\u7f6e\u3001\u820a\u5bc6\u78bc\u53ca\u65b0\u5bc6\u78bc\u662f\u5426\u6b63\u78ba\uff0c\u7136\u5f8c\u91cd\u65b0\u5617\u8a66\u4f5c\u696d\u3002\u5982\u679c\u9084\u662f\u7121\u6cd5\u9032\u884c\u8a72\u4f5c\u696d\uff0c\u8acb\u8207\u60a8\u7684\u7db2\u8def\u7ba1\u7406\u54e1\u806f\u7d61\u3002",
                    "" } },

            { "spi5", new String[] {
                    "\u7cfb\u7d71\u7121\u6cd5\u5efa\u7acb\u9a57\u8b49\u6a5f\u5bc6\u3002\u8acb\u78ba\u5b9a\u4f7f\u7528\u8005\u540d\u7a31\u3001\u7db2\u8def\u4f4d\u7f6e\u53ca\u5bc6\u78bc\u662f\u5426\u6b63\u78ba\uff0c\u7136\u5f8c\u91cd\u65b0\u5617\u8a66\u4f5c\u696d\u3002\u5982\u679c\u9084\u662f\u7121\u6cd5\u9032\u884c\u8a72\u4f5c\u696d\uff0c\u8acb\u8207\u60a8\u7684\u7db2\u8def\u7ba1\u7406\u54e1\u806f\u7d61\u3002",
                    "" } },

            { "spi6", new String[] {
                    "\u767c\u751f\u672a\u77e5\u7684\u932f\u8aa4\u3002\u8acb\u91cd\u65b0\u5617\u8a66\u4f5c\u696d\uff0c\u6216\u8207 Novell \u652f\u63f4\u4f9b\u61c9\u5546\u806f\u7d61\u3002",
                    "" } },

            { "spi7", new String[] { "\u767b\u5165\u5df2\u53d6\u6d88\u3002",
                    "" } },

            { "spi8", new String[] { "\u767b\u51fa\u5df2\u53d6\u6d88\u3002",
                    "" } },

            { "spi9", new String[] { "\u5df2\u53d6\u6d88\u4fee\u6539\u9a57\u8b49\u6a5f\u5bc6\u3002",
                    "" } },

            { "spi10", new String[] {
                    "\u5df2\u53d6\u6d88\u5efa\u7acb\u9a57\u8b49\u6a5f\u5bc6\u3002",
                    "" } },

            { "spi11", new String[] { "\u627e\u4e0d\u5230\u4f3a\u670d\u5668\u3002",
                    "" } },

            { "spi12", new String[] { "\u627e\u4e0d\u5230\u4f7f\u7528\u8005\u3002",
            		"" } },

            { "spi13", new String[] { "\u6b64\u7269\u4ef6\u4e0d\u662f\u5bb9\u5668\u3002",
                    ""}},

            { "spi14", new String[] { "\u6b64\u7269\u4ef6\u4e0d\u5b58\u5728\u3002",
                    ""}},

            { "spi15", new String[] { "\u7cfb\u7d71\u7121\u6cd5\u9a57\u8b49\u60a8\u9032\u5165\u6b64\u4f4d\u5740\u3002\u8acb\u78ba\u8a8d\u4f7f\u7528\u8005\u540d\u7a31\u3001\u7db2\u8def\u4f4d\u7f6e\u8207\u5bc6\u78bc\u662f\u6b63\u78ba\u7684\uff0c\u7136\u5f8c\u91cd\u65b0\u5617\u8a66\u64cd\u4f5c\u3002 \n\u60a8\u4e5f\u53ef\u4ee5\u5617\u8a66\u6b64\u7a2e\u683c\u5f0f \"tree/xxx.xxx.xxx.xxx\" \u6216  \"server/xxx.xxx.xxx.xxx\" \u4ee5\u66f4\u5b8c\u6574\u5730\u6307\u5b9a\u6b64\u4f4d\u5740\u3002\u82e5\u6b64\u683c\u5f0f\u4ecd\u7121\u6cd5\u904b\u4f5c\uff0c\u8acb\u6d3d\u60a8\u7684\u7cfb\u7d71\u7ba1\u7406\u54e1\u3002",
            		"" } },

             // LOCALIZE THIS
            { "spi16", new String[] {"Password modification failed.  The required dependencies were not found.  " +
                    "Please reinstall this software from the original distribution to ensure the components are available.  " +
                    "Refer to Novell documentation for the required prerequisites."
                     , "" } },

            // LOCALIZE THIS
            { "spi17", new String[] {"Login failed.  A newer version of the Novell Client libraries are required.  " +
                    "Please refer to Novell documentation for the required prerequisites."
                    , "" } },

           // LOCALIZE THIS
            { "spi18", new String[] {"Password modification failed.  A newer version of the Novell Client libraries are required.  " +
                "Please refer to Novell documentation for the required prerequisites."
                , "" } },

           // LOCALIZE THIS
            { "spi19", new String[] {"Setting the password failed.  See the details below.  The user is created but cannot login until a valid password " +
                            "or an empty password has been set.  Use the Set Password functionality to set the password."
                            , "" } },


    };

    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so a caller that writes into it changes the
        // entries seen by every instance and every later call.
        return contents;
    }

    public String getUnknownErrorMessage(String code) {
        // Builds the message by plain concatenation: the code is placed between a fixed prefix and
        // a fixed suffix. For example, code "42" gives prefix + "42" + suffix. A null code does
        // not throw: Java string conversion inserts the text "null", and an empty code leaves the
        // prefix and suffix joined directly.
        return "\u932f\u8aa4\u865f\u78bc " + code + " \u610f\u7fa9\u4e0d\u660e\uff1b\u8acb\u547c\u53eb Novell \u652f\u63f4\u63d0\u4f9b\u5546";
    }

    public String getHelpSet() {
        // This bundle names no help set, so it always returns an empty string rather than null.
        return  "";
    }
}
