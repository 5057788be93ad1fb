/*
 * Reads a received message through its SOAP part: getParamsElement finds the element that holds
 * the parameters, and getResultCode, getErrorMessage and isQuestion all search inside it.
 * Subclasses set m_Soap and m_HttpHeader. Without a SOAP part the getters return null, 0, false or
 * an empty string.
 */
package com.novell.WebServiceSDK;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A message received from the Web service: its SOAP document, the params element of its
 * Parameters, and the result (the EBX:ErrorCode of an EBX:XError in the params, 0 without one).
 */
public abstract class WSMessage
{
    protected WSSoap m_Soap;
    protected WSHttp m_HttpHeader;

    public Document getSoapDocument()
    {
        return m_Soap == null ? null : m_Soap.getDocument();
    }

    public Element getParamsElement()
    {
        Element parameters = m_Soap == null ? null : m_Soap.getParameterElement();
        if (parameters == null)
            return null;
        for (Node n = parameters.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE)
                return (Element) n;
        }
        // When there is no child element, the Parameters element itself serves as params.
        return parameters;
    }

    public boolean isQuestion()
    {
        Element params = getParamsElement();
        return params != null && params.getElementsByTagName("Question").getLength() > 0;
    }

    public int getResultCode()
    {
        Element error = getError();
        if (error == null)
            return 0;
        try {
            return Integer.parseInt(error.getAttribute("EBX:ErrorCode").trim());
        } catch (NumberFormatException e) {
            // A missing or non-numeric error code gives -1, so a message that carries an error
            // never reads as the success value 0.
            return -1;
        }
    }

    public String getErrorMessage()
    {
        Element error = getError();
        return error == null ? null : error.getTextContent();
    }

    private Element getError()
    {
        Element params = getParamsElement();
        if (params == null)
            return null;
        NodeList errors = params.getElementsByTagName("EBX:XError");
        // Only the first EBX:XError in document order is used.
        return errors.getLength() == 0 ? null : (Element) errors.item(0);
    }

    public String toString()
    {
        return m_Soap == null ? "" : m_Soap.toString();
    }
}
