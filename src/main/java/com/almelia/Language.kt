package com.almelia

/**
 * The two-letter code of the user's language (da, de, en, es, fr, nb, nl, pt, ru or sv); the app
 * sets it from R.string.language at start.
 */
private var language = "en"

/**
 * The code is stored as given and is not checked against the listed ones.
 */
fun setLanguage(code: String) {
    language = code
}

/**
 * Gives "en" until setLanguage runs.
 */
fun currentLanguage(): String = language
