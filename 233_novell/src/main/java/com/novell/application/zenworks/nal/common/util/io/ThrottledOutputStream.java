/*
 * Limits output to about m_throttle bytes per second. It gathers bytes in a buffer of that size,
 * and each time the buffer is full or flushed it writes it to the wrapped stream and then sleeps
 * out the rest of the second since the last flush. The write methods and flush share the buffer
 * under the object's lock.
 */
package com.novell.application.zenworks.nal.common.util.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ThrottledOutputStream extends FilterOutputStream {

  // Raw stream
  private OutputStream m_os;

  // byte count allowed per second
  private int m_throttle;

  // buffer to hold the output bytes
  private byte[] m_buffer;

  // count how many of the bytes in the buffer are valid
  private int m_len=0;

  // the last time the bytes were flushed
  private long m_time;

  public ThrottledOutputStream(OutputStream os, int throttle) {

    super(os);
    if(throttle < 1)
      throw new IllegalArgumentException("Throttle can't be less than 1");

    m_os = os;
    m_throttle = throttle;
    // The buffer holds one second's allowance, so a throttle of 1000 gives a 1000-byte buffer.
    m_buffer = new byte[m_throttle];
    m_time = System.currentTimeMillis();
  }

  public synchronized void write(int b) throws IOException{

    // A full buffer is sent only when the next byte arrives or on an explicit flush.
    if (m_len >= m_buffer.length)
      flushBuffer();

    m_buffer[m_len++] = (byte)b;
  }

  public synchronized void write(byte[] b, int off, int len) throws IOException{

    for( int i=0; i < len; i++){
      if(m_len >= m_buffer.length)
        flushBuffer();

      m_buffer[m_len++] = b[off+i];
    }
  }

  public void close() throws IOException{
    flush();
    m_os.close();
  }

  public synchronized void flush() throws IOException{
    flushBuffer();
    m_os.flush();
  }

  /**
   * If the last flush was 300 ms ago, this writes now and then sleeps 700 ms; an empty buffer
   * still causes the wait.
   */
  private void flushBuffer() throws IOException {

    m_os.write(m_buffer, 0, m_len);
    m_len=0;
    long now = System.currentTimeMillis();
    long elapsed = now - m_time;
    if (elapsed < 1000) {
        // An interrupt cuts the wait short without raising an error.
        try{
          Thread.currentThread().sleep(1000l - elapsed);
        }
        catch(InterruptedException ie){}
    }
    // The clock restarts after the sleep, so the next second is counted from the end of this
    // flush.
    m_time=System.currentTimeMillis();
  }
}
