/*
 * Immutable node of a singly linked list: each entry holds an event id, its count and the next
 * entry, and a null next ends the list.
 */
package com.novell.naudit.logevent;

/**
 * One entry of the list of monitored events: the event id and how often it was logged.
 */
public class Monitor {

    private int m_eventID;
    private int m_count;
    private Monitor m_next;

    public Monitor(int eventID, int count, Monitor next) {
        m_eventID = eventID;
        m_count = count;
        m_next = next;
    }

    public int getEventID() {
        return m_eventID;
    }

    public int getCount() {
        return m_count;
    }

    public Monitor getNext() {
        return m_next;
    }
}
