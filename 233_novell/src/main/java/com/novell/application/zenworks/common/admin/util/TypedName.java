/*
 * Pairs a text with two ints. toString and getObjectName both return the text, so it displays as
 * that text, while getLevel and getInterval read the ints.
 */
package com.novell.application.zenworks.common.admin.util;

public class TypedName
{
   public String	m_text;
   public int		m_value1;
   public int		m_value2;

   public TypedName(String text, int value1, int value2) {
      m_text = text;
      m_value1 = value1;
      m_value2 = value2;
   }
   /**
    * Defaults to empty text and zero for both ints.
    */
   public TypedName() {
		this("", 0, 0);
	}

   public String toString() {
      return m_text;
   }
   public String getObjectName() {
		return m_text;
	}

	public int getLevel() {
		return m_value1;
	}

	public int getInterval() {
		return m_value2;
	}
}
