/*
 * Sends every written byte to the wrapped stream and also feeds the same bytes into an MD5 digest,
 * so the hash of all output can be read at any point.
 */
package com.novell.application.zenworks.nal.common.util.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ChecksumOutputStream extends FilterOutputStream {

  public ChecksumOutputStream(OutputStream out) throws NoSuchAlgorithmException {
    super(out);
  }

  /**
   * This initializer runs right after super(out), which is why the constructor declares
   * NoSuchAlgorithmException.
   */
  private MessageDigest m_MD5 = MessageDigest.getInstance("MD5");

  public synchronized void write(int b) throws IOException{
    out.write(b);
    m_MD5.update( (byte)b);
  }

  public synchronized void write(byte[] b,
                               int off, int len) throws IOException{
    out.write(b, off, len);
    m_MD5.update(b, off, len);
  }

  public synchronized void resetChecksum() throws IOException {
    m_MD5.reset();
  }

  /**
   * digest() finishes the hash and resets it, so a second call with no writes in between returns
   * the hash of zero bytes.
   */
  public byte[] getChecksum(){
    return m_MD5.digest();
  }
}
