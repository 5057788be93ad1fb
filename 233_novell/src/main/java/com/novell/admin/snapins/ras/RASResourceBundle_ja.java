/*
 * Supplies the Japanese-locale texts for the dial-up phonebook configuration screens as a
 * list-backed resource bundle. One static table pairs each string key with a value: a label, an
 * error message, a choice list or a layout number. getContents hands that table to the standard
 * ListResourceBundle machinery, which turns it into a key lookup. Callers reach it through
 * ResourceBundle.getBundle with the base name RASResourceBundle and a Japanese locale, and then
 * fetch values by key. Keys not found here are resolved through any parent bundle in the locale
 * chain, and if none has them the lookup throws MissingResourceException. The table is built when
 * the class initializes, so no call has to come before the first lookup.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

/**
 * The table holds three kinds of value: plain Strings for labels and messages, String arrays for
 * the network-provider and country-code choice lists, and Integers for the text width and height.
 * getString therefore works only for the String entries. The two array keys must be read with
 * getStringArray or getObject, and the two size keys with getObject and a cast to Integer; asking
 * for them through getString throws ClassCastException. Country entries use a name followed by a
 * dialling code in parentheses, and the default-country entry uses the same layout, so it can be
 * matched against the list text. The parenthesised ampersand-letter markers in many labels belong
 * to the value strings and are returned unchanged.
 */
public class RASResourceBundle_ja extends ListResourceBundle 
{
	/**
	 * Does no work. The contents table is a static field filled during class initialization, so
	 * every lookup behaves the same whether or not this method has run. It neither reads nor
	 * changes the table, and calling it more than once has no effect.
	 */
	public void vcInit() 
	{
	}


	/**
	 * The inherited ListResourceBundle code calls this the first time any key is looked up or the
	 * keys are listed; application code does not normally call it. That code walks the returned
	 * rows and takes element 0 of each row as the key and element 1 as the value, storing them in
	 * its own map. A later row with the same key replaces an earlier one there. Every row
	 * therefore needs a String key and a non-null value in its first two positions, or loading the
	 * bundle throws.
	 */
	public Object[][] getContents() 
	{
		// Returns the static array itself, not a copy, so every call and every instance of this
		// bundle share one table. The standard implementation copies the rows into its map on the
		// first lookup, so a later change to this array would not be seen by later lookups through
		// the same bundle instance.
		return(contents);
	}
 

	/**
	 * Message keys:
	 */

	private static final Object[][] contents = 
	{
		{ "ERROR",					"エラー" },
		{ "RAS_CONFIG_PAGE",		"RAS電話帳エントリ" },
		{ "RAS_CONFIG_PAGE_DESCRIPTION", "RAS電話帳エントリ" },
		{ "RAS_CONFIG_MENU_95",		"Windows 95/98" },
		{ "RAS_CONFIG_MENU_NT",		"Windows NT" },
		{ "RAS_CONFIG_MENU_W2K",	"Windows 2000" },

		/**
		 * Basic Settings Tab
		 */
		{ "RAS_MAIN_SETTINGS",		"ダイアルアップネットワーク" },
		{ "RAS_MAIN_DESCRIPTION",	"ダイアルアップネットワーク用に電話帳エントリを設定します" },
		{ "RAS_MAIN_ENTRY",			"ダイアルする電話帳エントリ(&P):" },
		{ "RAS_MAIN_NEW",			"新規作成(&N)..." },
		{ "RAS_MAIN_MORE",			"続き(&M)..." },
		{ "RAS_MAIN_EDIT",			"編集..." },
		{ "RAS_MAIN_DELETE",		"削除" },
		{ "RAS_MAIN_HELP",			"ヘルプ" },
		{ "RAS_MAIN_NUMBER",		"電話番号プレビュー(&H):" },

		/**
		 * Edit Entry Dialog
		 */
		{ "RAS_EDITENTRY_OK",		"OK(&K)" },
		{ "RAS_EDITENTRY_CANCEL",	"キャンセル" },
		{ "RAS_EDITENTRY_NONAME_ERROR", "エントリ名に対応するエントリがありません。" },

		/**
		 * Basic Tab
		 */ 
		{ "RAS_BASIC_TAB",		"基本" },
		{ "RAS_BASIC_W2K_TAB",	"一般" },
		{ "RAS_BASIC_NAME",		"エントリ名(&E):" },
		{ "RAS_BASIC_COUNTRY",		"カントリコード(&O):" },
		{ "RAS_BASIC_COUNTRY_W2K",	"カントリ/地域コード(&O):" },
		{ "RAS_BASIC_AREA",		"市外局番(&R):" },
		{ "RAS_BASIC_NUMBER",		"電話番号(&N):" },
		{ "RAS_BASIC_TELEPHONY",	"テレフォニーのダイアルプロパティを使用する(&U)" },
		{ "RAS_BASIC_TELEPHONY_W2K",	"カントリコードを使用する(&U)" },
		{ "RAS_BASIC_ALTERNATES",	"代替(&A)..." }, 

		/**
		 * Server Tab
		 */ 
		{ "RAS_SERVER_TAB",		"サーバ" },
		{ "RAS_SERVER_W2K_TAB",		"ネットワーク" },
		{ "RAS_SERVER_TYPE",		"ダイアルアップサーバタイプ(&S):" }, 
		{ "RAS_SERVER_NETWORK_PROTOCOL", "ネットワークプロトコル" },
		{ "RAS_SERVER_TCP",		"TCP/IP(&T)" },
		{ "RAS_SERVER_IPX",		"IPX/SPX互換(&I)" },
		{ "RAS_SERVER_NETBEUI",		"(NETBEUI)" },
		{ "RAS_SERVER_TCP_SETTINGS", "TCP/IP設定..." },
		{ "RAS_SERVER_COMPRESSION",	"ソフトウェア圧縮使用(&C)" },
		{ "RAS_SERVER_EXTENSIONS",	"PPP LCPエクステンションを使用する(&L)" },
		{ "RAS_SERVER_EXTENSIONS_W2K",	"LCPエクステンションを使用する(&L)" },
		{ "RAS_SERVER_PASSWORD",	"パスワードを要求(&E)" },
		{ "RAS_SERVER_NEGOTIATE",	"シングルリンク接続に対してマルチリンクをネゴシエートする(&N)" },

		/**
		 * Security Tab
		 */
		{ "RAS_SECURITY_TAB",				"セキュリティ" },
		{ "RAS_SECURITY_POLICY",			"認証および暗号化ポリシー" },
		{ "RAS_SECURITY_ACCEPT_ALL",		"クリアテキストを含むすべての認証を受け入れる(&C)" },
		{ "RAS_SECURITY_ACCEPT_ENCRYPTED",	"暗号化認証のみを受け入れる(&E)" },
		{ "RAS_SECURITY_ACCEPT_MSENCRYPTED",	"Microsoft暗号化認証のみを受け入れる" },
		{ "RAS_SECURITY_REQUIRE_ENCRYPTION",	"データ暗号化を要求する" },
		{ "RAS_SECURITY_USE_CURRENT_USER",	"現在のユーザ名とパスワードを使用する" },

		/**
		 * X.25 Tab
		 */
		{ "RAS_X25_TAB",			"X.25" },
		{ "RAS_X25_DESCRIPTION",	"X.25ネットワークプロバイダを選択し、リモートサーバのX.25アドレスを入力してください。" },
		{ "RAS_X25_NETWORK",		"ネットワーク(&N):" },
		{ "RAS_X25_ADDRESS",		"アドレス(&A):" },
		{ "RAS_X25_OPTIONAL",		"オプション" },
		{ "RAS_X25_USER_DATA",	"ユーザデータ(&U):" },
		{ "RAS_X25_FACILITIES",	"ファシリティ(&F):" },

		/**
		 * Alternates Dialog
		 */
		{ "RAS_ALTERNATES_NEW_PHONE_NUMBER", "新規電話番号(&N):" },
		{ "RAS_ALTERNATES_ADD",					"追加(&A)" },
		{ "RAS_ALTERNATES_REPLACE",				"置換(&R)" },
		{ "RAS_ALTERNATES_PHONE_NUMBERS",		"電話番号(&P):" },
		{ "RAS_ALTERNATES_UP",					"上へ(&U)" },
		{ "RAS_ALTERNATES_DOWN",				"下へ(&D)" },
		{ "RAS_ALTERNATES_DELETE",				"削除(&L)" },
		{ "RAS_ALTERNATES_MOVE_SUCCESSFUL",		"接続に成功した番号をリストの一番上に移動(&M)" },
		{ "RAS_ALTERNATES_OK",					"OK(&O)" },
		{ "RAS_ALTERNATES_CANCEL",				"キャンセル" },

		/**
		 * TCP/IP Dialog
		 */
		{ "RAS_TCPIP_TAB",					"TCP/IP設定" },
		{ "RAS_TCPIP_OK",						"OK(&O)" },
		{ "RAS_TCPIP_CANCEL",					"キャンセル" },
		{ "RAS_TCPIP_ADDRESS_SETTINGS",		"IPアドレスの設定" },
		{ "RAS_TCPIP_ADDRESS_ASSIGNED",		"サーバが割当てたIPアドレス(&S)" },
		{ "RAS_TCPIP_ADDRESS_SPECIFIED",	"IPアドレスの指定(&P)" },
		{ "RAS_TCPIP_IP_ADDRESS",				"IPアドレス(&A):" },
		{ "RAS_TCPIP_SERVER_SETTINGS",			"ネームサーバアドレスの設定" },
		{ "RAS_TCPIP_SERVER_ASSIGNED",			"サーバが割り当てたネームサーバアドレス(&E)" },
		{ "RAS_TCPIP_SERVER_SPECIFIED",			"ネームサーバアドレスを指定" },
		{ "RAS_TCPIP_PRIMARY_DNS",				"1次DNS(&D):" },
		{ "RAS_TCPIP_SECONDARY_DNS",			"2次DNS(&N):" },
		{ "RAS_TCPIP_PRIMARY_WINS",				"1次WINS(&W):" },
		{ "RAS_TCPIP_SECONDARY_WINS",			"2次WINS(&I):" },
		{ "RAS_TCPIP_COMPRESSION",			"IPヘッダ圧縮の使用(&C)" },
		{ "RAS_TCPIP_GATEWAY",				"リモートネットワークでデフォルトゲートウェイ使用(&G)" },

		{ "RAS_DATA_SERVER_TYPE_PPP", "PPP: Windows NT、Windows 95 Plus、インターネット" },
		{ "RAS_DATA_SERVER_TYPE_PPP_W2K", "PPP: Windows 95/98/NT 4/2000、インターネット" },
		{ "RAS_DATA_SERVER_TYPE_SLIP", "SLIP: インターネット" },
		{ "RAS_DATA_SERVER_TYPE_SLIP_W2K", "SLIP: Unix接続" },
		{ "RAS_DATA_SERVER_TYPE_MSW", "Windows NT 3.1、 Windows for Workgroups 3.11" },
		{	"RAS_DATA_NETWORKS",
			new String[]
			{
				"(なし)",
				"Alascom/Tymnet/MCI",
				"Compuserve",
				"Eicon X.PAD",
				"InfoNet",
				"InfoNet, Alternate",
				"InfoNet, gurdeep",
				"SITA Group Network",
				"SprintNet, Alternate",
				"SprintNet, Standard",
				"Telematics",
				"Transpac",
			} },

		{ "RAS_DATA_DEFAULT_COUNTRY_CODE", "アメリカ(1)" },
		{	"RAS_DATA_COUNTRY_CODES",
				new String[]
			{
				"アフガニスタン(93)",
				"Albania  (355)",
				"Algeria  (21)",
				"American Samoa  (684}", 
				"Andorra (376)",
				"Angola (244)",
				"Anguilla (264)",
				"Antarctica (672)",
				"Antigua (268)",
				"Argentina  (54)",
				"Armenia  (374)",
				"Aruba  (297)",
				"Ascension  (247)",
				"Australia  (61)",
				"Austria  (43)",
				"Azerbaijani (994)",
				"Bahamas (242)",
				"Bahrain  (973)",
				"Bangladesh  (880)",
				"Barbardos  (246)",
				"Belarus  (375)",
				"Belgium  (32)",
				"Belize  (501)",
				"Benin  (229)",
				"Bermuda  (441)",
				"Bhutan  (975)",
				"Bolivia  (591)",
				"Bosnia and Herzegovina  (387)",
				"Botswana  (267)",
				"Brazil  (55)",
				"British Virgin Islands  (284)",
				"Brunei Darussalam (673)",
				"Bulgaria  (359)",
				"Burkina Faso  (226)",
				"Burundi  (257)",
				"Cambodia  (855)",
				"Cameroon  (237)",
				"Canada  (1)",
				"Cape Verde  (238)",
				"Cayman Islands  (345)",
				"Central African Republic  (236)",
				"Chad  (235)",
				"Chile  (56)",
				"China  (86)",
				"Christmas Island  (672)",
				"Cocos Island  (672)",
				"Colombia  (57)",
				"Comoros  (269)",
				"Congo  (242)",
				"Cook Islands  (682)",
				"Costa Rica (506)",
				"Croatia  (385)",
				"Cuba  (53)",
				"Cyprus  (357)",
				"Czech Republic (42)",
				"Denmark  (45)",
				"Diego Garcia  (246)",
				"Djibouti  (253)",
				"Dominica  (767)",
				"Dominican Republic (809)",
				"Easter Island  (28)",
				"Ecuador  (593)",
				"Egypt  (20)",
				"El Salvador (503)",
				"Equatorial Guinea  (240)",
				"Eritrea  (291)",
				"Estonia  (372)",
				"Ethiopia  (251)",
				"Faeroe Islands (298)",
				"Falkland Island  (500)",
				"Fiji  (679)",
				"Finland  (358)",
				"France  (33)",
				"French Antilles  (596)",
				"French Guiana  (594)",
				"French Polynesia  (689)",
				"Gabon  (241)",
				"Gambia  (220)",
				"Georgia  (995)",
				"Germany  (49)",
				"Ghana  (233)",
				"Gibraltar  (350)",
				"Greece  (30)",
				"Greenland  (299)",
				"Grenada  (473)",
				"Guadeloupe  (590)",
				"Guam  (671)",
				"Guantanamo Bay  (53)",
				"Guatemala  (502)",
				"Guinea  (224)",
				"Guinea-Bissau  (245)",
				"Guyana  (592)",
				"Haiti  (509)",
				"Honduras  (504)",
				"Hong Kong (852)",
				"Hungary  (36)",
				"Iceland  (354)",
				"India  (91)",
				"Indonesia  (62)",
				"Iran  (98)",
				"Iraq  (964)",
				"Ireland  (353)",
				"Israel  (972)",
				"Italy  (39)",
				"Ivory Coast  (225)",
				"Jamaica  (876)",
				"Japan  (81)",
				"Jordan  (962)",
				"Kazakhstan  (7)",
				"Kenya  (254)",
				"Kiribati  (686)",
				"Korea  (82)",
				"Kuwait  (965)",
				"Kyrgyzstan  (996)",
				"Laos  (856)",
				"Latvia  (371)",
				"Lebanon  (961)",
				"Lesotho  (266)",
				"Liberia  (231)",
				"Libya  (218)",
				"Liechtenstein  (41)",
				"Lithuania  (370)",
				"Luxembourg  (352)",
				"Macau  (853)",
				"Macedonia (389)",
				"Madagascar  (261)",
				"Malawi  (265)",
				"Malaysia  (60)",
				"Maldives  (960)",
				"Mali  (223)",
				"Malta  (356)",
				"Marshall Islands  (692)",
				"Mauritania  (222)",
				"Mauritius  (230)",
				"Mayotte Island  (269)",
				"Mexico  (52)",
				"Micronesia  (691)",
				"Moldava  (373)",
				"Monaco (33)",
				"Mongolia  (976)",
				"Montserrat  (664)",
				"Morocco  (212)",
				"Mozambique  (258)",
				"Myanmar  (95)",
				"Namibia  (264)",
				"Nauru  (674)",
				"Nepal  (977)",
				"Netherlands Antilles  (599)", 
				"Netherlands  (31)",
				"Nevis  (809)",
				"New Caledonia  (687)",
				"New Zealand (64)",
				"Nicaragua  (505)",
				"Niger  (227)",
				"Nigeria  (234)",
				"Niue  (683)",
				"Norfolk Island  (672)",
				"Norway  (47)",
				"Oman  (968)",
				"Pakistan (92)",
				"Palau  (680)",
				"Panama  (507)",
				"Papua New Guinea  (675)",
				"Paraguay  (595)",
				"Peru  (51)",
				"Philippines (63)",
				"Poland  (48)",
				"Portugal  (351)",
				"Puerto Rico (1)",
				"Qatar  (974)",
				"Reunion  (262)",
				"Romania  (40)",
				"Russia  (7)",
				"Rwanda  (250)",
				"St. Vincent and the Grenadines (809)",
				"St. Lucia  (758)",
				"Saipan  (670)",
				"San Marino  (378)",
				"Sao Tome and Principe  (239)",
				"Saudi Arabia (966)",
				"Senegal  (221)",
				"Seychelles  (248)",
				"Sierra Leone  (232)",
				"Singapore  (65)",
				"Slovakia (42)",
				"Slovenia  (386)",
				"Solomon Islands  (677)",
				"Somalia  (252)",
				"South Africa (27)",
				"Spain  (34)",
				"Sri Lanka  (94)",
				"St. Helena  (290)",
				"St. Kitts and Nevis  (869)",
				"St. Pierre and Miquelon  (508)", 
				"Sudan  (249)",
				"Surinam  (597)",
				"Swaziland  (268)",
				"Sweden  (46)",
				"Switzerland  (41)",
				"Syria  (963)",
				"Taiwan Region (886)",
				"Tajikistan (992)",
				"Tanzania  (255)",
				"Thailand  (66)",
				"Togo (228)",
				"Tokelau  (690)",
				"Tonga  (676)",
				"Trinidad and Tobago (868)",
				"Tunisia  (216)",
				"Turkey  (90)",
				"Turkmenistan  (993)",
				"Turks & Caicos Island  (649)", 
				"Tuvalu  (688)",
				"Uganda  (256)",
				"Ukraine  (380)",
				"United Arab Emirates  (971)",
				"United Kingdom (44)",
				"United States of America (1)",
				"Uruguay  (598)",
				"Uzbekistan (998)",
				"Vanuatu  (678)",
				"Vatican City  (379)",
				"Venezuela  (58)",
				"Vietnam (84)",
				"Wallis and Futuna (681)",
				"Western Samoa  (685)",
				"Yemen  (967)",
				"Yugoslavia (381)",
				"Zaire  (243)",
				"Zambia  (260)",
				"Zimbabwe  (263)",
			} },


		/**
		 * Other
		 */ 
		{ "TEXT_WIDTH",		new Integer(350) },
		{ "TEXT_HEIGHT",	new Integer(20) },

		/**
		 * Snapin Collection Info
		 */
		{ "Snapin-Collection-Name", "Examplesoft RAS環境設定スナップイン" },
		{ "Snapin-Collection-Description", "RAS電話帳エントリの環境を設定するためのスナップイン" },
		{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft, Inc.  All Rights Reserved." },
		{ "Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },
		{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, XX  00000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
	};

}
