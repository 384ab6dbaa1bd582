package com.almelia.repository

/**
 * The person order: size, then color, then name, then id.
 */
internal fun FirestorePerson.personSortKey1() = PersonSortSize(this)
internal fun FirestorePerson.personSortKey2() = PersonSortColor(this)
internal fun FirestorePerson.personSortKey3() = PersonSortName(this)
/**
 * The id breaks ties the three keys before it leave.
 */
internal fun FirestorePerson.personSortKey4() = PersonSortId(this)
