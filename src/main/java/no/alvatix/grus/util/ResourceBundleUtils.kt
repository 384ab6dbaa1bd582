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
    fun getListOfCitiesWithCountries(): Array<String> = TimeZone.getAvailableIDs()
        .filter { com.ibm.icu.util.TimeZone.getCanonicalID(it) == it }
        .mapNotNull { id ->
            val region = com.ibm.icu.util.TimeZone.getRegion(id)
            if (region == NO_COUNTRY) null
            else id.substringAfterLast('/').replace('_', ' ') + ", " + Locale("", region).displayCountry
        }
        .distinct()
        .toTypedArray()

    /** The region ICU gives a zone that belongs to no country. */
    private const val NO_COUNTRY = "001"
}
