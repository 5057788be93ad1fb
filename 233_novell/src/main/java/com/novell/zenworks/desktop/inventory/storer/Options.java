/*
 * Holds the package-visible static flag prof, false until some code sets it.
 */
package com.novell.zenworks.desktop.inventory.storer;

public class Options
{
    static boolean prof=false;
}
