package com.novell.nps.event;

/**
 * Base of the events posted when a gadget instance cannot be created.
 */
public class GadgetCreateFailureEvent extends DefaultPortalEventImpl
{

}
