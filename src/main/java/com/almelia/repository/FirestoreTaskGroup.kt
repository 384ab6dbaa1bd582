/*
 * Fixed set of three task groups: dated, soon, or someday.
 */
package com.almelia.repository

enum class FirestoreTaskGroup {
    DATED,
    SOON,
    SOMEDAY,
}
