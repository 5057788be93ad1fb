/*
 * Supplies Portuguese display text for settings dialogs covering accessibility, keyboard, mouse,
 * sound, display and console options, as a fixed table of key/value string pairs served through
 * the standard ListResourceBundle lookup. The _pt suffix lets ResourceBundle.getBundle pick this
 * class when Portuguese is requested under the matching base name. ListResourceBundle calls
 * getContents the first time a key is requested and builds its lookup map from the static contents
 * array. A caller asking for "CANCEL" gets "&Cancelar". A key missing here is looked up in
 * whatever parent bundle getBundle attached, and a key found nowhere raises
 * MissingResourceException.
 */
package com.novell.admin.snapins.dtpref;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every instance reads the same static table, so creating several bundles
 * of this class changes no lookup result. ListResourceBundle supplies handleGetObject and getKeys,
 * both driven by the rows returned from getContents, so adding a string only needs a new row in
 * contents. The parent bundle that handles missing keys is linked by ResourceBundle.getBundle, not
 * by anything in this class.
 */
public class dtprefResourceBundle_pt extends ListResourceBundle {
    public void vcInit()
    {
    }

    /**
     * Widens the protected ListResourceBundle hook to public without changing what it returns.
     * ListResourceBundle calls it once, on the first lookup, and copies each row into a map keyed
     * by the row's first element. In that copy each key is cast to String and each value kept as
     * an Object. A null key or value makes that first load throw NullPointerException. A
     * non-String key makes it throw ClassCastException. If two rows share a key, the later row
     * replaces the earlier one in the map.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than building a new one. Lookups
        // therefore see exactly the rows declared below, in declaration order, at the moment
        // ListResourceBundle first loads them.
        return contents;
    }

    private static final Object[][] contents = {
            {"ACCESSIBILITY_TITLE",                 "Preferências de Acessibilidade"},
            {"CONSOLE_TITLE",                       "Propriedades do Console"},
            {"MOUSE_TITLE",                         "Propriedades do Mouse"},
            {"SOUND_TITLE",                         "Propriedades de Sons" },
            {"DISPLAY_TITLE",                       "Propriedades de Tela" },
            {"ACCESS",                              "&Acesso" },
            {"CONSOLE",                             "&Console" },
            {"KEYBOARD",                            "&Teclado" },
            {"DISPLAY",                             "T&ela" },
            {"MOUSE",                               "&Mouse"},
            {"SOUNDS",                              "&Sons" },
            {"GENERAL",                             "&Geral"},
            {"OK",                                  "&OK" },
            {"CANCEL",                              "&Cancelar" },

            {"PAGE_NAME",                           "Preferências de Desktop" },
            {"PAGE_MENU",                           "Configurações" },
            {"PAGE_DESCRIPTION",                    "Preferências do Desktop NT"},
            {"PAGE_TAB",                            "Preferências de Desktop" },

            {"KEYBOARD_TAB",                            "Teclado" },
            {"SOUND_TAB",                               "Som" },
            {"MOUSE_TAB",                               "Mouse" },
            {"GENERAL_TAB",                             "Geral" },
            {"SETTINGS_BUTTON",                         "Configurações..." },

            {"USE_STICKY_KEYS_LABEL",                   "Use StickyKeys se desejar usar Shift, Ctrl ou Alt uma tecla de cada vez."},
            {"USE_FILTER_KEYS_LABEL",                   "Use FilterKeys se desejar que o Windows ignore toques repetidos ou rápidos, ou para diminuir a taxa de repetições."},
            {"USE_TOGGLE_KEYS_LABEL",                   "Use ToggleKeys se desejar que as teclas Caps Lock, Num Lock e Scroll Lock emitam sons ao serem pressionadas."},
            {"USE_STICKYKEYS",                          "&Usar StickyKeys"},
            {"USE_FILTERKEYS",                          "Usar F&ilterKeys"},
            {"USE_TOGGLEKEYS",                          "Usar To&ggleKeys"},
            {"STICKYKEYS",                              "&StickyKeys" },
            {"FILTERKEYS",                              "&FilterKeys" },
            {"TOGGLEKEYS",                              "&ToggleKeys" },
            {"SETTINGS",                                "Configurações" },
            {"SOUNDSENTRY",                             "&SoundSentry" },
            {"SHOWSOUNDS",                              "S&howSounds" },
            {"USE_SOUNDSENTRY",                         "&Usar SoundSentry" },
            {"USE_SHOWSOUNDS",                          "Us&ar ShowSounds" },
            {"USE_SOUND_SENTRY_LABEL",                  "Usar SoundSentry se desejar que o Windows gere avisos visuais quando o sistema emitir um som."},
            {"USE_SHOW_SOUNDS_LABEL",                   "Usar ShowSounds para solicitar aos programas para  mostrarem legendas correspondentes ao texto e ao som emitidos."},

          {"MOUSEKEYS",                                 "&MouseKeys" },
          {"USE_MOUSEKEYS",                             "&Usar MouseKeys" },
          {"USE_MOUSE_KEYS_LABEL",                      "Usar MouseKeys se quiser controlar o ponteiro com o teclado numérico." },

          {"AUTOMATIC_RESET",                           "Reinicialização &Automática" },
          {"MOUSEKEYS_SETTINGS",                        "Configurações para MouseKeys" },

          {"SUPPORT_SERIAL_KEY_DEVICES",                "S&upport SerialKey Devices" },
          {"SUPPORT_SERIALKEYS",                        "Dispositivos &SerialKey" },
          {"SUPORT_SERIALKEY_LABEL",                    "Dispositivos SerialKey permitem o acesso alternativo a recursos do teclado e do mouse."},
          {"TURN_OFF_ACCESSIBILITY",                    "&Desativar recursos de acessibilidade após inatividade de:" },
          {"MINUTES",                                   "Minutos" },
          {"NOTIFICATION",                              "&Notificação" },
          {"GIVE_WARNING",                              "Mostrar mensagem de &aviso ao ativar recurso" },
          {"MAKE_SOUND",                                "E&mitir som ao ativar ou desativar recurso" },

          {"FILTERKEYS_SETTINGS",                       "Configurações para FilterKeys" },
          {"SHORTCUT_FILTERKEY",                        "atalho para FilterKeys: manter <Shift Direita> pressionada por oito segundos." },

          {"KEYBOARD_SHORTCUT",                         "Atalho de teclado" },
          {"USE_SHORTCUT",                              "&Usar atalho" },
          {"IGNORE_REPEAT_KEYS",                        "&Ignorar toques repetidos" },
          {"IGNORE_QUICK_KEYS",                         "Ignorar to&ques rápidos e diminuir a taxa de repetição" },
          {"BEEP_KEY_PRESS",                            "&Emitir um bip quando as teclas forem pressionadas ou aceitas" },
          {"FILTERKEYS_SETTINGS_ADVANCED",              "Configurações Avançadas para FilterKeys" },
          {"REPEATKEYS",                                "RepeatKeys" },

          {"OVERRIDE_KEYBOARD_SETTINGS",                "Anular configurações do teclado no Painel de controle:" },
          {"NO_KEYBOARD_REPEAT",                        "&Sem repetição de teclas" },
          {"SLOW_DOWN_KEY_REPEAT",                      "&Diminuir taxa de repetição de teclas" },
          {"SECONDS",                                   "segundos" },
          {"SLOWKEYS",                                  "SlowKeys" },
          {"KEY_HELD_DOWN_FOR",                         "Manter teclas pressionadas por:" },
          {"IGNORE_KEYS_FASTER",                        "Ignorar toques repetidos mais rápidos do que:" },

          {"MOUSEKEY_INSTRUCTIONS",                     "Atalho do MouseKeys: <Alt esquerda+Shift esquerda+Num Lock>" },
          {"LOW",                                       "Baixa" },
          {"HIGH",                                      "Alta" },
          {"ACCELERATION",                              "Aceleração:" },
          {"TOP_SPEED",                                 "Velocidade máxima:" },
          {"USE_MOUSEKEYS_NUMLOCK",                     "Usar MouseKeys quando NumLock está:" },
          {"NUMLOCK_ON",                                "O&n" },
          {"NUMLOCK_OFF",                               "&Off" },
          {"SHOW_MOUSEKEY_STATUS",                      "Mostrar status do MouseKeys na tela" },

          {"SERIALKEY_SETTINGS",                        "Configurações para Dispositivos SerialKey" },
          {"CHOOSE_THE_PORT",                           "Escolha a porta onde você conecta um dispositivo de entrada alternativo" },
          {"SERIAL_PORT",                               "Porta serial:" },
          {"BAUD_RATE",                                 "Taxa (Bauds):" },

            {"STICKYKEYS_SETTINGS",                     "Configurações para StickyKeys" },
            {"STICKYKEY_INSTRUCTIONS",                  "atalho para StickyKeys: pressionar a tecla <Shift> cinco vezes." },
            {"PRESS_MODIFIER_TWICE",                    "&Pressionar tecla modificadora duas vezes para bloquear" },
            {"TURN_OFF_STICKYKEYS",                     "&Desativar StickyKeys se forem pressionadas 2 teclas de uma vez" },
            {"MAKE_SOUND_WHEN_PRESSED",                 "&Emitir sons quando a tecla modificadora for pressionada"},
            {"TOGGLEKEYS_SETTINGS",                     "Configurações para ToggleKeys" },
            {"TOGGLEKEY_INSTRUCTIONS",                  "atalho para ToggleKeys: Manter <Num Lock> pressionada por cinco segundos." },

          {"WALLPAPER","Papel de Parede"},
          {"BROWSE_DOTS","..."},
          {"NONE","Nenhuma"},
          {"PATH_AND_FILENAME","Caminho e Arquivo:"},
          {"INCLUDE_EXTENSION","Incluir extensão (.BMP)"},
          {"PATH_DOWNLOAD_FROM","Caminho e arquivo para download:"},
          {"DISPLAY_LABEL","Tela:"},
          {"TILE","&Lado a lado"},
          {"CENTER","Ce&ntro"},

          {"SCREEN_SAVER", "Proteção de &Tela" },
          {"SCREEN_SAVER2", "&Proteção de Tela" },
          {"INCLUDE_EXT_SCR", "Incluir Extensão (.SCR, .EXE)" },
          {"PASSWORD_PROTECT", "P&rotegido por senha" },
          {"WAIT","Aguardar:"},
          {"ENERGY_SAVER","&Recursos do monitor para economia de energia"},
          {"LOW_POWER_STANDBY","&Espera com baixo consumo"},
          {"SHUT_OFF_MONITOR","&Desligar monitor"},

          {"COLOR_SCHEME","Esquema de &Cores" },
          {"COLOR_SCHEME_LABEL","Esquema de cores" },
          {"VISUAL_SETTINGS","Configurações Visuais" },
          {"SHOW_CONTENTS_DRAG","Mostrar conteúdo &ao arrastar a janela"},
          {"USE_LARGE_ICONS","&Usar ícones grandes"},
          {"SMOOTH_FONTS","&Suavizar bordas de fontes de tela"},
          {"ICONS_ALL_COLORS","Mostrar Ícones usando todas as cores possíve&is"},
          {"STRETCH_WALLPAPER","&Preencher toda a tela com o papel de parede"},

         {"BACKGROUND_TAB","Background" },
         {"SCREENSAVER_TAB" , "Proteção de Tela" },
         {"APPEARANCE_TAB" , "Aparência" },
         {"PLUS_TAB","Adicionais!" },

         {"BRICK", "Tijolo"},
         {"DESERT", "Deserto"},
         {"EGGPLANT", "Berinjela"},
         {"HC_BLACK", "Preto em alto contraste"},
         {"HC_WHITE", "Branco em alto contraste"},
         {"LILAC", "Lilás"},
         {"MAPLE", "Bordô"},
         {"MARINE", "Marinho (alta densidade)"},
         {"PLUM", "Ameixa (high color)"},
         {"RAINY_DAY", "Dia chuvoso"},
         {"PATRIOTIC", "Vermelho, Branco e Azul (VGA)"},
         {"ROSE", "Rosa"},
         {"SLATE", "Acinzentado"},
         {"SPRUCE", "Simétrico"},
         {"STORM", "Tempestade (VGA)"},
         {"TEAL", "Azul-petróleo (VGA)"},
         {"WHEAT", "Trigo"},
         {"WINDOWS_STANDARD", "Padrão Windows"},

         {"BMP_EXT","*.bmp"},
         {"BITMAP_FILE", "Arquivo de Bitmap"},
         {"SCR_EXT", "*.scr"},
         {"SCREENSAVER_FILE", "Arquivo de Proteção de Tela"},

        {"COLORS_TAB",                                   "Cores"},
        {"LAYOUT_TAB",                                   "Layout"},
        {"OPTIONS_TAB",                                  "Opções"},

        {"CONSOLE_COLORS",                               "Cores do Console"},
        {"SCREEN_TEXT",                                  "Texto de tela"},
        {"SCREEN_BACKGROUND",                            "Background de tela"},
        {"POPUP_TEXT",                                   "Texto de Popup"},
        {"POPUP_BACKGROUND",                             "Background de Pop-up"},
        {"SELECTED_SCREEN_COLORS",                       "Cores Selecionadas para Tela"},
        {"SELECTED_POPUP_COLORS",                        "Cores Selecionadas para Pop-up"},
        {"SELECTED_COLOR_VALUES",                        "Valores de Cor Selecionados"},
        {"RED_LABEL",                                    "Vermelho:"},
        {"GREEN_LABEL",                                  "Verde:"},
        {"BLUE_LABEL",                                   "Azul:"},
        {"TEXT_COLOR",                                   "Cor do Texto"},
        {"WINDOW_SIZE_NOTE",                             "O tamanho e a posição de janela variam de acordo com as configurações de resolução da estação de trabalho."},
        {"WINDOW_PREVIEW",                               "Visualização de Janela"},

        {"WINDOW_BUFFER_WARNING",                        "AVISO: O tamanho do buffer de tela exige um valor significativo de memória para cada janela de console aberta."},
        {"SCREEN_BUFFER_WINDOW_SIZE",                    "Tamanho do Buffer da Tela/Janela"},
        {"BUFFER_SIZE",                                  "Tamanho do buffer:"},
        {"WINDOW_WIDTH",                                 "Largura:"},
        {"WINDOW_HEIGHT",                                "Altura:"},
        {"WINDOW_SIZE",                                  "Tamanho da Janela:"},
        {"WINDOW_POSITION",                              "Posição da Janela"},
        {"WINDOW_TOP",                                   "Superior:"},
        {"WINDOW_LEFT",                                  "Esquerda:"},
        {"SYSTEM_POSITION",                              "O sistema posiciona a janela"},

        {"CURSOR",                                       "Cursor"},
        {"DISPLAY_OPTIONS",                              "Opções de Tela"},
        {"COMMAND_HISTORY",                              "Histórico de Comando"},
        {"CONSOLE_OPTIONS",                              "Opções do Console"},
        {"CONSOLE_SMALL",                                "Pequeno"},
        {"CONSOLE_MEDIUM",                               "Média"},
        {"CONSOLE_LARGE",                                "Grande"},
        {"CONSOLE_WINDOW",                               "Janela"},
        {"CONSOLE_FULLSCREEN",                           "Tela Cheia"},
        {"CONSOLE_NUM_BUFFERS",                          "Número de Buffers:"},
        {"DISCARD_DUPLICATES",                           "Descartar Cópias Antigas"},
        {"QUICKEDIT",                                    "Modo QuickEdit"},
        {"INSERT_MODE",                                  "Modo de Inserção"},

        {"KEYBOARD_PREFERENCES", "Preferências do Teclado"},
        {"CHARACTER_REPEAT","Repetição de Caractere"},
        {"REPEAT_DELAY","Atraso na repetição:"},
        {"REPEAT_RATE","Taxa de repetição:"},
        {"LONG","Longo"},
        {"SHORT", "Curto"},
        {"SLOW", "Baixa"},
        {"FAST", "Alta"},
        {"CURSOR_BLINK_RATE", "Taxa de Intermitência do Cursor"},
        {"SPEED", "Velocidade"},

        {"BUTTON_CONFIG", "&Configuração dos botões"},
        {"RIGHT_HANDED", "Para destros"},
        {"LEFT_HANDED", "Para canhotos"},
        {"LEFT_BUTTON", " Botão Esquerdo:"},
        {"NORMAL_SELECT"  ,  "- Selecionar Normal"},
        {"NORMAL_DRAG" ,  "- Arrastar Normal"},
        {"RIGHT_BUTTON" ,  "Botão Direito:"},
        {"CONTEXT_MENU" ,  "- Menu Contexto"},
        {"SPECIAL_DRAG" ,  "- Arrastar Especial"},
        {"DOUBLECLICK_SPEED", "&Velocidade ao clicar duas vezes"},
        {"MOUSE_CURSORS","Cursores do Mouse"},
        {"POINTER_SCHEME","Esquema do ponteiro do mouse:"},
        {"POINTER_SPEED","&Velocidade do ponteiro"},
        {"SNAP_TO_DEFAULT","&Pular para o padrão"},
        {"SNAP_MOUSE","Pular para o botão padrão das &caixas de diálogo"},
        {"POINTER_TRAIL","&Trilha do ponteiro"},
        {"SHOW_POINTER_TRAIL","&Mostrar trilha do ponteiro"},

       {"BUTTONS_TAB", "Botões"},
       {"POINTERS_TAB", "Ponteiros"},
       {"MOTION_TAB", "Movimento"},

       {"BRONZE", "Bronze 3D"},
       {"WHITE", "Branco 3D"},
       {"CONDUCTOR", "Condutor"},
       {"DINOSAUR", "Dinossauro"},
       {"HANDS1", "Mãos 1"},
       {"HANDS2", "Mãos 2"},
       {"MAGNIFIED", "Ampliado"},
       {"OLDFASHION", "Antiquado"},
       {"VARIATION", "Variações"},
       {"WIN_ANIMATED", "Windows Animado"},
       {"WIN_DEFAULT","Padrão Windows"},

       {"PTR_NONE","(Nenhum)"},
       {"THREEDPTR", "Ponteiros 3D"} ,
       {"ANI_HOURGLASS", "Ampulhetas Animadas"},
       {"WIN_STANDARD", "Padrão Windows"},
       {"WIN_STD_XLARGE", "Padrão Windows (extra grande)"},
       {"WIN_STD_LARGE", "Padrão Windows (grande)"},

       {"SOUND_SCHEME","Esquema de Som" },
       {"SOUND_SCHEME2","Esquema de som:"},
       {"SOUNDS2","Sons"},
       {"JUNGLE_SOUND","Esquema de Som Jungle"},
       {"WINDOWS_DEFAULT_SOUND", "Padrão Windows"},
       {"MUSICA_SOUND", "Esquema de Som Musica"},
       {"NO_SOUND", "Sem som"},
       {"ROBOTZ_SOUND","Esquema de Som Robotz"},
       {"UTOPIA_SOUND","Esquema de Som Utopia"},
       {"WINNT_DEFAULT_SOUND","Padrão Windows NT"},

       {"SOUNDSENTRY_SETTINGS","Configurações para SoundSentry"},
       {"CHOOSE_WARNING","Escolha o aviso visual referente aos sons emitidos pelos seguintes tipos de programas:"},
       {"WINDOWED_WARNING","Aviso para programas em janelas"},
       {"FULL_SCREEN_WARNING","Aviso para programas de texto em tela cheia"},
       {"NO_WARNING","[Nenhum]"},
       {"FLASH_ACTIVE_CAPTION","Barra de título ativa intermitente"},
       {"FLASH_ACTIVE_WINDOW","Janela ativa intermitente"},
       {"FLASH_DESKTOP","Área de trabalho intermitente"},
       {"FLASH_CHARS","Caracteres intermitentes"},
       {"FLASH_BORDER","Borda intermitente"},
       {"FLASH_DISPLAY","Tela intermitente"},

        {"INCOMPLETE_TEXT_FIELD_ERROR",                 "Um ou mais campos de texto necessários não foram preenchidos corretamente. Defina todos os dados adequadamente antes de gravar."},
        {"INCOMPLETE_TEXT_FIELD_TITLE",                 "Dados de Campo de Texto Inválidos"},

        // Snapin collection information
        {"Snapin-Collection-Name",                      "Snap-in do Gerenciador de Estações de Trabalho da Examplesoft"},
        {"Snapin-Collection-Description",               "Snap-ins para gerenciar Preferências de Desktop e outras configurações"},
        {"Snapin-Collection-Copyright",                 "Copyright (c) 2000 Examplesoft, Inc. Todos os direitos reservados."},
        {"Snapin-Collection-Vendor-Name",               "Examplesoft, Inc."},
        {"Snapin-Collection-Vendor-Address",            "100 Example Street, Springfield, ST  00000-0000"},
        {"Snapin-Collection-Vendor-Support-URL",        "www.vendor.example/products/support"},
        {"Snapin-Collection-Vendor-Support-Phone",      "1-800-555-0100"},


         };
}
