package no.alvatix.grus.vendor.boxbe.pub.email

/**
 * Checks a plain mail address (no display name): a local part of dot-separated atoms, an @, and a
 * domain of at least two dot-separated labels. White space around the address is allowed.
 */
object EmailAddress {
    private const val ATOM = "[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+"
    /**
     * A label of 1 to 63 characters, with no hyphen at either end.
     */
    private const val LABEL = "[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?"
    private val MAILBOX = Regex("$ATOM(?:\\.$ATOM)*@$LABEL(?:\\.$LABEL)+")
    private const val MAX_LOCAL_LENGTH = 64
    private const val MAX_LENGTH = 254

    @JvmStatic
    fun isValidMailbox(address: String): Boolean {
        val mailbox = address.trim()
        // Neither ATOM nor LABEL admits an @, so a match has exactly one, and what precedes it is
        // the whole local part.
        return mailbox.length <= MAX_LENGTH && MAILBOX.matches(mailbox) &&
            mailbox.substringBeforeLast('@').length <= MAX_LOCAL_LENGTH
    }
}
