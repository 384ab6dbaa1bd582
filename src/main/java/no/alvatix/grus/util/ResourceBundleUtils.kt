package no.alvatix.grus.util

import java.util.Locale
import java.util.TimeZone

object ResourceBundleUtils {

    /**
     * One "City, Country" entry per place time zone the JVM knows, e.g. "Oslo, Norway" for
     * Europe/Oslo and "Buenos Aires, Argentina" for America/Argentina/Buenos_Aires; aliases and
     * zones of no country (UTC, Etc/GMT+5) are left out. The country is named in the default
     * locale's language.
     */
    fun getListOfCitiesWithCountries(): Array<String> = citiesWithCountries().keys.toTypedArray()

    /** The time zone id of an entry of getListOfCitiesWithCountries, e.g. "Europe/Oslo" for "Oslo, Norway". */
    fun getTimeZoneId(cityAndCountry: String): String? = citiesWithCountries()[cityAndCountry]

    /**
     * Built anew on every call. Only ids ICU calls canonical are kept, so aliases drop out, and
     * ids ICU doesn't know give null and drop out too. When two zones give the same text,
     * distinctBy keeps the first in JVM order, so each entry maps back to one id.
     */
    private fun citiesWithCountries(): Map<String, String> = TimeZone.getAvailableIDs()
        .filter { com.ibm.icu.util.TimeZone.getCanonicalID(it) == it }
        .mapNotNull { id ->
            val region = com.ibm.icu.util.TimeZone.getRegion(id)
            if (region == NO_COUNTRY) null
            else id.substringAfterLast('/').replace('_', ' ') + ", " + Locale("", region).displayCountry to id
        }
        .distinctBy { it.first }
        .toMap()

    /** The region ICU gives a zone that belongs to no country. */
    private const val NO_COUNTRY = "001"
}
