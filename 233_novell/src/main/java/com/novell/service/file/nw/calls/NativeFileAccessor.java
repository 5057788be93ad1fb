package com.novell.service.file.nw.calls;

import com.novell.service.session.Session;
import com.novell.service.session.SessionException;
import com.novell.service.session.xplat.CallsService;

import java.io.IOException;

/**
 * NativeFileAccessor - accesses a file via the underlying OS
 * This class provides functionality equivalent to the java.io.* classes, adding NW functionality
 *
 */
public class NativeFileAccessor extends NativeDeviceAccessor {
	private int mode;
	/**
	 * This service field belongs to this class; the parent keeps its own service for stream calls.
	 */
	private CallsService service;

	private static final String serviceKey = "com.novell.service.session.xplat.CallsService.4461766964";

	/**
	 * NativeFileAccessor
	 * @param handle - address (handle) of the file being accessed
	 * @param fileMode - the mode flags the file was opened with
	 * @param session - the session providing the services
	 */
	public NativeFileAccessor(int handle, int fileMode, Session session) throws IOException
	{
		super(handle, session);

		try
		{
			mode = fileMode;
			service = (CallsService)session.getService(serviceKey);
		}
		catch(SessionException sesEx)
		{
			throw new IOException(sesEx.getMessage());
		}
	}

	/**
	 * close - closes the underlying stream, flushes any cache remnants, and makes the resource inaccessible
	 */
	public void close() throws IOException
	{
		if(closed) return;

		flush();

		// mode bit 0x100 marks a compressed file
		if((mode & 0x100) != 0)
		{
			try
			{
				int[] error = new int[1];

				service.setCompressedFileSize(handle, (int)length(), error);
			}
			catch(SessionException sesEx)
			{
				throw new IOException(sesEx.getMessage());
			}
		}

		super.close();
	}
}
