/*
 * Wraps Firebase callable functions for the account flows (email check, password request, account
 * creation and login) and exposes Firebase auth state. Each call serializes a typed request,
 * invokes the named function and decodes a typed response into Either.Right. Any exception is
 * caught and returned as Either.Left instead of being thrown. Account creation and authorized
 * login then sign in with the returned custom token, which changes the same auth state that
 * authStateChanged, logout and hasUser observe.
 */
package com.almelia.repository

import com.google.firebase.functions.FirebaseFunctionsException
import com.almelia.client.ApiError
import com.almelia.client.CreateAccountRequest
import com.almelia.client.CreateAccountResponse
import com.almelia.client.Either
import com.almelia.client.LoginUserRequest
import com.almelia.client.LoginUserResponse
import com.almelia.client.NetworkError
import com.almelia.client.RequestPasswordRequest
import com.almelia.client.RequestPasswordResponse
import com.almelia.client.UnknownError
import com.almelia.client.VerifyUserByEmailRequest
import com.almelia.client.VerifyUserByEmailResponse
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.FirebaseUser
import dev.gitlive.firebase.auth.auth
import dev.gitlive.firebase.functions.functions
import kotlinx.coroutines.flow.Flow

object UserRepository {

    /**
     * One functions client, shared by all four callable wrappers.
     */
    private val functions = Firebase.functions

    /**
     * Emits the signed-in user or null, including the sign-ins done by createAccount and loginUser
     * and the sign-out done by logout.
     */
    val authStateChanged: Flow<FirebaseUser?> = Firebase.auth.authStateChanged

    suspend fun verifyUserByEmail(email: String): Either<ApiError, VerifyUserByEmailResponse> {
        return try {
            val response = functions
                .httpsCallable("verifyUserByEmail")
                .invoke(
                    serializer = VerifyUserByEmailRequest.serializer(),
                    VerifyUserByEmailRequest(email)
                )
                .data(serializer = VerifyUserByEmailResponse.serializer())
            Either.Right(response)
        } catch (e: Exception) {
            // A FirebaseFunctionsException becomes UnknownError with the fixed code 1, and every
            // other exception becomes NetworkError. The same mapping is repeated in each wrapper
            // below.
            val error = when (e) {
                is FirebaseFunctionsException -> UnknownError(1, e)
                else -> NetworkError(e)
            }
            Either.Left(error)
        }
    }

    suspend fun requestPassword(email: String): Either<ApiError, RequestPasswordResponse> {
        return try {
            val response = functions
                .httpsCallable("requestPassword")
                .invoke(
                    serializer = RequestPasswordRequest.serializer(),
                    RequestPasswordRequest(email)
                )
                .data(serializer = RequestPasswordResponse.serializer())
            Either.Right(response)
        } catch (e: Exception) {
            val error = when (e) {
                is FirebaseFunctionsException -> UnknownError(1, e)
                else -> NetworkError(e)
            }
            Either.Left(error)
        }
    }

    suspend fun createAccount(
        email: String,
        name: String,
        timezone: String,
        locale: String
    ): Either<ApiError, CreateAccountResponse> {
        return try {
            val response = functions
                .httpsCallable("createAccount")
                .invoke(
                    serializer = CreateAccountRequest.serializer(),
                    CreateAccountRequest(email, name, timezone, locale)
                )
                .data(serializer = CreateAccountResponse.serializer())
            // Sign-in runs inside the try, so if it throws, the catch returns a Left and the
            // decoded response is dropped.
            Firebase.auth.signInWithCustomToken(response.token)
            Either.Right(response)
        } catch (e: Exception) {
            val error = when (e) {
                is FirebaseFunctionsException -> UnknownError(1, e)
                else -> NetworkError(e)
            }
            Either.Left(error)
        }
    }

    suspend fun loginUser(username: String, password: String): Either<ApiError, LoginUserResponse> {
        return try {
            val response = functions
                .httpsCallable("loginUser")
                .invoke(
                    serializer = LoginUserRequest.serializer(),
                    LoginUserRequest(
                        username,
                        password
                    )
                )
                .data(serializer = LoginUserResponse.serializer())
            // The Right result does not depend on authorized. An unauthorized response, or an
            // authorized one with a null token, is still returned as Right without signing in, so
            // callers must check authorized themselves.
            if (response.authorized) {
                response.token?.let {
                    Firebase.auth.signInWithCustomToken(it)
                }
            }
            Either.Right(response)
        } catch (e: Exception) {
            val error = when (e) {
                is FirebaseFunctionsException -> UnknownError(1, e)
                else -> NetworkError(e)
            }
            Either.Left(error)
        }
    }

    /**
     * After sign-out, authStateChanged emits null and hasUser returns false.
     */
    suspend fun logout() {
        Firebase.auth.signOut()
    }

    /**
     * Reads the cached current user synchronously, with no network call.
     */
    fun hasUser(): Boolean = Firebase.auth.currentUser != null

}
