/*
 * Implemented by a task to keep the eMBox access object, its listener and the response list across
 * panels; each is read with a getter and replaced with a setter.
 */
package com.novell.admin.bandr;

import com.novell.WebServiceSDK.WSSubscriber;

import java.util.Vector;

/**
 * What a backup/restore task keeps between its panels for the eMBox calls: the connection, the
 * status listener and the responses shown so far.
 */
public interface BAndREMBoxHooks
{
    BAndREMBoxAccess getEMBoxAccess();

    WSSubscriber getEMBoxListener();

    Vector getEMBoxResponses();

    void setEMBoxAccess(BAndREMBoxAccess eMBoxAccess);

    void setEMBoxListener(WSSubscriber eMBoxListener);

    void setEMBoxResponses(Vector eMBoxResponses);
}
