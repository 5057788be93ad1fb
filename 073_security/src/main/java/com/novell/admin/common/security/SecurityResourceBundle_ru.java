/*
 * Supplies the Russian text for the security dialogs: tree login, entering, setting and changing
 * passwords, plus confirmation and error messages. Java's ResourceBundle lookup reads it for
 * Russian locales through the two-column key/text table that getContents hands over.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

/**
 * When loaded through ResourceBundle.getBundle, keys missing here fall back to the parent bundle
 * in the locale chain.
 */
public class SecurityResourceBundle_ru extends ListResourceBundle
{
   /**
    * Each row is key then text, and a null in either column makes lookup throw
    * NullPointerException.
    */
   private static final Object[][] contents = {
      { "TREE", "Дерево" },
      { "CANCEL", "&Отмена" },
      { "CLOSE", "Закрыть" },
	  { "CREATE", "Создание" },
      { "DEFINE_ADDITIONAL_P", "Задать дополнительные свойства" },
      { "HELP", "Справка" },
      { "OK", "ОК" },
      { "ERROR", "Ошибка" },
      { "LOGIN_DLG_TITLE", "Регистрация" },
      { "LOGIN", "&Регистрация" },
      { "OBJECT_NAME", "Имя объекта:" },
      { "LOGIN_NAME", "Им&я регистрации:" },
      { "PASSWORD", "&Пароль:" },
      { "CONTEXT", "&Контекст:" },
      { "VERIFY_PASSWORD", "Повторите &ввод пароля:" },
      { "SET_PASSWORD", "Пароль" },
      { "OLD_PASSWORD", "&Текущий пароль:" },
      { "CHANGE_PASSWORD", "Смена пароля" },
      { "SET_PASSWORD_TITLE", "Пароль" },
      { "PASSWORD_SET", "&Установить пароль" },
      { "NEW_PASSWORD", "&Новый пароль:" },
      { "LOGIN_ANOTHER_HOST", "Допо&лнительные регистрации" },
      { "SET_PASSWORD_ERROR", "Введенные пароли не совпадают." },
      { "NULL_PASSWORD", "Игнорирование ввода пароля представляет собой нарушение безопасности. Продолжить без ввода пароля?" },
      { "CONFIRM", "Подтвердить..." },
      { "PASSWORD_EXPIRED_PATTERN", "Срок действия пароля пользователя {0} завершен, но регистрация была разрешена, поскольку для данной учетной записи разрешена регистрация с просроченным паролем.\nВы хотите сменить пароль?" },
	  { "OP_SUCCESS", "Операция успешна."}
   };

   /**
    * Returns the shared array itself, which ListResourceBundle reads when building its lookup
    * table.
    */
   public Object[][] getContents() 
   {      
      return contents;   
   }

}
