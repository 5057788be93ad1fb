/*
 * Doubly linked node pairing a cache key with its stored value.
 */
package com.novell.application.install.util;

class CacheItem
{
  CacheItem prev;
  CacheItem next;
  Object obj;
  Object key;

  CacheItem(Object key, Object obj)
  {
    this.obj = obj;
    this.key = key;
  }
}
