package org.ixvilio.psciconnect

data class User(
    val id: String,
    val email: String,
    val name: String,
    val role: String,
    val company: String,
    val preferences: String
)
