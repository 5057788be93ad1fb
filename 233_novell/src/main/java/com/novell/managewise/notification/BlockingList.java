/*
 * Passes objects between threads in arrival order: add pushes onto the front and wakes one waiter,
 * and getNext waits while the list is empty and then removes from the back.
 */
package com.novell.managewise.notification;

import com.objectspace.jgl.SList;

class BlockingList {
  protected BlockingList() {

  }

  private SList slist = new SList();

  protected synchronized Object getNext() {
    if (slist.isEmpty()) {
      try {
        wait();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    return slist.popBack();
  }

  protected synchronized void add(Object obj) {
    slist.pushFront(obj);
    notify();
  }
}
