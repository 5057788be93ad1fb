/*
 * Describes an attribute-type extended error: a problem code, the OID of the attribute concerned
 * and the identification of the object, formatted as three lines of localized text. getString
 * builds the header and problem text, resolves the OID to readable text through OidUtil, then
 * appends the object's text.
 */
package com.novell.service.ndps;

public class AttributeErrorReturnInfo extends OtherErrorReturnInfo
{

    public int attributeProblem;
    public Oid attributeId;
    public ObjIdentification objectIdentification;
    public static final int NWDP_ATTR_CONSTRAINT_VIOLATED = 3;
    public static final int NWDP_ATTR_ILLEGAL_MODIFICATION = 5;
    public static final int NWDP_ATTR_MANDATORY_OMITTED = 12;

    public AttributeErrorReturnInfo(int problem, Oid id, ObjIdentification obj)
    {
        super(6);
        attributeProblem = problem;
        attributeId = id;
        objectIdentification = obj;
    }

    public String getString()
    {
        String otherError = null;
        String error1 = NDPSException.getString("ERROR_TYPE_ATTRIBUTE");
        String error2 = objectIdentification.getString();
        // Only codes 3, 5 and 12 add a message; 0 to 11 otherwise, and any other value, leave the
        // header unchanged.
        switch(attributeProblem)
        {
        case 3:
            otherError = NDPSException.getString("ATTR_CONSTRAINT_VIOLATED");
            error1 = error1.concat(otherError);
            break;
        case 5:
            otherError = NDPSException.getString("ATTR_ILLEGAL_MODIFICATION");
            error1 = error1.concat(otherError);
            break;
        case 12:
            otherError = NDPSException.getString("ATTR_MANDATORY_OMITTED");
            error1 = error1.concat(otherError);
            break;
        case 0:
        case 1:
        case 2:
        case 4:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        default:
        }
        String oid = null;
        try
        {
            OidUtil oidUtil = new OidUtil();
            oid = oidUtil.interpret(attributeId);
        }
        catch(NDPSException e)
        {
            // A failed lookup is not propagated; StringBuffer appends a null String as the
            // characters null, so the middle line then reads null.
            oid = null;
        }
        return (new StringBuffer(String.valueOf(error1))).append("\n").append(oid).append("\n").append(error2).toString();
    }
}
