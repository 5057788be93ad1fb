package com.novell.admin.rwiz;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 *  An InputStream factory.
 */
public final class RWizStreamFactory implements InputStreamFactory
{
  private byte[] m_stream;

  public RWizStreamFactory( byte[] streamData )
  {
    m_stream = streamData;
  }

  /**
   *  Creates a stream.
   */
  public InputStream getInputStream()
  {
    // Each call gives a fresh stream starting at offset 0, so the same bytes can be read many
    // times; the array is shared, not copied.
    return new ByteArrayInputStream( m_stream );
  }

}  // end of class RWizStreamFactory
