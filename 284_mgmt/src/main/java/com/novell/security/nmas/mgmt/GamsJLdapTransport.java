/*
 * Each public method performs one GAMS operation as a blocking LDAP extended operation over the
 * connection passed to the constructor, then decodes the BER reply. Every request carries an
 * operation number, a distinct value from 1 to 14 per sending method, plus that method's
 * arguments; the two-argument range setters delegate to their four-argument forms. A reply is
 * examined only when its ID equals a fixed OID string; its value must decode to a sequence holding
 * a result code at index 1, an echo of the operation number at index 2 and, for queries, a nested
 * result-data sequence at index 3. Null arguments raise -1643, a nonzero result code is rethrown
 * as its own GamsException, a wrong echo raises -1639, and missing values, decoding or LDAP
 * failures raise -1681. Query results come back through caller-supplied one-element arrays,
 * written only when the result data has the expected size, and the connection is the only state
 * the methods share.
 */
package com.novell.security.nmas.mgmt;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.security.nmas.jldap.ext.Jldap_GAMsDataRequest;

import java.io.IOException;

/**
 * Class GamsJLdapTransport sends GAMS requests to the server
 * as LDAP extended operations through JLDAP. It provides
 * getVolumeLabel, setVolumeLabel, getTagLabel, setTagLabel,
 * setAuthRange, setDefaultRange, resetAuthRanges, getDefaultRange,
 * scanAuthRange, scanHRLs, hrlDefinition, hrlCompare, defineHRL
 * and deleteHRL.
 *
 * @see GamsTransport
 */
public class GamsJLdapTransport implements GamsTransport
{
    /**
     * Connection used by every operation; it is set once by the constructor and never reassigned
     * here. When it is null, each method throws -1681 after validating its arguments, so nothing
     * is sent.
     */
    private LDAPConnection ldapConn = null;

    /**
     * Constructor for GamsJLdapTransport
     * <p>
     * @param ldapConn The LDAP connection
     */
    public GamsJLdapTransport (LDAPConnection ldapConn)
    {
        // The reference is stored without a null check; a null connection is detected later,
        // separately in each operation, rather than at construction time.
        this.ldapConn = ldapConn;
    }

    /**
     * Set a label on a volume.
     * <p>
     * @param volumeName The DN of the volume
     * @param labelNumber The label number
     * @param labelText The label text
     * @exception GamsException A GAMS exception
     */
    @Override
    public void setVolumeLabel(String volumeName, int labelNumber, String labelText) throws GamsException {
        // Both string arguments must be non-null and are rejected with -1643 before the connection
        // is even looked at, so a call with a null name on a null connection reports -1643, not
        // -1681. The label number is a primitive and is forwarded unchecked, including zero and
        // negative values.
        if (volumeName == null)
            throw new GamsException(-1643);
        if (labelText == null)
            throw new GamsException(-1643);
        // Checked after the arguments and before building the request, so a missing connection
        // fails with -1681 without any BER encoding or network traffic.
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 1 is the first constructor argument; the same number must come back
            // as the echoed op code in the reply or the call fails with -1639.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(1, volumeName, labelNumber, labelText);
            // Blocks until the server answers; any LDAPException raised by the send or by the
            // server is converted to a GamsException with code -1681 by the outer catch.
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            // Only a reply carrying this exact ID string is decoded. For any other ID the method
            // falls through and returns normally, so neither the result code nor the echo is
            // checked in that case.
            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                // The reply value is the BER-encoded GAMS response; a reply with the right ID but
                // no value is reported as "No returned value" with -1681.
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        // The top-level element is expected to be a sequence; decode problems
                        // surface as IOException, which the inner catch turns into -1681.
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        // Index 0 of the reply sequence must be present as an integer, but only
                        // its presence is checked; the method goes on to the result code at index
                        // 1.
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // Index 1 holds the server's GAMS result code. It is checked before
                            // the op-code echo, so a server error such as -601 is reported as
                            // itself even if the echo would also have failed.
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            if (gResultCode != 0)
                            {
                                // This GamsException is not an IOException, so it passes straight
                                // through the inner catch and the outer LDAPException catch and
                                // reaches the caller with the server's code intact.
                                throw new GamsException(gResultCode);
                            }
                        }
                        // Index 2 echoes the operation number; a reply for a different operation
                        // on the same connection would fail here instead of being treated as a
                        // success.
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // For this setter the echo must be 1; a mismatch raises -1639 rather
                            // than -1681, letting callers tell a wrong reply apart from a
                            // transport or decoding failure.
                            if (gamsOpCode != 1)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                    }
                    catch (IOException ioe)
                    {
                        // Catches the explicit IOExceptions thrown above for null elements as well
                        // as decoder failures, replacing the detail with a fixed message and code
                        // -1681.
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            // The LDAP exception's text is kept as the message, but its LDAP result code is
            // replaced by -1681, so callers see one code for every transport-level failure.
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Get the label in the volume.
     * <p>
     * @param volumeName The DN of the volume
     * @param labelNumber An array that stores the returned label number
     * @param labelText An array that stores the text for the returned label
     * @exception GamsException A GAMS exception
     */
    @Override
    public void getVolumeLabel(String volumeName, int[] labelNumber, String[] labelText) throws GamsException {
        // Both output arrays must be non-null and have at least one slot, because results are
        // written to index 0; a zero-length array would fail with an
        // ArrayIndexOutOfBoundsException, which is not converted to a GamsException.
        if (labelNumber == null || labelText == null)
            throw new GamsException(-1643);
        // Same connection check as in the setters; it comes after the argument check, so -1643
        // wins when both conditions apply.
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 2 with only the volume DN; the label number and text are outputs,
            // so nothing from the arrays is sent.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(2, volumeName);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            // A reply with a different ID leaves both output arrays exactly as the caller passed
            // them and returns without error.
            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        // The same top-level layout as every reply: index 0 present, index 1
                        // result code, index 2 op echo, and here index 3 carrying the label data.
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            // A nonzero result code is thrown before any output is written, so on
                            // this path the caller's arrays are untouched.
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 2 for a get-volume-label reply; otherwise -1639 is
                            // thrown and no output is written.
                            if (gamsOpCode != 2)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                        // Index 3 is a nested sequence with the requested data; it is cast
                        // directly, so it must be a sequence and not a single value.
                        ASN1Sequence sequenceObj = (ASN1Sequence)decoded.get(3); //result data
                        if (sequenceObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // Exactly two elements are required: the label number then the label
                            // text. For any other size, for example 0 or 3, the arrays keep their
                            // previous contents, so a caller that presets labelText[0] to null can
                            // see that no label came back.
                            if (sequenceObj.size() == 2)
                            {
                                intObj = (ASN1Integer)sequenceObj.get(0); //label number
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // The number is stored before the text element is checked; if
                                    // the text element is then missing, -1681 is thrown with
                                    // labelNumber[0] already overwritten.
                                    labelNumber[0] = intObj.intValue();
                                }
                                ASN1OctetString strObj = (ASN1OctetString)sequenceObj.get(1); //label text
                                if (strObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else // strObj != null
                                {
                                    // The octet string's bytes are turned into a String with the
                                    // platform default charset, since no charset is passed to the
                                    // String constructor.
                                    labelText[0] = new String(strObj.byteValue());
                                }
                            } // otherwise leave labelNumber, labelText unchanged
                        }
                    }
                    catch (IOException ioe)
                    {
                        // The -1681 thrown here can come after labelNumber[0] has been written, so
                        // a failure does not guarantee that the outputs are unchanged.
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Set the value of the label attribute on an entry in a 
     * volume.
     * <p>
     * @param volumeName The DN of the volume
     * @param tagType The tag type
     * @param tagName The name of the object to label
     * @param labelNumber The number assigned to the label
     * @param labelText The label text
     * @exception GamsException A GAMS exception
     */
    @Override
    public void setTagLabel(String volumeName, String tagType, String tagName, int labelNumber, String labelText) throws GamsException {
        // All four string arguments must be non-null; the label number is a primitive and is sent
        // as given.
        if (volumeName == null ||
            tagType == null || 
            tagName == null || 
            labelText == null)
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 3; the constructor receives the volume DN, tag type, tag name,
            // label number and label text in that order.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(3, volumeName, tagType, tagName, labelNumber, labelText);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            // A nonzero server result stops the call with that code before the op
                            // echo is examined.
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 3; this setter reads nothing past index 2, so any
                            // result data the server includes is ignored.
                            if (gamsOpCode != 3)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                    }
                    catch (IOException ioe)
                    {
                        // Converts decoding failures, including the explicit IOExceptions for
                        // missing elements, into -1681 with a fixed message.
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Get a label for an object.
     * <p>
     * @param volumeName The DN of the volume
     * @param tagType The tag type
     * @param tagName The name of the tagged item
     * @param labelNumber The label number
     * @param labelText The text for the returned label
     * @exception GamsException A GAMS exception
     */
    @Override
    public void getTagLabel(String volumeName, String tagType, String tagName, int[] labelNumber, String[] labelText) throws GamsException {
        // All inputs and both output arrays must be non-null; both arrays need at least one slot
        // since index 0 is written.
        if (volumeName == null ||
            tagType == null || 
            tagName == null || 
            labelNumber == null || 
            labelText == null)
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 4 carries the volume DN, tag type and tag name, with the label
            // returned in the reply rather than sent.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(4, volumeName, tagType, tagName);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            // The server result code is thrown as is before anything is written to
                            // the output arrays.
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 4 for a get-tag-label reply.
                            if (gamsOpCode != 4)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                        // Index 3 holds the label data for the tagged item, laid out as in the
                        // volume-label query: number first, then text.
                        ASN1Sequence sequenceObj = (ASN1Sequence)decoded.get(3); //result data
                        if (sequenceObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // Only a two-element result writes the outputs; any other size returns
                            // normally with both arrays unchanged.
                            if (sequenceObj.size() == 2)
                            {
                                intObj = (ASN1Integer)sequenceObj.get(0); //label number
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // Written before the text element is checked, so a later -1681
                                    // can leave labelNumber[0] updated while labelText[0] keeps
                                    // its old value.
                                    labelNumber[0] = intObj.intValue();
                                }
                                ASN1OctetString strObj = (ASN1OctetString)sequenceObj.get(1); //label text
                                if (strObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else // strObj != null
                                {
                                    // Decoded with the platform default charset, as in the
                                    // volume-label query.
                                    labelText[0] = new String(strObj.byteValue());
                                }
                            } // otherwise leave labelNumber, labelText unchanged
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Set the name of the auth range.
     * <p>
     * @param volumeName The DN of the volume
     * @param rightsRange The name of the auth range
     * @exception GamsException A GAMS exception
     */
    @Override
    public void setAuthRange(String volumeName, String rightsRange) throws GamsException {
        // Delegates with value 0 and a null description; the null is accepted because the
        // four-argument form checks only the volume DN and the range name.
        setAuthRange(volumeName, 0, rightsRange, null);
    }

    /**
     * Set the name and value of an auth range.
     * <p>
     * @param volumeName The DN of the volume
     * @param rightsValue The value of the auth range
     * @param rightsName The name of the auth range
     * @param rightsDescription The description of the auth range
     * @exception GamsException A GAMS exception
     */
    @Override
    public void setAuthRange(String volumeName, int rightsValue, String rightsName, String rightsDescription) throws GamsException {
        // Only the volume DN and range name are required; rightsDescription may be null and is
        // handed to the request constructor as is.
        if (volumeName == null ||
            rightsName == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 5 with the volume DN, numeric value, name and description in that
            // order.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(5, volumeName, rightsValue, rightsName, rightsDescription);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            // A nonzero result code is rethrown with the server's own code, before
                            // the op-code check.
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 5; no result data is read for this setter.
                            if (gamsOpCode != 5)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Set the name of a default auth range.
     * <p>
     * @param volumeName The DN of the volume
     * @param rightsRange The name of the default auth range
     * @exception GamsException A GAMS exception
     */
    @Override
    public void setDefaultRange(String volumeName, String rightsRange) throws GamsException {
        // Delegates with value 0 and a null description, the same defaults the auth-range
        // shorthand uses, but the target is operation 6.
        setDefaultRange(volumeName, 0, rightsRange, null);
    }

    /**
     * Set the value and name of a default auth range.
     * <p>
     * @param volumeName The DN of the volume
     * @param rightsValue The value of the default auth range
     * @param rightsName The name of the default auth range
     * @param rightsDescription The description of the default auth range
     * @exception GamsException A GAMS exception
     */
    @Override
    public void setDefaultRange(String volumeName, int rightsValue, String rightsName, String rightsDescription) throws GamsException {
        // As for auth ranges, only the DN and name are required and the description may be null.
        if (volumeName == null || 
            rightsName == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 6; the arguments are in the same order as for operation 5, so the
            // two differ only in the operation number sent.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(6, volumeName, rightsValue, rightsName, rightsDescription);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 6; a reply echoing 5 would be rejected here with
                            // -1639.
                            if (gamsOpCode != 6)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Reset the auth ranges.
     * <p>
     * @param volumeName The DN of the volume
     * @exception GamsException A GAMS exception
     */
    @Override
    public void resetAuthRanges(String volumeName) throws GamsException {
        // Only the volume DN is needed; the reset takes no other arguments.
        if (volumeName == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 7 with just the volume DN, the same shape of request as the
            // volume-label query, which uses 2.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(7, volumeName);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            // A nonzero result code from the reset is thrown with the server's
                            // code.
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 7; nothing after index 2 is read.
                            if (gamsOpCode != 7)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Get the value and name of a default auth range.
     * <p>
     * @param volumeName The DN of the volume
     * @param rangeValue The value of the default auth range
     * @param rangeName The name of the default auth range
     * @param rangeDescription The description of the default auth range
     * @exception GamsException A GAMS exception
     */
    @Override
    public void getDefaultRange(String volumeName, int[] rangeValue, String[] rangeName, String[] rangeDescription) throws GamsException {
        // The name and description arrays are checked here; all three output arrays need at least
        // one slot because index 0 is written.
        if (volumeName == null || 
            rangeName == null || 
            rangeDescription == null)
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 8 with only the volume DN; the range value, name and description
            // all come back in the result data.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(8, volumeName);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 8 before any output is touched.
                            if (gamsOpCode != 8)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                        ASN1Sequence sequenceObj = (ASN1Sequence)decoded.get(3); //result data
                        if (sequenceObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // At least two elements are needed for value and name. For example,
                            // size 2 writes rangeValue[0] and rangeName[0] and leaves
                            // rangeDescription[0] unchanged; size 1 writes nothing.
                            if (sequenceObj.size() >= 2)
                            {
                                intObj = (ASN1Integer)sequenceObj.get(0); //range value
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // Written before the name element is checked, so a missing
                                    // name leads to -1681 after rangeValue[0] has already changed.
                                    rangeValue[0] = intObj.intValue();
                                }
                                ASN1OctetString strObj = (ASN1OctetString)sequenceObj.get(1); //range name
                                if (strObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else // strObj != null
                                {
                                    rangeName[0] = new String(strObj.byteValue());
                                }
                                // The description is read only when the size is exactly 3; a
                                // result of size 4 or more writes value and name but skips the
                                // description as well as the extra elements.
                                if (sequenceObj.size() == 3) 
                                {
                                    strObj = (ASN1OctetString)sequenceObj.get(2); //range description
                                    if (strObj == null)
                                    {
                                        throw new IOException("Decoding error");
                                    }
                                    else // strObj != null
                                    {
                                        // Decoded with the platform default charset, like the name
                                        // above.
                                        rangeDescription[0] = new String(strObj.byteValue());
                                    }
                                }
                            } // otherwise leave rangeValue, rangeName unchanged
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Get the auth ranges on a volume.
     * <p>
     * @param volumeName The DN of the volume
     * @param nextIndex The scan index; receives the next index
     * @param authMany Receives the auth-many value of the range
     * @param rightsRange The name of the auth range
     * @param availableRights The available rights of the auth range
     * @exception GamsException A GAMS exception
     */
    @Override
    public void scanAuthRange(String volumeName, int[] nextIndex, int[] authMany, String[] rightsRange, String[] availableRights) throws GamsException {
        // The name and output string arrays are checked here; nextIndex is read for the request
        // and authMany is written, so both need at least one slot.
        if (volumeName == null || 
            rightsRange == null ||
            availableRights == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 9; the value in nextIndex[0] is sent as the scan position, so the
            // caller picks where the scan starts by presetting it.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(9, nextIndex[0], volumeName);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 9; outputs are written only after this check
                            // passes.
                            if (gamsOpCode != 9)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                        ASN1Sequence sequenceObj = (ASN1Sequence)decoded.get(3); //result data
                        if (sequenceObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // At least three elements are needed: next index, auth-many value and
                            // range name. With fewer, all four outputs keep their previous values.
                            if (sequenceObj.size() >= 3)
                            {
                                intObj = (ASN1Integer)sequenceObj.get(0); //gamsNextIndexNumber
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // The server's next index replaces the caller's value, so
                                    // passing the same array to the next call continues the scan
                                    // from where this one ended; how the end of the scan is
                                    // signalled depends on what the server returns.
                                    nextIndex[0] = intObj.intValue();
                                }
                                intObj = (ASN1Integer)sequenceObj.get(1); //authMany
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // Written before the range name is checked; a missing name
                                    // element then throws -1681 with nextIndex[0] and authMany[0]
                                    // already updated.
                                    authMany[0] = intObj.intValue();
                                }
                                ASN1OctetString strObj = (ASN1OctetString)sequenceObj.get(2); //rights range
                                if (strObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else // strObj != null
                                {
                                    rightsRange[0] = new String(strObj.byteValue());
                                }
                                // Available rights are read only when the size is exactly 4; a
                                // three-element result leaves availableRights[0] as the caller
                                // passed it.
                                if (sequenceObj.size() == 4) 
                                {
                                    strObj = (ASN1OctetString)sequenceObj.get(3); //available rights
                                    if (strObj == null)
                                    {
                                        throw new IOException("Decoding error");
                                    }
                                    else // strObj != null
                                    {
                                        // Decoded with the platform default charset, like the
                                        // range name.
                                        availableRights[0] = new String(strObj.byteValue());
                                    }
                                }
                            } // otherwise leave the outputs unchanged
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Get the HRLs on a server.
     * <p>
     * @param serverIndex The server index
     * @param nextIndex The scan index; receives the next index
     * @param hrl Receives the HRL name
     * @exception GamsException A GAMS exception
     */
    @Override
    public void scanHRLs(int serverIndex, int[] nextIndex, String[] hrl) throws GamsException {
        // Both arrays must be non-null and have a slot at index 0, since nextIndex[0] is sent and
        // both are written.
        if (hrl == null ||
            nextIndex == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 10 sends the server index and the current scan position; no volume
            // DN is involved.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(10, serverIndex, nextIndex[0]);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 10; outputs are written only after this check
                            // passes.
                            if (gamsOpCode != 10)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                        ASN1Sequence sequenceObj = (ASN1Sequence)decoded.get(3); //result data
                        if (sequenceObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // Exactly two elements are required: next index and HRL name. Any
                            // other size leaves nextIndex and hrl unchanged, so a caller looping
                            // on nextIndex[0] sees the same value again.
                            if (sequenceObj.size() == 2)
                            {
                                intObj = (ASN1Integer)sequenceObj.get(0); //gamsNextIndexNumber
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // Stored before the name element is checked, so a missing name
                                    // results in -1681 with the scan position already advanced.
                                    nextIndex[0] = intObj.intValue();
                                }
                                ASN1OctetString strObj = (ASN1OctetString)sequenceObj.get(1); //hrlName
                                if (strObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else // strObj != null
                                {
                                    // The HRL name bytes are decoded with the platform default
                                    // charset.
                                    hrl[0] = new String(strObj.byteValue());
                                }
                            } // otherwise leave nextIndex, hrl unchanged
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Gets the definition of an HRL.
     * <p>
     * @param serverIndex The server index
     * @param hrlName The HRL name
     * @param displayStyle The display style
     * @param rightsAttribute The rights attribute; receives the returned value
     * @param destinationCount Receives the number of destinations for the HRL
     * @param rightsDescription Receives the rights description
     * @exception GamsException A GAMS exception
     */
    @Override
    public void hrlDefinition(int serverIndex, String hrlName, int displayStyle, int[] rightsAttribute, int[] destinationCount, String[] rightsDescription) throws GamsException {
        // The HRL name and all three output arrays must be non-null; rightsAttribute is read for
        // the request as well as written from the reply.
        if (hrlName == null ||
            rightsAttribute == null ||
            destinationCount == null ||
            rightsDescription == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 11; rightsAttribute[0] is sent as input together with the server
            // index, HRL name and display style, in that order.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(11, rightsAttribute[0], serverIndex, hrlName, displayStyle);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            if (gResultCode != 0)
                            {
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 11; the caller's rightsAttribute[0] stays as sent
                            // if this fails.
                            if (gamsOpCode != 11)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                        ASN1Sequence sequenceObj = (ASN1Sequence)decoded.get(3); //result data
                        if (sequenceObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // Exactly three elements are required; with any other size the call
                            // returns normally and rightsAttribute[0] keeps the value that was
                            // sent.
                            if (sequenceObj.size() == 3)
                            {
                                intObj = (ASN1Integer)sequenceObj.get(0); //rightsAttribute
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // Overwrites the input value with the one the server returned,
                                    // so the array cannot be reused unchanged for a second call.
                                    rightsAttribute[0] = intObj.intValue();
                                }
                                intObj = (ASN1Integer)sequenceObj.get(1); //destinationCount
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // Written before the description is checked; a missing
                                    // description throws -1681 with the two integer outputs
                                    // already updated.
                                    destinationCount[0] = intObj.intValue();
                                }
                                ASN1OctetString strObj = (ASN1OctetString)sequenceObj.get(2); //rights description
                                if (strObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else // strObj != null
                                {
                                    // The description bytes are decoded with the platform default
                                    // charset.
                                    rightsDescription[0] = new String(strObj.byteValue());
                                }
                            } // otherwise leave the outputs unchanged
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Compares an HRL name against an HRL list base.
     * <p>
     * @param rightsAttribute A rights attribute
     * @param hrlName The HRL name
     * @param innerIreturn The inner index
     * @param HRLListBase The HRL list base
     * @return the second integer of the result data, or 0 when the result data
     * does not have three elements
     * @exception GamsException A GAMS exception
     */
    @Override
    public int hrlCompare(int rightsAttribute, String hrlName, int innerIreturn, String HRLListBase) throws GamsException {
        // Return value when no result is decoded: it stays 0 if the reply ID differs or the result
        // data does not have exactly three elements.
        int innerOreturn = 0;
        // Only the two strings are checked; rightsAttribute and innerIreturn are primitives and
        // are forwarded unchecked.
        if (hrlName == null ||
            HRLListBase == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 12 sends the rights attribute, HRL name, inner index and list base
            // in that order.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(12, rightsAttribute, hrlName, innerIreturn, HRLListBase);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // Unlike the other operations, the result code here is only required
                            // to be present; a nonzero value is not thrown, and the call continues
                            // to the echo and result data.
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 12; a mismatch throws -1639 even though a nonzero
                            // result code did not.
                            if (gamsOpCode != 12)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                        ASN1Sequence sequenceObj = (ASN1Sequence)decoded.get(3); //result data
                        if (sequenceObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            // Exactly three elements must be present, but only the middle one is
                            // read; elements 0 and 2 are ignored.
                            if (sequenceObj.size() == 3)
                            {
                                intObj = (ASN1Integer)sequenceObj.get(1); //innerOreturn
                                if (intObj == null)
                                {
                                    throw new IOException("Decoding error");
                                }
                                else
                                {
                                    // For example, a result of (5, 2, 0) makes the method return
                                    // 2, while a two-element result returns the initial 0.
                                    innerOreturn = intObj.intValue();
                                }
                            } // otherwise return 0
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
            // Reached both after a decoded reply and when the reply ID differs; in the latter case
            // the result is the initial 0 with no error.
            return innerOreturn;
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Creates an HRL
     * <p>
     * @param volumeName The DN of the volume
     * @param rightsAttribute The rights attribute bit flag
     * @param displayStyle The display style
     * @param hrlName The name
     * @param rightsDescription The description of what rights are
     * controlled by the rights attribute
     * @exception GamsException A GAMS exception
     */
    @Override
    public void defineHRL(String volumeName, int rightsAttribute, int displayStyle, String hrlName, String rightsDescription) throws GamsException {
        // The volume DN, HRL name and description must all be non-null; the rights attribute and
        // display style are primitives and are sent as given.
        if (hrlName == null ||
            volumeName == null ||
            rightsDescription == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 13 sends volume DN, rights attribute, display style, HRL name and
            // description in that order.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(13, volumeName, rightsAttribute, displayStyle, hrlName, rightsDescription);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            if (gResultCode != 0)
                            {
                                // A nonzero result code from the server is rethrown with that
                                // code.
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 13; nothing after index 2 is read.
                            if (gamsOpCode != 13)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            throw new GamsException(e.toString(), -1681);
        }
    }

    /**
     * Deletes an HRL
     * <p>
     * @param volumeName The DN of the volume
     * @param rightsAttribute The rights attribute bit flag
     * @param displayStyle The display style
     * @param hrlName The name
     * @exception GamsException A GAMS exception
     */
    @Override
    public void deleteHRL(String volumeName, int rightsAttribute, int displayStyle, String hrlName) throws GamsException {
        // Only the HRL name and volume DN are required; unlike the define operation there is no
        // description.
        if (hrlName == null ||
            volumeName == null) 
            throw new GamsException(-1643);
        if (ldapConn == null)
        {
            throw new GamsException(-1681);
        }
        try
        {
            // Operation number 14 uses the same argument order as operation 13 minus the trailing
            // description.
            Jldap_GAMsDataRequest gamsDataRequest = new Jldap_GAMsDataRequest(14, volumeName, rightsAttribute, displayStyle, hrlName);
            LDAPExtendedResponse gamsDataResponse = ldapConn.extendedOperation(gamsDataRequest);

            if (gamsDataResponse.getID().equals("2.16.840.1.113719.1.39.42.100.24"))
            {
                byte [] gamsResponseValue = gamsDataResponse.getValue();
                if (gamsResponseValue != null)
                {
                    LBERDecoder dec = new LBERDecoder();
                    if (dec == null)
                    {
                        throw new GamsException( "Could not create the BER Decoder. ",
                                                 -1681 );
                    }
                    ASN1Sequence decoded = null;
                    ASN1Integer intObj;
                    try
                    {
                        decoded = (ASN1Sequence)dec.decode(gamsResponseValue);
                        if (decoded == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        intObj = (ASN1Integer)decoded.get(0); //ldap gamsOpResponse
                        if (intObj == null)
                        {
                            throw new IOException("Decoding error");
                        }
                        else
                        {
                            intObj = (ASN1Integer)decoded.get(1); //gamsResultCode
                            if (intObj == null)
                            {
                                throw new IOException("Decoding error");
                            }
                            int gResultCode = intObj.intValue();
                            if (gResultCode != 0)
                            {
                                // A nonzero result code from the delete is rethrown with the
                                // server's code.
                                throw new GamsException(gResultCode);
                            }
                        }
                        intObj = (ASN1Integer)decoded.get(2); //gamsOpCode
                        if (intObj == null)
                        {
                            throw new IOException("GAMS OP Decoding error");
                        }
                        else
                        {
                            int gamsOpCode = intObj.intValue();
                            // The echo must be 14; a mismatch raises -1639.
                            if (gamsOpCode != 14)
                            {
                                throw new GamsException(-1639);
                            }
                        }
                    }
                    catch (IOException ioe)
                    {
                        throw new GamsException("Error decoding BER encoded data",-1681);
                    }                       
                }
                else
                    throw new GamsException("No returned value",-1681);
            }
        }

        // Catch any LDAP error and convert to GAMS error.
        catch (LDAPException e)
        {
            // As in every operation, the LDAP exception text is kept while the code becomes -1681.
            throw new GamsException(e.toString(), -1681);
        }
    }
}
