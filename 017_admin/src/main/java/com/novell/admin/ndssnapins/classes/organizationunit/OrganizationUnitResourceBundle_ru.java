/*
 * Russian-language ListResourceBundle that maps lookup keys to the text, messages and dialog font
 * used when creating an organizational-unit object; the standard ResourceBundle lookup reads the
 * key/value table through getContents.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;
import java.util.ListResourceBundle;

public class OrganizationUnitResourceBundle_ru extends ListResourceBundle {

	/**
	 * Each row pairs a String key with its value, and ListResourceBundle rejects a null in either
	 * slot. Most values are Strings, but DIALOG_FONT holds a Font, so it must be fetched with
	 * getObject, since getString would throw ClassCastException. That Font is built once, when the
	 * class initializes.
	 */
	static private final Object[][] contents = new Object[][]{
		{"CANCEL",                   "Отмена"},									
		{"CLOSE",                    "Закрыть"},									
		{"CREATE",                   "Создание"},									
		{"DEFINE_ADDITIONAL_P",      "Задать дополнительные свойства"},
		{"HELP",                     "Справка"},									
		{"OK",                       "ОК"},
		{"LOGIN_FAILED",             "Сбой при регистрации"},
		{"CRT_SNAPIN_LABEL",         "Подра&зделение..."},
		{"CRT_SNAPIN_TOOLTIP",       "Новый объект Подразделение"},
		{"CRT_SNAPIN_NAME",          "Создание объекта Подразделение (OU)"},
		{"CRT_SNAPIN_DESC",          "Создание объекта Подразделение"},
		{"CRT_SNAPIN_MNEMONIC",      "z"},
		{"CRT_SNAPIN_RIGHTS",        "Невозможно создать объект. Вы должны иметь права добавления для создания объекта."},
		{"NEW_OU",                   "Новый объект Подразделение"},
		{"OU_NAME",                  "Имя объекта Подразделение:"},
		{"CREATE_ANOTHER_OU",        "Создать еще один объект Подразделение"},
		{"CRT_OU_FAIL",              "Сбой при создании объекта 'Подразделение'."},
		{"WRONG_OU_CONTAINER", 		"Объект 'Подразделение' может быть создан только в контейнерах 'Организация' или 'Подразделение'."},
		{"CREATE_OU_HELP",           "Справка по новому объекту Подразделение"},
		{"CREATE_OU_TITLE",          "Новый объект Подразделение"},
		{"CREATE_NSOBJ_VETOED",      "Создание объекта было запрещено."},
		{"OBJ_ALREADY_EXISTS",       "Объект с этим именем уже существует. Укажите другое имя."}, 
		{"DIALOG_FONT",              new Font("Диалоговое окно", Font.BOLD, 12)},										 
		{"OP_SUCCESS",               "Операция успешна."},
	};
																																										  
	/**
	 * Returns the same shared array on every call, and ListResourceBundle reads it only once to
	 * build its key map.
	 */
	public Object[][] getContents() { 
		return contents;
	}

}
