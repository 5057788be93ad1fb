/*
 * Supplies Russian display strings for an NDS JNDI namespace, keyed by attribute names and short
 * codes, for lookup through Java's ListResourceBundle.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

public class JNDIResourceBundle_ru extends ListResourceBundle
{
	/**
	 * Each row is a key and its Russian text; keys stay untranslated and are matched exactly and
	 * case-sensitively, so "C" and "CN" are separate entries.
	 */
	static private final Object[][] contents =
    	{
        	{ "s1", "NDS" },
        	{ "s2", "Пространство имен сервиса Каталога Novell" },
			/* Attributes */
			{ "Login Tree Label", "Д&ерево:" },
			{ "ACL", "Информация управления доступом" },
			{ "CA Private Key", "Частный ключ сертифицирующей организации" },
			{ "CA Public Key", "Общий ключ сертифицирующей организации" },
			{ "CN", "Общее имя" },
			{ "C",  "Страна" },
			{ "GID", "ИД группы" },
			{ "Inherited ACL", "Наследуемая информация управления доступом" },
			{ "L", "Местонахождение" },
			{ "O", "Организация" },
			{ "OU", "Подразделение" },
			{ "SAP Name", "Протокол оповещения о сервисе (SAP) NetWare" },
			{ "S", "Область, республика" },
			{ "SA", "Улица:" },
			{ "Database Volume Name", "Том базы данных" },
			{ "T", "Дерево" },
			{ "UID", "ИД пользователя" },
			{ "GUID", "Глобальный уникальный идентификатор" },
			{ "Surname", "Фамилия" }
    	};
 
    /**
     * ListResourceBundle calls this to build its key lookup and returns the shared array itself,
     * not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
