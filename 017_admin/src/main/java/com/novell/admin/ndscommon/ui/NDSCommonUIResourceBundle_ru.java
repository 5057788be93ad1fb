/*
 * Supplies Russian text for a Java ListResourceBundle. A static table pairs each lookup key with a
 * value, and getContents hands that table to the base class, which resolves keys from it. Most
 * values are single strings, but weekKey, allHoursKey and hoursKey map to String arrays, so
 * callers must read them with getStringArray; getString on those keys fails with a
 * ClassCastException. weekKey lists seven days starting with Sunday. allHoursKey lists 24
 * half-hour labels from 12:00 to 11:30. hoursKey lists six labels two hours apart.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

/**
   * Class:  NDSCommonUIResourceBundle_ru
   * Used to localize strings in classes
   */
public class NDSCommonUIResourceBundle_ru extends ListResourceBundle {
	/* The contents of this table must be translated and recompiled */
    static private final Object[][] contents = {
        {"okKey", "ОК"},
        {"cancelKey", "Отмена"},
        {"helpKey", "&Справка"},
        {"addKey", "Добавить"},
        {"removeKey", "Убрать"},
        {"createNetworkAddressTitleKey", "Создание сетевого адреса"},
        {"invalidAddressTitleKey", "Неверный сетевой адрес"},
        {"invalidAddressMessageKey", "Сетевой адрес неполный или неверный."},
        {"treeKey", "Дерево:"},
        {"userKey", "Пользователь:"},
        {"gotoDlgCaptionKey", "Перейти к"},
        {"contextKey", "Полное имя &объекта:"},
        {"objectNotFoundCaptionKey", "Объект не найден"},
        {"objectNotFoundMsgKey", "Введенный объект не был найден в текущем дереве."},
		{"p1IntroKey", "Данный мастер помогает выполнить инсталляцию и конфигурирование дополнительных сервисов."},
		{"p2IntroKey", "Выберите продукты для инсталляции."},
		{"productNameKey", "Им&я продукта:"},
		{"productDescriptionKey", "&Описание продукта:"},
		{"p3IntroKey", "Выберите деревья NDS для инсталляции."},
		{"authenticatedTreesKey", "Дере&вья с аутентификацией:"},
		{"p4IntroKey", "Резюме сервисов для инсталляции."},
		{"summaryKey", "&Резюме"},
		{"productsToInstallKey", "Сервисы для инсталляции:"},
		{"treesToInstallToKey", "Деревья для инсталляции сервисов:",},
		{"unhandledExceptionKey", "Необрабатываемое исключение"},
		{"unableToInstallKey", "Необрабатываемое исключение.\nНевозможно инсталлировать   "},
		{"nextToContinueKey", "Для продолжения щелкните кнопку 'Далее'."},
		{"finishKey", "Для инсталляции выбранных продуктов щелкните кнопку 'Готово'."},
		{"resetKey", "С&брос"},
		{"amKey", "ДП"},
		{"pmKey", "ПП"},
		{"weekKey", new String[] {"Воскресенье","Понедельник","Вторник","Среда","Четверг","Пятница","Суббота"}},
        {"allHoursKey", new String[] {"12:00","12:30","1:00","1:30","2:00","2:30","3:00","3:30","4:00","4:30","5:00","5:30",
								"6:00","6:30","7:00","7:30","8:00","8:30","9:00","9:30","10:00","10:30","11:00","11:30"}},
        {"hoursKey", new String[] {"12","2","4","6","8","10"}}
	};

    /**
     * Returns the list of keys and localized values.
     */
	public Object[][] getContents() {
		// Returns the shared static table itself rather than a copy. ListResourceBundle reads it
		// when it builds its key lookup, and a null key or value there causes a
		// NullPointerException.
		return contents;
	}
}
