/*
 * Factory contract of a gadget: init with its configuration, then createGadgetInstance builds an
 * instance for an assignment and a session. The gadget DN identifies the gadget.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.configManager.GadgetAssignment;
import com.novell.nps.configManager.GadgetConfig;
import com.novell.nps.sessionManager.PortalSession;

/**
 * A gadget: the factory of the gadget instances of its assignments.
 */
public interface Gadget
{
    public void init(GadgetConfig gadgetConfig);

    public String getGadgetDN();

    public void setGadgetDN(String gadgetDN);

    public GadgetInstance createGadgetInstance(GadgetAssignment gadgetAssign, PortalSession session);
}
