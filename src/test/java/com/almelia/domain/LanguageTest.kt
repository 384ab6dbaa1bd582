/*
 * Checks that setLanguage switches the object that language() returns and with it the date format
 * MessageCreator uses, and that each listed language's user-exists texts insert a name. The @After
 * method puts English back after every test.
 */
package com.almelia.domain

import com.almelia.domain.languages.LanguageDe
import com.almelia.repository.FirestoreTask
import com.almelia.repository.FirestoreTaskGroup
import com.almelia.setLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LanguageTest {

    /**
     * Resets to English so that a language set here does not carry over into tests that expect
     * English texts.
     */
    @After
    fun backToEnglish() = setLanguage("en")

    @Test
    fun aLanguageCodePicksItsTextsAndItsDateFormats() {
        setLanguage("de")
        assertSame(LanguageDe, language())
        // 24 * 60 + 60 = 1500 minutes, which is 25 hours, so from 02.05 09:00 the end falls on
        // 03.05 10:00, past midnight.
        val task = FirestoreTask(
            id = "t", summary = "", description = "", startDate = LocalDate("2024-05-02"),
            startTime = LocalTime(9, 0), duration = 24 * 60 + 60
        )
        assertEquals("02.05 09:00 - 03.05 10:00", MessageCreator.getWhenString(task))
        // A SOON task shows its group's word in place of a time span.
        assertEquals("Eilig", MessageCreator.getWhenString(task.copy(group = FirestoreTaskGroup.SOON)))
    }

    @Test
    fun everyLanguagesUserExistsTextsTakeTheName() {
        for (code in listOf("da", "de", "en", "es", "fr", "nb", "nl", "pt", "ru", "sv")) {
            setLanguage(code)
            for (text in listOf(language().mf_user_exists, language().message_user_exists)) {
                // The language code is the failure message, so a text that drops the name points
                // to its language.
                assertTrue(code, String.format(text, "Kari").contains("Kari"))
            }
        }
    }
}
