/*
 * Supplies Russian-language error texts for this package as a fixed table of keyed entries, plus
 * fallback text for error codes that have no entry. The table reaches the superclass through
 * getContents, the fallback through getUnknownErrorMessage, and getHelpSet gives an empty help set
 * name. The table is a static final field, so every instance returns the same array.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * The _ru suffix follows the standard Java locale naming for Russian bundles, so resource bundle
 * lookup can pick this class for a Russian locale when the base name matches.
 */
public class NSResourceBundle_ru extends MessageLinkResourceBundle
{
    /**
     * Each row pairs a key, spi1 through spi19, with a two-element String array. The first element
     * is the message text. The second is naming_exception for spi1 and empty for every other row.
     * New rows should keep the same key-plus-two-strings shape and use a key not already present.
     */
    static final private Object[][] contents =
    {
	{
	    "spi1", new String[]{
		"Поставщик сервиса Каталога, используемый ConsoleOne, вернул неизвестную ошибку. Повторите операцию или обратитесь к поставщику услуг по поддержке продуктов Novell.",
		"naming_exception"
	    }
	},
	{
	    "spi2", new String[]{
		"Система не может аутентифицировать Вас в дереве. Убедитесь, что имя пользователя, контекст и пароль верны, а затем попробуйте повторить операцию. Если ошибка сохранится, обратитесь к сетевому администратору.",
		""
	    }
	},
	{
	    "spi3", new String[]{
		"Сбой регистрации. Возможно, серверы в дереве закрыты или потеряно соединение с сервером в дереве.",
		""
	    }
	},
	{
	    "spi4", new String[]{
		"Система не может изменить секрет аутентификации. Убедитесь, что имя пользователя, контекст, старый пароль и новый пароль верны, а затем повторите операцию. Если ошибка сохранится, обратитесь к сетевому администратору.",
		""
	    }
	},
	{
	    "spi5", new String[]{
		"Система не может создать секрет аутентификации. Убедитесь, что имя пользователя, контекст, старый пароль и новый пароль верны, а затем повторите операцию. Если ошибка сохранится, обратитесь к сетевому администратору.",
		""
	    }
	},
	{
	    "spi6", new String[]{
		"Неизвестная ошибка. Попытайтесь еще раз выполнить операцию или обратитесь к поставщику услуг поддержки Novell.",
		""
	    }
	},
	{
	    "spi7", new String[]{
		"Регистрация отменена.",
		""
	    }
	},
	{
	    "spi8", new String[]{
		"Разрегистрация отменена.",
		""
	    }
	},
	{
	    "spi9", new String[]{
		"Изменение секретов аутентификации отменено.",
		""
	    }
	},
	{
	    "spi10", new String[]{
		"Создание секретов аутентификации отменено.",
		""
	    }
	},
	{
	    "spi11", new String[]{
		"Сервер не найден.",
		""
	    }
	},
	{
	    "spi12", new String[]{
		"Пользователь не найден.",
		""
	    }
	},
	{
	    "spi13", new String[]{
		"Данный объект не является контейнером.",
		""
	    }
	},
	{
	    "spi14", new String[]{
		"Таких объектов не существует.",
		""
	    }
	},
	{
	    "spi15", new String[]{
		"Система не может аутентифицировать Вас в узле с данным адресом. Убедитесь в правильности указанных имени, контекста и пароля пользователя и попытайтесь снова. \nКроме того, Вы можете указать IP-адреса дерева или сервера в форме \"дерево/xxx.xxx.xxx.xxx\" или \"сервер/xxx.xxx.xxx.xxx\". Если и это не приведет к позитивным результатам, обратитесь к администратору сети.",
		""
	    }
	},
	{
	    "spi16", new String[]{
		"Password modification failed.  The required dependencies were not found.  Please reinstall this software from the original distribution to ensure the components are available.  Refer to Novell documentation for the required prerequisites.",
		""
	    }
	},
	{
	    "spi17", new String[]{
		"Login failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.",
		""
	    }
	},
	{
	    "spi18", new String[]{
		"Password modification failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.",
		""
	    }
	},
	{
	    "spi19", new String[]{
		"Сбой при установке пароля. См. подробную информацию ниже.\nПользователь создан, но регистрация невозможна, пока не будет установлен действительный или пустой пароль.\nДля установки пароля используйте функцию установки пароля.\n\n",
		""
	    }
	}
    };

    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the messages for every later lookup.
        return contents;
    }

    @Override
    public String getUnknownErrorMessage(String errorCode)
    {
        // The code is concatenated as given, so a null code shows up as the text null. For
        // example, code 42 gives the Russian prefix, then 42, then the support advice after the
        // semicolon.
        return "Неизвестное значение номера ошибки " + errorCode + "; Обратитесь к поставщику услуг по поддержке продуктов Novell";
    }

    @Override
    public String getHelpSet()
    {
        // Returns an empty string rather than null, so no help set name is supplied.
        return "";
    }
}
