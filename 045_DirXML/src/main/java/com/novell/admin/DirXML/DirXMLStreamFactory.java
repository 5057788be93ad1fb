/*
 * Supplies input streams that read over a byte array held from construction.
 */
package com.novell.admin.DirXML;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * DirXMLStreamFactory supplies an input stream over a byte array.
 */

public final class DirXMLStreamFactory implements InputStreamFactory
{
   private byte m_stream[];

   public DirXMLStreamFactory(byte[] stream)
   {
      m_stream = stream;
   }

   public InputStream getInputStream()
   {
      // Each call returns a new stream positioned at the start of the same array, so callers can
      // read the bytes more than once.
      return new ByteArrayInputStream(m_stream);
   }
}
