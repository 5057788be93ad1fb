package com.novell.application.zenworks.services.console;

/**
 * Logging destination used by Console. Each implementation holds LoggingEntries that pair a path
 * with a level and an optional data object, and decides for itself whether a message at a given
 * level is written. Console reads entry 0 for its level and prompt, so an implementation it
 * queries should keep at least one entry.
 */
public interface ConsoleIO {
   /**
   * All Console outputs can be sent to a destination by calling the Output
   * method. The ConsoleIO compares the level of the output with the levels
   * registered in its list of LoggingEntries and, where the output is
   * required, formats the string according to the type of IO it is and sends
   * it to the matching LoggingEntries.
   *
   * For this method, the object may be, for example, a Tqn or an SmtpTarget,
   * depending on the IO.
   *
   * @param str
   *            The text of the output.
   * @param level
   *            The level of the output.
   * @param consumer
   *            Parameter to Output. Which type this is determines which object
   *            receives this output.
   *
   */
   public void Output(String str, int level, Object consumer);

   /**
   * Returns the array of LoggingEntries.
   *
   * @return The list of LoggingEntries.
   */
   public LoggingEntry[] GetLoggingEntries();

   /**
   * This method inserts a new entry into the list of LoggingEntries.
   *
   * @param entryToAdd
   *            The new entry to add.
   */
   public void AddLoggingEntry(LoggingEntry entryToAdd);

   /**
   * This method removes an entry from the list of LoggingEntries.
   *
   * @param entryToRemove
   *            The entry to remove.
   */
   public void RemoveLoggingEntry(LoggingEntry entryToRemove);

   /**
   * This method removes all entries from the list of LoggingEntries.
   */
   public void RemoveAllLoggingEntries();

   /***************************************************************************
   * Free the IO.
   */
   public void Release();

}
