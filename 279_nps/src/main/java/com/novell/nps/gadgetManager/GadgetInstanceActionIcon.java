package com.novell.nps.gadgetManager;

/**
 * An icon a gadget shows in its title bar for one of its actions.
 */
public class GadgetInstanceActionIcon
{
    private String m_sAction;
    private String m_sImage;
    private String m_sDescription;

    public GadgetInstanceActionIcon(String sAction, String sImage, String sDescription)
    {
        m_sAction = sAction;
        m_sImage = sImage;
        m_sDescription = sDescription;
    }

    public String getAction() { return m_sAction; }
    public String getImage() { return m_sImage; }
    public String getDescription() { return m_sDescription; }
}
