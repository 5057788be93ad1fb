/*
 * Adapts a file resource's output stream to java.io.OutputStream. Each constructor gets an
 * NPSFile, either given or built from credentials and a URL, and asks its resource for a stream,
 * in append mode when requested. Every write and close is forwarded to that stream.
 */
package com.novell.nps.file;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>Title: NPSFileOutputStream</p>
 */
public class NPSFileOutputStream extends OutputStream
{
  NPSFile file;
  NPSFileResource resource;
  NPSFileResourceOutputStream outStream;


  public NPSFileOutputStream(NPSFile f) throws IOException
  {
    file = f;
    resource = file.getResource();
    outStream = resource.getOutputStream();
  }


  public NPSFileOutputStream(NPSFile f, boolean append) throws IOException
  {
    file = f;
    resource = file.getResource();
    outStream = resource.getOutputStream(append);
  }


  public NPSFileOutputStream(String username, String password, String url) throws IOException
  {
    file = new NPSFile(username, password, url);
    resource = file.getResource();
    outStream = resource.getOutputStream();
  }


  public NPSFileOutputStream(String username, String password, String url, boolean append) throws IOException
  {
    file = new NPSFile(username, password, url);
    resource = file.getResource();
    outStream = resource.getOutputStream(append);
  }


// --------- OutputStream interface implementation ---------

  public void close() throws IOException
  {
    outStream.close();
  }


  public void write(int b) throws IOException
  {
    outStream.write(b);
  }


  /**
   * Goes through the three-argument write so the whole array reaches the backend in one call
   * rather than one byte at a time.
   */
  public void write(byte b[]) throws IOException
  {
    outStream.write(b, 0, b.length);
  }


  public void write(byte b[], int off, int len) throws IOException
  {
    outStream.write(b, off, len);
  }
}
