/*
 * Russian message table: getContents hands the key/value pairs to the superclass,
 * getUnknownErrorMessage builds a fallback message around an unmatched error number, and
 * getHelpSet returns a fixed help directory name.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public final class JFSResourceBundle_ru extends MessageLinkResourceBundle
{
   static final String HELP_DIR     = "Novell_Mach1";


   /**
    * Keys map either to a plain string (namespace names and descriptions) or to a String array
    * whose first element is the message; most arrays carry an empty second element.
    */
   private static final Object[][] contents =
   {
      {"jfs1", "Пространство имен файловой системы Java"},
      {"jfs2", "Пространство имен, основанное на Java.io.File."},
      {"lv1", "Пространство имен локальных томов"},
      {"lv2", "Перечисление локальных томов."},
      {"nso", new String[] {"Невозможно найти указанный объект.",""}},
      {"oae", new String[] {"Объект уже существует.",""}},
      {"cmv", new String[] {"Невозможно перенести тома.",""}},
      {"cmtf", new String[] {"Невозможно перенести в файлы.",""}},
      {"mf", new String[] {"Сбой при операции переноса.",""}},
      {"df", new String[] {"Сбой при операции удаления.",""}},
      {"mkf", new String[] {"Сбой при операции создания каталога.",""}},
      {"cmtdt", new String[] {"Невозможно перенести это в другой тип."}},
   };

   /**
    * Returns the message for an error number that has no entry of its own.
    */
   @Override
   public String getUnknownErrorMessage(String errorNumber)
   {
      // The number is concatenated unchanged, so a null argument yields the text "null" in the
      // message.
      return ("Неизвестное значение номера ошибки - "+errorNumber+"; Обратитесь в службу технической поддержки");
   }

   public String getHelpSet ()
   {
      return HELP_DIR;
   }

   @Override
   public Object[][] getContents()
   {
      // Returns the shared array itself, not a copy.
      return (contents);
   }
}
