/*
 * Checked exception with a numeric id and a detail text; getMessage builds its text from both
 * instead of using the superclass message.
 */
package com.novell.admin.ndssnapins.ncs.cma;

public class CMAException extends Exception
{
    private int id = -1;
    private String msg = "";

    public static final int UNSPECIFIED             = -1;
    public static final int EXCEPTION               = 0;
    public static final int CONNECTION_FAILED       = 1001;
    public static final int CONNECTION_UNAVAILABLE  = 1002;


    /**
     * Only the wrapped exception's message is kept, under id EXCEPTION.
     */
    public CMAException(Exception e)
    {
        this(EXCEPTION, e.getMessage());
    }

    public CMAException(int id)
    {
        this(id, "");
    }

    public CMAException(int id, String msg)
    {
        super();

        this.msg = msg;
        this.id = id;
    }

    public int getID()
    {
        return this.id;
    }

    /**
     * EXCEPTION, UNSPECIFIED and any other id fall to the default text, for example "Unspecified
     * Exception: x".
     */
    public String getMessage()
    {
        switch (this.id)
        {
            case CONNECTION_FAILED:
            return ("Connection Failed (" + id + "): " + msg);

            case CONNECTION_UNAVAILABLE:
            return ("Connection Unavailable (" + id + "): " + msg);

            default:
            return ("Unspecified Exception: " + msg);
        }
    }

    // convenience
    public String toString()
    {
        return getMessage();
    }
}
