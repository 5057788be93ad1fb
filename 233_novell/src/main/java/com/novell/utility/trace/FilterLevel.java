package com.novell.utility.trace;

/**
 * FilterLevel represents a logical level under which messages are sent.
 * The level is compared to a media's final output filter level and/or a subsystems
 * filter level to determine whether a message will be sent.
 *
 * @see Tracer
 */

public class FilterLevel
{
   private final static String NONE_STRING = TracerResources.getString("NONE");
   private final static String INFORMATION_STRING = TracerResources.getString("INFORMATION");
   private final static String WARNING_STRING = TracerResources.getString("WARNING");
   private final static String ERROR_STRING = TracerResources.getString("ERROR");
   private final static String BRIEF_STRING = TracerResources.getString("BRIEF");
   private final static String MODERATE_STRING = TracerResources.getString("MODERATE");
   private final static String VERBOSE_STRING = TracerResources.getString("VERBOSE");
   private final static String DEBUG1_STRING = TracerResources.getString("DEBUG1");
   private final static String DEBUG2_STRING = TracerResources.getString("DEBUG2");
   private final static String DEBUG3_STRING = TracerResources.getString("DEBUG3");
   private final static String DEBUG4_STRING = TracerResources.getString("DEBUG4");
   private final static String DEBUG5_STRING = TracerResources.getString("DEBUG5");
   private final static String DEBUG6_STRING = TracerResources.getString("DEBUG6");
   private final static String DEBUG7_STRING = TracerResources.getString("DEBUG7");
   private final static String DEBUG8_STRING = TracerResources.getString("DEBUG8");
   private final static String DEBUG9_STRING = TracerResources.getString("DEBUG9");
   private final static String DEBUG10_STRING = TracerResources.getString("DEBUG10");
   private final static String ALL_STRING = TracerResources.getString("ALL");

   /**
    * Ordering matters: a larger number means a more detailed message. The debug levels run from 31
    * to 40 just above VERBOSE at 30, and ALL at 100 is above every one of them.
    */
   final static int NONE = 0;
   final static int ERROR = 1;
   final static int WARNING = 2;
   final static int INFORMATION = 3, BRIEF = 10, MODERATE = 20,
	      VERBOSE = 30, DEBUG1 = 31, DEBUG2 = 32, DEBUG3 = 33,
	      DEBUG4 = 34, DEBUG5 = 35, DEBUG6 = 36, DEBUG7 = 37,
	      DEBUG8 = 38, DEBUG9 = 39, DEBUG10 = 40, ALL = 100;

   int level;

   // determine if messageLevel is lower than or equal to filterLevel
   static boolean isTraceable(FilterLevel messageLevel, FilterLevel filterLevel)
      {
      if (messageLevel.level > filterLevel.level)
	 {
	 return false;
	 }
      else
	 {
	 return true;
	 }
      }

   /**
    * @param level The level the FilterLevel indicates.
    */
   FilterLevel(int level)
      {
      this.level = level;
      }

   /**
    * Returns a localized descriptive string representing this level.
    *
    * @return The string representation of this level.
    */
   public String toString()
      {
      if (level == NONE)
	 {
	 return NONE_STRING;
	 }
      if (level == ERROR)
	 {
	 return ERROR_STRING;
	 }
      if (level == WARNING)
	 {
	 return WARNING_STRING;
	 }
      if (level == INFORMATION)
	 {
	 return INFORMATION_STRING;
	 }
      if (level == BRIEF)
	 {
	 return BRIEF_STRING;
	 }
      if (level == MODERATE)
	 {
	 return MODERATE_STRING;
	 }
      if (level == VERBOSE)
	 {
	 return VERBOSE_STRING;
	 }
      if (level == DEBUG1)
	 {
	 return DEBUG1_STRING;
	 }
      if (level == DEBUG2)
	 {
	 return DEBUG2_STRING;
	 }
      if (level == DEBUG3)
	 {
	 return DEBUG3_STRING;
	 }
      if (level == DEBUG4)
	 {
	 return DEBUG4_STRING;
	 }
      if (level == DEBUG5)
	 {
	 return DEBUG5_STRING;
	 }
      if (level == DEBUG6)
	 {
	 return DEBUG6_STRING;
	 }
      if (level == DEBUG7)
	 {
	 return DEBUG7_STRING;
	 }
      if (level == DEBUG8)
	 {
	 return DEBUG8_STRING;
	 }
      if (level == DEBUG9)
	 {
	 return DEBUG9_STRING;
	 }
      if (level == DEBUG10)
	 {
	 return DEBUG10_STRING;
	 }
      if (level == ALL)
	 {
	 return ALL_STRING;
	 }
      throw new RuntimeException("FilterLevel: " + "Invalid level: " + level);
      }

   /**
    * Returns a FilterLevel object corresponding to the localized string
    * name as returned by FilterLevel.toString()
    *
    * @return A FilterLevel object corresponding to the given name.
    *
    * @exception  IllegalArgumentException  if a string having no mapping to
    *		  a FilterLevel was passed as an argument.
    */
   public static FilterLevel fromString(String s)
      {
      // Matching ignores case against the localized names and returns the shared Tracer instances,
      // so callers may compare the results by reference.
      if (s.equalsIgnoreCase(NONE_STRING))
	 {
	 return Tracer.NONE;
	 }
      if (s.equalsIgnoreCase(INFORMATION_STRING))
	 {
	 return Tracer.INFORMATION;
	 }
      if (s.equalsIgnoreCase(WARNING_STRING))
	 {
	 return Tracer.WARNING;
	 }
      if (s.equalsIgnoreCase(ERROR_STRING))
	 {
	 return Tracer.ERROR;
	 }
      if (s.equalsIgnoreCase(BRIEF_STRING))
	 {
	 return Tracer.BRIEF;
	 }
      if (s.equalsIgnoreCase(MODERATE_STRING))
	 {
	 return Tracer.MODERATE;
	 }
      if (s.equalsIgnoreCase(VERBOSE_STRING))
	 {
	 return Tracer.VERBOSE;
	 }
      if (s.equalsIgnoreCase(DEBUG1_STRING))
	 {
	 return Tracer.DEBUG1;
	 }
      if (s.equalsIgnoreCase(DEBUG2_STRING))
	 {
	 return Tracer.DEBUG2;
	 }
      if (s.equalsIgnoreCase(DEBUG3_STRING))
	 {
	 return Tracer.DEBUG3;
	 }
      if (s.equalsIgnoreCase(DEBUG4_STRING))
	 {
	 return Tracer.DEBUG4;
	 }
      if (s.equalsIgnoreCase(DEBUG5_STRING))
	 {
	 return Tracer.DEBUG5;
	 }
      if (s.equalsIgnoreCase(DEBUG6_STRING))
	 {
	 return Tracer.DEBUG6;
	 }
      if (s.equalsIgnoreCase(DEBUG7_STRING))
	 {
	 return Tracer.DEBUG7;
	 }
      if (s.equalsIgnoreCase(DEBUG8_STRING))
	 {
	 return Tracer.DEBUG8;
	 }
      if (s.equalsIgnoreCase(DEBUG9_STRING))
	 {
	 return Tracer.DEBUG9;
	 }
      if (s.equalsIgnoreCase(DEBUG10_STRING))
	 {
	 return Tracer.DEBUG10;
	 }
      if (s.equalsIgnoreCase(ALL_STRING))
	 {
	 return Tracer.ALL;
	 }
      // A null s throws NullPointerException before any comparison is made.
      throw new IllegalArgumentException("FilterLevel: " + "Invalid level string: \"" + s + "\"");
      }
}
