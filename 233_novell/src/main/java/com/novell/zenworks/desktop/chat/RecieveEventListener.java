/*
 * Callback that receives RecieveEvent notifications, such as FlashDialog's cancel signal.
 */
package com.novell.zenworks.desktop.chat;

import java.util.EventListener;

public interface RecieveEventListener extends EventListener {

 public void dataRecieved(RecieveEvent event);
}
