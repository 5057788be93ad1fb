/*
 * Supplies a fixed table of localized messages keyed "spi1" through "spi19" for a message bundle
 * carrying the zh_CN locale suffix, plus a builder for error numbers the table does not cover.
 * Each table value is a two-element String array: the first element holds the message text and the
 * second holds a short link string, which is "naming_exception" for the first entry and empty for
 * every other entry. getContents hands the whole static table to the MessageLinkResourceBundle
 * base class, while getUnknownErrorMessage composes its text at call time instead of looking
 * anything up.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * General provider errors resource locale delegate for simplified chineese.
 */
public class NSResourceBundle_zh_CN extends MessageLinkResourceBundle {
    //Initialize resource strings
    private final static Object [][] contents = {
        { "spi1", new String[] {
            //Naming Exception Error Message
            "ConsoleOne \u4F7F\u7528\u7684\u76EE\u5F55\u670D\u52A1\u63D0\u4F9B\u7A0B\u5E8F\u8FD4\u56DE\u4E86\u4E00\u4E2A\u672A\u77E5\u9519\u8BEF\u3002\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u6216\u4E0E Novell \u652F\u6301\u63D0\u4F9B\u8005\u8054\u7CFB\u3002",
            "naming_exception" }},
        { "spi2", new String[] {
            //Login Error Message
            "\u7CFB\u7EDF\u65E0\u6CD5\u5C06\u60A8\u9274\u5B9A\u5230\u6811\u3002\u786E\u4FDD\u7528\u6237\u540D\u3001\u73AF\u5883\u548C\u53E3\u4EE4\u5747\u6B63\u786E\uff0C\u7136\u540E\u91CD\u8BD5\u64CD\u4F5C\u3002\u5982\u679C\u6B64\u64CD\u4F5C\u4ECD\u4E0D\u8D77\u4F5C\u7528\uff0C\u5219\u4E0E\u7F51\u7EDC\u7BA1\u7406\u5458\u8054\u7CFB\u3002",
            "" }},
        { "spi3", new String[] {
            //Logout Error Message
            "\u6CE8\u9500\u5931\u8D25\u3002\u53EF\u80FD\u5DF2\u5173\u95ED\u6811\u4E2D\u7684\u670D\u52A1\u5668\uff0C\u6216\u8005\u53EF\u80FD\u5DF2\u4E0E\u6811\u4E2D\u7684\u670D\u52A1\u5668\u5931\u53BB\u8054\u7CFB\u3002",
            "" }},
        { "spi4", new String[] {
            //Change Password Error Message
            "\u7CFB\u7EDF\u65E0\u6CD5\u4FEE\u6539\u9274\u5B9A\u673A\u5BC6\u3002\u786E\u4FDD\u7528\u6237\u540D\u3001\u73AF\u5883\u3001\u65E7\u53E3\u4EE4\u548C\u65B0\u53E3\u4EE4\u5747\u6B63\u786E\uff0C\u7136\u540E\u91CD\u8BD5\u64CD\u4F5C\u3002\u5982\u679C\u4ECD\u6709\u95EE\u9898\uff0C\u8BF7\u4E0E\u7F51\u7EDC\u7BA1\u7406\u5458\u8054\u7CFB\u3002",
            "" }},
        { "spi5", new String[] {
            //Create Password Error Message
            "\u7CFB\u7EDF\u65E0\u6CD5\u521B\u5EFA\u9274\u5B9A\u673A\u5BC6\u3002\u786E\u4FDD\u7528\u6237\u540D\u3001\u73AF\u5883\u548C\u53E3\u4EE4\u5747\u6B63\u786E\uff0C\u7136\u540E\u91CD\u8BD5\u64CD\u4F5C\u3002\u5982\u679C\u4ECD\u6709\u95EE\u9898\uff0C\u8BF7\u4E0E\u7F51\u7EDC\u7BA1\u7406\u5458\u8054\u7CFB\u3002",
            "" }},
        { "spi6", new String[] {
            //Generic Error Message
            "\u53D1\u751F\u672A\u77E5\u9519\u8BEF\u3002\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u6216\u4E0E Novell \u652F\u6301\u63D0\u4F9B\u8005\u8054\u7CFB\u3002",
            "" }},
        { "spi7", new String[] {
            //Login Cancelled Message
            "\u5DF2\u53D6\u6D88\u767B\u5F55\u3002",
            "" }},
        { "spi8", new String[] {
            //Logout Cancelled Message
            "\u5DF2\u53D6\u6D88\u6CE8\u9500\u3002",
            "" }},
        { "spi9", new String[] {
            //Change Password Confirmation Message
            "\u5DF2\u53D6\u6D88\u4FEE\u6539\u9274\u5B9A\u673A\u5BC6\u3002",
            "" }},
        { "spi10", new String[] {
            //Create Password Confirmation Message
            "\u5DF2\u53D6\u6D88\u521B\u5EFA\u9274\u5B9A\u673A\u5BC6\u3002",
            "" }},
        { "spi11", new String[] {
            //Server Not Found Error Message
            "\u627E\u4E0D\u5230\u670D\u52A1\u5668\u3002",
            "" }},
        { "spi12", new String[] {
            //User Not Found Error Message
            "\u672A\u627E\u5230\u7528\u6237\u3002",
            "" }},
        { "spi13", new String[] {
            //Object Not Container Error Message
            "\u6B64\u5BF9\u8C61\u4E0D\u662F\u4E00\u4E2A\u6811\u679D\u3002",
            "" }},
        { "spi14", new String[] {
            //Object Does Not Exist Error Message
            "\u6B64\u7C7B\u5BF9\u8C61\u4E0D\u5B58\u5728\u3002",
            "" }},
        { "spi15", new String[] {
            //Login By Address Error Message
            "\u8BE5\u7CFB\u7EDF\u4E0D\u80FD\u5C06\u60A8\u9274\u5B9A\u5230\u8BE5\u5730\u5740\u3002\u786E\u4FDD\u7528\u6237\u540D\u3001\u73AF\u5883\u548C\u53E3\u4EE4\u90FD\u6B63\u786E\uff0C\u7136\u540E\u91CD\u8BD5\u6B64\u64CD\u4F5C\u3002\n\u60A8\u8FD8\u53EF\u4EE5\u5C1D\u8BD5\u4F7F\u7528\u201C\u6811/xxx.xxx.xxx.xxx\u201D\u6216\u201C\u670D\u52A1\u5668/xxx.xxx.xxx.xxx\u201D\u683C\u5F0F\u4EE5\u6307\u5B9A\u66F4\u4E3A\u5B8C\u6574\u7684\u5730\u5740\u3002\u5982\u679C\u6B64\u64CD\u4F5C\u4ECD\u7136\u4E0D\u8D77\u4F5C\u7528\uff0C\u8BF7\u4E0E\u60A8\u7684\u7F51\u7EDC\u7BA1\u7406\u5458\u8054\u7CFB\u3002",
            "" }},
        { "spi16", new String[] {
            //Password Login Ignore Resolve Error
            "Password modification failed.  The required dependencies were not found.  Please reinstall this software from the original distribution to ensure the components are available.  Refer to Novell documentation for the required prerequisites.",
            "" }},
        { "spi17", new String[] {
            //Login Disallow UDD Error Message
            "Login failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.",
            "" }},
        { "spi18", new String[] {
            //Password Change Disallow UDD Error Message
            "Password modification failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.",
            "" }},
        { "spi19", new String[] {
            //Password Creation Failed Message
            "Setting the password failed.  See the details below.  The user is created but cannot login until a valid password or an empty password has been set.  Use the Set Password functionality to set the password.",
            "" }},        
    };

    /**
     * Exposes the key-to-array table that the base class reads; each row pairs a key string with
     * its two-element String array, so a new message needs both a unique key and both array
     * elements.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so any caller that writes
        // into a row or into an inner array changes the messages seen by every later caller in the
        // same class loader.
        return contents;
    }

    /**
     * Composes a message for an error number that has no entry in the table, by joining fixed
     * localized fragments around the caller's value; no lookup in contents is made, so the result
     * is the same whether or not a matching key exists.
     */
    public String getUnknownErrorMessage(String errorNumber) {
        // A fresh buffer is built on each call, so concurrent callers never share partial text.
        StringBuffer strBuf = new StringBuffer();
        // The number is inserted verbatim between two fragments: the first literal ends with a
        // space and the next begins with one, so an input such as "-601" comes out framed by
        // single spaces; a null argument is appended as the four characters "null" by
        // StringBuffer.
        strBuf.append("\u9519\u8BEF\u53F7 ").append(errorNumber);
        strBuf.append(" \u7684\u542B\u4E49\u4E0D\u660E\uFF1B");
        // This last fragment follows the previous one directly, with no separator added by the
        // code, so any spacing between them comes only from the literals themselves.
        strBuf.append("\u8BF7\u81F4\u7535 Novell \u652F\u6301\u63D0\u4F9B\u8005");
        // The three appends always run in the same order, giving prefix, number and closing
        // fragments regardless of the input's length or content.
        return strBuf.toString();
    }
    
    /**
     * Independent of the message table and of any argument; every call yields the same constant
     * literal.
     */
    public String getHelpSet() {    
        return "";                  
    }                               
}
