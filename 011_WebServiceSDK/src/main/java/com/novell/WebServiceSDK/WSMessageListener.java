/*
 * Single-method callback interface; implementers get one WSMessage per call.
 */
package com.novell.WebServiceSDK;

/**
 * Called back with a message received from the Web service.
 */
public interface WSMessageListener
{
    void WSMessageReceived(WSMessage message);
}
