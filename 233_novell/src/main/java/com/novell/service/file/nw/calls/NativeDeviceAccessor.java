package com.novell.service.file.nw.calls;

import com.novell.java.io.spi.DataAccessor;
import com.novell.service.session.Session;
import com.novell.service.session.SessionException;
import com.novell.service.session.xplat.DeviceAccessService;

import java.io.IOException;

/**
 * NativeDeviceAccessor - accesses a DeviceAccessible resource via the underlying OS
 * This class provides functionality equivalent to the java.io.* classes, adding NW functionality
 *
 */
public class NativeDeviceAccessor implements DataAccessor {
	/**
	 * Origin values passed to setPosition: start, current position and end.
	 */
	private static final int SEEK_SET		= 0x00;
	private static final int SEEK_CUR		= 0x01;
	private static final int SEEK_END		= 0x02;
	protected int handle;
	protected boolean closed;
	private DeviceAccessService service;

	private static final String serviceKey = "com.novell.service.session.xplat.DeviceAccessService.4461766964";

	/**
	 * NativeDeviceAccessor
	 * @param handle - address (handle) of the native resource being accessed
	 * @param session - the session providing the device access service
	 */
	public NativeDeviceAccessor(int handle, Session session) throws IOException {
		try
		{
			closed = false;
			service = (DeviceAccessService)session.getService(serviceKey);
			this.handle = handle;
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * Releases the native handle if the caller never closed the accessor.
	 */
	protected void finalize() throws IOException {
		if(!closed) close();
	}

	/**
	 * available - returns the remaining stream length
	 */
	public int available() throws IOException {
		if(closed) throw new IOException();

		try
		{
			// The remaining length is the native length minus the current position, each fetched
			// separately.
			return service.getLength(handle) - service.getPosition(handle);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * close - closes the underlying stream, flushes any cache remnants, and makes the resource inaccessible
	 */
	public void close() throws IOException {
		// A second close() does nothing. The flag is set only after the native close succeeds, so
		// a failure leaves the accessor usable.
		if(closed) return;

		// Pending data is flushed before the handle is closed.
		flush();

		try
		{
			service.close(handle);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}

		closed = true;
	}

	/**
	 * flush
	 */
	public void flush() throws IOException {
		if(closed) throw new IOException();

		try
		{
			service.flush(handle);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * markSupported - returns true if the "mark" operation is supported
	 */
	public boolean markSupported() {
		return(false);
	}

	/**
	 * mark - stream marking operation
	 */
	public void mark(int readLimit) {
		// not implemented
	}

	/**
	 * read
	 * @return b - the byte read
	 */
	public int read() throws IOException {
		if(closed) throw new IOException();

		try
		{
			byte[] b = service.read(handle, 1);
			// An empty result means end of stream. The mask returns the byte as 0 to 255.
			if(b.length == 0) return(-1);
			return b[0] & 0xff;
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * read
	 * @param b - the byte array into which data is read
	 * @return the number of bytes read
	 */
	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	/**
	 * read
	 * @param b - the byte array into which data is read
	 * @param off - the offset within the array
	 * @param len - the number of bytes to read
	 * @return the number of bytes read
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		if(closed) throw new IOException();
		// A non-positive length returns 0 before any native call, so only a real end of stream
		// returns -1.
		if(len <= 0) return(0);

		try
		{
			byte[] bytes = service.read(handle, len);

			// The copy runs before the empty check; for an empty result it copies nothing.
			System.arraycopy(bytes, 0, b, off, bytes.length);
			if(bytes.length == 0) return(-1);

			return(bytes.length);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * reset - resets the stream cursor to a marked position
	 */
	public void reset() throws IOException {
		throw new IOException();
	}

	/**
	 * skip
	 * @param n the number of bytes to be skipped
	 * @return the number of bytes skipped
	 */
	public long skip(long n) throws IOException {
		if(closed) throw new IOException();

		try
		{
			// The return value is the actual change in position, so a move limited by the service
			// reports the real distance. n is narrowed to int.
			int pos = service.getPosition(handle);

			service.setPosition(handle, SEEK_CUR, (int)n);
			return(service.getPosition(handle) - pos);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * write
	 * @param b - the int from which data is written
	 */
	public void write(int b) throws IOException {
		if(closed) throw new IOException();

		try
		{
			service.write(handle, new byte[] { (byte)b });
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * write
	 * @param b - the byte array from which data is written
	 */
	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	/**
	 * write
	 * @param b - the byte array from which data is written
	 * @param off - the offset within the array
	 * @param len - the number of bytes to write
	 */
	public void write(byte[] b, int off, int len) throws IOException {
		if(closed) throw new IOException();

		try
		{
			// A copy of just the requested slice is made because the service writes a whole array.
			byte[] bytes = new byte[len];
			System.arraycopy(b, off, bytes, 0, len);
			service.write(handle, bytes);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * length
	 * @return the length of the resource
	 */
	public long length() throws IOException {
		if(closed) throw new IOException();

		// Flushing first makes pending writes count in the reported length.
		flush();

		try
		{
			return service.getLength(handle);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * seek
	 * @param pos - the position to seek to
	 * @return returns the position of the current seek pointer
	 */
	public long seek(long pos) throws IOException {
		if(closed) throw new IOException();

		try
		{
			// pos is narrowed to int, and the requested position is returned rather than one read
			// back from the service.
			service.setPosition(handle, SEEK_SET, (int)pos);
			return(pos);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * setLength
	 * @param len - the new length for the file
	 */
	public void setLength(long len) throws IOException
	{
		if(closed) throw new IOException();

		try
		{
			service.setLength(handle, (int)len);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}
}
