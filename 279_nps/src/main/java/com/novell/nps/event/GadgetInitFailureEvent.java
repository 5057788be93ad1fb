package com.novell.nps.event;

/**
 * Base of the events posted when a gadget cannot be initialized.
 */
public class GadgetInitFailureEvent extends DefaultPortalEventImpl
{

}
