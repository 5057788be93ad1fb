/*
 * Lets package code fill in a received message's header and SOAP parts.
 */
package com.novell.WebServiceSDK;

class InternalWSMessage extends WSMessage
{
    void setHttpHeader(WSHttp header)
    {
        m_HttpHeader = header;
    }

    void setSoap(WSSoap soap)
    {
        m_Soap = soap;
    }
}
