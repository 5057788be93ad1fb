/*
 * Russian-locale bundle with the NetWare namespace snap-in's name and description, the tree-picker
 * title and the OK and Cancel button labels.
 */
package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

public class NWRes_ru extends ListResourceBundle 
{

  /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
  public Object[][] getContents()
  {
	return contents;
  }

  /**
   * It is an instance field, so the constructor fills it before ListResourceBundle first calls
   * getContents, even though it is declared after that method.
   */
  private final Object[][] contents = 
  {
	{"SNAPIN_NAME", "Пространство имен NetWare"},
	{"SNAPIN_DESCRIPTION", "Пространство имен для сервиса Каталога Novell и серверов NetWare."},
	{"TREE_PICKER_TITLE", "Деревья"},
	{"OK_BUTTON", "ОК"},
	{"CANCEL_BUTTON", "Отмена"}

  };
}
