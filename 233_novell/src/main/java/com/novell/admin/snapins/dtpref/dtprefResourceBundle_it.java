/*
 * Supplies Italian display text for a desktop-preference snap-in as a Java ListResourceBundle: one
 * static table pairs fixed keys with strings for window titles, tabs, buttons, accessibility
 * options, console layout, keyboard, mouse and sound schemes, and the snap-in collection's
 * descriptive fields. ResourceBundle.getBundle picks this class for an Italian locale because its
 * name is the base name plus the _it suffix. On the first lookup the framework calls getContents
 * and copies the pairs into its own hash table. Later getString calls read that table, and a key
 * absent here falls through to the parent bundle, if one is set.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by building the package-qualified base name, then appending the
 * locale suffix, and loads it through the implicit public no-argument constructor. Renaming the
 * class, changing the case of its dtpref prefix or moving it to another package stops the Italian
 * lookup silently. Callers then get the parent bundle's text, or a MissingResourceException if no
 * bundle in the chain has the key.
 */
public class dtprefResourceBundle_it extends ListResourceBundle
{
	public void vcInit()
	{
	}


	/**
	 * ListResourceBundle calls this method when it builds its lookup table, not on every
	 * getString. Each returned row must hold a non-null String key at index 0 and a non-null value
	 * at index 1, or building the table throws a NullPointerException. If a key appeared in two
	 * rows, the later row's value would replace the earlier one. Every value here is a String, so
	 * getString works for each key; a non-String value would make getString throw a
	 * ClassCastException.
	 */
	public Object[][] getContents()
	{
		// Hands back the same static array on every call rather than a copy. The framework copies
		// the pairs into its own map on the first lookup, so text already loaded is not affected
		// by later changes to these rows.
		return contents;
	}


	private final static Object[][] contents =
	{
	{ "ACCESSIBILITY_TITLE",				"Preferenze di accesso facilitato"        },
	{ "CONSOLE_TITLE",						"Proprietà della console"            },
	{ "MOUSE_TITLE",						"Proprietà - Mouse"                },
	{ "SOUND_TITLE",						"Proprietà - Suoni"                },
	{ "DISPLAY_TITLE",						"Proprietà - Schermo"               },

	{ "ACCESS",							    "&Accesso"                      },
	{ "CONSOLE",							"&Console"                         },
	{ "KEYBOARD",							"&Tastiera"                       },
	{ "DISPLAY",							"&Visualizza"                        },
	{ "MOUSE",								"&Mouse"                           },
	{ "SOUNDS",							    "S&uoni"                         },
	{ "GENERAL",							"&Generali"                        },

	{ "OK",									"&OK"                             },
	{ "CANCEL",								"&Annulla"                         },

	// dtPrefGroup
	{ "PAGE_NAME",							"Preferenze del desktop"                   },
	{ "PAGE_MENU",							"Impostazioni"                         },
	{ "PAGE_DESCRIPTION",					"Preferenze del desktop NT"             },
	{ "PAGE_TAB",							"Preferenze del desktop"                 },

	// dtPref
	{ "KEYBOARD_TAB",						"Tastiera"                        },
	{ "SOUND_TAB",							"Suono"                            },
	{ "MOUSE_TAB",							"Mouse"                            },
	{ "GENERAL_TAB",						"Generale"                          },

	// MouseTabPanel
	{ "SETTINGS_BUTTON",					"Impostazioni..."                       },

	// AccessibilityPanel
	{ "USE_STICKY_KEYS_LABEL",				"Utilizzare questa funzionalità per comporre combinazioni di tasti con MAIUSC, CTRL o ALT, premendo un tasto alla volta." },
	{ "USE_FILTER_KEYS_LABEL",				"Utilizzare questa funzionalità per ridurre la velocità di ripetizione oppure per eliminare le pressioni spurie dei tasti." },
	{ "USE_TOGGLE_KEYS_LABEL",				"Utilizzare questa funzionalità per generare dei segnali acustici alla pressione di BLOC MAIUSC, BLOC NUM e BLOC SCORR." },
	{ "USE_STICKYKEYS",						"Usa Tasti per&manenti"                  },
	{ "USE_FILTERKEYS",						"Usa F&iltro tasti"                     },
	{ "USE_TOGGLEKEYS",						"Usa Se&gnali acustici"                    },
	{ "STICKYKEYS",							"Ta&sti permanenti"                          },
	{ "FILTERKEYS",							"&Filtro tasti"                          },
	{ "TOGGLEKEYS",							"Segnali acus&tici"                          },

	// StickyKeysSettingsTabPanel
	{ "SETTINGS",							"Impostazioni"                        },

	// SoundEntrySettingsTabPanel
	{ "SOUNDSENTRY",						"&Segnali visivi"                     },
	{ "SHOWSOUNDS",							"&Mostra messaggi"                    },
	{ "USE_SOUNDSENTRY",					"&Usa Segnali visivi"                    },
	{ "USE_SHOWSOUNDS",						"Us&a mostra messaggi"                   },
	{ "USE_SOUND_SENTRY_LABEL",				"Utilizzare questa funzionalità per generare una serie di segnali visivi in luogo dei segnali acustici del sistema." },
	{ "USE_SHOW_SOUNDS_LABEL",				"Utilizzare questa funzionalità per visualizzare le didascalie associate ai segnali acustici generati dalle applicazioni." },

	// MouseKeysSettingsTabPanel
	{ "MOUSEKEYS",								"&Controllo puntatore"                        },
	{ "USE_MOUSEKEYS",							"&Usa Controllo puntatore"					 },
	{ "USE_MOUSE_KEYS_LABEL",					"Utilizzare questa funzionalità per spostare il puntatore con il tastierino numerico." },
	{ "AUTOMATIC_RESET",						"Ri&pristino automatico"                        },

	// SerialKeysSettingsTabPanel
	{ "MOUSEKEYS_SETTINGS",					    "Impostazioni di Controllo puntatore"       },
	{ "SUPPORT_SERIAL_KEY_DEVICES",				"S&upporta dispositivi alternativi" },
	{ "SUPPORT_SERIALKEYS",						"Di&spositivi alternativi"                     },
	{ "SUPORT_SERIALKEY_LABEL",		"E\' possibile accedere alle funzioni della tastiera e del mouse attraverso una periferica alternativa." },


	// GeneralTabPanel
	{ "TURN_OFF_ACCESSIBILITY",		"&Disattiva le funzionalità di accesso se non utilizzate per:" },
	{ "MINUTES",						"Minuti"                            },
	{ "NOTIFICATION",					"&Notifica"                         },
	{ "GIVE_WARNING",					"&Visualizza un messaggio all'attivazione di una funzionalità"         },
	{ "MAKE_SOUND",					    "Segnale &acustico all'attivazione/disattivazione di una funzione"          },

	// FilterKeysSettingsTabPanel
	{ "FILTERKEYS_SETTINGS",				"Impostazioni di Filtro tasti"                       },
	{ "SHORTCUT_FILTERKEY",			        "il tasto di scelta rapida per Filtro tasti è: tenere premuto <Maiusc destro> per otto secondi." },
	{ "KEYBOARD_SHORTCUT",					"Tasti di scelta rapida"                          },
	{ "USE_SHORTCUT",						"&Usa tasti di scelta rapida"                        },
	{ "IGNORE_REPEAT_KEYS",					"Ig&nora pressioni ripetute"                  },
	{ "IGNORE_QUICK_KEYS",					"Ignora pressione veloce di tasti e rallenta fre&quenza di ripetizione" },
	{ "BEEP_KEY_PRESS",					    "&Segnale acustico alla pressione dei tasti"           },

	// AdvanceFilterKeysSettingsTabPanel
	{ "FILTERKEYS_SETTINGS_ADVANCED",				"Impostazioni avanzate di Filtro tasti" },
	{ "REPEATKEYS",							"Velocità di ripetizione"                    },
	{ "OVERRIDE_KEYBOARD_SETTINGS",			"Ignora impostazioni della tastiera nel Pannello di controllo:"   },
	{ "NO_KEYBOARD_REPEAT",				    "&Non utilizzare le impostazioni per la velocità di ripetizione" },
	{ "SLOW_DOWN_KEY_REPEAT",				"R&egola la velocità di ripetizione" },
	{ "SECONDS",							"secondi"                         },
	{ "SLOWKEYS",							"Tempo di pressione"                         },
	{ "KEY_HELD_DOWN_FOR",					"Premere i tasti per:"           },
	{ "IGNORE_KEYS_FASTER",					"Ignora i tasti ripetuti più rapidamente di:"  },


	// MouseKeysSettingsTabPanel
	{ "MOUSEKEY_INSTRUCTIONS",		"Per attivare/disattivare Controllo puntatore premere\nALT di sinistra + MAIUSC di sinistra + BLOC NUM." },
	{ "LOW",							"Bassa"                               },
	{ "HIGH",							"Alta"                              },
	{ "ACCELERATION",					"Accelerazione:"                        },
	{ "TOP_SPEED",						"Velocità massima:"                         },
	{ "USE_MOUSEKEYS_NUMLOCK",			"Usa Controllo puntatore quando BLOC NUM è:" },
	{ "NUMLOCK_ON",					    "&Attivo"                                },
	{ "NUMLOCK_OFF",					"&Disattivo"                               },
	{ "SHOW_MOUSEKEY_STATUS",			"Mostra lo stato di Controllo puntatore su schermo" },

	// SerialKeysSettingsTabPanel
	{ "SERIALKEY_SETTINGS",				"Impostazioni per dispositivi alternativi" },
	{ "CHOOSE_THE_PORT",			    "Scegliere la porta per la periferica alternativa" },
	{ "SERIAL_PORT",					"Porta seriale:"                          },
	{ "BAUD_RATE",						"Velocità (baud):"                             },

	// StickyKeysSettingsTabPanel
	{ "STICKYKEYS_SETTINGS",				"Impostazioni di Tasti permanenti"                 },
	{ "STICKYKEY_INSTRUCTIONS",		"il tasto di scelta rapida per Tasti permanenti è: tenere premuto <Maiusc> per cinque secondi." },
	{ "PRESS_MODIFIER_TWICE",			"&Premi due volte il tasto modificatore per bloccare"    },
	{ "TURN_OFF_STICKYKEYS",			"&Disattiva Tasti permanenti se due tasti sono premuti contemp."      },
	{ "MAKE_SOUND_WHEN_PRESSED",		"&Segnale acustico alla pressione di un tasto di modifica"   },

	// ToggleKeysSettingTabPanel
	{ "TOGGLEKEYS_SETTINGS",				"Impostazioni di Segnali acustici"                 },
	{ "TOGGLEKEY_INSTRUCTIONS",		"il tasto di scelta rapida per Segnali acustici è: tenere premuto <Bloc Num> per cinque secondi." },

	// from dtPrefBackgroundTabPanel
	{ "WALLPAPER",							"Sfondo"                            },
	{ "BROWSE_DOTS",						"..."                               },
	{ "NONE",								"Nessuno"                              },
	{ "PATH_AND_FILENAME",					"Percorso e nome file:"                 },
	{ "INCLUDE_EXTENSION",					"Includi estensione (.BMP)"                },
	{ "PATH_DOWNLOAD_FROM",				    "Percorso e nome file da cui scaricare:" },
	{ "DISPLAY_LABEL",					    "Visualizzazione:"                      },
	{ "TILE",								"&Affiancate"                           },
	{ "CENTER",							    "&Centro"                            },

	// from SaverPage
	{ "SCREEN_SAVER",						"&Screen saver"                },
	{ "SCREEN_SAVER2",						"S&creen saver"                 },
	{ "INCLUDE_EXT_SCR",					"Con estensione (.SCR, .EXE)"                     },
	{ "PASSWORD_PROTECT",					"P&rotezione tramite password"                    },
	{ "WAIT",							    "Attesa:"                          },
	{ "ENERGY_SAVER",					    "&Impostazioni dello schermo per il risparmio energetico"    },
	{ "LOW_POWER_STANDBY",				    "&Attiva basso consumo dopo"                     },
	{ "SHUT_OFF_MONITOR",					"&Spegni lo schermo dopo"                     },

	// from AppearancePage
	{ "COLOR_SCHEME",						"&Combinazione di colori"               },
	{ "COLOR_SCHEME_LABEL",				    "Combinazione di colori:"              },
	{ "VISUAL_SETTINGS",					"Impostazioni di visualizzazione"           },
	{ "SHOW_CONTENTS_DRAG",				    "&Visualizza contenuto delle finestre durante lo spostamento" },
	{ "USE_LARGE_ICONS",			        "&Usa icone grandi"                               },
	{ "SMOOTH_FONTS",			            "&Smussa gli angoli dei caratteri dello schermo"                    },
	{ "ICONS_ALL_COLORS",				    "Mostra &icone utilizzando tutti i colori possibili" },
	{ "STRETCH_WALLPAPER",			    "&Adatta lo sfondo del desktop allo schermo"                    },

	// from DtPrefPage
	{ "BACKGROUND_TAB",				    "Sfondo"                    },
	{ "SCREENSAVER_TAB",			    "Screen Saver"                 },
	{ "APPEARANCE_TAB",				    "Aspetto"                   },
	{ "PLUS_TAB",					    "Plus!"                         },

	// from dtBrowserWindow
	{ "BRICK",							    "Mattoni"                               },
	{ "DESERT",						    "Sabbia"                              },
	{ "EGGPLANT",					    "Melanzana"                            },
	{ "HC_BLACK",					    "Nero a contrasto elevato"                       },
	{ "HC_WHITE",					    "Bianco a contrasto elevato"                       },
	{ "LILAC",							    "Lilla"                               },
	{ "MAPLE",							    "Giallo cromo chiaro"                           },
	{ "MARINE",						    "Verde mare (65.536 colori)"                        },
	{ "PLUM",							    "Prugna (65.536 colori)"                               },
	{ "RAINY_DAY",					        "Grigio antracite"                           },
	{ "PATRIOTIC",						    "Stelle e strisce (VGA)"                            },
	{ "ROSE",							    "Rosa"                               },
	{ "SLATE",							    "Lavagna"                               },
	{ "SPRUCE",						    "Verde oliva"                              },
	{ "STORM",							    "Tempesta (VGA)"                             },
	{ "TEAL",							    "Verde acqua (VGA)"                               },
	{ "WHEAT",							"Tabacco"                               },
	{ "WINDOWS_STANDARD",			        "Predefinita"                    },
	{ "BMP_EXT",		        "*.bmp"                    },
	{ "BITMAP_FILE",						"File bitmap"                              },
	{ "SCR_EXT",		        "*.scr"                    },
	{ "SCREENSAVER_FILE",			    "File screen saver"                 },


	// from ConsoleTabPanel
	{ "COLORS_TAB",				    "Colori"                    },
	{ "LAYOUT_TAB",				    "Layout"                    },
	{ "OPTIONS_TAB",			    "Opzioni"                 },

	// from ColorsTabPanel
	{ "CONSOLE_COLORS",			        "Colori della console"             },
	{ "SCREEN_TEXT",				    "Testo sullo schermo"               },
	{ "SCREEN_BACKGROUND",				"Sfondo dello schermo"           },
	{ "POPUP_TEXT",				        "Testo popup"               },
	{ "POPUP_BACKGROUND",			    "Sfondo popup"                     },
	{ "SELECTED_SCREEN_COLORS",		"Colori schermo selezionati"    },
	{ "SELECTED_POPUP_COLORS",			"Colori popup selezionati"  },
	{ "SELECTED_COLOR_VALUES",			"Valori colore selezionato"},
	{ "RED_LABEL",					    "Rosso:"                          },
	{ "GREEN_LABEL",				    "Verde:"                        },
	{ "BLUE_LABEL",				        "Blu:"                         },
	{ "TEXT_COLOR",				        "Colore testo"               },

	// from ConsoleLayoutTabPannel
	{ "WINDOW_SIZE_NOTE",			"La dimensione e la posizione della finestra "+
		                            "variano in base alle risoluzioni impostate sulle singole workstation."},

	// from WindowsSizePanel
	{ "WINDOW_PREVIEW",             "Anteprima finestra"                 },
	{ "WINDOW_BUFFER_WARNING",		"AVVERTENZA: la dimensione del buffer dello " +
		                            "schermo richiede una quantità elevata di memoria " +
		                            "per ogni finestra console aperta."},
	{ "SCREEN_BUFFER_WINDOW_SIZE",  "Dim. buffer schermo/finestra" },
	{ "BUFFER_SIZE",                "Dimensioni buffer:"   },
	{ "WINDOW_WIDTH",               "Larghezza:"      },
	{ "WINDOW_HEIGHT",              "Altezza:"     },
	{ "WINDOW_SIZE",                "Dimensioni della finestra:"  },

	// from WindowsPositionTabPanel
	{ "WINDOW_POSITION",            "Posizione della finestra"  },
	{ "WINDOW_TOP",                 "Superiore:"      },
	{ "WINDOW_LEFT",                "Sinistro:"       },
	{ "SYSTEM_POSITION",            "Posizionamento automatico" },

	// from ConsoleOptionsTabPanel
	{ "CURSOR",                    "Cursore"        },
	{ "DISPLAY_OPTIONS",           "Opzioni di visualizzazione" },
	{ "COMMAND_HISTORY",           "Buffer dei comandi" },
	{ "CONSOLE_OPTIONS",           "Opzioni della console" },
	{ "CONSOLE_SMALL",             "Piccola" },
	{ "CONSOLE_MEDIUM",            "Media" },
	{ "CONSOLE_LARGE",             "Grande" },
	{ "CONSOLE_WINDOW",            "Finestra" },
	{ "CONSOLE_FULLSCREEN",        "A tutto schermo" },
	{ "CONSOLE_NUM_BUFFERS",       "Numero di buffer:" },
	{ "DISCARD_DUPLICATES",        "Scarta vecchi duplicati" },
	{ "QUICKEDIT",                 "Modalità sovrascrittura" },
	{ "INSERT_MODE",               "Modalità inserimento" },

	// from KeyboardTabPanel
	{ "KEYBOARD_PREFERENCES",               "Preferenze della tastiera" },
	{ "CHARACTER_REPEAT",                   "Ripetizione caratteri" },
	{ "REPEAT_DELAY",                       "Ritardo di ripetizione:" },
	{ "REPEAT_RATE",                        "Velocità di ripetizione:" },
	{ "LONG",                               "Lungo" },
	{ "SHORT",                              "Breve" },
	{ "SLOW",                               "Lenta" },
	{ "FAST",                               "Veloce" },
	{ "CURSOR_BLINK_RATE",                  "Intermittenza cursore" },
	{ "SPEED",                              "Velocità" },

	/* Here onwards mouse preference */

	// from MousePrefsTabPanel
	{ "BUTTON_CONFIG",                      "&Configurazione pulsanti" },
	{ "RIGHT_HANDED",                       "Destro" },
	{ "LEFT_HANDED",                        "Mancino" },
	{ "LEFT_BUTTON",                        "Pulsante sinistro:" },
	{ "NORMAL_SELECT",                      "- Selezione normale" },
	{ "NORMAL_DRAG",                        "- Trascinamento normale" },
	{ "RIGHT_BUTTON",                       "Pulsante destro:" },
	{ "CONTEXT_MENU",                       "- Menu di scelta rapida" },
	{ "SPECIAL_DRAG",                       "- Trascinamento speciale" },
	{ "DOUBLECLICK_SPEED",                  "&Velocità doppio clic" },
	{ "MOUSE_CURSORS",                      "Puntatori del mouse" },
	{ "POINTER_SCHEME",                     "Combinazione di puntatori del mouse:" },
	{ "POINTER_SPEED",                      "&Velocità puntatore" },
	{ "SNAP_TO_DEFAULT",                    "&Blocco sui default" },
	{ "SNAP_MOUSE",                         "Blo&cca il mouse sui pulsanti di default nelle finestre di dialogo" },
	{ "POINTER_TRAIL",                      "&Traccia mouse" },
	{ "SHOW_POINTER_TRAIL",                 "&Mostra traccia" },

	// from ButtonsTabPanel
	{ "BUTTONS_TAB",                        "Pulsanti" },

	{ "POINTERS_TAB",                       "Puntatori" },
	{ "MOTION_TAB",                         "Moto" },

	// from MousePage
	{ "BRONZE",                             "Bronzo 3D" },
	{ "WHITE",                              "Bianco 3D" },
	{ "CONDUCTOR",                          "Conduttore" },
	{ "DINOSAUR",                           "Dinosauro" },
	{ "HANDS1",                             "Mani 1" },
	{ "HANDS2",                             "Mani 2" },
	{ "MAGNIFIED",                          "Ingrandito" },
	{ "OLDFASHION",                         "Vecchio stile" },
	{ "VARIATION",                          "Variazioni" },
	{ "WIN_ANIMATED",                       "Puntatore animato" },
	{ "WIN_DEFAULT",                        "Predefinita" },
	{ "PTR_NONE",                           "(Ness.)" },
	{ "THREEDPTR",                          "Puntatori 3D" },

	// from NTCusorScheme
	{ "ANI_HOURGLASS",                      "Puntatore animato" },
	{ "WIN_STANDARD",                       "Predefinita" },
	{ "WIN_STD_XLARGE",                     "Windows standard (molto grande)" },
	{ "WIN_STD_LARGE",                      "Windows standard (caratteri grandi)" },

	{ "SOUND_SCHEME",                       "Combinazione di suoni" },
	{ "SOUND_SCHEME2",                      "Combinazione di suoni:" },
	{ "SOUNDS2",                            "Suoni" },
	{ "JUNGLE_SOUND",                       "Combinazione di suoni Jungle" },
	{ "WINDOWS_DEFAULT_SOUND",              "Predefinita" },
	{ "MUSICA_SOUND",                       "Combinazione di suoni Musica" },
	{ "NO_SOUND",                           "Nessun suono" },
	{ "ROBOTZ_SOUND",                       "Combinazione di suoni Robotz" },
	{ "UTOPIA_SOUND",                       "Combinazione di suoni Utopia" },
	{ "WINNT_DEFAULT_SOUND",                "Predefinito di Windows NT" },

	// SoundEntrySettingsPanel
	{ "SOUNDSENTRY_SETTINGS",               "Impostazioni di Segnali visivi" },
	{ "CHOOSE_WARNING",                     "Scegliere il tipo di avviso per le seguenti classi di applicazioni:" },
	{ "WINDOWED_WARNING",                   "Avvisi per programmi visualizzati in finestre\t" },
	{ "FULL_SCREEN_WARNING",                "Avvisi per programmi in modalità testo a tutto schermo" },
	{ "NO_WARNING",                         "[Nessuno]" },
	{ "FLASH_ACTIVE_CAPTION",               "Barra del titolo attiva intermittente"},
	{ "FLASH_ACTIVE_WINDOW",                "Finestra attiva intermittente"},
	{ "FLASH_DESKTOP",                      "Desktop intermittente"},
	{ "FLASH_CHARS",                        "Caratteri intermittenti"},
	{ "FLASH_BORDER",                       "Bordo intermittente"},
	{ "FLASH_DISPLAY",                      "Schermo intermittente" },
	{ "INCOMPLETE_TEXT_FIELD_ERROR", "Uno o pi" +
		                            "\u00f9 campi obbligatori non sono stati completati correttamente. " +
		                            "Immettere tutte le informazioni appropriate prima di salvare." },
	{ "INCOMPLETE_TEXT_FIELD_TITLE", "Dati del campo testo non validi" },


	{ "Snapin-Collection-Name",           "Snap-in Acme Workstation Manager"},
	{ "Snapin-Collection-Description", "Snap-in per gestire le preferenze "+
		                                "del desktop e altre impostazioni."},
	{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Acme Software, Inc. Tutti i diritti riservati."},
	{ "Snapin-Collection-Vendor-Name", "Acme Software, Inc."},
	{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield  00000"},
	{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
	{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},

	};
}
