/*
 * Describes a document-access extended error as a header line with optional problem text, followed
 * by the object's identification text. Only code 3, the unknown-document constant, adds a message.
 */
package com.novell.service.ndps;

public class DocumentAccessErrorReturnInfo extends OtherErrorReturnInfo
{

    public DocumentAccessErrorReturnInfo(int docAccessProblem, ObjIdentification objectIdentification)
    {
        super(5);
        this.docAccessProblem = docAccessProblem;
        this.objectIdentification = objectIdentification;
    }

    public String getString()
    {
        String otherError = null;
        String error1 = NDPSException.getString("ERROR_TYPE_DOCUMENT_ACCESS");
        String error2 = objectIdentification.getString();
        // Codes 0, 1, 2 and 4 and any other value leave the header unchanged. objectIdentification
        // is read before the switch, so it must not be null.
        switch(docAccessProblem)
        {
        case 3:
            otherError = NDPSException.getString("DOC_ACCESS_UNKNOWN_DOC");
            error1 = error1.concat(otherError);
            break;
        case 0:
        case 1:
        case 2:
        case 4:
        default:
        }
        return (new StringBuffer(String.valueOf(error1))).append("\n").append(error2).toString();
    }

    public int docAccessProblem;
    public ObjIdentification objectIdentification;
    public static final int NWDP_DOC_ACCESS_UNKNOWN_DOC = 3;
}
