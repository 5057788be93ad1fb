/*
 * Holds a remote call's raw response bytes and two integer codes.
 */
package com.novell.application.install.util;

public class RemoteResponse
{
    public byte response[];
    public int sysCode;
    public int providerCode;
}
