/*
 * Maps the current language code from currentLanguage() to the app's text object and to a klock
 * date locale. Both functions read the code at each call, so a change of language takes effect at
 * the next call. Both throw IllegalStateException for any code outside their list, so a new
 * language must be added to both whens. The JvmName makes Java callers see these functions as
 * static methods of LanguageKt.
 */
@file:JvmName("LanguageKt")

package com.almelia.domain

import com.almelia.currentLanguage
import com.almelia.domain.languages.LanguageDa
import com.almelia.domain.languages.LanguageDe
import com.almelia.domain.languages.LanguageEn
import com.almelia.domain.languages.LanguageEs
import com.almelia.domain.languages.LanguageFr
import com.almelia.domain.languages.LanguageNb
import com.almelia.domain.languages.LanguageNl
import com.almelia.domain.languages.LanguagePt
import com.almelia.domain.languages.LanguageRu
import com.almelia.domain.languages.LanguageSv
import com.soywiz.klock.KlockLocale
import com.soywiz.klock.locale.dutch
import com.soywiz.klock.locale.french
import com.soywiz.klock.locale.german
import com.soywiz.klock.locale.norwegian
import com.soywiz.klock.locale.portuguese
import com.soywiz.klock.locale.russian
import com.soywiz.klock.locale.spanish
import com.soywiz.klock.locale.swedish

/**
 * The exception message carries the code that failed to match. For example, a current code of "it"
 * fails with Language 'it' rather than falling back to English.
 */
fun language(): Language = when(val lang = currentLanguage()) {
    "da" -> LanguageDa
    "de" -> LanguageDe
    "en" -> LanguageEn
    "es" -> LanguageEs
    "fr" -> LanguageFr
    "nb" -> LanguageNb
    "nl" -> LanguageNl
    "pt" -> LanguagePt
    "ru" -> LanguageRu
    "sv" -> LanguageSv
    else -> throw IllegalStateException("Language '$lang'")
}


fun dateLocale(): KlockLocale {
    // The same ten codes as language() are matched, so any code that language() accepts also gives
    // a locale here.
    return when(val lang = currentLanguage()) {
        "da" -> KlockLocale.norwegian
        "de" -> KlockLocale.german
        "en" -> KlockLocale.english
        "es" -> KlockLocale.spanish
        "fr" -> KlockLocale.french
        "nb" -> KlockLocale.norwegian
        "nl" -> KlockLocale.dutch
        "pt" -> KlockLocale.portuguese
        "ru" -> KlockLocale.russian
        "sv" -> KlockLocale.swedish
        else -> throw IllegalStateException("Language '$lang'")
    }
}
