/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.novell.admin.iprint.server.proxy;

public class PrinterAgent
{
}
