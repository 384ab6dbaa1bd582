/*
 * Declares the user table's queries. Users can be looked up by uid or read in full, either as
 * UserModel or through a mapper that takes the three columns. deleteUsers takes no filter.
 */
package com.almelia.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface UserModelQueries : Transacter {
    fun selectUser(uid: String): Query<UserModel>

    fun <T : Any> selectUser(uid: String, mapper: (
        uid: String,
        accountId: String,
        personId: String
    ) -> T): Query<T>

    fun selectAll(): Query<UserModel>

    fun <T : Any> selectAll(mapper: (
        uid: String,
        accountId: String,
        personId: String
    ) -> T): Query<T>

    fun insertUser(userModel: UserModel)

    fun deleteUsers()
}
