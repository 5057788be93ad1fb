package com.novell.nps.gadgetManager;

/**
 * An icon a gadget shows in its title bar for one of its actions.
 */
public class GadgetInstanceActionIcon
{
}
