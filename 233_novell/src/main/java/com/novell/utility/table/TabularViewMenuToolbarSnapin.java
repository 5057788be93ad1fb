/*
 * Abstract console menu and toolbar snapin whose getters return protected fields that stay null
 * until a subclass assigns them; execute is left to the subclass. The toolbar icon is loaded
 * lazily from the m_gif resource path on the first getIcon call and cached afterwards.
 */
package com.novell.utility.table;

import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;

import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A generic menu and toolbar snapin for tabular views.
 */
public abstract class TabularViewMenuToolbarSnapin extends AbstractToolBarMenuSnapin
{
    //localized strings
    protected static final ResourceBundle m_TabularViewBundle = ResourceBundle.getBundle( "com.novell.utility.table.resources.DialogResourceBundle" );

    // Menu
    protected String m_menuName = null;
    protected String m_menuLocation = null;

    // Snapin info
    protected String m_snapinName = null;
    protected String m_snapinDescription = null;
    
    // Tool Tip information
    protected String m_toolTip = null;
    
    // Icon information
    protected String m_gif = null;
    /**
     * Cache for the image built from m_gif; it remains null while the resource cannot be found.
     */
    protected ImageIcon m_icon = null;

    public String getMenuName()
    {
        return m_menuName;
    } // getMenuName()


    public String getMenuLocation()
    {
        return m_menuLocation;
    } // getMenuLocation()


    /* (non-Javadoc)
    * @see com.novell.application.console.snapin.AbstractToolBarMenuSnapin#execute()
    */
    public abstract void execute();
    
    
    public Icon getIcon() 
    {
        // Class.getResource resolves m_gif against the runtime subclass's package unless it starts
        // with a slash; a missing resource logs to stderr and returns null, so later calls retry
        // the lookup.
        if (m_icon == null)
        {
            /* Check if the image exists? */
            URL imageURL = this.getClass().getResource(m_gif);
    
            if (imageURL!= null)
        	m_icon = new ImageIcon(imageURL);
            else
                System.err.println ("Unable to load GIF for Toolbar item");
        }
                
        return m_icon;
    } // getIcon()
    
    public String getToolTip() 
    { 
        return m_toolTip; 
    } // getToolTip()
    

    /**
     * Declared final, so subclasses can set these values only through the fields.
     */
    public final String getSnapinName()
    {
        return m_snapinName;
    } // getSnapinName()


    public final String getSnapinDescription()
    {
        return m_snapinDescription;
    } // getSnapinDescription()

}
