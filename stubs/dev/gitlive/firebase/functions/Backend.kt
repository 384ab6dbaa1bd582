// Stands in for the app's backend (its callable Cloud Functions and Firestore triggers), which
// cannot be had here. It answers createAccount, verifyUserByEmail, requestPassword, loginUser and
// changesForAccount from the encoded request maps, against the in-memory Firestore. Every write of
// a task, a person or an account's timezone appends to that account's change feed and keeps
// accounts/{id}.lastSequence at its head. An invitation gives a new address a login to the
// account. Passwords go out as the mail would, to the log.
package dev.gitlive.firebase.functions

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctionsException
import dev.gitlive.firebase.firestore.FirebaseFirestore
import java.security.SecureRandom
import java.util.Date
import java.util.UUID

internal object Backend {
    private const val PAGE_SIZE = 100
    private class Login(val uid: String, var password: String = "")

    // Logins by lower-cased address, and each account's feed of changes (sequence = index + 1).
    private val logins = mutableMapOf<String, Login>()
    private val feeds = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    private val random = SecureRandom()
    private val store = FirebaseFirestore

    fun call(name: String, request: Map<*, *>): Map<String, Any?> = synchronized(store) {
        val email = (request["email"] as? String)?.trim()?.lowercase()
        when (name) {
            "createAccount" -> createAccount(email!!, request["name"] as String, request["timezone"] as String, request["locale"] as String)
            "verifyUserByEmail" -> verifyUserByEmail(email!!)
            "requestPassword" -> requestPassword(email!!)
            "loginUser" -> loginUser(email!!, request["password"] as String)
            "changesForAccount" -> changesForAccount(request["accountId"] as String, (request["changesAfterSequence"] as Number).toLong())
            else -> throw FirebaseFunctionsException("NOT_FOUND: no function $name")
        }
    }

    private fun createAccount(email: String, name: String, timezone: String, locale: String): Map<String, Any?> {
        if (email in logins) throw FirebaseFunctionsException("ALREADY_EXISTS: $email has an account")
        val accountId = newId()
        val personId = newId()
        store.set("accounts/$accountId", mapOf("access" to emptyList<String>(), "lastSequence" to 0L, "created" to Timestamp(Date()), "timezone" to timezone), false)
        store.set("accounts/$accountId/persons/$personId", mapOf("name" to name, "email" to email, "locale" to locale), false)
        val uid = addLogin(email, accountId, personId)
        return mapOf(
            "authorized" to true, "token" to FirebaseAuth.createCustomToken(uid), "key" to personId,
            "currentUserId" to uid, "currentAccountId" to accountId, "names" to listOf(name), "imageKey" to imageKey(accountId, personId),
        )
    }

    private fun verifyUserByEmail(email: String): Map<String, Any?> {
        val user = logins[email]?.let { store.read("users/${it.uid}") }
        val invitation = store.list("invitations").values.lastOrNull { (it["recipientEmail"] as String).trim().lowercase() == email }
        return mapOf(
            "userExist" to (user != null),
            "loginName" to user?.let { store.read("accounts/${it["accountId"]}/persons/${it["personId"]}")?.get("name") },
            "invitedByName" to invitation?.get("inviterName"),
        )
    }

    private fun requestPassword(email: String): Map<String, Any?> {
        if (email !in logins) return mapOf("message" to "No user has the address $email", "code" to 404, "type" to "error")
        mailNewPassword(email)
        return mapOf("message" to "A new password is sent to $email", "code" to 200, "type" to "ok")
    }

    private fun loginUser(email: String, password: String): Map<String, Any?> {
        val login = logins[email]
        if (login == null || login.password != password) return mapOf("authorized" to false, "names" to emptyList<String>(), "accountPersonImageKey" to "")
        val accountId = store.read("users/${login.uid}")!!["accountId"] as String
        val persons = store.list("accounts/$accountId/persons")
        return mapOf(
            "authorized" to true, "token" to FirebaseAuth.createCustomToken(login.uid),
            "names" to persons.values.map { it["name"] }, "accountPersonImageKey" to persons.keys.joinToString("") { imageKey(accountId, it.substringAfterLast('/')) },
        )
    }

    private fun changesForAccount(accountId: String, after: Long): Map<String, Any?> {
        // The caller is taken to be this process's signed-in user. A deployed callable function
        // learns its caller from the auth token sent with each request.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: throw FirebaseFunctionsException("UNAUTHENTICATED: not signed in")
        if ((store.read("accounts/$accountId")?.get("access") as? List<*>)?.contains(uid) != true) {
            throw FirebaseFunctionsException("PERMISSION_DENIED: no access to account $accountId")
        }
        val feed = feeds[accountId].orEmpty()
        val from = after.coerceIn(0, feed.size.toLong()).toInt()
        val to = minOf(from + PAGE_SIZE, feed.size)
        return mapOf("lastSequence" to to.toString(), "hasMore" to (to < feed.size), "changes" to feed.subList(from, to).toList())
    }

    /** Called by the store after each write or delete of the document at [path]. */
    fun written(path: String, before: Map<String, Any?>?, after: Map<String, Any?>?) {
        // This runs inside the store's write, under the same lock, before that write returns.
        // Writes made from here, such as the one to lastSequence, come straight back into this
        // method. Cloud Firestore triggers run asynchronously after a write commits and may be
        // delivered more than once.
        val parts = path.split('/')
        if (parts[0] == "invitations" && after != null) return invited(after)
        if (parts[0] != "accounts") return
        val accountId = parts[1]
        val change = when {
            parts.size == 2 && after != null && after["timezone"] != before?.get("timezone") ->
                mapOf("o" to "account", "id" to accountId, "a" to mapOf("timezone" to after["timezone"]))
            parts.size == 4 && parts[2] == "tasks" -> mapOf("o" to "task", "id" to parts[3], "t" to after?.plus("id" to parts[3]))
            parts.size == 4 && parts[2] == "persons" -> mapOf("o" to "person", "id" to parts[3], "p" to after?.plus("id" to parts[3]))
            else -> return
        }
        val feed = feeds.getOrPut(accountId) { mutableListOf() }
        feed += change
        store.set("accounts/$accountId", mapOf("lastSequence" to feed.size.toLong()), true)
    }

    // A new address gets a login to the inviting account as the invited person.
    private fun invited(invitation: Map<String, Any?>) {
        val email = (invitation["recipientEmail"] as String).trim().lowercase()
        if (email in logins) return
        val accountId = invitation["accountId"] as String
        val personId = invitation["personId"] as String
        addLogin(email, accountId, personId)
        store.set("accounts/$accountId/persons/$personId", mapOf("email" to email), true)
    }

    private fun addLogin(email: String, accountId: String, personId: String): String {
        val uid = newId()
        logins[email] = Login(uid)
        store.set("users/$uid", mapOf("personId" to personId, "accountId" to accountId), false)
        val access = store.read("accounts/$accountId")?.get("access") as? List<*> ?: emptyList<Any?>()
        store.set("accounts/$accountId", mapOf("access" to access + uid), true)
        mailNewPassword(email)
        return uid
    }

    private fun mailNewPassword(email: String) {
        val password = (1..8).map { "abcdefghijkmnpqrstuvwxyz23456789"[random.nextInt(32)] }.joinToString("")
        logins.getValue(email).password = password
        Log.i("Backend", "Mail to $email: your password is $password")
    }

    private fun imageKey(accountId: String, personId: String) =
        store.read("accounts/$accountId/persons/$personId").orEmpty().let { "${it["size"] ?: "1"}${it["color"] ?: "1"}" }

    private fun newId() = UUID.randomUUID().toString()
}
