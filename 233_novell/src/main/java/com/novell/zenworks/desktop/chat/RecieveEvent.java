/*
 * Event whose source is a ChatClient or a FlashDialog, carrying a code and a string that setEvent
 * replaces together.
 */
package com.novell.zenworks.desktop.chat;

import java.util.EventObject;

public class RecieveEvent extends EventObject {

    int connCode;
    String recvStr;

    public RecieveEvent(ChatClient source) {
      super(source);
    }
    public RecieveEvent(FlashDialog source) {
      super(source);
    }

    public void setEvent(int code, String recvStr) {
      this.connCode = code;
      this.recvStr = recvStr;
    }
}
