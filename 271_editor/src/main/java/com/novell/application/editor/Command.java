package com.novell.application.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
   This encapsulates a command which can be assigned to a key or button.
*/
final class Command extends AbstractAction implements Cloneable
{
   /**
      Keyword associated with the command.
   */
   private String keyword;

   /**
      Data, or a description, for the command.
   */
   private String data;

   /**
      The macro engine; used for macros only.
   */
   private MacroEngine engine;

   /**
      Clones this command.  Command data is not cloned.  In other words,
      the cloned command is shallow.
   */
   public synchronized Object clone()
   {
      // Keyword and data are set again from the original's references; the engine field keeps the
      // shallow copy from super.clone().
      try
      {
         Command cmd = (Command)super.clone();
         cmd.setKeyword( keyword);
         cmd.setData( data);
         return cmd;
      }
      catch( CloneNotSupportedException excp )
      {
      }
      // Reached only if cloning fails, so callers may get null.
      return null;
   }

   /**
      Attached the command to actions implemented by both key
      accelerators and buttons.  Execute is called to run the command.
   */
   public void actionPerformed( ActionEvent ev )
   {
      // Commands built without an engine, the internal ones, do nothing here.
      if ( engine != null )
         engine.execute( this);
   }


   /**
      Gets the keyword associated with the command.
      @return the keyword.
   */
   String getKeyword()
   {
      return keyword;
   }

   /**
      Gets the data associated with the command.  The data can
      be anything needed by the Command class.
      @return the command data.
   */
   String getData()
   {
      return data;
   }

   /**
      Sets the data associated with the command.  The data can
      be anything needed by the Command class.
      @param s the command data.
   */
   void setData( String s)
   {
      data = s;
   }

   /**
      Sets the keyword for the command.
      @param s the keyword.
   */
   void setKeyword( String s)
   {
      keyword= s;
   }

   /**
      Constructor for a command that doesn't correspond to a macro.  Is
      used for standard (internal) commands.
      @param s the keyword to associate with command
      @param d any data, such as a keyword description
   */
   Command( String s, String d)
   {
      // The keyword also becomes the action's name.
      super( s);
      keyword = s;
      data = d;
   }

   /**
      Constructor for a command that corresponds to a macro.
      @param eng the macro engine that executes the command
      @param keyword the keyword to associate with command
   */
   Command( MacroEngine eng, String keyword)
   {
      super( keyword);
      this.keyword = keyword;
      engine = eng;
   }

}  // end of Command
