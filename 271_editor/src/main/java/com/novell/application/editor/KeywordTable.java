/*
 * Holds one set of keywords together with the begin and end delimiter characters, a
 * case-sensitivity flag and the isolated flag, all fixed at construction.
 */
package com.novell.application.editor;

final class KeywordTable
{
  private String[]    keywords;
  private char        beginDelimeter;
  private char        endDelimeter;
  private boolean     caseSensitive;
  private boolean     isolated;

  String[] getKeywords()
  {
    return keywords;
  }

  char getBeginDelimeter()
  {
    return beginDelimeter;
  }

  char getEndDelimeter()
  {
    return endDelimeter;
  }

  boolean isCaseSensitive()
  {
    return caseSensitive;
  }

  boolean isIsolated()
  {
    return isolated;
  }

  /**
   * The array is stored and returned as given, so changes a caller makes to it show through
   * getKeywords.
   */
  KeywordTable( String[] keywords, char begin, char end,
                boolean sensitive, boolean isolated )
  {
    this.keywords = keywords;
    beginDelimeter = begin;
    endDelimeter = end;
    caseSensitive = sensitive;
    this.isolated = isolated;
  }
}
