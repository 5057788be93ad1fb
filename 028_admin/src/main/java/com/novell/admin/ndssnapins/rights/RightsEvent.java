package com.novell.admin.ndssnapins.rights;

import java.util.EventObject;

/**
 * Carries a plain integer ID. The constants below are 1 and 2, while RightsAssignedDlg switches on
 * KeyEvent key codes instead.
 */
public class RightsEvent extends EventObject
{
    /**
     *  Generated event upon Enter key press
     */
    public static final int ENTER_KEY    = 1;
    
    
    /**
     * Generated event upon Escape key press
     */
    public static final int ESCAPE_KEY   = 2;

    /**
     * Fixed in the constructor; there is no setter.
     */
    private int id;


    /**
     * Returns the event ID
     *
     * @return event ID
     */
    public int getID()
    {
        return id;
    }


    /**
     * Constructor for the event dispatcher
     *
     * @param id event ID
     * @param source source of the event
     */
    public RightsEvent( int id, Object source )
    {
        super( source );
        this.id = id;
    }
}
