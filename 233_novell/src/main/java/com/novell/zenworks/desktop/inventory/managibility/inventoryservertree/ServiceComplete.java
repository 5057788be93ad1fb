package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import javax.naming.directory.SearchResult;

/**
 *  This object holds information in pairs of an individual reported inventory service
 * and  whether topology information for that service has also been retrived
 *
 *
 */
class ServiceComplete {
  private SearchResult service;
  private boolean completed;

  /**
   * Pairs one search result for a reported service with whether its topology has been fetched; the
   * flag may be set later as the topology arrives.
   */
  public ServiceComplete( SearchResult service, boolean completed ) {
    this.service = service;
    this.completed = completed;
  }

  public SearchResult getService(){
    return service;
  }

  public boolean getCompleted() {
    return completed;
  }

  public void setCompleted( boolean completed ){
    this.completed = completed;
  }
}
