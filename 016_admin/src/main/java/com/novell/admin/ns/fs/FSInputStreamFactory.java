/*
 * Supplies a read stream for one file entry by asking that entry's FSNamespace to open it on each
 * call.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;
import java.io.InputStream;

public class FSInputStreamFactory implements InputStreamFactory
{
	ObjectEntry inputobjEnt;
    public InputStream getInputStream() throws IOException,SPIException
    {
    	// The entry's namespace must be an FSNamespace, otherwise the cast fails.
    	FSNamespace fsns = (FSNamespace)inputobjEnt.getObjectType().getNamespace();
        try
        {
            return fsns.getFileInputStream(inputobjEnt);
        }
        catch (SPIException npe)
        {
			// Any SPIException is replaced by one built from the bundle name and the
			// KEY_FS_INPUT_STREAM_ERROR key only.
			final SimpleSPIException spi_Exception =
			new SimpleSPIException(
				"com.novell.admin.fssnapins.FileSystemResourceBundle" 
			);
			final SPIException newSPI_Exception =
			spi_Exception.newException( 
			"KEY_FS_INPUT_STREAM_ERROR" 
			);
			throw newSPI_Exception;
        }
    }
    public FSInputStreamFactory(ObjectEntry fsEntry) throws IOException,SPIException
    {
		inputobjEnt = fsEntry;
	}
}
