package com.novell.service.ndps;

/*
 * This class contains information describing a selection problem.
 */

public class SelectionErrorReturnInfo extends OtherErrorReturnInfo
{
    // Selection problem is one of the selection problem constants.
    public int selectionProblem;

    // Object identification information for the error.
    public ObjIdentification objectIdentification;

    // Selection problem constants.
    public static final int NWDP_SELECTION_INVALID_ID = 0;

    public static final int NWDP_SELECTION_UNKNOWN_ID = 1;

    public static final int NWDP_SELECTION_OBJECT_EXISTS = 2;

    public static final int NWDP_SELECTION_ID_CHANGED = 3;

    /*
     * Constructor for selection problem as int and the object identfication.
     */
    public SelectionErrorReturnInfo(int problem, ObjIdentification objectId)
    {
        // 4 is the error kind code passed to OtherErrorReturnInfo for selection errors.
        super(4);
        selectionProblem = problem;

        // When objectId is null, the field keeps its default of null.
        if (objectId != null)
        {
            objectIdentification = objectId;
        }
    }

    /*
     * Returns a string describing the error.
     */
    public String getString()
    {
        String ret = null;
        String objectIdentS = null;

        // error type description
        String tempStr = NDPSException.getString("ERROR_TYPE_SELECTION");

        // set object identification description if supplied
        if (objectIdentification != null)
        {
            objectIdentS = objectIdentification.getString();
        }

        // A problem code outside the four constants adds no problem text, leaving only the type
        // text.
        switch (selectionProblem)
        {
            case NWDP_SELECTION_INVALID_ID:
                tempStr += NDPSException.getString("SELECTION_INVALID_ID");
                break;

            case NWDP_SELECTION_UNKNOWN_ID:
                tempStr += NDPSException.getString("SELECTION_UNKNOWN_ID");
                break;

            case NWDP_SELECTION_OBJECT_EXISTS:
                tempStr += NDPSException.getString("SELECTION_OBJECT_EXISTS");
                break;

            case NWDP_SELECTION_ID_CHANGED:
                tempStr += NDPSException.getString("SELECTION_ID_CHANGED");
                break;
        }

        // The identification text goes on its own line. When none was supplied, string
        // concatenation prints the word "null" there.
        ret = tempStr + "\n" + objectIdentS;
        return ret;
    }

}
