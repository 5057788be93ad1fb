/*
 * Supplies the Japanese user-interface strings for the login and password dialogs. It is a
 * standard ResourceBundle, so text is looked up by key rather than read from fields.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class for a Japanese locale.
 */
public class SecurityResourceBundle_ja extends ListResourceBundle{
	/**
	 * Each row pairs a lookup key with its text; PASSWORD_EXPIRED_PATTERN holds a {0} placeholder
	 * to be filled by message formatting.
	 */
	private static final Object[][] contents = {
		{"TREE", "ツリー"},
		{"CANCEL", "キャンセル(&E)"},
		{"CLOSE", "閉じる"},
		{"CREATE", "作成"},
		{"DEFINE_ADDITIONAL_P", "作成後に詳細を設定"},
		{"HELP", "ヘルプ"},
		{"OK", "OK"},
		{"ERROR", "エラー"},
		{"LOGIN_DLG_TITLE", "ログイン"},
		{"LOGIN", "ログイン(&L)"},
		{"OBJECT_NAME", "オブジェクト名:"},
		{"LOGIN_NAME", "ログイン名(&N):"},
		{"PASSWORD", "パスワード(&P):"},
		{"CONTEXT", "コンテキスト(&C):"},
		{"VERIFY_PASSWORD", "パスワード再入力(&R):"},
		{"SET_PASSWORD", "パスワードの設定"},
		{"OLD_PASSWORD", "現在のパスワード(&C):"},
		{"CHANGE_PASSWORD", "パスワードの変更"},
		{"SET_PASSWORD_TITLE", "パスワードの設定"},
		{"PASSWORD_SET", "パスワードの設定(&S)"},
		{"NEW_PASSWORD", "新しいパスワード(&N):"},		
		{"LOGIN_ANOTHER_HOST", "追加ログイン(&A)"},
		{"SET_PASSWORD_ERROR", "入力したパスワードが一致しません。"},
		{"NULL_PASSWORD", "パスワード入力に失敗するとセキュリティ上のリスクが発生します。パスワードを入力せずに続行しますか?"},
       	{"CONFIRM", "確認"},
		{"PASSWORD_EXPIRED_PATTERN", "ユーザ{0}のパスワードの有効期限が切れましたが、アカウントに猶予ログインがあったため、ログインが許可されました。\nパスワードを変更しますか?"},
		{"OP_SUCCESS", "操作は成功しました。"},
	};
	
	/**
	 * ListResourceBundle reads this array to build its key lookup; keys missing here fall back to
	 * the parent bundle.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
