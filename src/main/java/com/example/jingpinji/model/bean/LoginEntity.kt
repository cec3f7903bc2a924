package com.example.jingpinji.model.bean

/**
 * A logged-in session: the user, the access token, the refresh token and the token's end time
 * (epoch seconds).
 */
class LoginEntity(
    val info: UserInfo,
    val auth_token: String,
    val refrush_token: String,
    val token_end_ts: Long
) {
    class UserInfo(
        val user_id: String,
        val mobile: String
    )
}
