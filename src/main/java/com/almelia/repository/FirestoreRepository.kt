/*
 * Keeps Firestore reads and writes for the signed-in user's accounts, profile, tasks, persons,
 * devices, invitations, notifications and entitlements in one object. The two public flows follow
 * the auth state. Each new user starts fresh document listeners, and a null user yields an empty
 * result. The write methods encode an input type into a map and store it with merge. Task lookup
 * is a one-shot suspend read.
 */
package com.almelia.repository

import co.touchlab.firebase.firestore.SetOptions
import co.touchlab.firebase.firestore.delete_
import co.touchlab.firebase.firestore.getFirebaseInstance
import co.touchlab.firebase.firestore.setData
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.encode
import dev.gitlive.firebase.firestore.firestore
import dev.gitlive.firebase.firestore.where
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

object FirestoreRepository {
	/**
	 * transformLatest cancels the previous user's listener when auth changes, so an old user's
	 * accounts are never emitted after a switch.
	 */
	val accounts: Flow<List<FirestoreAccount>> = UserRepository.authStateChanged
		.transformLatest { user ->
			if (user == null) {
				emit(emptyList())
			} else {
				// Emits again on every change to any account whose "access" array holds this uid.
				emitAll(accountsForUser(user.uid))
			}
		}

	val firestoreUser: Flow<FirestoreUser?> = UserRepository.authStateChanged
		.transformLatest { user ->
			if (user == null) {
				emit(null)
			} else {
				emitAll(firestoreUserForUser(user.uid))
			}
		}

	private fun accountsForUser(uid: String): Flow<List<FirestoreAccount>> {
		return Firebase.firestore.collection("accounts")
			.where("access", arrayContains = uid).snapshots
			.map { snapshot ->
				snapshot.documents.map {
					// The id is taken from the document path, so it overrides any id field stored
					// in the document.
					it.data<FirestoreAccount>().copy(id = it.id)
				}
			}
	}
	private fun firestoreUserForUser(uid: String): Flow<FirestoreUser?> {
		return Firebase.firestore.document("users/$uid")
		.snapshots
		.map { snapshot ->
			if (snapshot.exists) {
				val data = snapshot.data<FirestoreUser>()
				// The document id is passed as copy's first argument.
				data.copy(snapshot.id)
			} else {
				// A missing users/uid document yields null, the same value as signed-out, so
				// callers cannot tell those two cases apart.
				null
			}
		}
	}

	/**
	 * Reads once, with no listener. It returns null when the task document does not exist.
	 */
	suspend fun taskById(accountId: String, taskId: String): FirestoreTask? {
		return Firebase.firestore.document("accounts/$accountId/tasks/$taskId")
			.let { reference ->
				reference.get().let { snapshot ->
					if (snapshot.exists){
						snapshot.data<FirestoreTask>().copy(id = taskId)
					}else {
						null
					}
				}
			}
	}

	fun deleteTaskFromFirestore(accountId: String, taskId: String) {
		getFirebaseInstance()
			.document("accounts/$accountId/tasks/$taskId")
			.delete_()
	}

	/**
	 * Each call creates a new id, so saving the same input twice makes two invitation documents.
	 */
	fun saveInvitation(invitationInput: FirestoreInvitationInput) {
		val id = createCuid()
		getFirebaseInstance()
			.document("invitations/$id")
			.setData(
				encode(FirestoreInvitationInput.serializer(), invitationInput, true) as Map<String, Any?>,
				SetOptions.Merge)
	}

	/**
	 * Keyed by the FCM token, so saving again for the same token merges into one document.
	 */
	fun saveDevice(fcmtoken: String, deviceInput: FirestoreDeviceInput) {
		getFirebaseInstance()
			.document("devices/$fcmtoken")
			.setData(
				encode(FirestoreDeviceInput.serializer(), deviceInput, true) as Map<String, Any?>,
				SetOptions.Merge)
	}

	fun deleteDevice(fcmtoken: String) {
		getFirebaseInstance()
			.document("devices/$fcmtoken")
			.delete_()
	}

	fun saveNotification(notificationInput: FirestoreNotificationInput) {
		// A fresh id per call gives each notification its own document.
		val id = createCuid()
		getFirebaseInstance()
			.document("notifications/$id")
			.setData(
				encode(FirestoreNotificationInput.serializer(), notificationInput, true) as Map<String, Any?>,
				SetOptions.Merge)
	}

	/**
	 * task.id is used only in the document path. It is not written into the stored fields.
	 */
	fun saveTaskToFirestore(accountId: String, task: FirestoreTask) {
		val input = FirestoreTaskInput(
			task.summary,
			task.description,
			task.checked,
			task.group,
			task.fullDay,
			task.startDate,
			task.startTime,
			task.duration,
			task.recurrence,
			task.repeatUnit,
			task.repeatFrequency,
			task.repeatStopDate?.toString() ?: "",
			task.exceptionDates,
			task.participants,
			task.hideFrom,
			task.reminderPersons,
			task.reminderAtStart,
			task.reminderDayBefore,
			task.reminderFifteenMinutesBefore,
			task.reminderFortyFiveMinutesBefore,
			task.reminderFourDaysBefore,
			task.reminderFourHoursBefore,
			task.reminderMonthBefore,
			task.reminderOneHourBefore,
			task.reminderThirtyMinutesBefore,
			task.reminderThreeDaysBefore,
			task.reminderThreeHoursBefore,
			task.reminderTwoHoursBefore,
			task.reminderWeekBefore,
			task.reminderSameDayAt06,
			task.reminderSameDayAt08,
			task.reminderSameDayAt10,
			task.reminderSameDayAt12,
			task.reminderSameDayAt14,
			task.reminderSameDayAt16)
		getFirebaseInstance()
			.document("accounts/$accountId/tasks/${task.id}")
			.setData(
				encode(FirestoreTaskInput.serializer(), input, true) as Map<String, Any?>,
				SetOptions.Merge)
	}

	fun deletePersonFromFirestore(accountId: String, personId: String) {
		getFirebaseInstance()
			.document("accounts/$accountId/persons/$personId")
			.delete_()
	}

	fun updatePerson(accountId: String, personId: String, person: FirestorePersonInput) {
		getFirebaseInstance()
			.document("accounts/$accountId/persons/$personId")
			.setData(encode(FirestorePersonInput.serializer(), person, true) as Map<String, Any?>, SetOptions.Merge)
	}

	/**
	 * Uses the same path as updatePerson. With merge, creating a person whose document already
	 * exists updates that document.
	 */
	fun createPerson(accountId: String, personId: String, person: CreateFirestorePersonInput) {
		getFirebaseInstance()
			.document("accounts/$accountId/persons/$personId")
			.setData(encode(CreateFirestorePersonInput.serializer(), person, true) as Map<String, Any?>, SetOptions.Merge)
	}

	fun updateTimeZone(accountId: String, selectedTimeZone: String) {
		// Merge keeps all other account fields that are absent from the encoded map.
		val account = FirestoreAccountInput(selectedTimeZone)
		getFirebaseInstance()
			.document("accounts/$accountId")
			.setData(encode(FirestoreAccountInput.serializer(), account, true) as Map<String, Any?>, SetOptions.Merge)
	}

	fun saveEntitlement(e: FirestoreEntitlement) {
		getFirebaseInstance()
			.document("entitlements/${e.id}")
			.setData(encode(FirestoreEntitlement.serializer(), e, true) as Map<String, Any?>, SetOptions.Merge)
	}
}
