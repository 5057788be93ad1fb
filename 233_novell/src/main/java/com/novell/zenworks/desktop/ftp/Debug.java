/*
 * Prints trace lines to standard output: the method name, the file name in the three-argument
 * form, then the message.
 */
package com.novell.zenworks.desktop.ftp;

class Debug {
    
    public static void myPrint(String methodName, String message) {
        System.out.println("In  " + methodName + "     " + message);
    }
    
    public static void myPrint(String fileName, String methodName, String message) {
        System.out.println("In file ->" + fileName + " " + "under method -> " + methodName + "->" + message);
    }
}
