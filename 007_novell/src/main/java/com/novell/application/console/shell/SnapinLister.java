package com.novell.application.console.shell;

/**
 * The SnapinLister interface defines a protocol that the
 * ConsoleOne core uses internally to fetch a list of available
 * snapinCollections and a classLoader for a collection package.
 */
public interface SnapinLister {

  /**
   * This method returns an array of SnapinCollectionInfos, each
   * one describing a snapin collection.
   */
  public SnapinCollectionInfo[] getSnapinCollections();

  /**
   * This method returns a ClassLoader that can be used
   * to load a jar file included with an NCone Snapin Package.
   */
  public ClassLoader getClassLoader();
}
