/*
 * Checks, for each of ten locales, that the language string resource resolves to that locale's
 * code once it is passed to setLanguage, and that dateLocale() then runs.
 */
package no.alvatix.grus.app

import com.almelia.domain.dateLocale
import com.almelia.domain.language
import com.almelia.setLanguage
import no.alvatix.grus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguagesTest {
    @Test
    fun eachLocalesLanguageResourceSelectsItsTextsAndDateLocale() {
        val app = RuntimeEnvironment.getApplication()
        for (code in listOf("da", "de", "en", "es", "fr", "nb", "nl", "pt", "ru", "sv")) {
            // Switching the qualifier changes which locale's resources R.string.language is read
            // from.
            RuntimeEnvironment.setQualifiers(code)
            // As GrusApplication.onCreate does.
            setLanguage(app.getString(R.string.language))
            assertEquals(code, language().language)
            // There is no assertion here; the loop fails only if dateLocale() throws for this
            // language.
            dateLocale()
        }
    }
}
