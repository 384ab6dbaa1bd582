/*
 * Exposes the Firebase sign-in state and the repository's account, user and Firestore user streams
 * to shared UI code as common flows, while hasUser and currentUser read the auth singleton
 * directly without waiting on a flow.
 */
package com.almelia.viewmodel

import com.almelia.presentation.base.BaseViewModel
import com.almelia.presentation.helpers.asCommonFlow
import com.almelia.repository.Repository
import com.almelia.repository.UserRepository
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.FirebaseUser
import dev.gitlive.firebase.auth.auth
import kotlinx.coroutines.flow.Flow

class AuthViewModel : BaseViewModel() {
    /**
     * Left as a raw Flow; userFlow wraps this same stream for common consumers.
     */
    val user: Flow<FirebaseUser?> = UserRepository.authStateChanged
    val currentAccount = Repository.account.asCommonFlow()
    val userFlow = user.asCommonFlow()
    val userByUid = Repository.user.asCommonFlow()
    val remoteUser = Repository.firestoreUser.asCommonFlow()

    fun hasUser() = Firebase.auth.currentUser != null

    fun currentUser() = Firebase.auth.currentUser
}
