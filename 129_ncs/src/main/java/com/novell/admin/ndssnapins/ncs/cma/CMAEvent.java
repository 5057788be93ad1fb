/*
 * Immutable event with an int type code and an optional payload; message events always use
 * CMA_MESG with the CMAMesg as payload.
 */
package com.novell.admin.ndssnapins.ncs.cma;

public class CMAEvent
{
    private int type;
    private Object data; // event payload, a CMAMesg for CMA_MESG events

    public static final int UNKNOWN = -1;

    // connection/disconnection events
    public static final int CMA_CONNECTED = 1001;
    public static final int CMA_DISCONNECTED = 1002;
    public static final int NODE_CONNECTED = 1011;
    public static final int NODE_DISCONNECTED = 1012;

    // poll types
    public static final int ONLINE      = 2001;
    public static final int OFFLINE     = 2002;
    public static final int MIGRATE     = 2003;

    // cma messages
    public static final int CMA_MESG    = 3001;


    public CMAEvent(int type, Object data)
    {
        this.type = type;
        this.data = data;
    }

    /**
     * Message events need no type argument; the type is fixed to CMA_MESG.
     */
    public CMAEvent(CMAMesg data)
    {
        this.type = CMA_MESG;
        this.data = data;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Returns null when there is no payload, and throws ClassCastException if the payload is not a
     * CMAMesg.
     */
    public CMAMesg getCMAMesg()
    {
        return (CMAMesg) data;
    }

    public Object getData()
    {
        return data;
    }

    public String toString()
    {
        return ( "CMAEvent (" + getType() + "): [Data: " + getData() + "]" );
    }
}
