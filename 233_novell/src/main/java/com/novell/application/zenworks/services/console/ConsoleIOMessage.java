package com.novell.application.zenworks.services.console;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
* NOTE!! Changing this structure's members affects the generated Helper class
* used in instantiating the corresponding class on the receiving end.
*
*/
public final class ConsoleIOMessage {
   public String message;

   public int level;

   public ConsoleIOMessage() {
      super();
   }

   public ConsoleIOMessage(String msg, int level) {
      super();
      this.message = msg;
      this.level = level;
   }

   public String toString() {
      Any any;

      // toString creates an Any for each call and puts this message into it, so a default ORB must
      // be available.
      any = ORB.init().create_any();
      ConsoleIOMessageHelper.insert(any, this);
      return any.toString();
   }
}
