/*
 * Prints trace lines to standard output, tagging each message with a file name and, in the
 * three-argument form, a method name.
 */
package com.novell.zenworks.desktop.utils;

public class Debug {
    public static void myPrint(String fileName, String msg) {
        System.out.println("In  " + fileName + "     " + msg);
    }
    
    public static void myPrint(String fileName,String methodName,String msg) {
        System.out.println("In file ->" + fileName +" " + "under method -> "+methodName+"->" +msg);
    }
}
