/*
 * Converts the entities' nested objects and lists to JSON text and back with Gson, so Room can
 * store each one in a single text column. Room picks a converter pair by its parameter and return
 * types, so every from function must write text that its matching to function reads back into the
 * same type. Single objects are read through convertToNullableObject with a class. Lists are read
 * through convertToListOfObject with a TypeToken type that keeps the element type. Each call
 * creates a new Gson.
 */
package com.quarolia.chargersync.data.database.utils

import androidx.room.TypeConverter
import com.quarolia.chargersync.data.entities.Alert
import com.quarolia.chargersync.data.entities.AppSettings
import com.quarolia.chargersync.data.entities.Charger
import com.quarolia.chargersync.data.entities.Currency
import com.quarolia.chargersync.data.entities.CountrySpecificParameters
import com.quarolia.chargersync.data.entities.CountrySpecificSchedule
import com.quarolia.chargersync.data.entities.CountrySpecificSchedulePlan
import com.quarolia.chargersync.data.entities.DeviceCompatibility
import com.quarolia.chargersync.data.entities.DowngradeUpgradePackage
import com.quarolia.chargersync.data.entities.Port
import com.quarolia.chargersync.data.entities.Trend
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class Converters {

    /**
     * The currency of a User. Gson writes a null argument as the text
     * "null", which toCurrency reads back as null. The same holds for every toJson converter here,
     * so such columns hold text, not SQL NULL.
     */
    @TypeConverter
    fun fromCurrency(currency: Currency?): String? {
        return Gson().toJson(currency)
    }
    @TypeConverter
    fun toCurrency(currencyJson: String?): Currency? {
        return convertToNullableObject(currencyJson, Currency::class.java)
    }
    @TypeConverter
    fun fromApp(app: AppSettings.App?): String? = Gson().toJson(app)

    @TypeConverter
    fun toApp(appJson: String?): AppSettings.App? = convertToNullableObject(appJson, AppSettings.App::class.java)

    @TypeConverter
    fun fromStringArrayList(strings: ArrayList<String>?): String? {
        return Gson().toJson(strings)
    }
    @TypeConverter
    fun toStringArrayList(stringsJson: String?): ArrayList<String>? {
        // Gson keeps a JSON null element as a null entry, even though the declared return elements
        // are non-null.
        val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
        return convertToListOfObject(stringsJson, type)
    }

    /**
     * A NULL column arrives as null and yields null without calling Gson. The text "null", written
     * for a null object, is also parsed into null.
     */
    private fun <T> convertToNullableObject(objectAsJson: String?, classOfT: Class<T>): T? {
        return if (objectAsJson != null) {
            Gson().fromJson(objectAsJson, classOfT)
        } else {
            null
        }
    }

    /**
     * The parsed value is not checked against T here. A Type that does not describe an array of T
     * only fails where the result is used.
     */
    private fun <T> convertToListOfArray(objectAsJson: String?, type: Type): Array<T>? {
        return if (objectAsJson != null) {
            Gson().fromJson(objectAsJson, type)
        } else {
            null
        }
    }

    /**
     * The type carries the element class, so Gson builds Port, Alert and similar objects rather
     * than generic maps. The cast to ArrayList<T> is not checked at this point.
     */
    private fun <T> convertToListOfObject(objectAsJson: String?, type: Type): ArrayList<T>? {
        return if (objectAsJson != null) {
            Gson().fromJson(objectAsJson, type)
        } else {
            null
        }
    }

    @TypeConverter
    fun fromPorts(ports: ArrayList<Port>?): String? =
        Gson().toJson(ports)

    @TypeConverter
    fun toPorts(answersJson: String?): ArrayList<Port>? {
        // The anonymous TypeToken subclass keeps ArrayList<Port> from being erased to a raw list
        // at run time.
        val type: Type = object : TypeToken<ArrayList<Port>>() {}.type
        return convertToListOfObject(answersJson, type)
    }

    @TypeConverter
    fun fromAlerts(alerts: ArrayList<Alert>?): String? =
        Gson().toJson(alerts)

    @TypeConverter
    fun toAlerts(answersJson: String?): ArrayList<Alert>? {
        val type: Type = object : TypeToken<ArrayList<Alert>>() {}.type
        return convertToListOfObject(answersJson, type)
    }

    @TypeConverter
    fun fromTrends(trends: ArrayList<Trend>?): String? =
        Gson().toJson(trends)

    @TypeConverter
    fun toTrends(answersJson: String?): ArrayList<Trend>? {
        val type: Type = object : TypeToken<ArrayList<Trend>>() {}.type
        return convertToListOfObject(answersJson, type)
    }

    /**
     * Alert is stored as a single object through this pair and as an array through fromAlerts. The
     * two JSON shapes can't be read by each other's converter.
     */
    @TypeConverter
    fun fromAlert(alert: Alert?): String? =
        Gson().toJson(alert)

    @TypeConverter
    fun toAlert(alertJson: String?): Alert? {
        return convertToNullableObject(alertJson, Alert::class.java)
    }

    @TypeConverter
    fun fromCountrySpecificSchedule(countrySpecificSchedule: CountrySpecificSchedule?): String? =
        Gson().toJson(countrySpecificSchedule)

    @TypeConverter
    fun toCountrySpecificSchedule(json: String?): CountrySpecificSchedule? {
        return convertToNullableObject(json, CountrySpecificSchedule::class.java)
    }

    @TypeConverter
    fun fromCountrySpecificSchedulePlans(countrySpecificSchedule: ArrayList<CountrySpecificSchedulePlan>?): String? =
        Gson().toJson(countrySpecificSchedule)

    @TypeConverter
    fun toCountrySpecificSchedulePlans(json: String?): ArrayList<CountrySpecificSchedulePlan>? {
        val type: Type = object : TypeToken<ArrayList<CountrySpecificSchedulePlan>>() {}.type
        return convertToListOfObject(json, type)
    }

    @TypeConverter
    fun fromCountrySpecificParameters(parameters: CountrySpecificParameters?): String? =
        Gson().toJson(parameters)

    @TypeConverter
    fun toCountrySpecificParameters(json: String?): CountrySpecificParameters? {
        return convertToNullableObject(json, CountrySpecificParameters::class.java)
    }

    /**
     * Built once per Converters instance and shared by both notification converters, so writing
     * and reading use the same list type.
     */
    private val notficationListType = object : TypeToken<List<AppSettings.Notifications>>() {}.type

    @TypeConverter
    fun fromNotificationList(stats: List<AppSettings.Notifications>?): String {
        val gson = Gson()
        return gson.toJson(stats, notficationListType)
    }

    /**
     * The parameter is non-null, so this column is expected to always hold JSON. A null list is
     * written as the text "null" and read back as null.
     */
    @TypeConverter
    fun toNotificationList(json: String): List<AppSettings.Notifications>? {
        val gson = Gson()
        return gson.fromJson(json, notficationListType)
    }

    @TypeConverter
    fun fromSupportContainer(support: Charger.SupportContainer?): String {
        val gson = Gson()
        return gson.toJson(support, Charger.SupportContainer::class.java)
    }

    @TypeConverter
    fun toSupportContainer(json: String): Charger.SupportContainer? {
        val gson = Gson()
        return gson.fromJson(json, Charger.SupportContainer::class.java)
    }

    @TypeConverter
    fun fromDowngradeUpgradePackage(downgradeUpgradePackage: DowngradeUpgradePackage?): String? =
        Gson().toJson(downgradeUpgradePackage)

    @TypeConverter
    fun toDowngradeUpgradePackage(downgradeUpgradePackageJson: String?): DowngradeUpgradePackage? {
        return convertToNullableObject(
            downgradeUpgradePackageJson,
            DowngradeUpgradePackage::class.java
        )
    }

    @TypeConverter
    fun fromCompatibility(compatibility: DeviceCompatibility?): String? =
        Gson().toJson(compatibility)

    @TypeConverter
    fun toCompatibility(compatibilityJson: String?): DeviceCompatibility? {
        return convertToNullableObject(compatibilityJson, DeviceCompatibility::class.java)
    }


}
