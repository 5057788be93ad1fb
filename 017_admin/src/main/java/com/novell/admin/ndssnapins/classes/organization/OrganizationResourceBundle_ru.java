/*
 * Supplies Russian labels, prompts and error messages for creating an Organization object, plus a
 * dialog font, as key/value pairs that ResourceBundle lookup selects for a Russian locale, falling
 * back to the parent bundle for any absent key.
 */
package com.novell.admin.ndssnapins.classes.organization;

import java.util.ListResourceBundle;

/**
 * Lookup finds this class by the base bundle name plus the _ru suffix, so renaming it breaks the
 * match; every value is a String except DIALOG_FONT, a Font, which getString would reject with a
 * ClassCastException.
 */
public class OrganizationResourceBundle_ru extends ListResourceBundle 
{
	/** Localized strings */
	private static final Object [][] contents = {
		{"CANCEL",					"Отмена"},
		{"CLOSE",					"Закрыть"},
		{"CREATE",					"Создание"},
		{"DEFINE_ADDITIONAL_P",		"Задать дополнительные свойства"},
		{"HELP",					"Справка"},
		{"OK",						"ОК"},
		{"LOGIN_FAILED",			"Сбой при регистрации"},
		
		{"CRT_SNAPIN_LABEL",		 	"Организация"},
		{"CRT_SNAPIN_TOOLTIP",		 	"Создание объекта Организация"},
		{"CRT_SNAPIN_NAME",			 	"Создание объекта Организация"},
		{"CRT_SNAPIN_DESC",	"Создание объекта 'Организация'"},
		{"CRT_SNAPIN_MNEMONIC",		 	"O"},
		{"CRT_SNAPIN_RIGHTS", "Невозможно создать объект. Вы должны иметь права добавления для создания объекта."},
	
		{"NEW",  					"Новый объект Организация"},
		{"O_NAME",					"Название организации:"},
		{"CREATE_ANOTHER",          "Создать еще один объект 'Организация'"},
		{"CRT_ORG_FAIL",            "Сбой при создании объекта 'Организация'."},
		{"WRONG_CONTAINER", "Невозможно создать объект. Объект 'Организация' может быть создан только в контейнерах 'Top'/'Root' или 'Страна'."},
		{"CREATE_ORG_HELP",         "Справка по созданию объекта 'Организация'"},
		{"CREATE_ORG_TITLE",		"Новый объект 'Организация'"},
		{"CREATE_NSOBJ_VETOED",		"Создание объекта было запрещено."},
		{"CREATE_COMP_FAILED",		"Сбой при создании значения компонента."},
		{"OBJ_ALREADY_EXISTS", "Объект с этим именем уже существует. Укажите другое имя."},
	
		{"DIALOG_FONT", 	    new java.awt.Font("Диалоговое окно",java.awt.Font.BOLD,12)},
		{"OP_SUCCESS", "Операция успешна."}

   };

	/** 
	* Returns this resource bundle's contents.
	*
	* @return the object contents.
	*/
	public Object [][] getContents() {
		// The static array itself is returned, not a copy, and the bundle copies its pairs into
		// its own table on first lookup.
		return contents;
	}
}
