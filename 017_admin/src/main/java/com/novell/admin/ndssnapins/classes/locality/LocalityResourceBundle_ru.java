/*
 * Supplies Russian text, panel sizes and a dialog font for the locality identification page as
 * key/value pairs, which ResourceBundle lookup selects for a Russian locale; any key missing here
 * is taken from the parent bundle.
 */
package com.novell.admin.ndssnapins.classes.locality;

import java.util.ListResourceBundle;

/**
 * Localized strings in the resource bundle.
 *
 */
public class LocalityResourceBundle_ru extends ListResourceBundle
{
   /**
    * Each row is a key followed by its value; most values are Strings, but the size entries are
    * Integers and DIALOG_FONT is a Font, so those must be read with getObject, since getString
    * would throw a ClassCastException.
    */
   private static final Object [][] contents = 
   { 
       {"ID_PAGE_TAB",             		"Общие"},
	   {"ID_PAGE_MENU",			   	   	"Идентификация"},
	   {"ID_PAGE_NAME",			   		"Страница 'Идентификация' объекта 'Местонахождение'"},
	   {"ID_PAGE_DESCRIPTION",		   	"Отображение описания и другой идентификационной информации для объекта 'Местонахождение'"},
	   {"LOCATION",                    		"&Расположение:"},
	   {"STATE",                   		"О&бласть:"},
	   {"STREETADDRESS",               		"&Улица:"},
	   {"DESCRIPTION",             		"&Описание:"},
	   {"DATA_NOT_SAVED", 	           		"Возможно, некоторые данные были неправильно сохранены."},
	   {"DATA_NOT_READ",            		"Невозможно прочитать информацию объекта Хост-сервер."},
	   {"SERVER_OBJ_NOT_FOUND",               "Невозможно найти объект Хост-сервер."},
	   {"ERROR",			        		"Ошибка"},
	   {"DESCRIPTION_PROTOTYPE_STRING",  	"Значение строки прототипа описания"}, 
	   {"RIGHT_PANEL_WIDTH",               	new Integer(350)},
	   {"RIGHT_PANEL_HEIGHT",               	new Integer(20)},
	   {"DESCRIPTION_HEIGHT",               	new Integer(50)},
    
	   {"DIALOG_FONT", 		    		new java.awt.Font("Диалоговое окно",java.awt.Font.BOLD,12)}

   };

   /** 
    * Returns this resource bundle's contents.
    *
    * @return The contents of this ResourceBundle.
    */
   public Object [][] getContents() 
   {
      // ListResourceBundle reads this array once to build its lookup table.
      return contents;
   }
}
