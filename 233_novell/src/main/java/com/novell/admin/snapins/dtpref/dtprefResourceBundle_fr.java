/*
 * Supplies French display strings for the desktop-preferences screens: titles, tab names, buttons,
 * labels, warnings, colour, pointer and sound scheme names, plus descriptive metadata under keys
 * prefixed Snapin-Collection-. The strings live in one static two-column table of key and text
 * pairs, which getContents hands to the inherited ListResourceBundle machinery. That base class
 * turns the table into a lookup on demand, so callers only ever reach this data through
 * ResourceBundle methods such as getString or getObject. No instance state exists beyond what the
 * base class keeps, and every instance shares the same table.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class over the base-named bundle when the requested locale's
 * language is French, because of the _fr suffix on the class name. Any key missing from this table
 * is looked up in the parent bundle, if getBundle has set one. If no bundle in the chain has the
 * key, getString throws MissingResourceException instead of returning null.
 */
public class dtprefResourceBundle_fr extends ListResourceBundle
{

	/**
	 * Must stay public and take no arguments, because getBundle creates class-based bundles
	 * reflectively through such a constructor. The implicit super call leaves the base class's
	 * lookup unbuilt, so building it costs nothing here.
	 */
	public dtprefResourceBundle_fr()
	{
	}

	public void vcInit()
	{
	}

	/**
	 * ListResourceBundle calls this when it builds its key-to-value lookup, not once per getString
	 * call. Each row becomes one entry. A null key or value makes that build throw
	 * NullPointerException, and a key that is not a String fails the cast. If two rows ever shared
	 * a key, the later row would overwrite the earlier one in the lookup.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy, so every instance sees the same
		// rows. Any change made to it after the lookup is built is not reflected in lookups.
		return contents;
	}

	private static final Object contents[][] = {
		{"ACCESSIBILITY_TITLE", "Préférences d'accessibilité"},
		{"CONSOLE_TITLE", "Propriétés de la console"}, {"MOUSE_TITLE", "Propriétés de la souris"}, {"SOUND_TITLE", "Propriétés des sons"}, {"DISPLAY_TITLE", "Propriétés de l'affichage"},
		{"ACCESS", "&Accès"}, {"CONSOLE", "&Console"}, {"KEYBOARD", "&Clavier"}, {"DISPLAY", "&Affichage"}, {"MOUSE", "&Souris"}, {"SOUNDS", "S&ons"}, 
		{"GENERAL", "&Général"}, {"OK", "&OK"}, {"CANCEL", "&Annuler"},
		{"PAGE_NAME", "Préférences du bureau"}, {"PAGE_MENU", "Paramètres"},{"PAGE_DESCRIPTION", "Préférences du bureau NT"}, {"PAGE_TAB", "Préférences du bureau"},
		{"KEYBOARD_TAB", "Clavier"}, {"SOUND_TAB", "Son"}, {"MOUSE_TAB", "Souris"}, {"GENERAL_TAB", "Général"}, {"SETTINGS_BUTTON", "Paramètres..."}, {"USE_STICKY_KEYS_LABEL", "Utilisez les touches rémanentes si vous voulez utiliser les touches Maj, Ctrl, ou Alt en appuyant sur une touche à la fois."},
		{"USE_FILTER_KEYS_LABEL", "Utilisez les touches filtres si vous voulez que Windows ignore les frappes brèves ou répétées, ou si vous voulez diminuer le taux de répétition."},
		{"USE_TOGGLE_KEYS_LABEL", "Utilisez les touches bascules si vous voulez entendre des tonalités lorsque vous appuyez sur Verr. Maj, Verr. num, et Arrêt défil."},
		{"USE_STICKYKEYS", "Utiliser les touc&hes rémanentes"}, {"USE_FILTERKEYS", "Utiliser les touches f&iltres"},{"USE_TOGGLEKEYS", "Utiliser les t&ouches bascules"},
		{"STICKYKEYS", "Touches &rémanentes"}, {"FILTERKEYS", "Touches &filtres"}, {"TOGGLEKEYS", "T&ouches bascules"}, {"SETTINGS", "Paramètres"}, {"SOUNDSENTRY", "&Son visuel"},
		{"SHOWSOUNDS", "Son &texte"}, {"USE_SOUNDSENTRY", "&Utiliser le son visuel"}, {"USE_SHOWSOUNDS", "Utilis&er le son texte"}, {"USE_SOUND_SENTRY_LABEL", "Utilisez le son visuel si vous voulez que Windows génère un avertissement visuel lorsque votre système émet un son."},
		{"USE_SHOW_SOUNDS_LABEL", "Utilisez le son texte pour que vos programmes affichent le texte des paroles et des sons qu'ils génèrent."}, {"MOUSEKEYS", "Touches sour&is"}, {"USE_MOUSEKEYS", "&Utiliser les touches souris"}, {"USE_MOUSE_KEYS_LABEL", "Utilisez les touches souris si vous voulez contrôler le pointeur avec le pavé numérique de votre clavier."},
		{"AUTOMATIC_RESET", "Réinitialisation &automatique"}, {"MOUSEKEYS_SETTINGS", "Paramètres pour les touches souris"}, {"SUPPORT_SERIAL_KEY_DEVICES", "&Prise en charge des péripériques Touches série"},
		{"SUPPORT_SERIALKEYS", "Périphériques Touches &série"}, {"SUPORT_SERIALKEY_LABEL", "Les périphériques Touches série permettent un accès auxiliaire aux fonctionnalités du clavier et de la souris."},
		{"TURN_OFF_ACCESSIBILITY", "&Désactiver les fonctions d'accessibilité après attente de :"}, {"MINUTES", "Minutes"}, {"NOTIFICATION", "&Notification"},
		{"GIVE_WARNING", "&Afficher un message d'avertissement lors de l'activation d'une configuration"}, {"MAKE_SOUND", "Émettre un signal sonore lors de l'acti&vation/désactivation d'une configuration"}, {"FILTERKEYS_SETTINGS", "Paramètres pour les touches filtres"},
		{"SHORTCUT_FILTERKEY", "Raccourci pour les touches filtres : Maintenir <Maj Droit> enfoncée pendant huit secondes."}, {"KEYBOARD_SHORTCUT", "Touches de raccourci"},
		{"USE_SHORTCUT", "&Utiliser le raccourci"}, {"IGNORE_REPEAT_KEYS", "&Ignorer les frappes répétées"}, {"IGNORE_QUICK_KEYS", "Ignorer les &frappes rapides et diminuer le taux de répétition"}, {"BEEP_KEY_PRESS", "&Émettre un signal sonore lorsque des touches sont enfoncées ou acceptées"},
		{"FILTERKEYS_SETTINGS_ADVANCED", "Paramètres avancés pour les touches filtres"}, {"REPEATKEYS", "Touches à répétition"},
		{"OVERRIDE_KEYBOARD_SETTINGS", "Passer outre les paramètres du Clavier dans le Panneau de configuration :"}, {"NO_KEYBOARD_REPEAT", "&Pas de répétition clavier"}, {"SLOW_DOWN_KEY_REPEAT", "Diminuer les &taux de répétition du clavier"}, {"SECONDS", "secondes"},
		{"SLOWKEYS", "Touches lentes"}, {"KEY_HELD_DOWN_FOR", "Maintenir les touches enfoncées pendant :"}, {"IGNORE_KEYS_FASTER", "Ignorer les frappes d'une vitesse de répétition supérieure à\u00a0:"},
		{"MOUSEKEY_INSTRUCTIONS", "Raccourci pour les touches souris : Appuyez sur <Alt Gauche+Maj Gauche+Verr Num>"}, {"LOW", "Faible"}, {"HIGH", "Élevé"},
		{"ACCELERATION", "Accélération :"}, {"TOP_SPEED", "Vitesse maximale :"}, {"USE_MOUSEKEYS_NUMLOCK", "Utiliser les touches souris lorsque Verr Num est :"}, {"NUMLOCK_ON", "&Actif"}, {"NUMLOCK_OFF", "&Inactif"},
		{"SHOW_MOUSEKEY_STATUS", "Afficher l'état des touches souris à l'écran"}, {"SERIALKEY_SETTINGS", "Paramètres pour les périphériques Touches série"}, {"CHOOSE_THE_PORT", "Choisissez le port pour connecter un périphérique d'entrée auxiliaire"}, {"SERIAL_PORT", "Port série :"},
		{"BAUD_RATE", "Débit en bauds :"}, {"STICKYKEYS_SETTINGS", "Paramètres pour les touches rémanentes"}, {"STICKYKEY_INSTRUCTIONS", "Raccourci pour les touches rémanentes : Appuyez sur la touche <Maj> cinq fois."},
		{"PRESS_MODIFIER_TWICE", "&Appuyer deux fois sur la touche de modification pour verrouiller "}, {"TURN_OFF_STICKYKEYS", "&Désactiver les touches rémanentes si deux touches sont enfoncées à la fois"}, 
		{"MAKE_SOUND_WHEN_PRESSED", "É&mettre un signal sonore lorsque la touche de modification est pressée"}, {"TOGGLEKEYS_SETTINGS", "Paramètres pour les touches bascules"},
		{"TOGGLEKEY_INSTRUCTIONS", "Raccourci pour les touches bascules : Maintenir <Verr Num> enfoncée pendant cinq secondes."},
		{"WALLPAPER", "Papier peint"}, {"BROWSE_DOTS", "..."}, {"NONE", "Aucun"}, {"PATH_AND_FILENAME", "Chemin et nom du fichier :"}, {"INCLUDE_EXTENSION", "Inclure l'extension (.BMP)"}, {"PATH_DOWNLOAD_FROM", "Chemin d'accès et nom du fichier de téléchargement :"},
		{"DISPLAY_LABEL", "Affichage :"}, {"TILE", "&Mosaïque"}, {"CENTER", "&Centre"}, {"SCREEN_SAVER", "Écran de &veille"}, {"SCREEN_SAVER2", "Écran de &veille"}, {"INCLUDE_EXT_SCR", "Inclure extension (.SCR, .EXE)"}, {"PASSWORD_PROTECT", "P&rotégé par mot de passe"}, {"WAIT", "Patienter :"}, 
		{"ENERGY_SAVER", "&Fonctions pour l'économie d'énergie du moniteur"}, {"LOW_POWER_STANDBY", "&Mise en veille - alim. min."}, {"SHUT_OFF_MONITOR", "&Désactivation du moniteur"},
		{"COLOR_SCHEME", "M&odèle de couleurs"}, {"COLOR_SCHEME_LABEL", "Modèle de couleurs :"}, {"VISUAL_SETTINGS", "Paramètres visuels"}, {"SHOW_CONTENTS_DRAG", "Afficher le contenu de la fenêtre lors du &glissement"}, 
		{"USE_LARGE_ICONS", "&Utiliser de grandes icônes"}, {"SMOOTH_FONTS", "&Lisser les angles des polices d'écran"}, 
		{"ICONS_ALL_COLORS", "Afficher les &icônes en utilisant toutes les couleurs possibles"}, {"STRETCH_WALLPAPER", "Étirer le papier peint du &bureau sur tout l'écran"},
		{"BACKGROUND_TAB", "Arrière-plan"}, {"SCREENSAVER_TAB", "Écran de veille"}, {"APPEARANCE_TAB", "Apparence"}, {"PLUS_TAB", "Plus !"},
		{"BRICK", "Brique"}, {"DESERT", "Désert"}, {"EGGPLANT", "Aubergine"}, {"HC_BLACK", "Contraste noir élevé"}, {"HC_WHITE", "Contraste blanc élevé"}, 
		{"LILAC", "Lilas"}, {"MAPLE", "Érable"}, {"MARINE", "Marine (65536 couleurs)"}, {"PLUM", "Prune (65536 couleurs)"}, {"RAINY_DAY", "Jour pluvieux"}, 
		{"PATRIOTIC", "Bleu, blanc, rouge (VGA)"}, {"ROSE", "Rose"}, {"SLATE", "Ardoise"}, {"SPRUCE", "Epicéa"}, {"STORM", "Tempête (VGA)"}, 
		{"TEAL", "Sarcelle (VGA)"}, {"WHEAT", "Blé"}, {"WINDOWS_STANDARD", "Windows Standard"}, {"BMP_EXT", "*.bmp"}, {"BITMAP_FILE", "Fichier bitmap"}, 
		{"SCR_EXT", "*.scr"}, {"SCREENSAVER_FILE", "Fichier d'écran de veille"}, {"COLORS_TAB", "Couleurs"}, {"LAYOUT_TAB", "Disposition"}, {"OPTIONS_TAB", "Options"}, {"CONSOLE_COLORS", "Couleurs de la console"}, 
		{"SCREEN_TEXT", "Texte"}, {"SCREEN_BACKGROUND", "Arrière-plan"}, {"POPUP_TEXT", "Boîte de message"}, {"POPUP_BACKGROUND", "Arrière-plan (boîte)"}, {"SELECTED_SCREEN_COLORS", "Couleurs de l'écran sélectionné"},
		{"SELECTED_POPUP_COLORS", "Couleurs du popup sélectionné"}, {"SELECTED_COLOR_VALUES", "Valeurs des couleurs sélectionnées"}, {"RED_LABEL", "Rouge :"}, {"GREEN_LABEL", "Vert :"}, {"BLUE_LABEL", "Bleu :"}, {"TEXT_COLOR", "Couleur du texte"},
		{"WINDOW_SIZE_NOTE", "La taille et la position d'une fenêtre varient en fonction des paramètres de résolution de poste de travail individuels."}, {"WINDOW_PREVIEW", "Aperçu de la fenêtre"}, 
		{"WINDOW_BUFFER_WARNING", "AVERTISSEMENT : La taille du tampon écran requiert une grande quantité de mémoire pour chaque fenêtre de console ouverte."}, {"SCREEN_BUFFER_WINDOW_SIZE", "Taille fenêtre/tampon écran"},
		{"BUFFER_SIZE", "Taille du tampon :"}, {"WINDOW_WIDTH", "Largeur :"}, {"WINDOW_HEIGHT", "Hauteur :"}, {"WINDOW_SIZE", "Taille de la fenêtre :"}, {"WINDOW_POSITION", "Position de la fenêtre"}, {"WINDOW_TOP", "Haut :"}, 
		{"WINDOW_LEFT", "Gauche :"}, {"SYSTEM_POSITION", "Positionnement automatique"}, {"CURSOR", "Curseur"}, {"DISPLAY_OPTIONS", "Options d'affichage"}, {"COMMAND_HISTORY", "Historique des commandes"}, 
		{"CONSOLE_OPTIONS", "Options de la console"}, {"CONSOLE_SMALL", "Petite"}, {"CONSOLE_MEDIUM", "Moyenne"}, {"CONSOLE_LARGE", "Grande"}, {"CONSOLE_WINDOW", "Fenêtre"}, {"CONSOLE_FULLSCREEN", "Plein écran"}, {"CONSOLE_NUM_BUFFERS", "Nbre de tampons :"}, 
		{"DISCARD_DUPLICATES", "Supprimer les doublons"}, {"QUICKEDIT", "Mode d'édition rapide"}, {"INSERT_MODE", "Mode insertion"},
		{"KEYBOARD_PREFERENCES", "Préférences pour le clavier"}, {"CHARACTER_REPEAT", "Répétition du caractère"}, {"REPEAT_DELAY", "Délai avant répétition :"}, {"REPEAT_RATE", "Taux de répétition :"}, {"LONG", "Long"}, {"SHORT", "Court"}, {"SLOW", "Lent"}, {"FAST", "Rapide"}, {"CURSOR_BLINK_RATE", "Fréquence de clignotement du curseur"}, 
		{"SPEED", "Vitesse"}, {"BUTTON_CONFIG", "&Configuration du bouton"}, {"RIGHT_HANDED", "Droitier"}, {"LEFT_HANDED", "Gaucher"}, {"LEFT_BUTTON", "Bouton gauche :"}, 
		{"NORMAL_SELECT", "- Sélection normale"}, {"NORMAL_DRAG", "- Déplacement normal"}, {"RIGHT_BUTTON", "Bouton droit :"}, {"CONTEXT_MENU", "- Menu contextuel"}, {"SPECIAL_DRAG", "- Déplacement spécial"}, 
		{"DOUBLECLICK_SPEED", "&Vitesse du double-clic"}, {"MOUSE_CURSORS", "Curseurs de la souris"}, {"POINTER_SCHEME", "Modèle du pointeur de la souris :"}, {"POINTER_SPEED", "&Vitesse du pointeur"}, {"SNAP_TO_DEFAULT", "&Aligner sur le bouton par défaut"}, 
		{"SNAP_MOUSE", "&Amener le pointeur sur le bouton par défaut dans les boîtes de dialogue"}, {"POINTER_TRAIL", "&Traînées du pointeur"}, {"SHOW_POINTER_TRAIL", "A&fficher les traînées du pointeur"}, {"BUTTONS_TAB", "Boutons"}, 
		{"POINTERS_TAB", "Pointeurs"}, {"MOTION_TAB", "Mouvement du pointeur"}, {"BRONZE", "Bronze 3D"}, {"WHITE", "Blanc 3D"}, {"CONDUCTOR", "Conducteur"}, {"DINOSAUR", "Dinosaure"}, {"HANDS1", "Hands 1"}, {"HANDS2", "Hands 2"}, {"MAGNIFIED", "Grossi"}, {"OLDFASHION", "Démodé"}, 
		{"VARIATION", "Variations"}, {"WIN_ANIMATED", "Fenêtres animées"}, {"WIN_DEFAULT", "Standard Microsoft"}, {"PTR_NONE", "(Aucun)"}, {"THREEDPTR", "Pointeurs 3D"}, {"ANI_HOURGLASS", "Curseurs animés"}, {"WIN_STANDARD", "Windows Standard"},
		{"WIN_STD_XLARGE", "Windows Standard (très grande police)"}, {"WIN_STD_LARGE", "Windows Standard (grande police)"}, 
		{"SOUND_SCHEME", "Modèle sonore"}, {"SOUND_SCHEME2", "Modèle sonore :"}, {"SOUNDS2", "Sons"}, {"JUNGLE_SOUND", "Modèle sonore Jungle"}, {"WINDOWS_DEFAULT_SOUND", "Standard Microsoft"}, {"MUSICA_SOUND", "Modèle sonore Musique"}, {"NO_SOUND", "Aucun son"}, {"ROBOTZ_SOUND", "Modèle sonore Robotz"}, 
		{"UTOPIA_SOUND", "Modèle sonore Utopia"}, {"WINNT_DEFAULT_SOUND", "Standard Windows NT"}, {"SOUNDSENTRY_SETTINGS", "Paramètres pour le son visuel"}, {"CHOOSE_WARNING", "Choisissez l'avertissement visuel pour les sons créés par les types de programmes suivants\u00a0:"},
		{"WINDOWED_WARNING", "Avertissement pour les programmes fenêtrés"}, {"FULL_SCREEN_WARNING", "Avertissement pour les programmes plein écran (mode texte)"}, {"NO_WARNING", "[Aucun]"}, {"FLASH_ACTIVE_CAPTION", "Faire clignoter la barre de légende active"}, 
		{"FLASH_ACTIVE_WINDOW", "Faire clignoter la fenêtre active"}, {"FLASH_DESKTOP", "Faire clignoter le bureau"}, {"FLASH_CHARS", "Faire clignoter les caractères"}, {"FLASH_BORDER", "Faire clignoter la bordure"}, {"FLASH_DISPLAY", "Faire clignoter l'affichage"},
		{"INCOMPLETE_TEXT_FIELD_ERROR", "Au moins un champ de texte requis n'a pas été rempli correctement. Paramétrez correctement toutes les données avant d'enregistrer."}, 
		{"INCOMPLETE_TEXT_FIELD_TITLE", "Données non valides dans le champ texte"},
		{"Snapin-Collection-Name", "Snap-in Sample Vendor Workstation Manager"},
		{"Snapin-Collection-Description", "Snap-in de gestion des préférences du bureau et d'autres paramètres"},
		{"Snapin-Collection-Copyright", "Copyright (c) 2000 Sample Vendor, Inc. Tous droits réservés."},
		{"Snapin-Collection-Vendor-Name", "Sample Vendor, Inc."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};
}
