/*
 * Deserializes objects whose classes are looked up through the snapin class loader kept by
 * DefaultSnapinLister, so that types from snapin packages can be restored.
 */
package com.novell.application.console.shell;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;

public class SnapinObjectInputStream extends ObjectInputStream {

  public SnapinObjectInputStream(InputStream in)
  throws IOException, StreamCorruptedException {
    super(in);
  }

  // Classes are resolved through the snapin class loader.
  protected Class resolveClass(ObjectStreamClass osc)
  throws IOException,ClassNotFoundException {
    D.assert__2( osc != null );
    if(osc == null)
      return null;
    String className = osc.getName();
    // The true argument asks the loader to also resolve the class before returning it.
    return DefaultSnapinLister.snapinClassLoader.loadClass(className, true);
  }
}
