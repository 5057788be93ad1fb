package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Russian message table for the LDAP namespace. The key set mirrors the result codes handled here.
 * Codes with no row, such as 9, 15 or 35, get no entry in this table.
 */
public class LDAPResourceBundle_ru extends MessageLinkResourceBundle
{
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself. Keys are decimal result-code strings such as
        // "32", plus "s1", "s2" and "LDAP Server Label". Each value is a one-element String array
        // rather than a bare String, so new entries should keep that shape.
        return contents;
    }

    @Override
    public String getHelpSet()
    {
        return "";
    }    

    /**
     * Builds the fallback text from the key that was looked up, so the user still sees which code
     * was reported.
     */
    @Override
    public String getUnknownErrorMessage(String key)
    {
        // The key is concatenated as given, so a null key appears as the text "null" in the
        // message.
        return "Неизвестное значение номера ошибки "+key+", обратитесь к поставщику услуг по поддержке продуктов Novell";
    }

    
    /*
     * Error message strings keyed by LDAP result code.
     */

    
    private static final Object contents[][] = {
        { "s1", new String[] { "LDAP" } },
        { "s2", new String[] { "Пространство имен LDAP Novell " } },

        //===================================================================
        // LDAP_RESULT_CODES
        //===================================================================

        //success
        { "0", new String[] { "Завершено." } },

        //Operations Error
        { "1", new String[] { "Не удалось выполнить запрос из-за ошибки при выполнении." } },

        //Protocol Error
        { "2", new String[] { "Не удалось выполнить запрос из-за ошибки протокола LDAP " } },

        //Time Limit Exceeded
        { "3", new String[] { "Не удалось выполнить запрос. Превышено время ожидания." } },

        //Size Limit Exceeded
        { "4", new String[] { "Не удалось выполнить запрос. Превышен максимальный размер." } },

        //Compare False
        { "5", new String[] { "Сравниваемые LDAP отличаются." } },

        //Compare True
        { "6", new String[] { "Сравниваемые LDAP идентичны." } },

        //Auth Method Not Supported
        { "7", new String[] { "Не удалось выполнить запрос. Данный метод аутентификации не поддерживается." } },

        //Strong Auth Required
        { "8", new String[] { "Не удалось выполнить запрос. Требуется строгая аутентификация." } },

        //Referral
        { "10", new String[] { "Не удалось выполнить запрос: отсутствует целевой элемент. Повторите попытку или обратитесь к администратору сети." } },

        //Admin Limit Exceeded
        { "11", new String[] { "Превышены административные ограничения." } },

        //Critical Extension Is Unavailable
        { "12", new String[] { "Недоступное критическое расширение." } },

        //Confidentiality Required
        { "13", new String[] { "Требуется конфиденциальность" } },

        //SASL Bind In Progress
        { "14", new String[] { "Выполняется привязка SASL." } },

        //No Such Attribute
        { "16", new String[] { "Данный атрибут отсутствует." } },

        //Undefined Attribute Type
        { "17", new String[] { "Неопределенный тип атрибута." } },

        //Inappropriate matching
        { "18", new String[] { "Несоответствие" } },

        //Constraint Violation
        { "19", new String[] { "Нарушение ограничения" } },

        //Attr Or Value Exists
        { "20", new String[] { "Данный атрибут или значение уже существует." } },

        //Invalid Attribute Syntax
        { "21", new String[] { "Неверный синтаксис атрибута." } },

        //No Such Object
        { "32", new String[] { "Указанный объект в системе отсутствует." } },

        //Alias Problem
        { "33", new String[] { "Ошибка псевдонима" } },

        //Invalid DN Syntax
        { "34", new String[] { "Неверный синтаксис характерного имени." } },

        //Alias Dereferencing Problem
        { "36", new String[] { "Ошибка переопределения псевдонима" } },

        //Inappropriate Authentication
        { "48", new String[] { "Неверная аутентификация" } },

        //Invalid Credentials
        { "49", new String[] { "Неверные учетные данные" } },

        //Insufficient Access Rights
        { "50", new String[] { "Недостаточные права доступа" } },

        //Busy
        { "51", new String[] { "Занят" } },

        //Unavailable
        { "52", new String[] { "В данный момент система недоступна. Повторите попытку или обратитесь к администратору сети." } },

        //Unwilling To Perform
        { "53", new String[] { "Не готово к выполнению" } },

        //Loop Detected
        { "54", new String[] { "Обнаружен цикл" } },

        //Naming violation
        { "64", new String[] { "Произошло нарушение именования." } },

        //Object Class Violation
        { "65", new String[] { "Данный класс объекта не найден." } },

        //Not Allowed on non-leaf
        { "66", new String[] { "Разрешено только для конечных объектов." } },

        //Not Allowed on RDN
        { "67", new String[] { "Не разрешено для имени RDN" } },

        //Entry Already Exists
        { "68", new String[] { "Данный элемент Каталога уже существует." } },

        //Object Class Mods Prohibited
        { "69", new String[] { "Изменение класса объекта запрещено" } },

        //Affects Multiple DSAs
        { "71", new String[] { "Влияет на несколько DSA" } },

        //Other
        { "80", new String[] { "Поставщик сервиса Каталога вернул неизвестную ошибку. Повторите попытку или обратитесь к поставщику услуг по поддержке продуктов Novell." } },

        { "90", new String[] { "Не удается прочитать схему или префикс начального контекста." } },

        //===================================================================
        // END LDAP_RESULT_CODES
        //===================================================================

        { "LDAP Server Label", new String[] { "Сервер LDAP" } }
    };
}
