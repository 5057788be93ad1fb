/*
 * Fixed-capacity ring buffer that keeps the newest entries and drops the oldest when full. push
 * writes after m_newest, pull reads from m_oldest, and peek reads by position counted from the
 * oldest. Every method is synchronized on the queue instance, so callers can also hold that lock
 * to run several calls without interleaving.
 */
package com.novell.application.zenworks.services.console;

import java.util.NoSuchElementException;

/**
 * A Queue is a Generic collection Object..
 *
  */
public class Queue
{
  /**
   * Data buffer for the Queue.
   */
  protected Object[] m_data;
  /**
   * Count of elements in the queue.
   */
  protected int      m_count;
  /**
   * Index of the oldest member.
   */
  protected int      m_oldest;
  /**
   * Index of the newest member.
   */
  protected int      m_newest;

  /**
   * Constructs a generic queue with the specified
   * number of indexed objects.
   *
   * @param pSize Size of queue index.
   */
  public Queue(int pSize)
  {
    m_data = new Object[pSize];
    // With m_count at 0 the first push writes at slot 0 without moving m_newest.
    m_count = 0; m_newest = 0; m_oldest = 0;
  }

  /**
   * Gets the current size of the Queue.
   *
   * @return Size of the Queue.
   */
  public final synchronized int size()
  {
    return m_count;
  }

  /**
   * Inserts the specified object into the Queue.
   * The object becomes index [n - 1].  If writing
   * to the Queue would overwrite the first object
   * the first object is over written with the second.
   *
   * @param o Object to push into the Queue.
   */
  public final synchronized void push(Object o)
  {
    // Ensure we can insert the object.
    if (o == null)
      throw (new NullPointerException("Null object not allowed in Queue"));

    // Increment the write pointer (first one doubles as
    // itself instead of incrementing to 1).
    if (m_count > 0)
    {
      // Increment the newest member
      if (++m_newest >= m_data.length)
        m_newest = 0;

      // If the oldest is over written, increment the read
      if (m_newest == m_oldest)
      {
        // Reached only when the buffer is full; with capacity 3 holding a,b,c, pushing d writes
        // slot 0, moves m_oldest to 1, keeps the count at 3 and leaves b,c,d in order.
        if (++m_oldest >= m_data.length)
          m_oldest = 0;
      }
    }

    // Insert this member into the Buffer at the current position
    m_data[m_newest] = o;

    // Increment the count of actual members
    if (m_count < m_data.length)
      m_count++;
  }

  /**
   * Pull an object off the Queue.
   *
   * @exception NoSuchElementException Thrown if count == 0.
   * @return The object that was pulled.
   */
  public final synchronized Object pull()
  {
    // Ensure we have lines to give
    if (m_count == 0)
      throw (new NoSuchElementException());

    // Temp holder
    Object pObj = m_data[m_oldest];

    // Decrement the count of objects
    m_count--;

    // Increment the read pointer
    if (m_count > 0)
    {
      // Once the last element is taken both indexes return to 0, so the next push starts at slot
      // 0.
      if (++m_oldest >= m_data.length)
        m_oldest = 0;
    }
    else
    {
      // Reset to zero
      m_newest = m_oldest = 0;
    }

    return pObj;
  }

  /**
   * Returns the object at the given position counted from the oldest,
   * without removing it.
   *
   * @exception NoSuchElementException Thrown if the index is out of range.
   */
  public final synchronized Object peek(int pIndex)
  {
    // Ensure we have lines to peek
    if (m_count == 0 || pIndex >= m_count)
      throw (new NoSuchElementException());

    // Map the index onto the ring buffer
    if (m_oldest + pIndex >= m_data.length)
      pIndex -= (m_data.length - m_oldest);
    else
      pIndex += m_oldest;

    // With capacity 1000 and m_oldest 990, index 15 maps to slot 5 after wrapping, and index 5
    // maps to slot 995.
    return m_data[pIndex];
  }
}
