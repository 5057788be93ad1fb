/*
 * Queues written bytes in an array whose size is the throttle and passes them to the wrapped
 * stream only when the array is full or on flush. After each pass it sleeps until a second has
 * elapsed, limiting output to about throttle bytes per second. For example, with throttle 1000,
 * writing 2500 bytes sends two 1000-byte blocks about a second apart. The remaining 500 bytes stay
 * queued until flush or close.
 */
package com.novell.application.zenworks.common.util.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ThrottledOutputStream extends FilterOutputStream {

	
	public ThrottledOutputStream(OutputStream os, int throttle) {
		super(os);
		
		if(throttle < 1)
			throw new IllegalArgumentException("Throttle can't be less than 1");
		
		m_os = os;
		m_throttle = throttle;
		// One full buffer is one second's quota of bytes.
		m_buffer = new byte[m_throttle];
		m_time = System.currentTimeMillis();
	}
	
	
	private OutputStream m_os = null;
	//the rate in bytes per second;
	private int m_throttle = 0;
	private byte[] m_buffer = null;
	private int m_len = 0;
	private long m_time = -1;
	
	/* (non-Javadoc)
	 * @see java.io.OutputStream#write(int)
	 */
	public synchronized void write(int b) throws IOException {
		
		if(m_len >= m_buffer.length)
			flushBuffer();
		
		m_buffer[m_len++] = (byte)b;		
	}

	/* (non-Javadoc)
	 * @see java.io.OutputStream#write(byte[], int, int)
	 */
	public synchronized void write(byte[] b, int off, int len) throws IOException {
		for(int i = 0; i < len; i++) {			
			if(m_len >= m_buffer.length)
				flushBuffer();
			
			m_buffer[m_len++] = b[off +i];
		}		
	}
	
	/* (non-Javadoc)
	 * @see java.io.FilterOutputStream#close()
	 */
	public void close() throws IOException {
		// Buffered bytes are sent first, and that send can itself sleep up to a second.
		flush();
		m_os.close();
	}

	/* (non-Javadoc)
	 * @see java.io.FilterOutputStream#flush()
	 */
	public synchronized void flush() throws IOException {
		flushBuffer();
		m_os.flush();
	}

	private void flushBuffer() throws IOException {
		
		m_os.write(m_buffer, 0, m_len);
		m_len = 0;
		
		long elapsed = System.currentTimeMillis() - m_time;
		// The sleep covers the rest of the second since the previous send, so 300 ms elapsed gives
		// a 700 ms sleep; an interrupt cuts it short silently.
		if(elapsed < 1000) {
			try {
				Thread.currentThread().sleep(1000 - elapsed);
			} catch (InterruptedException e) {
				;
			}
		}

		// Taken after the sleep, so the next second is measured from here.
		m_time = System.currentTimeMillis();
	}
}
