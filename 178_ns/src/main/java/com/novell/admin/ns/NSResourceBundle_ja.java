/*
 * Supplies Japanese text for the admin namespace's error and status messages as a key-to-entry
 * table kept in one static array. getContents hands that table to the MessageLinkResourceBundle
 * superclass. getUnknownErrorMessage builds a fallback message for a code the caller passes in.
 * getHelpSet reports an empty help-set name.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NSResourceBundle_ja extends MessageLinkResourceBundle {

   /**
    * Each row pairs a key with a two-element String array holding the message text and then a
    * second string; that second string is empty for every key except spi1, which carries
    * "naming_exception".
    */
   final static private Object contents[][] = {
      {"spi1", new String[] {"ConsoleOneが使用するディレクトリサービスプロバイダが不明なエラーを返しました。操作を再試行するか、またはNovellサポートプロバイダに連絡してください。", "naming_exception"}},
      {"spi2", new String[] {"ツリーに認証されませんでした。ユーザ名、コンテキスト、パスワードが正しいかどうか確認してから、再度操作を行ってください。それでも動作しない場合は、ネットワーク管理者に連絡してください。", ""}},
      {"spi3", new String[] {"ログアウトに失敗しました。ツリー中のサーバが停止しているか、またはツリー中のサーバへの接続が失われている可能性があります。", ""}},
      {"spi4", new String[] {"認証シークレットを変更できません。ユーザ名、コンテキスト、現在のパスワード、新しいパスワードが正しいかどうか確認してから、再度操作を行ってください。それでも動作しない場合は、ネットワーク管理者に連絡してください。", ""}},
      {"spi5", new String[] {"認証シークレットを作成できません。ユーザ名、コンテキスト、パスワードが正しいかどうか確認してから、再度操作を行ってください。それでも動作しない場合は、ネットワーク管理者に連絡してください。", ""}},
      {"spi6", new String[] {"不明なエラーが発生しました。操作を再試行するか、Novellサポートプロバイダにご連絡ください。", ""}},
      {"spi7", new String[] {"ログインがキャンセルされました。", ""}},
      {"spi8", new String[] {"ログアウトがキャンセルされました。", ""}},
      {"spi9", new String[] {"認証シークレットの変更がキャンセルされました。", ""}},
      {"spi10", new String[] {"認証シークレットの作成がキャンセルされました。", ""}},
      {"spi11", new String[] {"サーバが見つかりません", ""}},
      {"spi12", new String[] {"ユーザが見つかりません", ""}},
      {"spi13", new String[] {"このオブジェクトはコンテナではありません。", ""}},
      {"spi14", new String[] {"オブジェクトは存在しません", ""}},
      {"spi15", new String[] {"このアドレスに認証されませんでした。ユーザ名、コンテキスト、パスワードが正しいかどうか確認してから、再度操作を行ってください。\n\"tree/xxx.xxx.xxx.xxx\"形式または\"server/xxx.xxx.xxx.xxx\"形式を使って、より詳しくアドレスを指定してもかまいません。それでも動作しない場合は、ネットワーク管理者に連絡を取ってください。", ""}},
      {"spi16", new String[] {"Password modification failed.  The required dependencies were not found.  Please reinstall this software from the original distribution to ensure the components are available.  Refer to Novell documentation for the required prerequisites.", ""}},
      {"spi17", new String[] {"Login failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.", ""}},
      {"spi18", new String[] {"Password modification failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.", ""}},
      {"spi19", new String[] {"パスワードの設定に失敗しました。以下の詳細を参照してください。\nユーザは作成されましたが、有効なパスワードまたは空のパスワードを設定するまでログインできません。\nパスワードを設定するには、「パスワードの設定」機能を使用します。\n\n", ""}},
   };

   /**
    * Returns the static table itself, not a copy, so a caller that edits a row changes it for
    * every later lookup in this bundle.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Splices the given code between two fixed Japanese phrases; string concatenation turns a null
    * code into the text "null" instead of throwing.
    */
   public String getUnknownErrorMessage(String errorCode) {
      return "エラー番号 "
         + errorCode
         + " の意味が不明です。Novell認定リセラーに連絡してください。";
   }

   /**
    * Always returns an empty string, so this bundle names no help set.
    */
   public String getHelpSet() {
      return "";
   }
}
