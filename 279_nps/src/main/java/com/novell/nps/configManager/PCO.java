package com.novell.nps.configManager;

/**
 * The portal configuration object: the directory object holding this
 * portal's configuration (the setting PCOFDN names it).
 */
public class PCO implements java.io.Serializable
{
}
